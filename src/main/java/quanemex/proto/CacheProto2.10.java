package quanemex.proto;

import java.util.List;

/**
 * Holds the descriptor and accessor-table statics together with the Flags message and its builder.
 */
public final class CacheProto2 {
  // Message descriptors and field accessor tables.
  public static final quanemex.rh.k.b firstDescriptor;
  public static final quanemex.rh.k.b secondDescriptor;
  public static quanemex.rh.q.l firstAccessorTable;
  public static final quanemex.rh.k.b thirdDescriptor;
  public static quanemex.rh.q.l secondAccessorTable;
  public static quanemex.rh.q.l thirdAccessorTable;
  public static final quanemex.rh.k.b fourthDescriptor;
  public static final quanemex.rh.k.b fifthDescriptor;
  public static quanemex.rh.q.l fourthAccessorTable;
  public static final quanemex.rh.k.b sixthDescriptor;

  public interface IntListOrBuilder extends
      quanemex.rh.c0 {

    int getValueCount();

    List<Integer> getValueList();

    int getCode();

    boolean hasTimestamp();

    long getTimestamp();

    int getValue(int index);

    boolean hasCode();
  }
  public interface EmptyOrBuilder extends
      quanemex.rh.c0 {
  }
  public interface UserInfoListOrBuilder extends
      quanemex.rh.c0 {

    quanemex.proto.ChatProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

    quanemex.proto.ChatProto.UserInfo getUserInfo(int index);

    int getUserInfoCount();

    List<quanemex.proto.ChatProto.UserInfo> getUserInfoList();

    List<? extends quanemex.proto.ChatProto.UserInfoOrBuilder>
        getUserInfoOrBuilderList();
  }
  public interface FlagOrBuilder extends
      quanemex.rh.c0 {

    boolean hasFlag();

    int getFlag();
  }
  public interface EmptyMarkerOrBuilder extends
      quanemex.rh.c0 {
  }
  public interface EntryListOrBuilder extends
      quanemex.rh.c0 {

    EntryOrBuilder getEntryOrBuilder(int index);

    int getEntryCount();

    quanemex.proto.ChatProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

    List<? extends EntryOrBuilder> getEntryOrBuilderList();

    quanemex.proto.ChatProto.UserInfo getUserInfo(int index);

    Entry getEntry(int index);

    boolean hasTimestamp();

    long getTimestamp();

    int getUserInfoCount();

    List<quanemex.proto.ChatProto.UserInfo> getUserInfoList();

    List<? extends quanemex.proto.ChatProto.UserInfoOrBuilder>
        getUserInfoOrBuilderList();

    List<Entry> getEntryList();
  }
  public interface ItemListOrBuilder extends
      quanemex.rh.c0 {

    List<Item> getItemList();

    int getItemCount();

    Item getItem(int index);

    quanemex.proto.ChatProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

    quanemex.proto.ChatProto.UserInfo getUserInfo(int index);

    boolean hasTimestamp();

    long getTimestamp();

    ItemOrBuilder getItemOrBuilder(int index);

    List<? extends ItemOrBuilder> getItemOrBuilderList();

    int getUserInfoCount();

    List<quanemex.proto.ChatProto.UserInfo> getUserInfoList();

    List<? extends quanemex.proto.ChatProto.UserInfoOrBuilder>
        getUserInfoOrBuilderList();
  }
  public interface TextOrBuilder extends
      quanemex.rh.c0 {

    String getName();

    quanemex.rh.g getNameBytes();

    String getLabel();

    int getCode();

    quanemex.rh.g getLabelBytes();

    boolean hasName();

    boolean hasLabel();

    boolean hasCode();

    int getIndex();

    int getLevel();

    int getCount();

    int getDepth();

    boolean hasIndex();

    int getSize();

    boolean hasFlag();

    int getFlag();

    boolean hasLevel();

    boolean hasCount();

    boolean hasDepth();

    boolean hasSize();
  }
  public static final class Flags extends
      quanemex.rh.q implements
      FlagsOrBuilder {
    // Use Flags.newBuilder() to construct.
    public Flags(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    public Flags(boolean noInit) {
      this.unknownFields = quanemex.rh.t0.O5();
    }

    /**
     * Assigned once in the static block and returned by getDefaultInstance and s2.
     */
    public static final Flags defaultInstance;
    public static Flags getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Flags s2() {
      return defaultInstance;
    }

    public final quanemex.rh.t0 unknownFields;
    @Override
    public final quanemex.rh.t0
        Mp() {
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 or until hu returns false for an unrecognised tag. A field that
     * appears more than once keeps its last value, because each case overwrites it.
     */
    public Flags(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      initFields();
      quanemex.rh.t0.b unknownFields =
          quanemex.rh.t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          // Tag 112 is field 14, tag 120 is field 15.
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
            case 112: {
              bitField0_ |= 0x00000001;
              level_ = input.Y();
              break;
            }
            case 120: {
              bitField0_ |= 0x00000002;
              level2_ = input.Y();
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        // The IOException is rewrapped as quanemex.rh.t, so callers of this constructor see only that
        // exception type.
        throw e.j(this);
      } catch (java.io.IOException e) {
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // This runs on success and on failure alike, so unknownFields is always assigned, even
        // when parsing throws.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return CacheProto2.getFileDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return CacheProto2.getFieldAccessorTable()
          .e(
              Flags.class, Builder.class);
    }

    public static quanemex.rh.e0<Flags> PARSER =
        new quanemex.rh.c<Flags>() {
      @Override
      public Flags w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Flags(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Flags> u5() {
      return PARSER;
    }

    /**
     * Bit 0x1 records that level_ was set and bit 0x2 that level2_ was set. A value of 0 with its
     * bit clear means unset, while 0 with its bit set was set on purpose.
     */
    public int bitField0_;
    /**
     * These numbers must stay in step with tags 112 and 120 in the parsing constructor and with
     * the numbers passed to n1 and U. For example, 14 * 8 = 112.
     */
    public static final int LEVEL_FIELD_NUMBER = 14;
    public int level_;
    @Override
    public boolean isEnabled() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getLevel() {
      return level_;
    }

    public static final int LEVEL2_FIELD_NUMBER = 15;
    public int level2_;
    @Override
    public boolean isVisible() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getLevel2() {
      return level2_;
    }

    public final void initFields() {
      level_ = 0;
      level2_ = 0;
    }
    /**
     * -1 means not yet checked, 1 means true and 0 means false. Flags has nothing to check, so
     * this always settles to 1.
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
                        throws java.io.IOException {
      // Calling lc() first fills memoizedSerializedSize before any bytes are written.
      lc();
      // Only fields whose presence bit is set are written, so a never-set level is not emitted.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.n1(14, level_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.n1(15, level2_);
      }
      Mp().dk(output);
    }

    /**
     * A value of -1 means not yet computed. After the first call, later calls return the stored
     * size without summing again.
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int lc() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += quanemex.rh.i
          .U(14, level_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += quanemex.rh.i
          .U(15, level2_);
      }
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Flags parseFrom(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Flags parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Flags parseFrom(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Flags parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Flags parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.c(input);
    }
    public static Flags parseFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Flags parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.m(input);
    }
    public static Flags parseDelimitedFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Flags parseFrom(
        quanemex.rh.h input)
        throws java.io.IOException {
      return PARSER.k(input);
    }
    public static Flags parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.newBuilder(); }
    @Override
    public Builder X3() { return newBuilder(); }
    public static Builder newBuilder(Flags prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder W2() { return newBuilder(this); }

    @Override
    public Builder cu(
        quanemex.rh.q.f parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        quanemex.rh.q.e implements
        FlagsOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return CacheProto2.getFileDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return CacheProto2.getFieldAccessorTable()
            .e(
                Flags.class, Builder.class);
      }

      // Construct using CacheProto2.Flags.newBuilder()
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          quanemex.rh.q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        if (quanemex.rh.q.c_3) {
        }
      }
      public static Builder newBuilder() {
        return create();
      }
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Both the values and their presence bits are reset, so has-style checks report unset
        // afterwards.
        super.clear();
        level_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        level2_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }


      @Override
      public quanemex.rh.k.b
          p0() {
        return CacheProto2.getFileDescriptor();
      }

      @Override
      public Flags s2() {
        return Flags.getDefaultInstance();
      }

      @Override
      public Flags w() {
        Flags result = F3();
        // Flags.isInitialized always returns true, so this check never throws for Flags.
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Flags F3() {
        // Values are copied whether or not they were set, but only the set fields get presence
        // bits. An unset value is 0, from the field default or from clear().
        Flags result = new Flags(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.level_ = level_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.level2_ = level2_;
        result.bitField0_ = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        if (other instanceof Flags) {
          return mergeFrom((Flags)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Flags other) {
        // This is an identity check, so merging the shared default instance leaves the builder
        // unchanged.
        if (other == Flags.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder, and fields absent in other keep
        // their current values.
        if (other.isEnabled()) {
          setLevel(other.getLevel());
        }
        if (other.isVisible()) {
          setLevel2(other.getLevel2());
        }
        this.Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws java.io.IOException {
        // If parsing throws but the exception still yields a Flags, the finally block merges it
        // before the exception propagates, so the builder keeps the fields read before the error.
        Flags parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (Flags) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bitField0_;

      public int level_ ;
      @Override
      public boolean isEnabled() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getLevel() {
        return level_;
      }
      /**
       * Setting a value also marks it present, even when the value is 0.
       */
      public Builder setLevel(int value) {
        bitField0_ |= 0x00000001;
        level_ = value;
        Fu();
        return this;
      }
      /**
       * Clearing resets the value to 0 and drops the presence bit, so a later F3 does not mark the
       * field set.
       */
      public Builder clearLevel() {
        bitField0_ = (bitField0_ & ~0x00000001);
        level_ = 0;
        Fu();
        return this;
      }

      public int level2_ ;
      @Override
      public boolean isVisible() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public int getLevel2() {
        return level2_;
      }
      public Builder setLevel2(int value) {
        bitField0_ |= 0x00000002;
        level2_ = value;
        Fu();
        return this;
      }
      public Builder clearLevel2() {
        bitField0_ = (bitField0_ & ~0x00000002);
        level2_ = 0;
        Fu();
        return this;
      }
    }

    static {
      // The shared default instance is built with the no-init constructor and all-zero fields, and
      // no presence bits are set.
      defaultInstance = new Flags(true);
      defaultInstance.initFields();
    }
  }

  /**
   * isEnabled and isVisible report whether level and level2 are present.
   */
  public interface FlagsOrBuilder extends
      quanemex.rh.c0 {

    boolean isEnabled();

    boolean isVisible();

    int getLevel();

    int getLevel2();
  }
}
