package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.contact.CreateGroupActivity;
import com.melvabex.quanemex.activity.contact.EditFriendDescActivity;
import com.melvabex.quanemex.activity.contact.ExtraInfoActivity;
import com.melvabex.quanemex.activity.contact.GroupMemberBlackListActivity;
import com.melvabex.quanemex.activity.contact.GroupTypeActivity;
import com.melvabex.quanemex.activity.contact.MemberInfoActivity;
import com.melvabex.quanemex.activity.contact.SystemNotificationActivity;
import com.melvabex.quanemex.activity.contact.UserBlackListActivity;
import com.melvabex.quanemex.activity.contact.UserInfoActivity;
import com.melvabex.quanemex.widget.swipeRecycler.SwipeRecyclerView;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.VIMCustomSessionGroup;
import com.melvabex.sdk.api.group.CreateGroupParam;
import com.melvabex.sdk.LocalServer;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import quanemex.album.PhotoPickerActivity;
import quanemex.database.AppContext;
import quanemex.proto.CacheProto2;
import quanemex.proto.MessageProtos;
import quanemex.proto.NotificationProto;
import quanemex.proto.Messages;
import quanemex.util2.CommonUtils;
import server.Server;
import server.State;

/**
 * The profile, account safety and other logged-in screens as a user works them, against the
 * replacement of the app's servers: nickname, password and phone changes that the next login
 * sees, a closed account, user and group blacklists, a shared text, a friend's description, a
 * user's info page, the group search by class and the join, a friend's row on the contacts tab, a
 * friend found by phone and invited, a group made from the class picker, and the local settings
 * that the code reads back (auto-reply text, system notifications' read state, the device key's
 * sessions, the mic tone, the noise filter, a member muted in a session, the push-to-talk key).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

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

    /** Logs in on the login screen and waits until the server has the connection. */
    private void logIn(String password) throws InterruptedException {
        logIn("13812345678", password);
    }

    private LoginActivity loginScreen(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LocalServer.idle();
        if (!login.ismIsReadProtocol()) {
            login.findViewById(R.id.iv_privacy).performClick();
        }
        ((EditText) login.findViewById(R.id.et_input_phones)).setText(phone);
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private void logIn(String phone, String password) throws InterruptedException {
        int before = server.state.online.getOrDefault(ann.info.getUserId(), java.util.List.of()).size();
        LoginActivity login = loginScreen(phone, password);
        LocalServer.await(login::isFinishing);
        assertEquals(before + 1, server.state.online.get(ann.info.getUserId()).size());
    }

    private <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        LocalServer.idle();
        return activity;
    }

    @Test
    public void changedNicknameIsShownInTheNextRun() throws Exception {
        logIn("secret1");
        MyInfoActivity info = open(MyInfoActivity.class);
        info.findViewById(R.id.layout_user_nickname).performClick();
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("base.edit.activity.content", "Annie"));
        LocalServer.await(() -> "Annie".equals(server.state.users.get(ann.info.getUserId()).info.getNick()));

        LocalServer.startApp();
        logIn("secret1");
        MyInfoActivity next = open(MyInfoActivity.class);
        TextView nick = next.findViewById(R.id.layout_user_nickname).findViewById(R.id.tv_individual_setting_tips);
        LocalServer.await(() -> "Annie".equals(nick.getText().toString()));
    }

    /** A picture picked and cropped on my info goes to the store; the next run's my info loads the address that the account keeps. */
    @Test
    public void changedAvatarIsShownInTheNextRun() throws Exception {
        logIn("secret1");
        MyInfoActivity info = open(MyInfoActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.ctl_user_avatar).performClick();
        LocalServer.idle();
        Intent album = shadowOf(info).getNextStartedActivityForResult().intent;
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, album).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));
        shadowOf(info).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(info).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        State.User kept = server.state.users.get(ann.info.getUserId());
        LocalServer.await(() -> !kept.info.getAvatar().isEmpty());
        String avatar = kept.info.getAvatar();
        assertTrue(avatar, server.state.objects.containsKey("weilaavatar" + new URL(avatar).getPath()));

        LocalServer.startApp();
        logIn("secret1");
        ImageView shown = open(MyInfoActivity.class).findViewById(R.id.img_user_avatar);
        // GlideUtils tags the view with the address that it loads (with the store's size parameter)
        LocalServer.await(() -> String.valueOf(shown.getTag(539035928)).startsWith(avatar));
    }

    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        logIn("secret1");
        AccountAndSafeActivity safe = open(AccountAndSafeActivity.class);
        safe.findViewById(R.id.layout_change_pwd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_old_password)).setText("secret1");
        ((EditText) dialog.findViewById(R.id.edit_new_password)).setText("newpass2");
        ((EditText) dialog.findViewById(R.id.edit_confirm_password)).setText("newpass2");
        dialog.findViewById(R.id.btn_confirm_change_pwd).performClick();
        LocalServer.await(() -> CommonUtils.md5("newpass2").equals(ann.password));

        LocalServer.startApp();
        logIn("newpass2");
        assertTrue(server.state.online.get(ann.info.getUserId()).size() == 2);
    }

    /** Asks for the SMS code on the screen and types the one that the server printed. */
    private void typeCode(Activity screen, String phone) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.et_input_phones)).setText(phone);
        screen.findViewById(R.id.tv_bind_vfcode).performClick();
        LocalServer.await(() -> server.state.vercodes.containsKey("86 " + phone));
        ((EditText) screen.findViewById(R.id.et_input_vfcode)).setText(server.state.vercodes.get("86 " + phone));
    }

    @Test
    public void changedPhoneIsTheOneThatLogsIn() throws Exception {
        logIn("secret1");
        ChangeAccountPhoneActivity change = open(ChangeAccountPhoneActivity.class);
        typeCode(change, "13700002222");
        change.findViewById(R.id.btn_bind_complete).performClick();
        LocalServer.await(change::isFinishing);
        assertEquals("13700002222", ann.info.getPhone());

        LocalServer.startApp();
        logIn("13700002222", "secret1");
    }

    @Test
    public void closedAccountCannotLogIn() throws Exception {
        logIn("secret1");
        LogoutActivity close = open(LogoutActivity.class);
        typeCode(close, "13812345678");
        close.findViewById(R.id.btn_logout).performClick();
        LocalServer.await(() -> server.state.findUser("13812345678", "86") == null);

        // the screen returns to the login screen (once the app has ended its session), where the account is refused
        LocalServer.await(() -> shadowOf(close).peekNextStartedActivity() != null
                && server.state.online.getOrDefault(ann.info.getUserId(), java.util.List.of()).isEmpty());
        ShadowToast.reset();
        loginScreen("13812345678", "secret1");
        LocalServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        String refused = RuntimeEnvironment.getApplication().getString(R.string.tv_service_result_login_account_or_passwd_error);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(refused));
    }

    @Test
    public void blockedUserIsListedAndCleared() throws Exception {
        int bob = server.state.addUser("13900001111", "86", "Bob", "").info.getUserId();
        logIn("secret1");
        LocalServer.await(VIMManager.instance().getUser().addUserInBlackList(Set.of(bob)));
        UserBlackListActivity list = open(UserBlackListActivity.class);
        RecyclerView users = list.findViewById(R.id.rv_black_list);
        LocalServer.await(() -> users.getAdapter().getItemCount() == 1);

        list.onLongClick(null, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove).performClick();
        LocalServer.await(() -> users.getAdapter().getItemCount() == 0);
        assertTrue(server.state.blacklists.get(ann.info.getUserId()).isEmpty());
    }

    @Test
    public void textSharedIntoASessionIsSentThere() throws Exception {
        int bob = server.state.addUser("13900001111", "86", "Bob", "").info.getUserId();
        logIn("secret1");
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see you at 8");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, send).setup().get();
        LocalServer.idle();
        Intent toContacts = new Intent().putExtra("contacts.result.session.key.extra.name", "1_" + bob);
        share.findViewById(R.id.layout_contacts).performClick();
        shadowOf(share).receiveResult(shadowOf(share).getNextStartedActivityForResult().intent, Activity.RESULT_OK, toContacts);
        shadowOf(share).receiveResult(shadowOf(share).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());

        String session = State.sessionKey(bob, 1, ann.info.getUserId());
        LocalServer.await(() -> server.state.messages.getOrDefault(session, List.of()).size() == 1);
        MessageProtos.Detail sent = server.state.messages.get(session).get(0);
        // the app sends a text message's text in Base64
        assertEquals("see you at 8", new String(java.util.Base64.getDecoder().decode(sent.getText()), "UTF-8"));
    }

    @Test
    public void videoSharedThatCannotBeReadIsReportedAsNotShared() throws Exception {
        int bob = server.state.addUser("13900001111", "86", "Bob", "").info.getUserId();
        logIn("secret1");
        // a gallery's video whose read grant has lapsed by the time it is sent
        Uri video = Uri.parse("content://media/external/video/media/9");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(video, () -> {
            throw new SecurityException("no read grant");
        });
        Intent send = new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, video);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, send).setup().get();
        LocalServer.idle();
        Intent toContacts = new Intent().putExtra("contacts.result.session.key.extra.name", "1_" + bob);
        share.findViewById(R.id.layout_contacts).performClick();
        shadowOf(share).receiveResult(shadowOf(share).getNextStartedActivityForResult().intent, Activity.RESULT_OK, toContacts);
        shadowOf(share).receiveResult(shadowOf(share).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        LocalServer.idle();

        assertEquals(share.getString(R.string.tv_share_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }

    @Test
    public void publicGroupIsFoundByItsClassAndJoined() throws Exception {
        server.state.groups.put(7001L, Messages.Batch.newBuilder().setGroupId(7001).setName("Hikers").setGroupClass(458752).build());
        server.state.groups.put(7002L, Messages.Batch.newBuilder().setGroupId(7002).setName("Cooks").setGroupClass(65536).build());
        logIn("secret1");

        // "Family" on the group search lists its one group (and the load-more footer), whose row opens its page
        SearchGroupActivity search = open(SearchGroupActivity.class);
        search.findViewById(R.id.tv_family).performClick();
        SearchGroupByClassActivity byClass = Robolectric.buildActivity(SearchGroupByClassActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView found = byClass.findViewById(R.id.rlv_search_group_result);
        LocalServer.await(() -> found.getChildCount() == 2);
        // scrolled to its end, the list asks for the next page, finds it empty and says there are no more
        ReflectionHelpers.callInstanceMethod(found, "dispatchOnScrolled",
                ReflectionHelpers.ClassParameter.from(int.class, 0), ReflectionHelpers.ClassParameter.from(int.class, 1));
        ReflectionHelpers.callInstanceMethod(found, "dispatchOnScrollStateChanged",
                ReflectionHelpers.ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_IDLE));
        LocalServer.await(() -> found.getChildAt(1).findViewById(R.id.ll_not_load_data).isShown());
        found.getChildAt(0).performClick();
        assertEquals("2_7001", shadowOf(byClass).getNextStartedActivity().getStringExtra("chat_session_key"));

        // a group open to all is joined at once
        server.state.members.put(7001L, new java.util.HashMap<>());
        assertTrue(LocalServer.await(VIMManager.instance().getGroup().joinGroup(7001, "", "")).isSuccess());
        assertTrue(server.state.members.get(7001L).containsKey(ann.info.getUserId()));
    }

    @Test
    public void chosenAutoReplyIsShownInTheSettings() throws Exception {
        logIn("secret1");
        SelectAutoReplyContentActivity choose = open(SelectAutoReplyContentActivity.class);
        RecyclerView contents = choose.findViewById(R.id.rlv_auto_reply);
        LocalServer.await(() -> contents.getAdapter().getItemCount() > 2);
        choose.onItemClick(null, 1);
        String chosen = ((com.melvabex.quanemex.adapter.SelectAutoReplyContentAdapter) contents.getAdapter())
                .getAutoReplyContents().get(1).getContent();

        SettingActivity settings = open(SettingActivity.class);
        TextView shown = settings.findViewById(R.id.tv_auto_reply_content);
        LocalServer.await(() -> chosen.equals(shown.getText().toString()));
    }

    /** The auto-reply row that shows the text, once the list has laid out its changes where it stands. */
    private static View autoReplyRow(RecyclerView rows, String text) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tv = rows.getChildAt(i).findViewById(R.id.tv_auto_reply_content);
            if (text.contentEquals(tv.getText()) && rows.getChildAdapterPosition(rows.getChildAt(i)) != RecyclerView.NO_POSITION) {
                return rows.getChildAt(i).findViewById(R.id.ctl_auto_reply_controller);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void autoReplyTappedRightAfterADeletionAboveItIsTheOneChosen() throws Exception {
        logIn("secret1");
        SelectAutoReplyContentActivity choose = open(SelectAutoReplyContentActivity.class);
        RecyclerView contents = choose.findViewById(R.id.rlv_auto_reply);
        // three texts added one after another below the three given ones, and the add row
        for (String text : new String[] {"one", "two", "three"}) {
            int rows = contents.getAdapter().getItemCount();
            VIMManager.instance().getConfig().addAutoReplyContent(text);
            LocalServer.await(() -> contents.getAdapter().getItemCount() == rows + 1);
        }
        assertEquals(7, contents.getAdapter().getItemCount());
        LocalServer.longPress(autoReplyRow(contents, "one"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative_button).performClick();

        // the row below the deleted one, tapped at once
        autoReplyRow(contents, "two").performClick();
        assertEquals("two", ((com.melvabex.quanemex.adapter.SelectAutoReplyContentAdapter) contents.getAdapter()).selectedContent);
    }

    @Test
    public void removingTheChosenFirstAutoReplyChoosesTheOneAfterIt() throws Exception {
        logIn("secret1");
        SelectAutoReplyContentActivity choose = open(SelectAutoReplyContentActivity.class);
        RecyclerView contents = choose.findViewById(R.id.rlv_auto_reply);
        LocalServer.await(() -> contents.getAdapter().getItemCount() > 2);
        com.melvabex.quanemex.adapter.SelectAutoReplyContentAdapter adapter = (com.melvabex.quanemex.adapter.SelectAutoReplyContentAdapter) contents.getAdapter();
        choose.onItemClick(null, 0);
        String next = adapter.getAutoReplyContents().get(1).getContent();

        adapter.removeAutoReplyContent(0);
        assertEquals(next, adapter.selectedContent);
        assertTrue(autoReplyRow(contents, next).findViewById(R.id.iv_select_tag).isShown());
    }

    @Test
    public void systemNotificationIsReadOnceItsScreenCloses() throws Exception {
        logIn("secret1");
        server.push(ann.info.getUserId(), Server.notification(6, 0).setSystemMessage(NotificationProto.Notification2.newBuilder()
                .setNtfNotification(NotificationProto.NtfNotification.newBuilder().setContent(
                        "{\"msg_id\":1,\"timestamp\":1700000000,\"msg_type\":\"system-announcement\",\"content\":\"maintenance\"}"))));
        LiveData<Integer> unread = VIMManager.instance().getSystemData().loadUnReadSystemNotificationCount();
        unread.observeForever(count -> { });
        LocalServer.await(() -> Integer.valueOf(1).equals(unread.getValue()));

        ActivityController<SystemNotificationActivity> screen = Robolectric.buildActivity(SystemNotificationActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.rlv_notification_message);
        LocalServer.await(() -> list.getAdapter().getItemCount() == 1);
        screen.destroy();
        LocalServer.await(() -> Integer.valueOf(0).equals(unread.getValue()));
    }

    @Test
    public void friendDescriptionIsKeptByTheServer() throws Exception {
        int bob = server.state.addUser("13900001111", "86", "Bob", "").info.getUserId();
        server.state.friends.computeIfAbsent(ann.info.getUserId(), id -> new java.util.LinkedHashMap<>())
                .put(bob, CacheProto2.Entry2.newBuilder().setUserId(bob).setStatus(0).build());
        logIn("secret1");
        EditFriendDescActivity edit = Robolectric.buildActivity(EditFriendDescActivity.class,
                new Intent().putExtra("user_id", bob)).setup().get();
        ((EditText) edit.findViewById(R.id.et_intput_content)).setText("met at the lake");
        edit.getTvBaseTitleRightText().performClick();
        LocalServer.await(edit::isFinishing);

        assertEquals("met at the lake", server.state.friends.get(ann.info.getUserId()).get(bob).getDesc());
    }

    @Test
    public void keyExchangeSessionsAreReadBack() throws Exception {
        int bob = server.state.addUser("13900001111", "86", "Bob", "").info.getUserId();
        logIn("secret1");
        DeviceExchangeSessionActivity exchange = open(DeviceExchangeSessionActivity.class);
        CompoundButton custom = exchange.findViewById(R.id.layout_customer_switch).findViewById(R.id.switch_msg_notice);
        custom.setPressed(true);
        custom.setChecked(true);
        exchange.findViewById(R.id.ll_customer_switch_count).performClick();
        shadowOf(exchange).receiveResult(shadowOf(exchange).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selecet_contacts_and_group_key", new ArrayList<>(List.of("1_" + bob))));

        DeviceExchangeSessionActivity next = open(DeviceExchangeSessionActivity.class);
        TextView count = next.findViewById(R.id.tv_switch_count);
        LocalServer.await(() -> "1".equals(count.getText().toString()));
        assertTrue(((CompoundButton) next.findViewById(R.id.layout_customer_switch).findViewById(R.id.switch_msg_notice)).isChecked());
    }

    @Test
    public void micToneSwitchIsReadByTheBurst() throws Exception {
        logIn("secret1");
        MsgNotificationActivity tones = open(MsgNotificationActivity.class);
        CompoundButton mic = tones.findViewById(R.id.layout_mic_voice).findViewById(R.id.switch_msg_notice);
        // the switch is listened to once the stored setting has loaded (on the SDK's thread)
        LocalServer.await(() -> ReflectionHelpers.getField(mic, "mOnCheckedChangeListener") != null);
        boolean was = AppContext.getInstance().getSettingsStore().isEncrypted();
        mic.setPressed(true);
        mic.setChecked(!was);
        mic.setChecked(was);
        mic.setChecked(!was);

        // the push-to-talk burst asks its settings whether to play the mic tone
        assertEquals(!was, AppContext.getInstance().getSettingsStore().isEncrypted());
    }

    @Test
    public void memberMutedInASessionIsShownOnHisPage() throws Exception {
        int bob = server.state.addUser("13900001111", "86", "Bob", "").info.getUserId();
        logIn("secret1");
        Intent member = new Intent().putExtra("user_id", bob).putExtra("chat_session_key", "2_7001");
        MemberInfoActivity page = Robolectric.buildActivity(MemberInfoActivity.class, member).setup().get();
        page.findViewById(R.id.layout_message_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();

        String muted = page.getString(R.string.tv_block_person);
        LocalServer.await(() -> muted.equals(((TextView) Robolectric.buildActivity(MemberInfoActivity.class, member).setup().get()
                .findViewById(R.id.layout_message_setting).findViewById(R.id.tv_individual_setting_tips)).getText().toString()));
    }

    @Test
    public void blockedGroupMemberIsListed() throws Exception {
        int bob = server.state.addUser("13900001111", "86", "Bob", "").info.getUserId();
        logIn("secret1");
        LocalServer.await(VIMManager.instance().getGroup().addUserInBlackList(7001, bob));

        GroupMemberBlackListActivity list = Robolectric.buildActivity(GroupMemberBlackListActivity.class,
                new Intent().putExtra("chat_session_key", "2_7001")).setup().get();
        RecyclerView users = list.findViewById(R.id.rv_black_list);
        LocalServer.await(() -> users.getAdapter().getItemCount() == 1);
        assertEquals(Set.of(bob), server.state.groupBlacklists.get(7001L));
    }

    @Test
    public void pttKeyChosenIsShownWhenTheKeyScreenReopens() throws Exception {
        logIn("secret1");
        CustomKeyActivity keys = open(CustomKeyActivity.class);
        keys.findViewById(R.id.layout_ptt_key_definition).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_burst_volume_up).performClick();

        CustomKeyActivity next = open(CustomKeyActivity.class);
        TextView key = next.findViewById(R.id.layout_ptt_key_definition).findViewById(R.id.tv_individual_setting_tips);
        assertEquals(String.valueOf(android.view.KeyEvent.KEYCODE_VOLUME_UP), key.getText().toString());
    }

    /** The custom talk key, opened from the talk button's popup, takes the key pressed on its dialog, and OK shows it on the row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void talkKeySetByItsOwnKeyIsShownOnTheRow() throws Exception {
        logIn("secret1");
        View row = open(CustomKeyActivity.class).findViewById(R.id.layout_ptt_key_definition);
        LocalServer.tap(row);
        LocalServer.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_burst_define));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View window = dialog.getWindow().getDecorView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F1));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_F1));
        LocalServer.tap(dialog.findViewById(R.id.btn_confirm));

        TextView key = row.findViewById(R.id.tv_individual_setting_tips);
        assertEquals(String.valueOf(KeyEvent.KEYCODE_F1), key.getText().toString());
    }

    @Test
    public void userInfoPageShowsWhatTheServerHolds() throws Exception {
        int bob = server.state.addUser("13900001111", "86", "Bob", "").info.getUserId();
        logIn("secret1");
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("user_id", bob)).setup().get();
        TextView name = page.findViewById(R.id.tv_user_name);
        LocalServer.await(() -> "Bob".equals(name.getText().toString()));
    }

    @Test
    public void complaintAboutAUserIsAcknowledged() throws Exception {
        int bob = server.state.addUser("13900001111", "86", "Bob", "").info.getUserId();
        logIn("secret1");
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class,
                new Intent().putExtra("complaint.type", ComplaintActivity.TYPE_USER).putExtra("complaint.report.id", bob)).setup().get();
        complaint.findViewById(R.id.tv_submit_complaint).performClick();
        // the screen acknowledges after half a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertTrue(complaint.isFinishing());
        assertEquals(complaint.getString(R.string.tv_complaint_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noiseFilterSwitchIsReadByTheVoicePlayer() throws Exception {
        logIn("secret1");
        CommonUseActivity common = open(CommonUseActivity.class);
        CompoundButton filter = common.findViewById(R.id.layout_noise_filter_switch).findViewById(R.id.switch_msg_notice);
        boolean was = AppContext.getInstance().getSettingsStore().isVoiceMode();
        filter.setPressed(true);
        filter.setChecked(!was);
        filter.setChecked(was);
        filter.setChecked(!was);

        // a received voice message goes through the noise filter when the player's settings say so
        assertEquals(!was, AppContext.getInstance().getSettingsStore().isVoiceMode());
    }

    @Test
    public void changedSignatureIsKeptByTheServer() throws Exception {
        logIn("secret1");
        MyInfoActivity info = open(MyInfoActivity.class);
        info.findViewById(R.id.ctl_user_sign_infos).performClick();
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        // Ann has no signature yet, so the editor starts empty rather than with the placeholder
        DefaultEditDialogActivity editor = Robolectric.buildActivity(DefaultEditDialogActivity.class, edit).setup().get();
        assertEquals("", ((EditText) editor.findViewById(R.id.et_content)).getText().toString());
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("base.edit.activity.content", "on the hill"));

        LocalServer.await(() -> "on the hill".equals(server.state.users.get(ann.info.getUserId()).info.getSignature()));
    }

    @Test
    public void broadcastKeyAddedIsListedAndHeardByTheSdk() throws Exception {
        logIn("secret1");
        CustomKeyActivity keys = open(CustomKeyActivity.class);
        keys.findViewById(R.id.layout_broadcast_key_definition).performClick();
        BroadcastKeyDefActivity def = Robolectric.buildActivity(BroadcastKeyDefActivity.class,
                shadowOf(keys).getNextStartedActivity()).setup().get();
        def.findViewById(R.id.ctl_add_customer_broadcast).performClick();
        Intent toAdd = shadowOf(def).getNextStartedActivityForResult().intent;

        // the new key's own broadcast, heard while the add screen listens for the typed action,
        // after another key's broadcast was heard and its save cancelled
        String action = "com.example.KEY_SOS";
        AddBroadcastKeyActivity add = Robolectric.buildActivity(AddBroadcastKeyActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.et_broadcast_name)).setText("com.example.KEY_CALL");
        add.findViewById(R.id.btn_receiver).performClick();
        add.sendBroadcast(new Intent("com.example.KEY_CALL"));
        LocalServer.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative_button).performClick();
        ((EditText) add.findViewById(R.id.et_broadcast_name)).setText(action);
        add.findViewById(R.id.btn_receiver).performClick();
        add.sendBroadcast(new Intent(action));
        LocalServer.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button).performClick();
        assertTrue(add.isFinishing());
        assertEquals(action, shadowOf(add).getResultIntent().getStringExtra("broadcast_action"));
        shadowOf(def).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        RecyclerView list = def.findViewById(R.id.rv_broadcast_key_list);
        LocalServer.idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_broadcast_key_event_next_session).performClick();

        BroadcastKeyDefActivity next = open(BroadcastKeyDefActivity.class);
        RecyclerView shown = next.findViewById(R.id.rv_broadcast_key_list);
        LocalServer.await(() -> shown.getAdapter().getItemCount() == 1);
        LocalServer.idle();
        TextView event = shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_broadcast_key_event);
        assertEquals(next.getString(R.string.tv_broadcast_key_event_next_session), event.getText().toString());
        // the SDK's key manager listens for the action
        LocalServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(action)).stream()
                .anyMatch(r -> r instanceof com.melvabex.sdk.manager.key.PttKeyManager.OtherKeyReceiver));
    }

    @Test
    public void presetKeysSwitchedOffAreNoLongerHeard() throws Exception {
        logIn("secret1");
        Intent preset = new Intent(com.melvabex.sdk.manager.key.PttKeyReceiver.QUANEMEX_MAIN_PTT_DOWN);
        java.util.function.BooleanSupplier heard = () -> shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(preset)
                .stream().anyMatch(r -> r instanceof com.melvabex.sdk.manager.key.PttKeyReceiver);
        LocalServer.await(heard);
        BroadcastKeyDefActivity def = open(BroadcastKeyDefActivity.class);
        CompoundButton presets = def.findViewById(R.id.ll_prev_broadcast_key).findViewById(R.id.switch_msg_notice);
        // the screen reads the saved switch after it opens
        LocalServer.await(presets::isChecked);
        presets.setPressed(true);
        presets.setChecked(false);

        LocalServer.await(() -> !heard.getAsBoolean());
        BroadcastKeyDefActivity next = open(BroadcastKeyDefActivity.class);
        assertTrue(!((CompoundButton) next.findViewById(R.id.ll_prev_broadcast_key).findViewById(R.id.switch_msg_notice)).isChecked());
    }

    @Test
    public void oneKeyMuteIsKeptAndReadByTheSessions() throws Exception {
        logIn("secret1");
        MsgNotificationActivity tones = open(MsgNotificationActivity.class);
        CompoundButton mute = tones.findViewById(R.id.layout_one_key_mute).findViewById(R.id.switch_msg_notice);
        // the switch takes a tap once the screen has shown the stored setting
        LocalServer.await(() -> {
            mute.setPressed(true);
            mute.setChecked(true);
            return AppContext.getInstance().getSettingsStore().isGlobalMute();
        });

        MsgNotificationActivity next = open(MsgNotificationActivity.class);
        CompoundButton shown = next.findViewById(R.id.layout_one_key_mute).findViewById(R.id.switch_msg_notice);
        LocalServer.await(shown::isChecked);
    }

    @Test
    public void toneVolumeTypedIsShownAndReadByTheTonePlayer() throws Exception {
        logIn("secret1");
        CommonUseActivity common = open(CommonUseActivity.class);
        common.findViewById(R.id.layout_tone_volume_change).performClick();
        Intent edit = shadowOf(common).getNextStartedActivityForResult().intent;
        shadowOf(common).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("base.edit.activity.content", "80"));

        // the tone player takes its volume from this setting
        assertEquals(80, AppContext.getInstance().getSettingsStore().getRetryCount());
        TextView shown = open(CommonUseActivity.class).findViewById(R.id.layout_tone_volume_change).findViewById(R.id.tv_individual_setting_tips);
        LocalServer.await(() -> "80 %".equals(shown.getText().toString()));
    }

    /** A friend's row on the contacts tab's first page, tapped where it shows, opens that friend's page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void friendRowOnTheContactsTabOpensThatFriend() throws Exception {
        int bob = server.state.addUser("13900001111", "86", "Bob", "").info.getUserId();
        server.state.friends.computeIfAbsent(ann.info.getUserId(), id -> new java.util.LinkedHashMap<>())
                .put(bob, CacheProto2.Entry2.newBuilder().setUserId(bob).setStatus(0).build());
        logIn("secret1");
        MainActivity main = open(MainActivity.class);
        LocalServer.tap(main.findViewById(R.id.tabbutton_contact).findViewById(R.id.ctl_main_tab));
        LocalServer.tap(main.findViewById(R.id.tab_friend));
        RecyclerView friends = main.findViewById(R.id.rlv_contacts);
        LocalServer.await(() -> friends.getChildCount() == 1);

        LocalServer.tap(friends.getChildAt(0));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(bob, page.getIntExtra("user_id", -1));
    }

    /** A number typed on the friend search is searched from its panel; the found user's add button leads to the invite that he gets. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void friendFoundByPhoneIsAdded() throws Exception {
        int bob = server.state.addUser("13900001111", "86", "Bob", "").info.getUserId();
        logIn("secret1");
        SearchFriendActivity search = open(SearchFriendActivity.class);
        ((EditText) search.findViewById(R.id.et_input_search_text)).setText("13900001111");
        LocalServer.tap(search.findViewById(R.id.ctl_search_content));
        RecyclerView found = search.findViewById(R.id.rlv_search_result);
        LocalServer.await(() -> found.getChildCount() == 1);

        LocalServer.tap(found.getChildAt(0).findViewById(R.id.tv_add_friend));
        ExtraInfoActivity invite = Robolectric.buildActivity(ExtraInfoActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // the note is filled in from her loaded user (an empty note is refused)
        LocalServer.await(() -> ((EditText) invite.findViewById(R.id.et_extra_infos)).length() > 0);
        LocalServer.tap(invite.getTvBaseTitleRightText());
        LocalServer.await(invite::isFinishing);
        assertTrue(server.state.friendInvites.stream().anyMatch(i -> i.getInviterId() == ann.info.getUserId() && i.getInviteeId() == bob));
    }

    /** Education, then its "Parents" entry, on the group class picker: the group made is of that sub-category. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void groupOfAnEducationSubCategoryIsCreated() throws Exception {
        logIn("secret1");
        GroupTypeActivity types = open(GroupTypeActivity.class);
        LocalServer.tap(types.findViewById(R.id.group_big_type_education));
        LocalServer.tap(types.findViewById(R.id.tv_education_two_class_parent));
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class, shadowOf(types).getNextStartedActivity()).setup().get();
        LocalServer.tap(create.findViewById(R.id.et_input_group_name));
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("base.edit.activity.content", "Class 3 parents"));
        LocalServer.tap(create.findViewById(R.id.btn_create_group));

        LocalServer.await(() -> server.state.groups.values().stream().anyMatch(g -> g.getName().equals("Class 3 parents")));
        assertTrue(server.state.groups.values().stream().anyMatch(g -> g.getName().equals("Class 3 parents") && g.getGroupClass() == 65538));
    }

    /** A group's row, tapped in the picker that the mute group screen's "+" opens, and OK: the new mute group lists that group. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void groupPickedByItsRowIsListedByTheMuteGroup() throws Exception {
        logIn("secret1");
        LocalServer.await(VIMManager.instance().getGroup().createGroup(new CreateGroupParam(1, "Club")));
        // a mute group made before, so the screen shows its list and its "+" (with none it asks in a dialog first)
        VIMManager.instance().getConfig().addCustomSessionGroup("Work");
        LiveData<List<VIMCustomSessionGroup>> saved = VIMManager.instance().getConfig().loadCustomSessionGroup();
        saved.observeForever(g -> { });
        LocalServer.await(() -> saved.getValue() != null && !saved.getValue().isEmpty());
        MuteGroupActivity mute = open(MuteGroupActivity.class);
        LocalServer.tap(mute.findViewById(R.id.iv_add_mute_group));
        shadowOf(mute).receiveResult(shadowOf(mute).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("base.edit.activity.content", "Quiet"));
        Intent pick = shadowOf(mute).getNextStartedActivityForResult().intent;
        SelectContactsOrGroupActivity picker = Robolectric.buildActivity(SelectContactsOrGroupActivity.class, pick).setup().get();
        LocalServer.tap(picker.findViewById(R.id.ctl_group));
        ListView groups = picker.findViewById(R.id.listview_group);
        LocalServer.await(() -> groups.getChildCount() == 1);
        LocalServer.tap(groups.getChildAt(0));
        // a list's row gets its click once its press has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        LocalServer.tap(picker.getTvBaseTitleRightText());
        shadowOf(mute).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // the row taken once the screen has shown what was kept
        LocalServer.await(() -> saved.getValue().get(1).getSessionKeyList() != null);
        RecyclerView rows = ((SwipeRecyclerView) mute.findViewById(R.id.swp_refresh)).getRecyclerView();
        LocalServer.await(() -> !rows.hasPendingAdapterUpdates() && rows.getChildCount() == 2);
        LocalServer.tap(rows.getChildAt(1).findViewById(R.id.ctl_mute_group));
        MuteGroupMemberActivity members = Robolectric.buildActivity(MuteGroupMemberActivity.class, shadowOf(mute).getNextStartedActivity()).setup().get();
        RecyclerView listed = ((SwipeRecyclerView) members.findViewById(R.id.swp_refresh)).getRecyclerView();
        LocalServer.await(() -> listed.getChildCount() == 1
                && "Club".equals(((TextView) listed.getChildAt(0).findViewById(R.id.tv_chat_name)).getText().toString()));
    }

    /** A group made while the group picker shows its one group: the picker lists the two once each. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void groupMadeWhileThePickerIsOpenIsListedOnce() throws Exception {
        logIn("secret1");
        LocalServer.await(VIMManager.instance().getGroup().createGroup(new CreateGroupParam(1, "Club")));
        SelectContactsOrGroupActivity picker = open(SelectContactsOrGroupActivity.class);
        LocalServer.tap(picker.findViewById(R.id.ctl_group));
        ListView groups = picker.findViewById(R.id.listview_group);
        LocalServer.await(() -> groups.getChildCount() == 1);

        LocalServer.await(VIMManager.instance().getGroup().createGroup(new CreateGroupParam(1, "Team")));
        // the list's later rebuilds come half a second apart
        LocalServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return groups.getAdapter().getCount() >= 2;
        });
        assertEquals(2, groups.getAdapter().getCount());
    }
}
