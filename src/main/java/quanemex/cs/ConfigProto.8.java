package quanemex.cs;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

import quanemex.rh.t0;

/**
 * Holds the descriptors and field accessor tables for the messages below. Body's descriptor and
 * accessor table are reached through getRspLocationDescriptor() and
 * getRspLocationFieldAccessorTable().
 */
public final class ConfigProto {
    public static final quanemex.rh.k.b CONTEXT_DESCRIPTOR;
    public static quanemex.rh.q.l contentTable;
    public static final quanemex.rh.k.b DEFAULT_SETTINGS_DESCRIPTOR;
    public static final quanemex.rh.k.b SETTINGS_DESCRIPTOR;
    public static quanemex.rh.q.l emptyMessageAccessors;
    public static quanemex.rh.q.l channelAccessors;
    public static final quanemex.rh.k.b limitsDescriptor;
    public static final quanemex.rh.k.b locationServiceDescriptor;
    public static quanemex.rh.q.l configAccessor;
    public static quanemex.rh.q.l counterFieldTable;
    public static final quanemex.rh.k.b statsDescriptor;

    public interface ExtensionOrBuilder extends quanemex.rh.c0 {
    }

    public interface MetaOrBuilder extends quanemex.rh.c0 {
    }

    public interface ConfigOrBuilder extends quanemex.rh.c0 {
        Body getKind();

        Header getHeader3();

        FlagsOrBuilder getMode();

        boolean hasHeader3();

        boolean hasKind();

        EntryOrBuilder2 getHeaderOrBuilder();
    }

    public interface RecordOrBuilder extends quanemex.rh.c0 {
    }

    public interface ItemListOrBuilder extends quanemex.rh.c0 {
        int getItemCount();

        PageOrBuilder getItemOrBuilder(int i);

        List<Bounds> getItemList();

        Bounds getItem(int i);

        List<? extends PageOrBuilder> getItemOrBuilderList();
    }

    public interface StatsOrBuilder extends quanemex.rh.c0 {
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

    public interface EntryOrBuilder2 extends quanemex.rh.c0 {
        boolean hasSize();

        long getTimestamp();

        int getCount();

        boolean hasCount();
    }

    /**
     * A message with three optional fields: enabled as field 1, count as field 2 and level as
     * field 3. Bits 1, 2 and 4 of bitField0 record which of them are present.
     */
    public static final class Body extends quanemex.rh.q implements FlagsOrBuilder {
        public static final int COUNT_FIELD_NUMBER = 2;
        public static final int ENABLED_FIELD_NUMBER = 1;
        public static final int LEVEL_FIELD_NUMBER = 3;
        public static quanemex.rh.e0<Body> PARSER = new quanemex.rh.c<Body>() {
            @Override
            public Body w(quanemex.rh.h byteStream, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Body(byteStream, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        public static final Body defaultInstance = new Body(true);
        public int bitField0;
        public int count;
        public boolean enabled;
        public int level;
        public byte memoizedIsInitialized;
        public int memoizedSerializedSize;
        public final t0 unknownFields;

        static {
            defaultInstance.initFields();
        }

        public Body(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.Mp();
        }

        /**
         * This constructor skips initFields(); the static block calls it once for defaultInstance.
         */
        public Body(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = t0.O5();
        }

        public static Body getDefaultInstance() {
            return defaultInstance;
        }

        public final void initFields() {
            this.enabled = false;
            this.count = 0;
            this.level = 0;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Body body) {
            return newBuilder().mergeFrom(body);
        }

        public static Body parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.c(inputStream);
        }

        public static Body parseDelimitedFrom(InputStream inputStream, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(inputStream, extensionRegistry);
        }

        public static Body parseFrom(quanemex.rh.h byteStream) throws IOException {
            return PARSER.k(byteStream);
        }

        public static Body parseFrom(quanemex.rh.h byteStream, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(byteStream, extensionRegistry);
        }

        public static Body parseFrom(InputStream inputStream) throws IOException {
            return PARSER.m(inputStream);
        }

        public static Body parseFrom(InputStream inputStream, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(inputStream, extensionRegistry);
        }

        public static Body parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Body parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Body parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Body parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        /**
         * Parses wire tags until tag 0 or until an unknown tag is not accepted. Each known field
         * sets its presence bit, so a field sent with its default value still reads as present. A
         * repeated field keeps the last value read.
         */
        public Body(quanemex.rh.h byteStream, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            t0.b unknownFieldsBuilder = t0.St();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = byteStream.X();
                        // Each tag is the field number shifted left three bits, plus wire type 0
                        // for these varints: 8 is field 1, 16 is field 2, 24 is field 3.
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.enabled = byteStream.s();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.count = byteStream.Y();
                                continue;
                            }
                            if (tag == 24) {
                                this.bitField0 |= 4;
                                this.level = byteStream.Y();
                                continue;
                            }
                            if (hu(byteStream, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (quanemex.rh.t e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped as quanemex.rh.t so callers see one parse
                        // exception type that carries the partial message.
                        throw new quanemex.rh.t(e.getMessage()).j(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFieldsBuilder.w();
                    bu();
                    throw th;
                }
            }
            this.unknownFields = unknownFieldsBuilder.w();
            bu();
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.getRspLocationDescriptor();
        }

        @Override
        public Body s2() {
            return defaultInstance;
        }

        @Override
        public boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public int getLevel() {
            return this.count;
        }

        @Override
        public int getLevel5() {
            return this.level;
        }

        @Override
        public quanemex.rh.e0<Body> u5() {
            return PARSER;
        }

        @Override
        public int lc() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = (this.bitField0 & 1) == 1 ? quanemex.rh.i.b(1, this.enabled) : 0;
            if ((this.bitField0 & 2) == 2) {
                size += quanemex.rh.i.U(2, this.count);
            }
            if ((this.bitField0 & 4) == 4) {
                size += quanemex.rh.i.U(3, this.level);
            }
            int total = size + Mp().lc();
            this.memoizedSerializedSize = total;
            return total;
        }

        @Override
        public final t0 Mp() {
            return this.unknownFields;
        }

        @Override
        public boolean hasCount2() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public boolean hasCount8() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public boolean hasEnabled() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.getRspLocationFieldAccessorTable().e(Body.class, Builder.class);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // The size is computed and cached before writing. Fields are written in field-number
            // order, 1 to 3, followed by the unknown fields.
            lc();
            if ((this.bitField0 & 1) == 1) {
                output.m0(1, this.enabled);
            }
            if ((this.bitField0 & 2) == 2) {
                output.n1(2, this.count);
            }
            if ((this.bitField0 & 4) == 4) {
                output.n1(3, this.level);
            }
            Mp().dk(output);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * A mutable builder for Body. Every setter sets its presence bit and calls Fu(), and every
         * clear method resets both the bit and the value.
         */
        public static final class Builder extends quanemex.rh.q.e<Builder> implements FlagsOrBuilder {
            public int bitField0_;
            public int count_;
            public boolean enabled_;
            public int level_;

            public static Builder create() {
                return new Builder();
            }

            @Override
            public Body w() {
                // Builds the message, then throws through quanemex.rh.a.a_2.qu if it reports itself
                // as not initialized.
                Body result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw quanemex.rh.a.a_2.qu(result);
            }

            @Override
            public Body F3() {
                Body body = new Body(this);
                int fromBitField = this.bitField0_;
                int toBitField = 1;
                if ((fromBitField & 1) != 1) {
                    toBitField = 0;
                }
                body.enabled = this.enabled_;
                if ((fromBitField & 2) == 2) {
                    toBitField |= 2;
                }
                body.count = this.count_;
                if ((fromBitField & 4) == 4) {
                    toBitField |= 4;
                }
                body.level = this.level_;
                body.bitField0 = toBitField;
                Eu();
                return body;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.enabled_ = false;
                int bits = this.bitField0_;
                this.count_ = 0;
                this.level_ = 0;
                // -8 is ...11111000, so this clears only the three field presence bits and keeps
                // any higher bits. For example, 0b1111 becomes 0b1000.
                this.bitField0_ = bits & -8;
                return this;
            }

            @Override
            public boolean getEnabled() {
                return this.enabled_;
            }

            @Override
            public int getLevel() {
                return this.count_;
            }

            @Override
            public int getLevel5() {
                return this.level_;
            }

            @Override
            public boolean hasCount2() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasCount8() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasEnabled() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.getRspLocationFieldAccessorTable().e(Body.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Body) {
                    return mergeFrom((Body) other);
                }
                super.tg(other);
                return this;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.getRspLocationDescriptor();
            }

            public final void maybeForceBuilderInitialization() {
                if (quanemex.rh.q.c_3) {
                }
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(F3());
            }

            @Override
            public Body s2() {
                return Body.getDefaultInstance();
            }

            public Builder setEnabled(boolean value) {
                this.bitField0_ |= 1;
                this.enabled_ = value;
                Fu();
                return this;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.getRspLocationDescriptor();
            }

            public Builder mergeFrom(Body body) {
                // Merging the shared default instance is a no-op. Otherwise only fields present in
                // the source overwrite this builder, and the unknown fields are merged in as well.
                if (body == Body.getDefaultInstance()) {
                    return this;
                }
                if (body.hasEnabled()) {
                    setEnabled(body.getEnabled());
                }
                // Presence bit 2 belongs to count, which getLevel() returns. Bit 4 belongs to
                // level, which getLevel5() returns.
                if (body.hasCount2()) {
                    setCount(body.getLevel());
                }
                if (body.hasCount8()) {
                    setLevel(body.getLevel5());
                }
                Jr(body.Mp());
                return this;
            }

            public Builder setCount(int value) {
                this.bitField0_ |= 2;
                this.count_ = value;
                Fu();
                return this;
            }

            public Builder clearEnabled() {
                // -2, -3 and -5 clear presence bits 1, 2 and 4 respectively, leaving the other
                // fields' bits alone.
                this.bitField0_ &= -2;
                this.enabled_ = false;
                Fu();
                return this;
            }

            @Override
            public Builder u3(quanemex.rh.h byteStream, quanemex.rh.o extensionRegistry) throws IOException {
                Body body = null;
                Body parsed;
                try {
                    try {
                        parsed = Body.PARSER.w(byteStream, extensionRegistry);
                    } catch (quanemex.rh.t e) {
                        body = (Body) e.a();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (body != null) {
                        mergeFrom(body);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            public Builder setLevel(int value) {
                this.bitField0_ |= 4;
                this.level_ = value;
                Fu();
                return this;
            }

            public Builder clearCount() {
                this.bitField0_ &= -3;
                this.count_ = 0;
                Fu();
                return this;
            }

            public Builder clearLevel() {
                this.bitField0_ &= -5;
                this.level_ = 0;
                Fu();
                return this;
            }
        }
    }

    public interface FlagsOrBuilder extends quanemex.rh.c0 {
        boolean getEnabled();

        int getLevel();

        int getLevel5();

        boolean hasCount2();

        boolean hasCount8();

        boolean hasEnabled();
    }
}
