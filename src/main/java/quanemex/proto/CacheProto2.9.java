package quanemex.proto;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheProto2 {
    public static final quanemex.rh.k.b idListDescriptor;
    public static final quanemex.rh.k.b rangeDescriptor;
    public static quanemex.rh.q.l idListAccessorTable;
    public static final quanemex.rh.k.b statusDescriptor;
    public static quanemex.rh.q.l rangeAccessorTable;
    public static quanemex.rh.q.l statusAccessorTable;
    public static quanemex.rh.q.l entryListAccessorTable;
    public static final quanemex.rh.k.b entryDescriptor;
    public static quanemex.rh.q.l entryAccessorTable;
    public static quanemex.rh.q.l memberAccessorTable;
    public static quanemex.rh.q.l recordAccessorTable;
    public static quanemex.rh.q.l userListAccessorTable;
    public static final quanemex.rh.k.b memberDescriptor;
    public static quanemex.rh.q.l versionAccessorTable;

    public interface ItemListOrBuilder2 extends quanemex.rh.c0 {
        ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index);

        ChatProto.UserInfo getItems(int index);

        int getItemsCount();

        List<ChatProto.UserInfo> getItemsList();

        List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList();
    }

    public interface IdListOrBuilder extends quanemex.rh.c0 {
        int getIdsCount();

        List<Integer> getIdsList();

        int getTotal();

        boolean hasVersion();

        long getVersion();

        int getIds(int index);

        boolean hasTotal();
    }

    public interface RangeOrBuilder extends quanemex.rh.c0 {
        boolean hasOffset();

        boolean hasLimit();

        int getOffset();

        int getLimit();
    }

    public interface StatusOrBuilder extends quanemex.rh.c0 {
        boolean hasStatus();

        int getStatus();
    }

    public interface EmptyOrBuilder extends quanemex.rh.c0 {}

    public interface UserEntryListOrBuilder extends quanemex.rh.c0 {
        EntryOrBuilder getEntriesOrBuilder(int index);

        int getEntriesCount();

        ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index);

        List<? extends EntryOrBuilder> getEntriesOrBuilderList();

        ChatProto.UserInfo getItems(int index);

        Entry getEntries(int index);

        boolean hasVersion();

        long getVersion();

        int getItemsCount();

        List<ChatProto.UserInfo> getItemsList();

        List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList();

        List<Entry> getEntriesList();
    }

    public interface VersionOrBuilder extends quanemex.rh.c0 {
        boolean hasVersion();

        long getVersion();
    }

    public interface UserListOrBuilder extends quanemex.rh.c0 {
        ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index);

        ChatProto.UserInfo getItems(int index);

        int getItemsCount();

        List<ChatProto.UserInfo> getItemsList();

        List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList();
    }

    public interface UserRecordListOrBuilder extends quanemex.rh.c0 {
        List<Record> getRecordsList();

        int getRecordsCount();

        Record getRecords(int index);

        ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index);

        ChatProto.UserInfo getItems(int index);

        boolean hasVersion();

        long getVersion();

        RecordOrBuilder getRecordsOrBuilder(int index);

        List<? extends RecordOrBuilder> getRecordsOrBuilderList();

        int getItemsCount();

        List<ChatProto.UserInfo> getItemsList();

        List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList();
    }

    public interface EntryOrBuilder extends quanemex.rh.c0 {
        String getName();

        boolean hasName();

        quanemex.rh.g getNameBytes();

        int getSize();

        boolean hasSize();

        int getState();

        boolean hasState();

        boolean hasType();

        int getType();

        boolean hasTime();

        long getTime();
    }

    public interface MemberOrBuilder extends quanemex.rh.c0 {
        String getName();

        quanemex.rh.g getNameBytes();

        String getRemark();

        int getPriority();

        quanemex.rh.g getRemarkBytes();

        boolean hasName();

        boolean hasRemark();

        boolean hasPriority();

        int getLevel();

        int getRole();

        int getMode();

        int getFlags();

        boolean hasType();

        int getType();

        boolean hasStatus();

        int getStatus();

        boolean hasMode();

        boolean hasLevel();

        boolean hasRole();

        boolean hasFlags();
    }

    public interface RecordOrBuilder extends quanemex.rh.c0 {
        boolean hasTitle();

        quanemex.rh.g getTitleBytes();

        boolean hasContent();

        quanemex.rh.g getContentBytes();

        String getTitle();

        boolean hasExtra();

        int getLevel();

        int getRole();

        int getFlags();

        boolean hasType();

        int getType();

        quanemex.rh.g getExtraBytes();

        boolean hasStatus();

        int getStatus();

        boolean hasRemark();

        quanemex.rh.g getRemarkBytes();

        boolean hasLevel();

        String getContent();

        String getExtra();

        boolean hasRole();

        String getRemark();

        boolean hasFlags();
    }

    /**
     * Message with a single repeated UserInfo field, number 1. It has no required fields, so
     * building or parsing never fails on a missing value.
     */
    public static final class FriendInviteRequest extends quanemex.rh.q implements ItemListOrBuilder2 {
        /**
         * Field number of items. The parser, dk and lc all hard-code the same 1, so change them
         * together.
         */
        public static final int ITEM_KIND = 1;
        private static final long serialVersionUID = 0L;
        public static quanemex.rh.e0<FriendInviteRequest> PARSER = new quanemex.rh.c<FriendInviteRequest>() {
            @Override
            public FriendInviteRequest w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new FriendInviteRequest(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance. mergeFrom skips it by identity, so merging the default costs
         * nothing.
         */
        public static final FriendInviteRequest DEFAULT_INSTANCE = new FriendInviteRequest(true);
        public byte memoizedIsInitialized;
        public int memoizedSerializedSize;
        public List<ChatProto.UserInfo> items;
        public final quanemex.rh.t0 unknownFields;

        static {
            // Runs after the static fields above are set. Without it the default instance's items
            // would stay null and getItemsCount would throw.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bit 1 of bitField0 is set only while items is an ArrayList owned by this builder. While
         * it is clear, items may be shared with a built message or another message, and must be
         * copied before any write.
         */
        public static final class ItemListBuilder extends quanemex.rh.q.e implements ItemListOrBuilder2 {
            public int bitField0;
            /**
             * Once created, this replaces items (items becomes null). Every accessor below checks
             * it first, and nothing may read items directly after that.
             */
            public quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> itemsBuilder;
            public List<ChatProto.UserInfo> items = Collections.emptyList();

            public static ItemListBuilder create() {
                return create2();
            }

            public static ItemListBuilder create2() {
                return new ItemListBuilder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.getFriendInviteRequestDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getFriendInviteRequestAccessorTable().e(FriendInviteRequest.class, ItemListBuilder.class);
            }

            public ItemListBuilder() {
                maybeForceBuilderInitialization();
            }

            public ItemListBuilder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the shared flag is on, the field builder is created at once. The plain-list
             * paths below are then never taken.
             */
            public final void maybeForceBuilderInitialization() {
                if (FriendInviteRequest.alwaysUseFieldBuilders()) {
                    getItemsFieldBuilder();
                }
            }

            @Override
            public ItemListBuilder clear() {
                super.clear();
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    this.items = Collections.emptyList();
                    // -2 is ~1, so this clears only the owned-list bit. Fresh emptyList is shared
                    // and must not be written in place.
                    this.bitField0 &= -2;
                } else {
                    h0Var.h();
                }
                return this;
            }

            @Override
            public ItemListBuilder clone_2() {
                // F3 freezes this builder's list, so the clone and this builder then share it.
                // Each copies it on its next write.
                return create2().mergeFrom(F3());
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
            }

            @Override
            public quanemex.rh.a0.a clone_3() {
                return clone_2();
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getFriendInviteRequestDescriptor();
            }

            @Override
            public FriendInviteRequest s2() {
                return FriendInviteRequest.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * isInitialized is always true for this type, so the throw is never reached here. It
             * stays for the shared build contract.
             */
            @Override
            public FriendInviteRequest w() {
                FriendInviteRequest result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public FriendInviteRequest F3() {
                FriendInviteRequest result = new FriendInviteRequest(this);
                int from_bitField0_ = this.bitField0;
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    // The list is owned and still mutable. Freeze it and drop ownership so a later
                    // addItems copies first instead of changing the message just built.
                    if ((from_bitField0_ & 1) == 1) {
                        this.items = DesugarCollections.unmodifiableList(this.items);
                        this.bitField0 &= -2;
                    }
                    FriendInviteRequest.setItems(result, this.items);
                } else {
                    FriendInviteRequest.setItems(result, h0Var.g());
                }
                Eu();
                return result;
            }

            public ItemListBuilder mergeFrom(FriendInviteRequest other) {
                // Identity check against the default instance. Merging it is a no-op, apart from
                // skipping its unknown fields, which are empty.
                if (other == FriendInviteRequest.getDefaultInstance()) {
                    return this;
                }
                if (this.itemsBuilder == null) {
                    if (!FriendInviteRequest.getItems2(other).isEmpty()) {
                        // Adopt the other message's list without copying when ours is empty.
                        // Ownership is cleared so the next write copies it.
                        if (this.items.isEmpty()) {
                            this.items = FriendInviteRequest.getItems2(other);
                            this.bitField0 &= -2;
                        } else {
                            ensureItemsIsMutable();
                            this.items.addAll(FriendInviteRequest.getItems2(other));
                        }
                        Fu();
                    }
                } else if (!FriendInviteRequest.getItems2(other).isEmpty()) {
                    // When u() reports true, the field builder is discarded and the other list is
                    // taken over directly, as on the plain-list path. A new field builder is
                    // created only if the shared flag asks for it.
                    if (this.itemsBuilder.u()) {
                        this.itemsBuilder.i();
                        this.itemsBuilder = null;
                        this.items = FriendInviteRequest.getItems2(other);
                        this.bitField0 &= -2;
                        this.itemsBuilder = FriendInviteRequest.alwaysUseFieldBuilders2() ? getItemsFieldBuilder() : null;
                    } else {
                        this.itemsBuilder.b(FriendInviteRequest.getItems2(other));
                    }
                }
                // Unknown fields from the other message are merged whether or not it had any
                // items.
                Jr(other.Mp());
                return this;
            }

            @Override
            public ItemListBuilder tg(quanemex.rh.z other) {
                if (other instanceof FriendInviteRequest) {
                    return mergeFrom((FriendInviteRequest) other);
                }
                super.tg(other);
                return this;
            }

            @Override
            public ItemListBuilder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                // If parsing fails, whatever e.a() yields is still merged in the finally block
                // before the exception propagates. A null result merges nothing.
                FriendInviteRequest parsedMessage = null;
                try {
                    parsedMessage = FriendInviteRequest.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (FriendInviteRequest) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write. The first write after sharing or freezing copies the list, for
             * example an adopted 3-element list becomes a new 3-element ArrayList, and later
             * writes reuse that copy.
             */
            public final void ensureItemsIsMutable() {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1;
                }
            }

            @Override
            public List<ChatProto.UserInfo> getItemsList() {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    // Wrapped so callers cannot change the builder's list behind the ownership
                    // bit.
                    return DesugarCollections.unmodifiableList(this.items);
                }
                return h0Var.q();
            }

            @Override
            public int getItemsCount() {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    return this.items.size();
                }
                return h0Var.n();
            }

            @Override
            public ChatProto.UserInfo getItems(int index) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    return this.items.get(index);
                }
                return h0Var.o(index);
            }

            public ItemListBuilder setItems(int index, ChatProto.UserInfo value) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    // Throws on a null value before the list is copied or changed, so a rejected
                    // add leaves the builder as it was.
                    value.getClass();
                    ensureItemsIsMutable();
                    this.items.set(index, value);
                    Fu();
                } else {
                    h0Var.x(index, value);
                }
                return this;
            }

            public ItemListBuilder setItems(int index, ChatProto.UserInfo.Builder builderForValue) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    ensureItemsIsMutable();
                    this.items.set(index, builderForValue.w());
                    Fu();
                } else {
                    h0Var.x(index, builderForValue.w());
                }
                return this;
            }

            public ItemListBuilder addItems(ChatProto.UserInfo value) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    value.getClass();
                    ensureItemsIsMutable();
                    this.items.add(value);
                    Fu();
                } else {
                    h0Var.f(value);
                }
                return this;
            }

            public ItemListBuilder addItems(int index, ChatProto.UserInfo value) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    value.getClass();
                    ensureItemsIsMutable();
                    this.items.add(index, value);
                    Fu();
                } else {
                    h0Var.e(index, value);
                }
                return this;
            }

            public ItemListBuilder addItems(ChatProto.UserInfo.Builder builderForValue) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    ensureItemsIsMutable();
                    this.items.add(builderForValue.w());
                    Fu();
                } else {
                    h0Var.f(builderForValue.w());
                }
                return this;
            }

            public ItemListBuilder addItems(int index, ChatProto.UserInfo.Builder builderForValue) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    ensureItemsIsMutable();
                    this.items.add(index, builderForValue.w());
                    Fu();
                } else {
                    h0Var.e(index, builderForValue.w());
                }
                return this;
            }

            public ItemListBuilder addAllItems(Iterable<? extends ChatProto.UserInfo> values) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    ensureItemsIsMutable();
                    // The list is made owned first, so adding values never writes into a shared or
                    // frozen list.
                    quanemex.rh.b.a.O5(values, this.items);
                    Fu();
                } else {
                    h0Var.b(values);
                }
                return this;
            }

            /**
             * Drops the list rather than emptying it, since the old list may belong to a built
             * message.
             */
            public ItemListBuilder clearItems() {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    this.items = Collections.emptyList();
                    this.bitField0 &= -2;
                    Fu();
                } else {
                    h0Var.h();
                }
                return this;
            }

            public ItemListBuilder removeItems(int index) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    ensureItemsIsMutable();
                    this.items.remove(index);
                    Fu();
                } else {
                    h0Var.w(index);
                }
                return this;
            }

            /**
             * Switches this builder to field-builder mode for good. The plain list is handed over
             * and set to null.
             */
            public ChatProto.UserInfo.Builder getItemsBuilder(int index) {
                return (ChatProto.UserInfo.Builder) getItemsFieldBuilder().c(index, ChatProto.UserInfo.getDefaultInstance());
            }

            @Override
            public ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    return this.items.get(index);
                }
                return h0Var.r(index);
            }

            @Override
            public List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList() {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var != null) {
                    return h0Var.s();
                }
                return DesugarCollections.unmodifiableList(this.items);
            }

            public ChatProto.UserInfo.Builder addItemsBuilder() {
                return (ChatProto.UserInfo.Builder) getItemsFieldBuilder().d(ChatProto.UserInfo.getDefaultInstance());
            }

            public ChatProto.UserInfo.Builder addItemsBuilder(int index) {
                return (ChatProto.UserInfo.Builder) getItemsFieldBuilder().l(index);
            }

            public List<ChatProto.UserInfo.Builder> getItemsBuilderList() {
                return getItemsFieldBuilder().m();
            }

            public final quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> getItemsFieldBuilder() {
                if (this.itemsBuilder == null) {
                    // The flag passed on tells the field builder whether the list is already
                    // owned. A shared list is then copied there on write rather than changed in
                    // place.
                    this.itemsBuilder = new quanemex.rh.h0<>(this.items, (this.bitField0 & 1) == 1, zu(), Bu());
                    this.items = null;
                }
                return this.itemsBuilder;
            }
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        @Override
        public quanemex.rh.e0<FriendInviteRequest> u5() {
            return PARSER;
        }

        /**
         * Gives direct access to the field, used by the builder when merging and building. It
         * bypasses every check.
         */
        public static List getItems2(FriendInviteRequest instance) {
            return instance.items;
        }

        /**
         * Replacing items after lc has run leaves memoizedSerializedSize stale, because the size
         * is never recomputed once cached.
         */
        public static List setItems(FriendInviteRequest instance, List arg1) {
            instance.items = arg1;
            return arg1;
        }

        public FriendInviteRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.Mp();
        }

        /**
         * Used only for the default instance. items stays null until the static block calls
         * initFields.
         */
        public FriendInviteRequest(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static FriendInviteRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public FriendInviteRequest s2() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parsing constructor. items starts as the shared empty list and is replaced only when the
         * first item arrives, so a message with no items allocates nothing.
         */
        public FriendInviteRequest(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            boolean done = false;
            try {
                while (!done) {
                    // Tag 0 marks the end of input.
                    int tag = input.X();
                    if (tag != 0) {
                        // 10 is field 1 with wire type 2, that is (1 << 3) | 2, a length-delimited
                        // nested message.
                        if (tag == 10) {
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.items = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.items.add(input.F(ChatProto.UserInfo.PARSER, extensionRegistry));
                        } else if (!hu(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (quanemex.rh.t e) {
                // The partly read message is attached to the exception so callers can still reach
                // what was parsed.
                throw e.j(this);
            } catch (IOException e2) {
                throw new quanemex.rh.t(e2.getMessage()).j(this);
            } finally {
                // Runs on failure too, so even a partial message holds an unmodifiable list and
                // its collected unknown fields.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.items = DesugarCollections.unmodifiableList(this.items);
                }
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet computed, 1 means true, 0 means false. With no required fields the
            // result is always 1 once computed.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // Called for its side effect. It fills memoizedSerializedSize before anything is
            // written.
            lc();
            for (int i = 0; i < this.items.size(); i++) {
                output.M0(1, this.items.get(i));
            }
            Mp().dk(output);
        }

        @Override
        public int lc() {
            int size = this.memoizedSerializedSize;
            // -1 means not computed. A message with no items and no unknown fields caches 0.
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.items.size(); i++) {
                // Adds the size of each item written under field 1, including its tag and length
                // prefix.
                size2 += quanemex.rh.i.D(1, this.items.get(i));
            }
            int size3 = Mp().lc() + size2;
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FriendInviteRequest parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static FriendInviteRequest parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static FriendInviteRequest parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static FriendInviteRequest parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static FriendInviteRequest parseFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static FriendInviteRequest parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static FriendInviteRequest parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static FriendInviteRequest parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static FriendInviteRequest parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static FriendInviteRequest parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static ItemListBuilder newBuilder() {
            return ItemListBuilder.create();
        }

        @Override
        public ItemListBuilder X3() {
            return newBuilder();
        }

        public static ItemListBuilder newBuilder(FriendInviteRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemListBuilder W2() {
            return newBuilder(this);
        }

        @Override
        public ItemListBuilder cu(quanemex.rh.q.f parent) {
            return new ItemListBuilder(parent);
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getFriendInviteRequestAccessorTable().e(FriendInviteRequest.class, ItemListBuilder.class);
        }

        /**
         * Both methods return the same flag. Builder creation and mergeFrom must agree on it.
         */
        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static boolean alwaysUseFieldBuilders2() {
            return quanemex.rh.q.c_3;
        }

        @Override
        public List<ChatProto.UserInfo> getItemsList() {
            // Returns the stored list as is. It is unmodifiable when it came from parsing or from
            // F3 with an owned list, and otherwise it is the shared empty list or a list adopted
            // from another message.
            return this.items;
        }

        @Override
        public List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList() {
            return this.items;
        }

        @Override
        public int getItemsCount() {
            return this.items.size();
        }

        @Override
        public ChatProto.UserInfo getItems(int index) {
            return this.items.get(index);
        }

        @Override
        public ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index) {
            return this.items.get(index);
        }

        public final void initFields() {
            this.items = Collections.emptyList();
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getFriendInviteRequestDescriptor();
        }
    }
}
