package quanemex.j8;

import android.database.Cursor;

/**
 * SupportSQLiteDatabase under its short member names: j0 runs a statement, K3 runs a query and
 * o4 tells whether write-ahead logging is on.
 */
public interface e extends SupportSQLiteDatabase {

    default void j0(String sql) {
        execSQL(sql);
    }

    default Cursor K3(String sql) {
        return query(sql);
    }

    default boolean o4() {
        return isWriteAheadLoggingEnabled();
    }
}
