package quanemex.th;

/**
 * Barcode symbologies that the QR writer can produce. Each constant names the ZXing format of the
 * same name.
 */
public enum BarcodeFormat {
    QR_CODE
}
