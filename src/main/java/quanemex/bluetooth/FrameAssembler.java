/*
 * Collects audio frames, either copied as they are or Opus-encoded, and hands them to a
 * PacketListener in batches of frameCount, plus a final, possibly short batch when the caller
 * marks the last frame. Frames are kept in a SparseArray keyed from 1 alongside a running byte
 * total. buildPacket joins them in key order into the one reused Packet and then resets the
 * counters.
 */
package quanemex.bluetooth;

import android.util.SparseArray;

import quanemex.session2.MessageConverter;

public class FrameAssembler {
    public final int frameCount;
    public int frameIndex = 0;
    public int totalDataSize = 0;
    public final Packet packet;
    public final PacketListener listener;
    public final SparseArray<byte[]> frames = new SparseArray<>();

    public final void reset() {
        frames.clear();
        frameIndex = 0;
        totalDataSize = 0;
    }

    public FrameAssembler(int frameCount, PacketListener listener) {
        this.frameCount = frameCount;
        this.listener = listener;
        // One Packet instance is reused for every batch, so a listener must finish with its data
        // before the next batch is built.
        packet = new Packet(0, null);
    }

    public final void notifyListener(Packet data, boolean isLast) {
        if (listener != null) {
            listener.onPacket(data, isLast);
        }
    }

    public void appendFrame(byte[] data, int len, boolean isLast) {
        int originSize = data != null ? Math.min(data.length, len) : 0;
        if (originSize > 0) {
            byte[] frame = new byte[originSize];
            System.arraycopy(data, 0, frame, 0, originSize);
            totalDataSize += originSize;
            frameIndex++;
            frames.put(frameIndex, frame);
        }
        // With frameCount 25, a packet goes out after frames 25, 50 and so on; isLast flushes
        // whatever remains, and if no frame is stored it delivers frameCount 0 with null data.
        if ((frameIndex > 0 && frameIndex % frameCount == 0) || isLast) {
            notifyListener(buildPacket(), isLast);
        }
    }

    public final byte[] concatFrames(SparseArray<byte[]> items, int frameIndex, int sourceSize) {
        if (sourceSize > 0) {
            byte[] data = new byte[sourceSize];
            int dataSize = 0;
            // Keys start at 1 because the append methods increment frameIndex before storing.
            for (int index = 1; index <= frameIndex; index++) {
                byte[] record = items.get(index);
                int frameSize = record.length;
                if ((frameSize + dataSize) <= sourceSize) {
                    System.arraycopy(record, 0, data, dataSize, frameSize);
                    dataSize += frameSize;
                }
            }
            return data;
        } else {
            return null;
        }
    }

    public final Packet buildPacket() {
        byte[] pcmData = concatFrames(frames, frameIndex, totalDataSize);
        packet.frameCount = frameIndex;
        packet.data = pcmData;
        reset();
        return packet;
    }

    public void appendOpusFrame(byte[] data, int len, boolean isLast) {
        int originSize = data != null ? Math.min(data.length, len) : 0;
        if (originSize > 0) {
            byte[] frame = MessageConverter.encodeOpusFrame(data, len);
            totalDataSize += frame.length;
            frameIndex++;
            frames.put(frameIndex, frame);
        }
        if ((frameIndex > 0 && frameIndex % frameCount == 0) || isLast) {
            notifyListener(buildPacket(), isLast);
        }
    }
}
