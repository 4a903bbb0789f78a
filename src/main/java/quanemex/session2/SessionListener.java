/*
 * Callbacks that receive a Message2 when it is received or sent.
 */
package quanemex.session2;

import quanemex.message4.Message2;

public interface SessionListener {

    void onMessageReceived(Message2 message2);

    void onMessageSent(Message2 message2);
}
