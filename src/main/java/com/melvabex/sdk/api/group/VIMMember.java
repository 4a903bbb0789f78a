/*
 * Member row with the User whose userId matches, loaded by Room. It adds a display name and
 * boolean readings of the int flag fields.
 */
package com.melvabex.sdk.api.group;

import android.text.TextUtils;

import androidx.room.Relation;

import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMUser;

public class VIMMember extends Member {

    @Relation(entityColumn = "userId", parentColumn = "userId", entity = User.class)
    private VIMUser user;

    /**
     * Takes a non-empty remark first, then the related user's display name. It returns "" when the
     * remark is null or empty and no user was loaded.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(getRemark())) {
            return getRemark();
        }
        if (user != null) {
            return user.getDisplayName();
        }
        return "";
    }

    public VIMUser getUser() {
        return user;
    }

    /**
     * Any non-zero value counts as enabled, whether 1 or some other code.
     */
    public boolean isEnableLocationShare() {
        return getLocationShare() != 0;
    }

    public boolean isEnableTts() {
        return getTts() != 0;
    }

    /**
     * isMute and isShielded each test shieldStatus for equality with one constant; a value
     * matching neither makes both false.
     */
    public boolean isMute() {
        return getShieldStatus() == VIMConstants.SHIELD_MUTE;
    }

    public boolean isShielded() {
        return getShieldStatus() == VIMConstants.SHIELD_OPEN;
    }

    public void setUser(VIMUser user) {
        this.user = user;
    }



}
