package quanemex.gu;

import quanemex.message2.MessageDispatcher;
import quanemex.proto.ConfigProto;

/**
 * Reads the body of a location service message (service id 7): the reply (type one) to the
 * request of each command id that LocationRequests sends, or the location notification (type
 * two, command 2).
 */
public class LocationMessageReader {

    /**
     * Returns the body for a type and command id, or null when the command has no such body or
     * the message does not carry it.
     */
    public static Object read(int type, int cid, ConfigProto.Options locationMessage) {
        if (MessageDispatcher.isTypeOne(type)) {
            switch (cid) {
                case 0:
                    return locationMessage.hasSchema() ? locationMessage.getSchema() : null;
                case 1:
                    return locationMessage.hasItemList() ? locationMessage.getItemList() : null;
                case 2:
                    return locationMessage.hasConfig() ? locationMessage.getConfig() : null;
                case 3:
                    return locationMessage.hasMeta() ? locationMessage.getMeta() : null;
                case 4:
                    return locationMessage.hasAnchor() ? locationMessage.getAnchor() : null;
                default:
                    return null;
            }
        }
        if (MessageDispatcher.isTypeTwo(type) && cid == 2 && locationMessage.hasPageInfo()) {
            return locationMessage.getPageInfo();
        }
        return null;
    }
}
