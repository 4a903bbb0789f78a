package quanemex.d8;

import androidx.annotation.NonNull;

import quanemex.j8.SupportSQLiteDatabase;
import quanemex.j8.e;

/**
 * The open callback of a database under the member names Room's generated code uses; see
 * {@link r0}.
 */
public class RoomOpenHelper extends r0 {

    public RoomOpenHelper(@NonNull DatabaseConfiguration configuration, @NonNull Delegate delegate,
                          @NonNull String identityHash, @NonNull String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /**
     * The schema of one version, with Room's member names.
     */
    public abstract static class Delegate extends r0.b {

        public Delegate(int version) {
            super(version);
        }

        public abstract void createAllTables(@NonNull SupportSQLiteDatabase db);

        public abstract void dropAllTables(@NonNull SupportSQLiteDatabase db);

        public abstract void onCreate(@NonNull SupportSQLiteDatabase db);

        public abstract void onOpen(@NonNull SupportSQLiteDatabase db);

        public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        }

        public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
        }

        @NonNull
        public abstract ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db);

        @Override
        public final void a(@NonNull e db) {
            createAllTables(db);
        }

        @Override
        public final void b(@NonNull e db) {
            dropAllTables(db);
        }

        @Override
        public final void c(@NonNull e db) {
            onCreate(db);
        }

        @Override
        public final void d(@NonNull e db) {
            onOpen(db);
        }

        @Override
        public final void e(@NonNull e db) {
            onPreMigrate(db);
        }

        @Override
        public final void f(@NonNull e db) {
            onPostMigrate(db);
        }

        @NonNull
        @Override
        public final r0.c g(@NonNull e db) {
            return onValidateSchema(db);
        }
    }

    public static class ValidationResult extends r0.c {
        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
