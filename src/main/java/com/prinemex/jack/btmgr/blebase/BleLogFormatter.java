package com.prinemex.jack.btmgr.blebase;

/**
 * Builds the log lines of the BLE classes from a label and a numeric value, e.g.
 * format("onServicesDiscovered: status:", 0) gives "onServicesDiscovered: status:0".
 */
public class BleLogFormatter {

    private BleLogFormatter() {
    }

    public static String format(String label, int value) {
        return label + value;
    }

    public static String concat(String label, int value) {
        return new StringBuilder(label).append(value).toString();
    }
}
