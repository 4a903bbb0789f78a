package quanemex.playback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.media.MediaStatus;

import quanemex.ptt.PttListener;
import quanemex.sdk.SdkFactory;

/**
 * Voice playback as the screens and notification buttons see it: the PTT listener registered
 * with the SDK's PTT controller (the notification button receivers drive it), the play state of
 * the SDK's media status (MediaStatus.STATUS_LISTEN while a voice message plays) and which message
 * is playing.
 */
public class PlaybackManager {

    private static PlaybackManager instance;

    public static PlaybackManager getInstance() {
        if (instance == null) {
            synchronized (PlaybackManager.class) {
                if (instance == null) {
                    instance = new PlaybackManager();
                }
            }
        }
        return instance;
    }

    public PttListener getListener() {
        return SdkFactory.getInstance().getPttController().getListener();
    }

    public LiveData<Integer> getPlayState() {
        return Transformations.map(VIMManager.instance().getMedia().getMediaStatus(),
                status -> status == null ? MediaStatus.STATUS_IDLE : status.getStatus());
    }

    /**
     * The id of the message being played, -1 when none is.
     */
    public long getPlayingMessageId() {
        MediaStatus status = VIMManager.instance().getMedia().getMediaStatus().getValue();
        return status != null && status.isListen() ? status.getId() : -1;
    }
}
