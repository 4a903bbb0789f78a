package quanemex.d8;

import androidx.annotation.NonNull;

/**
 * Room's SharedSQLiteStatement under its short name; see {@link SharedSQLiteStatement}.
 */
public abstract class x0 extends SharedSQLiteStatement {

    public x0(@NonNull androidx.room.RoomDatabase database) {
        super(database);
    }
}
