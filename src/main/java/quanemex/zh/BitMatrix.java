package quanemex.zh;

/**
 * A rendered barcode: one bit per pixel, set where the pixel is dark.
 */
public final class BitMatrix {
    private final com.google.zxing.common.BitMatrix bits;

    public BitMatrix(com.google.zxing.common.BitMatrix bits) {
        this.bits = bits;
    }

    /**
     * Whether the pixel at column x, row y is dark.
     */
    public boolean get(int x, int y) {
        return bits.get(x, y);
    }
}
