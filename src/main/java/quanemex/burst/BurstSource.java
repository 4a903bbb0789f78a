package quanemex.burst;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.media.MediaStatus;

/**
 * The talk (burst) state that screens show: who speaks in which session, read from the SDK's
 * media status. A session key of type 1 is a single chat.
 */
public class BurstSource {

    private static final int SESSION_TYPE_SINGLE = 1;
    private static BurstSource instance;

    public static BurstSource getInstance() {
        if (instance == null) {
            synchronized (BurstSource.class) {
                if (instance == null) {
                    instance = new BurstSource();
                }
            }
        }
        return instance;
    }

    public LiveData<MediaStatus> getBurstLiveData() {
        return VIMManager.instance().getMedia().getMediaStatus();
    }

    private MediaStatus status() {
        return getBurstLiveData().getValue();
    }

    /**
     * True while someone talks: this device sending or a voice being received.
     */
    public boolean isBursting() {
        MediaStatus status = status();
        return status != null && (status.isBurst() || status.isListen());
    }

    public String getSpeakerName() {
        MediaStatus status = status();
        return status == null ? "" : status.getUserName();
    }

    public String getGroupName() {
        MediaStatus status = status();
        return status == null ? "" : status.getSessionName();
    }

    public boolean isSingleChat() {
        MediaStatus status = status();
        String sessionKey = status == null ? null : status.getSessionKey();
        return !TextUtils.isEmpty(sessionKey) && SessionKeyBuilder.getSessionType(sessionKey) == SESSION_TYPE_SINGLE;
    }
}
