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
import com.google.protobuf.UninitializedMessageException;
import quanemex.proto.ChatProto.UserInfo;
import quanemex.proto.ChatProto.UserInfoOrBuilder;

/**
 * The friend service's messages: Request2 carries the request, answer or notify of each
 * FriendCommand in a field of its own; the other messages are those payloads. Each message takes
 * its descriptor from the file descriptor by position, as the static block assigns them.
 */
public final class CacheProto2 {

    /**
     * Read access shared by Entry2 and its Builder.
     */
    public interface Entry2OrBuilder extends MessageOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasStatus();

        int getStatus();

        boolean hasRemark();

        String getRemark();

        ByteString getRemarkBytes();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        boolean hasShieldStatus();

        int getShieldStatus();

        boolean hasTts();

        int getTts();

        boolean hasLocationShare();

        int getLocationShare();

        boolean hasExtension();

        String getExtension();

        ByteString getExtensionBytes();
    }

    /**
     * A friend of the user (FriendInfo): the friend's id, friendship status and the user's settings for that friend.
     */
    public static final class Entry2 extends quanemex.rh.q implements Entry2OrBuilder {
        public static final int USER_ID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        public static final int REMARK_FIELD_NUMBER = 3;
        public static final int LABEL_FIELD_NUMBER = 4;
        public static final int DESC_FIELD_NUMBER = 5;
        public static final int SHIELD_STATUS_FIELD_NUMBER = 6;
        public static final int TTS_FIELD_NUMBER = 7;
        public static final int LOCATION_SHARE_FIELD_NUMBER = 8;
        public static final int EXTENSION_FIELD_NUMBER = 9;

        public Entry2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Entry2(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Entry2> PARSER = new AbstractParser<Entry2>() {
            @Override
            public Entry2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Entry2(input, extensionRegistry);
            }
        };

        public static final Entry2 defaultInstance = new Entry2(true);

        static {
            defaultInstance.initFields();
        }

        public static Entry2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Entry2 s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int userId_;
        public int status_;
        public Object remark_;
        public Object label_;
        public Object desc_;
        public int shieldStatus_;
        public int tts_;
        public int locationShare_;
        public Object extension_;

        public Entry2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            userId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            status_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            remark_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x8;
                            label_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x10;
                            desc_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x20;
                            shieldStatus_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x40;
                            tts_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x80;
                            locationShare_ = input.readInt32();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x100;
                            extension_ = input.readBytes();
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
            return CacheProto2.friendInfoType;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.friendInfoFields.e(Entry2.class, Builder.class);
        }

        @Override
        public Parser<Entry2> getParserForType() {
            return PARSER;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getUserId() {
            return userId_;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getStatus() {
            return status_;
        }

        public boolean hasRemark() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getRemark() {
            Object ref = remark_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                remark_ = s;
            }
            return s;
        }

        public ByteString getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                remark_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasLabel() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }

        public ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDesc() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                desc_ = s;
            }
            return s;
        }

        public ByteString getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                desc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasShieldStatus() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public int getShieldStatus() {
            return shieldStatus_;
        }

        public boolean hasTts() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public int getTts() {
            return tts_;
        }

        public boolean hasLocationShare() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public int getLocationShare() {
            return locationShare_;
        }

        public boolean hasExtension() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public String getExtension() {
            Object ref = extension_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                extension_ = s;
            }
            return s;
        }

        public ByteString getExtensionBytes() {
            Object ref = extension_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                extension_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public int getFlagCount() {
            return getUserId();
        }

        public int getCode() {
            return getStatus();
        }

        public boolean hasCode() {
            return hasStatus();
        }

        public boolean hasName() {
            return hasRemark();
        }

        public String getName() {
            return getRemark();
        }

        public boolean hasOwner() {
            return hasLabel();
        }

        public String getPayloadText() {
            return getLabel();
        }

        public boolean hasUrl() {
            return hasDesc();
        }

        public String getSubtitle() {
            return getDesc();
        }

        public boolean hasSize() {
            return hasShieldStatus();
        }

        public int getSize() {
            return getShieldStatus();
        }

        public boolean hasExtra() {
            return hasTts();
        }

        public int getCount() {
            return getTts();
        }

        public boolean hasLimit() {
            return hasLocationShare();
        }

        public int getLimit() {
            return getLocationShare();
        }

        public boolean hasNote() {
            return hasExtension();
        }

        public String getMemo() {
            return getExtension();
        }

        public final void initFields() {
            userId_ = 0;
            status_ = 0;
            remark_ = "";
            label_ = "";
            desc_ = "";
            shieldStatus_ = 0;
            tts_ = 0;
            locationShare_ = 0;
            extension_ = "";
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, userId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, status_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getRemarkBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeBytes(4, getLabelBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeBytes(5, getDescBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeInt32(6, shieldStatus_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeInt32(7, tts_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeInt32(8, locationShare_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeBytes(9, getExtensionBytes());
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
                size += CodedOutputStream.computeInt32Size(1, userId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeInt32Size(2, status_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeBytesSize(3, getRemarkBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeBytesSize(4, getLabelBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeBytesSize(5, getDescBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeInt32Size(6, shieldStatus_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.computeInt32Size(7, tts_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += CodedOutputStream.computeInt32Size(8, locationShare_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += CodedOutputStream.computeBytesSize(9, getExtensionBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Entry2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Entry2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Entry2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Entry2 prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Entry2OrBuilder {

            public int bitField0_;
            public int userId_ = 0;
            public int status_ = 0;
            public Object remark_ = "";
            public Object label_ = "";
            public Object desc_ = "";
            public int shieldStatus_ = 0;
            public int tts_ = 0;
            public int locationShare_ = 0;
            public Object extension_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.friendInfoType;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.friendInfoFields.e(Entry2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.friendInfoType;
            }

            @Override
            public Entry2 s2() {
                return Entry2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                userId_ = 0;
                status_ = 0;
                remark_ = "";
                label_ = "";
                desc_ = "";
                shieldStatus_ = 0;
                tts_ = 0;
                locationShare_ = 0;
                extension_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Entry2 build() {
                return w();
            }

            @Override
            public Entry2 w() {
                Entry2 result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Entry2 buildPartial() {
                return F3();
            }

            @Override
            public Entry2 F3() {
                Entry2 result = new Entry2(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.userId_ = userId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.status_ = status_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.remark_ = remark_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.label_ = label_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.desc_ = desc_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.shieldStatus_ = shieldStatus_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.tts_ = tts_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.locationShare_ = locationShare_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.extension_ = extension_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Entry2) {
                    return mergeFrom((Entry2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Entry2 other) {
                if (other == Entry2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasRemark()) {
                    bitField0_ |= 0x4;
                    remark_ = other.remark_;
                    Fu();
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x8;
                    label_ = other.label_;
                    Fu();
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x10;
                    desc_ = other.desc_;
                    Fu();
                }
                if (other.hasShieldStatus()) {
                    setShieldStatus(other.getShieldStatus());
                }
                if (other.hasTts()) {
                    setTts(other.getTts());
                }
                if (other.hasLocationShare()) {
                    setLocationShare(other.getLocationShare());
                }
                if (other.hasExtension()) {
                    bitField0_ |= 0x100;
                    extension_ = other.extension_;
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Entry2 parsedMessage = null;
                try {
                    parsedMessage = Entry2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Entry2) e.getUnfinishedMessage();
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

            public boolean hasRemark() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getRemark() {
                Object ref = remark_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                remark_ = s;
                return s;
            }

            public ByteString getRemarkBytes() {
                Object ref = remark_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    remark_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                remark_ = value;
                Fu();
                return this;
            }

            public Builder setRemarkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                remark_ = value;
                Fu();
                return this;
            }

            public Builder clearRemark() {
                bitField0_ &= ~0x4;
                remark_ = "";
                Fu();
                return this;
            }

            public boolean hasLabel() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public String getLabel() {
                Object ref = label_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                label_ = s;
                return s;
            }

            public ByteString getLabelBytes() {
                Object ref = label_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    label_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                label_ = value;
                Fu();
                return this;
            }

            public Builder setLabelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                label_ = value;
                Fu();
                return this;
            }

            public Builder clearLabel() {
                bitField0_ &= ~0x8;
                label_ = "";
                Fu();
                return this;
            }

            public boolean hasDesc() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public String getDesc() {
                Object ref = desc_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                desc_ = s;
                return s;
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    desc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                desc_ = value;
                Fu();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                desc_ = value;
                Fu();
                return this;
            }

            public Builder clearDesc() {
                bitField0_ &= ~0x10;
                desc_ = "";
                Fu();
                return this;
            }

            public boolean hasShieldStatus() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public int getShieldStatus() {
                return shieldStatus_;
            }

            public Builder setShieldStatus(int value) {
                bitField0_ |= 0x20;
                shieldStatus_ = value;
                Fu();
                return this;
            }

            public Builder clearShieldStatus() {
                bitField0_ &= ~0x20;
                shieldStatus_ = 0;
                Fu();
                return this;
            }

            public boolean hasTts() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public int getTts() {
                return tts_;
            }

            public Builder setTts(int value) {
                bitField0_ |= 0x40;
                tts_ = value;
                Fu();
                return this;
            }

            public Builder clearTts() {
                bitField0_ &= ~0x40;
                tts_ = 0;
                Fu();
                return this;
            }

            public boolean hasLocationShare() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public int getLocationShare() {
                return locationShare_;
            }

            public Builder setLocationShare(int value) {
                bitField0_ |= 0x80;
                locationShare_ = value;
                Fu();
                return this;
            }

            public Builder clearLocationShare() {
                bitField0_ &= ~0x80;
                locationShare_ = 0;
                Fu();
                return this;
            }

            public boolean hasExtension() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public String getExtension() {
                Object ref = extension_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                extension_ = s;
                return s;
            }

            public ByteString getExtensionBytes() {
                Object ref = extension_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    extension_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setExtension(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                extension_ = value;
                Fu();
                return this;
            }

            public Builder setExtensionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                extension_ = value;
                Fu();
                return this;
            }

            public Builder clearExtension() {
                bitField0_ &= ~0x100;
                extension_ = "";
                Fu();
                return this;
            }

            public int getFlagCount() {
                return getUserId();
            }

            public int getCode() {
                return getStatus();
            }

            public boolean hasCode() {
                return hasStatus();
            }

            public boolean hasName() {
                return hasRemark();
            }

            public String getName() {
                return getRemark();
            }

            public boolean hasOwner() {
                return hasLabel();
            }

            public String getPayloadText() {
                return getLabel();
            }

            public boolean hasUrl() {
                return hasDesc();
            }

            public String getSubtitle() {
                return getDesc();
            }

            public boolean hasSize() {
                return hasShieldStatus();
            }

            public int getSize() {
                return getShieldStatus();
            }

            public boolean hasExtra() {
                return hasTts();
            }

            public int getCount() {
                return getTts();
            }

            public boolean hasLimit() {
                return hasLocationShare();
            }

            public int getLimit() {
                return getLocationShare();
            }

            public boolean hasNote() {
                return hasExtension();
            }

            public String getMemo() {
                return getExtension();
            }

        }
    }

    /**
     * Read access shared by FriendDeletion and its Builder.
     */
    public interface FriendDeletionOrBuilder extends MessageOrBuilder {
        boolean hasInviterId();

        int getInviterId();

        boolean hasInviteeId();

        int getInviteeId();

        boolean hasDetail();

        String getDetail();

        ByteString getDetailBytes();

        boolean hasAnswerStatus();

        int getAnswerStatus();

        boolean hasCreated();

        long getCreated();
    }

    /**
     * A friend invitation (InviteInfo): who invites whom, its text, the answer status and when it was made.
     */
    public static final class FriendDeletion extends quanemex.rh.q implements FriendDeletionOrBuilder {
        public static final int INVITER_ID_FIELD_NUMBER = 1;
        public static final int INVITEE_ID_FIELD_NUMBER = 2;
        public static final int DETAIL_FIELD_NUMBER = 3;
        public static final int ANSWER_STATUS_FIELD_NUMBER = 4;
        public static final int CREATED_FIELD_NUMBER = 5;

        public FriendDeletion(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public FriendDeletion(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<FriendDeletion> PARSER = new AbstractParser<FriendDeletion>() {
            @Override
            public FriendDeletion parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FriendDeletion(input, extensionRegistry);
            }
        };

        public static final FriendDeletion defaultInstance = new FriendDeletion(true);

        static {
            defaultInstance.initFields();
        }

        public static FriendDeletion getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FriendDeletion s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int inviterId_;
        public int inviteeId_;
        public Object detail_;
        public int answerStatus_;
        public long created_;

        public FriendDeletion(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            inviterId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            inviteeId_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            detail_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            answerStatus_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x10;
                            created_ = input.readInt64();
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
            return CacheProto2.fileDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.entryAccessorTable.e(FriendDeletion.class, Builder.class);
        }

        @Override
        public Parser<FriendDeletion> getParserForType() {
            return PARSER;
        }

        public boolean hasInviterId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getInviterId() {
            return inviterId_;
        }

        public boolean hasInviteeId() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getInviteeId() {
            return inviteeId_;
        }

        public boolean hasDetail() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getDetail() {
            Object ref = detail_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                detail_ = s;
            }
            return s;
        }

        public ByteString getDetailBytes() {
            Object ref = detail_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                detail_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasAnswerStatus() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getAnswerStatus() {
            return answerStatus_;
        }

        public boolean hasCreated() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public long getCreated() {
            return created_;
        }

        public int getSenderId() {
            return getInviterId();
        }

        public int getStatus() {
            return getInviteeId();
        }

        public boolean hasName4() {
            return hasDetail();
        }

        public String getName5() {
            return getDetail();
        }

        public boolean hasCode() {
            return hasAnswerStatus();
        }

        public int getCode() {
            return getAnswerStatus();
        }

        public boolean isFrozen() {
            return hasCreated();
        }

        public long getSequence() {
            return getCreated();
        }

        public final void initFields() {
            inviterId_ = 0;
            inviteeId_ = 0;
            detail_ = "";
            answerStatus_ = 0;
            created_ = 0L;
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, inviterId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, inviteeId_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getDetailBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, answerStatus_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeInt64(5, created_);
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
                size += CodedOutputStream.computeInt32Size(1, inviterId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeInt32Size(2, inviteeId_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeBytesSize(3, getDetailBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeInt32Size(4, answerStatus_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeInt64Size(5, created_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static FriendDeletion parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FriendDeletion parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FriendDeletion parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(FriendDeletion prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements FriendDeletionOrBuilder {

            public int bitField0_;
            public int inviterId_ = 0;
            public int inviteeId_ = 0;
            public Object detail_ = "";
            public int answerStatus_ = 0;
            public long created_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.fileDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.entryAccessorTable.e(FriendDeletion.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.fileDescriptor;
            }

            @Override
            public FriendDeletion s2() {
                return FriendDeletion.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                inviterId_ = 0;
                inviteeId_ = 0;
                detail_ = "";
                answerStatus_ = 0;
                created_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public FriendDeletion build() {
                return w();
            }

            @Override
            public FriendDeletion w() {
                FriendDeletion result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FriendDeletion buildPartial() {
                return F3();
            }

            @Override
            public FriendDeletion F3() {
                FriendDeletion result = new FriendDeletion(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.inviterId_ = inviterId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.inviteeId_ = inviteeId_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.detail_ = detail_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.answerStatus_ = answerStatus_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.created_ = created_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof FriendDeletion) {
                    return mergeFrom((FriendDeletion) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(FriendDeletion other) {
                if (other == FriendDeletion.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInviterId()) {
                    setInviterId(other.getInviterId());
                }
                if (other.hasInviteeId()) {
                    setInviteeId(other.getInviteeId());
                }
                if (other.hasDetail()) {
                    bitField0_ |= 0x4;
                    detail_ = other.detail_;
                    Fu();
                }
                if (other.hasAnswerStatus()) {
                    setAnswerStatus(other.getAnswerStatus());
                }
                if (other.hasCreated()) {
                    setCreated(other.getCreated());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                FriendDeletion parsedMessage = null;
                try {
                    parsedMessage = FriendDeletion.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FriendDeletion) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasInviterId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getInviterId() {
                return inviterId_;
            }

            public Builder setInviterId(int value) {
                bitField0_ |= 0x1;
                inviterId_ = value;
                Fu();
                return this;
            }

            public Builder clearInviterId() {
                bitField0_ &= ~0x1;
                inviterId_ = 0;
                Fu();
                return this;
            }

            public boolean hasInviteeId() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getInviteeId() {
                return inviteeId_;
            }

            public Builder setInviteeId(int value) {
                bitField0_ |= 0x2;
                inviteeId_ = value;
                Fu();
                return this;
            }

            public Builder clearInviteeId() {
                bitField0_ &= ~0x2;
                inviteeId_ = 0;
                Fu();
                return this;
            }

            public boolean hasDetail() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getDetail() {
                Object ref = detail_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                detail_ = s;
                return s;
            }

            public ByteString getDetailBytes() {
                Object ref = detail_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    detail_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDetail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                detail_ = value;
                Fu();
                return this;
            }

            public Builder setDetailBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                detail_ = value;
                Fu();
                return this;
            }

            public Builder clearDetail() {
                bitField0_ &= ~0x4;
                detail_ = "";
                Fu();
                return this;
            }

            public boolean hasAnswerStatus() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getAnswerStatus() {
                return answerStatus_;
            }

            public Builder setAnswerStatus(int value) {
                bitField0_ |= 0x8;
                answerStatus_ = value;
                Fu();
                return this;
            }

            public Builder clearAnswerStatus() {
                bitField0_ &= ~0x8;
                answerStatus_ = 0;
                Fu();
                return this;
            }

            public boolean hasCreated() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public long getCreated() {
                return created_;
            }

            public Builder setCreated(long value) {
                bitField0_ |= 0x10;
                created_ = value;
                Fu();
                return this;
            }

            public Builder clearCreated() {
                bitField0_ &= ~0x10;
                created_ = 0L;
                Fu();
                return this;
            }

            public int getSenderId() {
                return getInviterId();
            }

            public int getStatus() {
                return getInviteeId();
            }

            public boolean hasName4() {
                return hasDetail();
            }

            public String getName5() {
                return getDetail();
            }

            public boolean hasCode() {
                return hasAnswerStatus();
            }

            public int getCode() {
                return getAnswerStatus();
            }

            public boolean isFrozen() {
                return hasCreated();
            }

            public long getSequence() {
                return getCreated();
            }

        }
    }

    /**
     * Read access shared by ObjectList and its Builder.
     */
    public interface ObjectListOrBuilder extends MessageOrBuilder {
        boolean hasLatestUpdated();

        long getLatestUpdated();

        java.util.List<Entry2> getFriendInfosList();

        int getFriendInfosCount();

        Entry2 getFriendInfos(int index);

        java.util.List<? extends Entry2OrBuilder> getFriendInfosOrBuilderList();

        Entry2OrBuilder getFriendInfosOrBuilder(int index);

        java.util.List<ChatProto.UserInfo> getUserInfosList();

        int getUserInfosCount();

        ChatProto.UserInfo getUserInfos(int index);

        java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserInfosOrBuilderList();

        ChatProto.UserInfoOrBuilder getUserInfosOrBuilder(int index);
    }

    /**
     * Answer of cmd 0: the changed friends and their users' profiles, with the newest update time.
     */
    public static final class ObjectList extends quanemex.rh.q implements ObjectListOrBuilder {
        public static final int LATEST_UPDATED_FIELD_NUMBER = 1;
        public static final int FRIEND_INFOS_FIELD_NUMBER = 2;
        public static final int USER_INFOS_FIELD_NUMBER = 3;

        public ObjectList(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ObjectList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<ObjectList> PARSER = new AbstractParser<ObjectList>() {
            @Override
            public ObjectList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ObjectList(input, extensionRegistry);
            }
        };

        public static final ObjectList defaultInstance = new ObjectList(true);

        static {
            defaultInstance.initFields();
        }

        public static ObjectList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ObjectList s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long latestUpdated_;
        public java.util.List<Entry2> friendInfos_;
        public java.util.List<ChatProto.UserInfo> userInfos_;

        public ObjectList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 18: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                friendInfos_ = new java.util.ArrayList<Entry2>();
                                mutable_bitField0_ |= 0x2;
                            }
                            friendInfos_.add(input.readMessage(Entry2.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x4) != 0x4) {
                                userInfos_ = new java.util.ArrayList<ChatProto.UserInfo>();
                                mutable_bitField0_ |= 0x4;
                            }
                            userInfos_.add(input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry));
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
                    friendInfos_ = java.util.Collections.unmodifiableList(friendInfos_);
                }
                if ((mutable_bitField0_ & 0x4) == 0x4) {
                    userInfos_ = java.util.Collections.unmodifiableList(userInfos_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.DESCRIPTOR_C2;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.friendListFields.e(ObjectList.class, Builder.class);
        }

        @Override
        public Parser<ObjectList> getParserForType() {
            return PARSER;
        }

        public boolean hasLatestUpdated() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getLatestUpdated() {
            return latestUpdated_;
        }

        public java.util.List<Entry2> getFriendInfosList() {
            return friendInfos_;
        }

        public int getFriendInfosCount() {
            return friendInfos_.size();
        }

        public Entry2 getFriendInfos(int index) {
            return friendInfos_.get(index);
        }

        public java.util.List<? extends Entry2OrBuilder> getFriendInfosOrBuilderList() {
            return friendInfos_;
        }

        public Entry2OrBuilder getFriendInfosOrBuilder(int index) {
            return friendInfos_.get(index);
        }

        public java.util.List<ChatProto.UserInfo> getUserInfosList() {
            return userInfos_;
        }

        public int getUserInfosCount() {
            return userInfos_.size();
        }

        public ChatProto.UserInfo getUserInfos(int index) {
            return userInfos_.get(index);
        }

        public java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserInfosOrBuilderList() {
            return userInfos_;
        }

        public ChatProto.UserInfoOrBuilder getUserInfosOrBuilder(int index) {
            return userInfos_.get(index);
        }

        public long getTimestamp() {
            return getLatestUpdated();
        }

        public int getGroupCount() {
            return getFriendInfosCount();
        }

        public java.util.List<Entry2> getBlockList() {
            return getFriendInfosList();
        }

        public int count() {
            return getUserInfosCount();
        }

        public java.util.List<ChatProto.UserInfo> getEntries() {
            return getUserInfosList();
        }

        public final void initFields() {
            latestUpdated_ = 0L;
            friendInfos_ = java.util.Collections.emptyList();
            userInfos_ = java.util.Collections.emptyList();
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, latestUpdated_);
            }
            for (int i = 0; i < friendInfos_.size(); i++) {
                output.writeMessage(2, friendInfos_.get(i));
            }
            for (int i = 0; i < userInfos_.size(); i++) {
                output.writeMessage(3, userInfos_.get(i));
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
                size += CodedOutputStream.computeInt64Size(1, latestUpdated_);
            }
            for (int i = 0; i < friendInfos_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, friendInfos_.get(i));
            }
            for (int i = 0; i < userInfos_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, userInfos_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ObjectList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ObjectList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ObjectList parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ObjectList prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ObjectListOrBuilder {

            public int bitField0_;
            public long latestUpdated_ = 0L;
            public java.util.List<Entry2> friendInfos_ = java.util.Collections.emptyList();
            public java.util.List<ChatProto.UserInfo> userInfos_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.DESCRIPTOR_C2;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.friendListFields.e(ObjectList.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.DESCRIPTOR_C2;
            }

            @Override
            public ObjectList s2() {
                return ObjectList.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                latestUpdated_ = 0L;
                friendInfos_ = java.util.Collections.emptyList();
                userInfos_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public ObjectList build() {
                return w();
            }

            @Override
            public ObjectList w() {
                ObjectList result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ObjectList buildPartial() {
                return F3();
            }

            @Override
            public ObjectList F3() {
                ObjectList result = new ObjectList(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.latestUpdated_ = latestUpdated_;
                if ((bitField0_ & 0x2) == 0x2) {
                    friendInfos_ = java.util.Collections.unmodifiableList(friendInfos_);
                    bitField0_ &= ~0x2;
                }
                result.friendInfos_ = friendInfos_;
                if ((bitField0_ & 0x4) == 0x4) {
                    userInfos_ = java.util.Collections.unmodifiableList(userInfos_);
                    bitField0_ &= ~0x4;
                }
                result.userInfos_ = userInfos_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof ObjectList) {
                    return mergeFrom((ObjectList) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(ObjectList other) {
                if (other == ObjectList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLatestUpdated()) {
                    setLatestUpdated(other.getLatestUpdated());
                }
                if (!other.friendInfos_.isEmpty()) {
                    ensureFriendInfosIsMutable();
                    friendInfos_.addAll(other.friendInfos_);
                    Fu();
                }
                if (!other.userInfos_.isEmpty()) {
                    ensureUserInfosIsMutable();
                    userInfos_.addAll(other.userInfos_);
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                ObjectList parsedMessage = null;
                try {
                    parsedMessage = ObjectList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ObjectList) e.getUnfinishedMessage();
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

            public final void ensureFriendInfosIsMutable() {
                if ((bitField0_ & 0x2) != 0x2) {
                    friendInfos_ = new java.util.ArrayList<Entry2>(friendInfos_);
                    bitField0_ |= 0x2;
                }
            }

            public java.util.List<Entry2> getFriendInfosList() {
                return java.util.Collections.unmodifiableList(friendInfos_);
            }

            public int getFriendInfosCount() {
                return friendInfos_.size();
            }

            public Entry2 getFriendInfos(int index) {
                return friendInfos_.get(index);
            }

            public Builder setFriendInfos(int index, Entry2 value) {
                ensureFriendInfosIsMutable();
                friendInfos_.set(index, value);
                Fu();
                return this;
            }

            public Builder addFriendInfos(Entry2 value) {
                ensureFriendInfosIsMutable();
                friendInfos_.add(value);
                Fu();
                return this;
            }

            public Builder addAllFriendInfos(Iterable<? extends Entry2> values) {
                ensureFriendInfosIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, friendInfos_);
                Fu();
                return this;
            }

            public Builder clearFriendInfos() {
                friendInfos_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public java.util.List<? extends Entry2OrBuilder> getFriendInfosOrBuilderList() {
                return java.util.Collections.unmodifiableList(friendInfos_);
            }

            public Entry2OrBuilder getFriendInfosOrBuilder(int index) {
                return friendInfos_.get(index);
            }

            public Builder addFriendInfos(Entry2.Builder builderForValue) {
                return addFriendInfos(builderForValue.w());
            }

            public final void ensureUserInfosIsMutable() {
                if ((bitField0_ & 0x4) != 0x4) {
                    userInfos_ = new java.util.ArrayList<ChatProto.UserInfo>(userInfos_);
                    bitField0_ |= 0x4;
                }
            }

            public java.util.List<ChatProto.UserInfo> getUserInfosList() {
                return java.util.Collections.unmodifiableList(userInfos_);
            }

            public int getUserInfosCount() {
                return userInfos_.size();
            }

            public ChatProto.UserInfo getUserInfos(int index) {
                return userInfos_.get(index);
            }

            public Builder setUserInfos(int index, ChatProto.UserInfo value) {
                ensureUserInfosIsMutable();
                userInfos_.set(index, value);
                Fu();
                return this;
            }

            public Builder addUserInfos(ChatProto.UserInfo value) {
                ensureUserInfosIsMutable();
                userInfos_.add(value);
                Fu();
                return this;
            }

            public Builder addAllUserInfos(Iterable<? extends ChatProto.UserInfo> values) {
                ensureUserInfosIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, userInfos_);
                Fu();
                return this;
            }

            public Builder clearUserInfos() {
                userInfos_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x4;
                Fu();
                return this;
            }

            public java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserInfosOrBuilderList() {
                return java.util.Collections.unmodifiableList(userInfos_);
            }

            public ChatProto.UserInfoOrBuilder getUserInfosOrBuilder(int index) {
                return userInfos_.get(index);
            }

            public Builder addUserInfos(ChatProto.UserInfo.Builder builderForValue) {
                return addUserInfos(builderForValue.w());
            }

            public long getTimestamp() {
                return getLatestUpdated();
            }

            public int getGroupCount() {
                return getFriendInfosCount();
            }

            public java.util.List<Entry2> getBlockList() {
                return getFriendInfosList();
            }

            public int count() {
                return getUserInfosCount();
            }

            public java.util.List<ChatProto.UserInfo> getEntries() {
                return getUserInfosList();
            }

        }
    }

    /**
     * Read access shared by Extension and its Builder.
     */
    public interface ExtensionOrBuilder extends MessageOrBuilder {
        java.util.List<ChatProto.UserInfo> getUserInfosList();

        int getUserInfosCount();

        ChatProto.UserInfo getUserInfos(int index);

        java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserInfosOrBuilderList();

        ChatProto.UserInfoOrBuilder getUserInfosOrBuilder(int index);
    }

    /**
     * Answer of cmd 1: the users' profiles.
     */
    public static final class Extension extends quanemex.rh.q implements ExtensionOrBuilder {
        public static final int USER_INFOS_FIELD_NUMBER = 1;

        public Extension(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Extension(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Extension> PARSER = new AbstractParser<Extension>() {
            @Override
            public Extension parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<ChatProto.UserInfo> userInfos_;

        public Extension(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                userInfos_ = new java.util.ArrayList<ChatProto.UserInfo>();
                                mutable_bitField0_ |= 0x1;
                            }
                            userInfos_.add(input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry));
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
                    userInfos_ = java.util.Collections.unmodifiableList(userInfos_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.keySeven;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.accessorN.e(Extension.class, Builder.class);
        }

        @Override
        public Parser<Extension> getParserForType() {
            return PARSER;
        }

        public java.util.List<ChatProto.UserInfo> getUserInfosList() {
            return userInfos_;
        }

        public int getUserInfosCount() {
            return userInfos_.size();
        }

        public ChatProto.UserInfo getUserInfos(int index) {
            return userInfos_.get(index);
        }

        public java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserInfosOrBuilderList() {
            return userInfos_;
        }

        public ChatProto.UserInfoOrBuilder getUserInfosOrBuilder(int index) {
            return userInfos_.get(index);
        }

        public int count() {
            return getUserInfosCount();
        }

        public java.util.List<ChatProto.UserInfo> getEntries() {
            return getUserInfosList();
        }

        public final void initFields() {
            userInfos_ = java.util.Collections.emptyList();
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < userInfos_.size(); i++) {
                output.writeMessage(1, userInfos_.get(i));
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
            for (int i = 0; i < userInfos_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, userInfos_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Extension parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extension parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ExtensionOrBuilder {

            public int bitField0_;
            public java.util.List<ChatProto.UserInfo> userInfos_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.keySeven;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.accessorN.e(Extension.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.keySeven;
            }

            @Override
            public Extension s2() {
                return Extension.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                userInfos_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Extension build() {
                return w();
            }

            @Override
            public Extension w() {
                Extension result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Extension buildPartial() {
                return F3();
            }

            @Override
            public Extension F3() {
                Extension result = new Extension(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    userInfos_ = java.util.Collections.unmodifiableList(userInfos_);
                    bitField0_ &= ~0x1;
                }
                result.userInfos_ = userInfos_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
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
                if (!other.userInfos_.isEmpty()) {
                    ensureUserInfosIsMutable();
                    userInfos_.addAll(other.userInfos_);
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Extension parsedMessage = null;
                try {
                    parsedMessage = Extension.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Extension) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureUserInfosIsMutable() {
                if ((bitField0_ & 0x1) != 0x1) {
                    userInfos_ = new java.util.ArrayList<ChatProto.UserInfo>(userInfos_);
                    bitField0_ |= 0x1;
                }
            }

            public java.util.List<ChatProto.UserInfo> getUserInfosList() {
                return java.util.Collections.unmodifiableList(userInfos_);
            }

            public int getUserInfosCount() {
                return userInfos_.size();
            }

            public ChatProto.UserInfo getUserInfos(int index) {
                return userInfos_.get(index);
            }

            public Builder setUserInfos(int index, ChatProto.UserInfo value) {
                ensureUserInfosIsMutable();
                userInfos_.set(index, value);
                Fu();
                return this;
            }

            public Builder addUserInfos(ChatProto.UserInfo value) {
                ensureUserInfosIsMutable();
                userInfos_.add(value);
                Fu();
                return this;
            }

            public Builder addAllUserInfos(Iterable<? extends ChatProto.UserInfo> values) {
                ensureUserInfosIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, userInfos_);
                Fu();
                return this;
            }

            public Builder clearUserInfos() {
                userInfos_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserInfosOrBuilderList() {
                return java.util.Collections.unmodifiableList(userInfos_);
            }

            public ChatProto.UserInfoOrBuilder getUserInfosOrBuilder(int index) {
                return userInfos_.get(index);
            }

            public Builder addUserInfos(ChatProto.UserInfo.Builder builderForValue) {
                return addUserInfos(builderForValue.w());
            }

            public int count() {
                return getUserInfosCount();
            }

            public java.util.List<ChatProto.UserInfo> getEntries() {
                return getUserInfosList();
            }

        }
    }

    /**
     * Read access shared by Metric and its Builder.
     */
    public interface MetricOrBuilder extends MessageOrBuilder {
        boolean hasLatestUpdated();

        long getLatestUpdated();
    }

    /**
     * Request of cmd 2 (get invitations): the invitations changed since latestUpdated.
     */
    public static final class Metric extends quanemex.rh.q implements MetricOrBuilder {
        public static final int LATEST_UPDATED_FIELD_NUMBER = 1;

        public Metric(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Metric(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Metric> PARSER = new AbstractParser<Metric>() {
            @Override
            public Metric parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Metric(input, extensionRegistry);
            }
        };

        public static final Metric defaultInstance = new Metric(true);

        static {
            defaultInstance.initFields();
        }

        public static Metric getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Metric s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long latestUpdated_;

        public Metric(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            return CacheProto2.descriptorO;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.footerAccessor.e(Metric.class, Builder.class);
        }

        @Override
        public Parser<Metric> getParserForType() {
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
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
                size += CodedOutputStream.computeInt64Size(1, latestUpdated_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Metric parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Metric parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Metric parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Metric prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MetricOrBuilder {

            public int bitField0_;
            public long latestUpdated_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.descriptorO;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.footerAccessor.e(Metric.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.descriptorO;
            }

            @Override
            public Metric s2() {
                return Metric.getDefaultInstance();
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
            public Metric build() {
                return w();
            }

            @Override
            public Metric w() {
                Metric result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Metric buildPartial() {
                return F3();
            }

            @Override
            public Metric F3() {
                Metric result = new Metric(this);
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
                if (other instanceof Metric) {
                    return mergeFrom((Metric) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Metric other) {
                if (other == Metric.getDefaultInstance()) {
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Metric parsedMessage = null;
                try {
                    parsedMessage = Metric.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Metric) e.getUnfinishedMessage();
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

            public Builder setTimestamp(long value) {
                return setLatestUpdated(value);
            }

        }
    }

    /**
     * Read access shared by Batch and its Builder.
     */
    public interface BatchOrBuilder extends MessageOrBuilder {
        boolean hasLatestUpdated();

        long getLatestUpdated();

        java.util.List<FriendDeletion> getInviteInfosList();

        int getInviteInfosCount();

        FriendDeletion getInviteInfos(int index);

        java.util.List<? extends FriendDeletionOrBuilder> getInviteInfosOrBuilderList();

        FriendDeletionOrBuilder getInviteInfosOrBuilder(int index);

        java.util.List<ChatProto.UserInfo> getUserInfosList();

        int getUserInfosCount();

        ChatProto.UserInfo getUserInfos(int index);

        java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserInfosOrBuilderList();

        ChatProto.UserInfoOrBuilder getUserInfosOrBuilder(int index);
    }

    /**
     * Answer of cmd 2: the changed invitations and their users' profiles, with the newest update time.
     */
    public static final class Batch extends quanemex.rh.q implements BatchOrBuilder {
        public static final int LATEST_UPDATED_FIELD_NUMBER = 1;
        public static final int INVITE_INFOS_FIELD_NUMBER = 2;
        public static final int USER_INFOS_FIELD_NUMBER = 3;

        public Batch(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Batch(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Batch> PARSER = new AbstractParser<Batch>() {
            @Override
            public Batch parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Batch(input, extensionRegistry);
            }
        };

        public static final Batch defaultInstance = new Batch(true);

        static {
            defaultInstance.initFields();
        }

        public static Batch getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Batch s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long latestUpdated_;
        public java.util.List<FriendDeletion> inviteInfos_;
        public java.util.List<ChatProto.UserInfo> userInfos_;

        public Batch(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 18: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                inviteInfos_ = new java.util.ArrayList<FriendDeletion>();
                                mutable_bitField0_ |= 0x2;
                            }
                            inviteInfos_.add(input.readMessage(FriendDeletion.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x4) != 0x4) {
                                userInfos_ = new java.util.ArrayList<ChatProto.UserInfo>();
                                mutable_bitField0_ |= 0x4;
                            }
                            userInfos_.add(input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry));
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
                    inviteInfos_ = java.util.Collections.unmodifiableList(inviteInfos_);
                }
                if ((mutable_bitField0_ & 0x4) == 0x4) {
                    userInfos_ = java.util.Collections.unmodifiableList(userInfos_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.inviteListType;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.RECORD_B.e(Batch.class, Builder.class);
        }

        @Override
        public Parser<Batch> getParserForType() {
            return PARSER;
        }

        public boolean hasLatestUpdated() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getLatestUpdated() {
            return latestUpdated_;
        }

        public java.util.List<FriendDeletion> getInviteInfosList() {
            return inviteInfos_;
        }

        public int getInviteInfosCount() {
            return inviteInfos_.size();
        }

        public FriendDeletion getInviteInfos(int index) {
            return inviteInfos_.get(index);
        }

        public java.util.List<? extends FriendDeletionOrBuilder> getInviteInfosOrBuilderList() {
            return inviteInfos_;
        }

        public FriendDeletionOrBuilder getInviteInfosOrBuilder(int index) {
            return inviteInfos_.get(index);
        }

        public java.util.List<ChatProto.UserInfo> getUserInfosList() {
            return userInfos_;
        }

        public int getUserInfosCount() {
            return userInfos_.size();
        }

        public ChatProto.UserInfo getUserInfos(int index) {
            return userInfos_.get(index);
        }

        public java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserInfosOrBuilderList() {
            return userInfos_;
        }

        public ChatProto.UserInfoOrBuilder getUserInfosOrBuilder(int index) {
            return userInfos_.get(index);
        }

        public long getTimestamp() {
            return getLatestUpdated();
        }

        public int getInviteCount() {
            return getInviteInfosCount();
        }

        public java.util.List<FriendDeletion> getInviteList() {
            return getInviteInfosList();
        }

        public int count() {
            return getUserInfosCount();
        }

        public java.util.List<ChatProto.UserInfo> getEntries() {
            return getUserInfosList();
        }

        public final void initFields() {
            latestUpdated_ = 0L;
            inviteInfos_ = java.util.Collections.emptyList();
            userInfos_ = java.util.Collections.emptyList();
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, latestUpdated_);
            }
            for (int i = 0; i < inviteInfos_.size(); i++) {
                output.writeMessage(2, inviteInfos_.get(i));
            }
            for (int i = 0; i < userInfos_.size(); i++) {
                output.writeMessage(3, userInfos_.get(i));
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
                size += CodedOutputStream.computeInt64Size(1, latestUpdated_);
            }
            for (int i = 0; i < inviteInfos_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, inviteInfos_.get(i));
            }
            for (int i = 0; i < userInfos_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, userInfos_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Batch parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Batch parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Batch parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Batch prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements BatchOrBuilder {

            public int bitField0_;
            public long latestUpdated_ = 0L;
            public java.util.List<FriendDeletion> inviteInfos_ = java.util.Collections.emptyList();
            public java.util.List<ChatProto.UserInfo> userInfos_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.inviteListType;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.RECORD_B.e(Batch.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.inviteListType;
            }

            @Override
            public Batch s2() {
                return Batch.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                latestUpdated_ = 0L;
                inviteInfos_ = java.util.Collections.emptyList();
                userInfos_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Batch build() {
                return w();
            }

            @Override
            public Batch w() {
                Batch result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Batch buildPartial() {
                return F3();
            }

            @Override
            public Batch F3() {
                Batch result = new Batch(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.latestUpdated_ = latestUpdated_;
                if ((bitField0_ & 0x2) == 0x2) {
                    inviteInfos_ = java.util.Collections.unmodifiableList(inviteInfos_);
                    bitField0_ &= ~0x2;
                }
                result.inviteInfos_ = inviteInfos_;
                if ((bitField0_ & 0x4) == 0x4) {
                    userInfos_ = java.util.Collections.unmodifiableList(userInfos_);
                    bitField0_ &= ~0x4;
                }
                result.userInfos_ = userInfos_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Batch) {
                    return mergeFrom((Batch) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Batch other) {
                if (other == Batch.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLatestUpdated()) {
                    setLatestUpdated(other.getLatestUpdated());
                }
                if (!other.inviteInfos_.isEmpty()) {
                    ensureInviteInfosIsMutable();
                    inviteInfos_.addAll(other.inviteInfos_);
                    Fu();
                }
                if (!other.userInfos_.isEmpty()) {
                    ensureUserInfosIsMutable();
                    userInfos_.addAll(other.userInfos_);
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Batch parsedMessage = null;
                try {
                    parsedMessage = Batch.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Batch) e.getUnfinishedMessage();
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

            public final void ensureInviteInfosIsMutable() {
                if ((bitField0_ & 0x2) != 0x2) {
                    inviteInfos_ = new java.util.ArrayList<FriendDeletion>(inviteInfos_);
                    bitField0_ |= 0x2;
                }
            }

            public java.util.List<FriendDeletion> getInviteInfosList() {
                return java.util.Collections.unmodifiableList(inviteInfos_);
            }

            public int getInviteInfosCount() {
                return inviteInfos_.size();
            }

            public FriendDeletion getInviteInfos(int index) {
                return inviteInfos_.get(index);
            }

            public Builder setInviteInfos(int index, FriendDeletion value) {
                ensureInviteInfosIsMutable();
                inviteInfos_.set(index, value);
                Fu();
                return this;
            }

            public Builder addInviteInfos(FriendDeletion value) {
                ensureInviteInfosIsMutable();
                inviteInfos_.add(value);
                Fu();
                return this;
            }

            public Builder addAllInviteInfos(Iterable<? extends FriendDeletion> values) {
                ensureInviteInfosIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, inviteInfos_);
                Fu();
                return this;
            }

            public Builder clearInviteInfos() {
                inviteInfos_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public java.util.List<? extends FriendDeletionOrBuilder> getInviteInfosOrBuilderList() {
                return java.util.Collections.unmodifiableList(inviteInfos_);
            }

            public FriendDeletionOrBuilder getInviteInfosOrBuilder(int index) {
                return inviteInfos_.get(index);
            }

            public Builder addInviteInfos(FriendDeletion.Builder builderForValue) {
                return addInviteInfos(builderForValue.w());
            }

            public final void ensureUserInfosIsMutable() {
                if ((bitField0_ & 0x4) != 0x4) {
                    userInfos_ = new java.util.ArrayList<ChatProto.UserInfo>(userInfos_);
                    bitField0_ |= 0x4;
                }
            }

            public java.util.List<ChatProto.UserInfo> getUserInfosList() {
                return java.util.Collections.unmodifiableList(userInfos_);
            }

            public int getUserInfosCount() {
                return userInfos_.size();
            }

            public ChatProto.UserInfo getUserInfos(int index) {
                return userInfos_.get(index);
            }

            public Builder setUserInfos(int index, ChatProto.UserInfo value) {
                ensureUserInfosIsMutable();
                userInfos_.set(index, value);
                Fu();
                return this;
            }

            public Builder addUserInfos(ChatProto.UserInfo value) {
                ensureUserInfosIsMutable();
                userInfos_.add(value);
                Fu();
                return this;
            }

            public Builder addAllUserInfos(Iterable<? extends ChatProto.UserInfo> values) {
                ensureUserInfosIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, userInfos_);
                Fu();
                return this;
            }

            public Builder clearUserInfos() {
                userInfos_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x4;
                Fu();
                return this;
            }

            public java.util.List<? extends ChatProto.UserInfoOrBuilder> getUserInfosOrBuilderList() {
                return java.util.Collections.unmodifiableList(userInfos_);
            }

            public ChatProto.UserInfoOrBuilder getUserInfosOrBuilder(int index) {
                return userInfos_.get(index);
            }

            public Builder addUserInfos(ChatProto.UserInfo.Builder builderForValue) {
                return addUserInfos(builderForValue.w());
            }

            public long getTimestamp() {
                return getLatestUpdated();
            }

            public int getInviteCount() {
                return getInviteInfosCount();
            }

            public java.util.List<FriendDeletion> getInviteList() {
                return getInviteInfosList();
            }

            public int count() {
                return getUserInfosCount();
            }

            public java.util.List<ChatProto.UserInfo> getEntries() {
                return getUserInfosList();
            }

        }
    }

    /**
     * Read access shared by FriendRemark and its Builder.
     */
    public interface FriendRemarkOrBuilder extends MessageOrBuilder {
        boolean hasInviteeId();

        int getInviteeId();

        boolean hasDetail();

        String getDetail();

        ByteString getDetailBytes();

        boolean hasRemark();

        String getRemark();

        ByteString getRemarkBytes();
    }

    /**
     * Request of cmd 3 (invite a friend): the invitee, the invitation text and a remark.
     */
    public static final class FriendRemark extends quanemex.rh.q implements FriendRemarkOrBuilder {
        public static final int INVITEE_ID_FIELD_NUMBER = 1;
        public static final int DETAIL_FIELD_NUMBER = 2;
        public static final int REMARK_FIELD_NUMBER = 3;

        public FriendRemark(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public FriendRemark(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<FriendRemark> PARSER = new AbstractParser<FriendRemark>() {
            @Override
            public FriendRemark parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FriendRemark(input, extensionRegistry);
            }
        };

        public static final FriendRemark defaultInstance = new FriendRemark(true);

        static {
            defaultInstance.initFields();
        }

        public static FriendRemark getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FriendRemark s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int inviteeId_;
        public Object detail_;
        public Object remark_;

        public FriendRemark(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            inviteeId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            detail_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            remark_ = input.readBytes();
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
            return CacheProto2.inviteDetailType;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.inviteDetailFields.e(FriendRemark.class, Builder.class);
        }

        @Override
        public Parser<FriendRemark> getParserForType() {
            return PARSER;
        }

        public boolean hasInviteeId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getInviteeId() {
            return inviteeId_;
        }

        public boolean hasDetail() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getDetail() {
            Object ref = detail_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                detail_ = s;
            }
            return s;
        }

        public ByteString getDetailBytes() {
            Object ref = detail_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                detail_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasRemark() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getRemark() {
            Object ref = remark_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                remark_ = s;
            }
            return s;
        }

        public ByteString getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                remark_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public final void initFields() {
            inviteeId_ = 0;
            detail_ = "";
            remark_ = "";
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, inviteeId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getDetailBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getRemarkBytes());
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
                size += CodedOutputStream.computeInt32Size(1, inviteeId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeBytesSize(2, getDetailBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeBytesSize(3, getRemarkBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static FriendRemark parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FriendRemark parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FriendRemark parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(FriendRemark prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements FriendRemarkOrBuilder {

            public int bitField0_;
            public int inviteeId_ = 0;
            public Object detail_ = "";
            public Object remark_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.inviteDetailType;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.inviteDetailFields.e(FriendRemark.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.inviteDetailType;
            }

            @Override
            public FriendRemark s2() {
                return FriendRemark.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                inviteeId_ = 0;
                detail_ = "";
                remark_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public FriendRemark build() {
                return w();
            }

            @Override
            public FriendRemark w() {
                FriendRemark result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FriendRemark buildPartial() {
                return F3();
            }

            @Override
            public FriendRemark F3() {
                FriendRemark result = new FriendRemark(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.inviteeId_ = inviteeId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.detail_ = detail_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.remark_ = remark_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof FriendRemark) {
                    return mergeFrom((FriendRemark) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(FriendRemark other) {
                if (other == FriendRemark.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInviteeId()) {
                    setInviteeId(other.getInviteeId());
                }
                if (other.hasDetail()) {
                    bitField0_ |= 0x2;
                    detail_ = other.detail_;
                    Fu();
                }
                if (other.hasRemark()) {
                    bitField0_ |= 0x4;
                    remark_ = other.remark_;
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                FriendRemark parsedMessage = null;
                try {
                    parsedMessage = FriendRemark.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FriendRemark) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasInviteeId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getInviteeId() {
                return inviteeId_;
            }

            public Builder setInviteeId(int value) {
                bitField0_ |= 0x1;
                inviteeId_ = value;
                Fu();
                return this;
            }

            public Builder clearInviteeId() {
                bitField0_ &= ~0x1;
                inviteeId_ = 0;
                Fu();
                return this;
            }

            public boolean hasDetail() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getDetail() {
                Object ref = detail_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                detail_ = s;
                return s;
            }

            public ByteString getDetailBytes() {
                Object ref = detail_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    detail_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDetail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                detail_ = value;
                Fu();
                return this;
            }

            public Builder setDetailBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                detail_ = value;
                Fu();
                return this;
            }

            public Builder clearDetail() {
                bitField0_ &= ~0x2;
                detail_ = "";
                Fu();
                return this;
            }

            public boolean hasRemark() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getRemark() {
                Object ref = remark_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                remark_ = s;
                return s;
            }

            public ByteString getRemarkBytes() {
                Object ref = remark_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    remark_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                remark_ = value;
                Fu();
                return this;
            }

            public Builder setRemarkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                remark_ = value;
                Fu();
                return this;
            }

            public Builder clearRemark() {
                bitField0_ &= ~0x4;
                remark_ = "";
                Fu();
                return this;
            }

            public Builder setNumber(int value) {
                return setInviteeId(value);
            }

            public Builder setDescription(String value) {
                return setRemark(value);
            }

        }
    }

    /**
     * Read access shared by Item and its Builder.
     */
    public interface ItemOrBuilder extends MessageOrBuilder {
        boolean hasInviteInfo();

        FriendDeletion getInviteInfo();

        FriendDeletionOrBuilder getInviteInfoOrBuilder();

        boolean hasUserInfo();

        ChatProto.UserInfo getUserInfo();

        ChatProto.UserInfoOrBuilder getUserInfoOrBuilder();
    }

    /**
     * Notify of cmd 3: an invitation arrived, with the inviter's profile.
     */
    public static final class Item extends quanemex.rh.q implements ItemOrBuilder {
        public static final int INVITE_INFO_FIELD_NUMBER = 1;
        public static final int USER_INFO_FIELD_NUMBER = 2;

        public Item(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Item(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Item> PARSER = new AbstractParser<Item>() {
            @Override
            public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Item(input, extensionRegistry);
            }
        };

        public static final Item defaultInstance = new Item(true);

        static {
            defaultInstance.initFields();
        }

        public static Item getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Item s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public FriendDeletion inviteInfo_;
        public ChatProto.UserInfo userInfo_;

        public Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            FriendDeletion.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = inviteInfo_.W2();
                            }
                            inviteInfo_ = input.readMessage(FriendDeletion.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(inviteInfo_);
                                inviteInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            ChatProto.UserInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = userInfo_.W2();
                            }
                            userInfo_ = input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.F3();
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
            return CacheProto2.itemDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.VALUE_B.e(Item.class, Builder.class);
        }

        @Override
        public Parser<Item> getParserForType() {
            return PARSER;
        }

        public boolean hasInviteInfo() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public FriendDeletion getInviteInfo() {
            return inviteInfo_;
        }

        public FriendDeletionOrBuilder getInviteInfoOrBuilder() {
            return inviteInfo_;
        }

        public boolean hasUserInfo() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public ChatProto.UserInfo getUserInfo() {
            return userInfo_;
        }

        public ChatProto.UserInfoOrBuilder getUserInfoOrBuilder() {
            return userInfo_;
        }

        public boolean hasDetail() {
            return hasInviteInfo();
        }

        public FriendDeletion getDetail() {
            return getInviteInfo();
        }

        public boolean hasValue() {
            return hasUserInfo();
        }

        public ChatProto.UserInfo getValue() {
            return getUserInfo();
        }

        public final void initFields() {
            inviteInfo_ = FriendDeletion.getDefaultInstance();
            userInfo_ = ChatProto.UserInfo.getDefaultInstance();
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, inviteInfo_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, userInfo_);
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
                size += CodedOutputStream.computeMessageSize(1, inviteInfo_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeMessageSize(2, userInfo_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Item parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Item prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ItemOrBuilder {

            public int bitField0_;
            public FriendDeletion inviteInfo_ = FriendDeletion.getDefaultInstance();
            public ChatProto.UserInfo userInfo_ = ChatProto.UserInfo.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.itemDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.VALUE_B.e(Item.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.itemDescriptor;
            }

            @Override
            public Item s2() {
                return Item.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                inviteInfo_ = FriendDeletion.getDefaultInstance();
                userInfo_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Item build() {
                return w();
            }

            @Override
            public Item w() {
                Item result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Item buildPartial() {
                return F3();
            }

            @Override
            public Item F3() {
                Item result = new Item(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.inviteInfo_ = inviteInfo_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.userInfo_ = userInfo_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Item) {
                    return mergeFrom((Item) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Item other) {
                if (other == Item.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInviteInfo()) {
                    mergeInviteInfo(other.getInviteInfo());
                }
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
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

            public boolean hasInviteInfo() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public FriendDeletion getInviteInfo() {
                return inviteInfo_;
            }

            public FriendDeletionOrBuilder getInviteInfoOrBuilder() {
                return inviteInfo_;
            }

            public Builder setInviteInfo(FriendDeletion value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                inviteInfo_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setInviteInfo(FriendDeletion.Builder builderForValue) {
                return setInviteInfo(builderForValue.w());
            }

            public Builder mergeInviteInfo(FriendDeletion value) {
                if ((bitField0_ & 0x1) == 0x1 && inviteInfo_ != FriendDeletion.getDefaultInstance()) {
                    inviteInfo_ = FriendDeletion.newBuilder(inviteInfo_).mergeFrom(value).F3();
                } else {
                    inviteInfo_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearInviteInfo() {
                inviteInfo_ = FriendDeletion.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasUserInfo() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public ChatProto.UserInfo getUserInfo() {
                return userInfo_;
            }

            public ChatProto.UserInfoOrBuilder getUserInfoOrBuilder() {
                return userInfo_;
            }

            public Builder setUserInfo(ChatProto.UserInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userInfo_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setUserInfo(ChatProto.UserInfo.Builder builderForValue) {
                return setUserInfo(builderForValue.w());
            }

            public Builder mergeUserInfo(ChatProto.UserInfo value) {
                if ((bitField0_ & 0x2) == 0x2 && userInfo_ != ChatProto.UserInfo.getDefaultInstance()) {
                    userInfo_ = ChatProto.UserInfo.newBuilder(userInfo_).mergeFrom(value).F3();
                } else {
                    userInfo_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearUserInfo() {
                userInfo_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasDetail() {
                return hasInviteInfo();
            }

            public FriendDeletion getDetail() {
                return getInviteInfo();
            }

            public boolean hasValue() {
                return hasUserInfo();
            }

            public ChatProto.UserInfo getValue() {
                return getUserInfo();
            }

        }
    }

    /**
     * Read access shared by Task and its Builder.
     */
    public interface TaskOrBuilder extends MessageOrBuilder {
        boolean hasInviterId();

        int getInviterId();

        boolean hasStatus();

        int getStatus();

        boolean hasRemark();

        String getRemark();

        ByteString getRemarkBytes();
    }

    /**
     * Request of cmd 4 (answer an invitation): the inviter, the answer status and a remark.
     */
    public static final class Task extends quanemex.rh.q implements TaskOrBuilder {
        public static final int INVITER_ID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        public static final int REMARK_FIELD_NUMBER = 3;

        public Task(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Task(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Task> PARSER = new AbstractParser<Task>() {
            @Override
            public Task parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Task(input, extensionRegistry);
            }
        };

        public static final Task defaultInstance = new Task(true);

        static {
            defaultInstance.initFields();
        }

        public static Task getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Task s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int inviterId_;
        public int status_;
        public Object remark_;

        public Task(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            inviterId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            status_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            remark_ = input.readBytes();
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
            return CacheProto2.descriptorY;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.inviteStatusFields.e(Task.class, Builder.class);
        }

        @Override
        public Parser<Task> getParserForType() {
            return PARSER;
        }

        public boolean hasInviterId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getInviterId() {
            return inviterId_;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getStatus() {
            return status_;
        }

        public boolean hasRemark() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getRemark() {
            Object ref = remark_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                remark_ = s;
            }
            return s;
        }

        public ByteString getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                remark_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public final void initFields() {
            inviterId_ = 0;
            status_ = 0;
            remark_ = "";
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, inviterId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, status_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getRemarkBytes());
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
                size += CodedOutputStream.computeInt32Size(1, inviterId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeInt32Size(2, status_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeBytesSize(3, getRemarkBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Task parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Task parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Task parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Task prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements TaskOrBuilder {

            public int bitField0_;
            public int inviterId_ = 0;
            public int status_ = 0;
            public Object remark_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.descriptorY;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.inviteStatusFields.e(Task.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.descriptorY;
            }

            @Override
            public Task s2() {
                return Task.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                inviterId_ = 0;
                status_ = 0;
                remark_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Task build() {
                return w();
            }

            @Override
            public Task w() {
                Task result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Task buildPartial() {
                return F3();
            }

            @Override
            public Task F3() {
                Task result = new Task(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.inviterId_ = inviterId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.status_ = status_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.remark_ = remark_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Task) {
                    return mergeFrom((Task) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Task other) {
                if (other == Task.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInviterId()) {
                    setInviterId(other.getInviterId());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasRemark()) {
                    bitField0_ |= 0x4;
                    remark_ = other.remark_;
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Task parsedMessage = null;
                try {
                    parsedMessage = Task.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Task) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasInviterId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getInviterId() {
                return inviterId_;
            }

            public Builder setInviterId(int value) {
                bitField0_ |= 0x1;
                inviterId_ = value;
                Fu();
                return this;
            }

            public Builder clearInviterId() {
                bitField0_ &= ~0x1;
                inviterId_ = 0;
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

            public boolean hasRemark() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getRemark() {
                Object ref = remark_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                remark_ = s;
                return s;
            }

            public ByteString getRemarkBytes() {
                Object ref = remark_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    remark_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                remark_ = value;
                Fu();
                return this;
            }

            public Builder setRemarkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                remark_ = value;
                Fu();
                return this;
            }

            public Builder clearRemark() {
                bitField0_ &= ~0x4;
                remark_ = "";
                Fu();
                return this;
            }

            public Builder setAnswerStatus(int value) {
                return setStatus(value);
            }

        }
    }

    /**
     * Read access shared by Empty and its Builder.
     */
    public interface EmptyOrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer of cmd 4; it has no fields.
     */
    public static final class Empty extends quanemex.rh.q implements EmptyOrBuilder {

        public Empty(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Empty(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Empty> PARSER = new AbstractParser<Empty>() {
            @Override
            public Empty parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Empty(input, extensionRegistry);
            }
        };

        public static final Empty defaultInstance = new Empty(true);

        static {
            defaultInstance.initFields();
        }

        public static Empty getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Empty s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Empty(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            return CacheProto2.emptyRequestType2;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.emptyRequestFields2.e(Empty.class, Builder.class);
        }

        @Override
        public Parser<Empty> getParserForType() {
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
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

        public static Empty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Empty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Empty parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Empty prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EmptyOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.emptyRequestType2;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.emptyRequestFields2.e(Empty.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.emptyRequestType2;
            }

            @Override
            public Empty s2() {
                return Empty.getDefaultInstance();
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
            public Empty build() {
                return w();
            }

            @Override
            public Empty w() {
                Empty result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Empty buildPartial() {
                return F3();
            }

            @Override
            public Empty F3() {
                Empty result = new Empty(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Empty) {
                    return mergeFrom((Empty) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Empty other) {
                if (other == Empty.getDefaultInstance()) {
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Empty parsedMessage = null;
                try {
                    parsedMessage = Empty.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Empty) e.getUnfinishedMessage();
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

    /**
     * Read access shared by Mapping and its Builder.
     */
    public interface MappingOrBuilder extends MessageOrBuilder {
        boolean hasInviteeId();

        int getInviteeId();

        boolean hasAnswerStatus();

        int getAnswerStatus();
    }

    /**
     * Notify of cmd 4: an invitee answered the user's invitation.
     */
    public static final class Mapping extends quanemex.rh.q implements MappingOrBuilder {
        public static final int INVITEE_ID_FIELD_NUMBER = 1;
        public static final int ANSWER_STATUS_FIELD_NUMBER = 2;

        public Mapping(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Mapping(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Mapping> PARSER = new AbstractParser<Mapping>() {
            @Override
            public Mapping parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Mapping(input, extensionRegistry);
            }
        };

        public static final Mapping defaultInstance = new Mapping(true);

        static {
            defaultInstance.initFields();
        }

        public static Mapping getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Mapping s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int inviteeId_;
        public int answerStatus_;

        public Mapping(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            inviteeId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            answerStatus_ = input.readInt32();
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
            return CacheProto2.cacheCodec;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.DESCRIPTOR_B.e(Mapping.class, Builder.class);
        }

        @Override
        public Parser<Mapping> getParserForType() {
            return PARSER;
        }

        public boolean hasInviteeId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getInviteeId() {
            return inviteeId_;
        }

        public boolean hasAnswerStatus() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getAnswerStatus() {
            return answerStatus_;
        }

        public int getStatus() {
            return getInviteeId();
        }

        public int getCode() {
            return getAnswerStatus();
        }

        public final void initFields() {
            inviteeId_ = 0;
            answerStatus_ = 0;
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, inviteeId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, answerStatus_);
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
                size += CodedOutputStream.computeInt32Size(1, inviteeId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeInt32Size(2, answerStatus_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Mapping parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Mapping parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Mapping parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Mapping prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements MappingOrBuilder {

            public int bitField0_;
            public int inviteeId_ = 0;
            public int answerStatus_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.cacheCodec;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.DESCRIPTOR_B.e(Mapping.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.cacheCodec;
            }

            @Override
            public Mapping s2() {
                return Mapping.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                inviteeId_ = 0;
                answerStatus_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Mapping build() {
                return w();
            }

            @Override
            public Mapping w() {
                Mapping result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Mapping buildPartial() {
                return F3();
            }

            @Override
            public Mapping F3() {
                Mapping result = new Mapping(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.inviteeId_ = inviteeId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.answerStatus_ = answerStatus_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Mapping) {
                    return mergeFrom((Mapping) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Mapping other) {
                if (other == Mapping.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInviteeId()) {
                    setInviteeId(other.getInviteeId());
                }
                if (other.hasAnswerStatus()) {
                    setAnswerStatus(other.getAnswerStatus());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Mapping parsedMessage = null;
                try {
                    parsedMessage = Mapping.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Mapping) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasInviteeId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getInviteeId() {
                return inviteeId_;
            }

            public Builder setInviteeId(int value) {
                bitField0_ |= 0x1;
                inviteeId_ = value;
                Fu();
                return this;
            }

            public Builder clearInviteeId() {
                bitField0_ &= ~0x1;
                inviteeId_ = 0;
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

            public int getStatus() {
                return getInviteeId();
            }

            public int getCode() {
                return getAnswerStatus();
            }

        }
    }

    /**
     * Read access shared by Envelope and its Builder.
     */
    public interface EnvelopeOrBuilder extends MessageOrBuilder {
        boolean hasFriendInfo();

        Entry2 getFriendInfo();

        Entry2OrBuilder getFriendInfoOrBuilder();

        boolean hasUserInfo();

        ChatProto.UserInfo getUserInfo();

        ChatProto.UserInfoOrBuilder getUserInfoOrBuilder();
    }

    /**
     * Notify of cmd 5: a new friend, with the friend's profile.
     */
    public static final class Envelope extends quanemex.rh.q implements EnvelopeOrBuilder {
        public static final int FRIEND_INFO_FIELD_NUMBER = 1;
        public static final int USER_INFO_FIELD_NUMBER = 2;

        public Envelope(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Envelope(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Envelope> PARSER = new AbstractParser<Envelope>() {
            @Override
            public Envelope parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Entry2 friendInfo_;
        public ChatProto.UserInfo userInfo_;

        public Envelope(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            Entry2.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = friendInfo_.W2();
                            }
                            friendInfo_ = input.readMessage(Entry2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(friendInfo_);
                                friendInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            ChatProto.UserInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = userInfo_.W2();
                            }
                            userInfo_ = input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.F3();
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
            return CacheProto2.friendPairType;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.FIELDS_B.e(Envelope.class, Builder.class);
        }

        @Override
        public Parser<Envelope> getParserForType() {
            return PARSER;
        }

        public boolean hasFriendInfo() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public Entry2 getFriendInfo() {
            return friendInfo_;
        }

        public Entry2OrBuilder getFriendInfoOrBuilder() {
            return friendInfo_;
        }

        public boolean hasUserInfo() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public ChatProto.UserInfo getUserInfo() {
            return userInfo_;
        }

        public ChatProto.UserInfoOrBuilder getUserInfoOrBuilder() {
            return userInfo_;
        }

        public boolean hasHeader() {
            return hasFriendInfo();
        }

        public Entry2 getHeader() {
            return getFriendInfo();
        }

        public boolean hasBody() {
            return hasUserInfo();
        }

        public ChatProto.UserInfo getBody() {
            return getUserInfo();
        }

        public final void initFields() {
            friendInfo_ = Entry2.getDefaultInstance();
            userInfo_ = ChatProto.UserInfo.getDefaultInstance();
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, friendInfo_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, userInfo_);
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
                size += CodedOutputStream.computeMessageSize(1, friendInfo_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeMessageSize(2, userInfo_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Envelope parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EnvelopeOrBuilder {

            public int bitField0_;
            public Entry2 friendInfo_ = Entry2.getDefaultInstance();
            public ChatProto.UserInfo userInfo_ = ChatProto.UserInfo.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.friendPairType;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.FIELDS_B.e(Envelope.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.friendPairType;
            }

            @Override
            public Envelope s2() {
                return Envelope.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                friendInfo_ = Entry2.getDefaultInstance();
                userInfo_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Envelope build() {
                return w();
            }

            @Override
            public Envelope w() {
                Envelope result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Envelope buildPartial() {
                return F3();
            }

            @Override
            public Envelope F3() {
                Envelope result = new Envelope(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.friendInfo_ = friendInfo_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.userInfo_ = userInfo_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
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
                if (other.hasFriendInfo()) {
                    mergeFriendInfo(other.getFriendInfo());
                }
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Envelope parsedMessage = null;
                try {
                    parsedMessage = Envelope.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Envelope) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasFriendInfo() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public Entry2 getFriendInfo() {
                return friendInfo_;
            }

            public Entry2OrBuilder getFriendInfoOrBuilder() {
                return friendInfo_;
            }

            public Builder setFriendInfo(Entry2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                friendInfo_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setFriendInfo(Entry2.Builder builderForValue) {
                return setFriendInfo(builderForValue.w());
            }

            public Builder mergeFriendInfo(Entry2 value) {
                if ((bitField0_ & 0x1) == 0x1 && friendInfo_ != Entry2.getDefaultInstance()) {
                    friendInfo_ = Entry2.newBuilder(friendInfo_).mergeFrom(value).F3();
                } else {
                    friendInfo_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearFriendInfo() {
                friendInfo_ = Entry2.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasUserInfo() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public ChatProto.UserInfo getUserInfo() {
                return userInfo_;
            }

            public ChatProto.UserInfoOrBuilder getUserInfoOrBuilder() {
                return userInfo_;
            }

            public Builder setUserInfo(ChatProto.UserInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userInfo_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setUserInfo(ChatProto.UserInfo.Builder builderForValue) {
                return setUserInfo(builderForValue.w());
            }

            public Builder mergeUserInfo(ChatProto.UserInfo value) {
                if ((bitField0_ & 0x2) == 0x2 && userInfo_ != ChatProto.UserInfo.getDefaultInstance()) {
                    userInfo_ = ChatProto.UserInfo.newBuilder(userInfo_).mergeFrom(value).F3();
                } else {
                    userInfo_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearUserInfo() {
                userInfo_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasHeader() {
                return hasFriendInfo();
            }

            public Entry2 getHeader() {
                return getFriendInfo();
            }

            public boolean hasBody() {
                return hasUserInfo();
            }

            public ChatProto.UserInfo getBody() {
                return getUserInfo();
            }

        }
    }

    /**
     * Read access shared by FriendInviteReply and its Builder.
     */
    public interface FriendInviteReplyOrBuilder extends MessageOrBuilder {
        boolean hasUserId();

        int getUserId();
    }

    /**
     * Request of cmd 6 (delete a friend): the friend's user id.
     */
    public static final class FriendInviteReply extends quanemex.rh.q implements FriendInviteReplyOrBuilder {
        public static final int USER_ID_FIELD_NUMBER = 1;

        public FriendInviteReply(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public FriendInviteReply(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<FriendInviteReply> PARSER = new AbstractParser<FriendInviteReply>() {
            @Override
            public FriendInviteReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FriendInviteReply(input, extensionRegistry);
            }
        };

        public static final FriendInviteReply defaultInstance = new FriendInviteReply(true);

        static {
            defaultInstance.initFields();
        }

        public static FriendInviteReply getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FriendInviteReply s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int userId_;

        public FriendInviteReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            return CacheProto2.keySeventeen;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.timeAccessor.e(FriendInviteReply.class, Builder.class);
        }

        @Override
        public Parser<FriendInviteReply> getParserForType() {
            return PARSER;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getUserId() {
            return userId_;
        }

        public final void initFields() {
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, userId_);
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
                size += CodedOutputStream.computeInt32Size(1, userId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static FriendInviteReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FriendInviteReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FriendInviteReply parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(FriendInviteReply prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements FriendInviteReplyOrBuilder {

            public int bitField0_;
            public int userId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.keySeventeen;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.timeAccessor.e(FriendInviteReply.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.keySeventeen;
            }

            @Override
            public FriendInviteReply s2() {
                return FriendInviteReply.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                userId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public FriendInviteReply build() {
                return w();
            }

            @Override
            public FriendInviteReply w() {
                FriendInviteReply result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FriendInviteReply buildPartial() {
                return F3();
            }

            @Override
            public FriendInviteReply F3() {
                FriendInviteReply result = new FriendInviteReply(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.userId_ = userId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof FriendInviteReply) {
                    return mergeFrom((FriendInviteReply) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(FriendInviteReply other) {
                if (other == FriendInviteReply.getDefaultInstance()) {
                    return this;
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                FriendInviteReply parsedMessage = null;
                try {
                    parsedMessage = FriendInviteReply.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FriendInviteReply) e.getUnfinishedMessage();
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

        }
    }

    /**
     * Read access shared by ValueMessage and its Builder.
     */
    public interface ValueMessageOrBuilder extends MessageOrBuilder {
        boolean hasUserId();

        int getUserId();
    }

    /**
     * Notify of cmd 6: a friend was deleted.
     */
    public static final class ValueMessage extends quanemex.rh.q implements ValueMessageOrBuilder {
        public static final int USER_ID_FIELD_NUMBER = 1;

        public ValueMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ValueMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<ValueMessage> PARSER = new AbstractParser<ValueMessage>() {
            @Override
            public ValueMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int userId_;

        public ValueMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            return CacheProto2.flagDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.emptyFieldTable.e(ValueMessage.class, Builder.class);
        }

        @Override
        public Parser<ValueMessage> getParserForType() {
            return PARSER;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getUserId() {
            return userId_;
        }

        public boolean hasFlag() {
            return hasUserId();
        }

        public int getFlagCount() {
            return getUserId();
        }

        public final void initFields() {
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, userId_);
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
                size += CodedOutputStream.computeInt32Size(1, userId_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ValueMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ValueMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ValueMessageOrBuilder {

            public int bitField0_;
            public int userId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.flagDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.emptyFieldTable.e(ValueMessage.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.flagDescriptor;
            }

            @Override
            public ValueMessage s2() {
                return ValueMessage.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                userId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public ValueMessage build() {
                return w();
            }

            @Override
            public ValueMessage w() {
                ValueMessage result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ValueMessage buildPartial() {
                return F3();
            }

            @Override
            public ValueMessage F3() {
                ValueMessage result = new ValueMessage(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.userId_ = userId_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                ValueMessage parsedMessage = null;
                try {
                    parsedMessage = ValueMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ValueMessage) e.getUnfinishedMessage();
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

            public boolean hasFlag() {
                return hasUserId();
            }

            public int getFlagCount() {
                return getUserId();
            }

        }
    }

    /**
     * Read access shared by Record and its Builder.
     */
    public interface RecordOrBuilder extends MessageOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasRemark();

        String getRemark();

        ByteString getRemarkBytes();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        boolean hasShieldStatus();

        int getShieldStatus();

        boolean hasTts();

        int getTts();

        boolean hasLocationShare();

        int getLocationShare();
    }

    /**
     * Request of cmd 7 (change a friend's settings): the friend and the settings to change; unset fields stay as they are.
     */
    public static final class Record extends quanemex.rh.q implements RecordOrBuilder {
        public static final int USER_ID_FIELD_NUMBER = 1;
        public static final int REMARK_FIELD_NUMBER = 2;
        public static final int LABEL_FIELD_NUMBER = 3;
        public static final int DESC_FIELD_NUMBER = 4;
        public static final int SHIELD_STATUS_FIELD_NUMBER = 5;
        public static final int TTS_FIELD_NUMBER = 6;
        public static final int LOCATION_SHARE_FIELD_NUMBER = 7;

        public Record(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Record(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Record> PARSER = new AbstractParser<Record>() {
            @Override
            public Record parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Record(input, extensionRegistry);
            }
        };

        public static final Record defaultInstance = new Record(true);

        static {
            defaultInstance.initFields();
        }

        public static Record getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Record s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int userId_;
        public Object remark_;
        public Object label_;
        public Object desc_;
        public int shieldStatus_;
        public int tts_;
        public int locationShare_;

        public Record(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            userId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            remark_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            label_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x8;
                            desc_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x10;
                            shieldStatus_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x20;
                            tts_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x40;
                            locationShare_ = input.readInt32();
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
            return CacheProto2.DESCRIPTOR_COUNT;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.nameHolder.e(Record.class, Builder.class);
        }

        @Override
        public Parser<Record> getParserForType() {
            return PARSER;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getUserId() {
            return userId_;
        }

        public boolean hasRemark() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getRemark() {
            Object ref = remark_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                remark_ = s;
            }
            return s;
        }

        public ByteString getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                remark_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasLabel() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }

        public ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDesc() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                desc_ = s;
            }
            return s;
        }

        public ByteString getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                desc_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasShieldStatus() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public int getShieldStatus() {
            return shieldStatus_;
        }

        public boolean hasTts() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public int getTts() {
            return tts_;
        }

        public boolean hasLocationShare() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public int getLocationShare() {
            return locationShare_;
        }

        public boolean hasName() {
            return hasRemark();
        }

        public String getName() {
            return getRemark();
        }

        public boolean hasOwner() {
            return hasLabel();
        }

        public String getPayloadText() {
            return getLabel();
        }

        public boolean hasUrl() {
            return hasDesc();
        }

        public String getSubtitle() {
            return getDesc();
        }

        public boolean hasSize() {
            return hasShieldStatus();
        }

        public int getSize() {
            return getShieldStatus();
        }

        public boolean hasExtra() {
            return hasTts();
        }

        public int getCount() {
            return getTts();
        }

        public boolean hasLimit() {
            return hasLocationShare();
        }

        public int getLimit() {
            return getLocationShare();
        }

        public final void initFields() {
            userId_ = 0;
            remark_ = "";
            label_ = "";
            desc_ = "";
            shieldStatus_ = 0;
            tts_ = 0;
            locationShare_ = 0;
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, userId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, getRemarkBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, getLabelBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeBytes(4, getDescBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeInt32(5, shieldStatus_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeInt32(6, tts_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeInt32(7, locationShare_);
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
                size += CodedOutputStream.computeInt32Size(1, userId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeBytesSize(2, getRemarkBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeBytesSize(3, getLabelBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeBytesSize(4, getDescBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeInt32Size(5, shieldStatus_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeInt32Size(6, tts_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.computeInt32Size(7, locationShare_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Record parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Record parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Record parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Record prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements RecordOrBuilder {

            public int bitField0_;
            public int userId_ = 0;
            public Object remark_ = "";
            public Object label_ = "";
            public Object desc_ = "";
            public int shieldStatus_ = 0;
            public int tts_ = 0;
            public int locationShare_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.DESCRIPTOR_COUNT;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.nameHolder.e(Record.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.DESCRIPTOR_COUNT;
            }

            @Override
            public Record s2() {
                return Record.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                userId_ = 0;
                remark_ = "";
                label_ = "";
                desc_ = "";
                shieldStatus_ = 0;
                tts_ = 0;
                locationShare_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Record build() {
                return w();
            }

            @Override
            public Record w() {
                Record result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Record buildPartial() {
                return F3();
            }

            @Override
            public Record F3() {
                Record result = new Record(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.userId_ = userId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.remark_ = remark_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.label_ = label_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.desc_ = desc_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.shieldStatus_ = shieldStatus_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.tts_ = tts_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.locationShare_ = locationShare_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Record) {
                    return mergeFrom((Record) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Record other) {
                if (other == Record.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasRemark()) {
                    bitField0_ |= 0x2;
                    remark_ = other.remark_;
                    Fu();
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x4;
                    label_ = other.label_;
                    Fu();
                }
                if (other.hasDesc()) {
                    bitField0_ |= 0x8;
                    desc_ = other.desc_;
                    Fu();
                }
                if (other.hasShieldStatus()) {
                    setShieldStatus(other.getShieldStatus());
                }
                if (other.hasTts()) {
                    setTts(other.getTts());
                }
                if (other.hasLocationShare()) {
                    setLocationShare(other.getLocationShare());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Record parsedMessage = null;
                try {
                    parsedMessage = Record.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Record) e.getUnfinishedMessage();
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

            public boolean hasRemark() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getRemark() {
                Object ref = remark_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                remark_ = s;
                return s;
            }

            public ByteString getRemarkBytes() {
                Object ref = remark_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    remark_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setRemark(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                remark_ = value;
                Fu();
                return this;
            }

            public Builder setRemarkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                remark_ = value;
                Fu();
                return this;
            }

            public Builder clearRemark() {
                bitField0_ &= ~0x2;
                remark_ = "";
                Fu();
                return this;
            }

            public boolean hasLabel() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getLabel() {
                Object ref = label_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                label_ = s;
                return s;
            }

            public ByteString getLabelBytes() {
                Object ref = label_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    label_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                label_ = value;
                Fu();
                return this;
            }

            public Builder setLabelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                label_ = value;
                Fu();
                return this;
            }

            public Builder clearLabel() {
                bitField0_ &= ~0x4;
                label_ = "";
                Fu();
                return this;
            }

            public boolean hasDesc() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public String getDesc() {
                Object ref = desc_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                desc_ = s;
                return s;
            }

            public ByteString getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    desc_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                desc_ = value;
                Fu();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                desc_ = value;
                Fu();
                return this;
            }

            public Builder clearDesc() {
                bitField0_ &= ~0x8;
                desc_ = "";
                Fu();
                return this;
            }

            public boolean hasShieldStatus() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public int getShieldStatus() {
                return shieldStatus_;
            }

            public Builder setShieldStatus(int value) {
                bitField0_ |= 0x10;
                shieldStatus_ = value;
                Fu();
                return this;
            }

            public Builder clearShieldStatus() {
                bitField0_ &= ~0x10;
                shieldStatus_ = 0;
                Fu();
                return this;
            }

            public boolean hasTts() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public int getTts() {
                return tts_;
            }

            public Builder setTts(int value) {
                bitField0_ |= 0x20;
                tts_ = value;
                Fu();
                return this;
            }

            public Builder clearTts() {
                bitField0_ &= ~0x20;
                tts_ = 0;
                Fu();
                return this;
            }

            public boolean hasLocationShare() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public int getLocationShare() {
                return locationShare_;
            }

            public Builder setLocationShare(int value) {
                bitField0_ |= 0x40;
                locationShare_ = value;
                Fu();
                return this;
            }

            public Builder clearLocationShare() {
                bitField0_ &= ~0x40;
                locationShare_ = 0;
                Fu();
                return this;
            }

            public boolean hasName() {
                return hasRemark();
            }

            public String getName() {
                return getRemark();
            }

            public boolean hasOwner() {
                return hasLabel();
            }

            public String getPayloadText() {
                return getLabel();
            }

            public boolean hasUrl() {
                return hasDesc();
            }

            public String getSubtitle() {
                return getDesc();
            }

            public boolean hasSize() {
                return hasShieldStatus();
            }

            public int getSize() {
                return getShieldStatus();
            }

            public boolean hasExtra() {
                return hasTts();
            }

            public int getCount() {
                return getTts();
            }

            public boolean hasLimit() {
                return hasLocationShare();
            }

            public int getLimit() {
                return getLocationShare();
            }

            public Builder setPriority(int value) {
                return setUserId(value);
            }

            public Builder setTitle(String value) {
                return setRemark(value);
            }

            public Builder setSubtitle(String value) {
                return setLabel(value);
            }

            public Builder setUrl(String value) {
                return setDesc(value);
            }

            public Builder setWidth(int value) {
                return setShieldStatus(value);
            }

            public Builder setHeight(int value) {
                return setTts(value);
            }

            public Builder setDepth(int value) {
                return setLocationShare(value);
            }

        }
    }

    /**
     * Read access shared by Page and its Builder.
     */
    public interface PageOrBuilder extends MessageOrBuilder {
        boolean hasFriendInfo();

        Entry2 getFriendInfo();

        Entry2OrBuilder getFriendInfoOrBuilder();
    }

    /**
     * Notify of cmd 7: a friend's settings changed.
     */
    public static final class Page extends quanemex.rh.q implements PageOrBuilder {
        public static final int FRIEND_INFO_FIELD_NUMBER = 1;

        public Page(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Page(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Page> PARSER = new AbstractParser<Page>() {
            @Override
            public Page parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Page(input, extensionRegistry);
            }
        };

        public static final Page defaultInstance = new Page(true);

        static {
            defaultInstance.initFields();
        }

        public static Page getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Page s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Entry2 friendInfo_;

        public Page(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            Entry2.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = friendInfo_.W2();
                            }
                            friendInfo_ = input.readMessage(Entry2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(friendInfo_);
                                friendInfo_ = subBuilder.F3();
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
            return CacheProto2.TABLES_A;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.friendInfoRefFields.e(Page.class, Builder.class);
        }

        @Override
        public Parser<Page> getParserForType() {
            return PARSER;
        }

        public boolean hasFriendInfo() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public Entry2 getFriendInfo() {
            return friendInfo_;
        }

        public Entry2OrBuilder getFriendInfoOrBuilder() {
            return friendInfo_;
        }

        public boolean hasHeader() {
            return hasFriendInfo();
        }

        public Entry2 getHeader() {
            return getFriendInfo();
        }

        public final void initFields() {
            friendInfo_ = Entry2.getDefaultInstance();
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, friendInfo_);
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
                size += CodedOutputStream.computeMessageSize(1, friendInfo_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Page parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Page parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Page parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Page prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PageOrBuilder {

            public int bitField0_;
            public Entry2 friendInfo_ = Entry2.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.TABLES_A;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.friendInfoRefFields.e(Page.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.TABLES_A;
            }

            @Override
            public Page s2() {
                return Page.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                friendInfo_ = Entry2.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Page build() {
                return w();
            }

            @Override
            public Page w() {
                Page result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Page buildPartial() {
                return F3();
            }

            @Override
            public Page F3() {
                Page result = new Page(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.friendInfo_ = friendInfo_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Page) {
                    return mergeFrom((Page) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Page other) {
                if (other == Page.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFriendInfo()) {
                    mergeFriendInfo(other.getFriendInfo());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Page parsedMessage = null;
                try {
                    parsedMessage = Page.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Page) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasFriendInfo() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public Entry2 getFriendInfo() {
                return friendInfo_;
            }

            public Entry2OrBuilder getFriendInfoOrBuilder() {
                return friendInfo_;
            }

            public Builder setFriendInfo(Entry2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                friendInfo_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setFriendInfo(Entry2.Builder builderForValue) {
                return setFriendInfo(builderForValue.w());
            }

            public Builder mergeFriendInfo(Entry2 value) {
                if ((bitField0_ & 0x1) == 0x1 && friendInfo_ != Entry2.getDefaultInstance()) {
                    friendInfo_ = Entry2.newBuilder(friendInfo_).mergeFrom(value).F3();
                } else {
                    friendInfo_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearFriendInfo() {
                friendInfo_ = Entry2.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasHeader() {
                return hasFriendInfo();
            }

            public Entry2 getHeader() {
                return getFriendInfo();
            }

        }
    }

    /**
     * Read access shared by FlagList and its Builder.
     */
    public interface FlagListOrBuilder extends MessageOrBuilder {
        boolean hasPageIndex();

        int getPageIndex();

        boolean hasPageSize();

        int getPageSize();
    }

    /**
     * Request of cmd 8 (get the black list): one page of it.
     */
    public static final class FlagList extends quanemex.rh.q implements FlagListOrBuilder {
        public static final int PAGE_INDEX_FIELD_NUMBER = 1;
        public static final int PAGE_SIZE_FIELD_NUMBER = 2;

        public FlagList(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public FlagList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<FlagList> PARSER = new AbstractParser<FlagList>() {
            @Override
            public FlagList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FlagList(input, extensionRegistry);
            }
        };

        public static final FlagList defaultInstance = new FlagList(true);

        static {
            defaultInstance.initFields();
        }

        public static FlagList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FlagList s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int pageIndex_;
        public int pageSize_;

        public FlagList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            pageIndex_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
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
            return CacheProto2.countDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.batchTable.e(FlagList.class, Builder.class);
        }

        @Override
        public Parser<FlagList> getParserForType() {
            return PARSER;
        }

        public boolean hasPageIndex() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getPageIndex() {
            return pageIndex_;
        }

        public boolean hasPageSize() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getPageSize() {
            return pageSize_;
        }

        public final void initFields() {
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt32(1, pageIndex_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeInt32(2, pageSize_);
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
                size += CodedOutputStream.computeInt32Size(1, pageIndex_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeInt32Size(2, pageSize_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static FlagList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FlagList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FlagList parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(FlagList prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements FlagListOrBuilder {

            public int bitField0_;
            public int pageIndex_ = 0;
            public int pageSize_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.countDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.batchTable.e(FlagList.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.countDescriptor;
            }

            @Override
            public FlagList s2() {
                return FlagList.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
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
            public FlagList build() {
                return w();
            }

            @Override
            public FlagList w() {
                FlagList result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FlagList buildPartial() {
                return F3();
            }

            @Override
            public FlagList F3() {
                FlagList result = new FlagList(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.pageIndex_ = pageIndex_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.pageSize_ = pageSize_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof FlagList) {
                    return mergeFrom((FlagList) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(FlagList other) {
                if (other == FlagList.getDefaultInstance()) {
                    return this;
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                FlagList parsedMessage = null;
                try {
                    parsedMessage = FlagList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FlagList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasPageIndex() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getPageIndex() {
                return pageIndex_;
            }

            public Builder setPageIndex(int value) {
                bitField0_ |= 0x1;
                pageIndex_ = value;
                Fu();
                return this;
            }

            public Builder clearPageIndex() {
                bitField0_ &= ~0x1;
                pageIndex_ = 0;
                Fu();
                return this;
            }

            public boolean hasPageSize() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getPageSize() {
                return pageSize_;
            }

            public Builder setPageSize(int value) {
                bitField0_ |= 0x2;
                pageSize_ = value;
                Fu();
                return this;
            }

            public Builder clearPageSize() {
                bitField0_ &= ~0x2;
                pageSize_ = 0;
                Fu();
                return this;
            }

        }
    }

    /**
     * Read access shared by IntListMessage and its Builder.
     */
    public interface IntListMessageOrBuilder extends MessageOrBuilder {
        java.util.List<Integer> getUserIdsList();

        int getUserIdsCount();

        int getUserIds(int index);

        boolean hasType();

        int getType();
    }

    /**
     * Request of cmd 9 (change the black list): the users, and whether they are added (0) or removed (1).
     */
    public static final class IntListMessage extends quanemex.rh.q implements IntListMessageOrBuilder {
        public static final int USER_IDS_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;

        public IntListMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public IntListMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<IntListMessage> PARSER = new AbstractParser<IntListMessage>() {
            @Override
            public IntListMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IntListMessage(input, extensionRegistry);
            }
        };

        public static final IntListMessage defaultInstance = new IntListMessage(true);

        static {
            defaultInstance.initFields();
        }

        public static IntListMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IntListMessage s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<Integer> userIds_;
        public int type_;

        public IntListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                userIds_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x1;
                            }
                            userIds_.add(input.readInt32());
                            break;
                        }
                        case 10: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x1) != 0x1 && input.getBytesUntilLimit() > 0) {
                                userIds_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x1;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                userIds_.add(input.readInt32());
                            }
                            input.popLimit(limit);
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
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    userIds_ = java.util.Collections.unmodifiableList(userIds_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.countFieldTable;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.TABLE_B.e(IntListMessage.class, Builder.class);
        }

        @Override
        public Parser<IntListMessage> getParserForType() {
            return PARSER;
        }

        public java.util.List<Integer> getUserIdsList() {
            return userIds_;
        }

        public int getUserIdsCount() {
            return userIds_.size();
        }

        public int getUserIds(int index) {
            return userIds_.get(index);
        }

        public boolean hasType() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getType() {
            return type_;
        }


        public final void initFields() {
            userIds_ = java.util.Collections.emptyList();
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < userIds_.size(); i++) {
                output.writeInt32(1, userIds_.get(i));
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
            for (int i = 0; i < userIds_.size(); i++) {
                size += CodedOutputStream.computeInt32Size(1, userIds_.get(i));
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static IntListMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntListMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntListMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(IntListMessage prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements IntListMessageOrBuilder {

            public int bitField0_;
            public java.util.List<Integer> userIds_ = java.util.Collections.emptyList();
            public int type_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.countFieldTable;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.TABLE_B.e(IntListMessage.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.countFieldTable;
            }

            @Override
            public IntListMessage s2() {
                return IntListMessage.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                userIds_ = java.util.Collections.emptyList();
                type_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public IntListMessage build() {
                return w();
            }

            @Override
            public IntListMessage w() {
                IntListMessage result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IntListMessage buildPartial() {
                return F3();
            }

            @Override
            public IntListMessage F3() {
                IntListMessage result = new IntListMessage(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    userIds_ = java.util.Collections.unmodifiableList(userIds_);
                    bitField0_ &= ~0x1;
                }
                result.userIds_ = userIds_;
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
                if (!other.userIds_.isEmpty()) {
                    ensureUserIdsIsMutable();
                    userIds_.addAll(other.userIds_);
                    Fu();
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                IntListMessage parsedMessage = null;
                try {
                    parsedMessage = IntListMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IntListMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureUserIdsIsMutable() {
                if ((bitField0_ & 0x1) != 0x1) {
                    userIds_ = new java.util.ArrayList<Integer>(userIds_);
                    bitField0_ |= 0x1;
                }
            }

            public java.util.List<Integer> getUserIdsList() {
                return java.util.Collections.unmodifiableList(userIds_);
            }

            public int getUserIdsCount() {
                return userIds_.size();
            }

            public int getUserIds(int index) {
                return userIds_.get(index);
            }

            public Builder setUserIds(int index, int value) {
                ensureUserIdsIsMutable();
                userIds_.set(index, value);
                Fu();
                return this;
            }

            public Builder addUserIds(int value) {
                ensureUserIdsIsMutable();
                userIds_.add(value);
                Fu();
                return this;
            }

            public Builder addAllUserIds(Iterable<? extends Integer> values) {
                ensureUserIdsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, userIds_);
                Fu();
                return this;
            }

            public Builder clearUserIds() {
                userIds_ = java.util.Collections.emptyList();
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

            public Builder addAllValues(Iterable<? extends Integer> values) {
                return addAllUserIds(values);
            }

        }
    }

    /**
     * Read access shared by EmptyMessage3 and its Builder.
     */
    public interface EmptyMessage3OrBuilder extends MessageOrBuilder {
    }

    /**
     * Answer of cmd 9; it has no fields.
     */
    public static final class EmptyMessage3 extends quanemex.rh.q implements EmptyMessage3OrBuilder {

        public EmptyMessage3(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public EmptyMessage3(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<EmptyMessage3> PARSER = new AbstractParser<EmptyMessage3>() {
            @Override
            public EmptyMessage3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EmptyMessage3(input, extensionRegistry);
            }
        };

        public static final EmptyMessage3 defaultInstance = new EmptyMessage3(true);

        static {
            defaultInstance.initFields();
        }

        public static EmptyMessage3 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EmptyMessage3 s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public EmptyMessage3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            return CacheProto2.DESCRIPTOR_G;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.emptyRequestFields5.e(EmptyMessage3.class, Builder.class);
        }

        @Override
        public Parser<EmptyMessage3> getParserForType() {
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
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

        public static EmptyMessage3 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage3 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(EmptyMessage3 prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EmptyMessage3OrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.DESCRIPTOR_G;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.emptyRequestFields5.e(EmptyMessage3.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.DESCRIPTOR_G;
            }

            @Override
            public EmptyMessage3 s2() {
                return EmptyMessage3.getDefaultInstance();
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
            public EmptyMessage3 build() {
                return w();
            }

            @Override
            public EmptyMessage3 w() {
                EmptyMessage3 result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EmptyMessage3 buildPartial() {
                return F3();
            }

            @Override
            public EmptyMessage3 F3() {
                EmptyMessage3 result = new EmptyMessage3(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof EmptyMessage3) {
                    return mergeFrom((EmptyMessage3) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(EmptyMessage3 other) {
                if (other == EmptyMessage3.getDefaultInstance()) {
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                EmptyMessage3 parsedMessage = null;
                try {
                    parsedMessage = EmptyMessage3.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (EmptyMessage3) e.getUnfinishedMessage();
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

    /**
     * Read access shared by Descriptor and its Builder.
     */
    public interface DescriptorOrBuilder extends MessageOrBuilder {
        boolean hasLatestUpdated();

        long getLatestUpdated();

        java.util.List<Integer> getUserIdsList();

        int getUserIdsCount();

        int getUserIds(int index);

        boolean hasLimit();

        int getLimit();
    }

    /**
     * Request of the embedded get-friends call: friends changed since latestUpdated, limited to the given users and count.
     */
    public static final class Descriptor extends quanemex.rh.q implements DescriptorOrBuilder {
        public static final int LATEST_UPDATED_FIELD_NUMBER = 1;
        public static final int USER_IDS_FIELD_NUMBER = 2;
        public static final int LIMIT_FIELD_NUMBER = 3;

        public Descriptor(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Descriptor(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Descriptor> PARSER = new AbstractParser<Descriptor>() {
            @Override
            public Descriptor parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Descriptor(input, extensionRegistry);
            }
        };

        public static final Descriptor defaultInstance = new Descriptor(true);

        static {
            defaultInstance.initFields();
        }

        public static Descriptor getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Descriptor s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long latestUpdated_;
        public java.util.List<Integer> userIds_;
        public int limit_;

        public Descriptor(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 16: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                userIds_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            userIds_.add(input.readInt32());
                            break;
                        }
                        case 18: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                                userIds_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                userIds_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x4;
                            limit_ = input.readInt32();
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
                    userIds_ = java.util.Collections.unmodifiableList(userIds_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.keyTwentyNine;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.limitedIdsFields.e(Descriptor.class, Builder.class);
        }

        @Override
        public Parser<Descriptor> getParserForType() {
            return PARSER;
        }

        public boolean hasLatestUpdated() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getLatestUpdated() {
            return latestUpdated_;
        }

        public java.util.List<Integer> getUserIdsList() {
            return userIds_;
        }

        public int getUserIdsCount() {
            return userIds_.size();
        }

        public int getUserIds(int index) {
            return userIds_.get(index);
        }

        public boolean hasLimit() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public int getLimit() {
            return limit_;
        }

        public final void initFields() {
            latestUpdated_ = 0L;
            userIds_ = java.util.Collections.emptyList();
            limit_ = 0;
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, latestUpdated_);
            }
            for (int i = 0; i < userIds_.size(); i++) {
                output.writeInt32(2, userIds_.get(i));
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, limit_);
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
                size += CodedOutputStream.computeInt64Size(1, latestUpdated_);
            }
            for (int i = 0; i < userIds_.size(); i++) {
                size += CodedOutputStream.computeInt32Size(2, userIds_.get(i));
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeInt32Size(3, limit_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Descriptor parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Descriptor parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Descriptor parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Descriptor prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements DescriptorOrBuilder {

            public int bitField0_;
            public long latestUpdated_ = 0L;
            public java.util.List<Integer> userIds_ = java.util.Collections.emptyList();
            public int limit_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.keyTwentyNine;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.limitedIdsFields.e(Descriptor.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.keyTwentyNine;
            }

            @Override
            public Descriptor s2() {
                return Descriptor.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                latestUpdated_ = 0L;
                userIds_ = java.util.Collections.emptyList();
                limit_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Descriptor build() {
                return w();
            }

            @Override
            public Descriptor w() {
                Descriptor result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Descriptor buildPartial() {
                return F3();
            }

            @Override
            public Descriptor F3() {
                Descriptor result = new Descriptor(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.latestUpdated_ = latestUpdated_;
                if ((bitField0_ & 0x2) == 0x2) {
                    userIds_ = java.util.Collections.unmodifiableList(userIds_);
                    bitField0_ &= ~0x2;
                }
                result.userIds_ = userIds_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.limit_ = limit_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Descriptor) {
                    return mergeFrom((Descriptor) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Descriptor other) {
                if (other == Descriptor.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLatestUpdated()) {
                    setLatestUpdated(other.getLatestUpdated());
                }
                if (!other.userIds_.isEmpty()) {
                    ensureUserIdsIsMutable();
                    userIds_.addAll(other.userIds_);
                    Fu();
                }
                if (other.hasLimit()) {
                    setLimit(other.getLimit());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Descriptor parsedMessage = null;
                try {
                    parsedMessage = Descriptor.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Descriptor) e.getUnfinishedMessage();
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

            public final void ensureUserIdsIsMutable() {
                if ((bitField0_ & 0x2) != 0x2) {
                    userIds_ = new java.util.ArrayList<Integer>(userIds_);
                    bitField0_ |= 0x2;
                }
            }

            public java.util.List<Integer> getUserIdsList() {
                return java.util.Collections.unmodifiableList(userIds_);
            }

            public int getUserIdsCount() {
                return userIds_.size();
            }

            public int getUserIds(int index) {
                return userIds_.get(index);
            }

            public Builder setUserIds(int index, int value) {
                ensureUserIdsIsMutable();
                userIds_.set(index, value);
                Fu();
                return this;
            }

            public Builder addUserIds(int value) {
                ensureUserIdsIsMutable();
                userIds_.add(value);
                Fu();
                return this;
            }

            public Builder addAllUserIds(Iterable<? extends Integer> values) {
                ensureUserIdsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, userIds_);
                Fu();
                return this;
            }

            public Builder clearUserIds() {
                userIds_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasLimit() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public int getLimit() {
                return limit_;
            }

            public Builder setLimit(int value) {
                bitField0_ |= 0x4;
                limit_ = value;
                Fu();
                return this;
            }

            public Builder clearLimit() {
                bitField0_ &= ~0x4;
                limit_ = 0;
                Fu();
                return this;
            }

        }
    }

    /**
     * Read access shared by Pages and its Builder.
     */
    public interface PagesOrBuilder extends MessageOrBuilder {
        boolean hasLatestUpdated();

        long getLatestUpdated();

        java.util.List<Entry2> getFriendInfosList();

        int getFriendInfosCount();

        Entry2 getFriendInfos(int index);

        java.util.List<? extends Entry2OrBuilder> getFriendInfosOrBuilderList();

        Entry2OrBuilder getFriendInfosOrBuilder(int index);
    }

    /**
     * Answer of the embedded get-friends call: the changed friends and the newest update time.
     */
    public static final class Pages extends quanemex.rh.q implements PagesOrBuilder {
        public static final int LATEST_UPDATED_FIELD_NUMBER = 1;
        public static final int FRIEND_INFOS_FIELD_NUMBER = 2;

        public Pages(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Pages(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Pages> PARSER = new AbstractParser<Pages>() {
            @Override
            public Pages parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Pages(input, extensionRegistry);
            }
        };

        public static final Pages defaultInstance = new Pages(true);

        static {
            defaultInstance.initFields();
        }

        public static Pages getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Pages s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long latestUpdated_;
        public java.util.List<Entry2> friendInfos_;

        public Pages(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 18: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                friendInfos_ = new java.util.ArrayList<Entry2>();
                                mutable_bitField0_ |= 0x2;
                            }
                            friendInfos_.add(input.readMessage(Entry2.PARSER, extensionRegistry));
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
                    friendInfos_ = java.util.Collections.unmodifiableList(friendInfos_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.friendListUpdateType;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.friendListUpdateFields.e(Pages.class, Builder.class);
        }

        @Override
        public Parser<Pages> getParserForType() {
            return PARSER;
        }

        public boolean hasLatestUpdated() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getLatestUpdated() {
            return latestUpdated_;
        }

        public java.util.List<Entry2> getFriendInfosList() {
            return friendInfos_;
        }

        public int getFriendInfosCount() {
            return friendInfos_.size();
        }

        public Entry2 getFriendInfos(int index) {
            return friendInfos_.get(index);
        }

        public java.util.List<? extends Entry2OrBuilder> getFriendInfosOrBuilderList() {
            return friendInfos_;
        }

        public Entry2OrBuilder getFriendInfosOrBuilder(int index) {
            return friendInfos_.get(index);
        }

        public final void initFields() {
            latestUpdated_ = 0L;
            friendInfos_ = java.util.Collections.emptyList();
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, latestUpdated_);
            }
            for (int i = 0; i < friendInfos_.size(); i++) {
                output.writeMessage(2, friendInfos_.get(i));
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
                size += CodedOutputStream.computeInt64Size(1, latestUpdated_);
            }
            for (int i = 0; i < friendInfos_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, friendInfos_.get(i));
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Pages parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Pages parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Pages parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Pages prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PagesOrBuilder {

            public int bitField0_;
            public long latestUpdated_ = 0L;
            public java.util.List<Entry2> friendInfos_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.friendListUpdateType;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.friendListUpdateFields.e(Pages.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.friendListUpdateType;
            }

            @Override
            public Pages s2() {
                return Pages.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                latestUpdated_ = 0L;
                friendInfos_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Pages build() {
                return w();
            }

            @Override
            public Pages w() {
                Pages result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Pages buildPartial() {
                return F3();
            }

            @Override
            public Pages F3() {
                Pages result = new Pages(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.latestUpdated_ = latestUpdated_;
                if ((bitField0_ & 0x2) == 0x2) {
                    friendInfos_ = java.util.Collections.unmodifiableList(friendInfos_);
                    bitField0_ &= ~0x2;
                }
                result.friendInfos_ = friendInfos_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Pages) {
                    return mergeFrom((Pages) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Pages other) {
                if (other == Pages.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLatestUpdated()) {
                    setLatestUpdated(other.getLatestUpdated());
                }
                if (!other.friendInfos_.isEmpty()) {
                    ensureFriendInfosIsMutable();
                    friendInfos_.addAll(other.friendInfos_);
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Pages parsedMessage = null;
                try {
                    parsedMessage = Pages.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Pages) e.getUnfinishedMessage();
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

            public final void ensureFriendInfosIsMutable() {
                if ((bitField0_ & 0x2) != 0x2) {
                    friendInfos_ = new java.util.ArrayList<Entry2>(friendInfos_);
                    bitField0_ |= 0x2;
                }
            }

            public java.util.List<Entry2> getFriendInfosList() {
                return java.util.Collections.unmodifiableList(friendInfos_);
            }

            public int getFriendInfosCount() {
                return friendInfos_.size();
            }

            public Entry2 getFriendInfos(int index) {
                return friendInfos_.get(index);
            }

            public Builder setFriendInfos(int index, Entry2 value) {
                ensureFriendInfosIsMutable();
                friendInfos_.set(index, value);
                Fu();
                return this;
            }

            public Builder addFriendInfos(Entry2 value) {
                ensureFriendInfosIsMutable();
                friendInfos_.add(value);
                Fu();
                return this;
            }

            public Builder addAllFriendInfos(Iterable<? extends Entry2> values) {
                ensureFriendInfosIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, friendInfos_);
                Fu();
                return this;
            }

            public Builder clearFriendInfos() {
                friendInfos_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public java.util.List<? extends Entry2OrBuilder> getFriendInfosOrBuilderList() {
                return java.util.Collections.unmodifiableList(friendInfos_);
            }

            public Entry2OrBuilder getFriendInfosOrBuilder(int index) {
                return friendInfos_.get(index);
            }

            public Builder addFriendInfos(Entry2.Builder builderForValue) {
                return addFriendInfos(builderForValue.w());
            }

        }
    }

    /**
     * Read access shared by Request2 and its Builder.
     */
    public interface Request2OrBuilder extends MessageOrBuilder {
        boolean hasReqGetFriendInfo();

        Property getReqGetFriendInfo();

        TimeOrBuilder getReqGetFriendInfoOrBuilder();

        boolean hasRspGetFriendInfo();

        ObjectList getRspGetFriendInfo();

        ObjectListOrBuilder getRspGetFriendInfoOrBuilder();

        boolean hasReqGetFriendUserInfo();

        IntList2 getReqGetFriendUserInfo();

        IndexListOrBuilder getReqGetFriendUserInfoOrBuilder();

        boolean hasRspGetFriendUserInfo();

        Extension getRspGetFriendUserInfo();

        ExtensionOrBuilder getRspGetFriendUserInfoOrBuilder();

        boolean hasReqGetFriendInviteInfo();

        Metric getReqGetFriendInviteInfo();

        MetricOrBuilder getReqGetFriendInviteInfoOrBuilder();

        boolean hasRspGetFriendInviteInfo();

        Batch getRspGetFriendInviteInfo();

        BatchOrBuilder getRspGetFriendInviteInfoOrBuilder();

        boolean hasReqFriendInvite();

        FriendRemark getReqFriendInvite();

        FriendRemarkOrBuilder getReqFriendInviteOrBuilder();

        boolean hasRspFriendInvite();

        FriendBlackList getRspFriendInvite();

        MarkerOrBuilder getRspFriendInviteOrBuilder();

        boolean hasNtfFriendInvite();

        Item getNtfFriendInvite();

        ItemOrBuilder getNtfFriendInviteOrBuilder();

        boolean hasReqAnswerFriendInvite();

        Task getReqAnswerFriendInvite();

        TaskOrBuilder getReqAnswerFriendInviteOrBuilder();

        boolean hasRspAnswerFriendInvite();

        Empty getRspAnswerFriendInvite();

        EmptyOrBuilder getRspAnswerFriendInviteOrBuilder();

        boolean hasNtfAnswerFriendInvite();

        Mapping getNtfAnswerFriendInvite();

        MappingOrBuilder getNtfAnswerFriendInviteOrBuilder();

        boolean hasNtfNewFriend();

        Envelope getNtfNewFriend();

        EnvelopeOrBuilder getNtfNewFriendOrBuilder();

        boolean hasReqDeleteFriend();

        FriendInviteReply getReqDeleteFriend();

        FriendInviteReplyOrBuilder getReqDeleteFriendOrBuilder();

        boolean hasRspDeleteFriend();

        EmptyMessage getRspDeleteFriend();

        EmptyMessageOrBuilder getRspDeleteFriendOrBuilder();

        boolean hasNtfDeleteFriend();

        ValueMessage getNtfDeleteFriend();

        ValueMessageOrBuilder getNtfDeleteFriendOrBuilder();

        boolean hasReqChangeFriendInfo();

        Record getReqChangeFriendInfo();

        RecordOrBuilder getReqChangeFriendInfoOrBuilder();

        boolean hasRspChangeFriendInfo();

        Index2 getRspChangeFriendInfo();

        EmptyOrBuilder getRspChangeFriendInfoOrBuilder();

        boolean hasNtfChangeFriendInfo();

        Page getNtfChangeFriendInfo();

        PageOrBuilder getNtfChangeFriendInfoOrBuilder();

        boolean hasReqGetFriendBlackList();

        FlagList getReqGetFriendBlackList();

        FlagListOrBuilder getReqGetFriendBlackListOrBuilder();

        boolean hasRspGetFriendBlackList();

        FriendInviteRequest getRspGetFriendBlackList();

        ItemListOrBuilder2 getRspGetFriendBlackListOrBuilder();

        boolean hasReqChangeFriendBlackList();

        IntListMessage getReqChangeFriendBlackList();

        IntListMessageOrBuilder getReqChangeFriendBlackListOrBuilder();

        boolean hasRspChangeFriendBlackList();

        EmptyMessage3 getRspChangeFriendBlackList();

        EmptyMessage3OrBuilder getRspChangeFriendBlackListOrBuilder();

        boolean hasReqGetOnlineFriend();

        EmptyMessage2 getReqGetOnlineFriend();

        EmptyMessageOrBuilder2 getReqGetOnlineFriendOrBuilder();

        boolean hasRspGetOnlineFriend();

        IntList getRspGetOnlineFriend();

        IntListOrBuilder getRspGetOnlineFriendOrBuilder();

        boolean hasReqEmbeddedGetFriendInfo();

        Descriptor getReqEmbeddedGetFriendInfo();

        DescriptorOrBuilder getReqEmbeddedGetFriendInfoOrBuilder();

        boolean hasRspEmbeddedGetFriendInfo();

        Pages getRspEmbeddedGetFriendInfo();

        PagesOrBuilder getRspEmbeddedGetFriendInfoOrBuilder();
    }

    /**
     * The friend service's message part: the request, answer or notify of each friend command in a field of its own.
     */
    public static final class Request2 extends quanemex.rh.q implements Request2OrBuilder {
        public static final int REQ_GET_FRIEND_INFO_FIELD_NUMBER = 1;
        public static final int RSP_GET_FRIEND_INFO_FIELD_NUMBER = 2;
        public static final int REQ_GET_FRIEND_USER_INFO_FIELD_NUMBER = 3;
        public static final int RSP_GET_FRIEND_USER_INFO_FIELD_NUMBER = 4;
        public static final int REQ_GET_FRIEND_INVITE_INFO_FIELD_NUMBER = 5;
        public static final int RSP_GET_FRIEND_INVITE_INFO_FIELD_NUMBER = 6;
        public static final int REQ_FRIEND_INVITE_FIELD_NUMBER = 7;
        public static final int RSP_FRIEND_INVITE_FIELD_NUMBER = 8;
        public static final int NTF_FRIEND_INVITE_FIELD_NUMBER = 9;
        public static final int REQ_ANSWER_FRIEND_INVITE_FIELD_NUMBER = 10;
        public static final int RSP_ANSWER_FRIEND_INVITE_FIELD_NUMBER = 11;
        public static final int NTF_ANSWER_FRIEND_INVITE_FIELD_NUMBER = 12;
        public static final int NTF_NEW_FRIEND_FIELD_NUMBER = 13;
        public static final int REQ_DELETE_FRIEND_FIELD_NUMBER = 14;
        public static final int RSP_DELETE_FRIEND_FIELD_NUMBER = 15;
        public static final int NTF_DELETE_FRIEND_FIELD_NUMBER = 16;
        public static final int REQ_CHANGE_FRIEND_INFO_FIELD_NUMBER = 17;
        public static final int RSP_CHANGE_FRIEND_INFO_FIELD_NUMBER = 18;
        public static final int NTF_CHANGE_FRIEND_INFO_FIELD_NUMBER = 19;
        public static final int REQ_GET_FRIEND_BLACK_LIST_FIELD_NUMBER = 20;
        public static final int RSP_GET_FRIEND_BLACK_LIST_FIELD_NUMBER = 21;
        public static final int REQ_CHANGE_FRIEND_BLACK_LIST_FIELD_NUMBER = 22;
        public static final int RSP_CHANGE_FRIEND_BLACK_LIST_FIELD_NUMBER = 23;
        public static final int REQ_GET_ONLINE_FRIEND_FIELD_NUMBER = 25;
        public static final int RSP_GET_ONLINE_FRIEND_FIELD_NUMBER = 26;
        public static final int REQ_EMBEDDED_GET_FRIEND_INFO_FIELD_NUMBER = 120;
        public static final int RSP_EMBEDDED_GET_FRIEND_INFO_FIELD_NUMBER = 121;

        public Request2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Request2(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Request2> PARSER = new AbstractParser<Request2>() {
            @Override
            public Request2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request2(input, extensionRegistry);
            }
        };

        public static final Request2 defaultInstance = new Request2(true);

        static {
            defaultInstance.initFields();
        }

        public static Request2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Request2 s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Property reqGetFriendInfo_;
        public ObjectList rspGetFriendInfo_;
        public IntList2 reqGetFriendUserInfo_;
        public Extension rspGetFriendUserInfo_;
        public Metric reqGetFriendInviteInfo_;
        public Batch rspGetFriendInviteInfo_;
        public FriendRemark reqFriendInvite_;
        public FriendBlackList rspFriendInvite_;
        public Item ntfFriendInvite_;
        public Task reqAnswerFriendInvite_;
        public Empty rspAnswerFriendInvite_;
        public Mapping ntfAnswerFriendInvite_;
        public Envelope ntfNewFriend_;
        public FriendInviteReply reqDeleteFriend_;
        public EmptyMessage rspDeleteFriend_;
        public ValueMessage ntfDeleteFriend_;
        public Record reqChangeFriendInfo_;
        public Index2 rspChangeFriendInfo_;
        public Page ntfChangeFriendInfo_;
        public FlagList reqGetFriendBlackList_;
        public FriendInviteRequest rspGetFriendBlackList_;
        public IntListMessage reqChangeFriendBlackList_;
        public EmptyMessage3 rspChangeFriendBlackList_;
        public EmptyMessage2 reqGetOnlineFriend_;
        public IntList rspGetOnlineFriend_;
        public Descriptor reqEmbeddedGetFriendInfo_;
        public Pages rspEmbeddedGetFriendInfo_;

        public Request2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            Property.Builder subBuilder = null;
                            if ((bitField0_ & 0x1) == 0x1) {
                                subBuilder = reqGetFriendInfo_.W2();
                            }
                            reqGetFriendInfo_ = input.readMessage(Property.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reqGetFriendInfo_);
                                reqGetFriendInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 18: {
                            ObjectList.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = rspGetFriendInfo_.W2();
                            }
                            rspGetFriendInfo_ = input.readMessage(ObjectList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspGetFriendInfo_);
                                rspGetFriendInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        case 26: {
                            IntList2.IntListBuilder subBuilder = null;
                            if ((bitField0_ & 0x4) == 0x4) {
                                subBuilder = reqGetFriendUserInfo_.W2();
                            }
                            reqGetFriendUserInfo_ = input.readMessage(IntList2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reqGetFriendUserInfo_);
                                reqGetFriendUserInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4;
                            break;
                        }
                        case 34: {
                            Extension.Builder subBuilder = null;
                            if ((bitField0_ & 0x8) == 0x8) {
                                subBuilder = rspGetFriendUserInfo_.W2();
                            }
                            rspGetFriendUserInfo_ = input.readMessage(Extension.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspGetFriendUserInfo_);
                                rspGetFriendUserInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8;
                            break;
                        }
                        case 42: {
                            Metric.Builder subBuilder = null;
                            if ((bitField0_ & 0x10) == 0x10) {
                                subBuilder = reqGetFriendInviteInfo_.W2();
                            }
                            reqGetFriendInviteInfo_ = input.readMessage(Metric.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reqGetFriendInviteInfo_);
                                reqGetFriendInviteInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x10;
                            break;
                        }
                        case 50: {
                            Batch.Builder subBuilder = null;
                            if ((bitField0_ & 0x20) == 0x20) {
                                subBuilder = rspGetFriendInviteInfo_.W2();
                            }
                            rspGetFriendInviteInfo_ = input.readMessage(Batch.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspGetFriendInviteInfo_);
                                rspGetFriendInviteInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20;
                            break;
                        }
                        case 58: {
                            FriendRemark.Builder subBuilder = null;
                            if ((bitField0_ & 0x40) == 0x40) {
                                subBuilder = reqFriendInvite_.W2();
                            }
                            reqFriendInvite_ = input.readMessage(FriendRemark.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reqFriendInvite_);
                                reqFriendInvite_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x40;
                            break;
                        }
                        case 66: {
                            FriendBlackList.Builder subBuilder = null;
                            if ((bitField0_ & 0x80) == 0x80) {
                                subBuilder = rspFriendInvite_.W2();
                            }
                            rspFriendInvite_ = input.readMessage(FriendBlackList.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspFriendInvite_);
                                rspFriendInvite_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x80;
                            break;
                        }
                        case 74: {
                            Item.Builder subBuilder = null;
                            if ((bitField0_ & 0x100) == 0x100) {
                                subBuilder = ntfFriendInvite_.W2();
                            }
                            ntfFriendInvite_ = input.readMessage(Item.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(ntfFriendInvite_);
                                ntfFriendInvite_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x100;
                            break;
                        }
                        case 82: {
                            Task.Builder subBuilder = null;
                            if ((bitField0_ & 0x200) == 0x200) {
                                subBuilder = reqAnswerFriendInvite_.W2();
                            }
                            reqAnswerFriendInvite_ = input.readMessage(Task.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reqAnswerFriendInvite_);
                                reqAnswerFriendInvite_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x200;
                            break;
                        }
                        case 90: {
                            Empty.Builder subBuilder = null;
                            if ((bitField0_ & 0x400) == 0x400) {
                                subBuilder = rspAnswerFriendInvite_.W2();
                            }
                            rspAnswerFriendInvite_ = input.readMessage(Empty.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspAnswerFriendInvite_);
                                rspAnswerFriendInvite_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x400;
                            break;
                        }
                        case 98: {
                            Mapping.Builder subBuilder = null;
                            if ((bitField0_ & 0x800) == 0x800) {
                                subBuilder = ntfAnswerFriendInvite_.W2();
                            }
                            ntfAnswerFriendInvite_ = input.readMessage(Mapping.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(ntfAnswerFriendInvite_);
                                ntfAnswerFriendInvite_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x800;
                            break;
                        }
                        case 106: {
                            Envelope.Builder subBuilder = null;
                            if ((bitField0_ & 0x1000) == 0x1000) {
                                subBuilder = ntfNewFriend_.W2();
                            }
                            ntfNewFriend_ = input.readMessage(Envelope.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(ntfNewFriend_);
                                ntfNewFriend_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1000;
                            break;
                        }
                        case 114: {
                            FriendInviteReply.Builder subBuilder = null;
                            if ((bitField0_ & 0x2000) == 0x2000) {
                                subBuilder = reqDeleteFriend_.W2();
                            }
                            reqDeleteFriend_ = input.readMessage(FriendInviteReply.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reqDeleteFriend_);
                                reqDeleteFriend_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2000;
                            break;
                        }
                        case 122: {
                            EmptyMessage.Builder subBuilder = null;
                            if ((bitField0_ & 0x4000) == 0x4000) {
                                subBuilder = rspDeleteFriend_.W2();
                            }
                            rspDeleteFriend_ = input.readMessage(EmptyMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspDeleteFriend_);
                                rspDeleteFriend_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4000;
                            break;
                        }
                        case 130: {
                            ValueMessage.Builder subBuilder = null;
                            if ((bitField0_ & 0x8000) == 0x8000) {
                                subBuilder = ntfDeleteFriend_.W2();
                            }
                            ntfDeleteFriend_ = input.readMessage(ValueMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(ntfDeleteFriend_);
                                ntfDeleteFriend_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8000;
                            break;
                        }
                        case 138: {
                            Record.Builder subBuilder = null;
                            if ((bitField0_ & 0x10000) == 0x10000) {
                                subBuilder = reqChangeFriendInfo_.W2();
                            }
                            reqChangeFriendInfo_ = input.readMessage(Record.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reqChangeFriendInfo_);
                                reqChangeFriendInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x10000;
                            break;
                        }
                        case 146: {
                            Index2.Builder subBuilder = null;
                            if ((bitField0_ & 0x20000) == 0x20000) {
                                subBuilder = rspChangeFriendInfo_.W2();
                            }
                            rspChangeFriendInfo_ = input.readMessage(Index2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspChangeFriendInfo_);
                                rspChangeFriendInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x20000;
                            break;
                        }
                        case 154: {
                            Page.Builder subBuilder = null;
                            if ((bitField0_ & 0x40000) == 0x40000) {
                                subBuilder = ntfChangeFriendInfo_.W2();
                            }
                            ntfChangeFriendInfo_ = input.readMessage(Page.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(ntfChangeFriendInfo_);
                                ntfChangeFriendInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x40000;
                            break;
                        }
                        case 162: {
                            FlagList.Builder subBuilder = null;
                            if ((bitField0_ & 0x80000) == 0x80000) {
                                subBuilder = reqGetFriendBlackList_.W2();
                            }
                            reqGetFriendBlackList_ = input.readMessage(FlagList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reqGetFriendBlackList_);
                                reqGetFriendBlackList_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x80000;
                            break;
                        }
                        case 170: {
                            FriendInviteRequest.ItemListBuilder subBuilder = null;
                            if ((bitField0_ & 0x100000) == 0x100000) {
                                subBuilder = rspGetFriendBlackList_.W2();
                            }
                            rspGetFriendBlackList_ = input.readMessage(FriendInviteRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspGetFriendBlackList_);
                                rspGetFriendBlackList_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x100000;
                            break;
                        }
                        case 178: {
                            IntListMessage.Builder subBuilder = null;
                            if ((bitField0_ & 0x200000) == 0x200000) {
                                subBuilder = reqChangeFriendBlackList_.W2();
                            }
                            reqChangeFriendBlackList_ = input.readMessage(IntListMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reqChangeFriendBlackList_);
                                reqChangeFriendBlackList_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x200000;
                            break;
                        }
                        case 186: {
                            EmptyMessage3.Builder subBuilder = null;
                            if ((bitField0_ & 0x400000) == 0x400000) {
                                subBuilder = rspChangeFriendBlackList_.W2();
                            }
                            rspChangeFriendBlackList_ = input.readMessage(EmptyMessage3.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspChangeFriendBlackList_);
                                rspChangeFriendBlackList_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x400000;
                            break;
                        }
                        case 202: {
                            EmptyMessage2.Builder subBuilder = null;
                            if ((bitField0_ & 0x800000) == 0x800000) {
                                subBuilder = reqGetOnlineFriend_.W2();
                            }
                            reqGetOnlineFriend_ = input.readMessage(EmptyMessage2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reqGetOnlineFriend_);
                                reqGetOnlineFriend_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x800000;
                            break;
                        }
                        case 210: {
                            IntList.Builder subBuilder = null;
                            if ((bitField0_ & 0x1000000) == 0x1000000) {
                                subBuilder = rspGetOnlineFriend_.W2();
                            }
                            rspGetOnlineFriend_ = input.readMessage(IntList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspGetOnlineFriend_);
                                rspGetOnlineFriend_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x1000000;
                            break;
                        }
                        case 962: {
                            Descriptor.Builder subBuilder = null;
                            if ((bitField0_ & 0x2000000) == 0x2000000) {
                                subBuilder = reqEmbeddedGetFriendInfo_.W2();
                            }
                            reqEmbeddedGetFriendInfo_ = input.readMessage(Descriptor.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(reqEmbeddedGetFriendInfo_);
                                reqEmbeddedGetFriendInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2000000;
                            break;
                        }
                        case 970: {
                            Pages.Builder subBuilder = null;
                            if ((bitField0_ & 0x4000000) == 0x4000000) {
                                subBuilder = rspEmbeddedGetFriendInfo_.W2();
                            }
                            rspEmbeddedGetFriendInfo_ = input.readMessage(Pages.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspEmbeddedGetFriendInfo_);
                                rspEmbeddedGetFriendInfo_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4000000;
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
            return CacheProto2.friendServiceType;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.codeFieldAccessors.e(Request2.class, Builder.class);
        }

        @Override
        public Parser<Request2> getParserForType() {
            return PARSER;
        }

        public boolean hasReqGetFriendInfo() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public Property getReqGetFriendInfo() {
            return reqGetFriendInfo_;
        }

        public TimeOrBuilder getReqGetFriendInfoOrBuilder() {
            return reqGetFriendInfo_;
        }

        public boolean hasRspGetFriendInfo() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public ObjectList getRspGetFriendInfo() {
            return rspGetFriendInfo_;
        }

        public ObjectListOrBuilder getRspGetFriendInfoOrBuilder() {
            return rspGetFriendInfo_;
        }

        public boolean hasReqGetFriendUserInfo() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public IntList2 getReqGetFriendUserInfo() {
            return reqGetFriendUserInfo_;
        }

        public IndexListOrBuilder getReqGetFriendUserInfoOrBuilder() {
            return reqGetFriendUserInfo_;
        }

        public boolean hasRspGetFriendUserInfo() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public Extension getRspGetFriendUserInfo() {
            return rspGetFriendUserInfo_;
        }

        public ExtensionOrBuilder getRspGetFriendUserInfoOrBuilder() {
            return rspGetFriendUserInfo_;
        }

        public boolean hasReqGetFriendInviteInfo() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public Metric getReqGetFriendInviteInfo() {
            return reqGetFriendInviteInfo_;
        }

        public MetricOrBuilder getReqGetFriendInviteInfoOrBuilder() {
            return reqGetFriendInviteInfo_;
        }

        public boolean hasRspGetFriendInviteInfo() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public Batch getRspGetFriendInviteInfo() {
            return rspGetFriendInviteInfo_;
        }

        public BatchOrBuilder getRspGetFriendInviteInfoOrBuilder() {
            return rspGetFriendInviteInfo_;
        }

        public boolean hasReqFriendInvite() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public FriendRemark getReqFriendInvite() {
            return reqFriendInvite_;
        }

        public FriendRemarkOrBuilder getReqFriendInviteOrBuilder() {
            return reqFriendInvite_;
        }

        public boolean hasRspFriendInvite() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public FriendBlackList getRspFriendInvite() {
            return rspFriendInvite_;
        }

        public MarkerOrBuilder getRspFriendInviteOrBuilder() {
            return rspFriendInvite_;
        }

        public boolean hasNtfFriendInvite() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public Item getNtfFriendInvite() {
            return ntfFriendInvite_;
        }

        public ItemOrBuilder getNtfFriendInviteOrBuilder() {
            return ntfFriendInvite_;
        }

        public boolean hasReqAnswerFriendInvite() {
            return (bitField0_ & 0x200) == 0x200;
        }

        public Task getReqAnswerFriendInvite() {
            return reqAnswerFriendInvite_;
        }

        public TaskOrBuilder getReqAnswerFriendInviteOrBuilder() {
            return reqAnswerFriendInvite_;
        }

        public boolean hasRspAnswerFriendInvite() {
            return (bitField0_ & 0x400) == 0x400;
        }

        public Empty getRspAnswerFriendInvite() {
            return rspAnswerFriendInvite_;
        }

        public EmptyOrBuilder getRspAnswerFriendInviteOrBuilder() {
            return rspAnswerFriendInvite_;
        }

        public boolean hasNtfAnswerFriendInvite() {
            return (bitField0_ & 0x800) == 0x800;
        }

        public Mapping getNtfAnswerFriendInvite() {
            return ntfAnswerFriendInvite_;
        }

        public MappingOrBuilder getNtfAnswerFriendInviteOrBuilder() {
            return ntfAnswerFriendInvite_;
        }

        public boolean hasNtfNewFriend() {
            return (bitField0_ & 0x1000) == 0x1000;
        }

        public Envelope getNtfNewFriend() {
            return ntfNewFriend_;
        }

        public EnvelopeOrBuilder getNtfNewFriendOrBuilder() {
            return ntfNewFriend_;
        }

        public boolean hasReqDeleteFriend() {
            return (bitField0_ & 0x2000) == 0x2000;
        }

        public FriendInviteReply getReqDeleteFriend() {
            return reqDeleteFriend_;
        }

        public FriendInviteReplyOrBuilder getReqDeleteFriendOrBuilder() {
            return reqDeleteFriend_;
        }

        public boolean hasRspDeleteFriend() {
            return (bitField0_ & 0x4000) == 0x4000;
        }

        public EmptyMessage getRspDeleteFriend() {
            return rspDeleteFriend_;
        }

        public EmptyMessageOrBuilder getRspDeleteFriendOrBuilder() {
            return rspDeleteFriend_;
        }

        public boolean hasNtfDeleteFriend() {
            return (bitField0_ & 0x8000) == 0x8000;
        }

        public ValueMessage getNtfDeleteFriend() {
            return ntfDeleteFriend_;
        }

        public ValueMessageOrBuilder getNtfDeleteFriendOrBuilder() {
            return ntfDeleteFriend_;
        }

        public boolean hasReqChangeFriendInfo() {
            return (bitField0_ & 0x10000) == 0x10000;
        }

        public Record getReqChangeFriendInfo() {
            return reqChangeFriendInfo_;
        }

        public RecordOrBuilder getReqChangeFriendInfoOrBuilder() {
            return reqChangeFriendInfo_;
        }

        public boolean hasRspChangeFriendInfo() {
            return (bitField0_ & 0x20000) == 0x20000;
        }

        public Index2 getRspChangeFriendInfo() {
            return rspChangeFriendInfo_;
        }

        public EmptyOrBuilder getRspChangeFriendInfoOrBuilder() {
            return rspChangeFriendInfo_;
        }

        public boolean hasNtfChangeFriendInfo() {
            return (bitField0_ & 0x40000) == 0x40000;
        }

        public Page getNtfChangeFriendInfo() {
            return ntfChangeFriendInfo_;
        }

        public PageOrBuilder getNtfChangeFriendInfoOrBuilder() {
            return ntfChangeFriendInfo_;
        }

        public boolean hasReqGetFriendBlackList() {
            return (bitField0_ & 0x80000) == 0x80000;
        }

        public FlagList getReqGetFriendBlackList() {
            return reqGetFriendBlackList_;
        }

        public FlagListOrBuilder getReqGetFriendBlackListOrBuilder() {
            return reqGetFriendBlackList_;
        }

        public boolean hasRspGetFriendBlackList() {
            return (bitField0_ & 0x100000) == 0x100000;
        }

        public FriendInviteRequest getRspGetFriendBlackList() {
            return rspGetFriendBlackList_;
        }

        public ItemListOrBuilder2 getRspGetFriendBlackListOrBuilder() {
            return rspGetFriendBlackList_;
        }

        public boolean hasReqChangeFriendBlackList() {
            return (bitField0_ & 0x200000) == 0x200000;
        }

        public IntListMessage getReqChangeFriendBlackList() {
            return reqChangeFriendBlackList_;
        }

        public IntListMessageOrBuilder getReqChangeFriendBlackListOrBuilder() {
            return reqChangeFriendBlackList_;
        }

        public boolean hasRspChangeFriendBlackList() {
            return (bitField0_ & 0x400000) == 0x400000;
        }

        public EmptyMessage3 getRspChangeFriendBlackList() {
            return rspChangeFriendBlackList_;
        }

        public EmptyMessage3OrBuilder getRspChangeFriendBlackListOrBuilder() {
            return rspChangeFriendBlackList_;
        }

        public boolean hasReqGetOnlineFriend() {
            return (bitField0_ & 0x800000) == 0x800000;
        }

        public EmptyMessage2 getReqGetOnlineFriend() {
            return reqGetOnlineFriend_;
        }

        public EmptyMessageOrBuilder2 getReqGetOnlineFriendOrBuilder() {
            return reqGetOnlineFriend_;
        }

        public boolean hasRspGetOnlineFriend() {
            return (bitField0_ & 0x1000000) == 0x1000000;
        }

        public IntList getRspGetOnlineFriend() {
            return rspGetOnlineFriend_;
        }

        public IntListOrBuilder getRspGetOnlineFriendOrBuilder() {
            return rspGetOnlineFriend_;
        }

        public boolean hasReqEmbeddedGetFriendInfo() {
            return (bitField0_ & 0x2000000) == 0x2000000;
        }

        public Descriptor getReqEmbeddedGetFriendInfo() {
            return reqEmbeddedGetFriendInfo_;
        }

        public DescriptorOrBuilder getReqEmbeddedGetFriendInfoOrBuilder() {
            return reqEmbeddedGetFriendInfo_;
        }

        public boolean hasRspEmbeddedGetFriendInfo() {
            return (bitField0_ & 0x4000000) == 0x4000000;
        }

        public Pages getRspEmbeddedGetFriendInfo() {
            return rspEmbeddedGetFriendInfo_;
        }

        public PagesOrBuilder getRspEmbeddedGetFriendInfoOrBuilder() {
            return rspEmbeddedGetFriendInfo_;
        }

        public boolean hasTypeOneField0() {
            return hasRspGetFriendInfo();
        }

        public ObjectList getTypeOneField0() {
            return getRspGetFriendInfo();
        }

        public boolean hasExtra() {
            return hasRspGetFriendUserInfo();
        }

        public Extension getExtra() {
            return getRspGetFriendUserInfo();
        }

        public boolean hasTypeOneField2() {
            return hasRspGetFriendInviteInfo();
        }

        public Batch getTypeOneField2() {
            return getRspGetFriendInviteInfo();
        }

        public boolean hasTypeOneField3() {
            return hasRspFriendInvite();
        }

        public FriendBlackList getTypeOneField3() {
            return getRspFriendInvite();
        }

        public boolean hasTypeTwoField3() {
            return hasNtfFriendInvite();
        }

        public Item getTypeTwoField3() {
            return getNtfFriendInvite();
        }

        public boolean hasTypeOneField4() {
            return hasRspAnswerFriendInvite();
        }

        public Empty getTypeOneField4() {
            return getRspAnswerFriendInvite();
        }

        public boolean hasTypeTwoField4() {
            return hasNtfAnswerFriendInvite();
        }

        public Mapping getTypeTwoField4() {
            return getNtfAnswerFriendInvite();
        }

        public boolean hasRef() {
            return hasNtfNewFriend();
        }

        public Envelope getRef() {
            return getNtfNewFriend();
        }

        public boolean hasFeature() {
            return hasRspDeleteFriend();
        }

        public EmptyMessage getFeature() {
            return getRspDeleteFriend();
        }

        public boolean hasTypeTwoField6() {
            return hasNtfDeleteFriend();
        }

        public ValueMessage getTypeTwoField6() {
            return getNtfDeleteFriend();
        }

        public boolean hasTypeOneField7() {
            return hasRspChangeFriendInfo();
        }

        public Index2 getTypeOneField7() {
            return getRspChangeFriendInfo();
        }

        public boolean hasTypeTwoField7() {
            return hasNtfChangeFriendInfo();
        }

        public Page getTypeTwoField7() {
            return getNtfChangeFriendInfo();
        }

        public boolean hasTypeOneField8() {
            return hasRspGetFriendBlackList();
        }

        public FriendInviteRequest getTypeOneField8() {
            return getRspGetFriendBlackList();
        }

        public boolean hasSubtitle() {
            return hasRspChangeFriendBlackList();
        }

        public EmptyMessage3 getSubtitle() {
            return getRspChangeFriendBlackList();
        }

        public boolean hasGroupRef() {
            return hasRspGetOnlineFriend();
        }

        public IntList getGroupRef() {
            return getRspGetOnlineFriend();
        }

        public final void initFields() {
            reqGetFriendInfo_ = Property.getDefaultInstance();
            rspGetFriendInfo_ = ObjectList.getDefaultInstance();
            reqGetFriendUserInfo_ = IntList2.getDefaultInstance();
            rspGetFriendUserInfo_ = Extension.getDefaultInstance();
            reqGetFriendInviteInfo_ = Metric.getDefaultInstance();
            rspGetFriendInviteInfo_ = Batch.getDefaultInstance();
            reqFriendInvite_ = FriendRemark.getDefaultInstance();
            rspFriendInvite_ = FriendBlackList.getDefaultInstance();
            ntfFriendInvite_ = Item.getDefaultInstance();
            reqAnswerFriendInvite_ = Task.getDefaultInstance();
            rspAnswerFriendInvite_ = Empty.getDefaultInstance();
            ntfAnswerFriendInvite_ = Mapping.getDefaultInstance();
            ntfNewFriend_ = Envelope.getDefaultInstance();
            reqDeleteFriend_ = FriendInviteReply.getDefaultInstance();
            rspDeleteFriend_ = EmptyMessage.getDefaultInstance();
            ntfDeleteFriend_ = ValueMessage.getDefaultInstance();
            reqChangeFriendInfo_ = Record.getDefaultInstance();
            rspChangeFriendInfo_ = Index2.getDefaultInstance();
            ntfChangeFriendInfo_ = Page.getDefaultInstance();
            reqGetFriendBlackList_ = FlagList.getDefaultInstance();
            rspGetFriendBlackList_ = FriendInviteRequest.getDefaultInstance();
            reqChangeFriendBlackList_ = IntListMessage.getDefaultInstance();
            rspChangeFriendBlackList_ = EmptyMessage3.getDefaultInstance();
            reqGetOnlineFriend_ = EmptyMessage2.getDefaultInstance();
            rspGetOnlineFriend_ = IntList.getDefaultInstance();
            reqEmbeddedGetFriendInfo_ = Descriptor.getDefaultInstance();
            rspEmbeddedGetFriendInfo_ = Pages.getDefaultInstance();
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
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, reqGetFriendInfo_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, rspGetFriendInfo_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.writeMessage(3, reqGetFriendUserInfo_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.writeMessage(4, rspGetFriendUserInfo_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.writeMessage(5, reqGetFriendInviteInfo_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.writeMessage(6, rspGetFriendInviteInfo_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.writeMessage(7, reqFriendInvite_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.writeMessage(8, rspFriendInvite_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.writeMessage(9, ntfFriendInvite_);
            }
            if ((bitField0_ & 0x200) == 0x200) {
                output.writeMessage(10, reqAnswerFriendInvite_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                output.writeMessage(11, rspAnswerFriendInvite_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                output.writeMessage(12, ntfAnswerFriendInvite_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                output.writeMessage(13, ntfNewFriend_);
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                output.writeMessage(14, reqDeleteFriend_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                output.writeMessage(15, rspDeleteFriend_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                output.writeMessage(16, ntfDeleteFriend_);
            }
            if ((bitField0_ & 0x10000) == 0x10000) {
                output.writeMessage(17, reqChangeFriendInfo_);
            }
            if ((bitField0_ & 0x20000) == 0x20000) {
                output.writeMessage(18, rspChangeFriendInfo_);
            }
            if ((bitField0_ & 0x40000) == 0x40000) {
                output.writeMessage(19, ntfChangeFriendInfo_);
            }
            if ((bitField0_ & 0x80000) == 0x80000) {
                output.writeMessage(20, reqGetFriendBlackList_);
            }
            if ((bitField0_ & 0x100000) == 0x100000) {
                output.writeMessage(21, rspGetFriendBlackList_);
            }
            if ((bitField0_ & 0x200000) == 0x200000) {
                output.writeMessage(22, reqChangeFriendBlackList_);
            }
            if ((bitField0_ & 0x400000) == 0x400000) {
                output.writeMessage(23, rspChangeFriendBlackList_);
            }
            if ((bitField0_ & 0x800000) == 0x800000) {
                output.writeMessage(25, reqGetOnlineFriend_);
            }
            if ((bitField0_ & 0x1000000) == 0x1000000) {
                output.writeMessage(26, rspGetOnlineFriend_);
            }
            if ((bitField0_ & 0x2000000) == 0x2000000) {
                output.writeMessage(120, reqEmbeddedGetFriendInfo_);
            }
            if ((bitField0_ & 0x4000000) == 0x4000000) {
                output.writeMessage(121, rspEmbeddedGetFriendInfo_);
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
                size += CodedOutputStream.computeMessageSize(1, reqGetFriendInfo_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeMessageSize(2, rspGetFriendInfo_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeMessageSize(3, reqGetFriendUserInfo_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeMessageSize(4, rspGetFriendUserInfo_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeMessageSize(5, reqGetFriendInviteInfo_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeMessageSize(6, rspGetFriendInviteInfo_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.computeMessageSize(7, reqFriendInvite_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += CodedOutputStream.computeMessageSize(8, rspFriendInvite_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += CodedOutputStream.computeMessageSize(9, ntfFriendInvite_);
            }
            if ((bitField0_ & 0x200) == 0x200) {
                size += CodedOutputStream.computeMessageSize(10, reqAnswerFriendInvite_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                size += CodedOutputStream.computeMessageSize(11, rspAnswerFriendInvite_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                size += CodedOutputStream.computeMessageSize(12, ntfAnswerFriendInvite_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                size += CodedOutputStream.computeMessageSize(13, ntfNewFriend_);
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                size += CodedOutputStream.computeMessageSize(14, reqDeleteFriend_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                size += CodedOutputStream.computeMessageSize(15, rspDeleteFriend_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                size += CodedOutputStream.computeMessageSize(16, ntfDeleteFriend_);
            }
            if ((bitField0_ & 0x10000) == 0x10000) {
                size += CodedOutputStream.computeMessageSize(17, reqChangeFriendInfo_);
            }
            if ((bitField0_ & 0x20000) == 0x20000) {
                size += CodedOutputStream.computeMessageSize(18, rspChangeFriendInfo_);
            }
            if ((bitField0_ & 0x40000) == 0x40000) {
                size += CodedOutputStream.computeMessageSize(19, ntfChangeFriendInfo_);
            }
            if ((bitField0_ & 0x80000) == 0x80000) {
                size += CodedOutputStream.computeMessageSize(20, reqGetFriendBlackList_);
            }
            if ((bitField0_ & 0x100000) == 0x100000) {
                size += CodedOutputStream.computeMessageSize(21, rspGetFriendBlackList_);
            }
            if ((bitField0_ & 0x200000) == 0x200000) {
                size += CodedOutputStream.computeMessageSize(22, reqChangeFriendBlackList_);
            }
            if ((bitField0_ & 0x400000) == 0x400000) {
                size += CodedOutputStream.computeMessageSize(23, rspChangeFriendBlackList_);
            }
            if ((bitField0_ & 0x800000) == 0x800000) {
                size += CodedOutputStream.computeMessageSize(25, reqGetOnlineFriend_);
            }
            if ((bitField0_ & 0x1000000) == 0x1000000) {
                size += CodedOutputStream.computeMessageSize(26, rspGetOnlineFriend_);
            }
            if ((bitField0_ & 0x2000000) == 0x2000000) {
                size += CodedOutputStream.computeMessageSize(120, reqEmbeddedGetFriendInfo_);
            }
            if ((bitField0_ & 0x4000000) == 0x4000000) {
                size += CodedOutputStream.computeMessageSize(121, rspEmbeddedGetFriendInfo_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Request2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Request2 prototype) {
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

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Request2OrBuilder {

            public int bitField0_;
            public Property reqGetFriendInfo_ = Property.getDefaultInstance();
            public ObjectList rspGetFriendInfo_ = ObjectList.getDefaultInstance();
            public IntList2 reqGetFriendUserInfo_ = IntList2.getDefaultInstance();
            public Extension rspGetFriendUserInfo_ = Extension.getDefaultInstance();
            public Metric reqGetFriendInviteInfo_ = Metric.getDefaultInstance();
            public Batch rspGetFriendInviteInfo_ = Batch.getDefaultInstance();
            public FriendRemark reqFriendInvite_ = FriendRemark.getDefaultInstance();
            public FriendBlackList rspFriendInvite_ = FriendBlackList.getDefaultInstance();
            public Item ntfFriendInvite_ = Item.getDefaultInstance();
            public Task reqAnswerFriendInvite_ = Task.getDefaultInstance();
            public Empty rspAnswerFriendInvite_ = Empty.getDefaultInstance();
            public Mapping ntfAnswerFriendInvite_ = Mapping.getDefaultInstance();
            public Envelope ntfNewFriend_ = Envelope.getDefaultInstance();
            public FriendInviteReply reqDeleteFriend_ = FriendInviteReply.getDefaultInstance();
            public EmptyMessage rspDeleteFriend_ = EmptyMessage.getDefaultInstance();
            public ValueMessage ntfDeleteFriend_ = ValueMessage.getDefaultInstance();
            public Record reqChangeFriendInfo_ = Record.getDefaultInstance();
            public Index2 rspChangeFriendInfo_ = Index2.getDefaultInstance();
            public Page ntfChangeFriendInfo_ = Page.getDefaultInstance();
            public FlagList reqGetFriendBlackList_ = FlagList.getDefaultInstance();
            public FriendInviteRequest rspGetFriendBlackList_ = FriendInviteRequest.getDefaultInstance();
            public IntListMessage reqChangeFriendBlackList_ = IntListMessage.getDefaultInstance();
            public EmptyMessage3 rspChangeFriendBlackList_ = EmptyMessage3.getDefaultInstance();
            public EmptyMessage2 reqGetOnlineFriend_ = EmptyMessage2.getDefaultInstance();
            public IntList rspGetOnlineFriend_ = IntList.getDefaultInstance();
            public Descriptor reqEmbeddedGetFriendInfo_ = Descriptor.getDefaultInstance();
            public Pages rspEmbeddedGetFriendInfo_ = Pages.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.friendServiceType;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.codeFieldAccessors.e(Request2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.friendServiceType;
            }

            @Override
            public Request2 s2() {
                return Request2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                reqGetFriendInfo_ = Property.getDefaultInstance();
                rspGetFriendInfo_ = ObjectList.getDefaultInstance();
                reqGetFriendUserInfo_ = IntList2.getDefaultInstance();
                rspGetFriendUserInfo_ = Extension.getDefaultInstance();
                reqGetFriendInviteInfo_ = Metric.getDefaultInstance();
                rspGetFriendInviteInfo_ = Batch.getDefaultInstance();
                reqFriendInvite_ = FriendRemark.getDefaultInstance();
                rspFriendInvite_ = FriendBlackList.getDefaultInstance();
                ntfFriendInvite_ = Item.getDefaultInstance();
                reqAnswerFriendInvite_ = Task.getDefaultInstance();
                rspAnswerFriendInvite_ = Empty.getDefaultInstance();
                ntfAnswerFriendInvite_ = Mapping.getDefaultInstance();
                ntfNewFriend_ = Envelope.getDefaultInstance();
                reqDeleteFriend_ = FriendInviteReply.getDefaultInstance();
                rspDeleteFriend_ = EmptyMessage.getDefaultInstance();
                ntfDeleteFriend_ = ValueMessage.getDefaultInstance();
                reqChangeFriendInfo_ = Record.getDefaultInstance();
                rspChangeFriendInfo_ = Index2.getDefaultInstance();
                ntfChangeFriendInfo_ = Page.getDefaultInstance();
                reqGetFriendBlackList_ = FlagList.getDefaultInstance();
                rspGetFriendBlackList_ = FriendInviteRequest.getDefaultInstance();
                reqChangeFriendBlackList_ = IntListMessage.getDefaultInstance();
                rspChangeFriendBlackList_ = EmptyMessage3.getDefaultInstance();
                reqGetOnlineFriend_ = EmptyMessage2.getDefaultInstance();
                rspGetOnlineFriend_ = IntList.getDefaultInstance();
                reqEmbeddedGetFriendInfo_ = Descriptor.getDefaultInstance();
                rspEmbeddedGetFriendInfo_ = Pages.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Request2 build() {
                return w();
            }

            @Override
            public Request2 w() {
                Request2 result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Request2 buildPartial() {
                return F3();
            }

            @Override
            public Request2 F3() {
                Request2 result = new Request2(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.reqGetFriendInfo_ = reqGetFriendInfo_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.rspGetFriendInfo_ = rspGetFriendInfo_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.reqGetFriendUserInfo_ = reqGetFriendUserInfo_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.rspGetFriendUserInfo_ = rspGetFriendUserInfo_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.reqGetFriendInviteInfo_ = reqGetFriendInviteInfo_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.rspGetFriendInviteInfo_ = rspGetFriendInviteInfo_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.reqFriendInvite_ = reqFriendInvite_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.rspFriendInvite_ = rspFriendInvite_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.ntfFriendInvite_ = ntfFriendInvite_;
                if ((bitField0_ & 0x200) == 0x200) {
                    toBits0 |= 0x200;
                }
                result.reqAnswerFriendInvite_ = reqAnswerFriendInvite_;
                if ((bitField0_ & 0x400) == 0x400) {
                    toBits0 |= 0x400;
                }
                result.rspAnswerFriendInvite_ = rspAnswerFriendInvite_;
                if ((bitField0_ & 0x800) == 0x800) {
                    toBits0 |= 0x800;
                }
                result.ntfAnswerFriendInvite_ = ntfAnswerFriendInvite_;
                if ((bitField0_ & 0x1000) == 0x1000) {
                    toBits0 |= 0x1000;
                }
                result.ntfNewFriend_ = ntfNewFriend_;
                if ((bitField0_ & 0x2000) == 0x2000) {
                    toBits0 |= 0x2000;
                }
                result.reqDeleteFriend_ = reqDeleteFriend_;
                if ((bitField0_ & 0x4000) == 0x4000) {
                    toBits0 |= 0x4000;
                }
                result.rspDeleteFriend_ = rspDeleteFriend_;
                if ((bitField0_ & 0x8000) == 0x8000) {
                    toBits0 |= 0x8000;
                }
                result.ntfDeleteFriend_ = ntfDeleteFriend_;
                if ((bitField0_ & 0x10000) == 0x10000) {
                    toBits0 |= 0x10000;
                }
                result.reqChangeFriendInfo_ = reqChangeFriendInfo_;
                if ((bitField0_ & 0x20000) == 0x20000) {
                    toBits0 |= 0x20000;
                }
                result.rspChangeFriendInfo_ = rspChangeFriendInfo_;
                if ((bitField0_ & 0x40000) == 0x40000) {
                    toBits0 |= 0x40000;
                }
                result.ntfChangeFriendInfo_ = ntfChangeFriendInfo_;
                if ((bitField0_ & 0x80000) == 0x80000) {
                    toBits0 |= 0x80000;
                }
                result.reqGetFriendBlackList_ = reqGetFriendBlackList_;
                if ((bitField0_ & 0x100000) == 0x100000) {
                    toBits0 |= 0x100000;
                }
                result.rspGetFriendBlackList_ = rspGetFriendBlackList_;
                if ((bitField0_ & 0x200000) == 0x200000) {
                    toBits0 |= 0x200000;
                }
                result.reqChangeFriendBlackList_ = reqChangeFriendBlackList_;
                if ((bitField0_ & 0x400000) == 0x400000) {
                    toBits0 |= 0x400000;
                }
                result.rspChangeFriendBlackList_ = rspChangeFriendBlackList_;
                if ((bitField0_ & 0x800000) == 0x800000) {
                    toBits0 |= 0x800000;
                }
                result.reqGetOnlineFriend_ = reqGetOnlineFriend_;
                if ((bitField0_ & 0x1000000) == 0x1000000) {
                    toBits0 |= 0x1000000;
                }
                result.rspGetOnlineFriend_ = rspGetOnlineFriend_;
                if ((bitField0_ & 0x2000000) == 0x2000000) {
                    toBits0 |= 0x2000000;
                }
                result.reqEmbeddedGetFriendInfo_ = reqEmbeddedGetFriendInfo_;
                if ((bitField0_ & 0x4000000) == 0x4000000) {
                    toBits0 |= 0x4000000;
                }
                result.rspEmbeddedGetFriendInfo_ = rspEmbeddedGetFriendInfo_;
                result.bitField0_ = toBits0;

                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Request2) {
                    return mergeFrom((Request2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Request2 other) {
                if (other == Request2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasReqGetFriendInfo()) {
                    mergeReqGetFriendInfo(other.getReqGetFriendInfo());
                }
                if (other.hasRspGetFriendInfo()) {
                    mergeRspGetFriendInfo(other.getRspGetFriendInfo());
                }
                if (other.hasReqGetFriendUserInfo()) {
                    mergeReqGetFriendUserInfo(other.getReqGetFriendUserInfo());
                }
                if (other.hasRspGetFriendUserInfo()) {
                    mergeRspGetFriendUserInfo(other.getRspGetFriendUserInfo());
                }
                if (other.hasReqGetFriendInviteInfo()) {
                    mergeReqGetFriendInviteInfo(other.getReqGetFriendInviteInfo());
                }
                if (other.hasRspGetFriendInviteInfo()) {
                    mergeRspGetFriendInviteInfo(other.getRspGetFriendInviteInfo());
                }
                if (other.hasReqFriendInvite()) {
                    mergeReqFriendInvite(other.getReqFriendInvite());
                }
                if (other.hasRspFriendInvite()) {
                    mergeRspFriendInvite(other.getRspFriendInvite());
                }
                if (other.hasNtfFriendInvite()) {
                    mergeNtfFriendInvite(other.getNtfFriendInvite());
                }
                if (other.hasReqAnswerFriendInvite()) {
                    mergeReqAnswerFriendInvite(other.getReqAnswerFriendInvite());
                }
                if (other.hasRspAnswerFriendInvite()) {
                    mergeRspAnswerFriendInvite(other.getRspAnswerFriendInvite());
                }
                if (other.hasNtfAnswerFriendInvite()) {
                    mergeNtfAnswerFriendInvite(other.getNtfAnswerFriendInvite());
                }
                if (other.hasNtfNewFriend()) {
                    mergeNtfNewFriend(other.getNtfNewFriend());
                }
                if (other.hasReqDeleteFriend()) {
                    mergeReqDeleteFriend(other.getReqDeleteFriend());
                }
                if (other.hasRspDeleteFriend()) {
                    mergeRspDeleteFriend(other.getRspDeleteFriend());
                }
                if (other.hasNtfDeleteFriend()) {
                    mergeNtfDeleteFriend(other.getNtfDeleteFriend());
                }
                if (other.hasReqChangeFriendInfo()) {
                    mergeReqChangeFriendInfo(other.getReqChangeFriendInfo());
                }
                if (other.hasRspChangeFriendInfo()) {
                    mergeRspChangeFriendInfo(other.getRspChangeFriendInfo());
                }
                if (other.hasNtfChangeFriendInfo()) {
                    mergeNtfChangeFriendInfo(other.getNtfChangeFriendInfo());
                }
                if (other.hasReqGetFriendBlackList()) {
                    mergeReqGetFriendBlackList(other.getReqGetFriendBlackList());
                }
                if (other.hasRspGetFriendBlackList()) {
                    mergeRspGetFriendBlackList(other.getRspGetFriendBlackList());
                }
                if (other.hasReqChangeFriendBlackList()) {
                    mergeReqChangeFriendBlackList(other.getReqChangeFriendBlackList());
                }
                if (other.hasRspChangeFriendBlackList()) {
                    mergeRspChangeFriendBlackList(other.getRspChangeFriendBlackList());
                }
                if (other.hasReqGetOnlineFriend()) {
                    mergeReqGetOnlineFriend(other.getReqGetOnlineFriend());
                }
                if (other.hasRspGetOnlineFriend()) {
                    mergeRspGetOnlineFriend(other.getRspGetOnlineFriend());
                }
                if (other.hasReqEmbeddedGetFriendInfo()) {
                    mergeReqEmbeddedGetFriendInfo(other.getReqEmbeddedGetFriendInfo());
                }
                if (other.hasRspEmbeddedGetFriendInfo()) {
                    mergeRspEmbeddedGetFriendInfo(other.getRspEmbeddedGetFriendInfo());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Request2 parsedMessage = null;
                try {
                    parsedMessage = Request2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasReqGetFriendInfo() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public Property getReqGetFriendInfo() {
                return reqGetFriendInfo_;
            }

            public TimeOrBuilder getReqGetFriendInfoOrBuilder() {
                return reqGetFriendInfo_;
            }

            public Builder setReqGetFriendInfo(Property value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reqGetFriendInfo_ = value;
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder setReqGetFriendInfo(Property.Builder builderForValue) {
                return setReqGetFriendInfo(builderForValue.w());
            }

            public Builder mergeReqGetFriendInfo(Property value) {
                if ((bitField0_ & 0x1) == 0x1 && reqGetFriendInfo_ != Property.getDefaultInstance()) {
                    reqGetFriendInfo_ = Property.newBuilder(reqGetFriendInfo_).mergeFrom(value).F3();
                } else {
                    reqGetFriendInfo_ = value;
                }
                bitField0_ |= 0x1;
                Fu();
                return this;
            }

            public Builder clearReqGetFriendInfo() {
                reqGetFriendInfo_ = Property.getDefaultInstance();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public boolean hasRspGetFriendInfo() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public ObjectList getRspGetFriendInfo() {
                return rspGetFriendInfo_;
            }

            public ObjectListOrBuilder getRspGetFriendInfoOrBuilder() {
                return rspGetFriendInfo_;
            }

            public Builder setRspGetFriendInfo(ObjectList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspGetFriendInfo_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setRspGetFriendInfo(ObjectList.Builder builderForValue) {
                return setRspGetFriendInfo(builderForValue.w());
            }

            public Builder mergeRspGetFriendInfo(ObjectList value) {
                if ((bitField0_ & 0x2) == 0x2 && rspGetFriendInfo_ != ObjectList.getDefaultInstance()) {
                    rspGetFriendInfo_ = ObjectList.newBuilder(rspGetFriendInfo_).mergeFrom(value).F3();
                } else {
                    rspGetFriendInfo_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearRspGetFriendInfo() {
                rspGetFriendInfo_ = ObjectList.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasReqGetFriendUserInfo() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public IntList2 getReqGetFriendUserInfo() {
                return reqGetFriendUserInfo_;
            }

            public IndexListOrBuilder getReqGetFriendUserInfoOrBuilder() {
                return reqGetFriendUserInfo_;
            }

            public Builder setReqGetFriendUserInfo(IntList2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reqGetFriendUserInfo_ = value;
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder setReqGetFriendUserInfo(IntList2.IntListBuilder builderForValue) {
                return setReqGetFriendUserInfo(builderForValue.w());
            }

            public Builder mergeReqGetFriendUserInfo(IntList2 value) {
                if ((bitField0_ & 0x4) == 0x4 && reqGetFriendUserInfo_ != IntList2.getDefaultInstance()) {
                    reqGetFriendUserInfo_ = IntList2.newBuilder(reqGetFriendUserInfo_).mergeFrom(value).F3();
                } else {
                    reqGetFriendUserInfo_ = value;
                }
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder clearReqGetFriendUserInfo() {
                reqGetFriendUserInfo_ = IntList2.getDefaultInstance();
                bitField0_ &= ~0x4;
                Fu();
                return this;
            }

            public boolean hasRspGetFriendUserInfo() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public Extension getRspGetFriendUserInfo() {
                return rspGetFriendUserInfo_;
            }

            public ExtensionOrBuilder getRspGetFriendUserInfoOrBuilder() {
                return rspGetFriendUserInfo_;
            }

            public Builder setRspGetFriendUserInfo(Extension value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspGetFriendUserInfo_ = value;
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder setRspGetFriendUserInfo(Extension.Builder builderForValue) {
                return setRspGetFriendUserInfo(builderForValue.w());
            }

            public Builder mergeRspGetFriendUserInfo(Extension value) {
                if ((bitField0_ & 0x8) == 0x8 && rspGetFriendUserInfo_ != Extension.getDefaultInstance()) {
                    rspGetFriendUserInfo_ = Extension.newBuilder(rspGetFriendUserInfo_).mergeFrom(value).F3();
                } else {
                    rspGetFriendUserInfo_ = value;
                }
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder clearRspGetFriendUserInfo() {
                rspGetFriendUserInfo_ = Extension.getDefaultInstance();
                bitField0_ &= ~0x8;
                Fu();
                return this;
            }

            public boolean hasReqGetFriendInviteInfo() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public Metric getReqGetFriendInviteInfo() {
                return reqGetFriendInviteInfo_;
            }

            public MetricOrBuilder getReqGetFriendInviteInfoOrBuilder() {
                return reqGetFriendInviteInfo_;
            }

            public Builder setReqGetFriendInviteInfo(Metric value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reqGetFriendInviteInfo_ = value;
                bitField0_ |= 0x10;
                Fu();
                return this;
            }

            public Builder setReqGetFriendInviteInfo(Metric.Builder builderForValue) {
                return setReqGetFriendInviteInfo(builderForValue.w());
            }

            public Builder mergeReqGetFriendInviteInfo(Metric value) {
                if ((bitField0_ & 0x10) == 0x10 && reqGetFriendInviteInfo_ != Metric.getDefaultInstance()) {
                    reqGetFriendInviteInfo_ = Metric.newBuilder(reqGetFriendInviteInfo_).mergeFrom(value).F3();
                } else {
                    reqGetFriendInviteInfo_ = value;
                }
                bitField0_ |= 0x10;
                Fu();
                return this;
            }

            public Builder clearReqGetFriendInviteInfo() {
                reqGetFriendInviteInfo_ = Metric.getDefaultInstance();
                bitField0_ &= ~0x10;
                Fu();
                return this;
            }

            public boolean hasRspGetFriendInviteInfo() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public Batch getRspGetFriendInviteInfo() {
                return rspGetFriendInviteInfo_;
            }

            public BatchOrBuilder getRspGetFriendInviteInfoOrBuilder() {
                return rspGetFriendInviteInfo_;
            }

            public Builder setRspGetFriendInviteInfo(Batch value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspGetFriendInviteInfo_ = value;
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder setRspGetFriendInviteInfo(Batch.Builder builderForValue) {
                return setRspGetFriendInviteInfo(builderForValue.w());
            }

            public Builder mergeRspGetFriendInviteInfo(Batch value) {
                if ((bitField0_ & 0x20) == 0x20 && rspGetFriendInviteInfo_ != Batch.getDefaultInstance()) {
                    rspGetFriendInviteInfo_ = Batch.newBuilder(rspGetFriendInviteInfo_).mergeFrom(value).F3();
                } else {
                    rspGetFriendInviteInfo_ = value;
                }
                bitField0_ |= 0x20;
                Fu();
                return this;
            }

            public Builder clearRspGetFriendInviteInfo() {
                rspGetFriendInviteInfo_ = Batch.getDefaultInstance();
                bitField0_ &= ~0x20;
                Fu();
                return this;
            }

            public boolean hasReqFriendInvite() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public FriendRemark getReqFriendInvite() {
                return reqFriendInvite_;
            }

            public FriendRemarkOrBuilder getReqFriendInviteOrBuilder() {
                return reqFriendInvite_;
            }

            public Builder setReqFriendInvite(FriendRemark value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reqFriendInvite_ = value;
                bitField0_ |= 0x40;
                Fu();
                return this;
            }

            public Builder setReqFriendInvite(FriendRemark.Builder builderForValue) {
                return setReqFriendInvite(builderForValue.w());
            }

            public Builder mergeReqFriendInvite(FriendRemark value) {
                if ((bitField0_ & 0x40) == 0x40 && reqFriendInvite_ != FriendRemark.getDefaultInstance()) {
                    reqFriendInvite_ = FriendRemark.newBuilder(reqFriendInvite_).mergeFrom(value).F3();
                } else {
                    reqFriendInvite_ = value;
                }
                bitField0_ |= 0x40;
                Fu();
                return this;
            }

            public Builder clearReqFriendInvite() {
                reqFriendInvite_ = FriendRemark.getDefaultInstance();
                bitField0_ &= ~0x40;
                Fu();
                return this;
            }

            public boolean hasRspFriendInvite() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public FriendBlackList getRspFriendInvite() {
                return rspFriendInvite_;
            }

            public MarkerOrBuilder getRspFriendInviteOrBuilder() {
                return rspFriendInvite_;
            }

            public Builder setRspFriendInvite(FriendBlackList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspFriendInvite_ = value;
                bitField0_ |= 0x80;
                Fu();
                return this;
            }

            public Builder setRspFriendInvite(FriendBlackList.Builder builderForValue) {
                return setRspFriendInvite(builderForValue.w());
            }

            public Builder mergeRspFriendInvite(FriendBlackList value) {
                if ((bitField0_ & 0x80) == 0x80 && rspFriendInvite_ != FriendBlackList.getDefaultInstance()) {
                    rspFriendInvite_ = FriendBlackList.newBuilder(rspFriendInvite_).mergeFrom(value).F3();
                } else {
                    rspFriendInvite_ = value;
                }
                bitField0_ |= 0x80;
                Fu();
                return this;
            }

            public Builder clearRspFriendInvite() {
                rspFriendInvite_ = FriendBlackList.getDefaultInstance();
                bitField0_ &= ~0x80;
                Fu();
                return this;
            }

            public boolean hasNtfFriendInvite() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public Item getNtfFriendInvite() {
                return ntfFriendInvite_;
            }

            public ItemOrBuilder getNtfFriendInviteOrBuilder() {
                return ntfFriendInvite_;
            }

            public Builder setNtfFriendInvite(Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ntfFriendInvite_ = value;
                bitField0_ |= 0x100;
                Fu();
                return this;
            }

            public Builder setNtfFriendInvite(Item.Builder builderForValue) {
                return setNtfFriendInvite(builderForValue.w());
            }

            public Builder mergeNtfFriendInvite(Item value) {
                if ((bitField0_ & 0x100) == 0x100 && ntfFriendInvite_ != Item.getDefaultInstance()) {
                    ntfFriendInvite_ = Item.newBuilder(ntfFriendInvite_).mergeFrom(value).F3();
                } else {
                    ntfFriendInvite_ = value;
                }
                bitField0_ |= 0x100;
                Fu();
                return this;
            }

            public Builder clearNtfFriendInvite() {
                ntfFriendInvite_ = Item.getDefaultInstance();
                bitField0_ &= ~0x100;
                Fu();
                return this;
            }

            public boolean hasReqAnswerFriendInvite() {
                return (bitField0_ & 0x200) == 0x200;
            }

            public Task getReqAnswerFriendInvite() {
                return reqAnswerFriendInvite_;
            }

            public TaskOrBuilder getReqAnswerFriendInviteOrBuilder() {
                return reqAnswerFriendInvite_;
            }

            public Builder setReqAnswerFriendInvite(Task value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reqAnswerFriendInvite_ = value;
                bitField0_ |= 0x200;
                Fu();
                return this;
            }

            public Builder setReqAnswerFriendInvite(Task.Builder builderForValue) {
                return setReqAnswerFriendInvite(builderForValue.w());
            }

            public Builder mergeReqAnswerFriendInvite(Task value) {
                if ((bitField0_ & 0x200) == 0x200 && reqAnswerFriendInvite_ != Task.getDefaultInstance()) {
                    reqAnswerFriendInvite_ = Task.newBuilder(reqAnswerFriendInvite_).mergeFrom(value).F3();
                } else {
                    reqAnswerFriendInvite_ = value;
                }
                bitField0_ |= 0x200;
                Fu();
                return this;
            }

            public Builder clearReqAnswerFriendInvite() {
                reqAnswerFriendInvite_ = Task.getDefaultInstance();
                bitField0_ &= ~0x200;
                Fu();
                return this;
            }

            public boolean hasRspAnswerFriendInvite() {
                return (bitField0_ & 0x400) == 0x400;
            }

            public Empty getRspAnswerFriendInvite() {
                return rspAnswerFriendInvite_;
            }

            public EmptyOrBuilder getRspAnswerFriendInviteOrBuilder() {
                return rspAnswerFriendInvite_;
            }

            public Builder setRspAnswerFriendInvite(Empty value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspAnswerFriendInvite_ = value;
                bitField0_ |= 0x400;
                Fu();
                return this;
            }

            public Builder setRspAnswerFriendInvite(Empty.Builder builderForValue) {
                return setRspAnswerFriendInvite(builderForValue.w());
            }

            public Builder mergeRspAnswerFriendInvite(Empty value) {
                if ((bitField0_ & 0x400) == 0x400 && rspAnswerFriendInvite_ != Empty.getDefaultInstance()) {
                    rspAnswerFriendInvite_ = Empty.newBuilder(rspAnswerFriendInvite_).mergeFrom(value).F3();
                } else {
                    rspAnswerFriendInvite_ = value;
                }
                bitField0_ |= 0x400;
                Fu();
                return this;
            }

            public Builder clearRspAnswerFriendInvite() {
                rspAnswerFriendInvite_ = Empty.getDefaultInstance();
                bitField0_ &= ~0x400;
                Fu();
                return this;
            }

            public boolean hasNtfAnswerFriendInvite() {
                return (bitField0_ & 0x800) == 0x800;
            }

            public Mapping getNtfAnswerFriendInvite() {
                return ntfAnswerFriendInvite_;
            }

            public MappingOrBuilder getNtfAnswerFriendInviteOrBuilder() {
                return ntfAnswerFriendInvite_;
            }

            public Builder setNtfAnswerFriendInvite(Mapping value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ntfAnswerFriendInvite_ = value;
                bitField0_ |= 0x800;
                Fu();
                return this;
            }

            public Builder setNtfAnswerFriendInvite(Mapping.Builder builderForValue) {
                return setNtfAnswerFriendInvite(builderForValue.w());
            }

            public Builder mergeNtfAnswerFriendInvite(Mapping value) {
                if ((bitField0_ & 0x800) == 0x800 && ntfAnswerFriendInvite_ != Mapping.getDefaultInstance()) {
                    ntfAnswerFriendInvite_ = Mapping.newBuilder(ntfAnswerFriendInvite_).mergeFrom(value).F3();
                } else {
                    ntfAnswerFriendInvite_ = value;
                }
                bitField0_ |= 0x800;
                Fu();
                return this;
            }

            public Builder clearNtfAnswerFriendInvite() {
                ntfAnswerFriendInvite_ = Mapping.getDefaultInstance();
                bitField0_ &= ~0x800;
                Fu();
                return this;
            }

            public boolean hasNtfNewFriend() {
                return (bitField0_ & 0x1000) == 0x1000;
            }

            public Envelope getNtfNewFriend() {
                return ntfNewFriend_;
            }

            public EnvelopeOrBuilder getNtfNewFriendOrBuilder() {
                return ntfNewFriend_;
            }

            public Builder setNtfNewFriend(Envelope value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ntfNewFriend_ = value;
                bitField0_ |= 0x1000;
                Fu();
                return this;
            }

            public Builder setNtfNewFriend(Envelope.Builder builderForValue) {
                return setNtfNewFriend(builderForValue.w());
            }

            public Builder mergeNtfNewFriend(Envelope value) {
                if ((bitField0_ & 0x1000) == 0x1000 && ntfNewFriend_ != Envelope.getDefaultInstance()) {
                    ntfNewFriend_ = Envelope.newBuilder(ntfNewFriend_).mergeFrom(value).F3();
                } else {
                    ntfNewFriend_ = value;
                }
                bitField0_ |= 0x1000;
                Fu();
                return this;
            }

            public Builder clearNtfNewFriend() {
                ntfNewFriend_ = Envelope.getDefaultInstance();
                bitField0_ &= ~0x1000;
                Fu();
                return this;
            }

            public boolean hasReqDeleteFriend() {
                return (bitField0_ & 0x2000) == 0x2000;
            }

            public FriendInviteReply getReqDeleteFriend() {
                return reqDeleteFriend_;
            }

            public FriendInviteReplyOrBuilder getReqDeleteFriendOrBuilder() {
                return reqDeleteFriend_;
            }

            public Builder setReqDeleteFriend(FriendInviteReply value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reqDeleteFriend_ = value;
                bitField0_ |= 0x2000;
                Fu();
                return this;
            }

            public Builder setReqDeleteFriend(FriendInviteReply.Builder builderForValue) {
                return setReqDeleteFriend(builderForValue.w());
            }

            public Builder mergeReqDeleteFriend(FriendInviteReply value) {
                if ((bitField0_ & 0x2000) == 0x2000 && reqDeleteFriend_ != FriendInviteReply.getDefaultInstance()) {
                    reqDeleteFriend_ = FriendInviteReply.newBuilder(reqDeleteFriend_).mergeFrom(value).F3();
                } else {
                    reqDeleteFriend_ = value;
                }
                bitField0_ |= 0x2000;
                Fu();
                return this;
            }

            public Builder clearReqDeleteFriend() {
                reqDeleteFriend_ = FriendInviteReply.getDefaultInstance();
                bitField0_ &= ~0x2000;
                Fu();
                return this;
            }

            public boolean hasRspDeleteFriend() {
                return (bitField0_ & 0x4000) == 0x4000;
            }

            public EmptyMessage getRspDeleteFriend() {
                return rspDeleteFriend_;
            }

            public EmptyMessageOrBuilder getRspDeleteFriendOrBuilder() {
                return rspDeleteFriend_;
            }

            public Builder setRspDeleteFriend(EmptyMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspDeleteFriend_ = value;
                bitField0_ |= 0x4000;
                Fu();
                return this;
            }

            public Builder setRspDeleteFriend(EmptyMessage.Builder builderForValue) {
                return setRspDeleteFriend(builderForValue.w());
            }

            public Builder mergeRspDeleteFriend(EmptyMessage value) {
                if ((bitField0_ & 0x4000) == 0x4000 && rspDeleteFriend_ != EmptyMessage.getDefaultInstance()) {
                    rspDeleteFriend_ = EmptyMessage.newBuilder(rspDeleteFriend_).mergeFrom(value).F3();
                } else {
                    rspDeleteFriend_ = value;
                }
                bitField0_ |= 0x4000;
                Fu();
                return this;
            }

            public Builder clearRspDeleteFriend() {
                rspDeleteFriend_ = EmptyMessage.getDefaultInstance();
                bitField0_ &= ~0x4000;
                Fu();
                return this;
            }

            public boolean hasNtfDeleteFriend() {
                return (bitField0_ & 0x8000) == 0x8000;
            }

            public ValueMessage getNtfDeleteFriend() {
                return ntfDeleteFriend_;
            }

            public ValueMessageOrBuilder getNtfDeleteFriendOrBuilder() {
                return ntfDeleteFriend_;
            }

            public Builder setNtfDeleteFriend(ValueMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ntfDeleteFriend_ = value;
                bitField0_ |= 0x8000;
                Fu();
                return this;
            }

            public Builder setNtfDeleteFriend(ValueMessage.Builder builderForValue) {
                return setNtfDeleteFriend(builderForValue.w());
            }

            public Builder mergeNtfDeleteFriend(ValueMessage value) {
                if ((bitField0_ & 0x8000) == 0x8000 && ntfDeleteFriend_ != ValueMessage.getDefaultInstance()) {
                    ntfDeleteFriend_ = ValueMessage.newBuilder(ntfDeleteFriend_).mergeFrom(value).F3();
                } else {
                    ntfDeleteFriend_ = value;
                }
                bitField0_ |= 0x8000;
                Fu();
                return this;
            }

            public Builder clearNtfDeleteFriend() {
                ntfDeleteFriend_ = ValueMessage.getDefaultInstance();
                bitField0_ &= ~0x8000;
                Fu();
                return this;
            }

            public boolean hasReqChangeFriendInfo() {
                return (bitField0_ & 0x10000) == 0x10000;
            }

            public Record getReqChangeFriendInfo() {
                return reqChangeFriendInfo_;
            }

            public RecordOrBuilder getReqChangeFriendInfoOrBuilder() {
                return reqChangeFriendInfo_;
            }

            public Builder setReqChangeFriendInfo(Record value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reqChangeFriendInfo_ = value;
                bitField0_ |= 0x10000;
                Fu();
                return this;
            }

            public Builder setReqChangeFriendInfo(Record.Builder builderForValue) {
                return setReqChangeFriendInfo(builderForValue.w());
            }

            public Builder mergeReqChangeFriendInfo(Record value) {
                if ((bitField0_ & 0x10000) == 0x10000 && reqChangeFriendInfo_ != Record.getDefaultInstance()) {
                    reqChangeFriendInfo_ = Record.newBuilder(reqChangeFriendInfo_).mergeFrom(value).F3();
                } else {
                    reqChangeFriendInfo_ = value;
                }
                bitField0_ |= 0x10000;
                Fu();
                return this;
            }

            public Builder clearReqChangeFriendInfo() {
                reqChangeFriendInfo_ = Record.getDefaultInstance();
                bitField0_ &= ~0x10000;
                Fu();
                return this;
            }

            public boolean hasRspChangeFriendInfo() {
                return (bitField0_ & 0x20000) == 0x20000;
            }

            public Index2 getRspChangeFriendInfo() {
                return rspChangeFriendInfo_;
            }

            public EmptyOrBuilder getRspChangeFriendInfoOrBuilder() {
                return rspChangeFriendInfo_;
            }

            public Builder setRspChangeFriendInfo(Index2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspChangeFriendInfo_ = value;
                bitField0_ |= 0x20000;
                Fu();
                return this;
            }

            public Builder setRspChangeFriendInfo(Index2.Builder builderForValue) {
                return setRspChangeFriendInfo(builderForValue.w());
            }

            public Builder mergeRspChangeFriendInfo(Index2 value) {
                if ((bitField0_ & 0x20000) == 0x20000 && rspChangeFriendInfo_ != Index2.getDefaultInstance()) {
                    rspChangeFriendInfo_ = Index2.newBuilder(rspChangeFriendInfo_).mergeFrom(value).F3();
                } else {
                    rspChangeFriendInfo_ = value;
                }
                bitField0_ |= 0x20000;
                Fu();
                return this;
            }

            public Builder clearRspChangeFriendInfo() {
                rspChangeFriendInfo_ = Index2.getDefaultInstance();
                bitField0_ &= ~0x20000;
                Fu();
                return this;
            }

            public boolean hasNtfChangeFriendInfo() {
                return (bitField0_ & 0x40000) == 0x40000;
            }

            public Page getNtfChangeFriendInfo() {
                return ntfChangeFriendInfo_;
            }

            public PageOrBuilder getNtfChangeFriendInfoOrBuilder() {
                return ntfChangeFriendInfo_;
            }

            public Builder setNtfChangeFriendInfo(Page value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ntfChangeFriendInfo_ = value;
                bitField0_ |= 0x40000;
                Fu();
                return this;
            }

            public Builder setNtfChangeFriendInfo(Page.Builder builderForValue) {
                return setNtfChangeFriendInfo(builderForValue.w());
            }

            public Builder mergeNtfChangeFriendInfo(Page value) {
                if ((bitField0_ & 0x40000) == 0x40000 && ntfChangeFriendInfo_ != Page.getDefaultInstance()) {
                    ntfChangeFriendInfo_ = Page.newBuilder(ntfChangeFriendInfo_).mergeFrom(value).F3();
                } else {
                    ntfChangeFriendInfo_ = value;
                }
                bitField0_ |= 0x40000;
                Fu();
                return this;
            }

            public Builder clearNtfChangeFriendInfo() {
                ntfChangeFriendInfo_ = Page.getDefaultInstance();
                bitField0_ &= ~0x40000;
                Fu();
                return this;
            }

            public boolean hasReqGetFriendBlackList() {
                return (bitField0_ & 0x80000) == 0x80000;
            }

            public FlagList getReqGetFriendBlackList() {
                return reqGetFriendBlackList_;
            }

            public FlagListOrBuilder getReqGetFriendBlackListOrBuilder() {
                return reqGetFriendBlackList_;
            }

            public Builder setReqGetFriendBlackList(FlagList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reqGetFriendBlackList_ = value;
                bitField0_ |= 0x80000;
                Fu();
                return this;
            }

            public Builder setReqGetFriendBlackList(FlagList.Builder builderForValue) {
                return setReqGetFriendBlackList(builderForValue.w());
            }

            public Builder mergeReqGetFriendBlackList(FlagList value) {
                if ((bitField0_ & 0x80000) == 0x80000 && reqGetFriendBlackList_ != FlagList.getDefaultInstance()) {
                    reqGetFriendBlackList_ = FlagList.newBuilder(reqGetFriendBlackList_).mergeFrom(value).F3();
                } else {
                    reqGetFriendBlackList_ = value;
                }
                bitField0_ |= 0x80000;
                Fu();
                return this;
            }

            public Builder clearReqGetFriendBlackList() {
                reqGetFriendBlackList_ = FlagList.getDefaultInstance();
                bitField0_ &= ~0x80000;
                Fu();
                return this;
            }

            public boolean hasRspGetFriendBlackList() {
                return (bitField0_ & 0x100000) == 0x100000;
            }

            public FriendInviteRequest getRspGetFriendBlackList() {
                return rspGetFriendBlackList_;
            }

            public ItemListOrBuilder2 getRspGetFriendBlackListOrBuilder() {
                return rspGetFriendBlackList_;
            }

            public Builder setRspGetFriendBlackList(FriendInviteRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspGetFriendBlackList_ = value;
                bitField0_ |= 0x100000;
                Fu();
                return this;
            }

            public Builder setRspGetFriendBlackList(FriendInviteRequest.ItemListBuilder builderForValue) {
                return setRspGetFriendBlackList(builderForValue.w());
            }

            public Builder mergeRspGetFriendBlackList(FriendInviteRequest value) {
                if ((bitField0_ & 0x100000) == 0x100000 && rspGetFriendBlackList_ != FriendInviteRequest.getDefaultInstance()) {
                    rspGetFriendBlackList_ = FriendInviteRequest.newBuilder(rspGetFriendBlackList_).mergeFrom(value).F3();
                } else {
                    rspGetFriendBlackList_ = value;
                }
                bitField0_ |= 0x100000;
                Fu();
                return this;
            }

            public Builder clearRspGetFriendBlackList() {
                rspGetFriendBlackList_ = FriendInviteRequest.getDefaultInstance();
                bitField0_ &= ~0x100000;
                Fu();
                return this;
            }

            public boolean hasReqChangeFriendBlackList() {
                return (bitField0_ & 0x200000) == 0x200000;
            }

            public IntListMessage getReqChangeFriendBlackList() {
                return reqChangeFriendBlackList_;
            }

            public IntListMessageOrBuilder getReqChangeFriendBlackListOrBuilder() {
                return reqChangeFriendBlackList_;
            }

            public Builder setReqChangeFriendBlackList(IntListMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reqChangeFriendBlackList_ = value;
                bitField0_ |= 0x200000;
                Fu();
                return this;
            }

            public Builder setReqChangeFriendBlackList(IntListMessage.Builder builderForValue) {
                return setReqChangeFriendBlackList(builderForValue.w());
            }

            public Builder mergeReqChangeFriendBlackList(IntListMessage value) {
                if ((bitField0_ & 0x200000) == 0x200000 && reqChangeFriendBlackList_ != IntListMessage.getDefaultInstance()) {
                    reqChangeFriendBlackList_ = IntListMessage.newBuilder(reqChangeFriendBlackList_).mergeFrom(value).F3();
                } else {
                    reqChangeFriendBlackList_ = value;
                }
                bitField0_ |= 0x200000;
                Fu();
                return this;
            }

            public Builder clearReqChangeFriendBlackList() {
                reqChangeFriendBlackList_ = IntListMessage.getDefaultInstance();
                bitField0_ &= ~0x200000;
                Fu();
                return this;
            }

            public boolean hasRspChangeFriendBlackList() {
                return (bitField0_ & 0x400000) == 0x400000;
            }

            public EmptyMessage3 getRspChangeFriendBlackList() {
                return rspChangeFriendBlackList_;
            }

            public EmptyMessage3OrBuilder getRspChangeFriendBlackListOrBuilder() {
                return rspChangeFriendBlackList_;
            }

            public Builder setRspChangeFriendBlackList(EmptyMessage3 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspChangeFriendBlackList_ = value;
                bitField0_ |= 0x400000;
                Fu();
                return this;
            }

            public Builder setRspChangeFriendBlackList(EmptyMessage3.Builder builderForValue) {
                return setRspChangeFriendBlackList(builderForValue.w());
            }

            public Builder mergeRspChangeFriendBlackList(EmptyMessage3 value) {
                if ((bitField0_ & 0x400000) == 0x400000 && rspChangeFriendBlackList_ != EmptyMessage3.getDefaultInstance()) {
                    rspChangeFriendBlackList_ = EmptyMessage3.newBuilder(rspChangeFriendBlackList_).mergeFrom(value).F3();
                } else {
                    rspChangeFriendBlackList_ = value;
                }
                bitField0_ |= 0x400000;
                Fu();
                return this;
            }

            public Builder clearRspChangeFriendBlackList() {
                rspChangeFriendBlackList_ = EmptyMessage3.getDefaultInstance();
                bitField0_ &= ~0x400000;
                Fu();
                return this;
            }

            public boolean hasReqGetOnlineFriend() {
                return (bitField0_ & 0x800000) == 0x800000;
            }

            public EmptyMessage2 getReqGetOnlineFriend() {
                return reqGetOnlineFriend_;
            }

            public EmptyMessageOrBuilder2 getReqGetOnlineFriendOrBuilder() {
                return reqGetOnlineFriend_;
            }

            public Builder setReqGetOnlineFriend(EmptyMessage2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reqGetOnlineFriend_ = value;
                bitField0_ |= 0x800000;
                Fu();
                return this;
            }

            public Builder setReqGetOnlineFriend(EmptyMessage2.Builder builderForValue) {
                return setReqGetOnlineFriend(builderForValue.w());
            }

            public Builder mergeReqGetOnlineFriend(EmptyMessage2 value) {
                if ((bitField0_ & 0x800000) == 0x800000 && reqGetOnlineFriend_ != EmptyMessage2.getDefaultInstance()) {
                    reqGetOnlineFriend_ = EmptyMessage2.newBuilder(reqGetOnlineFriend_).mergeFrom(value).F3();
                } else {
                    reqGetOnlineFriend_ = value;
                }
                bitField0_ |= 0x800000;
                Fu();
                return this;
            }

            public Builder clearReqGetOnlineFriend() {
                reqGetOnlineFriend_ = EmptyMessage2.getDefaultInstance();
                bitField0_ &= ~0x800000;
                Fu();
                return this;
            }

            public boolean hasRspGetOnlineFriend() {
                return (bitField0_ & 0x1000000) == 0x1000000;
            }

            public IntList getRspGetOnlineFriend() {
                return rspGetOnlineFriend_;
            }

            public IntListOrBuilder getRspGetOnlineFriendOrBuilder() {
                return rspGetOnlineFriend_;
            }

            public Builder setRspGetOnlineFriend(IntList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspGetOnlineFriend_ = value;
                bitField0_ |= 0x1000000;
                Fu();
                return this;
            }

            public Builder setRspGetOnlineFriend(IntList.Builder builderForValue) {
                return setRspGetOnlineFriend(builderForValue.w());
            }

            public Builder mergeRspGetOnlineFriend(IntList value) {
                if ((bitField0_ & 0x1000000) == 0x1000000 && rspGetOnlineFriend_ != IntList.getDefaultInstance()) {
                    rspGetOnlineFriend_ = IntList.newBuilder(rspGetOnlineFriend_).mergeFrom(value).F3();
                } else {
                    rspGetOnlineFriend_ = value;
                }
                bitField0_ |= 0x1000000;
                Fu();
                return this;
            }

            public Builder clearRspGetOnlineFriend() {
                rspGetOnlineFriend_ = IntList.getDefaultInstance();
                bitField0_ &= ~0x1000000;
                Fu();
                return this;
            }

            public boolean hasReqEmbeddedGetFriendInfo() {
                return (bitField0_ & 0x2000000) == 0x2000000;
            }

            public Descriptor getReqEmbeddedGetFriendInfo() {
                return reqEmbeddedGetFriendInfo_;
            }

            public DescriptorOrBuilder getReqEmbeddedGetFriendInfoOrBuilder() {
                return reqEmbeddedGetFriendInfo_;
            }

            public Builder setReqEmbeddedGetFriendInfo(Descriptor value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                reqEmbeddedGetFriendInfo_ = value;
                bitField0_ |= 0x2000000;
                Fu();
                return this;
            }

            public Builder setReqEmbeddedGetFriendInfo(Descriptor.Builder builderForValue) {
                return setReqEmbeddedGetFriendInfo(builderForValue.w());
            }

            public Builder mergeReqEmbeddedGetFriendInfo(Descriptor value) {
                if ((bitField0_ & 0x2000000) == 0x2000000 && reqEmbeddedGetFriendInfo_ != Descriptor.getDefaultInstance()) {
                    reqEmbeddedGetFriendInfo_ = Descriptor.newBuilder(reqEmbeddedGetFriendInfo_).mergeFrom(value).F3();
                } else {
                    reqEmbeddedGetFriendInfo_ = value;
                }
                bitField0_ |= 0x2000000;
                Fu();
                return this;
            }

            public Builder clearReqEmbeddedGetFriendInfo() {
                reqEmbeddedGetFriendInfo_ = Descriptor.getDefaultInstance();
                bitField0_ &= ~0x2000000;
                Fu();
                return this;
            }

            public boolean hasRspEmbeddedGetFriendInfo() {
                return (bitField0_ & 0x4000000) == 0x4000000;
            }

            public Pages getRspEmbeddedGetFriendInfo() {
                return rspEmbeddedGetFriendInfo_;
            }

            public PagesOrBuilder getRspEmbeddedGetFriendInfoOrBuilder() {
                return rspEmbeddedGetFriendInfo_;
            }

            public Builder setRspEmbeddedGetFriendInfo(Pages value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspEmbeddedGetFriendInfo_ = value;
                bitField0_ |= 0x4000000;
                Fu();
                return this;
            }

            public Builder setRspEmbeddedGetFriendInfo(Pages.Builder builderForValue) {
                return setRspEmbeddedGetFriendInfo(builderForValue.w());
            }

            public Builder mergeRspEmbeddedGetFriendInfo(Pages value) {
                if ((bitField0_ & 0x4000000) == 0x4000000 && rspEmbeddedGetFriendInfo_ != Pages.getDefaultInstance()) {
                    rspEmbeddedGetFriendInfo_ = Pages.newBuilder(rspEmbeddedGetFriendInfo_).mergeFrom(value).F3();
                } else {
                    rspEmbeddedGetFriendInfo_ = value;
                }
                bitField0_ |= 0x4000000;
                Fu();
                return this;
            }

            public Builder clearRspEmbeddedGetFriendInfo() {
                rspEmbeddedGetFriendInfo_ = Pages.getDefaultInstance();
                bitField0_ &= ~0x4000000;
                Fu();
                return this;
            }

            public boolean hasTypeOneField0() {
                return hasRspGetFriendInfo();
            }

            public ObjectList getTypeOneField0() {
                return getRspGetFriendInfo();
            }

            public boolean hasExtra() {
                return hasRspGetFriendUserInfo();
            }

            public Extension getExtra() {
                return getRspGetFriendUserInfo();
            }

            public boolean hasTypeOneField2() {
                return hasRspGetFriendInviteInfo();
            }

            public Batch getTypeOneField2() {
                return getRspGetFriendInviteInfo();
            }

            public boolean hasTypeOneField3() {
                return hasRspFriendInvite();
            }

            public FriendBlackList getTypeOneField3() {
                return getRspFriendInvite();
            }

            public boolean hasTypeTwoField3() {
                return hasNtfFriendInvite();
            }

            public Item getTypeTwoField3() {
                return getNtfFriendInvite();
            }

            public boolean hasTypeOneField4() {
                return hasRspAnswerFriendInvite();
            }

            public Empty getTypeOneField4() {
                return getRspAnswerFriendInvite();
            }

            public boolean hasTypeTwoField4() {
                return hasNtfAnswerFriendInvite();
            }

            public Mapping getTypeTwoField4() {
                return getNtfAnswerFriendInvite();
            }

            public boolean hasRef() {
                return hasNtfNewFriend();
            }

            public Envelope getRef() {
                return getNtfNewFriend();
            }

            public boolean hasFeature() {
                return hasRspDeleteFriend();
            }

            public EmptyMessage getFeature() {
                return getRspDeleteFriend();
            }

            public boolean hasTypeTwoField6() {
                return hasNtfDeleteFriend();
            }

            public ValueMessage getTypeTwoField6() {
                return getNtfDeleteFriend();
            }

            public boolean hasTypeOneField7() {
                return hasRspChangeFriendInfo();
            }

            public Index2 getTypeOneField7() {
                return getRspChangeFriendInfo();
            }

            public boolean hasTypeTwoField7() {
                return hasNtfChangeFriendInfo();
            }

            public Page getTypeTwoField7() {
                return getNtfChangeFriendInfo();
            }

            public boolean hasTypeOneField8() {
                return hasRspGetFriendBlackList();
            }

            public FriendInviteRequest getTypeOneField8() {
                return getRspGetFriendBlackList();
            }

            public boolean hasSubtitle() {
                return hasRspChangeFriendBlackList();
            }

            public EmptyMessage3 getSubtitle() {
                return getRspChangeFriendBlackList();
            }

            public boolean hasGroupRef() {
                return hasRspGetOnlineFriend();
            }

            public IntList getGroupRef() {
                return getRspGetOnlineFriend();
            }

            public Builder setCount(Property value) {
                return setReqGetFriendInfo(value);
            }

            public Builder setStatus(IntList2 value) {
                return setReqGetFriendUserInfo(value);
            }

            public Builder setStatusValue(Metric value) {
                return setReqGetFriendInviteInfo(value);
            }

            public Builder setSpan(FriendRemark value) {
                return setReqFriendInvite(value);
            }

            public Builder setScopeValue(Task value) {
                return setReqAnswerFriendInvite(value);
            }

            public Builder setOptions(FriendInviteReply value) {
                return setReqDeleteFriend(value);
            }

            public Builder setScopeOptions(Record value) {
                return setReqChangeFriendInfo(value);
            }

            public Builder setRoute(FlagList value) {
                return setReqGetFriendBlackList(value);
            }

            public Builder setDetailsValue(IntListMessage value) {
                return setReqChangeFriendBlackList(value);
            }

            public Builder setSession(EmptyMessage2 value) {
                return setReqGetOnlineFriend(value);
            }

        }
    }

    /**
     * This declares no accessors, so FriendBlackList exposes no typed getters beyond MessageOrBuilder.
     */
    public interface MarkerOrBuilder extends MessageOrBuilder {}


    /**
     * Message with no declared fields. Every incoming tag either ends parsing or is handed to parseUnknownField.
     */
    public static final class EmptyMessage2 extends quanemex.rh.q implements EmptyMessageOrBuilder2 {
        private static final long serialVersionUID = 0L;
        public static Parser<EmptyMessage2> PARSER = new AbstractParser<EmptyMessage2>() {
            @Override
            public EmptyMessage2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EmptyMessage2(input, extensionRegistry);
            }
        };
        public static final EmptyMessage2 defaultInstance = new EmptyMessage2(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        public static EmptyMessage2.Builder newBuilder(EmptyMessage2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static EmptyMessage2 parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static EmptyMessage2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static EmptyMessage2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyMessage2 parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyMessage2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static EmptyMessage2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyMessage2 parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyMessage2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static EmptyMessage2 getDefaultInstance() {
            return defaultInstance;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getEmptyMessage2Descriptor();
        }

        public static EmptyMessage2.Builder newBuilder() {
            return EmptyMessage2.Builder.newInstance();
        }

        @Override
        public EmptyMessage2.Builder X3() {
            return newBuilder();
        }

        @Override
        public EmptyMessage2.Builder toBuilder() {
            return W2();
        }

        @Override
        public EmptyMessage2.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public final UnknownFieldSet Mp() {
            return unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getEmptyMessage2FieldAccessorTable().e(EmptyMessage2.class, EmptyMessage2.Builder.class);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the cached size before writing, as in IntList.
            getSerializedSize();
            Mp().writeTo(output);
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
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The size is only that of the unknown fields, cached after the first call.
            return memoizedSerializedSize = Mp().getSerializedSize();
        }

        @Override
        public Parser<EmptyMessage2> getParserForType() {
            return PARSER;
        }

        @Override
        public EmptyMessage2 s2() {
            return defaultInstance;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public EmptyMessage2.Builder cu(quanemex.rh.q.f parent) {
            return new EmptyMessage2.Builder(parent);
        }

        public final void initFields() {}

        public EmptyMessage2(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        public EmptyMessage2(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public EmptyMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0, or parseUnknownField returning false, ends the loop.
                        if (tag != 0 && parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException ex) {
                        throw ex.setUnfinishedMessage(this);
                    } catch (IOException ex) {
                        throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable ex) {
                    // Unknown fields are stored even when parsing fails, before the exception
                    // propagates.
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw ex;
                }
            }
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final class Builder extends quanemex.rh.q.e implements EmptyMessageOrBuilder2 {
            public static EmptyMessage2.Builder newInstance() {
                return create();
            }

            public static EmptyMessage2.Builder create() {
                return new EmptyMessage2.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.getEmptyMessage2Descriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getEmptyMessage2FieldAccessorTable().e(EmptyMessage2.class, EmptyMessage2.Builder.class);
            }

            @Override
            public EmptyMessage2.Builder clear() {
                super.clear();
                return this;
            }

            public EmptyMessage2.Builder clone_2() {
                return create().mergeFrom(F3());
            }

            @Override
            public EmptyMessage2 build() {
                return w();
            }

            @Override
            public EmptyMessage2 w() {
                EmptyMessage2 result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EmptyMessage2 buildPartial() {
                return F3();
            }

            @Override
            public EmptyMessage2 F3() {
                EmptyMessage2 result = new EmptyMessage2(this);
                onBuilt();
                return result;
            }

            public EmptyMessage2.Builder mergeFrom(EmptyMessage2 other) {
                // Identity check with the default instance. Otherwise only unknown fields are
                // merged.
                if (other == EmptyMessage2.getDefaultInstance()) {
                    return this;
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public EmptyMessage2.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                EmptyMessage2 partial = null;
                EmptyMessage2 parsed;
                try {
                    try {
                        parsed = EmptyMessage2.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException ex) {
                        partial = (EmptyMessage2) ex.getUnfinishedMessage();
                        throw ex;
                    }
                } catch (Throwable ex) {
                    // Keeps whatever was read before a parse error, then rethrows.
                    if (partial != null) {
                        mergeFrom(partial);
                    }
                    throw ex;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public EmptyMessage2.Builder tg(Message other) {
                if (other instanceof EmptyMessage2) {
                    return mergeFrom((EmptyMessage2) other);
                }
                super.tg(other);
                return this;
            }

            @Override
            public EmptyMessage2 s2() {
                return EmptyMessage2.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                EmptyMessage2.alwaysUseFieldBuilders();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getEmptyMessage2Descriptor();
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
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

    public interface EmptyMessageOrBuilder2 extends MessageOrBuilder {}

    public interface FriendBlackListOrBuilder extends MessageOrBuilder {
    }

    public static final class FriendBlackList extends
            quanemex.rh.q implements
            MarkerOrBuilder {
        /**
         * Builder constructor: takes the builder's unknown-field set as this message's only
         * content, because the class declares no fields of its own.
         */
        public FriendBlackList(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        /**
         * Used only for the shared default instance. The flag's value is ignored, and the unknown
         * fields come from UnknownFieldSet.getDefaultInstance() rather than from a builder.
         */
        public FriendBlackList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static final FriendBlackList
                defaultInstance = new FriendBlackList(true);

        static {
            defaultInstance.initFields();
        }

        public static FriendBlackList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FriendBlackList s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public FriendBlackList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing constructor: it reads tags until a tag of 0 appears or parseUnknownField returns false.
            initFields();
            UnknownFieldSet.Builder unknownFieldsCopy =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0 || !parseUnknownField(input, unknownFieldsCopy,
                            extensionRegistry, tag)) {
                        done = true;
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields =
                        unknownFieldsCopy.build();
                makeExtensionsImmutable();
            }
        }

        public static final
        quanemex.rh.k.b
        descriptor() {
            return CacheProto2.emptyRequestType;
        }

        @Override
        public quanemex.rh.q.l
        Zt() {
            return CacheProto2.blockAccessorTable
                    .e(
                            FriendBlackList.class,
                            Builder.class);
        }

        public static Parser<FriendBlackList> parser =
                new AbstractParser<FriendBlackList>() {
                    @Override
                    public FriendBlackList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FriendBlackList(input,
                                extensionRegistry);
                    }
                };

        @Override
        public Parser<FriendBlackList> getParserForType() {
            return parser;
        }

        /**
         * -1 means not yet computed and 1 means initialised. Nothing in this class ever stores 0,
         * so this method returns true on every call.
         */
        public byte memoizedIsInitialized = -1;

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
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            Mp().writeTo(output);
        }

        /**
         * -1 means not yet computed. Caching is sound because unknownFields is final and is set
         * once in the constructor.
         */
        public int memoizedSize = -1;

        @Override
        public int getSerializedSize() {
            // With no declared fields, the size is exactly the size of the unknown fields. For
            // example, 7 bytes of unknown fields give a size of 7.
            int size = memoizedSize;
            if (size != -1) return size;
            size = 0;
            size +=
                    Mp()
                            .getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private static final long serialVersionUID =
                0L;

        @Override
        public Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static FriendBlackList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static FriendBlackList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static FriendBlackList parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static FriendBlackList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static FriendBlackList parseFrom(
                InputStream input)
                throws java.io.IOException {
            return parser.parseFrom(input);
        }

        public static FriendBlackList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parser.parseFrom(
                    input,
                    extensionRegistry);
        }

        public static FriendBlackList parseDelimitedFrom(
                InputStream input)
                throws java.io.IOException {
            return parser.parseDelimitedFrom(input);
        }

        public static FriendBlackList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parser.parseDelimitedFrom(input, extensionRegistry);
        }

        public static FriendBlackList parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parser.parseFrom(input);
        }

        public static FriendBlackList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parser.parseFrom(input,
                    extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        public static Builder newBuilder(
                FriendBlackList prototype) {
            return newBuilder().mergeFrom(prototype);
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

        /**
         * This is empty because the message has no fields to set to default values. It is still
         * called on the default instance and at the start of parsing.
         */
        public final void initFields() {
        }

        public static final class Builder extends
                quanemex.rh.q.e<Builder> implements
                MarkerOrBuilder {
            public static final
            quanemex.rh.k.b
            descriptor() {
                return CacheProto2.emptyRequestType;
            }

            @Override
            public quanemex.rh.q.l
            Au() {
                return CacheProto2
                        .blockAccessorTable.e(
                                FriendBlackList.class,
                                Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(
                    quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Nothing is built ahead of time whatever quanemex.rh.q.c_3 holds, because there are no
             * nested message fields.
             */
            public final void maybeForceBuilderInitialization() {
                if (quanemex.rh.q.c_3) {
                }
            }

            public static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(
                        F3());
            }

            @Override
            public quanemex.rh.k.b
            p0() {
                return CacheProto2.emptyRequestType;
            }

            @Override
            public FriendBlackList
            s2() {
                return FriendBlackList
                        .getDefaultInstance();
            }

            @Override
            public FriendBlackList build() {
                return w();
            }

            @Override
            public FriendBlackList w() {
                FriendBlackList result =
                        F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FriendBlackList
            F3() {
                FriendBlackList result = new FriendBlackList(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof FriendBlackList) {
                    return mergeFrom(
                            (FriendBlackList) other);
                } else {
                    super.tg(other);
                    return this;
                }
            }

            public Builder mergeFrom(FriendBlackList other) {
                // The shared default instance is detected by identity and skipped, so merging it
                // leaves the builder unchanged.
                if (other ==
                        FriendBlackList.getDefaultInstance()) {
                    return this;
                }
                // Unknown fields are the only state, so merging means merging them.
                this.Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream
                            input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FriendBlackList parsedMessage =
                        null;
                try {
                    parsedMessage =
                            FriendBlackList.parser.parsePartialFrom(
                                    input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FriendBlackList) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public static Builder createBuilder() {
                return new Builder();
            }}

        static {
            defaultInstance.initFields();
        }}

  /**
   * Message with no declared fields. Every field read goes to unknownFields, and it is all written
   * back unchanged.
   */
  public  static final class Index2 extends
      quanemex.rh.q
      implements EmptyOrBuilder {
    // Use Index2.newBuilder() to construct.
    public Index2(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    public Index2(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    public static final Index2 defaultInstance;
    public static Index2 getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Index2 s2() {
      return defaultInstance;
    }

    public final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    Mp() {
      return this.unknownFields;
    }
    public Index2(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Every tag other than 0 goes to the default branch, because no field numbers are
          // declared.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return getIndexDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return getIndexAccessorTable()
          .e(
              Index2.class, Builder.class);
    }

    public static Parser<Index2> PARSER =
        new AbstractParser<Index2>() {
      @Override
      public Index2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Index2(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Index2> getParserForType() {
      return PARSER;
    }

    public final void initFields() {
    }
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
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      Mp().writeTo(output);
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // The size is only the size of the unknown fields. For an empty message it is 0.
      size += Mp().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Index2 parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Index2 parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Index2 parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Index2 parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Index2 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Index2 parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Index2 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Index2 parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Index2 parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Index2 parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder X3() { return newBuilder(); }
    public static Builder newBuilder(Index2 prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        return W2();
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
        implements EmptyOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return getIndexDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return getIndexAccessorTable()
            .e(
                Index2.class, Builder.class);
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
        if (quanemex.rh.q.c_3) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return getIndexDescriptor();
      }

      @Override
      public Index2 s2() {
        return Index2.getDefaultInstance();
      }

      @Override
      public Index2 build() {
          return w();
      }

      @Override
      public Index2 w() {
        Index2 result = F3();
        if (!result.isInitialized()) {
          throw new UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Index2 buildPartial() {
          return F3();
      }

      @Override
      public Index2 F3() {
        // There are no fields to copy. The result carries only the builder's unknown fields.
        Index2 result = new Index2(this);
        onBuilt();
        return result;
      }

      @Override
      public Builder tg(Message other) {
        if (other instanceof Index2) {
          return mergeFrom((Index2)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Index2 other) {
        if (other == Index2.getDefaultInstance()) return this;
        // Only unknown fields are merged, because Index2 declares no fields of its own.
        Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Index2 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Index2) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    static {
      // initFields does nothing here, but it is still called to keep the same order as Page.
      defaultInstance = new Index2(true);
      defaultInstance.initFields();
    }
  }


    /**
     * A message with no declared fields, so unknown fields are its only state.
     */
    public static final class EmptyMessage extends quanemex.rh.q implements EmptyMessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<EmptyMessage> PARSER = new AbstractParser<EmptyMessage>() {
            @Override
            public EmptyMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EmptyMessage(input, extensionRegistry);
            }
        };
        public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public final UnknownFieldSet unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static EmptyMessage.Builder newBuilder(EmptyMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static EmptyMessage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static EmptyMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyMessage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static EmptyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EmptyMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EmptyMessage readFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static EmptyMessage readFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static EmptyMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getEmptyMessageDescriptor();
        }

        public static EmptyMessage.Builder newBuilder() {
            return EmptyMessage.Builder.create();
        }

        @Override
        public EmptyMessage.Builder X3() {
            return newBuilder();
        }

        @Override
        public EmptyMessage.Builder toBuilder() {
            return W2();
        }

        @Override
        public EmptyMessage.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public final UnknownFieldSet Mp() {
            return unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getEmptyMessageFieldAccessorTable().e(EmptyMessage.class, EmptyMessage.Builder.class);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            Mp().writeTo(output);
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
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The size is that of the unknown fields alone, since writeTo writes nothing else.
            return memoizedSerializedSize = Mp().getSerializedSize();
        }

        @Override
        public Parser<EmptyMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public EmptyMessage s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public EmptyMessage.Builder cu(quanemex.rh.q.f parent) {
            return new EmptyMessage.Builder(parent);
        }

        public final void initFields() {}

        public EmptyMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        public EmptyMessage(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public EmptyMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // every field is unknown to this message
                    if (tag == 0 || !parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        // Stops at tag 0 or when parseUnknownField returns false. Every other tag is passed to
                        // parseUnknownField.
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so the partial message attached to the exception keeps the
                // unknown fields read so far.
                unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends quanemex.rh.q.e implements EmptyMessageOrBuilder {
            public static EmptyMessage.Builder create() {
                return new EmptyMessage.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.getEmptyMessageDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getEmptyMessageFieldAccessorTable().e(EmptyMessage.class, EmptyMessage.Builder.class);
            }

            @Override
            public EmptyMessage.Builder clear() {
                super.clear();
                return this;
            }

            public EmptyMessage.Builder clone_2() {
                return create().mergeFrom(F3());
            }

            @Override
            public EmptyMessage build() {
                return w();
            }

            @Override
            public EmptyMessage w() {
                EmptyMessage result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EmptyMessage buildPartial() {
                return F3();
            }

            @Override
            public EmptyMessage F3() {
                EmptyMessage result = new EmptyMessage(this);
                onBuilt();
                return result;
            }

            public EmptyMessage.Builder mergeFrom(EmptyMessage other) {
                // Unknown fields are the only thing two instances can differ in, so they are all
                // that this merge passes on.
                if (other == EmptyMessage.getDefaultInstance()) {
                    return this;
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public EmptyMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                EmptyMessage parsedMessage = null;
                try {
                    parsedMessage = EmptyMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Merges whatever was read before the failure, then rethrows.
                    parsedMessage = (EmptyMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public EmptyMessage.Builder tg(Message other) {
                if (other instanceof EmptyMessage) {
                    return mergeFrom((EmptyMessage) other);
                }
                super.tg(other);
                return this;
            }

            @Override
            public EmptyMessage s2() {
                return EmptyMessage.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                // no nested message fields, so there are no field builders to create
                if (quanemex.rh.q.c_3) {
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getEmptyMessageDescriptor();
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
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

    public interface EmptyMessageOrBuilder extends MessageOrBuilder {}

  public static final class Property extends
      quanemex.rh.q implements
      TimeOrBuilder {
    public Property(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    public Property(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Property defaultInstance;
    public static Property getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Property s2() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        Mp() {
      return this.unknownFields;
    }
    public Property(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag not matched below goes to the unknown-field set; a false return stops the
              // loop, as an end tag would.
              if (!parseUnknownField(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // field 1 as varint
            case 8: {
              // Records that field 1 was present, so an explicit 0 can be told apart from an
              // absent value.
              bitField0_ |= 0x00000001;
              value_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The exception carries this partly read message, so fields read before the error stay
        // reachable.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so the partial message handed to the exception still has
        // its unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return CacheProto2.getPropertyDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return CacheProto2.getPropertyFieldAccessorTable()
          .e(Property.class, Builder.class);
    }

    public static Parser<Property> PARSER =
        new AbstractParser<Property>() {
      @Override
      public Property parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Property(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Property> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks field 1 (value_) as set; no other bits are used.
     */
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    private long value_;
    @Override
    public boolean hasMore() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public long getTimestamp() {
      // Returns 0 when field 1 was never set; check hasMore to tell the cases apart.
      return value_;
    }

    public final void initFields() {
      value_ = 0L;
    }
    /**
     * Cache: -1 means not yet checked, 1 true, 0 false. With no required fields the answer is
     * always true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the serialized size before any bytes are written.
      getSerializedSize();
      // Field 1 is written only when its presence bit is set, so an unset value adds no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, value_);
      }
      Mp().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks the size as not yet computed; the cached value is not recomputed, which holds
      // only while the fields stay unchanged after construction.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeInt64Size(1, value_) gives the size of tag 8 plus the varint of value_; for example, 300 needs 1
        // + 2 = 3 bytes.
        size += CodedOutputStream.computeInt64Size(1, value_);
      }
      size += Mp().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Property parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Property parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Property parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Property parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Property parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Property parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Property parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Property parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Property parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Property parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder X3() { return newBuilder(); }
    public static Builder newBuilder(Property prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        return W2();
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
        TimeOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return CacheProto2.getPropertyDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return CacheProto2.getPropertyFieldAccessorTable()
            .e(Property.class, Builder.class);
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
        if (quanemex.rh.q.c_3) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        value_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // Clones by building a message from the current state and merging it into a fresh builder.
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return CacheProto2.getPropertyDescriptor();
      }

      @Override
      public Property s2() {
        return Property.getDefaultInstance();
      }

      @Override
      public Property build() {
          return w();
      }

      @Override
      public Property w() {
        Property result = F3();
        if (!result.isInitialized()) {
          // Never reached here, since isInitialized always returns true.
          throw new UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Property buildPartial() {
          return F3();
      }

      @Override
      public Property F3() {
        Property result = new Property(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Copies only the presence bit for field 1 into the new message; value_ is copied whether
        // or not it is set.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder tg(Message other) {
        if (other instanceof Property) {
          return mergeFrom((Property)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Property other) {
        // An identity check against the default instance; that instance holds nothing to merge, so
        // the builder is returned unchanged.
        if (other == Property.getDefaultInstance()) return this;
        // An unset field in other leaves this builder's value as it is instead of overwriting it
        // with 0.
        if (other.hasMore()) {
          setValue(other.getTimestamp());
        }
        // Unknown fields from other are merged in even when field 1 is absent.
        this.Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Property parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure, the partial message read so far is taken from the exception and merged in
          // the finally block before the exception propagates, so the builder keeps the fields
          // parsed before the error.
          parsedMessage = (Property) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long value_ ;
      @Override
      public boolean hasMore() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public long getTimestamp() {
        return value_;
      }
      public Builder setValue(long value) {
        // Setting 0 still marks field 1 present, so it is serialized.
        bitField0_ |= 0x00000001;
        value_ = value;
        Fu();
        return this;
      }
      public Builder clearValue() {
        // Clears the presence bit as well as the value, so hasMore turns false and nothing is
        // written for field 1.
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = 0L;
        Fu();
        return this;
      }

    }

    static {
      // The default instance has no presence bits set, so hasMore is false and getTimestamp
      // returns 0.
      defaultInstance = new Property(true);
      defaultInstance.initFields();
    }

  }

    public interface TimeOrBuilder extends
            MessageOrBuilder {

        boolean hasMore();

        long getTimestamp();}

    /**
     * Message with a single repeated int field, number 1. Instances from the parser or builder
     * hold an unmodifiable list.
     */
    public static final class IntList2
            extends quanemex.rh.q
            implements IndexListOrBuilder {
        public int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;
        public byte memoizedIsInitialized = -1;
        public static final int VALUES_FIELD_NUMBER = 1;
        public List<Integer> values;
        public static Parser<IntList2> PARSER = new AbstractParser<IntList2>() {
            @Override
            public IntList2 parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new IntList2(input, extensionRegistry);
            }
        };
        public final UnknownFieldSet unknownFields;
        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.descriptorIntList();
        }

        public static final class IntListBuilder extends quanemex.rh.q.e implements IndexListOrBuilder {

            public int bitField0;

            public List<Integer> values = Collections.emptyList();
            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.descriptorIntList();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.intListAccessorTable().e(IntList2.class, IntList2.IntListBuilder.class);
            }

            // Construct using IntList2.newBuilder()
            public IntListBuilder() {
                this.maybeForceBuilderInitialization();
            }

            public IntListBuilder(quanemex.rh.q.f parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                IntList2.alwaysUseFieldBuilders();
            }

            public static IntListBuilder createBuilder() {
                return create();
            }

            public static IntListBuilder create() {
                return new IntListBuilder();
            }

            @Override
            public IntList2.IntListBuilder clear() {
                super.clear();
                values = Collections.emptyList();
                // Resetting to the shared empty list means bit 1 must be cleared, so the next add
                // copies instead of writing into Collections.emptyList().
                bitField0 = (bitField0 & ~1);
                return this;
            }

            @Override
            public IntListBuilder clone() {
                // Copies by building a message from the current state and merging it into a new
                // builder. As a side effect, this builder's list is frozen by F3.
                return create().mergeFrom(F3());
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.descriptorIntList();
            }

            @Override
            public IntList2 s2() {
                return IntList2.getDefaultInstance();
            }

            @Override
            public IntList2 build() {
                return w();
            }

            @Override
            public IntList2 w() {
                IntList2 result = F3();
                // isInitialized as shown sets its memo to 1 and returns true, so for IntList2 this
                // check does not throw unless memoizedIsInitialized was set to 0 from outside.
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IntList2 buildPartial() {
                return F3();
            }

            @Override
            public IntList2 F3() {
                IntList2 result = new IntList2(this);
                // Freezes the list and clears bit 1, so the built message and this builder share
                // one unmodifiable list. A later addValues or setValues copies it first, leaving
                // the built message unchanged.
                if ((bitField0 & 1) == 1) {
                    values = Collections.unmodifiableList(values);
                    bitField0 = (bitField0 & ~1);
                }
                IntList2.setValues(result, values);
                onBuilt();
                return result;
            }

            @Override
            public IntListBuilder tg(Message other) {
                // Only an IntList2 takes the typed merge path. Any other message goes to the
                // superclass merge.
                if (other instanceof IntList2) {
                    return mergeFrom((IntList2)other);
                } else {
                    super.tg(other);
                    return this;
                }
            }

            public IntList2.IntListBuilder mergeFrom(IntList2 other) {
                // Comparison is by identity. Merging the shared default instance adds no values
                // and skips the unknown-field merge.
                if (other == IntList2.getDefaultInstance()) {
                    return this;
                }
                if (!IntList2.getValues(other).isEmpty()) {
                    // When this builder holds nothing yet, it adopts the other message's list
                    // without copying and clears bit 1. The next edit then copies it, so the other
                    // message's list is never changed through this builder.
                    if (values.isEmpty()) {
                        values = IntList2.getValues(other);
                        bitField0 = (bitField0 & ~1);
                    } else {
                        ensureValuesIsMutable();
                        values.addAll(IntList2.getValues(other));
                    }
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
            public IntListBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                IntList2 parsedMessage = null;
                try {
                    parsedMessage = IntList2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IntList2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 1 of bitField0 marks values as a private ArrayList this builder may edit. When
             * the bit is clear, the list may be the shared empty list or an unmodifiable list also
             * held by a built IntList2 or another message, so it is copied before the first write.
             * Every mutator below must call this first.
             */
            public final void ensureValuesIsMutable() {
                if ((bitField0 & 1) != 1) {
                    values = new ArrayList<Integer>(values);
                    bitField0 |= 1;
                }
            }
            /**
             * The builder hands out a read-only view, so callers cannot bypass
             * ensureValuesIsMutable. The message's own getItemsList returns the stored list
             * directly.
             */
            @Override
            public List<Integer> getItemsList() {
                return Collections.unmodifiableList(values);
            }
            @Override
            public int getCount3() {
                return values.size();
            }
            @Override
            public int getItem(int index) {
                return values.get(index);
            }
            /**
             * Throws IndexOutOfBoundsException unless 0 <= index < getCount3(). An empty list
             * accepts no index.
             */
            public IntList2.IntListBuilder setValues(int index, int value) {
                ensureValuesIsMutable();
                values.set(index, value);
                Fu();
                return this;
            }
            public IntList2.IntListBuilder addValues(int value) {
                ensureValuesIsMutable();
                values.add(value);
                Fu();
                return this;
            }
            public IntList2.IntListBuilder addAllValues(
                    Iterable<? extends Integer> values
            ) {
                ensureValuesIsMutable();
                // The parameter shadows the field, so the destination here must stay this.values.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.values);
                Fu();
                return this;
            }
            public IntList2.IntListBuilder clearValues() {
                values = Collections.emptyList();
                bitField0 = (bitField0 & ~1);
                Fu();
                return this;
            }
        }

        public IntList2(
                quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }
        /**
         * Leaves values unset. Only DEFAULT_INSTANCE uses this constructor, and it calls
         * initFields right after.
         */
        public IntList2(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

        public IntList2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // initFields must run before the loop. The repeated-field cases only allocate when
            // their bit is clear, and the finally block relies on values being non-null.
            this.initFields();
            int mutable_bitField0 = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tags 8 and 10 both append to values in arrival order, so a stream may
                        // mix the two forms and the list keeps one combined sequence.
                        case 8: {
                            if ((mutable_bitField0 & 1) != 1) {
                                values = new ArrayList<Integer>();
                                mutable_bitField0 |= 1;
                            }
                            values.add(input.readInt32());
                            break;
                        }
                        // This form reads a run of values until input.getBytesUntilLimit() reports nothing left,
                        // then passes the value from input.pushLimit to input.popLimit. The list is allocated
                        // only when the run is non-empty, so an empty run keeps the immutable
                        // empty list from initFields.
                        case 10: {
                            int length = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0 & 1) != 1
                                    && input.getBytesUntilLimit() > 0) {
                                values = new ArrayList<Integer>();
                                mutable_bitField0 |= 1;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                values.add(input.readInt32());
                            }
                            input.popLimit(length);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Any plain IOException is rethrown as InvalidProtocolBufferException, so callers of the parser see a
                // single exception type.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Only a list allocated during this parse is wrapped. Otherwise values is still
                // the empty list set by initFields, so the parsed message never exposes a
                // modifiable list. The unknown fields are finished here even when parsing failed.
                if ((mutable_bitField0 & 1) == 1) {
                        values = Collections.unmodifiableList(values);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public final void initFields() {
            values = Collections.emptyList();
        }
        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }
        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.intListAccessorTable().e(
                    IntList2.class,
                    IntList2.IntListBuilder.class);
        }
        @Override
        public Parser<IntList2> getParserForType() {
            return PARSER;
        }
        public static List getValues(IntList2 instance) {
            return instance.values;
        }
        public static List setValues(IntList2 instance,List<Integer> values) {
            instance.values = values;
            return instance.values;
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
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size before writing. The returned value is not used in this
            // method.
            getSerializedSize();
            for (int i=0; i < values.size(); i++) {
                // Unboxes each element, so a null element throws NullPointerException here.
                output.writeInt32(1, (int)values.get(i));
            }
            Mp().writeTo(output);
        }
        @Override
        public int getCount3() {
            return values.size();
        }

        @Override
        public int getItem(int index) {
            return values.get(index);
        }

        @Override
        public List<Integer> getItemsList() {
            return values;
        }

        public static IntList2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        @Override
        public IntList2 s2() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Built with the no-init constructor, then given empty lists by the static block below.
         * Declaration order matters: the block must run after this field is assigned, or
         * initFields would be called on null.
         */
        public static final IntList2 DEFAULT_INSTANCE =
                new IntList2(true);
        static {
            DEFAULT_INSTANCE.initFields();
        }
        public static IntList2.IntListBuilder newBuilder() { return IntListBuilder.createBuilder(); }

        @Override
        public IntList2.IntListBuilder X3() { return newBuilder(); }

        public static IntList2.IntListBuilder newBuilder(IntList2 instance) {
            return newBuilder().mergeFrom(instance);
        }

        @Override
        public IntList2.IntListBuilder toBuilder() {
            return W2();
        }

        @Override
        public IntList2.IntListBuilder W2() {
            return newBuilder(this);
        }

        @Override
        public IntList2.IntListBuilder cu(
                quanemex.rh.q.f parent) {
            IntList2.IntListBuilder builder = new IntList2.IntListBuilder(parent);
            return builder;
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed. The cached value is never reset here, so it
            // assumes fields are not replaced, for example through setValues, after the first
            // call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i=0; i < values.size(); i++) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(values.get(i));
                }
                size += dataSize;
                // Adds one byte per element on top of the value bytes, matching writeTo, which writes
                // each element separately under field 1. For example, three values for which V
                // returns 1 each give 3 + 3 = 6, plus the unknown fields.
                size += 1 * getItemsList().size();
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static IntList2 parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static IntList2 parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static IntList2 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IntList2 parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static IntList2 parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static IntList2 parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static IntList2 parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static IntList2 parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static IntList2 parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static IntList2 parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    public interface IndexListOrBuilder extends MessageOrBuilder {

        int getCount3();

        List<Integer> getItemsList();

        int getItem(int index);
    }

    /**
     * Message with one repeated int32-style field, field number 1. Parsing accepts packed and
     * unpacked input, and writing produces unpacked form only.
     */
    public static final class IntList extends quanemex.rh.q implements IntListOrBuilder {
        public static final int VALUES_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static Parser<IntList> PARSER = new AbstractParser<IntList>() {
            @Override
            public IntList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IntList(input, extensionRegistry);
            }
        };
        /**
         * Built with the no-parse constructor, which leaves values null until the static block
         * below runs initFields.
         */
        public static final IntList defaultInstance = new IntList(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public List<Integer> values;
        public final UnknownFieldSet unknownFields;

        static {
            // Must run after defaultInstance is assigned. Until then its values field is null.
            defaultInstance.initFields();
        }

        public static IntList.Builder newBuilder() {
            return IntList.Builder.newInstance();
        }

        /**
         * Static accessors let Builder read and replace the message's list directly. assignValues
         * is used only while building, before the message is published.
         */
        public static List valuesOf(IntList list) {
            return list.values;
        }

        public static List assignValues(IntList list, List values) {
            list.values = values;
            return values;
        }

        public static IntList parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IntList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IntList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IntList parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IntList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static IntList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IntList.Builder newBuilder(IntList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static IntList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IntList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static IntList getDefaultInstance() {
            return defaultInstance;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getIntListDescriptor();
        }

        public final void initFields() {
            values = Collections.EMPTY_LIST;
        }

        @Override
        public IntList.Builder X3() {
            return newBuilder();
        }

        @Override
        public int getCount3() {
            return values.size();
        }

        @Override
        public IntList.Builder toBuilder() {
            return W2();
        }

        @Override
        public IntList.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public List<Integer> getItemsList() {
            return values;
        }

        @Override
        public final UnknownFieldSet Mp() {
            return unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getIntListFieldAccessorTable().e(IntList.class, IntList.Builder.class);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called so memoizedSerializedSize is filled before writing. The returned size is not
            // used here.
            getSerializedSize();
            for (int index = 0; index < values.size(); index++) {
                // Values are always written unpacked as field 1, one tag per element, even when
                // they were read in packed form.
                output.writeInt32(1, values.get(index).intValue());
            }
            Mp().writeTo(output);
        }

        @Override
        public final boolean isInitialized() {
            // -1 is unknown, 1 is true, 0 is false. The shown code only ever stores 1, as IntList
            // has no required fields.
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
        public int getItem(int index) {
            return values.get(index).intValue();
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The result is cached, so values must not change after the
            // first call.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Every element is written unpacked with tag 8, which fits in one byte, so the element
            // count equals the tag bytes. Three values add 3 to the summed value sizes.
            int dataSize = 0;
            for (int index = 0; index < values.size(); index++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(values.get(index).intValue());
            }
            // one tag byte per element
            return memoizedSerializedSize = dataSize + getItemsList().size() + Mp().getSerializedSize();
        }

        @Override
        public Parser<IntList> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public IntList s2() {
            return defaultInstance;
        }

        @Override
        public IntList.Builder cu(quanemex.rh.q.f parent) {
            return new IntList.Builder(parent);
        }

        public IntList(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        /**
         * Only the default instance uses this. Fields stay unset until initFields is called.
         */
        public IntList(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public IntList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            int mutableBitField = 0;
            // done stays 0 until tag 0 or an unhandled tag is seen. Each recognized field
            // continues the loop.
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // field 1 arrives either unpacked (tag 8) or packed (tag 10)
                            if (tag == 8) {
                                // The first element replaces the shared immutable empty list from
                                // initFields with a private ArrayList. mutableBitField records
                                // that the swap happened, so later elements of either form append
                                // to the same list.
                                if (mutableBitField != 1) {
                                    values = new ArrayList<>();
                                    mutableBitField = 1;
                                }
                                values.add(Integer.valueOf(input.readInt32()));
                                continue;
                            }
                            if (tag == 10) {
                                // Each packed run is read inside its own length limit. oldLimit
                                // keeps the enclosing limit so it can be put back afterwards.
                                int oldLimit = input.pushLimit(input.readRawVarint32());
                                // An empty packed run leaves values as the shared empty list, so
                                // no ArrayList is created for zero elements.
                                if (mutableBitField != 1 && input.getBytesUntilLimit() > 0) {
                                    values = new ArrayList<>();
                                    mutableBitField = 1;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    values.add(Integer.valueOf(input.readInt32()));
                                }
                                // Puts back the enclosing limit so reading continues with the next
                                // tag after the packed bytes.
                                input.popLimit(oldLimit);
                                continue;
                            }
                            // A tag other than 8 or 10 continues the loop only while parseUnknownField returns
                            // true. Otherwise, like tag 0, it ends parsing.
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException ex) {
                        throw ex.setUnfinishedMessage(this);
                    } catch (IOException ex) {
                        // Other I/O errors are re-thrown as the checked parse exception type,
                        // keeping only the message text.
                        throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable ex) {
                    // Runs on failure too, so the list is frozen and unknown fields are stored
                    // before the exception leaves. Builder.mergeFrom reads the partial message from the
                    // exception and merges it.
                    if (mutableBitField == 1) {
                        values = Collections.unmodifiableList(values);
                    }
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw ex;
                }
            }
            // Freezes the list so the parsed message cannot be changed through values.
            if (mutableBitField == 1) {
                values = Collections.unmodifiableList(values);
            }
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final class Builder extends quanemex.rh.q.e implements IntListOrBuilder {
            public int bitField0;
            public List<Integer> values = Collections.EMPTY_LIST;

            public static IntList.Builder newInstance() {
                return create();
            }

            public static IntList.Builder create() {
                return new IntList.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.getIntListDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getIntListFieldAccessorTable().e(IntList.class, IntList.Builder.class);
            }

            @Override
            public int getCount3() {
                return values.size();
            }

            /**
             * Throws IndexOutOfBoundsException when index is not below the current element count,
             * as ArrayList.set does.
             */
            public IntList.Builder setValue(int index, int value) {
                ensureValuesIsMutable();
                values.set(index, value);
                Fu();
                return this;
            }

            @Override
            public List<Integer> getItemsList() {
                return Collections.unmodifiableList(values);
            }

            /**
             * The list is made mutable before the bulk add, so the frozen or shared list is never
             * written to.
             */
            public IntList.Builder addAllValues(Iterable<? extends Integer> values) {
                ensureValuesIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.values);
                Fu();
                return this;
            }

            @Override
            public IntList.Builder clear() {
                super.clear();
                values = Collections.EMPTY_LIST;
                bitField0 &= ~1;
                return this;
            }

            public IntList.Builder clone_2() {
                return create().mergeFrom(F3());
            }

            public IntList.Builder addValue(int value) {
                ensureValuesIsMutable();
                values.add(Integer.valueOf(value));
                Fu();
                return this;
            }

            @Override
            public IntList build() {
                return w();
            }

            @Override
            public IntList w() {
                IntList result = F3();
                // With the shown isInitialized this check always passes, so w() returns the same
                // message as F3().
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IntList buildPartial() {
                return F3();
            }

            @Override
            public IntList F3() {
                IntList result = new IntList(this);
                // Bit 1 set means the builder owns a private ArrayList. It is wrapped as
                // unmodifiable and handed to the message, and the bit is cleared, so any later
                // edit to the builder copies first and never changes a message already built.
                if ((bitField0 & 1) == 1) {
                    values = Collections.unmodifiableList(values);
                    bitField0 &= ~1;
                }
                IntList.assignValues(result, values);
                onBuilt();
                return result;
            }

            public IntList.Builder mergeFrom(IntList other) {
                // Identity check only: a different but empty IntList still takes the normal path,
                // which adds nothing.
                if (other == IntList.getDefaultInstance()) {
                    return this;
                }
                if (!IntList.valuesOf(other).isEmpty()) {
                    // When the builder holds nothing, it adopts the other message's frozen list
                    // without copying and clears bit 1. The copy is deferred to the next edit.
                    if (values.isEmpty()) {
                        values = IntList.valuesOf(other);
                        bitField0 &= ~1;
                    } else {
                        // The builder already has elements, so other's values are appended after
                        // them. Merging [1, 2] into [5] gives [5, 1, 2].
                        ensureValuesIsMutable();
                        values.addAll(IntList.valuesOf(other));
                    }
                    Fu();
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public IntList.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IntList partial = null;
                IntList parsed;
                try {
                    try {
                        parsed = IntList.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException ex) {
                        partial = (IntList) ex.getUnfinishedMessage();
                        throw ex;
                    }
                } catch (Throwable ex) {
                    // On a parse error, fields read before the failure are still merged into this
                    // builder, and then the error is rethrown.
                    if (partial != null) {
                        mergeFrom(partial);
                    }
                    throw ex;
                }
                // Merging happens only when the parse returned a message.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public IntList.Builder tg(Message other) {
                if (other instanceof IntList) {
                    return mergeFrom((IntList) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * Unlike clear, this leaves other builder state and unknown fields in place.
             */
            public IntList.Builder clearValues() {
                values = Collections.EMPTY_LIST;
                bitField0 &= ~1;
                Fu();
                return this;
            }

            public final void ensureValuesIsMutable() {
                // Copy-on-write: values may be the shared empty list, a frozen list already given
                // to a message, or another message's list adopted by mergeFrom. It is copied
                // before the first change, and bit 1 marks the builder as owner.
                if ((bitField0 & 1) != 1) {
                    values = new ArrayList<>(values);
                    bitField0 |= 1;
                }
            }

            @Override
            public IntList s2() {
                return IntList.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                IntList.alwaysUseFieldBuilders();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public int getItem(int index) {
                return values.get(index).intValue();
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getIntListDescriptor();
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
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

    /**
     * For items, the getItemsCount() value bounds the valid indexes of getItems(int): 0 up to
     * count minus 1.
     */
    public interface IntListOrBuilder extends MessageOrBuilder {

        List<Integer> getItemsList();

        int getCount3();

        int getItem(int p0);

    }
    /**
     * Message with a single repeated UserInfo field, number 1. It has no required fields, so
     * building or parsing never fails on a missing value.
     */
    public static final class FriendInviteRequest extends quanemex.rh.q implements ItemListOrBuilder2 {
        /**
         * Field number of items. The parser, writeTo and getSerializedSize all hard-code the same 1, so change them
         * together.
         */
        public static final int ITEM_KIND = 1;
        private static final long serialVersionUID = 0L;
        public static Parser<FriendInviteRequest> PARSER = new AbstractParser<FriendInviteRequest>() {
            @Override
            public FriendInviteRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FriendInviteRequest(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance. mergeFrom skips it by identity, so merging the default costs
         * nothing.
         */
        public static final FriendInviteRequest DEFAULT_INSTANCE = new FriendInviteRequest(true);
        public byte memoizedIsInitialized;
        public int memoizedSerializedSize;
        public List<ChatProto.UserInfo> items;
        public final UnknownFieldSet unknownFields;

        static {
            // Runs after the static fields above are set. Without it the default instance's items
            // would stay null and getItemsCount would throw.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Bit 1 of bitField0 is set only while items is an ArrayList owned by this builder. While
         * it is clear, items may be shared with a built message or another message, and must be
         * copied before any write.
         */
        public static final class ItemListBuilder extends quanemex.rh.q.e implements ItemListOrBuilder2 {
            public int bitField0;
            /**
             * Once created, this replaces items (items becomes null). Every accessor below checks
             * it first, and nothing may read items directly after that.
             */
            public com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> itemsBuilder;
            public List<ChatProto.UserInfo> items = Collections.emptyList();

            public static ItemListBuilder create() {
                return create2();
            }

            public static ItemListBuilder create2() {
                return new ItemListBuilder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.getFriendInviteRequestDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getFriendInviteRequestAccessorTable().e(FriendInviteRequest.class, ItemListBuilder.class);
            }

            public ItemListBuilder() {
                maybeForceBuilderInitialization();
            }

            public ItemListBuilder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the shared flag is on, the field builder is created at once. The plain-list
             * paths below are then never taken.
             */
            public final void maybeForceBuilderInitialization() {
                if (FriendInviteRequest.alwaysUseFieldBuilders()) {
                    getItemsFieldBuilder();
                }
            }

            @Override
            public ItemListBuilder clear() {
                super.clear();
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    this.items = Collections.emptyList();
                    // -2 is ~1, so this clears only the owned-list bit. Fresh emptyList is shared
                    // and must not be written in place.
                    this.bitField0 &= -2;
                } else {
                    h0Var.clear();
                }
                return this;
            }

            public ItemListBuilder clone_2() {
                // F3 freezes this builder's list, so the clone and this builder then share it.
                // Each copies it on its next write.
                return create2().mergeFrom(F3());
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getFriendInviteRequestDescriptor();
            }

            @Override
            public FriendInviteRequest s2() {
                return FriendInviteRequest.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * isInitialized is always true for this type, so the throw is never reached here. It
             * stays for the shared build contract.
             */
            @Override
            public FriendInviteRequest build() {
                return w();
            }

            @Override
            public FriendInviteRequest w() {
                FriendInviteRequest result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FriendInviteRequest buildPartial() {
                return F3();
            }

            @Override
            public FriendInviteRequest F3() {
                FriendInviteRequest result = new FriendInviteRequest(this);
                int from_bitField0_ = this.bitField0;
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    // The list is owned and still mutable. Freeze it and drop ownership so a later
                    // addItems copies first instead of changing the message just built.
                    if ((from_bitField0_ & 1) == 1) {
                        this.items = Collections.unmodifiableList(this.items);
                        this.bitField0 &= -2;
                    }
                    FriendInviteRequest.setItems(result, this.items);
                } else {
                    FriendInviteRequest.setItems(result, h0Var.build());
                }
                onBuilt();
                return result;
            }

            public ItemListBuilder mergeFrom(FriendInviteRequest other) {
                // Identity check against the default instance. Merging it is a no-op, apart from
                // skipping its unknown fields, which are empty.
                if (other == FriendInviteRequest.getDefaultInstance()) {
                    return this;
                }
                if (this.itemsBuilder == null) {
                    if (!FriendInviteRequest.getItems2(other).isEmpty()) {
                        // Adopt the other message's list without copying when ours is empty.
                        // Ownership is cleared so the next write copies it.
                        if (this.items.isEmpty()) {
                            this.items = FriendInviteRequest.getItems2(other);
                            this.bitField0 &= -2;
                        } else {
                            ensureItemsIsMutable();
                            this.items.addAll(FriendInviteRequest.getItems2(other));
                        }
                        Fu();
                    }
                } else if (!FriendInviteRequest.getItems2(other).isEmpty()) {
                    // When isEmpty() reports true, the field builder is discarded and the other list is
                    // taken over directly, as on the plain-list path. A new field builder is
                    // created only if the shared flag asks for it.
                    if (this.itemsBuilder.isEmpty()) {
                        this.itemsBuilder.dispose();
                        this.itemsBuilder = null;
                        this.items = FriendInviteRequest.getItems2(other);
                        this.bitField0 &= -2;
                        this.itemsBuilder = FriendInviteRequest.alwaysUseFieldBuilders2() ? getItemsFieldBuilder() : null;
                    } else {
                        this.itemsBuilder.addAllMessages(FriendInviteRequest.getItems2(other));
                    }
                }
                // Unknown fields from the other message are merged whether or not it had any
                // items.
                Jr(other.Mp());
                return this;
            }

            @Override
            public ItemListBuilder tg(Message other) {
                if (other instanceof FriendInviteRequest) {
                    return mergeFrom((FriendInviteRequest) other);
                }
                super.tg(other);
                return this;
            }

            @Override
            public ItemListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // If parsing fails, whatever e.getUnfinishedMessage() yields is still merged in the finally block
                // before the exception propagates. A null result merges nothing.
                FriendInviteRequest parsedMessage = null;
                try {
                    parsedMessage = FriendInviteRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FriendInviteRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write. The first write after sharing or freezing copies the list, for
             * example an adopted 3-element list becomes a new 3-element ArrayList, and later
             * writes reuse that copy.
             */
            public final void ensureItemsIsMutable() {
                if ((this.bitField0 & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1;
                }
            }

            @Override
            public List<ChatProto.UserInfo> getItemsList() {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    // Wrapped so callers cannot change the builder's list behind the ownership
                    // bit.
                    return Collections.unmodifiableList(this.items);
                }
                return h0Var.getMessageList();
            }

            @Override
            public int getItemsCount() {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    return this.items.size();
                }
                return h0Var.getCount();
            }

            @Override
            public ChatProto.UserInfo getItems(int index) {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    return this.items.get(index);
                }
                return h0Var.getMessage(index);
            }

            public ItemListBuilder setItems(int index, ChatProto.UserInfo value) {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    // Throws on a null value before the list is copied or changed, so a rejected
                    // add leaves the builder as it was.
                    value.getClass();
                    ensureItemsIsMutable();
                    this.items.set(index, value);
                    Fu();
                } else {
                    h0Var.setMessage(index, value);
                }
                return this;
            }

            public ItemListBuilder setItems(int index, ChatProto.UserInfo.Builder builderForValue) {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    ensureItemsIsMutable();
                    this.items.set(index, builderForValue.w());
                    Fu();
                } else {
                    h0Var.setMessage(index, builderForValue.w());
                }
                return this;
            }

            public ItemListBuilder addItems(ChatProto.UserInfo value) {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    value.getClass();
                    ensureItemsIsMutable();
                    this.items.add(value);
                    Fu();
                } else {
                    h0Var.addMessage(value);
                }
                return this;
            }

            public ItemListBuilder addItems(int index, ChatProto.UserInfo value) {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    value.getClass();
                    ensureItemsIsMutable();
                    this.items.add(index, value);
                    Fu();
                } else {
                    h0Var.addMessage(index, value);
                }
                return this;
            }

            public ItemListBuilder addItems(ChatProto.UserInfo.Builder builderForValue) {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    ensureItemsIsMutable();
                    this.items.add(builderForValue.w());
                    Fu();
                } else {
                    h0Var.addMessage(builderForValue.w());
                }
                return this;
            }

            public ItemListBuilder addItems(int index, ChatProto.UserInfo.Builder builderForValue) {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    ensureItemsIsMutable();
                    this.items.add(index, builderForValue.w());
                    Fu();
                } else {
                    h0Var.addMessage(index, builderForValue.w());
                }
                return this;
            }

            public ItemListBuilder addAllItems(Iterable<? extends ChatProto.UserInfo> values) {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    ensureItemsIsMutable();
                    // The list is made owned first, so adding values never writes into a shared or
                    // frozen list.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.items);
                    Fu();
                } else {
                    h0Var.addAllMessages(values);
                }
                return this;
            }

            /**
             * Drops the list rather than emptying it, since the old list may belong to a built
             * message.
             */
            public ItemListBuilder clearItems() {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    this.items = Collections.emptyList();
                    this.bitField0 &= -2;
                    Fu();
                } else {
                    h0Var.clear();
                }
                return this;
            }

            public ItemListBuilder removeItems(int index) {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    ensureItemsIsMutable();
                    this.items.remove(index);
                    Fu();
                } else {
                    h0Var.remove(index);
                }
                return this;
            }

            /**
             * Switches this builder to field-builder mode for good. The plain list is handed over
             * and set to null.
             */
            public ChatProto.UserInfo.Builder getItemsBuilder(int index) {
                return (ChatProto.UserInfo.Builder) getItemsFieldBuilder().addBuilder(index, ChatProto.UserInfo.getDefaultInstance());
            }

            @Override
            public ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index) {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var == null) {
                    return this.items.get(index);
                }
                return h0Var.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList() {
                com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> h0Var = this.itemsBuilder;
                if (h0Var != null) {
                    return h0Var.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.items);
            }

            public ChatProto.UserInfo.Builder addItemsBuilder() {
                return (ChatProto.UserInfo.Builder) getItemsFieldBuilder().addBuilder(ChatProto.UserInfo.getDefaultInstance());
            }

            public ChatProto.UserInfo.Builder addItemsBuilder(int index) {
                return (ChatProto.UserInfo.Builder) getItemsFieldBuilder().getBuilder(index);
            }

            public List<ChatProto.UserInfo.Builder> getItemsBuilderList() {
                return getItemsFieldBuilder().getBuilderList();
            }

            public final com.google.protobuf.RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> getItemsFieldBuilder() {
                if (this.itemsBuilder == null) {
                    // The flag passed on tells the field builder whether the list is already
                    // owned. A shared list is then copied there on write rather than changed in
                    // place.
                    this.itemsBuilder = new com.google.protobuf.RepeatedFieldBuilder<>(this.items, (this.bitField0 & 1) == 1, zu(), isClean());
                    this.items = null;
                }
                return this.itemsBuilder;
            }
        }

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        @Override
        public Parser<FriendInviteRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Gives direct access to the field, used by the builder when merging and building. It
         * bypasses every check.
         */
        public static List getItems2(FriendInviteRequest instance) {
            return instance.items;
        }

        /**
         * Replacing items after getSerializedSize has run leaves memoizedSerializedSize stale, because the size
         * is never recomputed once cached.
         */
        public static List setItems(FriendInviteRequest instance, List arg1) {
            instance.items = arg1;
            return arg1;
        }

        public FriendInviteRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.Mp();
        }

        /**
         * Used only for the default instance. items stays null until the static block calls
         * initFields.
         */
        public FriendInviteRequest(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static FriendInviteRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public FriendInviteRequest s2() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parsing constructor. items starts as the shared empty list and is replaced only when the
         * first item arrives, so a message with no items allocates nothing.
         */
        public FriendInviteRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // Tag 0 marks the end of input.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // 10 is field 1 with wire type 2, that is (1 << 3) | 2, a length-delimited
                        // nested message.
                        if (tag == 10) {
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.items = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.items.add(input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry));
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached to the exception so callers can still reach
                // what was parsed.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so even a partial message holds an unmodifiable list and
                // its collected unknown fields.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet computed, 1 means true, 0 means false. With no required fields the
            // result is always 1 once computed.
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
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect. It fills memoizedSerializedSize before anything is
            // written.
            getSerializedSize();
            for (int i = 0; i < this.items.size(); i++) {
                output.writeMessage(1, this.items.get(i));
            }
            Mp().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means not computed. A message with no items and no unknown fields caches 0.
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.items.size(); i++) {
                // Adds the size of each item written under field 1, including its tag and length
                // prefix.
                size2 += CodedOutputStream.computeMessageSize(1, this.items.get(i));
            }
            int size3 = Mp().getSerializedSize() + size2;
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FriendInviteRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FriendInviteRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FriendInviteRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FriendInviteRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FriendInviteRequest parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FriendInviteRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static FriendInviteRequest parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static FriendInviteRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static FriendInviteRequest parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FriendInviteRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ItemListBuilder newBuilder() {
            return ItemListBuilder.create();
        }

        @Override
        public ItemListBuilder X3() {
            return newBuilder();
        }

        public static ItemListBuilder newBuilder(FriendInviteRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemListBuilder toBuilder() {
            return W2();
        }

        @Override
        public ItemListBuilder W2() {
            return newBuilder(this);
        }

        @Override
        public ItemListBuilder cu(quanemex.rh.q.f parent) {
            return new ItemListBuilder(parent);
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getFriendInviteRequestAccessorTable().e(FriendInviteRequest.class, ItemListBuilder.class);
        }

        /**
         * Both methods return the same flag. Builder creation and mergeFrom must agree on it.
         */
        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static boolean alwaysUseFieldBuilders2() {
            return quanemex.rh.q.c_3;
        }

        @Override
        public List<ChatProto.UserInfo> getItemsList() {
            // Returns the stored list as is. It is unmodifiable when it came from parsing or from
            // F3 with an owned list, and otherwise it is the shared empty list or a list adopted
            // from another message.
            return this.items;
        }

        @Override
        public List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList() {
            return this.items;
        }

        @Override
        public int getItemsCount() {
            return this.items.size();
        }

        @Override
        public ChatProto.UserInfo getItems(int index) {
            return this.items.get(index);
        }

        @Override
        public ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index) {
            return this.items.get(index);
        }

        public final void initFields() {
            this.items = Collections.emptyList();
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getFriendInviteRequestDescriptor();
        }
    }

    public interface ItemListOrBuilder2 extends MessageOrBuilder {

        ChatProto.UserInfoOrBuilder getItemsOrBuilder(int index);

        ChatProto.UserInfo getItems(int index);

        int getItemsCount();

        List<ChatProto.UserInfo> getItemsList();

        List<? extends ChatProto.UserInfoOrBuilder> getItemsOrBuilderList();}

    public static final quanemex.rh.k.b friendInfoType;
    public static quanemex.rh.q.l friendInfoFields;

    public static final quanemex.rh.k.b DESCRIPTOR_A;
    public static quanemex.rh.q.l userInfoFields;

    public static final quanemex.rh.k.b fileDescriptor;
  public static quanemex.rh.q.l
      entryAccessorTable;

    public static final quanemex.rh.k.b codeDescriptor;
    public static quanemex.rh.q.l PAGE_LIST;

    public static final quanemex.rh.k.b DESCRIPTOR_C2;
    public static quanemex.rh.q.l friendListFields;

    public static final quanemex.rh.k.b keySix;
    public static quanemex.rh.q.l LIST_A;

    public static final quanemex.rh.k.b keySeven;
    public static quanemex.rh.q.l accessorN;

    public static final quanemex.rh.k.b descriptorO;
    public static quanemex.rh.q.l
            footerAccessor;

    public static final quanemex.rh.k.b inviteListType;
    public static quanemex.rh.q.l
            RECORD_B;

    public static final quanemex.rh.k.b inviteDetailType;
    public static quanemex.rh.q.l inviteDetailFields;

    public static final quanemex.rh.k.b emptyRequestType;
    public static quanemex.rh.q.l blockAccessorTable;

    public static final quanemex.rh.k.b itemDescriptor;
    public static quanemex.rh.q.l VALUE_B;

    public static final quanemex.rh.k.b descriptorY;
    public static quanemex.rh.q.l inviteStatusFields;

    public static final quanemex.rh.k.b emptyRequestType2;
    public static quanemex.rh.q.l
            emptyRequestFields2;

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
    public static quanemex.rh.q.l
            TABLE_B;

    public static final quanemex.rh.k.b DESCRIPTOR_G;
    public static quanemex.rh.q.l emptyRequestFields5;

    public static final quanemex.rh.k.b emptyRequestType6;
    public static quanemex.rh.q.l
            emptyRequestFields6;

    public static final quanemex.rh.k.b
            entryDescriptor;
    public static quanemex.rh.q.l idAccessor;

    public static final quanemex.rh.k.b keyTwentyNine;
    public static quanemex.rh.q.l limitedIdsFields;

    public static final quanemex.rh.k.b friendListUpdateType;
    public static quanemex.rh.q.l friendListUpdateFields;

    public static final quanemex.rh.k.b friendServiceType;
    public static quanemex.rh.q.l
            codeFieldAccessors;

    public static quanemex.rh.k.h rootDescriptor;

    public static quanemex.rh.k.h assignRootDescriptor(quanemex.rh.k.h root) {
        rootDescriptor = root;
        return root;
    }

    /**
     * The file's descriptor, from which each message type takes its own by position.
     */
    public static quanemex.rh.k.h descriptorPage() {
        return rootDescriptor;
    }

    // Builds the file descriptor, then the accessor table of each message type in declaration order.
    static {
        final String[] assignedDescriptorTable0 = {
                "", "", "", "", "",
                "", "", "", "", "",
                "",
        };

        final quanemex.rh.k.h.a assignRootCallback = new quanemex.rh.k.h.a() {
            @Override
            public com.google.protobuf.ExtensionRegistry a(final quanemex.rh.k.h root) {
                CacheProto2.assignRootDescriptor(root);
                return null;
            }
        };

        final quanemex.rh.k.h[] parentAssignedDescriptor = {
                ChatProto.getDescriptor()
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

        ChatProto.getDescriptor();

    }

    // Descriptor and accessor table of the empty messages, by the names their classes call.
    public static quanemex.rh.k.b getEmptyMessageDescriptor() {
        return emptyRequestType3;
    }

    public static quanemex.rh.q.l getEmptyMessageFieldAccessorTable() {
        return emptyRequestFields3;
    }

    public static quanemex.rh.k.b getEmptyMessage2Descriptor() {
        return emptyRequestType6;
    }

    public static quanemex.rh.q.l getEmptyMessage2FieldAccessorTable() {
        return emptyRequestFields6;
    }

    public static quanemex.rh.k.b getIndexDescriptor() {
        return DESCRIPTOR_C;
    }

    public static quanemex.rh.q.l getIndexAccessorTable() {
        return emptyRequestFields4;
    }

    public static quanemex.rh.k.b getPropertyDescriptor() {
        return codeDescriptor;
    }

    public static quanemex.rh.q.l getPropertyFieldAccessorTable() {
        return PAGE_LIST;
    }

    public static quanemex.rh.k.b descriptorIntList() {
        return keySix;
    }

    public static quanemex.rh.q.l intListAccessorTable() {
        return LIST_A;
    }

    public static quanemex.rh.k.b getIntListDescriptor() {
        return entryDescriptor;
    }

    public static quanemex.rh.q.l getIntListFieldAccessorTable() {
        return idAccessor;
    }

    public static quanemex.rh.k.b getFriendInviteRequestDescriptor() {
        return DESCRIPTOR_F;
    }

    public static quanemex.rh.q.l getFriendInviteRequestAccessorTable() {
        return batchAccessorTable;
    }


    /**
     * Each constant carries two numbers: its declaration position (index) and its wire number
     * (value). They are equal for 0 to 10 only, so the two must never be used in place of each
     * other.
     */
    public enum FriendCommand implements quanemex.rh.f0 {
        FRIEND_COMMAND_GET_FRIENDINFO(0, 0),
        FRIEND_COMMAND_GET_FRIEND_USERINFO(1, 1),
        FRIEND_COMMAND_GET_FRIEND_INVITEINFO(2, 2),
        FRIEND_COMMAND_FRIEND_INVITE(3, 3),
        FRIEND_COMMAND_ANSWER_FRIEND_INVITE(4, 4),
        FRIEND_COMMAND_NEW_FRIEND(5, 5),
        FRIEND_COMMAND_DELETE_FRIEND(6, 6),
        FRIEND_COMMAND_CHANGE_FRIENDINFO(7, 7),
        FRIEND_COMMAND_GET_BLACKLIST(8, 8),
        FRIEND_COMMAND_CHANGE_BLACKLIST(9, 9),
        FRIEND_COMMAND_GET_ONLINE_FRIEND(10, 10),
        /**
         * Here the position and the wire number part ways: this constant sits at index 11 but is
         * sent as 64.
         */
        FRIEND_EMBEDDED_COMMAND_GET_FRIENDINFO(11, 64),
        ;

        /**
         * Each constant must equal the second constructor argument of its command and the matching
         * forNumber case. A new command needs all three updated together.
         */
        public static final int GET_FRIENDINFO_VALUE = 0;
        public static final int GET_FRIEND_USERINFO_VALUE = 1;
        public static final int GET_FRIEND_INVITEINFO_VALUE = 2;
        public static final int FRIEND_INVITE_VALUE = 3;
        public static final int ANSWER_FRIEND_INVITE_VALUE = 4;
        public static final int NEW_FRIEND_VALUE = 5;
        public static final int DELETE_FRIEND_VALUE = 6;
        public static final int CHANGE_FRIENDINFO_VALUE = 7;
        public static final int GET_BLACKLIST_VALUE = 8;
        public static final int CHANGE_BLACKLIST_VALUE = 9;
        public static final int GET_ONLINE_FRIEND_VALUE = 10;
        public static final int EMBEDDED_GET_FRIENDINFO_VALUE = 64;

        /**
         * Returns the wire number, so FRIEND_EMBEDDED_COMMAND_GET_FRIENDINFO gives 64, not 11.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        // Maps a wire number to its command; unknown numbers give null.
        public static FriendCommand forNumber(int value) {
            // The cases are keyed by wire number, not position. That is why 64 maps to a command
            // while 11 through 63 do not.
            switch (value) {
                case 0: return FRIEND_COMMAND_GET_FRIENDINFO;
                case 1: return FRIEND_COMMAND_GET_FRIEND_USERINFO;
                case 2: return FRIEND_COMMAND_GET_FRIEND_INVITEINFO;
                case 3: return FRIEND_COMMAND_FRIEND_INVITE;
                case 4: return FRIEND_COMMAND_ANSWER_FRIEND_INVITE;
                case 5: return FRIEND_COMMAND_NEW_FRIEND;
                case 6: return FRIEND_COMMAND_DELETE_FRIEND;
                case 7: return FRIEND_COMMAND_CHANGE_FRIENDINFO;
                case 8: return FRIEND_COMMAND_GET_BLACKLIST;
                case 9: return FRIEND_COMMAND_CHANGE_BLACKLIST;
                case 10: return FRIEND_COMMAND_GET_ONLINE_FRIEND;
                case 64: return FRIEND_EMBEDDED_COMMAND_GET_FRIENDINFO;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<FriendCommand> internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to forNumber, so lookups through this map give the same results, including
         * null for unknown numbers.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<FriendCommand> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<FriendCommand>() {
            @Override
            public FriendCommand findValueByNumber(int number) {
                return FriendCommand.forNumber(number);
            }
        };

        @Override
        public final quanemex.rh.k.f a() {
            // Looks up by index, not value. This holds only while the entries from p() are in the
            // same order as the constants are declared.
            return (quanemex.rh.k.f) getDescriptor().p().get(index);
        }
        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }
        public static final quanemex.rh.k.e getDescriptor() {
            // Takes entry 0, so this enum must stay first in that list.
            return (quanemex.rh.k.e) CacheProto2.descriptorPage().t().get(0);
        }

        /**
         * Filled once from values(), so VALUES[i] is the constant declared at position i.
         */
        public static final FriendCommand[] VALUES = values();

        public static FriendCommand valueOf(quanemex.rh.k.f desc) {
            // A descriptor of another type is rejected before the array lookup. Otherwise its
            // position could silently pick an unrelated constant.
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Indexes by position: the embedded command needs i() to be 11. Any position outside 0
            // to 11 throws ArrayIndexOutOfBoundsException.
            return VALUES[desc.i()];
        }

        public final int index;
        public final int value;

        private FriendCommand(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }}
