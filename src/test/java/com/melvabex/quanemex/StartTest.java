package com.melvabex.quanemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvabex.quanemex.activity.main.FirstActivity;
import com.melvabex.quanemex.activity.main.LoginActivity;
import com.melvabex.quanemex.activity.main.WelcomeActivity;
import com.melvabex.sdk.manager.VIMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start: Robolectric starts the application from the manifest and FirstActivity, and
 * this follows a first run as a new user would (privacy dialog agreed to, the guide, the splash
 * countdown, the login screen). Each screen's visible texts are printed and a PNG of it is written
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<VIMService> sdk;

    /** Runs what the main thread has queued, and gives the SDK's service the commands the app sent it. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (VIMService.class.getName().equals(intent.getComponent().getClassName())) {
                sdk.withIntent(intent).startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstRunReachesLogin() throws IOException {
        // Android creates the SDK's service when the app starts and binds it, and hands its binder
        // to the connection; Robolectric leaves that to the test.
        sdk = Robolectric.buildService(VIMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VIMService.class), sdk.get().onBind(null));

        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", privacy);
        show("privacy", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.tv_agree).performClick();
        idle();

        Intent toGuide = shadowOf(first).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), toGuide.getComponent().getClassName());
        WelcomeActivity guide = Robolectric.buildActivity(WelcomeActivity.class, toGuide).setup().get();
        show("guide", guide.getWindow().getDecorView());
        guide.findViewById(R.id.tv_immediate_experience).performClick();
        assertTrue(guide.isFinishing());
        shadowOf(first).receiveResult(toGuide, Activity.RESULT_OK, new Intent());
        idle();

        show("splash", first.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        idle();

        Intent toLogin = shadowOf(first).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        idle();
        List<String> texts = show("login", login.getWindow().getDecorView());
        assertTrue(login.findViewById(R.id.tv_login).isShown());
        assertTrue(texts.toString(), texts.size() > 3);
    }

    /** Prints the texts shown under the view and writes its picture to target/screens/NAME.png. */
    private static List<String> show(String name, View root) throws IOException {
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
