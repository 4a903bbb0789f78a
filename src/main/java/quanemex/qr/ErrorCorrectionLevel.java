/*
 * Pairs each error-correction level with a two-bit code and maps codes back to levels; FOR_BITS is
 * ordered so that FOR_BITS[level.bits] is that level, so for example index 3 gives Q.
 */
package quanemex.qr;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);
    
    public static final ErrorCorrectionLevel[] FOR_BITS;
    public final int bits;

    static {
        FOR_BITS = new ErrorCorrectionLevel[]{M, L, H, Q};
    }

    private ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public static ErrorCorrectionLevel[] allLevels() {
        return new ErrorCorrectionLevel[]{L, M, Q, H};
    }

    /**
     * Accepts only 0 to 3; any other value, negatives included, throws IllegalArgumentException.
     */
    public static ErrorCorrectionLevel forBits(int bits) {
        if (bits >= 0) {
            ErrorCorrectionLevel[] levels = FOR_BITS;
            if (bits < levels.length) {
                return levels[bits];
            }
        }
        throw new IllegalArgumentException();
    }

    public int getBits() {
        return this.bits;
    }
}
