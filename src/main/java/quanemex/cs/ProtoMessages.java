/*
 * Defines the static descriptors and accessor tables for a group of message types, the read
 * interfaces those types expose, and the Payload message with its Builder. Payload.Builder keeps
 * each sub-message in one of two places: a plain field that starts as that type's default
 * instance, or a quanemex.rh.p0 holder made on demand. Once a holder exists, reads and writes for
 * that field go through it. Presence is tracked in a single int, bitField0: set, merge and
 * get-builder calls turn a field's bit on and clear calls turn it off. Changes on the plain-field
 * path are followed by a call to Fu().
 */
package quanemex.cs;
import java.util.List;

public final class ProtoMessages {
    /**
     * The descriptor fields are final, but the fieldAccessorTable fields mixed in among them are
     * not, so only the accessor tables can be reassigned once the class is initialized.
     */
    public static final quanemex.rh.k.b messageDescriptor1;
    public static final quanemex.rh.k.b messageDescriptor2;
    public static quanemex.rh.q.l fieldAccessorTable1;
    public static final quanemex.rh.k.b messageDescriptor3;
    public static quanemex.rh.q.l fieldAccessorTable2;
    public static quanemex.rh.q.l fieldAccessorTable3;
    public static final quanemex.rh.k.b messageDescriptor4;
    public static final quanemex.rh.k.b messageDescriptor5;
    public static final quanemex.rh.k.b messageDescriptor6;
    public static final quanemex.rh.k.b messageDescriptor7;
    public static final quanemex.rh.k.b messageDescriptor8;
    public static final quanemex.rh.k.b messageDescriptor9;
    public static final quanemex.rh.k.b messageDescriptor10;
    public static final quanemex.rh.k.b messageDescriptor11;
    public static final quanemex.rh.k.b messageDescriptor12;
    public static final quanemex.rh.k.b messageDescriptor13;
    public static final quanemex.rh.k.b messageDescriptor14;
    public static quanemex.rh.q.l fieldAccessorTable4;
    public static final quanemex.rh.k.b messageDescriptor15;
    public static quanemex.rh.q.l fieldAccessorTable5;
    public static quanemex.rh.q.l fieldAccessorTable6;
    public static final quanemex.rh.k.b messageDescriptor16;

    /**
     * Read view of a repeated Element field plus a long value. Elements can be read as finished
     * Element objects or as ElementOrBuilder views, either by index or as a whole list, and
     * getElementsCount gives the size.
     */
    public interface ElementListOrBuilder extends quanemex.rh.c0 {
        List<Element> getElementsList();

        int getElementsCount();

        Element getElements(int index);

        boolean hasLongValue();

        long getLongValue();

        ElementOrBuilder getElementsOrBuilder(int index);

        List<? extends ElementOrBuilder> getElementsOrBuilderList();
    }

    /**
     * Repeated int numbers, read by index, as a list or through a count, next to two single
     * values, total and a long value, each with its own has check.
     */
    public interface SummaryOrBuilder extends quanemex.rh.c0 {
        int getNumbersCount();

        List<Integer> getNumbersList();

        int getTotal();

        boolean hasLongValue();

        long getLongValue();

        int getNumbers(int index);

        boolean hasTotal();
    }

    /**
     * Declares the same three numbers accessors as IntListOrBuilder and no presence check of any
     * kind.
     */
    public interface IntArrayOrBuilder extends quanemex.rh.c0 {
        int getNumbersCount();

        List<Integer> getNumbersList();

        int getNumbers(int index);
    }

    /**
     * Declares nothing beyond quanemex.rh.c0. The same holds for NoticeOrBuilder, SignalOrBuilder and
     * MarkerOrBuilder.
     */
    public interface TriggerOrBuilder extends quanemex.rh.c0 {}

    public interface NoticeOrBuilder extends quanemex.rh.c0 {}

    /**
     * Repeated numbers, as in IntArrayOrBuilder, plus a single position guarded by hasPosition.
     */
    public interface IntSeriesOrBuilder extends quanemex.rh.c0 {
        int getNumbersCount();

        List<Integer> getNumbersList();

        int getPosition();

        int getNumbers(int index);

        boolean hasPosition();
    }

    /**
     * Repeated quanemex.proto.EntryProtos.Entry values; EntryListOrBuilder declares exactly the
     * same five methods, and ItemGroupOrBuilder repeats them next to its items.
     */
    public interface EntryGroupOrBuilder extends quanemex.rh.c0 {
        quanemex.proto.EntryProtos.EntryOrBuilder getEntriesOrBuilder(int index);

        quanemex.proto.EntryProtos.Entry getEntries(int index);

        int getEntriesCount();

        List<quanemex.proto.EntryProtos.Entry> getEntriesList();

        List<? extends quanemex.proto.EntryProtos.EntryOrBuilder> getEntriesOrBuilderList();
    }

    /**
     * Two single int fields, first and second, each paired with its own has check.
     */
    public interface IntPairOrBuilder extends quanemex.rh.c0 {
        boolean hasFirst();

        boolean hasSecond();

        int getFirst();

        int getSecond();
    }

    /**
     * A single Item, readable as the finished Item or as an ItemOrBuilder view, with hasItem for
     * presence.
     */
    public interface ItemWrapperOrBuilder extends quanemex.rh.c0 {
        Item getItem();

        boolean hasItem();

        ItemOrBuilder getItemOrBuilder();
    }

    public interface SignalOrBuilder extends quanemex.rh.c0 {}

    /**
     * Title, key and path can each be read both as a String and as quanemex.rh.g bytes; type,
     * status, flags and value are ints; each of the seven fields has its own has check.
     */
    public interface InfoOrBuilder extends quanemex.rh.c0 {
        boolean hasTitle();

        quanemex.rh.g getTitleBytes();

        boolean hasKey();

        quanemex.rh.g getKeyBytes();

        String getTitle();

        int getType();

        int getStatus();

        int getFlags();

        boolean hasValue();

        int getValue();

        boolean hasPath();

        quanemex.rh.g getPathBytes();

        boolean hasType();

        String getKey();

        boolean hasStatus();

        String getPath();

        boolean hasFlags();
    }

    /**
     * Same two methods as IntWrapperOrBuilder: an int value with a presence check.
     */
    public interface IntHolderOrBuilder extends quanemex.rh.c0 {
        boolean hasValue();

        int getValue();
    }

    public interface MarkerOrBuilder extends quanemex.rh.c0 {}

    public interface IntWrapperOrBuilder extends quanemex.rh.c0 {
        boolean hasValue();

        int getValue();
    }

    /**
     * Same two methods as LongWrapperOrBuilder: a long value with a presence check.
     */
    public interface LongHolderOrBuilder extends quanemex.rh.c0 {
        boolean hasLongValue();

        long getLongValue();
    }

    public interface EntryListOrBuilder extends quanemex.rh.c0 {
        quanemex.proto.EntryProtos.EntryOrBuilder getEntriesOrBuilder(int index);

        quanemex.proto.EntryProtos.Entry getEntries(int index);

        int getEntriesCount();

        List<quanemex.proto.EntryProtos.Entry> getEntriesList();

        List<? extends quanemex.proto.EntryProtos.EntryOrBuilder> getEntriesOrBuilderList();
    }

    public interface IntListOrBuilder extends quanemex.rh.c0 {
        int getNumbersCount();

        List<Integer> getNumbersList();

        int getNumbers(int index);
    }

    /**
     * Joins two independent repeated fields, items and entries, with a long value; each list has
     * its own index, count, list and OrBuilder-list accessors, so an index valid for one says
     * nothing about the other.
     */
    public interface ItemGroupOrBuilder extends quanemex.rh.c0 {
        List<Item> getItemsList();

        int getItemsCount();

        Item getItems(int index);

        quanemex.proto.EntryProtos.EntryOrBuilder getEntriesOrBuilder(int index);

        quanemex.proto.EntryProtos.Entry getEntries(int index);

        boolean hasLongValue();

        long getLongValue();

        ItemOrBuilder getItemsOrBuilder(int index);

        List<? extends ItemOrBuilder> getItemsOrBuilderList();

        int getEntriesCount();

        List<quanemex.proto.EntryProtos.Entry> getEntriesList();

        List<? extends quanemex.proto.EntryProtos.EntryOrBuilder> getEntriesOrBuilderList();
    }

    public interface LongWrapperOrBuilder extends quanemex.rh.c0 {
        boolean hasLongValue();

        long getLongValue();
    }

    /**
     * Name and label can be read as String or as quanemex.rh.g bytes; type, status, version,
     * flags, code, value and priority are ints; each of the nine fields has its own has check.
     */
    public interface ElementOrBuilder extends quanemex.rh.c0 {
        String getName();

        quanemex.rh.g getNameBytes();

        String getLabel();

        int getPriority();

        quanemex.rh.g getLabelBytes();

        boolean hasName();

        boolean hasVersion();

        boolean hasLabel();

        int getType();

        int getStatus();

        int getVersion();

        int getFlags();

        boolean hasCode();

        int getCode();

        boolean hasValue();

        int getValue();

        boolean hasPriority();

        boolean hasType();

        boolean hasStatus();

        boolean hasFlags();
    }

    /**
     * Message type that shares its read interface, PayloadOrBuilder, with its Builder, so code
     * written against that interface works on either a finished Payload or one still being built.
     */
    public static final class Payload extends quanemex.rh.q implements PayloadOrBuilder {
        /**
         * Twelve field-number constants, using only the odd numbers from 1 to 23.
         */
        public static final int FIELD_NUMBER_1 = 1;
        public static final int FIELD_NUMBER_3 = 3;
        public static final int FIELD_NUMBER_5 = 5;
        public static final int FIELD_NUMBER_7 = 7;
        public static final int FIELD_NUMBER_9 = 9;
        public static final int FIELD_NUMBER_11 = 11;
        public static final int FIELD_NUMBER_13 = 13;
        public static final int FIELD_NUMBER_15 = 15;
        public static final int FIELD_NUMBER_17 = 17;
        public static final int FIELD_NUMBER_19 = 19;
        public static final int FIELD_NUMBER_21 = 21;
        public static final int FIELD_NUMBER_23 = 23;
        /**
         * One shared instance, built once at class load through the boolean constructor.
         */
        public static final Payload DEFAULT_INSTANCE = new Payload(true);
        public byte memoizedIsInitialized = -1;
        public int bitField0;
        public Signal signal;
        public Info info;
        public IntHolder intHolder;
        public IntWrapper intWrapper;
        public Extra extra;
        public Detail detail;
        public Segment segment;
        public Block block;
        public Section section;
        public ItemGroup itemGroup;

        /**
         * Sets unknownFields from quanemex.rh.t0.O5() and leaves every other instance field at its
         * Java default: null sub-message references and a zero bitField0.
         */
        public Payload(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        /**
         * Rule for any new method here: check the holder field first. After getXFieldBuilder has
         * run, the matching plain field is null, so reading it directly would return null instead
         * of the value.
         */
        public static final class Builder extends quanemex.rh.q.e implements PayloadOrBuilder {
            /**
             * Each holder stays null until its getXFieldBuilder runs. While it is null, the plain
             * field of the same type further down holds the live value.
             */
            public quanemex.rh.p0<IntWrapper, IntWrapper.Builder, IntWrapperOrBuilder> intWrapperBuilder;
            public quanemex.rh.p0<Marker, Marker.Builder, MarkerOrBuilder> markerBuilder;
            public quanemex.rh.p0<IntHolder, IntHolder.Builder, IntHolderOrBuilder> intHolderBuilder;
            public quanemex.rh.p0<Info, Info.Builder, InfoOrBuilder> infoBuilder;
            public quanemex.rh.p0<Signal, Signal.Builder, SignalOrBuilder> signalBuilder;
            public quanemex.rh.p0<ItemWrapper, ItemWrapper.Builder, ItemWrapperOrBuilder> itemWrapperBuilder;
            public quanemex.rh.p0<IntPair, IntPair.Builder, IntPairOrBuilder> intPairBuilder;
            public quanemex.rh.p0<EntryGroup, EntryGroup.Builder, EntryGroupOrBuilder> entryGroupBuilder;
            public quanemex.rh.p0<IntSeries, IntSeries.Builder, IntSeriesOrBuilder> intSeriesBuilder;
            public quanemex.rh.p0<Notice, Notice.Builder, NoticeOrBuilder> noticeBuilder;
            // One presence bit per message field, from 0x1 up to 0x4000000.
            public int bitField0;
            public quanemex.rh.p0<LongWrapper, LongWrapper.Builder, LongWrapperOrBuilder> longWrapperBuilder;
            public quanemex.rh.p0<ItemGroup, ItemGroup.Builder, ItemGroupOrBuilder> itemGroupBuilder;
            public quanemex.rh.p0<IntList, IntList.Builder, IntListOrBuilder> intListBuilder;
            public quanemex.rh.p0<EntryList, EntryList.Builder, EntryListOrBuilder> entryListBuilder;
            public quanemex.rh.p0<LongHolder, LongHolder.Builder, LongHolderOrBuilder> longHolderBuilder;
            public quanemex.rh.p0<Trigger, Trigger.Builder, TriggerOrBuilder> triggerBuilder;
            public quanemex.rh.p0<IntArray, IntArray.Builder, IntArrayOrBuilder> intArrayBuilder;
            public quanemex.rh.p0<Summary, Summary.Builder, SummaryOrBuilder> summaryBuilder;
            public quanemex.rh.p0<ElementList, ElementList.Builder, ElementListOrBuilder> elementListBuilder;
            public quanemex.rh.p0<Section, Section.Builder, SectionOrBuilder> sectionBuilder;
            public quanemex.rh.p0<Block, Block.Builder, BlockOrBuilder> blockBuilder;
            public quanemex.rh.p0<Segment, Segment.Builder, SegmentOrBuilder> segmentBuilder;
            public quanemex.rh.p0<Part, Part.Builder, PartOrBuilder> partBuilder;
            public quanemex.rh.p0<Detail, Detail.Builder, DetailOrBuilder> detailBuilder;
            public quanemex.rh.p0<Options, Options.Builder, OptionsOrBuilder> optionsBuilder;
            public quanemex.rh.p0<Settings, Settings.Builder, SettingsOrBuilder> settingsBuilder;
            /**
             * Plain values start as each type's shared default instance. The merge methods compare
             * against that instance by identity (!=) to choose between combining and replacing.
             */
            public LongWrapper longWrapper = LongWrapper.getDefaultInstance();
            public ItemGroup itemGroup = ItemGroup.getDefaultInstance();
            public IntList intList = IntList.getDefaultInstance();
            public EntryList entryList = EntryList.getDefaultInstance();
            public LongHolder longHolder = LongHolder.getDefaultInstance();
            public Section section = Section.getDefaultInstance();
            public Block block = Block.getDefaultInstance();
            public Segment segment = Segment.getDefaultInstance();
            public Part part = Part.getDefaultInstance();
            public Detail detail = Detail.getDefaultInstance();
            public Extra extra = Extra.getDefaultInstance();
            public Options options = Options.getDefaultInstance();
            public Settings settings = Settings.getDefaultInstance();
            public IntWrapper intWrapper = IntWrapper.getDefaultInstance();
            public Marker marker = Marker.getDefaultInstance();
            public IntHolder intHolder = IntHolder.getDefaultInstance();
            public Info info = Info.getDefaultInstance();
            public Signal signal = Signal.getDefaultInstance();
            public ItemWrapper itemWrapper = ItemWrapper.getDefaultInstance();
            public IntPair intPair = IntPair.getDefaultInstance();
            public EntryGroup entryGroup = EntryGroup.getDefaultInstance();
            public IntSeries intSeries = IntSeries.getDefaultInstance();
            public Notice notice = Notice.getDefaultInstance();
            public Trigger trigger = Trigger.getDefaultInstance();
            public IntArray intArray = IntArray.getDefaultInstance();
            public Summary summary = Summary.getDefaultInstance();
            public ElementList elementList = ElementList.getDefaultInstance();

            public static Payload.Builder create() {
                return new Payload.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ProtoMessages.getPayloadDescriptor();
            }

            /**
             * Same result as create(): a fresh Builder whose bitField0 is 0, so every has check
             * returns false until a set, merge or get-builder call.
             */
            public static Payload.Builder newInstance() {
                return create();
            }

            /**
             * Bit 0x10 (16) marks longHolder. Masking and comparing to the same value is true only
             * when that bit is on; for example, bitField0 = 0x13 gives 0x13 & 0x10 = 0x10 = 16, so
             * true.
             */
            @Override
            public boolean hasLongHolder() {
                return (bitField0 & 0x10) == 16;
            }

            /**
             * Fetches the Payload accessor table from ProtoMessages and passes it both the message
             * class and this Builder class through its e method.
             */
            @Override
            public quanemex.rh.q.l Au() {
                return ProtoMessages.getPayloadFieldAccessorTable().e(Payload.class, Payload.Builder.class);
            }

            // Created on first use; from then on the field builder holds the value.
            public final quanemex.rh.p0<Part, Part.Builder, PartOrBuilder> getPartFieldBuilder() {
                if (partBuilder == null) {
                    // getPart() runs while partBuilder is still null, so it returns the plain part
                    // field and the holder is seeded with the current value; swapping this line
                    // with the next would seed it with null.
                    partBuilder = new quanemex.rh.p0<>(getPart(), zu(), Bu());
                    part = null;
                }
                return partBuilder;
            }

            /**
             * Merge methods share one shape: combine into the current value on the plain path, or
             * hand the work to the holder's h method; either way the field's bit ends up set.
             */
            public Payload.Builder mergeIntSeries(IntSeries value) {
                quanemex.rh.p0<IntSeries, IntSeries.Builder, IntSeriesOrBuilder> builder = intSeriesBuilder;
                if (builder == null) {
                    // Combining happens only when 0x200000 (2097152) is set and the current value
                    // is not the default instance; otherwise value replaces it outright. On a
                    // fresh Builder the first merge just stores value; a second merge builds a new
                    // IntSeries from the old one via mergeFrom(value) and then F3().
                    if ((bitField0 & 0x200000) == 2097152 && intSeries != IntSeries.getDefaultInstance()) {
                        intSeries = IntSeries.newBuilder(intSeries).mergeFrom(value).F3();
                    } else {
                        intSeries = value;
                    }
                    // Only the plain-field branch calls Fu(); the holder branch below does not.
                    Fu();
                } else {
                    builder.h(value);
                }
                // Set after both branches, so the bit is on even when the merged value carried
                // nothing.
                bitField0 |= 0x200000;
                return this;
            }

            /**
             * Resets to Options' default instance rather than null, so the plain field stays
             * non-null after clearing.
             */
            public Payload.Builder clearOptions() {
                quanemex.rh.p0<Options, Options.Builder, OptionsOrBuilder> builder = optionsBuilder;
                if (builder == null) {
                    options = Options.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                // ~0x800 clears only the Options bit; for example, 0x1800 becomes 0x1000, so
                // settings stays marked present.
                bitField0 &= ~0x800;
                return this;
            }

            /**
             * Sets 0x1000 and calls Fu() before the holder is fetched, so settings counts as
             * present as soon as a nested builder is handed out, even if the caller never changes
             * it. getSettingsFieldBuilder() creates the holder if needed and nulls the plain
             * settings field, so later reads go through the holder.
             */
            public Settings.Builder getSettingsBuilder() {
                bitField0 |= 0x1000;
                Fu();
                return getSettingsFieldBuilder().e();
            }

            /**
             * Both branches use builderForValue.w(). There is no explicit null check on this
             * overload, so a null argument throws NullPointerException at that call.
             */
            public Payload.Builder setInfo(Info.Builder builderForValue) {
                quanemex.rh.p0<Info, Info.Builder, InfoOrBuilder> builder = infoBuilder;
                if (builder == null) {
                    info = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0 |= 0x10000;
                return this;
            }

            /**
             * Bit 0x80000 (524288) marks intPair; as with the other get-builder methods, it is set
             * before the holder is created.
             */
            public IntPair.Builder getIntPairBuilder() {
                bitField0 |= 0x80000;
                Fu();
                return getIntPairFieldBuilder().e();
            }

            /**
             * With no holder, returns the plain field, which is ElementList's default instance
             * until something is set or merged. With a holder, its f method supplies the value,
             * because the plain field is then null.
             */
            @Override
            public ElementList getElementList() {
                quanemex.rh.p0<ElementList, ElementList.Builder, ElementListOrBuilder> builder = this.elementListBuilder;
                if (builder == null) {
                    return elementList;
                }
                return builder.f();
            }

            /**
             * The holder path uses g rather than f, matching the SignalOrBuilder return type;
             * without a holder, the plain Signal itself serves as the view.
             */
            @Override
            public SignalOrBuilder getSignalOrBuilder() {
                quanemex.rh.p0<Signal, Signal.Builder, SignalOrBuilder> builder = signalBuilder;
                if (builder != null) {
                    return builder.g();
                }
                return signal;
            }

            public final quanemex.rh.p0<Settings, Settings.Builder, SettingsOrBuilder> getSettingsFieldBuilder() {
                if (settingsBuilder == null) {
                    // Seeded from getSettings() together with zu() and Bu(); the plain field is
                    // nulled only afterwards.
                    settingsBuilder = new quanemex.rh.p0<>(getSettings(), zu(), Bu());
                    settings = null;
                }
                return settingsBuilder;
            }

            /**
             * 0x4000000 (67108864) is the elementList bit, shared with mergeElementList and
             * hasElementList.
             */
            public Payload.Builder setElementList(ElementList.Builder builderForValue) {
                quanemex.rh.p0<ElementList, ElementList.Builder, ElementListOrBuilder> builder = this.elementListBuilder;
                if (builder == null) {
                    elementList = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0 |= 0x4000000;
                return this;
            }

            /**
             * Clears bit 0x40000 (262144); with a holder, the reset is left to its c method.
             */
            public Payload.Builder clearItemWrapper() {
                quanemex.rh.p0<ItemWrapper, ItemWrapper.Builder, ItemWrapperOrBuilder> builder = itemWrapperBuilder;
                if (builder == null) {
                    itemWrapper = ItemWrapper.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0 &= ~0x40000;
                return this;
            }

            /**
             * Bit 0x80 (128) marks segment; setSegment and mergeSegment set it.
             */
            @Override
            public boolean hasSegment() {
                return (bitField0 & 0x80) == 128;
            }

            public Payload.Builder setIntWrapper(IntWrapper.Builder builderForValue) {
                quanemex.rh.p0<IntWrapper, IntWrapper.Builder, IntWrapperOrBuilder> builder = intWrapperBuilder;
                if (builder == null) {
                    intWrapper = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0 |= 0x2000;
                return this;
            }

            /**
             * A set bit alone does not trigger combining. After
             * mergeElementList(ElementList.getDefaultInstance()) on a fresh Builder, the bit is
             * 0x4000000 but the value is still the default instance, so the next merge replaces it
             * instead of combining.
             */
            public Payload.Builder mergeElementList(ElementList value) {
                quanemex.rh.p0<ElementList, ElementList.Builder, ElementListOrBuilder> builder = this.elementListBuilder;
                if (builder == null) {
                    if ((bitField0 & 0x4000000) == 67108864 && elementList != ElementList.getDefaultInstance()) {
                        elementList = ElementList.newBuilder(elementList).mergeFrom(value).F3();
                    } else {
                        elementList = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0 |= 0x4000000;
                return this;
            }

            /**
             * The holder is created once and reused; intPair is nulled only after the holder has
             * been seeded from getIntPair().
             */
            public final quanemex.rh.p0<IntPair, IntPair.Builder, IntPairOrBuilder> getIntPairFieldBuilder() {
                if (intPairBuilder == null) {
                    intPairBuilder = new quanemex.rh.p0<>(getIntPair(), zu(), Bu());
                    intPair = null;
                }
                return intPairBuilder;
            }

            @Override
            public BlockOrBuilder getBlockOrBuilder() {
                quanemex.rh.p0<Block, Block.Builder, BlockOrBuilder> builder = blockBuilder;
                if (builder != null) {
                    return builder.g();
                }
                return block;
            }

            @Override
            public SettingsOrBuilder getSettingsOrBuilder() {
                quanemex.rh.p0<Settings, Settings.Builder, SettingsOrBuilder> builder = settingsBuilder;
                if (builder != null) {
                    return builder.g();
                }
                return settings;
            }

            /**
             * Bit 0x200 (512) marks detail; getDetailBuilder, clearDetail and this check all use
             * the same mask.
             */
            @Override
            public boolean hasDetail() {
                return (bitField0 & 0x200) == 512;
            }

            /**
             * Same combine-or-replace choice as mergeIntSeries, keyed on bit 0x2000 (8192).
             */
            public Payload.Builder mergeIntWrapper(IntWrapper value) {
                quanemex.rh.p0<IntWrapper, IntWrapper.Builder, IntWrapperOrBuilder> builder = intWrapperBuilder;
                if (builder == null) {
                    if ((bitField0 & 0x2000) == 8192 && intWrapper != IntWrapper.getDefaultInstance()) {
                        intWrapper = IntWrapper.newBuilder(intWrapper).mergeFrom(value).F3();
                    } else {
                        intWrapper = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0 |= 0x2000;
                return this;
            }

            /**
             * mergeInfo, setInfo and hasInfo all use bit 0x10000 (65536).
             */
            public Payload.Builder mergeInfo(Info value) {
                quanemex.rh.p0<Info, Info.Builder, InfoOrBuilder> builder = infoBuilder;
                if (builder == null) {
                    if ((bitField0 & 0x10000) == 65536 && info != Info.getDefaultInstance()) {
                        info = Info.newBuilder(info).mergeFrom(value).F3();
                    } else {
                        info = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0 |= 0x10000;
                return this;
            }

            /**
             * ~0x8000 drops only the intHolder bit and keeps the others as they were.
             */
            public Payload.Builder clearIntHolder() {
                quanemex.rh.p0<IntHolder, IntHolder.Builder, IntHolderOrBuilder> builder = intHolderBuilder;
                if (builder == null) {
                    intHolder = IntHolder.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0 &= ~0x8000;
                return this;
            }

            @Override
            public boolean hasElementList() {
                return (bitField0 & 0x4000000) == 67108864;
            }

            /**
             * No holder means the plain longWrapper is current; once getLongWrapperFieldBuilder
             * has run, the value comes from the holder's f method instead.
             */
            @Override
            public LongWrapper getLongWrapper() {
                quanemex.rh.p0<LongWrapper, LongWrapper.Builder, LongWrapperOrBuilder> builder = this.longWrapperBuilder;
                if (builder == null) {
                    return longWrapper;
                }
                return builder.f();
            }

            public Payload.Builder setSegment(Segment.Builder builderForValue) {
                quanemex.rh.p0<Segment, Segment.Builder, SegmentOrBuilder> builder = this.segmentBuilder;
                if (builder == null) {
                    segment = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0 |= 0x80;
                return this;
            }

            /**
             * Sets 0x200 and calls Fu(), then takes the nested builder from the Detail holder
             * through its e method.
             */
            public Detail.Builder getDetailBuilder() {
                bitField0 |= 0x200;
                Fu();
                return getDetailFieldBuilder().e();
            }

            /**
             * Bit 1, the lowest presence bit, marks longWrapper; it is set even if the returned
             * builder is never used.
             */
            public LongWrapper.Builder getLongWrapperBuilder() {
                bitField0 |= 1;
                Fu();
                return getLongWrapperFieldBuilder().e();
            }

            /**
             * Bit 4 marks intList; for example, bitField0 = 6 gives 6 & 4 = 4, so true.
             */
            @Override
            public boolean hasIntList() {
                return (bitField0 & 4) == 4;
            }

            /**
             * Bit 0x2000000 (33554432) marks summary, one step below elementList's 0x4000000.
             */
            @Override
            public boolean hasSummary() {
                return (bitField0 & 0x2000000) == 33554432;
            }

            public Payload.Builder mergeSegment(Segment value) {
                quanemex.rh.p0<Segment, Segment.Builder, SegmentOrBuilder> builder = this.segmentBuilder;
                if (builder == null) {
                    if ((bitField0 & 0x80) == 128 && segment != Segment.getDefaultInstance()) {
                        segment = Segment.newBuilder(segment).mergeFrom(value).F3();
                    } else {
                        segment = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0 |= 0x80;
                return this;
            }

            /**
             * A null value throws NullPointerException before the plain field or bitField0
             * changes, so the Builder is left as it was. On the holder path, the value goes to j
             * without this check.
             */
            public Payload.Builder setIntWrapper(IntWrapper value) {
                quanemex.rh.p0<IntWrapper, IntWrapper.Builder, IntWrapperOrBuilder> builder = intWrapperBuilder;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    intWrapper = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0 |= 0x2000;
                return this;
            }

            /**
             * Clearing resets part to the default instance and turns off bit 0x100 (256).
             */
            public Payload.Builder clearPart() {
                quanemex.rh.p0<Part, Part.Builder, PartOrBuilder> builder = partBuilder;
                if (builder == null) {
                    part = Part.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0 &= ~0x100;
                return this;
            }

            /**
             * Reads the holder's g view when a holder exists, otherwise the plain marker.
             */
            @Override
            public MarkerOrBuilder getMarkerOrBuilder() {
                quanemex.rh.p0<Marker, Marker.Builder, MarkerOrBuilder> builder = markerBuilder;
                if (builder != null) {
                    return builder.g();
                }
                return marker;
            }

            @Override
            public boolean hasInfo() {
                return (bitField0 & 0x10000) == 65536;
            }

            /**
             * The holder is checked before the plain field, because the plain field is null once a
             * holder exists.
             */
            @Override
            public LongHolderOrBuilder getLongHolderOrBuilder() {
                quanemex.rh.p0<LongHolder, LongHolder.Builder, LongHolderOrBuilder> builder = this.longHolderBuilder;
                if (builder != null) {
                    return builder.g();
                }
                return longHolder;
            }

            /**
             * 0x2000000 is set whichever branch stores the value.
             */
            public Payload.Builder setSummary(Summary.Builder builderForValue) {
                quanemex.rh.p0<Summary, Summary.Builder, SummaryOrBuilder> builder = this.summaryBuilder;
                if (builder == null) {
                    summary = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0 |= 0x2000000;
                return this;
            }

            /**
             * Of the two setSegment overloads, this one takes a finished Segment and checks it for
             * null; the other takes a Segment.Builder and stores its w() result.
             */
            public Payload.Builder setSegment(Segment value) {
                quanemex.rh.p0<Segment, Segment.Builder, SegmentOrBuilder> builder = this.segmentBuilder;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    segment = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0 |= 0x80;
                return this;
            }

            public final quanemex.rh.p0<LongWrapper, LongWrapper.Builder, LongWrapperOrBuilder> getLongWrapperFieldBuilder() {
                if (longWrapperBuilder == null) {
                    // getLongWrapper() returns the plain longWrapper here, because
                    // longWrapperBuilder is still null at this point; nulling longWrapper on the
                    // next line leaves the holder holding the only copy.
                    longWrapperBuilder = new quanemex.rh.p0<>(getLongWrapper(), zu(), Bu());
                    longWrapper = null;
                }
                return longWrapperBuilder;
            }

            @Override
            public Summary getSummary() {
                quanemex.rh.p0<Summary, Summary.Builder, SummaryOrBuilder> builder = this.summaryBuilder;
                if (builder == null) {
                    return summary;
                }
                return builder.f();
            }

            /**
             * Bit 0x4000 (16384) marks marker.
             */
            @Override
            public boolean hasMarker() {
                return (bitField0 & 0x4000) == 16384;
            }

            @Override
            public IntListOrBuilder getIntListOrBuilder() {
                quanemex.rh.p0<IntList, IntList.Builder, IntListOrBuilder> builder = intListBuilder;
                if (builder != null) {
                    return builder.g();
                }
                return intList;
            }

            /**
             * Combines only when 0x2000000 is on and summary is not Summary's default instance;
             * otherwise value replaces it outright.
             */
            public Payload.Builder mergeSummary(Summary value) {
                quanemex.rh.p0<Summary, Summary.Builder, SummaryOrBuilder> builder = this.summaryBuilder;
                if (builder == null) {
                    if ((bitField0 & 0x2000000) == 33554432 && summary != Summary.getDefaultInstance()) {
                        summary = Summary.newBuilder(summary).mergeFrom(value).F3();
                    } else {
                        summary = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0 |= 0x2000000;
                return this;
            }

            /**
             * Null is rejected on the plain path before summary or the bit changes.
             */
            public Payload.Builder setSummary(Summary value) {
                quanemex.rh.p0<Summary, Summary.Builder, SummaryOrBuilder> builder = this.summaryBuilder;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    summary = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0 |= 0x2000000;
                return this;
            }

            /**
             * ~0x1000 clears the settings bit set by getSettingsBuilder; for example, 0x1800
             * becomes 0x800, so options stays marked present.
             */
            public Payload.Builder clearSettings() {
                quanemex.rh.p0<Settings, Settings.Builder, SettingsOrBuilder> builder = settingsBuilder;
                if (builder == null) {
                    settings = Settings.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0 &= ~0x1000;
                return this;
            }

            /**
             * Holder first, then the plain field, as in the other getters; getPartFieldBuilder
             * depends on this to seed its holder from part.
             */
            @Override
            public Part getPart() {
                quanemex.rh.p0<Part, Part.Builder, PartOrBuilder> builder = partBuilder;
                if (builder == null) {
                    return part;
                }
                return builder.f();
            }

            @Override
            public Signal getSignal() {
                quanemex.rh.p0<Signal, Signal.Builder, SignalOrBuilder> builder = signalBuilder;
                if (builder == null) {
                    return signal;
                }
                return builder.f();
            }

            /**
             * Bit 0x100000 (1048576) marks entryGroup for both setEntryGroup overloads and for
             * mergeEntryGroup.
             */
            public Payload.Builder setEntryGroup(EntryGroup.Builder builderForValue) {
                quanemex.rh.p0<EntryGroup, EntryGroup.Builder, EntryGroupOrBuilder> builder = entryGroupBuilder;
                if (builder == null) {
                    entryGroup = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0 |= 0x100000;
                return this;
            }

            public Payload.Builder setEntryGroup(EntryGroup value) {
                quanemex.rh.p0<EntryGroup, EntryGroup.Builder, EntryGroupOrBuilder> builder = entryGroupBuilder;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    entryGroup = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0 |= 0x100000;
                return this;
            }

            /**
             * Sets 0x10, the same bit hasLongHolder tests, before handing out the nested builder.
             */
            public LongHolder.Builder getLongHolderBuilder() {
                bitField0 |= 0x10;
                Fu();
                return getLongHolderFieldBuilder().e();
            }

            @Override
            public IntWrapperOrBuilder getIntWrapperOrBuilder() {
                quanemex.rh.p0<IntWrapper, IntWrapper.Builder, IntWrapperOrBuilder> builder = intWrapperBuilder;
                if (builder != null) {
                    return builder.g();
                }
                return intWrapper;
            }

            /**
             * Bit 0x400000 (4194304) marks notice.
             */
            @Override
            public boolean hasNotice() {
                return (bitField0 & 0x400000) == 4194304;
            }

            @Override
            public Section getSection() {
                quanemex.rh.p0<Section, Section.Builder, SectionOrBuilder> builder = sectionBuilder;
                if (builder == null) {
                    return section;
                }
                return builder.f();
            }

            /**
             * ~4 clears only bit 4; for example, 7 becomes 3, leaving longWrapper (1) and
             * itemGroup (2) set.
             */
            public Payload.Builder clearIntList() {
                quanemex.rh.p0<IntList, IntList.Builder, IntListOrBuilder> builder = intListBuilder;
                if (builder == null) {
                    intList = IntList.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0 &= ~4;
                return this;
            }

            /**
             * The combined value is built from the old entryGroup merged with value, so existing
             * repeated entries are passed into mergeFrom rather than dropped.
             */
            public Payload.Builder mergeEntryGroup(EntryGroup value) {
                quanemex.rh.p0<EntryGroup, EntryGroup.Builder, EntryGroupOrBuilder> builder = entryGroupBuilder;
                if (builder == null) {
                    if ((bitField0 & 0x100000) == 1048576 && entryGroup != EntryGroup.getDefaultInstance()) {
                        entryGroup = EntryGroup.newBuilder(entryGroup).mergeFrom(value).F3();
                    } else {
                        entryGroup = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0 |= 0x100000;
                return this;
            }

            /**
             * Bit 0x40 (64) is set only after the null check passes.
             */
            public Payload.Builder setBlock(Block value) {
                quanemex.rh.p0<Block, Block.Builder, BlockOrBuilder> builder = blockBuilder;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    block = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0 |= 0x40;
                return this;
            }

            /**
             * Turns off 0x200 after resetting detail or calling the holder's c method.
             */
            public Payload.Builder clearDetail() {
                quanemex.rh.p0<Detail, Detail.Builder, DetailOrBuilder> builder = this.detailBuilder;
                if (builder == null) {
                    detail = Detail.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0 &= ~0x200;
                return this;
            }

            /**
             * Bit 0x40 (64) marks block.
             */
            @Override
            public boolean hasBlock() {
                return (bitField0 & 0x40) == 64;
            }

            @Override
            public EntryGroup getEntryGroup() {
                quanemex.rh.p0<EntryGroup, EntryGroup.Builder, EntryGroupOrBuilder> builder = entryGroupBuilder;
                if (builder == null) {
                    return entryGroup;
                }
                return builder.f();
            }

            @Override
            public ElementListOrBuilder getElementListOrBuilder() {
                quanemex.rh.p0<ElementList, ElementList.Builder, ElementListOrBuilder> builder = this.elementListBuilder;
                if (builder != null) {
                    return builder.g();
                }
                return elementList;
            }

            /**
             * Bit 0x20000 (131072) marks signal.
             */
            public Signal.Builder getSignalBuilder() {
                bitField0 |= 0x20000;
                Fu();
                return getSignalFieldBuilder().e();
            }

            public Payload.Builder setBlock(Block.Builder builderForValue) {
                quanemex.rh.p0<Block, Block.Builder, BlockOrBuilder> builder = blockBuilder;
                if (builder == null) {
                    block = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0 |= 0x40;
                return this;
            }

            /**
             * Bit 2 marks itemGroup; a null value on the plain path throws before the bit is set.
             */
            public Payload.Builder setItemGroup(ItemGroup value) {
                quanemex.rh.p0<ItemGroup, ItemGroup.Builder, ItemGroupOrBuilder> builder = itemGroupBuilder;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    itemGroup = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0 |= 2;
                return this;
            }

            public final quanemex.rh.p0<LongHolder, LongHolder.Builder, LongHolderOrBuilder> getLongHolderFieldBuilder() {
                if (longHolderBuilder == null) {
                    // Seeded from getLongHolder() before the plain longHolder is nulled, so the
                    // holder starts from the current value.
                    longHolderBuilder = new quanemex.rh.p0<>(getLongHolder(), zu(), Bu());
                    longHolder = null;
                }
                return longHolderBuilder;
            }

            /**
             * Bit 1 marks longWrapper; getLongWrapperBuilder sets it.
             */
            @Override
            public boolean hasLongWrapper() {
                return (bitField0 & 1) == 1;
            }

            /**
             * Resets trigger and turns off bit 0x800000 (8388608).
             */
            public Payload.Builder clearTrigger() {
                quanemex.rh.p0<Trigger, Trigger.Builder, TriggerOrBuilder> builder = this.triggerBuilder;
                if (builder == null) {
                    trigger = Trigger.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0 &= ~0x800000;
                return this;
            }
        }
    }
}
