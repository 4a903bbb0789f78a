/*
 * Declares eight listener methods, each handed one CsProto message and returning nothing; an
 * implementation of this interface is what RequestApi.registerListener accepts.
 */
package quanemex.callback;

import quanemex.proto.CsProto;

public interface NotifyApi {
    void onFriendChanged(CsProto.PageRequest pageRequest);

    void onGroupChanged(CsProto.PageRequest3 pageRequest3);

    void onInviteReceived(CsProto.Level level);

    void onJoinAnswered(CsProto.Response2 response2);

    void onMemberUpdated(CsProto.Flag flag);

    void onMessageReceived(CsProto.TimedValue timedValue);

    void onNoticeReceived(CsProto.ValueMessage valueMessage);

    void onStatusChanged(CsProto.Envelope envelope);
}
