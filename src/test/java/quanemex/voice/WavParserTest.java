package quanemex.voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reading tone clips: the PCM format comes from the header, chunks before "data" are skipped and
 * formats the players can't take are refused.
 */
public class WavParserTest {

    private static byte[] wav(short encoding, short channels, int rate, short bits, byte[] extraChunk, byte[] data) {
        ByteBuffer b = ByteBuffer.allocate(44 + extraChunk.length + data.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + extraChunk.length + data.length).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort(encoding).putShort(channels).putInt(rate)
                .putInt(rate * channels * bits / 8).putShort((short) (channels * bits / 8)).putShort(bits);
        b.put(extraChunk);
        b.put("data".getBytes()).putInt(data.length).put(data);
        return b.array();
    }

    @Test
    public void skipsChunksBeforeDataAndReadsFormat() throws IOException {
        byte[] list = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
                .put("LIST".getBytes()).putInt(4).put("INFO".getBytes()).array();
        byte[] pcm = new byte[3200];
        pcm[0] = 7;
        pcm[3199] = 9;

        AudioResource clip = WavParser.parseWav(5, "TONE", new ByteArrayInputStream(
                wav((short) 1, (short) 1, 16000, (short) 16, list, pcm)));

        assertEquals(5, clip.getResId());
        assertEquals(16000, clip.getHeader().getSampleRate());
        assertEquals(1, clip.getHeader().getChannels());
        assertEquals(16, clip.getHeader().getBitsPerSample());
        assertEquals(3200, clip.getHeader().getDataSize());
        assertEquals(100, clip.getHeader().getDurationMs());
        assertArrayEquals(pcm, clip.getData());
    }

    @Test
    public void refusesNonPcmAndOutOfRangeFormats() {
        byte[] pcm = new byte[16];
        assertThrows(IOException.class, () -> WavParser.parseWav(1, "x",
                new ByteArrayInputStream(wav((short) 3, (short) 1, 16000, (short) 16, new byte[0], pcm))));
        assertThrows(IOException.class, () -> WavParser.parseWav(1, "x",
                new ByteArrayInputStream(wav((short) 1, (short) 1, 8000, (short) 16, new byte[0], pcm))));
        assertThrows(IOException.class, () -> WavParser.parseWav(1, "x",
                new ByteArrayInputStream(wav((short) 1, (short) 1, 16000, (short) 16, new byte[0], new byte[0]))));
    }
}
