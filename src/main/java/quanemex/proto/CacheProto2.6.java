package quanemex.proto;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with an optional int64 stamp (field 1), repeated int32 values (field 2) and an optional
 * int32 sampleCount (field 3). Field presence is kept in bitField0_: 0x1 for stamp, 0x2 for
 * sampleCount.
 */
public final class CacheProto2 {
  public static final class Descriptor extends
      quanemex.rh.q implements
      IntListOrBuilder2 {
    // Use Descriptor.newBuilder() to construct.
    public Descriptor(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    /**
     * Used only to build defaultInstance. The fields are filled afterwards by initFields in the
     * static block.
     */
    public Descriptor(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

    public static final Descriptor defaultInstance;
    public static Descriptor getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Descriptor s2() {
      return defaultInstance;
    }

    public final quanemex.rh.t0 unknownFields;
    @Override public final quanemex.rh.t0
        Mp() {
      return this.unknownFields;
    }
    public Descriptor(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      // Defaults are set before any tag is read, so fields absent from the input keep 0 or the
      // empty list.
      initFields();
      // Bit 0x2 here means values_ already holds a fresh ArrayList owned by this parse. It is not
      // a presence bit.
      int mutable_bitField0_ = 0;
      quanemex.rh.t0.b unknownFields =
          quanemex.rh.t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches every case before falling back here, even though default is written
            // first. Unknown tags are handed to hu, and a false result ends parsing.
            default: {
              if (!hu(input, unknownFields,
                                       extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // The tag equals (field number << 3) | wire type. So 8 is field 1 as a varint, 16 is
            // field 2 as a varint, 18 is field 2 length-delimited (packed), and 24 is field 3 as a
            // varint.
            case 8: {
              bitField0_ |= 0x00000001;
              stamp_ = input.Z();
              break;
            }
            case 16: {
              // Both encodings of field 2 may occur, even several times, and they append to the
              // same list in input order. The bit stops a later occurrence from replacing what was
              // already read.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                values_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              values_.add(input.Y());
              break;
            }
            case 18: {
              // r and q bracket the packed run. The value r returns must reach q after the loop,
              // even when the run is empty.
              int length = input.r(input.M());
              // The list is created only if input.h() is positive, so an empty packed run leaves
              // values_ as the shared empty list.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.h() > 0) {
                values_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.h() > 0) {
                values_.add(input.Y());
              }
              input.q(length);
              break;
            }
            case 24: {
              bitField0_ |= 0x00000002;
              sampleCount_ = input.Y();
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        // The partly filled message is handed to the exception, so a caller can still merge what
        // was read before the failure.
        throw e.j(this);
      } catch (java.io.IOException e) {
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // This runs on success and on failure alike, so even a partial message never exposes a
        // mutable list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          values_ = DesugarCollections.unmodifiableList(values_);
        }
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b getDescriptor() {
      return CacheProto2.getDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return CacheProto2.getFieldAccessorTable()
          .e(Descriptor.class, SampleBuilder.class);
    }

    public static quanemex.rh.e0<Descriptor> PARSER =
        new quanemex.rh.c<Descriptor>() {
      @Override
      public Descriptor w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Descriptor(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Descriptor> u5() {
      return PARSER;
    }

    /**
     * Only bits 0x1 and 0x2 are used. This numbering differs from the builder's, where 0x2 marks
     * list ownership and 0x4 marks sampleCount.
     */
    public int bitField0_;
    // optional int64 stamp = 1;
    public static final int KIND_ONE = 1;
    public long stamp_;
    @Override
    public boolean hasMore() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public long getTimestamp() {
      return stamp_;
    }

    // repeated int32 values = 2;
    public static final int KIND_TWO = 2;
    public List<Integer> values_;
    @Override
    public List<Integer>
        getItemsList() {
      return values_;
    }
    @Override
    public int getCount3() {
      return values_.size();
    }
    @Override
    public int getItem(int index) {
      // The Integer is unboxed. An index outside 0..size-1 throws from List.get.
      return values_.get(index);
    }

    // optional int32 sampleCount = 3;
    public static final int KIND_THREE = 3;
    public int sampleCount_;
    @Override
    public boolean hasFlag2() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getLimit4() {
      return sampleCount_;
    }

    public final void initFields() {
      stamp_ = 0L;
      values_ = Collections.emptyList();
      sampleCount_ = 0;
    }
    /**
     * The values are -1 (not yet checked), 0 (false) and 1 (true). There are no required fields,
     * so the first check stores 1.
     */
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
    public void dk(quanemex.rh.i output)
                        throws IOException {
      // Computes and caches the size before anything is written.
      lc();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.p1(1, stamp_);
      }
      // Values are written unpacked, one field-2 tag per element, even though parsing also accepts
      // the packed form.
      for (int i = 0; i < values_.size(); i++) {
        output.n1(2, values_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.n1(3, sampleCount_);
      }
      Mp().dk(output);
    }

    /**
     * -1 means not yet computed. The first lc call stores the result, and later calls return it
     * without recounting.
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int lc() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += quanemex.rh.i
          .W(1, stamp_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < values_.size(); i++) {
          dataSize += quanemex.rh.i
            .V(values_.get(i));
        }
        size += dataSize;
        // Adds one tag byte per element, because tag 16 fits in one byte. With three values this
        // adds 3 to dataSize.
        size += 1 * getItemsList().size();
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += quanemex.rh.i
          .U(3, sampleCount_);
      }
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Descriptor parseFromBytes(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Descriptor parseFromBytes(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Descriptor parseFromArray(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Descriptor parseFromArray(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Descriptor parseFromStream(InputStream input)
        throws IOException {
      return PARSER.c(input);
    }
    public static Descriptor parseFromStream(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Descriptor parseDelimited(InputStream input)
        throws IOException {
      return PARSER.m(input);
    }
    public static Descriptor parseDelimited(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Descriptor parseFromCodedStream(quanemex.rh.h input)
        throws IOException {
      return PARSER.k(input);
    }
    public static Descriptor parseFromCodedStream(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static SampleBuilder newBuilder() { return SampleBuilder.create(); }
    @Override
    public SampleBuilder X3() { return newBuilder(); }
    public static SampleBuilder newBuilder(Descriptor prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public SampleBuilder W2() { return newBuilder(this); }

    @Override
    public SampleBuilder cu(
        quanemex.rh.q.f parent) {
      SampleBuilder builder = new SampleBuilder(parent);
      return builder;
    }
    /**
     * Builder for Descriptor. Bit 0x1 marks stamp as set, 0x2 marks that values_ is a private
     * mutable copy, and 0x4 marks sampleCount as set.
     */
    public static final class SampleBuilder extends
        quanemex.rh.q.e
        implements
        IntListOrBuilder2 {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return CacheProto2.getDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return CacheProto2.getFieldAccessorTable()
            .e(Descriptor.class, SampleBuilder.class);
      }

      public SampleBuilder() {
        maybeForceBuilderInitialization();
      }

      public SampleBuilder(
          quanemex.rh.q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        if (quanemex.rh.q.c_3) {
        }
      }
      public static SampleBuilder create() {
        return new SampleBuilder();
      }

      @Override
      public SampleBuilder clear() {
        super.clear();
        stamp_ = 0L;
        // The ownership bit 0x2 is cleared together with the list, so the next add copies into a
        // fresh ArrayList.
        bitField0_ = (bitField0_ & ~0x00000001);
        values_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        sampleCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public SampleBuilder clone() {
        // F3 freezes this builder's list. The clone then shares it until either side mutates, and
        // ensureValuesIsMutable copies on that first change.
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return CacheProto2.getDescriptor();
      }

      @Override
      public Descriptor s2() {
        return Descriptor.getDefaultInstance();
      }

      @Override
      public Descriptor w() {
        Descriptor result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Descriptor F3() {
        Descriptor result = new Descriptor(this);
        // The builder's presence bits are remapped for the message: 0x1 stays 0x1, and 0x4 becomes
        // 0x2. Bit 0x2 is not copied, because in the builder it means ownership, not presence.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.stamp_ = stamp_;
        // The list is frozen and handed to the result without copying. Clearing the ownership bit
        // forces the builder to copy before its next change, so the built message never changes
        // afterwards.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          values_ = DesugarCollections.unmodifiableList(values_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.values_ = values_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.sampleCount_ = sampleCount_;
        result.bitField0_ = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public SampleBuilder tg(quanemex.rh.z other) {
        if (other instanceof Descriptor) {
          return mergeFrom((Descriptor)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public SampleBuilder mergeFrom(Descriptor other) {
        // Merging the default instance would change nothing, so it returns early.
        if (other == Descriptor.getDefaultInstance()) return this;
        if (other.hasMore()) {
          setStamp(other.getTimestamp());
        }
        if (!other.values_.isEmpty()) {
          // An empty builder list adopts the other message's list by reference. The ownership bit
          // is cleared so the first mutation copies it instead of writing into the other message.
          if (values_.isEmpty()) {
            values_ = other.values_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureValuesIsMutable();
            values_.addAll(other.values_);
          }
          Fu();
        }
        if (other.hasFlag2()) {
          setSampleCount(other.getLimit4());
        }
        this.Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public SampleBuilder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws IOException {
        Descriptor parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          // On a parse error, the message carried by the exception (see e.a()) is still merged in
          // the finally block before the exception propagates. Fields read before the failure
          // therefore stay in this builder.
          parsedMessage = (Descriptor) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bitField0_;

      // optional int64 stamp = 1;
      public long stamp_ ;
      @Override
      public boolean hasMore() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public long getTimestamp() {
        return stamp_;
      }
      public SampleBuilder setStamp(long value) {
        bitField0_ |= 0x00000001;
        stamp_ = value;
        Fu();
        return this;
      }
      public SampleBuilder clearStamp() {
        bitField0_ = (bitField0_ & ~0x00000001);
        stamp_ = 0L;
        Fu();
        return this;
      }

      // repeated int32 values = 2;
      public List<Integer> values_ = Collections.emptyList();
      /**
       * Copy-on-write: values_ may be the shared empty list or a list owned by a message. It is
       * copied once, and bit 0x2 then records that the copy belongs to this builder.
       */
      public final void ensureValuesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          values_ = new ArrayList<Integer>(values_);
          bitField0_ |= 0x00000002;
         }
      }
      @Override
      public List<Integer>
          getItemsList() {
        // Returns a read-only view, so callers cannot change the list without going through
        // ensureValuesIsMutable.
        return DesugarCollections.unmodifiableList(values_);
      }
      @Override
      public int getCount3() {
        return values_.size();
      }
      @Override
      public int getItem(int index) {
        return values_.get(index);
      }
      /**
       * The index must lie within 0..size-1, otherwise ArrayList.set throws.
       */
      public SampleBuilder setValue(
          int index, int value) {
        ensureValuesIsMutable();
        values_.set(index, value);
        Fu();
        return this;
      }
      public SampleBuilder addValue(int value) {
        ensureValuesIsMutable();
        values_.add(value);
        Fu();
        return this;
      }
      public SampleBuilder addAllValues(
          Iterable<? extends Integer> values) {
        ensureValuesIsMutable();
        quanemex.rh.b.a.O5(
            values, values_);
        Fu();
        return this;
      }
      public SampleBuilder clearValues() {
        values_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        Fu();
        return this;
      }

      // optional int32 sampleCount = 3;
      public int sampleCount_ ;
      @Override
      public boolean hasFlag2() {
        // The builder tracks sampleCount with 0x4, not the message's 0x2.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public int getLimit4() {
        return sampleCount_;
      }
      public SampleBuilder setSampleCount(int value) {
        bitField0_ |= 0x00000004;
        sampleCount_ = value;
        Fu();
        return this;
      }
      public SampleBuilder clearSampleCount() {
        bitField0_ = (bitField0_ & ~0x00000004);
        sampleCount_ = 0;
        Fu();
        return this;
      }
    }

    static {
      // Both presence bits stay 0 in the default instance, so hasMore and hasFlag2 return false
      // and values_ is empty.
      defaultInstance = new Descriptor(true);
      defaultInstance.initFields();
    }
  }

  public static final quanemex.rh.k.b
    firstDescriptor;
  public static final quanemex.rh.k.b
    secondDescriptor;
  public static quanemex.rh.q.l
    firstAccessorTable;
  public static final quanemex.rh.k.b
    thirdDescriptor;
  public static final quanemex.rh.k.b
    fourthDescriptor;
  public static quanemex.rh.q.l
    secondAccessorTable;
  public static quanemex.rh.q.l
    thirdAccessorTable;
  public static final quanemex.rh.k.b
    fifthDescriptor;
  public static quanemex.rh.q.l
    fourthAccessorTable;
  public static quanemex.rh.q.l
    fifthAccessorTable;
  public static final quanemex.rh.k.b
    sixthDescriptor;
  public static final quanemex.rh.k.b
    seventhDescriptor;
  public static quanemex.rh.q.l
    sixthAccessorTable;
  public static final quanemex.rh.k.b
    eighthDescriptor;
  public static quanemex.rh.q.l
    seventhAccessorTable;
  public static final quanemex.rh.k.b
    ninthDescriptor;
  public static quanemex.rh.q.l
    eighthAccessorTable;

  public interface EntryListOrBuilder extends quanemex.rh.c0 {
    CommonProto.EntryOrBuilder getEntriesOrBuilder(int index);

    CommonProto.Entry getEntries(int index);

    int getEntriesCount();

    List<CommonProto.Entry> getEntriesList();

    List<? extends CommonProto.EntryOrBuilder> getEntriesOrBuilderList();
  }

  public interface ValueOrBuilder extends quanemex.rh.c0 {
    boolean hasValue();

    int getValue();
  }

  public interface EmptyOrBuilder extends quanemex.rh.c0 {}

  public interface RecordBatchOrBuilder extends quanemex.rh.c0 {
    RecordOrBuilder getRecordsOrBuilder(int index);

    int getRecordsCount();

    CommonProto.EntryOrBuilder getEntriesOrBuilder(int index);

    List<? extends RecordOrBuilder> getRecordsOrBuilderList();

    CommonProto.Entry getEntries(int index);

    Record getRecords(int index);

    boolean hasTimestamp();

    long getTimestamp();

    int getEntriesCount();

    List<CommonProto.Entry> getEntriesList();

    List<? extends CommonProto.EntryOrBuilder> getEntriesOrBuilderList();

    List<Record> getRecordsList();
  }

  public interface MemberBatchOrBuilder extends quanemex.rh.c0 {
    List<Member> getMembersList();

    int getMembersCount();

    Member getMembers(int index);

    CommonProto.EntryOrBuilder getEntriesOrBuilder(int index);

    CommonProto.Entry getEntries(int index);

    boolean hasTimestamp();

    long getTimestamp();

    MemberOrBuilder getMembersOrBuilder(int index);

    List<? extends MemberOrBuilder> getMembersOrBuilderList();

    int getEntriesCount();

    List<CommonProto.Entry> getEntriesList();

    List<? extends CommonProto.EntryOrBuilder> getEntriesOrBuilderList();
  }

  public interface DetailOrBuilder extends quanemex.rh.c0 {
    String getName();

    quanemex.rh.g getNameBytes();

    String getLabel();

    int getCount();

    quanemex.rh.g getLabelBytes();

    boolean hasCount();

    boolean hasSize();

    boolean hasName();

    int getLevel();

    int getMode();

    int getSize();

    int getState();

    boolean hasType();

    int getType();

    boolean hasValue();

    int getValue();

    boolean hasLabel();

    boolean hasLevel();

    boolean hasMode();

    boolean hasState();
  }

  public interface MemberOrBuilder extends quanemex.rh.c0 {
    boolean hasTitle();

    quanemex.rh.g getTitleBytes();

    boolean hasLabel();

    quanemex.rh.g getLabelBytes();

    String getLabel();

    boolean hasTag();

    int getLevel();

    int getMode();

    int getState();

    boolean hasType();

    int getType();

    quanemex.rh.g getTagBytes();

    boolean hasValue();

    int getValue();

    boolean hasNote();

    quanemex.rh.g getNoteBytes();

    boolean hasLevel();

    String getTag();

    String getNote();

    boolean hasMode();

    String getTitle();

    boolean hasState();
  }

  public interface IntListOrBuilder2 extends quanemex.rh.c0 {
    int getCount3();

    List<Integer> getItemsList();

    int getLimit4();

    boolean hasMore();

    long getTimestamp();

    int getItem(int index);

    boolean hasFlag2();
  }
}
