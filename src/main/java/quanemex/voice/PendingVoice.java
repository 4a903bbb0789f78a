/*
 * Describes one queued voice message: its key, session user, media file and optional recorder,
 * plus a priority and a creation time that set its sort order. Most getters read through to the
 * session user or the media file.
 */
package quanemex.voice;

import android.os.SystemClock;

import com.melvabex.sdk.api.media.MediaFile;
import com.melvabex.sdk.api.session.SessionUser;

public class PendingVoice implements Comparable<PendingVoice> {

    public final SessionUser sessionUser;
    public final MediaFile mediaFile;
    public final String key;
    public int priority;
    public final VoiceRecorder voiceData;
    /**
     * Taken from SystemClock.elapsedRealtime at construction, so it only compares with values from
     * that same clock.
     */
    public long createTime;

    public PendingVoice(String key, SessionUser sessionUser, MediaFile mediaFile) {
        this(key, sessionUser, mediaFile, null);
    }

    public PendingVoice(String key, SessionUser sessionUser, MediaFile mediaFile, VoiceRecorder voiceData) {
        this.key = key;
        this.sessionUser = sessionUser;
        this.mediaFile = mediaFile;
        this.voiceData = voiceData;
        createTime = SystemClock.elapsedRealtime();
        this.priority = 0;
    }

    /**
     * Example: priorities 1 and 2 put the priority-1 voice first. With equal priorities, a voice
     * created at 200 ms comes before one created at 100 ms, so an ascending sort puts the
     * lowest-number, newest voice at the head.
     */
    @Override
    public int compareTo(PendingVoice curVoice) {
        int result;
        int cur = this.getPriority();
        int next = curVoice.getPriority();

        // 优先级相同时较新创建的排在前面，否则按优先级数值升序
        if (cur == next) {
            result = Long.compare(curVoice.getCreateTime(), this.getCreateTime());
        } else {
            result = Integer.compare(cur, next);
        }

        return result;
    }

    public final long getCreateTime() {
        return createTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getFileId() {
        return this.mediaFile.getId();
    }

    public String getKey() {
        return key;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    public SessionUser getSessionUser() {
        return sessionUser;
    }

    public int getMsgId() {
        return this.mediaFile.getMsgId();
    }

    public int getPriority() {
        return priority;
    }

    public String getSessionKey() {
        return this.sessionUser.getSessionKey();
    }

    public int getSource() {
        return this.mediaFile.getSource();
    }

    public String getText() {
        // Empty unless the media file is text-to-audio.
        String text = "";
        if (this.isText2Audio()) {
            text = this.mediaFile.getText();
        }
        return text;
    }

    public int getUserId() {
        return this.sessionUser.getUserId();
    }

    public VoiceRecorder getVoiceData() {
        return voiceData;
    }

    public boolean isText2Audio() {
        return this.mediaFile.isText2Audio();
    }

    /**
     * Ready only once a recorder exists and reports isSpeaking. For BaseVoiceMsgPlayer, that means
     * the message is complete or has been idle for 10 seconds.
     */
    public boolean isVoiceReady() {
        return voiceData != null && voiceData.isSpeaking();
    }

    @Override
    public String toString() {
        return String.format("--- [%s, %s], id: %s, priority: %s ---", this.getSessionKey(), this.getUserId(), this.getFileId(), this.getPriority());
    }
}
