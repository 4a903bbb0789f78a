package com.melvabex.sdk.api.enterprise;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Membership of a user in a corporation group. The (userId, groupId) pair is unique.
 */
@Entity(indices = {@Index(value = {"userId", "groupId"}, unique = true)})
public class CorpMember {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long groupId;
    private long userId;

    public long getId() {
        return id;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getUserId() {
        return userId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
