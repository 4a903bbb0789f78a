package quanemex.servicesession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static quanemex.message3.ServerPush.notification;
import static quanemex.message3.ServerPush.onWorker;

import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.business.ServiceNotify;
import com.melvabex.sdk.api.business.Staff;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;

import quanemex.database.AppContext;
import quanemex.database.DatabaseManager;
import quanemex.message3.ServerPush;
import quanemex.proto.CacheProto;
import quanemex.proto.ChatProto;
import quanemex.service.ServiceCallbacks;

/**
 * Customer service pushes (business service 10), parsed and routed to the service session
 * manager that the SDK registers at its start, are stored as service notifications and handed to
 * its listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceSessionManagerTest {

    @Before
    public void start() throws Exception {
        ServerPush.start(7);
    }

    @After
    public void stop() throws Exception {
        ServerPush.stop();
    }

    @Test
    public void answeredSessionInviteIsStoredAndReachesTheListener() throws Exception {
        ServiceNotify[] received = new ServiceNotify[1];
        AppContext.getInstance().getGroupApi().registerNotify(new ServiceCallbacks() {
            @Override
            public void onGroupNumbers(HashMap<String, List<Integer>> hashMap) {
            }

            @Override
            public void onServiceNotify(ServiceNotify serviceNotify) {
                received[0] = serviceNotify;
            }

            @Override
            public void onServiceStaff(Service service, Staff staff, String message) {
            }

            @Override
            public void onUserIds(List<String> userIds) {
            }

            @Override
            public void onUsersLoaded(List<String> users) {
            }
        });
        ServerPush.push(notification(10, CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_ANSWER_SESSION_INVITE.getCommandId())
                .setBusinessMessage(CacheProto.Settings2.newBuilder().setAnswerSessionInviteNtf(CacheProto.album.newBuilder()
                        .setSessionId(900L).setStatus(1)
                        .setStaff(CacheProto.Entry.newBuilder().setUser(ChatProto.UserInfo.newBuilder().setUserId(61))))
                        .build()));

        assertEquals(61, received[0].getStaffId());
        assertEquals(1, received[0].getAnswerInviteStatus());
        assertNotNull(onWorker(() -> DatabaseManager.getInstance().getMemoryDatabase().serviceNotifyDao().getById(received[0].getId())));
    }
}
