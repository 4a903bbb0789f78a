/*
 * Extends the stored staff record with its linked user, which Room attaches by matching staffId to
 * the user's userId. Name and avatar come from that user, and both return "" when no user is
 * attached.
 */
package com.melvabex.sdk.api.business;

import androidx.room.Relation;

import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMUser;

public class VIMStaff extends Staff {

    @Relation(entity = User.class ,parentColumn = "staffId",entityColumn = "userId")
    private VIMUser user;

    public VIMStaff(){

    }

    public String getAvatar() {
        return user == null ? "" : user.getAvatar();
    }

    public String getName() {
        return user == null ? "" : user.getDisplayName();
    }

    public VIMUser getUser() {
        return user;
    }

    public void setUser(VIMUser user) {
        this.user = user;
    }
}
