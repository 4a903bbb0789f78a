package quanemex.burst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.media.MediaStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The talk state that the floating talk button and the session list show follows the SDK's media
 * status through a talk: talking in its session, then idle again.
 */
@RunWith(RobolectricTestRunner.class)
public class BurstStateManagerTest {

    private final BurstManagerTest.Sdk sdk = new BurstManagerTest.Sdk();

    @Before
    public void start() throws Exception {
        sdk.start();
    }

    @After
    public void stop() {
        sdk.stop();
    }

    @Test
    public void talkStateFollowsATalkAndItsEnd() throws Exception {
        String radio = SessionKeyBuilder.getSessionKey(7, 241);
        BurstStateManager state = BurstStateManager.getInstance();
        List<Integer> shown = new ArrayList<>();
        state.getBurstState().observeForever(status -> {
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(status)) {
                shown.add(status);
            }
        });
        sdk.idle();

        sdk.bursts().requestBurst(BurstConfig.create().setSessionKey(radio));
        assertTrue(sdk.until(state::isTalking));
        assertEquals(radio, state.getBurstSessionKey());
        assertFalse(state.isReceiving());

        sdk.bursts().releaseBurst(null);
        assertTrue(sdk.until(() -> !state.isTalking()));
        sdk.idle();
        assertFalse(radio.equals(state.getBurstSessionKey()));
        assertEquals(List.of(MediaStatus.STATUS_IDLE, MediaStatus.STATUS_BURST, MediaStatus.STATUS_IDLE), shown);
    }
}
