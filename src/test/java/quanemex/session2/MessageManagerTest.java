package quanemex.session2;

import static org.junit.Assert.assertEquals;
import static quanemex.message3.ServerPush.notification;
import static quanemex.message3.ServerPush.onWorker;

import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.ShareQRMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import quanemex.database.DatabaseManager;
import quanemex.message3.ServerPush;
import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;
import quanemex.sdk.SdkFactory;

/**
 * Chat messages pushed by the server (service 5, command 3), parsed and routed to the message
 * manager that the SDK registers at its start, are stored in the user's database and counted in
 * their session's unread count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageManagerTest {
    private static final int SELF = 7;
    private static final int PEER = 20;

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

    /** A message in the one-to-one session of SELF and PEER. */
    private static MessageProtos.Detail.Builder message(int from, int msgId, int msgType) {
        return MessageProtos.Detail.newBuilder().setFromId(from).setSessionId(from == SELF ? PEER : SELF)
                .setSessionType(1).setMsgId(msgId).setMsgType(msgType).setCreatedTime(1000 + msgId);
    }

    private static void push(MessageProtos.Detail.Builder detail) throws Exception {
        ServerPush.push(notification(5, 3).setSessionMessage(MessageProto.RequestEnvelope.newBuilder()
                .setMessageNotify(MessageProtos.MessageNotify.newBuilder().setValue(detail)).build()));
    }

    private static String text(String plain) {
        return SdkFactory.getInstance().encrypt(plain);
    }

    @Test
    public void receivedTextIsStoredInItsSessionAsUnread() throws Exception {
        push(message(PEER, 1, 1).setText(text("hi")));

        var stored = onWorker(() -> db().messageDao().getUntaggedEntity(PEER, 1, 1));
        assertEquals(PEER, stored.getFromClientId());
        assertEquals("hi", ContentMessage.parseContent(stored.getContent()).getText());
        assertEquals(1, onWorker(() -> db().sessionDao().getSessionByIdAndType(PEER, 1)).getUnReadCount());
    }

    /** Each message of the peer adds one unread; the user's own (from another device) adds none. */
    @Test
    public void onlyThePeersMessagesCountAsUnread() throws Exception {
        push(message(PEER, 1, 1).setText(text("a")));
        push(message(PEER, 2, 1).setText(text("b")));
        push(message(SELF, 3, 1).setText(text("c")));

        assertEquals(2, onWorker(() -> db().sessionDao().getSessionByIdAndType(PEER, 1)).getUnReadCount());
        assertEquals(SELF, onWorker(() -> db().messageDao().getUntaggedEntity(PEER, 1, 3)).getFromClientId());
    }

    /** A revocation marks the message that it names revoked (status 3). */
    @Test
    public void revocationMarksItsTargetRevoked() throws Exception {
        push(message(PEER, 1, 1).setText(text("oops")));
        push(message(PEER, 2, 6).setRevocationMsgId(1));

        assertEquals(3, onWorker(() -> db().messageDao().getUntaggedEntity(PEER, 1, 1)).getStatus());
    }

    /** A shared QR card, written as the app writes it, keeps its image's URL. */
    @Test
    public void aSharedQrCardKeepsItsImage() throws Exception {
        ShareQRMessage card = new ShareQRMessage(42, 2);
        card.setUrl("http://qr.example/g/42.png");
        card.setQrName("Crew");
        push(message(PEER, 1, 1).setText(MessageConverter.encodeQr(card)));

        ContentMessage stored = ContentMessage.parseContent(
                onWorker(() -> db().messageDao().getUntaggedEntity(PEER, 1, 1)).getContent());
        assertEquals(6, stored.getDisplayType());
        assertEquals(42, stored.getShareQRMessage().getQrPeerId());
        assertEquals("http://qr.example/g/42.png", stored.getShareQRMessage().getUrl());
    }
}
