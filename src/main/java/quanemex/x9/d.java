package quanemex.x9;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import quanemex.t9.f;

/**
 * Glide's DataFetcher under its short name: loadData hands the data to the callback's c, or the
 * failure to its a.
 */
public interface d<T> {

    void loadData(@NonNull f priority, @NonNull a<? super T> callback);

    void cleanup();

    void cancel();

    @NonNull
    Class<T> getDataClass();

    @NonNull
    quanemex.w9.a getDataSource();

    /**
     * Glide's DataCallback: c takes the data, a the failure.
     */
    interface a<T> {

        void c(T data);

        void a(@NonNull Exception e);
    }

    /**
     * The given fetcher seen as Glide's DataFetcher.
     */
    static <T> DataFetcher<T> of(d<T> fetcher) {
        return new DataFetcher<T>() {
            @Override
            public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
                fetcher.loadData(f.valueOf(priority.name()), new a<T>() {
                    @Override
                    public void c(T data) {
                        callback.onDataReady(data);
                    }

                    @Override
                    public void a(@NonNull Exception e) {
                        callback.onLoadFailed(e);
                    }
                });
            }

            @Override
            public void cleanup() {
                fetcher.cleanup();
            }

            @Override
            public void cancel() {
                fetcher.cancel();
            }

            @NonNull
            @Override
            public Class<T> getDataClass() {
                return fetcher.getDataClass();
            }

            @NonNull
            @Override
            public DataSource getDataSource() {
                return DataSource.valueOf(fetcher.getDataSource().name());
            }
        };
    }
}
