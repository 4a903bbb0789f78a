package quanemex.d8;

import androidx.annotation.NonNull;

import quanemex.j8.SupportSQLiteStatement;
import quanemex.j8.SupportStatement;

/**
 * Inserts entities (Room's EntityInsertionAdapter). Generated code names the INSERT in e or
 * createQuery and binds an entity in bind or i; each pair hands on to the other, so a subclass
 * overrides one member of each. j inserts a list, l an array and m one entity returning its row
 * id.
 */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {

    public EntityInsertionAdapter(@NonNull androidx.room.RoomDatabase database) {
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

    public void bind(@NonNull SupportSQLiteStatement statement, T entity) {
        i(statement, entity);
    }

    public void i(@NonNull SupportSQLiteStatement statement, T entity) {
        bind(statement, entity);
    }

    @Override
    protected void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind((SupportSQLiteStatement) SupportStatement.wrap(statement), entity);
    }

    public final void j(@NonNull Iterable<? extends T> entities) {
        insert(entities);
    }

    public final void l(@NonNull T[] entities) {
        insert(entities);
    }

    public final long m(T entity) {
        return insertAndReturnId(entity);
    }
}
