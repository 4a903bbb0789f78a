package quanemex.proto;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanemex.rh.t0;

/**
 * Container for the descriptor and accessor-table fields and for the message types and their
 * OrBuilder interfaces below.
 */
public final class ConfigProto {
    public static quanemex.rh.k.h descriptor;
    public static final quanemex.rh.k.b firstMessageDescriptor;
    public static quanemex.rh.q.l firstAccessorTable;
    public static final quanemex.rh.k.b secondMessageDescriptor;
    public static final quanemex.rh.k.b thirdMessageDescriptor;
    public static final quanemex.rh.k.b fourthMessageDescriptor;
    public static final quanemex.rh.k.b fifthMessageDescriptor;
    public static quanemex.rh.q.l secondAccessorTable;
    public static quanemex.rh.q.l thirdAccessorTable;
    public static quanemex.rh.q.l fourthAccessorTable;
    public static quanemex.rh.q.l fifthAccessorTable;
    public static final quanemex.rh.k.b sixthMessageDescriptor;
    public static final quanemex.rh.k.b seventhMessageDescriptor;
    public static quanemex.rh.q.l sixthAccessorTable;
    public static quanemex.rh.q.l seventhAccessorTable;

    /**
     * Message with no declared fields: every tag read is kept in unknownFields, and serializing
     * writes only those.
     */
    public static final class EmptyMessage extends quanemex.rh.q implements
            SchemaOrBuilder {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 0;
        /**
         * Every parseFrom overload and Builder.u3 go through this one mutable static parser.
         */
        public static quanemex.rh.e0<EmptyMessage> PARSER = new quanemex.rh.c<EmptyMessage>() {
            @Override
            public EmptyMessage w(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
                    throws quanemex.rh.t {
                return new EmptyMessage(input, extensionRegistry);
            }
        };
        public static final EmptyMessage defaultInstance;
        public byte memoizedIsInitialized;
        public int memoizedSerializedSize;
        public final t0 unknownFields;

        /**
         * Parsing constructor. It reads until tag 0, or until hu returns false for a tag.
         * EmptyMessage has no known tags, so every nonzero tag goes to hu.
         */
        public EmptyMessage(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            t0.b unknownFields2 = t0.St();
            while (!done) {
                try {
                    try {
                        int tag = input.X();
                        if (tag == 0 || !hu(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (quanemex.rh.t e) {
                        throw e.j(this);
                    } catch (IOException e2) {
                        throw new quanemex.rh.t(e2.getMessage()).j(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.w();
                    bu();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.w();
            bu();
        }

        public EmptyMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.Mp();
        }

        /**
         * Used only to build the default instance. It skips initFields, which the static block
         * calls afterwards.
         */
        public EmptyMessage(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = t0.O5();
        }

        public static EmptyMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EmptyMessage s2() {
            return defaultInstance;
        }

        @Override
        public final t0 Mp() {
            return this.unknownFields;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return getRspGetLocationDescriptor();
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return getRspGetLocationFieldAccessorTable().e(EmptyMessage.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<EmptyMessage> u5() {
            return PARSER;
        }

        public final void initFields() {
        }

        /**
         * Cache states: -1 means not yet checked, and 1 means initialized. There are no required
         * fields, so the first call stores 1. Nothing in this class stores 0.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            lc();
            Mp().dk(output);
        }

        @Override
        public int lc() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = Mp().lc();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static EmptyMessage parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static EmptyMessage parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static EmptyMessage parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static EmptyMessage parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static EmptyMessage parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static EmptyMessage parseFrom(byte[] data, quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static EmptyMessage parseFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static EmptyMessage parseFrom(InputStream input, quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static EmptyMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.m(input);
        }

        public static EmptyMessage parseDelimitedFrom(InputStream input,
                                                      quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        public static Builder newBuilder(EmptyMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // The default instance is built without initFields, and initFields is then called on
            // it once. Code that reads defaultInstance during class initialization, before this
            // block runs, sees null.
            EmptyMessage defaultInstance2 = new EmptyMessage(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements
                SchemaOrBuilder {
            public static Builder create() {
                return new Builder();
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The if-body is empty, so this has no effect for a message without message-typed
             * fields.
             */
            public final void maybeForceBuilderInitialization() {
                if (quanemex.rh.q.c_3) {
                }
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return getRspGetLocationDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return getRspGetLocationFieldAccessorTable().e(EmptyMessage.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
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
            public quanemex.rh.k.b p0() {
                return EmptyMessage.getDescriptor();
            }

            @Override
            public EmptyMessage s2() {
                return EmptyMessage.getDefaultInstance();
            }

            /**
             * For this type the throw is never reached: EmptyMessage.isInitialized only ever
             * returns true.
             */
            @Override
            public EmptyMessage w() {
                EmptyMessage result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw quanemex.rh.a.a_2.qu(result);
            }

            /**
             * Builds without the initialization check that w() performs.
             */
            @Override
            public EmptyMessage F3() {
                EmptyMessage result = new EmptyMessage(this);
                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof EmptyMessage) {
                    return mergeFrom((EmptyMessage) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * Merging the shared default instance is skipped by identity. Any other message
             * contributes only its unknown fields, from other.Mp().
             */
            public Builder mergeFrom(EmptyMessage other) {
                if (other == EmptyMessage.getDefaultInstance()) {
                    return this;
                }
                Jr(other.Mp());
                return this;
            }

            /**
             * If parsing fails and the exception returns a partial message from e.a(), the finally
             * block still merges that message before the exception propagates.
             */
            @Override
            public Builder u3(quanemex.rh.h input,
                              quanemex.rh.o extensionRegistry) throws IOException {
                EmptyMessage parsedMessage = null;
                try {
                    parsedMessage = EmptyMessage.PARSER.w(input, extensionRegistry);
                    return this;
                } catch (quanemex.rh.t e) {
                    parsedMessage = (EmptyMessage) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }
        }
    }

    /**
     * Parsed tags: 10 is config, 18 is one items entry, 66 is itemsValue, 72 is count, and 82 is
     * nameRaw. dk writes them under field numbers 1, 2, 8, 9 and 10.
     */
    public static final class Flags extends quanemex.rh.q implements
            FlagsOrBuilder2 {
        /**
         * These values equal the field numbers dk writes: 1 is config, 2 is items, 8 is
         * itemsValue, 9 is count and 10 is nameRaw. The constant names do not follow those roles.
         */
        public static final int FLAG_HAS_TEXT = 1;
        public static final int TAG_COUNT = 9;
        public static final int TAG_PAYLOAD = 10;
        public static final int itemsFieldNumber = 2;
        public static final int titleFieldNumber = 8;
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 0;
        /**
         * Created before PARSER and before the static block. Its fields stay null until the static
         * block calls initFields.
         */
        public static final Flags DEFAULT_INSTANCE = new Flags(true);
        public static quanemex.rh.e0<Flags> PARSER = new quanemex.rh.c<Flags>() {
            @Override
            public Flags w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Flags(input, extensionRegistry);
            }
        };
        /**
         * Presence bits: 1 is config, 2 is itemsValue (field 8), 4 is count (field 9) and 8 is
         * nameRaw (field 10). The repeated items field has no bit here.
         */
        public int bitField0;
        public Bounds config;
        public int count;
        /**
         * Holds either a String or a quanemex.rh.g. The accessors swap the stored form between the
         * two.
         */
        public Object itemsValue;
        public List<Header> items;
        public Object nameRaw;
        public byte memoizedIsInitialized = -1;
        /**
         * Despite the name, this caches the serialized size (-1 means not computed). It is not an
         * initialization flag.
         */
        public int memoizedIsInitialized2 = -1;
        public final t0 unknownFields;

        public Flags(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedIsInitialized2 = -1;
            this.unknownFields = builder.Mp();
        }

        public Flags(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedIsInitialized2 = -1;
            this.unknownFields = t0.O5();
        }

        public static Flags getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Flags s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final t0 Mp() {
            return this.unknownFields;
        }

        public Flags(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            this.memoizedIsInitialized = -1;
            this.memoizedIsInitialized2 = -1;
            initFields();
            boolean done = false;
            // Bit 2 records that items has already been replaced by a fresh ArrayList. The empty
            // default list from initFields is never added to.
            int mutable_bitField0 = 0;
            t0.b unknownFields2 = t0.St();
            while (!done) {
                try {
                    try {
                        int tag = input.X();
                        if (tag != 0) {
                            // Tag = field number << 3 | wire type. For example 10 = 1<<3 | 2, 18 =
                            // 2<<3 | 2, 66 = 8<<3 | 2 and 82 = 10<<3 | 2.
                            if (tag == 10) {
                                Bounds.Builder subBuilder = null;
                                // A second occurrence of field 1 is merged into the earlier config
                                // through its builder rather than replacing it.
                                if ((this.bitField0 & 1) == 1) {
                                    subBuilder = this.config.W2();
                                }
                                this.config = input.F(Bounds.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.config);
                                    this.config = subBuilder.F3();
                                }
                                this.bitField0 |= 1;
                            } else if (tag == 18) {
                                // The list is created only on the first items entry, so a message
                                // with no entries keeps the shared empty list.
                                if ((mutable_bitField0 & 2) != 2) {
                                    this.items = new ArrayList();
                                    mutable_bitField0 |= 2;
                                }
                                this.items.add(input.F(Header.PARSER, extensionRegistry));
                            } else if (tag == 66) {
                                this.bitField0 |= 2;
                                this.itemsValue = input.v();
                            } else if (tag == 72) {
                                this.bitField0 |= 4;
                                // 72 = 9<<3 | 0.
                                this.count = input.Y();
                            } else if (tag == 82) {
                                this.bitField0 |= 8;
                                this.nameRaw = input.v();
                            } else if (!hu(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (quanemex.rh.t e) {
                        throw e.j(this);
                    } catch (IOException e2) {
                        throw new quanemex.rh.t(e2.getMessage()).j(this);
                    }
                } catch (Throwable th) {
                    // The items list is frozen on the failure path as well, so a partially parsed
                    // object never exposes a mutable list.
                    if ((mutable_bitField0 & 2) == 2) {
                        this.items = DesugarCollections.unmodifiableList(this.items);
                    }
                    this.unknownFields = unknownFields2.w();
                    bu();
                    throw th;
                }
            }
            // After parsing, items is unmodifiable, or it is still the empty list from initFields.
            if ((mutable_bitField0 & 2) == 2) {
                this.items = DesugarCollections.unmodifiableList(this.items);
            }
            this.unknownFields = unknownFields2.w();
            bu();
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return getReqGetLocationDescriptor();
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return getReqGetLocationFieldAccessorTable().e(Flags.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Flags> u5() {
            return PARSER;
        }

        /**
         * The decoded String replaces the stored bytes only when bs.v() returns true. Otherwise
         * every call decodes again.
         */
        @Override
        public String getName() {
            Object ref = this.nameRaw;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                this.nameRaw = s;
            }
            return s;
        }

        /**
         * The converted bytes replace the stored String, so later byte reads skip the conversion.
         * getName then decodes from these bytes.
         */
        @Override
        public quanemex.rh.g getNameBytes() {
            Object ref = this.nameRaw;
            if (!(ref instanceof String)) {
                return (quanemex.rh.g) ref;
            }
            quanemex.rh.g b = quanemex.rh.g.m((String) ref);
            this.nameRaw = b;
            return b;
        }

        /**
         * Field defaults: the Bounds default instance, an empty items list, empty strings for
         * fields 8 and 10, and count 0.
         */
        public final void initFields() {
            this.config = Bounds.getDefaultInstance();
            this.items = Collections.emptyList();
            this.itemsValue = "";
            this.count = 0;
            this.nameRaw = "";
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Fields are written in ascending field number (1, 2, 8, 9, 10) and then the unknown
         * fields. Any field added here must also be added to lc(), or the cached size will
         * disagree with the bytes written.
         */
        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            lc();
            if ((this.bitField0 & 1) == 1) {
                output.M0(1, this.config);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.M0(2, this.items.get(i));
            }
            if ((this.bitField0 & 2) == 2) {
                output.u0(8, getDescriptionBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.n1(9, this.count);
            }
            if ((this.bitField0 & 8) == 8) {
                output.u0(10, getNameBytes());
            }
            Mp().dk(output);
        }

        /**
         * Sums exactly the fields dk writes, under the same presence checks. The result is cached
         * once.
         */
        @Override
        public int lc() {
            int size = this.memoizedIsInitialized2;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + quanemex.rh.i.D(1, this.config);
            }
            for (int i = 0; i < this.items.size(); i++) {
                size2 += quanemex.rh.i.D(2, this.items.get(i));
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += quanemex.rh.i.h(8, getDescriptionBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += quanemex.rh.i.U(9, this.count);
            }
            if ((this.bitField0 & 8) == 8) {
                size2 += quanemex.rh.i.h(10, getNameBytes());
            }
            int size3 = size2 + Mp().lc();
            this.memoizedIsInitialized2 = size3;
            return size3;
        }

        public static Flags parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Flags parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Flags parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static Flags parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Flags parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Flags parseFrom(byte[] data, quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static Flags parseFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Flags parseFrom(InputStream input, quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Flags parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Flags parseDelimitedFrom(InputStream input,
                                               quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        public static Builder newBuilder(Flags prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public boolean hasMode() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public Bounds getBounds() {
            return this.config;
        }

        @Override
        public PageOrBuilder getBoundsOrBuilder() {
            return this.config;
        }

        /**
         * Returns the stored list itself, which is unmodifiable or empty after parsing.
         */
        @Override
        public List<Header> getElementList() {
            return this.items;
        }

        @Override
        public List<? extends EntryOrBuilder2> getEntryList() {
            return this.items;
        }

        /**
         * Number of items entries. This is not the count field, which getPriority returns.
         */
        @Override
        public int getCount12() {
            return this.items.size();
        }

        @Override
        public Header getElementAt(int index) {
            return this.items.get(index);
        }

        @Override
        public EntryOrBuilder2 getEntry(int index) {
            return this.items.get(index);
        }

        /**
         * Bit 2, set by tag 66 (field 8).
         */
        @Override
        public boolean hasDescription2() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public String getDescription() {
            Object ref = this.itemsValue;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                this.itemsValue = s;
            }
            return s;
        }

        @Override
        public quanemex.rh.g getDescriptionBytes() {
            Object ref = this.itemsValue;
            if (!(ref instanceof String)) {
                return (quanemex.rh.g) ref;
            }
            quanemex.rh.g b = quanemex.rh.g.m((String) ref);
            this.itemsValue = b;
            return b;
        }

        /**
         * Bit 4, set by tag 72 (field 9, the count value).
         */
        @Override
        public boolean hasDescription() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public int getPriority() {
            return this.count;
        }

        /**
         * Bit 8, set by tag 82 (field 10).
         */
        @Override
        public boolean hasLocale() {
            return (this.bitField0 & 8) == 8;
        }

        static {
            // Fills the default instance's fields. This runs after DEFAULT_INSTANCE and PARSER
            // have been assigned.
            DEFAULT_INSTANCE.initFields();
        }
    }

    public interface FlagsOrBuilder2 extends quanemex.rh.c0 {
        Bounds getBounds();

        PageOrBuilder getBoundsOrBuilder();

        Header getElementAt(int i);

        List<Header> getElementList();

        quanemex.rh.g getNameBytes();

        quanemex.rh.g getDescriptionBytes();

        List<? extends EntryOrBuilder2> getEntryList();

        EntryOrBuilder2 getEntry(int i);

        int getCount12();

        String getName();

        String getDescription();

        int getPriority();

        boolean hasMode();

        boolean hasDescription2();

        boolean hasDescription();

        boolean hasLocale();
    }

    public interface EntryOrBuilder2 extends quanemex.rh.c0 {
        boolean hasCount();

        int getCount();

        boolean hasSize();

        long getTimestamp();
    }

    public interface ConfigOrBuilder extends quanemex.rh.c0 {
    }

    public interface ConfigOrBuilder2 extends quanemex.rh.c0 {
        Body getKind();

        Header getHeader3();

        FlagsOrBuilder getMode();

        boolean hasKind();

        boolean hasHeader3();

        EntryOrBuilder2 getHeaderOrBuilder();
    }

    public interface SchemaOrBuilder extends quanemex.rh.c0 {
    }

    public interface MetaOrBuilder extends quanemex.rh.c0 {
    }

    public interface ExtensionOrBuilder extends quanemex.rh.c0 {
    }

    public interface FlagsOrBuilder extends quanemex.rh.c0 {
        boolean getEnabled();

        int getLevel2();

        int getLevel5();

        boolean hasCount2();

        boolean hasCount8();

        boolean hasEnabled();
    }

    public interface ItemListOrBuilder extends quanemex.rh.c0 {
        Bounds getItem(int i);

        PageOrBuilder getItemOrBuilder(int i);

        int getItemCount();

        List<Bounds> getItemList();

        List<? extends PageOrBuilder> getItemOrBuilderList();
    }

    public interface PageOrBuilder extends quanemex.rh.c0 {
        int getColumnCount();

        StatsOrBuilder getCursor();

        int getDepth();

        Reading getHeader();

        int getLevel();

        int getLimit();

        boolean hasCursor();

        boolean hasExtra();

        boolean hasHeader();

        boolean hasSort();

        boolean hasSync();

        boolean hasTimeout();

        boolean isReady();
    }

    public interface StatsOrBuilder extends quanemex.rh.c0 {
        double getAccuracy();

        double getAngle();

        double getAverage();

        boolean hasAverage();

        boolean hasAverage2();

        boolean hasBearing();

        double getMaximum();

        boolean hasAccuracy();

        boolean hasCount7();

        long getTimestamp4();

        boolean hasRatio();

        double getRatio();

        boolean hasStdDev();

        double getStdDev();
    }
}
