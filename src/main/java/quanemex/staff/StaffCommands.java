/*
 * Builds the outgoing message for each staff and session command. Every public factory fills one
 * request proto from its arguments and hands it, with its command, to buildMessage. buildMessage
 * places the request in the Settings2 field that matches the command and wraps the result with the
 * command's id, so the returned MessageWrapper is ready to send but nothing is sent here. The
 * factories and buildMessage's switch cover the same fourteen commands, and each factory builds
 * the proto type that its case casts to.
 */
package quanemex.staff;

import java.util.Set;

import quanemex.proto.CacheProto;
import quanemex.message2.MessageWrapper;

public class StaffCommands {
    /**
     * The only payload field is the service id.
     */
    public static MessageWrapper exitStaff(int serviceId) {
        CacheProto.PayloadValue request = CacheProto.PayloadValue.newBuilder().setServiceId(serviceId).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_STAFF_EXIT, request);
    }

    /**
     * Example: deleteStaff(3, 42) builds an IntPair with serviceId 3 and userId 42, which
     * buildMessage stores through setStaffDelete under the staff-delete command id.
     */
    public static MessageWrapper deleteStaff(int serviceId, int userId) {
        CacheProto.IntPair request = CacheProto.IntPair.newBuilder().setServiceId(serviceId).setUserId(userId).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_STAFF_DELETE, request);
    }

    /**
     * Status is copied as given, with no check on its value, so its meaning is left to the
     * receiver.
     */
    public static MessageWrapper answerStaffInvite(int serviceId, int invitorId, int status) {
        CacheProto.Counters request = CacheProto.Counters.newBuilder()
                .setServiceId(serviceId)
                .setInvitorId(invitorId)
                .setStatus(status)
                .build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_ANSWER_STAFF_INVITE, request);
    }

    /**
     * pageIndex and pageSize go into Header2 unchanged, with no bounds check, so a zero or
     * negative size reaches the receiver as is.
     */
    public static MessageWrapper searchStaffs(int serviceId, int class_, int pageIndex, int pageSize) {
        CacheProto.Header2 request = CacheProto.Header2.newBuilder().setServiceId(serviceId).setClass_(class_).setPageIndex(pageIndex).setPageSize(pageSize).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_SEARCH_STAFFS, request);
    }

    /**
     * An empty set gives a request with no ids, and the order of the ids follows the set's
     * iteration order.
     */
    public static MessageWrapper inviteStaffs(int serviceId, Set<Integer> ids, String content) {
        CacheProto.Group2 request = CacheProto.Group2.newBuilder().setServiceId(serviceId).addAllIds(ids).setContent(content).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_STAFF_INVITE, request);
    }

    public static MessageWrapper getStaffInvites(long latestUpdated) {
        CacheProto.Endpoint request = CacheProto.Endpoint.newBuilder().setLatestUpdated(latestUpdated).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_GET_STAFF_INVITE, request);
    }

    public static MessageWrapper answerSessionInvite(long sessionId, int status) {
        CacheProto.SessionInviteAnswer request = CacheProto.SessionInviteAnswer.newBuilder().setSessionId(sessionId).setStatus(status).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_ANSWER_SESSION_INVITE, request);
    }

    /**
     * The session id and content go into an ItemListHolder, which buildMessage stores through
     * setLimitValue for the active-session command.
     */
    public static MessageWrapper activateSession(long sessionId, String content) {
        CacheProto.ItemListHolder request = CacheProto.ItemListHolder.newBuilder().setSessionId(sessionId).setContent(content).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_CUSTOMER_ACTIVE_SESSION, request);
    }

    /**
     * The Integer ids go into PackedLongs alongside the long session id, and buildMessage stores
     * that request through setRemoveSessionStaffs.
     */
    public static MessageWrapper removeSessionStaffs(long sessionId, Set<Integer> ids) {
        CacheProto.PackedLongs request = CacheProto.PackedLongs.newBuilder().setSessionId(sessionId).addAllIds(ids).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_REMOVE_SESSION_STAFFS, request);
    }

    public static MessageWrapper inviteSessionStaffs(long sessionId, Set<Integer> ids, String content) {
        CacheProto.Group3 request = CacheProto.Group3.newBuilder().setSessionId(sessionId).addAllIds(ids).setContent(content).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_SESSION_INVITE, request);
    }

    /**
     * Requests several sessions at once by id, and the request carries no other field.
     */
    public static MessageWrapper getSessions(Set<Long> ids) {
        CacheProto.Header request = CacheProto.Header.newBuilder().addAllIds(ids).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_GET_SESSION, request);
    }

    /**
     * Precondition: request must be the proto type that the matching case casts to, or the cast
     * throws ClassCastException. Each factory in this class meets this.
     */
    public static MessageWrapper buildMessage(CacheProto.BusinessCommand code, Object request) {
        CacheProto.Settings2.Builder builder = CacheProto.Settings2.newBuilder();
        // Put the request into the business message field that matches the command
        switch (code) {
            case BUSINESS_COMMAND_STAFF_ACCEPT_SESSION:
                builder.setExtra((CacheProto.Stamp) request);
                break;
            case BUSINESS_COMMAND_STAFF_CLOSE_SESSION:
                builder.setCloseSession((CacheProto.SingleLongMessage) request);
                break;
            case BUSINESS_COMMAND_STAFF_EXIT_SESSION:
                builder.setExitSession((CacheProto.Timestamp) request);
                break;
            case BUSINESS_COMMAND_STAFF_SESSION_INVITE:
                builder.setSessionInvite((CacheProto.Group3) request);
                break;
            case BUSINESS_COMMAND_STAFF_ANSWER_SESSION_INVITE:
                builder.setAnswerSessionInvite((CacheProto.SessionInviteAnswer) request);
                break;
            case BUSINESS_COMMAND_COMMON_GET_STAFF_INVITE:
                builder.setGetStaffInvite((CacheProto.Endpoint) request);
                break;
            case BUSINESS_COMMAND_COMMON_ANSWER_STAFF_INVITE:
                builder.setAnswerStaffInvite((CacheProto.Counters) request);
                break;
            case BUSINESS_COMMAND_CUSTOMER_ACTIVE_SESSION:
                builder.setLimitValue((CacheProto.ItemListHolder) request);
                break;
            case BUSINESS_COMMAND_COMMON_STAFF_DELETE:
                builder.setStaffDelete((CacheProto.IntPair) request);
                break;
            case BUSINESS_COMMAND_COMMON_STAFF_EXIT:
                builder.setStaffExit((CacheProto.PayloadValue) request);
                break;
            case BUSINESS_COMMAND_STAFF_SEARCH_STAFFS:
                builder.setSearchStaffs((CacheProto.Header2) request);
                break;
            case BUSINESS_COMMAND_COMMON_STAFF_INVITE:
                builder.setStaffInvite((CacheProto.Group2) request);
                break;
            case BUSINESS_COMMAND_COMMON_GET_SESSION:
                builder.setPath((CacheProto.Header) request);
                break;
            case BUSINESS_COMMAND_STAFF_REMOVE_SESSION_STAFFS:
                builder.setRemoveSessionStaffs((CacheProto.PackedLongs) request);
                break;
            // A command without a case leaves every business field unset, so the message still
            // goes out with that command id but with an empty Settings2.
            default:
                break;
        }
        // Only the numeric id from getCommandId is passed along with the built Settings2 payload.
        return MessageWrapper.MessageBuilder.create().withBusiness(code.getCommandId(), builder.build()).build();
    }

    /**
     * exitSession, acceptSession and closeSession each send only the session id, each in its own
     * proto type that buildMessage maps to a different field.
     */
    public static MessageWrapper exitSession(long sessionId) {
        CacheProto.Timestamp request = CacheProto.Timestamp.newBuilder().setSessionId(sessionId).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_EXIT_SESSION, request);
    }

    public static MessageWrapper acceptSession(long sessionId) {
        CacheProto.Stamp request = CacheProto.Stamp.newBuilder().setSessionId(sessionId).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_ACCEPT_SESSION, request);
    }

    public static MessageWrapper closeSession(long sessionId) {
        CacheProto.SingleLongMessage request = CacheProto.SingleLongMessage.newBuilder().setSessionId(sessionId).build();
        return buildMessage(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_CLOSE_SESSION, request);
    }
}
