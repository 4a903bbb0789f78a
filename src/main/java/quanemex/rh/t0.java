package quanemex.rh;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * The fields of a message that its type does not name, kept so they survive a round trip (the
 * protobuf runtime's UnknownFieldSet), handing its work to
 * {@link com.google.protobuf.UnknownFieldSet}.
 */
public final class t0 {

    private static final t0 DEFAULT = new t0(UnknownFieldSet.getDefaultInstance());

    public final UnknownFieldSet fields;

    public t0(UnknownFieldSet fields) {
        this.fields = fields;
    }

    /**
     * The empty set.
     */
    public static t0 O5() {
        return DEFAULT;
    }

    /**
     * A builder for a new set.
     */
    public static b St() {
        return new b(UnknownFieldSet.newBuilder());
    }

    /**
     * Writes the fields.
     */
    public void dk(CodedOutputStream output) throws IOException {
        fields.writeTo(output);
    }

    /**
     * The bytes dk writes.
     */
    public int lc() {
        return fields.getSerializedSize();
    }

    /**
     * Collects unknown fields while a message is read.
     */
    public static final class b {

        public final UnknownFieldSet.Builder builder;

        public b(UnknownFieldSet.Builder builder) {
            this.builder = builder;
        }

        /**
         * The set collected so far.
         */
        public t0 w() {
            return new t0(builder.build());
        }
    }
}
