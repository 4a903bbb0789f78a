package quanemex.d8;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import quanemex.j8.SupportStatement;

/**
 * Room's EntityDeletionOrUpdateAdapter under its short member names: the generated DAO gives the
 * DELETE or UPDATE in e and binds an entity in i; j handles one entity, k a list and l an array,
 * each returning the number of rows changed.
 */
public abstract class i<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {

    public i(@NonNull androidx.room.RoomDatabase database) {
        super(database);
    }

    @NonNull
    public abstract String e();

    public abstract void i(@NonNull quanemex.j8.j statement, T entity);

    @NonNull
    @Override
    protected String createQuery() {
        return e();
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, T entity) {
        i(SupportStatement.wrap(statement), entity);
    }

    public final int j(T entity) {
        return handle(entity);
    }

    public final int k(@NonNull Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }

    public final int l(@NonNull T[] entities) {
        return handleMultiple(entities);
    }
}
