package quanemex.ea;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

import quanemex.w9.i;
import quanemex.x9.d;

/**
 * Glide's ModelLoader under its short name; quanemex.t9.g hands its load data to Glide.
 */
public interface o<Model, Data> {

    @Nullable
    a<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull i options);

    boolean handles(@NonNull Model model);

    /**
     * Glide's LoadData: the source's cache key and the fetcher that gets its data.
     */
    class a<Data> extends ModelLoader.LoadData<Data> {

        public a(@NonNull Key sourceKey, @NonNull d<Data> fetcher) {
            super(sourceKey, d.of(fetcher));
        }
    }
}
