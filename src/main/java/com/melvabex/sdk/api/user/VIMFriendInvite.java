/*
 * Friend invite joined with the sender's and receiver's user rows for display.
 */
package com.melvabex.sdk.api.user;

import androidx.room.Relation;

public class VIMFriendInvite extends FriendInvite {

    /**
     * When a query returns this class, Room fills fromUser with the User row whose userId equals
     * fromUserId, and toUser the same way from toUserId.
     */
    @Relation(entity = User.class, parentColumn = "fromUserId", entityColumn = "userId")
    private VIMUser fromUser;

    @Relation(entity = User.class, parentColumn = "toUserId", entityColumn = "userId")
    private VIMUser toUser;

    public VIMUser getFromUser() {
        return fromUser;
    }

    public VIMUser getToUser() {
        return toUser;
    }

    public void setFromUser(VIMUser fromUser) {
        this.fromUser = fromUser;
    }

    public void setToUser(VIMUser toUser) {
        this.toUser = toUser;
    }
}
