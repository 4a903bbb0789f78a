package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.ArrayList;
import java.util.Collections;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Static fields here are shared by the message classes below. Options reaches its accessor table
 * through getOptionsFieldAccessorTable.
 */
public final class ConfigProto {
  public static quanemex.rh.q.l optionsFieldAccessorTable;
  public static final quanemex.rh.k.b flagsDescriptor;
  public static quanemex.rh.q.l flagsFieldAccessorTable;
  public static final quanemex.rh.k.b detailsDescriptor;
  public static quanemex.rh.q.l detailsFieldAccessorTable;
  public static quanemex.rh.q.l pageListFieldAccessorTable;
  public static final quanemex.rh.k.b itemListDescriptor;
  public static quanemex.rh.q.l itemListFieldAccessorTable;
  public static final quanemex.rh.k.b idListDescriptor;
  public static quanemex.rh.q.l idListFieldAccessorTable;
  public static final quanemex.rh.k.b mappingDescriptor;
  public static quanemex.rh.q.l mappingFieldAccessorTable;
  public static quanemex.rh.q.l pageInfoFieldAccessorTable;
  public static final quanemex.rh.k.b rangeDescriptor;
  public static final quanemex.rh.k.b metaDescriptor;
  public static final quanemex.rh.k.b extentDescriptor;
  public static quanemex.rh.q.l extentFieldAccessorTable;
  public static final quanemex.rh.k.b anchorDescriptor;
  public static quanemex.rh.q.l anchorFieldAccessorTable;

  /**
   * Read view of the Options fields that both Options and Options.Builder implement, so code can
   * read either one through this type.
   */
  public interface CacheProtoOrBuilder extends MessageOrBuilder {



    Range2 getRange();

    PageListOrBuilder getPageListOrBuilder();

    IdListMessageOrBuilder getIdListOrBuilder();

    boolean hasRange();

    ItemListOrBuilder getItemListOrBuilder();


    MappingOrBuilder getMappingOrBuilder();

    EmptyMessageOrBuilder getDetailsOrBuilder();

    PageInfo getPageInfo();

    boolean hasFlags();

    boolean hasPageList();

    boolean hasMeta();

    Anchor getAnchor();

    Meta getMeta();

    ExtentOrBuilder getExtentOrBuilder();

    Mapping getMapping();

    boolean hasItemList();

    boolean hasExtent();

    RangeOrBuilder getRangeOrBuilder();

    boolean hasIdList();

    ItemList getItemList();

    PageList getPageList();

    boolean hasPageInfo();

    boolean hasMapping();

    AnchorOrBuilder getAnchorOrBuilder();

    Extent getExtent();

    MetaOrBuilder getMetaOrBuilder();

    PageInfoOrBuilder getPageInfoOrBuilder();

    boolean hasAnchor();

    IdListMessage getIdList();







		boolean hasConfig();

		boolean hasFlags2();

































    ConfigOrBuilder getConfigOrBuilder();



        boolean hasConfig2();

        FlagsOrBuilder2 getFlags2OrBuilder();

        ConfigOrBuilder2 getConfig2OrBuilder();

        }

    public interface AnchorOrBuilder extends MessageOrBuilder {}

    /**
     * hasCount() and hasEndIndex() tell an unset int apart from one set to zero, which getCount()
     * and getEndIndex() alone cannot do.
     */
    public interface ExtentOrBuilder extends MessageOrBuilder {
        boolean hasCount();

        int getCount();

        boolean hasBounds();

        int getEndIndex();

        boolean hasEndIndex();

        PageOrBuilder getBoundsOrBuilder();

        Bounds getBounds();}

    public interface MetaOrBuilder extends MessageOrBuilder {
        boolean hasTime();

        long getTime();

        int getCount();

        boolean hasCount();}

    /**
     * Read view shared by a message and its builder. Each optional field pairs a has* presence
     * check with its getter.
     */
    public interface RangeOrBuilder extends MessageOrBuilder {
        boolean hasPage();

        PageOrBuilder getPageOrBuilder();

        Bounds getPage();
		boolean hasMode();

		PageOrBuilder getBoundsOrBuilder();

		Bounds getBounds();
    }

    public interface PageInfoOrBuilder extends MessageOrBuilder {
        Body getFlags();

        Header getHeader();

        FlagsOrBuilder getFlagsOrBuilder();

        boolean hasHeader();

        boolean hasFlags();

        HeaderOrBuilder getHeaderOrBuilder();
    Body getBody();

    FlagsOrBuilder getBodyOrBuilder();

    boolean hasBody();}

    public interface MappingOrBuilder extends MessageOrBuilder {}

    /**
     * getPages(index) reads one element of getPagesList(), whose size is getPagesCount().
     */
    public interface IdListMessageOrBuilder extends MessageOrBuilder {
        int getPagesCount();

        List<Integer> getPagesList();


        Header getHeader();


        boolean hasHeader();


        int getPages(int index);

        HeaderOrBuilder getHeaderOrBuilder();

    Body getKind();

    FlagsOrBuilder getMode();

    boolean hasKind();

        Body getFlags();

        FlagsOrBuilder getFlagsOrBuilder();

        boolean hasFlags();}

    public interface ItemListOrBuilder extends MessageOrBuilder {

        int getItemCount();

        PageOrBuilder getItemOrBuilder(
                int index);

        List<Bounds> getItemList();

        Bounds getItem(int i);

        List<? extends PageOrBuilder> getItemOrBuilderList();




    }

  public interface PageListOrBuilder extends MessageOrBuilder {
    int getPagesCount();

    List<Integer> getPagesList();

    Header getHeader();

    boolean hasHeader();

    int getPages(int index);

    HeaderOrBuilder getHeaderOrBuilder();}

  public interface EmptyMessageOrBuilder extends MessageOrBuilder {}

  public interface FlagsOrBuilder extends MessageOrBuilder {

















    boolean hasEnabled();

		boolean getEnabled();

		int getLevel5();

		int getLevel2();

		boolean hasCount8();

		boolean hasCount2();

        int getLevel();

    boolean hasLevel();

    boolean hasCount();

    int getCount();
        boolean hasLevel5();

        boolean hasLevel2();}

  public interface BodyOrBuilder extends MessageOrBuilder {
    int getLevel();

    boolean hasLevel();

    boolean hasCount();

    boolean hasEnabled();

    boolean getEnabled();

    int getCount();

        boolean hasMode();

        int getMode();
    int getOffset();

    boolean hasOffset();

    boolean hasLimit();

    boolean hasReverse();

    boolean getReverse();

    int getLimit();}

    public interface PageOrBuilder extends MessageOrBuilder {

        int getLevel();

        Reading getStats();

        boolean hasLevel();

        int getDepth();

        boolean hasDepth();

        StatsOrBuilder getStatsOrBuilder();

        boolean hasColumnCount();

        boolean hasLimit();

        boolean hasStats();

        boolean hasReady();

        boolean getReady();

        int getColumnCount();

        int getLimit();

        boolean isReady();

        Reading getReading();

        StatsOrBuilder getReadingOrBuilder();

        boolean hasReading();

        StatsOrBuilder getCursor();

        Reading getHeader();

        boolean hasCursor();

        boolean hasExtra();

        boolean hasHeader();

        boolean hasSort();

        boolean hasSync();

        boolean hasTimeout();

    StatsOrBuilder getCursorOrBuilder();}

    public interface StatsOrBuilder extends MessageOrBuilder {
        double getMinimum();

        boolean hasMinimum();

        boolean hasMaximum();

        long getTimestamp();

        double getMaximum();

        boolean hasAverage();

        boolean hasAccuracy();

        double getAverage();

        double getAccuracy();

        boolean hasRatio();

        double getRatio();

        boolean hasBearing();

        double getBearing();

        boolean hasTimestamp();

        double getStdDev();

        boolean hasAngle();

        boolean hasStdDev();

        double getAngle();

        boolean hasAverage2();

        boolean hasCount7();

        long getTimestamp4();
        double getMean();

        boolean hasMean();

        boolean hasMin();

        boolean hasMax();

        double getMin();

        double getMax();

        double getHeight();

        boolean hasHeight();


    }

  public interface HeaderOrBuilder extends MessageOrBuilder {

        boolean hasTimestamp();

    long getTimestamp();

    int getCount();

    boolean hasCount();
    boolean hasId();

    long getId();

    int getType();

    boolean hasType();}

    /**
     * The read view shared by Options and Options.Builder. Each hasX() reports presence. getX()
     * still returns a value when hasX() is false: in the builder, an absent field that was never
     * edited holds its default instance.
     */
    public interface OptionsOrBuilder extends MessageOrBuilder {
        boolean hasContext();

        Flags getContext();

        FlagsOrBuilder2 getContextOrBuilder();

        boolean hasSchema();

        EmptyMessage getSchema();

        EmptyMessageOrBuilder getSchemaOrBuilder();

        boolean hasEntry();

        PageList getEntry();

        PageListOrBuilder getEntryOrBuilder();

        boolean hasItemList();

        ItemList getItemList();

        ItemListOrBuilder getItemListOrBuilder();

        boolean hasIdList();

        IdListMessage getIdList();

        IdListMessageOrBuilder getIdListOrBuilder();

        boolean hasConfig();

        Mapping getConfig();

        MappingOrBuilder getConfigOrBuilder();

        boolean hasPageInfo();

        PageInfo getPageInfo();

        PageInfoOrBuilder getPageInfoOrBuilder();

        boolean hasRange();

        Range2 getRange();

        RangeOrBuilder getRangeOrBuilder();

        boolean hasMeta();

        Meta getMeta();

        MetaOrBuilder getMetaOrBuilder();

        boolean hasExtent();

        Extent getExtent();

        ExtentOrBuilder getExtentOrBuilder();

        boolean hasAnchor();

        Anchor getAnchor();

        AnchorOrBuilder getAnchorOrBuilder();
    }

    /**
     * The location service's message part (service id 7): the request, answer or notify of each command in a field of its own.
     */
    public static final class Options extends quanemex.rh.q implements OptionsOrBuilder {
        public static final int CONTEXT_FIELD_NUMBER = 1;
        public static final int SCHEMA_FIELD_NUMBER = 2;
        public static final int ENTRY_FIELD_NUMBER = 3;
        public static final int ITEM_LIST_FIELD_NUMBER = 4;
        public static final int ID_LIST_FIELD_NUMBER = 5;
        public static final int CONFIG_FIELD_NUMBER = 6;
        public static final int PAGE_INFO_FIELD_NUMBER = 7;
        public static final int RANGE_FIELD_NUMBER = 8;
        public static final int META_FIELD_NUMBER = 9;
        public static final int EXTENT_FIELD_NUMBER = 10;
        public static final int ANCHOR_FIELD_NUMBER = 11;

        public Options(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Options(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Options> PARSER = new AbstractParser<Options>() {
            @Override
            public Options parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Options(input, extensionRegistry);
            }
        };

        public static final Options defaultInstance = new Options(true);

        static {
            defaultInstance.initFields();
        }

        public static Options getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Options s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public static final int LIMIT_FIELD_NUMBER = 7;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        public static final int VALUE_FIELD_NUMBER = 4;
        public static final int OPTIONS_FIELD_NUMBER = 5;
        public static final int LABEL_FIELD_NUMBER = 6;
        public Anchor anchor_;
        public Extent extent_;
        public Meta meta_;
        public Range2 range_;
        public PageInfo pageInfo_;
        public Mapping config_;
        public IdListMessage idList_;
        public PageList entry_;
        public ItemList itemList_;
        public EmptyMessage schema_;
        public Flags context_;

        public Options(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Flags.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = context_.W2();
                            }
                            context_ = input.readMessage(Flags.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(context_);
                                context_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            EmptyMessage.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = schema_.W2();
                            }
                            schema_ = input.readMessage(EmptyMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(schema_);
                                schema_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        case 26: {
                            PageList.Builder subBuilder = null;
                            if ((bitField0_ & 0x4) == 0x4) {
                                subBuilder = entry_.W2();
                            }
                            entry_ = input.readMessage(PageList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(entry_);
                                entry_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4;
                            break;
                        }
                        case 34: {
                            ItemList.ItemListBuilder subBuilder = null;
                            if ((bitField0_ & 0x8) == 0x8) {
                                subBuilder = itemList_.toBuilder();
                            }
                            itemList_ = input.readMessage(ItemList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(itemList_);
                                itemList_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x8;
                            break;
                        }
                        case 42: {
                            IdListMessage.Builder subBuilder = null;
                            if ((bitField0_ & 0x10) == 0x10) {
                                subBuilder = idList_.W2();
                            }
                            idList_ = input.readMessage(IdListMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(idList_);
                                idList_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x10;
                            break;
                        }
                        case 50: {
                            Mapping.Builder subBuilder = null;
                            if ((bitField0_ & 0x20) == 0x20) {
                                subBuilder = config_.W2();
                            }
                            config_ = input.readMessage(Mapping.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(config_);
                                config_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20;
                            break;
                        }
                        case 58: {
                            PageInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x40) == 0x40) {
                                subBuilder = pageInfo_.W2();
                            }
                            pageInfo_ = input.readMessage(PageInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pageInfo_);
                                pageInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x40;
                            break;
                        }
                        case 66: {
                            Range2.Builder subBuilder = null;
                            if ((bitField0_ & 0x80) == 0x80) {
                                subBuilder = range_.W2();
                            }
                            range_ = input.readMessage(Range2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(range_);
                                range_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x80;
                            break;
                        }
                        case 74: {
                            Meta.Builder subBuilder = null;
                            if ((bitField0_ & 0x100) == 0x100) {
                                subBuilder = meta_.W2();
                            }
                            meta_ = input.readMessage(Meta.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(meta_);
                                meta_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x100;
                            break;
                        }
                        case 82: {
                            Extent.Builder subBuilder = null;
                            if ((bitField0_ & 0x200) == 0x200) {
                                subBuilder = extent_.W2();
                            }
                            extent_ = input.readMessage(Extent.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extent_);
                                extent_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x200;
                            break;
                        }
                        case 90: {
                            Anchor.Builder subBuilder = null;
                            if ((bitField0_ & 0x400) == 0x400) {
                                subBuilder = anchor_.W2();
                            }
                            anchor_ = input.readMessage(Anchor.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(anchor_);
                                anchor_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x400;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.locationServiceDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.locationServiceFieldAccessorTable.e(Options.class, Builder.class);
        }

        @Override
        public Parser<Options> getParserForType() {
            return PARSER;
        }

        public boolean hasContext() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public Flags getContext() {
            return context_;
        }

        public FlagsOrBuilder2 getContextOrBuilder() {
            return context_;
        }

        public boolean hasSchema() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public EmptyMessage getSchema() {
            return schema_;
        }

        public EmptyMessageOrBuilder getSchemaOrBuilder() {
            return schema_;
        }

        public boolean hasEntry() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public PageList getEntry() {
            return entry_;
        }

        public PageListOrBuilder getEntryOrBuilder() {
            return entry_;
        }

        public boolean hasItemList() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public ItemList getItemList() {
            return itemList_;
        }

        public ItemListOrBuilder getItemListOrBuilder() {
            return itemList_;
        }

        public boolean hasIdList() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public IdListMessage getIdList() {
            return idList_;
        }

        public IdListMessageOrBuilder getIdListOrBuilder() {
            return idList_;
        }

        public boolean hasConfig() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public Mapping getConfig() {
            return config_;
        }

        public MappingOrBuilder getConfigOrBuilder() {
            return config_;
        }

        public boolean hasPageInfo() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public PageInfo getPageInfo() {
            return pageInfo_;
        }

        public PageInfoOrBuilder getPageInfoOrBuilder() {
            return pageInfo_;
        }

        public boolean hasRange() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public Range2 getRange() {
            return range_;
        }

        public RangeOrBuilder getRangeOrBuilder() {
            return range_;
        }

        public boolean hasMeta() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public Meta getMeta() {
            return meta_;
        }

        public MetaOrBuilder getMetaOrBuilder() {
            return meta_;
        }

        public boolean hasExtent() {
            return (bitField0_ & 0x200) == 0x200;
        }

        public Extent getExtent() {
            return extent_;
        }

        public ExtentOrBuilder getExtentOrBuilder() {
            return extent_;
        }

        public boolean hasAnchor() {
            return (bitField0_ & 0x400) == 0x400;
        }

        public Anchor getAnchor() {
            return anchor_;
        }

        public AnchorOrBuilder getAnchorOrBuilder() {
            return anchor_;
        }


        public final void initFields() {
            context_ = Flags.getDefaultInstance();
            schema_ = EmptyMessage.getDefaultInstance();
            entry_ = PageList.getDefaultInstance();
            itemList_ = ItemList.getDefaultInstance();
            idList_ = IdListMessage.getDefaultInstance();
            config_ = Mapping.getDefaultInstance();
            pageInfo_ = PageInfo.getDefaultInstance();
            range_ = Range2.getDefaultInstance();
            meta_ = Meta.getDefaultInstance();
            extent_ = Extent.getDefaultInstance();
            anchor_ = Anchor.getDefaultInstance();
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, context_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, schema_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeMessage(3, entry_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeMessage(4, itemList_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeMessage(5, idList_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeMessage(6, config_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeMessage(7, pageInfo_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeMessage(8, range_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeMessage(9, meta_);
            }
            if ((bitField0_ & 0x200) == 0x200) {
                output.writeMessage(10, extent_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                output.writeMessage(11, anchor_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeMessageSize(1, context_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeMessageSize(2, schema_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeMessageSize(3, entry_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeMessageSize(4, itemList_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeMessageSize(5, idList_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeMessageSize(6, config_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.computeMessageSize(7, pageInfo_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += CodedOutputStream.computeMessageSize(8, range_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += CodedOutputStream.computeMessageSize(9, meta_);
            }
            if ((bitField0_ & 0x200) == 0x200) {
                size += CodedOutputStream.computeMessageSize(10, extent_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                size += CodedOutputStream.computeMessageSize(11, anchor_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Options parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Options parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Options parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Options prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements OptionsOrBuilder {

        /**
         * Presence bits: 1 context, 2 schema, 4 entry, 8 itemList, 0x10 idList, 0x20 config,
         * 0x40 pageInfo, 0x100 meta, 0x200 extent, 0x400 anchor. Each has* method tests the
         * same bit, written in decimal, for example 0x400 == 1024.
         */
            public int bitField0_;
        public SingleFieldBuilder<PageList, PageList.Builder, EntryOrBuilder> entryBuilder_;
        public SingleFieldBuilder<Extent, Extent.Builder, ExtentOrBuilder> extentBuilder_;
        public SingleFieldBuilder<Anchor, Anchor.Builder, AnchorOrBuilder> anchorBuilder_;
        public SingleFieldBuilder<Flags, Flags.Builder, FlagsOrBuilder2> contextBuilder_;
        public SingleFieldBuilder<EmptyMessage, EmptyMessage.Builder, SchemaOrBuilder> schemaBuilder_;
        public SingleFieldBuilder<ItemList, ItemList.ItemListBuilder, ItemListOrBuilder> itemListBuilder_;
        public SingleFieldBuilder<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> idListBuilder_;
        public SingleFieldBuilder<Mapping, Mapping.Builder, MappingOrBuilder> configBuilder_;
        public SingleFieldBuilder<PageInfo, PageInfo.Builder, PageInfoOrBuilder> pageInfoBuilder_;
        public SingleFieldBuilder<Range2, Range2.Builder, RangeOrBuilder> rangeBuilder_;
        public SingleFieldBuilder<Meta, Meta.Builder, MetaOrBuilder> metaBuilder_;
        /**
         * Fields start at their default instances, so a getter on an unset field returns the
         * default rather than null while no field builder exists.
         */
        public EmptyMessage schema_ = EmptyMessage.getDefaultInstance();
        public PageList entry_ = PageList.getDefaultInstance();
        public ItemList itemList_ = ItemList.getDefaultInstance();
        public IdListMessage idList_ = IdListMessage.getDefaultInstance();
        public Mapping config_ = Mapping.getDefaultInstance();
        public PageInfo pageInfo_ = PageInfo.getDefaultInstance();
        public Range2 range_ = Range2.getDefaultInstance();
        public Meta meta_ = Meta.getDefaultInstance();
        public Extent extent_ = Extent.getDefaultInstance();
        public Anchor anchor_ = Anchor.getDefaultInstance();

        public Options.Builder mergeAnchor(Anchor value) {
            // While anchorBuilder_ is null the value lives in anchor_. Once it exists, every
            // read and write goes through it and anchor_ is no longer consulted. The same
            // split holds for every nested field below.
            SingleFieldBuilder<Anchor, Anchor.Builder, AnchorOrBuilder> builder = anchorBuilder_;
            if (builder == null) {
                // If an anchor is already present and isn't the shared default, the incoming
                // value is combined with it through a fresh builder; otherwise it simply
                // replaces anchor_. Bit 0x400 is set on both paths, so merging a default
                // instance still marks the field present.
                if ((bitField0_ & 0x400) == 1024 && anchor_ != Anchor.getDefaultInstance()) {
                    anchor_ = Anchor.newBuilder(anchor_).mergeFrom(value).F3();
                } else {
                    anchor_ = value;
                }
                Fu();
            } else {
                builder.mergeFrom(value);
            }
            bitField0_ |= 0x400;
            return this;
        }

        /**
         * Replaces the schema outright. Unlike mergeSchema, any earlier value is discarded;
         * bit 2 is set whether or not schemaBuilder_ exists.
         */
        public Options.Builder setSchema(EmptyMessage.Builder builderForValue) {
            SingleFieldBuilder<EmptyMessage, EmptyMessage.Builder, SchemaOrBuilder> builder = schemaBuilder_;
            if (builder == null) {
                schema_ = builderForValue.w();
                Fu();
            } else {
                builder.setMessage(builderForValue.w());
            }
            bitField0_ |= 2;
            return this;
        }

        @Override
        public Mapping getConfig() {
            SingleFieldBuilder<Mapping, Mapping.Builder, MappingOrBuilder> builder = configBuilder_;
            if (builder == null) {
                return config_;
            }
            return builder.getMessage();
        }

        @Override
        public boolean hasItemList() {
            return (bitField0_ & 8) == 8;
        }

        public Options.Builder mergeSchema(EmptyMessage value) {
            SingleFieldBuilder<EmptyMessage, EmptyMessage.Builder, SchemaOrBuilder> builder = schemaBuilder_;
            if (builder == null) {
                // Same merge rule as mergeAnchor, keyed on bit 2. A merge into an unset or
                // default schema just takes the incoming value.
                if ((bitField0_ & 2) == 2 && schema_ != EmptyMessage.getDefaultInstance()) {
                    schema_ = EmptyMessage.newBuilder(schema_).mergeFrom(value).F3();
                } else {
                    schema_ = value;
                }
                Fu();
            } else {
                builder.mergeFrom(value);
            }
            bitField0_ |= 2;
            return this;
        }

        @Override
        public quanemex.rh.k.b p0() {
            return ConfigProto.getOptionsDescriptor();
        }

        @Override
        public boolean hasExtent() {
            return (bitField0_ & 0x200) == 512;
        }

        public Options.Builder setMeta(Meta.Builder builderForValue) {
            SingleFieldBuilder<Meta, Meta.Builder, MetaOrBuilder> builder = metaBuilder_;
            if (builder == null) {
                meta_ = builderForValue.w();
                Fu();
            } else {
                builder.setMessage(builderForValue.w());
            }
            bitField0_ |= 0x100;
            return this;
        }

        @Override
        public RangeOrBuilder getRangeOrBuilder() {
            SingleFieldBuilder<Range2, Range2.Builder, RangeOrBuilder> builder = rangeBuilder_;
            if (builder != null) {
                return builder.getMessageOrBuilder();
            }
            return range_;
        }

        public Options.Builder mergeMeta(Meta value) {
            SingleFieldBuilder<Meta, Meta.Builder, MetaOrBuilder> builder = metaBuilder_;
            if (builder == null) {
                if ((bitField0_ & 0x100) == 256 && meta_ != Meta.getDefaultInstance()) {
                    meta_ = Meta.newBuilder(meta_).mergeFrom(value).F3();
                } else {
                    meta_ = value;
                }
                Fu();
            } else {
                builder.mergeFrom(value);
            }
            bitField0_ |= 0x100;
            return this;
        }

        public Options.Builder setPageInfo(PageInfo.Builder builderForValue) {
            SingleFieldBuilder<PageInfo, PageInfo.Builder, PageInfoOrBuilder> builder = pageInfoBuilder_;
            if (builder == null) {
                pageInfo_ = builderForValue.w();
                Fu();
            } else {
                builder.setMessage(builderForValue.w());
            }
            bitField0_ |= 0x40;
            return this;
        }

        @Override
        public boolean hasIdList() {
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public ItemList getItemList() {
            SingleFieldBuilder<ItemList, ItemList.ItemListBuilder, ItemListOrBuilder> builder = itemListBuilder_;
            if (builder == null) {
                return itemList_;
            }
            return builder.getMessage();
        }

        @Override
        public PageList getEntry() {
            SingleFieldBuilder<PageList, PageList.Builder, EntryOrBuilder> builder = entryBuilder_;
            if (builder == null) {
                return entry_;
            }
            return builder.getMessage();
        }

        @Override
        public boolean hasPageInfo() {
            return (bitField0_ & 0x40) == 64;
        }

        @Override
        public boolean hasConfig() {
            return (bitField0_ & 0x20) == 32;
        }

        public Options.Builder mergePageInfo(PageInfo value) {
            SingleFieldBuilder<PageInfo, PageInfo.Builder, PageInfoOrBuilder> builder = pageInfoBuilder_;
            if (builder == null) {
                if ((bitField0_ & 0x40) == 64 && pageInfo_ != PageInfo.getDefaultInstance()) {
                    pageInfo_ = PageInfo.newBuilder(pageInfo_).mergeFrom(value).F3();
                } else {
                    pageInfo_ = value;
                }
                Fu();
            } else {
                builder.mergeFrom(value);
            }
            bitField0_ |= 0x40;
            return this;
        }

        public Options.Builder mergeEntry(PageList value) {
            SingleFieldBuilder<PageList, PageList.Builder, EntryOrBuilder> builder = entryBuilder_;
            if (builder == null) {
                if ((bitField0_ & 4) == 4 && entry_ != PageList.getDefaultInstance()) {
                    entry_ = PageList.newBuilder(entry_).mergeFrom(value).F3();
                } else {
                    entry_ = value;
                }
                Fu();
            } else {
                builder.mergeFrom(value);
            }
            bitField0_ |= 4;
            return this;
        }

        @Override
        public AnchorOrBuilder getAnchorOrBuilder() {
            SingleFieldBuilder<Anchor, Anchor.Builder, AnchorOrBuilder> builder = anchorBuilder_;
            if (builder != null) {
                return builder.getMessageOrBuilder();
            }
            return anchor_;
        }

        public Options.Builder setIdList(IdListMessage.Builder builderForValue) {
            SingleFieldBuilder<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> builder = idListBuilder_;
            if (builder == null) {
                idList_ = builderForValue.w();
                Fu();
            } else {
                builder.setMessage(builderForValue.w());
            }
            bitField0_ |= 0x10;
            return this;
        }

        @Override
        public Extent getExtent() {
            SingleFieldBuilder<Extent, Extent.Builder, ExtentOrBuilder> builder = extentBuilder_;
            if (builder == null) {
                return extent_;
            }
            return builder.getMessage();
        }

        public Options.Builder mergeIdList(IdListMessage value) {
            SingleFieldBuilder<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> builder = idListBuilder_;
            if (builder == null) {
                if ((bitField0_ & 0x10) == 16 && idList_ != IdListMessage.getDefaultInstance()) {
                    idList_ = IdListMessage.newBuilder(idList_).mergeFrom(value).F3();
                } else {
                    idList_ = value;
                }
                Fu();
            } else {
                builder.mergeFrom(value);
            }
            bitField0_ |= 0x10;
            return this;
        }

        public Options.Builder setExtent(Extent.Builder builderForValue) {
            SingleFieldBuilder<Extent, Extent.Builder, ExtentOrBuilder> builder = extentBuilder_;
            if (builder == null) {
                extent_ = builderForValue.w();
                Fu();
            } else {
                builder.setMessage(builderForValue.w());
            }
            bitField0_ |= 0x200;
            return this;
        }

        @Override
        public MetaOrBuilder getMetaOrBuilder() {
            SingleFieldBuilder<Meta, Meta.Builder, MetaOrBuilder> builder = metaBuilder_;
            if (builder != null) {
                return builder.getMessageOrBuilder();
            }
            return meta_;
        }

        public Options.Builder mergeExtent(Extent value) {
            SingleFieldBuilder<Extent, Extent.Builder, ExtentOrBuilder> builder = extentBuilder_;
            if (builder == null) {
                if ((bitField0_ & 0x200) == 512 && extent_ != Extent.getDefaultInstance()) {
                    extent_ = Extent.newBuilder(extent_).mergeFrom(value).F3();
                } else {
                    extent_ = value;
                }
                Fu();
            } else {
                builder.mergeFrom(value);
            }
            bitField0_ |= 0x200;
            return this;
        }

        @Override
        public PageInfoOrBuilder getPageInfoOrBuilder() {
            SingleFieldBuilder<PageInfo, PageInfo.Builder, PageInfoOrBuilder> builder = pageInfoBuilder_;
            if (builder != null) {
                return builder.getMessageOrBuilder();
            }
            return pageInfo_;
        }

        @Override
        public boolean hasAnchor() {
            return (bitField0_ & 0x400) == 1024;
        }

        @Override
        public IdListMessage getIdList() {
            SingleFieldBuilder<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> builder = idListBuilder_;
            if (builder == null) {
                return idList_;
            }
            return builder.getMessage();
        }

        public Options.Builder setContext(Flags.Builder builderForValue) {
            SingleFieldBuilder<Flags, Flags.Builder, FlagsOrBuilder2> builder = contextBuilder_;
            if (builder == null) {
                context_ = builderForValue.w();
                Fu();
            } else {
                builder.setMessage(builderForValue.w());
            }
            bitField0_ |= 1;
            return this;
        }

        public Builder() {
            maybeForceBuilderInitialization();
        }

        public Builder(quanemex.rh.q.f parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * The nested field builders are made on first use, so there is nothing to prepare here.
         */
        public void maybeForceBuilderInitialization() {
        }
            public Flags context_ = Flags.getDefaultInstance();

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.locationServiceDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.locationServiceFieldAccessorTable.e(Options.class, Builder.class);
            }

            @Override
            public Options s2() {
                return Options.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                context_ = Flags.getDefaultInstance();
                schema_ = EmptyMessage.getDefaultInstance();
                entry_ = PageList.getDefaultInstance();
                itemList_ = ItemList.getDefaultInstance();
                idList_ = IdListMessage.getDefaultInstance();
                config_ = Mapping.getDefaultInstance();
                pageInfo_ = PageInfo.getDefaultInstance();
                range_ = Range2.getDefaultInstance();
                meta_ = Meta.getDefaultInstance();
                extent_ = Extent.getDefaultInstance();
                anchor_ = Anchor.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Options build() {
                return w();
            }

            @Override
            public Options w() {
                Options result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Options buildPartial() {
                return F3();
            }

            @Override
            public Options F3() {
                Options result = new Options(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.context_ = context_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.schema_ = schema_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.entry_ = entry_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.itemList_ = itemList_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.idList_ = idList_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.config_ = config_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.pageInfo_ = pageInfo_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.range_ = range_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.meta_ = meta_;
                if ((bitField0_ & 0x200) == 0x200) {
                    toBits0 |= 0x200;
                }
                result.extent_ = extent_;
                if ((bitField0_ & 0x400) == 0x400) {
                    toBits0 |= 0x400;
                }
                result.anchor_ = anchor_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Options) {
                    return mergeFrom((Options) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Options other) {
                if (other == Options.getDefaultInstance()) {
                    return this;
                }
                if (other.hasContext()) {
                    mergeContext(other.getContext());
                }
                if (other.hasSchema()) {
                    mergeSchema(other.getSchema());
                }
                if (other.hasEntry()) {
                    mergeEntry(other.getEntry());
                }
                if (other.hasItemList()) {
                    mergeItemList(other.getItemList());
                }
                if (other.hasIdList()) {
                    mergeIdList(other.getIdList());
                }
                if (other.hasConfig()) {
                    mergeConfig(other.getConfig());
                }
                if (other.hasPageInfo()) {
                    mergePageInfo(other.getPageInfo());
                }
                if (other.hasRange()) {
                    mergeRange(other.getRange());
                }
                if (other.hasMeta()) {
                    mergeMeta(other.getMeta());
                }
                if (other.hasExtent()) {
                    mergeExtent(other.getExtent());
                }
                if (other.hasAnchor()) {
                    mergeAnchor(other.getAnchor());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Options parsedMessage = null;
                try {
                    parsedMessage = Options.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Options) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasContext() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public Flags getContext() {
                return context_;
            }

            public FlagsOrBuilder2 getContextOrBuilder() {
                return context_;
            }

            public Builder setContext(Flags value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                context_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder mergeContext(Flags value) {
                if ((bitField0_ & 0x1) == 0x1 && context_ != Flags.getDefaultInstance()) {
                    context_ = Flags.newBuilder(context_).mergeFrom(value).F3();
                } else {
                    context_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearContext() {
                context_ = Flags.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasSchema() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public EmptyMessage getSchema() {
                return schema_;
            }

            public EmptyMessageOrBuilder getSchemaOrBuilder() {
                return schema_;
            }

            public Builder setSchema(EmptyMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                schema_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearSchema() {
                schema_ = EmptyMessage.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasEntry() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public PageListOrBuilder getEntryOrBuilder() {
                return entry_;
            }

            public Builder setEntry(PageList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                entry_ = value;
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder setEntry(PageList.Builder builderForValue) {
                return setEntry(builderForValue.w());
            }

            public Builder clearEntry() {
                entry_ = PageList.getDefaultInstance();
                bitField0_ &= ~0x4;
                Fu();
                return this;
            }

            public ItemListOrBuilder getItemListOrBuilder() {
                return itemList_;
            }

            public Builder setItemList(ItemList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                itemList_ = value;
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder setItemList(ItemList.ItemListBuilder builderForValue) {
                return setItemList(builderForValue.build());
            }

            public Builder mergeItemList(ItemList value) {
                if ((bitField0_ & 0x8) == 0x8 && itemList_ != ItemList.getDefaultInstance()) {
                    itemList_ = ItemList.newBuilder(itemList_).mergeFrom(value).buildPartial();
                } else {
                    itemList_ = value;
                }
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder clearItemList() {
                itemList_ = ItemList.getDefaultInstance();
                bitField0_ &= ~0x8;
                Fu();
                return this;
            }

            public IdListMessageOrBuilder getIdListOrBuilder() {
                return idList_;
            }

            public Builder setIdList(IdListMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                idList_ = value;
                bitField0_ |= 0x10;
                Fu();
                return this;
            }

            public Builder clearIdList() {
                idList_ = IdListMessage.getDefaultInstance();
                bitField0_ &= ~0x10;
                Fu();
                return this;
            }

            public MappingOrBuilder getConfigOrBuilder() {
                return config_;
            }

            public Builder setConfig(Mapping value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                config_ = value;
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder setConfig(Mapping.Builder builderForValue) {
                return setConfig(builderForValue.w());
            }

            public Builder mergeConfig(Mapping value) {
                if ((bitField0_ & 0x20) == 0x20 && config_ != Mapping.getDefaultInstance()) {
                    config_ = Mapping.newBuilder(config_).mergeFrom(value).F3();
                } else {
                    config_ = value;
                }
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder clearConfig() {
                config_ = Mapping.getDefaultInstance();
                bitField0_ &= ~0x20;
                Fu();
                return this;
            }

            public PageInfo getPageInfo() {
                return pageInfo_;
            }

            public Builder setPageInfo(PageInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                pageInfo_ = value;
                bitField0_ |= 0x40;
                Fu();
                return this;
            }

            public Builder clearPageInfo() {
                pageInfo_ = PageInfo.getDefaultInstance();
                bitField0_ &= ~0x40;
                Fu();
                return this;
            }

            public boolean hasRange() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public Range2 getRange() {
                return range_;
            }

            public Builder setRange(Range2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                range_ = value;
                bitField0_ |= 0x80;
                Fu();
                return this;
            }

            public Builder setRange(Range2.Builder builderForValue) {
                return setRange(builderForValue.w());
            }

            public Builder mergeRange(Range2 value) {
                if ((bitField0_ & 0x80) == 0x80 && range_ != Range2.getDefaultInstance()) {
                    range_ = Range2.newBuilder(range_).mergeFrom(value).F3();
                } else {
                    range_ = value;
                }
                bitField0_ |= 0x80;
                Fu();
                return this;
            }

            public Builder clearRange() {
                range_ = Range2.getDefaultInstance();
                bitField0_ &= ~0x80;
                Fu();
                return this;
            }

            public boolean hasMeta() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public Meta getMeta() {
                return meta_;
            }

            public Builder setMeta(Meta value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                meta_ = value;
                bitField0_ |= 0x100;
                Fu();
                return this;
            }

            public Builder clearMeta() {
                meta_ = Meta.getDefaultInstance();
                bitField0_ &= ~0x100;
                Fu();
                return this;
            }

            public ExtentOrBuilder getExtentOrBuilder() {
                return extent_;
            }

            public Builder setExtent(Extent value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                extent_ = value;
                bitField0_ |= 0x200;
                Fu();
                return this;
            }

            public Builder clearExtent() {
                extent_ = Extent.getDefaultInstance();
                bitField0_ &= ~0x200;
                Fu();
                return this;
            }

            public Anchor getAnchor() {
                return anchor_;
            }

            public Builder setAnchor(Anchor value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                anchor_ = value;
                bitField0_ |= 0x400;
                Fu();
                return this;
            }

            public Builder setAnchor(Anchor.Builder builderForValue) {
                return setAnchor(builderForValue.w());
            }

            public Builder clearAnchor() {
                anchor_ = Anchor.getDefaultInstance();
                bitField0_ &= ~0x400;
                Fu();
                return this;
            }

            public Builder setSource(Flags value) {
                return setContext(value);
            }

            public Builder setRule(PageList value) {
                return setEntry(value);
            }

            public Builder setExtension(IdListMessage value) {
                return setIdList(value);
            }

            public Builder setValueValue(Range2 value) {
                return setRange(value);
            }

            public Builder setListValue(Extent value) {
                return setExtent(value);
            }

        }
    }



    public interface RspReportBusinessLocationOrBuilder extends MessageOrBuilder {}

    public interface RspReportTrackLocationOrBuilder extends MessageOrBuilder {}

    public interface NtfLocationControlOrBuilder extends MessageOrBuilder {
        Body getLocationControl();

        Header getSessionInfo();

        FlagsOrBuilder getLocationControlOrBuilder();

        boolean hasSessionInfo();

        boolean hasLocationControl();

        EntryOrBuilder2 getSessionInfoOrBuilder();
    }

    public interface RspLocationControlOrBuilder extends MessageOrBuilder {}

    public interface ReqLocationControlOrBuilder extends MessageOrBuilder {
        int getUserIdsCount();

        List<Integer> getUserIdsList();

        Body getLocationControl();

        Header getSessionInfo();

        FlagsOrBuilder getLocationControlOrBuilder();

        boolean hasSessionInfo();

        boolean hasLocationControl();

        int getUserIds(int index);

        EntryOrBuilder2 getSessionInfoOrBuilder();
    }

    public interface RspGetLocationOrBuilder extends MessageOrBuilder {
        int getLocationInfosCount();

        PageOrBuilder getLocationInfosOrBuilder(int index);

        List<Bounds> getLocationInfosList();

        Bounds getLocationInfos(int index);

        List<? extends PageOrBuilder> getLocationInfosOrBuilderList();
    }

    public interface ReqGetLocationOrBuilder extends MessageOrBuilder {
        int getUserIdsCount();

        List<Integer> getUserIdsList();

        Header getSessionInfo();

        boolean hasSessionInfo();

        int getUserIds(int index);

        EntryOrBuilder2 getSessionInfoOrBuilder();
    }

    public interface RspReportLocationOrBuilder extends MessageOrBuilder {}

    public interface ReqReportLocationOrBuilder extends MessageOrBuilder {
        boolean hasAppid();

        boolean hasExtensionBody();

        String getAppid();

        int getExtensionType();

        boolean hasLocationInfo();

        EntryOrBuilder2 getSessionInfosOrBuilder(int index);

        String getExtensionBody();

        PageOrBuilder getLocationInfoOrBuilder();

        List<? extends EntryOrBuilder2> getSessionInfosOrBuilderList();

        Header getSessionInfos(int index);

        boolean hasExtensionType();

        Bounds getLocationInfo();

        List<Header> getSessionInfosList();

        ByteString getExtensionBodyBytes();

        ByteString getAppidBytes();

        int getSessionInfosCount();
    }

    public interface LocationControlOrBuilder extends MessageOrBuilder {
        int getFrequency();

        boolean hasStatus();

        boolean getStatus();

        boolean hasFrequency();

        boolean hasDuration();

        int getDuration();
    }

    public interface LocationInfoOrBuilder extends MessageOrBuilder {
        int getUserId();

        Reading getLocationParam();

        boolean hasUserId();

        int getClientType();

        boolean hasClientType();

        StatsOrBuilder getLocationParamOrBuilder();

        boolean hasLocationType();

        boolean hasLocationParam();

        boolean hasMode();

        boolean hasFlag();

        boolean getFlag();

        int getLocationType();

        int getMode();
        int getType();

        GeoPoint getGeoPoint();

        boolean hasType();

        int getState();

        boolean hasState();

        GeoPointOrBuilder getGeoPointOrBuilder();

        boolean hasLevel();

        boolean hasFlags();

        boolean hasGeoPoint();

        boolean hasEnabled();

        boolean getEnabled();

        int getLevel();

        int getFlags();}

    public interface LocationParamOrBuilder extends MessageOrBuilder {
        double getLatitude();

        boolean hasLatitude();

        boolean hasLongitude();

        long getTimestamp();

        double getLongitude();

        boolean hasSpeed();

        boolean hasAltitude();

        double getSpeed();

        double getAltitude();

        boolean hasRadius();

        double getRadius();

        boolean hasTimestamp();

        double getDirection();

        boolean hasDirection();
    }

    public interface SessionInfoOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        int getSessionType();

        boolean hasSessionType();
    }
    public static quanemex.rh.k.h fileDescriptor;
    public static final quanemex.rh.k.b sessionInfoDescriptor;
    public static quanemex.rh.q.l sessionInfoFieldAccessorTable;
    public static final quanemex.rh.k.b locationParamDescriptor;
    public static quanemex.rh.q.l locationParamFieldAccessorTable;
    public static final quanemex.rh.k.b locationInfoDescriptor;
    public static quanemex.rh.q.l locationInfoFieldAccessorTable;
    public static final quanemex.rh.k.b locationControlDescriptor;
    public static quanemex.rh.q.l locationControlFieldAccessorTable;
    public static final quanemex.rh.k.b reqReportLocationDescriptor;
    public static quanemex.rh.q.l reqReportLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspReportLocationDescriptor;
    public static quanemex.rh.q.l rspReportLocationFieldAccessorTable;
    public static final quanemex.rh.k.b reqGetLocationDescriptor;
    public static quanemex.rh.q.l reqGetLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspGetLocationDescriptor;
    public static quanemex.rh.q.l rspGetLocationFieldAccessorTable;
    public static final quanemex.rh.k.b reqLocationControlDescriptor;
    public static quanemex.rh.q.l reqLocationControlFieldAccessorTable;
    public static final quanemex.rh.k.b rspLocationControlDescriptor;
    public static quanemex.rh.q.l rspLocationControlFieldAccessorTable;
    public static final quanemex.rh.k.b ntfLocationControlDescriptor;
    public static quanemex.rh.q.l ntfLocationControlFieldAccessorTable;
    public static final quanemex.rh.k.b reqReportTrackLocationDescriptor;
    public static quanemex.rh.q.l reqReportTrackLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspReportTrackLocationDescriptor;
    public static quanemex.rh.q.l rspReportTrackLocationFieldAccessorTable;
    public static final quanemex.rh.k.b reqReportBusinessLocationDescriptor;
    public static quanemex.rh.q.l reqReportBusinessLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspReportBusinessLocationDescriptor;
    public static quanemex.rh.q.l rspReportBusinessLocationFieldAccessorTable;
    public static final quanemex.rh.k.b locationServiceDescriptor;
    public static quanemex.rh.q.l locationServiceFieldAccessorTable;

    // Builds the file descriptor, then looks up each message type by its index in the file.
    static {
        String[] descriptorData = {"",
                "",
                "",
                "",
                "",
                "",
                ""};
        quanemex.rh.k.h.a assigner = new quanemex.rh.k.h.a() {
            @Override
            public com.google.protobuf.ExtensionRegistry a(quanemex.rh.k.h root) {
                fileDescriptor = root;
                return null;
            }
        };
        quanemex.rh.k.h.B(descriptorData, new quanemex.rh.k.h[0], assigner);
        sessionInfoDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(0);
        sessionInfoFieldAccessorTable = new quanemex.rh.q.l(sessionInfoDescriptor,
                new String[]{"SessionId", "SessionType"});
        locationParamDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(1);
        locationParamFieldAccessorTable = new quanemex.rh.q.l(locationParamDescriptor,
                new String[]{"Latitude", "Longitude", "Speed", "Altitude", "Radius", "Timestamp", "Direction"});
        locationInfoDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(2);
        locationInfoFieldAccessorTable = new quanemex.rh.q.l(locationInfoDescriptor,
                new String[]{"UserId", "ClientType", "LocationType", "LocationParam", "Mode", ""});
        locationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(3);
        locationControlFieldAccessorTable = new quanemex.rh.q.l(locationControlDescriptor,
                new String[]{"Status", "Frequency", "Duration"});
        reqReportLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(4);
        reqReportLocationFieldAccessorTable = new quanemex.rh.q.l(reqReportLocationDescriptor,
                new String[]{"LocationInfo", "SessionInfos", "Appid", "ExtensionType", "ExtensionBody"});
        rspReportLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(5);
        rspReportLocationFieldAccessorTable = new quanemex.rh.q.l(rspReportLocationDescriptor, new String[0]);
        reqGetLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(6);
        reqGetLocationFieldAccessorTable = new quanemex.rh.q.l(reqGetLocationDescriptor,
                new String[]{"SessionInfo", "UserIds"});
        rspGetLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(7);
        rspGetLocationFieldAccessorTable = new quanemex.rh.q.l(rspGetLocationDescriptor,
                new String[]{"LocationInfos"});
        reqLocationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(8);
        reqLocationControlFieldAccessorTable = new quanemex.rh.q.l(reqLocationControlDescriptor,
                new String[]{"SessionInfo", "LocationControl", "UserIds"});
        rspLocationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(9);
        rspLocationControlFieldAccessorTable = new quanemex.rh.q.l(rspLocationControlDescriptor, new String[0]);
        ntfLocationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(10);
        ntfLocationControlFieldAccessorTable = new quanemex.rh.q.l(ntfLocationControlDescriptor,
                new String[]{"SessionInfo", "LocationControl"});
        reqReportTrackLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(11);
        reqReportTrackLocationFieldAccessorTable = new quanemex.rh.q.l(reqReportTrackLocationDescriptor,
                new String[]{"LocationInfo"});
        rspReportTrackLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(12);
        rspReportTrackLocationFieldAccessorTable = new quanemex.rh.q.l(rspReportTrackLocationDescriptor, new String[0]);
        reqReportBusinessLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(13);
        reqReportBusinessLocationFieldAccessorTable = new quanemex.rh.q.l(reqReportBusinessLocationDescriptor,
                new String[]{"LocationInfo", "Interval", "ServiceId"});
        rspReportBusinessLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(14);
        rspReportBusinessLocationFieldAccessorTable = new quanemex.rh.q.l(rspReportBusinessLocationDescriptor, new String[0]);
        locationServiceDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(15);
        locationServiceFieldAccessorTable = new quanemex.rh.q.l(locationServiceDescriptor,
                new String[]{"ReqReportLocation", "RspReportLocation", "ReqGetLocation", "RspGetLocation",
                        "ReqLocationControl", "RspLocationControl", "NtfLocationControl", "ReqReportTrackLocation",
                        "RspReportTrackLocation", "ReqReportBusinessLocation", "RspReportBusinessLocation"});
    }

    public static quanemex.rh.k.h getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }
    public static quanemex.rh.q.l flagsDefault;

  public static final quanemex.rh.k.b SETTINGS_DESCRIPTOR;

	public static quanemex.rh.q.l channelAccessors;
    public static quanemex.rh.q.l anchorDefault;

	public static quanemex.rh.q.l contentTable;

	public static final quanemex.rh.k.b CONTEXT_DESCRIPTOR;

	public static quanemex.rh.q.l containerAccessors;

	public static quanemex.rh.q.l configAccessor;
    public static quanemex.rh.q.l emptyMessageAccessors;

	public static final quanemex.rh.k.b statsDescriptor;
    public static final quanemex.rh.k.b reqLocationDescriptor;
    public static final quanemex.rh.k.b boundsDescriptor;

	public static quanemex.rh.q.l boundsDefault;

	public static final quanemex.rh.k.b DEFAULT_SETTINGS_DESCRIPTOR;

	/**
	 * This message has one optional message field, number 1 of type Bounds, whose presence is bit
	 * 0 of bitField0.
	 */
	public static final class Range2 extends quanemex.rh.q implements RangeOrBuilder {
		private static final long serialVersionUID = 0L;

		public int bitField0;

		public static final int VALUE_FIELD_NUMBER = 1;

		public Bounds value;

		public byte memoizedIsInitialized = -1;

		public int memoizedSerializedSize = -1;

		public final UnknownFieldSet unknownFields;

		public static Parser<Range2> PARSER = new AbstractParser<Range2>() {
			@Override
			public Range2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Range2(input, extensionRegistry);
			}
		};

		/**
		 * The noInit constructor leaves value null. The static block below must run before this
		 * instance is handed out, so getBounds never returns null.
		 */
		public static final Range2 DEFAULT_INSTANCE = new Range2(true);

		static {
			DEFAULT_INSTANCE.initFields();
		}

		public final void initFields() {
			value = Bounds.getDefaultInstance();
		}

		public Range2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// This runs first so that a stream without field 1 still leaves value as the Bounds
			// default rather than null.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input,
								unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
					// The default branch sits above this case, but switch order does not matter,
					// so only tags other than 0 and 10 reach it.
					case 10: {
						// Field 1: a repeated occurrence merges into the value read before.
						Bounds.Builder subBuilder = null;
						if (((bitField0 & 0x00000001) == 0x00000001)) {
							subBuilder = value.W2();
						}
						value = input.readMessage(Bounds.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(value);
							value = subBuilder.F3();
						}
						bitField0 |= 0x00000001;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The half-built message goes along with the exception. That lets the builder's mergeFrom
				// merge whatever fields were read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// This runs on success and on failure, so the final unknownFields is always
				// assigned, even on a partial message thrown out with an error.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final quanemex.rh.k.b getDescriptor() {
			return getReqReportBusinessDescriptor();
		}

		@Override
		public quanemex.rh.q.l Zt() {
			return getReqReportBusinessFieldAccessorTable()
					.e(Range2.class,
							Builder.class);
		}

		@Override
		public Parser<Range2> getParserForType() {
			return PARSER;
		}

		@Override
		public final UnknownFieldSet Mp() {
			return unknownFields;
		}

		/**
		 * True only when field 1 was read or set, tracked by bit 0 of bitField0. It is not a check
		 * that value differs from the default.
		 */
		public boolean hasMode() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		public PageOrBuilder getBoundsOrBuilder() {
			return value;
		}

		/**
		 * Range2 has no required fields. The cache starts at -1, and the first call stores 1.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public Range2 s2() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// The size is computed and cached before anything is written.
			getSerializedSize();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, value);
			}
			Mp().writeTo(output);
		}

		/**
		 * -1 means not yet computed. Fields are fixed once the message is built, so the first
		 * result is cached and reused.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;
			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeMessageSize(1, value);
			}
			size += Mp().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * When field 1 is absent, this returns the Bounds default instance, not null.
		 */
		public Bounds getBounds() {
			return value;
		}

		public static Range2 parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static Range2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static Range2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Range2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Range2 parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static Range2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Range2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Range2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Range2 parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static Range2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Range2 getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public Builder X3() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public static Builder newBuilder(Range2 prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
		    return W2();
		}

		@Override
		public Builder W2() {
			return newBuilder(this);
		}

		@Override
		public Builder cu(
				quanemex.rh.q.f parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static final class Builder
				extends quanemex.rh.q.e
				implements RangeOrBuilder {
			public static final quanemex.rh.k.b
					getDescriptor() {
				return getReqReportBusinessDescriptor();
			}

			@Override
			public quanemex.rh.q.l Au() {
				return getReqReportBusinessFieldAccessorTable()
						.e(
								Range2.class,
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

			public final void maybeForceBuilderInitialization() {
				if (quanemex.rh.q.c_3) {
					getValueFieldBuilder();
				}
			}

			public static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				super.clear();
				// The field lives either in value or in valueBuilder, never both, so clearing must
				// reset whichever one is in use.
				if (valueBuilder == null) {
					value = Bounds.getDefaultInstance();
				} else {
					valueBuilder.clear();
				}
				bitField0 = (bitField0 & ~0x00000001);
				return this;
			}

			@Override
			public Builder clone() {
				// The copy goes through F3, so cloning never fails on a missing required field.
				return create().mergeFrom(F3());
			}

			@Override
			public quanemex.rh.k.b p0() {
				return getReqReportBusinessDescriptor();
			}

			@Override
			public Range2 s2() {
				return Range2.getDefaultInstance();
			}

			@Override
			public Range2 build() {
			    return w();
			}

			@Override
			public Range2 w() {
				// F3 builds without checking, and this path adds the isInitialized check.
				Range2 result = F3();
				if (!result.isInitialized()) {
					throw new UninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public Range2 buildPartial() {
			    return F3();
			}

			@Override
			public Range2 F3() {
				Range2 result = new Range2(this);
				// Only the presence bit for field 1 is copied. The builder may have no other bits
				// set.
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				if (valueBuilder == null) {
					result.value = value;
				} else {
					result.value = valueBuilder.build();
				}
				result.bitField0 = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public Builder tg(Message other) {
				if (other instanceof Range2) {
					return mergeFrom((Range2) other);
				} else {
					super.tg(other);
					return this;
				}
			}

			public Builder mergeFrom(Range2 other) {
				// Merging the shared default instance changes nothing, so it returns at once on an
				// identity check.
				if (other == Range2.getDefaultInstance())
					return this;
				// Only a value present in other is merged, so an unset field in other never
				// overwrites this builder's value.
				if (other.hasMode()) {
					mergeValue(other.getBounds());
				}
				Jr(other.Mp());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(
					CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Range2 parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// keep whatever was read before the failure
					parsedMessage = (Range2) e.getUnfinishedMessage();
					throw e;
				} finally {
					// The partial message is merged even when parsing throws. The exception is
					// then rethrown from the catch block.
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public int bitField0;

			public Bounds value = Bounds.getDefaultInstance();

			public
					SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder>
					valueBuilder;

			public boolean hasMode() {
				return ((bitField0 & 0x00000001) == 0x00000001);
			}

			public PageOrBuilder getBoundsOrBuilder() {
				if (valueBuilder != null) {
					return valueBuilder.getMessageOrBuilder();
				} else {
					return value;
				}
			}

			public Bounds getBounds() {
				if (valueBuilder == null) {
					return value;
				} else {
					return valueBuilder.getMessage();
				}
			}

			public Builder setValue(
					Bounds value) {
				if (valueBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.value = value;
					Fu();
				} else {
					valueBuilder.setMessage(value);
				}
				bitField0 |= 0x00000001;
				return this;
			}

			public Builder setValue(Bounds.Builder builderForValue) {
				if (valueBuilder == null) {
					value = builderForValue.w();
					Fu();
				} else {
					valueBuilder.setMessage(builderForValue.w());
				}
				bitField0 |= 0x00000001;
				return this;
			}

			public Builder mergeValue(Bounds value) {
				if (valueBuilder == null) {
					// A field that is unset, or that still holds the shared default, is replaced
					// outright. Merging into the default would give the same result with an extra
					// copy.
					if (((bitField0 & 0x00000001) == 0x00000001)
							&& this.value != Bounds.getDefaultInstance()) {
						this.value = Bounds.newBuilder(
								this.value).mergeFrom(value)
								.F3();
					} else {
						this.value = value;
					}
					Fu();
				} else {
					valueBuilder.mergeFrom(value);
				}
				bitField0 |= 0x00000001;
				return this;
			}

			public Builder clearValue() {
				if (valueBuilder == null) {
					value = Bounds.getDefaultInstance();
					Fu();
				} else {
					valueBuilder.clear();
				}
				bitField0 = (bitField0 & ~0x00000001);
				return this;
			}

			public Bounds.Builder getValueBuilder() {
				// Asking for the nested builder marks field 1 as present, even if the caller never
				// changes it. It will then be serialized as a set field.
				bitField0 |= 0x00000001;
				Fu();
				return getValueFieldBuilder().getBuilder();
			}

			public final SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> getValueFieldBuilder() {
				if (valueBuilder == null) {
					valueBuilder = new SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder>(
							getBounds(),
							zu(),
							isClean());
					// From here on valueBuilder owns the field and value stays null. Every
					// accessor, clear and merge branches on valueBuilder == null, so reading value
					// directly after this point yields null.
					value = null;
				}
				return valueBuilder;
			}
		
		    public Bounds getPage() {
		        return getBounds();
		    }

		    public PageOrBuilder getPageOrBuilder() {
		        return getBoundsOrBuilder();
		    }

		    public boolean hasPage() {
		        return hasMode();
		    }
}

		/**
		 * Only the unknown fields come from the builder here. F3 copies value and the presence
		 * bits after this constructor returns.
		 */
		public Range2(
				quanemex.rh.q.e<?> builder) {
			super(builder);
			this.unknownFields = builder.Mp();
		}

		public Range2(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}
	
    public Bounds getPage() {
        return getBounds();
    }

    public PageOrBuilder getPageOrBuilder() {
        return getBoundsOrBuilder();
    }

    public boolean hasPage() {
        return hasMode();
    }
}

    public interface ExtensionOrBuilder extends
            MessageOrBuilder {

        boolean hasBounds();

        int getCount14();

        boolean hasMode();

        int getEndIndex();

        boolean hasEndIndex();

        PageOrBuilder getBoundsOrBuilder();

        Bounds getBounds();}

    public interface ConfigOrBuilder2 extends com.google.protobuf.MessageOrBuilder {

        Header getHeader();

        FlagsOrBuilder getFlagsOrBuilder();

        boolean hasHeader();

        boolean hasFlags();

        Flags getFlags();

        EntryOrBuilder2 getHeaderOrBuilder();

        Body getKind();

        Header getHeader3();

        FlagsOrBuilder getMode();

        boolean hasKind();

        boolean hasHeader3();}

    public interface ConfigOrBuilder extends MessageOrBuilder {
        boolean hasReport();

        Report getReport();

        Option getOption();

        Setting getSetting();

        StatusOrBuilder getStatusOrBuilder();

        DetailOrBuilder getDetailOrBuilder();

        boolean hasOption();

        TrackOrBuilder getTrackOrBuilder();

        ReportOrBuilder getReportOrBuilder();

        EmptySignalOrBuilder getEmptySignalOrBuilder();

        OptionOrBuilder getOptionOrBuilder();

        Schedule getSchedule();

        boolean hasSetting();

        boolean hasStatus();

        boolean hasDetail();

        EmptyMessage getEmptyMessage();

        EmptyNotice getEmptyNotice();

        ExtraOrBuilder getExtraOrBuilder();

        EmptySignal getEmptySignal();

        boolean hasTrack();

        boolean hasSchedule();

        SettingOrBuilder getSettingOrBuilder();

        boolean hasEmptyMessage();

        Track getTrack();

        Status getStatus();

        boolean hasEmptyNotice();

        boolean hasExtra();

        EmptyMessageOrBuilder getEmptyMessageOrBuilder();

        Extra getExtra();

        EmptyNoticeOrBuilder getEmptyNoticeOrBuilder();

        ScheduleOrBuilder getScheduleOrBuilder();

        boolean hasEmptySignal();

        Detail getDetail();

        Meta getMeta();

        boolean hasMeta();

        MetaOrBuilder getMetaOrBuilder();
        Body getKind();

        Header getHeader3();

        FlagsOrBuilder getMode();

        boolean hasHeader3();

        boolean hasKind();

        EntryOrBuilder2 getHeaderOrBuilder();}

    /**
     * Read view shared by Header and its builder. hasSize and getTimestamp cover field 1; hasCount
     * and getCount cover field 2.
     */
    public interface EntryOrBuilder2 extends
            MessageOrBuilder {

        boolean hasSize();

        long getTimestamp();

        int getCount();

        boolean hasCount();

        boolean hasTimestamp();}

	public static quanemex.rh.q.l counterFieldTable;

	public static quanemex.rh.q.l headerTable;
  public static quanemex.rh.q.l limitsDescriptor;

    // Views of messages that carry no fields.
    public interface EmptyOrBuilder extends
            MessageOrBuilder {}

  public interface NoFieldsOrBuilder extends MessageOrBuilder {}

    public interface BlankOrBuilder extends
            MessageOrBuilder {}

  public interface ItemOrBuilder extends MessageOrBuilder {
    int getCount();

    Options getOptions();

    boolean hasCount();

    int getIndex();

    boolean hasIndex();

    OptionsOrBuilder getOptionsOrBuilder();

    boolean hasSize();

    boolean hasLimit();

    boolean hasOptions();

    boolean hasEnabled();

    boolean getEnabled();

    int getSize();

    int getLimit();}

  /**
   * Message with two optional nested fields: header (field 1, presence bit 1) and body (field 2,
   * presence bit 2). A field counts as present only when its bit in bitField0_ is set, never from
   * whether the value differs from its default.
   */
  public static final class PageInfo extends quanemex.rh.q implements PageInfoOrBuilder {
    public static final int HEADER_FIELD_NUMBER = 1;
    public static final int BODY_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    public static Parser<PageInfo> PARSER = new AbstractParser<PageInfo>() {
      @Override
      public PageInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new PageInfo(input, extensionRegistry);
      }
    };
    /**
     * Built with the no-init constructor, so header_ and body_ stay null until the static block
     * below runs initFields().
     */
    public static final PageInfo DEFAULT_INSTANCE = new PageInfo(true);
    /**
     * Cache states: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public Body body_;
    public int bitField0_;
    public Header header_;
    public final UnknownFieldSet unknownFields;

    static {
      DEFAULT_INSTANCE.initFields();
    }

    public static PageInfo.Builder newBuilder() {
      return PageInfo.Builder.create();
    }

    public static PageInfo.Builder newBuilder(PageInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static PageInfo parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static PageInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PageInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PageInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PageInfo parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static PageInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PageInfo parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static PageInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PageInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return ConfigProto.getPageInfoDescriptor();
    }

    @Override
    public PageInfo.Builder cu(quanemex.rh.q.f parent) {
      return new PageInfo.Builder(parent);
    }

    /**
     * Default values for a message with nothing set; the presence bits stay 0, so has*() still
     * reports both fields absent.
     */
    public final void initFields() {
      header_ = Header.getDefaultInstance();
      body_ = Body.getDefaultInstance();
    }

    @Override
    public PageInfo.Builder X3() {
      return newBuilder();
    }

    @Override
    public PageInfo.Builder toBuilder() {
        return W2();
    }

    @Override
    public PageInfo.Builder W2() {
      return newBuilder(this);
    }

    @Override
    public final UnknownFieldSet Mp() {
      return unknownFields;
    }

    @Override
    public Body getBody() {
      return body_;
    }

    @Override
    public Header getHeader() {
      return header_;
    }

    @Override
    public quanemex.rh.q.l Zt() {
      return ConfigProto.getPageInfoFieldAccessorTable().e(PageInfo.class, PageInfo.Builder.class);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the full size, nested messages included, before any bytes are written.
      getSerializedSize();
      // Only fields whose presence bit is set are written, so a set-but-default header is still
      // emitted, while an unset one is skipped.
      if ((bitField0_ & 1) == 1) {
        output.writeMessage(1, header_);
      }
      if ((bitField0_ & 2) == 2) {
        output.writeMessage(2, body_);
      }
      // Unknown fields kept from parsing are written last, after the known fields.
      Mp().writeTo(output);
    }

    @Override
    public FlagsOrBuilder getBodyOrBuilder() {
      return body_;
    }

    @Override
    public boolean hasHeader() {
      return (bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasBody() {
      return (bitField0_ & 2) == 2;
    }

    @Override
    public final boolean isInitialized() {
      // Nothing here ever stores 0, and there are no required fields to check, so after the first
      // call this always answers true.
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
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        // This is a plain assignment rather than +=, because size is still 0 at this point.
        size = CodedOutputStream.computeMessageSize(1, header_);
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeMessageSize(2, body_);
      }
      // Total is header plus body plus unknown fields. If neither bit is set, only the
      // unknown-field size remains.
      return memoizedSize = size + Mp().getSerializedSize();
    }

    @Override
    public HeaderOrBuilder getHeaderOrBuilder() {
      return header_;
    }

    @Override
    public Parser<PageInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public PageInfo s2() {
      return DEFAULT_INSTANCE;
    }

    public PageInfo(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    public PageInfo(boolean noInit) {
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until end of input. Any tag this message does not know is kept as an unknown
     * field rather than dropped.
     */
    public PageInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 cannot be a real field tag, because field numbers start at 1, so it ends the
            // loop.
            case 0:
              done = true;
              break;
            // field 1, length-delimited
            case 10: {
              Header.Builder subBuilder = null;
              // If header already appeared earlier in the same input, the new occurrence is merged
              // into the earlier one instead of replacing it.
              if ((bitField0_ & 1) == 1) {
                subBuilder = header_.W2();
              }
              header_ = input.readMessage(Header.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.F3();
              }
              bitField0_ |= 1;
              break;
            }
            // field 2, length-delimited
            case 18: {
              Body.Builder subBuilder = null;
              // A repeated body occurrence is merged into the earlier value, the same way as
              // header above.
              if ((bitField0_ & 2) == 2) {
                subBuilder = body_.W2();
              }
              body_ = input.readMessage(Body.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(body_);
                body_ = subBuilder.F3();
              }
              bitField0_ |= 2;
              break;
            }
            default: {
              // A false result ends the loop, the same as tag 0.
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * While headerBuilder_ or bodyBuilder_ is null, the plain field holds the value. Once the
     * nested builder exists, the plain field is null and the value lives in the builder. Every
     * accessor below branches on that.
     */
    public static final class Builder extends quanemex.rh.q.e implements PageInfoOrBuilder {
      public int bitField0_;
      public SingleFieldBuilder<Header, Header.Builder, HeaderOrBuilder> headerBuilder_;
      public SingleFieldBuilder<Body, Body.Builder, FlagsOrBuilder> bodyBuilder_;
      public Header header_ = Header.getDefaultInstance();
      public Body body_ = Body.getDefaultInstance();

      public static PageInfo.Builder create() {
        return new PageInfo.Builder();
      }

      public static final quanemex.rh.k.b getDescriptor() {
        return ConfigProto.getPageInfoDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return ConfigProto.getPageInfoFieldAccessorTable().e(PageInfo.class, PageInfo.Builder.class);
      }

      public PageInfo.Builder setBody(Body.Builder builderForValue) {
        if (bodyBuilder_ == null) {
          body_ = builderForValue.w();
          Fu();
        } else {
          bodyBuilder_.setMessage(builderForValue.w());
        }
        bitField0_ |= 2;
        return this;
      }

      /**
       * Merges field by field when a body is already set and is not the shared default instance.
       * Otherwise value simply becomes the body. The presence bit is set on either path.
       */
      public PageInfo.Builder mergeBody(Body value) {
        if (bodyBuilder_ == null) {
          if ((bitField0_ & 2) == 2 && body_ != Body.getDefaultInstance()) {
            body_ = Body.newBuilder(body_).mergeFrom(value).F3();
          } else {
            body_ = value;
          }
          Fu();
        } else {
          bodyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public PageInfo.Builder setHeader(Header.Builder builderForValue) {
        if (headerBuilder_ == null) {
          header_ = builderForValue.w();
          Fu();
        } else {
          headerBuilder_.setMessage(builderForValue.w());
        }
        bitField0_ |= 1;
        return this;
      }

      /**
       * Same rule as mergeBody, applied to header and bit 1.
       */
      public PageInfo.Builder mergeHeader(Header value) {
        if (headerBuilder_ == null) {
          if ((bitField0_ & 1) == 1 && header_ != Header.getDefaultInstance()) {
            header_ = Header.newBuilder(header_).mergeFrom(value).F3();
          } else {
            header_ = value;
          }
          Fu();
        } else {
          headerBuilder_.mergeFrom(value);
        }
        bitField0_ |= 1;
        return this;
      }

      /**
       * Null is rejected only on the plain-field path. When bodyBuilder_ exists, value is handed
       * to it unchecked here.
       */
      public PageInfo.Builder setBody(Body value) {
        if (bodyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          body_ = value;
          Fu();
        } else {
          bodyBuilder_.setMessage(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public PageInfo.Builder setHeader(Header value) {
        if (headerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          header_ = value;
          Fu();
        } else {
          headerBuilder_.setMessage(value);
        }
        bitField0_ |= 1;
        return this;
      }

      @Override
      public PageInfo.Builder clear() {
        super.clear();
        if (headerBuilder_ == null) {
          header_ = Header.getDefaultInstance();
        } else {
          headerBuilder_.clear();
        }
        bitField0_ &= ~1;
        if (bodyBuilder_ == null) {
          body_ = Body.getDefaultInstance();
        } else {
          bodyBuilder_.clear();
        }
        bitField0_ &= ~2;
        return this;
      }

      @Override
      public PageInfo.Builder clone() {
        // Takes a snapshot with F3() and merges it into a fresh builder. The copy is separate from
        // this builder's nested builders.
        return create().mergeFrom(F3());
      }

      @Override
      public PageInfo build() {
          return w();
      }

      @Override
      public PageInfo w() {
        PageInfo result = F3();
        if (!result.isInitialized()) {
          throw new UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public PageInfo buildPartial() {
          return F3();
      }

      @Override
      public PageInfo F3() {
        PageInfo result = new PageInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ = 1;
        }
        if (headerBuilder_ == null) {
          result.header_ = header_;
        } else {
          result.header_ = headerBuilder_.build();
        }
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }
        if (bodyBuilder_ == null) {
          result.body_ = body_;
        } else {
          result.body_ = bodyBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Body getBody() {
        if (bodyBuilder_ == null) {
          return body_;
        }
        return bodyBuilder_.getMessage();
      }

      public PageInfo.Builder mergeFrom(PageInfo other) {
        // Identity check with the shared default: merging an empty message changes nothing, so it
        // returns at once.
        if (other == PageInfo.getDefaultInstance()) {
          return this;
        }
        // Only fields present in other are merged. An absent field in other leaves this builder's
        // value untouched.
        if (other.hasHeader()) {
          mergeHeader(other.getHeader());
        }
        if (other.hasBody()) {
          mergeBody(other.getBody());
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public PageInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PageInfo parsedMessage = null;
        try {
          parsedMessage = PageInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PageInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Header getHeader() {
        if (headerBuilder_ == null) {
          return header_;
        }
        return headerBuilder_.getMessage();
      }

      @Override
      public PageInfo.Builder tg(Message other) {
        if (other instanceof PageInfo) {
          return mergeFrom((PageInfo) other);
        }
        super.tg(other);
        return this;
      }

      public PageInfo.Builder clearBody() {
        if (bodyBuilder_ == null) {
          body_ = Body.getDefaultInstance();
          Fu();
        } else {
          bodyBuilder_.clear();
        }
        bitField0_ &= ~2;
        return this;
      }

      public PageInfo.Builder clearHeader() {
        if (headerBuilder_ == null) {
          header_ = Header.getDefaultInstance();
          Fu();
        } else {
          headerBuilder_.clear();
        }
        bitField0_ &= ~1;
        return this;
      }

      @Override
      public PageInfo s2() {
        return PageInfo.getDefaultInstance();
      }

      /**
       * Asking for the nested builder marks body as present, even if the caller never changes it.
       */
      public Body.Builder getBodyBuilder() {
        bitField0_ |= 2;
        Fu();
        return getBodyFieldBuilder().getBuilder();
      }

      public final SingleFieldBuilder<Body, Body.Builder, FlagsOrBuilder> getBodyFieldBuilder() {
        // Created on first use, seeded with the current body. From then on body_ stays null and
        // the nested builder owns the value.
        if (bodyBuilder_ == null) {
          bodyBuilder_ = new SingleFieldBuilder<>(getBody(), zu(), isClean());
          body_ = null;
        }
        return bodyBuilder_;
      }

      @Override
      public FlagsOrBuilder getBodyOrBuilder() {
        if (bodyBuilder_ != null) {
          return bodyBuilder_.getMessageOrBuilder();
        }
        return body_;
      }

      /**
       * Like getBodyBuilder, this marks header as present as soon as it is called.
       */
      public Header.Builder getHeaderBuilder() {
        bitField0_ |= 1;
        Fu();
        return getHeaderFieldBuilder().getBuilder();
      }

      /**
       * After this runs, header_ is null and headerBuilder_ owns the header value.
       */
      public final SingleFieldBuilder<Header, Header.Builder, HeaderOrBuilder> getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
          headerBuilder_ = new SingleFieldBuilder<>(getHeader(), zu(), isClean());
          header_ = null;
        }
        return headerBuilder_;
      }

      public final void maybeForceBuilderInitialization() {
        if (quanemex.rh.q.c_3) {
          getHeaderFieldBuilder();
          getBodyFieldBuilder();
        }
      }

      @Override
      public boolean hasHeader() {
        return (bitField0_ & 1) == 1;
      }

      @Override
      public boolean hasBody() {
        return (bitField0_ & 2) == 2;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public HeaderOrBuilder getHeaderOrBuilder() {
        if (headerBuilder_ != null) {
          return headerBuilder_.getMessageOrBuilder();
        }
        return header_;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return ConfigProto.getPageInfoDescriptor();
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(quanemex.rh.q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    
        public Body getFlags() {
            return getBody();
        }

        public FlagsOrBuilder getFlagsOrBuilder() {
            return getBodyOrBuilder();
        }

        public boolean hasFlags() {
            return hasBody();
        }

        public Header getHeader3() {
            return getHeader();
        }

        public boolean hasHeader3() {
            return hasHeader();
        }

        public Body getKind() {
            return getBody();
        }

        public boolean hasKind() {
            return hasBody();
        }
}
  
    public Body getFlags() {
        return getBody();
    }

    public FlagsOrBuilder getFlagsOrBuilder() {
        return getBodyOrBuilder();
    }

    public boolean hasFlags() {
        return hasBody();
    }

    public Header getHeader3() {
        return getHeader();
    }

    public boolean hasHeader3() {
        return hasHeader();
    }

    public Body getKind() {
        return getBody();
    }

    public boolean hasKind() {
        return hasBody();
    }
}

  /**
   * Message with no known fields. Everything read is kept as unknown fields, and only those are
   * written back.
   */
  public static final class Mapping extends quanemex.rh.q implements MappingOrBuilder {
    private static final long serialVersionUID = 0L;
    public static Parser<Mapping> PARSER = new AbstractParser<Mapping>() {
      @Override
      public Mapping parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Mapping(input, extensionRegistry);
      }
    };
    public static final Mapping DEFAULT_INSTANCE = new Mapping(true);
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;

    static {
      DEFAULT_INSTANCE.initFields();
    }

    public static Mapping.Builder newBuilder(Mapping prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static Mapping parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Mapping parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Mapping parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Mapping parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Mapping parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Mapping parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Mapping parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Mapping parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Mapping parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static Mapping parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Mapping getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return ConfigProto.getMappingDescriptor();
    }

    public static Mapping.Builder newBuilder() {
      return Mapping.Builder.create();
    }

    @Override
    public Mapping.Builder X3() {
      return newBuilder();
    }

    @Override
    public Mapping.Builder toBuilder() {
        return W2();
    }

    @Override
    public Mapping.Builder W2() {
      return newBuilder(this);
    }

    @Override
    public final UnknownFieldSet Mp() {
      return unknownFields;
    }

    @Override
    public quanemex.rh.q.l Zt() {
      return ConfigProto.getMappingFieldAccessorTable().e(Mapping.class, Mapping.Builder.class);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size first. The only output is the unknown fields.
      getSerializedSize();
      Mp().writeTo(output);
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
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }
      // With no known fields, the size is exactly the size of the unknown fields.
      return memoizedSize = Mp().getSerializedSize();
    }

    @Override
    public Parser<Mapping> getParserForType() {
      return PARSER;
    }

    @Override
    public Mapping s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public Mapping.Builder cu(quanemex.rh.q.f parent) {
      return new Mapping.Builder(parent);
    }

    public final void initFields() {}

    public Mapping(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    public Mapping(boolean noInit) {
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Every nonzero tag goes to unknown-field handling, because Mapping defines no fields of its
     * own.
     */
    public Mapping(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 ends input here too, since no field has number 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static final class Builder extends quanemex.rh.q.e implements MappingOrBuilder {
      public static Mapping.Builder create() {
        return new Mapping.Builder();
      }

      public static final quanemex.rh.k.b getDescriptor() {
        return ConfigProto.getMappingDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return ConfigProto.getMappingFieldAccessorTable().e(Mapping.class, Mapping.Builder.class);
      }

      @Override
      public Mapping.Builder clear() {
        super.clear();
        return this;
      }

      @Override
      public Mapping.Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public Mapping build() {
          return w();
      }

      @Override
      public Mapping w() {
        Mapping result = F3();
        if (!result.isInitialized()) {
          throw new UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Mapping buildPartial() {
          return F3();
      }

      @Override
      public Mapping F3() {
        Mapping result = new Mapping(this);
        onBuilt();
        return result;
      }

      public Mapping.Builder mergeFrom(Mapping other) {
        // Merging the shared default adds nothing, so it returns at once.
        if (other == Mapping.getDefaultInstance()) {
          return this;
        }
        // Only unknown fields can be merged, because Mapping has no known ones.
        Jr(other.Mp());
        return this;
      }

      @Override
      public Mapping.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Mapping parsedMessage = null;
        try {
          parsedMessage = Mapping.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Mapping) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Mapping.Builder tg(Message other) {
        if (other instanceof Mapping) {
          return mergeFrom((Mapping) other);
        }
        super.tg(other);
        return this;
      }

      @Override
      public Mapping s2() {
        return Mapping.getDefaultInstance();
      }

      public final void maybeForceBuilderInitialization() {
        // Mapping has no message fields to set up eagerly.
        if (quanemex.rh.q.c_3) {
        }
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return ConfigProto.getMappingDescriptor();
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(quanemex.rh.q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    }
  }

  public static final quanemex.rh.k.b NTF_LOCATION_CONTROL_DESCRIPTOR;
  public static final quanemex.rh.k.b HEADER_DESCRIPTOR;
  public static quanemex.rh.q.l NTF_LOCATION_CONTROL_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l CONTEXT_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l HEADER_FIELD_ACCESSOR_TABLE;
  public static final quanemex.rh.k.b ENTRY_DESCRIPTOR;
  public static final quanemex.rh.k.b CONFIG_DESCRIPTOR;
  public static quanemex.rh.q.l ENTRY_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l CONFIG_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l COUNTER_FIELD_FIELD_ACCESSOR_TABLE;

  public interface EnvelopeOrBuilder extends MessageOrBuilder {
    Body getKind();

    Header getHeader();

    FlagsOrBuilder getMode();

    boolean hasHeader();

    boolean hasKind();

    HeaderOrBuilder getHeaderOrBuilder();
  }

  /**
   * Message with an optional Header in field 1, an optional Body in field 2 and a repeated int
   * list in field 3. bitField0 bit 1 records that primary is present and bit 2 that secondary is
   * present. The ids list is exposed through the "Pages" accessors.
   */
  public static final class IdListMessage extends quanemex.rh.q implements IdListMessageOrBuilder {
    public static final int PRIMARY_FIELD_NUMBER = 1;
    public static final int SECONDARY_FIELD_NUMBER = 2;
    public static final int IDS_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    public static Parser<IdListMessage> PARSER;
    public static final IdListMessage DEFAULT_INSTANCE;
    /**
     * Tri-state cache: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet. It is filled once by getSerializedSize(), which relies on the
     * message not changing after it is built.
     */
    public int memoizedSerializedSize = -1;
    public List<Integer> ids;
    public Body secondary;
    public int bitField0;
    public Header primary;
    public final UnknownFieldSet unknownFields;

    static {
      PARSER = new AbstractParser<IdListMessage>() {
        @Override
        public IdListMessage parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new IdListMessage(input, extensionRegistry);
        }
      };
      // Built with the no-init constructor, so initFields must follow before any field is read.
      // bitField0 stays 0, so the default has no field present.
      DEFAULT_INSTANCE = new IdListMessage(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return ConfigProto.getIdListMessageDescriptor();
    }

    public static Builder newBuilder() {
      return Builder.newInstance();
    }

    /**
     * These static setters let Builder.F3 fill a freshly constructed message.
     */
    public static int setBitField0(IdListMessage x0, int x1) {
      x0.bitField0 = x1;
      return x1;
    }

    public static List getIdsOf(IdListMessage x0) {
      return x0.ids;
    }

    public static List setIdsOf(IdListMessage x0, List x1) {
      x0.ids = x1;
      return x1;
    }

    public static Body setSecondaryOf(IdListMessage x0, Body x1) {
      x0.secondary = x1;
      return x1;
    }

    public static Header setPrimaryOf(IdListMessage x0, Header x1) {
      x0.primary = x1;
      return x1;
    }

    public static IdListMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static IdListMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input,
          extensionRegistry);
    }

    public static IdListMessage parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static IdListMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IdListMessage parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static IdListMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IdListMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static IdListMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Builder newBuilder(IdListMessage prototype) {
      return newBuilder().mergeFromIdList(prototype);
    }

    public static IdListMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static IdListMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static boolean alwaysUseFieldBuilders() {
      return quanemex.rh.q.c_3;
    }

    public static IdListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public IdListMessage s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder cu(
        quanemex.rh.q.f parent) {
      return new Builder(parent);
    }

    @Override
    public int getPagesCount() {
      return ids.size();
    }

    /**
     * An absent primary or secondary is never null. It holds the type's default instance, and ids
     * starts as the shared empty list.
     */
    public final void initFields() {
      primary = Header.getDefaultInstance();
      secondary = Body.getDefaultInstance();
      ids = Collections.emptyList();
    }

    @Override
    public Builder X3() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return W2();
    }

    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    @Override
    public List<Integer> getPagesList() {
      return ids;
    }

    @Override
    public final UnknownFieldSet Mp() {
      return unknownFields;
    }

    @Override
    public Body getKind() {
      return secondary;
    }

    @Override
    public Header getHeader() {
      return primary;
    }

    @Override
    public quanemex.rh.q.l Zt() {
      return ConfigProto.getIdListMessageFieldAccessorTable().e(IdListMessage.class,
          Builder.class);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size before anything is written. Fields are then written in number
      // order, followed by the unknown fields.
      getSerializedSize();
      if ((bitField0 & 1) == 1) {
        output.writeMessage(1, primary);
      }
      if ((bitField0 & 2) == 2) {
        output.writeMessage(2, secondary);
      }
      // ids is always written unpacked, one tag per element, even though the parser also accepts
      // the packed form.
      for (int i = 0; i < ids.size(); i++) {
        output.writeInt32(3, ids.get(i));
      }
      Mp().writeTo(output);
    }

    @Override
    public FlagsOrBuilder getMode() {
      return secondary;
    }

    @Override
    public boolean hasHeader() {
      return (bitField0 & 1) == 1;
    }

    @Override
    public boolean hasKind() {
      return (bitField0 & 2) == 2;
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

      // No check can fail here, so the first call caches 1 and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public int getPages(int index) {
      return ids.get(index);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if ((bitField0 & 1) == 1) {
        size += CodedOutputStream.computeMessageSize(1, primary);
      }
      if ((bitField0 & 2) == 2) {
        size += CodedOutputStream.computeMessageSize(2, secondary);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < ids.size(); i++) {
          dataSize += CodedOutputStream.computeInt32SizeNoTag(ids.get(i));
        }
        size += dataSize;
        // one tag byte per repeated element
        size += 1 * this.getPagesList().size();
      }
      size += Mp().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public HeaderOrBuilder getHeaderOrBuilder() {
      return primary;
    }

    @Override
    public Parser<IdListMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public IdListMessage(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    /**
     * Leaves every field except unknownFields unset; only the default-instance setup calls this.
     */
    public IdListMessage(boolean noInit) {
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public IdListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Defaults come first, so a field missing from the input keeps its default value.
      initFields();
      // Bit 4 here means ids has been replaced by this parser's own ArrayList. It is separate from
      // bitField0, which only tracks presence.
      int mutable_bitField0Initializer = 0;
      final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is field number times 8 plus the wire type. 10 is field 1, length-delimited; 18
          // is field 2, length-delimited; 24 is field 3 as a single varint; 26 is field 3 packed.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 ends the message.
            case 0:
              done = true;
              break;
            default:
              // Unrecognised tags go to the unknown-field set. Parsing stops when parseUnknownField returns
              // false.
              if (!this.parseUnknownField(input, unknownFieldsBuilder,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            case 10: {
              Header.Builder subBuilder = null;
              // When field 1 appears more than once, the new value is merged into the earlier one
              // instead of replacing it.
              if ((bitField0 & 1) == 1) {
                subBuilder = primary.W2();
              }
              primary = input.readMessage(Header.PARSER,
                  extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(primary);
                primary = subBuilder.F3();
              }
              bitField0 |= 1;
              break;
            }
            case 18: {
              Body.Builder subBuilder = null;
              if ((bitField0 & 2) == 2) {
                subBuilder = secondary.W2();
              }
              secondary = input.readMessage(Body.PARSER,
                  extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(secondary);
                secondary = subBuilder.F3();
              }
              bitField0 |= 2;
              break;
            }
            case 24:
              if ((mutable_bitField0Initializer & 4) != 4) {
                ids = new ArrayList<>();
                mutable_bitField0Initializer |= 4;
              }
              ids.add(input.readInt32());
              break;
            case 26: {
              // packed encoding of the repeated ids
              int length = input.pushLimit(input.readRawVarint32());
              // The list is allocated only when the loop below will add something, so an empty
              // packed run keeps the shared empty list.
              if ((mutable_bitField0Initializer & 4) != 4 && input.getBytesUntilLimit() > 0) {
                ids = new ArrayList<>();
                mutable_bitField0Initializer |= 4;
              }
              while (input.getBytesUntilLimit() > 0) {
                ids.add(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other IOException is rethrown as InvalidProtocolBufferException, so callers see a single exception type.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails. ids is wrapped read-only only if this parser
        // allocated it; otherwise it is still the shared empty list.
        if ((mutable_bitField0Initializer & 4) == 4) {
          ids = Collections.unmodifiableList(ids);
        }
        unknownFields = unknownFieldsBuilder.build();
        this.makeExtensionsImmutable();
      }
    }

    /**
     * Exactly one of primary and primaryBuilder holds the current value; the same holds for
     * secondary and secondaryBuilder. Once a field builder exists, the plain field is null.
     * bitField0_ bit 4 means ids is a private mutable copy.
     */
    public static final class Builder extends quanemex.rh.q.e
        implements IdListMessageOrBuilder {
      public int bitField0_;
      public SingleFieldBuilder<Header, Header.Builder, HeaderOrBuilder> primaryBuilder;
      public SingleFieldBuilder<Body, Body.Builder, FlagsOrBuilder> secondaryBuilder;
      public Header primary = Header.getDefaultInstance();
      public Body secondary = Body.getDefaultInstance();
      public List<Integer> ids = Collections.emptyList();

      public static Builder newInstance() {
        return create();
      }

      public static Builder create() {
        return new Builder();
      }

      public static final quanemex.rh.k.b getDescriptor() {
        return ConfigProto.getIdListMessageDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return ConfigProto.getIdListMessageFieldAccessorTable().e(IdListMessage.class,
            Builder.class);
      }

      @Override
      public int getPagesCount() {
        return ids.size();
      }

      public Builder setIds(int index, int value) {
        ensureIdsIsMutable();
        ids.set(index, value);
        Fu();
        return this;
      }

      @Override
      public List<Integer> getPagesList() {
        return Collections.unmodifiableList(ids);
      }

      public Builder addAllIds(Iterable<? extends Integer> values) {
        ensureIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(values,
            ids);
        Fu();
        return this;
      }

      public Builder setSecondary(Body.Builder builderForValue) {
        if (secondaryBuilder == null) {
          secondary = builderForValue.w();
          Fu();
        } else {
          secondaryBuilder.setMessage(builderForValue.w());
        }
        bitField0_ |= 2;
        return this;
      }

      public Builder mergeSecondary(Body value) {
        if (secondaryBuilder == null) {
          // A value that is already set and not the default is merged field by field. Otherwise
          // the incoming value simply replaces it.
          if ((bitField0_ & 2) == 2 && secondary != Body.getDefaultInstance()) {
            secondary = Body.newBuilder(secondary).mergeFrom(value).F3();
          } else {
            secondary = value;
          }
          Fu();
        } else {
          secondaryBuilder.mergeFrom(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public Builder setPrimary(Header.Builder builderForValue) {
        if (primaryBuilder == null) {
          primary = builderForValue.w();
          Fu();
        } else {
          primaryBuilder.setMessage(builderForValue.w());
        }
        bitField0_ |= 1;
        return this;
      }

      public Builder mergePrimary(Header value) {
        if (primaryBuilder == null) {
          if ((bitField0_ & 1) == 1 && primary != Header.getDefaultInstance()) {
            primary = Header.newBuilder(primary).mergeFrom(value).F3();
          } else {
            primary = value;
          }
          Fu();
        } else {
          primaryBuilder.mergeFrom(value);
        }
        bitField0_ |= 1;
        return this;
      }

      public Builder setPrimary(Header value) {
        return setPrimaryValue(value);
      }

      public Builder setSecondary(Body value) {
        return setSecondaryValue(value);
      }

      public Builder setSecondaryValue(Body value) {
        if (secondaryBuilder == null) {
          // The null check applies only to the plain field; with a field builder the value is
          // handed to j unchecked here.
          if (value == null) {
            throw new NullPointerException();
          }
          secondary = value;
          Fu();
        } else {
          secondaryBuilder.setMessage(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public Builder setPrimaryValue(Header value) {
        if (primaryBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          primary = value;
          Fu();
        } else {
          primaryBuilder.setMessage(value);
        }
        bitField0_ |= 1;
        return this;
      }

      @Override
      public Builder clear() {
        super.clear();
        if (primaryBuilder == null) {
          primary = Header.getDefaultInstance();
        } else {
          primaryBuilder.clear();
        }
        // Presence bits are cleared along with the values, so hasHeader and hasKind report false
        // afterwards.
        bitField0_ = (bitField0_ & ~1);
        if (secondaryBuilder == null) {
          secondary = Body.getDefaultInstance();
        } else {
          secondaryBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~2);
        ids = Collections.emptyList();
        bitField0_ = (bitField0_ & ~4);
        return this;
      }

      @Override
      public Builder clone() {
        // Builds the current state and merges it into a new builder, so the clone does not share
        // field builders with this one.
        return create().mergeFromIdList(F3());
      }

      @Override
      public Body getKind() {
        if (secondaryBuilder == null) {
          return secondary;
        }
        return secondaryBuilder.getMessage();
      }

      public Builder addIds(int value) {
        ensureIdsIsMutable();
        ids.add(value);
        Fu();
        return this;
      }

      @Override
      public IdListMessage build() {
          return w();
      }

      @Override
      public IdListMessage w() {
        IdListMessage result = F3();
        // isInitialized is always true for this message, so this throw is never reached.
        if (!result.isInitialized()) {
          throw new UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Header getHeader() {
        if (primaryBuilder == null) {
          return primary;
        }
        return primaryBuilder.getMessage();
      }

      @Override
      public IdListMessage buildPartial() {
          return F3();
      }

      @Override
      public IdListMessage F3() {
        IdListMessage result = new IdListMessage(this);
        // Only presence bits 1 and 2 are copied. primary and secondary are assigned whether or not
        // they are present, so an absent one carries the default instance or the builder's value.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ |= 1;
        }
        if (primaryBuilder == null) {
          IdListMessage.setPrimaryOf(result, primary);
        } else {
          IdListMessage.setPrimaryOf(result, primaryBuilder.build());
        }
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }
        if (secondaryBuilder == null) {
          IdListMessage.setSecondaryOf(result, secondary);
        } else {
          IdListMessage.setSecondaryOf(result, secondaryBuilder.build());
        }
        // An owned mutable list is frozen and handed to the message. Clearing bit 4 makes the next
        // builder mutation copy it first, so the built message never changes afterwards.
        if ((bitField0_ & 4) == 4) {
          ids = Collections.unmodifiableList(ids);
          bitField0_ = (bitField0_ & ~4);
        }
        IdListMessage.setIdsOf(result, ids);
        IdListMessage.setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
      }

      public Builder mergeFrom(IdListMessage other) {
        return mergeFromIdList(other);
      }

      public Builder mergeFromIdList(IdListMessage other) {
        // Merging the default instance changes nothing, so this skips even the unknown-field
        // merge.
        if (other == IdListMessage.getDefaultInstance()) {
          return this;
        }
        if (other.hasHeader()) {
          mergePrimary(other.getHeader());
        }
        if (other.hasKind()) {
          mergeSecondary(other.getKind());
        }
        if (!IdListMessage.getIdsOf(other).isEmpty()) {
          // An empty builder list adopts the other message's list by reference. Clearing bit 4
          // forces a copy before any later add or set.
          if (ids.isEmpty()) {
            ids = IdListMessage.getIdsOf(other);
            bitField0_ = (bitField0_ & ~4);
          } else {
            ensureIdsIsMutable();
            ids.addAll(IdListMessage.getIdsOf(other));
          }
          Fu();
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IdListMessage parsedMessage = null;
        try {
          parsedMessage = IdListMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // In the finally block, whatever message the exception carries is still merged into this
          // builder before the exception propagates.
          parsedMessage = (IdListMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFromIdList(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Builder tg(Message other) {
        // Other message types fall back to the generic, descriptor-driven merge.
        if (other instanceof IdListMessage) {
          return mergeFromIdList((IdListMessage) other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder clearSecondary() {
        if (secondaryBuilder == null) {
          this.secondary = Body.getDefaultInstance();
          Fu();
        } else {
          secondaryBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~2);
        return this;
      }

      public Builder clearPrimary() {
        if (primaryBuilder == null) {
          this.primary = Header.getDefaultInstance();
          Fu();
        } else {
          primaryBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~1);
        return this;
      }

      public Builder clearIds() {
        ids = Collections.emptyList();
        bitField0_ = (bitField0_ & ~4);
        Fu();
        return this;
      }

      @Override
      public FlagsOrBuilder getMode() {
        if (secondaryBuilder != null) {
          return secondaryBuilder.getMessageOrBuilder();
        }
        return secondary;
      }

      public final void ensureIdsIsMutable() {
        // Copy-on-write: the list is copied the first time it is mutated after being shared, empty
        // or frozen.
        if ((bitField0_ & 4) != 4) {
          ids = new ArrayList<>(ids);
          bitField0_ |= 4;
        }
      }

      @Override
      public IdListMessage s2() {
        return IdListMessage.getDefaultInstance();
      }

      @Override
      public boolean hasHeader() {
        return (bitField0_ & 1) == 1;
      }

      @Override
      public boolean hasKind() {
        return (bitField0_ & 2) == 2;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public Body.Builder getSecondaryBuilder() {
        // Requesting the nested builder marks the field present, even if nothing is later set on
        // it.
        bitField0_ |= 2;
        Fu();
        return (Body.Builder) getSecondaryFieldBuilder().getBuilder();
      }

      public final SingleFieldBuilder<Body, Body.Builder, FlagsOrBuilder> getSecondaryFieldBuilder() {
        if (secondaryBuilder == null) {
          secondaryBuilder = new SingleFieldBuilder<>(getKind(), zu(), isClean());
          // From here on getKind and getMode read through secondaryBuilder, because secondary is
          // null.
          secondary = null;
        }
        return secondaryBuilder;
      }

      @Override
      public int getPages(int index) {
        return ids.get(index);
      }

      public Header.Builder getPrimaryBuilder() {
        bitField0_ |= 1;
        Fu();
        return (Header.Builder) getPrimaryFieldBuilder().getBuilder();
      }

      public final SingleFieldBuilder<Header, Header.Builder, HeaderOrBuilder> getPrimaryFieldBuilder() {
        if (primaryBuilder == null) {
          primaryBuilder = new SingleFieldBuilder<>(getHeader(), zu(), isClean());
          // From here on getHeader reads through primaryBuilder, because primary is null.
          primary = null;
        }
        return primaryBuilder;
      }

      public final void maybeForceBuilderInitialization() {
        // When the global flag is on, both field builders are created eagerly, so the plain fields
        // start out null.
        if (IdListMessage.alwaysUseFieldBuilders()) {
          getPrimaryFieldBuilder();
          getSecondaryFieldBuilder();
        }
      }

      @Override
      public HeaderOrBuilder getHeaderOrBuilder() {
        if (primaryBuilder != null) {
          return primaryBuilder.getMessageOrBuilder();
        }
        return primary;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return ConfigProto.getIdListMessageDescriptor();
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(quanemex.rh.q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    
        public Body getFlags() {
            return getKind();
        }

        public FlagsOrBuilder getFlagsOrBuilder() {
            return getMode();
        }

        public boolean hasFlags() {
            return hasKind();
        }
}
  
    public Body getFlags() {
        return getKind();
    }

    public FlagsOrBuilder getFlagsOrBuilder() {
        return getMode();
    }

    public boolean hasFlags() {
        return hasKind();
    }
}
    public static final quanemex.rh.k.b entriesDescriptor;

    public static final class PageList extends quanemex.rh.q implements EntryOrBuilder , PageListOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int PAGES_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        public static Parser<PageList> PARSER = new AbstractParser<PageList>() {
            @Override
            public PageList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PageList(input, extensionRegistry);
            }
        };
        public static final PageList DEFAULT_INSTANCE = new PageList(true);
        public byte memoizedIsInitialized;
        public int memoizedSerializedSize;
        public List<Integer> pages_;
        public Header header_;
        public int bitField0_;
        public final UnknownFieldSet unknownFields;

        static {
            // DEFAULT_INSTANCE is built with the noInit constructor, which leaves header_ and
            // pages_ null. This block fills them in. It must follow the DEFAULT_INSTANCE
            // declaration, which comes after PARSER.
            DEFAULT_INSTANCE.initFields();
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.getPageListDescriptor();
        }

        public static PageList.Builder newBuilder() {
            return PageList.Builder.create();
        }

        public static int setBitField(PageList message, int bitField0_) {
            message.bitField0_ = bitField0_;
            return bitField0_;
        }

        public static List<Integer> getPagesField(PageList message) {
            return message.pages_;
        }

        public static List<Integer> setPagesField(PageList message, List<Integer> pages) {
            message.pages_ = pages;
            return pages;
        }

        public static Header setHeaderField(PageList message, Header header) {
            message.header_ = header;
            return header;
        }

        public static PageList parseFrom(final InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PageList parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PageList parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageList parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PageList parseFrom(final CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PageList parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PageList parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageList parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PageList.Builder newBuilder(final PageList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static PageList parseDelimitedFrom(final InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PageList parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static PageList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public PageList.Builder cu(final quanemex.rh.q.f parent) {
            return new PageList.Builder(parent);
        }

        public final void initFields() {
            this.header_ = Header.getDefaultInstance();
            this.pages_ = Collections.emptyList();
        }

        @Override
        public int getPagesCount() {
            return this.pages_.size();
        }

        @Override
        public PageList.Builder X3() {
            return newBuilder();
        }

        @Override
        public PageList.Builder toBuilder() {
            return W2();
        }

        @Override
        public PageList.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public List<Integer> getPagesList() {
            return this.pages_;
        }

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        @Override
        public Header getHeader() {
            return this.header_;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.getPageListFieldAccessorTable().e(PageList.class, PageList.Builder.class);
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // The size is computed and cached before any bytes are written.
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, this.header_);
            }
            // Pages are written one entry per value, never packed. This must match the per-entry
            // tag count in getSerializedSize.
            for (int i = 0; i < this.pages_.size(); ++i) {
                output.writeInt32(2, this.pages_.get(i).intValue());
            }
            this.Mp().writeTo(output);
        }

        @Override
        public boolean hasHeader() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means unknown, 1 means true and 0 means false. No field is required, so the first
            // check stores 1.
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

        @Override
        public int getPages(final int index) {
            return this.pages_.get(index).intValue();
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The result is cached for the life of the message.
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                dataSize += CodedOutputStream.computeMessageSize(1, this.header_);
            }
            // Each page is written as its own field 2 entry. Its tag, 16, fits in one byte because
            // it is below 128. Three pages therefore add three tag bytes on top of their value
            // sizes.
            int dataSize2 = 0;
            for (int i = 0; i < this.pages_.size(); ++i) {
                dataSize2 += CodedOutputStream.computeInt32SizeNoTag(this.pages_.get(i).intValue());
            }
            // one tag byte per packed-less page entry
            dataSize = dataSize + dataSize2 + this.getPagesList().size();
            dataSize += this.Mp().getSerializedSize();
            return this.memoizedSerializedSize = dataSize;
        }

        @Override
        public HeaderOrBuilder getHeaderOrBuilder() {
            return this.header_;
        }

        @Override
        public Parser<PageList> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public PageList s2() {
            return DEFAULT_INSTANCE;
        }

        public PageList(final quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.Mp();
        }

        /**
         * Used only for DEFAULT_INSTANCE. Fields are left for the static block to set.
         */
        public PageList(final boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public PageList(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // This is local parse state, separate from the message's bitField0_, which only ever
            // gets bit 0x1. Here bit 0x2 means pages_ has been replaced by a fresh ArrayList. The
            // emptyList set by initFields cannot take add.
            int mutable_bitField0_ = 0;
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        // Tag 10 is (1 << 3) | 2: the header. If field 1 appears again, the new
                        // header is combined with the earlier one through a builder rather than
                        // replacing it.
                        case 10: {
                            Header.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x1) == 0x1) {
                                subBuilder = this.header_.W2();
                            }
                            this.header_ = input.readMessage(Header.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.header_);
                                this.header_ = subBuilder.F3();
                            }
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        // Tag 16 is (2 << 3) | 0: one page value per entry, which is the form writeTo
                        // writes.
                        case 16: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                this.pages_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            this.pages_.add(Integer.valueOf(input.readInt32()));
                            continue;
                        }
                        // Tag 18 is (2 << 3) | 2: field 2 in packed form, a length-prefixed run of
                        // values. The list is replaced only when the run holds data, so an empty
                        // run leaves pages_ unchanged. Both tag 16 and tag 18 are accepted and may
                        // be mixed in one input.
                        case 18: {
                            final int length = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                                this.pages_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.pages_.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(length);
                            continue;
                        }
                        default: {
                            // When parseUnknownField returns false, the loop ends just as it does on tag 0.
                            if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // The partly built message is attached before rethrowing. Builder.mergeFrom reads it back
                // with e.getUnfinishedMessage() and merges what was parsed before passing the error on.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // This runs on failure too, so a partly parsed message attached to the exception
                // holds a read-only list. If no page was read, pages_ stays the empty list from
                // initFields.
                if ((mutable_bitField0_ & 0x2) == 0x2) {
                    this.pages_ = Collections.unmodifiableList(this.pages_);
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final class Builder extends quanemex.rh.q.e implements EntryOrBuilder , PageListOrBuilder {
            public int bitField0_;
            public SingleFieldBuilder<Header, Header.Builder, EntryOrBuilder2> headerBuilder_;
            public Header header_;
            public List<Integer> pages_;

            public static PageList.Builder create() {
                return createBuilder();
            }

            public static PageList.Builder createBuilder() {
                return new PageList.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.getPageListDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.getPageListFieldAccessorTable().e(PageList.class, PageList.Builder.class);
            }

            @Override
            public int getPagesCount() {
                return this.pages_.size();
            }

            public PageList.Builder setPages(final int index, final int value) {
                this.ensurePagesIsMutable();
                this.pages_.set(index, value);
                this.Fu();
                return this;
            }

            @Override
            public List<Integer> getPagesList() {
                // A read-only view, so callers cannot change pages_ without going through
                // ensurePagesIsMutable.
                return Collections.unmodifiableList(this.pages_);
            }

            public PageList.Builder addAllPages(final Iterable<? extends Integer> values) {
                this.ensurePagesIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.pages_);
                this.Fu();
                return this;
            }

            public PageList.Builder setHeader(final Header.Builder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.w();
                    this.Fu();
                }
                else {
                    this.headerBuilder_.setMessage(builderForValue.w());
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            public PageList.Builder mergeHeader(final Header value) {
                if (this.headerBuilder_ == null) {
                    // The incoming header is merged only into one already set and not the default
                    // instance. Otherwise it is taken as is.
                    if ((this.bitField0_ & 0x1) == 0x1 && this.header_ != Header.getDefaultInstance()) {
                        this.header_ = Header.newBuilder(this.header_).mergeFrom(value).F3();
                    }
                    else {
                        this.header_ = value;
                    }
                    this.Fu();
                }
                else {
                    this.headerBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            public PageList.Builder setHeader(final Header value) {
                if (this.headerBuilder_ == null) {
                    // The null check happens only on this path. With a field builder, the value
                    // goes to j unchecked here.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.header_ = value;
                    this.Fu();
                }
                else {
                    this.headerBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            @Override
            public PageList.Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = Header.getDefaultInstance();
                }
                else {
                    this.headerBuilder_.clear();
                }
                // Clears bit 0x1 (header set). The later mask clears bit 0x2, so the next page
                // write copies the empty list.
                this.bitField0_ &= 0xFFFFFFFE;
                this.pages_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public PageList.Builder clone_2() {
                return createBuilder().mergeFrom(this.F3());
            }

            public PageList.Builder addPages(final int value) {
                this.ensurePagesIsMutable();
                this.pages_.add(Integer.valueOf(value));
                this.Fu();
                return this;
            }

            @Override
            public PageList build() {
                return w();
            }

            @Override
            public PageList w() {
                final PageList result = this.F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PageList buildPartial() {
                return F3();
            }

            @Override
            public PageList F3() {
                final PageList result = new PageList(this);
                final int from_bitField0_ = this.bitField0_;
                // Only the header bit carries over into the message. Bounds presence is judged by
                // the list being non-empty.
                int to_bitField0_ = 1;
                if ((from_bitField0_ & 0x1) != 0x1) {
                    to_bitField0_ = 0;
                }
                if (this.headerBuilder_ == null) {
                    PageList.setHeaderField(result, this.header_);
                }
                else {
                    PageList.setHeaderField(result, this.headerBuilder_.build());
                }
                // The list is wrapped read-only and handed to the message, and bit 0x2 is cleared.
                // The message and the builder then share it, and the next builder write makes a
                // fresh copy through ensurePagesIsMutable instead of changing the built message.
                if ((this.bitField0_ & 0x2) == 0x2) {
                    this.pages_ = Collections.unmodifiableList(this.pages_);
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                PageList.setPagesField(result, this.pages_);
                PageList.setBitField(result, to_bitField0_);
                this.onBuilt();
                return result;
            }

            public PageList.Builder mergeFrom(final PageList other) {
                // Merging the shared default instance is a no-op and returns at once.
                if (other == PageList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    this.mergeHeader(other.getHeader());
                }
                if (!PageList.getPagesField(other).isEmpty()) {
                    // An empty builder list adopts the other message's list as is, without
                    // copying. Bit 0x2 is cleared so that a later add or set copies it first.
                    if (this.pages_.isEmpty()) {
                        this.pages_ = PageList.getPagesField(other);
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    else {
                        this.ensurePagesIsMutable();
                        this.pages_.addAll(PageList.getPagesField(other));
                    }
                    this.Fu();
                }
                this.Jr(other.Mp());
                return this;
            }

            @Override
            public PageList.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                PageList parsedMessage = null;
                try {
                    parsedMessage = PageList.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // Whatever was parsed before the failure is merged in the finally block, so
                    // the builder keeps those fields even though the exception still propagates.
                    parsedMessage = (PageList) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_;
                }
                return this.headerBuilder_.getMessage();
            }

            @Override
            public PageList.Builder tg(final Message other) {
                // A PageList takes the typed merge above. Any other message goes to the
                // superclass.
                if (other instanceof PageList) {
                    return this.mergeFrom((PageList) other);
                }
                super.tg(other);
                return this;
            }

            public PageList.Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = Header.getDefaultInstance();
                    this.Fu();
                }
                else {
                    this.headerBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            /**
             * Bit 0x2 is cleared so that the next write copies instead of adding to the shared
             * empty list.
             */
            public PageList.Builder clearPages() {
                this.pages_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
                this.Fu();
                return this;
            }

            /**
             * Every write to the builder's list goes through this copy on first use. pages_ may be
             * the emptyList singleton, a read-only list a built message still holds, or a list
             * taken from another message in mergeFrom, so writing to it in place would throw or
             * change another message. Bit 0x2 records that the current list is this builder's own
             * ArrayList.
             */
            public final void ensurePagesIsMutable() {
                if ((this.bitField0_ & 0x2) != 0x2) {
                    this.pages_ = new ArrayList<Integer>(this.pages_);
                    this.bitField0_ |= 0x2;
                }
            }

            @Override
            public PageList s2() {
                return PageList.getDefaultInstance();
            }

            public Header.Builder getHeaderBuilder() {
                // hasHeader becomes true as soon as the nested builder is handed out, even if the
                // caller never changes it.
                this.bitField0_ |= 0x1;
                this.Fu();
                return (Header.Builder) this.getHeaderFieldBuilder().getBuilder();
            }

            public final SingleFieldBuilder<Header, Header.Builder, EntryOrBuilder2> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new SingleFieldBuilder<Header, Header.Builder, EntryOrBuilder2>(this.getHeader(), this.zu(), this.isClean());
                    // Once the field builder exists it holds the header alone, and header_ stays
                    // null. Every header accessor in this builder branches on headerBuilder_ ==
                    // null for that reason.
                    this.header_ = null;
                }
                return this.headerBuilder_;
            }

            public final void maybeForceBuilderInitialization() {
                if (PageList.alwaysUseFieldBuilders()) {
                    this.getHeaderFieldBuilder();
                }
            }

            @Override
            public boolean hasHeader() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so the builder never blocks w().
                return true;
            }

            @Override
            public int getPages(final int index) {
                return this.pages_.get(index).intValue();
            }

            @Override
            public HeaderOrBuilder getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return (HeaderOrBuilder) this.headerBuilder_.getMessageOrBuilder();
                }
                return this.header_;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.getPageListDescriptor();
            }

            @Override
            public quanemex.rh.q.e clone() {
                return this.clone_2();
            }

            public Builder() {
                this.header_ = Header.getDefaultInstance();
                this.pages_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            public Builder(final quanemex.rh.q.f parent) {
                super(parent);
                this.header_ = Header.getDefaultInstance();
                this.pages_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }
        }
    }

    public interface EntryOrBuilder extends MessageOrBuilder {
        int getPagesCount();

        List<Integer> getPagesList();

        Header getHeader();

        boolean hasHeader();

        int getPages(int index);

        HeaderOrBuilder getHeaderOrBuilder();}

    public interface RecordOrBuilder extends MessageOrBuilder {}

    /**
     * Location sharing control of a session (LocationControl): whether sharing is on, how often positions are sent (seconds) and for how long (minutes).
     */
    public static final class Body extends quanemex.rh.q implements FlagsOrBuilder {
        public static final int ENABLED_FIELD_NUMBER = 1;
        public static final int FREQUENCY_FIELD_NUMBER = 2;
        public static final int DURATION_FIELD_NUMBER = 3;

        public Body(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Body(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Body> PARSER = new AbstractParser<Body>() {
            @Override
            public Body parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Body(input, extensionRegistry);
            }
        };

        public static final Body defaultInstance = new Body(true);

        static {
            defaultInstance.initFields();
        }

        public static Body getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Body s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public boolean enabled_;
        public int frequency_;
        public int duration_;

        public Body(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            enabled_ = input.readBool();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            frequency_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            duration_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.locationControlDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.locationControlFieldAccessorTable.e(Body.class, Builder.class);
        }

        @Override
        public Parser<Body> getParserForType() {
            return PARSER;
        }

        public boolean hasEnabled() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public boolean getEnabled() {
            return enabled_;
        }

        public boolean hasFrequency() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getFrequency() {
            return frequency_;
        }

        public boolean hasDuration() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getDuration() {
            return duration_;
        }

        public int getLevel2() {
            return getFrequency();
        }

        public boolean hasCount2() {
            return hasFrequency();
        }

        public int getLevel5() {
            return getDuration();
        }

        public boolean hasCount8() {
            return hasDuration();
        }

        public int getLevel() {
            return getFrequency();
        }

        public boolean hasLevel() {
            return hasFrequency();
        }

        public int getCount() {
            return getDuration();
        }

        public boolean hasCount() {
            return hasDuration();
        }

        public boolean hasLevel5() {
            return hasDuration();
        }

        public boolean hasLevel2() {
            return hasFrequency();
        }

        public final void initFields() {
            enabled_ = false;
            frequency_ = 0;
            duration_ = 0;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeBool(1, enabled_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, frequency_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, duration_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeBoolSize(1, enabled_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeInt32Size(2, frequency_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeInt32Size(3, duration_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Body parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Body parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Body parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Body prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements FlagsOrBuilder {

            public int bitField0_;
            public boolean enabled_ = false;
            public int frequency_ = 0;
            public int duration_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.locationControlDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.locationControlFieldAccessorTable.e(Body.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.locationControlDescriptor;
            }

            @Override
            public Body s2() {
                return Body.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                enabled_ = false;
                frequency_ = 0;
                duration_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Body build() {
                return w();
            }

            @Override
            public Body w() {
                Body result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Body buildPartial() {
                return F3();
            }

            @Override
            public Body F3() {
                Body result = new Body(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.enabled_ = enabled_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.frequency_ = frequency_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.duration_ = duration_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Body) {
                    return mergeFrom((Body) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Body other) {
                if (other == Body.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEnabled()) {
                    setEnabled(other.getEnabled());
                }
                if (other.hasFrequency()) {
                    setFrequency(other.getFrequency());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Body parsedMessage = null;
                try {
                    parsedMessage = Body.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Body) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasEnabled() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public boolean getEnabled() {
                return enabled_;
            }

            public Builder setEnabled(boolean value) {
                bitField0_ |= 0x1;
                enabled_ = value;
                Fu();
                return this;
            }

            public Builder clearEnabled() {
                bitField0_ &= ~0x1;
                enabled_ = false;
                Fu();
                return this;
            }

            public boolean hasFrequency() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getFrequency() {
                return frequency_;
            }

            public Builder setFrequency(int value) {
                bitField0_ |= 0x2;
                frequency_ = value;
                Fu();
                return this;
            }

            public Builder clearFrequency() {
                bitField0_ &= ~0x2;
                frequency_ = 0;
                Fu();
                return this;
            }

            public boolean hasDuration() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getDuration() {
                return duration_;
            }

            public Builder setDuration(int value) {
                bitField0_ |= 0x4;
                duration_ = value;
                Fu();
                return this;
            }

            public Builder clearDuration() {
                bitField0_ &= ~0x4;
                duration_ = 0;
                Fu();
                return this;
            }

            public int getLevel2() {
                return getFrequency();
            }

            public boolean hasCount2() {
                return hasFrequency();
            }

            public int getLevel5() {
                return getDuration();
            }

            public boolean hasCount8() {
                return hasDuration();
            }

            public int getLevel() {
                return getFrequency();
            }

            public boolean hasLevel() {
                return hasFrequency();
            }

            public int getCount() {
                return getDuration();
            }

            public boolean hasCount() {
                return hasDuration();
            }

            public boolean hasLevel5() {
                return hasDuration();
            }

            public boolean hasLevel2() {
                return hasFrequency();
            }

        }
    }

  public static final quanemex.rh.k.b recordDescriptor;
  public static final quanemex.rh.k.b entryDescriptor;
  public static final quanemex.rh.k.b itemDescriptor;
  public static quanemex.rh.q.l recordFieldAccessorTable;
  public static quanemex.rh.q.l entryFieldAccessorTable;
  public static quanemex.rh.q.l itemFieldAccessorTable;
  public static final quanemex.rh.k.b snapshotDescriptor;
  public static quanemex.rh.q.l snapshotFieldAccessorTable;

  public interface SnapshotOrBuilder extends MessageOrBuilder {
    Options getOptions();

    Timing getTiming();

    OptionsOrBuilder getOptionsOrBuilder();

    boolean hasOptions();

    boolean hasTiming();

    TimingOrBuilder getTimingOrBuilder();
  }

  public interface DetailOrBuilder extends MessageOrBuilder {}

  public interface TimingOrBuilder extends MessageOrBuilder {
    boolean hasTimestamp();

    long getTimestamp();

    int getDuration();

    boolean hasDuration();
  }

    /**
     * A position fix (LocationParam): latitude, longitude, speed, altitude, accuracy, bearing and time in seconds.
     */
    public static final class Reading extends quanemex.rh.q implements StatsOrBuilder {
        public static final int LATITUDE_FIELD_NUMBER = 1;
        public static final int LONGITUDE_FIELD_NUMBER = 2;
        public static final int SPEED_FIELD_NUMBER = 3;
        public static final int ALTITUDE_FIELD_NUMBER = 4;
        public static final int HORIZONTAL_ACCURACY_FIELD_NUMBER = 5;
        public static final int HEADING_FIELD_NUMBER = 6;
        public static final int TIME_FIELD_NUMBER = 7;

        public Reading(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Reading(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Reading> PARSER = new AbstractParser<Reading>() {
            @Override
            public Reading parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Reading(input, extensionRegistry);
            }
        };

        public static final Reading defaultInstance = new Reading(true);

        static {
            defaultInstance.initFields();
        }

        public static Reading getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Reading s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public double latitude_;
        public double longitude_;
        public double speed_;
        public double altitude_;
        public double horizontalAccuracy_;
        public double heading_;
        public long time_;

        public Reading(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 9: {
                            bitField0_ |= 0x1;
                            latitude_ = input.readDouble();
                            break;
                        }
                        case 17: {
                            bitField0_ |= 0x2;
                            longitude_ = input.readDouble();
                            break;
                        }
                        case 25: {
                            bitField0_ |= 0x4;
                            speed_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0_ |= 0x8;
                            altitude_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 0x10;
                            horizontalAccuracy_ = input.readDouble();
                            break;
                        }
                        case 49: {
                            bitField0_ |= 0x20;
                            heading_ = input.readDouble();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x40;
                            time_ = input.readInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.locationParamDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.locationParamFieldAccessorTable.e(Reading.class, Builder.class);
        }

        @Override
        public Parser<Reading> getParserForType() {
            return PARSER;
        }

        public boolean hasLatitude() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public double getLatitude() {
            return latitude_;
        }

        public boolean hasLongitude() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public double getLongitude() {
            return longitude_;
        }

        public boolean hasSpeed() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public double getSpeed() {
            return speed_;
        }

        public boolean hasAltitude() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public double getAltitude() {
            return altitude_;
        }

        public boolean hasHorizontalAccuracy() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public double getHorizontalAccuracy() {
            return horizontalAccuracy_;
        }

        public boolean hasHeading() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public double getHeading() {
            return heading_;
        }

        public boolean hasTime() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public long getTime() {
            return time_;
        }

        public double getAngle() {
            return getLatitude();
        }

        public boolean hasAngle() {
            return hasLatitude();
        }

        public double getAverage() {
            return getLongitude();
        }

        public boolean hasCount7() {
            return hasLongitude();
        }

        public boolean hasBearing() {
            return hasSpeed();
        }

        public double getMaximum() {
            return getSpeed();
        }

        public boolean hasAverage2() {
            return hasAltitude();
        }

        public double getAccuracy() {
            return getHorizontalAccuracy();
        }

        public boolean hasRatio() {
            return hasHorizontalAccuracy();
        }

        public double getStdDev() {
            return getHorizontalAccuracy();
        }

        public boolean hasAverage() {
            return hasHeading();
        }

        public double getRatio() {
            return getHeading();
        }

        public boolean hasStdDev() {
            return hasTime();
        }

        public long getTimestamp4() {
            return getTime();
        }

        public double getMinimum() {
            return getLatitude();
        }

        public boolean hasMinimum() {
            return hasLatitude();
        }

        public boolean hasMaximum() {
            return hasSpeed();
        }

        public long getTimestamp() {
            return getTime();
        }

        public boolean hasTimestamp() {
            return hasTime();
        }

        public boolean hasAccuracy() {
            return hasHorizontalAccuracy();
        }

        public double getBearing() {
            return getHeading();
        }

        public double getMean() {
            return getLatitude();
        }

        public boolean hasMean() {
            return hasLatitude();
        }

        public double getMin() {
            return getLongitude();
        }

        public boolean hasMin() {
            return hasLongitude();
        }

        public double getMax() {
            return getSpeed();
        }

        public boolean hasMax() {
            return hasSpeed();
        }

        public double getHeight() {
            return getAltitude();
        }

        public boolean hasHeight() {
            return hasAltitude();
        }

        public final void initFields() {
            latitude_ = 0D;
            longitude_ = 0D;
            speed_ = 0D;
            altitude_ = 0D;
            horizontalAccuracy_ = 0D;
            heading_ = 0D;
            time_ = 0L;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeDouble(1, latitude_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeDouble(2, longitude_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeDouble(3, speed_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeDouble(4, altitude_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeDouble(5, horizontalAccuracy_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeDouble(6, heading_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeInt64(7, time_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeDoubleSize(1, latitude_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeDoubleSize(2, longitude_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeDoubleSize(3, speed_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeDoubleSize(4, altitude_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeDoubleSize(5, horizontalAccuracy_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeDoubleSize(6, heading_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.computeInt64Size(7, time_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Reading parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Reading parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Reading parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Reading prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements StatsOrBuilder {

            public int bitField0_;
            public double latitude_ = 0D;
            public double longitude_ = 0D;
            public double speed_ = 0D;
            public double altitude_ = 0D;
            public double horizontalAccuracy_ = 0D;
            public double heading_ = 0D;
            public long time_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.locationParamDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.locationParamFieldAccessorTable.e(Reading.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.locationParamDescriptor;
            }

            @Override
            public Reading s2() {
                return Reading.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                latitude_ = 0D;
                longitude_ = 0D;
                speed_ = 0D;
                altitude_ = 0D;
                horizontalAccuracy_ = 0D;
                heading_ = 0D;
                time_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Reading build() {
                return w();
            }

            @Override
            public Reading w() {
                Reading result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Reading buildPartial() {
                return F3();
            }

            @Override
            public Reading F3() {
                Reading result = new Reading(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.latitude_ = latitude_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.longitude_ = longitude_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.speed_ = speed_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.altitude_ = altitude_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.horizontalAccuracy_ = horizontalAccuracy_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.heading_ = heading_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.time_ = time_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Reading) {
                    return mergeFrom((Reading) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Reading other) {
                if (other == Reading.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
                }
                if (other.hasSpeed()) {
                    setSpeed(other.getSpeed());
                }
                if (other.hasAltitude()) {
                    setAltitude(other.getAltitude());
                }
                if (other.hasHorizontalAccuracy()) {
                    setHorizontalAccuracy(other.getHorizontalAccuracy());
                }
                if (other.hasHeading()) {
                    setHeading(other.getHeading());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Reading parsedMessage = null;
                try {
                    parsedMessage = Reading.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Reading) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLatitude() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public double getLatitude() {
                return latitude_;
            }

            public Builder setLatitude(double value) {
                bitField0_ |= 0x1;
                latitude_ = value;
                Fu();
                return this;
            }

            public Builder clearLatitude() {
                bitField0_ &= ~0x1;
                latitude_ = 0D;
                Fu();
                return this;
            }

            public boolean hasLongitude() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public double getLongitude() {
                return longitude_;
            }

            public Builder setLongitude(double value) {
                bitField0_ |= 0x2;
                longitude_ = value;
                Fu();
                return this;
            }

            public Builder clearLongitude() {
                bitField0_ &= ~0x2;
                longitude_ = 0D;
                Fu();
                return this;
            }

            public boolean hasSpeed() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public double getSpeed() {
                return speed_;
            }

            public Builder setSpeed(double value) {
                bitField0_ |= 0x4;
                speed_ = value;
                Fu();
                return this;
            }

            public Builder clearSpeed() {
                bitField0_ &= ~0x4;
                speed_ = 0D;
                Fu();
                return this;
            }

            public boolean hasAltitude() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public double getAltitude() {
                return altitude_;
            }

            public Builder setAltitude(double value) {
                bitField0_ |= 0x8;
                altitude_ = value;
                Fu();
                return this;
            }

            public Builder clearAltitude() {
                bitField0_ &= ~0x8;
                altitude_ = 0D;
                Fu();
                return this;
            }

            public boolean hasHorizontalAccuracy() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public double getHorizontalAccuracy() {
                return horizontalAccuracy_;
            }

            public Builder setHorizontalAccuracy(double value) {
                bitField0_ |= 0x10;
                horizontalAccuracy_ = value;
                Fu();
                return this;
            }

            public Builder clearHorizontalAccuracy() {
                bitField0_ &= ~0x10;
                horizontalAccuracy_ = 0D;
                Fu();
                return this;
            }

            public boolean hasHeading() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public double getHeading() {
                return heading_;
            }

            public Builder setHeading(double value) {
                bitField0_ |= 0x20;
                heading_ = value;
                Fu();
                return this;
            }

            public Builder clearHeading() {
                bitField0_ &= ~0x20;
                heading_ = 0D;
                Fu();
                return this;
            }

            public boolean hasTime() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public long getTime() {
                return time_;
            }

            public Builder setTime(long value) {
                bitField0_ |= 0x40;
                time_ = value;
                Fu();
                return this;
            }

            public Builder clearTime() {
                bitField0_ &= ~0x40;
                time_ = 0L;
                Fu();
                return this;
            }

            public Builder setAccuracy(double value) {
                return setHorizontalAccuracy(value);
            }

            public Builder setBearing(double value) {
                return setHeading(value);
            }

            public double getAngle() {
                return getLatitude();
            }

            public boolean hasAngle() {
                return hasLatitude();
            }

            public double getAverage() {
                return getLongitude();
            }

            public boolean hasCount7() {
                return hasLongitude();
            }

            public boolean hasBearing() {
                return hasSpeed();
            }

            public double getMaximum() {
                return getSpeed();
            }

            public boolean hasAverage2() {
                return hasAltitude();
            }

            public double getAccuracy() {
                return getHorizontalAccuracy();
            }

            public boolean hasRatio() {
                return hasHorizontalAccuracy();
            }

            public double getStdDev() {
                return getHorizontalAccuracy();
            }

            public boolean hasAverage() {
                return hasHeading();
            }

            public double getRatio() {
                return getHeading();
            }

            public boolean hasStdDev() {
                return hasTime();
            }

            public long getTimestamp4() {
                return getTime();
            }

            public double getMinimum() {
                return getLatitude();
            }

            public boolean hasMinimum() {
                return hasLatitude();
            }

            public boolean hasMaximum() {
                return hasSpeed();
            }

            public long getTimestamp() {
                return getTime();
            }

            public boolean hasTimestamp() {
                return hasTime();
            }

            public boolean hasAccuracy() {
                return hasHorizontalAccuracy();
            }

            public double getBearing() {
                return getHeading();
            }

            public double getMean() {
                return getLatitude();
            }

            public boolean hasMean() {
                return hasLatitude();
            }

            public double getMin() {
                return getLongitude();
            }

            public boolean hasMin() {
                return hasLongitude();
            }

            public double getMax() {
                return getSpeed();
            }

            public boolean hasMax() {
                return hasSpeed();
            }

            public double getHeight() {
                return getAltitude();
            }

            public boolean hasHeight() {
                return hasAltitude();
            }

        }
    }

    public static quanemex.rh.q.l boundsAccessors;
    public static quanemex.rh.q.l flagsAccessors;
    public static quanemex.rh.q.l anchorAccessors;
    public static quanemex.rh.q.l rspLocationFieldAccessorTable;

    public interface SchemaOrBuilder extends MessageOrBuilder {}

    public static final class Anchor extends quanemex.rh.q implements AnchorOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<Anchor> PARSER = new AbstractParser<Anchor>() {
            @Override
            public Anchor parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Anchor(input, extensionRegistry);
            }
        };
        public static final Anchor DEFAULT_INSTANCE = new Anchor(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public final UnknownFieldSet unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Starts from an empty builder and merges the prototype, so a default prototype yields an
         * empty builder.
         */
        public static Anchor.Builder newBuilder(Anchor prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Anchor parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Anchor parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Anchor parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Anchor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Anchor parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Anchor parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Anchor parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Anchor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Anchor parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Anchor parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static boolean useFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static Anchor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.getAnchorDescriptor();
        }

        public static Anchor.Builder newBuilder() {
            return Anchor.Builder.createBuilder();
        }

        @Override
        public Anchor.Builder X3() {
            return newBuilder();
        }

        @Override
        public Anchor.Builder toBuilder() {
            return W2();
        }

        @Override
        public Anchor.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public final UnknownFieldSet Mp() {
            return unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.getAnchorFieldAccessorTable().e(Anchor.class, Anchor.Builder.class);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Output consists only of the unknown fields; the size is computed and cached before
            // they are written.
            getSerializedSize();
            Mp().writeTo(output);
        }

        @Override
        public final boolean isInitialized() {
            // The cache uses -1 for not yet checked, 0 for false and 1 for true. Anchor has no
            // required fields, so this method only ever stores 1.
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
        public int getSerializedSize() {
            // -1 means not yet computed. The size is just that of the unknown fields, since Anchor
            // declares no fields of its own.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            return memoizedSerializedSize = Mp().getSerializedSize();
        }

        @Override
        public Parser<Anchor> getParserForType() {
            return PARSER;
        }

        @Override
        public Anchor s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Anchor.Builder cu(quanemex.rh.q.f parent) {
            return new Anchor.Builder(parent);
        }

        public final void initFields() {}

        public Anchor(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        /**
         * Used by DEFAULT_INSTANCE. It starts with the unknown-field set from UnknownFieldSet.getDefaultInstance() and skips
         * the parsing path.
         */
        public Anchor(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public Anchor(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Every field of this message is kept as an unknown field.
                        if (tag != 0 && parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure paths pass this partly read instance along with the
                        // exception. A plain IOException is first wrapped in InvalidProtocolBufferException, so
                        // callers see a single exception type.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // On any failure the tags read so far are still frozen into unknownFields and
                    // makeExtensionsImmutable() still runs before rethrowing, so the instance passed along with the
                    // exception carries the partial data.
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final class Builder extends quanemex.rh.q.e implements AnchorOrBuilder {
            public static Anchor.Builder createBuilder() {
                return create();
            }

            public static Anchor.Builder create() {
                return new Anchor.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.getAnchorDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.getAnchorFieldAccessorTable().e(Anchor.class, Anchor.Builder.class);
            }

            @Override
            public Anchor.Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Anchor.Builder clone() {
                // Builds the current state with F3, which skips the initialization check, and
                // merges it into a fresh builder.
                return create().mergeFrom(F3());
            }

            @Override
            public Anchor build() {
                return w();
            }

            @Override
            public Anchor w() {
                // Unlike F3, this rejects an uninitialized result. For Anchor, isInitialized only
                // ever reports true, so the check passes.
                Anchor result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Anchor buildPartial() {
                return F3();
            }

            @Override
            public Anchor F3() {
                Anchor result = new Anchor(this);
                onBuilt();
                return result;
            }

            public Anchor.Builder mergeFrom(Anchor other) {
                // The shared default has nothing to contribute, so the builder is left untouched.
                // Otherwise only unknown fields are copied, because Anchor declares no other
                // fields.
                if (other == Anchor.getDefaultInstance()) {
                    return this;
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public Anchor.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Anchor parsedMessage = null;
                Anchor result;
                try {
                    try {
                        result = Anchor.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // e.getUnfinishedMessage() returns the instance the parsing constructor passed along. It is
                        // merged before rethrowing, so the builder keeps the data that preceded
                        // the error.
                        parsedMessage = (Anchor) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    // Keep whatever was read before the failure.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw e;
                }
                // On success the parsed message is merged into this builder rather than replacing
                // its state.
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public Anchor.Builder tg(Message other) {
                // Only an Anchor takes the typed merge. Any other message type is handed to
                // super.tg.
                if (other instanceof Anchor) {
                    return mergeFrom((Anchor) other);
                }
                super.tg(other);
                return this;
            }

            @Override
            public Anchor s2() {
                return Anchor.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                Anchor.useFieldBuilders();
            }

            /**
             * Anchor has no required fields, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.getAnchorDescriptor();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }
    public static com.google.protobuf.GeneratedMessage.FieldAccessorTable settingsFieldAccessorTable;
    public static com.google.protobuf.GeneratedMessage.FieldAccessorTable contextFieldAccessorTable;
    public static com.google.protobuf.GeneratedMessage.FieldAccessorTable contextValueFieldAccessorTable;
    public static com.google.protobuf.GeneratedMessage.FieldAccessorTable constraintsFieldAccessorTable;
    public static com.google.protobuf.GeneratedMessage.FieldAccessorTable contextValueConstraintsFieldAccessorTable;
    public static com.google.protobuf.GeneratedMessage.FieldAccessorTable statsFieldAccessorTable;
    public static com.google.protobuf.GeneratedMessage.FieldAccessorTable limitsFieldAccessorTable;

    /**
     * Message with one repeated field (field 1) of Bounds entries. Instances are not changed once
     * built or parsed.
     */
    public static final class ItemList extends com.google.protobuf.GeneratedMessage implements ItemListOrBuilder {
        public static final int ITEM_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this field, so
         * replacing it changes all of them.
         */
        public static com.google.protobuf.Parser<ItemList> PARSER = new com.google.protobuf.AbstractParser<ItemList>() {
            @Override
            public ItemList parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
        public ItemList(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so that callers such as the builder's
                // mergeFrom can keep what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped as protocol errors so callers only need to
                // handle one exception type. The partial message still goes with them.
                throw (new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the unfinished message attached to the
                // exception also holds a read-only list and its unknown fields.
                if (mutable_0 & true) {
                    this.items = Collections.unmodifiableList(this.items);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConfigProto.getRspLocationControlDescriptor();
        }

        @Override
        public com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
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
                    size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.items.get(i));
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public com.google.protobuf.Parser<ItemList> getParserForType() {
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

        public static ItemList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ItemList parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ItemList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ItemList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ItemList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ItemList parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static ItemList parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ItemList parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ItemList parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ItemList parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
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
        public ItemListBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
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
        public ItemList(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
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
        public static final class ItemListBuilder extends com.google.protobuf.GeneratedMessage.Builder implements ItemListOrBuilder {
            public int bitField0_;
            public List<Bounds> items_;
            public com.google.protobuf.RepeatedFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> itemsBuilder_;

            public static ItemListBuilder create() {
                return new ItemListBuilder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ConfigProto.getRspLocationControlDescriptor();
            }

            @Override
            public com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConfigProto.getRspLocationControlFieldAccessorTable().ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
            }

            public ItemListBuilder() {
                this.items_ = Collections.emptyList();
                this.maybeInitFieldBuilders();
            }

            public ItemListBuilder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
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
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.items_);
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
                return this.itemsBuilder_ != null ? this.itemsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.items_);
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

            public final com.google.protobuf.RepeatedFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> getItemsFieldBuilder() {
                if (this.itemsBuilder_ == null) {
                    // From here on, the RepeatedFieldBuilder owns the entries and items_ is null.
                    // Every accessor checks itemsBuilder_ first, so items_ must not be read once
                    // this has run.
                    this.itemsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<>(this.items_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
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
                    return Collections.unmodifiableList(this.items_);
                } else {
                    return this.itemsBuilder_.getMessageList();
                }
            }

            @Override
            public ItemListBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemList parsedMessage = null;

                try {
                    parsedMessage = ItemList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
            public ItemListBuilder mergeFrom(com.google.protobuf.Message other) {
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
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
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
                        this.items_ = Collections.unmodifiableList(this.items_);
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
            public Descriptors.Descriptor getDescriptorForType() {
                return ConfigProto.getRspLocationControlDescriptor();
            }

            @Override
            public ItemList getDefaultInstanceForType() {
                return ItemList.getDefaultInstance();
            }
        }
    }

    public interface FlagsOrBuilder2 extends com.google.protobuf.MessageOrBuilder {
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

        ByteString getNameBytes();

        PageOrBuilder getBoundsOrBuilder();

        boolean hasBounds();

        boolean hasPriority();

        ByteString getDescriptionBytes();

        String getName();

        List<? extends EntryOrBuilder2> getEntryList();

        EntryOrBuilder2 getEntry(int i);

        int getCount12();

        boolean hasMode();

        boolean hasDescription2();

        boolean hasLocale();}
    public static quanemex.rh.k.h descriptor;

    public static final quanemex.rh.k.b firstMessageDescriptor;
    public static quanemex.rh.q.l firstAccessorTable;
    public static final quanemex.rh.k.b secondMessageDescriptor;
    public static final quanemex.rh.k.b thirdMessageDescriptor;
    public static final quanemex.rh.k.b fourthMessageDescriptor;
    public static final quanemex.rh.k.b fifthMessageDescriptor;
    public static quanemex.rh.q.l secondAccessorTable;
    public static quanemex.rh.q.l thirdAccessorTable;
    public static quanemex.rh.q.l fourthAccessorTable;
    public static quanemex.rh.q.l fifthAccessorTable;
    public static final quanemex.rh.k.b sixthMessageDescriptor;
    public static final quanemex.rh.k.b seventhMessageDescriptor;
    public static quanemex.rh.q.l sixthAccessorTable;
    public static quanemex.rh.q.l seventhAccessorTable;

    /**
     * Message with no declared fields: every tag read is kept in unknownFields, and serializing
     * writes only those.
     */
    public static final class EmptyMessage extends quanemex.rh.q implements
            SchemaOrBuilder, EmptyMessageOrBuilder {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 0;
        /**
         * Every parseFrom overload and Builder.mergeFrom go through this one mutable static parser.
         */
        public static Parser<EmptyMessage> PARSER = new AbstractParser<EmptyMessage>() {
            @Override
            public EmptyMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new EmptyMessage(input, extensionRegistry);
            }
        };
        public static final EmptyMessage defaultInstance;
        public byte memoizedIsInitialized;
        public int memoizedSerializedSize;
        public final UnknownFieldSet unknownFields;

        /**
         * Parsing constructor. It reads until tag 0, or until parseUnknownField returns false for a tag.
         * EmptyMessage has no known tags, so every nonzero tag goes to parseUnknownField.
         */
        public EmptyMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0 || !parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public EmptyMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.Mp();
        }

        /**
         * Used only to build the default instance. It skips initFields, which the static block
         * calls afterwards.
         */
        public EmptyMessage(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static EmptyMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EmptyMessage s2() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return getRspGetLocationDescriptor();
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return getRspGetLocationFieldAccessorTable().e(EmptyMessage.class, Builder.class);
        }

        @Override
        public Parser<EmptyMessage> getParserForType() {
            return PARSER;
        }

        public final void initFields() {
        }

        /**
         * Cache states: -1 means not yet checked, and 1 means initialized. There are no required
         * fields, so the first call stores 1. Nothing in this class stores 0.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            Mp().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = Mp().getSerializedSize();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static EmptyMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static EmptyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static EmptyMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static EmptyMessage parseDelimitedFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        public static Builder newBuilder(EmptyMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // The default instance is built without initFields, and initFields is then called on
            // it once. Code that reads defaultInstance during class initialization, before this
            // block runs, sees null.
            EmptyMessage defaultInstance2 = new EmptyMessage(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements
                SchemaOrBuilder, EmptyMessageOrBuilder {
            public static Builder create() {
                return new Builder();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The if-body is empty, so this has no effect for a message without message-typed
             * fields.
             */
            public final void maybeForceBuilderInitialization() {
                if (quanemex.rh.q.c_3) {
                }
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return getRspGetLocationDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return getRspGetLocationFieldAccessorTable().e(EmptyMessage.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(F3());
            }

            @Override
            public quanemex.rh.k.b p0() {
                return EmptyMessage.getDescriptor();
            }

            @Override
            public EmptyMessage s2() {
                return EmptyMessage.getDefaultInstance();
            }

            /**
             * For this type the throw is never reached: EmptyMessage.isInitialized only ever
             * returns true.
             */
            @Override
            public EmptyMessage build() {
                return w();
            }

            @Override
            public EmptyMessage w() {
                EmptyMessage result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw new UninitializedMessageException(result);
            }

            /**
             * Builds without the initialization check that w() performs.
             */
            @Override
            public EmptyMessage buildPartial() {
                return F3();
            }

            @Override
            public EmptyMessage F3() {
                EmptyMessage result = new EmptyMessage(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof EmptyMessage) {
                    return mergeFrom((EmptyMessage) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * Merging the shared default instance is skipped by identity. Any other message
             * contributes only its unknown fields, from other.Mp().
             */
            public Builder mergeFrom(EmptyMessage other) {
                if (other == EmptyMessage.getDefaultInstance()) {
                    return this;
                }
                Jr(other.Mp());
                return this;
            }

            /**
             * If parsing fails and the exception returns a partial message from e.getUnfinishedMessage(), the finally
             * block still merges that message before the exception propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry) throws IOException {
                EmptyMessage parsedMessage = null;
                try {
                    parsedMessage = EmptyMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (EmptyMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }
        }
    }

    /**
     * Parsed tags: 10 is config, 18 is one items entry, 66 is itemsValue, 72 is count, and 82 is
     * nameRaw. writeTo writes them under field numbers 1, 2, 8, 9 and 10.
     */
    public static final class Flags extends quanemex.rh.q implements
            FlagsOrBuilder2 {
        /**
         * These values equal the field numbers writeTo writes: 1 is config, 2 is items, 8 is
         * itemsValue, 9 is count and 10 is nameRaw. The constant names do not follow those roles.
         */
        public static final int FLAG_HAS_TEXT = 1;
        public static final int TAG_COUNT = 9;
        public static final int TAG_PAYLOAD = 10;
        public static final int itemsFieldNumber = 2;
        public static final int titleFieldNumber = 8;
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 0;
        /**
         * Created before PARSER and before the static block. Its fields stay null until the static
         * block calls initFields.
         */
        public static final Flags DEFAULT_INSTANCE = new Flags(true);
        public static Parser<Flags> PARSER = new AbstractParser<Flags>() {
            @Override
            public Flags parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Flags(input, extensionRegistry);
            }
        };
        /**
         * Presence bits: 1 is config, 2 is itemsValue (field 8), 4 is count (field 9) and 8 is
         * nameRaw (field 10). The repeated items field has no bit here.
         */
        public int bitField0;
        public Bounds config;
        public int count;
        /**
         * Holds either a String or a ByteString. The accessors swap the stored form between the
         * two.
         */
        public Object itemsValue;
        public List<Header> items;
        public Object nameRaw;
        public byte memoizedIsInitialized = -1;
        /**
         * Despite the name, this caches the serialized size (-1 means not computed). It is not an
         * initialization flag.
         */
        public int memoizedIsInitialized2 = -1;
        public final UnknownFieldSet unknownFields;

        public Flags(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedIsInitialized2 = -1;
            this.unknownFields = builder.Mp();
        }

        public Flags(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedIsInitialized2 = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Flags getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Flags s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public Flags(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedIsInitialized2 = -1;
            initFields();
            boolean done = false;
            // Bit 2 records that items has already been replaced by a fresh ArrayList. The empty
            // default list from initFields is never added to.
            int mutable_bitField0 = 0;
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag = field number << 3 | wire type. For example 10 = 1<<3 | 2, 18 =
                            // 2<<3 | 2, 66 = 8<<3 | 2 and 82 = 10<<3 | 2.
                            if (tag == 10) {
                                Bounds.Builder subBuilder = null;
                                // A second occurrence of field 1 is merged into the earlier config
                                // through its builder rather than replacing it.
                                if ((this.bitField0 & 1) == 1) {
                                    subBuilder = this.config.W2();
                                }
                                this.config = input.readMessage(Bounds.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.config);
                                    this.config = subBuilder.F3();
                                }
                                this.bitField0 |= 1;
                            } else if (tag == 18) {
                                // The list is created only on the first items entry, so a message
                                // with no entries keeps the shared empty list.
                                if ((mutable_bitField0 & 2) != 2) {
                                    this.items = new ArrayList();
                                    mutable_bitField0 |= 2;
                                }
                                this.items.add(input.readMessage(Header.PARSER, extensionRegistry));
                            } else if (tag == 66) {
                                this.bitField0 |= 2;
                                this.itemsValue = input.readBytes();
                            } else if (tag == 72) {
                                this.bitField0 |= 4;
                                // 72 = 9<<3 | 0.
                                this.count = input.readInt32();
                            } else if (tag == 82) {
                                this.bitField0 |= 8;
                                this.nameRaw = input.readBytes();
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // The items list is frozen on the failure path as well, so a partially parsed
                    // object never exposes a mutable list.
                    if ((mutable_bitField0 & 2) == 2) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // After parsing, items is unmodifiable, or it is still the empty list from initFields.
            if ((mutable_bitField0 & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return getReqGetLocationDescriptor();
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return getReqGetLocationFieldAccessorTable().e(Flags.class, Builder.class);
        }

        @Override
        public Parser<Flags> getParserForType() {
            return PARSER;
        }

        /**
         * The decoded String replaces the stored bytes only when bs.isValidUtf8() returns true. Otherwise
         * every call decodes again.
         */
        @Override
        public String getName() {
            Object ref = this.nameRaw;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.nameRaw = s;
            }
            return s;
        }

        /**
         * The converted bytes replace the stored String, so later byte reads skip the conversion.
         * getName then decodes from these bytes.
         */
        @Override
        public ByteString getNameBytes() {
            Object ref = this.nameRaw;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.nameRaw = b;
            return b;
        }

        /**
         * Field defaults: the Bounds default instance, an empty items list, empty strings for
         * fields 8 and 10, and count 0.
         */
        public final void initFields() {
            this.config = Bounds.getDefaultInstance();
            this.items = Collections.emptyList();
            this.itemsValue = "";
            this.count = 0;
            this.nameRaw = "";
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Fields are written in ascending field number (1, 2, 8, 9, 10) and then the unknown
         * fields. Any field added here must also be added to getSerializedSize(), or the cached size will
         * disagree with the bytes written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeMessage(1, this.config);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.writeMessage(2, this.items.get(i));
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBytes(8, getDescriptionBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeInt32(9, this.count);
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeBytes(10, getNameBytes());
            }
            Mp().writeTo(output);
        }

        /**
         * Sums exactly the fields writeTo writes, under the same presence checks. The result is cached
         * once.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedIsInitialized2;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.config);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.items.get(i));
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(8, getDescriptionBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += CodedOutputStream.computeInt32Size(9, this.count);
            }
            if ((this.bitField0 & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(10, getNameBytes());
            }
            int size3 = size2 + Mp().getSerializedSize();
            this.memoizedIsInitialized2 = size3;
            return size3;
        }

        public static Flags parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Flags parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Flags parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Flags parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Flags parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Flags parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Flags parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Flags parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Flags parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Flags parseDelimitedFrom(InputStream input,
                                               ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        public static Builder newBuilder(Flags prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public boolean hasMode() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public Bounds getBounds() {
            return this.config;
        }

        @Override
        public PageOrBuilder getBoundsOrBuilder() {
            return this.config;
        }

        /**
         * Returns the stored list itself, which is unmodifiable or empty after parsing.
         */
        @Override
        public List<Header> getElementList() {
            return this.items;
        }

        @Override
        public List<? extends EntryOrBuilder2> getEntryList() {
            return this.items;
        }

        /**
         * Number of items entries. This is not the count field, which getPriority returns.
         */
        @Override
        public int getCount12() {
            return this.items.size();
        }

        @Override
        public Header getElementAt(int index) {
            return this.items.get(index);
        }

        @Override
        public EntryOrBuilder2 getEntry(int index) {
            return this.items.get(index);
        }

        /**
         * Bit 2, set by tag 66 (field 8).
         */
        @Override
        public boolean hasDescription2() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public String getDescription() {
            Object ref = this.itemsValue;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.itemsValue = s;
            }
            return s;
        }

        @Override
        public ByteString getDescriptionBytes() {
            Object ref = this.itemsValue;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.itemsValue = b;
            return b;
        }

        /**
         * Bit 4, set by tag 72 (field 9, the count value).
         */
        @Override
        public boolean hasDescription() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public int getPriority() {
            return this.count;
        }

        /**
         * Bit 8, set by tag 82 (field 10).
         */
        @Override
        public boolean hasLocale() {
            return (this.bitField0 & 8) == 8;
        }

        @Override
        public boolean hasName() {
            return hasLocale();
        }

        @Override
        public boolean hasBounds() {
            return hasMode();
        }

        @Override
        public boolean hasPriority() {
            return hasDescription();
        }

        @Override
        public int getElementCount() {
            return getCount12();
        }

        @Override
        public EntryOrBuilder2 getElementOrBuilder(int index) {
            return getEntry(index);
        }

        @Override
        public List<? extends EntryOrBuilder2> getElementOrBuilderList() {
            return getEntryList();
        }

        /**
         * Builder of Flags. Presence bits: 1 config, 2 items owned and mutable, 4 itemsValue,
         * 8 count, 0x10 nameRaw.
         */
        public static final class Builder extends quanemex.rh.q.e<Builder> {
            public int bitField0;
            public Bounds config = Bounds.getDefaultInstance();
            public List<Header> items = Collections.emptyList();
            public Object itemsValue = "";
            public int count;
            public Object nameRaw = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static Builder create() {
                return new Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.reqReportLocationDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.reqReportLocationFieldAccessorTable.e(Flags.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.reqReportLocationDescriptor;
            }

            @Override
            public Flags s2() {
                return Flags.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                config = Bounds.getDefaultInstance();
                items = Collections.emptyList();
                itemsValue = "";
                count = 0;
                nameRaw = "";
                bitField0 = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Flags w() {
                Flags result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Flags build() {
                return w();
            }

            @Override
            public Flags F3() {
                Flags result = new Flags(this);
                int fromBits = bitField0;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
                    toBits |= 1;
                }
                result.config = config;
                if ((bitField0 & 2) == 2) {
                    items = Collections.unmodifiableList(items);
                    bitField0 &= ~2;
                }
                result.items = items;
                if ((fromBits & 4) == 4) {
                    toBits |= 2;
                }
                result.itemsValue = itemsValue;
                if ((fromBits & 8) == 8) {
                    toBits |= 4;
                }
                result.count = count;
                if ((fromBits & 0x10) == 0x10) {
                    toBits |= 8;
                }
                result.nameRaw = nameRaw;
                result.bitField0 = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Flags buildPartial() {
                return F3();
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Flags) {
                    return mergeFrom((Flags) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Flags other) {
                if (other == Flags.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMode()) {
                    if ((bitField0 & 1) == 1 && config != Bounds.getDefaultInstance()) {
                        config = Bounds.newBuilder(config).mergeFrom(other.getBounds()).F3();
                    } else {
                        config = other.getBounds();
                    }
                    bitField0 |= 1;
                }
                if (!other.items.isEmpty()) {
                    if ((bitField0 & 2) != 2) {
                        items = new ArrayList<>(items);
                        bitField0 |= 2;
                    }
                    items.addAll(other.items);
                }
                if (other.hasDescription2()) {
                    bitField0 |= 4;
                    itemsValue = other.itemsValue;
                }
                if (other.hasDescription()) {
                    bitField0 |= 8;
                    count = other.count;
                }
                if (other.hasLocale()) {
                    bitField0 |= 0x10;
                    nameRaw = other.nameRaw;
                }
                Jr(other.Mp());
                Fu();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Flags parsedMessage = null;
                try {
                    parsedMessage = Flags.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Flags) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The location the report is about.
             */
            public Builder setConfig(Bounds value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                config = value;
                bitField0 |= 1;
                Fu();
                return this;
            }

            /**
             * Replaces the sessions the report goes to.
             */
            public Builder setItems(Iterable<? extends Header> values) {
                items = new ArrayList<>();
                bitField0 |= 2;
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, items);
                Fu();
                return this;
            }
        }

        static {
            // Fills the default instance's fields. This runs after DEFAULT_INSTANCE and PARSER
            // have been assigned.
            DEFAULT_INSTANCE.initFields();
        }
    }

    public interface EmptyNoticeOrBuilder extends MessageOrBuilder {}

    public interface ScheduleOrBuilder extends MessageOrBuilder {
        Interval getInterval();

        TimedValue getTimedValue();

        IntervalOrBuilder getIntervalOrBuilder();

        boolean hasInterval();

        boolean hasTimedValue();

        TimedValueOrBuilder getTimedValueOrBuilder();
    }

    public interface EmptySignalOrBuilder extends MessageOrBuilder {}

    public interface TrackOrBuilder extends MessageOrBuilder {
        int getLocationInfoCount();

        PageOrBuilder getLocationInfoOrBuilder(int index);

        List<Bounds> getLocationInfoList();

        Bounds getLocationInfo(int index);

        List<? extends PageOrBuilder> getLocationInfoOrBuilderList();
    }

    public interface IntervalOrBuilder extends MessageOrBuilder {
        int getStart();

        boolean hasStart();

        boolean hasEnd();

        boolean hasEnabled();

        boolean getEnabled();

        int getEnd();
    }

    public interface GeoPointOrBuilder extends MessageOrBuilder {
        double getLatitude();

        boolean hasLatitude();

        boolean hasLongitude();

        long getTime();

        double getLongitude();

        boolean hasAltitude();

        boolean hasSpeed();

        double getAltitude();

        double getSpeed();

        boolean hasBearing();

        double getBearing();

        boolean hasAccuracy();

        double getAccuracy();

        boolean hasTime();
    }

    public interface TimedValueOrBuilder extends MessageOrBuilder {
        boolean hasTime();

        long getTime();

        int getValue();

        boolean hasValue();
    }

    /**
     * Field numbers identify fields in encoded data, so changing them makes previously encoded
     * Reports read incorrectly.
     */
    public static final class Report extends quanemex.rh.q implements ReportOrBuilder {
        public static final int LOCATION_INFO_FIELD_NUMBER = 1;
        public static final int COUNT_FIELD_NUMBER = 9;
        public static final int DESCRIPTION_FIELD_NUMBER = 10;
        public static Parser<Report> PARSER = new AbstractParser<Report>() {
            @Override
            public Report parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Report(input, extensionRegistry);
            }
        };
        public static final Report DEFAULT_INSTANCE = new Report(true);
        public int memoizedSize = -1;
        public int bitField0_;
        public Object name_;
        public Object description_;
        public List<TimedValue> timedValue_;
        public Bounds locationInfo_;
        public final UnknownFieldSet unknownFields;

        public int count_;
        public byte memoizedIsInitialized = -1;

        public static final int TIMED_VALUE_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 3;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public Report(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Report(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public Report(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutableBits = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Bounds.Builder subBuilder = null;
                            if ((bitField0_ & 1) == 1) {
                                subBuilder = locationInfo_.W2();
                            }
                            locationInfo_ = input.readMessage(Bounds.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(locationInfo_);
                                locationInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        case 18: {
                            if ((mutableBits & 2) != 2) {
                                timedValue_ = new ArrayList<>();
                                mutableBits |= 2;
                            }
                            timedValue_.add(input.readMessage(TimedValue.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            bitField0_ |= 2;
                            name_ = input.readBytes();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 4;
                            count_ = input.readInt32();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 8;
                            description_ = input.readBytes();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutableBits & 2) == 2) {
                    timedValue_ = Collections.unmodifiableList(timedValue_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Report getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Field builders are made eagerly only when the runtime says so (q.c_3).
         */
        public static boolean useFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static boolean forceFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static List<TimedValue> timedValueOf(Report report) {
            return report.timedValue_;
        }

        public static Object nameOf(Report report) {
            return report.name_;
        }

        public static Object descriptionOf(Report report) {
            return report.description_;
        }

        public static Bounds setLocationInfoField(Report report, Bounds value) {
            report.locationInfo_ = value;
            return value;
        }

        public static List<TimedValue> setTimedValueField(Report report, List<TimedValue> value) {
            report.timedValue_ = value;
            return value;
        }

        public static Object setNameField(Report report, Object value) {
            report.name_ = value;
            return value;
        }

        public static int setCountField(Report report, int value) {
            report.count_ = value;
            return value;
        }

        public static Object setDescriptionField(Report report, Object value) {
            report.description_ = value;
            return value;
        }

        public static int setBitField(Report report, int value) {
            report.bitField0_ = value;
            return value;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Report prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Report parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Report parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.getReportDescriptor();
        }

        public final void initFields() {
            locationInfo_ = Bounds.getDefaultInstance();
            timedValue_ = Collections.emptyList();
            name_ = "";
            count_ = 0;
            description_ = "";
        }

        @Override
        public final UnknownFieldSet Mp() {
            return unknownFields;
        }

        @Override
        public Report s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.getReportFieldAccessorTable().e(Report.class, Builder.class);
        }

        @Override
        public Parser<Report> getParserForType() {
            return PARSER;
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
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        @Override
        public boolean hasLocationInfo() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public Bounds getLocationInfo() {
            return locationInfo_;
        }

        @Override
        public PageOrBuilder getLocationInfoOrBuilder() {
            return locationInfo_;
        }

        @Override
        public List<TimedValue> getTimedValueList() {
            return timedValue_;
        }

        @Override
        public List<? extends TimedValueOrBuilder> getTimedValueOrBuilderList() {
            return timedValue_;
        }

        @Override
        public int getTimedValueCount() {
            return timedValue_.size();
        }

        @Override
        public TimedValue getTimedValue(int index) {
            return timedValue_.get(index);
        }

        @Override
        public TimedValueOrBuilder getTimedValueOrBuilder(int index) {
            return timedValue_.get(index);
        }

        @Override
        public boolean hasName() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasCount() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public int getCount() {
            return count_;
        }

        @Override
        public boolean hasDescription() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description_ = s;
            }
            return s;
        }

        @Override
        public ByteString getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                description_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeMessage(1, locationInfo_);
            }
            for (int i = 0; i < timedValue_.size(); i++) {
                output.writeMessage(2, timedValue_.get(i));
            }
            if ((bitField0_ & 2) == 2) {
                output.writeBytes(3, getNameBytes());
            }
            if ((bitField0_ & 4) == 4) {
                output.writeInt32(9, count_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeBytes(10, getDescriptionBytes());
            }
            Mp().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, locationInfo_);
            }
            for (int i = 0; i < timedValue_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, timedValue_.get(i));
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(3, getNameBytes());
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(9, count_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(10, getDescriptionBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Builder for Report. The bits of bitField0_ are: 1 locationInfo set, 2 timedValue_ owned
         * and mutable, 4 name set, 8 count set, 0x10 description set.
         */
        public static final class Builder extends quanemex.rh.q.e implements ReportOrBuilder {
            public int bitField0_;
            public SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> locationInfoBuilder_;
            public com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> timedValueBuilder_;
            public int count_;
            public Bounds locationInfo_ = Bounds.getDefaultInstance();
            public List<TimedValue> timedValue_ = Collections.EMPTY_LIST;
            public Object name_ = "";
            public Object description_ = "";

            public static Report.Builder create() {
                return new Report.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.getReportDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.getReportFieldAccessorTable().e(Report.class, Report.Builder.class);
            }

            @Override
            public boolean hasCount() {
                return (bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasName() {
                return (bitField0_ & 4) == 4;
            }

            @Override
            public String getDescription() {
                Object ref = description_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String text = bytes.toStringUtf8();
                    // Cache the decoded string only when the bytes are valid UTF-8
                    if (bytes.isValidUtf8()) {
                        description_ = text;
                    }
                    return text;
                }
                return (String) ref;
            }

            @Override
            public int getTimedValueCount() {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    return timedValue_.size();
                }
                return listBuilder.getCount();
            }

            /**
             * Both nested builders are created up front only when Report.forceFieldBuilders() is
             * true; otherwise each is made on first use.
             */
            public final void maybeForceBuilderInitialization() {
                if (Report.forceFieldBuilders()) {
                    getLocationInfoFieldBuilder();
                    getTimedValueFieldBuilder();
                }
            }

            @Override
            public boolean hasLocationInfo() {
                return (bitField0_ & 1) == 1;
            }

            public Report.Builder addTimedValue(int index, TimedValue.Builder builderForValue) {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    ensureTimedValueIsMutable();
                    timedValue_.add(index, builderForValue.w());
                    Fu();
                    return this;
                }
                listBuilder.addMessage(index, builderForValue.w());
                return this;
            }

            @Override
            public TimedValueOrBuilder getTimedValueOrBuilder(int index) {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    return timedValue_.get(index);
                }
                return listBuilder.getMessageOrBuilder(index);
            }

            public Report.Builder addTimedValue(int index, TimedValue value) {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    // A null value is rejected before the list is copied or changed.
                    value.getClass();
                    ensureTimedValueIsMutable();
                    timedValue_.add(index, value);
                    Fu();
                    return this;
                }
                listBuilder.addMessage(index, value);
                return this;
            }

            public Report.Builder addAllTimedValue(Iterable<? extends TimedValue> values) {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    ensureTimedValueIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, timedValue_);
                    Fu();
                    return this;
                }
                listBuilder.addAllMessages(values);
                return this;
            }

            public Report.Builder setName(String value) {
                // getClass() throws NullPointerException for null before any state changes, so a
                // rejected call leaves the builder untouched.
                value.getClass();
                bitField0_ |= 4;
                name_ = value;
                Fu();
                return this;
            }

            public Report.Builder setLocationInfo(Bounds.Builder builderForValue) {
                SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    locationInfo_ = builderForValue.w();
                    Fu();
                } else {
                    fieldBuilder.setMessage(builderForValue.w());
                }
                bitField0_ |= 1;
                return this;
            }

            public Report.Builder mergeLocationInfo(Bounds value) {
                SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    // A field-by-field merge happens only when a non-default value is already
                    // present; otherwise value simply replaces the field.
                    if ((bitField0_ & 1) == 1 && locationInfo_ != Bounds.getDefaultInstance()) {
                        locationInfo_ = Bounds.newBuilder(locationInfo_).mergeFrom(value).F3();
                    } else {
                        locationInfo_ = value;
                    }
                    Fu();
                } else {
                    fieldBuilder.mergeFrom(value);
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * This follows the same caching rule as getDescription. Bytes that are not valid UTF-8
             * stay stored as bytes, so getNameBytes still returns them unchanged and each call
             * decodes them again.
             */
            @Override
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        name_ = text;
                    }
                    return text;
                }
                return (String) ref;
            }

            public Report.Builder addTimedValue(TimedValue.Builder builderForValue) {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    ensureTimedValueIsMutable();
                    timedValue_.add(builderForValue.w());
                    Fu();
                    return this;
                }
                listBuilder.addMessage(builderForValue.w());
                return this;
            }

            public Report.Builder addTimedValue(TimedValue value) {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    value.getClass();
                    ensureTimedValueIsMutable();
                    timedValue_.add(value);
                    Fu();
                    return this;
                }
                listBuilder.addMessage(value);
                return this;
            }

            public Report.Builder setNameBytes(ByteString value) {
                value.getClass();
                bitField0_ |= 4;
                name_ = value;
                Fu();
                return this;
            }

            public Report.Builder setTimedValue(int index, TimedValue.Builder builderForValue) {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    ensureTimedValueIsMutable();
                    timedValue_.set(index, builderForValue.w());
                    Fu();
                    return this;
                }
                listBuilder.setMessage(index, builderForValue.w());
                return this;
            }

            public Report.Builder setTimedValue(int index, TimedValue value) {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    value.getClass();
                    ensureTimedValueIsMutable();
                    timedValue_.set(index, value);
                    Fu();
                    return this;
                }
                listBuilder.setMessage(index, value);
                return this;
            }

            public Report.Builder setDescription(String value) {
                value.getClass();
                bitField0_ |= 0x10;
                description_ = value;
                Fu();
                return this;
            }

            public Report.Builder setLocationInfo(Bounds value) {
                SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    value.getClass();
                    locationInfo_ = value;
                    Fu();
                } else {
                    fieldBuilder.setMessage(value);
                }
                bitField0_ |= 1;
                return this;
            }

            public Report.Builder setDescriptionBytes(ByteString value) {
                value.getClass();
                bitField0_ |= 0x10;
                description_ = value;
                Fu();
                return this;
            }

            @Override
            public PageOrBuilder getLocationInfoOrBuilder() {
                SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                return locationInfo_;
            }

            @Override
            public Report.Builder clear() {
                super.clear();
                SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    locationInfo_ = Bounds.getDefaultInstance();
                } else {
                    fieldBuilder.clear();
                }
                // Bits are cleared in stages. Bit 1 is always cleared, bit 2 only when no list
                // builder exists, and then bits 4, 8 and 0x10 for name, count and description.
                int bits = this.bitField0_;
                this.bitField0_ = bits & ~1;
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    timedValue_ = Collections.EMPTY_LIST;
                    this.bitField0_ = bits & ~3;
                } else {
                    listBuilder.clear();
                }
                name_ = "";
                int clearedBits = this.bitField0_;
                count_ = 0;
                description_ = "";
                this.bitField0_ = clearedBits & ~0x1c;
                return this;
            }

            /**
             * Building the snapshot with F3 also freezes this builder's timed-value list, so the
             * next edit to this builder copies that list.
             */
            @Override
            public Report.Builder clone() {
                return create().mergeFrom(F3());
            }

            /**
             * The view wraps the current list. In-place edits show through it, but once the
             * builder copies the list the view keeps the old contents.
             */
            @Override
            public List<? extends TimedValueOrBuilder> getTimedValueOrBuilderList() {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder != null) {
                    return listBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(timedValue_);
            }

            @Override
            public TimedValue getTimedValue(int index) {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    return timedValue_.get(index);
                }
                return listBuilder.getMessage(index);
            }

            public TimedValue.Builder addTimedValueBuilder(int index) {
                return getTimedValueFieldBuilder().addBuilder(index, TimedValue.getDefaultInstance());
            }

            public TimedValue.Builder addTimedValueBuilder() {
                return getTimedValueFieldBuilder().addBuilder(TimedValue.getDefaultInstance());
            }

            public TimedValue.Builder getTimedValueBuilder(int index) {
                return getTimedValueFieldBuilder().getBuilder(index);
            }

            /**
             * Throws if the built result is not initialized. This builder's own isInitialized
             * always returns true.
             */
            @Override
            public Report build() {
                return w();
            }

            @Override
            public Report w() {
                Report result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            public Report.Builder removeTimedValue(int index) {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    ensureTimedValueIsMutable();
                    timedValue_.remove(index);
                    Fu();
                    return this;
                }
                listBuilder.remove(index);
                return this;
            }

            /**
             * Merging the default instance returns early and leaves the builder as it is. Name and
             * description are copied as stored, either String or bytes, without decoding. Count
             * goes through setCount, so it also sets bit 8.
             */
            public Report.Builder mergeFrom(Report other) {
                if (other == Report.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLocationInfo()) {
                    // Location info is merged into any value already present rather than replacing
                    // it.
                    mergeLocationInfo(other.getLocationInfo());
                }
                if (timedValueBuilder_ == null) {
                    if (!Report.timedValueOf(other).isEmpty()) {
                        // With no entries of its own, the builder adopts other's list without
                        // copying and clears bit 2. A later add then copies the list rather than
                        // changing other.
                        if (timedValue_.isEmpty()) {
                            timedValue_ = Report.timedValueOf(other);
                            bitField0_ &= ~2;
                        } else {
                            ensureTimedValueIsMutable();
                            timedValue_.addAll(Report.timedValueOf(other));
                        }
                        Fu();
                    }
                } else if (!Report.timedValueOf(other).isEmpty()) {
                    // Here the list builder is dropped and recreated around other's list. It is
                    // recreated right away only when Report.useFieldBuilders() is true; otherwise
                    // the plain list is used until a builder is requested.
                    if (timedValueBuilder_.isEmpty()) {
                        timedValueBuilder_.dispose();
                        timedValueBuilder_ = null;
                        timedValue_ = Report.timedValueOf(other);
                        bitField0_ &= ~2;
                        timedValueBuilder_ = Report.useFieldBuilders() ? getTimedValueFieldBuilder() : null;
                    } else {
                        timedValueBuilder_.addAllMessages(Report.timedValueOf(other));
                    }
                }
                if (other.hasName()) {
                    bitField0_ |= 4;
                    name_ = Report.nameOf(other);
                    Fu();
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasDescription()) {
                    bitField0_ |= 0x10;
                    description_ = Report.descriptionOf(other);
                    Fu();
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parsing fills a separate Report that is then merged in. Fields already set on this
             * builder are kept unless the input overrides them, and repeated entries are appended.
             */
            @Override
            public Report.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Report partial = null;
                Report parsed;
                try {
                    try {
                        parsed = Report.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException ex) {
                        partial = (Report) ex.getUnfinishedMessage();
                        throw ex;
                    }
                } catch (Throwable error) {
                    // Keep whatever was parsed before the failure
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

            @Override
            public boolean hasDescription() {
                return (bitField0_ & 0x10) == 16;
            }

            /**
             * Only a Report takes the typed merge; any other message goes to the superclass's
             * generic merge.
             */
            @Override
            public Report.Builder tg(Message other) {
                if (other instanceof Report) {
                    return mergeFrom((Report) other);
                }
                super.tg(other);
                return this;
            }

            @Override
            public Bounds getLocationInfo() {
                SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    return locationInfo_;
                }
                return fieldBuilder.getMessage();
            }

            /**
             * Copies the builder state into a new Report. The builder and the message number their
             * presence bits differently, because the builder's bit 2 tracks ownership of the list
             * rather than presence. The mapping is builder 1→1 (locationInfo), 4→2 (name), 8→4
             * (count) and 0x10→8 (description). For example, builder bits 0x1D give message bits
             * 0xF, and 0x14 (name and description) gives 0xA.
             */
            @Override
            public Report buildPartial() {
                return F3();
            }

            @Override
            public Report F3() {
                Report result = new Report(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    Report.setLocationInfoField(result, locationInfo_);
                } else {
                    Report.setLocationInfoField(result, fieldBuilder.build());
                }
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    // The built message and this builder now share the list. It is wrapped
                    // read-only and bit 2 is cleared, so the next edit through the builder copies
                    // it instead of changing the built message.
                    if ((this.bitField0_ & 2) == 2) {
                        timedValue_ = Collections.unmodifiableList(timedValue_);
                        this.bitField0_ &= ~2;
                    }
                    Report.setTimedValueField(result, timedValue_);
                } else {
                    Report.setTimedValueField(result, listBuilder.build());
                }
                if ((fromBits & 4) == 4) {
                    toBits |= 2;
                }
                Report.setNameField(result, name_);
                if ((fromBits & 8) == 8) {
                    toBits |= 4;
                }
                Report.setCountField(result, count_);
                int finalBits = (fromBits & 0x10) == 16 ? toBits | 8 : toBits;
                Report.setDescriptionField(result, description_);
                Report.setBitField(result, finalBits);
                onBuilt();
                return result;
            }

            @Override
            public List<TimedValue> getTimedValueList() {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    return Collections.unmodifiableList(timedValue_);
                }
                return listBuilder.getMessageList();
            }

            public Report.Builder setCount(int value) {
                // Any value, including 0, counts as set once this is called; only clearCount
                // removes presence.
                bitField0_ |= 8;
                count_ = value;
                Fu();
                return this;
            }

            /**
             * Resets to whatever the default instance returns, so the cleared value always matches
             * an unset Report.
             */
            public Report.Builder clearName() {
                bitField0_ &= ~4;
                name_ = Report.getDefaultInstance().getName();
                Fu();
                return this;
            }

            public Report.Builder clearDescription() {
                bitField0_ &= ~0x10;
                description_ = Report.getDefaultInstance().getDescription();
                Fu();
                return this;
            }

            public Report.Builder clearCount() {
                bitField0_ &= ~8;
                count_ = 0;
                Fu();
                return this;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.getReportDescriptor();
            }

            /**
             * The nested value is reset before the presence bit is cleared, whether it is held in
             * locationInfo_ or in the nested builder.
             */
            public Report.Builder clearLocationInfo() {
                SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    locationInfo_ = Bounds.getDefaultInstance();
                    Fu();
                } else {
                    fieldBuilder.clear();
                }
                bitField0_ &= ~1;
                return this;
            }

            /**
             * The shared empty list is not owned, so bit 2 is cleared and the next add copies the
             * list.
             */
            public Report.Builder clearTimedValue() {
                com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    timedValue_ = Collections.EMPTY_LIST;
                    bitField0_ &= ~2;
                    Fu();
                    return this;
                }
                listBuilder.clear();
                return this;
            }

            /**
             * Bit 2 means timedValue_ is a private ArrayList that this builder may change in
             * place. Without that bit the list may be the shared empty list, a list adopted from
             * another Report in mergeFrom, or one already handed to a built message, so it is
             * copied first.
             */
            public final void ensureTimedValueIsMutable() {
                if ((bitField0_ & 2) != 2) {
                    timedValue_ = new ArrayList<>(timedValue_);
                    bitField0_ |= 2;
                }
            }

            /**
             * This is the same String-to-bytes exchange as getNameBytes, applied to the
             * description field.
             */
            @Override
            public ByteString getDescriptionBytes() {
                Object ref = description_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    description_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            @Override
            public Report s2() {
                return Report.getDefaultInstance();
            }

            /**
             * Asking for the nested builder marks location info as present even if nothing is set
             * on it afterwards, so a Report built from this builder records locationInfo as set.
             */
            public Bounds.Builder getLocationInfoBuilder() {
                bitField0_ |= 1;
                Fu();
                return getLocationInfoFieldBuilder().getBuilder();
            }

            /**
             * Once the nested builder exists it holds the value, and locationInfo_ is set to null.
             * Every accessor must therefore check locationInfoBuilder_ first, because reading
             * locationInfo_ directly after this point yields null.
             */
            public final SingleFieldBuilder<Bounds, Bounds.Builder, PageOrBuilder> getLocationInfoFieldBuilder() {
                if (locationInfoBuilder_ == null) {
                    locationInfoBuilder_ = new SingleFieldBuilder<>(getLocationInfo(), zu(), isClean());
                    locationInfo_ = null;
                }
                return locationInfoBuilder_;
            }

            public List<TimedValue.Builder> getTimedValueBuilderList() {
                return getTimedValueFieldBuilder().getBuilderList();
            }

            /**
             * A String is encoded once and the bytes are stored in its place. A later getName
             * decodes again and may store the String back.
             */
            @Override
            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    name_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            /**
             * The ownership flag from bit 2 is passed along, so the list builder knows whether it
             * may change timedValue_ in place. timedValue_ is then set to null, and all later list
             * reads and writes must go through timedValueBuilder_.
             */
            public final com.google.protobuf.RepeatedFieldBuilder<TimedValue, TimedValue.Builder, TimedValueOrBuilder> getTimedValueFieldBuilder() {
                if (timedValueBuilder_ == null) {
                    timedValueBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<>(timedValue_, (bitField0_ & 2) == 2, zu(), isClean());
                    timedValue_ = null;
                }
                return timedValueBuilder_;
            }

            @Override
            public int getCount() {
                return count_;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface ReportOrBuilder extends MessageOrBuilder {
        boolean hasCount();

        boolean hasName();

        String getDescription();

        int getTimedValueCount();

        boolean hasLocationInfo();

        TimedValueOrBuilder getTimedValueOrBuilder(int index);

        String getName();

        PageOrBuilder getLocationInfoOrBuilder();

        List<? extends TimedValueOrBuilder> getTimedValueOrBuilderList();

        TimedValue getTimedValue(int index);

        boolean hasDescription();

        Bounds getLocationInfo();

        List<TimedValue> getTimedValueList();

        ByteString getDescriptionBytes();

        ByteString getNameBytes();

        int getCount();
    }
    public static final Descriptors.Descriptor contextDescriptor;
    public static final Descriptors.Descriptor cursorDescriptor;
    public static final Descriptors.Descriptor extensionDescriptor;
    public static GeneratedMessage.FieldAccessorTable cursorFieldAccessorTable;
    public static GeneratedMessage.FieldAccessorTable extensionFieldAccessorTable;
    public static GeneratedMessage.FieldAccessorTable metaFieldAccessorTable;


    public interface CursorOrBuilder extends MessageOrBuilder {}

    public interface SettingOrBuilder extends MessageOrBuilder {
        int getMode();

        boolean hasMode();

        boolean hasLevel();

        boolean hasVolume();

        boolean hasDelay();

        int getLevel();
    }

    /**
     * Message with six optional fields. Each field's presence is tracked by its own bit in
     * bitField0_, so a field set to 0 or false is still told apart from an unset one.
     */
    public static final class Counter extends GeneratedMessage implements CounterOrBuilder {
        public static final int MIN_FIELD_NUMBER = 1;
        public static final int MAX_FIELD_NUMBER = 2;
        public static final int COUNT_FIELD_NUMBER = 3;
        public static final int STATS_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        public static final int INTERVAL_FIELD_NUMBER = 5;
        public static final int ENABLED_FIELD_NUMBER = 6;
        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this parser, which reads
         * through the stream constructor below.
         */
        public static Parser<Counter> PARSER = new AbstractParser<Counter>() {
            @Override
            public Counter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Counter(input, extensionRegistry);
            }
        };
        /**
         * The noInit constructor leaves every field at its Java default, including stats_ as null,
         * until the static block below runs initFields.
         */
        public static final Counter DEFAULT_INSTANCE = new Counter(true);
        /**
         * Cached isInitialized result, described at isInitialized.
         */
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        /**
         * Presence bits: 0x1 min, 0x2 max, 0x4 count, 0x8 stats, 0x10 interval, 0x20 enabled.
         */
        public int bitField0_;
        public boolean enabled_;
        public int interval_;
        public Reading stats_;
        public int count_;
        public int max_;
        public int min_;
        public final UnknownFieldSet unknownFields;

        static {
            // After this runs, getStats() on the default instance returns Stats' default instance
            // rather than null.
            DEFAULT_INSTANCE.initFields();
        }

        public static Counter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConfigProto.getCounterDescriptor();
        }

        public static Counter.Builder newBuilder() {
            return Counter.Builder.create();
        }

        public static Counter.Builder newBuilder(Counter prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Counter parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Counter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Counter parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Counter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Counter parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Counter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Counter parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Counter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Counter parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Counter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        @Override
        public int getInterval() {
            return interval_;
        }

        @Override
        public Counter getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Counter.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Counter.Builder(parent);
        }

        public final void initFields() {
            min_ = 0;
            max_ = 0;
            count_ = 0;
            // The stream constructor calls this first, so a parse that never sees tag 34 leaves a
            // non-null default Reading with hasStats() false.
            stats_ = Reading.getDefaultInstance();
            interval_ = 0;
            enabled_ = false;
        }

        @Override
        public Reading getStats() {
            return stats_;
        }

        @Override
        public Counter.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Counter.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean hasEnabled() {
            return (bitField0_ & 0x20) == 32;
        }

        @Override
        public int getMax() {
            return max_;
        }

        @Override
        public boolean hasInterval() {
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public StatsOrBuilder getStatsOrBuilder() {
            return stats_;
        }

        @Override
        public boolean hasCount() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.getCounterFieldAccessorTable().ensureFieldAccessorsInitialized(Counter.class, Counter.Builder.class);
        }

        @Override
        public boolean hasStats() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public boolean getEnabled() {
            return enabled_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoizedSerializedSize before any bytes go out. The output order follows field
            // numbers 1 to 6, then unknown fields.
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeInt32(1, min_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt32(2, max_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeInt32(3, count_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeMessage(4, stats_);
            }
            if ((bitField0_ & 0x10) == 16) {
                output.writeInt32(5, interval_);
            }
            if ((bitField0_ & 0x20) == 32) {
                output.writeBool(6, enabled_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public boolean hasMax() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasMin() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public int getMin() {
            return min_;
        }

        @Override
        public final boolean isInitialized() {
            // The byte is -1 while unknown, 1 for true and 0 for false. No field here is required,
            // so the first check always stores and returns true.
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
        public int getSerializedSize() {
            // -1 means not yet computed. After the first call the cached size is returned as is,
            // so the fields must not change once a size has been taken.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, min_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, max_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, count_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, stats_);
            }
            if ((bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeInt32Size(5, interval_);
            }
            if ((bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeBoolSize(6, enabled_);
            }
            // Unknown fields count toward the size because writeTo also writes them.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public int getCount() {
            return count_;
        }

        @Override
        public Parser<Counter> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The unknown fields are taken from the builder, and bitField0_ and the values are copied
         * in by buildPartial.
         */
        public Counter(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        public Counter(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public Counter(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Fields start from their defaults, and only the ones present in the input get their
            // bit set.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by 3, ORed with the wire type. For
                    // example, 8 = 1<<3|0 is min as a varint, 34 = 4<<3|2 is stats as a
                    // length-delimited message, and 48 = 6<<3|0 is enabled. Tag 0 ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0_ |= 1;
                            min_ = input.readInt32();
                            break;
                        case 16:
                            bitField0_ |= 2;
                            max_ = input.readInt32();
                            break;
                        case 24:
                            bitField0_ |= 4;
                            count_ = input.readInt32();
                            break;
                        // The tag is 4<<3|2, a length-delimited nested message.
                        case 34: {
                            // A repeated occurrence of the field is merged into the earlier value.
                            Reading.Builder subBuilder = null;
                            if ((bitField0_ & 8) == 8) {
                                subBuilder = stats_.toBuilder();
                            }
                            stats_ = input.readMessage(Reading.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(stats_);
                                stats_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 8;
                            break;
                        }
                        case 40:
                            bitField0_ |= 0x10;
                            interval_ = input.readInt32();
                            break;
                        case 48:
                            bitField0_ |= 0x20;
                            enabled_ = input.readBool();
                            break;
                        default:
                            // Tags not listed above are stored in unknownFields, and writeTo emits
                            // them again, so fields this class does not know survive a parse and
                            // write round trip. A false return stops the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so Builder.mergeFrom can
                // still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other read failure is rethrown as InvalidProtocolBufferException, so callers
                // handle only one parse exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure, so a partial message thrown out of the
                // parse still carries the unknown fields gathered so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Holds the same fields and presence bits as Counter. Reading lives either in stats_ or,
         * once getStatsFieldBuilder has run, in statsBuilder_, never in both.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements CounterOrBuilder {
            public int bitField0_;
            public int min_;
            public int max_;
            public int count_;
            public SingleFieldBuilder<Reading, Reading.Builder, StatsOrBuilder> statsBuilder_;
            public int interval_;
            public boolean enabled_;
            /**
             * This becomes null once statsBuilder_ exists, so reads must check statsBuilder_
             * first.
             */
            public Reading stats_ = Reading.getDefaultInstance();

            public static Counter.Builder create() {
                return new Counter.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ConfigProto.getCounterDescriptor();
            }

            @Override
            public int getInterval() {
                return interval_;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConfigProto.getCounterFieldAccessorTable().ensureFieldAccessorsInitialized(Counter.class, Counter.Builder.class);
            }

            @Override
            public Reading getStats() {
                if (statsBuilder_ == null) {
                    return stats_;
                }
                return statsBuilder_.getMessage();
            }

            /**
             * The value is built right away, so later changes to builderForValue are not seen
             * here.
             */
            public Counter.Builder setStats(Reading.Builder builderForValue) {
                if (statsBuilder_ == null) {
                    stats_ = builderForValue.build();
                    onChanged();
                } else {
                    statsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 8;
                return this;
            }

            /**
             * The value is merged only when stats is already set to something other than the
             * default instance. Otherwise value replaces it outright.
             */
            public Counter.Builder mergeStats(Reading value) {
                if (statsBuilder_ == null) {
                    // This compares by identity with the shared default instance, not by content.
                    if ((bitField0_ & 8) == 8 && stats_ != Reading.getDefaultInstance()) {
                        stats_ = Reading.newBuilder(stats_).mergeFrom(value).buildPartial();
                    } else {
                        stats_ = value;
                    }
                    onChanged();
                } else {
                    statsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 8;
                return this;
            }

            public Counter.Builder setEnabled(boolean value) {
                bitField0_ |= 0x20;
                enabled_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasEnabled() {
                return (bitField0_ & 0x20) == 32;
            }

            /**
             * null is refused only on the direct path. With statsBuilder_ present, the value is
             * handed on to setMessage.
             */
            public Counter.Builder setStats(Reading value) {
                if (statsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    stats_ = value;
                    onChanged();
                } else {
                    statsBuilder_.setMessage(value);
                }
                bitField0_ |= 8;
                return this;
            }

            @Override
            public Counter.Builder clear() {
                super.clear();
                min_ = 0;
                bitField0_ &= ~1;
                max_ = 0;
                bitField0_ &= ~2;
                count_ = 0;
                bitField0_ &= ~4;
                // Whichever of stats_ or statsBuilder_ is in use is reset, and the other is left
                // alone.
                if (statsBuilder_ == null) {
                    stats_ = Reading.getDefaultInstance();
                } else {
                    statsBuilder_.clear();
                }
                bitField0_ &= ~8;
                interval_ = 0;
                bitField0_ &= ~0x10;
                enabled_ = false;
                bitField0_ &= ~0x20;
                return this;
            }

            @Override
            public Counter.Builder clone() {
                // The copy is taken through buildPartial, so the clone keeps the same presence
                // bits and values.
                return create().mergeFrom(buildPartial());
            }

            public Counter.Builder setMax(int value) {
                bitField0_ |= 2;
                max_ = value;
                onChanged();
                return this;
            }

            @Override
            public Counter build() {
                Counter result = buildPartial();
                // isInitialized is always true for this type, so this check never throws here.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public int getMax() {
                return max_;
            }

            public Counter.Builder setCount(int value) {
                bitField0_ |= 4;
                count_ = value;
                onChanged();
                return this;
            }

            @Override
            public Counter buildPartial() {
                // Values are copied whether or not their bit is set. Only the presence bits decide
                // what hasX() reports and what gets serialized.
                Counter result = new Counter(this);
                int fromBitField0 = bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }
                result.min_ = min_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                result.max_ = max_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                result.count_ = count_;
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }
                // A live statsBuilder_ is built here, so edits made through getStatsBuilder() show
                // up in the result.
                if (statsBuilder_ == null) {
                    result.stats_ = stats_;
                } else {
                    result.stats_ = statsBuilder_.build();
                }
                if ((fromBitField0 & 0x10) == 16) {
                    toBitField0 |= 0x10;
                }
                result.interval_ = interval_;
                if ((fromBitField0 & 0x20) == 32) {
                    toBitField0 |= 0x20;
                }
                result.enabled_ = enabled_;
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
            }

            @Override
            public boolean hasInterval() {
                return (bitField0_ & 0x10) == 16;
            }

            public Counter.Builder setInterval(int value) {
                bitField0_ |= 0x10;
                interval_ = value;
                onChanged();
                return this;
            }

            public Counter.Builder mergeFrom(Counter other) {
                // This compares by identity. Merging the shared default instance changes nothing,
                // not even unknown fields.
                if (other == Counter.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMin()) {
                    setMin(other.getMin());
                }
                if (other.hasMax()) {
                    setMax(other.getMax());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                // Reading is merged field by field, while the scalar fields are overwritten. For
                // example, merging max=5 into max=3 leaves 5.
                if (other.hasStats()) {
                    mergeStats(other.getStats());
                }
                if (other.hasInterval()) {
                    setInterval(other.getInterval());
                }
                if (other.hasEnabled()) {
                    setEnabled(other.getEnabled());
                }
                // Unknown fields from other are added to this builder's own.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public StatsOrBuilder getStatsOrBuilder() {
                if (statsBuilder_ != null) {
                    return statsBuilder_.getMessageOrBuilder();
                }
                return stats_;
            }

            @Override
            public Counter.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Counter parsedMessage = null;
                try {
                    // A partial parse is used so that missing fields do not fail here.
                    parsedMessage = Counter.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The fields read before the failure are merged in the finally block, and then
                    // the exception still reaches the caller.
                    parsedMessage = (Counter) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Whatever was read before a failure is still merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Counter.Builder mergeFrom(Message other) {
                // A Counter takes the typed merge. Any other Message falls back to the superclass
                // merge.
                if (other instanceof Counter) {
                    return mergeFrom((Counter) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public boolean hasCount() {
                return (bitField0_ & 4) == 4;
            }

            public Counter.Builder clearEnabled() {
                bitField0_ &= ~0x20;
                enabled_ = false;
                onChanged();
                return this;
            }

            public Counter.Builder setMin(int value) {
                bitField0_ |= 1;
                min_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasStats() {
                return (bitField0_ & 8) == 8;
            }

            public Counter.Builder clearMax() {
                bitField0_ &= ~2;
                max_ = 0;
                onChanged();
                return this;
            }

            public Counter.Builder clearStats() {
                if (statsBuilder_ == null) {
                    stats_ = Reading.getDefaultInstance();
                    onChanged();
                } else {
                    statsBuilder_.clear();
                }
                bitField0_ &= ~8;
                return this;
            }

            @Override
            public boolean getEnabled() {
                return enabled_;
            }

            public Counter.Builder clearCount() {
                bitField0_ &= ~4;
                count_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMax() {
                return (bitField0_ & 2) == 2;
            }

            public Counter.Builder clearInterval() {
                bitField0_ &= ~0x10;
                interval_ = 0;
                onChanged();
                return this;
            }

            public Counter.Builder clearMin() {
                bitField0_ &= ~1;
                min_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMin() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public int getMin() {
                return min_;
            }

            @Override
            public Counter getDefaultInstanceForType() {
                return Counter.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Sets the stats bit at once, so hasStats() is true even if the returned builder is
             * never changed.
             */
            public Reading.Builder getStatsBuilder() {
                bitField0_ |= 8;
                onChanged();
                return getStatsFieldBuilder().getBuilder();
            }

            /**
             * Moves the current stats value into a SingleFieldBuilder on first use and drops
             * stats_. From then on every stats access goes through statsBuilder_.
             */
            public final SingleFieldBuilder<Reading, Reading.Builder, StatsOrBuilder> getStatsFieldBuilder() {
                if (statsBuilder_ == null) {
                    statsBuilder_ = new SingleFieldBuilder<>(getStats(), getParentForChildren(), isClean());
                    stats_ = null;
                }
                return statsBuilder_;
            }

            public final void maybeForceBuilderInitialization() {
                // When this flag is set, the stats field builder is created eagerly in both
                // constructors.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getStatsFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ConfigProto.getCounterDescriptor();
            }

            @Override
            public int getCount() {
                return count_;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface CounterOrBuilder extends MessageOrBuilder {
        int getInterval();

        Reading getStats();

        boolean hasEnabled();

        int getMax();

        boolean hasInterval();

        StatsOrBuilder getStatsOrBuilder();

        boolean hasCount();

        boolean hasStats();

        boolean getEnabled();

        boolean hasMax();

        boolean hasMin();

        int getMin();

        int getCount();
    }

    public interface VoidOrBuilder extends
            MessageOrBuilder {
    }

    public interface BareOrBuilder extends
            MessageOrBuilder {
    }

    public static final class Header extends
            quanemex.rh.q implements
            EntryOrBuilder2 , HeaderOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int COUNT_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;

        public static Parser<Header> PARSER =
                new AbstractParser<Header>() {
                    @Override
                    public Header parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Header(input, extensionRegistry);
                    }
                };

        public static final Header DEFAULT_INSTANCE;

        static {
            // This one instance is what getDefaultInstance and s2 return, and what mergeFrom
            // compares against by identity.
            DEFAULT_INSTANCE = new Header(true);
            DEFAULT_INSTANCE.initFields();
        }

        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public int bitField0_;
        public int code;
        public long timestamp;
        public final UnknownFieldSet unknownFields;

        public Header(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Both values are zeroed before reading, so a field absent from the input reads as 0
            // with its presence bit clear.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tags follow the protobuf wire format: the field number shifted left by
                    // three, ORed with the wire type. 8 is (1 << 3) | 0, field 1 as a varint, and
                    // 16 is (2 << 3) | 0, field 2 as a varint. Tag 0 ends the loop, and any other
                    // tag goes to parseUnknownField, whose false result also ends it. The order of the case
                    // labels does not change which one matches.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // Bit 0x1 marks the timestamp as present and bit 0x2 the code. The
                            // getters, the writer, the size count and the merge all test these
                            // bits, so a field read with value 0 still counts as present.
                            bitField0_ |= 0x00000001;
                            timestamp = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            code = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (
                    InvalidProtocolBufferException
                            e) {
                throw e.setUnfinishedMessage(this);
            } catch (
                    IOException
                            e) {
                // A plain IOException is rewrapped as InvalidProtocolBufferException with the same message, so parsing
                // callers see one exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure, so the final unknownFields is assigned on
                // every path, including when the constructor throws.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public Header(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        /**
         * This constructor serves DEFAULT_INSTANCE and does no parsing and takes no builder. The
         * static block then zeroes both fields through initFields.
         */
        public Header(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Header getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final quanemex.rh.k.b
        getDescriptor() {
            return ConfigProto.getHeaderDescriptor();
        }

        public static Builder newBuilder() {
            return Builder.newInstance();
        }

        public static Builder newBuilder(Header prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Header parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Header parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Header parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Header parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Header parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Header parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Header parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Header parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Header parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Header parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Zero is the value a field holds when absent. Only hasSize and hasCount tell an absent
         * field from an explicit 0.
         */
        public final void initFields() {
            timestamp = 0L;
            code = 0;
        }

        @Override
        public Header s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        @Override
        public Parser<Header> getParserForType() {
            return PARSER;
        }

        @Override
        public quanemex.rh.q.l
        Zt() {
            return ConfigProto.getHeaderAccessorTable()
                    .e(Header.class, Builder.class);
        }

        /**
         * This reports bit 0x1, the bit set together with timestamp, and pairs with getTimestamp.
         */
        @Override
        public boolean hasSize() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        /**
         * This reports bit 0x2, the bit set together with code, which getCount returns.
         * COUNT_FIELD_NUMBER 2 is the field number of that value.
         */
        @Override
        public boolean hasCount() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getCount() {
            return code;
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

            // Header checks no fields, so the first call records 1 and every later call returns
            // true from the cache.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The returned size is not used here; the call fills memoizedSerializedSize before any
            // field is written.
            getSerializedSize();
            // Only fields whose presence bit is set are written. A timestamp set to 0 through
            // setTimestamp is written; one left unset or cleared is not.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, timestamp);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, code);
            }
            Mp().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed yet. Once computed, the size is cached and never recomputed,
            // so assigning the public fields after the first call leaves a stale size.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, timestamp);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, code);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(
                quanemex.rh.q.f parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization of this message is handed to the superclass's replacement object.
            return super.writeReplace();
        }

        public static final class Builder extends
                quanemex.rh.q.e<Builder> implements
                EntryOrBuilder2 , HeaderOrBuilder {
            public int bitField0_;
            public long timestamp;
            public int code;

            public static final quanemex.rh.k.b
            getDescriptor() {
                return ConfigProto.getHeaderDescriptor();
            }

            public static Builder newInstance() {
                return create();
            }

            public static Builder create() {
                return new Builder();
            }

            @Override
            public quanemex.rh.q.l
            Au() {
                return ConfigProto.getHeaderAccessorTable()
                        .e(Header.class, Builder.class);
            }

            // Construct using ConfigProto.Header.newBuilder()
            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(
                    quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (quanemex.rh.q
                        .c_3) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                timestamp = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                code = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // The copy goes through a built message, so only fields with set presence bits
                // carry over; mergeFrom skips the rest.
                return create().mergeFrom(F3());
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.getHeaderDescriptor();
            }

            @Override
            public Header s2() {
                return Header.getDefaultInstance();
            }

            /**
             * This throws an UninitializedMessageException when isInitialized is false. F3 builds without
             * that check.
             */
            @Override
            public Header build() {
                return w();
            }

            @Override
            public Header w() {
                Header result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Header buildPartial() {
                return F3();
            }

            @Override
            public Header F3() {
                // Values are copied whether or not their presence bit is set, but only the set
                // bits carry over into result.bitField0_. clear and the clear methods zero a value
                // whenever they drop its bit, so an unset field arrives as 0.
                Header result = new Header(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timestamp = timestamp;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.code = code;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Header) {
                    return mergeFrom((Header) other);
                } else {
                    super.tg(other);
                    return this;
                }
            }

            public Builder mergeFrom(Header other) {
                // The default instance is recognized by identity and contributes nothing.
                // Otherwise only fields present in other overwrite this builder, so absent fields
                // keep their current values here.
                if (other == Header.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSize()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                // Unknown fields of other are handed to Jr after the known ones are merged.
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Header parsedMessage = null;
                try {
                    parsedMessage = Header.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (
                        InvalidProtocolBufferException
                                e) {
                    // Whatever Header the exception yields is merged by the finally block before
                    // the exception leaves this method. When it yields null, nothing is merged.
                    parsedMessage = (Header) e
                            .getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasSize() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }

            /**
             * This marks field 1 present even when value is 0, so a zero timestamp is still
             * written.
             */
            public Builder setTimestamp(long value) {
                bitField0_ |= 0x00000001;
                timestamp = value;
                Fu();
                return this;
            }

            /**
             * This drops the presence bit and zeroes the value, so the field is left out of output
             * again.
             */
            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000001);
                timestamp = 0L;
                Fu();
                return this;
            }

            @Override
            public boolean hasCount() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getCount() {
                return code;
            }

            public Builder setCount(int value) {
                bitField0_ |= 0x00000002;
                code = value;
                Fu();
                return this;
            }

            public Builder clearCount() {
                bitField0_ = (bitField0_ & ~0x00000002);
                code = 0;
                Fu();
                return this;
            }
        
            public boolean hasTimestamp() {
                return hasSize();
            }

            public boolean hasId() {
                return hasSize();
            }

            public long getId() {
                return getTimestamp();
            }

            public int getType() {
                return getCount();
            }

            public boolean hasType() {
                return hasCount();
            }

            public Builder setSessionId(long value) {
                return setTimestamp(value);
            }

            public Builder setSessionType(int value) {
                return setCount(value);
            }
}
    
    public boolean hasTimestamp() {
        return hasSize();
    }

    public boolean hasId() {
        return hasSize();
    }

    public long getId() {
        return getTimestamp();
    }

    public int getType() {
        return getCount();
    }

    public boolean hasType() {
        return hasCount();
    }
}

    public enum Level implements quanemex.rh.f0 {
        LOCATION_COMMAND_REPORT_LOCATION(0, 0),
        LOCATION_COMMAND_GET_LOCATION(1, 1),
        LOCATION_COMMAND_LOCATION_CONTROL(2, 2),
        LOCATION_COMMAND_REPORT_TRACK_LOCATION(3, 3),
        LOCATION_COMMAND_REPORT_BUSINESS_LOCATION(4, 4),
        ;

        public static final int LOCATION_COMMAND_REPORT_LOCATION_VALUE = 0;
        public static final int LOCATION_COMMAND_GET_LOCATION_VALUE = 1;
        public static final int LOCATION_COMMAND_LOCATION_CONTROL_VALUE = 2;
        public static final int LOCATION_COMMAND_REPORT_TRACK_LOCATION_VALUE = 3;
        public static final int LOCATION_COMMAND_REPORT_BUSINESS_LOCATION_VALUE = 4;

        /**
         * index is the position in the descriptor's value list, used by a(). number is the value
         * on the wire. The two are equal for every constant here.
         */
        public final int index;
        public final int number;

        @Override
        public final int getNumber() {
            return number;
        }

        /**
         * This maps a wire number to a constant and returns null for any number outside 0 to 4,
         * for example 5 or -1, so callers must handle null.
         */
        public static Level forNumber(int number) {
            switch (number) {
                case 0:
                    return LOCATION_COMMAND_REPORT_LOCATION;
                case 1:
                    return LOCATION_COMMAND_GET_LOCATION;
                case 2:
                    return LOCATION_COMMAND_LOCATION_CONTROL;
                case 3:
                    return LOCATION_COMMAND_REPORT_TRACK_LOCATION;
                case 4:
                    return LOCATION_COMMAND_REPORT_BUSINESS_LOCATION;
                default:
                    return null;
            }
        }

        public static Level valueOf(
                quanemex.rh.k.f desc) {
            // Value descriptors of any other enum are rejected. The result of desc.i() then
            // indexes VALUES, so it must lie in 0 to 4.
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.i()];
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Level>
        internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor()
                    .p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Level> VALUE_MAP =
                new com.google.protobuf.Internal.EnumLiteMap<Level>() {
                    // This delegates to forNumber, so unknown numbers map to null here too.
                    @Override
                    public Level findValueByNumber(int number) {
                        return Level.forNumber(number);
                    }
                };

        public static final quanemex.rh.k.e
        getDescriptor() {
            // Level takes entry 0 of this list, LocationType entry 1 and LocationExtension entry
            // 2. These positions must stay in step with the order of the enums in the file
            // descriptor.
            return (quanemex.rh.k.e) ConfigProto.getDescriptor()
                    .t().get(0);
        }

        /**
         * values() returns a fresh array on each call, so one copy is kept here and indexed by
         * valueOf.
         */
        public static final Level[] VALUES = values();

        Level(int index, int number) {
            this.index = index;
            this.number = number;
        }
    }

    public enum LocationType implements quanemex.rh.f0 {
        LOCATION_TYPE_GCJ02(0, 0),
        LOCATION_TYPE_WGS84(1, 1),
        ;

        public static final int LOCATION_TYPE_GCJ02_VALUE = 0;
        public static final int LOCATION_TYPE_WGS84_VALUE = 1;

        public final int index;
        public final int number;

        @Override
        public final int getNumber() {
            return number;
        }

        /**
         * Only 0 and 1 map to a constant; every other number yields null.
         */
        public static LocationType forNumber(int number) {
            switch (number) {
                case 0:
                    return LOCATION_TYPE_GCJ02;
                case 1:
                    return LOCATION_TYPE_WGS84;
                default:
                    return null;
            }
        }

        public static LocationType valueOf(
                quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // As in Level, desc.i() must lie in 0 to 1 to index VALUES.
            return VALUES[desc.i()];
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LocationType>
        internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor()
                    .p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LocationType> VALUE_MAP =
                new com.google.protobuf.Internal.EnumLiteMap<LocationType>() {
                    @Override
                    public LocationType findValueByNumber(int number) {
                        return LocationType.forNumber(number);
                    }
                };

        public static final quanemex.rh.k.e
        getDescriptor() {
            // PageList 1, after Level.
            return (quanemex.rh.k.e) ConfigProto.getDescriptor()
                    .t().get(1);
        }

        public static final LocationType[] VALUES = values();

        LocationType(int index, int number) {
            this.index = index;
            this.number = number;
        }
    }

    public enum LocationExtension implements quanemex.rh.f0 {
        LOCATION_EXTENSION_NONE(0, 0),
        LOCATION_EXTENSION_ALARM(1, 1),
        LOCATION_EXTENSION_STATUS(2, 2),
        ;

        public static final int LOCATION_EXTENSION_NONE_VALUE = 0;
        public static final int LOCATION_EXTENSION_ALARM_VALUE = 1;
        public static final int LOCATION_EXTENSION_STATUS_VALUE = 2;

        public final int index;
        public final int number;

        @Override
        public final int getNumber() {
            return number;
        }

        /**
         * Only 0, 1 and 2 map to a constant; every other number yields null.
         */
        public static LocationExtension forNumber(int number) {
            switch (number) {
                case 0:
                    return LOCATION_EXTENSION_NONE;
                case 1:
                    return LOCATION_EXTENSION_ALARM;
                case 2:
                    return LOCATION_EXTENSION_STATUS;
                default:
                    return null;
            }
        }

        public static LocationExtension valueOf(
                quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Here desc.i() must lie in 0 to 2.
            return VALUES[desc.i()];
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LocationExtension>
        internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor()
                    .p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LocationExtension> VALUE_MAP =
                new com.google.protobuf.Internal.EnumLiteMap<LocationExtension>() {
                    @Override
                    public LocationExtension findValueByNumber(int number) {
                        return LocationExtension.forNumber(number);
                    }
                };

        public static final quanemex.rh.k.e
        getDescriptor() {
            // PageList 2, after LocationType.
            return (quanemex.rh.k.e) ConfigProto.getDescriptor()
                    .t().get(2);
        }

        public static final LocationExtension[] VALUES = values();

        LocationExtension(int index, int number) {
            this.index = index;
            this.number = number;
        }
    }

    public static final quanemex.rh.k.b timedValueDescriptor = getDescriptor().v().get(16);

    public static final quanemex.rh.q.l timedValueFieldAccessorTable =
            new quanemex.rh.q.l(timedValueDescriptor, new String[]{"Time", "Value"});

    /**
     * A user's position as the location service sends it (LocationInfo): the user, the client type, the kind of location and the position itself.
     */
    public static final class Bounds extends quanemex.rh.q implements PageOrBuilder {
        public static final int USER_ID_FIELD_NUMBER = 1;
        public static final int CLIENT_TYPE_FIELD_NUMBER = 2;
        public static final int LOCATION_TYPE_FIELD_NUMBER = 3;
        public static final int LOCATION_FIELD_NUMBER = 4;
        public static final int LEVEL_FIELD_NUMBER = 5;
        public static final int READY_FIELD_NUMBER = 6;

        public Bounds(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Bounds(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Bounds> PARSER = new AbstractParser<Bounds>() {
            @Override
            public Bounds parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Bounds(input, extensionRegistry);
            }
        };

        public static final Bounds defaultInstance = new Bounds(true);

        static {
            defaultInstance.initFields();
        }

        public static Bounds getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Bounds s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int userId_;
        public int clientType_;
        public int locationType_;
        public Reading location_;
        public int level_;
        public boolean ready_;

        public Bounds(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            userId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            clientType_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            locationType_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            Reading.Builder subBuilder = null;
                            if ((bitField0_ & 0x8) == 0x8) {
                                subBuilder = location_.W2();
                            }
                            location_ = input.readMessage(Reading.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(location_);
                                location_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8;
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x10;
                            level_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x20;
                            ready_ = input.readBool();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.locationInfoDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.locationInfoFieldAccessorTable.e(Bounds.class, Builder.class);
        }

        @Override
        public Parser<Bounds> getParserForType() {
            return PARSER;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getUserId() {
            return userId_;
        }

        public boolean hasClientType() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getClientType() {
            return clientType_;
        }

        public boolean hasLocationType() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getLocationType() {
            return locationType_;
        }

        public boolean hasLocation() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public Reading getLocation() {
            return location_;
        }

        public StatsOrBuilder getLocationOrBuilder() {
            return location_;
        }

        public boolean hasLevel() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public int getLevel() {
            return level_;
        }

        public boolean hasReady() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public boolean getReady() {
            return ready_;
        }

        public int getDepth() {
            return getUserId();
        }

        public boolean hasDepth() {
            return hasUserId();
        }

        public int getColumnCount() {
            return getClientType();
        }

        public boolean hasColumnCount() {
            return hasClientType();
        }

        public boolean hasSync() {
            return hasClientType();
        }

        public int getLimit() {
            return getLocationType();
        }

        public boolean hasLimit() {
            return hasLocationType();
        }

        public boolean hasExtra() {
            return hasLocationType();
        }

        public Reading getHeader() {
            return getLocation();
        }

        public boolean hasHeader() {
            return hasLocation();
        }

        public Reading getStats() {
            return getLocation();
        }

        public boolean hasStats() {
            return hasLocation();
        }

        public StatsOrBuilder getStatsOrBuilder() {
            return getLocationOrBuilder();
        }

        public Reading getReading() {
            return getLocation();
        }

        public boolean hasReading() {
            return hasLocation();
        }

        public StatsOrBuilder getReadingOrBuilder() {
            return getLocationOrBuilder();
        }

        public StatsOrBuilder getCursor() {
            return getLocationOrBuilder();
        }

        public boolean hasCursor() {
            return hasLocation();
        }

        public StatsOrBuilder getCursorOrBuilder() {
            return getLocationOrBuilder();
        }

        public boolean isReady() {
            return getReady();
        }

        public boolean hasTimeout() {
            return hasUserId();
        }

        public boolean hasSort() {
            return hasLevel();
        }

        public final void initFields() {
            userId_ = 0;
            clientType_ = 0;
            locationType_ = 0;
            location_ = Reading.getDefaultInstance();
            level_ = 0;
            ready_ = false;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, userId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, clientType_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, locationType_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeMessage(4, location_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeInt32(5, level_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeBool(6, ready_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeInt32Size(1, userId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeInt32Size(2, clientType_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeInt32Size(3, locationType_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeMessageSize(4, location_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeInt32Size(5, level_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeBoolSize(6, ready_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Bounds parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Bounds parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Bounds parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Bounds prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PageOrBuilder {

            public int bitField0_;
            public int userId_ = 0;
            public int clientType_ = 0;
            public int locationType_ = 0;
            public Reading location_ = Reading.getDefaultInstance();
            public int level_ = 0;
            public boolean ready_ = false;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.locationInfoDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.locationInfoFieldAccessorTable.e(Bounds.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.locationInfoDescriptor;
            }

            @Override
            public Bounds s2() {
                return Bounds.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                userId_ = 0;
                clientType_ = 0;
                locationType_ = 0;
                location_ = Reading.getDefaultInstance();
                level_ = 0;
                ready_ = false;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Bounds build() {
                return w();
            }

            @Override
            public Bounds w() {
                Bounds result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Bounds buildPartial() {
                return F3();
            }

            @Override
            public Bounds F3() {
                Bounds result = new Bounds(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.userId_ = userId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.clientType_ = clientType_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.locationType_ = locationType_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.location_ = location_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.level_ = level_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.ready_ = ready_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Bounds) {
                    return mergeFrom((Bounds) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Bounds other) {
                if (other == Bounds.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasClientType()) {
                    setClientType(other.getClientType());
                }
                if (other.hasLocationType()) {
                    setLocationType(other.getLocationType());
                }
                if (other.hasLocation()) {
                    mergeLocation(other.getLocation());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasReady()) {
                    setReady(other.getReady());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Bounds parsedMessage = null;
                try {
                    parsedMessage = Bounds.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Bounds) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasUserId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 0x1;
                userId_ = value;
                Fu();
                return this;
            }

            public Builder clearUserId() {
                bitField0_ &= ~0x1;
                userId_ = 0;
                Fu();
                return this;
            }

            public boolean hasClientType() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getClientType() {
                return clientType_;
            }

            public Builder setClientType(int value) {
                bitField0_ |= 0x2;
                clientType_ = value;
                Fu();
                return this;
            }

            public Builder clearClientType() {
                bitField0_ &= ~0x2;
                clientType_ = 0;
                Fu();
                return this;
            }

            public boolean hasLocationType() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getLocationType() {
                return locationType_;
            }

            public Builder setLocationType(int value) {
                bitField0_ |= 0x4;
                locationType_ = value;
                Fu();
                return this;
            }

            public Builder clearLocationType() {
                bitField0_ &= ~0x4;
                locationType_ = 0;
                Fu();
                return this;
            }

            public boolean hasLocation() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public Reading getLocation() {
                return location_;
            }

            public StatsOrBuilder getLocationOrBuilder() {
                return location_;
            }

            public Builder setLocation(Reading value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                location_ = value;
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder setLocation(Reading.Builder builderForValue) {
                return setLocation(builderForValue.w());
            }

            public Builder mergeLocation(Reading value) {
                if ((bitField0_ & 0x8) == 0x8 && location_ != Reading.getDefaultInstance()) {
                    location_ = Reading.newBuilder(location_).mergeFrom(value).F3();
                } else {
                    location_ = value;
                }
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder clearLocation() {
                location_ = Reading.getDefaultInstance();
                bitField0_ &= ~0x8;
                Fu();
                return this;
            }

            public boolean hasLevel() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public int getLevel() {
                return level_;
            }

            public Builder setLevel(int value) {
                bitField0_ |= 0x10;
                level_ = value;
                Fu();
                return this;
            }

            public Builder clearLevel() {
                bitField0_ &= ~0x10;
                level_ = 0;
                Fu();
                return this;
            }

            public boolean hasReady() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public boolean getReady() {
                return ready_;
            }

            public Builder setReady(boolean value) {
                bitField0_ |= 0x20;
                ready_ = value;
                Fu();
                return this;
            }

            public Builder clearReady() {
                bitField0_ &= ~0x20;
                ready_ = false;
                Fu();
                return this;
            }

            public int getDepth() {
                return getUserId();
            }

            public boolean hasDepth() {
                return hasUserId();
            }

            public int getColumnCount() {
                return getClientType();
            }

            public boolean hasColumnCount() {
                return hasClientType();
            }

            public boolean hasSync() {
                return hasClientType();
            }

            public int getLimit() {
                return getLocationType();
            }

            public boolean hasLimit() {
                return hasLocationType();
            }

            public boolean hasExtra() {
                return hasLocationType();
            }

            public Reading getHeader() {
                return getLocation();
            }

            public boolean hasHeader() {
                return hasLocation();
            }

            public Reading getStats() {
                return getLocation();
            }

            public boolean hasStats() {
                return hasLocation();
            }

            public StatsOrBuilder getStatsOrBuilder() {
                return getLocationOrBuilder();
            }

            public Reading getReading() {
                return getLocation();
            }

            public boolean hasReading() {
                return hasLocation();
            }

            public StatsOrBuilder getReadingOrBuilder() {
                return getLocationOrBuilder();
            }

            public StatsOrBuilder getCursor() {
                return getLocationOrBuilder();
            }

            public boolean hasCursor() {
                return hasLocation();
            }

            public StatsOrBuilder getCursorOrBuilder() {
                return getLocationOrBuilder();
            }

            public boolean isReady() {
                return getReady();
            }

            public boolean hasTimeout() {
                return hasUserId();
            }

            public boolean hasSort() {
                return hasLevel();
            }

        }
    }


    /**
     * The answer to a track report: a time and a count.
     */
    public static final class Meta extends quanemex.rh.q implements MetaOrBuilder {
        public static final int TIME_FIELD_NUMBER = 1;
        public static final int COUNT_FIELD_NUMBER = 2;

        public Meta(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Meta(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Meta> PARSER = new AbstractParser<Meta>() {
            @Override
            public Meta parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Meta(input, extensionRegistry);
            }
        };

        public static final Meta defaultInstance = new Meta(true);

        static {
            defaultInstance.initFields();
        }

        public static Meta getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Meta s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long time_;
        public int count_;

        public Meta(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 1;
                            time_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            count_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.rspReportTrackLocationDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.rspReportTrackLocationFieldAccessorTable.e(Meta.class, Builder.class);
        }

        @Override
        public Parser<Meta> getParserForType() {
            return PARSER;
        }

        public boolean hasTime() {
            return (bitField0_ & 1) == 1;
        }

        public long getTime() {
            return time_;
        }

        public boolean hasCount() {
            return (bitField0_ & 2) == 2;
        }

        public int getCount() {
            return count_;
        }


        public final void initFields() {
            time_ = 0L;
            count_ = 0;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeInt64(1, time_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt32(2, count_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt64Size(1, time_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, count_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Meta parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Meta parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Meta parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Meta prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MetaOrBuilder {

            public int bitField0_;
            public long time_ = 0L;
            public int count_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.rspReportTrackLocationDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.rspReportTrackLocationFieldAccessorTable.e(Meta.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.rspReportTrackLocationDescriptor;
            }

            @Override
            public Meta s2() {
                return Meta.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                time_ = 0L;
                count_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Meta build() {
                return w();
            }

            @Override
            public Meta w() {
                Meta result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Meta buildPartial() {
                return F3();
            }

            @Override
            public Meta F3() {
                Meta result = new Meta(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    toBits |= 1;
                }
                result.time_ = time_;
                if ((bitField0_ & 2) == 2) {
                    toBits |= 2;
                }
                result.count_ = count_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Meta) {
                    return mergeFrom((Meta) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Meta other) {
                if (other == Meta.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Meta parsedMessage = null;
                try {
                    parsedMessage = Meta.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Meta) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTime() {
                return (bitField0_ & 1) == 1;
            }

            public long getTime() {
                return time_;
            }

            public Builder setTime(long value) {
                bitField0_ |= 1;
                time_ = value;
                Fu();
                return this;
            }

            public Builder clearTime() {
                bitField0_ &= ~1;
                time_ = 0L;
                Fu();
                return this;
            }

            public boolean hasCount() {
                return (bitField0_ & 2) == 2;
            }

            public int getCount() {
                return count_;
            }

            public Builder setCount(int value) {
                bitField0_ |= 2;
                count_ = value;
                Fu();
                return this;
            }

            public Builder clearCount() {
                bitField0_ &= ~2;
                count_ = 0;
                Fu();
                return this;
            }


        }
    }

    /**
     * A position report for a business service, sent every interval seconds.
     */
    public static final class Extent extends quanemex.rh.q implements ExtentOrBuilder {
        public static final int LOCATION_FIELD_NUMBER = 1;
        public static final int INTERVAL_FIELD_NUMBER = 2;
        public static final int SERVICE_ID_FIELD_NUMBER = 3;

        public Extent(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Extent(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Extent> PARSER = new AbstractParser<Extent>() {
            @Override
            public Extent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Extent(input, extensionRegistry);
            }
        };

        public static final Extent defaultInstance = new Extent(true);

        static {
            defaultInstance.initFields();
        }

        public static Extent getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Extent s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Bounds location_;
        public int interval_;
        public int serviceId_;

        public Extent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Bounds.Builder subBuilder = null;
                            if ((bitField0_ & 1) == 1) {
                                subBuilder = location_.W2();
                            }
                            location_ = input.readMessage(Bounds.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(location_);
                                location_ = subBuilder.F3();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            interval_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            serviceId_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.reqReportBusinessLocationDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.reqReportBusinessLocationFieldAccessorTable.e(Extent.class, Builder.class);
        }

        @Override
        public Parser<Extent> getParserForType() {
            return PARSER;
        }

        public boolean hasLocation() {
            return (bitField0_ & 1) == 1;
        }

        public Bounds getLocation() {
            return location_;
        }

        public PageOrBuilder getLocationOrBuilder() {
            return location_;
        }

        public boolean hasInterval() {
            return (bitField0_ & 2) == 2;
        }

        public int getInterval() {
            return interval_;
        }

        public boolean hasServiceId() {
            return (bitField0_ & 4) == 4;
        }

        public int getServiceId() {
            return serviceId_;
        }

        public boolean hasBounds() {
            return hasLocation();
        }

        public Bounds getBounds() {
            return getLocation();
        }

        public PageOrBuilder getBoundsOrBuilder() {
            return getLocationOrBuilder();
        }

        public boolean hasCount() {
            return hasInterval();
        }

        public int getCount() {
            return getInterval();
        }

        public boolean hasEndIndex() {
            return hasServiceId();
        }

        public int getEndIndex() {
            return getServiceId();
        }

        public final void initFields() {
            location_ = Bounds.getDefaultInstance();
            interval_ = 0;
            serviceId_ = 0;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeMessage(1, location_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt32(2, interval_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeInt32(3, serviceId_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, location_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, interval_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, serviceId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Extent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extent parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Extent prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ExtentOrBuilder {

            public int bitField0_;
            public Bounds location_ = Bounds.getDefaultInstance();
            public int interval_ = 0;
            public int serviceId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.reqReportBusinessLocationDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.reqReportBusinessLocationFieldAccessorTable.e(Extent.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.reqReportBusinessLocationDescriptor;
            }

            @Override
            public Extent s2() {
                return Extent.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                location_ = Bounds.getDefaultInstance();
                interval_ = 0;
                serviceId_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Extent build() {
                return w();
            }

            @Override
            public Extent w() {
                Extent result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Extent buildPartial() {
                return F3();
            }

            @Override
            public Extent F3() {
                Extent result = new Extent(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    toBits |= 1;
                }
                result.location_ = location_;
                if ((bitField0_ & 2) == 2) {
                    toBits |= 2;
                }
                result.interval_ = interval_;
                if ((bitField0_ & 4) == 4) {
                    toBits |= 4;
                }
                result.serviceId_ = serviceId_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Extent) {
                    return mergeFrom((Extent) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Extent other) {
                if (other == Extent.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLocation()) {
                    mergeLocation(other.getLocation());
                }
                if (other.hasInterval()) {
                    setInterval(other.getInterval());
                }
                if (other.hasServiceId()) {
                    setServiceId(other.getServiceId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Extent parsedMessage = null;
                try {
                    parsedMessage = Extent.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Extent) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLocation() {
                return (bitField0_ & 1) == 1;
            }

            public Bounds getLocation() {
                return location_;
            }

            public PageOrBuilder getLocationOrBuilder() {
                return location_;
            }

            public Builder setLocation(Bounds value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                location_ = value;
                bitField0_ |= 1;
                Fu();
                return this;
            }

            public Builder setLocation(Bounds.Builder builderForValue) {
                return setLocation(builderForValue.w());
            }

            public Builder mergeLocation(Bounds value) {
                if ((bitField0_ & 1) == 1 && location_ != Bounds.getDefaultInstance()) {
                    location_ = Bounds.newBuilder(location_).mergeFrom(value).F3();
                } else {
                    location_ = value;
                }
                bitField0_ |= 1;
                Fu();
                return this;
            }

            public Builder clearLocation() {
                location_ = Bounds.getDefaultInstance();
                bitField0_ &= ~1;
                Fu();
                return this;
            }

            public boolean hasInterval() {
                return (bitField0_ & 2) == 2;
            }

            public int getInterval() {
                return interval_;
            }

            public Builder setInterval(int value) {
                bitField0_ |= 2;
                interval_ = value;
                Fu();
                return this;
            }

            public Builder clearInterval() {
                bitField0_ &= ~2;
                interval_ = 0;
                Fu();
                return this;
            }

            public boolean hasServiceId() {
                return (bitField0_ & 4) == 4;
            }

            public int getServiceId() {
                return serviceId_;
            }

            public Builder setServiceId(int value) {
                bitField0_ |= 4;
                serviceId_ = value;
                Fu();
                return this;
            }

            public Builder clearServiceId() {
                bitField0_ &= ~4;
                serviceId_ = 0;
                Fu();
                return this;
            }

            public boolean hasBounds() {
                return hasLocation();
            }

            public Bounds getBounds() {
                return getLocation();
            }

            public PageOrBuilder getBoundsOrBuilder() {
                return getLocationOrBuilder();
            }

            public boolean hasCount() {
                return hasInterval();
            }

            public int getCount() {
                return getInterval();
            }

            public boolean hasEndIndex() {
                return hasServiceId();
            }

            public int getEndIndex() {
                return getServiceId();
            }

            public Builder setIntervalSeconds(int value) {
                return setInterval(value);
            }

        }
    }

    /**
     * A value with the time it was taken.
     */
    public static final class TimedValue extends quanemex.rh.q implements TimedValueOrBuilder {
        public static final int TIME_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;

        public TimedValue(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public TimedValue(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<TimedValue> PARSER = new AbstractParser<TimedValue>() {
            @Override
            public TimedValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TimedValue(input, extensionRegistry);
            }
        };

        public static final TimedValue defaultInstance = new TimedValue(true);

        static {
            defaultInstance.initFields();
        }

        public static TimedValue getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TimedValue s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long time_;
        public int value_;

        public TimedValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 1;
                            time_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            value_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.timedValueDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.timedValueFieldAccessorTable.e(TimedValue.class, Builder.class);
        }

        @Override
        public Parser<TimedValue> getParserForType() {
            return PARSER;
        }

        public boolean hasTime() {
            return (bitField0_ & 1) == 1;
        }

        public long getTime() {
            return time_;
        }

        public boolean hasValue() {
            return (bitField0_ & 2) == 2;
        }

        public int getValue() {
            return value_;
        }


        public final void initFields() {
            time_ = 0L;
            value_ = 0;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeInt64(1, time_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt32(2, value_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt64Size(1, time_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, value_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static TimedValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimedValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimedValue parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(TimedValue prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements TimedValueOrBuilder {

            public int bitField0_;
            public long time_ = 0L;
            public int value_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.timedValueDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.timedValueFieldAccessorTable.e(TimedValue.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.timedValueDescriptor;
            }

            @Override
            public TimedValue s2() {
                return TimedValue.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                time_ = 0L;
                value_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public TimedValue build() {
                return w();
            }

            @Override
            public TimedValue w() {
                TimedValue result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TimedValue buildPartial() {
                return F3();
            }

            @Override
            public TimedValue F3() {
                TimedValue result = new TimedValue(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    toBits |= 1;
                }
                result.time_ = time_;
                if ((bitField0_ & 2) == 2) {
                    toBits |= 2;
                }
                result.value_ = value_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof TimedValue) {
                    return mergeFrom((TimedValue) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(TimedValue other) {
                if (other == TimedValue.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                TimedValue parsedMessage = null;
                try {
                    parsedMessage = TimedValue.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TimedValue) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTime() {
                return (bitField0_ & 1) == 1;
            }

            public long getTime() {
                return time_;
            }

            public Builder setTime(long value) {
                bitField0_ |= 1;
                time_ = value;
                Fu();
                return this;
            }

            public Builder clearTime() {
                bitField0_ &= ~1;
                time_ = 0L;
                Fu();
                return this;
            }

            public boolean hasValue() {
                return (bitField0_ & 2) == 2;
            }

            public int getValue() {
                return value_;
            }

            public Builder setValue(int value) {
                bitField0_ |= 2;
                value_ = value;
                Fu();
                return this;
            }

            public Builder clearValue() {
                bitField0_ &= ~2;
                value_ = 0;
                Fu();
                return this;
            }


        }
    }


    public static final quanemex.rh.k.b reportDescriptor = getDescriptor().v().get(17);

    public static final quanemex.rh.q.l reportFieldAccessorTable =
            new quanemex.rh.q.l(reportDescriptor, new String[]{"LocationInfo", "TimedValue", "Name", "Description", "Count"});

    public static final quanemex.rh.k.b counterDescriptor = getDescriptor().v().get(18);

    public static final quanemex.rh.q.l counterFieldAccessorTable =
            new quanemex.rh.q.l(counterDescriptor, new String[]{"Stats"});

    public static quanemex.rh.k.b getAnchorDescriptor() {
        return rspReportBusinessLocationDescriptor;
    }

    public static quanemex.rh.q.l getAnchorFieldAccessorTable() {
        return rspReportBusinessLocationFieldAccessorTable;
    }

    public static quanemex.rh.k.b getHeaderDescriptor() {
        return sessionInfoDescriptor;
    }

    public static quanemex.rh.q.l getHeaderAccessorTable() {
        return sessionInfoFieldAccessorTable;
    }

    public static quanemex.rh.k.b getIdListMessageDescriptor() {
        return reqLocationControlDescriptor;
    }

    public static quanemex.rh.q.l getIdListMessageFieldAccessorTable() {
        return reqLocationControlFieldAccessorTable;
    }

    public static quanemex.rh.k.b getLocationInfoDescriptor() {
        return locationParamDescriptor;
    }

    public static quanemex.rh.q.l getLocationInfoFieldAccessorTable() {
        return locationParamFieldAccessorTable;
    }

    public static quanemex.rh.k.b getMappingDescriptor() {
        return rspLocationControlDescriptor;
    }

    public static quanemex.rh.q.l getMappingFieldAccessorTable() {
        return rspLocationControlFieldAccessorTable;
    }

    public static quanemex.rh.k.b getOptionsDescriptor() {
        return locationServiceDescriptor;
    }

    public static quanemex.rh.q.l getOptionsFieldAccessorTable() {
        return locationServiceFieldAccessorTable;
    }

    public static quanemex.rh.k.b getPageInfoDescriptor() {
        return ntfLocationControlDescriptor;
    }

    public static quanemex.rh.q.l getPageInfoFieldAccessorTable() {
        return ntfLocationControlFieldAccessorTable;
    }

    public static quanemex.rh.k.b getPageListDescriptor() {
        return reqGetLocationDescriptor;
    }

    public static quanemex.rh.q.l getPageListFieldAccessorTable() {
        return reqGetLocationFieldAccessorTable;
    }

    public static quanemex.rh.k.b getReportDescriptor() {
        return reportDescriptor;
    }

    public static quanemex.rh.q.l getReportFieldAccessorTable() {
        return reportFieldAccessorTable;
    }

    public static quanemex.rh.k.b getReqGetLocationDescriptor() {
        return reqReportLocationDescriptor;
    }

    public static quanemex.rh.q.l getReqGetLocationFieldAccessorTable() {
        return reqReportLocationFieldAccessorTable;
    }

    public static quanemex.rh.k.b getReqReportBusinessDescriptor() {
        return reqReportTrackLocationDescriptor;
    }

    public static quanemex.rh.q.l getReqReportBusinessFieldAccessorTable() {
        return reqReportTrackLocationFieldAccessorTable;
    }

    public static quanemex.rh.k.b getRspGetLocationDescriptor() {
        return rspReportLocationDescriptor;
    }

    public static quanemex.rh.q.l getRspGetLocationFieldAccessorTable() {
        return rspReportLocationFieldAccessorTable;
    }

    public static quanemex.rh.k.b getRspLocationDescriptor() {
        return locationControlDescriptor;
    }

    public static quanemex.rh.q.l getRspLocationFieldAccessorTable() {
        return locationControlFieldAccessorTable;
    }

    public static Descriptors.Descriptor getCounterDescriptor() {
        return counterDescriptor.descriptor;
    }

    public static GeneratedMessage.FieldAccessorTable getCounterFieldAccessorTable() {
        return counterFieldAccessorTable.table();
    }

    public static Descriptors.Descriptor getRspLocationControlDescriptor() {
        return rspGetLocationDescriptor.descriptor;
    }

    public static GeneratedMessage.FieldAccessorTable getRspLocationControlFieldAccessorTable() {
        return rspGetLocationFieldAccessorTable.table();
    }


    public static final quanemex.rh.k.b geoPointDescriptor = getDescriptor().v().get(19);

    public static final quanemex.rh.q.l geoPointFieldAccessorTable = new quanemex.rh.q.l(geoPointDescriptor, new String[0]);

    public static final quanemex.rh.k.b trackDescriptor = getDescriptor().v().get(20);

    public static final quanemex.rh.q.l trackFieldAccessorTable = new quanemex.rh.q.l(trackDescriptor, new String[0]);

    public static final quanemex.rh.k.b intervalDescriptor = getDescriptor().v().get(21);

    public static final quanemex.rh.q.l intervalFieldAccessorTable = new quanemex.rh.q.l(intervalDescriptor, new String[0]);

    public static final quanemex.rh.k.b scheduleDescriptor = getDescriptor().v().get(22);

    public static final quanemex.rh.q.l scheduleFieldAccessorTable = new quanemex.rh.q.l(scheduleDescriptor, new String[0]);

    public static final quanemex.rh.k.b timingDescriptor = getDescriptor().v().get(23);

    public static final quanemex.rh.q.l timingFieldAccessorTable = new quanemex.rh.q.l(timingDescriptor, new String[0]);

    public static final quanemex.rh.k.b emptyNoticeDescriptor = getDescriptor().v().get(24);

    public static final quanemex.rh.q.l emptyNoticeFieldAccessorTable = new quanemex.rh.q.l(emptyNoticeDescriptor, new String[0]);

    public static final quanemex.rh.k.b emptySignalDescriptor = getDescriptor().v().get(25);

    public static final quanemex.rh.q.l emptySignalFieldAccessorTable = new quanemex.rh.q.l(emptySignalDescriptor, new String[0]);

    public static final quanemex.rh.k.b settingDescriptor = getDescriptor().v().get(26);

    public static final quanemex.rh.q.l settingFieldAccessorTable = new quanemex.rh.q.l(settingDescriptor, new String[0]);

    public static final quanemex.rh.k.b detailDescriptor = getDescriptor().v().get(27);

    public static final quanemex.rh.q.l detailFieldAccessorTable = new quanemex.rh.q.l(detailDescriptor, new String[0]);

    public static final quanemex.rh.k.b configDescriptor = getDescriptor().v().get(28);

    public static final quanemex.rh.q.l configFieldAccessorTable = new quanemex.rh.q.l(configDescriptor, new String[0]);

    public static final quanemex.rh.k.b optionDescriptor = getDescriptor().v().get(29);

    public static final quanemex.rh.q.l optionFieldAccessorTable = new quanemex.rh.q.l(optionDescriptor, new String[0]);

    public static final quanemex.rh.k.b statusDescriptor = getDescriptor().v().get(30);

    public static final quanemex.rh.q.l statusFieldAccessorTable = new quanemex.rh.q.l(statusDescriptor, new String[0]);

    public static final quanemex.rh.k.b extraDescriptor = getDescriptor().v().get(31);

    public static final quanemex.rh.q.l extraFieldAccessorTable = new quanemex.rh.q.l(extraDescriptor, new String[0]);

    /**
     * A position with its time.
     */
    public static final class GeoPoint extends quanemex.rh.q implements GeoPointOrBuilder {
        public static final int LATITUDE_FIELD_NUMBER = 1;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int LONGITUDE_FIELD_NUMBER = 3;
        public static final int ALTITUDE_FIELD_NUMBER = 4;
        public static final int SPEED_FIELD_NUMBER = 5;
        public static final int BEARING_FIELD_NUMBER = 6;
        public static final int ACCURACY_FIELD_NUMBER = 7;

        public GeoPoint(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public GeoPoint(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<GeoPoint> PARSER = new AbstractParser<GeoPoint>() {
            @Override
            public GeoPoint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GeoPoint(input, extensionRegistry);
            }
        };

        public static final GeoPoint defaultInstance = new GeoPoint(true);

        static {
            defaultInstance.initFields();
        }

        public static GeoPoint getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GeoPoint s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public double latitude_;
        public long time_;
        public double longitude_;
        public double altitude_;
        public double speed_;
        public double bearing_;
        public double accuracy_;

        public GeoPoint(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 9: {
                            bitField0_ |= 1;
                            latitude_ = input.readDouble();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            time_ = input.readInt64();
                            break;
                        }
                        case 25: {
                            bitField0_ |= 4;
                            longitude_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0_ |= 8;
                            altitude_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 16;
                            speed_ = input.readDouble();
                            break;
                        }
                        case 49: {
                            bitField0_ |= 32;
                            bearing_ = input.readDouble();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 64;
                            accuracy_ = input.readDouble();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.geoPointDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.geoPointFieldAccessorTable.e(GeoPoint.class, Builder.class);
        }

        @Override
        public Parser<GeoPoint> getParserForType() {
            return PARSER;
        }

        public boolean hasLatitude() {
            return (bitField0_ & 1) == 1;
        }

        public double getLatitude() {
            return latitude_;
        }

        public boolean hasTime() {
            return (bitField0_ & 2) == 2;
        }

        public long getTime() {
            return time_;
        }

        public boolean hasLongitude() {
            return (bitField0_ & 4) == 4;
        }

        public double getLongitude() {
            return longitude_;
        }

        public boolean hasAltitude() {
            return (bitField0_ & 8) == 8;
        }

        public double getAltitude() {
            return altitude_;
        }

        public boolean hasSpeed() {
            return (bitField0_ & 16) == 16;
        }

        public double getSpeed() {
            return speed_;
        }

        public boolean hasBearing() {
            return (bitField0_ & 32) == 32;
        }

        public double getBearing() {
            return bearing_;
        }

        public boolean hasAccuracy() {
            return (bitField0_ & 64) == 64;
        }

        public double getAccuracy() {
            return accuracy_;
        }


        public final void initFields() {
            latitude_ = 0D;
            time_ = 0L;
            longitude_ = 0D;
            altitude_ = 0D;
            speed_ = 0D;
            bearing_ = 0D;
            accuracy_ = 0D;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeDouble(1, latitude_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt64(2, time_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeDouble(3, longitude_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeDouble(4, altitude_);
            }
            if ((bitField0_ & 16) == 16) {
                output.writeDouble(5, speed_);
            }
            if ((bitField0_ & 32) == 32) {
                output.writeDouble(6, bearing_);
            }
            if ((bitField0_ & 64) == 64) {
                output.writeDouble(7, accuracy_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeDoubleSize(1, latitude_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt64Size(2, time_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeDoubleSize(3, longitude_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeDoubleSize(4, altitude_);
            }
            if ((bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeDoubleSize(5, speed_);
            }
            if ((bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeDoubleSize(6, bearing_);
            }
            if ((bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeDoubleSize(7, accuracy_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static GeoPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GeoPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GeoPoint parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(GeoPoint prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements GeoPointOrBuilder {

            public int bitField0_;
            public double latitude_ = 0D;
            public long time_ = 0L;
            public double longitude_ = 0D;
            public double altitude_ = 0D;
            public double speed_ = 0D;
            public double bearing_ = 0D;
            public double accuracy_ = 0D;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.geoPointDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.geoPointFieldAccessorTable.e(GeoPoint.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.geoPointDescriptor;
            }

            @Override
            public GeoPoint s2() {
                return GeoPoint.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                latitude_ = 0D;
                time_ = 0L;
                longitude_ = 0D;
                altitude_ = 0D;
                speed_ = 0D;
                bearing_ = 0D;
                accuracy_ = 0D;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public GeoPoint build() {
                return w();
            }

            @Override
            public GeoPoint w() {
                GeoPoint result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GeoPoint buildPartial() {
                return F3();
            }

            @Override
            public GeoPoint F3() {
                GeoPoint result = new GeoPoint(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    toBits |= 1;
                }
                result.latitude_ = latitude_;
                if ((bitField0_ & 2) == 2) {
                    toBits |= 2;
                }
                result.time_ = time_;
                if ((bitField0_ & 4) == 4) {
                    toBits |= 4;
                }
                result.longitude_ = longitude_;
                if ((bitField0_ & 8) == 8) {
                    toBits |= 8;
                }
                result.altitude_ = altitude_;
                if ((bitField0_ & 16) == 16) {
                    toBits |= 16;
                }
                result.speed_ = speed_;
                if ((bitField0_ & 32) == 32) {
                    toBits |= 32;
                }
                result.bearing_ = bearing_;
                if ((bitField0_ & 64) == 64) {
                    toBits |= 64;
                }
                result.accuracy_ = accuracy_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof GeoPoint) {
                    return mergeFrom((GeoPoint) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(GeoPoint other) {
                if (other == GeoPoint.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
                }
                if (other.hasAltitude()) {
                    setAltitude(other.getAltitude());
                }
                if (other.hasSpeed()) {
                    setSpeed(other.getSpeed());
                }
                if (other.hasBearing()) {
                    setBearing(other.getBearing());
                }
                if (other.hasAccuracy()) {
                    setAccuracy(other.getAccuracy());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                GeoPoint parsedMessage = null;
                try {
                    parsedMessage = GeoPoint.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GeoPoint) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLatitude() {
                return (bitField0_ & 1) == 1;
            }

            public double getLatitude() {
                return latitude_;
            }

            public Builder setLatitude(double value) {
                bitField0_ |= 1;
                latitude_ = value;
                Fu();
                return this;
            }

            public Builder clearLatitude() {
                bitField0_ &= ~1;
                latitude_ = 0D;
                Fu();
                return this;
            }

            public boolean hasTime() {
                return (bitField0_ & 2) == 2;
            }

            public long getTime() {
                return time_;
            }

            public Builder setTime(long value) {
                bitField0_ |= 2;
                time_ = value;
                Fu();
                return this;
            }

            public Builder clearTime() {
                bitField0_ &= ~2;
                time_ = 0L;
                Fu();
                return this;
            }

            public boolean hasLongitude() {
                return (bitField0_ & 4) == 4;
            }

            public double getLongitude() {
                return longitude_;
            }

            public Builder setLongitude(double value) {
                bitField0_ |= 4;
                longitude_ = value;
                Fu();
                return this;
            }

            public Builder clearLongitude() {
                bitField0_ &= ~4;
                longitude_ = 0D;
                Fu();
                return this;
            }

            public boolean hasAltitude() {
                return (bitField0_ & 8) == 8;
            }

            public double getAltitude() {
                return altitude_;
            }

            public Builder setAltitude(double value) {
                bitField0_ |= 8;
                altitude_ = value;
                Fu();
                return this;
            }

            public Builder clearAltitude() {
                bitField0_ &= ~8;
                altitude_ = 0D;
                Fu();
                return this;
            }

            public boolean hasSpeed() {
                return (bitField0_ & 16) == 16;
            }

            public double getSpeed() {
                return speed_;
            }

            public Builder setSpeed(double value) {
                bitField0_ |= 16;
                speed_ = value;
                Fu();
                return this;
            }

            public Builder clearSpeed() {
                bitField0_ &= ~16;
                speed_ = 0D;
                Fu();
                return this;
            }

            public boolean hasBearing() {
                return (bitField0_ & 32) == 32;
            }

            public double getBearing() {
                return bearing_;
            }

            public Builder setBearing(double value) {
                bitField0_ |= 32;
                bearing_ = value;
                Fu();
                return this;
            }

            public Builder clearBearing() {
                bitField0_ &= ~32;
                bearing_ = 0D;
                Fu();
                return this;
            }

            public boolean hasAccuracy() {
                return (bitField0_ & 64) == 64;
            }

            public double getAccuracy() {
                return accuracy_;
            }

            public Builder setAccuracy(double value) {
                bitField0_ |= 64;
                accuracy_ = value;
                Fu();
                return this;
            }

            public Builder clearAccuracy() {
                bitField0_ &= ~64;
                accuracy_ = 0D;
                Fu();
                return this;
            }


        }
    }


    /**
     * A list of positions.
     */
    public static final class Track extends quanemex.rh.q implements TrackOrBuilder {
        public static final int LOCATION_INFO_FIELD_NUMBER = 1;

        public Track(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Track(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Track> PARSER = new AbstractParser<Track>() {
            @Override
            public Track parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Track(input, extensionRegistry);
            }
        };

        public static final Track defaultInstance = new Track(true);

        static {
            defaultInstance.initFields();
        }

        public static Track getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Track s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<Bounds> locationInfo_;

        public Track(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            if ((mutable_bitField0_ & 1) != 1) {
                                locationInfo_ = new java.util.ArrayList<Bounds>();
                                mutable_bitField0_ |= 1;
                            }
                            locationInfo_.add(input.readMessage(Bounds.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) == 1) {
                    locationInfo_ = java.util.Collections.unmodifiableList(locationInfo_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.trackDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.trackFieldAccessorTable.e(Track.class, Builder.class);
        }

        @Override
        public Parser<Track> getParserForType() {
            return PARSER;
        }

        public java.util.List<Bounds> getLocationInfoList() {
            return locationInfo_;
        }

        public int getLocationInfoCount() {
            return locationInfo_.size();
        }

        public Bounds getLocationInfo(int index) {
            return locationInfo_.get(index);
        }

        public java.util.List<? extends PageOrBuilder> getLocationInfoOrBuilderList() {
            return locationInfo_;
        }

        public PageOrBuilder getLocationInfoOrBuilder(int index) {
            return locationInfo_.get(index);
        }


        public final void initFields() {
            locationInfo_ = java.util.Collections.emptyList();
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < locationInfo_.size(); i++) {
                output.writeMessage(1, locationInfo_.get(i));
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < locationInfo_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, locationInfo_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Track parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Track parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Track parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Track prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements TrackOrBuilder {

            public int bitField0_;
            public java.util.List<Bounds> locationInfo_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.trackDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.trackFieldAccessorTable.e(Track.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.trackDescriptor;
            }

            @Override
            public Track s2() {
                return Track.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                locationInfo_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Track build() {
                return w();
            }

            @Override
            public Track w() {
                Track result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Track buildPartial() {
                return F3();
            }

            @Override
            public Track F3() {
                Track result = new Track(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    locationInfo_ = java.util.Collections.unmodifiableList(locationInfo_);
                    bitField0_ &= ~1;
                }
                result.locationInfo_ = locationInfo_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Track) {
                    return mergeFrom((Track) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Track other) {
                if (other == Track.getDefaultInstance()) {
                    return this;
                }
                if (!other.locationInfo_.isEmpty()) {
                    ensureLocationInfoIsMutable();
                    locationInfo_.addAll(other.locationInfo_);
                    Fu();
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Track parsedMessage = null;
                try {
                    parsedMessage = Track.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Track) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureLocationInfoIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    locationInfo_ = new java.util.ArrayList<Bounds>(locationInfo_);
                    bitField0_ |= 1;
                }
            }

            public java.util.List<Bounds> getLocationInfoList() {
                return java.util.Collections.unmodifiableList(locationInfo_);
            }

            public int getLocationInfoCount() {
                return locationInfo_.size();
            }

            public Bounds getLocationInfo(int index) {
                return locationInfo_.get(index);
            }

            public Builder setLocationInfo(int index, Bounds value) {
                ensureLocationInfoIsMutable();
                locationInfo_.set(index, value);
                Fu();
                return this;
            }

            public Builder addLocationInfo(Bounds value) {
                ensureLocationInfoIsMutable();
                locationInfo_.add(value);
                Fu();
                return this;
            }

            public Builder addAllLocationInfo(Iterable<? extends Bounds> values) {
                ensureLocationInfoIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, locationInfo_);
                Fu();
                return this;
            }

            public Builder clearLocationInfo() {
                locationInfo_ = java.util.Collections.emptyList();
                bitField0_ &= ~1;
                Fu();
                return this;
            }

            public java.util.List<? extends PageOrBuilder> getLocationInfoOrBuilderList() {
                return java.util.Collections.unmodifiableList(locationInfo_);
            }

            public PageOrBuilder getLocationInfoOrBuilder(int index) {
                return locationInfo_.get(index);
            }

            public Builder addLocationInfo(Bounds.Builder builderForValue) {
                return addLocationInfo(builderForValue.w());
            }


        }
    }


    /**
     * A span from start to end that can be switched on.
     */
    public static final class Interval extends quanemex.rh.q implements IntervalOrBuilder {
        public static final int START_FIELD_NUMBER = 1;
        public static final int ENABLED_FIELD_NUMBER = 2;
        public static final int END_FIELD_NUMBER = 3;

        public Interval(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Interval(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Interval> PARSER = new AbstractParser<Interval>() {
            @Override
            public Interval parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Interval(input, extensionRegistry);
            }
        };

        public static final Interval defaultInstance = new Interval(true);

        static {
            defaultInstance.initFields();
        }

        public static Interval getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Interval s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int start_;
        public boolean enabled_;
        public int end_;

        public Interval(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 1;
                            start_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            enabled_ = input.readBool();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            end_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.intervalDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.intervalFieldAccessorTable.e(Interval.class, Builder.class);
        }

        @Override
        public Parser<Interval> getParserForType() {
            return PARSER;
        }

        public boolean hasStart() {
            return (bitField0_ & 1) == 1;
        }

        public int getStart() {
            return start_;
        }

        public boolean hasEnabled() {
            return (bitField0_ & 2) == 2;
        }

        public boolean getEnabled() {
            return enabled_;
        }

        public boolean hasEnd() {
            return (bitField0_ & 4) == 4;
        }

        public int getEnd() {
            return end_;
        }


        public final void initFields() {
            start_ = 0;
            enabled_ = false;
            end_ = 0;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeInt32(1, start_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeBool(2, enabled_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeInt32(3, end_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, start_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBoolSize(2, enabled_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, end_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Interval parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Interval parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Interval parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Interval prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements IntervalOrBuilder {

            public int bitField0_;
            public int start_ = 0;
            public boolean enabled_ = false;
            public int end_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.intervalDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.intervalFieldAccessorTable.e(Interval.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.intervalDescriptor;
            }

            @Override
            public Interval s2() {
                return Interval.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                start_ = 0;
                enabled_ = false;
                end_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Interval build() {
                return w();
            }

            @Override
            public Interval w() {
                Interval result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Interval buildPartial() {
                return F3();
            }

            @Override
            public Interval F3() {
                Interval result = new Interval(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    toBits |= 1;
                }
                result.start_ = start_;
                if ((bitField0_ & 2) == 2) {
                    toBits |= 2;
                }
                result.enabled_ = enabled_;
                if ((bitField0_ & 4) == 4) {
                    toBits |= 4;
                }
                result.end_ = end_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Interval) {
                    return mergeFrom((Interval) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Interval other) {
                if (other == Interval.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStart()) {
                    setStart(other.getStart());
                }
                if (other.hasEnabled()) {
                    setEnabled(other.getEnabled());
                }
                if (other.hasEnd()) {
                    setEnd(other.getEnd());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Interval parsedMessage = null;
                try {
                    parsedMessage = Interval.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Interval) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasStart() {
                return (bitField0_ & 1) == 1;
            }

            public int getStart() {
                return start_;
            }

            public Builder setStart(int value) {
                bitField0_ |= 1;
                start_ = value;
                Fu();
                return this;
            }

            public Builder clearStart() {
                bitField0_ &= ~1;
                start_ = 0;
                Fu();
                return this;
            }

            public boolean hasEnabled() {
                return (bitField0_ & 2) == 2;
            }

            public boolean getEnabled() {
                return enabled_;
            }

            public Builder setEnabled(boolean value) {
                bitField0_ |= 2;
                enabled_ = value;
                Fu();
                return this;
            }

            public Builder clearEnabled() {
                bitField0_ &= ~2;
                enabled_ = false;
                Fu();
                return this;
            }

            public boolean hasEnd() {
                return (bitField0_ & 4) == 4;
            }

            public int getEnd() {
                return end_;
            }

            public Builder setEnd(int value) {
                bitField0_ |= 4;
                end_ = value;
                Fu();
                return this;
            }

            public Builder clearEnd() {
                bitField0_ &= ~4;
                end_ = 0;
                Fu();
                return this;
            }


        }
    }


    /**
     * An interval and a timed value.
     */
    public static final class Schedule extends quanemex.rh.q implements ScheduleOrBuilder {
        public static final int INTERVAL_FIELD_NUMBER = 1;
        public static final int TIMED_VALUE_FIELD_NUMBER = 2;

        public Schedule(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Schedule(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Schedule> PARSER = new AbstractParser<Schedule>() {
            @Override
            public Schedule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Schedule(input, extensionRegistry);
            }
        };

        public static final Schedule defaultInstance = new Schedule(true);

        static {
            defaultInstance.initFields();
        }

        public static Schedule getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Schedule s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Interval interval_;
        public TimedValue timedValue_;

        public Schedule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Interval.Builder subBuilder = null;
                            if ((bitField0_ & 1) == 1) {
                                subBuilder = interval_.W2();
                            }
                            interval_ = input.readMessage(Interval.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(interval_);
                                interval_ = subBuilder.F3();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        case 18: {
                            TimedValue.Builder subBuilder = null;
                            if ((bitField0_ & 2) == 2) {
                                subBuilder = timedValue_.W2();
                            }
                            timedValue_ = input.readMessage(TimedValue.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(timedValue_);
                                timedValue_ = subBuilder.F3();
                            }
                            bitField0_ |= 2;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.scheduleDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.scheduleFieldAccessorTable.e(Schedule.class, Builder.class);
        }

        @Override
        public Parser<Schedule> getParserForType() {
            return PARSER;
        }

        public boolean hasInterval() {
            return (bitField0_ & 1) == 1;
        }

        public Interval getInterval() {
            return interval_;
        }

        public IntervalOrBuilder getIntervalOrBuilder() {
            return interval_;
        }

        public boolean hasTimedValue() {
            return (bitField0_ & 2) == 2;
        }

        public TimedValue getTimedValue() {
            return timedValue_;
        }

        public TimedValueOrBuilder getTimedValueOrBuilder() {
            return timedValue_;
        }


        public final void initFields() {
            interval_ = Interval.getDefaultInstance();
            timedValue_ = TimedValue.getDefaultInstance();
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeMessage(1, interval_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeMessage(2, timedValue_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, interval_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, timedValue_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Schedule parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Schedule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Schedule parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Schedule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ScheduleOrBuilder {

            public int bitField0_;
            public Interval interval_ = Interval.getDefaultInstance();
            public TimedValue timedValue_ = TimedValue.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.scheduleDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.scheduleFieldAccessorTable.e(Schedule.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.scheduleDescriptor;
            }

            @Override
            public Schedule s2() {
                return Schedule.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                interval_ = Interval.getDefaultInstance();
                timedValue_ = TimedValue.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Schedule build() {
                return w();
            }

            @Override
            public Schedule w() {
                Schedule result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Schedule buildPartial() {
                return F3();
            }

            @Override
            public Schedule F3() {
                Schedule result = new Schedule(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    toBits |= 1;
                }
                result.interval_ = interval_;
                if ((bitField0_ & 2) == 2) {
                    toBits |= 2;
                }
                result.timedValue_ = timedValue_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Schedule) {
                    return mergeFrom((Schedule) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Schedule other) {
                if (other == Schedule.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInterval()) {
                    mergeInterval(other.getInterval());
                }
                if (other.hasTimedValue()) {
                    mergeTimedValue(other.getTimedValue());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Schedule parsedMessage = null;
                try {
                    parsedMessage = Schedule.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Schedule) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasInterval() {
                return (bitField0_ & 1) == 1;
            }

            public Interval getInterval() {
                return interval_;
            }

            public IntervalOrBuilder getIntervalOrBuilder() {
                return interval_;
            }

            public Builder setInterval(Interval value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                interval_ = value;
                bitField0_ |= 1;
                Fu();
                return this;
            }

            public Builder setInterval(Interval.Builder builderForValue) {
                return setInterval(builderForValue.w());
            }

            public Builder mergeInterval(Interval value) {
                if ((bitField0_ & 1) == 1 && interval_ != Interval.getDefaultInstance()) {
                    interval_ = Interval.newBuilder(interval_).mergeFrom(value).F3();
                } else {
                    interval_ = value;
                }
                bitField0_ |= 1;
                Fu();
                return this;
            }

            public Builder clearInterval() {
                interval_ = Interval.getDefaultInstance();
                bitField0_ &= ~1;
                Fu();
                return this;
            }

            public boolean hasTimedValue() {
                return (bitField0_ & 2) == 2;
            }

            public TimedValue getTimedValue() {
                return timedValue_;
            }

            public TimedValueOrBuilder getTimedValueOrBuilder() {
                return timedValue_;
            }

            public Builder setTimedValue(TimedValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timedValue_ = value;
                bitField0_ |= 2;
                Fu();
                return this;
            }

            public Builder setTimedValue(TimedValue.Builder builderForValue) {
                return setTimedValue(builderForValue.w());
            }

            public Builder mergeTimedValue(TimedValue value) {
                if ((bitField0_ & 2) == 2 && timedValue_ != TimedValue.getDefaultInstance()) {
                    timedValue_ = TimedValue.newBuilder(timedValue_).mergeFrom(value).F3();
                } else {
                    timedValue_ = value;
                }
                bitField0_ |= 2;
                Fu();
                return this;
            }

            public Builder clearTimedValue() {
                timedValue_ = TimedValue.getDefaultInstance();
                bitField0_ &= ~2;
                Fu();
                return this;
            }


        }
    }


    /**
     * A time stamp and a duration.
     */
    public static final class Timing extends quanemex.rh.q implements TimingOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int DURATION_FIELD_NUMBER = 2;

        public Timing(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Timing(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Timing> PARSER = new AbstractParser<Timing>() {
            @Override
            public Timing parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Timing(input, extensionRegistry);
            }
        };

        public static final Timing defaultInstance = new Timing(true);

        static {
            defaultInstance.initFields();
        }

        public static Timing getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Timing s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long timestamp_;
        public int duration_;

        public Timing(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 1;
                            timestamp_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            duration_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.timingDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.timingFieldAccessorTable.e(Timing.class, Builder.class);
        }

        @Override
        public Parser<Timing> getParserForType() {
            return PARSER;
        }

        public boolean hasTimestamp() {
            return (bitField0_ & 1) == 1;
        }

        public long getTimestamp() {
            return timestamp_;
        }

        public boolean hasDuration() {
            return (bitField0_ & 2) == 2;
        }

        public int getDuration() {
            return duration_;
        }


        public final void initFields() {
            timestamp_ = 0L;
            duration_ = 0;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeInt64(1, timestamp_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt32(2, duration_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt64Size(1, timestamp_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, duration_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Timing parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Timing parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Timing parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Timing prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements TimingOrBuilder {

            public int bitField0_;
            public long timestamp_ = 0L;
            public int duration_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.timingDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.timingFieldAccessorTable.e(Timing.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.timingDescriptor;
            }

            @Override
            public Timing s2() {
                return Timing.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                timestamp_ = 0L;
                duration_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Timing build() {
                return w();
            }

            @Override
            public Timing w() {
                Timing result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Timing buildPartial() {
                return F3();
            }

            @Override
            public Timing F3() {
                Timing result = new Timing(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    toBits |= 1;
                }
                result.timestamp_ = timestamp_;
                if ((bitField0_ & 2) == 2) {
                    toBits |= 2;
                }
                result.duration_ = duration_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Timing) {
                    return mergeFrom((Timing) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Timing other) {
                if (other == Timing.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Timing parsedMessage = null;
                try {
                    parsedMessage = Timing.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Timing) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTimestamp() {
                return (bitField0_ & 1) == 1;
            }

            public long getTimestamp() {
                return timestamp_;
            }

            public Builder setTimestamp(long value) {
                bitField0_ |= 1;
                timestamp_ = value;
                Fu();
                return this;
            }

            public Builder clearTimestamp() {
                bitField0_ &= ~1;
                timestamp_ = 0L;
                Fu();
                return this;
            }

            public boolean hasDuration() {
                return (bitField0_ & 2) == 2;
            }

            public int getDuration() {
                return duration_;
            }

            public Builder setDuration(int value) {
                bitField0_ |= 2;
                duration_ = value;
                Fu();
                return this;
            }

            public Builder clearDuration() {
                bitField0_ &= ~2;
                duration_ = 0;
                Fu();
                return this;
            }


        }
    }


    /**
     * A notice without fields.
     */
    public static final class EmptyNotice extends quanemex.rh.q implements EmptyNoticeOrBuilder {

        public EmptyNotice(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public EmptyNotice(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<EmptyNotice> PARSER = new AbstractParser<EmptyNotice>() {
            @Override
            public EmptyNotice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EmptyNotice(input, extensionRegistry);
            }
        };

        public static final EmptyNotice defaultInstance = new EmptyNotice(true);

        static {
            defaultInstance.initFields();
        }

        public static EmptyNotice getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EmptyNotice s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public EmptyNotice(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.emptyNoticeDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.emptyNoticeFieldAccessorTable.e(EmptyNotice.class, Builder.class);
        }

        @Override
        public Parser<EmptyNotice> getParserForType() {
            return PARSER;
        }


        public final void initFields() {
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static EmptyNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyNotice parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(EmptyNotice prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EmptyNoticeOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.emptyNoticeDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.emptyNoticeFieldAccessorTable.e(EmptyNotice.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.emptyNoticeDescriptor;
            }

            @Override
            public EmptyNotice s2() {
                return EmptyNotice.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public EmptyNotice build() {
                return w();
            }

            @Override
            public EmptyNotice w() {
                EmptyNotice result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EmptyNotice buildPartial() {
                return F3();
            }

            @Override
            public EmptyNotice F3() {
                EmptyNotice result = new EmptyNotice(this);
                int toBits = 0;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof EmptyNotice) {
                    return mergeFrom((EmptyNotice) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(EmptyNotice other) {
                if (other == EmptyNotice.getDefaultInstance()) {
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                EmptyNotice parsedMessage = null;
                try {
                    parsedMessage = EmptyNotice.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (EmptyNotice) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }


        }
    }


    /**
     * A signal without fields.
     */
    public static final class EmptySignal extends quanemex.rh.q implements EmptySignalOrBuilder {

        public EmptySignal(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public EmptySignal(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<EmptySignal> PARSER = new AbstractParser<EmptySignal>() {
            @Override
            public EmptySignal parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EmptySignal(input, extensionRegistry);
            }
        };

        public static final EmptySignal defaultInstance = new EmptySignal(true);

        static {
            defaultInstance.initFields();
        }

        public static EmptySignal getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EmptySignal s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public EmptySignal(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.emptySignalDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.emptySignalFieldAccessorTable.e(EmptySignal.class, Builder.class);
        }

        @Override
        public Parser<EmptySignal> getParserForType() {
            return PARSER;
        }


        public final void initFields() {
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static EmptySignal parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptySignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptySignal parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(EmptySignal prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EmptySignalOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.emptySignalDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.emptySignalFieldAccessorTable.e(EmptySignal.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.emptySignalDescriptor;
            }

            @Override
            public EmptySignal s2() {
                return EmptySignal.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public EmptySignal build() {
                return w();
            }

            @Override
            public EmptySignal w() {
                EmptySignal result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EmptySignal buildPartial() {
                return F3();
            }

            @Override
            public EmptySignal F3() {
                EmptySignal result = new EmptySignal(this);
                int toBits = 0;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof EmptySignal) {
                    return mergeFrom((EmptySignal) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(EmptySignal other) {
                if (other == EmptySignal.getDefaultInstance()) {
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                EmptySignal parsedMessage = null;
                try {
                    parsedMessage = EmptySignal.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (EmptySignal) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }


        }
    }


    /**
     * A setting with a mode and a level.
     */
    public static final class Setting extends quanemex.rh.q implements SettingOrBuilder {
        public static final int MODE_FIELD_NUMBER = 1;
        public static final int LEVEL_FIELD_NUMBER = 2;

        public Setting(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Setting(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Setting> PARSER = new AbstractParser<Setting>() {
            @Override
            public Setting parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Setting(input, extensionRegistry);
            }
        };

        public static final Setting defaultInstance = new Setting(true);

        static {
            defaultInstance.initFields();
        }

        public static Setting getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Setting s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int mode_;
        public int level_;

        public Setting(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 1;
                            mode_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            level_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.settingDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.settingFieldAccessorTable.e(Setting.class, Builder.class);
        }

        @Override
        public Parser<Setting> getParserForType() {
            return PARSER;
        }

        public boolean hasMode() {
            return (bitField0_ & 1) == 1;
        }

        public int getMode() {
            return mode_;
        }

        public boolean hasLevel() {
            return (bitField0_ & 2) == 2;
        }

        public int getLevel() {
            return level_;
        }


        public boolean hasVolume() {
            return hasMode();
        }

        public boolean hasDelay() {
            return hasLevel();
        }

        public final void initFields() {
            mode_ = 0;
            level_ = 0;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeInt32(1, mode_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt32(2, level_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, mode_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, level_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Setting parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Setting parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Setting parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Setting prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SettingOrBuilder {

            public int bitField0_;
            public int mode_ = 0;
            public int level_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.settingDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.settingFieldAccessorTable.e(Setting.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.settingDescriptor;
            }

            @Override
            public Setting s2() {
                return Setting.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                mode_ = 0;
                level_ = 0;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Setting build() {
                return w();
            }

            @Override
            public Setting w() {
                Setting result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Setting buildPartial() {
                return F3();
            }

            @Override
            public Setting F3() {
                Setting result = new Setting(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    toBits |= 1;
                }
                result.mode_ = mode_;
                if ((bitField0_ & 2) == 2) {
                    toBits |= 2;
                }
                result.level_ = level_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Setting) {
                    return mergeFrom((Setting) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Setting other) {
                if (other == Setting.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMode()) {
                    setMode(other.getMode());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Setting parsedMessage = null;
                try {
                    parsedMessage = Setting.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Setting) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasMode() {
                return (bitField0_ & 1) == 1;
            }

            public int getMode() {
                return mode_;
            }

            public Builder setMode(int value) {
                bitField0_ |= 1;
                mode_ = value;
                Fu();
                return this;
            }

            public Builder clearMode() {
                bitField0_ &= ~1;
                mode_ = 0;
                Fu();
                return this;
            }

            public boolean hasLevel() {
                return (bitField0_ & 2) == 2;
            }

            public int getLevel() {
                return level_;
            }

            public Builder setLevel(int value) {
                bitField0_ |= 2;
                level_ = value;
                Fu();
                return this;
            }

            public Builder clearLevel() {
                bitField0_ &= ~2;
                level_ = 0;
                Fu();
                return this;
            }


            public boolean hasVolume() {
                return hasMode();
            }

            public boolean hasDelay() {
                return hasLevel();
            }

        }
    }


    /**
     * A detail without fields.
     */
    public static final class Detail extends quanemex.rh.q implements DetailOrBuilder {

        public Detail(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Detail(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Detail> PARSER = new AbstractParser<Detail>() {
            @Override
            public Detail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Detail(input, extensionRegistry);
            }
        };

        public static final Detail defaultInstance = new Detail(true);

        static {
            defaultInstance.initFields();
        }

        public static Detail getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Detail s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Detail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.detailDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.detailFieldAccessorTable.e(Detail.class, Builder.class);
        }

        @Override
        public Parser<Detail> getParserForType() {
            return PARSER;
        }


        public final void initFields() {
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Detail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Detail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Detail parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Detail prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements DetailOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.detailDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.detailFieldAccessorTable.e(Detail.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.detailDescriptor;
            }

            @Override
            public Detail s2() {
                return Detail.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Detail build() {
                return w();
            }

            @Override
            public Detail w() {
                Detail result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Detail buildPartial() {
                return F3();
            }

            @Override
            public Detail F3() {
                Detail result = new Detail(this);
                int toBits = 0;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Detail) {
                    return mergeFrom((Detail) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Detail other) {
                if (other == Detail.getDefaultInstance()) {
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Detail parsedMessage = null;
                try {
                    parsedMessage = Detail.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Detail) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }


        }
    }


    /**
     * The parts of a configuration answer.
     */
    public static final class Config extends quanemex.rh.q implements ConfigOrBuilder {
        public static final int REPORT_FIELD_NUMBER = 1;
        public static final int OPTION_FIELD_NUMBER = 2;
        public static final int SETTING_FIELD_NUMBER = 3;
        public static final int SCHEDULE_FIELD_NUMBER = 4;
        public static final int EMPTY_MESSAGE_FIELD_NUMBER = 5;
        public static final int EMPTY_NOTICE_FIELD_NUMBER = 6;
        public static final int EMPTY_SIGNAL_FIELD_NUMBER = 7;
        public static final int TRACK_FIELD_NUMBER = 8;
        public static final int STATUS_FIELD_NUMBER = 9;
        public static final int EXTRA_FIELD_NUMBER = 10;
        public static final int DETAIL_FIELD_NUMBER = 11;
        public static final int META_FIELD_NUMBER = 12;
        public static final int KIND_FIELD_NUMBER = 13;
        public static final int HEADER3_FIELD_NUMBER = 14;

        public Config(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Config(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Config> PARSER = new AbstractParser<Config>() {
            @Override
            public Config parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Config(input, extensionRegistry);
            }
        };

        public static final Config defaultInstance = new Config(true);

        static {
            defaultInstance.initFields();
        }

        public static Config getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Config s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Report report_;
        public Option option_;
        public Setting setting_;
        public Schedule schedule_;
        public EmptyMessage emptyMessage_;
        public EmptyNotice emptyNotice_;
        public EmptySignal emptySignal_;
        public Track track_;
        public Status status_;
        public Extra extra_;
        public Detail detail_;
        public Meta meta_;
        public Body kind_;
        public Header header3_;

        public Config(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Report.Builder subBuilder = null;
                            if ((bitField0_ & 1) == 1) {
                                subBuilder = report_.W2();
                            }
                            report_ = input.readMessage(Report.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(report_);
                                report_ = subBuilder.F3();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        case 18: {
                            Option.Builder subBuilder = null;
                            if ((bitField0_ & 2) == 2) {
                                subBuilder = option_.W2();
                            }
                            option_ = input.readMessage(Option.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(option_);
                                option_ = subBuilder.F3();
                            }
                            bitField0_ |= 2;
                            break;
                        }
                        case 26: {
                            Setting.Builder subBuilder = null;
                            if ((bitField0_ & 4) == 4) {
                                subBuilder = setting_.W2();
                            }
                            setting_ = input.readMessage(Setting.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(setting_);
                                setting_ = subBuilder.F3();
                            }
                            bitField0_ |= 4;
                            break;
                        }
                        case 34: {
                            Schedule.Builder subBuilder = null;
                            if ((bitField0_ & 8) == 8) {
                                subBuilder = schedule_.W2();
                            }
                            schedule_ = input.readMessage(Schedule.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(schedule_);
                                schedule_ = subBuilder.F3();
                            }
                            bitField0_ |= 8;
                            break;
                        }
                        case 42: {
                            EmptyMessage.Builder subBuilder = null;
                            if ((bitField0_ & 16) == 16) {
                                subBuilder = emptyMessage_.W2();
                            }
                            emptyMessage_ = input.readMessage(EmptyMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(emptyMessage_);
                                emptyMessage_ = subBuilder.F3();
                            }
                            bitField0_ |= 16;
                            break;
                        }
                        case 50: {
                            EmptyNotice.Builder subBuilder = null;
                            if ((bitField0_ & 32) == 32) {
                                subBuilder = emptyNotice_.W2();
                            }
                            emptyNotice_ = input.readMessage(EmptyNotice.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(emptyNotice_);
                                emptyNotice_ = subBuilder.F3();
                            }
                            bitField0_ |= 32;
                            break;
                        }
                        case 58: {
                            EmptySignal.Builder subBuilder = null;
                            if ((bitField0_ & 64) == 64) {
                                subBuilder = emptySignal_.W2();
                            }
                            emptySignal_ = input.readMessage(EmptySignal.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(emptySignal_);
                                emptySignal_ = subBuilder.F3();
                            }
                            bitField0_ |= 64;
                            break;
                        }
                        case 66: {
                            Track.Builder subBuilder = null;
                            if ((bitField0_ & 128) == 128) {
                                subBuilder = track_.W2();
                            }
                            track_ = input.readMessage(Track.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(track_);
                                track_ = subBuilder.F3();
                            }
                            bitField0_ |= 128;
                            break;
                        }
                        case 74: {
                            Status.Builder subBuilder = null;
                            if ((bitField0_ & 256) == 256) {
                                subBuilder = status_.W2();
                            }
                            status_ = input.readMessage(Status.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(status_);
                                status_ = subBuilder.F3();
                            }
                            bitField0_ |= 256;
                            break;
                        }
                        case 82: {
                            Extra.Builder subBuilder = null;
                            if ((bitField0_ & 512) == 512) {
                                subBuilder = extra_.W2();
                            }
                            extra_ = input.readMessage(Extra.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extra_);
                                extra_ = subBuilder.F3();
                            }
                            bitField0_ |= 512;
                            break;
                        }
                        case 90: {
                            Detail.Builder subBuilder = null;
                            if ((bitField0_ & 1024) == 1024) {
                                subBuilder = detail_.W2();
                            }
                            detail_ = input.readMessage(Detail.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detail_);
                                detail_ = subBuilder.F3();
                            }
                            bitField0_ |= 1024;
                            break;
                        }
                        case 98: {
                            Meta.Builder subBuilder = null;
                            if ((bitField0_ & 2048) == 2048) {
                                subBuilder = meta_.W2();
                            }
                            meta_ = input.readMessage(Meta.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(meta_);
                                meta_ = subBuilder.F3();
                            }
                            bitField0_ |= 2048;
                            break;
                        }
                        case 106: {
                            Body.Builder subBuilder = null;
                            if ((bitField0_ & 4096) == 4096) {
                                subBuilder = kind_.W2();
                            }
                            kind_ = input.readMessage(Body.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(kind_);
                                kind_ = subBuilder.F3();
                            }
                            bitField0_ |= 4096;
                            break;
                        }
                        case 114: {
                            Header.Builder subBuilder = null;
                            if ((bitField0_ & 8192) == 8192) {
                                subBuilder = header3_.W2();
                            }
                            header3_ = input.readMessage(Header.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header3_);
                                header3_ = subBuilder.F3();
                            }
                            bitField0_ |= 8192;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.configDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.configFieldAccessorTable.e(Config.class, Builder.class);
        }

        @Override
        public Parser<Config> getParserForType() {
            return PARSER;
        }

        public boolean hasReport() {
            return (bitField0_ & 1) == 1;
        }

        public Report getReport() {
            return report_;
        }

        public ReportOrBuilder getReportOrBuilder() {
            return report_;
        }

        public boolean hasOption() {
            return (bitField0_ & 2) == 2;
        }

        public Option getOption() {
            return option_;
        }

        public OptionOrBuilder getOptionOrBuilder() {
            return option_;
        }

        public boolean hasSetting() {
            return (bitField0_ & 4) == 4;
        }

        public Setting getSetting() {
            return setting_;
        }

        public SettingOrBuilder getSettingOrBuilder() {
            return setting_;
        }

        public boolean hasSchedule() {
            return (bitField0_ & 8) == 8;
        }

        public Schedule getSchedule() {
            return schedule_;
        }

        public ScheduleOrBuilder getScheduleOrBuilder() {
            return schedule_;
        }

        public boolean hasEmptyMessage() {
            return (bitField0_ & 16) == 16;
        }

        public EmptyMessage getEmptyMessage() {
            return emptyMessage_;
        }

        public EmptyMessageOrBuilder getEmptyMessageOrBuilder() {
            return emptyMessage_;
        }

        public boolean hasEmptyNotice() {
            return (bitField0_ & 32) == 32;
        }

        public EmptyNotice getEmptyNotice() {
            return emptyNotice_;
        }

        public EmptyNoticeOrBuilder getEmptyNoticeOrBuilder() {
            return emptyNotice_;
        }

        public boolean hasEmptySignal() {
            return (bitField0_ & 64) == 64;
        }

        public EmptySignal getEmptySignal() {
            return emptySignal_;
        }

        public EmptySignalOrBuilder getEmptySignalOrBuilder() {
            return emptySignal_;
        }

        public boolean hasTrack() {
            return (bitField0_ & 128) == 128;
        }

        public Track getTrack() {
            return track_;
        }

        public TrackOrBuilder getTrackOrBuilder() {
            return track_;
        }

        public boolean hasStatus() {
            return (bitField0_ & 256) == 256;
        }

        public Status getStatus() {
            return status_;
        }

        public StatusOrBuilder getStatusOrBuilder() {
            return status_;
        }

        public boolean hasExtra() {
            return (bitField0_ & 512) == 512;
        }

        public Extra getExtra() {
            return extra_;
        }

        public ExtraOrBuilder getExtraOrBuilder() {
            return extra_;
        }

        public boolean hasDetail() {
            return (bitField0_ & 1024) == 1024;
        }

        public Detail getDetail() {
            return detail_;
        }

        public DetailOrBuilder getDetailOrBuilder() {
            return detail_;
        }

        public boolean hasMeta() {
            return (bitField0_ & 2048) == 2048;
        }

        public Meta getMeta() {
            return meta_;
        }

        public MetaOrBuilder getMetaOrBuilder() {
            return meta_;
        }

        public boolean hasKind() {
            return (bitField0_ & 4096) == 4096;
        }

        public Body getKind() {
            return kind_;
        }

        public FlagsOrBuilder getKindOrBuilder() {
            return kind_;
        }

        public boolean hasHeader3() {
            return (bitField0_ & 8192) == 8192;
        }

        public Header getHeader3() {
            return header3_;
        }

        public EntryOrBuilder2 getHeader3OrBuilder() {
            return header3_;
        }


        public FlagsOrBuilder getMode() {
            return getKindOrBuilder();
        }

        public EntryOrBuilder2 getHeaderOrBuilder() {
            return getHeader3OrBuilder();
        }

        public final void initFields() {
            report_ = Report.getDefaultInstance();
            option_ = Option.getDefaultInstance();
            setting_ = Setting.getDefaultInstance();
            schedule_ = Schedule.getDefaultInstance();
            emptyMessage_ = EmptyMessage.getDefaultInstance();
            emptyNotice_ = EmptyNotice.getDefaultInstance();
            emptySignal_ = EmptySignal.getDefaultInstance();
            track_ = Track.getDefaultInstance();
            status_ = Status.getDefaultInstance();
            extra_ = Extra.getDefaultInstance();
            detail_ = Detail.getDefaultInstance();
            meta_ = Meta.getDefaultInstance();
            kind_ = Body.getDefaultInstance();
            header3_ = Header.getDefaultInstance();
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeMessage(1, report_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeMessage(2, option_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeMessage(3, setting_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeMessage(4, schedule_);
            }
            if ((bitField0_ & 16) == 16) {
                output.writeMessage(5, emptyMessage_);
            }
            if ((bitField0_ & 32) == 32) {
                output.writeMessage(6, emptyNotice_);
            }
            if ((bitField0_ & 64) == 64) {
                output.writeMessage(7, emptySignal_);
            }
            if ((bitField0_ & 128) == 128) {
                output.writeMessage(8, track_);
            }
            if ((bitField0_ & 256) == 256) {
                output.writeMessage(9, status_);
            }
            if ((bitField0_ & 512) == 512) {
                output.writeMessage(10, extra_);
            }
            if ((bitField0_ & 1024) == 1024) {
                output.writeMessage(11, detail_);
            }
            if ((bitField0_ & 2048) == 2048) {
                output.writeMessage(12, meta_);
            }
            if ((bitField0_ & 4096) == 4096) {
                output.writeMessage(13, kind_);
            }
            if ((bitField0_ & 8192) == 8192) {
                output.writeMessage(14, header3_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, report_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, option_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, setting_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, schedule_);
            }
            if ((bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeMessageSize(5, emptyMessage_);
            }
            if ((bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeMessageSize(6, emptyNotice_);
            }
            if ((bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeMessageSize(7, emptySignal_);
            }
            if ((bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeMessageSize(8, track_);
            }
            if ((bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeMessageSize(9, status_);
            }
            if ((bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeMessageSize(10, extra_);
            }
            if ((bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeMessageSize(11, detail_);
            }
            if ((bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeMessageSize(12, meta_);
            }
            if ((bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeMessageSize(13, kind_);
            }
            if ((bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.computeMessageSize(14, header3_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Config parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Config parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Config parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Config prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ConfigOrBuilder {

            public int bitField0_;
            public Report report_ = Report.getDefaultInstance();
            public Option option_ = Option.getDefaultInstance();
            public Setting setting_ = Setting.getDefaultInstance();
            public Schedule schedule_ = Schedule.getDefaultInstance();
            public EmptyMessage emptyMessage_ = EmptyMessage.getDefaultInstance();
            public EmptyNotice emptyNotice_ = EmptyNotice.getDefaultInstance();
            public EmptySignal emptySignal_ = EmptySignal.getDefaultInstance();
            public Track track_ = Track.getDefaultInstance();
            public Status status_ = Status.getDefaultInstance();
            public Extra extra_ = Extra.getDefaultInstance();
            public Detail detail_ = Detail.getDefaultInstance();
            public Meta meta_ = Meta.getDefaultInstance();
            public Body kind_ = Body.getDefaultInstance();
            public Header header3_ = Header.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.configDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.configFieldAccessorTable.e(Config.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.configDescriptor;
            }

            @Override
            public Config s2() {
                return Config.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                report_ = Report.getDefaultInstance();
                option_ = Option.getDefaultInstance();
                setting_ = Setting.getDefaultInstance();
                schedule_ = Schedule.getDefaultInstance();
                emptyMessage_ = EmptyMessage.getDefaultInstance();
                emptyNotice_ = EmptyNotice.getDefaultInstance();
                emptySignal_ = EmptySignal.getDefaultInstance();
                track_ = Track.getDefaultInstance();
                status_ = Status.getDefaultInstance();
                extra_ = Extra.getDefaultInstance();
                detail_ = Detail.getDefaultInstance();
                meta_ = Meta.getDefaultInstance();
                kind_ = Body.getDefaultInstance();
                header3_ = Header.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Config build() {
                return w();
            }

            @Override
            public Config w() {
                Config result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Config buildPartial() {
                return F3();
            }

            @Override
            public Config F3() {
                Config result = new Config(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    toBits |= 1;
                }
                result.report_ = report_;
                if ((bitField0_ & 2) == 2) {
                    toBits |= 2;
                }
                result.option_ = option_;
                if ((bitField0_ & 4) == 4) {
                    toBits |= 4;
                }
                result.setting_ = setting_;
                if ((bitField0_ & 8) == 8) {
                    toBits |= 8;
                }
                result.schedule_ = schedule_;
                if ((bitField0_ & 16) == 16) {
                    toBits |= 16;
                }
                result.emptyMessage_ = emptyMessage_;
                if ((bitField0_ & 32) == 32) {
                    toBits |= 32;
                }
                result.emptyNotice_ = emptyNotice_;
                if ((bitField0_ & 64) == 64) {
                    toBits |= 64;
                }
                result.emptySignal_ = emptySignal_;
                if ((bitField0_ & 128) == 128) {
                    toBits |= 128;
                }
                result.track_ = track_;
                if ((bitField0_ & 256) == 256) {
                    toBits |= 256;
                }
                result.status_ = status_;
                if ((bitField0_ & 512) == 512) {
                    toBits |= 512;
                }
                result.extra_ = extra_;
                if ((bitField0_ & 1024) == 1024) {
                    toBits |= 1024;
                }
                result.detail_ = detail_;
                if ((bitField0_ & 2048) == 2048) {
                    toBits |= 2048;
                }
                result.meta_ = meta_;
                if ((bitField0_ & 4096) == 4096) {
                    toBits |= 4096;
                }
                result.kind_ = kind_;
                if ((bitField0_ & 8192) == 8192) {
                    toBits |= 8192;
                }
                result.header3_ = header3_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Config) {
                    return mergeFrom((Config) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Config other) {
                if (other == Config.getDefaultInstance()) {
                    return this;
                }
                if (other.hasReport()) {
                    mergeReport(other.getReport());
                }
                if (other.hasOption()) {
                    mergeOption(other.getOption());
                }
                if (other.hasSetting()) {
                    mergeSetting(other.getSetting());
                }
                if (other.hasSchedule()) {
                    mergeSchedule(other.getSchedule());
                }
                if (other.hasEmptyMessage()) {
                    mergeEmptyMessage(other.getEmptyMessage());
                }
                if (other.hasEmptyNotice()) {
                    mergeEmptyNotice(other.getEmptyNotice());
                }
                if (other.hasEmptySignal()) {
                    mergeEmptySignal(other.getEmptySignal());
                }
                if (other.hasTrack()) {
                    mergeTrack(other.getTrack());
                }
                if (other.hasStatus()) {
                    mergeStatus(other.getStatus());
                }
                if (other.hasExtra()) {
                    mergeExtra(other.getExtra());
                }
                if (other.hasDetail()) {
                    mergeDetail(other.getDetail());
                }
                if (other.hasMeta()) {
                    mergeMeta(other.getMeta());
                }
                if (other.hasKind()) {
                    mergeKind(other.getKind());
                }
                if (other.hasHeader3()) {
                    mergeHeader3(other.getHeader3());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Config parsedMessage = null;
                try {
                    parsedMessage = Config.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Config) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasReport() {
                return (bitField0_ & 1) == 1;
            }

            public Report getReport() {
                return report_;
            }

            public ReportOrBuilder getReportOrBuilder() {
                return report_;
            }

            public Builder setReport(Report value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                report_ = value;
                bitField0_ |= 1;
                Fu();
                return this;
            }

            public Builder setReport(Report.Builder builderForValue) {
                return setReport(builderForValue.w());
            }

            public Builder mergeReport(Report value) {
                if ((bitField0_ & 1) == 1 && report_ != Report.getDefaultInstance()) {
                    report_ = Report.newBuilder(report_).mergeFrom(value).F3();
                } else {
                    report_ = value;
                }
                bitField0_ |= 1;
                Fu();
                return this;
            }

            public Builder clearReport() {
                report_ = Report.getDefaultInstance();
                bitField0_ &= ~1;
                Fu();
                return this;
            }

            public boolean hasOption() {
                return (bitField0_ & 2) == 2;
            }

            public Option getOption() {
                return option_;
            }

            public OptionOrBuilder getOptionOrBuilder() {
                return option_;
            }

            public Builder setOption(Option value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                option_ = value;
                bitField0_ |= 2;
                Fu();
                return this;
            }

            public Builder setOption(Option.Builder builderForValue) {
                return setOption(builderForValue.w());
            }

            public Builder mergeOption(Option value) {
                if ((bitField0_ & 2) == 2 && option_ != Option.getDefaultInstance()) {
                    option_ = Option.newBuilder(option_).mergeFrom(value).F3();
                } else {
                    option_ = value;
                }
                bitField0_ |= 2;
                Fu();
                return this;
            }

            public Builder clearOption() {
                option_ = Option.getDefaultInstance();
                bitField0_ &= ~2;
                Fu();
                return this;
            }

            public boolean hasSetting() {
                return (bitField0_ & 4) == 4;
            }

            public Setting getSetting() {
                return setting_;
            }

            public SettingOrBuilder getSettingOrBuilder() {
                return setting_;
            }

            public Builder setSetting(Setting value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                setting_ = value;
                bitField0_ |= 4;
                Fu();
                return this;
            }

            public Builder setSetting(Setting.Builder builderForValue) {
                return setSetting(builderForValue.w());
            }

            public Builder mergeSetting(Setting value) {
                if ((bitField0_ & 4) == 4 && setting_ != Setting.getDefaultInstance()) {
                    setting_ = Setting.newBuilder(setting_).mergeFrom(value).F3();
                } else {
                    setting_ = value;
                }
                bitField0_ |= 4;
                Fu();
                return this;
            }

            public Builder clearSetting() {
                setting_ = Setting.getDefaultInstance();
                bitField0_ &= ~4;
                Fu();
                return this;
            }

            public boolean hasSchedule() {
                return (bitField0_ & 8) == 8;
            }

            public Schedule getSchedule() {
                return schedule_;
            }

            public ScheduleOrBuilder getScheduleOrBuilder() {
                return schedule_;
            }

            public Builder setSchedule(Schedule value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                schedule_ = value;
                bitField0_ |= 8;
                Fu();
                return this;
            }

            public Builder setSchedule(Schedule.Builder builderForValue) {
                return setSchedule(builderForValue.w());
            }

            public Builder mergeSchedule(Schedule value) {
                if ((bitField0_ & 8) == 8 && schedule_ != Schedule.getDefaultInstance()) {
                    schedule_ = Schedule.newBuilder(schedule_).mergeFrom(value).F3();
                } else {
                    schedule_ = value;
                }
                bitField0_ |= 8;
                Fu();
                return this;
            }

            public Builder clearSchedule() {
                schedule_ = Schedule.getDefaultInstance();
                bitField0_ &= ~8;
                Fu();
                return this;
            }

            public boolean hasEmptyMessage() {
                return (bitField0_ & 16) == 16;
            }

            public EmptyMessage getEmptyMessage() {
                return emptyMessage_;
            }

            public EmptyMessageOrBuilder getEmptyMessageOrBuilder() {
                return emptyMessage_;
            }

            public Builder setEmptyMessage(EmptyMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                emptyMessage_ = value;
                bitField0_ |= 16;
                Fu();
                return this;
            }

            public Builder setEmptyMessage(EmptyMessage.Builder builderForValue) {
                return setEmptyMessage(builderForValue.w());
            }

            public Builder mergeEmptyMessage(EmptyMessage value) {
                if ((bitField0_ & 16) == 16 && emptyMessage_ != EmptyMessage.getDefaultInstance()) {
                    emptyMessage_ = EmptyMessage.newBuilder(emptyMessage_).mergeFrom(value).F3();
                } else {
                    emptyMessage_ = value;
                }
                bitField0_ |= 16;
                Fu();
                return this;
            }

            public Builder clearEmptyMessage() {
                emptyMessage_ = EmptyMessage.getDefaultInstance();
                bitField0_ &= ~16;
                Fu();
                return this;
            }

            public boolean hasEmptyNotice() {
                return (bitField0_ & 32) == 32;
            }

            public EmptyNotice getEmptyNotice() {
                return emptyNotice_;
            }

            public EmptyNoticeOrBuilder getEmptyNoticeOrBuilder() {
                return emptyNotice_;
            }

            public Builder setEmptyNotice(EmptyNotice value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                emptyNotice_ = value;
                bitField0_ |= 32;
                Fu();
                return this;
            }

            public Builder setEmptyNotice(EmptyNotice.Builder builderForValue) {
                return setEmptyNotice(builderForValue.w());
            }

            public Builder mergeEmptyNotice(EmptyNotice value) {
                if ((bitField0_ & 32) == 32 && emptyNotice_ != EmptyNotice.getDefaultInstance()) {
                    emptyNotice_ = EmptyNotice.newBuilder(emptyNotice_).mergeFrom(value).F3();
                } else {
                    emptyNotice_ = value;
                }
                bitField0_ |= 32;
                Fu();
                return this;
            }

            public Builder clearEmptyNotice() {
                emptyNotice_ = EmptyNotice.getDefaultInstance();
                bitField0_ &= ~32;
                Fu();
                return this;
            }

            public boolean hasEmptySignal() {
                return (bitField0_ & 64) == 64;
            }

            public EmptySignal getEmptySignal() {
                return emptySignal_;
            }

            public EmptySignalOrBuilder getEmptySignalOrBuilder() {
                return emptySignal_;
            }

            public Builder setEmptySignal(EmptySignal value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                emptySignal_ = value;
                bitField0_ |= 64;
                Fu();
                return this;
            }

            public Builder setEmptySignal(EmptySignal.Builder builderForValue) {
                return setEmptySignal(builderForValue.w());
            }

            public Builder mergeEmptySignal(EmptySignal value) {
                if ((bitField0_ & 64) == 64 && emptySignal_ != EmptySignal.getDefaultInstance()) {
                    emptySignal_ = EmptySignal.newBuilder(emptySignal_).mergeFrom(value).F3();
                } else {
                    emptySignal_ = value;
                }
                bitField0_ |= 64;
                Fu();
                return this;
            }

            public Builder clearEmptySignal() {
                emptySignal_ = EmptySignal.getDefaultInstance();
                bitField0_ &= ~64;
                Fu();
                return this;
            }

            public boolean hasTrack() {
                return (bitField0_ & 128) == 128;
            }

            public Track getTrack() {
                return track_;
            }

            public TrackOrBuilder getTrackOrBuilder() {
                return track_;
            }

            public Builder setTrack(Track value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                track_ = value;
                bitField0_ |= 128;
                Fu();
                return this;
            }

            public Builder setTrack(Track.Builder builderForValue) {
                return setTrack(builderForValue.w());
            }

            public Builder mergeTrack(Track value) {
                if ((bitField0_ & 128) == 128 && track_ != Track.getDefaultInstance()) {
                    track_ = Track.newBuilder(track_).mergeFrom(value).F3();
                } else {
                    track_ = value;
                }
                bitField0_ |= 128;
                Fu();
                return this;
            }

            public Builder clearTrack() {
                track_ = Track.getDefaultInstance();
                bitField0_ &= ~128;
                Fu();
                return this;
            }

            public boolean hasStatus() {
                return (bitField0_ & 256) == 256;
            }

            public Status getStatus() {
                return status_;
            }

            public StatusOrBuilder getStatusOrBuilder() {
                return status_;
            }

            public Builder setStatus(Status value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                status_ = value;
                bitField0_ |= 256;
                Fu();
                return this;
            }

            public Builder setStatus(Status.Builder builderForValue) {
                return setStatus(builderForValue.w());
            }

            public Builder mergeStatus(Status value) {
                if ((bitField0_ & 256) == 256 && status_ != Status.getDefaultInstance()) {
                    status_ = Status.newBuilder(status_).mergeFrom(value).F3();
                } else {
                    status_ = value;
                }
                bitField0_ |= 256;
                Fu();
                return this;
            }

            public Builder clearStatus() {
                status_ = Status.getDefaultInstance();
                bitField0_ &= ~256;
                Fu();
                return this;
            }

            public boolean hasExtra() {
                return (bitField0_ & 512) == 512;
            }

            public Extra getExtra() {
                return extra_;
            }

            public ExtraOrBuilder getExtraOrBuilder() {
                return extra_;
            }

            public Builder setExtra(Extra value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                extra_ = value;
                bitField0_ |= 512;
                Fu();
                return this;
            }

            public Builder setExtra(Extra.Builder builderForValue) {
                return setExtra(builderForValue.w());
            }

            public Builder mergeExtra(Extra value) {
                if ((bitField0_ & 512) == 512 && extra_ != Extra.getDefaultInstance()) {
                    extra_ = Extra.newBuilder(extra_).mergeFrom(value).F3();
                } else {
                    extra_ = value;
                }
                bitField0_ |= 512;
                Fu();
                return this;
            }

            public Builder clearExtra() {
                extra_ = Extra.getDefaultInstance();
                bitField0_ &= ~512;
                Fu();
                return this;
            }

            public boolean hasDetail() {
                return (bitField0_ & 1024) == 1024;
            }

            public Detail getDetail() {
                return detail_;
            }

            public DetailOrBuilder getDetailOrBuilder() {
                return detail_;
            }

            public Builder setDetail(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                detail_ = value;
                bitField0_ |= 1024;
                Fu();
                return this;
            }

            public Builder setDetail(Detail.Builder builderForValue) {
                return setDetail(builderForValue.w());
            }

            public Builder mergeDetail(Detail value) {
                if ((bitField0_ & 1024) == 1024 && detail_ != Detail.getDefaultInstance()) {
                    detail_ = Detail.newBuilder(detail_).mergeFrom(value).F3();
                } else {
                    detail_ = value;
                }
                bitField0_ |= 1024;
                Fu();
                return this;
            }

            public Builder clearDetail() {
                detail_ = Detail.getDefaultInstance();
                bitField0_ &= ~1024;
                Fu();
                return this;
            }

            public boolean hasMeta() {
                return (bitField0_ & 2048) == 2048;
            }

            public Meta getMeta() {
                return meta_;
            }

            public MetaOrBuilder getMetaOrBuilder() {
                return meta_;
            }

            public Builder setMeta(Meta value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                meta_ = value;
                bitField0_ |= 2048;
                Fu();
                return this;
            }

            public Builder setMeta(Meta.Builder builderForValue) {
                return setMeta(builderForValue.w());
            }

            public Builder mergeMeta(Meta value) {
                if ((bitField0_ & 2048) == 2048 && meta_ != Meta.getDefaultInstance()) {
                    meta_ = Meta.newBuilder(meta_).mergeFrom(value).F3();
                } else {
                    meta_ = value;
                }
                bitField0_ |= 2048;
                Fu();
                return this;
            }

            public Builder clearMeta() {
                meta_ = Meta.getDefaultInstance();
                bitField0_ &= ~2048;
                Fu();
                return this;
            }

            public boolean hasKind() {
                return (bitField0_ & 4096) == 4096;
            }

            public Body getKind() {
                return kind_;
            }

            public FlagsOrBuilder getKindOrBuilder() {
                return kind_;
            }

            public Builder setKind(Body value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                kind_ = value;
                bitField0_ |= 4096;
                Fu();
                return this;
            }

            public Builder setKind(Body.Builder builderForValue) {
                return setKind(builderForValue.w());
            }

            public Builder mergeKind(Body value) {
                if ((bitField0_ & 4096) == 4096 && kind_ != Body.getDefaultInstance()) {
                    kind_ = Body.newBuilder(kind_).mergeFrom(value).F3();
                } else {
                    kind_ = value;
                }
                bitField0_ |= 4096;
                Fu();
                return this;
            }

            public Builder clearKind() {
                kind_ = Body.getDefaultInstance();
                bitField0_ &= ~4096;
                Fu();
                return this;
            }

            public boolean hasHeader3() {
                return (bitField0_ & 8192) == 8192;
            }

            public Header getHeader3() {
                return header3_;
            }

            public EntryOrBuilder2 getHeader3OrBuilder() {
                return header3_;
            }

            public Builder setHeader3(Header value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                header3_ = value;
                bitField0_ |= 8192;
                Fu();
                return this;
            }

            public Builder setHeader3(Header.Builder builderForValue) {
                return setHeader3(builderForValue.w());
            }

            public Builder mergeHeader3(Header value) {
                if ((bitField0_ & 8192) == 8192 && header3_ != Header.getDefaultInstance()) {
                    header3_ = Header.newBuilder(header3_).mergeFrom(value).F3();
                } else {
                    header3_ = value;
                }
                bitField0_ |= 8192;
                Fu();
                return this;
            }

            public Builder clearHeader3() {
                header3_ = Header.getDefaultInstance();
                bitField0_ &= ~8192;
                Fu();
                return this;
            }


            public FlagsOrBuilder getMode() {
                return getKindOrBuilder();
            }

            public EntryOrBuilder2 getHeaderOrBuilder() {
                return getHeader3OrBuilder();
            }

        }
    }


    public interface OptionOrBuilder extends MessageOrBuilder {
    }

    /**
     * An option without fields.
     */
    public static final class Option extends quanemex.rh.q implements OptionOrBuilder {

        public Option(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Option(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Option> PARSER = new AbstractParser<Option>() {
            @Override
            public Option parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Option(input, extensionRegistry);
            }
        };

        public static final Option defaultInstance = new Option(true);

        static {
            defaultInstance.initFields();
        }

        public static Option getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Option s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Option(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.optionDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.optionFieldAccessorTable.e(Option.class, Builder.class);
        }

        @Override
        public Parser<Option> getParserForType() {
            return PARSER;
        }

        public final void initFields() {
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Option parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Option parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Option parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Option prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements OptionOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.optionDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.optionFieldAccessorTable.e(Option.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.optionDescriptor;
            }

            @Override
            public Option s2() {
                return Option.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Option build() {
                return w();
            }

            @Override
            public Option w() {
                Option result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Option buildPartial() {
                return F3();
            }

            @Override
            public Option F3() {
                Option result = new Option(this);
                int toBits = 0;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Option) {
                    return mergeFrom((Option) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Option other) {
                if (other == Option.getDefaultInstance()) {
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Option parsedMessage = null;
                try {
                    parsedMessage = Option.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Option) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }
    }

    public interface StatusOrBuilder extends MessageOrBuilder {
    }

    /**
     * A status without fields.
     */
    public static final class Status extends quanemex.rh.q implements StatusOrBuilder {

        public Status(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Status(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Status> PARSER = new AbstractParser<Status>() {
            @Override
            public Status parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Status(input, extensionRegistry);
            }
        };

        public static final Status defaultInstance = new Status(true);

        static {
            defaultInstance.initFields();
        }

        public static Status getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Status s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Status(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.statusDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.statusFieldAccessorTable.e(Status.class, Builder.class);
        }

        @Override
        public Parser<Status> getParserForType() {
            return PARSER;
        }

        public final void initFields() {
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Status parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Status parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Status parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Status prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements StatusOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.statusDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.statusFieldAccessorTable.e(Status.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.statusDescriptor;
            }

            @Override
            public Status s2() {
                return Status.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Status build() {
                return w();
            }

            @Override
            public Status w() {
                Status result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Status buildPartial() {
                return F3();
            }

            @Override
            public Status F3() {
                Status result = new Status(this);
                int toBits = 0;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Status) {
                    return mergeFrom((Status) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Status other) {
                if (other == Status.getDefaultInstance()) {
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Status parsedMessage = null;
                try {
                    parsedMessage = Status.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Status) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }
    }

    public interface ExtraOrBuilder extends MessageOrBuilder {
    }

    /**
     * An extra part without fields.
     */
    public static final class Extra extends quanemex.rh.q implements ExtraOrBuilder {

        public Extra(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Extra(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Extra> PARSER = new AbstractParser<Extra>() {
            @Override
            public Extra parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Extra(input, extensionRegistry);
            }
        };

        public static final Extra defaultInstance = new Extra(true);

        static {
            defaultInstance.initFields();
        }

        public static Extra getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Extra s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Extra(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.extraDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.extraFieldAccessorTable.e(Extra.class, Builder.class);
        }

        @Override
        public Parser<Extra> getParserForType() {
            return PARSER;
        }

        public final void initFields() {
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Extra parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extra parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extra parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Extra prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ExtraOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.extraDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.extraFieldAccessorTable.e(Extra.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.extraDescriptor;
            }

            @Override
            public Extra s2() {
                return Extra.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Extra build() {
                return w();
            }

            @Override
            public Extra w() {
                Extra result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Extra buildPartial() {
                return F3();
            }

            @Override
            public Extra F3() {
                Extra result = new Extra(this);
                int toBits = 0;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Extra) {
                    return mergeFrom((Extra) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Extra other) {
                if (other == Extra.getDefaultInstance()) {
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Extra parsedMessage = null;
                try {
                    parsedMessage = Extra.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Extra) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }
    }



    static {
        // Descriptors of the message types declared without one; with the placeholder file
        // description each gets its own place in the file.
        flagsDescriptor = getDescriptor().v().get(32);
        detailsDescriptor = getDescriptor().v().get(33);
        itemListDescriptor = getDescriptor().v().get(34);
        idListDescriptor = getDescriptor().v().get(35);
        mappingDescriptor = getDescriptor().v().get(36);
        rangeDescriptor = getDescriptor().v().get(37);
        metaDescriptor = getDescriptor().v().get(38);
        extentDescriptor = getDescriptor().v().get(39);
        anchorDescriptor = getDescriptor().v().get(40);
        SETTINGS_DESCRIPTOR = getDescriptor().v().get(41);
        CONTEXT_DESCRIPTOR = getDescriptor().v().get(42);
        statsDescriptor = getDescriptor().v().get(43);
        reqLocationDescriptor = getDescriptor().v().get(44);
        boundsDescriptor = getDescriptor().v().get(45);
        DEFAULT_SETTINGS_DESCRIPTOR = getDescriptor().v().get(46);
        NTF_LOCATION_CONTROL_DESCRIPTOR = getDescriptor().v().get(47);
        HEADER_DESCRIPTOR = getDescriptor().v().get(48);
        ENTRY_DESCRIPTOR = getDescriptor().v().get(49);
        CONFIG_DESCRIPTOR = getDescriptor().v().get(50);
        entriesDescriptor = getDescriptor().v().get(51);
        recordDescriptor = getDescriptor().v().get(52);
        entryDescriptor = getDescriptor().v().get(53);
        itemDescriptor = getDescriptor().v().get(54);
        snapshotDescriptor = getDescriptor().v().get(55);
        firstMessageDescriptor = getDescriptor().v().get(56);
        secondMessageDescriptor = getDescriptor().v().get(57);
        thirdMessageDescriptor = getDescriptor().v().get(58);
        fourthMessageDescriptor = getDescriptor().v().get(59);
        fifthMessageDescriptor = getDescriptor().v().get(60);
        sixthMessageDescriptor = getDescriptor().v().get(61);
        seventhMessageDescriptor = getDescriptor().v().get(62);
        contextDescriptor = getDescriptor().v().get(63).descriptor;
        cursorDescriptor = getDescriptor().v().get(64).descriptor;
        extensionDescriptor = getDescriptor().v().get(65).descriptor;
    }

    /**
     * The location service's command ids (the head's commandId of a location message).
     */
    public enum LocationCommand implements quanemex.rh.f0 {
        LOCATION_COMMAND_REPORT_LOCATION(0, 0),
        LOCATION_COMMAND_GET_LOCATION(1, 1),
        LOCATION_COMMAND_LOCATION_CONTROL(2, 2),
        LOCATION_COMMAND_REPORT_TRACK_LOCATION(3, 3),
        LOCATION_COMMAND_REPORT_BUSINESS_LOCATION(4, 4);

        public static final LocationCommand[] VALUES = values();

        public static com.google.protobuf.Internal.EnumLiteMap<LocationCommand> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<LocationCommand>() {
            @Override
            public LocationCommand findValueByNumber(int number) {
                return LocationCommand.forNumber(number);
            }
        };

        public final int index;
        public final int value;

        LocationCommand(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static LocationCommand forNumber(int value) {
            for (LocationCommand command : VALUES) {
                if (command.value == value) {
                    return command;
                }
            }
            return null;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LocationCommand> internalGetValueMap() {
            return internalValueMap;
        }

        public static final quanemex.rh.k.e getDescriptor() {
            return ConfigProto.getDescriptor().t().get(3);
        }

        @Override
        public final int getNumber() {
            return value;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return getDescriptor().p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }
    }
}
