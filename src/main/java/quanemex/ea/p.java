package quanemex.ea;

import androidx.annotation.NonNull;

/**
 * Glide's ModelLoaderFactory under its short name, as quanemex.t9.g registers it.
 */
public interface p<Model, Data> {

    @NonNull
    o<Model, Data> build(@NonNull s multiFactory);

    void teardown();
}
