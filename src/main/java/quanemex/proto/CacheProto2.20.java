package quanemex.proto;

import java.util.List;

public final class CacheProto2 {

  public interface NumberListOrBuilder extends quanemex.rh.c0 {
    int getNumberCount();

    List<Integer> getNumberList();

    int getCode();

    boolean hasTimestamp();

    long getTimestamp();

    int getNumber(int index);

    boolean hasCode();
  }

  public interface ItemListOrBuilder extends quanemex.rh.c0 {
    BaseProto.ItemOrBuilder getItemOrBuilder(int index);

    BaseProto.Item getItem(int index);

    int getItemCount();

    List<BaseProto.Item> getItemList();

    List<? extends BaseProto.ItemOrBuilder> getItemOrBuilderList();
  }

  public interface CodeOrBuilder extends quanemex.rh.c0 {
    boolean hasCode();

    int getCode();
  }

  public interface EmptyOrBuilder extends quanemex.rh.c0 {}

  public interface SegmentListOrBuilder extends quanemex.rh.c0 {
    SegmentOrBuilder getSegmentOrBuilder(int index);

    int getSegmentCount();

    BaseProto.ItemOrBuilder getItemOrBuilder(int index);

    List<? extends SegmentOrBuilder> getSegmentOrBuilderList();

    BaseProto.Item getItem(int index);

    Segment getSegment(int index);

    boolean hasTimestamp();

    long getTimestamp();

    int getItemCount();

    List<BaseProto.Item> getItemList();

    List<? extends BaseProto.ItemOrBuilder> getItemOrBuilderList();

    List<Segment> getSegmentList();
  }

  public interface EntryListOrBuilder extends quanemex.rh.c0 {
    List<Entry> getEntryList();

    int getEntryCount();

    Entry getEntry(int index);

    BaseProto.ItemOrBuilder getItemOrBuilder(int index);

    BaseProto.Item getItem(int index);

    boolean hasTimestamp();

    long getTimestamp();

    EntryOrBuilder getEntryOrBuilder(int index);

    List<? extends EntryOrBuilder> getEntryOrBuilderList();

    int getItemCount();

    List<BaseProto.Item> getItemList();

    List<? extends BaseProto.ItemOrBuilder> getItemOrBuilderList();
  }

  public interface DetailOrBuilder extends quanemex.rh.c0 {
    String getName();

    quanemex.rh.g getNameBytes();

    String getLabel();

    int getState();

    quanemex.rh.g getLabelBytes();

    boolean hasName();

    boolean hasLabel();

    boolean hasState();

    int getLevel();

    int getKind();

    int getFlags();

    int getOrder();

    boolean hasMode();

    int getMode();

    boolean hasCode();

    int getCode();

    boolean hasLevel();

    boolean hasKind();

    boolean hasFlags();

    boolean hasOrder();
  }

  public interface TimeOrBuilder extends quanemex.rh.c0 {

    boolean hasMore();

    long getTimestamp();
  }

  public static final class Property extends
      quanemex.rh.q implements
      TimeOrBuilder {
    public Property(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    public Property(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

    private static final Property defaultInstance;
    public static Property getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Property s2() {
      return defaultInstance;
    }

    private final quanemex.rh.t0 unknownFields;
    @Override
    public final quanemex.rh.t0
        Mp() {
      return this.unknownFields;
    }
    public Property(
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
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag not matched below goes to the unknown-field set; a false return stops the
              // loop, as an end tag would.
              if (!hu(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // field 1 as varint
            case 8: {
              // Records that field 1 was present, so an explicit 0 can be told apart from an
              // absent value.
              bitField0_ |= 0x00000001;
              value_ = input.Z();
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        // The exception carries this partly read message, so fields read before the error stay
        // reachable.
        throw e.j(this);
      } catch (java.io.IOException e) {
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // Runs even when parsing fails, so the partial message handed to the exception still has
        // its unknown fields.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return CacheProto2.getPropertyDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return CacheProto2.getPropertyFieldAccessorTable()
          .e(Property.class, Builder.class);
    }

    public static quanemex.rh.e0<Property> PARSER =
        new quanemex.rh.c<Property>() {
      @Override
      public Property w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Property(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Property> u5() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks field 1 (value_) as set; no other bits are used.
     */
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    private long value_;
    @Override
    public boolean hasMore() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public long getTimestamp() {
      // Returns 0 when field 1 was never set; check hasMore to tell the cases apart.
      return value_;
    }

    public final void initFields() {
      value_ = 0L;
    }
    /**
     * Cache: -1 means not yet checked, 1 true, 0 false. With no required fields the answer is
     * always true.
     */
    private byte memoizedIsInitialized = -1;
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
      // Computes and caches the serialized size before any bytes are written.
      lc();
      // Field 1 is written only when its presence bit is set, so an unset value adds no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.p1(1, value_);
      }
      Mp().dk(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int lc() {
      int size = memoizedSerializedSize;
      // -1 marks the size as not yet computed; the cached value is not recomputed, which holds
      // only while the fields stay unchanged after construction.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // W(1, value_) gives the size of tag 8 plus the varint of value_; for example, 300 needs 1
        // + 2 = 3 bytes.
        size += quanemex.rh.i.W(1, value_);
      }
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Property parseFrom(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Property parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Property parseFrom(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Property parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Property parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.c(input);
    }
    public static Property parseFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Property parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.m(input);
    }
    public static Property parseDelimitedFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Property parseFrom(
        quanemex.rh.h input)
        throws java.io.IOException {
      return PARSER.k(input);
    }
    public static Property parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder X3() { return newBuilder(); }
    public static Builder newBuilder(Property prototype) {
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
        TimeOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return CacheProto2.getPropertyDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return CacheProto2.getPropertyFieldAccessorTable()
            .e(Property.class, Builder.class);
      }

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
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        value_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // Clones by building a message from the current state and merging it into a fresh builder.
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return CacheProto2.getPropertyDescriptor();
      }

      @Override
      public Property s2() {
        return Property.getDefaultInstance();
      }

      @Override
      public Property w() {
        Property result = F3();
        if (!result.isInitialized()) {
          // Never reached here, since isInitialized always returns true.
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Property F3() {
        Property result = new Property(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Copies only the presence bit for field 1 into the new message; value_ is copied whether
        // or not it is set.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        if (other instanceof Property) {
          return mergeFrom((Property)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Property other) {
        // An identity check against the default instance; that instance holds nothing to merge, so
        // the builder is returned unchanged.
        if (other == Property.getDefaultInstance()) return this;
        // An unset field in other leaves this builder's value as it is instead of overwriting it
        // with 0.
        if (other.hasMore()) {
          setValue(other.getTimestamp());
        }
        // Unknown fields from other are merged in even when field 1 is absent.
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
        Property parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          // On failure, the partial message read so far is taken from the exception and merged in
          // the finally block before the exception propagates, so the builder keeps the fields
          // parsed before the error.
          parsedMessage = (Property) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long value_ ;
      @Override
      public boolean hasMore() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public long getTimestamp() {
        return value_;
      }
      public Builder setValue(long value) {
        // Setting 0 still marks field 1 present, so it is serialized.
        bitField0_ |= 0x00000001;
        value_ = value;
        Fu();
        return this;
      }
      public Builder clearValue() {
        // Clears the presence bit as well as the value, so hasMore turns false and nothing is
        // written for field 1.
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = 0L;
        Fu();
        return this;
      }

    }

    static {
      // The default instance has no presence bits set, so hasMore is false and getTimestamp
      // returns 0.
      defaultInstance = new Property(true);
      defaultInstance.initFields();
    }

  }
  public static final quanemex.rh.k.b
      itemDescriptor;
  public static final quanemex.rh.k.b
      entryDescriptor;
  public static quanemex.rh.q.l
      entryAccessorTable;
  public static quanemex.rh.q.l
      itemAccessorTable;
  public static final quanemex.rh.k.b
      listDescriptor;
  public static final quanemex.rh.k.b
      detailDescriptor;
  public static quanemex.rh.q.l
      listAccessorTable;
  public static quanemex.rh.q.l
      detailAccessorTable;
  public static quanemex.rh.q.l
      codeAccessorTable;
}
