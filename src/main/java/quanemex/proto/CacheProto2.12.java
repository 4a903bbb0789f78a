package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

/**
 * Holds the descriptors and field accessor tables for the messages below. The descriptors are
 * final, while the accessor table fields are not, so they can be assigned after class
 * initialization.
 */
public final class CacheProto2 {
    public static final quanemex.rh.k.b entryDescriptor;
    public static final quanemex.rh.k.b recordItemDescriptor;
    public static quanemex.rh.q.l entryFieldAccessorTable;
    public static quanemex.rh.q.l recordItemFieldAccessorTable;
    public static final quanemex.rh.k.b userListDescriptor;
    public static final quanemex.rh.k.b detailDescriptor;
    public static quanemex.rh.q.l userListFieldAccessorTable;
    public static final quanemex.rh.k.b codeDescriptor;
    public static quanemex.rh.q.l detailFieldAccessorTable;
    public static quanemex.rh.q.l codeFieldAccessorTable;
    public static final quanemex.rh.k.b intListDescriptor;
    public static quanemex.rh.q.l intListFieldAccessorTable;

    public interface IntListOrBuilder2 extends quanemex.rh.c0 {
        int getIntValuesCount();

        List<Integer> getIntValuesList();

        int getNumber();

        boolean hasLongValue();

        long getLongValue();

        int getIntValues(int index);

        boolean hasNumber();
    }

    public interface IntListOrBuilder extends quanemex.rh.c0 {
        int getIntValuesCount();

        List<Integer> getIntValuesList();

        int getIntValues(int index);
    }

    public interface UserListOrBuilder extends quanemex.rh.c0 {
        ChatProto.UserInfoOrBuilder getUsersOrBuilder(int index);

        ChatProto.UserInfo getUsers(int index);

        int getUsersCount();

        List<ChatProto.UserInfo> getUsersList();

        List<? extends ChatProto.UserInfoOrBuilder> getUsersOrBuilderList();
    }

    public interface ValueOrBuilder extends quanemex.rh.c0 {
        boolean hasValue();

        int getValue();
    }

    public interface CodeOrBuilder extends quanemex.rh.c0 {
        int getIndex();

        boolean hasIndex();

        boolean hasCode();

        int getCode();
    }

    public interface NoFieldsOrBuilder extends quanemex.rh.c0 {}

    public interface BareMessageOrBuilder extends quanemex.rh.c0 {}

    public interface UserEntryListOrBuilder extends quanemex.rh.c0 {
        EntryOrBuilder getEntriesOrBuilder(int index);

        int getEntriesCount();

        ChatProto.UserInfoOrBuilder getUsersOrBuilder(int index);

        List<? extends EntryOrBuilder> getEntriesOrBuilderList();

        ChatProto.UserInfo getUsers(int index);

        Entry getEntries(int index);

        boolean hasLongValue();

        long getLongValue();

        int getUsersCount();

        List<ChatProto.UserInfo> getUsersList();

        List<? extends ChatProto.UserInfoOrBuilder> getUsersOrBuilderList();

        List<Entry> getEntriesList();
    }

    public interface LongValueOrBuilder extends quanemex.rh.c0 {
        boolean hasLongValue();

        long getLongValue();
    }

    public interface UserRecordListOrBuilder extends quanemex.rh.c0 {
        List<RecordItem> getRecordsList();

        int getRecordsCount();

        RecordItem getRecords(int index);

        ChatProto.UserInfoOrBuilder getUsersOrBuilder(int index);

        ChatProto.UserInfo getUsers(int index);

        boolean hasLongValue();

        long getLongValue();

        RecordItemOrBuilder getRecordsOrBuilder(int index);

        List<? extends RecordItemOrBuilder> getRecordsOrBuilderList();

        int getUsersCount();

        List<ChatProto.UserInfo> getUsersList();

        List<? extends ChatProto.UserInfoOrBuilder> getUsersOrBuilderList();
    }

    public interface LongFieldOrBuilder extends quanemex.rh.c0 {
        boolean hasLongValue();

        long getLongValue();
    }

    public interface DetailOrBuilder extends quanemex.rh.c0 {
        String getText();

        quanemex.rh.g getTextBytes();

        String getName();

        int getType();

        quanemex.rh.g getNameBytes();

        boolean hasName();

        boolean hasFlags();

        boolean hasText();

        int getLevel();

        int getState();

        int getFlags();

        int getKind();

        boolean hasCode();

        int getCode();

        boolean hasValue();

        int getValue();

        boolean hasType();

        boolean hasLevel();

        boolean hasState();

        boolean hasKind();
    }

    public interface LabelDetailOrBuilder extends quanemex.rh.c0 {
        boolean hasLabel();

        quanemex.rh.g getLabelBytes();

        boolean hasDescription();

        quanemex.rh.g getDescriptionBytes();

        String getDescription();

        int getLevel();

        int getState();

        int getKind();

        boolean hasValue();

        int getValue();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();

        boolean hasLevel();

        String getTitle();

        boolean hasState();

        String getLabel();

        boolean hasKind();
    }

    public static final class IntValue extends quanemex.rh.q implements IntValueOrBuilder {
        /**
         * Must match the field number in tag 8 of the parsing constructor, in dk and in lc.
         */
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Each call to w builds a new IntValue from the input. The field is static but not final.
         */
        public static quanemex.rh.e0<IntValue> PARSER = new quanemex.rh.c<IntValue>() {
            @Override
            public IntValue w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new IntValue(input, extensionRegistry);
            }
        };
        /**
         * Built with the constructor that skips initFields, leaving value_ at the Java default 0.
         * The static block below then calls initFields.
         */
        public static final IntValue DEFAULT_INSTANCE = new IntValue(true);
        /**
         * -1 means not yet computed, for this field and for memoizedSerializedSize.
         */
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public int bitField0_;
        public int value_;
        public final quanemex.rh.t0 unknownFields;

        static {
            // Must follow the DEFAULT_INSTANCE initializer, because static initializers run in
            // textual order.
            DEFAULT_INSTANCE.initFields();
        }

        public static IntValue.Builder newBuilder() {
            return IntValue.Builder.create();
        }

        public static IntValue.Builder newBuilder(IntValue prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static IntValue parseFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static IntValue parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static IntValue parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static IntValue parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static IntValue parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static IntValue parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static IntValue parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static IntValue parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static IntValue readFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static IntValue readFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static IntValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getIntValueDescriptor();
        }

        public final void initFields() {
            // Makes getValue return 0 when the field is absent. Presence is tracked separately in
            // bit 0 of bitField0_.
            value_ = 0;
        }

        @Override
        public IntValue.Builder X3() {
            return newBuilder();
        }

        @Override
        public IntValue.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getIntValueFieldAccessorTable().e(IntValue.class, IntValue.Builder.class);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // The return value is discarded; the call fills memoizedSerializedSize before anything
            // is written. The field is written only when bit 0 is set, matching what lc counts.
            lc();
            if ((bitField0_ & 1) == 1) {
                output.n1(1, value_);
            }
            Mp().dk(output);
        }

        @Override
        public boolean hasValue() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public int getValue() {
            return value_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // An unset field adds 0 bytes, so with no value and no unknown fields the size is 0.
            // The cached size is never reset in this class, so fields must not change after the
            // first call.
            return memoizedSerializedSize = ((bitField0_ & 1) == 1 ? quanemex.rh.i.U(1, value_) : 0) + Mp().lc();
        }

        @Override
        public quanemex.rh.e0<IntValue> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public IntValue s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public IntValue.Builder cu(quanemex.rh.q.f parent) {
            return new IntValue.Builder(parent);
        }

        /**
         * Takes only the unknown fields from the builder. Builder.F3 copies value_ and bitField0_
         * after this constructor returns.
         */
        public IntValue(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        /**
         * Leaves value_ and bitField0_ at their Java defaults of 0.
         */
        public IntValue(boolean noInit) {
            unknownFields = quanemex.rh.t0.O5();
        }

        public IntValue(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            quanemex.rh.t0.b unknownFieldsBuilder = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        // Tag 0 marks the end of input, so parsing stops without error.
                        case 0:
                            done = true;
                            break;
                        // field 1, varint
                        case 8:
                            // Tag 8 is field number 1 shifted left three bits with wire type 0: (1
                            // << 3) | 0 = 8. Setting bit 0 records presence, so a 0 read from
                            // input still makes hasValue true.
                            bitField0_ |= 1;
                            value_ = input.Y();
                            break;
                        default:
                            // Every tag other than 0 and 8 goes to hu along with the unknown field
                            // builder. A false result ends the loop as if the input had ended.
                            if (!hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (quanemex.rh.t e) {
                // Attaches this partly filled message to the exception. Builder.u3 gets it back
                // through e.a() and merges it before rethrowing.
                throw e.j(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as quanemex.rh.t with the same message text, so
                // callers of this constructor see one exception type either way.
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                // Runs even when parsing fails, so the message attached to the thrown exception
                // still holds the unknown fields read up to that point.
                unknownFields = unknownFieldsBuilder.w();
                bu();
            }
        }

        public static final class Builder extends quanemex.rh.q.e implements IntValueOrBuilder {
            public int bitField0_;
            public int value_;

            public static IntValue.Builder create() {
                return new IntValue.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.getIntValueDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getIntValueFieldAccessorTable().e(IntValue.class, IntValue.Builder.class);
            }

            @Override
            public IntValue.Builder clear() {
                super.clear();
                value_ = 0;
                // After clear, hasValue is false and getValue returns 0.
                bitField0_ &= ~1;
                return this;
            }

            @Override
            public IntValue.Builder clone_2() {
                return create().mergeFrom(F3());
            }

            /**
             * Sets the presence bit together with the value, so hasValue is true even for 0.
             */
            public IntValue.Builder setValue(int value) {
                bitField0_ |= 1;
                value_ = value;
                Fu();
                return this;
            }

            @Override
            public IntValue w() {
                IntValue result = F3();
                // isInitialized has no checks to fail here, so this throw is reached only if
                // memoizedIsInitialized was set to 0 from outside this class.
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public IntValue F3() {
                IntValue result = new IntValue(this);
                // Only bit 0 is carried over, so the message's bitField0_ is either 0 or 1.
                int toBitField0 = (bitField0_ & 1) != 1 ? 0 : 1;
                result.value_ = value_;
                result.bitField0_ = toBitField0;
                Eu();
                return result;
            }

            public IntValue.Builder mergeFrom(IntValue other) {
                // Only the shared default instance itself is skipped. Another message equal to the
                // default still goes through the full merge.
                if (other == IntValue.getDefaultInstance()) {
                    return this;
                }
                // The value is copied only when set in other, so an unset field never overwrites a
                // value set here. A set value of 0 does overwrite it.
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public IntValue.Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                IntValue parsedMessage = null;
                try {
                    parsedMessage = IntValue.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    // The fields read before the failure are still merged into this builder by the
                    // finally block, and then the error is rethrown.
                    parsedMessage = (IntValue) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public IntValue.Builder tg(quanemex.rh.z other) {
                // A message of the same type takes the field-by-field merge. Any other type goes
                // to super.tg.
                if (other instanceof IntValue) {
                    return mergeFrom((IntValue) other);
                }
                super.tg(other);
                return this;
            }

            public IntValue.Builder clearValue() {
                bitField0_ &= ~1;
                // After this call, hasValue is false and getValue returns 0.
                value_ = 0;
                Fu();
                return this;
            }

            @Override
            public IntValue s2() {
                return IntValue.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                // no nested message fields, so there are no field builders to create
                if (quanemex.rh.q.c_3) {
                }
            }

            @Override
            public boolean hasValue() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public int getValue() {
                return value_;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getIntValueDescriptor();
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public quanemex.rh.a0.a clone_3() {
                return clone_2();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface IntValueOrBuilder extends quanemex.rh.c0 {
        boolean hasValue();

        int getValue();
    }

    /**
     * A message with no declared fields, so unknown fields are its only state.
     */
    public static final class EmptyMessage extends quanemex.rh.q implements EmptyMessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static quanemex.rh.e0<EmptyMessage> PARSER = new quanemex.rh.c<EmptyMessage>() {
            @Override
            public EmptyMessage w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new EmptyMessage(input, extensionRegistry);
            }
        };
        public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public final quanemex.rh.t0 unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static EmptyMessage.Builder newBuilder(EmptyMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static EmptyMessage parseFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static EmptyMessage parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static EmptyMessage parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static EmptyMessage parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static EmptyMessage parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static EmptyMessage parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static EmptyMessage parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static EmptyMessage parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static EmptyMessage readFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static EmptyMessage readFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static EmptyMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getEmptyMessageDescriptor();
        }

        public static EmptyMessage.Builder newBuilder() {
            return EmptyMessage.Builder.create();
        }

        @Override
        public EmptyMessage.Builder X3() {
            return newBuilder();
        }

        @Override
        public EmptyMessage.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getEmptyMessageFieldAccessorTable().e(EmptyMessage.class, EmptyMessage.Builder.class);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            lc();
            Mp().dk(output);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The size is that of the unknown fields alone, since dk writes nothing else.
            return memoizedSerializedSize = Mp().lc();
        }

        @Override
        public quanemex.rh.e0<EmptyMessage> u5() {
            return PARSER;
        }

        @Override
        public EmptyMessage s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public EmptyMessage.Builder cu(quanemex.rh.q.f parent) {
            return new EmptyMessage.Builder(parent);
        }

        public final void initFields() {}

        public EmptyMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        public EmptyMessage(boolean noInit) {
            unknownFields = quanemex.rh.t0.O5();
        }

        public EmptyMessage(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            quanemex.rh.t0.b unknownFieldsBuilder = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    // every field is unknown to this message
                    if (tag == 0 || !hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        // Stops at tag 0 or when hu returns false. Every other tag is passed to
                        // hu.
                        done = true;
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                // Runs even on failure, so the partial message attached to the exception keeps the
                // unknown fields read so far.
                unknownFields = unknownFieldsBuilder.w();
                bu();
            }
        }

        public static final class Builder extends quanemex.rh.q.e implements EmptyMessageOrBuilder {
            public static EmptyMessage.Builder create() {
                return new EmptyMessage.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.getEmptyMessageDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getEmptyMessageFieldAccessorTable().e(EmptyMessage.class, EmptyMessage.Builder.class);
            }

            @Override
            public EmptyMessage.Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public EmptyMessage.Builder clone_2() {
                return create().mergeFrom(F3());
            }

            @Override
            public EmptyMessage w() {
                EmptyMessage result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public EmptyMessage F3() {
                EmptyMessage result = new EmptyMessage(this);
                Eu();
                return result;
            }

            public EmptyMessage.Builder mergeFrom(EmptyMessage other) {
                // Unknown fields are the only thing two instances can differ in, so they are all
                // that this merge passes on.
                if (other == EmptyMessage.getDefaultInstance()) {
                    return this;
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public EmptyMessage.Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                EmptyMessage parsedMessage = null;
                try {
                    parsedMessage = EmptyMessage.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    // Merges whatever was read before the failure, then rethrows.
                    parsedMessage = (EmptyMessage) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public EmptyMessage.Builder tg(quanemex.rh.z other) {
                if (other instanceof EmptyMessage) {
                    return mergeFrom((EmptyMessage) other);
                }
                super.tg(other);
                return this;
            }

            @Override
            public EmptyMessage s2() {
                return EmptyMessage.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                // no nested message fields, so there are no field builders to create
                if (quanemex.rh.q.c_3) {
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getEmptyMessageDescriptor();
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public quanemex.rh.a0.a clone_3() {
                return clone_2();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface EmptyMessageOrBuilder extends quanemex.rh.c0 {}
}
