package quanemex.proto;

/**
 * Messages of a hardware device's session, carried by the login service of a UnifiedMessage
 * (service id 1, {@link LoginMessage}): the device login, its binding, and the queries and
 * notifications of the device's account (HardwareController over callback.RequestApi). The
 * generated file description is not in the project, so its descriptors are the runtime's
 * placeholders; command ids follow the order of callback.RequestApi (requests) and
 * callback.NotifyApi (notifications), and in LoginMessage the request of command n is field
 * n + 1, its reply field n + 41 and the notification of command n field n + 81.
 */
public final class CsProto {

    public static quanemex.rh.k.h fileDescriptor;

    static {
        quanemex.rh.k.h.B(new String[]{""}, new quanemex.rh.k.h[0], root -> {
            fileDescriptor = root;
            return null;
        });
    }

    private CsProto() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    public static quanemex.rh.k.h getDescriptor() {
        return fileDescriptor;
    }

    public static quanemex.rh.k.h getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * The request command ids of the login service (a hardware device's session), in the order of
     * callback.RequestApi; notifications use their own ids, in the order of callback.NotifyApi.
     */
    public enum LoginCommand implements quanemex.rh.f0 {
        LOGIN_COMMAND_CREATE_ACCOUNT(0, 0),
        LOGIN_COMMAND_RELEASE(1, 1),
        LOGIN_COMMAND_QUERY_FRIENDS(2, 2),
        LOGIN_COMMAND_REQUEST_BIND(3, 3),
        LOGIN_COMMAND_QUERY_GROUP_DETAIL(4, 4),
        LOGIN_COMMAND_QUERY_MESSAGES(5, 5),
        LOGIN_COMMAND_QUERY_NOTICES(6, 6),
        LOGIN_COMMAND_QUERY_ONLINE_STATE(7, 7),
        LOGIN_COMMAND_QUERY_SERVICES(8, 8),
        LOGIN_COMMAND_QUERY_STAFFS(9, 9),
        LOGIN_COMMAND_QUERY_USER_GROUPS(10, 10),
        LOGIN_COMMAND_QUERY_USER_INFO(11, 11),
        LOGIN_COMMAND_QUERY_USER_STATUS(12, 12),
        LOGIN_COMMAND_QUERY_VERSION(13, 13),
        LOGIN_COMMAND_REGISTER_ACCOUNT(14, 14),
        LOGIN_COMMAND_QUERY_GROUP_SETTING(15, 15),
        LOGIN_COMMAND_LOGIN(16, 16);

        public static final LoginCommand[] VALUES = values();
        public static com.google.protobuf.Internal.EnumLiteMap<LoginCommand> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<LoginCommand>() {
            @Override
            public LoginCommand findValueByNumber(int number) {
                return LoginCommand.forNumber(number);
            }
        };
        public final int index;
        public final int value;

        LoginCommand(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static LoginCommand forNumber(int value) {
            for (LoginCommand command : VALUES) {
                if (command.value == value) {
                    return command;
                }
            }
            return null;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LoginCommand> internalGetValueMap() {
            return internalValueMap;
        }

        public static final quanemex.rh.k.e getDescriptor() {
            return CsProto.getFileDescriptor().t().get(0);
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


    public static final quanemex.rh.k.b internal_static_LoginMessage_descriptor = getFileDescriptor().v().get(0);

    public static final quanemex.rh.q.l internal_static_LoginMessage_fieldAccessorTable = new quanemex.rh.q.l(internal_static_LoginMessage_descriptor,
            new String[]{"CreateAccountRequest", "ReleaseRequest", "QueryFriendsRequest", "RequestBindRequest", "QueryGroupDetailRequest", "QueryMessagesRequest", "QueryNoticesRequest", "QueryOnlineStateRequest", "QueryServicesRequest", "QueryStaffsRequest", "QueryUserGroupsRequest", "QueryUserInfoRequest", "QueryUserStatusRequest", "QueryVersionRequest", "RegisterAccountRequest", "QueryGroupSettingRequest", "LoginRequest", "CreateAccountReply", "QueryFriendsReply", "RequestBindReply", "QueryGroupDetailReply", "QueryMessagesReply", "QueryNoticesReply", "QueryOnlineStateReply", "QueryServicesReply", "QueryStaffsReply", "QueryUserGroupsReply", "QueryUserInfoReply", "QueryUserStatusReply", "QueryVersionReply", "RegisterAccountReply", "QueryGroupSettingReply", "LoginReply", "FriendChangedNotify", "GroupChangedNotify", "InviteReceivedNotify", "JoinAnsweredNotify", "MemberUpdatedNotify", "MessageReceivedNotify", "NoticeReceivedNotify", "StatusChangedNotify"});

    public static final quanemex.rh.k.b internal_static_ChannelInfo_descriptor = getFileDescriptor().v().get(1);

    public static final quanemex.rh.q.l internal_static_ChannelInfo_fieldAccessorTable = new quanemex.rh.q.l(internal_static_ChannelInfo_descriptor,
            new String[]{"Signature", "Account", "CountryCode", "Password", "ClientType", "AppInfo", "DeviceInfo", "ConfigVersion", "HardwareInfo"});

    public static final quanemex.rh.k.b internal_static_CacheEntry_descriptor = getFileDescriptor().v().get(2);

    public static final quanemex.rh.q.l internal_static_CacheEntry_fieldAccessorTable = new quanemex.rh.q.l(internal_static_CacheEntry_descriptor,
            new String[]{"ServerTime", "User", "ForbidIp", "ForbidDuration", "LoginUserConfig", "Token", "State", "VerificationCode", "HardwareAccount", "HardwarePassword", "HardwareConfig"});

    public static final quanemex.rh.k.b internal_static_Extension_descriptor = getFileDescriptor().v().get(3);

    public static final quanemex.rh.q.l internal_static_Extension_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Extension_descriptor,
            new String[]{"HardwareId", "State", "Product", "Type", "UserId", "AdministratorsId", "Status", "ClientVersion", "Config", "GroupLimit", "GroupCount", "CardRenew", "Imsi", "ActiveTimestamp", "WarrantedTimestamp", "CreatedTimestamp"});

    public static final quanemex.rh.k.b internal_static_ItemList_descriptor = getFileDescriptor().v().get(4);

    public static final quanemex.rh.q.l internal_static_ItemList_fieldAccessorTable = new quanemex.rh.q.l(internal_static_ItemList_descriptor,
            new String[]{"Items"});

    public static final quanemex.rh.k.b internal_static_Note_descriptor = getFileDescriptor().v().get(5);

    public static final quanemex.rh.q.l internal_static_Note_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Note_descriptor,
            new String[]{"State", "Account", "Password"});

    public static final quanemex.rh.k.b internal_static_Count_descriptor = getFileDescriptor().v().get(6);

    public static final quanemex.rh.q.l internal_static_Count_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Count_descriptor,
            new String[]{"State"});

    public static final quanemex.rh.k.b internal_static_Count2_descriptor = getFileDescriptor().v().get(7);

    public static final quanemex.rh.q.l internal_static_Count2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Count2_descriptor,
            new String[]{"State"});

    public static final quanemex.rh.k.b internal_static_PageRequest2_descriptor = getFileDescriptor().v().get(8);

    public static final quanemex.rh.q.l internal_static_PageRequest2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_PageRequest2_descriptor,
            new String[]{"State"});

    public static final quanemex.rh.k.b internal_static_ValueMessage_descriptor = getFileDescriptor().v().get(9);

    public static final quanemex.rh.q.l internal_static_ValueMessage_fieldAccessorTable = new quanemex.rh.q.l(internal_static_ValueMessage_descriptor,
            new String[]{"State"});

    public static final quanemex.rh.k.b internal_static_Flag_descriptor = getFileDescriptor().v().get(10);

    public static final quanemex.rh.q.l internal_static_Flag_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Flag_descriptor,
            new String[]{"State"});

    public static final quanemex.rh.k.b internal_static_Token_descriptor = getFileDescriptor().v().get(11);

    public static final quanemex.rh.q.l internal_static_Token_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Token_descriptor,
            new String[]{"SerialNumber"});

    public static final quanemex.rh.k.b internal_static_Label_descriptor = getFileDescriptor().v().get(12);

    public static final quanemex.rh.q.l internal_static_Label_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Label_descriptor,
            new String[]{"Config"});

    public static final quanemex.rh.k.b internal_static_TextReply_descriptor = getFileDescriptor().v().get(13);

    public static final quanemex.rh.q.l internal_static_TextReply_fieldAccessorTable = new quanemex.rh.q.l(internal_static_TextReply_descriptor,
            new String[]{"Config"});

    public static final quanemex.rh.k.b internal_static_SampleMessage_descriptor = getFileDescriptor().v().get(14);

    public static final quanemex.rh.q.l internal_static_SampleMessage_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SampleMessage_descriptor,
            new String[]{"LongValue"});

    public static final quanemex.rh.k.b internal_static_TimedValue_descriptor = getFileDescriptor().v().get(15);

    public static final quanemex.rh.q.l internal_static_TimedValue_fieldAccessorTable = new quanemex.rh.q.l(internal_static_TimedValue_descriptor,
            new String[]{"LongValue"});

    public static final quanemex.rh.k.b internal_static_Envelope_descriptor = getFileDescriptor().v().get(16);

    public static final quanemex.rh.q.l internal_static_Envelope_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Envelope_descriptor,
            new String[]{"VerificationCode", "AnswerStatus", "User", "Hardware"});

    public static final quanemex.rh.k.b internal_static_PageRequest_descriptor = getFileDescriptor().v().get(17);

    public static final quanemex.rh.q.l internal_static_PageRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_PageRequest_descriptor,
            new String[]{"UserId", "NickName"});

    public static final quanemex.rh.k.b internal_static_PageRequest3_descriptor = getFileDescriptor().v().get(18);

    public static final quanemex.rh.q.l internal_static_PageRequest3_fieldAccessorTable = new quanemex.rh.q.l(internal_static_PageRequest3_descriptor,
            new String[]{"HardwareUserId"});

    public static final quanemex.rh.k.b internal_static_Level_descriptor = getFileDescriptor().v().get(19);

    public static final quanemex.rh.q.l internal_static_Level_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Level_descriptor,
            new String[]{"Total"});

    public static final quanemex.rh.k.b internal_static_Response2_descriptor = getFileDescriptor().v().get(20);

    public static final quanemex.rh.q.l internal_static_Response2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Response2_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_PageLimit_descriptor = getFileDescriptor().v().get(21);

    public static final quanemex.rh.q.l internal_static_PageLimit_fieldAccessorTable = new quanemex.rh.q.l(internal_static_PageLimit_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_Ping_descriptor = getFileDescriptor().v().get(22);

    public static final quanemex.rh.q.l internal_static_Ping_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Ping_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_AccountRequest_descriptor = getFileDescriptor().v().get(23);

    public static final quanemex.rh.q.l internal_static_AccountRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_AccountRequest_descriptor,
            new String[]{"Texts", "Value"});

    public static final quanemex.rh.k.b internal_static_EmptyRequest_descriptor = getFileDescriptor().v().get(24);

    public static final quanemex.rh.q.l internal_static_EmptyRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_EmptyRequest_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_BindRequest_descriptor = getFileDescriptor().v().get(25);

    public static final quanemex.rh.q.l internal_static_BindRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_BindRequest_descriptor,
            new String[]{"Code"});

    public static final quanemex.rh.k.b internal_static_ConfigRequest_descriptor = getFileDescriptor().v().get(26);

    public static final quanemex.rh.q.l internal_static_ConfigRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_ConfigRequest_descriptor,
            new String[]{"HardwareUserId", "Name", "Content"});

    public static final quanemex.rh.k.b internal_static_BindAnswerRequest_descriptor = getFileDescriptor().v().get(27);

    public static final quanemex.rh.q.l internal_static_BindAnswerRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_BindAnswerRequest_descriptor,
            new String[]{"BinderId", "VerificationCode", "Status"});

    public static final quanemex.rh.k.b internal_static_UserRequest_descriptor = getFileDescriptor().v().get(28);

    public static final quanemex.rh.q.l internal_static_UserRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_UserRequest_descriptor,
            new String[]{"HardwareUserId"});

    public static final quanemex.rh.k.b internal_static_HeartbeatRequest_descriptor = getFileDescriptor().v().get(29);

    public static final quanemex.rh.q.l internal_static_HeartbeatRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_HeartbeatRequest_descriptor,
            new String[]{"Interval"});

    public interface LoginMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasCreateAccountRequest();

        AccountRequest getCreateAccountRequest();

        AccountRequestOrBuilder getCreateAccountRequestOrBuilder();

        boolean hasReleaseRequest();

        EmptyRequest getReleaseRequest();

        EmptyRequestOrBuilder getReleaseRequestOrBuilder();

        boolean hasQueryFriendsRequest();

        EmptyRequest getQueryFriendsRequest();

        EmptyRequestOrBuilder getQueryFriendsRequestOrBuilder();

        boolean hasRequestBindRequest();

        BindRequest getRequestBindRequest();

        BindRequestOrBuilder getRequestBindRequestOrBuilder();

        boolean hasQueryGroupDetailRequest();

        ConfigRequest getQueryGroupDetailRequest();

        ConfigRequestOrBuilder getQueryGroupDetailRequestOrBuilder();

        boolean hasQueryMessagesRequest();

        BindAnswerRequest getQueryMessagesRequest();

        BindAnswerRequestOrBuilder getQueryMessagesRequestOrBuilder();

        boolean hasQueryNoticesRequest();

        EmptyRequest getQueryNoticesRequest();

        EmptyRequestOrBuilder getQueryNoticesRequestOrBuilder();

        boolean hasQueryOnlineStateRequest();

        UserRequest getQueryOnlineStateRequest();

        UserRequestOrBuilder getQueryOnlineStateRequestOrBuilder();

        boolean hasQueryServicesRequest();

        EmptyRequest getQueryServicesRequest();

        EmptyRequestOrBuilder getQueryServicesRequestOrBuilder();

        boolean hasQueryStaffsRequest();

        EmptyRequest getQueryStaffsRequest();

        EmptyRequestOrBuilder getQueryStaffsRequestOrBuilder();

        boolean hasQueryUserGroupsRequest();

        HeartbeatRequest getQueryUserGroupsRequest();

        HeartbeatRequestOrBuilder getQueryUserGroupsRequestOrBuilder();

        boolean hasQueryUserInfoRequest();

        EmptyRequest getQueryUserInfoRequest();

        EmptyRequestOrBuilder getQueryUserInfoRequestOrBuilder();

        boolean hasQueryUserStatusRequest();

        UserRequest getQueryUserStatusRequest();

        UserRequestOrBuilder getQueryUserStatusRequestOrBuilder();

        boolean hasQueryVersionRequest();

        EmptyRequest getQueryVersionRequest();

        EmptyRequestOrBuilder getQueryVersionRequestOrBuilder();

        boolean hasRegisterAccountRequest();

        AccountRequest getRegisterAccountRequest();

        AccountRequestOrBuilder getRegisterAccountRequestOrBuilder();

        boolean hasQueryGroupSettingRequest();

        UserRequest getQueryGroupSettingRequest();

        UserRequestOrBuilder getQueryGroupSettingRequestOrBuilder();

        boolean hasLoginRequest();

        ChannelInfo getLoginRequest();

        ChannelInfoOrBuilder getLoginRequestOrBuilder();

        boolean hasCreateAccountReply();

        CacheEntry getCreateAccountReply();

        CacheEntryOrBuilder getCreateAccountReplyOrBuilder();

        boolean hasQueryFriendsReply();

        PageRequest2 getQueryFriendsReply();

        PageRequest2OrBuilder getQueryFriendsReplyOrBuilder();

        boolean hasRequestBindReply();

        PageLimit getRequestBindReply();

        PageLimitOrBuilder getRequestBindReplyOrBuilder();

        boolean hasQueryGroupDetailReply();

        TextReply getQueryGroupDetailReply();

        TextReplyOrBuilder getQueryGroupDetailReplyOrBuilder();

        boolean hasQueryMessagesReply();

        Note getQueryMessagesReply();

        NoteOrBuilder getQueryMessagesReplyOrBuilder();

        boolean hasQueryNoticesReply();

        Count getQueryNoticesReply();

        CountOrBuilder getQueryNoticesReplyOrBuilder();

        boolean hasQueryOnlineStateReply();

        Count getQueryOnlineStateReply();

        CountOrBuilder getQueryOnlineStateReplyOrBuilder();

        boolean hasQueryServicesReply();

        Ping getQueryServicesReply();

        PingOrBuilder getQueryServicesReplyOrBuilder();

        boolean hasQueryStaffsReply();

        Count2 getQueryStaffsReply();

        Count2OrBuilder getQueryStaffsReplyOrBuilder();

        boolean hasQueryUserGroupsReply();

        SampleMessage getQueryUserGroupsReply();

        SampleMessageOrBuilder getQueryUserGroupsReplyOrBuilder();

        boolean hasQueryUserInfoReply();

        Token getQueryUserInfoReply();

        TokenOrBuilder getQueryUserInfoReplyOrBuilder();

        boolean hasQueryUserStatusReply();

        Count getQueryUserStatusReply();

        CountOrBuilder getQueryUserStatusReplyOrBuilder();

        boolean hasQueryVersionReply();

        ItemList getQueryVersionReply();

        ItemListOrBuilder getQueryVersionReplyOrBuilder();

        boolean hasRegisterAccountReply();

        CacheEntry getRegisterAccountReply();

        CacheEntryOrBuilder getRegisterAccountReplyOrBuilder();

        boolean hasQueryGroupSettingReply();

        Label getQueryGroupSettingReply();

        LabelOrBuilder getQueryGroupSettingReplyOrBuilder();

        boolean hasLoginReply();

        CacheEntry getLoginReply();

        CacheEntryOrBuilder getLoginReplyOrBuilder();

        boolean hasFriendChangedNotify();

        PageRequest getFriendChangedNotify();

        PageRequestOrBuilder getFriendChangedNotifyOrBuilder();

        boolean hasGroupChangedNotify();

        PageRequest3 getGroupChangedNotify();

        PageRequest3OrBuilder getGroupChangedNotifyOrBuilder();

        boolean hasInviteReceivedNotify();

        Level getInviteReceivedNotify();

        LevelOrBuilder getInviteReceivedNotifyOrBuilder();

        boolean hasJoinAnsweredNotify();

        Response2 getJoinAnsweredNotify();

        Response2OrBuilder getJoinAnsweredNotifyOrBuilder();

        boolean hasMemberUpdatedNotify();

        Flag getMemberUpdatedNotify();

        FlagOrBuilder getMemberUpdatedNotifyOrBuilder();

        boolean hasMessageReceivedNotify();

        TimedValue getMessageReceivedNotify();

        TimedValueOrBuilder getMessageReceivedNotifyOrBuilder();

        boolean hasNoticeReceivedNotify();

        ValueMessage getNoticeReceivedNotify();

        ValueMessageOrBuilder getNoticeReceivedNotifyOrBuilder();

        boolean hasStatusChangedNotify();

        Envelope getStatusChangedNotify();

        EnvelopeOrBuilder getStatusChangedNotifyOrBuilder();
    }

    /**
     * The login service part of a UnifiedMessage (service id 1), which carries a hardware device's session: one request, reply or notification body, in the field of its command id.
     */
    public static final class LoginMessage extends quanemex.rh.q implements LoginMessageOrBuilder {
        public static final int CREATE_ACCOUNT_REQUEST_FIELD_NUMBER = 1;
        public static final int RELEASE_REQUEST_FIELD_NUMBER = 2;
        public static final int QUERY_FRIENDS_REQUEST_FIELD_NUMBER = 3;
        public static final int REQUEST_BIND_REQUEST_FIELD_NUMBER = 4;
        public static final int QUERY_GROUP_DETAIL_REQUEST_FIELD_NUMBER = 5;
        public static final int QUERY_MESSAGES_REQUEST_FIELD_NUMBER = 6;
        public static final int QUERY_NOTICES_REQUEST_FIELD_NUMBER = 7;
        public static final int QUERY_ONLINE_STATE_REQUEST_FIELD_NUMBER = 8;
        public static final int QUERY_SERVICES_REQUEST_FIELD_NUMBER = 9;
        public static final int QUERY_STAFFS_REQUEST_FIELD_NUMBER = 10;
        public static final int QUERY_USER_GROUPS_REQUEST_FIELD_NUMBER = 11;
        public static final int QUERY_USER_INFO_REQUEST_FIELD_NUMBER = 12;
        public static final int QUERY_USER_STATUS_REQUEST_FIELD_NUMBER = 13;
        public static final int QUERY_VERSION_REQUEST_FIELD_NUMBER = 14;
        public static final int REGISTER_ACCOUNT_REQUEST_FIELD_NUMBER = 15;
        public static final int QUERY_GROUP_SETTING_REQUEST_FIELD_NUMBER = 16;
        public static final int LOGIN_REQUEST_FIELD_NUMBER = 17;
        public static final int CREATE_ACCOUNT_REPLY_FIELD_NUMBER = 41;
        public static final int QUERY_FRIENDS_REPLY_FIELD_NUMBER = 43;
        public static final int REQUEST_BIND_REPLY_FIELD_NUMBER = 44;
        public static final int QUERY_GROUP_DETAIL_REPLY_FIELD_NUMBER = 45;
        public static final int QUERY_MESSAGES_REPLY_FIELD_NUMBER = 46;
        public static final int QUERY_NOTICES_REPLY_FIELD_NUMBER = 47;
        public static final int QUERY_ONLINE_STATE_REPLY_FIELD_NUMBER = 48;
        public static final int QUERY_SERVICES_REPLY_FIELD_NUMBER = 49;
        public static final int QUERY_STAFFS_REPLY_FIELD_NUMBER = 50;
        public static final int QUERY_USER_GROUPS_REPLY_FIELD_NUMBER = 51;
        public static final int QUERY_USER_INFO_REPLY_FIELD_NUMBER = 52;
        public static final int QUERY_USER_STATUS_REPLY_FIELD_NUMBER = 53;
        public static final int QUERY_VERSION_REPLY_FIELD_NUMBER = 54;
        public static final int REGISTER_ACCOUNT_REPLY_FIELD_NUMBER = 55;
        public static final int QUERY_GROUP_SETTING_REPLY_FIELD_NUMBER = 56;
        public static final int LOGIN_REPLY_FIELD_NUMBER = 57;
        public static final int FRIEND_CHANGED_NOTIFY_FIELD_NUMBER = 81;
        public static final int GROUP_CHANGED_NOTIFY_FIELD_NUMBER = 82;
        public static final int INVITE_RECEIVED_NOTIFY_FIELD_NUMBER = 83;
        public static final int JOIN_ANSWERED_NOTIFY_FIELD_NUMBER = 84;
        public static final int MEMBER_UPDATED_NOTIFY_FIELD_NUMBER = 85;
        public static final int MESSAGE_RECEIVED_NOTIFY_FIELD_NUMBER = 86;
        public static final int NOTICE_RECEIVED_NOTIFY_FIELD_NUMBER = 87;
        public static final int STATUS_CHANGED_NOTIFY_FIELD_NUMBER = 88;

        public LoginMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public LoginMessage(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<LoginMessage> PARSER = new com.google.protobuf.AbstractParser<LoginMessage>() {
            @Override
            public LoginMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new LoginMessage(input, extensionRegistry);
            }
        };

        public static final LoginMessage defaultInstance = new LoginMessage(true);

        static {
            defaultInstance.initFields();
        }

        public static LoginMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public LoginMessage s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int bitField1_;
        public AccountRequest createAccountRequest_;
        public EmptyRequest releaseRequest_;
        public EmptyRequest queryFriendsRequest_;
        public BindRequest requestBindRequest_;
        public ConfigRequest queryGroupDetailRequest_;
        public BindAnswerRequest queryMessagesRequest_;
        public EmptyRequest queryNoticesRequest_;
        public UserRequest queryOnlineStateRequest_;
        public EmptyRequest queryServicesRequest_;
        public EmptyRequest queryStaffsRequest_;
        public HeartbeatRequest queryUserGroupsRequest_;
        public EmptyRequest queryUserInfoRequest_;
        public UserRequest queryUserStatusRequest_;
        public EmptyRequest queryVersionRequest_;
        public AccountRequest registerAccountRequest_;
        public UserRequest queryGroupSettingRequest_;
        public ChannelInfo loginRequest_;
        public CacheEntry createAccountReply_;
        public PageRequest2 queryFriendsReply_;
        public PageLimit requestBindReply_;
        public TextReply queryGroupDetailReply_;
        public Note queryMessagesReply_;
        public Count queryNoticesReply_;
        public Count queryOnlineStateReply_;
        public Ping queryServicesReply_;
        public Count2 queryStaffsReply_;
        public SampleMessage queryUserGroupsReply_;
        public Token queryUserInfoReply_;
        public Count queryUserStatusReply_;
        public ItemList queryVersionReply_;
        public CacheEntry registerAccountReply_;
        public Label queryGroupSettingReply_;
        public CacheEntry loginReply_;
        public PageRequest friendChangedNotify_;
        public PageRequest3 groupChangedNotify_;
        public Level inviteReceivedNotify_;
        public Response2 joinAnsweredNotify_;
        public Flag memberUpdatedNotify_;
        public TimedValue messageReceivedNotify_;
        public ValueMessage noticeReceivedNotify_;
        public Envelope statusChangedNotify_;

        public LoginMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            int mutable_bitField1_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            AccountRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = createAccountRequest_.W2();
                            }
                            createAccountRequest_ = input.readMessage(AccountRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(createAccountRequest_);
                                createAccountRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            EmptyRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = releaseRequest_.W2();
                            }
                            releaseRequest_ = input.readMessage(EmptyRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(releaseRequest_);
                                releaseRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        case 26: {
                            EmptyRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x4) == 0x4) {
                                subBuilder = queryFriendsRequest_.W2();
                            }
                            queryFriendsRequest_ = input.readMessage(EmptyRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryFriendsRequest_);
                                queryFriendsRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4;
                            break;
                        }
                        case 34: {
                            BindRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x8) == 0x8) {
                                subBuilder = requestBindRequest_.W2();
                            }
                            requestBindRequest_ = input.readMessage(BindRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(requestBindRequest_);
                                requestBindRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8;
                            break;
                        }
                        case 42: {
                            ConfigRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x10) == 0x10) {
                                subBuilder = queryGroupDetailRequest_.W2();
                            }
                            queryGroupDetailRequest_ = input.readMessage(ConfigRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryGroupDetailRequest_);
                                queryGroupDetailRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x10;
                            break;
                        }
                        case 50: {
                            BindAnswerRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x20) == 0x20) {
                                subBuilder = queryMessagesRequest_.W2();
                            }
                            queryMessagesRequest_ = input.readMessage(BindAnswerRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryMessagesRequest_);
                                queryMessagesRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20;
                            break;
                        }
                        case 58: {
                            EmptyRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x40) == 0x40) {
                                subBuilder = queryNoticesRequest_.W2();
                            }
                            queryNoticesRequest_ = input.readMessage(EmptyRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryNoticesRequest_);
                                queryNoticesRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x40;
                            break;
                        }
                        case 66: {
                            UserRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x80) == 0x80) {
                                subBuilder = queryOnlineStateRequest_.W2();
                            }
                            queryOnlineStateRequest_ = input.readMessage(UserRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryOnlineStateRequest_);
                                queryOnlineStateRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x80;
                            break;
                        }
                        case 74: {
                            EmptyRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x100) == 0x100) {
                                subBuilder = queryServicesRequest_.W2();
                            }
                            queryServicesRequest_ = input.readMessage(EmptyRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryServicesRequest_);
                                queryServicesRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x100;
                            break;
                        }
                        case 82: {
                            EmptyRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x200) == 0x200) {
                                subBuilder = queryStaffsRequest_.W2();
                            }
                            queryStaffsRequest_ = input.readMessage(EmptyRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryStaffsRequest_);
                                queryStaffsRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x200;
                            break;
                        }
                        case 90: {
                            HeartbeatRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x400) == 0x400) {
                                subBuilder = queryUserGroupsRequest_.W2();
                            }
                            queryUserGroupsRequest_ = input.readMessage(HeartbeatRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryUserGroupsRequest_);
                                queryUserGroupsRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x400;
                            break;
                        }
                        case 98: {
                            EmptyRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x800) == 0x800) {
                                subBuilder = queryUserInfoRequest_.W2();
                            }
                            queryUserInfoRequest_ = input.readMessage(EmptyRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryUserInfoRequest_);
                                queryUserInfoRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x800;
                            break;
                        }
                        case 106: {
                            UserRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x1000) == 0x1000) {
                                subBuilder = queryUserStatusRequest_.W2();
                            }
                            queryUserStatusRequest_ = input.readMessage(UserRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryUserStatusRequest_);
                                queryUserStatusRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1000;
                            break;
                        }
                        case 114: {
                            EmptyRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x2000) == 0x2000) {
                                subBuilder = queryVersionRequest_.W2();
                            }
                            queryVersionRequest_ = input.readMessage(EmptyRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryVersionRequest_);
                                queryVersionRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2000;
                            break;
                        }
                        case 122: {
                            AccountRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x4000) == 0x4000) {
                                subBuilder = registerAccountRequest_.W2();
                            }
                            registerAccountRequest_ = input.readMessage(AccountRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(registerAccountRequest_);
                                registerAccountRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4000;
                            break;
                        }
                        case 130: {
                            UserRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x8000) == 0x8000) {
                                subBuilder = queryGroupSettingRequest_.W2();
                            }
                            queryGroupSettingRequest_ = input.readMessage(UserRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryGroupSettingRequest_);
                                queryGroupSettingRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8000;
                            break;
                        }
                        case 138: {
                            ChannelInfo.RecordBuilder subBuilder = null;
                            if ((bitField0_ & 0x10000) == 0x10000) {
                                subBuilder = loginRequest_.W2();
                            }
                            loginRequest_ = input.readMessage(ChannelInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(loginRequest_);
                                loginRequest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x10000;
                            break;
                        }
                        case 330: {
                            CacheEntry.Builder subBuilder = null;
                            if ((bitField0_ & 0x20000) == 0x20000) {
                                subBuilder = createAccountReply_.W2();
                            }
                            createAccountReply_ = input.readMessage(CacheEntry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(createAccountReply_);
                                createAccountReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20000;
                            break;
                        }
                        case 346: {
                            PageRequest2.Builder subBuilder = null;
                            if ((bitField0_ & 0x40000) == 0x40000) {
                                subBuilder = queryFriendsReply_.W2();
                            }
                            queryFriendsReply_ = input.readMessage(PageRequest2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryFriendsReply_);
                                queryFriendsReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x40000;
                            break;
                        }
                        case 354: {
                            PageLimit.Builder subBuilder = null;
                            if ((bitField0_ & 0x80000) == 0x80000) {
                                subBuilder = requestBindReply_.W2();
                            }
                            requestBindReply_ = input.readMessage(PageLimit.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(requestBindReply_);
                                requestBindReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x80000;
                            break;
                        }
                        case 362: {
                            TextReply.Builder subBuilder = null;
                            if ((bitField0_ & 0x100000) == 0x100000) {
                                subBuilder = queryGroupDetailReply_.W2();
                            }
                            queryGroupDetailReply_ = input.readMessage(TextReply.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryGroupDetailReply_);
                                queryGroupDetailReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x100000;
                            break;
                        }
                        case 370: {
                            Note.Builder subBuilder = null;
                            if ((bitField0_ & 0x200000) == 0x200000) {
                                subBuilder = queryMessagesReply_.W2();
                            }
                            queryMessagesReply_ = input.readMessage(Note.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryMessagesReply_);
                                queryMessagesReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x200000;
                            break;
                        }
                        case 378: {
                            Count.Builder subBuilder = null;
                            if ((bitField0_ & 0x400000) == 0x400000) {
                                subBuilder = queryNoticesReply_.W2();
                            }
                            queryNoticesReply_ = input.readMessage(Count.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryNoticesReply_);
                                queryNoticesReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x400000;
                            break;
                        }
                        case 386: {
                            Count.Builder subBuilder = null;
                            if ((bitField0_ & 0x800000) == 0x800000) {
                                subBuilder = queryOnlineStateReply_.W2();
                            }
                            queryOnlineStateReply_ = input.readMessage(Count.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryOnlineStateReply_);
                                queryOnlineStateReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x800000;
                            break;
                        }
                        case 394: {
                            Ping.Builder subBuilder = null;
                            if ((bitField0_ & 0x1000000) == 0x1000000) {
                                subBuilder = queryServicesReply_.W2();
                            }
                            queryServicesReply_ = input.readMessage(Ping.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryServicesReply_);
                                queryServicesReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1000000;
                            break;
                        }
                        case 402: {
                            Count2.Builder subBuilder = null;
                            if ((bitField0_ & 0x2000000) == 0x2000000) {
                                subBuilder = queryStaffsReply_.W2();
                            }
                            queryStaffsReply_ = input.readMessage(Count2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryStaffsReply_);
                                queryStaffsReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2000000;
                            break;
                        }
                        case 410: {
                            SampleMessage.Builder subBuilder = null;
                            if ((bitField0_ & 0x4000000) == 0x4000000) {
                                subBuilder = queryUserGroupsReply_.W2();
                            }
                            queryUserGroupsReply_ = input.readMessage(SampleMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryUserGroupsReply_);
                                queryUserGroupsReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4000000;
                            break;
                        }
                        case 418: {
                            Token.Builder subBuilder = null;
                            if ((bitField0_ & 0x8000000) == 0x8000000) {
                                subBuilder = queryUserInfoReply_.W2();
                            }
                            queryUserInfoReply_ = input.readMessage(Token.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryUserInfoReply_);
                                queryUserInfoReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8000000;
                            break;
                        }
                        case 426: {
                            Count.Builder subBuilder = null;
                            if ((bitField0_ & 0x10000000) == 0x10000000) {
                                subBuilder = queryUserStatusReply_.W2();
                            }
                            queryUserStatusReply_ = input.readMessage(Count.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryUserStatusReply_);
                                queryUserStatusReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x10000000;
                            break;
                        }
                        case 434: {
                            ItemList.Builder subBuilder = null;
                            if ((bitField0_ & 0x20000000) == 0x20000000) {
                                subBuilder = queryVersionReply_.W2();
                            }
                            queryVersionReply_ = input.readMessage(ItemList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryVersionReply_);
                                queryVersionReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20000000;
                            break;
                        }
                        case 442: {
                            CacheEntry.Builder subBuilder = null;
                            if ((bitField0_ & 0x40000000) == 0x40000000) {
                                subBuilder = registerAccountReply_.W2();
                            }
                            registerAccountReply_ = input.readMessage(CacheEntry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(registerAccountReply_);
                                registerAccountReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x40000000;
                            break;
                        }
                        case 450: {
                            Label.Builder subBuilder = null;
                            if ((bitField0_ & 0x80000000) == 0x80000000) {
                                subBuilder = queryGroupSettingReply_.W2();
                            }
                            queryGroupSettingReply_ = input.readMessage(Label.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(queryGroupSettingReply_);
                                queryGroupSettingReply_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x80000000;
                            break;
                        }
                        case 458: {
                            CacheEntry.Builder subBuilder = null;
                            if ((bitField1_ & 0x1) == 0x1) {
                                subBuilder = loginReply_.W2();
                            }
                            loginReply_ = input.readMessage(CacheEntry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(loginReply_);
                                loginReply_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x1;
                            break;
                        }
                        case 650: {
                            PageRequest.Builder subBuilder = null;
                            if ((bitField1_ & 0x2) == 0x2) {
                                subBuilder = friendChangedNotify_.W2();
                            }
                            friendChangedNotify_ = input.readMessage(PageRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(friendChangedNotify_);
                                friendChangedNotify_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x2;
                            break;
                        }
                        case 658: {
                            PageRequest3.Builder subBuilder = null;
                            if ((bitField1_ & 0x4) == 0x4) {
                                subBuilder = groupChangedNotify_.W2();
                            }
                            groupChangedNotify_ = input.readMessage(PageRequest3.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(groupChangedNotify_);
                                groupChangedNotify_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x4;
                            break;
                        }
                        case 666: {
                            Level.Builder subBuilder = null;
                            if ((bitField1_ & 0x8) == 0x8) {
                                subBuilder = inviteReceivedNotify_.W2();
                            }
                            inviteReceivedNotify_ = input.readMessage(Level.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(inviteReceivedNotify_);
                                inviteReceivedNotify_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x8;
                            break;
                        }
                        case 674: {
                            Response2.Builder subBuilder = null;
                            if ((bitField1_ & 0x10) == 0x10) {
                                subBuilder = joinAnsweredNotify_.W2();
                            }
                            joinAnsweredNotify_ = input.readMessage(Response2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(joinAnsweredNotify_);
                                joinAnsweredNotify_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x10;
                            break;
                        }
                        case 682: {
                            Flag.Builder subBuilder = null;
                            if ((bitField1_ & 0x20) == 0x20) {
                                subBuilder = memberUpdatedNotify_.W2();
                            }
                            memberUpdatedNotify_ = input.readMessage(Flag.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(memberUpdatedNotify_);
                                memberUpdatedNotify_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x20;
                            break;
                        }
                        case 690: {
                            TimedValue.Builder subBuilder = null;
                            if ((bitField1_ & 0x40) == 0x40) {
                                subBuilder = messageReceivedNotify_.W2();
                            }
                            messageReceivedNotify_ = input.readMessage(TimedValue.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(messageReceivedNotify_);
                                messageReceivedNotify_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x40;
                            break;
                        }
                        case 698: {
                            ValueMessage.Builder subBuilder = null;
                            if ((bitField1_ & 0x80) == 0x80) {
                                subBuilder = noticeReceivedNotify_.W2();
                            }
                            noticeReceivedNotify_ = input.readMessage(ValueMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(noticeReceivedNotify_);
                                noticeReceivedNotify_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x80;
                            break;
                        }
                        case 706: {
                            Envelope.Builder subBuilder = null;
                            if ((bitField1_ & 0x100) == 0x100) {
                                subBuilder = statusChangedNotify_.W2();
                            }
                            statusChangedNotify_ = input.readMessage(Envelope.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(statusChangedNotify_);
                                statusChangedNotify_ = subBuilder.F3();
                            }
                            bitField1_ |= 0x100;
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
            return CsProto.internal_static_LoginMessage_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_LoginMessage_fieldAccessorTable.e(LoginMessage.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<LoginMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasCreateAccountRequest() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public AccountRequest getCreateAccountRequest() {
            return createAccountRequest_;
        }

        public AccountRequestOrBuilder getCreateAccountRequestOrBuilder() {
            return createAccountRequest_;
        }

        public boolean hasReleaseRequest() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public EmptyRequest getReleaseRequest() {
            return releaseRequest_;
        }

        public EmptyRequestOrBuilder getReleaseRequestOrBuilder() {
            return releaseRequest_;
        }

        public boolean hasQueryFriendsRequest() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public EmptyRequest getQueryFriendsRequest() {
            return queryFriendsRequest_;
        }

        public EmptyRequestOrBuilder getQueryFriendsRequestOrBuilder() {
            return queryFriendsRequest_;
        }

        public boolean hasRequestBindRequest() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public BindRequest getRequestBindRequest() {
            return requestBindRequest_;
        }

        public BindRequestOrBuilder getRequestBindRequestOrBuilder() {
            return requestBindRequest_;
        }

        public boolean hasQueryGroupDetailRequest() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public ConfigRequest getQueryGroupDetailRequest() {
            return queryGroupDetailRequest_;
        }

        public ConfigRequestOrBuilder getQueryGroupDetailRequestOrBuilder() {
            return queryGroupDetailRequest_;
        }

        public boolean hasQueryMessagesRequest() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public BindAnswerRequest getQueryMessagesRequest() {
            return queryMessagesRequest_;
        }

        public BindAnswerRequestOrBuilder getQueryMessagesRequestOrBuilder() {
            return queryMessagesRequest_;
        }

        public boolean hasQueryNoticesRequest() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public EmptyRequest getQueryNoticesRequest() {
            return queryNoticesRequest_;
        }

        public EmptyRequestOrBuilder getQueryNoticesRequestOrBuilder() {
            return queryNoticesRequest_;
        }

        public boolean hasQueryOnlineStateRequest() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public UserRequest getQueryOnlineStateRequest() {
            return queryOnlineStateRequest_;
        }

        public UserRequestOrBuilder getQueryOnlineStateRequestOrBuilder() {
            return queryOnlineStateRequest_;
        }

        public boolean hasQueryServicesRequest() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public EmptyRequest getQueryServicesRequest() {
            return queryServicesRequest_;
        }

        public EmptyRequestOrBuilder getQueryServicesRequestOrBuilder() {
            return queryServicesRequest_;
        }

        public boolean hasQueryStaffsRequest() {
            return (bitField0_ & 0x200) == 0x200;
        }

        public EmptyRequest getQueryStaffsRequest() {
            return queryStaffsRequest_;
        }

        public EmptyRequestOrBuilder getQueryStaffsRequestOrBuilder() {
            return queryStaffsRequest_;
        }

        public boolean hasQueryUserGroupsRequest() {
            return (bitField0_ & 0x400) == 0x400;
        }

        public HeartbeatRequest getQueryUserGroupsRequest() {
            return queryUserGroupsRequest_;
        }

        public HeartbeatRequestOrBuilder getQueryUserGroupsRequestOrBuilder() {
            return queryUserGroupsRequest_;
        }

        public boolean hasQueryUserInfoRequest() {
            return (bitField0_ & 0x800) == 0x800;
        }

        public EmptyRequest getQueryUserInfoRequest() {
            return queryUserInfoRequest_;
        }

        public EmptyRequestOrBuilder getQueryUserInfoRequestOrBuilder() {
            return queryUserInfoRequest_;
        }

        public boolean hasQueryUserStatusRequest() {
            return (bitField0_ & 0x1000) == 0x1000;
        }

        public UserRequest getQueryUserStatusRequest() {
            return queryUserStatusRequest_;
        }

        public UserRequestOrBuilder getQueryUserStatusRequestOrBuilder() {
            return queryUserStatusRequest_;
        }

        public boolean hasQueryVersionRequest() {
            return (bitField0_ & 0x2000) == 0x2000;
        }

        public EmptyRequest getQueryVersionRequest() {
            return queryVersionRequest_;
        }

        public EmptyRequestOrBuilder getQueryVersionRequestOrBuilder() {
            return queryVersionRequest_;
        }

        public boolean hasRegisterAccountRequest() {
            return (bitField0_ & 0x4000) == 0x4000;
        }

        public AccountRequest getRegisterAccountRequest() {
            return registerAccountRequest_;
        }

        public AccountRequestOrBuilder getRegisterAccountRequestOrBuilder() {
            return registerAccountRequest_;
        }

        public boolean hasQueryGroupSettingRequest() {
            return (bitField0_ & 0x8000) == 0x8000;
        }

        public UserRequest getQueryGroupSettingRequest() {
            return queryGroupSettingRequest_;
        }

        public UserRequestOrBuilder getQueryGroupSettingRequestOrBuilder() {
            return queryGroupSettingRequest_;
        }

        public boolean hasLoginRequest() {
            return (bitField0_ & 0x10000) == 0x10000;
        }

        public ChannelInfo getLoginRequest() {
            return loginRequest_;
        }

        public ChannelInfoOrBuilder getLoginRequestOrBuilder() {
            return loginRequest_;
        }

        public boolean hasCreateAccountReply() {
            return (bitField0_ & 0x20000) == 0x20000;
        }

        public CacheEntry getCreateAccountReply() {
            return createAccountReply_;
        }

        public CacheEntryOrBuilder getCreateAccountReplyOrBuilder() {
            return createAccountReply_;
        }

        public boolean hasQueryFriendsReply() {
            return (bitField0_ & 0x40000) == 0x40000;
        }

        public PageRequest2 getQueryFriendsReply() {
            return queryFriendsReply_;
        }

        public PageRequest2OrBuilder getQueryFriendsReplyOrBuilder() {
            return queryFriendsReply_;
        }

        public boolean hasRequestBindReply() {
            return (bitField0_ & 0x80000) == 0x80000;
        }

        public PageLimit getRequestBindReply() {
            return requestBindReply_;
        }

        public PageLimitOrBuilder getRequestBindReplyOrBuilder() {
            return requestBindReply_;
        }

        public boolean hasQueryGroupDetailReply() {
            return (bitField0_ & 0x100000) == 0x100000;
        }

        public TextReply getQueryGroupDetailReply() {
            return queryGroupDetailReply_;
        }

        public TextReplyOrBuilder getQueryGroupDetailReplyOrBuilder() {
            return queryGroupDetailReply_;
        }

        public boolean hasQueryMessagesReply() {
            return (bitField0_ & 0x200000) == 0x200000;
        }

        public Note getQueryMessagesReply() {
            return queryMessagesReply_;
        }

        public NoteOrBuilder getQueryMessagesReplyOrBuilder() {
            return queryMessagesReply_;
        }

        public boolean hasQueryNoticesReply() {
            return (bitField0_ & 0x400000) == 0x400000;
        }

        public Count getQueryNoticesReply() {
            return queryNoticesReply_;
        }

        public CountOrBuilder getQueryNoticesReplyOrBuilder() {
            return queryNoticesReply_;
        }

        public boolean hasQueryOnlineStateReply() {
            return (bitField0_ & 0x800000) == 0x800000;
        }

        public Count getQueryOnlineStateReply() {
            return queryOnlineStateReply_;
        }

        public CountOrBuilder getQueryOnlineStateReplyOrBuilder() {
            return queryOnlineStateReply_;
        }

        public boolean hasQueryServicesReply() {
            return (bitField0_ & 0x1000000) == 0x1000000;
        }

        public Ping getQueryServicesReply() {
            return queryServicesReply_;
        }

        public PingOrBuilder getQueryServicesReplyOrBuilder() {
            return queryServicesReply_;
        }

        public boolean hasQueryStaffsReply() {
            return (bitField0_ & 0x2000000) == 0x2000000;
        }

        public Count2 getQueryStaffsReply() {
            return queryStaffsReply_;
        }

        public Count2OrBuilder getQueryStaffsReplyOrBuilder() {
            return queryStaffsReply_;
        }

        public boolean hasQueryUserGroupsReply() {
            return (bitField0_ & 0x4000000) == 0x4000000;
        }

        public SampleMessage getQueryUserGroupsReply() {
            return queryUserGroupsReply_;
        }

        public SampleMessageOrBuilder getQueryUserGroupsReplyOrBuilder() {
            return queryUserGroupsReply_;
        }

        public boolean hasQueryUserInfoReply() {
            return (bitField0_ & 0x8000000) == 0x8000000;
        }

        public Token getQueryUserInfoReply() {
            return queryUserInfoReply_;
        }

        public TokenOrBuilder getQueryUserInfoReplyOrBuilder() {
            return queryUserInfoReply_;
        }

        public boolean hasQueryUserStatusReply() {
            return (bitField0_ & 0x10000000) == 0x10000000;
        }

        public Count getQueryUserStatusReply() {
            return queryUserStatusReply_;
        }

        public CountOrBuilder getQueryUserStatusReplyOrBuilder() {
            return queryUserStatusReply_;
        }

        public boolean hasQueryVersionReply() {
            return (bitField0_ & 0x20000000) == 0x20000000;
        }

        public ItemList getQueryVersionReply() {
            return queryVersionReply_;
        }

        public ItemListOrBuilder getQueryVersionReplyOrBuilder() {
            return queryVersionReply_;
        }

        public boolean hasRegisterAccountReply() {
            return (bitField0_ & 0x40000000) == 0x40000000;
        }

        public CacheEntry getRegisterAccountReply() {
            return registerAccountReply_;
        }

        public CacheEntryOrBuilder getRegisterAccountReplyOrBuilder() {
            return registerAccountReply_;
        }

        public boolean hasQueryGroupSettingReply() {
            return (bitField0_ & 0x80000000) == 0x80000000;
        }

        public Label getQueryGroupSettingReply() {
            return queryGroupSettingReply_;
        }

        public LabelOrBuilder getQueryGroupSettingReplyOrBuilder() {
            return queryGroupSettingReply_;
        }

        public boolean hasLoginReply() {
            return (bitField1_ & 0x1) == 0x1;
        }

        public CacheEntry getLoginReply() {
            return loginReply_;
        }

        public CacheEntryOrBuilder getLoginReplyOrBuilder() {
            return loginReply_;
        }

        public boolean hasFriendChangedNotify() {
            return (bitField1_ & 0x2) == 0x2;
        }

        public PageRequest getFriendChangedNotify() {
            return friendChangedNotify_;
        }

        public PageRequestOrBuilder getFriendChangedNotifyOrBuilder() {
            return friendChangedNotify_;
        }

        public boolean hasGroupChangedNotify() {
            return (bitField1_ & 0x4) == 0x4;
        }

        public PageRequest3 getGroupChangedNotify() {
            return groupChangedNotify_;
        }

        public PageRequest3OrBuilder getGroupChangedNotifyOrBuilder() {
            return groupChangedNotify_;
        }

        public boolean hasInviteReceivedNotify() {
            return (bitField1_ & 0x8) == 0x8;
        }

        public Level getInviteReceivedNotify() {
            return inviteReceivedNotify_;
        }

        public LevelOrBuilder getInviteReceivedNotifyOrBuilder() {
            return inviteReceivedNotify_;
        }

        public boolean hasJoinAnsweredNotify() {
            return (bitField1_ & 0x10) == 0x10;
        }

        public Response2 getJoinAnsweredNotify() {
            return joinAnsweredNotify_;
        }

        public Response2OrBuilder getJoinAnsweredNotifyOrBuilder() {
            return joinAnsweredNotify_;
        }

        public boolean hasMemberUpdatedNotify() {
            return (bitField1_ & 0x20) == 0x20;
        }

        public Flag getMemberUpdatedNotify() {
            return memberUpdatedNotify_;
        }

        public FlagOrBuilder getMemberUpdatedNotifyOrBuilder() {
            return memberUpdatedNotify_;
        }

        public boolean hasMessageReceivedNotify() {
            return (bitField1_ & 0x40) == 0x40;
        }

        public TimedValue getMessageReceivedNotify() {
            return messageReceivedNotify_;
        }

        public TimedValueOrBuilder getMessageReceivedNotifyOrBuilder() {
            return messageReceivedNotify_;
        }

        public boolean hasNoticeReceivedNotify() {
            return (bitField1_ & 0x80) == 0x80;
        }

        public ValueMessage getNoticeReceivedNotify() {
            return noticeReceivedNotify_;
        }

        public ValueMessageOrBuilder getNoticeReceivedNotifyOrBuilder() {
            return noticeReceivedNotify_;
        }

        public boolean hasStatusChangedNotify() {
            return (bitField1_ & 0x100) == 0x100;
        }

        public Envelope getStatusChangedNotify() {
            return statusChangedNotify_;
        }

        public EnvelopeOrBuilder getStatusChangedNotifyOrBuilder() {
            return statusChangedNotify_;
        }

        public final void initFields() {
            createAccountRequest_ = AccountRequest.getDefaultInstance();
            releaseRequest_ = EmptyRequest.getDefaultInstance();
            queryFriendsRequest_ = EmptyRequest.getDefaultInstance();
            requestBindRequest_ = BindRequest.getDefaultInstance();
            queryGroupDetailRequest_ = ConfigRequest.getDefaultInstance();
            queryMessagesRequest_ = BindAnswerRequest.getDefaultInstance();
            queryNoticesRequest_ = EmptyRequest.getDefaultInstance();
            queryOnlineStateRequest_ = UserRequest.getDefaultInstance();
            queryServicesRequest_ = EmptyRequest.getDefaultInstance();
            queryStaffsRequest_ = EmptyRequest.getDefaultInstance();
            queryUserGroupsRequest_ = HeartbeatRequest.getDefaultInstance();
            queryUserInfoRequest_ = EmptyRequest.getDefaultInstance();
            queryUserStatusRequest_ = UserRequest.getDefaultInstance();
            queryVersionRequest_ = EmptyRequest.getDefaultInstance();
            registerAccountRequest_ = AccountRequest.getDefaultInstance();
            queryGroupSettingRequest_ = UserRequest.getDefaultInstance();
            loginRequest_ = ChannelInfo.getDefaultInstance();
            createAccountReply_ = CacheEntry.getDefaultInstance();
            queryFriendsReply_ = PageRequest2.getDefaultInstance();
            requestBindReply_ = PageLimit.getDefaultInstance();
            queryGroupDetailReply_ = TextReply.getDefaultInstance();
            queryMessagesReply_ = Note.getDefaultInstance();
            queryNoticesReply_ = Count.getDefaultInstance();
            queryOnlineStateReply_ = Count.getDefaultInstance();
            queryServicesReply_ = Ping.getDefaultInstance();
            queryStaffsReply_ = Count2.getDefaultInstance();
            queryUserGroupsReply_ = SampleMessage.getDefaultInstance();
            queryUserInfoReply_ = Token.getDefaultInstance();
            queryUserStatusReply_ = Count.getDefaultInstance();
            queryVersionReply_ = ItemList.getDefaultInstance();
            registerAccountReply_ = CacheEntry.getDefaultInstance();
            queryGroupSettingReply_ = Label.getDefaultInstance();
            loginReply_ = CacheEntry.getDefaultInstance();
            friendChangedNotify_ = PageRequest.getDefaultInstance();
            groupChangedNotify_ = PageRequest3.getDefaultInstance();
            inviteReceivedNotify_ = Level.getDefaultInstance();
            joinAnsweredNotify_ = Response2.getDefaultInstance();
            memberUpdatedNotify_ = Flag.getDefaultInstance();
            messageReceivedNotify_ = TimedValue.getDefaultInstance();
            noticeReceivedNotify_ = ValueMessage.getDefaultInstance();
            statusChangedNotify_ = Envelope.getDefaultInstance();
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
                output.writeMessage(1, createAccountRequest_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, releaseRequest_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeMessage(3, queryFriendsRequest_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeMessage(4, requestBindRequest_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeMessage(5, queryGroupDetailRequest_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeMessage(6, queryMessagesRequest_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeMessage(7, queryNoticesRequest_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeMessage(8, queryOnlineStateRequest_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeMessage(9, queryServicesRequest_);
            }
            if ((bitField0_ & 0x200) == 0x200) {
                output.writeMessage(10, queryStaffsRequest_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                output.writeMessage(11, queryUserGroupsRequest_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                output.writeMessage(12, queryUserInfoRequest_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                output.writeMessage(13, queryUserStatusRequest_);
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                output.writeMessage(14, queryVersionRequest_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                output.writeMessage(15, registerAccountRequest_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                output.writeMessage(16, queryGroupSettingRequest_);
            }
            if ((bitField0_ & 0x10000) == 0x10000) {
                output.writeMessage(17, loginRequest_);
            }
            if ((bitField0_ & 0x20000) == 0x20000) {
                output.writeMessage(41, createAccountReply_);
            }
            if ((bitField0_ & 0x40000) == 0x40000) {
                output.writeMessage(43, queryFriendsReply_);
            }
            if ((bitField0_ & 0x80000) == 0x80000) {
                output.writeMessage(44, requestBindReply_);
            }
            if ((bitField0_ & 0x100000) == 0x100000) {
                output.writeMessage(45, queryGroupDetailReply_);
            }
            if ((bitField0_ & 0x200000) == 0x200000) {
                output.writeMessage(46, queryMessagesReply_);
            }
            if ((bitField0_ & 0x400000) == 0x400000) {
                output.writeMessage(47, queryNoticesReply_);
            }
            if ((bitField0_ & 0x800000) == 0x800000) {
                output.writeMessage(48, queryOnlineStateReply_);
            }
            if ((bitField0_ & 0x1000000) == 0x1000000) {
                output.writeMessage(49, queryServicesReply_);
            }
            if ((bitField0_ & 0x2000000) == 0x2000000) {
                output.writeMessage(50, queryStaffsReply_);
            }
            if ((bitField0_ & 0x4000000) == 0x4000000) {
                output.writeMessage(51, queryUserGroupsReply_);
            }
            if ((bitField0_ & 0x8000000) == 0x8000000) {
                output.writeMessage(52, queryUserInfoReply_);
            }
            if ((bitField0_ & 0x10000000) == 0x10000000) {
                output.writeMessage(53, queryUserStatusReply_);
            }
            if ((bitField0_ & 0x20000000) == 0x20000000) {
                output.writeMessage(54, queryVersionReply_);
            }
            if ((bitField0_ & 0x40000000) == 0x40000000) {
                output.writeMessage(55, registerAccountReply_);
            }
            if ((bitField0_ & 0x80000000) == 0x80000000) {
                output.writeMessage(56, queryGroupSettingReply_);
            }
            if ((bitField1_ & 0x1) == 0x1) {
                output.writeMessage(57, loginReply_);
            }
            if ((bitField1_ & 0x2) == 0x2) {
                output.writeMessage(81, friendChangedNotify_);
            }
            if ((bitField1_ & 0x4) == 0x4) {
                output.writeMessage(82, groupChangedNotify_);
            }
            if ((bitField1_ & 0x8) == 0x8) {
                output.writeMessage(83, inviteReceivedNotify_);
            }
            if ((bitField1_ & 0x10) == 0x10) {
                output.writeMessage(84, joinAnsweredNotify_);
            }
            if ((bitField1_ & 0x20) == 0x20) {
                output.writeMessage(85, memberUpdatedNotify_);
            }
            if ((bitField1_ & 0x40) == 0x40) {
                output.writeMessage(86, messageReceivedNotify_);
            }
            if ((bitField1_ & 0x80) == 0x80) {
                output.writeMessage(87, noticeReceivedNotify_);
            }
            if ((bitField1_ & 0x100) == 0x100) {
                output.writeMessage(88, statusChangedNotify_);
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, createAccountRequest_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, releaseRequest_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, queryFriendsRequest_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, requestBindRequest_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, queryGroupDetailRequest_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, queryMessagesRequest_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, queryNoticesRequest_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, queryOnlineStateRequest_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, queryServicesRequest_);
            }
            if ((bitField0_ & 0x200) == 0x200) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, queryStaffsRequest_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, queryUserGroupsRequest_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, queryUserInfoRequest_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, queryUserStatusRequest_);
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(14, queryVersionRequest_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(15, registerAccountRequest_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(16, queryGroupSettingRequest_);
            }
            if ((bitField0_ & 0x10000) == 0x10000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(17, loginRequest_);
            }
            if ((bitField0_ & 0x20000) == 0x20000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(41, createAccountReply_);
            }
            if ((bitField0_ & 0x40000) == 0x40000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(43, queryFriendsReply_);
            }
            if ((bitField0_ & 0x80000) == 0x80000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(44, requestBindReply_);
            }
            if ((bitField0_ & 0x100000) == 0x100000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(45, queryGroupDetailReply_);
            }
            if ((bitField0_ & 0x200000) == 0x200000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(46, queryMessagesReply_);
            }
            if ((bitField0_ & 0x400000) == 0x400000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(47, queryNoticesReply_);
            }
            if ((bitField0_ & 0x800000) == 0x800000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(48, queryOnlineStateReply_);
            }
            if ((bitField0_ & 0x1000000) == 0x1000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(49, queryServicesReply_);
            }
            if ((bitField0_ & 0x2000000) == 0x2000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(50, queryStaffsReply_);
            }
            if ((bitField0_ & 0x4000000) == 0x4000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(51, queryUserGroupsReply_);
            }
            if ((bitField0_ & 0x8000000) == 0x8000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(52, queryUserInfoReply_);
            }
            if ((bitField0_ & 0x10000000) == 0x10000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(53, queryUserStatusReply_);
            }
            if ((bitField0_ & 0x20000000) == 0x20000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(54, queryVersionReply_);
            }
            if ((bitField0_ & 0x40000000) == 0x40000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(55, registerAccountReply_);
            }
            if ((bitField0_ & 0x80000000) == 0x80000000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(56, queryGroupSettingReply_);
            }
            if ((bitField1_ & 0x1) == 0x1) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(57, loginReply_);
            }
            if ((bitField1_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(81, friendChangedNotify_);
            }
            if ((bitField1_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(82, groupChangedNotify_);
            }
            if ((bitField1_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(83, inviteReceivedNotify_);
            }
            if ((bitField1_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(84, joinAnsweredNotify_);
            }
            if ((bitField1_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(85, memberUpdatedNotify_);
            }
            if ((bitField1_ & 0x40) == 0x40) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(86, messageReceivedNotify_);
            }
            if ((bitField1_ & 0x80) == 0x80) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(87, noticeReceivedNotify_);
            }
            if ((bitField1_ & 0x100) == 0x100) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(88, statusChangedNotify_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static LoginMessage parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LoginMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(LoginMessage prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements LoginMessageOrBuilder {

            public int bitField0_;
            public int bitField1_;
            public AccountRequest createAccountRequest_ = AccountRequest.getDefaultInstance();
            public EmptyRequest releaseRequest_ = EmptyRequest.getDefaultInstance();
            public EmptyRequest queryFriendsRequest_ = EmptyRequest.getDefaultInstance();
            public BindRequest requestBindRequest_ = BindRequest.getDefaultInstance();
            public ConfigRequest queryGroupDetailRequest_ = ConfigRequest.getDefaultInstance();
            public BindAnswerRequest queryMessagesRequest_ = BindAnswerRequest.getDefaultInstance();
            public EmptyRequest queryNoticesRequest_ = EmptyRequest.getDefaultInstance();
            public UserRequest queryOnlineStateRequest_ = UserRequest.getDefaultInstance();
            public EmptyRequest queryServicesRequest_ = EmptyRequest.getDefaultInstance();
            public EmptyRequest queryStaffsRequest_ = EmptyRequest.getDefaultInstance();
            public HeartbeatRequest queryUserGroupsRequest_ = HeartbeatRequest.getDefaultInstance();
            public EmptyRequest queryUserInfoRequest_ = EmptyRequest.getDefaultInstance();
            public UserRequest queryUserStatusRequest_ = UserRequest.getDefaultInstance();
            public EmptyRequest queryVersionRequest_ = EmptyRequest.getDefaultInstance();
            public AccountRequest registerAccountRequest_ = AccountRequest.getDefaultInstance();
            public UserRequest queryGroupSettingRequest_ = UserRequest.getDefaultInstance();
            public ChannelInfo loginRequest_ = ChannelInfo.getDefaultInstance();
            public CacheEntry createAccountReply_ = CacheEntry.getDefaultInstance();
            public PageRequest2 queryFriendsReply_ = PageRequest2.getDefaultInstance();
            public PageLimit requestBindReply_ = PageLimit.getDefaultInstance();
            public TextReply queryGroupDetailReply_ = TextReply.getDefaultInstance();
            public Note queryMessagesReply_ = Note.getDefaultInstance();
            public Count queryNoticesReply_ = Count.getDefaultInstance();
            public Count queryOnlineStateReply_ = Count.getDefaultInstance();
            public Ping queryServicesReply_ = Ping.getDefaultInstance();
            public Count2 queryStaffsReply_ = Count2.getDefaultInstance();
            public SampleMessage queryUserGroupsReply_ = SampleMessage.getDefaultInstance();
            public Token queryUserInfoReply_ = Token.getDefaultInstance();
            public Count queryUserStatusReply_ = Count.getDefaultInstance();
            public ItemList queryVersionReply_ = ItemList.getDefaultInstance();
            public CacheEntry registerAccountReply_ = CacheEntry.getDefaultInstance();
            public Label queryGroupSettingReply_ = Label.getDefaultInstance();
            public CacheEntry loginReply_ = CacheEntry.getDefaultInstance();
            public PageRequest friendChangedNotify_ = PageRequest.getDefaultInstance();
            public PageRequest3 groupChangedNotify_ = PageRequest3.getDefaultInstance();
            public Level inviteReceivedNotify_ = Level.getDefaultInstance();
            public Response2 joinAnsweredNotify_ = Response2.getDefaultInstance();
            public Flag memberUpdatedNotify_ = Flag.getDefaultInstance();
            public TimedValue messageReceivedNotify_ = TimedValue.getDefaultInstance();
            public ValueMessage noticeReceivedNotify_ = ValueMessage.getDefaultInstance();
            public Envelope statusChangedNotify_ = Envelope.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_LoginMessage_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_LoginMessage_fieldAccessorTable.e(LoginMessage.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_LoginMessage_descriptor;
            }

            @Override
            public LoginMessage s2() {
                return LoginMessage.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                createAccountRequest_ = AccountRequest.getDefaultInstance();
                releaseRequest_ = EmptyRequest.getDefaultInstance();
                queryFriendsRequest_ = EmptyRequest.getDefaultInstance();
                requestBindRequest_ = BindRequest.getDefaultInstance();
                queryGroupDetailRequest_ = ConfigRequest.getDefaultInstance();
                queryMessagesRequest_ = BindAnswerRequest.getDefaultInstance();
                queryNoticesRequest_ = EmptyRequest.getDefaultInstance();
                queryOnlineStateRequest_ = UserRequest.getDefaultInstance();
                queryServicesRequest_ = EmptyRequest.getDefaultInstance();
                queryStaffsRequest_ = EmptyRequest.getDefaultInstance();
                queryUserGroupsRequest_ = HeartbeatRequest.getDefaultInstance();
                queryUserInfoRequest_ = EmptyRequest.getDefaultInstance();
                queryUserStatusRequest_ = UserRequest.getDefaultInstance();
                queryVersionRequest_ = EmptyRequest.getDefaultInstance();
                registerAccountRequest_ = AccountRequest.getDefaultInstance();
                queryGroupSettingRequest_ = UserRequest.getDefaultInstance();
                loginRequest_ = ChannelInfo.getDefaultInstance();
                createAccountReply_ = CacheEntry.getDefaultInstance();
                queryFriendsReply_ = PageRequest2.getDefaultInstance();
                requestBindReply_ = PageLimit.getDefaultInstance();
                queryGroupDetailReply_ = TextReply.getDefaultInstance();
                queryMessagesReply_ = Note.getDefaultInstance();
                queryNoticesReply_ = Count.getDefaultInstance();
                queryOnlineStateReply_ = Count.getDefaultInstance();
                queryServicesReply_ = Ping.getDefaultInstance();
                queryStaffsReply_ = Count2.getDefaultInstance();
                queryUserGroupsReply_ = SampleMessage.getDefaultInstance();
                queryUserInfoReply_ = Token.getDefaultInstance();
                queryUserStatusReply_ = Count.getDefaultInstance();
                queryVersionReply_ = ItemList.getDefaultInstance();
                registerAccountReply_ = CacheEntry.getDefaultInstance();
                queryGroupSettingReply_ = Label.getDefaultInstance();
                loginReply_ = CacheEntry.getDefaultInstance();
                friendChangedNotify_ = PageRequest.getDefaultInstance();
                groupChangedNotify_ = PageRequest3.getDefaultInstance();
                inviteReceivedNotify_ = Level.getDefaultInstance();
                joinAnsweredNotify_ = Response2.getDefaultInstance();
                memberUpdatedNotify_ = Flag.getDefaultInstance();
                messageReceivedNotify_ = TimedValue.getDefaultInstance();
                noticeReceivedNotify_ = ValueMessage.getDefaultInstance();
                statusChangedNotify_ = Envelope.getDefaultInstance();
                bitField0_ = 0;
                bitField1_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public LoginMessage w() {
                LoginMessage result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LoginMessage build() {
                return w();
            }

            @Override
            public LoginMessage F3() {
                LoginMessage result = new LoginMessage(this);
                int toBits0 = 0;
                int toBits1 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.createAccountRequest_ = createAccountRequest_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.releaseRequest_ = releaseRequest_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.queryFriendsRequest_ = queryFriendsRequest_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.requestBindRequest_ = requestBindRequest_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.queryGroupDetailRequest_ = queryGroupDetailRequest_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.queryMessagesRequest_ = queryMessagesRequest_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.queryNoticesRequest_ = queryNoticesRequest_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.queryOnlineStateRequest_ = queryOnlineStateRequest_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.queryServicesRequest_ = queryServicesRequest_;
                if ((bitField0_ & 0x200) == 0x200) {
                    toBits0 |= 0x200;
                }
                result.queryStaffsRequest_ = queryStaffsRequest_;
                if ((bitField0_ & 0x400) == 0x400) {
                    toBits0 |= 0x400;
                }
                result.queryUserGroupsRequest_ = queryUserGroupsRequest_;
                if ((bitField0_ & 0x800) == 0x800) {
                    toBits0 |= 0x800;
                }
                result.queryUserInfoRequest_ = queryUserInfoRequest_;
                if ((bitField0_ & 0x1000) == 0x1000) {
                    toBits0 |= 0x1000;
                }
                result.queryUserStatusRequest_ = queryUserStatusRequest_;
                if ((bitField0_ & 0x2000) == 0x2000) {
                    toBits0 |= 0x2000;
                }
                result.queryVersionRequest_ = queryVersionRequest_;
                if ((bitField0_ & 0x4000) == 0x4000) {
                    toBits0 |= 0x4000;
                }
                result.registerAccountRequest_ = registerAccountRequest_;
                if ((bitField0_ & 0x8000) == 0x8000) {
                    toBits0 |= 0x8000;
                }
                result.queryGroupSettingRequest_ = queryGroupSettingRequest_;
                if ((bitField0_ & 0x10000) == 0x10000) {
                    toBits0 |= 0x10000;
                }
                result.loginRequest_ = loginRequest_;
                if ((bitField0_ & 0x20000) == 0x20000) {
                    toBits0 |= 0x20000;
                }
                result.createAccountReply_ = createAccountReply_;
                if ((bitField0_ & 0x40000) == 0x40000) {
                    toBits0 |= 0x40000;
                }
                result.queryFriendsReply_ = queryFriendsReply_;
                if ((bitField0_ & 0x80000) == 0x80000) {
                    toBits0 |= 0x80000;
                }
                result.requestBindReply_ = requestBindReply_;
                if ((bitField0_ & 0x100000) == 0x100000) {
                    toBits0 |= 0x100000;
                }
                result.queryGroupDetailReply_ = queryGroupDetailReply_;
                if ((bitField0_ & 0x200000) == 0x200000) {
                    toBits0 |= 0x200000;
                }
                result.queryMessagesReply_ = queryMessagesReply_;
                if ((bitField0_ & 0x400000) == 0x400000) {
                    toBits0 |= 0x400000;
                }
                result.queryNoticesReply_ = queryNoticesReply_;
                if ((bitField0_ & 0x800000) == 0x800000) {
                    toBits0 |= 0x800000;
                }
                result.queryOnlineStateReply_ = queryOnlineStateReply_;
                if ((bitField0_ & 0x1000000) == 0x1000000) {
                    toBits0 |= 0x1000000;
                }
                result.queryServicesReply_ = queryServicesReply_;
                if ((bitField0_ & 0x2000000) == 0x2000000) {
                    toBits0 |= 0x2000000;
                }
                result.queryStaffsReply_ = queryStaffsReply_;
                if ((bitField0_ & 0x4000000) == 0x4000000) {
                    toBits0 |= 0x4000000;
                }
                result.queryUserGroupsReply_ = queryUserGroupsReply_;
                if ((bitField0_ & 0x8000000) == 0x8000000) {
                    toBits0 |= 0x8000000;
                }
                result.queryUserInfoReply_ = queryUserInfoReply_;
                if ((bitField0_ & 0x10000000) == 0x10000000) {
                    toBits0 |= 0x10000000;
                }
                result.queryUserStatusReply_ = queryUserStatusReply_;
                if ((bitField0_ & 0x20000000) == 0x20000000) {
                    toBits0 |= 0x20000000;
                }
                result.queryVersionReply_ = queryVersionReply_;
                if ((bitField0_ & 0x40000000) == 0x40000000) {
                    toBits0 |= 0x40000000;
                }
                result.registerAccountReply_ = registerAccountReply_;
                if ((bitField0_ & 0x80000000) == 0x80000000) {
                    toBits0 |= 0x80000000;
                }
                result.queryGroupSettingReply_ = queryGroupSettingReply_;
                if ((bitField1_ & 0x1) == 0x1) {
                    toBits1 |= 0x1;
                }
                result.loginReply_ = loginReply_;
                if ((bitField1_ & 0x2) == 0x2) {
                    toBits1 |= 0x2;
                }
                result.friendChangedNotify_ = friendChangedNotify_;
                if ((bitField1_ & 0x4) == 0x4) {
                    toBits1 |= 0x4;
                }
                result.groupChangedNotify_ = groupChangedNotify_;
                if ((bitField1_ & 0x8) == 0x8) {
                    toBits1 |= 0x8;
                }
                result.inviteReceivedNotify_ = inviteReceivedNotify_;
                if ((bitField1_ & 0x10) == 0x10) {
                    toBits1 |= 0x10;
                }
                result.joinAnsweredNotify_ = joinAnsweredNotify_;
                if ((bitField1_ & 0x20) == 0x20) {
                    toBits1 |= 0x20;
                }
                result.memberUpdatedNotify_ = memberUpdatedNotify_;
                if ((bitField1_ & 0x40) == 0x40) {
                    toBits1 |= 0x40;
                }
                result.messageReceivedNotify_ = messageReceivedNotify_;
                if ((bitField1_ & 0x80) == 0x80) {
                    toBits1 |= 0x80;
                }
                result.noticeReceivedNotify_ = noticeReceivedNotify_;
                if ((bitField1_ & 0x100) == 0x100) {
                    toBits1 |= 0x100;
                }
                result.statusChangedNotify_ = statusChangedNotify_;
                result.bitField0_ = toBits0;
                result.bitField1_ = toBits1;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof LoginMessage) {
                    return mergeFrom((LoginMessage) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(LoginMessage other) {
                if (other == LoginMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCreateAccountRequest()) {
                    mergeCreateAccountRequest(other.getCreateAccountRequest());
                }
                if (other.hasReleaseRequest()) {
                    mergeReleaseRequest(other.getReleaseRequest());
                }
                if (other.hasQueryFriendsRequest()) {
                    mergeQueryFriendsRequest(other.getQueryFriendsRequest());
                }
                if (other.hasRequestBindRequest()) {
                    mergeRequestBindRequest(other.getRequestBindRequest());
                }
                if (other.hasQueryGroupDetailRequest()) {
                    mergeQueryGroupDetailRequest(other.getQueryGroupDetailRequest());
                }
                if (other.hasQueryMessagesRequest()) {
                    mergeQueryMessagesRequest(other.getQueryMessagesRequest());
                }
                if (other.hasQueryNoticesRequest()) {
                    mergeQueryNoticesRequest(other.getQueryNoticesRequest());
                }
                if (other.hasQueryOnlineStateRequest()) {
                    mergeQueryOnlineStateRequest(other.getQueryOnlineStateRequest());
                }
                if (other.hasQueryServicesRequest()) {
                    mergeQueryServicesRequest(other.getQueryServicesRequest());
                }
                if (other.hasQueryStaffsRequest()) {
                    mergeQueryStaffsRequest(other.getQueryStaffsRequest());
                }
                if (other.hasQueryUserGroupsRequest()) {
                    mergeQueryUserGroupsRequest(other.getQueryUserGroupsRequest());
                }
                if (other.hasQueryUserInfoRequest()) {
                    mergeQueryUserInfoRequest(other.getQueryUserInfoRequest());
                }
                if (other.hasQueryUserStatusRequest()) {
                    mergeQueryUserStatusRequest(other.getQueryUserStatusRequest());
                }
                if (other.hasQueryVersionRequest()) {
                    mergeQueryVersionRequest(other.getQueryVersionRequest());
                }
                if (other.hasRegisterAccountRequest()) {
                    mergeRegisterAccountRequest(other.getRegisterAccountRequest());
                }
                if (other.hasQueryGroupSettingRequest()) {
                    mergeQueryGroupSettingRequest(other.getQueryGroupSettingRequest());
                }
                if (other.hasLoginRequest()) {
                    mergeLoginRequest(other.getLoginRequest());
                }
                if (other.hasCreateAccountReply()) {
                    mergeCreateAccountReply(other.getCreateAccountReply());
                }
                if (other.hasQueryFriendsReply()) {
                    mergeQueryFriendsReply(other.getQueryFriendsReply());
                }
                if (other.hasRequestBindReply()) {
                    mergeRequestBindReply(other.getRequestBindReply());
                }
                if (other.hasQueryGroupDetailReply()) {
                    mergeQueryGroupDetailReply(other.getQueryGroupDetailReply());
                }
                if (other.hasQueryMessagesReply()) {
                    mergeQueryMessagesReply(other.getQueryMessagesReply());
                }
                if (other.hasQueryNoticesReply()) {
                    mergeQueryNoticesReply(other.getQueryNoticesReply());
                }
                if (other.hasQueryOnlineStateReply()) {
                    mergeQueryOnlineStateReply(other.getQueryOnlineStateReply());
                }
                if (other.hasQueryServicesReply()) {
                    mergeQueryServicesReply(other.getQueryServicesReply());
                }
                if (other.hasQueryStaffsReply()) {
                    mergeQueryStaffsReply(other.getQueryStaffsReply());
                }
                if (other.hasQueryUserGroupsReply()) {
                    mergeQueryUserGroupsReply(other.getQueryUserGroupsReply());
                }
                if (other.hasQueryUserInfoReply()) {
                    mergeQueryUserInfoReply(other.getQueryUserInfoReply());
                }
                if (other.hasQueryUserStatusReply()) {
                    mergeQueryUserStatusReply(other.getQueryUserStatusReply());
                }
                if (other.hasQueryVersionReply()) {
                    mergeQueryVersionReply(other.getQueryVersionReply());
                }
                if (other.hasRegisterAccountReply()) {
                    mergeRegisterAccountReply(other.getRegisterAccountReply());
                }
                if (other.hasQueryGroupSettingReply()) {
                    mergeQueryGroupSettingReply(other.getQueryGroupSettingReply());
                }
                if (other.hasLoginReply()) {
                    mergeLoginReply(other.getLoginReply());
                }
                if (other.hasFriendChangedNotify()) {
                    mergeFriendChangedNotify(other.getFriendChangedNotify());
                }
                if (other.hasGroupChangedNotify()) {
                    mergeGroupChangedNotify(other.getGroupChangedNotify());
                }
                if (other.hasInviteReceivedNotify()) {
                    mergeInviteReceivedNotify(other.getInviteReceivedNotify());
                }
                if (other.hasJoinAnsweredNotify()) {
                    mergeJoinAnsweredNotify(other.getJoinAnsweredNotify());
                }
                if (other.hasMemberUpdatedNotify()) {
                    mergeMemberUpdatedNotify(other.getMemberUpdatedNotify());
                }
                if (other.hasMessageReceivedNotify()) {
                    mergeMessageReceivedNotify(other.getMessageReceivedNotify());
                }
                if (other.hasNoticeReceivedNotify()) {
                    mergeNoticeReceivedNotify(other.getNoticeReceivedNotify());
                }
                if (other.hasStatusChangedNotify()) {
                    mergeStatusChangedNotify(other.getStatusChangedNotify());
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
                LoginMessage parsedMessage = null;
                try {
                    parsedMessage = LoginMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (LoginMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCreateAccountRequest() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public AccountRequest getCreateAccountRequest() {
                return createAccountRequest_;
            }

            public AccountRequestOrBuilder getCreateAccountRequestOrBuilder() {
                return createAccountRequest_;
            }

            public Builder setCreateAccountRequest(AccountRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                createAccountRequest_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setCreateAccountRequest(AccountRequest.Builder builderForValue) {
                return setCreateAccountRequest(builderForValue.w());
            }

            public Builder mergeCreateAccountRequest(AccountRequest value) {
                if ((bitField0_ & 0x1) == 0x1 && createAccountRequest_ != AccountRequest.getDefaultInstance()) {
                    createAccountRequest_ = AccountRequest.newBuilder(createAccountRequest_).mergeFrom(value).F3();
                } else {
                    createAccountRequest_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearCreateAccountRequest() {
                createAccountRequest_ = AccountRequest.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasReleaseRequest() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public EmptyRequest getReleaseRequest() {
                return releaseRequest_;
            }

            public EmptyRequestOrBuilder getReleaseRequestOrBuilder() {
                return releaseRequest_;
            }

            public Builder setReleaseRequest(EmptyRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                releaseRequest_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setReleaseRequest(EmptyRequest.Builder builderForValue) {
                return setReleaseRequest(builderForValue.w());
            }

            public Builder mergeReleaseRequest(EmptyRequest value) {
                if ((bitField0_ & 0x2) == 0x2 && releaseRequest_ != EmptyRequest.getDefaultInstance()) {
                    releaseRequest_ = EmptyRequest.newBuilder(releaseRequest_).mergeFrom(value).F3();
                } else {
                    releaseRequest_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearReleaseRequest() {
                releaseRequest_ = EmptyRequest.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasQueryFriendsRequest() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public EmptyRequest getQueryFriendsRequest() {
                return queryFriendsRequest_;
            }

            public EmptyRequestOrBuilder getQueryFriendsRequestOrBuilder() {
                return queryFriendsRequest_;
            }

            public Builder setQueryFriendsRequest(EmptyRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryFriendsRequest_ = value;
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder setQueryFriendsRequest(EmptyRequest.Builder builderForValue) {
                return setQueryFriendsRequest(builderForValue.w());
            }

            public Builder mergeQueryFriendsRequest(EmptyRequest value) {
                if ((bitField0_ & 0x4) == 0x4 && queryFriendsRequest_ != EmptyRequest.getDefaultInstance()) {
                    queryFriendsRequest_ = EmptyRequest.newBuilder(queryFriendsRequest_).mergeFrom(value).F3();
                } else {
                    queryFriendsRequest_ = value;
                }
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder clearQueryFriendsRequest() {
                queryFriendsRequest_ = EmptyRequest.getDefaultInstance();
                bitField0_ &= ~0x4;
                Fu();
                return this;
            }

            public boolean hasRequestBindRequest() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public BindRequest getRequestBindRequest() {
                return requestBindRequest_;
            }

            public BindRequestOrBuilder getRequestBindRequestOrBuilder() {
                return requestBindRequest_;
            }

            public Builder setRequestBindRequest(BindRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                requestBindRequest_ = value;
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder setRequestBindRequest(BindRequest.Builder builderForValue) {
                return setRequestBindRequest(builderForValue.w());
            }

            public Builder mergeRequestBindRequest(BindRequest value) {
                if ((bitField0_ & 0x8) == 0x8 && requestBindRequest_ != BindRequest.getDefaultInstance()) {
                    requestBindRequest_ = BindRequest.newBuilder(requestBindRequest_).mergeFrom(value).F3();
                } else {
                    requestBindRequest_ = value;
                }
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder clearRequestBindRequest() {
                requestBindRequest_ = BindRequest.getDefaultInstance();
                bitField0_ &= ~0x8;
                Fu();
                return this;
            }

            public boolean hasQueryGroupDetailRequest() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public ConfigRequest getQueryGroupDetailRequest() {
                return queryGroupDetailRequest_;
            }

            public ConfigRequestOrBuilder getQueryGroupDetailRequestOrBuilder() {
                return queryGroupDetailRequest_;
            }

            public Builder setQueryGroupDetailRequest(ConfigRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryGroupDetailRequest_ = value;
                bitField0_ |= 0x10;
                Fu();
                return this;
            }

            public Builder setQueryGroupDetailRequest(ConfigRequest.Builder builderForValue) {
                return setQueryGroupDetailRequest(builderForValue.w());
            }

            public Builder mergeQueryGroupDetailRequest(ConfigRequest value) {
                if ((bitField0_ & 0x10) == 0x10 && queryGroupDetailRequest_ != ConfigRequest.getDefaultInstance()) {
                    queryGroupDetailRequest_ = ConfigRequest.newBuilder(queryGroupDetailRequest_).mergeFrom(value).F3();
                } else {
                    queryGroupDetailRequest_ = value;
                }
                bitField0_ |= 0x10;
                Fu();
                return this;
            }

            public Builder clearQueryGroupDetailRequest() {
                queryGroupDetailRequest_ = ConfigRequest.getDefaultInstance();
                bitField0_ &= ~0x10;
                Fu();
                return this;
            }

            public boolean hasQueryMessagesRequest() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public BindAnswerRequest getQueryMessagesRequest() {
                return queryMessagesRequest_;
            }

            public BindAnswerRequestOrBuilder getQueryMessagesRequestOrBuilder() {
                return queryMessagesRequest_;
            }

            public Builder setQueryMessagesRequest(BindAnswerRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryMessagesRequest_ = value;
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder setQueryMessagesRequest(BindAnswerRequest.Builder builderForValue) {
                return setQueryMessagesRequest(builderForValue.w());
            }

            public Builder mergeQueryMessagesRequest(BindAnswerRequest value) {
                if ((bitField0_ & 0x20) == 0x20 && queryMessagesRequest_ != BindAnswerRequest.getDefaultInstance()) {
                    queryMessagesRequest_ = BindAnswerRequest.newBuilder(queryMessagesRequest_).mergeFrom(value).F3();
                } else {
                    queryMessagesRequest_ = value;
                }
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder clearQueryMessagesRequest() {
                queryMessagesRequest_ = BindAnswerRequest.getDefaultInstance();
                bitField0_ &= ~0x20;
                Fu();
                return this;
            }

            public boolean hasQueryNoticesRequest() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public EmptyRequest getQueryNoticesRequest() {
                return queryNoticesRequest_;
            }

            public EmptyRequestOrBuilder getQueryNoticesRequestOrBuilder() {
                return queryNoticesRequest_;
            }

            public Builder setQueryNoticesRequest(EmptyRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryNoticesRequest_ = value;
                bitField0_ |= 0x40;
                Fu();
                return this;
            }

            public Builder setQueryNoticesRequest(EmptyRequest.Builder builderForValue) {
                return setQueryNoticesRequest(builderForValue.w());
            }

            public Builder mergeQueryNoticesRequest(EmptyRequest value) {
                if ((bitField0_ & 0x40) == 0x40 && queryNoticesRequest_ != EmptyRequest.getDefaultInstance()) {
                    queryNoticesRequest_ = EmptyRequest.newBuilder(queryNoticesRequest_).mergeFrom(value).F3();
                } else {
                    queryNoticesRequest_ = value;
                }
                bitField0_ |= 0x40;
                Fu();
                return this;
            }

            public Builder clearQueryNoticesRequest() {
                queryNoticesRequest_ = EmptyRequest.getDefaultInstance();
                bitField0_ &= ~0x40;
                Fu();
                return this;
            }

            public boolean hasQueryOnlineStateRequest() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public UserRequest getQueryOnlineStateRequest() {
                return queryOnlineStateRequest_;
            }

            public UserRequestOrBuilder getQueryOnlineStateRequestOrBuilder() {
                return queryOnlineStateRequest_;
            }

            public Builder setQueryOnlineStateRequest(UserRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryOnlineStateRequest_ = value;
                bitField0_ |= 0x80;
                Fu();
                return this;
            }

            public Builder setQueryOnlineStateRequest(UserRequest.Builder builderForValue) {
                return setQueryOnlineStateRequest(builderForValue.w());
            }

            public Builder mergeQueryOnlineStateRequest(UserRequest value) {
                if ((bitField0_ & 0x80) == 0x80 && queryOnlineStateRequest_ != UserRequest.getDefaultInstance()) {
                    queryOnlineStateRequest_ = UserRequest.newBuilder(queryOnlineStateRequest_).mergeFrom(value).F3();
                } else {
                    queryOnlineStateRequest_ = value;
                }
                bitField0_ |= 0x80;
                Fu();
                return this;
            }

            public Builder clearQueryOnlineStateRequest() {
                queryOnlineStateRequest_ = UserRequest.getDefaultInstance();
                bitField0_ &= ~0x80;
                Fu();
                return this;
            }

            public boolean hasQueryServicesRequest() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public EmptyRequest getQueryServicesRequest() {
                return queryServicesRequest_;
            }

            public EmptyRequestOrBuilder getQueryServicesRequestOrBuilder() {
                return queryServicesRequest_;
            }

            public Builder setQueryServicesRequest(EmptyRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryServicesRequest_ = value;
                bitField0_ |= 0x100;
                Fu();
                return this;
            }

            public Builder setQueryServicesRequest(EmptyRequest.Builder builderForValue) {
                return setQueryServicesRequest(builderForValue.w());
            }

            public Builder mergeQueryServicesRequest(EmptyRequest value) {
                if ((bitField0_ & 0x100) == 0x100 && queryServicesRequest_ != EmptyRequest.getDefaultInstance()) {
                    queryServicesRequest_ = EmptyRequest.newBuilder(queryServicesRequest_).mergeFrom(value).F3();
                } else {
                    queryServicesRequest_ = value;
                }
                bitField0_ |= 0x100;
                Fu();
                return this;
            }

            public Builder clearQueryServicesRequest() {
                queryServicesRequest_ = EmptyRequest.getDefaultInstance();
                bitField0_ &= ~0x100;
                Fu();
                return this;
            }

            public boolean hasQueryStaffsRequest() {
                return (bitField0_ & 0x200) == 0x200;
            }

            public EmptyRequest getQueryStaffsRequest() {
                return queryStaffsRequest_;
            }

            public EmptyRequestOrBuilder getQueryStaffsRequestOrBuilder() {
                return queryStaffsRequest_;
            }

            public Builder setQueryStaffsRequest(EmptyRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryStaffsRequest_ = value;
                bitField0_ |= 0x200;
                Fu();
                return this;
            }

            public Builder setQueryStaffsRequest(EmptyRequest.Builder builderForValue) {
                return setQueryStaffsRequest(builderForValue.w());
            }

            public Builder mergeQueryStaffsRequest(EmptyRequest value) {
                if ((bitField0_ & 0x200) == 0x200 && queryStaffsRequest_ != EmptyRequest.getDefaultInstance()) {
                    queryStaffsRequest_ = EmptyRequest.newBuilder(queryStaffsRequest_).mergeFrom(value).F3();
                } else {
                    queryStaffsRequest_ = value;
                }
                bitField0_ |= 0x200;
                Fu();
                return this;
            }

            public Builder clearQueryStaffsRequest() {
                queryStaffsRequest_ = EmptyRequest.getDefaultInstance();
                bitField0_ &= ~0x200;
                Fu();
                return this;
            }

            public boolean hasQueryUserGroupsRequest() {
                return (bitField0_ & 0x400) == 0x400;
            }

            public HeartbeatRequest getQueryUserGroupsRequest() {
                return queryUserGroupsRequest_;
            }

            public HeartbeatRequestOrBuilder getQueryUserGroupsRequestOrBuilder() {
                return queryUserGroupsRequest_;
            }

            public Builder setQueryUserGroupsRequest(HeartbeatRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryUserGroupsRequest_ = value;
                bitField0_ |= 0x400;
                Fu();
                return this;
            }

            public Builder setQueryUserGroupsRequest(HeartbeatRequest.Builder builderForValue) {
                return setQueryUserGroupsRequest(builderForValue.w());
            }

            public Builder mergeQueryUserGroupsRequest(HeartbeatRequest value) {
                if ((bitField0_ & 0x400) == 0x400 && queryUserGroupsRequest_ != HeartbeatRequest.getDefaultInstance()) {
                    queryUserGroupsRequest_ = HeartbeatRequest.newBuilder(queryUserGroupsRequest_).mergeFrom(value).F3();
                } else {
                    queryUserGroupsRequest_ = value;
                }
                bitField0_ |= 0x400;
                Fu();
                return this;
            }

            public Builder clearQueryUserGroupsRequest() {
                queryUserGroupsRequest_ = HeartbeatRequest.getDefaultInstance();
                bitField0_ &= ~0x400;
                Fu();
                return this;
            }

            public boolean hasQueryUserInfoRequest() {
                return (bitField0_ & 0x800) == 0x800;
            }

            public EmptyRequest getQueryUserInfoRequest() {
                return queryUserInfoRequest_;
            }

            public EmptyRequestOrBuilder getQueryUserInfoRequestOrBuilder() {
                return queryUserInfoRequest_;
            }

            public Builder setQueryUserInfoRequest(EmptyRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryUserInfoRequest_ = value;
                bitField0_ |= 0x800;
                Fu();
                return this;
            }

            public Builder setQueryUserInfoRequest(EmptyRequest.Builder builderForValue) {
                return setQueryUserInfoRequest(builderForValue.w());
            }

            public Builder mergeQueryUserInfoRequest(EmptyRequest value) {
                if ((bitField0_ & 0x800) == 0x800 && queryUserInfoRequest_ != EmptyRequest.getDefaultInstance()) {
                    queryUserInfoRequest_ = EmptyRequest.newBuilder(queryUserInfoRequest_).mergeFrom(value).F3();
                } else {
                    queryUserInfoRequest_ = value;
                }
                bitField0_ |= 0x800;
                Fu();
                return this;
            }

            public Builder clearQueryUserInfoRequest() {
                queryUserInfoRequest_ = EmptyRequest.getDefaultInstance();
                bitField0_ &= ~0x800;
                Fu();
                return this;
            }

            public boolean hasQueryUserStatusRequest() {
                return (bitField0_ & 0x1000) == 0x1000;
            }

            public UserRequest getQueryUserStatusRequest() {
                return queryUserStatusRequest_;
            }

            public UserRequestOrBuilder getQueryUserStatusRequestOrBuilder() {
                return queryUserStatusRequest_;
            }

            public Builder setQueryUserStatusRequest(UserRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryUserStatusRequest_ = value;
                bitField0_ |= 0x1000;
                Fu();
                return this;
            }

            public Builder setQueryUserStatusRequest(UserRequest.Builder builderForValue) {
                return setQueryUserStatusRequest(builderForValue.w());
            }

            public Builder mergeQueryUserStatusRequest(UserRequest value) {
                if ((bitField0_ & 0x1000) == 0x1000 && queryUserStatusRequest_ != UserRequest.getDefaultInstance()) {
                    queryUserStatusRequest_ = UserRequest.newBuilder(queryUserStatusRequest_).mergeFrom(value).F3();
                } else {
                    queryUserStatusRequest_ = value;
                }
                bitField0_ |= 0x1000;
                Fu();
                return this;
            }

            public Builder clearQueryUserStatusRequest() {
                queryUserStatusRequest_ = UserRequest.getDefaultInstance();
                bitField0_ &= ~0x1000;
                Fu();
                return this;
            }

            public boolean hasQueryVersionRequest() {
                return (bitField0_ & 0x2000) == 0x2000;
            }

            public EmptyRequest getQueryVersionRequest() {
                return queryVersionRequest_;
            }

            public EmptyRequestOrBuilder getQueryVersionRequestOrBuilder() {
                return queryVersionRequest_;
            }

            public Builder setQueryVersionRequest(EmptyRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryVersionRequest_ = value;
                bitField0_ |= 0x2000;
                Fu();
                return this;
            }

            public Builder setQueryVersionRequest(EmptyRequest.Builder builderForValue) {
                return setQueryVersionRequest(builderForValue.w());
            }

            public Builder mergeQueryVersionRequest(EmptyRequest value) {
                if ((bitField0_ & 0x2000) == 0x2000 && queryVersionRequest_ != EmptyRequest.getDefaultInstance()) {
                    queryVersionRequest_ = EmptyRequest.newBuilder(queryVersionRequest_).mergeFrom(value).F3();
                } else {
                    queryVersionRequest_ = value;
                }
                bitField0_ |= 0x2000;
                Fu();
                return this;
            }

            public Builder clearQueryVersionRequest() {
                queryVersionRequest_ = EmptyRequest.getDefaultInstance();
                bitField0_ &= ~0x2000;
                Fu();
                return this;
            }

            public boolean hasRegisterAccountRequest() {
                return (bitField0_ & 0x4000) == 0x4000;
            }

            public AccountRequest getRegisterAccountRequest() {
                return registerAccountRequest_;
            }

            public AccountRequestOrBuilder getRegisterAccountRequestOrBuilder() {
                return registerAccountRequest_;
            }

            public Builder setRegisterAccountRequest(AccountRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                registerAccountRequest_ = value;
                bitField0_ |= 0x4000;
                Fu();
                return this;
            }

            public Builder setRegisterAccountRequest(AccountRequest.Builder builderForValue) {
                return setRegisterAccountRequest(builderForValue.w());
            }

            public Builder mergeRegisterAccountRequest(AccountRequest value) {
                if ((bitField0_ & 0x4000) == 0x4000 && registerAccountRequest_ != AccountRequest.getDefaultInstance()) {
                    registerAccountRequest_ = AccountRequest.newBuilder(registerAccountRequest_).mergeFrom(value).F3();
                } else {
                    registerAccountRequest_ = value;
                }
                bitField0_ |= 0x4000;
                Fu();
                return this;
            }

            public Builder clearRegisterAccountRequest() {
                registerAccountRequest_ = AccountRequest.getDefaultInstance();
                bitField0_ &= ~0x4000;
                Fu();
                return this;
            }

            public boolean hasQueryGroupSettingRequest() {
                return (bitField0_ & 0x8000) == 0x8000;
            }

            public UserRequest getQueryGroupSettingRequest() {
                return queryGroupSettingRequest_;
            }

            public UserRequestOrBuilder getQueryGroupSettingRequestOrBuilder() {
                return queryGroupSettingRequest_;
            }

            public Builder setQueryGroupSettingRequest(UserRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryGroupSettingRequest_ = value;
                bitField0_ |= 0x8000;
                Fu();
                return this;
            }

            public Builder setQueryGroupSettingRequest(UserRequest.Builder builderForValue) {
                return setQueryGroupSettingRequest(builderForValue.w());
            }

            public Builder mergeQueryGroupSettingRequest(UserRequest value) {
                if ((bitField0_ & 0x8000) == 0x8000 && queryGroupSettingRequest_ != UserRequest.getDefaultInstance()) {
                    queryGroupSettingRequest_ = UserRequest.newBuilder(queryGroupSettingRequest_).mergeFrom(value).F3();
                } else {
                    queryGroupSettingRequest_ = value;
                }
                bitField0_ |= 0x8000;
                Fu();
                return this;
            }

            public Builder clearQueryGroupSettingRequest() {
                queryGroupSettingRequest_ = UserRequest.getDefaultInstance();
                bitField0_ &= ~0x8000;
                Fu();
                return this;
            }

            public boolean hasLoginRequest() {
                return (bitField0_ & 0x10000) == 0x10000;
            }

            public ChannelInfo getLoginRequest() {
                return loginRequest_;
            }

            public ChannelInfoOrBuilder getLoginRequestOrBuilder() {
                return loginRequest_;
            }

            public Builder setLoginRequest(ChannelInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                loginRequest_ = value;
                bitField0_ |= 0x10000;
                Fu();
                return this;
            }

            public Builder setLoginRequest(ChannelInfo.RecordBuilder builderForValue) {
                return setLoginRequest(builderForValue.w());
            }

            public Builder mergeLoginRequest(ChannelInfo value) {
                if ((bitField0_ & 0x10000) == 0x10000 && loginRequest_ != ChannelInfo.getDefaultInstance()) {
                    loginRequest_ = ChannelInfo.newBuilder(loginRequest_).mergeFrom(value).F3();
                } else {
                    loginRequest_ = value;
                }
                bitField0_ |= 0x10000;
                Fu();
                return this;
            }

            public Builder clearLoginRequest() {
                loginRequest_ = ChannelInfo.getDefaultInstance();
                bitField0_ &= ~0x10000;
                Fu();
                return this;
            }

            public boolean hasCreateAccountReply() {
                return (bitField0_ & 0x20000) == 0x20000;
            }

            public CacheEntry getCreateAccountReply() {
                return createAccountReply_;
            }

            public CacheEntryOrBuilder getCreateAccountReplyOrBuilder() {
                return createAccountReply_;
            }

            public Builder setCreateAccountReply(CacheEntry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                createAccountReply_ = value;
                bitField0_ |= 0x20000;
                Fu();
                return this;
            }

            public Builder setCreateAccountReply(CacheEntry.Builder builderForValue) {
                return setCreateAccountReply(builderForValue.w());
            }

            public Builder mergeCreateAccountReply(CacheEntry value) {
                if ((bitField0_ & 0x20000) == 0x20000 && createAccountReply_ != CacheEntry.getDefaultInstance()) {
                    createAccountReply_ = CacheEntry.newBuilder(createAccountReply_).mergeFrom(value).F3();
                } else {
                    createAccountReply_ = value;
                }
                bitField0_ |= 0x20000;
                Fu();
                return this;
            }

            public Builder clearCreateAccountReply() {
                createAccountReply_ = CacheEntry.getDefaultInstance();
                bitField0_ &= ~0x20000;
                Fu();
                return this;
            }

            public boolean hasQueryFriendsReply() {
                return (bitField0_ & 0x40000) == 0x40000;
            }

            public PageRequest2 getQueryFriendsReply() {
                return queryFriendsReply_;
            }

            public PageRequest2OrBuilder getQueryFriendsReplyOrBuilder() {
                return queryFriendsReply_;
            }

            public Builder setQueryFriendsReply(PageRequest2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryFriendsReply_ = value;
                bitField0_ |= 0x40000;
                Fu();
                return this;
            }

            public Builder setQueryFriendsReply(PageRequest2.Builder builderForValue) {
                return setQueryFriendsReply(builderForValue.w());
            }

            public Builder mergeQueryFriendsReply(PageRequest2 value) {
                if ((bitField0_ & 0x40000) == 0x40000 && queryFriendsReply_ != PageRequest2.getDefaultInstance()) {
                    queryFriendsReply_ = PageRequest2.newBuilder(queryFriendsReply_).mergeFrom(value).F3();
                } else {
                    queryFriendsReply_ = value;
                }
                bitField0_ |= 0x40000;
                Fu();
                return this;
            }

            public Builder clearQueryFriendsReply() {
                queryFriendsReply_ = PageRequest2.getDefaultInstance();
                bitField0_ &= ~0x40000;
                Fu();
                return this;
            }

            public boolean hasRequestBindReply() {
                return (bitField0_ & 0x80000) == 0x80000;
            }

            public PageLimit getRequestBindReply() {
                return requestBindReply_;
            }

            public PageLimitOrBuilder getRequestBindReplyOrBuilder() {
                return requestBindReply_;
            }

            public Builder setRequestBindReply(PageLimit value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                requestBindReply_ = value;
                bitField0_ |= 0x80000;
                Fu();
                return this;
            }

            public Builder setRequestBindReply(PageLimit.Builder builderForValue) {
                return setRequestBindReply(builderForValue.w());
            }

            public Builder mergeRequestBindReply(PageLimit value) {
                if ((bitField0_ & 0x80000) == 0x80000 && requestBindReply_ != PageLimit.getDefaultInstance()) {
                    requestBindReply_ = PageLimit.newBuilder(requestBindReply_).mergeFrom(value).F3();
                } else {
                    requestBindReply_ = value;
                }
                bitField0_ |= 0x80000;
                Fu();
                return this;
            }

            public Builder clearRequestBindReply() {
                requestBindReply_ = PageLimit.getDefaultInstance();
                bitField0_ &= ~0x80000;
                Fu();
                return this;
            }

            public boolean hasQueryGroupDetailReply() {
                return (bitField0_ & 0x100000) == 0x100000;
            }

            public TextReply getQueryGroupDetailReply() {
                return queryGroupDetailReply_;
            }

            public TextReplyOrBuilder getQueryGroupDetailReplyOrBuilder() {
                return queryGroupDetailReply_;
            }

            public Builder setQueryGroupDetailReply(TextReply value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryGroupDetailReply_ = value;
                bitField0_ |= 0x100000;
                Fu();
                return this;
            }

            public Builder setQueryGroupDetailReply(TextReply.Builder builderForValue) {
                return setQueryGroupDetailReply(builderForValue.w());
            }

            public Builder mergeQueryGroupDetailReply(TextReply value) {
                if ((bitField0_ & 0x100000) == 0x100000 && queryGroupDetailReply_ != TextReply.getDefaultInstance()) {
                    queryGroupDetailReply_ = TextReply.newBuilder(queryGroupDetailReply_).mergeFrom(value).F3();
                } else {
                    queryGroupDetailReply_ = value;
                }
                bitField0_ |= 0x100000;
                Fu();
                return this;
            }

            public Builder clearQueryGroupDetailReply() {
                queryGroupDetailReply_ = TextReply.getDefaultInstance();
                bitField0_ &= ~0x100000;
                Fu();
                return this;
            }

            public boolean hasQueryMessagesReply() {
                return (bitField0_ & 0x200000) == 0x200000;
            }

            public Note getQueryMessagesReply() {
                return queryMessagesReply_;
            }

            public NoteOrBuilder getQueryMessagesReplyOrBuilder() {
                return queryMessagesReply_;
            }

            public Builder setQueryMessagesReply(Note value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryMessagesReply_ = value;
                bitField0_ |= 0x200000;
                Fu();
                return this;
            }

            public Builder setQueryMessagesReply(Note.Builder builderForValue) {
                return setQueryMessagesReply(builderForValue.w());
            }

            public Builder mergeQueryMessagesReply(Note value) {
                if ((bitField0_ & 0x200000) == 0x200000 && queryMessagesReply_ != Note.getDefaultInstance()) {
                    queryMessagesReply_ = Note.newBuilder(queryMessagesReply_).mergeFrom(value).F3();
                } else {
                    queryMessagesReply_ = value;
                }
                bitField0_ |= 0x200000;
                Fu();
                return this;
            }

            public Builder clearQueryMessagesReply() {
                queryMessagesReply_ = Note.getDefaultInstance();
                bitField0_ &= ~0x200000;
                Fu();
                return this;
            }

            public boolean hasQueryNoticesReply() {
                return (bitField0_ & 0x400000) == 0x400000;
            }

            public Count getQueryNoticesReply() {
                return queryNoticesReply_;
            }

            public CountOrBuilder getQueryNoticesReplyOrBuilder() {
                return queryNoticesReply_;
            }

            public Builder setQueryNoticesReply(Count value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryNoticesReply_ = value;
                bitField0_ |= 0x400000;
                Fu();
                return this;
            }

            public Builder setQueryNoticesReply(Count.Builder builderForValue) {
                return setQueryNoticesReply(builderForValue.w());
            }

            public Builder mergeQueryNoticesReply(Count value) {
                if ((bitField0_ & 0x400000) == 0x400000 && queryNoticesReply_ != Count.getDefaultInstance()) {
                    queryNoticesReply_ = Count.newBuilder(queryNoticesReply_).mergeFrom(value).F3();
                } else {
                    queryNoticesReply_ = value;
                }
                bitField0_ |= 0x400000;
                Fu();
                return this;
            }

            public Builder clearQueryNoticesReply() {
                queryNoticesReply_ = Count.getDefaultInstance();
                bitField0_ &= ~0x400000;
                Fu();
                return this;
            }

            public boolean hasQueryOnlineStateReply() {
                return (bitField0_ & 0x800000) == 0x800000;
            }

            public Count getQueryOnlineStateReply() {
                return queryOnlineStateReply_;
            }

            public CountOrBuilder getQueryOnlineStateReplyOrBuilder() {
                return queryOnlineStateReply_;
            }

            public Builder setQueryOnlineStateReply(Count value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryOnlineStateReply_ = value;
                bitField0_ |= 0x800000;
                Fu();
                return this;
            }

            public Builder setQueryOnlineStateReply(Count.Builder builderForValue) {
                return setQueryOnlineStateReply(builderForValue.w());
            }

            public Builder mergeQueryOnlineStateReply(Count value) {
                if ((bitField0_ & 0x800000) == 0x800000 && queryOnlineStateReply_ != Count.getDefaultInstance()) {
                    queryOnlineStateReply_ = Count.newBuilder(queryOnlineStateReply_).mergeFrom(value).F3();
                } else {
                    queryOnlineStateReply_ = value;
                }
                bitField0_ |= 0x800000;
                Fu();
                return this;
            }

            public Builder clearQueryOnlineStateReply() {
                queryOnlineStateReply_ = Count.getDefaultInstance();
                bitField0_ &= ~0x800000;
                Fu();
                return this;
            }

            public boolean hasQueryServicesReply() {
                return (bitField0_ & 0x1000000) == 0x1000000;
            }

            public Ping getQueryServicesReply() {
                return queryServicesReply_;
            }

            public PingOrBuilder getQueryServicesReplyOrBuilder() {
                return queryServicesReply_;
            }

            public Builder setQueryServicesReply(Ping value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryServicesReply_ = value;
                bitField0_ |= 0x1000000;
                Fu();
                return this;
            }

            public Builder setQueryServicesReply(Ping.Builder builderForValue) {
                return setQueryServicesReply(builderForValue.w());
            }

            public Builder mergeQueryServicesReply(Ping value) {
                if ((bitField0_ & 0x1000000) == 0x1000000 && queryServicesReply_ != Ping.getDefaultInstance()) {
                    queryServicesReply_ = Ping.newBuilder(queryServicesReply_).mergeFrom(value).F3();
                } else {
                    queryServicesReply_ = value;
                }
                bitField0_ |= 0x1000000;
                Fu();
                return this;
            }

            public Builder clearQueryServicesReply() {
                queryServicesReply_ = Ping.getDefaultInstance();
                bitField0_ &= ~0x1000000;
                Fu();
                return this;
            }

            public boolean hasQueryStaffsReply() {
                return (bitField0_ & 0x2000000) == 0x2000000;
            }

            public Count2 getQueryStaffsReply() {
                return queryStaffsReply_;
            }

            public Count2OrBuilder getQueryStaffsReplyOrBuilder() {
                return queryStaffsReply_;
            }

            public Builder setQueryStaffsReply(Count2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryStaffsReply_ = value;
                bitField0_ |= 0x2000000;
                Fu();
                return this;
            }

            public Builder setQueryStaffsReply(Count2.Builder builderForValue) {
                return setQueryStaffsReply(builderForValue.w());
            }

            public Builder mergeQueryStaffsReply(Count2 value) {
                if ((bitField0_ & 0x2000000) == 0x2000000 && queryStaffsReply_ != Count2.getDefaultInstance()) {
                    queryStaffsReply_ = Count2.newBuilder(queryStaffsReply_).mergeFrom(value).F3();
                } else {
                    queryStaffsReply_ = value;
                }
                bitField0_ |= 0x2000000;
                Fu();
                return this;
            }

            public Builder clearQueryStaffsReply() {
                queryStaffsReply_ = Count2.getDefaultInstance();
                bitField0_ &= ~0x2000000;
                Fu();
                return this;
            }

            public boolean hasQueryUserGroupsReply() {
                return (bitField0_ & 0x4000000) == 0x4000000;
            }

            public SampleMessage getQueryUserGroupsReply() {
                return queryUserGroupsReply_;
            }

            public SampleMessageOrBuilder getQueryUserGroupsReplyOrBuilder() {
                return queryUserGroupsReply_;
            }

            public Builder setQueryUserGroupsReply(SampleMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryUserGroupsReply_ = value;
                bitField0_ |= 0x4000000;
                Fu();
                return this;
            }

            public Builder setQueryUserGroupsReply(SampleMessage.Builder builderForValue) {
                return setQueryUserGroupsReply(builderForValue.w());
            }

            public Builder mergeQueryUserGroupsReply(SampleMessage value) {
                if ((bitField0_ & 0x4000000) == 0x4000000 && queryUserGroupsReply_ != SampleMessage.getDefaultInstance()) {
                    queryUserGroupsReply_ = SampleMessage.newBuilder(queryUserGroupsReply_).mergeFrom(value).F3();
                } else {
                    queryUserGroupsReply_ = value;
                }
                bitField0_ |= 0x4000000;
                Fu();
                return this;
            }

            public Builder clearQueryUserGroupsReply() {
                queryUserGroupsReply_ = SampleMessage.getDefaultInstance();
                bitField0_ &= ~0x4000000;
                Fu();
                return this;
            }

            public boolean hasQueryUserInfoReply() {
                return (bitField0_ & 0x8000000) == 0x8000000;
            }

            public Token getQueryUserInfoReply() {
                return queryUserInfoReply_;
            }

            public TokenOrBuilder getQueryUserInfoReplyOrBuilder() {
                return queryUserInfoReply_;
            }

            public Builder setQueryUserInfoReply(Token value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryUserInfoReply_ = value;
                bitField0_ |= 0x8000000;
                Fu();
                return this;
            }

            public Builder setQueryUserInfoReply(Token.Builder builderForValue) {
                return setQueryUserInfoReply(builderForValue.w());
            }

            public Builder mergeQueryUserInfoReply(Token value) {
                if ((bitField0_ & 0x8000000) == 0x8000000 && queryUserInfoReply_ != Token.getDefaultInstance()) {
                    queryUserInfoReply_ = Token.newBuilder(queryUserInfoReply_).mergeFrom(value).F3();
                } else {
                    queryUserInfoReply_ = value;
                }
                bitField0_ |= 0x8000000;
                Fu();
                return this;
            }

            public Builder clearQueryUserInfoReply() {
                queryUserInfoReply_ = Token.getDefaultInstance();
                bitField0_ &= ~0x8000000;
                Fu();
                return this;
            }

            public boolean hasQueryUserStatusReply() {
                return (bitField0_ & 0x10000000) == 0x10000000;
            }

            public Count getQueryUserStatusReply() {
                return queryUserStatusReply_;
            }

            public CountOrBuilder getQueryUserStatusReplyOrBuilder() {
                return queryUserStatusReply_;
            }

            public Builder setQueryUserStatusReply(Count value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryUserStatusReply_ = value;
                bitField0_ |= 0x10000000;
                Fu();
                return this;
            }

            public Builder setQueryUserStatusReply(Count.Builder builderForValue) {
                return setQueryUserStatusReply(builderForValue.w());
            }

            public Builder mergeQueryUserStatusReply(Count value) {
                if ((bitField0_ & 0x10000000) == 0x10000000 && queryUserStatusReply_ != Count.getDefaultInstance()) {
                    queryUserStatusReply_ = Count.newBuilder(queryUserStatusReply_).mergeFrom(value).F3();
                } else {
                    queryUserStatusReply_ = value;
                }
                bitField0_ |= 0x10000000;
                Fu();
                return this;
            }

            public Builder clearQueryUserStatusReply() {
                queryUserStatusReply_ = Count.getDefaultInstance();
                bitField0_ &= ~0x10000000;
                Fu();
                return this;
            }

            public boolean hasQueryVersionReply() {
                return (bitField0_ & 0x20000000) == 0x20000000;
            }

            public ItemList getQueryVersionReply() {
                return queryVersionReply_;
            }

            public ItemListOrBuilder getQueryVersionReplyOrBuilder() {
                return queryVersionReply_;
            }

            public Builder setQueryVersionReply(ItemList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryVersionReply_ = value;
                bitField0_ |= 0x20000000;
                Fu();
                return this;
            }

            public Builder setQueryVersionReply(ItemList.Builder builderForValue) {
                return setQueryVersionReply(builderForValue.w());
            }

            public Builder mergeQueryVersionReply(ItemList value) {
                if ((bitField0_ & 0x20000000) == 0x20000000 && queryVersionReply_ != ItemList.getDefaultInstance()) {
                    queryVersionReply_ = ItemList.newBuilder(queryVersionReply_).mergeFrom(value).F3();
                } else {
                    queryVersionReply_ = value;
                }
                bitField0_ |= 0x20000000;
                Fu();
                return this;
            }

            public Builder clearQueryVersionReply() {
                queryVersionReply_ = ItemList.getDefaultInstance();
                bitField0_ &= ~0x20000000;
                Fu();
                return this;
            }

            public boolean hasRegisterAccountReply() {
                return (bitField0_ & 0x40000000) == 0x40000000;
            }

            public CacheEntry getRegisterAccountReply() {
                return registerAccountReply_;
            }

            public CacheEntryOrBuilder getRegisterAccountReplyOrBuilder() {
                return registerAccountReply_;
            }

            public Builder setRegisterAccountReply(CacheEntry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                registerAccountReply_ = value;
                bitField0_ |= 0x40000000;
                Fu();
                return this;
            }

            public Builder setRegisterAccountReply(CacheEntry.Builder builderForValue) {
                return setRegisterAccountReply(builderForValue.w());
            }

            public Builder mergeRegisterAccountReply(CacheEntry value) {
                if ((bitField0_ & 0x40000000) == 0x40000000 && registerAccountReply_ != CacheEntry.getDefaultInstance()) {
                    registerAccountReply_ = CacheEntry.newBuilder(registerAccountReply_).mergeFrom(value).F3();
                } else {
                    registerAccountReply_ = value;
                }
                bitField0_ |= 0x40000000;
                Fu();
                return this;
            }

            public Builder clearRegisterAccountReply() {
                registerAccountReply_ = CacheEntry.getDefaultInstance();
                bitField0_ &= ~0x40000000;
                Fu();
                return this;
            }

            public boolean hasQueryGroupSettingReply() {
                return (bitField0_ & 0x80000000) == 0x80000000;
            }

            public Label getQueryGroupSettingReply() {
                return queryGroupSettingReply_;
            }

            public LabelOrBuilder getQueryGroupSettingReplyOrBuilder() {
                return queryGroupSettingReply_;
            }

            public Builder setQueryGroupSettingReply(Label value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                queryGroupSettingReply_ = value;
                bitField0_ |= 0x80000000;
                Fu();
                return this;
            }

            public Builder setQueryGroupSettingReply(Label.Builder builderForValue) {
                return setQueryGroupSettingReply(builderForValue.w());
            }

            public Builder mergeQueryGroupSettingReply(Label value) {
                if ((bitField0_ & 0x80000000) == 0x80000000 && queryGroupSettingReply_ != Label.getDefaultInstance()) {
                    queryGroupSettingReply_ = Label.newBuilder(queryGroupSettingReply_).mergeFrom(value).F3();
                } else {
                    queryGroupSettingReply_ = value;
                }
                bitField0_ |= 0x80000000;
                Fu();
                return this;
            }

            public Builder clearQueryGroupSettingReply() {
                queryGroupSettingReply_ = Label.getDefaultInstance();
                bitField0_ &= ~0x80000000;
                Fu();
                return this;
            }

            public boolean hasLoginReply() {
                return (bitField1_ & 0x1) == 0x1;
            }

            public CacheEntry getLoginReply() {
                return loginReply_;
            }

            public CacheEntryOrBuilder getLoginReplyOrBuilder() {
                return loginReply_;
            }

            public Builder setLoginReply(CacheEntry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                loginReply_ = value;
                bitField1_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setLoginReply(CacheEntry.Builder builderForValue) {
                return setLoginReply(builderForValue.w());
            }

            public Builder mergeLoginReply(CacheEntry value) {
                if ((bitField1_ & 0x1) == 0x1 && loginReply_ != CacheEntry.getDefaultInstance()) {
                    loginReply_ = CacheEntry.newBuilder(loginReply_).mergeFrom(value).F3();
                } else {
                    loginReply_ = value;
                }
                bitField1_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearLoginReply() {
                loginReply_ = CacheEntry.getDefaultInstance();
                bitField1_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasFriendChangedNotify() {
                return (bitField1_ & 0x2) == 0x2;
            }

            public PageRequest getFriendChangedNotify() {
                return friendChangedNotify_;
            }

            public PageRequestOrBuilder getFriendChangedNotifyOrBuilder() {
                return friendChangedNotify_;
            }

            public Builder setFriendChangedNotify(PageRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                friendChangedNotify_ = value;
                bitField1_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setFriendChangedNotify(PageRequest.Builder builderForValue) {
                return setFriendChangedNotify(builderForValue.w());
            }

            public Builder mergeFriendChangedNotify(PageRequest value) {
                if ((bitField1_ & 0x2) == 0x2 && friendChangedNotify_ != PageRequest.getDefaultInstance()) {
                    friendChangedNotify_ = PageRequest.newBuilder(friendChangedNotify_).mergeFrom(value).F3();
                } else {
                    friendChangedNotify_ = value;
                }
                bitField1_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearFriendChangedNotify() {
                friendChangedNotify_ = PageRequest.getDefaultInstance();
                bitField1_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasGroupChangedNotify() {
                return (bitField1_ & 0x4) == 0x4;
            }

            public PageRequest3 getGroupChangedNotify() {
                return groupChangedNotify_;
            }

            public PageRequest3OrBuilder getGroupChangedNotifyOrBuilder() {
                return groupChangedNotify_;
            }

            public Builder setGroupChangedNotify(PageRequest3 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                groupChangedNotify_ = value;
                bitField1_ |= 0x4;
                Fu();
                return this;
            }

            public Builder setGroupChangedNotify(PageRequest3.Builder builderForValue) {
                return setGroupChangedNotify(builderForValue.w());
            }

            public Builder mergeGroupChangedNotify(PageRequest3 value) {
                if ((bitField1_ & 0x4) == 0x4 && groupChangedNotify_ != PageRequest3.getDefaultInstance()) {
                    groupChangedNotify_ = PageRequest3.newBuilder(groupChangedNotify_).mergeFrom(value).F3();
                } else {
                    groupChangedNotify_ = value;
                }
                bitField1_ |= 0x4;
                Fu();
                return this;
            }

            public Builder clearGroupChangedNotify() {
                groupChangedNotify_ = PageRequest3.getDefaultInstance();
                bitField1_ &= ~0x4;
                Fu();
                return this;
            }

            public boolean hasInviteReceivedNotify() {
                return (bitField1_ & 0x8) == 0x8;
            }

            public Level getInviteReceivedNotify() {
                return inviteReceivedNotify_;
            }

            public LevelOrBuilder getInviteReceivedNotifyOrBuilder() {
                return inviteReceivedNotify_;
            }

            public Builder setInviteReceivedNotify(Level value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                inviteReceivedNotify_ = value;
                bitField1_ |= 0x8;
                Fu();
                return this;
            }

            public Builder setInviteReceivedNotify(Level.Builder builderForValue) {
                return setInviteReceivedNotify(builderForValue.w());
            }

            public Builder mergeInviteReceivedNotify(Level value) {
                if ((bitField1_ & 0x8) == 0x8 && inviteReceivedNotify_ != Level.getDefaultInstance()) {
                    inviteReceivedNotify_ = Level.newBuilder(inviteReceivedNotify_).mergeFrom(value).F3();
                } else {
                    inviteReceivedNotify_ = value;
                }
                bitField1_ |= 0x8;
                Fu();
                return this;
            }

            public Builder clearInviteReceivedNotify() {
                inviteReceivedNotify_ = Level.getDefaultInstance();
                bitField1_ &= ~0x8;
                Fu();
                return this;
            }

            public boolean hasJoinAnsweredNotify() {
                return (bitField1_ & 0x10) == 0x10;
            }

            public Response2 getJoinAnsweredNotify() {
                return joinAnsweredNotify_;
            }

            public Response2OrBuilder getJoinAnsweredNotifyOrBuilder() {
                return joinAnsweredNotify_;
            }

            public Builder setJoinAnsweredNotify(Response2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                joinAnsweredNotify_ = value;
                bitField1_ |= 0x10;
                Fu();
                return this;
            }

            public Builder setJoinAnsweredNotify(Response2.Builder builderForValue) {
                return setJoinAnsweredNotify(builderForValue.w());
            }

            public Builder mergeJoinAnsweredNotify(Response2 value) {
                if ((bitField1_ & 0x10) == 0x10 && joinAnsweredNotify_ != Response2.getDefaultInstance()) {
                    joinAnsweredNotify_ = Response2.newBuilder(joinAnsweredNotify_).mergeFrom(value).F3();
                } else {
                    joinAnsweredNotify_ = value;
                }
                bitField1_ |= 0x10;
                Fu();
                return this;
            }

            public Builder clearJoinAnsweredNotify() {
                joinAnsweredNotify_ = Response2.getDefaultInstance();
                bitField1_ &= ~0x10;
                Fu();
                return this;
            }

            public boolean hasMemberUpdatedNotify() {
                return (bitField1_ & 0x20) == 0x20;
            }

            public Flag getMemberUpdatedNotify() {
                return memberUpdatedNotify_;
            }

            public FlagOrBuilder getMemberUpdatedNotifyOrBuilder() {
                return memberUpdatedNotify_;
            }

            public Builder setMemberUpdatedNotify(Flag value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                memberUpdatedNotify_ = value;
                bitField1_ |= 0x20;
                Fu();
                return this;
            }

            public Builder setMemberUpdatedNotify(Flag.Builder builderForValue) {
                return setMemberUpdatedNotify(builderForValue.w());
            }

            public Builder mergeMemberUpdatedNotify(Flag value) {
                if ((bitField1_ & 0x20) == 0x20 && memberUpdatedNotify_ != Flag.getDefaultInstance()) {
                    memberUpdatedNotify_ = Flag.newBuilder(memberUpdatedNotify_).mergeFrom(value).F3();
                } else {
                    memberUpdatedNotify_ = value;
                }
                bitField1_ |= 0x20;
                Fu();
                return this;
            }

            public Builder clearMemberUpdatedNotify() {
                memberUpdatedNotify_ = Flag.getDefaultInstance();
                bitField1_ &= ~0x20;
                Fu();
                return this;
            }

            public boolean hasMessageReceivedNotify() {
                return (bitField1_ & 0x40) == 0x40;
            }

            public TimedValue getMessageReceivedNotify() {
                return messageReceivedNotify_;
            }

            public TimedValueOrBuilder getMessageReceivedNotifyOrBuilder() {
                return messageReceivedNotify_;
            }

            public Builder setMessageReceivedNotify(TimedValue value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageReceivedNotify_ = value;
                bitField1_ |= 0x40;
                Fu();
                return this;
            }

            public Builder setMessageReceivedNotify(TimedValue.Builder builderForValue) {
                return setMessageReceivedNotify(builderForValue.w());
            }

            public Builder mergeMessageReceivedNotify(TimedValue value) {
                if ((bitField1_ & 0x40) == 0x40 && messageReceivedNotify_ != TimedValue.getDefaultInstance()) {
                    messageReceivedNotify_ = TimedValue.newBuilder(messageReceivedNotify_).mergeFrom(value).F3();
                } else {
                    messageReceivedNotify_ = value;
                }
                bitField1_ |= 0x40;
                Fu();
                return this;
            }

            public Builder clearMessageReceivedNotify() {
                messageReceivedNotify_ = TimedValue.getDefaultInstance();
                bitField1_ &= ~0x40;
                Fu();
                return this;
            }

            public boolean hasNoticeReceivedNotify() {
                return (bitField1_ & 0x80) == 0x80;
            }

            public ValueMessage getNoticeReceivedNotify() {
                return noticeReceivedNotify_;
            }

            public ValueMessageOrBuilder getNoticeReceivedNotifyOrBuilder() {
                return noticeReceivedNotify_;
            }

            public Builder setNoticeReceivedNotify(ValueMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                noticeReceivedNotify_ = value;
                bitField1_ |= 0x80;
                Fu();
                return this;
            }

            public Builder setNoticeReceivedNotify(ValueMessage.Builder builderForValue) {
                return setNoticeReceivedNotify(builderForValue.w());
            }

            public Builder mergeNoticeReceivedNotify(ValueMessage value) {
                if ((bitField1_ & 0x80) == 0x80 && noticeReceivedNotify_ != ValueMessage.getDefaultInstance()) {
                    noticeReceivedNotify_ = ValueMessage.newBuilder(noticeReceivedNotify_).mergeFrom(value).F3();
                } else {
                    noticeReceivedNotify_ = value;
                }
                bitField1_ |= 0x80;
                Fu();
                return this;
            }

            public Builder clearNoticeReceivedNotify() {
                noticeReceivedNotify_ = ValueMessage.getDefaultInstance();
                bitField1_ &= ~0x80;
                Fu();
                return this;
            }

            public boolean hasStatusChangedNotify() {
                return (bitField1_ & 0x100) == 0x100;
            }

            public Envelope getStatusChangedNotify() {
                return statusChangedNotify_;
            }

            public EnvelopeOrBuilder getStatusChangedNotifyOrBuilder() {
                return statusChangedNotify_;
            }

            public Builder setStatusChangedNotify(Envelope value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                statusChangedNotify_ = value;
                bitField1_ |= 0x100;
                Fu();
                return this;
            }

            public Builder setStatusChangedNotify(Envelope.Builder builderForValue) {
                return setStatusChangedNotify(builderForValue.w());
            }

            public Builder mergeStatusChangedNotify(Envelope value) {
                if ((bitField1_ & 0x100) == 0x100 && statusChangedNotify_ != Envelope.getDefaultInstance()) {
                    statusChangedNotify_ = Envelope.newBuilder(statusChangedNotify_).mergeFrom(value).F3();
                } else {
                    statusChangedNotify_ = value;
                }
                bitField1_ |= 0x100;
                Fu();
                return this;
            }

            public Builder clearStatusChangedNotify() {
                statusChangedNotify_ = Envelope.getDefaultInstance();
                bitField1_ &= ~0x100;
                Fu();
                return this;
            }

        }
    }

    public interface ChannelInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasSignature();

        String getSignature();

        com.google.protobuf.ByteString getSignatureBytes();

        boolean hasAccount();

        String getAccount();

        com.google.protobuf.ByteString getAccountBytes();

        boolean hasCountryCode();

        String getCountryCode();

        com.google.protobuf.ByteString getCountryCodeBytes();

        boolean hasPassword();

        String getPassword();

        com.google.protobuf.ByteString getPasswordBytes();

        boolean hasClientType();

        int getClientType();

        boolean hasAppInfo();

        String getAppInfo();

        com.google.protobuf.ByteString getAppInfoBytes();

        boolean hasDeviceInfo();

        String getDeviceInfo();

        com.google.protobuf.ByteString getDeviceInfoBytes();

        boolean hasConfigVersion();

        int getConfigVersion();

        boolean hasHardwareInfo();

        String getHardwareInfo();

        com.google.protobuf.ByteString getHardwareInfoBytes();
    }

    /**
     * Login request of a hardware device's session: signature, account, country code, password, client type, app and device information, config version and hardware information.
     */
    public static final class ChannelInfo extends quanemex.rh.q implements ChannelInfoOrBuilder {
        public static final int SIGNATURE_FIELD_NUMBER = 1;
        public static final int ACCOUNT_FIELD_NUMBER = 2;
        public static final int COUNTRY_CODE_FIELD_NUMBER = 3;
        public static final int PASSWORD_FIELD_NUMBER = 4;
        public static final int CLIENT_TYPE_FIELD_NUMBER = 5;
        public static final int APP_INFO_FIELD_NUMBER = 6;
        public static final int DEVICE_INFO_FIELD_NUMBER = 7;
        public static final int CONFIG_VERSION_FIELD_NUMBER = 8;
        public static final int HARDWARE_INFO_FIELD_NUMBER = 9;

        public ChannelInfo(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ChannelInfo(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<ChannelInfo> PARSER = new com.google.protobuf.AbstractParser<ChannelInfo>() {
            @Override
            public ChannelInfo parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new ChannelInfo(input, extensionRegistry);
            }
        };

        public static final ChannelInfo defaultInstance = new ChannelInfo(true);

        static {
            defaultInstance.initFields();
        }

        public static ChannelInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ChannelInfo s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object signature_;
        public Object account_;
        public Object countryCode_;
        public Object password_;
        public int clientType_;
        public Object appInfo_;
        public Object deviceInfo_;
        public int configVersion_;
        public Object hardwareInfo_;

        public ChannelInfo(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            signature_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            account_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            countryCode_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x8;
                            password_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x10;
                            clientType_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x20;
                            appInfo_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x40;
                            deviceInfo_ = input.readBytes();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x80;
                            configVersion_ = input.readInt32();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x100;
                            hardwareInfo_ = input.readBytes();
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
            return CsProto.internal_static_ChannelInfo_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_ChannelInfo_fieldAccessorTable.e(ChannelInfo.class, RecordBuilder.class);
        }

        @Override
        public com.google.protobuf.Parser<ChannelInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasSignature() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getSignature() {
            Object ref = signature_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                signature_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getSignatureBytes() {
            Object ref = signature_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                signature_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasAccount() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getAccount() {
            Object ref = account_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                account_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getAccountBytes() {
            Object ref = account_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                account_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasCountryCode() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getCountryCode() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                countryCode_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getCountryCodeBytes() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                countryCode_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasPassword() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public String getPassword() {
            Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                password_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getPasswordBytes() {
            Object ref = password_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                password_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasClientType() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public int getClientType() {
            return clientType_;
        }

        public boolean hasAppInfo() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public String getAppInfo() {
            Object ref = appInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                appInfo_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getAppInfoBytes() {
            Object ref = appInfo_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                appInfo_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasDeviceInfo() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public String getDeviceInfo() {
            Object ref = deviceInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                deviceInfo_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getDeviceInfoBytes() {
            Object ref = deviceInfo_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                deviceInfo_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasConfigVersion() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public int getConfigVersion() {
            return configVersion_;
        }

        public boolean hasHardwareInfo() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public String getHardwareInfo() {
            Object ref = hardwareInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hardwareInfo_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getHardwareInfoBytes() {
            Object ref = hardwareInfo_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                hardwareInfo_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final void initFields() {
            signature_ = "";
            account_ = "";
            countryCode_ = "";
            password_ = "";
            clientType_ = 0;
            appInfo_ = "";
            deviceInfo_ = "";
            configVersion_ = 0;
            hardwareInfo_ = "";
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
                output.writeBytes(1, getSignatureBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getAccountBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getCountryCodeBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeBytes(4, getPasswordBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeInt32(5, clientType_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeBytes(6, getAppInfoBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeBytes(7, getDeviceInfoBytes());
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeInt32(8, configVersion_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeBytes(9, getHardwareInfoBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getSignatureBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getAccountBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getCountryCodeBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getPasswordBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, clientType_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getAppInfoBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getDeviceInfoBytes());
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, configVersion_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getHardwareInfoBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ChannelInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChannelInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChannelInfo parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static RecordBuilder newBuilder() {
            return new RecordBuilder();
        }

        public static RecordBuilder newBuilder(ChannelInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public RecordBuilder X3() {
            return newBuilder();
        }

        @Override
        public RecordBuilder W2() {
            return newBuilder(this);
        }

        @Override
        public RecordBuilder cu(quanemex.rh.q.f parent) {
            return new RecordBuilder(parent);
        }

        public static final class RecordBuilder extends quanemex.rh.q.e<RecordBuilder> implements ChannelInfoOrBuilder {

            public int bitField0_;
            public Object signature_ = "";
            public Object account_ = "";
            public Object countryCode_ = "";
            public Object password_ = "";
            public int clientType_ = 0;
            public Object appInfo_ = "";
            public Object deviceInfo_ = "";
            public int configVersion_ = 0;
            public Object hardwareInfo_ = "";

            public RecordBuilder() {
            }

            public RecordBuilder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_ChannelInfo_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_ChannelInfo_fieldAccessorTable.e(ChannelInfo.class, RecordBuilder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_ChannelInfo_descriptor;
            }

            @Override
            public ChannelInfo s2() {
                return ChannelInfo.getDefaultInstance();
            }

            @Override
            public RecordBuilder clear() {
                super.clear();
                signature_ = "";
                account_ = "";
                countryCode_ = "";
                password_ = "";
                clientType_ = 0;
                appInfo_ = "";
                deviceInfo_ = "";
                configVersion_ = 0;
                hardwareInfo_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public RecordBuilder clone() {
                return new RecordBuilder().mergeFrom(F3());
            }

            @Override
            public ChannelInfo w() {
                ChannelInfo result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ChannelInfo build() {
                return w();
            }

            @Override
            public ChannelInfo F3() {
                ChannelInfo result = new ChannelInfo(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.signature_ = signature_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.account_ = account_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.countryCode_ = countryCode_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.password_ = password_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.clientType_ = clientType_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.appInfo_ = appInfo_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.deviceInfo_ = deviceInfo_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.configVersion_ = configVersion_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.hardwareInfo_ = hardwareInfo_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public RecordBuilder tg(com.google.protobuf.Message other) {
                if (other instanceof ChannelInfo) {
                    return mergeFrom((ChannelInfo) other);
                }
                super.tg(other);
                return this;
            }

            public RecordBuilder mergeFrom(ChannelInfo other) {
                if (other == ChannelInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSignature()) {
                    bitField0_ |= 0x1;
                    signature_ = other.signature_;
                    Fu();
                }
                if (other.hasAccount()) {
                    bitField0_ |= 0x2;
                    account_ = other.account_;
                    Fu();
                }
                if (other.hasCountryCode()) {
                    bitField0_ |= 0x4;
                    countryCode_ = other.countryCode_;
                    Fu();
                }
                if (other.hasPassword()) {
                    bitField0_ |= 0x8;
                    password_ = other.password_;
                    Fu();
                }
                if (other.hasClientType()) {
                    setClientType(other.getClientType());
                }
                if (other.hasAppInfo()) {
                    bitField0_ |= 0x20;
                    appInfo_ = other.appInfo_;
                    Fu();
                }
                if (other.hasDeviceInfo()) {
                    bitField0_ |= 0x40;
                    deviceInfo_ = other.deviceInfo_;
                    Fu();
                }
                if (other.hasConfigVersion()) {
                    setConfigVersion(other.getConfigVersion());
                }
                if (other.hasHardwareInfo()) {
                    bitField0_ |= 0x100;
                    hardwareInfo_ = other.hardwareInfo_;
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
            public RecordBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                ChannelInfo parsedMessage = null;
                try {
                    parsedMessage = ChannelInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ChannelInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSignature() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getSignature() {
                Object ref = signature_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                signature_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getSignatureBytes() {
                Object ref = signature_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    signature_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public RecordBuilder setSignature(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                signature_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setSignatureBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                signature_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearSignature() {
                bitField0_ &= ~0x1;
                signature_ = "";
                Fu();
                return this;
            }

            public boolean hasAccount() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getAccount() {
                Object ref = account_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                account_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getAccountBytes() {
                Object ref = account_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    account_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public RecordBuilder setAccount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                account_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setAccountBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                account_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearAccount() {
                bitField0_ &= ~0x2;
                account_ = "";
                Fu();
                return this;
            }

            public boolean hasCountryCode() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getCountryCode() {
                Object ref = countryCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                countryCode_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getCountryCodeBytes() {
                Object ref = countryCode_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    countryCode_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public RecordBuilder setCountryCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                countryCode_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setCountryCodeBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                countryCode_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearCountryCode() {
                bitField0_ &= ~0x4;
                countryCode_ = "";
                Fu();
                return this;
            }

            public boolean hasPassword() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public String getPassword() {
                Object ref = password_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                password_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getPasswordBytes() {
                Object ref = password_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    password_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public RecordBuilder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                password_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setPasswordBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                password_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearPassword() {
                bitField0_ &= ~0x8;
                password_ = "";
                Fu();
                return this;
            }

            public boolean hasClientType() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public int getClientType() {
                return clientType_;
            }

            public RecordBuilder setClientType(int value) {
                bitField0_ |= 0x10;
                clientType_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearClientType() {
                bitField0_ &= ~0x10;
                clientType_ = 0;
                Fu();
                return this;
            }

            public boolean hasAppInfo() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public String getAppInfo() {
                Object ref = appInfo_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                appInfo_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getAppInfoBytes() {
                Object ref = appInfo_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    appInfo_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public RecordBuilder setAppInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                appInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setAppInfoBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                appInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearAppInfo() {
                bitField0_ &= ~0x20;
                appInfo_ = "";
                Fu();
                return this;
            }

            public boolean hasDeviceInfo() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public String getDeviceInfo() {
                Object ref = deviceInfo_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                deviceInfo_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getDeviceInfoBytes() {
                Object ref = deviceInfo_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    deviceInfo_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public RecordBuilder setDeviceInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40;
                deviceInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setDeviceInfoBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40;
                deviceInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearDeviceInfo() {
                bitField0_ &= ~0x40;
                deviceInfo_ = "";
                Fu();
                return this;
            }

            public boolean hasConfigVersion() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public int getConfigVersion() {
                return configVersion_;
            }

            public RecordBuilder setConfigVersion(int value) {
                bitField0_ |= 0x80;
                configVersion_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearConfigVersion() {
                bitField0_ &= ~0x80;
                configVersion_ = 0;
                Fu();
                return this;
            }

            public boolean hasHardwareInfo() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public String getHardwareInfo() {
                Object ref = hardwareInfo_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                hardwareInfo_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getHardwareInfoBytes() {
                Object ref = hardwareInfo_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    hardwareInfo_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public RecordBuilder setHardwareInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                hardwareInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setHardwareInfoBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                hardwareInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearHardwareInfo() {
                bitField0_ &= ~0x100;
                hardwareInfo_ = "";
                Fu();
                return this;
            }

            public RecordBuilder setKeyValue(String value) {
                return setSignature(value);
            }

            public RecordBuilder setPrimaryName(String value) {
                return setAccount(value);
            }

            public RecordBuilder setSecondaryName(String value) {
                return setCountryCode(value);
            }

            public RecordBuilder setTitle(String value) {
                return setPassword(value);
            }

            public RecordBuilder setPosition(int value) {
                return setClientType(value);
            }

            public RecordBuilder setLabel(String value) {
                return setAppInfo(value);
            }

            public RecordBuilder setCode(String value) {
                return setDeviceInfo(value);
            }

            public RecordBuilder setTimeout(int value) {
                return setConfigVersion(value);
            }

            public RecordBuilder setExtra(String value) {
                return setHardwareInfo(value);
            }

        }
    }

    public interface CacheEntryOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasServerTime();

        long getServerTime();

        boolean hasUser();

        ChatProto.UserInfo getUser();

        ChatProto.UserInfoOrBuilder getUserOrBuilder();

        boolean hasForbidIp();

        String getForbidIp();

        com.google.protobuf.ByteString getForbidIpBytes();

        boolean hasForbidDuration();

        long getForbidDuration();

        boolean hasLoginUserConfig();

        String getLoginUserConfig();

        com.google.protobuf.ByteString getLoginUserConfigBytes();

        boolean hasToken();

        String getToken();

        com.google.protobuf.ByteString getTokenBytes();

        boolean hasState();

        int getState();

        boolean hasVerificationCode();

        String getVerificationCode();

        com.google.protobuf.ByteString getVerificationCodeBytes();

        boolean hasHardwareAccount();

        String getHardwareAccount();

        com.google.protobuf.ByteString getHardwareAccountBytes();

        boolean hasHardwarePassword();

        String getHardwarePassword();

        com.google.protobuf.ByteString getHardwarePasswordBytes();

        boolean hasHardwareConfig();

        String getHardwareConfig();

        com.google.protobuf.ByteString getHardwareConfigBytes();
    }

    /**
     * Login reply: server time, user, forbidden address and duration, the user's config, token, and for a hardware client its state, verification code, account, password and config.
     */
    public static final class CacheEntry extends quanemex.rh.q implements CacheEntryOrBuilder {
        public static final int SERVER_TIME_FIELD_NUMBER = 1;
        public static final int USER_FIELD_NUMBER = 2;
        public static final int FORBID_IP_FIELD_NUMBER = 3;
        public static final int FORBID_DURATION_FIELD_NUMBER = 4;
        public static final int LOGIN_USER_CONFIG_FIELD_NUMBER = 5;
        public static final int TOKEN_FIELD_NUMBER = 6;
        public static final int STATE_FIELD_NUMBER = 7;
        public static final int VERIFICATION_CODE_FIELD_NUMBER = 8;
        public static final int HARDWARE_ACCOUNT_FIELD_NUMBER = 9;
        public static final int HARDWARE_PASSWORD_FIELD_NUMBER = 10;
        public static final int HARDWARE_CONFIG_FIELD_NUMBER = 11;

        public CacheEntry(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public CacheEntry(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<CacheEntry> PARSER = new com.google.protobuf.AbstractParser<CacheEntry>() {
            @Override
            public CacheEntry parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new CacheEntry(input, extensionRegistry);
            }
        };

        public static final CacheEntry defaultInstance = new CacheEntry(true);

        static {
            defaultInstance.initFields();
        }

        public static CacheEntry getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CacheEntry s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long serverTime_;
        public ChatProto.UserInfo user_;
        public Object forbidIp_;
        public long forbidDuration_;
        public Object loginUserConfig_;
        public Object token_;
        public int state_;
        public Object verificationCode_;
        public Object hardwareAccount_;
        public Object hardwarePassword_;
        public Object hardwareConfig_;

        public CacheEntry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            serverTime_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            ChatProto.UserInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = user_.W2();
                            }
                            user_ = input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(user_);
                                user_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            forbidIp_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            forbidDuration_ = input.readInt64();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x10;
                            loginUserConfig_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x20;
                            token_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x40;
                            state_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x80;
                            verificationCode_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x100;
                            hardwareAccount_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x200;
                            hardwarePassword_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x400;
                            hardwareConfig_ = input.readBytes();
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
            return CsProto.internal_static_CacheEntry_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_CacheEntry_fieldAccessorTable.e(CacheEntry.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<CacheEntry> getParserForType() {
            return PARSER;
        }

        public boolean hasServerTime() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getServerTime() {
            return serverTime_;
        }

        public boolean hasUser() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public ChatProto.UserInfo getUser() {
            return user_;
        }

        public ChatProto.UserInfoOrBuilder getUserOrBuilder() {
            return user_;
        }

        public boolean hasForbidIp() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getForbidIp() {
            Object ref = forbidIp_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                forbidIp_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getForbidIpBytes() {
            Object ref = forbidIp_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                forbidIp_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasForbidDuration() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public long getForbidDuration() {
            return forbidDuration_;
        }

        public boolean hasLoginUserConfig() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public String getLoginUserConfig() {
            Object ref = loginUserConfig_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                loginUserConfig_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getLoginUserConfigBytes() {
            Object ref = loginUserConfig_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                loginUserConfig_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasToken() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public String getToken() {
            Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                token_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getTokenBytes() {
            Object ref = token_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                token_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasState() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public int getState() {
            return state_;
        }

        public boolean hasVerificationCode() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public String getVerificationCode() {
            Object ref = verificationCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                verificationCode_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getVerificationCodeBytes() {
            Object ref = verificationCode_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                verificationCode_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasHardwareAccount() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public String getHardwareAccount() {
            Object ref = hardwareAccount_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hardwareAccount_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getHardwareAccountBytes() {
            Object ref = hardwareAccount_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                hardwareAccount_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasHardwarePassword() {
            return (bitField0_ & 0x200) == 0x200;
        }

        public String getHardwarePassword() {
            Object ref = hardwarePassword_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hardwarePassword_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getHardwarePasswordBytes() {
            Object ref = hardwarePassword_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                hardwarePassword_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasHardwareConfig() {
            return (bitField0_ & 0x400) == 0x400;
        }

        public String getHardwareConfig() {
            Object ref = hardwareConfig_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hardwareConfig_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getHardwareConfigBytes() {
            Object ref = hardwareConfig_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                hardwareConfig_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasSequence() {
            return hasServerTime();
        }

        public long getOffsetValue() {
            return getServerTime();
        }

        public boolean hasPageSource() {
            return hasForbidIp();
        }

        public String getPageKey() {
            return getForbidIp();
        }

        public boolean hasTimestamp() {
            return hasForbidDuration();
        }

        public long getTimestamp() {
            return getForbidDuration();
        }

        public boolean hasTag() {
            return hasLoginUserConfig();
        }

        public String getTag() {
            return getLoginUserConfig();
        }

        public boolean hasPageCount() {
            return hasToken();
        }

        public boolean hasSource() {
            return hasVerificationCode();
        }

        public String getKeyName() {
            return getVerificationCode();
        }

        public boolean hasPriority() {
            return hasHardwareAccount();
        }

        public String getName() {
            return getHardwareAccount();
        }

        public boolean hasTagBytes() {
            return hasHardwarePassword();
        }

        public String getTagName() {
            return getHardwarePassword();
        }

        public boolean hasExtra() {
            return hasHardwareConfig();
        }

        public String getSourceName() {
            return getHardwareConfig();
        }

        public final void initFields() {
            serverTime_ = 0L;
            user_ = ChatProto.UserInfo.getDefaultInstance();
            forbidIp_ = "";
            forbidDuration_ = 0L;
            loginUserConfig_ = "";
            token_ = "";
            state_ = 0;
            verificationCode_ = "";
            hardwareAccount_ = "";
            hardwarePassword_ = "";
            hardwareConfig_ = "";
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
                output.writeInt64(1, serverTime_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, user_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getForbidIpBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt64(4, forbidDuration_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeBytes(5, getLoginUserConfigBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeBytes(6, getTokenBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeInt32(7, state_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeBytes(8, getVerificationCodeBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeBytes(9, getHardwareAccountBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                output.writeBytes(10, getHardwarePasswordBytes());
            }
            if ((bitField0_ & 0x400) == 0x400) {
                output.writeBytes(11, getHardwareConfigBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, serverTime_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, user_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getForbidIpBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, forbidDuration_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getLoginUserConfigBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getTokenBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, state_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getVerificationCodeBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getHardwareAccountBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getHardwarePasswordBytes());
            }
            if ((bitField0_ & 0x400) == 0x400) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, getHardwareConfigBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static CacheEntry parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CacheEntry parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CacheEntry parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(CacheEntry prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements CacheEntryOrBuilder {

            public int bitField0_;
            public long serverTime_ = 0L;
            public ChatProto.UserInfo user_ = ChatProto.UserInfo.getDefaultInstance();
            public Object forbidIp_ = "";
            public long forbidDuration_ = 0L;
            public Object loginUserConfig_ = "";
            public Object token_ = "";
            public int state_ = 0;
            public Object verificationCode_ = "";
            public Object hardwareAccount_ = "";
            public Object hardwarePassword_ = "";
            public Object hardwareConfig_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_CacheEntry_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_CacheEntry_fieldAccessorTable.e(CacheEntry.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_CacheEntry_descriptor;
            }

            @Override
            public CacheEntry s2() {
                return CacheEntry.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                serverTime_ = 0L;
                user_ = ChatProto.UserInfo.getDefaultInstance();
                forbidIp_ = "";
                forbidDuration_ = 0L;
                loginUserConfig_ = "";
                token_ = "";
                state_ = 0;
                verificationCode_ = "";
                hardwareAccount_ = "";
                hardwarePassword_ = "";
                hardwareConfig_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public CacheEntry w() {
                CacheEntry result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CacheEntry build() {
                return w();
            }

            @Override
            public CacheEntry F3() {
                CacheEntry result = new CacheEntry(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.serverTime_ = serverTime_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.user_ = user_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.forbidIp_ = forbidIp_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.forbidDuration_ = forbidDuration_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.loginUserConfig_ = loginUserConfig_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.token_ = token_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.state_ = state_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.verificationCode_ = verificationCode_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.hardwareAccount_ = hardwareAccount_;
                if ((bitField0_ & 0x200) == 0x200) {
                    toBits0 |= 0x200;
                }
                result.hardwarePassword_ = hardwarePassword_;
                if ((bitField0_ & 0x400) == 0x400) {
                    toBits0 |= 0x400;
                }
                result.hardwareConfig_ = hardwareConfig_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof CacheEntry) {
                    return mergeFrom((CacheEntry) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(CacheEntry other) {
                if (other == CacheEntry.getDefaultInstance()) {
                    return this;
                }
                if (other.hasServerTime()) {
                    setServerTime(other.getServerTime());
                }
                if (other.hasUser()) {
                    mergeUser(other.getUser());
                }
                if (other.hasForbidIp()) {
                    bitField0_ |= 0x4;
                    forbidIp_ = other.forbidIp_;
                    Fu();
                }
                if (other.hasForbidDuration()) {
                    setForbidDuration(other.getForbidDuration());
                }
                if (other.hasLoginUserConfig()) {
                    bitField0_ |= 0x10;
                    loginUserConfig_ = other.loginUserConfig_;
                    Fu();
                }
                if (other.hasToken()) {
                    bitField0_ |= 0x20;
                    token_ = other.token_;
                    Fu();
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasVerificationCode()) {
                    bitField0_ |= 0x80;
                    verificationCode_ = other.verificationCode_;
                    Fu();
                }
                if (other.hasHardwareAccount()) {
                    bitField0_ |= 0x100;
                    hardwareAccount_ = other.hardwareAccount_;
                    Fu();
                }
                if (other.hasHardwarePassword()) {
                    bitField0_ |= 0x200;
                    hardwarePassword_ = other.hardwarePassword_;
                    Fu();
                }
                if (other.hasHardwareConfig()) {
                    bitField0_ |= 0x400;
                    hardwareConfig_ = other.hardwareConfig_;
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
                CacheEntry parsedMessage = null;
                try {
                    parsedMessage = CacheEntry.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (CacheEntry) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasServerTime() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getServerTime() {
                return serverTime_;
            }

            public Builder setServerTime(long value) {
                bitField0_ |= 0x1;
                serverTime_ = value;
                Fu();
                return this;
            }

            public Builder clearServerTime() {
                bitField0_ &= ~0x1;
                serverTime_ = 0L;
                Fu();
                return this;
            }

            public boolean hasUser() {
                return (bitField0_ & 0x2) == 0x2;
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
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setUser(ChatProto.UserInfo.Builder builderForValue) {
                return setUser(builderForValue.w());
            }

            public Builder mergeUser(ChatProto.UserInfo value) {
                if ((bitField0_ & 0x2) == 0x2 && user_ != ChatProto.UserInfo.getDefaultInstance()) {
                    user_ = ChatProto.UserInfo.newBuilder(user_).mergeFrom(value).F3();
                } else {
                    user_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearUser() {
                user_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasForbidIp() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getForbidIp() {
                Object ref = forbidIp_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                forbidIp_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getForbidIpBytes() {
                Object ref = forbidIp_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    forbidIp_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setForbidIp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                forbidIp_ = value;
                Fu();
                return this;
            }

            public Builder setForbidIpBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                forbidIp_ = value;
                Fu();
                return this;
            }

            public Builder clearForbidIp() {
                bitField0_ &= ~0x4;
                forbidIp_ = "";
                Fu();
                return this;
            }

            public boolean hasForbidDuration() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public long getForbidDuration() {
                return forbidDuration_;
            }

            public Builder setForbidDuration(long value) {
                bitField0_ |= 0x8;
                forbidDuration_ = value;
                Fu();
                return this;
            }

            public Builder clearForbidDuration() {
                bitField0_ &= ~0x8;
                forbidDuration_ = 0L;
                Fu();
                return this;
            }

            public boolean hasLoginUserConfig() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public String getLoginUserConfig() {
                Object ref = loginUserConfig_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                loginUserConfig_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getLoginUserConfigBytes() {
                Object ref = loginUserConfig_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    loginUserConfig_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setLoginUserConfig(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                loginUserConfig_ = value;
                Fu();
                return this;
            }

            public Builder setLoginUserConfigBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                loginUserConfig_ = value;
                Fu();
                return this;
            }

            public Builder clearLoginUserConfig() {
                bitField0_ &= ~0x10;
                loginUserConfig_ = "";
                Fu();
                return this;
            }

            public boolean hasToken() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public String getToken() {
                Object ref = token_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                token_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getTokenBytes() {
                Object ref = token_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    token_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                token_ = value;
                Fu();
                return this;
            }

            public Builder setTokenBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                token_ = value;
                Fu();
                return this;
            }

            public Builder clearToken() {
                bitField0_ &= ~0x20;
                token_ = "";
                Fu();
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x40;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x40;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasVerificationCode() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public String getVerificationCode() {
                Object ref = verificationCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                verificationCode_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getVerificationCodeBytes() {
                Object ref = verificationCode_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    verificationCode_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setVerificationCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                verificationCode_ = value;
                Fu();
                return this;
            }

            public Builder setVerificationCodeBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                verificationCode_ = value;
                Fu();
                return this;
            }

            public Builder clearVerificationCode() {
                bitField0_ &= ~0x80;
                verificationCode_ = "";
                Fu();
                return this;
            }

            public boolean hasHardwareAccount() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public String getHardwareAccount() {
                Object ref = hardwareAccount_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                hardwareAccount_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getHardwareAccountBytes() {
                Object ref = hardwareAccount_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    hardwareAccount_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setHardwareAccount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                hardwareAccount_ = value;
                Fu();
                return this;
            }

            public Builder setHardwareAccountBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                hardwareAccount_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwareAccount() {
                bitField0_ &= ~0x100;
                hardwareAccount_ = "";
                Fu();
                return this;
            }

            public boolean hasHardwarePassword() {
                return (bitField0_ & 0x200) == 0x200;
            }

            public String getHardwarePassword() {
                Object ref = hardwarePassword_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                hardwarePassword_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getHardwarePasswordBytes() {
                Object ref = hardwarePassword_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    hardwarePassword_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setHardwarePassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x200;
                hardwarePassword_ = value;
                Fu();
                return this;
            }

            public Builder setHardwarePasswordBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x200;
                hardwarePassword_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwarePassword() {
                bitField0_ &= ~0x200;
                hardwarePassword_ = "";
                Fu();
                return this;
            }

            public boolean hasHardwareConfig() {
                return (bitField0_ & 0x400) == 0x400;
            }

            public String getHardwareConfig() {
                Object ref = hardwareConfig_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                hardwareConfig_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getHardwareConfigBytes() {
                Object ref = hardwareConfig_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    hardwareConfig_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setHardwareConfig(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x400;
                hardwareConfig_ = value;
                Fu();
                return this;
            }

            public Builder setHardwareConfigBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x400;
                hardwareConfig_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwareConfig() {
                bitField0_ &= ~0x400;
                hardwareConfig_ = "";
                Fu();
                return this;
            }

            public boolean hasSequence() {
                return hasServerTime();
            }

            public long getOffsetValue() {
                return getServerTime();
            }

            public boolean hasPageSource() {
                return hasForbidIp();
            }

            public String getPageKey() {
                return getForbidIp();
            }

            public boolean hasTimestamp() {
                return hasForbidDuration();
            }

            public long getTimestamp() {
                return getForbidDuration();
            }

            public boolean hasTag() {
                return hasLoginUserConfig();
            }

            public String getTag() {
                return getLoginUserConfig();
            }

            public boolean hasPageCount() {
                return hasToken();
            }

            public boolean hasSource() {
                return hasVerificationCode();
            }

            public String getKeyName() {
                return getVerificationCode();
            }

            public boolean hasPriority() {
                return hasHardwareAccount();
            }

            public String getName() {
                return getHardwareAccount();
            }

            public boolean hasTagBytes() {
                return hasHardwarePassword();
            }

            public String getTagName() {
                return getHardwarePassword();
            }

            public boolean hasExtra() {
                return hasHardwareConfig();
            }

            public String getSourceName() {
                return getHardwareConfig();
            }

        }
    }

    public interface ExtensionOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasHardwareId();

        String getHardwareId();

        com.google.protobuf.ByteString getHardwareIdBytes();

        boolean hasState();

        int getState();

        boolean hasProduct();

        String getProduct();

        com.google.protobuf.ByteString getProductBytes();

        boolean hasType();

        int getType();

        boolean hasUserId();

        int getUserId();

        boolean hasAdministratorsId();

        int getAdministratorsId();

        boolean hasStatus();

        int getStatus();

        boolean hasClientVersion();

        String getClientVersion();

        com.google.protobuf.ByteString getClientVersionBytes();

        boolean hasConfig();

        String getConfig();

        com.google.protobuf.ByteString getConfigBytes();

        boolean hasGroupLimit();

        int getGroupLimit();

        boolean hasGroupCount();

        int getGroupCount();

        boolean hasCardRenew();

        int getCardRenew();

        boolean hasImsi();

        String getImsi();

        com.google.protobuf.ByteString getImsiBytes();

        boolean hasActiveTimestamp();

        long getActiveTimestamp();

        boolean hasWarrantedTimestamp();

        long getWarrantedTimestamp();

        boolean hasCreatedTimestamp();

        long getCreatedTimestamp();
    }

    /**
     * A hardware device: its id, state, product, type, user, administrator, status, client version, config, group limit and count, card renewal, IMSI and its activation, warranty and creation times.
     */
    public static final class Extension extends quanemex.rh.q implements ExtensionOrBuilder {
        public static final int HARDWARE_ID_FIELD_NUMBER = 1;
        public static final int STATE_FIELD_NUMBER = 2;
        public static final int PRODUCT_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 4;
        public static final int USER_ID_FIELD_NUMBER = 5;
        public static final int ADMINISTRATORS_ID_FIELD_NUMBER = 6;
        public static final int STATUS_FIELD_NUMBER = 7;
        public static final int CLIENT_VERSION_FIELD_NUMBER = 8;
        public static final int CONFIG_FIELD_NUMBER = 9;
        public static final int GROUP_LIMIT_FIELD_NUMBER = 10;
        public static final int GROUP_COUNT_FIELD_NUMBER = 11;
        public static final int CARD_RENEW_FIELD_NUMBER = 12;
        public static final int IMSI_FIELD_NUMBER = 13;
        public static final int ACTIVE_TIMESTAMP_FIELD_NUMBER = 14;
        public static final int WARRANTED_TIMESTAMP_FIELD_NUMBER = 15;
        public static final int CREATED_TIMESTAMP_FIELD_NUMBER = 16;

        public Extension(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Extension(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Extension> PARSER = new com.google.protobuf.AbstractParser<Extension>() {
            @Override
            public Extension parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Extension(input, extensionRegistry);
            }
        };

        public static final Extension defaultInstance = new Extension(true);

        static {
            defaultInstance.initFields();
        }

        public static Extension getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Extension s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object hardwareId_;
        public int state_;
        public Object product_;
        public int type_;
        public int userId_;
        public int administratorsId_;
        public int status_;
        public Object clientVersion_;
        public Object config_;
        public int groupLimit_;
        public int groupCount_;
        public int cardRenew_;
        public Object imsi_;
        public long activeTimestamp_;
        public long warrantedTimestamp_;
        public long createdTimestamp_;

        public Extension(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            hardwareId_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            state_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            product_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            type_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x10;
                            userId_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x20;
                            administratorsId_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x40;
                            status_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x80;
                            clientVersion_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x100;
                            config_ = input.readBytes();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x200;
                            groupLimit_ = input.readInt32();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x400;
                            groupCount_ = input.readInt32();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x800;
                            cardRenew_ = input.readInt32();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x1000;
                            imsi_ = input.readBytes();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x2000;
                            activeTimestamp_ = input.readInt64();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x4000;
                            warrantedTimestamp_ = input.readInt64();
                            break;
                        }
                        case 128: {
                            bitField0_ |= 0x8000;
                            createdTimestamp_ = input.readInt64();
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
            return CsProto.internal_static_Extension_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Extension_fieldAccessorTable.e(Extension.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Extension> getParserForType() {
            return PARSER;
        }

        public boolean hasHardwareId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getHardwareId() {
            Object ref = hardwareId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hardwareId_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getHardwareIdBytes() {
            Object ref = hardwareId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                hardwareId_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasState() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getState() {
            return state_;
        }

        public boolean hasProduct() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getProduct() {
            Object ref = product_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                product_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getProductBytes() {
            Object ref = product_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                product_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasType() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getType() {
            return type_;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public int getUserId() {
            return userId_;
        }

        public boolean hasAdministratorsId() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public int getAdministratorsId() {
            return administratorsId_;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public int getStatus() {
            return status_;
        }

        public boolean hasClientVersion() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public String getClientVersion() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                clientVersion_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getClientVersionBytes() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                clientVersion_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasConfig() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public String getConfig() {
            Object ref = config_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                config_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getConfigBytes() {
            Object ref = config_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                config_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasGroupLimit() {
            return (bitField0_ & 0x200) == 0x200;
        }

        public int getGroupLimit() {
            return groupLimit_;
        }

        public boolean hasGroupCount() {
            return (bitField0_ & 0x400) == 0x400;
        }

        public int getGroupCount() {
            return groupCount_;
        }

        public boolean hasCardRenew() {
            return (bitField0_ & 0x800) == 0x800;
        }

        public int getCardRenew() {
            return cardRenew_;
        }

        public boolean hasImsi() {
            return (bitField0_ & 0x1000) == 0x1000;
        }

        public String getImsi() {
            Object ref = imsi_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imsi_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getImsiBytes() {
            Object ref = imsi_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                imsi_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasActiveTimestamp() {
            return (bitField0_ & 0x2000) == 0x2000;
        }

        public long getActiveTimestamp() {
            return activeTimestamp_;
        }

        public boolean hasWarrantedTimestamp() {
            return (bitField0_ & 0x4000) == 0x4000;
        }

        public long getWarrantedTimestamp() {
            return warrantedTimestamp_;
        }

        public boolean hasCreatedTimestamp() {
            return (bitField0_ & 0x8000) == 0x8000;
        }

        public long getCreatedTimestamp() {
            return createdTimestamp_;
        }

        public boolean hasPatch() {
            return hasHardwareId();
        }

        public String getDescription() {
            return getHardwareId();
        }

        public boolean hasBuild2() {
            return hasState();
        }

        public int getMinor() {
            return getState();
        }

        public boolean hasBuildStamp() {
            return hasProduct();
        }

        public String getChannel3() {
            return getProduct();
        }

        public boolean hasRevision2() {
            return hasType();
        }

        public int getKind() {
            return getType();
        }

        public boolean hasBuildNumber() {
            return hasUserId();
        }

        public int getBuild2() {
            return getUserId();
        }

        public boolean hasBuild() {
            return hasAdministratorsId();
        }

        public int getBuild3() {
            return getAdministratorsId();
        }

        public boolean hasCount() {
            return hasStatus();
        }

        public int getIndex() {
            return getStatus();
        }

        public boolean hasMajor() {
            return hasClientVersion();
        }

        public String getVersion() {
            return getClientVersion();
        }

        public boolean hasPath() {
            return hasConfig();
        }

        public String getPath() {
            return getConfig();
        }

        public boolean hasBuildName() {
            return hasGroupLimit();
        }

        public int getPatch() {
            return getGroupLimit();
        }

        public boolean hasBuildTime() {
            return hasGroupCount();
        }

        public int getMajor() {
            return getGroupCount();
        }

        public boolean hasBuildNumber2() {
            return hasCardRenew();
        }

        public int getChannel2() {
            return getCardRenew();
        }

        public boolean hasMajor2() {
            return hasImsi();
        }

        public String getSignature() {
            return getImsi();
        }

        public boolean hasBuild3() {
            return hasActiveTimestamp();
        }

        public long getBuildTime() {
            return getActiveTimestamp();
        }

        public boolean hasMinor() {
            return hasWarrantedTimestamp();
        }

        public long getReleaseTime() {
            return getWarrantedTimestamp();
        }

        public boolean isLocked() {
            return hasCreatedTimestamp();
        }

        public long getStamp() {
            return getCreatedTimestamp();
        }

        public final void initFields() {
            hardwareId_ = "";
            state_ = 0;
            product_ = "";
            type_ = 0;
            userId_ = 0;
            administratorsId_ = 0;
            status_ = 0;
            clientVersion_ = "";
            config_ = "";
            groupLimit_ = 0;
            groupCount_ = 0;
            cardRenew_ = 0;
            imsi_ = "";
            activeTimestamp_ = 0L;
            warrantedTimestamp_ = 0L;
            createdTimestamp_ = 0L;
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
                output.writeBytes(1, getHardwareIdBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, state_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getProductBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, type_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeInt32(5, userId_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeInt32(6, administratorsId_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeInt32(7, status_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeBytes(8, getClientVersionBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeBytes(9, getConfigBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                output.writeInt32(10, groupLimit_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                output.writeInt32(11, groupCount_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                output.writeInt32(12, cardRenew_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                output.writeBytes(13, getImsiBytes());
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                output.writeInt64(14, activeTimestamp_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                output.writeInt64(15, warrantedTimestamp_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                output.writeInt64(16, createdTimestamp_);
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
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getHardwareIdBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, state_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getProductBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, type_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, userId_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, administratorsId_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, status_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getClientVersionBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getConfigBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(10, groupLimit_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(11, groupCount_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(12, cardRenew_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, getImsiBytes());
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(14, activeTimestamp_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(15, warrantedTimestamp_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(16, createdTimestamp_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Extension parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extension parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extension parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Extension prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ExtensionOrBuilder {

            public int bitField0_;
            public Object hardwareId_ = "";
            public int state_ = 0;
            public Object product_ = "";
            public int type_ = 0;
            public int userId_ = 0;
            public int administratorsId_ = 0;
            public int status_ = 0;
            public Object clientVersion_ = "";
            public Object config_ = "";
            public int groupLimit_ = 0;
            public int groupCount_ = 0;
            public int cardRenew_ = 0;
            public Object imsi_ = "";
            public long activeTimestamp_ = 0L;
            public long warrantedTimestamp_ = 0L;
            public long createdTimestamp_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Extension_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Extension_fieldAccessorTable.e(Extension.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Extension_descriptor;
            }

            @Override
            public Extension s2() {
                return Extension.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                hardwareId_ = "";
                state_ = 0;
                product_ = "";
                type_ = 0;
                userId_ = 0;
                administratorsId_ = 0;
                status_ = 0;
                clientVersion_ = "";
                config_ = "";
                groupLimit_ = 0;
                groupCount_ = 0;
                cardRenew_ = 0;
                imsi_ = "";
                activeTimestamp_ = 0L;
                warrantedTimestamp_ = 0L;
                createdTimestamp_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Extension w() {
                Extension result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Extension build() {
                return w();
            }

            @Override
            public Extension F3() {
                Extension result = new Extension(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.hardwareId_ = hardwareId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.state_ = state_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.product_ = product_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.type_ = type_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.userId_ = userId_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.administratorsId_ = administratorsId_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.status_ = status_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.clientVersion_ = clientVersion_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.config_ = config_;
                if ((bitField0_ & 0x200) == 0x200) {
                    toBits0 |= 0x200;
                }
                result.groupLimit_ = groupLimit_;
                if ((bitField0_ & 0x400) == 0x400) {
                    toBits0 |= 0x400;
                }
                result.groupCount_ = groupCount_;
                if ((bitField0_ & 0x800) == 0x800) {
                    toBits0 |= 0x800;
                }
                result.cardRenew_ = cardRenew_;
                if ((bitField0_ & 0x1000) == 0x1000) {
                    toBits0 |= 0x1000;
                }
                result.imsi_ = imsi_;
                if ((bitField0_ & 0x2000) == 0x2000) {
                    toBits0 |= 0x2000;
                }
                result.activeTimestamp_ = activeTimestamp_;
                if ((bitField0_ & 0x4000) == 0x4000) {
                    toBits0 |= 0x4000;
                }
                result.warrantedTimestamp_ = warrantedTimestamp_;
                if ((bitField0_ & 0x8000) == 0x8000) {
                    toBits0 |= 0x8000;
                }
                result.createdTimestamp_ = createdTimestamp_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Extension) {
                    return mergeFrom((Extension) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Extension other) {
                if (other == Extension.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHardwareId()) {
                    bitField0_ |= 0x1;
                    hardwareId_ = other.hardwareId_;
                    Fu();
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasProduct()) {
                    bitField0_ |= 0x4;
                    product_ = other.product_;
                    Fu();
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasAdministratorsId()) {
                    setAdministratorsId(other.getAdministratorsId());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasClientVersion()) {
                    bitField0_ |= 0x80;
                    clientVersion_ = other.clientVersion_;
                    Fu();
                }
                if (other.hasConfig()) {
                    bitField0_ |= 0x100;
                    config_ = other.config_;
                    Fu();
                }
                if (other.hasGroupLimit()) {
                    setGroupLimit(other.getGroupLimit());
                }
                if (other.hasGroupCount()) {
                    setGroupCount(other.getGroupCount());
                }
                if (other.hasCardRenew()) {
                    setCardRenew(other.getCardRenew());
                }
                if (other.hasImsi()) {
                    bitField0_ |= 0x1000;
                    imsi_ = other.imsi_;
                    Fu();
                }
                if (other.hasActiveTimestamp()) {
                    setActiveTimestamp(other.getActiveTimestamp());
                }
                if (other.hasWarrantedTimestamp()) {
                    setWarrantedTimestamp(other.getWarrantedTimestamp());
                }
                if (other.hasCreatedTimestamp()) {
                    setCreatedTimestamp(other.getCreatedTimestamp());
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
                Extension parsedMessage = null;
                try {
                    parsedMessage = Extension.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Extension) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHardwareId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getHardwareId() {
                Object ref = hardwareId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                hardwareId_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getHardwareIdBytes() {
                Object ref = hardwareId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    hardwareId_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setHardwareId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                hardwareId_ = value;
                Fu();
                return this;
            }

            public Builder setHardwareIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                hardwareId_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwareId() {
                bitField0_ &= ~0x1;
                hardwareId_ = "";
                Fu();
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x2;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x2;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasProduct() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getProduct() {
                Object ref = product_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                product_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getProductBytes() {
                Object ref = product_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    product_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setProduct(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                product_ = value;
                Fu();
                return this;
            }

            public Builder setProductBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                product_ = value;
                Fu();
                return this;
            }

            public Builder clearProduct() {
                bitField0_ &= ~0x4;
                product_ = "";
                Fu();
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 0x8;
                type_ = value;
                Fu();
                return this;
            }

            public Builder clearType() {
                bitField0_ &= ~0x8;
                type_ = 0;
                Fu();
                return this;
            }

            public boolean hasUserId() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 0x10;
                userId_ = value;
                Fu();
                return this;
            }

            public Builder clearUserId() {
                bitField0_ &= ~0x10;
                userId_ = 0;
                Fu();
                return this;
            }

            public boolean hasAdministratorsId() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public int getAdministratorsId() {
                return administratorsId_;
            }

            public Builder setAdministratorsId(int value) {
                bitField0_ |= 0x20;
                administratorsId_ = value;
                Fu();
                return this;
            }

            public Builder clearAdministratorsId() {
                bitField0_ &= ~0x20;
                administratorsId_ = 0;
                Fu();
                return this;
            }

            public boolean hasStatus() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public int getStatus() {
                return status_;
            }

            public Builder setStatus(int value) {
                bitField0_ |= 0x40;
                status_ = value;
                Fu();
                return this;
            }

            public Builder clearStatus() {
                bitField0_ &= ~0x40;
                status_ = 0;
                Fu();
                return this;
            }

            public boolean hasClientVersion() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public String getClientVersion() {
                Object ref = clientVersion_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                clientVersion_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getClientVersionBytes() {
                Object ref = clientVersion_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    clientVersion_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setClientVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                clientVersion_ = value;
                Fu();
                return this;
            }

            public Builder setClientVersionBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                clientVersion_ = value;
                Fu();
                return this;
            }

            public Builder clearClientVersion() {
                bitField0_ &= ~0x80;
                clientVersion_ = "";
                Fu();
                return this;
            }

            public boolean hasConfig() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public String getConfig() {
                Object ref = config_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                config_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getConfigBytes() {
                Object ref = config_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    config_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setConfig(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                config_ = value;
                Fu();
                return this;
            }

            public Builder setConfigBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                config_ = value;
                Fu();
                return this;
            }

            public Builder clearConfig() {
                bitField0_ &= ~0x100;
                config_ = "";
                Fu();
                return this;
            }

            public boolean hasGroupLimit() {
                return (bitField0_ & 0x200) == 0x200;
            }

            public int getGroupLimit() {
                return groupLimit_;
            }

            public Builder setGroupLimit(int value) {
                bitField0_ |= 0x200;
                groupLimit_ = value;
                Fu();
                return this;
            }

            public Builder clearGroupLimit() {
                bitField0_ &= ~0x200;
                groupLimit_ = 0;
                Fu();
                return this;
            }

            public boolean hasGroupCount() {
                return (bitField0_ & 0x400) == 0x400;
            }

            public int getGroupCount() {
                return groupCount_;
            }

            public Builder setGroupCount(int value) {
                bitField0_ |= 0x400;
                groupCount_ = value;
                Fu();
                return this;
            }

            public Builder clearGroupCount() {
                bitField0_ &= ~0x400;
                groupCount_ = 0;
                Fu();
                return this;
            }

            public boolean hasCardRenew() {
                return (bitField0_ & 0x800) == 0x800;
            }

            public int getCardRenew() {
                return cardRenew_;
            }

            public Builder setCardRenew(int value) {
                bitField0_ |= 0x800;
                cardRenew_ = value;
                Fu();
                return this;
            }

            public Builder clearCardRenew() {
                bitField0_ &= ~0x800;
                cardRenew_ = 0;
                Fu();
                return this;
            }

            public boolean hasImsi() {
                return (bitField0_ & 0x1000) == 0x1000;
            }

            public String getImsi() {
                Object ref = imsi_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                imsi_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getImsiBytes() {
                Object ref = imsi_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    imsi_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setImsi(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1000;
                imsi_ = value;
                Fu();
                return this;
            }

            public Builder setImsiBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1000;
                imsi_ = value;
                Fu();
                return this;
            }

            public Builder clearImsi() {
                bitField0_ &= ~0x1000;
                imsi_ = "";
                Fu();
                return this;
            }

            public boolean hasActiveTimestamp() {
                return (bitField0_ & 0x2000) == 0x2000;
            }

            public long getActiveTimestamp() {
                return activeTimestamp_;
            }

            public Builder setActiveTimestamp(long value) {
                bitField0_ |= 0x2000;
                activeTimestamp_ = value;
                Fu();
                return this;
            }

            public Builder clearActiveTimestamp() {
                bitField0_ &= ~0x2000;
                activeTimestamp_ = 0L;
                Fu();
                return this;
            }

            public boolean hasWarrantedTimestamp() {
                return (bitField0_ & 0x4000) == 0x4000;
            }

            public long getWarrantedTimestamp() {
                return warrantedTimestamp_;
            }

            public Builder setWarrantedTimestamp(long value) {
                bitField0_ |= 0x4000;
                warrantedTimestamp_ = value;
                Fu();
                return this;
            }

            public Builder clearWarrantedTimestamp() {
                bitField0_ &= ~0x4000;
                warrantedTimestamp_ = 0L;
                Fu();
                return this;
            }

            public boolean hasCreatedTimestamp() {
                return (bitField0_ & 0x8000) == 0x8000;
            }

            public long getCreatedTimestamp() {
                return createdTimestamp_;
            }

            public Builder setCreatedTimestamp(long value) {
                bitField0_ |= 0x8000;
                createdTimestamp_ = value;
                Fu();
                return this;
            }

            public Builder clearCreatedTimestamp() {
                bitField0_ &= ~0x8000;
                createdTimestamp_ = 0L;
                Fu();
                return this;
            }

            public boolean hasPatch() {
                return hasHardwareId();
            }

            public String getDescription() {
                return getHardwareId();
            }

            public boolean hasBuild2() {
                return hasState();
            }

            public int getMinor() {
                return getState();
            }

            public boolean hasBuildStamp() {
                return hasProduct();
            }

            public String getChannel3() {
                return getProduct();
            }

            public boolean hasRevision2() {
                return hasType();
            }

            public int getKind() {
                return getType();
            }

            public boolean hasBuildNumber() {
                return hasUserId();
            }

            public int getBuild2() {
                return getUserId();
            }

            public boolean hasBuild() {
                return hasAdministratorsId();
            }

            public int getBuild3() {
                return getAdministratorsId();
            }

            public boolean hasCount() {
                return hasStatus();
            }

            public int getIndex() {
                return getStatus();
            }

            public boolean hasMajor() {
                return hasClientVersion();
            }

            public String getVersion() {
                return getClientVersion();
            }

            public boolean hasPath() {
                return hasConfig();
            }

            public String getPath() {
                return getConfig();
            }

            public boolean hasBuildName() {
                return hasGroupLimit();
            }

            public int getPatch() {
                return getGroupLimit();
            }

            public boolean hasBuildTime() {
                return hasGroupCount();
            }

            public int getMajor() {
                return getGroupCount();
            }

            public boolean hasBuildNumber2() {
                return hasCardRenew();
            }

            public int getChannel2() {
                return getCardRenew();
            }

            public boolean hasMajor2() {
                return hasImsi();
            }

            public String getSignature() {
                return getImsi();
            }

            public boolean hasBuild3() {
                return hasActiveTimestamp();
            }

            public long getBuildTime() {
                return getActiveTimestamp();
            }

            public boolean hasMinor() {
                return hasWarrantedTimestamp();
            }

            public long getReleaseTime() {
                return getWarrantedTimestamp();
            }

            public boolean isLocked() {
                return hasCreatedTimestamp();
            }

            public long getStamp() {
                return getCreatedTimestamp();
            }

        }
    }

    public interface ItemListOrBuilder extends com.google.protobuf.MessageOrBuilder {
        java.util.List<Extension> getItemsList();

        int getItemsCount();

        Extension getItems(int index);

        java.util.List<? extends ExtensionOrBuilder> getItemsOrBuilderList();

        ExtensionOrBuilder getItemsOrBuilder(int index);
    }

    /**
     * Reply listing the account's hardware devices.
     */
    public static final class ItemList extends quanemex.rh.q implements ItemListOrBuilder {
        public static final int ITEMS_FIELD_NUMBER = 1;

        public ItemList(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ItemList(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<ItemList> PARSER = new com.google.protobuf.AbstractParser<ItemList>() {
            @Override
            public ItemList parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new ItemList(input, extensionRegistry);
            }
        };

        public static final ItemList defaultInstance = new ItemList(true);

        static {
            defaultInstance.initFields();
        }

        public static ItemList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemList s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<Extension> items_;

        public ItemList(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                                items_ = new java.util.ArrayList<Extension>();
                                mutable_bitField0_ |= 0x1;
                            }
                            items_.add(input.readMessage(Extension.PARSER, extensionRegistry));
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
                    items_ = java.util.Collections.unmodifiableList(items_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_ItemList_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_ItemList_fieldAccessorTable.e(ItemList.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<ItemList> getParserForType() {
            return PARSER;
        }

        public java.util.List<Extension> getItemsList() {
            return items_;
        }

        public int getItemsCount() {
            return items_.size();
        }

        public Extension getItems(int index) {
            return items_.get(index);
        }

        public java.util.List<? extends ExtensionOrBuilder> getItemsOrBuilderList() {
            return items_;
        }

        public ExtensionOrBuilder getItemsOrBuilder(int index) {
            return items_.get(index);
        }

        public final void initFields() {
            items_ = java.util.Collections.emptyList();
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
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(1, items_.get(i));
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
            for (int i = 0; i < items_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, items_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ItemList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ItemList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ItemList parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ItemList prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ItemListOrBuilder {

            public int bitField0_;
            public java.util.List<Extension> items_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_ItemList_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_ItemList_fieldAccessorTable.e(ItemList.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_ItemList_descriptor;
            }

            @Override
            public ItemList s2() {
                return ItemList.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                items_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public ItemList w() {
                ItemList result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ItemList build() {
                return w();
            }

            @Override
            public ItemList F3() {
                ItemList result = new ItemList(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    items_ = java.util.Collections.unmodifiableList(items_);
                    bitField0_ &= ~0x1;
                }
                result.items_ = items_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof ItemList) {
                    return mergeFrom((ItemList) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(ItemList other) {
                if (other == ItemList.getDefaultInstance()) {
                    return this;
                }
                if (!other.items_.isEmpty()) {
                    ensureItemsIsMutable();
                    items_.addAll(other.items_);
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
                ItemList parsedMessage = null;
                try {
                    parsedMessage = ItemList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ItemList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureItemsIsMutable() {
                if ((bitField0_ & 0x1) != 0x1) {
                    items_ = new java.util.ArrayList<Extension>(items_);
                    bitField0_ |= 0x1;
                }
            }

            public java.util.List<Extension> getItemsList() {
                return java.util.Collections.unmodifiableList(items_);
            }

            public int getItemsCount() {
                return items_.size();
            }

            public Extension getItems(int index) {
                return items_.get(index);
            }

            public Builder setItems(int index, Extension value) {
                ensureItemsIsMutable();
                items_.set(index, value);
                Fu();
                return this;
            }

            public Builder addItems(Extension value) {
                ensureItemsIsMutable();
                items_.add(value);
                Fu();
                return this;
            }

            public Builder addAllItems(Iterable<? extends Extension> values) {
                ensureItemsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, items_);
                Fu();
                return this;
            }

            public Builder clearItems() {
                items_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public java.util.List<? extends ExtensionOrBuilder> getItemsOrBuilderList() {
                return java.util.Collections.unmodifiableList(items_);
            }

            public ExtensionOrBuilder getItemsOrBuilder(int index) {
                return items_.get(index);
            }

            public Builder addItems(Extension.Builder builderForValue) {
                return addItems(builderForValue.w());
            }

        }
    }

    public interface NoteOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasState();

        int getState();

        boolean hasAccount();

        String getAccount();

        com.google.protobuf.ByteString getAccountBytes();

        boolean hasPassword();

        String getPassword();

        com.google.protobuf.ByteString getPasswordBytes();
    }

    /**
     * Reply to a bind answer: the device state and its account and password.
     */
    public static final class Note extends quanemex.rh.q implements NoteOrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;
        public static final int ACCOUNT_FIELD_NUMBER = 2;
        public static final int PASSWORD_FIELD_NUMBER = 3;

        public Note(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Note(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Note> PARSER = new com.google.protobuf.AbstractParser<Note>() {
            @Override
            public Note parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Note(input, extensionRegistry);
            }
        };

        public static final Note defaultInstance = new Note(true);

        static {
            defaultInstance.initFields();
        }

        public static Note getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Note s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;
        public Object account_;
        public Object password_;

        public Note(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            state_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            account_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            password_ = input.readBytes();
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
            return CsProto.internal_static_Note_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Note_fieldAccessorTable.e(Note.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Note> getParserForType() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasAccount() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getAccount() {
            Object ref = account_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                account_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getAccountBytes() {
            Object ref = account_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                account_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasPassword() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getPassword() {
            Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                password_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getPasswordBytes() {
            Object ref = password_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                password_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public boolean hasKey() {
            return hasAccount();
        }

        public String getHost() {
            return getAccount();
        }

        public boolean hasValue() {
            return hasPassword();
        }

        public String getValue() {
            return getPassword();
        }

        public final void initFields() {
            state_ = 0;
            account_ = "";
            password_ = "";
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
                output.writeInt32(1, state_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getAccountBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getPasswordBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, state_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getAccountBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getPasswordBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Note parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Note parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Note parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Note prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements NoteOrBuilder {

            public int bitField0_;
            public int state_ = 0;
            public Object account_ = "";
            public Object password_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Note_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Note_fieldAccessorTable.e(Note.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Note_descriptor;
            }

            @Override
            public Note s2() {
                return Note.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                account_ = "";
                password_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Note w() {
                Note result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Note build() {
                return w();
            }

            @Override
            public Note F3() {
                Note result = new Note(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.account_ = account_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.password_ = password_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Note) {
                    return mergeFrom((Note) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Note other) {
                if (other == Note.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasAccount()) {
                    bitField0_ |= 0x2;
                    account_ = other.account_;
                    Fu();
                }
                if (other.hasPassword()) {
                    bitField0_ |= 0x4;
                    password_ = other.password_;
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
                Note parsedMessage = null;
                try {
                    parsedMessage = Note.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Note) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasAccount() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getAccount() {
                Object ref = account_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                account_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getAccountBytes() {
                Object ref = account_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    account_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setAccount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                account_ = value;
                Fu();
                return this;
            }

            public Builder setAccountBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                account_ = value;
                Fu();
                return this;
            }

            public Builder clearAccount() {
                bitField0_ &= ~0x2;
                account_ = "";
                Fu();
                return this;
            }

            public boolean hasPassword() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getPassword() {
                Object ref = password_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                password_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getPasswordBytes() {
                Object ref = password_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    password_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                password_ = value;
                Fu();
                return this;
            }

            public Builder setPasswordBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                password_ = value;
                Fu();
                return this;
            }

            public Builder clearPassword() {
                bitField0_ &= ~0x4;
                password_ = "";
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

            public boolean hasKey() {
                return hasAccount();
            }

            public String getHost() {
                return getAccount();
            }

            public boolean hasValue() {
                return hasPassword();
            }

            public String getValue() {
                return getPassword();
            }

        }
    }

    public interface CountOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasState();

        int getState();
    }

    /**
     * Reply with a device state.
     */
    public static final class Count extends quanemex.rh.q implements CountOrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;

        public Count(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Count(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Count> PARSER = new com.google.protobuf.AbstractParser<Count>() {
            @Override
            public Count parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Count(input, extensionRegistry);
            }
        };

        public static final Count defaultInstance = new Count(true);

        static {
            defaultInstance.initFields();
        }

        public static Count getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Count s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;

        public Count(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            state_ = input.readInt32();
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
            return CsProto.internal_static_Count_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Count_fieldAccessorTable.e(Count.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Count> getParserForType() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public final void initFields() {
            state_ = 0;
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
                output.writeInt32(1, state_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, state_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Count parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Count parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Count parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Count prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements CountOrBuilder {

            public int bitField0_;
            public int state_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Count_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Count_fieldAccessorTable.e(Count.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Count_descriptor;
            }

            @Override
            public Count s2() {
                return Count.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Count w() {
                Count result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Count build() {
                return w();
            }

            @Override
            public Count F3() {
                Count result = new Count(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Count) {
                    return mergeFrom((Count) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Count other) {
                if (other == Count.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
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
                Count parsedMessage = null;
                try {
                    parsedMessage = Count.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Count) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

        }
    }

    public interface Count2OrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasState();

        int getState();
    }

    /**
     * Reply with a device state.
     */
    public static final class Count2 extends quanemex.rh.q implements Count2OrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;

        public Count2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Count2(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Count2> PARSER = new com.google.protobuf.AbstractParser<Count2>() {
            @Override
            public Count2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Count2(input, extensionRegistry);
            }
        };

        public static final Count2 defaultInstance = new Count2(true);

        static {
            defaultInstance.initFields();
        }

        public static Count2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Count2 s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;

        public Count2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            state_ = input.readInt32();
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
            return CsProto.internal_static_Count2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Count2_fieldAccessorTable.e(Count2.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Count2> getParserForType() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public final void initFields() {
            state_ = 0;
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
                output.writeInt32(1, state_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, state_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Count2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Count2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Count2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Count2 prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Count2OrBuilder {

            public int bitField0_;
            public int state_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Count2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Count2_fieldAccessorTable.e(Count2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Count2_descriptor;
            }

            @Override
            public Count2 s2() {
                return Count2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Count2 w() {
                Count2 result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Count2 build() {
                return w();
            }

            @Override
            public Count2 F3() {
                Count2 result = new Count2(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Count2) {
                    return mergeFrom((Count2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Count2 other) {
                if (other == Count2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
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
                Count2 parsedMessage = null;
                try {
                    parsedMessage = Count2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Count2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

        }
    }

    public interface PageRequest2OrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasState();

        int getState();
    }

    /**
     * Reply with a device state.
     */
    public static final class PageRequest2 extends quanemex.rh.q implements PageRequest2OrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;

        public PageRequest2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public PageRequest2(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<PageRequest2> PARSER = new com.google.protobuf.AbstractParser<PageRequest2>() {
            @Override
            public PageRequest2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new PageRequest2(input, extensionRegistry);
            }
        };

        public static final PageRequest2 defaultInstance = new PageRequest2(true);

        static {
            defaultInstance.initFields();
        }

        public static PageRequest2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PageRequest2 s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;

        public PageRequest2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            state_ = input.readInt32();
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
            return CsProto.internal_static_PageRequest2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_PageRequest2_fieldAccessorTable.e(PageRequest2.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<PageRequest2> getParserForType() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public final void initFields() {
            state_ = 0;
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
                output.writeInt32(1, state_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, state_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static PageRequest2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageRequest2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageRequest2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PageRequest2 prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PageRequest2OrBuilder {

            public int bitField0_;
            public int state_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_PageRequest2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_PageRequest2_fieldAccessorTable.e(PageRequest2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_PageRequest2_descriptor;
            }

            @Override
            public PageRequest2 s2() {
                return PageRequest2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public PageRequest2 w() {
                PageRequest2 result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PageRequest2 build() {
                return w();
            }

            @Override
            public PageRequest2 F3() {
                PageRequest2 result = new PageRequest2(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof PageRequest2) {
                    return mergeFrom((PageRequest2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(PageRequest2 other) {
                if (other == PageRequest2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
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
                PageRequest2 parsedMessage = null;
                try {
                    parsedMessage = PageRequest2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PageRequest2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

        }
    }

    public interface ValueMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasState();

        int getState();
    }

    /**
     * Notification of a locked device, with its state.
     */
    public static final class ValueMessage extends quanemex.rh.q implements ValueMessageOrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;

        public ValueMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ValueMessage(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<ValueMessage> PARSER = new com.google.protobuf.AbstractParser<ValueMessage>() {
            @Override
            public ValueMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new ValueMessage(input, extensionRegistry);
            }
        };

        public static final ValueMessage defaultInstance = new ValueMessage(true);

        static {
            defaultInstance.initFields();
        }

        public static ValueMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ValueMessage s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;

        public ValueMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            state_ = input.readInt32();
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
            return CsProto.internal_static_ValueMessage_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_ValueMessage_fieldAccessorTable.e(ValueMessage.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<ValueMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public final void initFields() {
            state_ = 0;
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
                output.writeInt32(1, state_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, state_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ValueMessage parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ValueMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ValueMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ValueMessage prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ValueMessageOrBuilder {

            public int bitField0_;
            public int state_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_ValueMessage_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_ValueMessage_fieldAccessorTable.e(ValueMessage.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_ValueMessage_descriptor;
            }

            @Override
            public ValueMessage s2() {
                return ValueMessage.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public ValueMessage w() {
                ValueMessage result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ValueMessage build() {
                return w();
            }

            @Override
            public ValueMessage F3() {
                ValueMessage result = new ValueMessage(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof ValueMessage) {
                    return mergeFrom((ValueMessage) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(ValueMessage other) {
                if (other == ValueMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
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
                ValueMessage parsedMessage = null;
                try {
                    parsedMessage = ValueMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ValueMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

        }
    }

    public interface FlagOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasState();

        int getState();
    }

    /**
     * Notification of an unlocked device, with its state.
     */
    public static final class Flag extends quanemex.rh.q implements FlagOrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;

        public Flag(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Flag(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Flag> PARSER = new com.google.protobuf.AbstractParser<Flag>() {
            @Override
            public Flag parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Flag(input, extensionRegistry);
            }
        };

        public static final Flag defaultInstance = new Flag(true);

        static {
            defaultInstance.initFields();
        }

        public static Flag getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Flag s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;

        public Flag(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            state_ = input.readInt32();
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
            return CsProto.internal_static_Flag_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Flag_fieldAccessorTable.e(Flag.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Flag> getParserForType() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public final void initFields() {
            state_ = 0;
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
                output.writeInt32(1, state_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, state_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Flag parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Flag parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Flag parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Flag prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements FlagOrBuilder {

            public int bitField0_;
            public int state_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Flag_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Flag_fieldAccessorTable.e(Flag.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Flag_descriptor;
            }

            @Override
            public Flag s2() {
                return Flag.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Flag w() {
                Flag result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Flag build() {
                return w();
            }

            @Override
            public Flag F3() {
                Flag result = new Flag(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Flag) {
                    return mergeFrom((Flag) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Flag other) {
                if (other == Flag.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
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
                Flag parsedMessage = null;
                try {
                    parsedMessage = Flag.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Flag) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

        }
    }

    public interface TokenOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasSerialNumber();

        String getSerialNumber();

        com.google.protobuf.ByteString getSerialNumberBytes();
    }

    /**
     * Reply with the device's serial number.
     */
    public static final class Token extends quanemex.rh.q implements TokenOrBuilder {
        public static final int SERIAL_NUMBER_FIELD_NUMBER = 1;

        public Token(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Token(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Token> PARSER = new com.google.protobuf.AbstractParser<Token>() {
            @Override
            public Token parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Token(input, extensionRegistry);
            }
        };

        public static final Token defaultInstance = new Token(true);

        static {
            defaultInstance.initFields();
        }

        public static Token getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Token s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object serialNumber_;

        public Token(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            serialNumber_ = input.readBytes();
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
            return CsProto.internal_static_Token_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Token_fieldAccessorTable.e(Token.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Token> getParserForType() {
            return PARSER;
        }

        public boolean hasSerialNumber() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getSerialNumber() {
            Object ref = serialNumber_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                serialNumber_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getSerialNumberBytes() {
            Object ref = serialNumber_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                serialNumber_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasTag() {
            return hasSerialNumber();
        }

        public String getValue8() {
            return getSerialNumber();
        }

        public final void initFields() {
            serialNumber_ = "";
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
                output.writeBytes(1, getSerialNumberBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getSerialNumberBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Token parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Token parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Token parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Token prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements TokenOrBuilder {

            public int bitField0_;
            public Object serialNumber_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Token_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Token_fieldAccessorTable.e(Token.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Token_descriptor;
            }

            @Override
            public Token s2() {
                return Token.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                serialNumber_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Token w() {
                Token result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Token build() {
                return w();
            }

            @Override
            public Token F3() {
                Token result = new Token(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.serialNumber_ = serialNumber_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Token) {
                    return mergeFrom((Token) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Token other) {
                if (other == Token.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSerialNumber()) {
                    bitField0_ |= 0x1;
                    serialNumber_ = other.serialNumber_;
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
                Token parsedMessage = null;
                try {
                    parsedMessage = Token.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Token) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSerialNumber() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getSerialNumber() {
                Object ref = serialNumber_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                serialNumber_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getSerialNumberBytes() {
                Object ref = serialNumber_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    serialNumber_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setSerialNumber(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                serialNumber_ = value;
                Fu();
                return this;
            }

            public Builder setSerialNumberBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                serialNumber_ = value;
                Fu();
                return this;
            }

            public Builder clearSerialNumber() {
                bitField0_ &= ~0x1;
                serialNumber_ = "";
                Fu();
                return this;
            }

            public boolean hasTag() {
                return hasSerialNumber();
            }

            public String getValue8() {
                return getSerialNumber();
            }

        }
    }

    public interface LabelOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasConfig();

        String getConfig();

        com.google.protobuf.ByteString getConfigBytes();
    }

    /**
     * Reply with a device's config as JSON.
     */
    public static final class Label extends quanemex.rh.q implements LabelOrBuilder {
        public static final int CONFIG_FIELD_NUMBER = 1;

        public Label(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Label(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Label> PARSER = new com.google.protobuf.AbstractParser<Label>() {
            @Override
            public Label parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Label(input, extensionRegistry);
            }
        };

        public static final Label defaultInstance = new Label(true);

        static {
            defaultInstance.initFields();
        }

        public static Label getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Label s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object config_;

        public Label(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            config_ = input.readBytes();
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
            return CsProto.internal_static_Label_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Label_fieldAccessorTable.e(Label.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Label> getParserForType() {
            return PARSER;
        }

        public boolean hasConfig() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getConfig() {
            Object ref = config_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                config_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getConfigBytes() {
            Object ref = config_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                config_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final void initFields() {
            config_ = "";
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
                output.writeBytes(1, getConfigBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getConfigBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Label parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Label parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Label parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Label prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements LabelOrBuilder {

            public int bitField0_;
            public Object config_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Label_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Label_fieldAccessorTable.e(Label.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Label_descriptor;
            }

            @Override
            public Label s2() {
                return Label.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                config_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Label w() {
                Label result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Label build() {
                return w();
            }

            @Override
            public Label F3() {
                Label result = new Label(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.config_ = config_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Label) {
                    return mergeFrom((Label) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Label other) {
                if (other == Label.getDefaultInstance()) {
                    return this;
                }
                if (other.hasConfig()) {
                    bitField0_ |= 0x1;
                    config_ = other.config_;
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
                Label parsedMessage = null;
                try {
                    parsedMessage = Label.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Label) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasConfig() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getConfig() {
                Object ref = config_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                config_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getConfigBytes() {
                Object ref = config_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    config_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setConfig(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                config_ = value;
                Fu();
                return this;
            }

            public Builder setConfigBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                config_ = value;
                Fu();
                return this;
            }

            public Builder clearConfig() {
                bitField0_ &= ~0x1;
                config_ = "";
                Fu();
                return this;
            }

        }
    }

    public interface TextReplyOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasConfig();

        String getConfig();

        com.google.protobuf.ByteString getConfigBytes();
    }

    /**
     * Reply to a setting of a device's config: the config as JSON.
     */
    public static final class TextReply extends quanemex.rh.q implements TextReplyOrBuilder {
        public static final int CONFIG_FIELD_NUMBER = 1;

        public TextReply(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public TextReply(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<TextReply> PARSER = new com.google.protobuf.AbstractParser<TextReply>() {
            @Override
            public TextReply parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new TextReply(input, extensionRegistry);
            }
        };

        public static final TextReply defaultInstance = new TextReply(true);

        static {
            defaultInstance.initFields();
        }

        public static TextReply getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TextReply s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object config_;

        public TextReply(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            config_ = input.readBytes();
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
            return CsProto.internal_static_TextReply_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_TextReply_fieldAccessorTable.e(TextReply.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<TextReply> getParserForType() {
            return PARSER;
        }

        public boolean hasConfig() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getConfig() {
            Object ref = config_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                config_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getConfigBytes() {
            Object ref = config_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                config_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final void initFields() {
            config_ = "";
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
                output.writeBytes(1, getConfigBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getConfigBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static TextReply parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TextReply parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TextReply parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(TextReply prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements TextReplyOrBuilder {

            public int bitField0_;
            public Object config_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_TextReply_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_TextReply_fieldAccessorTable.e(TextReply.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_TextReply_descriptor;
            }

            @Override
            public TextReply s2() {
                return TextReply.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                config_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public TextReply w() {
                TextReply result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TextReply build() {
                return w();
            }

            @Override
            public TextReply F3() {
                TextReply result = new TextReply(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.config_ = config_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof TextReply) {
                    return mergeFrom((TextReply) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(TextReply other) {
                if (other == TextReply.getDefaultInstance()) {
                    return this;
                }
                if (other.hasConfig()) {
                    bitField0_ |= 0x1;
                    config_ = other.config_;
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
                TextReply parsedMessage = null;
                try {
                    parsedMessage = TextReply.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (TextReply) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasConfig() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getConfig() {
                Object ref = config_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                config_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getConfigBytes() {
                Object ref = config_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    config_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setConfig(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                config_ = value;
                Fu();
                return this;
            }

            public Builder setConfigBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                config_ = value;
                Fu();
                return this;
            }

            public Builder clearConfig() {
                bitField0_ &= ~0x1;
                config_ = "";
                Fu();
                return this;
            }

        }
    }

    public interface SampleMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasLongValue();

        long getLongValue();
    }

    /**
     * Heartbeat reply with the server time.
     */
    public static final class SampleMessage extends quanemex.rh.q implements SampleMessageOrBuilder {
        public static final int LONG_VALUE_FIELD_NUMBER = 1;

        public SampleMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SampleMessage(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<SampleMessage> PARSER = new com.google.protobuf.AbstractParser<SampleMessage>() {
            @Override
            public SampleMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new SampleMessage(input, extensionRegistry);
            }
        };

        public static final SampleMessage defaultInstance = new SampleMessage(true);

        static {
            defaultInstance.initFields();
        }

        public static SampleMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SampleMessage s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long longValue_;

        public SampleMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            longValue_ = input.readInt64();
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
            return CsProto.internal_static_SampleMessage_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_SampleMessage_fieldAccessorTable.e(SampleMessage.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<SampleMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasLongValue() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getLongValue() {
            return longValue_;
        }

        public final void initFields() {
            longValue_ = 0L;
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
                output.writeInt64(1, longValue_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, longValue_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SampleMessage parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SampleMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SampleMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SampleMessage prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SampleMessageOrBuilder {

            public int bitField0_;
            public long longValue_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_SampleMessage_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_SampleMessage_fieldAccessorTable.e(SampleMessage.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_SampleMessage_descriptor;
            }

            @Override
            public SampleMessage s2() {
                return SampleMessage.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                longValue_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public SampleMessage w() {
                SampleMessage result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SampleMessage build() {
                return w();
            }

            @Override
            public SampleMessage F3() {
                SampleMessage result = new SampleMessage(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.longValue_ = longValue_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof SampleMessage) {
                    return mergeFrom((SampleMessage) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SampleMessage other) {
                if (other == SampleMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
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
                SampleMessage parsedMessage = null;
                try {
                    parsedMessage = SampleMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SampleMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLongValue() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getLongValue() {
                return longValue_;
            }

            public Builder setLongValue(long value) {
                bitField0_ |= 0x1;
                longValue_ = value;
                Fu();
                return this;
            }

            public Builder clearLongValue() {
                bitField0_ &= ~0x1;
                longValue_ = 0L;
                Fu();
                return this;
            }

        }
    }

    public interface TimedValueOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasLongValue();

        long getLongValue();
    }

    /**
     * Heartbeat notification with the server time.
     */
    public static final class TimedValue extends quanemex.rh.q implements TimedValueOrBuilder {
        public static final int LONG_VALUE_FIELD_NUMBER = 1;

        public TimedValue(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public TimedValue(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<TimedValue> PARSER = new com.google.protobuf.AbstractParser<TimedValue>() {
            @Override
            public TimedValue parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long longValue_;

        public TimedValue(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            longValue_ = input.readInt64();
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
            return CsProto.internal_static_TimedValue_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_TimedValue_fieldAccessorTable.e(TimedValue.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<TimedValue> getParserForType() {
            return PARSER;
        }

        public boolean hasLongValue() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getLongValue() {
            return longValue_;
        }

        public final void initFields() {
            longValue_ = 0L;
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
                output.writeInt64(1, longValue_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, longValue_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static TimedValue parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimedValue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements TimedValueOrBuilder {

            public int bitField0_;
            public long longValue_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_TimedValue_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_TimedValue_fieldAccessorTable.e(TimedValue.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_TimedValue_descriptor;
            }

            @Override
            public TimedValue s2() {
                return TimedValue.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                longValue_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public TimedValue w() {
                TimedValue result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TimedValue build() {
                return w();
            }

            @Override
            public TimedValue F3() {
                TimedValue result = new TimedValue(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.longValue_ = longValue_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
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
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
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
                TimedValue parsedMessage = null;
                try {
                    parsedMessage = TimedValue.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (TimedValue) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLongValue() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getLongValue() {
                return longValue_;
            }

            public Builder setLongValue(long value) {
                bitField0_ |= 0x1;
                longValue_ = value;
                Fu();
                return this;
            }

            public Builder clearLongValue() {
                bitField0_ &= ~0x1;
                longValue_ = 0L;
                Fu();
                return this;
            }

        }
    }

    public interface EnvelopeOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasVerificationCode();

        String getVerificationCode();

        com.google.protobuf.ByteString getVerificationCodeBytes();

        boolean hasAnswerStatus();

        int getAnswerStatus();

        boolean hasUser();

        ChatProto.UserInfo getUser();

        ChatProto.UserInfoOrBuilder getUserOrBuilder();

        boolean hasHardware();

        Extension getHardware();

        ExtensionOrBuilder getHardwareOrBuilder();
    }

    /**
     * Notification of a bind answer: verification code, answer status, the answering user and the device.
     */
    public static final class Envelope extends quanemex.rh.q implements EnvelopeOrBuilder {
        public static final int VERIFICATION_CODE_FIELD_NUMBER = 1;
        public static final int ANSWER_STATUS_FIELD_NUMBER = 2;
        public static final int USER_FIELD_NUMBER = 3;
        public static final int HARDWARE_FIELD_NUMBER = 4;

        public Envelope(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Envelope(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Envelope> PARSER = new com.google.protobuf.AbstractParser<Envelope>() {
            @Override
            public Envelope parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Envelope(input, extensionRegistry);
            }
        };

        public static final Envelope defaultInstance = new Envelope(true);

        static {
            defaultInstance.initFields();
        }

        public static Envelope getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Envelope s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object verificationCode_;
        public int answerStatus_;
        public ChatProto.UserInfo user_;
        public Extension hardware_;

        public Envelope(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            verificationCode_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            answerStatus_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            ChatProto.UserInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x4) == 0x4) {
                                subBuilder = user_.W2();
                            }
                            user_ = input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(user_);
                                user_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4;
                            break;
                        }
                        case 34: {
                            Extension.Builder subBuilder = null;
                            if ((bitField0_ & 0x8) == 0x8) {
                                subBuilder = hardware_.W2();
                            }
                            hardware_ = input.readMessage(Extension.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(hardware_);
                                hardware_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8;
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
            return CsProto.internal_static_Envelope_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Envelope_fieldAccessorTable.e(Envelope.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Envelope> getParserForType() {
            return PARSER;
        }

        public boolean hasVerificationCode() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getVerificationCode() {
            Object ref = verificationCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                verificationCode_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getVerificationCodeBytes() {
            Object ref = verificationCode_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                verificationCode_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasAnswerStatus() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getAnswerStatus() {
            return answerStatus_;
        }

        public boolean hasUser() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public ChatProto.UserInfo getUser() {
            return user_;
        }

        public ChatProto.UserInfoOrBuilder getUserOrBuilder() {
            return user_;
        }

        public boolean hasHardware() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public Extension getHardware() {
            return hardware_;
        }

        public ExtensionOrBuilder getHardwareOrBuilder() {
            return hardware_;
        }

        public boolean hasDescription5() {
            return hasVerificationCode();
        }

        public String getLabel() {
            return getVerificationCode();
        }

        public int getIndex() {
            return getAnswerStatus();
        }

        public boolean hasDetails() {
            return hasUser();
        }

        public ChatProto.UserInfo getMeta() {
            return getUser();
        }

        public boolean hasRecordId() {
            return hasHardware();
        }

        public Extension recordState() {
            return getHardware();
        }

        public final void initFields() {
            verificationCode_ = "";
            answerStatus_ = 0;
            user_ = ChatProto.UserInfo.getDefaultInstance();
            hardware_ = Extension.getDefaultInstance();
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
                output.writeBytes(1, getVerificationCodeBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, answerStatus_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeMessage(3, user_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeMessage(4, hardware_);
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
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getVerificationCodeBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, answerStatus_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, user_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, hardware_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Envelope parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Envelope parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Envelope parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Envelope prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EnvelopeOrBuilder {

            public int bitField0_;
            public Object verificationCode_ = "";
            public int answerStatus_ = 0;
            public ChatProto.UserInfo user_ = ChatProto.UserInfo.getDefaultInstance();
            public Extension hardware_ = Extension.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Envelope_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Envelope_fieldAccessorTable.e(Envelope.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Envelope_descriptor;
            }

            @Override
            public Envelope s2() {
                return Envelope.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                verificationCode_ = "";
                answerStatus_ = 0;
                user_ = ChatProto.UserInfo.getDefaultInstance();
                hardware_ = Extension.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Envelope w() {
                Envelope result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Envelope build() {
                return w();
            }

            @Override
            public Envelope F3() {
                Envelope result = new Envelope(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.verificationCode_ = verificationCode_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.answerStatus_ = answerStatus_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.user_ = user_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.hardware_ = hardware_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Envelope) {
                    return mergeFrom((Envelope) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Envelope other) {
                if (other == Envelope.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVerificationCode()) {
                    bitField0_ |= 0x1;
                    verificationCode_ = other.verificationCode_;
                    Fu();
                }
                if (other.hasAnswerStatus()) {
                    setAnswerStatus(other.getAnswerStatus());
                }
                if (other.hasUser()) {
                    mergeUser(other.getUser());
                }
                if (other.hasHardware()) {
                    mergeHardware(other.getHardware());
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
                Envelope parsedMessage = null;
                try {
                    parsedMessage = Envelope.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Envelope) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasVerificationCode() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getVerificationCode() {
                Object ref = verificationCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                verificationCode_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getVerificationCodeBytes() {
                Object ref = verificationCode_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    verificationCode_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setVerificationCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                verificationCode_ = value;
                Fu();
                return this;
            }

            public Builder setVerificationCodeBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                verificationCode_ = value;
                Fu();
                return this;
            }

            public Builder clearVerificationCode() {
                bitField0_ &= ~0x1;
                verificationCode_ = "";
                Fu();
                return this;
            }

            public boolean hasAnswerStatus() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getAnswerStatus() {
                return answerStatus_;
            }

            public Builder setAnswerStatus(int value) {
                bitField0_ |= 0x2;
                answerStatus_ = value;
                Fu();
                return this;
            }

            public Builder clearAnswerStatus() {
                bitField0_ &= ~0x2;
                answerStatus_ = 0;
                Fu();
                return this;
            }

            public boolean hasUser() {
                return (bitField0_ & 0x4) == 0x4;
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
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder setUser(ChatProto.UserInfo.Builder builderForValue) {
                return setUser(builderForValue.w());
            }

            public Builder mergeUser(ChatProto.UserInfo value) {
                if ((bitField0_ & 0x4) == 0x4 && user_ != ChatProto.UserInfo.getDefaultInstance()) {
                    user_ = ChatProto.UserInfo.newBuilder(user_).mergeFrom(value).F3();
                } else {
                    user_ = value;
                }
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder clearUser() {
                user_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ &= ~0x4;
                Fu();
                return this;
            }

            public boolean hasHardware() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public Extension getHardware() {
                return hardware_;
            }

            public ExtensionOrBuilder getHardwareOrBuilder() {
                return hardware_;
            }

            public Builder setHardware(Extension value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hardware_ = value;
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder setHardware(Extension.Builder builderForValue) {
                return setHardware(builderForValue.w());
            }

            public Builder mergeHardware(Extension value) {
                if ((bitField0_ & 0x8) == 0x8 && hardware_ != Extension.getDefaultInstance()) {
                    hardware_ = Extension.newBuilder(hardware_).mergeFrom(value).F3();
                } else {
                    hardware_ = value;
                }
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder clearHardware() {
                hardware_ = Extension.getDefaultInstance();
                bitField0_ &= ~0x8;
                Fu();
                return this;
            }

            public boolean hasDescription5() {
                return hasVerificationCode();
            }

            public String getLabel() {
                return getVerificationCode();
            }

            public int getIndex() {
                return getAnswerStatus();
            }

            public boolean hasDetails() {
                return hasUser();
            }

            public ChatProto.UserInfo getMeta() {
                return getUser();
            }

            public boolean hasRecordId() {
                return hasHardware();
            }

            public Extension recordState() {
                return getHardware();
            }

        }
    }

    public interface PageRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasNickName();

        String getNickName();

        com.google.protobuf.ByteString getNickNameBytes();
    }

    /**
     * Notification of a binder: its user id and nickname.
     */
    public static final class PageRequest extends quanemex.rh.q implements PageRequestOrBuilder {
        public static final int USER_ID_FIELD_NUMBER = 1;
        public static final int NICK_NAME_FIELD_NUMBER = 2;

        public PageRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public PageRequest(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<PageRequest> PARSER = new com.google.protobuf.AbstractParser<PageRequest>() {
            @Override
            public PageRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new PageRequest(input, extensionRegistry);
            }
        };

        public static final PageRequest defaultInstance = new PageRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static PageRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PageRequest s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int userId_;
        public Object nickName_;

        public PageRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                        case 18: {
                            bitField0_ |= 0x2;
                            nickName_ = input.readBytes();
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
            return CsProto.internal_static_PageRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_PageRequest_fieldAccessorTable.e(PageRequest.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<PageRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getUserId() {
            return userId_;
        }

        public boolean hasNickName() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getNickName() {
            Object ref = nickName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                nickName_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getNickNameBytes() {
            Object ref = nickName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                nickName_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final void initFields() {
            userId_ = 0;
            nickName_ = "";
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
                output.writeInt32(1, userId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getNickNameBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, userId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getNickNameBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static PageRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PageRequest prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PageRequestOrBuilder {

            public int bitField0_;
            public int userId_ = 0;
            public Object nickName_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_PageRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_PageRequest_fieldAccessorTable.e(PageRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_PageRequest_descriptor;
            }

            @Override
            public PageRequest s2() {
                return PageRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                userId_ = 0;
                nickName_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public PageRequest w() {
                PageRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PageRequest build() {
                return w();
            }

            @Override
            public PageRequest F3() {
                PageRequest result = new PageRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.userId_ = userId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.nickName_ = nickName_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof PageRequest) {
                    return mergeFrom((PageRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(PageRequest other) {
                if (other == PageRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasNickName()) {
                    bitField0_ |= 0x2;
                    nickName_ = other.nickName_;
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
                PageRequest parsedMessage = null;
                try {
                    parsedMessage = PageRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PageRequest) e.getUnfinishedMessage();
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

            public boolean hasNickName() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getNickName() {
                Object ref = nickName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                nickName_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getNickNameBytes() {
                Object ref = nickName_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    nickName_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setNickName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                nickName_ = value;
                Fu();
                return this;
            }

            public Builder setNickNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                nickName_ = value;
                Fu();
                return this;
            }

            public Builder clearNickName() {
                bitField0_ &= ~0x2;
                nickName_ = "";
                Fu();
                return this;
            }

        }
    }

    public interface PageRequest3OrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasHardwareUserId();

        int getHardwareUserId();
    }

    /**
     * Notification of a device's volume change.
     */
    public static final class PageRequest3 extends quanemex.rh.q implements PageRequest3OrBuilder {
        public static final int HARDWARE_USER_ID_FIELD_NUMBER = 1;

        public PageRequest3(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public PageRequest3(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<PageRequest3> PARSER = new com.google.protobuf.AbstractParser<PageRequest3>() {
            @Override
            public PageRequest3 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new PageRequest3(input, extensionRegistry);
            }
        };

        public static final PageRequest3 defaultInstance = new PageRequest3(true);

        static {
            defaultInstance.initFields();
        }

        public static PageRequest3 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PageRequest3 s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int hardwareUserId_;

        public PageRequest3(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            hardwareUserId_ = input.readInt32();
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
            return CsProto.internal_static_PageRequest3_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_PageRequest3_fieldAccessorTable.e(PageRequest3.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<PageRequest3> getParserForType() {
            return PARSER;
        }

        public boolean hasHardwareUserId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getHardwareUserId() {
            return hardwareUserId_;
        }

        public final void initFields() {
            hardwareUserId_ = 0;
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
                output.writeInt32(1, hardwareUserId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, hardwareUserId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static PageRequest3 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageRequest3 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageRequest3 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PageRequest3 prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PageRequest3OrBuilder {

            public int bitField0_;
            public int hardwareUserId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_PageRequest3_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_PageRequest3_fieldAccessorTable.e(PageRequest3.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_PageRequest3_descriptor;
            }

            @Override
            public PageRequest3 s2() {
                return PageRequest3.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                hardwareUserId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public PageRequest3 w() {
                PageRequest3 result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PageRequest3 build() {
                return w();
            }

            @Override
            public PageRequest3 F3() {
                PageRequest3 result = new PageRequest3(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.hardwareUserId_ = hardwareUserId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof PageRequest3) {
                    return mergeFrom((PageRequest3) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(PageRequest3 other) {
                if (other == PageRequest3.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHardwareUserId()) {
                    setHardwareUserId(other.getHardwareUserId());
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
                PageRequest3 parsedMessage = null;
                try {
                    parsedMessage = PageRequest3.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PageRequest3) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHardwareUserId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getHardwareUserId() {
                return hardwareUserId_;
            }

            public Builder setHardwareUserId(int value) {
                bitField0_ |= 0x1;
                hardwareUserId_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwareUserId() {
                bitField0_ &= ~0x1;
                hardwareUserId_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface LevelOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasTotal();

        int getTotal();
    }

    /**
     * Notification of a device event.
     */
    public static final class Level extends quanemex.rh.q implements LevelOrBuilder {
        public static final int TOTAL_FIELD_NUMBER = 1;

        public Level(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Level(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Level> PARSER = new com.google.protobuf.AbstractParser<Level>() {
            @Override
            public Level parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Level(input, extensionRegistry);
            }
        };

        public static final Level defaultInstance = new Level(true);

        static {
            defaultInstance.initFields();
        }

        public static Level getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Level s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int total_;

        public Level(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            total_ = input.readInt32();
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
            return CsProto.internal_static_Level_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Level_fieldAccessorTable.e(Level.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Level> getParserForType() {
            return PARSER;
        }

        public boolean hasTotal() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getTotal() {
            return total_;
        }

        public final void initFields() {
            total_ = 0;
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
                output.writeInt32(1, total_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, total_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Level parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Level parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Level parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Level prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements LevelOrBuilder {

            public int bitField0_;
            public int total_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Level_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Level_fieldAccessorTable.e(Level.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Level_descriptor;
            }

            @Override
            public Level s2() {
                return Level.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                total_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Level w() {
                Level result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Level build() {
                return w();
            }

            @Override
            public Level F3() {
                Level result = new Level(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.total_ = total_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Level) {
                    return mergeFrom((Level) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Level other) {
                if (other == Level.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTotal()) {
                    setTotal(other.getTotal());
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
                Level parsedMessage = null;
                try {
                    parsedMessage = Level.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Level) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTotal() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getTotal() {
                return total_;
            }

            public Builder setTotal(int value) {
                bitField0_ |= 0x1;
                total_ = value;
                Fu();
                return this;
            }

            public Builder clearTotal() {
                bitField0_ &= ~0x1;
                total_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface Response2OrBuilder extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * Notification that the device was unbound.
     */
    public static final class Response2 extends quanemex.rh.q implements Response2OrBuilder {

        public Response2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Response2(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Response2> PARSER = new com.google.protobuf.AbstractParser<Response2>() {
            @Override
            public Response2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Response2(input, extensionRegistry);
            }
        };

        public static final Response2 defaultInstance = new Response2(true);

        static {
            defaultInstance.initFields();
        }

        public static Response2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Response2 s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Response2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
            return CsProto.internal_static_Response2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Response2_fieldAccessorTable.e(Response2.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Response2> getParserForType() {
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

        public static Response2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Response2 prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Response2OrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Response2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Response2_fieldAccessorTable.e(Response2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Response2_descriptor;
            }

            @Override
            public Response2 s2() {
                return Response2.getDefaultInstance();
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
            public Response2 w() {
                Response2 result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Response2 build() {
                return w();
            }

            @Override
            public Response2 F3() {
                Response2 result = new Response2(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Response2) {
                    return mergeFrom((Response2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Response2 other) {
                if (other == Response2.getDefaultInstance()) {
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
                Response2 parsedMessage = null;
                try {
                    parsedMessage = Response2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Response2) e.getUnfinishedMessage();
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

    public interface PageLimitOrBuilder extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * Reply to a bind request.
     */
    public static final class PageLimit extends quanemex.rh.q implements PageLimitOrBuilder {

        public PageLimit(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public PageLimit(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<PageLimit> PARSER = new com.google.protobuf.AbstractParser<PageLimit>() {
            @Override
            public PageLimit parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new PageLimit(input, extensionRegistry);
            }
        };

        public static final PageLimit defaultInstance = new PageLimit(true);

        static {
            defaultInstance.initFields();
        }

        public static PageLimit getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PageLimit s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public PageLimit(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
            return CsProto.internal_static_PageLimit_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_PageLimit_fieldAccessorTable.e(PageLimit.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<PageLimit> getParserForType() {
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

        public static PageLimit parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageLimit parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageLimit parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PageLimit prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PageLimitOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_PageLimit_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_PageLimit_fieldAccessorTable.e(PageLimit.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_PageLimit_descriptor;
            }

            @Override
            public PageLimit s2() {
                return PageLimit.getDefaultInstance();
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
            public PageLimit w() {
                PageLimit result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PageLimit build() {
                return w();
            }

            @Override
            public PageLimit F3() {
                PageLimit result = new PageLimit(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof PageLimit) {
                    return mergeFrom((PageLimit) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(PageLimit other) {
                if (other == PageLimit.getDefaultInstance()) {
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
                PageLimit parsedMessage = null;
                try {
                    parsedMessage = PageLimit.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PageLimit) e.getUnfinishedMessage();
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

    public interface PingOrBuilder extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * Reply listing the services.
     */
    public static final class Ping extends quanemex.rh.q implements PingOrBuilder {

        public Ping(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Ping(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Ping> PARSER = new com.google.protobuf.AbstractParser<Ping>() {
            @Override
            public Ping parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Ping(input, extensionRegistry);
            }
        };

        public static final Ping defaultInstance = new Ping(true);

        static {
            defaultInstance.initFields();
        }

        public static Ping getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Ping s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Ping(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
            return CsProto.internal_static_Ping_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Ping_fieldAccessorTable.e(Ping.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Ping> getParserForType() {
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

        public static Ping parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ping parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ping parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Ping prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PingOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Ping_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Ping_fieldAccessorTable.e(Ping.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Ping_descriptor;
            }

            @Override
            public Ping s2() {
                return Ping.getDefaultInstance();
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
            public Ping w() {
                Ping result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Ping build() {
                return w();
            }

            @Override
            public Ping F3() {
                Ping result = new Ping(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Ping) {
                    return mergeFrom((Ping) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Ping other) {
                if (other == Ping.getDefaultInstance()) {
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
                Ping parsedMessage = null;
                try {
                    parsedMessage = Ping.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Ping) e.getUnfinishedMessage();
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

    public interface AccountRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
        java.util.List<String> getTextsList();

        int getTextsCount();

        String getTexts(int index);

        boolean hasValue();

        int getValue();
    }

    /**
     * Request creating or registering an account: the caller's texts in their order, and a value.
     */
    public static final class AccountRequest extends quanemex.rh.q implements AccountRequestOrBuilder {
        public static final int TEXTS_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;

        public AccountRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public AccountRequest(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<AccountRequest> PARSER = new com.google.protobuf.AbstractParser<AccountRequest>() {
            @Override
            public AccountRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new AccountRequest(input, extensionRegistry);
            }
        };

        public static final AccountRequest defaultInstance = new AccountRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static AccountRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AccountRequest s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<String> texts_;
        public int value_;

        public AccountRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                                texts_ = new java.util.ArrayList<String>();
                                mutable_bitField0_ |= 0x1;
                            }
                            texts_.add(input.readBytes().toStringUtf8());
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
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
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    texts_ = java.util.Collections.unmodifiableList(texts_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_AccountRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_AccountRequest_fieldAccessorTable.e(AccountRequest.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<AccountRequest> getParserForType() {
            return PARSER;
        }

        public java.util.List<String> getTextsList() {
            return texts_;
        }

        public int getTextsCount() {
            return texts_.size();
        }

        public String getTexts(int index) {
            return texts_.get(index);
        }

        public boolean hasValue() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getValue() {
            return value_;
        }

        public final void initFields() {
            texts_ = java.util.Collections.emptyList();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < texts_.size(); i++) {
                output.writeBytes(1, com.google.protobuf.ByteString.copyFromUtf8(texts_.get(i)));
            }
            if ((bitField0_ & 0x2) == 0x2) {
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
            for (int i = 0; i < texts_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, com.google.protobuf.ByteString.copyFromUtf8(texts_.get(i)));
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, value_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static AccountRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AccountRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(AccountRequest prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements AccountRequestOrBuilder {

            public int bitField0_;
            public java.util.List<String> texts_ = java.util.Collections.emptyList();
            public int value_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_AccountRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_AccountRequest_fieldAccessorTable.e(AccountRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_AccountRequest_descriptor;
            }

            @Override
            public AccountRequest s2() {
                return AccountRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                texts_ = java.util.Collections.emptyList();
                value_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public AccountRequest w() {
                AccountRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AccountRequest build() {
                return w();
            }

            @Override
            public AccountRequest F3() {
                AccountRequest result = new AccountRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    texts_ = java.util.Collections.unmodifiableList(texts_);
                    bitField0_ &= ~0x1;
                }
                result.texts_ = texts_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.value_ = value_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof AccountRequest) {
                    return mergeFrom((AccountRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(AccountRequest other) {
                if (other == AccountRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.texts_.isEmpty()) {
                    ensureTextsIsMutable();
                    texts_.addAll(other.texts_);
                    Fu();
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                AccountRequest parsedMessage = null;
                try {
                    parsedMessage = AccountRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (AccountRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureTextsIsMutable() {
                if ((bitField0_ & 0x1) != 0x1) {
                    texts_ = new java.util.ArrayList<String>(texts_);
                    bitField0_ |= 0x1;
                }
            }

            public java.util.List<String> getTextsList() {
                return java.util.Collections.unmodifiableList(texts_);
            }

            public int getTextsCount() {
                return texts_.size();
            }

            public String getTexts(int index) {
                return texts_.get(index);
            }

            public Builder setTexts(int index, String value) {
                ensureTextsIsMutable();
                texts_.set(index, value);
                Fu();
                return this;
            }

            public Builder addTexts(String value) {
                ensureTextsIsMutable();
                texts_.add(value);
                Fu();
                return this;
            }

            public Builder addAllTexts(Iterable<? extends String> values) {
                ensureTextsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, texts_);
                Fu();
                return this;
            }

            public Builder clearTexts() {
                texts_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasValue() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getValue() {
                return value_;
            }

            public Builder setValue(int value) {
                bitField0_ |= 0x2;
                value_ = value;
                Fu();
                return this;
            }

            public Builder clearValue() {
                bitField0_ &= ~0x2;
                value_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface EmptyRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * Request that carries nothing but its command id.
     */
    public static final class EmptyRequest extends quanemex.rh.q implements EmptyRequestOrBuilder {

        public EmptyRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public EmptyRequest(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<EmptyRequest> PARSER = new com.google.protobuf.AbstractParser<EmptyRequest>() {
            @Override
            public EmptyRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new EmptyRequest(input, extensionRegistry);
            }
        };

        public static final EmptyRequest defaultInstance = new EmptyRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static EmptyRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EmptyRequest s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public EmptyRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
            return CsProto.internal_static_EmptyRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_EmptyRequest_fieldAccessorTable.e(EmptyRequest.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<EmptyRequest> getParserForType() {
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

        public static EmptyRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(EmptyRequest prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EmptyRequestOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_EmptyRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_EmptyRequest_fieldAccessorTable.e(EmptyRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_EmptyRequest_descriptor;
            }

            @Override
            public EmptyRequest s2() {
                return EmptyRequest.getDefaultInstance();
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
            public EmptyRequest w() {
                EmptyRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EmptyRequest build() {
                return w();
            }

            @Override
            public EmptyRequest F3() {
                EmptyRequest result = new EmptyRequest(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof EmptyRequest) {
                    return mergeFrom((EmptyRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(EmptyRequest other) {
                if (other == EmptyRequest.getDefaultInstance()) {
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
                EmptyRequest parsedMessage = null;
                try {
                    parsedMessage = EmptyRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (EmptyRequest) e.getUnfinishedMessage();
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

    public interface BindRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasCode();

        String getCode();

        com.google.protobuf.ByteString getCodeBytes();
    }

    /**
     * Request binding the device with a code.
     */
    public static final class BindRequest extends quanemex.rh.q implements BindRequestOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;

        public BindRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public BindRequest(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<BindRequest> PARSER = new com.google.protobuf.AbstractParser<BindRequest>() {
            @Override
            public BindRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new BindRequest(input, extensionRegistry);
            }
        };

        public static final BindRequest defaultInstance = new BindRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static BindRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BindRequest s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object code_;

        public BindRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            code_ = input.readBytes();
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
            return CsProto.internal_static_BindRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_BindRequest_fieldAccessorTable.e(BindRequest.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<BindRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasCode() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getCode() {
            Object ref = code_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                code_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getCodeBytes() {
            Object ref = code_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                code_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final void initFields() {
            code_ = "";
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
                output.writeBytes(1, getCodeBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getCodeBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BindRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(BindRequest prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements BindRequestOrBuilder {

            public int bitField0_;
            public Object code_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_BindRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_BindRequest_fieldAccessorTable.e(BindRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_BindRequest_descriptor;
            }

            @Override
            public BindRequest s2() {
                return BindRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                code_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public BindRequest w() {
                BindRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BindRequest build() {
                return w();
            }

            @Override
            public BindRequest F3() {
                BindRequest result = new BindRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.code_ = code_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof BindRequest) {
                    return mergeFrom((BindRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(BindRequest other) {
                if (other == BindRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCode()) {
                    bitField0_ |= 0x1;
                    code_ = other.code_;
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
                BindRequest parsedMessage = null;
                try {
                    parsedMessage = BindRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (BindRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasCode() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getCode() {
                Object ref = code_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                code_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getCodeBytes() {
                Object ref = code_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    code_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                code_ = value;
                Fu();
                return this;
            }

            public Builder setCodeBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                code_ = value;
                Fu();
                return this;
            }

            public Builder clearCode() {
                bitField0_ &= ~0x1;
                code_ = "";
                Fu();
                return this;
            }

        }
    }

    public interface ConfigRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasHardwareUserId();

        int getHardwareUserId();

        boolean hasName();

        String getName();

        com.google.protobuf.ByteString getNameBytes();

        boolean hasContent();

        String getContent();

        com.google.protobuf.ByteString getContentBytes();
    }

    /**
     * Request setting one named part of a device's config to JSON content.
     */
    public static final class ConfigRequest extends quanemex.rh.q implements ConfigRequestOrBuilder {
        public static final int HARDWARE_USER_ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 3;

        public ConfigRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ConfigRequest(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<ConfigRequest> PARSER = new com.google.protobuf.AbstractParser<ConfigRequest>() {
            @Override
            public ConfigRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new ConfigRequest(input, extensionRegistry);
            }
        };

        public static final ConfigRequest defaultInstance = new ConfigRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static ConfigRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ConfigRequest s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int hardwareUserId_;
        public Object name_;
        public Object content_;

        public ConfigRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            hardwareUserId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            name_ = input.readBytes();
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
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_ConfigRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_ConfigRequest_fieldAccessorTable.e(ConfigRequest.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<ConfigRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasHardwareUserId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getHardwareUserId() {
            return hardwareUserId_;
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
            hardwareUserId_ = 0;
            name_ = "";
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
                output.writeInt32(1, hardwareUserId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getNameBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, hardwareUserId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getContentBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ConfigRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ConfigRequest prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ConfigRequestOrBuilder {

            public int bitField0_;
            public int hardwareUserId_ = 0;
            public Object name_ = "";
            public Object content_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_ConfigRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_ConfigRequest_fieldAccessorTable.e(ConfigRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_ConfigRequest_descriptor;
            }

            @Override
            public ConfigRequest s2() {
                return ConfigRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                hardwareUserId_ = 0;
                name_ = "";
                content_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public ConfigRequest w() {
                ConfigRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ConfigRequest build() {
                return w();
            }

            @Override
            public ConfigRequest F3() {
                ConfigRequest result = new ConfigRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.hardwareUserId_ = hardwareUserId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.name_ = name_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.content_ = content_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof ConfigRequest) {
                    return mergeFrom((ConfigRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(ConfigRequest other) {
                if (other == ConfigRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHardwareUserId()) {
                    setHardwareUserId(other.getHardwareUserId());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x2;
                    name_ = other.name_;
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
                ConfigRequest parsedMessage = null;
                try {
                    parsedMessage = ConfigRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ConfigRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHardwareUserId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getHardwareUserId() {
                return hardwareUserId_;
            }

            public Builder setHardwareUserId(int value) {
                bitField0_ |= 0x1;
                hardwareUserId_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwareUserId() {
                bitField0_ &= ~0x1;
                hardwareUserId_ = 0;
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

    public interface BindAnswerRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasBinderId();

        int getBinderId();

        boolean hasVerificationCode();

        String getVerificationCode();

        com.google.protobuf.ByteString getVerificationCodeBytes();

        boolean hasStatus();

        int getStatus();
    }

    /**
     * Answer to a bind request: the binder, the verification code and the answer status.
     */
    public static final class BindAnswerRequest extends quanemex.rh.q implements BindAnswerRequestOrBuilder {
        public static final int BINDER_ID_FIELD_NUMBER = 1;
        public static final int VERIFICATION_CODE_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;

        public BindAnswerRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public BindAnswerRequest(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<BindAnswerRequest> PARSER = new com.google.protobuf.AbstractParser<BindAnswerRequest>() {
            @Override
            public BindAnswerRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new BindAnswerRequest(input, extensionRegistry);
            }
        };

        public static final BindAnswerRequest defaultInstance = new BindAnswerRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static BindAnswerRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BindAnswerRequest s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int binderId_;
        public Object verificationCode_;
        public int status_;

        public BindAnswerRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            binderId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            verificationCode_ = input.readBytes();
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
            return CsProto.internal_static_BindAnswerRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_BindAnswerRequest_fieldAccessorTable.e(BindAnswerRequest.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<BindAnswerRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasBinderId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getBinderId() {
            return binderId_;
        }

        public boolean hasVerificationCode() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getVerificationCode() {
            Object ref = verificationCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                verificationCode_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getVerificationCodeBytes() {
            Object ref = verificationCode_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                verificationCode_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getStatus() {
            return status_;
        }

        public final void initFields() {
            binderId_ = 0;
            verificationCode_ = "";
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
                output.writeInt32(1, binderId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getVerificationCodeBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, binderId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getVerificationCodeBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, status_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BindAnswerRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindAnswerRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindAnswerRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(BindAnswerRequest prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements BindAnswerRequestOrBuilder {

            public int bitField0_;
            public int binderId_ = 0;
            public Object verificationCode_ = "";
            public int status_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_BindAnswerRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_BindAnswerRequest_fieldAccessorTable.e(BindAnswerRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_BindAnswerRequest_descriptor;
            }

            @Override
            public BindAnswerRequest s2() {
                return BindAnswerRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                binderId_ = 0;
                verificationCode_ = "";
                status_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public BindAnswerRequest w() {
                BindAnswerRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BindAnswerRequest build() {
                return w();
            }

            @Override
            public BindAnswerRequest F3() {
                BindAnswerRequest result = new BindAnswerRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.binderId_ = binderId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.verificationCode_ = verificationCode_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.status_ = status_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof BindAnswerRequest) {
                    return mergeFrom((BindAnswerRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(BindAnswerRequest other) {
                if (other == BindAnswerRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBinderId()) {
                    setBinderId(other.getBinderId());
                }
                if (other.hasVerificationCode()) {
                    bitField0_ |= 0x2;
                    verificationCode_ = other.verificationCode_;
                    Fu();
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
                BindAnswerRequest parsedMessage = null;
                try {
                    parsedMessage = BindAnswerRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (BindAnswerRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasBinderId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getBinderId() {
                return binderId_;
            }

            public Builder setBinderId(int value) {
                bitField0_ |= 0x1;
                binderId_ = value;
                Fu();
                return this;
            }

            public Builder clearBinderId() {
                bitField0_ &= ~0x1;
                binderId_ = 0;
                Fu();
                return this;
            }

            public boolean hasVerificationCode() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getVerificationCode() {
                Object ref = verificationCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                verificationCode_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getVerificationCodeBytes() {
                Object ref = verificationCode_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    verificationCode_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setVerificationCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                verificationCode_ = value;
                Fu();
                return this;
            }

            public Builder setVerificationCodeBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                verificationCode_ = value;
                Fu();
                return this;
            }

            public Builder clearVerificationCode() {
                bitField0_ &= ~0x2;
                verificationCode_ = "";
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

    public interface UserRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasHardwareUserId();

        int getHardwareUserId();
    }

    /**
     * Request about one device user.
     */
    public static final class UserRequest extends quanemex.rh.q implements UserRequestOrBuilder {
        public static final int HARDWARE_USER_ID_FIELD_NUMBER = 1;

        public UserRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public UserRequest(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<UserRequest> PARSER = new com.google.protobuf.AbstractParser<UserRequest>() {
            @Override
            public UserRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new UserRequest(input, extensionRegistry);
            }
        };

        public static final UserRequest defaultInstance = new UserRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static UserRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public UserRequest s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int hardwareUserId_;

        public UserRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            hardwareUserId_ = input.readInt32();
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
            return CsProto.internal_static_UserRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_UserRequest_fieldAccessorTable.e(UserRequest.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<UserRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasHardwareUserId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getHardwareUserId() {
            return hardwareUserId_;
        }

        public final void initFields() {
            hardwareUserId_ = 0;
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
                output.writeInt32(1, hardwareUserId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, hardwareUserId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static UserRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(UserRequest prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements UserRequestOrBuilder {

            public int bitField0_;
            public int hardwareUserId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_UserRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_UserRequest_fieldAccessorTable.e(UserRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_UserRequest_descriptor;
            }

            @Override
            public UserRequest s2() {
                return UserRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                hardwareUserId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public UserRequest w() {
                UserRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UserRequest build() {
                return w();
            }

            @Override
            public UserRequest F3() {
                UserRequest result = new UserRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.hardwareUserId_ = hardwareUserId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof UserRequest) {
                    return mergeFrom((UserRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(UserRequest other) {
                if (other == UserRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHardwareUserId()) {
                    setHardwareUserId(other.getHardwareUserId());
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
                UserRequest parsedMessage = null;
                try {
                    parsedMessage = UserRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (UserRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHardwareUserId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getHardwareUserId() {
                return hardwareUserId_;
            }

            public Builder setHardwareUserId(int value) {
                bitField0_ |= 0x1;
                hardwareUserId_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwareUserId() {
                bitField0_ &= ~0x1;
                hardwareUserId_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface HeartbeatRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasInterval();

        int getInterval();
    }

    /**
     * Heartbeat of the device session with its interval in seconds.
     */
    public static final class HeartbeatRequest extends quanemex.rh.q implements HeartbeatRequestOrBuilder {
        public static final int INTERVAL_FIELD_NUMBER = 1;

        public HeartbeatRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public HeartbeatRequest(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<HeartbeatRequest> PARSER = new com.google.protobuf.AbstractParser<HeartbeatRequest>() {
            @Override
            public HeartbeatRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new HeartbeatRequest(input, extensionRegistry);
            }
        };

        public static final HeartbeatRequest defaultInstance = new HeartbeatRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static HeartbeatRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public HeartbeatRequest s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int interval_;

        public HeartbeatRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                            interval_ = input.readInt32();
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
            return CsProto.internal_static_HeartbeatRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_HeartbeatRequest_fieldAccessorTable.e(HeartbeatRequest.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<HeartbeatRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasInterval() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getInterval() {
            return interval_;
        }

        public final void initFields() {
            interval_ = 0;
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
                output.writeInt32(1, interval_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, interval_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static HeartbeatRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HeartbeatRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HeartbeatRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(HeartbeatRequest prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements HeartbeatRequestOrBuilder {

            public int bitField0_;
            public int interval_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_HeartbeatRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_HeartbeatRequest_fieldAccessorTable.e(HeartbeatRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_HeartbeatRequest_descriptor;
            }

            @Override
            public HeartbeatRequest s2() {
                return HeartbeatRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                interval_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public HeartbeatRequest w() {
                HeartbeatRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public HeartbeatRequest build() {
                return w();
            }

            @Override
            public HeartbeatRequest F3() {
                HeartbeatRequest result = new HeartbeatRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.interval_ = interval_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof HeartbeatRequest) {
                    return mergeFrom((HeartbeatRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(HeartbeatRequest other) {
                if (other == HeartbeatRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInterval()) {
                    setInterval(other.getInterval());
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
                HeartbeatRequest parsedMessage = null;
                try {
                    parsedMessage = HeartbeatRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (HeartbeatRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasInterval() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getInterval() {
                return interval_;
            }

            public Builder setInterval(int value) {
                bitField0_ |= 0x1;
                interval_ = value;
                Fu();
                return this;
            }

            public Builder clearInterval() {
                bitField0_ &= ~0x1;
                interval_ = 0;
                Fu();
                return this;
            }

        }
    }
}
