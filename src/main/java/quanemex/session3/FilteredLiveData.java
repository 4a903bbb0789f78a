/*
 * Emits one value taken from a source LiveData. The value is either the first source value that
 * passes the filter or, if the countdown trigger built from the builder's id emits first, the
 * latest value seen so far. Builder.configure stores the source and the filter, then constructs
 * the mediator. Both paths end in refresh, which detaches both sources, so later emissions are
 * ignored.
 */
package quanemex.session3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quanemex.channel.CountdownLiveData;

public class FilteredLiveData<T> extends MediatorLiveData<T> {
    public interface Filter<T> {
        boolean test(T t);
    }

    public static class Builder<T> {
        public final long id;
        public Filter<T> filter;
        public LiveData<T> filterSource;
        public Builder(long id) {
            this.id = id;
        }

        public FilteredLiveData<T> configure(LiveData<T> filterSource,
                                             final Filter<T> filter) {
            this.filterSource = filterSource;
            this.filter = filter;
            return new FilteredLiveData<>(this);
        }
    }

    public final Builder<T> source;
    public final CountdownLiveData trigger;
    public T value;
    public FilteredLiveData(final Builder<T> source) {
        this.source = source;
        this.value = null;
        trigger = new CountdownLiveData(source.id);
        addSource(trigger, this::onTrigger);
        if (null != source.filterSource) {
            addSource(source.filterSource, this::onSourceChanged);
        }
    }

    /**
     * Publishes whatever value the source last delivered, or null if the source has not emitted
     * yet.
     */
    public final void onTrigger(Long timeout) {
        refresh();
    }

    /**
     * With a null filter, source values are only stored, so only the trigger can publish.
     */
    public final void onSourceChanged(Object value) {
        this.value = (T) value;
        if (null != source.filter && source.filter.test(this.value)) {
            refresh();
        }
    }

    // Publishes the last value once and stops listening to both sources.
    public final void refresh() {
        removeSource(trigger);
        removeSource(source.filterSource);
        postValue(this.value);
    }
}
