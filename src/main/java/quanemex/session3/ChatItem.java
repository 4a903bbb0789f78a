/*
 * Represents one row of a chat list. A row either wraps an SDK message or is a local system or
 * time entry with no message. fromMessage classifies a message by its content display type and by
 * whether the given user sent it, while createSystem and createTime build rows without a message.
 * Getters prefer the wrapped message when one is present and otherwise fall back to the item's own
 * fields. The role, sort-key and mute checks read an optional SessionItem attached later through
 * setUserInfo.
 */
package quanemex.session3;

import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;

public class ChatItem {
    /**
     * Seconds since the epoch, stamped at construction or replaced by setTime. getTime ignores it
     * whenever a message is attached.
     */
    public long timestamp;

    /**
     * Starts as an empty string, and only setSystemText changes it.
     */
    public String systemText;

    public VIMMessage message;

    public boolean mine;

    public boolean highlighted;

    /**
     * Optional profile for the row. It is null until setUserInfo is called, and while it is null
     * every role, sort-key and mute check returns false.
     */
    public SessionItem userInfo;

    public ChatItemType type;

    /**
     * Returns null for display types 11 and 14, and for any exception thrown during
     * classification, for example when the message or its content is null. Comparing the sender
     * with userId picks the mine or other variant, and unlisted display types stay TYPE_INVALID
     * but still produce an item. For example, display type 2 sent by userId gives TYPE_MINE_IMAGE.
     */
    public static ChatItem fromMessage(VIMMessage message, int userId) {
        try {
            ChatItemType type = ChatItemType.TYPE_INVALID;
            boolean isMine = message.getSenderId() == userId;
            ContentMessage contentMessage = message.getContentMessage();
            if (contentMessage.getDisplayType() == 11) {
                return null;
            } else if (contentMessage.getDisplayType() == 14) {
                return null;
            } else if (contentMessage.getDisplayType() == 1) {
                type = isMine ? ChatItemType.TYPE_MINE_TEXT : ChatItemType.TYPE_OTHER_TEXT;
            } else if (contentMessage.getDisplayType() == 2) {
                type = isMine ? ChatItemType.TYPE_MINE_IMAGE : ChatItemType.TYPE_OTHER_IMAGE;
            } else if (contentMessage.getDisplayType() == 3) {
                type = isMine ? ChatItemType.TYPE_MINE_LOCATION : ChatItemType.TYPE_OTHER_LOCATION;
            } else if (contentMessage.getDisplayType() == 4) {
                type = isMine ? ChatItemType.TYPE_MINE_FILE : ChatItemType.TYPE_OTHER_FILE;
            } else if (contentMessage.getDisplayType() == 5) {
                type = isMine ? ChatItemType.TYPE_MINE_VIDEO : ChatItemType.TYPE_OTHER_VIDEO;
            } else if (contentMessage.getDisplayType() == 8) {
                type = isMine ? ChatItemType.TYPE_MINE_COMMAND : ChatItemType.TYPE_OTHER_COMMAND;
            } else if (contentMessage.getDisplayType() == 12) {
                type = isMine ? ChatItemType.TYPE_MINE_TAXI : ChatItemType.TYPE_OTHER_TAXI;
            } else if (contentMessage.getDisplayType() == 13) {
                type = isMine ? ChatItemType.TYPE_MINE_ORDER : ChatItemType.TYPE_OTHER_ORDER;
            } else if (contentMessage.getDisplayType() == 9
                || contentMessage.getDisplayType() == 10) {
                // Display types 9 and 10 both map to audio.
                type = isMine ? ChatItemType.TYPE_MINE_AUDIO : ChatItemType.TYPE_OTHER_AUDIO;
            } else if (contentMessage.getDisplayType() == 6) {
                type = isMine ? ChatItemType.TYPE_MINE_SHARE : ChatItemType.TYPE_OTHER_SHARE;
            } else if (contentMessage.getDisplayType() == 18) {
                type = isMine ? ChatItemType.TYPE_MINE_URL : ChatItemType.TYPE_OTHER_URL;
            } else if (contentMessage.getDisplayType() == 15) {
                // System and member-change rows ignore the sender, so mine is still recorded but
                // does not affect the type.
                type = ChatItemType.TYPE_SYSTEM;
            } else if (contentMessage.getDisplayType() == 17) {
                type = ChatItemType.TYPE_MEMBER_CHANGE;
            } else if (contentMessage.getDisplayType() == 16) {
                // sos
                type = isMine ? ChatItemType.TYPE_MINE_SOS : ChatItemType.TYPE_OTHER_SOS;
            }
            // status 3: revoked message
            if (message.getStatus() == 3) {
                // This check runs after the display-type mapping, so a revoked message overrides
                // every type, including TYPE_INVALID.
                type = ChatItemType.TYPE_REVOKE;
            }
            // The constructor stamps the current time, but because the message is attached here,
            // getTime reports the message's creation time instead.
            ChatItem chatItem = new ChatItem(type);
            chatItem.setMine(isMine);
            chatItem.setMessage(message);
            return chatItem;
        } catch (Exception e) {
            // ignore exception
        }
        // Reached only when an exception was caught above, so callers must handle null here as
        // well as for display types 11 and 14.
        return null;
    }

    /**
     * Builds a row without a message, for which getMessageId returns -1 and getStatus returns 1.
     */
    public static ChatItem createSystem(String text) {
        ChatItem chatItem = new ChatItem(ChatItemType.TYPE_SYSTEM);
        chatItem.setSystemText(text);
        return chatItem;
    }

    /**
     * Builds a time-separator row. The given time replaces the construction timestamp, and getTime
     * returns it because no message is attached.
     */
    public static ChatItem createTime(long time) {
        ChatItem chatItem = new ChatItem(ChatItemType.TYPE_TIME);
        chatItem.setTime(time);
        return chatItem;
    }

    /**
     * The default timestamp is truncated to whole seconds, for example 1,700,000,000,999 ms is
     * stored as 1,700,000,000.
     */
    public ChatItem(ChatItemType type) {
        this.type = type;
        this.mine = false;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.message = null;
        this.userInfo = null;
        this.highlighted = false;
        this.systemText = "";
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setTime(long time) {
        this.timestamp = time;
    }

    public final void setSystemText(String text) {
        this.systemText = text;
    }

    public void setType(ChatItemType type) {
        this.type = type;
    }

    public void setUserInfo(SessionItem userInfo) {
        this.userInfo = userInfo;
    }

    public long getMessageId() {
        // -1 marks an item without a message, such as those from createSystem or createTime.
        return message != null ? message.getId() : -1L;
    }

    public VIMMessage getMessage() {
        return message;
    }

    public long getTime() {
        // Prefers the message's creation time and falls back to timestamp only for rows without a
        // message.
        return message != null ? message.getCreatedTime() : timestamp;
    }

    public String getAvatar() {
        return userInfo == null ? "" : userInfo.getDisplayTitle();
    }

    public String getDisplayName() {
        return userInfo == null ? "" : userInfo.getContent();
    }

    public int getSenderId() {
        // Reads the message directly, so it must only be called on items that carry a message.
        return message.getSenderId();
    }

    public int getStatus() {
        // Items without a message report status 1.
        return message != null ? message.getStatus() : 1;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSystemText() {
        return systemText;
    }

    public ChatItemType getType() {
        return type;
    }

    public SessionItem getUserInfo() {
        return userInfo;
    }

    public boolean isMine() {
        return mine;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setMessage(VIMMessage message) {
        this.message = message;
    }

    public final void setMine(boolean mine) {
        this.mine = mine;
    }

    public boolean hasRole() {
        // True for any role other than ROLE_NONE, including ROLE_MEMBER.
        return userInfo != null && userInfo.getRole() != UserRoles.ROLE_NONE;
    }

    public boolean isAdmin() {
        return userInfo != null && userInfo.getRole() == UserRoles.ROLE_ADMIN;
    }

    public boolean isMember() {
        return userInfo != null && userInfo.getRole() == UserRoles.ROLE_MEMBER;
    }

    public boolean isOwner() {
        return userInfo != null && userInfo.getRole() == UserRoles.ROLE_OWNER;
    }

    /**
     * The sort-key checks below use exact equality, so a sort key that combines 4096 with other
     * bits, for example 4112, matches none of isPinned, isStarred or isHidden.
     */
    public boolean isPinned() {
        return userInfo != null &&
            userInfo.getSortKey() == 4096;
    }

    public boolean isStarred() {
        return userInfo != null &&
            userInfo.getSortKey() == 16;
    }

    public boolean isHidden() {
        return userInfo != null &&
            userInfo.getSortKey() == 256;
    }

    public boolean isMuted() {
        // Reads the mute flag of the attached SessionItem.
        return userInfo != null && userInfo.isMuted();
    }
}
