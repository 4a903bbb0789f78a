/*
 * Tracks the media state as idle, burst or listen, along with the SessionUser involved, the
 * current MediaFile, progress, amplitude and play mode. setIdle, setBurst and setListen each
 * replace every field together under a lock on the MediaStatus class. copy builds a deep snapshot
 * under the same lock. Getters for the user or file fall back to -1, "" or defaults when that part
 * is null, so callers need no null checks. The constructor runs setIdle, so a new instance starts
 * idle.
 */
package com.melvabex.sdk.api.media;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvabex.sdk.api.session.SessionUser;

@SuppressWarnings("ALL")
public class MediaStatus {
    /**
     * Status codes are tested only by equality, never as bit flags, so 16 is just a distinct
     * value.
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_BURST = 1;
    public static final int STATUS_LISTEN = 16;

    /**
     * Null when idle; setBurst and setListen set it. copy rebuilds it rather than sharing it.
     */
    private SessionUser sessionUser;
    /**
     * Null when idle or bursting; only setListen or setMediaFile set it.
     */
    private MediaFile mediaFile;
    private int status;
    /**
     * Progress that toString prints as a fraction of 100; every whole-state change resets it to 0.
     */
    private int process;
    private int maxAmplitude;
    private int playMode;

    public MediaStatus(){
        setIdle();
    }

    /**
     * get current listen message id
     * @return message id(VIMMessage.getId)
     */
    public long getId(){
        // -1 marks no current file, as in the idle or burst state.
        if(mediaFile==null){
            return -1;
        }else{
            return mediaFile.getId();
        }
    }

    public int getMaxAmplitude() {
        return maxAmplitude;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    /**
     * Current listen user who send the voice message.
     */
    public SessionUser getMediaUser(){
        return sessionUser;
    }
    public int getMediaUserId(){
        if(sessionUser==null)
            return -1;
        else
            return sessionUser.getUserId();
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getProcess() {
        return process;
    }

    public String getSessionAvatar(){
        if(sessionUser==null)
            return "";
        else
            return sessionUser.getSessionAvatar();
    }

    public String getSessionKey(){
        if(sessionUser==null)
            return "";
        else
            return sessionUser.getSessionKey();
    }

    public String getSessionName(){
        if(sessionUser==null)
            return "";
        else
            return sessionUser.getSessionName();
    }

    /**
     * Falls back to 1, the same default a new MediaFile has.
     */
    public int getSource() {
        if(mediaFile==null){
            return 1;
        }
        return mediaFile.getSource();
    }

    public int getStatus() {
        return status;
    }

    public int getTime(){
        if(mediaFile==null){
            return 0;
        }
        return mediaFile.getTime();
    }

    public String  getUserAvatar(){
        if(sessionUser==null)
            return "";
        else
            return sessionUser.getUserAvatar();
    }

    public String getUserName(){
        if(sessionUser==null)
            return "";
        else
            return sessionUser.getUserName();
    }

    /**
     * check current user send burst message
     * @return true is burst
     */
    public boolean isBurst(){
        return status==STATUS_BURST;
    }

    /**
     * check spec user is burst
     * @param sessionKey user identify(include group identify)
     * @return true is burst
     */
    public boolean isBurst(String sessionKey){
        // True only while bursting for that key. With status 1 and session key "a", "a" gives
        // true, while "b", "" or null give false.
        return isBurst() && isCurrentSessionKey(sessionKey);
    }

    /**
     * check current user is idle
     * @return true is idle and neither burst nor listen status.
     */
    public boolean isIdle(){
        return status==STATUS_IDLE;
    }
    /**
     * check current user is listen burst message
     * @return true is listen
     */
    public boolean isListen(){
        return status==STATUS_LISTEN;
    }
    /**
     * check current user is listen burst message
     * @param msgId id of message (VIMMessage.getId)
     * @return true is listen
     */
    public boolean isListen(long msgId){
        // Compares with the MediaFile's long id, not its int msgId, and is false when no file is
        // set.
        return isListen() && isCurrentId(msgId);
    }
    /**
     * check spec user is listen burst message
     * @param sessionKey user identify(include group identify)
     * @return true is listen
     */
    public boolean isListen(String sessionKey){
        return isListen() && isCurrentSessionKey(sessionKey);
    }
    public boolean isPlayback(){
        return mediaFile!=null && mediaFile.isPlayBack();
    }
    private boolean isCurrentId(long id){
        return mediaFile != null && id == mediaFile.getId();
    }
    /**
     * The empty check runs first, so a null or empty key returns false without reaching equals.
     */
    private boolean isCurrentSessionKey(String sessionKey){
        return !TextUtils.isEmpty(sessionKey) && sessionUser != null && sessionKey.equals(sessionUser.getSessionKey());
    }
    public void setBurst(@NonNull SessionUser sessionUser){
        // The lock is the class object, so all instances share it. A copy running on another
        // thread sees either the old state or the fully reset one, not a mix.
        synchronized (MediaStatus.class) {
            this.sessionUser = sessionUser;
            // Clearing mediaFile makes getId -1, getTime 0 and isPlayback false while bursting.
            this.mediaFile = null;
            this.status = STATUS_BURST;
            this.process = 0;
            this.maxAmplitude = 0;
            this.playMode = 0;
        }
    }

    public void setIdle(){
        synchronized (MediaStatus.class) {
            this.sessionUser = null;
            this.mediaFile = null;
            this.status = STATUS_IDLE;
            this.process = 0;
            this.maxAmplitude = 0;
            this.playMode = 0;
        }
    }

    /**
     * Unlike setBurst, either argument may be null here; the null-safe getters cover that case.
     */
    public void setListen(SessionUser sessionUser, MediaFile mediaFile){
        synchronized (MediaStatus.class){
            this.sessionUser = sessionUser;
            this.mediaFile = mediaFile;
            this.status = STATUS_LISTEN;
            this.process = 0;
            this.maxAmplitude = 0;
            this.playMode = 0;
        }
    }

    /**
     * This setter and the other single-field setters, setStatus included, write without taking the
     * class lock.
     */
    public void setMaxAmplitude(int maxAmplitude) {
        this.maxAmplitude = maxAmplitude;
    }

    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    public void setMediaUser(SessionUser user) {
        this.sessionUser = user;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }
    public void setProcess(int playProcess) {
        this.process = playProcess;
    }

    /**
     * Any int is stored; a value other than 0, 1 or 16 makes isIdle, isBurst and isListen all
     * false.
     */
    public void setStatus(int status) {
        this.status = status;
    }
    public MediaStatus copy(){
        synchronized (MediaStatus.class) {
            MediaStatus mediaStatus = new MediaStatus();
            if (sessionUser != null) {
                // Rebuilds the user from its key and id plus four copied attributes, so later
                // changes to the live object do not reach the snapshot. SessionUser fields beyond
                // these six are not carried over.
                mediaStatus.sessionUser = new SessionUser(sessionUser.getSessionKey(), sessionUser.getUserId());
                mediaStatus.sessionUser.setUserAvatar(sessionUser.getUserAvatar());
                mediaStatus.sessionUser.setUserName(sessionUser.getUserName());
                mediaStatus.sessionUser.setSessionAvatar(sessionUser.getSessionAvatar());
                mediaStatus.sessionUser.setSessionName(sessionUser.getSessionName());
            }
            if (mediaFile != null) {
                // The file is copied the same way: id, msgId and createTime through the
                // constructor, then its five mutable fields.
                mediaStatus.mediaFile = new MediaFile(mediaFile.getId(), mediaFile.getMsgId(), mediaFile.getCreateTime());
                mediaStatus.mediaFile.setText2Audio(mediaFile.isText2Audio());
                mediaStatus.mediaFile.setText(mediaFile.getText());
                mediaStatus.mediaFile.setTime(mediaFile.getTime());
                mediaStatus.mediaFile.setSource(mediaFile.getSource());
                mediaStatus.mediaFile.setPlayBack(mediaFile.isPlayBack());
            }
            mediaStatus.status = status;
            mediaStatus.process = process;
            mediaStatus.maxAmplitude = maxAmplitude;
            mediaStatus.playMode = playMode;
            return mediaStatus;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Status 16 prints as STATUS_PLAY, and any value besides 1 or 16 prints as STATUS_IDLE. A
        // process of 40 prints as 40/100.
        return "MediaStatus{" +
                "" + sessionUser +
                "," + mediaFile +
                ", " + (status == STATUS_BURST ? "STATUS_BURST" : (
                status == STATUS_LISTEN ? "STATUS_PLAY" : "STATUS_IDLE")) +
                ", " + process + "/100" +
                '}';
    }
}
