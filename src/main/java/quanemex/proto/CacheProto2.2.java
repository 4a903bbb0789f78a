package quanemex.proto;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.List;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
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
import com.google.protobuf.UnknownFieldSet;
import quanemex.proto.ChatProto.UserInfo;
import quanemex.proto.ChatProto.UserInfoOrBuilder;

// The first commit's other versions of the friend service's messages, merged from the pieces of
// CacheProto2. The messages stand consistently in CacheProto2.java (built); this second copy stays
// out of the build (GUIDE (b)).


/**
 * Static holder. The descriptor fields are final and so must be assigned exactly once during class
 * initialization. The accessor tables are not final and can be assigned later. The fourth,
 * seventh, fifteenth and sixteenth tables have no descriptor field beside them.
 */
public final class CacheProto2 {

  public static final quanemex.rh.k.b
    firstDescriptor;
  public static quanemex.rh.q.l
    firstAccessorTable;
  public static final quanemex.rh.k.b
    secondDescriptor;
  public static quanemex.rh.q.l
    secondAccessorTable;
  public static final quanemex.rh.k.b
    thirdDescriptor;
  public static quanemex.rh.q.l
    thirdAccessorTable;
  public static quanemex.rh.q.l
    fourthAccessorTable;
  public static final quanemex.rh.k.b
    fifthDescriptor;
  public static quanemex.rh.q.l
    fifthAccessorTable;
  public static final quanemex.rh.k.b
    sixthDescriptor;
  public static quanemex.rh.q.l
    sixthAccessorTable;
  public static quanemex.rh.q.l
    seventhAccessorTable;
  public static final quanemex.rh.k.b
    eighthDescriptor;
  public static quanemex.rh.q.l
    eighthAccessorTable;
  public static final quanemex.rh.k.b
    ninthDescriptor;
    public static quanemex.rh.q.l ninthAccessorTable;
    public static final quanemex.rh.k.b tenthDescriptor;
    public static quanemex.rh.q.l tenthAccessorTable;
    public static final quanemex.rh.k.b eleventhDescriptor;
    public static quanemex.rh.q.l eleventhAccessorTable;
    public static final quanemex.rh.k.b twelfthDescriptor;
    public static quanemex.rh.q.l twelfthAccessorTable;
    public static final quanemex.rh.k.b thirteenthDescriptor;
    public static quanemex.rh.q.l thirteenthAccessorTable;
    public static final quanemex.rh.k.b fourteenthDescriptor;
    public static quanemex.rh.q.l fourteenthAccessorTable;
    public static quanemex.rh.q.l fifteenthAccessorTable;
    public static quanemex.rh.q.l sixteenthAccessorTable;

    public interface  Empty2OrBuilder extends quanemex.rh.c0 {
    }

    public interface IntListOrBuilder2 extends quanemex.rh.c0 {


        int getCount3();

        java.util.List<java.lang.Integer> getItemsList();

        int getLimit4();

        boolean hasMore();

        long getTimestamp();

        int getItem(int index);

        boolean hasFlag2();
        int getValuesCount();

        List<Integer> getValuesList();

        int getTotal();

        boolean hasTimestamp();

        int getValue(int p0);
        int getIntValuesCount();

        List<Integer> getIntValuesList();

        int getNumber();

        boolean hasLongValue();

        long getLongValue();

        int getIntValues(int index);

        boolean hasNumber();
        int getItemsCount();

        int getLimit();

        boolean hasLimit();

        int getFlag();

        boolean hasFlag();}

    public interface CountedList extends quanemex.rh.c0 {

        java.util.List<java.lang.Integer> getItemsList();

        int getKind();

        int getItem(int index);

        boolean hasValues();

        int getCount3();}


        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        ChatProto.UserInfo getEntryAt(int index);

        int count();

        java.util.List<ChatProto.UserInfo> getEntries();

        java.util.List<? extends ChatProto.UserInfoOrBuilder>
            getEntryItemList();

  /**
   * isEnabled and isVisible report whether level and level2 are present.
   */
  public interface FlagsOrBuilder extends
      quanemex.rh.c0 {

    boolean isEnabled();

    boolean isVisible();

    int getLevel();

    int getLevel2();}

    public interface FlagOrBuilder extends quanemex.rh.c0 {
        FriendDeletionOrBuilder getGroupOrBuilder(int index);

        int getGroupCount();

        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        List<? extends FriendDeletionOrBuilder> getGroupOrBuilderList();

        ChatProto.UserInfo getEntryAt(int index);

        FriendDeletion getEntry2(int index);

        boolean hasMore();

        long getTimestamp();

        int count();

        List<ChatProto.UserInfo> getEntries();

        List<? extends ChatProto.UserInfoOrBuilder>
        getEntryItemList();

        List<FriendDeletion> getGroupList();

    boolean hasFlag();

    int getFlag();

        int getFlagCount();}

    public interface NamedRef extends quanemex.rh.c0 {

        boolean hasFlags();

        int getRank();

        boolean hasCode();

        int getCode();

        boolean hasName();

        quanemex.rh.g getOptions();

        String getName();
     int getFlags();}

    /**
     * Read accessors shared by Item and Item.Builder. The getters return the default instance when
     * a field is unset, so use hasDetail and hasValue to test presence.
     */
    public interface HeaderRef extends MessageOrBuilder {
        FriendDeletion getDetail();

        AccessorEnabled getDetailOrBuilder();

        ChatProto.UserInfo getValue();

        boolean hasValue();

        ChatProto.UserInfoOrBuilder getValueOrBuilder();

        boolean hasDetail();

        FriendDeletion getOwner();

        AccessorEnabled getDetails();

        ChatProto.UserInfo getLabel2();

        boolean isActive();

        ChatProto.UserInfoOrBuilder getState();

        boolean hasDetails();}


    /**
     * Read-side view shared by FriendRemark and RecordBuilder, so callers can read either one the
     * same way.
     */
    public interface FriendSummary extends quanemex.rh.c0 {

        String getName5();

        boolean hasName4();

        quanemex.rh.g getNameBytes3();

        int getStatus();

        boolean hasMin();

        boolean hasName();

        quanemex.rh.g getOptions();

        String getName();
        quanemex.rh.g getName4();
        boolean hasOptions();}

    public interface RecordOrBuilder extends quanemex.rh.c0 {
        boolean hasTitle();

        quanemex.rh.g getTitleBytes();

        boolean hasContent();

        quanemex.rh.g getContentBytes();

        String getTitle();

        boolean hasExtra();

        int getLevel();

        int getRole();

        int getFlags();

        boolean hasType();

        int getType();

        quanemex.rh.g getExtraBytes();

        boolean hasStatus();

        int getStatus();

        boolean hasRemark();

        quanemex.rh.g getRemarkBytes();

        boolean hasLevel();

        String getContent();

        String getExtra();

        boolean hasRole();

        String getRemark();

        boolean hasFlags();

        java.util.List<FriendDeletion>
        getGroupList();

        AccessorEnabled getRecord(int index);

        int getRecordCount();

        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        java.util.List<? extends AccessorEnabled>
            getRecordList();

        ChatProto.UserInfo getEntryAt(int index);

        FriendDeletion getEntry2(int index);

        int count();

        boolean hasMore();

        java.util.List<ChatProto.UserInfo> getEntries();

        long getTimestamp();

        java.util.List<? extends ChatProto.UserInfoOrBuilder>
            getEntryItemList();
        int getEntryCount();
        java.util.List<? extends AccessorEnabled> getEntryList();

        Entry2 getGroupAt(int index);
        List<? extends ExtendedRecordOrBuilder> getExtendedList();
    quanemex.proto.CacheProto.AccessorEnabled getRecordOrBuilder(
        int index);

    java.util.List<? extends quanemex.proto.CacheProto.AccessorEnabled> 
        getRecordOrBuilderList();
        List<Entry2> getBlockList();

        int getGroupCount();

        Entry2OrBuilder getBlockOrBuilder(int index);

        List<? extends Entry2OrBuilder> getBlockOrBuilderList();
		quanemex.proto.CommonProto.UserInfo getEntry(int index);}

    public interface GroupOrBuilder extends
            quanemex.rh.c0 {
        String getName();

        quanemex.rh.g getNameBytes();

        String getLabel();

        int getSize();

        quanemex.rh.g getLabelBytes();

        boolean hasSize();

        boolean hasLimit();

        boolean hasLabel();

        int getLimit();

        int getDepth();

        int getCount();

        int getType();

        boolean hasCode();

        int getCode();

        boolean hasIndex();

        int getIndex();

        boolean hasDepth();

        boolean hasExtra();

        boolean hasCount();

        boolean hasType();

        java.util.List<Entry2> getItemsList();

        int getItemCount();

        Entry2 getItem(int index);

        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        ChatProto.UserInfo getEntryAt(int index);

        boolean hasMore();

        long getTimestamp();

        AccessorRecord getDetails(int index);

        java.util.List<? extends AccessorRecord>
            getDetailsOrBuilderList();

        int count();

        java.util.List<ChatProto.UserInfo> getEntries();

        java.util.List<? extends ChatProto.UserInfoOrBuilder>
            getEntryItemList();
        Entry2 getEntry2(int index);
        int getEntryCount();
        int getRecordCount();

        Entry2 getGroupAt(int index);
        ChatProto.UserInfo getRecord(int index);
        java.util.List<? extends Entry2> getEntryList();
        java.util.List<ChatProto.UserInfo> getGroupList();

        List<Entry2> getBlockList();

        int getGroupCount();}

    public interface AccessorEnabled extends quanemex.rh.c0 {

        String getName5();

        boolean hasName4();

        quanemex.rh.g getNameBytes3();

        int getStatus();

        boolean hasFlags();

        int getRank();

        boolean hasMin();

        boolean hasCode();

        int getCode();

        boolean isFrozen();

        long getSequence();

        String getName();

        boolean hasName();

        quanemex.rh.g getNameBytes();

        boolean hasStatus();

        int getKind();

        boolean hasKind();

        boolean hasLevel();

        int getLevel();

        boolean hasTimeout();

        long getTimeout();

        int getOption();

        boolean hasCount();

        int getCount();

        boolean hasOption();

        boolean hasType();

        int getType();

        boolean hasTime();

        long getTime();

        int getKindValue();

        int getFlags();

        boolean hasState();

        int getState();

        int getMode();

        boolean hasMode();

        long getMin();}

    public interface AccessorRecord extends quanemex.rh.c0 {

        boolean hasUrl();

        quanemex.rh.g getDataBytes();

        boolean hasOwner();

        quanemex.rh.g getPayloadBytes();

        String getPayloadText();

        boolean hasNote();

        int getSize();

        int getCount();

        int getLimit();

        boolean hasCode();

        int getCode();

        quanemex.rh.g getAliasBytes2();

        boolean hasFlag();

        int getFlagCount();

        boolean hasName();

        quanemex.rh.g getOptions();

        boolean hasLimit();

        String getMemo();

        String getName();

        boolean hasExtra();

        String getSubtitle();

        boolean hasSize();

        boolean hasRef();

        quanemex.rh.g getRefBytes();

        boolean hasMark();

        quanemex.rh.g getMarkBytes();

        String getRef();

        int getSizeX();

        int getSizeY();

        int getSizeZ();

        boolean hasLevel();

        int getLevel();

        quanemex.rh.g getNoteBytes();

        quanemex.rh.g getCodeBytes();

        boolean hasSizeX();

        String getMark();

        String getNote();

        boolean hasSizeY();

        boolean hasSizeZ();

        boolean hasText();

        quanemex.rh.g getTextBytes();

        boolean hasTag();

        quanemex.rh.g getTagBytes();

        String getTag();

        boolean hasTitle();

        int getRole();

        int getState();

        boolean hasType();

        int getType();

        quanemex.rh.g getTitleBytes();

        boolean hasStatus();

        int getStatus();

        quanemex.rh.g getNameBytes();

        String getTitle();

        boolean hasRole();

        String getText();

        boolean hasState();

        boolean hasPayloadText();

        boolean hasMemo();

        int getDepth();

        boolean hasCount();

        quanemex.rh.g getMemoBytes();

        boolean hasAlias();

        quanemex.rh.g getAliasBytes();

        String getAlias();

        boolean hasDepth();}

    public static final class Request2 extends quanemex.rh.q
            implements FriendInfoReplyView {
        /**
         * PARSER is public and not final, so it can be reassigned, and u5() returns whatever it
         * holds at call time. Each call to w builds a new Request2 through the reading
         * constructor, which does all the parsing.
         */
        public static quanemex.rh.e0<Request2> PARSER =
                new quanemex.rh.c<Request2>() {
                    @Override
                    public Request2 w(
                            quanemex.rh.h input,
                            quanemex.rh.o extensionRegistry)
                            throws quanemex.rh.t {
                        return new Request2(input, extensionRegistry);
                    }
                };
        /**
         * Cache for isInitialized(): -1 means not yet computed, 0 means false and 1 means true.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * Cache for lc(): -1 means not yet computed, and any other value is returned as is.
         */
        public int memoizedSerializedSize = -1;
        /**
         * Declaration order here differs from field order; pagesInfo is field 121 yet comes first.
         * Field numbers and bits are fixed by the parse cases and lc(), not by this list.
         */
        public Pages pagesInfo;
        // Presence bits of the message fields
        public int bitField0;
        public Descriptor docInfo;
        public IntList annotationInfo;
        public EmptyMessage2 bundleOptions;
        public EmptyMessage3 extensionInfo;
        public IntListMessage declInfo;
        public FriendInviteRequest fileInfo;
        public FlagList retryOptions;
        public Page dataInfo;
        public Index2 channelState;
        public Record detailState;
        public ValueMessage packageInfo;
        public EmptyMessage groupInfo;
        public FriendInviteReply constantInfo;
        public Envelope methodInfo;
        public Mapping serviceInfo;
        public Empty displayOptions;
        public Task dataOptions;
        public Item rangeInfo;
        public FriendBlackList debugOptions;
        public FriendRemark nestedInfo;
        public Batch labels;
        public Metric header;
        public Extension mapInfo;
        public IntList2 listInfo;
        public ObjectList moduleInfo;
        public Property countState;

        /**
         * The only assignment in this body is unknownFields2, taken from the builder's Mp().
         * Nothing written here copies field values or bitField0 from the builder.
         */
        public Request2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields2 = builder.Mp();
        }
        /**
         * noInit is not read. Every field stays at its Java default and bitField0 stays 0, so
         * every has method returns false.
         */
        public Request2(boolean noInit) { this.unknownFields2 =
            quanemex.rh.t0.O5();}

        // Reads the fields by tag until the end of input or an unhandled tag
        public Request2(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            // initFields runs before the first tag is read, so anything it assigns is overwritten
            // by the fields present in the input.
            initFields();
            quanemex.rh.t0.b unknownFields =
                    quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    // Each tag equals field number * 8 + 2: 10 is field 1, 178 is field 22, 210 is
                    // field 26, 962 is field 120 and 970 is field 121. These match the numbers
                    // passed to quanemex.rh.i.D in lc(), so a new field needs both a case here and a
                    // term there.
                    switch (tag) {
                        // Tag 0 stops the loop without passing anything to the unknown-field
                        // builder.
                        case 0:
                            done = true;
                            break;
                        // The default branch sits before the numbered cases, but Java matches case
                        // labels by value, so its position changes nothing. Any tag not listed
                        // goes to hu together with the unknown-field builder. When hu returns
                        // false the loop stops and the rest of the input is left unread.
                        default: {
                            if (!hu(input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A repeat of field 1 does not discard the earlier value. A builder taken
                        // from the earlier value merges in the newly parsed message, and the
                        // merged result becomes the field. The bit is set only afterwards, so the
                        // first occurrence goes through the plain assignment. If the read throws,
                        // the bit stays as it was. Every case below follows this pattern with its
                        // own bit.
                        case 10: {
                            Property.Builder subBuilder = null;
                            if (((bitField0 & 0x00000001) == 0x00000001)) {
                                subBuilder = countState.W2();
                            }
                            countState =
                                    input.F(
                                            Property
                                                    .PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(countState);
                                countState =
                                        subBuilder
                                                .F3();
                            }
                            bitField0 |= 0x00000001;
                            break;
                        }
                        case 18: {
                            ObjectList.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00000002)
                                    == 0x00000002)) {
                                subBuilder = moduleInfo.W2();
                            }
                            moduleInfo =
                                    input.F(
                                            ObjectList.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(moduleInfo);
                                moduleInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                        case 26: {
                            IntList2.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00000004)
                                    == 0x00000004)) {
                                subBuilder = listInfo.W2();
                            }
                            listInfo =
                                    input.F(
                                            IntList2.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(listInfo);
                                listInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00000004;
                            break;
                        }
                        case 34: {
                            Extension.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00000008)
                                    == 0x00000008)) {
                                subBuilder = mapInfo.W2();
                            }
                            mapInfo =
                                    input.F(
                                            Extension.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mapInfo);
                                mapInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00000008;
                            break;
                        }
                        case 42: {
                            Metric.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00000010)
                                    == 0x00000010)) {
                                subBuilder = header.W2();
                            }
                            header =
                                    input.F(
                                            Metric.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header);
                                header =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00000010;
                            break;
                        }
                        case 50: {
                            Batch.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00000020)
                                    == 0x00000020)) {
                                subBuilder = labels.W2();
                            }
                            labels =
                                    input.F(
                                            Batch.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(labels);
                                labels =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00000020;
                            break;
                        }
                        case 58: {
                            FriendRemark.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00000040)
                                    == 0x00000040)) {
                                subBuilder = nestedInfo.W2();
                            }
                            nestedInfo =
                                    input.F(
                                            FriendRemark.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(nestedInfo);
                                nestedInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00000040;
                            break;
                        }
                        case 66: {
                            FriendBlackList.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00000080)
                                    == 0x00000080)) {
                                subBuilder = debugOptions.W2();
                            }
                            debugOptions =
                                    input.F(
                                            FriendBlackList.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(debugOptions);
                                debugOptions =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00000080;
                            break;
                        }
                        case 74: {
                            Item.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00000100)
                                    == 0x00000100)) {
                                subBuilder = rangeInfo.W2();
                            }
                            rangeInfo =
                                    input.F(
                                            Item.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rangeInfo);
                                rangeInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00000100;
                            break;
                        }
                        case 82: {
                            Task.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00000200)
                                    == 0x00000200)) {
                                subBuilder = dataOptions.W2();
                            }
                            dataOptions =
                                    input.F(
                                            Task.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dataOptions);
                                dataOptions =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00000200;
                            break;
                        }
                        case 90: {
                            Empty.Builder subBuilder = null;
                            if (((bitField0 & 0x00000400)
                                    == 0x00000400)) {
                                subBuilder = displayOptions.W2();
                            }
                            displayOptions =
                                    input.F(
                                            Empty.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(displayOptions);
                                displayOptions =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00000400;
                            break;
                        }
                        case 98: {
                            Mapping.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00000800)
                                    == 0x00000800)) {
                                subBuilder = serviceInfo.W2();
                            }
                            serviceInfo =
                                    input.F(
                                            Mapping.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(serviceInfo);
                                serviceInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00000800;
                            break;
                        }
                        case 106: {
                            Envelope.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00001000)
                                    == 0x00001000)) {
                                subBuilder = this.methodInfo.W2();
                            }
                            this.methodInfo =
                                    input.F(
                                            Envelope.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.methodInfo);
                                this.methodInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00001000;
                            break;
                        }
                        // Unlike the other cases, this merge goes through mergeValue on
                        // FriendInviteReply.ValueBuilder rather than mergeFrom. A change to that
                        // builder's method names affects only this branch.
                        case 114: {
                            FriendInviteReply.ValueBuilder subBuilder =
                                    null;
                            if (((bitField0 & 0x00002000)
                                    == 0x00002000)) {
                                subBuilder = constantInfo.W2();
                            }
                            constantInfo =
                                    input.F(
                                            FriendInviteReply.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeValue(constantInfo);
                                constantInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00002000;
                            break;
                        }
                        case 122: {
                            EmptyMessage.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00004000)
                                    == 0x00004000)) {
                                subBuilder = groupInfo.W2();
                            }
                            groupInfo =
                                    input.F(
                                            EmptyMessage.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(groupInfo);
                                groupInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00004000;
                            break;
                        }
                        case 130: {
                            ValueMessage.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00008000)
                                    == 0x00008000)) {
                                subBuilder = packageInfo.W2();
                            }
                            packageInfo =
                                    input.F(
                                            ValueMessage.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(packageInfo);
                                packageInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00008000;
                            break;
                        }
                        case 138: {
                            Record.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00010000)
                                    == 0x00010000)) {
                                subBuilder = detailState.W2();
                            }
                            detailState =
                                    input.F(
                                            Record.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detailState);
                                detailState =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00010000;
                            break;
                        }
                        case 146: {
                            Index2.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00020000)
                                    == 0x00020000)) {
                                subBuilder = channelState.W2();
                            }
                            channelState =
                                    input.F(
                                            Index2.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(channelState);
                                channelState =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00020000;
                            break;
                        }
                        case 154: {
                            Page.Builder subBuilder = null;
                            if (((bitField0 & 0x00040000)
                                    == 0x00040000)) {
                                subBuilder = this.dataInfo.W2();
                            }
                            this.dataInfo =
                                    input.F(
                                            Page.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dataInfo);
                                dataInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00040000;
                            break;
                        }
                        case 162: {
                            FlagList.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00080000)
                                    == 0x00080000)) {
                                subBuilder = retryOptions.W2();
                            }
                            retryOptions =
                                    input.F(
                                            FlagList.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(retryOptions);
                                retryOptions =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00080000;
                            break;
                        }
                        case 170: {
                            FriendInviteRequest.ItemListBuilder subBuilder =
                                    null;
                            if (((bitField0 & 0x00100000) == 0x00100000)) {
                                subBuilder = fileInfo.W2();
                            }
                            fileInfo =
                                    input.F(
                                            FriendInviteRequest.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(fileInfo);
                                fileInfo = subBuilder.F3();
                            }
                            bitField0 |= 0x00100000;
                            break;
                        }
                        case 178: {
                            IntListMessage.Builder subBuilder = null;
                            if (((bitField0 & 0x00200000)
                                    == 0x00200000)) {
                                subBuilder = declInfo.W2();
                            }
                            declInfo =
                                    input.F(
                                            IntListMessage.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(declInfo);
                                declInfo = subBuilder.F3();
                            }
                            bitField0 |= 0x00200000;
                            break;
                        }
                        case 186: {
                            EmptyMessage3.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00400000) == 0x00400000)) {
                                subBuilder = extensionInfo.W2();
                            }
                            extensionInfo =
                                    input.F(
                                            EmptyMessage3.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extensionInfo);
                                extensionInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x00400000;
                            break;
                        }
                        // Field numbers skip 24 here but presence bits stay consecutive. Field 23
                        // uses 0x00400000 and field 25 uses the next bit, 0x00800000. From this
                        // case on, a field's bit is not 1 << (number - 1). For example, field 26
                        // uses 0x01000000 (bit 24) and field 121 uses 0x04000000 (bit 26).
                        case 202: {
                            EmptyMessage2.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x00800000)
                                    == 0x00800000)) {
                                subBuilder = bundleOptions.W2();
                            }
                            bundleOptions =
                                    input.F(
                                            EmptyMessage2.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(bundleOptions);
                                bundleOptions
                                        = subBuilder.F3();
                            }
                            bitField0 |= 0x00800000;
                            break;
                        }
                        case 210: {
                            IntList.Builder subBuilder =
                                    null;
                            if (((bitField0 & 0x01000000)
                                    == 0x01000000)) {
                                subBuilder = annotationInfo.W2();
                            }
                            annotationInfo =
                                    input.F(
                                            IntList.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(annotationInfo);
                                annotationInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x01000000;
                            break;
                        }
                        case 962: {
                            Descriptor.SampleBuilder
                                    subBuilder = null;
                            if (((bitField0 & 0x02000000) == 0x02000000)) {
                                subBuilder = docInfo.W2();
                            }
                            docInfo =
                                    input.F(
                                            Descriptor.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(docInfo);
                                docInfo = subBuilder.F3();
                            }
                            bitField0 |= 0x02000000;
                            break;
                        }
                        case 970: {
                            Pages.Builder subBuilder = null;
                            if (((bitField0 & 0x04000000)
                                    == 0x04000000)) {
                                subBuilder = pagesInfo.W2();
                            }
                            pagesInfo =
                                    input.F(
                                            Pages.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pagesInfo);
                                pagesInfo =
                                        subBuilder.F3();
                            }
                            bitField0 |= 0x04000000;
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t ex) {
                // Failures already of type quanemex.rh.t are passed through j(this) and rethrown, so
                // callers deal with one exception type for both failure paths.
                throw ex.j(this);
            } catch (IOException ex) {
                // An IOException is replaced by a new quanemex.rh.t that carries only its message
                // text; the original exception is not attached as a cause here.
                throw new quanemex.rh.t(
                        ex.getMessage()).j(this);
            } finally {
                // The finally block runs on both success and failure. The unknown fields gathered
                // so far are stored, and bu() is called, even when parsing throws.
                this.unknownFields2 = unknownFields.w();
                bu();
            }
        }

        /**
         * Returns field 25 (tag 202) without checking bit 0x00800000. Use hasBundleOptions() to
         * tell whether the field was present.
         */
        @Override
        public EmptyMessage2 getPrimary() {
            return bundleOptions;
        }

        /**
         * The same object as getPrimary(), typed as Empty2OrBuilder.
         */
        @Override
        public Empty2OrBuilder getPrimaryOrBuilder() {
            return bundleOptions;
        }

        /**
         * Each call makes a new builder through newBuilder(this). The parse cases call W2 on the
         * earlier field value to merge repeated fields.
         */
        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        /**
         * Returns declInfo, field 22 (tag 178), typed as CountedList; no presence check.
         */
        @Override
        public CountedList getSettings() {
            return declInfo;
        }

        /**
         * Returns extensionInfo, field 23 (tag 186); no presence check.
         */
        @Override
        public EmptyMessage3 getSubtitle() {
            return extensionInfo;
        }

        /**
         * Bit 0x00040000 is field 19 (tag 154).
         */
        @Override
        public boolean hasDataInfo() {
            return (bitField0 & 0x00040000) == 0x00040000;
        }

        /**
         * Bit 0x00100000 is field 21 (tag 170).
         */
        @Override
        public boolean hasFileInfo() {
            return (bitField0 & 0x00100000) == 0x00100000;
        }

        /**
         * Bit 0x00020000 is field 18 (tag 146).
         */
        @Override
        public boolean hasChannelState() {
            return (bitField0 & 0x00020000) == 0x00020000;
        }

        /**
         * Bit 0x00000100 is field 9 (tag 74).
         */
        @Override
        public boolean hasRangeInfo() {
            return (bitField0 & 0x00000100) == 0x00000100;
        }

        /**
         * Bit 0x00080000 is field 20 (tag 162).
         */
        @Override
        public boolean hasRetryOptions() {
            return (bitField0 & 0x00080000) == 0x00080000;
        }

        /**
         * Returns annotationInfo, field 26 (tag 210), whose bit is 0x01000000.
         */
        @Override
        public IntList getGroupRef() {
            return annotationInfo;
        }

        /**
         * Bit 0x00000400 is field 11 (tag 90).
         */
        @Override
        public boolean hasDisplayOptions() {
            return (bitField0 & 0x00000400) == 0x00000400;
        }

        /**
         * Bit 0x00800000 is field 25, not field 24, because of the gap in field numbers.
         */
        @Override
        public boolean hasBundleOptions() {
            return (bitField0 & 0x00800000) == 0x00800000;
        }

        /**
         * Bit 0x00002000 is field 14 (tag 114).
         */
        @Override
        public boolean hasConstantInfo() {
            return (bitField0 & 0x00002000) == 0x00002000;
        }

        /**
         * Returns mapInfo, field 4 (tag 34).
         */
        @Override
        public Extension getExtra() {
            return mapInfo;
        }

        /**
         * Bit 0x00001000 is field 13 (tag 106).
         */
        @Override
        public boolean hasMethodInfo() {
            return (bitField0 & 0x00001000) == 0x00001000;
        }

        /**
         * Returns dataOptions, field 10, typed as NamedRef. It is the same object that
         * getDetailRef() returns.
         */
        @Override
        public NamedRef getDetail() {
            return dataOptions;
        }

        /**
         * Returns docInfo, field 120 (tag 962), typed as IntListOrBuilder2.
         */
        @Override
        public IntListOrBuilder2 getMark() {
            return docInfo;
        }

        @Override
        public FlagList getRetryOptions() {
            return retryOptions;
        }

        @Override
        public FlagsOrBuilder getRetryOptionsOrBuilder() {
            return retryOptions;
        }

        @Override
        public Metric getHeader() {
            return header;
        }

        @Override
        public Task getDetailRef() {
            return dataOptions;
        }

        /**
         * Returns labels, field 6 (a Batch), typed as RecordOrBuilder.
         */
        @Override
        public RecordOrBuilder
        getExtension() {
            return labels;
        }

        /**
         * Returns constantInfo, field 14; presence is reported by hasConstantInfo().
         */
        @Override
        public FriendInviteReply getAnnotationInfo() {
            return constantInfo;
        }

        @Override
        public IntList2 getListInfo() {
            return listInfo;
        }

        /**
         * Returns rangeInfo, field 9, typed as HeaderRef; presence is reported by hasRangeInfo().
         */
        @Override
        public HeaderRef getRangeInfo() {
            return rangeInfo;
        }

        /**
         * Returns moduleInfo, field 2 (tag 18), typed as GroupOrBuilder.
         */
        @Override
        public GroupOrBuilder
        getMoreOptionsFile() {
            return moduleInfo;
        }

        /**
         * Returns groupInfo, field 15 (tag 122).
         */
        @Override
        public
        EmptyMessage getGroupInfo() {
            return groupInfo;
        }

        @Override
        public Envelope getMethodInfo() {
            return this.methodInfo;
        }

        @Override
        public quanemex.rh.e0<Request2> u5() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            // This method has no field checks. The first call stores 1 and returns true. It
            // returns false only if memoizedIsInitialized was set to 0 from outside, since that
            // field is public.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int lc() {
            // The size is computed once and then cached. Later changes to the public fields or to
            // bitField0 are not reflected, so the message must not be altered after lc() has run.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Terms follow field-number order, 1 to 26 and then 120 and 121. A field whose bit is
            // clear adds nothing, so a message with no bits set sizes only the Mp() part.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += quanemex.rh.i.D(1, countState);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += quanemex.rh.i.D(2, moduleInfo);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += quanemex.rh.i.D(3, listInfo);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += quanemex.rh.i.D(4, mapInfo);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += quanemex.rh.i.D(5, header);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += quanemex.rh.i.D(6, labels);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += quanemex.rh.i.D(7, nestedInfo);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += quanemex.rh.i.D(8, debugOptions);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += quanemex.rh.i.D(9, rangeInfo);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += quanemex.rh.i.D(10, dataOptions);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += quanemex.rh.i.D(11, displayOptions);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += quanemex.rh.i.D(12, serviceInfo);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                size += quanemex.rh.i.D(13, methodInfo);
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                size += quanemex.rh.i.D(14, constantInfo);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                size += quanemex.rh.i.D(15, groupInfo);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                size += quanemex.rh.i.D(16, packageInfo);
            }
            if (((bitField0 & 0x00010000) == 0x00010000)) {
                size += quanemex.rh.i.D(17, detailState);
            }
            if (((bitField0 & 0x00020000) == 0x00020000)) {
                size += quanemex.rh.i.D(18, channelState);
            }
            if (((bitField0 & 0x00040000) == 0x00040000)) {
                size += quanemex.rh.i.D(19, dataInfo);
            }
            if (((bitField0 & 0x00080000) == 0x00080000)) {
                size += quanemex.rh.i.D(20, retryOptions);
            }
            if (((bitField0 & 0x00100000) == 0x00100000)) {
                size += quanemex.rh.i.D(21, fileInfo);
            }
            if (((bitField0 & 0x00200000) == 0x00200000)) {
                size += quanemex.rh.i.D(22, declInfo);
            }
            if (((bitField0 & 0x00400000) == 0x00400000)) {
                size += quanemex.rh.i.D(23,
                        extensionInfo);
            }
            if (((bitField0 & 0x00800000) == 0x00800000)) {
                size += quanemex.rh.i.D(25,
                        bundleOptions);
            }
            if (((bitField0 & 0x01000000) == 0x01000000)) {
                size += quanemex.rh.i.D(26,
                        annotationInfo);
            }
            if (((bitField0 & 0x02000000) == 0x02000000)) {
                // Field 120 uses bit 25 (0x02000000) and is read under tag 962.
                size += quanemex.rh.i.D(120,
                        docInfo);
            }
            if (((bitField0 & 0x04000000) == 0x04000000)) {
                size += quanemex.rh.i.D(121,
                        pagesInfo);
            }
            // The Mp() size is added after all known fields and goes into the same cache.
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization calls writeReplace. This override only forwards to the superclass, so
         * the serialized form is whatever object the superclass returns.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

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
                return Request2.DEFAULT_INSTANCE;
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
            public int bitField0;

            public quanemex.rh.p0<Empty,
                Empty.Builder, EmptyOrBuilder2>
            optionField;
            public quanemex.rh.p0<Mapping,
                Mapping.Builder, CodeOrBuilder>
            mappingField;
            public quanemex.rh.p0<Envelope,
                Envelope.Builder, EnvelopeOrBuilder>
            envelopeField;}
        public static final int getAction = 1;
        public static final int getLabel = 2;
        public static final int getDetails = 3;
        public static final int getExtraFor = 12;
        public static final int isTime = 13;
        public static final int getStatus = 19;
        /**
         * Builders compare fields against default instances by reference, so each default must
         * stay a single shared object.
         */
        public static final Request2 DEFAULT_INSTANCE = new Request2(true);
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
        public Summary summary_;}


        int getItemsCount();


        int getItems(int index);

        int getValuesCount();

        List<Integer> getValuesList();

        int getValues(int index);

    int getValueCount();

    List<Integer> getValueList();

    int getCode();

    boolean hasTimestamp();

    long getTimestamp();

    int getValue(int index);

    boolean hasCode();
        int getIntValuesCount();

        List<Integer> getIntValuesList();

        int getIntValues(int index);}

    public interface CodeOrBuilder extends quanemex.rh.c0 {
        int getIndex();

        boolean hasIndex();

        boolean hasCode();

        int getCode();

        int getStatus();

        boolean hasMin();}

    public interface AccessorList
            extends quanemex.rh.c0 {
        boolean hasMore();

        long getTimestamp();
		boolean hasValue();
		long getValue();}

    /**
     * Satisfied both by an ItemList and by whatever Request2.Builder.getItemListOrBuilder returns
     * from its field builder, so callers should not assume which one they hold.
     */
    public interface ItemListOrBuilder extends quanemex.rh.c0 {

    List<quanemex.proto.CommonProto.Item> getItemsList();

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

        List<ChatProto.UserInfo> getEntries();

        quanemex.proto.ChatProto.UserInfoOrBuilder getEntryItem(
                int index);

        quanemex.proto.ChatProto.UserInfo getEntryAt(int index);

        int count();

        /**
         * The wildcard lets implementations return a list of any UserInfoOrBuilder subtype, so
         * callers can read from it but cannot add elements other than null.
         */
        List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();

    List<Item> getItemList();

    int getItemCount();

    Item getItem(int index);

    quanemex.proto.ChatProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

    quanemex.proto.ChatProto.UserInfo getUserInfo(int index);

    boolean hasTimestamp();

    long getTimestamp();

    ItemOrBuilder getItemOrBuilder(int index);

    List<? extends ItemOrBuilder> getItemOrBuilderList();

    int getUserInfoCount();

    List<quanemex.proto.ChatProto.UserInfo> getUserInfoList();

    List<? extends quanemex.proto.ChatProto.UserInfoOrBuilder>
        getUserInfoOrBuilderList();}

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
        ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index);

        ChatProto.UserInfo getItems(int index);

        int getItemsCount();

        List<ChatProto.UserInfo> getItemsList();

        List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList();}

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

    EntryOrBuilder getEntryOrBuilder(int index);

    int getEntryCount();

    quanemex.proto.ChatProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

    List<? extends EntryOrBuilder> getEntryOrBuilderList();

    quanemex.proto.ChatProto.UserInfo getUserInfo(int index);

    Entry getEntry(int index);

    boolean hasTimestamp();

    long getTimestamp();

    int getUserInfoCount();

    List<quanemex.proto.ChatProto.UserInfo> getUserInfoList();

    List<? extends quanemex.proto.ChatProto.UserInfoOrBuilder>
        getUserInfoOrBuilderList();

    List<Entry> getEntryList();

    quanemex.proto.CacheProto.AccessorEnabled getRecordOrBuilder(int index);

    quanemex.proto.CacheProto.Record getRecord(int index);

    boolean hasTime();

    long getTime();

    int getRecordCount();

    java.util.List<quanemex.proto.CacheProto.Record> getRecordList();

    java.util.List<? extends quanemex.proto.CacheProto.AccessorEnabled> getRecordOrBuilderList();

    BaseProto.ItemOrBuilder getItemOrBuilder(int index);

    BaseProto.Item getItem(int index);

    int getItemCount();

    List<BaseProto.Item> getItemList();

    List<? extends BaseProto.ItemOrBuilder> getItemOrBuilderList();

    boolean hasLongValue();

    long getLongValue();}

    public interface TimeInfoOrBuilder extends quanemex.rh.c0 {
        boolean hasTimestamp();

        long getTimestamp();
    }

    /**
     * records and users are separate lists, each indexed from 0 up to its own count minus 1.
     */
    public interface RecordListOrBuilder extends quanemex.rh.c0 {

        List<Record> getRecordsList();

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

        CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

        CommonProto.Item getItems(int index);

        boolean hasLongValue();

        long getLongValue();

        int getItemsCount();

        List<CommonProto.Item> getItemsList();

        List<? extends CommonProto.ItemOrBuilder> getItemsOrBuilderList();}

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

        String getRemark();

        int getPriority();

        ByteString getRemarkBytes();

        boolean hasPriority();

        boolean hasRemark();

        int getRole();

        int getOption();

        int getState();

        boolean hasResult();

        int getResult();

        boolean hasOption();

        boolean hasRole();

        boolean hasState();

        String getLabel();

        int getSort();

        quanemex.rh.g getLabelBytes();

        boolean hasSort();

        boolean hasLabel();}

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
        boolean hasPrimary();

        boolean hasSecondary();

        int getSecondary();

        int getPrimary();
        boolean hasFirst();

        boolean hasSecond();

        int getFirst();

        int getSecond();}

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
        boolean hasIntValue();

        int getIntValue();}

    public interface IntEntryOrBuilder extends quanemex.rh.c0 {
        boolean hasValue();

        int getValue();
    }

    public interface EmptySignalOrBuilder extends quanemex.rh.c0 {}
  public interface EmptyMarkerOrBuilder extends
      quanemex.rh.c0 {}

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
    // Message descriptors and their field accessor tables.
    public static final quanemex.rh.k.b firstMessageDescriptor;
    public static final quanemex.rh.k.b secondMessageDescriptor;
    public static final quanemex.rh.k.b thirdMessageDescriptor;
    public static final quanemex.rh.k.b fourthMessageDescriptor;
    public static final quanemex.rh.k.b fifthMessageDescriptor;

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

        boolean hasDepth();

        int getSize();

        int getCount();

        int getDepth();

        int getLimit();

        boolean hasCode();

        int getCode();

        boolean hasLimit();

        boolean hasExtra();

        boolean hasSize();

        boolean hasLabel2();

        quanemex.rh.g getNameBytes();

        String getName4();

    String getName();

    boolean hasName();

    int getFlag();

    boolean hasCount();

    String getPath();

    quanemex.rh.g getPathBytes();

    boolean hasPath();

    int getFlags();

    int getStatus();

    int getState();

    boolean hasId();

    int getId();

    boolean hasValue();

    int getValue();

    boolean hasFlags();

    boolean hasStatus();

    boolean hasState();
		int getLimit2();

        int getVersion();

        boolean hasVersion();}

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
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    this.unknownFields = unknownFields2.w();
                    bu();
                    throw e2;
                }
            }
            // After a normal finish, the list is wrapped read-only only if it was actually
            // created. A message with no items keeps the shared empty list.
            if ((mutable_bitField0_ & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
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
                        this.items_ = Collections.unmodifiableList(this.items_);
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
                    return Collections.unmodifiableList(this.items_);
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
                return Collections.unmodifiableList(this.items_);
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
  public static final class Descriptor extends
      quanemex.rh.q implements
      IntListOrBuilder2 {
    // Use Descriptor.newBuilder() to construct.
    public Descriptor(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    /**
     * Used only to build defaultInstance. The fields are filled afterwards by initFields in the
     * static block.
     */
    public Descriptor(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

    public static final Descriptor defaultInstance;
    public static Descriptor getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Descriptor s2() {
      return defaultInstance;
    }

    public final quanemex.rh.t0 unknownFields;
    @Override public final quanemex.rh.t0
        Mp() {
      return this.unknownFields;
    }
    public Descriptor(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      // Defaults are set before any tag is read, so fields absent from the input keep 0 or the
      // empty list.
      initFields();
      // Bit 0x2 here means values_ already holds a fresh ArrayList owned by this parse. It is not
      // a presence bit.
      int mutable_bitField0_ = 0;
      quanemex.rh.t0.b unknownFields =
          quanemex.rh.t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches every case before falling back here, even though default is written
            // first. Unknown tags are handed to hu, and a false result ends parsing.
            default: {
              if (!hu(input, unknownFields,
                                       extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // The tag equals (field number << 3) | wire type. So 8 is field 1 as a varint, 16 is
            // field 2 as a varint, 18 is field 2 length-delimited (packed), and 24 is field 3 as a
            // varint.
            case 8: {
              bitField0_ |= 0x00000001;
              stamp_ = input.Z();
              break;
            }
            case 16: {
              // Both encodings of field 2 may occur, even several times, and they append to the
              // same list in input order. The bit stops a later occurrence from replacing what was
              // already read.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                values_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              values_.add(input.Y());
              break;
            }
            case 18: {
              // r and q bracket the packed run. The value r returns must reach q after the loop,
              // even when the run is empty.
              int length = input.r(input.M());
              // The list is created only if input.h() is positive, so an empty packed run leaves
              // values_ as the shared empty list.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.h() > 0) {
                values_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.h() > 0) {
                values_.add(input.Y());
              }
              input.q(length);
              break;
            }
            case 24: {
              bitField0_ |= 0x00000002;
              sampleCount_ = input.Y();
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        // The partly filled message is handed to the exception, so a caller can still merge what
        // was read before the failure.
        throw e.j(this);
      } catch (java.io.IOException e) {
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // This runs on success and on failure alike, so even a partial message never exposes a
        // mutable list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          values_ = Collections.unmodifiableList(values_);
        }
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b getDescriptor() {
      return CacheProto2.getDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return CacheProto2.getFieldAccessorTable()
          .e(Descriptor.class, SampleBuilder.class);
    }

    public static quanemex.rh.e0<Descriptor> PARSER =
        new quanemex.rh.c<Descriptor>() {
      @Override
      public Descriptor w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Descriptor(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Descriptor> u5() {
      return PARSER;
    }

    /**
     * Only bits 0x1 and 0x2 are used. This numbering differs from the builder's, where 0x2 marks
     * list ownership and 0x4 marks sampleCount.
     */
    public int bitField0_;
    // optional int64 stamp = 1;
    public static final int KIND_ONE = 1;
    public long stamp_;
    @Override
    public boolean hasMore() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public long getTimestamp() {
      return stamp_;
    }

    // repeated int32 values = 2;
    public static final int KIND_TWO = 2;
    public List<Integer> values_;
    @Override
    public List<Integer>
        getItemsList() {
      return values_;
    }
    @Override
    public int getCount3() {
      return values_.size();
    }
    @Override
    public int getItem(int index) {
      // The Integer is unboxed. An index outside 0..size-1 throws from List.get.
      return values_.get(index);
    }

    // optional int32 sampleCount = 3;
    public static final int KIND_THREE = 3;
    public int sampleCount_;
    @Override
    public boolean hasFlag2() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getLimit4() {
      return sampleCount_;
    }

    public final void initFields() {
      stamp_ = 0L;
      values_ = Collections.emptyList();
      sampleCount_ = 0;
    }
    /**
     * The values are -1 (not yet checked), 0 (false) and 1 (true). There are no required fields,
     * so the first check stores 1.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void dk(quanemex.rh.i output)
                        throws IOException {
      // Computes and caches the size before anything is written.
      lc();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.p1(1, stamp_);
      }
      // Values are written unpacked, one field-2 tag per element, even though parsing also accepts
      // the packed form.
      for (int i = 0; i < values_.size(); i++) {
        output.n1(2, values_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.n1(3, sampleCount_);
      }
      Mp().dk(output);
    }

    /**
     * -1 means not yet computed. The first lc call stores the result, and later calls return it
     * without recounting.
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int lc() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += quanemex.rh.i
          .W(1, stamp_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < values_.size(); i++) {
          dataSize += quanemex.rh.i
            .V(values_.get(i));
        }
        size += dataSize;
        // Adds one tag byte per element, because tag 16 fits in one byte. With three values this
        // adds 3 to dataSize.
        size += 1 * getItemsList().size();
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += quanemex.rh.i
          .U(3, sampleCount_);
      }
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Descriptor parseFromBytes(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Descriptor parseFromBytes(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Descriptor parseFromArray(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Descriptor parseFromArray(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Descriptor parseFromStream(InputStream input)
        throws IOException {
      return PARSER.m(input);
    }
    public static Descriptor parseFromStream(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Descriptor parseDelimited(InputStream input)
        throws IOException {
      return PARSER.c(input);
    }
    public static Descriptor parseDelimited(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Descriptor parseFromCodedStream(quanemex.rh.h input)
        throws IOException {
      return PARSER.k(input);
    }
    public static Descriptor parseFromCodedStream(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static SampleBuilder newBuilder() { return SampleBuilder.create(); }
    @Override
    public SampleBuilder X3() { return newBuilder(); }
    public static SampleBuilder newBuilder(Descriptor prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public SampleBuilder W2() { return newBuilder(this); }

    @Override
    public SampleBuilder cu(
        quanemex.rh.q.f parent) {
      SampleBuilder builder = new SampleBuilder(parent);
      return builder;
    }
    /**
     * Builder for Descriptor. Bit 0x1 marks stamp as set, 0x2 marks that values_ is a private
     * mutable copy, and 0x4 marks sampleCount as set.
     */
    public static final class SampleBuilder extends
        quanemex.rh.q.e
        implements
        IntListOrBuilder2 {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return CacheProto2.getDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return CacheProto2.getFieldAccessorTable()
            .e(Descriptor.class, SampleBuilder.class);
      }

      public SampleBuilder() {
        maybeForceBuilderInitialization();
      }

      public SampleBuilder(
          quanemex.rh.q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        if (quanemex.rh.q.c_3) {
        }
      }
      public static SampleBuilder create() {
        return new SampleBuilder();
      }

      @Override
      public SampleBuilder clear() {
        super.clear();
        stamp_ = 0L;
        // The ownership bit 0x2 is cleared together with the list, so the next add copies into a
        // fresh ArrayList.
        bitField0_ = (bitField0_ & ~0x00000001);
        values_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        sampleCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public SampleBuilder clone() {
        // F3 freezes this builder's list. The clone then shares it until either side mutates, and
        // ensureValuesIsMutable copies on that first change.
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return CacheProto2.getDescriptor();
      }

      @Override
      public Descriptor s2() {
        return Descriptor.getDefaultInstance();
      }

      @Override
      public Descriptor w() {
        Descriptor result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Descriptor F3() {
        Descriptor result = new Descriptor(this);
        // The builder's presence bits are remapped for the message: 0x1 stays 0x1, and 0x4 becomes
        // 0x2. Bit 0x2 is not copied, because in the builder it means ownership, not presence.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.stamp_ = stamp_;
        // The list is frozen and handed to the result without copying. Clearing the ownership bit
        // forces the builder to copy before its next change, so the built message never changes
        // afterwards.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          values_ = Collections.unmodifiableList(values_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.values_ = values_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.sampleCount_ = sampleCount_;
        result.bitField0_ = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public SampleBuilder tg(quanemex.rh.z other) {
        if (other instanceof Descriptor) {
          return mergeFrom((Descriptor)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public SampleBuilder mergeFrom(Descriptor other) {
        // Merging the default instance would change nothing, so it returns early.
        if (other == Descriptor.getDefaultInstance()) return this;
        if (other.hasMore()) {
          setStamp(other.getTimestamp());
        }
        if (!other.values_.isEmpty()) {
          // An empty builder list adopts the other message's list by reference. The ownership bit
          // is cleared so the first mutation copies it instead of writing into the other message.
          if (values_.isEmpty()) {
            values_ = other.values_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureValuesIsMutable();
            values_.addAll(other.values_);
          }
          Fu();
        }
        if (other.hasFlag2()) {
          setSampleCount(other.getLimit4());
        }
        this.Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public SampleBuilder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws IOException {
        Descriptor parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          // On a parse error, the message carried by the exception (see e.a()) is still merged in
          // the finally block before the exception propagates. Fields read before the failure
          // therefore stay in this builder.
          parsedMessage = (Descriptor) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bitField0_;

      // optional int64 stamp = 1;
      public long stamp_ ;
      @Override
      public boolean hasMore() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public long getTimestamp() {
        return stamp_;
      }
      public SampleBuilder setStamp(long value) {
        bitField0_ |= 0x00000001;
        stamp_ = value;
        Fu();
        return this;
      }
      public SampleBuilder clearStamp() {
        bitField0_ = (bitField0_ & ~0x00000001);
        stamp_ = 0L;
        Fu();
        return this;
      }

      // repeated int32 values = 2;
      public List<Integer> values_ = Collections.emptyList();
      /**
       * Copy-on-write: values_ may be the shared empty list or a list owned by a message. It is
       * copied once, and bit 0x2 then records that the copy belongs to this builder.
       */
      public final void ensureValuesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          values_ = new ArrayList<Integer>(values_);
          bitField0_ |= 0x00000002;
         }
      }
      @Override
      public List<Integer>
          getItemsList() {
        // Returns a read-only view, so callers cannot change the list without going through
        // ensureValuesIsMutable.
        return Collections.unmodifiableList(values_);
      }
      @Override
      public int getCount3() {
        return values_.size();
      }
      @Override
      public int getItem(int index) {
        return values_.get(index);
      }
      /**
       * The index must lie within 0..size-1, otherwise ArrayList.set throws.
       */
      public SampleBuilder setValue(
          int index, int value) {
        ensureValuesIsMutable();
        values_.set(index, value);
        Fu();
        return this;
      }
      public SampleBuilder addValue(int value) {
        ensureValuesIsMutable();
        values_.add(value);
        Fu();
        return this;
      }
      public SampleBuilder addAllValues(
          Iterable<? extends Integer> values) {
        ensureValuesIsMutable();
        quanemex.rh.b.a.O5(
            values, values_);
        Fu();
        return this;
      }
      public SampleBuilder clearValues() {
        values_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        Fu();
        return this;
      }

      // optional int32 sampleCount = 3;
      public int sampleCount_ ;
      @Override
      public boolean hasFlag2() {
        // The builder tracks sampleCount with 0x4, not the message's 0x2.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public int getLimit4() {
        return sampleCount_;
      }
      public SampleBuilder setSampleCount(int value) {
        bitField0_ |= 0x00000004;
        sampleCount_ = value;
        Fu();
        return this;
      }
      public SampleBuilder clearSampleCount() {
        bitField0_ = (bitField0_ & ~0x00000004);
        sampleCount_ = 0;
        Fu();
        return this;
      }
    }

    static {
      // Both presence bits stay 0 in the default instance, so hasMore and hasFlag2 return false
      // and values_ is empty.
      defaultInstance = new Descriptor(true);
      defaultInstance.initFields();
    }
  }
  public static final quanemex.rh.k.b
    fourthDescriptor;
  public static final quanemex.rh.k.b
    seventhDescriptor;

  public interface ValueOrBuilder extends quanemex.rh.c0 {
    boolean hasValue();

    int getValue();}

  public interface EmptyOrBuilder
      extends quanemex.rh.c0 {}

  public interface RecordBatchOrBuilder extends quanemex.rh.c0 {
    RecordOrBuilder getRecordsOrBuilder(int index);

    int getRecordsCount();

    CommonProto.EntryOrBuilder getEntriesOrBuilder(int index);

    List<? extends RecordOrBuilder> getRecordsOrBuilderList();

    CommonProto.Entry getEntries(int index);

    Record getRecords(int index);

    boolean hasTimestamp();

    long getTimestamp();

    int getEntriesCount();

    List<CommonProto.Entry> getEntriesList();

    List<? extends CommonProto.EntryOrBuilder> getEntriesOrBuilderList();

    List<Record> getRecordsList();
  }

  public interface MemberBatchOrBuilder extends quanemex.rh.c0 {
    List<Member> getMembersList();

    int getMembersCount();

    Member getMembers(int index);

    CommonProto.EntryOrBuilder getEntriesOrBuilder(int index);

    CommonProto.Entry getEntries(int index);

    boolean hasTimestamp();

    long getTimestamp();

    MemberOrBuilder getMembersOrBuilder(int index);

    List<? extends MemberOrBuilder> getMembersOrBuilderList();

    int getEntriesCount();

    List<CommonProto.Entry> getEntriesList();

    List<? extends CommonProto.EntryOrBuilder> getEntriesOrBuilderList();
  }

  public interface DetailOrBuilder extends quanemex.rh.c0 {

        String getName();

    quanemex.rh.g getNameBytes();

    String getLabel();

    int getCount();

    quanemex.rh.g getLabelBytes();

    boolean hasCount();

    boolean hasSize();

    boolean hasName();

    int getLevel();

    int getMode();

    int getSize();

    int getState();

    boolean hasType();

    int getType();

    boolean hasValue();

    int getValue();

    boolean hasLabel();

    boolean hasLevel();

    boolean hasMode();

    boolean hasState();
        String getText();

        quanemex.rh.g getTextBytes();

        boolean hasFlags();

        boolean hasText();

        int getFlags();

        int getKind();

        boolean hasCode();

        int getCode();

        boolean hasKind();

        String getTitle();

    quanemex.rh.g getTitleBytes();

    String getContent();

    int getPosition();

    quanemex.rh.g getContentBytes();

    boolean hasPosition();

    int getTotal();

    int getIndex();

    boolean hasTotal();

    boolean hasIndex();

    boolean hasTitle();

    boolean hasContent();

    int getOrder();

    boolean hasOrder();

    String getDescription();

    quanemex.rh.g getDescriptionBytes();

    boolean hasDescription();

        boolean hasSource();

        int getLimit();

        quanemex.rh.g getSourceBytes();

        boolean hasFlag();

        int getFlagCount();

        boolean hasRemark();

        quanemex.rh.g getRemarkBytes();

        boolean hasLimit();

        String getSource();

        boolean hasExtra();

        String getRemark();

    int getIntValue();

    boolean hasIntValue();

    int getOffset();

    int getExtraValue();

    boolean hasVersion();

    int getVersion();

    boolean hasId();

    int getId();

    boolean hasExtraValue();

    boolean hasOffset();}

  public interface MemberOrBuilder extends quanemex.rh.c0 {
    boolean hasTitle();

    quanemex.rh.g getTitleBytes();

    boolean hasLabel();

    quanemex.rh.g getLabelBytes();

    String getLabel();

    boolean hasTag();

    int getLevel();

    int getMode();

    int getState();

    boolean hasType();

    int getType();

    quanemex.rh.g getTagBytes();

    boolean hasValue();

    int getValue();

    boolean hasNote();

    quanemex.rh.g getNoteBytes();

    boolean hasLevel();

    String getTag();

    String getNote();

    boolean hasMode();

    String getTitle();

    boolean hasState();

        String getName();

        quanemex.rh.g getNameBytes();

        String getRemark();

        int getPriority();

        quanemex.rh.g getRemarkBytes();

        boolean hasName();

        boolean hasRemark();

        boolean hasPriority();

        int getRole();

        int getFlags();

        boolean hasStatus();

        int getStatus();

        boolean hasRole();

        boolean hasFlags();

        boolean hasAvatar();

        ByteString getAvatarBytes();

        boolean hasResult();

        int getResult();

        boolean hasNumber();

        ByteString getNumberBytes();

        String getAvatar();

        String getNumber();}
    public static final quanemex.rh.k.b intValuesDescriptor;
    public static final quanemex.rh.k.b itemListDescriptor;
    public static quanemex.rh.q.l intValuesFieldAccessorTable;
    public static quanemex.rh.q.l itemListFieldAccessorTable;
    public static quanemex.rh.q.l flagFieldAccessorTable;
    public static quanemex.rh.q.l rangeFieldAccessorTable;
    public static final quanemex.rh.k.b rangeDescriptor;
    public static quanemex.rh.q.l friendSummaryFieldAccessorTable;
    public static quanemex.rh.q.l entryRecordListFieldAccessorTable;
    public static final quanemex.rh.k.b friendSummaryDescriptor;
    public static quanemex.rh.q.l accessorListFieldAccessorTable;
    public static quanemex.rh.q.l textFieldAccessorTable;
    public static final quanemex.rh.k.b entryRecordListDescriptor;
    public static final quanemex.rh.k.b accessorListDescriptor;

    public interface RangeOrBuilder extends quanemex.rh.c0 {

        boolean hasStart();

        boolean hasEnd();

        int getStart();

        int getEnd();
        boolean hasOffset();

        boolean hasLimit();

        int getOffset();

        int getLimit();}

    public interface EntryRecordListOrBuilder extends quanemex.rh.c0 {
        EntryRecordOrBuilder getEntryRecordOrBuilder(int p0);

        int getEntryRecordCount();

        CommonProto.EntryOrBuilder getEntryItem(int p0);

        List<? extends EntryRecordOrBuilder> getEntryRecordOrBuilderList();

        CommonProto.Entry getEntryAt(int p0);

        EntryRecord getEntryRecord(int p0);

        boolean hasTimestamp();

        long getTimestamp();

        int count();

        List<CommonProto.Entry> getEntries();

        List<? extends CommonProto.EntryOrBuilder> getEntryItemList();

        List<EntryRecord> getEntryRecordList();
    }

    public interface AccessorListOrBuilder extends quanemex.rh.c0 {
        List<Accessor> getAccessorList();

        int getAccessorCount();

        Accessor getAccessor(int p0);

        CommonProto.EntryOrBuilder getEntryItem(int p0);

        CommonProto.Entry getEntryAt(int p0);

        boolean hasTimestamp();

        long getTimestamp();

        AccessorRecord getAccessorOrBuilder(int p0);

        List<? extends AccessorRecord> getAccessorOrBuilderList();

        int count();

        List<CommonProto.Entry> getEntries();

        List<? extends CommonProto.EntryOrBuilder> getEntryItemList();
    }


    public static quanemex.rh.q.l accessorTable;
    public static quanemex.rh.q.l fieldAccessorTable;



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
            return parser.m(input);
        }

        public static IntListMessage parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return parser.f(input, extensionRegistry);
        }

        public static IntListMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parser.c(input);
        }

        public static IntListMessage parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return parser.u(input, extensionRegistry);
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
    public static final quanemex.rh.k.b idListDescriptor;
    public static quanemex.rh.q.l idListAccessorTable;
    public static final quanemex.rh.k.b statusDescriptor;
    public static quanemex.rh.q.l rangeAccessorTable;
    public static quanemex.rh.q.l statusAccessorTable;
    public static quanemex.rh.q.l entryListAccessorTable;
    public static quanemex.rh.q.l memberAccessorTable;
    public static quanemex.rh.q.l recordAccessorTable;
    public static quanemex.rh.q.l userListAccessorTable;
    public static final quanemex.rh.k.b memberDescriptor;
    public static quanemex.rh.q.l versionAccessorTable;

    public interface IdListOrBuilder extends quanemex.rh.c0 {
        int getIdsCount();

        List<Integer> getIdsList();

        int getTotal();

        boolean hasVersion();

        long getVersion();

        int getIds(int index);

        boolean hasTotal();
        int getIdCount();

        List<Integer> getIdList();

        boolean hasTimestamp();

        long getTimestamp();

        int getId(int index);

    boolean hasSequence();

    long getSequence();}

    public interface StatusOrBuilder extends quanemex.rh.c0 {

        boolean hasStatus();

        int getStatus();}

    public interface UserEntryListOrBuilder extends quanemex.rh.c0 {
        EntryOrBuilder getEntriesOrBuilder(int index);

        int getEntriesCount();

        ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index);

        List<? extends EntryOrBuilder> getEntriesOrBuilderList();

        ChatProto.UserInfo getItems(int index);

        Entry getEntries(int index);

        boolean hasVersion();

        long getVersion();

        int getItemsCount();

        List<ChatProto.UserInfo> getItemsList();

        List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList();

        List<Entry> getEntriesList();

        ChatProto.UserInfoOrBuilder getUsersOrBuilder(int index);

        ChatProto.UserInfo getUsers(int index);

        boolean hasLongValue();

        long getLongValue();

        int getUsersCount();

        List<ChatProto.UserInfo> getUsersList();

        List<? extends ChatProto.UserInfoOrBuilder> getUsersOrBuilderList();}

    public interface VersionOrBuilder extends quanemex.rh.c0 {
        boolean hasVersion();

        long getVersion();
    }

    public interface UserRecordListOrBuilder extends quanemex.rh.c0 {
        List<Record> getRecordsList();

        int getRecordsCount();

        Record getRecords(int index);

        ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index);

        ChatProto.UserInfo getItems(int index);

        boolean hasVersion();

        long getVersion();

        RecordOrBuilder getRecordsOrBuilder(int index);

        List<? extends RecordOrBuilder> getRecordsOrBuilderList();

        int getItemsCount();

        List<ChatProto.UserInfo> getItemsList();

        List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList();

        ChatProto.UserInfoOrBuilder getUsersOrBuilder(int index);

        ChatProto.UserInfo getUsers(int index);

        boolean hasLongValue();

        long getLongValue();

        int getUsersCount();

        List<ChatProto.UserInfo> getUsersList();

        List<? extends ChatProto.UserInfoOrBuilder> getUsersOrBuilderList();}

  public interface EntryOrBuilder
      extends quanemex.rh.c0 {

        boolean hasName();

    quanemex.rh.g getNameBytes();

    boolean hasPath();

    quanemex.rh.g getPathBytes();

    String getName();

    boolean hasTitle();

    int getFlags();

    int getStatus();

    int getState();

    boolean hasId();

    int getId();

    quanemex.rh.g getTitleBytes();

    boolean hasValue();

    int getValue();

    boolean hasExtra();

    quanemex.rh.g getExtraBytes();

    boolean hasFlags();

    String getPath();

    String getTitle();

    boolean hasStatus();

    String getExtra();

    boolean hasState();

        int getSize();

        boolean hasSize();

        boolean hasType();

        int getType();

        boolean hasTime();

        long getTime();}

  public interface UserInfoListOrBuilder extends
      quanemex.rh.c0 {

    quanemex.proto.ChatProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

    quanemex.proto.ChatProto.UserInfo getUserInfo(int index);

    int getUserInfoCount();

    List<quanemex.proto.ChatProto.UserInfo> getUserInfoList();

    List<? extends quanemex.proto.ChatProto.UserInfoOrBuilder>
        getUserInfoOrBuilderList();
        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        ChatProto.UserInfo getEntryAt(int index);

        int count();

        List<ChatProto.UserInfo> getEntries();

        List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();}
  public static final class Flags extends
      quanemex.rh.q implements
      FlagsOrBuilder {
    // Use Flags.newBuilder() to construct.
    public Flags(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    public Flags(boolean noInit) {
      this.unknownFields = quanemex.rh.t0.O5();
    }

    /**
     * Assigned once in the static block and returned by getDefaultInstance and s2.
     */
    public static final Flags defaultInstance;
    public static Flags getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Flags s2() {
      return defaultInstance;
    }

    public final quanemex.rh.t0 unknownFields;
    @Override
    public final quanemex.rh.t0
        Mp() {
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 or until hu returns false for an unrecognised tag. A field that
     * appears more than once keeps its last value, because each case overwrites it.
     */
    public Flags(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      initFields();
      quanemex.rh.t0.b unknownFields =
          quanemex.rh.t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          // Tag 112 is field 14, tag 120 is field 15.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!hu(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 112: {
              bitField0_ |= 0x00000001;
              level_ = input.Y();
              break;
            }
            case 120: {
              bitField0_ |= 0x00000002;
              level2_ = input.Y();
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        // The IOException is rewrapped as quanemex.rh.t, so callers of this constructor see only that
        // exception type.
        throw e.j(this);
      } catch (java.io.IOException e) {
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // This runs on success and on failure alike, so unknownFields is always assigned, even
        // when parsing throws.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return CacheProto2.getFileDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return CacheProto2.getFieldAccessorTable()
          .e(
              Flags.class, Builder.class);
    }

    public static quanemex.rh.e0<Flags> PARSER =
        new quanemex.rh.c<Flags>() {
      @Override
      public Flags w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Flags(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Flags> u5() {
      return PARSER;
    }

    /**
     * Bit 0x1 records that level_ was set and bit 0x2 that level2_ was set. A value of 0 with its
     * bit clear means unset, while 0 with its bit set was set on purpose.
     */
    public int bitField0_;
    /**
     * These numbers must stay in step with tags 112 and 120 in the parsing constructor and with
     * the numbers passed to n1 and U. For example, 14 * 8 = 112.
     */
    public static final int LEVEL_FIELD_NUMBER = 14;
    public int level_;
    @Override
    public boolean isEnabled() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getLevel() {
      return level_;
    }

    public static final int LEVEL2_FIELD_NUMBER = 15;
    public int level2_;
    @Override
    public boolean isVisible() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getLevel2() {
      return level2_;
    }

    public final void initFields() {
      level_ = 0;
      level2_ = 0;
    }
    /**
     * -1 means not yet checked, 1 means true and 0 means false. Flags has nothing to check, so
     * this always settles to 1.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void dk(quanemex.rh.i output)
                        throws java.io.IOException {
      // Calling lc() first fills memoizedSerializedSize before any bytes are written.
      lc();
      // Only fields whose presence bit is set are written, so a never-set level is not emitted.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.n1(14, level_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.n1(15, level2_);
      }
      Mp().dk(output);
    }

    /**
     * A value of -1 means not yet computed. After the first call, later calls return the stored
     * size without summing again.
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int lc() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += quanemex.rh.i
          .U(14, level_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += quanemex.rh.i
          .U(15, level2_);
      }
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Flags parseFrom(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Flags parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Flags parseFrom(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Flags parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Flags parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.m(input);
    }
    public static Flags parseFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Flags parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.c(input);
    }
    public static Flags parseDelimitedFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Flags parseFrom(
        quanemex.rh.h input)
        throws java.io.IOException {
      return PARSER.k(input);
    }
    public static Flags parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.newBuilder(); }
    @Override
    public Builder X3() { return newBuilder(); }
    public static Builder newBuilder(Flags prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder W2() { return newBuilder(this); }

    @Override
    public Builder cu(
        quanemex.rh.q.f parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        quanemex.rh.q.e implements
        FlagsOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return CacheProto2.getFileDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return CacheProto2.getFieldAccessorTable()
            .e(
                Flags.class, Builder.class);
      }

      // Construct using CacheProto2.Flags.newBuilder()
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
        }
      }
      public static Builder newBuilder() {
        return create();
      }
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Both the values and their presence bits are reset, so has-style checks report unset
        // afterwards.
        super.clear();
        level_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        level2_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }


      @Override
      public quanemex.rh.k.b
          p0() {
        return CacheProto2.getFileDescriptor();
      }

      @Override
      public Flags s2() {
        return Flags.getDefaultInstance();
      }

      @Override
      public Flags w() {
        Flags result = F3();
        // Flags.isInitialized always returns true, so this check never throws for Flags.
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Flags F3() {
        // Values are copied whether or not they were set, but only the set fields get presence
        // bits. An unset value is 0, from the field default or from clear().
        Flags result = new Flags(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.level_ = level_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.level2_ = level2_;
        result.bitField0_ = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        if (other instanceof Flags) {
          return mergeFrom((Flags)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Flags other) {
        // This is an identity check, so merging the shared default instance leaves the builder
        // unchanged.
        if (other == Flags.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder, and fields absent in other keep
        // their current values.
        if (other.isEnabled()) {
          setLevel(other.getLevel());
        }
        if (other.isVisible()) {
          setLevel2(other.getLevel2());
        }
        this.Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws java.io.IOException {
        // If parsing throws but the exception still yields a Flags, the finally block merges it
        // before the exception propagates, so the builder keeps the fields read before the error.
        Flags parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (Flags) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bitField0_;

      public int level_ ;
      @Override
      public boolean isEnabled() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getLevel() {
        return level_;
      }
      /**
       * Setting a value also marks it present, even when the value is 0.
       */
      public Builder setLevel(int value) {
        bitField0_ |= 0x00000001;
        level_ = value;
        Fu();
        return this;
      }
      /**
       * Clearing resets the value to 0 and drops the presence bit, so a later F3 does not mark the
       * field set.
       */
      public Builder clearLevel() {
        bitField0_ = (bitField0_ & ~0x00000001);
        level_ = 0;
        Fu();
        return this;
      }

      public int level2_ ;
      @Override
      public boolean isVisible() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public int getLevel2() {
        return level2_;
      }
      public Builder setLevel2(int value) {
        bitField0_ |= 0x00000002;
        level2_ = value;
        Fu();
        return this;
      }
      public Builder clearLevel2() {
        bitField0_ = (bitField0_ & ~0x00000002);
        level2_ = 0;
        Fu();
        return this;
      }
    }

    static {
      // The shared default instance is built with the no-init constructor and all-zero fields, and
      // no presence bits are set.
      defaultInstance = new Flags(true);
      defaultInstance.initFields();
    }
  }
  public static final quanemex.rh.k.b alphaDescriptor;
  public static final quanemex.rh.k.b betaDescriptor;
  public static quanemex.rh.q.l deltaAccessorTable;
  public static quanemex.rh.q.l epsilonAccessorTable;
  public static quanemex.rh.q.l zetaAccessorTable;
  public static final quanemex.rh.k.b gammaDescriptor;
  public static quanemex.rh.q.l etaAccessorTable;
  public static quanemex.rh.q.l thetaAccessorTable;
  public static quanemex.rh.q.l iotaAccessorTable;

  public interface IntsOrBuilder
      extends quanemex.rh.c0 {
    int getItemCount();

    java.util.List<Integer> getItemList();

    int getIndex();

    boolean hasTime();

    long getTime();

    int getItem(int index);

    boolean hasIndex();
  }

  public interface IntOrBuilder
      extends quanemex.rh.c0 {
    boolean hasValue();

    int getValue();
  }

  public interface GroupListOrBuilder
      extends quanemex.rh.c0 {
    GroupOrBuilder getGroupOrBuilder(int index);

    int getGroupCount();

    quanemex.proto.CacheProto.AccessorEnabled getRecordOrBuilder(int index);

    java.util.List<? extends GroupOrBuilder> getGroupOrBuilderList();

    quanemex.proto.CacheProto.Record getRecord(int index);

    Group getGroup(int index);

    boolean hasTime();

    long getTime();

    int getRecordCount();

    java.util.List<quanemex.proto.CacheProto.Record> getRecordList();

    java.util.List<? extends quanemex.proto.CacheProto.AccessorEnabled> getRecordOrBuilderList();

    java.util.List<Group> getGroupList();
  }

  /**
   * Message with a single optional field, number 1, holding an Entry. Presence is tracked by bit
   * 0x1 of bits rather than by comparing entry to a default.
   */
  public  static final class Page extends
      quanemex.rh.q
      implements OptionsOrBuilder {
    // Use Page.newBuilder() to construct.
    public Page(quanemex.rh.q.e<?> builder) {
      super(builder);
      // Only the unknown fields come from the builder here. F3 fills entry and bits afterwards.
      this.unknownFields = builder.Mp();
    }
    /**
     * Does not call initFields, so entry stays null until someone does. The static block below
     * relies on that order.
     */
    public Page(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

    public static final Page defaultInstance;
    public static Page getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Page s2() {
      return defaultInstance;
    }

    public final quanemex.rh.t0 unknownFields;
    @Override
    public final quanemex.rh.t0
    Mp() {
      return this.unknownFields;
    }
    public Page(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      // Sets entry to the Entry default first, so a message without field 1 still returns a
      // non-null entry.
      initFields();
      quanemex.rh.t0.b unknownFields =
          quanemex.rh.t0.St();
      // Tags are read until tag 0 or until the default branch stops the loop. Field order in the
      // input does not matter.
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          switch (tag) {
            // Tag 0 is never a valid field tag, so it marks the end of the input.
            case 0:
              done = true;
              break;
            // Any tag other than 10 is passed to hu together with the unknown-field set, and a
            // false result ends parsing.
            default: {
              if (!hu(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field number 1 with wire type 2: (1 << 3) | 2 = 10. If the same field
            // arrives under a different wire type, it goes to the default branch instead.
            case 10: {
              // field 1: merge into an already read entry
              Entry.Builder subBuilder = null;
              // The bit is still clear on the first occurrence, so that entry is taken as read.
              // Later occurrences go through the sub-builder.
              if (((bits & 0x00000001) == 0x00000001)) {
                subBuilder = entry.W2();
              }
              entry = input.F(Entry.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(entry);
                entry = subBuilder.F3();
              }
              bits |= 0x00000001;
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (java.io.IOException e) {
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // unknownFields is final, and this is its one assignment. Putting it in finally means it
        // is set on both the success and the exception path.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return getPageDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return getPageAccessorTable()
          .e(
              Page.class, Builder.class);
    }

    public static quanemex.rh.e0<Page> PARSER =
        new quanemex.rh.c<Page>() {
      @Override
      public Page w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Page(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Page> u5() {
      return PARSER;
    }

    /**
     * Bit 0x1 records whether field 1 is present. Every other bit is unused.
     */
    public int bits;
    public static final int ENTRY_FIELD_NUMBER = 1;
    public Entry entry;
    @Override
    public boolean hasEntry() {
      return ((bits & 0x00000001) == 0x00000001);
    }
    @Override
    public Entry getEntry() {
      return entry;
    }
    @Override
    public EntryOrBuilder getEntryOrBuilder() {
      return entry;
    }

    public final void initFields() {
      entry = Entry.getDefaultInstance();
    }
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // -1 means not yet computed, 1 means true, 0 means false. With no required fields the result
      // is always 1, and entry is never inspected.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void dk(quanemex.rh.i output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before anything is written. The returned size is not used
      // here.
      lc();
      // Field 1 is written only when its presence bit is set. A default entry that is present
      // still gets written.
      if (((bits & 0x00000001) == 0x00000001)) {
        output.M0(1, entry);
      }
      Mp().dk(output);
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int lc() {
      // Cached after the first call and never reset. The value stays correct only while bits,
      // entry and unknownFields are unchanged.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bits & 0x00000001) == 0x00000001)) {
        // Counts the tag, the length prefix and the body of entry for field number 1.
        size += quanemex.rh.i
          .D(1, entry);
      }
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Page parseFrom(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Page parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Page parseFrom(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Page parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Page parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.m(input);
    }
    public static Page parseFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Page parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.c(input);
    }
    public static Page parseDelimitedFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Page parseFrom(
        quanemex.rh.h input)
        throws java.io.IOException {
      return PARSER.k(input);
    }
    public static Page parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder X3() { return newBuilder(); }
    public static Builder newBuilder(Page prototype) {
      // Starts from a fresh builder and merges the prototype in, so the builder only holds what
      // mergeFrom copies.
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder W2() { return newBuilder(this); }

    @Override
    public Builder cu(
        quanemex.rh.q.f parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        quanemex.rh.q.e
        implements OptionsOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return getPageDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return getPageAccessorTable()
            .e(
                Page.class, Builder.class);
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
        // When quanemex.rh.q.c_3 is true, the field builder is created up front instead of on first
        // use.
        if (quanemex.rh.q.c_3) {
          getEntryFieldBuilder();
        }
      }
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        // Both storage modes are reset here, because either entry or entryBuilder_ may be in use.
        if (entryBuilder_ == null) {
          entry = Entry.getDefaultInstance();
        } else {
          entryBuilder_.c();
        }
        bits = (bits & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // Builds a snapshot and merges it into a new builder. Later changes to either builder do
        // not affect the other.
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return getPageDescriptor();
      }

      @Override
      public Page s2() {
        return Page.getDefaultInstance();
      }

      @Override
      public Page w() {
        Page result = F3();
        // F3 does no check, and this method throws when the result is not initialized. In Page
        // that never happens, because isInitialized always ends at true.
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Page F3() {
        Page result = new Page(this);
        // Only the presence bit is carried across. For an empty builder, to_bitField0_ stays 0 and
        // hasEntry() on the result is false.
        int from_bitField0_ = bits;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Once entryBuilder_ exists, entry is null, so the value must come from the field builder.
        if (entryBuilder_ == null) {
          result.entry = entry;
        } else {
          result.entry = entryBuilder_.b();
        }
        result.bits = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        if (other instanceof Page) {
          return mergeFrom((Page)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Page other) {
        // The default instance is matched by identity and adds nothing, so it returns at once.
        if (other == Page.getDefaultInstance()) return this;
        // An absent field in other never clears or overwrites the entry in this builder.
        if (other.hasEntry()) {
          mergeEntry(other.getEntry());
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws java.io.IOException {
        Page parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (Page) e.a();
          throw e;
        } finally {
          // Runs on failure too. Whatever message is pulled from the exception is merged before
          // the exception leaves.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bits;

      public Entry entry = Entry.getDefaultInstance();
      public quanemex.rh.p0<
          Entry, Entry.Builder, EntryOrBuilder> entryBuilder_;
      @Override
      public boolean hasEntry() {
        return ((bits & 0x00000001) == 0x00000001);
      }
      @Override
      public Entry getEntry() {
        if (entryBuilder_ == null) {
          return entry;
        } else {
          return entryBuilder_.f();
        }
      }
      public Builder setEntry(Entry value) {
        if (entryBuilder_ == null) {
          // Null is rejected only on this path. On the field-builder path, value is handed to j
          // unchecked.
          if (value == null) {
            throw new NullPointerException();
          }
          entry = value;
          Fu();
        } else {
          entryBuilder_.j(value);
        }
        bits |= 0x00000001;
        return this;
      }
      public Builder setEntry(
          Entry.Builder builderForValue) {
        if (entryBuilder_ == null) {
          // w() throws if the Entry built from builderForValue is not initialized.
          entry = builderForValue.w();
          Fu();
        } else {
          entryBuilder_.j(builderForValue.w());
        }
        bits |= 0x00000001;
        return this;
      }
      public Builder mergeEntry(Entry value) {
        if (entryBuilder_ == null) {
          // A real merge happens only when an entry is already present and is not the default
          // instance. Otherwise value simply replaces it.
          if (((bits & 0x00000001) == 0x00000001) &&
              entry != Entry.getDefaultInstance()) {
            entry =
              Entry.newBuilder(entry).mergeFrom(value).F3();
          } else {
            entry = value;
          }
          Fu();
        } else {
          entryBuilder_.h(value);
        }
        bits |= 0x00000001;
        return this;
      }
      public Builder clearEntry() {
        if (entryBuilder_ == null) {
          entry = Entry.getDefaultInstance();
          Fu();
        } else {
          entryBuilder_.c();
        }
        bits = (bits & ~0x00000001);
        return this;
      }
      public Entry.Builder getEntryBuilder() {
        // Just asking for the builder marks field 1 present, even if nothing is set on it.
        bits |= 0x00000001;
        Fu();
        return getEntryFieldBuilder().e();
      }
      @Override
      public EntryOrBuilder getEntryOrBuilder() {
        if (entryBuilder_ != null) {
          return entryBuilder_.g();
        } else {
          return entry;
        }
      }
      public final quanemex.rh.p0<
          Entry, Entry.Builder, EntryOrBuilder>
          getEntryFieldBuilder() {
        if (entryBuilder_ == null) {
          entryBuilder_ = new quanemex.rh.p0<
              Entry, Entry.Builder, EntryOrBuilder>(
                  getEntry(),
                  zu(),
                  Bu());
          // From here on, entryBuilder_ is the only holder of the value. Every accessor checks
          // entryBuilder_ first, and entry must not be read directly.
          entry = null;
        }
        return entryBuilder_;
      }
    }

    static {
      // The noInit constructor leaves entry null, so initFields must follow for the default
      // instance to return the Entry default.
      defaultInstance = new Page(true);
      defaultInstance.initFields();
    }
  }

  public interface OptionsOrBuilder
      extends quanemex.rh.c0 {
    Entry getEntry();

    boolean hasEntry();

    EntryOrBuilder getEntryOrBuilder();
  }

    public static final quanemex.rh.k.b recordItemDescriptor;
    public static quanemex.rh.q.l entryFieldAccessorTable;
    public static quanemex.rh.q.l recordItemFieldAccessorTable;
    public static final quanemex.rh.k.b userListDescriptor;
  public static final quanemex.rh.k.b
      detailDescriptor;
    public static quanemex.rh.q.l userListFieldAccessorTable;
    public static quanemex.rh.q.l detailFieldAccessorTable;
    public static quanemex.rh.q.l codeFieldAccessorTable;
    public static final quanemex.rh.k.b intListDescriptor;
    public static quanemex.rh.q.l intListFieldAccessorTable;

    public interface NoFieldsOrBuilder extends quanemex.rh.c0 {}

    public interface BareMessageOrBuilder extends quanemex.rh.c0 {}

    public interface LongValueOrBuilder extends quanemex.rh.c0 {
        boolean hasLongValue();

        long getLongValue();}

    public interface LongFieldOrBuilder extends quanemex.rh.c0 {
        boolean hasLongValue();

        long getLongValue();
    }

    public interface LabelDetailOrBuilder extends quanemex.rh.c0 {
        boolean hasLabel();

        quanemex.rh.g getLabelBytes();

        boolean hasDescription();

        quanemex.rh.g getDescriptionBytes();

        String getDescription();

        int getLevel();

        int getState();

        int getKind();

        boolean hasValue();

        int getValue();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();

        boolean hasLevel();

        String getTitle();

        boolean hasState();

        String getLabel();

        boolean hasKind();
    }

    public static final class IntValue extends quanemex.rh.q implements IntValueOrBuilder {
        /**
         * Must match the field number in tag 8 of the parsing constructor, in dk and in lc.
         */
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Each call to w builds a new IntValue from the input. The field is static but not final.
         */
        public static quanemex.rh.e0<IntValue> PARSER = new quanemex.rh.c<IntValue>() {
            @Override
            public IntValue w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new IntValue(input, extensionRegistry);
            }
        };
        /**
         * Built with the constructor that skips initFields, leaving value_ at the Java default 0.
         * The static block below then calls initFields.
         */
        public static final IntValue DEFAULT_INSTANCE = new IntValue(true);
        /**
         * -1 means not yet computed, for this field and for memoizedSerializedSize.
         */
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public int bitField0_;
        public int value_;
        public final quanemex.rh.t0 unknownFields;

        static {
            // Must follow the DEFAULT_INSTANCE initializer, because static initializers run in
            // textual order.
            DEFAULT_INSTANCE.initFields();
        }

        public static IntValue.Builder newBuilder() {
            return IntValue.Builder.create();
        }

        public static IntValue.Builder newBuilder(IntValue prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static IntValue parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static IntValue parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static IntValue parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static IntValue parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static IntValue parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static IntValue parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static IntValue parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static IntValue parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static IntValue readFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static IntValue readFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static IntValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getIntValueDescriptor();
        }

        public final void initFields() {
            // Makes getValue return 0 when the field is absent. Presence is tracked separately in
            // bit 0 of bitField0_.
            value_ = 0;
        }

        @Override
        public IntValue.Builder X3() {
            return newBuilder();
        }

        @Override
        public IntValue.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getIntValueFieldAccessorTable().e(IntValue.class, IntValue.Builder.class);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // The return value is discarded; the call fills memoizedSerializedSize before anything
            // is written. The field is written only when bit 0 is set, matching what lc counts.
            lc();
            if ((bitField0_ & 1) == 1) {
                output.n1(1, value_);
            }
            Mp().dk(output);
        }

        @Override
        public boolean hasValue() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public int getValue() {
            return value_;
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
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // An unset field adds 0 bytes, so with no value and no unknown fields the size is 0.
            // The cached size is never reset in this class, so fields must not change after the
            // first call.
            return memoizedSerializedSize = ((bitField0_ & 1) == 1 ? quanemex.rh.i.U(1, value_) : 0) + Mp().lc();
        }

        @Override
        public quanemex.rh.e0<IntValue> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public IntValue s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public IntValue.Builder cu(quanemex.rh.q.f parent) {
            return new IntValue.Builder(parent);
        }

        /**
         * Takes only the unknown fields from the builder. Builder.F3 copies value_ and bitField0_
         * after this constructor returns.
         */
        public IntValue(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        /**
         * Leaves value_ and bitField0_ at their Java defaults of 0.
         */
        public IntValue(boolean noInit) {
            unknownFields = quanemex.rh.t0.O5();
        }

        public IntValue(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            quanemex.rh.t0.b unknownFieldsBuilder = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        // Tag 0 marks the end of input, so parsing stops without error.
                        case 0:
                            done = true;
                            break;
                        // field 1, varint
                        case 8:
                            // Tag 8 is field number 1 shifted left three bits with wire type 0: (1
                            // << 3) | 0 = 8. Setting bit 0 records presence, so a 0 read from
                            // input still makes hasValue true.
                            bitField0_ |= 1;
                            value_ = input.Y();
                            break;
                        default:
                            // Every tag other than 0 and 8 goes to hu along with the unknown field
                            // builder. A false result ends the loop as if the input had ended.
                            if (!hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (quanemex.rh.t e) {
                // Attaches this partly filled message to the exception. Builder.u3 gets it back
                // through e.a() and merges it before rethrowing.
                throw e.j(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as quanemex.rh.t with the same message text, so
                // callers of this constructor see one exception type either way.
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                // Runs even when parsing fails, so the message attached to the thrown exception
                // still holds the unknown fields read up to that point.
                unknownFields = unknownFieldsBuilder.w();
                bu();
            }
        }

        public static final class Builder extends quanemex.rh.q.e implements IntValueOrBuilder {
            public int bitField0_;
            public int value_;

            public static IntValue.Builder create() {
                return new IntValue.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.getIntValueDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getIntValueFieldAccessorTable().e(IntValue.class, IntValue.Builder.class);
            }

            @Override
            public IntValue.Builder clear() {
                super.clear();
                value_ = 0;
                // After clear, hasValue is false and getValue returns 0.
                bitField0_ &= ~1;
                return this;
            }

            @Override
            public IntValue.Builder clone_2() {
                return create().mergeFrom(F3());
            }

            /**
             * Sets the presence bit together with the value, so hasValue is true even for 0.
             */
            public IntValue.Builder setValue(int value) {
                bitField0_ |= 1;
                value_ = value;
                Fu();
                return this;
            }

            @Override
            public IntValue w() {
                IntValue result = F3();
                // isInitialized has no checks to fail here, so this throw is reached only if
                // memoizedIsInitialized was set to 0 from outside this class.
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public IntValue F3() {
                IntValue result = new IntValue(this);
                // Only bit 0 is carried over, so the message's bitField0_ is either 0 or 1.
                int toBitField0 = (bitField0_ & 1) != 1 ? 0 : 1;
                result.value_ = value_;
                result.bitField0_ = toBitField0;
                Eu();
                return result;
            }

            public IntValue.Builder mergeFrom(IntValue other) {
                // Only the shared default instance itself is skipped. Another message equal to the
                // default still goes through the full merge.
                if (other == IntValue.getDefaultInstance()) {
                    return this;
                }
                // The value is copied only when set in other, so an unset field never overwrites a
                // value set here. A set value of 0 does overwrite it.
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public IntValue.Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                IntValue parsedMessage = null;
                try {
                    parsedMessage = IntValue.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    // The fields read before the failure are still merged into this builder by the
                    // finally block, and then the error is rethrown.
                    parsedMessage = (IntValue) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public IntValue.Builder tg(quanemex.rh.z other) {
                // A message of the same type takes the field-by-field merge. Any other type goes
                // to super.tg.
                if (other instanceof IntValue) {
                    return mergeFrom((IntValue) other);
                }
                super.tg(other);
                return this;
            }

            public IntValue.Builder clearValue() {
                bitField0_ &= ~1;
                // After this call, hasValue is false and getValue returns 0.
                value_ = 0;
                Fu();
                return this;
            }

            @Override
            public IntValue s2() {
                return IntValue.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                // no nested message fields, so there are no field builders to create
                if (quanemex.rh.q.c_3) {
                }
            }

            @Override
            public boolean hasValue() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public int getValue() {
                return value_;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getIntValueDescriptor();
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public quanemex.rh.a0.a clone_3() {
                return clone_2();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

  public static final quanemex.rh.k.b recordDescriptor;
  public static final quanemex.rh.k.b groupDescriptor;
  public static quanemex.rh.q.l
      itemAccessorTable;
  public static quanemex.rh.q.l groupAccessorTable;
  public static quanemex.rh.q.l
      detailAccessorTable;
  public static final quanemex.rh.k.b summaryDescriptor;
  public static quanemex.rh.q.l summaryAccessorTable;
  public static final quanemex.rh.k.b valueDescriptor;

  public interface ValueListOrBuilder extends quanemex.rh.c0 {
    int getIndex();

    List<Integer> getValuesList();

    int getValuesCount();

    boolean hasTime();

    long getTime();

    int getValues(int index);

    boolean hasIndex();

        int getIntValue();

        boolean hasLongValue();

        long getLongValue();

        boolean hasIntValue();
    int getNumber();

    List<Integer> getValueList();

    int getValueCount();

    int getValue(int index);

    boolean hasNumber();}

  public interface CodeNumberOrBuilder extends quanemex.rh.c0 {
    int getNumber();

    boolean hasNumber();

    boolean hasCode();

    int getCode();
  }

  public interface BlankOrBuilder extends quanemex.rh.c0 {}

  public interface ItemEntryListOrBuilder extends quanemex.rh.c0 {
    EntryOrBuilder getEntriesOrBuilder(int index);

    int getEntriesCount();

    quanemex.proto.CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

    List<? extends EntryOrBuilder> getEntriesOrBuilderList();

    quanemex.proto.CommonProto.Item getItems(int index);

    Entry getEntries(int index);

    boolean hasTime();

    long getTime();

    int getItemsCount();

    List<quanemex.proto.CommonProto.Item> getItemsList();

    List<? extends quanemex.proto.CommonProto.ItemOrBuilder> getItemsOrBuilderList();

    List<Entry> getEntriesList();
  }

  public interface ItemGroupOrBuilder extends quanemex.rh.c0 {
    quanemex.proto.CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

    quanemex.proto.CommonProto.Item getItems(int index);

    int getItemsCount();

    List<quanemex.proto.CommonProto.Item> getItemsList();

    List<? extends quanemex.proto.CommonProto.ItemOrBuilder> getItemsOrBuilderList();
  }

  public interface ItemRecordListOrBuilder extends quanemex.rh.c0 {
    List<Record> getRecordsList();

    int getRecordsCount();

    Record getRecords(int index);

    quanemex.proto.CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

    quanemex.proto.CommonProto.Item getItems(int index);

    boolean hasTime();

    long getTime();

    RecordOrBuilder getRecordsOrBuilder(int index);

    List<? extends RecordOrBuilder> getRecordsOrBuilderList();

    int getItemsCount();

    List<quanemex.proto.CommonProto.Item> getItemsList();

    List<? extends quanemex.proto.CommonProto.ItemOrBuilder> getItemsOrBuilderList();
  }
  public  static final class Task extends
      quanemex.rh.q implements NamedRef {
    public static final int FLAGS_FIELD_NUMBER = 1;
    public static final int CODE_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;

    // Use Task.newBuilder() to construct.
    public Task(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    /**
     * Fields stay at Java defaults, with text null, until initFields runs, as the static block
     * does.
     */
    public Task(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

    public static final Task defaultInstance;
    public static Task getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Task s2() {
      return defaultInstance;
    }

    public final quanemex.rh.t0 unknownFields;
    @Override
    public final quanemex.rh.t0
        Mp() {
      return this.unknownFields;
    }
    public Task(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      // Defaults are set first so fields missing from the input read as 0 and "".
      initFields();
      quanemex.rh.t0.b unknownFields =
          quanemex.rh.t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          // tag 8: flags, tag 16: code, tag 26: text
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are kept in unknownFields; reading stops when this returns false.
              if (!hu(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bits |= 0x00000001;
              flags = input.Y();
              break;
            }
            case 16: {
              bits |= 0x00000002;
              code = input.Y();
              break;
            }
            case 26: {
              quanemex.rh.g bs = input.v();
              bits |= 0x00000004;
              text = bs;
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (java.io.IOException e) {
        // IOExceptions are rethrown as the parse exception type, carrying this partial message
        // like the case above.
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // Runs even when parsing fails, so the partly read message handed to the exception still
        // carries its unknown fields.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return getCountDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return getFieldAccessorTableF()
          .e(
              Task.class, Builder.class);
    }

    public static quanemex.rh.e0<Task> PARSER =
        new quanemex.rh.c<Task>() {
      @Override
      public Task w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Task(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Task> u5() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 flags, 0x2 code, 0x4 text.
     */
    public int bits;
    public int flags;
    @Override
    public boolean hasFlags() {
      return ((bits & 0x00000001) == 0x00000001);
    }
    @Override
    public int getFlags() {
      return flags;
    }

    public int code;
    @Override
    public boolean hasCode() {
      return ((bits & 0x00000002) == 0x00000002);
    }
    @Override
    public int getCode() {
      return code;
    }

    /**
     * Holds either a String or the byte form; getName and getOptions swap it to whichever form was
     * last asked for.
     */
    public Object text;
    @Override
    public boolean hasName() {
      return ((bits & 0x00000004) == 0x00000004);
    }
    // Decodes the stored bytes once and caches the string when it is valid UTF-8.
    @Override
    public String getName() {
      Object ref = text;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs = 
            (quanemex.rh.g) ref;
        String text = bs.R();
        if (bs.v()) {
          this.text = text;
        }
        return text;
      }
    }
    @Override
    public quanemex.rh.g
        getOptions() {
      // Encodes once and caches the bytes, so later writes and size counts reuse them.
      Object ref = text;
      if (ref instanceof String) {
        quanemex.rh.g b = 
            quanemex.rh.g.m(
                (String) ref);
        text = b;
        return b;
      } else {
        return (quanemex.rh.g) ref;
      }
    }

    public final void initFields() {
      flags = 0;
      code = 0;
      text = "";
    }
    /**
     * -1 unknown, 0 false, 1 true; nothing here stores 0, so the result is always true unless the
     * field is changed from outside.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void dk(quanemex.rh.i output)
                        throws java.io.IOException {
      // Fills memoizedSize before any field is written.
      lc();
      // Only fields whose presence bit is set are written; a field set to 0 is still written if
      // its bit is on.
      if (((bits & 0x00000001) == 0x00000001)) {
        output.n1(1, flags);
      }
      if (((bits & 0x00000002) == 0x00000002)) {
        output.n1(2, code);
      }
      if (((bits & 0x00000004) == 0x00000004)) {
        output.u0(3, getOptions());
      }
      Mp().dk(output);
    }

    /**
     * -1 means not yet computed; after the first call the cached value is returned as is.
     */
    public int memoizedSize = -1;
    @Override
    public int lc() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bits & 0x00000001) == 0x00000001)) {
        size += quanemex.rh.i
          .U(1, flags);
      }
      if (((bits & 0x00000002) == 0x00000002)) {
        size += quanemex.rh.i
          .U(2, code);
      }
      if (((bits & 0x00000004) == 0x00000004)) {
        size += quanemex.rh.i
          .h(3, getOptions());
      }
      // Unknown fields are counted too, so they round-trip on write.
      size += Mp().lc();
      memoizedSize = size;
      return size;
    }

    @Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Task parseFromByteString(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Task parseFromByteStringWithRegistry(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Task parseFromBytes(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Task parseFromBytesWithRegistry(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Task parseFromStream(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.m(input);
    }
    public static Task parseFromStreamWithRegistry(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Task parseDelimitedFromStream(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.c(input);
    }
    public static Task parseDelimitedFromStreamWithRegistry(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Task parseFromCodedStream(quanemex.rh.h input)
        throws java.io.IOException {
      return PARSER.k(input);
    }
    public static Task parseFromCodedStreamWithRegistry(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder X3() { return newBuilder(); }
    public static Builder newBuilder(Task prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder W2() { return newBuilder(this); }

    @Override
    public Builder cu(
        quanemex.rh.q.f
        parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        quanemex.rh.q.e
        implements NamedRef {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return getCountDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return getFieldAccessorTableF()
            .e(
                Task.class, Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          quanemex.rh.q.f
          parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        if (quanemex.rh.q
                .c_3) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Each value goes back to its default and its presence bit is cleared with it.
        super.clear();
        flags = 0;
        bits = (bits & ~0x00000001);
        code = 0;
        bits = (bits & ~0x00000002);
        text = "";
        bits = (bits & ~0x00000004);
        return this;
      }

      @Override
      public Builder clone() {
        // Goes through F3 and mergeFrom, so only fields with their bit set and the unknown fields
        // carry over.
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return getCountDescriptor();
      }

      @Override
      public Task s2() {
        return Task.getDefaultInstance();
      }

      @Override
      public Task w() {
        // Fails only if the built message reports itself uninitialized; F3 builds without this
        // check.
        Task result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Task F3() {
        Task result = new Task(this);
        // Values are copied whatever the bits say, but only the set bits carry over, so unset
        // fields keep their defaults and report has* false.
        int from_bitField0_ = bits;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.flags = flags;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.code = code;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // Shares the builder's String or byte object without converting it.
        result.text = text;
        result.bits = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        // Other message types are left to the superclass merge.
        if (other instanceof Task) {
          return mergeFrom((Task)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Task other) {
        // The default instance has nothing set, so merging it is skipped.
        if (other == Task.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder; absent ones leave current values.
        if (other.hasFlags()) {
          setFlags(other.getFlags());
        }
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        if (other.hasName()) {
          bits |= 0x00000004;
          // Copies the stored form directly so no UTF-8 decode happens during the merge.
          text = other.text;
          Fu();
        }
        // Unknown fields of other are merged in after the known ones.
        Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      // Merges whatever was parsed, even when parsing fails part way.
      @Override
      public Builder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws java.io.IOException {
        Task parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          // The partial message is taken from the exception so the finally block can still merge
          // it before the exception propagates.
          parsedMessage = (Task) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bits;

      public int flags ;
      @Override
      public boolean hasFlags() {
        return ((bits & 0x00000001) == 0x00000001);
      }
      @Override
      public int getFlags() {
        return flags;
      }
      public Builder setFlags(int value) {
        bits |= 0x00000001;
        flags = value;
        Fu();
        return this;
      }
      public Builder clearFlags() {
        bits = (bits & ~0x00000001);
        flags = 0;
        Fu();
        return this;
      }

      public int code ;
      @Override
      public boolean hasCode() {
        return ((bits & 0x00000002) == 0x00000002);
      }
      @Override
      public int getCode() {
        return code;
      }
      public Builder setCode(int value) {
        bits |= 0x00000002;
        code = value;
        Fu();
        return this;
      }
      public Builder clearCode() {
        bits = (bits & ~0x00000002);
        code = 0;
        Fu();
        return this;
      }

      public Object text = "";
      @Override
      public boolean hasName() {
        return ((bits & 0x00000004) == 0x00000004);
      }
      @Override
      public String getName() {
        Object ref = text;
        // Same caching as the message: the decoded string replaces the bytes only when they are
        // valid UTF-8.
        if (!(ref instanceof String)) {
          quanemex.rh.g bs =
              (quanemex.rh.g) ref;
          String text = bs.R();
          if (bs.v()) {
            this.text = text;
          }
          return text;
        } else {
          return (String) ref;
        }
      }
      @Override
      public quanemex.rh.g
          getOptions() {
        Object ref = text;
        // Converting here means a later build passes bytes, not the String, to the message.
        if (ref instanceof String) {
          quanemex.rh.g b = 
              quanemex.rh.g.m(
                  (String) ref);
          text = b;
          return b;
        } else {
          return (quanemex.rh.g) ref;
        }
      }
      public Builder setText(
          String value) {
        // Null is rejected; use clearText to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  bits |= 0x00000004;
        text = value;
        Fu();
        return this;
      }
      public Builder clearText() {
        bits = (bits & ~0x00000004);
        // The default instance's name is "", set by initFields.
        text = getDefaultInstance().getName();
        Fu();
        return this;
      }
      /**
       * The bytes are stored as given; they are decoded only when getName is called.
       */
      public Builder setTextBytes(
          quanemex.rh.g value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bits |= 0x00000004;
        text = value;
        Fu();
        return this;
      }
    }

    static {
      // The default instance has no presence bits set and text "" as a String.
      defaultInstance = new Task(true);
      defaultInstance.initFields();
    }
  }
    public static final Descriptors.Descriptor resultDescriptor;
    public static GeneratedMessage.FieldAccessorTable resultAccessorTable;
    public static final Descriptors.Descriptor markerDescriptor;
    public static GeneratedMessage.FieldAccessorTable markerAccessorTable;
    public static GeneratedMessage.FieldAccessorTable userInfoListAccessorTable;
    public static final Descriptors.Descriptor userInfoListDescriptor;
    public static GeneratedMessage.FieldAccessorTable memberListAccessorTable;
    public static GeneratedMessage.FieldAccessorTable profileAccessorTable;
    public static GeneratedMessage.FieldAccessorTable friendDeletionListAccessorTable;
    public static final Descriptors.Descriptor memberListDescriptor;
    public static final Descriptors.Descriptor profileDescriptor;
    public static GeneratedMessage.FieldAccessorTable userInfoBatchAccessorTable;
    public static final Descriptors.Descriptor friendDeletionListDescriptor;

    public interface ResultOrBuilder extends MessageOrBuilder {
        boolean hasResult();

        int getResult();
    }

    public interface FriendDeletionListOrBuilder extends MessageOrBuilder {
        AccessorEnabled getFriendDeletionOrBuilder(int index);

        int getFriendDeletionCount();

        ChatProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

        List<? extends AccessorEnabled> getFriendDeletionOrBuilderList();

        ChatProto.UserInfo getUserInfo(int index);

        FriendDeletion getFriendDeletion(int index);

        boolean hasTimestamp();

        long getTimestamp();

        int getUserInfoCount();

        List<ChatProto.UserInfo> getUserInfoList();

        List<? extends ChatProto.UserInfoOrBuilder> getUserInfoOrBuilderList();

        List<FriendDeletion> getFriendDeletionList();
    }

    public interface UserInfoBatchOrBuilder extends MessageOrBuilder {
        ChatProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

        ChatProto.UserInfo getUserInfo(int index);

        int getUserInfoCount();

        List<ChatProto.UserInfo> getUserInfoList();

        List<? extends ChatProto.UserInfoOrBuilder> getUserInfoOrBuilderList();
    }

    public interface MemberListOrBuilder extends MessageOrBuilder {
        List<Member> getMemberList();

        int getMemberCount();

        Member getMember(int index);

        ChatProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

        ChatProto.UserInfo getUserInfo(int index);

        boolean hasTimestamp();

        long getTimestamp();

        MemberOrBuilder getMemberOrBuilder(int index);

        List<? extends MemberOrBuilder> getMemberOrBuilderList();

        int getUserInfoCount();

        List<ChatProto.UserInfo> getUserInfoList();

        List<? extends ChatProto.UserInfoOrBuilder> getUserInfoOrBuilderList();

    CacheProto1.PropertyOrBuilder getPropertyOrBuilder(int index);

    CacheProto1.Property getProperty(int index);

    boolean hasSequence();

    long getSequence();

    int getPropertyCount();

    List<CacheProto1.Property> getPropertyList();

    List<? extends CacheProto1.PropertyOrBuilder> getPropertyOrBuilderList();}

    /**
     * Message holding an optional FriendDeletion detail (field 1) and an optional UserInfo value
     * (field 8). Each field's presence is tracked by a bit in bitField0.
     */
    public static final class Item extends GeneratedMessage implements HeaderRef {
        /**
         * Field numbers used in writeTo and getSerializedSize: 1 for detail and 8 for value.
         */
        public static final int NUMBER_ONE_TAG = 1;
        public static final int NUMBER_TWO_TAG = 8;
        private static final long serialVersionUID = 0L;
        public static Parser<Item> PARSER = new AbstractParser<Item>() {
            @Override
            public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Item(input, extensionRegistry);
            }
        };
        /**
         * Built through the no-init constructor and completed by initFields in the static block
         * below. Until then detail and value are null.
         */
        public static final Item DEFAULT_INSTANCE = new Item(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public ChatProto.UserInfo value;
        public int bitField0;
        public FriendDeletion detail;
        public final UnknownFieldSet unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * These static setters let Builder.buildPartial fill a new Item's fields after
         * construction. Each returns the value it stored.
         */
        public static int setBitField(Item item, int bitField) {
            item.bitField0 = bitField;
            return bitField;
        }

        public static ChatProto.UserInfo setValue(Item item, ChatProto.UserInfo value) {
            item.value = value;
            return value;
        }

        public static FriendDeletion setDetail(Item item, FriendDeletion detail) {
            item.detail = detail;
            return detail;
        }

        public static Builder newBuilder(Item prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Item parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.s(data);
        }

        public static Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.b(data, extensionRegistry);
        }

        public static Item parseFrom(CodedInputStream input) throws IOException {
            return PARSER.k(input);
        }

        public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.a(data);
        }

        public static Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.j(data, extensionRegistry);
        }

        public static Item parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CacheProto2.getItemDescriptor();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public final void initFields() {
            this.detail = FriendDeletion.getDefaultInstance();
            this.value = ChatProto.UserInfo.getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CacheProto2.getItemFieldAccessorTable().ensureFieldAccessorsInitialized(Item.class, Builder.class);
        }

        @Override
        public FriendDeletion getDetail() {
            return this.detail;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first so that this size and the nested sizes are cached before any bytes are
            // written. The output stream needs each nested message's length as a prefix.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeMessage(1, this.detail);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeMessage(8, this.value);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public AccessorEnabled getDetailOrBuilder() {
            return this.detail;
        }

        @Override
        public final boolean isInitialized() {
            // The memo is -1 when not yet checked, 0 when known incomplete and 1 when complete.
            // This message has no required fields to check, so the first call records 1.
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
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. The cache stays valid
            // because a built Item is not changed after buildPartial returns.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int result;
            // Bit 1 tracks presence of detail (field 1) and bit 2 tracks presence of value (field
            // 8). An unset field adds 0 bytes even though it holds a default instance.
            if ((this.bitField0 & 1) == 1) {
                result = CodedOutputStream.computeMessageSize(1, this.detail);
            } else {
                result = 0;
            }
            if ((this.bitField0 & 2) == 2) {
                result += CodedOutputStream.computeMessageSize(8, this.value);
            }
            result += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = result;
            return result;
        }

        @Override
        public ChatProto.UserInfo getValue() {
            return this.value;
        }

        @Override
        public boolean hasValue() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public ChatProto.UserInfoOrBuilder getValueOrBuilder() {
            return this.value;
        }

        @Override
        public boolean hasDetail() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public Parser<Item> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Item getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Item(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Leaves detail and value null and uses the empty unknown field set. Only the default
         * instance is made this way, and initFields fills the fields afterwards.
         */
        public Item(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        FriendDeletion.Builder detailBuilder = null;
                        // If field 1 appears more than once on the wire, the later copy is merged
                        // into the earlier one rather than replacing it, so repeated fragments
                        // combine into one message.
                        if ((this.bitField0 & 1) == 1) {
                            detailBuilder = this.detail.toBuilder();
                        }
                        this.detail = input.readMessage(FriendDeletion.PARSER, extensionRegistry);
                        if (detailBuilder != null) {
                            detailBuilder.mergeFrom(this.detail);
                            this.detail = detailBuilder.buildPartial();
                        }
                        this.bitField0 |= 1;
                    } else if (tag == 66) {
                        ChatProto.UserInfo.Builder valueBuilder = null;
                        // Repeated occurrences of field 8 are merged the same way as field 1
                        // above.
                        if ((this.bitField0 & 2) == 2) {
                            valueBuilder = this.value.toBuilder();
                        }
                        this.value = input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry);
                        if (valueBuilder != null) {
                            valueBuilder.mergeFrom(this.value);
                            this.value = valueBuilder.buildPartial();
                        }
                        this.bitField0 |= 2;
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable builder for Item. Each field lives either in its plain field or in its
         * SingleFieldBuilder, never in both at once.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements HeaderRef {
            public int bitField0;
            public SingleFieldBuilder<FriendDeletion, FriendDeletion.Builder, AccessorEnabled> detailBuilder;
            public SingleFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> valueBuilder;
            public FriendDeletion detail = FriendDeletion.getDefaultInstance();
            public ChatProto.UserInfo value = ChatProto.UserInfo.getDefaultInstance();

            public static Builder create() {
                return createBuilder();
            }

            public static Builder createBuilder() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return CacheProto2.getItemDescriptor();
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CacheProto2.getItemFieldAccessorTable().ensureFieldAccessorsInitialized(Item.class, Builder.class);
            }

            /**
             * The builder is built at once, so later changes to builderForValue do not reach this
             * message.
             */
            public Builder setValue(ChatProto.UserInfo.Builder builderForValue) {
                if (this.valueBuilder == null) {
                    this.value = builderForValue.build();
                    onChanged();
                } else {
                    this.valueBuilder.setMessage(builderForValue.build());
                }
                this.bitField0 |= 2;
                return this;
            }

            public Builder mergeValue(ChatProto.UserInfo messageValue) {
                if (this.valueBuilder == null) {
                    // When value is unset or still the shared default instance, the incoming
                    // message is taken as it is. Merging into the default would only produce an
                    // equal copy.
                    if ((this.bitField0 & 2) == 2 && this.value != ChatProto.UserInfo.getDefaultInstance()) {
                        this.value = ChatProto.UserInfo.newBuilder(this.value).mergeFrom(messageValue).buildPartial();
                    } else {
                        this.value = messageValue;
                    }
                    onChanged();
                } else {
                    this.valueBuilder.mergeFrom(messageValue);
                }
                this.bitField0 |= 2;
                return this;
            }

            public Builder setDetail(FriendDeletion.Builder builderForValue) {
                if (this.detailBuilder == null) {
                    this.detail = builderForValue.build();
                    onChanged();
                } else {
                    this.detailBuilder.setMessage(builderForValue.build());
                }
                this.bitField0 |= 1;
                return this;
            }

            public Builder mergeDetail(FriendDeletion friendDeletion) {
                if (this.detailBuilder == null) {
                    // Same rule as mergeValue: an unset or default detail is replaced rather than
                    // merged.
                    if ((this.bitField0 & 1) == 1 && this.detail != FriendDeletion.getDefaultInstance()) {
                        this.detail = FriendDeletion.newBuilder(this.detail).mergeFrom(friendDeletion).buildPartial();
                    } else {
                        this.detail = friendDeletion;
                    }
                    onChanged();
                } else {
                    this.detailBuilder.mergeFrom(friendDeletion);
                }
                this.bitField0 |= 1;
                return this;
            }

            public Builder setValue(ChatProto.UserInfo messageValue) {
                if (this.valueBuilder == null) {
                    // The null check covers only the plain-field path. With a field builder
                    // present, the argument goes straight to setMessage.
                    if (messageValue == null) {
                        throw new NullPointerException();
                    }
                    this.value = messageValue;
                    onChanged();
                } else {
                    this.valueBuilder.setMessage(messageValue);
                }
                this.bitField0 |= 2;
                return this;
            }

            public Builder setDetail(FriendDeletion friendDeletion) {
                if (this.detailBuilder == null) {
                    if (friendDeletion == null) {
                        throw new NullPointerException();
                    }
                    this.detail = friendDeletion;
                    onChanged();
                } else {
                    this.detailBuilder.setMessage(friendDeletion);
                }
                this.bitField0 |= 1;
                return this;
            }

            /**
             * Resets both fields to their default instances and clears both presence bits. An
             * existing field builder is cleared rather than dropped.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (this.detailBuilder == null) {
                    this.detail = FriendDeletion.getDefaultInstance();
                } else {
                    this.detailBuilder.clear();
                }
                this.bitField0 &= ~1;
                if (this.valueBuilder == null) {
                    this.value = ChatProto.UserInfo.getDefaultInstance();
                } else {
                    this.valueBuilder.clear();
                }
                this.bitField0 &= ~2;
                return this;
            }

            /**
             * The copy is made through a partial build, so the clone shares no field builders with
             * this builder.
             */
            @Override
            public Builder clone() {
                return createBuilder().mergeFrom(buildPartial());
            }

            /**
             * Throws only when the built message reports itself incomplete. buildPartial skips
             * that check.
             */
            @Override
            public Item build() {
                Item itemBuildPartial = buildPartial();
                if (!itemBuildPartial.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(itemBuildPartial);
                }
                return itemBuildPartial;
            }

            @Override
            public Item buildPartial() {
                // Only the presence bits are translated. Both fields are always copied, so an
                // unset field still holds its default instance rather than null.
                Item item = new Item(this);
                int from = this.bitField0;
                // Starts with bit 1 set and clears it when detail is absent. For example, from = 2
                // gives to = 0 after this step and 2 after the value step.
                int to = 1;
                if ((from & 1) != 1) {
                    to = 0;
                }
                if (this.detailBuilder == null) {
                    Item.setDetail(item, this.detail);
                } else {
                    Item.setDetail(item, this.detailBuilder.build());
                }
                if ((from & 2) == 2) {
                    to |= 2;
                }
                if (this.valueBuilder == null) {
                    Item.setValue(item, this.value);
                } else {
                    Item.setValue(item, this.valueBuilder.build());
                }
                Item.setBitField(item, to);
                onBuilt();
                return item;
            }

            public Builder mergeFrom(Item other) {
                // Merging the shared default instance changes nothing, so it returns early.
                // Otherwise only fields marked present in other are merged.
                if (other == Item.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDetail()) {
                    mergeDetail(other.getDetail());
                }
                if (other.hasValue()) {
                    mergeValue(other.getValue());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Item parsedMessage = null;
                try {
                    parsedMessage = Item.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Item) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Item) {
                    return mergeFrom((Item) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Clears the presence bit as well as the value, so the field is no longer written.
             */
            public Builder clearDetail() {
                if (this.detailBuilder == null) {
                    this.detail = FriendDeletion.getDefaultInstance();
                    onChanged();
                } else {
                    this.detailBuilder.clear();
                }
                this.bitField0 &= ~1;
                return this;
            }

            public Builder clearValue() {
                if (this.valueBuilder == null) {
                    this.value = ChatProto.UserInfo.getDefaultInstance();
                    onChanged();
                } else {
                    this.valueBuilder.clear();
                }
                this.bitField0 &= ~2;
                return this;
            }

            @Override
            public Item getDefaultInstanceForType() {
                return Item.getDefaultInstance();
            }

            @Override
            public FriendDeletion getDetail() {
                if (this.detailBuilder == null) {
                    return this.detail;
                }
                return this.detailBuilder.getMessage();
            }

            /**
             * Marks detail present even if the caller never changes the returned builder, so the
             * field is then serialized as an empty message.
             */
            public FriendDeletion.Builder getDetailBuilder() {
                this.bitField0 |= 1;
                onChanged();
                return getDetailFieldBuilder().getBuilder();
            }

            /**
             * Once created, the field builder owns the value and the plain field is set to null.
             * From then on every read and write must go through detailBuilder.
             */
            public final SingleFieldBuilder<FriendDeletion, FriendDeletion.Builder, AccessorEnabled> getDetailFieldBuilder() {
                if (this.detailBuilder == null) {
                    this.detailBuilder = new SingleFieldBuilder<>(getDetail(), getParentForChildren(), isClean());
                    this.detail = null;
                }
                return this.detailBuilder;
            }

            public ChatProto.UserInfo.Builder getValueBuilder() {
                this.bitField0 |= 2;
                onChanged();
                return getValueFieldBuilder().getBuilder();
            }

            /**
             * Same one-way switch as getDetailFieldBuilder: after this, value is null and
             * valueBuilder holds the field.
             */
            public final SingleFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> getValueFieldBuilder() {
                if (this.valueBuilder == null) {
                    this.valueBuilder = new SingleFieldBuilder<>(getValue(), getParentForChildren(), isClean());
                    this.value = null;
                }
                return this.valueBuilder;
            }

            @Override
            public AccessorEnabled getDetailOrBuilder() {
                if (this.detailBuilder != null) {
                    return this.detailBuilder.getMessageOrBuilder();
                }
                return this.detail;
            }

            /**
             * When field builders are forced, both are created at construction, so the plain
             * detail and value fields start out null.
             */
            public final void maybeForceBuilderInitialization() {
                if (Item.alwaysUseFieldBuilders()) {
                    getDetailFieldBuilder();
                    getValueFieldBuilder();
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public ChatProto.UserInfo getValue() {
                if (this.valueBuilder == null) {
                    return this.value;
                }
                return this.valueBuilder.getMessage();
            }

            @Override
            public boolean hasValue() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CacheProto2.getItemDescriptor();
            }

            @Override
            public ChatProto.UserInfoOrBuilder getValueOrBuilder() {
                if (this.valueBuilder != null) {
                    return this.valueBuilder.getMessageOrBuilder();
                }
                return this.value;
            }

            @Override
            public boolean hasDetail() {
                return (this.bitField0 & 1) == 1;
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
    public static final quanemex.rh.k.b itemsDescriptor;
    public static final quanemex.rh.k.b entriesDescriptor;
    public static quanemex.rh.q.l itemsFieldAccessorTable;
    public static quanemex.rh.q.l entriesFieldAccessorTable;
    public static quanemex.rh.q.l groupFieldAccessorTable;

    public interface IndexOrBuilder extends quanemex.rh.c0 {
        boolean hasIndex();

        int getIndex();
    }
    public static final quanemex.rh.k.b messageDescriptor1;
    public static final quanemex.rh.k.b messageDescriptor2;
    public static quanemex.rh.q.l messageAccessorTable2;
    public static final quanemex.rh.k.b messageDescriptor3;
    public static quanemex.rh.q.l messageAccessorTable3;
    public static final quanemex.rh.k.b messageDescriptor4;
    public static quanemex.rh.q.l messageAccessorTable5;
    public static quanemex.rh.q.l messageAccessorTable7;
    public static quanemex.rh.q.l messageAccessorTable10;
    public static final quanemex.rh.k.b messageDescriptor11;
    public static quanemex.rh.q.l messageAccessorTable11;
    public static final quanemex.rh.k.b messageDescriptor16;
    public static final quanemex.rh.k.b messageDescriptor17;
    public static quanemex.rh.q.l messageAccessorTable21;
    public static quanemex.rh.q.l messageAccessorTable22;
    public static final quanemex.rh.k.b messageDescriptor23;
    public static quanemex.rh.q.l messageAccessorTable23;
    public static quanemex.rh.q.l messageAccessorTable24;
    public static final quanemex.rh.k.b messageDescriptor25;
    public static quanemex.rh.q.l messageAccessorTable30;

    /**
     * Declares no accessors of its own; it offers only what it inherits from quanemex.rh.c0.
     */
    public interface EmptyOrBuilder2 extends quanemex.rh.c0 {}

    /**
     * A message with an int field 1 and two string fields, 2 and 3. Their presence is tracked in
     * bitField0 bits 1, 2 and 4.
     */
    public static final class FriendRemark extends quanemex.rh.q implements FriendSummary {
        public static final int NUMBER_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        public static quanemex.rh.e0<FriendRemark> PARSER = new quanemex.rh.c<FriendRemark>() {
            @Override
            public FriendRemark w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new FriendRemark(input, extensionRegistry, null);
            }
        };
        public static final FriendRemark defaultInstance = new FriendRemark(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSize = -1;
        public int bitField0;
        public Object descriptionField;
        public Object nameField;
        public int numberField;
        public final quanemex.rh.t0 unknownFields;

        static {
            // defaultInstance comes from the no-init constructor, which leaves every field null
            // until this block runs initFields. Nothing may read its fields during class
            // initialization before this point.
            defaultInstance.initFields();
        }

        public FriendRemark(quanemex.rh.h input, quanemex.rh.o extensionRegistry, ExtraMarker marker) throws quanemex.rh.t {
            this(input, extensionRegistry);
        }

        public static FriendRemark getDefaultInstance() {
            return defaultInstance;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getKeySeventeen();
        }

        public static RecordBuilder newBuilder() {
            return RecordBuilder.create();
        }

        /**
         * RecordBuilder.F3 uses these static setters to fill a new message. They write the field
         * directly without touching bitField0 and return the value given.
         */
        public static int setNumberField(FriendRemark message, int value) {
            message.numberField = value;
            return value;
        }

        public static Object getNameField(FriendRemark message) {
            return message.nameField;
        }

        public static Object setNameField(FriendRemark message, Object value) {
            message.nameField = value;
            return value;
        }

        public static FriendRemark parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static FriendRemark parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static FriendRemark parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static FriendRemark parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static FriendRemark parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static FriendRemark parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static FriendRemark parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static FriendRemark parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static int setBitField(FriendRemark message, int value) {
            message.bitField0 = value;
            return value;
        }

        public static Object getDescriptionField(FriendRemark message) {
            return message.descriptionField;
        }

        public static Object setDescriptionField(FriendRemark message, Object value) {
            message.descriptionField = value;
            return value;
        }

        public static FriendRemark parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static FriendRemark parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static RecordBuilder newBuilderFrom(FriendRemark prototype) {
            return newBuilder().mergeFromRecord(prototype);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        @Override
        public String getName5() {
            // nameField holds either a String or a quanemex.rh.g, and this getter converts on demand.
            // The String replaces the bytes only when bytes.v() holds; otherwise the conversion
            // repeats on every call.
            Object ref = this.nameField;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bytes = (quanemex.rh.g) ref;
            String s = bytes.R();
            if (bytes.v()) {
                this.nameField = s;
            }
            return s;
        }

        @Override
        public FriendRemark s2() {
            return defaultInstance;
        }

        @Override
        public RecordBuilder cu(quanemex.rh.q.f parent) {
            return new RecordBuilder(parent, null);
        }

        /**
         * Sets defaults for all three fields but leaves the presence bits untouched, so these
         * values still read as unset.
         */
        public final void initFields() {
            numberField = 0;
            nameField = "";
            descriptionField = "";
        }

        @Override
        public boolean hasName4() {
            return (bitField0 & 2) == 2;
        }

        @Override
        public quanemex.rh.g getNameBytes3() {
            // The reverse conversion always replaces the String with its bytes form. Alternating
            // getName5 and getNameBytes3 therefore switches the field's type back and forth.
            Object ref = this.nameField;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                this.nameField = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        @Override
        public RecordBuilder X3() {
            return newBuilder();
        }

        @Override
        public RecordBuilder W2() {
            return newBuilderFrom(this);
        }

        @Override
        public int getStatus() {
            return numberField;
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return unknownFields;
        }

        @Override
        public boolean hasMin() {
            return (bitField0 & 1) == 1;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getEmptyRequestType3().e(FriendRemark.class, RecordBuilder.class);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // lc() runs first so memoizedSize is filled before any field is written. Its return
            // value is not used here.
            lc();
            // Each field is written only when its presence bit is set, in field-number order. Bit
            // 1 is field 1, bit 2 is field 2 and bit 4 is field 3.
            if ((bitField0 & 1) == 1) {
                output.n1(1, numberField);
            }
            if ((bitField0 & 2) == 2) {
                output.u0(2, getNameBytes3());
            }
            if ((bitField0 & 4) == 4) {
                output.u0(3, getOptions());
            }
            // Unknown fields kept from parsing are written last, after the known ones.
            Mp().dk(output);
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 1 means initialized and 0 means not. This message has
            // nothing that can fail, so the first call stores 1 and every later call returns true.
            // This class never stores 0.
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
         * hasName and getName refer to field 3 (descriptionField, bit 4). The accessors ending in
         * 4, 5 and 3 refer to field 2 (nameField, bit 2).
         */
        @Override
        public boolean hasName() {
            return (bitField0 & 4) == 4;
        }

        @Override
        public quanemex.rh.g getOptions() {
            Object ref = descriptionField;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                descriptionField = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        @Override
        public int lc() {
            // A memoizedSize of -1 means not yet computed. The cache is never cleared, so the
            // static field setters must run before the first size call, as F3 does. Otherwise the
            // reported size goes stale.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            int total;
            if ((bitField0 & 1) == 1) {
                total = quanemex.rh.i.U(1, numberField);
            } else {
                total = 0;
            }
            if ((bitField0 & 2) == 2) {
                total += quanemex.rh.i.h(2, getNameBytes3());
            }
            return memoizedSize = ((bitField0 & 4) == 4 ? total + quanemex.rh.i.h(3, getOptions()) : total) + Mp().lc();
        }

        @Override
        public String getName() {
            Object ref = descriptionField;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bytes = (quanemex.rh.g) ref;
            String s = bytes.R();
            if (bytes.v()) {
                descriptionField = s;
            }
            return s;
        }

        @Override
        public quanemex.rh.e0<FriendRemark> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public FriendRemark(quanemex.rh.q.e builder, ExtraMarker marker) {
            this(builder);
        }

        /**
         * Unknown fields are taken from the builder here. The field values are filled in
         * afterwards by F3 through the static setters.
         */
        public FriendRemark(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        /**
         * Used for the default instance. Its fields stay null until initFields runs.
         */
        public FriendRemark(boolean noInit) {
            unknownFields = quanemex.rh.t0.O5();
        }

        // Reads the fields from the wire; tags it does not know go to the unknown field set.
        public FriendRemark(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            // Defaults are set first, so a field missing from the input reads as 0 or "" rather
            // than null.
            initFields();
            quanemex.rh.t0.b unknownBuilder = quanemex.rh.t0.St();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag packs the field number and the wire type. 8 is field 1 shifted
                        // left three bits with type 0, 18 is (2 << 3) | 2 and 26 is (3 << 3) | 2.
                        // A tag of 0 ends the loop.
                        int tag = input.X();
                        if (tag != 0) {
                            if (tag == 8) {
                                bitField0 |= 1;
                                numberField = input.Y();
                                continue;
                            }
                            if (tag == 18) {
                                quanemex.rh.g bytes = input.v();
                                bitField0 |= 2;
                                // The raw bytes are kept as read. getName5 turns them into a
                                // String only when asked.
                                nameField = bytes;
                                continue;
                            }
                            if (tag == 26) {
                                quanemex.rh.g bytes = input.v();
                                bitField0 |= 4;
                                descriptionField = bytes;
                                continue;
                            }
                            // Any other tag goes to hu with the unknown-field builder. When hu
                            // returns false, the loop stops as if the input had ended.
                            if (hu(input, unknownBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (quanemex.rh.t e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped as quanemex.rh.t, so only that type leaves
                        // here. Both kinds go through j(this) first.
                        throw new quanemex.rh.t(e.getMessage()).j(this);
                    }
                } catch (Throwable error) {
                    // The failure path also stores the unknown fields gathered so far and calls
                    // bu(). The message that leaves with the exception therefore gets the same
                    // finishing steps as one that was read to the end.
                    unknownFields = unknownBuilder.w();
                    bu();
                    throw error;
                }
            }
            unknownFields = unknownBuilder.w();
            bu();
        }

        /**
         * Mutable builder for FriendRemark with the same field layout and presence bits. Every
         * setter and clear method calls Fu() after changing state.
         */
        public static final class RecordBuilder extends quanemex.rh.q.e implements FriendSummary {
            public int bitField0;
            public int numberField;
            public Object nameField = "";
            public Object descriptionField = "";

            public RecordBuilder(quanemex.rh.q.f parent, ExtraMarker marker) {
                this(parent);
            }

            public static RecordBuilder create() {
                return newBuilderInstance();
            }

            public static RecordBuilder newBuilderInstance() {
                return new RecordBuilder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.getKeySeventeen();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getEmptyRequestType3().e(FriendRemark.class, RecordBuilder.class);
            }

            @Override
            public String getName5() {
                Object ref = this.nameField;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bytes = (quanemex.rh.g) ref;
                    String s = bytes.R();
                    if (bytes.v()) {
                        this.nameField = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public boolean hasName4() {
                return (bitField0 & 2) == 2;
            }

            @Override
            public quanemex.rh.g getNameBytes3() {
                Object ref = this.nameField;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    this.nameField = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            @Override
            public int getStatus() {
                return numberField;
            }

            public RecordBuilder setName(String value) {
                // getClass() throws NullPointerException on null. A null argument is therefore
                // rejected before the presence bit or the field changes.
                value.getClass();
                bitField0 |= 2;
                nameField = value;
                Fu();
                return this;
            }

            public RecordBuilder setNameBytes(quanemex.rh.g value) {
                value.getClass();
                bitField0 |= 2;
                nameField = value;
                Fu();
                return this;
            }

            public RecordBuilder setDescription(String value) {
                value.getClass();
                bitField0 |= 4;
                descriptionField = value;
                Fu();
                return this;
            }

            public RecordBuilder setDescriptionBytes(quanemex.rh.g value) {
                value.getClass();
                bitField0 |= 4;
                descriptionField = value;
                Fu();
                return this;
            }

            @Override
            public RecordBuilder clear() {
                super.clear();
                numberField = 0;
                int bits = bitField0;
                nameField = "";
                descriptionField = "";
                // ~7 clears only the three presence bits and leaves any higher bits alone. For
                // example, 0b1011 becomes 0b1000.
                bitField0 = bits & ~7;
                return this;
            }

            @Override
            public RecordBuilder clone_2() {
                // The copy goes through F3, so presence bits carry over and unset fields stay
                // unset in the clone.
                return newBuilderInstance().mergeFromRecord(F3());
            }

            @Override
            public boolean hasMin() {
                return (bitField0 & 1) == 1;
            }

            public RecordBuilder setNumber(int value) {
                bitField0 |= 1;
                numberField = value;
                Fu();
                return this;
            }

            @Override
            public FriendRemark w() {
                FriendRemark result = F3();
                // A freshly built FriendRemark starts with memoizedIsInitialized at -1, and its
                // check always passes. This throw is not reached for this type.
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public FriendRemark F3() {
                FriendRemark result = new FriendRemark(this, null);
                // Presence bits are copied one by one, but values are copied whether set or not,
                // so an unset field carries the builder's default. Example: bitField0 = 5 (number
                // and description set) gives resultBits = 5, and hasName4() is false on the
                // result.
                int fromBits = bitField0;
                // toBits starts at 1 and drops to 0 when the number was not set.
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                FriendRemark.setNumberField(result, numberField);
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                // The name goes across as the same object, String or bytes, with no conversion.
                FriendRemark.setNameField(result, nameField);
                int resultBits = (fromBits & 4) == 4 ? toBits | 4 : toBits;
                FriendRemark.setDescriptionField(result, descriptionField);
                FriendRemark.setBitField(result, resultBits);
                Eu();
                return result;
            }

            public RecordBuilder mergeFromRecord(FriendRemark other) {
                // The shared default instance is skipped outright, including the unknown-field
                // merge through Jr.
                if (other == FriendRemark.getDefaultInstance()) {
                    return this;
                }
                // Only fields marked present in other are copied. Absent ones leave this builder's
                // values as they were.
                if (other.hasMin()) {
                    setNumber(other.getStatus());
                }
                if (other.hasName4()) {
                    bitField0 |= 2;
                    // The stored object is taken as is, String or bytes, so the merge converts
                    // nothing.
                    nameField = FriendRemark.getNameField(other);
                    Fu();
                }
                if (other.hasName()) {
                    bitField0 |= 4;
                    descriptionField = FriendRemark.getDescriptionField(other);
                    Fu();
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public RecordBuilder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                FriendRemark partialMessage = null;
                FriendRemark parsedMessage;
                try {
                    try {
                        parsedMessage = FriendRemark.PARSER.w(input, extensionRegistry);
                    } catch (quanemex.rh.t e) {
                        // If parsing throws quanemex.rh.t, the message taken from the exception is
                        // merged before rethrowing. Fields read before the failure still land in
                        // this builder.
                        partialMessage = (FriendRemark) e.a();
                        throw e;
                    }
                } catch (Throwable error) {
                    if (partialMessage != null) {
                        mergeFromRecord(partialMessage);
                    }
                    throw error;
                }
                if (parsedMessage != null) {
                    mergeFromRecord(parsedMessage);
                }
                return this;
            }

            @Override
            public RecordBuilder tg(quanemex.rh.z other) {
                if (other instanceof FriendRemark) {
                    return mergeFromRecord((FriendRemark) other);
                }
                super.tg(other);
                return this;
            }

            public RecordBuilder clearName() {
                bitField0 &= ~2;
                // Resets to the default instance's name, which initFields sets to "".
                nameField = FriendRemark.getDefaultInstance().getName5();
                Fu();
                return this;
            }

            public RecordBuilder clearNumber() {
                bitField0 &= ~1;
                numberField = 0;
                Fu();
                return this;
            }

            public RecordBuilder clearDescription() {
                bitField0 &= ~4;
                // Resets to the default instance's field 3, which initFields sets to "".
                descriptionField = FriendRemark.getDefaultInstance().getName();
                Fu();
                return this;
            }

            @Override
            public FriendRemark s2() {
                return FriendRemark.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                FriendRemark.alwaysUseFieldBuilders();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasName() {
                return (bitField0 & 4) == 4;
            }

            @Override
            public quanemex.rh.g getOptions() {
                Object ref = descriptionField;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    descriptionField = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getKeySeventeen();
            }

            @Override
            public String getName() {
                Object ref = descriptionField;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bytes = (quanemex.rh.g) ref;
                    String s = bytes.R();
                    if (bytes.v()) {
                        descriptionField = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
            }

            public RecordBuilder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public quanemex.rh.a0.a clone_3() {
                return clone_2();
            }

            public RecordBuilder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * A message with an optional long field 1 and two repeated message fields: 2 of FriendDeletion
     * and 3 of ChatProto.UserInfo.
     */
    public static final class Batch extends quanemex.rh.q implements RecordOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int GROUPS_FIELD_NUMBER = 2;
        public static final int ENTRIES_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        public static quanemex.rh.e0<Batch> PARSER = new quanemex.rh.c<Batch>() {
            @Override
            public Batch w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Batch(input, extensionRegistry, null);
            }
        };
        public static final Batch defaultInstance = new Batch(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSize = -1;
        public List<ChatProto.UserInfo> entries;
        public List<FriendDeletion> groupsField;
        public int bitField0;
        public long timestamp;
        public final quanemex.rh.t0 unknownFields;

        static {
            // As in FriendRemark, the default instance gets its empty lists only when this block
            // runs initFields.
            defaultInstance.initFields();
        }

        public Batch(quanemex.rh.h input, quanemex.rh.o extensionRegistry, ExtraMarker marker) throws quanemex.rh.t {
            this(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuildersA() {
            return quanemex.rh.q.c_3;
        }

        public static boolean alwaysUseFieldBuildersB() {
            return quanemex.rh.q.c_3;
        }

        public static Batch getDefaultInstance() {
            return defaultInstance;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getBatchTable();
        }

        public static ItemListBuilder newBuilder() {
            return ItemListBuilder.create();
        }

        public static int setBitField(Batch message, int value) {
            message.bitField0 = value;
            return value;
        }

        public static long setTimestampField(Batch message, long value) {
            message.timestamp = value;
            return value;
        }

        public static List getGroupsField(Batch message) {
            return message.groupsField;
        }

        public static List setGroupsField(Batch message, List value) {
            message.groupsField = value;
            return value;
        }

        public static Batch parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Batch parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Batch parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Batch parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Batch parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static Batch parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Batch parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Batch parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static List getSummariesField(Batch message) {
            return message.entries;
        }

        public static List setSummariesField(Batch message, List value) {
            message.entries = value;
            return value;
        }

        public static Batch parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Batch parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static ItemListBuilder newBuilderFrom(Batch prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static boolean alwaysUseFieldBuildersC() {
            return quanemex.rh.q.c_3;
        }

        @Override
        public ItemListBuilder cu(quanemex.rh.q.f parent) {
            return new ItemListBuilder(parent, null);
        }

        @Override
        public Batch s2() {
            return defaultInstance;
        }

        /**
         * Both repeated fields start as Collections.EMPTY_LIST, which is immutable. Elements must
         * therefore arrive as a replacement list through the static setters; adding to this list
         * throws.
         */
        public final void initFields() {
            timestamp = 0L;
            groupsField = Collections.EMPTY_LIST;
            entries = Collections.EMPTY_LIST;
        }

        @Override
        public ItemListBuilder X3() {
            return newBuilder();
        }

        @Override
        public ItemListBuilder W2() {
            return newBuilderFrom(this);
        }

        /**
         * getRecord and getEntry2 return the same element of groupsField under two interface
         * types. An index out of range throws from List.get.
         */
        @Override
        public AccessorEnabled getRecord(int index) {
            return groupsField.get(index);
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return unknownFields;
        }

        @Override
        public int getRecordCount() {
            return groupsField.size();
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getBatchAccessorTable().e(Batch.class, ItemListBuilder.class);
        }

        @Override
        public ChatProto.UserInfoOrBuilder getEntryItem(int index) {
            return entries.get(index);
        }

        @Override
        public List<? extends AccessorEnabled> getRecordList() {
            return groupsField;
        }

        @Override
        public ChatProto.UserInfo getEntryAt(int index) {
            return entries.get(index);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            lc();
            // Only the timestamp has a presence bit. The repeated fields are written element by
            // element with no bit, so an empty list writes nothing. All groups (field 2) are
            // written before any entries (field 3).
            if ((bitField0 & 1) == 1) {
                output.p1(1, timestamp);
            }
            // i drives the entries loop further down, and j drives the groups loop.
            int i = 0;
            for (int j = 0; j < groupsField.size(); j++) {
                output.M0(2, groupsField.get(j));
            }
            for (; i < entries.size(); i++) {
                output.M0(3, entries.get(i));
            }
            Mp().dk(output);
        }

        @Override
        public FriendDeletion getEntry2(int index) {
            return groupsField.get(index);
        }

        /**
         * hasMore reports presence bit 1, which belongs to the timestamp field.
         */
        @Override
        public boolean hasMore() {
            return (bitField0 & 1) == 1;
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

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int lc() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            // Same layout as dk: bit 1 for the timestamp, one sized item per list element, then
            // the unknown fields. The result is cached in memoizedSize and never cleared.
            int hasTimestamp = bitField0 & 1;
            int i = 0;
            int total;
            if (hasTimestamp == 1) {
                total = quanemex.rh.i.W(1, timestamp);
            } else {
                total = 0;
            }
            for (int j = 0; j < groupsField.size(); j++) {
                total += quanemex.rh.i.D(2, groupsField.get(j));
            }
            for (; i < entries.size(); i++) {
                total += quanemex.rh.i.D(3, entries.get(i));
            }
            return memoizedSize = total + Mp().lc();
        }

        @Override
        public quanemex.rh.e0<Batch> u5() {
            return PARSER;
        }

        @Override
        public int count() {
            return entries.size();
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Returns the field itself; no copy is made here.
         */
        @Override
        public List<ChatProto.UserInfo> getEntries() {
            return entries;
        }

        @Override
        public List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList() {
            return entries;
        }

        @Override
        public List<FriendDeletion> getGroupList() {
            return groupsField;
        }

        public Batch(quanemex.rh.q.e builder, ExtraMarker marker) {
            this(builder);
        }

        public Batch(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        public Batch(boolean noInit) {
            unknownFields = quanemex.rh.t0.O5();
        }
    }

	public static final class FriendInviteReply extends quanemex.rh.q
	implements AccessorList {
		public static final int VALUE_FIELD_NUMBER = 1;

		public static quanemex.rh.e0<FriendInviteReply> parser = new quanemex.rh.c<FriendInviteReply>() {
			@Override
			public FriendInviteReply w(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
					throws quanemex.rh.t {
				return new FriendInviteReply(input, extensionRegistry);
			}
		};
		public static final FriendInviteReply defaultInstance;

		public int bitField0;
		public long value;
		public byte memoizedIsInitialized = -1;
		public int memoizedSerializedSize = -1;
		private static final long serialVersionUID = 0L;
		public final quanemex.rh.t0 unknownFields;

		@Override
		public final boolean isInitialized() {
			// Cache states: -1 unknown, 0 false, 1 true. This message has no checks that can fail,
			// so the first call stores 1.
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void dk(quanemex.rh.i output) throws IOException {
			// The size is computed first so it is memoized before writing starts.
			lc();
			if (((bitField0 & 1) == 1)) {
				output.p1(1, value);
			}
			Mp().dk(output);
		}

		@Override
		public int lc() {
			// -1 means not yet computed; a computed size of 0 is cached like any other.
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0 & 1) == 1)) {
				size += quanemex.rh.i
					.W(1, value);
			}
			size += Mp().lc();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public Object writeReplace()
		throws ObjectStreamException {
			return super.writeReplace();
		}

		public static ValueBuilder newBuilder() {
			return ValueBuilder.newBuilderInstance();
		}
		@Override
		public ValueBuilder X3() {
			return newBuilder();
		}
		public static ValueBuilder newBuilderFrom(FriendInviteReply prototype) {
			// The copy starts from a fresh builder, so only fields set on the prototype and its
			// unknown fields carry over.
			return
				newBuilder().mergeValue(prototype);
		}
		@Override
		public ValueBuilder W2() {
			return
				newBuilderFrom(this);
		}

		@Override
		public ValueBuilder cu(
				quanemex.rh.q.f parent) {
			ValueBuilder builder = new ValueBuilder(
				parent);
			return builder;
		}

		public static FriendInviteReply parseFrom(
				quanemex.rh.g data)
				throws quanemex.rh.t {
			return parser.s(
				data);
		}
		public static FriendInviteReply parseFrom(
				quanemex.rh.g data,
				quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			return parser.b(
				data, extensionRegistry);
		}
		public static FriendInviteReply parseFrom(byte[] data)
			throws quanemex.rh.t {
			return parser.a(
				data);
		}
		public static FriendInviteReply parseFrom(
				byte[] data,
				quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			return parser.j(
				data, extensionRegistry);
		}
		public static FriendInviteReply parseFrom(java.io.InputStream input)
				throws IOException {
			return parser.m(
				input);
		}
		public static FriendInviteReply parseFrom(
				java.io.InputStream input,
				quanemex.rh.o extensionRegistry)
				throws IOException {
			return parser.f(
				input, extensionRegistry);
		}
		public static FriendInviteReply parseDelimitedFrom(java.io.InputStream input)
				throws IOException {
			return
				parser.c(input);
		}
		public static FriendInviteReply parseDelimitedFrom(java.io.InputStream input,
			quanemex.rh.o extensionRegistry)
				throws IOException {
			return parser.u(input, extensionRegistry);
		}
		public static FriendInviteReply parseFrom(
				quanemex.rh.h input)
				throws IOException {
			return parser.k(
				input);
		}
		public static FriendInviteReply parseFrom(
				quanemex.rh.h input,
				quanemex.rh.o extensionRegistry)
				throws IOException {
			return parser.g(
				input, extensionRegistry);
		}

		@Override
		public quanemex.rh.e0<FriendInviteReply> u5() {
			return parser;
		}

		public static FriendInviteReply getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public FriendInviteReply s2() {
			return defaultInstance;
		}

		public static final quanemex.rh.k.b getDescriptor() {
			return CacheProto2.getEmptyRequestFields4();
		}

		@Override
		public quanemex.rh.q.l Zt() {
			return CacheProto2.getRecordAccessorTable().e(
				FriendInviteReply.class, ValueBuilder.class);
		}

		@Override
		public boolean hasValue() {
			return ((bitField0 & 1) == 1);
		}
		@Override
		public long getValue() {
			return value;
		}

		public final void initFields() {
			value = 0L;
		}

		@Override
		public final quanemex.rh.t0 Mp() {
			return unknownFields;
		}

		public FriendInviteReply(quanemex.rh.q.e<?> builder) {
			super(builder);
			unknownFields = builder.Mp();
		}

		public FriendInviteReply(boolean noInit) {
			unknownFields = quanemex.rh.t0.O5();
		}

		public FriendInviteReply(
				quanemex.rh.h input,
				quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			initFields();
			boolean done = false;
			quanemex.rh.t0.b unknownFields =
				quanemex.rh.t0.St();
			try {
				while (!done) {
					int tag = input.X();
					switch (tag) {
						case 0:
							done = true;
							break;
						// Listing default before case 8 does not change matching, since Java
						// selects a case by value. Any other tag goes to unknownFields, and a
						// false return ends the loop.
						default: {
							if (!hu(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 8 is the only tag stored in value. Setting bit 0 lets hasValue
						// report presence even when the value read is 0.
						case 8: {
							bitField0 |= 1;
							value = input.Z();
							break;
						}
					}
				}
			} catch (quanemex.rh.t e) {
				throw e.j(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are rewrapped so callers only see quanemex.rh.t, with the
				// partial message attached.
				throw new quanemex.rh.t(
					e.getMessage()).j(this);
			} finally {
				// This runs even when parsing fails, so the partial message attached to the thrown
				// exception still carries the unknown fields read before the error.
				this.unknownFields = unknownFields.w();
				bu();
			}
		}

		static {
			// The shared default has an empty unknown-field set and bitField0 0, so hasValue is
			// false and getValue returns 0.
			defaultInstance = new FriendInviteReply(true);
			defaultInstance.initFields();
		}

		public static final class ValueBuilder extends quanemex.rh.q.e
		implements AccessorList {
			public int bitField0;
			public long value;

			public static final quanemex.rh.k.b getDescriptor() {
				return CacheProto2.getEmptyRequestFields4();
			}

			@Override
			public quanemex.rh.q.l Au() {
				return CacheProto2.getRecordAccessorTable().e(
					FriendInviteReply.class, ValueBuilder.class);
			}

			public ValueBuilder() {
				maybeForceBuilderInitialization();
			}

			public ValueBuilder(
					quanemex.rh.q.f parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			public final void maybeForceBuilderInitialization() {
				if (quanemex.rh.q
						.c_3) {
				}
			}
			public static ValueBuilder newBuilderInstance() {
				return create();
			}
			public static ValueBuilder create() {
				return new ValueBuilder();
			}

			@Override
			public ValueBuilder clear() {
				super.clear();
				value = 0L;
				// The bit and the value are both reset so that a later merge or build sees the
				// field as absent.
				bitField0 = (bitField0 & ~1);
				return this;
			}

			@Override
			public ValueBuilder clone() {
				// The clone is made by building a message from this builder and merging it into a
				// fresh builder. Unset fields therefore stay unset in the copy.
				return create().mergeValue(
					F3());
			}

			@Override
			public quanemex.rh.k.b p0() {
				return CacheProto2.getEmptyRequestFields4();
			}

			@Override
			public FriendInviteReply s2() {
				return FriendInviteReply.getDefaultInstance();
			}

			@Override
			public FriendInviteReply w() {
				FriendInviteReply result = F3();
				// With the isInitialized shown above, this check always passes.
				if (!result.isInitialized()) {
					throw quanemex.rh.a.a_2.qu(result);
				}
				return result;
			}

			@Override
			public FriendInviteReply F3() {
				FriendInviteReply result =
					new FriendInviteReply(this);
				// The presence bit is copied separately from value. value is always copied, so an
				// unset field carries whatever the builder holds, which is 0 after clear or
				// clearValue.
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 1) == 1)) {
					to_bitField0_ |= 1;
				}
				result.value = value;
				result.bitField0 = to_bitField0_;
				Eu();
				return result;
			}

			@Override
			public ValueBuilder tg(quanemex.rh.z other) {
				if (other instanceof FriendInviteReply) {
					return mergeValue((FriendInviteReply) other);
				} else {
					super.tg(other);
					return this;
				}
			}

			public ValueBuilder mergeValue(
					FriendInviteReply other) {
				// Merging the shared default instance changes nothing, so it is skipped by
				// identity.
				if (other == FriendInviteReply.getDefaultInstance()) return this;
				// Only a set field overwrites. An explicitly set 0 replaces the current value, but
				// an unset field leaves it alone.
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
			public ValueBuilder u3(
					quanemex.rh.h input,
					quanemex.rh.o extensionRegistry)
					throws IOException {
				FriendInviteReply parsedMessage = null;
				try {
					parsedMessage = FriendInviteReply.parser.w(
						input, extensionRegistry);
				} catch (quanemex.rh.t e) {
					// A failed parse still yields the fields read before the error; the finally
					// block merges them into this builder before the exception propagates.
					parsedMessage = (FriendInviteReply) e.a();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeValue(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public boolean hasValue() {
				return ((bitField0 & 1) == 1);
			}
			@Override
			public long getValue() {
				return value;
			}
			public ValueBuilder setValue(long value) {
				bitField0 |= 1;
				this.value = value;
				Fu();
				return this;
			}
			public ValueBuilder clearValue() {
				// Clearing resets presence as well as the value; leaving bit 0 set would make
				// hasValue true with a value of 0.
				bitField0 = (bitField0 & ~1);
				value = 0L;
				Fu();
				return this;
			}

		}
	}
    public static final quanemex.rh.k.b DESCRIPTOR_ENTRY;
  public static quanemex.rh.q.l
      listAccessorTable;
    public static quanemex.rh.q.l pageAccessorTable;
    public static final quanemex.rh.k.b DESCRIPTOR_RECORD;
    public static quanemex.rh.q.l tableAccessorTable;
    public static quanemex.rh.q.l valueAccessorTable;
    public static quanemex.rh.q.l userAccessorTable;
    public static quanemex.rh.q.l settingAccessorTable;
    public static final quanemex.rh.k.b DESCRIPTOR_GROUP;
    public static quanemex.rh.q.l flagAccessorTable;
    public static quanemex.rh.q.l indexAccessorTable;
    public static final quanemex.rh.k.b DESCRIPTOR_VALUE;



    public static final class ObjectList extends quanemex.rh.q implements GroupOrBuilder {
        public static final int ITEMS_FIELD_NUMBER = 2;
        public static quanemex.rh.e0<ObjectList> PARSER = new quanemex.rh.c<ObjectList>() {
            @Override
            public ObjectList w(quanemex.rh.h input,
                                quanemex.rh.o extensionRegistry)
                    throws quanemex.rh.t {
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
             * When ObjectList.alwaysUseFieldBuilders2() holds, both switches happen in the
             * constructor. items and management are then null for the builder's whole life.
             */
            public final void maybeForceBuilders() {
                if (ObjectList.alwaysUseFieldBuilders2()) {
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
                    return Collections.unmodifiableList(items);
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
                    if (!ObjectList.getMessagesList(other).isEmpty()) {
                        if (items.isEmpty()) {
                            items = ObjectList.getMessagesList(other);
                            bitField &= ~2;
                        } else {
                            ensureMessagesMutable();
                            items.addAll(ObjectList.getMessagesList(other));
                        }
                        Fu();
                    }
                } else if (!ObjectList.getMessagesList(other).isEmpty()) {
                    // If messageBuilders.u() holds, the current messageBuilders is dropped and
                    // other's list is adopted as in list mode. messageBuilders is recreated only
                    // when ObjectList.useFieldBuilders() says so; otherwise the builder
                    // returns to list mode.
                    if (this.messageBuilders.u()) {
                        this.messageBuilders.i();
                        this.messageBuilders = null;
                        items = ObjectList.getMessagesList(other);
                        bitField &= ~2;
                        this.messageBuilders = ObjectList.useFieldBuilders() ? messageBuilderField() : null;
                    } else {
                        this.messageBuilders.b(ObjectList.getMessagesList(other));
                    }
                }
                if (managerBuilder == null) {
                    // Same adopt-or-append rule as items, applied to management with bit 4.
                    if (!ObjectList.getNodesList(other).isEmpty()) {
                        if (management.isEmpty()) {
                            management = ObjectList.getNodesList(other);
                            bitField &= ~4;
                        } else {
                            ensureNodesMutable();
                            management.addAll(ObjectList.getNodesList(other));
                        }
                        Fu();
                    }
                } else if (!ObjectList.getNodesList(other).isEmpty()) {
                    if (managerBuilder.u()) {
                        managerBuilder.i();
                        managerBuilder = null;
                        management = ObjectList.getNodesList(other);
                        bitField &= ~4;
                        managerBuilder = ObjectList.useFieldBuilders() ? nodeBuilderField() : noBuilder;
                    } else {
                        managerBuilder.b(ObjectList.getNodesList(other));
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
                        items = Collections.unmodifiableList(items);
                        bitField &= ~2;
                    }
                    ObjectList.setMessages(result, items);
                } else {
                    ObjectList.setMessages(result, fieldBuilder.g());
                }
                quanemex.rh.h0<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> nodeBuilder = managerBuilder;
                if (nodeBuilder == null) {
                    if ((bitField & 4) == 4) {
                        management = Collections.unmodifiableList(management);
                        bitField &= ~4;
                    }
                    ObjectList.setNodes(result, management);
                } else {
                    ObjectList.setNodes(result, nodeBuilder.g());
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
                return Collections.unmodifiableList(items);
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
                    return Collections.unmodifiableList(management);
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
                return Collections.unmodifiableList(management);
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
        private static final long serialVersionUID = 0L;
        public byte memoizedIsInitialized = -1;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int LINKS_FIELD_NUMBER = 3;
        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.DESCRIPTOR_PAGE_BATCH();
        }

        public ObjectList(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }
        public ObjectList(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

        public ObjectList(quanemex.rh.h input,
                           quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            this.initFields();
            int mutable_bitField0 = 0;
            quanemex.rh.t0.b unknownFields =
                    quanemex.rh.t0.St();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!hu(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // bitField bit 1 records that field 1 was present on the wire. It is
                            // separate from mutable_bitField0, which only tracks which lists were
                            // allocated during this parse.
                            bitField |= 1;
                            longValue = input.Z();
                            break;
                        }
                        case 18: {
                            // Bits 2 and 4 of mutable_bitField0 stand for items and links. They
                            // ensure each list is allocated once per parse, so repeated entries
                            // append rather than replace.
                            if ((mutable_bitField0 & 2) != 2) {
                                items = new ArrayList<Entry2>();
                                mutable_bitField0 |= 2;
                            }
                            items.add(input.F(Entry2.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0 & 4) != 4) {
                                links = new ArrayList<UserInfo>();
                                mutable_bitField0 |= 4;
                            }
                            links.add(input.F(UserInfo.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(
                        e.getMessage()).j(this);
            } finally {
                // As in IntList2, only lists allocated during this parse are wrapped. Absent
                // fields keep the empty lists from initFields.
                if ((mutable_bitField0 & 2) == 2) {
                    items = Collections.unmodifiableList(items);
                }
                if ((mutable_bitField0 & 4) == 4) {
                    links = Collections.unmodifiableList(links);
                }
                this.unknownFields = unknownFields.w();
                bu();
            }
        }
        public final void initFields() {
            longValue = 0L;
            items = Collections.emptyList();
            links = Collections.emptyList();
        }
        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }
        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.objectListAccessorTable().e(
                    ObjectList.class,
                    ObjectList.Builder.class);
        }

        @Override
        public quanemex.rh.e0<ObjectList> u5() {
            return PARSER;
        }

        public static int setBitField(ObjectList instance,int bitField) {
            instance.bitField = bitField;
            return instance.bitField;
        }
        /**
         * Stores the value without touching bitField. dk and lc write field 1 only when bit 1 is
         * also set, for example via setBitField.
         */
        public static long setLong(ObjectList instance,long longValue) {
            instance.longValue = longValue;
            return instance.longValue;
        }
        public static List getMessagesList(ObjectList instance) {
            return instance.items;
        }
        public static List setMessages(ObjectList instance,List<Entry2> items) {
            instance.items = items;
            return instance.items;
        }
        public static List getNodesList(ObjectList instance) {
            return instance.links;
        }
        public static List setNodes(ObjectList instance,List<UserInfo> links) {
            instance.links = links;
            return instance.links;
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
        public void dk(quanemex.rh.i output)
                throws java.io.IOException {
            lc();
            // Field 1 is written only when present, so a long of 0 that was explicitly parsed is
            // still written, while an unset one is omitted.
            if ((bitField & 1) == 1) {
                output.p1(1, longValue);
            }
            for (int i=0; i < items.size(); i++) {
                output.M0(2, items.get(i));
            }
            for (int i=0; i < links.size(); i++) {
                output.M0(3, links.get(i));
            }
            Mp().dk(output);
        }
        /**
         * Returns whether field 1 was set, which is bit 1 of bitField. getTimestamp returns 0 when
         * it was not.
         */
        @Override
        public boolean hasMore() {
            return ((bitField & 1) == 1);
        }
        @Override
        public long getTimestamp() {
            return longValue;
        }
        @Override
        public List<Entry2> getBlockList() {
            return items;
        }
        @Override
        public int getGroupCount() {
            return items.size();
        }
        @Override
        public Entry2 getGroupAt(int index) {
            return items.get(index);
        }
        /**
         * Returns an Entry2 element typed as AccessorRecord, so Entry2 has to keep implementing
         * AccessorRecord for this to compile.
         */
        @Override
        public AccessorRecord getDetails(int index) {
            return items.get(index);
        }
        @Override
        public List<? extends AccessorRecord>
        getDetailsOrBuilderList() {
            return items;
        }
        @Override
        public List<UserInfo> getEntries() {
            return links;
        }
        @Override
        public int count() {
            return links.size();
        }
        @Override
        public UserInfo getEntryAt(int index) {
            return links.get(index);
        }
        @Override
        public UserInfoOrBuilder getEntryItem(int index) {
            return links.get(index);
        }
        @Override
        public List<? extends UserInfoOrBuilder>
        getEntryItemList() {
            return links;
        }
        public static ObjectList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        @Override
        public ObjectList s2() {
            return DEFAULT_INSTANCE;
        }
        static {
            DEFAULT_INSTANCE.initFields();
        }
        public static Builder newBuilder() { return Builder.create(); }

        @Override
        public Builder X3() { return newBuilder(); }

        public static Builder newBuilder(ObjectList instance) {
            return newBuilder().mergeFrom(instance);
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
        public int lc() {
            // Same memo rule as IntList2: -1 means not computed, and the value is not recomputed
            // after later changes through the static setters.
            int size = memoizedSize;if (size != -1) {return size;}

            size = 0;
            // Each part is counted only when dk writes it, in the same field order 1, 2, 3, so the
            // cached size matches the bytes written.
            if ((bitField & 1) == 1) {
                size += quanemex.rh.i.W(1, longValue);
            }
            for (int i=0; i < items.size(); i++) {
                size += quanemex.rh.i.D(2, items.get(i));
            }
            for (int i=0; i < links.size(); i++) {
                size += quanemex.rh.i.D(3, links.get(i));
            }
            size += Mp().lc();
            memoizedSize = size;
            return size;
        }

        public static ObjectList parseFrom(quanemex.rh.h input)
                throws IOException {
            return PARSER.k(input);
        }
        public static ObjectList parseFrom(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static ObjectList parseFrom(byte[] data)
                throws quanemex.rh.t {
            return PARSER.a(data);
        }
        public static ObjectList parseFrom(
                byte[] data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }
        public static ObjectList parseFrom(InputStream input)
                throws IOException {
            return PARSER.m(input);
        }
        public static ObjectList parseFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.f(input, extensionRegistry);
        }
        public static ObjectList parseFrom(quanemex.rh.g data)
                throws quanemex.rh.t {
            return PARSER.s(data);
        }
        public static ObjectList parseFrom(
                quanemex.rh.g data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }
        public static ObjectList parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.c(input);
        }
        public static ObjectList parseDelimitedFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static boolean shouldUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static boolean useFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static boolean alwaysUseFieldBuilders2() {
            return quanemex.rh.q.c_3;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }}
    public static final quanemex.rh.k.b blockDescriptor;

    public interface FlagsOrBuilder2 extends quanemex.rh.c0 {
        boolean hasLevel();

        boolean hasLevel2();

        int getLevel();

        int getLevel2();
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

  public interface NumberListOrBuilder extends quanemex.rh.c0 {
    int getNumberCount();

    List<Integer> getNumberList();

    int getCode();

    boolean hasTimestamp();

    long getTimestamp();

    int getNumber(int index);

    boolean hasCode();
  }

  public interface SegmentListOrBuilder extends quanemex.rh.c0 {
    SegmentOrBuilder getSegmentOrBuilder(int index);

    int getSegmentCount();

    BaseProto.ItemOrBuilder getItemOrBuilder(int index);

    List<? extends SegmentOrBuilder> getSegmentOrBuilderList();

    BaseProto.Item getItem(int index);

    Segment getSegment(int index);

    boolean hasTimestamp();

    long getTimestamp();

    int getItemCount();

    List<BaseProto.Item> getItemList();

    List<? extends BaseProto.ItemOrBuilder> getItemOrBuilderList();

    List<Segment> getSegmentList();
  }

  public static final quanemex.rh.k.b
      listDescriptor;
  public static quanemex.rh.q.l
      codeAccessorTable;
  public static quanemex.rh.q.l thirdMessageAccessorTable;
  public static quanemex.rh.q.l sixthMessageAccessorTable;
  public static quanemex.rh.q.l eleventhMessageAccessorTable;
  public static final quanemex.rh.k.b twelfthMessageDescriptor;
  public static quanemex.rh.q.l twelfthMessageAccessorTable;
  public static quanemex.rh.q.l twentiethMessageAccessorTable;
  public static quanemex.rh.q.l twentySecondMessageAccessorTable;
  public static final quanemex.rh.k.b twentyFourthMessageDescriptor;
  public static final quanemex.rh.k.b twentyFifthMessageDescriptor;
  public static quanemex.rh.q.l twentyFifthMessageAccessorTable;
  public static final quanemex.rh.k.b twentySixthMessageDescriptor;
  public static quanemex.rh.q.l twentySixthMessageAccessorTable;
  public static final quanemex.rh.k.b twentyEighthMessageDescriptor;

  public interface PropertyListOrBuilder extends quanemex.rh.c0 {
    CacheProto1.PropertyOrBuilder getPropertyOrBuilder(int index);

    CacheProto1.Property getProperty(int index);

    int getPropertyCount();

    List<CacheProto1.Property> getPropertyList();

    List<? extends CacheProto1.PropertyOrBuilder> getPropertyOrBuilderList();
  }

  public interface SignalOrBuilder extends quanemex.rh.c0 {}

  public interface AccessorEntryListOrBuilder extends quanemex.rh.c0 {
    AccessorEntry getItemOrBuilder(int index);

    int getItemCount();

    CacheProto1.PropertyOrBuilder getPropertyOrBuilder(int index);

    List<? extends AccessorEntry> getItemOrBuilderList();

    CacheProto1.Property getProperty(int index);

    AccessorMarker getItem(int index);

    boolean hasSequence();

    long getSequence();

    int getPropertyCount();

    List<CacheProto1.Property> getPropertyList();

    List<? extends CacheProto1.PropertyOrBuilder> getPropertyOrBuilderList();

    List<AccessorMarker> getItemList();
  }

  public interface PropertySetOrBuilder extends quanemex.rh.c0 {
    CacheProto1.PropertyOrBuilder getPropertyOrBuilder(int index);

    CacheProto1.Property getProperty(int index);

    int getPropertyCount();

    List<CacheProto1.Property> getPropertyList();

    List<? extends CacheProto1.PropertyOrBuilder> getPropertyOrBuilderList();
  }

  /**
   * Five optional fields, each with one presence bit in bitField0_: flag 0x01, shard 0x02, slot
   * 0x04, limit 0x08, sequence 0x10. A getter returns the stored value even when its bit is clear,
   * which is the initFields default unless the field was read or set.
   */
  public static final class AccessorMarker extends quanemex.rh.q implements AccessorEntry {
    public static final int FLAG_FIELD_NUMBER = 1;
    public static final int SHARD_FIELD_NUMBER = 2;
    public static final int SLOT_FIELD_NUMBER = 3;
    public static final int LIMIT_FIELD_NUMBER = 4;
    public static final int SEQUENCE_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    public static quanemex.rh.e0<AccessorMarker> PARSER = new quanemex.rh.c<AccessorMarker>() {
      @Override
      public AccessorMarker w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
        return new AccessorMarker(input, extensionRegistry);
      }
    };
    public static final AccessorMarker defaultInstance = new AccessorMarker(true);
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public int bitField0_;
    public long sequence_;
    public int limit_;
    /**
     * Holds either a String or a quanemex.rh.g; getSlot and getSlotBytes each swap in the form they
     * produce so later calls reuse it.
     */
    public Object slot_;
    public int shard_;
    public int flag_;
    public final quanemex.rh.t0 unknownFields;

    static {
      defaultInstance.initFields();
    }

    public static boolean alwaysUseFieldBuilders() {
      return quanemex.rh.q.c_3;
    }

    public static AccessorMarker getDefaultInstance() {
      return defaultInstance;
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return CacheProto2.getAccessorMarkerDescriptor();
    }

    public static Builder newBuilder() {
      return Builder.newInstance();
    }

    // Static field writers and readers used by the builder.
    public static int assignFlag(AccessorMarker message, int flag) {
      message.flag_ = flag;
      return flag;
    }

    public static long assignSequence(AccessorMarker message, long sequence) {
      message.sequence_ = sequence;
      return sequence;
    }

    public static Object readSlot(AccessorMarker message) {
      return message.slot_;
    }

    public static Object assignSlot(AccessorMarker message, Object slot) {
      message.slot_ = slot;
      return slot;
    }

    public static AccessorMarker parseFrom(InputStream input) throws IOException {
      return PARSER.m(input);
    }

    public static AccessorMarker parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static AccessorMarker parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
      return PARSER.s(data);
    }

    public static AccessorMarker parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }

    public static AccessorMarker parseFrom(quanemex.rh.h input) throws IOException {
      return PARSER.k(input);
    }

    public static AccessorMarker parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static AccessorMarker parseFrom(byte[] data) throws quanemex.rh.t {
      return PARSER.a(data);
    }

    public static AccessorMarker parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }

    public static int assignShard(AccessorMarker message, int shard) {
      message.shard_ = shard;
      return shard;
    }

    public static Builder newBuilder(AccessorMarker prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static AccessorMarker parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.c(input);
    }

    public static AccessorMarker parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.u(input, extensionRegistry);
    }

    public static int assignLimit(AccessorMarker message, int limit) {
      message.limit_ = limit;
      return limit;
    }

    public static int assignBitField0(AccessorMarker message, int bitField0) {
      message.bitField0_ = bitField0;
      return bitField0;
    }

    @Override
    public String getSlot() {
      // Returns a cached String directly; otherwise decodes the bytes and keeps the String only
      // when g2.v() is true, so other byte contents are decoded again on every call.
      Object h = slot_;
      if (h instanceof String) {
        return (String) h;
      }
      quanemex.rh.g g2 = (quanemex.rh.g) h;
      String s1 = g2.R();
      if (g2.v()) {
        slot_ = s1;
      }
      return s1;
    }

    @Override
    public AccessorMarker s2() {
      return defaultInstance;
    }

    @Override
    public Builder cu(quanemex.rh.q.f parent) {
      return new Builder(parent);
    }

    @Override
    public boolean hasSlot() {
      return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public final void initFields() {
      flag_ = 0;
      shard_ = 0;
      slot_ = "";
      limit_ = 0;
      sequence_ = 0L;
    }

    @Override
    public quanemex.rh.g getSlotBytes() {
      // Converts a String once and stores the bytes form in slot_, so getSlot has to decode again
      // afterwards.
      Object h = slot_;
      if (h instanceof String) {
        quanemex.rh.g g2 = quanemex.rh.g.m((String) h);
        slot_ = g2;
        return g2;
      }
      return (quanemex.rh.g) h;
    }

    @Override
    public Builder X3() {
      return newBuilder();
    }

    @Override
    public int getShard() {
      return shard_;
    }

    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    @Override
    public final quanemex.rh.t0 Mp() {
      return unknownFields;
    }

    @Override
    public boolean hasFlag() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    @Override
    public int getFlag() {
      return flag_;
    }

    @Override
    public boolean hasShard() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    @Override
    public quanemex.rh.q.l Zt() {
      return CacheProto2.getAccessorMarkerAccessorTable().e(AccessorMarker.class, Builder.class);
    }

    @Override
    public boolean hasLimit() {
      return (bitField0_ & 0x00000008) == 0x00000008;
    }

    @Override
    public int getLimit() {
      return limit_;
    }

    @Override
    public void dk(quanemex.rh.i output) throws IOException {
      // Called first so the serialized size is memoized before any bytes are written.
      lc();
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        output.n1(1, flag_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        output.n1(2, shard_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        // Writes through getSlotBytes, which leaves slot_ in its bytes form.
        output.u0(3, getSlotBytes());
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        output.n1(4, limit_);
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        output.p1(5, sequence_);
      }
      // Unknown fields kept from parsing are written after the known ones, so they survive a parse
      // and re-serialize round trip.
      Mp().dk(output);
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is required, so the check always ends up true and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public int lc() {
      // -1 marks a size not yet computed. The cache is never reset, which relies on a built
      // message never changing its fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        size += quanemex.rh.i.U(1, flag_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        size += quanemex.rh.i.U(2, shard_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        size += quanemex.rh.i.h(3, getSlotBytes());
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        size += quanemex.rh.i.U(4, limit_);
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        size += quanemex.rh.i.W(5, sequence_);
      }
      // The size includes unknown fields, matching what dk writes.
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public boolean hasSequence() {
      return (bitField0_ & 0x00000010) == 0x00000010;
    }

    @Override
    public long getSequence() {
      return sequence_;
    }

    @Override
    public quanemex.rh.e0<AccessorMarker> u5() {
      return PARSER;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public AccessorMarker(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    /**
     * Leaves every field at the Java default; only the default instance is built this way, and the
     * static block fills it.
     */
    public AccessorMarker(boolean noInit) {
      unknownFields = quanemex.rh.t0.O5();
    }

    // Reads the fields from the wire format; tags that are not known go to the unknown-field set.
    public AccessorMarker(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      // Starts from the defaults, so absent fields read as 0, 0L or "", and their presence bits
      // stay clear.
      initFields();
      quanemex.rh.t0.b unknownFieldsBuilder = quanemex.rh.t0.St();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.X();
          // Each tag is field number << 3 | wire type: 8 = 1 << 3 | 0, 16, 32 and 40 are fields 2,
          // 4 and 5 as wire type 0, and 26 = 3 << 3 | 2 is field 3 as length-delimited bytes.
          switch (tag) {
            // Tag 0 ends the input.
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              flag_ = input.Y();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              shard_ = input.Y();
              break;
            }
            case 26: {
              // Stored as bytes and only decoded to a String when getSlot is first called.
              quanemex.rh.g g2 = input.v();
              bitField0_ |= 0x00000004;
              slot_ = g2;
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              limit_ = input.Y();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              sequence_ = input.Z();
              break;
            }
            default: {
              // A false return from hu also ends the loop, so anything after that tag is not read.
              if (!hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        // Failures are rethrown with this partly read message attached; an IOException is wrapped
        // into quanemex.rh.t the same way.
        throw e.j(this);
      } catch (IOException e) {
        throw new quanemex.rh.t(e.getMessage()).j(this);
      } finally {
        // Runs even on failure, so unknownFields is never left unassigned on the partly read
        // message.
        unknownFields = unknownFieldsBuilder.w();
        bu();
      }
    }

    public static final class Builder extends quanemex.rh.q.e implements AccessorEntry {
      public int bitField0_;
      public int flag_;
      public int shard_;
      public int limit_;
      public long sequence_;
      public Object slot_ = "";

      public static Builder newInstance() {
        return create();
      }

      public static Builder create() {
        return new Builder();
      }

      public static final quanemex.rh.k.b getDescriptor() {
        return CacheProto2.getAccessorMarkerDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return CacheProto2.getAccessorMarkerAccessorTable().e(AccessorMarker.class, Builder.class);
      }

      @Override
      public String getSlot() {
        Object h = slot_;
        if (!(h instanceof String)) {
          quanemex.rh.g g2 = (quanemex.rh.g) h;
          String s1 = g2.R();
          if (g2.v()) {
            slot_ = s1;
          }
          return s1;
        }
        return (String) h;
      }

      @Override
      public boolean hasSlot() {
        return (bitField0_ & 0x00000004) == 0x00000004;
      }

      @Override
      public quanemex.rh.g getSlotBytes() {
        Object h = slot_;
        if (h instanceof String) {
          quanemex.rh.g g2 = quanemex.rh.g.m((String) h);
          slot_ = g2;
          return g2;
        }
        return (quanemex.rh.g) h;
      }

      @Override
      public int getShard() {
        return shard_;
      }

      public Builder setSequence(long value) {
        bitField0_ |= 0x00000010;
        sequence_ = value;
        Fu();
        return this;
      }

      public Builder setSlot(String value) {
        // rejects null
        value.getClass();
        bitField0_ |= 0x00000004;
        slot_ = value;
        Fu();
        return this;
      }

      /**
       * Like setSlot, a null value throws NullPointerException before the bit or field changes.
       */
      public Builder setSlotBytes(quanemex.rh.g value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        slot_ = value;
        Fu();
        return this;
      }

      @Override
      public boolean hasFlag() {
        return (bitField0_ & 0x00000001) == 0x00000001;
      }

      @Override
      public Builder clear() {
        super.clear();
        flag_ = 0;
        shard_ = 0;
        slot_ = "";
        limit_ = 0;
        sequence_ = 0L;
        // The mask 0x1f clears exactly the five presence bits and leaves any higher bits as they
        // are.
        bitField0_ = bitField0_ & ~0x0000001f;
        return this;
      }

      @Override
      public Builder clone() {
        // Copying goes through a built message, so the clone gets the same presence bits, values
        // and unknown fields.
        return create().mergeFrom(F3());
      }

      public Builder setShard(int value) {
        bitField0_ |= 0x00000002;
        shard_ = value;
        Fu();
        return this;
      }

      @Override
      public int getFlag() {
        return flag_;
      }

      @Override
      public boolean hasShard() {
        return (bitField0_ & 0x00000002) == 0x00000002;
      }

      @Override
      public AccessorMarker w() {
        AccessorMarker result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      public Builder setFlag(int value) {
        bitField0_ |= 0x00000001;
        flag_ = value;
        Fu();
        return this;
      }

      @Override
      public AccessorMarker F3() {
        // All values are copied whatever their bits; only the presence bits carried in toBitField0
        // decide what hasX reports and what gets serialized.
        AccessorMarker result = new AccessorMarker(this);
        int fromBitField0 = bitField0_;
        int toBitField0 = 0;
        if ((fromBitField0 & 0x00000001) == 0x00000001) {
          toBitField0 |= 0x00000001;
        }
        AccessorMarker.assignFlag(result, flag_);
        if ((fromBitField0 & 0x00000002) == 0x00000002) {
          toBitField0 |= 0x00000002;
        }
        AccessorMarker.assignShard(result, shard_);
        if ((fromBitField0 & 0x00000004) == 0x00000004) {
          toBitField0 |= 0x00000004;
        }
        // Passes slot_ in whichever form it is in, String or bytes, without converting it.
        AccessorMarker.assignSlot(result, slot_);
        if ((fromBitField0 & 0x00000008) == 0x00000008) {
          toBitField0 |= 0x00000008;
        }
        AccessorMarker.assignLimit(result, limit_);
        if ((fromBitField0 & 0x00000010) == 0x00000010) {
          toBitField0 |= 0x00000010;
        }
        AccessorMarker.assignSequence(result, sequence_);
        AccessorMarker.assignBitField0(result, toBitField0);
        Eu();
        return result;
      }

      public Builder setLimit(int value) {
        bitField0_ |= 0x00000008;
        limit_ = value;
        Fu();
        return this;
      }

      public Builder mergeFrom(AccessorMarker other) {
        // The default instance has no bits set, so skipping it changes nothing and saves the
        // checks.
        if (other == AccessorMarker.getDefaultInstance()) {
          return this;
        }
        // Only fields present in other overwrite this builder; absent ones keep their current
        // values.
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        if (other.hasShard()) {
          setShard(other.getShard());
        }
        if (other.hasSlot()) {
          bitField0_ |= 0x00000004;
          // Copies the raw slot_ object so neither form is converted during the merge.
          slot_ = AccessorMarker.readSlot(other);
          Fu();
        }
        if (other.hasLimit()) {
          setLimit(other.getLimit());
        }
        if (other.hasSequence()) {
          setSequence(other.getSequence());
        }
        // Merges other's unknown fields into this builder's unknown-field set.
        Jr(other.Mp());
        return this;
      }

      @Override
      public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
        AccessorMarker parsedMessage = null;
        try {
          parsedMessage = AccessorMarker.PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          // Keeps the partial message taken from the exception, so the finally block still merges
          // whatever was read before the failure and the exception is then rethrown.
          parsedMessage = (AccessorMarker) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        // A message of the same type takes the typed merge; any other message goes to the general
        // merge in the superclass.
        if (other instanceof AccessorMarker) {
          return mergeFrom((AccessorMarker) other);
        }
        super.tg(other);
        return this;
      }

      public Builder clearSequence() {
        bitField0_ &= ~0x00000010;
        sequence_ = 0L;
        Fu();
        return this;
      }

      public Builder clearSlot() {
        bitField0_ &= ~0x00000004;
        // Resets to the default instance's slot, which initFields set to "".
        slot_ = AccessorMarker.getDefaultInstance().getSlot();
        Fu();
        return this;
      }

      public Builder clearShard() {
        bitField0_ &= ~0x00000002;
        shard_ = 0;
        Fu();
        return this;
      }

      public Builder clearFlag() {
        bitField0_ &= ~0x00000001;
        flag_ = 0;
        Fu();
        return this;
      }

      @Override
      public boolean hasLimit() {
        return (bitField0_ & 0x00000008) == 0x00000008;
      }

      public Builder clearLimit() {
        bitField0_ &= ~0x00000008;
        limit_ = 0;
        Fu();
        return this;
      }

      @Override
      public int getLimit() {
        return limit_;
      }

      @Override
      public AccessorMarker s2() {
        return AccessorMarker.getDefaultInstance();
      }

      public final void maybeForceBuilderInitialization() {
        AccessorMarker.alwaysUseFieldBuilders();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return CacheProto2.getAccessorMarkerDescriptor();
      }

      @Override
      public boolean hasSequence() {
        return (bitField0_ & 0x00000010) == 0x00000010;
      }

      @Override
      public long getSequence() {
        return sequence_;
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

  public interface AccessorEntry extends quanemex.rh.c0 {
    String getSlot();

    boolean hasSlot();

    quanemex.rh.g getSlotBytes();

    int getShard();

    boolean hasFlag();

    int getFlag();

    boolean hasShard();

    boolean hasLimit();

    int getLimit();

    boolean hasSequence();

    long getSequence();
  }

    public interface VoidOrBuilder extends quanemex.rh.c0 {}

    public interface DetailListOrBuilder extends quanemex.rh.c0 {
        List<Detail> getDetailsList();

        int getDetailsCount();

        Detail getDetails(int index);

        CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

        CommonProto.Item getItems(int index);

        boolean hasLongValue();

        long getLongValue();

        DetailOrBuilder getDetailsOrBuilder(int index);

        List<? extends DetailOrBuilder> getDetailsOrBuilderList();

        int getItemsCount();

        List<CommonProto.Item> getItemsList();

        List<? extends CommonProto.ItemOrBuilder> getItemsOrBuilderList();
    }

    /**
     * Entry keeps nine optional fields, numbered 1 to 9, and its getter names do not follow the
     * field names. Values: getFlagCount is id_ (1), getCode is version_ (2), getName4 is
     * nameValue_ (3), getIndex is kind_ (4), getLabel is label_ (5), getSize is flagsA_ (6),
     * getCount is flagsB_ (7), getLimit is flagsC_ (8), getDepth is flagsD_ (9). Presence: hasFlag
     * 1, hasCode 2, hasLabel2 3, hasLabel 4, hasDepth 5, hasSize 6, hasExtra 7, hasLimit 8,
     * hasIndex 9.
     */
    public static final class Entry extends quanemex.rh.q implements TextOrBuilder {
        /**
         * Field number n uses presence bit 1 << (n - 1) in bitField0_, so field 1 is 0x01 and
         * field 9 (FLAGS_D) is 0x100 = 256.
         */
        public static final int FLAGS_D_FIELD_NUMBER = 9;
        public static final int ID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static final int VERSION_FIELD_NUMBER = 2;
        public static final int NAME_VALUE_FIELD_NUMBER = 3;
        public static final int KIND_FIELD_NUMBER = 4;
        public static final int LABEL_FIELD_NUMBER = 5;
        public static final int FLAGS_A_FIELD_NUMBER = 6;
        public static final int FLAGS_B_FIELD_NUMBER = 7;
        public static final int FLAGS_C_FIELD_NUMBER = 8;
        public static quanemex.rh.e0<Entry> PARSER =
                new quanemex.rh.c<Entry>() {
                    @Override
                    public Entry w(
                            quanemex.rh.h input,
                            quanemex.rh.o extensionRegistry)
                            throws quanemex.rh.t {
                        return new Entry(input, extensionRegistry);
                    }
                };
        public static final Entry defaultInstance = new Entry(true);
        /**
         * A value of -1 means not yet computed; isInitialized and lc fill these in on first use.
         */
        public byte memoizedIsInitialized = -1;
        public int memoizedSize = -1;
        /**
         * A value whose bit is clear always holds its default (0 or ""), because every clear path
         * resets both the bit and the value.
         */
        public int bitField0_;
        public int flagsD_;
        public int flagsC_;
        public int flagsB_;
        public int flagsA_;
        /**
         * label_ and nameValue_ hold either a String or a quanemex.rh.g; each getter converts the
         * value and may store the result back in the field.
         */
        public Object label_;
        public int kind_;
        public Object nameValue_;
        public int version_;
        public int id_;
        public final quanemex.rh.t0 unknownFields;

        static {
            // This must run after defaultInstance is built by the no-init constructor, which
            // leaves label_ and nameValue_ null. clearLabel and clearName read these defaults, and
            // getLabel or getName4 on a null field would throw a NullPointerException.
            defaultInstance.initFields();
        }

        public static Entry getDefaultInstance() {
            return defaultInstance;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getDescriptor();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Entry parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.m(input);
        }

        public static Entry parseFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static Entry parseFrom(
                quanemex.rh.g data)
                throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Entry parseFrom(
                quanemex.rh.g data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Entry parseFrom(
                quanemex.rh.h input)
                throws IOException {
            return PARSER.k(input);
        }

        public static Entry parseFrom(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Entry parseFrom(byte[] data)
                throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Entry parseFrom(
                byte[] data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static Entry parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.c(input);
        }

        public static Entry parseDelimitedFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Builder newBuilder(
                Entry prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public String getName4() {
            Object ref = nameValue_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                quanemex.rh.g bs =
                        (quanemex.rh.g) ref;
                String s = bs.R();
                // The String is stored back only when bs.v() is true; otherwise the field keeps
                // the bytes and every call converts again.
                if (bs.v()) {
                    nameValue_ = s;
                }
                return s;
            }
        }

        @Override
        public quanemex.rh.g getNameBytes() {
            Object ref = nameValue_;
            if (ref instanceof String) {
                quanemex.rh.g b =
                        quanemex.rh.g.m(
                                (String) ref);
                // The field now holds bytes, so a later getName4 converts them again.
                nameValue_ = b;
                return b;
            } else {
                return (quanemex.rh.g) ref;
            }
        }

        @Override
        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                quanemex.rh.g bs =
                        (quanemex.rh.g) ref;
                String s = bs.R();
                if (bs.v()) {
                    label_ = s;
                }
                return s;
            }
        }

        @Override
        public Entry s2() {
            return defaultInstance;
        }

        @Override
        public int getIndex() {
            // getIndex returns kind_ (field 4). Its presence is tested by hasLabel, not by
            // hasIndex.
            return kind_;
        }

        @Override
        public Builder cu(
                quanemex.rh.q.f parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public quanemex.rh.g getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                quanemex.rh.g b =
                        quanemex.rh.g.m(
                                (String) ref);
                label_ = b;
                return b;
            } else {
                return (quanemex.rh.g) ref;
            }
        }

        public final void initFields() {
            id_ = 0;
            version_ = 0;
            nameValue_ = "";
            kind_ = 0;
            label_ = "";
            flagsA_ = 0;
            flagsB_ = 0;
            flagsC_ = 0;
            flagsD_ = 0;
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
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
        public boolean hasLabel() {
            // This tests 0x08, the bit for kind_ (field 4), not the bit for label_ (field 5).
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public boolean hasIndex() {
            // This tests 0x100, the bit for flagsD_ (field 9), while getIndex returns kind_.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public boolean hasLabel2() {
            // This tests 0x04, the bit for nameValue_ (field 3).
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getSize() {
            return flagsA_;
        }

        @Override
        public int getCount() {
            return flagsB_;
        }

        @Override
        public int getDepth() {
            return flagsD_;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getEntryAccessorTable()
                    .e(
                            Entry.class, Builder.class);
        }

        @Override
        public int getLimit() {
            return flagsC_;
        }

        @Override
        public boolean hasCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getCode() {
            return version_;
        }

        @Override
        public void dk(quanemex.rh.i output)
                throws IOException {
            // The result is discarded. The call fills memoizedSize before any bytes are written.
            lc();
            // Fields are written in ascending field number, and each one only when its bit is set.
            // The bit tests must stay the same as those in lc, or the computed size and the
            // written bytes disagree.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.n1(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.n1(2, version_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.u0(3, getNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.n1(4, kind_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.u0(5, getLabelBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.n1(6, flagsA_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.n1(7, flagsB_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.n1(8, flagsC_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.n1(9, flagsD_);
            }
            // Unknown fields kept from parsing are written after all known fields.
            Mp().dk(output);
        }

        @Override
        public boolean hasFlag() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getFlagCount() {
            return id_;
        }

        @Override
        public boolean hasDepth() {
            // This tests 0x10, the bit for label_ (field 5).
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public final boolean isInitialized() {
            // Values are -1 for unknown, 1 for true and 0 for false. This class only ever stores
            // 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No field is required, so the answer is always true once computed.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean hasLimit() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public int lc() {
            // The cached size is never recomputed. It stays correct only while bitField0_ and the
            // field values are unchanged after the first call.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each term here matches one write in dk under the same bit test.
                size += quanemex.rh.i
                        .U(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += quanemex.rh.i
                        .U(2, version_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += quanemex.rh.i
                        .h(3, getNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += quanemex.rh.i
                        .U(4, kind_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += quanemex.rh.i
                        .h(5, getLabelBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += quanemex.rh.i
                        .U(6, flagsA_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += quanemex.rh.i
                        .U(7, flagsB_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += quanemex.rh.i
                        .U(8, flagsC_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += quanemex.rh.i
                        .U(9, flagsD_);
            }
            // Unknown fields add to the size because dk writes them too.
            size += Mp().lc();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean hasExtra() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public boolean hasSize() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public quanemex.rh.e0<Entry> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Entry(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        /**
         * This constructor skips initFields and is used only for defaultInstance, whose fields the
         * static block then sets.
         */
        public Entry(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public Entry(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            // Defaults are set first, so fields absent from the input read as 0 or "".
            initFields();
            quanemex.rh.t0.b unknownFieldsBuilder =
                    quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three, plus the wire type.
                    int tag = input.X();
                    switch (tag) {
                        // A zero tag ends the loop. Field number 0 is not valid in the protobuf
                        // wire format, so no real field encodes to it.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not listed goes to hu with the unknown-field builder, and a
                            // false result stops parsing.
                            if (!hu(input, unknownFieldsBuilder,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = 1 << 3 | 0, which is field 1 with wire type 0. Tags 16, 32, 48, 56,
                        // 64 and 72 are fields 2, 4, 6, 7, 8 and 9 in the same way.
                        case 8: {
                            // The bit is set before the read. If the read throws, the partial
                            // message reports the field present with its default 0.
                            bitField0_ |= 0x00000001;
                            id_ = input.Y();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            version_ = input.Y();
                            break;
                        }
                        // 26 = 3 << 3 | 2, which is field 3 with wire type 2 (length-delimited).
                        // 42 is field 5 in the same way. The raw quanemex.rh.g is stored, and
                        // conversion to String waits until a getter asks for it.
                        case 26: {
                            quanemex.rh.g bs = input.v();
                            // Here the bit is set only after the read succeeds, so a failed read
                            // leaves field 3 reported as absent.
                            bitField0_ |= 0x00000004;
                            nameValue_ = bs;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            kind_ = input.Y();
                            break;
                        }
                        case 42: {
                            quanemex.rh.g bs = input.v();
                            bitField0_ |= 0x00000010;
                            label_ = bs;
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            flagsA_ = input.Y();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            flagsB_ = input.Y();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            flagsC_ = input.Y();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            flagsD_ = input.Y();
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                // Both failure paths pass this partly filled message to j before throwing a
                // quanemex.rh.t.
                throw e.j(this);
            } catch (IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(
                        this);
            } finally {
                // This runs on success and on failure, so unknownFields is always assigned,
                // including on the message passed to j.
                this.unknownFields = unknownFieldsBuilder.w();
                bu();
            }
        }

        public static final class Builder extends
                quanemex.rh.q.e<Builder> implements
                TextOrBuilder {
            public int bitField0_;
            public int id_;
            public int version_;
            public int kind_;
            public int flagsA_;
            public int flagsB_;
            public int flagsC_;
            public int flagsD_;
            /**
             * These "" defaults match initFields on the message, so a new builder and
             * defaultInstance agree.
             */
            public Object nameValue_ = "";
            public Object label_ = "";

            public static Builder create() {
                return new Builder();
            }

            public static final quanemex.rh.k.b
            getDescriptor() {
                return CacheProto2.getDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getEntryAccessorTable()
                        .e(
                                Entry.class, Builder.class);
            }

            @Override
            public String getName4() {
                Object ref = nameValue_;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bs =
                            (quanemex.rh.g) ref;
                    quanemex.rh.g byteString =
                            bs;
                    String s = byteString.R();
                    if (byteString.v()) {
                        nameValue_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public quanemex.rh.g getNameBytes() {
                Object ref = nameValue_;
                if (ref instanceof String) {
                    quanemex.rh.g b =
                            quanemex.rh.g.m((String) ref);
                    nameValue_ = b;
                    return b;
                } else {
                    return (quanemex.rh.g) ref;
                }
            }

            @Override
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bs =
                            (quanemex.rh.g) ref;
                    quanemex.rh.g byteString =
                            bs;
                    String s = byteString.R();
                    if (byteString.v()) {
                        label_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public int getIndex() {
                return kind_;
            }

            @Override
            public quanemex.rh.g getLabelBytes() {
                Object ref = label_;
                if (ref instanceof String) {
                    quanemex.rh.g b =
                            quanemex.rh.g.m((String) ref);
                    label_ = b;
                    return b;
                } else {
                    return (quanemex.rh.g) ref;
                }
            }

            /**
             * Null is rejected here, before bitField0_ changes. This sets bit 0x10, field 5.
             */
            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                label_ = value;
                Fu();
                return this;
            }

            public Builder setLabelBytes(
                    quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                label_ = value;
                Fu();
                return this;
            }

            /**
             * This sets bit 0x04, field 3. A null value throws before the bit changes.
             */
            public Builder setNameValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                nameValue_ = value;
                Fu();
                return this;
            }

            public Builder setNameBytes(
                    quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                nameValue_ = value;
                Fu();
                return this;
            }

            @Override
            public Builder clear() {
                super.clear();
                id_ = 0;
                // Each value is reset together with its bit, which keeps the rule that an unset
                // field holds its default.
                bitField0_ = (bitField0_ & ~0x00000001);
                version_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                nameValue_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                kind_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                label_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                flagsA_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                flagsB_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                flagsC_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                flagsD_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(
                        F3());
            }

            @Override
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public Builder setFlagsC(int value) {
                bitField0_ |= 0x00000080;
                flagsC_ = value;
                Fu();
                return this;
            }

            @Override
            public Entry w() {
                // A freshly built Entry has memoizedIsInitialized at -1, and isInitialized then
                // returns true, so this branch does not throw for messages built here.
                Entry result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            public Builder setKind(int value) {
                bitField0_ |= 0x00000008;
                kind_ = value;
                Fu();
                return this;
            }

            @Override
            public boolean hasIndex() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public Entry F3() {
                // Every value is copied whether or not its bit is set. Only the bits decide
                // presence, and unset values are defaults anyway.
                Entry result = new Entry(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.version_ = version_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                // The message and the builder share the same String or quanemex.rh.g reference.
                // Either side may later replace it through a getter without affecting the other's
                // field.
                result.nameValue_ = nameValue_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.kind_ = kind_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.label_ = label_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.flagsA_ = flagsA_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.flagsB_ = flagsB_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.flagsC_ = flagsC_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.flagsD_ = flagsD_;
                // The message gets only the bits that were set in the builder. For example, a
                // builder with only setId and setFlagsD called gives 0x101.
                result.bitField0_ = to_bitField0_;
                Eu();
                return result;
            }

            @Override
            public boolean hasLabel2() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public Builder setFlagsA(int value) {
                bitField0_ |= 0x00000020;
                flagsA_ = value;
                Fu();
                return this;
            }

            public Builder mergeFrom(Entry other) {
                // The default instance has no bits set, so merging it would change nothing.
                if (other == Entry.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFlag()) {
                    setId(other.getFlagCount());
                }
                if (other.hasCode()) {
                    setVersion(other.getCode());
                }
                // hasLabel2 is the presence test for name (field 3). The stored object is copied
                // as is, without the null check in setNameValue and without conversion.
                if (other.hasLabel2()) {
                    bitField0_ |= 0x00000004;
                    nameValue_ = other.nameValue_;
                    Fu();
                }
                // hasLabel is the presence test for kind (field 4).
                if (other.hasLabel()) {
                    setKind(other.getIndex());
                }
                // hasDepth is the presence test for label (field 5). The object is copied as is,
                // the same way as for name.
                if (other.hasDepth()) {
                    bitField0_ |= 0x00000010;
                    label_ = other.label_;
                    Fu();
                }
                if (other.hasSize()) {
                    setFlagsA(other.getSize());
                }
                // hasExtra is the presence test for flagsB (field 7), and hasLimit below is the
                // one for flagsC (field 8).
                if (other.hasExtra()) {
                    setFlagsB(other.getCount());
                }
                if (other.hasLimit()) {
                    setFlagsC(other.getLimit());
                }
                // hasIndex is the presence test for flagsD (field 9).
                if (other.hasIndex()) {
                    setFlagsD(other.getDepth());
                }
                // Unknown fields from other are merged after all known fields.
                Jr(other.Mp());
                return this;
            }

            @Override
            public int getSize() {
                return flagsA_;
            }

            @Override
            public Builder u3(quanemex.rh.h input,
                              quanemex.rh.o extensionRegistry)
                    throws IOException {
                Entry parsedMessage = null;
                try {
                    parsedMessage = PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    // On a parse failure, e.a() is cast to Entry and kept, so any fields read
                    // before the error still get merged in the finally block.
                    parsedMessage = (Entry) e.a();
                    throw e;
                } finally {
                    // This merge runs on both the success and the failure path whenever a message
                    // exists. On failure the exception is then rethrown.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getCount() {
                return flagsB_;
            }

            @Override
            public int getDepth() {
                return flagsD_;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                // An Entry goes through the typed merge above; any other message type goes to the
                // superclass.
                if (other instanceof Entry) {
                    return mergeFrom((Entry) other);
                } else {
                    super.tg(other);
                    return this;
                }
            }

            public Builder clearFlagsC() {
                bitField0_ = (bitField0_ & ~0x00000080);
                flagsC_ = 0;
                Fu();
                return this;
            }

            public Builder setVersion(int value) {
                bitField0_ |= 0x00000002;
                version_ = value;
                Fu();
                return this;
            }

            @Override
            public int getLimit() {
                return flagsC_;
            }

            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // The default instance's label is "" from initFields, so a cleared label reads as
                // empty.
                label_ = getDefaultInstance().getLabel();
                Fu();
                return this;
            }

            @Override
            public boolean hasCode() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public Builder setFlagsB(int value) {
                bitField0_ |= 0x00000040;
                flagsB_ = value;
                Fu();
                return this;
            }

            @Override
            public int getCode() {
                return version_;
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // The default instance's name is "" from initFields, so a cleared name reads as
                // empty.
                nameValue_ = getDefaultInstance().getName4();
                Fu();
                return this;
            }

            public Builder setId(int value) {
                bitField0_ |= 0x00000001;
                id_ = value;
                Fu();
                return this;
            }

            public Builder clearKind() {
                bitField0_ = (bitField0_ & ~0x00000008);
                kind_ = 0;
                Fu();
                return this;
            }

            @Override
            public boolean hasFlag() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public Builder setFlagsD(int value) {
                bitField0_ |= 0x00000100;
                flagsD_ = value;
                Fu();
                return this;
            }

            @Override
            public int getFlagCount() {
                return id_;
            }

            public Builder clearFlagsA() {
                bitField0_ = (bitField0_ & ~0x00000020);
                flagsA_ = 0;
                Fu();
                return this;
            }

            @Override
            public boolean hasDepth() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder is always initialized.
                return true;
            }

            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                version_ = 0;
                Fu();
                return this;
            }

            public Builder clearFlagsB() {
                bitField0_ = (bitField0_ & ~0x00000040);
                flagsB_ = 0;
                Fu();
                return this;
            }

            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0;
                Fu();
                return this;
            }

            @Override
            public boolean hasLimit() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public Builder clearFlagsD() {
                bitField0_ = (bitField0_ & ~0x00000100);
                flagsD_ = 0;
                Fu();
                return this;
            }

            @Override
            public Entry s2() {
                return Entry.getDefaultInstance();
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getDescriptor();
            }

            public final void maybeForceBuilderInitialization() {
                if (quanemex.rh.q
                        .c_3) {
                }
            }

            @Override
            public boolean hasExtra() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public boolean hasSize() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(
                    quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }
  // Message descriptors and their field accessor tables.
  public static final quanemex.rh.k.b message1Descriptor;
  public static final quanemex.rh.k.b message4Descriptor;
  public static final quanemex.rh.k.b message6Descriptor;
  public static quanemex.rh.q.l message8AccessorTable;
  public static quanemex.rh.q.l message10AccessorTable;
  public static final quanemex.rh.k.b message13Descriptor;
  public static quanemex.rh.q.l message21AccessorTable;
  public static quanemex.rh.q.l message30AccessorTable;

  public interface ValuePairOrBuilder extends quanemex.rh.c0 {
    boolean hasFirstValue();

    boolean hasSecondValue();

    int getFirstValue();

    int getSecondValue();
  }

  public interface IdOrBuilder extends quanemex.rh.c0 {
    boolean hasId();

    int getId();
  }

  public interface VersionTypeOrBuilder extends quanemex.rh.c0 {
    int getType();

    boolean hasType();

    boolean hasVersion();

    int getVersion();
  }

  public interface ElementListOrBuilder extends quanemex.rh.c0 {
    ElementOrBuilder getElementOrBuilder(int index);

    int getElementCount();

    quanemex.proto.CommonProto.ItemOrBuilder getItemOrBuilder(int index);

    List<? extends ElementOrBuilder> getElementOrBuilderList();

    quanemex.proto.CommonProto.Item getItem(int index);

    Element getElement(int index);

    boolean hasLongValue();

    long getLongValue();

    int getItemCount();

    List<quanemex.proto.CommonProto.Item> getItemList();

    List<? extends quanemex.proto.CommonProto.ItemOrBuilder> getItemOrBuilderList();

    List<Element> getElementList();
  }

  /**
   * Accessor names do not follow field names. Each group maps to one field: hasFlag/getFlagCount
   * to id_ (field 1), hasCode/getCode to version_ (2), hasName/getName/getOptions to name_ (3),
   * hasOwner/getPayloadText/getPayloadBytes to title_ (4), hasUrl/getSubtitle/getDataBytes to
   * note_ (5), hasSize/getSize to size_ (6), hasExtra/getCount to offset_ (7), hasLimit/getLimit
   * to limit_ (8) and hasNote/getMemo/getAliasBytes2 to remark_ (15). Builder uses the same
   * mapping.
   */
  public static final class Entry2 extends
      quanemex.rh.q implements
      AccessorRecord {
    // Use Entry2.newBuilder() to construct.
    public Entry2(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    /**
     * No field defaults are set here and the unknown-field set comes from quanemex.rh.t0.O5(). The
     * static block calls initFields right after this constructor.
     */
    public Entry2(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

    public static final Entry2 defaultInstance;
    public static Entry2 getDefaultInstance() {
      return defaultInstance;
    }

    public Entry2 s2() {
      return defaultInstance;
    }

    public final quanemex.rh.t0 unknownFields;
    @Override
    public final quanemex.rh.t0
    Mp() {
      return this.unknownFields;
    }
    public Entry2(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      // Defaults go in first, so a field absent from the input reads as 0 or "" and keeps its
      // presence bit clear.
      initFields();
      quanemex.rh.t0.b unknownFields =
          quanemex.rh.t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          // Each tag is (field number << 3) | wire type. So 8 is field 1 with wire type 0, 26 is
          // (3 << 3) | 2 for field 3's length-delimited bytes, and 122 is (15 << 3) | 2 for field
          // 15. Tag 0 ends the input.
          switch (tag) {
            case 0:
              done = true;
              break;
            // default catches only tags that no case lists, and placing it before the other labels
            // does not change which branch a tag takes. Unlisted tags go to hu together with the
            // unknown-field buffer, and a false return stops the loop.
            default: {
              if (!hu(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // If a field appears twice, the last value read wins and its bit is simply set
              // again.
              bitField0_ |= 0x00000001;
              id_ = input.Y();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              version_ = input.Y();
              break;
            }
            case 26: {
              quanemex.rh.g bs = input.v();
              bitField0_ |= 0x00000004;
              name_ = bs;
              break;
            }
            case 34: {
              quanemex.rh.g bs = input.v();
              bitField0_ |= 0x00000008;
              title_ = bs;
              break;
            }
            case 42: {
              quanemex.rh.g bs = input.v();
              bitField0_ |= 0x00000010;
              note_ = bs;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              size_ = input.Y();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              offset_ = input.Y();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              limit_ = input.Y();
              break;
            }
            case 122: {
              quanemex.rh.g bs = input.v();
              bitField0_ |= 0x00000100;
              remark_ = bs;
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rethrown as quanemex.rh.t with the same message, which is why the
        // constructor declares only that type.
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // This runs on success and on failure alike, so unknown fields read before an error stay
        // on the message passed to e.j(this).
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return CacheProto2.getDescriptor();
    }

    public quanemex.rh.q.l
        Zt() {
      return CacheProto2.getFieldAccessorTable()
          .e(Entry2.class, Builder.class);
    }

    /**
     * Every message this parser returns is built by the parsing constructor, and all the static
     * parseFrom and parseDelimitedFrom overloads go through PARSER.
     */
    public static quanemex.rh.e0<Entry2> PARSER =
        new quanemex.rh.c<Entry2>() {
      public Entry2 w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Entry2(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Entry2> u5() {
      return PARSER;
    }

    public int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    public int id_;

    public boolean hasFlag() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getFlagCount() {
      return id_;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    public int version_;

    public boolean hasCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getCode() {
      return version_;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    public Object name_;

    public boolean hasName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getName() {
      // name_ holds either a String or a quanemex.rh.g. The decoded String replaces the stored bytes
      // only when bs.v() returns true; otherwise the bytes are kept and every call decodes them
      // again. title_, note_ and remark_ follow the same pattern in both Entry2 and Builder.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs = 
            (quanemex.rh.g) ref;
        String s = bs.R();
        if (bs.v()) {
          name_ = s;
        }
        return s;
      }
    }

    /**
     * This is the reverse conversion. A String is converted once through quanemex.rh.g.m and the
     * result is stored back in name_, so the field can change form between getter calls.
     */
    public quanemex.rh.g getOptions() {
      Object ref = name_;
      if (ref instanceof String) {
        quanemex.rh.g b = 
            quanemex.rh.g.m((String) ref);
        name_ = b;
        return b;
      } else {
        return (quanemex.rh.g) ref;
      }
    }

    public static final int TITLE_FIELD_NUMBER = 4;
    public Object title_;

    public boolean hasOwner() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public String getPayloadText() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs = 
            (quanemex.rh.g) ref;
        String s = bs.R();
        if (bs.v()) {
          title_ = s;
        }
        return s;
      }
    }

    public quanemex.rh.g getPayloadBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        quanemex.rh.g b = 
            quanemex.rh.g.m((String) ref);
        title_ = b;
        return b;
      } else {
        return (quanemex.rh.g) ref;
      }
    }

    public static final int NOTE_FIELD_NUMBER = 5;
    public Object note_;

    public boolean hasUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public String getSubtitle() {
      Object ref = note_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs = 
            (quanemex.rh.g) ref;
        String s = bs.R();
        if (bs.v()) {
          note_ = s;
        }
        return s;
      }
    }

    public quanemex.rh.g getDataBytes() {
      Object ref = note_;
      if (ref instanceof String) {
        quanemex.rh.g b = 
            quanemex.rh.g.m((String) ref);
        note_ = b;
        return b;
      } else {
        return (quanemex.rh.g) ref;
      }
    }

    public static final int SIZE_FIELD_NUMBER = 6;
    public int size_;

    public boolean hasSize() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public int getSize() {
      return size_;
    }

    public static final int OFFSET_FIELD_NUMBER = 7;
    public int offset_;

    public boolean hasExtra() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public int getCount() {
      return offset_;
    }

    public static final int LIMIT_FIELD_NUMBER = 8;
    public int limit_;

    public boolean hasLimit() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public int getLimit() {
      return limit_;
    }

    public static final int REMARK_FIELD_NUMBER = 15;
    public Object remark_;

    public boolean hasNote() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public String getMemo() {
      Object ref = remark_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs = 
            (quanemex.rh.g) ref;
        String s = bs.R();
        if (bs.v()) {
          remark_ = s;
        }
        return s;
      }
    }

    public quanemex.rh.g getAliasBytes2() {
      Object ref = remark_;
      if (ref instanceof String) {
        quanemex.rh.g b = 
            quanemex.rh.g.m((String) ref);
        remark_ = b;
        return b;
      } else {
        return (quanemex.rh.g) ref;
      }
    }

    /**
     * These are the values an unset field reports. The Builder's field initializers and clear()
     * use the same values.
     */
    public final void initFields() {
      id_ = 0;
      version_ = 0;
      name_ = "";
      title_ = "";
      note_ = "";
      size_ = 0;
      offset_ = 0;
      limit_ = 0;
      remark_ = "";
    }
    /**
     * The result is cached as -1 for not yet checked, 1 for true and 0 for false. This method has
     * no field checks, so the first call stores 1 and later calls return it.
     */
    public byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void dk(quanemex.rh.i output)
                        throws java.io.IOException {
      // The size cache is filled before anything is written. Fields are then written in ascending
      // field number, 1 through 8 and then 15, followed by the unknown fields.
      lc();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.n1(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.n1(2, version_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.u0(3, getOptions());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.u0(4, getPayloadBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.u0(5, getDataBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.n1(6, size_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.n1(7, offset_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.n1(8, limit_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.u0(15, getAliasBytes2());
      }
      Mp().dk(output);
    }

    /**
     * The size is computed once and cached, with -1 meaning not yet computed. The fields counted
     * here must match the fields dk writes, one for one, or the cached size will disagree with the
     * bytes written.
     */
    public int memoizedSize = -1;
    public int lc() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += quanemex.rh.i
          .U(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += quanemex.rh.i
          .U(2, version_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += quanemex.rh.i
          .h(3, getOptions());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += quanemex.rh.i
          .h(4, getPayloadBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += quanemex.rh.i
          .h(5, getDataBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += quanemex.rh.i
          .U(6, size_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += quanemex.rh.i
          .U(7, offset_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += quanemex.rh.i
          .U(8, limit_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += quanemex.rh.i
          .h(15, getAliasBytes2());
      }
      size += Mp().lc();
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Entry2 parseFrom(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Entry2 parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Entry2 parseFrom(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Entry2 parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Entry2 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.m(input);
    }
    public static Entry2 parseFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Entry2 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.c(input);
    }
    public static Entry2 parseDelimitedFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Entry2 parseFrom(
        quanemex.rh.h input)
        throws java.io.IOException {
      return PARSER.k(input);
    }
    public static Entry2 parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder X3() { return newBuilder(); }
    public Builder cu(
        quanemex.rh.q.f parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static Builder newBuilder(Entry2 prototype) {
      // A new builder starts empty and merges the prototype in, so only the fields set in the
      // prototype get their bits.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder W2() { return newBuilder(this); }

    public static final class Builder extends
        quanemex.rh.q.e<Builder> implements
        AccessorRecord {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return CacheProto2.getDescriptor();
      }

      public quanemex.rh.q.l
          Au() {
        return CacheProto2.getFieldAccessorTable()
            .e(Entry2.class, Builder.class);
      }

      /**
       * An Entry2 goes through the field-by-field mergeFrom below; any other message type is
       * passed to super.tg.
       */
      public Builder tg(quanemex.rh.z other) {
        if (other instanceof Entry2) {
          return mergeFrom((Entry2)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws java.io.IOException {
        Entry2 parsedMessage = null;
        // If parsing fails, the message from e.a() is merged in the finally block before the
        // exception propagates. A null there leaves this builder unchanged.
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (Entry2) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bitField0_;

      public int id_ ;

      public boolean hasFlag() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getFlagCount() {
        return id_;
      }

      public Builder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        Fu();
        return this;
      }

      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
        Fu();
        return this;
      }

      public int version_ ;

      public boolean hasCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public int getCode() {
        return version_;
      }

      public Builder setVersion(int value) {
        bitField0_ |= 0x00000002;
        version_ = value;
        Fu();
        return this;
      }

      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000002);
        version_ = 0;
        Fu();
        return this;
      }

      public Object name_ = "";

      public boolean hasName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          quanemex.rh.g bs =
              (quanemex.rh.g) ref;
          String s = bs.R();
          if (bs.v()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public quanemex.rh.g getOptions() {
        Object ref = name_;
        if (ref instanceof String) {
          quanemex.rh.g b = 
              quanemex.rh.g.m((String) ref);
          name_ = b;
          return b;
        } else {
          return (quanemex.rh.g) ref;
        }
      }

      public Builder setName(String value) {
        // Calling getClass() on null throws NullPointerException, so a null argument fails before
        // the presence bit or the field is changed.
        value.getClass();
        bitField0_ |= 0x00000004;
        name_ = value;
        Fu();
        return this;
      }

      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // The default instance's name_ is "" from initFields, so clearing resets the field to the
        // empty string.
        name_ = getDefaultInstance().getName();
        Fu();
        return this;
      }

      public Builder setNameBytes(quanemex.rh.g value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        name_ = value;
        Fu();
        return this;
      }

      public Object title_ = "";

      public boolean hasOwner() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public String getPayloadText() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          quanemex.rh.g bs =
              (quanemex.rh.g) ref;
          String s = bs.R();
          if (bs.v()) {
            title_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public quanemex.rh.g getPayloadBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          quanemex.rh.g b = 
              quanemex.rh.g.m((String) ref);
          title_ = b;
          return b;
        } else {
          return (quanemex.rh.g) ref;
        }
      }

      public Builder setTitle(String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        title_ = value;
        Fu();
        return this;
      }

      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000008);
        title_ = getDefaultInstance().getPayloadText();
        Fu();
        return this;
      }

      public Builder setTitleBytes(quanemex.rh.g value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        title_ = value;
        Fu();
        return this;
      }

      public Object note_ = "";

      public boolean hasUrl() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      public String getSubtitle() {
        Object ref = note_;
        if (!(ref instanceof String)) {
          quanemex.rh.g bs =
              (quanemex.rh.g) ref;
          String s = bs.R();
          if (bs.v()) {
            note_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public quanemex.rh.g getDataBytes() {
        Object ref = note_;
        if (ref instanceof String) {
          quanemex.rh.g b = 
              quanemex.rh.g.m((String) ref);
          note_ = b;
          return b;
        } else {
          return (quanemex.rh.g) ref;
        }
      }

      public Builder setNote(String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        note_ = value;
        Fu();
        return this;
      }

      public Builder clearNote() {
        bitField0_ = (bitField0_ & ~0x00000010);
        note_ = getDefaultInstance().getSubtitle();
        Fu();
        return this;
      }

      public Builder setNoteBytes(quanemex.rh.g value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        note_ = value;
        Fu();
        return this;
      }

      public int size_ ;

      public boolean hasSize() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      public int getSize() {
        return size_;
      }

      public Builder setSize(int value) {
        bitField0_ |= 0x00000020;
        size_ = value;
        Fu();
        return this;
      }

      public Builder clearSize() {
        bitField0_ = (bitField0_ & ~0x00000020);
        size_ = 0;
        Fu();
        return this;
      }

      public int offset_ ;

      public boolean hasExtra() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      public int getCount() {
        return offset_;
      }

      public Builder setOffset(int value) {
        bitField0_ |= 0x00000040;
        offset_ = value;
        Fu();
        return this;
      }

      public Builder clearOffset() {
        bitField0_ = (bitField0_ & ~0x00000040);
        offset_ = 0;
        Fu();
        return this;
      }

      public int limit_ ;

      public boolean hasLimit() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      public int getLimit() {
        return limit_;
      }

      public Builder setLimit(int value) {
        bitField0_ |= 0x00000080;
        limit_ = value;
        Fu();
        return this;
      }

      public Builder clearLimit() {
        bitField0_ = (bitField0_ & ~0x00000080);
        limit_ = 0;
        Fu();
        return this;
      }

      public Object remark_ = "";

      public boolean hasNote() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }

      public String getMemo() {
        Object ref = remark_;
        if (!(ref instanceof String)) {
          quanemex.rh.g bs =
              (quanemex.rh.g) ref;
          String s = bs.R();
          if (bs.v()) {
            remark_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public quanemex.rh.g getAliasBytes2() {
        Object ref = remark_;
        if (ref instanceof String) {
          quanemex.rh.g b = 
              quanemex.rh.g.m((String) ref);
          remark_ = b;
          return b;
        } else {
          return (quanemex.rh.g) ref;
        }
      }

      public Builder setRemark(String value) {
        value.getClass();
        bitField0_ |= 0x00000100;
        remark_ = value;
        Fu();
        return this;
      }

      public Builder clearRemark() {
        bitField0_ = (bitField0_ & ~0x00000100);
        remark_ = getDefaultInstance().getMemo();
        Fu();
        return this;
      }

      public Builder setRemarkBytes(quanemex.rh.g value) {
        value.getClass();
        bitField0_ |= 0x00000100;
        remark_ = value;
        Fu();
        return this;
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
        if (quanemex.rh.q
                .c_3) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        id_ = 0;
        version_ = 0;
        name_ = "";
        title_ = "";
        note_ = "";
        size_ = 0;
        offset_ = 0;
        limit_ = 0;
        remark_ = "";
        // 0x1ff is nine bits, 0x001 through 0x100, one per field, so 511 clears every presence bit
        // at once. Any bit above these nine is left as it was.
        bitField0_ = (bitField0_ & ~0x000001ff);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(F3());
      }

      public quanemex.rh.k.b
          p0() {
        return getDescriptor();
      }

      public Entry2 s2() {
        return Entry2.getDefaultInstance();
      }

      /**
       * Unlike F3, this method checks result.isInitialized() and throws through quanemex.rh.a.a_2.qu
       * if the check fails.
       */
      public Entry2 w() {
        Entry2 result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2
            .qu(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set. An unset field therefore carries the
       * Builder's current value, 0 or "" unless it was set and later cleared, and only the bits
       * copied here mark a field as present. Strings are passed over in whatever form the Builder
       * holds them, String or quanemex.rh.g.
       */
      public Entry2 F3() {
        Entry2 result = new Entry2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.note_ = note_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.size_ = size_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.offset_ = offset_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.limit_ = limit_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.remark_ = remark_;
        result.bitField0_ = to_bitField0_;
        Eu();
        return result;
      }

      public Builder mergeFrom(Entry2 other) {
        // This is a reference comparison, not field equality. Merging the shared default instance
        // would set no bits, so the method returns early.
        if (other == Entry2.getDefaultInstance()) return this;
        if (other.hasFlag()) {
          setId(other.getFlagCount());
        }
        if (other.hasCode()) {
          setVersion(other.getCode());
        }
        if (other.hasName()) {
          // String fields copy the stored object, String or quanemex.rh.g, without converting it.
          // They set the presence bit directly because setName accepts only a String.
          bitField0_ |= 0x00000004;
          name_ = other.name_;
          Fu();
        }
        if (other.hasOwner()) {
          bitField0_ |= 0x00000008;
          title_ = other.title_;
          Fu();
        }
        if (other.hasUrl()) {
          bitField0_ |= 0x00000010;
          note_ = other.note_;
          Fu();
        }
        if (other.hasSize()) {
          setSize(other.getSize());
        }
        if (other.hasExtra()) {
          setOffset(other.getCount());
        }
        if (other.hasLimit()) {
          setLimit(other.getLimit());
        }
        if (other.hasNote()) {
          bitField0_ |= 0x00000100;
          remark_ = other.remark_;
          Fu();
        }
        // Unknown fields from other are merged after all of the known fields.
        Jr(other.Mp());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }
    }

    static {
      // Entry2(true) skips initFields, which leaves the four string fields null. initFields must
      // run right after it, or getName and the other string getters would fail on the null
      // reference.
      defaultInstance = new Entry2(true);
      defaultInstance.initFields();
    }
  }
}
