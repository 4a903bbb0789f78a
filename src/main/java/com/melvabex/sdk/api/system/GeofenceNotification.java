package com.melvabex.sdk.api.system;

import android.text.TextUtils;

import com.melvabex.sdk.api.login.Geofence;

/**
 * A type 2 notification: a user entered or left a geofence. transitionTypes holds the
 * Geofence.GEOFENCE_TRANSITION_* flags.
 */
public class GeofenceNotification extends SystemNotificationBuilder {
    private int userId;
    private String userNumber;
    private String userName;
    private String userAvatar;
    private long geofenceId;
    private String geofenceName;
    private int transitionTypes;
    private String latitude;
    private String longitude;
    private long timestamp;
    private String address;

    public GeofenceNotification(SystemNotification notification) {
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

    public long getGeofenceId() {
        return geofenceId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public int getTransitionTypes() {
        return transitionTypes;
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

    public void setGeofenceId(long geofenceId) {
        this.geofenceId = geofenceId;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public void setTransitionTypes(int transitionTypes) {
        this.transitionTypes = transitionTypes;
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

    public boolean isEnterGeofence() {
        return (transitionTypes & Geofence.GEOFENCE_TRANSITION_ENTER) != 0;
    }

    public boolean isExitGeofence() {
        return (transitionTypes & Geofence.GEOFENCE_TRANSITION_EXIT) != 0;
    }
}
