package quanemex.room;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import quanemex.j8.SupportStatement;
import quanemex.sqlite.SQLiteStatement;

/**
 * Inserts entities (Room's EntityInsertionAdapter) as the generated DAOs of this name write it:
 * they give the INSERT in createQuery and bind an entity in bind. insertAll inserts an array or a
 * list in one go.
 */
public abstract class InsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {

    public InsertionAdapter(@NonNull androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract void bind(@NonNull SQLiteStatement statement, T entity);

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, T entity) {
        bind((SQLiteStatement) SupportStatement.wrap(statement), entity);
    }

    public final void insertAll(@NonNull T[] entities) {
        insert(entities);
    }

    public final void insertAll(@NonNull Iterable<? extends T> entities) {
        insert(entities);
    }
}
