package quanemex.room;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import quanemex.j8.SupportStatement;
import quanemex.sqlite.SQLiteStatement;

/**
 * Deletes entities (Room's EntityDeletionOrUpdateAdapter) as the generated DAOs of this name write
 * it: they give the DELETE in createQuery and bind an entity's key in bind.
 */
public abstract class DeletionAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {

    public DeletionAdapter(@NonNull androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract void bind(@NonNull SQLiteStatement statement, T entity);

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, T entity) {
        bind((SQLiteStatement) SupportStatement.wrap(statement), entity);
    }
}
