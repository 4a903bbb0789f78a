/*
 * Declares a callback for key events and a shared event-prefix string.
 */
package quanemex.session;

import com.melvabex.sdk.manager.key.KeyEventMessage;

public interface KeyEventListener {
    String KEY_EVENT_PREFIX = "com.melvabex.quanemex.key.event";

    void onKeyEvent(KeyEventMessage keyEvent);
}
