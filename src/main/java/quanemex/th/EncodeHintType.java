package quanemex.th;

/**
 * Hints passed to the QR writer: the text's character set, the error correction level (a
 * quanemex.qr.ErrorCorrectionLevel) and the quiet-zone margin in modules.
 */
public enum EncodeHintType {
    CHARACTER_SET,
    ERROR_CORRECTION,
    MARGIN
}
