package quanemex.j8;

/**
 * The SQLite database handle that Room's generated code is given: androidx.sqlite's
 * SupportSQLiteDatabase, under the name the generated code imports.
 */
public interface SupportSQLiteDatabase extends androidx.sqlite.db.SupportSQLiteDatabase {
}
