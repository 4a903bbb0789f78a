package com.melvabex.quanemex.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.contact.SelectContactsActivity;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.activity.main.ShareActivity;
import com.melvabex.quanemex.activity.service.ServiceDetailActivity;
import com.melvabex.quanemex.adapter.MessageListAdapter;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;

import quanemex.message.MessageItem;
import quanemex.proto.CacheProto2;
import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;
import quanemex.proto.Messages;
import quanemex.util2.CommonUtils;
import server.Server;
import server.State;

/**
 * Chat between two accounts through the replacement of the app's servers: the app runs as Bob,
 * Ann is another app on a socket of her own (LocalServer.Peer).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    private Server server;
    private int ann;
    private int bob;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        bob = server.state.addUser("13900001111", "86", "Bob", CommonUtils.md5("bobpass1")).info.getUserId();
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    /** The texts that a list's items show in the given view, in order ("shown" for a view without text). */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(textId);
            if (view != null && view.isShown()) {
                texts.add(view instanceof TextView ? ((TextView) view).getText().toString() : "shown");
            }
        }
        return texts;
    }

    private SessionActivity openChat(long sessionId, int sessionType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionActivity.class)
                .putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(sessionId, sessionType));
        SessionActivity chat = Robolectric.buildActivity(SessionActivity.class, intent).setup().get();
        LocalServer.idle();
        return chat;
    }

    private static String text(State state, String key, int index) {
        return new String(Base64.getDecoder().decode(state.messages.get(key).get(index).getText()), StandardCharsets.UTF_8);
    }

    @Test
    public void aPushedTextIsShownReadOnOpeningAndAnswered() throws Exception {
        LocalServer.logIn("13900001111", "bobpass1");
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            assertEquals(1, peer.sendText(bob, "hi Bob"));

            String key = State.sessionKey(ann, 1, bob);
            SessionActivity chat = openChat(ann, 1);
            RecyclerView messages = chat.findViewById(R.id.rlv_chat_message);
            LocalServer.await(() -> texts(messages, R.id.tv_other_text_message).equals(List.of("hi Bob")));
            LocalServer.await(() -> Integer.valueOf(1).equals(server.state.readPointers.get(bob + "/" + key)));

            EditText input = chat.findViewById(R.id.et_msg);
            input.setText("hello Ann");
            chat.findViewById(R.id.btn_send).performClick();
            LocalServer.await(() -> peer.messages().size() == 1);
            assertEquals("hello Ann", new String(Base64.getDecoder().decode(peer.messages().get(0).getText()), StandardCharsets.UTF_8));
            assertEquals(2, peer.messages().get(0).getMsgId());
            assertEquals(bob, peer.messages().get(0).getFromId());
            // shown as sent (no failure mark)
            LocalServer.await(() -> texts(messages, R.id.tv_my_text_message).equals(List.of("hello Ann"))
                    && texts(messages, R.id.iv_message_send_fail_tag).isEmpty());

            // an empty text is not sent
            input.setText("  ");
            chat.findViewById(R.id.btn_send).performClick();
            LocalServer.idle();
            Thread.sleep(300);
            assertEquals(2, server.state.messages.get(key).size());
            assertEquals("hello Ann", text(server.state, key, 1));
        }
    }

    @Test
    public void textsSentBeforeTheLoginComeWithItsSyncAndTheHistory() throws Exception {
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            for (String text : List.of("one", "two", "three")) {
                peer.sendText(bob, text);
            }
        }
        LocalServer.logIn("13900001111", "bobpass1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalServer.idle();

        RecyclerView sessions = main.findViewById(R.id.rlv_recent_chat);
        LocalServer.await(() -> texts(sessions, R.id.tv_unread_count).equals(List.of("3")));
        SessionActivity chat = openChat(ann, 1);
        RecyclerView messages = chat.findViewById(R.id.rlv_chat_message);
        LocalServer.await(() -> texts(messages, R.id.tv_other_text_message).equals(List.of("one", "two", "three")));
    }

    @Test
    public void aTextInAGroupReachesItsMember() throws Exception {
        LocalServer.logIn("13900001111", "bobpass1");
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            long group = peer.request(4, 2, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                    .setMetadata(Messages.Metadata.newBuilder().setType(1).setName("Crew").addMembers(bob))))
                    .getGroupMessage().getCreateGroupResult().getValue().getGroupId();
            peer.send(MessageProtos.Detail.newBuilder().setSessionId(group).setSessionType(2).setMsgType(1)
                    .setText(Base64.getEncoder().encodeToString("all here?".getBytes(StandardCharsets.UTF_8))));

            RecyclerView messages = openChat(group, 2).findViewById(R.id.rlv_chat_message);
            LocalServer.await(() -> texts(messages, R.id.tv_other_text_message).equals(List.of("all here?")));
        }
    }

    @Test
    public void aTextOutsideItsChatShowsANotificationThatTheChatClears() throws Exception {
        LocalServer.logIn("13900001111", "bobpass1");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            peer.sendText(bob, "are you there?");
        }

        String key = SessionKeyBuilder.getSessionKey(ann, 1);
        LocalServer.await(() -> tagged(notifications, key) != null);
        assertEquals("are you there?", tagged(notifications, key).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        openChat(ann, 1);
        assertNull(tagged(notifications, key));
    }

    /** Pulling down puts the page before the first listed message on top; the next pull reaches the page before that. */
    @Test
    public void pullingDownPutsOlderPagesOnTop() throws Exception {
        List<String> sent = new ArrayList<>();
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            for (int i = 1; i <= 45; i++) {
                sent.add("m" + i);
                peer.sendText(bob, "m" + i);
            }
        }
        LocalServer.logIn("13900001111", "bobpass1");
        SessionActivity chat = openChat(ann, 1);
        RecyclerView messages = chat.findViewById(R.id.rlv_chat_message);
        LocalServer.await(() -> listed(messages).equals(sent.subList(25, 45)));
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(chat.findViewById(R.id.swp_chat_refresh), "mListener");
        pull.onRefresh();
        LocalServer.await(() -> listed(messages).equals(sent.subList(5, 45)));
        // the pull is taken again once the page has settled
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pull.onRefresh();
        LocalServer.await(() -> listed(messages).equals(sent));
    }

    /** The texts of the messages that a chat's list holds, in order. */
    private static List<String> listed(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (MessageItem item : ((MessageListAdapter) list.getAdapter()).items) {
            if (item.getMessage() != null) {
                texts.add(item.getMessage().getContentMessage().getText());
            }
        }
        return texts;
    }

    /** The shown notification with the tag, if any. */
    private static Notification tagged(NotificationManager notifications, String tag) {
        for (StatusBarNotification shown : notifications.getActiveNotifications()) {
            if (tag.equals(shown.getTag())) {
                return shown.getNotification();
            }
        }
        return null;
    }

    /**
     * A text forwarded from its chat, by a long press on it and its popup's Forward, goes to the
     * friend picked on the laid-out friend list.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aForwardedTextReachesTheFriendPickedFromTheList() throws Exception {
        int cid = server.state.addUser("13700002222", "86", "Cid", "").info.getUserId();
        server.state.friends.computeIfAbsent(bob, id -> new LinkedHashMap<>())
                .put(cid, CacheProto2.Entry2.newBuilder().setUserId(cid).setStatus(0).build());
        LocalServer.logIn("13900001111", "bobpass1");
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            peer.sendText(bob, "meet at 8");
        }
        SessionActivity chat = openChat(ann, 1);
        RecyclerView messages = chat.findViewById(R.id.rlv_chat_message);
        LocalServer.await(() -> texts(messages, R.id.tv_other_text_message).equals(List.of("meet at 8")));
        LocalServer.longPress(messages.findViewById(R.id.tv_other_text_message));
        LocalServer.tapInPopup("Forward");

        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started).setup().get();
        share.findViewById(R.id.layout_contacts).performClick();
        Intent pick = shadowOf(share).getNextStartedActivityForResult().intent;
        SelectContactsActivity friends = Robolectric.buildActivity(SelectContactsActivity.class, pick).setup().get();
        ListView list = friends.findViewById(R.id.listview_contacts);
        LocalServer.await(() -> list.getChildCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        shadowOf(share).receiveResult(pick, Activity.RESULT_OK, shadowOf(friends).getResultIntent());
        shadowOf(share).receiveResult(shadowOf(share).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());

        String key = State.sessionKey(cid, 1, bob);
        LocalServer.await(() -> server.state.messages.getOrDefault(key, List.of()).size() == 1);
        assertEquals("meet at 8", text(server.state, key, 0));
    }

    /**
     * The popup of a long-pressed text shows centred above its bubble, not over it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongPressedTextsPopupIsCentredAboveIt() throws Exception {
        LocalServer.logIn("13900001111", "bobpass1");
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            peer.sendText(bob, "meet at 8");
        }
        SessionActivity chat = openChat(ann, 1);
        RecyclerView messages = chat.findViewById(R.id.rlv_chat_message);
        LocalServer.await(() -> texts(messages, R.id.tv_other_text_message).equals(List.of("meet at 8")));
        LocalServer.longPress(messages.findViewById(R.id.tv_other_text_message));

        View bubble = messages.findViewById(R.id.ctl_other_chat_message_controller);
        int[] at = new int[2];
        bubble.getLocationOnScreen(at);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView();
        WindowManager.LayoutParams where = (WindowManager.LayoutParams) popup.getLayoutParams();
        assertTrue(popup.getWidth() > 0 && popup.getHeight() > 0);
        assertEquals(at[0] + bubble.getWidth() / 2f, where.x + popup.getWidth() / 2f, 1f);
        assertTrue(where.y + " + " + popup.getHeight() + " > " + at[1], where.y + popup.getHeight() <= at[1]);
    }

    /**
     * A customer opens a service's chat with the details page's send button and writes; the
     * service's staff, logging in after, has the session's row (the customer, the service).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aCustomerOpensTheServicesChatFromItsDetailsAndTheStaffHasItsRow() throws Exception {
        server.command("service 9 Help customer 13812345678");
        LocalServer.logIn("13900001111", "bobpass1");
        ServiceDetailActivity details = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent().putExtra("service_id", 9)).setup().get();
        LocalServer.tap(details.findViewById(R.id.tv_send_msg));
        SessionActivity chat = Robolectric.buildActivity(SessionActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        LocalServer.await(() -> server.state.serviceSessions.containsKey(9L << 32 | bob));
        ((EditText) chat.findViewById(R.id.et_msg)).setText("a room for two");
        LocalServer.tap(chat.findViewById(R.id.btn_send));
        LocalServer.await(() -> server.state.messages.containsKey(State.sessionKey(9L << 32 | bob, 8, bob)));

        // the next start of the app
        LocalServer.restartApp();
        LocalServer.logIn("13812345678", "secret1");
        RecyclerView rows = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rlv_recent_chat);
        LocalServer.await(() -> texts(rows, R.id.tv_name).contains("Bob[Help]"));
    }

    /**
     * A text recalled with a long press on it and its popup's Recall is one line on each side:
     * Bob's "You recalled a message" (also on reopening the chat and on his chat list's row), Ann's
     * "Bob recalled a message" (also on her row); her own recall of a text after, once his line is
     * out of view (the list keeps its row for the next recall line), is "You recalled a message".
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aRecallIsOneLineWithItsWordsOnEachSide() throws Exception {
        LocalServer.logIn("13900001111", "bobpass1");
        SessionActivity chat = openChat(ann, 1);
        ((EditText) chat.findViewById(R.id.et_msg)).setText("see you");
        LocalServer.tap(chat.findViewById(R.id.btn_send));
        RecyclerView messages = chat.findViewById(R.id.rlv_chat_message);
        LocalServer.await(() -> texts(messages, R.id.tv_my_text_message).equals(List.of("see you")));
        LocalServer.longPress(messages.findViewById(R.id.tv_my_text_message));
        LocalServer.tapInPopup("Recall");
        LocalServer.await(() -> texts(messages, R.id.tv_message_revoke).equals(List.of("You recalled a message")));
        RecyclerView reopened = openChat(ann, 1).findViewById(R.id.rlv_chat_message);
        LocalServer.await(() -> texts(reopened, R.id.tv_message_revoke).equals(List.of("You recalled a message")));
        RecyclerView rows = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rlv_recent_chat);
        LocalServer.await(() -> texts(rows, R.id.tv_content).equals(List.of("You recalled a message")));

        // Bob logs out, or his SDK, left running, hands his pushes (Ann's text) to her app too
        LocalServer.await(VIMManager.instance().getLogin().logout());
        LocalServer.startApp();
        LocalServer.logIn("13812345678", "secret1");
        RecyclerView annRows = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rlv_recent_chat);
        LocalServer.await(() -> texts(annRows, R.id.tv_content).equals(List.of("Bob recalled a message")));
        SessionActivity annChat = openChat(bob, 1);
        RecyclerView hers = annChat.findViewById(R.id.rlv_chat_message);
        LocalServer.await(() -> texts(hers, R.id.tv_message_revoke).equals(List.of("Bob recalled a message")));
        // Bob writes on around her text, and his line goes up out of view
        try (LocalServer.Peer bobsPhone = new LocalServer.Peer("13900001111", "bobpass1")) {
            for (int i = 1; i <= 15; i++) {
                bobsPhone.sendText(ann, "m" + i);
            }
            LocalServer.await(() -> texts(hers, R.id.tv_other_text_message).contains("m15"));
            ((EditText) annChat.findViewById(R.id.et_msg)).setText("ok");
            LocalServer.tap(annChat.findViewById(R.id.btn_send));
            LocalServer.await(() -> texts(hers, R.id.tv_my_text_message).equals(List.of("ok")));
            bobsPhone.sendText(ann, "m16");
        }
        LocalServer.await(() -> texts(hers, R.id.tv_other_text_message).contains("m16"));
        LocalServer.longPress(hers.findViewById(R.id.tv_my_text_message));
        LocalServer.tapInPopup("Recall");
        LocalServer.await(() -> texts(hers, R.id.tv_message_revoke).equals(List.of("You recalled a message")));
    }
}
