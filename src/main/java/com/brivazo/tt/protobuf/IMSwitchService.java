/*
 * Defines four protocol buffer lite message types, each with a parser, a read-only message class
 * and a mutable Builder: a location, a message carrying a type and an optional location, a command
 * sent to a list of user ids, and a command sent to one user id. Incoming bytes go through each
 * type's PARSER into a stream constructor that reads tags until input ends and keeps any field it
 * does not recognise as raw bytes. Outgoing data leaves through writeTo, which first computes and
 * caches the serialized size. A Builder gathers values and has-bits; buildPartial copies them into
 * a new message, and build also rejects a message that lacks a required field. Every message
 * records field presence in a private bit field, and has, writeTo, getSerializedSize,
 * isInitialized and mergeFrom all read it.
 */
package com.brivazo.tt.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message types as static nested classes; the private constructor keeps the holder
 * itself from being instantiated.
 */
public final class IMSwitchService {
    private IMSwitchService() {
    }

    /**
     * Leaves the registry unchanged, since none of the messages here declares extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * A location with four fields: type (field 1, LocationType enum), latitude (field 2, double),
     * longitude (field 3, double) and clientType (field 4, ClientType enum); isInitialized
     * requires the first three, and clientType is optional.
     */
    public static final class IMP2MLocation
        extends GeneratedMessageLite implements IMP2MLocationOrBuilder {

        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int LATITUDE_FIELD_NUMBER = 2;
        public static final int LONGITUDE_FIELD_NUMBER = 3;
        public static final int CLIENT_TYPE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * Every parse of this type ends in the stream constructor below. That result is partial,
         * so required fields are checked only by callers such as build or PARSER.parseFrom.
         */
        public static Parser<IMP2MLocation> PARSER = new AbstractParser<IMP2MLocation>() {
            @Override
            public IMP2MLocation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IMP2MLocation(input, extensionRegistry);
            }
        };
        /**
         * Shared instance with no field set, returned by getDefaultInstance and used by mergeFrom
         * as an identity shortcut, since merging it changes nothing.
         */
        private static final IMP2MLocation defaultInstance;

        static {
            // Uses the constructor that skips parsing and leaves the fields null; initFields must
            // follow, or getType and getClientType would return null.
            defaultInstance = new IMP2MLocation(true);
            defaultInstance.initFields();
        }

        /**
         * Raw bytes of fields this class does not recognise, and of enum numbers it cannot map.
         * writeTo appends them verbatim after the known fields, and getSerializedSize adds their
         * length.
         */
        private final ByteString unknownFields;
        /**
         * Has-bits: 0x1 type, 0x2 latitude, 0x4 longitude, 0x8 clientType. A getter returns the
         * initFields default whenever its bit is clear.
         */
        private int bitField0_;
        private IMBaseDefine.LocationType type_;
        private double latitude_;
        private double longitude_;
        private IMBaseDefine.ClientType clientType_;
        /**
         * -1 means not yet computed, 0 means missing a required field, and 1 means complete;
         * isInitialized fills it on first call.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; after the first getSerializedSize it holds the full encoded
         * length, unknown fields included.
         */
        private int memoizedSerializedSize;

        /**
         * Used by buildPartial, which assigns the values and has-bits right after this constructor
         * returns; the builder's unknown fields are taken over here.
         */
        private IMP2MLocation(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only the static default instance is built this way; the parameter is ignored and fields
         * stay null until initFields runs.
         */
        private IMP2MLocation(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Reads one tag at a time until readTag returns 0 at end of input, or until
         * parseUnknownField returns false. Each known tag stores its value and sets its has-bit,
         * and a field that appears more than once keeps its last value.
         */
        private IMP2MLocation(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults go in first so that any field missing from the input reads back as its
            // default, with the has-bit left clear.
            initFields();
            // Unknown fields are re-encoded into this in-memory buffer while parsing and become
            // the unknownFields bytes at the end.
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag is (field number << 3) | wire type; for example, 8 is field 1 with
                        // wire type 0 (varint).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // Tags with no case here are copied into the unknown-field buffer
                                // so they survive re-serialization; a false return stops the loop.
                                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            case 8:
                                int rawValue = input.readEnum();
                                IMBaseDefine.LocationType value = IMBaseDefine.LocationType.valueOf(rawValue);
                                if (value == null) {
                                    // unknown enum values are kept as unknown fields
                                    unknownFieldsCodedOutput.writeRawVarint32(tag);
                                    unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                                }
                                else {
                                    // The has-bit is set only for a recognised number, so an
                                    // unrecognised one leaves type at LOCATION_TYPE_BAIDU with
                                    // hasType false.
                                    this.bitField0_ |= 1;
                                    this.type_ = value;
                                }
                                break;
                            // 17 = (2 << 3) | 1: field 2 with the 64-bit wire type, read as an
                            // 8-byte double.
                            case 17:
                                this.bitField0_ |= 2;
                                this.latitude_ = input.readDouble();
                                break;
                            // 25 = (3 << 3) | 1: field 3, also a 64-bit double.
                            case 25:
                                this.bitField0_ |= 4;
                                this.longitude_ = input.readDouble();
                                break;
                            // 32 = (4 << 3) | 0: field 4 as a varint enum, handled the same way as
                            // field 1 but with has-bit 0x8.
                            case 32:
                                int rawValue2 = input.readEnum();
                                IMBaseDefine.ClientType value2 = IMBaseDefine.ClientType.valueOf(rawValue2);
                                if (value2 == null) {
                                    unknownFieldsCodedOutput.writeRawVarint32(tag);
                                    unknownFieldsCodedOutput.writeRawVarint32(rawValue2);
                                }
                                else {
                                    this.bitField0_ |= 8;
                                    this.clientType_ = value2;
                                }
                                break;
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception, so
                        // Builder.mergeFrom can keep the fields read before the failure.
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e2) {
                        // Any other I/O failure is rewrapped as InvalidProtocolBufferException,
                        // with the partial message attached as well.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e3) {
                    try {
                        // The coded stream buffers its output, so it must be flushed before
                        // toByteString or the last unknown bytes would be lost; a failed flush is
                        // ignored and the finally block still stores what the buffer holds.
                        unknownFieldsCodedOutput.flush();
                    }
                    catch (IOException ex) {
                    }
                    finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw e3;
                }
            }
            // Normal end of input: the same flush-and-store steps as on failure, so unknownFields
            // is always assigned before construction finishes.
            try {
                unknownFieldsCodedOutput.flush();
            }
            catch (IOException ex2) {
            }
            finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Returns the one shared default object; callers compare against it by identity.
         */
        public static IMP2MLocation getDefaultInstance() {
            return IMP2MLocation.defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts from a fresh builder and copies only the fields whose has-bits are set in
         * prototype, along with its unknown fields.
         */
        public static Builder newBuilder(IMP2MLocation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static IMP2MLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return IMP2MLocation.PARSER.d(data);
        }

        public static IMP2MLocation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return IMP2MLocation.PARSER.d(data, extensionRegistry);
        }

        public static IMP2MLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return IMP2MLocation.PARSER.d(data);
        }

        public static IMP2MLocation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return IMP2MLocation.PARSER.d(data, extensionRegistry);
        }

        public static IMP2MLocation parseFrom(InputStream input) throws IOException {
            return IMP2MLocation.PARSER.h(input);
        }

        public static IMP2MLocation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2MLocation.PARSER.h(input, extensionRegistry);
        }

        public static IMP2MLocation parseDelimitedFrom(InputStream input) throws IOException {
            return IMP2MLocation.PARSER.f(input);
        }

        public static IMP2MLocation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2MLocation.PARSER.f(input, extensionRegistry);
        }

        public static IMP2MLocation parseFrom(CodedInputStream input) throws IOException {
            return IMP2MLocation.PARSER.d(input);
        }

        /**
         * Parser.parseFrom parses partially and then checks isInitialized, so this overload throws
         * when type, latitude or longitude is absent.
         */
        public static IMP2MLocation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2MLocation.PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public IMP2MLocation getDefaultInstanceForType() {
            return IMP2MLocation.defaultInstance;
        }

        @Override
        public Parser<IMP2MLocation> getParserForType() {
            return IMP2MLocation.PARSER;
        }

        /**
         * hasType tells an explicitly set value apart from the LOCATION_TYPE_BAIDU default that
         * getType returns when the field is absent.
         */
        public boolean hasType() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        public IMBaseDefine.LocationType getType() {
            return this.type_;
        }

        /**
         * getLatitude returns 0.0 when the field is absent, so a real 0.0 can be told apart only
         * through hasLatitude.
         */
        public boolean hasLatitude() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        public double getLatitude() {
            return this.latitude_;
        }

        public boolean hasLongitude() {
            return (this.bitField0_ & 0x4) == 0x4;
        }

        public double getLongitude() {
            return this.longitude_;
        }

        /**
         * clientType is optional, and isInitialized ignores this bit.
         */
        public boolean hasClientType() {
            return (this.bitField0_ & 0x8) == 0x8;
        }

        public IMBaseDefine.ClientType getClientType() {
            return this.clientType_;
        }

        /**
         * Defaults used both by the default instance and at the start of parsing:
         * LOCATION_TYPE_BAIDU, 0.0, 0.0, CLIENT_TYPE_WINDOWS.
         */
        private void initFields() {
            this.type_ = IMBaseDefine.LocationType.LOCATION_TYPE_BAIDU;
            this.latitude_ = 0.0;
            this.longitude_ = 0.0;
            this.clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
        }

        /**
         * Checks the required fields once and caches the answer. For example, a message with type
         * and latitude but no longitude fails the third check, stores 0, and answers false from
         * the cache on every later call.
         */
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!this.hasType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasLatitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasLongitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the fields whose bits are set, in ascending field number, then the unknown
         * bytes unchanged. The size call at the start fills the size cache before any bytes are
         * written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.writeEnum(1, this.type_.getNumber());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.writeDouble(2, this.latitude_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                output.writeDouble(3, this.longitude_);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                output.writeEnum(4, this.clientType_.getNumber());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Sums tag plus value for each set field and caches the result. For example, with all four
         * set and enum numbers below 128: 2 + 9 + 9 + 2 = 22 bytes, plus unknownFields.size().
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeDoubleSize(2, this.latitude_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeDoubleSize(3, this.longitude_);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeEnumSize(4, this.clientType_.getNumber());
            }
            this.memoizedSerializedSize = size + this.unknownFields.size();
            return this.memoizedSerializedSize;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder newBuilderForType() {
            return IMP2MLocation.newBuilder();
        }

        /**
         * Returns a builder preloaded with this message's set fields, so a modified copy can be
         * built while this message stays unchanged.
         */
        @Override
        public Builder toBuilder() {
            return IMP2MLocation.newBuilder(this);
        }

        /**
         * Mutable counterpart of IMP2MLocation. Its bitField0_ uses the same layout (0x1 type, 0x2
         * latitude, 0x4 longitude, 0x8 clientType), so buildPartial copies bits one-to-one.
         */
        public static final class Builder extends GeneratedMessageLite.Builder
            implements IMP2MLocationOrBuilder {

            private int bitField0_;
            private IMBaseDefine.LocationType type_;
            private double latitude_;
            private double longitude_;
            private IMBaseDefine.ClientType clientType_;

            /**
             * Sets the enum defaults; the doubles already start at 0.0 as Java field defaults,
             * which matches initFields.
             */
            private Builder() {
                this.type_ = IMBaseDefine.LocationType.LOCATION_TYPE_BAIDU;
                this.clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * super.clear() first resets what the base Builder holds, such as unknown fields. Each
             * field then returns to its default and its bit is cleared: 0xFFFFFFFE clears 0x1,
             * 0xFFFFFFFD clears 0x2, 0xFFFFFFFB clears 0x4 and 0xFFFFFFF7 clears 0x8.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.type_ = IMBaseDefine.LocationType.LOCATION_TYPE_BAIDU;
                this.bitField0_ &= 0xFFFFFFFE;
                this.latitude_ = 0.0;
                this.bitField0_ &= 0xFFFFFFFD;
                this.longitude_ = 0.0;
                this.bitField0_ &= 0xFFFFFFFB;
                this.clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
                this.bitField0_ &= 0xFFFFFFF7;
                return this;
            }

            /**
             * Takes a snapshot with buildPartial and merges it into a new builder, so the copy
             * gets the same set fields and unknown bytes, and later edits to either builder stay
             * independent.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public IMP2MLocation getDefaultInstanceForType() {
                return IMP2MLocation.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, refuses an incomplete message: the exception from
             * newUninitializedMessageException is thrown when type, latitude or longitude is
             * unset.
             */
            @Override
            public IMP2MLocation build() {
                final IMP2MLocation result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value whether or not its bit is set; only the bits decide presence. For
             * example, with only latitude 1.5 set, the result holds type LOCATION_TYPE_BAIDU and
             * latitude 1.5, with bitField0_ 0x2.
             */
            @Override
            public IMP2MLocation buildPartial() {
                final IMP2MLocation result = new IMP2MLocation(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.type_ = this.type_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.latitude_ = this.latitude_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.longitude_ = this.longitude_;
                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                result.clientType_ = this.clientType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // Generic entry point; any message that is not an IMP2MLocation fails the cast
                // with ClassCastException.
                return this.mergeFrom((IMP2MLocation) other);
            }

            /**
             * Only fields set in other overwrite this builder's values, and unknown bytes are
             * appended after the builder's own. For example, builder latitude 1.0 merged with
             * other longitude 2.0 and no latitude gives latitude 1.0 and longitude 2.0.
             */
            public Builder mergeFrom(IMP2MLocation other) {
                if (other == IMP2MLocation.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    this.setType(other.getType());
                }
                if (other.hasLatitude()) {
                    this.setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    this.setLongitude(other.getLongitude());
                }
                if (other.hasClientType()) {
                    this.setClientType(other.getClientType());
                }
                this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same required-field rule as the message, checked afresh on every call because
                // the builder can still change.
                return this.hasType() && this.hasLatitude() && this.hasLongitude();
            }

            /**
             * Parses a whole message from the stream and merges it into this builder, adding to
             * its fields instead of replacing the builder.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IMP2MLocation parsedMessage = null;
                try {
                    parsedMessage = IMP2MLocation.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // On a parse error the partial message is taken from the exception; the
                    // finally block merges it before the exception propagates, so fields read
                    // before the error stay in the builder.
                    parsedMessage = (IMP2MLocation)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            public IMBaseDefine.LocationType getType() {
                return this.type_;
            }

            /**
             * Rejects null with NullPointerException; otherwise stores the value and marks it
             * present.
             */
            public Builder setType(IMBaseDefine.LocationType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x1;
                this.type_ = value;
                return this;
            }

            /**
             * Clears the bit and puts back the LOCATION_TYPE_BAIDU default, so getType still
             * returns a value but hasType is false.
             */
            public Builder clearType() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.type_ = IMBaseDefine.LocationType.LOCATION_TYPE_BAIDU;
                return this;
            }

            public boolean hasLatitude() {
                return (this.bitField0_ & 0x2) == 0x2;
            }

            public double getLatitude() {
                return this.latitude_;
            }

            /**
             * Any double is accepted, including NaN and infinities; no range check is made.
             */
            public Builder setLatitude(double value) {
                this.bitField0_ |= 0x2;
                this.latitude_ = value;
                return this;
            }

            public Builder clearLatitude() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.latitude_ = 0.0;
                return this;
            }

            public boolean hasLongitude() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            public double getLongitude() {
                return this.longitude_;
            }

            public Builder setLongitude(double value) {
                this.bitField0_ |= 0x4;
                this.longitude_ = value;
                return this;
            }

            public Builder clearLongitude() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.longitude_ = 0.0;
                return this;
            }

            public boolean hasClientType() {
                return (this.bitField0_ & 0x8) == 0x8;
            }

            public IMBaseDefine.ClientType getClientType() {
                return this.clientType_;
            }

            /**
             * Rejects null like setType; marks bit 0x8.
             */
            public Builder setClientType(IMBaseDefine.ClientType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x8;
                this.clientType_ = value;
                return this;
            }

            /**
             * Clears bit 0x8 and restores CLIENT_TYPE_WINDOWS.
             */
            public Builder clearClientType() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
                return this;
            }
        }
    }

    /**
     * Read access shared by IMP2MLocation and its Builder, so code that only reads can accept
     * either.
     */
    public interface IMP2MLocationOrBuilder extends MessageLiteOrBuilder {

        boolean hasType();

        IMBaseDefine.LocationType getType();

        boolean hasLatitude();

        double getLatitude();

        boolean hasLongitude();

        double getLongitude();

        boolean hasClientType();

        IMBaseDefine.ClientType getClientType();
    }

    /**
     * Carries a P2MMsgType (field 1, required) and an optional IMP2MLocation (field 2). When the
     * location is present, it must itself pass its own isInitialized for this message to count as
     * complete.
     */
    public static final class IMP2MMsgData
        extends GeneratedMessageLite implements IMP2MMsgDataOrBuilder {

        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int LOCATION_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * All parsing ends in the stream constructor; a nested location is read through
         * IMP2MLocation.PARSER.
         */
        public static Parser<IMP2MMsgData> PARSER = new AbstractParser<IMP2MMsgData>() {
            @Override
            public IMP2MMsgData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IMP2MMsgData(input, extensionRegistry);
            }
        };
        private static final IMP2MMsgData defaultInstance;

        static {
            defaultInstance = new IMP2MMsgData(true);
            defaultInstance.initFields();
        }

        private final ByteString unknownFields;
        /**
         * Has-bits: 0x1 type, 0x2 location.
         */
        private int bitField0_;
        private IMBaseDefine.P2MMsgType type_;
        /**
         * Never null: initFields sets it to IMP2MLocation's default instance, and every builder
         * setter rejects null or supplies a built message.
         */
        private IMP2MLocation location_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private IMP2MMsgData(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private IMP2MMsgData(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Same tag loop as IMP2MLocation; the difference is field 2, a nested message that is
         * merged with any earlier copy of it.
         */
        private IMP2MMsgData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            // Tag 8: field 1 as a varint enum; an unrecognised number goes to
                            // unknown fields and leaves hasType false.
                            case 8:
                                int rawValue = input.readEnum();
                                IMBaseDefine.P2MMsgType value = IMBaseDefine.P2MMsgType.valueOf(rawValue);
                                if (value == null) {
                                    // unknown enum values are kept as unknown fields
                                    unknownFieldsCodedOutput.writeRawVarint32(tag);
                                    unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                                }
                                else {
                                    this.bitField0_ |= 1;
                                    this.type_ = value;
                                }
                                break;
                            // 18 = (2 << 3) | 2: field 2 with the length-delimited wire type,
                            // carrying an encoded IMP2MLocation.
                            case 18:
                                // a repeated occurrence is merged into the location read before
                                IMP2MLocation.Builder subBuilder = null;
                                // Only a location already read once is turned into a builder; the
                                // first occurrence is stored directly.
                                if ((this.bitField0_ & 0x2) == 0x2) {
                                    subBuilder = this.location_.toBuilder();
                                }
                                // readMessage reads the length prefix and parses that many bytes
                                // with the nested parser. The nested message is partial, so its
                                // required fields are not checked here.
                                this.location_ = input.readMessage(IMP2MLocation.PARSER, extensionRegistry);
                                // The later occurrence's set fields win. For example, a first copy
                                // with latitude 1.0 and a second with longitude 2.0 give one
                                // location holding both.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.location_);
                                    this.location_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 0x2;
                                break;
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e3) {
                    try {
                        unknownFieldsCodedOutput.flush();
                    }
                    catch (IOException ex) {
                    }
                    finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw e3;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            }
            catch (IOException ex2) {
            }
            finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        public static IMP2MMsgData getDefaultInstance() {
            return IMP2MMsgData.defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(IMP2MMsgData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static IMP2MMsgData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return IMP2MMsgData.PARSER.d(data);
        }

        public static IMP2MMsgData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return IMP2MMsgData.PARSER.d(data, extensionRegistry);
        }

        public static IMP2MMsgData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return IMP2MMsgData.PARSER.d(data);
        }

        public static IMP2MMsgData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return IMP2MMsgData.PARSER.d(data, extensionRegistry);
        }

        public static IMP2MMsgData parseFrom(InputStream input) throws IOException {
            return IMP2MMsgData.PARSER.h(input);
        }

        public static IMP2MMsgData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2MMsgData.PARSER.h(input, extensionRegistry);
        }

        public static IMP2MMsgData parseDelimitedFrom(InputStream input) throws IOException {
            return IMP2MMsgData.PARSER.f(input);
        }

        public static IMP2MMsgData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2MMsgData.PARSER.f(input, extensionRegistry);
        }

        public static IMP2MMsgData parseFrom(CodedInputStream input) throws IOException {
            return IMP2MMsgData.PARSER.d(input);
        }

        public static IMP2MMsgData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2MMsgData.PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public IMP2MMsgData getDefaultInstanceForType() {
            return IMP2MMsgData.defaultInstance;
        }

        @Override
        public Parser<IMP2MMsgData> getParserForType() {
            return IMP2MMsgData.PARSER;
        }

        public boolean hasType() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        public IMBaseDefine.P2MMsgType getType() {
            return this.type_;
        }

        /**
         * Reports whether field 2, the location, was present.
         */
        public boolean hasLatitude() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        /**
         * Returns the location message, or IMP2MLocation's default instance when field 2 is
         * absent.
         */
        public IMP2MLocation getLatitude() {
            return this.location_;
        }

        /**
         * Defaults: P2M_MSG_TYPE_LOCATION and the empty default location.
         */
        private void initFields() {
            this.type_ = IMBaseDefine.P2MMsgType.P2M_MSG_TYPE_LOCATION;
            this.location_ = IMP2MLocation.getDefaultInstance();
        }

        /**
         * type is required. The location is checked only when present: a present location without
         * longitude makes this false, while an absent location does not.
         */
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!this.hasType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (this.hasLatitude() && !this.getLatitude().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The size call at the start fills the size caches; writeMessage takes field 2's length
         * prefix from the nested location's own getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.writeEnum(1, this.type_.getNumber());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, this.location_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * computeMessageSize counts tag, length varint and nested bytes. For example, a 22-byte
         * location adds 1 + 1 + 22 = 24.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeMessageSize(2, this.location_);
            }
            this.memoizedSerializedSize = size + this.unknownFields.size();
            return this.memoizedSerializedSize;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a blank builder, not a copy; toBuilder below is the copying variant.
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of IMP2MMsgData, with the same bit layout (0x1 type, 0x2 location).
         */
        public static final class Builder extends GeneratedMessageLite.Builder
            implements IMP2MMsgDataOrBuilder {

            private int bitField0_;
            private IMBaseDefine.P2MMsgType type_;
            private IMP2MLocation location_;

            /**
             * Starts with the same defaults as initFields, so getters never return null.
             */
            private Builder() {
                this.type_ = IMBaseDefine.P2MMsgType.P2M_MSG_TYPE_LOCATION;
                this.location_ = IMP2MLocation.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets type and location to their defaults and clears both bits.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.type_ = IMBaseDefine.P2MMsgType.P2M_MSG_TYPE_LOCATION;
                this.bitField0_ &= 0xFFFFFFFE;
                this.location_ = IMP2MLocation.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public IMP2MMsgData getDefaultInstanceForType() {
                return IMP2MMsgData.getDefaultInstance();
            }

            @Override
            public IMP2MMsgData build() {
                final IMP2MMsgData result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The location reference is shared with the built message rather than copied; no
             * method shown here changes a built IMP2MLocation's fields.
             */
            @Override
            public IMP2MMsgData buildPartial() {
                final IMP2MMsgData result = new IMP2MMsgData(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.type_ = this.type_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.location_ = this.location_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return this.mergeFrom((IMP2MMsgData) other);
            }

            /**
             * The location goes through mergeLocation, so its fields are combined with any
             * location the builder already holds instead of replacing it.
             */
            public Builder mergeFrom(IMP2MMsgData other) {
                if (other == IMP2MMsgData.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    this.setType(other.getType());
                }
                if (other.hasLatitude()) {
                    this.mergeLocation(other.getLatitude());
                }
                this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same rule as IMP2MMsgData.isInitialized, recomputed on every call.
                return this.hasType() && (!this.hasLatitude() || this.getLatitude().isInitialized());
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IMP2MMsgData parsedMessage = null;
                try {
                    parsedMessage = IMP2MMsgData.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // As in the other builders, the partial message is merged in the finally block
                    // before the parse error propagates.
                    parsedMessage = (IMP2MMsgData)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            public IMBaseDefine.P2MMsgType getType() {
                return this.type_;
            }

            public Builder setType(IMBaseDefine.P2MMsgType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x1;
                this.type_ = value;
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.type_ = IMBaseDefine.P2MMsgType.P2M_MSG_TYPE_LOCATION;
                return this;
            }

            public boolean hasLatitude() {
                return (this.bitField0_ & 0x2) == 0x2;
            }

            public IMP2MLocation getLatitude() {
                return this.location_;
            }

            /**
             * Stores the message as given, even if it is itself incomplete; build later catches
             * that through the nested isInitialized check.
             */
            public Builder setLocation(IMP2MLocation value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.location_ = value;
                this.bitField0_ |= 0x2;
                return this;
            }

            /**
             * Calls build on the nested builder, so this throws right away if that builder lacks
             * type, latitude or longitude.
             */
            public Builder setLocation(IMP2MLocation.Builder builderForValue) {
                this.location_ = builderForValue.build();
                this.bitField0_ |= 0x2;
                return this;
            }

            /**
             * Merges field by field when a real location is already set; otherwise it simply takes
             * value. For example, held latitude 1.0 merged with value longitude 2.0 gives latitude
             * 1.0 and longitude 2.0. Merging into the default instance would equal value anyway,
             * so the builder round trip is skipped then.
             */
            public Builder mergeLocation(IMP2MLocation value) {
                if ((this.bitField0_ & 0x2) == 0x2 && this.location_ != IMP2MLocation.getDefaultInstance()) {
                    this.location_ = IMP2MLocation.newBuilder(this.location_).mergeFrom(value).buildPartial();
                }
                else {
                    this.location_ = value;
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            /**
             * Puts back the default location and clears bit 0x2, so hasLatitude turns false.
             */
            public Builder clearLocation() {
                this.location_ = IMP2MLocation.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }
        }
    }

    /**
     * Read access shared by IMP2MMsgData and its Builder; getLatitude here returns the location
     * message.
     */
    public interface IMP2MMsgDataOrBuilder extends MessageLiteOrBuilder {

        boolean hasType();

        IMBaseDefine.P2MMsgType getType();

        boolean hasLatitude();

        IMP2MLocation getLatitude();
    }

    /**
     * A command with an int cmdId (field 1, required), a repeated int list of user ids (field 2)
     * and a bytes attachData (field 3, required). The parser accepts the list in both packed and
     * unpacked form.
     */
    public static final class IMP2MCmdMsg
        extends GeneratedMessageLite implements IMP2MCmdMsgOrBuilder {

        public static final int CMD_ID_FIELD_NUMBER = 1;
        public static final int USER_IDS_FIELD_NUMBER = 2;
        public static final int ATTACH_DATA_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        public static Parser<IMP2MCmdMsg> PARSER = new AbstractParser<IMP2MCmdMsg>() {
            @Override
            public IMP2MCmdMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IMP2MCmdMsg(input, extensionRegistry);
            }
        };
        private static final IMP2MCmdMsg defaultInstance;

        static {
            defaultInstance = new IMP2MCmdMsg(true);
            defaultInstance.initFields();
        }

        private final ByteString unknownFields;
        /**
         * Has-bits in the message: 0x1 cmdId, 0x2 attachData. The repeated list has no bit;
         * emptiness stands for absence.
         */
        private int bitField0_;
        private int cmdId_;
        /**
         * Either Collections.emptyList or a list wrapped unmodifiable after parsing or in
         * buildPartial, so callers cannot change a message through getUserIdsList.
         */
        private List<Integer> userIds_;
        private ByteString attachData_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private IMP2MCmdMsg(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private IMP2MCmdMsg(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        private IMP2MCmdMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // Local flag 0x2 marks that userIds_ is a fresh ArrayList owned by this parse. Without
            // it the first element would be added to the immutable empty list, which throws
            // UnsupportedOperationException.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            // Tag 8: field 1 with the varint wire type, stored as cmdId.
                            case 8:
                                this.bitField0_ |= 1;
                                this.cmdId_ = input.q();
                                break;
                            // 16 = (2 << 3) | 0: one unpacked list element; the list is allocated
                            // on the first element and then appended in input order.
                            case 16:
                                if ((mutable_bitField0_ & 0x2) != 0x2) {
                                    this.userIds_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 2;
                                }
                                this.userIds_.add(input.q());
                                break;
                            case 18:
                                // packed encoding of the same repeated field
                                final int length = input.pushLimit(input.readRawVarint32());
                                // The list is allocated only if the payload is non-empty. A
                                // zero-length packed field with no earlier elements leaves the
                                // empty list untouched, and the loop below never runs.
                                if ((mutable_bitField0_ & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                                    this.userIds_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 2;
                                }
                                // Reads elements until the limit is used up. Packed and unpacked
                                // occurrences append to the same list, so their order in the input
                                // is kept.
                                while (input.getBytesUntilLimit() > 0) {
                                    this.userIds_.add(input.q());
                                }
                                input.popLimit(length);
                                break;
                            // 26 = (3 << 3) | 2: field 3 as length-delimited bytes. Note that the
                            // message uses bit 0x2 for it.
                            case 26:
                                this.bitField0_ |= 2;
                                this.attachData_ = input.readBytes();
                                break;
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e3) {
                    // Wraps the list on the error path too, so the partial message attached to the
                    // exception also exposes an unmodifiable list.
                    if ((mutable_bitField0_ & 0x2) == 0x2) {
                        this.userIds_ = Collections.unmodifiableList(this.userIds_);
                    }
                    try {
                        unknownFieldsCodedOutput.flush();
                    }
                    catch (IOException ex) {
                    }
                    finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw e3;
                }
            }
            // After a clean parse, the list is frozen before the message is returned.
            if ((mutable_bitField0_ & 0x2) == 0x2) {
                this.userIds_ = Collections.unmodifiableList(this.userIds_);
            }
            try {
                unknownFieldsCodedOutput.flush();
            }
            catch (IOException ex2) {
            }
            finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        public static IMP2MCmdMsg getDefaultInstance() {
            return IMP2MCmdMsg.defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(IMP2MCmdMsg prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static IMP2MCmdMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return IMP2MCmdMsg.PARSER.d(data);
        }

        public static IMP2MCmdMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return IMP2MCmdMsg.PARSER.d(data, extensionRegistry);
        }

        public static IMP2MCmdMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return IMP2MCmdMsg.PARSER.d(data);
        }

        public static IMP2MCmdMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return IMP2MCmdMsg.PARSER.d(data, extensionRegistry);
        }

        public static IMP2MCmdMsg parseFrom(InputStream input) throws IOException {
            return IMP2MCmdMsg.PARSER.h(input);
        }

        public static IMP2MCmdMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2MCmdMsg.PARSER.h(input, extensionRegistry);
        }

        public static IMP2MCmdMsg parseDelimitedFrom(InputStream input) throws IOException {
            return IMP2MCmdMsg.PARSER.f(input);
        }

        public static IMP2MCmdMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2MCmdMsg.PARSER.f(input, extensionRegistry);
        }

        public static IMP2MCmdMsg parseFrom(CodedInputStream input) throws IOException {
            return IMP2MCmdMsg.PARSER.d(input);
        }

        public static IMP2MCmdMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2MCmdMsg.PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public IMP2MCmdMsg getDefaultInstanceForType() {
            return IMP2MCmdMsg.defaultInstance;
        }

        @Override
        public Parser<IMP2MCmdMsg> getParserForType() {
            return IMP2MCmdMsg.PARSER;
        }

        /**
         * Reports whether cmdId (field 1) was present; getType returns cmdId_, or 0 when absent.
         */
        public boolean hasType() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        public int getType() {
            return this.cmdId_;
        }

        /**
         * Returns the stored list itself, which is never the builder's mutable ArrayList.
         */
        public List<Integer> getUserIdsList() {
            return this.userIds_;
        }

        /**
         * Returns the number of user ids, the size of userIds_; 0 when there are none.
         */
        public int getLatitude() {
            return this.userIds_.size();
        }

        /**
         * Unboxes one element; an index outside 0..size-1 throws IndexOutOfBoundsException from
         * the list.
         */
        public int getUserIds(int index) {
            return this.userIds_.get(index);
        }

        /**
         * Reports bit 0x2, the attachData field; getLongitude returns those bytes, or
         * ByteString.EMPTY when absent.
         */
        public boolean hasLongitude() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        public ByteString getLongitude() {
            return this.attachData_;
        }

        /**
         * Defaults: cmdId 0, the shared empty list, and empty bytes.
         */
        private void initFields() {
            this.cmdId_ = 0;
            this.userIds_ = Collections.emptyList();
            this.attachData_ = ByteString.EMPTY;
        }

        /**
         * Requires cmdId and attachData; an empty user id list still counts as complete.
         */
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!this.hasType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasLongitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * After cmdId, each user id is written separately under field number 2, one call per
         * element, in list order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.c(1, this.cmdId_);
            }
            for (int i = 0; i < this.userIds_.size(); ++i) {
                output.c(2, this.userIds_.get(i).intValue());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.writeBytes(3, this.attachData_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                size2 += CodedOutputStream.i(1, this.cmdId_);
            }
            // dataSize sums j over each element, following the same per-element loop as writeTo.
            // The tag counted below is 16 = (2 << 3) | 0, which is under 128.
            int dataSize = 0;
            for (int i = 0; i < this.userIds_.size(); ++i) {
                dataSize += CodedOutputStream.j(this.userIds_.get(i).intValue());
            }
            size2 += dataSize;
            // one tag byte per element
            size2 += 1 * this.getUserIdsList().size();
            if ((this.bitField0_ & 0x2) == 0x2) {
                // computeBytesSize counts tag, length varint and payload. For example, 5 bytes of
                // attach data add 1 + 1 + 5 = 7.
                size2 += CodedOutputStream.computeBytesSize(3, this.attachData_);
            }
            this.memoizedSerializedSize = size2 + this.unknownFields.size();
            return this.memoizedSerializedSize;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of IMP2MCmdMsg, with its own bit layout: 0x1 cmdId, 0x2 userIds_ is
         * a private mutable ArrayList, 0x4 attachData. buildPartial maps 0x4 to the message's 0x2.
         */
        public static final class Builder extends GeneratedMessageLite.Builder
            implements IMP2MCmdMsgOrBuilder {

            private int bitField0_;
            private int cmdId_;
            private List<Integer> userIds_;
            private ByteString attachData_;

            /**
             * The list starts as the immutable empty list with bit 0x2 clear, so the first edit
             * copies it into an ArrayList.
             */
            private Builder() {
                this.userIds_ = Collections.emptyList();
                this.attachData_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clearing bit 0x2 together with resetting the list to empty means the next add
             * allocates a fresh ArrayList.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.cmdId_ = 0;
                this.bitField0_ &= 0xFFFFFFFE;
                this.userIds_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
                this.attachData_ = ByteString.EMPTY;
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial freezes the list and clears bit 0x2, so the clone and this builder
                // start by sharing one unmodifiable list; whichever edits first copies it.
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public IMP2MCmdMsg getDefaultInstanceForType() {
                return IMP2MCmdMsg.getDefaultInstance();
            }

            @Override
            public IMP2MCmdMsg build() {
                final IMP2MCmdMsg result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IMP2MCmdMsg buildPartial() {
                final IMP2MCmdMsg result = new IMP2MCmdMsg(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.cmdId_ = this.cmdId_;
                // Freezes the list and clears the ownership bit, so the builder and the built
                // message share one unmodifiable list. A later builder edit copies it first
                // through ensureUserIdsIsMutable, leaving the message unchanged.
                if ((this.bitField0_ & 0x2) == 0x2) {
                    this.userIds_ = Collections.unmodifiableList(this.userIds_);
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                result.userIds_ = this.userIds_;
                // Builder bit 0x4 for attachData becomes message bit 0x2.
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x2;
                }
                result.attachData_ = this.attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return this.mergeFrom((IMP2MCmdMsg) other);
            }

            public Builder mergeFrom(IMP2MCmdMsg other) {
                if (other == IMP2MCmdMsg.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    this.setCmdId(other.getType());
                }
                // Appends rather than replaces. For example, builder [1, 2] merged with other [3]
                // gives [1, 2, 3]. An empty builder instead shares other's unmodifiable list and
                // clears bit 0x2, so it copies before its next change.
                if (!other.userIds_.isEmpty()) {
                    if (this.userIds_.isEmpty()) {
                        this.userIds_ = other.userIds_;
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    else {
                        this.ensureUserIdsIsMutable();
                        this.userIds_.addAll(other.userIds_);
                    }
                }
                if (other.hasLongitude()) {
                    this.setAttachData(other.getLongitude());
                }
                this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same rule as the message: cmdId and attachData must be set.
                return this.hasType() && this.hasLongitude();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IMP2MCmdMsg parsedMessage = null;
                try {
                    parsedMessage = IMP2MCmdMsg.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // The partial message from the exception is merged in the finally block, so
                    // user ids read before the error are kept.
                    parsedMessage = (IMP2MCmdMsg)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            public int getType() {
                return this.cmdId_;
            }

            /**
             * Any int is accepted; sets bit 0x1.
             */
            public Builder setCmdId(int value) {
                this.bitField0_ |= 0x1;
                this.cmdId_ = value;
                return this;
            }

            public Builder clearCmdId() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.cmdId_ = 0;
                return this;
            }

            /**
             * Copy-on-write: unless bit 0x2 says the builder owns a private ArrayList, the current
             * list (empty, shared with a built message, or taken from a merge) is copied first, so
             * other holders never see the change.
             */
            private void ensureUserIdsIsMutable() {
                if ((this.bitField0_ & 0x2) != 0x2) {
                    this.userIds_ = new ArrayList<Integer>(this.userIds_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * Returns a read-only view of the live list, so later adds through this builder show
             * up in a view taken earlier.
             */
            public List<Integer> getUserIdsList() {
                return Collections.unmodifiableList(this.userIds_);
            }

            public int getLatitude() {
                return this.userIds_.size();
            }

            public int getUserIds(int index) {
                return this.userIds_.get(index);
            }

            /**
             * Copies the list first if it is shared; an index outside 0..size-1 throws from
             * ArrayList.set.
             */
            public Builder setUserIds(int index, int value) {
                this.ensureUserIdsIsMutable();
                this.userIds_.set(index, value);
                return this;
            }

            public Builder addUserIds(int value) {
                this.ensureUserIdsIsMutable();
                this.userIds_.add(value);
                return this;
            }

            /**
             * Takes ownership of the list before appending, like addUserIds.
             */
            public Builder addAllUserIds(Iterable<? extends Integer> values) {
                this.ensureUserIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.userIds_);
                return this;
            }

            /**
             * Drops the list and the ownership bit; the next add starts a fresh ArrayList.
             */
            public Builder clearUserIds() {
                this.userIds_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public boolean hasLongitude() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            public ByteString getLongitude() {
                return this.attachData_;
            }

            /**
             * Rejects null; sets builder bit 0x4, which buildPartial turns into the message's 0x2.
             */
            public Builder setAttachData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x4;
                this.attachData_ = value;
                return this;
            }

            public Builder clearAttachData() {
                this.bitField0_ &= 0xFFFFFFFB;
                // The default instance's attach data is ByteString.EMPTY, set by initFields.
                this.attachData_ = IMP2MCmdMsg.getDefaultInstance().getLongitude();
                return this;
            }
        }
    }

    /**
     * Read access shared by IMP2MCmdMsg and its Builder; getLatitude here returns the list size
     * and getLongitude the attach data.
     */
    public interface IMP2MCmdMsgOrBuilder extends MessageLiteOrBuilder {

        boolean hasType();

        int getType();

        List<Integer> getUserIdsList();

        int getLatitude();

        int getUserIds(int index);

        boolean hasLongitude();

        ByteString getLongitude();
    }

    /**
     * A command to a single user: int cmdId (field 1), int userId (field 2) and attachData (field
     * 3), a length-delimited UTF-8 text. isInitialized requires all three.
     */
    public static final class IMP2PCmdMsg
        extends GeneratedMessageLite implements IMP2PCmdMsgOrBuilder {

        public static final int CMD_ID_FIELD_NUMBER = 1;
        public static final int USER_ID_FIELD_NUMBER = 2;
        public static final int ATTACH_DATA_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        public static Parser<IMP2PCmdMsg> PARSER = new AbstractParser<IMP2PCmdMsg>() {
            @Override
            public IMP2PCmdMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IMP2PCmdMsg(input, extensionRegistry);
            }
        };
        private static final IMP2PCmdMsg defaultInstance;

        static {
            defaultInstance = new IMP2PCmdMsg(true);
            defaultInstance.initFields();
        }

        private final ByteString unknownFields;
        /**
         * Has-bits: 0x1 cmdId, 0x2 userId, 0x4 attachData.
         */
        private int bitField0_;
        private int cmdId_;
        private int userId_;
        // holds either a String or its UTF-8 ByteString form
        private Object attachData_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        private IMP2PCmdMsg(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private IMP2PCmdMsg(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Same tag loop as the other messages; field 3 keeps its raw bytes and leaves UTF-8
         * decoding to the first getLongitude call.
         */
        private IMP2PCmdMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            // Tag 8: field 1 varint, stored as cmdId.
                            case 8:
                                this.bitField0_ |= 1;
                                this.cmdId_ = input.q();
                                break;
                            // 16 = (2 << 3) | 0: field 2 varint, stored as userId.
                            case 16:
                                this.bitField0_ |= 2;
                                this.userId_ = input.q();
                                break;
                            case 26:
                                // Tag 26 is field 3; the bytes are stored without any UTF-8 check,
                                // so invalid sequences are kept as they arrived.
                                final ByteString bytes = input.readBytes();
                                this.bitField0_ |= 4;
                                this.attachData_ = bytes;
                                break;
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e3) {
                    try {
                        unknownFieldsCodedOutput.flush();
                    }
                    catch (IOException ex) {
                    }
                    finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw e3;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            }
            catch (IOException ex2) {
            }
            finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        public static IMP2PCmdMsg getDefaultInstance() {
            return IMP2PCmdMsg.defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(IMP2PCmdMsg prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static IMP2PCmdMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return IMP2PCmdMsg.PARSER.d(data);
        }

        public static IMP2PCmdMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return IMP2PCmdMsg.PARSER.d(data, extensionRegistry);
        }

        public static IMP2PCmdMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return IMP2PCmdMsg.PARSER.d(data);
        }

        public static IMP2PCmdMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return IMP2PCmdMsg.PARSER.d(data, extensionRegistry);
        }

        public static IMP2PCmdMsg parseFrom(InputStream input) throws IOException {
            return IMP2PCmdMsg.PARSER.h(input);
        }

        public static IMP2PCmdMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2PCmdMsg.PARSER.h(input, extensionRegistry);
        }

        public static IMP2PCmdMsg parseDelimitedFrom(InputStream input) throws IOException {
            return IMP2PCmdMsg.PARSER.f(input);
        }

        public static IMP2PCmdMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2PCmdMsg.PARSER.f(input, extensionRegistry);
        }

        public static IMP2PCmdMsg parseFrom(CodedInputStream input) throws IOException {
            return IMP2PCmdMsg.PARSER.d(input);
        }

        public static IMP2PCmdMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return IMP2PCmdMsg.PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public IMP2PCmdMsg getDefaultInstanceForType() {
            return IMP2PCmdMsg.defaultInstance;
        }

        @Override
        public Parser<IMP2PCmdMsg> getParserForType() {
            return IMP2PCmdMsg.PARSER;
        }

        /**
         * Reports cmdId's bit; getType returns cmdId_, or 0 when absent.
         */
        public boolean hasType() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        public int getType() {
            return this.cmdId_;
        }

        /**
         * Reports whether userId (field 2) was present; getLatitude returns it, or 0 when absent.
         */
        public boolean hasLatitude() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        public int getLatitude() {
            return this.userId_;
        }

        /**
         * Reports whether attachData (field 3) was present.
         */
        public boolean hasLongitude() {
            return (this.bitField0_ & 0x4) == 0x4;
        }

        /**
         * Decodes stored bytes to a String and caches it only when the bytes are valid UTF-8.
         * Invalid bytes stay as a ByteString, so writeTo still emits them unchanged while each
         * call decodes again, with replacement characters.
         */
        public String getLongitude() {
            final Object ref = this.attachData_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.attachData_ = s;
            }
            return s;
        }

        /**
         * Returns the UTF-8 bytes of attachData, encoding a String once and caching the result.
         * For example, "hé" becomes 3 bytes.
         */
        public ByteString hasClientType() {
            final Object ref = this.attachData_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.attachData_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        private void initFields() {
            this.cmdId_ = 0;
            this.userId_ = 0;
            // The empty-string default means getLongitude returns "" when field 3 is absent.
            this.attachData_ = "";
        }

        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // cmdId, userId and attachData are all required; the first missing one caches 0.
            if (!this.hasType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasLatitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasLongitude()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Field 3 is written from hasClientType's bytes; since getSerializedSize calls it first,
         * attachData holds its ByteString form once a message has been sized or written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.c(1, this.cmdId_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.c(2, this.userId_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, this.hasClientType());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Field 3 is sized from the encoded bytes. For example, "ab" adds 1 tag + 1 length + 2 = 4
         * bytes.
         */
        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                size2 += CodedOutputStream.i(1, this.cmdId_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                size2 += CodedOutputStream.i(2, this.userId_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                size2 += CodedOutputStream.computeBytesSize(3, this.hasClientType());
            }
            this.memoizedSerializedSize = size2 + this.unknownFields.size();
            return this.memoizedSerializedSize;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of IMP2PCmdMsg with the same bit layout, so buildPartial copies bits
         * one-to-one and passes attachData over in whichever form it holds.
         */
        public static final class Builder extends GeneratedMessageLite.Builder
            implements IMP2PCmdMsgOrBuilder {

            private int bitField0_;
            private int cmdId_;
            private int userId_;
            private Object attachData_;

            /**
             * Only attachData needs an explicit default; the ints already start at 0.
             */
            private Builder() {
                this.attachData_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets all three fields and clears bits 0x1, 0x2 and 0x4 in turn.
                super.clear();
                this.cmdId_ = 0;
                this.bitField0_ &= 0xFFFFFFFE;
                this.userId_ = 0;
                this.bitField0_ &= 0xFFFFFFFD;
                this.attachData_ = "";
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public IMP2PCmdMsg getDefaultInstanceForType() {
                return IMP2PCmdMsg.getDefaultInstance();
            }

            @Override
            public IMP2PCmdMsg build() {
                // Throws through newUninitializedMessageException unless cmdId, userId and
                // attachData are all set.
                final IMP2PCmdMsg result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IMP2PCmdMsg buildPartial() {
                final IMP2PCmdMsg result = new IMP2PCmdMsg(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.cmdId_ = this.cmdId_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.userId_ = this.userId_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                // The String or ByteString object is shared as it is, with no conversion.
                result.attachData_ = this.attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return this.mergeFrom((IMP2PCmdMsg) other);
            }

            public Builder mergeFrom(IMP2PCmdMsg other) {
                if (other == IMP2PCmdMsg.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    this.setCmdId(other.getType());
                }
                if (other.hasLatitude()) {
                    this.setUserId(other.getLatitude());
                }
                // Copies other's stored object directly, String or ByteString, so a merge never
                // decodes or encodes the text.
                if (other.hasLongitude()) {
                    this.bitField0_ |= 4;
                    this.attachData_ = other.attachData_;
                }
                this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return this.hasType() && this.hasLatitude() && this.hasLongitude();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IMP2PCmdMsg parsedMessage = null;
                try {
                    parsedMessage = IMP2PCmdMsg.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // The partial message is merged in the finally block before the parse error
                    // propagates, keeping fields read so far.
                    parsedMessage = (IMP2PCmdMsg)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            public int getType() {
                return this.cmdId_;
            }

            public Builder setCmdId(int value) {
                this.bitField0_ |= 0x1;
                this.cmdId_ = value;
                return this;
            }

            public Builder clearCmdId() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.cmdId_ = 0;
                return this;
            }

            public boolean hasLatitude() {
                return (this.bitField0_ & 0x2) == 0x2;
            }

            public int getLatitude() {
                return this.userId_;
            }

            public Builder setUserId(int value) {
                this.bitField0_ |= 0x2;
                this.userId_ = value;
                return this;
            }

            public Builder clearUserId() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.userId_ = 0;
                return this;
            }

            public boolean hasLongitude() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            /**
             * Same decode-and-cache rule as the message's getLongitude: invalid UTF-8 stays as
             * bytes and is decoded again on each call.
             */
            public String getLongitude() {
                final Object ref = this.attachData_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.attachData_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            /**
             * Encodes a stored String to UTF-8 once and keeps the ByteString for later calls.
             */
            public ByteString hasClientType() {
                final Object ref = this.attachData_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.attachData_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            /**
             * Rejects null; stores the String, which is encoded to UTF-8 only when bytes are first
             * needed.
             */
            public Builder setAttachData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x4;
                this.attachData_ = value;
                return this;
            }

            public Builder clearAttachData() {
                this.bitField0_ &= 0xFFFFFFFB;
                // The default instance's getLongitude returns "", so the builder goes back to the
                // empty string.
                this.attachData_ = IMP2PCmdMsg.getDefaultInstance().getLongitude();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check; getLongitude later decodes them, with
             * replacement characters if they are not valid UTF-8.
             */
            public Builder setAttachDataBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x4;
                this.attachData_ = value;
                return this;
            }
        }
    }

    /**
     * Read access shared by IMP2PCmdMsg and its Builder; getLongitude returns the attach data as
     * text and hasClientType returns it as UTF-8 bytes.
     */
    public interface IMP2PCmdMsgOrBuilder extends MessageLiteOrBuilder {

        boolean hasType();

        int getType();

        boolean hasLatitude();

        int getLatitude();

        boolean hasLongitude();

        String getLongitude();

        ByteString hasClientType();
    }
}
