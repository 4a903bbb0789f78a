package quanemex.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Focus arbitration between the playback and talk sources: a smaller priority wins, a demoted
 * holder must give focus back before the winner gets it, a weaker foreground request is refused
 * and a weaker background one waits.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaFocusManagerTest {
    private MediaFocusManager manager;
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    @Before
    public void setUp() {
        manager = new MediaFocusManager();
    }

    private FocusListener listener(String name) {
        return new FocusListener() {
            @Override
            public void onFocusGained() {
                events.add(name + " gain");
            }

            @Override
            public void onFocusLost() {
                events.add(name + " loss");
            }
        };
    }

    private String next() throws InterruptedException {
        return events.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void burstTakesFocusFromMessagePlaybackOnceItIsGivenBack() throws Exception {
        manager.playTone(19, listener("message"));
        assertEquals("message gain", next());

        manager.playTone(2, listener("burst"));
        assertEquals("message loss", next());
        assertNull(events.poll(300, TimeUnit.MILLISECONDS));
        assertEquals(2, manager.getToneSession(19).getFocusState());
        assertEquals(0, manager.getToneSession(2).getFocusState());

        manager.cancelTone(19);
        assertEquals("message loss", next());
        assertEquals("burst gain", next());
        assertEquals(1, manager.getToneSession(2).getFocusState());
    }

    @Test
    public void weakerRequestIsRefusedInForegroundAndWaitsInBackground() throws Exception {
        manager.playTone(2, listener("burst"));
        assertEquals("burst gain", next());

        manager.playTone(3, listener("ai"));
        assertEquals("ai loss", next());
        assertEquals(3, manager.getToneSession(3).getFocusState());

        manager.playTone(16, listener("ring"));
        assertNull(events.poll(300, TimeUnit.MILLISECONDS));
        assertEquals(0, manager.getToneSession(16).getFocusState());

        manager.cancelTone(2);
        assertEquals("burst loss", next());
        assertEquals("ring gain", next());
    }

    @Test
    public void unknownSourceIsIgnored() throws Exception {
        manager.playTone(99, listener("x"));
        manager.playTone(19, listener("message"));
        assertEquals("message gain", next());
        assertNull(manager.getToneSession(99));
        assertNull(events.poll(300, TimeUnit.MILLISECONDS));
    }
}
