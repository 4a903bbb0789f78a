package quanemex.vp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the hidden name that the compiled files use: each method hands the
 * work to {@link Intrinsics} of the served kotlin-stdlib.
 */
public final class l0 {

    private l0() {
    }

    /**
     * Throws when a parameter declared non-null is null.
     */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Throws when an expression declared non-null evaluated to null.
     */
    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
