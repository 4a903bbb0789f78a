package quanemex.proto;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Static holder. The descriptor fields are final and so must be assigned exactly once during class
 * initialization. The accessor tables are not final and can be assigned later. The fourth,
 * seventh, fifteenth and sixteenth tables have no descriptor field beside them.
 */
public final class CacheProto2 {
    public static final quanemex.rh.k.b firstDescriptor;
    public static quanemex.rh.q.l firstAccessorTable;
    public static final quanemex.rh.k.b secondDescriptor;
    public static quanemex.rh.q.l secondAccessorTable;
    public static final quanemex.rh.k.b thirdDescriptor;
    public static quanemex.rh.q.l thirdAccessorTable;
    public static quanemex.rh.q.l fourthAccessorTable;
    public static final quanemex.rh.k.b fifthDescriptor;
    public static quanemex.rh.q.l fifthAccessorTable;
    public static final quanemex.rh.k.b sixthDescriptor;
    public static quanemex.rh.q.l sixthAccessorTable;
    public static quanemex.rh.q.l seventhAccessorTable;
    public static final quanemex.rh.k.b eighthDescriptor;
    public static quanemex.rh.q.l eighthAccessorTable;
    public static final quanemex.rh.k.b ninthDescriptor;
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
    }

    public interface CountedList extends quanemex.rh.c0 {

        java.util.List<java.lang.Integer> getItemsList();

        int getKind();

        int getItem(int index);

        boolean hasValues();

        int getCount3();

    }

    public interface ItemListOrBuilder2 extends quanemex.rh.c0 {

        ChatProto.UserInfoOrBuilder getEntryItem(int index);

        ChatProto.UserInfo getEntryAt(int index);

        int count();

        java.util.List<ChatProto.UserInfo> getEntries();

        java.util.List<? extends ChatProto.UserInfoOrBuilder>
            getEntryItemList();
    }

    public interface FlagsOrBuilder extends quanemex.rh.c0 {

        boolean isVisible();

        int getLevel();

        boolean isEnabled();

        int getLevel2();

    }

    public interface FlagOrBuilder extends quanemex.rh.c0 {

        boolean hasFlag();

        int getFlagCount();

    }

    public interface NamedRef extends quanemex.rh.c0 {

        boolean hasFlags();

        int getRank();

        boolean hasCode();

        int getCode();

        boolean hasName();

        quanemex.rh.g getOptions();

        String getName();
    }

    public interface HeaderRef extends quanemex.rh.c0 {

        FriendDeletion getOwner();

        AccessorEnabled getDetails();

        ChatProto.UserInfo getLabel2();

        boolean isActive();

        ChatProto.UserInfoOrBuilder getState();

        boolean hasDetails();
    }

    public interface MarkerOrBuilder extends quanemex.rh.c0 {
    }

    public interface FriendSummary extends quanemex.rh.c0 {

        String getName5();

        boolean hasName4();

        quanemex.rh.g getNameBytes3();

        int getStatus();

        boolean hasMin();

        boolean hasName();

        quanemex.rh.g getOptions();

        String getName();

    }

    public interface RecordOrBuilder extends quanemex.rh.c0 {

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
    }

    public interface GroupOrBuilder extends quanemex.rh.c0 {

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

    }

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
    }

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

    }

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

        /**
         * The builder keeps its own bitField0, separate from the message's. Its three p0 fields
         * are typed on Empty, Mapping and Envelope, the message types of fields 11, 12 and 13.
         */
        public static final class Builder extends
                quanemex.rh.q.e<Builder> implements FriendInfoReplyView {
            public int bitField0;

            public quanemex.rh.p0<Empty,
                Empty.Builder, EmptyOrBuilder2>
            optionField;
            public quanemex.rh.p0<Mapping,
                Mapping.Builder, CodeOrBuilder>
            mappingField;
            public quanemex.rh.p0<Envelope,
                Envelope.Builder, EnvelopeOrBuilder>
            envelopeField;

        }
    }
}
