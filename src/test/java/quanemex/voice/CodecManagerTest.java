package quanemex.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanemex.jack.opus.OpusCodec;

import org.junit.Test;

/**
 * Opus handles as the recorder and player use them: one 20 ms frame encodes to a packet that
 * decodes back to 960 samples at 48 kHz, and a handle is counted open until its first close.
 */
public class CodecManagerTest {

    @Test
    public void opusFrameRoundTripsAndHandlesCountOnce() {
        int encoders = CodecManager.OpusEncoderHandle.getOpenCount().get();
        int decoders = CodecManager.OpusDecoderHandle.getOpenCount().get();
        OpusCodec codec = new OpusCodec();
        codec.getOpusEncoder().create(48000, 1, 2049);
        codec.getOpusEncoder().encoder_ctl(4002, 16000);
        codec.getOpusDecoder().create(48000, 1);
        CodecManager.OpusEncoderHandle encoder = new CodecManager.OpusEncoderHandle(codec.getOpusEncoder(), codec);
        CodecManager.OpusDecoderHandle decoder = new CodecManager.OpusDecoderHandle(codec.getOpusDecoder(), codec);
        assertEquals(encoders + 1, CodecManager.OpusEncoderHandle.getOpenCount().get());

        short[] pcm = new short[960];
        for (int i = 0; i < pcm.length; i++) {
            pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 48000.0));
        }
        byte[] packet = new byte[1024];
        int size = encoder.encode(pcm, pcm.length, packet, packet.length);
        assertTrue(size > 0 && size < 1024);
        short[] out = new short[960];
        assertEquals(960, decoder.decode(packet, size, out, out.length));

        encoder.close();
        encoder.close();
        decoder.close();
        decoder.close();
        assertEquals(encoders, CodecManager.OpusEncoderHandle.getOpenCount().get());
        assertEquals(decoders, CodecManager.OpusDecoderHandle.getOpenCount().get());
    }
}
