package quanemex.j8;

import android.content.Context;

/**
 * androidx.sqlite's SupportSQLiteOpenHelper under the name the generated databases import. The
 * databases it opens come back as {@link e}, so generated code can use either member names.
 */
public interface SupportSQLiteOpenHelper extends androidx.sqlite.db.SupportSQLiteOpenHelper {

    @Override
    e getWritableDatabase();

    @Override
    e getReadableDatabase();

    /**
     * The file name and the open callback of one database, as handed to a {@link Factory}.
     */
    class Configuration {
        public final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration;

        public Configuration(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration) {
            this.configuration = configuration;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static class Builder {
            public final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder;

            public Builder(Context context) {
                builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context);
            }

            /**
             * A null name opens an in-memory database.
             */
            public Builder name(String name) {
                builder.name(name);
                return this;
            }

            public Builder callback(androidx.sqlite.db.SupportSQLiteOpenHelper.Callback callback) {
                builder.callback(callback);
                return this;
            }

            public Configuration build() {
                return new Configuration(builder.build());
            }
        }
    }

    /**
     * Creates the open helper for a configuration.
     */
    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
