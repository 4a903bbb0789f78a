package quanemex.dao2;

/**
 * Housekeeping of the system database, run in the background each time it is opened.
 */
public interface MaintenanceDao {
    /**
     * Lets SQLite refresh the statistics its query planner uses; no row changes.
     */
    void runMaintenance();
}
