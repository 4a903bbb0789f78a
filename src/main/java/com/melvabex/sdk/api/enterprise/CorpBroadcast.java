/*
 * Plain holder for a broadcast whose int codes for content type and state become booleans through
 * isTextType and isStart; every other member only stores or returns a value.
 */
package com.melvabex.sdk.api.enterprise;

public class CorpBroadcast {

    private long broadcastId;
    private String name;
    // 0-文本格式
    // 1-语音格式
    private int contentType;
    /**
     * text and speechUrl are separate fields, and nothing here clears one when the other is set or
     * ties either of them to contentType.
     */
    private String text;
    private String speechUrl;
    // 0-未开始
    // 1-开始中
    private int state;
    // 广播成员数
    private long memberCount;
    private long createTime;

    public long getBroadcastId() {
        return broadcastId;
    }

    public int getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public String getSpeechUrl() {
        return speechUrl;
    }

    public int getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    /**
     * Any nonzero state counts as started, so an unlisted code such as 2 also gives true.
     */
    public boolean isStart() {
        return getState() != 0;
    }

    /**
     * Only content type 0 counts as text; 1 and any unlisted code give false.
     */
    public boolean isTextType() {
        return getContentType() == 0;
    }

    public void setBroadcastId(long broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpeechUrl(String speechUrl) {
        this.speechUrl = speechUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setText(String text) {
        this.text = text;
    }
}
