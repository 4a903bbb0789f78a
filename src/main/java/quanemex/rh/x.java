package quanemex.rh;

import com.google.protobuf.ByteString;

/**
 * A repeated string field's values, each kept as text or as the bytes it was read from (the
 * protobuf runtime's LazyStringList).
 */
public interface x extends g0 {

    /**
     * The value at index as bytes.
     */
    ByteString I1(int index);

    /**
     * Adds a value given as bytes.
     */
    void t1(ByteString value);

    /**
     * A read-only view of this list.
     */
    x x4();
}
