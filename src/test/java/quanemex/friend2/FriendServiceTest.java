package quanemex.friend2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static quanemex.message3.ServerPush.notification;
import static quanemex.message3.ServerPush.onWorker;

import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.user.FriendInvite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import quanemex.database.AppContext;
import quanemex.database.DatabaseManager;
import quanemex.friend3.FriendListener;
import quanemex.login2.LoginConfig;
import quanemex.message3.ServerPush;
import quanemex.proto.AccountProto;
import quanemex.proto.CacheProto2;
import quanemex.proto.ChatProto;

/**
 * Friend notifications pushed by the server (service 3), parsed and routed to the friend service
 * that the SDK registers at its start, end in the logged-in user's database rows that the contact
 * screens read. The friend service handles the user service's (2) notifications too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FriendServiceTest {
    private static final int SELF = 7;

    @Before
    public void start() throws Exception {
        ServerPush.start(SELF);
    }

    @After
    public void stop() throws Exception {
        ServerPush.stop();
    }

    private static UserDatabase db() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    private static void push(int commandId, CacheProto2.Request2.Builder friend) throws Exception {
        ServerPush.push(notification(3, commandId).setFriendMessage(friend.build()));
    }

    private static CacheProto2.FriendDeletion invite(int from, int to) {
        return CacheProto2.FriendDeletion.newBuilder().setInviterId(from).setInviteeId(to).setDetail("hello").build();
    }

    private static CacheProto2.Entry2.Builder friend(int userId, int status) {
        return CacheProto2.Entry2.newBuilder().setUserId(userId).setStatus(status);
    }

    @Test
    public void inviteStoresTheInviteAndItsSender() throws Exception {
        push(3, CacheProto2.Request2.newBuilder().setNtfFriendInvite(CacheProto2.Item.newBuilder()
                .setInviteInfo(invite(20, SELF))
                .setUserInfo(ChatProto.UserInfo.newBuilder().setUserId(20).setNick("Ann"))));

        FriendInvite stored = onWorker(() -> db().friendInviteDao().getFriendInvite(20, SELF));
        assertEquals("hello", stored.getDetail());
        assertEquals(0, stored.getAnswerStatus());
        assertEquals("Ann", onWorker(() -> db().userDao().getUser(20)).getNick());
    }

    /** An accepted invite of the user's own becomes a friend; a refused one only changes the invite. */
    @Test
    public void answerToOwnInviteUpdatesItAndAcceptanceAddsTheFriend() throws Exception {
        push(3, CacheProto2.Request2.newBuilder().setNtfFriendInvite(CacheProto2.Item.newBuilder()
                .setInviteInfo(invite(SELF, 30))));
        push(3, CacheProto2.Request2.newBuilder().setNtfFriendInvite(CacheProto2.Item.newBuilder()
                .setInviteInfo(invite(SELF, 31))));
        // Sent by the user and not answered yet: stored as waiting (3), not as to answer (0).
        assertEquals(3, onWorker(() -> db().friendInviteDao().getFriendInvite(SELF, 30)).getAnswerStatus());

        push(4, CacheProto2.Request2.newBuilder().setNtfAnswerFriendInvite(
                CacheProto2.Mapping.newBuilder().setInviteeId(30).setAnswerStatus(1)));
        push(4, CacheProto2.Request2.newBuilder().setNtfAnswerFriendInvite(
                CacheProto2.Mapping.newBuilder().setInviteeId(31).setAnswerStatus(2)));

        assertEquals(1, onWorker(() -> db().friendInviteDao().getFriendInvite(SELF, 30)).getAnswerStatus());
        assertEquals(0, onWorker(() -> db().friendDao().getFriend(30)).getStatus());
        assertEquals(2, onWorker(() -> db().friendInviteDao().getFriendInvite(SELF, 31)).getAnswerStatus());
        assertNull(onWorker(() -> db().friendDao().getFriend(31)));
    }

    @Test
    public void newFriendIsStoredAndDeleteRemovesIt() throws Exception {
        push(5, CacheProto2.Request2.newBuilder().setNtfNewFriend(CacheProto2.Envelope.newBuilder()
                .setFriendInfo(friend(40, 0).setRemark("Bo"))
                .setUserInfo(ChatProto.UserInfo.newBuilder().setUserId(40).setNick("Bob"))));
        assertEquals("Bo", onWorker(() -> db().friendDao().getFriend(40)).getRemark());
        assertEquals("Bob", onWorker(() -> db().userDao().getUser(40)).getNick());

        push(6, CacheProto2.Request2.newBuilder().setNtfDeleteFriend(CacheProto2.ValueMessage.newBuilder().setUserId(40)));
        assertNull(onWorker(() -> db().friendDao().getFriend(40)));
    }

    /** A change keeps what it omits; a non-zero status takes the friend off the list. */
    @Test
    public void changedFriendInfoMergesAndNonZeroStatusRemoves() throws Exception {
        push(5, CacheProto2.Request2.newBuilder().setNtfNewFriend(CacheProto2.Envelope.newBuilder()
                .setFriendInfo(friend(41, 0).setRemark("Cy").setLabel("work"))));

        push(7, CacheProto2.Request2.newBuilder().setNtfChangeFriendInfo(CacheProto2.Page.newBuilder()
                .setFriendInfo(CacheProto2.Entry2.newBuilder().setUserId(41).setRemark("Cyd"))));
        assertEquals("Cyd", onWorker(() -> db().friendDao().getFriend(41)).getRemark());
        assertEquals("work", onWorker(() -> db().friendDao().getFriend(41)).getLabel());

        push(7, CacheProto2.Request2.newBuilder().setNtfChangeFriendInfo(CacheProto2.Page.newBuilder()
                .setFriendInfo(friend(41, 1))));
        assertNull(onWorker(() -> db().friendDao().getFriend(41)));
    }

    @Test
    public void changedUserInfoIsStored() throws Exception {
        ServerPush.push(notification(2, 1).setUserMessage(AccountProto.ClientConfigMessage.newBuilder()
                .setMeta(AccountProto.Binding.newBuilder()
                        .setValue(ChatProto.UserInfo.newBuilder().setUserId(50).setNick("Dee"))).build()));

        assertEquals("Dee", onWorker(() -> db().userDao().getUser(50)).getNick());
    }

    @Test
    public void changedConfigReachesTheListener() throws Exception {
        LoginConfig[] received = new LoginConfig[1];
        AppContext.getInstance().getFriendApi().setListener(new FriendListener() {
            @Override
            public void onInviteReceived(FriendInvite invite) {
            }

            @Override
            public void onInviteAccepted(FriendInvite invite) {
            }

            @Override
            public void onFriendDeleted(int friendId) {
            }

            @Override
            public void onFriendStatus(LoginConfig notifyData) {
                received[0] = notifyData;
            }
        });
        ServerPush.push(notification(2, 33).setUserMessage(AccountProto.ClientConfigMessage.newBuilder()
                .setDevice(AccountProto.Device.newBuilder().setName("{\"version\":4}")).build()));

        assertEquals(4, received[0].getVersion());
    }
}
