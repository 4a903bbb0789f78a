package quanemex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static quanemex.message3.ServerPush.notification;
import static quanemex.message3.ServerPush.onWorker;

import com.melvabex.sdk.api.system.ISystemData;
import com.melvabex.sdk.api.system.SystemNotification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import quanemex.database.DatabaseManager;
import quanemex.message3.ServerPush;
import quanemex.proto.NotificationProto;

/**
 * System notifications pushed by the server (service 6, command 0), read by SystemMessageReader
 * and routed to the notification repository that the SDK registers at its start, are stored in
 * the user's database for the notification screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationRepositoryTest {

    @Before
    public void start() throws Exception {
        ServerPush.start(7);
    }

    @After
    public void stop() throws Exception {
        ServerPush.stop();
    }

    private static void push(String content) throws Exception {
        ServerPush.push(notification(6, 0).setSystemMessage(NotificationProto.Notification2.newBuilder()
                .setNtfNotification(NotificationProto.NtfNotification.newBuilder().setContent(content)).build()));
    }

    private static SystemNotification stored(long notificationId, int type, long createdTime) throws Exception {
        return onWorker(() -> DatabaseManager.getInstance().getUserDatabase().systemNotificationDao()
                .findByKey(notificationId, type, createdTime));
    }

    @Test
    public void pushedNotificationIsStoredUnread() throws Exception {
        push("{\"msg_id\":11,\"timestamp\":1700000000,\"msg_type\":\"corp-group-change\",\"content\":\"g1\"}");

        SystemNotification notification = stored(11, ISystemData.TYPE_CORP_GROUP_CHANGED, 1700000000L);
        assertNotNull(notification);
        assertEquals(1, notification.getReadStatus());
    }

    /** Transfers and notifications of unknown type are not kept for the notification screen. */
    @Test
    public void transferAndUnknownTypeAreNotStored() throws Exception {
        push("{\"msg_id\":12,\"timestamp\":5,\"msg_type\":\"corp-group-change\",\"content\":{},\"transfer\":true}");
        push("{\"msg_id\":13,\"timestamp\":6,\"msg_type\":\"no-such-type\",\"content\":{}}");

        assertNull(stored(12, ISystemData.TYPE_CORP_GROUP_CHANGED, 5));
        assertNull(stored(13, ISystemData.TYPE_UNKNOWN, 6));
    }
}
