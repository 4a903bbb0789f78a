package com.melvabex.codec.amr;

/**
 * AmrCodec编码器
 */
public class AmrEncoder {

    public enum Mode {
        MR475,  /* 4.75 kbps */
        MR515,  /* 5.15 kbps */
        MR59,   /* 5.90 kbps */
        MR67,   /* 6.70 kbps */
        MR74,   /* 7.40 kbps */
        MR795,  /* 7.95 kbps */
        MR102,  /* 10.2 kbps */
        MR122,  /* 12.2 kbps */
        MRDTX,  /* DTX */
        N_MODES; /* number of modes */

        public static Mode[] allModes() {
            return new Mode[]{MR475, MR515, MR59, MR67, MR74, MR795, MR102, MR122, MRDTX, N_MODES};
        }
    }

    static {
        System.loadLibrary("amr-codec");
    }

    /**
     * 编码
     *
     * @param mode     编码设定的模式(AmrEncoder.Mode之一)
     * @param pcmFrame pcm数据
     * @param amrFrame amr编码的数据
     */
    public static native int encode(int mode, short[] pcmFrame, byte[] amrFrame);

    /**
     * 初始化
     *
     * @param dtxMode 非连续传输模式
     */
    public static native void init(int dtxMode);

    /**
     * 释放
     */
    public static native void exit();

    /**
     * 重置
     */
    public static native void reset();

}
