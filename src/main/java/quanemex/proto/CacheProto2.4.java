package quanemex.proto;
import java.util.List;

public final class CacheProto2 {
    public static final quanemex.rh.k.b descriptor1;
    public static quanemex.rh.q.l fieldAccessorTable1;
    public static quanemex.rh.q.l fieldAccessorTable2;
    public static quanemex.rh.q.l fieldAccessorTable3;
    public static quanemex.rh.q.l fieldAccessorTable4;
    public static final quanemex.rh.k.b descriptor2;
    public static quanemex.rh.q.l fieldAccessorTable5;
    public static final quanemex.rh.k.b descriptor3;
    public static quanemex.rh.q.l fieldAccessorTable6;
    public static final quanemex.rh.k.b descriptor4;
    public static quanemex.rh.q.l fieldAccessorTable7;
    public static final quanemex.rh.k.b descriptor5;
    public static quanemex.rh.q.l fieldAccessorTable8;
    public static final quanemex.rh.k.b descriptor6;
    public static quanemex.rh.q.l fieldAccessorTable9;
    public static final quanemex.rh.k.b descriptor7;
    public static quanemex.rh.q.l fieldAccessorTable10;
    public static final quanemex.rh.k.b descriptor8;
    public static final quanemex.rh.k.b descriptor9;
    public static quanemex.rh.q.l fieldAccessorTable11;

    public interface IdIntListOrBuilder extends quanemex.rh.c0 {
        int getValuesCount();

        List<Integer> getValuesList();

        int getCode();

        boolean hasId();

        long getId();

        int getValues(int index);

        boolean hasCode();
    }

    public interface CountedIntListOrBuilder extends quanemex.rh.c0 {
        int getValuesCount();

        List<Integer> getValuesList();

        int getTotal();

        int getValues(int index);

        boolean hasTotal();
    }

    public interface IntPairOrBuilder extends quanemex.rh.c0 {
        boolean hasFirst();

        boolean hasSecond();

        int getFirst();

        int getSecond();
    }

    public interface TextRecordOrBuilder extends quanemex.rh.c0 {
        boolean hasTitle();

        quanemex.rh.g getTitleBytes();

        boolean hasDescription();

        quanemex.rh.g getDescriptionBytes();

        String getTitle();

        int getKind();

        int getLevel();

        int getRank();

        boolean hasValue();

        int getValue();

        boolean hasText();

        quanemex.rh.g getTextBytes();

        boolean hasKind();

        String getText();

        boolean hasLevel();

        String getDescription();

        boolean hasRank();
    }

    public interface IntValueOrBuilder extends quanemex.rh.c0 {
        boolean hasValue();

        int getValue();
    }

    public interface EmptyNoticeOrBuilder extends quanemex.rh.c0 {}

    public interface IntEntryOrBuilder extends quanemex.rh.c0 {
        boolean hasValue();

        int getValue();
    }

    public interface EmptySignalOrBuilder extends quanemex.rh.c0 {}

    /**
     * Serves as the read view type for Header in the header field builder of Request2.Builder.
     */
    public interface HeaderRef extends quanemex.rh.c0 {
        FriendDeletion getOwner();

        AccessorEnabled getDetails();

        ChatProto.UserInfo getLabel2();

        boolean isActive();

        ChatProto.UserInfoOrBuilder getState();

        boolean hasDetails();
    }

    public interface EmptyMarkerOrBuilder extends quanemex.rh.c0 {}

    public interface TextPairOrBuilder extends quanemex.rh.c0 {
        String getName();

        boolean hasName();

        quanemex.rh.g getNameBytes();

        int getNumber();

        boolean hasNumber();

        boolean hasText();

        quanemex.rh.g getTextBytes();

        String getText();
    }

    public interface DeletionListOrBuilder extends quanemex.rh.c0 {
        AccessorEnabled getDeletionsOrBuilder(int index);

        int getDeletionsCount();

        ChatProto.UserInfoOrBuilder getUsersOrBuilder(int index);

        List<? extends AccessorEnabled> getDeletionsOrBuilderList();

        ChatProto.UserInfo getUsers(int index);

        FriendDeletion getDeletions(int index);

        boolean hasId();

        long getId();

        int getUsersCount();

        List<ChatProto.UserInfo> getUsersList();

        List<? extends ChatProto.UserInfoOrBuilder> getUsersOrBuilderList();

        List<FriendDeletion> getDeletionsList();
    }

    public interface IntListOrBuilder extends quanemex.rh.c0 {
        int getValuesCount();

        List<Integer> getValuesList();

        int getValues(int index);
    }

    /**
     * Satisfied both by an ItemList and by whatever Request2.Builder.getItemListOrBuilder returns
     * from its field builder, so callers should not assume which one they hold.
     */
    public interface ItemListOrBuilder extends quanemex.rh.c0 {
        List<Item> getItemsList();

        int getItemsCount();

        Item getItems(int index);

        ChatProto.UserInfoOrBuilder getUsersOrBuilder(int index);

        ChatProto.UserInfo getUsers(int index);

        boolean hasId();

        long getId();

        ItemOrBuilder getItemsOrBuilder(int index);

        List<? extends ItemOrBuilder> getItemsOrBuilderList();

        int getUsersCount();

        List<ChatProto.UserInfo> getUsersList();

        List<? extends ChatProto.UserInfoOrBuilder> getUsersOrBuilderList();
    }

    public static final class Request2 extends quanemex.rh.q implements Request2OrBuilder {
        public static final int getAction = 1;
        public static final int getLabel = 2;
        public static final int getDetails = 3;
        public static final int getExtraFor = 12;
        public static final int isTime = 13;
        public static final int getStatus = 19;
        /**
         * Each parse builds a fresh Request2 from the input; no instance is reused across calls.
         */
        public static quanemex.rh.e0<Request2> PARSER = new quanemex.rh.c<Request2>() {
            @Override
            public Request2 w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Request2(input, extensionRegistry);
            }
        };
        /**
         * Builders compare fields against default instances by reference, so each default must
         * stay a single shared object.
         */
        public static final Request2 DEFAULT_INSTANCE = new Request2(true);
        /**
         * -1 marks the initialization check as not yet computed.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * -1 marks the serialized size as not yet computed.
         */
        public int memoizedSerializedSize = -1;
        public Counters counters_;
        public int bitField0_;
        public IdIntList idIntList_;
        public CountedIntList countedIntList_;
        public Limits limits_;
        public Settings settings_;
        public TextRecord textRecord_;
        public EmptySignal emptySignal_;
        public EmptyMarker emptyMarker_;
        public TextPair textPair_;
        public DeletionList deletionList_;
        public Details details_;
        public Summary summary_;

        public static final class Builder extends quanemex.rh.q.e implements Request2OrBuilder {
            public quanemex.rh.p0<EmptySignal, EmptySignal.Builder, EmptySignalOrBuilder> emptySignalBuilder_;
            public quanemex.rh.p0<IntEntry, IntEntry.Builder, IntEntryOrBuilder> intEntryBuilder_;
            public quanemex.rh.p0<EmptyNotice, EmptyNotice.Builder, EmptyNoticeOrBuilder> emptyNoticeBuilder_;
            public quanemex.rh.p0<IntValue, IntValue.Builder, IntValueOrBuilder> intValueBuilder_;
            public quanemex.rh.p0<TextRecord, TextRecord.Builder, TextRecordOrBuilder> textRecordBuilder_;
            public quanemex.rh.p0<CountedIntList, CountedIntList.Builder, CountedIntListOrBuilder> countedIntListBuilder_;
            /**
             * Each nested field owns one bit, shared by its has-, set-, merge- and get-builder
             * methods. For example: 8 for attributes, 0x40 for the text pair, 0x100 for the
             * header, 0x400 for the empty signal, 0x1000 for metadata, 0x2000 for the int entry,
             * 0x8000 for the int value and 0x200000 for the counted int list. Changing a mask in
             * one method but not the others splits presence from the stored value.
             */
            public int bitField0_;
            public quanemex.rh.p0<IntList, IntList.Builder, IntListOrBuilder> intListBuilder_;
            public quanemex.rh.p0<State, State.Builder, StateOrBuilder> stateBuilder_;
            public quanemex.rh.p0<DeletionList, DeletionList.Builder, DeletionListOrBuilder> deletionListBuilder_;
            public quanemex.rh.p0<Header, Header.Builder, HeaderRef> headerBuilder_;
            /**
             * Plain fields start at default instances rather than null, so getters return a usable
             * value before any field builder exists.
             */
            public Summary summary_ = Summary.getDefaultInstance();
            public IntList intList_ = IntList.getDefaultInstance();
            public DeletionList deletionList_ = DeletionList.getDefaultInstance();
            public Header header_ = Header.getDefaultInstance();
            public EmptySignal emptySignal_ = EmptySignal.getDefaultInstance();
            public IntEntry intEntry_ = IntEntry.getDefaultInstance();
            public EmptyNotice emptyNotice_ = EmptyNotice.getDefaultInstance();
            public IntValue intValue_ = IntValue.getDefaultInstance();
            public TextRecord textRecord_ = TextRecord.getDefaultInstance();
            public CountedIntList countedIntList_ = CountedIntList.getDefaultInstance();

            public Request2.Builder mergeIntValue(IntValue value) {
                quanemex.rh.p0<IntValue, IntValue.Builder, IntValueOrBuilder> fieldBuilder = intValueBuilder_;
                if (fieldBuilder == null) {
                    // Combines with the held value only when bit 0x8000 (32768) is set and the
                    // held value is not the shared default instance by reference. An unset field,
                    // or one still holding the default, is replaced by value outright.
                    if ((bitField0_ & 0x8000) == 32768 && intValue_ != IntValue.getDefaultInstance()) {
                        intValue_ = IntValue.newBuilder(intValue_).mergeFrom(value).F3();
                    } else {
                        intValue_ = value;
                    }
                    Fu();
                } else {
                    fieldBuilder.h(value);
                }
                // The presence bit is set on both paths, so the field reads as present afterwards
                // even when value carries nothing.
                bitField0_ |= 0x8000;
                return this;
            }

            public CountedIntList.Builder getCountedIntListBuilder() {
                // Asking for the nested builder marks the field present before anything is written
                // into it. Calling this and discarding the result still leaves bit 0x200000
                // (2097152) set.
                bitField0_ |= 0x200000;
                Fu();
                return (CountedIntList.Builder) getCountedIntListFieldBuilder().e();
            }

            @Override
            public EmptyNotice getEmptyNotice() {
                quanemex.rh.p0<EmptyNotice, EmptyNotice.Builder, EmptyNoticeOrBuilder> fieldBuilder = emptyNoticeBuilder_;
                if (fieldBuilder == null) {
                    return emptyNotice_;
                }
                return fieldBuilder.f();
            }

            public final quanemex.rh.p0<DeletionList, DeletionList.Builder, DeletionListOrBuilder> getDeletionListFieldBuilder() {
                // Created once and then reused, so later calls return the same field builder.
                if (deletionListBuilder_ == null) {
                    // getDeletionList() runs while deletionListBuilder_ is still null, so the new
                    // field builder is seeded from the value currently held; only then is
                    // deletionList_ cleared.
                    deletionListBuilder_ = new quanemex.rh.p0<>(getDeletionList(), zu(), Bu());
                    deletionList_ = null;
                }
                return deletionListBuilder_;
            }

            /**
             * Replaces any held header outright, unlike mergeHeader, which combines with a
             * non-default value.
             */
            public Request2.Builder setHeader(Header.Builder builderForValue) {
                quanemex.rh.p0<Header, Header.Builder, HeaderRef> fieldBuilder = headerBuilder_;
                if (fieldBuilder == null) {
                    header_ = builderForValue.w();
                    Fu();
                } else {
                    fieldBuilder.j(builderForValue.w());
                }
                bitField0_ |= 0x100;
                return this;
            }

            public final quanemex.rh.p0<CountedIntList, CountedIntList.Builder, CountedIntListOrBuilder> getCountedIntListFieldBuilder() {
                if (countedIntListBuilder_ == null) {
                    countedIntListBuilder_ = new quanemex.rh.p0<>(getCountedIntList(), zu(), Bu());
                    countedIntList_ = null;
                }
                return countedIntListBuilder_;
            }

            @Override
            public boolean hasEmptySignal() {
                // 0x400 is a single bit (bit 10), so comparing the masked value with 1024 is the
                // same as testing it for nonzero.
                return (bitField0_ & 0x400) == 1024;
            }

            @Override
            public Request2 s2() {
                return Request2.getDefaultInstance();
            }

            public Request2.Builder setEmptySignal(EmptySignal.Builder builderForValue) {
                quanemex.rh.p0<EmptySignal, EmptySignal.Builder, EmptySignalOrBuilder> fieldBuilder = emptySignalBuilder_;
                if (fieldBuilder == null) {
                    emptySignal_ = builderForValue.w();
                    Fu();
                } else {
                    fieldBuilder.j(builderForValue.w());
                }
                bitField0_ |= 0x400;
                return this;
            }

            public TextRecord.Builder getTextRecordBuilder() {
                bitField0_ |= 0x10000;
                Fu();
                return (TextRecord.Builder) getTextRecordFieldBuilder().e();
            }

            @Override
            public boolean hasIntEntry() {
                return (bitField0_ & 0x2000) == 8192;
            }

            @Override
            public boolean hasIntPair() {
                return (bitField0_ & 0x80000) == 524288;
            }

            @Override
            public boolean hasMetadata() {
                return (bitField0_ & 0x1000) == 4096;
            }

            /**
             * Prefers the field builder when one exists, because creating it clears
             * countedIntList_. Falling back to the plain field is only correct before that point.
             */
            @Override
            public CountedIntListOrBuilder getCountedIntListOrBuilder() {
                quanemex.rh.p0<CountedIntList, CountedIntList.Builder, CountedIntListOrBuilder> fieldBuilder = countedIntListBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.g();
                }
                return countedIntList_;
            }

            public Attributes.Builder getAttributesBuilder() {
                bitField0_ |= 8;
                Fu();
                return (Attributes.Builder) getAttributesFieldBuilder().e();
            }

            public Request2.Builder mergeEmptySignal(EmptySignal value) {
                quanemex.rh.p0<EmptySignal, EmptySignal.Builder, EmptySignalOrBuilder> fieldBuilder = emptySignalBuilder_;
                if (fieldBuilder == null) {
                    // Same merge rule, keyed on bit 0x400 (1024).
                    if ((bitField0_ & 0x400) == 1024 && emptySignal_ != EmptySignal.getDefaultInstance()) {
                        emptySignal_ = EmptySignal.newBuilder(emptySignal_).mergeFrom(value).F3();
                    } else {
                        emptySignal_ = value;
                    }
                    Fu();
                } else {
                    fieldBuilder.h(value);
                }
                bitField0_ |= 0x400;
                return this;
            }

            public final quanemex.rh.p0<TextRecord, TextRecord.Builder, TextRecordOrBuilder> getTextRecordFieldBuilder() {
                if (textRecordBuilder_ == null) {
                    textRecordBuilder_ = new quanemex.rh.p0<>(getTextRecord(), zu(), Bu());
                    textRecord_ = null;
                }
                return textRecordBuilder_;
            }

            @Override
            public IntList getIntList() {
                quanemex.rh.p0<IntList, IntList.Builder, IntListOrBuilder> fieldBuilder = intListBuilder_;
                if (fieldBuilder == null) {
                    return intList_;
                }
                return fieldBuilder.f();
            }

            @Override
            public IntEntry getIntEntry() {
                quanemex.rh.p0<IntEntry, IntEntry.Builder, IntEntryOrBuilder> fieldBuilder = intEntryBuilder_;
                if (fieldBuilder == null) {
                    return intEntry_;
                }
                return fieldBuilder.f();
            }

            public Request2.Builder mergeHeader(Header value) {
                quanemex.rh.p0<Header, Header.Builder, HeaderRef> fieldBuilder = headerBuilder_;
                if (fieldBuilder == null) {
                    // Same merge rule as mergeIntValue, keyed on bit 0x100 (256).
                    if ((bitField0_ & 0x100) == 256 && header_ != Header.getDefaultInstance()) {
                        header_ = Header.newBuilder(header_).mergeFrom(value).F3();
                    } else {
                        header_ = value;
                    }
                    Fu();
                } else {
                    fieldBuilder.h(value);
                }
                bitField0_ |= 0x100;
                return this;
            }

            public IntEntry.Builder getIntEntryBuilder() {
                bitField0_ |= 0x2000;
                Fu();
                return (IntEntry.Builder) getIntEntryFieldBuilder().e();
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getRequest2Descriptor();
            }

            public final quanemex.rh.p0<Attributes, Attributes.Builder, AttributesOrBuilder> getAttributesFieldBuilder() {
                if (attributesBuilder_ == null) {
                    attributesBuilder_ = new quanemex.rh.p0<>(getAttributes(), zu(), Bu());
                    attributes_ = null;
                }
                return attributesBuilder_;
            }

            public Request2.Builder setMetadata(Metadata.Builder builderForValue) {
                quanemex.rh.p0<Metadata, Metadata.Builder, MetadataOrBuilder> fieldBuilder = metadataBuilder_;
                if (fieldBuilder == null) {
                    metadata_ = builderForValue.w();
                    Fu();
                } else {
                    fieldBuilder.j(builderForValue.w());
                }
                bitField0_ |= 0x1000;
                return this;
            }

            public final quanemex.rh.p0<IntEntry, IntEntry.Builder, IntEntryOrBuilder> getIntEntryFieldBuilder() {
                if (intEntryBuilder_ == null) {
                    // getIntEntry() runs while intEntryBuilder_ is still null, so it returns
                    // intEntry_. Only after that is intEntry_ cleared. Reversing these two steps
                    // would seed the field builder with null.
                    intEntryBuilder_ = new quanemex.rh.p0<>(getIntEntry(), zu(), Bu());
                    // From here on intEntryBuilder_ is the single holder of the value. That is why
                    // getIntEntry checks the field builder before falling back to intEntry_.
                    intEntry_ = null;
                }
                return intEntryBuilder_;
            }

            public Context.Builder getContextBuilder() {
                bitField0_ |= 0x800;
                Fu();
                return (Context.Builder) getContextFieldBuilder().e();
            }

            public Request2.Builder setProperties(Properties.Builder builderForValue) {
                quanemex.rh.p0<Properties, Properties.Builder, PropertiesOrBuilder> fieldBuilder = propertiesBuilder_;
                if (fieldBuilder == null) {
                    properties_ = builderForValue.w();
                    Fu();
                } else {
                    fieldBuilder.j(builderForValue.w());
                }
                bitField0_ |= 0x400000;
                return this;
            }

            public IdIntList.Builder getIdIntListBuilder() {
                // Same rule with bit 0x2000000 (33554432): requesting the nested builder alone
                // sets presence.
                bitField0_ |= 0x2000000;
                Fu();
                return (IdIntList.Builder) getIdIntListFieldBuilder().e();
            }

            @Override
            public ItemListOrBuilder getItemListOrBuilder() {
                quanemex.rh.p0<ItemList, ItemList.Builder, ItemListOrBuilder> fieldBuilder = itemListBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.g();
                }
                return itemList_;
            }

            @Override
            public IntPairOrBuilder getIntPairOrBuilder() {
                quanemex.rh.p0<IntPair, IntPair.Builder, IntPairOrBuilder> fieldBuilder = intPairBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.g();
                }
                return intPair_;
            }

            public State.Builder getStateBuilder() {
                bitField0_ |= 0x1000000;
                Fu();
                return (State.Builder) getStateFieldBuilder().e();
            }

            public Request2.Builder mergeProperties(Properties value) {
                quanemex.rh.p0<Properties, Properties.Builder, PropertiesOrBuilder> fieldBuilder = propertiesBuilder_;
                if (fieldBuilder == null) {
                    // Same merge rule, keyed on bit 0x400000 (4194304).
                    if ((bitField0_ & 0x400000) == 4194304 && properties_ != Properties.getDefaultInstance()) {
                        properties_ = Properties.newBuilder(properties_).mergeFrom(value).F3();
                    } else {
                        properties_ = value;
                    }
                    Fu();
                } else {
                    fieldBuilder.h(value);
                }
                bitField0_ |= 0x400000;
                return this;
            }

            @Override
            public State getState() {
                quanemex.rh.p0<State, State.Builder, StateOrBuilder> fieldBuilder = this.stateBuilder_;
                if (fieldBuilder == null) {
                    return state_;
                }
                return fieldBuilder.f();
            }

            public final quanemex.rh.p0<Context, Context.Builder, ContextOrBuilder> getContextFieldBuilder() {
                if (contextBuilder_ == null) {
                    contextBuilder_ = new quanemex.rh.p0<>(getContext(), zu(), Bu());
                    context_ = null;
                }
                return contextBuilder_;
            }

            public Request2.Builder mergeMetadata(Metadata value) {
                quanemex.rh.p0<Metadata, Metadata.Builder, MetadataOrBuilder> fieldBuilder = metadataBuilder_;
                if (fieldBuilder == null) {
                    // Same merge rule, keyed on bit 0x1000 (4096).
                    if ((bitField0_ & 0x1000) == 4096 && metadata_ != Metadata.getDefaultInstance()) {
                        metadata_ = Metadata.newBuilder(metadata_).mergeFrom(value).F3();
                    } else {
                        metadata_ = value;
                    }
                    Fu();
                } else {
                    fieldBuilder.h(value);
                }
                bitField0_ |= 0x1000;
                return this;
            }

            public final quanemex.rh.p0<IdIntList, IdIntList.Builder, IdIntListOrBuilder> getIdIntListFieldBuilder() {
                if (idIntListBuilder_ == null) {
                    idIntListBuilder_ = new quanemex.rh.p0<>(getIdIntList(), zu(), Bu());
                    idIntList_ = null;
                }
                return idIntListBuilder_;
            }

            public final quanemex.rh.p0<State, State.Builder, StateOrBuilder> getStateFieldBuilder() {
                if (stateBuilder_ == null) {
                    stateBuilder_ = new quanemex.rh.p0<>(getState(), zu(), Bu());
                    state_ = null;
                }
                return stateBuilder_;
            }

            public Request2.Builder setOptions(Options.Builder builderForValue) {
                quanemex.rh.p0<Options, Options.Builder, OptionsOrBuilder> fieldBuilder = this.optionsBuilder_;
                if (fieldBuilder == null) {
                    options_ = builderForValue.w();
                    Fu();
                } else {
                    fieldBuilder.j(builderForValue.w());
                }
                bitField0_ |= 0x200;
                return this;
            }

            @Override
            public Request2 w() {
                // The check runs on the built message, so a result that fails isInitialized never
                // leaves this method; it is rejected with an exception instead.
                Request2 result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Details getDetails() {
                quanemex.rh.p0<Details, Details.Builder, DetailsOrBuilder> fieldBuilder = this.detailsBuilder_;
                if (fieldBuilder == null) {
                    return details_;
                }
                return fieldBuilder.f();
            }

            public Extras.Builder getExtrasBuilder() {
                bitField0_ |= 0x40000;
                Fu();
                return (Extras.Builder) getExtrasFieldBuilder().e();
            }

            public Request2.Builder setSettings(Settings.Builder builderForValue) {
                quanemex.rh.p0<Settings, Settings.Builder, SettingsOrBuilder> fieldBuilder = settingsBuilder_;
                if (fieldBuilder == null) {
                    settings_ = builderForValue.w();
                    Fu();
                } else {
                    fieldBuilder.j(builderForValue.w());
                }
                bitField0_ |= 0x20000;
                return this;
            }

            public TextPair.Builder getTextPairBuilder() {
                bitField0_ |= 0x40;
                Fu();
                return (TextPair.Builder) getTextPairFieldBuilder().e();
            }

            // Creates every nested field builder up front when the runtime requests it.
            public final void maybeForceBuilderInitialization() {
                // Nothing is created unless Request2.Vu() returns true. Otherwise field builders
                // stay lazy and appear on first request.
                if (Request2.Vu()) {
                    getSummaryFieldBuilder();
                    getItemListFieldBuilder();
                    getIntListFieldBuilder();
                    getAttributesFieldBuilder();
                    getDetailsFieldBuilder();
                    getDeletionListFieldBuilder();
                    getTextPairFieldBuilder();
                    getEmptyMarkerFieldBuilder();
                    getHeaderFieldBuilder();
                    getOptionsFieldBuilder();
                    getEmptySignalFieldBuilder();
                    getContextFieldBuilder();
                    getMetadataFieldBuilder();
                    getIntEntryFieldBuilder();
                    getEmptyNoticeFieldBuilder();
                    getIntValueFieldBuilder();
                    getTextRecordFieldBuilder();
                    getSettingsFieldBuilder();
                    getExtrasFieldBuilder();
                    getIntPairFieldBuilder();
                    getLimitsFieldBuilder();
                    getCountedIntListFieldBuilder();
                    getPropertiesFieldBuilder();
                    getFilterFieldBuilder();
                    getStateFieldBuilder();
                    getIdIntListFieldBuilder();
                    getCountersFieldBuilder();
                }
            }

            public Request2.Builder mergeSettings(Settings value) {
                quanemex.rh.p0<Settings, Settings.Builder, SettingsOrBuilder> fieldBuilder = settingsBuilder_;
                if (fieldBuilder == null) {
                    // Same merge rule, keyed on bit 0x20000 (131072).
                    if ((bitField0_ & 0x20000) == 131072 && settings_ != Settings.getDefaultInstance()) {
                        settings_ = Settings.newBuilder(settings_).mergeFrom(value).F3();
                    } else {
                        settings_ = value;
                    }
                    Fu();
                } else {
                    fieldBuilder.h(value);
                }
                bitField0_ |= 0x20000;
                return this;
            }
        }
    }
}
