package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

// Message types with their read-only views, and the descriptors and field accessor tables
// those types use.
public final class CacheProto2 {
    public static final quanemex.rh.k.b messageDescriptor1;
    public static final quanemex.rh.k.b messageDescriptor2;
    public static quanemex.rh.q.l messageAccessorTable2;
    public static final quanemex.rh.k.b messageDescriptor3;
    public static quanemex.rh.q.l messageAccessorTable3;
    public static final quanemex.rh.k.b messageDescriptor4;
    public static quanemex.rh.q.l messageAccessorTable5;
    public static quanemex.rh.q.l messageAccessorTable7;
    public static quanemex.rh.q.l messageAccessorTable10;
    public static final quanemex.rh.k.b messageDescriptor11;
    public static quanemex.rh.q.l messageAccessorTable11;
    public static final quanemex.rh.k.b messageDescriptor16;
    public static final quanemex.rh.k.b messageDescriptor17;
    public static quanemex.rh.q.l messageAccessorTable21;
    public static quanemex.rh.q.l messageAccessorTable22;
    public static final quanemex.rh.k.b messageDescriptor23;
    public static quanemex.rh.q.l messageAccessorTable23;
    public static quanemex.rh.q.l messageAccessorTable24;
    public static final quanemex.rh.k.b messageDescriptor25;
    public static quanemex.rh.q.l messageAccessorTable30;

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
        UserInfoProto.UserInfoOrBuilder getEntryItem(int index);

        UserInfoProto.UserInfo getEntryAt(int index);

        int count();

        List<UserInfoProto.UserInfo> getEntries();

        List<? extends UserInfoProto.UserInfoOrBuilder> getEntryItemList();
    }

    public interface FlagsOrBuilder extends quanemex.rh.c0 {
        boolean isEnabled();

        boolean isVisible();

        int getLevel();

        int getLevel2();
    }

    public interface FlagOrBuilder extends quanemex.rh.c0 {
        boolean hasFlag();

        int getFlagCount();
    }

    public interface CodeOrBuilder extends quanemex.rh.c0 {
        int getStatus();

        boolean hasMin();

        boolean hasCode();

        int getCode();
    }

    public interface EmptyOrBuilder2 extends quanemex.rh.c0 {}

    public interface MarkerOrBuilder extends quanemex.rh.c0 {}

    public interface RecordOrBuilder extends quanemex.rh.c0 {
        AccessorEnabled getRecord(int index);

        int getRecordCount();

        UserInfoProto.UserInfoOrBuilder getEntryItem(int index);

        List<? extends AccessorEnabled> getRecordList();

        UserInfoProto.UserInfo getEntryAt(int index);

        FriendDeletion getEntry2(int index);

        boolean hasMore();

        long getTimestamp();

        int count();

        List<UserInfoProto.UserInfo> getEntries();

        List<? extends UserInfoProto.UserInfoOrBuilder> getEntryItemList();

        List<FriendDeletion> getGroupList();
    }

    public interface GroupOrBuilder extends quanemex.rh.c0 {
        List<Entry2> getBlockList();

        int getGroupCount();

        Entry2 getGroupAt(int index);

        UserInfoProto.UserInfoOrBuilder getEntryItem(int index);

        UserInfoProto.UserInfo getEntryAt(int index);

        boolean hasMore();

        long getTimestamp();

        AccessorRecord getDetails(int index);

        List<? extends AccessorRecord> getDetailsOrBuilderList();

        int count();

        List<UserInfoProto.UserInfo> getEntries();

        List<? extends UserInfoProto.UserInfoOrBuilder> getEntryItemList();
    }

    public interface AccessorEnabled extends quanemex.rh.c0 {
        String getName5();

        boolean hasName4();

        quanemex.rh.g getNameBytes3();

        int getStatus();

        boolean hasFlags();

        int getKindValue();

        boolean hasMin();

        boolean hasCode();

        int getCode();

        boolean isFrozen();

        long getSequence();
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

    /**
     * A message with an int field 1 and two string fields, 2 and 3. Their presence is tracked in
     * bitField0 bits 1, 2 and 4.
     */
    public static final class FriendRemark extends quanemex.rh.q implements FriendSummary {
        public static final int NUMBER_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        public static quanemex.rh.e0<FriendRemark> PARSER = new quanemex.rh.c<FriendRemark>() {
            @Override
            public FriendRemark w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new FriendRemark(input, extensionRegistry, null);
            }
        };
        public static final FriendRemark defaultInstance = new FriendRemark(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSize = -1;
        public int bitField0;
        public Object descriptionField;
        public Object nameField;
        public int numberField;
        public final quanemex.rh.t0 unknownFields;

        static {
            // defaultInstance comes from the no-init constructor, which leaves every field null
            // until this block runs initFields. Nothing may read its fields during class
            // initialization before this point.
            defaultInstance.initFields();
        }

        public FriendRemark(quanemex.rh.h input, quanemex.rh.o extensionRegistry, ExtraMarker marker) throws quanemex.rh.t {
            this(input, extensionRegistry);
        }

        public static FriendRemark getDefaultInstance() {
            return defaultInstance;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getKeySeventeen();
        }

        public static RecordBuilder newBuilder() {
            return RecordBuilder.create();
        }

        /**
         * RecordBuilder.F3 uses these static setters to fill a new message. They write the field
         * directly without touching bitField0 and return the value given.
         */
        public static int setNumberField(FriendRemark message, int value) {
            message.numberField = value;
            return value;
        }

        public static Object getNameField(FriendRemark message) {
            return message.nameField;
        }

        public static Object setNameField(FriendRemark message, Object value) {
            message.nameField = value;
            return value;
        }

        public static FriendRemark parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static FriendRemark parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static FriendRemark parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static FriendRemark parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static FriendRemark parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static FriendRemark parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static FriendRemark parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static FriendRemark parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static int setBitField(FriendRemark message, int value) {
            message.bitField0 = value;
            return value;
        }

        public static Object getDescriptionField(FriendRemark message) {
            return message.descriptionField;
        }

        public static Object setDescriptionField(FriendRemark message, Object value) {
            message.descriptionField = value;
            return value;
        }

        public static FriendRemark parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static FriendRemark parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static RecordBuilder newBuilderFrom(FriendRemark prototype) {
            return newBuilder().mergeFromRecord(prototype);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        @Override
        public String getName5() {
            // nameField holds either a String or a quanemex.rh.g, and this getter converts on demand.
            // The String replaces the bytes only when bytes.v() holds; otherwise the conversion
            // repeats on every call.
            Object ref = this.nameField;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bytes = (quanemex.rh.g) ref;
            String s = bytes.R();
            if (bytes.v()) {
                this.nameField = s;
            }
            return s;
        }

        @Override
        public FriendRemark s2() {
            return defaultInstance;
        }

        @Override
        public RecordBuilder cu(quanemex.rh.q.f parent) {
            return new RecordBuilder(parent, null);
        }

        /**
         * Sets defaults for all three fields but leaves the presence bits untouched, so these
         * values still read as unset.
         */
        public final void initFields() {
            numberField = 0;
            nameField = "";
            descriptionField = "";
        }

        @Override
        public boolean hasName4() {
            return (bitField0 & 2) == 2;
        }

        @Override
        public quanemex.rh.g getNameBytes3() {
            // The reverse conversion always replaces the String with its bytes form. Alternating
            // getName5 and getNameBytes3 therefore switches the field's type back and forth.
            Object ref = this.nameField;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                this.nameField = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        @Override
        public RecordBuilder X3() {
            return newBuilder();
        }

        @Override
        public RecordBuilder W2() {
            return newBuilderFrom(this);
        }

        @Override
        public int getStatus() {
            return numberField;
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return unknownFields;
        }

        @Override
        public boolean hasMin() {
            return (bitField0 & 1) == 1;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getEmptyRequestType3().e(FriendRemark.class, RecordBuilder.class);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // lc() runs first so memoizedSize is filled before any field is written. Its return
            // value is not used here.
            lc();
            // Each field is written only when its presence bit is set, in field-number order. Bit
            // 1 is field 1, bit 2 is field 2 and bit 4 is field 3.
            if ((bitField0 & 1) == 1) {
                output.n1(1, numberField);
            }
            if ((bitField0 & 2) == 2) {
                output.u0(2, getNameBytes3());
            }
            if ((bitField0 & 4) == 4) {
                output.u0(3, getOptions());
            }
            // Unknown fields kept from parsing are written last, after the known ones.
            Mp().dk(output);
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 1 means initialized and 0 means not. This message has
            // nothing that can fail, so the first call stores 1 and every later call returns true.
            // This class never stores 0.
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

        /**
         * hasName and getName refer to field 3 (descriptionField, bit 4). The accessors ending in
         * 4, 5 and 3 refer to field 2 (nameField, bit 2).
         */
        @Override
        public boolean hasName() {
            return (bitField0 & 4) == 4;
        }

        @Override
        public quanemex.rh.g getOptions() {
            Object ref = descriptionField;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                descriptionField = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        @Override
        public int lc() {
            // A memoizedSize of -1 means not yet computed. The cache is never cleared, so the
            // static field setters must run before the first size call, as F3 does. Otherwise the
            // reported size goes stale.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            int total;
            if ((bitField0 & 1) == 1) {
                total = quanemex.rh.i.U(1, numberField);
            } else {
                total = 0;
            }
            if ((bitField0 & 2) == 2) {
                total += quanemex.rh.i.h(2, getNameBytes3());
            }
            return memoizedSize = ((bitField0 & 4) == 4 ? total + quanemex.rh.i.h(3, getOptions()) : total) + Mp().lc();
        }

        @Override
        public String getName() {
            Object ref = descriptionField;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bytes = (quanemex.rh.g) ref;
            String s = bytes.R();
            if (bytes.v()) {
                descriptionField = s;
            }
            return s;
        }

        @Override
        public quanemex.rh.e0<FriendRemark> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public FriendRemark(quanemex.rh.q.e builder, ExtraMarker marker) {
            this(builder);
        }

        /**
         * Unknown fields are taken from the builder here. The field values are filled in
         * afterwards by F3 through the static setters.
         */
        public FriendRemark(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        /**
         * Used for the default instance. Its fields stay null until initFields runs.
         */
        public FriendRemark(boolean noInit) {
            unknownFields = quanemex.rh.t0.O5();
        }

        // Reads the fields from the wire; tags it does not know go to the unknown field set.
        public FriendRemark(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            // Defaults are set first, so a field missing from the input reads as 0 or "" rather
            // than null.
            initFields();
            quanemex.rh.t0.b unknownBuilder = quanemex.rh.t0.St();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag packs the field number and the wire type. 8 is field 1 shifted
                        // left three bits with type 0, 18 is (2 << 3) | 2 and 26 is (3 << 3) | 2.
                        // A tag of 0 ends the loop.
                        int tag = input.X();
                        if (tag != 0) {
                            if (tag == 8) {
                                bitField0 |= 1;
                                numberField = input.Y();
                                continue;
                            }
                            if (tag == 18) {
                                quanemex.rh.g bytes = input.v();
                                bitField0 |= 2;
                                // The raw bytes are kept as read. getName5 turns them into a
                                // String only when asked.
                                nameField = bytes;
                                continue;
                            }
                            if (tag == 26) {
                                quanemex.rh.g bytes = input.v();
                                bitField0 |= 4;
                                descriptionField = bytes;
                                continue;
                            }
                            // Any other tag goes to hu with the unknown-field builder. When hu
                            // returns false, the loop stops as if the input had ended.
                            if (hu(input, unknownBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (quanemex.rh.t e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped as quanemex.rh.t, so only that type leaves
                        // here. Both kinds go through j(this) first.
                        throw new quanemex.rh.t(e.getMessage()).j(this);
                    }
                } catch (Throwable error) {
                    // The failure path also stores the unknown fields gathered so far and calls
                    // bu(). The message that leaves with the exception therefore gets the same
                    // finishing steps as one that was read to the end.
                    unknownFields = unknownBuilder.w();
                    bu();
                    throw error;
                }
            }
            unknownFields = unknownBuilder.w();
            bu();
        }

        /**
         * Mutable builder for FriendRemark with the same field layout and presence bits. Every
         * setter and clear method calls Fu() after changing state.
         */
        public static final class RecordBuilder extends quanemex.rh.q.e implements FriendSummary {
            public int bitField0;
            public int numberField;
            public Object nameField = "";
            public Object descriptionField = "";

            public RecordBuilder(quanemex.rh.q.f parent, ExtraMarker marker) {
                this(parent);
            }

            public static RecordBuilder create() {
                return newBuilderInstance();
            }

            public static RecordBuilder newBuilderInstance() {
                return new RecordBuilder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto2.getKeySeventeen();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CacheProto2.getEmptyRequestType3().e(FriendRemark.class, RecordBuilder.class);
            }

            @Override
            public String getName5() {
                Object ref = this.nameField;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bytes = (quanemex.rh.g) ref;
                    String s = bytes.R();
                    if (bytes.v()) {
                        this.nameField = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public boolean hasName4() {
                return (bitField0 & 2) == 2;
            }

            @Override
            public quanemex.rh.g getNameBytes3() {
                Object ref = this.nameField;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    this.nameField = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            @Override
            public int getStatus() {
                return numberField;
            }

            public RecordBuilder setName(String value) {
                // getClass() throws NullPointerException on null. A null argument is therefore
                // rejected before the presence bit or the field changes.
                value.getClass();
                bitField0 |= 2;
                nameField = value;
                Fu();
                return this;
            }

            public RecordBuilder setNameBytes(quanemex.rh.g value) {
                value.getClass();
                bitField0 |= 2;
                nameField = value;
                Fu();
                return this;
            }

            public RecordBuilder setDescription(String value) {
                value.getClass();
                bitField0 |= 4;
                descriptionField = value;
                Fu();
                return this;
            }

            public RecordBuilder setDescriptionBytes(quanemex.rh.g value) {
                value.getClass();
                bitField0 |= 4;
                descriptionField = value;
                Fu();
                return this;
            }

            @Override
            public RecordBuilder clear() {
                super.clear();
                numberField = 0;
                int bits = bitField0;
                nameField = "";
                descriptionField = "";
                // ~7 clears only the three presence bits and leaves any higher bits alone. For
                // example, 0b1011 becomes 0b1000.
                bitField0 = bits & ~7;
                return this;
            }

            @Override
            public RecordBuilder clone_2() {
                // The copy goes through F3, so presence bits carry over and unset fields stay
                // unset in the clone.
                return newBuilderInstance().mergeFromRecord(F3());
            }

            @Override
            public boolean hasMin() {
                return (bitField0 & 1) == 1;
            }

            public RecordBuilder setNumber(int value) {
                bitField0 |= 1;
                numberField = value;
                Fu();
                return this;
            }

            @Override
            public FriendRemark w() {
                FriendRemark result = F3();
                // A freshly built FriendRemark starts with memoizedIsInitialized at -1, and its
                // check always passes. This throw is not reached for this type.
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public FriendRemark F3() {
                FriendRemark result = new FriendRemark(this, null);
                // Presence bits are copied one by one, but values are copied whether set or not,
                // so an unset field carries the builder's default. Example: bitField0 = 5 (number
                // and description set) gives resultBits = 5, and hasName4() is false on the
                // result.
                int fromBits = bitField0;
                // toBits starts at 1 and drops to 0 when the number was not set.
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                FriendRemark.setNumberField(result, numberField);
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                // The name goes across as the same object, String or bytes, with no conversion.
                FriendRemark.setNameField(result, nameField);
                int resultBits = (fromBits & 4) == 4 ? toBits | 4 : toBits;
                FriendRemark.setDescriptionField(result, descriptionField);
                FriendRemark.setBitField(result, resultBits);
                Eu();
                return result;
            }

            public RecordBuilder mergeFromRecord(FriendRemark other) {
                // The shared default instance is skipped outright, including the unknown-field
                // merge through Jr.
                if (other == FriendRemark.getDefaultInstance()) {
                    return this;
                }
                // Only fields marked present in other are copied. Absent ones leave this builder's
                // values as they were.
                if (other.hasMin()) {
                    setNumber(other.getStatus());
                }
                if (other.hasName4()) {
                    bitField0 |= 2;
                    // The stored object is taken as is, String or bytes, so the merge converts
                    // nothing.
                    nameField = FriendRemark.getNameField(other);
                    Fu();
                }
                if (other.hasName()) {
                    bitField0 |= 4;
                    descriptionField = FriendRemark.getDescriptionField(other);
                    Fu();
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public RecordBuilder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                FriendRemark partialMessage = null;
                FriendRemark parsedMessage;
                try {
                    try {
                        parsedMessage = FriendRemark.PARSER.w(input, extensionRegistry);
                    } catch (quanemex.rh.t e) {
                        // If parsing throws quanemex.rh.t, the message taken from the exception is
                        // merged before rethrowing. Fields read before the failure still land in
                        // this builder.
                        partialMessage = (FriendRemark) e.a();
                        throw e;
                    }
                } catch (Throwable error) {
                    if (partialMessage != null) {
                        mergeFromRecord(partialMessage);
                    }
                    throw error;
                }
                if (parsedMessage != null) {
                    mergeFromRecord(parsedMessage);
                }
                return this;
            }

            @Override
            public RecordBuilder tg(quanemex.rh.z other) {
                if (other instanceof FriendRemark) {
                    return mergeFromRecord((FriendRemark) other);
                }
                super.tg(other);
                return this;
            }

            public RecordBuilder clearName() {
                bitField0 &= ~2;
                // Resets to the default instance's name, which initFields sets to "".
                nameField = FriendRemark.getDefaultInstance().getName5();
                Fu();
                return this;
            }

            public RecordBuilder clearNumber() {
                bitField0 &= ~1;
                numberField = 0;
                Fu();
                return this;
            }

            public RecordBuilder clearDescription() {
                bitField0 &= ~4;
                // Resets to the default instance's field 3, which initFields sets to "".
                descriptionField = FriendRemark.getDefaultInstance().getName();
                Fu();
                return this;
            }

            @Override
            public FriendRemark s2() {
                return FriendRemark.getDefaultInstance();
            }

            public final void maybeForceBuilderInitialization() {
                FriendRemark.alwaysUseFieldBuilders();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasName() {
                return (bitField0 & 4) == 4;
            }

            @Override
            public quanemex.rh.g getOptions() {
                Object ref = descriptionField;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    descriptionField = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CacheProto2.getKeySeventeen();
            }

            @Override
            public String getName() {
                Object ref = descriptionField;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bytes = (quanemex.rh.g) ref;
                    String s = bytes.R();
                    if (bytes.v()) {
                        descriptionField = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public quanemex.rh.q.e clone() {
                return clone_2();
            }

            public RecordBuilder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public quanemex.rh.a0.a clone_3() {
                return clone_2();
            }

            public RecordBuilder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * Read-side view shared by FriendRemark and RecordBuilder, so callers can read either one the
     * same way.
     */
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

    /**
     * A message with an optional long field 1 and two repeated message fields: 2 of FriendDeletion
     * and 3 of UserInfoProto.UserInfo.
     */
    public static final class Batch extends quanemex.rh.q implements RecordOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int GROUPS_FIELD_NUMBER = 2;
        public static final int ENTRIES_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        public static quanemex.rh.e0<Batch> PARSER = new quanemex.rh.c<Batch>() {
            @Override
            public Batch w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Batch(input, extensionRegistry, null);
            }
        };
        public static final Batch defaultInstance = new Batch(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSize = -1;
        public List<UserInfoProto.UserInfo> entries;
        public List<FriendDeletion> groupsField;
        public int bitField0;
        public long timestamp;
        public final quanemex.rh.t0 unknownFields;

        static {
            // As in FriendRemark, the default instance gets its empty lists only when this block
            // runs initFields.
            defaultInstance.initFields();
        }

        public Batch(quanemex.rh.h input, quanemex.rh.o extensionRegistry, ExtraMarker marker) throws quanemex.rh.t {
            this(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuildersA() {
            return quanemex.rh.q.c_3;
        }

        public static boolean alwaysUseFieldBuildersB() {
            return quanemex.rh.q.c_3;
        }

        public static Batch getDefaultInstance() {
            return defaultInstance;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CacheProto2.getBatchTable();
        }

        public static ItemListBuilder newBuilder() {
            return ItemListBuilder.create();
        }

        public static int setBitField(Batch message, int value) {
            message.bitField0 = value;
            return value;
        }

        public static long setTimestampField(Batch message, long value) {
            message.timestamp = value;
            return value;
        }

        public static List getGroupsField(Batch message) {
            return message.groupsField;
        }

        public static List setGroupsField(Batch message, List value) {
            message.groupsField = value;
            return value;
        }

        public static Batch parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Batch parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Batch parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Batch parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Batch parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static Batch parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Batch parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Batch parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static List getSummariesField(Batch message) {
            return message.entries;
        }

        public static List setSummariesField(Batch message, List value) {
            message.entries = value;
            return value;
        }

        public static Batch parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Batch parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static ItemListBuilder newBuilderFrom(Batch prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static boolean alwaysUseFieldBuildersC() {
            return quanemex.rh.q.c_3;
        }

        @Override
        public ItemListBuilder cu(quanemex.rh.q.f parent) {
            return new ItemListBuilder(parent, null);
        }

        @Override
        public Batch s2() {
            return defaultInstance;
        }

        /**
         * Both repeated fields start as Collections.EMPTY_LIST, which is immutable. Elements must
         * therefore arrive as a replacement list through the static setters; adding to this list
         * throws.
         */
        public final void initFields() {
            timestamp = 0L;
            groupsField = Collections.EMPTY_LIST;
            entries = Collections.EMPTY_LIST;
        }

        @Override
        public ItemListBuilder X3() {
            return newBuilder();
        }

        @Override
        public ItemListBuilder W2() {
            return newBuilderFrom(this);
        }

        /**
         * getRecord and getEntry2 return the same element of groupsField under two interface
         * types. An index out of range throws from List.get.
         */
        @Override
        public AccessorEnabled getRecord(int index) {
            return groupsField.get(index);
        }

        @Override
        public final quanemex.rh.t0 Mp() {
            return unknownFields;
        }

        @Override
        public int getRecordCount() {
            return groupsField.size();
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CacheProto2.getBatchAccessorTable().e(Batch.class, ItemListBuilder.class);
        }

        @Override
        public UserInfoProto.UserInfoOrBuilder getEntryItem(int index) {
            return entries.get(index);
        }

        @Override
        public List<? extends AccessorEnabled> getRecordList() {
            return groupsField;
        }

        @Override
        public UserInfoProto.UserInfo getEntryAt(int index) {
            return entries.get(index);
        }

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            lc();
            // Only the timestamp has a presence bit. The repeated fields are written element by
            // element with no bit, so an empty list writes nothing. All groups (field 2) are
            // written before any entries (field 3).
            if ((bitField0 & 1) == 1) {
                output.p1(1, timestamp);
            }
            // i drives the entries loop further down, and j drives the groups loop.
            int i = 0;
            for (int j = 0; j < groupsField.size(); j++) {
                output.M0(2, groupsField.get(j));
            }
            for (; i < entries.size(); i++) {
                output.M0(3, entries.get(i));
            }
            Mp().dk(output);
        }

        @Override
        public FriendDeletion getEntry2(int index) {
            return groupsField.get(index);
        }

        /**
         * hasMore reports presence bit 1, which belongs to the timestamp field.
         */
        @Override
        public boolean hasMore() {
            return (bitField0 & 1) == 1;
        }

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
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int lc() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            // Same layout as dk: bit 1 for the timestamp, one sized item per list element, then
            // the unknown fields. The result is cached in memoizedSize and never cleared.
            int hasTimestamp = bitField0 & 1;
            int i = 0;
            int total;
            if (hasTimestamp == 1) {
                total = quanemex.rh.i.W(1, timestamp);
            } else {
                total = 0;
            }
            for (int j = 0; j < groupsField.size(); j++) {
                total += quanemex.rh.i.D(2, groupsField.get(j));
            }
            for (; i < entries.size(); i++) {
                total += quanemex.rh.i.D(3, entries.get(i));
            }
            return memoizedSize = total + Mp().lc();
        }

        @Override
        public quanemex.rh.e0<Batch> u5() {
            return PARSER;
        }

        @Override
        public int count() {
            return entries.size();
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Returns the field itself; no copy is made here.
         */
        @Override
        public List<UserInfoProto.UserInfo> getEntries() {
            return entries;
        }

        @Override
        public List<? extends UserInfoProto.UserInfoOrBuilder> getEntryItemList() {
            return entries;
        }

        @Override
        public List<FriendDeletion> getGroupList() {
            return groupsField;
        }

        public Batch(quanemex.rh.q.e builder, ExtraMarker marker) {
            this(builder);
        }

        public Batch(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        public Batch(boolean noInit) {
            unknownFields = quanemex.rh.t0.O5();
        }
    }
}
