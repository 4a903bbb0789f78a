package quanemex.remote;

import quanemex.proto.Messages;

/**
 * Receives the group notifications that the server pushes (service id 4), each with its parsed
 * payload.
 */
public interface GroupEventListener {

    void onReceiveGroupAttributeChanged(Messages.PairD ntfChangeGroupAttribute);

    void onReceiveMemberAttributeChanged(Messages.ExtensibleBuilder ntfChangeMemberInfo);

    void onReceiveNewMember(Messages.Tag ntfNewMember);

    void onReceiveDeleteMember(Messages.PageSet ntfDeleteMember);

    void onReceiveDeleteGroup(Messages.Elapsed ntfDeleteGroup);

    void onReceiveInvite(Messages.GroupInviteNotify ntfGroupInvite);

    void onReceiveAnswerInvite(Messages.Counters ntfAnswerGroupInvite);

    void onReceiveJoin(Messages.Record2 ntfGroupJoin);

    void onReceiveAnswerJoin(Messages.Stamp2 ntfAnswerGroupJoin);

    void onReceiveBroadcast(Messages.ItemList2 ntfGroupBroadcast);

    void onReceiveAddNotice(Messages.Client ntfAddNotice);

    void onReceiveChangeNotice(Messages.ChangeNoticeNotify ntfChangeNotice);

    void onReceiveDeleteNotice(Messages.TimestampedMessage ntfDeleteNotice);
}
