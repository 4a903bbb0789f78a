package com.melvabex.sdk.api.session;

import androidx.room.Ignore;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.session.message.ContentMessage;

import java.util.Objects;

/**
 * Summary of one session: its latest message, unread count and burst and pin flags. The parsed
 * form of the latest message is held alongside its raw JSON.
 */
public class VIMSession {
    private long sessionId;
    private int sessionType;
    private int latestMessageSenderId;
    private String latestMessageData;
    /**
     * Room does not map this field. The constructor rebuilds it from latestMessageData, which has
     * no setter, so the two always agree.
     */
    @Ignore
    private final ContentMessage contentMessage;
    private long latestMessageTime;
    private int unReadCount;
    private String bindDeviceKey; // Group/PTT 产生上一次呼叫组内哪个设备
    private boolean onTop; //置顶
    private boolean defaultBurst; //默认呼叫对象
    private boolean customBurst; //自定义呼叫

    public VIMSession(long sessionId, int sessionType, int latestMessageSenderId, String latestMessageData, long latestMessageTime, int unReadCount) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.latestMessageSenderId = latestMessageSenderId;
        this.latestMessageData = latestMessageData;
        this.latestMessageTime = latestMessageTime;
        this.unReadCount = unReadCount;
        // parseContent falls back to display type 99 on bad input, so contentMessage is never null
        // and getDisplayType is always safe to call.
        this.contentMessage = ContentMessage.parseContent(this.latestMessageData);
    }

    /**
     * A sender id of 0 means the session has no latest message.
     */
    public boolean hasLatestMessage(){
        return latestMessageSenderId != 0;
    }

    public int getDisplayType() {
        return contentMessage.getDisplayType();
    }

    public ContentMessage getContentMessage() {
        return contentMessage;
    }

    public boolean isCustomBurst() {
        return customBurst;
    }

    public void setCustomBurst(boolean customBurst) {
        this.customBurst = customBurst;
    }

    public String getBindDeviceKey() {
        return bindDeviceKey;
    }

    public void setBindDeviceKey(String bindDeviceKey) {
        this.bindDeviceKey = bindDeviceKey;
    }

    public boolean isDefaultBurst() {
        return defaultBurst;
    }

    public void setDefaultBurst(boolean defaultBurst) {
        this.defaultBurst = defaultBurst;
    }

    public int getSessionType() {
        return sessionType;
    }

    public long getSessionId() {
        return sessionId;
    }

    public boolean isOnTop() {
        return onTop;
    }

    public void setOnTop(boolean onTop) {
        this.onTop = onTop;
    }

    public int getLatestMessageSenderId() {
        return latestMessageSenderId;
    }

    public String getLatestMessageData() {
        return latestMessageData;
    }

    public long getLatestMessageTime() {
        return latestMessageTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    /**
     * Equality looks only at latest-message state, unread count and the onTop and defaultBurst
     * flags. Two different sessions with the same values compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VIMSession)) return false;
        VIMSession that = (VIMSession) o;
        return getUnReadCount() == that.getUnReadCount() && getLatestMessageSenderId() == that.getLatestMessageSenderId() && getLatestMessageTime() == that.getLatestMessageTime() && isOnTop() == that.isOnTop() && isDefaultBurst() == that.isDefaultBurst() && getLatestMessageData().equals(that.getLatestMessageData());
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; change both together.
        return Objects.hash(getUnReadCount(), getLatestMessageSenderId(), getLatestMessageData(), getLatestMessageTime(), isOnTop(), isDefaultBurst());
    }

    /**
     * Built from sessionId and sessionType, which equals and hashCode ignore.
     */
    public String getSessionKey() {
        return SessionKeyBuilder.getSessionKey(sessionId, sessionType);
    }
}
