/*
 * Frees a buffer by calling release() only when it implements Releasable; any other buffer is left
 * as it is.
 */
package quanemex.buffer;

import java.nio.Buffer;

import org.jetbrains.annotations.NotNull;

public final class BufferUtilsKt {
    public static final void releaseBuffer(@NotNull Buffer buffer) {
        if (buffer instanceof Releasable) {
            ((Releasable) buffer).release();
        }
    }
}
