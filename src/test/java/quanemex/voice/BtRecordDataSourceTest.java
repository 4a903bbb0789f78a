package quanemex.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaRecorder;

import com.prinemex.jack.btmgr.classicbase.BtScoRecorder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import quanemex.session2.MessageConverter;

/**
 * A push-to-talk burst recorded from the mic as a burst records it by default (audio processing
 * and no-voice detection on): each 20 ms goes out as an Opus frame, the silence after the voice
 * ends the burst, and stopping sends the end flag.
 */
@RunWith(RobolectricTestRunner.class)
public class BtRecordDataSourceTest {

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void burstGoesOutAsOpusFramesAndEndsOnSilenceWithTheEndFlag() throws InterruptedException {
        // 3 s of voiced sound at 16 kHz, then silence.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int position;
            double phase;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, position++) {
                    phase += 2 * Math.PI * (120 + 300 * (position % 4800) / 4800.0) / 16000;
                    double v = 0;
                    for (int h = 1; h <= 12; h++) {
                        v += Math.sin(h * phase) / h;
                    }
                    data[offset + i] = (short) (position < 48000 ? 6000 * v : 0);
                }
                return size;
            }
        });
        List<byte[]> frames = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch end = new CountDownLatch(1);
        CountDownLatch silence = new CountDownLatch(1);
        int[] framesAtSilence = new int[1];
        BtRecordDataSource source = new BtRecordDataSource();
        source.setRecordParams((data, length, last) -> {
            if (last) {
                end.countDown();
            } else {
                frames.add(Arrays.copyOf(data, length));
            }
        });
        source.setRecordCallback(() -> {
            if (silence.getCount() > 0) {
                framesAtSilence[0] = frames.size();
                silence.countDown();
            }
        });
        AudioParams params = source.startRecord2(new BtRecordConfig(new BtScoRecorder(), MediaRecorder.AudioSource.MIC, 16000)
                .setBitrate(16000).setCodecType(2).setAudioProcess(true).setNoVoiceProcess(true));
        assertEquals(MessageConverter.CODEC_WIDE, params.getType());

        assertTrue(silence.await(30, TimeUnit.SECONDS));
        source.stopRecord();
        assertTrue(end.await(10, TimeUnit.SECONDS));
        // The voice's 150 frames pass (without voice, 1 s ignored and 3 s of silence would end it at
        // 200), and 3 s of silence after the voice end the burst.
        assertTrue("frames at silence: " + framesAtSilence[0], framesAtSilence[0] >= 290);

        CodecManager.OpusDecoderHandle decoder = CodecManager.getInstance().createOpusDecoder(16000, 0);
        short[] pcm = new short[320];
        for (byte[] frame : frames.subList(0, 150)) {
            assertEquals(320, decoder.decode(frame, frame.length, pcm, pcm.length));
        }
        decoder.close();
    }

    /**
     * A burst let go and pressed again at once: the new burst carries only its own frames, and its
     * one end flag comes when it is let go, though the mic's read of 20 ms was under way at the
     * first release.
     */
    @Test
    public void aBurstPressedAgainAtOnceEndsOnlyWhenLetGo() throws InterruptedException {
        // A mic that hands over 20 ms of voiced sound every 20 ms.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            double phase;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                long due = System.nanoTime() + size * 62_500L;
                for (int i = 0; i < size; i++) {
                    phase += 2 * Math.PI * 150 / 16000;
                    data[offset + i] = (short) (6000 * (Math.sin(phase) + Math.sin(2 * phase) / 2 + Math.sin(3 * phase) / 3));
                }
                for (long left; (left = due - System.nanoTime()) > 0; ) {
                    LockSupport.parkNanos(left);
                }
                return size;
            }
        });
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        BtRecordDataSource source = new BtRecordDataSource();
        source.setRecordParams((data, length, last) -> events.add(last ? "end" : "frame"));
        source.startRecord2(new BtRecordConfig(new BtScoRecorder(), MediaRecorder.AudioSource.MIC, 16000)
                .setBitrate(16000).setCodecType(2).setAudioProcess(true).setNoVoiceProcess(true));
        for (int i = 0; i < 500 && events.size() < 10; i++) {
            Thread.sleep(10);
        }
        source.stopRecord();
        for (int i = 0; i < 500 && !"Idle".equals(source.getCurrentState().getName()); i++) {
            Thread.sleep(1);
        }

        events.clear();
        source.startRecord2(new BtRecordConfig(new BtScoRecorder(), MediaRecorder.AudioSource.MIC, 16000)
                .setBitrate(16000).setCodecType(2).setAudioProcess(true).setNoVoiceProcess(true));
        for (int i = 0; i < 500 && events.size() < 25; i++) {
            Thread.sleep(10);
        }
        source.stopRecord();
        for (int i = 0; i < 500 && !events.contains("end"); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(100);
        assertEquals("end", events.get(events.size() - 1));
        assertEquals(events.toString(), 1, Collections.frequency(events, "end"));
        assertTrue(events.size() >= 25);
    }
}
