package com.melvabex.sdk.api.session;

/**
 * A user as seen inside one session: the session's key and the user's id, with the names and
 * avatars to show for both. Names and avatars start empty.
 */
public class SessionUser {

    private final String sessionKey;
    private final int userId;
    private String userName = "";
    private String userAvatar = "";
    private String sessionName = "";
    private String sessionAvatar = "";

    public SessionUser(String sessionKey, int userId) {
        this.sessionKey = sessionKey;
        this.userId = userId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionAvatar() {
        return sessionAvatar;
    }

    public void setSessionAvatar(String sessionAvatar) {
        this.sessionAvatar = sessionAvatar;
    }

    @Override
    public String toString() {
        return "SessionUser{" +
                "sessionKey='" + sessionKey + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                '}';
    }
}
