/*
 * Holds an audio message's codec type, source, duration in milliseconds, and local and remote
 * paths, with a flag saying whether the remote path may still be used. getTime gives whole seconds
 * and isDataValid checks that one copy is reachable.
 */
package com.melvabex.sdk.api.session.message;

import android.text.TextUtils;

import java.util.Objects;

import quanemex.util2.FileUtils;

public class AudioMessage {
    private int codecType;
    private int source;
    private int time = 0;//unit ms
    private String localPath = "";
    private String remotePath = "";
    private boolean remotePathValid= true;
    public int getCodecType() {
        return codecType;
    }

    public void setCodecType(int codecType) {
        this.codecType = codecType;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getTimeMillis() {
        return time;
    }

    /**
     * Rounds milliseconds to the nearest second with a floor of one: 1400 gives 1, 1500 gives 2,
     * and 0 also gives 1, so it never reports zero seconds.
     */
    public int getTime() {
        return Math.max(Math.round(getTimeMillis() / 1000.0f), 1);
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public boolean isRemotePathValid() {
        return remotePathValid;
    }

    public void setRemotePathValid(boolean remotePathValid) {
        this.remotePathValid = remotePathValid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioMessage)) return false;
        AudioMessage that = (AudioMessage) o;
        // Duration and remotePathValid are left out, so two messages differing only in those
        // compare equal; hashCode uses the same four fields.
        return getCodecType() == that.getCodecType() && getSource() == that.getSource() && getRemotePath().equals(that.getRemotePath()) && getLocalPath().equals(that.getLocalPath());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCodecType(), getSource(), getRemotePath(), getLocalPath());
    }
    /**
     * True when the local file has a positive length or the remote path is non-empty and still
     * flagged valid; either source alone is enough.
     */
    public boolean isDataValid(){
        long fileLength = FileUtils.getFileLength(localPath);
        boolean validRemotePath = !TextUtils.isEmpty(remotePath) && isRemotePathValid();
        return fileLength > 0 || validRemotePath;
    }
}
