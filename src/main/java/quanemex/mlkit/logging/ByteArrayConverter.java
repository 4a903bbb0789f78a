/*
 * Returns each value unchanged as a byte array; null passes through, and any other type throws
 * ClassCastException.
 */
package quanemex.mlkit.logging;

import quanemex.transport.Transformer;

public final class ByteArrayConverter implements Transformer {

    @Override
    public final Object apply(Object value) {
        return (byte[]) value;
    }
}
