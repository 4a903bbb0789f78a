package quanemex.rh;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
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
    T w(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    T s(ByteString data) throws InvalidProtocolBufferException;

    T b(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    T a(byte[] data) throws InvalidProtocolBufferException;

    T j(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    T m(InputStream input) throws InvalidProtocolBufferException;

    T f(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * Parses one length-prefixed message; null at the end of the stream.
     */
    T c(InputStream input) throws InvalidProtocolBufferException;

    T u(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    T k(CodedInputStream input) throws InvalidProtocolBufferException;

    T g(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
