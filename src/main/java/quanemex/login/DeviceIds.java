/*
 * Derives a device ID from hardware, system and telephony identifiers. getDeviceId returns the
 * IMEI from getImei when there is one. Otherwise it joins the Android ID, Build.SERIAL and the
 * hyphen-free UUID from buildDeviceUuid, hashes the text with sha1 and hex-encodes the digest with
 * bytesToHex. The other getters each read one identifier and mostly fall back to an empty string
 * on failure. All methods are static and share no mutable state.
 */
package quanemex.login;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

public class DeviceIds {
    /**
     * Prefix of the digit string that buildDeviceUuid hashes, so changing it changes every derived
     * UUID.
     */
    private final static String ID = "20191016";

    public static String buildDeviceUuid() {
        try {
            // Each field adds only its length modulo 10, a single digit; a MODEL of length 13
            // gives 3. A null field throws here and ends in the empty-string return.
            int a = Build.BOARD.length() % 10;
            int b = Build.BRAND.length() % 10;
            int c = Build.DEVICE.length() % 10;
            int d = Build.HARDWARE.length() % 10;
            int e = Build.ID.length() % 10;
            int f = Build.MODEL.length() % 10;
            int g = Build.PRODUCT.length() % 10;
            int i = Build.SERIAL.length() % 10;

            // Because the left operand is a String, the digits are appended rather than summed,
            // giving the prefix followed by exactly eight digits.
            String m_szDevIDShort = ID + a +
                    b + c +
                    d + e + f +
                    g + i;

            // The digit string's hash becomes the high 64 bits and the serial's hash the low 64
            // bits, each widened from int; toString gives the 36-character hyphenated form.
            return new UUID(m_szDevIDShort.hashCode(), Build.SERIAL.hashCode()).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Masking with 0xFF stops negative bytes from printing as sign-extended text like ffffff80,
     * and one-digit values get a leading zero: byte 10 gives "a", padded to "0a", uppercased to
     * "0A". A 20-byte SHA-1 digest becomes 40 characters.
     */
    public static String bytesToHex(byte[] s) {
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < s.length; n++) {
            String stmp = Integer.toHexString(s[n] & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
        }
        return sb.toString().toUpperCase(Locale.CHINA);
    }

    /**
     * Any failure returns an empty array, which bytesToHex turns into an empty string.
     */
    public static byte[] sha1(String data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            sha1.reset();
            sha1.update(data.getBytes("UTF-8"));
            return sha1.digest();
        } catch (Exception e) {
        }
        return "".getBytes();
    }

    /**
     * Every interface with a hardware address is formatted as colon-separated two-digit uppercase
     * hex, but only the one named wlan0 is returned; six address bytes give 17 characters.
     */
    public static String getWlanMacAddress() {
        try {
            Enumeration<NetworkInterface> nilist = NetworkInterface.getNetworkInterfaces();
            while (nilist.hasMoreElements()) {
                NetworkInterface nilink = nilist.nextElement();
                byte[] maddrs = nilink.getHardwareAddress();
                if (maddrs == null || maddrs.length == 0) {
                    continue;
                }

                StringBuilder sb = new StringBuilder();
                for (byte b : maddrs) {
                    sb.append(String.format("%02X:", b));
                }

                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }

                String macaddr = sb.toString();
                if (nilink.getName().equals("wlan0")) {
                    return macaddr;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The secure setting is tried first and the default adapter only when that setting is empty;
     * exceptions from both are swallowed, and null becomes an empty string.
     */
    public static String getBluetoothAddress(Context context) {
        if (context == null) {
            return "";
        }

        String bluetoothAddress = "";
        try {
            bluetoothAddress = Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
        } catch (Exception e) {
        }

        if (TextUtils.isEmpty(bluetoothAddress)) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                return "";
            }

            try {
                bluetoothAddress = bluetoothAdapter.getAddress();
            } catch (Exception e) {
            }
        }
        return bluetoothAddress != null ? bluetoothAddress : "";
    }

    public static String getSerialNumber() {
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDeviceId(Context context) {

        StringBuilder resultbuf = new StringBuilder();

        // A non-empty IMEI is returned as it is, without hashing.
        String imei = getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }

        String AndroidId = getAndroidId(context);
        String SerialNumber = getSerialNumber();
        String DevIDShort = buildDeviceUuid().replace("-", "");

        // Parts are joined as androidId|serial| followed by the 32 hex digits of the UUID, and
        // each empty part is skipped.
        if (AndroidId != null && AndroidId.length() > 0) {
            resultbuf.append(AndroidId);
            resultbuf.append("|");
        }

        if (SerialNumber != null && SerialNumber.length() > 0) {
            resultbuf.append(SerialNumber);
            resultbuf.append("|");
        }

        if (DevIDShort != null && DevIDShort.length() > 0) {
            resultbuf.append(DevIDShort);
        }

        if (imei != null && imei.length() > 0) {
            resultbuf.append(imei);
            resultbuf.append("|");
        }

        if (resultbuf.length() > 0) {
            try {
                // A failed sha1 yields an empty string here, which falls through to the random
                // value.
                String DeviceId = bytesToHex(sha1(resultbuf.toString()));
                if (DeviceId != null && DeviceId.length() > 0) {
                    return DeviceId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached only when every part was empty or hashing failed; the 32-digit value differs on
        // each call.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The wlan0 address wins; the WifiManager value is returned as given, without the empty-string
     * fallback.
     */
    public static String getMacAddress(Context context) {
        try {
            String wlanAddress = getWlanMacAddress();
            if (!TextUtils.isEmpty(wlanAddress)) {
                return wlanAddress;
            }

            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                WifiInfo wi = wm.getConnectionInfo();
                if (wi != null) {
                    return wi.getMacAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getSubscriberId(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                return telephonyManager.getSubscriberId();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getImei(Context context) {
        if (context == null) return "";
        // From Android 10 (Q) on, and also without a manager or READ_PHONE_STATE, an empty string
        // is returned without any telephony query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) return "";
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
            return "";
        }
        try {
            // Android 8.0 (O) and later use getImei and older versions getDeviceId; catching
            // Throwable turns errors as well as exceptions into an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return manager.getImei();
            }
            return manager.getDeviceId();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return "";
    }

    public static String getSimSerialNumber(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A result of 0 is PackageManager.PERMISSION_GRANTED; getSubscriberId uses the same
            // check, so without READ_PHONE_STATE both return an empty string.
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                return telephonyManager.getSimSerialNumber();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
