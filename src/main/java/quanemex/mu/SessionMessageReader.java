package quanemex.mu;

import quanemex.message2.MessageDispatcher;
import quanemex.proto.MessageProto;

/**
 * Reads the body of a session service message (service id 5): the reply (type one) in the field
 * of its command id, or the notification (type two) of a talk burst (command 2), a new message
 * (command 3) or monitoring (command 8).
 */
public class SessionMessageReader {

    /**
     * Returns the body for a type and command id, or null when the command has no such body or
     * the message does not carry it.
     */
    public static Object read(int type, int cid, MessageProto.RequestEnvelope sessionMessage) {
        if (MessageDispatcher.isTypeOne(type)) {
            switch (cid) {
                case 0:
                    return sessionMessage.hasLatestResponse() ? sessionMessage.getLatestResponse() : null;
                case 1:
                    return sessionMessage.hasSessionInfoResponse() ? sessionMessage.getSessionInfoResponse() : null;
                case 2:
                    return sessionMessage.hasBurstResponse() ? sessionMessage.getBurstResponse() : null;
                case 3:
                    return sessionMessage.hasSendMessageResponse() ? sessionMessage.getSendMessageResponse() : null;
                case 5:
                    return sessionMessage.hasMessageResponse() ? sessionMessage.getMessageResponse() : null;
                case 6:
                    return sessionMessage.hasMessageRangeResponse() ? sessionMessage.getMessageRangeResponse() : null;
                case 7:
                    return sessionMessage.hasMessageListResponse() ? sessionMessage.getMessageListResponse() : null;
                case 8:
                    return sessionMessage.hasSubUserStatusResponse() ? sessionMessage.getSubUserStatusResponse() : null;
                case 9:
                    return sessionMessage.hasMessageIdsResponse() ? sessionMessage.getMessageIdsResponse() : null;
                case 10:
                    return sessionMessage.hasSessionResponse() ? sessionMessage.getSessionResponse() : null;
                default:
                    return null;
            }
        }
        if (MessageDispatcher.isTypeTwo(type)) {
            switch (cid) {
                case 2:
                    return sessionMessage.hasBurstControlNotify() ? sessionMessage.getBurstControlNotify() : null;
                case 3:
                    return sessionMessage.hasMessageNotify() ? sessionMessage.getMessageNotify() : null;
                case 8:
                    return sessionMessage.hasMonitorControlNotify() ? sessionMessage.getMonitorControlNotify() : null;
                default:
                    return null;
            }
        }
        return null;
    }
}
