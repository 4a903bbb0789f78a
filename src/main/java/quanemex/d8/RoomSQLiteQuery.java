package quanemex.d8;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled query with its arguments (Room's RoomSQLiteQuery), as generated DAOs use it under the
 * short member names: e takes a query from the pool, r3, i4 and F2 bind a long, NULL and a
 * string. release gives it back to the pool.
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final androidx.room.RoomSQLiteQuery query;

    public RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    @NonNull
    public static RoomSQLiteQuery acquire(@NonNull String sql, int argumentCount) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    @NonNull
    public static RoomSQLiteQuery e(@NonNull String sql, int argumentCount) {
        return acquire(sql, argumentCount);
    }

    public void r3(int index, long value) {
        query.bindLong(index, value);
    }

    public void i4(int index) {
        query.bindNull(index);
    }

    public void F2(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @NonNull
    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(@NonNull SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, @NonNull String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, @NonNull byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
