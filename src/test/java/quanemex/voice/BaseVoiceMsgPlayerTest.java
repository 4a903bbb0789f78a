package quanemex.voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.melvabex.codec.amr.AmrEncoder;
import com.melvabex.sdk.OfflineSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import quanemex.session2.MessageConverter;

/**
 * Frame buffering of a received voice: raw PCM frames are read back one 20 ms frame at a time,
 * progress and seeking go by frame position, and playback may start once 100 ms are buffered or
 * the voice is complete. A received Opus, AMR or Codec2 voice plays back as the samples that went
 * in, within the codec's loss.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseVoiceMsgPlayerTest {

    private static EncodedFrames pcmFrames(byte[]... frames) {
        SparseArray<byte[]> array = new SparseArray<>();
        for (int i = 0; i < frames.length; i++) {
            array.put(i, frames[i]);
        }
        return new EncodedFrames(0, array);
    }

    @Test
    public void readsRawPcmFramesLittleEndianUntilTheEnd() {
        BaseVoiceMsgPlayer player = BaseVoiceMsgPlayer.createForCodec(0);
        player.appendData(pcmFrames(new byte[]{0x34, 0x12, (byte) 0xFF, (byte) 0xFF}, new byte[]{0x01, 0x00}), true);

        assertEquals(8000, player.getSampleRate());
        assertTrue(player.isRecording());
        short[] first = player.readFrame();
        assertEquals(160, first.length);
        assertEquals(0x1234, first[0]);
        assertEquals(-1, first[1]);
        short[] second = player.readFrame();
        assertArrayEquals(new short[]{1, 0}, new short[]{second[0], second[1]});
        assertFalse(player.isRecording());
        assertNull(player.readFrame());
    }

    @Test
    public void progressAndSeekFollowTheFramePosition() {
        BaseVoiceMsgPlayer player = BaseVoiceMsgPlayer.createForCodec(0);
        byte[][] frames = new byte[10][];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = new byte[320];
        }
        player.appendData(pcmFrames(frames), false);

        player.readFrame();
        player.readFrame();
        assertEquals(20, player.getBufferSize());
        player.setGain(50);
        assertEquals(50, player.getBufferSize());
        player.setGain(150);
        assertEquals(50, player.getBufferSize());
    }

    @Test
    public void readyOnceHundredMillisecondsAreBufferedOrTheVoiceIsComplete() {
        BaseVoiceMsgPlayer player = BaseVoiceMsgPlayer.createForCodec(0);
        player.appendData(pcmFrames(new byte[320], new byte[320], new byte[320], new byte[320]), false);
        assertFalse(player.isReady());
        player.appendData(pcmFrames(new byte[320], new byte[0]), false);
        assertTrue(player.isReady());
        assertFalse(player.isSpeaking());

        BaseVoiceMsgPlayer shortVoice = BaseVoiceMsgPlayer.createForCodec(0);
        shortVoice.appendData(pcmFrames(new byte[320]), true);
        assertTrue(shortVoice.isReady());
        assertTrue(shortVoice.isSpeaking());
    }

    /** A voiced sound whose pitch glides from 120 to 220 Hz in syllables of 200 ms, with 100 ms pauses. */
    private static short[] speech(int rate, int frames) {
        short[] pcm = new short[rate / 50 * frames];
        double phase = 0;
        for (int i = 0; i < pcm.length; i++) {
            double t = (double) i / rate % 0.3;
            phase += 2 * Math.PI * (120 + 500 * t) / rate;
            double v = 0;
            for (int h = 1; h <= 12; h++) {
                v += Math.sin(h * phase) / h;
            }
            pcm[i] = (short) ((t < 0.2 ? 6000 : 0) * v);
        }
        return pcm;
    }

    /**
     * Plays the body as a received voice and correlates the 20 ms loudness of what plays with the
     * input's, past the first syllable (where decoder and noise suppression settle) and at the best
     * delay up to 60 ms.
     */
    private static double playedLikeInput(int codec, byte[] body, short[] input) {
        BaseVoiceMsgPlayer player = BaseVoiceMsgPlayer.createForCodec(codec);
        player.writeAudio(body, true);
        int frame = player.getSampleRate() / 50;
        int count = input.length / frame;
        double[] in = new double[count];
        double[] out = new double[count];
        short[] pcm;
        for (int f = 0; f < count && (pcm = player.readFrame()) != null; f++) {
            for (int i = 0; i < frame; i++) {
                in[f] += Math.abs(input[f * frame + i]);
                out[f] += Math.abs(pcm[i]);
            }
        }
        player.release();
        double best = -1;
        for (int lag = 0; lag <= 3; lag++) {
            double sxy = 0, sxx = 0, syy = 0, mx = 0, my = 0;
            int n = count - lag;
            for (int f = 15; f < n; f++) {
                mx += in[f] / (n - 15);
                my += out[f + lag] / (n - 15);
            }
            for (int f = 15; f < n; f++) {
                sxy += (in[f] - mx) * (out[f + lag] - my);
                sxx += (in[f] - mx) * (in[f] - mx);
                syy += (out[f + lag] - my) * (out[f + lag] - my);
            }
            best = Math.max(best, sxy / Math.sqrt(sxx * syy + 1e-9));
        }
        return best;
    }

    @Test
    public void receivedOpusAmrAndCodec2VoicesPlayAsTheSamplesThatWentIn() {
        // The app's settings, with de-noise on as by default: playback runs through noise suppression.
        OfflineSdk.start();
        short[] wide = speech(48000, 60);
        CodecManager.OpusEncoderHandle opus = CodecManager.getInstance().createOpusEncoder(48000, 16000);
        ByteArrayOutputStream opusBody = new ByteArrayOutputStream();
        byte[] packet = new byte[1024];
        for (int f = 0; f < 60; f++) {
            short[] pcm = Arrays.copyOfRange(wide, f * 960, (f + 1) * 960);
            byte[] frame = MessageConverter.encodeOpusFrame(packet, opus.encode(pcm, 960, packet, packet.length));
            opusBody.write(frame, 0, frame.length);
        }
        opus.close();
        assertTrue(playedLikeInput(MessageConverter.CODEC_WIDE, opusBody.toByteArray(), wide) > 0.9);

        short[] narrow = speech(8000, 60);
        ByteArrayOutputStream amrBody = new ByteArrayOutputStream();
        ByteArrayOutputStream codec2Body = new ByteArrayOutputStream();
        CodecManager.Codec2Handle codec2 = CodecManager.getInstance().createCodec2(0);
        AmrEncoder.init(0);
        byte[] amr = new byte[32];
        byte[] bits = new byte[8];
        for (int f = 0; f < 60; f++) {
            short[] pcm = Arrays.copyOfRange(narrow, f * 160, (f + 1) * 160);
            amrBody.write(amr, 0, AmrEncoder.encode(AmrEncoder.Mode.MR122.ordinal(), pcm, amr));
            codec2.encode(pcm, bits);
            codec2Body.write(bits, 0, bits.length);
        }
        AmrEncoder.exit();
        codec2.close();
        assertEquals(32 * 60, amrBody.size());
        assertTrue(playedLikeInput(MessageConverter.CODEC_NARROW, amrBody.toByteArray(), narrow) > 0.85);
        assertTrue(playedLikeInput(MessageConverter.CODEC_FRAME_TYPE, codec2Body.toByteArray(), narrow) > 0.7);
    }
}
