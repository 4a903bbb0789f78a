/*
 * The replacement of the app's servers, written for this project: the chat jobs of the session
 * service (send and push, the sessions list, read pointers, history, the talk right).
 */
package server;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;

/**
 * Session service 5: a sent message gets the session's next id and the server's time, is logged
 * and pushed (notify 3) to the peer or the other members of the group; a push-to-talk burst's
 * packets share one id and are forwarded in order. The sessions list, read pointers, history and
 * the talk right of groups whose burst type asks for it.
 */
public class ChatJobs {

    /** The talk right's refusal while another member holds it (the code's "occupied"). */
    static final int TALK_RIGHT_HELD = 410;
    /** The refusal of a single-chat message to a user who has blacklisted its sender (the code's "friend is blacklist"). */
    static final int FRIEND_IS_BLACKLIST = 302;

    private ChatJobs() {
    }

    static void register(Server server) {
        State state = server.state;
        server.on(5, 3, (conn, request) -> {
            MessageProtos.Detail sent = request.getSessionMessage().getSendMessage().getMsgData();
            if (sent.getSessionType() == 1 && state.blacklists.getOrDefault((int) sent.getSessionId(), Set.of()).contains(conn.userId)) {
                return Server.empty(request, FRIEND_IS_BLACKLIST, "");
            }
            String key = State.sessionKey(sent.getSessionId(), sent.getSessionType(), conn.userId);
            List<MessageProtos.Detail> log = state.messages.computeIfAbsent(key, k -> new ArrayList<>());
            MessageProtos.Detail.Builder detail = MessageProtos.Detail.newBuilder(sent).setFromId(conn.userId).setCreatedTime(AccountJobs.now())
                    .setNickname(state.users.get(conn.userId).info.getNick());
            String burst = conn.userId + "/" + key + "/" + sent.getPtt().getSeq();
            int marker = sent.getPtt().getMarker();
            Integer id = sent.getMsgType() == 3 && marker != 0 && marker != 3 ? state.bursts.get(burst) : null;
            if (id == null) {
                log.add(detail.setMsgId(log.size() + 1).build());
                id = log.size();
                state.bursts.put(burst, id);
            } else {
                // the logged message holds the burst's voice so far
                MessageProtos.Detail logged = log.get(id - 1);
                byte[] before = logged.getPtt().getFrame().getData().toByteArray();
                byte[] more = sent.getPtt().getFrame().getData().toByteArray();
                byte[] all = Arrays.copyOf(before, before.length + more.length);
                System.arraycopy(more, 0, all, before.length, more.length);
                log.set(id - 1, MessageProtos.Detail.newBuilder(logged).setPtt(MessageProtos.Details.newBuilder(logged.getPtt()).setMarker(marker == 2 ? 3 : 0)
                        .setFrame(MessageProtos.Detail2.newBuilder().setData(ByteString.copyFrom(all))
                                .setFrameCount(logged.getPtt().getFrame().getFrameCount() + sent.getPtt().getFrame().getFrameCount())))
                        .build());
                detail.setMsgId(id).setCreatedTime(logged.getCreatedTime());
            }
            MessageProto.UnifiedMessage.Builder notify = Server.notification(5, 3).setSessionMessage(
                    MessageProto.RequestEnvelope.newBuilder().setMessageNotify(MessageProtos.MessageNotify.newBuilder().setValue(detail)));
            for (int member : members(state, detail.build())) {
                if (member != conn.userId) {
                    server.push(member, notify);
                }
            }
            return Server.reply(request).setSessionMessage(MessageProto.RequestEnvelope.newBuilder().setSendMessageResponse(
                    MessageProto.SendMessageResponse.newBuilder().setMsgId(id).setCreated(detail.getCreatedTime()).setRemoteStatus(0)));
        });
        // the sessions with a message after the given time: each one's latest and the user's read pointer
        server.on(5, 0, (conn, request) -> {
            long since = request.getSessionMessage().getLatest().getLatestTime();
            MessageProto.LatestResponse.Builder sessions = MessageProto.LatestResponse.newBuilder().setLatestTime(AccountJobs.now());
            for (Map.Entry<String, List<MessageProtos.Detail>> session : state.messages.entrySet()) {
                MessageProtos.Detail latest = session.getValue().get(session.getValue().size() - 1);
                if (latest.getCreatedTime() >= since && members(state, latest).contains(conn.userId)) {
                    sessions.addSession(MessageProtos.LockInfo.newBuilder().setMsgData(latest).setSyncTime(latest.getCreatedTime())
                            .setReadMsgId(state.readPointers.getOrDefault(conn.userId + "/" + session.getKey(), 0)));
                }
            }
            return Server.reply(request).setSessionMessage(MessageProto.RequestEnvelope.newBuilder().setLatestResponse(sessions));
        });
        server.on(5, 5, (conn, request) -> {
            MessageProto.MessageRequest read = request.getSessionMessage().getMessage();
            state.readPointers.put(conn.userId + "/" + State.sessionKey(read.getSessionId(), read.getSessionType(), conn.userId),
                    read.getMsgId());
            return Server.reply(request).setSessionMessage(MessageProto.RequestEnvelope.newBuilder().setMessageResponse(
                    MessageProto.MessageResponse.newBuilder().setMsgId(read.getMsgId())));
        });
        // a session deleted by its user (sent before the app deletes its messages): the sessions' sync
        // hands out only sessions with a message after the user's last sync, so it comes back with a new one
        server.on(5, 10, (conn, request) -> null);
        // history: the given ids, or count ids down from msg_id
        server.on(5, 7, (conn, request) -> {
            MessageProto.MessageListRequest asked = request.getSessionMessage().getMessageList();
            List<MessageProtos.Detail> log = state.messages.getOrDefault(
                    State.sessionKey(asked.getSessionId(), asked.getSessionType(), conn.userId), List.of());
            List<Integer> ids = new ArrayList<>(asked.getMsgIdsList());
            for (int id = asked.getMsgId(); asked.getMsgIdsCount() == 0 && id >= 1 && id > asked.getMsgId() - asked.getCount(); id--) {
                ids.add(id);
            }
            MessageProto.MessageListResponse.Builder list = MessageProto.MessageListResponse.newBuilder();
            for (int id : ids) {
                if (id >= 1 && id <= log.size()) {
                    list.addMsg(log.get(id - 1));
                }
            }
            return Server.reply(request).setSessionMessage(MessageProto.RequestEnvelope.newBuilder().setMessageListResponse(list));
        });
        // the talk right: ask (0) is granted while no other member holds it, release (1) frees it
        server.on(5, 2, (conn, request) -> {
            MessageProto.BurstRequest burst = request.getSessionMessage().getBurst();
            Integer holder = state.talkers.get(burst.getSessionId());
            MessageProto.BurstResponse.Builder reply = MessageProto.BurstResponse.newBuilder();
            if (burst.getBurstType() == 0) {
                if (holder != null && holder != conn.userId) {
                    return Server.empty(request, TALK_RIGHT_HELD, "talk right held");
                }
                state.talkers.put(burst.getSessionId(), conn.userId);
                reply.setDuration(60);
            } else if (holder != null && holder == conn.userId) {
                state.talkers.remove(burst.getSessionId());
            }
            return Server.reply(request).setSessionMessage(MessageProto.RequestEnvelope.newBuilder().setBurstResponse(reply));
        });
    }

    /**
     * The users of a message's session: a single chat's sender and receiver, a group's members, or
     * a service session's customer (the id's low half) and its service's staff (the high half).
     */
    private static Collection<Integer> members(State state, MessageProtos.Detail message) {
        if (message.getSessionType() == 2) {
            return ContactJobs.memberIds(state, message.getSessionId());
        }
        if (message.getSessionType() == 8) {
            List<Integer> users = new ArrayList<>(state.serviceStaff.getOrDefault((int) (message.getSessionId() >>> 32), List.of()));
            users.add((int) message.getSessionId());
            return users;
        }
        return Arrays.asList((int) message.getSessionId(), message.getFromId());
    }
}
