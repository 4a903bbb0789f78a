package quanemex.proto;

/**
 * Messages of the login service, the part of a UnifiedMessage that service id 1 carries. The
 * generated file description is not in the project, so its descriptors are the runtime's
 * placeholders.
 */
public final class LoginProto {

    public static quanemex.rh.k.h fileDescriptor;

    static {
        quanemex.rh.k.h.B(new String[]{""}, new quanemex.rh.k.h[0], root -> {
            fileDescriptor = root;
            return null;
        });
    }

    private LoginProto() {
    }

    public static quanemex.rh.k.h getDescriptor() {
        return fileDescriptor;
    }

    public static quanemex.rh.k.h getFileDescriptor() {
        return fileDescriptor;
    }

    public static final quanemex.rh.k.b internal_static_LoginMessage_descriptor = getFileDescriptor().v().get(0);

    public static final quanemex.rh.q.l internal_static_LoginMessage_fieldAccessorTable = new quanemex.rh.q.l(internal_static_LoginMessage_descriptor,
            new String[]{});

    public interface LoginMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * The login service's message part; the callers read no field of it.
     */
    public static final class LoginMessage extends quanemex.rh.q implements LoginMessageOrBuilder {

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

        public LoginMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return LoginProto.internal_static_LoginMessage_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return LoginProto.internal_static_LoginMessage_fieldAccessorTable.e(LoginMessage.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<LoginMessage> getParserForType() {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements LoginMessageOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return LoginProto.internal_static_LoginMessage_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return LoginProto.internal_static_LoginMessage_fieldAccessorTable.e(LoginMessage.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return LoginProto.internal_static_LoginMessage_descriptor;
            }

            @Override
            public LoginMessage s2() {
                return LoginMessage.getDefaultInstance();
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
            public LoginMessage build() {
                return w();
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
            public LoginMessage buildPartial() {
                return F3();
            }

            @Override
            public LoginMessage F3() {
                LoginMessage result = new LoginMessage(this);
                int toBits = 0;
                result.bitField0_ = toBits;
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

        }
    }
}
