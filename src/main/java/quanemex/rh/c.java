package quanemex.rh;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;

/**
 * The base of each message type's PARSER (the protobuf runtime's AbstractParser): a generated
 * message gives w, the reading of one message, and {@link com.google.protobuf.AbstractParser}
 * does the rest (whole-input checks, required fields, length prefixes).
 */
public abstract class c<T extends MessageLite> extends AbstractParser<T> implements e0<T> {

    @Override
    public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return w(input, extensionRegistry);
    }

    @Override
    public T s(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(data);
    }

    @Override
    public T b(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(data, extensionRegistry);
    }

    @Override
    public T a(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(data);
    }

    @Override
    public T j(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(data, extensionRegistry);
    }

    @Override
    public T m(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(input);
    }

    @Override
    public T f(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(input, extensionRegistry);
    }

    @Override
    public T c(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(input);
    }

    @Override
    public T u(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(input, extensionRegistry);
    }

    @Override
    public T k(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(input);
    }

    @Override
    public T g(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(input, extensionRegistry);
    }
}
