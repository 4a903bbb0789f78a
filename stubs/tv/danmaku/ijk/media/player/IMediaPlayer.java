package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's player interface (ijkplayer is not served by Maven Central): only the
 * completion callback the app listens for.
 */
public interface IMediaPlayer {

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mediaPlayer);
    }
}
