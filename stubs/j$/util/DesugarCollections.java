package j$.util;

import java.util.Collections;
import java.util.List;

/**
 * Replacement for the Android desugaring library's {@code j$.util.DesugarCollections}, which no
 * registry reached here serves: each method hands the work to {@link java.util.Collections}.
 */
public final class DesugarCollections {

    private DesugarCollections() {
    }

    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }

    public static <T> List<T> synchronizedList(List<T> list) {
        return Collections.synchronizedList(list);
    }
}
