package quanemex.proto;

/**
 * Chat content on the wire: a message ({@link Detail}) with its text, JSON content, push-to-talk
 * frames ({@link Details}, {@link Detail2}), audio ({@link MessageContainerImpl}) or extras
 * ({@link Extras}), and the session service's notifications that carry or steer them. The
 * generated file description is not in the project, so its descriptors are the runtime's
 * placeholders and the field numbers follow the order in which MessageConverter writes the
 * fields.
 */
public final class MessageProtos {

    public static quanemex.rh.k.h fileDescriptor;

    static {
        quanemex.rh.k.h.B(new String[]{""}, new quanemex.rh.k.h[0], root -> {
            fileDescriptor = root;
            return null;
        });
    }

    private MessageProtos() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    public static quanemex.rh.k.h getDescriptor() {
        return fileDescriptor;
    }

    public static quanemex.rh.k.h getFileDescriptor() {
        return fileDescriptor;
    }

    public static final quanemex.rh.k.b internal_static_Detail_descriptor = getFileDescriptor().v().get(0);

    public static final quanemex.rh.q.l internal_static_Detail_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Detail_descriptor,
            new String[]{"FromId", "SessionId", "SessionType", "MsgId", "MsgType", "CreatedTime", "AutoReply", "Nickname", "Text", "Ptt", "Audio", "Extras", "RevocationMsgId", "Content"});

    public static final quanemex.rh.k.b internal_static_Details_descriptor = getFileDescriptor().v().get(1);

    public static final quanemex.rh.q.l internal_static_Details_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Details_descriptor,
            new String[]{"Marker", "Seq", "PackageSeq", "Source", "Monitor", "Frame"});

    public static final quanemex.rh.k.b internal_static_Detail2_descriptor = getFileDescriptor().v().get(2);

    public static final quanemex.rh.q.l internal_static_Detail2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Detail2_descriptor,
            new String[]{"FrameCount", "Data"});

    public static final quanemex.rh.k.b internal_static_Extras_descriptor = getFileDescriptor().v().get(3);

    public static final quanemex.rh.q.l internal_static_Extras_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Extras_descriptor,
            new String[]{"Value"});

    public static final quanemex.rh.k.b internal_static_MessageContainerImpl_descriptor = getFileDescriptor().v().get(4);

    public static final quanemex.rh.q.l internal_static_MessageContainerImpl_fieldAccessorTable = new quanemex.rh.q.l(internal_static_MessageContainerImpl_descriptor,
            new String[]{"Name", "NameValue"});

    public static final quanemex.rh.k.b internal_static_MessageNotify_descriptor = getFileDescriptor().v().get(5);

    public static final quanemex.rh.q.l internal_static_MessageNotify_fieldAccessorTable = new quanemex.rh.q.l(internal_static_MessageNotify_descriptor,
            new String[]{"Value", "OnlineCount"});

    public static final quanemex.rh.k.b internal_static_BurstControlNotify_descriptor = getFileDescriptor().v().get(6);

    public static final quanemex.rh.q.l internal_static_BurstControlNotify_fieldAccessorTable = new quanemex.rh.q.l(internal_static_BurstControlNotify_descriptor,
            new String[]{"SessionId", "SessionType", "MonitorId", "BurstTime"});

    public static final quanemex.rh.k.b internal_static_MonitorControlNotify_descriptor = getFileDescriptor().v().get(7);

    public static final quanemex.rh.q.l internal_static_MonitorControlNotify_fieldAccessorTable = new quanemex.rh.q.l(internal_static_MonitorControlNotify_descriptor,
            new String[]{"MonitorId", "Status", "Duration"});

    public static final quanemex.rh.k.b internal_static_LockInfo_descriptor = getFileDescriptor().v().get(8);

    public static final quanemex.rh.q.l internal_static_LockInfo_fieldAccessorTable = new quanemex.rh.q.l(internal_static_LockInfo_descriptor,
            new String[]{"MsgData", "SyncTime", "ReadMsgId"});

    public interface DetailOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasFromId();

        int getFromId();

        boolean hasSessionId();

        long getSessionId();

        boolean hasSessionType();

        int getSessionType();

        boolean hasMsgId();

        int getMsgId();

        boolean hasMsgType();

        int getMsgType();

        boolean hasCreatedTime();

        long getCreatedTime();

        boolean hasAutoReply();

        int getAutoReply();

        boolean hasNickname();

        String getNickname();

        com.google.protobuf.ByteString getNicknameBytes();

        boolean hasText();

        String getText();

        com.google.protobuf.ByteString getTextBytes();

        boolean hasPtt();

        Details getPtt();

        DetailsOrBuilder getPttOrBuilder();

        boolean hasAudio();

        MessageContainerImpl getAudio();

        MessageContainerImplOrBuilder getAudioOrBuilder();

        boolean hasExtras();

        Extras getExtras();

        ExtrasOrBuilder getExtrasOrBuilder();

        boolean hasRevocationMsgId();

        int getRevocationMsgId();

        boolean hasContent();

        String getContent();

        com.google.protobuf.ByteString getContentBytes();
    }

    /**
     * One chat message: sender, session, message id and type, creation time, auto-reply flag, the sender's nickname and the content of its type.
     */
    public static final class Detail extends quanemex.rh.q implements DetailOrBuilder {
        public static final int FROM_ID_FIELD_NUMBER = 1;
        public static final int SESSION_ID_FIELD_NUMBER = 2;
        public static final int SESSION_TYPE_FIELD_NUMBER = 3;
        public static final int MSG_ID_FIELD_NUMBER = 4;
        public static final int MSG_TYPE_FIELD_NUMBER = 5;
        public static final int CREATED_TIME_FIELD_NUMBER = 6;
        public static final int AUTO_REPLY_FIELD_NUMBER = 7;
        public static final int NICKNAME_FIELD_NUMBER = 8;
        public static final int TEXT_FIELD_NUMBER = 9;
        public static final int PTT_FIELD_NUMBER = 10;
        public static final int AUDIO_FIELD_NUMBER = 11;
        public static final int EXTRAS_FIELD_NUMBER = 12;
        public static final int REVOCATION_MSG_ID_FIELD_NUMBER = 13;
        public static final int CONTENT_FIELD_NUMBER = 14;

        public Detail(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Detail(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Detail> PARSER = new com.google.protobuf.AbstractParser<Detail>() {
            @Override
            public Detail parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Detail(input, extensionRegistry);
            }
        };

        public static final Detail defaultInstance = new Detail(true);

        static {
            defaultInstance.initFields();
        }

        public static Detail getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Detail s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int fromId_;
        public long sessionId_;
        public int sessionType_;
        public int msgId_;
        public int msgType_;
        public long createdTime_;
        public int autoReply_;
        public Object nickname_;
        public Object text_;
        public Details ptt_;
        public MessageContainerImpl audio_;
        public Extras extras_;
        public int revocationMsgId_;
        public Object content_;

        public Detail(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            fromId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            sessionId_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            sessionType_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            msgId_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x10;
                            msgType_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x20;
                            createdTime_ = input.readInt64();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x40;
                            autoReply_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x80;
                            nickname_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x100;
                            text_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            Details.Builder subBuilder = null;
                            if ((bitField0_ & 0x200) == 0x200) {
                                subBuilder = ptt_.W2();
                            }
                            ptt_ = input.readMessage(Details.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(ptt_);
                                ptt_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x200;
                            break;
                        }
                        case 90: {
                            MessageContainerImpl.Builder subBuilder = null;
                            if ((bitField0_ & 0x400) == 0x400) {
                                subBuilder = audio_.W2();
                            }
                            audio_ = input.readMessage(MessageContainerImpl.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(audio_);
                                audio_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x400;
                            break;
                        }
                        case 98: {
                            Extras.Builder subBuilder = null;
                            if ((bitField0_ & 0x800) == 0x800) {
                                subBuilder = extras_.W2();
                            }
                            extras_ = input.readMessage(Extras.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extras_);
                                extras_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x800;
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x1000;
                            revocationMsgId_ = input.readInt32();
                            break;
                        }
                        case 114: {
                            bitField0_ |= 0x2000;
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
            return MessageProtos.internal_static_Detail_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProtos.internal_static_Detail_fieldAccessorTable.e(Detail.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Detail> getParserForType() {
            return PARSER;
        }

        public boolean hasFromId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getFromId() {
            return fromId_;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public long getSessionId() {
            return sessionId_;
        }

        public boolean hasSessionType() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getSessionType() {
            return sessionType_;
        }

        public boolean hasMsgId() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getMsgId() {
            return msgId_;
        }

        public boolean hasMsgType() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public int getMsgType() {
            return msgType_;
        }

        public boolean hasCreatedTime() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public long getCreatedTime() {
            return createdTime_;
        }

        public boolean hasAutoReply() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public int getAutoReply() {
            return autoReply_;
        }

        public boolean hasNickname() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public String getNickname() {
            Object ref = nickname_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                nickname_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getNicknameBytes() {
            Object ref = nickname_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                nickname_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasText() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public String getText() {
            Object ref = text_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                text_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                text_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasPtt() {
            return (bitField0_ & 0x200) == 0x200;
        }

        public Details getPtt() {
            return ptt_;
        }

        public DetailsOrBuilder getPttOrBuilder() {
            return ptt_;
        }

        public boolean hasAudio() {
            return (bitField0_ & 0x400) == 0x400;
        }

        public MessageContainerImpl getAudio() {
            return audio_;
        }

        public MessageContainerImplOrBuilder getAudioOrBuilder() {
            return audio_;
        }

        public boolean hasExtras() {
            return (bitField0_ & 0x800) == 0x800;
        }

        public Extras getExtras() {
            return extras_;
        }

        public ExtrasOrBuilder getExtrasOrBuilder() {
            return extras_;
        }

        public boolean hasRevocationMsgId() {
            return (bitField0_ & 0x1000) == 0x1000;
        }

        public int getRevocationMsgId() {
            return revocationMsgId_;
        }

        public boolean hasContent() {
            return (bitField0_ & 0x2000) == 0x2000;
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

        public int getPriority() {
            return getFromId();
        }

        public int getSenderId() {
            return getFromId();
        }

        public long getCreated() {
            return getCreatedTime();
        }

        public int getAttempt() {
            return getMsgId();
        }

        public int getCode() {
            return getMsgType();
        }

        public boolean hasEnabled() {
            return hasNickname();
        }

        public String getDescription() {
            return getNickname();
        }

        public boolean hasDescription6() {
            return hasAutoReply();
        }

        public final void initFields() {
            fromId_ = 0;
            sessionId_ = 0L;
            sessionType_ = 0;
            msgId_ = 0;
            msgType_ = 0;
            createdTime_ = 0L;
            autoReply_ = 0;
            nickname_ = "";
            text_ = "";
            ptt_ = Details.getDefaultInstance();
            audio_ = MessageContainerImpl.getDefaultInstance();
            extras_ = Extras.getDefaultInstance();
            revocationMsgId_ = 0;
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
                output.writeInt32(1, fromId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt64(2, sessionId_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, sessionType_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, msgId_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeInt32(5, msgType_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeInt64(6, createdTime_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeInt32(7, autoReply_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeBytes(8, getNicknameBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeBytes(9, getTextBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                output.writeMessage(10, ptt_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                output.writeMessage(11, audio_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                output.writeMessage(12, extras_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                output.writeInt32(13, revocationMsgId_);
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                output.writeBytes(14, getContentBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, fromId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, sessionId_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, sessionType_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, msgId_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, msgType_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, createdTime_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, autoReply_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getNicknameBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getTextBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, ptt_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, audio_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, extras_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(13, revocationMsgId_);
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(14, getContentBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Detail parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Detail parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Detail parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Detail prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements DetailOrBuilder {

            public int bitField0_;
            public int fromId_ = 0;
            public long sessionId_ = 0L;
            public int sessionType_ = 0;
            public int msgId_ = 0;
            public int msgType_ = 0;
            public long createdTime_ = 0L;
            public int autoReply_ = 0;
            public Object nickname_ = "";
            public Object text_ = "";
            public Details ptt_ = Details.getDefaultInstance();
            public MessageContainerImpl audio_ = MessageContainerImpl.getDefaultInstance();
            public Extras extras_ = Extras.getDefaultInstance();
            public int revocationMsgId_ = 0;
            public Object content_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProtos.internal_static_Detail_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProtos.internal_static_Detail_fieldAccessorTable.e(Detail.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProtos.internal_static_Detail_descriptor;
            }

            @Override
            public Detail s2() {
                return Detail.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                fromId_ = 0;
                sessionId_ = 0L;
                sessionType_ = 0;
                msgId_ = 0;
                msgType_ = 0;
                createdTime_ = 0L;
                autoReply_ = 0;
                nickname_ = "";
                text_ = "";
                ptt_ = Details.getDefaultInstance();
                audio_ = MessageContainerImpl.getDefaultInstance();
                extras_ = Extras.getDefaultInstance();
                revocationMsgId_ = 0;
                content_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Detail w() {
                Detail result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Detail build() {
                return w();
            }

            @Override
            public Detail F3() {
                Detail result = new Detail(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.fromId_ = fromId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.sessionId_ = sessionId_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.sessionType_ = sessionType_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.msgId_ = msgId_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.msgType_ = msgType_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.createdTime_ = createdTime_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.autoReply_ = autoReply_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.nickname_ = nickname_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.text_ = text_;
                if ((bitField0_ & 0x200) == 0x200) {
                    toBits0 |= 0x200;
                }
                result.ptt_ = ptt_;
                if ((bitField0_ & 0x400) == 0x400) {
                    toBits0 |= 0x400;
                }
                result.audio_ = audio_;
                if ((bitField0_ & 0x800) == 0x800) {
                    toBits0 |= 0x800;
                }
                result.extras_ = extras_;
                if ((bitField0_ & 0x1000) == 0x1000) {
                    toBits0 |= 0x1000;
                }
                result.revocationMsgId_ = revocationMsgId_;
                if ((bitField0_ & 0x2000) == 0x2000) {
                    toBits0 |= 0x2000;
                }
                result.content_ = content_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Detail) {
                    return mergeFrom((Detail) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Detail other) {
                if (other == Detail.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFromId()) {
                    setFromId(other.getFromId());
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
                if (other.hasMsgType()) {
                    setMsgType(other.getMsgType());
                }
                if (other.hasCreatedTime()) {
                    setCreatedTime(other.getCreatedTime());
                }
                if (other.hasAutoReply()) {
                    setAutoReply(other.getAutoReply());
                }
                if (other.hasNickname()) {
                    bitField0_ |= 0x80;
                    nickname_ = other.nickname_;
                    Fu();
                }
                if (other.hasText()) {
                    bitField0_ |= 0x100;
                    text_ = other.text_;
                    Fu();
                }
                if (other.hasPtt()) {
                    mergePtt(other.getPtt());
                }
                if (other.hasAudio()) {
                    mergeAudio(other.getAudio());
                }
                if (other.hasExtras()) {
                    mergeExtras(other.getExtras());
                }
                if (other.hasRevocationMsgId()) {
                    setRevocationMsgId(other.getRevocationMsgId());
                }
                if (other.hasContent()) {
                    bitField0_ |= 0x2000;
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
                Detail parsedMessage = null;
                try {
                    parsedMessage = Detail.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Detail) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasFromId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getFromId() {
                return fromId_;
            }

            public Builder setFromId(int value) {
                bitField0_ |= 0x1;
                fromId_ = value;
                Fu();
                return this;
            }

            public Builder clearFromId() {
                bitField0_ &= ~0x1;
                fromId_ = 0;
                Fu();
                return this;
            }

            public boolean hasSessionId() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public long getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(long value) {
                bitField0_ |= 0x2;
                sessionId_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ &= ~0x2;
                sessionId_ = 0L;
                Fu();
                return this;
            }

            public boolean hasSessionType() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getSessionType() {
                return sessionType_;
            }

            public Builder setSessionType(int value) {
                bitField0_ |= 0x4;
                sessionType_ = value;
                Fu();
                return this;
            }

            public Builder clearSessionType() {
                bitField0_ &= ~0x4;
                sessionType_ = 0;
                Fu();
                return this;
            }

            public boolean hasMsgId() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getMsgId() {
                return msgId_;
            }

            public Builder setMsgId(int value) {
                bitField0_ |= 0x8;
                msgId_ = value;
                Fu();
                return this;
            }

            public Builder clearMsgId() {
                bitField0_ &= ~0x8;
                msgId_ = 0;
                Fu();
                return this;
            }

            public boolean hasMsgType() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public int getMsgType() {
                return msgType_;
            }

            public Builder setMsgType(int value) {
                bitField0_ |= 0x10;
                msgType_ = value;
                Fu();
                return this;
            }

            public Builder clearMsgType() {
                bitField0_ &= ~0x10;
                msgType_ = 0;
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

            public boolean hasAutoReply() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public int getAutoReply() {
                return autoReply_;
            }

            public Builder setAutoReply(int value) {
                bitField0_ |= 0x40;
                autoReply_ = value;
                Fu();
                return this;
            }

            public Builder clearAutoReply() {
                bitField0_ &= ~0x40;
                autoReply_ = 0;
                Fu();
                return this;
            }

            public boolean hasNickname() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public String getNickname() {
                Object ref = nickname_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                nickname_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getNicknameBytes() {
                Object ref = nickname_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    nickname_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                nickname_ = value;
                Fu();
                return this;
            }

            public Builder setNicknameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                nickname_ = value;
                Fu();
                return this;
            }

            public Builder clearNickname() {
                bitField0_ &= ~0x80;
                nickname_ = "";
                Fu();
                return this;
            }

            public boolean hasText() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public String getText() {
                Object ref = text_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                text_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getTextBytes() {
                Object ref = text_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    text_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                text_ = value;
                Fu();
                return this;
            }

            public Builder setTextBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                text_ = value;
                Fu();
                return this;
            }

            public Builder clearText() {
                bitField0_ &= ~0x100;
                text_ = "";
                Fu();
                return this;
            }

            public boolean hasPtt() {
                return (bitField0_ & 0x200) == 0x200;
            }

            public Details getPtt() {
                return ptt_;
            }

            public DetailsOrBuilder getPttOrBuilder() {
                return ptt_;
            }

            public Builder setPtt(Details value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ptt_ = value;
                bitField0_ |= 0x200;
                Fu();
                return this;
            }

            public Builder setPtt(Details.Builder builderForValue) {
                return setPtt(builderForValue.w());
            }

            public Builder mergePtt(Details value) {
                if ((bitField0_ & 0x200) == 0x200 && ptt_ != Details.getDefaultInstance()) {
                    ptt_ = Details.newBuilder(ptt_).mergeFrom(value).F3();
                } else {
                    ptt_ = value;
                }
                bitField0_ |= 0x200;
                Fu();
                return this;
            }

            public Builder clearPtt() {
                ptt_ = Details.getDefaultInstance();
                bitField0_ &= ~0x200;
                Fu();
                return this;
            }

            public boolean hasAudio() {
                return (bitField0_ & 0x400) == 0x400;
            }

            public MessageContainerImpl getAudio() {
                return audio_;
            }

            public MessageContainerImplOrBuilder getAudioOrBuilder() {
                return audio_;
            }

            public Builder setAudio(MessageContainerImpl value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                audio_ = value;
                bitField0_ |= 0x400;
                Fu();
                return this;
            }

            public Builder setAudio(MessageContainerImpl.Builder builderForValue) {
                return setAudio(builderForValue.w());
            }

            public Builder mergeAudio(MessageContainerImpl value) {
                if ((bitField0_ & 0x400) == 0x400 && audio_ != MessageContainerImpl.getDefaultInstance()) {
                    audio_ = MessageContainerImpl.newBuilder(audio_).mergeFrom(value).F3();
                } else {
                    audio_ = value;
                }
                bitField0_ |= 0x400;
                Fu();
                return this;
            }

            public Builder clearAudio() {
                audio_ = MessageContainerImpl.getDefaultInstance();
                bitField0_ &= ~0x400;
                Fu();
                return this;
            }

            public boolean hasExtras() {
                return (bitField0_ & 0x800) == 0x800;
            }

            public Extras getExtras() {
                return extras_;
            }

            public ExtrasOrBuilder getExtrasOrBuilder() {
                return extras_;
            }

            public Builder setExtras(Extras value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                extras_ = value;
                bitField0_ |= 0x800;
                Fu();
                return this;
            }

            public Builder setExtras(Extras.Builder builderForValue) {
                return setExtras(builderForValue.w());
            }

            public Builder mergeExtras(Extras value) {
                if ((bitField0_ & 0x800) == 0x800 && extras_ != Extras.getDefaultInstance()) {
                    extras_ = Extras.newBuilder(extras_).mergeFrom(value).F3();
                } else {
                    extras_ = value;
                }
                bitField0_ |= 0x800;
                Fu();
                return this;
            }

            public Builder clearExtras() {
                extras_ = Extras.getDefaultInstance();
                bitField0_ &= ~0x800;
                Fu();
                return this;
            }

            public boolean hasRevocationMsgId() {
                return (bitField0_ & 0x1000) == 0x1000;
            }

            public int getRevocationMsgId() {
                return revocationMsgId_;
            }

            public Builder setRevocationMsgId(int value) {
                bitField0_ |= 0x1000;
                revocationMsgId_ = value;
                Fu();
                return this;
            }

            public Builder clearRevocationMsgId() {
                bitField0_ &= ~0x1000;
                revocationMsgId_ = 0;
                Fu();
                return this;
            }

            public boolean hasContent() {
                return (bitField0_ & 0x2000) == 0x2000;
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
                bitField0_ |= 0x2000;
                content_ = value;
                Fu();
                return this;
            }

            public Builder setContentBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2000;
                content_ = value;
                Fu();
                return this;
            }

            public Builder clearContent() {
                bitField0_ &= ~0x2000;
                content_ = "";
                Fu();
                return this;
            }

            public int getPriority() {
                return getFromId();
            }

            public int getSenderId() {
                return getFromId();
            }

            public long getCreated() {
                return getCreatedTime();
            }

            public int getAttempt() {
                return getMsgId();
            }

            public int getCode() {
                return getMsgType();
            }

            public boolean hasEnabled() {
                return hasNickname();
            }

            public String getDescription() {
                return getNickname();
            }

            public boolean hasDescription6() {
                return hasAutoReply();
            }

            public Builder setFlagsValue(int value) {
                return setFromId(value);
            }

            public Builder setDuration(long value) {
                return setSessionId(value);
            }

            public Builder setSequence(int value) {
                return setSessionType(value);
            }

            public Builder setCount(int value) {
                return setMsgId(value);
            }

            public Builder setPriority(int value) {
                return setMsgType(value);
            }

            public Builder setTimestamp(long value) {
                return setCreatedTime(value);
            }

            public Builder setVersion(int value) {
                return setAutoReply(value);
            }

            public Builder setSummary(String value) {
                return setText(value);
            }

            public Builder setDetailsValue(Details value) {
                return setPtt(value);
            }

            public Builder setLocation(MessageContainerImpl value) {
                return setAudio(value);
            }

            public Builder setReferenceValue(Extras value) {
                return setExtras(value);
            }

            public Builder setFlags(int value) {
                return setRevocationMsgId(value);
            }

            public Builder setLabel(String value) {
                return setContent(value);
            }

        }
    }

    public interface DetailsOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasMarker();

        int getMarker();

        boolean hasSeq();

        int getSeq();

        boolean hasPackageSeq();

        int getPackageSeq();

        boolean hasSource();

        int getSource();

        boolean hasMonitor();

        int getMonitor();

        boolean hasFrame();

        Detail2 getFrame();

        Detail2OrBuilder getFrameOrBuilder();
    }

    /**
     * A push-to-talk packet: its marker, sequence, package sequence, source, monitor flag and frames.
     */
    public static final class Details extends quanemex.rh.q implements DetailsOrBuilder {
        public static final int MARKER_FIELD_NUMBER = 1;
        public static final int SEQ_FIELD_NUMBER = 2;
        public static final int PACKAGE_SEQ_FIELD_NUMBER = 3;
        public static final int SOURCE_FIELD_NUMBER = 4;
        public static final int MONITOR_FIELD_NUMBER = 5;
        public static final int FRAME_FIELD_NUMBER = 6;

        public Details(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Details(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Details> PARSER = new com.google.protobuf.AbstractParser<Details>() {
            @Override
            public Details parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Details(input, extensionRegistry);
            }
        };

        public static final Details defaultInstance = new Details(true);

        static {
            defaultInstance.initFields();
        }

        public static Details getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Details s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int marker_;
        public int seq_;
        public int packageSeq_;
        public int source_;
        public int monitor_;
        public Detail2 frame_;

        public Details(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            marker_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            seq_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            packageSeq_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            source_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x10;
                            monitor_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            Detail2.DetailBuilder subBuilder = null;
                            if ((bitField0_ & 0x20) == 0x20) {
                                subBuilder = frame_.W2();
                            }
                            frame_ = input.readMessage(Detail2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(frame_);
                                frame_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20;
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
            return MessageProtos.internal_static_Details_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProtos.internal_static_Details_fieldAccessorTable.e(Details.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Details> getParserForType() {
            return PARSER;
        }

        public boolean hasMarker() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getMarker() {
            return marker_;
        }

        public boolean hasSeq() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getSeq() {
            return seq_;
        }

        public boolean hasPackageSeq() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getPackageSeq() {
            return packageSeq_;
        }

        public boolean hasSource() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getSource() {
            return source_;
        }

        public boolean hasMonitor() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public int getMonitor() {
            return monitor_;
        }

        public boolean hasFrame() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public Detail2 getFrame() {
            return frame_;
        }

        public Detail2OrBuilder getFrameOrBuilder() {
            return frame_;
        }

        public int getFirstValue() {
            return getMarker();
        }

        public int getSecondValue() {
            return getSeq();
        }

        public boolean hasThirdValue() {
            return hasPackageSeq();
        }

        public int getThirdValue() {
            return getPackageSeq();
        }

        public boolean hasFourthValue() {
            return hasSource();
        }

        public int getFourthValue() {
            return getSource();
        }

        public boolean hasFifthValue() {
            return hasMonitor();
        }

        public int getFifthValue() {
            return getMonitor();
        }

        public boolean hasDetail3() {
            return hasFrame();
        }

        public Detail2 getDetail3() {
            return getFrame();
        }

        public final void initFields() {
            marker_ = 0;
            seq_ = 0;
            packageSeq_ = 0;
            source_ = 0;
            monitor_ = 0;
            frame_ = Detail2.getDefaultInstance();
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
                output.writeInt32(1, marker_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, seq_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, packageSeq_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, source_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeInt32(5, monitor_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeMessage(6, frame_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, marker_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, seq_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, packageSeq_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, source_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, monitor_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, frame_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Details parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Details parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Details parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Details prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements DetailsOrBuilder {

            public int bitField0_;
            public int marker_ = 0;
            public int seq_ = 0;
            public int packageSeq_ = 0;
            public int source_ = 0;
            public int monitor_ = 0;
            public Detail2 frame_ = Detail2.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProtos.internal_static_Details_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProtos.internal_static_Details_fieldAccessorTable.e(Details.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProtos.internal_static_Details_descriptor;
            }

            @Override
            public Details s2() {
                return Details.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                marker_ = 0;
                seq_ = 0;
                packageSeq_ = 0;
                source_ = 0;
                monitor_ = 0;
                frame_ = Detail2.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Details w() {
                Details result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Details build() {
                return w();
            }

            @Override
            public Details F3() {
                Details result = new Details(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.marker_ = marker_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.seq_ = seq_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.packageSeq_ = packageSeq_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.source_ = source_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.monitor_ = monitor_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.frame_ = frame_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Details) {
                    return mergeFrom((Details) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Details other) {
                if (other == Details.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarker()) {
                    setMarker(other.getMarker());
                }
                if (other.hasSeq()) {
                    setSeq(other.getSeq());
                }
                if (other.hasPackageSeq()) {
                    setPackageSeq(other.getPackageSeq());
                }
                if (other.hasSource()) {
                    setSource(other.getSource());
                }
                if (other.hasMonitor()) {
                    setMonitor(other.getMonitor());
                }
                if (other.hasFrame()) {
                    mergeFrame(other.getFrame());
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
                Details parsedMessage = null;
                try {
                    parsedMessage = Details.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Details) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasMarker() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getMarker() {
                return marker_;
            }

            public Builder setMarker(int value) {
                bitField0_ |= 0x1;
                marker_ = value;
                Fu();
                return this;
            }

            public Builder clearMarker() {
                bitField0_ &= ~0x1;
                marker_ = 0;
                Fu();
                return this;
            }

            public boolean hasSeq() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getSeq() {
                return seq_;
            }

            public Builder setSeq(int value) {
                bitField0_ |= 0x2;
                seq_ = value;
                Fu();
                return this;
            }

            public Builder clearSeq() {
                bitField0_ &= ~0x2;
                seq_ = 0;
                Fu();
                return this;
            }

            public boolean hasPackageSeq() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getPackageSeq() {
                return packageSeq_;
            }

            public Builder setPackageSeq(int value) {
                bitField0_ |= 0x4;
                packageSeq_ = value;
                Fu();
                return this;
            }

            public Builder clearPackageSeq() {
                bitField0_ &= ~0x4;
                packageSeq_ = 0;
                Fu();
                return this;
            }

            public boolean hasSource() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getSource() {
                return source_;
            }

            public Builder setSource(int value) {
                bitField0_ |= 0x8;
                source_ = value;
                Fu();
                return this;
            }

            public Builder clearSource() {
                bitField0_ &= ~0x8;
                source_ = 0;
                Fu();
                return this;
            }

            public boolean hasMonitor() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public int getMonitor() {
                return monitor_;
            }

            public Builder setMonitor(int value) {
                bitField0_ |= 0x10;
                monitor_ = value;
                Fu();
                return this;
            }

            public Builder clearMonitor() {
                bitField0_ &= ~0x10;
                monitor_ = 0;
                Fu();
                return this;
            }

            public boolean hasFrame() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public Detail2 getFrame() {
                return frame_;
            }

            public Detail2OrBuilder getFrameOrBuilder() {
                return frame_;
            }

            public Builder setFrame(Detail2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                frame_ = value;
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder setFrame(Detail2.DetailBuilder builderForValue) {
                return setFrame(builderForValue.w());
            }

            public Builder mergeFrame(Detail2 value) {
                if ((bitField0_ & 0x20) == 0x20 && frame_ != Detail2.getDefaultInstance()) {
                    frame_ = Detail2.newBuilder(frame_).mergeFrom(value).F3();
                } else {
                    frame_ = value;
                }
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder clearFrame() {
                frame_ = Detail2.getDefaultInstance();
                bitField0_ &= ~0x20;
                Fu();
                return this;
            }

            public int getFirstValue() {
                return getMarker();
            }

            public int getSecondValue() {
                return getSeq();
            }

            public boolean hasThirdValue() {
                return hasPackageSeq();
            }

            public int getThirdValue() {
                return getPackageSeq();
            }

            public boolean hasFourthValue() {
                return hasSource();
            }

            public int getFourthValue() {
                return getSource();
            }

            public boolean hasFifthValue() {
                return hasMonitor();
            }

            public int getFifthValue() {
                return getMonitor();
            }

            public boolean hasDetail3() {
                return hasFrame();
            }

            public Detail2 getDetail3() {
                return getFrame();
            }

            public Builder setFirstValue(int value) {
                return setMarker(value);
            }

            public Builder setSecondValue(int value) {
                return setSeq(value);
            }

            public Builder setThirdValue(int value) {
                return setPackageSeq(value);
            }

            public Builder setFourthValue(int value) {
                return setSource(value);
            }

            public Builder setDetail3(Detail2 value) {
                return setFrame(value);
            }

        }
    }

    public interface Detail2OrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasFrameCount();

        int getFrameCount();

        boolean hasData();

        com.google.protobuf.ByteString getData();
    }

    /**
     * The frames of a push-to-talk packet: their count and encoded bytes.
     */
    public static final class Detail2 extends quanemex.rh.q implements Detail2OrBuilder {
        public static final int FRAME_COUNT_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 2;

        public Detail2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Detail2(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Detail2> PARSER = new com.google.protobuf.AbstractParser<Detail2>() {
            @Override
            public Detail2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Detail2(input, extensionRegistry);
            }
        };

        public static final Detail2 defaultInstance = new Detail2(true);

        static {
            defaultInstance.initFields();
        }

        public static Detail2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Detail2 s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int frameCount_;
        public com.google.protobuf.ByteString data_;

        public Detail2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            frameCount_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            data_ = input.readBytes();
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
            return MessageProtos.internal_static_Detail2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProtos.internal_static_Detail2_fieldAccessorTable.e(Detail2.class, DetailBuilder.class);
        }

        @Override
        public com.google.protobuf.Parser<Detail2> getParserForType() {
            return PARSER;
        }

        public boolean hasFrameCount() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getFrameCount() {
            return frameCount_;
        }

        public boolean hasData() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public com.google.protobuf.ByteString getData() {
            return data_;
        }

        public boolean hasCount14() {
            return hasFrameCount();
        }

        public int getCount21() {
            return getFrameCount();
        }

        public final void initFields() {
            frameCount_ = 0;
            data_ = com.google.protobuf.ByteString.EMPTY;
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
                output.writeInt32(1, frameCount_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, data_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, frameCount_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, data_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Detail2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Detail2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Detail2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static DetailBuilder newBuilder() {
            return new DetailBuilder();
        }

        public static DetailBuilder newBuilder(Detail2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public DetailBuilder X3() {
            return newBuilder();
        }

        @Override
        public DetailBuilder W2() {
            return newBuilder(this);
        }

        @Override
        public DetailBuilder cu(quanemex.rh.q.f parent) {
            return new DetailBuilder(parent);
        }

        public static final class DetailBuilder extends quanemex.rh.q.e<DetailBuilder> implements Detail2OrBuilder {

            public int bitField0_;
            public int frameCount_ = 0;
            public com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;

            public DetailBuilder() {
            }

            public DetailBuilder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProtos.internal_static_Detail2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProtos.internal_static_Detail2_fieldAccessorTable.e(Detail2.class, DetailBuilder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProtos.internal_static_Detail2_descriptor;
            }

            @Override
            public Detail2 s2() {
                return Detail2.getDefaultInstance();
            }

            @Override
            public DetailBuilder clear() {
                super.clear();
                frameCount_ = 0;
                data_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = 0;

                return this;
            }

            @Override
            public DetailBuilder clone() {
                return new DetailBuilder().mergeFrom(F3());
            }

            @Override
            public Detail2 w() {
                Detail2 result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Detail2 build() {
                return w();
            }

            @Override
            public Detail2 F3() {
                Detail2 result = new Detail2(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.frameCount_ = frameCount_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.data_ = data_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public DetailBuilder tg(com.google.protobuf.Message other) {
                if (other instanceof Detail2) {
                    return mergeFrom((Detail2) other);
                }
                super.tg(other);
                return this;
            }

            public DetailBuilder mergeFrom(Detail2 other) {
                if (other == Detail2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFrameCount()) {
                    setFrameCount(other.getFrameCount());
                }
                if (other.hasData()) {
                    setData(other.getData());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public DetailBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Detail2 parsedMessage = null;
                try {
                    parsedMessage = Detail2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Detail2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasFrameCount() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getFrameCount() {
                return frameCount_;
            }

            public DetailBuilder setFrameCount(int value) {
                bitField0_ |= 0x1;
                frameCount_ = value;
                Fu();
                return this;
            }

            public DetailBuilder clearFrameCount() {
                bitField0_ &= ~0x1;
                frameCount_ = 0;
                Fu();
                return this;
            }

            public boolean hasData() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public com.google.protobuf.ByteString getData() {
                return data_;
            }

            public DetailBuilder setData(com.google.protobuf.ByteString value) {
                bitField0_ |= 0x2;
                data_ = value;
                Fu();
                return this;
            }

            public DetailBuilder clearData() {
                bitField0_ &= ~0x2;
                data_ = com.google.protobuf.ByteString.EMPTY;
                Fu();
                return this;
            }

            public boolean hasCount14() {
                return hasFrameCount();
            }

            public int getCount21() {
                return getFrameCount();
            }

            public DetailBuilder setValue(int value) {
                return setFrameCount(value);
            }

        }
    }

    public interface ExtrasOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasValue();

        String getValue();

        com.google.protobuf.ByteString getValueBytes();
    }

    /**
     * Extra content of a message as JSON.
     */
    public static final class Extras extends quanemex.rh.q implements ExtrasOrBuilder {
        public static final int VALUE_FIELD_NUMBER = 1;

        public Extras(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Extras(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Extras> PARSER = new com.google.protobuf.AbstractParser<Extras>() {
            @Override
            public Extras parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Extras(input, extensionRegistry);
            }
        };

        public static final Extras defaultInstance = new Extras(true);

        static {
            defaultInstance.initFields();
        }

        public static Extras getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Extras s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object value_;

        public Extras(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            value_ = input.readBytes();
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
            return MessageProtos.internal_static_Extras_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProtos.internal_static_Extras_fieldAccessorTable.e(Extras.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Extras> getParserForType() {
            return PARSER;
        }

        public boolean hasValue() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }

        public com.google.protobuf.ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public final void initFields() {
            value_ = "";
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
                output.writeBytes(1, getValueBytes());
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
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getValueBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Extras parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extras parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extras parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Extras prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ExtrasOrBuilder {

            public int bitField0_;
            public Object value_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProtos.internal_static_Extras_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProtos.internal_static_Extras_fieldAccessorTable.e(Extras.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProtos.internal_static_Extras_descriptor;
            }

            @Override
            public Extras s2() {
                return Extras.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                value_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Extras w() {
                Extras result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Extras build() {
                return w();
            }

            @Override
            public Extras F3() {
                Extras result = new Extras(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.value_ = value_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof Extras) {
                    return mergeFrom((Extras) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Extras other) {
                if (other == Extras.getDefaultInstance()) {
                    return this;
                }
                if (other.hasValue()) {
                    bitField0_ |= 0x1;
                    value_ = other.value_;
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
                Extras parsedMessage = null;
                try {
                    parsedMessage = Extras.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Extras) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasValue() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getValue() {
                Object ref = value_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                value_ = s;
                return s;
            }

            public com.google.protobuf.ByteString getValueBytes() {
                Object ref = value_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    value_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                value_ = value;
                Fu();
                return this;
            }

            public Builder setValueBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                value_ = value;
                Fu();
                return this;
            }

            public Builder clearValue() {
                bitField0_ &= ~0x1;
                value_ = "";
                Fu();
                return this;
            }

        }
    }

    public interface MessageContainerImplOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasName();

        String getName();

        com.google.protobuf.ByteString getNameBytes();

        boolean hasNameValue();

        com.google.protobuf.ByteString getNameValue();
    }

    /**
     * An audio message: its remote path and its bytes.
     */
    public static final class MessageContainerImpl extends quanemex.rh.q implements MessageContainerImplOrBuilder {
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int NAME_VALUE_FIELD_NUMBER = 2;

        public MessageContainerImpl(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public MessageContainerImpl(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<MessageContainerImpl> PARSER = new com.google.protobuf.AbstractParser<MessageContainerImpl>() {
            @Override
            public MessageContainerImpl parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new MessageContainerImpl(input, extensionRegistry);
            }
        };

        public static final MessageContainerImpl defaultInstance = new MessageContainerImpl(true);

        static {
            defaultInstance.initFields();
        }

        public static MessageContainerImpl getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MessageContainerImpl s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object name_;
        public com.google.protobuf.ByteString nameValue_;

        public MessageContainerImpl(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            name_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            nameValue_ = input.readBytes();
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
            return MessageProtos.internal_static_MessageContainerImpl_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProtos.internal_static_MessageContainerImpl_fieldAccessorTable.e(MessageContainerImpl.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<MessageContainerImpl> getParserForType() {
            return PARSER;
        }

        public boolean hasName() {
            return (bitField0_ & 0x1) == 0x1;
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

        public boolean hasNameValue() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public com.google.protobuf.ByteString getNameValue() {
            return nameValue_;
        }

        public final void initFields() {
            name_ = "";
            nameValue_ = com.google.protobuf.ByteString.EMPTY;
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
                output.writeBytes(1, getNameBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, nameValue_);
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
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, nameValue_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageContainerImpl parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageContainerImpl parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageContainerImpl parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(MessageContainerImpl prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MessageContainerImplOrBuilder {

            public int bitField0_;
            public Object name_ = "";
            public com.google.protobuf.ByteString nameValue_ = com.google.protobuf.ByteString.EMPTY;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProtos.internal_static_MessageContainerImpl_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProtos.internal_static_MessageContainerImpl_fieldAccessorTable.e(MessageContainerImpl.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProtos.internal_static_MessageContainerImpl_descriptor;
            }

            @Override
            public MessageContainerImpl s2() {
                return MessageContainerImpl.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                name_ = "";
                nameValue_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public MessageContainerImpl w() {
                MessageContainerImpl result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageContainerImpl build() {
                return w();
            }

            @Override
            public MessageContainerImpl F3() {
                MessageContainerImpl result = new MessageContainerImpl(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.name_ = name_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.nameValue_ = nameValue_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof MessageContainerImpl) {
                    return mergeFrom((MessageContainerImpl) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(MessageContainerImpl other) {
                if (other == MessageContainerImpl.getDefaultInstance()) {
                    return this;
                }
                if (other.hasName()) {
                    bitField0_ |= 0x1;
                    name_ = other.name_;
                    Fu();
                }
                if (other.hasNameValue()) {
                    setNameValue(other.getNameValue());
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
                MessageContainerImpl parsedMessage = null;
                try {
                    parsedMessage = MessageContainerImpl.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (MessageContainerImpl) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x1) == 0x1;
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
                bitField0_ |= 0x1;
                name_ = value;
                Fu();
                return this;
            }

            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                name_ = value;
                Fu();
                return this;
            }

            public Builder clearName() {
                bitField0_ &= ~0x1;
                name_ = "";
                Fu();
                return this;
            }

            public boolean hasNameValue() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public com.google.protobuf.ByteString getNameValue() {
                return nameValue_;
            }

            public Builder setNameValue(com.google.protobuf.ByteString value) {
                bitField0_ |= 0x2;
                nameValue_ = value;
                Fu();
                return this;
            }

            public Builder clearNameValue() {
                bitField0_ &= ~0x2;
                nameValue_ = com.google.protobuf.ByteString.EMPTY;
                Fu();
                return this;
            }

        }
    }

    public interface MessageNotifyOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasValue();

        Detail getValue();

        DetailOrBuilder getValueOrBuilder();

        boolean hasOnlineCount();

        int getOnlineCount();
    }

    /**
     * Notification of the session service (command 3): a new chat message and the number of online members.
     */
    public static final class MessageNotify extends quanemex.rh.q implements MessageNotifyOrBuilder {
        public static final int VALUE_FIELD_NUMBER = 1;
        public static final int ONLINE_COUNT_FIELD_NUMBER = 2;

        public MessageNotify(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public MessageNotify(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<MessageNotify> PARSER = new com.google.protobuf.AbstractParser<MessageNotify>() {
            @Override
            public MessageNotify parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new MessageNotify(input, extensionRegistry);
            }
        };

        public static final MessageNotify defaultInstance = new MessageNotify(true);

        static {
            defaultInstance.initFields();
        }

        public static MessageNotify getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MessageNotify s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Detail value_;
        public int onlineCount_;

        public MessageNotify(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            Detail.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = value_.W2();
                            }
                            value_ = input.readMessage(Detail.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(value_);
                                value_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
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
            return MessageProtos.internal_static_MessageNotify_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProtos.internal_static_MessageNotify_fieldAccessorTable.e(MessageNotify.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<MessageNotify> getParserForType() {
            return PARSER;
        }

        public boolean hasValue() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public Detail getValue() {
            return value_;
        }

        public DetailOrBuilder getValueOrBuilder() {
            return value_;
        }

        public boolean hasOnlineCount() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getOnlineCount() {
            return onlineCount_;
        }

        public int getCount() {
            return getOnlineCount();
        }

        public final void initFields() {
            value_ = Detail.getDefaultInstance();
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
                output.writeMessage(1, value_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, onlineCount_);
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
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, value_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, onlineCount_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MessageNotify parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageNotify parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageNotify parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(MessageNotify prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MessageNotifyOrBuilder {

            public int bitField0_;
            public Detail value_ = Detail.getDefaultInstance();
            public int onlineCount_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProtos.internal_static_MessageNotify_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProtos.internal_static_MessageNotify_fieldAccessorTable.e(MessageNotify.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProtos.internal_static_MessageNotify_descriptor;
            }

            @Override
            public MessageNotify s2() {
                return MessageNotify.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                value_ = Detail.getDefaultInstance();
                onlineCount_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public MessageNotify w() {
                MessageNotify result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageNotify build() {
                return w();
            }

            @Override
            public MessageNotify F3() {
                MessageNotify result = new MessageNotify(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.value_ = value_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.onlineCount_ = onlineCount_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof MessageNotify) {
                    return mergeFrom((MessageNotify) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(MessageNotify other) {
                if (other == MessageNotify.getDefaultInstance()) {
                    return this;
                }
                if (other.hasValue()) {
                    mergeValue(other.getValue());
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                MessageNotify parsedMessage = null;
                try {
                    parsedMessage = MessageNotify.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (MessageNotify) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasValue() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public Detail getValue() {
                return value_;
            }

            public DetailOrBuilder getValueOrBuilder() {
                return value_;
            }

            public Builder setValue(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                value_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setValue(Detail.Builder builderForValue) {
                return setValue(builderForValue.w());
            }

            public Builder mergeValue(Detail value) {
                if ((bitField0_ & 0x1) == 0x1 && value_ != Detail.getDefaultInstance()) {
                    value_ = Detail.newBuilder(value_).mergeFrom(value).F3();
                } else {
                    value_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearValue() {
                value_ = Detail.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasOnlineCount() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getOnlineCount() {
                return onlineCount_;
            }

            public Builder setOnlineCount(int value) {
                bitField0_ |= 0x2;
                onlineCount_ = value;
                Fu();
                return this;
            }

            public Builder clearOnlineCount() {
                bitField0_ &= ~0x2;
                onlineCount_ = 0;
                Fu();
                return this;
            }

            public int getCount() {
                return getOnlineCount();
            }

        }
    }

    public interface BurstControlNotifyOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasSessionId();

        long getSessionId();

        boolean hasSessionType();

        int getSessionType();

        boolean hasMonitorId();

        int getMonitorId();

        boolean hasBurstTime();

        int getBurstTime();
    }

    /**
     * Notification of the session service (command 2): who holds a session's talk burst and for how long.
     */
    public static final class BurstControlNotify extends quanemex.rh.q implements BurstControlNotifyOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int SESSION_TYPE_FIELD_NUMBER = 2;
        public static final int MONITOR_ID_FIELD_NUMBER = 3;
        public static final int BURST_TIME_FIELD_NUMBER = 4;

        public BurstControlNotify(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public BurstControlNotify(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<BurstControlNotify> PARSER = new com.google.protobuf.AbstractParser<BurstControlNotify>() {
            @Override
            public BurstControlNotify parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new BurstControlNotify(input, extensionRegistry);
            }
        };

        public static final BurstControlNotify defaultInstance = new BurstControlNotify(true);

        static {
            defaultInstance.initFields();
        }

        public static BurstControlNotify getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BurstControlNotify s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long sessionId_;
        public int sessionType_;
        public int monitorId_;
        public int burstTime_;

        public BurstControlNotify(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            monitorId_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            burstTime_ = input.readInt32();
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
            return MessageProtos.internal_static_BurstControlNotify_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProtos.internal_static_BurstControlNotify_fieldAccessorTable.e(BurstControlNotify.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<BurstControlNotify> getParserForType() {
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

        public boolean hasMonitorId() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getMonitorId() {
            return monitorId_;
        }

        public boolean hasBurstTime() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getBurstTime() {
            return burstTime_;
        }

        public final void initFields() {
            sessionId_ = 0L;
            sessionType_ = 0;
            monitorId_ = 0;
            burstTime_ = 0;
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
                output.writeInt32(3, monitorId_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, burstTime_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, monitorId_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, burstTime_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BurstControlNotify parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BurstControlNotify parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BurstControlNotify parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(BurstControlNotify prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements BurstControlNotifyOrBuilder {

            public int bitField0_;
            public long sessionId_ = 0L;
            public int sessionType_ = 0;
            public int monitorId_ = 0;
            public int burstTime_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProtos.internal_static_BurstControlNotify_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProtos.internal_static_BurstControlNotify_fieldAccessorTable.e(BurstControlNotify.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProtos.internal_static_BurstControlNotify_descriptor;
            }

            @Override
            public BurstControlNotify s2() {
                return BurstControlNotify.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                sessionId_ = 0L;
                sessionType_ = 0;
                monitorId_ = 0;
                burstTime_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public BurstControlNotify w() {
                BurstControlNotify result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BurstControlNotify build() {
                return w();
            }

            @Override
            public BurstControlNotify F3() {
                BurstControlNotify result = new BurstControlNotify(this);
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
                result.monitorId_ = monitorId_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.burstTime_ = burstTime_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof BurstControlNotify) {
                    return mergeFrom((BurstControlNotify) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(BurstControlNotify other) {
                if (other == BurstControlNotify.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasSessionType()) {
                    setSessionType(other.getSessionType());
                }
                if (other.hasMonitorId()) {
                    setMonitorId(other.getMonitorId());
                }
                if (other.hasBurstTime()) {
                    setBurstTime(other.getBurstTime());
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
                BurstControlNotify parsedMessage = null;
                try {
                    parsedMessage = BurstControlNotify.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (BurstControlNotify) e.getUnfinishedMessage();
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

            public boolean hasMonitorId() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getMonitorId() {
                return monitorId_;
            }

            public Builder setMonitorId(int value) {
                bitField0_ |= 0x4;
                monitorId_ = value;
                Fu();
                return this;
            }

            public Builder clearMonitorId() {
                bitField0_ &= ~0x4;
                monitorId_ = 0;
                Fu();
                return this;
            }

            public boolean hasBurstTime() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getBurstTime() {
                return burstTime_;
            }

            public Builder setBurstTime(int value) {
                bitField0_ |= 0x8;
                burstTime_ = value;
                Fu();
                return this;
            }

            public Builder clearBurstTime() {
                bitField0_ &= ~0x8;
                burstTime_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface MonitorControlNotifyOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasMonitorId();

        int getMonitorId();

        boolean hasStatus();

        int getStatus();

        boolean hasDuration();

        int getDuration();
    }

    /**
     * Notification of the session service (command 8): monitoring of a user starts or stops.
     */
    public static final class MonitorControlNotify extends quanemex.rh.q implements MonitorControlNotifyOrBuilder {
        public static final int MONITOR_ID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        public static final int DURATION_FIELD_NUMBER = 3;

        public MonitorControlNotify(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public MonitorControlNotify(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<MonitorControlNotify> PARSER = new com.google.protobuf.AbstractParser<MonitorControlNotify>() {
            @Override
            public MonitorControlNotify parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new MonitorControlNotify(input, extensionRegistry);
            }
        };

        public static final MonitorControlNotify defaultInstance = new MonitorControlNotify(true);

        static {
            defaultInstance.initFields();
        }

        public static MonitorControlNotify getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public MonitorControlNotify s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int monitorId_;
        public int status_;
        public int duration_;

        public MonitorControlNotify(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            monitorId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            status_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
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
            return MessageProtos.internal_static_MonitorControlNotify_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProtos.internal_static_MonitorControlNotify_fieldAccessorTable.e(MonitorControlNotify.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<MonitorControlNotify> getParserForType() {
            return PARSER;
        }

        public boolean hasMonitorId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getMonitorId() {
            return monitorId_;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getStatus() {
            return status_;
        }

        public boolean hasDuration() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getDuration() {
            return duration_;
        }

        public final void initFields() {
            monitorId_ = 0;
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
                output.writeInt32(1, monitorId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, status_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, duration_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, monitorId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, status_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, duration_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MonitorControlNotify parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MonitorControlNotify parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MonitorControlNotify parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(MonitorControlNotify prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MonitorControlNotifyOrBuilder {

            public int bitField0_;
            public int monitorId_ = 0;
            public int status_ = 0;
            public int duration_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProtos.internal_static_MonitorControlNotify_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProtos.internal_static_MonitorControlNotify_fieldAccessorTable.e(MonitorControlNotify.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProtos.internal_static_MonitorControlNotify_descriptor;
            }

            @Override
            public MonitorControlNotify s2() {
                return MonitorControlNotify.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                monitorId_ = 0;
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
            public MonitorControlNotify w() {
                MonitorControlNotify result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MonitorControlNotify build() {
                return w();
            }

            @Override
            public MonitorControlNotify F3() {
                MonitorControlNotify result = new MonitorControlNotify(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.monitorId_ = monitorId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.status_ = status_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.duration_ = duration_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof MonitorControlNotify) {
                    return mergeFrom((MonitorControlNotify) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(MonitorControlNotify other) {
                if (other == MonitorControlNotify.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMonitorId()) {
                    setMonitorId(other.getMonitorId());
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                MonitorControlNotify parsedMessage = null;
                try {
                    parsedMessage = MonitorControlNotify.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (MonitorControlNotify) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasMonitorId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getMonitorId() {
                return monitorId_;
            }

            public Builder setMonitorId(int value) {
                bitField0_ |= 0x1;
                monitorId_ = value;
                Fu();
                return this;
            }

            public Builder clearMonitorId() {
                bitField0_ &= ~0x1;
                monitorId_ = 0;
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

            public boolean hasDuration() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getDuration() {
                return duration_;
            }

            public Builder setDuration(int value) {
                bitField0_ |= 0x4;
                duration_ = value;
                Fu();
                return this;
            }

            public Builder clearDuration() {
                bitField0_ &= ~0x4;
                duration_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface LockInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasMsgData();

        Detail getMsgData();

        DetailOrBuilder getMsgDataOrBuilder();

        boolean hasSyncTime();

        long getSyncTime();

        boolean hasReadMsgId();

        int getReadMsgId();
    }

    /**
     * One session in the reply to the latest-sessions request: its latest message, the sync time and the last read message id.
     */
    public static final class LockInfo extends quanemex.rh.q implements LockInfoOrBuilder {
        public static final int MSG_DATA_FIELD_NUMBER = 1;
        public static final int SYNC_TIME_FIELD_NUMBER = 2;
        public static final int READ_MSG_ID_FIELD_NUMBER = 3;

        public LockInfo(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public LockInfo(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<LockInfo> PARSER = new com.google.protobuf.AbstractParser<LockInfo>() {
            @Override
            public LockInfo parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new LockInfo(input, extensionRegistry);
            }
        };

        public static final LockInfo defaultInstance = new LockInfo(true);

        static {
            defaultInstance.initFields();
        }

        public static LockInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public LockInfo s2() {
            return defaultInstance;
        }

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Detail msgData_;
        public long syncTime_;
        public int readMsgId_;

        public LockInfo(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
                            Detail.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = msgData_.W2();
                            }
                            msgData_ = input.readMessage(Detail.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(msgData_);
                                msgData_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            syncTime_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            readMsgId_ = input.readInt32();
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
            return MessageProtos.internal_static_LockInfo_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return MessageProtos.internal_static_LockInfo_fieldAccessorTable.e(LockInfo.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<LockInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasMsgData() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public Detail getMsgData() {
            return msgData_;
        }

        public DetailOrBuilder getMsgDataOrBuilder() {
            return msgData_;
        }

        public boolean hasSyncTime() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public long getSyncTime() {
            return syncTime_;
        }

        public boolean hasReadMsgId() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getReadMsgId() {
            return readMsgId_;
        }

        public final void initFields() {
            msgData_ = Detail.getDefaultInstance();
            syncTime_ = 0L;
            readMsgId_ = 0;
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
                output.writeInt64(2, syncTime_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, readMsgId_);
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, syncTime_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, readMsgId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static LockInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LockInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LockInfo parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(LockInfo prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements LockInfoOrBuilder {

            public int bitField0_;
            public Detail msgData_ = Detail.getDefaultInstance();
            public long syncTime_ = 0L;
            public int readMsgId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return MessageProtos.internal_static_LockInfo_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return MessageProtos.internal_static_LockInfo_fieldAccessorTable.e(LockInfo.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return MessageProtos.internal_static_LockInfo_descriptor;
            }

            @Override
            public LockInfo s2() {
                return LockInfo.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                msgData_ = Detail.getDefaultInstance();
                syncTime_ = 0L;
                readMsgId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public LockInfo w() {
                LockInfo result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LockInfo build() {
                return w();
            }

            @Override
            public LockInfo F3() {
                LockInfo result = new LockInfo(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.msgData_ = msgData_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.syncTime_ = syncTime_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.readMsgId_ = readMsgId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
                if (other instanceof LockInfo) {
                    return mergeFrom((LockInfo) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(LockInfo other) {
                if (other == LockInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMsgData()) {
                    mergeMsgData(other.getMsgData());
                }
                if (other.hasSyncTime()) {
                    setSyncTime(other.getSyncTime());
                }
                if (other.hasReadMsgId()) {
                    setReadMsgId(other.getReadMsgId());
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
                LockInfo parsedMessage = null;
                try {
                    parsedMessage = LockInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (LockInfo) e.getUnfinishedMessage();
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

            public Detail getMsgData() {
                return msgData_;
            }

            public DetailOrBuilder getMsgDataOrBuilder() {
                return msgData_;
            }

            public Builder setMsgData(Detail value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                msgData_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setMsgData(Detail.Builder builderForValue) {
                return setMsgData(builderForValue.w());
            }

            public Builder mergeMsgData(Detail value) {
                if ((bitField0_ & 0x1) == 0x1 && msgData_ != Detail.getDefaultInstance()) {
                    msgData_ = Detail.newBuilder(msgData_).mergeFrom(value).F3();
                } else {
                    msgData_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearMsgData() {
                msgData_ = Detail.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasSyncTime() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public long getSyncTime() {
                return syncTime_;
            }

            public Builder setSyncTime(long value) {
                bitField0_ |= 0x2;
                syncTime_ = value;
                Fu();
                return this;
            }

            public Builder clearSyncTime() {
                bitField0_ &= ~0x2;
                syncTime_ = 0L;
                Fu();
                return this;
            }

            public boolean hasReadMsgId() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getReadMsgId() {
                return readMsgId_;
            }

            public Builder setReadMsgId(int value) {
                bitField0_ |= 0x4;
                readMsgId_ = value;
                Fu();
                return this;
            }

            public Builder clearReadMsgId() {
                bitField0_ &= ~0x4;
                readMsgId_ = 0;
                Fu();
                return this;
            }

        }
    }
}
