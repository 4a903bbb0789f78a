/*
 * Holds what is known about one device keyed by its MAC, with getters that substitute "Unknown" or
 * DEFAULT_VALUE for empty fields. The address and uuid each carry a request timestamp, so a caller
 * can tell whether a lookup was never started, is pending, or has run past timeoutMs. For the
 * "zhixin" protocol getUuid does not return the stored uuid but one composed from uuid and
 * address.
 */
package quanemex.common2;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class DeviceInfo2 {
    /**
     * Fallback returned by getAddress, and by getUuid outside the "zhixin" protocol, when the
     * field is empty.
     */
    public static final String DEFAULT_VALUE = "111111111111";
    public final String mac;
    /**
     * Window in milliseconds, compared against currentTime(), after which a started request counts
     * as expired.
     */
    public final long timeoutMs = 2500;
    public String address;
    public String deviceId;
    public String vendorId;
    public String wlNumber;
    public String name;
    public String protocol;
    public String uuid;
    /**
     * hasUuidRequested and hasAddressRequested treat zero as never requested.
     */
    public long uuidRequestTime;
    public long addressRequestTime;

    public DeviceInfo2(final String mac) {
        this.mac = mac;
        uuidRequestTime = 0;
        addressRequestTime = 0;
    }

    /**
     * elapsedRealtime counts from boot and is unaffected by wall-clock changes, so stored
     * timestamps stay comparable.
     */
    public static long currentTime() {
        return SystemClock.elapsedRealtime();
    }

    public final String getMac() {
        return mac;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return TextUtils.isEmpty(protocol) ? "Unknown" : protocol;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "Unknown" : name;
    }

    public void setAddressRequestTime(long time) {
        addressRequestTime = time;
    }

    public void setUuidRequestTime(long time) {
        uuidRequestTime = time;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorId() {
        return TextUtils.isEmpty(vendorId) ? "Unknown" : vendorId;
    }

    /**
     * Works on the argument, not the mac field: "AA:BB:CC:00:11:22" becomes "aabbcc001122"; null
     * or empty gives "".
     */
    public final String normalizeMac(@NonNull final String mac) {
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        return mac.replaceAll(":", "").toLowerCase();
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return TextUtils.isEmpty(deviceId) ? "Unknown" : deviceId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? DEFAULT_VALUE : address;
    }

    public void setWlNumber(String wlNumber) {
        this.wlNumber = wlNumber;
    }

    public String getWlNumber() {
        return TextUtils.isEmpty(wlNumber) ? "Unknown" : wlNumber;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        if ("zhixin".equals(getProtocol())) {
            return composeId();
        }
        return TextUtils.isEmpty(uuid) ? DEFAULT_VALUE : uuid;
    }

    /**
     * Checks the raw field, so it is false even when getAddress would return DEFAULT_VALUE.
     */
    public boolean hasAddress() {
        return !TextUtils.isEmpty(address);
    }

    public boolean hasAddressRequested() {
        return addressRequestTime != 0;
    }

    /**
     * True only after a request time was set and strictly more than 2500 ms have passed: requested
     * at 10000, still false at 12500, true at 12501.
     */
    public boolean isAddressRequestExpired() {
        final long currentTime = currentTime();
        return hasAddressRequested() && currentTime > (addressRequestTime + timeoutMs);
    }

    public boolean hasUuid() {
        return !TextUtils.isEmpty(uuid);
    }

    public boolean hasUuidRequested() {
        return uuidRequestTime != 0;
    }

    public boolean isUuidRequestExpired() {
        final long currentTime = currentTime();
        return hasUuidRequested() && currentTime > (uuidRequestTime + timeoutMs);
    }

    // uuid and address, each cut or padded with 'f' to 12 chars, joined by "ffffffff"
    public final String composeId() {
        final StringBuilder sb = new StringBuilder();
        final int uuidLength = uuid == null ? 0 : uuid.length();
        for (int i = 0; i < 12; i++) {
            if (i < uuidLength) {
                sb.append(uuid.charAt(i));
            } else {
                sb.append('f');
            }
        }
        final StringBuilder sb0 = new StringBuilder();
        final int addrLength = address == null ? 0 : address.length();
        for (int i = 0; i < 12; i++) {
            if (i < addrLength) {
                sb0.append(address.charAt(i));
            } else {
                sb0.append('f');
            }
        }
        // Example: uuid "abc" and a null address give "abc" plus nine 'f', then "ffffffff", then
        // twelve 'f', 32 characters in all; longer inputs are cut at 12.
        return String.format("%s%s%s", sb.toString(), "ffffffff", sb0.toString());
    }
}
