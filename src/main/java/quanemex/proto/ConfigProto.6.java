package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

import quanemex.rh.t0;

public final class ConfigProto {

    public static final quanemex.rh.k.b firstMessageDescriptor;
    public static quanemex.rh.q.l firstAccessorTable;
    public static final quanemex.rh.k.b secondMessageDescriptor;
    public static final quanemex.rh.k.b thirdMessageDescriptor;
    public static quanemex.rh.q.l secondAccessorTable;
    public static quanemex.rh.q.l thirdAccessorTable;
    public static quanemex.rh.q.l fourthAccessorTable;
    public static quanemex.rh.q.l fifthAccessorTable;
    public static final quanemex.rh.k.b fourthMessageDescriptor;
    public static final quanemex.rh.k.b fifthMessageDescriptor;
    public static quanemex.rh.q.l sixthAccessorTable;
    public static final quanemex.rh.k.b sixthMessageDescriptor;

    // Views of messages that carry no fields.
    public interface EmptyOrBuilder extends
            quanemex.rh.c0 {
    }

    public interface ExtensionOrBuilder extends
            quanemex.rh.c0 {

        boolean hasBounds();

        int getCount14();

        boolean hasMode();

        int getEndIndex();

        boolean hasEndIndex();

        PageOrBuilder getBoundsOrBuilder();

        Bounds getBounds();
    }

    public interface BlankOrBuilder extends
            quanemex.rh.c0 {
    }

    /**
     * Read view shared by Header and its builder. hasSize and getTimestamp cover field 1; hasCount
     * and getCount cover field 2.
     */
    public interface EntryOrBuilder2 extends
            quanemex.rh.c0 {

        boolean hasSize();

        long getTimestamp();

        int getCount();

        boolean hasCount();
    }

    public interface VoidOrBuilder extends
            quanemex.rh.c0 {
    }

    public interface ConfigOrBuilder2 extends
            quanemex.rh.c0 {

        Body getKind();

        Header getHeader3();

        FlagsOrBuilder getMode();

        boolean hasHeader3();

        boolean hasKind();

        EntryOrBuilder2 getHeaderOrBuilder();
    }

    public interface BareOrBuilder extends
            quanemex.rh.c0 {
    }

    public interface ItemListOrBuilder extends
            quanemex.rh.c0 {

        int getItemCount();

        PageOrBuilder getItemOrBuilder(
                int index);

        List<Bounds> getItemList();

        Bounds getItem(int index);

        List<? extends PageOrBuilder> getItemOrBuilderList();
    }

    public interface FlagsOrBuilder extends
            quanemex.rh.c0 {

        int getLevel5();

        boolean hasCount8();

        boolean hasCount2();

        boolean hasEnabled();

        boolean getEnabled();

        int getLevel2();
    }

    public interface PageOrBuilder extends
            quanemex.rh.c0 {

        int getLevel();

        Reading getHeader();

        boolean hasHeader();

        int getColumnCount();

        boolean hasCursor();

        StatsOrBuilder getCursor();

        boolean hasExtra();

        boolean hasTimeout();

        boolean hasSort();

        boolean hasSync();

        boolean isReady();

        int getDepth();

        int getLimit();
    }

    public interface StatsOrBuilder extends
            quanemex.rh.c0 {

        double getRatio();

        boolean hasRatio();

        boolean hasAverage();

        long getTimestamp4();

        double getAverage();

        boolean hasBearing();

        boolean hasAccuracy();

        double getMaximum();

        double getAccuracy();

        boolean hasAverage2();

        double getAngle();

        boolean hasCount7();

        double getStdDev();

        boolean hasStdDev();
    }

    public static final class Header extends
            quanemex.rh.q implements
            EntryOrBuilder2 {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int COUNT_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;

        public static quanemex.rh.e0<Header> PARSER =
                new quanemex.rh.c<Header>() {
                    @Override
                    public Header w(
                            quanemex.rh.h input,
                            quanemex.rh.o extensionRegistry)
                            throws quanemex.rh.t {
                        return new Header(input, extensionRegistry);
                    }
                };

        public static final Header DEFAULT_INSTANCE;

        static {
            // This one instance is what getDefaultInstance and s2 return, and what mergeFrom
            // compares against by identity.
            DEFAULT_INSTANCE = new Header(true);
            DEFAULT_INSTANCE.initFields();
        }

        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public int bitField0_;
        public int code;
        public long timestamp;
        public final t0 unknownFields;

        public Header(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            // Both values are zeroed before reading, so a field absent from the input reads as 0
            // with its presence bit clear.
            initFields();
            t0.b unknownFields =
                    t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    // Tags follow the protobuf wire format: the field number shifted left by
                    // three, ORed with the wire type. 8 is (1 << 3) | 0, field 1 as a varint, and
                    // 16 is (2 << 3) | 0, field 2 as a varint. Tag 0 ends the loop, and any other
                    // tag goes to hu, whose false result also ends it. The order of the case
                    // labels does not change which one matches.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!hu(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // Bit 0x1 marks the timestamp as present and bit 0x2 the code. The
                            // getters, the writer, the size count and the merge all test these
                            // bits, so a field read with value 0 still counts as present.
                            bitField0_ |= 0x00000001;
                            timestamp = input.Z();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            code = input.Y();
                            break;
                        }
                    }
                }
            } catch (
                    quanemex.rh.t
                            e) {
                throw e.j(this);
            } catch (
                    IOException
                            e) {
                // A plain IOException is rewrapped as quanemex.rh.t with the same message, so parsing
                // callers see one exception type.
                throw new quanemex.rh.t(
                        e.getMessage()).j(this);
            } finally {
                // This runs on success and on failure, so the final unknownFields is assigned on
                // every path, including when the constructor throws.
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public Header(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        /**
         * This constructor serves DEFAULT_INSTANCE and does no parsing and takes no builder. The
         * static block then zeroes both fields through initFields.
         */
        public Header(boolean noInit) {
            unknownFields = t0.O5();
        }

        public static Header getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final quanemex.rh.k.b
        getDescriptor() {
            return ConfigProto.getHeaderDescriptor();
        }

        public static StampBuilder newBuilder() {
            return StampBuilder.newInstance();
        }

        public static StampBuilder newBuilder(Header prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Header parseFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Header parseFrom(InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Header parseFrom(
                quanemex.rh.g data)
                throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Header parseFrom(
                quanemex.rh.g data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Header parseFrom(quanemex.rh.h input)
                throws IOException {
            return PARSER.k(input);
        }

        public static Header parseFrom(quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Header parseFrom(byte[] data)
                throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Header parseFrom(
                byte[] data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static Header parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.m(input);
        }

        public static Header parseDelimitedFrom(InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        /**
         * Zero is the value a field holds when absent. Only hasSize and hasCount tell an absent
         * field from an explicit 0.
         */
        public final void initFields() {
            timestamp = 0L;
            code = 0;
        }

        @Override
        public Header s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final t0 Mp() {
            return this.unknownFields;
        }

        @Override
        public quanemex.rh.e0<Header> u5() {
            return PARSER;
        }

        @Override
        public quanemex.rh.q.l
        Zt() {
            return ConfigProto.getHeaderAccessorTable()
                    .e(Header.class, StampBuilder.class);
        }

        /**
         * This reports bit 0x1, the bit set together with timestamp, and pairs with getTimestamp.
         */
        @Override
        public boolean hasSize() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        /**
         * This reports bit 0x2, the bit set together with code, which getCount returns.
         * COUNT_FIELD_NUMBER 2 is the field number of that value.
         */
        @Override
        public boolean hasCount() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getCount() {
            return code;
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

            // Header checks no fields, so the first call records 1 and every later call returns
            // true from the cache.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void dk(quanemex.rh.i output)
                throws IOException {
            // The returned size is not used here; the call fills memoizedSerializedSize before any
            // field is written.
            lc();
            // Only fields whose presence bit is set are written. A timestamp set to 0 through
            // setTimestamp is written; one left unset or cleared is not.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.p1(1, timestamp);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.n1(2, code);
            }
            Mp().dk(output);
        }

        @Override
        public int lc() {
            // -1 means not computed yet. Once computed, the size is cached and never recomputed,
            // so assigning the public fields after the first call leaves a stale size.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += quanemex.rh.i
                        .W(1, timestamp);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += quanemex.rh.i
                        .U(2, code);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public StampBuilder X3() {
            return newBuilder();
        }

        @Override
        public StampBuilder W2() {
            return newBuilder(this);
        }

        @Override
        public StampBuilder cu(
                quanemex.rh.q.f parent) {
            StampBuilder builder = new StampBuilder(parent);
            return builder;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Java serialization of this message is handed to the superclass's replacement object.
            return super.writeReplace();
        }

        public static final class StampBuilder extends
                quanemex.rh.q.e<StampBuilder> implements
                EntryOrBuilder2 {
            public int bitField0_;
            public long timestamp;
            public int code;

            public static final quanemex.rh.k.b
            getDescriptor() {
                return ConfigProto.getHeaderDescriptor();
            }

            public static StampBuilder newInstance() {
                return create();
            }

            public static StampBuilder create() {
                return new StampBuilder();
            }

            @Override
            public quanemex.rh.q.l
            Au() {
                return ConfigProto.getHeaderAccessorTable()
                        .e(Header.class, StampBuilder.class);
            }

            // Construct using ConfigProto.Header.newBuilder()
            public StampBuilder() {
                maybeForceBuilderInitialization();
            }

            public StampBuilder(
                    quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (quanemex.rh.q
                        .c_3) {
                }
            }

            @Override
            public StampBuilder clear() {
                super.clear();
                timestamp = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                code = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public StampBuilder clone() {
                // The copy goes through a built message, so only fields with set presence bits
                // carry over; mergeFrom skips the rest.
                return create().mergeFrom(F3());
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.getHeaderDescriptor();
            }

            @Override
            public Header s2() {
                return Header.getDefaultInstance();
            }

            /**
             * This throws through quanemex.rh.a.a_2 when isInitialized is false. F3 builds without
             * that check.
             */
            @Override
            public Header w() {
                Header result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2
                            .qu(result);
                }
                return result;
            }

            @Override
            public Header F3() {
                // Values are copied whether or not their presence bit is set, but only the set
                // bits carry over into result.bitField0_. clear and the clear methods zero a value
                // whenever they drop its bit, so an unset field arrives as 0.
                Header result = new Header(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timestamp = timestamp;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.code = code;
                result.bitField0_ = to_bitField0_;
                Eu();
                return result;
            }

            @Override
            public StampBuilder tg(quanemex.rh.z other) {
                if (other instanceof Header) {
                    return mergeFrom((Header) other);
                } else {
                    super.tg(other);
                    return this;
                }
            }

            public StampBuilder mergeFrom(Header other) {
                // The default instance is recognized by identity and contributes nothing.
                // Otherwise only fields present in other overwrite this builder, so absent fields
                // keep their current values here.
                if (other == Header.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSize()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                // Unknown fields of other are handed to Jr after the known ones are merged.
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public StampBuilder u3(
                    quanemex.rh.h input,
                    quanemex.rh.o extensionRegistry)
                    throws IOException {
                Header parsedMessage = null;
                try {
                    parsedMessage = Header.PARSER
                            .w(input, extensionRegistry);
                } catch (
                        quanemex.rh.t
                                e) {
                    // Whatever Header the exception yields is merged by the finally block before
                    // the exception leaves this method. When it yields null, nothing is merged.
                    parsedMessage = (Header) e
                            .a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasSize() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }

            /**
             * This marks field 1 present even when value is 0, so a zero timestamp is still
             * written.
             */
            public StampBuilder setTimestamp(long value) {
                bitField0_ |= 0x00000001;
                timestamp = value;
                Fu();
                return this;
            }

            /**
             * This drops the presence bit and zeroes the value, so the field is left out of output
             * again.
             */
            public StampBuilder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000001);
                timestamp = 0L;
                Fu();
                return this;
            }

            @Override
            public boolean hasCount() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getCount() {
                return code;
            }

            public StampBuilder setCount(int value) {
                bitField0_ |= 0x00000002;
                code = value;
                Fu();
                return this;
            }

            public StampBuilder clearCount() {
                bitField0_ = (bitField0_ & ~0x00000002);
                code = 0;
                Fu();
                return this;
            }
        }
    }

    public enum Level implements quanemex.rh.f0 {
        LOCATION_COMMAND_REPORT_LOCATION(0, 0),
        LOCATION_COMMAND_GET_LOCATION(1, 1),
        LOCATION_COMMAND_LOCATION_CONTROL(2, 2),
        LOCATION_COMMAND_REPORT_TRACK_LOCATION(3, 3),
        LOCATION_COMMAND_REPORT_BUSINESS_LOCATION(4, 4),
        ;

        public static final int LOCATION_COMMAND_REPORT_LOCATION_VALUE = 0;
        public static final int LOCATION_COMMAND_GET_LOCATION_VALUE = 1;
        public static final int LOCATION_COMMAND_LOCATION_CONTROL_VALUE = 2;
        public static final int LOCATION_COMMAND_REPORT_TRACK_LOCATION_VALUE = 3;
        public static final int LOCATION_COMMAND_REPORT_BUSINESS_LOCATION_VALUE = 4;

        /**
         * index is the position in the descriptor's value list, used by a(). number is the value
         * on the wire. The two are equal for every constant here.
         */
        public final int index;
        public final int number;

        @Override
        public final int C() {
            return number;
        }

        /**
         * This maps a wire number to a constant and returns null for any number outside 0 to 4,
         * for example 5 or -1, so callers must handle null.
         */
        public static Level forNumber(int number) {
            switch (number) {
                case 0:
                    return LOCATION_COMMAND_REPORT_LOCATION;
                case 1:
                    return LOCATION_COMMAND_GET_LOCATION;
                case 2:
                    return LOCATION_COMMAND_LOCATION_CONTROL;
                case 3:
                    return LOCATION_COMMAND_REPORT_TRACK_LOCATION;
                case 4:
                    return LOCATION_COMMAND_REPORT_BUSINESS_LOCATION;
                default:
                    return null;
            }
        }

        public static Level valueOf(
                quanemex.rh.k.f desc) {
            // Value descriptors of any other enum are rejected. The result of desc.i() then
            // indexes VALUES, so it must lie in 0 to 4.
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.i()];
        }

        public static quanemex.rh.s.b<Level>
        internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor()
                    .p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        public static quanemex.rh.s.b<Level> VALUE_MAP =
                new quanemex.rh.s.b<Level>() {
                    // This delegates to forNumber, so unknown numbers map to null here too.
                    @Override
                    public Level b(int number) {
                        return Level.forNumber(number);
                    }
                };

        public static final quanemex.rh.k.e
        getDescriptor() {
            // Level takes entry 0 of this list, LocationType entry 1 and LocationExtension entry
            // 2. These positions must stay in step with the order of the enums in the file
            // descriptor.
            return (quanemex.rh.k.e) ConfigProto.getDescriptor()
                    .t().get(0);
        }

        /**
         * values() returns a fresh array on each call, so one copy is kept here and indexed by
         * valueOf.
         */
        public static final Level[] VALUES = values();

        Level(int index, int number) {
            this.index = index;
            this.number = number;
        }
    }

    public enum LocationType implements quanemex.rh.f0 {
        LOCATION_TYPE_GCJ02(0, 0),
        LOCATION_TYPE_WGS84(1, 1),
        ;

        public static final int LOCATION_TYPE_GCJ02_VALUE = 0;
        public static final int LOCATION_TYPE_WGS84_VALUE = 1;

        public final int index;
        public final int number;

        @Override
        public final int C() {
            return number;
        }

        /**
         * Only 0 and 1 map to a constant; every other number yields null.
         */
        public static LocationType forNumber(int number) {
            switch (number) {
                case 0:
                    return LOCATION_TYPE_GCJ02;
                case 1:
                    return LOCATION_TYPE_WGS84;
                default:
                    return null;
            }
        }

        public static LocationType valueOf(
                quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // As in Level, desc.i() must lie in 0 to 1 to index VALUES.
            return VALUES[desc.i()];
        }

        public static quanemex.rh.s.b<LocationType>
        internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor()
                    .p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        public static quanemex.rh.s.b<LocationType> VALUE_MAP =
                new quanemex.rh.s.b<LocationType>() {
                    @Override
                    public LocationType b(int number) {
                        return LocationType.forNumber(number);
                    }
                };

        public static final quanemex.rh.k.e
        getDescriptor() {
            // Entry 1, after Level.
            return (quanemex.rh.k.e) ConfigProto.getDescriptor()
                    .t().get(1);
        }

        public static final LocationType[] VALUES = values();

        LocationType(int index, int number) {
            this.index = index;
            this.number = number;
        }
    }

    public enum LocationExtension implements quanemex.rh.f0 {
        LOCATION_EXTENSION_NONE(0, 0),
        LOCATION_EXTENSION_ALARM(1, 1),
        LOCATION_EXTENSION_STATUS(2, 2),
        ;

        public static final int LOCATION_EXTENSION_NONE_VALUE = 0;
        public static final int LOCATION_EXTENSION_ALARM_VALUE = 1;
        public static final int LOCATION_EXTENSION_STATUS_VALUE = 2;

        public final int index;
        public final int number;

        @Override
        public final int C() {
            return number;
        }

        /**
         * Only 0, 1 and 2 map to a constant; every other number yields null.
         */
        public static LocationExtension forNumber(int number) {
            switch (number) {
                case 0:
                    return LOCATION_EXTENSION_NONE;
                case 1:
                    return LOCATION_EXTENSION_ALARM;
                case 2:
                    return LOCATION_EXTENSION_STATUS;
                default:
                    return null;
            }
        }

        public static LocationExtension valueOf(
                quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Here desc.i() must lie in 0 to 2.
            return VALUES[desc.i()];
        }

        public static quanemex.rh.s.b<LocationExtension>
        internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor()
                    .p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        public static quanemex.rh.s.b<LocationExtension> VALUE_MAP =
                new quanemex.rh.s.b<LocationExtension>() {
                    @Override
                    public LocationExtension b(int number) {
                        return LocationExtension.forNumber(number);
                    }
                };

        public static final quanemex.rh.k.e
        getDescriptor() {
            // Entry 2, after LocationType.
            return (quanemex.rh.k.e) ConfigProto.getDescriptor()
                    .t().get(2);
        }

        public static final LocationExtension[] VALUES = values();

        LocationExtension(int index, int number) {
            this.index = index;
            this.number = number;
        }
    }
}
