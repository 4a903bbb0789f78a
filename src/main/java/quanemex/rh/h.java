package quanemex.rh;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Reads the wire format of a message (the protobuf runtime's CodedInputStream), handing its work
 * to {@link com.google.protobuf.CodedInputStream}.
 */
public final class h {

    public final CodedInputStream in;

    public h(CodedInputStream in) {
        this.in = in;
    }

    /**
     * A reader of the given bytes.
     */
    public static h o(byte[] data) {
        return new h(CodedInputStream.newInstance(data));
    }

    /**
     * Reads a tag, or 0 at the end of the input.
     */
    public int X() throws IOException {
        return in.readTag();
    }

    public int readTag() throws IOException {
        return in.readTag();
    }

    /**
     * Reads an int32 field.
     */
    public int Y() throws IOException {
        return in.readInt32();
    }

    /**
     * Reads an int64 field.
     */
    public long Z() throws IOException {
        return in.readInt64();
    }

    /**
     * Reads a float field.
     */
    public float A() throws IOException {
        return in.readFloat();
    }

    /**
     * Reads a double field.
     */
    public double w() throws IOException {
        return in.readDouble();
    }

    /**
     * Reads a bool field.
     */
    public boolean s() throws IOException {
        return in.readBool();
    }

    public boolean readBool() throws IOException {
        return in.readBool();
    }

    /**
     * Reads an enum field's number.
     */
    public int D() throws IOException {
        return in.readEnum();
    }

    /**
     * Reads a bytes or string field.
     */
    public ByteString v() throws IOException {
        return in.readBytes();
    }

    /**
     * Reads a raw varint32, such as the length before packed values.
     */
    public int M() throws IOException {
        return in.readRawVarint32();
    }

    /**
     * Limits reading to the next byteLimit bytes; returns the limit to put back with q.
     */
    public int r(int byteLimit) throws IOException {
        return in.pushLimit(byteLimit);
    }

    /**
     * Puts back the limit that r returned.
     */
    public void q(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /**
     * Bytes left before the current limit, or -1 when there is none.
     */
    public int h() {
        return in.getBytesUntilLimit();
    }

    /**
     * Reads an embedded message with its parser.
     */
    public <T extends MessageLite> T F(com.google.protobuf.Parser<T> parser, ExtensionRegistryLite extensionRegistry) throws IOException {
        return in.readMessage(parser, extensionRegistry);
    }

    public <T extends MessageLite> T readMessage(com.google.protobuf.Parser<T> parser, ExtensionRegistryLite extensionRegistry) throws IOException {
        return F(parser, extensionRegistry);
    }
}
