package com.melvabex.sdk.manager.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.KeyEvent;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.SdkConfig;
import com.melvabex.sdk.manager.VIMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import quanemex.event.EventBusManager;
import quanemex.session.KeyEventListener;
import quanemex.storage2.SettingsStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyAccesibilityServiceTest {

    @Test
    public void configuredPttKeySendsDownOnceAndUpOnTheKeyBus() {
        Application app = RuntimeEnvironment.getApplication();
        VIMService sdk = Robolectric.setupService(VIMService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VIMService.class), sdk.new LocalBinder());
        VIMManager.instance().init(app, new SdkConfig("app", "key"));
        shadowOf(Looper.getMainLooper()).idle();
        ((SettingsStore) VIMManager.instance().getConfig()).setCustomPttKeyCode(KeyEvent.KEYCODE_F1);
        List<KeyEventMessage> sent = new ArrayList<>();
        EventBusManager.getInstance().getObservable(KeyEventListener.KEY_EVENT_PREFIX, KeyEventMessage.class)
                .observeForever(sent::add);

        KeyAccesibilityService keys = Robolectric.setupService(KeyAccesibilityService.class);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F1);
        assertTrue(keys.onKeyEvent(down));
        // Auto-repeat downs of a held key and keys that are not configured reach the system.
        assertFalse(keys.onKeyEvent(KeyEvent.changeTimeRepeat(down, 1, 1)));
        assertFalse(keys.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F2)));
        assertTrue(keys.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F1)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, sent.size());
        assertEquals(KeyEventMessage.KeyAction.KEY_DOWN_PTT, sent.get(0).getKeyAction());
        assertEquals(KeyEventMessage.KeyAction.KEY_UP_PTT, sent.get(1).getKeyAction());
        assertEquals("APP_AccessibilityService", sent.get(0).getDeviceKey());
    }
}
