package quanemex.rh;

import com.google.protobuf.Internal;

/**
 * Shared helpers of generated code (the protobuf runtime's Internal).
 */
public final class s {

    private s() {
    }

    /**
     * Finds an enum value by its wire number (the runtime's Internal.EnumLiteMap).
     */
    public interface b<T extends Internal.EnumLite> extends Internal.EnumLiteMap<T> {

        /**
         * The value with this number, or null.
         */
        T b(int number);

        @Override
        default T findValueByNumber(int number) {
            return b(number);
        }
    }
}
