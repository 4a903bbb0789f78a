/*
 * Reads a WAV stream into an AudioResource that holds its format and raw PCM bytes. It reads a
 * 44-byte little-endian header and checks format code, channel count, sample rate and sample size
 * at fixed offsets. It then skips chunks until the data chunk and reads exactly its declared size.
 * A failed check throws IOException naming the bad value, and a short stream ends in EOFException.
 */
package quanemex.voice;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WavParser {
    public static final String RIFF_TAG = "RIFF";
    public static final String WAVE_TAG = "WAVE";
    public static final String FMT_TAG = "fmt ";
    public static final String DATA_TAG = "data";
    public static final int HEADER_SIZE = 44;
    public static final String ASCII_CHARSET = "ASCII";

    // 解析wav头并读取PCM数据
    public static AudioResource parseWav(int resourceId, String name,
                                         InputStream wavStream) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(HEADER_SIZE);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        new DataInputStream(wavStream).readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        ((Buffer) buffer).rewind();
        ((Buffer) buffer).position(buffer.position() + 20);
        // The offsets assume a 16-byte fmt chunk: format at 20, channels at 22, rate at 24 and
        // bits at 34 after skipping 6 bytes.
        short encoding = buffer.getShort();
        checkCondition(encoding == 1, "Unsupported encoding: " + encoding);
        short channels = buffer.getShort();
        checkCondition(channels == 1 || channels == 2, "Unsupported channels: " + channels);
        int sampleRate = buffer.getInt();
        checkCondition(sampleRate <= 48000 && sampleRate >= 11025, "Unsupported sampleRate: " + sampleRate);
        ((Buffer) buffer).position(buffer.position() + 6);
        short bits = buffer.getShort();
        checkCondition(bits == 8 || bits == 16, "Unsupported bits: " + bits);
        // Position 36 holds the next chunk id. The loop compares it with "data" read as a
        // little-endian int.
        int dataChunk = buffer.getInt();
        while (dataChunk != 0x61746164) { // data
            // Skips the unwanted chunk by its size, which sits at offset 40 on the first pass and
            // at 4 afterwards. It then reads the next 8-byte id and size into the start of the
            // buffer.
            skipFully(wavStream, buffer.getInt());
            ((Buffer) buffer).rewind();
            // 读取块类型和大小(共8字节)
            new DataInputStream(wavStream).readFully(buffer.array(), buffer.arrayOffset(), 8);
            ((Buffer) buffer).rewind();
            dataChunk = buffer.getInt();
        }
        int dataSize = buffer.getInt();
        checkCondition(dataSize > 0, "wrong datasize: " + dataSize);
        byte[] wavData = new byte[dataSize];
        // Reads exactly dataSize bytes. Anything after the data chunk stays unread, and the stream
        // is left open for the caller.
        new DataInputStream(wavStream).readFully(wavData, 0, dataSize);
        return new AudioResource(resourceId, name, new WaveFormat(sampleRate,
                bits, channels, dataSize), wavData);
    }

    /**
     * skip may return 0 before the end of the stream, so one read() tells a stall from the end.
     * With n at 100, a skip of 60 leaves 40. If skip then returns 0 and read() gets a byte, n
     * becomes 39. If read() returns -1, EOFException is thrown.
     */
    private static void skipFully(InputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }

    public static void checkCondition(boolean condition, String message) throws IOException {
        if (!condition) {
            throw new IOException(message);
        }
    }
}
