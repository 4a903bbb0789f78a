package quanemex.proto;

/**
 * Messages shared by several protocol files. The generated file description is not in the
 * project, so its descriptors are the runtime's placeholders.
 */
public final class CommonProto {

    public static quanemex.rh.k.h fileDescriptor;

    public static final quanemex.rh.k.b entryDescriptor;

    public static final quanemex.rh.q.l entryFieldAccessorTable;

    static {
        quanemex.rh.k.h.B(new String[]{""}, new quanemex.rh.k.h[0], root -> {
            fileDescriptor = root;
            return null;
        });
        entryDescriptor = fileDescriptor.v().get(0);
        entryFieldAccessorTable = new quanemex.rh.q.l(entryDescriptor, new String[]{});
    }

    private CommonProto() {
    }

    public static quanemex.rh.k.h getDescriptor() {
        return fileDescriptor;
    }

    public interface EntryOrBuilder extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * An entry of a list; the callers read no field of it.
     */
    public static final class Entry extends quanemex.rh.q implements EntryOrBuilder {

        public Entry(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Entry(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        public static com.google.protobuf.Parser<Entry> PARSER = new com.google.protobuf.AbstractParser<Entry>() {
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

        public final com.google.protobuf.UnknownFieldSet unknownFields;

        @Override
        public final com.google.protobuf.UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Entry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return CommonProto.entryDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CommonProto.entryFieldAccessorTable.e(Entry.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Entry> getParserForType() {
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
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EntryOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CommonProto.entryDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CommonProto.entryFieldAccessorTable.e(Entry.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CommonProto.entryDescriptor;
            }

            @Override
            public Entry s2() {
                return Entry.getDefaultInstance();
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
            public Entry w() {
                Entry result = F3();
                if (!result.isInitialized()) {
                    throw new com.google.protobuf.UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Entry F3() {
                Entry result = new Entry(this);
                int toBits = 0;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(com.google.protobuf.Message other) {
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

        }
    }
}
