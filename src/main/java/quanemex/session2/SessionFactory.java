/*
 * Builds a Session from a Message2 by copying its id and type, deriving the key from them,
 * applying fixed defaults and seeding times and latest message from it. bindSession refreshes an
 * existing session with the service's current time and the new message.
 */
package quanemex.session2;

import com.melvabex.common.SessionKeyBuilder;

import quanemex.database.AppContext;
import quanemex.message4.Message2;
import quanemex.message4.Session;

public class SessionFactory {

    public static final int SESSION_LIMIT = 256;

    public static int resolveSessionType(long sessionId, int sessionType, int userId) {
        return 1;
    }

    public static Session createSession(Message2 message) {
        Session session = new Session();
        session.setSessionId(message.getSessionId());
        session.setSessionType(message.getSessionType());
        // The key is read back from the session, so id and type must be set first.
        session.setSessionKey(SessionKeyBuilder.getSessionKey(session.getSessionId(), session.getSessionType()));
        session.setDropMessageId(0);
        session.setStatus(1);
        session.setOnTop(false);
        session.setDefaultBurst(false);
        session.setBindDeviceKey("");
        session.setCustomBurst(false);
        session.setCreateTime(message.getCreatedTime());
        session.updateUpdateTimeIfNewer(message.getCreatedTime());
        session.updateLatestMessage(message);
        session.setLatestSyncTime(0L);
        return session;
    }

    public static Session bindSession(Session session, Message2 message){
        // Passes the app time service's current time, not the message's creation time as
        // createSession does.
        session.updateUpdateTimeIfNewer(AppContext.getInstance().getTimeService().currentTime());
        session.updateLatestMessage(message);
        return session;
    }
}
