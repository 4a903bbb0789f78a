/*
 * Wraps a native SBC codec library behind a plain Java object. The static block loads the library
 * when the class is initialized, and each public method forwards its arguments unchanged to a
 * private native counterpart and returns that counterpart's result. The integer constants are
 * small codes starting at zero, grouped by block count, subband count, allocation method, channel
 * mode and sampling frequency.
 */
package com.melvabex.sbccoder;

public class SBCCodec {
    private static final String TAG = "SBCCodec";
    private long sbcHandle;

    static {
        // Loading during class initialization binds the native methods before any instance can
        // call them. If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and
        // the class fails to initialize.
        System.loadLibrary("sbccodec");
    }

    public static final int SBC_BLK_4 = 0;
    public static final int SBC_BLK_8 = 1;
    public static final int SBC_BLK_12 = 2;
    public static final int SBC_BLK_16 = 3;
    public static final int SBC_SB_4 = 0;
    public static final int SBC_SB_8 = 1;
    public static final int SBC_AM_LOUDNESS = 0;
    public static final int SBC_AM_SNR = 1;
    public static final int SBC_MODE_MONO = 0;
    public static final int SBC_MODE_DUAL_CHANNEL = 1;
    public static final int SBC_MODE_STEREO = 2;
    public static final int SBC_MODE_JOINT_STEREO = 3;

    public static final int SBC_FREQ_16000 = 0;
    public static final int SBC_FREQ_32000 = 1;
    public static final int SBC_FREQ_44100 = 2;
    public static final int SBC_FREQ_48000 = 3;

    private native boolean sbcInit(int freq, int blocks, int subbands, int mode, int allcocation, int bitpool);

    private native int sbcDecode(byte[] input, int offset, short[] pcm, int writeIndex, int[]sbc_complete_info);

    private native int sbcEncode(short[] pcm, int len, byte[] out, int offset, int[] sbc_complete_info);

    private native int sbcGetCodeSize();

    private native int sbcGetFrameLength();

    private native void sbcFinish();

    private native boolean sbcDeInit();

    private native int sbcGetFrameDuration();

    /**
     * Nothing is checked in Java. The arguments must be in the order the native signature expects,
     * and the returned flag comes straight from native code.
     */
    public boolean init(int freq, int blocks, int subbands, int mode, int allcocation, int bitpool) {
        return sbcInit(freq, blocks, subbands, mode, allcocation, bitpool);
    }

    public int decode(byte[] input, int offset, short[] pcm, int writeIndex, int[] sbc_complete_info) {
        return sbcDecode(input, offset, pcm, writeIndex, sbc_complete_info);
    }

    public int encode(short[] pcm, int len, byte[] out, int offset, int[] sbc_complete_info) {
        return sbcEncode(pcm, len, out, offset, sbc_complete_info);
    }

    public int getCodeSize() {
        return sbcGetCodeSize();
    }

    public int getFrameLength() {
        return sbcGetFrameLength();
    }

    public void finishSbc() {
        sbcFinish();
    }

    public boolean deInit() {
        return sbcDeInit();
    }

    public int getFrameDuration() {
        return sbcGetFrameDuration();
    }

}
