package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

import quanemex.rh.p0;
import quanemex.rh.t0;

/**
 * Holds the descriptors and field accessor tables for the nested messages. The descriptors are
 * final; the accessor tables are non-final statics.
 */
public final class ConfigProto {
    public static quanemex.rh.q.l configAccessor;
    public static final quanemex.rh.k.b SETTINGS_DESCRIPTOR;
    public static quanemex.rh.q.l emptyMessageAccessors;
    public static quanemex.rh.q.l boundsAccessors;
    public static quanemex.rh.q.l channelAccessors;
    public static final quanemex.rh.k.b CONTEXT_DESCRIPTOR;
    public static quanemex.rh.q.l containerAccessors;
    public static final quanemex.rh.k.b boundsDescriptor;
    public static quanemex.rh.q.l flagsAccessors;
    public static final quanemex.rh.k.b rangeDescriptor;
    public static quanemex.rh.q.l anchorAccessors;
    public static quanemex.rh.q.l reqGetLocationFieldAccessorTable;
    public static final quanemex.rh.k.b mappingDescriptor;
    public static final quanemex.rh.k.b statsDescriptor;
    public static final quanemex.rh.k.b extentDescriptor;
    public static quanemex.rh.q.l rspLocationFieldAccessorTable;
    public static final quanemex.rh.k.b reqLocationDescriptor;

    public interface MetaOrBuilder extends quanemex.rh.c0 {}

    /**
     * Read view shared by a message and its builder. Each optional field pairs a has* presence
     * check with its getter.
     */
    public interface RangeOrBuilder extends quanemex.rh.c0 {
        boolean hasPage();

        PageOrBuilder getPageOrBuilder();

        Page getPage();
    }

    public interface PageInfoOrBuilder extends quanemex.rh.c0 {
        Flags getFlags();

        Header getHeader();

        FlagsOrBuilder getFlagsOrBuilder();

        boolean hasHeader();

        boolean hasFlags();

        HeaderOrBuilder getHeaderOrBuilder();
    }

    public interface ConfigOrBuilder extends quanemex.rh.c0 {}

    public interface IdListMessageOrBuilder extends quanemex.rh.c0 {
        int getPagesCount();

        List<Integer> getPagesList();

        Flags getFlags();

        Header getHeader();

        FlagsOrBuilder getFlagsOrBuilder();

        boolean hasHeader();

        boolean hasFlags();

        int getPages(int index);

        HeaderOrBuilder getHeaderOrBuilder();
    }

    public interface ItemListOrBuilder extends quanemex.rh.c0 {
        int getItemCount();

        PageOrBuilder getItemOrBuilder(int index);

        List<Page> getItemList();

        Page getItem(int index);

        List<? extends PageOrBuilder> getItemOrBuilderList();
    }

    public interface EntryOrBuilder extends quanemex.rh.c0 {
        int getPagesCount();

        List<Integer> getPagesList();

        Header getHeader();

        boolean hasHeader();

        int getPages(int index);

        HeaderOrBuilder getHeaderOrBuilder();
    }

    public interface SchemaOrBuilder extends quanemex.rh.c0 {}

    public interface FlagsOrBuilder extends quanemex.rh.c0 {
        int getLevel();

        boolean hasLevel();

        boolean hasEnabled();

        boolean getEnabled();

        boolean hasCount();

        int getCount();
    }

    public interface PageOrBuilder extends quanemex.rh.c0 {
        int getLevel();

        Stats getStats();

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
    }

    public interface StatsOrBuilder extends quanemex.rh.c0 {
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
    }

    public interface HeaderOrBuilder extends quanemex.rh.c0 {
        boolean hasCount();

        long getTimestamp();

        int getCount();

        boolean hasTimestamp();
    }

    /**
     * Container message whose nested message fields each have a presence bit in bitField0_.
     */
    public static final class Options extends quanemex.rh.q implements OptionsOrBuilder {
        public static final int LIMIT_FIELD_NUMBER = 7;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        public static final int VALUE_FIELD_NUMBER = 4;
        public static final int OPTIONS_FIELD_NUMBER = 5;
        public static final int LABEL_FIELD_NUMBER = 6;
        public static quanemex.rh.e0<Options> PARSER = new quanemex.rh.c<Options>() {
            @Override
            public Options w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Options(input, extensionRegistry);
            }
        };
        public static final Options DEFAULT_INSTANCE = new Options(true);
        /**
         * -1 means not yet computed, for both the initialization flag and the serialized size.
         */
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public Anchor anchor_;
        public int bitField0_;
        public Extent extent_;
        public Meta meta_;
        public Range range_;
        public PageInfo pageInfo_;
        public Config config_;
        public IdListMessage idList_;
        public Entry entry_;
        public Schema schema_;
        public Context context_;
        public final t0 unknownFields;

        public static final class Builder extends quanemex.rh.q.e implements OptionsOrBuilder {
            public p0<Anchor, Anchor.Builder, AnchorOrBuilder> anchorBuilder_;
            /**
             * Presence bits: 1 context, 2 schema, 4 entry, 8 itemList, 0x10 idList, 0x20 config,
             * 0x40 pageInfo, 0x100 meta, 0x200 extent, 0x400 anchor. Each has* method tests the
             * same bit, written in decimal, for example 0x400 == 1024.
             */
            public int bitField0_;
            public p0<Context, Context.Builder, ContextOrBuilder> contextBuilder_;
            public p0<Schema, Schema.Builder, SchemaOrBuilder> schemaBuilder_;
            public p0<Entry, Entry.Builder, EntryOrBuilder> entryBuilder_;
            public p0<ItemList, ItemList.Builder, ItemListOrBuilder> itemListBuilder_;
            public p0<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> idListBuilder_;
            public p0<Config, Config.Builder, ConfigOrBuilder> configBuilder_;
            public p0<PageInfo, PageInfo.Builder, PageInfoOrBuilder> pageInfoBuilder_;
            public p0<Range, Range.Builder, RangeOrBuilder> rangeBuilder_;
            public p0<Meta, Meta.Builder, MetaOrBuilder> metaBuilder_;
            public p0<Extent, Extent.Builder, ExtentOrBuilder> extentBuilder_;
            /**
             * Fields start at their default instances, so a getter on an unset field returns the
             * default rather than null while no field builder exists.
             */
            public Schema schema_ = Schema.getDefaultInstance();
            public Entry entry_ = Entry.getDefaultInstance();
            public ItemList itemList_ = ItemList.getDefaultInstance();
            public IdListMessage idList_ = IdListMessage.getDefaultInstance();
            public Config config_ = Config.getDefaultInstance();
            public PageInfo pageInfo_ = PageInfo.getDefaultInstance();
            public Range range_ = Range.getDefaultInstance();
            public Meta meta_ = Meta.getDefaultInstance();
            public Extent extent_ = Extent.getDefaultInstance();
            public Anchor anchor_ = Anchor.getDefaultInstance();

            public Options.Builder mergeAnchor(Anchor value) {
                // While anchorBuilder_ is null the value lives in anchor_. Once it exists, every
                // read and write goes through it and anchor_ is no longer consulted. The same
                // split holds for every nested field below.
                p0<Anchor, Anchor.Builder, AnchorOrBuilder> builder = anchorBuilder_;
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
                    builder.h(value);
                }
                bitField0_ |= 0x400;
                return this;
            }

            /**
             * Replaces the schema outright. Unlike mergeSchema, any earlier value is discarded;
             * bit 2 is set whether or not schemaBuilder_ exists.
             */
            public Options.Builder setSchema(Schema.Builder builderForValue) {
                p0<Schema, Schema.Builder, SchemaOrBuilder> builder = schemaBuilder_;
                if (builder == null) {
                    schema_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 2;
                return this;
            }

            @Override
            public Config getConfig() {
                p0<Config, Config.Builder, ConfigOrBuilder> builder = configBuilder_;
                if (builder == null) {
                    return config_;
                }
                return builder.f();
            }

            @Override
            public boolean hasItemList() {
                return (bitField0_ & 8) == 8;
            }

            public Options.Builder mergeSchema(Schema value) {
                p0<Schema, Schema.Builder, SchemaOrBuilder> builder = schemaBuilder_;
                if (builder == null) {
                    // Same merge rule as mergeAnchor, keyed on bit 2. A merge into an unset or
                    // default schema just takes the incoming value.
                    if ((bitField0_ & 2) == 2 && schema_ != Schema.getDefaultInstance()) {
                        schema_ = Schema.newBuilder(schema_).mergeFrom(value).F3();
                    } else {
                        schema_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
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
                p0<Meta, Meta.Builder, MetaOrBuilder> builder = metaBuilder_;
                if (builder == null) {
                    meta_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 0x100;
                return this;
            }

            @Override
            public RangeOrBuilder getRangeOrBuilder() {
                p0<Range, Range.Builder, RangeOrBuilder> builder = rangeBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return range_;
            }

            public Options.Builder mergeMeta(Meta value) {
                p0<Meta, Meta.Builder, MetaOrBuilder> builder = metaBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x100) == 256 && meta_ != Meta.getDefaultInstance()) {
                        meta_ = Meta.newBuilder(meta_).mergeFrom(value).F3();
                    } else {
                        meta_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 0x100;
                return this;
            }

            public Options.Builder setPageInfo(PageInfo.Builder builderForValue) {
                p0<PageInfo, PageInfo.Builder, PageInfoOrBuilder> builder = pageInfoBuilder_;
                if (builder == null) {
                    pageInfo_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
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
                p0<ItemList, ItemList.Builder, ItemListOrBuilder> builder = itemListBuilder_;
                if (builder == null) {
                    return itemList_;
                }
                return builder.f();
            }

            @Override
            public Entry getEntry() {
                p0<Entry, Entry.Builder, EntryOrBuilder> builder = entryBuilder_;
                if (builder == null) {
                    return entry_;
                }
                return builder.f();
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
                p0<PageInfo, PageInfo.Builder, PageInfoOrBuilder> builder = pageInfoBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x40) == 64 && pageInfo_ != PageInfo.getDefaultInstance()) {
                        pageInfo_ = PageInfo.newBuilder(pageInfo_).mergeFrom(value).F3();
                    } else {
                        pageInfo_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 0x40;
                return this;
            }

            public Options.Builder setEntry(Entry.Builder builderForValue) {
                p0<Entry, Entry.Builder, EntryOrBuilder> builder = entryBuilder_;
                if (builder == null) {
                    entry_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 4;
                return this;
            }

            public Options.Builder mergeEntry(Entry value) {
                p0<Entry, Entry.Builder, EntryOrBuilder> builder = entryBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 4) == 4 && entry_ != Entry.getDefaultInstance()) {
                        entry_ = Entry.newBuilder(entry_).mergeFrom(value).F3();
                    } else {
                        entry_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 4;
                return this;
            }

            @Override
            public AnchorOrBuilder getAnchorOrBuilder() {
                p0<Anchor, Anchor.Builder, AnchorOrBuilder> builder = anchorBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return anchor_;
            }

            public Options.Builder setIdList(IdListMessage.Builder builderForValue) {
                p0<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> builder = idListBuilder_;
                if (builder == null) {
                    idList_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 0x10;
                return this;
            }

            @Override
            public Extent getExtent() {
                p0<Extent, Extent.Builder, ExtentOrBuilder> builder = extentBuilder_;
                if (builder == null) {
                    return extent_;
                }
                return builder.f();
            }

            public Options.Builder mergeIdList(IdListMessage value) {
                p0<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> builder = idListBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x10) == 16 && idList_ != IdListMessage.getDefaultInstance()) {
                        idList_ = IdListMessage.newBuilder(idList_).mergeFrom(value).F3();
                    } else {
                        idList_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 0x10;
                return this;
            }

            public Options.Builder setExtent(Extent.Builder builderForValue) {
                p0<Extent, Extent.Builder, ExtentOrBuilder> builder = extentBuilder_;
                if (builder == null) {
                    extent_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 0x200;
                return this;
            }

            @Override
            public MetaOrBuilder getMetaOrBuilder() {
                p0<Meta, Meta.Builder, MetaOrBuilder> builder = metaBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return meta_;
            }

            public Options.Builder mergeExtent(Extent value) {
                p0<Extent, Extent.Builder, ExtentOrBuilder> builder = extentBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x200) == 512 && extent_ != Extent.getDefaultInstance()) {
                        extent_ = Extent.newBuilder(extent_).mergeFrom(value).F3();
                    } else {
                        extent_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 0x200;
                return this;
            }

            @Override
            public PageInfoOrBuilder getPageInfoOrBuilder() {
                p0<PageInfo, PageInfo.Builder, PageInfoOrBuilder> builder = pageInfoBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return pageInfo_;
            }

            @Override
            public boolean hasAnchor() {
                return (bitField0_ & 0x400) == 1024;
            }

            @Override
            public IdListMessage getIdList() {
                p0<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> builder = idListBuilder_;
                if (builder == null) {
                    return idList_;
                }
                return builder.f();
            }

            public Options.Builder setContext(Context.Builder builderForValue) {
                p0<Context, Context.Builder, ContextOrBuilder> builder = contextBuilder_;
                if (builder == null) {
                    context_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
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
        }
    }

    public interface OptionsOrBuilder extends quanemex.rh.c0 {
        boolean hasContext();

        Context getContext();

        Schema getSchema();

        Range getRange();

        EntryOrBuilder getEntryOrBuilder();

        IdListMessageOrBuilder getIdListOrBuilder();

        boolean hasSchema();

        ItemListOrBuilder getItemListOrBuilder();

        ContextOrBuilder getContextOrBuilder();

        ConfigOrBuilder getConfigOrBuilder();

        SchemaOrBuilder getSchemaOrBuilder();

        PageInfo getPageInfo();

        boolean hasEntry();

        boolean hasRange();

        boolean hasMeta();

        Anchor getAnchor();

        Meta getMeta();

        ExtentOrBuilder getExtentOrBuilder();

        Config getConfig();

        boolean hasItemList();

        boolean hasExtent();

        RangeOrBuilder getRangeOrBuilder();

        boolean hasIdList();

        ItemList getItemList();

        Entry getEntry();

        boolean hasPageInfo();

        boolean hasConfig();

        AnchorOrBuilder getAnchorOrBuilder();

        Extent getExtent();

        MetaOrBuilder getMetaOrBuilder();

        PageInfoOrBuilder getPageInfoOrBuilder();

        boolean hasAnchor();

        IdListMessage getIdList();
    }

    public static final class Anchor extends quanemex.rh.q implements AnchorOrBuilder {
        private static final long serialVersionUID = 0L;
        public static quanemex.rh.e0<Anchor> PARSER = new quanemex.rh.c<Anchor>() {
            @Override
            public Anchor w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Anchor(input, extensionRegistry);
            }
        };
        public static final Anchor DEFAULT_INSTANCE = new Anchor(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public final t0 unknownFields;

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
            return PARSER.c(input);
        }

        public static Anchor parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Anchor parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Anchor parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Anchor parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static Anchor parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Anchor parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Anchor parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static Anchor parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Anchor parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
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
        public Anchor.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public final t0 Mp() {
            return unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.getAnchorFieldAccessorTable().e(Anchor.class, Anchor.Builder.class);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // Output consists only of the unknown fields; the size is computed and cached before
            // they are written.
            lc();
            Mp().dk(output);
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
        public int lc() {
            // -1 means not yet computed. The size is just that of the unknown fields, since Anchor
            // declares no fields of its own.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            return memoizedSerializedSize = Mp().lc();
        }

        @Override
        public quanemex.rh.e0<Anchor> u5() {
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
         * Used by DEFAULT_INSTANCE. It starts with the unknown-field set from t0.O5() and skips
         * the parsing path.
         */
        public Anchor(boolean noInit) {
            unknownFields = t0.O5();
        }

        public Anchor(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            t0.b unknownFieldsBuilder = t0.St();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.X();
                        // Every field of this message is kept as an unknown field.
                        if (tag != 0 && hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                    } catch (quanemex.rh.t e) {
                        // Both failure paths pass this partly read instance along with the
                        // exception. A plain IOException is first wrapped in quanemex.rh.t, so
                        // callers see a single exception type.
                        throw e.j(this);
                    } catch (IOException e) {
                        throw new quanemex.rh.t(e.getMessage()).j(this);
                    }
                } catch (Throwable e) {
                    // On any failure the tags read so far are still frozen into unknownFields and
                    // bu() still runs before rethrowing, so the instance passed along with the
                    // exception carries the partial data.
                    unknownFields = unknownFieldsBuilder.w();
                    bu();
                    throw e;
                }
            }
            unknownFields = unknownFieldsBuilder.w();
            bu();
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
            public Anchor w() {
                // Unlike F3, this rejects an uninitialized result. For Anchor, isInitialized only
                // ever reports true, so the check passes.
                Anchor result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Anchor F3() {
                Anchor result = new Anchor(this);
                Eu();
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
            public Anchor.Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                Anchor parsedMessage = null;
                Anchor result;
                try {
                    try {
                        result = Anchor.PARSER.w(input, extensionRegistry);
                    } catch (quanemex.rh.t e) {
                        // e.a() returns the instance the parsing constructor passed along. It is
                        // merged before rethrowing, so the builder keeps the data that preceded
                        // the error.
                        parsedMessage = (Anchor) e.a();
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
            public Anchor.Builder tg(quanemex.rh.z other) {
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

    public interface AnchorOrBuilder extends quanemex.rh.c0 {}
}
