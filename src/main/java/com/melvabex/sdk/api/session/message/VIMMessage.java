/*
 * Models one stored chat message: its identifiers, session, status codes and the raw content
 * string. The typed view of that content is parsed lazily by getContentMessage and then cached,
 * and getDisplayType, equality, hashing and the re-render checks all go through it. The
 * DISPLAY_TYPE constants are the codes that the parsed content reports. copy builds a new message
 * from the stored fields only, so the copy rebuilds its parsed view from content when first
 * needed.
 */
package com.melvabex.sdk.api.session.message;

import androidx.room.Ignore;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.session.ISessionData;

import java.util.Objects;

public class VIMMessage {

    /**
     * 未知类型
     */
    public static final int DISPLAY_TYPE_UNKNOWN = 99;

    /**
     * 文字消息
     */
    public static final int DISPLAY_TYPE_TEXT = 1;

    /**
     * 图片消息
     */
    public static final int DISPLAY_TYPE_IMAGE = 2;

    /**
     * 位置消息
     */
    public static final int DISPLAY_TYPE_LOCATION = 3;

    /**
     * 文件消息
     */
    public static final int DISPLAY_TYPE_FILE = 4;

    /**
     * 视频消息
     */
    public static final int DISPLAY_TYPE_VIDEO = 5;

    /**
     * 名片分享消息
     */
    public static final int DISPLAY_TYPE_SHARE_QR = 6;

    /**
     * 会议号分享消息
     */
    public static final int DISPLAY_TYPE_SHARE_ROOM = 7;

    /**
     * 指令消息
     */
    public static final int DISPLAY_TYPE_COMMAND = 8;

    /**
     * PTT消息
     */
    public static final int DISPLAY_TYPE_PTT = 9;

    /**
     * 音频消息
     */
    public static final int DISPLAY_TYPE_AUDIO = 10;

    /**
     * 会话切换消息
     */
    public static final int DISPLAY_TYPE_SWITCH = 11;

    /**
     * 打车服务消息类型
     */
    public static final int DISPLAY_TYPE_SERVICE_TAXI = 12;

    /**
     * 普通服务消息类型
     */
    public static final int DISPLAY_TYPE_SERVICE_NORMAL = 13;

    /**
     * 消息撤回通知
     */
    public static final int DISPLAY_TYPE_REVOCATION = 14;

    /**
     * 系统消息
     */
    public static final int DISPLAY_TYPE_SYSTEM = 15;
    /**
     * SOS通知消息
     */
    public static final int DISPLAY_TYPE_SOS = 16;

    /**
     * 成员变化通知消息
     */
    public static final int DISPLAY_MEMBER_CHANGE = 17;

    /**
     * 纯文本超链接消息。
     */
    public static final int DISPLAY_TYPE_URL= 18;

    private long id;
    private int messageId;
    private int senderId;
    private long sessionId;
    private int sessionType;
    /**
     * Only the value 1 counts as auto reply in isAutoReply, copy and equals.
     */
    private int autoReply;//是否为自动回复
    private long createdTime;
    /**
     * 发送状态。
     */
    private int sendStatus;
    /**
     * 发送结果码。
     */
    private int sendResultCode;
    /**
     * 读取状态。
     */
    private int readStatus;
    /**
     * 本地状态。
     */
    private int status;

    /**
     * Raw serialized content; it is the source for every parsed view and for getDisplayType.
     */
    private String content;

    /**
     * Room skips this field, so it is never stored and is always derived from content.
     */
    @Ignore
    private ContentMessage contentMessage;

    /**
     * contentMessage is not copied, so the copy parses its own from content on first use.
     * autoReply passes through isAutoReply, so a stored 2 becomes 0 in the copy.
     */
    public VIMMessage copy() {
        VIMMessage newVimMsg = new VIMMessage();
        newVimMsg.setId(getId());
        newVimMsg.setMessageId(getMessageId());
        newVimMsg.setSenderId(getSenderId());
        newVimMsg.setSessionId(getSessionId());
        newVimMsg.setSessionType(getSessionType());
        newVimMsg.setAutoReply(isAutoReply() ? 1 : 0);
        newVimMsg.setCreatedTime(getCreatedTime());
        newVimMsg.setSendStatus(getSendStatus());
        newVimMsg.setSendResultCode(getSendResultCode());
        newVimMsg.setReadStatus(getReadStatus());
        newVimMsg.setStatus(getStatus());
        newVimMsg.setContent(getContent());
        return newVimMsg;
    }

    public long getId() {
        return id;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getSenderId() {
        return senderId;
    }

    public int getAutoReply() {
        return autoReply;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public int getSendResultCode() {
        return sendResultCode;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setAutoReply(int autoReply) {
        this.autoReply = autoReply;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setSendResultCode(int sendResultCode) {
        this.sendResultCode = sendResultCode;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Triggers the lazy parse of content if it has not already happened.
     */
    public int getDisplayType() {
        return getContentMessage().getDisplayType();
    }

    /**
     * check if is auto reply
     *
     * @return true when auto reply
     */
    public boolean isAutoReply() {
        return autoReply == 1;
    }

    public boolean isValid() {
        // Any status other than the invalid marker counts as valid.
        return status != ISessionData.MESSAGE_STATUS_INVALID;
    }

    /**
     * Parses once and keeps the result. A later setContent does not replace a value that is
     * already cached, so content should be set before the first read.
     */
    public ContentMessage getContentMessage() {
        if (contentMessage == null) {
            contentMessage = ContentMessage.parseContent(getContent());
        }
        return contentMessage;
    }

    /**
     * The key is built from sessionId and sessionType alone, so every message in one session
     * shares it.
     */
    public String getSessionKey() {
        return SessionKeyBuilder.getSessionKey(sessionId, sessionType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VIMMessage)) return false;
        VIMMessage message = (VIMMessage) obj;
        // autoReply is compared through isAutoReply, so stored values 0 and 2 are treated as equal
        // here. Comparing the content messages parses both sides if they have not been parsed yet.
        return getId() == message.getId() && getMessageId() == message.getMessageId() && getSenderId() == message.getSenderId() && getSessionId() == message.getSessionId() && getSessionType() == message.getSessionType() && isAutoReply() == message.isAutoReply() && getCreatedTime() == message.getCreatedTime() && getSendStatus() == message.getSendStatus() && getSendResultCode() == message.getSendResultCode() && getReadStatus() == message.getReadStatus() && getStatus() == message.getStatus() && Objects.equals(getContent(), message.getContent()) && Objects.equals(getContentMessage(), message.getContentMessage());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, with autoReply again reduced to
        // isAutoReply, so equal objects hash alike.
        return Objects.hash(getId(), getMessageId(), getSenderId(), getSessionId(), getSessionType(), isAutoReply(), getContent(), getCreatedTime(), getSendStatus(), getSendResultCode(), getReadStatus(), getStatus(), getContentMessage());
    }

    @Override
    public String toString() {
        // senderId, autoReply, createdTime and sendResultCode are left out of this text.
        return "VIMMessage{" + "id=" + id + ", messageId=" + messageId + ", sessionId=" + sessionId + ", sessionType=" + sessionType + ", sendStatus=" + sendStatus + ", readStatus=" + readStatus + ", content='" + content + '\'' + ", status=" + status + '}';
    }

    /**
     * Only PTT messages can return false, and they do so by asking their PTT content; every other
     * type returns true.
     */
    public boolean recommendedUpdateDisplay(){
        if(getDisplayType() == DISPLAY_TYPE_PTT){
            return this.getContentMessage().getPttMessage().recommendedUpdateDisplay();
        }
        return true;
    }

    /**
     * Determine whether the message needs to be re-rendered.
     * @param ori  old msg
     * @return if msg need update display.
     */
    public boolean needUpdateDisplay(VIMMessage ori){
        // Returns true in any of these cases: there is no previous message; the id, display type,
        // send, read or local status differs; both messages are PTT and their completion differs;
        // or both have the same image, file, location, share-QR or video type and their local
        // paths differ, where Objects.equals treats two nulls as equal. For example, two image
        // messages with equal ids and statuses whose local path changes from null to a file path
        // return true. A text message whose body alone changed returns false.
        return ori == null || getId() != ori.getId()
                || getDisplayType() !=ori.getDisplayType()
                || sendStatus != ori.sendStatus
                || readStatus != ori.readStatus
                || status != ori.status
                || (getDisplayType() == DISPLAY_TYPE_PTT && ori.getDisplayType() == DISPLAY_TYPE_PTT && getContentMessage().getPttMessage().isCompleted() != ori.getContentMessage().getPttMessage().isCompleted())
                || (getDisplayType() == DISPLAY_TYPE_IMAGE && ori.getDisplayType() == DISPLAY_TYPE_IMAGE && !Objects.equals(getContentMessage().getImageMessage().getLocalPath(), ori.getContentMessage().getImageMessage().getLocalPath()))
                || (getDisplayType() == DISPLAY_TYPE_FILE && ori.getDisplayType() == DISPLAY_TYPE_FILE && !Objects.equals(getContentMessage().getFileMessage().getLocalPath(), ori.getContentMessage().getFileMessage().getLocalPath()))
                || (getDisplayType() == DISPLAY_TYPE_LOCATION && ori.getDisplayType() == DISPLAY_TYPE_LOCATION && !Objects.equals(getContentMessage().getLocationMessage().getLocalPath(), ori.getContentMessage().getLocationMessage().getLocalPath()))
                || (getDisplayType() == DISPLAY_TYPE_SHARE_QR && ori.getDisplayType() == DISPLAY_TYPE_SHARE_QR && !Objects.equals(getContentMessage().getShareQRMessage().getLocalPath(), ori.getContentMessage().getShareQRMessage().getLocalPath()))
                || (getDisplayType() == DISPLAY_TYPE_VIDEO && ori.getDisplayType() == DISPLAY_TYPE_VIDEO && !Objects.equals(getContentMessage().getVideoMessage().getLocalPath(), ori.getContentMessage().getVideoMessage().getLocalPath()))
                ;
    }
}
