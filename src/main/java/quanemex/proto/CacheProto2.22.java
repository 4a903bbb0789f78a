package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class CacheProto2 {
    // Message descriptors and their field accessor tables.
    public static final quanemex.rh.k.b firstDescriptor;
    public static final quanemex.rh.k.b secondDescriptor;
    public static quanemex.rh.q.l firstAccessorTable;
    public static final quanemex.rh.k.b thirdDescriptor;
    public static final quanemex.rh.k.b fourthDescriptor;
    public static quanemex.rh.q.l secondAccessorTable;
    public static quanemex.rh.q.l thirdAccessorTable;
    public static quanemex.rh.q.l fourthAccessorTable;
    public static final quanemex.rh.k.b fifthDescriptor;
    public static final quanemex.rh.k.b sixthDescriptor;
    public static quanemex.rh.q.l fifthAccessorTable;
    public static final quanemex.rh.k.b seventhDescriptor;
    public static quanemex.rh.q.l sixthAccessorTable;
    public static quanemex.rh.q.l seventhAccessorTable;
    public static final quanemex.rh.k.b eighthDescriptor;
    public static quanemex.rh.q.l eighthAccessorTable;
    public static quanemex.rh.q.l ninthAccessorTable;

    public interface ValueListOrBuilder extends quanemex.rh.c0 {
        int getValuesCount();

        List<Integer> getValuesList();

        int getIntValue();

        boolean hasLongValue();

        long getLongValue();

        int getValues(int index);

        boolean hasIntValue();
    }

    public interface ItemListOrBuilder extends quanemex.rh.c0 {
        CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

        CommonProto.Item getItems(int index);

        int getItemsCount();

        List<CommonProto.Item> getItemsList();

        List<? extends CommonProto.ItemOrBuilder> getItemsOrBuilderList();
    }

    public interface IntPairOrBuilder extends quanemex.rh.c0 {
        boolean hasPrimary();

        boolean hasSecondary();

        int getSecondary();

        int getPrimary();
    }

    public interface IntValueOrBuilder extends quanemex.rh.c0 {
        boolean hasIntValue();

        int getIntValue();
    }

    public interface EmptyOrBuilder extends quanemex.rh.c0 {}

    public interface VoidOrBuilder extends quanemex.rh.c0 {}

    public interface RecordListOrBuilder extends quanemex.rh.c0 {
        RecordOrBuilder getRecordsOrBuilder(int index);

        int getRecordsCount();

        CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

        List<? extends RecordOrBuilder> getRecordsOrBuilderList();

        CommonProto.Item getItems(int index);

        Record getRecords(int index);

        boolean hasLongValue();

        long getLongValue();

        int getItemsCount();

        List<CommonProto.Item> getItemsList();

        List<? extends CommonProto.ItemOrBuilder> getItemsOrBuilderList();

        List<Record> getRecordsList();
    }

    public interface DetailListOrBuilder extends quanemex.rh.c0 {
        List<Detail> getDetailsList();

        int getDetailsCount();

        Detail getDetails(int index);

        CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

        CommonProto.Item getItems(int index);

        boolean hasLongValue();

        long getLongValue();

        DetailOrBuilder getDetailsOrBuilder(int index);

        List<? extends DetailOrBuilder> getDetailsOrBuilderList();

        int getItemsCount();

        List<CommonProto.Item> getItemsList();

        List<? extends CommonProto.ItemOrBuilder> getItemsOrBuilderList();
    }

    public interface LongValueOrBuilder extends quanemex.rh.c0 {
        boolean hasLongValue();

        long getLongValue();
    }

    public interface TextOrBuilder extends quanemex.rh.c0 {
        String getName4();

        quanemex.rh.g getNameBytes();

        String getLabel();

        int getIndex();

        quanemex.rh.g getLabelBytes();

        boolean hasLabel();

        boolean hasIndex();

        boolean hasLabel2();

        int getSize();

        int getCount();

        int getDepth();

        int getLimit();

        boolean hasCode();

        int getCode();

        boolean hasFlag();

        int getFlagCount();

        boolean hasDepth();

        boolean hasLimit();

        boolean hasExtra();

        boolean hasSize();
    }

    public interface DetailOrBuilder extends quanemex.rh.c0 {
        boolean hasTitle();

        quanemex.rh.g getTitleBytes();

        boolean hasContent();

        quanemex.rh.g getContentBytes();

        String getTitle();

        boolean hasSource();

        int getSize();

        int getCount();

        int getLimit();

        boolean hasCode();

        int getCode();

        quanemex.rh.g getSourceBytes();

        boolean hasFlag();

        int getFlagCount();

        boolean hasRemark();

        quanemex.rh.g getRemarkBytes();

        boolean hasLimit();

        String getContent();

        String getSource();

        boolean hasExtra();

        String getRemark();

        boolean hasSize();
    }

    /**
     * Entry keeps nine optional fields, numbered 1 to 9, and its getter names do not follow the
     * field names. Values: getFlagCount is id_ (1), getCode is version_ (2), getName4 is
     * nameValue_ (3), getIndex is kind_ (4), getLabel is label_ (5), getSize is flagsA_ (6),
     * getCount is flagsB_ (7), getLimit is flagsC_ (8), getDepth is flagsD_ (9). Presence: hasFlag
     * 1, hasCode 2, hasLabel2 3, hasLabel 4, hasDepth 5, hasSize 6, hasExtra 7, hasLimit 8,
     * hasIndex 9.
     */
    public static final class Entry extends quanemex.rh.q implements TextOrBuilder {
        /**
         * Field number n uses presence bit 1 << (n - 1) in bitField0_, so field 1 is 0x01 and
         * field 9 (FLAGS_D) is 0x100 = 256.
         */
        public static final int FLAGS_D_FIELD_NUMBER = 9;
        public static final int ID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static final int VERSION_FIELD_NUMBER = 2;
        public static final int NAME_VALUE_FIELD_NUMBER = 3;
        public static final int KIND_FIELD_NUMBER = 4;
        public static final int LABEL_FIELD_NUMBER = 5;
        public static final int FLAGS_A_FIELD_NUMBER = 6;
        public static final int FLAGS_B_FIELD_NUMBER = 7;
        public static final int FLAGS_C_FIELD_NUMBER = 8;
        public static quanemex.rh.e0<Entry> PARSER =
                new quanemex.rh.c<Entry>() {
                    @Override
                    public Entry w(
                            quanemex.rh.h input,
                            quanemex.rh.o extensionRegistry)
                            throws quanemex.rh.t {
                        return new Entry(input, extensionRegistry);
                    }
                };
        public static final Entry defaultInstance = new Entry(true);
        /**
         * A value of -1 means not yet computed; isInitialized and lc fill these in on first use.
         */
        public byte memoizedIsInitialized = -1;
        public int memoizedSize = -1;
        /**
         * A value whose bit is clear always holds its default (0 or ""), because every clear path
         * resets both the bit and the value.
         */
        public int bitField0_;
        public int flagsD_;
        public int flagsC_;
        public int flagsB_;
        public int flagsA_;
        /**
         * label_ and nameValue_ hold either a String or a quanemex.rh.g; each getter converts the
         * value and may store the result back in the field.
         */
        public Object label_;
        public int kind_;
        public Object nameValue_;
        public int version_;
        public int id_;
        public final quanemex.rh.t0 unknownFields;

        static {
            // This must run after defaultInstance is built by the no-init constructor, which
            // leaves label_ and nameValue_ null. clearLabel and clearName read these defaults, and
            // getLabel or getName4 on a null field would throw a NullPointerException.
            defaultInstance.initFields();
        }

        public static Entry getDefaultInstance() {
            return defaultInstance;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getDescriptor();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Entry parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.c(input);
        }

        public static Entry parseFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Entry parseFrom(
                quanemex.rh.g data)
                throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Entry parseFrom(
                quanemex.rh.g data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Entry parseFrom(
                quanemex.rh.h input)
                throws IOException {
            return PARSER.k(input);
        }

        public static Entry parseFrom(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Entry parseFrom(byte[] data)
                throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Entry parseFrom(
                byte[] data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static Entry parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.m(input);
        }

        public static Entry parseDelimitedFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static Builder newBuilder(
                Entry prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public String getName4() {
            Object ref = nameValue_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                quanemex.rh.g bs =
                        (quanemex.rh.g) ref;
                String s = bs.R();
                // The String is stored back only when bs.v() is true; otherwise the field keeps
                // the bytes and every call converts again.
                if (bs.v()) {
                    nameValue_ = s;
                }
                return s;
            }
        }

        @Override
        public quanemex.rh.g getNameBytes() {
            Object ref = nameValue_;
            if (ref instanceof String) {
                quanemex.rh.g b =
                        quanemex.rh.g.m(
                                (String) ref);
                // The field now holds bytes, so a later getName4 converts them again.
                nameValue_ = b;
                return b;
            } else {
                return (quanemex.rh.g) ref;
            }
        }

        @Override
        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                quanemex.rh.g bs =
                        (quanemex.rh.g) ref;
                String s = bs.R();
                if (bs.v()) {
                    label_ = s;
                }
                return s;
            }
        }

        @Override
        public Entry s2() {
            return defaultInstance;
        }

        @Override
        public int getIndex() {
            // getIndex returns kind_ (field 4). Its presence is tested by hasLabel, not by
            // hasIndex.
            return kind_;
        }

        @Override
        public Builder cu(
                quanemex.rh.q.f parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public quanemex.rh.g getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                quanemex.rh.g b =
                        quanemex.rh.g.m(
                                (String) ref);
                label_ = b;
                return b;
            } else {
                return (quanemex.rh.g) ref;
            }
        }

        public final void initFields() {
            id_ = 0;
            version_ = 0;
            nameValue_ = "";
            kind_ = 0;
            label_ = "";
            flagsA_ = 0;
            flagsB_ = 0;
            flagsC_ = 0;
            flagsD_ = 0;
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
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
        public boolean hasLabel() {
            // This tests 0x08, the bit for kind_ (field 4), not the bit for label_ (field 5).
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public boolean hasIndex() {
            // This tests 0x100, the bit for flagsD_ (field 9), while getIndex returns kind_.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public boolean hasLabel2() {
            // This tests 0x04, the bit for nameValue_ (field 3).
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getSize() {
            return flagsA_;
        }

        @Override
        public int getCount() {
            return flagsB_;
        }

        @Override
        public int getDepth() {
            return flagsD_;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getEntryAccessorTable()
                    .e(
                            Entry.class, Builder.class);
        }

        @Override
        public int getLimit() {
            return flagsC_;
        }

        @Override
        public boolean hasCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getCode() {
            return version_;
        }

        @Override
        public void dk(quanemex.rh.i output)
                throws IOException {
            // The result is discarded. The call fills memoizedSize before any bytes are written.
            lc();
            // Fields are written in ascending field number, and each one only when its bit is set.
            // The bit tests must stay the same as those in lc, or the computed size and the
            // written bytes disagree.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.n1(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.n1(2, version_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.u0(3, getNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.n1(4, kind_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.u0(5, getLabelBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.n1(6, flagsA_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.n1(7, flagsB_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.n1(8, flagsC_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.n1(9, flagsD_);
            }
            // Unknown fields kept from parsing are written after all known fields.
            Mp().dk(output);
        }

        @Override
        public boolean hasFlag() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getFlagCount() {
            return id_;
        }

        @Override
        public boolean hasDepth() {
            // This tests 0x10, the bit for label_ (field 5).
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public final boolean isInitialized() {
            // Values are -1 for unknown, 1 for true and 0 for false. This class only ever stores
            // 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No field is required, so the answer is always true once computed.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean hasLimit() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public int lc() {
            // The cached size is never recomputed. It stays correct only while bitField0_ and the
            // field values are unchanged after the first call.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each term here matches one write in dk under the same bit test.
                size += quanemex.rh.i
                        .U(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += quanemex.rh.i
                        .U(2, version_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += quanemex.rh.i
                        .h(3, getNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += quanemex.rh.i
                        .U(4, kind_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += quanemex.rh.i
                        .h(5, getLabelBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += quanemex.rh.i
                        .U(6, flagsA_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += quanemex.rh.i
                        .U(7, flagsB_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += quanemex.rh.i
                        .U(8, flagsC_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += quanemex.rh.i
                        .U(9, flagsD_);
            }
            // Unknown fields add to the size because dk writes them too.
            size += Mp().lc();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean hasExtra() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public boolean hasSize() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public quanemex.rh.e0<Entry> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Entry(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        /**
         * This constructor skips initFields and is used only for defaultInstance, whose fields the
         * static block then sets.
         */
        public Entry(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public Entry(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            // Defaults are set first, so fields absent from the input read as 0 or "".
            initFields();
            quanemex.rh.t0.b unknownFieldsBuilder =
                    quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three, plus the wire type.
                    int tag = input.X();
                    switch (tag) {
                        // A zero tag ends the loop. Field number 0 is not valid in the protobuf
                        // wire format, so no real field encodes to it.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not listed goes to hu with the unknown-field builder, and a
                            // false result stops parsing.
                            if (!hu(input, unknownFieldsBuilder,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = 1 << 3 | 0, which is field 1 with wire type 0. Tags 16, 32, 48, 56,
                        // 64 and 72 are fields 2, 4, 6, 7, 8 and 9 in the same way.
                        case 8: {
                            // The bit is set before the read. If the read throws, the partial
                            // message reports the field present with its default 0.
                            bitField0_ |= 0x00000001;
                            id_ = input.Y();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            version_ = input.Y();
                            break;
                        }
                        // 26 = 3 << 3 | 2, which is field 3 with wire type 2 (length-delimited).
                        // 42 is field 5 in the same way. The raw quanemex.rh.g is stored, and
                        // conversion to String waits until a getter asks for it.
                        case 26: {
                            quanemex.rh.g bs = input.v();
                            // Here the bit is set only after the read succeeds, so a failed read
                            // leaves field 3 reported as absent.
                            bitField0_ |= 0x00000004;
                            nameValue_ = bs;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            kind_ = input.Y();
                            break;
                        }
                        case 42: {
                            quanemex.rh.g bs = input.v();
                            bitField0_ |= 0x00000010;
                            label_ = bs;
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            flagsA_ = input.Y();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            flagsB_ = input.Y();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            flagsC_ = input.Y();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            flagsD_ = input.Y();
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                // Both failure paths pass this partly filled message to j before throwing a
                // quanemex.rh.t.
                throw e.j(this);
            } catch (IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(
                        this);
            } finally {
                // This runs on success and on failure, so unknownFields is always assigned,
                // including on the message passed to j.
                this.unknownFields = unknownFieldsBuilder.w();
                bu();
            }
        }

        public static final class Builder extends
                quanemex.rh.q.e<Builder> implements
                TextOrBuilder {
            public int bitField0_;
            public int id_;
            public int version_;
            public int kind_;
            public int flagsA_;
            public int flagsB_;
            public int flagsC_;
            public int flagsD_;
            /**
             * These "" defaults match initFields on the message, so a new builder and
             * defaultInstance agree.
             */
            public Object nameValue_ = "";
            public Object label_ = "";

            public static Builder create() {
                return new Builder();
            }

            public static final quanemex.rh.k.b
            getDescriptor() {
                return CacheProto2.getDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getEntryAccessorTable()
                        .e(
                                Entry.class, Builder.class);
            }

            @Override
            public String getName4() {
                Object ref = nameValue_;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bs =
                            (quanemex.rh.g) ref;
                    quanemex.rh.g byteString =
                            bs;
                    String s = byteString.R();
                    if (byteString.v()) {
                        nameValue_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public quanemex.rh.g getNameBytes() {
                Object ref = nameValue_;
                if (ref instanceof String) {
                    quanemex.rh.g b =
                            quanemex.rh.g.m((String) ref);
                    nameValue_ = b;
                    return b;
                } else {
                    return (quanemex.rh.g) ref;
                }
            }

            @Override
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bs =
                            (quanemex.rh.g) ref;
                    quanemex.rh.g byteString =
                            bs;
                    String s = byteString.R();
                    if (byteString.v()) {
                        label_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public int getIndex() {
                return kind_;
            }

            @Override
            public quanemex.rh.g getLabelBytes() {
                Object ref = label_;
                if (ref instanceof String) {
                    quanemex.rh.g b =
                            quanemex.rh.g.m((String) ref);
                    label_ = b;
                    return b;
                } else {
                    return (quanemex.rh.g) ref;
                }
            }

            /**
             * Null is rejected here, before bitField0_ changes. This sets bit 0x10, field 5.
             */
            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                label_ = value;
                Fu();
                return this;
            }

            public Builder setLabelBytes(
                    quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                label_ = value;
                Fu();
                return this;
            }

            /**
             * This sets bit 0x04, field 3. A null value throws before the bit changes.
             */
            public Builder setNameValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                nameValue_ = value;
                Fu();
                return this;
            }

            public Builder setNameBytes(
                    quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                nameValue_ = value;
                Fu();
                return this;
            }

            @Override
            public Builder clear() {
                super.clear();
                id_ = 0;
                // Each value is reset together with its bit, which keeps the rule that an unset
                // field holds its default.
                bitField0_ = (bitField0_ & ~0x00000001);
                version_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                nameValue_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                kind_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                label_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                flagsA_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                flagsB_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                flagsC_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                flagsD_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(
                        F3());
            }

            @Override
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public Builder setFlagsC(int value) {
                bitField0_ |= 0x00000080;
                flagsC_ = value;
                Fu();
                return this;
            }

            @Override
            public Entry w() {
                // A freshly built Entry has memoizedIsInitialized at -1, and isInitialized then
                // returns true, so this branch does not throw for messages built here.
                Entry result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            public Builder setKind(int value) {
                bitField0_ |= 0x00000008;
                kind_ = value;
                Fu();
                return this;
            }

            @Override
            public boolean hasIndex() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public Entry F3() {
                // Every value is copied whether or not its bit is set. Only the bits decide
                // presence, and unset values are defaults anyway.
                Entry result = new Entry(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.version_ = version_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                // The message and the builder share the same String or quanemex.rh.g reference.
                // Either side may later replace it through a getter without affecting the other's
                // field.
                result.nameValue_ = nameValue_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.kind_ = kind_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.label_ = label_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.flagsA_ = flagsA_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.flagsB_ = flagsB_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.flagsC_ = flagsC_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.flagsD_ = flagsD_;
                // The message gets only the bits that were set in the builder. For example, a
                // builder with only setId and setFlagsD called gives 0x101.
                result.bitField0_ = to_bitField0_;
                Eu();
                return result;
            }

            @Override
            public boolean hasLabel2() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public Builder setFlagsA(int value) {
                bitField0_ |= 0x00000020;
                flagsA_ = value;
                Fu();
                return this;
            }

            public Builder mergeFrom(Entry other) {
                // The default instance has no bits set, so merging it would change nothing.
                if (other == Entry.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFlag()) {
                    setId(other.getFlagCount());
                }
                if (other.hasCode()) {
                    setVersion(other.getCode());
                }
                // hasLabel2 is the presence test for name (field 3). The stored object is copied
                // as is, without the null check in setNameValue and without conversion.
                if (other.hasLabel2()) {
                    bitField0_ |= 0x00000004;
                    nameValue_ = other.nameValue_;
                    Fu();
                }
                // hasLabel is the presence test for kind (field 4).
                if (other.hasLabel()) {
                    setKind(other.getIndex());
                }
                // hasDepth is the presence test for label (field 5). The object is copied as is,
                // the same way as for name.
                if (other.hasDepth()) {
                    bitField0_ |= 0x00000010;
                    label_ = other.label_;
                    Fu();
                }
                if (other.hasSize()) {
                    setFlagsA(other.getSize());
                }
                // hasExtra is the presence test for flagsB (field 7), and hasLimit below is the
                // one for flagsC (field 8).
                if (other.hasExtra()) {
                    setFlagsB(other.getCount());
                }
                if (other.hasLimit()) {
                    setFlagsC(other.getLimit());
                }
                // hasIndex is the presence test for flagsD (field 9).
                if (other.hasIndex()) {
                    setFlagsD(other.getDepth());
                }
                // Unknown fields from other are merged after all known fields.
                Jr(other.Mp());
                return this;
            }

            @Override
            public int getSize() {
                return flagsA_;
            }

            @Override
            public Builder u3(quanemex.rh.h input,
                              quanemex.rh.o extensionRegistry)
                    throws IOException {
                Entry parsedMessage = null;
                try {
                    parsedMessage = PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    // On a parse failure, e.a() is cast to Entry and kept, so any fields read
                    // before the error still get merged in the finally block.
                    parsedMessage = (Entry) e.a();
                    throw e;
                } finally {
                    // This merge runs on both the success and the failure path whenever a message
                    // exists. On failure the exception is then rethrown.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getCount() {
                return flagsB_;
            }

            @Override
            public int getDepth() {
                return flagsD_;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                // An Entry goes through the typed merge above; any other message type goes to the
                // superclass.
                if (other instanceof Entry) {
                    return mergeFrom((Entry) other);
                } else {
                    super.tg(other);
                    return this;
                }
            }

            public Builder clearFlagsC() {
                bitField0_ = (bitField0_ & ~0x00000080);
                flagsC_ = 0;
                Fu();
                return this;
            }

            public Builder setVersion(int value) {
                bitField0_ |= 0x00000002;
                version_ = value;
                Fu();
                return this;
            }

            @Override
            public int getLimit() {
                return flagsC_;
            }

            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // The default instance's label is "" from initFields, so a cleared label reads as
                // empty.
                label_ = getDefaultInstance().getLabel();
                Fu();
                return this;
            }

            @Override
            public boolean hasCode() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public Builder setFlagsB(int value) {
                bitField0_ |= 0x00000040;
                flagsB_ = value;
                Fu();
                return this;
            }

            @Override
            public int getCode() {
                return version_;
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // The default instance's name is "" from initFields, so a cleared name reads as
                // empty.
                nameValue_ = getDefaultInstance().getName4();
                Fu();
                return this;
            }

            public Builder setId(int value) {
                bitField0_ |= 0x00000001;
                id_ = value;
                Fu();
                return this;
            }

            public Builder clearKind() {
                bitField0_ = (bitField0_ & ~0x00000008);
                kind_ = 0;
                Fu();
                return this;
            }

            @Override
            public boolean hasFlag() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public Builder setFlagsD(int value) {
                bitField0_ |= 0x00000100;
                flagsD_ = value;
                Fu();
                return this;
            }

            @Override
            public int getFlagCount() {
                return id_;
            }

            public Builder clearFlagsA() {
                bitField0_ = (bitField0_ & ~0x00000020);
                flagsA_ = 0;
                Fu();
                return this;
            }

            @Override
            public boolean hasDepth() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder is always initialized.
                return true;
            }

            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                version_ = 0;
                Fu();
                return this;
            }

            public Builder clearFlagsB() {
                bitField0_ = (bitField0_ & ~0x00000040);
                flagsB_ = 0;
                Fu();
                return this;
            }

            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0;
                Fu();
                return this;
            }

            @Override
            public boolean hasLimit() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public Builder clearFlagsD() {
                bitField0_ = (bitField0_ & ~0x00000100);
                flagsD_ = 0;
                Fu();
                return this;
            }

            @Override
            public Entry s2() {
                return Entry.getDefaultInstance();
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getDescriptor();
            }

            public final void maybeForceBuilderInitialization() {
                if (quanemex.rh.q
                        .c_3) {
                }
            }

            @Override
            public boolean hasExtra() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public boolean hasSize() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(
                    quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }
}
