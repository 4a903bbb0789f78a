/*
 * Supplies the fixed frame header settings MessageRouter uses to encode outgoing packets and parse
 * incoming ones.
 */
package quanemex.message3;

public class FrameConfig {
    public static final int SHORT_HEADER_LENGTH = 8;
    public static final int LONG_HEADER_LENGTH = 16;

    public static int headerLength() {
        return LONG_HEADER_LENGTH;
    }

    public static short protocolVersion() {
        return 12 << 2;
    }

    public static short headerFlags() {
        short longFlags = (1 << 1) | (1 << 2);
        short shortFlags = (1 << 7);
        // Long headers are always used, so this returns 6.
        return headerLength() == SHORT_HEADER_LENGTH ? shortFlags : longFlags;
    }
}
