/*
 * Connects the staff and session operations to the message layer in both directions. Each request
 * method builds its message with StaffCommands and sends it asynchronously, leaving the typed
 * response to the caller's callback. The constructor subscribes to nine server notifications on
 * the shared MessageRouter and forwards each one, cast to its proto type, to the single
 * NotifyHandler currently set. Notifications that arrive while no handler is set are dropped, and
 * setNotifyHandler can replace the handler at any time.
 */
package quanemex.staff;

import java.util.Set;

import quanemex.result.ResultCallback;
import quanemex.proto.CacheProto;
import quanemex.request.NotifyHandler;
import quanemex.request.RequestHelper;
import quanemex.message3.EventKeys;
import quanemex.message3.MessageRouter;

public class StaffSessionClient implements RequestHelper {

    /**
     * Every notification callback reads this field, and setNotifyHandler replaces it. While it is
     * null, notifications are dropped.
     */
    public NotifyHandler listener;

    /**
     * Registers nine callbacks on the shared MessageRouter, each keyed by a command id passed
     * through notifyKey10. Notifications therefore start flowing as soon as an instance exists,
     * even before a handler is set.
     */
    public StaffSessionClient() {
        // Forward server notifications to the registered handler
        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey10(CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_SESSION_CHANGE.getCommandId()), event -> {
            // The field is copied to a local first, so a handler cleared between the null check
            // and the call cannot cause a NullPointerException.
            NotifyHandler handler = this.listener;
            if (handler != null) {
                // event.getData() must be an NtfSessionChange, and any other payload type throws
                // ClassCastException inside the callback.
                handler.onSessionChange((CacheProto.NtfSessionChange) event.getData());
            }
        });

        // The staff-invite command id serves both as the outgoing request command in inviteStaffs
        // and as the key for this notification.
        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey10(CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_STAFF_INVITE.getCommandId()), event -> {
            NotifyHandler handler = this.listener;
            if (handler != null) {
                handler.onStaffInvite((CacheProto.NtfStaffInvite) event.getData());
            }
        });

        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey10(CacheProto.BusinessCommand.BUSINESS_COMMAND_COMMON_ANSWER_STAFF_INVITE.getCommandId()), event -> {
            NotifyHandler handler = this.listener;
            if (handler != null) {
                // Answers to staff invites arrive as a Geometry payload, which is passed to the
                // handler unchanged.
                handler.onAnswerStaffInvite((CacheProto.Geometry) event.getData());
            }
        });

        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey10(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_ACCEPT_SESSION.getCommandId()), event -> {
            NotifyHandler handler = this.listener;
            if (handler != null) {
                handler.onAcceptSession((CacheProto.Usage) event.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey10(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_EXIT_SESSION.getCommandId()), event -> {
            NotifyHandler handler = this.listener;
            if (handler != null) {
                handler.onExitSession((CacheProto.NtfExitSession) event.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey10(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_CLOSE_SESSION.getCommandId()), event -> {
            NotifyHandler handler = this.listener;
            if (handler != null) {
                handler.onCloseSession((CacheProto.NtfCloseSession) event.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey10(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_SESSION_INVITE.getCommandId()), event -> {
            NotifyHandler handler = this.listener;
            if (handler != null) {
                handler.onSessionInvite((CacheProto.NtfSessionInvite) event.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey10(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_ANSWER_SESSION_INVITE.getCommandId()), event -> {
            NotifyHandler handler = this.listener;
            if (handler != null) {
                // This payload is cast to album before it reaches onAnswerSessionInvite.
                handler.onAnswerSessionInvite((CacheProto.album) event.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey10(CacheProto.BusinessCommand.BUSINESS_COMMAND_STAFF_REMOVE_SESSION_STAFFS.getCommandId()), event -> {
            NotifyHandler handler = this.listener;
            if (handler != null) {
                handler.onRemoveSessionStaff((CacheProto.NtfRemoveSessionStaff) event.getData());
            }
        });
    }

    /**
     * Each request method is a one-line delegation. StaffCommands builds the message, sendAsync
     * hands the callback to the message layer, and the method returns without waiting for the
     * reply.
     */
    @Override
    public void exitStaff(int serviceId, ResultCallback<CacheProto.StaffExitResponse> callback) {
        StaffCommands.exitStaff(serviceId).sendAsync(callback);
    }

    @Override
    public void deleteStaff(int serviceId, int userId, ResultCallback<CacheProto.StaffDeleteResponse> callback) {
        StaffCommands.deleteStaff(serviceId, userId).sendAsync(callback);
    }

    @Override
    public void answerStaffInvite(int serviceId, int invitorId, int status, ResultCallback<CacheProto.AnswerStaffInviteResponse> callback) {
        StaffCommands.answerStaffInvite(serviceId, invitorId, status).sendAsync(callback);
    }

    @Override
    public void searchStaffs(int serviceId, int class_, int pageIndex, int pageSize, ResultCallback<CacheProto.SearchStaffsResponse> callback) {
        // Paging values are forwarded unchanged to StaffCommands.searchStaffs.
        StaffCommands.searchStaffs(serviceId, class_, pageIndex, pageSize).sendAsync(callback);
    }

    @Override
    public void inviteStaffs(int serviceId, Set<Integer> ids, String content, ResultCallback<CacheProto.StaffInviteResponse> callback) {
        // The invite content and the id set reach StaffCommands.inviteStaffs unchanged, and the
        // same command id also keys a notification registered in the constructor.
        StaffCommands.inviteStaffs(serviceId, ids, content).sendAsync(callback);
    }

    @Override
    public void getStaffInvites(long latestUpdated, ResultCallback<CacheProto.GetStaffInviteResponse> callback) {
        StaffCommands.getStaffInvites(latestUpdated).sendAsync(callback);
    }

    @Override
    public void answerSessionInvite(long sessionId, int status, ResultCallback<CacheProto.AnswerSessionInviteResponse> callback) {
        StaffCommands.answerSessionInvite(sessionId, status).sendAsync(callback);
    }

    @Override
    public void activateSession(long sessionId, String content, ResultCallback<CacheProto.ActiveSessionResponse> callback) {
        StaffCommands.activateSession(sessionId, content).sendAsync(callback);
    }

    @Override
    public void exitSession(long sessionId, ResultCallback<CacheProto.ExitSessionResponse> callback) {
        StaffCommands.exitSession(sessionId).sendAsync(callback);
    }

    @Override
    public void acceptSession(long sessionId, ResultCallback<CacheProto.AcceptSessionResponse> callback) {
        StaffCommands.acceptSession(sessionId).sendAsync(callback);
    }

    @Override
    public void inviteSessionStaffs(long sessionId, Set<Integer> ids, String content, ResultCallback<CacheProto.SessionInviteResponse> callback) {
        StaffCommands.inviteSessionStaffs(sessionId, ids, content).sendAsync(callback);
    }

    @Override
    public void getSessions(Set<Long> ids, ResultCallback<CacheProto.GetSessionResponse> callback) {
        // The id set is forwarded as given, so an empty set produces a request with no ids.
        StaffCommands.getSessions(ids).sendAsync(callback);
    }


    @Override
    public void closeSession(long sessionId, ResultCallback<CacheProto.CloseSessionResponse> callback) {
        StaffCommands.closeSession(sessionId).sendAsync(callback);
    }

    @Override
    public void removeSessionStaffs(long sessionId, Set<Integer> ids, ResultCallback<CacheProto.RemoveSessionStaffsResponse> callback) {
        StaffCommands.removeSessionStaffs(sessionId, ids).sendAsync(callback);
    }


    @Override
    public void setNotifyHandler(NotifyHandler listener) {
        // Takes effect for the next notification. Passing null stops forwarding but leaves the
        // router registrations in place.
        this.listener = listener;
    }
}
