package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.imservice.receiver.PttButtonReceiver;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;
import quanemex.proto.Messages;
import quanemex.util2.CommonUtils;

/**
 * Push-to-talk in a group whose burst mode asks for the talk right: Ann's app holds its PTT key and
 * speaks into the mic; the replacement grants her the right, refuses Bob (a second socket login)
 * while she holds it, forwards her voice packets to him in order under one message id, and frees
 * the right when she lets go. The same packets sent back by Bob are decoded and played by her app:
 * what it plays is the tone she spoke.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayedAudio.class)
public class TalkRightTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
    }

    @After
    public void stopServer() throws Exception {
        ShadowAudioRecord.clearSource();
        LocalServer.stop();
    }

    private static void key(String status) {
        new PttButtonReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(PttButtonReceiver.ACTION_PTT)
                .putExtra("status", status).putExtra(PttButtonReceiver.EXTRA_SOURCE, "headset"));
        LocalServer.idle();
    }

    /** Moves the main thread's clock on by 20 ms. */
    private static boolean clock() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    @Test
    public void heldKeyTakesTheTalkRightItsBurstReachesTheOtherMemberAndHisIsPlayed() throws Exception {
        int ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        server.state.addUser("13900001111", "86", "Bob", CommonUtils.md5("bobpass1"));
        LocalServer.Peer bob = new LocalServer.Peer("13900001111", "bobpass1");
        long group = bob.request(4, 2, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                .setMetadata(Messages.Metadata.newBuilder().setType(1).setName("Crew").addMembers(ann))))
                .getGroupMessage().getCreateGroupResult().getValue().getGroupId();
        server.state.groups.put(group, Messages.Batch.newBuilder(server.state.groups.get(group)).setBurstType(1).build());
        ShadowAudioRecord.setSource(PlayedAudio.tone(false));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        LocalServer.logIn("13812345678", "secret1");
        String session = SessionKeyBuilder.getSessionKey(group, 2);
        AtomicReference<List<Integer>> members = new AtomicReference<>();
        VIMManager.instance().getGroupData().getGroupMemberIdList(group).observeForever(members::set);
        LocalServer.await(() -> members.get() != null && members.get().size() == 2);
        // the app picks a talk channel of its own once after the login (none here); ours comes after it
        LocalServer.await(() -> VIMManager.instance().getSession().getDefaultBurstSession() != null);
        VIMManager.instance().getSession().setDefaultBurstSession(session);
        AtomicReference<String> talkSession = new AtomicReference<>();
        VIMManager.instance().getSession().loadDefaultBurstSession().observeForever(talkSession::set);
        LocalServer.await(() -> session.equals(talkSession.get()));

        key(PttButtonReceiver.STATUS_DOWN);
        LocalServer.await(() -> Integer.valueOf(ann).equals(server.state.talkers.get(group)));
        MessageProto.UnifiedMessage refused = bob.request(5, 2, MessageProto.UnifiedMessage.newBuilder().setSessionMessage(MessageProto.RequestEnvelope.newBuilder()
                .setBurst(MessageProto.BurstRequest.newBuilder().setSessionId(group).setSessionType(2).setBurstType(0))));
        assertEquals(ChatJobs.TALK_RIGHT_HELD, refused.getServiceHead().getResultCode());
        // the request tone plays out on the main thread's clock before the mic's packets go
        LocalServer.await(() -> clock() && bob.messages().size() >= 3);
        key(PttButtonReceiver.STATUS_UP);
        LocalServer.await(() -> clock() && bob.messages().stream().anyMatch(packet -> packet.getPtt().getMarker() == 2));
        List<MessageProtos.Detail> packets = bob.messages();
        LocalServer.await(() -> !server.state.talkers.containsKey(group));

        for (int i = 0; i < packets.size(); i++) {
            MessageProtos.Detail packet = packets.get(i);
            assertEquals(3, packet.getMsgType());
            assertEquals(ann, packet.getFromId());
            assertEquals(packets.get(0).getMsgId(), packet.getMsgId());
            assertEquals(i + 1, packet.getPtt().getPackageSeq());
            assertEquals(i == 0 ? 0 : i == packets.size() - 1 ? 2 : 1, packet.getPtt().getMarker());
        }
        // the burst is one message of the group's log
        assertEquals(1, server.state.messages.get(State.sessionKey(group, 2, ann)).size());
        assertNull(server.state.talkers.get(group));
        assertTrue(packets.get(0).getPtt().getFrame().getData().size() > 0);

        // Bob answers with the same voice: Ann's app decodes and plays it (the 180 Hz tone she spoke)
        for (MessageProtos.Detail packet : packets) {
            bob.send(MessageProtos.Detail.newBuilder(packet));
        }
        LocalServer.await(() -> clock() && PlayedAudio.samples().length > 48000);
        short[] pcm = PlayedAudio.samples();
        assertTrue(PlayedAudio.power(pcm, 180, PlayedAudio.rate()) > 20 * PlayedAudio.power(pcm, 1000, PlayedAudio.rate()));
    }
}
