package com.prinemex.jack.btmgr.devices.WL100Dev;

/**
 * ITU-T G.711 A-law decoding of the hand microphone's SPP audio: each byte is one sample, turned
 * into a 16-bit linear PCM value.
 */
public class G711 {
    private static final int SIGN_BIT = 0x80;
    private static final int QUANT_MASK = 0x0F;
    private static final int SEG_SHIFT = 4;
    private static final int SEG_MASK = 0x70;

    private G711() {
    }

    public static int alaw2linear(byte aVal) {
        int a = (aVal ^ 0x55) & 0xFF;
        int t = (a & QUANT_MASK) << 4;
        int seg = (a & SEG_MASK) >> SEG_SHIFT;
        switch (seg) {
            case 0:
                t += 8;
                break;
            case 1:
                t += 0x108;
                break;
            default:
                t += 0x108;
                t <<= seg - 1;
                break;
        }
        return ((a & SIGN_BIT) != 0) ? t : -t;
    }
}
