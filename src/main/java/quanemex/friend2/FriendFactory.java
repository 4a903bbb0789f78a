/*
 * Builds the SDK's Friend and FriendInvite records, either with fixed defaults or from CacheProto2
 * messages. toFriend converts a full entry. mergeFriend overlays onto a stored Friend only the
 * fields an entry marks as present, and falls back to toFriend when nothing is stored. Both invite
 * builders stamp the creation time from getServerTime when the data supplies none.
 */
package quanemex.friend2;

import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.FriendInvite;

import quanemex.database.AppContext;
import quanemex.proto.CacheProto2;

public class FriendFactory {
    /**
     * Reads the clock from AppContext's time service; both invite builders use it for createTime
     * when no time comes with the data.
     */
    public static long getServerTime() {
        return AppContext.getInstance().getTimeService().getCurrentTime();
    }

    /**
     * answerInviteFromUser and onAckReceived call this when an invite is accepted. Status 0 is the
     * value the sync and notify paths treat as an active friend, tts starts at 1, and every other
     * field is 0 or empty text, the same defaults toFriend uses for absent fields.
     */
    public static Friend newFriend(int userId) {
        Friend friend = new Friend();
        friend.setUserId(userId);
        friend.setStatus(0);
        friend.setRemark("");
        friend.setLabel("");
        friend.setDescribe("");
        friend.setShieldStatus(0);
        friend.setTts(1);
        friend.setLocationShare(0);
        friend.setExtension("");
        return friend;
    }

    /**
     * Mutates and returns oldFriend rather than a copy, and never changes userId. Each field is
     * overwritten only when its presence flag is set, so an entry carrying only a name changes
     * only the remark. The presence check and the getter are different members for several fields;
     * for example, the label is read with getPayloadText when hasOwner is set.
     */
    public static Friend mergeFriend(Friend oldFriend, CacheProto2.Entry2 newFriendInfo) {
        if (oldFriend == null) {
            return toFriend(newFriendInfo);
        }
        if (newFriendInfo.hasCode()) {
            oldFriend.setStatus(newFriendInfo.getCode());
        }
        if (newFriendInfo.hasName()) {
            oldFriend.setRemark(newFriendInfo.getName());
        }
        if (newFriendInfo.hasOwner()) {
            oldFriend.setLabel(newFriendInfo.getPayloadText());
        }
        if (newFriendInfo.hasUrl()) {
            oldFriend.setDescribe(newFriendInfo.getSubtitle());
        }
        if (newFriendInfo.hasSize()) {
            oldFriend.setShieldStatus(newFriendInfo.getSize());
        }
        if (newFriendInfo.hasExtra()) {
            oldFriend.setTts(newFriendInfo.getCount());
        }
        if (newFriendInfo.hasLimit()) {
            oldFriend.setLocationShare(newFriendInfo.getLimit());
        }
        if (newFriendInfo.hasNote()) {
            oldFriend.setExtension(newFriendInfo.getMemo());
        }
        return oldFriend;
    }


    /**
     * The user id comes from getFlagCount, and the status is read with no presence check. Absent
     * optional fields get the same defaults as newFriend; for example, tts becomes 1 when hasExtra
     * is false.
     */
    public static Friend toFriend(CacheProto2.Entry2 friendInfo) {
        Friend friend = new Friend();
        friend.setUserId(friendInfo.getFlagCount());
        friend.setStatus(friendInfo.getCode());
        friend.setRemark(friendInfo.hasName() ? friendInfo.getName() : "");
        friend.setLabel(friendInfo.hasOwner() ? friendInfo.getPayloadText() : "");
        friend.setDescribe(friendInfo.hasUrl() ? friendInfo.getSubtitle() : "");
        friend.setShieldStatus(friendInfo.hasSize() ? friendInfo.getSize() : 0);
        friend.setTts(friendInfo.hasExtra() ? friendInfo.getCount() : 1);
        friend.setLocationShare(friendInfo.hasLimit() ? friendInfo.getLimit() : 0);
        friend.setExtension(friendInfo.hasNote() ? friendInfo.getMemo() : "");
        return friend;
    }

    /**
     * New outgoing invites start at answer status 3, the same value toFriendInvite gives an
     * unanswered invite sent by the given user.
     */
    public static FriendInvite newFriendInvite(int fromId, int toId, String detail) {
        long createTime = getServerTime();
        FriendInvite friendInvite = new FriendInvite();
        friendInvite.setFromUserId(fromId);
        friendInvite.setToUserId(toId);
        friendInvite.setDetail(detail);
        friendInvite.setAnswerStatus(3);
        friendInvite.setCreateTime(createTime);
        friendInvite.setExtension("");
        return friendInvite;
    }

    /**
     * The sender comes from getSenderId and the receiver from getStatus. For example, an entry
     * with no code and sender 7 ends with status 3 when userId is 7, but keeps status 0 when
     * userId is 8.
     */
    public static FriendInvite toFriendInvite(int userId, CacheProto2.FriendDeletion inviteInfo) {
        FriendInvite friendInvite = new FriendInvite();
        friendInvite.setFromUserId(inviteInfo.getSenderId());
        friendInvite.setToUserId(inviteInfo.getStatus());
        friendInvite.setDetail(inviteInfo.hasName4() ? inviteInfo.getName5() : "");
        friendInvite.setAnswerStatus(inviteInfo.hasCode() ? inviteInfo.getCode() : 0);
        // an unanswered invite sent by the logged-in user is marked as status 3
        if (friendInvite.getAnswerStatus() == 0 && friendInvite.getFromUserId() == userId) {
            friendInvite.setAnswerStatus(3);
        }
        // createTime uses the entry's sequence only when isFrozen is true; otherwise the invite is
        // stamped with getServerTime.
        friendInvite.setCreateTime(inviteInfo.isFrozen() ? inviteInfo.getSequence() : getServerTime());
        friendInvite.setExtension("");
        return friendInvite;
    }
}
