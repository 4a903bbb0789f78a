package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.melvabex.quanemex.activity.contact.GroupInfoActivity;
import com.melvabex.sdk.manager.VIMService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the scanner does with a decoded code: the app's own group card opens that group, and text
 * that is no app code is shown as it was read. Either way the scanner closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MlkitScanActivityTest {

    @Before
    public void bindSdk() {
        // The app binds the SDK's service at start; Robolectric leaves handing its binder to the test.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VIMService.class),
                Robolectric.buildService(VIMService.class).create().get().onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private MlkitScanActivity open() {
        MlkitScanActivity activity = Robolectric.buildActivity(MlkitScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void groupCodeOpensTheGroup() {
        MlkitScanActivity activity = open();

        activity.onScanResult("http://qrapp.example/share/home?type=group&id=42");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2_42", next.getStringExtra("chat_session_key"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherTextIsShownAsRead() {
        MlkitScanActivity activity = open();

        activity.onScanResult("table 7");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DefaultTextActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("table 7"));
        assertTrue(activity.isFinishing());
    }
}
