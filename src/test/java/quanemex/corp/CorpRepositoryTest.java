package quanemex.corp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.SdkConfig;
import com.melvabex.sdk.api.enterprise.BroadcastTts;
import com.melvabex.sdk.api.enterprise.FencePosition;
import com.melvabex.sdk.api.enterprise.IEnterprise;
import com.melvabex.sdk.manager.VIMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import quanemex.database.DatabaseManager;
import quanemex.database.SessionConfigManager;

/**
 * The enterprise requests of the SDK (VIMManager.getEnterprise(), the CorpRepository that
 * VIMService creates) answer a request that lacks what it needs with an error code, before any
 * server is asked. The phone is offline.
 */
@RunWith(RobolectricTestRunner.class)
public class CorpRepositoryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<VIMService> sdk;
    private IEnterprise corp;

    @Before
    public void startSdk() {
        // The SDK entry and its databases are kept in statics between test classes.
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SessionConfigManager.class, "instance", null);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        sdk = Robolectric.buildService(VIMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VIMService.class), sdk.get().onBind(null));
        VIMManager.instance().init(app, new SdkConfig("appId", "appKey"));
        idle();
        corp = VIMManager.instance().getEnterprise();
    }

    @After
    public void releaseSdk() {
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
    }

    private static int code(LiveData<? extends VIMResult> result) {
        return result.getValue().getResultCode();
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
        idle();
        assertEquals(-125, code(corp.syncOnlineEmployee(ids(0))));
        assertEquals(-125, code(corp.syncOnlineEmployee(ids(501))));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && VIMService.class.getName().equals(intent.getComponent().getClassName())) {
                sdk.withIntent(intent).startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
