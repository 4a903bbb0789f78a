/*
 * Receives media-button broadcasts and turns the release of the headset-hook or play/pause key
 * into a KEY_CLICK_PTT message. The message goes on the same key event topic, tagged with a fixed
 * device string that differs from the accessibility service's. Other keys, other actions and other
 * intents produce nothing.
 */
package com.melvabex.sdk.manager.key;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.melvabex.sdk.api.common.IEventBus;
import com.melvabex.sdk.manager.key.KeyEventMessage.KeyAction;

import quanemex.event.EventBusManager;
import quanemex.util2.Logger2;

public class MediaKeyReceiver extends BroadcastReceiver {
    public final String deviceKey = "~#@&MediaKey&@#~";
    public final Logger2 logger = Logger2.getInstance();
    public final IEventBus getEventBus() {
        return EventBusManager.getInstance();
    }
    public final void sendKeyEvent(KeyAction keyEvent) {
        getEventBus().sendEvent("com.melvabex.quanemex.key.event", new KeyEventMessage(keyEvent, deviceKey));
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored without logging.
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event != null) {
                int action = event.getAction();
                int keyCode = event.getKeyCode();
                logger.info("onReceive#ACTION_MEDIA_BUTTON#keyAction:%s, keyCode:%s", action, keyCode);
                // Every other key code is logged above and then dropped.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        // Only the release fires, so a press-and-release yields one click rather
                        // than two.
                        if (KeyEvent.ACTION_UP == action) {
                            sendKeyEvent(KeyAction.KEY_CLICK_PTT);
                        }
                        break;
                }
            }else {
                logger.warn("onReceive#ACTION_MEDIA_BUTTON#keyEvent == null!");
            }
        }
    }
}
