package quanemex.pu;

import quanemex.message2.MessageDispatcher;
import quanemex.proto.NotificationProto;

/**
 * Reads the body of a system service message (service id 6): the reply to the notification sync
 * (command 1) and the pushed notification (command 0).
 */
public class SystemMessageReader {

    /**
     * Returns the body for a type and command id, or null when the command has no such body or
     * the message does not carry it.
     */
    public static Object read(int type, int cid, NotificationProto.Notification2 systemMessage) {
        if (MessageDispatcher.isTypeOne(type) && cid == 1 && systemMessage.hasRspSyncNotification()) {
            return systemMessage.getRspSyncNotification();
        }
        if (MessageDispatcher.isTypeTwo(type) && cid == 0 && systemMessage.hasNtfNotification()) {
            return systemMessage.getNtfNotification();
        }
        return null;
    }
}
