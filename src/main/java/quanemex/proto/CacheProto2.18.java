package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanemex.proto.CacheProto1.UserInfo;
import quanemex.proto.CacheProto1.UserInfoOrBuilder;

/**
 * Holds the message types and their descriptor and accessor-table fields. The messages are
 * read-only after construction, and changes go through their builders.
 */
public final class CacheProto2 {
    public static final quanemex.rh.k.b DESCRIPTOR_A;
    public static final quanemex.rh.k.b DESCRIPTOR_C2;
    public static quanemex.rh.q.l groupAccessorTable;
    public static quanemex.rh.q.l entryAccessorTable;
    public static final quanemex.rh.k.b DESCRIPTOR_ENTRY;
    public static quanemex.rh.q.l listAccessorTable;
    public static quanemex.rh.q.l pageAccessorTable;
    public static quanemex.rh.q.l recordAccessorTable;
    public static final quanemex.rh.k.b DESCRIPTOR_RECORD;
    public static quanemex.rh.q.l tableAccessorTable;
    public static quanemex.rh.q.l valueAccessorTable;
    public static quanemex.rh.q.l batchAccessorTable;
    public static quanemex.rh.q.l itemAccessorTable;
    public static quanemex.rh.q.l userAccessorTable;
    public static quanemex.rh.q.l settingAccessorTable;
    public static final quanemex.rh.k.b DESCRIPTOR_GROUP;
    public static quanemex.rh.q.l flagAccessorTable;
    public static quanemex.rh.q.l indexAccessorTable;
    public static final quanemex.rh.k.b DESCRIPTOR_VALUE;
    public static quanemex.rh.q.l memberAccessorTable;

    public interface IntListOrBuilder2 extends quanemex.rh.c0 {

        int getCount3();

        List<Integer> getItemsList();

        int getLimit4();

        boolean hasMore();

        long getTimestamp();

        int getItem(int index);

        boolean hasFlag2();
    }

    public interface ItemListOrBuilder2 extends quanemex.rh.c0 {

        UserInfoOrBuilder getEntryItem(int index);

        UserInfo getEntryAt(int index);

        int count();

        List<UserInfo> getEntries();

        List<? extends UserInfoOrBuilder> getEntryItemList();
    }

    public interface RangeOrBuilder extends quanemex.rh.c0 {

        boolean hasStart();

        boolean hasEnd();

        int getStart();

        int getEnd();
    }

    public interface StatusOrBuilder extends quanemex.rh.c0 {

        boolean hasStatus();

        int getStatus();
    }

    public interface EmptyOrBuilder extends quanemex.rh.c0 {}

    public interface RecordOrBuilder extends quanemex.rh.c0 {

        AccessorEnabled getRecord(int index);

        int getRecordCount();

        UserInfoOrBuilder getEntryItem(int index);

        List<? extends AccessorEnabled> getRecordList();

        UserInfo getEntryAt(int index);

        FriendDeletion getEntry2(int index);

        boolean hasMore();

        long getTimestamp();

        int count();

        List<UserInfo> getEntries();

        List<? extends UserInfoOrBuilder> getEntryItemList();

        List<FriendDeletion> getGroupList();
    }

    public interface GroupOrBuilder extends quanemex.rh.c0 {

        List<Entry2> getBlockList();

        int getGroupCount();

        Entry2 getGroupAt(int index);

        UserInfoOrBuilder getEntryItem(int index);

        UserInfo getEntryAt(int index);

        boolean hasMore();

        long getTimestamp();

        AccessorRecord getDetails(int index);

        List<? extends AccessorRecord> getDetailsOrBuilderList();

        int count();

        List<UserInfo> getEntries();

        List<? extends UserInfoOrBuilder> getEntryItemList();
    }

    public interface AccessorEnabled extends quanemex.rh.c0 {

        String getName();

        boolean hasName();

        quanemex.rh.g getNameBytes();

        int getFlags();

        boolean hasState();

        int getState();

        boolean hasFlags();

        boolean hasType();

        int getType();

        boolean hasTime();

        long getTime();
    }

    public interface ProfileOrBuilder extends quanemex.rh.c0 {

        String getName();

        quanemex.rh.g getNameBytes();

        String getLabel();

        int getSort();

        quanemex.rh.g getLabelBytes();

        boolean hasSort();

        boolean hasFlags();

        boolean hasName();

        int getLevel();

        int getRole();

        int getFlags();

        int getState();

        boolean hasType();

        int getType();

        boolean hasStatus();

        int getStatus();

        boolean hasLabel();

        boolean hasLevel();

        boolean hasRole();

        boolean hasState();
    }

    public interface AccessorRecord extends quanemex.rh.c0 {

        boolean hasText();

        quanemex.rh.g getTextBytes();

        boolean hasTag();

        quanemex.rh.g getTagBytes();

        String getTag();

        boolean hasTitle();

        int getLevel();

        int getRole();

        int getState();

        boolean hasType();

        int getType();

        quanemex.rh.g getTitleBytes();

        boolean hasStatus();

        int getStatus();

        boolean hasName();

        quanemex.rh.g getNameBytes();

        boolean hasLevel();

        String getTitle();

        String getName();

        boolean hasRole();

        String getText();

        boolean hasState();
    }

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
        public static quanemex.rh.e0<IntList2> PARSER = new quanemex.rh.c<IntList2>() {
            @Override
            public IntList2 w(quanemex.rh.h input,
                    quanemex.rh.o extensionRegistry)
                    throws quanemex.rh.t {
                return new IntList2(input, extensionRegistry);
            }
        };
        public final quanemex.rh.t0 unknownFields;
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
            public IntList2 w() {
                IntList2 result = F3();
                // isInitialized as shown sets its memo to 1 and returns true, so for IntList2 this
                // check does not throw unless memoizedIsInitialized was set to 0 from outside.
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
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
                Eu();
                return result;
            }

            @Override
            public IntListBuilder tg(quanemex.rh.z other) {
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
            public IntListBuilder u3(
                    quanemex.rh.h input,
                    quanemex.rh.o extensionRegistry)
                    throws IOException {
                IntList2 parsedMessage = null;
                try {
                    parsedMessage = IntList2.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (IntList2) e.a();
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
                quanemex.rh.b.a.O5(values, this.values);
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
        public IntList2(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5();}

        public IntList2(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            // initFields must run before the loop. The repeated-field cases only allocate when
            // their bit is clear, and the finally block relies on values being non-null.
            this.initFields();
            int mutable_bitField0 = 0;
            quanemex.rh.t0.b unknownFields =
                    quanemex.rh.t0.St();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!hu(input, unknownFields,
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
                            values.add(input.Y());
                            break;
                        }
                        // This form reads a run of values until input.h() reports nothing left,
                        // then passes the value from input.r to input.q. The list is allocated
                        // only when the run is non-empty, so an empty run keeps the immutable
                        // empty list from initFields.
                        case 10: {
                            int length = input.r(input.M());
                            if ((mutable_bitField0 & 1) != 1
                                    && input.h() > 0) {
                                values = new ArrayList<Integer>();
                                mutable_bitField0 |= 1;
                            }
                            while (input.h() > 0) {
                                values.add(input.Y());
                            }
                            input.q(length);
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                // Any plain IOException is rethrown as quanemex.rh.t, so callers of the parser see a
                // single exception type.
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(
                        e.getMessage()).j(this);
            } finally {
                // Only a list allocated during this parse is wrapped. Otherwise values is still
                // the empty list set by initFields, so the parsed message never exposes a
                // modifiable list. The unknown fields are finished here even when parsing failed.
                if ((mutable_bitField0 & 1) == 1) {
                        values = Collections.unmodifiableList(values);
                }
                this.unknownFields = unknownFields.w();
                bu();
            }
        }
        public final void initFields() {
            values = Collections.emptyList();
        }
        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }
        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.intListAccessorTable().e(
                    IntList2.class,
                    IntList2.IntListBuilder.class);
        }
        @Override
        public quanemex.rh.e0<IntList2> u5() {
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
        public void dk(quanemex.rh.i output)
                throws java.io.IOException {
            // Computes and caches the size before writing. The returned value is not used in this
            // method.
            lc();
            for (int i=0; i < values.size(); i++) {
                // Unboxes each element, so a null element throws NullPointerException here.
                output.n1(1, (int)values.get(i));
            }
            Mp().dk(output);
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
        public int lc() {
            // -1 means the size has not been computed. The cached value is never reset here, so it
            // assumes fields are not replaced, for example through setValues, after the first
            // call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i=0; i < values.size(); i++) {
                    dataSize += quanemex.rh.i.V(values.get(i));
                }
                size += dataSize;
                // Adds one byte per element on top of the value bytes, matching dk, which writes
                // each element separately under field 1. For example, three values for which V
                // returns 1 each give 3 + 3 = 6, plus the unknown fields.
                size += 1 * getItemsList().size();
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static IntList2 parseFrom(
                quanemex.rh.h input)
                throws IOException {
            return PARSER.k(input);
        }
        public static IntList2 parseFrom(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static IntList2 parseFrom(byte[] data)
                throws quanemex.rh.t {
            return PARSER.a(data);
        }
        public static IntList2 parseFrom(
                byte[] data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }
        public static IntList2 parseFrom(InputStream input)
                throws IOException {
            return PARSER.c(input);
        }
        public static IntList2 parseFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.u(input, extensionRegistry);
        }
        public static IntList2 parseFrom(quanemex.rh.g data)
                throws quanemex.rh.t {
            return PARSER.s(data);
        }
        public static IntList2 parseFrom(
                quanemex.rh.g data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }
        public static IntList2 parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.m(input);
        }
        public static IntList2 parseDelimitedFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    public interface IndexListOrBuilder extends quanemex.rh.c0 {

        int getCount3();

        List<Integer> getItemsList();

        int getItem(int index);
    }

    /**
     * Message with an optional long in field 1 and two repeated message fields, Entry2 in field 2
     * and UserInfo in field 3.
     */
    public static final class ObjectList
            extends quanemex.rh.q
            implements GroupOrBuilder {
        public int memoizedSize = -1;
        private static final long serialVersionUID = 0L;
        public byte memoizedIsInitialized = -1;
        public int bitField;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public long longValue;
        public static final int ITEMS_FIELD_NUMBER = 2;
        public List<Entry2> items;
        public static final int LINKS_FIELD_NUMBER = 3;
        public List<UserInfo> links;
        public static quanemex.rh.e0<ObjectList> PARSER = new quanemex.rh.c<ObjectList>() {
            @Override
            public ObjectList w(quanemex.rh.h input,
                                quanemex.rh.o extensionRegistry)
                    throws quanemex.rh.t {
                return new ObjectList(input, extensionRegistry);
            }
        };
        public final quanemex.rh.t0 unknownFields;
        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.DESCRIPTOR_PAGE_BATCH();
        }

        public ObjectList(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }
        public ObjectList(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

        public ObjectList(quanemex.rh.h input,
                           quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            this.initFields();
            int mutable_bitField0 = 0;
            quanemex.rh.t0.b unknownFields =
                    quanemex.rh.t0.St();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.X();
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
                            // bitField bit 1 records that field 1 was present on the wire. It is
                            // separate from mutable_bitField0, which only tracks which lists were
                            // allocated during this parse.
                            bitField |= 1;
                            longValue = input.Z();
                            break;
                        }
                        case 18: {
                            // Bits 2 and 4 of mutable_bitField0 stand for items and links. They
                            // ensure each list is allocated once per parse, so repeated entries
                            // append rather than replace.
                            if ((mutable_bitField0 & 2) != 2) {
                                items = new ArrayList<Entry2>();
                                mutable_bitField0 |= 2;
                            }
                            items.add(input.F(Entry2.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0 & 4) != 4) {
                                links = new ArrayList<UserInfo>();
                                mutable_bitField0 |= 4;
                            }
                            links.add(input.F(UserInfo.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(
                        e.getMessage()).j(this);
            } finally {
                // As in IntList2, only lists allocated during this parse are wrapped. Absent
                // fields keep the empty lists from initFields.
                if ((mutable_bitField0 & 2) == 2) {
                    items = Collections.unmodifiableList(items);
                }
                if ((mutable_bitField0 & 4) == 4) {
                    links = Collections.unmodifiableList(links);
                }
                this.unknownFields = unknownFields.w();
                bu();
            }
        }
        public final void initFields() {
            longValue = 0L;
            items = Collections.emptyList();
            links = Collections.emptyList();
        }
        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }
        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.objectListAccessorTable().e(
                    ObjectList.class,
                    ObjectList.Builder.class);
        }

        @Override
        public quanemex.rh.e0<ObjectList> u5() {
            return PARSER;
        }

        public static int setBitField(ObjectList instance,int bitField) {
            instance.bitField = bitField;
            return instance.bitField;
        }
        /**
         * Stores the value without touching bitField. dk and lc write field 1 only when bit 1 is
         * also set, for example via setBitField.
         */
        public static long setLong(ObjectList instance,long longValue) {
            instance.longValue = longValue;
            return instance.longValue;
        }
        public static List getMessagesList(ObjectList instance) {
            return instance.items;
        }
        public static List setMessages(ObjectList instance,List<Entry2> items) {
            instance.items = items;
            return instance.items;
        }
        public static List getNodesList(ObjectList instance) {
            return instance.links;
        }
        public static List setNodes(ObjectList instance,List<UserInfo> links) {
            instance.links = links;
            return instance.links;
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
        public void dk(quanemex.rh.i output)
                throws java.io.IOException {
            lc();
            // Field 1 is written only when present, so a long of 0 that was explicitly parsed is
            // still written, while an unset one is omitted.
            if ((bitField & 1) == 1) {
                output.p1(1, longValue);
            }
            for (int i=0; i < items.size(); i++) {
                output.M0(2, items.get(i));
            }
            for (int i=0; i < links.size(); i++) {
                output.M0(3, links.get(i));
            }
            Mp().dk(output);
        }
        /**
         * Returns whether field 1 was set, which is bit 1 of bitField. getTimestamp returns 0 when
         * it was not.
         */
        @Override
        public boolean hasMore() {
            return ((bitField & 1) == 1);
        }
        @Override
        public long getTimestamp() {
            return longValue;
        }
        @Override
        public List<Entry2> getBlockList() {
            return items;
        }
        @Override
        public int getGroupCount() {
            return items.size();
        }
        @Override
        public Entry2 getGroupAt(int index) {
            return items.get(index);
        }
        /**
         * Returns an Entry2 element typed as AccessorRecord, so Entry2 has to keep implementing
         * AccessorRecord for this to compile.
         */
        @Override
        public AccessorRecord getDetails(int index) {
            return items.get(index);
        }
        @Override
        public List<? extends AccessorRecord>
        getDetailsOrBuilderList() {
            return items;
        }
        @Override
        public List<UserInfo> getEntries() {
            return links;
        }
        @Override
        public int count() {
            return links.size();
        }
        @Override
        public UserInfo getEntryAt(int index) {
            return links.get(index);
        }
        @Override
        public UserInfoOrBuilder getEntryItem(int index) {
            return links.get(index);
        }
        @Override
        public List<? extends UserInfoOrBuilder>
        getEntryItemList() {
            return links;
        }
        public static ObjectList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        @Override
        public ObjectList s2() {
            return DEFAULT_INSTANCE;
        }
        public static final ObjectList DEFAULT_INSTANCE =
                new ObjectList(true);
        static {
            DEFAULT_INSTANCE.initFields();
        }
        public static Builder newBuilder() { return Builder.createBuilder(); }

        @Override
        public Builder X3() { return newBuilder(); }

        public static Builder newBuilder(ObjectList instance) {
            return newBuilder().mergeFrom(instance);
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(
                quanemex.rh.q.f parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public int lc() {
            // Same memo rule as IntList2: -1 means not computed, and the value is not recomputed
            // after later changes through the static setters.
            int size = memoizedSize;if (size != -1) {return size;}

            size = 0;
            // Each part is counted only when dk writes it, in the same field order 1, 2, 3, so the
            // cached size matches the bytes written.
            if ((bitField & 1) == 1) {
                size += quanemex.rh.i.W(1, longValue);
            }
            for (int i=0; i < items.size(); i++) {
                size += quanemex.rh.i.D(2, items.get(i));
            }
            for (int i=0; i < links.size(); i++) {
                size += quanemex.rh.i.D(3, links.get(i));
            }
            size += Mp().lc();
            memoizedSize = size;
            return size;
        }

        public static ObjectList parseFrom(quanemex.rh.h input)
                throws IOException {
            return PARSER.k(input);
        }
        public static ObjectList parseFrom(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static ObjectList parseFrom(byte[] data)
                throws quanemex.rh.t {
            return PARSER.a(data);
        }
        public static ObjectList parseFrom(
                byte[] data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }
        public static ObjectList parseFrom(InputStream input)
                throws IOException {
            return PARSER.c(input);
        }
        public static ObjectList parseFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.u(input, extensionRegistry);
        }
        public static ObjectList parseFrom(quanemex.rh.g data)
                throws quanemex.rh.t {
            return PARSER.s(data);
        }
        public static ObjectList parseFrom(
                quanemex.rh.g data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }
        public static ObjectList parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.m(input);
        }
        public static ObjectList parseDelimitedFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static boolean shouldUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static boolean useFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static boolean alwaysUseFieldBuilders2() {
            return quanemex.rh.q.c_3;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }
}
