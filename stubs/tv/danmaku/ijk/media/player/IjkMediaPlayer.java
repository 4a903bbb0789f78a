package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's native player (ijkplayer is not served by Maven Central). The app
 * plays video with the platform player instead, so there are no native libraries to load and no
 * profiler to start.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }
}
