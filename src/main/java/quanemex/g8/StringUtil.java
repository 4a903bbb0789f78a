package quanemex.g8;

import androidx.annotation.NonNull;

/**
 * Room's StringUtil: builds the "?,?,?" placeholder list of an IN (...) query. d (newStringBuilder,
 * newBuilder) starts the builder, a (appendPlaceholders) appends count placeholders.
 */
public class StringUtil {

    protected StringUtil() {
    }

    @NonNull
    public static StringBuilder newStringBuilder() {
        return androidx.room.util.StringUtil.newStringBuilder();
    }

    @NonNull
    public static StringBuilder newBuilder() {
        return newStringBuilder();
    }

    @NonNull
    public static StringBuilder d() {
        return newStringBuilder();
    }

    public static void appendPlaceholders(@NonNull StringBuilder builder, int count) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }

    public static void a(@NonNull StringBuilder builder, int count) {
        appendPlaceholders(builder, count);
    }
}
