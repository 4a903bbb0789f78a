package quanemex.corp;

import static com.melvabex.sdk.OfflineSdk.code;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.melvabex.sdk.OfflineSdk;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.enterprise.BroadcastTts;
import com.melvabex.sdk.api.enterprise.FencePosition;
import com.melvabex.sdk.api.enterprise.IEnterprise;
import com.melvabex.sdk.manager.VIMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The enterprise requests of the SDK (VIMManager.getEnterprise(), the CorpRepository that
 * VIMService creates) answer a request that lacks what it needs with an error code, before any
 * server is asked. The phone is offline.
 */
@RunWith(RobolectricTestRunner.class)
public class CorpRepositoryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private IEnterprise corp;

    @Before
    public void startSdk() {
        corp = OfflineSdk.start().getEnterprise();
    }

    @After
    public void releaseSdk() {
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
    }

    private static Set<Long> ids(int count) {
        Set<Long> ids = new HashSet<>();
        for (long id = 1; id <= count; id++) {
            ids.add(id);
        }
        return ids;
    }

    @Test
    public void requestsMissingWhatTheyNeedAnswer125() {
        assertEquals(-125, code(corp.loginByAccount("", "secret", false)));
        assertEquals(-125, code(corp.resetPassword("86", "13800138000", "", "new1")));
        assertEquals(-125, code(corp.createGroup(1, "", null, null)));
        assertEquals(-125, code(corp.addMember(3, ids(0))));
        // A change with neither name, avatar nor intro.
        assertEquals(-125, code(corp.changeGroup(3, "", "", null)));
        assertEquals(-125, code(corp.createTextBroadcast("news", new BroadcastTts(""), ids(2))));
        assertEquals(-125, code(corp.createSpeechBroadcast("news", "", ids(2))));
        // A fence needs three corners.
        assertEquals(-125, code(corp.createFence("yard", Arrays.asList(new FencePosition(), new FencePosition()))));
        assertEquals(-125, code(corp.createAccount(0)));
        assertEquals(-125, code(corp.uploadFile(app.getFilesDir() + "/missing.png")));
    }

    @Test
    public void onlineEmployeesAreAskedForOnlyInAChosenCorpAndForOneTo500Ids() {
        assertEquals(-126, code(corp.syncOnlineEmployee(ids(1))));
        assertEquals(-125, code(corp.chooseWorkCorp("")));
        assertEquals(-126, code(corp.syncOnlineEmployee(ids(1))));

        assertEquals(0, code(corp.chooseWorkCorp("C100")));
        OfflineSdk.idle();
        assertEquals(-125, code(corp.syncOnlineEmployee(ids(0))));
        assertEquals(-125, code(corp.syncOnlineEmployee(ids(501))));
    }

}
