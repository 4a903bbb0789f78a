package com.melvabex.quanemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.activity.chat.SessionActivity;
import com.melvabex.quanemex.activity.main.FirstActivity;
import com.melvabex.quanemex.activity.main.LoginActivity;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.activity.main.RegisterActivity;
import com.melvabex.quanemex.activity.main.WelcomeActivity;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.CreateGroupParam;
import com.melvabex.sdk.api.group.CreateGroupResult;
import com.melvabex.sdk.api.user.SearchUserResult;
import com.melvabex.sdk.manager.VIMService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.BooleanSupplier;

import quanemex.album.PhotoPickerActivity;
import server.FileJobs;
import server.PlayedAudio;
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
@Config(shadows = PlayedAudio.class)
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
        if (System.getProperty("start.to") != null) {
            talkTo(System.getProperty("start.to"));
        }
        if (System.getProperty("start.stay") != null) {
            stay(main, Integer.getInteger("start.stay"));
        }
    }

    /** Runs the app for the time, its main thread's clock moving on with the wall clock. */
    private void run(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            idle();
        }
    }

    /** Presses (down) or lets go of the chat screen's talk button. */
    private void touch(SessionActivity chat, int action) {
        chat.findViewById(R.id.rl_burst_send).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        idle();
    }

    private SessionActivity chat(long id, int type) {
        Intent intent = new Intent(app, SessionActivity.class).putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(id, type));
        SessionActivity chat = Robolectric.buildActivity(SessionActivity.class, intent).setup().get();
        idle();
        return chat;
    }

    /**
     * With -Dstart.to=PHONE: finds that user, opens the chat with him, sends him a text (start.text)
     * and a picture from the album, makes a group of the two whose burst mode asks for the talk
     * right, says the text there, and holds the group's talk button for three seconds while the mic
     * hears a tone.
     */
    private void talkTo(String phone) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAudioRecord.setSource(PlayedAudio.tone(true));
        LiveData<VIMResult<SearchUserResult>> search = VIMManager.instance().getUser().searchUser(phone);
        search.observeForever(found -> { });
        await(() -> search.getValue() != null);
        assertTrue("no user " + phone, search.getValue().isSuccess() && !search.getValue().getResult().getUserList().isEmpty());
        int to = search.getValue().getResult().getUserList().get(0).getUserId();
        System.out.println("== found " + phone + ": user " + to);

        SessionActivity chat = chat(to, 1);
        String text = System.getProperty("start.text", "hello");
        ((EditText) chat.findViewById(R.id.et_msg)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        chat.findViewById(R.id.iv_photo).performClick();
        idle();
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, album.intent).setup().get();
        File picture = new File(app.getFilesDir(), "start.png");
        Bitmap blue = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        shadowOf(chat).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        run(3000);
        show("chat", chat.getWindow().getDecorView());

        LiveData<VIMResult<CreateGroupResult>> created = VIMManager.instance().getGroup().createGroup(
                new CreateGroupParam(1, "Talk").setGroupMemberIds(Set.of(to)));
        created.observeForever(result -> { });
        await(() -> created.getValue() != null);
        long group = created.getValue().getResult().getGroupId();
        LiveData<VIMResult> burstMode = VIMManager.instance().getGroup().setGroupBurstType(group, 1);
        burstMode.observeForever(result -> { });
        await(() -> burstMode.getValue() != null);
        System.out.println("== group " + group + " with " + to + ", burst mode 1 (the talk right): " + burstMode.getValue().isSuccess());
        SessionActivity talk = chat(group, 2);
        ((EditText) talk.findViewById(R.id.et_msg)).setText(text);
        talk.findViewById(R.id.btn_send).performClick();
        run(3000);
        touch(talk, MotionEvent.ACTION_DOWN);
        run(3000);
        touch(talk, MotionEvent.ACTION_UP);
        System.out.println("== held the talk button three seconds; last toast: " + ShadowToast.getTextOfLatestToast());
        run(2000);
        show("group", talk.getWindow().getDecorView());
    }

    /**
     * With -Dstart.stay=SECONDS: stays logged in that long and, as a user would, opens the chat whose
     * row in the main screen's list shows unread messages, printing each message
     * that its screen shows, each burst that the app listens to and how many samples it played;
     * with -Dstart.talk it presses a group's talk button for a second while a burst of that group plays.
     */
    private void stay(MainActivity main, int seconds) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView sessions = main.findViewById(R.id.rlv_recent_chat);
        List<String> listening = new ArrayList<>();
        VIMManager.instance().getMedia().getMediaStatus().observeForever(status -> {
            if (status != null && status.isListen() && !listening.contains(status.getSessionKey())) {
                listening.add(status.getSessionKey());
                System.out.println("== listening to " + status.getUserName() + " in " + status.getSessionKey());
            }
        });
        ActivityController<SessionActivity> open = null;
        String key = null;
        Set<String> printed = new HashSet<>();
        String toast = ShadowToast.getTextOfLatestToast();
        int played = 0;
        int last = 0;
        int quiet = 0;
        long pressed = 0;
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; ) {
            run(200);
            Intent top = null;
            for (int i = 0; i < sessions.getChildCount() && top == null; i++) {
                View unread = sessions.getChildAt(i).findViewById(R.id.tv_unread_count);
                if (unread == null || !unread.isShown()) {
                    continue;
                }
                sessions.getChildAt(i).performClick();
                top = shadowOf(main).getNextStartedActivity();
                top = top != null && top.hasExtra("chat_session_key") ? top : null;
            }
            if (top != null && !top.getStringExtra("chat_session_key").equals(key)) {
                if (open != null) {
                    open.pause().stop().destroy();
                }
                open = Robolectric.buildActivity(SessionActivity.class, top).setup();
                key = top.getStringExtra("chat_session_key");
                System.out.println("== opened the chat " + key);
            }
            if (open != null) {
                RecyclerView list = open.get().findViewById(R.id.rlv_chat_message);
                for (int i = 0; i < list.getChildCount(); i++) {
                    String shown = shown(list.getChildAt(i));
                    if (shown != null && printed.add(key + " " + shown)) {
                        System.out.println("== " + key + " shows " + shown);
                    }
                }
                if (pressed == 0 && System.getProperty("start.talk") != null && listening.contains(key)
                        && SessionKeyBuilder.getSessionType(key) == 2) {
                    System.out.println("== pressing the talk button of " + key + " while it plays");
                    touch(open.get(), MotionEvent.ACTION_DOWN);
                    pressed = System.currentTimeMillis();
                } else if (pressed > 0 && pressed < System.currentTimeMillis() - 1000) {
                    touch(open.get(), MotionEvent.ACTION_UP);
                    pressed = -1;
                }
            }
            if (!Objects.equals(toast, ShadowToast.getTextOfLatestToast())) {
                toast = ShadowToast.getTextOfLatestToast();
                System.out.println("== toast: " + toast);
            }
            int now = PlayedAudio.samples().length;
            if (now != last) {
                last = now;
                quiet = 0;
            } else if (now > played && ++quiet > 3) {
                System.out.println("== played " + (now - played) + " samples");
                played = now;
            }
        }
    }

    /** What a chat item shows: a received text, a picture (its size and centre colour) or a voice message (its seconds). */
    private static String shown(View item) {
        TextView text = item.findViewById(R.id.tv_other_text_message);
        ImageView picture = item.findViewById(R.id.iv_chat_image_message);
        if (text != null && text.isShown()) {
            return "the text " + text.getText();
        } else if (picture != null && picture.isShown() && picture.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
            return "a picture " + bitmap.getWidth() + "x" + bitmap.getHeight() + " #"
                    + Integer.toHexString(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        } else if (item.findViewById(R.id.ctl_other_audio_message_controller) != null
                && item.findViewById(R.id.ctl_other_audio_message_controller).isShown()) {
            return "a voice message of " + ((TextView) item.findViewById(R.id.tv_other_audio_duration)).getText() + " s";
        }
        return null;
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
