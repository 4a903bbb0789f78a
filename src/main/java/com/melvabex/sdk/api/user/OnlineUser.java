package com.melvabex.sdk.api.user;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user currently online. The table holds only the user id: a row means online, no row offline.
 */
@Entity
public class OnlineUser {
    @PrimaryKey
    private int userId;

    public OnlineUser(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
