package quanemex.dao2;

import androidx.annotation.NonNull;

import quanemex.d8.p0;

/**
 * Runs the maintenance statement on the database's writable connection.
 */
public final class MaintenanceDaoImpl implements MaintenanceDao {
    private final p0 database;

    public MaintenanceDaoImpl(@NonNull final p0 __db) {
        this.database = __db;
    }

    @Override
    public void runMaintenance() {
        database.c();
        database.s().getWritableDatabase().j0("PRAGMA optimize");
    }
}
