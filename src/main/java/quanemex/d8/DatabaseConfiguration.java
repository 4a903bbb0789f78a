package quanemex.d8;

import android.content.Context;

import quanemex.j8.SupportSQLiteOpenHelper;

/**
 * The configuration a database is built with, under the member names Room's generated code
 * reads: the context, the file name and the open helper factory.
 */
public class DatabaseConfiguration extends g {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration configuration) {
        super(configuration);
        this.context = a;
        this.name = b;
        this.sqliteOpenHelperFactory = (SupportSQLiteOpenHelper.Factory) c;
    }
}
