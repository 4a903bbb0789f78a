/*
 * Wraps the LiveEventBus library behind the SDK's IEventBus interface. getObservable creates one
 * EventObservable per key, caches it, and returns the same wrapper on every later request for that
 * key. Each wrapper passes observe, sticky observe and remove calls straight to the LiveEventBus
 * channel of its key. sendEvent posts to that channel directly, so events reach observers
 * registered through any wrapper for the key.
 */
package quanemex.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvabex.sdk.api.common.IEventBus;
import com.melvabex.sdk.api.common.Observable;

import java.util.concurrent.ConcurrentHashMap;

import quanemex.util2.Logger2;

public class EventBusManager implements IEventBus {

    /**
     * Created lazily by getInstance; volatile so the double-checked locking there never hands out
     * a partly built instance.
     */
    public static volatile EventBusManager instance;
    public final Logger2 logger = Logger2.getInstance();
    /**
     * Keyed by event key; entries are never removed, so a key's wrapper lives as long as the
     * manager.
     */
    public final ConcurrentHashMap<String, EventObservable> observables = new ConcurrentHashMap<>();

    public static EventBusManager getInstance() {
        if (instance == null) {
            synchronized (EventBusManager.class) {
                if (instance == null) {
                    instance = new EventBusManager();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<Object> getObservable(String key) {
        return getObservable(key, Object.class);
    }

    @Override
    public synchronized <T> Observable<T> getObservable(String key, Class<T> type) {
        if (!observables.containsKey(key)) {
            observables.put(key, new EventObservable<T>(key, type));
        }
        return observables.get(key);
    }

    @Override
    public void sendEvent(String key, Object event) {
        // Bypasses the cached wrappers and looks the channel up by key; postOrderly keeps events
        // in the order they were sent.
        LiveEventBus.get(key).postOrderly(event);
    }

    public class EventObservable<T> implements Observable<T> {
        public final String key;
        public final com.jeremyliao.liveeventbus.core.Observable<T> observable;


        public EventObservable(String key, Class<T> type) {
            this.key = key;
            // Binds the wrapper to the library channel for this key and type once, at
            // construction.
            this.observable = LiveEventBus.get(key, type);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            observable.observe(owner, observer);
        }

        @Override
        public void observeForever(@NonNull Observer<T> observer) {
            observable.observeForever(observer);
        }

        @Override
        public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            observable.observeSticky(owner, observer);
        }

        @Override
        public void removeObserver(@NonNull Observer<T> observer) {
            observable.removeObserver(observer);
        }

    }

}
