/*
 * Turns raw protobuf bytes from the server into a Result. parseMessage parses a UnifiedMessage and
 * reads the service, command, command type, segment, result code and reason from its head. It then
 * calls dispatchMessage, which picks the body field and reader class for the service id. The
 * Result gets the decoded body, an event key built from the head, the offset error code, the
 * reason and a last-segment flag. Unsuccessful results are logged with readable enum names where
 * the numbers are known, and a parse exception is logged and yields the Result as filled so far.
 */
package quanemex.message2;

import com.google.protobuf.ByteString;

import quanemex.friend.FriendMessageFieldReader;
import quanemex.result.Result;
import quanemex.proto.AccountProto;
import quanemex.proto.CacheProto;
import quanemex.proto.CacheProto2;
import quanemex.proto.ConfigProto;
import quanemex.proto.CsProto;
import quanemex.proto.NotificationProto;
import quanemex.proto.MessageProto;
import quanemex.proto.Messages;
import quanemex.du.GroupMessageReader;
import quanemex.gu.LocationMessageReader;
import quanemex.ju.LoginMessageReader;
import quanemex.mu.SessionMessageReader;
import quanemex.pu.SystemMessageReader;
import quanemex.message.MessageExtractor;
import quanemex.util2.Logger2;
import quanemex.session5.BusinessResultResolver;
import quanemex.message3.EventKeys;

public class MessageDispatcher {

    /**
     * Command type values; isTypeZero, isTypeOne and isTypeTwo compare against the same three
     * numbers.
     */
    public final static int TYPE_FIRST = 0;
    public final static int TYPE_SECOND = 1;
    public final static int TYPE_THIRD = 2;

    /**
     * Each case reads the body field that matches the service id and passes the command type and
     * command id to that service's reader. Ids with no case, such as 8 or 9, return null, so the
     * Result data is null for them.
     */
    public static Object dispatchMessage(final int serviceId, final int command,
                                         final int type, final MessageProto.UnifiedMessage serviceMessage) {
        switch (serviceId) {
            case 1: { // login
                final CsProto.LoginMessage loginMessage = serviceMessage.getLoginMessage();
                return LoginMessageReader.read(type, command, loginMessage);
            }
            case 2: { // user
                final AccountProto.ClientConfigMessage userMessage = serviceMessage.getUserMessage();
                return MessageExtractor.extractContent(type, command, userMessage);
            }
            case 3: { // friend
                final CacheProto2.Request2 friendMessage = serviceMessage.getFriendMessage();
                return FriendMessageFieldReader.getFriendMessageValue(type, command, friendMessage);
            }
            case 4: { // group
                final Messages.Message2 groupMessage = serviceMessage.getGroupMessage();
                return GroupMessageReader.read(type, command, groupMessage);
            }
            case 5: { // session
                final MessageProto.RequestEnvelope sessionMessage = serviceMessage.getSessionMessage();
                return SessionMessageReader.read(type, command, sessionMessage);
            }
            case 6: { // system
                final NotificationProto.Notification2 systemMessage = serviceMessage.getSystemMessage();
                return SystemMessageReader.read(type, command, systemMessage);
            }
            case 7: { // location
                final ConfigProto.Options locationMessage = serviceMessage.getLocationMessage();
                return LocationMessageReader.read(type, command, locationMessage);
            }
            case 10: { // business
                final CacheProto.Settings2 businessMessage = serviceMessage.getBusinessMessage();
                return BusinessResultResolver.resolveBusinessResult(type, command, businessMessage);
            }
            default:
                return null;
        }
    }

    /**
     * @param byteStream 字节数据
     * @return 解析结果，data 为解析后的消息对象
     */
    public static Result<Object> parseMessage(final ByteString byteStream) {
        final Result<Object> result = new Result<>();
        try {
            /* construct unifiedMessage from byteStream */
            final MessageProto.UnifiedMessage unifiedMessage = MessageProto.UnifiedMessage.parseFrom(byteStream);
            final MessageProto.MessageHead serviceHead = unifiedMessage.getServiceHead();
            final int serviceId = serviceHead.getServiceId();
            final int command = serviceHead.getCommandId();
            // -1 when the head has no sub user id, matching MessageWrapper.NO_USER so describe
            // leaves out the USER_ prefix in the log line.
            final int uid = serviceHead.hasSubUserId() ? serviceHead.getSubUserId() : -1;
            serviceHead.getSeq();
            // An absent segment counts as 0. isValidSegment treats 0 and 2 as the last segment, so
            // a head with segment 1 yields a Result whose last-segment flag is false.
            final int segment = serviceHead.hasSegment()
                    ? serviceHead.getSegment() : 0;
            final boolean isSingle = isValidSegment(segment);
            final int type = serviceHead.getCommandType();
            final int resultCode = serviceHead.getResultCode();
            final String reason = serviceHead.hasResultreason() ? serviceHead.getResultreason() : "";
            /* non-zero server result codes are offset by 10000 */
            final int errorCode = resultCode != 0
                    ? resultCode + 10000
                    : 0;
            MessageProto.ServiceId.forNumber(serviceId);
            // forNumber returns null for numbers the enums don't define; the log format below then
            // falls back to the raw int.
            final MessageProto.CommandType commandType = MessageProto.CommandType.forNumber(type);
            final MessageProto.SegmentType segmentType = MessageProto.SegmentType.forNumber(segment);
            final MessageProto.ResultCode resultCodeEnum = MessageProto.ResultCode.forNumber(resultCode);
            // The body is decoded before key and codes are set, so an exception thrown by a reader
            // leaves the Result without a key or result code.
            result.setData(dispatchMessage(serviceId, command, type, unifiedMessage));
            result.setKey(EventKeys.keyFromHead(serviceHead));
            // Stores the offset code, so a server result code of 5 reaches callers as 10005, while
            // 0 stays 0.
            result.setResultCode(errorCode);
            result.setReason(reason);
            result.setLastSegment(isSingle);
            // Only failed results are logged; the line shows the user and command via describe,
            // then the type, segment, server code next to offset code, and the reason.
            if (!result.isSuccess()) {
                final String info = String.format("%s, cmdType:%s, segment:%s, result:[%s -> %s]" +
                                ", reason: %s", MessageWrapper.MessageBuilder.describe(serviceId
                                , command, uid), commandType == null ? type : commandType,
                        segmentType == null ? segment : segmentType, resultCodeEnum == null
                                ? resultCode : resultCodeEnum, errorCode, reason);
                Logger2.getInstance().info("HandleMessage#\n\t %s", info);
            }
        } catch (final Exception e) {
            // Parse and reader errors never propagate; callers always get a Result back, possibly
            // with only its defaults.
            Logger2.getInstance().error("HandleMessage#error: %s", e);
        }
        return result;
    }

    /**
     * Returns true for 0 and 2 and false for every other value.
     */
    public static boolean isValidSegment(final int segment) {
        return segment == 0 ||
                2 == segment;
    }

    public static boolean isTypeTwo(final int type) {
        return 2 == type;
    }

    public static boolean isTypeZero(final int type) {
        return type == 0;
    }

    public static boolean isTypeOne(final int type) {
        return 1 == type;
    }
}
