/*
 * Intercepts hardware key events reaching an accessibility service and looks each key code up in
 * the SDK settings store. A match becomes a KeyEventMessage on the shared event bus, under a fixed
 * topic and tagged with this service's device key. Returning true from onKeyEvent consumes the key
 * so it goes no further. Keys with no settings, no mapping or a non-matching action return false
 * and pass through.
 */
package com.melvabex.sdk.manager.key;

import android.accessibilityservice.AccessibilityService;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.common.IEventBus;
import com.melvabex.sdk.manager.key.KeyEventMessage.KeyAction;

import quanemex.event.EventBusManager;
import quanemex.storage2.KeyEventEntity;
import quanemex.storage2.SettingsStore;
import quanemex.util2.Logger2;

public class KeyAccesibilityService extends AccessibilityService  {
    private final Logger2 logger = Logger2.getInstance();
    private final String KEY_DEVICE = "APP_AccessibilityService";

    private IEventBus getEventBus() {
        return EventBusManager.getInstance();
    }

    /**
     * Returns null when the SDK has no config yet, so onKeyEvent treats every key as unmapped and
     * lets it through.
     */
    private KeyEventEntity getKeyConfig(int keyCode) {
        SettingsStore config = (SettingsStore) VIMManager.instance().getConfig();
        if (config == null) {
            return null;
        }
        return config.getKeyEvent(keyCode);
    }

    private void sendKeyEvent(KeyAction keyEvent) {
        getEventBus().sendEvent("com.melvabex.quanemex.key.event", new KeyEventMessage(keyEvent, KEY_DEVICE));
    }

    /**
     * Only key filtering is used here, so window and content events are ignored.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
        logger.info("onInterrupt#=");
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        // A null event is not consumed.
        if (event == null) {return false;}
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        int repeatCount = event.getRepeatCount();
        KeyEventEntity keyEntity = getKeyConfig(keyCode);
        logger.info("onKeyEvent#keyCode: %s, action: %s, repeatCount: %s, event: %s", keyCode, action, repeatCount, keyEntity == null ? "null":keyEntity.getKeyEvent());
        if (keyEntity != null) {
            int keyEvent = keyEntity.getKeyEvent();
            int config_action = keyEntity.getKeyAction();
            int config_repeatCount = keyEntity.getRepeatCount();
            // Configured key event types: 1 PTT, 5 next, 6 previous, 7 pass, 8 rewind
            switch (keyEvent) {
                // For previous, next, rewind and pass, the configured action must equal the
                // event's action and the repeat count is ignored. For example, a stored action of
                // 1 (ACTION_UP) fires only on release, and the matching down event returns false.
                case 6:
                    if (config_action == action) {
                        sendKeyEvent(KeyAction.KEY_CLICK_PREV);
                        return true;
                    }
                    break;
                case 5:
                    if (config_action == action) {
                        sendKeyEvent(KeyAction.KEY_CLICK_NEXT);
                        return true;
                    }
                    break;
                case 8:
                    if (config_action == action) {
                        sendKeyEvent(KeyAction.KEY_CLICK_REWIND);
                        return true;
                    }
                    break;
                case 7:
                    if (config_action == action) {
                        sendKeyEvent(KeyAction.KEY_CLICK_PASS);
                        return true;
                    }
                    break;
                // A down event fires KEY_DOWN_PTT only when its repeat count equals the configured
                // one. With config 0, the first press fires and held-key auto-repeats fall to
                // break unconsumed. Any up event fires KEY_UP_PTT, whatever config_action says.
                case 1:
                    if (action == KeyEvent.ACTION_DOWN && config_repeatCount == repeatCount) {
                        sendKeyEvent(KeyAction.KEY_DOWN_PTT);
                        return true;
                    }else if (KeyEvent.ACTION_UP == action) {
                        sendKeyEvent(KeyAction.KEY_UP_PTT);
                        return true;
                    }
                    break;
            }
        }
        // Unknown event types and non-matching actions reach here along with unmapped keys, so the
        // system keeps handling them.
        return false;
    }
}
