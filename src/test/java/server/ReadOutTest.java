package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvabex.sdk.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import quanemex.util2.CommonUtils;

/**
 * A received text read out as the app's settings say: the app asks the replacement's speech
 * stand-in for the text's voice, fetches the file it names and plays it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayedAudio.class)
public class ReadOutTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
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
            return PlayedAudio.samples().length >= 19200;
        });
        assertEquals(1, server.state.rawFiles.size());
        short[] pcm = PlayedAudio.samples();
        // "h" is the stand-in's 400 Hz tone
        assertTrue(PlayedAudio.power(pcm, 400, PlayedAudio.rate()) > 20 * PlayedAudio.power(pcm, 1000, PlayedAudio.rate()));
    }
}
