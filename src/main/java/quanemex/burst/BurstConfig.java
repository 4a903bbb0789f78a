/*
 * Mutable options for one burst request, built with create() and chained setters and read directly
 * through public fields. BurstManager fills in a missing session key and record source, then picks
 * the burst class from burstMode.
 */
package quanemex.burst;

import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.classicbase.BtDevice;

public class BurstConfig {
    public static final int MODE_NORMAL = 0;
    /** WL100 */
    public static final int MODE_BT_SPP = 1;
    /**
     * BurstManager maps the SCO, classic device and BLE device modes to BtScoBurst, BtDeviceBurst
     * and BleDeviceBurst.
     */
    public static final int MODE_BT_SCO = 2;
    public static final int MODE_BT_DEVICE = 3;
    public static final int MODE_BLE_DEVICE = 4;
    /**
     * Any int is accepted here; values outside the constants are treated as normal mode by both
     * BurstManager and getBurstModeName.
     */
    public int burstMode;
    public int burstSource;
    public String sessionKey;
    public RecordSource recordSource;
    public BtDevice btDevice;
    public BleDevice bleDevice;

    public BurstConfig() {
        burstMode = MODE_NORMAL;
        burstSource = 1;
        sessionKey = null;
        recordSource = null;
        btDevice = null;
        bleDevice = null;
    }
    public static BurstConfig create() {
        return new BurstConfig();
    }
    public BurstConfig setBurstMode(int burstMode) {
        this.burstMode = burstMode;
        return this;
    }

    public BurstConfig setBtDevice(BtDevice btDevice) {
        this.btDevice = btDevice;
        return this;
    }

    public BurstConfig setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        return this;
    }

    public BurstConfig setRecordSource(RecordSource recordSource) {
        this.recordSource = recordSource;
        return this;
    }
    /**
     * Returns void, unlike the other setters, so it has to be called outside a setter chain.
     */
    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public int getBurstMode() {
        return burstMode;
    }

    public BurstConfig setBurstSource(int burstSource) {
        this.burstSource = burstSource;
        return this;
    }

    public int getBurstSource() {
        return burstSource;
    }

    public final String getBurstModeName() {
        switch (burstMode) {
            case MODE_BT_SCO:
                return "BURST_BT_SCO";
            case MODE_BT_SPP:
                return "BURST_BT_SPP";
            case MODE_BT_DEVICE:
                return "BURST_BT_DEVICE";
            case MODE_BLE_DEVICE:
                return "BURST_BLE_DEVICE";
            case MODE_NORMAL:
            default:
                return "BURST_NORMAL";
        }
    }

    @Override
    public String toString() {
        // A default config prints as BURST_NORMAL_null_null_source_1, because a null key and a
        // null record source concatenate as the text null.
        return getBurstModeName() + "_" + sessionKey + "_" + recordSource + "_source_" + burstSource;
    }
}
