package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.melvabex.quanemex.R;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.manager.VIMService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The two registration steps on RegisterActivity, with the app and its SDK service started as
 * Android would start them: the phone step moves on only with a code, and the second step starts
 * no registration for a password that breaks the password rule.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<VIMService> sdk;

    @After
    public void resetSdkEntry() throws Exception {
        // The SDK entry is kept in a static between test classes.
        Field sdkEntry = VIMManager.class.getDeclaredField("instance");
        sdkEntry.setAccessible(true);
        sdkEntry.set(null, null);
    }

    @Test
    public void phoneStepNeedsCodeAndWeakPasswordStartsNoRegistration() throws Exception {
        resetSdkEntry();
        sdk = Robolectric.buildService(VIMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VIMService.class), sdk.get().onBind(null));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        idle();
        ViewPager pager = register.findViewById(R.id.view_pager_login);
        View first = register.getFragmentList().get(0).requireView();
        View second = register.getFragmentList().get(1).requireView();

        ((EditText) first.findViewById(R.id.et_input_phones)).setText("13812345678");
        first.findViewById(R.id.btn_login).performClick();
        assertEquals(app.getString(R.string.tv_input_recive_sms), ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());

        ((EditText) first.findViewById(R.id.et_input_vfcode)).setText("1234");
        first.findViewById(R.id.btn_login).performClick();
        assertEquals(1, pager.getCurrentItem());

        ((EditText) second.findViewById(R.id.et_input_user_name)).setText("newuser");
        ((EditText) second.findViewById(R.id.et_input_pwd)).setText("lettersonly");
        second.findViewById(R.id.btn_login).performClick();
        idle();
        assertEquals(app.getString(R.string.tv_set_new_pwd_hint), ShadowToast.getTextOfLatestToast());
        // The loading dialog shows only once a registration is sent.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Runs what the main thread has queued, and gives the SDK's service the commands sent to it. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (VIMService.class.getName().equals(intent.getComponent().getClassName())) {
                sdk.withIntent(intent).startCommand(0, 1);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
