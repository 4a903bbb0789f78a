package quanemex.th;

/**
 * Thrown when a text cannot be encoded as a barcode, for example when it is too long for the
 * largest symbol at the chosen error correction level.
 */
public final class WriterException extends Exception {
    public WriterException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
