package quanemex.proto;

import java.io.IOException;
import java.util.List;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;

/**
 * Holds this file's message descriptors, which are final, and their accessor tables, which are
 * not.
 */
public final class CacheProto {
    public static quanemex.rh.k.h fileDescriptor;
    public static final quanemex.rh.k.b deviceDescriptor;
    public static quanemex.rh.q.l deviceAccessorTable;
    public static final quanemex.rh.k.b channelDescriptor;
    public static quanemex.rh.q.l channelAccessorTable;
    public static quanemex.rh.q.l address2AccessorTable;
    public static final quanemex.rh.k.b extraDescriptor;
    public static quanemex.rh.q.l extraAccessorTable;
    public static quanemex.rh.q.l accountAccessorTable;
    public static final quanemex.rh.k.b configEntryDescriptor;
    public static quanemex.rh.q.l configEntryAccessorTable;
    public static final quanemex.rh.k.b configGetDescriptor;
    public static quanemex.rh.q.l configGetAccessorTable;
    public static quanemex.rh.q.l itemsAccessorTable;
    public static final quanemex.rh.k.b contentDescriptor;
    public static quanemex.rh.q.l contentAccessorTable;
    public static final quanemex.rh.k.b clientConfigDescriptor;

    /**
     * Not final, so any code may replace this handler at any time; readers get whatever was stored
     * last.
     */
    public static quanemex.rh.k.h primaryHandler;
    public static final quanemex.rh.k.b friendInfoType;
    /**
     * Like every quanemex.rh.q.l field here, this is mutable static state shared by all callers.
     * Reassigning it affects every reader at once, and it is not bound to the neighbouring key by
     * the language.
     */
    public static quanemex.rh.q.l friendInfoFields;
    public static final quanemex.rh.k.b userInfoType;
    public static quanemex.rh.q.l userInfoFields;
    public static quanemex.rh.q.l entryAccessorTable;
    public static final quanemex.rh.k.b codeDescriptor;
    public static quanemex.rh.q.l PAGE_LIST;
    public static final quanemex.rh.k.b listType;
    public static quanemex.rh.q.l listFields;
    public static final quanemex.rh.k.b itemType;
    public static quanemex.rh.q.l itemFields;
    public static final quanemex.rh.k.b footerType;
    public static quanemex.rh.q.l footerAccessor;
    public static final quanemex.rh.k.b recordType;
    public static quanemex.rh.q.l recordFields;
    public static final quanemex.rh.k.b inviteListType;
    public static quanemex.rh.q.l inviteDetailFields;
    public static final quanemex.rh.k.b inviteDetailType;
    public static quanemex.rh.q.l blockAccessorTable;
    public static final quanemex.rh.k.b emptyRequestType;
    public static quanemex.rh.q.l emptyRequestFields;
    public static final quanemex.rh.k.b itemDescriptor;
    public static quanemex.rh.q.l inviteStatusFields;
    public static final quanemex.rh.k.b statusDescriptor;
    public static quanemex.rh.q.l emptyRequestFields2;
    public static final quanemex.rh.k.b emptyRequestType2;
    public static quanemex.rh.q.l requestFields;
    public static final quanemex.rh.k.b cacheCodec;
    public static quanemex.rh.q.l cacheFields;
    public static final quanemex.rh.k.b friendPairType;
    public static quanemex.rh.q.l timeAccessor;
    public static final quanemex.rh.k.b timeType;
    public static quanemex.rh.q.l emptyRequestFields3;
    public static final quanemex.rh.k.b emptyRequestType3;
    public static quanemex.rh.q.l emptyFieldTable;
    public static final quanemex.rh.k.b flagDescriptor;
    public static quanemex.rh.q.l nameHolder;
    public static final quanemex.rh.k.b emptyRequestType4;
    public static quanemex.rh.q.l emptyRequestFields4;
    public static final quanemex.rh.k.b nodeType;
    public static quanemex.rh.q.l nodeFields;
    public static final quanemex.rh.k.b batchType;
    public static quanemex.rh.q.l batchTable;
    public static final quanemex.rh.k.b countDescriptor;
    public static quanemex.rh.q.l batchAccessorTable;
    public static final quanemex.rh.k.b tableType;
    public static quanemex.rh.q.l tableFields;
    public static final quanemex.rh.k.b countFieldTable;
    public static quanemex.rh.q.l emptyRequestFields5;
    public static final quanemex.rh.k.b emptyRequestType5;
    public static quanemex.rh.q.l emptyRequestFields6;
    public static final quanemex.rh.k.b emptyRequestType6;
    public static quanemex.rh.q.l idAccessor;
    public static final quanemex.rh.k.b entryDescriptor;
    public static quanemex.rh.q.l limitedIdsFields;
    public static final quanemex.rh.k.b limitedIdsType;
    public static quanemex.rh.q.l friendListUpdateFields;
    public static final quanemex.rh.k.b friendListUpdateType;
    public static quanemex.rh.q.l codeFieldAccessors;
    public static final quanemex.rh.k.b friendServiceType;
    public static quanemex.rh.q.l friendServiceFields;

    static {
        quanemex.rh.k.h.B(new String[]{""}, new quanemex.rh.k.h[0], root -> {
            fileDescriptor = root;
            return null;
        });
        deviceDescriptor = fileDescriptor.v().get(0);
        channelDescriptor = fileDescriptor.v().get(1);
        extraDescriptor = fileDescriptor.v().get(2);
        configEntryDescriptor = fileDescriptor.v().get(3);
        configGetDescriptor = fileDescriptor.v().get(4);
        contentDescriptor = fileDescriptor.v().get(5);
        clientConfigDescriptor = fileDescriptor.v().get(6);
        friendInfoType = fileDescriptor.v().get(7);
        userInfoType = fileDescriptor.v().get(8);
        codeDescriptor = fileDescriptor.v().get(9);
        listType = fileDescriptor.v().get(10);
        itemType = fileDescriptor.v().get(11);
        footerType = fileDescriptor.v().get(12);
        recordType = fileDescriptor.v().get(13);
        inviteListType = fileDescriptor.v().get(14);
        inviteDetailType = fileDescriptor.v().get(15);
        emptyRequestType = fileDescriptor.v().get(16);
        itemDescriptor = fileDescriptor.v().get(17);
        statusDescriptor = fileDescriptor.v().get(18);
        emptyRequestType2 = fileDescriptor.v().get(19);
        cacheCodec = fileDescriptor.v().get(20);
        friendPairType = fileDescriptor.v().get(21);
        timeType = fileDescriptor.v().get(22);
        emptyRequestType3 = fileDescriptor.v().get(23);
        flagDescriptor = fileDescriptor.v().get(24);
        emptyRequestType4 = fileDescriptor.v().get(25);
        nodeType = fileDescriptor.v().get(26);
        batchType = fileDescriptor.v().get(27);
        countDescriptor = fileDescriptor.v().get(28);
        tableType = fileDescriptor.v().get(29);
        countFieldTable = fileDescriptor.v().get(30);
        emptyRequestType5 = fileDescriptor.v().get(31);
        emptyRequestType6 = fileDescriptor.v().get(32);
        entryDescriptor = fileDescriptor.v().get(33);
        limitedIdsType = fileDescriptor.v().get(34);
        friendListUpdateType = fileDescriptor.v().get(35);
        friendServiceType = fileDescriptor.v().get(36);
    }

    public static quanemex.rh.k.h getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Command ids of the business service (service id 10). The numbers follow the order in which
     * the business result reader lists the commands.
     */
    public enum BusinessCommand implements quanemex.rh.f0 {
        BUSINESS_COMMAND_COMMON_SESSION_CHANGE(0, 1),
        BUSINESS_COMMAND_COMMON_GET_SESSION(1, 2),
        BUSINESS_COMMAND_COMMON_STAFF_INVITE(2, 3),
        BUSINESS_COMMAND_COMMON_ANSWER_STAFF_INVITE(3, 4),
        BUSINESS_COMMAND_COMMON_GET_STAFF_INVITE(4, 5),
        BUSINESS_COMMAND_COMMON_STAFF_EXIT(5, 6),
        BUSINESS_COMMAND_COMMON_STAFF_DELETE(6, 7),
        BUSINESS_COMMAND_STAFF_ACCEPT_SESSION(7, 8),
        BUSINESS_COMMAND_STAFF_EXIT_SESSION(8, 9),
        BUSINESS_COMMAND_STAFF_CLOSE_SESSION(9, 10),
        BUSINESS_COMMAND_STAFF_SESSION_INVITE(10, 11),
        BUSINESS_COMMAND_STAFF_ANSWER_SESSION_INVITE(11, 12),
        BUSINESS_COMMAND_STAFF_REMOVE_SESSION_STAFFS(12, 13),
        BUSINESS_COMMAND_STAFF_SEARCH_STAFFS(13, 14),
        BUSINESS_COMMAND_CUSTOMER_ACTIVE_SESSION(14, 15);

        public static final BusinessCommand[] VALUES = values();
        public static com.google.protobuf.Internal.EnumLiteMap<BusinessCommand> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<BusinessCommand>() {
            @Override
            public BusinessCommand findValueByNumber(int number) {
                return BusinessCommand.forNumber(number);
            }
        };
        public final int index;
        public final int value;

        BusinessCommand(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static BusinessCommand forNumber(int value) {
            for (BusinessCommand command : VALUES) {
                if (command.value == value) {
                    return command;
                }
            }
            return null;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<BusinessCommand> internalGetValueMap() {
            return internalValueMap;
        }

        public static final quanemex.rh.k.e getDescriptor() {
            return CacheProto.getFileDescriptor().t().get(0);
        }

        /**
         * The command id sent in the message head; the same number as getNumber().
         */
        public final int getCommandId() {
            return value;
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

    public static final quanemex.rh.k.b internal_static_PayloadValue_descriptor = getFileDescriptor().v().get(37);

    public static final quanemex.rh.q.l internal_static_PayloadValue_fieldAccessorTable = new quanemex.rh.q.l(internal_static_PayloadValue_descriptor,
            new String[]{"ServiceId"});

    public static final quanemex.rh.k.b internal_static_IntPair_descriptor = getFileDescriptor().v().get(38);

    public static final quanemex.rh.q.l internal_static_IntPair_fieldAccessorTable = new quanemex.rh.q.l(internal_static_IntPair_descriptor,
            new String[]{"ServiceId", "UserId"});

    public static final quanemex.rh.k.b internal_static_Counters_descriptor = getFileDescriptor().v().get(39);

    public static final quanemex.rh.q.l internal_static_Counters_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Counters_descriptor,
            new String[]{"ServiceId", "InvitorId", "Status"});

    public static final quanemex.rh.k.b internal_static_Header2_descriptor = getFileDescriptor().v().get(40);

    public static final quanemex.rh.q.l internal_static_Header2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Header2_descriptor,
            new String[]{"ServiceId", "Class_", "PageIndex", "PageSize"});

    public static final quanemex.rh.k.b internal_static_Group2_descriptor = getFileDescriptor().v().get(41);

    public static final quanemex.rh.q.l internal_static_Group2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Group2_descriptor,
            new String[]{"ServiceId", "Ids", "Content"});

    public static final quanemex.rh.k.b internal_static_Endpoint_descriptor = getFileDescriptor().v().get(42);

    public static final quanemex.rh.q.l internal_static_Endpoint_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Endpoint_descriptor,
            new String[]{"LatestUpdated"});

    public static final quanemex.rh.k.b internal_static_SessionInviteAnswer_descriptor = getFileDescriptor().v().get(43);

    public static final quanemex.rh.q.l internal_static_SessionInviteAnswer_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SessionInviteAnswer_descriptor,
            new String[]{"SessionId", "Status"});

    public static final quanemex.rh.k.b internal_static_ItemListHolder_descriptor = getFileDescriptor().v().get(44);

    public static final quanemex.rh.q.l internal_static_ItemListHolder_fieldAccessorTable = new quanemex.rh.q.l(internal_static_ItemListHolder_descriptor,
            new String[]{"SessionId", "Content"});

    public static final quanemex.rh.k.b internal_static_PackedLongs_descriptor = getFileDescriptor().v().get(45);

    public static final quanemex.rh.q.l internal_static_PackedLongs_fieldAccessorTable = new quanemex.rh.q.l(internal_static_PackedLongs_descriptor,
            new String[]{"SessionId", "Ids"});

    public static final quanemex.rh.k.b internal_static_Group3_descriptor = getFileDescriptor().v().get(46);

    public static final quanemex.rh.q.l internal_static_Group3_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Group3_descriptor,
            new String[]{"SessionId", "Ids", "Content"});

    public static final quanemex.rh.k.b internal_static_Header_descriptor = getFileDescriptor().v().get(47);

    public static final quanemex.rh.q.l internal_static_Header_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Header_descriptor,
            new String[]{"Ids"});

    public static final quanemex.rh.k.b internal_static_Timestamp_descriptor = getFileDescriptor().v().get(48);

    public static final quanemex.rh.q.l internal_static_Timestamp_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Timestamp_descriptor,
            new String[]{"SessionId"});

    public static final quanemex.rh.k.b internal_static_Stamp_descriptor = getFileDescriptor().v().get(49);

    public static final quanemex.rh.q.l internal_static_Stamp_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Stamp_descriptor,
            new String[]{"SessionId"});

    public static final quanemex.rh.k.b internal_static_SingleLongMessage_descriptor = getFileDescriptor().v().get(50);

    public static final quanemex.rh.q.l internal_static_SingleLongMessage_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SingleLongMessage_descriptor,
            new String[]{"SessionId"});

    public static final quanemex.rh.k.b internal_static_ItemInfo_descriptor = getFileDescriptor().v().get(51);

    public static final quanemex.rh.q.l internal_static_ItemInfo_fieldAccessorTable = new quanemex.rh.q.l(internal_static_ItemInfo_descriptor,
            new String[]{"User"});

    public static final quanemex.rh.k.b internal_static_Entry_descriptor = getFileDescriptor().v().get(52);

    public static final quanemex.rh.q.l internal_static_Entry_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Entry_descriptor,
            new String[]{"User", "Type", "Admin", "StaffClass", "Operator", "CreatedTime"});

    public static final quanemex.rh.k.b internal_static_Record2_descriptor = getFileDescriptor().v().get(53);

    public static final quanemex.rh.q.l internal_static_Record2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Record2_descriptor,
            new String[]{"ServiceId", "Name", "Avatar", "Number", "ServiceType", "ServiceClass", "Intro", "Url", "CreateTime"});

    public static final quanemex.rh.k.b internal_static_PageEntry_descriptor = getFileDescriptor().v().get(54);

    public static final quanemex.rh.q.l internal_static_PageEntry_fieldAccessorTable = new quanemex.rh.q.l(internal_static_PageEntry_descriptor,
            new String[]{"Service", "Customer", "Staffs", "CustomerRole", "Extra", "CreateTime", "UpdateTime"});

    public static final quanemex.rh.k.b internal_static_Field2_descriptor = getFileDescriptor().v().get(55);

    public static final quanemex.rh.q.l internal_static_Field2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Field2_descriptor,
            new String[]{"Service", "Staff", "Extra"});

    public static final quanemex.rh.k.b internal_static_NtfSessionChange_descriptor = getFileDescriptor().v().get(56);

    public static final quanemex.rh.q.l internal_static_NtfSessionChange_fieldAccessorTable = new quanemex.rh.q.l(internal_static_NtfSessionChange_descriptor,
            new String[]{"Info"});

    public static final quanemex.rh.k.b internal_static_NtfStaffInvite_descriptor = getFileDescriptor().v().get(57);

    public static final quanemex.rh.q.l internal_static_NtfStaffInvite_fieldAccessorTable = new quanemex.rh.q.l(internal_static_NtfStaffInvite_descriptor,
            new String[]{"Info"});

    public static final quanemex.rh.k.b internal_static_Geometry_descriptor = getFileDescriptor().v().get(58);

    public static final quanemex.rh.q.l internal_static_Geometry_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Geometry_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_Usage_descriptor = getFileDescriptor().v().get(59);

    public static final quanemex.rh.q.l internal_static_Usage_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Usage_descriptor,
            new String[]{"SessionId", "CustomerId"});

    public static final quanemex.rh.k.b internal_static_NtfExitSession_descriptor = getFileDescriptor().v().get(60);

    public static final quanemex.rh.q.l internal_static_NtfExitSession_fieldAccessorTable = new quanemex.rh.q.l(internal_static_NtfExitSession_descriptor,
            new String[]{"SessionId", "CustomerId"});

    public static final quanemex.rh.k.b internal_static_NtfCloseSession_descriptor = getFileDescriptor().v().get(61);

    public static final quanemex.rh.q.l internal_static_NtfCloseSession_fieldAccessorTable = new quanemex.rh.q.l(internal_static_NtfCloseSession_descriptor,
            new String[]{"SessionId", "StaffId"});

    public static final quanemex.rh.k.b internal_static_NtfSessionInvite_descriptor = getFileDescriptor().v().get(62);

    public static final quanemex.rh.q.l internal_static_NtfSessionInvite_fieldAccessorTable = new quanemex.rh.q.l(internal_static_NtfSessionInvite_descriptor,
            new String[]{"Info", "InvitorName"});

    public static final quanemex.rh.k.b internal_static_album_descriptor = getFileDescriptor().v().get(63);

    public static final quanemex.rh.q.l internal_static_album_fieldAccessorTable = new quanemex.rh.q.l(internal_static_album_descriptor,
            new String[]{"SessionId", "Staff", "Status"});

    public static final quanemex.rh.k.b internal_static_NtfRemoveSessionStaff_descriptor = getFileDescriptor().v().get(64);

    public static final quanemex.rh.q.l internal_static_NtfRemoveSessionStaff_fieldAccessorTable = new quanemex.rh.q.l(internal_static_NtfRemoveSessionStaff_descriptor,
            new String[]{"SessionId"});

    public static final quanemex.rh.k.b internal_static_StaffExitResponse_descriptor = getFileDescriptor().v().get(65);

    public static final quanemex.rh.q.l internal_static_StaffExitResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_StaffExitResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_StaffDeleteResponse_descriptor = getFileDescriptor().v().get(66);

    public static final quanemex.rh.q.l internal_static_StaffDeleteResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_StaffDeleteResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_AnswerStaffInviteResponse_descriptor = getFileDescriptor().v().get(67);

    public static final quanemex.rh.q.l internal_static_AnswerStaffInviteResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_AnswerStaffInviteResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_SearchStaffsResponse_descriptor = getFileDescriptor().v().get(68);

    public static final quanemex.rh.q.l internal_static_SearchStaffsResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SearchStaffsResponse_descriptor,
            new String[]{"Staffs"});

    public static final quanemex.rh.k.b internal_static_StaffInviteResponse_descriptor = getFileDescriptor().v().get(69);

    public static final quanemex.rh.q.l internal_static_StaffInviteResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_StaffInviteResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_GetStaffInviteResponse_descriptor = getFileDescriptor().v().get(70);

    public static final quanemex.rh.q.l internal_static_GetStaffInviteResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_GetStaffInviteResponse_descriptor,
            new String[]{"Version"});

    public static final quanemex.rh.k.b internal_static_AnswerSessionInviteResponse_descriptor = getFileDescriptor().v().get(71);

    public static final quanemex.rh.q.l internal_static_AnswerSessionInviteResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_AnswerSessionInviteResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_ActiveSessionResponse_descriptor = getFileDescriptor().v().get(72);

    public static final quanemex.rh.q.l internal_static_ActiveSessionResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_ActiveSessionResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_ExitSessionResponse_descriptor = getFileDescriptor().v().get(73);

    public static final quanemex.rh.q.l internal_static_ExitSessionResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_ExitSessionResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_AcceptSessionResponse_descriptor = getFileDescriptor().v().get(74);

    public static final quanemex.rh.q.l internal_static_AcceptSessionResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_AcceptSessionResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_SessionInviteResponse_descriptor = getFileDescriptor().v().get(75);

    public static final quanemex.rh.q.l internal_static_SessionInviteResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SessionInviteResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_GetSessionResponse_descriptor = getFileDescriptor().v().get(76);

    public static final quanemex.rh.q.l internal_static_GetSessionResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_GetSessionResponse_descriptor,
            new String[]{"Sessions"});

    public static final quanemex.rh.k.b internal_static_CloseSessionResponse_descriptor = getFileDescriptor().v().get(77);

    public static final quanemex.rh.q.l internal_static_CloseSessionResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_CloseSessionResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_RemoveSessionStaffsResponse_descriptor = getFileDescriptor().v().get(78);

    public static final quanemex.rh.q.l internal_static_RemoveSessionStaffsResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_RemoveSessionStaffsResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_Settings2_descriptor = getFileDescriptor().v().get(79);

    public static final quanemex.rh.q.l internal_static_Settings2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Settings2_descriptor,
            new String[]{"Extra", "CloseSession", "ExitSession", "SessionInvite", "AnswerSessionInvite", "GetStaffInvite", "AnswerStaffInvite", "LimitValue", "StaffDelete", "StaffExit", "SearchStaffs", "StaffInvite", "Path", "RemoveSessionStaffs", "SessionChangeNtf", "GetSessionRsp", "StaffInviteRsp", "StaffInviteNtf", "AnswerStaffInviteRsp", "AnswerStaffInviteNtf", "GetStaffInviteRsp", "StaffExitRsp", "StaffDeleteRsp", "AcceptSessionRsp", "AcceptSessionNtf", "ExitSessionRsp", "ExitSessionNtf", "CloseSessionRsp", "CloseSessionNtf", "SessionInviteRsp", "SessionInviteNtf", "AnswerSessionInviteRsp", "AnswerSessionInviteNtf", "RemoveSessionStaffsRsp", "RemoveSessionStaffNtf", "SearchStaffsRsp", "ActiveSessionRsp"});

    public interface PayloadValueOrBuilder extends MessageOrBuilder {
        boolean hasServiceId();

        int getServiceId();
    }

    /**
     * Request of BUSINESS_COMMAND_COMMON_STAFF_EXIT: the staff leaves a service.
     */
    public static final class PayloadValue extends quanemex.rh.q implements PayloadValueOrBuilder {
        public static final int SERVICE_ID_FIELD_NUMBER = 1;

        public PayloadValue(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public PayloadValue(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<PayloadValue> PARSER = new com.google.protobuf.AbstractParser<PayloadValue>() {
            @Override
            public PayloadValue parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new PayloadValue(input, extensionRegistry);
            }
        };

        public static final PayloadValue defaultInstance = new PayloadValue(true);

        static {
            defaultInstance.initFields();
        }

        public static PayloadValue getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PayloadValue s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int serviceId_;

        public PayloadValue(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_PayloadValue_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_PayloadValue_fieldAccessorTable.e(PayloadValue.class, Builder.class);
        }

        @Override
        public Parser<PayloadValue> getParserForType() {
            return PARSER;
        }

        public boolean hasServiceId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getServiceId() {
            return serviceId_;
        }

        public final void initFields() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, serviceId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, serviceId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static PayloadValue parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PayloadValue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PayloadValue parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PayloadValue prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PayloadValueOrBuilder {

            public int bitField0_;
            public int serviceId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_PayloadValue_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_PayloadValue_fieldAccessorTable.e(PayloadValue.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_PayloadValue_descriptor;
            }

            @Override
            public PayloadValue s2() {
                return PayloadValue.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                serviceId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public PayloadValue build() {
                return w();
            }

            @Override
            public PayloadValue w() {
                PayloadValue result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PayloadValue buildPartial() {
                return F3();
            }

            @Override
            public PayloadValue F3() {
                PayloadValue result = new PayloadValue(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.serviceId_ = serviceId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof PayloadValue) {
                    return mergeFrom((PayloadValue) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(PayloadValue other) {
                if (other == PayloadValue.getDefaultInstance()) {
                    return this;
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                PayloadValue parsedMessage = null;
                try {
                    parsedMessage = PayloadValue.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PayloadValue) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasServiceId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getServiceId() {
                return serviceId_;
            }

            public Builder setServiceId(int value) {
                bitField0_ |= 0x1;
                serviceId_ = value;
                Fu();
                return this;
            }

            public Builder clearServiceId() {
                bitField0_ &= ~0x1;
                serviceId_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface IntPairOrBuilder extends MessageOrBuilder {
        boolean hasServiceId();

        int getServiceId();

        boolean hasUserId();

        int getUserId();
    }

    /**
     * Request of BUSINESS_COMMAND_COMMON_STAFF_DELETE: removes a staff from a service.
     */
    public static final class IntPair extends quanemex.rh.q implements IntPairOrBuilder {
        public static final int SERVICE_ID_FIELD_NUMBER = 1;
        public static final int USER_ID_FIELD_NUMBER = 2;

        public IntPair(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public IntPair(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<IntPair> PARSER = new com.google.protobuf.AbstractParser<IntPair>() {
            @Override
            public IntPair parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new IntPair(input, extensionRegistry);
            }
        };

        public static final IntPair defaultInstance = new IntPair(true);

        static {
            defaultInstance.initFields();
        }

        public static IntPair getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IntPair s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int serviceId_;
        public int userId_;

        public IntPair(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            serviceId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            userId_ = input.readInt32();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_IntPair_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_IntPair_fieldAccessorTable.e(IntPair.class, Builder.class);
        }

        @Override
        public Parser<IntPair> getParserForType() {
            return PARSER;
        }

        public boolean hasServiceId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getServiceId() {
            return serviceId_;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getUserId() {
            return userId_;
        }

        public final void initFields() {
            serviceId_ = 0;
            userId_ = 0;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, serviceId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, userId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, serviceId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, userId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static IntPair parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntPair parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntPair parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(IntPair prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements IntPairOrBuilder {

            public int bitField0_;
            public int serviceId_ = 0;
            public int userId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_IntPair_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_IntPair_fieldAccessorTable.e(IntPair.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_IntPair_descriptor;
            }

            @Override
            public IntPair s2() {
                return IntPair.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                serviceId_ = 0;
                userId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public IntPair build() {
                return w();
            }

            @Override
            public IntPair w() {
                IntPair result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IntPair buildPartial() {
                return F3();
            }

            @Override
            public IntPair F3() {
                IntPair result = new IntPair(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.serviceId_ = serviceId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.userId_ = userId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof IntPair) {
                    return mergeFrom((IntPair) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(IntPair other) {
                if (other == IntPair.getDefaultInstance()) {
                    return this;
                }
                if (other.hasServiceId()) {
                    setServiceId(other.getServiceId());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                IntPair parsedMessage = null;
                try {
                    parsedMessage = IntPair.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (IntPair) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasServiceId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getServiceId() {
                return serviceId_;
            }

            public Builder setServiceId(int value) {
                bitField0_ |= 0x1;
                serviceId_ = value;
                Fu();
                return this;
            }

            public Builder clearServiceId() {
                bitField0_ &= ~0x1;
                serviceId_ = 0;
                Fu();
                return this;
            }

            public boolean hasUserId() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 0x2;
                userId_ = value;
                Fu();
                return this;
            }

            public Builder clearUserId() {
                bitField0_ &= ~0x2;
                userId_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface CountersOrBuilder extends MessageOrBuilder {
        boolean hasServiceId();

        int getServiceId();

        boolean hasInvitorId();

        int getInvitorId();

        boolean hasStatus();

        int getStatus();
    }

    /**
     * Request of BUSINESS_COMMAND_COMMON_ANSWER_STAFF_INVITE: answers an invitation to join a service's staff.
     */
    public static final class Counters extends quanemex.rh.q implements CountersOrBuilder {
        public static final int SERVICE_ID_FIELD_NUMBER = 1;
        public static final int INVITOR_ID_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;

        public Counters(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Counters(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Counters> PARSER = new com.google.protobuf.AbstractParser<Counters>() {
            @Override
            public Counters parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Counters(input, extensionRegistry);
            }
        };

        public static final Counters defaultInstance = new Counters(true);

        static {
            defaultInstance.initFields();
        }

        public static Counters getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Counters s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int serviceId_;
        public int invitorId_;
        public int status_;

        public Counters(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            serviceId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            invitorId_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            status_ = input.readInt32();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Counters_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Counters_fieldAccessorTable.e(Counters.class, Builder.class);
        }

        @Override
        public Parser<Counters> getParserForType() {
            return PARSER;
        }

        public boolean hasServiceId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getServiceId() {
            return serviceId_;
        }

        public boolean hasInvitorId() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getInvitorId() {
            return invitorId_;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getStatus() {
            return status_;
        }

        public final void initFields() {
            serviceId_ = 0;
            invitorId_ = 0;
            status_ = 0;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, serviceId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, invitorId_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, status_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, serviceId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, invitorId_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, status_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Counters parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Counters parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Counters parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Counters prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements CountersOrBuilder {

            public int bitField0_;
            public int serviceId_ = 0;
            public int invitorId_ = 0;
            public int status_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Counters_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Counters_fieldAccessorTable.e(Counters.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Counters_descriptor;
            }

            @Override
            public Counters s2() {
                return Counters.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                serviceId_ = 0;
                invitorId_ = 0;
                status_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Counters build() {
                return w();
            }

            @Override
            public Counters w() {
                Counters result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Counters buildPartial() {
                return F3();
            }

            @Override
            public Counters F3() {
                Counters result = new Counters(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.serviceId_ = serviceId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.invitorId_ = invitorId_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.status_ = status_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Counters) {
                    return mergeFrom((Counters) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Counters other) {
                if (other == Counters.getDefaultInstance()) {
                    return this;
                }
                if (other.hasServiceId()) {
                    setServiceId(other.getServiceId());
                }
                if (other.hasInvitorId()) {
                    setInvitorId(other.getInvitorId());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Counters parsedMessage = null;
                try {
                    parsedMessage = Counters.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Counters) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasServiceId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getServiceId() {
                return serviceId_;
            }

            public Builder setServiceId(int value) {
                bitField0_ |= 0x1;
                serviceId_ = value;
                Fu();
                return this;
            }

            public Builder clearServiceId() {
                bitField0_ &= ~0x1;
                serviceId_ = 0;
                Fu();
                return this;
            }

            public boolean hasInvitorId() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getInvitorId() {
                return invitorId_;
            }

            public Builder setInvitorId(int value) {
                bitField0_ |= 0x2;
                invitorId_ = value;
                Fu();
                return this;
            }

            public Builder clearInvitorId() {
                bitField0_ &= ~0x2;
                invitorId_ = 0;
                Fu();
                return this;
            }

            public boolean hasStatus() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getStatus() {
                return status_;
            }

            public Builder setStatus(int value) {
                bitField0_ |= 0x4;
                status_ = value;
                Fu();
                return this;
            }

            public Builder clearStatus() {
                bitField0_ &= ~0x4;
                status_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface Header2OrBuilder extends MessageOrBuilder {
        boolean hasServiceId();

        int getServiceId();

        boolean hasClass_();

        int getClass_();

        boolean hasPageIndex();

        int getPageIndex();

        boolean hasPageSize();

        int getPageSize();
    }

    /**
     * Request of BUSINESS_COMMAND_STAFF_SEARCH_STAFFS: one page of a service's staff of a class.
     */
    public static final class Header2 extends quanemex.rh.q implements Header2OrBuilder {
        public static final int SERVICE_ID_FIELD_NUMBER = 1;
        public static final int CLASS__FIELD_NUMBER = 2;
        public static final int PAGE_INDEX_FIELD_NUMBER = 3;
        public static final int PAGE_SIZE_FIELD_NUMBER = 4;

        public Header2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Header2(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Header2> PARSER = new com.google.protobuf.AbstractParser<Header2>() {
            @Override
            public Header2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Header2(input, extensionRegistry);
            }
        };

        public static final Header2 defaultInstance = new Header2(true);

        static {
            defaultInstance.initFields();
        }

        public static Header2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Header2 s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int serviceId_;
        public int class__;
        public int pageIndex_;
        public int pageSize_;

        public Header2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            serviceId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            class__ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            pageIndex_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            pageSize_ = input.readInt32();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Header2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Header2_fieldAccessorTable.e(Header2.class, Builder.class);
        }

        @Override
        public Parser<Header2> getParserForType() {
            return PARSER;
        }

        public boolean hasServiceId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getServiceId() {
            return serviceId_;
        }

        public boolean hasClass_() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getClass_() {
            return class__;
        }

        public boolean hasPageIndex() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getPageIndex() {
            return pageIndex_;
        }

        public boolean hasPageSize() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getPageSize() {
            return pageSize_;
        }

        public final void initFields() {
            serviceId_ = 0;
            class__ = 0;
            pageIndex_ = 0;
            pageSize_ = 0;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, serviceId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, class__);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, pageIndex_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, pageSize_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, serviceId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, class__);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, pageIndex_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, pageSize_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Header2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Header2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Header2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Header2 prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Header2OrBuilder {

            public int bitField0_;
            public int serviceId_ = 0;
            public int class__ = 0;
            public int pageIndex_ = 0;
            public int pageSize_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Header2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Header2_fieldAccessorTable.e(Header2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Header2_descriptor;
            }

            @Override
            public Header2 s2() {
                return Header2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                serviceId_ = 0;
                class__ = 0;
                pageIndex_ = 0;
                pageSize_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Header2 build() {
                return w();
            }

            @Override
            public Header2 w() {
                Header2 result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Header2 buildPartial() {
                return F3();
            }

            @Override
            public Header2 F3() {
                Header2 result = new Header2(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.serviceId_ = serviceId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.class__ = class__;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.pageIndex_ = pageIndex_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.pageSize_ = pageSize_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Header2) {
                    return mergeFrom((Header2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Header2 other) {
                if (other == Header2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasServiceId()) {
                    setServiceId(other.getServiceId());
                }
                if (other.hasClass_()) {
                    setClass_(other.getClass_());
                }
                if (other.hasPageIndex()) {
                    setPageIndex(other.getPageIndex());
                }
                if (other.hasPageSize()) {
                    setPageSize(other.getPageSize());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Header2 parsedMessage = null;
                try {
                    parsedMessage = Header2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Header2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasServiceId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getServiceId() {
                return serviceId_;
            }

            public Builder setServiceId(int value) {
                bitField0_ |= 0x1;
                serviceId_ = value;
                Fu();
                return this;
            }

            public Builder clearServiceId() {
                bitField0_ &= ~0x1;
                serviceId_ = 0;
                Fu();
                return this;
            }

            public boolean hasClass_() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getClass_() {
                return class__;
            }

            public Builder setClass_(int value) {
                bitField0_ |= 0x2;
                class__ = value;
                Fu();
                return this;
            }

            public Builder clearClass_() {
                bitField0_ &= ~0x2;
                class__ = 0;
                Fu();
                return this;
            }

            public boolean hasPageIndex() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getPageIndex() {
                return pageIndex_;
            }

            public Builder setPageIndex(int value) {
                bitField0_ |= 0x4;
                pageIndex_ = value;
                Fu();
                return this;
            }

            public Builder clearPageIndex() {
                bitField0_ &= ~0x4;
                pageIndex_ = 0;
                Fu();
                return this;
            }

            public boolean hasPageSize() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getPageSize() {
                return pageSize_;
            }

            public Builder setPageSize(int value) {
                bitField0_ |= 0x8;
                pageSize_ = value;
                Fu();
                return this;
            }

            public Builder clearPageSize() {
                bitField0_ &= ~0x8;
                pageSize_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface Group2OrBuilder extends MessageOrBuilder {
        boolean hasServiceId();

        int getServiceId();

        java.util.List<Integer> getIdsList();

        int getIdsCount();

        int getIds(int index);

        boolean hasContent();

        String getContent();

        com.google.protobuf.ByteString getContentBytes();
    }

    /**
     * Request of BUSINESS_COMMAND_COMMON_STAFF_INVITE: invites users to a service's staff.
     */
    public static final class Group2 extends quanemex.rh.q implements Group2OrBuilder {
        public static final int SERVICE_ID_FIELD_NUMBER = 1;
        public static final int IDS_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 3;

        public Group2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Group2(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Group2> PARSER = new com.google.protobuf.AbstractParser<Group2>() {
            @Override
            public Group2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Group2(input, extensionRegistry);
            }
        };

        public static final Group2 defaultInstance = new Group2(true);

        static {
            defaultInstance.initFields();
        }

        public static Group2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Group2 s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int serviceId_;
        public java.util.List<Integer> ids_;
        public Object content_;

        public Group2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            serviceId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                ids_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            ids_.add(input.readInt32());
                            break;
                        }
                        case 18: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                                ids_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                ids_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            content_ = input.readBytes();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x2) == 0x2) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Group2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Group2_fieldAccessorTable.e(Group2.class, Builder.class);
        }

        @Override
        public Parser<Group2> getParserForType() {
            return PARSER;
        }

        public boolean hasServiceId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getServiceId() {
            return serviceId_;
        }

        public java.util.List<Integer> getIdsList() {
            return ids_;
        }

        public int getIdsCount() {
            return ids_.size();
        }

        public int getIds(int index) {
            return ids_.get(index);
        }

        public boolean hasContent() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final void initFields() {
            serviceId_ = 0;
            ids_ = java.util.Collections.emptyList();
            content_ = "";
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, serviceId_);
            }
            for (int i = 0; i < ids_.size(); i++) {
                output.writeInt32(2, ids_.get(i));
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getContentBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, serviceId_);
            }
            for (int i = 0; i < ids_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, ids_.get(i));
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getContentBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Group2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Group2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Group2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Group2 prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Group2OrBuilder {

            public int bitField0_;
            public int serviceId_ = 0;
            public java.util.List<Integer> ids_ = java.util.Collections.emptyList();
            public Object content_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Group2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Group2_fieldAccessorTable.e(Group2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Group2_descriptor;
            }

            @Override
            public Group2 s2() {
                return Group2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                serviceId_ = 0;
                ids_ = java.util.Collections.emptyList();
                content_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Group2 build() {
                return w();
            }

            @Override
            public Group2 w() {
                Group2 result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Group2 buildPartial() {
                return F3();
            }

            @Override
            public Group2 F3() {
                Group2 result = new Group2(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.serviceId_ = serviceId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                    bitField0_ &= ~0x2;
                }
                result.ids_ = ids_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.content_ = content_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Group2) {
                    return mergeFrom((Group2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Group2 other) {
                if (other == Group2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasServiceId()) {
                    setServiceId(other.getServiceId());
                }
                if (!other.ids_.isEmpty()) {
                    ensureIdsIsMutable();
                    ids_.addAll(other.ids_);
                    Fu();
                }
                if (other.hasContent()) {
                    bitField0_ |= 0x4;
                    content_ = other.content_;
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Group2 parsedMessage = null;
                try {
                    parsedMessage = Group2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Group2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasServiceId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getServiceId() {
                return serviceId_;
            }

            public Builder setServiceId(int value) {
                bitField0_ |= 0x1;
                serviceId_ = value;
                Fu();
                return this;
            }

            public Builder clearServiceId() {
                bitField0_ &= ~0x1;
                serviceId_ = 0;
                Fu();
                return this;
            }

            public final void ensureIdsIsMutable() {
                if ((bitField0_ & 0x2) != 0x2) {
                    ids_ = new java.util.ArrayList<Integer>(ids_);
                    bitField0_ |= 0x2;
                }
            }

            public java.util.List<Integer> getIdsList() {
                return java.util.Collections.unmodifiableList(ids_);
            }

            public int getIdsCount() {
                return ids_.size();
            }

            public int getIds(int index) {
                return ids_.get(index);
            }

            public Builder setIds(int index, int value) {
                ensureIdsIsMutable();
                ids_.set(index, value);
                Fu();
                return this;
            }

            public Builder addIds(int value) {
                ensureIdsIsMutable();
                ids_.add(value);
                Fu();
                return this;
            }

            public Builder addAllIds(Iterable<? extends Integer> values) {
                ensureIdsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, ids_);
                Fu();
                return this;
            }

            public Builder clearIds() {
                ids_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasContent() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getContent() {
                Object ref = content_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                content_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                content_ = value;
                Fu();
                return this;
            }

            public Builder setContentBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                content_ = value;
                Fu();
                return this;
            }

            public Builder clearContent() {
                bitField0_ &= ~0x4;
                content_ = "";
                Fu();
                return this;
            }

        }
    }

    public interface EndpointOrBuilder extends MessageOrBuilder {
        boolean hasLatestUpdated();

        long getLatestUpdated();
    }

    /**
     * Request of BUSINESS_COMMAND_COMMON_GET_STAFF_INVITE: the staff invitations changed since a version.
     */
    public static final class Endpoint extends quanemex.rh.q implements EndpointOrBuilder {
        public static final int LATEST_UPDATED_FIELD_NUMBER = 1;

        public Endpoint(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Endpoint(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Endpoint> PARSER = new com.google.protobuf.AbstractParser<Endpoint>() {
            @Override
            public Endpoint parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Endpoint(input, extensionRegistry);
            }
        };

        public static final Endpoint defaultInstance = new Endpoint(true);

        static {
            defaultInstance.initFields();
        }

        public static Endpoint getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Endpoint s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long latestUpdated_;

        public Endpoint(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            latestUpdated_ = input.readInt64();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Endpoint_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Endpoint_fieldAccessorTable.e(Endpoint.class, Builder.class);
        }

        @Override
        public Parser<Endpoint> getParserForType() {
            return PARSER;
        }

        public boolean hasLatestUpdated() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getLatestUpdated() {
            return latestUpdated_;
        }

        public final void initFields() {
            latestUpdated_ = 0L;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, latestUpdated_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, latestUpdated_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Endpoint parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Endpoint parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Endpoint parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Endpoint prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EndpointOrBuilder {

            public int bitField0_;
            public long latestUpdated_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Endpoint_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Endpoint_fieldAccessorTable.e(Endpoint.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Endpoint_descriptor;
            }

            @Override
            public Endpoint s2() {
                return Endpoint.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                latestUpdated_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Endpoint build() {
                return w();
            }

            @Override
            public Endpoint w() {
                Endpoint result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Endpoint buildPartial() {
                return F3();
            }

            @Override
            public Endpoint F3() {
                Endpoint result = new Endpoint(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.latestUpdated_ = latestUpdated_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Endpoint) {
                    return mergeFrom((Endpoint) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Endpoint other) {
                if (other == Endpoint.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLatestUpdated()) {
                    setLatestUpdated(other.getLatestUpdated());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Endpoint parsedMessage = null;
                try {
                    parsedMessage = Endpoint.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Endpoint) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLatestUpdated() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getLatestUpdated() {
                return latestUpdated_;
            }

            public Builder setLatestUpdated(long value) {
                bitField0_ |= 0x1;
                latestUpdated_ = value;
                Fu();
                return this;
            }

            public Builder clearLatestUpdated() {
                bitField0_ &= ~0x1;
                latestUpdated_ = 0L;
                Fu();
                return this;
            }

        }
    }

    public interface SessionInviteAnswerOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasStatus();

        int getStatus();
    }

    /**
     * Request of BUSINESS_COMMAND_STAFF_ANSWER_SESSION_INVITE: answers an invitation to a service session.
     */
    public static final class SessionInviteAnswer extends quanemex.rh.q implements SessionInviteAnswerOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;

        public SessionInviteAnswer(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SessionInviteAnswer(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SessionInviteAnswer> PARSER = new com.google.protobuf.AbstractParser<SessionInviteAnswer>() {
            @Override
            public SessionInviteAnswer parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new SessionInviteAnswer(input, extensionRegistry);
            }
        };

        public static final SessionInviteAnswer defaultInstance = new SessionInviteAnswer(true);

        static {
            defaultInstance.initFields();
        }

        public static SessionInviteAnswer getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SessionInviteAnswer s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int status_;

        public SessionInviteAnswer(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            status_ = input.readInt32();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_SessionInviteAnswer_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_SessionInviteAnswer_fieldAccessorTable.e(SessionInviteAnswer.class, Builder.class);
        }

        @Override
        public Parser<SessionInviteAnswer> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getStatus() {
            return status_;
        }

        public final void initFields() {
            sessionId_ = 0L;
            status_ = 0;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, status_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, status_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SessionInviteAnswer parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionInviteAnswer parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionInviteAnswer parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SessionInviteAnswer prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SessionInviteAnswerOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int status_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_SessionInviteAnswer_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_SessionInviteAnswer_fieldAccessorTable.e(SessionInviteAnswer.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_SessionInviteAnswer_descriptor;
            }

            @Override
            public SessionInviteAnswer s2() {
                return SessionInviteAnswer.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                status_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public SessionInviteAnswer build() {
                return w();
            }

            @Override
            public SessionInviteAnswer w() {
                SessionInviteAnswer result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SessionInviteAnswer buildPartial() {
                return F3();
            }

            @Override
            public SessionInviteAnswer F3() {
                SessionInviteAnswer result = new SessionInviteAnswer(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.status_ = status_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SessionInviteAnswer) {
                    return mergeFrom((SessionInviteAnswer) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SessionInviteAnswer other) {
                if (other == SessionInviteAnswer.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SessionInviteAnswer parsedMessage = null;
                try {
                    parsedMessage = SessionInviteAnswer.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SessionInviteAnswer) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

            public boolean hasStatus() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getStatus() {
                return status_;
            }

            public Builder setStatus(int value) {
                bitField0_ |= 0x2;
                status_ = value;
                Fu();
                return this;
            }

            public Builder clearStatus() {
                bitField0_ &= ~0x2;
                status_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface ItemListHolderOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasContent();

        String getContent();

        com.google.protobuf.ByteString getContentBytes();
    }

    /**
     * Request of BUSINESS_COMMAND_CUSTOMER_ACTIVE_SESSION: the customer opens a service session.
     */
    public static final class ItemListHolder extends quanemex.rh.q implements ItemListHolderOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int CONTENT_FIELD_NUMBER = 2;

        public ItemListHolder(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ItemListHolder(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<ItemListHolder> PARSER = new com.google.protobuf.AbstractParser<ItemListHolder>() {
            @Override
            public ItemListHolder parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new ItemListHolder(input, extensionRegistry);
            }
        };

        public static final ItemListHolder defaultInstance = new ItemListHolder(true);

        static {
            defaultInstance.initFields();
        }

        public static ItemListHolder getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemListHolder s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public Object content_;

        public ItemListHolder(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            content_ = input.readBytes();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_ItemListHolder_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_ItemListHolder_fieldAccessorTable.e(ItemListHolder.class, Builder.class);
        }

        @Override
        public Parser<ItemListHolder> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasContent() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final void initFields() {
            sessionId_ = 0L;
            content_ = "";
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getContentBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getContentBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ItemListHolder parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ItemListHolder parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ItemListHolder parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ItemListHolder prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ItemListHolderOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public Object content_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_ItemListHolder_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_ItemListHolder_fieldAccessorTable.e(ItemListHolder.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_ItemListHolder_descriptor;
            }

            @Override
            public ItemListHolder s2() {
                return ItemListHolder.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                content_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public ItemListHolder build() {
                return w();
            }

            @Override
            public ItemListHolder w() {
                ItemListHolder result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ItemListHolder buildPartial() {
                return F3();
            }

            @Override
            public ItemListHolder F3() {
                ItemListHolder result = new ItemListHolder(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.content_ = content_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof ItemListHolder) {
                    return mergeFrom((ItemListHolder) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(ItemListHolder other) {
                if (other == ItemListHolder.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasContent()) {
                    bitField0_ |= 0x2;
                    content_ = other.content_;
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                ItemListHolder parsedMessage = null;
                try {
                    parsedMessage = ItemListHolder.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ItemListHolder) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

            public boolean hasContent() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getContent() {
                Object ref = content_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                content_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                content_ = value;
                Fu();
                return this;
            }

            public Builder setContentBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                content_ = value;
                Fu();
                return this;
            }

            public Builder clearContent() {
                bitField0_ &= ~0x2;
                content_ = "";
                Fu();
                return this;
            }

        }
    }

    public interface PackedLongsOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        java.util.List<Integer> getIdsList();

        int getIdsCount();

        int getIds(int index);
    }

    /**
     * Request of BUSINESS_COMMAND_STAFF_REMOVE_SESSION_STAFFS: removes staff from a service session.
     */
    public static final class PackedLongs extends quanemex.rh.q implements PackedLongsOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int IDS_FIELD_NUMBER = 2;

        public PackedLongs(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public PackedLongs(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<PackedLongs> PARSER = new com.google.protobuf.AbstractParser<PackedLongs>() {
            @Override
            public PackedLongs parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new PackedLongs(input, extensionRegistry);
            }
        };

        public static final PackedLongs defaultInstance = new PackedLongs(true);

        static {
            defaultInstance.initFields();
        }

        public static PackedLongs getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PackedLongs s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public java.util.List<Integer> ids_;

        public PackedLongs(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                ids_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            ids_.add(input.readInt32());
                            break;
                        }
                        case 18: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                                ids_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                ids_.add(input.readInt32());
                            }
                            input.popLimit(limit);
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x2) == 0x2) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_PackedLongs_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_PackedLongs_fieldAccessorTable.e(PackedLongs.class, Builder.class);
        }

        @Override
        public Parser<PackedLongs> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public java.util.List<Integer> getIdsList() {
            return ids_;
        }

        public int getIdsCount() {
            return ids_.size();
        }

        public int getIds(int index) {
            return ids_.get(index);
        }

        public final void initFields() {
            sessionId_ = 0L;
            ids_ = java.util.Collections.emptyList();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
            }
            for (int i = 0; i < ids_.size(); i++) {
                output.writeInt32(2, ids_.get(i));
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            for (int i = 0; i < ids_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, ids_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static PackedLongs parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PackedLongs parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PackedLongs parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PackedLongs prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PackedLongsOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public java.util.List<Integer> ids_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_PackedLongs_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_PackedLongs_fieldAccessorTable.e(PackedLongs.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_PackedLongs_descriptor;
            }

            @Override
            public PackedLongs s2() {
                return PackedLongs.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                ids_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public PackedLongs build() {
                return w();
            }

            @Override
            public PackedLongs w() {
                PackedLongs result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PackedLongs buildPartial() {
                return F3();
            }

            @Override
            public PackedLongs F3() {
                PackedLongs result = new PackedLongs(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                    bitField0_ &= ~0x2;
                }
                result.ids_ = ids_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof PackedLongs) {
                    return mergeFrom((PackedLongs) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(PackedLongs other) {
                if (other == PackedLongs.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (!other.ids_.isEmpty()) {
                    ensureIdsIsMutable();
                    ids_.addAll(other.ids_);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                PackedLongs parsedMessage = null;
                try {
                    parsedMessage = PackedLongs.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PackedLongs) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

            public final void ensureIdsIsMutable() {
                if ((bitField0_ & 0x2) != 0x2) {
                    ids_ = new java.util.ArrayList<Integer>(ids_);
                    bitField0_ |= 0x2;
                }
            }

            public java.util.List<Integer> getIdsList() {
                return java.util.Collections.unmodifiableList(ids_);
            }

            public int getIdsCount() {
                return ids_.size();
            }

            public int getIds(int index) {
                return ids_.get(index);
            }

            public Builder setIds(int index, int value) {
                ensureIdsIsMutable();
                ids_.set(index, value);
                Fu();
                return this;
            }

            public Builder addIds(int value) {
                ensureIdsIsMutable();
                ids_.add(value);
                Fu();
                return this;
            }

            public Builder addAllIds(Iterable<? extends Integer> values) {
                ensureIdsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, ids_);
                Fu();
                return this;
            }

            public Builder clearIds() {
                ids_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

        }
    }

    public interface Group3OrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        java.util.List<Integer> getIdsList();

        int getIdsCount();

        int getIds(int index);

        boolean hasContent();

        String getContent();

        com.google.protobuf.ByteString getContentBytes();
    }

    /**
     * Request of BUSINESS_COMMAND_STAFF_SESSION_INVITE: invites staff into a service session.
     */
    public static final class Group3 extends quanemex.rh.q implements Group3OrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int IDS_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 3;

        public Group3(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Group3(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Group3> PARSER = new com.google.protobuf.AbstractParser<Group3>() {
            @Override
            public Group3 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Group3(input, extensionRegistry);
            }
        };

        public static final Group3 defaultInstance = new Group3(true);

        static {
            defaultInstance.initFields();
        }

        public static Group3 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Group3 s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public java.util.List<Integer> ids_;
        public Object content_;

        public Group3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                ids_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            ids_.add(input.readInt32());
                            break;
                        }
                        case 18: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                                ids_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                ids_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            content_ = input.readBytes();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x2) == 0x2) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Group3_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Group3_fieldAccessorTable.e(Group3.class, Builder.class);
        }

        @Override
        public Parser<Group3> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public java.util.List<Integer> getIdsList() {
            return ids_;
        }

        public int getIdsCount() {
            return ids_.size();
        }

        public int getIds(int index) {
            return ids_.get(index);
        }

        public boolean hasContent() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final void initFields() {
            sessionId_ = 0L;
            ids_ = java.util.Collections.emptyList();
            content_ = "";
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
            }
            for (int i = 0; i < ids_.size(); i++) {
                output.writeInt32(2, ids_.get(i));
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getContentBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            for (int i = 0; i < ids_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, ids_.get(i));
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getContentBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Group3 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Group3 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Group3 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Group3 prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Group3OrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public java.util.List<Integer> ids_ = java.util.Collections.emptyList();
            public Object content_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Group3_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Group3_fieldAccessorTable.e(Group3.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Group3_descriptor;
            }

            @Override
            public Group3 s2() {
                return Group3.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                ids_ = java.util.Collections.emptyList();
                content_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Group3 build() {
                return w();
            }

            @Override
            public Group3 w() {
                Group3 result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Group3 buildPartial() {
                return F3();
            }

            @Override
            public Group3 F3() {
                Group3 result = new Group3(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                    bitField0_ &= ~0x2;
                }
                result.ids_ = ids_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.content_ = content_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Group3) {
                    return mergeFrom((Group3) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Group3 other) {
                if (other == Group3.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (!other.ids_.isEmpty()) {
                    ensureIdsIsMutable();
                    ids_.addAll(other.ids_);
                    Fu();
                }
                if (other.hasContent()) {
                    bitField0_ |= 0x4;
                    content_ = other.content_;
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Group3 parsedMessage = null;
                try {
                    parsedMessage = Group3.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Group3) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

            public final void ensureIdsIsMutable() {
                if ((bitField0_ & 0x2) != 0x2) {
                    ids_ = new java.util.ArrayList<Integer>(ids_);
                    bitField0_ |= 0x2;
                }
            }

            public java.util.List<Integer> getIdsList() {
                return java.util.Collections.unmodifiableList(ids_);
            }

            public int getIdsCount() {
                return ids_.size();
            }

            public int getIds(int index) {
                return ids_.get(index);
            }

            public Builder setIds(int index, int value) {
                ensureIdsIsMutable();
                ids_.set(index, value);
                Fu();
                return this;
            }

            public Builder addIds(int value) {
                ensureIdsIsMutable();
                ids_.add(value);
                Fu();
                return this;
            }

            public Builder addAllIds(Iterable<? extends Integer> values) {
                ensureIdsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, ids_);
                Fu();
                return this;
            }

            public Builder clearIds() {
                ids_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasContent() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getContent() {
                Object ref = content_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                content_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                content_ = value;
                Fu();
                return this;
            }

            public Builder setContentBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                content_ = value;
                Fu();
                return this;
            }

            public Builder clearContent() {
                bitField0_ &= ~0x4;
                content_ = "";
                Fu();
                return this;
            }

        }
    }

    public interface HeaderOrBuilder extends MessageOrBuilder {
        java.util.List<Long> getIdsList();

        int getIdsCount();

        long getIds(int index);
    }

    /**
     * Request of BUSINESS_COMMAND_COMMON_GET_SESSION: the service sessions of the given ids.
     */
    public static final class Header extends quanemex.rh.q implements HeaderOrBuilder {
        public static final int IDS_FIELD_NUMBER = 1;

        public Header(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Header(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Header> PARSER = new com.google.protobuf.AbstractParser<Header>() {
            @Override
            public Header parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Header(input, extensionRegistry);
            }
        };

        public static final Header defaultInstance = new Header(true);

        static {
            defaultInstance.initFields();
        }

        public static Header getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Header s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<Long> ids_;

        public Header(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            if ((mutable_bitField0_ & 0x1) != 0x1) {
                                ids_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x1;
                            }
                            ids_.add(input.readInt64());
                            break;
                        }
                        case 10: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x1) != 0x1 && input.getBytesUntilLimit() > 0) {
                                ids_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x1;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                ids_.add(input.readInt64());
                            }
                            input.popLimit(limit);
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Header_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Header_fieldAccessorTable.e(Header.class, Builder.class);
        }

        @Override
        public Parser<Header> getParserForType() {
            return PARSER;
        }

        public java.util.List<Long> getIdsList() {
            return ids_;
        }

        public int getIdsCount() {
            return ids_.size();
        }

        public long getIds(int index) {
            return ids_.get(index);
        }

        public final void initFields() {
            ids_ = java.util.Collections.emptyList();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < ids_.size(); i++) {
                output.writeInt64(1, ids_.get(i));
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
            for (int i = 0; i < ids_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, ids_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Header parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Header parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Header parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Header prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements HeaderOrBuilder {

            public int bitField0_;
            public java.util.List<Long> ids_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Header_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Header_fieldAccessorTable.e(Header.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Header_descriptor;
            }

            @Override
            public Header s2() {
                return Header.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                ids_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Header build() {
                return w();
            }

            @Override
            public Header w() {
                Header result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Header buildPartial() {
                return F3();
            }

            @Override
            public Header F3() {
                Header result = new Header(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    ids_ = java.util.Collections.unmodifiableList(ids_);
                    bitField0_ &= ~0x1;
                }
                result.ids_ = ids_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Header) {
                    return mergeFrom((Header) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Header other) {
                if (other == Header.getDefaultInstance()) {
                    return this;
                }
                if (!other.ids_.isEmpty()) {
                    ensureIdsIsMutable();
                    ids_.addAll(other.ids_);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Header parsedMessage = null;
                try {
                    parsedMessage = Header.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Header) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureIdsIsMutable() {
                if ((bitField0_ & 0x1) != 0x1) {
                    ids_ = new java.util.ArrayList<Long>(ids_);
                    bitField0_ |= 0x1;
                }
            }

            public java.util.List<Long> getIdsList() {
                return java.util.Collections.unmodifiableList(ids_);
            }

            public int getIdsCount() {
                return ids_.size();
            }

            public long getIds(int index) {
                return ids_.get(index);
            }

            public Builder setIds(int index, long value) {
                ensureIdsIsMutable();
                ids_.set(index, value);
                Fu();
                return this;
            }

            public Builder addIds(long value) {
                ensureIdsIsMutable();
                ids_.add(value);
                Fu();
                return this;
            }

            public Builder addAllIds(Iterable<? extends Long> values) {
                ensureIdsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, ids_);
                Fu();
                return this;
            }

            public Builder clearIds() {
                ids_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

        }
    }

    public interface TimestampOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();
    }

    /**
     * Request of BUSINESS_COMMAND_STAFF_EXIT_SESSION: the staff leaves a service session.
     */
    public static final class Timestamp extends quanemex.rh.q implements TimestampOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;

        public Timestamp(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Timestamp(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Timestamp> PARSER = new com.google.protobuf.AbstractParser<Timestamp>() {
            @Override
            public Timestamp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Timestamp(input, extensionRegistry);
            }
        };

        public static final Timestamp defaultInstance = new Timestamp(true);

        static {
            defaultInstance.initFields();
        }

        public static Timestamp getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Timestamp s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;

        public Timestamp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Timestamp_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Timestamp_fieldAccessorTable.e(Timestamp.class, Builder.class);
        }

        @Override
        public Parser<Timestamp> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public final void initFields() {
            sessionId_ = 0L;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Timestamp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Timestamp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Timestamp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Timestamp prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements TimestampOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Timestamp_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Timestamp_fieldAccessorTable.e(Timestamp.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Timestamp_descriptor;
            }

            @Override
            public Timestamp s2() {
                return Timestamp.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Timestamp build() {
                return w();
            }

            @Override
            public Timestamp w() {
                Timestamp result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Timestamp buildPartial() {
                return F3();
            }

            @Override
            public Timestamp F3() {
                Timestamp result = new Timestamp(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Timestamp) {
                    return mergeFrom((Timestamp) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Timestamp other) {
                if (other == Timestamp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Timestamp parsedMessage = null;
                try {
                    parsedMessage = Timestamp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Timestamp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

        }
    }

    public interface StampOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();
    }

    /**
     * Request of BUSINESS_COMMAND_STAFF_ACCEPT_SESSION: the staff takes a service session.
     */
    public static final class Stamp extends quanemex.rh.q implements StampOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;

        public Stamp(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Stamp(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Stamp> PARSER = new com.google.protobuf.AbstractParser<Stamp>() {
            @Override
            public Stamp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Stamp(input, extensionRegistry);
            }
        };

        public static final Stamp defaultInstance = new Stamp(true);

        static {
            defaultInstance.initFields();
        }

        public static Stamp getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Stamp s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;

        public Stamp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Stamp_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Stamp_fieldAccessorTable.e(Stamp.class, Builder.class);
        }

        @Override
        public Parser<Stamp> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public final void initFields() {
            sessionId_ = 0L;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Stamp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Stamp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Stamp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Stamp prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements StampOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Stamp_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Stamp_fieldAccessorTable.e(Stamp.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Stamp_descriptor;
            }

            @Override
            public Stamp s2() {
                return Stamp.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Stamp build() {
                return w();
            }

            @Override
            public Stamp w() {
                Stamp result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Stamp buildPartial() {
                return F3();
            }

            @Override
            public Stamp F3() {
                Stamp result = new Stamp(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Stamp) {
                    return mergeFrom((Stamp) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Stamp other) {
                if (other == Stamp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Stamp parsedMessage = null;
                try {
                    parsedMessage = Stamp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Stamp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

        }
    }

    public interface SingleLongMessageOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();
    }

    /**
     * Request of BUSINESS_COMMAND_STAFF_CLOSE_SESSION: the staff closes a service session.
     */
    public static final class SingleLongMessage extends quanemex.rh.q implements SingleLongMessageOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;

        public SingleLongMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SingleLongMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SingleLongMessage> PARSER = new com.google.protobuf.AbstractParser<SingleLongMessage>() {
            @Override
            public SingleLongMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new SingleLongMessage(input, extensionRegistry);
            }
        };

        public static final SingleLongMessage defaultInstance = new SingleLongMessage(true);

        static {
            defaultInstance.initFields();
        }

        public static SingleLongMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SingleLongMessage s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;

        public SingleLongMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_SingleLongMessage_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_SingleLongMessage_fieldAccessorTable.e(SingleLongMessage.class, Builder.class);
        }

        @Override
        public Parser<SingleLongMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public final void initFields() {
            sessionId_ = 0L;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SingleLongMessage parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SingleLongMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SingleLongMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SingleLongMessage prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SingleLongMessageOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_SingleLongMessage_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_SingleLongMessage_fieldAccessorTable.e(SingleLongMessage.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_SingleLongMessage_descriptor;
            }

            @Override
            public SingleLongMessage s2() {
                return SingleLongMessage.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public SingleLongMessage build() {
                return w();
            }

            @Override
            public SingleLongMessage w() {
                SingleLongMessage result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SingleLongMessage buildPartial() {
                return F3();
            }

            @Override
            public SingleLongMessage F3() {
                SingleLongMessage result = new SingleLongMessage(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SingleLongMessage) {
                    return mergeFrom((SingleLongMessage) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SingleLongMessage other) {
                if (other == SingleLongMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SingleLongMessage parsedMessage = null;
                try {
                    parsedMessage = SingleLongMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SingleLongMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

        }
    }

    public interface ItemInfoOrBuilder extends MessageOrBuilder {
        boolean hasUser();

        ChatProto.UserInfo getUser();

        ChatProto.UserInfoOrBuilder getUserOrBuilder();
    }

    /**
     * A service session's customer.
     */
    public static final class ItemInfo extends quanemex.rh.q implements ItemInfoOrBuilder {
        public static final int USER_FIELD_NUMBER = 1;

        public ItemInfo(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ItemInfo(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<ItemInfo> PARSER = new com.google.protobuf.AbstractParser<ItemInfo>() {
            @Override
            public ItemInfo parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new ItemInfo(input, extensionRegistry);
            }
        };

        public static final ItemInfo defaultInstance = new ItemInfo(true);

        static {
            defaultInstance.initFields();
        }

        public static ItemInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemInfo s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public ChatProto.UserInfo user_;

        public ItemInfo(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            ChatProto.UserInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = user_.W2();
                            }
                            user_ = input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(user_);
                                user_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_ItemInfo_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_ItemInfo_fieldAccessorTable.e(ItemInfo.class, Builder.class);
        }

        @Override
        public Parser<ItemInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasUser() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public ChatProto.UserInfo getUser() {
            return user_;
        }

        public ChatProto.UserInfoOrBuilder getUserOrBuilder() {
            return user_;
        }

        public ChatProto.UserInfo getValue() {
            return getUser();
        }

        public final void initFields() {
            user_ = ChatProto.UserInfo.getDefaultInstance();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, user_);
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, user_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ItemInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ItemInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ItemInfo parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ItemInfo prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ItemInfoOrBuilder {

            public int bitField0_;
            public ChatProto.UserInfo user_ = ChatProto.UserInfo.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_ItemInfo_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_ItemInfo_fieldAccessorTable.e(ItemInfo.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_ItemInfo_descriptor;
            }

            @Override
            public ItemInfo s2() {
                return ItemInfo.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                user_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public ItemInfo build() {
                return w();
            }

            @Override
            public ItemInfo w() {
                ItemInfo result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ItemInfo buildPartial() {
                return F3();
            }

            @Override
            public ItemInfo F3() {
                ItemInfo result = new ItemInfo(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.user_ = user_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof ItemInfo) {
                    return mergeFrom((ItemInfo) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(ItemInfo other) {
                if (other == ItemInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUser()) {
                    mergeUser(other.getUser());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                ItemInfo parsedMessage = null;
                try {
                    parsedMessage = ItemInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ItemInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasUser() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public ChatProto.UserInfo getUser() {
                return user_;
            }

            public ChatProto.UserInfoOrBuilder getUserOrBuilder() {
                return user_;
            }

            public Builder setUser(ChatProto.UserInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                user_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setUser(ChatProto.UserInfo.Builder builderForValue) {
                return setUser(builderForValue.w());
            }

            public Builder mergeUser(ChatProto.UserInfo value) {
                if ((bitField0_ & 0x1) == 0x1 && user_ != ChatProto.UserInfo.getDefaultInstance()) {
                    user_ = ChatProto.UserInfo.newBuilder(user_).mergeFrom(value).F3();
                } else {
                    user_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearUser() {
                user_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public ChatProto.UserInfo getValue() {
                return getUser();
            }

        }
    }

    public interface EntryOrBuilder extends MessageOrBuilder {
        boolean hasUser();

        ChatProto.UserInfo getUser();

        ChatProto.UserInfoOrBuilder getUserOrBuilder();

        boolean hasType();

        int getType();

        boolean hasAdmin();

        int getAdmin();

        boolean hasStaffClass();

        int getStaffClass();

        boolean hasOperator();

        int getOperator();

        boolean hasCreatedTime();

        long getCreatedTime();
    }

    /**
     * A staff member of a service: the user, the staff type, admin flag, class, operator flag and when it was created.
     */
    public static final class Entry extends quanemex.rh.q implements EntryOrBuilder {
        public static final int USER_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int ADMIN_FIELD_NUMBER = 3;
        public static final int STAFF_CLASS_FIELD_NUMBER = 4;
        public static final int OPERATOR_FIELD_NUMBER = 5;
        public static final int CREATED_TIME_FIELD_NUMBER = 6;

        public Entry(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Entry(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Entry> PARSER = new com.google.protobuf.AbstractParser<Entry>() {
            @Override
            public Entry parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Entry(input, extensionRegistry);
            }
        };

        public static final Entry defaultInstance = new Entry(true);

        static {
            defaultInstance.initFields();
        }

        public static Entry getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Entry s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public ChatProto.UserInfo user_;
        public int type_;
        public int admin_;
        public int staffClass_;
        public int operator_;
        public long createdTime_;

        public Entry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            ChatProto.UserInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = user_.W2();
                            }
                            user_ = input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(user_);
                                user_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            type_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            admin_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            staffClass_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x10;
                            operator_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x20;
                            createdTime_ = input.readInt64();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Entry_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Entry_fieldAccessorTable.e(Entry.class, Builder.class);
        }

        @Override
        public Parser<Entry> getParserForType() {
            return PARSER;
        }

        public boolean hasUser() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public ChatProto.UserInfo getUser() {
            return user_;
        }

        public ChatProto.UserInfoOrBuilder getUserOrBuilder() {
            return user_;
        }

        public boolean hasType() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getType() {
            return type_;
        }

        public boolean hasAdmin() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getAdmin() {
            return admin_;
        }

        public boolean hasStaffClass() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getStaffClass() {
            return staffClass_;
        }

        public boolean hasOperator() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public int getOperator() {
            return operator_;
        }

        public boolean hasCreatedTime() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public long getCreatedTime() {
            return createdTime_;
        }

        public ChatProto.UserInfo getKey() {
            return getUser();
        }

        public boolean hasIndex() {
            return hasType();
        }

        public int getIndex() {
            return getType();
        }

        public boolean hasStamp() {
            return hasAdmin();
        }

        public int getIdValue() {
            return getAdmin();
        }

        public boolean hasLimit3() {
            return hasStaffClass();
        }

        public int getLimit3() {
            return getStaffClass();
        }

        public boolean hasRange() {
            return hasOperator();
        }

        public int getKind() {
            return getOperator();
        }

        public boolean hasMeta() {
            return hasCreatedTime();
        }

        public long getStamp() {
            return getCreatedTime();
        }

        public final void initFields() {
            user_ = ChatProto.UserInfo.getDefaultInstance();
            type_ = 0;
            admin_ = 0;
            staffClass_ = 0;
            operator_ = 0;
            createdTime_ = 0L;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, user_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, type_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, admin_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, staffClass_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeInt32(5, operator_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeInt64(6, createdTime_);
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, user_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, type_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, admin_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, staffClass_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, operator_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, createdTime_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Entry parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Entry parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Entry parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Entry prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EntryOrBuilder {

            public int bitField0_;
            public ChatProto.UserInfo user_ = ChatProto.UserInfo.getDefaultInstance();
            public int type_ = 0;
            public int admin_ = 0;
            public int staffClass_ = 0;
            public int operator_ = 0;
            public long createdTime_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Entry_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Entry_fieldAccessorTable.e(Entry.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Entry_descriptor;
            }

            @Override
            public Entry s2() {
                return Entry.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                user_ = ChatProto.UserInfo.getDefaultInstance();
                type_ = 0;
                admin_ = 0;
                staffClass_ = 0;
                operator_ = 0;
                createdTime_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Entry build() {
                return w();
            }

            @Override
            public Entry w() {
                Entry result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Entry buildPartial() {
                return F3();
            }

            @Override
            public Entry F3() {
                Entry result = new Entry(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.user_ = user_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.type_ = type_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.admin_ = admin_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.staffClass_ = staffClass_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.operator_ = operator_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.createdTime_ = createdTime_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Entry) {
                    return mergeFrom((Entry) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Entry other) {
                if (other == Entry.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUser()) {
                    mergeUser(other.getUser());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasAdmin()) {
                    setAdmin(other.getAdmin());
                }
                if (other.hasStaffClass()) {
                    setStaffClass(other.getStaffClass());
                }
                if (other.hasOperator()) {
                    setOperator(other.getOperator());
                }
                if (other.hasCreatedTime()) {
                    setCreatedTime(other.getCreatedTime());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Entry parsedMessage = null;
                try {
                    parsedMessage = Entry.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Entry) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasUser() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public ChatProto.UserInfo getUser() {
                return user_;
            }

            public ChatProto.UserInfoOrBuilder getUserOrBuilder() {
                return user_;
            }

            public Builder setUser(ChatProto.UserInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                user_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setUser(ChatProto.UserInfo.Builder builderForValue) {
                return setUser(builderForValue.w());
            }

            public Builder mergeUser(ChatProto.UserInfo value) {
                if ((bitField0_ & 0x1) == 0x1 && user_ != ChatProto.UserInfo.getDefaultInstance()) {
                    user_ = ChatProto.UserInfo.newBuilder(user_).mergeFrom(value).F3();
                } else {
                    user_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearUser() {
                user_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 0x2;
                type_ = value;
                Fu();
                return this;
            }

            public Builder clearType() {
                bitField0_ &= ~0x2;
                type_ = 0;
                Fu();
                return this;
            }

            public boolean hasAdmin() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getAdmin() {
                return admin_;
            }

            public Builder setAdmin(int value) {
                bitField0_ |= 0x4;
                admin_ = value;
                Fu();
                return this;
            }

            public Builder clearAdmin() {
                bitField0_ &= ~0x4;
                admin_ = 0;
                Fu();
                return this;
            }

            public boolean hasStaffClass() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getStaffClass() {
                return staffClass_;
            }

            public Builder setStaffClass(int value) {
                bitField0_ |= 0x8;
                staffClass_ = value;
                Fu();
                return this;
            }

            public Builder clearStaffClass() {
                bitField0_ &= ~0x8;
                staffClass_ = 0;
                Fu();
                return this;
            }

            public boolean hasOperator() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public int getOperator() {
                return operator_;
            }

            public Builder setOperator(int value) {
                bitField0_ |= 0x10;
                operator_ = value;
                Fu();
                return this;
            }

            public Builder clearOperator() {
                bitField0_ &= ~0x10;
                operator_ = 0;
                Fu();
                return this;
            }

            public boolean hasCreatedTime() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public long getCreatedTime() {
                return createdTime_;
            }

            public Builder setCreatedTime(long value) {
                bitField0_ |= 0x20;
                createdTime_ = value;
                Fu();
                return this;
            }

            public Builder clearCreatedTime() {
                bitField0_ &= ~0x20;
                createdTime_ = 0L;
                Fu();
                return this;
            }

            public ChatProto.UserInfo getKey() {
                return getUser();
            }

            public boolean hasIndex() {
                return hasType();
            }

            public int getIndex() {
                return getType();
            }

            public boolean hasStamp() {
                return hasAdmin();
            }

            public int getIdValue() {
                return getAdmin();
            }

            public boolean hasLimit3() {
                return hasStaffClass();
            }

            public int getLimit3() {
                return getStaffClass();
            }

            public boolean hasRange() {
                return hasOperator();
            }

            public int getKind() {
                return getOperator();
            }

            public boolean hasMeta() {
                return hasCreatedTime();
            }

            public long getStamp() {
                return getCreatedTime();
            }

        }
    }

    public interface Record2OrBuilder extends MessageOrBuilder {
        boolean hasServiceId();

        int getServiceId();

        boolean hasName();

        String getName();

        com.google.protobuf.ByteString getNameBytes();

        boolean hasAvatar();

        String getAvatar();

        com.google.protobuf.ByteString getAvatarBytes();

        boolean hasNumber();

        String getNumber();

        com.google.protobuf.ByteString getNumberBytes();

        boolean hasServiceType();

        int getServiceType();

        boolean hasServiceClass();

        int getServiceClass();

        boolean hasIntro();

        String getIntro();

        com.google.protobuf.ByteString getIntroBytes();

        boolean hasUrl();

        String getUrl();

        com.google.protobuf.ByteString getUrlBytes();

        boolean hasCreateTime();

        long getCreateTime();
    }

    /**
     * A service: its id, name, avatar, number, type, class, introduction, web address and creation time.
     */
    public static final class Record2 extends quanemex.rh.q implements Record2OrBuilder {
        public static final int SERVICE_ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int AVATAR_FIELD_NUMBER = 3;
        public static final int NUMBER_FIELD_NUMBER = 4;
        public static final int SERVICE_TYPE_FIELD_NUMBER = 5;
        public static final int SERVICE_CLASS_FIELD_NUMBER = 6;
        public static final int INTRO_FIELD_NUMBER = 7;
        public static final int URL_FIELD_NUMBER = 8;
        public static final int CREATE_TIME_FIELD_NUMBER = 9;

        public Record2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Record2(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Record2> PARSER = new com.google.protobuf.AbstractParser<Record2>() {
            @Override
            public Record2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Record2(input, extensionRegistry);
            }
        };

        public static final Record2 defaultInstance = new Record2(true);

        static {
            defaultInstance.initFields();
        }

        public static Record2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Record2 s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int serviceId_;
        public Object name_;
        public Object avatar_;
        public Object number_;
        public int serviceType_;
        public int serviceClass_;
        public Object intro_;
        public Object url_;
        public long createTime_;

        public Record2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            serviceId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            name_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            avatar_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x8;
                            number_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x10;
                            serviceType_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x20;
                            serviceClass_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x40;
                            intro_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x80;
                            url_ = input.readBytes();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x100;
                            createTime_ = input.readInt64();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Record2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Record2_fieldAccessorTable.e(Record2.class, Builder.class);
        }

        @Override
        public Parser<Record2> getParserForType() {
            return PARSER;
        }

        public boolean hasServiceId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getServiceId() {
            return serviceId_;
        }

        public boolean hasName() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasAvatar() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                avatar_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                avatar_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasNumber() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public String getNumber() {
            Object ref = number_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                number_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getNumberBytes() {
            Object ref = number_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                number_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasServiceType() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public int getServiceType() {
            return serviceType_;
        }

        public boolean hasServiceClass() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public int getServiceClass() {
            return serviceClass_;
        }

        public boolean hasIntro() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public String getIntro() {
            Object ref = intro_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                intro_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getIntroBytes() {
            Object ref = intro_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                intro_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasUrl() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                url_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasCreateTime() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public long getCreateTime() {
            return createTime_;
        }

        public int getLimit() {
            return getServiceId();
        }

        public String getComment() {
            return getAvatar();
        }

        public String getLabel() {
            return getNumber();
        }

        public int getIndex() {
            return getServiceType();
        }

        public int getLimit3() {
            return getServiceClass();
        }

        public boolean hasMeta2() {
            return hasIntro();
        }

        public String getNote() {
            return getIntro();
        }

        public boolean hasLabel() {
            return hasUrl();
        }

        public String getAlias() {
            return getUrl();
        }

        public boolean hasMeta() {
            return hasCreateTime();
        }

        public long getStamp() {
            return getCreateTime();
        }

        public final void initFields() {
            serviceId_ = 0;
            name_ = "";
            avatar_ = "";
            number_ = "";
            serviceType_ = 0;
            serviceClass_ = 0;
            intro_ = "";
            url_ = "";
            createTime_ = 0L;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, serviceId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getNameBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getAvatarBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeBytes(4, getNumberBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeInt32(5, serviceType_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeInt32(6, serviceClass_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeBytes(7, getIntroBytes());
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeBytes(8, getUrlBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeInt64(9, createTime_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, serviceId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getAvatarBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getNumberBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, serviceType_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, serviceClass_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getIntroBytes());
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getUrlBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(9, createTime_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Record2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Record2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Record2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Record2 prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Record2OrBuilder {

            public int bitField0_;
            public int serviceId_ = 0;
            public Object name_ = "";
            public Object avatar_ = "";
            public Object number_ = "";
            public int serviceType_ = 0;
            public int serviceClass_ = 0;
            public Object intro_ = "";
            public Object url_ = "";
            public long createTime_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Record2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Record2_fieldAccessorTable.e(Record2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Record2_descriptor;
            }

            @Override
            public Record2 s2() {
                return Record2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                serviceId_ = 0;
                name_ = "";
                avatar_ = "";
                number_ = "";
                serviceType_ = 0;
                serviceClass_ = 0;
                intro_ = "";
                url_ = "";
                createTime_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Record2 build() {
                return w();
            }

            @Override
            public Record2 w() {
                Record2 result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Record2 buildPartial() {
                return F3();
            }

            @Override
            public Record2 F3() {
                Record2 result = new Record2(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.serviceId_ = serviceId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.name_ = name_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.avatar_ = avatar_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.number_ = number_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.serviceType_ = serviceType_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.serviceClass_ = serviceClass_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.intro_ = intro_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.url_ = url_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.createTime_ = createTime_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Record2) {
                    return mergeFrom((Record2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Record2 other) {
                if (other == Record2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasServiceId()) {
                    setServiceId(other.getServiceId());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x2;
                    name_ = other.name_;
                    Fu();
                }
                if (other.hasAvatar()) {
                    bitField0_ |= 0x4;
                    avatar_ = other.avatar_;
                    Fu();
                }
                if (other.hasNumber()) {
                    bitField0_ |= 0x8;
                    number_ = other.number_;
                    Fu();
                }
                if (other.hasServiceType()) {
                    setServiceType(other.getServiceType());
                }
                if (other.hasServiceClass()) {
                    setServiceClass(other.getServiceClass());
                }
                if (other.hasIntro()) {
                    bitField0_ |= 0x40;
                    intro_ = other.intro_;
                    Fu();
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x80;
                    url_ = other.url_;
                    Fu();
                }
                if (other.hasCreateTime()) {
                    setCreateTime(other.getCreateTime());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Record2 parsedMessage = null;
                try {
                    parsedMessage = Record2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Record2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasServiceId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getServiceId() {
                return serviceId_;
            }

            public Builder setServiceId(int value) {
                bitField0_ |= 0x1;
                serviceId_ = value;
                Fu();
                return this;
            }

            public Builder clearServiceId() {
                bitField0_ &= ~0x1;
                serviceId_ = 0;
                Fu();
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getName() {
                Object ref = name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                name_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    name_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                name_ = value;
                Fu();
                return this;
            }

            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                name_ = value;
                Fu();
                return this;
            }

            public Builder clearName() {
                bitField0_ &= ~0x2;
                name_ = "";
                Fu();
                return this;
            }

            public boolean hasAvatar() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getAvatar() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                avatar_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getAvatarBytes() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    avatar_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                avatar_ = value;
                Fu();
                return this;
            }

            public Builder setAvatarBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                avatar_ = value;
                Fu();
                return this;
            }

            public Builder clearAvatar() {
                bitField0_ &= ~0x4;
                avatar_ = "";
                Fu();
                return this;
            }

            public boolean hasNumber() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public String getNumber() {
                Object ref = number_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                number_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getNumberBytes() {
                Object ref = number_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    number_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setNumber(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                number_ = value;
                Fu();
                return this;
            }

            public Builder setNumberBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                number_ = value;
                Fu();
                return this;
            }

            public Builder clearNumber() {
                bitField0_ &= ~0x8;
                number_ = "";
                Fu();
                return this;
            }

            public boolean hasServiceType() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public int getServiceType() {
                return serviceType_;
            }

            public Builder setServiceType(int value) {
                bitField0_ |= 0x10;
                serviceType_ = value;
                Fu();
                return this;
            }

            public Builder clearServiceType() {
                bitField0_ &= ~0x10;
                serviceType_ = 0;
                Fu();
                return this;
            }

            public boolean hasServiceClass() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public int getServiceClass() {
                return serviceClass_;
            }

            public Builder setServiceClass(int value) {
                bitField0_ |= 0x20;
                serviceClass_ = value;
                Fu();
                return this;
            }

            public Builder clearServiceClass() {
                bitField0_ &= ~0x20;
                serviceClass_ = 0;
                Fu();
                return this;
            }

            public boolean hasIntro() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public String getIntro() {
                Object ref = intro_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                intro_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getIntroBytes() {
                Object ref = intro_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    intro_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setIntro(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40;
                intro_ = value;
                Fu();
                return this;
            }

            public Builder setIntroBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40;
                intro_ = value;
                Fu();
                return this;
            }

            public Builder clearIntro() {
                bitField0_ &= ~0x40;
                intro_ = "";
                Fu();
                return this;
            }

            public boolean hasUrl() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public String getUrl() {
                Object ref = url_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                url_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    url_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                url_ = value;
                Fu();
                return this;
            }

            public Builder setUrlBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                url_ = value;
                Fu();
                return this;
            }

            public Builder clearUrl() {
                bitField0_ &= ~0x80;
                url_ = "";
                Fu();
                return this;
            }

            public boolean hasCreateTime() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public long getCreateTime() {
                return createTime_;
            }

            public Builder setCreateTime(long value) {
                bitField0_ |= 0x100;
                createTime_ = value;
                Fu();
                return this;
            }

            public Builder clearCreateTime() {
                bitField0_ &= ~0x100;
                createTime_ = 0L;
                Fu();
                return this;
            }

            public int getLimit() {
                return getServiceId();
            }

            public String getComment() {
                return getAvatar();
            }

            public String getLabel() {
                return getNumber();
            }

            public int getIndex() {
                return getServiceType();
            }

            public int getLimit3() {
                return getServiceClass();
            }

            public boolean hasMeta2() {
                return hasIntro();
            }

            public String getNote() {
                return getIntro();
            }

            public boolean hasLabel() {
                return hasUrl();
            }

            public String getAlias() {
                return getUrl();
            }

            public boolean hasMeta() {
                return hasCreateTime();
            }

            public long getStamp() {
                return getCreateTime();
            }

        }
    }

    public interface PageEntryOrBuilder extends MessageOrBuilder {
        boolean hasService();

        Record2 getService();

        Record2OrBuilder getServiceOrBuilder();

        boolean hasCustomer();

        ItemInfo getCustomer();

        ItemInfoOrBuilder getCustomerOrBuilder();

        java.util.List<Entry> getStaffsList();

        int getStaffsCount();

        Entry getStaffs(int index);

        java.util.List<? extends EntryOrBuilder> getStaffsOrBuilderList();

        EntryOrBuilder getStaffsOrBuilder(int index);

        boolean hasCustomerRole();

        int getCustomerRole();

        boolean hasExtra();

        String getExtra();

        com.google.protobuf.ByteString getExtraBytes();

        boolean hasCreateTime();

        long getCreateTime();

        boolean hasUpdateTime();

        long getUpdateTime();
    }

    /**
     * A service session: the service, the customer, the staff, the customer's state, extra text and its creation and update times.
     */
    public static final class PageEntry extends quanemex.rh.q implements PageEntryOrBuilder {
        public static final int SERVICE_FIELD_NUMBER = 1;
        public static final int CUSTOMER_FIELD_NUMBER = 2;
        public static final int STAFFS_FIELD_NUMBER = 3;
        public static final int CUSTOMER_ROLE_FIELD_NUMBER = 4;
        public static final int EXTRA_FIELD_NUMBER = 5;
        public static final int CREATE_TIME_FIELD_NUMBER = 6;
        public static final int UPDATE_TIME_FIELD_NUMBER = 7;

        public PageEntry(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public PageEntry(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<PageEntry> PARSER = new com.google.protobuf.AbstractParser<PageEntry>() {
            @Override
            public PageEntry parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new PageEntry(input, extensionRegistry);
            }
        };

        public static final PageEntry defaultInstance = new PageEntry(true);

        static {
            defaultInstance.initFields();
        }

        public static PageEntry getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PageEntry s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Record2 service_;
        public ItemInfo customer_;
        public java.util.List<Entry> staffs_;
        public int customerRole_;
        public Object extra_;
        public long createTime_;
        public long updateTime_;

        public PageEntry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            Record2.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = service_.W2();
                            }
                            service_ = input.readMessage(Record2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(service_);
                                service_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            ItemInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = customer_.W2();
                            }
                            customer_ = input.readMessage(ItemInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(customer_);
                                customer_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x4) != 0x4) {
                                staffs_ = new java.util.ArrayList<Entry>();
                                mutable_bitField0_ |= 0x4;
                            }
                            staffs_.add(input.readMessage(Entry.PARSER, extensionRegistry));
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            customerRole_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x10;
                            extra_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x20;
                            createTime_ = input.readInt64();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x40;
                            updateTime_ = input.readInt64();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x4) == 0x4) {
                    staffs_ = java.util.Collections.unmodifiableList(staffs_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_PageEntry_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_PageEntry_fieldAccessorTable.e(PageEntry.class, Builder.class);
        }

        @Override
        public Parser<PageEntry> getParserForType() {
            return PARSER;
        }

        public boolean hasService() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public Record2 getService() {
            return service_;
        }

        public Record2OrBuilder getServiceOrBuilder() {
            return service_;
        }

        public boolean hasCustomer() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public ItemInfo getCustomer() {
            return customer_;
        }

        public ItemInfoOrBuilder getCustomerOrBuilder() {
            return customer_;
        }

        public java.util.List<Entry> getStaffsList() {
            return staffs_;
        }

        public int getStaffsCount() {
            return staffs_.size();
        }

        public Entry getStaffs(int index) {
            return staffs_.get(index);
        }

        public java.util.List<? extends EntryOrBuilder> getStaffsOrBuilderList() {
            return staffs_;
        }

        public EntryOrBuilder getStaffsOrBuilder(int index) {
            return staffs_.get(index);
        }

        public boolean hasCustomerRole() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getCustomerRole() {
            return customerRole_;
        }

        public boolean hasExtra() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public String getExtra() {
            Object ref = extra_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                extra_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getExtraBytes() {
            Object ref = extra_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                extra_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasCreateTime() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public long getCreateTime() {
            return createTime_;
        }

        public boolean hasUpdateTime() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public long getUpdateTime() {
            return updateTime_;
        }

        public Record2 getMeta2() {
            return getService();
        }

        public ItemInfo getData() {
            return getCustomer();
        }

        public java.util.List<Entry> getEntriesList() {
            return getStaffsList();
        }

        public boolean hasHeader() {
            return hasExtra();
        }

        public String getName3() {
            return getExtra();
        }

        public long getStamp() {
            return getCreateTime();
        }

        public long getExpiry() {
            return getUpdateTime();
        }

        public final void initFields() {
            service_ = Record2.getDefaultInstance();
            customer_ = ItemInfo.getDefaultInstance();
            staffs_ = java.util.Collections.emptyList();
            customerRole_ = 0;
            extra_ = "";
            createTime_ = 0L;
            updateTime_ = 0L;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, service_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, customer_);
            }
            for (int i = 0; i < staffs_.size(); i++) {
                output.writeMessage(3, staffs_.get(i));
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, customerRole_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeBytes(5, getExtraBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeInt64(6, createTime_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeInt64(7, updateTime_);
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, service_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, customer_);
            }
            for (int i = 0; i < staffs_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, staffs_.get(i));
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, customerRole_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getExtraBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, createTime_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(7, updateTime_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static PageEntry parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageEntry parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageEntry parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PageEntry prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PageEntryOrBuilder {

            public int bitField0_;
            public Record2 service_ = Record2.getDefaultInstance();
            public ItemInfo customer_ = ItemInfo.getDefaultInstance();
            public java.util.List<Entry> staffs_ = java.util.Collections.emptyList();
            public int customerRole_ = 0;
            public Object extra_ = "";
            public long createTime_ = 0L;
            public long updateTime_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_PageEntry_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_PageEntry_fieldAccessorTable.e(PageEntry.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_PageEntry_descriptor;
            }

            @Override
            public PageEntry s2() {
                return PageEntry.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                service_ = Record2.getDefaultInstance();
                customer_ = ItemInfo.getDefaultInstance();
                staffs_ = java.util.Collections.emptyList();
                customerRole_ = 0;
                extra_ = "";
                createTime_ = 0L;
                updateTime_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public PageEntry build() {
                return w();
            }

            @Override
            public PageEntry w() {
                PageEntry result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PageEntry buildPartial() {
                return F3();
            }

            @Override
            public PageEntry F3() {
                PageEntry result = new PageEntry(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.service_ = service_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.customer_ = customer_;
                if ((bitField0_ & 0x4) == 0x4) {
                    staffs_ = java.util.Collections.unmodifiableList(staffs_);
                    bitField0_ &= ~0x4;
                }
                result.staffs_ = staffs_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.customerRole_ = customerRole_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.extra_ = extra_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.createTime_ = createTime_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.updateTime_ = updateTime_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof PageEntry) {
                    return mergeFrom((PageEntry) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(PageEntry other) {
                if (other == PageEntry.getDefaultInstance()) {
                    return this;
                }
                if (other.hasService()) {
                    mergeService(other.getService());
                }
                if (other.hasCustomer()) {
                    mergeCustomer(other.getCustomer());
                }
                if (!other.staffs_.isEmpty()) {
                    ensureStaffsIsMutable();
                    staffs_.addAll(other.staffs_);
                    Fu();
                }
                if (other.hasCustomerRole()) {
                    setCustomerRole(other.getCustomerRole());
                }
                if (other.hasExtra()) {
                    bitField0_ |= 0x10;
                    extra_ = other.extra_;
                    Fu();
                }
                if (other.hasCreateTime()) {
                    setCreateTime(other.getCreateTime());
                }
                if (other.hasUpdateTime()) {
                    setUpdateTime(other.getUpdateTime());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                PageEntry parsedMessage = null;
                try {
                    parsedMessage = PageEntry.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PageEntry) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasService() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public Record2 getService() {
                return service_;
            }

            public Record2OrBuilder getServiceOrBuilder() {
                return service_;
            }

            public Builder setService(Record2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                service_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setService(Record2.Builder builderForValue) {
                return setService(builderForValue.w());
            }

            public Builder mergeService(Record2 value) {
                if ((bitField0_ & 0x1) == 0x1 && service_ != Record2.getDefaultInstance()) {
                    service_ = Record2.newBuilder(service_).mergeFrom(value).F3();
                } else {
                    service_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearService() {
                service_ = Record2.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasCustomer() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public ItemInfo getCustomer() {
                return customer_;
            }

            public ItemInfoOrBuilder getCustomerOrBuilder() {
                return customer_;
            }

            public Builder setCustomer(ItemInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                customer_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setCustomer(ItemInfo.Builder builderForValue) {
                return setCustomer(builderForValue.w());
            }

            public Builder mergeCustomer(ItemInfo value) {
                if ((bitField0_ & 0x2) == 0x2 && customer_ != ItemInfo.getDefaultInstance()) {
                    customer_ = ItemInfo.newBuilder(customer_).mergeFrom(value).F3();
                } else {
                    customer_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearCustomer() {
                customer_ = ItemInfo.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public final void ensureStaffsIsMutable() {
                if ((bitField0_ & 0x4) != 0x4) {
                    staffs_ = new java.util.ArrayList<Entry>(staffs_);
                    bitField0_ |= 0x4;
                }
            }

            public java.util.List<Entry> getStaffsList() {
                return java.util.Collections.unmodifiableList(staffs_);
            }

            public int getStaffsCount() {
                return staffs_.size();
            }

            public Entry getStaffs(int index) {
                return staffs_.get(index);
            }

            public Builder setStaffs(int index, Entry value) {
                ensureStaffsIsMutable();
                staffs_.set(index, value);
                Fu();
                return this;
            }

            public Builder addStaffs(Entry value) {
                ensureStaffsIsMutable();
                staffs_.add(value);
                Fu();
                return this;
            }

            public Builder addAllStaffs(Iterable<? extends Entry> values) {
                ensureStaffsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, staffs_);
                Fu();
                return this;
            }

            public Builder clearStaffs() {
                staffs_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x4;
                Fu();
                return this;
            }

            public java.util.List<? extends EntryOrBuilder> getStaffsOrBuilderList() {
                return java.util.Collections.unmodifiableList(staffs_);
            }

            public EntryOrBuilder getStaffsOrBuilder(int index) {
                return staffs_.get(index);
            }

            public Builder addStaffs(Entry.Builder builderForValue) {
                return addStaffs(builderForValue.w());
            }

            public boolean hasCustomerRole() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getCustomerRole() {
                return customerRole_;
            }

            public Builder setCustomerRole(int value) {
                bitField0_ |= 0x8;
                customerRole_ = value;
                Fu();
                return this;
            }

            public Builder clearCustomerRole() {
                bitField0_ &= ~0x8;
                customerRole_ = 0;
                Fu();
                return this;
            }

            public boolean hasExtra() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public String getExtra() {
                Object ref = extra_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                extra_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getExtraBytes() {
                Object ref = extra_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    extra_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                extra_ = value;
                Fu();
                return this;
            }

            public Builder setExtraBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                extra_ = value;
                Fu();
                return this;
            }

            public Builder clearExtra() {
                bitField0_ &= ~0x10;
                extra_ = "";
                Fu();
                return this;
            }

            public boolean hasCreateTime() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public long getCreateTime() {
                return createTime_;
            }

            public Builder setCreateTime(long value) {
                bitField0_ |= 0x20;
                createTime_ = value;
                Fu();
                return this;
            }

            public Builder clearCreateTime() {
                bitField0_ &= ~0x20;
                createTime_ = 0L;
                Fu();
                return this;
            }

            public boolean hasUpdateTime() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public long getUpdateTime() {
                return updateTime_;
            }

            public Builder setUpdateTime(long value) {
                bitField0_ |= 0x40;
                updateTime_ = value;
                Fu();
                return this;
            }

            public Builder clearUpdateTime() {
                bitField0_ &= ~0x40;
                updateTime_ = 0L;
                Fu();
                return this;
            }

            public Record2 getMeta2() {
                return getService();
            }

            public ItemInfo getData() {
                return getCustomer();
            }

            public java.util.List<Entry> getEntriesList() {
                return getStaffsList();
            }

            public boolean hasHeader() {
                return hasExtra();
            }

            public String getName3() {
                return getExtra();
            }

            public long getStamp() {
                return getCreateTime();
            }

            public long getExpiry() {
                return getUpdateTime();
            }

        }
    }

    public interface Field2OrBuilder extends MessageOrBuilder {
        boolean hasService();

        Record2 getService();

        Record2OrBuilder getServiceOrBuilder();

        boolean hasStaff();

        Entry getStaff();

        EntryOrBuilder getStaffOrBuilder();

        boolean hasExtra();

        String getExtra();

        com.google.protobuf.ByteString getExtraBytes();
    }

    /**
     * A staff invitation: the service, the invited staff entry and extra text.
     */
    public static final class Field2 extends quanemex.rh.q implements Field2OrBuilder {
        public static final int SERVICE_FIELD_NUMBER = 1;
        public static final int STAFF_FIELD_NUMBER = 2;
        public static final int EXTRA_FIELD_NUMBER = 3;

        public Field2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Field2(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Field2> PARSER = new com.google.protobuf.AbstractParser<Field2>() {
            @Override
            public Field2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Field2(input, extensionRegistry);
            }
        };

        public static final Field2 defaultInstance = new Field2(true);

        static {
            defaultInstance.initFields();
        }

        public static Field2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Field2 s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Record2 service_;
        public Entry staff_;
        public Object extra_;

        public Field2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            Record2.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = service_.W2();
                            }
                            service_ = input.readMessage(Record2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(service_);
                                service_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            Entry.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = staff_.W2();
                            }
                            staff_ = input.readMessage(Entry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(staff_);
                                staff_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            extra_ = input.readBytes();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Field2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Field2_fieldAccessorTable.e(Field2.class, Builder.class);
        }

        @Override
        public Parser<Field2> getParserForType() {
            return PARSER;
        }

        public boolean hasService() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public Record2 getService() {
            return service_;
        }

        public Record2OrBuilder getServiceOrBuilder() {
            return service_;
        }

        public boolean hasStaff() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public Entry getStaff() {
            return staff_;
        }

        public EntryOrBuilder getStaffOrBuilder() {
            return staff_;
        }

        public boolean hasExtra() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getExtra() {
            Object ref = extra_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                extra_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getExtraBytes() {
            Object ref = extra_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                extra_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Record2 getMeta2() {
            return getService();
        }

        public Entry getItem() {
            return getStaff();
        }

        public boolean hasName3() {
            return hasExtra();
        }

        public String getName2() {
            return getExtra();
        }

        public final void initFields() {
            service_ = Record2.getDefaultInstance();
            staff_ = Entry.getDefaultInstance();
            extra_ = "";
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, service_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, staff_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getExtraBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, service_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, staff_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getExtraBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Field2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Field2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Field2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Field2 prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Field2OrBuilder {

            public int bitField0_;
            public Record2 service_ = Record2.getDefaultInstance();
            public Entry staff_ = Entry.getDefaultInstance();
            public Object extra_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Field2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Field2_fieldAccessorTable.e(Field2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Field2_descriptor;
            }

            @Override
            public Field2 s2() {
                return Field2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                service_ = Record2.getDefaultInstance();
                staff_ = Entry.getDefaultInstance();
                extra_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Field2 build() {
                return w();
            }

            @Override
            public Field2 w() {
                Field2 result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Field2 buildPartial() {
                return F3();
            }

            @Override
            public Field2 F3() {
                Field2 result = new Field2(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.service_ = service_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.staff_ = staff_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.extra_ = extra_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Field2) {
                    return mergeFrom((Field2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Field2 other) {
                if (other == Field2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasService()) {
                    mergeService(other.getService());
                }
                if (other.hasStaff()) {
                    mergeStaff(other.getStaff());
                }
                if (other.hasExtra()) {
                    bitField0_ |= 0x4;
                    extra_ = other.extra_;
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Field2 parsedMessage = null;
                try {
                    parsedMessage = Field2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Field2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasService() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public Record2 getService() {
                return service_;
            }

            public Record2OrBuilder getServiceOrBuilder() {
                return service_;
            }

            public Builder setService(Record2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                service_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setService(Record2.Builder builderForValue) {
                return setService(builderForValue.w());
            }

            public Builder mergeService(Record2 value) {
                if ((bitField0_ & 0x1) == 0x1 && service_ != Record2.getDefaultInstance()) {
                    service_ = Record2.newBuilder(service_).mergeFrom(value).F3();
                } else {
                    service_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearService() {
                service_ = Record2.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasStaff() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public Entry getStaff() {
                return staff_;
            }

            public EntryOrBuilder getStaffOrBuilder() {
                return staff_;
            }

            public Builder setStaff(Entry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                staff_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setStaff(Entry.Builder builderForValue) {
                return setStaff(builderForValue.w());
            }

            public Builder mergeStaff(Entry value) {
                if ((bitField0_ & 0x2) == 0x2 && staff_ != Entry.getDefaultInstance()) {
                    staff_ = Entry.newBuilder(staff_).mergeFrom(value).F3();
                } else {
                    staff_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearStaff() {
                staff_ = Entry.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasExtra() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getExtra() {
                Object ref = extra_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                extra_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getExtraBytes() {
                Object ref = extra_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    extra_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setExtra(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                extra_ = value;
                Fu();
                return this;
            }

            public Builder setExtraBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                extra_ = value;
                Fu();
                return this;
            }

            public Builder clearExtra() {
                bitField0_ &= ~0x4;
                extra_ = "";
                Fu();
                return this;
            }

            public Record2 getMeta2() {
                return getService();
            }

            public Entry getItem() {
                return getStaff();
            }

            public boolean hasName3() {
                return hasExtra();
            }

            public String getName2() {
                return getExtra();
            }

        }
    }

    public interface NtfSessionChangeOrBuilder extends MessageOrBuilder {
        boolean hasInfo();

        PageEntry getInfo();

        PageEntryOrBuilder getInfoOrBuilder();
    }

    /**
     * Notify of BUSINESS_COMMAND_COMMON_SESSION_CHANGE: a service session changed.
     */
    public static final class NtfSessionChange extends quanemex.rh.q implements NtfSessionChangeOrBuilder {
        public static final int INFO_FIELD_NUMBER = 1;

        public NtfSessionChange(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public NtfSessionChange(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<NtfSessionChange> PARSER = new com.google.protobuf.AbstractParser<NtfSessionChange>() {
            @Override
            public NtfSessionChange parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new NtfSessionChange(input, extensionRegistry);
            }
        };

        public static final NtfSessionChange defaultInstance = new NtfSessionChange(true);

        static {
            defaultInstance.initFields();
        }

        public static NtfSessionChange getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NtfSessionChange s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public PageEntry info_;

        public NtfSessionChange(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            PageEntry.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = info_.W2();
                            }
                            info_ = input.readMessage(PageEntry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(info_);
                                info_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_NtfSessionChange_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_NtfSessionChange_fieldAccessorTable.e(NtfSessionChange.class, Builder.class);
        }

        @Override
        public Parser<NtfSessionChange> getParserForType() {
            return PARSER;
        }

        public boolean hasInfo() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public PageEntry getInfo() {
            return info_;
        }

        public PageEntryOrBuilder getInfoOrBuilder() {
            return info_;
        }

        public final void initFields() {
            info_ = PageEntry.getDefaultInstance();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, info_);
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, info_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static NtfSessionChange parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfSessionChange parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfSessionChange parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(NtfSessionChange prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements NtfSessionChangeOrBuilder {

            public int bitField0_;
            public PageEntry info_ = PageEntry.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_NtfSessionChange_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_NtfSessionChange_fieldAccessorTable.e(NtfSessionChange.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_NtfSessionChange_descriptor;
            }

            @Override
            public NtfSessionChange s2() {
                return NtfSessionChange.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                info_ = PageEntry.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public NtfSessionChange build() {
                return w();
            }

            @Override
            public NtfSessionChange w() {
                NtfSessionChange result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NtfSessionChange buildPartial() {
                return F3();
            }

            @Override
            public NtfSessionChange F3() {
                NtfSessionChange result = new NtfSessionChange(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.info_ = info_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof NtfSessionChange) {
                    return mergeFrom((NtfSessionChange) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(NtfSessionChange other) {
                if (other == NtfSessionChange.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInfo()) {
                    mergeInfo(other.getInfo());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                NtfSessionChange parsedMessage = null;
                try {
                    parsedMessage = NtfSessionChange.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (NtfSessionChange) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasInfo() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public PageEntry getInfo() {
                return info_;
            }

            public PageEntryOrBuilder getInfoOrBuilder() {
                return info_;
            }

            public Builder setInfo(PageEntry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                info_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setInfo(PageEntry.Builder builderForValue) {
                return setInfo(builderForValue.w());
            }

            public Builder mergeInfo(PageEntry value) {
                if ((bitField0_ & 0x1) == 0x1 && info_ != PageEntry.getDefaultInstance()) {
                    info_ = PageEntry.newBuilder(info_).mergeFrom(value).F3();
                } else {
                    info_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearInfo() {
                info_ = PageEntry.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

        }
    }

    public interface NtfStaffInviteOrBuilder extends MessageOrBuilder {
        boolean hasInfo();

        Field2 getInfo();

        Field2OrBuilder getInfoOrBuilder();
    }

    /**
     * Notify of BUSINESS_COMMAND_COMMON_STAFF_INVITE: the user was invited to a service's staff.
     */
    public static final class NtfStaffInvite extends quanemex.rh.q implements NtfStaffInviteOrBuilder {
        public static final int INFO_FIELD_NUMBER = 1;

        public NtfStaffInvite(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public NtfStaffInvite(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<NtfStaffInvite> PARSER = new com.google.protobuf.AbstractParser<NtfStaffInvite>() {
            @Override
            public NtfStaffInvite parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new NtfStaffInvite(input, extensionRegistry);
            }
        };

        public static final NtfStaffInvite defaultInstance = new NtfStaffInvite(true);

        static {
            defaultInstance.initFields();
        }

        public static NtfStaffInvite getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NtfStaffInvite s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Field2 info_;

        public NtfStaffInvite(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            Field2.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = info_.W2();
                            }
                            info_ = input.readMessage(Field2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(info_);
                                info_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_NtfStaffInvite_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_NtfStaffInvite_fieldAccessorTable.e(NtfStaffInvite.class, Builder.class);
        }

        @Override
        public Parser<NtfStaffInvite> getParserForType() {
            return PARSER;
        }

        public boolean hasInfo() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public Field2 getInfo() {
            return info_;
        }

        public Field2OrBuilder getInfoOrBuilder() {
            return info_;
        }

        public final void initFields() {
            info_ = Field2.getDefaultInstance();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, info_);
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, info_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static NtfStaffInvite parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfStaffInvite parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfStaffInvite parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(NtfStaffInvite prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements NtfStaffInviteOrBuilder {

            public int bitField0_;
            public Field2 info_ = Field2.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_NtfStaffInvite_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_NtfStaffInvite_fieldAccessorTable.e(NtfStaffInvite.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_NtfStaffInvite_descriptor;
            }

            @Override
            public NtfStaffInvite s2() {
                return NtfStaffInvite.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                info_ = Field2.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public NtfStaffInvite build() {
                return w();
            }

            @Override
            public NtfStaffInvite w() {
                NtfStaffInvite result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NtfStaffInvite buildPartial() {
                return F3();
            }

            @Override
            public NtfStaffInvite F3() {
                NtfStaffInvite result = new NtfStaffInvite(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.info_ = info_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof NtfStaffInvite) {
                    return mergeFrom((NtfStaffInvite) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(NtfStaffInvite other) {
                if (other == NtfStaffInvite.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInfo()) {
                    mergeInfo(other.getInfo());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                NtfStaffInvite parsedMessage = null;
                try {
                    parsedMessage = NtfStaffInvite.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (NtfStaffInvite) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasInfo() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public Field2 getInfo() {
                return info_;
            }

            public Field2OrBuilder getInfoOrBuilder() {
                return info_;
            }

            public Builder setInfo(Field2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                info_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setInfo(Field2.Builder builderForValue) {
                return setInfo(builderForValue.w());
            }

            public Builder mergeInfo(Field2 value) {
                if ((bitField0_ & 0x1) == 0x1 && info_ != Field2.getDefaultInstance()) {
                    info_ = Field2.newBuilder(info_).mergeFrom(value).F3();
                } else {
                    info_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearInfo() {
                info_ = Field2.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

        }
    }

    public interface GeometryOrBuilder extends MessageOrBuilder {
    }

    /**
     * Notify of BUSINESS_COMMAND_COMMON_ANSWER_STAFF_INVITE; the callers read no field of it.
     */
    public static final class Geometry extends quanemex.rh.q implements GeometryOrBuilder {

        public Geometry(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Geometry(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Geometry> PARSER = new com.google.protobuf.AbstractParser<Geometry>() {
            @Override
            public Geometry parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Geometry(input, extensionRegistry);
            }
        };

        public static final Geometry defaultInstance = new Geometry(true);

        static {
            defaultInstance.initFields();
        }

        public static Geometry getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Geometry s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Geometry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Geometry_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Geometry_fieldAccessorTable.e(Geometry.class, Builder.class);
        }

        @Override
        public Parser<Geometry> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static Geometry parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Geometry parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Geometry parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Geometry prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements GeometryOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Geometry_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Geometry_fieldAccessorTable.e(Geometry.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Geometry_descriptor;
            }

            @Override
            public Geometry s2() {
                return Geometry.getDefaultInstance();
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
            public Geometry build() {
                return w();
            }

            @Override
            public Geometry w() {
                Geometry result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Geometry buildPartial() {
                return F3();
            }

            @Override
            public Geometry F3() {
                Geometry result = new Geometry(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Geometry) {
                    return mergeFrom((Geometry) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Geometry other) {
                if (other == Geometry.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Geometry parsedMessage = null;
                try {
                    parsedMessage = Geometry.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Geometry) e.getUnfinishedMessage();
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

    public interface UsageOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasCustomerId();

        int getCustomerId();
    }

    /**
     * Notify of BUSINESS_COMMAND_STAFF_ACCEPT_SESSION: a staff took the customer's session.
     */
    public static final class Usage extends quanemex.rh.q implements UsageOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int CUSTOMER_ID_FIELD_NUMBER = 2;

        public Usage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Usage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Usage> PARSER = new com.google.protobuf.AbstractParser<Usage>() {
            @Override
            public Usage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Usage(input, extensionRegistry);
            }
        };

        public static final Usage defaultInstance = new Usage(true);

        static {
            defaultInstance.initFields();
        }

        public static Usage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Usage s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int customerId_;

        public Usage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            customerId_ = input.readInt32();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Usage_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Usage_fieldAccessorTable.e(Usage.class, Builder.class);
        }

        @Override
        public Parser<Usage> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasCustomerId() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getCustomerId() {
            return customerId_;
        }

        public long getTimestamp() {
            return getSessionId();
        }

        public int getSize() {
            return getCustomerId();
        }

        public final void initFields() {
            sessionId_ = 0L;
            customerId_ = 0;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, customerId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, customerId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Usage parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Usage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Usage parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Usage prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements UsageOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int customerId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Usage_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Usage_fieldAccessorTable.e(Usage.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Usage_descriptor;
            }

            @Override
            public Usage s2() {
                return Usage.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                customerId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Usage build() {
                return w();
            }

            @Override
            public Usage w() {
                Usage result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Usage buildPartial() {
                return F3();
            }

            @Override
            public Usage F3() {
                Usage result = new Usage(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.customerId_ = customerId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Usage) {
                    return mergeFrom((Usage) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Usage other) {
                if (other == Usage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasCustomerId()) {
                    setCustomerId(other.getCustomerId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Usage parsedMessage = null;
                try {
                    parsedMessage = Usage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Usage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

            public boolean hasCustomerId() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getCustomerId() {
                return customerId_;
            }

            public Builder setCustomerId(int value) {
                bitField0_ |= 0x2;
                customerId_ = value;
                Fu();
                return this;
            }

            public Builder clearCustomerId() {
                bitField0_ &= ~0x2;
                customerId_ = 0;
                Fu();
                return this;
            }

            public long getTimestamp() {
                return getSessionId();
            }

            public int getSize() {
                return getCustomerId();
            }

        }
    }

    public interface NtfExitSessionOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasCustomerId();

        int getCustomerId();
    }

    /**
     * Notify of BUSINESS_COMMAND_STAFF_EXIT_SESSION: a member left a service session.
     */
    public static final class NtfExitSession extends quanemex.rh.q implements NtfExitSessionOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int CUSTOMER_ID_FIELD_NUMBER = 2;

        public NtfExitSession(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public NtfExitSession(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<NtfExitSession> PARSER = new com.google.protobuf.AbstractParser<NtfExitSession>() {
            @Override
            public NtfExitSession parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new NtfExitSession(input, extensionRegistry);
            }
        };

        public static final NtfExitSession defaultInstance = new NtfExitSession(true);

        static {
            defaultInstance.initFields();
        }

        public static NtfExitSession getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NtfExitSession s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int customerId_;

        public NtfExitSession(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            customerId_ = input.readInt32();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_NtfExitSession_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_NtfExitSession_fieldAccessorTable.e(NtfExitSession.class, Builder.class);
        }

        @Override
        public Parser<NtfExitSession> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasCustomerId() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getCustomerId() {
            return customerId_;
        }

        public long getValue3() {
            return getSessionId();
        }

        public int getCount() {
            return getCustomerId();
        }

        public final void initFields() {
            sessionId_ = 0L;
            customerId_ = 0;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, customerId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, customerId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static NtfExitSession parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfExitSession parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfExitSession parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(NtfExitSession prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements NtfExitSessionOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int customerId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_NtfExitSession_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_NtfExitSession_fieldAccessorTable.e(NtfExitSession.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_NtfExitSession_descriptor;
            }

            @Override
            public NtfExitSession s2() {
                return NtfExitSession.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                customerId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public NtfExitSession build() {
                return w();
            }

            @Override
            public NtfExitSession w() {
                NtfExitSession result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NtfExitSession buildPartial() {
                return F3();
            }

            @Override
            public NtfExitSession F3() {
                NtfExitSession result = new NtfExitSession(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.customerId_ = customerId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof NtfExitSession) {
                    return mergeFrom((NtfExitSession) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(NtfExitSession other) {
                if (other == NtfExitSession.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasCustomerId()) {
                    setCustomerId(other.getCustomerId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                NtfExitSession parsedMessage = null;
                try {
                    parsedMessage = NtfExitSession.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (NtfExitSession) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

            public boolean hasCustomerId() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getCustomerId() {
                return customerId_;
            }

            public Builder setCustomerId(int value) {
                bitField0_ |= 0x2;
                customerId_ = value;
                Fu();
                return this;
            }

            public Builder clearCustomerId() {
                bitField0_ &= ~0x2;
                customerId_ = 0;
                Fu();
                return this;
            }

            public long getValue3() {
                return getSessionId();
            }

            public int getCount() {
                return getCustomerId();
            }

        }
    }

    public interface NtfCloseSessionOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasStaffId();

        int getStaffId();
    }

    /**
     * Notify of BUSINESS_COMMAND_STAFF_CLOSE_SESSION: a staff closed a service session.
     */
    public static final class NtfCloseSession extends quanemex.rh.q implements NtfCloseSessionOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int STAFF_ID_FIELD_NUMBER = 2;

        public NtfCloseSession(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public NtfCloseSession(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<NtfCloseSession> PARSER = new com.google.protobuf.AbstractParser<NtfCloseSession>() {
            @Override
            public NtfCloseSession parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new NtfCloseSession(input, extensionRegistry);
            }
        };

        public static final NtfCloseSession defaultInstance = new NtfCloseSession(true);

        static {
            defaultInstance.initFields();
        }

        public static NtfCloseSession getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NtfCloseSession s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int staffId_;

        public NtfCloseSession(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            staffId_ = input.readInt32();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_NtfCloseSession_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_NtfCloseSession_fieldAccessorTable.e(NtfCloseSession.class, Builder.class);
        }

        @Override
        public Parser<NtfCloseSession> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasStaffId() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getStaffId() {
            return staffId_;
        }

        public long getValue3() {
            return getSessionId();
        }

        public int getCount() {
            return getStaffId();
        }

        public final void initFields() {
            sessionId_ = 0L;
            staffId_ = 0;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, staffId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, staffId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static NtfCloseSession parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfCloseSession parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfCloseSession parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(NtfCloseSession prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements NtfCloseSessionOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int staffId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_NtfCloseSession_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_NtfCloseSession_fieldAccessorTable.e(NtfCloseSession.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_NtfCloseSession_descriptor;
            }

            @Override
            public NtfCloseSession s2() {
                return NtfCloseSession.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                staffId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public NtfCloseSession build() {
                return w();
            }

            @Override
            public NtfCloseSession w() {
                NtfCloseSession result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NtfCloseSession buildPartial() {
                return F3();
            }

            @Override
            public NtfCloseSession F3() {
                NtfCloseSession result = new NtfCloseSession(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.staffId_ = staffId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof NtfCloseSession) {
                    return mergeFrom((NtfCloseSession) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(NtfCloseSession other) {
                if (other == NtfCloseSession.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasStaffId()) {
                    setStaffId(other.getStaffId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                NtfCloseSession parsedMessage = null;
                try {
                    parsedMessage = NtfCloseSession.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (NtfCloseSession) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

            public boolean hasStaffId() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getStaffId() {
                return staffId_;
            }

            public Builder setStaffId(int value) {
                bitField0_ |= 0x2;
                staffId_ = value;
                Fu();
                return this;
            }

            public Builder clearStaffId() {
                bitField0_ &= ~0x2;
                staffId_ = 0;
                Fu();
                return this;
            }

            public long getValue3() {
                return getSessionId();
            }

            public int getCount() {
                return getStaffId();
            }

        }
    }

    public interface NtfSessionInviteOrBuilder extends MessageOrBuilder {
        boolean hasInfo();

        PageEntry getInfo();

        PageEntryOrBuilder getInfoOrBuilder();

        boolean hasInvitorName();

        String getInvitorName();

        com.google.protobuf.ByteString getInvitorNameBytes();
    }

    /**
     * Notify of BUSINESS_COMMAND_STAFF_SESSION_INVITE: the staff was invited into a service session.
     */
    public static final class NtfSessionInvite extends quanemex.rh.q implements NtfSessionInviteOrBuilder {
        public static final int INFO_FIELD_NUMBER = 1;
        public static final int INVITOR_NAME_FIELD_NUMBER = 2;

        public NtfSessionInvite(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public NtfSessionInvite(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<NtfSessionInvite> PARSER = new com.google.protobuf.AbstractParser<NtfSessionInvite>() {
            @Override
            public NtfSessionInvite parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new NtfSessionInvite(input, extensionRegistry);
            }
        };

        public static final NtfSessionInvite defaultInstance = new NtfSessionInvite(true);

        static {
            defaultInstance.initFields();
        }

        public static NtfSessionInvite getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NtfSessionInvite s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public PageEntry info_;
        public Object invitorName_;

        public NtfSessionInvite(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            PageEntry.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = info_.W2();
                            }
                            info_ = input.readMessage(PageEntry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(info_);
                                info_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            invitorName_ = input.readBytes();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_NtfSessionInvite_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_NtfSessionInvite_fieldAccessorTable.e(NtfSessionInvite.class, Builder.class);
        }

        @Override
        public Parser<NtfSessionInvite> getParserForType() {
            return PARSER;
        }

        public boolean hasInfo() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public PageEntry getInfo() {
            return info_;
        }

        public PageEntryOrBuilder getInfoOrBuilder() {
            return info_;
        }

        public boolean hasInvitorName() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getInvitorName() {
            Object ref = invitorName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                invitorName_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getInvitorNameBytes() {
            Object ref = invitorName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                invitorName_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasValueString() {
            return hasInvitorName();
        }

        public String getValue() {
            return getInvitorName();
        }

        public final void initFields() {
            info_ = PageEntry.getDefaultInstance();
            invitorName_ = "";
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, info_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getInvitorNameBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, info_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getInvitorNameBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static NtfSessionInvite parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfSessionInvite parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfSessionInvite parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(NtfSessionInvite prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements NtfSessionInviteOrBuilder {

            public int bitField0_;
            public PageEntry info_ = PageEntry.getDefaultInstance();
            public Object invitorName_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_NtfSessionInvite_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_NtfSessionInvite_fieldAccessorTable.e(NtfSessionInvite.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_NtfSessionInvite_descriptor;
            }

            @Override
            public NtfSessionInvite s2() {
                return NtfSessionInvite.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                info_ = PageEntry.getDefaultInstance();
                invitorName_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public NtfSessionInvite build() {
                return w();
            }

            @Override
            public NtfSessionInvite w() {
                NtfSessionInvite result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NtfSessionInvite buildPartial() {
                return F3();
            }

            @Override
            public NtfSessionInvite F3() {
                NtfSessionInvite result = new NtfSessionInvite(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.info_ = info_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.invitorName_ = invitorName_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof NtfSessionInvite) {
                    return mergeFrom((NtfSessionInvite) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(NtfSessionInvite other) {
                if (other == NtfSessionInvite.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInfo()) {
                    mergeInfo(other.getInfo());
                }
                if (other.hasInvitorName()) {
                    bitField0_ |= 0x2;
                    invitorName_ = other.invitorName_;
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                NtfSessionInvite parsedMessage = null;
                try {
                    parsedMessage = NtfSessionInvite.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (NtfSessionInvite) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasInfo() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public PageEntry getInfo() {
                return info_;
            }

            public PageEntryOrBuilder getInfoOrBuilder() {
                return info_;
            }

            public Builder setInfo(PageEntry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                info_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setInfo(PageEntry.Builder builderForValue) {
                return setInfo(builderForValue.w());
            }

            public Builder mergeInfo(PageEntry value) {
                if ((bitField0_ & 0x1) == 0x1 && info_ != PageEntry.getDefaultInstance()) {
                    info_ = PageEntry.newBuilder(info_).mergeFrom(value).F3();
                } else {
                    info_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearInfo() {
                info_ = PageEntry.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasInvitorName() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getInvitorName() {
                Object ref = invitorName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                invitorName_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getInvitorNameBytes() {
                Object ref = invitorName_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    invitorName_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setInvitorName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                invitorName_ = value;
                Fu();
                return this;
            }

            public Builder setInvitorNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                invitorName_ = value;
                Fu();
                return this;
            }

            public Builder clearInvitorName() {
                bitField0_ &= ~0x2;
                invitorName_ = "";
                Fu();
                return this;
            }

            public boolean hasValueString() {
                return hasInvitorName();
            }

            public String getValue() {
                return getInvitorName();
            }

        }
    }

    public interface albumOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasStaff();

        Entry getStaff();

        EntryOrBuilder getStaffOrBuilder();

        boolean hasStatus();

        int getStatus();
    }

    /**
     * Notify of BUSINESS_COMMAND_STAFF_ANSWER_SESSION_INVITE: an invited staff answered.
     */
    public static final class album extends quanemex.rh.q implements albumOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int STAFF_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;

        public album(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public album(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<album> PARSER = new com.google.protobuf.AbstractParser<album>() {
            @Override
            public album parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new album(input, extensionRegistry);
            }
        };

        public static final album defaultInstance = new album(true);

        static {
            defaultInstance.initFields();
        }

        public static album getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public album s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public Entry staff_;
        public int status_;

        public album(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            Entry.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = staff_.W2();
                            }
                            staff_ = input.readMessage(Entry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(staff_);
                                staff_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            status_ = input.readInt32();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_album_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_album_fieldAccessorTable.e(album.class, Builder.class);
        }

        @Override
        public Parser<album> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasStaff() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public Entry getStaff() {
            return staff_;
        }

        public EntryOrBuilder getStaffOrBuilder() {
            return staff_;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getStatus() {
            return status_;
        }

        public long getTimestamp() {
            return getSessionId();
        }

        public Entry getDetail() {
            return getStaff();
        }

        public int getPriority() {
            return getStatus();
        }

        public final void initFields() {
            sessionId_ = 0L;
            staff_ = Entry.getDefaultInstance();
            status_ = 0;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, staff_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, status_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, staff_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, status_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static album parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static album parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static album parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(album prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements albumOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public Entry staff_ = Entry.getDefaultInstance();
            public int status_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_album_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_album_fieldAccessorTable.e(album.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_album_descriptor;
            }

            @Override
            public album s2() {
                return album.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                staff_ = Entry.getDefaultInstance();
                status_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public album build() {
                return w();
            }

            @Override
            public album w() {
                album result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public album buildPartial() {
                return F3();
            }

            @Override
            public album F3() {
                album result = new album(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.staff_ = staff_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.status_ = status_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof album) {
                    return mergeFrom((album) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(album other) {
                if (other == album.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasStaff()) {
                    mergeStaff(other.getStaff());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                album parsedMessage = null;
                try {
                    parsedMessage = album.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (album) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

            public boolean hasStaff() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public Entry getStaff() {
                return staff_;
            }

            public EntryOrBuilder getStaffOrBuilder() {
                return staff_;
            }

            public Builder setStaff(Entry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                staff_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setStaff(Entry.Builder builderForValue) {
                return setStaff(builderForValue.w());
            }

            public Builder mergeStaff(Entry value) {
                if ((bitField0_ & 0x2) == 0x2 && staff_ != Entry.getDefaultInstance()) {
                    staff_ = Entry.newBuilder(staff_).mergeFrom(value).F3();
                } else {
                    staff_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearStaff() {
                staff_ = Entry.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasStatus() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getStatus() {
                return status_;
            }

            public Builder setStatus(int value) {
                bitField0_ |= 0x4;
                status_ = value;
                Fu();
                return this;
            }

            public Builder clearStatus() {
                bitField0_ &= ~0x4;
                status_ = 0;
                Fu();
                return this;
            }

            public long getTimestamp() {
                return getSessionId();
            }

            public Entry getDetail() {
                return getStaff();
            }

            public int getPriority() {
                return getStatus();
            }

        }
    }

    public interface NtfRemoveSessionStaffOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();
    }

    /**
     * Notify of BUSINESS_COMMAND_STAFF_REMOVE_SESSION_STAFFS: staff were removed from a service session.
     */
    public static final class NtfRemoveSessionStaff extends quanemex.rh.q implements NtfRemoveSessionStaffOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;

        public NtfRemoveSessionStaff(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public NtfRemoveSessionStaff(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<NtfRemoveSessionStaff> PARSER = new com.google.protobuf.AbstractParser<NtfRemoveSessionStaff>() {
            @Override
            public NtfRemoveSessionStaff parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new NtfRemoveSessionStaff(input, extensionRegistry);
            }
        };

        public static final NtfRemoveSessionStaff defaultInstance = new NtfRemoveSessionStaff(true);

        static {
            defaultInstance.initFields();
        }

        public static NtfRemoveSessionStaff getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NtfRemoveSessionStaff s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;

        public NtfRemoveSessionStaff(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            sessionId_ = input.readInt64();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_NtfRemoveSessionStaff_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_NtfRemoveSessionStaff_fieldAccessorTable.e(NtfRemoveSessionStaff.class, Builder.class);
        }

        @Override
        public Parser<NtfRemoveSessionStaff> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public final void initFields() {
            sessionId_ = 0L;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, sessionId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static NtfRemoveSessionStaff parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfRemoveSessionStaff parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NtfRemoveSessionStaff parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(NtfRemoveSessionStaff prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements NtfRemoveSessionStaffOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_NtfRemoveSessionStaff_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_NtfRemoveSessionStaff_fieldAccessorTable.e(NtfRemoveSessionStaff.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_NtfRemoveSessionStaff_descriptor;
            }

            @Override
            public NtfRemoveSessionStaff s2() {
                return NtfRemoveSessionStaff.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public NtfRemoveSessionStaff build() {
                return w();
            }

            @Override
            public NtfRemoveSessionStaff w() {
                NtfRemoveSessionStaff result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NtfRemoveSessionStaff buildPartial() {
                return F3();
            }

            @Override
            public NtfRemoveSessionStaff F3() {
                NtfRemoveSessionStaff result = new NtfRemoveSessionStaff(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof NtfRemoveSessionStaff) {
                    return mergeFrom((NtfRemoveSessionStaff) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(NtfRemoveSessionStaff other) {
                if (other == NtfRemoveSessionStaff.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                NtfRemoveSessionStaff parsedMessage = null;
                try {
                    parsedMessage = NtfRemoveSessionStaff.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (NtfRemoveSessionStaff) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x1;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x1;
                sessionId_ = 0L;
                Fu();
                return this;
            }

        }
    }

    public interface StaffExitResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to BUSINESS_COMMAND_COMMON_STAFF_EXIT; the callers read no field of it.
     */
    public static final class StaffExitResponse extends quanemex.rh.q implements StaffExitResponseOrBuilder {

        public StaffExitResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public StaffExitResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<StaffExitResponse> PARSER = new com.google.protobuf.AbstractParser<StaffExitResponse>() {
            @Override
            public StaffExitResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new StaffExitResponse(input, extensionRegistry);
            }
        };

        public static final StaffExitResponse defaultInstance = new StaffExitResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static StaffExitResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public StaffExitResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public StaffExitResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_StaffExitResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_StaffExitResponse_fieldAccessorTable.e(StaffExitResponse.class, Builder.class);
        }

        @Override
        public Parser<StaffExitResponse> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static StaffExitResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StaffExitResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StaffExitResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(StaffExitResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements StaffExitResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_StaffExitResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_StaffExitResponse_fieldAccessorTable.e(StaffExitResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_StaffExitResponse_descriptor;
            }

            @Override
            public StaffExitResponse s2() {
                return StaffExitResponse.getDefaultInstance();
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
            public StaffExitResponse build() {
                return w();
            }

            @Override
            public StaffExitResponse w() {
                StaffExitResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StaffExitResponse buildPartial() {
                return F3();
            }

            @Override
            public StaffExitResponse F3() {
                StaffExitResponse result = new StaffExitResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof StaffExitResponse) {
                    return mergeFrom((StaffExitResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(StaffExitResponse other) {
                if (other == StaffExitResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                StaffExitResponse parsedMessage = null;
                try {
                    parsedMessage = StaffExitResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (StaffExitResponse) e.getUnfinishedMessage();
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

    public interface StaffDeleteResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to BUSINESS_COMMAND_COMMON_STAFF_DELETE; the callers read no field of it.
     */
    public static final class StaffDeleteResponse extends quanemex.rh.q implements StaffDeleteResponseOrBuilder {

        public StaffDeleteResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public StaffDeleteResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<StaffDeleteResponse> PARSER = new com.google.protobuf.AbstractParser<StaffDeleteResponse>() {
            @Override
            public StaffDeleteResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new StaffDeleteResponse(input, extensionRegistry);
            }
        };

        public static final StaffDeleteResponse defaultInstance = new StaffDeleteResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static StaffDeleteResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public StaffDeleteResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public StaffDeleteResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_StaffDeleteResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_StaffDeleteResponse_fieldAccessorTable.e(StaffDeleteResponse.class, Builder.class);
        }

        @Override
        public Parser<StaffDeleteResponse> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static StaffDeleteResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StaffDeleteResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StaffDeleteResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(StaffDeleteResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements StaffDeleteResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_StaffDeleteResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_StaffDeleteResponse_fieldAccessorTable.e(StaffDeleteResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_StaffDeleteResponse_descriptor;
            }

            @Override
            public StaffDeleteResponse s2() {
                return StaffDeleteResponse.getDefaultInstance();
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
            public StaffDeleteResponse build() {
                return w();
            }

            @Override
            public StaffDeleteResponse w() {
                StaffDeleteResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StaffDeleteResponse buildPartial() {
                return F3();
            }

            @Override
            public StaffDeleteResponse F3() {
                StaffDeleteResponse result = new StaffDeleteResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof StaffDeleteResponse) {
                    return mergeFrom((StaffDeleteResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(StaffDeleteResponse other) {
                if (other == StaffDeleteResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                StaffDeleteResponse parsedMessage = null;
                try {
                    parsedMessage = StaffDeleteResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (StaffDeleteResponse) e.getUnfinishedMessage();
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

    public interface AnswerStaffInviteResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to BUSINESS_COMMAND_COMMON_ANSWER_STAFF_INVITE; the callers read no field of it.
     */
    public static final class AnswerStaffInviteResponse extends quanemex.rh.q implements AnswerStaffInviteResponseOrBuilder {

        public AnswerStaffInviteResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public AnswerStaffInviteResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<AnswerStaffInviteResponse> PARSER = new com.google.protobuf.AbstractParser<AnswerStaffInviteResponse>() {
            @Override
            public AnswerStaffInviteResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new AnswerStaffInviteResponse(input, extensionRegistry);
            }
        };

        public static final AnswerStaffInviteResponse defaultInstance = new AnswerStaffInviteResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static AnswerStaffInviteResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AnswerStaffInviteResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public AnswerStaffInviteResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_AnswerStaffInviteResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_AnswerStaffInviteResponse_fieldAccessorTable.e(AnswerStaffInviteResponse.class, Builder.class);
        }

        @Override
        public Parser<AnswerStaffInviteResponse> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static AnswerStaffInviteResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnswerStaffInviteResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnswerStaffInviteResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AnswerStaffInviteResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements AnswerStaffInviteResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_AnswerStaffInviteResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_AnswerStaffInviteResponse_fieldAccessorTable.e(AnswerStaffInviteResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_AnswerStaffInviteResponse_descriptor;
            }

            @Override
            public AnswerStaffInviteResponse s2() {
                return AnswerStaffInviteResponse.getDefaultInstance();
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
            public AnswerStaffInviteResponse build() {
                return w();
            }

            @Override
            public AnswerStaffInviteResponse w() {
                AnswerStaffInviteResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AnswerStaffInviteResponse buildPartial() {
                return F3();
            }

            @Override
            public AnswerStaffInviteResponse F3() {
                AnswerStaffInviteResponse result = new AnswerStaffInviteResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof AnswerStaffInviteResponse) {
                    return mergeFrom((AnswerStaffInviteResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(AnswerStaffInviteResponse other) {
                if (other == AnswerStaffInviteResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                AnswerStaffInviteResponse parsedMessage = null;
                try {
                    parsedMessage = AnswerStaffInviteResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (AnswerStaffInviteResponse) e.getUnfinishedMessage();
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

    public interface SearchStaffsResponseOrBuilder extends MessageOrBuilder {
        java.util.List<Entry> getStaffsList();

        int getStaffsCount();

        Entry getStaffs(int index);

        java.util.List<? extends EntryOrBuilder> getStaffsOrBuilderList();

        EntryOrBuilder getStaffsOrBuilder(int index);
    }

    /**
     * Answer to BUSINESS_COMMAND_STAFF_SEARCH_STAFFS: one page of staff.
     */
    public static final class SearchStaffsResponse extends quanemex.rh.q implements SearchStaffsResponseOrBuilder {
        public static final int STAFFS_FIELD_NUMBER = 1;

        public SearchStaffsResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SearchStaffsResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SearchStaffsResponse> PARSER = new com.google.protobuf.AbstractParser<SearchStaffsResponse>() {
            @Override
            public SearchStaffsResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new SearchStaffsResponse(input, extensionRegistry);
            }
        };

        public static final SearchStaffsResponse defaultInstance = new SearchStaffsResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static SearchStaffsResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SearchStaffsResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<Entry> staffs_;

        public SearchStaffsResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            if ((mutable_bitField0_ & 0x1) != 0x1) {
                                staffs_ = new java.util.ArrayList<Entry>();
                                mutable_bitField0_ |= 0x1;
                            }
                            staffs_.add(input.readMessage(Entry.PARSER, extensionRegistry));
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    staffs_ = java.util.Collections.unmodifiableList(staffs_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_SearchStaffsResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_SearchStaffsResponse_fieldAccessorTable.e(SearchStaffsResponse.class, Builder.class);
        }

        @Override
        public Parser<SearchStaffsResponse> getParserForType() {
            return PARSER;
        }

        public java.util.List<Entry> getStaffsList() {
            return staffs_;
        }

        public int getStaffsCount() {
            return staffs_.size();
        }

        public Entry getStaffs(int index) {
            return staffs_.get(index);
        }

        public java.util.List<? extends EntryOrBuilder> getStaffsOrBuilderList() {
            return staffs_;
        }

        public EntryOrBuilder getStaffsOrBuilder(int index) {
            return staffs_.get(index);
        }

        public int getItemCount() {
            return getStaffsCount();
        }

        public java.util.List<Entry> getItemList() {
            return getStaffsList();
        }

        public final void initFields() {
            staffs_ = java.util.Collections.emptyList();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < staffs_.size(); i++) {
                output.writeMessage(1, staffs_.get(i));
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
            for (int i = 0; i < staffs_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, staffs_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SearchStaffsResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchStaffsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchStaffsResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SearchStaffsResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SearchStaffsResponseOrBuilder {

            public int bitField0_;
            public java.util.List<Entry> staffs_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_SearchStaffsResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_SearchStaffsResponse_fieldAccessorTable.e(SearchStaffsResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_SearchStaffsResponse_descriptor;
            }

            @Override
            public SearchStaffsResponse s2() {
                return SearchStaffsResponse.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                staffs_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public SearchStaffsResponse build() {
                return w();
            }

            @Override
            public SearchStaffsResponse w() {
                SearchStaffsResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SearchStaffsResponse buildPartial() {
                return F3();
            }

            @Override
            public SearchStaffsResponse F3() {
                SearchStaffsResponse result = new SearchStaffsResponse(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    staffs_ = java.util.Collections.unmodifiableList(staffs_);
                    bitField0_ &= ~0x1;
                }
                result.staffs_ = staffs_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SearchStaffsResponse) {
                    return mergeFrom((SearchStaffsResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SearchStaffsResponse other) {
                if (other == SearchStaffsResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.staffs_.isEmpty()) {
                    ensureStaffsIsMutable();
                    staffs_.addAll(other.staffs_);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SearchStaffsResponse parsedMessage = null;
                try {
                    parsedMessage = SearchStaffsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SearchStaffsResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureStaffsIsMutable() {
                if ((bitField0_ & 0x1) != 0x1) {
                    staffs_ = new java.util.ArrayList<Entry>(staffs_);
                    bitField0_ |= 0x1;
                }
            }

            public java.util.List<Entry> getStaffsList() {
                return java.util.Collections.unmodifiableList(staffs_);
            }

            public int getStaffsCount() {
                return staffs_.size();
            }

            public Entry getStaffs(int index) {
                return staffs_.get(index);
            }

            public Builder setStaffs(int index, Entry value) {
                ensureStaffsIsMutable();
                staffs_.set(index, value);
                Fu();
                return this;
            }

            public Builder addStaffs(Entry value) {
                ensureStaffsIsMutable();
                staffs_.add(value);
                Fu();
                return this;
            }

            public Builder addAllStaffs(Iterable<? extends Entry> values) {
                ensureStaffsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, staffs_);
                Fu();
                return this;
            }

            public Builder clearStaffs() {
                staffs_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public java.util.List<? extends EntryOrBuilder> getStaffsOrBuilderList() {
                return java.util.Collections.unmodifiableList(staffs_);
            }

            public EntryOrBuilder getStaffsOrBuilder(int index) {
                return staffs_.get(index);
            }

            public Builder addStaffs(Entry.Builder builderForValue) {
                return addStaffs(builderForValue.w());
            }

            public int getItemCount() {
                return getStaffsCount();
            }

            public java.util.List<Entry> getItemList() {
                return getStaffsList();
            }

        }
    }

    public interface StaffInviteResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to BUSINESS_COMMAND_COMMON_STAFF_INVITE; the callers read no field of it.
     */
    public static final class StaffInviteResponse extends quanemex.rh.q implements StaffInviteResponseOrBuilder {

        public StaffInviteResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public StaffInviteResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<StaffInviteResponse> PARSER = new com.google.protobuf.AbstractParser<StaffInviteResponse>() {
            @Override
            public StaffInviteResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new StaffInviteResponse(input, extensionRegistry);
            }
        };

        public static final StaffInviteResponse defaultInstance = new StaffInviteResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static StaffInviteResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public StaffInviteResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public StaffInviteResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_StaffInviteResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_StaffInviteResponse_fieldAccessorTable.e(StaffInviteResponse.class, Builder.class);
        }

        @Override
        public Parser<StaffInviteResponse> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static StaffInviteResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StaffInviteResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StaffInviteResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(StaffInviteResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements StaffInviteResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_StaffInviteResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_StaffInviteResponse_fieldAccessorTable.e(StaffInviteResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_StaffInviteResponse_descriptor;
            }

            @Override
            public StaffInviteResponse s2() {
                return StaffInviteResponse.getDefaultInstance();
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
            public StaffInviteResponse build() {
                return w();
            }

            @Override
            public StaffInviteResponse w() {
                StaffInviteResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StaffInviteResponse buildPartial() {
                return F3();
            }

            @Override
            public StaffInviteResponse F3() {
                StaffInviteResponse result = new StaffInviteResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof StaffInviteResponse) {
                    return mergeFrom((StaffInviteResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(StaffInviteResponse other) {
                if (other == StaffInviteResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                StaffInviteResponse parsedMessage = null;
                try {
                    parsedMessage = StaffInviteResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (StaffInviteResponse) e.getUnfinishedMessage();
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

    public interface GetStaffInviteResponseOrBuilder extends MessageOrBuilder {
        boolean hasVersion();

        long getVersion();
    }

    /**
     * Answer to BUSINESS_COMMAND_COMMON_GET_STAFF_INVITE: the latest invitation version.
     */
    public static final class GetStaffInviteResponse extends quanemex.rh.q implements GetStaffInviteResponseOrBuilder {
        public static final int VERSION_FIELD_NUMBER = 1;

        public GetStaffInviteResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public GetStaffInviteResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<GetStaffInviteResponse> PARSER = new com.google.protobuf.AbstractParser<GetStaffInviteResponse>() {
            @Override
            public GetStaffInviteResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new GetStaffInviteResponse(input, extensionRegistry);
            }
        };

        public static final GetStaffInviteResponse defaultInstance = new GetStaffInviteResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static GetStaffInviteResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GetStaffInviteResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long version_;

        public GetStaffInviteResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            version_ = input.readInt64();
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_GetStaffInviteResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_GetStaffInviteResponse_fieldAccessorTable.e(GetStaffInviteResponse.class, Builder.class);
        }

        @Override
        public Parser<GetStaffInviteResponse> getParserForType() {
            return PARSER;
        }

        public boolean hasVersion() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getVersion() {
            return version_;
        }

        public long getValue() {
            return getVersion();
        }

        public final void initFields() {
            version_ = 0L;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, version_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, version_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static GetStaffInviteResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetStaffInviteResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetStaffInviteResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(GetStaffInviteResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements GetStaffInviteResponseOrBuilder {

            public int bitField0_;
            public long version_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_GetStaffInviteResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_GetStaffInviteResponse_fieldAccessorTable.e(GetStaffInviteResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_GetStaffInviteResponse_descriptor;
            }

            @Override
            public GetStaffInviteResponse s2() {
                return GetStaffInviteResponse.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                version_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public GetStaffInviteResponse build() {
                return w();
            }

            @Override
            public GetStaffInviteResponse w() {
                GetStaffInviteResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetStaffInviteResponse buildPartial() {
                return F3();
            }

            @Override
            public GetStaffInviteResponse F3() {
                GetStaffInviteResponse result = new GetStaffInviteResponse(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.version_ = version_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof GetStaffInviteResponse) {
                    return mergeFrom((GetStaffInviteResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(GetStaffInviteResponse other) {
                if (other == GetStaffInviteResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                GetStaffInviteResponse parsedMessage = null;
                try {
                    parsedMessage = GetStaffInviteResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (GetStaffInviteResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasVersion() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getVersion() {
                return version_;
            }

            public Builder setVersion(long value) {
                bitField0_ |= 0x1;
                version_ = value;
                Fu();
                return this;
            }

            public Builder clearVersion() {
                bitField0_ &= ~0x1;
                version_ = 0L;
                Fu();
                return this;
            }

            public long getValue() {
                return getVersion();
            }

        }
    }

    public interface AnswerSessionInviteResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to BUSINESS_COMMAND_STAFF_ANSWER_SESSION_INVITE; the callers read no field of it.
     */
    public static final class AnswerSessionInviteResponse extends quanemex.rh.q implements AnswerSessionInviteResponseOrBuilder {

        public AnswerSessionInviteResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public AnswerSessionInviteResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<AnswerSessionInviteResponse> PARSER = new com.google.protobuf.AbstractParser<AnswerSessionInviteResponse>() {
            @Override
            public AnswerSessionInviteResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new AnswerSessionInviteResponse(input, extensionRegistry);
            }
        };

        public static final AnswerSessionInviteResponse defaultInstance = new AnswerSessionInviteResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static AnswerSessionInviteResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AnswerSessionInviteResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public AnswerSessionInviteResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_AnswerSessionInviteResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_AnswerSessionInviteResponse_fieldAccessorTable.e(AnswerSessionInviteResponse.class, Builder.class);
        }

        @Override
        public Parser<AnswerSessionInviteResponse> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static AnswerSessionInviteResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnswerSessionInviteResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnswerSessionInviteResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AnswerSessionInviteResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements AnswerSessionInviteResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_AnswerSessionInviteResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_AnswerSessionInviteResponse_fieldAccessorTable.e(AnswerSessionInviteResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_AnswerSessionInviteResponse_descriptor;
            }

            @Override
            public AnswerSessionInviteResponse s2() {
                return AnswerSessionInviteResponse.getDefaultInstance();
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
            public AnswerSessionInviteResponse build() {
                return w();
            }

            @Override
            public AnswerSessionInviteResponse w() {
                AnswerSessionInviteResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AnswerSessionInviteResponse buildPartial() {
                return F3();
            }

            @Override
            public AnswerSessionInviteResponse F3() {
                AnswerSessionInviteResponse result = new AnswerSessionInviteResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof AnswerSessionInviteResponse) {
                    return mergeFrom((AnswerSessionInviteResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(AnswerSessionInviteResponse other) {
                if (other == AnswerSessionInviteResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                AnswerSessionInviteResponse parsedMessage = null;
                try {
                    parsedMessage = AnswerSessionInviteResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (AnswerSessionInviteResponse) e.getUnfinishedMessage();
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

    public interface ActiveSessionResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to BUSINESS_COMMAND_CUSTOMER_ACTIVE_SESSION; the callers read no field of it.
     */
    public static final class ActiveSessionResponse extends quanemex.rh.q implements ActiveSessionResponseOrBuilder {

        public ActiveSessionResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ActiveSessionResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<ActiveSessionResponse> PARSER = new com.google.protobuf.AbstractParser<ActiveSessionResponse>() {
            @Override
            public ActiveSessionResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new ActiveSessionResponse(input, extensionRegistry);
            }
        };

        public static final ActiveSessionResponse defaultInstance = new ActiveSessionResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static ActiveSessionResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ActiveSessionResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public ActiveSessionResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_ActiveSessionResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_ActiveSessionResponse_fieldAccessorTable.e(ActiveSessionResponse.class, Builder.class);
        }

        @Override
        public Parser<ActiveSessionResponse> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static ActiveSessionResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActiveSessionResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActiveSessionResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ActiveSessionResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ActiveSessionResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_ActiveSessionResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_ActiveSessionResponse_fieldAccessorTable.e(ActiveSessionResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_ActiveSessionResponse_descriptor;
            }

            @Override
            public ActiveSessionResponse s2() {
                return ActiveSessionResponse.getDefaultInstance();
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
            public ActiveSessionResponse build() {
                return w();
            }

            @Override
            public ActiveSessionResponse w() {
                ActiveSessionResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ActiveSessionResponse buildPartial() {
                return F3();
            }

            @Override
            public ActiveSessionResponse F3() {
                ActiveSessionResponse result = new ActiveSessionResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof ActiveSessionResponse) {
                    return mergeFrom((ActiveSessionResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(ActiveSessionResponse other) {
                if (other == ActiveSessionResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                ActiveSessionResponse parsedMessage = null;
                try {
                    parsedMessage = ActiveSessionResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ActiveSessionResponse) e.getUnfinishedMessage();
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

    public interface ExitSessionResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to BUSINESS_COMMAND_STAFF_EXIT_SESSION; the callers read no field of it.
     */
    public static final class ExitSessionResponse extends quanemex.rh.q implements ExitSessionResponseOrBuilder {

        public ExitSessionResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ExitSessionResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<ExitSessionResponse> PARSER = new com.google.protobuf.AbstractParser<ExitSessionResponse>() {
            @Override
            public ExitSessionResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new ExitSessionResponse(input, extensionRegistry);
            }
        };

        public static final ExitSessionResponse defaultInstance = new ExitSessionResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static ExitSessionResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ExitSessionResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public ExitSessionResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_ExitSessionResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_ExitSessionResponse_fieldAccessorTable.e(ExitSessionResponse.class, Builder.class);
        }

        @Override
        public Parser<ExitSessionResponse> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static ExitSessionResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExitSessionResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExitSessionResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ExitSessionResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ExitSessionResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_ExitSessionResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_ExitSessionResponse_fieldAccessorTable.e(ExitSessionResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_ExitSessionResponse_descriptor;
            }

            @Override
            public ExitSessionResponse s2() {
                return ExitSessionResponse.getDefaultInstance();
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
            public ExitSessionResponse build() {
                return w();
            }

            @Override
            public ExitSessionResponse w() {
                ExitSessionResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ExitSessionResponse buildPartial() {
                return F3();
            }

            @Override
            public ExitSessionResponse F3() {
                ExitSessionResponse result = new ExitSessionResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof ExitSessionResponse) {
                    return mergeFrom((ExitSessionResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(ExitSessionResponse other) {
                if (other == ExitSessionResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                ExitSessionResponse parsedMessage = null;
                try {
                    parsedMessage = ExitSessionResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ExitSessionResponse) e.getUnfinishedMessage();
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

    public interface AcceptSessionResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to BUSINESS_COMMAND_STAFF_ACCEPT_SESSION; the callers read no field of it.
     */
    public static final class AcceptSessionResponse extends quanemex.rh.q implements AcceptSessionResponseOrBuilder {

        public AcceptSessionResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public AcceptSessionResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<AcceptSessionResponse> PARSER = new com.google.protobuf.AbstractParser<AcceptSessionResponse>() {
            @Override
            public AcceptSessionResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new AcceptSessionResponse(input, extensionRegistry);
            }
        };

        public static final AcceptSessionResponse defaultInstance = new AcceptSessionResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static AcceptSessionResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AcceptSessionResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public AcceptSessionResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_AcceptSessionResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_AcceptSessionResponse_fieldAccessorTable.e(AcceptSessionResponse.class, Builder.class);
        }

        @Override
        public Parser<AcceptSessionResponse> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static AcceptSessionResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AcceptSessionResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AcceptSessionResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AcceptSessionResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements AcceptSessionResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_AcceptSessionResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_AcceptSessionResponse_fieldAccessorTable.e(AcceptSessionResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_AcceptSessionResponse_descriptor;
            }

            @Override
            public AcceptSessionResponse s2() {
                return AcceptSessionResponse.getDefaultInstance();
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
            public AcceptSessionResponse build() {
                return w();
            }

            @Override
            public AcceptSessionResponse w() {
                AcceptSessionResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AcceptSessionResponse buildPartial() {
                return F3();
            }

            @Override
            public AcceptSessionResponse F3() {
                AcceptSessionResponse result = new AcceptSessionResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof AcceptSessionResponse) {
                    return mergeFrom((AcceptSessionResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(AcceptSessionResponse other) {
                if (other == AcceptSessionResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                AcceptSessionResponse parsedMessage = null;
                try {
                    parsedMessage = AcceptSessionResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (AcceptSessionResponse) e.getUnfinishedMessage();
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

    public interface SessionInviteResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to BUSINESS_COMMAND_STAFF_SESSION_INVITE; the callers read no field of it.
     */
    public static final class SessionInviteResponse extends quanemex.rh.q implements SessionInviteResponseOrBuilder {

        public SessionInviteResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SessionInviteResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SessionInviteResponse> PARSER = new com.google.protobuf.AbstractParser<SessionInviteResponse>() {
            @Override
            public SessionInviteResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new SessionInviteResponse(input, extensionRegistry);
            }
        };

        public static final SessionInviteResponse defaultInstance = new SessionInviteResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static SessionInviteResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SessionInviteResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public SessionInviteResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_SessionInviteResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_SessionInviteResponse_fieldAccessorTable.e(SessionInviteResponse.class, Builder.class);
        }

        @Override
        public Parser<SessionInviteResponse> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static SessionInviteResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionInviteResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionInviteResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SessionInviteResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SessionInviteResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_SessionInviteResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_SessionInviteResponse_fieldAccessorTable.e(SessionInviteResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_SessionInviteResponse_descriptor;
            }

            @Override
            public SessionInviteResponse s2() {
                return SessionInviteResponse.getDefaultInstance();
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
            public SessionInviteResponse build() {
                return w();
            }

            @Override
            public SessionInviteResponse w() {
                SessionInviteResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SessionInviteResponse buildPartial() {
                return F3();
            }

            @Override
            public SessionInviteResponse F3() {
                SessionInviteResponse result = new SessionInviteResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SessionInviteResponse) {
                    return mergeFrom((SessionInviteResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SessionInviteResponse other) {
                if (other == SessionInviteResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SessionInviteResponse parsedMessage = null;
                try {
                    parsedMessage = SessionInviteResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SessionInviteResponse) e.getUnfinishedMessage();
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

    public interface GetSessionResponseOrBuilder extends MessageOrBuilder {
        java.util.List<PageEntry> getSessionsList();

        int getSessionsCount();

        PageEntry getSessions(int index);

        java.util.List<? extends PageEntryOrBuilder> getSessionsOrBuilderList();

        PageEntryOrBuilder getSessionsOrBuilder(int index);
    }

    /**
     * Answer to BUSINESS_COMMAND_COMMON_GET_SESSION: the requested service sessions.
     */
    public static final class GetSessionResponse extends quanemex.rh.q implements GetSessionResponseOrBuilder {
        public static final int SESSIONS_FIELD_NUMBER = 1;

        public GetSessionResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public GetSessionResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<GetSessionResponse> PARSER = new com.google.protobuf.AbstractParser<GetSessionResponse>() {
            @Override
            public GetSessionResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new GetSessionResponse(input, extensionRegistry);
            }
        };

        public static final GetSessionResponse defaultInstance = new GetSessionResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static GetSessionResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GetSessionResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<PageEntry> sessions_;

        public GetSessionResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            if ((mutable_bitField0_ & 0x1) != 0x1) {
                                sessions_ = new java.util.ArrayList<PageEntry>();
                                mutable_bitField0_ |= 0x1;
                            }
                            sessions_.add(input.readMessage(PageEntry.PARSER, extensionRegistry));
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    sessions_ = java.util.Collections.unmodifiableList(sessions_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_GetSessionResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_GetSessionResponse_fieldAccessorTable.e(GetSessionResponse.class, Builder.class);
        }

        @Override
        public Parser<GetSessionResponse> getParserForType() {
            return PARSER;
        }

        public java.util.List<PageEntry> getSessionsList() {
            return sessions_;
        }

        public int getSessionsCount() {
            return sessions_.size();
        }

        public PageEntry getSessions(int index) {
            return sessions_.get(index);
        }

        public java.util.List<? extends PageEntryOrBuilder> getSessionsOrBuilderList() {
            return sessions_;
        }

        public PageEntryOrBuilder getSessionsOrBuilder(int index) {
            return sessions_.get(index);
        }

        public int getEntriesCount2() {
            return getSessionsCount();
        }

        public java.util.List<PageEntry> getEntriesList2() {
            return getSessionsList();
        }

        public final void initFields() {
            sessions_ = java.util.Collections.emptyList();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < sessions_.size(); i++) {
                output.writeMessage(1, sessions_.get(i));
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
            for (int i = 0; i < sessions_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, sessions_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static GetSessionResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetSessionResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetSessionResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(GetSessionResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements GetSessionResponseOrBuilder {

            public int bitField0_;
            public java.util.List<PageEntry> sessions_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_GetSessionResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_GetSessionResponse_fieldAccessorTable.e(GetSessionResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_GetSessionResponse_descriptor;
            }

            @Override
            public GetSessionResponse s2() {
                return GetSessionResponse.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessions_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public GetSessionResponse build() {
                return w();
            }

            @Override
            public GetSessionResponse w() {
                GetSessionResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetSessionResponse buildPartial() {
                return F3();
            }

            @Override
            public GetSessionResponse F3() {
                GetSessionResponse result = new GetSessionResponse(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    sessions_ = java.util.Collections.unmodifiableList(sessions_);
                    bitField0_ &= ~0x1;
                }
                result.sessions_ = sessions_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof GetSessionResponse) {
                    return mergeFrom((GetSessionResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(GetSessionResponse other) {
                if (other == GetSessionResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.sessions_.isEmpty()) {
                    ensureSessionsIsMutable();
                    sessions_.addAll(other.sessions_);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                GetSessionResponse parsedMessage = null;
                try {
                    parsedMessage = GetSessionResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (GetSessionResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureSessionsIsMutable() {
                if ((bitField0_ & 0x1) != 0x1) {
                    sessions_ = new java.util.ArrayList<PageEntry>(sessions_);
                    bitField0_ |= 0x1;
                }
            }

            public java.util.List<PageEntry> getSessionsList() {
                return java.util.Collections.unmodifiableList(sessions_);
            }

            public int getSessionsCount() {
                return sessions_.size();
            }

            public PageEntry getSessions(int index) {
                return sessions_.get(index);
            }

            public Builder setSessions(int index, PageEntry value) {
                ensureSessionsIsMutable();
                sessions_.set(index, value);
                Fu();
                return this;
            }

            public Builder addSessions(PageEntry value) {
                ensureSessionsIsMutable();
                sessions_.add(value);
                Fu();
                return this;
            }

            public Builder addAllSessions(Iterable<? extends PageEntry> values) {
                ensureSessionsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, sessions_);
                Fu();
                return this;
            }

            public Builder clearSessions() {
                sessions_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public java.util.List<? extends PageEntryOrBuilder> getSessionsOrBuilderList() {
                return java.util.Collections.unmodifiableList(sessions_);
            }

            public PageEntryOrBuilder getSessionsOrBuilder(int index) {
                return sessions_.get(index);
            }

            public Builder addSessions(PageEntry.Builder builderForValue) {
                return addSessions(builderForValue.w());
            }

            public int getEntriesCount2() {
                return getSessionsCount();
            }

            public java.util.List<PageEntry> getEntriesList2() {
                return getSessionsList();
            }

        }
    }

    public interface CloseSessionResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to BUSINESS_COMMAND_STAFF_CLOSE_SESSION; the callers read no field of it.
     */
    public static final class CloseSessionResponse extends quanemex.rh.q implements CloseSessionResponseOrBuilder {

        public CloseSessionResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public CloseSessionResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<CloseSessionResponse> PARSER = new com.google.protobuf.AbstractParser<CloseSessionResponse>() {
            @Override
            public CloseSessionResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new CloseSessionResponse(input, extensionRegistry);
            }
        };

        public static final CloseSessionResponse defaultInstance = new CloseSessionResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static CloseSessionResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CloseSessionResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public CloseSessionResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_CloseSessionResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_CloseSessionResponse_fieldAccessorTable.e(CloseSessionResponse.class, Builder.class);
        }

        @Override
        public Parser<CloseSessionResponse> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static CloseSessionResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CloseSessionResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CloseSessionResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(CloseSessionResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements CloseSessionResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_CloseSessionResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_CloseSessionResponse_fieldAccessorTable.e(CloseSessionResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_CloseSessionResponse_descriptor;
            }

            @Override
            public CloseSessionResponse s2() {
                return CloseSessionResponse.getDefaultInstance();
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
            public CloseSessionResponse build() {
                return w();
            }

            @Override
            public CloseSessionResponse w() {
                CloseSessionResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CloseSessionResponse buildPartial() {
                return F3();
            }

            @Override
            public CloseSessionResponse F3() {
                CloseSessionResponse result = new CloseSessionResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof CloseSessionResponse) {
                    return mergeFrom((CloseSessionResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(CloseSessionResponse other) {
                if (other == CloseSessionResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                CloseSessionResponse parsedMessage = null;
                try {
                    parsedMessage = CloseSessionResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (CloseSessionResponse) e.getUnfinishedMessage();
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

    public interface RemoveSessionStaffsResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to BUSINESS_COMMAND_STAFF_REMOVE_SESSION_STAFFS; the callers read no field of it.
     */
    public static final class RemoveSessionStaffsResponse extends quanemex.rh.q implements RemoveSessionStaffsResponseOrBuilder {

        public RemoveSessionStaffsResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public RemoveSessionStaffsResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<RemoveSessionStaffsResponse> PARSER = new com.google.protobuf.AbstractParser<RemoveSessionStaffsResponse>() {
            @Override
            public RemoveSessionStaffsResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new RemoveSessionStaffsResponse(input, extensionRegistry);
            }
        };

        public static final RemoveSessionStaffsResponse defaultInstance = new RemoveSessionStaffsResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static RemoveSessionStaffsResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RemoveSessionStaffsResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public RemoveSessionStaffsResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_RemoveSessionStaffsResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_RemoveSessionStaffsResponse_fieldAccessorTable.e(RemoveSessionStaffsResponse.class, Builder.class);
        }

        @Override
        public Parser<RemoveSessionStaffsResponse> getParserForType() {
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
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

        public static RemoveSessionStaffsResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RemoveSessionStaffsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RemoveSessionStaffsResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(RemoveSessionStaffsResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements RemoveSessionStaffsResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_RemoveSessionStaffsResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_RemoveSessionStaffsResponse_fieldAccessorTable.e(RemoveSessionStaffsResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_RemoveSessionStaffsResponse_descriptor;
            }

            @Override
            public RemoveSessionStaffsResponse s2() {
                return RemoveSessionStaffsResponse.getDefaultInstance();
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
            public RemoveSessionStaffsResponse build() {
                return w();
            }

            @Override
            public RemoveSessionStaffsResponse w() {
                RemoveSessionStaffsResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RemoveSessionStaffsResponse buildPartial() {
                return F3();
            }

            @Override
            public RemoveSessionStaffsResponse F3() {
                RemoveSessionStaffsResponse result = new RemoveSessionStaffsResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof RemoveSessionStaffsResponse) {
                    return mergeFrom((RemoveSessionStaffsResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(RemoveSessionStaffsResponse other) {
                if (other == RemoveSessionStaffsResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                RemoveSessionStaffsResponse parsedMessage = null;
                try {
                    parsedMessage = RemoveSessionStaffsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (RemoveSessionStaffsResponse) e.getUnfinishedMessage();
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

    public interface Settings2OrBuilder extends MessageOrBuilder {
        boolean hasExtra();

        Stamp getExtra();

        StampOrBuilder getExtraOrBuilder();

        boolean hasCloseSession();

        SingleLongMessage getCloseSession();

        SingleLongMessageOrBuilder getCloseSessionOrBuilder();

        boolean hasExitSession();

        Timestamp getExitSession();

        TimestampOrBuilder getExitSessionOrBuilder();

        boolean hasSessionInvite();

        Group3 getSessionInvite();

        Group3OrBuilder getSessionInviteOrBuilder();

        boolean hasAnswerSessionInvite();

        SessionInviteAnswer getAnswerSessionInvite();

        SessionInviteAnswerOrBuilder getAnswerSessionInviteOrBuilder();

        boolean hasGetStaffInvite();

        Endpoint getGetStaffInvite();

        EndpointOrBuilder getGetStaffInviteOrBuilder();

        boolean hasAnswerStaffInvite();

        Counters getAnswerStaffInvite();

        CountersOrBuilder getAnswerStaffInviteOrBuilder();

        boolean hasLimitValue();

        ItemListHolder getLimitValue();

        ItemListHolderOrBuilder getLimitValueOrBuilder();

        boolean hasStaffDelete();

        IntPair getStaffDelete();

        IntPairOrBuilder getStaffDeleteOrBuilder();

        boolean hasStaffExit();

        PayloadValue getStaffExit();

        PayloadValueOrBuilder getStaffExitOrBuilder();

        boolean hasSearchStaffs();

        Header2 getSearchStaffs();

        Header2OrBuilder getSearchStaffsOrBuilder();

        boolean hasStaffInvite();

        Group2 getStaffInvite();

        Group2OrBuilder getStaffInviteOrBuilder();

        boolean hasPath();

        Header getPath();

        HeaderOrBuilder getPathOrBuilder();

        boolean hasRemoveSessionStaffs();

        PackedLongs getRemoveSessionStaffs();

        PackedLongsOrBuilder getRemoveSessionStaffsOrBuilder();

        boolean hasSessionChangeNtf();

        NtfSessionChange getSessionChangeNtf();

        NtfSessionChangeOrBuilder getSessionChangeNtfOrBuilder();

        boolean hasGetSessionRsp();

        GetSessionResponse getGetSessionRsp();

        GetSessionResponseOrBuilder getGetSessionRspOrBuilder();

        boolean hasStaffInviteRsp();

        StaffInviteResponse getStaffInviteRsp();

        StaffInviteResponseOrBuilder getStaffInviteRspOrBuilder();

        boolean hasStaffInviteNtf();

        NtfStaffInvite getStaffInviteNtf();

        NtfStaffInviteOrBuilder getStaffInviteNtfOrBuilder();

        boolean hasAnswerStaffInviteRsp();

        AnswerStaffInviteResponse getAnswerStaffInviteRsp();

        AnswerStaffInviteResponseOrBuilder getAnswerStaffInviteRspOrBuilder();

        boolean hasAnswerStaffInviteNtf();

        Geometry getAnswerStaffInviteNtf();

        GeometryOrBuilder getAnswerStaffInviteNtfOrBuilder();

        boolean hasGetStaffInviteRsp();

        GetStaffInviteResponse getGetStaffInviteRsp();

        GetStaffInviteResponseOrBuilder getGetStaffInviteRspOrBuilder();

        boolean hasStaffExitRsp();

        StaffExitResponse getStaffExitRsp();

        StaffExitResponseOrBuilder getStaffExitRspOrBuilder();

        boolean hasStaffDeleteRsp();

        StaffDeleteResponse getStaffDeleteRsp();

        StaffDeleteResponseOrBuilder getStaffDeleteRspOrBuilder();

        boolean hasAcceptSessionRsp();

        AcceptSessionResponse getAcceptSessionRsp();

        AcceptSessionResponseOrBuilder getAcceptSessionRspOrBuilder();

        boolean hasAcceptSessionNtf();

        Usage getAcceptSessionNtf();

        UsageOrBuilder getAcceptSessionNtfOrBuilder();

        boolean hasExitSessionRsp();

        ExitSessionResponse getExitSessionRsp();

        ExitSessionResponseOrBuilder getExitSessionRspOrBuilder();

        boolean hasExitSessionNtf();

        NtfExitSession getExitSessionNtf();

        NtfExitSessionOrBuilder getExitSessionNtfOrBuilder();

        boolean hasCloseSessionRsp();

        CloseSessionResponse getCloseSessionRsp();

        CloseSessionResponseOrBuilder getCloseSessionRspOrBuilder();

        boolean hasCloseSessionNtf();

        NtfCloseSession getCloseSessionNtf();

        NtfCloseSessionOrBuilder getCloseSessionNtfOrBuilder();

        boolean hasSessionInviteRsp();

        SessionInviteResponse getSessionInviteRsp();

        SessionInviteResponseOrBuilder getSessionInviteRspOrBuilder();

        boolean hasSessionInviteNtf();

        NtfSessionInvite getSessionInviteNtf();

        NtfSessionInviteOrBuilder getSessionInviteNtfOrBuilder();

        boolean hasAnswerSessionInviteRsp();

        AnswerSessionInviteResponse getAnswerSessionInviteRsp();

        AnswerSessionInviteResponseOrBuilder getAnswerSessionInviteRspOrBuilder();

        boolean hasAnswerSessionInviteNtf();

        album getAnswerSessionInviteNtf();

        albumOrBuilder getAnswerSessionInviteNtfOrBuilder();

        boolean hasRemoveSessionStaffsRsp();

        RemoveSessionStaffsResponse getRemoveSessionStaffsRsp();

        RemoveSessionStaffsResponseOrBuilder getRemoveSessionStaffsRspOrBuilder();

        boolean hasRemoveSessionStaffNtf();

        NtfRemoveSessionStaff getRemoveSessionStaffNtf();

        NtfRemoveSessionStaffOrBuilder getRemoveSessionStaffNtfOrBuilder();

        boolean hasSearchStaffsRsp();

        SearchStaffsResponse getSearchStaffsRsp();

        SearchStaffsResponseOrBuilder getSearchStaffsRspOrBuilder();

        boolean hasActiveSessionRsp();

        ActiveSessionResponse getActiveSessionRsp();

        ActiveSessionResponseOrBuilder getActiveSessionRspOrBuilder();
    }

    /**
     * The business service's message part (service id 10): each command's request, answer and notify in a field of its own.
     */
    public static final class Settings2 extends quanemex.rh.q implements Settings2OrBuilder {
        public static final int EXTRA_FIELD_NUMBER = 1;
        public static final int CLOSE_SESSION_FIELD_NUMBER = 2;
        public static final int EXIT_SESSION_FIELD_NUMBER = 3;
        public static final int SESSION_INVITE_FIELD_NUMBER = 4;
        public static final int ANSWER_SESSION_INVITE_FIELD_NUMBER = 5;
        public static final int GET_STAFF_INVITE_FIELD_NUMBER = 6;
        public static final int ANSWER_STAFF_INVITE_FIELD_NUMBER = 7;
        public static final int LIMIT_VALUE_FIELD_NUMBER = 8;
        public static final int STAFF_DELETE_FIELD_NUMBER = 9;
        public static final int STAFF_EXIT_FIELD_NUMBER = 10;
        public static final int SEARCH_STAFFS_FIELD_NUMBER = 11;
        public static final int STAFF_INVITE_FIELD_NUMBER = 12;
        public static final int PATH_FIELD_NUMBER = 13;
        public static final int REMOVE_SESSION_STAFFS_FIELD_NUMBER = 14;
        public static final int SESSION_CHANGE_NTF_FIELD_NUMBER = 21;
        public static final int GET_SESSION_RSP_FIELD_NUMBER = 22;
        public static final int STAFF_INVITE_RSP_FIELD_NUMBER = 23;
        public static final int STAFF_INVITE_NTF_FIELD_NUMBER = 24;
        public static final int ANSWER_STAFF_INVITE_RSP_FIELD_NUMBER = 25;
        public static final int ANSWER_STAFF_INVITE_NTF_FIELD_NUMBER = 26;
        public static final int GET_STAFF_INVITE_RSP_FIELD_NUMBER = 27;
        public static final int STAFF_EXIT_RSP_FIELD_NUMBER = 28;
        public static final int STAFF_DELETE_RSP_FIELD_NUMBER = 29;
        public static final int ACCEPT_SESSION_RSP_FIELD_NUMBER = 30;
        public static final int ACCEPT_SESSION_NTF_FIELD_NUMBER = 31;
        public static final int EXIT_SESSION_RSP_FIELD_NUMBER = 32;
        public static final int EXIT_SESSION_NTF_FIELD_NUMBER = 33;
        public static final int CLOSE_SESSION_RSP_FIELD_NUMBER = 34;
        public static final int CLOSE_SESSION_NTF_FIELD_NUMBER = 35;
        public static final int SESSION_INVITE_RSP_FIELD_NUMBER = 36;
        public static final int SESSION_INVITE_NTF_FIELD_NUMBER = 37;
        public static final int ANSWER_SESSION_INVITE_RSP_FIELD_NUMBER = 38;
        public static final int ANSWER_SESSION_INVITE_NTF_FIELD_NUMBER = 39;
        public static final int REMOVE_SESSION_STAFFS_RSP_FIELD_NUMBER = 40;
        public static final int REMOVE_SESSION_STAFF_NTF_FIELD_NUMBER = 41;
        public static final int SEARCH_STAFFS_RSP_FIELD_NUMBER = 42;
        public static final int ACTIVE_SESSION_RSP_FIELD_NUMBER = 43;

        public Settings2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Settings2(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Settings2> PARSER = new com.google.protobuf.AbstractParser<Settings2>() {
            @Override
            public Settings2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Settings2(input, extensionRegistry);
            }
        };

        public static final Settings2 defaultInstance = new Settings2(true);

        static {
            defaultInstance.initFields();
        }

        public static Settings2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Settings2 s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int bitField1_;
        public Stamp extra_;
        public SingleLongMessage closeSession_;
        public Timestamp exitSession_;
        public Group3 sessionInvite_;
        public SessionInviteAnswer answerSessionInvite_;
        public Endpoint getStaffInvite_;
        public Counters answerStaffInvite_;
        public ItemListHolder limitValue_;
        public IntPair staffDelete_;
        public PayloadValue staffExit_;
        public Header2 searchStaffs_;
        public Group2 staffInvite_;
        public Header path_;
        public PackedLongs removeSessionStaffs_;
        public NtfSessionChange sessionChangeNtf_;
        public GetSessionResponse getSessionRsp_;
        public StaffInviteResponse staffInviteRsp_;
        public NtfStaffInvite staffInviteNtf_;
        public AnswerStaffInviteResponse answerStaffInviteRsp_;
        public Geometry answerStaffInviteNtf_;
        public GetStaffInviteResponse getStaffInviteRsp_;
        public StaffExitResponse staffExitRsp_;
        public StaffDeleteResponse staffDeleteRsp_;
        public AcceptSessionResponse acceptSessionRsp_;
        public Usage acceptSessionNtf_;
        public ExitSessionResponse exitSessionRsp_;
        public NtfExitSession exitSessionNtf_;
        public CloseSessionResponse closeSessionRsp_;
        public NtfCloseSession closeSessionNtf_;
        public SessionInviteResponse sessionInviteRsp_;
        public NtfSessionInvite sessionInviteNtf_;
        public AnswerSessionInviteResponse answerSessionInviteRsp_;
        public album answerSessionInviteNtf_;
        public RemoveSessionStaffsResponse removeSessionStaffsRsp_;
        public NtfRemoveSessionStaff removeSessionStaffNtf_;
        public SearchStaffsResponse searchStaffsRsp_;
        public ActiveSessionResponse activeSessionRsp_;

        public Settings2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            int mutable_bitField1_ = 0;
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
                            Stamp.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = extra_.W2();
                            }
                            extra_ = input.readMessage(Stamp.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extra_);
                                extra_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            SingleLongMessage.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = closeSession_.W2();
                            }
                            closeSession_ = input.readMessage(SingleLongMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(closeSession_);
                                closeSession_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        case 26: {
                            Timestamp.Builder subBuilder = null;
                            if ((bitField0_ & 0x4) == 0x4) {
                                subBuilder = exitSession_.W2();
                            }
                            exitSession_ = input.readMessage(Timestamp.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(exitSession_);
                                exitSession_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4;
                            break;
                        }
                        case 34: {
                            Group3.Builder subBuilder = null;
                            if ((bitField0_ & 0x8) == 0x8) {
                                subBuilder = sessionInvite_.W2();
                            }
                            sessionInvite_ = input.readMessage(Group3.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sessionInvite_);
                                sessionInvite_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8;
                            break;
                        }
                        case 42: {
                            SessionInviteAnswer.Builder subBuilder = null;
                            if ((bitField0_ & 0x10) == 0x10) {
                                subBuilder = answerSessionInvite_.W2();
                            }
                            answerSessionInvite_ = input.readMessage(SessionInviteAnswer.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(answerSessionInvite_);
                                answerSessionInvite_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x10;
                            break;
                        }
                        case 50: {
                            Endpoint.Builder subBuilder = null;
                            if ((bitField0_ & 0x20) == 0x20) {
                                subBuilder = getStaffInvite_.W2();
                            }
                            getStaffInvite_ = input.readMessage(Endpoint.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(getStaffInvite_);
                                getStaffInvite_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20;
                            break;
                        }
                        case 58: {
                            Counters.Builder subBuilder = null;
                            if ((bitField0_ & 0x40) == 0x40) {
                                subBuilder = answerStaffInvite_.W2();
                            }
                            answerStaffInvite_ = input.readMessage(Counters.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(answerStaffInvite_);
                                answerStaffInvite_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x40;
                            break;
                        }
                        case 66: {
                            ItemListHolder.Builder subBuilder = null;
                            if ((bitField0_ & 0x80) == 0x80) {
                                subBuilder = limitValue_.W2();
                            }
                            limitValue_ = input.readMessage(ItemListHolder.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(limitValue_);
                                limitValue_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x80;
                            break;
                        }
                        case 74: {
                            IntPair.Builder subBuilder = null;
                            if ((bitField0_ & 0x100) == 0x100) {
                                subBuilder = staffDelete_.W2();
                            }
                            staffDelete_ = input.readMessage(IntPair.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(staffDelete_);
                                staffDelete_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x100;
                            break;
                        }
                        case 82: {
                            PayloadValue.Builder subBuilder = null;
                            if ((bitField0_ & 0x200) == 0x200) {
                                subBuilder = staffExit_.W2();
                            }
                            staffExit_ = input.readMessage(PayloadValue.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(staffExit_);
                                staffExit_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x200;
                            break;
                        }
                        case 90: {
                            Header2.Builder subBuilder = null;
                            if ((bitField0_ & 0x400) == 0x400) {
                                subBuilder = searchStaffs_.W2();
                            }
                            searchStaffs_ = input.readMessage(Header2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(searchStaffs_);
                                searchStaffs_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x400;
                            break;
                        }
                        case 98: {
                            Group2.Builder subBuilder = null;
                            if ((bitField0_ & 0x800) == 0x800) {
                                subBuilder = staffInvite_.W2();
                            }
                            staffInvite_ = input.readMessage(Group2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(staffInvite_);
                                staffInvite_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x800;
                            break;
                        }
                        case 106: {
                            Header.Builder subBuilder = null;
                            if ((bitField0_ & 0x1000) == 0x1000) {
                                subBuilder = path_.W2();
                            }
                            path_ = input.readMessage(Header.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(path_);
                                path_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1000;
                            break;
                        }
                        case 114: {
                            PackedLongs.Builder subBuilder = null;
                            if ((bitField0_ & 0x2000) == 0x2000) {
                                subBuilder = removeSessionStaffs_.W2();
                            }
                            removeSessionStaffs_ = input.readMessage(PackedLongs.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(removeSessionStaffs_);
                                removeSessionStaffs_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2000;
                            break;
                        }
                        case 170: {
                            NtfSessionChange.Builder subBuilder = null;
                            if ((bitField0_ & 0x4000) == 0x4000) {
                                subBuilder = sessionChangeNtf_.W2();
                            }
                            sessionChangeNtf_ = input.readMessage(NtfSessionChange.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sessionChangeNtf_);
                                sessionChangeNtf_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4000;
                            break;
                        }
                        case 178: {
                            GetSessionResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x8000) == 0x8000) {
                                subBuilder = getSessionRsp_.W2();
                            }
                            getSessionRsp_ = input.readMessage(GetSessionResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(getSessionRsp_);
                                getSessionRsp_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8000;
                            break;
                        }
                        case 186: {
                            StaffInviteResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x10000) == 0x10000) {
                                subBuilder = staffInviteRsp_.W2();
                            }
                            staffInviteRsp_ = input.readMessage(StaffInviteResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(staffInviteRsp_);
                                staffInviteRsp_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x10000;
                            break;
                        }
                        case 194: {
                            NtfStaffInvite.Builder subBuilder = null;
                            if ((bitField0_ & 0x20000) == 0x20000) {
                                subBuilder = staffInviteNtf_.W2();
                            }
                            staffInviteNtf_ = input.readMessage(NtfStaffInvite.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(staffInviteNtf_);
                                staffInviteNtf_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20000;
                            break;
                        }
                        case 202: {
                            AnswerStaffInviteResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x40000) == 0x40000) {
                                subBuilder = answerStaffInviteRsp_.W2();
                            }
                            answerStaffInviteRsp_ = input.readMessage(AnswerStaffInviteResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(answerStaffInviteRsp_);
                                answerStaffInviteRsp_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x40000;
                            break;
                        }
                        case 210: {
                            Geometry.Builder subBuilder = null;
                            if ((bitField0_ & 0x80000) == 0x80000) {
                                subBuilder = answerStaffInviteNtf_.W2();
                            }
                            answerStaffInviteNtf_ = input.readMessage(Geometry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(answerStaffInviteNtf_);
                                answerStaffInviteNtf_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x80000;
                            break;
                        }
                        case 218: {
                            GetStaffInviteResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x100000) == 0x100000) {
                                subBuilder = getStaffInviteRsp_.W2();
                            }
                            getStaffInviteRsp_ = input.readMessage(GetStaffInviteResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(getStaffInviteRsp_);
                                getStaffInviteRsp_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x100000;
                            break;
                        }
                        case 226: {
                            StaffExitResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x200000) == 0x200000) {
                                subBuilder = staffExitRsp_.W2();
                            }
                            staffExitRsp_ = input.readMessage(StaffExitResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(staffExitRsp_);
                                staffExitRsp_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x200000;
                            break;
                        }
                        case 234: {
                            StaffDeleteResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x400000) == 0x400000) {
                                subBuilder = staffDeleteRsp_.W2();
                            }
                            staffDeleteRsp_ = input.readMessage(StaffDeleteResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(staffDeleteRsp_);
                                staffDeleteRsp_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x400000;
                            break;
                        }
                        case 242: {
                            AcceptSessionResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x800000) == 0x800000) {
                                subBuilder = acceptSessionRsp_.W2();
                            }
                            acceptSessionRsp_ = input.readMessage(AcceptSessionResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(acceptSessionRsp_);
                                acceptSessionRsp_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x800000;
                            break;
                        }
                        case 250: {
                            Usage.Builder subBuilder = null;
                            if ((bitField0_ & 0x1000000) == 0x1000000) {
                                subBuilder = acceptSessionNtf_.W2();
                            }
                            acceptSessionNtf_ = input.readMessage(Usage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(acceptSessionNtf_);
                                acceptSessionNtf_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1000000;
                            break;
                        }
                        case 258: {
                            ExitSessionResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x2000000) == 0x2000000) {
                                subBuilder = exitSessionRsp_.W2();
                            }
                            exitSessionRsp_ = input.readMessage(ExitSessionResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(exitSessionRsp_);
                                exitSessionRsp_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2000000;
                            break;
                        }
                        case 266: {
                            NtfExitSession.Builder subBuilder = null;
                            if ((bitField0_ & 0x4000000) == 0x4000000) {
                                subBuilder = exitSessionNtf_.W2();
                            }
                            exitSessionNtf_ = input.readMessage(NtfExitSession.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(exitSessionNtf_);
                                exitSessionNtf_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4000000;
                            break;
                        }
                        case 274: {
                            CloseSessionResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x8000000) == 0x8000000) {
                                subBuilder = closeSessionRsp_.W2();
                            }
                            closeSessionRsp_ = input.readMessage(CloseSessionResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(closeSessionRsp_);
                                closeSessionRsp_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8000000;
                            break;
                        }
                        case 282: {
                            NtfCloseSession.Builder subBuilder = null;
                            if ((bitField0_ & 0x10000000) == 0x10000000) {
                                subBuilder = closeSessionNtf_.W2();
                            }
                            closeSessionNtf_ = input.readMessage(NtfCloseSession.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(closeSessionNtf_);
                                closeSessionNtf_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x10000000;
                            break;
                        }
                        case 290: {
                            SessionInviteResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x20000000) == 0x20000000) {
                                subBuilder = sessionInviteRsp_.W2();
                            }
                            sessionInviteRsp_ = input.readMessage(SessionInviteResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sessionInviteRsp_);
                                sessionInviteRsp_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20000000;
                            break;
                        }
                        case 298: {
                            NtfSessionInvite.Builder subBuilder = null;
                            if ((bitField0_ & 0x40000000) == 0x40000000) {
                                subBuilder = sessionInviteNtf_.W2();
                            }
                            sessionInviteNtf_ = input.readMessage(NtfSessionInvite.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sessionInviteNtf_);
                                sessionInviteNtf_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x40000000;
                            break;
                        }
                        case 306: {
                            AnswerSessionInviteResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x80000000) == 0x80000000) {
                                subBuilder = answerSessionInviteRsp_.W2();
                            }
                            answerSessionInviteRsp_ = input.readMessage(AnswerSessionInviteResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(answerSessionInviteRsp_);
                                answerSessionInviteRsp_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x80000000;
                            break;
                        }
                        case 314: {
                            album.Builder subBuilder = null;
                            if ((bitField1_ & 0x1) == 0x1) {
                                subBuilder = answerSessionInviteNtf_.W2();
                            }
                            answerSessionInviteNtf_ = input.readMessage(album.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(answerSessionInviteNtf_);
                                answerSessionInviteNtf_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x1;
                            break;
                        }
                        case 322: {
                            RemoveSessionStaffsResponse.Builder subBuilder = null;
                            if ((bitField1_ & 0x2) == 0x2) {
                                subBuilder = removeSessionStaffsRsp_.W2();
                            }
                            removeSessionStaffsRsp_ = input.readMessage(RemoveSessionStaffsResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(removeSessionStaffsRsp_);
                                removeSessionStaffsRsp_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x2;
                            break;
                        }
                        case 330: {
                            NtfRemoveSessionStaff.Builder subBuilder = null;
                            if ((bitField1_ & 0x4) == 0x4) {
                                subBuilder = removeSessionStaffNtf_.W2();
                            }
                            removeSessionStaffNtf_ = input.readMessage(NtfRemoveSessionStaff.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(removeSessionStaffNtf_);
                                removeSessionStaffNtf_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x4;
                            break;
                        }
                        case 338: {
                            SearchStaffsResponse.Builder subBuilder = null;
                            if ((bitField1_ & 0x8) == 0x8) {
                                subBuilder = searchStaffsRsp_.W2();
                            }
                            searchStaffsRsp_ = input.readMessage(SearchStaffsResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(searchStaffsRsp_);
                                searchStaffsRsp_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x8;
                            break;
                        }
                        case 346: {
                            ActiveSessionResponse.Builder subBuilder = null;
                            if ((bitField1_ & 0x10) == 0x10) {
                                subBuilder = activeSessionRsp_.W2();
                            }
                            activeSessionRsp_ = input.readMessage(ActiveSessionResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(activeSessionRsp_);
                                activeSessionRsp_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x10;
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto.internal_static_Settings2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto.internal_static_Settings2_fieldAccessorTable.e(Settings2.class, Builder.class);
        }

        @Override
        public Parser<Settings2> getParserForType() {
            return PARSER;
        }

        public boolean hasExtra() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public Stamp getExtra() {
            return extra_;
        }

        public StampOrBuilder getExtraOrBuilder() {
            return extra_;
        }

        public boolean hasCloseSession() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public SingleLongMessage getCloseSession() {
            return closeSession_;
        }

        public SingleLongMessageOrBuilder getCloseSessionOrBuilder() {
            return closeSession_;
        }

        public boolean hasExitSession() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public Timestamp getExitSession() {
            return exitSession_;
        }

        public TimestampOrBuilder getExitSessionOrBuilder() {
            return exitSession_;
        }

        public boolean hasSessionInvite() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public Group3 getSessionInvite() {
            return sessionInvite_;
        }

        public Group3OrBuilder getSessionInviteOrBuilder() {
            return sessionInvite_;
        }

        public boolean hasAnswerSessionInvite() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public SessionInviteAnswer getAnswerSessionInvite() {
            return answerSessionInvite_;
        }

        public SessionInviteAnswerOrBuilder getAnswerSessionInviteOrBuilder() {
            return answerSessionInvite_;
        }

        public boolean hasGetStaffInvite() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public Endpoint getGetStaffInvite() {
            return getStaffInvite_;
        }

        public EndpointOrBuilder getGetStaffInviteOrBuilder() {
            return getStaffInvite_;
        }

        public boolean hasAnswerStaffInvite() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public Counters getAnswerStaffInvite() {
            return answerStaffInvite_;
        }

        public CountersOrBuilder getAnswerStaffInviteOrBuilder() {
            return answerStaffInvite_;
        }

        public boolean hasLimitValue() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public ItemListHolder getLimitValue() {
            return limitValue_;
        }

        public ItemListHolderOrBuilder getLimitValueOrBuilder() {
            return limitValue_;
        }

        public boolean hasStaffDelete() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public IntPair getStaffDelete() {
            return staffDelete_;
        }

        public IntPairOrBuilder getStaffDeleteOrBuilder() {
            return staffDelete_;
        }

        public boolean hasStaffExit() {
            return (bitField0_ & 0x200) == 0x200;
        }

        public PayloadValue getStaffExit() {
            return staffExit_;
        }

        public PayloadValueOrBuilder getStaffExitOrBuilder() {
            return staffExit_;
        }

        public boolean hasSearchStaffs() {
            return (bitField0_ & 0x400) == 0x400;
        }

        public Header2 getSearchStaffs() {
            return searchStaffs_;
        }

        public Header2OrBuilder getSearchStaffsOrBuilder() {
            return searchStaffs_;
        }

        public boolean hasStaffInvite() {
            return (bitField0_ & 0x800) == 0x800;
        }

        public Group2 getStaffInvite() {
            return staffInvite_;
        }

        public Group2OrBuilder getStaffInviteOrBuilder() {
            return staffInvite_;
        }

        public boolean hasPath() {
            return (bitField0_ & 0x1000) == 0x1000;
        }

        public Header getPath() {
            return path_;
        }

        public HeaderOrBuilder getPathOrBuilder() {
            return path_;
        }

        public boolean hasRemoveSessionStaffs() {
            return (bitField0_ & 0x2000) == 0x2000;
        }

        public PackedLongs getRemoveSessionStaffs() {
            return removeSessionStaffs_;
        }

        public PackedLongsOrBuilder getRemoveSessionStaffsOrBuilder() {
            return removeSessionStaffs_;
        }

        public boolean hasSessionChangeNtf() {
            return (bitField0_ & 0x4000) == 0x4000;
        }

        public NtfSessionChange getSessionChangeNtf() {
            return sessionChangeNtf_;
        }

        public NtfSessionChangeOrBuilder getSessionChangeNtfOrBuilder() {
            return sessionChangeNtf_;
        }

        public boolean hasGetSessionRsp() {
            return (bitField0_ & 0x8000) == 0x8000;
        }

        public GetSessionResponse getGetSessionRsp() {
            return getSessionRsp_;
        }

        public GetSessionResponseOrBuilder getGetSessionRspOrBuilder() {
            return getSessionRsp_;
        }

        public boolean hasStaffInviteRsp() {
            return (bitField0_ & 0x10000) == 0x10000;
        }

        public StaffInviteResponse getStaffInviteRsp() {
            return staffInviteRsp_;
        }

        public StaffInviteResponseOrBuilder getStaffInviteRspOrBuilder() {
            return staffInviteRsp_;
        }

        public boolean hasStaffInviteNtf() {
            return (bitField0_ & 0x20000) == 0x20000;
        }

        public NtfStaffInvite getStaffInviteNtf() {
            return staffInviteNtf_;
        }

        public NtfStaffInviteOrBuilder getStaffInviteNtfOrBuilder() {
            return staffInviteNtf_;
        }

        public boolean hasAnswerStaffInviteRsp() {
            return (bitField0_ & 0x40000) == 0x40000;
        }

        public AnswerStaffInviteResponse getAnswerStaffInviteRsp() {
            return answerStaffInviteRsp_;
        }

        public AnswerStaffInviteResponseOrBuilder getAnswerStaffInviteRspOrBuilder() {
            return answerStaffInviteRsp_;
        }

        public boolean hasAnswerStaffInviteNtf() {
            return (bitField0_ & 0x80000) == 0x80000;
        }

        public Geometry getAnswerStaffInviteNtf() {
            return answerStaffInviteNtf_;
        }

        public GeometryOrBuilder getAnswerStaffInviteNtfOrBuilder() {
            return answerStaffInviteNtf_;
        }

        public boolean hasGetStaffInviteRsp() {
            return (bitField0_ & 0x100000) == 0x100000;
        }

        public GetStaffInviteResponse getGetStaffInviteRsp() {
            return getStaffInviteRsp_;
        }

        public GetStaffInviteResponseOrBuilder getGetStaffInviteRspOrBuilder() {
            return getStaffInviteRsp_;
        }

        public boolean hasStaffExitRsp() {
            return (bitField0_ & 0x200000) == 0x200000;
        }

        public StaffExitResponse getStaffExitRsp() {
            return staffExitRsp_;
        }

        public StaffExitResponseOrBuilder getStaffExitRspOrBuilder() {
            return staffExitRsp_;
        }

        public boolean hasStaffDeleteRsp() {
            return (bitField0_ & 0x400000) == 0x400000;
        }

        public StaffDeleteResponse getStaffDeleteRsp() {
            return staffDeleteRsp_;
        }

        public StaffDeleteResponseOrBuilder getStaffDeleteRspOrBuilder() {
            return staffDeleteRsp_;
        }

        public boolean hasAcceptSessionRsp() {
            return (bitField0_ & 0x800000) == 0x800000;
        }

        public AcceptSessionResponse getAcceptSessionRsp() {
            return acceptSessionRsp_;
        }

        public AcceptSessionResponseOrBuilder getAcceptSessionRspOrBuilder() {
            return acceptSessionRsp_;
        }

        public boolean hasAcceptSessionNtf() {
            return (bitField0_ & 0x1000000) == 0x1000000;
        }

        public Usage getAcceptSessionNtf() {
            return acceptSessionNtf_;
        }

        public UsageOrBuilder getAcceptSessionNtfOrBuilder() {
            return acceptSessionNtf_;
        }

        public boolean hasExitSessionRsp() {
            return (bitField0_ & 0x2000000) == 0x2000000;
        }

        public ExitSessionResponse getExitSessionRsp() {
            return exitSessionRsp_;
        }

        public ExitSessionResponseOrBuilder getExitSessionRspOrBuilder() {
            return exitSessionRsp_;
        }

        public boolean hasExitSessionNtf() {
            return (bitField0_ & 0x4000000) == 0x4000000;
        }

        public NtfExitSession getExitSessionNtf() {
            return exitSessionNtf_;
        }

        public NtfExitSessionOrBuilder getExitSessionNtfOrBuilder() {
            return exitSessionNtf_;
        }

        public boolean hasCloseSessionRsp() {
            return (bitField0_ & 0x8000000) == 0x8000000;
        }

        public CloseSessionResponse getCloseSessionRsp() {
            return closeSessionRsp_;
        }

        public CloseSessionResponseOrBuilder getCloseSessionRspOrBuilder() {
            return closeSessionRsp_;
        }

        public boolean hasCloseSessionNtf() {
            return (bitField0_ & 0x10000000) == 0x10000000;
        }

        public NtfCloseSession getCloseSessionNtf() {
            return closeSessionNtf_;
        }

        public NtfCloseSessionOrBuilder getCloseSessionNtfOrBuilder() {
            return closeSessionNtf_;
        }

        public boolean hasSessionInviteRsp() {
            return (bitField0_ & 0x20000000) == 0x20000000;
        }

        public SessionInviteResponse getSessionInviteRsp() {
            return sessionInviteRsp_;
        }

        public SessionInviteResponseOrBuilder getSessionInviteRspOrBuilder() {
            return sessionInviteRsp_;
        }

        public boolean hasSessionInviteNtf() {
            return (bitField0_ & 0x40000000) == 0x40000000;
        }

        public NtfSessionInvite getSessionInviteNtf() {
            return sessionInviteNtf_;
        }

        public NtfSessionInviteOrBuilder getSessionInviteNtfOrBuilder() {
            return sessionInviteNtf_;
        }

        public boolean hasAnswerSessionInviteRsp() {
            return (bitField0_ & 0x80000000) == 0x80000000;
        }

        public AnswerSessionInviteResponse getAnswerSessionInviteRsp() {
            return answerSessionInviteRsp_;
        }

        public AnswerSessionInviteResponseOrBuilder getAnswerSessionInviteRspOrBuilder() {
            return answerSessionInviteRsp_;
        }

        public boolean hasAnswerSessionInviteNtf() {
            return (bitField1_ & 0x1) == 0x1;
        }

        public album getAnswerSessionInviteNtf() {
            return answerSessionInviteNtf_;
        }

        public albumOrBuilder getAnswerSessionInviteNtfOrBuilder() {
            return answerSessionInviteNtf_;
        }

        public boolean hasRemoveSessionStaffsRsp() {
            return (bitField1_ & 0x2) == 0x2;
        }

        public RemoveSessionStaffsResponse getRemoveSessionStaffsRsp() {
            return removeSessionStaffsRsp_;
        }

        public RemoveSessionStaffsResponseOrBuilder getRemoveSessionStaffsRspOrBuilder() {
            return removeSessionStaffsRsp_;
        }

        public boolean hasRemoveSessionStaffNtf() {
            return (bitField1_ & 0x4) == 0x4;
        }

        public NtfRemoveSessionStaff getRemoveSessionStaffNtf() {
            return removeSessionStaffNtf_;
        }

        public NtfRemoveSessionStaffOrBuilder getRemoveSessionStaffNtfOrBuilder() {
            return removeSessionStaffNtf_;
        }

        public boolean hasSearchStaffsRsp() {
            return (bitField1_ & 0x8) == 0x8;
        }

        public SearchStaffsResponse getSearchStaffsRsp() {
            return searchStaffsRsp_;
        }

        public SearchStaffsResponseOrBuilder getSearchStaffsRspOrBuilder() {
            return searchStaffsRsp_;
        }

        public boolean hasActiveSessionRsp() {
            return (bitField1_ & 0x10) == 0x10;
        }

        public ActiveSessionResponse getActiveSessionRsp() {
            return activeSessionRsp_;
        }

        public ActiveSessionResponseOrBuilder getActiveSessionRspOrBuilder() {
            return activeSessionRsp_;
        }

        public boolean hasName() {
            return hasSessionChangeNtf();
        }

        public NtfSessionChange getFileDesc() {
            return getSessionChangeNtf();
        }

        public boolean hasSyntax() {
            return hasGetSessionRsp();
        }

        public GetSessionResponse getFieldDesc() {
            return getGetSessionRsp();
        }

        public boolean hasRequired() {
            return hasStaffInviteRsp();
        }

        public StaffInviteResponse getEnums() {
            return getStaffInviteRsp();
        }

        public boolean isRepeated() {
            return hasStaffInviteNtf();
        }

        public NtfStaffInvite getBodyBlock() {
            return getStaffInviteNtf();
        }

        public boolean isOptionalFlag() {
            return hasAnswerStaffInviteRsp();
        }

        public AnswerStaffInviteResponse getCounts() {
            return getAnswerStaffInviteRsp();
        }

        public boolean hasMetaBlock() {
            return hasAnswerStaffInviteNtf();
        }

        public Geometry getOwner() {
            return getAnswerStaffInviteNtf();
        }

        public boolean hasLinkBlock() {
            return hasGetStaffInviteRsp();
        }

        public GetStaffInviteResponse getExtensionDesc() {
            return getGetStaffInviteRsp();
        }

        public boolean isExtensionRange() {
            return hasStaffExitRsp();
        }

        public StaffExitResponse getStringFlags() {
            return getStaffExitRsp();
        }

        public boolean hasBodyBlock() {
            return hasStaffDeleteRsp();
        }

        public StaffDeleteResponse getDefaultValue() {
            return getStaffDeleteRsp();
        }

        public boolean isRepeatedFlag() {
            return hasAcceptSessionRsp();
        }

        public AcceptSessionResponse getEnumValueDesc() {
            return getAcceptSessionRsp();
        }

        public boolean hasExtensionFlag() {
            return hasAcceptSessionNtf();
        }

        public Usage getDeprecatedOptions() {
            return getAcceptSessionNtf();
        }

        public boolean hasFooterBlock() {
            return hasExitSessionRsp();
        }

        public ExitSessionResponse getLocation() {
            return getExitSessionRsp();
        }

        public boolean hasScriptBlock() {
            return hasExitSessionNtf();
        }

        public NtfExitSession getExtraBlock() {
            return getExitSessionNtf();
        }

        public boolean isProto3() {
            return hasCloseSessionRsp();
        }

        public CloseSessionResponse getCloseSessionResult() {
            return getCloseSessionRsp();
        }

        public boolean isMapField() {
            return hasCloseSessionNtf();
        }

        public NtfCloseSession getLabel() {
            return getCloseSessionNtf();
        }

        public boolean isLazy() {
            return hasSessionInviteRsp();
        }

        public SessionInviteResponse getMapEntryDesc() {
            return getSessionInviteRsp();
        }

        public boolean hasOptional() {
            return hasSessionInviteNtf();
        }

        public NtfSessionInvite getReserved() {
            return getSessionInviteNtf();
        }

        public boolean hasTypeName() {
            return hasAnswerSessionInviteRsp();
        }

        public AnswerSessionInviteResponse getSourceDesc() {
            return getAnswerSessionInviteRsp();
        }

        public album getFieldsDesc() {
            return getAnswerSessionInviteNtf();
        }

        public boolean hasInitialized() {
            return hasRemoveSessionStaffsRsp();
        }

        public RemoveSessionStaffsResponse getUnknown() {
            return getRemoveSessionStaffsRsp();
        }

        public boolean hasBitOne() {
            return hasRemoveSessionStaffNtf();
        }

        public NtfRemoveSessionStaff getOneofs() {
            return getRemoveSessionStaffNtf();
        }

        public boolean hasPackage() {
            return hasSearchStaffsRsp();
        }

        public SearchStaffsResponse getOptions() {
            return getSearchStaffsRsp();
        }

        public boolean hasCType() {
            return hasActiveSessionRsp();
        }

        public ActiveSessionResponse getOptionalBlock() {
            return getActiveSessionRsp();
        }

        public final void initFields() {
            extra_ = Stamp.getDefaultInstance();
            closeSession_ = SingleLongMessage.getDefaultInstance();
            exitSession_ = Timestamp.getDefaultInstance();
            sessionInvite_ = Group3.getDefaultInstance();
            answerSessionInvite_ = SessionInviteAnswer.getDefaultInstance();
            getStaffInvite_ = Endpoint.getDefaultInstance();
            answerStaffInvite_ = Counters.getDefaultInstance();
            limitValue_ = ItemListHolder.getDefaultInstance();
            staffDelete_ = IntPair.getDefaultInstance();
            staffExit_ = PayloadValue.getDefaultInstance();
            searchStaffs_ = Header2.getDefaultInstance();
            staffInvite_ = Group2.getDefaultInstance();
            path_ = Header.getDefaultInstance();
            removeSessionStaffs_ = PackedLongs.getDefaultInstance();
            sessionChangeNtf_ = NtfSessionChange.getDefaultInstance();
            getSessionRsp_ = GetSessionResponse.getDefaultInstance();
            staffInviteRsp_ = StaffInviteResponse.getDefaultInstance();
            staffInviteNtf_ = NtfStaffInvite.getDefaultInstance();
            answerStaffInviteRsp_ = AnswerStaffInviteResponse.getDefaultInstance();
            answerStaffInviteNtf_ = Geometry.getDefaultInstance();
            getStaffInviteRsp_ = GetStaffInviteResponse.getDefaultInstance();
            staffExitRsp_ = StaffExitResponse.getDefaultInstance();
            staffDeleteRsp_ = StaffDeleteResponse.getDefaultInstance();
            acceptSessionRsp_ = AcceptSessionResponse.getDefaultInstance();
            acceptSessionNtf_ = Usage.getDefaultInstance();
            exitSessionRsp_ = ExitSessionResponse.getDefaultInstance();
            exitSessionNtf_ = NtfExitSession.getDefaultInstance();
            closeSessionRsp_ = CloseSessionResponse.getDefaultInstance();
            closeSessionNtf_ = NtfCloseSession.getDefaultInstance();
            sessionInviteRsp_ = SessionInviteResponse.getDefaultInstance();
            sessionInviteNtf_ = NtfSessionInvite.getDefaultInstance();
            answerSessionInviteRsp_ = AnswerSessionInviteResponse.getDefaultInstance();
            answerSessionInviteNtf_ = album.getDefaultInstance();
            removeSessionStaffsRsp_ = RemoveSessionStaffsResponse.getDefaultInstance();
            removeSessionStaffNtf_ = NtfRemoveSessionStaff.getDefaultInstance();
            searchStaffsRsp_ = SearchStaffsResponse.getDefaultInstance();
            activeSessionRsp_ = ActiveSessionResponse.getDefaultInstance();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, extra_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, closeSession_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeMessage(3, exitSession_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeMessage(4, sessionInvite_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeMessage(5, answerSessionInvite_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeMessage(6, getStaffInvite_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeMessage(7, answerStaffInvite_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeMessage(8, limitValue_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeMessage(9, staffDelete_);
            }
            if ((bitField0_ & 0x200) == 0x200) {
                output.writeMessage(10, staffExit_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                output.writeMessage(11, searchStaffs_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                output.writeMessage(12, staffInvite_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                output.writeMessage(13, path_);
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                output.writeMessage(14, removeSessionStaffs_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                output.writeMessage(21, sessionChangeNtf_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                output.writeMessage(22, getSessionRsp_);
            }
            if ((bitField0_ & 0x10000) == 0x10000) {
                output.writeMessage(23, staffInviteRsp_);
            }
            if ((bitField0_ & 0x20000) == 0x20000) {
                output.writeMessage(24, staffInviteNtf_);
            }
            if ((bitField0_ & 0x40000) == 0x40000) {
                output.writeMessage(25, answerStaffInviteRsp_);
            }
            if ((bitField0_ & 0x80000) == 0x80000) {
                output.writeMessage(26, answerStaffInviteNtf_);
            }
            if ((bitField0_ & 0x100000) == 0x100000) {
                output.writeMessage(27, getStaffInviteRsp_);
            }
            if ((bitField0_ & 0x200000) == 0x200000) {
                output.writeMessage(28, staffExitRsp_);
            }
            if ((bitField0_ & 0x400000) == 0x400000) {
                output.writeMessage(29, staffDeleteRsp_);
            }
            if ((bitField0_ & 0x800000) == 0x800000) {
                output.writeMessage(30, acceptSessionRsp_);
            }
            if ((bitField0_ & 0x1000000) == 0x1000000) {
                output.writeMessage(31, acceptSessionNtf_);
            }
            if ((bitField0_ & 0x2000000) == 0x2000000) {
                output.writeMessage(32, exitSessionRsp_);
            }
            if ((bitField0_ & 0x4000000) == 0x4000000) {
                output.writeMessage(33, exitSessionNtf_);
            }
            if ((bitField0_ & 0x8000000) == 0x8000000) {
                output.writeMessage(34, closeSessionRsp_);
            }
            if ((bitField0_ & 0x10000000) == 0x10000000) {
                output.writeMessage(35, closeSessionNtf_);
            }
            if ((bitField0_ & 0x20000000) == 0x20000000) {
                output.writeMessage(36, sessionInviteRsp_);
            }
            if ((bitField0_ & 0x40000000) == 0x40000000) {
                output.writeMessage(37, sessionInviteNtf_);
            }
            if ((bitField0_ & 0x80000000) == 0x80000000) {
                output.writeMessage(38, answerSessionInviteRsp_);
            }
            if ((bitField1_ & 0x1) == 0x1) {
                output.writeMessage(39, answerSessionInviteNtf_);
            }
            if ((bitField1_ & 0x2) == 0x2) {
                output.writeMessage(40, removeSessionStaffsRsp_);
            }
            if ((bitField1_ & 0x4) == 0x4) {
                output.writeMessage(41, removeSessionStaffNtf_);
            }
            if ((bitField1_ & 0x8) == 0x8) {
                output.writeMessage(42, searchStaffsRsp_);
            }
            if ((bitField1_ & 0x10) == 0x10) {
                output.writeMessage(43, activeSessionRsp_);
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, extra_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, closeSession_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, exitSession_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, sessionInvite_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, answerSessionInvite_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getStaffInvite_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, answerStaffInvite_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, limitValue_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, staffDelete_);
            }
            if ((bitField0_ & 0x200) == 0x200) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, staffExit_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, searchStaffs_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, staffInvite_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, path_);
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(14, removeSessionStaffs_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(21, sessionChangeNtf_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(22, getSessionRsp_);
            }
            if ((bitField0_ & 0x10000) == 0x10000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(23, staffInviteRsp_);
            }
            if ((bitField0_ & 0x20000) == 0x20000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(24, staffInviteNtf_);
            }
            if ((bitField0_ & 0x40000) == 0x40000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(25, answerStaffInviteRsp_);
            }
            if ((bitField0_ & 0x80000) == 0x80000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(26, answerStaffInviteNtf_);
            }
            if ((bitField0_ & 0x100000) == 0x100000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(27, getStaffInviteRsp_);
            }
            if ((bitField0_ & 0x200000) == 0x200000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(28, staffExitRsp_);
            }
            if ((bitField0_ & 0x400000) == 0x400000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(29, staffDeleteRsp_);
            }
            if ((bitField0_ & 0x800000) == 0x800000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(30, acceptSessionRsp_);
            }
            if ((bitField0_ & 0x1000000) == 0x1000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(31, acceptSessionNtf_);
            }
            if ((bitField0_ & 0x2000000) == 0x2000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(32, exitSessionRsp_);
            }
            if ((bitField0_ & 0x4000000) == 0x4000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(33, exitSessionNtf_);
            }
            if ((bitField0_ & 0x8000000) == 0x8000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(34, closeSessionRsp_);
            }
            if ((bitField0_ & 0x10000000) == 0x10000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(35, closeSessionNtf_);
            }
            if ((bitField0_ & 0x20000000) == 0x20000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(36, sessionInviteRsp_);
            }
            if ((bitField0_ & 0x40000000) == 0x40000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(37, sessionInviteNtf_);
            }
            if ((bitField0_ & 0x80000000) == 0x80000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(38, answerSessionInviteRsp_);
            }
            if ((bitField1_ & 0x1) == 0x1) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(39, answerSessionInviteNtf_);
            }
            if ((bitField1_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(40, removeSessionStaffsRsp_);
            }
            if ((bitField1_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(41, removeSessionStaffNtf_);
            }
            if ((bitField1_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(42, searchStaffsRsp_);
            }
            if ((bitField1_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(43, activeSessionRsp_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Settings2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Settings2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Settings2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Settings2 prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Settings2OrBuilder {

            public int bitField0_;
            public int bitField1_;
            public Stamp extra_ = Stamp.getDefaultInstance();
            public SingleLongMessage closeSession_ = SingleLongMessage.getDefaultInstance();
            public Timestamp exitSession_ = Timestamp.getDefaultInstance();
            public Group3 sessionInvite_ = Group3.getDefaultInstance();
            public SessionInviteAnswer answerSessionInvite_ = SessionInviteAnswer.getDefaultInstance();
            public Endpoint getStaffInvite_ = Endpoint.getDefaultInstance();
            public Counters answerStaffInvite_ = Counters.getDefaultInstance();
            public ItemListHolder limitValue_ = ItemListHolder.getDefaultInstance();
            public IntPair staffDelete_ = IntPair.getDefaultInstance();
            public PayloadValue staffExit_ = PayloadValue.getDefaultInstance();
            public Header2 searchStaffs_ = Header2.getDefaultInstance();
            public Group2 staffInvite_ = Group2.getDefaultInstance();
            public Header path_ = Header.getDefaultInstance();
            public PackedLongs removeSessionStaffs_ = PackedLongs.getDefaultInstance();
            public NtfSessionChange sessionChangeNtf_ = NtfSessionChange.getDefaultInstance();
            public GetSessionResponse getSessionRsp_ = GetSessionResponse.getDefaultInstance();
            public StaffInviteResponse staffInviteRsp_ = StaffInviteResponse.getDefaultInstance();
            public NtfStaffInvite staffInviteNtf_ = NtfStaffInvite.getDefaultInstance();
            public AnswerStaffInviteResponse answerStaffInviteRsp_ = AnswerStaffInviteResponse.getDefaultInstance();
            public Geometry answerStaffInviteNtf_ = Geometry.getDefaultInstance();
            public GetStaffInviteResponse getStaffInviteRsp_ = GetStaffInviteResponse.getDefaultInstance();
            public StaffExitResponse staffExitRsp_ = StaffExitResponse.getDefaultInstance();
            public StaffDeleteResponse staffDeleteRsp_ = StaffDeleteResponse.getDefaultInstance();
            public AcceptSessionResponse acceptSessionRsp_ = AcceptSessionResponse.getDefaultInstance();
            public Usage acceptSessionNtf_ = Usage.getDefaultInstance();
            public ExitSessionResponse exitSessionRsp_ = ExitSessionResponse.getDefaultInstance();
            public NtfExitSession exitSessionNtf_ = NtfExitSession.getDefaultInstance();
            public CloseSessionResponse closeSessionRsp_ = CloseSessionResponse.getDefaultInstance();
            public NtfCloseSession closeSessionNtf_ = NtfCloseSession.getDefaultInstance();
            public SessionInviteResponse sessionInviteRsp_ = SessionInviteResponse.getDefaultInstance();
            public NtfSessionInvite sessionInviteNtf_ = NtfSessionInvite.getDefaultInstance();
            public AnswerSessionInviteResponse answerSessionInviteRsp_ = AnswerSessionInviteResponse.getDefaultInstance();
            public album answerSessionInviteNtf_ = album.getDefaultInstance();
            public RemoveSessionStaffsResponse removeSessionStaffsRsp_ = RemoveSessionStaffsResponse.getDefaultInstance();
            public NtfRemoveSessionStaff removeSessionStaffNtf_ = NtfRemoveSessionStaff.getDefaultInstance();
            public SearchStaffsResponse searchStaffsRsp_ = SearchStaffsResponse.getDefaultInstance();
            public ActiveSessionResponse activeSessionRsp_ = ActiveSessionResponse.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.internal_static_Settings2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto.internal_static_Settings2_fieldAccessorTable.e(Settings2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto.internal_static_Settings2_descriptor;
            }

            @Override
            public Settings2 s2() {
                return Settings2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                extra_ = Stamp.getDefaultInstance();
                closeSession_ = SingleLongMessage.getDefaultInstance();
                exitSession_ = Timestamp.getDefaultInstance();
                sessionInvite_ = Group3.getDefaultInstance();
                answerSessionInvite_ = SessionInviteAnswer.getDefaultInstance();
                getStaffInvite_ = Endpoint.getDefaultInstance();
                answerStaffInvite_ = Counters.getDefaultInstance();
                limitValue_ = ItemListHolder.getDefaultInstance();
                staffDelete_ = IntPair.getDefaultInstance();
                staffExit_ = PayloadValue.getDefaultInstance();
                searchStaffs_ = Header2.getDefaultInstance();
                staffInvite_ = Group2.getDefaultInstance();
                path_ = Header.getDefaultInstance();
                removeSessionStaffs_ = PackedLongs.getDefaultInstance();
                sessionChangeNtf_ = NtfSessionChange.getDefaultInstance();
                getSessionRsp_ = GetSessionResponse.getDefaultInstance();
                staffInviteRsp_ = StaffInviteResponse.getDefaultInstance();
                staffInviteNtf_ = NtfStaffInvite.getDefaultInstance();
                answerStaffInviteRsp_ = AnswerStaffInviteResponse.getDefaultInstance();
                answerStaffInviteNtf_ = Geometry.getDefaultInstance();
                getStaffInviteRsp_ = GetStaffInviteResponse.getDefaultInstance();
                staffExitRsp_ = StaffExitResponse.getDefaultInstance();
                staffDeleteRsp_ = StaffDeleteResponse.getDefaultInstance();
                acceptSessionRsp_ = AcceptSessionResponse.getDefaultInstance();
                acceptSessionNtf_ = Usage.getDefaultInstance();
                exitSessionRsp_ = ExitSessionResponse.getDefaultInstance();
                exitSessionNtf_ = NtfExitSession.getDefaultInstance();
                closeSessionRsp_ = CloseSessionResponse.getDefaultInstance();
                closeSessionNtf_ = NtfCloseSession.getDefaultInstance();
                sessionInviteRsp_ = SessionInviteResponse.getDefaultInstance();
                sessionInviteNtf_ = NtfSessionInvite.getDefaultInstance();
                answerSessionInviteRsp_ = AnswerSessionInviteResponse.getDefaultInstance();
                answerSessionInviteNtf_ = album.getDefaultInstance();
                removeSessionStaffsRsp_ = RemoveSessionStaffsResponse.getDefaultInstance();
                removeSessionStaffNtf_ = NtfRemoveSessionStaff.getDefaultInstance();
                searchStaffsRsp_ = SearchStaffsResponse.getDefaultInstance();
                activeSessionRsp_ = ActiveSessionResponse.getDefaultInstance();
                bitField0_ = 0;
                bitField1_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Settings2 build() {
                return w();
            }

            @Override
            public Settings2 w() {
                Settings2 result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Settings2 buildPartial() {
                return F3();
            }

            @Override
            public Settings2 F3() {
                Settings2 result = new Settings2(this);
                int toBits0 = 0;
                int toBits1 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.extra_ = extra_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.closeSession_ = closeSession_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.exitSession_ = exitSession_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.sessionInvite_ = sessionInvite_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.answerSessionInvite_ = answerSessionInvite_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.getStaffInvite_ = getStaffInvite_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.answerStaffInvite_ = answerStaffInvite_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.limitValue_ = limitValue_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.staffDelete_ = staffDelete_;
                if ((bitField0_ & 0x200) == 0x200) {
                    toBits0 |= 0x200;
                }
                result.staffExit_ = staffExit_;
                if ((bitField0_ & 0x400) == 0x400) {
                    toBits0 |= 0x400;
                }
                result.searchStaffs_ = searchStaffs_;
                if ((bitField0_ & 0x800) == 0x800) {
                    toBits0 |= 0x800;
                }
                result.staffInvite_ = staffInvite_;
                if ((bitField0_ & 0x1000) == 0x1000) {
                    toBits0 |= 0x1000;
                }
                result.path_ = path_;
                if ((bitField0_ & 0x2000) == 0x2000) {
                    toBits0 |= 0x2000;
                }
                result.removeSessionStaffs_ = removeSessionStaffs_;
                if ((bitField0_ & 0x4000) == 0x4000) {
                    toBits0 |= 0x4000;
                }
                result.sessionChangeNtf_ = sessionChangeNtf_;
                if ((bitField0_ & 0x8000) == 0x8000) {
                    toBits0 |= 0x8000;
                }
                result.getSessionRsp_ = getSessionRsp_;
                if ((bitField0_ & 0x10000) == 0x10000) {
                    toBits0 |= 0x10000;
                }
                result.staffInviteRsp_ = staffInviteRsp_;
                if ((bitField0_ & 0x20000) == 0x20000) {
                    toBits0 |= 0x20000;
                }
                result.staffInviteNtf_ = staffInviteNtf_;
                if ((bitField0_ & 0x40000) == 0x40000) {
                    toBits0 |= 0x40000;
                }
                result.answerStaffInviteRsp_ = answerStaffInviteRsp_;
                if ((bitField0_ & 0x80000) == 0x80000) {
                    toBits0 |= 0x80000;
                }
                result.answerStaffInviteNtf_ = answerStaffInviteNtf_;
                if ((bitField0_ & 0x100000) == 0x100000) {
                    toBits0 |= 0x100000;
                }
                result.getStaffInviteRsp_ = getStaffInviteRsp_;
                if ((bitField0_ & 0x200000) == 0x200000) {
                    toBits0 |= 0x200000;
                }
                result.staffExitRsp_ = staffExitRsp_;
                if ((bitField0_ & 0x400000) == 0x400000) {
                    toBits0 |= 0x400000;
                }
                result.staffDeleteRsp_ = staffDeleteRsp_;
                if ((bitField0_ & 0x800000) == 0x800000) {
                    toBits0 |= 0x800000;
                }
                result.acceptSessionRsp_ = acceptSessionRsp_;
                if ((bitField0_ & 0x1000000) == 0x1000000) {
                    toBits0 |= 0x1000000;
                }
                result.acceptSessionNtf_ = acceptSessionNtf_;
                if ((bitField0_ & 0x2000000) == 0x2000000) {
                    toBits0 |= 0x2000000;
                }
                result.exitSessionRsp_ = exitSessionRsp_;
                if ((bitField0_ & 0x4000000) == 0x4000000) {
                    toBits0 |= 0x4000000;
                }
                result.exitSessionNtf_ = exitSessionNtf_;
                if ((bitField0_ & 0x8000000) == 0x8000000) {
                    toBits0 |= 0x8000000;
                }
                result.closeSessionRsp_ = closeSessionRsp_;
                if ((bitField0_ & 0x10000000) == 0x10000000) {
                    toBits0 |= 0x10000000;
                }
                result.closeSessionNtf_ = closeSessionNtf_;
                if ((bitField0_ & 0x20000000) == 0x20000000) {
                    toBits0 |= 0x20000000;
                }
                result.sessionInviteRsp_ = sessionInviteRsp_;
                if ((bitField0_ & 0x40000000) == 0x40000000) {
                    toBits0 |= 0x40000000;
                }
                result.sessionInviteNtf_ = sessionInviteNtf_;
                if ((bitField0_ & 0x80000000) == 0x80000000) {
                    toBits0 |= 0x80000000;
                }
                result.answerSessionInviteRsp_ = answerSessionInviteRsp_;
                if ((bitField1_ & 0x1) == 0x1) {
                    toBits1 |= 0x1;
                }
                result.answerSessionInviteNtf_ = answerSessionInviteNtf_;
                if ((bitField1_ & 0x2) == 0x2) {
                    toBits1 |= 0x2;
                }
                result.removeSessionStaffsRsp_ = removeSessionStaffsRsp_;
                if ((bitField1_ & 0x4) == 0x4) {
                    toBits1 |= 0x4;
                }
                result.removeSessionStaffNtf_ = removeSessionStaffNtf_;
                if ((bitField1_ & 0x8) == 0x8) {
                    toBits1 |= 0x8;
                }
                result.searchStaffsRsp_ = searchStaffsRsp_;
                if ((bitField1_ & 0x10) == 0x10) {
                    toBits1 |= 0x10;
                }
                result.activeSessionRsp_ = activeSessionRsp_;
                result.bitField0_ = toBits0;
                result.bitField1_ = toBits1;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Settings2) {
                    return mergeFrom((Settings2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Settings2 other) {
                if (other == Settings2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasExtra()) {
                    mergeExtra(other.getExtra());
                }
                if (other.hasCloseSession()) {
                    mergeCloseSession(other.getCloseSession());
                }
                if (other.hasExitSession()) {
                    mergeExitSession(other.getExitSession());
                }
                if (other.hasSessionInvite()) {
                    mergeSessionInvite(other.getSessionInvite());
                }
                if (other.hasAnswerSessionInvite()) {
                    mergeAnswerSessionInvite(other.getAnswerSessionInvite());
                }
                if (other.hasGetStaffInvite()) {
                    mergeGetStaffInvite(other.getGetStaffInvite());
                }
                if (other.hasAnswerStaffInvite()) {
                    mergeAnswerStaffInvite(other.getAnswerStaffInvite());
                }
                if (other.hasLimitValue()) {
                    mergeLimitValue(other.getLimitValue());
                }
                if (other.hasStaffDelete()) {
                    mergeStaffDelete(other.getStaffDelete());
                }
                if (other.hasStaffExit()) {
                    mergeStaffExit(other.getStaffExit());
                }
                if (other.hasSearchStaffs()) {
                    mergeSearchStaffs(other.getSearchStaffs());
                }
                if (other.hasStaffInvite()) {
                    mergeStaffInvite(other.getStaffInvite());
                }
                if (other.hasPath()) {
                    mergePath(other.getPath());
                }
                if (other.hasRemoveSessionStaffs()) {
                    mergeRemoveSessionStaffs(other.getRemoveSessionStaffs());
                }
                if (other.hasSessionChangeNtf()) {
                    mergeSessionChangeNtf(other.getSessionChangeNtf());
                }
                if (other.hasGetSessionRsp()) {
                    mergeGetSessionRsp(other.getGetSessionRsp());
                }
                if (other.hasStaffInviteRsp()) {
                    mergeStaffInviteRsp(other.getStaffInviteRsp());
                }
                if (other.hasStaffInviteNtf()) {
                    mergeStaffInviteNtf(other.getStaffInviteNtf());
                }
                if (other.hasAnswerStaffInviteRsp()) {
                    mergeAnswerStaffInviteRsp(other.getAnswerStaffInviteRsp());
                }
                if (other.hasAnswerStaffInviteNtf()) {
                    mergeAnswerStaffInviteNtf(other.getAnswerStaffInviteNtf());
                }
                if (other.hasGetStaffInviteRsp()) {
                    mergeGetStaffInviteRsp(other.getGetStaffInviteRsp());
                }
                if (other.hasStaffExitRsp()) {
                    mergeStaffExitRsp(other.getStaffExitRsp());
                }
                if (other.hasStaffDeleteRsp()) {
                    mergeStaffDeleteRsp(other.getStaffDeleteRsp());
                }
                if (other.hasAcceptSessionRsp()) {
                    mergeAcceptSessionRsp(other.getAcceptSessionRsp());
                }
                if (other.hasAcceptSessionNtf()) {
                    mergeAcceptSessionNtf(other.getAcceptSessionNtf());
                }
                if (other.hasExitSessionRsp()) {
                    mergeExitSessionRsp(other.getExitSessionRsp());
                }
                if (other.hasExitSessionNtf()) {
                    mergeExitSessionNtf(other.getExitSessionNtf());
                }
                if (other.hasCloseSessionRsp()) {
                    mergeCloseSessionRsp(other.getCloseSessionRsp());
                }
                if (other.hasCloseSessionNtf()) {
                    mergeCloseSessionNtf(other.getCloseSessionNtf());
                }
                if (other.hasSessionInviteRsp()) {
                    mergeSessionInviteRsp(other.getSessionInviteRsp());
                }
                if (other.hasSessionInviteNtf()) {
                    mergeSessionInviteNtf(other.getSessionInviteNtf());
                }
                if (other.hasAnswerSessionInviteRsp()) {
                    mergeAnswerSessionInviteRsp(other.getAnswerSessionInviteRsp());
                }
                if (other.hasAnswerSessionInviteNtf()) {
                    mergeAnswerSessionInviteNtf(other.getAnswerSessionInviteNtf());
                }
                if (other.hasRemoveSessionStaffsRsp()) {
                    mergeRemoveSessionStaffsRsp(other.getRemoveSessionStaffsRsp());
                }
                if (other.hasRemoveSessionStaffNtf()) {
                    mergeRemoveSessionStaffNtf(other.getRemoveSessionStaffNtf());
                }
                if (other.hasSearchStaffsRsp()) {
                    mergeSearchStaffsRsp(other.getSearchStaffsRsp());
                }
                if (other.hasActiveSessionRsp()) {
                    mergeActiveSessionRsp(other.getActiveSessionRsp());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Settings2 parsedMessage = null;
                try {
                    parsedMessage = Settings2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Settings2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasExtra() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public Stamp getExtra() {
                return extra_;
            }

            public StampOrBuilder getExtraOrBuilder() {
                return extra_;
            }

            public Builder setExtra(Stamp value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                extra_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setExtra(Stamp.Builder builderForValue) {
                return setExtra(builderForValue.w());
            }

            public Builder mergeExtra(Stamp value) {
                if ((bitField0_ & 0x1) == 0x1 && extra_ != Stamp.getDefaultInstance()) {
                    extra_ = Stamp.newBuilder(extra_).mergeFrom(value).F3();
                } else {
                    extra_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearExtra() {
                extra_ = Stamp.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasCloseSession() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public SingleLongMessage getCloseSession() {
                return closeSession_;
            }

            public SingleLongMessageOrBuilder getCloseSessionOrBuilder() {
                return closeSession_;
            }

            public Builder setCloseSession(SingleLongMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                closeSession_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setCloseSession(SingleLongMessage.Builder builderForValue) {
                return setCloseSession(builderForValue.w());
            }

            public Builder mergeCloseSession(SingleLongMessage value) {
                if ((bitField0_ & 0x2) == 0x2 && closeSession_ != SingleLongMessage.getDefaultInstance()) {
                    closeSession_ = SingleLongMessage.newBuilder(closeSession_).mergeFrom(value).F3();
                } else {
                    closeSession_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearCloseSession() {
                closeSession_ = SingleLongMessage.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasExitSession() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public Timestamp getExitSession() {
                return exitSession_;
            }

            public TimestampOrBuilder getExitSessionOrBuilder() {
                return exitSession_;
            }

            public Builder setExitSession(Timestamp value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                exitSession_ = value;
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder setExitSession(Timestamp.Builder builderForValue) {
                return setExitSession(builderForValue.w());
            }

            public Builder mergeExitSession(Timestamp value) {
                if ((bitField0_ & 0x4) == 0x4 && exitSession_ != Timestamp.getDefaultInstance()) {
                    exitSession_ = Timestamp.newBuilder(exitSession_).mergeFrom(value).F3();
                } else {
                    exitSession_ = value;
                }
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder clearExitSession() {
                exitSession_ = Timestamp.getDefaultInstance();
                bitField0_ &= ~0x4;
                Fu();
                return this;
            }

            public boolean hasSessionInvite() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public Group3 getSessionInvite() {
                return sessionInvite_;
            }

            public Group3OrBuilder getSessionInviteOrBuilder() {
                return sessionInvite_;
            }

            public Builder setSessionInvite(Group3 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sessionInvite_ = value;
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder setSessionInvite(Group3.Builder builderForValue) {
                return setSessionInvite(builderForValue.w());
            }

            public Builder mergeSessionInvite(Group3 value) {
                if ((bitField0_ & 0x8) == 0x8 && sessionInvite_ != Group3.getDefaultInstance()) {
                    sessionInvite_ = Group3.newBuilder(sessionInvite_).mergeFrom(value).F3();
                } else {
                    sessionInvite_ = value;
                }
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder clearSessionInvite() {
                sessionInvite_ = Group3.getDefaultInstance();
                bitField0_ &= ~0x8;
                Fu();
                return this;
            }

            public boolean hasAnswerSessionInvite() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public SessionInviteAnswer getAnswerSessionInvite() {
                return answerSessionInvite_;
            }

            public SessionInviteAnswerOrBuilder getAnswerSessionInviteOrBuilder() {
                return answerSessionInvite_;
            }

            public Builder setAnswerSessionInvite(SessionInviteAnswer value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                answerSessionInvite_ = value;
                bitField0_ |= 0x10;
                Fu();
                return this;
            }

            public Builder setAnswerSessionInvite(SessionInviteAnswer.Builder builderForValue) {
                return setAnswerSessionInvite(builderForValue.w());
            }

            public Builder mergeAnswerSessionInvite(SessionInviteAnswer value) {
                if ((bitField0_ & 0x10) == 0x10 && answerSessionInvite_ != SessionInviteAnswer.getDefaultInstance()) {
                    answerSessionInvite_ = SessionInviteAnswer.newBuilder(answerSessionInvite_).mergeFrom(value).F3();
                } else {
                    answerSessionInvite_ = value;
                }
                bitField0_ |= 0x10;
                Fu();
                return this;
            }

            public Builder clearAnswerSessionInvite() {
                answerSessionInvite_ = SessionInviteAnswer.getDefaultInstance();
                bitField0_ &= ~0x10;
                Fu();
                return this;
            }

            public boolean hasGetStaffInvite() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public Endpoint getGetStaffInvite() {
                return getStaffInvite_;
            }

            public EndpointOrBuilder getGetStaffInviteOrBuilder() {
                return getStaffInvite_;
            }

            public Builder setGetStaffInvite(Endpoint value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                getStaffInvite_ = value;
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder setGetStaffInvite(Endpoint.Builder builderForValue) {
                return setGetStaffInvite(builderForValue.w());
            }

            public Builder mergeGetStaffInvite(Endpoint value) {
                if ((bitField0_ & 0x20) == 0x20 && getStaffInvite_ != Endpoint.getDefaultInstance()) {
                    getStaffInvite_ = Endpoint.newBuilder(getStaffInvite_).mergeFrom(value).F3();
                } else {
                    getStaffInvite_ = value;
                }
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder clearGetStaffInvite() {
                getStaffInvite_ = Endpoint.getDefaultInstance();
                bitField0_ &= ~0x20;
                Fu();
                return this;
            }

            public boolean hasAnswerStaffInvite() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public Counters getAnswerStaffInvite() {
                return answerStaffInvite_;
            }

            public CountersOrBuilder getAnswerStaffInviteOrBuilder() {
                return answerStaffInvite_;
            }

            public Builder setAnswerStaffInvite(Counters value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                answerStaffInvite_ = value;
                bitField0_ |= 0x40;
                Fu();
                return this;
            }

            public Builder setAnswerStaffInvite(Counters.Builder builderForValue) {
                return setAnswerStaffInvite(builderForValue.w());
            }

            public Builder mergeAnswerStaffInvite(Counters value) {
                if ((bitField0_ & 0x40) == 0x40 && answerStaffInvite_ != Counters.getDefaultInstance()) {
                    answerStaffInvite_ = Counters.newBuilder(answerStaffInvite_).mergeFrom(value).F3();
                } else {
                    answerStaffInvite_ = value;
                }
                bitField0_ |= 0x40;
                Fu();
                return this;
            }

            public Builder clearAnswerStaffInvite() {
                answerStaffInvite_ = Counters.getDefaultInstance();
                bitField0_ &= ~0x40;
                Fu();
                return this;
            }

            public boolean hasLimitValue() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public ItemListHolder getLimitValue() {
                return limitValue_;
            }

            public ItemListHolderOrBuilder getLimitValueOrBuilder() {
                return limitValue_;
            }

            public Builder setLimitValue(ItemListHolder value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                limitValue_ = value;
                bitField0_ |= 0x80;
                Fu();
                return this;
            }

            public Builder setLimitValue(ItemListHolder.Builder builderForValue) {
                return setLimitValue(builderForValue.w());
            }

            public Builder mergeLimitValue(ItemListHolder value) {
                if ((bitField0_ & 0x80) == 0x80 && limitValue_ != ItemListHolder.getDefaultInstance()) {
                    limitValue_ = ItemListHolder.newBuilder(limitValue_).mergeFrom(value).F3();
                } else {
                    limitValue_ = value;
                }
                bitField0_ |= 0x80;
                Fu();
                return this;
            }

            public Builder clearLimitValue() {
                limitValue_ = ItemListHolder.getDefaultInstance();
                bitField0_ &= ~0x80;
                Fu();
                return this;
            }

            public boolean hasStaffDelete() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public IntPair getStaffDelete() {
                return staffDelete_;
            }

            public IntPairOrBuilder getStaffDeleteOrBuilder() {
                return staffDelete_;
            }

            public Builder setStaffDelete(IntPair value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                staffDelete_ = value;
                bitField0_ |= 0x100;
                Fu();
                return this;
            }

            public Builder setStaffDelete(IntPair.Builder builderForValue) {
                return setStaffDelete(builderForValue.w());
            }

            public Builder mergeStaffDelete(IntPair value) {
                if ((bitField0_ & 0x100) == 0x100 && staffDelete_ != IntPair.getDefaultInstance()) {
                    staffDelete_ = IntPair.newBuilder(staffDelete_).mergeFrom(value).F3();
                } else {
                    staffDelete_ = value;
                }
                bitField0_ |= 0x100;
                Fu();
                return this;
            }

            public Builder clearStaffDelete() {
                staffDelete_ = IntPair.getDefaultInstance();
                bitField0_ &= ~0x100;
                Fu();
                return this;
            }

            public boolean hasStaffExit() {
                return (bitField0_ & 0x200) == 0x200;
            }

            public PayloadValue getStaffExit() {
                return staffExit_;
            }

            public PayloadValueOrBuilder getStaffExitOrBuilder() {
                return staffExit_;
            }

            public Builder setStaffExit(PayloadValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                staffExit_ = value;
                bitField0_ |= 0x200;
                Fu();
                return this;
            }

            public Builder setStaffExit(PayloadValue.Builder builderForValue) {
                return setStaffExit(builderForValue.w());
            }

            public Builder mergeStaffExit(PayloadValue value) {
                if ((bitField0_ & 0x200) == 0x200 && staffExit_ != PayloadValue.getDefaultInstance()) {
                    staffExit_ = PayloadValue.newBuilder(staffExit_).mergeFrom(value).F3();
                } else {
                    staffExit_ = value;
                }
                bitField0_ |= 0x200;
                Fu();
                return this;
            }

            public Builder clearStaffExit() {
                staffExit_ = PayloadValue.getDefaultInstance();
                bitField0_ &= ~0x200;
                Fu();
                return this;
            }

            public boolean hasSearchStaffs() {
                return (bitField0_ & 0x400) == 0x400;
            }

            public Header2 getSearchStaffs() {
                return searchStaffs_;
            }

            public Header2OrBuilder getSearchStaffsOrBuilder() {
                return searchStaffs_;
            }

            public Builder setSearchStaffs(Header2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                searchStaffs_ = value;
                bitField0_ |= 0x400;
                Fu();
                return this;
            }

            public Builder setSearchStaffs(Header2.Builder builderForValue) {
                return setSearchStaffs(builderForValue.w());
            }

            public Builder mergeSearchStaffs(Header2 value) {
                if ((bitField0_ & 0x400) == 0x400 && searchStaffs_ != Header2.getDefaultInstance()) {
                    searchStaffs_ = Header2.newBuilder(searchStaffs_).mergeFrom(value).F3();
                } else {
                    searchStaffs_ = value;
                }
                bitField0_ |= 0x400;
                Fu();
                return this;
            }

            public Builder clearSearchStaffs() {
                searchStaffs_ = Header2.getDefaultInstance();
                bitField0_ &= ~0x400;
                Fu();
                return this;
            }

            public boolean hasStaffInvite() {
                return (bitField0_ & 0x800) == 0x800;
            }

            public Group2 getStaffInvite() {
                return staffInvite_;
            }

            public Group2OrBuilder getStaffInviteOrBuilder() {
                return staffInvite_;
            }

            public Builder setStaffInvite(Group2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                staffInvite_ = value;
                bitField0_ |= 0x800;
                Fu();
                return this;
            }

            public Builder setStaffInvite(Group2.Builder builderForValue) {
                return setStaffInvite(builderForValue.w());
            }

            public Builder mergeStaffInvite(Group2 value) {
                if ((bitField0_ & 0x800) == 0x800 && staffInvite_ != Group2.getDefaultInstance()) {
                    staffInvite_ = Group2.newBuilder(staffInvite_).mergeFrom(value).F3();
                } else {
                    staffInvite_ = value;
                }
                bitField0_ |= 0x800;
                Fu();
                return this;
            }

            public Builder clearStaffInvite() {
                staffInvite_ = Group2.getDefaultInstance();
                bitField0_ &= ~0x800;
                Fu();
                return this;
            }

            public boolean hasPath() {
                return (bitField0_ & 0x1000) == 0x1000;
            }

            public Header getPath() {
                return path_;
            }

            public HeaderOrBuilder getPathOrBuilder() {
                return path_;
            }

            public Builder setPath(Header value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                path_ = value;
                bitField0_ |= 0x1000;
                Fu();
                return this;
            }

            public Builder setPath(Header.Builder builderForValue) {
                return setPath(builderForValue.w());
            }

            public Builder mergePath(Header value) {
                if ((bitField0_ & 0x1000) == 0x1000 && path_ != Header.getDefaultInstance()) {
                    path_ = Header.newBuilder(path_).mergeFrom(value).F3();
                } else {
                    path_ = value;
                }
                bitField0_ |= 0x1000;
                Fu();
                return this;
            }

            public Builder clearPath() {
                path_ = Header.getDefaultInstance();
                bitField0_ &= ~0x1000;
                Fu();
                return this;
            }

            public boolean hasRemoveSessionStaffs() {
                return (bitField0_ & 0x2000) == 0x2000;
            }

            public PackedLongs getRemoveSessionStaffs() {
                return removeSessionStaffs_;
            }

            public PackedLongsOrBuilder getRemoveSessionStaffsOrBuilder() {
                return removeSessionStaffs_;
            }

            public Builder setRemoveSessionStaffs(PackedLongs value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                removeSessionStaffs_ = value;
                bitField0_ |= 0x2000;
                Fu();
                return this;
            }

            public Builder setRemoveSessionStaffs(PackedLongs.Builder builderForValue) {
                return setRemoveSessionStaffs(builderForValue.w());
            }

            public Builder mergeRemoveSessionStaffs(PackedLongs value) {
                if ((bitField0_ & 0x2000) == 0x2000 && removeSessionStaffs_ != PackedLongs.getDefaultInstance()) {
                    removeSessionStaffs_ = PackedLongs.newBuilder(removeSessionStaffs_).mergeFrom(value).F3();
                } else {
                    removeSessionStaffs_ = value;
                }
                bitField0_ |= 0x2000;
                Fu();
                return this;
            }

            public Builder clearRemoveSessionStaffs() {
                removeSessionStaffs_ = PackedLongs.getDefaultInstance();
                bitField0_ &= ~0x2000;
                Fu();
                return this;
            }

            public boolean hasSessionChangeNtf() {
                return (bitField0_ & 0x4000) == 0x4000;
            }

            public NtfSessionChange getSessionChangeNtf() {
                return sessionChangeNtf_;
            }

            public NtfSessionChangeOrBuilder getSessionChangeNtfOrBuilder() {
                return sessionChangeNtf_;
            }

            public Builder setSessionChangeNtf(NtfSessionChange value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sessionChangeNtf_ = value;
                bitField0_ |= 0x4000;
                Fu();
                return this;
            }

            public Builder setSessionChangeNtf(NtfSessionChange.Builder builderForValue) {
                return setSessionChangeNtf(builderForValue.w());
            }

            public Builder mergeSessionChangeNtf(NtfSessionChange value) {
                if ((bitField0_ & 0x4000) == 0x4000 && sessionChangeNtf_ != NtfSessionChange.getDefaultInstance()) {
                    sessionChangeNtf_ = NtfSessionChange.newBuilder(sessionChangeNtf_).mergeFrom(value).F3();
                } else {
                    sessionChangeNtf_ = value;
                }
                bitField0_ |= 0x4000;
                Fu();
                return this;
            }

            public Builder clearSessionChangeNtf() {
                sessionChangeNtf_ = NtfSessionChange.getDefaultInstance();
                bitField0_ &= ~0x4000;
                Fu();
                return this;
            }

            public boolean hasGetSessionRsp() {
                return (bitField0_ & 0x8000) == 0x8000;
            }

            public GetSessionResponse getGetSessionRsp() {
                return getSessionRsp_;
            }

            public GetSessionResponseOrBuilder getGetSessionRspOrBuilder() {
                return getSessionRsp_;
            }

            public Builder setGetSessionRsp(GetSessionResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                getSessionRsp_ = value;
                bitField0_ |= 0x8000;
                Fu();
                return this;
            }

            public Builder setGetSessionRsp(GetSessionResponse.Builder builderForValue) {
                return setGetSessionRsp(builderForValue.w());
            }

            public Builder mergeGetSessionRsp(GetSessionResponse value) {
                if ((bitField0_ & 0x8000) == 0x8000 && getSessionRsp_ != GetSessionResponse.getDefaultInstance()) {
                    getSessionRsp_ = GetSessionResponse.newBuilder(getSessionRsp_).mergeFrom(value).F3();
                } else {
                    getSessionRsp_ = value;
                }
                bitField0_ |= 0x8000;
                Fu();
                return this;
            }

            public Builder clearGetSessionRsp() {
                getSessionRsp_ = GetSessionResponse.getDefaultInstance();
                bitField0_ &= ~0x8000;
                Fu();
                return this;
            }

            public boolean hasStaffInviteRsp() {
                return (bitField0_ & 0x10000) == 0x10000;
            }

            public StaffInviteResponse getStaffInviteRsp() {
                return staffInviteRsp_;
            }

            public StaffInviteResponseOrBuilder getStaffInviteRspOrBuilder() {
                return staffInviteRsp_;
            }

            public Builder setStaffInviteRsp(StaffInviteResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                staffInviteRsp_ = value;
                bitField0_ |= 0x10000;
                Fu();
                return this;
            }

            public Builder setStaffInviteRsp(StaffInviteResponse.Builder builderForValue) {
                return setStaffInviteRsp(builderForValue.w());
            }

            public Builder mergeStaffInviteRsp(StaffInviteResponse value) {
                if ((bitField0_ & 0x10000) == 0x10000 && staffInviteRsp_ != StaffInviteResponse.getDefaultInstance()) {
                    staffInviteRsp_ = StaffInviteResponse.newBuilder(staffInviteRsp_).mergeFrom(value).F3();
                } else {
                    staffInviteRsp_ = value;
                }
                bitField0_ |= 0x10000;
                Fu();
                return this;
            }

            public Builder clearStaffInviteRsp() {
                staffInviteRsp_ = StaffInviteResponse.getDefaultInstance();
                bitField0_ &= ~0x10000;
                Fu();
                return this;
            }

            public boolean hasStaffInviteNtf() {
                return (bitField0_ & 0x20000) == 0x20000;
            }

            public NtfStaffInvite getStaffInviteNtf() {
                return staffInviteNtf_;
            }

            public NtfStaffInviteOrBuilder getStaffInviteNtfOrBuilder() {
                return staffInviteNtf_;
            }

            public Builder setStaffInviteNtf(NtfStaffInvite value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                staffInviteNtf_ = value;
                bitField0_ |= 0x20000;
                Fu();
                return this;
            }

            public Builder setStaffInviteNtf(NtfStaffInvite.Builder builderForValue) {
                return setStaffInviteNtf(builderForValue.w());
            }

            public Builder mergeStaffInviteNtf(NtfStaffInvite value) {
                if ((bitField0_ & 0x20000) == 0x20000 && staffInviteNtf_ != NtfStaffInvite.getDefaultInstance()) {
                    staffInviteNtf_ = NtfStaffInvite.newBuilder(staffInviteNtf_).mergeFrom(value).F3();
                } else {
                    staffInviteNtf_ = value;
                }
                bitField0_ |= 0x20000;
                Fu();
                return this;
            }

            public Builder clearStaffInviteNtf() {
                staffInviteNtf_ = NtfStaffInvite.getDefaultInstance();
                bitField0_ &= ~0x20000;
                Fu();
                return this;
            }

            public boolean hasAnswerStaffInviteRsp() {
                return (bitField0_ & 0x40000) == 0x40000;
            }

            public AnswerStaffInviteResponse getAnswerStaffInviteRsp() {
                return answerStaffInviteRsp_;
            }

            public AnswerStaffInviteResponseOrBuilder getAnswerStaffInviteRspOrBuilder() {
                return answerStaffInviteRsp_;
            }

            public Builder setAnswerStaffInviteRsp(AnswerStaffInviteResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                answerStaffInviteRsp_ = value;
                bitField0_ |= 0x40000;
                Fu();
                return this;
            }

            public Builder setAnswerStaffInviteRsp(AnswerStaffInviteResponse.Builder builderForValue) {
                return setAnswerStaffInviteRsp(builderForValue.w());
            }

            public Builder mergeAnswerStaffInviteRsp(AnswerStaffInviteResponse value) {
                if ((bitField0_ & 0x40000) == 0x40000 && answerStaffInviteRsp_ != AnswerStaffInviteResponse.getDefaultInstance()) {
                    answerStaffInviteRsp_ = AnswerStaffInviteResponse.newBuilder(answerStaffInviteRsp_).mergeFrom(value).F3();
                } else {
                    answerStaffInviteRsp_ = value;
                }
                bitField0_ |= 0x40000;
                Fu();
                return this;
            }

            public Builder clearAnswerStaffInviteRsp() {
                answerStaffInviteRsp_ = AnswerStaffInviteResponse.getDefaultInstance();
                bitField0_ &= ~0x40000;
                Fu();
                return this;
            }

            public boolean hasAnswerStaffInviteNtf() {
                return (bitField0_ & 0x80000) == 0x80000;
            }

            public Geometry getAnswerStaffInviteNtf() {
                return answerStaffInviteNtf_;
            }

            public GeometryOrBuilder getAnswerStaffInviteNtfOrBuilder() {
                return answerStaffInviteNtf_;
            }

            public Builder setAnswerStaffInviteNtf(Geometry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                answerStaffInviteNtf_ = value;
                bitField0_ |= 0x80000;
                Fu();
                return this;
            }

            public Builder setAnswerStaffInviteNtf(Geometry.Builder builderForValue) {
                return setAnswerStaffInviteNtf(builderForValue.w());
            }

            public Builder mergeAnswerStaffInviteNtf(Geometry value) {
                if ((bitField0_ & 0x80000) == 0x80000 && answerStaffInviteNtf_ != Geometry.getDefaultInstance()) {
                    answerStaffInviteNtf_ = Geometry.newBuilder(answerStaffInviteNtf_).mergeFrom(value).F3();
                } else {
                    answerStaffInviteNtf_ = value;
                }
                bitField0_ |= 0x80000;
                Fu();
                return this;
            }

            public Builder clearAnswerStaffInviteNtf() {
                answerStaffInviteNtf_ = Geometry.getDefaultInstance();
                bitField0_ &= ~0x80000;
                Fu();
                return this;
            }

            public boolean hasGetStaffInviteRsp() {
                return (bitField0_ & 0x100000) == 0x100000;
            }

            public GetStaffInviteResponse getGetStaffInviteRsp() {
                return getStaffInviteRsp_;
            }

            public GetStaffInviteResponseOrBuilder getGetStaffInviteRspOrBuilder() {
                return getStaffInviteRsp_;
            }

            public Builder setGetStaffInviteRsp(GetStaffInviteResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                getStaffInviteRsp_ = value;
                bitField0_ |= 0x100000;
                Fu();
                return this;
            }

            public Builder setGetStaffInviteRsp(GetStaffInviteResponse.Builder builderForValue) {
                return setGetStaffInviteRsp(builderForValue.w());
            }

            public Builder mergeGetStaffInviteRsp(GetStaffInviteResponse value) {
                if ((bitField0_ & 0x100000) == 0x100000 && getStaffInviteRsp_ != GetStaffInviteResponse.getDefaultInstance()) {
                    getStaffInviteRsp_ = GetStaffInviteResponse.newBuilder(getStaffInviteRsp_).mergeFrom(value).F3();
                } else {
                    getStaffInviteRsp_ = value;
                }
                bitField0_ |= 0x100000;
                Fu();
                return this;
            }

            public Builder clearGetStaffInviteRsp() {
                getStaffInviteRsp_ = GetStaffInviteResponse.getDefaultInstance();
                bitField0_ &= ~0x100000;
                Fu();
                return this;
            }

            public boolean hasStaffExitRsp() {
                return (bitField0_ & 0x200000) == 0x200000;
            }

            public StaffExitResponse getStaffExitRsp() {
                return staffExitRsp_;
            }

            public StaffExitResponseOrBuilder getStaffExitRspOrBuilder() {
                return staffExitRsp_;
            }

            public Builder setStaffExitRsp(StaffExitResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                staffExitRsp_ = value;
                bitField0_ |= 0x200000;
                Fu();
                return this;
            }

            public Builder setStaffExitRsp(StaffExitResponse.Builder builderForValue) {
                return setStaffExitRsp(builderForValue.w());
            }

            public Builder mergeStaffExitRsp(StaffExitResponse value) {
                if ((bitField0_ & 0x200000) == 0x200000 && staffExitRsp_ != StaffExitResponse.getDefaultInstance()) {
                    staffExitRsp_ = StaffExitResponse.newBuilder(staffExitRsp_).mergeFrom(value).F3();
                } else {
                    staffExitRsp_ = value;
                }
                bitField0_ |= 0x200000;
                Fu();
                return this;
            }

            public Builder clearStaffExitRsp() {
                staffExitRsp_ = StaffExitResponse.getDefaultInstance();
                bitField0_ &= ~0x200000;
                Fu();
                return this;
            }

            public boolean hasStaffDeleteRsp() {
                return (bitField0_ & 0x400000) == 0x400000;
            }

            public StaffDeleteResponse getStaffDeleteRsp() {
                return staffDeleteRsp_;
            }

            public StaffDeleteResponseOrBuilder getStaffDeleteRspOrBuilder() {
                return staffDeleteRsp_;
            }

            public Builder setStaffDeleteRsp(StaffDeleteResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                staffDeleteRsp_ = value;
                bitField0_ |= 0x400000;
                Fu();
                return this;
            }

            public Builder setStaffDeleteRsp(StaffDeleteResponse.Builder builderForValue) {
                return setStaffDeleteRsp(builderForValue.w());
            }

            public Builder mergeStaffDeleteRsp(StaffDeleteResponse value) {
                if ((bitField0_ & 0x400000) == 0x400000 && staffDeleteRsp_ != StaffDeleteResponse.getDefaultInstance()) {
                    staffDeleteRsp_ = StaffDeleteResponse.newBuilder(staffDeleteRsp_).mergeFrom(value).F3();
                } else {
                    staffDeleteRsp_ = value;
                }
                bitField0_ |= 0x400000;
                Fu();
                return this;
            }

            public Builder clearStaffDeleteRsp() {
                staffDeleteRsp_ = StaffDeleteResponse.getDefaultInstance();
                bitField0_ &= ~0x400000;
                Fu();
                return this;
            }

            public boolean hasAcceptSessionRsp() {
                return (bitField0_ & 0x800000) == 0x800000;
            }

            public AcceptSessionResponse getAcceptSessionRsp() {
                return acceptSessionRsp_;
            }

            public AcceptSessionResponseOrBuilder getAcceptSessionRspOrBuilder() {
                return acceptSessionRsp_;
            }

            public Builder setAcceptSessionRsp(AcceptSessionResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                acceptSessionRsp_ = value;
                bitField0_ |= 0x800000;
                Fu();
                return this;
            }

            public Builder setAcceptSessionRsp(AcceptSessionResponse.Builder builderForValue) {
                return setAcceptSessionRsp(builderForValue.w());
            }

            public Builder mergeAcceptSessionRsp(AcceptSessionResponse value) {
                if ((bitField0_ & 0x800000) == 0x800000 && acceptSessionRsp_ != AcceptSessionResponse.getDefaultInstance()) {
                    acceptSessionRsp_ = AcceptSessionResponse.newBuilder(acceptSessionRsp_).mergeFrom(value).F3();
                } else {
                    acceptSessionRsp_ = value;
                }
                bitField0_ |= 0x800000;
                Fu();
                return this;
            }

            public Builder clearAcceptSessionRsp() {
                acceptSessionRsp_ = AcceptSessionResponse.getDefaultInstance();
                bitField0_ &= ~0x800000;
                Fu();
                return this;
            }

            public boolean hasAcceptSessionNtf() {
                return (bitField0_ & 0x1000000) == 0x1000000;
            }

            public Usage getAcceptSessionNtf() {
                return acceptSessionNtf_;
            }

            public UsageOrBuilder getAcceptSessionNtfOrBuilder() {
                return acceptSessionNtf_;
            }

            public Builder setAcceptSessionNtf(Usage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                acceptSessionNtf_ = value;
                bitField0_ |= 0x1000000;
                Fu();
                return this;
            }

            public Builder setAcceptSessionNtf(Usage.Builder builderForValue) {
                return setAcceptSessionNtf(builderForValue.w());
            }

            public Builder mergeAcceptSessionNtf(Usage value) {
                if ((bitField0_ & 0x1000000) == 0x1000000 && acceptSessionNtf_ != Usage.getDefaultInstance()) {
                    acceptSessionNtf_ = Usage.newBuilder(acceptSessionNtf_).mergeFrom(value).F3();
                } else {
                    acceptSessionNtf_ = value;
                }
                bitField0_ |= 0x1000000;
                Fu();
                return this;
            }

            public Builder clearAcceptSessionNtf() {
                acceptSessionNtf_ = Usage.getDefaultInstance();
                bitField0_ &= ~0x1000000;
                Fu();
                return this;
            }

            public boolean hasExitSessionRsp() {
                return (bitField0_ & 0x2000000) == 0x2000000;
            }

            public ExitSessionResponse getExitSessionRsp() {
                return exitSessionRsp_;
            }

            public ExitSessionResponseOrBuilder getExitSessionRspOrBuilder() {
                return exitSessionRsp_;
            }

            public Builder setExitSessionRsp(ExitSessionResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                exitSessionRsp_ = value;
                bitField0_ |= 0x2000000;
                Fu();
                return this;
            }

            public Builder setExitSessionRsp(ExitSessionResponse.Builder builderForValue) {
                return setExitSessionRsp(builderForValue.w());
            }

            public Builder mergeExitSessionRsp(ExitSessionResponse value) {
                if ((bitField0_ & 0x2000000) == 0x2000000 && exitSessionRsp_ != ExitSessionResponse.getDefaultInstance()) {
                    exitSessionRsp_ = ExitSessionResponse.newBuilder(exitSessionRsp_).mergeFrom(value).F3();
                } else {
                    exitSessionRsp_ = value;
                }
                bitField0_ |= 0x2000000;
                Fu();
                return this;
            }

            public Builder clearExitSessionRsp() {
                exitSessionRsp_ = ExitSessionResponse.getDefaultInstance();
                bitField0_ &= ~0x2000000;
                Fu();
                return this;
            }

            public boolean hasExitSessionNtf() {
                return (bitField0_ & 0x4000000) == 0x4000000;
            }

            public NtfExitSession getExitSessionNtf() {
                return exitSessionNtf_;
            }

            public NtfExitSessionOrBuilder getExitSessionNtfOrBuilder() {
                return exitSessionNtf_;
            }

            public Builder setExitSessionNtf(NtfExitSession value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                exitSessionNtf_ = value;
                bitField0_ |= 0x4000000;
                Fu();
                return this;
            }

            public Builder setExitSessionNtf(NtfExitSession.Builder builderForValue) {
                return setExitSessionNtf(builderForValue.w());
            }

            public Builder mergeExitSessionNtf(NtfExitSession value) {
                if ((bitField0_ & 0x4000000) == 0x4000000 && exitSessionNtf_ != NtfExitSession.getDefaultInstance()) {
                    exitSessionNtf_ = NtfExitSession.newBuilder(exitSessionNtf_).mergeFrom(value).F3();
                } else {
                    exitSessionNtf_ = value;
                }
                bitField0_ |= 0x4000000;
                Fu();
                return this;
            }

            public Builder clearExitSessionNtf() {
                exitSessionNtf_ = NtfExitSession.getDefaultInstance();
                bitField0_ &= ~0x4000000;
                Fu();
                return this;
            }

            public boolean hasCloseSessionRsp() {
                return (bitField0_ & 0x8000000) == 0x8000000;
            }

            public CloseSessionResponse getCloseSessionRsp() {
                return closeSessionRsp_;
            }

            public CloseSessionResponseOrBuilder getCloseSessionRspOrBuilder() {
                return closeSessionRsp_;
            }

            public Builder setCloseSessionRsp(CloseSessionResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                closeSessionRsp_ = value;
                bitField0_ |= 0x8000000;
                Fu();
                return this;
            }

            public Builder setCloseSessionRsp(CloseSessionResponse.Builder builderForValue) {
                return setCloseSessionRsp(builderForValue.w());
            }

            public Builder mergeCloseSessionRsp(CloseSessionResponse value) {
                if ((bitField0_ & 0x8000000) == 0x8000000 && closeSessionRsp_ != CloseSessionResponse.getDefaultInstance()) {
                    closeSessionRsp_ = CloseSessionResponse.newBuilder(closeSessionRsp_).mergeFrom(value).F3();
                } else {
                    closeSessionRsp_ = value;
                }
                bitField0_ |= 0x8000000;
                Fu();
                return this;
            }

            public Builder clearCloseSessionRsp() {
                closeSessionRsp_ = CloseSessionResponse.getDefaultInstance();
                bitField0_ &= ~0x8000000;
                Fu();
                return this;
            }

            public boolean hasCloseSessionNtf() {
                return (bitField0_ & 0x10000000) == 0x10000000;
            }

            public NtfCloseSession getCloseSessionNtf() {
                return closeSessionNtf_;
            }

            public NtfCloseSessionOrBuilder getCloseSessionNtfOrBuilder() {
                return closeSessionNtf_;
            }

            public Builder setCloseSessionNtf(NtfCloseSession value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                closeSessionNtf_ = value;
                bitField0_ |= 0x10000000;
                Fu();
                return this;
            }

            public Builder setCloseSessionNtf(NtfCloseSession.Builder builderForValue) {
                return setCloseSessionNtf(builderForValue.w());
            }

            public Builder mergeCloseSessionNtf(NtfCloseSession value) {
                if ((bitField0_ & 0x10000000) == 0x10000000 && closeSessionNtf_ != NtfCloseSession.getDefaultInstance()) {
                    closeSessionNtf_ = NtfCloseSession.newBuilder(closeSessionNtf_).mergeFrom(value).F3();
                } else {
                    closeSessionNtf_ = value;
                }
                bitField0_ |= 0x10000000;
                Fu();
                return this;
            }

            public Builder clearCloseSessionNtf() {
                closeSessionNtf_ = NtfCloseSession.getDefaultInstance();
                bitField0_ &= ~0x10000000;
                Fu();
                return this;
            }

            public boolean hasSessionInviteRsp() {
                return (bitField0_ & 0x20000000) == 0x20000000;
            }

            public SessionInviteResponse getSessionInviteRsp() {
                return sessionInviteRsp_;
            }

            public SessionInviteResponseOrBuilder getSessionInviteRspOrBuilder() {
                return sessionInviteRsp_;
            }

            public Builder setSessionInviteRsp(SessionInviteResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sessionInviteRsp_ = value;
                bitField0_ |= 0x20000000;
                Fu();
                return this;
            }

            public Builder setSessionInviteRsp(SessionInviteResponse.Builder builderForValue) {
                return setSessionInviteRsp(builderForValue.w());
            }

            public Builder mergeSessionInviteRsp(SessionInviteResponse value) {
                if ((bitField0_ & 0x20000000) == 0x20000000 && sessionInviteRsp_ != SessionInviteResponse.getDefaultInstance()) {
                    sessionInviteRsp_ = SessionInviteResponse.newBuilder(sessionInviteRsp_).mergeFrom(value).F3();
                } else {
                    sessionInviteRsp_ = value;
                }
                bitField0_ |= 0x20000000;
                Fu();
                return this;
            }

            public Builder clearSessionInviteRsp() {
                sessionInviteRsp_ = SessionInviteResponse.getDefaultInstance();
                bitField0_ &= ~0x20000000;
                Fu();
                return this;
            }

            public boolean hasSessionInviteNtf() {
                return (bitField0_ & 0x40000000) == 0x40000000;
            }

            public NtfSessionInvite getSessionInviteNtf() {
                return sessionInviteNtf_;
            }

            public NtfSessionInviteOrBuilder getSessionInviteNtfOrBuilder() {
                return sessionInviteNtf_;
            }

            public Builder setSessionInviteNtf(NtfSessionInvite value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sessionInviteNtf_ = value;
                bitField0_ |= 0x40000000;
                Fu();
                return this;
            }

            public Builder setSessionInviteNtf(NtfSessionInvite.Builder builderForValue) {
                return setSessionInviteNtf(builderForValue.w());
            }

            public Builder mergeSessionInviteNtf(NtfSessionInvite value) {
                if ((bitField0_ & 0x40000000) == 0x40000000 && sessionInviteNtf_ != NtfSessionInvite.getDefaultInstance()) {
                    sessionInviteNtf_ = NtfSessionInvite.newBuilder(sessionInviteNtf_).mergeFrom(value).F3();
                } else {
                    sessionInviteNtf_ = value;
                }
                bitField0_ |= 0x40000000;
                Fu();
                return this;
            }

            public Builder clearSessionInviteNtf() {
                sessionInviteNtf_ = NtfSessionInvite.getDefaultInstance();
                bitField0_ &= ~0x40000000;
                Fu();
                return this;
            }

            public boolean hasAnswerSessionInviteRsp() {
                return (bitField0_ & 0x80000000) == 0x80000000;
            }

            public AnswerSessionInviteResponse getAnswerSessionInviteRsp() {
                return answerSessionInviteRsp_;
            }

            public AnswerSessionInviteResponseOrBuilder getAnswerSessionInviteRspOrBuilder() {
                return answerSessionInviteRsp_;
            }

            public Builder setAnswerSessionInviteRsp(AnswerSessionInviteResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                answerSessionInviteRsp_ = value;
                bitField0_ |= 0x80000000;
                Fu();
                return this;
            }

            public Builder setAnswerSessionInviteRsp(AnswerSessionInviteResponse.Builder builderForValue) {
                return setAnswerSessionInviteRsp(builderForValue.w());
            }

            public Builder mergeAnswerSessionInviteRsp(AnswerSessionInviteResponse value) {
                if ((bitField0_ & 0x80000000) == 0x80000000 && answerSessionInviteRsp_ != AnswerSessionInviteResponse.getDefaultInstance()) {
                    answerSessionInviteRsp_ = AnswerSessionInviteResponse.newBuilder(answerSessionInviteRsp_).mergeFrom(value).F3();
                } else {
                    answerSessionInviteRsp_ = value;
                }
                bitField0_ |= 0x80000000;
                Fu();
                return this;
            }

            public Builder clearAnswerSessionInviteRsp() {
                answerSessionInviteRsp_ = AnswerSessionInviteResponse.getDefaultInstance();
                bitField0_ &= ~0x80000000;
                Fu();
                return this;
            }

            public boolean hasAnswerSessionInviteNtf() {
                return (bitField1_ & 0x1) == 0x1;
            }

            public album getAnswerSessionInviteNtf() {
                return answerSessionInviteNtf_;
            }

            public albumOrBuilder getAnswerSessionInviteNtfOrBuilder() {
                return answerSessionInviteNtf_;
            }

            public Builder setAnswerSessionInviteNtf(album value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                answerSessionInviteNtf_ = value;
                bitField1_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setAnswerSessionInviteNtf(album.Builder builderForValue) {
                return setAnswerSessionInviteNtf(builderForValue.w());
            }

            public Builder mergeAnswerSessionInviteNtf(album value) {
                if ((bitField1_ & 0x1) == 0x1 && answerSessionInviteNtf_ != album.getDefaultInstance()) {
                    answerSessionInviteNtf_ = album.newBuilder(answerSessionInviteNtf_).mergeFrom(value).F3();
                } else {
                    answerSessionInviteNtf_ = value;
                }
                bitField1_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearAnswerSessionInviteNtf() {
                answerSessionInviteNtf_ = album.getDefaultInstance();
                bitField1_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasRemoveSessionStaffsRsp() {
                return (bitField1_ & 0x2) == 0x2;
            }

            public RemoveSessionStaffsResponse getRemoveSessionStaffsRsp() {
                return removeSessionStaffsRsp_;
            }

            public RemoveSessionStaffsResponseOrBuilder getRemoveSessionStaffsRspOrBuilder() {
                return removeSessionStaffsRsp_;
            }

            public Builder setRemoveSessionStaffsRsp(RemoveSessionStaffsResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                removeSessionStaffsRsp_ = value;
                bitField1_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setRemoveSessionStaffsRsp(RemoveSessionStaffsResponse.Builder builderForValue) {
                return setRemoveSessionStaffsRsp(builderForValue.w());
            }

            public Builder mergeRemoveSessionStaffsRsp(RemoveSessionStaffsResponse value) {
                if ((bitField1_ & 0x2) == 0x2 && removeSessionStaffsRsp_ != RemoveSessionStaffsResponse.getDefaultInstance()) {
                    removeSessionStaffsRsp_ = RemoveSessionStaffsResponse.newBuilder(removeSessionStaffsRsp_).mergeFrom(value).F3();
                } else {
                    removeSessionStaffsRsp_ = value;
                }
                bitField1_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearRemoveSessionStaffsRsp() {
                removeSessionStaffsRsp_ = RemoveSessionStaffsResponse.getDefaultInstance();
                bitField1_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasRemoveSessionStaffNtf() {
                return (bitField1_ & 0x4) == 0x4;
            }

            public NtfRemoveSessionStaff getRemoveSessionStaffNtf() {
                return removeSessionStaffNtf_;
            }

            public NtfRemoveSessionStaffOrBuilder getRemoveSessionStaffNtfOrBuilder() {
                return removeSessionStaffNtf_;
            }

            public Builder setRemoveSessionStaffNtf(NtfRemoveSessionStaff value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                removeSessionStaffNtf_ = value;
                bitField1_ |= 0x4;
                Fu();
                return this;
            }

            public Builder setRemoveSessionStaffNtf(NtfRemoveSessionStaff.Builder builderForValue) {
                return setRemoveSessionStaffNtf(builderForValue.w());
            }

            public Builder mergeRemoveSessionStaffNtf(NtfRemoveSessionStaff value) {
                if ((bitField1_ & 0x4) == 0x4 && removeSessionStaffNtf_ != NtfRemoveSessionStaff.getDefaultInstance()) {
                    removeSessionStaffNtf_ = NtfRemoveSessionStaff.newBuilder(removeSessionStaffNtf_).mergeFrom(value).F3();
                } else {
                    removeSessionStaffNtf_ = value;
                }
                bitField1_ |= 0x4;
                Fu();
                return this;
            }

            public Builder clearRemoveSessionStaffNtf() {
                removeSessionStaffNtf_ = NtfRemoveSessionStaff.getDefaultInstance();
                bitField1_ &= ~0x4;
                Fu();
                return this;
            }

            public boolean hasSearchStaffsRsp() {
                return (bitField1_ & 0x8) == 0x8;
            }

            public SearchStaffsResponse getSearchStaffsRsp() {
                return searchStaffsRsp_;
            }

            public SearchStaffsResponseOrBuilder getSearchStaffsRspOrBuilder() {
                return searchStaffsRsp_;
            }

            public Builder setSearchStaffsRsp(SearchStaffsResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                searchStaffsRsp_ = value;
                bitField1_ |= 0x8;
                Fu();
                return this;
            }

            public Builder setSearchStaffsRsp(SearchStaffsResponse.Builder builderForValue) {
                return setSearchStaffsRsp(builderForValue.w());
            }

            public Builder mergeSearchStaffsRsp(SearchStaffsResponse value) {
                if ((bitField1_ & 0x8) == 0x8 && searchStaffsRsp_ != SearchStaffsResponse.getDefaultInstance()) {
                    searchStaffsRsp_ = SearchStaffsResponse.newBuilder(searchStaffsRsp_).mergeFrom(value).F3();
                } else {
                    searchStaffsRsp_ = value;
                }
                bitField1_ |= 0x8;
                Fu();
                return this;
            }

            public Builder clearSearchStaffsRsp() {
                searchStaffsRsp_ = SearchStaffsResponse.getDefaultInstance();
                bitField1_ &= ~0x8;
                Fu();
                return this;
            }

            public boolean hasActiveSessionRsp() {
                return (bitField1_ & 0x10) == 0x10;
            }

            public ActiveSessionResponse getActiveSessionRsp() {
                return activeSessionRsp_;
            }

            public ActiveSessionResponseOrBuilder getActiveSessionRspOrBuilder() {
                return activeSessionRsp_;
            }

            public Builder setActiveSessionRsp(ActiveSessionResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                activeSessionRsp_ = value;
                bitField1_ |= 0x10;
                Fu();
                return this;
            }

            public Builder setActiveSessionRsp(ActiveSessionResponse.Builder builderForValue) {
                return setActiveSessionRsp(builderForValue.w());
            }

            public Builder mergeActiveSessionRsp(ActiveSessionResponse value) {
                if ((bitField1_ & 0x10) == 0x10 && activeSessionRsp_ != ActiveSessionResponse.getDefaultInstance()) {
                    activeSessionRsp_ = ActiveSessionResponse.newBuilder(activeSessionRsp_).mergeFrom(value).F3();
                } else {
                    activeSessionRsp_ = value;
                }
                bitField1_ |= 0x10;
                Fu();
                return this;
            }

            public Builder clearActiveSessionRsp() {
                activeSessionRsp_ = ActiveSessionResponse.getDefaultInstance();
                bitField1_ &= ~0x10;
                Fu();
                return this;
            }

            public boolean hasName() {
                return hasSessionChangeNtf();
            }

            public NtfSessionChange getFileDesc() {
                return getSessionChangeNtf();
            }

            public boolean hasSyntax() {
                return hasGetSessionRsp();
            }

            public GetSessionResponse getFieldDesc() {
                return getGetSessionRsp();
            }

            public boolean hasRequired() {
                return hasStaffInviteRsp();
            }

            public StaffInviteResponse getEnums() {
                return getStaffInviteRsp();
            }

            public boolean isRepeated() {
                return hasStaffInviteNtf();
            }

            public NtfStaffInvite getBodyBlock() {
                return getStaffInviteNtf();
            }

            public boolean isOptionalFlag() {
                return hasAnswerStaffInviteRsp();
            }

            public AnswerStaffInviteResponse getCounts() {
                return getAnswerStaffInviteRsp();
            }

            public boolean hasMetaBlock() {
                return hasAnswerStaffInviteNtf();
            }

            public Geometry getOwner() {
                return getAnswerStaffInviteNtf();
            }

            public boolean hasLinkBlock() {
                return hasGetStaffInviteRsp();
            }

            public GetStaffInviteResponse getExtensionDesc() {
                return getGetStaffInviteRsp();
            }

            public boolean isExtensionRange() {
                return hasStaffExitRsp();
            }

            public StaffExitResponse getStringFlags() {
                return getStaffExitRsp();
            }

            public boolean hasBodyBlock() {
                return hasStaffDeleteRsp();
            }

            public StaffDeleteResponse getDefaultValue() {
                return getStaffDeleteRsp();
            }

            public boolean isRepeatedFlag() {
                return hasAcceptSessionRsp();
            }

            public AcceptSessionResponse getEnumValueDesc() {
                return getAcceptSessionRsp();
            }

            public boolean hasExtensionFlag() {
                return hasAcceptSessionNtf();
            }

            public Usage getDeprecatedOptions() {
                return getAcceptSessionNtf();
            }

            public boolean hasFooterBlock() {
                return hasExitSessionRsp();
            }

            public ExitSessionResponse getLocation() {
                return getExitSessionRsp();
            }

            public boolean hasScriptBlock() {
                return hasExitSessionNtf();
            }

            public NtfExitSession getExtraBlock() {
                return getExitSessionNtf();
            }

            public boolean isProto3() {
                return hasCloseSessionRsp();
            }

            public CloseSessionResponse getCloseSessionResult() {
                return getCloseSessionRsp();
            }

            public boolean isMapField() {
                return hasCloseSessionNtf();
            }

            public NtfCloseSession getLabel() {
                return getCloseSessionNtf();
            }

            public boolean isLazy() {
                return hasSessionInviteRsp();
            }

            public SessionInviteResponse getMapEntryDesc() {
                return getSessionInviteRsp();
            }

            public boolean hasOptional() {
                return hasSessionInviteNtf();
            }

            public NtfSessionInvite getReserved() {
                return getSessionInviteNtf();
            }

            public boolean hasTypeName() {
                return hasAnswerSessionInviteRsp();
            }

            public AnswerSessionInviteResponse getSourceDesc() {
                return getAnswerSessionInviteRsp();
            }

            public album getFieldsDesc() {
                return getAnswerSessionInviteNtf();
            }

            public boolean hasInitialized() {
                return hasRemoveSessionStaffsRsp();
            }

            public RemoveSessionStaffsResponse getUnknown() {
                return getRemoveSessionStaffsRsp();
            }

            public boolean hasBitOne() {
                return hasRemoveSessionStaffNtf();
            }

            public NtfRemoveSessionStaff getOneofs() {
                return getRemoveSessionStaffNtf();
            }

            public boolean hasPackage() {
                return hasSearchStaffsRsp();
            }

            public SearchStaffsResponse getOptions() {
                return getSearchStaffsRsp();
            }

            public boolean hasCType() {
                return hasActiveSessionRsp();
            }

            public ActiveSessionResponse getOptionalBlock() {
                return getActiveSessionRsp();
            }

        }
    }
}
