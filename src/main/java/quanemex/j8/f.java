package quanemex.j8;

import android.content.Context;

/**
 * SupportSQLiteOpenHelper under its short member names. {@link b} is the configuration of one
 * database, built up in place (a starts it, d sets the name, c the callback, b finishes it), and
 * {@link c} the factory (a creates the open helper for a configuration).
 */
public interface f extends SupportSQLiteOpenHelper {

    class b extends SupportSQLiteOpenHelper.Configuration.Builder {

        public b(Context context) {
            super(context);
        }

        public static b a(Context context) {
            return new b(context);
        }

        public b d(String name) {
            name(name);
            return this;
        }

        public b c(androidx.sqlite.db.SupportSQLiteOpenHelper.Callback callback) {
            callback(callback);
            return this;
        }

        public b b() {
            return this;
        }
    }

    interface c {
        f a(b configuration);
    }
}
