package quanemex.playback;

/**
 * Stand-in for ExoMedia's playback state (ExoMedia is not served by Maven Central).
 */
public enum PlaybackState {
    IDLE,
    PREPARING,
    PLAYING,
    PAUSED,
    COMPLETED,
    STOPPED,
    RELEASED,
    ERROR
}
