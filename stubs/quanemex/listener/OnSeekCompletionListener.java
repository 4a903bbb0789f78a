package quanemex.listener;

/**
 * Stand-in for ExoMedia's OnSeekCompletionListener (ExoMedia is not served by Maven Central): called when the
 * video player has finished a seek.
 */
public interface OnSeekCompletionListener {
    void onSeekComplete();
}
