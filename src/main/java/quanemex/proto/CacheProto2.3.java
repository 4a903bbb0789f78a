package quanemex.proto;
import java.util.List;

public final class CacheProto2 {
    /**
     * The descriptors are final, but the accessor tables are not. So the tables can be assigned
     * after the class is initialized.
     */
    public static final quanemex.rh.k.b message2Descriptor;
    public static quanemex.rh.q.l message2AccessorTable;
    public static final quanemex.rh.k.b message3Descriptor;
    public static quanemex.rh.q.l message3AccessorTable;
    public static quanemex.rh.q.l message5AccessorTable;
    public static quanemex.rh.q.l message6AccessorTable;
    public static final quanemex.rh.k.b message7Descriptor;
    public static final quanemex.rh.k.b message11Descriptor;
    public static quanemex.rh.q.l message13AccessorTable;
    public static final quanemex.rh.k.b message14Descriptor;
    public static quanemex.rh.q.l message14AccessorTable;
    public static final quanemex.rh.k.b message15Descriptor;
    public static quanemex.rh.q.l message19AccessorTable;
    public static final quanemex.rh.k.b message20Descriptor;
    public static quanemex.rh.q.l message22AccessorTable;
    public static final quanemex.rh.k.b message23Descriptor;
    public static quanemex.rh.q.l message23AccessorTable;
    public static final quanemex.rh.k.b message24Descriptor;
    public static quanemex.rh.q.l message24AccessorTable;
    public static final quanemex.rh.k.b message25Descriptor;
    public static quanemex.rh.q.l message26AccessorTable;
    public static quanemex.rh.q.l message27AccessorTable;
    public static quanemex.rh.q.l message29AccessorTable;
    public static final quanemex.rh.k.b message30Descriptor;

    /**
     * For items, the getItemsCount() value bounds the valid indexes of getItems(int): 0 up to
     * count minus 1.
     */
    public interface IntListOrBuilder extends quanemex.rh.c0 {
        int getItemsCount();

        List<Integer> getItemsList();

        int getItems(int index);
    }

    public interface EmptyQueryOrBuilder extends quanemex.rh.c0 {}

    /**
     * hasKind() tells an explicitly set kind apart from the default returned by getKind().
     */
    public interface CountedListOrBuilder extends quanemex.rh.c0 {
        int getItemsCount();

        List<Integer> getItemsList();

        int getKind();

        int getItems(int index);

        boolean hasKind();
    }

    public interface UserListOrBuilder extends quanemex.rh.c0 {
        quanemex.proto.ChatProto.UserInfoOrBuilder getUsersOrBuilder(int index);

        quanemex.proto.ChatProto.UserInfo getUsers(int index);

        int getUsersCount();

        List<quanemex.proto.ChatProto.UserInfo> getUsersList();

        List<? extends quanemex.proto.ChatProto.UserInfoOrBuilder> getUsersOrBuilderList();
    }

    public interface EmptyBodyOrBuilder extends quanemex.rh.c0 {}

    /**
     * hasCode() tells an explicitly set code apart from the default returned by getCode().
     */
    public interface CodeValueOrBuilder extends quanemex.rh.c0 {
        boolean hasCode();

        int getCode();
    }

    public interface UserRecordOrBuilder extends quanemex.rh.c0 {
        RecordItem getRecord();

        quanemex.proto.ChatProto.UserInfo getUser();

        boolean hasUser();

        quanemex.proto.ChatProto.UserInfoOrBuilder getUserOrBuilder();

        boolean hasRecord();

        RecordItemOrBuilder getRecordOrBuilder();
    }

    public interface EmptyNoticeOrBuilder extends quanemex.rh.c0 {}

    /**
     * entries and users are separate lists, each with its own count and index range. version has
     * its own presence flag.
     */
    public interface EntryListOrBuilder extends quanemex.rh.c0 {
        EntryOrBuilder getEntriesOrBuilder(int index);

        int getEntriesCount();

        quanemex.proto.ChatProto.UserInfoOrBuilder getUsersOrBuilder(int index);

        List<? extends EntryOrBuilder> getEntriesOrBuilderList();

        quanemex.proto.ChatProto.UserInfo getUsers(int index);

        Entry getEntries(int index);

        boolean hasVersion();

        long getVersion();

        int getUsersCount();

        List<quanemex.proto.ChatProto.UserInfo> getUsersList();

        List<? extends quanemex.proto.ChatProto.UserInfoOrBuilder> getUsersOrBuilderList();

        List<Entry> getEntriesList();
    }

    public interface TimeInfoOrBuilder extends quanemex.rh.c0 {
        boolean hasTimestamp();

        long getTimestamp();
    }

    /**
     * records and users are separate lists, each indexed from 0 up to its own count minus 1.
     */
    public interface RecordListOrBuilder extends quanemex.rh.c0 {
        List<RecordItem> getRecordsList();

        int getRecordsCount();

        RecordItem getRecords(int index);

        quanemex.proto.ChatProto.UserInfoOrBuilder getUsersOrBuilder(int index);

        quanemex.proto.ChatProto.UserInfo getUsers(int index);

        boolean hasVersion();

        long getVersion();

        RecordItemOrBuilder getRecordsOrBuilder(int index);

        List<? extends RecordItemOrBuilder> getRecordsOrBuilderList();

        int getUsersCount();

        List<quanemex.proto.ChatProto.UserInfo> getUsersList();

        List<? extends quanemex.proto.ChatProto.UserInfoOrBuilder> getUsersOrBuilderList();
    }

    public interface VersionInfoOrBuilder extends quanemex.rh.c0 {
        boolean hasVersion();

        long getVersion();
    }

    /**
     * Each scalar here has a paired has* method. Only that pair distinguishes an unset value from
     * one set to the default. Strings are also exposed as raw bytes through the *Bytes accessors.
     */
    public interface ProfileOrBuilder extends quanemex.rh.c0 {
        String getName();

        quanemex.rh.g getNameBytes();

        String getAlias();

        int getType();

        quanemex.rh.g getAliasBytes();

        boolean hasName();

        boolean hasAlias();

        boolean hasType();

        int getLevel();

        int getStatus();

        int getFlags();

        int getCount();

        boolean hasIndex();

        int getIndex();

        boolean hasCode();

        int getCode();

        boolean hasLevel();

        boolean hasStatus();

        boolean hasFlags();

        boolean hasCount();
    }

    /**
     * For every field-number constant declared here, the presence bit is 1 << (number - 1). For
     * example, OPTIONS 4 maps to 0x8, USER_RECORD 13 maps to 0x1000, and HEADER 20 maps to
     * 0x80000. Field numbers and bits must change together.
     */
    public static final class CacheData extends quanemex.rh.q implements CacheDataOrBuilder {
        public static final int OPTIONS_FIELD_NUMBER = 4;
        public static final int TIME_INFO_FIELD_NUMBER = 5;
        public static final int ATTRIBUTES_FIELD_NUMBER = 10;
        public static final int LIMITS_FIELD_NUMBER = 11;
        public static final int METADATA_FIELD_NUMBER = 12;
        public static final int USER_RECORD_FIELD_NUMBER = 13;
        public static final int CODE_VALUE_FIELD_NUMBER = 14;
        public static final int STATE_FIELD_NUMBER = 15;
        public static final int EMPTY_BODY_FIELD_NUMBER = 18;
        /**
         * HEADER is declared before PROPERTIES, but its number is 20 and PROPERTIES is 19. Order
         * in the source carries no meaning; only the values do.
         */
        public static final int HEADER_FIELD_NUMBER = 20;
        public static final int PROPERTIES_FIELD_NUMBER = 19;
        public int bitField0;
        public CacheProto2.Extras extras;
        public IntList intList;
        public Payload payload;
        public EmptyBody emptyBody;
        public Attributes attributes;
        public Summary summary;
        public Details details;
        public EntryList entryList;
        public TimeInfo timeInfo;
        public Settings settings;
        public RecordList recordList;
        public VersionInfo versionInfo;

        public static final class Builder extends quanemex.rh.q.e implements CacheDataOrBuilder {
            public quanemex.rh.p0<UserRecord, UserRecord.Builder, UserRecordOrBuilder> userRecordBuilder;
            public quanemex.rh.p0<EmptyBody, EmptyBody.Builder, EmptyBodyOrBuilder> emptyBodyBuilder;
            public quanemex.rh.p0<CacheProto2.UserList, CacheProto2.UserList.Builder, CacheProto2.UserListOrBuilder> userListBuilder;
            public quanemex.rh.p0<CountedList, CountedList.Builder, CountedListOrBuilder> countedListBuilder;
            public quanemex.rh.p0<EmptyQuery, EmptyQuery.Builder, EmptyQueryOrBuilder> emptyQueryBuilder;
            /**
             * This is the presence mask for the builder. Each sub-message owns one bit, and this
             * bit alone decides what the has* methods report. The bits in use are 1 versionInfo, 2
             * recordList, 4 settings, 8 options, 0x10 timeInfo, 0x20 entryList, 0x40 details, 0x80
             * emptyNotice, 0x100 summary, 0x200 attributes, 0x400 limits, 0x800 metadata, 0x1000
             * userRecord, 0x2000 codeValue, 0x4000 state, 0x8000 progress, 0x10000 preferences,
             * 0x20000 emptyBody, 0x40000 properties, 0x80000 header, 0x100000 userList, 0x200000
             * countedList, 0x400000 emptyQuery, 0x800000 payload, 0x1000000 intList, 0x2000000
             * extras and 0x4000000 trailer.
             */
            public int bitField0;
            public quanemex.rh.p0<VersionInfo, VersionInfo.Builder, VersionInfoOrBuilder> versionInfoBuilder;
            public quanemex.rh.p0<RecordList, RecordList.Builder, RecordListOrBuilder> recordListBuilder;
            public quanemex.rh.p0<TimeInfo, TimeInfo.Builder, TimeInfoOrBuilder> timeInfoBuilder;
            public quanemex.rh.p0<IntList, IntList.Builder, IntListOrBuilder> intListBuilder;
            public quanemex.rh.p0<EntryList, EntryList.Builder, EntryListOrBuilder> entryListBuilder;
            public quanemex.rh.p0<Summary, Summary.Builder, SummaryOrBuilder> summaryBuilder;
            public VersionInfo versionInfo = VersionInfo.getDefaultInstance();
            public RecordList recordList = RecordList.getDefaultInstance();
            public Settings settings = Settings.getDefaultInstance();
            public Options options = Options.getDefaultInstance();
            public TimeInfo timeInfo = TimeInfo.getDefaultInstance();
            public UserRecord userRecord = UserRecord.getDefaultInstance();
            public EmptyBody emptyBody = EmptyBody.getDefaultInstance();
            public CacheProto2.UserList userList = CacheProto2.UserList.getDefaultInstance();
            public CountedList countedList = CountedList.getDefaultInstance();
            public EmptyQuery emptyQuery = EmptyQuery.getDefaultInstance();
            public IntList intList = IntList.getDefaultInstance();
            public CacheProto2.Extras extras = CacheProto2.Extras.getDefaultInstance();

            /**
             * Merging combines with an existing value only when both conditions hold: the timeInfo
             * bit is set, and the stored value is not the shared default instance. In every other
             * case the incoming value simply replaces the field. Either way the bit ends up set.
             */
            public CacheData.Builder mergeTimeInfo(TimeInfo value) {
                quanemex.rh.p0<TimeInfo, TimeInfo.Builder, TimeInfoOrBuilder> timeInfoBuilder = this.timeInfoBuilder;
                if (timeInfoBuilder == null) {
                    // 0x10 == 16, so this is a plain single-bit test. Comparing against the
                    // default instance by reference skips a rebuild when nothing was stored.
                    if ((bitField0 & 0x10) == 16 && timeInfo != TimeInfo.getDefaultInstance()) {
                        // buildPartial keeps the merged result even if it would not pass an
                        // initialization check.
                        timeInfo = TimeInfo.newBuilder(timeInfo).mergeFrom(value).buildPartial();
                    } else {
                        timeInfo = value;
                    }
                    Fu();
                } else {
                    timeInfoBuilder.h(value);
                }
                bitField0 |= 0x10;
                return this;
            }

            /**
             * Null is rejected before it can be stored in the plain field. Setting emptyQuery also
             * sets bit 0x400000, so the field counts as present even when the value is the default
             * instance.
             */
            public CacheData.Builder setEmptyQuery(EmptyQuery value) {
                quanemex.rh.p0<EmptyQuery, EmptyQuery.Builder, EmptyQueryOrBuilder> emptyQueryBuilder = this.emptyQueryBuilder;
                if (emptyQueryBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    emptyQuery = value;
                    Fu();
                } else {
                    emptyQueryBuilder.j(value);
                }
                bitField0 |= 0x400000;
                return this;
            }

            /**
             * Asking for the nested builder marks emptyQuery as present right away. It stays
             * present even if the caller never changes anything, so has* reports true from this
             * call on.
             */
            public EmptyQuery.Builder getEmptyQueryBuilder() {
                bitField0 |= 0x400000;
                Fu();
                return (EmptyQuery.Builder) getEmptyQueryFieldBuilder().e();
            }

            /**
             * While a field builder exists, the plain field is null, so the value has to come from
             * the builder.
             */
            @Override
            public CountedList getCountedList() {
                quanemex.rh.p0<CountedList, CountedList.Builder, CountedListOrBuilder> countedListBuilder = this.countedListBuilder;
                if (countedListBuilder == null) {
                    return countedList;
                }
                return countedListBuilder.f();
            }

            /**
             * This resets the value to the default instance and clears bit 0x100000, so
             * hasUserList() returns false afterwards.
             */
            public CacheData.Builder clearUserList() {
                quanemex.rh.p0<CacheProto2.UserList, CacheProto2.UserList.Builder, CacheProto2.UserListOrBuilder> userListBuilder = this.userListBuilder;
                if (userListBuilder == null) {
                    userList = CacheProto2.UserList.getDefaultInstance();
                    Fu();
                } else {
                    userListBuilder.c();
                }
                bitField0 &= ~0x100000;
                return this;
            }

            /**
             * The builder is built once, at call time. Later changes to builderForValue do not
             * reach this message.
             */
            public CacheData.Builder setIntList(IntList.Builder builderForValue) {
                quanemex.rh.p0<IntList, IntList.Builder, IntListOrBuilder> intListBuilder = this.intListBuilder;
                if (intListBuilder == null) {
                    intList = builderForValue.build();
                    Fu();
                } else {
                    intListBuilder.j(builderForValue.build());
                }
                bitField0 |= 0x1000000;
                return this;
            }

            /**
             * Null is rejected before it is stored in the plain field. Bit 0x1000 is set
             * afterwards whichever path was taken.
             */
            public CacheData.Builder setUserRecord(UserRecord value) {
                quanemex.rh.p0<UserRecord, UserRecord.Builder, UserRecordOrBuilder> userRecordBuilder = this.userRecordBuilder;
                if (userRecordBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userRecord = value;
                    Fu();
                } else {
                    userRecordBuilder.j(value);
                }
                bitField0 |= 0x1000;
                return this;
            }

            /**
             * This resets to the default instance and clears bit 0x10. A later mergeTimeInfo will
             * then replace the value instead of combining with it.
             */
            public CacheData.Builder clearTimeInfo() {
                quanemex.rh.p0<TimeInfo, TimeInfo.Builder, TimeInfoOrBuilder> timeInfoBuilder = this.timeInfoBuilder;
                if (timeInfoBuilder == null) {
                    timeInfo = TimeInfo.getDefaultInstance();
                    Fu();
                } else {
                    timeInfoBuilder.c();
                }
                bitField0 &= ~0x10;
                return this;
            }

            /**
             * This sets the userList bit before returning the builder. Merely requesting it makes
             * hasUserList() true until clearUserList() or clear().
             */
            public CacheProto2.UserList.Builder getUserListBuilder() {
                bitField0 |= 0x100000;
                Fu();
                return (CacheProto2.UserList.Builder) getUserListFieldBuilder().e();
            }

            /**
             * This follows the same rule as mergeTimeInfo. 0x1000000 == 16777216 (bit 24) is the
             * intList presence bit.
             */
            public CacheData.Builder mergeIntList(IntList value) {
                quanemex.rh.p0<IntList, IntList.Builder, IntListOrBuilder> intListBuilder = this.intListBuilder;
                if (intListBuilder == null) {
                    if ((bitField0 & 0x1000000) == 16777216 && intList != IntList.getDefaultInstance()) {
                        intList = IntList.newBuilder(intList).mergeFrom(value).buildPartial();
                    } else {
                        intList = value;
                    }
                    Fu();
                } else {
                    intListBuilder.h(value);
                }
                bitField0 |= 0x1000000;
                return this;
            }

            /**
             * Null is rejected before it is stored in the plain field. Bit 0x20000 marks emptyBody
             * as present even though the type has no fields.
             */
            public CacheData.Builder setEmptyBody(EmptyBody value) {
                quanemex.rh.p0<EmptyBody, EmptyBody.Builder, EmptyBodyOrBuilder> emptyBodyBuilder = this.emptyBodyBuilder;
                if (emptyBodyBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    emptyBody = value;
                    Fu();
                } else {
                    emptyBodyBuilder.j(value);
                }
                bitField0 |= 0x20000;
                return this;
            }

            /**
             * The builder is checked first because the plain field is null once a field builder
             * exists.
             */
            @Override
            public EmptyQueryOrBuilder getEmptyQueryOrBuilder() {
                quanemex.rh.p0<EmptyQuery, EmptyQuery.Builder, EmptyQueryOrBuilder> emptyQueryBuilder = this.emptyQueryBuilder;
                if (emptyQueryBuilder != null) {
                    return emptyQueryBuilder.g();
                }
                return emptyQuery;
            }

            @Override
            public VersionInfoOrBuilder getVersionInfoOrBuilder() {
                quanemex.rh.p0<VersionInfo, VersionInfo.Builder, VersionInfoOrBuilder> versionInfoBuilder = this.versionInfoBuilder;
                if (versionInfoBuilder != null) {
                    return versionInfoBuilder.g();
                }
                return versionInfo;
            }

            @Override
            public IntListOrBuilder getIntListOrBuilder() {
                quanemex.rh.p0<IntList, IntList.Builder, IntListOrBuilder> intListBuilder = this.intListBuilder;
                if (intListBuilder != null) {
                    return intListBuilder.g();
                }
                return intList;
            }

            @Override
            public CacheProto2.UserListOrBuilder getUserListOrBuilder() {
                quanemex.rh.p0<CacheProto2.UserList, CacheProto2.UserList.Builder, CacheProto2.UserListOrBuilder> userListBuilder = this.userListBuilder;
                if (userListBuilder != null) {
                    return userListBuilder.g();
                }
                return userList;
            }

            /**
             * This clears bit 2, so a later merge or set for recordList starts from scratch.
             */
            public CacheData.Builder clearRecordList() {
                quanemex.rh.p0<RecordList, RecordList.Builder, RecordListOrBuilder> recordListBuilder = this.recordListBuilder;
                if (recordListBuilder == null) {
                    recordList = RecordList.getDefaultInstance();
                    Fu();
                } else {
                    recordListBuilder.c();
                }
                bitField0 &= ~2;
                return this;
            }

            /**
             * This follows the same rule as mergeTimeInfo, using bit 0x800 == 2048 for metadata.
             */
            public CacheData.Builder mergeMetadata(Metadata value) {
                quanemex.rh.p0<Metadata, Metadata.Builder, MetadataOrBuilder> metadataBuilder = this.metadataBuilder;
                if (metadataBuilder == null) {
                    if ((bitField0 & 0x800) == 2048 && metadata != Metadata.getDefaultInstance()) {
                        metadata = Metadata.newBuilder(metadata).mergeFrom(value).buildPartial();
                    } else {
                        metadata = value;
                    }
                    Fu();
                } else {
                    metadataBuilder.h(value);
                }
                bitField0 |= 0x800;
                return this;
            }

            /**
             * Null is rejected before it is stored in the plain field. Bit 0x200 is then set.
             */
            public CacheData.Builder setAttributes(Attributes value) {
                quanemex.rh.p0<Attributes, Attributes.Builder, AttributesOrBuilder> attributesBuilder = this.attributesBuilder;
                if (attributesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    attributes = value;
                    Fu();
                } else {
                    attributesBuilder.j(value);
                }
                bitField0 |= 0x200;
                return this;
            }

            /**
             * Once the field builder exists, emptyQuery is set to null and the builder alone holds
             * the value. That is why every EmptyQuery accessor checks the builder first.
             * getEmptyQuery() must run before the field is nulled, or the builder would start from
             * null.
             */
            public final quanemex.rh.p0<EmptyQuery, EmptyQuery.Builder, EmptyQueryOrBuilder> getEmptyQueryFieldBuilder() {
                if (emptyQueryBuilder == null) {
                    emptyQueryBuilder = new quanemex.rh.p0<>(getEmptyQuery(), zu(), Bu());
                    emptyQuery = null;
                }
                return emptyQueryBuilder;
            }

            /**
             * The value comes from payloadBuilder when it exists, and from the plain field
             * otherwise.
             */
            @Override
            public Payload getPayload() {
                quanemex.rh.p0<Payload, Payload.Builder, PayloadOrBuilder> payloadBuilder = this.payloadBuilder;
                if (payloadBuilder == null) {
                    return payload;
                }
                return payloadBuilder.f();
            }

            /**
             * The same handover as for EmptyQuery applies here. After the first call, userList
             * stays null and reads go through userListBuilder. Reading the field directly after
             * this point would return null.
             */
            public final quanemex.rh.p0<CacheProto2.UserList, CacheProto2.UserList.Builder, CacheProto2.UserListOrBuilder> getUserListFieldBuilder() {
                if (userListBuilder == null) {
                    userListBuilder = new quanemex.rh.p0<>(getUserList(), zu(), Bu());
                    userList = null;
                }
                return userListBuilder;
            }

            /**
             * builderForValue is built at call time, so later edits to it are not seen here.
             */
            public CacheData.Builder setProperties(Properties.Builder builderForValue) {
                quanemex.rh.p0<Properties, Properties.Builder, PropertiesOrBuilder> propertiesBuilder = this.propertiesBuilder;
                if (propertiesBuilder == null) {
                    properties = builderForValue.build();
                    Fu();
                } else {
                    propertiesBuilder.j(builderForValue.build());
                }
                bitField0 |= 0x40000;
                return this;
            }

            /**
             * Null is rejected before it is stored in the plain field. Bit 0x4000 is then set.
             */
            public CacheData.Builder setState(State value) {
                quanemex.rh.p0<State, State.Builder, StateOrBuilder> stateBuilder = this.stateBuilder;
                if (stateBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    state = value;
                    Fu();
                } else {
                    stateBuilder.j(value);
                }
                bitField0 |= 0x4000;
                return this;
            }

            /**
             * 0x800000 == 8388608 (bit 23). This reports only whether payload was set, merged or
             * had its builder requested, not whether it differs from the default.
             */
            @Override
            public boolean hasPayload() {
                return (bitField0 & 0x800000) == 8388608;
            }

            /**
             * This clears bit 0x20, so hasEntryList() reads false afterwards.
             */
            public CacheData.Builder clearEntryList() {
                quanemex.rh.p0<EntryList, EntryList.Builder, EntryListOrBuilder> entryListBuilder = this.entryListBuilder;
                if (entryListBuilder == null) {
                    entryList = EntryList.getDefaultInstance();
                    Fu();
                } else {
                    entryListBuilder.c();
                }
                bitField0 &= ~0x20;
                return this;
            }

            /**
             * builderForValue is built at call time, so later edits to it are not seen here.
             */
            public CacheData.Builder setSettings(Settings.Builder builderForValue) {
                quanemex.rh.p0<Settings, Settings.Builder, SettingsOrBuilder> settingsBuilder = this.settingsBuilder;
                if (settingsBuilder == null) {
                    settings = builderForValue.build();
                    Fu();
                } else {
                    settingsBuilder.j(builderForValue.build());
                }
                bitField0 |= 4;
                return this;
            }

            /**
             * Null is rejected before it is stored in the plain field. Bit 0x200000 is then set.
             */
            public CacheData.Builder setCountedList(CountedList value) {
                quanemex.rh.p0<CountedList, CountedList.Builder, CountedListOrBuilder> countedListBuilder = this.countedListBuilder;
                if (countedListBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    countedList = value;
                    Fu();
                } else {
                    countedListBuilder.j(value);
                }
                bitField0 |= 0x200000;
                return this;
            }

            /**
             * Requesting this builder sets bit 2, so recordList counts as present from now on.
             */
            public RecordList.Builder getRecordListBuilder() {
                bitField0 |= 2;
                Fu();
                return (RecordList.Builder) getRecordListFieldBuilder().e();
            }

            /**
             * This follows the same rule as mergeTimeInfo, using bit 4 for settings.
             */
            public CacheData.Builder mergeSettings(Settings value) {
                quanemex.rh.p0<Settings, Settings.Builder, SettingsOrBuilder> settingsBuilder = this.settingsBuilder;
                if (settingsBuilder == null) {
                    if ((bitField0 & 4) == 4 && settings != Settings.getDefaultInstance()) {
                        settings = Settings.newBuilder(settings).mergeFrom(value).buildPartial();
                    } else {
                        settings = value;
                    }
                    Fu();
                } else {
                    settingsBuilder.h(value);
                }
                bitField0 |= 4;
                return this;
            }

            /**
             * Null is rejected before it is stored in the plain field. Bit 0x4000000 is the
             * highest presence bit in use.
             */
            public CacheData.Builder setTrailer(Trailer value) {
                quanemex.rh.p0<Trailer, Trailer.Builder, TrailerOrBuilder> trailerBuilder = this.trailerBuilder;
                if (trailerBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    trailer = value;
                    Fu();
                } else {
                    trailerBuilder.j(value);
                }
                bitField0 |= 0x4000000;
                return this;
            }

            /**
             * 0x100000 == 1048576 (bit 20) is the userList presence bit.
             */
            @Override
            public boolean hasUserList() {
                return (bitField0 & 0x100000) == 1048576;
            }

            @Override
            public Header getHeader() {
                quanemex.rh.p0<Header, Header.Builder, HeaderOrBuilder> headerBuilder = this.headerBuilder;
                if (headerBuilder == null) {
                    return header;
                }
                return headerBuilder.f();
            }

            /**
             * This clears bit 8 and resets options to its default instance.
             */
            public CacheData.Builder clearOptions() {
                quanemex.rh.p0<Options, Options.Builder, OptionsOrBuilder> optionsBuilder = this.optionsBuilder;
                if (optionsBuilder == null) {
                    options = Options.getDefaultInstance();
                    Fu();
                } else {
                    optionsBuilder.c();
                }
                bitField0 &= ~8;
                return this;
            }

            /**
             * This follows the same rule as mergeTimeInfo, using bit 0x40000 == 262144 for
             * properties.
             */
            public CacheData.Builder mergeProperties(Properties value) {
                quanemex.rh.p0<Properties, Properties.Builder, PropertiesOrBuilder> propertiesBuilder = this.propertiesBuilder;
                if (propertiesBuilder == null) {
                    if ((bitField0 & 0x40000) == 262144 && properties != Properties.getDefaultInstance()) {
                        properties = Properties.newBuilder(properties).mergeFrom(value).buildPartial();
                    } else {
                        properties = value;
                    }
                    Fu();
                } else {
                    propertiesBuilder.h(value);
                }
                bitField0 |= 0x40000;
                return this;
            }

            /**
             * Null is rejected before it is stored in the plain field. Bit 0x10000 is then set.
             */
            public CacheData.Builder setPreferences(Preferences value) {
                quanemex.rh.p0<Preferences, Preferences.Builder, PreferencesOrBuilder> preferencesBuilder = this.preferencesBuilder;
                if (preferencesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    preferences = value;
                    Fu();
                } else {
                    preferencesBuilder.j(value);
                }
                bitField0 |= 0x10000;
                return this;
            }

            /**
             * 0x100 == 256 (bit 8) is the summary presence bit.
             */
            @Override
            public boolean hasSummary() {
                return (bitField0 & 0x100) == 256;
            }

            @Override
            public SummaryOrBuilder getSummaryOrBuilder() {
                quanemex.rh.p0<Summary, Summary.Builder, SummaryOrBuilder> summaryBuilder = this.summaryBuilder;
                if (summaryBuilder != null) {
                    return summaryBuilder.g();
                }
                return summary;
            }

            /**
             * The same handover applies here. The current recordList seeds the builder before
             * being nulled, so edits made through the builder start from the stored value.
             */
            public final quanemex.rh.p0<RecordList, RecordList.Builder, RecordListOrBuilder> getRecordListFieldBuilder() {
                if (recordListBuilder == null) {
                    recordListBuilder = new quanemex.rh.p0<>(getRecordList(), zu(), Bu());
                    recordList = null;
                }
                return recordListBuilder;
            }

            /**
             * builderForValue is built at call time, so later edits to it are not seen here.
             */
            public CacheData.Builder setProgress(Progress.Builder builderForValue) {
                quanemex.rh.p0<Progress, Progress.Builder, ProgressOrBuilder> progressBuilder = this.progressBuilder;
                if (progressBuilder == null) {
                    progress = builderForValue.build();
                    Fu();
                } else {
                    progressBuilder.j(builderForValue.build());
                }
                bitField0 |= 0x8000;
                return this;
            }

            /**
             * The same handover applies here. After this runs, the attributes field is null and
             * must not be read directly.
             */
            public final quanemex.rh.p0<Attributes, Attributes.Builder, AttributesOrBuilder> getAttributesFieldBuilder() {
                if (attributesBuilder == null) {
                    attributesBuilder = new quanemex.rh.p0<>(getAttributes(), zu(), Bu());
                    attributes = null;
                }
                return attributesBuilder;
            }

            /**
             * 0x20000 == 131072 (bit 17). emptyBody has no fields, so this bit is the only state
             * it carries.
             */
            @Override
            public boolean hasEmptyBody() {
                return (bitField0 & 0x20000) == 131072;
            }

            /**
             * No field is checked, so every state of this builder counts as initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * 0xfeffffff equals ~0x1000000, so only the intList bit is dropped.
             */
            public CacheData.Builder clearIntList() {
                quanemex.rh.p0<IntList, IntList.Builder, IntListOrBuilder> intListBuilder = this.intListBuilder;
                if (intListBuilder == null) {
                    intList = IntList.getDefaultInstance();
                    Fu();
                } else {
                    intListBuilder.c();
                }
                bitField0 &= 0xfeffffff;
                return this;
            }

            /**
             * builderForValue is built at call time, so later edits to it are not seen here.
             */
            public CacheData.Builder setPayload(Payload.Builder builderForValue) {
                quanemex.rh.p0<Payload, Payload.Builder, PayloadOrBuilder> payloadBuilder = this.payloadBuilder;
                if (payloadBuilder == null) {
                    payload = builderForValue.build();
                    Fu();
                } else {
                    payloadBuilder.j(builderForValue.build());
                }
                bitField0 |= 0x800000;
                return this;
            }

            /**
             * This resets the base builder first, then every sub-message in ascending bit order
             * from 1 to 0x4000000. Each one goes back to its default instance, or its field
             * builder is handed the reset, and then its bit is cleared. After this call no has*
             * method returns true.
             */
            @Override
            public CacheData.Builder clear() {
                super.clear();
                quanemex.rh.p0<VersionInfo, VersionInfo.Builder, VersionInfoOrBuilder> versionInfoBuilder = this.versionInfoBuilder;
                if (versionInfoBuilder == null) {
                    versionInfo = VersionInfo.getDefaultInstance();
                } else {
                    versionInfoBuilder.c();
                }
                bitField0 &= ~1;
                quanemex.rh.p0<RecordList, RecordList.Builder, RecordListOrBuilder> recordListBuilder = this.recordListBuilder;
                if (recordListBuilder == null) {
                    recordList = RecordList.getDefaultInstance();
                } else {
                    recordListBuilder.c();
                }
                bitField0 &= ~2;
                quanemex.rh.p0<Settings, Settings.Builder, SettingsOrBuilder> settingsBuilder = this.settingsBuilder;
                if (settingsBuilder == null) {
                    settings = Settings.getDefaultInstance();
                } else {
                    settingsBuilder.c();
                }
                bitField0 &= ~4;
                quanemex.rh.p0<Options, Options.Builder, OptionsOrBuilder> optionsBuilder = this.optionsBuilder;
                if (optionsBuilder == null) {
                    options = Options.getDefaultInstance();
                } else {
                    optionsBuilder.c();
                }
                bitField0 &= ~8;
                quanemex.rh.p0<TimeInfo, TimeInfo.Builder, TimeInfoOrBuilder> timeInfoBuilder = this.timeInfoBuilder;
                if (timeInfoBuilder == null) {
                    timeInfo = TimeInfo.getDefaultInstance();
                } else {
                    timeInfoBuilder.c();
                }
                bitField0 &= ~0x10;
                quanemex.rh.p0<EntryList, EntryList.Builder, EntryListOrBuilder> entryListBuilder = this.entryListBuilder;
                if (entryListBuilder == null) {
                    entryList = EntryList.getDefaultInstance();
                } else {
                    entryListBuilder.c();
                }
                bitField0 &= ~0x20;
                quanemex.rh.p0<Details, Details.Builder, DetailsOrBuilder> detailsBuilder = this.detailsBuilder;
                if (detailsBuilder == null) {
                    details = Details.getDefaultInstance();
                } else {
                    detailsBuilder.c();
                }
                bitField0 &= ~0x40;
                quanemex.rh.p0<CacheProto2.EmptyNotice, CacheProto2.EmptyNotice.Builder, CacheProto2.EmptyNoticeOrBuilder> emptyNoticeBuilder = this.emptyNoticeBuilder;
                if (emptyNoticeBuilder == null) {
                    emptyNotice = CacheProto2.EmptyNotice.getDefaultInstance();
                } else {
                    emptyNoticeBuilder.c();
                }
                bitField0 &= ~0x80;
                quanemex.rh.p0<Summary, Summary.Builder, SummaryOrBuilder> summaryBuilder = this.summaryBuilder;
                if (summaryBuilder == null) {
                    summary = Summary.getDefaultInstance();
                } else {
                    summaryBuilder.c();
                }
                bitField0 &= ~0x100;
                quanemex.rh.p0<Attributes, Attributes.Builder, AttributesOrBuilder> attributesBuilder = this.attributesBuilder;
                if (attributesBuilder == null) {
                    attributes = Attributes.getDefaultInstance();
                } else {
                    attributesBuilder.c();
                }
                bitField0 &= ~0x200;
                quanemex.rh.p0<Limits, Limits.Builder, LimitsOrBuilder> limitsBuilder = this.limitsBuilder;
                if (limitsBuilder == null) {
                    limits = Limits.getDefaultInstance();
                } else {
                    limitsBuilder.c();
                }
                bitField0 &= ~0x400;
                quanemex.rh.p0<Metadata, Metadata.Builder, MetadataOrBuilder> metadataBuilder = this.metadataBuilder;
                if (metadataBuilder == null) {
                    metadata = Metadata.getDefaultInstance();
                } else {
                    metadataBuilder.c();
                }
                bitField0 &= ~0x800;
                quanemex.rh.p0<UserRecord, UserRecord.Builder, UserRecordOrBuilder> userRecordBuilder = this.userRecordBuilder;
                if (userRecordBuilder == null) {
                    userRecord = UserRecord.getDefaultInstance();
                } else {
                    userRecordBuilder.c();
                }
                bitField0 &= ~0x1000;
                quanemex.rh.p0<CacheProto2.CodeValue, CacheProto2.CodeValue.Builder, CacheProto2.CodeValueOrBuilder> codeValueBuilder = this.codeValueBuilder;
                if (codeValueBuilder == null) {
                    codeValue = CacheProto2.CodeValue.getDefaultInstance();
                } else {
                    codeValueBuilder.c();
                }
                bitField0 &= ~0x2000;
                quanemex.rh.p0<State, State.Builder, StateOrBuilder> stateBuilder = this.stateBuilder;
                if (stateBuilder == null) {
                    state = State.getDefaultInstance();
                } else {
                    stateBuilder.c();
                }
                bitField0 &= ~0x4000;
                quanemex.rh.p0<Progress, Progress.Builder, ProgressOrBuilder> progressBuilder = this.progressBuilder;
                if (progressBuilder == null) {
                    progress = Progress.getDefaultInstance();
                } else {
                    progressBuilder.c();
                }
                bitField0 &= ~0x8000;
                quanemex.rh.p0<Preferences, Preferences.Builder, PreferencesOrBuilder> preferencesBuilder = this.preferencesBuilder;
                if (preferencesBuilder == null) {
                    preferences = Preferences.getDefaultInstance();
                } else {
                    preferencesBuilder.c();
                }
                bitField0 &= ~0x10000;
                quanemex.rh.p0<EmptyBody, EmptyBody.Builder, EmptyBodyOrBuilder> emptyBodyBuilder = this.emptyBodyBuilder;
                if (emptyBodyBuilder == null) {
                    emptyBody = EmptyBody.getDefaultInstance();
                } else {
                    emptyBodyBuilder.c();
                }
                bitField0 &= ~0x20000;
                quanemex.rh.p0<Properties, Properties.Builder, PropertiesOrBuilder> propertiesBuilder = this.propertiesBuilder;
                if (propertiesBuilder == null) {
                    properties = Properties.getDefaultInstance();
                } else {
                    propertiesBuilder.c();
                }
                bitField0 &= ~0x40000;
                quanemex.rh.p0<Header, Header.Builder, HeaderOrBuilder> headerBuilder = this.headerBuilder;
                if (headerBuilder == null) {
                    header = Header.getDefaultInstance();
                } else {
                    headerBuilder.c();
                }
                bitField0 &= ~0x80000;
                quanemex.rh.p0<CacheProto2.UserList, CacheProto2.UserList.Builder, CacheProto2.UserListOrBuilder> userListBuilder = this.userListBuilder;
                if (userListBuilder == null) {
                    userList = CacheProto2.UserList.getDefaultInstance();
                } else {
                    userListBuilder.c();
                }
                bitField0 &= ~0x100000;
                quanemex.rh.p0<CountedList, CountedList.Builder, CountedListOrBuilder> countedListBuilder = this.countedListBuilder;
                if (countedListBuilder == null) {
                    countedList = CountedList.getDefaultInstance();
                } else {
                    countedListBuilder.c();
                }
                bitField0 &= ~0x200000;
                quanemex.rh.p0<EmptyQuery, EmptyQuery.Builder, EmptyQueryOrBuilder> emptyQueryBuilder = this.emptyQueryBuilder;
                if (emptyQueryBuilder == null) {
                    emptyQuery = EmptyQuery.getDefaultInstance();
                } else {
                    emptyQueryBuilder.c();
                }
                bitField0 &= ~0x400000;
                quanemex.rh.p0<Payload, Payload.Builder, PayloadOrBuilder> payloadBuilder = this.payloadBuilder;
                if (payloadBuilder == null) {
                    payload = Payload.getDefaultInstance();
                } else {
                    payloadBuilder.c();
                }
                bitField0 &= ~0x800000;
                quanemex.rh.p0<IntList, IntList.Builder, IntListOrBuilder> intListBuilder = this.intListBuilder;
                if (intListBuilder == null) {
                    intList = IntList.getDefaultInstance();
                } else {
                    intListBuilder.c();
                }
                // 0xfeffffff is ~0x1000000, so this clears only the intList bit (bit 24) and
                // leaves bits 0 to 23 and 25 and up unchanged.
                bitField0 &= 0xfeffffff;
                quanemex.rh.p0<CacheProto2.Extras, CacheProto2.Extras.Builder, CacheProto2.ExtrasOrBuilder> extrasBuilder = this.extrasBuilder;
                if (extrasBuilder == null) {
                    this.extras = CacheProto2.Extras.getDefaultInstance();
                } else {
                    extrasBuilder.c();
                }
                // 0xfdffffff is ~0x2000000, so this clears only the extras bit (bit 25).
                bitField0 &= 0xfdffffff;
                quanemex.rh.p0<Trailer, Trailer.Builder, TrailerOrBuilder> trailerBuilder = this.trailerBuilder;
                if (trailerBuilder == null) {
                    this.trailer = Trailer.getDefaultInstance();
                } else {
                    trailerBuilder.c();
                }
                // 0xfbffffff is ~0x4000000, so this clears only the trailer bit (bit 26), which is
                // the highest bit this builder uses.
                bitField0 &= 0xfbffffff;
                return this;
            }

            @Override
            public PayloadOrBuilder getPayloadOrBuilder() {
                quanemex.rh.p0<Payload, Payload.Builder, PayloadOrBuilder> payloadBuilder = this.payloadBuilder;
                if (payloadBuilder != null) {
                    return payloadBuilder.g();
                }
                return payload;
            }

            @Override
            public EmptyQuery getEmptyQuery() {
                quanemex.rh.p0<EmptyQuery, EmptyQuery.Builder, EmptyQueryOrBuilder> emptyQueryBuilder = this.emptyQueryBuilder;
                if (emptyQueryBuilder == null) {
                    return emptyQuery;
                }
                return emptyQueryBuilder.f();
            }

            /**
             * Requesting this builder sets bit 0x20, so entryList counts as present from now on.
             */
            public EntryList.Builder getEntryListBuilder() {
                bitField0 |= 0x20;
                Fu();
                return (EntryList.Builder) getEntryListFieldBuilder().e();
            }

            /**
             * This follows the same rule as mergeTimeInfo, using bit 0x800000 == 8388608 for
             * payload.
             */
            public CacheData.Builder mergePayload(Payload value) {
                quanemex.rh.p0<Payload, Payload.Builder, PayloadOrBuilder> payloadBuilder = this.payloadBuilder;
                if (payloadBuilder == null) {
                    if ((bitField0 & 0x800000) == 8388608 && payload != Payload.getDefaultInstance()) {
                        payload = Payload.newBuilder(payload).mergeFrom(value).buildPartial();
                    } else {
                        payload = value;
                    }
                    Fu();
                } else {
                    payloadBuilder.h(value);
                }
                bitField0 |= 0x800000;
                return this;
            }

            /**
             * The copy comes from a partial build merged into a new builder. Changes to the clone
             * do not flow back into this builder.
             */
            @Override
            public CacheData.Builder clone() {
                return create().mergeFrom(buildPartial());
            }
        }
    }
}
