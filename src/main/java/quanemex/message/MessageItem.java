package quanemex.message;

import com.melvabex.sdk.api.session.message.VIMMessage;

import quanemex.session3.ChatItemType;

/**
 * One row of the chat list: a message (with the row kind from its display type and whether this
 * user sent it), a time divider or a local text notice. The sender's SessionState gives the name,
 * avatar and role shown beside the message.
 */
public class MessageItem {

    private static long localItemId = -1;

    private ChatItemType type;
    private VIMMessage message;
    private boolean mine;
    private long itemId;
    private String text;
    private long timestamp;
    private SessionState sessionState;
    private boolean playing;

    private MessageItem(ChatItemType type) {
        this.type = type;
    }

    /**
     * Null for a message that cannot be shown and for a recall notice (display type 14): the
     * recalled message itself (status 3) is its line.
     */
    public static MessageItem fromMessage(VIMMessage message, int currentUserId) {
        if (message == null || !message.isValid() || message.getDisplayType() == VIMMessage.DISPLAY_TYPE_REVOCATION) {
            return null;
        }
        boolean mine = message.getSenderId() == currentUserId;
        MessageItem item = new MessageItem(typeOf(message, mine));
        item.message = message;
        item.mine = mine;
        item.itemId = message.getId();
        item.timestamp = message.getCreatedTime();
        return item;
    }

    public static MessageItem fromText(String text) {
        MessageItem item = new MessageItem(ChatItemType.TYPE_SYSTEM);
        item.text = text;
        item.itemId = nextLocalId();
        return item;
    }

    /**
     * A time divider; the timestamp is in seconds.
     */
    public static MessageItem ofTime(long timestamp) {
        MessageItem item = new MessageItem(ChatItemType.TYPE_TIME);
        item.timestamp = timestamp;
        item.itemId = nextLocalId();
        return item;
    }

    private static synchronized long nextLocalId() {
        return localItemId--;
    }

    private static ChatItemType typeOf(VIMMessage message, boolean mine) {
        if (message.getStatus() == 3) {
            return ChatItemType.TYPE_REVOKE;
        }
        switch (message.getDisplayType()) {
            case VIMMessage.DISPLAY_TYPE_TEXT:
                return mine ? ChatItemType.TYPE_MINE_TEXT : ChatItemType.TYPE_OTHER_TEXT;
            case VIMMessage.DISPLAY_TYPE_IMAGE:
                return mine ? ChatItemType.TYPE_MINE_IMAGE : ChatItemType.TYPE_OTHER_IMAGE;
            case VIMMessage.DISPLAY_TYPE_LOCATION:
                return mine ? ChatItemType.TYPE_MINE_LOCATION : ChatItemType.TYPE_OTHER_LOCATION;
            case VIMMessage.DISPLAY_TYPE_FILE:
                return mine ? ChatItemType.TYPE_MINE_FILE : ChatItemType.TYPE_OTHER_FILE;
            case VIMMessage.DISPLAY_TYPE_VIDEO:
                return mine ? ChatItemType.TYPE_MINE_VIDEO : ChatItemType.TYPE_OTHER_VIDEO;
            case VIMMessage.DISPLAY_TYPE_SHARE_QR:
            case VIMMessage.DISPLAY_TYPE_SHARE_ROOM:
                return mine ? ChatItemType.TYPE_MINE_SHARE : ChatItemType.TYPE_OTHER_SHARE;
            case VIMMessage.DISPLAY_TYPE_COMMAND:
            case VIMMessage.DISPLAY_TYPE_SWITCH:
                return mine ? ChatItemType.TYPE_MINE_COMMAND : ChatItemType.TYPE_OTHER_COMMAND;
            case VIMMessage.DISPLAY_TYPE_PTT:
            case VIMMessage.DISPLAY_TYPE_AUDIO:
                return mine ? ChatItemType.TYPE_MINE_AUDIO : ChatItemType.TYPE_OTHER_AUDIO;
            case VIMMessage.DISPLAY_TYPE_SERVICE_TAXI:
                return mine ? ChatItemType.TYPE_MINE_TAXI : ChatItemType.TYPE_OTHER_TAXI;
            case VIMMessage.DISPLAY_TYPE_SERVICE_NORMAL:
                return mine ? ChatItemType.TYPE_MINE_ORDER : ChatItemType.TYPE_OTHER_ORDER;
            case VIMMessage.DISPLAY_TYPE_SYSTEM:
                return ChatItemType.TYPE_SYSTEM;
            case VIMMessage.DISPLAY_TYPE_SOS:
                return ChatItemType.TYPE_OTHER_SOS;
            case VIMMessage.DISPLAY_MEMBER_CHANGE:
                return ChatItemType.TYPE_MEMBER_CHANGE;
            case VIMMessage.DISPLAY_TYPE_URL:
                return mine ? ChatItemType.TYPE_MINE_URL : ChatItemType.TYPE_OTHER_URL;
            default:
                return ChatItemType.TYPE_INVALID;
        }
    }

    public ChatItemType getType() {
        return type;
    }

    public void setType(ChatItemType type) {
        this.type = type;
    }

    public VIMMessage getMessage() {
        return message;
    }

    public void setMessage(VIMMessage message) {
        this.message = message;
    }

    public long getItemId() {
        return itemId;
    }

    public boolean isMine() {
        return mine;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getCreatedTime() {
        return message == null ? timestamp : message.getCreatedTime();
    }

    /**
     * The message's status (3 is revoked), 0 for rows without a message.
     */
    public int getStatus() {
        return message == null ? 0 : message.getStatus();
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public void setSessionState(SessionState sessionState) {
        this.sessionState = sessionState;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getName() {
        return sessionState == null || sessionState.getName() == null ? "" : sessionState.getName();
    }

    public String getAvatarUrl() {
        return sessionState == null ? null : sessionState.getAvatarUrl();
    }

    public boolean isAdmin() {
        return sessionState != null && sessionState.getStatus() == SessionState.ROLE_ADMIN;
    }

    public boolean isGroupTagAdmin() {
        return sessionState != null && sessionState.getStatus() == SessionState.ROLE_OWNER;
    }

    public boolean isBlocked() {
        return sessionState != null && sessionState.isBlocked();
    }

    public boolean isPreferredToListen() {
        return sessionState != null && sessionState.isPreferredToListen();
    }
}
