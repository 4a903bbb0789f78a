package quanemex.d8;

import androidx.annotation.NonNull;

import quanemex.j8.SupportSQLiteStatement;
import quanemex.j8.SupportStatement;

/**
 * Deletes or updates entities (Room's EntityDeletionOrUpdateAdapter). Generated code names the
 * statement in e or createQuery and binds an entity in bind or i; each pair hands on to the
 * other, so a subclass overrides one member of each.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {

    public EntityDeletionOrUpdateAdapter(@NonNull androidx.room.RoomDatabase database) {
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
}
