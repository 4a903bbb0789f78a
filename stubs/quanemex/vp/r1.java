package quanemex.vp;

import java.util.Map;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Kotlin's type casts under the hidden name that the compiled files use: each method hands the
 * work to {@link TypeIntrinsics} of the served kotlin-stdlib.
 */
public final class r1 {

    private r1() {
    }

    /**
     * Casts to a mutable map, failing for a map that Kotlin marks read-only.
     */
    public static Map k(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }

    /**
     * Casts to a function of the given arity, failing for another arity.
     */
    public static Object q(Object function, int arity) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
