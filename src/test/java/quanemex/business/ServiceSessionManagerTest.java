package quanemex.business;

import static com.melvabex.sdk.OfflineSdk.code;
import static org.junit.Assert.assertEquals;


import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.OfflineSdk;
import com.melvabex.sdk.VIMManager;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.business.IBusiness;
import com.melvabex.sdk.api.business.SearchStaffResult;
import com.melvabex.sdk.api.business.Staff;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.manager.VIMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import quanemex.database.DatabaseManager;

/**
 * The business (customer service and order) requests of the SDK (VIMManager.getBusiness(), the
 * ServiceSessionManager that VIMService creates) refuse a session key that is no business
 * session's with -125, before any server is asked. The phone is offline. Staff changes that the
 * service session store reports are kept as notices in the session's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceSessionManagerTest {

    private IBusiness business;

    @Before
    public void startSdk() {
        business = OfflineSdk.start().getBusiness();
    }

    @After
    public void releaseSdk() {
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
    }

    @Test
    public void requestsOnAKeyThatIsNoBusinessSessionAnswer125() {
        String chat = SessionKeyBuilder.getSessionKey(5, 1);
        String business8 = SessionKeyBuilder.getSessionKey(BusinessSessionHelper.getBusinessSessionId(2, 5), 8);
        // The order requests answer at once when there is no key.
        assertEquals(-125, code(business.acceptOrder("")));
        assertEquals(-125, code(business.closeOrder("")));
        assertEquals(-125, code(business.exitOrder("")));
        assertEquals(-125, code(business.customerGetOn("")));

        // The session requests answer through the main thread: for a key of another session type,
        // no key, or (inviting and removing staff) no staff.
        LiveData<VIMResult> accept = business.acceptSession(chat);
        LiveData<VIMResult> answer = business.answerSessionInvite("", 1);
        LiveData<VIMResult> reject = business.rejectSession(chat);
        LiveData<VIMResult> active = business.customerActiveSession(chat, "on my way");
        LiveData<VIMResult> invite = business.inviteSession(business8, Collections.emptySet(), "help");
        LiveData<VIMResult> remove = business.removeSessionStaff(business8, null);
        LiveData<VIMResult<SearchStaffResult>> search = business.searchSessionStaff(chat, 2, 1);
        OfflineSdk.idle();
        for (LiveData<VIMResult> result : Arrays.asList(accept, answer, reject, active, invite, remove)) {
            assertEquals(-125, code(result));
        }
        assertEquals(-125, code(search));
    }

    /** Room refuses the main thread; the staff callback comes on the worker that saved the sessions. */
    private static <T> T onWorker(Callable<T> task) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(task).get();
        } finally {
            worker.shutdown();
        }
    }

    /**
     * A business session whose staff changed to staff found in the local database gets a
     * member-change notice in its messages, naming them.
     */
    @Test
    public void staffChangeOfASessionIsStoredAsAMemberChangeMessage() throws Exception {
        DatabaseManager databases = DatabaseManager.getInstance();
        ShadowStatFs.registerStats(databases.getDatabaseDirectory(), 1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats(databases.getFilesDirectory(), 1 << 20, 1 << 20, 1 << 20);
        assertEquals(0, (int) onWorker(() -> databases.createUserDatabase(5)));
        try {
            long sessionId = BusinessSessionHelper.getBusinessSessionId(2, 5);
            User ann = new User();
            ann.setUserId(20);
            ann.setNick("Ann");
            Staff staff = new Staff();
            staff.setServiceId(2);
            staff.setStaffId(20);
            HashMap<String, List<Integer>> staffs = new HashMap<>();
            staffs.put(SessionKeyBuilder.getSessionKey(sessionId, 8), Collections.singletonList(20));

            List<VIMMessage> messages = onWorker(() -> {
                databases.getUserDatabase().userDao().insertUsers(ann);
                databases.getUserDatabase().staffDao().insertStaffs(Collections.singletonList(staff));
                ((ServiceSessionManager) business).onGroupNumbers(staffs);
                return databases.getUserDatabase().messageDao().getMessagesInRange(sessionId, 8, 0, Integer.MAX_VALUE);
            });

            assertEquals(1, messages.size());
            assertEquals(17, messages.get(0).getDisplayType());
            assertEquals(3, messages.get(0).getContentMessage().getMemberChangeMessage().getType());
            assertEquals("Ann", messages.get(0).getContentMessage().getMemberChangeMessage().getName());
        } finally {
            onWorker(() -> {
                databases.closeUserDatabase();
                return null;
            });
            OfflineSdk.idle();
        }
    }
}
