package com.melvabex.codec.amr;

public class AmrDecoder {

    public static final byte[] FRAME_TYPES = {};
    public static final int[] FRAME_SIZES = {};

    static {
        System.loadLibrary("amr-codec");
    }

    public static int indexOfFrameType(byte frameType) {
        for (int i = 0; i < FRAME_TYPES.length; i++) {
            if (FRAME_TYPES[i] == frameType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取对应Frame Type的数据大小
     *
     * @param frameType Frame Type
     */
    public static int getFrameSizeByType(byte frameType) {
        int index = indexOfFrameType(frameType);
        return (index < 0 || index > 7) ? -1 : FRAME_SIZES[index];
    }

    /**
     * 根据mode返回对应的帧大小
     *
     * @param mode mode(必须为Encoder的模式号)
     */
    public static int getFrameSizeByMode(int mode) {
        return (mode < 0 || mode > 7) ? -1 : FRAME_SIZES[mode];
    }

    /**
     * 解码
     *
     * @param amrFrame amr编码的数据
     * @param pcmFrame pcm数据
     */
    public static native int decode(byte[] amrFrame, short[] pcmFrame);

    /**
     * 初始化
     */
    public static native void init();

    /**
     * 释放
     */
    public static native void exit();

}
