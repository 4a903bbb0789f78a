package quanemex.d8;

import android.content.Context;

import quanemex.j8.SupportOpenHelperFactory;
import quanemex.j8.f;

/**
 * Room's DatabaseConfiguration under its short member names: a is the context, b the file name
 * (null for an in-memory database) and c the factory that creates the open helper.
 */
public class g {
    public final androidx.room.DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final f.c c;

    public g(androidx.room.DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new SupportOpenHelperFactory(configuration.sqliteOpenHelperFactory);
    }
}
