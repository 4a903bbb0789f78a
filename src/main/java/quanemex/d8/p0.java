package quanemex.d8;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quanemex.e8.c;
import quanemex.j8.SupportDatabase;
import quanemex.j8.e;
import quanemex.j8.f;

/**
 * Room's RoomDatabase under its short member names, on top of androidx.room's RoomDatabase, which
 * does the work. A generated database supplies j (the open helper), i (the invalidation tracker),
 * f (clear all tables) and optionally v, u and m (type converters, auto migration specs, auto
 * migrations) and clears its tables through c (not on the main thread), s (the open helper) and e,
 * Q and k (begin, mark successful and end a transaction).
 */
public abstract class p0 extends androidx.room.RoomDatabase {
    /**
     * The open database, set by the generated open callback before {@link #D} runs.
     */
    public volatile e a;
    /**
     * The callbacks added with {@link a#b}; the generated open callback tells them of creating,
     * opening and destructive migration.
     */
    public List<? extends b> h_3;

    @NonNull
    public abstract f j(@NonNull g config);

    @NonNull
    public abstract InvalidationTracker i();

    public abstract void f();

    @NonNull
    public Map<Class<?>, List<Class<?>>> v() {
        return new HashMap<>();
    }

    @NonNull
    public Set<Class<? extends quanemex.e8.b>> u() {
        return new HashSet<>();
    }

    @NonNull
    public List<c> m(@NonNull Map<Class<? extends quanemex.e8.b>, quanemex.e8.b> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @NonNull
    @Override
    protected f createOpenHelper(@NonNull androidx.room.DatabaseConfiguration config) {
        return j(new DatabaseConfiguration(config));
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return i();
    }

    @Override
    public void clearAllTables() {
        f();
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return v();
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>(u());
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        Map<Class<? extends quanemex.e8.b>, quanemex.e8.b> specs = new HashMap<>();
        for (AutoMigrationSpec spec : autoMigrationSpecs.values()) {
            if (spec instanceof quanemex.e8.b) {
                specs.put(((quanemex.e8.b) spec).getClass(), (quanemex.e8.b) spec);
            }
        }
        return new ArrayList<>(m(specs));
    }

    @Override
    public void init(@NonNull androidx.room.DatabaseConfiguration configuration) {
        super.init(configuration);
        List<b> callbacks = new ArrayList<>();
        if (mCallbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : mCallbacks) {
                if (callback instanceof b) {
                    callbacks.add((b) callback);
                }
            }
        }
        h_3 = callbacks;
    }

    @NonNull
    @Override
    public f getOpenHelper() {
        return (f) super.getOpenHelper();
    }

    /**
     * Keeps the opened database and starts tracking table changes on it.
     */
    public void D(@NonNull e db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public void c() {
        assertNotMainThread();
    }

    public void d() {
        assertNotSuspendingTransaction();
    }

    public void e() {
        beginTransaction();
    }

    public void Q() {
        setTransactionSuccessful();
    }

    public void k() {
        endTransaction();
    }

    public void g() {
        close();
    }

    @NonNull
    public f s() {
        return getOpenHelper();
    }

    /**
     * Builds a database (Room's RoomDatabase.Builder): c adds migrations, b a callback and f
     * builds.
     */
    public static class a<T extends p0> {
        public final androidx.room.RoomDatabase.Builder<T> builder;

        public a(androidx.room.RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public a<T> c(@NonNull c... migrations) {
            builder.addMigrations(migrations);
            return this;
        }

        public a<T> b(@NonNull b callback) {
            builder.addCallback(callback);
            return this;
        }

        @NonNull
        public T f() {
            return builder.build();
        }
    }

    /**
     * Told when the database is created (a), when a destructive migration dropped its tables (b)
     * and when it is opened (c).
     */
    public abstract static class b extends androidx.room.RoomDatabase.Callback {

        public void a(@NonNull e db) {
        }

        public void b(@NonNull e db) {
        }

        public void c(@NonNull e db) {
        }

        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            a(SupportDatabase.wrap(db));
        }

        @Override
        public void onDestructiveMigration(@NonNull SupportSQLiteDatabase db) {
            b(SupportDatabase.wrap(db));
        }

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            c(SupportDatabase.wrap(db));
        }
    }
}
