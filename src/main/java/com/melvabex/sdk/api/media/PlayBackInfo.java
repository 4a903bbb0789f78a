/*
 * Describes one message to play back: its session key, sender id, long id, msgId, and both a local
 * path and a URL for the audio. Every field is set once in the constructor, and the class exposes
 * getters only, no setters.
 */
package com.melvabex.sdk.api.media;

public class PlayBackInfo {
    private String sessionKey;
    private int senderId;
    private long id;
    private int msgId;
    private String localPath;
    private String url;

    public PlayBackInfo(String sessionKey, int senderId, long id, int msgId, String localPath, String url) {
        this.sessionKey = sessionKey;
        this.senderId = senderId;
        this.id = id;
        this.msgId = msgId;
        this.localPath = localPath;
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getSenderId() {
        return senderId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getUrl() {
        return url;
    }
}
