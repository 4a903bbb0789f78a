package com.melvabex.sdk.api.system;

import android.text.TextUtils;

/**
 * A type 4 notification about a user's device battery; info holds the text.
 */
public class PowerNotification extends SystemNotificationBuilder {
    private int userId;
    private String userNumber;
    private String userName;
    private String userAvatar;
    private String info;

    public PowerNotification(SystemNotification notification) {
        super(notification);
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getInfo() {
        return info;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Same fallback as SystemNotice: userName, then userNumber, then "User_" plus userId.
     */
    public String getUserDisplayName() {
        if (!TextUtils.isEmpty(userName)) {
            return userName;
        }
        if (!TextUtils.isEmpty(userNumber)) {
            return userNumber;
        }
        return "User_" + userId;
    }
}
