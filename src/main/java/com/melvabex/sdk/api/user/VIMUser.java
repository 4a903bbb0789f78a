/*
 * User row with its related Friend and OnlineUser rows, which Room loads by userId. It derives a
 * display name, friend state, online state and device type from them.
 */
package com.melvabex.sdk.api.user;

import android.text.TextUtils;

import androidx.room.Relation;

public class VIMUser extends User {

    @Relation(entity = Friend.class, parentColumn = "userId", entityColumn = "userId")
    private VIMFriend friend;

    @Relation(entity = OnlineUser.class, parentColumn = "userId", entityColumn = "userId")
    private OnlineUser onlineUser;

    /**
     * Falls back from the friend remark to the nick, then to the number. For example, status 0
     * with remark "" and nick "Ann" gives "Ann".
     */
    public String getDisplayName() {
        // isFriend already checks that friend is not null, so getRemark cannot throw here.
        if (isFriend() && !TextUtils.isEmpty(friend.getRemark())) {
            return friend.getRemark();
        }
        if (!TextUtils.isEmpty(getNick())) {
            return getNick();
        }
        return getNumber();
    }

    public VIMFriend getFriend() {
        return friend;
    }

    public OnlineUser getOnlineUser() {
        return onlineUser;
    }

    public boolean isDeviceUser(){
        return getType() == IUserData.USER_TYPE_DEVICE;
    }

    public boolean isFriend() {
        // A Friend row with a non-zero status does not count, so its remark is then ignored.
        return friend != null && friend.getStatus() == 0;
    }

    /**
     * Online means a matching OnlineUser row exists; none of its fields are checked.
     */
    public boolean isOnline(){
        return onlineUser != null;
    }

    public void setFriend(VIMFriend friend) {
        this.friend = friend;
    }

    public void setOnlineUser(OnlineUser onlineUser) {
        this.onlineUser = onlineUser;
    }
}
