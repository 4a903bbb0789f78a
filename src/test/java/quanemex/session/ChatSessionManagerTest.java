package quanemex.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.SdkConfig;
import com.melvabex.sdk.manager.VIMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import quanemex.burst.BurstManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatSessionManagerTest {

    @Test
    public void onlyTheDefaultTalkSessionIsOpen() {
        Application app = RuntimeEnvironment.getApplication();
        VIMService sdk = Robolectric.setupService(VIMService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VIMService.class), sdk.new LocalBinder());
        VIMManager.instance().init(app, new SdkConfig("app", "key"));
        shadowOf(Looper.getMainLooper()).idle();
        // The burst manager behind the SDK's session service holds the default talk session.
        SessionServiceImpl session = (SessionServiceImpl) VIMManager.instance().getSession();
        ((BurstManager) session.getBurstApi()).setDefaultSessionKey("1_5");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ChatSessionManager.getInstance().isSessionOpen("1_5"));
        assertFalse(ChatSessionManager.getInstance().isSessionOpen("2_5"));
        assertFalse(ChatSessionManager.getInstance().isSessionOpen(""));
    }
}
