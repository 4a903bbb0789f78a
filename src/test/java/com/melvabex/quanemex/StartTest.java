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
import android.widget.EditText;
import android.widget.TextView;

import com.melvabex.quanemex.activity.main.FirstActivity;
import com.melvabex.quanemex.activity.main.LoginActivity;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.activity.main.RegisterActivity;
import com.melvabex.quanemex.activity.main.WelcomeActivity;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.manager.VIMService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.FileJobs;
import server.Server;

/**
 * The program's start: Robolectric starts the application from the manifest and FirstActivity, and
 * this follows a first run as a new user would (privacy dialog agreed to, the guide, the splash
 * countdown, the login screen). Each screen's visible texts are printed and a PNG of it is written
 * under target/screens/.
 *
 * <p>The app's servers are the replacement in stubs/server: the one running at the HTTP port of
 * the system property server.http (18080) when one is, else one started here. Then the run goes on
 * as the user would: with a new server or -Dstart.nick it registers start.phone (13800138000) with
 * start.nick and start.password (start123), typing the SMS code that the server printed (the one
 * started here, or -Dstart.code for a server run by itself: a run without it asks for the code and
 * stops), else it logs in with start.phone and start.password; either way it ends on the main
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<VIMService> sdk;
    private Server server;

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

    /** Idles the main thread until the condition holds (the SDK and the server work on threads of their own). */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), i < 600);
            Thread.sleep(50);
            idle();
        }
    }

    @After
    public void stopServer() throws IOException {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void firstRunReachesTheMainScreen() throws Exception {
        int port = Integer.getInteger("server.http", 18080);
        try (Socket running = new Socket(InetAddress.getLoopbackAddress(), port)) {
            System.out.println("== servers: the replacement running at 127.0.0.1:" + port);
        } catch (IOException none) {
            server = new Server();
            server.start(0, 0);
            port = server.httpPort();
            System.out.println("== servers: the replacement started here at 127.0.0.1:" + port);
        }
        LocalServer.useServer(port);
        LocalServer.useStore(server != null ? server.state.storePort : Integer.getInteger("server.store", 18082),
                server != null ? FileJobs.trustStore() : System.getProperty("server.trustStore", "target/object-store.p12"));
        LocalServer.roomForDatabases();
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

        String phone = System.getProperty("start.phone", "13800138000");
        String password = System.getProperty("start.password", "start123");
        login.findViewById(R.id.iv_privacy).performClick();
        Activity last = login;
        if (server != null || System.getProperty("start.nick") != null) {
            login.findViewById(R.id.tv_register).performClick();
            RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                    shadowOf(login).getNextStartedActivity()).setup().get();
            idle();
            View step1 = register.getFragmentList().get(0).requireView();
            ((EditText) step1.findViewById(R.id.et_input_phones)).setText(phone);
            String code = System.getProperty("start.code");
            if (code == null) {
                step1.findViewById(R.id.tv_get_register_vfcode).performClick();
                if (server == null) {
                    await(() -> ShadowToast.getTextOfLatestToast() != null);
                    show("register", register.getWindow().getDecorView());
                    System.out.println("== the server printed the SMS code: run again with -Dstart.code=CODE");
                    return;
                }
                await(() -> server.state.vercodes.containsKey("86 " + phone));
                code = server.state.vercodes.get("86 " + phone);
            }
            ((EditText) step1.findViewById(R.id.et_input_vfcode)).setText(code);
            show("register", register.getWindow().getDecorView());
            step1.findViewById(R.id.btn_login).performClick();
            View second = register.getFragmentList().get(1).requireView();
            ((EditText) second.findViewById(R.id.et_input_user_name)).setText(System.getProperty("start.nick", "Start"));
            ((EditText) second.findViewById(R.id.et_input_pwd)).setText(password);
            show("register2", register.getWindow().getDecorView());
            second.findViewById(R.id.btn_login).performClick();
            last = register;
        } else {
            ((EditText) login.findViewById(R.id.et_input_phones)).setText(phone);
            ((EditText) login.findViewById(R.id.et_input_pwd)).setText(password);
            login.findViewById(R.id.btn_login).performClick();
        }
        Activity from = last;
        await(from::isFinishing);
        Intent toMain = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        idle();
        show("main", main.getWindow().getDecorView());
        assertTrue(main.findViewById(R.id.main_view_pager).isShown());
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
