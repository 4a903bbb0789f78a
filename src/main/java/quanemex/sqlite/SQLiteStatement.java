package quanemex.sqlite;

/**
 * A compiled SQLite statement as the generated DAOs of this name bind it; see
 * {@link quanemex.j8.SupportSQLiteStatement}.
 */
public interface SQLiteStatement extends quanemex.j8.SupportSQLiteStatement {
}
