/*
 * Builds outgoing MessageWrappers. Each build method fills a proto request builder, and
 * wrapBuilder puts it into the RequestEnvelope field chosen by a numeric cid. buildRequest, or
 * buildSubUserRequest for a message addressed to a sub-user, then wraps the built envelope in a
 * MessageWrapper whose session is tagged with the same cid. The cid must match the builder's type,
 * because wrapBuilder casts the builder according to the cid.
 */
package quanemex.im;

import java.util.Set;

import quanemex.message2.MessageWrapper;
import quanemex.proto.ConfigProto;
import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;

public class RequestFactory {

    /**
     * Goes through buildSubUserRequest with cid 8, so the message targets subUserId.
     */
    public static MessageWrapper buildSubUserStatus(int subUserId, int status, int duration) {
        return buildSubUserRequest(subUserId, 8,
                MessageProto.SubUserStatusRequest.newBuilder()
                        .setStatus(status)
                        .setDuration(duration));
    }

    /**
     * The builder is untyped; a cid that doesn't match its type makes wrapBuilder's cast throw
     * ClassCastException. The cid both picks the envelope field and tags the session.
     */
    public static MessageWrapper buildSubUserRequest(final int subUserId, final int cid, Object builder) {
        MessageProto.RequestEnvelope.Builder envelopeBuilder = wrapBuilder(cid, builder);
        return MessageWrapper.MessageBuilder.createForUser(subUserId).withSession(cid, envelopeBuilder.build()).build();
    }

    /**
     * Same as buildSubUserRequest, but MessageBuilder.create() gives a message with no sub-user
     * target.
     */
    public static MessageWrapper buildRequest(final int cid, Object builder) {
        MessageProto.RequestEnvelope.Builder envelopeBuilder = wrapBuilder(cid, builder);
        return MessageWrapper.MessageBuilder.create().withSession(cid, envelopeBuilder.build()).build();
    }

    public static MessageWrapper buildLatestRequest(long latestTime, int type) {
        return buildRequest(0,
                MessageProto.LatestRequest.newBuilder()
                        .setLatestTime(latestTime)
                        .setType(type));
    }

    public static MessageWrapper buildBurstRequest(long sessionId, int sessionType, int burstType) {
        return buildRequest(2, MessageProto.BurstRequest.newBuilder()
                .setSessionId(sessionId)
                .setSessionType(sessionType)
                .setBurstType(burstType));
    }

    public static MessageWrapper buildMessageCountRequest(long sessionId, int sessionType, int msgId, int count) {
        // cid 7 with msgId and count; buildSessionMessageIdsRequest below shares cid 7 but fills
        // message ids instead.
        return buildRequest(7, MessageProto.MessageListRequest.newBuilder()
                .setSessionId(sessionId)
                .setSessionType(sessionType)
                .setMsgId(msgId)
                .setCount(count));
    }

    public static MessageWrapper buildSessionMessageIdsRequest(long sessionId, int sessionType, Set<Integer> ids) {
        return buildRequest(7, MessageProto.MessageListRequest.newBuilder()
                .setSessionId(sessionId)
                .setSessionType(sessionType)
                .addAllMsgIds(ids));
    }

    public static MessageWrapper buildLocationMessageRequest(MessageProtos.Detail msgData, ConfigProto.Bounds locationInfo) {
        MessageProto.SendMessageRequest.Builder requestBuilder = MessageProto.SendMessageRequest.newBuilder().setMsgData(msgData);
        // Protobuf setters reject null, so a missing location is skipped and the request carries
        // only msgData.
        if (locationInfo != null) {
            requestBuilder.setLocation(locationInfo);
        }
        return buildRequest(3, requestBuilder);
    }

    // puts the request builder into the envelope field selected by cid
    public static MessageProto.RequestEnvelope.Builder wrapBuilder(final int cid, Object builder) {
        MessageProto.RequestEnvelope.Builder envelopeBuilder = MessageProto.RequestEnvelope.newBuilder();
        // A cid with no case, such as 4 or 11, sets no field, and the envelope comes back empty.
        switch (cid) {
            case 0:
                envelopeBuilder.setLatest((MessageProto.LatestRequest.Builder) builder);
                break;
            case 1:
                envelopeBuilder.setSessionInfo((MessageProto.SessionInfoRequest.Builder) builder);
                break;
            case 2:
                envelopeBuilder.setBurst((MessageProto.BurstRequest.Builder) builder);
                break;
            case 3:
                envelopeBuilder.setSendMessage((MessageProto.SendMessageRequest.Builder) builder);
                break;
            case 5:
                envelopeBuilder.setMessage((MessageProto.MessageRequest.Builder) builder);
                break;
            case 6:
                envelopeBuilder.setMessageRange((MessageProto.MessageRangeRequest.Builder) builder);
                break;
            case 7:
                envelopeBuilder.setMessageList((MessageProto.MessageListRequest.Builder) builder);
                break;
            case 8:
                envelopeBuilder.setSubUserStatus((MessageProto.SubUserStatusRequest.Builder) builder);
                break;
            case 9:
                envelopeBuilder.setMessageIds((MessageProto.MessageIdsRequest.Builder) builder);
                break;
            case 10:
                envelopeBuilder.setSession((MessageProto.SessionRequest.Builder) builder);
        }
        return envelopeBuilder;
    }

    public static MessageWrapper buildSessionRequest(long sessionId, int sessionType) {
        // The remaining builders use cid 10 for session, 5 for one message, 6 for a range, 9 for
        // message ids and 1 for session info, each matching a case in wrapBuilder.
        return buildRequest(10, MessageProto.SessionRequest.newBuilder()
                .setSessionId(sessionId)
                .setSessionType(sessionType));
    }

    public static MessageWrapper buildMessageRequest(long sessionId, int sessionType, int msgId) {
        return buildRequest(5,
                MessageProto.MessageRequest.newBuilder()
                        .setSessionId(sessionId)
                        .setSessionType(sessionType)
                        .setMsgId(msgId));
    }

    public static MessageWrapper buildMessageRangeRequest(long sessionId, int sessionType, int fromMsgId, int toMsgId) {
        return buildRequest(6,
                MessageProto.MessageRangeRequest.newBuilder()
                        .setSessionId(sessionId)
                        .setSessionType(sessionType)
                        .setFromMsgId(fromMsgId)
                        .setToMsgId(toMsgId));
    }

    public static MessageWrapper buildMessageIdsRequest(long sessionId, int sessionType, Set<Integer> ids) {
        return buildRequest(9, MessageProto.MessageIdsRequest.newBuilder()
                .setSessionId(sessionId)
                .setSessionType(sessionType)
                .addAllMsgIds(ids));
    }

    public static MessageWrapper buildSessionInfoRequest(long sessionId, int sessionType) {
        return buildRequest(1, MessageProto.SessionInfoRequest.newBuilder()
                .setSessionId(sessionId)
                .setSessionType(sessionType));
    }
}
