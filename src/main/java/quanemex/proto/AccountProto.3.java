package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

import quanemex.rh.a0;
import quanemex.rh.c0;
import quanemex.rh.e0;
import quanemex.rh.t0;
import quanemex.rh.z;

public final class AccountProto {
    public static final quanemex.rh.k.b ACCOUNT_DESCRIPTOR;
    public static final quanemex.rh.k.b ITEM_DESCRIPTOR;
    public static final quanemex.rh.k.b SERVER_DESCRIPTOR;
    public static quanemex.rh.q.l accountFieldAccessorTable;
    public static final quanemex.rh.k.b LIST_DESCRIPTOR;
    public static final quanemex.rh.k.b NAME_DESCRIPTOR;
    public static final quanemex.rh.k.b TITLE_DESCRIPTOR;
    public static final quanemex.rh.k.b IMPORT_DESCRIPTOR;

    public interface RecordOrBuilder extends c0 {
        boolean hasName();

        quanemex.rh.g getNameBytes();

        boolean hasType();

        String getName();

        int getType();

        boolean hasValue();

        quanemex.rh.g getValueBytes();

        String getValue();
    }

    public interface TitleOrBuilder extends c0 {
        String getTitle();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();
    }

    public interface MarkerOrBuilder extends c0 {}

    public interface CacheOrBuilder extends c0 {
        UserProto.UserInfo getChild();

        boolean hasChild();

        UserProto.UserInfoOrBuilder getChildOrBuilder();
    }

    public interface ValueOrBuilder extends c0 {
        UserProto.UserInfo getChild();

        boolean hasChild();

        UserProto.UserInfoOrBuilder getChildOrBuilder();
    }

    public interface SpanOrBuilder extends c0 {
        String getDefaultValue();

        int getCount();

        quanemex.rh.g getDefaultValueBytes();

        boolean hasDefaultValue();

        quanemex.rh.g getSummaryBytes();

        boolean hasSummary();

        boolean hasCount();

        String getSummary();

        String getTitle();

        quanemex.rh.g getTitleBytes();

        boolean hasTitle();
    }

    public interface ListOrBuilder extends c0 {
        List<? extends UserProto.UserInfoOrBuilder> getItemOrBuilderList();

        int getItemCount();

        UserProto.UserInfo getItem(int index);

        UserProto.UserInfoOrBuilder getItemOrBuilder(int index);

        List<UserProto.UserInfo> getItemList();
    }

    public interface IdListOrBuilder extends c0 {
        boolean hasCaption();

        String getCaption();

        quanemex.rh.g getCaptionBytes();
    }

    /**
     * Message with one optional string at field 1. lc() and isInitialized() cache their results on
     * the instance, so its fields must not change after either has been called.
     */
    public static final class Content extends quanemex.rh.q implements ContentOrBuilder {
        public static final int NAME_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static e0<Content> PARSER = new quanemex.rh.c<Content>() {
            @Override
            public Content w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Content(input, extensionRegistry);
            }
        };
        /**
         * Built through the no-init constructor, which leaves name null. The static block must
         * stay after this declaration so initFields() sets name to "" before anything reads it.
         */
        public static final Content DEFAULT_INSTANCE = new Content(true);
        /**
         * -1 means not yet computed, 1 means true and 0 means false.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed, since any real size is zero or more.
         */
        public int memoizedSize = -1;
        /**
         * Bit 0x1 records whether name was present. Name itself is "" when absent, so test
         * hasName() rather than comparing with "".
         */
        public int bitField0;
        // Holds either a String or its still undecoded quanemex.rh.g bytes
        public Object name;
        public final t0 unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static Builder newBuilder() {
            return Builder.newBuilder();
        }

        /**
         * Only for filling a freshly made message, as F3() does. A change made after lc() has
         * cached a size is not reflected in that size.
         */
        public static int setBitField0(Content message, int value) {
            message.bitField0 = value;
            return value;
        }

        public static Object getNameValue(Content message) {
            return message.name;
        }

        public static Object setNameValue(Content message, Object value) {
            message.name = value;
            return value;
        }

        public static Content parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Content parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Content parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Content parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Content parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static Content parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Content parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Content parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static Builder newBuilder(Content prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Content parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Content parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static Content getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.getConfigRefDescriptor();
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public final void initFields() {
            name = "";
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public String getName() {
            // Name may hold decoded text or raw bytes, and getNameBytes() can switch it back to
            // bytes, so both forms must be handled here.
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            // The decoded String replaces the stored bytes only when bs.v() holds. Otherwise every
            // call decodes again.
            if (bs.v()) {
                name = s;
            }
            return s;
        }

        @Override
        public final t0 Mp() {
            return unknownFields;
        }

        @Override
        public boolean hasName() {
            return (bitField0 & 0x00000001) == 0x00000001;
        }

        @Override
        public quanemex.rh.g getNameBytes() {
            Object result = name;
            // Stores the encoded bytes over the String, so a later getName() takes the bytes
            // branch again.
            if (result instanceof String) {
                quanemex.rh.g bytes = quanemex.rh.g.m((String) result);
                name = bytes;
                return bytes;
            }
            return (quanemex.rh.g) result;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.getConfigRefFieldAccessor().e(Content.class, Builder.class);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // Fills memoizedSize before anything is written. The returned value is not used here.
            lc();
            // Written only when the bit is set. An explicitly set "" is still sent, while an
            // absent name is not.
            if ((bitField0 & 0x00000001) == 0x00000001) {
                output.u0(1, getNameBytes());
            }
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
            // No field is required, so the first call settles on true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int lc() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // The total is the size of field 1, when present, plus the size of the unknown fields
            // kept from parsing.
            size = 0;
            if ((bitField0 & 0x00000001) == 0x00000001) {
                size += quanemex.rh.i.h(1, getNameBytes());
            }
            size += Mp().lc();
            memoizedSize = size;
            return size;
        }

        @Override
        public e0<Content> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Content s2() {
            return DEFAULT_INSTANCE;
        }

        public Content(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        /**
         * Leaves name null. It is meant only for DEFAULT_INSTANCE, whose static block calls
         * initFields() right afterwards.
         */
        public Content(boolean noInit) {
            unknownFields = t0.O5();
        }

        public Content(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            // Starts from "" so a stream without field 1 reads back as an empty, absent name.
            initFields();
            t0.b unknownFieldsBuilder = t0.St();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.X();
                        // A tag of 0 ends the loop, and so does an unknown tag for which hu()
                        // returns false.
                        if (tag != 0) {
                            // Field 1, length-delimited
                            if (tag == 10) {
                                // 10 is (1 << 3) | 2, field number 1 with wire type 2. If field 1
                                // appears more than once, the last value wins and the bit stays
                                // set.
                                quanemex.rh.g bytes = input.v();
                                bitField0 = 0x00000001 | bitField0;
                                name = bytes;
                                continue;
                            }
                            if (hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (quanemex.rh.t e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        // Plain I/O failures are rethrown as quanemex.rh.t, the only checked type
                        // this constructor declares.
                        throw new quanemex.rh.t(e.getMessage()).j(this);
                    }
                } catch (Throwable e) {
                    // Runs for every failure, including both rethrows above. The final
                    // unknownFields is therefore assigned from unknownFieldsBuilder and bu() runs
                    // on the failing path too, before the error propagates.
                    unknownFields = unknownFieldsBuilder.w();
                    bu();
                    throw e;
                }
            }
            // The normal exit repeats the same two steps as the failure path.
            unknownFields = unknownFieldsBuilder.w();
            bu();
        }

        /**
         * Mutable counterpart of Content. Its name field follows the same String-or-bytes rule.
         */
        public static final class Builder extends quanemex.rh.q.e implements ContentOrBuilder {
            public int bitField0;
            public Object name = "";

            public static Builder newBuilder() {
                return create();
            }

            public static Builder create() {
                return new Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return AccountProto.getConfigRefDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return AccountProto.getConfigRefFieldAccessor().e(Content.class, Builder.class);
            }

            public Builder setName(String value) {
                // Null is refused up front. Name must always hold a String or bytes, or the casts
                // in the getters fail.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                name = value;
                Fu();
                return this;
            }

            public Builder setNameBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                name = value;
                Fu();
                return this;
            }

            @Override
            public String getName() {
                Object ref = name;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bs = (quanemex.rh.g) ref;
                    String s = bs.R();
                    if (bs.v()) {
                        name = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public Builder clear() {
                // Resets both the value and the presence bit, leaving the builder as if newly
                // created.
                super.clear();
                name = "";
                bitField0 &= ~0x00000001;
                return this;
            }

            @Override
            public Builder clone_2() {
                // Copies by taking an unchecked snapshot with F3() and merging it into a fresh
                // builder.
                return create().mergeFrom(F3());
            }

            @Override
            public boolean hasName() {
                return (bitField0 & 0x00000001) == 0x00000001;
            }

            @Override
            public Content w() {
                Content result = F3();
                // With no required fields this check passes on a new Content, so w() returns the
                // same result as F3().
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public quanemex.rh.g getNameBytes() {
                Object result = name;
                if (result instanceof String) {
                    quanemex.rh.g bytes = quanemex.rh.g.m((String) result);
                    name = bytes;
                    return bytes;
                }
                return (quanemex.rh.g) result;
            }

            @Override
            public Content F3() {
                Content result = new Content(this);
                // Only the presence bit is carried over. Name is copied whether or not it is set,
                // so an unset name arrives as the builder's "".
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                // The message receives the same name object the builder holds, in whichever form
                // it currently has.
                Content.setNameValue(result, name);
                Content.setBitField0(result, to_bitField0_);
                Eu();
                return result;
            }

            public Builder mergeFrom(Content other) {
                // The default instance has nothing to add, so identity with it short-cuts the
                // merge.
                if (other == Content.getDefaultInstance()) {
                    return this;
                }
                // An absent name in other leaves this builder's name unchanged. A present one
                // replaces it, even when it is "".
                if (other.hasName()) {
                    bitField0 |= 0x00000001;
                    // Takes the raw stored form, so the merge does no decoding.
                    name = Content.getNameValue(other);
                    Fu();
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                Content parsedMessage = null;
                // On quanemex.rh.t the partly read message from e.a() is still merged in the finally
                // block, and then the exception propagates. On any other IOException parsedMessage
                // stays null and nothing is merged.
                try {
                    parsedMessage = Content.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Content) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder tg(z other) {
                // Input of the same type merges field by field. Anything else goes to the generic
                // merge in super.
                if (other instanceof Content) {
                    return mergeFrom((Content) other);
                }
                super.tg(other);
                return this;
            }

            public Builder clearName() {
                bitField0 &= ~0x00000001;
                // The same "" that initFields() sets, taken from the default instance.
                name = Content.getDefaultInstance().getName();
                Fu();
                return this;
            }

            @Override
            public Content s2() {
                return Content.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                Content.alwaysUseFieldBuilders();
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder can always be built.
                return true;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.getConfigRefDescriptor();
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public a0.a clone_3() {
                return clone_2();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface ContentOrBuilder extends c0 {
        String getName();

        boolean hasName();

        quanemex.rh.g getNameBytes();
    }

    /**
     * Same layout and parsing as Content, one optional string at field 1 read under tag 10. It is
     * tied to getConfigTypeDescriptor() and that accessor table instead, and the same bytes parse
     * as either type.
     */
    public static final class Device extends quanemex.rh.q implements DeviceOrBuilder {
        public static final int NAME_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static e0<Device> PARSER = new quanemex.rh.c<Device>() {
            @Override
            public Device w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Device(input, extensionRegistry);
            }
        };
        /**
         * Built through the no-init constructor. The static block below must follow this line so
         * name is "" before first use.
         */
        public static final Device DEFAULT_INSTANCE = new Device(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSize = -1;
        public int bitField0;
        // Holds either a String or its still undecoded quanemex.rh.g bytes
        public Object name;
        public final t0 unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static Builder newBuilder() {
            return Builder.newBuilder();
        }

        /**
         * Only for filling a freshly made message, as F3() does. lc() caches the size, so later
         * changes are not reflected in it.
         */
        public static int setBitField0(Device message, int value) {
            message.bitField0 = value;
            return value;
        }

        public static Object getNameValue(Device message) {
            return message.name;
        }

        public static Object setNameValue(Device message, Object value) {
            message.name = value;
            return value;
        }

        public static Device parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Device parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Device parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Device parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Device parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static Device parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Device parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Device parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static Builder newBuilder(Device prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Device parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Device parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static Device getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.getConfigTypeDescriptor();
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public final void initFields() {
            name = "";
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            // The decoded String is kept only when bs.v() holds. Otherwise every call decodes the
            // bytes again.
            String s = bs.R();
            if (bs.v()) {
                name = s;
            }
            return s;
        }

        @Override
        public final t0 Mp() {
            return unknownFields;
        }

        @Override
        public boolean hasName() {
            return (bitField0 & 0x00000001) == 0x00000001;
        }

        @Override
        public quanemex.rh.g getNameBytes() {
            Object result = name;
            if (result instanceof String) {
                quanemex.rh.g bytes = quanemex.rh.g.m((String) result);
                name = bytes;
                return bytes;
            }
            return (quanemex.rh.g) result;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.getConfigTypeFieldAccessor().e(Device.class, Builder.class);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // Fills memoizedSize before writing. The returned value is unused.
            lc();
            // An explicitly set "" is written, while an absent name is not.
            if ((bitField0 & 0x00000001) == 0x00000001) {
                output.u0(1, getNameBytes());
            }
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
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0 & 0x00000001) == 0x00000001) {
                size += quanemex.rh.i.h(1, getNameBytes());
            }
            size += Mp().lc();
            memoizedSize = size;
            return size;
        }

        @Override
        public e0<Device> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Device s2() {
            return DEFAULT_INSTANCE;
        }

        public Device(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        /**
         * Leaves name null until the static block calls initFields().
         */
        public Device(boolean noInit) {
            unknownFields = t0.O5();
        }

        public Device(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            // Starts from "" so a stream without field 1 yields an empty, absent name.
            initFields();
            t0.b unknownFieldsBuilder = t0.St();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.X();
                        if (tag != 0) {
                            // Field 1, length-delimited
                            if (tag == 10) {
                                quanemex.rh.g bytes = input.v();
                                bitField0 = 0x00000001 | bitField0;
                                name = bytes;
                                continue;
                            }
                            if (hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (quanemex.rh.t e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        throw new quanemex.rh.t(e.getMessage()).j(this);
                    }
                } catch (Throwable e) {
                    // Assigns the final unknownFields and runs bu() on every failure before
                    // rethrowing.
                    unknownFields = unknownFieldsBuilder.w();
                    bu();
                    throw e;
                }
            }
            unknownFields = unknownFieldsBuilder.w();
            bu();
        }

        public static final class Builder extends quanemex.rh.q.e implements DeviceOrBuilder {
            public int bitField0;
            public Object name = "";

            public static Builder newBuilder() {
                return create();
            }

            public static Builder create() {
                return new Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return AccountProto.getConfigTypeDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return AccountProto.getConfigTypeFieldAccessor().e(Device.class, Builder.class);
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                name = value;
                Fu();
                return this;
            }

            public Builder setNameBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                name = value;
                Fu();
                return this;
            }

            @Override
            public String getName() {
                Object ref = name;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bs = (quanemex.rh.g) ref;
                    String s = bs.R();
                    if (bs.v()) {
                        name = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public Builder clear() {
                super.clear();
                name = "";
                bitField0 &= ~0x00000001;
                return this;
            }

            @Override
            public Builder clone_2() {
                return create().mergeFrom(F3());
            }

            @Override
            public boolean hasName() {
                return (bitField0 & 0x00000001) == 0x00000001;
            }

            @Override
            public Device w() {
                Device result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public quanemex.rh.g getNameBytes() {
                Object result = name;
                if (result instanceof String) {
                    quanemex.rh.g bytes = quanemex.rh.g.m((String) result);
                    name = bytes;
                    return bytes;
                }
                return (quanemex.rh.g) result;
            }

            @Override
            public Device F3() {
                Device result = new Device(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                // Only the presence bit is copied conditionally. Name travels even when unset,
                // carrying the builder's "".
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                Device.setNameValue(result, name);
                Device.setBitField0(result, to_bitField0_);
                Eu();
                return result;
            }

            public Builder mergeFrom(Device other) {
                // Merging the default instance is a no-op, detected by identity.
                if (other == Device.getDefaultInstance()) {
                    return this;
                }
                // Only a present name in other overwrites this builder's value.
                if (other.hasName()) {
                    bitField0 |= 0x00000001;
                    name = Device.getNameValue(other);
                    Fu();
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                Device parsedMessage = null;
                try {
                    parsedMessage = Device.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Device) e.a();
                    throw e;
                } finally {
                    // A partly parsed message from a failed read is merged before the exception
                    // propagates.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder tg(z other) {
                if (other instanceof Device) {
                    return mergeFrom((Device) other);
                }
                super.tg(other);
                return this;
            }

            public Builder clearName() {
                bitField0 &= ~0x00000001;
                name = Device.getDefaultInstance().getName();
                Fu();
                return this;
            }

            @Override
            public Device s2() {
                return Device.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                Device.alwaysUseFieldBuilders();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.getConfigTypeDescriptor();
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public a0.a clone_3() {
                return clone_2();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface DeviceOrBuilder extends c0 {
        String getName();

        boolean hasName();

        quanemex.rh.g getNameBytes();
    }
}
