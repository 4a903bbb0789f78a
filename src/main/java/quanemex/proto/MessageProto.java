package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import quanemex.rh.f0;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.SingleFieldBuilder;
import quanemex.rh.q;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;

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
            public ExtensionRegistry a(quanemex.rh.k.h root) {
                MessageProto.assignDescriptor(root);
                return null;
            }
        };
        quanemex.rh.k.h.B(descriptorData,
                new quanemex.rh.k.h[]{LoginProto.getDescriptor(), AccountProto.getFileDescriptor(),
                        NotificationProto.getFileDescriptor(), ConfigProto.getDescriptor()}, assigner);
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
        AccountProto.getFileDescriptor();
        NotificationProto.getFileDescriptor();
        ConfigProto.getDescriptor();
    }

    public static quanemex.rh.k.b getMessageHeadDescriptor() {
        return internal_static_MessageHead_descriptor;
    }

    public static quanemex.rh.k.h assignDescriptor(quanemex.rh.k.h root) {
        MessageProto.descriptor = root;
        return root;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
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
        public static Parser<UnifiedMessage> PARSER = new com.google.protobuf.AbstractParser<UnifiedMessage>() {
            @Override
            public UnifiedMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UnifiedMessage(input, extensionRegistry);
            }
        };
        public static final UnifiedMessage defaultInstance = new UnifiedMessage(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public CacheProto.Settings2 businessMessage_;
        // Presence bits of the optional fields, in field order.
        public int bitField0_;
        public ConfigProto.Options locationMessage_;
        public NotificationProto.Notification2 systemMessage_;
        public RequestEnvelope sessionMessage_;
        public Messages.Message2 groupMessage_;
        public CacheProto2.Request2 friendMessage_;
        public AccountProto.ClientConfigMessage userMessage_;
        public CsProto.LoginMessage loginMessage_;
        public MessageHead serviceHead_;
        public final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        public static AccountProto.ClientConfigMessage setUserMessage(UnifiedMessage message, AccountProto.ClientConfigMessage userMessage) {
            message.userMessage_ = userMessage;
            return userMessage;
        }

        public static UnifiedMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UnifiedMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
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

        public static CacheProto.Settings2 setBusinessMessage(UnifiedMessage message,
                CacheProto.Settings2 businessMessage) {
            message.businessMessage_ = businessMessage;
            return businessMessage;
        }

        public static CacheProto2.Request2 setFriendMessage(UnifiedMessage message,
                CacheProto2.Request2 friendMessage) {
            message.friendMessage_ = friendMessage;
            return friendMessage;
        }

        public static Messages.Message2 setGroupMessage(UnifiedMessage message,
                Messages.Message2 groupMessage) {
            message.groupMessage_ = groupMessage;
            return groupMessage;
        }

        public static ConfigProto.Options setLocationMessage(UnifiedMessage message,
                ConfigProto.Options locationMessage) {
            message.locationMessage_ = locationMessage;
            return locationMessage;
        }

        public static CsProto.LoginMessage setLoginMessage(UnifiedMessage message,
                CsProto.LoginMessage loginMessage) {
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
            return PARSER.parseDelimitedFrom(input);
        }

        public static UnifiedMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static UnifiedMessage parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UnifiedMessage parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UnifiedMessage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UnifiedMessage parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static UnifiedMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UnifiedMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestEnvelope setSessionMessage(UnifiedMessage message,
                RequestEnvelope sessionMessage) {
            message.sessionMessage_ = sessionMessage;
            return sessionMessage;
        }

        public static NotificationProto.Notification2 setSystemMessage(UnifiedMessage message,
                NotificationProto.Notification2 systemMessage) {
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
        public ConfigProto.Options getLocationMessage() {
            return locationMessage_;
        }

        public final void initFields() {
            serviceHead_ = MessageHead.getDefaultInstance();
            loginMessage_ = CsProto.LoginMessage.getDefaultInstance();
            userMessage_ = AccountProto.ClientConfigMessage.getDefaultInstance();
            friendMessage_ = CacheProto2.Request2.getDefaultInstance();
            groupMessage_ = Messages.Message2.getDefaultInstance();
            sessionMessage_ = RequestEnvelope.getDefaultInstance();
            systemMessage_ = NotificationProto.Notification2.getDefaultInstance();
            locationMessage_ = ConfigProto.Options.getDefaultInstance();
            businessMessage_ = CacheProto.Settings2.getDefaultInstance();
        }

        @Override
        public UnifiedMessage.Builder X3() {
            return newBuilder();
        }

        @Override
        public CsProto.LoginMessageOrBuilder getLoginMessageOrBuilder() {
            return loginMessage_;
        }

        @Override
        public UnifiedMessage.Builder toBuilder() {
            return W2();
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
        public final UnknownFieldSet Mp() {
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
        public CsProto.LoginMessage getLoginMessage() {
            return loginMessage_;
        }

        @Override
        public boolean hasFriendMessage() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public AccountProto.ClientConfigOrBuilder getUserMessageOrBuilder() {
            return userMessage_;
        }

        @Override
        public CacheProto2.Request2OrBuilder getFriendMessageOrBuilder() {
            return friendMessage_;
        }

        @Override
        public AccountProto.ClientConfigMessage getUserMessage() {
            return userMessage_;
        }

        @Override
        public q.l Zt() {
            return MessageProto.getUnifiedMessageFieldAccessorTable().e(UnifiedMessage.class,
                    UnifiedMessage.Builder.class);
        }

        @Override
        public CacheProto2.Request2 getFriendMessage() {
            return friendMessage_;
        }

        @Override
        public Messages.Message2OrBuilder getGroupMessageOrBuilder() {
            return groupMessage_;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeMessage(1, serviceHead_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeMessage(3, loginMessage_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeMessage(4, userMessage_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeMessage(5, friendMessage_);
            }
            if ((bitField0_ & 0x10) == 16) {
                output.writeMessage(6, groupMessage_);
            }
            if ((bitField0_ & 0x20) == 32) {
                output.writeMessage(7, sessionMessage_);
            }
            if ((bitField0_ & 0x40) == 64) {
                output.writeMessage(8, systemMessage_);
            }
            if ((bitField0_ & 0x80) == 128) {
                output.writeMessage(9, locationMessage_);
            }
            if ((bitField0_ & 0x100) == 256) {
                output.writeMessage(12, businessMessage_);
            }
            Mp().writeTo(output);
        }

        @Override
        public MessageHeadOrBuilder getServiceHeadOrBuilder() {
            return serviceHead_;
        }

        @Override
        public NotificationProto.Notification2 getSystemMessage() {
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
        public Messages.Message2 getGroupMessage() {
            return groupMessage_;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int total;
            if ((bitField0_ & 1) == 1) {
                total = com.google.protobuf.CodedOutputStream.computeMessageSize(1, serviceHead_);
            } else {
                total = 0;
            }
            if ((bitField0_ & 2) == 2) {
                total += com.google.protobuf.CodedOutputStream.computeMessageSize(3, loginMessage_);
            }
            if ((bitField0_ & 4) == 4) {
                total += com.google.protobuf.CodedOutputStream.computeMessageSize(4, userMessage_);
            }
            if ((bitField0_ & 8) == 8) {
                total += com.google.protobuf.CodedOutputStream.computeMessageSize(5, friendMessage_);
            }
            if ((bitField0_ & 0x10) == 16) {
                total += com.google.protobuf.CodedOutputStream.computeMessageSize(6, groupMessage_);
            }
            if ((bitField0_ & 0x20) == 32) {
                total += com.google.protobuf.CodedOutputStream.computeMessageSize(7, sessionMessage_);
            }
            if ((bitField0_ & 0x40) == 64) {
                total += com.google.protobuf.CodedOutputStream.computeMessageSize(8, systemMessage_);
            }
            if ((bitField0_ & 0x80) == 128) {
                total += com.google.protobuf.CodedOutputStream.computeMessageSize(9, locationMessage_);
            }
            return memoizedSerializedSize = ((bitField0_ & 0x100) == 256
                    ? total + com.google.protobuf.CodedOutputStream.computeMessageSize(12, businessMessage_) : total) + Mp().getSerializedSize();
        }

        @Override
        public boolean hasGroupMessage() {
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public RequestEnvelope getSessionMessage() {
            return sessionMessage_;
        }

        @Override
        public CacheProto.Settings2OrBuilder getBusinessMessageOrBuilder() {
            return businessMessage_;
        }

        @Override
        public CacheProto.Settings2 getBusinessMessage() {
            return businessMessage_;
        }

        @Override
        public Parser<UnifiedMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public NotificationProto.NotificationOrBuilder getSystemMessageOrBuilder() {
            return systemMessage_;
        }

        @Override
        public ConfigProto.OptionsOrBuilder getLocationMessageOrBuilder() {
            return locationMessage_;
        }

        @Override
        public RequestEnvelopeOrBuilder getSessionMessageOrBuilder() {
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
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public UnifiedMessage(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            CacheProto.Settings2.Builder businessBuilder = null;
                            ConfigProto.Options.Builder locationBuilder = null;
                            NotificationProto.Notification2.Builder systemBuilder = null;
                            RequestEnvelope.Builder sessionBuilder = null;
                            Messages.Message2.Builder groupBuilder = null;
                            CacheProto2.Request2.Builder friendBuilder = null;
                            AccountProto.ClientConfigMessage.Builder userBuilder = null;
                            CsProto.LoginMessage.Builder loginBuilder = null;
                            MessageHead.Builder headBuilder = null;
                            if (tag == 10) {
                                if ((bitField0_ & 1) == 1) {
                                    headBuilder = serviceHead_.W2();
                                }
                                MessageHead head = serviceHead_ = input.readMessage(MessageHead.PARSER, extensionRegistry);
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
                                CsProto.LoginMessage login = loginMessage_ =
                                        input.readMessage(CsProto.LoginMessage.PARSER, extensionRegistry);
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
                                AccountProto.ClientConfigMessage user = userMessage_ =
                                        input.readMessage(AccountProto.ClientConfigMessage.PARSER, extensionRegistry);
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
                                CacheProto2.Request2 friend = friendMessage_ =
                                        input.readMessage(CacheProto2.Request2.PARSER, extensionRegistry);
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
                                Messages.Message2 group = groupMessage_ =
                                        input.readMessage(Messages.Message2.PARSER, extensionRegistry);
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
                                RequestEnvelope session = sessionMessage_ =
                                        input.readMessage(RequestEnvelope.PARSER, extensionRegistry);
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
                                NotificationProto.Notification2 system = systemMessage_ =
                                        input.readMessage(NotificationProto.Notification2.PARSER, extensionRegistry);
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
                                ConfigProto.Options location = locationMessage_ =
                                        input.readMessage(ConfigProto.Options.PARSER, extensionRegistry);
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
                                CacheProto.Settings2 business = businessMessage_ =
                                        input.readMessage(CacheProto.Settings2.PARSER, extensionRegistry);
                                if (businessBuilder != null) {
                                    businessBuilder.mergeFrom(business);
                                    businessMessage_ = businessBuilder.F3();
                                }
                                bitField0_ |= 0x100;
                                continue;
                            }
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final class Builder extends q.e implements UnifiedMessageOrBuilder {
            public int bitField0_;
            public SingleFieldBuilder<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> serviceHeadBuilder_;
            public SingleFieldBuilder<CsProto.LoginMessage, CsProto.LoginMessage.Builder,
                    CsProto.LoginMessageOrBuilder> loginMessageBuilder_;
            public SingleFieldBuilder<AccountProto.ClientConfigMessage, AccountProto.ClientConfigMessage.Builder,
                    AccountProto.ClientConfigOrBuilder> userMessageBuilder_;
            public SingleFieldBuilder<CacheProto2.Request2, CacheProto2.Request2.Builder,
                    CacheProto2.Request2OrBuilder> friendMessageBuilder_;
            public SingleFieldBuilder<Messages.Message2, Messages.Message2.Builder,
                    Messages.Message2OrBuilder> groupMessageBuilder_;
            public SingleFieldBuilder<RequestEnvelope, RequestEnvelope.Builder,
                    RequestEnvelopeOrBuilder> sessionMessageBuilder_;
            public SingleFieldBuilder<NotificationProto.Notification2, NotificationProto.Notification2.Builder,
                    NotificationProto.NotificationOrBuilder> systemMessageBuilder_;
            public SingleFieldBuilder<ConfigProto.Options, ConfigProto.Options.Builder,
                    ConfigProto.OptionsOrBuilder> locationMessageBuilder_;
            public SingleFieldBuilder<CacheProto.Settings2, CacheProto.Settings2.Builder,
                    CacheProto.Settings2OrBuilder> businessMessageBuilder_;
            public MessageHead serviceHead_ = MessageHead.getDefaultInstance();
            public CsProto.LoginMessage loginMessage_ = CsProto.LoginMessage.getDefaultInstance();
            public AccountProto.ClientConfigMessage userMessage_ = AccountProto.ClientConfigMessage.getDefaultInstance();
            public CacheProto2.Request2 friendMessage_ = CacheProto2.Request2.getDefaultInstance();
            public Messages.Message2 groupMessage_ = Messages.Message2.getDefaultInstance();
            public RequestEnvelope sessionMessage_ = RequestEnvelope.getDefaultInstance();
            public NotificationProto.Notification2 systemMessage_ = NotificationProto.Notification2.getDefaultInstance();
            public ConfigProto.Options locationMessage_ =
                    ConfigProto.Options.getDefaultInstance();
            public CacheProto.Settings2 businessMessage_ =
                    CacheProto.Settings2.getDefaultInstance();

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

            public UnifiedMessage.Builder setSystemMessage(NotificationProto.Notification2 value) {
                SingleFieldBuilder<NotificationProto.Notification2, NotificationProto.Notification2.Builder,
                        NotificationProto.NotificationOrBuilder> builder = systemMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    systemMessage_ = value;
                    Fu();
                } else {
                    builder.setMessage(value);
                }
                bitField0_ |= 0x40;
                return this;
            }

            public UnifiedMessage.Builder setUserMessage(AccountProto.ClientConfigMessage value) {
                SingleFieldBuilder<AccountProto.ClientConfigMessage, AccountProto.ClientConfigMessage.Builder,
                        AccountProto.ClientConfigOrBuilder> builder = userMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userMessage_ = value;
                    Fu();
                } else {
                    builder.setMessage(value);
                }
                bitField0_ |= 4;
                return this;
            }

            @Override
            public UnifiedMessage.Builder clear() {
                super.clear();
                SingleFieldBuilder<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> headBuilder = this.serviceHeadBuilder_;
                if (headBuilder == null) {
                    serviceHead_ = MessageHead.getDefaultInstance();
                } else {
                    headBuilder.clear();
                }
                bitField0_ &= ~1;
                SingleFieldBuilder<CsProto.LoginMessage, CsProto.LoginMessage.Builder,
                        CsProto.LoginMessageOrBuilder> loginBuilder = this.loginMessageBuilder_;
                if (loginBuilder == null) {
                    loginMessage_ = CsProto.LoginMessage.getDefaultInstance();
                } else {
                    loginBuilder.clear();
                }
                bitField0_ &= ~2;
                SingleFieldBuilder<AccountProto.ClientConfigMessage, AccountProto.ClientConfigMessage.Builder,
                        AccountProto.ClientConfigOrBuilder> userBuilder = userMessageBuilder_;
                if (userBuilder == null) {
                    userMessage_ = AccountProto.ClientConfigMessage.getDefaultInstance();
                } else {
                    userBuilder.clear();
                }
                bitField0_ &= ~4;
                SingleFieldBuilder<CacheProto2.Request2, CacheProto2.Request2.Builder,
                        CacheProto2.Request2OrBuilder> friendBuilder = this.friendMessageBuilder_;
                if (friendBuilder == null) {
                    friendMessage_ = CacheProto2.Request2.getDefaultInstance();
                } else {
                    friendBuilder.clear();
                }
                bitField0_ &= ~8;
                SingleFieldBuilder<Messages.Message2, Messages.Message2.Builder,
                        Messages.Message2OrBuilder> groupBuilder = this.groupMessageBuilder_;
                if (groupBuilder == null) {
                    groupMessage_ = Messages.Message2.getDefaultInstance();
                } else {
                    groupBuilder.clear();
                }
                bitField0_ &= ~0x10;
                SingleFieldBuilder<RequestEnvelope, RequestEnvelope.Builder,
                        RequestEnvelopeOrBuilder> sessionBuilder = sessionMessageBuilder_;
                if (sessionBuilder == null) {
                    sessionMessage_ = RequestEnvelope.getDefaultInstance();
                } else {
                    sessionBuilder.clear();
                }
                bitField0_ &= ~0x20;
                SingleFieldBuilder<NotificationProto.Notification2, NotificationProto.Notification2.Builder,
                        NotificationProto.NotificationOrBuilder> systemBuilder = systemMessageBuilder_;
                if (systemBuilder == null) {
                    systemMessage_ = NotificationProto.Notification2.getDefaultInstance();
                } else {
                    systemBuilder.clear();
                }
                bitField0_ &= ~0x40;
                SingleFieldBuilder<ConfigProto.Options, ConfigProto.Options.Builder,
                        ConfigProto.OptionsOrBuilder> locationBuilder = this.locationMessageBuilder_;
                if (locationBuilder == null) {
                    locationMessage_ = ConfigProto.Options.getDefaultInstance();
                } else {
                    locationBuilder.clear();
                }
                bitField0_ &= ~0x80;
                SingleFieldBuilder<CacheProto.Settings2, CacheProto.Settings2.Builder,
                        CacheProto.Settings2OrBuilder> businessBuilder = this.businessMessageBuilder_;
                if (businessBuilder == null) {
                    businessMessage_ = CacheProto.Settings2.getDefaultInstance();
                } else {
                    businessBuilder.clear();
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
            public UnifiedMessage build() {
                return w();
            }

            @Override
            public UnifiedMessage w() {
                UnifiedMessage result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public boolean hasBusinessMessage() {
                return (bitField0_ & 0x100) == 256;
            }

            @Override
            public UnifiedMessage buildPartial() {
                return F3();
            }

            @Override
            public UnifiedMessage F3() {
                UnifiedMessage result = new UnifiedMessage(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                SingleFieldBuilder<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> headBuilder = this.serviceHeadBuilder_;
                if (headBuilder == null) {
                    UnifiedMessage.setServiceHead(result, serviceHead_);
                } else {
                    UnifiedMessage.setServiceHead(result, headBuilder.build());
                }
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                SingleFieldBuilder<CsProto.LoginMessage, CsProto.LoginMessage.Builder,
                        CsProto.LoginMessageOrBuilder> loginBuilder = this.loginMessageBuilder_;
                if (loginBuilder == null) {
                    UnifiedMessage.setLoginMessage(result, loginMessage_);
                } else {
                    UnifiedMessage.setLoginMessage(result, loginBuilder.build());
                }
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                SingleFieldBuilder<AccountProto.ClientConfigMessage, AccountProto.ClientConfigMessage.Builder,
                        AccountProto.ClientConfigOrBuilder> userBuilder = userMessageBuilder_;
                if (userBuilder == null) {
                    UnifiedMessage.setUserMessage(result, userMessage_);
                } else {
                    UnifiedMessage.setUserMessage(result, userBuilder.build());
                }
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                SingleFieldBuilder<CacheProto2.Request2, CacheProto2.Request2.Builder,
                        CacheProto2.Request2OrBuilder> friendBuilder = this.friendMessageBuilder_;
                if (friendBuilder == null) {
                    UnifiedMessage.setFriendMessage(result, friendMessage_);
                } else {
                    UnifiedMessage.setFriendMessage(result, friendBuilder.build());
                }
                if ((fromBits & 0x10) == 16) {
                    toBits |= 0x10;
                }
                SingleFieldBuilder<Messages.Message2, Messages.Message2.Builder,
                        Messages.Message2OrBuilder> groupBuilder = this.groupMessageBuilder_;
                if (groupBuilder == null) {
                    UnifiedMessage.setGroupMessage(result, groupMessage_);
                } else {
                    UnifiedMessage.setGroupMessage(result, groupBuilder.build());
                }
                if ((fromBits & 0x20) == 32) {
                    toBits |= 0x20;
                }
                SingleFieldBuilder<RequestEnvelope, RequestEnvelope.Builder,
                        RequestEnvelopeOrBuilder> sessionBuilder = sessionMessageBuilder_;
                if (sessionBuilder == null) {
                    UnifiedMessage.setSessionMessage(result, sessionMessage_);
                } else {
                    UnifiedMessage.setSessionMessage(result, sessionBuilder.build());
                }
                if ((fromBits & 0x40) == 64) {
                    toBits |= 0x40;
                }
                SingleFieldBuilder<NotificationProto.Notification2, NotificationProto.Notification2.Builder,
                        NotificationProto.NotificationOrBuilder> systemBuilder = systemMessageBuilder_;
                if (systemBuilder == null) {
                    UnifiedMessage.setSystemMessage(result, systemMessage_);
                } else {
                    UnifiedMessage.setSystemMessage(result, systemBuilder.build());
                }
                if ((fromBits & 0x80) == 128) {
                    toBits |= 0x80;
                }
                SingleFieldBuilder<ConfigProto.Options, ConfigProto.Options.Builder,
                        ConfigProto.OptionsOrBuilder> locationBuilder = this.locationMessageBuilder_;
                if (locationBuilder == null) {
                    UnifiedMessage.setLocationMessage(result, locationMessage_);
                } else {
                    UnifiedMessage.setLocationMessage(result, locationBuilder.build());
                }
                if ((fromBits & 0x100) == 256) {
                    toBits |= 0x100;
                }
                SingleFieldBuilder<CacheProto.Settings2, CacheProto.Settings2.Builder,
                        CacheProto.Settings2OrBuilder> businessBuilder = this.businessMessageBuilder_;
                if (businessBuilder == null) {
                    UnifiedMessage.setBusinessMessage(result, businessMessage_);
                } else {
                    UnifiedMessage.setBusinessMessage(result, businessBuilder.build());
                }
                UnifiedMessage.setBitField0(result, toBits);
                onBuilt();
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
            public ConfigProto.Options getLocationMessage() {
                SingleFieldBuilder<ConfigProto.Options, ConfigProto.Options.Builder,
                        ConfigProto.OptionsOrBuilder> builder = this.locationMessageBuilder_;
                if (builder == null) {
                    return locationMessage_;
                }
                return builder.getMessage();
            }

            @Override
            public UnifiedMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UnifiedMessage unfinished = null;
                UnifiedMessage parsed;
                try {
                    try {
                        parsed = UnifiedMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (UnifiedMessage) e.getUnfinishedMessage();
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
            public UnifiedMessage.Builder tg(Message other) {
                if (other instanceof UnifiedMessage) {
                    return mergeFrom((UnifiedMessage) other);
                }
                super.tg(other);
                return this;
            }

            public CacheProto2.Request2.Builder getFriendMessageBuilder() {
                bitField0_ |= 8;
                Fu();
                return (CacheProto2.Request2.Builder) getFriendMessageFieldBuilder().getBuilder();
            }

            public UnifiedMessage.Builder clearBusinessMessage() {
                SingleFieldBuilder<CacheProto.Settings2, CacheProto.Settings2.Builder,
                        CacheProto.Settings2OrBuilder> builder = this.businessMessageBuilder_;
                if (builder == null) {
                    businessMessage_ = CacheProto.Settings2.getDefaultInstance();
                    Fu();
                } else {
                    builder.clear();
                }
                bitField0_ &= ~0x100;
                return this;
            }

            @Override
            public CsProto.LoginMessageOrBuilder getLoginMessageOrBuilder() {
                SingleFieldBuilder<CsProto.LoginMessage, CsProto.LoginMessage.Builder,
                        CsProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return loginMessage_;
            }

            public final SingleFieldBuilder<CacheProto2.Request2, CacheProto2.Request2.Builder,
                    CacheProto2.Request2OrBuilder> getFriendMessageFieldBuilder() {
                if (friendMessageBuilder_ == null) {
                    friendMessageBuilder_ = new SingleFieldBuilder<>(getFriendMessage(), zu(), isClean());
                    friendMessage_ = null;
                }
                return friendMessageBuilder_;
            }

            public UnifiedMessage.Builder clearFriendMessage() {
                SingleFieldBuilder<CacheProto2.Request2, CacheProto2.Request2.Builder,
                        CacheProto2.Request2OrBuilder> builder = this.friendMessageBuilder_;
                if (builder == null) {
                    friendMessage_ = CacheProto2.Request2.getDefaultInstance();
                    Fu();
                } else {
                    builder.clear();
                }
                bitField0_ &= ~8;
                return this;
            }

            @Override
            public boolean hasSystemMessage() {
                return (bitField0_ & 0x40) == 64;
            }

            public Messages.Message2.Builder getGroupMessageBuilder() {
                bitField0_ |= 0x10;
                Fu();
                return (Messages.Message2.Builder) getGroupMessageFieldBuilder().getBuilder();
            }

            public UnifiedMessage.Builder clearGroupMessage() {
                SingleFieldBuilder<Messages.Message2, Messages.Message2.Builder,
                        Messages.Message2OrBuilder> builder = this.groupMessageBuilder_;
                if (builder == null) {
                    groupMessage_ = Messages.Message2.getDefaultInstance();
                    Fu();
                } else {
                    builder.clear();
                }
                bitField0_ &= ~0x10;
                return this;
            }

            @Override
            public boolean hasLoginMessage() {
                return (bitField0_ & 2) == 2;
            }

            public final SingleFieldBuilder<Messages.Message2, Messages.Message2.Builder,
                    Messages.Message2OrBuilder> getGroupMessageFieldBuilder() {
                if (groupMessageBuilder_ == null) {
                    groupMessageBuilder_ = new SingleFieldBuilder<>(getGroupMessage(), zu(), isClean());
                    groupMessage_ = null;
                }
                return groupMessageBuilder_;
            }

            public UnifiedMessage.Builder clearLocationMessage() {
                SingleFieldBuilder<ConfigProto.Options, ConfigProto.Options.Builder,
                        ConfigProto.OptionsOrBuilder> builder = this.locationMessageBuilder_;
                if (builder == null) {
                    locationMessage_ = ConfigProto.Options.getDefaultInstance();
                    Fu();
                } else {
                    builder.clear();
                }
                bitField0_ &= ~0x80;
                return this;
            }

            public ConfigProto.Options.Builder getLocationMessageBuilder() {
                bitField0_ |= 0x80;
                Fu();
                return (ConfigProto.Options.Builder) getLocationMessageFieldBuilder().getBuilder();
            }

            public UnifiedMessage.Builder clearLoginMessage() {
                SingleFieldBuilder<CsProto.LoginMessage, CsProto.LoginMessage.Builder,
                        CsProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder == null) {
                    loginMessage_ = CsProto.LoginMessage.getDefaultInstance();
                    Fu();
                } else {
                    builder.clear();
                }
                bitField0_ &= ~2;
                return this;
            }

            public final SingleFieldBuilder<ConfigProto.Options, ConfigProto.Options.Builder,
                    ConfigProto.OptionsOrBuilder> getLocationMessageFieldBuilder() {
                if (locationMessageBuilder_ == null) {
                    locationMessageBuilder_ = new SingleFieldBuilder<>(getLocationMessage(), zu(), isClean());
                    locationMessage_ = null;
                }
                return locationMessageBuilder_;
            }

            public UnifiedMessage.Builder clearServiceHead() {
                SingleFieldBuilder<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder == null) {
                    serviceHead_ = MessageHead.getDefaultInstance();
                    Fu();
                } else {
                    builder.clear();
                }
                bitField0_ &= ~1;
                return this;
            }

            @Override
            public boolean hasServiceHead() {
                return (bitField0_ & 1) == 1;
            }

            public CsProto.LoginMessage.Builder getLoginMessageBuilder() {
                bitField0_ |= 2;
                Fu();
                return (CsProto.LoginMessage.Builder) getLoginMessageFieldBuilder().getBuilder();
            }

            public UnifiedMessage.Builder clearSessionMessage() {
                SingleFieldBuilder<RequestEnvelope, RequestEnvelope.Builder,
                        RequestEnvelopeOrBuilder> builder = sessionMessageBuilder_;
                if (builder == null) {
                    sessionMessage_ = RequestEnvelope.getDefaultInstance();
                    Fu();
                } else {
                    builder.clear();
                }
                bitField0_ &= ~0x20;
                return this;
            }

            @Override
            public CsProto.LoginMessage getLoginMessage() {
                SingleFieldBuilder<CsProto.LoginMessage, CsProto.LoginMessage.Builder,
                        CsProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder == null) {
                    return loginMessage_;
                }
                return builder.getMessage();
            }

            public final SingleFieldBuilder<CsProto.LoginMessage, CsProto.LoginMessage.Builder,
                    CsProto.LoginMessageOrBuilder> getLoginMessageFieldBuilder() {
                if (loginMessageBuilder_ == null) {
                    loginMessageBuilder_ = new SingleFieldBuilder<>(getLoginMessage(), zu(), isClean());
                    loginMessage_ = null;
                }
                return loginMessageBuilder_;
            }

            public UnifiedMessage.Builder clearSystemMessage() {
                SingleFieldBuilder<NotificationProto.Notification2, NotificationProto.Notification2.Builder,
                        NotificationProto.NotificationOrBuilder> builder = systemMessageBuilder_;
                if (builder == null) {
                    systemMessage_ = NotificationProto.Notification2.getDefaultInstance();
                    Fu();
                } else {
                    builder.clear();
                }
                bitField0_ &= ~0x40;
                return this;
            }

            public MessageHead.Builder getServiceHeadBuilder() {
                bitField0_ |= 1;
                Fu();
                return (MessageHead.Builder) getServiceHeadFieldBuilder().getBuilder();
            }

            public UnifiedMessage.Builder clearUserMessage() {
                SingleFieldBuilder<AccountProto.ClientConfigMessage, AccountProto.ClientConfigMessage.Builder,
                        AccountProto.ClientConfigOrBuilder> builder = userMessageBuilder_;
                if (builder == null) {
                    userMessage_ = AccountProto.ClientConfigMessage.getDefaultInstance();
                    Fu();
                } else {
                    builder.clear();
                }
                bitField0_ &= ~4;
                return this;
            }

            public final SingleFieldBuilder<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> getServiceHeadFieldBuilder() {
                if (serviceHeadBuilder_ == null) {
                    serviceHeadBuilder_ = new SingleFieldBuilder<>(getServiceHead(), zu(), isClean());
                    serviceHead_ = null;
                }
                return serviceHeadBuilder_;
            }

            public RequestEnvelope.Builder getSessionMessageBuilder() {
                bitField0_ |= 0x20;
                Fu();
                return (RequestEnvelope.Builder) getSessionMessageFieldBuilder().getBuilder();
            }

            public CacheProto.Settings2.Builder getBusinessMessageBuilder() {
                bitField0_ |= 0x100;
                Fu();
                return (CacheProto.Settings2.Builder) getBusinessMessageFieldBuilder().getBuilder();
            }

            @Override
            public boolean hasFriendMessage() {
                return (bitField0_ & 8) == 8;
            }

            public final SingleFieldBuilder<RequestEnvelope, RequestEnvelope.Builder,
                    RequestEnvelopeOrBuilder> getSessionMessageFieldBuilder() {
                if (sessionMessageBuilder_ == null) {
                    sessionMessageBuilder_ = new SingleFieldBuilder<>(getSessionMessage(), zu(), isClean());
                    sessionMessage_ = null;
                }
                return sessionMessageBuilder_;
            }

            public final SingleFieldBuilder<CacheProto.Settings2, CacheProto.Settings2.Builder,
                    CacheProto.Settings2OrBuilder> getBusinessMessageFieldBuilder() {
                if (businessMessageBuilder_ == null) {
                    businessMessageBuilder_ = new SingleFieldBuilder<>(getBusinessMessage(), zu(), isClean());
                    businessMessage_ = null;
                }
                return businessMessageBuilder_;
            }

            public NotificationProto.Notification2.Builder getSystemMessageBuilder() {
                bitField0_ |= 0x40;
                Fu();
                return (NotificationProto.Notification2.Builder) getSystemMessageFieldBuilder().getBuilder();
            }

            @Override
            public UnifiedMessage s2() {
                return UnifiedMessage.getDefaultInstance();
            }

            @Override
            public AccountProto.ClientConfigOrBuilder getUserMessageOrBuilder() {
                SingleFieldBuilder<AccountProto.ClientConfigMessage, AccountProto.ClientConfigMessage.Builder,
                        AccountProto.ClientConfigOrBuilder> builder = userMessageBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return userMessage_;
            }

            public final SingleFieldBuilder<NotificationProto.Notification2, NotificationProto.Notification2.Builder,
                    NotificationProto.NotificationOrBuilder> getSystemMessageFieldBuilder() {
                if (systemMessageBuilder_ == null) {
                    systemMessageBuilder_ = new SingleFieldBuilder<>(getSystemMessage(), zu(), isClean());
                    systemMessage_ = null;
                }
                return systemMessageBuilder_;
            }

            public AccountProto.ClientConfigMessage.Builder getUserMessageBuilder() {
                bitField0_ |= 4;
                Fu();
                return (AccountProto.ClientConfigMessage.Builder) getUserMessageFieldBuilder().getBuilder();
            }

            @Override
            public CacheProto2.Request2OrBuilder getFriendMessageOrBuilder() {
                SingleFieldBuilder<CacheProto2.Request2, CacheProto2.Request2.Builder,
                        CacheProto2.Request2OrBuilder> builder = this.friendMessageBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return friendMessage_;
            }

            @Override
            public AccountProto.ClientConfigMessage getUserMessage() {
                SingleFieldBuilder<AccountProto.ClientConfigMessage, AccountProto.ClientConfigMessage.Builder,
                        AccountProto.ClientConfigOrBuilder> builder = userMessageBuilder_;
                if (builder == null) {
                    return userMessage_;
                }
                return builder.getMessage();
            }

            public final SingleFieldBuilder<AccountProto.ClientConfigMessage, AccountProto.ClientConfigMessage.Builder,
                    AccountProto.ClientConfigOrBuilder> getUserMessageFieldBuilder() {
                if (userMessageBuilder_ == null) {
                    userMessageBuilder_ = new SingleFieldBuilder<>(getUserMessage(), zu(), isClean());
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
            public CacheProto2.Request2 getFriendMessage() {
                SingleFieldBuilder<CacheProto2.Request2, CacheProto2.Request2.Builder,
                        CacheProto2.Request2OrBuilder> builder = this.friendMessageBuilder_;
                if (builder == null) {
                    return friendMessage_;
                }
                return builder.getMessage();
            }

            public UnifiedMessage.Builder setBusinessMessage(CacheProto.Settings2.Builder builderForValue) {
                SingleFieldBuilder<CacheProto.Settings2, CacheProto.Settings2.Builder,
                        CacheProto.Settings2OrBuilder> builder = this.businessMessageBuilder_;
                if (builder == null) {
                    businessMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.setMessage(builderForValue.w());
                }
                bitField0_ |= 0x100;
                return this;
            }

            @Override
            public Messages.Message2OrBuilder getGroupMessageOrBuilder() {
                SingleFieldBuilder<Messages.Message2, Messages.Message2.Builder,
                        Messages.Message2OrBuilder> builder = this.groupMessageBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return groupMessage_;
            }

            public UnifiedMessage.Builder mergeBusinessMessage(CacheProto.Settings2 value) {
                SingleFieldBuilder<CacheProto.Settings2, CacheProto.Settings2.Builder,
                        CacheProto.Settings2OrBuilder> builder = this.businessMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x100) == 256
                            && businessMessage_ != CacheProto.Settings2.getDefaultInstance()) {
                        businessMessage_ = CacheProto.Settings2.newBuilder(businessMessage_)
                                .mergeFrom(value).F3();
                    } else {
                        businessMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.mergeFrom(value);
                }
                bitField0_ |= 0x100;
                return this;
            }

            public UnifiedMessage.Builder setFriendMessage(CacheProto2.Request2.Builder builderForValue) {
                SingleFieldBuilder<CacheProto2.Request2, CacheProto2.Request2.Builder,
                        CacheProto2.Request2OrBuilder> builder = this.friendMessageBuilder_;
                if (builder == null) {
                    friendMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.setMessage(builderForValue.w());
                }
                bitField0_ |= 8;
                return this;
            }

            public UnifiedMessage.Builder mergeFriendMessage(CacheProto2.Request2 value) {
                SingleFieldBuilder<CacheProto2.Request2, CacheProto2.Request2.Builder,
                        CacheProto2.Request2OrBuilder> builder = this.friendMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 8) == 8 && friendMessage_ != CacheProto2.Request2.getDefaultInstance()) {
                        friendMessage_ = CacheProto2.Request2.newBuilder(friendMessage_).mergeFrom(value).F3();
                    } else {
                        friendMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.mergeFrom(value);
                }
                bitField0_ |= 8;
                return this;
            }

            public UnifiedMessage.Builder setGroupMessage(Messages.Message2.Builder builderForValue) {
                SingleFieldBuilder<Messages.Message2, Messages.Message2.Builder,
                        Messages.Message2OrBuilder> builder = this.groupMessageBuilder_;
                if (builder == null) {
                    groupMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.setMessage(builderForValue.w());
                }
                bitField0_ |= 0x10;
                return this;
            }

            @Override
            public MessageHeadOrBuilder getServiceHeadOrBuilder() {
                SingleFieldBuilder<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return serviceHead_;
            }

            public UnifiedMessage.Builder mergeGroupMessage(Messages.Message2 value) {
                SingleFieldBuilder<Messages.Message2, Messages.Message2.Builder,
                        Messages.Message2OrBuilder> builder = this.groupMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x10) == 16 && groupMessage_ != Messages.Message2.getDefaultInstance()) {
                        groupMessage_ = Messages.Message2.newBuilder(groupMessage_).mergeFrom(value).F3();
                    } else {
                        groupMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.mergeFrom(value);
                }
                bitField0_ |= 0x10;
                return this;
            }

            @Override
            public NotificationProto.Notification2 getSystemMessage() {
                SingleFieldBuilder<NotificationProto.Notification2, NotificationProto.Notification2.Builder,
                        NotificationProto.NotificationOrBuilder> builder = systemMessageBuilder_;
                if (builder == null) {
                    return systemMessage_;
                }
                return builder.getMessage();
            }

            @Override
            public MessageHead getServiceHead() {
                SingleFieldBuilder<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder == null) {
                    return serviceHead_;
                }
                return builder.getMessage();
            }

            public UnifiedMessage.Builder setLocationMessage(ConfigProto.Options.Builder builderForValue) {
                SingleFieldBuilder<ConfigProto.Options, ConfigProto.Options.Builder,
                        ConfigProto.OptionsOrBuilder> builder = this.locationMessageBuilder_;
                if (builder == null) {
                    locationMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.setMessage(builderForValue.w());
                }
                bitField0_ |= 0x80;
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public UnifiedMessage.Builder mergeLocationMessage(ConfigProto.Options value) {
                SingleFieldBuilder<ConfigProto.Options, ConfigProto.Options.Builder,
                        ConfigProto.OptionsOrBuilder> builder = this.locationMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x80) == 128
                            && locationMessage_ != ConfigProto.Options.getDefaultInstance()) {
                        locationMessage_ = ConfigProto.Options.newBuilder(locationMessage_)
                                .mergeFrom(value).F3();
                    } else {
                        locationMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.mergeFrom(value);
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

            public UnifiedMessage.Builder setLoginMessage(CsProto.LoginMessage.Builder builderForValue) {
                SingleFieldBuilder<CsProto.LoginMessage, CsProto.LoginMessage.Builder,
                        CsProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder == null) {
                    loginMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.setMessage(builderForValue.w());
                }
                bitField0_ |= 2;
                return this;
            }

            @Override
            public Messages.Message2 getGroupMessage() {
                SingleFieldBuilder<Messages.Message2, Messages.Message2.Builder,
                        Messages.Message2OrBuilder> builder = this.groupMessageBuilder_;
                if (builder == null) {
                    return groupMessage_;
                }
                return builder.getMessage();
            }

            public UnifiedMessage.Builder mergeLoginMessage(CsProto.LoginMessage value) {
                SingleFieldBuilder<CsProto.LoginMessage, CsProto.LoginMessage.Builder,
                        CsProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 2) == 2 && loginMessage_ != CsProto.LoginMessage.getDefaultInstance()) {
                        loginMessage_ = CsProto.LoginMessage.newBuilder(loginMessage_).mergeFrom(value).F3();
                    } else {
                        loginMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.mergeFrom(value);
                }
                bitField0_ |= 2;
                return this;
            }

            public UnifiedMessage.Builder setServiceHead(MessageHead.Builder builderForValue) {
                SingleFieldBuilder<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder == null) {
                    serviceHead_ = builderForValue.w();
                    Fu();
                } else {
                    builder.setMessage(builderForValue.w());
                }
                bitField0_ |= 1;
                return this;
            }

            @Override
            public boolean hasGroupMessage() {
                return (bitField0_ & 0x10) == 16;
            }

            @Override
            public RequestEnvelope getSessionMessage() {
                SingleFieldBuilder<RequestEnvelope, RequestEnvelope.Builder,
                        RequestEnvelopeOrBuilder> builder = sessionMessageBuilder_;
                if (builder == null) {
                    return sessionMessage_;
                }
                return builder.getMessage();
            }

            public UnifiedMessage.Builder mergeServiceHead(MessageHead value) {
                SingleFieldBuilder<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 1) == 1 && serviceHead_ != MessageHead.getDefaultInstance()) {
                        serviceHead_ = MessageHead.newBuilder(serviceHead_).mergeFrom(value).F3();
                    } else {
                        serviceHead_ = value;
                    }
                    Fu();
                } else {
                    builder.mergeFrom(value);
                }
                bitField0_ |= 1;
                return this;
            }

            @Override
            public CacheProto.Settings2OrBuilder getBusinessMessageOrBuilder() {
                SingleFieldBuilder<CacheProto.Settings2, CacheProto.Settings2.Builder,
                        CacheProto.Settings2OrBuilder> builder = this.businessMessageBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return businessMessage_;
            }

            public UnifiedMessage.Builder setSessionMessage(RequestEnvelope.Builder builderForValue) {
                SingleFieldBuilder<RequestEnvelope, RequestEnvelope.Builder,
                        RequestEnvelopeOrBuilder> builder = sessionMessageBuilder_;
                if (builder == null) {
                    sessionMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.setMessage(builderForValue.w());
                }
                bitField0_ |= 0x20;
                return this;
            }

            public UnifiedMessage.Builder mergeSessionMessage(RequestEnvelope value) {
                SingleFieldBuilder<RequestEnvelope, RequestEnvelope.Builder,
                        RequestEnvelopeOrBuilder> builder = sessionMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x20) == 32
                            && sessionMessage_ != RequestEnvelope.getDefaultInstance()) {
                        sessionMessage_ = RequestEnvelope.newBuilder(sessionMessage_)
                                .mergeFrom(value).F3();
                    } else {
                        sessionMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.mergeFrom(value);
                }
                bitField0_ |= 0x20;
                return this;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.getUnifiedMessageDescriptor();
            }

            @Override
            public CacheProto.Settings2 getBusinessMessage() {
                SingleFieldBuilder<CacheProto.Settings2, CacheProto.Settings2.Builder,
                        CacheProto.Settings2OrBuilder> builder = this.businessMessageBuilder_;
                if (builder == null) {
                    return businessMessage_;
                }
                return builder.getMessage();
            }

            public UnifiedMessage.Builder setSystemMessage(NotificationProto.Notification2.Builder builderForValue) {
                SingleFieldBuilder<NotificationProto.Notification2, NotificationProto.Notification2.Builder,
                        NotificationProto.NotificationOrBuilder> builder = systemMessageBuilder_;
                if (builder == null) {
                    systemMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.setMessage(builderForValue.w());
                }
                bitField0_ |= 0x40;
                return this;
            }

            public UnifiedMessage.Builder mergeSystemMessage(NotificationProto.Notification2 value) {
                SingleFieldBuilder<NotificationProto.Notification2, NotificationProto.Notification2.Builder,
                        NotificationProto.NotificationOrBuilder> builder = systemMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 0x40) == 64
                            && systemMessage_ != NotificationProto.Notification2.getDefaultInstance()) {
                        systemMessage_ = NotificationProto.Notification2.newBuilder(systemMessage_).mergeFrom(value).F3();
                    } else {
                        systemMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.mergeFrom(value);
                }
                bitField0_ |= 0x40;
                return this;
            }

            public UnifiedMessage.Builder setUserMessage(AccountProto.ClientConfigMessage.Builder builderForValue) {
                SingleFieldBuilder<AccountProto.ClientConfigMessage, AccountProto.ClientConfigMessage.Builder,
                        AccountProto.ClientConfigOrBuilder> builder = userMessageBuilder_;
                if (builder == null) {
                    userMessage_ = builderForValue.w();
                    Fu();
                } else {
                    builder.setMessage(builderForValue.w());
                }
                bitField0_ |= 4;
                return this;
            }

            public UnifiedMessage.Builder mergeUserMessage(AccountProto.ClientConfigMessage value) {
                SingleFieldBuilder<AccountProto.ClientConfigMessage, AccountProto.ClientConfigMessage.Builder,
                        AccountProto.ClientConfigOrBuilder> builder = userMessageBuilder_;
                if (builder == null) {
                    if ((bitField0_ & 4) == 4 && userMessage_ != AccountProto.ClientConfigMessage.getDefaultInstance()) {
                        userMessage_ = AccountProto.ClientConfigMessage.newBuilder(userMessage_).mergeFrom(value).F3();
                    } else {
                        userMessage_ = value;
                    }
                    Fu();
                } else {
                    builder.mergeFrom(value);
                }
                bitField0_ |= 4;
                return this;
            }

            public UnifiedMessage.Builder setBusinessMessage(CacheProto.Settings2 value) {
                SingleFieldBuilder<CacheProto.Settings2, CacheProto.Settings2.Builder,
                        CacheProto.Settings2OrBuilder> builder = this.businessMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    businessMessage_ = value;
                    Fu();
                } else {
                    builder.setMessage(value);
                }
                bitField0_ |= 0x100;
                return this;
            }

            @Override
            public NotificationProto.NotificationOrBuilder getSystemMessageOrBuilder() {
                SingleFieldBuilder<NotificationProto.Notification2, NotificationProto.Notification2.Builder,
                        NotificationProto.NotificationOrBuilder> builder = systemMessageBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return systemMessage_;
            }

            public UnifiedMessage.Builder setFriendMessage(CacheProto2.Request2 value) {
                SingleFieldBuilder<CacheProto2.Request2, CacheProto2.Request2.Builder,
                        CacheProto2.Request2OrBuilder> builder = this.friendMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    friendMessage_ = value;
                    Fu();
                } else {
                    builder.setMessage(value);
                }
                bitField0_ |= 8;
                return this;
            }

            public UnifiedMessage.Builder setGroupMessage(Messages.Message2 value) {
                SingleFieldBuilder<Messages.Message2, Messages.Message2.Builder,
                        Messages.Message2OrBuilder> builder = this.groupMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    groupMessage_ = value;
                    Fu();
                } else {
                    builder.setMessage(value);
                }
                bitField0_ |= 0x10;
                return this;
            }

            @Override
            public ConfigProto.OptionsOrBuilder getLocationMessageOrBuilder() {
                SingleFieldBuilder<ConfigProto.Options, ConfigProto.Options.Builder,
                        ConfigProto.OptionsOrBuilder> builder = this.locationMessageBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return locationMessage_;
            }

            @Override
            public RequestEnvelopeOrBuilder getSessionMessageOrBuilder() {
                SingleFieldBuilder<RequestEnvelope, RequestEnvelope.Builder,
                        RequestEnvelopeOrBuilder> builder = sessionMessageBuilder_;
                if (builder != null) {
                    return builder.getMessageOrBuilder();
                }
                return sessionMessage_;
            }

            public UnifiedMessage.Builder setLocationMessage(ConfigProto.Options value) {
                SingleFieldBuilder<ConfigProto.Options, ConfigProto.Options.Builder,
                        ConfigProto.OptionsOrBuilder> builder = this.locationMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    locationMessage_ = value;
                    Fu();
                } else {
                    builder.setMessage(value);
                }
                bitField0_ |= 0x80;
                return this;
            }

            public UnifiedMessage.Builder setLoginMessage(CsProto.LoginMessage value) {
                SingleFieldBuilder<CsProto.LoginMessage, CsProto.LoginMessage.Builder,
                        CsProto.LoginMessageOrBuilder> builder = this.loginMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    loginMessage_ = value;
                    Fu();
                } else {
                    builder.setMessage(value);
                }
                bitField0_ |= 2;
                return this;
            }

            public UnifiedMessage.Builder setServiceHead(MessageHead value) {
                SingleFieldBuilder<MessageHead, MessageHead.Builder, MessageHeadOrBuilder> builder = this.serviceHeadBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    serviceHead_ = value;
                    Fu();
                } else {
                    builder.setMessage(value);
                }
                bitField0_ |= 1;
                return this;
            }

            public UnifiedMessage.Builder setSessionMessage(RequestEnvelope value) {
                SingleFieldBuilder<RequestEnvelope, RequestEnvelope.Builder,
                        RequestEnvelopeOrBuilder> builder = sessionMessageBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    sessionMessage_ = value;
                    Fu();
                } else {
                    builder.setMessage(value);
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

    public interface UnifiedMessageOrBuilder extends MessageOrBuilder {
        boolean hasLocationMessage();

        boolean hasBusinessMessage();

        ConfigProto.Options getLocationMessage();

        CsProto.LoginMessageOrBuilder getLoginMessageOrBuilder();

        boolean hasSystemMessage();

        boolean hasLoginMessage();

        boolean hasServiceHead();

        CsProto.LoginMessage getLoginMessage();

        boolean hasFriendMessage();

        AccountProto.ClientConfigOrBuilder getUserMessageOrBuilder();

        CacheProto2.Request2OrBuilder getFriendMessageOrBuilder();

        AccountProto.ClientConfigMessage getUserMessage();

        CacheProto2.Request2 getFriendMessage();

        Messages.Message2OrBuilder getGroupMessageOrBuilder();

        MessageHeadOrBuilder getServiceHeadOrBuilder();

        NotificationProto.Notification2 getSystemMessage();

        MessageHead getServiceHead();

        boolean hasSessionMessage();

        boolean hasUserMessage();

        Messages.Message2 getGroupMessage();

        boolean hasGroupMessage();

        RequestEnvelope getSessionMessage();

        CacheProto.Settings2OrBuilder getBusinessMessageOrBuilder();

        CacheProto.Settings2 getBusinessMessage();

        NotificationProto.NotificationOrBuilder getSystemMessageOrBuilder();

        ConfigProto.OptionsOrBuilder getLocationMessageOrBuilder();

        RequestEnvelopeOrBuilder getSessionMessageOrBuilder();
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
        public static Parser<MessageHead> PARSER = new com.google.protobuf.AbstractParser<MessageHead>() {
            @Override
            public MessageHead parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
        // Holds either a String or the raw com.google.protobuf.ByteString bytes of the reason.
        public Object resultreason_;
        public int seq_;
        public int commandType_;
        public int commandId_;
        public int serviceId_;
        public final UnknownFieldSet unknownFields;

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
            return PARSER.parseDelimitedFrom(input);
        }

        public static MessageHead parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MessageHead parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageHead parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MessageHead parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MessageHead parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MessageHead parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageHead parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static int setResultCode(MessageHead message, int resultCode) {
            message.resultCode_ = resultCode;
            return resultCode;
        }

        public static MessageHead.Builder newBuilder(MessageHead prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static MessageHead parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MessageHead parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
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
        public MessageHead.Builder toBuilder() {
            return W2();
        }

        @Override
        public MessageHead.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public final UnknownFieldSet Mp() {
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
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                resultreason_ = text;
            }
            return text;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeInt32(1, serviceId_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt32(2, commandId_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeInt32(3, commandType_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeInt32(4, seq_);
            }
            if ((bitField0_ & 0x10) == 16) {
                output.writeBytes(7, getResultreasonBytes());
            }
            if ((bitField0_ & 0x20) == 32) {
                output.writeEnum(8, resultCode_);
            }
            if ((bitField0_ & 0x40) == 64) {
                output.writeInt32(9, segment_);
            }
            if ((bitField0_ & 0x80) == 128) {
                output.writeInt32(10, subUserId_);
            }
            Mp().writeTo(output);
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
        public com.google.protobuf.ByteString getResultreasonBytes() {
            Object ref = resultreason_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                resultreason_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int total;
            if ((bitField0_ & 1) == 1) {
                total = com.google.protobuf.CodedOutputStream.computeInt32Size(1, serviceId_);
            } else {
                total = 0;
            }
            if ((bitField0_ & 2) == 2) {
                total += com.google.protobuf.CodedOutputStream.computeInt32Size(2, commandId_);
            }
            if ((bitField0_ & 4) == 4) {
                total += com.google.protobuf.CodedOutputStream.computeInt32Size(3, commandType_);
            }
            if ((bitField0_ & 8) == 8) {
                total += com.google.protobuf.CodedOutputStream.computeInt32Size(4, seq_);
            }
            if ((bitField0_ & 0x10) == 16) {
                total += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getResultreasonBytes());
            }
            if ((bitField0_ & 0x20) == 32) {
                total += com.google.protobuf.CodedOutputStream.computeEnumSize(8, resultCode_);
            }
            if ((bitField0_ & 0x40) == 64) {
                total += com.google.protobuf.CodedOutputStream.computeInt32Size(9, segment_);
            }
            return memoizedSerializedSize = ((bitField0_ & 0x80) == 128
                    ? total + com.google.protobuf.CodedOutputStream.computeInt32Size(10, subUserId_) : total) + Mp().getSerializedSize();
        }

        @Override
        public Parser<MessageHead> getParserForType() {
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
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public MessageHead(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                bitField0_ |= 1;
                                serviceId_ = input.readInt32();
                                continue;
                            }
                            if (tag == 16) {
                                bitField0_ |= 2;
                                commandId_ = input.readInt32();
                                continue;
                            }
                            if (tag == 24) {
                                bitField0_ |= 4;
                                commandType_ = input.readInt32();
                                continue;
                            }
                            if (tag == 32) {
                                bitField0_ |= 8;
                                seq_ = input.readInt32();
                                continue;
                            }
                            if (tag == 58) {
                                com.google.protobuf.ByteString bytes = input.readBytes();
                                bitField0_ |= 0x10;
                                resultreason_ = bytes;
                                continue;
                            }
                            if (tag == 64) {
                                bitField0_ |= 0x20;
                                resultCode_ = input.readEnum();
                                continue;
                            }
                            if (tag == 72) {
                                bitField0_ |= 0x40;
                                segment_ = input.readInt32();
                                continue;
                            }
                            if (tag == 80) {
                                bitField0_ |= 0x80;
                                subUserId_ = input.readInt32();
                                continue;
                            }
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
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

            public MessageHead.Builder setResultreasonBytes(com.google.protobuf.ByteString value) {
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
            public MessageHead build() {
                return w();
            }

            @Override
            public MessageHead w() {
                MessageHead result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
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
            public MessageHead buildPartial() {
                return F3();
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
                onBuilt();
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
            public MessageHead.Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MessageHead unfinished = null;
                MessageHead parsed;
                try {
                    try {
                        parsed = MessageHead.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (MessageHead) e.getUnfinishedMessage();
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
            public MessageHead.Builder tg(Message other) {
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
                    com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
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
            public com.google.protobuf.ByteString getResultreasonBytes() {
                Object ref = resultreason_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    resultreason_ = bytes;
                    return bytes;
                }
                return (com.google.protobuf.ByteString) ref;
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

    public interface MessageHeadOrBuilder extends MessageOrBuilder {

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

        com.google.protobuf.ByteString getResultreasonBytes();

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
        public static Internal.EnumLiteMap<ResultCode> internalValueMap = new Internal.EnumLiteMap<ResultCode>() {
            @Override
            public ResultCode findValueByNumber(int number) {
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

        public static Internal.EnumLiteMap<ResultCode> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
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
        public static Internal.EnumLiteMap<SegmentType> internalValueMap = new Internal.EnumLiteMap<SegmentType>() {
            @Override
            public SegmentType findValueByNumber(int number) {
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

        public static Internal.EnumLiteMap<SegmentType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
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
        public static Internal.EnumLiteMap<CommandType> internalValueMap = new Internal.EnumLiteMap<CommandType>() {
            @Override
            public CommandType findValueByNumber(int number) {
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

        public static Internal.EnumLiteMap<CommandType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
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

    public enum ServiceId implements f0 {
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
        public static Internal.EnumLiteMap<ServiceId> internalValueMap = new Internal.EnumLiteMap<ServiceId>() {
            @Override
            public ServiceId findValueByNumber(int number) {
                return ServiceId.forNumber(number);
            }
        };
        public static final ServiceId[] VALUES = values();
        public final int index;
        public final int value;

        ServiceId(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static ServiceId forNumber(int value) {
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

        public static ServiceId valueOf(quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.i()];
        }

        public static final quanemex.rh.k.e getDescriptor() {
            return (quanemex.rh.k.e) MessageProto.getFileDescriptor().t().get(0);
        }

        public static Internal.EnumLiteMap<ServiceId> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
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

    public static final quanemex.rh.k.b internal_static_LatestRequest_descriptor = getFileDescriptor().v().get(2);

    public static final quanemex.rh.q.l internal_static_LatestRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_LatestRequest_descriptor,
            new String[]{"LatestTime", "Type"});

    public static final quanemex.rh.k.b internal_static_SessionInfoRequest_descriptor = getFileDescriptor().v().get(3);

    public static final quanemex.rh.q.l internal_static_SessionInfoRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SessionInfoRequest_descriptor,
            new String[]{"SessionId", "SessionType"});

    public static final quanemex.rh.k.b internal_static_BurstRequest_descriptor = getFileDescriptor().v().get(4);

    public static final quanemex.rh.q.l internal_static_BurstRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_BurstRequest_descriptor,
            new String[]{"SessionId", "SessionType", "BurstType"});

    public static final quanemex.rh.k.b internal_static_SendMessageRequest_descriptor = getFileDescriptor().v().get(5);

    public static final quanemex.rh.q.l internal_static_SendMessageRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SendMessageRequest_descriptor,
            new String[]{"MsgData", "Location"});

    public static final quanemex.rh.k.b internal_static_MessageRequest_descriptor = getFileDescriptor().v().get(6);

    public static final quanemex.rh.q.l internal_static_MessageRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_MessageRequest_descriptor,
            new String[]{"SessionId", "SessionType", "MsgId"});

    public static final quanemex.rh.k.b internal_static_MessageRangeRequest_descriptor = getFileDescriptor().v().get(7);

    public static final quanemex.rh.q.l internal_static_MessageRangeRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_MessageRangeRequest_descriptor,
            new String[]{"SessionId", "SessionType", "FromMsgId", "ToMsgId"});

    public static final quanemex.rh.k.b internal_static_MessageListRequest_descriptor = getFileDescriptor().v().get(8);

    public static final quanemex.rh.q.l internal_static_MessageListRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_MessageListRequest_descriptor,
            new String[]{"SessionId", "SessionType", "MsgId", "Count", "MsgIds"});

    public static final quanemex.rh.k.b internal_static_SubUserStatusRequest_descriptor = getFileDescriptor().v().get(9);

    public static final quanemex.rh.q.l internal_static_SubUserStatusRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SubUserStatusRequest_descriptor,
            new String[]{"Status", "Duration"});

    public static final quanemex.rh.k.b internal_static_MessageIdsRequest_descriptor = getFileDescriptor().v().get(10);

    public static final quanemex.rh.q.l internal_static_MessageIdsRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_MessageIdsRequest_descriptor,
            new String[]{"SessionId", "SessionType", "MsgIds"});

    public static final quanemex.rh.k.b internal_static_SessionRequest_descriptor = getFileDescriptor().v().get(11);

    public static final quanemex.rh.q.l internal_static_SessionRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SessionRequest_descriptor,
            new String[]{"SessionId", "SessionType"});

    public static final quanemex.rh.k.b internal_static_LatestResponse_descriptor = getFileDescriptor().v().get(12);

    public static final quanemex.rh.q.l internal_static_LatestResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_LatestResponse_descriptor,
            new String[]{"LatestTime", "Session"});

    public static final quanemex.rh.k.b internal_static_SessionInfoResponse_descriptor = getFileDescriptor().v().get(13);

    public static final quanemex.rh.q.l internal_static_SessionInfoResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SessionInfoResponse_descriptor,
            new String[]{"OnlineCount", "UserId"});

    public static final quanemex.rh.k.b internal_static_BurstResponse_descriptor = getFileDescriptor().v().get(14);

    public static final quanemex.rh.q.l internal_static_BurstResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_BurstResponse_descriptor,
            new String[]{"Duration"});

    public static final quanemex.rh.k.b internal_static_SendMessageResponse_descriptor = getFileDescriptor().v().get(15);

    public static final quanemex.rh.q.l internal_static_SendMessageResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SendMessageResponse_descriptor,
            new String[]{"MsgId", "Created", "RemoteStatus", "OnlineCount"});

    public static final quanemex.rh.k.b internal_static_MessageResponse_descriptor = getFileDescriptor().v().get(16);

    public static final quanemex.rh.q.l internal_static_MessageResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_MessageResponse_descriptor,
            new String[]{"MsgId"});

    public static final quanemex.rh.k.b internal_static_MessageRangeResponse_descriptor = getFileDescriptor().v().get(17);

    public static final quanemex.rh.q.l internal_static_MessageRangeResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_MessageRangeResponse_descriptor,
            new String[]{"Msg"});

    public static final quanemex.rh.k.b internal_static_MessageListResponse_descriptor = getFileDescriptor().v().get(18);

    public static final quanemex.rh.q.l internal_static_MessageListResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_MessageListResponse_descriptor,
            new String[]{"Msg"});

    public static final quanemex.rh.k.b internal_static_SubUserStatusResponse_descriptor = getFileDescriptor().v().get(19);

    public static final quanemex.rh.q.l internal_static_SubUserStatusResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SubUserStatusResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_MessageIdsResponse_descriptor = getFileDescriptor().v().get(20);

    public static final quanemex.rh.q.l internal_static_MessageIdsResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_MessageIdsResponse_descriptor,
            new String[]{"User"});

    public static final quanemex.rh.k.b internal_static_SessionResponse_descriptor = getFileDescriptor().v().get(21);

    public static final quanemex.rh.q.l internal_static_SessionResponse_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SessionResponse_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_RequestEnvelope_descriptor = getFileDescriptor().v().get(22);

    public static final quanemex.rh.q.l internal_static_RequestEnvelope_fieldAccessorTable = new quanemex.rh.q.l(internal_static_RequestEnvelope_descriptor,
            new String[]{"Latest", "SessionInfo", "Burst", "SendMessage", "Message", "MessageRange", "MessageList", "SubUserStatus", "MessageIds", "Session", "LatestResponse", "SessionInfoResponse", "BurstResponse", "SendMessageResponse", "MessageResponse", "MessageRangeResponse", "MessageListResponse", "SubUserStatusResponse", "MessageIdsResponse", "SessionResponse", "BurstControlNotify", "MessageNotify", "MonitorControlNotify"});

    public interface LatestRequestOrBuilder extends MessageOrBuilder {
        boolean hasLatestTime();

        long getLatestTime();

        boolean hasType();

        int getType();
    }

    /**
     * Asks for the sessions changed since latestTime (envelope field of cid 0).
     */
    public static final class LatestRequest extends quanemex.rh.q implements LatestRequestOrBuilder {
        public static final int LATEST_TIME_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;

        public LatestRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public LatestRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<LatestRequest> PARSER = new com.google.protobuf.AbstractParser<LatestRequest>() {
            @Override
            public LatestRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LatestRequest(input, extensionRegistry);
            }
        };

        public static final LatestRequest defaultInstance = new LatestRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static LatestRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public LatestRequest s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long latestTime_;
        public int type_;

        public LatestRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            latestTime_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            type_ = input.readInt32();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_LatestRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_LatestRequest_fieldAccessorTable.e(LatestRequest.class, Builder.class);
        }

        @Override
        public Parser<LatestRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasLatestTime() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getLatestTime() {
            return latestTime_;
        }

        public boolean hasType() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getType() {
            return type_;
        }

        public final void initFields() {
            latestTime_ = 0L;
            type_ = 0;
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
                output.writeInt64(1, latestTime_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, type_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, latestTime_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, type_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static LatestRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LatestRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LatestRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(LatestRequest prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements LatestRequestOrBuilder {

            public int bitField0_;
            public long latestTime_ = 0L;
            public int type_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_LatestRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_LatestRequest_fieldAccessorTable.e(LatestRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_LatestRequest_descriptor;
            }

            @Override
            public LatestRequest s2() {
                return LatestRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                latestTime_ = 0L;
                type_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public LatestRequest build() {
                return w();
            }

            @Override
            public LatestRequest w() {
                LatestRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LatestRequest buildPartial() {
                return F3();
            }

            @Override
            public LatestRequest F3() {
                LatestRequest result = new LatestRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.latestTime_ = latestTime_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.type_ = type_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof LatestRequest) {
                    return mergeFrom((LatestRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(LatestRequest other) {
                if (other == LatestRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLatestTime()) {
                    setLatestTime(other.getLatestTime());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                LatestRequest parsedMessage = null;
                try {
                    parsedMessage = LatestRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LatestRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLatestTime() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getLatestTime() {
                return latestTime_;
            }

            public Builder setLatestTime(long value) {
                bitField0_ |= 0x1;
                latestTime_ = value;
                Fu();
                return this;
            }

            public Builder clearLatestTime() {
                bitField0_ &= ~0x1;
                latestTime_ = 0L;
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

        }
    }

    public interface SessionInfoRequestOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasSessionType();

        int getSessionType();
    }

    /**
     * Asks for one session's information (cid 1).
     */
    public static final class SessionInfoRequest extends quanemex.rh.q implements SessionInfoRequestOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int SESSION_TYPE_FIELD_NUMBER = 2;

        public SessionInfoRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SessionInfoRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SessionInfoRequest> PARSER = new com.google.protobuf.AbstractParser<SessionInfoRequest>() {
            @Override
            public SessionInfoRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SessionInfoRequest(input, extensionRegistry);
            }
        };

        public static final SessionInfoRequest defaultInstance = new SessionInfoRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static SessionInfoRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SessionInfoRequest s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int sessionType_;

        public SessionInfoRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            sessionType_ = input.readInt32();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_SessionInfoRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_SessionInfoRequest_fieldAccessorTable.e(SessionInfoRequest.class, Builder.class);
        }

        @Override
        public Parser<SessionInfoRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasSessionType() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getSessionType() {
            return sessionType_;
        }

        public final void initFields() {
            sessionId_ = 0L;
            sessionType_ = 0;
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
                output.writeInt32(2, sessionType_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, sessionType_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SessionInfoRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionInfoRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SessionInfoRequest prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SessionInfoRequestOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int sessionType_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_SessionInfoRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_SessionInfoRequest_fieldAccessorTable.e(SessionInfoRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_SessionInfoRequest_descriptor;
            }

            @Override
            public SessionInfoRequest s2() {
                return SessionInfoRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                sessionType_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public SessionInfoRequest build() {
                return w();
            }

            @Override
            public SessionInfoRequest w() {
                SessionInfoRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SessionInfoRequest buildPartial() {
                return F3();
            }

            @Override
            public SessionInfoRequest F3() {
                SessionInfoRequest result = new SessionInfoRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.sessionType_ = sessionType_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SessionInfoRequest) {
                    return mergeFrom((SessionInfoRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SessionInfoRequest other) {
                if (other == SessionInfoRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasSessionType()) {
                    setSessionType(other.getSessionType());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SessionInfoRequest parsedMessage = null;
                try {
                    parsedMessage = SessionInfoRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SessionInfoRequest) e.getUnfinishedMessage();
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

            public boolean hasSessionType() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getSessionType() {
                return sessionType_;
            }

            public Builder setSessionType(int value) {
                bitField0_ |= 0x2;
                sessionType_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionType() {
                bitField0_ &= ~0x2;
                sessionType_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface BurstRequestOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasSessionType();

        int getSessionType();

        boolean hasBurstType();

        int getBurstType();
    }

    /**
     * Asks for a session's talk burst (cid 2).
     */
    public static final class BurstRequest extends quanemex.rh.q implements BurstRequestOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int SESSION_TYPE_FIELD_NUMBER = 2;
        public static final int BURST_TYPE_FIELD_NUMBER = 3;

        public BurstRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public BurstRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<BurstRequest> PARSER = new com.google.protobuf.AbstractParser<BurstRequest>() {
            @Override
            public BurstRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BurstRequest(input, extensionRegistry);
            }
        };

        public static final BurstRequest defaultInstance = new BurstRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static BurstRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BurstRequest s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int sessionType_;
        public int burstType_;

        public BurstRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            sessionType_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            burstType_ = input.readInt32();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_BurstRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_BurstRequest_fieldAccessorTable.e(BurstRequest.class, Builder.class);
        }

        @Override
        public Parser<BurstRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasSessionType() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getSessionType() {
            return sessionType_;
        }

        public boolean hasBurstType() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getBurstType() {
            return burstType_;
        }

        public final void initFields() {
            sessionId_ = 0L;
            sessionType_ = 0;
            burstType_ = 0;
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
                output.writeInt32(2, sessionType_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, burstType_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, sessionType_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, burstType_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BurstRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BurstRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BurstRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(BurstRequest prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements BurstRequestOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int sessionType_ = 0;
            public int burstType_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_BurstRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_BurstRequest_fieldAccessorTable.e(BurstRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_BurstRequest_descriptor;
            }

            @Override
            public BurstRequest s2() {
                return BurstRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                sessionType_ = 0;
                burstType_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public BurstRequest build() {
                return w();
            }

            @Override
            public BurstRequest w() {
                BurstRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BurstRequest buildPartial() {
                return F3();
            }

            @Override
            public BurstRequest F3() {
                BurstRequest result = new BurstRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.sessionType_ = sessionType_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.burstType_ = burstType_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof BurstRequest) {
                    return mergeFrom((BurstRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(BurstRequest other) {
                if (other == BurstRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasSessionType()) {
                    setSessionType(other.getSessionType());
                }
                if (other.hasBurstType()) {
                    setBurstType(other.getBurstType());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                BurstRequest parsedMessage = null;
                try {
                    parsedMessage = BurstRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BurstRequest) e.getUnfinishedMessage();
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

            public boolean hasSessionType() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getSessionType() {
                return sessionType_;
            }

            public Builder setSessionType(int value) {
                bitField0_ |= 0x2;
                sessionType_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionType() {
                bitField0_ &= ~0x2;
                sessionType_ = 0;
                Fu();
                return this;
            }

            public boolean hasBurstType() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getBurstType() {
                return burstType_;
            }

            public Builder setBurstType(int value) {
                bitField0_ |= 0x4;
                burstType_ = value;
                Fu();
                return this;
            }

            public Builder clearBurstType() {
                bitField0_ &= ~0x4;
                burstType_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface SendMessageRequestOrBuilder extends MessageOrBuilder {
        boolean hasMsgData();

        MessageProtos.Detail getMsgData();

        MessageProtos.DetailOrBuilder getMsgDataOrBuilder();

        boolean hasLocation();

        ConfigProto.Bounds getLocation();

        ConfigProto.PageOrBuilder getLocationOrBuilder();
    }

    /**
     * Sends a message, optionally with the sender's location (cid 3).
     */
    public static final class SendMessageRequest extends quanemex.rh.q implements SendMessageRequestOrBuilder {
        public static final int MSG_DATA_FIELD_NUMBER = 1;
        public static final int LOCATION_FIELD_NUMBER = 2;

        public SendMessageRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SendMessageRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SendMessageRequest> PARSER = new com.google.protobuf.AbstractParser<SendMessageRequest>() {
            @Override
            public SendMessageRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SendMessageRequest(input, extensionRegistry);
            }
        };

        public static final SendMessageRequest defaultInstance = new SendMessageRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static SendMessageRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SendMessageRequest s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public MessageProtos.Detail msgData_;
        public ConfigProto.Bounds location_;

        public SendMessageRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            MessageProtos.Detail.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = msgData_.W2();
                            }
                            msgData_ = input.readMessage(MessageProtos.Detail.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(msgData_);
                                msgData_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            ConfigProto.Bounds.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = location_.W2();
                            }
                            location_ = input.readMessage(ConfigProto.Bounds.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(location_);
                                location_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2;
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_SendMessageRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_SendMessageRequest_fieldAccessorTable.e(SendMessageRequest.class, Builder.class);
        }

        @Override
        public Parser<SendMessageRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasMsgData() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public MessageProtos.Detail getMsgData() {
            return msgData_;
        }

        public MessageProtos.DetailOrBuilder getMsgDataOrBuilder() {
            return msgData_;
        }

        public boolean hasLocation() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public ConfigProto.Bounds getLocation() {
            return location_;
        }

        public ConfigProto.PageOrBuilder getLocationOrBuilder() {
            return location_;
        }

        public final void initFields() {
            msgData_ = MessageProtos.Detail.getDefaultInstance();
            location_ = ConfigProto.Bounds.getDefaultInstance();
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
                output.writeMessage(1, msgData_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, location_);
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, msgData_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, location_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SendMessageRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendMessageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendMessageRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SendMessageRequest prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SendMessageRequestOrBuilder {

            public int bitField0_;
            public MessageProtos.Detail msgData_ = MessageProtos.Detail.getDefaultInstance();
            public ConfigProto.Bounds location_ = ConfigProto.Bounds.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_SendMessageRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_SendMessageRequest_fieldAccessorTable.e(SendMessageRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_SendMessageRequest_descriptor;
            }

            @Override
            public SendMessageRequest s2() {
                return SendMessageRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                msgData_ = MessageProtos.Detail.getDefaultInstance();
                location_ = ConfigProto.Bounds.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public SendMessageRequest build() {
                return w();
            }

            @Override
            public SendMessageRequest w() {
                SendMessageRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SendMessageRequest buildPartial() {
                return F3();
            }

            @Override
            public SendMessageRequest F3() {
                SendMessageRequest result = new SendMessageRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.msgData_ = msgData_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.location_ = location_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SendMessageRequest) {
                    return mergeFrom((SendMessageRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SendMessageRequest other) {
                if (other == SendMessageRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMsgData()) {
                    mergeMsgData(other.getMsgData());
                }
                if (other.hasLocation()) {
                    mergeLocation(other.getLocation());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SendMessageRequest parsedMessage = null;
                try {
                    parsedMessage = SendMessageRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SendMessageRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasMsgData() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public MessageProtos.Detail getMsgData() {
                return msgData_;
            }

            public MessageProtos.DetailOrBuilder getMsgDataOrBuilder() {
                return msgData_;
            }

            public Builder setMsgData(MessageProtos.Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                msgData_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setMsgData(MessageProtos.Detail.Builder builderForValue) {
                return setMsgData(builderForValue.w());
            }

            public Builder mergeMsgData(MessageProtos.Detail value) {
                if ((bitField0_ & 0x1) == 0x1 && msgData_ != MessageProtos.Detail.getDefaultInstance()) {
                    msgData_ = MessageProtos.Detail.newBuilder(msgData_).mergeFrom(value).F3();
                } else {
                    msgData_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearMsgData() {
                msgData_ = MessageProtos.Detail.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasLocation() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public ConfigProto.Bounds getLocation() {
                return location_;
            }

            public ConfigProto.PageOrBuilder getLocationOrBuilder() {
                return location_;
            }

            public Builder setLocation(ConfigProto.Bounds value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                location_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setLocation(ConfigProto.Bounds.Builder builderForValue) {
                return setLocation(builderForValue.w());
            }

            public Builder mergeLocation(ConfigProto.Bounds value) {
                if ((bitField0_ & 0x2) == 0x2 && location_ != ConfigProto.Bounds.getDefaultInstance()) {
                    location_ = ConfigProto.Bounds.newBuilder(location_).mergeFrom(value).F3();
                } else {
                    location_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearLocation() {
                location_ = ConfigProto.Bounds.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

        }
    }

    public interface MessageRequestOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasSessionType();

        int getSessionType();

        boolean hasMsgId();

        int getMsgId();
    }

    /**
     * Asks for one message of a session (cid 5).
     */
    public static final class MessageRequest extends quanemex.rh.q implements MessageRequestOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int SESSION_TYPE_FIELD_NUMBER = 2;
        public static final int MSG_ID_FIELD_NUMBER = 3;

        public MessageRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public MessageRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<MessageRequest> PARSER = new com.google.protobuf.AbstractParser<MessageRequest>() {
            @Override
            public MessageRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MessageRequest(input, extensionRegistry);
            }
        };

        public static final MessageRequest defaultInstance = new MessageRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static MessageRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MessageRequest s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int sessionType_;
        public int msgId_;

        public MessageRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            sessionType_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            msgId_ = input.readInt32();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_MessageRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_MessageRequest_fieldAccessorTable.e(MessageRequest.class, Builder.class);
        }

        @Override
        public Parser<MessageRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasSessionType() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getSessionType() {
            return sessionType_;
        }

        public boolean hasMsgId() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getMsgId() {
            return msgId_;
        }

        public final void initFields() {
            sessionId_ = 0L;
            sessionType_ = 0;
            msgId_ = 0;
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
                output.writeInt32(2, sessionType_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, msgId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, sessionType_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, msgId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(MessageRequest prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MessageRequestOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int sessionType_ = 0;
            public int msgId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_MessageRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_MessageRequest_fieldAccessorTable.e(MessageRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_MessageRequest_descriptor;
            }

            @Override
            public MessageRequest s2() {
                return MessageRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                sessionType_ = 0;
                msgId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public MessageRequest build() {
                return w();
            }

            @Override
            public MessageRequest w() {
                MessageRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageRequest buildPartial() {
                return F3();
            }

            @Override
            public MessageRequest F3() {
                MessageRequest result = new MessageRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.sessionType_ = sessionType_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.msgId_ = msgId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof MessageRequest) {
                    return mergeFrom((MessageRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(MessageRequest other) {
                if (other == MessageRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasSessionType()) {
                    setSessionType(other.getSessionType());
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                MessageRequest parsedMessage = null;
                try {
                    parsedMessage = MessageRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MessageRequest) e.getUnfinishedMessage();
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

            public boolean hasSessionType() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getSessionType() {
                return sessionType_;
            }

            public Builder setSessionType(int value) {
                bitField0_ |= 0x2;
                sessionType_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionType() {
                bitField0_ &= ~0x2;
                sessionType_ = 0;
                Fu();
                return this;
            }

            public boolean hasMsgId() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getMsgId() {
                return msgId_;
            }

            public Builder setMsgId(int value) {
                bitField0_ |= 0x4;
                msgId_ = value;
                Fu();
                return this;
            }

            public Builder clearMsgId() {
                bitField0_ &= ~0x4;
                msgId_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface MessageRangeRequestOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasSessionType();

        int getSessionType();

        boolean hasFromMsgId();

        int getFromMsgId();

        boolean hasToMsgId();

        int getToMsgId();
    }

    /**
     * Asks for the messages of a session between two message ids (cid 6).
     */
    public static final class MessageRangeRequest extends quanemex.rh.q implements MessageRangeRequestOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int SESSION_TYPE_FIELD_NUMBER = 2;
        public static final int FROM_MSG_ID_FIELD_NUMBER = 3;
        public static final int TO_MSG_ID_FIELD_NUMBER = 4;

        public MessageRangeRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public MessageRangeRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<MessageRangeRequest> PARSER = new com.google.protobuf.AbstractParser<MessageRangeRequest>() {
            @Override
            public MessageRangeRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MessageRangeRequest(input, extensionRegistry);
            }
        };

        public static final MessageRangeRequest defaultInstance = new MessageRangeRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static MessageRangeRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MessageRangeRequest s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int sessionType_;
        public int fromMsgId_;
        public int toMsgId_;

        public MessageRangeRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            sessionType_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            fromMsgId_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            toMsgId_ = input.readInt32();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_MessageRangeRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_MessageRangeRequest_fieldAccessorTable.e(MessageRangeRequest.class, Builder.class);
        }

        @Override
        public Parser<MessageRangeRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasSessionType() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getSessionType() {
            return sessionType_;
        }

        public boolean hasFromMsgId() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getFromMsgId() {
            return fromMsgId_;
        }

        public boolean hasToMsgId() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getToMsgId() {
            return toMsgId_;
        }

        public final void initFields() {
            sessionId_ = 0L;
            sessionType_ = 0;
            fromMsgId_ = 0;
            toMsgId_ = 0;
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
                output.writeInt32(2, sessionType_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, fromMsgId_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, toMsgId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, sessionType_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, fromMsgId_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, toMsgId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageRangeRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageRangeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageRangeRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(MessageRangeRequest prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MessageRangeRequestOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int sessionType_ = 0;
            public int fromMsgId_ = 0;
            public int toMsgId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_MessageRangeRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_MessageRangeRequest_fieldAccessorTable.e(MessageRangeRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_MessageRangeRequest_descriptor;
            }

            @Override
            public MessageRangeRequest s2() {
                return MessageRangeRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                sessionType_ = 0;
                fromMsgId_ = 0;
                toMsgId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public MessageRangeRequest build() {
                return w();
            }

            @Override
            public MessageRangeRequest w() {
                MessageRangeRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageRangeRequest buildPartial() {
                return F3();
            }

            @Override
            public MessageRangeRequest F3() {
                MessageRangeRequest result = new MessageRangeRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.sessionType_ = sessionType_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.fromMsgId_ = fromMsgId_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.toMsgId_ = toMsgId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof MessageRangeRequest) {
                    return mergeFrom((MessageRangeRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(MessageRangeRequest other) {
                if (other == MessageRangeRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasSessionType()) {
                    setSessionType(other.getSessionType());
                }
                if (other.hasFromMsgId()) {
                    setFromMsgId(other.getFromMsgId());
                }
                if (other.hasToMsgId()) {
                    setToMsgId(other.getToMsgId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                MessageRangeRequest parsedMessage = null;
                try {
                    parsedMessage = MessageRangeRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MessageRangeRequest) e.getUnfinishedMessage();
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

            public boolean hasSessionType() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getSessionType() {
                return sessionType_;
            }

            public Builder setSessionType(int value) {
                bitField0_ |= 0x2;
                sessionType_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionType() {
                bitField0_ &= ~0x2;
                sessionType_ = 0;
                Fu();
                return this;
            }

            public boolean hasFromMsgId() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getFromMsgId() {
                return fromMsgId_;
            }

            public Builder setFromMsgId(int value) {
                bitField0_ |= 0x4;
                fromMsgId_ = value;
                Fu();
                return this;
            }

            public Builder clearFromMsgId() {
                bitField0_ &= ~0x4;
                fromMsgId_ = 0;
                Fu();
                return this;
            }

            public boolean hasToMsgId() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getToMsgId() {
                return toMsgId_;
            }

            public Builder setToMsgId(int value) {
                bitField0_ |= 0x8;
                toMsgId_ = value;
                Fu();
                return this;
            }

            public Builder clearToMsgId() {
                bitField0_ &= ~0x8;
                toMsgId_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface MessageListRequestOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasSessionType();

        int getSessionType();

        boolean hasMsgId();

        int getMsgId();

        boolean hasCount();

        int getCount();

        java.util.List<Integer> getMsgIdsList();

        int getMsgIdsCount();

        int getMsgIds(int index);
    }

    /**
     * Asks for count messages from msgId, or for the listed msgIds, of a session (cid 7).
     */
    public static final class MessageListRequest extends quanemex.rh.q implements MessageListRequestOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int SESSION_TYPE_FIELD_NUMBER = 2;
        public static final int MSG_ID_FIELD_NUMBER = 3;
        public static final int COUNT_FIELD_NUMBER = 4;
        public static final int MSG_IDS_FIELD_NUMBER = 5;

        public MessageListRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public MessageListRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<MessageListRequest> PARSER = new com.google.protobuf.AbstractParser<MessageListRequest>() {
            @Override
            public MessageListRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MessageListRequest(input, extensionRegistry);
            }
        };

        public static final MessageListRequest defaultInstance = new MessageListRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static MessageListRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MessageListRequest s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int sessionType_;
        public int msgId_;
        public int count_;
        public java.util.List<Integer> msgIds_;

        public MessageListRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            sessionType_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            msgId_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            count_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            if ((mutable_bitField0_ & 0x10) != 0x10) {
                                msgIds_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x10;
                            }
                            msgIds_.add(input.readInt32());
                            break;
                        }
                        case 42: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x10) != 0x10 && input.getBytesUntilLimit() > 0) {
                                msgIds_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x10;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                msgIds_.add(input.readInt32());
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x10) == 0x10) {
                    msgIds_ = java.util.Collections.unmodifiableList(msgIds_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_MessageListRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_MessageListRequest_fieldAccessorTable.e(MessageListRequest.class, Builder.class);
        }

        @Override
        public Parser<MessageListRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasSessionType() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getSessionType() {
            return sessionType_;
        }

        public boolean hasMsgId() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getMsgId() {
            return msgId_;
        }

        public boolean hasCount() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getCount() {
            return count_;
        }

        public java.util.List<Integer> getMsgIdsList() {
            return msgIds_;
        }

        public int getMsgIdsCount() {
            return msgIds_.size();
        }

        public int getMsgIds(int index) {
            return msgIds_.get(index);
        }

        public final void initFields() {
            sessionId_ = 0L;
            sessionType_ = 0;
            msgId_ = 0;
            count_ = 0;
            msgIds_ = java.util.Collections.emptyList();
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
                output.writeInt32(2, sessionType_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, msgId_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, count_);
            }
            for (int i = 0; i < msgIds_.size(); i++) {
                output.writeInt32(5, msgIds_.get(i));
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, sessionType_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, msgId_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, count_);
            }
            for (int i = 0; i < msgIds_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, msgIds_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageListRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageListRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(MessageListRequest prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MessageListRequestOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int sessionType_ = 0;
            public int msgId_ = 0;
            public int count_ = 0;
            public java.util.List<Integer> msgIds_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_MessageListRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_MessageListRequest_fieldAccessorTable.e(MessageListRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_MessageListRequest_descriptor;
            }

            @Override
            public MessageListRequest s2() {
                return MessageListRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                sessionType_ = 0;
                msgId_ = 0;
                count_ = 0;
                msgIds_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public MessageListRequest build() {
                return w();
            }

            @Override
            public MessageListRequest w() {
                MessageListRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageListRequest buildPartial() {
                return F3();
            }

            @Override
            public MessageListRequest F3() {
                MessageListRequest result = new MessageListRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.sessionType_ = sessionType_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.msgId_ = msgId_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.count_ = count_;
                if ((bitField0_ & 0x10) == 0x10) {
                    msgIds_ = java.util.Collections.unmodifiableList(msgIds_);
                    bitField0_ &= ~0x10;
                }
                result.msgIds_ = msgIds_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof MessageListRequest) {
                    return mergeFrom((MessageListRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(MessageListRequest other) {
                if (other == MessageListRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasSessionType()) {
                    setSessionType(other.getSessionType());
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (!other.msgIds_.isEmpty()) {
                    ensureMsgIdsIsMutable();
                    msgIds_.addAll(other.msgIds_);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                MessageListRequest parsedMessage = null;
                try {
                    parsedMessage = MessageListRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MessageListRequest) e.getUnfinishedMessage();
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

            public boolean hasSessionType() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getSessionType() {
                return sessionType_;
            }

            public Builder setSessionType(int value) {
                bitField0_ |= 0x2;
                sessionType_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionType() {
                bitField0_ &= ~0x2;
                sessionType_ = 0;
                Fu();
                return this;
            }

            public boolean hasMsgId() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getMsgId() {
                return msgId_;
            }

            public Builder setMsgId(int value) {
                bitField0_ |= 0x4;
                msgId_ = value;
                Fu();
                return this;
            }

            public Builder clearMsgId() {
                bitField0_ &= ~0x4;
                msgId_ = 0;
                Fu();
                return this;
            }

            public boolean hasCount() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getCount() {
                return count_;
            }

            public Builder setCount(int value) {
                bitField0_ |= 0x8;
                count_ = value;
                Fu();
                return this;
            }

            public Builder clearCount() {
                bitField0_ &= ~0x8;
                count_ = 0;
                Fu();
                return this;
            }

            public final void ensureMsgIdsIsMutable() {
                if ((bitField0_ & 0x10) != 0x10) {
                    msgIds_ = new java.util.ArrayList<Integer>(msgIds_);
                    bitField0_ |= 0x10;
                }
            }

            public java.util.List<Integer> getMsgIdsList() {
                return java.util.Collections.unmodifiableList(msgIds_);
            }

            public int getMsgIdsCount() {
                return msgIds_.size();
            }

            public int getMsgIds(int index) {
                return msgIds_.get(index);
            }

            public Builder setMsgIds(int index, int value) {
                ensureMsgIdsIsMutable();
                msgIds_.set(index, value);
                Fu();
                return this;
            }

            public Builder addMsgIds(int value) {
                ensureMsgIdsIsMutable();
                msgIds_.add(value);
                Fu();
                return this;
            }

            public Builder addAllMsgIds(Iterable<? extends Integer> values) {
                ensureMsgIdsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, msgIds_);
                Fu();
                return this;
            }

            public Builder clearMsgIds() {
                msgIds_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x10;
                Fu();
                return this;
            }

        }
    }

    public interface SubUserStatusRequestOrBuilder extends MessageOrBuilder {
        boolean hasStatus();

        int getStatus();

        boolean hasDuration();

        int getDuration();
    }

    /**
     * Sets a sub user's status for a duration (cid 8).
     */
    public static final class SubUserStatusRequest extends quanemex.rh.q implements SubUserStatusRequestOrBuilder {
        public static final int STATUS_FIELD_NUMBER = 1;
        public static final int DURATION_FIELD_NUMBER = 2;

        public SubUserStatusRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SubUserStatusRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SubUserStatusRequest> PARSER = new com.google.protobuf.AbstractParser<SubUserStatusRequest>() {
            @Override
            public SubUserStatusRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SubUserStatusRequest(input, extensionRegistry);
            }
        };

        public static final SubUserStatusRequest defaultInstance = new SubUserStatusRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static SubUserStatusRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SubUserStatusRequest s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int status_;
        public int duration_;

        public SubUserStatusRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            status_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            duration_ = input.readInt32();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_SubUserStatusRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_SubUserStatusRequest_fieldAccessorTable.e(SubUserStatusRequest.class, Builder.class);
        }

        @Override
        public Parser<SubUserStatusRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getStatus() {
            return status_;
        }

        public boolean hasDuration() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getDuration() {
            return duration_;
        }

        public final void initFields() {
            status_ = 0;
            duration_ = 0;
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
                output.writeInt32(1, status_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, duration_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, status_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, duration_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SubUserStatusRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubUserStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubUserStatusRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SubUserStatusRequest prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SubUserStatusRequestOrBuilder {

            public int bitField0_;
            public int status_ = 0;
            public int duration_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_SubUserStatusRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_SubUserStatusRequest_fieldAccessorTable.e(SubUserStatusRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_SubUserStatusRequest_descriptor;
            }

            @Override
            public SubUserStatusRequest s2() {
                return SubUserStatusRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                status_ = 0;
                duration_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public SubUserStatusRequest build() {
                return w();
            }

            @Override
            public SubUserStatusRequest w() {
                SubUserStatusRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SubUserStatusRequest buildPartial() {
                return F3();
            }

            @Override
            public SubUserStatusRequest F3() {
                SubUserStatusRequest result = new SubUserStatusRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.status_ = status_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.duration_ = duration_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SubUserStatusRequest) {
                    return mergeFrom((SubUserStatusRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SubUserStatusRequest other) {
                if (other == SubUserStatusRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SubUserStatusRequest parsedMessage = null;
                try {
                    parsedMessage = SubUserStatusRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SubUserStatusRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasStatus() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getStatus() {
                return status_;
            }

            public Builder setStatus(int value) {
                bitField0_ |= 0x1;
                status_ = value;
                Fu();
                return this;
            }

            public Builder clearStatus() {
                bitField0_ &= ~0x1;
                status_ = 0;
                Fu();
                return this;
            }

            public boolean hasDuration() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getDuration() {
                return duration_;
            }

            public Builder setDuration(int value) {
                bitField0_ |= 0x2;
                duration_ = value;
                Fu();
                return this;
            }

            public Builder clearDuration() {
                bitField0_ &= ~0x2;
                duration_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface MessageIdsRequestOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasSessionType();

        int getSessionType();

        java.util.List<Integer> getMsgIdsList();

        int getMsgIdsCount();

        int getMsgIds(int index);
    }

    /**
     * Asks for the listed messages of a session (cid 9).
     */
    public static final class MessageIdsRequest extends quanemex.rh.q implements MessageIdsRequestOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int SESSION_TYPE_FIELD_NUMBER = 2;
        public static final int MSG_IDS_FIELD_NUMBER = 3;

        public MessageIdsRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public MessageIdsRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<MessageIdsRequest> PARSER = new com.google.protobuf.AbstractParser<MessageIdsRequest>() {
            @Override
            public MessageIdsRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MessageIdsRequest(input, extensionRegistry);
            }
        };

        public static final MessageIdsRequest defaultInstance = new MessageIdsRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static MessageIdsRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MessageIdsRequest s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int sessionType_;
        public java.util.List<Integer> msgIds_;

        public MessageIdsRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            sessionType_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            if ((mutable_bitField0_ & 0x4) != 0x4) {
                                msgIds_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x4;
                            }
                            msgIds_.add(input.readInt32());
                            break;
                        }
                        case 26: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x4) != 0x4 && input.getBytesUntilLimit() > 0) {
                                msgIds_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x4;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                msgIds_.add(input.readInt32());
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x4) == 0x4) {
                    msgIds_ = java.util.Collections.unmodifiableList(msgIds_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_MessageIdsRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_MessageIdsRequest_fieldAccessorTable.e(MessageIdsRequest.class, Builder.class);
        }

        @Override
        public Parser<MessageIdsRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasSessionType() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getSessionType() {
            return sessionType_;
        }

        public java.util.List<Integer> getMsgIdsList() {
            return msgIds_;
        }

        public int getMsgIdsCount() {
            return msgIds_.size();
        }

        public int getMsgIds(int index) {
            return msgIds_.get(index);
        }

        public final void initFields() {
            sessionId_ = 0L;
            sessionType_ = 0;
            msgIds_ = java.util.Collections.emptyList();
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
                output.writeInt32(2, sessionType_);
            }
            for (int i = 0; i < msgIds_.size(); i++) {
                output.writeInt32(3, msgIds_.get(i));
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, sessionType_);
            }
            for (int i = 0; i < msgIds_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, msgIds_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageIdsRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageIdsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageIdsRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(MessageIdsRequest prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MessageIdsRequestOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int sessionType_ = 0;
            public java.util.List<Integer> msgIds_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_MessageIdsRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_MessageIdsRequest_fieldAccessorTable.e(MessageIdsRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_MessageIdsRequest_descriptor;
            }

            @Override
            public MessageIdsRequest s2() {
                return MessageIdsRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                sessionType_ = 0;
                msgIds_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public MessageIdsRequest build() {
                return w();
            }

            @Override
            public MessageIdsRequest w() {
                MessageIdsRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageIdsRequest buildPartial() {
                return F3();
            }

            @Override
            public MessageIdsRequest F3() {
                MessageIdsRequest result = new MessageIdsRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.sessionType_ = sessionType_;
                if ((bitField0_ & 0x4) == 0x4) {
                    msgIds_ = java.util.Collections.unmodifiableList(msgIds_);
                    bitField0_ &= ~0x4;
                }
                result.msgIds_ = msgIds_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof MessageIdsRequest) {
                    return mergeFrom((MessageIdsRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(MessageIdsRequest other) {
                if (other == MessageIdsRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasSessionType()) {
                    setSessionType(other.getSessionType());
                }
                if (!other.msgIds_.isEmpty()) {
                    ensureMsgIdsIsMutable();
                    msgIds_.addAll(other.msgIds_);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                MessageIdsRequest parsedMessage = null;
                try {
                    parsedMessage = MessageIdsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MessageIdsRequest) e.getUnfinishedMessage();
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

            public boolean hasSessionType() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getSessionType() {
                return sessionType_;
            }

            public Builder setSessionType(int value) {
                bitField0_ |= 0x2;
                sessionType_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionType() {
                bitField0_ &= ~0x2;
                sessionType_ = 0;
                Fu();
                return this;
            }

            public final void ensureMsgIdsIsMutable() {
                if ((bitField0_ & 0x4) != 0x4) {
                    msgIds_ = new java.util.ArrayList<Integer>(msgIds_);
                    bitField0_ |= 0x4;
                }
            }

            public java.util.List<Integer> getMsgIdsList() {
                return java.util.Collections.unmodifiableList(msgIds_);
            }

            public int getMsgIdsCount() {
                return msgIds_.size();
            }

            public int getMsgIds(int index) {
                return msgIds_.get(index);
            }

            public Builder setMsgIds(int index, int value) {
                ensureMsgIdsIsMutable();
                msgIds_.set(index, value);
                Fu();
                return this;
            }

            public Builder addMsgIds(int value) {
                ensureMsgIdsIsMutable();
                msgIds_.add(value);
                Fu();
                return this;
            }

            public Builder addAllMsgIds(Iterable<? extends Integer> values) {
                ensureMsgIdsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, msgIds_);
                Fu();
                return this;
            }

            public Builder clearMsgIds() {
                msgIds_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x4;
                Fu();
                return this;
            }

        }
    }

    public interface SessionRequestOrBuilder extends MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasSessionType();

        int getSessionType();
    }

    /**
     * Asks for a session (cid 10).
     */
    public static final class SessionRequest extends quanemex.rh.q implements SessionRequestOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int SESSION_TYPE_FIELD_NUMBER = 2;

        public SessionRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SessionRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SessionRequest> PARSER = new com.google.protobuf.AbstractParser<SessionRequest>() {
            @Override
            public SessionRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SessionRequest(input, extensionRegistry);
            }
        };

        public static final SessionRequest defaultInstance = new SessionRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static SessionRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SessionRequest s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int sessionType_;

        public SessionRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            sessionType_ = input.readInt32();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_SessionRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_SessionRequest_fieldAccessorTable.e(SessionRequest.class, Builder.class);
        }

        @Override
        public Parser<SessionRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasSessionType() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getSessionType() {
            return sessionType_;
        }

        public final void initFields() {
            sessionId_ = 0L;
            sessionType_ = 0;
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
                output.writeInt32(2, sessionType_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, sessionType_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SessionRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SessionRequest prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SessionRequestOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int sessionType_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_SessionRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_SessionRequest_fieldAccessorTable.e(SessionRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_SessionRequest_descriptor;
            }

            @Override
            public SessionRequest s2() {
                return SessionRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                sessionType_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public SessionRequest build() {
                return w();
            }

            @Override
            public SessionRequest w() {
                SessionRequest result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SessionRequest buildPartial() {
                return F3();
            }

            @Override
            public SessionRequest F3() {
                SessionRequest result = new SessionRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.sessionType_ = sessionType_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SessionRequest) {
                    return mergeFrom((SessionRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SessionRequest other) {
                if (other == SessionRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasSessionType()) {
                    setSessionType(other.getSessionType());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SessionRequest parsedMessage = null;
                try {
                    parsedMessage = SessionRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SessionRequest) e.getUnfinishedMessage();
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

            public boolean hasSessionType() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getSessionType() {
                return sessionType_;
            }

            public Builder setSessionType(int value) {
                bitField0_ |= 0x2;
                sessionType_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionType() {
                bitField0_ &= ~0x2;
                sessionType_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface LatestResponseOrBuilder extends MessageOrBuilder {
        boolean hasLatestTime();

        long getLatestTime();

        java.util.List<MessageProtos.LockInfo> getSessionList();

        int getSessionCount();

        MessageProtos.LockInfo getSession(int index);

        java.util.List<? extends MessageProtos.LockInfoOrBuilder> getSessionOrBuilderList();

        MessageProtos.LockInfoOrBuilder getSessionOrBuilder(int index);
    }

    /**
     * Answer to a LatestRequest: the newest change time and the changed sessions.
     */
    public static final class LatestResponse extends quanemex.rh.q implements LatestResponseOrBuilder {
        public static final int LATEST_TIME_FIELD_NUMBER = 1;
        public static final int SESSION_FIELD_NUMBER = 2;

        public LatestResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public LatestResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<LatestResponse> PARSER = new com.google.protobuf.AbstractParser<LatestResponse>() {
            @Override
            public LatestResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LatestResponse(input, extensionRegistry);
            }
        };

        public static final LatestResponse defaultInstance = new LatestResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static LatestResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public LatestResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long latestTime_;
        public java.util.List<MessageProtos.LockInfo> session_;

        public LatestResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            latestTime_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                session_ = new java.util.ArrayList<MessageProtos.LockInfo>();
                                mutable_bitField0_ |= 0x2;
                            }
                            session_.add(input.readMessage(MessageProtos.LockInfo.PARSER, extensionRegistry));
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x2) == 0x2) {
                    session_ = java.util.Collections.unmodifiableList(session_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_LatestResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_LatestResponse_fieldAccessorTable.e(LatestResponse.class, Builder.class);
        }

        @Override
        public Parser<LatestResponse> getParserForType() {
            return PARSER;
        }

        public boolean hasLatestTime() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getLatestTime() {
            return latestTime_;
        }

        public java.util.List<MessageProtos.LockInfo> getSessionList() {
            return session_;
        }

        public int getSessionCount() {
            return session_.size();
        }

        public MessageProtos.LockInfo getSession(int index) {
            return session_.get(index);
        }

        public java.util.List<? extends MessageProtos.LockInfoOrBuilder> getSessionOrBuilderList() {
            return session_;
        }

        public MessageProtos.LockInfoOrBuilder getSessionOrBuilder(int index) {
            return session_.get(index);
        }

        public final void initFields() {
            latestTime_ = 0L;
            session_ = java.util.Collections.emptyList();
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
                output.writeInt64(1, latestTime_);
            }
            for (int i = 0; i < session_.size(); i++) {
                output.writeMessage(2, session_.get(i));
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, latestTime_);
            }
            for (int i = 0; i < session_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, session_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static LatestResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LatestResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LatestResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(LatestResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements LatestResponseOrBuilder {

            public int bitField0_;
            public long latestTime_ = 0L;
            public java.util.List<MessageProtos.LockInfo> session_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_LatestResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_LatestResponse_fieldAccessorTable.e(LatestResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_LatestResponse_descriptor;
            }

            @Override
            public LatestResponse s2() {
                return LatestResponse.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                latestTime_ = 0L;
                session_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public LatestResponse build() {
                return w();
            }

            @Override
            public LatestResponse w() {
                LatestResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LatestResponse buildPartial() {
                return F3();
            }

            @Override
            public LatestResponse F3() {
                LatestResponse result = new LatestResponse(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.latestTime_ = latestTime_;
                if ((bitField0_ & 0x2) == 0x2) {
                    session_ = java.util.Collections.unmodifiableList(session_);
                    bitField0_ &= ~0x2;
                }
                result.session_ = session_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof LatestResponse) {
                    return mergeFrom((LatestResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(LatestResponse other) {
                if (other == LatestResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLatestTime()) {
                    setLatestTime(other.getLatestTime());
                }
                if (!other.session_.isEmpty()) {
                    ensureSessionIsMutable();
                    session_.addAll(other.session_);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                LatestResponse parsedMessage = null;
                try {
                    parsedMessage = LatestResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LatestResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLatestTime() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getLatestTime() {
                return latestTime_;
            }

            public Builder setLatestTime(long value) {
                bitField0_ |= 0x1;
                latestTime_ = value;
                Fu();
                return this;
            }

            public Builder clearLatestTime() {
                bitField0_ &= ~0x1;
                latestTime_ = 0L;
                Fu();
                return this;
            }

            public final void ensureSessionIsMutable() {
                if ((bitField0_ & 0x2) != 0x2) {
                    session_ = new java.util.ArrayList<MessageProtos.LockInfo>(session_);
                    bitField0_ |= 0x2;
                }
            }

            public java.util.List<MessageProtos.LockInfo> getSessionList() {
                return java.util.Collections.unmodifiableList(session_);
            }

            public int getSessionCount() {
                return session_.size();
            }

            public MessageProtos.LockInfo getSession(int index) {
                return session_.get(index);
            }

            public Builder setSession(int index, MessageProtos.LockInfo value) {
                ensureSessionIsMutable();
                session_.set(index, value);
                Fu();
                return this;
            }

            public Builder addSession(MessageProtos.LockInfo value) {
                ensureSessionIsMutable();
                session_.add(value);
                Fu();
                return this;
            }

            public Builder addAllSession(Iterable<? extends MessageProtos.LockInfo> values) {
                ensureSessionIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, session_);
                Fu();
                return this;
            }

            public Builder clearSession() {
                session_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public java.util.List<? extends MessageProtos.LockInfoOrBuilder> getSessionOrBuilderList() {
                return java.util.Collections.unmodifiableList(session_);
            }

            public MessageProtos.LockInfoOrBuilder getSessionOrBuilder(int index) {
                return session_.get(index);
            }

            public Builder addSession(MessageProtos.LockInfo.Builder builderForValue) {
                return addSession(builderForValue.w());
            }

        }
    }

    public interface SessionInfoResponseOrBuilder extends MessageOrBuilder {
        boolean hasOnlineCount();

        int getOnlineCount();

        java.util.List<Integer> getUserIdList();

        int getUserIdCount();

        int getUserId(int index);
    }

    /**
     * Answer to a SessionInfoRequest: how many members are online, and who.
     */
    public static final class SessionInfoResponse extends quanemex.rh.q implements SessionInfoResponseOrBuilder {
        public static final int ONLINE_COUNT_FIELD_NUMBER = 1;
        public static final int USER_ID_FIELD_NUMBER = 2;

        public SessionInfoResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SessionInfoResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SessionInfoResponse> PARSER = new com.google.protobuf.AbstractParser<SessionInfoResponse>() {
            @Override
            public SessionInfoResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SessionInfoResponse(input, extensionRegistry);
            }
        };

        public static final SessionInfoResponse defaultInstance = new SessionInfoResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static SessionInfoResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SessionInfoResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int onlineCount_;
        public java.util.List<Integer> userId_;

        public SessionInfoResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            onlineCount_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                userId_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            userId_.add(input.readInt32());
                            break;
                        }
                        case 18: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                                userId_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                userId_.add(input.readInt32());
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x2) == 0x2) {
                    userId_ = java.util.Collections.unmodifiableList(userId_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_SessionInfoResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_SessionInfoResponse_fieldAccessorTable.e(SessionInfoResponse.class, Builder.class);
        }

        @Override
        public Parser<SessionInfoResponse> getParserForType() {
            return PARSER;
        }

        public boolean hasOnlineCount() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getOnlineCount() {
            return onlineCount_;
        }

        public java.util.List<Integer> getUserIdList() {
            return userId_;
        }

        public int getUserIdCount() {
            return userId_.size();
        }

        public int getUserId(int index) {
            return userId_.get(index);
        }

        public final void initFields() {
            onlineCount_ = 0;
            userId_ = java.util.Collections.emptyList();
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
                output.writeInt32(1, onlineCount_);
            }
            for (int i = 0; i < userId_.size(); i++) {
                output.writeInt32(2, userId_.get(i));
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, onlineCount_);
            }
            for (int i = 0; i < userId_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, userId_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SessionInfoResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionInfoResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SessionInfoResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SessionInfoResponseOrBuilder {

            public int bitField0_;
            public int onlineCount_ = 0;
            public java.util.List<Integer> userId_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_SessionInfoResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_SessionInfoResponse_fieldAccessorTable.e(SessionInfoResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_SessionInfoResponse_descriptor;
            }

            @Override
            public SessionInfoResponse s2() {
                return SessionInfoResponse.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                onlineCount_ = 0;
                userId_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public SessionInfoResponse build() {
                return w();
            }

            @Override
            public SessionInfoResponse w() {
                SessionInfoResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SessionInfoResponse buildPartial() {
                return F3();
            }

            @Override
            public SessionInfoResponse F3() {
                SessionInfoResponse result = new SessionInfoResponse(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.onlineCount_ = onlineCount_;
                if ((bitField0_ & 0x2) == 0x2) {
                    userId_ = java.util.Collections.unmodifiableList(userId_);
                    bitField0_ &= ~0x2;
                }
                result.userId_ = userId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SessionInfoResponse) {
                    return mergeFrom((SessionInfoResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SessionInfoResponse other) {
                if (other == SessionInfoResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOnlineCount()) {
                    setOnlineCount(other.getOnlineCount());
                }
                if (!other.userId_.isEmpty()) {
                    ensureUserIdIsMutable();
                    userId_.addAll(other.userId_);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SessionInfoResponse parsedMessage = null;
                try {
                    parsedMessage = SessionInfoResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SessionInfoResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasOnlineCount() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getOnlineCount() {
                return onlineCount_;
            }

            public Builder setOnlineCount(int value) {
                bitField0_ |= 0x1;
                onlineCount_ = value;
                Fu();
                return this;
            }

            public Builder clearOnlineCount() {
                bitField0_ &= ~0x1;
                onlineCount_ = 0;
                Fu();
                return this;
            }

            public final void ensureUserIdIsMutable() {
                if ((bitField0_ & 0x2) != 0x2) {
                    userId_ = new java.util.ArrayList<Integer>(userId_);
                    bitField0_ |= 0x2;
                }
            }

            public java.util.List<Integer> getUserIdList() {
                return java.util.Collections.unmodifiableList(userId_);
            }

            public int getUserIdCount() {
                return userId_.size();
            }

            public int getUserId(int index) {
                return userId_.get(index);
            }

            public Builder setUserId(int index, int value) {
                ensureUserIdIsMutable();
                userId_.set(index, value);
                Fu();
                return this;
            }

            public Builder addUserId(int value) {
                ensureUserIdIsMutable();
                userId_.add(value);
                Fu();
                return this;
            }

            public Builder addAllUserId(Iterable<? extends Integer> values) {
                ensureUserIdIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, userId_);
                Fu();
                return this;
            }

            public Builder clearUserId() {
                userId_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

        }
    }

    public interface BurstResponseOrBuilder extends MessageOrBuilder {
        boolean hasDuration();

        int getDuration();
    }

    /**
     * Answer to a BurstRequest: the granted talk duration.
     */
    public static final class BurstResponse extends quanemex.rh.q implements BurstResponseOrBuilder {
        public static final int DURATION_FIELD_NUMBER = 1;

        public BurstResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public BurstResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<BurstResponse> PARSER = new com.google.protobuf.AbstractParser<BurstResponse>() {
            @Override
            public BurstResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BurstResponse(input, extensionRegistry);
            }
        };

        public static final BurstResponse defaultInstance = new BurstResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static BurstResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BurstResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int duration_;

        public BurstResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            duration_ = input.readInt32();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_BurstResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_BurstResponse_fieldAccessorTable.e(BurstResponse.class, Builder.class);
        }

        @Override
        public Parser<BurstResponse> getParserForType() {
            return PARSER;
        }

        public boolean hasDuration() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getDuration() {
            return duration_;
        }

        public final void initFields() {
            duration_ = 0;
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
                output.writeInt32(1, duration_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, duration_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BurstResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BurstResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BurstResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(BurstResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements BurstResponseOrBuilder {

            public int bitField0_;
            public int duration_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_BurstResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_BurstResponse_fieldAccessorTable.e(BurstResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_BurstResponse_descriptor;
            }

            @Override
            public BurstResponse s2() {
                return BurstResponse.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                duration_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public BurstResponse build() {
                return w();
            }

            @Override
            public BurstResponse w() {
                BurstResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BurstResponse buildPartial() {
                return F3();
            }

            @Override
            public BurstResponse F3() {
                BurstResponse result = new BurstResponse(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.duration_ = duration_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof BurstResponse) {
                    return mergeFrom((BurstResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(BurstResponse other) {
                if (other == BurstResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                BurstResponse parsedMessage = null;
                try {
                    parsedMessage = BurstResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BurstResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasDuration() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getDuration() {
                return duration_;
            }

            public Builder setDuration(int value) {
                bitField0_ |= 0x1;
                duration_ = value;
                Fu();
                return this;
            }

            public Builder clearDuration() {
                bitField0_ &= ~0x1;
                duration_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface SendMessageResponseOrBuilder extends MessageOrBuilder {
        boolean hasMsgId();

        int getMsgId();

        boolean hasCreated();

        long getCreated();

        boolean hasRemoteStatus();

        int getRemoteStatus();

        boolean hasOnlineCount();

        int getOnlineCount();
    }

    /**
     * Answer to a SendMessageRequest: the message id and time the server gave it, whether the receiver is online and how many members are online.
     */
    public static final class SendMessageResponse extends quanemex.rh.q implements SendMessageResponseOrBuilder {
        public static final int MSG_ID_FIELD_NUMBER = 1;
        public static final int CREATED_FIELD_NUMBER = 2;
        public static final int REMOTE_STATUS_FIELD_NUMBER = 3;
        public static final int ONLINE_COUNT_FIELD_NUMBER = 4;

        public SendMessageResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SendMessageResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SendMessageResponse> PARSER = new com.google.protobuf.AbstractParser<SendMessageResponse>() {
            @Override
            public SendMessageResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SendMessageResponse(input, extensionRegistry);
            }
        };

        public static final SendMessageResponse defaultInstance = new SendMessageResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static SendMessageResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SendMessageResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int msgId_;
        public long created_;
        public int remoteStatus_;
        public int onlineCount_;

        public SendMessageResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            msgId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            created_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            remoteStatus_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            onlineCount_ = input.readInt32();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_SendMessageResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_SendMessageResponse_fieldAccessorTable.e(SendMessageResponse.class, Builder.class);
        }

        @Override
        public Parser<SendMessageResponse> getParserForType() {
            return PARSER;
        }

        public boolean hasMsgId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getMsgId() {
            return msgId_;
        }

        public boolean hasCreated() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public long getCreated() {
            return created_;
        }

        public boolean hasRemoteStatus() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getRemoteStatus() {
            return remoteStatus_;
        }

        public boolean hasOnlineCount() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getOnlineCount() {
            return onlineCount_;
        }

        public final void initFields() {
            msgId_ = 0;
            created_ = 0L;
            remoteStatus_ = 0;
            onlineCount_ = 0;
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
                output.writeInt32(1, msgId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt64(2, created_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, remoteStatus_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, onlineCount_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, msgId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, created_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, remoteStatus_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, onlineCount_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SendMessageResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendMessageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendMessageResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SendMessageResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SendMessageResponseOrBuilder {

            public int bitField0_;
            public int msgId_ = 0;
            public long created_ = 0L;
            public int remoteStatus_ = 0;
            public int onlineCount_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_SendMessageResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_SendMessageResponse_fieldAccessorTable.e(SendMessageResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_SendMessageResponse_descriptor;
            }

            @Override
            public SendMessageResponse s2() {
                return SendMessageResponse.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                msgId_ = 0;
                created_ = 0L;
                remoteStatus_ = 0;
                onlineCount_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public SendMessageResponse build() {
                return w();
            }

            @Override
            public SendMessageResponse w() {
                SendMessageResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SendMessageResponse buildPartial() {
                return F3();
            }

            @Override
            public SendMessageResponse F3() {
                SendMessageResponse result = new SendMessageResponse(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.msgId_ = msgId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.created_ = created_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.remoteStatus_ = remoteStatus_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.onlineCount_ = onlineCount_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SendMessageResponse) {
                    return mergeFrom((SendMessageResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SendMessageResponse other) {
                if (other == SendMessageResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasCreated()) {
                    setCreated(other.getCreated());
                }
                if (other.hasRemoteStatus()) {
                    setRemoteStatus(other.getRemoteStatus());
                }
                if (other.hasOnlineCount()) {
                    setOnlineCount(other.getOnlineCount());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SendMessageResponse parsedMessage = null;
                try {
                    parsedMessage = SendMessageResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SendMessageResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasMsgId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getMsgId() {
                return msgId_;
            }

            public Builder setMsgId(int value) {
                bitField0_ |= 0x1;
                msgId_ = value;
                Fu();
                return this;
            }

            public Builder clearMsgId() {
                bitField0_ &= ~0x1;
                msgId_ = 0;
                Fu();
                return this;
            }

            public boolean hasCreated() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public long getCreated() {
                return created_;
            }

            public Builder setCreated(long value) {
                bitField0_ |= 0x2;
                created_ = value;
                Fu();
                return this;
            }

            public Builder clearCreated() {
                bitField0_ &= ~0x2;
                created_ = 0L;
                Fu();
                return this;
            }

            public boolean hasRemoteStatus() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getRemoteStatus() {
                return remoteStatus_;
            }

            public Builder setRemoteStatus(int value) {
                bitField0_ |= 0x4;
                remoteStatus_ = value;
                Fu();
                return this;
            }

            public Builder clearRemoteStatus() {
                bitField0_ &= ~0x4;
                remoteStatus_ = 0;
                Fu();
                return this;
            }

            public boolean hasOnlineCount() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getOnlineCount() {
                return onlineCount_;
            }

            public Builder setOnlineCount(int value) {
                bitField0_ |= 0x8;
                onlineCount_ = value;
                Fu();
                return this;
            }

            public Builder clearOnlineCount() {
                bitField0_ &= ~0x8;
                onlineCount_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface MessageResponseOrBuilder extends MessageOrBuilder {
        boolean hasMsgId();

        int getMsgId();
    }

    /**
     * Answer to a MessageRequest: the newest message id.
     */
    public static final class MessageResponse extends quanemex.rh.q implements MessageResponseOrBuilder {
        public static final int MSG_ID_FIELD_NUMBER = 1;

        public MessageResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public MessageResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<MessageResponse> PARSER = new com.google.protobuf.AbstractParser<MessageResponse>() {
            @Override
            public MessageResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MessageResponse(input, extensionRegistry);
            }
        };

        public static final MessageResponse defaultInstance = new MessageResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static MessageResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MessageResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int msgId_;

        public MessageResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            msgId_ = input.readInt32();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_MessageResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_MessageResponse_fieldAccessorTable.e(MessageResponse.class, Builder.class);
        }

        @Override
        public Parser<MessageResponse> getParserForType() {
            return PARSER;
        }

        public boolean hasMsgId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getMsgId() {
            return msgId_;
        }

        public final void initFields() {
            msgId_ = 0;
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
                output.writeInt32(1, msgId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, msgId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(MessageResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MessageResponseOrBuilder {

            public int bitField0_;
            public int msgId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_MessageResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_MessageResponse_fieldAccessorTable.e(MessageResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_MessageResponse_descriptor;
            }

            @Override
            public MessageResponse s2() {
                return MessageResponse.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                msgId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public MessageResponse build() {
                return w();
            }

            @Override
            public MessageResponse w() {
                MessageResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageResponse buildPartial() {
                return F3();
            }

            @Override
            public MessageResponse F3() {
                MessageResponse result = new MessageResponse(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.msgId_ = msgId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof MessageResponse) {
                    return mergeFrom((MessageResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(MessageResponse other) {
                if (other == MessageResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                MessageResponse parsedMessage = null;
                try {
                    parsedMessage = MessageResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MessageResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasMsgId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getMsgId() {
                return msgId_;
            }

            public Builder setMsgId(int value) {
                bitField0_ |= 0x1;
                msgId_ = value;
                Fu();
                return this;
            }

            public Builder clearMsgId() {
                bitField0_ &= ~0x1;
                msgId_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface MessageRangeResponseOrBuilder extends MessageOrBuilder {
        java.util.List<MessageProtos.Detail> getMsgList();

        int getMsgCount();

        MessageProtos.Detail getMsg(int index);

        java.util.List<? extends MessageProtos.DetailOrBuilder> getMsgOrBuilderList();

        MessageProtos.DetailOrBuilder getMsgOrBuilder(int index);
    }

    /**
     * Answer to a MessageRangeRequest: the messages.
     */
    public static final class MessageRangeResponse extends quanemex.rh.q implements MessageRangeResponseOrBuilder {
        public static final int MSG_FIELD_NUMBER = 1;

        public MessageRangeResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public MessageRangeResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<MessageRangeResponse> PARSER = new com.google.protobuf.AbstractParser<MessageRangeResponse>() {
            @Override
            public MessageRangeResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MessageRangeResponse(input, extensionRegistry);
            }
        };

        public static final MessageRangeResponse defaultInstance = new MessageRangeResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static MessageRangeResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MessageRangeResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<MessageProtos.Detail> msg_;

        public MessageRangeResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                msg_ = new java.util.ArrayList<MessageProtos.Detail>();
                                mutable_bitField0_ |= 0x1;
                            }
                            msg_.add(input.readMessage(MessageProtos.Detail.PARSER, extensionRegistry));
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    msg_ = java.util.Collections.unmodifiableList(msg_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_MessageRangeResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_MessageRangeResponse_fieldAccessorTable.e(MessageRangeResponse.class, Builder.class);
        }

        @Override
        public Parser<MessageRangeResponse> getParserForType() {
            return PARSER;
        }

        public java.util.List<MessageProtos.Detail> getMsgList() {
            return msg_;
        }

        public int getMsgCount() {
            return msg_.size();
        }

        public MessageProtos.Detail getMsg(int index) {
            return msg_.get(index);
        }

        public java.util.List<? extends MessageProtos.DetailOrBuilder> getMsgOrBuilderList() {
            return msg_;
        }

        public MessageProtos.DetailOrBuilder getMsgOrBuilder(int index) {
            return msg_.get(index);
        }

        public final void initFields() {
            msg_ = java.util.Collections.emptyList();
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
            for (int i = 0; i < msg_.size(); i++) {
                output.writeMessage(1, msg_.get(i));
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
            for (int i = 0; i < msg_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, msg_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageRangeResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageRangeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageRangeResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(MessageRangeResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MessageRangeResponseOrBuilder {

            public int bitField0_;
            public java.util.List<MessageProtos.Detail> msg_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_MessageRangeResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_MessageRangeResponse_fieldAccessorTable.e(MessageRangeResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_MessageRangeResponse_descriptor;
            }

            @Override
            public MessageRangeResponse s2() {
                return MessageRangeResponse.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                msg_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public MessageRangeResponse build() {
                return w();
            }

            @Override
            public MessageRangeResponse w() {
                MessageRangeResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageRangeResponse buildPartial() {
                return F3();
            }

            @Override
            public MessageRangeResponse F3() {
                MessageRangeResponse result = new MessageRangeResponse(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    msg_ = java.util.Collections.unmodifiableList(msg_);
                    bitField0_ &= ~0x1;
                }
                result.msg_ = msg_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof MessageRangeResponse) {
                    return mergeFrom((MessageRangeResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(MessageRangeResponse other) {
                if (other == MessageRangeResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.msg_.isEmpty()) {
                    ensureMsgIsMutable();
                    msg_.addAll(other.msg_);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                MessageRangeResponse parsedMessage = null;
                try {
                    parsedMessage = MessageRangeResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MessageRangeResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureMsgIsMutable() {
                if ((bitField0_ & 0x1) != 0x1) {
                    msg_ = new java.util.ArrayList<MessageProtos.Detail>(msg_);
                    bitField0_ |= 0x1;
                }
            }

            public java.util.List<MessageProtos.Detail> getMsgList() {
                return java.util.Collections.unmodifiableList(msg_);
            }

            public int getMsgCount() {
                return msg_.size();
            }

            public MessageProtos.Detail getMsg(int index) {
                return msg_.get(index);
            }

            public Builder setMsg(int index, MessageProtos.Detail value) {
                ensureMsgIsMutable();
                msg_.set(index, value);
                Fu();
                return this;
            }

            public Builder addMsg(MessageProtos.Detail value) {
                ensureMsgIsMutable();
                msg_.add(value);
                Fu();
                return this;
            }

            public Builder addAllMsg(Iterable<? extends MessageProtos.Detail> values) {
                ensureMsgIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, msg_);
                Fu();
                return this;
            }

            public Builder clearMsg() {
                msg_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public java.util.List<? extends MessageProtos.DetailOrBuilder> getMsgOrBuilderList() {
                return java.util.Collections.unmodifiableList(msg_);
            }

            public MessageProtos.DetailOrBuilder getMsgOrBuilder(int index) {
                return msg_.get(index);
            }

            public Builder addMsg(MessageProtos.Detail.Builder builderForValue) {
                return addMsg(builderForValue.w());
            }

        }
    }

    public interface MessageListResponseOrBuilder extends MessageOrBuilder {
        java.util.List<MessageProtos.Detail> getMsgList();

        int getMsgCount();

        MessageProtos.Detail getMsg(int index);

        java.util.List<? extends MessageProtos.DetailOrBuilder> getMsgOrBuilderList();

        MessageProtos.DetailOrBuilder getMsgOrBuilder(int index);
    }

    /**
     * Answer to a MessageListRequest: the messages.
     */
    public static final class MessageListResponse extends quanemex.rh.q implements MessageListResponseOrBuilder {
        public static final int MSG_FIELD_NUMBER = 1;

        public MessageListResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public MessageListResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<MessageListResponse> PARSER = new com.google.protobuf.AbstractParser<MessageListResponse>() {
            @Override
            public MessageListResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MessageListResponse(input, extensionRegistry);
            }
        };

        public static final MessageListResponse defaultInstance = new MessageListResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static MessageListResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MessageListResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<MessageProtos.Detail> msg_;

        public MessageListResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                msg_ = new java.util.ArrayList<MessageProtos.Detail>();
                                mutable_bitField0_ |= 0x1;
                            }
                            msg_.add(input.readMessage(MessageProtos.Detail.PARSER, extensionRegistry));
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    msg_ = java.util.Collections.unmodifiableList(msg_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_MessageListResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_MessageListResponse_fieldAccessorTable.e(MessageListResponse.class, Builder.class);
        }

        @Override
        public Parser<MessageListResponse> getParserForType() {
            return PARSER;
        }

        public java.util.List<MessageProtos.Detail> getMsgList() {
            return msg_;
        }

        public int getMsgCount() {
            return msg_.size();
        }

        public MessageProtos.Detail getMsg(int index) {
            return msg_.get(index);
        }

        public java.util.List<? extends MessageProtos.DetailOrBuilder> getMsgOrBuilderList() {
            return msg_;
        }

        public MessageProtos.DetailOrBuilder getMsgOrBuilder(int index) {
            return msg_.get(index);
        }

        public final void initFields() {
            msg_ = java.util.Collections.emptyList();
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
            for (int i = 0; i < msg_.size(); i++) {
                output.writeMessage(1, msg_.get(i));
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
            for (int i = 0; i < msg_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, msg_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageListResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageListResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(MessageListResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MessageListResponseOrBuilder {

            public int bitField0_;
            public java.util.List<MessageProtos.Detail> msg_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_MessageListResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_MessageListResponse_fieldAccessorTable.e(MessageListResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_MessageListResponse_descriptor;
            }

            @Override
            public MessageListResponse s2() {
                return MessageListResponse.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                msg_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public MessageListResponse build() {
                return w();
            }

            @Override
            public MessageListResponse w() {
                MessageListResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageListResponse buildPartial() {
                return F3();
            }

            @Override
            public MessageListResponse F3() {
                MessageListResponse result = new MessageListResponse(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    msg_ = java.util.Collections.unmodifiableList(msg_);
                    bitField0_ &= ~0x1;
                }
                result.msg_ = msg_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof MessageListResponse) {
                    return mergeFrom((MessageListResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(MessageListResponse other) {
                if (other == MessageListResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.msg_.isEmpty()) {
                    ensureMsgIsMutable();
                    msg_.addAll(other.msg_);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                MessageListResponse parsedMessage = null;
                try {
                    parsedMessage = MessageListResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MessageListResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureMsgIsMutable() {
                if ((bitField0_ & 0x1) != 0x1) {
                    msg_ = new java.util.ArrayList<MessageProtos.Detail>(msg_);
                    bitField0_ |= 0x1;
                }
            }

            public java.util.List<MessageProtos.Detail> getMsgList() {
                return java.util.Collections.unmodifiableList(msg_);
            }

            public int getMsgCount() {
                return msg_.size();
            }

            public MessageProtos.Detail getMsg(int index) {
                return msg_.get(index);
            }

            public Builder setMsg(int index, MessageProtos.Detail value) {
                ensureMsgIsMutable();
                msg_.set(index, value);
                Fu();
                return this;
            }

            public Builder addMsg(MessageProtos.Detail value) {
                ensureMsgIsMutable();
                msg_.add(value);
                Fu();
                return this;
            }

            public Builder addAllMsg(Iterable<? extends MessageProtos.Detail> values) {
                ensureMsgIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, msg_);
                Fu();
                return this;
            }

            public Builder clearMsg() {
                msg_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public java.util.List<? extends MessageProtos.DetailOrBuilder> getMsgOrBuilderList() {
                return java.util.Collections.unmodifiableList(msg_);
            }

            public MessageProtos.DetailOrBuilder getMsgOrBuilder(int index) {
                return msg_.get(index);
            }

            public Builder addMsg(MessageProtos.Detail.Builder builderForValue) {
                return addMsg(builderForValue.w());
            }

        }
    }

    public interface SubUserStatusResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to a SubUserStatusRequest; the callers read no field of it.
     */
    public static final class SubUserStatusResponse extends quanemex.rh.q implements SubUserStatusResponseOrBuilder {

        public SubUserStatusResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SubUserStatusResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SubUserStatusResponse> PARSER = new com.google.protobuf.AbstractParser<SubUserStatusResponse>() {
            @Override
            public SubUserStatusResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SubUserStatusResponse(input, extensionRegistry);
            }
        };

        public static final SubUserStatusResponse defaultInstance = new SubUserStatusResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static SubUserStatusResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SubUserStatusResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public SubUserStatusResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_SubUserStatusResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_SubUserStatusResponse_fieldAccessorTable.e(SubUserStatusResponse.class, Builder.class);
        }

        @Override
        public Parser<SubUserStatusResponse> getParserForType() {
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

        public static SubUserStatusResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubUserStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubUserStatusResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SubUserStatusResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SubUserStatusResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_SubUserStatusResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_SubUserStatusResponse_fieldAccessorTable.e(SubUserStatusResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_SubUserStatusResponse_descriptor;
            }

            @Override
            public SubUserStatusResponse s2() {
                return SubUserStatusResponse.getDefaultInstance();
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
            public SubUserStatusResponse build() {
                return w();
            }

            @Override
            public SubUserStatusResponse w() {
                SubUserStatusResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SubUserStatusResponse buildPartial() {
                return F3();
            }

            @Override
            public SubUserStatusResponse F3() {
                SubUserStatusResponse result = new SubUserStatusResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SubUserStatusResponse) {
                    return mergeFrom((SubUserStatusResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SubUserStatusResponse other) {
                if (other == SubUserStatusResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SubUserStatusResponse parsedMessage = null;
                try {
                    parsedMessage = SubUserStatusResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SubUserStatusResponse) e.getUnfinishedMessage();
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

    public interface MessageIdsResponseOrBuilder extends MessageOrBuilder {
        java.util.List<ChatProto.UserInfo> getUserList();

        int getUserCount();

        ChatProto.UserInfo getUser(int index);

        java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserOrBuilderList();

        ChatProto.UserInfoOrBuilder getUserOrBuilder(int index);
    }

    /**
     * Answer to a MessageIdsRequest: the profiles of the users concerned.
     */
    public static final class MessageIdsResponse extends quanemex.rh.q implements MessageIdsResponseOrBuilder {
        public static final int USER_FIELD_NUMBER = 1;

        public MessageIdsResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public MessageIdsResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<MessageIdsResponse> PARSER = new com.google.protobuf.AbstractParser<MessageIdsResponse>() {
            @Override
            public MessageIdsResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MessageIdsResponse(input, extensionRegistry);
            }
        };

        public static final MessageIdsResponse defaultInstance = new MessageIdsResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static MessageIdsResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MessageIdsResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<ChatProto.UserInfo> user_;

        public MessageIdsResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                user_ = new java.util.ArrayList<ChatProto.UserInfo>();
                                mutable_bitField0_ |= 0x1;
                            }
                            user_.add(input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry));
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    user_ = java.util.Collections.unmodifiableList(user_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_MessageIdsResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_MessageIdsResponse_fieldAccessorTable.e(MessageIdsResponse.class, Builder.class);
        }

        @Override
        public Parser<MessageIdsResponse> getParserForType() {
            return PARSER;
        }

        public java.util.List<ChatProto.UserInfo> getUserList() {
            return user_;
        }

        public int getUserCount() {
            return user_.size();
        }

        public ChatProto.UserInfo getUser(int index) {
            return user_.get(index);
        }

        public java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserOrBuilderList() {
            return user_;
        }

        public ChatProto.UserInfoOrBuilder getUserOrBuilder(int index) {
            return user_.get(index);
        }

        public final void initFields() {
            user_ = java.util.Collections.emptyList();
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
            for (int i = 0; i < user_.size(); i++) {
                output.writeMessage(1, user_.get(i));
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
            for (int i = 0; i < user_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, user_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageIdsResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageIdsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageIdsResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(MessageIdsResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MessageIdsResponseOrBuilder {

            public int bitField0_;
            public java.util.List<ChatProto.UserInfo> user_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_MessageIdsResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_MessageIdsResponse_fieldAccessorTable.e(MessageIdsResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_MessageIdsResponse_descriptor;
            }

            @Override
            public MessageIdsResponse s2() {
                return MessageIdsResponse.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                user_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public MessageIdsResponse build() {
                return w();
            }

            @Override
            public MessageIdsResponse w() {
                MessageIdsResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageIdsResponse buildPartial() {
                return F3();
            }

            @Override
            public MessageIdsResponse F3() {
                MessageIdsResponse result = new MessageIdsResponse(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    user_ = java.util.Collections.unmodifiableList(user_);
                    bitField0_ &= ~0x1;
                }
                result.user_ = user_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof MessageIdsResponse) {
                    return mergeFrom((MessageIdsResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(MessageIdsResponse other) {
                if (other == MessageIdsResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.user_.isEmpty()) {
                    ensureUserIsMutable();
                    user_.addAll(other.user_);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                MessageIdsResponse parsedMessage = null;
                try {
                    parsedMessage = MessageIdsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MessageIdsResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureUserIsMutable() {
                if ((bitField0_ & 0x1) != 0x1) {
                    user_ = new java.util.ArrayList<ChatProto.UserInfo>(user_);
                    bitField0_ |= 0x1;
                }
            }

            public java.util.List<ChatProto.UserInfo> getUserList() {
                return java.util.Collections.unmodifiableList(user_);
            }

            public int getUserCount() {
                return user_.size();
            }

            public ChatProto.UserInfo getUser(int index) {
                return user_.get(index);
            }

            public Builder setUser(int index, ChatProto.UserInfo value) {
                ensureUserIsMutable();
                user_.set(index, value);
                Fu();
                return this;
            }

            public Builder addUser(ChatProto.UserInfo value) {
                ensureUserIsMutable();
                user_.add(value);
                Fu();
                return this;
            }

            public Builder addAllUser(Iterable<? extends ChatProto.UserInfo> values) {
                ensureUserIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, user_);
                Fu();
                return this;
            }

            public Builder clearUser() {
                user_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserOrBuilderList() {
                return java.util.Collections.unmodifiableList(user_);
            }

            public ChatProto.UserInfoOrBuilder getUserOrBuilder(int index) {
                return user_.get(index);
            }

            public Builder addUser(ChatProto.UserInfo.Builder builderForValue) {
                return addUser(builderForValue.w());
            }

        }
    }

    public interface SessionResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer to a SessionRequest; the callers read no field of it.
     */
    public static final class SessionResponse extends quanemex.rh.q implements SessionResponseOrBuilder {

        public SessionResponse(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SessionResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<SessionResponse> PARSER = new com.google.protobuf.AbstractParser<SessionResponse>() {
            @Override
            public SessionResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SessionResponse(input, extensionRegistry);
            }
        };

        public static final SessionResponse defaultInstance = new SessionResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static SessionResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SessionResponse s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public SessionResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_SessionResponse_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_SessionResponse_fieldAccessorTable.e(SessionResponse.class, Builder.class);
        }

        @Override
        public Parser<SessionResponse> getParserForType() {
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

        public static SessionResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SessionResponse prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SessionResponseOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_SessionResponse_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_SessionResponse_fieldAccessorTable.e(SessionResponse.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_SessionResponse_descriptor;
            }

            @Override
            public SessionResponse s2() {
                return SessionResponse.getDefaultInstance();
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
            public SessionResponse build() {
                return w();
            }

            @Override
            public SessionResponse w() {
                SessionResponse result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SessionResponse buildPartial() {
                return F3();
            }

            @Override
            public SessionResponse F3() {
                SessionResponse result = new SessionResponse(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof SessionResponse) {
                    return mergeFrom((SessionResponse) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SessionResponse other) {
                if (other == SessionResponse.getDefaultInstance()) {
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SessionResponse parsedMessage = null;
                try {
                    parsedMessage = SessionResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SessionResponse) e.getUnfinishedMessage();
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

    public interface RequestEnvelopeOrBuilder extends MessageOrBuilder {
        boolean hasLatest();

        LatestRequest getLatest();

        LatestRequestOrBuilder getLatestOrBuilder();

        boolean hasSessionInfo();

        SessionInfoRequest getSessionInfo();

        SessionInfoRequestOrBuilder getSessionInfoOrBuilder();

        boolean hasBurst();

        BurstRequest getBurst();

        BurstRequestOrBuilder getBurstOrBuilder();

        boolean hasSendMessage();

        SendMessageRequest getSendMessage();

        SendMessageRequestOrBuilder getSendMessageOrBuilder();

        boolean hasMessage();

        MessageRequest getMessage();

        MessageRequestOrBuilder getMessageOrBuilder();

        boolean hasMessageRange();

        MessageRangeRequest getMessageRange();

        MessageRangeRequestOrBuilder getMessageRangeOrBuilder();

        boolean hasMessageList();

        MessageListRequest getMessageList();

        MessageListRequestOrBuilder getMessageListOrBuilder();

        boolean hasSubUserStatus();

        SubUserStatusRequest getSubUserStatus();

        SubUserStatusRequestOrBuilder getSubUserStatusOrBuilder();

        boolean hasMessageIds();

        MessageIdsRequest getMessageIds();

        MessageIdsRequestOrBuilder getMessageIdsOrBuilder();

        boolean hasSession();

        SessionRequest getSession();

        SessionRequestOrBuilder getSessionOrBuilder();

        boolean hasLatestResponse();

        LatestResponse getLatestResponse();

        LatestResponseOrBuilder getLatestResponseOrBuilder();

        boolean hasSessionInfoResponse();

        SessionInfoResponse getSessionInfoResponse();

        SessionInfoResponseOrBuilder getSessionInfoResponseOrBuilder();

        boolean hasBurstResponse();

        BurstResponse getBurstResponse();

        BurstResponseOrBuilder getBurstResponseOrBuilder();

        boolean hasSendMessageResponse();

        SendMessageResponse getSendMessageResponse();

        SendMessageResponseOrBuilder getSendMessageResponseOrBuilder();

        boolean hasMessageResponse();

        MessageResponse getMessageResponse();

        MessageResponseOrBuilder getMessageResponseOrBuilder();

        boolean hasMessageRangeResponse();

        MessageRangeResponse getMessageRangeResponse();

        MessageRangeResponseOrBuilder getMessageRangeResponseOrBuilder();

        boolean hasMessageListResponse();

        MessageListResponse getMessageListResponse();

        MessageListResponseOrBuilder getMessageListResponseOrBuilder();

        boolean hasSubUserStatusResponse();

        SubUserStatusResponse getSubUserStatusResponse();

        SubUserStatusResponseOrBuilder getSubUserStatusResponseOrBuilder();

        boolean hasMessageIdsResponse();

        MessageIdsResponse getMessageIdsResponse();

        MessageIdsResponseOrBuilder getMessageIdsResponseOrBuilder();

        boolean hasSessionResponse();

        SessionResponse getSessionResponse();

        SessionResponseOrBuilder getSessionResponseOrBuilder();

        boolean hasBurstControlNotify();

        MessageProtos.BurstControlNotify getBurstControlNotify();

        MessageProtos.BurstControlNotifyOrBuilder getBurstControlNotifyOrBuilder();

        boolean hasMessageNotify();

        MessageProtos.MessageNotify getMessageNotify();

        MessageProtos.MessageNotifyOrBuilder getMessageNotifyOrBuilder();

        boolean hasMonitorControlNotify();

        MessageProtos.MonitorControlNotify getMonitorControlNotify();

        MessageProtos.MonitorControlNotifyOrBuilder getMonitorControlNotifyOrBuilder();
    }

    /**
     * The session service's message part: the request of command id N is field N + 1, its answer field N + 21, its notify field N + 41.
     */
    public static final class RequestEnvelope extends quanemex.rh.q implements RequestEnvelopeOrBuilder {
        public static final int LATEST_FIELD_NUMBER = 1;
        public static final int SESSION_INFO_FIELD_NUMBER = 2;
        public static final int BURST_FIELD_NUMBER = 3;
        public static final int SEND_MESSAGE_FIELD_NUMBER = 4;
        public static final int MESSAGE_FIELD_NUMBER = 6;
        public static final int MESSAGE_RANGE_FIELD_NUMBER = 7;
        public static final int MESSAGE_LIST_FIELD_NUMBER = 8;
        public static final int SUB_USER_STATUS_FIELD_NUMBER = 9;
        public static final int MESSAGE_IDS_FIELD_NUMBER = 10;
        public static final int SESSION_FIELD_NUMBER = 11;
        public static final int LATEST_RESPONSE_FIELD_NUMBER = 21;
        public static final int SESSION_INFO_RESPONSE_FIELD_NUMBER = 22;
        public static final int BURST_RESPONSE_FIELD_NUMBER = 23;
        public static final int SEND_MESSAGE_RESPONSE_FIELD_NUMBER = 24;
        public static final int MESSAGE_RESPONSE_FIELD_NUMBER = 26;
        public static final int MESSAGE_RANGE_RESPONSE_FIELD_NUMBER = 27;
        public static final int MESSAGE_LIST_RESPONSE_FIELD_NUMBER = 28;
        public static final int SUB_USER_STATUS_RESPONSE_FIELD_NUMBER = 29;
        public static final int MESSAGE_IDS_RESPONSE_FIELD_NUMBER = 30;
        public static final int SESSION_RESPONSE_FIELD_NUMBER = 31;
        public static final int BURST_CONTROL_NOTIFY_FIELD_NUMBER = 43;
        public static final int MESSAGE_NOTIFY_FIELD_NUMBER = 44;
        public static final int MONITOR_CONTROL_NOTIFY_FIELD_NUMBER = 49;

        public RequestEnvelope(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public RequestEnvelope(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<RequestEnvelope> PARSER = new com.google.protobuf.AbstractParser<RequestEnvelope>() {
            @Override
            public RequestEnvelope parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestEnvelope(input, extensionRegistry);
            }
        };

        public static final RequestEnvelope defaultInstance = new RequestEnvelope(true);

        static {
            defaultInstance.initFields();
        }

        public static RequestEnvelope getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestEnvelope s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public LatestRequest latest_;
        public SessionInfoRequest sessionInfo_;
        public BurstRequest burst_;
        public SendMessageRequest sendMessage_;
        public MessageRequest message_;
        public MessageRangeRequest messageRange_;
        public MessageListRequest messageList_;
        public SubUserStatusRequest subUserStatus_;
        public MessageIdsRequest messageIds_;
        public SessionRequest session_;
        public LatestResponse latestResponse_;
        public SessionInfoResponse sessionInfoResponse_;
        public BurstResponse burstResponse_;
        public SendMessageResponse sendMessageResponse_;
        public MessageResponse messageResponse_;
        public MessageRangeResponse messageRangeResponse_;
        public MessageListResponse messageListResponse_;
        public SubUserStatusResponse subUserStatusResponse_;
        public MessageIdsResponse messageIdsResponse_;
        public SessionResponse sessionResponse_;
        public MessageProtos.BurstControlNotify burstControlNotify_;
        public MessageProtos.MessageNotify messageNotify_;
        public MessageProtos.MonitorControlNotify monitorControlNotify_;

        public RequestEnvelope(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            LatestRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = latest_.W2();
                            }
                            latest_ = input.readMessage(LatestRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(latest_);
                                latest_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            SessionInfoRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = sessionInfo_.W2();
                            }
                            sessionInfo_ = input.readMessage(SessionInfoRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sessionInfo_);
                                sessionInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        case 26: {
                            BurstRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x4) == 0x4) {
                                subBuilder = burst_.W2();
                            }
                            burst_ = input.readMessage(BurstRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(burst_);
                                burst_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4;
                            break;
                        }
                        case 34: {
                            SendMessageRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x8) == 0x8) {
                                subBuilder = sendMessage_.W2();
                            }
                            sendMessage_ = input.readMessage(SendMessageRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sendMessage_);
                                sendMessage_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8;
                            break;
                        }
                        case 50: {
                            MessageRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x10) == 0x10) {
                                subBuilder = message_.W2();
                            }
                            message_ = input.readMessage(MessageRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(message_);
                                message_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x10;
                            break;
                        }
                        case 58: {
                            MessageRangeRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x20) == 0x20) {
                                subBuilder = messageRange_.W2();
                            }
                            messageRange_ = input.readMessage(MessageRangeRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(messageRange_);
                                messageRange_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20;
                            break;
                        }
                        case 66: {
                            MessageListRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x40) == 0x40) {
                                subBuilder = messageList_.W2();
                            }
                            messageList_ = input.readMessage(MessageListRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(messageList_);
                                messageList_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x40;
                            break;
                        }
                        case 74: {
                            SubUserStatusRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x80) == 0x80) {
                                subBuilder = subUserStatus_.W2();
                            }
                            subUserStatus_ = input.readMessage(SubUserStatusRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(subUserStatus_);
                                subUserStatus_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x80;
                            break;
                        }
                        case 82: {
                            MessageIdsRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x100) == 0x100) {
                                subBuilder = messageIds_.W2();
                            }
                            messageIds_ = input.readMessage(MessageIdsRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(messageIds_);
                                messageIds_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x100;
                            break;
                        }
                        case 90: {
                            SessionRequest.Builder subBuilder = null;
                            if ((bitField0_ & 0x200) == 0x200) {
                                subBuilder = session_.W2();
                            }
                            session_ = input.readMessage(SessionRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(session_);
                                session_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x200;
                            break;
                        }
                        case 170: {
                            LatestResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x400) == 0x400) {
                                subBuilder = latestResponse_.W2();
                            }
                            latestResponse_ = input.readMessage(LatestResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(latestResponse_);
                                latestResponse_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x400;
                            break;
                        }
                        case 178: {
                            SessionInfoResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x800) == 0x800) {
                                subBuilder = sessionInfoResponse_.W2();
                            }
                            sessionInfoResponse_ = input.readMessage(SessionInfoResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sessionInfoResponse_);
                                sessionInfoResponse_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x800;
                            break;
                        }
                        case 186: {
                            BurstResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x1000) == 0x1000) {
                                subBuilder = burstResponse_.W2();
                            }
                            burstResponse_ = input.readMessage(BurstResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(burstResponse_);
                                burstResponse_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1000;
                            break;
                        }
                        case 194: {
                            SendMessageResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x2000) == 0x2000) {
                                subBuilder = sendMessageResponse_.W2();
                            }
                            sendMessageResponse_ = input.readMessage(SendMessageResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sendMessageResponse_);
                                sendMessageResponse_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2000;
                            break;
                        }
                        case 210: {
                            MessageResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x4000) == 0x4000) {
                                subBuilder = messageResponse_.W2();
                            }
                            messageResponse_ = input.readMessage(MessageResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(messageResponse_);
                                messageResponse_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4000;
                            break;
                        }
                        case 218: {
                            MessageRangeResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x8000) == 0x8000) {
                                subBuilder = messageRangeResponse_.W2();
                            }
                            messageRangeResponse_ = input.readMessage(MessageRangeResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(messageRangeResponse_);
                                messageRangeResponse_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8000;
                            break;
                        }
                        case 226: {
                            MessageListResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x10000) == 0x10000) {
                                subBuilder = messageListResponse_.W2();
                            }
                            messageListResponse_ = input.readMessage(MessageListResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(messageListResponse_);
                                messageListResponse_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x10000;
                            break;
                        }
                        case 234: {
                            SubUserStatusResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x20000) == 0x20000) {
                                subBuilder = subUserStatusResponse_.W2();
                            }
                            subUserStatusResponse_ = input.readMessage(SubUserStatusResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(subUserStatusResponse_);
                                subUserStatusResponse_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20000;
                            break;
                        }
                        case 242: {
                            MessageIdsResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x40000) == 0x40000) {
                                subBuilder = messageIdsResponse_.W2();
                            }
                            messageIdsResponse_ = input.readMessage(MessageIdsResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(messageIdsResponse_);
                                messageIdsResponse_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x40000;
                            break;
                        }
                        case 250: {
                            SessionResponse.Builder subBuilder = null;
                            if ((bitField0_ & 0x80000) == 0x80000) {
                                subBuilder = sessionResponse_.W2();
                            }
                            sessionResponse_ = input.readMessage(SessionResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sessionResponse_);
                                sessionResponse_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x80000;
                            break;
                        }
                        case 346: {
                            MessageProtos.BurstControlNotify.Builder subBuilder = null;
                            if ((bitField0_ & 0x100000) == 0x100000) {
                                subBuilder = burstControlNotify_.W2();
                            }
                            burstControlNotify_ = input.readMessage(MessageProtos.BurstControlNotify.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(burstControlNotify_);
                                burstControlNotify_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x100000;
                            break;
                        }
                        case 354: {
                            MessageProtos.MessageNotify.Builder subBuilder = null;
                            if ((bitField0_ & 0x200000) == 0x200000) {
                                subBuilder = messageNotify_.W2();
                            }
                            messageNotify_ = input.readMessage(MessageProtos.MessageNotify.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(messageNotify_);
                                messageNotify_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x200000;
                            break;
                        }
                        case 394: {
                            MessageProtos.MonitorControlNotify.Builder subBuilder = null;
                            if ((bitField0_ & 0x400000) == 0x400000) {
                                subBuilder = monitorControlNotify_.W2();
                            }
                            monitorControlNotify_ = input.readMessage(MessageProtos.MonitorControlNotify.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(monitorControlNotify_);
                                monitorControlNotify_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x400000;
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return MessageProto.internal_static_RequestEnvelope_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProto.internal_static_RequestEnvelope_fieldAccessorTable.e(RequestEnvelope.class, Builder.class);
        }

        @Override
        public Parser<RequestEnvelope> getParserForType() {
            return PARSER;
        }

        public boolean hasLatest() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public LatestRequest getLatest() {
            return latest_;
        }

        public LatestRequestOrBuilder getLatestOrBuilder() {
            return latest_;
        }

        public boolean hasSessionInfo() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public SessionInfoRequest getSessionInfo() {
            return sessionInfo_;
        }

        public SessionInfoRequestOrBuilder getSessionInfoOrBuilder() {
            return sessionInfo_;
        }

        public boolean hasBurst() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public BurstRequest getBurst() {
            return burst_;
        }

        public BurstRequestOrBuilder getBurstOrBuilder() {
            return burst_;
        }

        public boolean hasSendMessage() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public SendMessageRequest getSendMessage() {
            return sendMessage_;
        }

        public SendMessageRequestOrBuilder getSendMessageOrBuilder() {
            return sendMessage_;
        }

        public boolean hasMessage() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public MessageRequest getMessage() {
            return message_;
        }

        public MessageRequestOrBuilder getMessageOrBuilder() {
            return message_;
        }

        public boolean hasMessageRange() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public MessageRangeRequest getMessageRange() {
            return messageRange_;
        }

        public MessageRangeRequestOrBuilder getMessageRangeOrBuilder() {
            return messageRange_;
        }

        public boolean hasMessageList() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public MessageListRequest getMessageList() {
            return messageList_;
        }

        public MessageListRequestOrBuilder getMessageListOrBuilder() {
            return messageList_;
        }

        public boolean hasSubUserStatus() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public SubUserStatusRequest getSubUserStatus() {
            return subUserStatus_;
        }

        public SubUserStatusRequestOrBuilder getSubUserStatusOrBuilder() {
            return subUserStatus_;
        }

        public boolean hasMessageIds() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public MessageIdsRequest getMessageIds() {
            return messageIds_;
        }

        public MessageIdsRequestOrBuilder getMessageIdsOrBuilder() {
            return messageIds_;
        }

        public boolean hasSession() {
            return (bitField0_ & 0x200) == 0x200;
        }

        public SessionRequest getSession() {
            return session_;
        }

        public SessionRequestOrBuilder getSessionOrBuilder() {
            return session_;
        }

        public boolean hasLatestResponse() {
            return (bitField0_ & 0x400) == 0x400;
        }

        public LatestResponse getLatestResponse() {
            return latestResponse_;
        }

        public LatestResponseOrBuilder getLatestResponseOrBuilder() {
            return latestResponse_;
        }

        public boolean hasSessionInfoResponse() {
            return (bitField0_ & 0x800) == 0x800;
        }

        public SessionInfoResponse getSessionInfoResponse() {
            return sessionInfoResponse_;
        }

        public SessionInfoResponseOrBuilder getSessionInfoResponseOrBuilder() {
            return sessionInfoResponse_;
        }

        public boolean hasBurstResponse() {
            return (bitField0_ & 0x1000) == 0x1000;
        }

        public BurstResponse getBurstResponse() {
            return burstResponse_;
        }

        public BurstResponseOrBuilder getBurstResponseOrBuilder() {
            return burstResponse_;
        }

        public boolean hasSendMessageResponse() {
            return (bitField0_ & 0x2000) == 0x2000;
        }

        public SendMessageResponse getSendMessageResponse() {
            return sendMessageResponse_;
        }

        public SendMessageResponseOrBuilder getSendMessageResponseOrBuilder() {
            return sendMessageResponse_;
        }

        public boolean hasMessageResponse() {
            return (bitField0_ & 0x4000) == 0x4000;
        }

        public MessageResponse getMessageResponse() {
            return messageResponse_;
        }

        public MessageResponseOrBuilder getMessageResponseOrBuilder() {
            return messageResponse_;
        }

        public boolean hasMessageRangeResponse() {
            return (bitField0_ & 0x8000) == 0x8000;
        }

        public MessageRangeResponse getMessageRangeResponse() {
            return messageRangeResponse_;
        }

        public MessageRangeResponseOrBuilder getMessageRangeResponseOrBuilder() {
            return messageRangeResponse_;
        }

        public boolean hasMessageListResponse() {
            return (bitField0_ & 0x10000) == 0x10000;
        }

        public MessageListResponse getMessageListResponse() {
            return messageListResponse_;
        }

        public MessageListResponseOrBuilder getMessageListResponseOrBuilder() {
            return messageListResponse_;
        }

        public boolean hasSubUserStatusResponse() {
            return (bitField0_ & 0x20000) == 0x20000;
        }

        public SubUserStatusResponse getSubUserStatusResponse() {
            return subUserStatusResponse_;
        }

        public SubUserStatusResponseOrBuilder getSubUserStatusResponseOrBuilder() {
            return subUserStatusResponse_;
        }

        public boolean hasMessageIdsResponse() {
            return (bitField0_ & 0x40000) == 0x40000;
        }

        public MessageIdsResponse getMessageIdsResponse() {
            return messageIdsResponse_;
        }

        public MessageIdsResponseOrBuilder getMessageIdsResponseOrBuilder() {
            return messageIdsResponse_;
        }

        public boolean hasSessionResponse() {
            return (bitField0_ & 0x80000) == 0x80000;
        }

        public SessionResponse getSessionResponse() {
            return sessionResponse_;
        }

        public SessionResponseOrBuilder getSessionResponseOrBuilder() {
            return sessionResponse_;
        }

        public boolean hasBurstControlNotify() {
            return (bitField0_ & 0x100000) == 0x100000;
        }

        public MessageProtos.BurstControlNotify getBurstControlNotify() {
            return burstControlNotify_;
        }

        public MessageProtos.BurstControlNotifyOrBuilder getBurstControlNotifyOrBuilder() {
            return burstControlNotify_;
        }

        public boolean hasMessageNotify() {
            return (bitField0_ & 0x200000) == 0x200000;
        }

        public MessageProtos.MessageNotify getMessageNotify() {
            return messageNotify_;
        }

        public MessageProtos.MessageNotifyOrBuilder getMessageNotifyOrBuilder() {
            return messageNotify_;
        }

        public boolean hasMonitorControlNotify() {
            return (bitField0_ & 0x400000) == 0x400000;
        }

        public MessageProtos.MonitorControlNotify getMonitorControlNotify() {
            return monitorControlNotify_;
        }

        public MessageProtos.MonitorControlNotifyOrBuilder getMonitorControlNotifyOrBuilder() {
            return monitorControlNotify_;
        }

        public final void initFields() {
            latest_ = LatestRequest.getDefaultInstance();
            sessionInfo_ = SessionInfoRequest.getDefaultInstance();
            burst_ = BurstRequest.getDefaultInstance();
            sendMessage_ = SendMessageRequest.getDefaultInstance();
            message_ = MessageRequest.getDefaultInstance();
            messageRange_ = MessageRangeRequest.getDefaultInstance();
            messageList_ = MessageListRequest.getDefaultInstance();
            subUserStatus_ = SubUserStatusRequest.getDefaultInstance();
            messageIds_ = MessageIdsRequest.getDefaultInstance();
            session_ = SessionRequest.getDefaultInstance();
            latestResponse_ = LatestResponse.getDefaultInstance();
            sessionInfoResponse_ = SessionInfoResponse.getDefaultInstance();
            burstResponse_ = BurstResponse.getDefaultInstance();
            sendMessageResponse_ = SendMessageResponse.getDefaultInstance();
            messageResponse_ = MessageResponse.getDefaultInstance();
            messageRangeResponse_ = MessageRangeResponse.getDefaultInstance();
            messageListResponse_ = MessageListResponse.getDefaultInstance();
            subUserStatusResponse_ = SubUserStatusResponse.getDefaultInstance();
            messageIdsResponse_ = MessageIdsResponse.getDefaultInstance();
            sessionResponse_ = SessionResponse.getDefaultInstance();
            burstControlNotify_ = MessageProtos.BurstControlNotify.getDefaultInstance();
            messageNotify_ = MessageProtos.MessageNotify.getDefaultInstance();
            monitorControlNotify_ = MessageProtos.MonitorControlNotify.getDefaultInstance();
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
                output.writeMessage(1, latest_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, sessionInfo_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeMessage(3, burst_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeMessage(4, sendMessage_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeMessage(6, message_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeMessage(7, messageRange_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeMessage(8, messageList_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeMessage(9, subUserStatus_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeMessage(10, messageIds_);
            }
            if ((bitField0_ & 0x200) == 0x200) {
                output.writeMessage(11, session_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                output.writeMessage(21, latestResponse_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                output.writeMessage(22, sessionInfoResponse_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                output.writeMessage(23, burstResponse_);
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                output.writeMessage(24, sendMessageResponse_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                output.writeMessage(26, messageResponse_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                output.writeMessage(27, messageRangeResponse_);
            }
            if ((bitField0_ & 0x10000) == 0x10000) {
                output.writeMessage(28, messageListResponse_);
            }
            if ((bitField0_ & 0x20000) == 0x20000) {
                output.writeMessage(29, subUserStatusResponse_);
            }
            if ((bitField0_ & 0x40000) == 0x40000) {
                output.writeMessage(30, messageIdsResponse_);
            }
            if ((bitField0_ & 0x80000) == 0x80000) {
                output.writeMessage(31, sessionResponse_);
            }
            if ((bitField0_ & 0x100000) == 0x100000) {
                output.writeMessage(43, burstControlNotify_);
            }
            if ((bitField0_ & 0x200000) == 0x200000) {
                output.writeMessage(44, messageNotify_);
            }
            if ((bitField0_ & 0x400000) == 0x400000) {
                output.writeMessage(49, monitorControlNotify_);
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, latest_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, sessionInfo_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, burst_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, sendMessage_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, message_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, messageRange_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, messageList_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, subUserStatus_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, messageIds_);
            }
            if ((bitField0_ & 0x200) == 0x200) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, session_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(21, latestResponse_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(22, sessionInfoResponse_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(23, burstResponse_);
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(24, sendMessageResponse_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(26, messageResponse_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(27, messageRangeResponse_);
            }
            if ((bitField0_ & 0x10000) == 0x10000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(28, messageListResponse_);
            }
            if ((bitField0_ & 0x20000) == 0x20000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(29, subUserStatusResponse_);
            }
            if ((bitField0_ & 0x40000) == 0x40000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(30, messageIdsResponse_);
            }
            if ((bitField0_ & 0x80000) == 0x80000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(31, sessionResponse_);
            }
            if ((bitField0_ & 0x100000) == 0x100000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(43, burstControlNotify_);
            }
            if ((bitField0_ & 0x200000) == 0x200000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(44, messageNotify_);
            }
            if ((bitField0_ & 0x400000) == 0x400000) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(49, monitorControlNotify_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static RequestEnvelope parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestEnvelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestEnvelope parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(RequestEnvelope prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements RequestEnvelopeOrBuilder {

            public int bitField0_;
            public LatestRequest latest_ = LatestRequest.getDefaultInstance();
            public SessionInfoRequest sessionInfo_ = SessionInfoRequest.getDefaultInstance();
            public BurstRequest burst_ = BurstRequest.getDefaultInstance();
            public SendMessageRequest sendMessage_ = SendMessageRequest.getDefaultInstance();
            public MessageRequest message_ = MessageRequest.getDefaultInstance();
            public MessageRangeRequest messageRange_ = MessageRangeRequest.getDefaultInstance();
            public MessageListRequest messageList_ = MessageListRequest.getDefaultInstance();
            public SubUserStatusRequest subUserStatus_ = SubUserStatusRequest.getDefaultInstance();
            public MessageIdsRequest messageIds_ = MessageIdsRequest.getDefaultInstance();
            public SessionRequest session_ = SessionRequest.getDefaultInstance();
            public LatestResponse latestResponse_ = LatestResponse.getDefaultInstance();
            public SessionInfoResponse sessionInfoResponse_ = SessionInfoResponse.getDefaultInstance();
            public BurstResponse burstResponse_ = BurstResponse.getDefaultInstance();
            public SendMessageResponse sendMessageResponse_ = SendMessageResponse.getDefaultInstance();
            public MessageResponse messageResponse_ = MessageResponse.getDefaultInstance();
            public MessageRangeResponse messageRangeResponse_ = MessageRangeResponse.getDefaultInstance();
            public MessageListResponse messageListResponse_ = MessageListResponse.getDefaultInstance();
            public SubUserStatusResponse subUserStatusResponse_ = SubUserStatusResponse.getDefaultInstance();
            public MessageIdsResponse messageIdsResponse_ = MessageIdsResponse.getDefaultInstance();
            public SessionResponse sessionResponse_ = SessionResponse.getDefaultInstance();
            public MessageProtos.BurstControlNotify burstControlNotify_ = MessageProtos.BurstControlNotify.getDefaultInstance();
            public MessageProtos.MessageNotify messageNotify_ = MessageProtos.MessageNotify.getDefaultInstance();
            public MessageProtos.MonitorControlNotify monitorControlNotify_ = MessageProtos.MonitorControlNotify.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProto.internal_static_RequestEnvelope_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProto.internal_static_RequestEnvelope_fieldAccessorTable.e(RequestEnvelope.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProto.internal_static_RequestEnvelope_descriptor;
            }

            @Override
            public RequestEnvelope s2() {
                return RequestEnvelope.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                latest_ = LatestRequest.getDefaultInstance();
                sessionInfo_ = SessionInfoRequest.getDefaultInstance();
                burst_ = BurstRequest.getDefaultInstance();
                sendMessage_ = SendMessageRequest.getDefaultInstance();
                message_ = MessageRequest.getDefaultInstance();
                messageRange_ = MessageRangeRequest.getDefaultInstance();
                messageList_ = MessageListRequest.getDefaultInstance();
                subUserStatus_ = SubUserStatusRequest.getDefaultInstance();
                messageIds_ = MessageIdsRequest.getDefaultInstance();
                session_ = SessionRequest.getDefaultInstance();
                latestResponse_ = LatestResponse.getDefaultInstance();
                sessionInfoResponse_ = SessionInfoResponse.getDefaultInstance();
                burstResponse_ = BurstResponse.getDefaultInstance();
                sendMessageResponse_ = SendMessageResponse.getDefaultInstance();
                messageResponse_ = MessageResponse.getDefaultInstance();
                messageRangeResponse_ = MessageRangeResponse.getDefaultInstance();
                messageListResponse_ = MessageListResponse.getDefaultInstance();
                subUserStatusResponse_ = SubUserStatusResponse.getDefaultInstance();
                messageIdsResponse_ = MessageIdsResponse.getDefaultInstance();
                sessionResponse_ = SessionResponse.getDefaultInstance();
                burstControlNotify_ = MessageProtos.BurstControlNotify.getDefaultInstance();
                messageNotify_ = MessageProtos.MessageNotify.getDefaultInstance();
                monitorControlNotify_ = MessageProtos.MonitorControlNotify.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public RequestEnvelope build() {
                return w();
            }

            @Override
            public RequestEnvelope w() {
                RequestEnvelope result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RequestEnvelope buildPartial() {
                return F3();
            }

            @Override
            public RequestEnvelope F3() {
                RequestEnvelope result = new RequestEnvelope(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.latest_ = latest_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.sessionInfo_ = sessionInfo_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.burst_ = burst_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.sendMessage_ = sendMessage_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.message_ = message_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.messageRange_ = messageRange_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.messageList_ = messageList_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.subUserStatus_ = subUserStatus_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.messageIds_ = messageIds_;
                if ((bitField0_ & 0x200) == 0x200) {
                    toBits0 |= 0x200;
                }
                result.session_ = session_;
                if ((bitField0_ & 0x400) == 0x400) {
                    toBits0 |= 0x400;
                }
                result.latestResponse_ = latestResponse_;
                if ((bitField0_ & 0x800) == 0x800) {
                    toBits0 |= 0x800;
                }
                result.sessionInfoResponse_ = sessionInfoResponse_;
                if ((bitField0_ & 0x1000) == 0x1000) {
                    toBits0 |= 0x1000;
                }
                result.burstResponse_ = burstResponse_;
                if ((bitField0_ & 0x2000) == 0x2000) {
                    toBits0 |= 0x2000;
                }
                result.sendMessageResponse_ = sendMessageResponse_;
                if ((bitField0_ & 0x4000) == 0x4000) {
                    toBits0 |= 0x4000;
                }
                result.messageResponse_ = messageResponse_;
                if ((bitField0_ & 0x8000) == 0x8000) {
                    toBits0 |= 0x8000;
                }
                result.messageRangeResponse_ = messageRangeResponse_;
                if ((bitField0_ & 0x10000) == 0x10000) {
                    toBits0 |= 0x10000;
                }
                result.messageListResponse_ = messageListResponse_;
                if ((bitField0_ & 0x20000) == 0x20000) {
                    toBits0 |= 0x20000;
                }
                result.subUserStatusResponse_ = subUserStatusResponse_;
                if ((bitField0_ & 0x40000) == 0x40000) {
                    toBits0 |= 0x40000;
                }
                result.messageIdsResponse_ = messageIdsResponse_;
                if ((bitField0_ & 0x80000) == 0x80000) {
                    toBits0 |= 0x80000;
                }
                result.sessionResponse_ = sessionResponse_;
                if ((bitField0_ & 0x100000) == 0x100000) {
                    toBits0 |= 0x100000;
                }
                result.burstControlNotify_ = burstControlNotify_;
                if ((bitField0_ & 0x200000) == 0x200000) {
                    toBits0 |= 0x200000;
                }
                result.messageNotify_ = messageNotify_;
                if ((bitField0_ & 0x400000) == 0x400000) {
                    toBits0 |= 0x400000;
                }
                result.monitorControlNotify_ = monitorControlNotify_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof RequestEnvelope) {
                    return mergeFrom((RequestEnvelope) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(RequestEnvelope other) {
                if (other == RequestEnvelope.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLatest()) {
                    mergeLatest(other.getLatest());
                }
                if (other.hasSessionInfo()) {
                    mergeSessionInfo(other.getSessionInfo());
                }
                if (other.hasBurst()) {
                    mergeBurst(other.getBurst());
                }
                if (other.hasSendMessage()) {
                    mergeSendMessage(other.getSendMessage());
                }
                if (other.hasMessage()) {
                    mergeMessage(other.getMessage());
                }
                if (other.hasMessageRange()) {
                    mergeMessageRange(other.getMessageRange());
                }
                if (other.hasMessageList()) {
                    mergeMessageList(other.getMessageList());
                }
                if (other.hasSubUserStatus()) {
                    mergeSubUserStatus(other.getSubUserStatus());
                }
                if (other.hasMessageIds()) {
                    mergeMessageIds(other.getMessageIds());
                }
                if (other.hasSession()) {
                    mergeSession(other.getSession());
                }
                if (other.hasLatestResponse()) {
                    mergeLatestResponse(other.getLatestResponse());
                }
                if (other.hasSessionInfoResponse()) {
                    mergeSessionInfoResponse(other.getSessionInfoResponse());
                }
                if (other.hasBurstResponse()) {
                    mergeBurstResponse(other.getBurstResponse());
                }
                if (other.hasSendMessageResponse()) {
                    mergeSendMessageResponse(other.getSendMessageResponse());
                }
                if (other.hasMessageResponse()) {
                    mergeMessageResponse(other.getMessageResponse());
                }
                if (other.hasMessageRangeResponse()) {
                    mergeMessageRangeResponse(other.getMessageRangeResponse());
                }
                if (other.hasMessageListResponse()) {
                    mergeMessageListResponse(other.getMessageListResponse());
                }
                if (other.hasSubUserStatusResponse()) {
                    mergeSubUserStatusResponse(other.getSubUserStatusResponse());
                }
                if (other.hasMessageIdsResponse()) {
                    mergeMessageIdsResponse(other.getMessageIdsResponse());
                }
                if (other.hasSessionResponse()) {
                    mergeSessionResponse(other.getSessionResponse());
                }
                if (other.hasBurstControlNotify()) {
                    mergeBurstControlNotify(other.getBurstControlNotify());
                }
                if (other.hasMessageNotify()) {
                    mergeMessageNotify(other.getMessageNotify());
                }
                if (other.hasMonitorControlNotify()) {
                    mergeMonitorControlNotify(other.getMonitorControlNotify());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                RequestEnvelope parsedMessage = null;
                try {
                    parsedMessage = RequestEnvelope.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestEnvelope) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLatest() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public LatestRequest getLatest() {
                return latest_;
            }

            public LatestRequestOrBuilder getLatestOrBuilder() {
                return latest_;
            }

            public Builder setLatest(LatestRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                latest_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setLatest(LatestRequest.Builder builderForValue) {
                return setLatest(builderForValue.w());
            }

            public Builder mergeLatest(LatestRequest value) {
                if ((bitField0_ & 0x1) == 0x1 && latest_ != LatestRequest.getDefaultInstance()) {
                    latest_ = LatestRequest.newBuilder(latest_).mergeFrom(value).F3();
                } else {
                    latest_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearLatest() {
                latest_ = LatestRequest.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasSessionInfo() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public SessionInfoRequest getSessionInfo() {
                return sessionInfo_;
            }

            public SessionInfoRequestOrBuilder getSessionInfoOrBuilder() {
                return sessionInfo_;
            }

            public Builder setSessionInfo(SessionInfoRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sessionInfo_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setSessionInfo(SessionInfoRequest.Builder builderForValue) {
                return setSessionInfo(builderForValue.w());
            }

            public Builder mergeSessionInfo(SessionInfoRequest value) {
                if ((bitField0_ & 0x2) == 0x2 && sessionInfo_ != SessionInfoRequest.getDefaultInstance()) {
                    sessionInfo_ = SessionInfoRequest.newBuilder(sessionInfo_).mergeFrom(value).F3();
                } else {
                    sessionInfo_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearSessionInfo() {
                sessionInfo_ = SessionInfoRequest.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasBurst() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public BurstRequest getBurst() {
                return burst_;
            }

            public BurstRequestOrBuilder getBurstOrBuilder() {
                return burst_;
            }

            public Builder setBurst(BurstRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                burst_ = value;
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder setBurst(BurstRequest.Builder builderForValue) {
                return setBurst(builderForValue.w());
            }

            public Builder mergeBurst(BurstRequest value) {
                if ((bitField0_ & 0x4) == 0x4 && burst_ != BurstRequest.getDefaultInstance()) {
                    burst_ = BurstRequest.newBuilder(burst_).mergeFrom(value).F3();
                } else {
                    burst_ = value;
                }
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder clearBurst() {
                burst_ = BurstRequest.getDefaultInstance();
                bitField0_ &= ~0x4;
                Fu();
                return this;
            }

            public boolean hasSendMessage() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public SendMessageRequest getSendMessage() {
                return sendMessage_;
            }

            public SendMessageRequestOrBuilder getSendMessageOrBuilder() {
                return sendMessage_;
            }

            public Builder setSendMessage(SendMessageRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sendMessage_ = value;
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder setSendMessage(SendMessageRequest.Builder builderForValue) {
                return setSendMessage(builderForValue.w());
            }

            public Builder mergeSendMessage(SendMessageRequest value) {
                if ((bitField0_ & 0x8) == 0x8 && sendMessage_ != SendMessageRequest.getDefaultInstance()) {
                    sendMessage_ = SendMessageRequest.newBuilder(sendMessage_).mergeFrom(value).F3();
                } else {
                    sendMessage_ = value;
                }
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder clearSendMessage() {
                sendMessage_ = SendMessageRequest.getDefaultInstance();
                bitField0_ &= ~0x8;
                Fu();
                return this;
            }

            public boolean hasMessage() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public MessageRequest getMessage() {
                return message_;
            }

            public MessageRequestOrBuilder getMessageOrBuilder() {
                return message_;
            }

            public Builder setMessage(MessageRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                message_ = value;
                bitField0_ |= 0x10;
                Fu();
                return this;
            }

            public Builder setMessage(MessageRequest.Builder builderForValue) {
                return setMessage(builderForValue.w());
            }

            public Builder mergeMessage(MessageRequest value) {
                if ((bitField0_ & 0x10) == 0x10 && message_ != MessageRequest.getDefaultInstance()) {
                    message_ = MessageRequest.newBuilder(message_).mergeFrom(value).F3();
                } else {
                    message_ = value;
                }
                bitField0_ |= 0x10;
                Fu();
                return this;
            }

            public Builder clearMessage() {
                message_ = MessageRequest.getDefaultInstance();
                bitField0_ &= ~0x10;
                Fu();
                return this;
            }

            public boolean hasMessageRange() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public MessageRangeRequest getMessageRange() {
                return messageRange_;
            }

            public MessageRangeRequestOrBuilder getMessageRangeOrBuilder() {
                return messageRange_;
            }

            public Builder setMessageRange(MessageRangeRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageRange_ = value;
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder setMessageRange(MessageRangeRequest.Builder builderForValue) {
                return setMessageRange(builderForValue.w());
            }

            public Builder mergeMessageRange(MessageRangeRequest value) {
                if ((bitField0_ & 0x20) == 0x20 && messageRange_ != MessageRangeRequest.getDefaultInstance()) {
                    messageRange_ = MessageRangeRequest.newBuilder(messageRange_).mergeFrom(value).F3();
                } else {
                    messageRange_ = value;
                }
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder clearMessageRange() {
                messageRange_ = MessageRangeRequest.getDefaultInstance();
                bitField0_ &= ~0x20;
                Fu();
                return this;
            }

            public boolean hasMessageList() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public MessageListRequest getMessageList() {
                return messageList_;
            }

            public MessageListRequestOrBuilder getMessageListOrBuilder() {
                return messageList_;
            }

            public Builder setMessageList(MessageListRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageList_ = value;
                bitField0_ |= 0x40;
                Fu();
                return this;
            }

            public Builder setMessageList(MessageListRequest.Builder builderForValue) {
                return setMessageList(builderForValue.w());
            }

            public Builder mergeMessageList(MessageListRequest value) {
                if ((bitField0_ & 0x40) == 0x40 && messageList_ != MessageListRequest.getDefaultInstance()) {
                    messageList_ = MessageListRequest.newBuilder(messageList_).mergeFrom(value).F3();
                } else {
                    messageList_ = value;
                }
                bitField0_ |= 0x40;
                Fu();
                return this;
            }

            public Builder clearMessageList() {
                messageList_ = MessageListRequest.getDefaultInstance();
                bitField0_ &= ~0x40;
                Fu();
                return this;
            }

            public boolean hasSubUserStatus() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public SubUserStatusRequest getSubUserStatus() {
                return subUserStatus_;
            }

            public SubUserStatusRequestOrBuilder getSubUserStatusOrBuilder() {
                return subUserStatus_;
            }

            public Builder setSubUserStatus(SubUserStatusRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                subUserStatus_ = value;
                bitField0_ |= 0x80;
                Fu();
                return this;
            }

            public Builder setSubUserStatus(SubUserStatusRequest.Builder builderForValue) {
                return setSubUserStatus(builderForValue.w());
            }

            public Builder mergeSubUserStatus(SubUserStatusRequest value) {
                if ((bitField0_ & 0x80) == 0x80 && subUserStatus_ != SubUserStatusRequest.getDefaultInstance()) {
                    subUserStatus_ = SubUserStatusRequest.newBuilder(subUserStatus_).mergeFrom(value).F3();
                } else {
                    subUserStatus_ = value;
                }
                bitField0_ |= 0x80;
                Fu();
                return this;
            }

            public Builder clearSubUserStatus() {
                subUserStatus_ = SubUserStatusRequest.getDefaultInstance();
                bitField0_ &= ~0x80;
                Fu();
                return this;
            }

            public boolean hasMessageIds() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public MessageIdsRequest getMessageIds() {
                return messageIds_;
            }

            public MessageIdsRequestOrBuilder getMessageIdsOrBuilder() {
                return messageIds_;
            }

            public Builder setMessageIds(MessageIdsRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageIds_ = value;
                bitField0_ |= 0x100;
                Fu();
                return this;
            }

            public Builder setMessageIds(MessageIdsRequest.Builder builderForValue) {
                return setMessageIds(builderForValue.w());
            }

            public Builder mergeMessageIds(MessageIdsRequest value) {
                if ((bitField0_ & 0x100) == 0x100 && messageIds_ != MessageIdsRequest.getDefaultInstance()) {
                    messageIds_ = MessageIdsRequest.newBuilder(messageIds_).mergeFrom(value).F3();
                } else {
                    messageIds_ = value;
                }
                bitField0_ |= 0x100;
                Fu();
                return this;
            }

            public Builder clearMessageIds() {
                messageIds_ = MessageIdsRequest.getDefaultInstance();
                bitField0_ &= ~0x100;
                Fu();
                return this;
            }

            public boolean hasSession() {
                return (bitField0_ & 0x200) == 0x200;
            }

            public SessionRequest getSession() {
                return session_;
            }

            public SessionRequestOrBuilder getSessionOrBuilder() {
                return session_;
            }

            public Builder setSession(SessionRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                session_ = value;
                bitField0_ |= 0x200;
                Fu();
                return this;
            }

            public Builder setSession(SessionRequest.Builder builderForValue) {
                return setSession(builderForValue.w());
            }

            public Builder mergeSession(SessionRequest value) {
                if ((bitField0_ & 0x200) == 0x200 && session_ != SessionRequest.getDefaultInstance()) {
                    session_ = SessionRequest.newBuilder(session_).mergeFrom(value).F3();
                } else {
                    session_ = value;
                }
                bitField0_ |= 0x200;
                Fu();
                return this;
            }

            public Builder clearSession() {
                session_ = SessionRequest.getDefaultInstance();
                bitField0_ &= ~0x200;
                Fu();
                return this;
            }

            public boolean hasLatestResponse() {
                return (bitField0_ & 0x400) == 0x400;
            }

            public LatestResponse getLatestResponse() {
                return latestResponse_;
            }

            public LatestResponseOrBuilder getLatestResponseOrBuilder() {
                return latestResponse_;
            }

            public Builder setLatestResponse(LatestResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                latestResponse_ = value;
                bitField0_ |= 0x400;
                Fu();
                return this;
            }

            public Builder setLatestResponse(LatestResponse.Builder builderForValue) {
                return setLatestResponse(builderForValue.w());
            }

            public Builder mergeLatestResponse(LatestResponse value) {
                if ((bitField0_ & 0x400) == 0x400 && latestResponse_ != LatestResponse.getDefaultInstance()) {
                    latestResponse_ = LatestResponse.newBuilder(latestResponse_).mergeFrom(value).F3();
                } else {
                    latestResponse_ = value;
                }
                bitField0_ |= 0x400;
                Fu();
                return this;
            }

            public Builder clearLatestResponse() {
                latestResponse_ = LatestResponse.getDefaultInstance();
                bitField0_ &= ~0x400;
                Fu();
                return this;
            }

            public boolean hasSessionInfoResponse() {
                return (bitField0_ & 0x800) == 0x800;
            }

            public SessionInfoResponse getSessionInfoResponse() {
                return sessionInfoResponse_;
            }

            public SessionInfoResponseOrBuilder getSessionInfoResponseOrBuilder() {
                return sessionInfoResponse_;
            }

            public Builder setSessionInfoResponse(SessionInfoResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sessionInfoResponse_ = value;
                bitField0_ |= 0x800;
                Fu();
                return this;
            }

            public Builder setSessionInfoResponse(SessionInfoResponse.Builder builderForValue) {
                return setSessionInfoResponse(builderForValue.w());
            }

            public Builder mergeSessionInfoResponse(SessionInfoResponse value) {
                if ((bitField0_ & 0x800) == 0x800 && sessionInfoResponse_ != SessionInfoResponse.getDefaultInstance()) {
                    sessionInfoResponse_ = SessionInfoResponse.newBuilder(sessionInfoResponse_).mergeFrom(value).F3();
                } else {
                    sessionInfoResponse_ = value;
                }
                bitField0_ |= 0x800;
                Fu();
                return this;
            }

            public Builder clearSessionInfoResponse() {
                sessionInfoResponse_ = SessionInfoResponse.getDefaultInstance();
                bitField0_ &= ~0x800;
                Fu();
                return this;
            }

            public boolean hasBurstResponse() {
                return (bitField0_ & 0x1000) == 0x1000;
            }

            public BurstResponse getBurstResponse() {
                return burstResponse_;
            }

            public BurstResponseOrBuilder getBurstResponseOrBuilder() {
                return burstResponse_;
            }

            public Builder setBurstResponse(BurstResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                burstResponse_ = value;
                bitField0_ |= 0x1000;
                Fu();
                return this;
            }

            public Builder setBurstResponse(BurstResponse.Builder builderForValue) {
                return setBurstResponse(builderForValue.w());
            }

            public Builder mergeBurstResponse(BurstResponse value) {
                if ((bitField0_ & 0x1000) == 0x1000 && burstResponse_ != BurstResponse.getDefaultInstance()) {
                    burstResponse_ = BurstResponse.newBuilder(burstResponse_).mergeFrom(value).F3();
                } else {
                    burstResponse_ = value;
                }
                bitField0_ |= 0x1000;
                Fu();
                return this;
            }

            public Builder clearBurstResponse() {
                burstResponse_ = BurstResponse.getDefaultInstance();
                bitField0_ &= ~0x1000;
                Fu();
                return this;
            }

            public boolean hasSendMessageResponse() {
                return (bitField0_ & 0x2000) == 0x2000;
            }

            public SendMessageResponse getSendMessageResponse() {
                return sendMessageResponse_;
            }

            public SendMessageResponseOrBuilder getSendMessageResponseOrBuilder() {
                return sendMessageResponse_;
            }

            public Builder setSendMessageResponse(SendMessageResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sendMessageResponse_ = value;
                bitField0_ |= 0x2000;
                Fu();
                return this;
            }

            public Builder setSendMessageResponse(SendMessageResponse.Builder builderForValue) {
                return setSendMessageResponse(builderForValue.w());
            }

            public Builder mergeSendMessageResponse(SendMessageResponse value) {
                if ((bitField0_ & 0x2000) == 0x2000 && sendMessageResponse_ != SendMessageResponse.getDefaultInstance()) {
                    sendMessageResponse_ = SendMessageResponse.newBuilder(sendMessageResponse_).mergeFrom(value).F3();
                } else {
                    sendMessageResponse_ = value;
                }
                bitField0_ |= 0x2000;
                Fu();
                return this;
            }

            public Builder clearSendMessageResponse() {
                sendMessageResponse_ = SendMessageResponse.getDefaultInstance();
                bitField0_ &= ~0x2000;
                Fu();
                return this;
            }

            public boolean hasMessageResponse() {
                return (bitField0_ & 0x4000) == 0x4000;
            }

            public MessageResponse getMessageResponse() {
                return messageResponse_;
            }

            public MessageResponseOrBuilder getMessageResponseOrBuilder() {
                return messageResponse_;
            }

            public Builder setMessageResponse(MessageResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageResponse_ = value;
                bitField0_ |= 0x4000;
                Fu();
                return this;
            }

            public Builder setMessageResponse(MessageResponse.Builder builderForValue) {
                return setMessageResponse(builderForValue.w());
            }

            public Builder mergeMessageResponse(MessageResponse value) {
                if ((bitField0_ & 0x4000) == 0x4000 && messageResponse_ != MessageResponse.getDefaultInstance()) {
                    messageResponse_ = MessageResponse.newBuilder(messageResponse_).mergeFrom(value).F3();
                } else {
                    messageResponse_ = value;
                }
                bitField0_ |= 0x4000;
                Fu();
                return this;
            }

            public Builder clearMessageResponse() {
                messageResponse_ = MessageResponse.getDefaultInstance();
                bitField0_ &= ~0x4000;
                Fu();
                return this;
            }

            public boolean hasMessageRangeResponse() {
                return (bitField0_ & 0x8000) == 0x8000;
            }

            public MessageRangeResponse getMessageRangeResponse() {
                return messageRangeResponse_;
            }

            public MessageRangeResponseOrBuilder getMessageRangeResponseOrBuilder() {
                return messageRangeResponse_;
            }

            public Builder setMessageRangeResponse(MessageRangeResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageRangeResponse_ = value;
                bitField0_ |= 0x8000;
                Fu();
                return this;
            }

            public Builder setMessageRangeResponse(MessageRangeResponse.Builder builderForValue) {
                return setMessageRangeResponse(builderForValue.w());
            }

            public Builder mergeMessageRangeResponse(MessageRangeResponse value) {
                if ((bitField0_ & 0x8000) == 0x8000 && messageRangeResponse_ != MessageRangeResponse.getDefaultInstance()) {
                    messageRangeResponse_ = MessageRangeResponse.newBuilder(messageRangeResponse_).mergeFrom(value).F3();
                } else {
                    messageRangeResponse_ = value;
                }
                bitField0_ |= 0x8000;
                Fu();
                return this;
            }

            public Builder clearMessageRangeResponse() {
                messageRangeResponse_ = MessageRangeResponse.getDefaultInstance();
                bitField0_ &= ~0x8000;
                Fu();
                return this;
            }

            public boolean hasMessageListResponse() {
                return (bitField0_ & 0x10000) == 0x10000;
            }

            public MessageListResponse getMessageListResponse() {
                return messageListResponse_;
            }

            public MessageListResponseOrBuilder getMessageListResponseOrBuilder() {
                return messageListResponse_;
            }

            public Builder setMessageListResponse(MessageListResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageListResponse_ = value;
                bitField0_ |= 0x10000;
                Fu();
                return this;
            }

            public Builder setMessageListResponse(MessageListResponse.Builder builderForValue) {
                return setMessageListResponse(builderForValue.w());
            }

            public Builder mergeMessageListResponse(MessageListResponse value) {
                if ((bitField0_ & 0x10000) == 0x10000 && messageListResponse_ != MessageListResponse.getDefaultInstance()) {
                    messageListResponse_ = MessageListResponse.newBuilder(messageListResponse_).mergeFrom(value).F3();
                } else {
                    messageListResponse_ = value;
                }
                bitField0_ |= 0x10000;
                Fu();
                return this;
            }

            public Builder clearMessageListResponse() {
                messageListResponse_ = MessageListResponse.getDefaultInstance();
                bitField0_ &= ~0x10000;
                Fu();
                return this;
            }

            public boolean hasSubUserStatusResponse() {
                return (bitField0_ & 0x20000) == 0x20000;
            }

            public SubUserStatusResponse getSubUserStatusResponse() {
                return subUserStatusResponse_;
            }

            public SubUserStatusResponseOrBuilder getSubUserStatusResponseOrBuilder() {
                return subUserStatusResponse_;
            }

            public Builder setSubUserStatusResponse(SubUserStatusResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                subUserStatusResponse_ = value;
                bitField0_ |= 0x20000;
                Fu();
                return this;
            }

            public Builder setSubUserStatusResponse(SubUserStatusResponse.Builder builderForValue) {
                return setSubUserStatusResponse(builderForValue.w());
            }

            public Builder mergeSubUserStatusResponse(SubUserStatusResponse value) {
                if ((bitField0_ & 0x20000) == 0x20000 && subUserStatusResponse_ != SubUserStatusResponse.getDefaultInstance()) {
                    subUserStatusResponse_ = SubUserStatusResponse.newBuilder(subUserStatusResponse_).mergeFrom(value).F3();
                } else {
                    subUserStatusResponse_ = value;
                }
                bitField0_ |= 0x20000;
                Fu();
                return this;
            }

            public Builder clearSubUserStatusResponse() {
                subUserStatusResponse_ = SubUserStatusResponse.getDefaultInstance();
                bitField0_ &= ~0x20000;
                Fu();
                return this;
            }

            public boolean hasMessageIdsResponse() {
                return (bitField0_ & 0x40000) == 0x40000;
            }

            public MessageIdsResponse getMessageIdsResponse() {
                return messageIdsResponse_;
            }

            public MessageIdsResponseOrBuilder getMessageIdsResponseOrBuilder() {
                return messageIdsResponse_;
            }

            public Builder setMessageIdsResponse(MessageIdsResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageIdsResponse_ = value;
                bitField0_ |= 0x40000;
                Fu();
                return this;
            }

            public Builder setMessageIdsResponse(MessageIdsResponse.Builder builderForValue) {
                return setMessageIdsResponse(builderForValue.w());
            }

            public Builder mergeMessageIdsResponse(MessageIdsResponse value) {
                if ((bitField0_ & 0x40000) == 0x40000 && messageIdsResponse_ != MessageIdsResponse.getDefaultInstance()) {
                    messageIdsResponse_ = MessageIdsResponse.newBuilder(messageIdsResponse_).mergeFrom(value).F3();
                } else {
                    messageIdsResponse_ = value;
                }
                bitField0_ |= 0x40000;
                Fu();
                return this;
            }

            public Builder clearMessageIdsResponse() {
                messageIdsResponse_ = MessageIdsResponse.getDefaultInstance();
                bitField0_ &= ~0x40000;
                Fu();
                return this;
            }

            public boolean hasSessionResponse() {
                return (bitField0_ & 0x80000) == 0x80000;
            }

            public SessionResponse getSessionResponse() {
                return sessionResponse_;
            }

            public SessionResponseOrBuilder getSessionResponseOrBuilder() {
                return sessionResponse_;
            }

            public Builder setSessionResponse(SessionResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sessionResponse_ = value;
                bitField0_ |= 0x80000;
                Fu();
                return this;
            }

            public Builder setSessionResponse(SessionResponse.Builder builderForValue) {
                return setSessionResponse(builderForValue.w());
            }

            public Builder mergeSessionResponse(SessionResponse value) {
                if ((bitField0_ & 0x80000) == 0x80000 && sessionResponse_ != SessionResponse.getDefaultInstance()) {
                    sessionResponse_ = SessionResponse.newBuilder(sessionResponse_).mergeFrom(value).F3();
                } else {
                    sessionResponse_ = value;
                }
                bitField0_ |= 0x80000;
                Fu();
                return this;
            }

            public Builder clearSessionResponse() {
                sessionResponse_ = SessionResponse.getDefaultInstance();
                bitField0_ &= ~0x80000;
                Fu();
                return this;
            }

            public boolean hasBurstControlNotify() {
                return (bitField0_ & 0x100000) == 0x100000;
            }

            public MessageProtos.BurstControlNotify getBurstControlNotify() {
                return burstControlNotify_;
            }

            public MessageProtos.BurstControlNotifyOrBuilder getBurstControlNotifyOrBuilder() {
                return burstControlNotify_;
            }

            public Builder setBurstControlNotify(MessageProtos.BurstControlNotify value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                burstControlNotify_ = value;
                bitField0_ |= 0x100000;
                Fu();
                return this;
            }

            public Builder setBurstControlNotify(MessageProtos.BurstControlNotify.Builder builderForValue) {
                return setBurstControlNotify(builderForValue.w());
            }

            public Builder mergeBurstControlNotify(MessageProtos.BurstControlNotify value) {
                if ((bitField0_ & 0x100000) == 0x100000 && burstControlNotify_ != MessageProtos.BurstControlNotify.getDefaultInstance()) {
                    burstControlNotify_ = MessageProtos.BurstControlNotify.newBuilder(burstControlNotify_).mergeFrom(value).F3();
                } else {
                    burstControlNotify_ = value;
                }
                bitField0_ |= 0x100000;
                Fu();
                return this;
            }

            public Builder clearBurstControlNotify() {
                burstControlNotify_ = MessageProtos.BurstControlNotify.getDefaultInstance();
                bitField0_ &= ~0x100000;
                Fu();
                return this;
            }

            public boolean hasMessageNotify() {
                return (bitField0_ & 0x200000) == 0x200000;
            }

            public MessageProtos.MessageNotify getMessageNotify() {
                return messageNotify_;
            }

            public MessageProtos.MessageNotifyOrBuilder getMessageNotifyOrBuilder() {
                return messageNotify_;
            }

            public Builder setMessageNotify(MessageProtos.MessageNotify value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageNotify_ = value;
                bitField0_ |= 0x200000;
                Fu();
                return this;
            }

            public Builder setMessageNotify(MessageProtos.MessageNotify.Builder builderForValue) {
                return setMessageNotify(builderForValue.w());
            }

            public Builder mergeMessageNotify(MessageProtos.MessageNotify value) {
                if ((bitField0_ & 0x200000) == 0x200000 && messageNotify_ != MessageProtos.MessageNotify.getDefaultInstance()) {
                    messageNotify_ = MessageProtos.MessageNotify.newBuilder(messageNotify_).mergeFrom(value).F3();
                } else {
                    messageNotify_ = value;
                }
                bitField0_ |= 0x200000;
                Fu();
                return this;
            }

            public Builder clearMessageNotify() {
                messageNotify_ = MessageProtos.MessageNotify.getDefaultInstance();
                bitField0_ &= ~0x200000;
                Fu();
                return this;
            }

            public boolean hasMonitorControlNotify() {
                return (bitField0_ & 0x400000) == 0x400000;
            }

            public MessageProtos.MonitorControlNotify getMonitorControlNotify() {
                return monitorControlNotify_;
            }

            public MessageProtos.MonitorControlNotifyOrBuilder getMonitorControlNotifyOrBuilder() {
                return monitorControlNotify_;
            }

            public Builder setMonitorControlNotify(MessageProtos.MonitorControlNotify value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                monitorControlNotify_ = value;
                bitField0_ |= 0x400000;
                Fu();
                return this;
            }

            public Builder setMonitorControlNotify(MessageProtos.MonitorControlNotify.Builder builderForValue) {
                return setMonitorControlNotify(builderForValue.w());
            }

            public Builder mergeMonitorControlNotify(MessageProtos.MonitorControlNotify value) {
                if ((bitField0_ & 0x400000) == 0x400000 && monitorControlNotify_ != MessageProtos.MonitorControlNotify.getDefaultInstance()) {
                    monitorControlNotify_ = MessageProtos.MonitorControlNotify.newBuilder(monitorControlNotify_).mergeFrom(value).F3();
                } else {
                    monitorControlNotify_ = value;
                }
                bitField0_ |= 0x400000;
                Fu();
                return this;
            }

            public Builder clearMonitorControlNotify() {
                monitorControlNotify_ = MessageProtos.MonitorControlNotify.getDefaultInstance();
                bitField0_ &= ~0x400000;
                Fu();
                return this;
            }

        }
    }


    /**
     * The session service's command ids (the head's commandId of a session message).
     */
    public enum SessionCommand implements quanemex.rh.f0 {
        SESSION_COMMAND_LATEST(0, 0),
        SESSION_COMMAND_SESSION_INFO(1, 1),
        SESSION_COMMAND_BURST(2, 2),
        SESSION_COMMAND_SEND_MESSAGE(3, 3),
        SESSION_COMMAND_MESSAGE(4, 5),
        SESSION_COMMAND_MESSAGE_RANGE(5, 6),
        SESSION_COMMAND_MESSAGE_LIST(6, 7),
        SESSION_COMMAND_SUB_USER_STATUS(7, 8),
        SESSION_COMMAND_MESSAGE_IDS(8, 9),
        SESSION_COMMAND_SESSION(9, 10);

        public static final SessionCommand[] VALUES = values();

        public static Internal.EnumLiteMap<SessionCommand> internalValueMap = new Internal.EnumLiteMap<SessionCommand>() {
            @Override
            public SessionCommand findValueByNumber(int number) {
                return SessionCommand.forNumber(number);
            }
        };

        public final int index;
        public final int value;

        SessionCommand(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static SessionCommand forNumber(int value) {
            for (SessionCommand command : VALUES) {
                if (command.value == value) {
                    return command;
                }
            }
            return null;
        }

        public static Internal.EnumLiteMap<SessionCommand> internalGetValueMap() {
            return internalValueMap;
        }

        public static final quanemex.rh.k.e getDescriptor() {
            return MessageProto.getFileDescriptor().t().get(4);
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
}
