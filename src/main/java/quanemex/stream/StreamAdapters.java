/*
 * Wraps a j$ Stream in a StreamSource and returns it as a SharedStream.
 */
package quanemex.stream;

import j$.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

import quanemex.sharing.SharedStream;

public final class StreamAdapters {
    @NotNull
    public static final <T> SharedStream<T> adapt(@NotNull Stream<T> delegate) {
        return new StreamSource<>(delegate);
    }
}
