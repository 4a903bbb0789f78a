package quanemex.ea;

import com.bumptech.glide.load.model.ModelCache;

/**
 * Glide's ModelCache under its short names: b looks a model up, c stores its value.
 */
public class n<A, B> extends ModelCache<A, B> {

    public n(long size) {
        super(size);
    }

    public B b(A model, int width, int height) {
        return get(model, width, height);
    }

    public void c(A model, int width, int height, B value) {
        put(model, width, height, value);
    }
}
