package com.google.mlkit.vision.barcode.common;

/**
 * Stand-in for ML Kit's Barcode: the served ML Kit class has no member under the name that the
 * app calls, and its decoder needs Google Play services. Holds one decoded barcode, made by the
 * ZXing-based decoder in quanemex.dk.BarcodeDecoder.
 */
public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The barcode's text as encoded, or null when it holds no text.
     */
    public String e() {
        return rawValue;
    }
}
