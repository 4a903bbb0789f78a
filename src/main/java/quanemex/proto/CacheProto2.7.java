package quanemex.proto;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheProto2 {
    public static final quanemex.rh.k.b intValuesDescriptor;
    public static final quanemex.rh.k.b itemListDescriptor;
    public static quanemex.rh.q.l intValuesFieldAccessorTable;
    public static final quanemex.rh.k.b flagDescriptor;
    public static quanemex.rh.q.l itemListFieldAccessorTable;
    public static quanemex.rh.q.l flagFieldAccessorTable;
    public static quanemex.rh.q.l rangeFieldAccessorTable;
    public static final quanemex.rh.k.b rangeDescriptor;
    public static quanemex.rh.q.l friendSummaryFieldAccessorTable;
    public static quanemex.rh.q.l entryRecordListFieldAccessorTable;
    public static final quanemex.rh.k.b friendSummaryDescriptor;
    public static quanemex.rh.q.l accessorListFieldAccessorTable;
    public static quanemex.rh.q.l textFieldAccessorTable;
    public static final quanemex.rh.k.b entryRecordListDescriptor;
    public static final quanemex.rh.k.b accessorListDescriptor;

    public interface IntListOrBuilder2 extends quanemex.rh.c0 {
        int getValuesCount();

        List<Integer> getValuesList();

        int getTotal();

        boolean hasTimestamp();

        long getTimestamp();

        int getValue(int p0);

        boolean hasMore();
    }

    public interface ItemListOrBuilder2 extends quanemex.rh.c0 {
        CommonProto.EntryOrBuilder getEntryItem(int p0);

        CommonProto.Entry getEntryAt(int p0);

        int count();

        List<CommonProto.Entry> getEntries();

        List<? extends CommonProto.EntryOrBuilder> getEntryItemList();
    }

    public interface FlagOrBuilder extends quanemex.rh.c0 {
        boolean hasFlag();

        int getFlagCount();
    }

    public interface RangeOrBuilder extends quanemex.rh.c0 {}

    public interface FriendSummary extends quanemex.rh.c0 {
        String getName5();

        boolean hasName4();

        quanemex.rh.g getNameBytes3();

        int getStatus();

        boolean hasMin();

        boolean hasName();

        quanemex.rh.g getOptions();

        String getName();
    }

    public interface EntryRecordListOrBuilder extends quanemex.rh.c0 {
        EntryRecordOrBuilder getEntryRecordOrBuilder(int p0);

        int getEntryRecordCount();

        CommonProto.EntryOrBuilder getEntryItem(int p0);

        List<? extends EntryRecordOrBuilder> getEntryRecordOrBuilderList();

        CommonProto.Entry getEntryAt(int p0);

        EntryRecord getEntryRecord(int p0);

        boolean hasTimestamp();

        long getTimestamp();

        int count();

        List<CommonProto.Entry> getEntries();

        List<? extends CommonProto.EntryOrBuilder> getEntryItemList();

        List<EntryRecord> getEntryRecordList();
    }

    public interface AccessorListOrBuilder extends quanemex.rh.c0 {
        List<Accessor> getAccessorList();

        int getAccessorCount();

        Accessor getAccessor(int p0);

        CommonProto.EntryOrBuilder getEntryItem(int p0);

        CommonProto.Entry getEntryAt(int p0);

        boolean hasTimestamp();

        long getTimestamp();

        AccessorRecord getAccessorOrBuilder(int p0);

        List<? extends AccessorRecord> getAccessorOrBuilderList();

        int count();

        List<CommonProto.Entry> getEntries();

        List<? extends CommonProto.EntryOrBuilder> getEntryItemList();
    }

    public interface TextOrBuilder extends quanemex.rh.c0 {
        String getTitle();

        quanemex.rh.g getTitleBytes();

        String getLabel();

        int getIndex();

        quanemex.rh.g getLabelBytes();

        boolean hasTitle();

        boolean hasDepth();

        boolean hasIndex();

        int getSize();

        int getCount();

        int getDepth();

        int getLimit();

        boolean hasCode();

        int getCode();

        boolean hasFlag();

        int getFlagCount();

        boolean hasLabel();

        boolean hasLimit();

        boolean hasExtra();

        boolean hasSize();
    }

    public interface AccessorRecord extends quanemex.rh.c0 {
        boolean hasUrl();

        quanemex.rh.g getDataBytes();

        boolean hasOwner();

        quanemex.rh.g getPayloadBytes();

        String getPayloadText();

        boolean hasRef();

        int getSize();

        int getCount();

        int getLimit();

        boolean hasCode();

        int getCode();

        quanemex.rh.g getAliasBytes2();

        boolean hasFlag();

        int getFlagCount();

        boolean hasName();

        quanemex.rh.g getOptions();

        boolean hasLimit();

        String getMemo();

        String getName();

        boolean hasExtra();

        String getSubtitle();

        boolean hasSize();
    }

    /**
     * Message with one repeated int32-style field, field number 1. Parsing accepts packed and
     * unpacked input, and writing produces unpacked form only.
     */
    public static final class IntList extends quanemex.rh.q implements IntListOrBuilder {
        public static final int VALUES_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static quanemex.rh.e0<IntList> PARSER = new quanemex.rh.c<IntList>() {
            @Override
            public IntList w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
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
        public final quanemex.rh.t0 unknownFields;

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
            return PARSER.c(input);
        }

        public static IntList parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static IntList parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static IntList parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static IntList parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static IntList parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static IntList parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static IntList parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static IntList.Builder newBuilder(IntList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static IntList parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static IntList parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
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
        public IntList.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public List<Integer> getItemsList() {
            return values;
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getIntListFieldAccessorTable().e(IntList.class, IntList.Builder.class);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // Called so memoizedSerializedSize is filled before writing. The returned size is not
            // used here.
            lc();
            for (int index = 0; index < values.size(); index++) {
                // Values are always written unpacked as field 1, one tag per element, even when
                // they were read in packed form.
                output.n1(1, values.get(index).intValue());
            }
            Mp().dk(output);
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
        public int lc() {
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
                dataSize += quanemex.rh.i.V(values.get(index).intValue());
            }
            // one tag byte per element
            return memoizedSerializedSize = dataSize + getItemsList().size() + Mp().lc();
        }

        @Override
        public quanemex.rh.e0<IntList> u5() {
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
            unknownFields = quanemex.rh.t0.O5();
        }

        public IntList(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            quanemex.rh.t0.b unknownFieldsBuilder = quanemex.rh.t0.St();
            int done = 0;
            int mutableBitField = 0;
            // done stays 0 until tag 0 or an unhandled tag is seen. Each recognized field
            // continues the loop.
            while (done == 0) {
                try {
                    try {
                        int tag = input.X();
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
                                values.add(Integer.valueOf(input.Y()));
                                continue;
                            }
                            if (tag == 10) {
                                // Each packed run is read inside its own length limit. oldLimit
                                // keeps the enclosing limit so it can be put back afterwards.
                                int oldLimit = input.r(input.M());
                                // An empty packed run leaves values as the shared empty list, so
                                // no ArrayList is created for zero elements.
                                if (mutableBitField != 1 && input.h() > 0) {
                                    values = new ArrayList<>();
                                    mutableBitField = 1;
                                }
                                while (input.h() > 0) {
                                    values.add(Integer.valueOf(input.Y()));
                                }
                                // Puts back the enclosing limit so reading continues with the next
                                // tag after the packed bytes.
                                input.q(oldLimit);
                                continue;
                            }
                            // A tag other than 8 or 10 continues the loop only while hu returns
                            // true. Otherwise, like tag 0, it ends parsing.
                            if (hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (quanemex.rh.t ex) {
                        throw ex.j(this);
                    } catch (IOException ex) {
                        // Other I/O errors are re-thrown as the checked parse exception type,
                        // keeping only the message text.
                        throw new quanemex.rh.t(ex.getMessage()).j(this);
                    }
                } catch (Throwable ex) {
                    // Runs on failure too, so the list is frozen and unknown fields are stored
                    // before the exception leaves. Builder.u3 reads the partial message from the
                    // exception and merges it.
                    if (mutableBitField == 1) {
                        values = DesugarCollections.unmodifiableList(values);
                    }
                    unknownFields = unknownFieldsBuilder.w();
                    bu();
                    throw ex;
                }
            }
            // Freezes the list so the parsed message cannot be changed through values.
            if (mutableBitField == 1) {
                values = DesugarCollections.unmodifiableList(values);
            }
            unknownFields = unknownFieldsBuilder.w();
            bu();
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
                return DesugarCollections.unmodifiableList(values);
            }

            /**
             * The list is made mutable before the bulk add, so the frozen or shared list is never
             * written to.
             */
            public IntList.Builder addAllValues(Iterable<? extends Integer> values) {
                ensureValuesIsMutable();
                quanemex.rh.b.a.O5(values, this.values);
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

            @Override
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
            public IntList w() {
                IntList result = F3();
                // With the shown isInitialized this check always passes, so w() returns the same
                // message as F3().
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public IntList F3() {
                IntList result = new IntList(this);
                // Bit 1 set means the builder owns a private ArrayList. It is wrapped as
                // unmodifiable and handed to the message, and the bit is cleared, so any later
                // edit to the builder copies first and never changes a message already built.
                if ((bitField0 & 1) == 1) {
                    values = DesugarCollections.unmodifiableList(values);
                    bitField0 &= ~1;
                }
                IntList.assignValues(result, values);
                Eu();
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
            public IntList.Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                IntList partial = null;
                IntList parsed;
                try {
                    try {
                        parsed = IntList.PARSER.w(input, extensionRegistry);
                    } catch (quanemex.rh.t ex) {
                        partial = (IntList) ex.a();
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
            public IntList.Builder tg(quanemex.rh.z other) {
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

            @Override
            public quanemex.rh.a0.a clone_3() {
                return clone_2();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface IntListOrBuilder extends quanemex.rh.c0 {
        int getCount3();

        List<Integer> getItemsList();

        int getItem(int p0);
    }

    /**
     * Message with no declared fields. Every incoming tag either ends parsing or is handed to hu.
     */
    public static final class EmptyMessage2 extends quanemex.rh.q implements EmptyMessageOrBuilder2 {
        private static final long serialVersionUID = 0L;
        public static quanemex.rh.e0<EmptyMessage2> PARSER = new quanemex.rh.c<EmptyMessage2>() {
            @Override
            public EmptyMessage2 w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new EmptyMessage2(input, extensionRegistry);
            }
        };
        public static final EmptyMessage2 defaultInstance = new EmptyMessage2(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public final quanemex.rh.t0 unknownFields;

        static {
            defaultInstance.initFields();
        }

        public static EmptyMessage2.Builder newBuilder(EmptyMessage2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static EmptyMessage2 parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static EmptyMessage2 parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static EmptyMessage2 parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static EmptyMessage2 parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static EmptyMessage2 parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static EmptyMessage2 parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static EmptyMessage2 parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static EmptyMessage2 parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static EmptyMessage2 parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static EmptyMessage2 parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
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
        public EmptyMessage2.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getEmptyMessage2FieldAccessorTable().e(EmptyMessage2.class, EmptyMessage2.Builder.class);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // Fills the cached size before writing, as in IntList.
            lc();
            Mp().dk(output);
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
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The size is only that of the unknown fields, cached after the first call.
            return memoizedSerializedSize = Mp().lc();
        }

        @Override
        public quanemex.rh.e0<EmptyMessage2> u5() {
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
            unknownFields = quanemex.rh.t0.O5();
        }

        public EmptyMessage2(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            quanemex.rh.t0.b unknownFieldsBuilder = quanemex.rh.t0.St();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.X();
                        // Tag 0, or hu returning false, ends the loop.
                        if (tag != 0 && hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                        done = 1;
                    } catch (quanemex.rh.t ex) {
                        throw ex.j(this);
                    } catch (IOException ex) {
                        throw new quanemex.rh.t(ex.getMessage()).j(this);
                    }
                } catch (Throwable ex) {
                    // Unknown fields are stored even when parsing fails, before the exception
                    // propagates.
                    unknownFields = unknownFieldsBuilder.w();
                    bu();
                    throw ex;
                }
            }
            unknownFields = unknownFieldsBuilder.w();
            bu();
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

            @Override
            public EmptyMessage2.Builder clone_2() {
                return create().mergeFrom(F3());
            }

            @Override
            public EmptyMessage2 w() {
                EmptyMessage2 result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public EmptyMessage2 F3() {
                EmptyMessage2 result = new EmptyMessage2(this);
                Eu();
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
            public EmptyMessage2.Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                EmptyMessage2 partial = null;
                EmptyMessage2 parsed;
                try {
                    try {
                        parsed = EmptyMessage2.PARSER.w(input, extensionRegistry);
                    } catch (quanemex.rh.t ex) {
                        partial = (EmptyMessage2) ex.a();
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
            public EmptyMessage2.Builder tg(quanemex.rh.z other) {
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

            @Override
            public quanemex.rh.a0.a clone_3() {
                return clone_2();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface EmptyMessageOrBuilder2 extends quanemex.rh.c0 {}
}
