package quanemex.ea;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Glide's GlideUrl under its short name: an image URL model and its cache key; h gives the URL.
 */
public class h extends GlideUrl {

    public h(String url) {
        super(url);
    }

    public String h() {
        return toStringUrl();
    }

    /**
     * The given Glide URL seen as an h.
     */
    public static h of(GlideUrl url) {
        return url instanceof h ? (h) url : new h(url.toStringUrl());
    }
}
