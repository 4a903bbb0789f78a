/*
 * Room entity for a friend invite from one user to another, holding a detail text, an extension,
 * an answer state and a creation time. VIMFriendInvite adds the two related user rows.
 */
package com.melvabex.sdk.api.user;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Only one invite row per ordered sender/receiver pair; an invite from user 5 to 9 and one from 9
 * to 5 are two separate rows.
 */
@Entity(indices = {
        @Index(value = {"fromUserId", "toUserId"}, unique = true),
})
public class FriendInvite {

    private int answerStatus;

    private long createTime;

    private String detail;

    private String extension;

    private int fromUserId;

    // An id of 0 lets Room generate the key on insert.
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int toUserId;

    public int getAnswerStatus() {
        return answerStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtension() {
        return extension;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public long getId() {
        return id;
    }

    public int getToUserId() {
        return toUserId;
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

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }
}
