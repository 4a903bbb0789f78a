package com.melvabex.sdk.api.system;

import android.text.TextUtils;

/**
 * A type 1 notification: a user raised an SOS at the given place and time.
 */
public class SOSNotification extends SystemNotificationBuilder {
    private int userId;
    private String userNumber;
    private String userName;
    private String userAvatar;
    private String info;
    private String latitude;
    private String longitude;
    private long timestamp;
    private String address;

    public SOSNotification(SystemNotification notification) {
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

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getAddress() {
        return address;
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

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAddress(String address) {
        this.address = address;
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
