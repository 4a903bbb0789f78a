package quanemex.j8;

/**
 * Creates open helpers through the androidx.sqlite factory it wraps (the framework's SQLite unless
 * the database builder was given another) and wraps each one.
 */
public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory, f.c {
    public final androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory;

    public SupportOpenHelperFactory(androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory) {
        this.factory = factory;
    }

    @Override
    public f create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new SupportOpenHelper(factory.create(configuration.configuration));
    }

    @Override
    public f a(f.b configuration) {
        return create(configuration.build());
    }
}
