package quanemex.barcode;

/**
 * The text read from a scanned barcode.
 */
public final class ScanResult {
    private final String text;

    public ScanResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
