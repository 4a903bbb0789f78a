package quanemex.manager;

import quanemex.storage.Callback2;

/**
 * The system notification side of the SDK: fetches the notifications stored on the server since a
 * time and hands each pushed notification to the listener in the foreground.
 */
public interface SessionManager {

    /**
     * Stores the notifications newer than time and reports the time to sync from next.
     */
    void loadNotifications(long time, Callback2<Long> cb);

    void setListener(ForegroundListener notificationEventListener);
}
