package quanemex.request;

import quanemex.proto.CacheProto;

/**
 * Receives the server's service-session notifications that a {@link RequestHelper} hands on.
 */
public interface NotifyHandler {
    void onSessionChange(CacheProto.NtfSessionChange ntfSessionChange);

    void onStaffInvite(CacheProto.NtfStaffInvite ntfStaffInvite);

    void onAnswerStaffInvite(CacheProto.Geometry ntfAnswerStaffInvite);

    void onAcceptSession(CacheProto.Usage ntfAcceptSession);

    void onExitSession(CacheProto.NtfExitSession ntfExitSession);

    void onCloseSession(CacheProto.NtfCloseSession ntfCloseSession);

    void onSessionInvite(CacheProto.NtfSessionInvite ntfSessionInvite);

    void onAnswerSessionInvite(CacheProto.album ntfAnswerSessionInvite);

    void onRemoveSessionStaff(CacheProto.NtfRemoveSessionStaff ntfRemoveSessionStaff);
}
