package quanemex.d8;

import androidx.annotation.NonNull;

import quanemex.j8.SupportStatement;

/**
 * A statement compiled once and reused (Room's SharedSQLiteStatement). Generated code names the
 * SQL in e or createQuery (one hands on to the other, so a subclass overrides one), takes the
 * statement with acquire or b and gives it back with release or h.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {

    public SharedSQLiteStatement(@NonNull androidx.room.RoomDatabase database) {
        super(database);
    }

    @NonNull
    public String e() {
        return createQuery();
    }

    @NonNull
    @Override
    protected String createQuery() {
        return e();
    }

    @NonNull
    @Override
    public SupportStatement acquire() {
        return SupportStatement.wrap(super.acquire());
    }

    @Override
    public void release(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement) {
        super.release(statement instanceof SupportStatement ? ((SupportStatement) statement).statement : statement);
    }

    @NonNull
    public SupportStatement b() {
        return acquire();
    }

    public void h(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement) {
        release(statement);
    }
}
