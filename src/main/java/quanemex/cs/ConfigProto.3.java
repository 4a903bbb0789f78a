package quanemex.cs;

import java.io.IOException;
import java.util.List;

import quanemex.rh.p0;
import quanemex.rh.t0;

/**
 * Holds the descriptors for these messages and their accessor tables. The descriptors are final;
 * the accessor tables are not.
 */
public final class ConfigProto {
    public static quanemex.rh.q.l flagsDefault;
    public static final quanemex.rh.k.b SETTINGS_DESCRIPTOR;
    public static quanemex.rh.q.l channelAccessors;
    public static quanemex.rh.q.l anchorDefault;
    public static quanemex.rh.q.l contentTable;
    public static final quanemex.rh.k.b CONTEXT_DESCRIPTOR;
    public static quanemex.rh.q.l containerAccessors;
    public static final quanemex.rh.k.b extentDescriptor;
    public static quanemex.rh.q.l reqGetLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rangeDescriptor;
    public static quanemex.rh.q.l configAccessor;
    public static quanemex.rh.q.l emptyMessageAccessors;
    public static final quanemex.rh.k.b statsDescriptor;
    public static final quanemex.rh.k.b reqLocationDescriptor;
    public static final quanemex.rh.k.b boundsDescriptor;
    public static quanemex.rh.q.l boundsDefault;
    public static final quanemex.rh.k.b mappingDescriptor;

    /**
     * The read view shared by Options and Options.Builder. Each hasX() reports presence. getX()
     * still returns a value when hasX() is false: in the builder, an absent field that was never
     * edited holds its default instance.
     */
    public interface OptionsOrBuilder extends quanemex.rh.c0 {
        boolean hasDetails();

        Flags getFlags();

        EmptyMessage getDetails();

        Range2 getLocationInfos();

        PageListOrBuilder getRuleOrBuilder();

        IdListMessageOrBuilder getExtensionOrBuilder();

        boolean hasLocationInfos();

        ItemListOrBuilder getEntryOrBuilder();

        FlagsOrBuilder getFlagsOrBuilder();

        MappingOrBuilder getMappingOrBuilder();

        EmptyMessageOrBuilder getDetailsOrBuilder();

        PageInfo getSize();

        boolean hasFlags();

        boolean hasRule();

        boolean hasLocationControl();

        Anchor getAnchor();

        Meta getLocationControl();

        ExtentOrBuilder getExtentOrBuilder();

        Mapping getMapping();

        boolean hasEntry();

        boolean hasExtent();

        RangeOrBuilder getLocationInfosOrBuilder();

        boolean hasExtension();

        ItemList getEntry();

        PageList getRule();

        boolean hasSize();

        boolean hasMapping();

        AnchorOrBuilder getAnchorOrBuilder();

        Extent getExtent();

        MetaOrBuilder getLocationControlOrBuilder();

        PageInfoOrBuilder getSizeOrBuilder();

        boolean hasAnchor();

        IdListMessage getExtension();
    }

    public interface AnchorOrBuilder extends quanemex.rh.c0 {}

    /**
     * hasCount() and hasEndIndex() tell an unset int apart from one set to zero, which getCount()
     * and getEndIndex() alone cannot do.
     */
    public interface ExtentOrBuilder extends quanemex.rh.c0 {
        boolean hasCount();

        int getCount();

        boolean hasBounds();

        int getEndIndex();

        boolean hasEndIndex();

        BoundsOrBuilder getBoundsOrBuilder();

        Bounds getBounds();
    }

    public interface MetaOrBuilder extends quanemex.rh.c0 {}

    public interface RangeOrBuilder extends quanemex.rh.c0 {
        boolean hasBounds();

        BoundsOrBuilder getBoundsOrBuilder();

        Bounds getBounds();
    }

    public interface PageInfoOrBuilder extends quanemex.rh.c0 {
        Body getBody();

        Header getHeader();

        BodyOrBuilder getBodyOrBuilder();

        boolean hasHeader();

        boolean hasBody();

        HeaderOrBuilder getHeaderOrBuilder();
    }

    public interface MappingOrBuilder extends quanemex.rh.c0 {}

    /**
     * getPages(index) reads one element of getPagesList(), whose size is getPagesCount().
     */
    public interface IdListMessageOrBuilder extends quanemex.rh.c0 {
        int getPagesCount();

        List<Integer> getPagesList();

        Body getBody();

        Header getHeader();

        BodyOrBuilder getBodyOrBuilder();

        boolean hasHeader();

        boolean hasBody();

        int getPages(int index);

        HeaderOrBuilder getHeaderOrBuilder();
    }

    public interface ItemListOrBuilder extends quanemex.rh.c0 {
        int getItemsCount();

        BoundsOrBuilder getItemsOrBuilder(int index);

        List<Bounds> getItemsList();

        Bounds getItems(int index);

        List<? extends BoundsOrBuilder> getItemsOrBuilderList();
    }

    public interface PageListOrBuilder extends quanemex.rh.c0 {
        int getPagesCount();

        List<Integer> getPagesList();

        Header getHeader();

        boolean hasHeader();

        int getPages(int index);

        HeaderOrBuilder getHeaderOrBuilder();
    }

    public interface EmptyMessageOrBuilder extends quanemex.rh.c0 {}

    public interface FlagsOrBuilder extends quanemex.rh.c0 {
        boolean hasDescription();

        boolean hasName();

        String getDescription();

        int getHeadersCount();

        boolean hasBounds();

        HeaderOrBuilder getHeadersOrBuilder(int index);

        String getName();

        BoundsOrBuilder getBoundsOrBuilder();

        List<? extends HeaderOrBuilder> getHeadersOrBuilderList();

        Header getHeaders(int index);

        boolean hasPriority();

        Bounds getBounds();

        List<Header> getHeadersList();

        quanemex.rh.g getDescriptionBytes();

        quanemex.rh.g getNameBytes();

        int getPriority();
    }

    public interface BodyOrBuilder extends quanemex.rh.c0 {
        int getLevel();

        boolean hasMode();

        boolean hasEnabled();

        boolean getEnabled();

        boolean hasLevel();

        int getMode();
    }

    /**
     * A message with eleven optional message-typed fields, each paired with one presence bit in
     * bitField0_. Both this class and its Builder implement OptionsOrBuilder, so code that only
     * reads can take either.
     */
    public static final class Options extends quanemex.rh.q implements OptionsOrBuilder {
        public static final int SIZE_FIELD_NUMBER = 7;
        public static final int FLAGS_FIELD_NUMBER = 1;
        public static final int DETAILS_FIELD_NUMBER = 2;
        public static final int RULE_FIELD_NUMBER = 3;
        public static final int ENTRY_FIELD_NUMBER = 4;
        public static final int EXTENSION_FIELD_NUMBER = 5;
        public static final int MAPPING_FIELD_NUMBER = 6;
        /**
         * Each parse constructs a new Options straight from the input. A failure surfaces as the
         * thrown quanemex.rh.t.
         */
        public static quanemex.rh.e0<Options> PARSER = new quanemex.rh.c<Options>() {
            @Override
            public Options w(
                    quanemex.rh.h input,
                    quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Options(input, extensionRegistry);
            }
        };
        /**
         * The shared default instance, built through the boolean constructor rather than from
         * input.
         */
        public static final Options DEFAULT_INSTANCE = new Options(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public Anchor anchor;
        // One presence bit per message field, in field order.
        public int bitField0_;
        public Extent extent;
        public Meta locationControl;
        public Range2 locationInfos;
        public PageInfo size;
        public Mapping mapping;
        public IdListMessage extension;
        public PageList rule;
        public EmptyMessage details;
        public Flags flags;
        public final t0 unknownFields;

        /**
         * Each field lives in one of two places. The plain field is used until that field's
         * builder is first requested. After that the field builder holds the value and the plain
         * field is set to null. Every accessor below checks the field builder first so that it
         * reads whichever place is current.
         */
        public static final class Builder extends quanemex.rh.q.e
                implements OptionsOrBuilder {
            public p0<Anchor, Anchor.Builder, AnchorOrBuilder> anchorBuilder_;
            /**
             * Uses the same bit layout as Options.bitField0_. F3() copies it into the result bit
             * by bit.
             */
            public int bitField0_;
            public p0<Flags, Flags.Builder, FlagsOrBuilder> flagsBuilder_;
            public p0<EmptyMessage, EmptyMessage.Builder, EmptyMessageOrBuilder> detailsBuilder_;
            public p0<PageList, PageList.Builder, PageListOrBuilder> ruleBuilder_;
            public p0<ItemList, ItemList.Builder, ItemListOrBuilder> entryBuilder_;
            public p0<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> extensionBuilder_;
            public p0<Mapping, Mapping.Builder, MappingOrBuilder> mappingBuilder_;
            public p0<PageInfo, PageInfo.Builder, PageInfoOrBuilder> sizeBuilder_;
            public p0<Range2, Range2.Builder, RangeOrBuilder> locationInfosBuilder_;
            public p0<Meta, Meta.Builder, MetaOrBuilder> locationControlBuilder_;
            public p0<Extent, Extent.Builder, ExtentOrBuilder> extentBuilder_;
            public Flags flags = Flags.getDefaultInstance();
            public EmptyMessage details = EmptyMessage.getDefaultInstance();
            public PageList rule = PageList.getDefaultInstance();
            public ItemList entry = ItemList.getDefaultInstance();
            public IdListMessage extension = IdListMessage.getDefaultInstance();
            public Mapping mapping = Mapping.getDefaultInstance();
            public PageInfo size = PageInfo.getDefaultInstance();
            public Range2 locationInfos = Range2.getDefaultInstance();
            public Meta locationControl = Meta.getDefaultInstance();
            public Extent extent = Extent.getDefaultInstance();
            public Anchor anchor = Anchor.getDefaultInstance();

            @Override
            public Builder clear() {
                super.clear();
                if (flagsBuilder_ == null) {
                    flags = Flags.getDefaultInstance();
                } else {
                    flagsBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (detailsBuilder_ == null) {
                    details = EmptyMessage.getDefaultInstance();
                } else {
                    detailsBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (ruleBuilder_ == null) {
                    rule = PageList.getDefaultInstance();
                } else {
                    ruleBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (entryBuilder_ == null) {
                    entry = ItemList.getDefaultInstance();
                } else {
                    entryBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                if (extensionBuilder_ == null) {
                    extension = IdListMessage.getDefaultInstance();
                } else {
                    extensionBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                if (mappingBuilder_ == null) {
                    mapping = Mapping.getDefaultInstance();
                } else {
                    mappingBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                if (sizeBuilder_ == null) {
                    size = PageInfo.getDefaultInstance();
                } else {
                    sizeBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000040);
                if (locationInfosBuilder_ == null) {
                    locationInfos = Range2.getDefaultInstance();
                } else {
                    locationInfosBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000080);
                if (locationControlBuilder_ == null) {
                    locationControl = Meta.getDefaultInstance();
                } else {
                    locationControlBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                if (extentBuilder_ == null) {
                    extent = Extent.getDefaultInstance();
                } else {
                    extentBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                if (anchorBuilder_ == null) {
                    anchor = Anchor.getDefaultInstance();
                } else {
                    anchorBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            /**
             * Same lazy creation as the other getXFieldBuilder methods. getExtension() is read
             * before extension is nulled, so the field builder starts from the current value.
             */
            public final p0<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> getExtensionFieldBuilder() {
                if (extensionBuilder_ == null) {
                    extensionBuilder_ = new p0<>(getExtension(), zu(), Bu());
                    extension = null;
                }
                return extensionBuilder_;
            }

            @Override
            public Builder clone_2() {
                return create().mergeFrom(F3());
            }

            /**
             * Returns the field builder's view when one exists, and the stored message otherwise.
             * The same pattern is used by every getXOrBuilder below.
             */
            @Override
            public PageListOrBuilder getRuleOrBuilder() {
                if (ruleBuilder_ != null) {
                    return ruleBuilder_.g();
                }
                return rule;
            }

            /**
             * The presence bit is set before the nested builder is handed out. Just asking for it
             * marks extent as present, even if the caller then changes nothing.
             */
            public Extent.Builder getExtentBuilder() {
                bitField0_ |= 0x00000200;
                Fu();
                return getExtentFieldBuilder().e();
            }

            @Override
            public IdListMessageOrBuilder getExtensionOrBuilder() {
                if (extensionBuilder_ != null) {
                    return extensionBuilder_.g();
                }
                return extension;
            }

            @Override
            public boolean hasLocationInfos() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public ItemListOrBuilder getEntryOrBuilder() {
                if (entryBuilder_ != null) {
                    return entryBuilder_.g();
                }
                return entry;
            }

            /**
             * Created on first use, seeded from the current value. getExtent() must run before
             * extent is nulled. With the lines swapped, the field builder would be seeded while
             * getExtent() still reads the plain field.
             */
            public final p0<Extent, Extent.Builder, ExtentOrBuilder> getExtentFieldBuilder() {
                if (extentBuilder_ == null) {
                    extentBuilder_ = new p0<>(getExtent(), zu(), Bu());
                    // From here on extentBuilder_ is the only holder of the value. Any code that
                    // reads extent directly after this point sees null.
                    extent = null;
                }
                return extentBuilder_;
            }

            /**
             * Unlike F3(), this throws when the built result reports that it is not initialized.
             * The exception is made from the already built result.
             */
            @Override
            public Options w() {
                Options result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public FlagsOrBuilder getFlagsOrBuilder() {
                if (flagsBuilder_ != null) {
                    return flagsBuilder_.g();
                }
                return flags;
            }

            /**
             * Marks flags present before returning the nested builder, exactly as the other
             * getXBuilder methods do for their own bits.
             */
            public Flags.Builder getFlagsBuilder() {
                bitField0_ |= 0x00000001;
                Fu();
                return getFlagsFieldBuilder().e();
            }

            /**
             * Builds a message without the check that w() adds. Every field is copied into the
             * result whether or not its bit is set; an unset field carries whatever value the
             * builder holds, so only the copied bits record presence. The bits follow field order:
             * flags 0x1, details 0x2, rule 0x4, entry 0x8, extension 0x10, mapping 0x20, size
             * 0x40, locationInfos 0x80, locationControl 0x100, extent 0x200, anchor 0x400. For
             * example, a builder with only flags and size set carries 0x41 into the result.
             */
            @Override
            public Options F3() {
                Options result = new Options(this);
                int from_bitField0_ = bitField0_;
                // The result bits start at zero and are copied one at a time, so no bit above
                // 0x400 in the builder ever reaches the result.
                int to_bitField0_ = 0;
                // A bit is copied only if it was set in the builder. The field value on the next
                // lines is copied either way.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (flagsBuilder_ == null) {
                    Options.setFlags(result, flags);
                } else {
                    Options.setFlags(result, flagsBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (detailsBuilder_ == null) {
                    Options.setDetails(result, details);
                } else {
                    Options.setDetails(result, detailsBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (ruleBuilder_ == null) {
                    Options.setRule(result, rule);
                } else {
                    Options.setRule(result, ruleBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                if (entryBuilder_ == null) {
                    Options.setEntry(result, entry);
                } else {
                    Options.setEntry(result, entryBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                if (extensionBuilder_ == null) {
                    Options.setExtension(result, extension);
                } else {
                    Options.setExtension(result, extensionBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (mappingBuilder_ == null) {
                    Options.setMapping(result, mapping);
                } else {
                    Options.setMapping(result, mappingBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                if (sizeBuilder_ == null) {
                    Options.setSize(result, size);
                } else {
                    Options.setSize(result, sizeBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                if (locationInfosBuilder_ == null) {
                    Options.setLocationInfos(result, locationInfos);
                } else {
                    Options.setLocationInfos(result, locationInfosBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                if (locationControlBuilder_ == null) {
                    Options.setLocationControl(result, locationControl);
                } else {
                    Options.setLocationControl(result, locationControlBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                if (extentBuilder_ == null) {
                    Options.setExtent(result, extent);
                } else {
                    Options.setExtent(result, extentBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                if (anchorBuilder_ == null) {
                    Options.setAnchor(result, anchor);
                } else {
                    Options.setAnchor(result, anchorBuilder_.b());
                }
                // The bits are stored only once, after every field has been copied and
                // to_bitField0_ holds all of them.
                Options.setBitField0(result, to_bitField0_);
                Eu();
                return result;
            }

            @Override
            public MappingOrBuilder getMappingOrBuilder() {
                if (mappingBuilder_ != null) {
                    return mappingBuilder_.g();
                }
                return mapping;
            }

            @Override
            public EmptyMessageOrBuilder getDetailsOrBuilder() {
                if (detailsBuilder_ != null) {
                    return detailsBuilder_.g();
                }
                return details;
            }

            public final p0<Flags, Flags.Builder, FlagsOrBuilder> getFlagsFieldBuilder() {
                if (flagsBuilder_ == null) {
                    flagsBuilder_ = new p0<>(getFlags(), zu(), Bu());
                    flags = null;
                }
                return flagsBuilder_;
            }

            /**
             * Copies only the fields that other marks present, in field order, then hands
             * other.Mp() to Jr. The default instance is recognised by identity only. An equal but
             * distinct empty message still goes through every check below.
             */
            public Builder mergeFrom(Options other) {
                if (other == Options.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFlags()) {
                    mergeFlags(other.getFlags());
                }
                if (other.hasDetails()) {
                    mergeDetails(other.getDetails());
                }
                if (other.hasRule()) {
                    mergeRule(other.getRule());
                }
                if (other.hasEntry()) {
                    mergeEntry(other.getEntry());
                }
                if (other.hasExtension()) {
                    mergeExtension(other.getExtension());
                }
                if (other.hasMapping()) {
                    mergeMapping(other.getMapping());
                }
                if (other.hasSize()) {
                    mergeSize(other.getSize());
                }
                if (other.hasLocationInfos()) {
                    mergeLocationInfos(other.getLocationInfos());
                }
                if (other.hasLocationControl()) {
                    mergeLocationControl(other.getLocationControl());
                }
                if (other.hasExtent()) {
                    mergeExtent(other.getExtent());
                }
                if (other.hasAnchor()) {
                    // anchor is merged last, matching its highest bit, 0x400.
                    mergeAnchor(other.getAnchor());
                }
                Jr(other.Mp());
                return this;
            }

            public Range2.Builder getLocationInfosBuilder() {
                bitField0_ |= 0x00000080;
                Fu();
                return getLocationInfosFieldBuilder().e();
            }

            /**
             * Parses a whole Options from input and merges it into this builder. If parsing
             * throws, the exception's a() is cast to Options and, when not null, is still merged
             * in the finally block before the exception propagates. A failed parse can therefore
             * leave this builder changed.
             */
            @Override
            public Builder u3(
                    quanemex.rh.h input,
                    quanemex.rh.o extensionRegistry) throws IOException {
                Options parsedMessage = null;
                try {
                    // The whole input is parsed before anything is merged. A successful parse
                    // merges once, in the finally block.
                    parsedMessage = Options.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    // The cast assumes the exception carries an Options or null. A null skips the
                    // merge entirely.
                    parsedMessage = (Options) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final p0<Range2, Range2.Builder, RangeOrBuilder> getLocationInfosFieldBuilder() {
                if (locationInfosBuilder_ == null) {
                    locationInfosBuilder_ = new p0<>(getLocationInfos(), zu(), Bu());
                    locationInfos = null;
                }
                return locationInfosBuilder_;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Options) {
                    return mergeFrom((Options) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * Once sizeBuilder_ exists the size field is null, so the value has to come from the
             * builder.
             */
            @Override
            public PageInfo getSize() {
                if (sizeBuilder_ == null) {
                    return size;
                }
                return sizeBuilder_.f();
            }

            public ItemList.Builder getEntryBuilder() {
                bitField0_ |= 0x00000008;
                Fu();
                return getEntryFieldBuilder().e();
            }

            /**
             * The presence bit is cleared in both branches, so afterwards size is absent whether
             * or not a field builder exists.
             */
            public Builder clearSize() {
                if (sizeBuilder_ == null) {
                    size = PageInfo.getDefaultInstance();
                    Fu();
                } else {
                    sizeBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public final p0<ItemList, ItemList.Builder, ItemListOrBuilder> getEntryFieldBuilder() {
                if (entryBuilder_ == null) {
                    entryBuilder_ = new p0<>(getEntry(), zu(), Bu());
                    entry = null;
                }
                return entryBuilder_;
            }

            public Builder clearRule() {
                if (ruleBuilder_ == null) {
                    rule = PageList.getDefaultInstance();
                    Fu();
                } else {
                    ruleBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Mapping.Builder getMappingBuilder() {
                bitField0_ |= 0x00000020;
                Fu();
                return getMappingFieldBuilder().e();
            }

            public Builder clearExtension() {
                if (extensionBuilder_ == null) {
                    extension = IdListMessage.getDefaultInstance();
                    Fu();
                } else {
                    extensionBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public final p0<Mapping, Mapping.Builder, MappingOrBuilder> getMappingFieldBuilder() {
                if (mappingBuilder_ == null) {
                    mappingBuilder_ = new p0<>(getMapping(), zu(), Bu());
                    mapping = null;
                }
                return mappingBuilder_;
            }

            public Builder clearExtent() {
                if (extentBuilder_ == null) {
                    extent = Extent.getDefaultInstance();
                    Fu();
                } else {
                    extentBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            public Anchor.Builder getAnchorBuilder() {
                bitField0_ |= 0x00000400;
                Fu();
                return getAnchorFieldBuilder().e();
            }

            /**
             * Clears bit 0x1 whichever branch runs. Afterwards flags holds the default only when
             * no field builder exists.
             */
            public Builder clearFlags() {
                if (flagsBuilder_ == null) {
                    flags = Flags.getDefaultInstance();
                    Fu();
                } else {
                    flagsBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public final p0<Anchor, Anchor.Builder, AnchorOrBuilder> getAnchorFieldBuilder() {
                if (anchorBuilder_ == null) {
                    anchorBuilder_ = new p0<>(getAnchor(), zu(), Bu());
                    anchor = null;
                }
                return anchorBuilder_;
            }

            public Builder clearLocationInfos() {
                if (locationInfosBuilder_ == null) {
                    locationInfos = Range2.getDefaultInstance();
                    Fu();
                } else {
                    locationInfosBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            public EmptyMessage.Builder getDetailsBuilder() {
                bitField0_ |= 0x00000002;
                Fu();
                return getDetailsFieldBuilder().e();
            }

            public Builder clearEntry() {
                if (entryBuilder_ == null) {
                    entry = ItemList.getDefaultInstance();
                    Fu();
                } else {
                    entryBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Reads bit 0x1 only. Whether flags holds a non-default value is not considered.
             */
            @Override
            public boolean hasFlags() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public final p0<EmptyMessage, EmptyMessage.Builder, EmptyMessageOrBuilder> getDetailsFieldBuilder() {
                if (detailsBuilder_ == null) {
                    detailsBuilder_ = new p0<>(getDetails(), zu(), Bu());
                    details = null;
                }
                return detailsBuilder_;
            }

            public Builder clearMapping() {
                if (mappingBuilder_ == null) {
                    mapping = Mapping.getDefaultInstance();
                    Fu();
                } else {
                    mappingBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Reads bit 0x4 only, which is set by getRuleBuilder-style access as well as by a
             * merge or set.
             */
            @Override
            public boolean hasRule() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public Meta.Builder getLocationControlBuilder() {
                bitField0_ |= 0x00000100;
                Fu();
                return getLocationControlFieldBuilder().e();
            }

            public Builder clearAnchor() {
                if (anchorBuilder_ == null) {
                    anchor = Anchor.getDefaultInstance();
                    Fu();
                } else {
                    anchorBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            public final p0<Meta, Meta.Builder, MetaOrBuilder> getLocationControlFieldBuilder() {
                if (locationControlBuilder_ == null) {
                    locationControlBuilder_ = new p0<>(getLocationControl(), zu(), Bu());
                    locationControl = null;
                }
                return locationControlBuilder_;
            }

            public Builder clearDetails() {
                if (detailsBuilder_ == null) {
                    details = EmptyMessage.getDefaultInstance();
                    Fu();
                } else {
                    detailsBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Reads bit 0x100. clearLocationControl clears it in both of its branches.
             */
            @Override
            public boolean hasLocationControl() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * When alwaysUseFieldBuilders() is true, all eleven field builders are created at
             * once. This also nulls every plain field, so all later reads go through the builders.
             */
            public final void maybeForceBuilderInitialization() {
                // Field builders are created here only when the flag asks for it. Otherwise each
                // one appears only when its getXFieldBuilder or getXBuilder is first called.
                if (Options.alwaysUseFieldBuilders()) {
                    getFlagsFieldBuilder();
                    getDetailsFieldBuilder();
                    getRuleFieldBuilder();
                    getEntryFieldBuilder();
                    getExtensionFieldBuilder();
                    getMappingFieldBuilder();
                    getSizeFieldBuilder();
                    getLocationInfosFieldBuilder();
                    getLocationControlFieldBuilder();
                    getExtentFieldBuilder();
                    getAnchorFieldBuilder();
                }
            }

            public Builder clearLocationControl() {
                if (locationControlBuilder_ == null) {
                    locationControl = Meta.getDefaultInstance();
                    Fu();
                } else {
                    locationControlBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            @Override
            public Anchor getAnchor() {
                if (anchorBuilder_ == null) {
                    return anchor;
                }
                return anchorBuilder_.f();
            }

            /**
             * The value is taken from builderForValue at call time. It is either stored directly
             * or passed to entryBuilder_, and the presence bit is set in both cases.
             */
            public Builder setEntry(ItemList.Builder builderForValue) {
                if (entryBuilder_ == null) {
                    entry = builderForValue.w();
                    Fu();
                } else {
                    entryBuilder_.j(builderForValue.w());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * The builder reports itself initialized unconditionally. Whether a build passes is
             * decided by the built message's own check inside w().
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Values are combined only when entry is already present and is not the default
             * instance. Otherwise value replaces entry outright: the reference itself is stored,
             * not a copy. Either way the presence bit ends up set.
             */
            public Builder mergeEntry(ItemList value) {
                if (entryBuilder_ == null) {
                    // The identity check against the default instance avoids building a merged
                    // copy just to replace it, when there is nothing yet to combine.
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            entry != ItemList.getDefaultInstance()) {
                        entry =
                                ItemList.newBuilder(entry).mergeFrom(value).F3();
                    } else {
                        entry = value;
                    }
                    Fu();
                } else {
                    entryBuilder_.h(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            @Override
            public Options s2() {
                return Options.getDefaultInstance();
            }

            public Builder setMapping(Mapping.Builder builderForValue) {
                if (mappingBuilder_ == null) {
                    mapping = builderForValue.w();
                    Fu();
                } else {
                    mappingBuilder_.j(builderForValue.w());
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            @Override
            public Meta getLocationControl() {
                if (locationControlBuilder_ == null) {
                    return locationControl;
                }
                return locationControlBuilder_.f();
            }

            /**
             * Same rule as mergeEntry. The values are combined only if mapping is present and is
             * not the default instance; otherwise value is stored by reference.
             */
            public Builder mergeMapping(Mapping value) {
                if (mappingBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            mapping != Mapping.getDefaultInstance()) {
                        mapping =
                                Mapping.newBuilder(mapping).mergeFrom(value).F3();
                    } else {
                        mapping = value;
                    }
                    Fu();
                } else {
                    mappingBuilder_.h(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            /**
             * The same set-by-builder pattern as setEntry, here for anchor and bit 0x400.
             */
            public Builder setAnchor(Anchor.Builder builderForValue) {
                if (anchorBuilder_ == null) {
                    anchor = builderForValue.w();
                    Fu();
                } else {
                    anchorBuilder_.j(builderForValue.w());
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            @Override
            public ExtentOrBuilder getExtentOrBuilder() {
                if (extentBuilder_ != null) {
                    return extentBuilder_.g();
                }
                return extent;
            }
        }
    }
}
