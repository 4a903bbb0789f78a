package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

import quanemex.proto.UserProto.UserInfo;
import quanemex.proto.UserProto.UserInfoOrBuilder;
import quanemex.rh.a0;
import quanemex.rh.c0;
import quanemex.rh.e0;
import quanemex.rh.f0;
import quanemex.rh.t0;
import quanemex.rh.z;

public final class AccountProto {
    public static final quanemex.rh.k.b ITEM_DESCRIPTOR;
    public static final quanemex.rh.k.b SERVER_DESCRIPTOR;
    public static final quanemex.rh.k.b NAME_DESCRIPTOR;
    public static quanemex.rh.q.l ACCOUNT_PARSER;
    public static final quanemex.rh.k.b OWNER_DESCRIPTOR;
    public static final quanemex.rh.k.b TAG_DESCRIPTOR;
    public static final quanemex.rh.k.b LIST_DESCRIPTOR;
    public static final quanemex.rh.k.b VALUE_DESCRIPTOR;

    public interface TitleOrBuilder extends c0 {
        String getTitle2();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();
    }

    public interface BodyOrBuilder extends c0 {
        String getTitle2();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();
    }

    public interface NodeOrBuilder extends c0 {
        boolean hasAddress();

        quanemex.rh.g getAddressBytes();

        boolean hasDefault();

        String getName();

        int getId();

        boolean hasFlag();

        quanemex.rh.g getNameBytes();

        String getAddress();
    }

    public interface NameOrBuilder extends c0 {
        String getTitle2();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();
    }

    public interface MarkerOrBuilder extends c0 {
    }

    public interface ValueOrBuilder extends c0 {
        UserInfo getChildMessage();

        boolean hasChild();

        UserInfoOrBuilder getChildState();
    }

    public interface CacheOrBuilder2 extends c0 {
        UserInfo getChildMessage();

        boolean hasChild();

        UserInfoOrBuilder getChildState();
    }

    public interface SpanOrBuilder extends c0 {
        String getTitle();

        int getCount();

        quanemex.rh.g getDescriptionBytes();

        boolean hasCount();

        quanemex.rh.g getDefaultValueBytesOf();

        boolean hasSummary();

        boolean hasCode();

        String getSummary();

        String getDefaultValue();

        quanemex.rh.g getJsonNameBytes();

        boolean hasInputType();
    }

    public interface ItemsOrBuilder extends c0 {
        List<? extends UserInfoOrBuilder> getItemOrBuilderList();

        int getItemCount();

        UserInfo getItem(int i);

        UserInfoOrBuilder getItemOrBuilder(int i);

        List<UserInfo> getItemList();
    }

    public static final class Extra
            extends
            quanemex.rh.q
            implements
            AccountProto.ExtraOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * The literal 8 used in dk, lc and the parse tag must stay in step with this constant.
         */
        public static final int NAME_FIELD_NUMBER = 8;

        public Extra(boolean noInit) {
            this.unknownFields = t0.O5();
        }


        public static final Extra DEFAULT_INSTANCE;
        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.getKeyDescriptor();
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.getKeyFieldAccessor()
                    .e(Extra.class, Extra.Builder.class);
        }

        public static e0<Extra> PARSER;
        public int bitField0_;
        public Object name_;
        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // -1 means not yet computed, 1 true, 0 false. This class only ever stores 1, so the
            // check never fails.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void dk(quanemex.rh.i output)
                throws IOException {
            // The size is computed and memoized before writing; its return value is not used here.
            lc();
            // Field 8 is written only when its has-bit is set, so an unset name, even a non-empty
            // one, adds nothing to the output.
            if (((this.bitField0_ & 0x1) == 1)) {
                output.u0(8, getCaptionBytes());
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = this.memoizedSerializedSize;
            // -1 marks the size as not yet computed. Nothing in this class resets the cache, and
            // switching name_ between String and bytes keeps the content, so the cached value
            // stays valid.
            if (size != -1) return size;

            size = 0;
            if (((this.bitField0_ & 0x1) == 1)) {
                size += quanemex.rh.i.h(8, getCaptionBytes());
            }
            size += Mp().lc();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Extra parseFrom(quanemex.rh.h input)
                throws IOException {
            return PARSER.k(input);
        }

        public static Extra parseFrom(
                quanemex.rh.h input, quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Extra parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Extra parseFrom(
                byte[] data, quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static Extra parseFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Extra parseFrom(
                InputStream input, quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Extra parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.m(input);
        }

        public static Extra parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static Extra parseFrom(quanemex.rh.g data)
                throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Extra parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        @Override
        public e0<Extra> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static Builder newBuilder(Extra prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Extra getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Extra s2() {
            return DEFAULT_INSTANCE;
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static int setBitField0(Extra message, int value) {
            message.bitField0_ = value;
            return value;
        }

        public static Object getNameObject(Extra message) {
            return message.name_;
        }

        public static Object setNameObject(Extra message, Object value) {
            message.name_ = value;
            return value;
        }

        @Override
        public boolean hasCaption() {
            return ((this.bitField0_ & 0x1) == 1);
        }

        @Override
        public String getCaption() {
            Object ref = this.name_;
            if (ref instanceof String) return ((String) ref);

            quanemex.rh.g bs = (quanemex.rh.g) ref;

            // name_ holds either a String or a quanemex.rh.g. The decoded String replaces the bytes
            // only when bs.v() is true; otherwise every call decodes again.
            String s = bs.R();
            if (bs.v()) this.name_ = s;
            return s;
        }

        @Override
        public quanemex.rh.g getCaptionBytes() {
            Object ref = this.name_;
            // A String is encoded once and the bytes are kept in name_, so dk and lc reuse them
            // instead of encoding on each call.
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                this.name_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public final void initFields() {
            this.name_ = "";
        }

        static {
            // The noInit constructor leaves name_ null, so initFields below gives the default
            // instance "" with the has-bit clear. clearName depends on that value.
            DEFAULT_INSTANCE = new Extra(true);
            // PARSER must exist before any parseFrom call; every parseFrom overload delegates to
            // it.
            PARSER = new quanemex.rh.c<Extra>() {
                @Override
                public AccountProto.Extra w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                    return new AccountProto.Extra(input, extensionRegistry);
                }
            };

            DEFAULT_INSTANCE.initFields();
        }

        @Override
        public final t0 Mp() {
            return this.unknownFields;
        }

        public final t0 unknownFields;


        public Extra(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }


        public Extra(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            // The empty-string default must be in place before reading, because a stream without
            // tag 66 leaves name_ untouched.
            initFields();
            t0.b unknownFields = t0.St();
            boolean done = false;
            try {
                while (!done) {
                    int t = input.X();
                    // Each tag packs field number and wire type as number << 3 | type, so field 8
                    // length-delimited gives 8 << 3 | 2 = 66; tag 0 ends the loop.
                    switch (t) {
                        case 0:
                            done = true;
                            continue;
                        // field 8, length-delimited
                        case 66:
                            quanemex.rh.g bs = input.v();
                            this.bitField0_ |= 0x1;
                            this.name_ = bs;
                            continue;
                    }
                    // Any other tag goes to hu with the unknown-field collector, and parsing stops
                    // once hu returns false.
                    if (!hu(input, unknownFields, extensionRegistry, t))
                        done = true;
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (IOException e) {
                // An IOException is rewrapped as quanemex.rh.t so callers handle one exception type,
                // with this message attached as with the rethrow above.
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                // Runs on success and on failure, so even a message that is thrown out with an
                // exception carries the unknown fields read so far.
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final class Builder extends quanemex.rh.q.e implements AccountProto.ExtraOrBuilder {
            public static final quanemex.rh.k.b getDescriptor() {
                return AccountProto.getKeyDescriptor();
            }

            public int bitField0_;
            public Object name_ = "";

            @Override
            public quanemex.rh.q.l Au() {
                return AccountProto.getKeyFieldAccessor()
                        .e(AccountProto.Extra.class, AccountProto.Extra.Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                AccountProto.Extra.alwaysUseFieldBuilders();
            }

            public static Builder createBuilder() {
                return create();
            }

            public static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.name_ = "";
                // The mask clears only bit 0, the name has-bit, and leaves the other bits as they
                // are.
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            @Override
            public Builder clone_2() {
                // Goes through F3 rather than w, so cloning skips the initialization check.
                return create().mergeFrom(F3());
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
            }

            @Override
            public a0.a clone_3() {
                return clone_2();
            }

            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.getKeyDescriptor();
            }

            @Override
            public AccountProto.Extra s2() {
                return AccountProto.Extra.getDefaultInstance();
            }

            @Override
            public AccountProto.Extra w() {
                AccountProto.Extra result = F3();
                // With this class's isInitialized always true, this check never throws.
                if (!result.isInitialized()) throw quanemex.rh.a.a_2.qu(result);

                return result;
            }

            @Override
            public AccountProto.Extra F3() {
                AccountProto.Extra result = new AccountProto.Extra(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Only bit 0 exists, so the builder's bits are copied one at a time; any other
                // bits set on the builder are dropped.
                if ((from_bitField0_ & 0x1) == 1) to_bitField0_ |= 0x1;

                // The name reference is copied even when unset, so the message reports "" through
                // getCaption while hasCaption is false.
                AccountProto.Extra.setNameObject(result, this.name_);
                AccountProto.Extra.setBitField0(result, to_bitField0_);
                Eu();
                return result;
            }

            @Override
            public Builder tg(z other) {
                if (other instanceof AccountProto.Extra)
                    return mergeFrom((AccountProto.Extra) other);
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(AccountProto.Extra other) {
                // Merging the default instance, matched by identity, changes nothing, so it
                // returns early.
                if (other == AccountProto.Extra.getDefaultInstance()) return this;
                // Only a set name overwrites this builder's value; an unset name in other never
                // clears an existing one.
                if (other.hasCaption()) {
                    this.bitField0_ |= 0x1;
                    this.name_ = AccountProto.Extra.getNameObject(other);
                    Fu();
                }

                // Unknown fields from other are merged in after the known field.
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
                    throws IOException {
                // If parsing fails, whatever message e.a() returns is still merged before the
                // exception is rethrown, so the builder keeps the fields read before the error.
                AccountProto.Extra parsedMessage = null;
                try {
                    parsedMessage = AccountProto.Extra.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (AccountProto.Extra) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) mergeFrom(parsedMessage);

                }
                return this;
            }

            @Override
            public boolean hasCaption() {
                return ((this.bitField0_ & 0x1) == 1);
            }

            @Override
            public String getCaption() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bs = (quanemex.rh.g) ref;
                    String s = bs.R();
                    if (bs.v()) this.name_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public quanemex.rh.g getCaptionBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    this.name_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setName(String value) {
                // Null is rejected here because name_ must always hold a String or a quanemex.rh.g.
                if (value == null) throw new NullPointerException();

                this.bitField0_ |= 0x1;
                this.name_ = value;
                Fu();
                return this;
            }

            public Builder setNameBytes(quanemex.rh.g value) {
                if (value == null) throw new NullPointerException();

                this.bitField0_ |= 0x1;
                this.name_ = value;
                Fu();
                return this;
            }

            public Builder clearName() {
                this.bitField0_ &= 0xFFFFFFFE;
                // Resets to the default instance's value, which is "".
                this.name_ = AccountProto.Extra.getDefaultInstance().getCaption();
                Fu();
                return this;
            }
        }
    }


    public interface ExtraOrBuilder extends c0 {
        boolean hasCaption();

        String getCaption();

        quanemex.rh.g getCaptionBytes();
    }


    /**
     * index is the position in the descriptor's value list, and value is the number sent on the
     * wire. For example, USER_COMMAND_GET_CONFIG has index 2 and value 32.
     */
    public enum MessageType implements f0 {
        USER_COMMAND_GET_USERINFO(0, 0),
        USER_COMMAND_CHANGE_USERINFO(1, 1),


        USER_COMMAND_GET_CONFIG(2, 32),
        USER_COMMAND_SET_CONFIG(3, 33);


        public static quanemex.rh.s.b<MessageType> internalGetValueMap() {
            return internalValueMap;
        }

        public static quanemex.rh.s.b<MessageType> internalValueMap = new quanemex.rh.s.b<MessageType>() {

            @Override
            public AccountProto.MessageType b(int number) {
                return AccountProto.MessageType.forNumber(number);
            }
        };

        @Override
        public final int C() {
            return this.value;
        }

        /**
         * Returns null for numbers with no constant, for example 2 through 31 or 34, so callers
         * must check for null.
         */
        public static MessageType forNumber(int value) {
            switch (value) {
                case 0:
                    return USER_COMMAND_GET_USERINFO;
                case 1:
                    return USER_COMMAND_CHANGE_USERINFO;
                case 32:
                    return USER_COMMAND_GET_CONFIG;
                case 33:
                    return USER_COMMAND_SET_CONFIG;
            }
            return null;
        }

        public final int index;
        public final int value;

        public static final int USER_COMMAND_GET_USERINFO_VALUE = 0;
        public static final int USER_COMMAND_CHANGE_USERINFO_VALUE = 1;
        public static final int USER_COMMAND_GET_CONFIG_VALUE = 32;


        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor().p().get(this.index);
        }


        public static final int USER_COMMAND_SET_CONFIG_VALUE = 33;

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        public static final quanemex.rh.k.e getDescriptor() {
            // This enum is entry 0 of the file descriptor's t() list.
            return (quanemex.rh.k.e) AccountProto.getFileDescriptor().t().get(0);
        }

        /**
         * Declaration order matches index 0 to 3, which valueOfDescriptor relies on when it
         * indexes this array.
         */
        public static final MessageType[] VALUES = values();

        /**
         * Returns a new array on each call, in the same order as VALUES.
         */
        public static MessageType[] copyValues() {
            return new MessageType[]{
                    USER_COMMAND_GET_USERINFO, USER_COMMAND_CHANGE_USERINFO,
                    USER_COMMAND_GET_CONFIG,
                    USER_COMMAND_SET_CONFIG
            };
        }

        MessageType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static MessageType valueOfDescriptor(quanemex.rh.k.f desc) {
            // Rejects value descriptors that belong to another enum type before desc.i() is used
            // as an index.
            if (desc.m() != getDescriptor())
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            return VALUES[desc.i()];
        }
    }

}
