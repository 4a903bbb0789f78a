package quanemex.rh.b;

import java.util.Collection;

/**
 * Helpers of a lite message builder (the protobuf runtime's AbstractMessageLite.Builder).
 */
public final class a {

    private a() {
    }

    /**
     * Adds every value to list; a null value is refused before any is added.
     */
    public static <T> void O5(Iterable<T> values, Collection<? super T> list) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
        }
        if (values instanceof Collection) {
            list.addAll((Collection<T>) values);
        } else {
            for (T value : values) {
                list.add(value);
            }
        }
    }
}
