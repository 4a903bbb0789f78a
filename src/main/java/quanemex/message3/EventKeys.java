/*
 * Builds the string keys that MessageRouter uses to match results to callbacks, each made of a
 * fixed event prefix, a kind (req, rsp or ntf) and three numbers. Request and notify keys carry a
 * sub id and an id followed by 0, while response keys carry only the sequence number. keyFromHead
 * picks the kind from a head's command type, and the notifyKeyN and requestKey1 helpers fix the
 * sub id.
 */
package quanemex.message3;

import quanemex.proto.MessageProto.MessageHead;

public class EventKeys {
    public static final int REQUEST_TYPE = 0;
    public static final int RESPONSE_TYPE = 1;
    public static final int NOTIFY_TYPE = 2;
    public static final String EVENT_PREFIX = "melvabex.quanemex.event";
    public static final String REQ_PREFIX = "req";
    public static final String RSP_PREFIX = "rsp";
    public static final String NTF_PREFIX = "ntf";

    public static String keyFromHead(MessageHead head) {
        int sid = head.getServiceId();
        int cid = head.getCommandId();
        int seq = head.getSeq();
        int type = head.getCommandType();
        // Command types 0 and 1 map to themselves; any other value, negative ones included, is
        // treated as a notification.
        switch (type) {
            case 0:
                type = 0;
                break;
            case 1:
                type = 1;
                break;
            default:
                type = 2;
        }
        return formatKey(type, sid, cid, seq);
    }

    public static String notifyKey1(int sid) {
        return formatKey(2, 1, sid, 0);
    }

    public static String notifyKey2(int sid) {
        return formatKey(2, 2, sid, 0);
    }

    public static String notifyKey3(int sid) {
        return formatKey(2, 3, sid, 0);
    }

    public static String notifyKey4(int sid) {
        return formatKey(2, 4, sid, 0);
    }

    public static String notifyKey5(int sid) {
        return formatKey(2, 5, sid, 0);
    }

    public static String notifyKey6(int sid) {
        return formatKey(2, 6, sid, 0);
    }

    public static String notifyKey7(int sid) {
        return formatKey(2, 7, sid, 0);
    }

    public static String notifyKey10(int sid) {
        return formatKey(2, 10, sid, 0);
    }

    public static String requestKey1(int id) {
        return formatKey(0, 1, id, 0);
    }

    /**
     * Adds the common prefix to the key. For example, formatKey(2, 3, 7, 0) gives
     * "melvabex.quanemex.event.ntf.3.7.0".
     */
    public static String formatKey(final int type, final int subId, final int id, final int seq) {
        return String.format("%s.%s", EVENT_PREFIX, buildKey(type, subId, id, seq));
    }

    /**
     * A response key ignores subId and id: formatKey(1, 3, 7, 42) gives "rsp.0.0.42" after the
     * prefix, so responses are matched by sequence number alone, and two requests in flight with
     * the same sequence share one key.
     */
    public static String buildKey(int type, int subId, int id, int seq) {
        switch (type) {
            case REQUEST_TYPE:
                return REQ_PREFIX + "." + subId + "." + id + ".0";
            case RESPONSE_TYPE:
                return RSP_PREFIX + ".0.0." + seq;
            default:
                return NTF_PREFIX + "." + subId + "." + id + ".0";

        }
    }

    public static String responseKey(final MessageHead head) {
        return formatKey(RESPONSE_TYPE, head.getServiceId(), head.getCommandId(), head.getSeq());
    }

}
