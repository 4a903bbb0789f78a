/*
 * Defines the Room table row for a group notification: the group, the initiator, the notification
 * type, who answered and with what status, plus timestamps and a free-text detail.
 */
package com.melvabex.sdk.api.group;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index on groupId, initiatorId and type keeps one row per initiator, group and
 * notification type. For example, a second join notification from user 7 for group 100 clashes
 * with the first unless the existing row is replaced or updated.
 */
@Entity(indices = {
        @Index(value = {"groupId","initiatorId","type"}, unique = true),
})
public class GroupNotify {

    @PrimaryKey(autoGenerate = true)
    private long id;

    private long createTime;

    private long updateTime;

    private long groupId;

    /**
     * 通知类型，见 IGroupData.NOTIFY_INVITE / IGroupData.NOTIFY_JOIN
     */
    private int type;

    private int initiatorId;

    // answerId and answerStatus are 0 on a new object until they are set.
    private int answerId;

    /**
     * 处理状态
     */
    private int answerStatus;

    private String detail;

    public int getAnswerId() {
        return answerId;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDetail() {
        return detail;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public int getInitiatorId() {
        return initiatorId;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInitiatorId(int initiatorId) {
        this.initiatorId = initiatorId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
