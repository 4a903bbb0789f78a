package quanemex.proto;

import java.io.InputStream;
import java.util.List;

public final class CacheProto2 {
    public static final quanemex.rh.k.b itemsDescriptor;
    public static final quanemex.rh.k.b entriesDescriptor;
    public static quanemex.rh.q.l itemsFieldAccessorTable;
    public static quanemex.rh.q.l entriesFieldAccessorTable;
    public static final quanemex.rh.k.b recordDescriptor;
    public static final quanemex.rh.k.b groupDescriptor;
    public static final quanemex.rh.k.b markerDescriptor;
    public static quanemex.rh.q.l groupFieldAccessorTable;

    public interface IntListOrBuilder2 extends
            quanemex.rh.c0 {
        int getItemsCount();

        List<Integer> getItemsList();

        int getLimit();

        boolean hasMore();

        long getTimestamp();

        int getItem(int index);

        boolean hasLimit();
    }

    public interface ItemListOrBuilder2 extends
            quanemex.rh.c0 {
        ChatProto.UserInfoOrBuilder getEntryItem(
                int index);

        ChatProto.UserInfo getEntryAt(int index);

        int count();

        List<ChatProto.UserInfo> getEntries();

        List<? extends ChatProto.UserInfoOrBuilder>
        getEntryItemList();
    }

    public interface IndexOrBuilder extends quanemex.rh.c0 {
        boolean hasIndex();

        int getIndex();
    }

    public interface FlagOrBuilder extends quanemex.rh.c0 {
        FriendDeletionOrBuilder getGroupOrBuilder(int index);

        int getGroupCount();

        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        List<? extends FriendDeletionOrBuilder> getGroupOrBuilderList();

        ChatProto.UserInfo getEntryAt(int index);

        FriendDeletion getEntry2(int index);

        boolean hasMore();

        long getTimestamp();

        int count();

        List<ChatProto.UserInfo> getEntries();

        List<? extends ChatProto.UserInfoOrBuilder>
        getEntryItemList();

        List<FriendDeletion> getGroupList();
    }

    public interface RecordOrBuilder extends
            quanemex.rh.c0 {
        List<Entry2> getBlockList();

        int getGroupCount();

        Entry2 getGroupAt(int index);

        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        ChatProto.UserInfo getEntryAt(int index);

        boolean hasMore();

        long getTimestamp();

        Entry2OrBuilder getBlockOrBuilder(int index);

        List<? extends Entry2OrBuilder> getBlockOrBuilderList();

        int count();

        List<ChatProto.UserInfo> getEntries();

        List<? extends ChatProto.UserInfoOrBuilder>
        getEntryItemList();
    }

    public interface GroupOrBuilder extends
            quanemex.rh.c0 {
        String getName();

        quanemex.rh.g getNameBytes();

        String getLabel();

        int getSize();

        quanemex.rh.g getLabelBytes();

        boolean hasSize();

        boolean hasLimit();

        boolean hasLabel();

        int getLimit();

        int getDepth();

        int getCount();

        int getType();

        boolean hasCode();

        int getCode();

        boolean hasIndex();

        int getIndex();

        boolean hasDepth();

        boolean hasExtra();

        boolean hasCount();

        boolean hasType();
    }

    public static final class FriendBlackList extends
            quanemex.rh.q implements
            MarkerOrBuilder {
        /**
         * Builder constructor: takes the builder's unknown-field set as this message's only
         * content, because the class declares no fields of its own.
         */
        public FriendBlackList(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        /**
         * Used only for the shared default instance. The flag's value is ignored, and the unknown
         * fields come from quanemex.rh.t0.O5() rather than from a builder.
         */
        public FriendBlackList(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static final FriendBlackList
                defaultInstance = new FriendBlackList(true);

        static {
            defaultInstance.initFields();
        }

        public static FriendBlackList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FriendBlackList s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public FriendBlackList(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            // Parsing constructor: it reads tags until a tag of 0 appears or hu returns false.
            initFields();
            quanemex.rh.t0.b unknownFieldsCopy =
                    quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    if (tag == 0 || !hu(input, unknownFieldsCopy,
                            extensionRegistry, tag)) {
                        done = true;
                    }
                }
            }
            catch (quanemex.rh.t e) {
                throw e.j(this);
            }
            catch (java.io.IOException e) {
                throw new quanemex.rh.t(
                        e.getMessage()).j(this);
            }
            finally {
                this.unknownFields =
                        unknownFieldsCopy.w();
                bu();
            }
        }

        public static final
        quanemex.rh.k.b
        descriptor() {
            return CacheProto2.flagDescriptor();
        }

        @Override
        public quanemex.rh.q.l
        Zt() {
            return CacheProto2.fieldAccessorTable()
                    .e(
                            FriendBlackList.class,
                            Builder.class);
        }

        public static quanemex.rh.e0<FriendBlackList> parser =
                new quanemex.rh.c<FriendBlackList>() {
                    @Override
                    public FriendBlackList w(
                            quanemex.rh.h input,
                            quanemex.rh.o extensionRegistry)
                            throws quanemex.rh.t {
                        return new FriendBlackList(input,
                                extensionRegistry);
                    }
                };

        @Override
        public quanemex.rh.e0<FriendBlackList> u5() {
            return parser;
        }

        /**
         * -1 means not yet computed and 1 means initialised. Nothing in this class ever stores 0,
         * so this method returns true on every call.
         */
        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void dk(quanemex.rh.i output)
                throws java.io.IOException {
            lc();
            Mp().dk(output);
        }

        /**
         * -1 means not yet computed. Caching is sound because unknownFields is final and is set
         * once in the constructor.
         */
        public int memoizedSize = -1;

        @Override
        public int lc() {
            // With no declared fields, the size is exactly the size of the unknown fields. For
            // example, 7 bytes of unknown fields give a size of 7.
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            size +=
                    Mp()
                            .lc();
            memoizedSize = size;
            return size;
        }

        private static final long serialVersionUID =
                0L;

        @Override
        public Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static FriendBlackList parseFrom(
                quanemex.rh.g data)
                throws quanemex.rh.t {
            return parser.s(data);
        }

        public static FriendBlackList parseFrom(
                quanemex.rh.g data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return parser.b(data, extensionRegistry);
        }

        public static FriendBlackList parseFrom(
                byte[] data)
                throws quanemex.rh.t {
            return parser.a(data);
        }

        public static FriendBlackList parseFrom(
                byte[] data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return parser.j(data, extensionRegistry);
        }

        public static FriendBlackList parseFrom(
                InputStream input)
                throws java.io.IOException {
            return parser.c(input);
        }

        public static FriendBlackList parseFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws java.io.IOException {
            return parser.u(
                    input,
                    extensionRegistry);
        }

        public static FriendBlackList parseDelimitedFrom(
                InputStream input)
                throws java.io.IOException {
            return parser.m(input);
        }

        public static FriendBlackList parseDelimitedFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws java.io.IOException {
            return parser.f(input, extensionRegistry);
        }

        public static FriendBlackList parseFrom(
                quanemex.rh.h input)
                throws java.io.IOException {
            return parser.k(input);
        }

        public static FriendBlackList parseFrom(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws java.io.IOException {
            return parser.g(input,
                    extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        public static Builder newBuilder(
                FriendBlackList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        /**
         * This is empty because the message has no fields to set to default values. It is still
         * called on the default instance and at the start of parsing.
         */
        public final void initFields() {
        }

        public static final class Builder extends
                quanemex.rh.q.e<Builder> implements
                MarkerOrBuilder {
            public static final
            quanemex.rh.k.b
            descriptor() {
                return CacheProto2.flagDescriptor();
            }

            @Override
            public quanemex.rh.q.l
            Au() {
                return CacheProto2
                        .fieldAccessorTable().e(
                                FriendBlackList.class,
                                Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(
                    quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Nothing is built ahead of time whatever quanemex.rh.q.c_3 holds, because there are no
             * nested message fields.
             */
            public final void maybeForceBuilderInitialization() {
                if (quanemex.rh.q.c_3) {
                }
            }

            public static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(
                        F3());
            }

            @Override
            public quanemex.rh.k.b
            p0() {
                return CacheProto2.flagDescriptor();
            }

            @Override
            public FriendBlackList
            s2() {
                return FriendBlackList
                        .getDefaultInstance();
            }

            @Override
            public FriendBlackList w() {
                FriendBlackList result =
                        F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public FriendBlackList
            F3() {
                FriendBlackList result = new FriendBlackList(this);
                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof FriendBlackList) {
                    return mergeFrom(
                            (FriendBlackList) other);
                } else {
                    super.tg(other);
                    return this;
                }
            }

            public Builder mergeFrom(FriendBlackList other) {
                // The shared default instance is detected by identity and skipped, so merging it
                // leaves the builder unchanged.
                if (other ==
                        FriendBlackList.getDefaultInstance()) {
                    return this;
                }
                // Unknown fields are the only state, so merging means merging them.
                this.Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(
                    quanemex.rh.h
                            input,
                    quanemex.rh.o extensionRegistry)
                    throws java.io.IOException {
                FriendBlackList parsedMessage =
                        null;
                try {
                    parsedMessage =
                            FriendBlackList.parser.w(
                                    input, extensionRegistry);
                }
                catch (quanemex.rh.t e) {
                    parsedMessage = (FriendBlackList) e.a();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    /**
     * This declares no accessors, so FriendBlackList exposes no typed getters beyond quanemex.rh.c0.
     */
    public interface MarkerOrBuilder extends quanemex.rh.c0 {
    }
}
