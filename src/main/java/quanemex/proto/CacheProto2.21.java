package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

/**
 * Holds the descriptors and field-accessor tables for the messages in this file; the message
 * classes reach them through the static getters.
 */
public final class CacheProto2 {
  public static final quanemex.rh.k.b secondMessageDescriptor;
  public static final quanemex.rh.k.b thirdMessageDescriptor;
  public static quanemex.rh.q.l thirdMessageAccessorTable;
  public static final quanemex.rh.k.b fourthMessageDescriptor;
  public static final quanemex.rh.k.b fifthMessageDescriptor;
  public static quanemex.rh.q.l sixthMessageAccessorTable;
  public static quanemex.rh.q.l eleventhMessageAccessorTable;
  public static final quanemex.rh.k.b twelfthMessageDescriptor;
  public static quanemex.rh.q.l twelfthMessageAccessorTable;
  public static quanemex.rh.q.l twentiethMessageAccessorTable;
  public static quanemex.rh.q.l twentySecondMessageAccessorTable;
  public static final quanemex.rh.k.b twentyFourthMessageDescriptor;
  public static final quanemex.rh.k.b twentyFifthMessageDescriptor;
  public static quanemex.rh.q.l twentyFifthMessageAccessorTable;
  public static final quanemex.rh.k.b twentySixthMessageDescriptor;
  public static quanemex.rh.q.l twentySixthMessageAccessorTable;
  public static final quanemex.rh.k.b twentyEighthMessageDescriptor;

  public interface IdListOrBuilder extends quanemex.rh.c0 {
    int getIdCount();

    List<Integer> getIdList();

    int getTotal();

    boolean hasSequence();

    long getSequence();

    int getId(int index);

    boolean hasTotal();
  }

  public interface PropertyListOrBuilder extends quanemex.rh.c0 {
    CacheProto1.PropertyOrBuilder getPropertyOrBuilder(int index);

    CacheProto1.Property getProperty(int index);

    int getPropertyCount();

    List<CacheProto1.Property> getPropertyList();

    List<? extends CacheProto1.PropertyOrBuilder> getPropertyOrBuilderList();
  }

  public interface RangeOrBuilder extends quanemex.rh.c0 {
    boolean hasStart();

    boolean hasEnd();

    int getStart();

    int getEnd();
  }

  public interface ValueOrBuilder extends quanemex.rh.c0 {
    boolean hasValue();

    int getValue();
  }

  public interface EmptyOrBuilder extends quanemex.rh.c0 {}

  public interface SignalOrBuilder extends quanemex.rh.c0 {}

  public interface AccessorEntryListOrBuilder extends quanemex.rh.c0 {
    AccessorEntry getItemOrBuilder(int index);

    int getItemCount();

    CacheProto1.PropertyOrBuilder getPropertyOrBuilder(int index);

    List<? extends AccessorEntry> getItemOrBuilderList();

    CacheProto1.Property getProperty(int index);

    AccessorMarker getItem(int index);

    boolean hasSequence();

    long getSequence();

    int getPropertyCount();

    List<CacheProto1.Property> getPropertyList();

    List<? extends CacheProto1.PropertyOrBuilder> getPropertyOrBuilderList();

    List<AccessorMarker> getItemList();
  }

  public interface PropertySetOrBuilder extends quanemex.rh.c0 {
    CacheProto1.PropertyOrBuilder getPropertyOrBuilder(int index);

    CacheProto1.Property getProperty(int index);

    int getPropertyCount();

    List<CacheProto1.Property> getPropertyList();

    List<? extends CacheProto1.PropertyOrBuilder> getPropertyOrBuilderList();
  }

  public interface MemberListOrBuilder extends quanemex.rh.c0 {
    List<Member> getMemberList();

    int getMemberCount();

    Member getMember(int index);

    CacheProto1.PropertyOrBuilder getPropertyOrBuilder(int index);

    CacheProto1.Property getProperty(int index);

    boolean hasSequence();

    long getSequence();

    MemberOrBuilder getMemberOrBuilder(int index);

    List<? extends MemberOrBuilder> getMemberOrBuilderList();

    int getPropertyCount();

    List<CacheProto1.Property> getPropertyList();

    List<? extends CacheProto1.PropertyOrBuilder> getPropertyOrBuilderList();
  }

  public interface DetailOrBuilder extends quanemex.rh.c0 {
    String getName();

    quanemex.rh.g getNameBytes();

    String getDescription();

    int getType();

    quanemex.rh.g getDescriptionBytes();

    boolean hasName();

    boolean hasDescription();

    boolean hasType();

    int getState();

    int getLevel();

    int getFlags();

    int getIndex();

    boolean hasSize();

    int getSize();

    boolean hasValue();

    int getValue();

    boolean hasState();

    boolean hasLevel();

    boolean hasFlags();

    boolean hasIndex();
  }

  /**
   * Five optional fields, each with one presence bit in bitField0_: flag 0x01, shard 0x02, slot
   * 0x04, limit 0x08, sequence 0x10. A getter returns the stored value even when its bit is clear,
   * which is the initFields default unless the field was read or set.
   */
  public static final class AccessorMarker extends quanemex.rh.q implements AccessorEntry {
    public static final int FLAG_FIELD_NUMBER = 1;
    public static final int SHARD_FIELD_NUMBER = 2;
    public static final int SLOT_FIELD_NUMBER = 3;
    public static final int LIMIT_FIELD_NUMBER = 4;
    public static final int SEQUENCE_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    public static quanemex.rh.e0<AccessorMarker> PARSER = new quanemex.rh.c<AccessorMarker>() {
      @Override
      public AccessorMarker w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
        return new AccessorMarker(input, extensionRegistry);
      }
    };
    public static final AccessorMarker defaultInstance = new AccessorMarker(true);
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public int bitField0_;
    public long sequence_;
    public int limit_;
    /**
     * Holds either a String or a quanemex.rh.g; getSlot and getSlotBytes each swap in the form they
     * produce so later calls reuse it.
     */
    public Object slot_;
    public int shard_;
    public int flag_;
    public final quanemex.rh.t0 unknownFields;

    static {
      defaultInstance.initFields();
    }

    public static boolean alwaysUseFieldBuilders() {
      return quanemex.rh.q.c_3;
    }

    public static AccessorMarker getDefaultInstance() {
      return defaultInstance;
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return CacheProto2.getAccessorMarkerDescriptor();
    }

    public static Builder newBuilder() {
      return Builder.newInstance();
    }

    // Static field writers and readers used by the builder.
    public static int assignFlag(AccessorMarker message, int flag) {
      message.flag_ = flag;
      return flag;
    }

    public static long assignSequence(AccessorMarker message, long sequence) {
      message.sequence_ = sequence;
      return sequence;
    }

    public static Object readSlot(AccessorMarker message) {
      return message.slot_;
    }

    public static Object assignSlot(AccessorMarker message, Object slot) {
      message.slot_ = slot;
      return slot;
    }

    public static AccessorMarker parseFrom(InputStream input) throws IOException {
      return PARSER.c(input);
    }

    public static AccessorMarker parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.u(input, extensionRegistry);
    }

    public static AccessorMarker parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
      return PARSER.s(data);
    }

    public static AccessorMarker parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }

    public static AccessorMarker parseFrom(quanemex.rh.h input) throws IOException {
      return PARSER.k(input);
    }

    public static AccessorMarker parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static AccessorMarker parseFrom(byte[] data) throws quanemex.rh.t {
      return PARSER.a(data);
    }

    public static AccessorMarker parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }

    public static int assignShard(AccessorMarker message, int shard) {
      message.shard_ = shard;
      return shard;
    }

    public static Builder newBuilder(AccessorMarker prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static AccessorMarker parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.m(input);
    }

    public static AccessorMarker parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static int assignLimit(AccessorMarker message, int limit) {
      message.limit_ = limit;
      return limit;
    }

    public static int assignBitField0(AccessorMarker message, int bitField0) {
      message.bitField0_ = bitField0;
      return bitField0;
    }

    @Override
    public String getSlot() {
      // Returns a cached String directly; otherwise decodes the bytes and keeps the String only
      // when g2.v() is true, so other byte contents are decoded again on every call.
      Object h = slot_;
      if (h instanceof String) {
        return (String) h;
      }
      quanemex.rh.g g2 = (quanemex.rh.g) h;
      String s1 = g2.R();
      if (g2.v()) {
        slot_ = s1;
      }
      return s1;
    }

    @Override
    public AccessorMarker s2() {
      return defaultInstance;
    }

    @Override
    public Builder cu(quanemex.rh.q.f parent) {
      return new Builder(parent);
    }

    @Override
    public boolean hasSlot() {
      return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public final void initFields() {
      flag_ = 0;
      shard_ = 0;
      slot_ = "";
      limit_ = 0;
      sequence_ = 0L;
    }

    @Override
    public quanemex.rh.g getSlotBytes() {
      // Converts a String once and stores the bytes form in slot_, so getSlot has to decode again
      // afterwards.
      Object h = slot_;
      if (h instanceof String) {
        quanemex.rh.g g2 = quanemex.rh.g.m((String) h);
        slot_ = g2;
        return g2;
      }
      return (quanemex.rh.g) h;
    }

    @Override
    public Builder X3() {
      return newBuilder();
    }

    @Override
    public int getShard() {
      return shard_;
    }

    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    @Override
    public final quanemex.rh.t0 Mp() {
      return unknownFields;
    }

    @Override
    public boolean hasFlag() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    @Override
    public int getFlag() {
      return flag_;
    }

    @Override
    public boolean hasShard() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    @Override
    public quanemex.rh.q.l Zt() {
      return CacheProto2.getAccessorMarkerAccessorTable().e(AccessorMarker.class, Builder.class);
    }

    @Override
    public boolean hasLimit() {
      return (bitField0_ & 0x00000008) == 0x00000008;
    }

    @Override
    public int getLimit() {
      return limit_;
    }

    @Override
    public void dk(quanemex.rh.i output) throws IOException {
      // Called first so the serialized size is memoized before any bytes are written.
      lc();
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        output.n1(1, flag_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        output.n1(2, shard_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        // Writes through getSlotBytes, which leaves slot_ in its bytes form.
        output.u0(3, getSlotBytes());
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        output.n1(4, limit_);
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        output.p1(5, sequence_);
      }
      // Unknown fields kept from parsing are written after the known ones, so they survive a parse
      // and re-serialize round trip.
      Mp().dk(output);
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is required, so the check always ends up true and caches 1.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public int lc() {
      // -1 marks a size not yet computed. The cache is never reset, which relies on a built
      // message never changing its fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        size += quanemex.rh.i.U(1, flag_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        size += quanemex.rh.i.U(2, shard_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        size += quanemex.rh.i.h(3, getSlotBytes());
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        size += quanemex.rh.i.U(4, limit_);
      }
      if ((bitField0_ & 0x00000010) == 0x00000010) {
        size += quanemex.rh.i.W(5, sequence_);
      }
      // The size includes unknown fields, matching what dk writes.
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public boolean hasSequence() {
      return (bitField0_ & 0x00000010) == 0x00000010;
    }

    @Override
    public long getSequence() {
      return sequence_;
    }

    @Override
    public quanemex.rh.e0<AccessorMarker> u5() {
      return PARSER;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public AccessorMarker(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    /**
     * Leaves every field at the Java default; only the default instance is built this way, and the
     * static block fills it.
     */
    public AccessorMarker(boolean noInit) {
      unknownFields = quanemex.rh.t0.O5();
    }

    // Reads the fields from the wire format; tags that are not known go to the unknown-field set.
    public AccessorMarker(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      // Starts from the defaults, so absent fields read as 0, 0L or "", and their presence bits
      // stay clear.
      initFields();
      quanemex.rh.t0.b unknownFieldsBuilder = quanemex.rh.t0.St();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.X();
          // Each tag is field number << 3 | wire type: 8 = 1 << 3 | 0, 16, 32 and 40 are fields 2,
          // 4 and 5 as wire type 0, and 26 = 3 << 3 | 2 is field 3 as length-delimited bytes.
          switch (tag) {
            // Tag 0 ends the input.
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              flag_ = input.Y();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              shard_ = input.Y();
              break;
            }
            case 26: {
              // Stored as bytes and only decoded to a String when getSlot is first called.
              quanemex.rh.g g2 = input.v();
              bitField0_ |= 0x00000004;
              slot_ = g2;
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              limit_ = input.Y();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              sequence_ = input.Z();
              break;
            }
            default: {
              // A false return from hu also ends the loop, so anything after that tag is not read.
              if (!hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        // Failures are rethrown with this partly read message attached; an IOException is wrapped
        // into quanemex.rh.t the same way.
        throw e.j(this);
      } catch (IOException e) {
        throw new quanemex.rh.t(e.getMessage()).j(this);
      } finally {
        // Runs even on failure, so unknownFields is never left unassigned on the partly read
        // message.
        unknownFields = unknownFieldsBuilder.w();
        bu();
      }
    }

    public static final class Builder extends quanemex.rh.q.e implements AccessorEntry {
      public int bitField0_;
      public int flag_;
      public int shard_;
      public int limit_;
      public long sequence_;
      public Object slot_ = "";

      public static Builder newInstance() {
        return create();
      }

      public static Builder create() {
        return new Builder();
      }

      public static final quanemex.rh.k.b getDescriptor() {
        return CacheProto2.getAccessorMarkerDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return CacheProto2.getAccessorMarkerAccessorTable().e(AccessorMarker.class, Builder.class);
      }

      @Override
      public String getSlot() {
        Object h = slot_;
        if (!(h instanceof String)) {
          quanemex.rh.g g2 = (quanemex.rh.g) h;
          String s1 = g2.R();
          if (g2.v()) {
            slot_ = s1;
          }
          return s1;
        }
        return (String) h;
      }

      @Override
      public boolean hasSlot() {
        return (bitField0_ & 0x00000004) == 0x00000004;
      }

      @Override
      public quanemex.rh.g getSlotBytes() {
        Object h = slot_;
        if (h instanceof String) {
          quanemex.rh.g g2 = quanemex.rh.g.m((String) h);
          slot_ = g2;
          return g2;
        }
        return (quanemex.rh.g) h;
      }

      @Override
      public int getShard() {
        return shard_;
      }

      public Builder setSequence(long value) {
        bitField0_ |= 0x00000010;
        sequence_ = value;
        Fu();
        return this;
      }

      public Builder setSlot(String value) {
        // rejects null
        value.getClass();
        bitField0_ |= 0x00000004;
        slot_ = value;
        Fu();
        return this;
      }

      /**
       * Like setSlot, a null value throws NullPointerException before the bit or field changes.
       */
      public Builder setSlotBytes(quanemex.rh.g value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        slot_ = value;
        Fu();
        return this;
      }

      @Override
      public boolean hasFlag() {
        return (bitField0_ & 0x00000001) == 0x00000001;
      }

      @Override
      public Builder clear() {
        super.clear();
        flag_ = 0;
        shard_ = 0;
        slot_ = "";
        limit_ = 0;
        sequence_ = 0L;
        // The mask 0x1f clears exactly the five presence bits and leaves any higher bits as they
        // are.
        bitField0_ = bitField0_ & ~0x0000001f;
        return this;
      }

      @Override
      public Builder clone() {
        // Copying goes through a built message, so the clone gets the same presence bits, values
        // and unknown fields.
        return create().mergeFrom(F3());
      }

      public Builder setShard(int value) {
        bitField0_ |= 0x00000002;
        shard_ = value;
        Fu();
        return this;
      }

      @Override
      public int getFlag() {
        return flag_;
      }

      @Override
      public boolean hasShard() {
        return (bitField0_ & 0x00000002) == 0x00000002;
      }

      @Override
      public AccessorMarker w() {
        AccessorMarker result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      public Builder setFlag(int value) {
        bitField0_ |= 0x00000001;
        flag_ = value;
        Fu();
        return this;
      }

      @Override
      public AccessorMarker F3() {
        // All values are copied whatever their bits; only the presence bits carried in toBitField0
        // decide what hasX reports and what gets serialized.
        AccessorMarker result = new AccessorMarker(this);
        int fromBitField0 = bitField0_;
        int toBitField0 = 0;
        if ((fromBitField0 & 0x00000001) == 0x00000001) {
          toBitField0 |= 0x00000001;
        }
        AccessorMarker.assignFlag(result, flag_);
        if ((fromBitField0 & 0x00000002) == 0x00000002) {
          toBitField0 |= 0x00000002;
        }
        AccessorMarker.assignShard(result, shard_);
        if ((fromBitField0 & 0x00000004) == 0x00000004) {
          toBitField0 |= 0x00000004;
        }
        // Passes slot_ in whichever form it is in, String or bytes, without converting it.
        AccessorMarker.assignSlot(result, slot_);
        if ((fromBitField0 & 0x00000008) == 0x00000008) {
          toBitField0 |= 0x00000008;
        }
        AccessorMarker.assignLimit(result, limit_);
        if ((fromBitField0 & 0x00000010) == 0x00000010) {
          toBitField0 |= 0x00000010;
        }
        AccessorMarker.assignSequence(result, sequence_);
        AccessorMarker.assignBitField0(result, toBitField0);
        Eu();
        return result;
      }

      public Builder setLimit(int value) {
        bitField0_ |= 0x00000008;
        limit_ = value;
        Fu();
        return this;
      }

      public Builder mergeFrom(AccessorMarker other) {
        // The default instance has no bits set, so skipping it changes nothing and saves the
        // checks.
        if (other == AccessorMarker.getDefaultInstance()) {
          return this;
        }
        // Only fields present in other overwrite this builder; absent ones keep their current
        // values.
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        if (other.hasShard()) {
          setShard(other.getShard());
        }
        if (other.hasSlot()) {
          bitField0_ |= 0x00000004;
          // Copies the raw slot_ object so neither form is converted during the merge.
          slot_ = AccessorMarker.readSlot(other);
          Fu();
        }
        if (other.hasLimit()) {
          setLimit(other.getLimit());
        }
        if (other.hasSequence()) {
          setSequence(other.getSequence());
        }
        // Merges other's unknown fields into this builder's unknown-field set.
        Jr(other.Mp());
        return this;
      }

      @Override
      public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
        AccessorMarker parsedMessage = null;
        try {
          parsedMessage = AccessorMarker.PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          // Keeps the partial message taken from the exception, so the finally block still merges
          // whatever was read before the failure and the exception is then rethrown.
          parsedMessage = (AccessorMarker) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        // A message of the same type takes the typed merge; any other message goes to the general
        // merge in the superclass.
        if (other instanceof AccessorMarker) {
          return mergeFrom((AccessorMarker) other);
        }
        super.tg(other);
        return this;
      }

      public Builder clearSequence() {
        bitField0_ &= ~0x00000010;
        sequence_ = 0L;
        Fu();
        return this;
      }

      public Builder clearSlot() {
        bitField0_ &= ~0x00000004;
        // Resets to the default instance's slot, which initFields set to "".
        slot_ = AccessorMarker.getDefaultInstance().getSlot();
        Fu();
        return this;
      }

      public Builder clearShard() {
        bitField0_ &= ~0x00000002;
        shard_ = 0;
        Fu();
        return this;
      }

      public Builder clearFlag() {
        bitField0_ &= ~0x00000001;
        flag_ = 0;
        Fu();
        return this;
      }

      @Override
      public boolean hasLimit() {
        return (bitField0_ & 0x00000008) == 0x00000008;
      }

      public Builder clearLimit() {
        bitField0_ &= ~0x00000008;
        limit_ = 0;
        Fu();
        return this;
      }

      @Override
      public int getLimit() {
        return limit_;
      }

      @Override
      public AccessorMarker s2() {
        return AccessorMarker.getDefaultInstance();
      }

      public final void maybeForceBuilderInitialization() {
        AccessorMarker.alwaysUseFieldBuilders();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return CacheProto2.getAccessorMarkerDescriptor();
      }

      @Override
      public boolean hasSequence() {
        return (bitField0_ & 0x00000010) == 0x00000010;
      }

      @Override
      public long getSequence() {
        return sequence_;
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(quanemex.rh.q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    }
  }

  public interface AccessorEntry extends quanemex.rh.c0 {
    String getSlot();

    boolean hasSlot();

    quanemex.rh.g getSlotBytes();

    int getShard();

    boolean hasFlag();

    int getFlag();

    boolean hasShard();

    boolean hasLimit();

    int getLimit();

    boolean hasSequence();

    long getSequence();
  }
}
