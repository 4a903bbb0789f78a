package quanemex.burst;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.media.MediaStatus;

import quanemex.prefs.PrefsManager;

/**
 * The talk state shown by the floating talk button: receiving (who speaks, in which session, with
 * which avatar) or talking, read from the SDK's media status.
 */
public class BurstStateManager {

    private static BurstStateManager instance;

    public static synchronized BurstStateManager getInstance() {
        if (instance == null) {
            instance = new BurstStateManager();
        }
        return instance;
    }

    /**
     * The media status code (MediaStatus.STATUS_*) as it changes.
     */
    public LiveData<Integer> getBurstState() {
        return Transformations.map(VIMManager.instance().getMedia().getMediaStatus(),
                status -> status == null ? MediaStatus.STATUS_IDLE : status.getStatus());
    }

    private MediaStatus status() {
        return VIMManager.instance().getMedia().getMediaStatus().getValue();
    }

    /**
     * The session of the current talk or playback; empty when idle.
     */
    public String getBurstSessionKey() {
        MediaStatus status = status();
        return status == null ? null : status.getSessionKey();
    }

    public boolean isReceiving() {
        MediaStatus status = status();
        return status != null && status.isListen();
    }

    public boolean isTalking() {
        MediaStatus status = status();
        return status != null && status.isBurst();
    }

    public String getSpeakerName() {
        MediaStatus status = status();
        return status == null ? "" : status.getUserName();
    }

    /**
     * Where the voice comes from: the session's name.
     */
    public String getSpeakerSessionName() {
        MediaStatus status = status();
        return status == null ? "" : status.getSessionName();
    }

    public String getHeadImage() {
        MediaStatus status = status();
        return status == null ? "" : status.getUserAvatar();
    }

    public boolean isSelfSpeaker() {
        MediaStatus status = status();
        return status != null && status.getMediaUserId() == PrefsManager.getInstance().getUserId();
    }
}
