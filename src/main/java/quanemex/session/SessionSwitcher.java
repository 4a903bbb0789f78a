/*
 * Reads session positions by burst flag and posts reset, next and previous events.
 */
package quanemex.session;

import java.util.List;

import quanemex.message4.SessionMessagePosition;

public interface SessionSwitcher {

    List<SessionMessagePosition> getFilteredSessions(final boolean burst);

    void sendResetEvent();

    void sendNextEvent();

    void sendPrevEvent();

}
