package quanemex.ju;

import quanemex.message2.MessageDispatcher;
import quanemex.proto.CsProto;

/**
 * Reads the body of a login service message (service id 1), which carries a hardware device's
 * session: a reply (type one) or a notification (type two) in the field of its command id.
 */
public class LoginMessageReader {

    /**
     * Returns the body for a type and command id, or null when the command has no such body or
     * the message does not carry it.
     */
    public static Object read(int type, int cid, CsProto.LoginMessage loginMessage) {
        if (MessageDispatcher.isTypeOne(type)) {
            switch (cid) {
                case 0:
                    return loginMessage.hasCreateAccountReply() ? loginMessage.getCreateAccountReply() : null;
                case 2:
                    return loginMessage.hasQueryFriendsReply() ? loginMessage.getQueryFriendsReply() : null;
                case 3:
                    return loginMessage.hasRequestBindReply() ? loginMessage.getRequestBindReply() : null;
                case 4:
                    return loginMessage.hasQueryGroupDetailReply() ? loginMessage.getQueryGroupDetailReply() : null;
                case 5:
                    return loginMessage.hasQueryMessagesReply() ? loginMessage.getQueryMessagesReply() : null;
                case 6:
                    return loginMessage.hasQueryNoticesReply() ? loginMessage.getQueryNoticesReply() : null;
                case 7:
                    return loginMessage.hasQueryOnlineStateReply() ? loginMessage.getQueryOnlineStateReply() : null;
                case 8:
                    return loginMessage.hasQueryServicesReply() ? loginMessage.getQueryServicesReply() : null;
                case 9:
                    return loginMessage.hasQueryStaffsReply() ? loginMessage.getQueryStaffsReply() : null;
                case 10:
                    return loginMessage.hasQueryUserGroupsReply() ? loginMessage.getQueryUserGroupsReply() : null;
                case 11:
                    return loginMessage.hasQueryUserInfoReply() ? loginMessage.getQueryUserInfoReply() : null;
                case 12:
                    return loginMessage.hasQueryUserStatusReply() ? loginMessage.getQueryUserStatusReply() : null;
                case 13:
                    return loginMessage.hasQueryVersionReply() ? loginMessage.getQueryVersionReply() : null;
                case 14:
                    return loginMessage.hasRegisterAccountReply() ? loginMessage.getRegisterAccountReply() : null;
                case 15:
                    return loginMessage.hasQueryGroupSettingReply() ? loginMessage.getQueryGroupSettingReply() : null;
                case 16:
                    return loginMessage.hasLoginReply() ? loginMessage.getLoginReply() : null;
                default:
                    return null;
            }
        }
        if (MessageDispatcher.isTypeTwo(type)) {
            switch (cid) {
                case 0:
                    return loginMessage.hasFriendChangedNotify() ? loginMessage.getFriendChangedNotify() : null;
                case 1:
                    return loginMessage.hasGroupChangedNotify() ? loginMessage.getGroupChangedNotify() : null;
                case 2:
                    return loginMessage.hasInviteReceivedNotify() ? loginMessage.getInviteReceivedNotify() : null;
                case 3:
                    return loginMessage.hasJoinAnsweredNotify() ? loginMessage.getJoinAnsweredNotify() : null;
                case 4:
                    return loginMessage.hasMemberUpdatedNotify() ? loginMessage.getMemberUpdatedNotify() : null;
                case 5:
                    return loginMessage.hasMessageReceivedNotify() ? loginMessage.getMessageReceivedNotify() : null;
                case 6:
                    return loginMessage.hasNoticeReceivedNotify() ? loginMessage.getNoticeReceivedNotify() : null;
                case 7:
                    return loginMessage.hasStatusChangedNotify() ? loginMessage.getStatusChangedNotify() : null;
                default:
                    return null;
            }
        }
        return null;
    }
}
