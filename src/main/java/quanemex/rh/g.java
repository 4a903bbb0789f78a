package quanemex.rh;

import com.google.protobuf.ByteString;

/**
 * Immutable bytes of a message field (the protobuf runtime's ByteString), handing its work to
 * {@link com.google.protobuf.ByteString}.
 */
public class g {

    /**
     * The empty byte string.
     */
    public static final g d = new g(ByteString.EMPTY);

    public final ByteString bytes;

    public g(ByteString bytes) {
        this.bytes = bytes;
    }

    /**
     * The UTF-8 bytes of text.
     */
    public static g m(String text) {
        return new g(ByteString.copyFromUtf8(text));
    }

    /**
     * A copy of data.
     */
    public static g k(byte[] data) {
        return new g(ByteString.copyFrom(data));
    }

    /**
     * The bytes of text in the named charset.
     */
    public static g h(String text, String charsetName) throws java.io.UnsupportedEncodingException {
        return new g(ByteString.copyFrom(text, charsetName));
    }

    /**
     * A copy of the bytes (toByteArray).
     */
    public byte[] P() {
        return bytes.toByteArray();
    }

    public int size() {
        return bytes.size();
    }

    public boolean isEmpty() {
        return bytes.isEmpty();
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    /**
     * The bytes decoded as UTF-8.
     */
    public String R() {
        return bytes.toStringUtf8();
    }

    /**
     * Whether the bytes are well-formed UTF-8.
     */
    public boolean v() {
        return bytes.isValidUtf8();
    }

    public String toStringUtf8() {
        return bytes.toStringUtf8();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g && bytes.equals(((g) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    @Override
    public String toString() {
        return bytes.toString();
    }
}
