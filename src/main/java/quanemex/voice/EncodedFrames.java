/*
 * Pairs a codec type with a SparseArray of encoded byte frames keyed by int; both are fixed at
 * construction and returned as stored.
 */
package quanemex.voice;

import android.util.SparseArray;

public class EncodedFrames {

    private final int codecType;
    private final SparseArray<byte[]> frames;

    public EncodedFrames(int codecType, SparseArray<byte[]> frames) {
        this.codecType = codecType;
        this.frames = frames;
    }

    public int getCodecType() {
        return codecType;
    }

    public SparseArray<byte[]> getFrames() {
        return frames;
    }
}
