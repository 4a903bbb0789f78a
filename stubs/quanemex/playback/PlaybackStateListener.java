package quanemex.playback;

import androidx.annotation.NonNull;

/**
 * Stand-in for ExoMedia's playback state listener (ExoMedia is not served by Maven Central).
 */
public interface PlaybackStateListener {
    void onPlaybackStateChange(@NonNull PlaybackState playbackState);
}
