package quanemex.du;

import quanemex.message2.MessageDispatcher;
import quanemex.proto.Messages;

/**
 * Reads the body of a group service message (service id 4): a reply (type one) or a notification
 * (type two) in the field of its command id.
 */
public class GroupMessageReader {

    /**
     * Returns the body for a type and command id, or null when the command has no such body or
     * the message does not carry it.
     */
    public static Object read(int type, int cid, Messages.Message2 groupMessage) {
        if (MessageDispatcher.isTypeOne(type)) {
            switch (cid) {
                case 0:
                    return groupMessage.hasSyncMyGroupResult() ? groupMessage.getSyncMyGroupResult() : null;
                case 1:
                    return groupMessage.hasSearchGroupResult() ? groupMessage.getSearchGroupResult() : null;
                case 2:
                    return groupMessage.hasCreateGroupResult() ? groupMessage.getCreateGroupResult() : null;
                case 3:
                    return groupMessage.hasChangeGroupResult() ? groupMessage.getChangeGroupResult() : null;
                case 4:
                    return groupMessage.hasGroupInfoResult() ? groupMessage.getGroupInfoResult() : null;
                case 5:
                    return groupMessage.hasOnlineMemberResult() ? groupMessage.getOnlineMemberResult() : null;
                case 6:
                    return groupMessage.hasChangeMemberResult() ? groupMessage.getChangeMemberResult() : null;
                case 8:
                    return groupMessage.hasMemberUserInfoResult() ? groupMessage.getMemberUserInfoResult() : null;
                case 9:
                    return groupMessage.hasDeleteMemberResult() ? groupMessage.getDeleteMemberResult() : null;
                case 10:
                    return groupMessage.hasDeleteGroupResult() ? groupMessage.getDeleteGroupResult() : null;
                case 11:
                    return groupMessage.hasInviteListResult() ? groupMessage.getInviteListResult() : null;
                case 12:
                    return groupMessage.hasInviteMemberResult() ? groupMessage.getInviteMemberResult() : null;
                case 13:
                    return groupMessage.hasAnswerInviteResult() ? groupMessage.getAnswerInviteResult() : null;
                case 14:
                    return groupMessage.hasJoinListResult() ? groupMessage.getJoinListResult() : null;
                case 15:
                    return groupMessage.hasJoinGroupResult() ? groupMessage.getJoinGroupResult() : null;
                case 16:
                    return groupMessage.hasAnswerJoinResult() ? groupMessage.getAnswerJoinResult() : null;
                case 17:
                    return groupMessage.hasBroadcastResult() ? groupMessage.getBroadcastResult() : null;
                case 18:
                    return groupMessage.hasBlackListResult() ? groupMessage.getBlackListResult() : null;
                case 19:
                    return groupMessage.hasChangeBlackListResult() ? groupMessage.getChangeBlackListResult() : null;
                case 20:
                    return groupMessage.hasMemberChangeLogResult() ? groupMessage.getMemberChangeLogResult() : null;
                case 21:
                    return groupMessage.hasNoticeListResult() ? groupMessage.getNoticeListResult() : null;
                case 22:
                    return groupMessage.hasAddNoticeResult() ? groupMessage.getAddNoticeResult() : null;
                case 23:
                    return groupMessage.hasChangeNoticeResult() ? groupMessage.getChangeNoticeResult() : null;
                case 24:
                    return groupMessage.hasDeleteNoticeResult() ? groupMessage.getDeleteNoticeResult() : null;
                case 27:
                    return groupMessage.hasGroupDetailResult() ? groupMessage.getGroupDetailResult() : null;
                case 28:
                    return groupMessage.hasSubGroupResult() ? groupMessage.getSubGroupResult() : null;
                case 29:
                    return groupMessage.hasAddSubMemberResult() ? groupMessage.getAddSubMemberResult() : null;
                default:
                    return null;
            }
        }
        if (MessageDispatcher.isTypeTwo(type)) {
            switch (cid) {
                case 3:
                    return groupMessage.hasNtfChangeGroupAttribute() ? groupMessage.getNtfChangeGroupAttribute() : null;
                case 6:
                    return groupMessage.hasNtfChangeMemberInfo() ? groupMessage.getNtfChangeMemberInfo() : null;
                case 7:
                    return groupMessage.hasNtfNewMember() ? groupMessage.getNtfNewMember() : null;
                case 9:
                    return groupMessage.hasNtfDeleteMember() ? groupMessage.getNtfDeleteMember() : null;
                case 10:
                    return groupMessage.hasNtfDeleteGroup() ? groupMessage.getNtfDeleteGroup() : null;
                case 12:
                    return groupMessage.hasNtfGroupInvite() ? groupMessage.getNtfGroupInvite() : null;
                case 13:
                    return groupMessage.hasNtfAnswerGroupInvite() ? groupMessage.getNtfAnswerGroupInvite() : null;
                case 15:
                    return groupMessage.hasNtfGroupJoin() ? groupMessage.getNtfGroupJoin() : null;
                case 16:
                    return groupMessage.hasNtfAnswerGroupJoin() ? groupMessage.getNtfAnswerGroupJoin() : null;
                case 17:
                    return groupMessage.hasNtfGroupBroadcast() ? groupMessage.getNtfGroupBroadcast() : null;
                case 22:
                    return groupMessage.hasNtfAddNotice() ? groupMessage.getNtfAddNotice() : null;
                case 23:
                    return groupMessage.hasNtfChangeNotice() ? groupMessage.getNtfChangeNotice() : null;
                case 24:
                    return groupMessage.hasNtfDeleteNotice() ? groupMessage.getNtfDeleteNotice() : null;
                default:
                    return null;
            }
        }
        return null;
    }
}
