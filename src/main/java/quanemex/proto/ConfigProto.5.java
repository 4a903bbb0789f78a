package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import quanemex.protobuf.AbstractMessage;
import quanemex.protobuf.AbstractParser;
import quanemex.protobuf.ByteString;
import quanemex.protobuf.CodedInputStream;
import quanemex.protobuf.CodedOutputStream;
import quanemex.proto.Descriptors;
import quanemex.protobuf.ExtensionRegistryLite;
import quanemex.protobuf.GeneratedMessage;
import quanemex.protobuf.InvalidProtocolBufferException;
import quanemex.protobuf.Message;
import quanemex.protobuf.MessageOrBuilder;
import quanemex.protobuf.Parser;
import quanemex.protobuf.SingleFieldBuilder;
import quanemex.protobuf.UnknownFieldSet;

public final class ConfigProto {
    public static final Descriptors.Descriptor configDescriptor;
    public static final Descriptors.Descriptor contextDescriptor;
    public static final Descriptors.Descriptor cursorDescriptor;
    public static final Descriptors.Descriptor extensionDescriptor;
    public static GeneratedMessage.FieldAccessorTable configFieldAccessorTable;
    public static GeneratedMessage.FieldAccessorTable contextFieldAccessorTable;
    public static GeneratedMessage.FieldAccessorTable cursorFieldAccessorTable;
    public static GeneratedMessage.FieldAccessorTable extensionFieldAccessorTable;
    public static final Descriptors.Descriptor flagsDescriptor;
    public static final Descriptors.Descriptor settingDescriptor;
    public static GeneratedMessage.FieldAccessorTable flagsFieldAccessorTable;
    public static GeneratedMessage.FieldAccessorTable settingFieldAccessorTable;
    public static final Descriptors.Descriptor metaDescriptor;
    public static GeneratedMessage.FieldAccessorTable metaFieldAccessorTable;
    public static GeneratedMessage.FieldAccessorTable statsFieldAccessorTable;

    public interface ContextOrBuilder extends MessageOrBuilder {}

    public interface CursorOrBuilder extends MessageOrBuilder {}

    public interface ConfigOrBuilder extends MessageOrBuilder {
        Setting getSetting();

        Meta getMeta();

        SettingOrBuilder getSettingOrBuilder();

        boolean hasSetting();

        boolean hasMeta();

        MetaOrBuilder getMetaOrBuilder();
    }

    public interface ExtensionOrBuilder extends MessageOrBuilder {}

    public interface FlagsOrBuilder extends MessageOrBuilder {}

    public interface SettingOrBuilder extends MessageOrBuilder {
        int getMode();

        boolean hasMode();

        boolean hasLevel();

        boolean hasVolume();

        boolean hasDelay();

        int getLevel();
    }

    public interface StatsOrBuilder extends MessageOrBuilder {
        double getMean();

        boolean hasMean();

        boolean hasStdDev();

        long getTimestamp();

        double getStdDev();

        boolean hasMin();

        boolean hasMax();

        double getMin();

        double getMax();

        boolean hasTimestamp();

        double getBearing();

        boolean hasBearing();

        double getHeight();

        boolean hasHeight();
    }

    public interface MetaOrBuilder extends MessageOrBuilder {
        boolean hasTime();

        long getTime();

        int getCount();

        boolean hasCount();
    }

    /**
     * Message with six optional fields. Each field's presence is tracked by its own bit in
     * bitField0_, so a field set to 0 or false is still told apart from an unset one.
     */
    public static final class Counter extends GeneratedMessage implements CounterOrBuilder {
        public static final int MIN_FIELD_NUMBER = 1;
        public static final int MAX_FIELD_NUMBER = 2;
        public static final int COUNT_FIELD_NUMBER = 3;
        public static final int STATS_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        public static final int INTERVAL_FIELD_NUMBER = 5;
        public static final int ENABLED_FIELD_NUMBER = 6;
        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this parser, which reads
         * through the stream constructor below.
         */
        public static Parser<Counter> PARSER = new AbstractParser<Counter>() {
            @Override
            public Counter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Counter(input, extensionRegistry);
            }
        };
        /**
         * The noInit constructor leaves every field at its Java default, including stats_ as null,
         * until the static block below runs initFields.
         */
        public static final Counter DEFAULT_INSTANCE = new Counter(true);
        /**
         * Cached isInitialized result, described at isInitialized.
         */
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        /**
         * Presence bits: 0x1 min, 0x2 max, 0x4 count, 0x8 stats, 0x10 interval, 0x20 enabled.
         */
        public int bitField0_;
        public boolean enabled_;
        public int interval_;
        public Stats stats_;
        public int count_;
        public int max_;
        public int min_;
        public final UnknownFieldSet unknownFields;

        static {
            // After this runs, getStats() on the default instance returns Stats' default instance
            // rather than null.
            DEFAULT_INSTANCE.initFields();
        }

        public static Counter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConfigProto.getCounterDescriptor();
        }

        public static Counter.Builder newBuilder() {
            return Counter.Builder.create();
        }

        public static Counter.Builder newBuilder(Counter prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Counter parseFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Counter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Counter parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.s(data);
        }

        public static Counter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.b(data, extensionRegistry);
        }

        public static Counter parseFrom(CodedInputStream input) throws IOException {
            return PARSER.k(input);
        }

        public static Counter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Counter parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.a(data);
        }

        public static Counter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.j(data, extensionRegistry);
        }

        public static Counter parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Counter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        @Override
        public int getInterval() {
            return interval_;
        }

        @Override
        public Counter getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Counter.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Counter.Builder(parent);
        }

        public final void initFields() {
            min_ = 0;
            max_ = 0;
            count_ = 0;
            // The stream constructor calls this first, so a parse that never sees tag 34 leaves a
            // non-null default Stats with hasStats() false.
            stats_ = Stats.getDefaultInstance();
            interval_ = 0;
            enabled_ = false;
        }

        @Override
        public Stats getStats() {
            return stats_;
        }

        @Override
        public Counter.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Counter.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean hasEnabled() {
            return (bitField0_ & 0x20) == 32;
        }

        @Override
        public int getMax() {
            return max_;
        }

        @Override
        public boolean hasInterval() {
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public StatsOrBuilder getStatsOrBuilder() {
            return stats_;
        }

        @Override
        public boolean hasCount() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.getCounterFieldAccessorTable().ensureFieldAccessorsInitialized(Counter.class, Counter.Builder.class);
        }

        @Override
        public boolean hasStats() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public boolean getEnabled() {
            return enabled_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoizedSerializedSize before any bytes go out. The output order follows field
            // numbers 1 to 6, then unknown fields.
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.n1(1, min_);
            }
            if ((bitField0_ & 2) == 2) {
                output.n1(2, max_);
            }
            if ((bitField0_ & 4) == 4) {
                output.n1(3, count_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeMessage(4, stats_);
            }
            if ((bitField0_ & 0x10) == 16) {
                output.n1(5, interval_);
            }
            if ((bitField0_ & 0x20) == 32) {
                output.writeBool(6, enabled_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public boolean hasMax() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasMin() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public int getMin() {
            return min_;
        }

        @Override
        public final boolean isInitialized() {
            // The byte is -1 while unknown, 1 for true and 0 for false. No field here is required,
            // so the first check always stores and returns true.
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
            // -1 means not yet computed. After the first call the cached size is returned as is,
            // so the fields must not change once a size has been taken.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.U(1, min_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.U(2, max_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.U(3, count_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, stats_);
            }
            if ((bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.U(5, interval_);
            }
            if ((bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeBoolSize(6, enabled_);
            }
            // Unknown fields count toward the size because writeTo also writes them.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public int getCount() {
            return count_;
        }

        @Override
        public Parser<Counter> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The unknown fields are taken from the builder, and bitField0_ and the values are copied
         * in by buildPartial.
         */
        public Counter(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        public Counter(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public Counter(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Fields start from their defaults, and only the ones present in the input get their
            // bit set.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by 3, ORed with the wire type. For
                    // example, 8 = 1<<3|0 is min as a varint, 34 = 4<<3|2 is stats as a
                    // length-delimited message, and 48 = 6<<3|0 is enabled. Tag 0 ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0_ |= 1;
                            min_ = input.Y();
                            break;
                        case 16:
                            bitField0_ |= 2;
                            max_ = input.Y();
                            break;
                        case 24:
                            bitField0_ |= 4;
                            count_ = input.Y();
                            break;
                        // The tag is 4<<3|2, a length-delimited nested message.
                        case 34: {
                            // A repeated occurrence of the field is merged into the earlier value.
                            Stats.Builder subBuilder = null;
                            if ((bitField0_ & 8) == 8) {
                                subBuilder = stats_.toBuilder();
                            }
                            stats_ = input.readMessage(Stats.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(stats_);
                                stats_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 8;
                            break;
                        }
                        case 40:
                            bitField0_ |= 0x10;
                            interval_ = input.Y();
                            break;
                        case 48:
                            bitField0_ |= 0x20;
                            enabled_ = input.readBool();
                            break;
                        default:
                            // Tags not listed above are stored in unknownFields, and writeTo emits
                            // them again, so fields this class does not know survive a parse and
                            // write round trip. A false return stops the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so Builder.mergeFrom can
                // still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other read failure is rethrown as InvalidProtocolBufferException, so callers
                // handle only one parse exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure, so a partial message thrown out of the
                // parse still carries the unknown fields gathered so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Holds the same fields and presence bits as Counter. Stats lives either in stats_ or,
         * once getStatsFieldBuilder has run, in statsBuilder_, never in both.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements CounterOrBuilder {
            public int bitField0_;
            public int min_;
            public int max_;
            public int count_;
            public SingleFieldBuilder<Stats, Stats.Builder, StatsOrBuilder> statsBuilder_;
            public int interval_;
            public boolean enabled_;
            /**
             * This becomes null once statsBuilder_ exists, so reads must check statsBuilder_
             * first.
             */
            public Stats stats_ = Stats.getDefaultInstance();

            public static Counter.Builder create() {
                return new Counter.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ConfigProto.getCounterDescriptor();
            }

            @Override
            public int getInterval() {
                return interval_;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConfigProto.getCounterFieldAccessorTable().ensureFieldAccessorsInitialized(Counter.class, Counter.Builder.class);
            }

            @Override
            public Stats getStats() {
                if (statsBuilder_ == null) {
                    return stats_;
                }
                return statsBuilder_.getMessage();
            }

            /**
             * The value is built right away, so later changes to builderForValue are not seen
             * here.
             */
            public Counter.Builder setStats(Stats.Builder builderForValue) {
                if (statsBuilder_ == null) {
                    stats_ = builderForValue.build();
                    onChanged();
                } else {
                    statsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 8;
                return this;
            }

            /**
             * The value is merged only when stats is already set to something other than the
             * default instance. Otherwise value replaces it outright.
             */
            public Counter.Builder mergeStats(Stats value) {
                if (statsBuilder_ == null) {
                    // This compares by identity with the shared default instance, not by content.
                    if ((bitField0_ & 8) == 8 && stats_ != Stats.getDefaultInstance()) {
                        stats_ = Stats.newBuilder(stats_).mergeFrom(value).buildPartial();
                    } else {
                        stats_ = value;
                    }
                    onChanged();
                } else {
                    statsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 8;
                return this;
            }

            public Counter.Builder setEnabled(boolean value) {
                bitField0_ |= 0x20;
                enabled_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasEnabled() {
                return (bitField0_ & 0x20) == 32;
            }

            /**
             * null is refused only on the direct path. With statsBuilder_ present, the value is
             * handed on to setMessage.
             */
            public Counter.Builder setStats(Stats value) {
                if (statsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    stats_ = value;
                    onChanged();
                } else {
                    statsBuilder_.setMessage(value);
                }
                bitField0_ |= 8;
                return this;
            }

            @Override
            public Counter.Builder clear() {
                super.clear();
                min_ = 0;
                bitField0_ &= ~1;
                max_ = 0;
                bitField0_ &= ~2;
                count_ = 0;
                bitField0_ &= ~4;
                // Whichever of stats_ or statsBuilder_ is in use is reset, and the other is left
                // alone.
                if (statsBuilder_ == null) {
                    stats_ = Stats.getDefaultInstance();
                } else {
                    statsBuilder_.clear();
                }
                bitField0_ &= ~8;
                interval_ = 0;
                bitField0_ &= ~0x10;
                enabled_ = false;
                bitField0_ &= ~0x20;
                return this;
            }

            @Override
            public Counter.Builder clone() {
                // The copy is taken through buildPartial, so the clone keeps the same presence
                // bits and values.
                return create().mergeFrom(buildPartial());
            }

            public Counter.Builder setMax(int value) {
                bitField0_ |= 2;
                max_ = value;
                onChanged();
                return this;
            }

            @Override
            public Counter build() {
                Counter result = buildPartial();
                // isInitialized is always true for this type, so this check never throws here.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public int getMax() {
                return max_;
            }

            public Counter.Builder setCount(int value) {
                bitField0_ |= 4;
                count_ = value;
                onChanged();
                return this;
            }

            @Override
            public Counter buildPartial() {
                // Values are copied whether or not their bit is set. Only the presence bits decide
                // what hasX() reports and what gets serialized.
                Counter result = new Counter(this);
                int fromBitField0 = bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }
                result.min_ = min_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                result.max_ = max_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                result.count_ = count_;
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }
                // A live statsBuilder_ is built here, so edits made through getStatsBuilder() show
                // up in the result.
                if (statsBuilder_ == null) {
                    result.stats_ = stats_;
                } else {
                    result.stats_ = statsBuilder_.build();
                }
                if ((fromBitField0 & 0x10) == 16) {
                    toBitField0 |= 0x10;
                }
                result.interval_ = interval_;
                if ((fromBitField0 & 0x20) == 32) {
                    toBitField0 |= 0x20;
                }
                result.enabled_ = enabled_;
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
            }

            @Override
            public boolean hasInterval() {
                return (bitField0_ & 0x10) == 16;
            }

            public Counter.Builder setInterval(int value) {
                bitField0_ |= 0x10;
                interval_ = value;
                onChanged();
                return this;
            }

            public Counter.Builder mergeFrom(Counter other) {
                // This compares by identity. Merging the shared default instance changes nothing,
                // not even unknown fields.
                if (other == Counter.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMin()) {
                    setMin(other.getMin());
                }
                if (other.hasMax()) {
                    setMax(other.getMax());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                // Stats is merged field by field, while the scalar fields are overwritten. For
                // example, merging max=5 into max=3 leaves 5.
                if (other.hasStats()) {
                    mergeStats(other.getStats());
                }
                if (other.hasInterval()) {
                    setInterval(other.getInterval());
                }
                if (other.hasEnabled()) {
                    setEnabled(other.getEnabled());
                }
                // Unknown fields from other are added to this builder's own.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public StatsOrBuilder getStatsOrBuilder() {
                if (statsBuilder_ != null) {
                    return statsBuilder_.getMessageOrBuilder();
                }
                return stats_;
            }

            @Override
            public Counter.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Counter parsedMessage = null;
                try {
                    // A partial parse is used so that missing fields do not fail here.
                    parsedMessage = Counter.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The fields read before the failure are merged in the finally block, and then
                    // the exception still reaches the caller.
                    parsedMessage = (Counter) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Whatever was read before a failure is still merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Counter.Builder mergeFrom(Message other) {
                // A Counter takes the typed merge. Any other Message falls back to the superclass
                // merge.
                if (other instanceof Counter) {
                    return mergeFrom((Counter) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public boolean hasCount() {
                return (bitField0_ & 4) == 4;
            }

            public Counter.Builder clearEnabled() {
                bitField0_ &= ~0x20;
                enabled_ = false;
                onChanged();
                return this;
            }

            public Counter.Builder setMin(int value) {
                bitField0_ |= 1;
                min_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasStats() {
                return (bitField0_ & 8) == 8;
            }

            public Counter.Builder clearMax() {
                bitField0_ &= ~2;
                max_ = 0;
                onChanged();
                return this;
            }

            public Counter.Builder clearStats() {
                if (statsBuilder_ == null) {
                    stats_ = Stats.getDefaultInstance();
                    onChanged();
                } else {
                    statsBuilder_.clear();
                }
                bitField0_ &= ~8;
                return this;
            }

            @Override
            public boolean getEnabled() {
                return enabled_;
            }

            public Counter.Builder clearCount() {
                bitField0_ &= ~4;
                count_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMax() {
                return (bitField0_ & 2) == 2;
            }

            public Counter.Builder clearInterval() {
                bitField0_ &= ~0x10;
                interval_ = 0;
                onChanged();
                return this;
            }

            public Counter.Builder clearMin() {
                bitField0_ &= ~1;
                min_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMin() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public int getMin() {
                return min_;
            }

            @Override
            public Counter getDefaultInstanceForType() {
                return Counter.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Sets the stats bit at once, so hasStats() is true even if the returned builder is
             * never changed.
             */
            public Stats.Builder getStatsBuilder() {
                bitField0_ |= 8;
                onChanged();
                return getStatsFieldBuilder().getBuilder();
            }

            /**
             * Moves the current stats value into a SingleFieldBuilder on first use and drops
             * stats_. From then on every stats access goes through statsBuilder_.
             */
            public final SingleFieldBuilder<Stats, Stats.Builder, StatsOrBuilder> getStatsFieldBuilder() {
                if (statsBuilder_ == null) {
                    statsBuilder_ = new SingleFieldBuilder<>(getStats(), getParentForChildren(), isClean());
                    stats_ = null;
                }
                return statsBuilder_;
            }

            public final void maybeForceBuilderInitialization() {
                // When this flag is set, the stats field builder is created eagerly in both
                // constructors.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getStatsFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ConfigProto.getCounterDescriptor();
            }

            @Override
            public int getCount() {
                return count_;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface CounterOrBuilder extends MessageOrBuilder {
        int getInterval();

        Stats getStats();

        boolean hasEnabled();

        int getMax();

        boolean hasInterval();

        StatsOrBuilder getStatsOrBuilder();

        boolean hasCount();

        boolean hasStats();

        boolean getEnabled();

        boolean hasMax();

        boolean hasMin();

        int getMin();

        int getCount();
    }
}
