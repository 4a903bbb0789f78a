package quanemex.proto;

/**
 * Descriptors and field accessor tables of the friend service messages.
 */
public final class CacheProto2 {

    public static final quanemex.rh.k.b friendInfoType;
    public static quanemex.rh.q.l friendInfoFields;

    public static final quanemex.rh.k.b DESCRIPTOR_A;
    public static quanemex.rh.q.l userInfoFields;

    public static final quanemex.rh.k.b fileDescriptor;
    public static quanemex.rh.q.l entryAccessorTable;

    public static final quanemex.rh.k.b codeDescriptor;
    public static quanemex.rh.q.l PAGE_LIST;

    public static final quanemex.rh.k.b DESCRIPTOR_C2;
    public static quanemex.rh.q.l friendListFields;

    public static final quanemex.rh.k.b keySix;
    public static quanemex.rh.q.l LIST_A;

    public static final quanemex.rh.k.b keySeven;
    public static quanemex.rh.q.l accessorN;

    public static final quanemex.rh.k.b descriptorO;
    public static quanemex.rh.q.l footerAccessor;

    public static final quanemex.rh.k.b inviteListType;
    public static quanemex.rh.q.l RECORD_B;

    public static final quanemex.rh.k.b inviteDetailType;
    public static quanemex.rh.q.l inviteDetailFields;

    public static final quanemex.rh.k.b emptyRequestType;
    public static quanemex.rh.q.l blockAccessorTable;

    public static final quanemex.rh.k.b itemDescriptor;
    public static quanemex.rh.q.l VALUE_B;

    public static final quanemex.rh.k.b descriptorY;
    public static quanemex.rh.q.l inviteStatusFields;

    public static final quanemex.rh.k.b emptyRequestType2;
    public static quanemex.rh.q.l emptyRequestFields2;

    public static final quanemex.rh.k.b cacheCodec;
    public static quanemex.rh.q.l DESCRIPTOR_B;

    public static final quanemex.rh.k.b friendPairType;
    public static quanemex.rh.q.l FIELDS_B;

    public static final quanemex.rh.k.b keySeventeen;
    public static quanemex.rh.q.l timeAccessor;

    public static final quanemex.rh.k.b emptyRequestType3;
    public static quanemex.rh.q.l emptyRequestFields3;

    public static final quanemex.rh.k.b flagDescriptor;
    public static quanemex.rh.q.l emptyFieldTable;

    public static final quanemex.rh.k.b DESCRIPTOR_COUNT;
    public static quanemex.rh.q.l nameHolder;

    public static final quanemex.rh.k.b DESCRIPTOR_C;
    public static quanemex.rh.q.l emptyRequestFields4;

    public static final quanemex.rh.k.b TABLES_A;
    public static quanemex.rh.q.l friendInfoRefFields;

    public static final quanemex.rh.k.b countDescriptor;
    public static quanemex.rh.q.l batchTable;

    public static final quanemex.rh.k.b DESCRIPTOR_F;
    public static quanemex.rh.q.l batchAccessorTable;

    public static final quanemex.rh.k.b countFieldTable;
    public static quanemex.rh.q.l TABLE_B;

    public static final quanemex.rh.k.b DESCRIPTOR_G;
    public static quanemex.rh.q.l emptyRequestFields5;

    public static final quanemex.rh.k.b emptyRequestType6;
    public static quanemex.rh.q.l emptyRequestFields6;

    public static final quanemex.rh.k.b entryDescriptor;
    public static quanemex.rh.q.l idAccessor;

    public static final quanemex.rh.k.b keyTwentyNine;
    public static quanemex.rh.q.l limitedIdsFields;

    public static final quanemex.rh.k.b friendListUpdateType;
    public static quanemex.rh.q.l friendListUpdateFields;

    public static final quanemex.rh.k.b friendServiceType;
    public static quanemex.rh.q.l codeFieldAccessors;

    // Builds the file descriptor, then the accessor table of each message type in declaration order.
    static {
        final String[] assignedDescriptorTable0 = {
                "", "", "", "", "",
                "", "", "", "", "",
                "",
        };

        final quanemex.rh.k.h.a assignRootCallback = new quanemex.rh.k.h.a() {
            @Override
            public quanemex.rh.n a(final quanemex.rh.k.h root) {
                CacheProto2.assignRootDescriptor(root);
                return null;
            }
        };

        final quanemex.rh.k.h[] parentAssignedDescriptor = {
                ChatProto.getFileDescriptor()
        };
        quanemex.rh.k.h.B(assignedDescriptorTable0, parentAssignedDescriptor, assignRootCallback);

        friendInfoType = descriptorPage().v().get(0);
        final String[] assignedDescriptorTableC = {
                "UserId", "Status", "Remark", "Label", "Desc",
                "ShieldStatus", "", "LocationShare", "Extension",
        };
        friendInfoFields = new quanemex.rh.q.l( friendInfoType, assignedDescriptorTableC );

        DESCRIPTOR_A = descriptorPage().v().get(1);
        final String[] assignedDescriptorTable13 = {
                "UserId", "Status", "Number", "", "Nick",
                "ShieldStatus", "", "LocationShare", "UserType",
        };
        userInfoFields = new quanemex.rh.q.l( DESCRIPTOR_A , assignedDescriptorTable13 );

        fileDescriptor = descriptorPage().v().get(2);
        final String[] assignedDescriptorTable16 = {
                "InviterId", "InviteeId", "Detail", "Status", "Created",
        };
        entryAccessorTable = new quanemex.rh.q.l( fileDescriptor, assignedDescriptorTable16 );

        codeDescriptor = descriptorPage().v().get(3);
        final String[] assignedDescriptorTable8 = {
                "LatestUpdated",
        };
        PAGE_LIST = new quanemex.rh.q.l( codeDescriptor, assignedDescriptorTable8 );

        DESCRIPTOR_C2 = descriptorPage().v().get(4);
        final String[] assignedDescriptorTable5 = {
                "LatestUpdated", "FriendInfos", "UserInfos",
        };
        friendListFields = new quanemex.rh.q.l( DESCRIPTOR_C2, assignedDescriptorTable5 );

        keySix = descriptorPage().v().get(5);
        final String[] assignedDescriptorTable1 = {
                "UserIds",
        };
        LIST_A = new quanemex.rh.q.l( keySix, assignedDescriptorTable1 );

        keySeven = descriptorPage().v().get(6);
        final String[] assignedDescriptorTable6 = {
                "UserInfos",
        };
        accessorN = new quanemex.rh.q.l( keySeven, assignedDescriptorTable6 );

        descriptorO = descriptorPage().v().get(7);
        final String[] assignedDescriptorTable11 = {
                "LatestUpdated",
        };
        footerAccessor = new quanemex.rh.q.l( descriptorO, assignedDescriptorTable11 );

        inviteListType = descriptorPage().v().get(8);
        final String[] assignedDescriptorTable3 = {
                "LatestUpdated", "InviteInfos", "UserInfos",
        };
        RECORD_B = new quanemex.rh.q.l( inviteListType, assignedDescriptorTable3 );

        inviteDetailType = descriptorPage().v().get(9);
        final String[] assignedDescriptorTable10 = {
                "InviteeId", "Detail", "Remark",
        };
        inviteDetailFields = new quanemex.rh.q.l( inviteDetailType, assignedDescriptorTable10 );

        emptyRequestType = descriptorPage().v().get(10);
        final String[] assignedDescriptorTable17 = {
        };
        blockAccessorTable = new quanemex.rh.q.l( emptyRequestType, assignedDescriptorTable17 );

        itemDescriptor = descriptorPage().v().get(11);
        final String[] assignedDescriptorTable4 = {
                "InviteInfo", "UserInfo",
        };
        VALUE_B = new quanemex.rh.q.l( itemDescriptor , assignedDescriptorTable4 );

        descriptorY = descriptorPage().v().get(12);
        final String[] assignedDescriptorTable20 = {
                "InviterId", "Status", "Remark",
        };
        inviteStatusFields = new quanemex.rh.q.l( descriptorY, assignedDescriptorTable20 );

        emptyRequestType2 = descriptorPage().v().get(13);
        final String[] assignedDescriptorTable14 = {
        };
        emptyRequestFields2 = new quanemex.rh.q.l( emptyRequestType2, assignedDescriptorTable14 );

        cacheCodec = descriptorPage().v().get(14);
        final String[] assignedDescriptorTable18 = {
                "InviteeId", "Status",
        };
        DESCRIPTOR_B = new quanemex.rh.q.l( cacheCodec, assignedDescriptorTable18 );

        friendPairType = descriptorPage().v().get(15);
        final String[] assignedDescriptorTable7 = {
                "FriendInfo", "UserInfo",
        };
        FIELDS_B = new quanemex.rh.q.l( friendPairType, assignedDescriptorTable7 );

        keySeventeen = descriptorPage().v().get(16);
        final String[] assignedDescriptorTable19 = {
                "UserId",
        };
        timeAccessor = new quanemex.rh.q.l( keySeventeen, assignedDescriptorTable19 );

        emptyRequestType3 = descriptorPage().v().get(17);
        final String[] assignedDescriptorTable15 = {
        };
        emptyRequestFields3 = new quanemex.rh.q.l( emptyRequestType3, assignedDescriptorTable15 );

        flagDescriptor = descriptorPage().v().get(18);
        final String[] assignedDescriptorTable9 = {
                "UserId",
        };
        emptyFieldTable = new quanemex.rh.q.l( flagDescriptor, assignedDescriptorTable9 );

        DESCRIPTOR_COUNT = descriptorPage().v().get(19);
        final String[] assignedDescriptorTable12 = {
                "UserId", "Remark", "Label", "Desc", "ShieldStatus", "", "LocationShare",
        };
        nameHolder = new quanemex.rh.q.l( DESCRIPTOR_COUNT, assignedDescriptorTable12 );

        DESCRIPTOR_C = descriptorPage().v().get(20);
        final String[] assignedDescriptorTable2 = {
        };
        emptyRequestFields4 = new quanemex.rh.q.l( DESCRIPTOR_C, assignedDescriptorTable2 );

        TABLES_A = descriptorPage().v().get(21);
        final String[] assignedDescriptorTable21 = {
                "FriendInfo",
        };
        friendInfoRefFields = new quanemex.rh.q.l( TABLES_A, assignedDescriptorTable21 );

        countDescriptor = descriptorPage().v().get(22);
        final String[] assignedDescriptorTable 				= {
                "PageIndex", "PageSize",
        };
        batchTable = new quanemex.rh.q.l( countDescriptor, assignedDescriptorTable 				);

        DESCRIPTOR_F = descriptorPage().v().get(23);
        final String[] assignedDescriptorTable24 = {
                "UserInfos",
        };
        batchAccessorTable = new quanemex.rh.q.l( DESCRIPTOR_F , assignedDescriptorTable24 );

        countFieldTable = descriptorPage().v().get(24);
        final String[] assignedDescriptorTable22 = {
                "UserIds", "Type",
        };
        TABLE_B = new quanemex.rh.q.l( countFieldTable, assignedDescriptorTable22 );

        DESCRIPTOR_G = descriptorPage().v().get(25);
        final String[] assignedDescriptorTable23 = {
        };
        emptyRequestFields5 = new quanemex.rh.q.l( DESCRIPTOR_G , assignedDescriptorTable23 );

        emptyRequestType6 = descriptorPage().v().get(26);
        final String[] assignedDescriptorTable25 = {
        };
        emptyRequestFields6 = new quanemex.rh.q.l( emptyRequestType6, assignedDescriptorTable25 );

        entryDescriptor = descriptorPage().v().get(27);
        final String[] assignedDescriptorTable26 = {
                "UserIds",
        };
        idAccessor = new quanemex.rh.q.l( entryDescriptor , assignedDescriptorTable26 );

        keyTwentyNine = descriptorPage().v().get(28);
        final String[] assignedDescriptorTable38 = {
                "LatestUpdated", "UserIds", "Limit",
        };
        limitedIdsFields = new quanemex.rh.q.l( keyTwentyNine, assignedDescriptorTable38 );

        friendListUpdateType = descriptorPage().v().get(29);
        final String[] assignedDescriptorTable36 = {
                "LatestUpdated", "FriendInfos",
        };
        friendListUpdateFields = new quanemex.rh.q.l( friendListUpdateType, assignedDescriptorTable36 );

        friendServiceType = descriptorPage().v().get(30);
        final String[] assignedDescriptorTable30 = {
                "ReqGetFriendInfo", "RspGetFriendInfo", "ReqGetFriendUserInfo", "RspGetFriendUserInfo", "ReqGetFriendInviteInfo",
                "RspGetFriendInviteInfo", "ReqFriendInvite", "RspFriendInvite", "NtfFriendInvite", "ReqAnswerFriendInvite",
                "RspAnswerFriendInvite", "NtfAnswerFriendInvite", "NtfNewFriend", "ReqDeleteFriend", "RspDeleteFriend",
                "NtfDeleteFriend", "ReqChangeFriendInfo", "RspChangeFriendInfo", "NtfChangeFriendInfo", "ReqGetFriendBlackList",
                "RspGetFriendBlackList", "ReqChangeFriendBlackList", "RspChangeFriendBlackList", "ReqGetOnlineFriend", "RspGetOnlineFriend",
                "ReqEmbeddedGetFriendInfo", "RspEmbeddedGetFriendInfo",
        };
        codeFieldAccessors = new quanemex.rh.q.l( friendServiceType, assignedDescriptorTable30 );

        ChatProto.getFileDescriptor();

    }
    public interface IntListOrBuilder2
            extends quanemex.rh.c0 {
        int getCount3();
        int getLimit4();
        boolean hasMore();
        long getTimestamp();
        java.util.List<java.lang.Integer> getItemsList();
        boolean hasFlag2();
        int getItem(int index);
    }

    public interface IntListOrBuilder
            extends quanemex.rh.c0 {
        int getCount3();
        java.util.List<java.lang.Integer> getItemsList();
        int getItem(int index);
    }

    public interface ItemListOrBuilder2
            extends quanemex.rh.c0 {
        java.util.List<ChatProto.UserInfo> getEntries();
        ChatProto.UserInfoOrBuilder getEntryItem(int index);
    ChatProto.UserInfo getEntryAt(int index);
    int count();
    java.util.List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();
    }

    public interface FlagsOrBuilder
            extends quanemex.rh.c0 {
        int getLevel();
        boolean isEnabled();
        boolean isVisible();
        int getLevel2();
    }

    public interface FlagOrBuilder
            extends quanemex.rh.c0 {
        boolean hasFlag();
        int getFlagCount();
    }

    public interface CodeOrBuilder
            extends quanemex.rh.c0 {
        int getStatus();
        int getCode();
        boolean hasMin();
        boolean hasCode();
    }

    public interface MarkerOrBuilder
            extends quanemex.rh.c0 {
    }

    public interface FriendSummary
            extends quanemex.rh.c0 {
        boolean hasMin();
        int getStatus();
        String getName5();
        quanemex.rh.g getName4();
        String getName();
        boolean hasName();
        boolean hasOptions();
        quanemex.rh.g getOptions();
    }

    public interface RecordOrBuilder
            extends quanemex.rh.c0 {
        java.util.List<AccessorRecord> getEntries();
        AccessorEnabled getEntry2(int index);
        int getRecordCount();
        int getEntryCount();
        java.util.List<ChatProto.UserInfo> getGroupList();
        java.util.List<? extends AccessorEnabled> getEntryList();
        boolean hasMore();
        ChatProto.UserInfoOrBuilder getGroupAt(int index);
        java.util.List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();
        ChatProto.UserInfo getRecord(int index);
        AccessorRecord getEntryItem(int index);
    long getTimestamp();

    }

    public interface AccessorList
            extends quanemex.rh.c0 {
        boolean hasMore();
    long getTimestamp();
    }

    public interface ItemListOrBuilder
            extends quanemex.rh.c0 {
        java.util.List<ChatProto.UserInfo> getEntries();
        ChatProto.UserInfoOrBuilder getEntryItem(int index);
    ChatProto.UserInfo getEntryAt(int index);
    int count();
    java.util.List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();
    }

    public interface GroupOrBuilder
            extends quanemex.rh.c0 {
        boolean hasMore();
        java.util.List<Record2> getEntries();
        Entry2 getEntry2(int index);
        int getEntryCount();
        int getRecordCount();
        Record2 getEntryItem(int index);
        ChatProto.UserInfoOrBuilder getGroupAt(int index);
        ChatProto.UserInfo getRecord(int index);
        java.util.List<? extends Entry2> getEntryList();
        java.util.List<ChatProto.UserInfo> getGroupList();
        java.util.List<? extends ChatProto.UserInfoOrBuilder> getEntryItemList();
    long getTimestamp();
    }

    public interface TimeOrBuilder
            extends quanemex.rh.c0 {
    boolean hasMore();
    long getTimestamp();
    }

}
