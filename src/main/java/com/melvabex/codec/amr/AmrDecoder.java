package com.melvabex.codec.amr;

public class AmrDecoder {

    /**
     * ToC bytes of the AMR-NB storage format (RFC 4867) for modes MR475..MR122 (quality bit set),
     * and each frame's size in bytes with its ToC byte.
     */
    public static final byte[] FRAME_TYPES = {0x04, 0x0C, 0x14, 0x1C, 0x24, 0x2C, 0x34, 0x3C};
    public static final int[] FRAME_SIZES = {13, 14, 16, 18, 20, 21, 27, 32};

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
