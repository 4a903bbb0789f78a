package quanemex.j8;

/**
 * A compiled SQLite statement: androidx.sqlite's SupportSQLiteStatement under the name the
 * generated DAOs import, also answering to the short member names r3, i4 and F2 (bind a long,
 * NULL and a string), r0 (run an UPDATE or DELETE) and m2 (run an INSERT).
 */
public interface SupportSQLiteStatement extends androidx.sqlite.db.SupportSQLiteStatement {

    default void r3(int index, long value) {
        bindLong(index, value);
    }

    default void i4(int index) {
        bindNull(index);
    }

    default void F2(int index, String value) {
        bindString(index, value);
    }

    default int r0() {
        return executeUpdateDelete();
    }

    default long m2() {
        return executeInsert();
    }
}
