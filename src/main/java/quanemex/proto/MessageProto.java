package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import quanemex.rh.c0;
import quanemex.rh.e0;
import quanemex.rh.f0;
import quanemex.rh.n;
import quanemex.rh.o;
import quanemex.rh.p0;
import quanemex.rh.q;
import quanemex.rh.s;
import quanemex.rh.t;
import quanemex.rh.t0;
import quanemex.rh.z;

public final class MessageProto {
    public static quanemex.rh.k.h descriptor;
    public static final quanemex.rh.k.b internal_static_MessageHead_descriptor;
    public static q.l internal_static_MessageHead_fieldAccessorTable;
    public static final quanemex.rh.k.b internal_static_UnifiedMessage_descriptor;
    public static q.l internal_static_UnifiedMessage_fieldAccessorTable;

    static {
        String[] descriptorData = {"",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""};
        quanemex.rh.k.h.a assigner = new quanemex.rh.k.h.a() {
            @Override
            public n a(quanemex.rh.k.h root) {
                MessageProto.assignDescriptor(root);
                return null;
            }
        };
        quanemex.rh.k.h.B(descriptorData,
                new quanemex.rh.k.h[]{LoginProto.getDescriptor(), UserProto.getDescriptor(), FriendProto.getDescriptor(),
                        GroupProto.getDescriptor(), SessionProto.getDescriptor(), SystemProto.getDescriptor(),
                        LocationProto.getDescriptor(), BusinessProto.getDescriptor()}, assigner);
        internal_static_MessageHead_descriptor = (quanemex.rh.k.b) getFileDescriptor().v().get(0);
        String[] messageHeadFields = {"ServiceId", "CommandId", "CommandType", "Seq", "Resultreason", "ResultCode",
                "Segment", "SubUserId"};
        internal_static_MessageHead_fieldAccessorTable = new q.l(internal_static_MessageHead_descriptor,
                messageHeadFields);
        internal_static_UnifiedMessage_descriptor = (quanemex.rh.k.b) getFileDescriptor().v().get(1);
        String[] unifiedMessageFields = {"ServiceHead", "LoginMessage", "UserMessage", "FriendMessage",
                "GroupMessage", "SessionMessage", "SystemMessage", "LocationMessage", "BusinessMessage"};
        internal_static_UnifiedMessage_fieldAccessorTable = new q.l(internal_static_UnifiedMessage_descriptor,
                unifiedMessageFields);
        LoginProto.getDescriptor();
        UserProto.getDescriptor();
        FriendProto.getDescriptor();
        GroupProto.getDescriptor();
        SessionProto.getDescriptor();
        SystemProto.getDescriptor();
        LocationProto.getDescriptor();
        BusinessProto.getDescriptor();
    }

    public static quanemex.rh.k.b getMessageHeadDescriptor() {
        return internal_static_MessageHead_descriptor;
    }

    public static quanemex.rh.k.h assignDescriptor(quanemex.rh.k.h root) {
        MessageProto.descriptor = root;
        return root;
    }

    public static void registerAllExtensions(n registry) {
    }

    public static q.l getMessageHeadFieldAccessorTable() {
        return internal_static_MessageHead_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getUnifiedMessageDescriptor() {
        return internal_static_UnifiedMessage_descriptor;
    }

    public static q.l getUnifiedMessageFieldAccessorTable() {
        return internal_static_UnifiedMessage_fieldAccessorTable;
    }

    public static quanemex.rh.k.h getFileDescriptor() {
        return descriptor;
    }

    /**
     * Envelope carrying the service head and the per-service message parts.
     */
    public static final class UnifiedMessage extends q implements UnifiedMessageOrBuilder {
        public static final int BUSINESS_MESSAGE_FIELD_NUMBER = 12;
        public static final int SERVICE_HEAD_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static final int LOGIN_MESSAGE_FIELD_NUMBER = 3;
        public static final int USER_MESSAGE_FIELD_NUMBER = 4;
        public static final int FRIEND_MESSAGE_FIELD_NUMBER = 5;
        public static final int GROUP_MESSAGE_FIELD_NUMBER = 6;
        public static final int SESSION_MESSAGE_FIELD_NUMBER = 7;
        public static final int SYSTEM_MESSAGE_FIELD_NUMBER = 8;
        public static final int LOCATION_MESSAGE_FIELD_NUMBER = 9;
        public static e0<UnifiedMessage> PARSER = new quanemex.rh.c<UnifiedMessage>() {
            @Override
            public UnifiedMessage w(quanemex.rh.h input, o extensionRegistry) throws t {
                return new UnifiedMessage(input, extensionRegistry);
            }
        };
        public static final UnifiedMessage defaultInstance = new UnifiedMessage(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public BusinessProto.BusinessMessage businessMessage_;
        // Presence bits of the optional fields, in field order.
        public int bitField0_;
        public LocationProto.LocationMessage locationMessage_;
        public SystemProto.SystemMessage systemMessage_;
        public SessionProto.SessionMessage sessionMessage_;
        public GroupProto.GroupMessage groupMessage_;
        public FriendProto.FriendMessage friendMessage_;
        public UserProto.UserMessage userMessage_;
        public LoginProto.LoginMessage loginMessage_;
        public MessageHead serviceHead_;
        public final t0 unknownFields;

        static {
            defaultInstance.initFields();
        }

        public static UserProto.UserMessage setUserMessage(UnifiedMessage message, UserProto.UserMessage userMessage) {
            message.userMessage_ = userMessage;
            return userMessage;
        }

        public static UnifiedMessage parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static UnifiedMessage parseFrom(InputStream input, o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static boolean useFieldBuilders() {
            return q.c_3;
        }

        public static UnifiedMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.getUnifiedMessageDescriptor();
        }

        public static UnifiedMessage.Builder newBuilder() {
            return UnifiedMessage.Builder.createBuilder();
        }

        public static int setBitField0(UnifiedMessage message, int bits) {
            message.bitField0_ = bits;
            return bits;
        }

        public static BusinessProto.BusinessMessage setBusinessMessage(UnifiedMessage message,
                BusinessProto.BusinessMessage businessMessage) {
            message.businessMessage_ = businessMessage;
            return businessMessage;
        }

        public static FriendProto.FriendMessage setFriendMessage(UnifiedMessage message,
                FriendProto.FriendMessage friendMessage) {
            message.friendMessage_ = friendMessage;
            return friendMessage;
        }

        public static GroupProto.GroupMessage setGroupMessage(UnifiedMessage message,
                GroupProto.GroupMessage groupMessage) {
            message.groupMessage_ = groupMessage;
            return groupMessage;
        }

        public static LocationProto.LocationMessage setLocationMessage(UnifiedMessage message,
                LocationProto.LocationMessage locationMessage) {
            message.locationMessage_ = locationMessage;
            return locationMessage;
        }

        public static LoginProto.LoginMessage setLoginMessage(UnifiedMessage message,
                LoginProto.LoginMessage loginMessage) {
            message.loginMessage_ = loginMessage;
            return loginMessage;
        }

        public static MessageHead setServiceHead(UnifiedMessage message, MessageHead serviceHead) {
            message.serviceHead_ = serviceHead;
            return serviceHead;
        }

        public static UnifiedMessage.Builder newBuilder(UnifiedMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static UnifiedMessage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static UnifiedMessage parseDelimitedFrom(InputStream input, o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static UnifiedMessage parseFrom(quanemex.rh.g data) throws t {
            return PARSER.s(data);
        }

        public static UnifiedMessage parseFrom(quanemex.rh.g data, o extensionRegistry) throws t {
            return PARSER.b(data, extensionRegistry);
        }

        public static UnifiedMessage parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static UnifiedMessage parseFrom(quanemex.rh.h input, o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static UnifiedMessage parseFrom(byte[] data) throws t {
            return PARSER.a(data);
        }

        public static UnifiedMessage parseFrom(byte[] data, o extensionRegistry) throws t {
            return PARSER.j(data, extensionRegistry);
        }

        public static SessionProto.SessionMessage setSessionMessage(UnifiedMessage message,
                SessionProto.SessionMessage sessionMessage) {
            message.sessionMessage_ = sessionMessage;
            return sessionMessage;
        }

        public static SystemProto.SystemMessage setSystemMessage(UnifiedMessage message,
                SystemProto.SystemMessage systemMessage) {
            message.systemMessage_ = systemMessage;
            return systemMessage;
        }

        @Override
        public boolean hasLocationMessage() {
            return (bitField0_ & 0x80) == 128;
        }

        @Override
        public UnifiedMessage s2() {
            return defaultInstance;
        }

        @Override
        public boolean hasBusinessMessage() {
            return (bitField0_ & 0x100) == 256;
        }

        @Override
        public UnifiedMessage.Builder cu(q.f parent) {
            return new UnifiedMessage.Builder(parent);
        }

        @Override
        public LocationProto.LocationMessage getLocationMessage() {
            return locationMessage_;
        }

        public final void initFields() {
            serviceHead_ = MessageHead.getDefaultInstance();
            loginMessage_ = LoginProto.LoginMessage.getDefaultInstance();
            userMessage_ = UserProto.UserMessage.getDefaultInstance();
            friendMessage_ = FriendProto.FriendMessage.getDefaultInstance();
            groupMessage_ = GroupProto.GroupMessage.getDefaultInstance();
            sessionMessage_ = SessionProto.SessionMessage.getDefaultInstance();
            systemMessage_ = SystemProto.SystemMessage.getDefaultInstance();
            locationMessage_ = LocationProto.LocationMessage.getDefaultInstance();
            businessMessage_ = BusinessProto.BusinessMessage.getDefaultInstance();
        }

        @Override
        public UnifiedMessage.Builder X3() {
            return newBuilder();
        }

        @Override
        public LoginProto.LoginMessageOrBuilder getLoginMessageOrBuilder() {
            return loginMessage_;
        }

        @Override
        public UnifiedMessage.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public boolean hasSystemMessage() {
            return (bitField0_ & 0x40) == 64;
        }

        @Override
        public final t0 Mp() {
            return unknownFields;
        }

        @Override
        public boolean hasLoginMessage() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasServiceHead() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public LoginProto.LoginMessage getLoginMessage() {
            return loginMessage_;
        }

        @Override
        public boolean hasFriendMessage() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public UserProto.UserMessageOrBuilder getUserMessageOrBuilder() {
            return userMessage_;
        }

        @Override
        public FriendProto.FriendMessageOrBuilder getFriendMessageOrBuilder() {
            return friendMessage_;
        }

        @Override
        public UserProto.UserMessage getUserMessage() {
            return userMessage_;
        }

        @Override
        public q.l Zt() {
            return MessageProto.getUnifiedMessageFieldAccessorTable().e(UnifiedMessage.class,
                    UnifiedMessage.Builder.class);
        }

        @Override
        public FriendProto.FriendMessage getFriendMessage() {
            return friendMessage_;
        }

        @Override
        public GroupProto.GroupMessageOrBuilder getGroupMessageOrBuilder() {
            return groupMessage_;
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            lc();
            if ((bitField0_ & 1) == 1) {
                output.M0(1, serviceHead_);
            }
            if ((bitField0_ & 2) == 2) {
                output.M0(3, loginMessage_);
            }
            if ((bitField0_ & 4) == 4) {
                output.M0(4, userMessage_);
            }
            if ((bitField0_ & 8) == 8) {
                output.M0(5, friendMessage_);
            }
            if ((bitField0_ & 0x10) == 16) {
                output.M0(6, groupMessage_);
            }
            if ((bitField0_ & 0x20) == 32) {
                output.M0(7, sessionMessage_);
            }
            if ((bitField0_ & 0x40) == 64) {
                output.M0(8, systemMessage_);
            }
            if ((bitField0_ & 0x80) == 128) {
                output.M0(9, locationMessage_);
            }
            if ((bitField0_ & 0x100) == 256) {
                output.M0(12, businessMessage_);
            }
            Mp().dk(output);
        }

        @Override
        public MessageHeadOrBuilder getServiceHeadOrBuilder() {
            return serviceHead_;
        }

        @Override
        public SystemProto.SystemMessage getSystemMessage() {
            return systemMessage_;
        }

        @Override
        public MessageHead getServiceHead() {
            return serviceHead_;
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
        public boolean hasSessionMessage() {
            return (bitField0_ & 0x20) == 32;
        }

        @Override
        public boolean hasUserMessage() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public GroupProto.GroupMessage getGroupMessage() {
            return groupMessage_;
        }

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int total;
            if ((bitField0_ & 1) == 1) {
                total = quanemex.rh.i.D(1, serviceHead_);
            } else {
                total = 0;
            }
            if ((bitField0_ & 2) == 2) {
                total += quanemex.rh.i.D(3, loginMessage_);
            }
            if ((bitField0_ & 4) == 4) {
                total += quanemex.rh.i.D(4, userMessage_);
            }
            if ((bitField0_ & 8) == 8) {
                total += quanemex.rh.i.D(5, friendMessage_);
            }
            if ((bitField0_ & 0x10) == 16) {
                total += quanemex.rh.i.D(6, groupMessage_);
            }
            if ((bitField0_ & 0x20) == 32) {
                total += quanemex.rh.i.D(7, sessionMessage_);
            }
            if ((bitField0_ & 0x40) == 64) {
                total += quanemex.rh.i.D(8, systemMessage_);
            }
            if ((bitField0_ & 0x80) == 128) {
                total += quanemex.rh.i.D(9, locationMessage_);
            }
            return memoizedSerializedSize = ((bitField0_ & 0x100) == 256
                    ? total + quanemex.rh.i.D(12, businessMessage_) : total) + Mp().lc();
        }

        @Override
        public boolean hasGroupMessage() {
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public SessionProto.SessionMessage getSessionMessage() {
            return sessionMessage_;
        }

        @Override
        public BusinessProto.BusinessMessageOrBuilder getBusinessMessageOrBuilder() {
            return businessMessage_;
        }

        @Override
        public BusinessProto.BusinessMessage getBusinessMessage() {
            return businessMessage_;
        }

        @Override
        public e0<UnifiedMessage> u5() {
            return PARSER;
        }

        @Override
        public SystemProto.SystemMessageOrBuilder getSystemMessageOrBuilder() {
            return systemMessage_;
        }

        @Override
        public LocationProto.LocationMessageOrBuilder getLocationMessageOrBuilder() {
            return locationMessage_;
        }

        @Override
        public SessionProto.SessionMessageOrBuilder getSessionMessageOrBuilder() {
            return sessionMessage_;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public UnifiedMessage(q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        public UnifiedMessage(boolean noInit) {
            unknownFields = t0.O5();
        }

        public UnifiedMessage(quanemex.rh.h input, o extensionRegistry) throws t {
            initFields();
            t0.b unknownFieldsBuilder = t0.St();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.X();
                        if (tag != 0) {
                            BusinessProto.BusinessMessage.Builder businessBuilder = null;
                            LocationProto.LocationMessage.Builder locationBuilder = null;
                            SystemProto.SystemMessage.Builder systemBuilder = null;
                            SessionProto.SessionMessage.Builder sessionBuilder = null;
                            GroupProto.GroupMessage.Builder groupBuilder = null;
                            FriendProto.FriendMessage.Builder friendBuilder = null;
                            UserProto.UserMessage.Builder userBuilder = null;
                            LoginProto.LoginMessage.Builder loginBuilder = null;
                            MessageHead.Builder headBuilder = null;
                            if (tag == 10) {
                                if ((bitField0_ & 1) == 1) {
                                    headBuilder = serviceHead_.W2();
                                }
                                MessageHead head = serviceHead_ = input.F(MessageHead.PARSER, extensionRegistry);
                                if (headBuilder != null) {
                                    headBuilder.mergeFrom(head);
                                    serviceHead_ = headBuilder.F3();
                                }
                                bitField0_ |= 1;
                                continue;
                            }
                            if (tag == 26) {
                                if ((bitField0_ & 2) == 2) {
                                    loginBuilder = loginMessage_.W2();
                                }
                                LoginProto.LoginMessage login = loginMessage_ =
                                        input.F(LoginProto.LoginMessage.PARSER, extensionRegistry);
                                if (loginBuilder != null) {
                                    loginBuilder.mergeFrom(login);
                                    loginMessage_ = loginBuilder.F3();
                                }
                                bitField0_ |= 2;
                                continue;
                            }
                            if (tag == 34) {
                                if ((bitField0_ & 4) == 4) {
                                    userBuilder = userMessage_.W2();
                                }
                                UserProto.UserMessage user = userMessage_ =
                                        input.F(UserProto.UserMessage.PARSER, extensionRegistry);
                                if (userBuilder != null) {
                                    userBuilder.mergeFrom(user);
                                    userMessage_ = userBuilder.F3();
                                }
                                bitField0_ |= 4;
                                continue;
                            }
                            if (tag == 42) {
                                if ((bitField0_ & 8) == 8) {
                                    friendBuilder = friendMessage_.W2();
                                }
                                FriendProto.FriendMessage friend = friendMessage_ =
                                        input.F(FriendProto.FriendMessage.PARSER, extensionRegistry);
                                if (friendBuilder != null) {
                                    friendBuilder.mergeFrom(friend);
                                    friendMessage_ = friendBuilder.F3();
                                }
                                bitField0_ |= 8;
                                continue;
                            }
                            if (tag == 50) {
                                if ((bitField0_ & 0x10) == 16) {
                                    groupBuilder = groupMessage_.W2();
                                }
                                GroupProto.GroupMessage group = groupMessage_ =
                                        input.F(GroupProto.GroupMessage.PARSER, extensionRegistry);
                                if (groupBuilder != null) {
                                    groupBuilder.mergeFrom(group);
                                    groupMessage_ = groupBuilder.F3();
                                }
                                bitField0_ |= 0x10;
                                continue;
                            }
                            if (tag == 58) {
                                if ((bitField0_ & 0x20) == 32) {
                                    sessionBuilder = sessionMessage_.W2();
                                }
                                SessionProto.SessionMessage session = sessionMessage_ =
                                        input.F(SessionProto.SessionMessage.PARSER, extensionRegistry);
                                if (sessionBuilder != null) {
                                    sessionBuilder.mergeFrom(session);
                                    sessionMessage_ = sessionBuilder.F3();
                                }
                                bitField0_ |= 0x20;
                                continue;
                            }
                            if (tag == 66) {
                                if ((bitField0_ & 0x40) == 64) {
                                    systemBuilder = systemMessage_.W2();
                                }
                                SystemProto.SystemMessage system = systemMessage_ =
                                        input.F(SystemProto.SystemMessage.PARSER, extensionRegistry);
                                if (systemBuilder != null) {
                                    systemBuilder.mergeFrom(system);
                                    systemMessage_ = systemBuilder.F3();
                                }
                                bitField0_ |= 0x40;
                                continue;
                            }
                            if (tag == 74) {
                                if ((bitField0_ & 0x80) == 128) {
                                    locationBuilder = locationMessage_.W2();
                                }
                                LocationProto.LocationMessage location = locationMessage_ =
                                        input.F(LocationProto.LocationMessage.PARSER, extensionRegistry);
                                if (locationBuilder != null) {
                                    locationBuilder.mergeFrom(location);
                                    locationMessage_ = locationBuilder.F3();
                                }
                                bitField0_ |= 0x80;
                                continue;
                            }
                            if (tag == 98) {
                                if ((bitField0_ & 0x100) == 256) {
                                    businessBuilder = businessMessage_.W2();
                                }
                                BusinessProto.BusinessMessage business = businessMessage_ =
                                        input.F(BusinessProto.BusinessMessage.PARSER, extensionRegistry);
                                if (businessBuilder != null) {
                                    businessBuilder.mergeFrom(business);
                                    businessMessage_ = businessBuilder.F3();
                                }
                                bitField0_ |= 0x100;
                                continue;
                            }
                            if (hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (t e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        throw new t(e.getMessage()).j(this);
                    }
                } catch (Throwable e) {
                    unknownFields = unknownFieldsBuilder.w();
                    bu();
                    throw e;
                }
            }
            unknownFields = unknownFieldsBuilder.w();
            bu();
        }

        public static final class Builder extends q.e implements UnifiedMessageOrBuilder {
            public int bitField0_;
            public p0<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> serviceHeadBuilder_;
            public p0<LoginProto.LoginMessage, LoginProto.LoginMessage.Builder,
                    LoginProto.LoginMessageOrBuilder> loginMessageBuilder_;
            public p0<UserProto.UserMessage, UserProto.UserMessage.Builder,
                    UserProto.UserMessageOrBuilder> userMessageBuilder_;
            public p0<FriendProto.FriendMessage, FriendProto.FriendMessage.Builder,
                    FriendProto.FriendMessageOrBuilder> friendMessageBuilder_;
            public p0<GroupProto.GroupMessage, GroupProto.GroupMessage.Builder,
                    GroupProto.GroupMessageOrBuilder> groupMessageBuilder_;
            public p0<SessionProto.SessionMessage, SessionProto.SessionMessage.Builder,
                    SessionProto.SessionMessageOrBuilder> sessionMessageBuilder_;
            public p0<SystemProto.SystemMessage, SystemProto.SystemMessage.Builder,
                    SystemProto.SystemMessageOrBuilder> systemMessageBuilder_;
            public p0<LocationProto.LocationMessage, LocationProto.LocationMessage.Builder,
                    LocationProto.LocationMessageOrBuilder> locationMessageBuilder_;
            public p0<BusinessProto.BusinessMessage, BusinessProto.BusinessMessage.Builder,
                    BusinessProto.BusinessMessageOrBuilder> businessMessageBuilder_;
            public MessageHead serviceHead_ = MessageHead.getDefaultInstance();
            public LoginProto.LoginMessage loginMessage_ = LoginProto.LoginMessage.getDefaultInstance();
            public UserProto.UserMessage userMessage_ = UserProto.UserMessage.getDefaultInstance();
            public FriendProto.FriendMessage friendMessage_ = FriendProto.FriendMessage.getDefaultInstance();
            public GroupProto.GroupMessage groupMessage_ = GroupProto.GroupMessage.getDefaultInstance();
            public SessionProto.SessionMessage sessionMessage_ = SessionProto.SessionMessage.getDefaultInstance();
            public SystemProto.SystemMessage systemMessage_ = SystemProto.SystemMessage.getDefaultInstance();
            public LocationProto.LocationMessage locationMessage_ =
                    LocationProto.LocationMessage.getDefaultInstance();
            public BusinessProto.BusinessMessage businessMessage_ =
                    BusinessProto.BusinessMessage.getDefaultInstance();

            public static UnifiedMessage.Builder createBuilder() {
                return create();
            }

            public static UnifiedMessage.Builder create() {
                return new UnifiedMessage.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.getUnifiedMessageDescriptor();
            }

            @Override
            public q.l Au() {
                return MessageProto.getUnifiedMessageFieldAccessorTable().e(UnifiedMessage.class,
                        UnifiedMessage.Builder.class);
            }

            public UnifiedMessage.Builder setSystemMessage(SystemProto.SystemMessage value) {
                p0<SystemProto.SystemMessage, SystemProto.SystemMessage.Builder,
                        SystemProto.SystemMessageOrBuilder> builder = systemMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    systemMessage_ = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0_ |= 0x40;
                return this;
            }

            public UnifiedMessage.Builder setUserMessage(UserProto.UserMessage value) {
                p0<UserProto.UserMessage, UserProto.UserMessage.Builder,
                        UserProto.UserMessageOrBuilder> builder = userMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userMessage_ = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0_ |= 4;
                return this;
            }

            @Override
            public UnifiedMessage.Builder clear() {
                super.clear();
                p0<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> headBuilder = this.serviceHeadBuilder_;
                if (headBuilder == null) {
                    serviceHead_ = MessageHead.getDefaultInstance();
                } else {
                    headBuilder.c();
                }
                bitField0_ &= ~1;
                p0<LoginProto.LoginMessage, LoginProto.LoginMessage.Builder,
                        LoginProto.LoginMessageOrBuilder> loginBuilder = this.loginMessageBuilder_;
                if (loginBuilder == null) {
                    loginMessage_ = LoginProto.LoginMessage.getDefaultInstance();
                } else {
                    loginBuilder.c();
                }
                bitField0_ &= ~2;
                p0<UserProto.UserMessage, UserProto.UserMessage.Builder,
                        UserProto.UserMessageOrBuilder> userBuilder = userMessageBuilder_;
                if (userBuilder == null) {
                    userMessage_ = UserProto.UserMessage.getDefaultInstance();
                } else {
                    userBuilder.c();
                }
                bitField0_ &= ~4;
                p0<FriendProto.FriendMessage, FriendProto.FriendMessage.Builder,
                        FriendProto.FriendMessageOrBuilder> friendBuilder = this.friendMessageBuilder_;
                if (friendBuilder == null) {
                    friendMessage_ = FriendProto.FriendMessage.getDefaultInstance();
                } else {
                    friendBuilder.c();
                }
                bitField0_ &= ~8;
                p0<GroupProto.GroupMessage, GroupProto.GroupMessage.Builder,
                        GroupProto.GroupMessageOrBuilder> groupBuilder = this.groupMessageBuilder_;
                if (groupBuilder == null) {
                    groupMessage_ = GroupProto.GroupMessage.getDefaultInstance();
                } else {
                    groupBuilder.c();
                }
                bitField0_ &= ~0x10;
                p0<SessionProto.SessionMessage, SessionProto.SessionMessage.Builder,
                        SessionProto.SessionMessageOrBuilder> sessionBuilder = sessionMessageBuilder_;
                if (sessionBuilder == null) {
                    sessionMessage_ = SessionProto.SessionMessage.getDefaultInstance();
                } else {
                    sessionBuilder.c();
                }
                bitField0_ &= ~0x20;
                p0<SystemProto.SystemMessage, SystemProto.SystemMessage.Builder,
                        SystemProto.SystemMessageOrBuilder> systemBuilder = systemMessageBuilder_;
                if (systemBuilder == null) {
                    systemMessage_ = SystemProto.SystemMessage.getDefaultInstance();
                } else {
                    systemBuilder.c();
                }
                bitField0_ &= ~0x40;
                p0<LocationProto.LocationMessage, LocationProto.LocationMessage.Builder,
                        LocationProto.LocationMessageOrBuilder> locationBuilder = this.locationMessageBuilder_;
                if (locationBuilder == null) {
                    locationMessage_ = LocationProto.LocationMessage.getDefaultInstance();
                } else {
                    locationBuilder.c();
                }
                bitField0_ &= ~0x80;
                p0<BusinessProto.BusinessMessage, BusinessProto.BusinessMessage.Builder,
                        BusinessProto.BusinessMessageOrBuilder> businessBuilder = this.businessMessageBuilder_;
                if (businessBuilder == null) {
                    businessMessage_ = BusinessProto.BusinessMessage.getDefaultInstance();
                } else {
                    businessBuilder.c();
                }
                bitField0_ &= ~0x100;
                return this;
            }

            @Override
            public boolean hasLocationMessage() {
                return (bitField0_ & 0x80) == 128;
            }

            @Override
            public UnifiedMessage.Builder clone() {
                return create().mergeFrom(F3());
            }

            @Override
            public UnifiedMessage w() {
                UnifiedMessage result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public boolean hasBusinessMessage() {
                return (bitField0_ & 0x100) == 256;
            }

            @Override
            public UnifiedMessage F3() {
                UnifiedMessage result = new UnifiedMessage(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                p0<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> headBuilder = this.serviceHeadBuilder_;
                if (headBuilder == null) {
                    UnifiedMessage.setServiceHead(result, serviceHead_);
                } else {
                    UnifiedMessage.setServiceHead(result, headBuilder.b());
                }
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                p0<LoginProto.LoginMessage, LoginProto.LoginMessage.Builder,
                        LoginProto.LoginMessageOrBuilder> loginBuilder = this.loginMessageBuilder_;
                if (loginBuilder == null) {
                    UnifiedMessage.setLoginMessage(result, loginMessage_);
                } else {
                    UnifiedMessage.setLoginMessage(result, loginBuilder.b());
                }
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                p0<UserProto.UserMessage, UserProto.UserMessage.Builder,
                        UserProto.UserMessageOrBuilder> userBuilder = userMessageBuilder_;
                if (userBuilder == null) {
                    UnifiedMessage.setUserMessage(result, userMessage_);
                } else {
                    UnifiedMessage.setUserMessage(result, userBuilder.b());
                }
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                p0<FriendProto.FriendMessage, FriendProto.FriendMessage.Builder,
                        FriendProto.FriendMessageOrBuilder> friendBuilder = this.friendMessageBuilder_;
                if (friendBuilder == null) {
                    UnifiedMessage.setFriendMessage(result, friendMessage_);
                } else {
                    UnifiedMessage.setFriendMessage(result, friendBuilder.b());
                }
                if ((fromBits & 0x10) == 16) {
                    toBits |= 0x10;
                }
                p0<GroupProto.GroupMessage, GroupProto.GroupMessage.Builder,
                        GroupProto.GroupMessageOrBuilder> groupBuilder = this.groupMessageBuilder_;
                if (groupBuilder == null) {
                    UnifiedMessage.setGroupMessage(result, groupMessage_);
                } else {
                    UnifiedMessage.setGroupMessage(result, groupBuilder.b());
                }
                if ((fromBits & 0x20) == 32) {
                    toBits |= 0x20;
                }
                p0<SessionProto.SessionMessage, SessionProto.SessionMessage.Builder,
                        SessionProto.SessionMessageOrBuilder> sessionBuilder = sessionMessageBuilder_;
                if (sessionBuilder == null) {
                    UnifiedMessage.setSessionMessage(result, sessionMessage_);
                } else {
                    UnifiedMessage.setSessionMessage(result, sessionBuilder.b());
                }
                if ((fromBits & 0x40) == 64) {
                    toBits |= 0x40;
                }
                p0<SystemProto.SystemMessage, SystemProto.SystemMessage.Builder,
                        SystemProto.SystemMessageOrBuilder> systemBuilder = systemMessageBuilder_;
                if (systemBuilder == null) {
                    UnifiedMessage.setSystemMessage(result, systemMessage_);
                } else {
                    UnifiedMessage.setSystemMessage(result, systemBuilder.b());
                }
                if ((fromBits & 0x80) == 128) {
                    toBits |= 0x80;
                }
                p0<LocationProto.LocationMessage, LocationProto.LocationMessage.Builder,
                        LocationProto.LocationMessageOrBuilder> locationBuilder = this.locationMessageBuilder_;
                if (locationBuilder == null) {
                    UnifiedMessage.setLocationMessage(result, locationMessage_);
                } else {
                    UnifiedMessage.setLocationMessage(result, locationBuilder.b());
                }
                if ((fromBits & 0x100) == 256) {
                    toBits |= 0x100;
                }
                p0<BusinessProto.BusinessMessage, BusinessProto.BusinessMessage.Builder,
                        BusinessProto.BusinessMessageOrBuilder> businessBuilder = this.businessMessageBuilder_;
                if (businessBuilder == null) {
                    UnifiedMessage.setBusinessMessage(result, businessMessage_);
                } else {
                    UnifiedMessage.setBusinessMessage(result, businessBuilder.b());
                }
                UnifiedMessage.setBitField0(result, toBits);
                Eu();
                return result;
            }

            public UnifiedMessage.Builder mergeFrom(UnifiedMessage other) {
                if (other == UnifiedMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasServiceHead()) {
                    mergeServiceHead(other.getServiceHead());
                }
                if (other.hasLoginMessage()) {
                    mergeLoginMessage(other.getLoginMessage());
                }
                if (other.hasUserMessage()) {
                    mergeUserMessage(other.getUserMessage());
                }
                if (other.hasFriendMessage()) {
                    mergeFriendMessage(other.getFriendMessage());
                }
                if (other.hasGroupMessage()) {
                    mergeGroupMessage(other.getGroupMessage());
                }
                if (other.hasSessionMessage()) {
                    mergeSessionMessage(other.getSessionMessage());
                }
                if (other.hasSystemMessage()) {
                    mergeSystemMessage(other.getSystemMessage());
                }
                if (other.hasLocationMessage()) {
                    mergeLocationMessage(other.getLocationMessage());
                }
                if (other.hasBusinessMessage()) {
                    mergeBusinessMessage(other.getBusinessMessage());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public LocationProto.LocationMessage getLocationMessage() {
                p0<LocationProto.LocationMessage, LocationProto.LocationMessage.Builder,
                        LocationProto.LocationMessageOrBuilder> builder = this.locationMessageBuilder_;
                if (builder == null) {
                    return locationMessage_;
                }
                return builder.f();
            }

            @Override
            public UnifiedMessage.Builder u3(quanemex.rh.h input, o extensionRegistry) throws IOException {
                UnifiedMessage unfinished = null;
                UnifiedMessage parsed;
                try {
                    try {
                        parsed = UnifiedMessage.PARSER.w(input, extensionRegistry);
                    } catch (t e) {
                        unfinished = (UnifiedMessage) e.a();
                        throw e;
                    }
                } catch (Throwable failure) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw failure;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public UnifiedMessage.Builder tg(z other) {
                if (other instanceof UnifiedMessage) {
                    return mergeFrom((UnifiedMessage) other);
                }
                super.tg(other);
                return this;
            }

            public FriendProto.FriendMessage.Builder getFriendMessageBuilder() {
                bitField0_ |= 8;
                Fu();
                return (FriendProto.FriendMessage.Builder) getFriendMessageFieldBuilder().e();
            }

            public UnifiedMessage.Builder clearBusinessMessage() {
                p0<BusinessProto.BusinessMessage, BusinessProto.BusinessMessage.Builder,
                        BusinessProto.BusinessMessageOrBuilder> builder = this.businessMessageBuilder_;
                if (builder == null) {
                    businessMessage_ = BusinessProto.BusinessMessage.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0_ &= ~0x100;
                return this;
            }

            @Override
            public LoginProto.LoginMessageOrBuilder getLoginMessageOrBuilder() {
                p0<LoginProto.LoginMessage, LoginProto.LoginMessage.Builder,
                        LoginProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return loginMessage_;
            }

            public final p0<FriendProto.FriendMessage, FriendProto.FriendMessage.Builder,
                    FriendProto.FriendMessageOrBuilder> getFriendMessageFieldBuilder() {
                if (friendMessageBuilder_ == null) {
                    friendMessageBuilder_ = new p0<>(getFriendMessage(), zu(), Bu());
                    friendMessage_ = null;
                }
                return friendMessageBuilder_;
            }

            public UnifiedMessage.Builder clearFriendMessage() {
                p0<FriendProto.FriendMessage, FriendProto.FriendMessage.Builder,
                        FriendProto.FriendMessageOrBuilder> builder = this.friendMessageBuilder_;
                if (builder == null) {
                    friendMessage_ = FriendProto.FriendMessage.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0_ &= ~8;
                return this;
            }

            @Override
            public boolean hasSystemMessage() {
                return (bitField0_ & 0x40) == 64;
            }

            public GroupProto.GroupMessage.Builder getGroupMessageBuilder() {
                bitField0_ |= 0x10;
                Fu();
                return (GroupProto.GroupMessage.Builder) getGroupMessageFieldBuilder().e();
            }

            public UnifiedMessage.Builder clearGroupMessage() {
                p0<GroupProto.GroupMessage, GroupProto.GroupMessage.Builder,
                        GroupProto.GroupMessageOrBuilder> builder = this.groupMessageBuilder_;
                if (builder == null) {
                    groupMessage_ = GroupProto.GroupMessage.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0_ &= ~0x10;
                return this;
            }

            @Override
            public boolean hasLoginMessage() {
                return (bitField0_ & 2) == 2;
            }

            public final p0<GroupProto.GroupMessage, GroupProto.GroupMessage.Builder,
                    GroupProto.GroupMessageOrBuilder> getGroupMessageFieldBuilder() {
                if (groupMessageBuilder_ == null) {
                    groupMessageBuilder_ = new p0<>(getGroupMessage(), zu(), Bu());
                    groupMessage_ = null;
                }
                return groupMessageBuilder_;
            }

            public UnifiedMessage.Builder clearLocationMessage() {
                p0<LocationProto.LocationMessage, LocationProto.LocationMessage.Builder,
                        LocationProto.LocationMessageOrBuilder> builder = this.locationMessageBuilder_;
                if (builder == null) {
                    locationMessage_ = LocationProto.LocationMessage.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0_ &= ~0x80;
                return this;
            }

            public LocationProto.LocationMessage.Builder getLocationMessageBuilder() {
                bitField0_ |= 0x80;
                Fu();
                return (LocationProto.LocationMessage.Builder) getLocationMessageFieldBuilder().e();
            }

            public UnifiedMessage.Builder clearLoginMessage() {
                p0<LoginProto.LoginMessage, LoginProto.LoginMessage.Builder,
                        LoginProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder == null) {
                    loginMessage_ = LoginProto.LoginMessage.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0_ &= ~2;
                return this;
            }

            public final p0<LocationProto.LocationMessage, LocationProto.LocationMessage.Builder,
                    LocationProto.LocationMessageOrBuilder> getLocationMessageFieldBuilder() {
                if (locationMessageBuilder_ == null) {
                    locationMessageBuilder_ = new p0<>(getLocationMessage(), zu(), Bu());
                    locationMessage_ = null;
                }
                return locationMessageBuilder_;
            }

            public UnifiedMessage.Builder clearServiceHead() {
                p0<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder == null) {
                    serviceHead_ = MessageHead.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0_ &= ~1;
                return this;
            }

            @Override
            public boolean hasServiceHead() {
                return (bitField0_ & 1) == 1;
            }

            public LoginProto.LoginMessage.Builder getLoginMessageBuilder() {
                bitField0_ |= 2;
                Fu();
                return (LoginProto.LoginMessage.Builder) getLoginMessageFieldBuilder().e();
            }

            public UnifiedMessage.Builder clearSessionMessage() {
                p0<SessionProto.SessionMessage, SessionProto.SessionMessage.Builder,
                        SessionProto.SessionMessageOrBuilder> builder = sessionMessageBuilder_;
                if (builder == null) {
                    sessionMessage_ = SessionProto.SessionMessage.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0_ &= ~0x20;
                return this;
            }

            @Override
            public LoginProto.LoginMessage getLoginMessage() {
                p0<LoginProto.LoginMessage, LoginProto.LoginMessage.Builder,
                        LoginProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder == null) {
                    return loginMessage_;
                }
                return builder.f();
            }

            public final p0<LoginProto.LoginMessage, LoginProto.LoginMessage.Builder,
                    LoginProto.LoginMessageOrBuilder> getLoginMessageFieldBuilder() {
                if (loginMessageBuilder_ == null) {
                    loginMessageBuilder_ = new p0<>(getLoginMessage(), zu(), Bu());
                    loginMessage_ = null;
                }
                return loginMessageBuilder_;
            }

            public UnifiedMessage.Builder clearSystemMessage() {
                p0<SystemProto.SystemMessage, SystemProto.SystemMessage.Builder,
                        SystemProto.SystemMessageOrBuilder> builder = systemMessageBuilder_;
                if (builder == null) {
                    systemMessage_ = SystemProto.SystemMessage.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0_ &= ~0x40;
                return this;
            }

            public MessageHead.Builder getServiceHeadBuilder() {
                bitField0_ |= 1;
                Fu();
                return (MessageHead.Builder) getServiceHeadFieldBuilder().e();
            }

            public UnifiedMessage.Builder clearUserMessage() {
                p0<UserProto.UserMessage, UserProto.UserMessage.Builder,
                        UserProto.UserMessageOrBuilder> builder = userMessageBuilder_;
                if (builder == null) {
                    userMessage_ = UserProto.UserMessage.getDefaultInstance();
                    Fu();
                } else {
                    builder.c();
                }
                bitField0_ &= ~4;
                return this;
            }

            public final p0<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> getServiceHeadFieldBuilder() {
                if (serviceHeadBuilder_ == null) {
                    serviceHeadBuilder_ = new p0<>(getServiceHead(), zu(), Bu());
                    serviceHead_ = null;
                }
                return serviceHeadBuilder_;
            }

            public SessionProto.SessionMessage.Builder getSessionMessageBuilder() {
                bitField0_ |= 0x20;
                Fu();
                return (SessionProto.SessionMessage.Builder) getSessionMessageFieldBuilder().e();
            }

            public BusinessProto.BusinessMessage.Builder getBusinessMessageBuilder() {
                bitField0_ |= 0x100;
                Fu();
                return (BusinessProto.BusinessMessage.Builder) getBusinessMessageFieldBuilder().e();
            }

            @Override
            public boolean hasFriendMessage() {
                return (bitField0_ & 8) == 8;
            }

            public final p0<SessionProto.SessionMessage, SessionProto.SessionMessage.Builder,
                    SessionProto.SessionMessageOrBuilder> getSessionMessageFieldBuilder() {
                if (sessionMessageBuilder_ == null) {
                    sessionMessageBuilder_ = new p0<>(getSessionMessage(), zu(), Bu());
                    sessionMessage_ = null;
                }
                return sessionMessageBuilder_;
            }

            public final p0<BusinessProto.BusinessMessage, BusinessProto.BusinessMessage.Builder,
                    BusinessProto.BusinessMessageOrBuilder> getBusinessMessageFieldBuilder() {
                if (businessMessageBuilder_ == null) {
                    businessMessageBuilder_ = new p0<>(getBusinessMessage(), zu(), Bu());
                    businessMessage_ = null;
                }
                return businessMessageBuilder_;
            }

            public SystemProto.SystemMessage.Builder getSystemMessageBuilder() {
                bitField0_ |= 0x40;
                Fu();
                return (SystemProto.SystemMessage.Builder) getSystemMessageFieldBuilder().e();
            }

            @Override
            public UnifiedMessage s2() {
                return UnifiedMessage.getDefaultInstance();
            }

            @Override
            public UserProto.UserMessageOrBuilder getUserMessageOrBuilder() {
                p0<UserProto.UserMessage, UserProto.UserMessage.Builder,
                        UserProto.UserMessageOrBuilder> builder = userMessageBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return userMessage_;
            }

            public final p0<SystemProto.SystemMessage, SystemProto.SystemMessage.Builder,
                    SystemProto.SystemMessageOrBuilder> getSystemMessageFieldBuilder() {
                if (systemMessageBuilder_ == null) {
                    systemMessageBuilder_ = new p0<>(getSystemMessage(), zu(), Bu());
                    systemMessage_ = null;
                }
                return systemMessageBuilder_;
            }

            public UserProto.UserMessage.Builder getUserMessageBuilder() {
                bitField0_ |= 4;
                Fu();
                return (UserProto.UserMessage.Builder) getUserMessageFieldBuilder().e();
            }

            @Override
            public FriendProto.FriendMessageOrBuilder getFriendMessageOrBuilder() {
                p0<FriendProto.FriendMessage, FriendProto.FriendMessage.Builder,
                        FriendProto.FriendMessageOrBuilder> builder = this.friendMessageBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return friendMessage_;
            }

            @Override
            public UserProto.UserMessage getUserMessage() {
                p0<UserProto.UserMessage, UserProto.UserMessage.Builder,
                        UserProto.UserMessageOrBuilder> builder = userMessageBuilder_;
                if (builder == null) {
                    return userMessage_;
                }
                return builder.f();
            }

            public final p0<UserProto.UserMessage, UserProto.UserMessage.Builder,
                    UserProto.UserMessageOrBuilder> getUserMessageFieldBuilder() {
                if (userMessageBuilder_ == null) {
                    userMessageBuilder_ = new p0<>(getUserMessage(), zu(), Bu());
                    userMessage_ = null;
                }
                return userMessageBuilder_;
            }

            public final void maybeForceBuilderInitialization() {
                if (UnifiedMessage.useFieldBuilders()) {
                    getServiceHeadFieldBuilder();
                    getLoginMessageFieldBuilder();
                    getUserMessageFieldBuilder();
                    getFriendMessageFieldBuilder();
                    getGroupMessageFieldBuilder();
                    getSessionMessageFieldBuilder();
                    getSystemMessageFieldBuilder();
                    getLocationMessageFieldBuilder();
                    getBusinessMessageFieldBuilder();
                }
            }

            @Override
            public FriendProto.FriendMessage getFriendMessage() {
                p0<FriendProto.FriendMessage, FriendProto.FriendMessage.Builder,
                        FriendProto.FriendMessageOrBuilder> builder = this.friendMessageBuilder_;
                if (builder == null) {
                    return friendMessage_;
                }
                return builder.f();
            }

            public UnifiedMessage.Builder setBusinessMessage(BusinessProto.BusinessMessage.Builder builderForValue) {
                p0<BusinessProto.BusinessMessage, BusinessProto.BusinessMessage.Builder,
                        BusinessProto.BusinessMessageOrBuilder> builder = this.businessMessageBuilder_;
                if (builder == null) {
                    businessMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 0x100;
                return this;
            }

            @Override
            public GroupProto.GroupMessageOrBuilder getGroupMessageOrBuilder() {
                p0<GroupProto.GroupMessage, GroupProto.GroupMessage.Builder,
                        GroupProto.GroupMessageOrBuilder> builder = this.groupMessageBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return groupMessage_;
            }

            public UnifiedMessage.Builder mergeBusinessMessage(BusinessProto.BusinessMessage value) {
                p0<BusinessProto.BusinessMessage, BusinessProto.BusinessMessage.Builder,
                        BusinessProto.BusinessMessageOrBuilder> builder = this.businessMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x100) == 256
                            && businessMessage_ != BusinessProto.BusinessMessage.getDefaultInstance()) {
                        businessMessage_ = BusinessProto.BusinessMessage.newBuilder(businessMessage_)
                                .mergeFrom(value).F3();
                    } else {
                        businessMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 0x100;
                return this;
            }

            public UnifiedMessage.Builder setFriendMessage(FriendProto.FriendMessage.Builder builderForValue) {
                p0<FriendProto.FriendMessage, FriendProto.FriendMessage.Builder,
                        FriendProto.FriendMessageOrBuilder> builder = this.friendMessageBuilder_;
                if (builder == null) {
                    friendMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 8;
                return this;
            }

            public UnifiedMessage.Builder mergeFriendMessage(FriendProto.FriendMessage value) {
                p0<FriendProto.FriendMessage, FriendProto.FriendMessage.Builder,
                        FriendProto.FriendMessageOrBuilder> builder = this.friendMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 8) == 8 && friendMessage_ != FriendProto.FriendMessage.getDefaultInstance()) {
                        friendMessage_ = FriendProto.FriendMessage.newBuilder(friendMessage_).mergeFrom(value).F3();
                    } else {
                        friendMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 8;
                return this;
            }

            public UnifiedMessage.Builder setGroupMessage(GroupProto.GroupMessage.Builder builderForValue) {
                p0<GroupProto.GroupMessage, GroupProto.GroupMessage.Builder,
                        GroupProto.GroupMessageOrBuilder> builder = this.groupMessageBuilder_;
                if (builder == null) {
                    groupMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 0x10;
                return this;
            }

            @Override
            public MessageHeadOrBuilder getServiceHeadOrBuilder() {
                p0<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return serviceHead_;
            }

            public UnifiedMessage.Builder mergeGroupMessage(GroupProto.GroupMessage value) {
                p0<GroupProto.GroupMessage, GroupProto.GroupMessage.Builder,
                        GroupProto.GroupMessageOrBuilder> builder = this.groupMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x10) == 16 && groupMessage_ != GroupProto.GroupMessage.getDefaultInstance()) {
                        groupMessage_ = GroupProto.GroupMessage.newBuilder(groupMessage_).mergeFrom(value).F3();
                    } else {
                        groupMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 0x10;
                return this;
            }

            @Override
            public SystemProto.SystemMessage getSystemMessage() {
                p0<SystemProto.SystemMessage, SystemProto.SystemMessage.Builder,
                        SystemProto.SystemMessageOrBuilder> builder = systemMessageBuilder_;
                if (builder == null) {
                    return systemMessage_;
                }
                return builder.f();
            }

            @Override
            public MessageHead getServiceHead() {
                p0<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder == null) {
                    return serviceHead_;
                }
                return builder.f();
            }

            public UnifiedMessage.Builder setLocationMessage(LocationProto.LocationMessage.Builder builderForValue) {
                p0<LocationProto.LocationMessage, LocationProto.LocationMessage.Builder,
                        LocationProto.LocationMessageOrBuilder> builder = this.locationMessageBuilder_;
                if (builder == null) {
                    locationMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 0x80;
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public UnifiedMessage.Builder mergeLocationMessage(LocationProto.LocationMessage value) {
                p0<LocationProto.LocationMessage, LocationProto.LocationMessage.Builder,
                        LocationProto.LocationMessageOrBuilder> builder = this.locationMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x80) == 128
                            && locationMessage_ != LocationProto.LocationMessage.getDefaultInstance()) {
                        locationMessage_ = LocationProto.LocationMessage.newBuilder(locationMessage_)
                                .mergeFrom(value).F3();
                    } else {
                        locationMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 0x80;
                return this;
            }

            @Override
            public boolean hasSessionMessage() {
                return (bitField0_ & 0x20) == 32;
            }

            @Override
            public boolean hasUserMessage() {
                return (bitField0_ & 4) == 4;
            }

            public UnifiedMessage.Builder setLoginMessage(LoginProto.LoginMessage.Builder builderForValue) {
                p0<LoginProto.LoginMessage, LoginProto.LoginMessage.Builder,
                        LoginProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder == null) {
                    loginMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 2;
                return this;
            }

            @Override
            public GroupProto.GroupMessage getGroupMessage() {
                p0<GroupProto.GroupMessage, GroupProto.GroupMessage.Builder,
                        GroupProto.GroupMessageOrBuilder> builder = this.groupMessageBuilder_;
                if (builder == null) {
                    return groupMessage_;
                }
                return builder.f();
            }

            public UnifiedMessage.Builder mergeLoginMessage(LoginProto.LoginMessage value) {
                p0<LoginProto.LoginMessage, LoginProto.LoginMessage.Builder,
                        LoginProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 2) == 2 && loginMessage_ != LoginProto.LoginMessage.getDefaultInstance()) {
                        loginMessage_ = LoginProto.LoginMessage.newBuilder(loginMessage_).mergeFrom(value).F3();
                    } else {
                        loginMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 2;
                return this;
            }

            public UnifiedMessage.Builder setServiceHead(MessageHead.Builder builderForValue) {
                p0<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder == null) {
                    serviceHead_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 1;
                return this;
            }

            @Override
            public boolean hasGroupMessage() {
                return (bitField0_ & 0x10) == 16;
            }

            @Override
            public SessionProto.SessionMessage getSessionMessage() {
                p0<SessionProto.SessionMessage, SessionProto.SessionMessage.Builder,
                        SessionProto.SessionMessageOrBuilder> builder = sessionMessageBuilder_;
                if (builder == null) {
                    return sessionMessage_;
                }
                return builder.f();
            }

            public UnifiedMessage.Builder mergeServiceHead(MessageHead value) {
                p0<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 1) == 1 && serviceHead_ != MessageHead.getDefaultInstance()) {
                        serviceHead_ = MessageHead.newBuilder(serviceHead_).mergeFrom(value).F3();
                    } else {
                        serviceHead_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 1;
                return this;
            }

            @Override
            public BusinessProto.BusinessMessageOrBuilder getBusinessMessageOrBuilder() {
                p0<BusinessProto.BusinessMessage, BusinessProto.BusinessMessage.Builder,
                        BusinessProto.BusinessMessageOrBuilder> builder = this.businessMessageBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return businessMessage_;
            }

            public UnifiedMessage.Builder setSessionMessage(SessionProto.SessionMessage.Builder builderForValue) {
                p0<SessionProto.SessionMessage, SessionProto.SessionMessage.Builder,
                        SessionProto.SessionMessageOrBuilder> builder = sessionMessageBuilder_;
                if (builder == null) {
                    sessionMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 0x20;
                return this;
            }

            public UnifiedMessage.Builder mergeSessionMessage(SessionProto.SessionMessage value) {
                p0<SessionProto.SessionMessage, SessionProto.SessionMessage.Builder,
                        SessionProto.SessionMessageOrBuilder> builder = sessionMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x20) == 32
                            && sessionMessage_ != SessionProto.SessionMessage.getDefaultInstance()) {
                        sessionMessage_ = SessionProto.SessionMessage.newBuilder(sessionMessage_)
                                .mergeFrom(value).F3();
                    } else {
                        sessionMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 0x20;
                return this;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.getUnifiedMessageDescriptor();
            }

            @Override
            public BusinessProto.BusinessMessage getBusinessMessage() {
                p0<BusinessProto.BusinessMessage, BusinessProto.BusinessMessage.Builder,
                        BusinessProto.BusinessMessageOrBuilder> builder = this.businessMessageBuilder_;
                if (builder == null) {
                    return businessMessage_;
                }
                return builder.f();
            }

            public UnifiedMessage.Builder setSystemMessage(SystemProto.SystemMessage.Builder builderForValue) {
                p0<SystemProto.SystemMessage, SystemProto.SystemMessage.Builder,
                        SystemProto.SystemMessageOrBuilder> builder = systemMessageBuilder_;
                if (builder == null) {
                    systemMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 0x40;
                return this;
            }

            public UnifiedMessage.Builder mergeSystemMessage(SystemProto.SystemMessage value) {
                p0<SystemProto.SystemMessage, SystemProto.SystemMessage.Builder,
                        SystemProto.SystemMessageOrBuilder> builder = systemMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x40) == 64
                            && systemMessage_ != SystemProto.SystemMessage.getDefaultInstance()) {
                        systemMessage_ = SystemProto.SystemMessage.newBuilder(systemMessage_).mergeFrom(value).F3();
                    } else {
                        systemMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 0x40;
                return this;
            }

            public UnifiedMessage.Builder setUserMessage(UserProto.UserMessage.Builder builderForValue) {
                p0<UserProto.UserMessage, UserProto.UserMessage.Builder,
                        UserProto.UserMessageOrBuilder> builder = userMessageBuilder_;
                if (builder == null) {
                    userMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.j(builderForValue.w());
                }
                bitField0_ |= 4;
                return this;
            }

            public UnifiedMessage.Builder mergeUserMessage(UserProto.UserMessage value) {
                p0<UserProto.UserMessage, UserProto.UserMessage.Builder,
                        UserProto.UserMessageOrBuilder> builder = userMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 4) == 4 && userMessage_ != UserProto.UserMessage.getDefaultInstance()) {
                        userMessage_ = UserProto.UserMessage.newBuilder(userMessage_).mergeFrom(value).F3();
                    } else {
                        userMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.h(value);
                }
                bitField0_ |= 4;
                return this;
            }

            public UnifiedMessage.Builder setBusinessMessage(BusinessProto.BusinessMessage value) {
                p0<BusinessProto.BusinessMessage, BusinessProto.BusinessMessage.Builder,
                        BusinessProto.BusinessMessageOrBuilder> builder = this.businessMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    businessMessage_ = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0_ |= 0x100;
                return this;
            }

            @Override
            public SystemProto.SystemMessageOrBuilder getSystemMessageOrBuilder() {
                p0<SystemProto.SystemMessage, SystemProto.SystemMessage.Builder,
                        SystemProto.SystemMessageOrBuilder> builder = systemMessageBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return systemMessage_;
            }

            public UnifiedMessage.Builder setFriendMessage(FriendProto.FriendMessage value) {
                p0<FriendProto.FriendMessage, FriendProto.FriendMessage.Builder,
                        FriendProto.FriendMessageOrBuilder> builder = this.friendMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    friendMessage_ = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0_ |= 8;
                return this;
            }

            public UnifiedMessage.Builder setGroupMessage(GroupProto.GroupMessage value) {
                p0<GroupProto.GroupMessage, GroupProto.GroupMessage.Builder,
                        GroupProto.GroupMessageOrBuilder> builder = this.groupMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    groupMessage_ = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0_ |= 0x10;
                return this;
            }

            @Override
            public LocationProto.LocationMessageOrBuilder getLocationMessageOrBuilder() {
                p0<LocationProto.LocationMessage, LocationProto.LocationMessage.Builder,
                        LocationProto.LocationMessageOrBuilder> builder = this.locationMessageBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return locationMessage_;
            }

            @Override
            public SessionProto.SessionMessageOrBuilder getSessionMessageOrBuilder() {
                p0<SessionProto.SessionMessage, SessionProto.SessionMessage.Builder,
                        SessionProto.SessionMessageOrBuilder> builder = sessionMessageBuilder_;
                if (builder != null) {
                    return builder.g();
                }
                return sessionMessage_;
            }

            public UnifiedMessage.Builder setLocationMessage(LocationProto.LocationMessage value) {
                p0<LocationProto.LocationMessage, LocationProto.LocationMessage.Builder,
                        LocationProto.LocationMessageOrBuilder> builder = this.locationMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    locationMessage_ = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0_ |= 0x80;
                return this;
            }

            public UnifiedMessage.Builder setLoginMessage(LoginProto.LoginMessage value) {
                p0<LoginProto.LoginMessage, LoginProto.LoginMessage.Builder,
                        LoginProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    loginMessage_ = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0_ |= 2;
                return this;
            }

            public UnifiedMessage.Builder setServiceHead(MessageHead value) {
                p0<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    serviceHead_ = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0_ |= 1;
                return this;
            }

            public UnifiedMessage.Builder setSessionMessage(SessionProto.SessionMessage value) {
                p0<SessionProto.SessionMessage, SessionProto.SessionMessage.Builder,
                        SessionProto.SessionMessageOrBuilder> builder = sessionMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    sessionMessage_ = value;
                    Fu();
                } else {
                    builder.j(value);
                }
                bitField0_ |= 0x20;
                return this;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface UnifiedMessageOrBuilder extends c0 {
        boolean hasLocationMessage();

        boolean hasBusinessMessage();

        LocationProto.LocationMessage getLocationMessage();

        LoginProto.LoginMessageOrBuilder getLoginMessageOrBuilder();

        boolean hasSystemMessage();

        boolean hasLoginMessage();

        boolean hasServiceHead();

        LoginProto.LoginMessage getLoginMessage();

        boolean hasFriendMessage();

        UserProto.UserMessageOrBuilder getUserMessageOrBuilder();

        FriendProto.FriendMessageOrBuilder getFriendMessageOrBuilder();

        UserProto.UserMessage getUserMessage();

        FriendProto.FriendMessage getFriendMessage();

        GroupProto.GroupMessageOrBuilder getGroupMessageOrBuilder();

        MessageHeadOrBuilder getServiceHeadOrBuilder();

        SystemProto.SystemMessage getSystemMessage();

        MessageHead getServiceHead();

        boolean hasSessionMessage();

        boolean hasUserMessage();

        GroupProto.GroupMessage getGroupMessage();

        boolean hasGroupMessage();

        SessionProto.SessionMessage getSessionMessage();

        BusinessProto.BusinessMessageOrBuilder getBusinessMessageOrBuilder();

        BusinessProto.BusinessMessage getBusinessMessage();

        SystemProto.SystemMessageOrBuilder getSystemMessageOrBuilder();

        LocationProto.LocationMessageOrBuilder getLocationMessageOrBuilder();

        SessionProto.SessionMessageOrBuilder getSessionMessageOrBuilder();
    }

    public static final class MessageHead extends q implements MessageHeadOrBuilder {
        public static final int SERVICE_ID_FIELD_NUMBER = 1;
        public static final int COMMAND_ID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        public static final int COMMAND_TYPE_FIELD_NUMBER = 3;
        public static final int SEQ_FIELD_NUMBER = 4;
        public static final int RESULTREASON_FIELD_NUMBER = 7;
        public static final int RESULT_CODE_FIELD_NUMBER = 8;
        public static final int SEGMENT_FIELD_NUMBER = 9;
        public static final int SUB_USER_ID_FIELD_NUMBER = 10;
        public static e0<MessageHead> PARSER = new quanemex.rh.c<MessageHead>() {
            @Override
            public MessageHead w(quanemex.rh.h input, o extensionRegistry) throws t {
                return new MessageHead(input, extensionRegistry);
            }
        };
        public static final MessageHead defaultInstance = new MessageHead(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        // Presence bits of the optional fields, in field order.
        public int bitField0_;
        public int subUserId_;
        public int segment_;
        public int resultCode_;
        // Holds either a String or the raw quanemex.rh.g bytes of the reason.
        public Object resultreason_;
        public int seq_;
        public int commandType_;
        public int commandId_;
        public int serviceId_;
        public final t0 unknownFields;

        static {
            defaultInstance.initFields();
        }

        public static int setServiceId(MessageHead message, int serviceId) {
            message.serviceId_ = serviceId;
            return serviceId;
        }

        public static int setCommandId(MessageHead message, int commandId) {
            message.commandId_ = commandId;
            return commandId;
        }

        public static int setCommandType(MessageHead message, int commandType) {
            message.commandType_ = commandType;
            return commandType;
        }

        public static boolean useFieldBuilders() {
            return q.c_3;
        }

        public static MessageHead getDefaultInstance() {
            return defaultInstance;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.getMessageHeadDescriptor();
        }

        public static MessageHead.Builder newBuilder() {
            return MessageHead.Builder.createBuilder();
        }

        public static int setSeq(MessageHead message, int seq) {
            message.seq_ = seq;
            return seq;
        }

        public static Object getResultreasonObject(MessageHead message) {
            return message.resultreason_;
        }

        public static Object setResultreason(MessageHead message, Object resultreason) {
            message.resultreason_ = resultreason;
            return resultreason;
        }

        public static MessageHead parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static MessageHead parseDelimitedFrom(InputStream input, o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static MessageHead parseFrom(quanemex.rh.g data) throws t {
            return PARSER.s(data);
        }

        public static MessageHead parseFrom(quanemex.rh.g data, o extensionRegistry) throws t {
            return PARSER.b(data, extensionRegistry);
        }

        public static MessageHead parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static MessageHead parseFrom(quanemex.rh.h input, o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static MessageHead parseFrom(byte[] data) throws t {
            return PARSER.a(data);
        }

        public static MessageHead parseFrom(byte[] data, o extensionRegistry) throws t {
            return PARSER.j(data, extensionRegistry);
        }

        public static int setResultCode(MessageHead message, int resultCode) {
            message.resultCode_ = resultCode;
            return resultCode;
        }

        public static MessageHead.Builder newBuilder(MessageHead prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static MessageHead parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static MessageHead parseFrom(InputStream input, o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static int setSegment(MessageHead message, int segment) {
            message.segment_ = segment;
            return segment;
        }

        public static int setSubUserId(MessageHead message, int subUserId) {
            message.subUserId_ = subUserId;
            return subUserId;
        }

        public static int setBitField0(MessageHead message, int bits) {
            message.bitField0_ = bits;
            return bits;
        }

        @Override
        public boolean hasResultreason() {
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public boolean hasServiceId() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public MessageHead s2() {
            return defaultInstance;
        }

        @Override
        public boolean hasCommandType() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public MessageHead.Builder cu(q.f parent) {
            return new MessageHead.Builder(parent);
        }

        public final void initFields() {
            serviceId_ = 0;
            commandId_ = 0;
            commandType_ = 0;
            seq_ = 0;
            resultreason_ = "";
            resultCode_ = 0;
            segment_ = 0;
            subUserId_ = 0;
        }

        @Override
        public int getServiceId() {
            return serviceId_;
        }

        @Override
        public MessageHead.Builder X3() {
            return newBuilder();
        }

        @Override
        public int getCommandId() {
            return commandId_;
        }

        @Override
        public MessageHead.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public final t0 Mp() {
            return unknownFields;
        }

        @Override
        public boolean hasResultCode() {
            return (bitField0_ & 0x20) == 32;
        }

        @Override
        public int getSeq() {
            return seq_;
        }

        @Override
        public int getResultCode() {
            return resultCode_;
        }

        @Override
        public q.l Zt() {
            return MessageProto.getMessageHeadFieldAccessorTable().e(MessageHead.class, MessageHead.Builder.class);
        }

        @Override
        public boolean hasSubUserId() {
            return (bitField0_ & 0x80) == 128;
        }

        @Override
        public String getResultreason() {
            Object ref = resultreason_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bytes = (quanemex.rh.g) ref;
            String text = bytes.R();
            if (bytes.v()) {
                resultreason_ = text;
            }
            return text;
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            lc();
            if ((bitField0_ & 1) == 1) {
                output.n1(1, serviceId_);
            }
            if ((bitField0_ & 2) == 2) {
                output.n1(2, commandId_);
            }
            if ((bitField0_ & 4) == 4) {
                output.n1(3, commandType_);
            }
            if ((bitField0_ & 8) == 8) {
                output.n1(4, seq_);
            }
            if ((bitField0_ & 0x10) == 16) {
                output.u0(7, getResultreasonBytes());
            }
            if ((bitField0_ & 0x20) == 32) {
                output.I0(8, resultCode_);
            }
            if ((bitField0_ & 0x40) == 64) {
                output.n1(9, segment_);
            }
            if ((bitField0_ & 0x80) == 128) {
                output.n1(10, subUserId_);
            }
            Mp().dk(output);
        }

        @Override
        public int getSubUserId() {
            return subUserId_;
        }

        @Override
        public boolean hasSegment() {
            return (bitField0_ & 0x40) == 64;
        }

        @Override
        public boolean hasSeq() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasCommandId() {
            return (bitField0_ & 2) == 2;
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
        public quanemex.rh.g getResultreasonBytes() {
            Object ref = resultreason_;
            if (ref instanceof String) {
                quanemex.rh.g bytes = quanemex.rh.g.m((String) ref);
                resultreason_ = bytes;
                return bytes;
            }
            return (quanemex.rh.g) ref;
        }

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int total;
            if ((bitField0_ & 1) == 1) {
                total = quanemex.rh.i.U(1, serviceId_);
            } else {
                total = 0;
            }
            if ((bitField0_ & 2) == 2) {
                total += quanemex.rh.i.U(2, commandId_);
            }
            if ((bitField0_ & 4) == 4) {
                total += quanemex.rh.i.U(3, commandType_);
            }
            if ((bitField0_ & 8) == 8) {
                total += quanemex.rh.i.U(4, seq_);
            }
            if ((bitField0_ & 0x10) == 16) {
                total += quanemex.rh.i.h(7, getResultreasonBytes());
            }
            if ((bitField0_ & 0x20) == 32) {
                total += quanemex.rh.i.v(8, resultCode_);
            }
            if ((bitField0_ & 0x40) == 64) {
                total += quanemex.rh.i.U(9, segment_);
            }
            return memoizedSerializedSize = ((bitField0_ & 0x80) == 128
                    ? total + quanemex.rh.i.U(10, subUserId_) : total) + Mp().lc();
        }

        @Override
        public e0<MessageHead> u5() {
            return PARSER;
        }

        @Override
        public int getCommandType() {
            return commandType_;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public int getSegment() {
            return segment_;
        }

        public MessageHead(q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        public MessageHead(boolean noInit) {
            unknownFields = t0.O5();
        }

        public MessageHead(quanemex.rh.h input, o extensionRegistry) throws t {
            initFields();
            t0.b unknownFieldsBuilder = t0.St();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.X();
                        if (tag != 0) {
                            if (tag == 8) {
                                bitField0_ |= 1;
                                serviceId_ = input.Y();
                                continue;
                            }
                            if (tag == 16) {
                                bitField0_ |= 2;
                                commandId_ = input.Y();
                                continue;
                            }
                            if (tag == 24) {
                                bitField0_ |= 4;
                                commandType_ = input.Y();
                                continue;
                            }
                            if (tag == 32) {
                                bitField0_ |= 8;
                                seq_ = input.Y();
                                continue;
                            }
                            if (tag == 58) {
                                quanemex.rh.g bytes = input.v();
                                bitField0_ |= 0x10;
                                resultreason_ = bytes;
                                continue;
                            }
                            if (tag == 64) {
                                bitField0_ |= 0x20;
                                resultCode_ = input.D();
                                continue;
                            }
                            if (tag == 72) {
                                bitField0_ |= 0x40;
                                segment_ = input.Y();
                                continue;
                            }
                            if (tag == 80) {
                                bitField0_ |= 0x80;
                                subUserId_ = input.Y();
                                continue;
                            }
                            if (hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (t e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        throw new t(e.getMessage()).j(this);
                    }
                } catch (Throwable e) {
                    unknownFields = unknownFieldsBuilder.w();
                    bu();
                    throw e;
                }
            }
            unknownFields = unknownFieldsBuilder.w();
            bu();
        }

        public static final class Builder extends q.e implements MessageHeadOrBuilder {
            public int bitField0_;
            public int serviceId_;
            public int commandId_;
            public int commandType_;
            public int seq_;
            public int resultCode_;
            public int segment_;
            public int subUserId_;
            public Object resultreason_ = "";

            public static MessageHead.Builder createBuilder() {
                return create();
            }

            public static MessageHead.Builder create() {
                return new MessageHead.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.getMessageHeadDescriptor();
            }

            @Override
            public q.l Au() {
                return MessageProto.getMessageHeadFieldAccessorTable().e(MessageHead.class,
                        MessageHead.Builder.class);
            }

            @Override
            public boolean hasResultreason() {
                return (bitField0_ & 0x10) == 16;
            }

            @Override
            public boolean hasServiceId() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasCommandType() {
                return (bitField0_ & 4) == 4;
            }

            @Override
            public int getServiceId() {
                return serviceId_;
            }

            public MessageHead.Builder setResultreason(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                resultreason_ = value;
                Fu();
                return this;
            }

            @Override
            public int getCommandId() {
                return commandId_;
            }

            public MessageHead.Builder setResultreasonBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                resultreason_ = value;
                Fu();
                return this;
            }

            @Override
            public MessageHead.Builder clear() {
                super.clear();
                serviceId_ = 0;
                int bits = this.bitField0_;
                commandId_ = 0;
                commandType_ = 0;
                seq_ = 0;
                resultreason_ = "";
                resultCode_ = 0;
                segment_ = 0;
                subUserId_ = 0;
                this.bitField0_ = bits & ~0xff;
                return this;
            }

            @Override
            public MessageHead.Builder clone() {
                return create().mergeFrom(F3());
            }

            public MessageHead.Builder setCommandId(int value) {
                bitField0_ |= 2;
                commandId_ = value;
                Fu();
                return this;
            }

            @Override
            public MessageHead w() {
                MessageHead result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public boolean hasResultCode() {
                return (bitField0_ & 0x20) == 32;
            }

            public MessageHead.Builder setCommandType(int value) {
                bitField0_ |= 4;
                commandType_ = value;
                Fu();
                return this;
            }

            @Override
            public MessageHead F3() {
                MessageHead result = new MessageHead(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                MessageHead.setServiceId(result, serviceId_);
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                MessageHead.setCommandId(result, commandId_);
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                MessageHead.setCommandType(result, commandType_);
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                MessageHead.setSeq(result, seq_);
                if ((fromBits & 0x10) == 16) {
                    toBits |= 0x10;
                }
                MessageHead.setResultreason(result, resultreason_);
                if ((fromBits & 0x20) == 32) {
                    toBits |= 0x20;
                }
                MessageHead.setResultCode(result, resultCode_);
                if ((fromBits & 0x40) == 64) {
                    toBits |= 0x40;
                }
                MessageHead.setSegment(result, segment_);
                int finalBits = (fromBits & 0x80) == 128 ? toBits | 0x80 : toBits;
                MessageHead.setSubUserId(result, subUserId_);
                MessageHead.setBitField0(result, finalBits);
                Eu();
                return result;
            }

            @Override
            public int getSeq() {
                return seq_;
            }

            public MessageHead.Builder setResultCode(int value) {
                bitField0_ |= 0x20;
                resultCode_ = value;
                Fu();
                return this;
            }

            @Override
            public int getResultCode() {
                return resultCode_;
            }

            public MessageHead.Builder mergeFrom(MessageHead other) {
                if (other == MessageHead.getDefaultInstance()) {
                    return this;
                }
                if (other.hasServiceId()) {
                    setServiceId(other.getServiceId());
                }
                if (other.hasCommandId()) {
                    setCommandId(other.getCommandId());
                }
                if (other.hasCommandType()) {
                    setCommandType(other.getCommandType());
                }
                if (other.hasSeq()) {
                    setSeq(other.getSeq());
                }
                if (other.hasResultreason()) {
                    bitField0_ |= 0x10;
                    resultreason_ = MessageHead.getResultreasonObject(other);
                    Fu();
                }
                if (other.hasResultCode()) {
                    setResultCode(other.getResultCode());
                }
                if (other.hasSegment()) {
                    setSegment(other.getSegment());
                }
                if (other.hasSubUserId()) {
                    setSubUserId(other.getSubUserId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public MessageHead.Builder u3(quanemex.rh.h input, o extensionRegistry) throws IOException {
                MessageHead unfinished = null;
                MessageHead parsed;
                try {
                    try {
                        parsed = MessageHead.PARSER.w(input, extensionRegistry);
                    } catch (t e) {
                        unfinished = (MessageHead) e.a();
                        throw e;
                    }
                } catch (Throwable failure) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw failure;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public MessageHead.Builder tg(z other) {
                if (other instanceof MessageHead) {
                    return mergeFrom((MessageHead) other);
                }
                super.tg(other);
                return this;
            }

            public MessageHead.Builder clearCommandId() {
                bitField0_ &= ~2;
                commandId_ = 0;
                Fu();
                return this;
            }

            public MessageHead.Builder setSegment(int value) {
                bitField0_ |= 0x40;
                segment_ = value;
                Fu();
                return this;
            }

            public MessageHead.Builder clearCommandType() {
                bitField0_ &= ~4;
                commandType_ = 0;
                Fu();
                return this;
            }

            @Override
            public boolean hasSubUserId() {
                return (bitField0_ & 0x80) == 128;
            }

            @Override
            public String getResultreason() {
                Object ref = resultreason_;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bytes = (quanemex.rh.g) ref;
                    String text = bytes.R();
                    if (bytes.v()) {
                        resultreason_ = text;
                    }
                    return text;
                }
                return (String) ref;
            }

            public MessageHead.Builder setSeq(int value) {
                bitField0_ |= 8;
                seq_ = value;
                Fu();
                return this;
            }

            public MessageHead.Builder clearResultCode() {
                bitField0_ &= ~0x20;
                resultCode_ = 0;
                Fu();
                return this;
            }

            public MessageHead.Builder setServiceId(int value) {
                bitField0_ |= 1;
                serviceId_ = value;
                Fu();
                return this;
            }

            public MessageHead.Builder clearResultreason() {
                bitField0_ &= ~0x10;
                resultreason_ = MessageHead.getDefaultInstance().getResultreason();
                Fu();
                return this;
            }

            @Override
            public int getSubUserId() {
                return subUserId_;
            }

            @Override
            public boolean hasSegment() {
                return (bitField0_ & 0x40) == 64;
            }

            public MessageHead.Builder setSubUserId(int value) {
                bitField0_ |= 0x80;
                subUserId_ = value;
                Fu();
                return this;
            }

            @Override
            public boolean hasSeq() {
                return (bitField0_ & 8) == 8;
            }

            public MessageHead.Builder clearSegment() {
                bitField0_ &= ~0x40;
                segment_ = 0;
                Fu();
                return this;
            }

            @Override
            public boolean hasCommandId() {
                return (bitField0_ & 2) == 2;
            }

            public MessageHead.Builder clearSeq() {
                bitField0_ &= ~8;
                seq_ = 0;
                Fu();
                return this;
            }

            public MessageHead.Builder clearServiceId() {
                bitField0_ &= ~1;
                serviceId_ = 0;
                Fu();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public MessageHead.Builder clearSubUserId() {
                bitField0_ &= ~0x80;
                subUserId_ = 0;
                Fu();
                return this;
            }

            @Override
            public quanemex.rh.g getResultreasonBytes() {
                Object ref = resultreason_;
                if (ref instanceof String) {
                    quanemex.rh.g bytes = quanemex.rh.g.m((String) ref);
                    resultreason_ = bytes;
                    return bytes;
                }
                return (quanemex.rh.g) ref;
            }

            @Override
            public MessageHead s2() {
                return MessageHead.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                MessageHead.useFieldBuilders();
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.getMessageHeadDescriptor();
            }

            @Override
            public int getCommandType() {
                return commandType_;
            }

            @Override
            public int getSegment() {
                return segment_;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface MessageHeadOrBuilder extends c0 {

        boolean hasServiceId();

        int getServiceId();

        boolean hasCommandId();

        int getCommandId();

        boolean hasCommandType();

        int getCommandType();

        boolean hasSeq();

        int getSeq();

        boolean hasResultreason();

        String getResultreason();

        quanemex.rh.g getResultreasonBytes();

        boolean hasResultCode();

        int getResultCode();

        boolean hasSegment();

        int getSegment();

        boolean hasSubUserId();

        int getSubUserId();
    }

    public enum ResultCode implements f0 {
        RESULT_SUCCESS(0, 0),
        RESULT_FAILURE(1, 1),
        RESULT_DISCONNECT(2, 2),
        RESULT_NO_MSG_SERVER(3, 3),
        RESULT_NO_DB_SERVER(4, 4),
        RESULT_NO_CACHE_SERVER(5, 5),
        RESULT_NO_LOGIN_SERVER(6, 6),
        RESULT_NO_ROUTE_SERVER(7, 7),
        RESULT_DB_EXCEPTION(8, 10),
        RESULT_CACHE_EXCEPTION(9, 11),
        RESULT_SERVER_MAINTENANCE(10, 12),
        RESULT_SERVER_EXCEPTION(11, 13),
        RESULT_PARAM_INVALID(12, 20),
        RESULT_REQUEST_NOT_SUPPORT(13, 21),
        RESULT_REQUEST_LIMITED(14, 22),
        RESULT_REQUEST_INVALID(15, 23),
        RESULT_VERSION_TOO_OLD(16, 24),
        RESULT_BLACKLIST_LIMITED(17, 25),
        RESULT_AUTH_INVALID(18, 26),
        RESULT_PERMIT_LIMITED(19, 27),
        RESULT_DATA_NOT_EXIST(20, 28),
        RESULT_DATA_INVALID(21, 29),
        RESULT_VERIFICATION_CODE_ERROR(22, 30),
        RESULT_TOKEN_INVALID(23, 31),
        RESULT_REQUEST_FREQUENTLY(24, 32),
        RESULT_NUMBER_RESOURCE_USE_UP(25, 33),
        RESULT_REQUEST_TIMEOUT(26, 34),
        RESULT_TRANSMIT_TIMEOUT(27, 35),
        RESULT_APP_ILLEGAL(28, 36),
        RESULT_PHONE_DUPLICATE(29, 37),
        RESULT_PHONE_INVALID(30, 38),
        RESULT_PHONE_HAS_BEEN_BANNED(31, 39),
        RESULT_PASSWORD_ERROR(32, 40),
        RESULT_SEND_VERIFICATION_CODE_FAIL(33, 41),
        RESULT_CONTENT_AUDIT_BLOCK(34, 42),
        RESULT_BALANCE_INSUFFICIENT(35, 43),
        ERRCODE_PHONE_HAS_UNREGIST(36, 44),
        ERRCODE_ACCOUNT_RESOURCE_NOT_RELEASE(37, 45),
        RESULT_PACKAGE_EXPIRED(38, 46),
        RESULT_PACKAGE_INVALID(39, 47),
        RESULT_PACKAGE_USEUP(40, 48),
        RESULT_LOGIN_FORBID_IP(41, 100),
        RESULT_LOGIN_FORBID_USER(42, 101),
        RESULT_LOGIN_PASSWORD_ERROR_TOO_TIMES(43, 102),
        RESULT_LOGIN_SYSTEM_FULL(44, 103),
        RESULT_LOGIN_VERIFYCODE_INVALID(45, 104),
        RESULT_LOGIN_ACCOUNT_OR_PASSWD_ERROR(46, 105),
        RESULT_LOGIN_EXTENSION_HAS_BIND(47, 110),
        RESULT_LOGIN_EXTENSION_BINDING(48, 111),
        RESULT_LOGIN_EXTENSION_NOT_BIND(49, 112),
        RESULT_LOGIN_EXTENSION_LAWLESSNESS(50, 113),
        RESULT_LOGIN_EXTENSION_LICENSE_LIMITED(51, 114),
        RESULT_LOGIN_EXTENSION_ACCOUNT_ERROR(52, 115),
        RESULT_LOGIN_EXTENSION_PASSWORD_ERROR(53, 116),
        RESULT_LOGIN_EXTENSION_OFFLINE(54, 117),
        RESULT_USER_NOT_EXIST(55, 200),
        RESULT_USER_PERIPHERAL_UNAUTHORIZED(56, 201),
        RESULT_USER_PERIPHERAL_REPLICATED(57, 202),
        RESULT_USER_PERIPHERAL_MULTIDEVICE(58, 203),
        RESULT_USER_OFFLINE(59, 204),
        RESULT_FRIEND_NOT_FRIEND(60, 300),
        RESULT_FRIEND_INVITE_NOT_EXIST(61, 301),
        RESULT_FRIEND_IS_BLACKLIST(62, 302),
        RESULT_FRIEND_SHIELD_OPEN(63, 303),
        RESULT_GROUP_NOT_EXIST(64, 400),
        RESULT_GROUP_ACCESS_LIMITED(65, 401),
        RESULT_GROUP_YOU_ARE_NOT_OWNER(66, 402),
        RESULT_GROUP_YOU_ARE_NOT_ADMIN(67, 403),
        RESULT_GROUP_MEMBERS_FULL(68, 404),
        RESULT_GROUP_NUMBER_USEUP(69, 405),
        RESULT_GROUP_BROADCAST_EXIST(70, 406),
        RESULT_GROUP_BROADCAST_NOEXIST(71, 407),
        RESULT_GROUP_PASSWORD_ERROR(72, 408),
        RESULT_GROUP_OWNER_FULL(73, 409),
        RESULT_GROUP_BURST_OCCUPY(74, 410),
        RESULT_GROUP_USER_NOT_MEMBER(75, 411),
        RESULT_GROUP_MEMBER_LIMIT_MAX(76, 412),
        RESULT_GROUP_MEMBER_IS_ADMIN(77, 413),
        RESULT_GROUP_USER_IN_BLACKLIST(78, 414),
        RESULT_GROUP_OWNER_CANNOT_EXIT(79, 415),
        RESULT_GROUP_YOU_ARE_SHUTUP(80, 416),
        RESULT_GROUP_MEMBER_SHUTUP(81, 417),
        RESULT_GROUP_MEMBER_IS_OWNER(82, 418),
        RESULT_GROUP_BURST_REVOKE(83, 419),
        RESULT_GROUP_MEMBER_IS_EXTENSION(84, 420),
        RESULT_GROUP_COUNT_LIMIT(85, 421),
        RESULT_GROUP_MEMBER_HAS_EXTENSION(86, 422),
        RESULT_GROUP_OWNER_CANNOT_EXTENSION(87, 423),
        RESULT_GROUP_SUB_USER_GROUP_COUNT_LIMIT(88, 424),
        RESULT_SESSION_BURST_MONITOR(89, 500),
        RESULT_SESSION_VOIP_BUSY(90, 501),
        RESULT_SESSION_VOIP_INTERRUPT(91, 502),
        RESULT_ROOM_HAS_EXIST(92, 900),
        RESULT_ROOM_NOT_EXIST(93, 901),
        RESULT_ROOM_LOCK(94, 902),
        RESULT_ROOM_SPEAKING(95, 903),
        RESULT_ROOM_CHANGE_CHARGE_LIMITED(96, 904),
        RESULT_ROOM_HONORED_GUEST_PERMIT(97, 905),
        RESULT_ROOM_NOT_ENTRY(98, 906),
        RESULT_ROOM_YOU_ARE_HONORED_GUEST(99, 907),
        RESULT_ROOM_HONORED_GUEST_FULL(100, 908),
        RESULT_BUSINESS_SERVICE_CLOSED(101, 1000),
        RESULT_BUSINESS_STAFF_NOT_ADMIN(102, 1001),
        RESULT_BUSINESS_STAFF_INVALID(103, 1002),
        RESULT_BUSINESS_STAFF_NOT_ONLINE(104, 1003),
        RESULT_BUSINESS_STAFF_BUSY(105, 1004),
        RESULT_BUSINESS_STAFF_DUPLICATE(106, 1005),
        RESULT_BUSINESS_SESSION_NOT_EXIST(107, 1020),
        RESULT_BUSINESS_SESSION_PROCESSING(108, 1021),
        RESULT_BUSINESS_SESSION_STAFF_INVALID(109, 1022),
        RESULT_BUSINESS_SESSION_REMOVE_SELF_LIMIT(110, 1023),
        RESULT_BUSINESS_ORDER_NOT_EXIST(111, 1024),
        RESULT_BUSINESS_ORDER_INVALID(112, 1025);

        public static final int RESULT_NO_ROUTE_SERVER_VALUE = 7;
        public static final int RESULT_USER_OFFLINE_VALUE = 204;
        public static final int RESULT_BUSINESS_ORDER_NOT_EXIST_VALUE = 1024;
        public static final int RESULT_DB_EXCEPTION_VALUE = 10;
        public static final int RESULT_FRIEND_NOT_FRIEND_VALUE = 300;
        public static final int RESULT_BUSINESS_ORDER_INVALID_VALUE = 1025;
        public static final int RESULT_CACHE_EXCEPTION_VALUE = 11;
        public static final int RESULT_FRIEND_INVITE_NOT_EXIST_VALUE = 301;
        public static final int RESULT_SERVER_MAINTENANCE_VALUE = 12;
        public static final int RESULT_FRIEND_IS_BLACKLIST_VALUE = 302;
        public static final int RESULT_SERVER_EXCEPTION_VALUE = 13;
        public static final int RESULT_FRIEND_SHIELD_OPEN_VALUE = 303;
        public static final int RESULT_PARAM_INVALID_VALUE = 20;
        public static final int RESULT_GROUP_NOT_EXIST_VALUE = 400;
        public static final int RESULT_REQUEST_NOT_SUPPORT_VALUE = 21;
        public static final int RESULT_GROUP_ACCESS_LIMITED_VALUE = 401;
        public static final int RESULT_REQUEST_LIMITED_VALUE = 22;
        public static final int RESULT_GROUP_YOU_ARE_NOT_OWNER_VALUE = 402;
        public static final int RESULT_REQUEST_INVALID_VALUE = 23;
        public static final int RESULT_GROUP_YOU_ARE_NOT_ADMIN_VALUE = 403;
        public static final int RESULT_VERSION_TOO_OLD_VALUE = 24;
        public static final int RESULT_GROUP_MEMBERS_FULL_VALUE = 404;
        public static final int RESULT_BLACKLIST_LIMITED_VALUE = 25;
        public static final int RESULT_GROUP_NUMBER_USEUP_VALUE = 405;
        public static final int RESULT_AUTH_INVALID_VALUE = 26;
        public static final int RESULT_GROUP_BROADCAST_EXIST_VALUE = 406;
        public static final int RESULT_PERMIT_LIMITED_VALUE = 27;
        public static final int RESULT_GROUP_BROADCAST_NOEXIST_VALUE = 407;
        public static final int RESULT_DATA_NOT_EXIST_VALUE = 28;
        public static final int RESULT_GROUP_PASSWORD_ERROR_VALUE = 408;
        public static final int RESULT_DATA_INVALID_VALUE = 29;
        public static final int RESULT_GROUP_OWNER_FULL_VALUE = 409;
        public static final int RESULT_VERIFICATION_CODE_ERROR_VALUE = 30;
        public static final int RESULT_GROUP_BURST_OCCUPY_VALUE = 410;
        public static final int RESULT_TOKEN_INVALID_VALUE = 31;
        public static final int RESULT_GROUP_USER_NOT_MEMBER_VALUE = 411;
        public static final int RESULT_REQUEST_FREQUENTLY_VALUE = 32;
        public static final int RESULT_GROUP_MEMBER_LIMIT_MAX_VALUE = 412;
        public static final int RESULT_NUMBER_RESOURCE_USE_UP_VALUE = 33;
        public static final int RESULT_GROUP_MEMBER_IS_ADMIN_VALUE = 413;
        public static final int RESULT_REQUEST_TIMEOUT_VALUE = 34;
        public static final int RESULT_GROUP_USER_IN_BLACKLIST_VALUE = 414;
        public static final int RESULT_TRANSMIT_TIMEOUT_VALUE = 35;
        public static final int RESULT_GROUP_OWNER_CANNOT_EXIT_VALUE = 415;
        public static final int RESULT_APP_ILLEGAL_VALUE = 36;
        public static final int RESULT_GROUP_YOU_ARE_SHUTUP_VALUE = 416;
        public static final int RESULT_PHONE_DUPLICATE_VALUE = 37;
        public static final int RESULT_GROUP_MEMBER_SHUTUP_VALUE = 417;
        public static final int RESULT_PHONE_INVALID_VALUE = 38;
        public static final int RESULT_GROUP_MEMBER_IS_OWNER_VALUE = 418;
        public static final int RESULT_PHONE_HAS_BEEN_BANNED_VALUE = 39;
        public static final int RESULT_GROUP_BURST_REVOKE_VALUE = 419;
        public static final int RESULT_PASSWORD_ERROR_VALUE = 40;
        public static final int RESULT_GROUP_MEMBER_IS_EXTENSION_VALUE = 420;
        public static final int RESULT_SEND_VERIFICATION_CODE_FAIL_VALUE = 41;
        public static final int RESULT_GROUP_COUNT_LIMIT_VALUE = 421;
        public static final int RESULT_CONTENT_AUDIT_BLOCK_VALUE = 42;
        public static final int RESULT_GROUP_MEMBER_HAS_EXTENSION_VALUE = 422;
        public static final int RESULT_BALANCE_INSUFFICIENT_VALUE = 43;
        public static final int RESULT_GROUP_OWNER_CANNOT_EXTENSION_VALUE = 423;
        public static final int ERRCODE_PHONE_HAS_UNREGIST_VALUE = 44;
        public static final int RESULT_GROUP_SUB_USER_GROUP_COUNT_LIMIT_VALUE = 424;
        public static final int ERRCODE_ACCOUNT_RESOURCE_NOT_RELEASE_VALUE = 45;
        public static final int RESULT_SESSION_BURST_MONITOR_VALUE = 500;
        public static final int RESULT_PACKAGE_EXPIRED_VALUE = 46;
        public static final int RESULT_SESSION_VOIP_BUSY_VALUE = 501;
        public static final int RESULT_PACKAGE_INVALID_VALUE = 47;
        public static final int RESULT_SESSION_VOIP_INTERRUPT_VALUE = 502;
        public static final int RESULT_PACKAGE_USEUP_VALUE = 48;
        public static final int RESULT_ROOM_HAS_EXIST_VALUE = 900;
        public static final int RESULT_LOGIN_FORBID_IP_VALUE = 100;
        public static final int RESULT_ROOM_NOT_EXIST_VALUE = 901;
        public static final int RESULT_LOGIN_FORBID_USER_VALUE = 101;
        public static final int RESULT_ROOM_LOCK_VALUE = 902;
        public static final int RESULT_LOGIN_PASSWORD_ERROR_TOO_TIMES_VALUE = 102;
        public static final int RESULT_ROOM_SPEAKING_VALUE = 903;
        public static final int RESULT_LOGIN_SYSTEM_FULL_VALUE = 103;
        public static final int RESULT_ROOM_CHANGE_CHARGE_LIMITED_VALUE = 904;
        public static final int RESULT_LOGIN_VERIFYCODE_INVALID_VALUE = 104;
        public static final int RESULT_ROOM_HONORED_GUEST_PERMIT_VALUE = 905;
        public static final int RESULT_LOGIN_ACCOUNT_OR_PASSWD_ERROR_VALUE = 105;
        public static final int RESULT_ROOM_NOT_ENTRY_VALUE = 906;
        public static final int RESULT_LOGIN_EXTENSION_HAS_BIND_VALUE = 110;
        public static final int RESULT_ROOM_YOU_ARE_HONORED_GUEST_VALUE = 907;
        public static final int RESULT_LOGIN_EXTENSION_BINDING_VALUE = 111;
        public static final int RESULT_ROOM_HONORED_GUEST_FULL_VALUE = 908;
        public static final int RESULT_LOGIN_EXTENSION_NOT_BIND_VALUE = 112;
        public static final int RESULT_BUSINESS_SERVICE_CLOSED_VALUE = 1000;
        public static final int RESULT_LOGIN_EXTENSION_LAWLESSNESS_VALUE = 113;
        public static final int RESULT_BUSINESS_STAFF_NOT_ADMIN_VALUE = 1001;
        public static final int RESULT_LOGIN_EXTENSION_LICENSE_LIMITED_VALUE = 114;
        public static final int RESULT_BUSINESS_STAFF_INVALID_VALUE = 1002;
        public static final int RESULT_SUCCESS_VALUE = 0;
        public static final int RESULT_LOGIN_EXTENSION_ACCOUNT_ERROR_VALUE = 115;
        public static final int RESULT_BUSINESS_STAFF_NOT_ONLINE_VALUE = 1003;
        public static final int RESULT_FAILURE_VALUE = 1;
        public static final int RESULT_LOGIN_EXTENSION_PASSWORD_ERROR_VALUE = 116;
        public static final int RESULT_BUSINESS_STAFF_BUSY_VALUE = 1004;
        public static final int RESULT_DISCONNECT_VALUE = 2;
        public static final int RESULT_LOGIN_EXTENSION_OFFLINE_VALUE = 117;
        public static final int RESULT_BUSINESS_STAFF_DUPLICATE_VALUE = 1005;
        public static final int RESULT_NO_MSG_SERVER_VALUE = 3;
        public static final int RESULT_USER_NOT_EXIST_VALUE = 200;
        public static final int RESULT_BUSINESS_SESSION_NOT_EXIST_VALUE = 1020;
        public static final int RESULT_NO_DB_SERVER_VALUE = 4;
        public static final int RESULT_USER_PERIPHERAL_UNAUTHORIZED_VALUE = 201;
        public static final int RESULT_BUSINESS_SESSION_PROCESSING_VALUE = 1021;
        public static final int RESULT_NO_CACHE_SERVER_VALUE = 5;
        public static final int RESULT_USER_PERIPHERAL_REPLICATED_VALUE = 202;
        public static final int RESULT_BUSINESS_SESSION_STAFF_INVALID_VALUE = 1022;
        public static final int RESULT_NO_LOGIN_SERVER_VALUE = 6;
        public static final int RESULT_USER_PERIPHERAL_MULTIDEVICE_VALUE = 203;
        public static final int RESULT_BUSINESS_SESSION_REMOVE_SELF_LIMIT_VALUE = 1023;
        public static s.b<ResultCode> internalValueMap = new s.b<ResultCode>() {
            @Override
            public ResultCode b(int number) {
                return ResultCode.forNumber(number);
            }
        };
        public static final ResultCode[] VALUES = values();
        public final int index;
        public final int value;

        ResultCode(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static ResultCode forNumber(int value) {
            switch (value) {
                case 0:
                    return RESULT_SUCCESS;
                case 1:
                    return RESULT_FAILURE;
                case 2:
                    return RESULT_DISCONNECT;
                case 3:
                    return RESULT_NO_MSG_SERVER;
                case 4:
                    return RESULT_NO_DB_SERVER;
                case 5:
                    return RESULT_NO_CACHE_SERVER;
                case 6:
                    return RESULT_NO_LOGIN_SERVER;
                case 7:
                    return RESULT_NO_ROUTE_SERVER;
                case 10:
                    return RESULT_DB_EXCEPTION;
                case 11:
                    return RESULT_CACHE_EXCEPTION;
                case 12:
                    return RESULT_SERVER_MAINTENANCE;
                case 13:
                    return RESULT_SERVER_EXCEPTION;
                case 20:
                    return RESULT_PARAM_INVALID;
                case 21:
                    return RESULT_REQUEST_NOT_SUPPORT;
                case 22:
                    return RESULT_REQUEST_LIMITED;
                case 23:
                    return RESULT_REQUEST_INVALID;
                case 24:
                    return RESULT_VERSION_TOO_OLD;
                case 25:
                    return RESULT_BLACKLIST_LIMITED;
                case 26:
                    return RESULT_AUTH_INVALID;
                case 27:
                    return RESULT_PERMIT_LIMITED;
                case 28:
                    return RESULT_DATA_NOT_EXIST;
                case 29:
                    return RESULT_DATA_INVALID;
                case 30:
                    return RESULT_VERIFICATION_CODE_ERROR;
                case 31:
                    return RESULT_TOKEN_INVALID;
                case 32:
                    return RESULT_REQUEST_FREQUENTLY;
                case 33:
                    return RESULT_NUMBER_RESOURCE_USE_UP;
                case 34:
                    return RESULT_REQUEST_TIMEOUT;
                case 35:
                    return RESULT_TRANSMIT_TIMEOUT;
                case 36:
                    return RESULT_APP_ILLEGAL;
                case 37:
                    return RESULT_PHONE_DUPLICATE;
                case 38:
                    return RESULT_PHONE_INVALID;
                case 39:
                    return RESULT_PHONE_HAS_BEEN_BANNED;
                case 40:
                    return RESULT_PASSWORD_ERROR;
                case 41:
                    return RESULT_SEND_VERIFICATION_CODE_FAIL;
                case 42:
                    return RESULT_CONTENT_AUDIT_BLOCK;
                case 43:
                    return RESULT_BALANCE_INSUFFICIENT;
                case 44:
                    return ERRCODE_PHONE_HAS_UNREGIST;
                case 45:
                    return ERRCODE_ACCOUNT_RESOURCE_NOT_RELEASE;
                case 46:
                    return RESULT_PACKAGE_EXPIRED;
                case 47:
                    return RESULT_PACKAGE_INVALID;
                case 48:
                    return RESULT_PACKAGE_USEUP;
                case 1000:
                    return RESULT_BUSINESS_SERVICE_CLOSED;
                case 1001:
                    return RESULT_BUSINESS_STAFF_NOT_ADMIN;
                case 1002:
                    return RESULT_BUSINESS_STAFF_INVALID;
                case 1003:
                    return RESULT_BUSINESS_STAFF_NOT_ONLINE;
                case 1004:
                    return RESULT_BUSINESS_STAFF_BUSY;
                case 1005:
                    return RESULT_BUSINESS_STAFF_DUPLICATE;
                case 1020:
                    return RESULT_BUSINESS_SESSION_NOT_EXIST;
                case 1021:
                    return RESULT_BUSINESS_SESSION_PROCESSING;
                case 1022:
                    return RESULT_BUSINESS_SESSION_STAFF_INVALID;
                case 1023:
                    return RESULT_BUSINESS_SESSION_REMOVE_SELF_LIMIT;
                case 1024:
                    return RESULT_BUSINESS_ORDER_NOT_EXIST;
                case 1025:
                    return RESULT_BUSINESS_ORDER_INVALID;
                case 100:
                    return RESULT_LOGIN_FORBID_IP;
                case 101:
                    return RESULT_LOGIN_FORBID_USER;
                case 102:
                    return RESULT_LOGIN_PASSWORD_ERROR_TOO_TIMES;
                case 103:
                    return RESULT_LOGIN_SYSTEM_FULL;
                case 104:
                    return RESULT_LOGIN_VERIFYCODE_INVALID;
                case 105:
                    return RESULT_LOGIN_ACCOUNT_OR_PASSWD_ERROR;
                case 110:
                    return RESULT_LOGIN_EXTENSION_HAS_BIND;
                case 111:
                    return RESULT_LOGIN_EXTENSION_BINDING;
                case 112:
                    return RESULT_LOGIN_EXTENSION_NOT_BIND;
                case 113:
                    return RESULT_LOGIN_EXTENSION_LAWLESSNESS;
                case 114:
                    return RESULT_LOGIN_EXTENSION_LICENSE_LIMITED;
                case 115:
                    return RESULT_LOGIN_EXTENSION_ACCOUNT_ERROR;
                case 116:
                    return RESULT_LOGIN_EXTENSION_PASSWORD_ERROR;
                case 117:
                    return RESULT_LOGIN_EXTENSION_OFFLINE;
                case 200:
                    return RESULT_USER_NOT_EXIST;
                case 201:
                    return RESULT_USER_PERIPHERAL_UNAUTHORIZED;
                case 202:
                    return RESULT_USER_PERIPHERAL_REPLICATED;
                case 203:
                    return RESULT_USER_PERIPHERAL_MULTIDEVICE;
                case 204:
                    return RESULT_USER_OFFLINE;
                case 300:
                    return RESULT_FRIEND_NOT_FRIEND;
                case 301:
                    return RESULT_FRIEND_INVITE_NOT_EXIST;
                case 302:
                    return RESULT_FRIEND_IS_BLACKLIST;
                case 303:
                    return RESULT_FRIEND_SHIELD_OPEN;
                case 400:
                    return RESULT_GROUP_NOT_EXIST;
                case 401:
                    return RESULT_GROUP_ACCESS_LIMITED;
                case 402:
                    return RESULT_GROUP_YOU_ARE_NOT_OWNER;
                case 403:
                    return RESULT_GROUP_YOU_ARE_NOT_ADMIN;
                case 404:
                    return RESULT_GROUP_MEMBERS_FULL;
                case 405:
                    return RESULT_GROUP_NUMBER_USEUP;
                case 406:
                    return RESULT_GROUP_BROADCAST_EXIST;
                case 407:
                    return RESULT_GROUP_BROADCAST_NOEXIST;
                case 408:
                    return RESULT_GROUP_PASSWORD_ERROR;
                case 409:
                    return RESULT_GROUP_OWNER_FULL;
                case 410:
                    return RESULT_GROUP_BURST_OCCUPY;
                case 411:
                    return RESULT_GROUP_USER_NOT_MEMBER;
                case 412:
                    return RESULT_GROUP_MEMBER_LIMIT_MAX;
                case 413:
                    return RESULT_GROUP_MEMBER_IS_ADMIN;
                case 414:
                    return RESULT_GROUP_USER_IN_BLACKLIST;
                case 415:
                    return RESULT_GROUP_OWNER_CANNOT_EXIT;
                case 416:
                    return RESULT_GROUP_YOU_ARE_SHUTUP;
                case 417:
                    return RESULT_GROUP_MEMBER_SHUTUP;
                case 418:
                    return RESULT_GROUP_MEMBER_IS_OWNER;
                case 419:
                    return RESULT_GROUP_BURST_REVOKE;
                case 420:
                    return RESULT_GROUP_MEMBER_IS_EXTENSION;
                case 421:
                    return RESULT_GROUP_COUNT_LIMIT;
                case 422:
                    return RESULT_GROUP_MEMBER_HAS_EXTENSION;
                case 423:
                    return RESULT_GROUP_OWNER_CANNOT_EXTENSION;
                case 424:
                    return RESULT_GROUP_SUB_USER_GROUP_COUNT_LIMIT;
                case 500:
                    return RESULT_SESSION_BURST_MONITOR;
                case 501:
                    return RESULT_SESSION_VOIP_BUSY;
                case 502:
                    return RESULT_SESSION_VOIP_INTERRUPT;
                case 900:
                    return RESULT_ROOM_HAS_EXIST;
                case 901:
                    return RESULT_ROOM_NOT_EXIST;
                case 902:
                    return RESULT_ROOM_LOCK;
                case 903:
                    return RESULT_ROOM_SPEAKING;
                case 904:
                    return RESULT_ROOM_CHANGE_CHARGE_LIMITED;
                case 905:
                    return RESULT_ROOM_HONORED_GUEST_PERMIT;
                case 906:
                    return RESULT_ROOM_NOT_ENTRY;
                case 907:
                    return RESULT_ROOM_YOU_ARE_HONORED_GUEST;
                case 908:
                    return RESULT_ROOM_HONORED_GUEST_FULL;
                default:
                    return null;
            }
        }

        public static ResultCode valueOf(quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.i()];
        }

        public static final quanemex.rh.k.e getDescriptor() {
            return (quanemex.rh.k.e) MessageProto.getFileDescriptor().t().get(3);
        }

        public static s.b<ResultCode> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int C() {
            return value;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor().p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }
    }

    public enum SegmentType implements f0 {
        SEGMENT_NONE(0, 0),
        SEGMENT_MIDDLE(1, 1),
        SEGMENT_END(2, 2);

        public static final int SEGMENT_NONE_VALUE = 0;
        public static final int SEGMENT_MIDDLE_VALUE = 1;
        public static final int SEGMENT_END_VALUE = 2;
        public static s.b<SegmentType> internalValueMap = new s.b<SegmentType>() {
            @Override
            public SegmentType b(int number) {
                return SegmentType.forNumber(number);
            }
        };
        public static final SegmentType[] VALUES = values();
        public final int index;
        public final int value;

        SegmentType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static SegmentType forNumber(int value) {
            switch (value) {
                case 0:
                    return SEGMENT_NONE;
                case 1:
                    return SEGMENT_MIDDLE;
                case 2:
                    return SEGMENT_END;
                default:
                    return null;
            }
        }

        public static SegmentType valueOf(quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.i()];
        }

        public static final quanemex.rh.k.e getDescriptor() {
            return (quanemex.rh.k.e) MessageProto.getFileDescriptor().t().get(2);
        }

        public static s.b<SegmentType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int C() {
            return value;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor().p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }
    }

    public enum CommandType implements f0 {
        COMMAND_REQUEST(0, 0),
        COMMAND_RESPONSE(1, 1),
        COMMAND_NOTIFY(2, 2);

        public static final int COMMAND_REQUEST_VALUE = 0;
        public static final int COMMAND_RESPONSE_VALUE = 1;
        public static final int COMMAND_NOTIFY_VALUE = 2;
        public static s.b<CommandType> internalValueMap = new s.b<CommandType>() {
            @Override
            public CommandType b(int number) {
                return CommandType.forNumber(number);
            }
        };
        public static final CommandType[] VALUES = values();
        public final int index;
        public final int value;

        CommandType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static CommandType forNumber(int value) {
            switch (value) {
                case 0:
                    return COMMAND_REQUEST;
                case 1:
                    return COMMAND_RESPONSE;
                case 2:
                    return COMMAND_NOTIFY;
                default:
                    return null;
            }
        }

        public static CommandType valueOf(quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.i()];
        }

        public static final quanemex.rh.k.e getDescriptor() {
            return (quanemex.rh.k.e) MessageProto.getFileDescriptor().t().get(1);
        }

        public static s.b<CommandType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int C() {
            return value;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor().p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }
    }

    public enum ServiceType implements f0 {
        SERVICE_LOGIN(0, 1),
        SERVICE_USER(1, 2),
        SERVICE_FRIEND(2, 3),
        SERVICE_GROUP(3, 4),
        SERVICE_SESSION(4, 5),
        SERVICE_SYSTEM(5, 6),
        SERVICE_LOCATION(6, 7),
        SERVICE_BUSINESS(7, 10);

        public static final int SERVICE_LOGIN_VALUE = 1;
        public static final int SERVICE_USER_VALUE = 2;
        public static final int SERVICE_FRIEND_VALUE = 3;
        public static final int SERVICE_GROUP_VALUE = 4;
        public static final int SERVICE_SESSION_VALUE = 5;
        public static final int SERVICE_SYSTEM_VALUE = 6;
        public static final int SERVICE_LOCATION_VALUE = 7;
        public static final int SERVICE_BUSINESS_VALUE = 10;
        public static s.b<ServiceType> internalValueMap = new s.b<ServiceType>() {
            @Override
            public ServiceType b(int number) {
                return ServiceType.forNumber(number);
            }
        };
        public static final ServiceType[] VALUES = values();
        public final int index;
        public final int value;

        ServiceType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static ServiceType forNumber(int value) {
            switch (value) {
                case 1:
                    return SERVICE_LOGIN;
                case 2:
                    return SERVICE_USER;
                case 3:
                    return SERVICE_FRIEND;
                case 4:
                    return SERVICE_GROUP;
                case 5:
                    return SERVICE_SESSION;
                case 6:
                    return SERVICE_SYSTEM;
                case 7:
                    return SERVICE_LOCATION;
                case 10:
                    return SERVICE_BUSINESS;
                default:
                    return null;
            }
        }

        public static ServiceType valueOf(quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.i()];
        }

        public static final quanemex.rh.k.e getDescriptor() {
            return (quanemex.rh.k.e) MessageProto.getFileDescriptor().t().get(0);
        }

        public static s.b<ServiceType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int C() {
            return value;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor().p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }
    }
}
