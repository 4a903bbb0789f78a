package quanemex.voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Frame buffering of a received voice: raw PCM frames are read back one 20 ms frame at a time,
 * progress and seeking go by frame position, and playback may start once 100 ms are buffered or
 * the voice is complete.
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
}
