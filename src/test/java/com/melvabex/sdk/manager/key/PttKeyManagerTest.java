package com.melvabex.sdk.manager.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.imservice.receiver.PttButtonReceiver;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.media.MediaStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanemex.burst.Burst;
import quanemex.burst.BurstManagerTest;
import quanemex.event.EventBusManager;
import quanemex.session.KeyEventListener;

/**
 * A PTT key held and let go (here a headset key, whose receiver hands it to the SDK's key
 * manager) asks the burst manager for the talk right in the default session, and gives it back.
 */
@RunWith(RobolectricTestRunner.class)
public class PttKeyManagerTest {

    private final BurstManagerTest.Sdk sdk = new BurstManagerTest.Sdk();
    private final PttButtonReceiver receiver = new PttButtonReceiver();

    @Before
    public void start() throws Exception {
        sdk.start();
    }

    @After
    public void stop() {
        sdk.stop();
    }

    private void key(String status, String source) {
        receiver.onReceive(sdk.app, new Intent(PttButtonReceiver.ACTION_PTT).putExtra("status", status)
                .putExtra(PttButtonReceiver.EXTRA_SOURCE, source));
        sdk.idle();
    }

    /** A key that a vendor's broadcast maps to a click of PTT, as the key bus carries it. */
    private void click() {
        EventBusManager.getInstance().sendEvent(KeyEventListener.KEY_EVENT_PREFIX,
                new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PTT, "side key"));
        sdk.idle();
    }

    private MediaStatus media() {
        return VIMManager.instance().getMedia().getMediaStatus().getValue();
    }

    @Test
    public void pttKeyOfflineEndsInTheFailureToneAndReleaseStopsNothing() throws Exception {
        sdk.setDefault(SessionKeyBuilder.getSessionKey(5, 1));
        assertFalse(BurstManagerTest.Sdk.played("TONE_FAILED"));

        key(PttButtonReceiver.STATUS_DOWN, "headset");
        assertTrue(sdk.until(() -> BurstManagerTest.Sdk.played("TONE_FAILED")));
        assertNull(sdk.bursts().getCurrentBurst());
        assertTrue(media().isIdle());

        key(PttButtonReceiver.STATUS_UP, "headset");
        assertFalse(sdk.bursts().isBurst());
        assertTrue(media().isIdle());
    }

    /**
     * A cloudless default session talks while the key is held; the key's source sets the burst
     * source ("F2 PTT" keys 192, others 1); a click toggles the talk.
     */
    @Test
    public void heldKeyTalksInTheDefaultSessionAndAClickToggles() throws Exception {
        String radio = SessionKeyBuilder.getSessionKey(7, 241);
        sdk.setDefault(radio);

        key(PttButtonReceiver.STATUS_DOWN, "F2 PTT");
        Burst talk = sdk.bursts().getCurrentBurst();
        assertEquals(radio, talk.getSessionKey());
        assertEquals(192, talk.getBurstType());
        key(PttButtonReceiver.STATUS_UP, "F2 PTT");
        assertFalse(talk.isActive());
        assertTrue(sdk.until(talk::isIdle));

        click();
        Burst clicked = sdk.bursts().getCurrentBurst();
        assertTrue(clicked.isActive());
        assertEquals(1, clicked.getBurstType());
        click();
        assertFalse(clicked.isActive());
    }
}
