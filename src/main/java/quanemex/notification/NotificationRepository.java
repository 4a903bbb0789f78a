/*
 * Receives live notification events and syncs stored notifications. Each JSON payload is parsed
 * with NotificationParser, and the displayable ones are written through the user database's
 * systemNotificationDao. The constructor registers this object as the listener of the SDK's
 * notification handler, so events arrive through onHardwareEvent. loadNotifications pulls a batch
 * starting from a given time and reports the time to resume from. The ForegroundListener set
 * through setListener hears about every live notification that parses, whether stored or not.
 */
package quanemex.notification;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.system.SystemNotification;

import java.util.ArrayList;
import java.util.List;

import quanemex.database.AppSession;
import quanemex.database.DatabaseManager;
import quanemex.event2.HardwareEventListener;
import quanemex.event2.HardwareRequestListener;
import quanemex.manager.ForegroundListener;
import quanemex.manager.SessionManager;
import quanemex.proto.NotificationProto;
import quanemex.sdk.SdkFactory;
import quanemex.storage.Callback2;
import quanemex.storage.OperationResult;
import quanemex.util2.Logger2;

public class NotificationRepository extends AppSession implements SessionManager, HardwareEventListener {
    public final Logger2 logger = Logger2.getInstance();


    public final HardwareRequestListener notificationHandler;
    /**
     * May be null, in which case live notifications are only stored.
     */
    public ForegroundListener listener;

    public NotificationRepository() {
        notificationHandler = SdkFactory.getInstance().getNotificationHandler();
        notificationHandler.setListener(this);
    }

    /**
     * Looked up on each call, so writes go to whichever user database DatabaseManager currently
     * holds.
     */
    private UserDatabase getUserDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    @Override
    public void onHardwareEvent(NotificationProto.NtfNotification ntfNotification) {
        if (ntfNotification != null && ntfNotification.hasContent()) {
            String content = ntfNotification.getContent();
            logger.debug("onNotificationNotify# %s", content);
            if (!TextUtils.isEmpty(content)) {
                SystemNotification systemNotification = NotificationParser.parse2(content);
                if (systemNotification != null) {
                    // Only displayable notifications are inserted and given a database id. Others
                    // reach the listener with their id unset.
                    if (isDisplayable(systemNotification)) {
                        long id = getUserDatabase().systemNotificationDao().insertNotification(systemNotification);
                        systemNotification.setId(id);
                    }
                    // Copying the field into a local means the null check and the call use the
                    // same reference, even if setListener runs in between.
                    ForegroundListener listener = this.listener;
                    if (listener != null) {
                        listener.onSystemNotification(systemNotification);
                    }
                }
            }
        }
    }

    @Override
    public void loadNotifications(long time, Callback2<Long> cb) {
        // cb is invoked on success and on failure; a failed request carries the requested time.
        notificationHandler.requestServerTime(time, result -> {
            if (result.isSuccess()) {
                NotificationProto.RspSyncNotification notification = result.getData();
                // The resume point is the server's latest-updated time when present, otherwise the
                // requested time. For example, requesting from 1000 with latestUpdated 1500
                // reports 1500.
                long updateTime = time;
                if (notification.hasLatestUpdated()) {
                    updateTime = notification.getLatestUpdated();
                }
                int size = notification.getContentCount();
                int writeSize = 0;
                // Unparsable, transfer and type-0 entries are dropped before the batch insert.
                // With 3 entries of which one is a transfer, 2 rows are passed to the DAO.
                if (size > 0) {
                    List<SystemNotification> notifications = new ArrayList<>();
                    for (String content : notification.getContentList()) {
                        SystemNotification systemNotification = NotificationParser.parse2(content);
                        if (systemNotification != null && isDisplayable(systemNotification)) {
                            notifications.add(systemNotification);
                        }
                    }
                    List<Long> writeIds = getUserDatabase().systemNotificationDao().insertNotifications(notifications);
                    // A null id list counts as zero writes. writeSize is only logged and does not
                    // affect the callback.
                    if (writeIds != null) {
                        writeSize = writeIds.size();
                    }
                }
                logger.debug("getNotification#time:[%s -> %s], getSize: %s, writeSize: %s", time, updateTime, size, writeSize);
                if (cb != null) {
                    cb.onResult(new OperationResult<>(result, updateTime));
                }
            } else if (cb != null) {
                cb.onResult(new OperationResult<>(result, time));
            }
        });
    }

    @Override
    public void setListener(ForegroundListener notificationEventListener) {
        this.listener = notificationEventListener;
    }

    /**
     * A notification is stored and shown only when it is not a transfer and its type is non-zero.
     */
    public final boolean isDisplayable(@NonNull SystemNotification notification) {
        return !notification.isTransfer() && notification.getType() != 0;
    }
}
