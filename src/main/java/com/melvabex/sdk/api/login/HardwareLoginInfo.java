/*
 * Pairs a user id with a Hardware; both are set only by the constructor, since no setters exist.
 */
package com.melvabex.sdk.api.login;

public class HardwareLoginInfo {

    private int userId;
    private Hardware hardware;

    public HardwareLoginInfo(int userId,Hardware hardware){
        this.userId = userId;
        this.hardware = hardware;
    }

    public Hardware getHardware() {
        return hardware;
    }

    public int getUserId() {
        return userId;
    }
}
