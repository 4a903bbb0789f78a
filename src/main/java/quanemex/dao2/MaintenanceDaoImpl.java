package quanemex.dao2;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

/**
 * Runs the maintenance statement on the database's writable connection.
 */
public final class MaintenanceDaoImpl implements MaintenanceDao {
    private final RoomDatabase database;

    public MaintenanceDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;
    }

    @Override
    public void runMaintenance() {
        database.assertNotMainThread();
        database.getOpenHelper().getWritableDatabase().execSQL("PRAGMA optimize");
    }
}
