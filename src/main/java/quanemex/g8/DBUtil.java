package quanemex.g8;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's DBUtil: f (query) runs a query on the database, copying a windowed cursor into memory when
 * maybeCopy is set; b (dropFtsSyncTriggers) removes the FTS sync triggers after a migration.
 */
public class DBUtil {

    protected DBUtil() {
    }

    @NonNull
    public static Cursor query(@NonNull androidx.room.RoomDatabase db, @NonNull SupportSQLiteQuery sqLiteQuery,
                               boolean maybeCopy, @Nullable CancellationSignal signal) {
        return androidx.room.util.DBUtil.query(db, sqLiteQuery, maybeCopy, signal);
    }

    @NonNull
    public static Cursor f(@NonNull androidx.room.RoomDatabase db, @NonNull SupportSQLiteQuery sqLiteQuery,
                           boolean maybeCopy, @Nullable CancellationSignal signal) {
        return query(db, sqLiteQuery, maybeCopy, signal);
    }

    public static void dropFtsSyncTriggers(@NonNull SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    public static void b(@NonNull SupportSQLiteDatabase db) {
        dropFtsSyncTriggers(db);
    }
}
