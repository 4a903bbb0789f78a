package quanemex.j8;

/**
 * Hands every call of the generated code on to the androidx.sqlite database it wraps.
 */
public class SupportDatabase implements e {
    public final androidx.sqlite.db.SupportSQLiteDatabase database;

    public SupportDatabase(androidx.sqlite.db.SupportSQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Returns the database itself when it already has the short member names.
     */
    public static e wrap(androidx.sqlite.db.SupportSQLiteDatabase database) {
        if (database instanceof e) {
            return (e) database;
        }
        return new SupportDatabase(database);
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteStatement compileStatement(java.lang.String arg0) {
        return database.compileStatement(arg0);
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(android.database.sqlite.SQLiteTransactionListener arg0) {
        database.beginTransactionWithListener(arg0);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(android.database.sqlite.SQLiteTransactionListener arg0) {
        database.beginTransactionWithListenerNonExclusive(arg0);
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        return database.yieldIfContendedSafely();
    }

    @Override
    public boolean yieldIfContendedSafely(long arg0) {
        return database.yieldIfContendedSafely(arg0);
    }

    @Override
    public boolean isExecPerConnectionSQLSupported() {
        return database.isExecPerConnectionSQLSupported();
    }

    @Override
    public void execPerConnectionSQL(java.lang.String arg0, java.lang.Object[] arg1) {
        database.execPerConnectionSQL(arg0, arg1);
    }

    @Override
    public int getVersion() {
        return database.getVersion();
    }

    @Override
    public void setVersion(int arg0) {
        database.setVersion(arg0);
    }

    @Override
    public long getMaximumSize() {
        return database.getMaximumSize();
    }

    @Override
    public long setMaximumSize(long arg0) {
        return database.setMaximumSize(arg0);
    }

    @Override
    public long getPageSize() {
        return database.getPageSize();
    }

    @Override
    public void setPageSize(long arg0) {
        database.setPageSize(arg0);
    }

    @Override
    public android.database.Cursor query(java.lang.String arg0) {
        return database.query(arg0);
    }

    @Override
    public android.database.Cursor query(java.lang.String arg0, java.lang.Object[] arg1) {
        return database.query(arg0, arg1);
    }

    @Override
    public android.database.Cursor query(androidx.sqlite.db.SupportSQLiteQuery arg0) {
        return database.query(arg0);
    }

    @Override
    public android.database.Cursor query(androidx.sqlite.db.SupportSQLiteQuery arg0, android.os.CancellationSignal arg1) {
        return database.query(arg0, arg1);
    }

    @Override
    public long insert(java.lang.String arg0, int arg1, android.content.ContentValues arg2) throws android.database.SQLException {
        return database.insert(arg0, arg1, arg2);
    }

    @Override
    public int delete(java.lang.String arg0, java.lang.String arg1, java.lang.Object[] arg2) {
        return database.delete(arg0, arg1, arg2);
    }

    @Override
    public int update(java.lang.String arg0, int arg1, android.content.ContentValues arg2, java.lang.String arg3, java.lang.Object[] arg4) {
        return database.update(arg0, arg1, arg2, arg3, arg4);
    }

    @Override
    public void execSQL(java.lang.String arg0) throws android.database.SQLException {
        database.execSQL(arg0);
    }

    @Override
    public void execSQL(java.lang.String arg0, java.lang.Object[] arg1) throws android.database.SQLException {
        database.execSQL(arg0, arg1);
    }

    @Override
    public boolean isReadOnly() {
        return database.isReadOnly();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean needUpgrade(int arg0) {
        return database.needUpgrade(arg0);
    }

    @Override
    public java.lang.String getPath() {
        return database.getPath();
    }

    @Override
    public void setLocale(java.util.Locale arg0) {
        database.setLocale(arg0);
    }

    @Override
    public void setMaxSqlCacheSize(int arg0) {
        database.setMaxSqlCacheSize(arg0);
    }

    @Override
    public void setForeignKeyConstraintsEnabled(boolean arg0) {
        database.setForeignKeyConstraintsEnabled(arg0);
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return database.enableWriteAheadLogging();
    }

    @Override
    public void disableWriteAheadLogging() {
        database.disableWriteAheadLogging();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public java.util.List<android.util.Pair<java.lang.String, java.lang.String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return database.isDatabaseIntegrityOk();
    }

    @Override
    public void close() throws java.io.IOException {
        database.close();
    }
}
