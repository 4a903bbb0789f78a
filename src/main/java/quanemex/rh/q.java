package quanemex.rh;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Arrays;

/**
 * The base of every generated message (the protobuf runtime's GeneratedMessage); it is a
 * {@link com.google.protobuf.GeneratedMessage}. A generated message writes, sizes and reads its
 * own fields (writeTo, getSerializedSize and its parsing constructor), so the runtime's
 * toByteArray, parseFrom and nested messages run through the generated code; this class hands
 * the generated code's other members to the protobuf runtime's Message API.
 */
public abstract class q extends GeneratedMessage {

    /**
     * When set, builders make their field builders at once (a testing switch of the runtime).
     */
    public static boolean c_3 = false;

    protected q() {
        super();
    }

    protected q(e<?> builder) {
        super(builder);
    }

    /**
     * The fields read that the type does not name.
     */
    public abstract UnknownFieldSet Mp();

    /**
     * The default instance of this message's type.
     */
    public abstract Message s2();

    /**
     * The reflection table of this message's type.
     */
    public abstract l Zt();

    /**
     * The parser of this message's type.
     */
    @Override
    public abstract Parser<? extends q> getParserForType();

    /**
     * Writes the set fields.
     */
    @Override
    public abstract void writeTo(CodedOutputStream output) throws IOException;

    /**
     * The bytes writeTo writes.
     */
    @Override
    public abstract int getSerializedSize();

    /**
     * A new builder of this message's type.
     */
    public abstract e<?> X3();

    /**
     * A builder that starts from this message.
     */
    public abstract e<?> W2();

    /**
     * A new builder owned by a parent builder.
     */
    public abstract e<?> cu(f parent);

    @Override
    public UnknownFieldSet getUnknownFields() {
        return Mp();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return s2();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Zt().table();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return X3();
    }

    @Override
    public Message.Builder toBuilder() {
        return W2();
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return cu(parent::markDirty);
    }

    /**
     * Two messages are equal when they are of one type and write the same bytes, so equality
     * needs no descriptor.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return Arrays.equals(toByteArray(), ((q) other).toByteArray());
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + Arrays.hashCode(toByteArray());
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The owner of a nested builder, told when the nested builder changes (the runtime's
     * BuilderParent).
     */
    public interface f extends BuilderParent {
    }

    /**
     * The reflection table of one message type (the runtime's FieldAccessorTable). Without a
     * real descriptor there is no table, and reflection over the type is unsupported.
     */
    public static final class l {

        private final FieldAccessorTable table;

        public l(k.b descriptor, String[] camelCaseNames) {
            this.table = descriptor.descriptor == null ? null : new FieldAccessorTable(descriptor.descriptor, camelCaseNames);
        }

        /**
         * Binds the table to the message and builder classes; returns this.
         */
        public l e(Class<? extends q> messageClass, Class<? extends e> builderClass) {
            if (table != null) {
                table.ensureFieldAccessorsInitialized(messageClass, builderClass);
            }
            return this;
        }

        public FieldAccessorTable table() {
            if (table == null) {
                throw new UnsupportedOperationException("The message type has no descriptor.");
            }
            return table;
        }
    }

    /**
     * The base of every generated builder (the runtime's GeneratedMessage.Builder).
     */
    public abstract static class e<B extends e<B>> extends GeneratedMessage.Builder<B> {

        protected e() {
            super();
        }

        protected e(f parent) {
            super(parent);
        }

        /**
         * The reflection table of the built type.
         */
        public abstract l Au();

        /**
         * The descriptor of the built type.
         */
        public abstract k.b p0();

        /**
         * The default instance of the built type.
         */
        public abstract Message s2();

        /**
         * Builds the message; fails when a required field is unset.
         */
        public abstract Message w();

        /**
         * Builds the message as it stands.
         */
        public abstract Message F3();

        /**
         * Merges a message read from input.
         */
        @Override
        public abstract B mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;

        /**
         * Merges another message of any type, field by field.
         */
        @SuppressWarnings("unchecked")
        public B tg(Message other) {
            super.mergeFrom(other);
            return (B) this;
        }

        /**
         * The unknown fields held so far.
         */
        public UnknownFieldSet Mp() {
            return getUnknownFields();
        }

        /**
         * Merges unknown fields into those held.
         */
        public B Jr(UnknownFieldSet unknownFields) {
            return mergeUnknownFields(unknownFields);
        }

        /**
         * Tells the parent builder, if any, that this builder changed.
         */
        public void Fu() {
            onChanged();
        }

        /**
         * The parent to give nested builders.
         */
        public f zu() {
            BuilderParent parent = getParentForChildren();
            return parent::markDirty;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Au().table();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return p0().descriptor;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return s2();
        }

        @Override
        public Message build() {
            return w();
        }

        @Override
        public Message buildPartial() {
            return F3();
        }
    }
}
