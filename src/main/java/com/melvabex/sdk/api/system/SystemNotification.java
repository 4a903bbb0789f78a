/*
 * Room entity for one stored system notification, with a type code, content, creation time, read
 * and answer states and an extra string. SystemNotificationBuilder copies it, and SystemPrompt
 * extends that copy with a title and a prompt. The transfer flag travels only on objects in memory
 * and is never saved in the table.
 */
package com.melvabex.sdk.api.system;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index allows only one row per (notificationId, type, createdTime) triple, so
 * inserting the same triple again breaks that constraint. The other two indexes serve lookups and
 * ordering by time and by read state.
 */
@Entity(indices = {
        @Index(value = {"notificationId", "type", "createdTime"}, unique = true),
        @Index(value = "createdTime"),
        @Index(value = "readStatus")
})
public class SystemNotification {

    private int answerStatus;

    private String content;

    private long createdTime;

    private String extend;

    // The id is a boxed Long, so a null id tells Room to generate a new key on insert.
    @PrimaryKey(autoGenerate = true)
    private Long id;

    private long notificationId;

    private int readStatus;

    private int type;

    // Room does not store this field, so an object loaded from the table always has transfer
    // false.
    @Ignore
    private boolean transfer;

    public int getAnswerStatus() {
        return answerStatus;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getExtend() {
        return extend;
    }

    public Long getId() {
        return id;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getType() {
        return type;
    }

    public boolean isTransfer() {
        return transfer;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setTransfer(boolean transfer) {
        this.transfer = transfer;
    }

    public void setType(int type) {
        this.type = type;
    }
}
