/*
 * Plain holder for a recommended user's name and id.
 */
package com.melvabex.sdk.api.user;

public class VIMRecommendUser {

    private String name;

    private int userId;

    public String getName() {
        return name;
    }

    public int getUserId() {
        return userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
