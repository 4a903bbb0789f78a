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
import com.melvabex.sdk.manager.VIMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

/**
 * The business (customer service and order) requests of the SDK (VIMManager.getBusiness(), the
 * ServiceSessionManager that VIMService creates) refuse a session key that is no business
 * session's with -125, before any server is asked. The phone is offline.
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

}
