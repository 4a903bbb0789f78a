package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheProto2 {
    public static final quanemex.rh.k.b DESCRIPTOR_A;
    public static final quanemex.rh.k.b DESCRIPTOR_B;
    public static quanemex.rh.q.l RECORD_B;
    public static final quanemex.rh.k.b DESCRIPTOR_C2;
    public static quanemex.rh.q.l TABLE_B;
    public static quanemex.rh.q.l DESCRIPTOR_C;
    public static final quanemex.rh.k.b DESCRIPTOR_F;
    public static quanemex.rh.q.l LIST_A;
    public static quanemex.rh.q.l batchAccessorTable;
    public static final quanemex.rh.k.b itemDescriptor;
    public static final quanemex.rh.k.b DESCRIPTOR_G;
    public static quanemex.rh.q.l accessorTable;
    public static quanemex.rh.q.l fieldAccessorTable;
    public static final quanemex.rh.k.b fileDescriptor;

    public interface FriendBlackListOrBuilder extends quanemex.rh.c0 {
    }

    public interface IntListOrBuilder2 extends quanemex.rh.c0 {
        int getCount3();

        List<Integer> getItemsList();

        long getTimestamp();

        int getItem(int i);

        boolean hasMore();

        int getLimit4();

        boolean hasFlag2();
    }

    public interface ItemListOrBuilder2 extends quanemex.rh.c0 {
        List<ChatProto.UserInfo> getEntries();

        ChatProto.UserInfo getEntryAt(int i);

        List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();

        ChatProto.UserInfoOrBuilder getEntryItem(int i);

        int count();
    }

    public interface GroupOrBuilder extends quanemex.rh.c0 {
        List<? extends AccessorRecord> getDetailsOrBuilderList();

        List<Entry2> getBlockList();

        Entry2 getGroupAt(int i);

        List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();

        int getGroupCount();

        ChatProto.UserInfo getEntryAt(int i);

        List<ChatProto.UserInfo> getEntries();

        ChatProto.UserInfoOrBuilder getEntryItem(int i);

        AccessorRecord getDetails(int i);

        int count();

        boolean hasMore();

        long getTimestamp();
    }

    public interface RecordOrBuilder extends quanemex.rh.c0 {
        List<? extends ExtendedRecordOrBuilder> getExtendedList();

        GroupPage getEntry2(int i);

        List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();

        List<GroupPage> getGroupList();

        int getRecordCount();

        List<ChatProto.UserInfo> getEntries();

        ChatProto.UserInfoOrBuilder getEntryItem(int i);

        ChatProto.UserInfo getEntryAt(int i);

        int count();

        boolean hasMore();

        long getTimestamp();

        ExtendedRecordOrBuilder getRecord(int i);
    }

    public interface FlagOrBuilder extends quanemex.rh.c0 {
        boolean hasFlag();

        int getFlagCount();
    }

    public interface MarkerOrBuilder extends quanemex.rh.c0 {
    }

    public interface TextOrBuilder extends quanemex.rh.c0 {
        boolean hasLabel2();

        boolean hasSize();

        int getSize();

        boolean hasExtra();

        int getCount();

        boolean hasDepth();

        boolean hasLabel();

        int getLimit();

        int getFlagCount();

        boolean hasFlag();

        int getDepth();

        boolean hasIndex();

        String getLabel();

        int getIndex();

        boolean hasLimit();

        quanemex.rh.g getNameBytes();

        boolean hasCode();

        int getCode();

        String getName4();

        quanemex.rh.g getLabelBytes();
    }

    public interface AccessorRecord extends quanemex.rh.c0 {
        quanemex.rh.g getPayloadBytes();

        int getFlagCount();

        boolean hasCode();

        boolean hasLimit();

        String getSubtitle();

        quanemex.rh.g getOptions();

        String getPayloadText();

        boolean hasFlag();

        int getCount();

        boolean hasName();

        boolean hasSize();

        String getName();

        quanemex.rh.g getDataBytes();

        quanemex.rh.g getAliasBytes2();

        boolean hasNote();

        int getCode();

        boolean hasUrl();

        boolean hasExtra();

        int getSize();

        boolean hasOwner();

        String getMemo();

        int getLimit();
    }

    public interface CountedList extends quanemex.rh.c0 {
        int getCount3();

        List<Integer> getItemsList();

        int getKind();

        int getItem(int i);

        boolean hasValues();
    }

    /**
     * Message with no declared fields. Every field read from input is handed to hu with the
     * unknown-field set, and only that set is written back out.
     */
    public static final class FriendBlackList extends quanemex.rh.q implements FriendBlackListOrBuilder {
        private static final long serialVersionUID = 0;
        public static quanemex.rh.e0<FriendBlackList> parser = new quanemex.rh.c<FriendBlackList>() {
            @Override
            public FriendBlackList w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new FriendBlackList(input, extensionRegistry);
            }
        };
        public static final FriendBlackList defaultInstance = new FriendBlackList(true);
        public byte memoizedIsInitialized;
        public int memoizedSize;
        public final quanemex.rh.t0 unknownFields;

        static {
            defaultInstance.initFields();
        }

        public FriendBlackList(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSize = -1;
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static FriendBlackList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FriendBlackList s2() {
            return defaultInstance;
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        /**
         * Stores the collected unknown fields even when reading throws, so the object is complete
         * before the exception leaves.
         */
        public FriendBlackList(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            this.memoizedIsInitialized = -1;
            this.memoizedSize = -1;
            initFields();
            quanemex.rh.t0.b unknownFields2 = quanemex.rh.t0.St();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.X();
                        if (tag == 0 || !hu(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (quanemex.rh.t e) {
                        throw e.j(this);
                    } catch (IOException e2) {
                        throw new quanemex.rh.t(e2.getMessage()).j(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.w();
                    bu();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.w();
            bu();
        }

        public static final quanemex.rh.k.b descriptor() {
            return CacheProto2.descriptorTitle();
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.listAccessorTable().e(FriendBlackList.class, Builder.class);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements FriendBlackListOrBuilder {
            public static Builder create() {
                return createBuilder();
            }

            public static Builder createBuilder() {
                return new Builder();
            }

            public static final quanemex.rh.k.b descriptor() {
                return CacheProto2.descriptorTitle();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.listAccessorTable().e(FriendBlackList.class, Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                // Reads the library's field-builder switch; this message has no nested builders.
                boolean unused = quanemex.rh.q.c_3;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return createBuilder().mergeFrom(F3());
            }

            @Override
            public quanemex.rh.k.b p0() {
                return descriptor();
            }

            @Override
            public FriendBlackList s2() {
                return FriendBlackList.getDefaultInstance();
            }

            @Override
            public FriendBlackList w() {
                FriendBlackList result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw quanemex.rh.a.a_2.qu(result);
            }

            @Override
            public FriendBlackList F3() {
                FriendBlackList result = new FriendBlackList(this);
                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof FriendBlackList) {
                    return mergeFrom((FriendBlackList) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * The default instance is skipped by identity only. An equal but separate empty
             * message is still merged.
             */
            public Builder mergeFrom(FriendBlackList other) {
                if (other == FriendBlackList.getDefaultInstance()) {
                    return this;
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                FriendBlackList parsedMessage = null;
                FriendBlackList parsedMessage2;
                try {
                    try {
                        parsedMessage2 = FriendBlackList.parser.w(input, extensionRegistry);
                    } catch (quanemex.rh.t e) {
                        parsedMessage = (FriendBlackList) e.a();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }
        }

        @Override
        public quanemex.rh.e0<FriendBlackList> u5() {
            return parser;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The size comes only from the preserved unknown fields, because no fields are declared.
         */
        @Override
        public int lc() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = this.unknownFields.lc();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            lc();
            Mp().dk(output);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FriendBlackList parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return parser.s(data);
        }

        public static FriendBlackList parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return parser.b(data, extensionRegistry);
        }

        public static FriendBlackList parseFrom(byte[] data) throws quanemex.rh.t {
            return parser.a(data);
        }

        public static FriendBlackList parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return parser.j(data, extensionRegistry);
        }

        public static FriendBlackList parseFrom(InputStream input) throws IOException {
            return parser.c(input);
        }

        public static FriendBlackList parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return parser.u(input, extensionRegistry);
        }

        public static FriendBlackList parseDelimitedFrom(InputStream input) throws IOException {
            return parser.m(input);
        }

        public static FriendBlackList parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return parser.f(input, extensionRegistry);
        }

        public static FriendBlackList parseFrom(quanemex.rh.h input) throws IOException {
            return parser.k(input);
        }

        public static FriendBlackList parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return parser.g(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        public static Builder newBuilder(FriendBlackList prototype) {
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

        public final void initFields() {
        }

        public FriendBlackList(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSize = -1;
            this.unknownFields = builder.Mp();
        }
    }

    /**
     * Field 1 is a repeated int and field 2 is a single int with its own presence bit. Reading 0
     * from getKind does not tell whether field 2 was set, so hasValues must be checked.
     */
    public static final class IntListMessage extends quanemex.rh.q implements CountedList {
        public static final int VALUES_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        public static quanemex.rh.e0<IntListMessage> parser = new quanemex.rh.c<IntListMessage>() {
            @Override
            public IntListMessage w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new IntListMessage(input, extensionRegistry);
            }
        };
        public static final IntListMessage defaultInstance = new IntListMessage(true);
        public int bitField0_;
        public byte memoizedIsInitialized;
        public int memoizedSerializedSize;
        public int value;
        public List<Integer> values;
        public final quanemex.rh.t0 unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * Used only for the default instance, which starts with both caches unset and an empty
         * unknown-field set.
         */
        public IntListMessage(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static IntListMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IntListMessage s2() {
            return defaultInstance;
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public IntListMessage(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            quanemex.rh.t0.b unknownFields2 = quanemex.rh.t0.St();
            boolean done = false;
            boolean valuesMutable = false;
            while (!done) {
                try {
                    try {
                        int tag = input.X();
                        // Tags combine field number and wire type: 8 = (1 << 3) | 0, 10 = (1 << 3)
                        // | 2 and 16 = (2 << 3) | 0. Field numbers start at 1, so a tag of 0 stops
                        // the loop.
                        if (tag != 0) {
                            // Field 1, one value per tag.
                            if (tag == 8) {
                                // The list is allocated only on the first value, so a message with
                                // no field-1 values keeps the shared empty list.
                                if (!valuesMutable) {
                                    this.values = new ArrayList<>();
                                    valuesMutable = true;
                                }
                                this.values.add(Integer.valueOf(input.Y()));
                                continue;
                            }
                            // Field 1, packed: a length followed by the values.
                            if (tag == 10) {
                                int oldLimit = input.r(input.M());
                                // Same rule for the packed form. A packed run with nothing in it
                                // does not replace the empty list.
                                if (!valuesMutable && input.h() > 0) {
                                    this.values = new ArrayList<>();
                                    valuesMutable = true;
                                }
                                while (input.h() > 0) {
                                    this.values.add(Integer.valueOf(input.Y()));
                                }
                                input.q(oldLimit);
                                continue;
                            }
                            // Field 2.
                            if (tag == 16) {
                                this.bitField0_ |= 1;
                                this.value = input.Y();
                                continue;
                            }
                            if (hu(input, unknownFields2, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (quanemex.rh.t e) {
                        throw e.j(this);
                    } catch (IOException e2) {
                        throw new quanemex.rh.t(e2.getMessage()).j(this);
                    }
                } catch (Throwable th) {
                    if (valuesMutable) {
                        this.values = Collections.unmodifiableList(this.values);
                    }
                    this.unknownFields = unknownFields2.w();
                    bu();
                    throw th;
                }
            }
            // Once parsing ends, the list can no longer be changed through this message.
            if (valuesMutable) {
                this.values = Collections.unmodifiableList(this.values);
            }
            this.unknownFields = unknownFields2.w();
            bu();
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.descriptorC2();
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.itemAccessorTable().e(IntListMessage.class, Builder.class);
        }

        /**
         * A builder may share its list with messages it built or merged. Bit 1 records whether the
         * list is its own to change.
         */
        public static final class Builder extends quanemex.rh.q.e<Builder> implements CountedList {
            public int bitField0_;
            public int value;
            public List<Integer> values = Collections.emptyList();

            public static Builder create() {
                return create2();
            }

            public static Builder create2() {
                return new Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.descriptorC2();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.itemAccessorTable().e(IntListMessage.class, Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                // Reads the library's field-builder switch; this message has no nested builders.
                boolean unused = quanemex.rh.q.c_3;
            }

            /**
             * The list goes back to the shared empty list with bit 1 cleared, so the next write
             * allocates a fresh one. Bit 2 is cleared together with value, so an unset field reads
             * as 0.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.values = Collections.emptyList();
                this.bitField0_ &= -2;
                this.value = 0;
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Building a snapshot and merging it into a new builder leaves both builders sharing
             * one frozen list. Each copies it before its own next change.
             */
            @Override
            public Builder clone() {
                return create2().mergeFrom(F3());
            }

            @Override
            public quanemex.rh.k.b p0() {
                return getDescriptor();
            }

            @Override
            public IntListMessage s2() {
                return IntListMessage.getDefaultInstance();
            }

            @Override
            public IntListMessage w() {
                IntListMessage result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw quanemex.rh.a.a_2.qu(result);
            }

            /**
             * Freezes the list and translates presence bits for the built message. The builder
             * keeps "list owned" in bit 1 and "value set" in bit 2, but the message keeps "value
             * set" in bit 1. The result and this builder then share one unmodifiable list, and
             * clearing bit 1 makes the next builder mutation copy it first.
             */
            @Override
            public IntListMessage F3() {
                IntListMessage result = new IntListMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((this.bitField0_ & 1) == 1) {
                    this.values = Collections.unmodifiableList(this.values);
                    this.bitField0_ &= -2;
                }
                result.values = this.values;
                // Builder bit 2 (value set) becomes message bit 1. Builder bit 1 is not carried
                // over, because it only tracks list ownership.
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ = 0 | 1;
                }
                result.value = this.value;
                result.bitField0_ = to_bitField0_;
                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof IntListMessage) {
                    return mergeFrom((IntListMessage) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(IntListMessage other) {
                if (other == IntListMessage.getDefaultInstance()) {
                    return this;
                }
                // Nothing is done when the other list is empty, so merging never replaces a
                // non-empty list with an empty one.
                if (!other.values.isEmpty()) {
                    // When this list is empty, the other message's list is taken by reference
                    // rather than copied. Bit 1 is cleared, so any later add, set or merge copies
                    // it before writing.
                    if (this.values.isEmpty()) {
                        this.values = other.values;
                        this.bitField0_ &= -2;
                    } else {
                        // Both lists are non-empty here. The values are appended, so duplicates
                        // are kept and order is this list, then the other.
                        ensureValuesIsMutable();
                        this.values.addAll(other.values);
                    }
                    Fu();
                }
                // Field 2 is copied only when the other message marks it as set. A set value of 0
                // still overwrites, while an unset one never does.
                if (other.hasValues()) {
                    setValue(other.getKind());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails, whatever message the exception carries is merged into this builder
             * before the exception is rethrown. On success the parsed message is merged, so
             * existing builder contents are added to rather than replaced.
             */
            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                IntListMessage parsedMessage = null;
                IntListMessage parsedMessage2;
                try {
                    try {
                        parsedMessage2 = IntListMessage.parser.w(input, extensionRegistry);
                    } catch (quanemex.rh.t e) {
                        parsedMessage = (IntListMessage) e.a();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            /**
             * Bit 1 set means this builder holds its own ArrayList. Otherwise the list may be the
             * shared empty list, a list shared with a built message, or one taken from a merged
             * message, so it is copied once before the first write.
             */
            public final void ensureValuesIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.values = new ArrayList(this.values);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Returns a read-only view, so callers cannot change the builder's list without going
             * through the add, set and clear methods.
             */
            @Override
            public List<Integer> getItemsList() {
                return Collections.unmodifiableList(this.values);
            }

            @Override
            public int getCount3() {
                return this.values.size();
            }

            /**
             * An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
             */
            @Override
            public int getItem(int index) {
                return this.values.get(index).intValue();
            }

            /**
             * index must be within the current list, or the ArrayList throws
             * IndexOutOfBoundsException.
             */
            public Builder setValues(int index, int value2) {
                ensureValuesIsMutable();
                this.values.set(index, Integer.valueOf(value2));
                Fu();
                return this;
            }

            public Builder addValues(int value2) {
                ensureValuesIsMutable();
                this.values.add(Integer.valueOf(value2));
                Fu();
                return this;
            }

            public Builder addAllValues(Iterable<? extends Integer> values2) {
                ensureValuesIsMutable();
                quanemex.rh.b.a.O5(values2, this.values);
                Fu();
                return this;
            }

            /**
             * Drops the list rather than emptying it, because the old list may be shared with a
             * built message.
             */
            public Builder clearValues() {
                this.values = Collections.emptyList();
                this.bitField0_ &= -2;
                Fu();
                return this;
            }

            /**
             * Builder bit 2 is field 2's presence. Bit 1 belongs to the list.
             */
            @Override
            public boolean hasValues() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getKind() {
                return this.value;
            }

            public Builder setValue(int value2) {
                this.bitField0_ |= 2;
                this.value = value2;
                Fu();
                return this;
            }

            /**
             * Clearing resets both the bit and the stored value, so later builds read 0 and report
             * the field as unset.
             */
            public Builder clearValue() {
                this.bitField0_ &= -3;
                this.value = 0;
                Fu();
                return this;
            }
        }

        @Override
        public quanemex.rh.e0<IntListMessage> u5() {
            return parser;
        }

        /**
         * Returned directly because this list is never writable: it is the empty list, a list
         * wrapped after parsing, or a list frozen by the builder.
         */
        @Override
        public List<Integer> getItemsList() {
            return this.values;
        }

        @Override
        public int getCount3() {
            return this.values.size();
        }

        @Override
        public int getItem(int index) {
            return this.values.get(index).intValue();
        }

        /**
         * In the message, bit 1 means field 2 was set. This differs from the builder, where bit 1
         * means the list is a private mutable copy and bit 2 means field 2 was set.
         */
        @Override
        public boolean hasValues() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getKind() {
            return this.value;
        }

        /**
         * Sets field defaults: an empty list for field 1 and 0 for field 2.
         */
        public final void initFields() {
            this.values = Collections.emptyList();
            this.value = 0;
        }

        /**
         * Tri-state cache: -1 means not yet checked, 0 means false and 1 means true. This message
         * has no required fields, so a first check stores 1.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Cached because the message does not change after construction. -1 means not yet
         * computed.
         */
        @Override
        public int lc() {
            int dataSize;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int dataSize2 = 0;
            for (int i = 0; i < this.values.size(); i++) {
                dataSize2 += quanemex.rh.i.V(this.values.get(i).intValue());
            }
            // Each element is written under its own field-1 tag, and that tag takes one byte, so
            // one byte is added per element on top of the values' own sizes. For example, three
            // values add 3 bytes of tags.
            int size2 = 0 + dataSize2 + (getItemsList().size() * 1);
            if ((this.bitField0_ & 1) == 1) {
                dataSize = size2 + quanemex.rh.i.U(2, this.value);
            } else {
                dataSize = size2;
            }
            // Field 2 is counted only when its presence bit is set, which keeps this size in step
            // with dk.
            int size3 = dataSize + Mp().lc();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            lc();
            // Values are written one tag each, not packed, which matches the per-element tag count
            // in lc. The parser accepts both forms.
            for (int i = 0; i < this.values.size(); i++) {
                output.n1(1, this.values.get(i).intValue());
            }
            if ((this.bitField0_ & 1) == 1) {
                output.n1(2, this.value);
            }
            Mp().dk(output);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static IntListMessage parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return parser.s(data);
        }

        public static IntListMessage parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return parser.b(data, extensionRegistry);
        }

        public static IntListMessage parseFrom(byte[] data) throws quanemex.rh.t {
            return parser.a(data);
        }

        public static IntListMessage parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return parser.j(data, extensionRegistry);
        }

        public static IntListMessage parseFrom(InputStream input) throws IOException {
            return parser.c(input);
        }

        public static IntListMessage parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return parser.u(input, extensionRegistry);
        }

        public static IntListMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parser.m(input);
        }

        public static IntListMessage parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return parser.f(input, extensionRegistry);
        }

        public static IntListMessage parseFrom(quanemex.rh.h input) throws IOException {
            return parser.k(input);
        }

        public static IntListMessage parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return parser.g(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        public static Builder newBuilder(IntListMessage prototype) {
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
         * Unknown fields come from the builder. The caches start unset, so size and initialization
         * are worked out on first use.
         */
        public IntListMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.Mp();
        }
    }
}
