package quanemex.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide switches and settings that do not belong to a user, kept in one preferences file.
 * Values are stored under the key's name; an absent value reads as false, 0 or "".
 */
public class FeatureSwitch {
    public static volatile FeatureSwitch instance;
    /**
     * The one switch behind the web pages that can replace the native map, location and fence
     * pages; set from the debug page.
     */
    public static final String WEB_MAP_KEY = "WEB_MAP_ENABLED";
    public SharedPreferences prefs;

    public static FeatureSwitch getInstance() {
        if (instance == null) {
            synchronized (FeatureSwitch.class) {
                if (instance == null) {
                    instance = new FeatureSwitch();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("FeatureSwitch.ini", Context.MODE_PRIVATE);
    }

    public boolean isEnabled(FeatureKey key) {
        return prefs.getBoolean(key.name(), false);
    }

    public void setEnabled(FeatureKey key, boolean enabled) {
        prefs.edit().putBoolean(key.name(), enabled).apply();
    }

    public boolean getFeature(FeatureKey key) {
        return isEnabled(key);
    }

    public void setFeature(FeatureKey key, boolean enabled) {
        setEnabled(key, enabled);
    }

    public boolean getBoolean(FeatureKey key) {
        return isEnabled(key);
    }

    public int getInt(FeatureKey key) {
        return getInt(key.name());
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(FeatureKey key, int value) {
        putInt(key.name(), value);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public String getString(FeatureKey key) {
        return prefs.getString(key.name(), "");
    }

    public void putString(FeatureKey key, String value) {
        prefs.edit().putString(key.name(), value).apply();
    }

    /**
     * Whether the app starts itself after the device boots.
     */
    public boolean isBootCompleteStart() {
        return isEnabled(FeatureKey.BOOT_COMPLETE_START);
    }

    public boolean isAutoStartEnabled() {
        return isBootCompleteStart();
    }

    public boolean isWebMapEnabled() {
        return prefs.getBoolean(WEB_MAP_KEY, false);
    }

    public void setWebMapEnabled(boolean enabled) {
        prefs.edit().putBoolean(WEB_MAP_KEY, enabled).apply();
    }

    public boolean isUseWebMap() {
        return isWebMapEnabled();
    }

    public boolean isWebEnabled() {
        return isWebMapEnabled();
    }

    public boolean isSessionWebEnabled() {
        return isWebMapEnabled();
    }

    /**
     * The names are the stored key names; renaming one loses the value stored under it.
     */
    public enum FeatureKey {
        IS_READ_PRIVACY_PROTOCOL, VERSIONCODE, KEYBOARDHEIGHT, MODE_NIGHT, MESSAGE_CACHE_TIME,
        APPLY_PERMISSIONS_TASK, BOOT_COMPLETE_START, HOLD_BURST_SESSION, HIND_PLAY_WINDOW,
        LAUNCH_IMAGE_URL, LOCAL_LAUNCH_IAMGE_URL, LOCAL_SALE_URL, COMMUNICATION_SERVER_ADDRESS,
        BUSINESS_SERVER_ADDRESS
    }
}
