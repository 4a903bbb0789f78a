package com.melvabex.quanemex.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;

import androidx.fragment.app.FragmentActivity;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.OfflineSdk;
import com.melvabex.sdk.VIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * The push-to-talk button's session listener: a press holds a wake lock for the burst, and lifting
 * the finger (or the view leaving the window) releases the burst and the wake lock.
 */
@RunWith(RobolectricTestRunner.class)
public class PttViewTest {

    @Test
    public void liftingTheFingerFreesTheWakeLockEvenWhenTheBurstReleaseFails() {
        OfflineSdk.start();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PttView.PttSessionListener ptt = new PttView(screen).new PttSessionListener(screen,
                SessionKeyBuilder.getSessionKey(2, 1));
        ptt.acquireWakeLock();
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        // The app's exit releases the SDK, which then has no session to release the burst on.
        VIMManager.instance().release();

        ptt.onPttRelease();

        assertFalse(wakeLock.isHeld());
    }
}
