package quanemex.rh;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;

/**
 * Parses one message type from bytes (the protobuf runtime's Parser); it is a
 * {@link com.google.protobuf.Parser}.
 */
public interface e0<T extends MessageLite> extends Parser<T> {

    /**
     * Parses a message, without checking that required fields are set.
     */
    T w(h input, o extensionRegistry) throws t;

    T s(g data) throws t;

    T b(g data, o extensionRegistry) throws t;

    T a(byte[] data) throws t;

    T j(byte[] data, o extensionRegistry) throws t;

    T m(InputStream input) throws t;

    T f(InputStream input, o extensionRegistry) throws t;

    /**
     * Parses one length-prefixed message; null at the end of the stream.
     */
    T c(InputStream input) throws t;

    T u(InputStream input, o extensionRegistry) throws t;

    T k(h input) throws t;

    T g(h input, o extensionRegistry) throws t;
}
