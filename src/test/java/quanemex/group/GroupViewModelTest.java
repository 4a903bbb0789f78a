package quanemex.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.melvabex.sdk.api.group.IGroup;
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

import quanemex.database.DatabaseManager;
import quanemex.database.SessionConfigManager;

/**
 * The group settings of the SDK (VIMManager.getGroup(), the GroupViewModel that VIMService
 * creates) take only the values that the server knows and answer others with -125, before any
 * server is asked. The phone is offline.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<VIMService> sdk;
    private IGroup group;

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
        group = VIMManager.instance().getGroup();
    }

    @After
    public void releaseSdk() {
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
    }

    private static int code(LiveData<? extends VIMResult> result) {
        return result.getValue().getResultCode();
    }

    @Test
    public void burstSettingsOutsideTheirValuesAnswer125() throws InterruptedException {
        // Burst types 0, 1 and 2; member priorities 0, 4 and 8.
        assertEquals(-125, code(group.setGroupBurstType(9, 3)));
        assertEquals(-125, code(group.setGroupBurstType(9, -1)));
        assertEquals(-125, code(group.setGroupMemberBurstPriority(9, 7, 5)));
        assertEquals(-125, code(group.setGroupMemberBurstPriority(9, 7, 1)));

        // An accepted value goes on to the server, which the offline phone cannot reach (-101).
        LiveData<VIMResult> sent = group.setGroupBurstType(9, 2);
        for (int i = 0; i < 250 && sent.getValue() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(sent.getValue());
        assertEquals(-101, code(sent));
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
