package quanemex.runtime;

import com.google.protobuf.ByteString;

/**
 * Bytes fields of the protocol messages, held as protobuf's {@link ByteString}.
 */
public final class BinaryData {

    private BinaryData() {
    }

    public static ByteString copyFrom(byte[] bytes) {
        return ByteString.copyFrom(bytes);
    }
}
