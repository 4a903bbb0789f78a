package quanemex.room;

import androidx.annotation.NonNull;

/**
 * A reused statement as the generated DAOs of this package name it; see
 * {@link quanemex.d8.SharedSQLiteStatement}.
 */
public abstract class SharedSQLiteStatement extends quanemex.d8.SharedSQLiteStatement {

    public SharedSQLiteStatement(@NonNull androidx.room.RoomDatabase database) {
        super(database);
    }
}
