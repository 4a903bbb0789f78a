package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.SessionActivity;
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

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;
import quanemex.session2.MessageConverter;
import quanemex.util2.CommonUtils;
import quanemex.voice.CodecManager;

/**
 * Bursts that other members speak, received by Ann's app: its voice queue plays them one after
 * the other, the first received first, and her chat lists them as voice messages; with "listen to
 * the current session only" on, a burst in another group is not played.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayedAudio.class)
public class VoiceQueueTest {

    private Server server;
    private int ann;
    private int cid;

    @Before
    public void startServer() throws Exception {
        PlayedAudio.writes.clear();
        PlayedAudio.rates.clear();
        server = LocalServer.start();
        ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        server.state.addUser("13900001111", "86", "Bob", CommonUtils.md5("bobpass1"));
        cid = server.state.addUser("13700002222", "86", "Cid", CommonUtils.md5("cidpass1")).info.getUserId();
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    /** A group that Bob makes with Ann and Cid, known to Ann's app. */
    private long group(LocalServer.Peer bob, String name) throws Exception {
        long group = bob.request(4, 2, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(quanemex.proto.Messages.Message2.newBuilder()
                .setMetadata(quanemex.proto.Messages.Metadata.newBuilder().setType(1).setName(name).addMembers(ann).addMembers(cid))))
                .getGroupMessage().getCreateGroupResult().getValue().getGroupId();
        AtomicReference<List<Integer>> members = new AtomicReference<>();
        VIMManager.instance().getGroupData().getGroupMemberIdList(group).observeForever(members::set);
        LocalServer.await(() -> members.get() != null && members.get().size() == 3);
        return group;
    }

    /** Speaks a voiced sound of that pitch (one second at 48 kHz, Opus) into the group as one burst of 10 packets. */
    private static void burst(LocalServer.Peer peer, long group, int seq, double hz) throws Exception {
        CodecManager.OpusEncoderHandle opus = CodecManager.getInstance().createOpusEncoder(48000, 16000);
        byte[] packet = new byte[1024];
        short[] pcm = new short[960];
        double phase = 0;
        for (int p = 0; p < 10; p++) {
            ByteArrayOutputStream frames = new ByteArrayOutputStream();
            for (int f = 0; f < 5; f++) {
                for (int i = 0; i < pcm.length; i++) {
                    phase += 2 * Math.PI * hz / 48000;
                    pcm[i] = (short) (6000 * (Math.sin(phase) + Math.sin(3 * phase) / 3 + Math.sin(5 * phase) / 5));
                }
                byte[] frame = MessageConverter.encodeOpusFrame(packet, opus.encode(pcm, 960, packet, packet.length));
                frames.write(frame, 0, frame.length);
            }
            peer.send(MessageProtos.Detail.newBuilder().setSessionId(group).setSessionType(2).setMsgType(3)
                    .setPtt(MessageProtos.Details.newBuilder().setMarker(p == 0 ? 0 : p == 9 ? 2 : 1).setSeq(seq).setPackageSeq(p + 1)
                            .setFrame(MessageProtos.Detail2.newBuilder().setFrameCount(5).setData(ByteString.copyFrom(frames.toByteArray())))));
        }
        opus.close();
    }

    /** The signal's power at the frequency (Hz), as a share of its energy (a pure tone gives 1/2). */
    private static double share(short[] pcm, double frequency, int rate) {
        double energy = 1e-9;
        for (short sample : pcm) {
            energy += (double) sample * sample;
        }
        return PlayedAudio.power(pcm, frequency, rate) / energy / pcm.length;
    }

    /** The pitches (of those given) that the played writes carry, one entry a write that one of them fills. */
    private static List<Double> played(double... pitches) {
        List<Double> heard = new ArrayList<>();
        for (int w = 0; w < PlayedAudio.writes.size(); w++) {
            for (double hz : pitches) {
                if (PlayedAudio.writes.get(w).length >= 480 && share(PlayedAudio.writes.get(w), hz, PlayedAudio.rates.get(w)) > 0.1) {
                    heard.add(hz);
                }
            }
        }
        return heard;
    }

    /** How many times the heard pitch changes from one write to the next. */
    private static int changes(List<Double> heard) {
        int changes = 0;
        for (int i = 1; i < heard.size(); i++) {
            changes += heard.get(i).equals(heard.get(i - 1)) ? 0 : 1;
        }
        return changes;
    }

    /** Moves the main thread's clock on by 20 ms. */
    private static boolean clock() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    @Test
    public void twoBurstsArePlayedOneAfterTheOtherAndListedAsVoiceMessages() throws Exception {
        LocalServer.logIn("13812345678", "secret1");
        try (LocalServer.Peer bob = new LocalServer.Peer("13900001111", "bobpass1");
             LocalServer.Peer cid = new LocalServer.Peer("13700002222", "cidpass1")) {
            long group = group(bob, "Crew");
            burst(bob, group, 1, 180);
            burst(cid, group, 1, 300);

            LocalServer.await(() -> clock() && played(180, 300).contains(300.0) && played(180, 300).size() > 60);
            List<Double> heard = played(180, 300);
            assertEquals(180.0, heard.get(0), 0);
            assertEquals(1, changes(heard));

            // the chat lists both as received voice messages, a second each
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionActivity.class)
                    .putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(group, 2));
            SessionActivity chat = Robolectric.buildActivity(SessionActivity.class, intent).setup().get();
            RecyclerView list = chat.findViewById(R.id.rlv_chat_message);
            LocalServer.await(() -> durations(list).equals(List.of("1", "1")));
        }
    }

    /** The durations that the list's received voice messages show, in order. */
    private static List<String> durations(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View voice = list.getChildAt(i).findViewById(R.id.ctl_other_audio_message_controller);
            if (voice != null && voice.isShown()) {
                shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_other_audio_duration)).getText().toString());
            }
        }
        return shown;
    }

    @Test
    public void listeningToTheCurrentSessionOnlyLeavesAnotherGroupsBurstUnplayed() throws Exception {
        LocalServer.logIn("13812345678", "secret1");
        try (LocalServer.Peer bob = new LocalServer.Peer("13900001111", "bobpass1")) {
            long crew = group(bob, "Crew");
            long other = group(bob, "Other");
            // the app first makes a session of its own the talk session; then Crew is made it
            LocalServer.pickTalkChannel(SessionKeyBuilder.getSessionKey(crew, 2));
            VIMManager.instance().getConfig().setListenCurrentSession(true);
            // the switch is stored (and read by the sessions) before the bursts come
            LiveData<Boolean> listen = VIMManager.instance().getConfig().loadListenCurrentSession();
            listen.observeForever(value -> { });
            LocalServer.await(() -> Boolean.TRUE.equals(listen.getValue()));

            burst(bob, other, 1, 180);
            burst(bob, crew, 1, 300);
            LocalServer.await(() -> clock() && played(180, 300).size() > 40);
            assertFalse(played(180, 300).contains(180.0));
        }
    }
}
