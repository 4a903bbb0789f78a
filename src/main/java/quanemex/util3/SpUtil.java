/*
 * Static wrapper around one SharedPreferences file that init opens once. Every getter and setter
 * uses that shared field, so init must run before any other call or they throw on a null prefs.
 * Serializable objects, lists and maps are stored as Java-serialized bytes encoded to Base64
 * strings and decoded in reverse. The put methods write synchronously with commit, while remove
 * uses apply.
 */
package quanemex.util3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class SpUtil {

    /**
     * Set only by the first init call; a later call with a different name keeps the first file.
     */
    public static SharedPreferences prefs;

    public static void init(@NonNull Context context, String prefsName) {
        if (prefs == null) {
            // Uses the application context, so no caller's Context is held. A null or empty name
            // falls back to "SpUtil".
            prefs = context.getApplicationContext().getSharedPreferences(TextUtils.isEmpty(prefsName) ? "SpUtil" : prefsName,
                    Context.MODE_PRIVATE);
        }
    }

    @Nullable
    public static <T extends Serializable>
    T getObject(String key) {
        // A missing key reads as "", which deserialize turns into null, and a stream that fails to
        // read also gives null. The cast to T is unchecked, so a wrong type fails only when the
        // caller uses the result.
        return deserialize(getString(key));
    }

    @Nullable
    public static <E extends Serializable>
    List<E> getList(String key) {
        return deserialize(getString(key));
    }

    @Nullable
    public static <K extends Serializable, V> Map<K, V> getMap(String key) {
        return deserialize(getString(key));
    }

    public static String getString(String key) {
        return getStringOr(key, "");
    }

    public static String getStringOr(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static <T extends Serializable>
    void putObject(String key, T object) {
        // Null is stored as "", so getObject later returns null for this key.
        if (object == null) {
            putString(key, "");
        } else {
            putString(key, serialize(object));
        }
    }

    public static void putList(String key, List<? extends Serializable> list) {
        // If the list is null or cannot be serialized, serialize returns null and that null is
        // passed straight to putString. putMap below works the same way.
        putString(key, serialize(list));
    }

    public static <K extends Serializable, V>
    void putMap(String key, Map<K, V> object) {
        putString(key, serialize(object));
    }

    @SuppressLint("ApplySharedPref")
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit blocks the calling thread until the write finishes; the annotation above silences
        // the lint warning about that.
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void remove(String key) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(key);
        // apply writes in the background, unlike the blocking commit in every put method.
        edit.apply();
    }

    public static <T> T deserialize(String objectStr) {
        // Null or empty input returns null before any decoding, which covers unset keys and
        // objects stored as null.
        if (TextUtils.isEmpty(objectStr)) return null;
        byte[] bytes = Base64.decode(objectStr.getBytes(), Base64.DEFAULT);

        ByteArrayInputStream bi = null;
        ObjectInputStream oi = null;
        Object obj = null;
        try {
            bi = new ByteArrayInputStream(bytes);
            oi = new ObjectInputStream(bi);
            obj = oi.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whatever happened above, and a failure closing one does not
            // stop the other from closing.
            if (bi != null) {
                try {
                    bi.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (oi != null) {
                try {
                    oi.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return (T) obj;
    }

    public static String serialize(Object object) {
        // Null returns null, which putObject avoids by storing "" instead.
        if (object == null) return null;
        ByteArrayOutputStream bo = null;
        ObjectOutputStream oo = null;
        String objectStr = null;
        try {
            bo = new ByteArrayOutputStream();
            oo = new ObjectOutputStream(bo);
            oo.writeObject(object);

            byte[] bytes = bo.toByteArray();
            objectStr = new String(Base64.encode(bytes, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bo != null) {
                try {
                    bo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (oo != null) {
                try {
                    oo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return objectStr;
    }
}
