package quanemex.database;

import androidx.annotation.NonNull;

/**
 * Inserts entities of the user database; see {@link quanemex.room.InsertionAdapter}.
 */
public abstract class InsertionAdapter<T> extends quanemex.room.InsertionAdapter<T> {

    public InsertionAdapter(@NonNull androidx.room.RoomDatabase database) {
        super(database);
    }
}
