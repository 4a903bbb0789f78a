package quanemex.j8;

/**
 * Hands every call of the generated code on to the androidx.sqlite statement it wraps.
 */
public class SupportStatement implements j {
    public final androidx.sqlite.db.SupportSQLiteStatement statement;

    public SupportStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Returns the statement itself when it is already wrapped.
     */
    public static SupportStatement wrap(androidx.sqlite.db.SupportSQLiteStatement statement) {
        if (statement instanceof SupportStatement) {
            return (SupportStatement) statement;
        }
        return new SupportStatement(statement);
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public java.lang.String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int arg0) {
        statement.bindNull(arg0);
    }

    @Override
    public void bindLong(int arg0, long arg1) {
        statement.bindLong(arg0, arg1);
    }

    @Override
    public void bindDouble(int arg0, double arg1) {
        statement.bindDouble(arg0, arg1);
    }

    @Override
    public void bindString(int arg0, java.lang.String arg1) {
        statement.bindString(arg0, arg1);
    }

    @Override
    public void bindBlob(int arg0, byte[] arg1) {
        statement.bindBlob(arg0, arg1);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        statement.close();
    }
}
