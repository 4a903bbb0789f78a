package quanemex.d8;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;

/**
 * Room's entry point under its short name: a starts building a database stored in a file, c one
 * held in memory. The generated class named after the database plus "_Impl" is the one built.
 */
public final class o0 {

    private o0() {
    }

    @NonNull
    public static <T extends p0> p0.a<T> a(@NonNull Context context, @NonNull Class<T> klass, @NonNull String name) {
        return new p0.a<>(Room.databaseBuilder(context, klass, name));
    }

    @NonNull
    public static <T extends p0> p0.a<T> c(@NonNull Context context, @NonNull Class<T> klass) {
        return new p0.a<>(Room.inMemoryDatabaseBuilder(context, klass));
    }
}
