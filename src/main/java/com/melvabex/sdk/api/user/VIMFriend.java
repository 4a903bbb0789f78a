/*
 * Friend row with boolean views over its integer switches.
 */
package com.melvabex.sdk.api.user;

import com.melvabex.common.VIMConstants;

public class VIMFriend extends Friend {

    /**
     * Any non-zero stored value counts as enabled, for example 2 as well as 1.
     */
    public boolean isEnableLocationShare(){
        return getLocationShare() != 0;
    }

    public boolean isEnableTts(){
        return getTts() != 0;
    }

    public boolean isShielded(){
        return getShieldStatus() == VIMConstants.SHIELD_OPEN;
    }

    public boolean isMute(){
        return getShieldStatus() == VIMConstants.SHIELD_MUTE;
    }
}
