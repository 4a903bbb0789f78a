/*
 * Mutable holder for a notice posted in a group: its id, the sender's user id, the group id, a
 * time, a title, content and a read status. Every field is set through its setter with no checks.
 * The ids follow the same widths as Member, with long for notice and group ids and int for the
 * user id.
 */
package com.melvabex.sdk.api.group;

public class VIMGroupNotice {

    private long noticeId;

    private int sendUserId;

    private long groupId;

    /**
     * Stored as a long; this class does not fix its unit or origin.
     */
    private long time;

    private String title;

    private String content;

    /**
     * A raw int with no constants declared for it here, so callers must agree on its values.
     */
    private int readStatus;

    public String getContent() {
        return content;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getNoticeId() {
        return noticeId;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getSendUserId() {
        return sendUserId;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setNoticeId(long noticeId) {
        this.noticeId = noticeId;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
