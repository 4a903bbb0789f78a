package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.contact.GroupInfoActivity;
import com.melvabex.quanemex.activity.scanner.ZxingQRCodeGenerator;
import com.melvabex.sdk.manager.VIMService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import quanemex.album.PhotoPickerActivity;

/**
 * What the scanner does with a decoded code: the app's own group card opens that group, and text
 * that is no app code is shown as it was read. Either way the scanner closes. A code is read from
 * the camera or from a picture picked in the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    public void groupCodeInAPickedPictureOpensTheGroup() throws Exception {
        MlkitScanActivity activity = open();
        File picture = new File(activity.getFilesDir(), "code.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            ZxingQRCodeGenerator.generateQRCode("http://qrapp.example/share/home?type=group&id=42", 400)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.tvPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The album hands on to the platform's picker, whose pick comes back to the scanner.
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, album.intent).setup().get();
        Intent platform = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(platform, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(activity).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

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
