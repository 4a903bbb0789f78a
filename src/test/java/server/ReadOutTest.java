package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Looper;

import com.melvabex.sdk.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import quanemex.util2.CommonUtils;

/**
 * A received text read out as the app's settings say: the app asks the replacement's speech
 * stand-in for the text's voice, fetches the file it names and plays it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReadOutTest.PlayedAudio.class)
public class ReadOutTest {

    /** The player's output: the samples that the app writes to its audio tracks. */
    @Implements(AudioTrack.class)
    public static class PlayedAudio extends ShadowAudioTrack {
        static final List<Short> samples = new CopyOnWriteArrayList<>();
        static int rate;
        @RealObject
        private AudioTrack track;

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            rate = track.getSampleRate();
            for (int i = offset; i < offset + size; i++) {
                samples.add(data[i]);
            }
            return size;
        }
    }

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    /** The signal's power at the frequency (Hz). */
    private static double power(short[] pcm, double frequency, int rate) {
        double re = 0;
        double im = 0;
        for (int i = 0; i < pcm.length; i++) {
            re += pcm[i] * Math.cos(2 * Math.PI * frequency * i / rate);
            im += pcm[i] * Math.sin(2 * Math.PI * frequency * i / rate);
        }
        return re * re + im * im;
    }

    @Test
    public void aReceivedTextIsSynthesisedFetchedAndPlayed() throws Exception {
        server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1"));
        int bob = server.state.addUser("13900001111", "86", "Bob", CommonUtils.md5("bobpass1")).info.getUserId();
        LocalServer.logIn("13900001111", "bobpass1");
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            peer.sendText(bob, "hhhh");
        }
        // 4 characters of 100 ms: 19200 samples at 48 kHz; the main thread's clock goes on as it plays
        LocalServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return PlayedAudio.samples.size() >= 19200;
        });
        assertEquals(1, server.state.rawFiles.size());
        short[] pcm = new short[PlayedAudio.samples.size()];
        for (int i = 0; i < pcm.length; i++) {
            pcm[i] = PlayedAudio.samples.get(i);
        }
        // "h" is the stand-in's 400 Hz tone
        assertTrue(power(pcm, 400, PlayedAudio.rate) > 20 * power(pcm, 1000, PlayedAudio.rate));
    }
}
