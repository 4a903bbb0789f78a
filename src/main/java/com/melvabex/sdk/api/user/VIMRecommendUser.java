package com.melvabex.sdk.api.user;

public class VIMRecommendUser {

    /**
     * name is an int here, not text.
     */
    private int name;

    private int userId;

    public int getName() {
        return name;
    }

    public int getUserId() {
        return userId;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
