/*
 * Extends the base notification wrapper with a notice's title and text, a notice type code, and
 * the id, name, number and avatar of a related user. getUserDisplayName picks a readable user
 * label with the same fallback as the invite classes.
 */
package com.melvabex.sdk.api.system;

import android.text.TextUtils;

public class SystemNotice extends SystemNotificationBuilder {

    private int userId;
    private String userNumber;
    private String userName;
    private String userAvatar;
    private String title;
    private String notice;
    /**
     * Defaults to TYPE_NOTICE_TXT, whose value 1 equals TYPE_ALARM_SOS, so an unset type also
     * matches the SOS alarm code.
     */
    private int noticeType = ISystemData.TYPE_NOTICE_TXT;

    public SystemNotice(SystemNotification noticeTxt) {
        super(noticeTxt);
    }

    public String getNotice() {
        return notice;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getTitle() {
        return title;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
    
    /**
     * Returns the name if non-empty, else the number, else "User_" plus the id; with nothing set
     * that is "User_0".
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
    
    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }
}
