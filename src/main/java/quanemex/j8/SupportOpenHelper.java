package quanemex.j8;

/**
 * Hands every call on to the androidx.sqlite open helper it wraps; the databases it opens come
 * back wrapped with the short member names.
 */
public class SupportOpenHelper implements f {
    public final androidx.sqlite.db.SupportSQLiteOpenHelper helper;

    public SupportOpenHelper(androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public e getWritableDatabase() {
        return SupportDatabase.wrap(helper.getWritableDatabase());
    }

    @Override
    public e getReadableDatabase() {
        return SupportDatabase.wrap(helper.getReadableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
