package quanemex.e8;

/**
 * Room's AutoMigrationSpec under its short name.
 */
public interface b extends androidx.room.migration.AutoMigrationSpec {
}
