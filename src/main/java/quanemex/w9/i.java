package quanemex.w9;

import com.bumptech.glide.load.Options;

/**
 * Glide's Options under its short name: the options of one load, as a loader gets them.
 */
public final class i {

    private final Options options;

    public i(Options options) {
        this.options = options;
    }
}
