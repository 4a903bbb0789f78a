/*
 * Room entity storing one user's settings for one conversation, keyed both by sessionKey and by
 * the sessionId and sessionType pair. The constructor derives sessionKey from sessionId and
 * sessionType through SessionKeyBuilder and fills the other settings with fixed defaults. After
 * that, each field is a plain public field with its own setter.
 */
package quanemex.storage2;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.melvabex.common.SessionKeyBuilder;

/**
 * Both indexes are unique, so a user can have only one row per sessionKey and only one per
 * sessionId and sessionType pair. An insert that repeats either combination breaks a constraint.
 */
@Entity(indices = {
        @Index(value = {"sessionKey", "userId"}, unique = true),
        @Index(value = {"sessionId", "sessionType", "userId"}, unique = true)
})
public class ConversationEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public long sessionId;

    public int sessionType;

    public String sessionKey;

    public int userId;

    public boolean shareLocation;

    public boolean text2audio;

    public int priority;

    public boolean mute;

    public int playAudioMode;

    public long latestGetNoticeTime;

    public ConversationEntity(long sessionId, int sessionType, int userId) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        // Only the constructor derives sessionKey; setSessionId and setSessionType leave it
        // unchanged. If either value changes, setSessionKey must also be called to keep both
        // indexes describing the same conversation.
        this.sessionKey = SessionKeyBuilder.getSessionKey(sessionId, sessionType);
        this.userId = userId;
        // Defaults are priority 256, text2audio on, mute and shareLocation off,
        // latestGetNoticeTime 0 and playAudioMode 0.
        this.priority = 256;
        this.mute = false;
        this.text2audio = true;
        this.shareLocation = false;
        this.latestGetNoticeTime = 0L;
        this.playAudioMode = 0;
    }

    public long getId() {
        return id;
    }

    public void setPlayAudioMode(int playAudioMode) {
        this.playAudioMode = playAudioMode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public long getLatestGetNoticeTime() {
        return latestGetNoticeTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLatestGetNoticeTime(long latestGetNoticeTime) {
        this.latestGetNoticeTime = latestGetNoticeTime;
    }

    public void setShareLocation(boolean shareLocation) {
        this.shareLocation = shareLocation;
    }

    public int getPlayAudioMode() {
        return playAudioMode;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setText2audio(boolean text2audio) {
        this.text2audio = text2audio;
    }

    public int getPriority() {
        return priority;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getSessionType() {
        return sessionType;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isShareLocation() {
        return shareLocation;
    }

    public boolean isText2audio() {
        return text2audio;
    }
}
