package quanemex.ea;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Glide's MultiModelLoaderFactory under its short name, as a loader factory's build gets it.
 */
public final class s {

    private final MultiModelLoaderFactory factory;

    public s(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }
}
