/*
 * Adds up the hash codes of a set's elements, counting null as zero and wrapping on overflow.
 */
package quanemex.mlkit.logging;

import java.util.Set;

public final class SetHashes {
    public static int hashSet(Set<?> set) {
        int i = 0;
        for (Object obj : set) {
            i += obj != null ? obj.hashCode() : 0;
        }
        return i;
    }
}
