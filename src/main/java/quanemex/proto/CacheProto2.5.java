package quanemex.proto;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message descriptors and field accessor tables for this file's messages; Pages reads
 * its descriptor and accessor table through static getters on this class.
 */
public final class CacheProto2 {
    // Message descriptors and their field accessor tables.
    public static final quanemex.rh.k.b firstMessageDescriptor;
    public static final quanemex.rh.k.b secondMessageDescriptor;
    public static quanemex.rh.q.l firstAccessorTable;
    public static final quanemex.rh.k.b thirdMessageDescriptor;
    public static quanemex.rh.q.l secondAccessorTable;
    public static quanemex.rh.q.l thirdAccessorTable;
    public static final quanemex.rh.k.b fourthMessageDescriptor;
    public static quanemex.rh.q.l fourthAccessorTable;
    public static quanemex.rh.q.l fifthAccessorTable;
    public static quanemex.rh.q.l sixthAccessorTable;
    public static final quanemex.rh.k.b fifthMessageDescriptor;
    public static quanemex.rh.q.l seventhAccessorTable;
    public static quanemex.rh.q.l eighthAccessorTable;
    public static quanemex.rh.q.l ninthAccessorTable;

    public interface IntListOrBuilder2 extends quanemex.rh.c0 {
        int getCount3();

        List<Integer> getItemsList();

        int getLimit4();

        boolean hasMore();

        long getTimestamp();

        int getItem(int index);

        boolean hasFlag2();
    }

    public interface ItemListOrBuilder2 extends quanemex.rh.c0 {
        UserProto.UserInfoOrBuilder getEntryItem(int index);

        UserProto.UserInfo getEntryAt(int index);

        int count();

        List<UserProto.UserInfo> getEntries();

        List<? extends UserProto.UserInfoOrBuilder> getEntryItemList();
    }

    public interface FlagOrBuilder extends quanemex.rh.c0 {
        boolean hasFlag();

        int getFlagCount();
    }

    public interface MarkerOrBuilder extends quanemex.rh.c0 {
    }

    public interface RecordOrBuilder extends quanemex.rh.c0 {
        AccessorEnabled getRecord(int index);

        int getRecordCount();

        UserProto.UserInfoOrBuilder getEntryItem(int index);

        List<? extends AccessorEnabled> getRecordList();

        UserProto.UserInfo getEntryAt(int index);

        FriendDeletion getEntry2(int index);

        boolean hasMore();

        long getTimestamp();

        int count();

        List<UserProto.UserInfo> getEntries();

        List<? extends UserProto.UserInfoOrBuilder> getEntryItemList();

        List<FriendDeletion> getGroupList();
    }

    public interface AccessorList extends quanemex.rh.c0 {
        boolean hasMore();

        long getTimestamp();
    }

    public interface GroupOrBuilder extends quanemex.rh.c0 {
        List<Entry2> getBlockList();

        int getItemCount();

        Entry2 getGroupAt(int index);

        UserProto.UserInfoOrBuilder getEntryItem(int index);

        UserProto.UserInfo getEntryAt(int index);

        boolean hasMore();

        long getTimestamp();

        AccessorRecord getDetails(int index);

        List<? extends AccessorRecord> getDetailsOrBuilderList();

        int count();

        List<UserProto.UserInfo> getEntries();

        List<? extends UserProto.UserInfoOrBuilder> getEntryItemList();
    }

    public interface AccessorEnabled extends quanemex.rh.c0 {
        String getName();

        boolean hasName();

        quanemex.rh.g getNameBytes();

        int getStatus();

        boolean hasStatus();

        int getKind();

        boolean hasKind();

        boolean hasLevel();

        int getLevel();

        boolean hasTimeout();

        long getTimeout();
    }

    public interface TextOrBuilder extends quanemex.rh.c0 {
        String getTitle();

        quanemex.rh.g getTitleBytes();

        String getLabel();

        int getIndex();

        quanemex.rh.g getLabelBytes();

        boolean hasIndex();

        boolean hasRank();

        boolean hasTitle();

        int getSizeX();

        int getSizeY();

        int getRank();

        int getSizeZ();

        boolean hasLevel();

        int getLevel();

        boolean hasFlag();

        int getFlagCount();

        boolean hasLabel();

        boolean hasSizeX();

        boolean hasSizeY();

        boolean hasSizeZ();
    }

    public interface AccessorRecord extends quanemex.rh.c0 {
        boolean hasRef();

        quanemex.rh.g getRefBytes();

        boolean hasMark();

        quanemex.rh.g getMarkBytes();

        String getRef();

        boolean hasNote();

        int getSizeX();

        int getSizeY();

        int getSizeZ();

        boolean hasLevel();

        int getLevel();

        quanemex.rh.g getNoteBytes();

        boolean hasFlag();

        int getFlagCount();

        boolean hasCode();

        quanemex.rh.g getCodeBytes();

        boolean hasSizeX();

        String getMark();

        String getNote();

        boolean hasSizeY();

        String getCode();

        boolean hasSizeZ();
    }

    public interface ElementsOrBuilder extends quanemex.rh.c0 {
        List<Entry> getItemsList();

        int getItemsCount();

        Entry getItems(int index);

        boolean hasTimestamp();

        long getTimestamp();

        TextOrBuilder getItemsOrBuilder(int index);

        List<? extends TextOrBuilder> getItemsOrBuilderList();
    }

    /**
     * An immutable message with an optional int64 timestamp (field 1) and a repeated list of Entry
     * (field 2). Bit 0 of bitField0_ records whether the timestamp was set, so an explicit 0 can
     * be told apart from an absent value.
     */
    public static final class Pages extends quanemex.rh.q implements ElementsOrBuilder {
        /**
         * The shared empty instance is built with the no-init constructor, and the static block
         * below fills its fields. Its items list is an empty list, never null.
         */
        public static final Pages DEFAULT_INSTANCE = new Pages(true);
        public static final int ITEMS_FIELD_NUMBER = 2;
        /**
         * Every parse builds a fresh Pages through the streaming constructor, so parsed messages
         * never share state with DEFAULT_INSTANCE.
         */
        public static quanemex.rh.e0<Pages> PARSER = new quanemex.rh.c<Pages>() {
            @Override
            public Pages w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Pages(input, extensionRegistry);
            }
        };
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public int bitField0_;
        /**
         * The value -1 means "not computed yet". Only isInitialized writes this field, and it only
         * ever stores 1.
         */
        public byte memoizedIsInitialized;
        /**
         * The value -1 means "size not computed yet". lc() fills it on first use, and a real size
         * is never negative.
         */
        public int memoizedSize;
        public List<Entry> items;
        public long timestamp;
        public final quanemex.rh.t0 unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * The fields keep their Java defaults here; Builder.F3 assigns timestamp, items and
         * bitField0_ afterwards through the static setters below.
         */
        public Pages(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = builder.Mp();
        }

        public Pages(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static Pages getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Pages s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        /**
         * A tag is (field number << 3) | wire type. The loop stops on a zero tag, or when hu
         * returns false for an unrecognised tag.
         */
        public Pages(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            initFields();
            quanemex.rh.t0.b unknownFields2 = quanemex.rh.t0.St();
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.X();
                        if (tag != 0) {
                            // Field 1: timestamp (varint)
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.timestamp = input.Z();
                                continue;
                            }
                            // Field 2: repeated items (length-delimited)
                            if (tag == 18) {
                                // Bit 2 of mutable_bitField0_ marks that items was replaced with a
                                // private ArrayList. Only that list may be appended to; the
                                // emptyList from initFields rejects add().
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.items = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }
                                this.items.add(input.F(Entry.PARSER, extensionRegistry));
                                continue;
                            }
                            if (hu(input, unknownFields2, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (quanemex.rh.t e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        throw new quanemex.rh.t(e.getMessage()).j(this);
                    }
                } catch (Throwable e2) {
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.items = DesugarCollections.unmodifiableList(this.items);
                    }
                    this.unknownFields = unknownFields2.w();
                    bu();
                    throw e2;
                }
            }
            // After a normal finish, the list is wrapped read-only only if it was actually
            // created. A message with no items keeps the shared empty list.
            if ((mutable_bitField0_ & 2) == 2) {
                this.items = DesugarCollections.unmodifiableList(this.items);
            }
            this.unknownFields = unknownFields2.w();
            bu();
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getPagesDescriptor();
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getPagesFieldAccessorTable().e(Pages.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Pages> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These static helpers let Builder.F3 and mergeFrom read and write the message's fields.
         * Each setter returns the value it stored.
         */
        public static int setBitField0(Pages pages, int bitField0) {
            pages.bitField0_ = bitField0;
            return bitField0;
        }

        public static long setTimestamp(Pages pages, long timestamp) {
            pages.timestamp = timestamp;
            return timestamp;
        }

        public static List getItems(Pages pages) {
            return pages.items;
        }

        public static List setItems(Pages pages, List items) {
            pages.items = items;
            return items;
        }

        public static Pages parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Pages parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Pages parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Pages parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Pages parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static Pages parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Pages parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Pages parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static Pages parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Pages parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static boolean alwaysUseFieldBuilders2() {
            return quanemex.rh.q.c_3;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        public static Builder newBuilder(Pages prototype) {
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
         * Builder state in bitField0_: bit 0 (1) marks a set timestamp. Bit 1 (2) marks that
         * items_ is this builder's own mutable ArrayList. When bit 1 is clear, items_ may be
         * shared with a built message or with another message, and it must be copied before any
         * change.
         */
        public static final class Builder extends quanemex.rh.q.e implements ElementsOrBuilder {
            public int bitField0_;
            /**
             * Once this is non-null, it owns the repeated field and items_ is set to null. Every
             * items accessor below therefore checks itemsBuilder_ first and must not touch items_
             * in that state.
             */
            public quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder_;
            public List<Entry> items_ = Collections.emptyList();
            public long timestamp_;

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.getPagesDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getPagesFieldAccessorTable().e(Pages.class, Builder.class);
            }

            public static Builder create() {
                return createBuilder();
            }

            public static Builder createBuilder() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.timestamp_ = 0L;
                // -2 is ~1: this clears only the timestamp bit.
                this.bitField0_ &= -2;
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    this.items_ = Collections.emptyList();
                    // -3 is ~2: the list is now the shared empty list and no longer owned, so the
                    // next edit copies it.
                    this.bitField0_ &= -3;
                } else {
                    itemsBuilder.h();
                }
                return this;
            }

            @Override
            public Builder clone() {
                // F3 freezes items_ and clears bit 1. This builder and the clone then each copy
                // the list on their next edit instead of sharing a mutable one.
                return createBuilder().mergeFrom(F3());
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getPagesDescriptor();
            }

            @Override
            public Pages s2() {
                return Pages.getDefaultInstance();
            }

            @Override
            public Pages w() {
                // Unlike F3, this method checks isInitialized on the result before returning it.
                Pages result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw quanemex.rh.a.a_2.qu(result);
            }

            @Override
            public Pages F3() {
                Pages result = new Pages(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Only the timestamp presence bit goes into the message. Bit 1 describes builder
                // ownership and has no meaning in Pages.
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                // The timestamp is copied even when unset; it is then 0, and hasTimestamp on the
                // result reports false.
                Pages.setTimestamp(result, this.timestamp_);
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    // The list is handed to the message read-only, and ownership is given up by
                    // clearing bit 1. A later add on this builder then copies the list first, so
                    // the built message never changes under its holder.
                    if ((this.bitField0_ & 2) == 2) {
                        this.items_ = DesugarCollections.unmodifiableList(this.items_);
                        this.bitField0_ &= -3;
                    }
                    Pages.setItems(result, this.items_);
                } else {
                    Pages.setItems(result, itemsBuilder.g());
                }
                Pages.setBitField0(result, to_bitField0_);
                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Pages) {
                    return mergeFrom((Pages) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Pages other) {
                // Merging the shared default instance is a no-op, whatever this builder holds.
                if (other == Pages.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (this.itemsBuilder_ == null) {
                    if (!Pages.getItems(other).isEmpty()) {
                        // If this builder has no items yet, it adopts the other message's list
                        // without copying it. Bit 1 is cleared, so the first later edit copies
                        // that list before changing it.
                        if (this.items_.isEmpty()) {
                            this.items_ = Pages.getItems(other);
                            this.bitField0_ &= -3;
                        } else {
                            // Otherwise the other message's items are appended after the existing
                            // ones, in order. Duplicates are kept.
                            ensureItemsIsMutable();
                            this.items_.addAll(Pages.getItems(other));
                        }
                        Fu();
                    }
                } else if (!Pages.getItems(other).isEmpty()) {
                    // When u() is true, the field builder is dropped and the other list is adopted
                    // directly, as in the list branch. A new field builder is created only when
                    // alwaysUseFieldBuilders2 is true.
                    if (this.itemsBuilder_.u()) {
                        this.itemsBuilder_.i();
                        this.itemsBuilder_ = null;
                        this.items_ = Pages.getItems(other);
                        this.bitField0_ &= -3;
                        this.itemsBuilder_ = Pages.alwaysUseFieldBuilders2() ? getItemsFieldBuilder() : null;
                    } else {
                        this.itemsBuilder_.b(Pages.getItems(other));
                    }
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails partway, any partly parsed message is merged into this builder
             * before the error is rethrown. Fields read before the failure are therefore kept.
             */
            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                Pages parsedMessage = null;
                Pages parsed;
                try {
                    try {
                        parsed = Pages.PARSER.w(input, extensionRegistry);
                    } catch (quanemex.rh.t e) {
                        parsedMessage = (Pages) e.a();
                        throw e;
                    }
                } catch (Throwable e2) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw e2;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            public Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp_ = value;
                Fu();
                return this;
            }

            public Builder clearTimestamp() {
                this.bitField0_ &= -2;
                this.timestamp_ = 0L;
                Fu();
                return this;
            }

            /**
             * This copies on the first write only. For example, after adopting another message's
             * list, the first addItems copies it into a new ArrayList and sets bit 1. Later writes
             * reuse that copy.
             */
            public final void ensureItemsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.items_ = new ArrayList<>(this.items_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<Entry> getItemsList() {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    // Callers get a read-only view. Changes must go through the builder methods so
                    // that copy-on-write and Fu() are applied.
                    return DesugarCollections.unmodifiableList(this.items_);
                }
                return itemsBuilder.q();
            }

            @Override
            public int getItemsCount() {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    return this.items_.size();
                }
                return itemsBuilder.n();
            }

            @Override
            public Entry getItems(int index) {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    return this.items_.get(index);
                }
                return itemsBuilder.o(index);
            }

            public Builder setItems(int index, Entry value) {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    // A null Entry is rejected here, before the list is copied or changed.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    this.items_.set(index, value);
                    Fu();
                } else {
                    itemsBuilder.x(index, value);
                }
                return this;
            }

            public Builder setItems(int index, Entry.Builder builderForValue) {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    this.items_.set(index, builderForValue.w());
                    Fu();
                } else {
                    itemsBuilder.x(index, builderForValue.w());
                }
                return this;
            }

            public Builder addItems(Entry value) {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    this.items_.add(value);
                    Fu();
                } else {
                    itemsBuilder.f(value);
                }
                return this;
            }

            public Builder addItems(int index, Entry value) {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    this.items_.add(index, value);
                    Fu();
                } else {
                    itemsBuilder.e(index, value);
                }
                return this;
            }

            public Builder addItems(Entry.Builder builderForValue) {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    this.items_.add(builderForValue.w());
                    Fu();
                } else {
                    itemsBuilder.f(builderForValue.w());
                }
                return this;
            }

            public Builder addItems(int index, Entry.Builder builderForValue) {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    this.items_.add(index, builderForValue.w());
                    Fu();
                } else {
                    itemsBuilder.e(index, builderForValue.w());
                }
                return this;
            }

            public Builder addAllItems(Iterable<? extends Entry> values) {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    // The list is made mutable before any value is added. Values are appended in
                    // iteration order.
                    quanemex.rh.b.a.O5(values, this.items_);
                    Fu();
                } else {
                    itemsBuilder.b(values);
                }
                return this;
            }

            public Builder clearItems() {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    // The shared empty list replaces the old one instead of clearing it in place,
                    // because the old list may still be held by a built message.
                    this.items_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    Fu();
                } else {
                    itemsBuilder.h();
                }
                return this;
            }

            public Builder removeItems(int index) {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    this.items_.remove(index);
                    Fu();
                } else {
                    itemsBuilder.w(index);
                }
                return this;
            }

            /**
             * Calling this or the other *Builder accessors switches the builder over to the field
             * builder for good. items_ is not used again after that.
             */
            public Entry.Builder getItemsBuilder(int index) {
                return getItemsFieldBuilder().c(index, Entry.getDefaultInstance());
            }

            @Override
            public TextOrBuilder getItemsOrBuilder(int index) {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder == null) {
                    return this.items_.get(index);
                }
                return itemsBuilder.r(index);
            }

            @Override
            public List<? extends TextOrBuilder> getItemsOrBuilderList() {
                quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> itemsBuilder = this.itemsBuilder_;
                if (itemsBuilder != null) {
                    return itemsBuilder.s();
                }
                return DesugarCollections.unmodifiableList(this.items_);
            }

            public Entry.Builder addItemsBuilder() {
                return getItemsFieldBuilder().d(Entry.getDefaultInstance());
            }

            public Entry.Builder addItemsBuilder(int index) {
                return getItemsFieldBuilder().l(index);
            }

            public List<Entry.Builder> getItemsBuilderList() {
                return getItemsFieldBuilder().m();
            }

            public final quanemex.rh.h0<Entry, Entry.Builder, TextOrBuilder> getItemsFieldBuilder() {
                if (this.itemsBuilder_ == null) {
                    // (bitField0_ & 2) == 2 passes along whether items_ is this builder's own copy
                    // or a shared list.
                    this.itemsBuilder_ = new quanemex.rh.h0<>(this.items_, (this.bitField0_ & 2) == 2, zu(), Bu());
                    this.items_ = null;
                }
                return this.itemsBuilder_;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is true, the field builder is created at construction
             * time, so items_ is null from the start.
             */
            public final void maybeForceBuilderInitialization() {
                if (Pages.alwaysUseFieldBuilders()) {
                    getItemsFieldBuilder();
                }
            }
        }

        @Override
        public boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp;
        }

        /**
         * This returns the stored list itself. It is read-only whether it came from parsing or
         * from F3, or it is the shared empty list.
         */
        @Override
        public List<Entry> getItemsList() {
            return this.items;
        }

        @Override
        public List<? extends TextOrBuilder> getItemsOrBuilderList() {
            return this.items;
        }

        @Override
        public int getItemsCount() {
            return this.items.size();
        }

        @Override
        public Entry getItems(int index) {
            return this.items.get(index);
        }

        @Override
        public TextOrBuilder getItemsOrBuilder(int index) {
            return this.items.get(index);
        }

        /**
         * items starts as the shared empty list rather than null, so size() and iteration work on
         * a message with no items.
         */
        public final void initFields() {
            this.timestamp = 0L;
            this.items = Collections.emptyList();
        }

        /**
         * There are no required fields to check. The cached flag is only ever set to 1, so this
         * always returns true.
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // lc() is called first so memoizedSize is filled before any field is written. Its
            // return value is not used here.
            lc();
            // The timestamp is written only when its presence bit is set, so an unset timestamp
            // takes no bytes. Items follow in list order, then the unknown fields.
            if ((this.bitField0_ & 1) == 1) {
                output.p1(1, this.timestamp);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.M0(2, this.items.get(i));
            }
            Mp().dk(output);
        }

        @Override
        public int lc() {
            // The size is cached after the first call. It is never reset, which relies on the
            // fields not changing after the message is built.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // These steps must count the same fields under the same presence checks as dk, so that
            // the cached size matches the written bytes.
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + quanemex.rh.i.W(1, this.timestamp);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size2 += quanemex.rh.i.D(2, this.items.get(i));
            }
            int size3 = size2 + Mp().lc();
            this.memoizedSize = size3;
            return size3;
        }
    }
}
