package com.example.codec2lib;

/**
 * Static JNI bindings to the codec2 speech codec. The handle returned by create()
 * is passed to every other call and must be released with destroy().
 */
public class Codec2 {
    public native static Object create(int codec2Mode);
    public native static void encode(Object codec2, byte[] bits, short speech[]);
    public native static void decode(Object codec2, short speech[], byte[] bits);
    public native static void decodeBer(Object codec2, short speech[], byte[] bits, float ber);
    public native static void destroy(Object codec2);
    public native static int samplesPerFrame(Object codec2);
    public native static int bytesPerFrame(Object codec2);
    public native static int bitsPerFrame(Object codec2);

    public static final int CODEC2_MODE_3200 = 0;
    public static final int CODEC2_MODE_2400 = 1;
    public static final int CODEC2_MODE_1600 = 2;
    public static final int CODEC2_MODE_1400 = 3;
    public static final int CODEC2_MODE_1300 = 4;
    public static final int CODEC2_MODE_1200 = 5;
    /**
     * The mode values are not contiguous: 700C is 8, not 6. Pass these constants to create()
     * rather than counting positions.
     */
    public static final int CODEC2_MODE_700C = 8;

    static {
        // Runs on class initialisation; if the library cannot be found, UnsatisfiedLinkError is
        // thrown before any native call.
        System.loadLibrary("codec2lib");
    }
}
