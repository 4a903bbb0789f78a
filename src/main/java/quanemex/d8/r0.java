package quanemex.d8;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import quanemex.j8.SupportDatabase;
import quanemex.j8.e;

/**
 * Room's RoomOpenHelper under its short member names. It is the SQLite open callback of one
 * database and leaves the work (creating, migrating and checking the schema against the identity
 * hash) to androidx.room's RoomOpenHelper, which calls back into the generated {@link b}.
 */
public class r0 extends SupportSQLiteOpenHelper.Callback {
    public final androidx.room.RoomOpenHelper helper;

    public r0(@NonNull g configuration, @NonNull b delegate, @NonNull String identityHash,
              @NonNull String legacyHash) {
        super(delegate.version);
        helper = new androidx.room.RoomOpenHelper(configuration.configuration, new Bridge(delegate),
                identityHash, legacyHash);
    }

    @Override
    public void onConfigure(@NonNull SupportSQLiteDatabase db) {
        helper.onConfigure(db);
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        helper.onCreate(db);
    }

    @Override
    public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        helper.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        helper.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        helper.onOpen(db);
    }

    /**
     * The schema of one version, written by the generated database: a creates all tables, b drops
     * them, c and d run after creating and opening, e and f before and after a migration, and g
     * compares the tables found with the expected ones.
     */
    public abstract static class b {
        public final int version;

        public b(int version) {
            this.version = version;
        }

        public abstract void a(@NonNull e db);

        public abstract void b(@NonNull e db);

        public abstract void c(@NonNull e db);

        public abstract void d(@NonNull e db);

        public void e(@NonNull e db) {
        }

        public void f(@NonNull e db) {
        }

        @NonNull
        public abstract c g(@NonNull e db);
    }

    /**
     * The outcome of the schema check; the message tells what was expected and what was found.
     */
    public static class c {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public c(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }

    /**
     * Hands androidx.room's calls on to the generated delegate.
     */
    public static class Bridge extends androidx.room.RoomOpenHelper.Delegate {
        public final b delegate;

        public Bridge(b delegate) {
            super(delegate.version);
            this.delegate = delegate;
        }

        @Override
        public void createAllTables(@NonNull SupportSQLiteDatabase db) {
            delegate.a(SupportDatabase.wrap(db));
        }

        @Override
        public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
            delegate.b(SupportDatabase.wrap(db));
        }

        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            delegate.c(SupportDatabase.wrap(db));
        }

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            delegate.d(SupportDatabase.wrap(db));
        }

        @Override
        public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            delegate.e(SupportDatabase.wrap(db));
        }

        @Override
        public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            delegate.f(SupportDatabase.wrap(db));
        }

        @NonNull
        @Override
        public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
            c result = delegate.g(SupportDatabase.wrap(db));
            return new androidx.room.RoomOpenHelper.ValidationResult(result.isValid, result.expectedFoundMsg);
        }
    }
}
