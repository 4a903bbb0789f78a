package quanemex.d8;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import quanemex.j8.SupportOpenHelper;
import quanemex.j8.SupportSQLiteOpenHelper;
import quanemex.j8.f;

/**
 * The base of the app's Room databases. A generated database may use Room's member names
 * (createOpenHelper, createInvalidationTracker, clearAllTables) or the short ones of {@link p0}
 * (j, i, f); each pair hands on to the other, so a database overrides one member of each pair.
 */
public abstract class RoomDatabase extends p0 {

    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        return j(config);
    }

    @NonNull
    @Override
    public f j(@NonNull g config) {
        SupportSQLiteOpenHelper helper = createOpenHelper((DatabaseConfiguration) config);
        return helper instanceof f ? (f) helper : new SupportOpenHelper(helper);
    }

    @NonNull
    @Override
    public InvalidationTracker i() {
        return createInvalidationTracker();
    }

    @Override
    public void f() {
        clearAllTables();
    }

    /**
     * Starts tracking table changes on the opened database.
     */
    public void internalInit(@NonNull SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
