package quanemex.rh;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Writes the wire format of a message and sizes its fields (the protobuf runtime's
 * CodedOutputStream), handing its work to {@link com.google.protobuf.CodedOutputStream}.
 */
public final class i {

    public final CodedOutputStream out;

    public i(CodedOutputStream out) {
        this.out = out;
    }

    /**
     * Writes an int32 field.
     */
    public void n1(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    /**
     * Writes an int64 field.
     */
    public void p1(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    /**
     * Writes a float field.
     */
    public void E0(int fieldNumber, float value) throws IOException {
        out.writeFloat(fieldNumber, value);
    }

    /**
     * Writes a double field.
     */
    public void w0(int fieldNumber, double value) throws IOException {
        out.writeDouble(fieldNumber, value);
    }

    /**
     * Writes an enum field's number.
     */
    public void I0(int fieldNumber, int value) throws IOException {
        out.writeEnum(fieldNumber, value);
    }

    /**
     * Writes a bool field.
     */
    public void m0(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    /**
     * Writes a bytes or string field.
     */
    public void u0(int fieldNumber, ByteString value) throws IOException {
        out.writeBytes(fieldNumber, value);
    }

    /**
     * Writes an embedded message.
     */
    public void M0(int fieldNumber, MessageLite value) throws IOException {
        out.writeMessage(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, MessageLite value) throws IOException {
        out.writeMessage(fieldNumber, value);
    }

    /**
     * Size of an int32 field.
     */
    public static int U(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    /**
     * Size of an int32 value without its tag, as in a packed list.
     */
    public static int V(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /**
     * Size of an int64 field.
     */
    public static int W(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    /**
     * Size of a float field.
     */
    public static int r(int fieldNumber, float value) {
        return CodedOutputStream.computeFloatSize(fieldNumber, value);
    }

    /**
     * Size of a double field.
     */
    public static int j(int fieldNumber, double value) {
        return CodedOutputStream.computeDoubleSize(fieldNumber, value);
    }

    /**
     * Size of an enum field.
     */
    public static int v(int fieldNumber, int value) {
        return CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    /**
     * Size of a bool field.
     */
    public static int b(int fieldNumber, boolean value) {
        return CodedOutputStream.computeBoolSize(fieldNumber, value);
    }

    /**
     * Size of a bytes or string field.
     */
    public static int h(int fieldNumber, ByteString value) {
        return CodedOutputStream.computeBytesSize(fieldNumber, value);
    }

    /**
     * Size of a bytes value without its tag.
     */
    public static int i(ByteString value) {
        return CodedOutputStream.computeBytesSizeNoTag(value);
    }

    /**
     * Size of an embedded message field.
     */
    public static int D(int fieldNumber, MessageLite value) {
        return CodedOutputStream.computeMessageSize(fieldNumber, value);
    }
}
