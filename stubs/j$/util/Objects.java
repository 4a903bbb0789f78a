package j$.util;

/**
 * Replacement for the Android desugaring library's {@code j$.util.Objects}, which no registry
 * reached here serves: each method hands the work to {@link java.util.Objects}.
 */
public final class Objects {

    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }

    public static boolean nonNull(Object obj) {
        return java.util.Objects.nonNull(obj);
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }

    public static <T> T requireNonNull(T obj, String message) {
        return java.util.Objects.requireNonNull(obj, message);
    }
}
