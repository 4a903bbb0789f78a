/*
 * Extends the base notification wrapper with four display strings: title, description, avatar and
 * web URL. Each is null until its setter runs, so readers must allow for null.
 */
package com.melvabex.sdk.api.system;

public class ReviewNotification extends SystemNotificationBuilder {

    private String title;
    private String describe;
    private String avatar;
    private String webUrl;

    public ReviewNotification(SystemNotification systemNotification) {
        super(systemNotification);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescribe() {
        return describe;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
