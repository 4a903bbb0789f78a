package quanemex.ua;

import com.bumptech.glide.util.Util;

/**
 * Glide's Util under its short names: v() tells whether the caller runs on the main thread.
 */
public final class n {

    private n() {
    }

    public static boolean v() {
        return Util.isOnMainThread();
    }
}
