package quanemex.proto;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanemex.protobuf.UnknownFieldSet;

/**
 * Holds the descriptors and field accessor tables shared by the message classes declared below.
 */
public final class ConfigProto {
    public static final quanemex.proto.Descriptors.Descriptor SETTINGS_DESCRIPTOR;
    public static quanemex.protobuf.GeneratedMessage.FieldAccessorTable settingsFieldAccessorTable;
    public static final quanemex.proto.Descriptors.Descriptor DEFAULT_SETTINGS_DESCRIPTOR;
    public static final quanemex.proto.Descriptors.Descriptor CONTEXT_DESCRIPTOR;
    public static quanemex.protobuf.GeneratedMessage.FieldAccessorTable contextFieldAccessorTable;
    public static quanemex.protobuf.GeneratedMessage.FieldAccessorTable contextValueFieldAccessorTable;
    public static quanemex.protobuf.GeneratedMessage.FieldAccessorTable constraintsFieldAccessorTable;
    public static quanemex.protobuf.GeneratedMessage.FieldAccessorTable contextValueConstraintsFieldAccessorTable;
    public static final quanemex.proto.Descriptors.Descriptor statsDescriptor;
    public static final quanemex.proto.Descriptors.Descriptor limitsDescriptor;
    public static quanemex.protobuf.GeneratedMessage.FieldAccessorTable statsFieldAccessorTable;
    public static quanemex.protobuf.GeneratedMessage.FieldAccessorTable limitsFieldAccessorTable;
    public static quanemex.protobuf.GeneratedMessage.FieldAccessorTable contentTable;

    /**
     * Read-only view shared by a message and its builder. Each has method reports whether that
     * field is present.
     */
    public interface CacheProtoOrBuilder extends quanemex.protobuf.MessageOrBuilder {
        Anchor getAnchor();

        boolean hasAnchor();

        boolean hasConfig();

        boolean hasItemList();

        boolean hasMeta();

        boolean hasConfig2();

        boolean hasFlags2();

        boolean hasPageList();

        Mapping getMapping();

        Range getRange();

        MappingOrBuilder getMappingOrBuilder();

        boolean hasRange();

        ExtensionOrBuilder getAnchorOrBuilder();

        IdListMessage getIdList();

        Flags2 getFlags2();

        PageList getPageList();

        boolean hasMapping();

        IdListMessageOrBuilder getIdListOrBuilder();

        ConfigOrBuilder getConfigOrBuilder();

        Extent getExtent();

        MetaOrBuilder getMetaOrBuilder();

        boolean hasExtent();

        ItemList getItemList();

        ExtentOrBuilder getExtentOrBuilder();

        boolean hasIdList();

        ItemListOrBuilder getItemListOrBuilder();

        RangeOrBuilder getRangeOrBuilder();

        FlagsOrBuilder2 getFlags2OrBuilder();

        PageListOrBuilder getPageListOrBuilder();

        ConfigOrBuilder2 getConfig2OrBuilder();

        Meta getMeta();

        Config2 getConfig2();

        Config getConfig();
    }

    public interface ConfigOrBuilder extends quanemex.protobuf.MessageOrBuilder {
    }

    /**
     * Message with one repeated field (field 1) of Bounds entries. Instances are not changed once
     * built or parsed.
     */
    public static final class ItemList extends quanemex.protobuf.GeneratedMessage implements ItemListOrBuilder {
        public static final int ITEM_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this field, so
         * replacing it changes all of them.
         */
        public static quanemex.protobuf.Parser<ItemList> PARSER = new quanemex.protobuf.AbstractParser<ItemList>() {
            @Override
            public ItemList parsePartialFrom(quanemex.protobuf.CodedInputStream input, quanemex.protobuf.ExtensionRegistryLite extensionRegistry) throws quanemex.protobuf.InvalidProtocolBufferException {
                return new ItemList(input, extensionRegistry);
            }
        };
        /**
         * Built with the constructor that skips field setup. The static block below then sets
         * items to an empty list, so the default instance never holds null.
         */
        public static final ItemList defaultInstance = new ItemList(true);
        public int memoizedSerializedSize;
        public byte memoizedIsInitialized;
        public final UnknownFieldSet unknownFields;
        public List<Bounds> items;

        static {
            defaultInstance.initFields();
        }

        /**
         * Parses one message from the stream until the end of input, merging repeated field 1
         * entries in order.
         */
        public ItemList(quanemex.protobuf.CodedInputStream input, quanemex.protobuf.ExtensionRegistryLite extensionRegistry) throws quanemex.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            boolean mutable_0 = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                    // A tag of 0 means the input has no more bytes.
                    case 0:
                        done = true;
                        break;
                    default:
                        // Unknown tags are kept in unknownFields and written back out by writeTo.
                        // A false result ends the loop, for example on an end-group tag.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // field 1, length-delimited
                    case 10:
                        // Only the first occurrence of field 1 replaces the shared empty list from
                        // initFields with a fresh ArrayList. Later occurrences append to it, so
                        // repeated entries keep their wire order.
                        if (!(mutable_0 & true)) {
                            this.items = new ArrayList<>();
                            mutable_0 |= true;
                        }

                        this.items.add(input.readMessage(Bounds.PARSER, extensionRegistry));
                    }
                }
            } catch (quanemex.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so that callers such as the builder's
                // mergeFrom can keep what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped as protocol errors so callers only need to
                // handle one exception type. The partial message still goes with them.
                throw (new quanemex.protobuf.InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the unfinished message attached to the
                // exception also holds a read-only list and its unknown fields.
                if (mutable_0 & true) {
                    this.items = DesugarCollections.unmodifiableList(this.items);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final quanemex.proto.Descriptors.Descriptor getDescriptor() {
            return ConfigProto.getRspLocationControlDescriptor();
        }

        @Override
        public quanemex.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.getRspLocationControlFieldAccessorTable().ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
        }

        @Override
        public Bounds getItem(int index) {
            return (Bounds)this.items.get(index);
        }

        @Override
        public List<Bounds> getItemList() {
            return this.items;
        }

        @Override
        public List<? extends PageOrBuilder> getItemOrBuilderList() {
            return this.items;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public PageOrBuilder getItemOrBuilder(int index) {
            return (PageOrBuilder)this.items.get(index);
        }

        public final void initFields() {
            // Gives a non-null, read-only empty list so getters work without a null check.
            this.items = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            // memoizedIsInitialized is -1 when not yet computed, 0 for false and 1 for true. This
            // message checks nothing, so the first call always caches 1.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(quanemex.protobuf.CodedOutputStream output) throws IOException {
            // Computes and caches the size before any bytes are written. A later call then reuses
            // the cached value.
            this.getSerializedSize();

            for(int i = 0; i < this.items.size(); ++i) {
                output.writeMessage(1, this.items.get(i));
            }

            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size that has not been computed. The cache stays valid because the
            // message is not changed after it is built. For example, one item whose own encoding
            // is 4 bytes adds 1 tag byte + 1 length byte + 4 = 6.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for(int i = 0; i < this.items.size(); ++i) {
                    size += quanemex.protobuf.CodedOutputStream.computeMessageSize(1, this.items.get(i));
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public quanemex.protobuf.Parser<ItemList> getParserForType() {
            return PARSER;
        }

        /**
         * Java serialization goes through the superclass replacement object rather than these
         * fields.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ItemList parseFrom(quanemex.protobuf.ByteString data) throws quanemex.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ItemList parseFrom(quanemex.protobuf.ByteString data, quanemex.protobuf.ExtensionRegistryLite extensionRegistry) throws quanemex.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ItemList parseFrom(byte[] data) throws quanemex.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ItemList parseFrom(byte[] data, quanemex.protobuf.ExtensionRegistryLite extensionRegistry) throws quanemex.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ItemList parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static ItemList parseFrom(InputStream input, quanemex.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static ItemList parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static ItemList parseDelimitedFrom(InputStream input, quanemex.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static ItemList parseFrom(quanemex.protobuf.CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ItemList parseFrom(quanemex.protobuf.CodedInputStream input, quanemex.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ItemList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemListBuilder newBuilderForType() {
            return newBuilder();
        }

        public static ItemListBuilder newBuilder() {
            return ItemListBuilder.create();
        }

        public static ItemListBuilder newBuilder(ItemList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemListBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public ItemListBuilder newBuilderForType(quanemex.protobuf.GeneratedMessage.BuilderParent parent) {
            ItemListBuilder builder = new ItemListBuilder(parent);
            return builder;
        }

        @Override
        public ItemList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * items is not set here. buildPartial assigns it right after this constructor returns.
         */
        public ItemList(quanemex.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Leaves items unset, so initFields must run before the instance is used.
         */
        public ItemList(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Mutable builder for ItemList. It works either on a plain list (items_) or on a
         * RepeatedFieldBuilder (itemsBuilder_), never on both at once.
         */
        public static final class ItemListBuilder extends quanemex.protobuf.GeneratedMessage.Builder implements ItemListOrBuilder {
            public int bitField0_;
            public List<Bounds> items_;
            public quanemex.protobuf.RepeatedFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> itemsBuilder_;

            public static ItemListBuilder create() {
                return new ItemListBuilder();
            }

            public static final quanemex.proto.Descriptors.Descriptor getDescriptor() {
                return ConfigProto.getRspLocationControlDescriptor();
            }

            @Override
            public quanemex.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConfigProto.getRspLocationControlFieldAccessorTable().ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
            }

            public ItemListBuilder() {
                this.items_ = Collections.emptyList();
                this.maybeInitFieldBuilders();
            }

            public ItemListBuilder(quanemex.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.items_ = Collections.emptyList();
                this.maybeInitFieldBuilders();
            }

            @Override
            public int getItemCount() {
                return this.itemsBuilder_ == null ? this.items_.size() : this.itemsBuilder_.getCount();
            }

            @Override
            public Bounds getItem(int index) {
                return this.itemsBuilder_ == null ? (Bounds)this.items_.get(index) : (Bounds)this.itemsBuilder_.getMessage(index);
            }

            public ItemListBuilder setItemAt(int index, Bounds value) {
                if (this.itemsBuilder_ == null) {
                    // Throws NullPointerException on a null value before the list is touched.
                    value.getClass();
                    this.ensureItemsMutable();
                    this.items_.set(index, value);
                    this.onChanged();
                } else {
                    this.itemsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public ItemListBuilder setItemBuilder(int index, Bounds.Builder builderForValue) {
                // The built value goes into the list with no null check here.
                if (this.itemsBuilder_ == null) {
                    this.ensureItemsMutable();
                    this.items_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.itemsBuilder_.setMessage(index, (Bounds)builderForValue.build());
                }

                return this;
            }

            public ItemListBuilder addItem(Bounds value) {
                if (this.itemsBuilder_ == null) {
                    // Throws NullPointerException on a null value before the list is touched.
                    value.getClass();
                    this.ensureItemsMutable();
                    this.items_.add(value);
                    this.onChanged();
                } else {
                    this.itemsBuilder_.addMessage(value);
                }

                return this;
            }

            public ItemListBuilder addItemAt(int index, Bounds value) {
                if (this.itemsBuilder_ == null) {
                    // Throws NullPointerException on a null value before the list is touched.
                    value.getClass();
                    this.ensureItemsMutable();
                    this.items_.add(index, value);
                    this.onChanged();
                } else {
                    this.itemsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public ItemListBuilder addItemBuilder(Bounds.Builder builderForValue) {
                if (this.itemsBuilder_ == null) {
                    this.ensureItemsMutable();
                    this.items_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.itemsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public ItemListBuilder addItemBuilderAt(int index, Bounds.Builder builderForValue) {
                if (this.itemsBuilder_ == null) {
                    this.ensureItemsMutable();
                    this.items_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.itemsBuilder_.addMessage(index, (Bounds)builderForValue.build());
                }

                return this;
            }

            public ItemListBuilder addAllItems(Iterable<? extends Bounds> values) {
                if (this.itemsBuilder_ == null) {
                    this.ensureItemsMutable();
                    // Copies each value into the list the builder now owns.
                    quanemex.protobuf.AbstractMessageLite.Builder.addAll(values, this.items_);
                    this.onChanged();
                } else {
                    this.itemsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public ItemListBuilder clearItems() {
                if (this.itemsBuilder_ == null) {
                    this.items_ = Collections.emptyList();
                    // -2 is ~1, so this clears only the ownership bit.
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.itemsBuilder_.clear();
                }

                return this;
            }

            public ItemListBuilder removeItem(int index) {
                if (this.itemsBuilder_ == null) {
                    this.ensureItemsMutable();
                    this.items_.remove(index);
                    this.onChanged();
                } else {
                    this.itemsBuilder_.remove(index);
                }

                return this;
            }

            public Bounds.Builder insertNewItemBuilder(int index) {
                // Switches the builder over to field-builder mode. From then on, items_ is no
                // longer used.
                return (Bounds.Builder)this.getItemsFieldBuilder().addBuilder(index, Bounds.getDefaultInstance());
            }

            @Override
            public PageOrBuilder getItemOrBuilder(int index) {
                return this.itemsBuilder_ == null ? (PageOrBuilder)this.items_.get(index) : (PageOrBuilder)this.itemsBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends PageOrBuilder> getItemOrBuilderList() {
                // Gives a read-only view, so callers cannot get round the copy-on-write check.
                return this.itemsBuilder_ != null ? this.itemsBuilder_.getMessageOrBuilderList() : DesugarCollections.unmodifiableList(this.items_);
            }

            /**
             * Switches the builder over to field-builder mode and appends a builder that starts
             * from the default Bounds.
             */
            public Bounds.Builder appendNewItemBuilder() {
                return (Bounds.Builder)this.getItemsFieldBuilder().addBuilder(Bounds.getDefaultInstance());
            }

            public Bounds.Builder getItemBuilder(int index) {
                return (Bounds.Builder)this.getItemsFieldBuilder().getBuilder(index);
            }

            public List<Bounds.Builder> getItemBuilderList() {
                return this.getItemsFieldBuilder().getBuilderList();
            }

            public final quanemex.protobuf.RepeatedFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> getItemsFieldBuilder() {
                if (this.itemsBuilder_ == null) {
                    // From here on, the RepeatedFieldBuilder owns the entries and items_ is null.
                    // Every accessor checks itemsBuilder_ first, so items_ must not be read once
                    // this has run.
                    this.itemsBuilder_ = new quanemex.protobuf.RepeatedFieldBuilder<>(this.items_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.items_ = null;
                }

                return this.itemsBuilder_;
            }

            public final void maybeInitFieldBuilders() {
                // When alwaysUseFieldBuilders is set, the builder works through the
                // RepeatedFieldBuilder from the start instead of the plain list.
                if (alwaysUseFieldBuilders) {
                    this.getItemsFieldBuilder();
                }

            }

            public final void ensureItemsMutable() {
                // Bit 0 of bitField0_ set means items_ is a private ArrayList owned by this
                // builder. Clear means items_ may be a shared empty list or another message's
                // list, which must be copied before any change.
                if ((this.bitField0_ & 1) != 1) {
                    this.items_ = new ArrayList<>(this.items_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Resets the entries in whichever mode the builder is in. It stays in field-builder
             * mode if it was already in it.
             */
            @Override
            public ItemListBuilder clear() {
                super.clear();
                if (this.itemsBuilder_ == null) {
                    this.items_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.itemsBuilder_.clear();
                }

                return this;
            }

            @Override
            public List<Bounds> getItemList() {
                if (this.itemsBuilder_ == null) {
                    // Gives a read-only view of the builder's current list.
                    return DesugarCollections.unmodifiableList(this.items_);
                } else {
                    return this.itemsBuilder_.getMessageList();
                }
            }

            @Override
            public ItemListBuilder mergeFrom(quanemex.protobuf.CodedInputStream input, quanemex.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemList parsedMessage = null;

                try {
                    parsedMessage = ItemList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (quanemex.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error, whatever was read is still merged in the finally block
                    // before the exception is rethrown.
                    parsedMessage = (ItemList)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public ItemListBuilder mergeFrom(ItemList other) {
                // Merging the shared default instance changes nothing and is skipped.
                if (other == ItemList.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.itemsBuilder_ == null) {
                        if (!other.items.isEmpty()) {
                            if (this.items_.isEmpty()) {
                                // When the builder has no items, it takes the other message's
                                // read-only list as is, with no copy. The cleared bit forces a
                                // copy before the next edit.
                                this.items_ = other.items;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureItemsMutable();
                                this.items_.addAll(other.items);
                            }

                            this.onChanged();
                        }
                    } else if (!other.items.isEmpty()) {
                        // An empty field builder is thrown away so the other list can be reused
                        // without copying. It is rebuilt only when alwaysUseFieldBuilders asks for
                        // it.
                        if (this.itemsBuilder_.isEmpty()) {
                            this.itemsBuilder_.dispose();
                            this.itemsBuilder_ = null;
                            this.items_ = other.items;
                            this.bitField0_ &= -2;
                            this.itemsBuilder_ = alwaysUseFieldBuilders ? this.getItemsFieldBuilder() : null;
                        } else {
                            this.itemsBuilder_.addAllMessages(other.items);
                        }
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                // This message has no required fields, so a builder is always complete.
                return true;
            }

            @Override
            public ItemListBuilder mergeFrom(quanemex.protobuf.Message other) {
                if (other instanceof ItemList) {
                    return this.mergeFrom((ItemList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public ItemList build() {
                // Throws if the result is not initialized. That never happens here, since
                // isInitialized always returns true.
                ItemList result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw quanemex.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemList buildPartial() {
                ItemList result = new ItemList(this);
                int from_bitField0_ = this.bitField0_;
                if (this.itemsBuilder_ == null) {
                    if ((from_bitField0_ & 1) == 1) {
                        // The builder's list is frozen and the ownership bit cleared, so the built
                        // message and the builder share one read-only list. Any later edit through
                        // the builder copies it first and never alters the built message.
                        this.items_ = DesugarCollections.unmodifiableList(this.items_);
                        this.bitField0_ = this.bitField0_ & -2;
                    }

                    result.items = this.items_;
                } else {
                    result.items = this.itemsBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            @Override
            public ItemListBuilder clone() {
                // Goes through buildPartial, so cloning never fails on an initialization check. It
                // freezes this builder's list as a side effect.
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public quanemex.proto.Descriptors.Descriptor getDescriptorForType() {
                return ConfigProto.getRspLocationControlDescriptor();
            }

            @Override
            public ItemList getDefaultInstanceForType() {
                return ItemList.getDefaultInstance();
            }
        }
    }

    /**
     * Read-only view of the repeated entries, implemented by both ItemList and its builder.
     */
    public interface ItemListOrBuilder extends quanemex.protobuf.MessageOrBuilder {
        PageOrBuilder getItemOrBuilder(int index);

        List<? extends PageOrBuilder> getItemOrBuilderList();

        int getItemCount();

        List<Bounds> getItemList();

        Bounds getItem(int index);
    }

    public interface PageOrBuilder extends quanemex.protobuf.MessageOrBuilder {
        int getColumnCount();

        int getDepth();

        int getLimit();

        boolean isReady();

        boolean hasColumnCount();

        boolean hasDepth();

        boolean hasLimit();

        boolean hasReady();

        Reading getReading();

        StatsOrBuilder getReadingOrBuilder();

        int getLevel();

        boolean hasLevel();

        boolean hasReading();
    }

    public interface StatsOrBuilder extends quanemex.protobuf.MessageOrBuilder {
        double getAccuracy();

        boolean hasTimestamp();

        boolean hasAccuracy();

        boolean hasRatio();

        double getStdDev();

        boolean hasAngle();

        boolean hasMaximum();

        long getTimestamp();

        double getAverage();

        double getRatio();

        boolean hasStdDev();

        double getAngle();

        double getMaximum();

        boolean hasAverage();
    }

    public interface FlagsOrBuilder extends quanemex.protobuf.MessageOrBuilder {
        boolean hasLevel5();

        boolean hasLevel2();

        boolean getEnabled();

        int getLevel5();

        boolean hasEnabled();

        int getLevel2();
    }

    public interface FlagsOrBuilder2 extends quanemex.protobuf.MessageOrBuilder {
        boolean hasName();

        EntryOrBuilder2 getElementOrBuilder(int index);

        int getPriority();

        String getDescription();

        Bounds getBounds();

        List<Header> getElementList();

        Header getElementAt(int index);

        boolean hasDescription();

        List<? extends EntryOrBuilder2> getElementOrBuilderList();

        int getElementCount();

        quanemex.protobuf.ByteString getNameBytes();

        PageOrBuilder getBoundsOrBuilder();

        boolean hasBounds();

        boolean hasPriority();

        quanemex.protobuf.ByteString getDescriptionBytes();

        String getName();
    }

    public interface EntryOrBuilder2 extends quanemex.protobuf.MessageOrBuilder {
        long getTimestamp();

        int getCount();

        boolean hasTimestamp();

        boolean hasCount();
    }

    public interface ConfigOrBuilder2 extends quanemex.protobuf.MessageOrBuilder {
        Header getHeader();

        FlagsOrBuilder getFlagsOrBuilder();

        boolean hasHeader();

        boolean hasFlags();

        Flags getFlags();

        EntryOrBuilder2 getHeaderOrBuilder();
    }

    public interface MetaOrBuilder extends quanemex.protobuf.MessageOrBuilder {
    }

    public interface ExtensionOrBuilder extends quanemex.protobuf.MessageOrBuilder {
    }
}
