/*
 * Static helpers grouped by need: four-byte integer packing, hex and MD5 strings, the MD5
 * fingerprint of the app's signing certificate, date formatting and parsing, set-style list
 * comparison, MAC address packing, coordinate decoding, serialization deep copy and log strings.
 * The methods don't call one another except for a few chains: getAppSignature uses md5Bytes,
 * normalizeDate uses formatDate and parseDate, and parseTimeMillis uses parseDate and
 * dateToMillis. Many catch their own exceptions and return a default such as null, 0, "" or "-1"
 * instead of throwing, so callers must check for those values.
 */
package quanemex.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

public class CommonUtils {


    public static final int DEFAULT_LENGTH = 6;

    public static transient int seed = (int) System.currentTimeMillis();

   
    /**
     * Big-endian: bytes[0] is the high byte and its sign fills the top bits, which is correct for
     * two's complement. Example {0x00,0x00,0x01,0x02} gives 258. The array needs at least four
     * bytes, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static int bytesToInt(final byte[] bytes) {
        return (bytes[0] << 24) + ((bytes[1] & 0xFF) << 16) + ((bytes[2] & 0xFF) << 8) + (bytes[3] & 0xFF);
    }


    /**
     * Inverse of bytesToInt: 258 gives {0,0,1,2}. The unsigned shift keeps the top byte exact for
     * negative values.
     */
    public static byte[] intToBytes(final int amount) {
        final byte[] bytes = new byte[4];
        bytes[3] = (byte) (amount & 0xFF);
        bytes[2] = (byte) (amount >> 8 & 0xFF);
        bytes[1] = (byte) (amount >> 16 & 0xFF);
        bytes[0] = (byte) (amount >>> 24);
        return bytes;
    }

    
    public static int randomNumber() {
        // Math.random is in [0,1), so the result ranges from 1 to 99999999 inclusive after the
        // cast truncates.
        return (int) (Math.random() * 99999999d + 1);
    }


    /**
     * Math.abs works on the int-promoted sample, so -32768 gives 32768 without overflow. An empty
     * buffer gives 0, and a null buffer's exception is caught, so it also returns 0.
     */
    public static int maxAbsAmplitude(final short[] buffer) {
        int maxAbsValue = 0;
        try {
        for (int i = 0; i < buffer.length; i++) {
                if (Math.abs(buffer[i]) > maxAbsValue) {
                    maxAbsValue = Math.abs(buffer[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxAbsValue;
    }


    /**
     * Returns "-1" when the context is null, the package lookup fails or no signer is found.
     * Otherwise it returns the uppercase hex MD5 of the first signer's certificate bytes, using
     * the signing-certificates API above API 28 and the older signatures field below it.
     */
    public static String getAppSignature(final Context mContext) {

        String appSign = "-1";
        if (mContext != null) {
            // 获取签名
            PackageManager pm = mContext.getPackageManager();
            String appPackageName = mContext.getPackageName();
            PackageInfo pkgInfo;
            Signature[] signs = null;
            try {
                if (Build.VERSION.SDK_INT > 28){
                    pkgInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                    signs = pkgInfo.signingInfo.getApkContentsSigners();
                }else {
                    pkgInfo = pm.getPackageInfo(appPackageName, PackageManager.GET_SIGNATURES);
                    signs = pkgInfo.signatures;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 计算签名MD5值
            if (signs != null && signs.length > 0) {
                appSign = CommonUtils.md5Bytes(signs[0].toByteArray())
                        .toUpperCase();
            }

        }
        
        return appSign;
    }


    public static long dateToMillis(final Date date) {
        return date.getTime();
    }


    /**
     * Returns "" for a null or empty collection, else Gson's JSON array of the elements.
     */
    public static <T> String toJson5(final Collection<T> rosterDtos) {
        String json = "";
        if (rosterDtos != null && rosterDtos.size() > 0) {
            json = new Gson().toJson(rosterDtos);
        }
        return json;
    }


    /**
     * A new SimpleDateFormat per call, so no formatter instance is shared between threads; the
     * default locale and time zone apply.
     */
    public static String formatDate(final Date data, final String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }


    /**
     * Cuts the time down to what the pattern keeps. For example, with "yyyy-MM-dd" any moment of a
     * day becomes that day's midnight in the default time zone. Returns null if the formatted text
     * does not parse back.
     */
    public static Date normalizeDate(final long currentTime, final String formatType) throws ParseException {
        final Date date = new Date(currentTime);
        final String formatDate = formatDate(date, formatType);
        return parseDate(formatDate, formatType);
    }


    /**
     * Returns null instead of throwing when the text does not match the pattern.
     */
    public static Date parseDate(final String strTime, final String formatType) {
        final DateFormat df = new SimpleDateFormat(formatType);
        java.util.Date date = null;
        try {
            date = df.parse(strTime);
        } catch (ParseException ignored) {
        }
        return date;
    }


    /**
     * Two nulls are equal, and one null or different sizes are not. After that, elements are
     * compared as sorted sets, so duplicates collapse: [a,a,b] and [a,b,b] count as the same. A
     * null element makes the TreeSet throw.
     */
    public static <T extends Comparable<T>> boolean hasSameElements(final List<T> list1,
                                                                    final List<T> list2) {
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 == null || list2 == null || list1.size() != list2.size()) {
            return false;
        }
        final TreeSet<T> set1 = new TreeSet<>(list1);
        final TreeSet<T> set2 = new TreeSet<>(list2);
        return set1.equals(set2);
    }


    /**
     * 0 doubles as the "unparsable" result, so it cannot be told apart from the epoch itself.
     */
    public static long parseTimeMillis(final String strTime, final String formatType) {
        final Date date = parseDate(strTime, formatType);
        if (date == null) {
            return 0;
        }
        return dateToMillis(date);
    }


    /**
     * Hashes the platform-default-charset bytes and returns uppercase hex; null if MD5 is
     * unavailable.
     */
    public static String md5(final String pw) {
        String retVal = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(pw.getBytes());
            byte[] byteDigest = md.digest();
            retVal = bytesToHex(byteDigest);
        } catch (NoSuchAlgorithmException ignored) {
        }
        return retVal;
    }

    /**
     * Each byte becomes exactly two hex digits: {0x0A, 0xFF} gives "0AFF". A null array throws
     * instead of returning a default.
     */
    public static String bytesToHex(final byte[] b) {
        if (b == null) {
            throw new IllegalArgumentException(
                    "Argument b ( byte array ) is null! ");
        }

        StringBuilder hs = new StringBuilder();
        String tmp;
        for (int n = 0; n < b.length; n++) {
            tmp = Integer.toHexString(b[n] & 0xff);
            if (tmp.length() == 1) {
                hs.append("0").append(tmp);
            } else {
                hs.append(tmp);
            }
        }
        return hs.toString().toUpperCase();
    }


    /**
     * Decodes with the platform default charset; null stays null.
     */
    public static String bytesToString(final byte[] byteArray) {
        if (byteArray == null) {
            return null;
        }
        return new String(byteArray);
    }


    /**
     * Unlike md5, this returns lowercase hex; if the digest fails before the loop, the result is
     * "". getAppSignature uppercases it.
     */
    public static String md5Bytes(final byte[] byteStr) {
        MessageDigest messageDigest;
        StringBuffer md5StrBuff = new StringBuffer();
        try {
            messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.reset();

            messageDigest.update(byteStr);

            byte[] byteArray = messageDigest.digest();

            for (byte b : byteArray) {
                if (Integer.toHexString(0xFF & b).length() == 1) {
                    md5StrBuff.append("0").append(
                            Integer.toHexString(0xFF & b));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & b));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return md5StrBuff.toString();
    }

    
    /**
     * Needs exactly four bytes, otherwise 0. It reads them big-endian, divides by 3, then adds the
     * whole count of 600000 to the remainder as a fraction of 600000. Example: bytes encoding
     * 2700000 give 900000, then 1 + 300000/600000 = 1.5.
     */
    public static float bytesToCoordinate(final byte[] b) {
        if (b.length != Float.BYTES) {
            return 0.0f;
        }
        int longitude = 0;
        for (int i = 0; i < b.length; i++) {
            longitude |= (b[b.length - i - 1] & 0xFF) << (i * 8);
        }
        longitude /= 3;
        return ((longitude / 600000) + (longitude % 600000 / 600000.0f));
    }

    
    /**
     * Expects six colon-separated hex groups and packs them big-endian into the low 48 bits:
     * "00:00:00:00:01:02" gives 258. An empty string, a wrong group count or a group outside 0 to
     * 255 gives 0. Text that is not hex throws NumberFormatException, which is not caught here.
     */
    public static long macToLong(final String mac) {
        if (!TextUtils.isEmpty(mac)) {
            final String[] split = mac.split(":");
            if (split.length == 6) {
                long macLong = 0;
                for (int i = 0; i < split.length; i++) {
                    final int value = Integer.valueOf(split[i], 16);
                    if (value < 0 || 255 < value) {
                        return 0;
                    }
                    macLong = (macLong << 8) + value;
                }
                return macLong;
            }
        }
        return 0;
    }

    
    /**
     * Inverse of macToLong: only the low 48 bits are used, and the output is uppercase with two
     * digits per group.
     */
    public static String longToMac(final long macLong) {
        return String.format("%02X:%02X:%02X:%02X:%02X:%02X", (macLong >> 40) & 0xFF, (macLong >> 32) & 0xFF, (macLong >> 24) & 0xFF, (macLong >> 16) & 0xFF, (macLong >> 8) & 0xFF, macLong & 0xFF);
    }

   
    @SuppressWarnings({"unchecked", "TryFinallyCanBeTryWithResources"})
    public static <T> T deepCopy(final T obj) {
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        ByteArrayInputStream bis = null;
        ObjectInputStream ois = null;
        T objCopy = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            bis = new ByteArrayInputStream(bos.toByteArray());
            ois = new ObjectInputStream(bis);
            objCopy = (T) ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
                if (ois != null) {
                    ois.close();
                }
                if (bos != null) {
                    bos.close();
                }
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return objCopy;
    }

    /**
     * The items in iteration order, separated by commas, for logs; null gives "".
     */
    public static String join(final Collection<?> items) {
        return items == null ? "" : TextUtils.join(",", items);
    }

    /**
     * The Throwable captures the current call stack, so the first line listed is this method
     * itself, followed by its callers, each on its own indented line.
     */
    public static String getStackTraceString() {

        final String space = "    |----";
        String info = "getStackTrace#";
        try {
            final Throwable ex = new Throwable();
            final StackTraceElement[] stackElements = ex.getStackTrace();
            for (final StackTraceElement stackElement : stackElements) {
                info += ("\n" + space + stackElement.toString());
            }
            info += "\n";
            return info;
        } catch (final Exception e) {
            e.printStackTrace();
            info += ("\n Exception:" + e);
        }
        return info;
    }

}
