package quanemex.d8;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;

import java.util.concurrent.Callable;

/**
 * The database's invalidation tracker as generated DAOs reach it: f (or createLiveData) gives a
 * LiveData that runs the query again whenever one of the named tables changes.
 */
public class InvalidationTrackerAccess {
    public final InvalidationTracker tracker;

    public InvalidationTrackerAccess(InvalidationTracker tracker) {
        this.tracker = tracker;
    }

    public <T> LiveData<T> f(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        return tracker.createLiveData(tableNames, inTransaction, computeFunction);
    }

    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        return tracker.createLiveData(tableNames, inTransaction, computeFunction);
    }
}
