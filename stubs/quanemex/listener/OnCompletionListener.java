package quanemex.listener;

/**
 * Stand-in for ExoMedia's OnCompletionListener (ExoMedia is not served by Maven Central): called when the
 * video player has played the media to its end.
 */
public interface OnCompletionListener {
    void onCompletion();
}
