package quanemex.e8;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import quanemex.j8.SupportDatabase;
import quanemex.j8.e;

/**
 * One schema migration from a start to an end version (Room's Migration); a runs the statements.
 */
public abstract class c extends androidx.room.migration.Migration {

    public c(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(@NonNull e database);

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        a(SupportDatabase.wrap(database));
    }
}
