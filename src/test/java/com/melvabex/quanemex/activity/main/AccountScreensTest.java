package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.contact.CreateGroupActivity;
import com.melvabex.quanemex.utils.CommonUtil;
import com.melvabex.quanemex.utils.NotificationUtils;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.BtEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import quanemex.bt.headset.BtHeadsetManager;
import quanemex.login.LoginServer;

import quanemex.prefs.FeatureSwitch;
import quanemex.util2.CommonUtils;
import server.Server;
import server.State;

/**
 * The account screens as a user works them, against the replacement of the app's servers
 * (stubs/server) started in this JVM: register, log in by phone or account, a wrong password,
 * find password, log out, and the next start's automatic login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private Server server;
    private State.User ann;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1"));
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    private LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LocalServer.idle();
        login.findViewById(R.id.iv_privacy).performClick();
        return login;
    }

    private LoginActivity phoneLogin(String phone, String password) {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_input_phones)).setText(phone);
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Waits for the screen to close on MainActivity, opens that and checks that it shows. */
    private MainActivity mainOpensFrom(Activity screen) throws InterruptedException {
        LocalServer.await(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        LocalServer.idle();
        assertTrue(main.findViewById(R.id.main_view_pager).isShown());
        return main;
    }

    @Test
    public void registerThenLogInToTheMainScreen() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        LocalServer.idle();
        View first = register.getFragmentList().get(0).requireView();
        View second = register.getFragmentList().get(1).requireView();
        ((EditText) first.findViewById(R.id.et_input_phones)).setText("13900001111");
        first.findViewById(R.id.tv_get_register_vfcode).performClick();
        // The user types the code that the server printed where it would send an SMS.
        LocalServer.await(() -> server.state.vercodes.containsKey("86 13900001111"));
        ((EditText) first.findViewById(R.id.et_input_vfcode)).setText(server.state.vercodes.get("86 13900001111"));
        first.findViewById(R.id.btn_login).performClick();
        ((EditText) second.findViewById(R.id.et_input_user_name)).setText("Bob");
        ((EditText) second.findViewById(R.id.et_input_pwd)).setText("bobpass1");
        second.findViewById(R.id.btn_login).performClick();

        mainOpensFrom(register);
        State.User bob = server.state.findUser("13900001111", "86");
        assertEquals("Bob", bob.info.getNick());
        assertTrue(server.state.online.get(bob.info.getUserId()).size() == 1);
    }

    @Test
    public void phoneLoginOpensTheMainScreen() throws Exception {
        mainOpensFrom(phoneLogin("13812345678", "secret1"));
        assertEquals(1, server.state.online.get(ann.info.getUserId()).size());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = phoneLogin("13812345678", "wrong12");
        LocalServer.await(() -> ShadowToast.getTextOfLatestToast() != null);

        String refused = RuntimeEnvironment.getApplication().getString(R.string.tv_service_result_login_account_or_passwd_error);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(refused));
        assertTrue(!login.isFinishing() && !server.state.online.containsKey(ann.info.getUserId()));
    }

    @Test
    public void accountLoginOpensTheMainScreen() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_account_or_account_login).performClick();
        LocalServer.idle();
        View account = login.getSupportFragmentManager().findFragmentByTag("account_login").requireView();
        ((EditText) account.findViewById(R.id.et_input_account)).setText(ann.info.getNumber());
        ((EditText) account.findViewById(R.id.et_input_pwd)).setText("secret1");
        account.findViewById(R.id.btn_login).performClick();

        mainOpensFrom(login);
    }

    @Test
    public void findPasswordSetsANewOneAndLogsIn() throws Exception {
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        ((EditText) find.findViewById(R.id.et_input_phones)).setText("13812345678");
        find.findViewById(R.id.btn_commit).performClick();
        Intent toReset = shadowOf(find).getNextStartedActivity();
        ForgetPasswordActivity reset = Robolectric.buildActivity(ForgetPasswordActivity.class, toReset).setup().get();
        LocalServer.idle();
        reset.findViewById(R.id.tv_get_vfcode).performClick();
        LocalServer.await(() -> server.state.vercodes.containsKey("86 13812345678"));
        ((EditText) reset.findViewById(R.id.et_input_vfcode)).setText(server.state.vercodes.get("86 13812345678"));
        ((EditText) reset.findViewById(R.id.et_input_new_pwd)).setText("newpass2");
        ((EditText) reset.findViewById(R.id.et_input_same_pwd)).setText("newpass2");
        reset.findViewById(R.id.btn_commit).performClick();

        mainOpensFrom(reset);
        assertEquals(CommonUtils.md5("newpass2"), ann.password);
    }

    @Test
    public void logOutReturnsToTheLoginScreen() throws Exception {
        mainOpensFrom(phoneLogin("13812345678", "secret1"));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        LocalServer.idle();
        settings.findViewById(R.id.btn_quit_app).performClick();
        LocalServer.idle();
        TextView logOut = ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit_current_account);
        TextView closeApp = ShadowDialog.getLatestDialog().findViewById(R.id.tv_close_app);
        assertEquals(settings.getString(R.string.tv_exit_current_account), logOut.getText().toString());
        assertEquals(settings.getString(R.string.tv_close_app), closeApp.getText().toString());
        assertTrue(logOut.isShown() && logOut.getHeight() > 0 && closeApp.isShown() && closeApp.getHeight() > 0);
        logOut.performClick();

        LocalServer.await(() -> {
            Intent next = shadowOf(settings).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(server.state.online.get(ann.info.getUserId()).isEmpty());
    }

    @Test
    public void nextStartLogsInByItself() throws Exception {
        mainOpensFrom(phoneLogin("13812345678", "secret1"));
        // The first run's splash stored the version that it showed the privacy dialog for.
        FeatureSwitch.getInstance().putInt(FeatureSwitch.FeatureKey.VERSIONCODE, CommonUtil.getVersionCode(RuntimeEnvironment.getApplication()));

        LocalServer.startApp();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // the first run's SDK stays online beside it
        LocalServer.await(() -> server.state.online.get(ann.info.getUserId()).size() == 2);
        // the splash counts down before it moves on
        LocalServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return first.isFinishing();
        });

        Intent next = shadowOf(first).getNextStartedActivity();
        assertNotEquals(null, next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The phone's headset profile telling of a classic hand mic's link. */
    private static void headsetState(BluetoothDevice device, int state) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothProfile.EXTRA_STATE, state));
        LocalServer.idle();
    }

    @Test
    public void classicHandMicComingAndGoingLeavesTheLogin() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        mainOpensFrom(phoneLogin("13812345678", "secret1"));
        BluetoothDevice mic = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        shadowOf(mic).setName("VL-100A");
        BtHeadsetManager headsets = (BtHeadsetManager) VIMManager.instance().getBluetooth();
        AtomicBoolean gone = new AtomicBoolean();
        headsets.getBtEventObservable().observeForever(event -> gone.set(event == BtEvent.BT_DEV_DISCONNECTED));

        headsetState(mic, BluetoothProfile.STATE_CONNECTING);
        LocalServer.await(() -> headsets.findDevice(mic.getAddress()) != null && headsets.findDevice(mic.getAddress()).isInited());
        headsetState(mic, BluetoothProfile.STATE_DISCONNECTED);
        LocalServer.await(gone::get);
        // the login machine has handled all that was sent to it before
        AtomicBoolean handled = new AtomicBoolean();
        ((LoginServer) headsets.getService().loginController.session).getHandler().post(() -> handled.set(true));
        LocalServer.await(handled::get);

        assertTrue(headsets.getService().isLoggedIn());
        assertEquals(1, server.state.online.get(ann.info.getUserId()).size());
    }

    /** An announcement made on the server's console raises a notification in the words of its row in the system notices list. */
    @Test
    public void anAnnouncementsNotificationShowsItsWords() throws Exception {
        LocalServer.logIn("13812345678", "secret1");
        server.command("announce Maintenance Tonight from ten");

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        LocalServer.await(() -> shadowOf(notifications).getNotification(NotificationUtils.ID_SYSTEM_NOTICE) != null);
        Notification shown = shadowOf(notifications).getNotification(NotificationUtils.ID_SYSTEM_NOTICE);
        assertEquals("Maintenance", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Tonight from ten", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** A group made on the laid-out screen: its name typed in the editor that the name field opens, then "Create group" tapped. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void groupIsCreatedByTappingTheScreen() throws Exception {
        LocalServer.logIn("13812345678", "secret1");
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        EditText name = create.findViewById(R.id.et_input_group_name);
        TextView createButton = create.findViewById(R.id.btn_create_group);
        assertEquals(create.getString(R.string.tv_input_group_name), String.valueOf(name.getHint()));
        assertEquals(create.getString(R.string.tv_create_group), createButton.getText().toString());
        LocalServer.tap(name);
        ShadowActivity.IntentForResult toEditor = shadowOf(create).getNextStartedActivityForResult();
        DefaultEditDialogActivity editor = Robolectric.buildActivity(DefaultEditDialogActivity.class, toEditor.intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText("Hikers");
        LocalServer.tap(editor.findViewById(R.id.btn_ensure));
        shadowOf(create).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        LocalServer.tap(createButton);

        LocalServer.await(create::isFinishing);
        assertTrue(server.state.groups.values().stream().anyMatch(group -> "Hikers".equals(group.getName())));
    }
}
