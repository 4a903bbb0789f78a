package quanemex.g8;

import android.database.Cursor;

import androidx.annotation.NonNull;

/**
 * Room's CursorUtil: finds result columns by name. e (getColumnIndexOrThrow) throws when the
 * column is missing, d (getColumnIndex) returns -1.
 */
public class CursorUtil {

    protected CursorUtil() {
    }

    public static int getColumnIndexOrThrow(@NonNull Cursor cursor, @NonNull String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndex(@NonNull Cursor cursor, @NonNull String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }

    public static int e(@NonNull Cursor cursor, @NonNull String name) {
        return getColumnIndexOrThrow(cursor, name);
    }

    public static int d(@NonNull Cursor cursor, @NonNull String name) {
        return getColumnIndex(cursor, name);
    }
}
