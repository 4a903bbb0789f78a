package quanemex.proto;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheProto2 {
    public static final quanemex.rh.k.b itemDescriptor;
    public static quanemex.rh.q.l entryAccessorTable;
    public static quanemex.rh.q.l PAGE_LIST;
    public static quanemex.rh.q.l LIST_A;
    public static quanemex.rh.q.l RECORD_B;
    public static quanemex.rh.q.l blockAccessorTable;
    public static final quanemex.rh.k.b blockDescriptor;
    public static quanemex.rh.q.l VALUE_B;
    public static quanemex.rh.q.l DESCRIPTOR_B;
    public static quanemex.rh.q.l FIELDS_B;
    public static final quanemex.rh.k.b entryDescriptor;
    public static quanemex.rh.q.l friendListUpdateFields;

    public interface IntListOrBuilder2 extends quanemex.rh.c0 {
        int getItemsCount();

        List<Integer> getItemsList();

        int getFlag();

        boolean hasMore();

        long getTimestamp();

        int getItem(int index);

        boolean hasFlag();
    }

    public interface UserInfoListOrBuilder extends quanemex.rh.c0 {
        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        ChatProto.UserInfo getEntryAt(int index);

        int count();

        List<ChatProto.UserInfo> getEntries();

        List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();
    }

    public interface FlagsOrBuilder2 extends quanemex.rh.c0 {
        boolean hasLevel();

        boolean hasLevel2();

        int getLevel();

        int getLevel2();
    }

    public interface CodeOrBuilder extends quanemex.rh.c0 {
        boolean hasCode();

        int getCode();
    }

    public interface MarkerOrBuilder extends quanemex.rh.c0 {}

    public interface RecordOrBuilder extends quanemex.rh.c0 {
        AccessorEnabled getRecord(int index);

        int getRecordCount();

        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        List<? extends AccessorEnabled> getRecordList();

        ChatProto.UserInfo getEntryAt(int index);

        FriendDeletion getEntry2(int index);

        boolean hasMore();

        long getTimestamp();

        int count();

        List<ChatProto.UserInfo> getEntries();

        List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();

        List<FriendDeletion> getGroupList();
    }

    public interface TimestampOrBuilder extends quanemex.rh.c0 {
        boolean hasMore();

        long getTimestamp();
    }

    public interface UserInfoGroupOrBuilder extends quanemex.rh.c0 {
        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        ChatProto.UserInfo getEntryAt(int index);

        int count();

        List<ChatProto.UserInfo> getEntries();

        List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();
    }

    public interface AccessorEnabled extends quanemex.rh.c0 {
        String getName();

        boolean hasName();

        quanemex.rh.g getNameBytes();

        int getFlags();

        boolean hasFlags();

        int getMode();

        boolean hasMode();

        boolean hasCount();

        int getCount();

        boolean hasMin();

        long getMin();
    }

    public interface TextOrBuilder extends quanemex.rh.c0 {
        String getName();

        quanemex.rh.g getNameBytes();

        String getLabel();

        int getIndex();

        quanemex.rh.g getLabelBytes();

        boolean hasLabel();

        boolean hasIndex();

        boolean hasName();

        int getSize();

        int getLimit();

        int getVersion();

        int getDepth();

        boolean hasCount();

        int getCount();

        boolean hasCode();

        int getCode();

        boolean hasVersion();

        boolean hasSize();

        boolean hasLimit();

        boolean hasDepth();
    }

    public interface AccessorRecord extends quanemex.rh.c0 {
        boolean hasName();

        quanemex.rh.g getNameBytes();

        boolean hasPayloadText();

        quanemex.rh.g getPayloadBytes();

        String getName();

        boolean hasMemo();

        int getSize();

        int getLimit();

        int getDepth();

        boolean hasCount();

        int getCount();

        quanemex.rh.g getMemoBytes();

        boolean hasCode();

        int getCode();

        boolean hasAlias();

        quanemex.rh.g getAliasBytes();

        boolean hasSize();

        String getPayloadText();

        String getMemo();

        boolean hasLimit();

        String getAlias();

        boolean hasDepth();
    }

    public static final class ObjectList extends quanemex.rh.q implements GroupOrBuilder {
        public static final int ITEMS_FIELD_NUMBER = 2;
        public static quanemex.rh.e0<ObjectList> PARSER = new quanemex.rh.c<ObjectList>() {
            @Override
            public ObjectList w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new ObjectList(input, extensionRegistry);
            }
        };
        /**
         * Shared empty message. mergeFrom compares against it by identity.
         */
        public static final ObjectList DEFAULT_INSTANCE = new ObjectList(true);
        public int memoizedSize = -1;
        public List<ChatProto.UserInfo> links;
        public List<Entry2> items;
        public int bitField;
        public long longValue;
        public final quanemex.rh.t0 unknownFields;

        public static final class Builder extends quanemex.rh.q.e implements GroupOrBuilder {
            /**
             * Bit 1 means the timestamp is set, bit 2 means items is owned, and bit 4 means
             * management is owned.
             */
            public int bitField;
            public long longValue;
            public quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> messageBuilders;
            public quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> managerBuilder;
            /**
             * Starts on the shared EMPTY_LIST with bit 2 clear, so the first add copies it into an
             * owned ArrayList.
             */
            public List<Entry2> items = Collections.EMPTY_LIST;
            /**
             * Starts on the shared EMPTY_LIST with bit 4 clear, so the first add copies it.
             */
            public List<ChatProto.UserInfo> management = Collections.EMPTY_LIST;

            public static Builder create() {
                return new Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.DESCRIPTOR_PAGE_BATCH();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.FIELDS_B().e(ObjectList.class, Builder.class);
            }

            /**
             * Calling this switches management to managerBuilder for good.
             */
            public List<ChatProto.UserInfo.Builder> nodeBuilderList() {
                return nodeBuilderField().m();
            }

            /**
             * Same one-way switch as messageBuilderField, for management into managerBuilder, with
             * bit 4 as the ownership flag.
             */
            public final quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> nodeBuilderField() {
                if (managerBuilder == null) {
                    managerBuilder = new quanemex.rh.h0<>(management, (bitField & 4) == 4, zu(), Bu());
                    management = null;
                }
                return managerBuilder;
            }

            /**
             * When ObjectList.alwaysUseFieldBuilders() holds, both switches happen in the
             * constructor. items and management are then null for the builder's whole life.
             */
            public final void maybeForceBuilders() {
                if (ObjectList.alwaysUseFieldBuilders()) {
                    messageBuilderField();
                    nodeBuilderField();
                }
            }

            public Builder addNodeBuilderAt(int index, ChatProto.UserInfo.Builder builderForValue) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    ensureNodesMutable();
                    management.add(index, builderForValue.w());
                    Fu();
                    return this;
                }
                fieldBuilder.e(index, builderForValue.w());
                return this;
            }

            /**
             * The null check exists only on the list path; in builder mode null handling is left
             * to managerBuilder. index follows List.add rules, from 0 to size inclusive, otherwise
             * IndexOutOfBoundsException.
             */
            public Builder addNodeAt(int index, ChatProto.UserInfo value) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureNodesMutable();
                    management.add(index, value);
                    Fu();
                    return this;
                }
                fieldBuilder.e(index, value);
                return this;
            }

            public Builder addMessageBuilderAt(int index, Entry2.Builder builderForValue) {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    ensureMessagesMutable();
                    items.add(index, builderForValue.w());
                    Fu();
                    return this;
                }
                fieldBuilder.e(index, builderForValue.w());
                return this;
            }

            /**
             * Null check and index rules are the same as in addNodeAt. Here they apply to items
             * and messageBuilders.
             */
            public Builder addMessageAt(int index, Entry2 value) {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMessagesMutable();
                    items.add(index, value);
                    Fu();
                    return this;
                }
                fieldBuilder.e(index, value);
                return this;
            }

            /**
             * Sets bit 1 as well as the value, so a value of 0 is still reported by hasMore().
             */
            public Builder setLongValue(long value) {
                bitField |= 1;
                longValue = value;
                Fu();
                return this;
            }

            /**
             * In list mode the list is made owned before the values are appended, so a list shared
             * with a built message is never modified.
             */
            public Builder addAllMessages(Iterable<? extends Entry2> values) {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    ensureMessagesMutable();
                    quanemex.rh.b.a.O5(values, items);
                    Fu();
                    return this;
                }
                fieldBuilder.b(values);
                return this;
            }

            /**
             * In list mode this returns a read-only view of items, so callers cannot bypass the
             * ownership bit.
             */
            @Override
            public List<Entry2> getBlockList() {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    return DesugarCollections.unmodifiableList(items);
                }
                return fieldBuilder.q();
            }

            public Builder addNodeBuilder(ChatProto.UserInfo.Builder builderForValue) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    ensureNodesMutable();
                    management.add(builderForValue.w());
                    Fu();
                    return this;
                }
                fieldBuilder.f(builderForValue.w());
                return this;
            }

            public Builder addNode(ChatProto.UserInfo value) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureNodesMutable();
                    management.add(value);
                    Fu();
                    return this;
                }
                fieldBuilder.f(value);
                return this;
            }

            public Builder addMessageBuilder(Entry2.Builder builderForValue) {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    ensureMessagesMutable();
                    items.add(builderForValue.w());
                    Fu();
                    return this;
                }
                fieldBuilder.f(builderForValue.w());
                return this;
            }

            public Builder addMessage(Entry2 value) {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMessagesMutable();
                    items.add(value);
                    Fu();
                    return this;
                }
                fieldBuilder.f(value);
                return this;
            }

            public Builder setNodeBuilderAt(int index, ChatProto.UserInfo.Builder builderForValue) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    ensureNodesMutable();
                    management.set(index, builderForValue.w());
                    Fu();
                    return this;
                }
                fieldBuilder.x(index, builderForValue.w());
                return this;
            }

            /**
             * The count comes from whichever of items or messageBuilders is active; the two are
             * never used at the same time.
             */
            @Override
            public int getGroupCount() {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    return items.size();
                }
                return fieldBuilder.n();
            }

            /**
             * Replaces an existing element, so index must be below the current size. A null value
             * is rejected in list mode.
             */
            public Builder setNodeAt(int index, ChatProto.UserInfo value) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureNodesMutable();
                    management.set(index, value);
                    Fu();
                    return this;
                }
                fieldBuilder.x(index, value);
                return this;
            }

            public Builder setMessageBuilderAt(int index, Entry2.Builder builderForValue) {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    ensureMessagesMutable();
                    items.set(index, builderForValue.w());
                    Fu();
                    return this;
                }
                fieldBuilder.x(index, builderForValue.w());
                return this;
            }

            @Override
            public Entry2 getGroupAt(int index) {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    return items.get(index);
                }
                return fieldBuilder.o(index);
            }

            /**
             * Replaces an existing element, so index must be below the current size. A null value
             * is rejected in list mode.
             */
            public Builder setMessageAt(int index, Entry2 value) {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMessagesMutable();
                    items.set(index, value);
                    Fu();
                    return this;
                }
                fieldBuilder.x(index, value);
                return this;
            }

            /**
             * Same ownership rule as addAllMessages, for management.
             */
            public Builder addAllNodes(Iterable<? extends ChatProto.UserInfo> values) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    ensureNodesMutable();
                    quanemex.rh.b.a.O5(values, management);
                    Fu();
                    return this;
                }
                fieldBuilder.b(values);
                return this;
            }

            @Override
            public ChatProto.UserInfoOrBuilder getEntryItem(int index) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    return management.get(index);
                }
                return fieldBuilder.r(index);
            }

            /**
             * Resets the timestamp and both lists. In list mode the ownership bits are cleared
             * together with the list, because EMPTY_LIST must never be written to. In builder mode
             * the bits stay as they are and the contents are cleared through messageBuilders or
             * managerBuilder.
             */
            @Override
            public Builder clear() {
                super.clear();
                longValue = 0L;
                int bits = bitField;
                bitField = bits & ~1;
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    items = Collections.EMPTY_LIST;
                    // ~3 clears bit 1 as well as bit 2, so the timestamp-present flag is reset on
                    // this path too.
                    bitField = bits & ~3;
                } else {
                    fieldBuilder.h();
                }
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> nodeBuilder = managerBuilder;
                if (nodeBuilder == null) {
                    management = Collections.EMPTY_LIST;
                    bitField &= ~4;
                    return this;
                }
                nodeBuilder.h();
                return this;
            }

            /**
             * Goes through F3(), so the clone starts out sharing this builder's lists with no
             * ownership bits set. The first edit on either side copies before it writes.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(F3());
            }

            @Override
            public ChatProto.UserInfo getEntryAt(int index) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    return management.get(index);
                }
                return fieldBuilder.o(index);
            }

            /**
             * Any call that hands out a nested builder first switches items to messageBuilders for
             * good.
             */
            public Entry2.Builder getMessageBuilderAt(int index) {
                return messageBuilderField().c(index, Entry2.create2());
            }

            public Entry2.Builder addMessageBuilder2() {
                return messageBuilderField().d(Entry2.create2());
            }

            /**
             * Switches management to managerBuilder for good before returning the nested builder.
             */
            public ChatProto.UserInfo.Builder addNodeBuilder2At(int index) {
                return nodeBuilderField().c(index, ChatProto.UserInfo.getDefaultInstance());
            }

            public ChatProto.UserInfo.Builder addNodeBuilder2() {
                return nodeBuilderField().d(ChatProto.UserInfo.getDefaultInstance());
            }

            public Entry2.Builder getMessageBuilder(int index) {
                return messageBuilderField().l(index);
            }

            /**
             * Bit 1 records whether a timestamp was set, so hasMore() is the presence check for
             * getTimestamp(). It is false even after setLongValue(0) is followed by clearLong().
             */
            @Override
            public boolean hasMore() {
                return (bitField & 1) == 1;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(ObjectList other) {
                // Merging the shared default instance is a no-op, which skips all the list work.
                if (other == ObjectList.getDefaultInstance()) {
                    return this;
                }
                // The timestamp is copied only when other has it set (bit 1), so an unset
                // timestamp in other never clears this one.
                if (other.hasMore()) {
                    setLongValue(other.getTimestamp());
                }
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                quanemex.rh.h0 noBuilder = null;
                if (fieldBuilder == null) {
                    // In list mode an empty target adopts other's list without copying. Clearing
                    // bit 2 marks it as not owned, so a later add copies it and other is never
                    // modified. A non-empty target becomes owned first and then appends.
                    if (!ObjectList.getItems(other).isEmpty()) {
                        if (items.isEmpty()) {
                            items = ObjectList.getItems(other);
                            bitField &= ~2;
                        } else {
                            ensureMessagesMutable();
                            items.addAll(ObjectList.getItems(other));
                        }
                        Fu();
                    }
                } else if (!ObjectList.getItems(other).isEmpty()) {
                    // If messageBuilders.u() holds, the current messageBuilders is dropped and
                    // other's list is adopted as in list mode. messageBuilders is recreated only
                    // when ObjectList.useItemFieldBuilders() says so; otherwise the builder
                    // returns to list mode.
                    if (this.messageBuilders.u()) {
                        this.messageBuilders.i();
                        this.messageBuilders = null;
                        items = ObjectList.getItems(other);
                        bitField &= ~2;
                        this.messageBuilders = ObjectList.useItemFieldBuilders() ? messageBuilderField() : null;
                    } else {
                        this.messageBuilders.b(ObjectList.getItems(other));
                    }
                }
                if (managerBuilder == null) {
                    // Same adopt-or-append rule as items, applied to management with bit 4.
                    if (!ObjectList.getLinks(other).isEmpty()) {
                        if (management.isEmpty()) {
                            management = ObjectList.getLinks(other);
                            bitField &= ~4;
                        } else {
                            ensureNodesMutable();
                            management.addAll(ObjectList.getLinks(other));
                        }
                        Fu();
                    }
                } else if (!ObjectList.getLinks(other).isEmpty()) {
                    if (managerBuilder.u()) {
                        managerBuilder.i();
                        managerBuilder = null;
                        management = ObjectList.getLinks(other);
                        bitField &= ~4;
                        managerBuilder = ObjectList.useLinkFieldBuilders() ? nodeBuilderField() : noBuilder;
                    } else {
                        managerBuilder.b(ObjectList.getLinks(other));
                    }
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public long getTimestamp() {
                return longValue;
            }

            /**
             * If parsing fails with quanemex.rh.t, the partial message attached to the exception is
             * merged before rethrowing, so fields read before the error stay in this builder.
             * Other throwables are rethrown with nothing merged, because partial is still null.
             */
            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                ObjectList partial = null;
                ObjectList parsed;
                try {
                    try {
                        parsed = ObjectList.PARSER.w(input, extensionRegistry);
                    } catch (quanemex.rh.t ex) {
                        partial = (ObjectList) ex.a();
                        throw ex;
                    }
                } catch (Throwable error) {
                    if (partial != null) {
                        mergeFrom(partial);
                    }
                    throw error;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            /**
             * An ObjectList takes the typed merge with the list-sharing rules. Any other message
             * falls back to the superclass merge.
             */
            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof ObjectList) {
                    return mergeFrom((ObjectList) other);
                }
                super.tg(other);
                return this;
            }

            @Override
            public AccessorRecord getDetails(int index) {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    return items.get(index);
                }
                return fieldBuilder.r(index);
            }

            /**
             * Unlike F3(), this throws if the built message reports itself uninitialized. The
             * builder's own isInitialized() is always true.
             */
            @Override
            public ObjectList w() {
                ObjectList result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            public ChatProto.UserInfo.Builder getNodeBuilder(int index) {
                return nodeBuilderField().l(index);
            }

            /**
             * Builds an ObjectList that shares the builder's lists instead of copying them. Each
             * owned list is wrapped unmodifiable and its ownership bit is cleared, so the next
             * edit on this builder copies first and never changes the returned message.
             */
            @Override
            public ObjectList F3() {
                ObjectList result = new ObjectList(this);
                int fromBits = bitField;
                // Only bit 1 (timestamp present) carries over into the message; bits 2 and 4 only
                // track list ownership inside the builder. For example, bitField 7 gives the
                // result a bitField of 1 and leaves the builder at 1.
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                ObjectList.setLong(result, longValue);
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    if ((bitField & 2) == 2) {
                        items = DesugarCollections.unmodifiableList(items);
                        bitField &= ~2;
                    }
                    ObjectList.setItems(result, items);
                } else {
                    ObjectList.setItems(result, fieldBuilder.g());
                }
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> nodeBuilder = managerBuilder;
                if (nodeBuilder == null) {
                    if ((bitField & 4) == 4) {
                        management = DesugarCollections.unmodifiableList(management);
                        bitField &= ~4;
                    }
                    ObjectList.setLinks(result, management);
                } else {
                    ObjectList.setLinks(result, nodeBuilder.g());
                }
                ObjectList.setBitField(result, toBits);
                Eu();
                return result;
            }

            /**
             * In list mode an out-of-range index throws from List.remove. An unowned list is
             * copied first, even when the index turns out to be invalid.
             */
            public Builder removeMessage(int index) {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    ensureMessagesMutable();
                    items.remove(index);
                    Fu();
                    return this;
                }
                fieldBuilder.w(index);
                return this;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.DESCRIPTOR_PAGE_BATCH();
            }

            /**
             * In list mode the list is reset to the shared EMPTY_LIST and the ownership bit is
             * cleared, so the next add allocates a new list.
             */
            public Builder clearMessages() {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder == null) {
                    items = Collections.EMPTY_LIST;
                    bitField &= ~2;
                    Fu();
                    return this;
                }
                fieldBuilder.h();
                return this;
            }

            /**
             * Same rules as removeMessage, applied to management.
             */
            public Builder removeNode(int index) {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    ensureNodesMutable();
                    management.remove(index);
                    Fu();
                    return this;
                }
                fieldBuilder.w(index);
                return this;
            }

            /**
             * Clears bit 1 and zeroes the value, which matches a builder that never had the
             * timestamp set.
             */
            public Builder clearLong() {
                bitField &= ~1;
                longValue = 0L;
                Fu();
                return this;
            }

            /**
             * Read-only view of items in list mode. Elements can be read but not replaced through
             * it.
             */
            @Override
            public List<? extends AccessorRecord> getDetailsOrBuilderList() {
                quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> fieldBuilder = this.messageBuilders;
                if (fieldBuilder != null) {
                    return fieldBuilder.s();
                }
                return DesugarCollections.unmodifiableList(items);
            }

            /**
             * Same reset as clearMessages, for management and bit 4.
             */
            public Builder clearNodes() {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    management = Collections.EMPTY_LIST;
                    bitField &= ~4;
                    Fu();
                    return this;
                }
                fieldBuilder.h();
                return this;
            }

            /**
             * Copy-on-write guard for items. Bit 2 set means items is this builder's own
             * ArrayList; otherwise it may be Collections.EMPTY_LIST or a list shared with a built
             * ObjectList, so it is copied before any add, set or remove.
             */
            public final void ensureMessagesMutable() {
                if ((bitField & 2) != 2) {
                    items = new ArrayList<>(items);
                    bitField |= 2;
                }
            }

            /**
             * The count comes from whichever of management or managerBuilder is active.
             */
            @Override
            public int count() {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    return management.size();
                }
                return fieldBuilder.n();
            }

            /**
             * Same copy-on-write guard as ensureMessagesMutable, for management and bit 4.
             */
            public final void ensureNodesMutable() {
                if ((bitField & 4) != 4) {
                    management = new ArrayList<>(management);
                    bitField |= 4;
                }
            }

            @Override
            public ObjectList s2() {
                return ObjectList.getDefaultInstance();
            }

            /**
             * Read-only view of management in list mode; otherwise the list comes from
             * managerBuilder.
             */
            @Override
            public List<ChatProto.UserInfo> getEntries() {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder == null) {
                    return DesugarCollections.unmodifiableList(management);
                }
                return fieldBuilder.q();
            }

            /**
             * Read-only view of management in list mode.
             */
            @Override
            public List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList() {
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> fieldBuilder = managerBuilder;
                if (fieldBuilder != null) {
                    return fieldBuilder.s();
                }
                return DesugarCollections.unmodifiableList(management);
            }

            /**
             * Calling this switches items to messageBuilders for good.
             */
            public List<Entry2.Builder> getMessageBuilderList() {
                return messageBuilderField().m();
            }

            /**
             * Switches items over to messageBuilders the first time it is called. The ownership
             * flag is handed over and items is set to null, so from then on every items accessor
             * takes the messageBuilders branch. The list branches elsewhere are only valid while
             * messageBuilders is null.
             */
            public final quanemex.rh.h0<Entry2, Entry2.Builder, AccessorRecord> messageBuilderField() {
                if (messageBuilders == null) {
                    messageBuilders = new quanemex.rh.h0<>(items, (bitField & 2) == 2, zu(), Bu());
                    items = null;
                }
                return messageBuilders;
            }

            public Builder() {
                maybeForceBuilders();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilders();
            }
        }
    }

    /**
     * Read accessors shared by ObjectList and its Builder. hasMore() reports whether
     * getTimestamp() was set.
     */
    public interface GroupOrBuilder extends quanemex.rh.c0 {
        List<Entry2> getBlockList();

        int getGroupCount();

        Entry2 getGroupAt(int index);

        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        ChatProto.UserInfo getEntryAt(int index);

        boolean hasMore();

        long getTimestamp();

        AccessorRecord getDetails(int index);

        List<? extends AccessorRecord> getDetailsOrBuilderList();

        int count();

        List<ChatProto.UserInfo> getEntries();

        List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();
    }
}
