package quanemex.request;

import java.util.Set;

import quanemex.proto.CacheProto;
import quanemex.result.ResultCallback;

/**
 * The business commands of service sessions and their staff, sent to the server; each answer
 * comes back through its callback, and the server's notifications go to the {@link NotifyHandler}.
 */
public interface RequestHelper {
    void exitStaff(int serviceId, ResultCallback<CacheProto.StaffExitResponse> callback);

    void deleteStaff(int serviceId, int userId, ResultCallback<CacheProto.StaffDeleteResponse> callback);

    void answerStaffInvite(int serviceId, int invitorId, int status, ResultCallback<CacheProto.AnswerStaffInviteResponse> callback);

    void searchStaffs(int serviceId, int class_, int pageIndex, int pageSize, ResultCallback<CacheProto.SearchStaffsResponse> callback);

    void inviteStaffs(int serviceId, Set<Integer> ids, String content, ResultCallback<CacheProto.StaffInviteResponse> callback);

    void getStaffInvites(long latestUpdated, ResultCallback<CacheProto.GetStaffInviteResponse> callback);

    void answerSessionInvite(long sessionId, int status, ResultCallback<CacheProto.AnswerSessionInviteResponse> callback);

    void activateSession(long sessionId, String content, ResultCallback<CacheProto.ActiveSessionResponse> callback);

    void exitSession(long sessionId, ResultCallback<CacheProto.ExitSessionResponse> callback);

    void acceptSession(long sessionId, ResultCallback<CacheProto.AcceptSessionResponse> callback);

    void inviteSessionStaffs(long sessionId, Set<Integer> ids, String content, ResultCallback<CacheProto.SessionInviteResponse> callback);

    void getSessions(Set<Long> ids, ResultCallback<CacheProto.GetSessionResponse> callback);

    void closeSession(long sessionId, ResultCallback<CacheProto.CloseSessionResponse> callback);

    void removeSessionStaffs(long sessionId, Set<Integer> ids, ResultCallback<CacheProto.RemoveSessionStaffsResponse> callback);

    void setNotifyHandler(NotifyHandler listener);
}
