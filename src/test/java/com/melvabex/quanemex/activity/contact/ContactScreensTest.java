package com.melvabex.quanemex.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.ServiceSessionActivity;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.activity.main.SearchFriendActivity;
import com.melvabex.quanemex.activity.main.ServiceSessionInviteActivity;
import com.melvabex.quanemex.activity.main.SubHardwareListActivity;
import com.melvabex.quanemex.adapter.ChatListAdapter;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.CreateGroupParam;
import com.melvabex.sdk.api.session.message.VIMMessage;

import com.google.gson.JsonPrimitive;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import quanemex.proto.CacheProto;
import quanemex.proto.CacheProto2;
import quanemex.proto.MessageProto;
import quanemex.proto.Messages;
import quanemex.util2.CommonUtils;
import server.ContactJobs;
import server.HardwareJobs;
import server.Server;

/**
 * The contact screens as Ann works them in the app, against the replacement of the app's servers,
 * with Bob as a second socket login on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {

    private Server server;
    private int ann;
    private int bob;
    private LocalServer.Peer bobApp;

    @Before
    public void logIn() throws Exception {
        server = LocalServer.start();
        ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        bob = server.state.addUser("13900001111", "86", "Bob", CommonUtils.md5("bobpass1")).info.getUserId();
        bobApp = new LocalServer.Peer("13900001111", "bobpass1");
        LocalServer.logIn("13812345678", "secret1");
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    private static RecyclerView.Adapter<?> list(android.app.Activity screen, int id) {
        return ((RecyclerView) screen.findViewById(id)).getAdapter();
    }

    @Test
    public void searchedUserGetsTheInviteAndAccepts() throws Exception {
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_input_search_text)).setText("13700000000");
        search.findViewById(R.id.ctl_search_content).performClick();
        LocalServer.idle();
        assertEquals(0, list(search, R.id.rlv_search_result).getItemCount());

        ((EditText) search.findViewById(R.id.et_input_search_text)).setText("13900001111");
        search.findViewById(R.id.ctl_search_content).performClick();
        LocalServer.await(() -> list(search, R.id.rlv_search_result).getItemCount() == 1);
        RecyclerView results = search.findViewById(R.id.rlv_search_result);
        results.measure(0, 0);
        results.layout(0, 0, 480, 800);
        results.getChildAt(0).findViewById(R.id.tv_add_friend).performClick();
        Intent toInvite = shadowOf(search).getNextStartedActivity();
        ExtraInfoActivity invite = Robolectric.buildActivity(ExtraInfoActivity.class, toInvite).setup().get();
        ((EditText) invite.findViewById(R.id.et_extra_infos)).setText("Ann from the club");
        invite.findViewById(R.id.tv_base_title_right_text).performClick();
        LocalServer.await(invite::isFinishing);

        CacheProto2.Item received = bobApp.pushed(3, 3).getFriendMessage().getNtfFriendInvite();
        assertEquals("Ann from the club", received.getInviteInfo().getDetail());
        bobApp.request(3, 4, MessageProto.UnifiedMessage.newBuilder().setFriendMessage(CacheProto2.Request2.newBuilder()
                .setReqAnswerFriendInvite(CacheProto2.Task.newBuilder().setInviterId(ann).setStatus(1))));
        androidx.lifecycle.LiveData<Boolean> friend = VIMManager.instance().getUserData().isFriend(bob);
        friend.observeForever(value -> { });
        LocalServer.await(() -> Boolean.TRUE.equals(friend.getValue()));
    }

    @Test
    public void groupMadeWithBobListsBothAndItsNoticeReachesHim() throws Exception {
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.et_input_group_name)).setText("Pair");
        // the avatar's crop screen failed and says why
        create.onActivityResult(69, 96, new Intent().putExtra(UCrop.EXTRA_ERROR, new Exception("Image too small")));
        assertEquals("Image too small", ShadowToast.getTextOfLatestToast());
        create.onActivityResult(CreateGroupActivity.SELECT_GROUP_MEMBER, Activity.RESULT_OK, new Intent()
                .putIntegerArrayListExtra("session.multi.select.result.friend.list.id", new ArrayList<>(List.of(bob))));
        create.findViewById(R.id.btn_create_group).performClick();
        LocalServer.await(create::isFinishing);
        long groupId = bobApp.pushed(4, 7).getGroupMessage().getNtfNewMember().getGroupId();
        String key = SessionKeyBuilder.getSessionKey(groupId, 2);

        GroupMemberListActivity members = Robolectric.buildActivity(GroupMemberListActivity.class,
                new Intent().putExtra("chat_session_key", key)).setup().get();
        // after its first build the member list refreshes late, on the main looper's clock
        LocalServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return list(members, R.id.rlv_group_member).getItemCount() >= 2;
        });

        GroupNoticeListActivity notices = Robolectric.buildActivity(GroupNoticeListActivity.class,
                new Intent().putExtra("chat_session_key", key)).setup().get();
        notices.onActivityResult(0x8001, Activity.RESULT_OK, new Intent()
                .putExtra("base.edit.activity.title.content", "Trip").putExtra("base.edit.activity.content", "Sunday 8am"));
        String posted = bobApp.pushed(4, 22).getGroupMessage().getNtfAddNotice().getNotice().getDetail();
        assertTrue(posted, java.net.URLDecoder.decode(posted, "UTF-8").contains("Trip,Sunday 8am"));
        LocalServer.await(() -> list(notices, R.id.rlv_group_notice_list).getItemCount() == 1);
    }

    @Test
    public void groupMemberListLaysOutEveryRowOnTheScreen() throws Exception {
        long groupId = LocalServer.await(VIMManager.instance().getGroup().createGroup(
                new CreateGroupParam(2, "Trip").setGroupMemberIds(java.util.Set.of(bob)))).getResult().getGroupId();
        GroupMemberListActivity members = Robolectric.buildActivity(GroupMemberListActivity.class,
                new Intent().putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(groupId, 2))).setup().get();
        RecyclerView rows = members.findViewById(R.id.rlv_group_member);
        LocalServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return rows.getAdapter().getItemCount() == 4;
        });
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        // the creator's and the members' hints, Ann and Bob each get a row of their own
        assertEquals(rows.getAdapter().getItemCount(), rows.getChildCount());
    }

    @Test
    public void boundDeviceRenamedOnItsInfoScreenTakesTheName() throws Exception {
        server.command("device 860000000000001 123456 Tracker");
        HardwareJobs.Device device = server.state.devices.values().iterator().next();
        device.owner = ann;
        HardwareInfoActivity info = Robolectric.buildActivity(HardwareInfoActivity.class,
                new Intent().putExtra("hardware_user_id", device.user.info.getUserId())).setup().get();
        info.onActivityResult(0x8001, Activity.RESULT_OK, new Intent().putExtra("base.edit.activity.content", "Grandpa"));
        LocalServer.await(() -> "Grandpa".equals(device.user.info.getNick()));
        assertEquals("Ann", server.state.users.get(ann).info.getNick());
    }

    @Test
    public void textToWhoBlacklistedTheSenderIsRefused() throws Exception {
        bobApp.request(3, 9, MessageProto.UnifiedMessage.newBuilder().setFriendMessage(CacheProto2.Request2.newBuilder()
                .setReqChangeFriendBlackList(CacheProto2.IntListMessage.newBuilder().setType(0).addUserIds(ann))));
        androidx.lifecycle.LiveData<VIMMessage> sent = VIMManager.instance().getSession().sendText(SessionKeyBuilder.getSessionKey(bob, 1), "hi Bob");
        sent.observeForever(m -> { });
        LocalServer.await(() -> sent.getValue() != null && sent.getValue().getSendResultCode() == 10302);
        assertTrue(bobApp.messages().isEmpty());
    }

    private static <T> void await(androidx.lifecycle.LiveData<T> data, T value) throws InterruptedException {
        data.observeForever(v -> { });
        LocalServer.await(() -> value.equals(data.getValue()));
    }

    @Test
    public void invitesAndNoticesShowOnTheirScreensWithTheirCounts() throws Exception {
        bobApp.request(3, 3, MessageProto.UnifiedMessage.newBuilder().setFriendMessage(CacheProto2.Request2.newBuilder()
                .setReqFriendInvite(CacheProto2.FriendRemark.newBuilder().setInviteeId(ann).setDetail("Bob here"))));
        await(VIMManager.instance().getUserData().loadUnHandleFriendInviteCount(), 1);
        NewFriendActivity newFriends = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        RecyclerView invites = newFriends.findViewById(R.id.rlv_new_friend);
        LocalServer.await(() -> invites.getAdapter().getItemCount() == 1);
        invites.measure(0, 0);
        invites.layout(0, 0, 480, 800);
        invites.getChildAt(0).findViewById(R.id.tv_accept).performClick();
        assertEquals(1, bobApp.pushed(3, 4).getFriendMessage().getNtfAnswerFriendInvite().getAnswerStatus());
        await(VIMManager.instance().getUserData().isFriend(bob), true);

        ContactJobs.notice(server, ann, "system-announcement", new JsonPrimitive("Maintenance at 2am"));
        await(VIMManager.instance().getSystemData().loadUnReadSystemNotificationCount(), 1);
        ActivityController<SystemNotificationActivity> system = Robolectric.buildActivity(SystemNotificationActivity.class).setup();
        LocalServer.await(() -> list(system.get(), R.id.rlv_notification_message).getItemCount() == 1);
        // leaving the screen marks them read
        system.pause().stop().destroy();
        await(VIMManager.instance().getSystemData().loadUnReadSystemNotificationCount(), 0);
    }

    @Test
    public void staffAcceptsAndClosesTheCustomersSessionOnItsScreen() throws Exception {
        ContactJobs.addService(server, 7, "Taxi", List.of(ann));
        long sessionId = 7L << 32 | bob;
        bobApp.request(10, 15, MessageProto.UnifiedMessage.newBuilder().setBusinessMessage(CacheProto.Settings2.newBuilder()
                .setLimitValue(CacheProto.ItemListHolder.newBuilder().setSessionId(sessionId).setContent("to the station"))));
        LocalServer.await(() -> server.state.serviceSessions.containsKey(sessionId));
        String key = SessionKeyBuilder.getSessionKey(sessionId, 8);
        androidx.lifecycle.LiveData<com.melvabex.sdk.api.business.VIMServiceSession> session =
                VIMManager.instance().getBusinessData().loadServiceSession(key);
        session.observeForever(v -> { });
        LocalServer.await(() -> session.getValue() != null);

        ServiceSessionActivity screen = Robolectric.buildActivity(ServiceSessionActivity.class,
                new Intent().putExtra("chat_session_key", key)).setup().get();
        LocalServer.idle();
        screen.findViewById(R.id.tv_right_btn).performClick();
        assertEquals(sessionId, bobApp.pushed(10, 8).getBusinessMessage().getAcceptSessionNtf().getSessionId());
        LocalServer.await(() -> session.getValue().getStatus() == 1);
        // the screen shows the accepted session (its left button closes it)
        LocalServer.await(() -> screen.getString(R.string.tv_close).contentEquals(
                ((TextView) screen.findViewById(R.id.tv_left_btn)).getText()));

        screen.findViewById(R.id.tv_left_btn).performClick();
        LocalServer.idle();
        androidx.fragment.app.DialogFragment close = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("dialog_close_session");
        close.getDialog().findViewById(R.id.btn_positive).performClick();
        assertEquals(ann, bobApp.pushed(10, 10).getBusinessMessage().getCloseSessionNtf().getStaffId());
    }

    @Test
    public void staffInvitesAnotherStaffWhoAcceptsAndTheSessionHasBoth() throws Exception {
        ContactJobs.addService(server, 8, "Help", List.of(ann, bob));
        int cy = server.state.addUser("13700002222", "86", "Cy", CommonUtils.md5("cypass1")).info.getUserId();
        long sessionId = 8L << 32 | cy;
        String key = SessionKeyBuilder.getSessionKey(sessionId, 8);
        try (LocalServer.Peer cyApp = new LocalServer.Peer("13700002222", "cypass1")) {
            cyApp.request(10, 15, MessageProto.UnifiedMessage.newBuilder().setBusinessMessage(CacheProto.Settings2.newBuilder()
                    .setLimitValue(CacheProto.ItemListHolder.newBuilder().setSessionId(sessionId).setContent("help"))));
        }
        assertTrue(LocalServer.await(VIMManager.instance().getBusiness().acceptOrder(key)).isSuccess());
        assertTrue(LocalServer.await(VIMManager.instance().getBusiness().inviteSession(key, java.util.Set.of(bob), "a hand")).isSuccess());

        assertEquals("a hand", bobApp.pushed(10, 11).getBusinessMessage().getSessionInviteNtf().getInvitorName());
        bobApp.request(10, 12, MessageProto.UnifiedMessage.newBuilder().setBusinessMessage(CacheProto.Settings2.newBuilder()
                .setAnswerSessionInvite(CacheProto.SessionInviteAnswer.newBuilder().setSessionId(sessionId).setStatus(1))));
        androidx.lifecycle.LiveData<com.melvabex.sdk.api.business.VIMServiceSession> session =
                VIMManager.instance().getBusinessData().loadServiceSession(key);
        session.observeForever(v -> { });
        LocalServer.await(() -> session.getValue() != null && session.getValue().getStaffIds().containsAll(List.of(ann, bob)));
    }

    @Test
    public void ownerRenamesTheGroupOnItsSettingsScreen() throws Exception {
        long groupId = LocalServer.await(VIMManager.instance().getGroup().createGroup(
                new CreateGroupParam(2, "Trip").setGroupMemberIds(java.util.Set.of(bob)))).getResult().getGroupId();
        bobApp.pushed(4, 7);
        GroupInfoActivity settings = Robolectric.buildActivity(GroupInfoActivity.class,
                new Intent().putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(groupId, 2))).setup().get();
        TextView name = settings.findViewById(R.id.tv_group_name);
        android.view.View tempName = settings.findViewById(R.id.ctl_tmp_group_name);
        // the owner's own member row makes the name editable
        LocalServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return "Trip".contentEquals(name.getText()) && tempName.hasOnClickListeners();
        });

        tempName.performClick();
        android.app.Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_dialog_content)).setText("Trip 2");
        rename.findViewById(R.id.tv_positive_button).performClick();
        assertEquals("Trip 2", bobApp.pushed(4, 3).getGroupMessage().getNtfChangeGroupAttribute().getValue().getName());
        // the screen throttles its refreshes on the main looper's clock
        LocalServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return "Trip 2".contentEquals(name.getText());
        });
    }

    @Test
    public void deviceTheGroupRefusesLeavesItsDialogOpeningTheDeviceList() throws Exception {
        server.command("device 860000000000001 123456 Tracker");
        HardwareJobs.Device device = server.state.devices.values().iterator().next();
        device.owner = ann;
        long groupId = LocalServer.await(VIMManager.instance().getGroup().createGroup(
                new CreateGroupParam(2, "Trip").setGroupMemberIds(java.util.Set.of(bob)))).getResult().getGroupId();
        GroupInfoActivity settings = Robolectric.buildActivity(GroupInfoActivity.class,
                new Intent().putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(groupId, 2))).setup().get();
        // the add tile's picker hands back no friend and the device, which the server does not add
        settings.onActivityResult(1221, Activity.RESULT_OK, new Intent()
                .putIntegerArrayListExtra("session.multi.select.result.friend.list.id", new ArrayList<>())
                .putIntegerArrayListExtra("session.multi.select.result.hardware.list.id", new ArrayList<>(List.of(device.user.info.getUserId()))));
        LocalServer.await(() -> settings.getSupportFragmentManager().findFragmentByTag("Dialog_Check_Device") != null);
        ((androidx.fragment.app.DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("Dialog_Check_Device"))
                .getDialog().findViewById(R.id.btn_positive).performClick();
        assertEquals(SubHardwareListActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownerGivesAMemberAHighTalkPriorityOnHisPage() throws Exception {
        long groupId = LocalServer.await(VIMManager.instance().getGroup().createGroup(
                new CreateGroupParam(2, "Trip").setGroupMemberIds(java.util.Set.of(bob)))).getResult().getGroupId();
        bobApp.pushed(4, 7);
        MemberInfoActivity page = Robolectric.buildActivity(MemberInfoActivity.class, new Intent().putExtra("user_id", bob)
                .putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(groupId, 2))).setup().get();
        android.view.View priority = page.findViewById(R.id.layout_burst_priority);
        LocalServer.await(() -> priority.isShown() && priority.isEnabled());

        priority.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_first).performClick();
        assertEquals(8, bobApp.pushed(4, 6).getGroupMessage().getNtfChangeMemberInfo().getMember().getPriority());
        TextView label = priority.findViewById(R.id.tv_burst_priority);
        LocalServer.await(() -> page.getString(R.string.tv_burst_priority_high).contentEquals(label.getText()));
    }

    @Test
    public void ownerWhoHandsTheGroupToBobLosesTheTransferRowOnTheManagerScreen() throws Exception {
        long groupId = LocalServer.await(VIMManager.instance().getGroup().createGroup(
                new CreateGroupParam(2, "Trip").setGroupMemberIds(java.util.Set.of(bob)))).getResult().getGroupId();
        bobApp.pushed(4, 7);
        ChatGroupManagerActivity manager = Robolectric.buildActivity(ChatGroupManagerActivity.class,
                new Intent().putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(groupId, 2))).setup().get();
        android.view.View transfer = manager.findViewById(R.id.layout_transfer_grouper);
        LocalServer.await(transfer::isShown);

        assertTrue(LocalServer.await(VIMManager.instance().getGroup().changeGroupOwner(groupId, bob)).isSuccess());
        LocalServer.await(() -> !transfer.isShown());
        // showing the group's settings changed none: the first change Bob hears of is the owner
        assertEquals(bob, bobApp.pushed(4, 3).getGroupMessage().getNtfChangeGroupAttribute().getValue().getOwnerId());
    }

    /** A group that Bob makes with Ann in it, once Ann's app has it. */
    private long bobsGroupWithAnn() throws Exception {
        long groupId = bobApp.request(4, 2, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setMetadata(Messages.Metadata.newBuilder().setType(1).setName("Crew").addMembers(ann))))
                .getGroupMessage().getCreateGroupResult().getValue().getGroupId();
        await(VIMManager.instance().getGroupData().loadMyGroupIds(), List.of(groupId));
        return groupId;
    }

    @Test
    public void memberPutOnTheGroupsBlacklistIsOutAndRefusedOnJoining() throws Exception {
        long groupId = bobsGroupWithAnn();
        // Crew is the talk channel she picks on the chat list
        LocalServer.pickTalkChannel(SessionKeyBuilder.getSessionKey(groupId, 2));
        bobApp.request(4, 19, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setConfigItem(Messages.ConfigItem.newBuilder().setGroupId(groupId).setType(0).addIds(ann))));
        await(VIMManager.instance().getGroupData().loadMyGroupIds(), List.of());
        // the group is open to all, but not to who is on its blacklist
        assertEquals(10414, LocalServer.await(VIMManager.instance().getGroup().joinGroup(groupId, "", "")).getResultCode());

        // Bob writes in the group, then to her, while she is logged out: at her log in she has his row only
        logOut();
        bobApp.send(quanemex.proto.MessageProtos.Detail.newBuilder().setSessionId(groupId).setSessionType(2).setMsgType(1)
                .setText(java.util.Base64.getEncoder().encodeToString("all aboard".getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        bobApp.sendText(ann, "hi Ann");
        logInAndAwaitRowsOf(SessionKeyBuilder.getSessionKey(bob, 1));
    }

    @Test
    public void groupPasswordTheServerRefusesClosesTheLoadingDialog() throws Exception {
        long groupId = bobApp.request(4, 2, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setMetadata(Messages.Metadata.newBuilder().setType(1).setName("Crew"))))
                .getGroupMessage().getCreateGroupResult().getValue().getGroupId();
        bobApp.request(4, 3, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setSizeState(Messages.OptionMessage.newBuilder().setGroupId(groupId).setAuthType(3).setAuthPassword("1234"))));
        RequestJoinGroupActivity join = Robolectric.buildActivity(RequestJoinGroupActivity.class, new Intent()
                .putExtra("group_id", groupId).putExtra("group_auth_type", 3)).setup().get();
        ((com.melvabex.quanemex.widget.DeviceBindVfCodeView) join.findViewById(R.id.layout_dbview)).setText("4321");
        join.findViewById(R.id.btn_submit_request).performClick();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        String refused = join.getString(R.string.tv_service_result_group_password_error);
        LocalServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(refused));
        // the password can be typed again
        assertFalse(loading.isShowing());
        assertFalse(join.isFinishing());
    }

    @Test
    public void membersChatRowGoesWhenTheOwnerDisbands() throws Exception {
        long groupId = bobsGroupWithAnn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.rlv_recent_chat);
        // the list throttles its refreshes on the main looper's clock
        LocalServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return rows.getAdapter().getItemCount() > 0;
        });
        bobApp.request(4, 10, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setHeader(Messages.DurationMessage.newBuilder().setGroupId(groupId))));
        LocalServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return rows.getAdapter().getItemCount() == 0;
        });
    }

    @Test
    public void memberOfflineAtTheDisbandHasNoRowForTheGroupAfterHisLogIn() throws Exception {
        long groupId = bobsGroupWithAnn();
        long trip = LocalServer.await(VIMManager.instance().getGroup().createGroup(
                new CreateGroupParam(2, "Trip").setGroupMemberIds(java.util.Set.of(bob)))).getResult().getGroupId();
        // Crew is the talk channel she picks on the chat list
        LocalServer.pickTalkChannel(SessionKeyBuilder.getSessionKey(groupId, 2));
        logOut();
        bobApp.request(4, 10, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setHeader(Messages.DurationMessage.newBuilder().setGroupId(groupId))));

        // Ann's own group keeps its row, between the list's header and footer
        logInAndAwaitRowsOf(SessionKeyBuilder.getSessionKey(trip, 2));
        // the talk key speaks in a group that is still there
        LocalServer.await(() -> SessionKeyBuilder.getSessionKey(trip, 2).equals(VIMManager.instance().getSession().getDefaultBurstSession()));
    }

    /** Logs Ann out and waits until the server has her offline. */
    private void logOut() throws InterruptedException {
        LocalServer.await(VIMManager.instance().getLogin().logout());
        LocalServer.await(() -> server.state.online.getOrDefault(ann, List.of()).isEmpty());
    }

    /** Logs Ann in and waits until her chat list's rows are the one session given. */
    private static void logInAndAwaitRowsOf(String sessionKey) throws Exception {
        LocalServer.logIn("13812345678", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatListAdapter rows = (ChatListAdapter) ((RecyclerView) main.findViewById(R.id.rlv_recent_chat)).getAdapter();
        LocalServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return rows.getCurrentList().stream().filter(row -> row.getSession() != null).map(row -> row.getSession().getSessionKey())
                    .collect(java.util.stream.Collectors.toList()).equals(List.of(sessionKey));
        });
    }

    @Test
    public void serviceMadeOnTheConsoleShowsInTheServiceListAfterLogIn() throws Exception {
        server.command("service 9 Help customer 13900001111");
        // the next start of the app
        LocalServer.restartApp();
        LocalServer.logIn("13812345678", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabbutton_contact).findViewById(R.id.ctl_main_tab).performClick();
        LocalServer.idle();
        main.findViewById(R.id.tab_service).performClick();
        LocalServer.idle();
        RecyclerView services = main.findViewById(R.id.rlv_service);
        LocalServer.await(() -> services.getAdapter().getItemCount() == 1);
        services.measure(0, 0);
        services.layout(0, 0, 480, 800);
        assertEquals("Help", ((TextView) services.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void staffInvitedBySessionStaffSeesTheServiceAndCustomerOnTheInviteRow() throws Exception {
        ContactJobs.addService(server, 8, "Help", List.of(ann, bob));
        int cy = server.state.addUser("13700002222", "86", "Cy", CommonUtils.md5("cypass1")).info.getUserId();
        long sessionId = 8L << 32 | cy;
        try (LocalServer.Peer cyApp = new LocalServer.Peer("13700002222", "cypass1")) {
            cyApp.request(10, 15, MessageProto.UnifiedMessage.newBuilder().setBusinessMessage(CacheProto.Settings2.newBuilder()
                    .setLimitValue(CacheProto.ItemListHolder.newBuilder().setSessionId(sessionId).setContent("help"))));
        }
        // Bob takes the session (it is no longer offered to Ann), then asks her in
        new java.net.URL("http://127.0.0.1:" + server.httpPort() + "/v1/business/service/staff/accept-session?service_id=8&customer_id="
                + cy + "&access-token=" + server.state.users.get(bob).token).openStream().close();
        bobApp.request(10, 11, MessageProto.UnifiedMessage.newBuilder().setBusinessMessage(CacheProto.Settings2.newBuilder()
                .setSessionInvite(CacheProto.Group3.newBuilder().setSessionId(sessionId).addIds(ann).setContent("a hand"))));

        RecyclerView rows = Robolectric.buildActivity(ServiceSessionInviteActivity.class).setup().get().findViewById(R.id.rlv_session_invite);
        LocalServer.await(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals("Help/Cy", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
