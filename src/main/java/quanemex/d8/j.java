package quanemex.d8;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;

import quanemex.j8.SupportStatement;

/**
 * Room's EntityInsertionAdapter under its short member names: the generated DAO gives the INSERT
 * in e and binds an entity's fields in i; j inserts a list, k one entity, l an array, m one entity
 * returning its row id and r a collection returning the row ids.
 */
public abstract class j<T> extends androidx.room.EntityInsertionAdapter<T> {

    public j(@NonNull androidx.room.RoomDatabase database) {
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

    public final void j(@NonNull Iterable<? extends T> entities) {
        insert(entities);
    }

    public final void k(T entity) {
        insert(entity);
    }

    public final void l(@NonNull T[] entities) {
        insert(entities);
    }

    public final long m(T entity) {
        return insertAndReturnId(entity);
    }

    @NonNull
    public final List<Long> r(@NonNull Collection<? extends T> entities) {
        return insertAndReturnIdsList(entities);
    }
}
