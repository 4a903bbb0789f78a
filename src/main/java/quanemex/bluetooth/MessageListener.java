/*
 * Callback that PttSender invokes with its message after each packet update.
 */
package quanemex.bluetooth;

import quanemex.message4.Message2;

public interface MessageListener {
    void onMessage(Message2 message);
}
