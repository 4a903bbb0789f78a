package quanemex.listener;

/**
 * Stand-in for ExoMedia's OnPreparedListener (ExoMedia is not served by Maven Central): called when the
 * video player has prepared the media.
 */
public interface OnPreparedListener {
    void onPrepared();
}
