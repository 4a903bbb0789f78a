package quanemex.w9;

import com.bumptech.glide.load.Option;

/**
 * Glide's Option under its short name: g makes an option kept in memory only, with its default.
 */
public final class h<T> {

    private final Option<T> option;

    private h(Option<T> option) {
        this.option = option;
    }

    public static <T> h<T> g(String key, T defaultValue) {
        return new h<>(Option.memory(key, defaultValue));
    }
}
