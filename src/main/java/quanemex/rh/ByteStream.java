package quanemex.rh;

import com.google.protobuf.ByteString;

/**
 * The bytes of one frame read from the socket, handed to the message parser (the protobuf
 * runtime's ByteString under the name the message code uses); it is a {@link g}.
 */
public class ByteStream extends g {

    public ByteStream(ByteString bytes) {
        super(bytes);
    }

    /**
     * A copy of data.
     */
    public static ByteStream fromBytes(byte[] data) {
        return new ByteStream(ByteString.copyFrom(data));
    }
}
