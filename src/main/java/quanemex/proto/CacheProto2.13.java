package quanemex.proto;

import java.util.List;

public  final class CacheProto2 {
  public static final quanemex.rh.k.b recordDescriptor;
  public static final quanemex.rh.k.b entryDescriptor;
  public static quanemex.rh.q.l recordAccessorTable;
  public static final quanemex.rh.k.b itemDescriptor;
  public static final quanemex.rh.k.b groupDescriptor;
  public static quanemex.rh.q.l entryAccessorTable;
  public static quanemex.rh.q.l itemAccessorTable;
  public static final quanemex.rh.k.b detailDescriptor;
  public static quanemex.rh.q.l groupAccessorTable;
  public static quanemex.rh.q.l detailAccessorTable;
  public static final quanemex.rh.k.b summaryDescriptor;
  public static final quanemex.rh.k.b statusDescriptor;
  public static quanemex.rh.q.l summaryAccessorTable;
  public static final quanemex.rh.k.b rangeDescriptor;
  public static final quanemex.rh.k.b valueDescriptor;
  public static quanemex.rh.q.l statusAccessorTable;

  public interface ValueListOrBuilder extends quanemex.rh.c0 {
    int getIndex();

    List<Integer> getValuesList();

    int getValuesCount();

    boolean hasTime();

    long getTime();

    int getValues(int index);

    boolean hasIndex();
  }

  public interface ItemListOrBuilder extends quanemex.rh.c0 {
    quanemex.proto.CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

    quanemex.proto.CommonProto.Item getItems(int index);

    int getItemsCount();

    List<quanemex.proto.CommonProto.Item> getItemsList();

    List<? extends quanemex.proto.CommonProto.ItemOrBuilder> getItemsOrBuilderList();
  }

  public interface IntPairOrBuilder extends quanemex.rh.c0 {
    boolean hasFirst();

    boolean hasSecond();

    int getFirst();

    int getSecond();
  }

  public interface ValueOrBuilder extends quanemex.rh.c0 {
    boolean hasValue();

    int getValue();
  }

  public interface CodeNumberOrBuilder extends quanemex.rh.c0 {
    int getNumber();

    boolean hasNumber();

    boolean hasCode();

    int getCode();
  }

  public interface EmptyOrBuilder extends quanemex.rh.c0 {}

  public interface BlankOrBuilder extends quanemex.rh.c0 {}

  public interface ItemEntryListOrBuilder extends quanemex.rh.c0 {
    EntryOrBuilder getEntriesOrBuilder(int index);

    int getEntriesCount();

    quanemex.proto.CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

    List<? extends EntryOrBuilder> getEntriesOrBuilderList();

    quanemex.proto.CommonProto.Item getItems(int index);

    Entry getEntries(int index);

    boolean hasTime();

    long getTime();

    int getItemsCount();

    List<quanemex.proto.CommonProto.Item> getItemsList();

    List<? extends quanemex.proto.CommonProto.ItemOrBuilder> getItemsOrBuilderList();

    List<Entry> getEntriesList();
  }

  public interface ItemGroupOrBuilder extends quanemex.rh.c0 {
    quanemex.proto.CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

    quanemex.proto.CommonProto.Item getItems(int index);

    int getItemsCount();

    List<quanemex.proto.CommonProto.Item> getItemsList();

    List<? extends quanemex.proto.CommonProto.ItemOrBuilder> getItemsOrBuilderList();
  }

  public interface ItemRecordListOrBuilder extends quanemex.rh.c0 {
    List<Record> getRecordsList();

    int getRecordsCount();

    Record getRecords(int index);

    quanemex.proto.CommonProto.ItemOrBuilder getItemsOrBuilder(int index);

    quanemex.proto.CommonProto.Item getItems(int index);

    boolean hasTime();

    long getTime();

    RecordOrBuilder getRecordsOrBuilder(int index);

    List<? extends RecordOrBuilder> getRecordsOrBuilderList();

    int getItemsCount();

    List<quanemex.proto.CommonProto.Item> getItemsList();

    List<? extends quanemex.proto.CommonProto.ItemOrBuilder> getItemsOrBuilderList();
  }

  public interface DetailOrBuilder extends quanemex.rh.c0 {
    String getTitle();

    quanemex.rh.g getTitleBytes();

    String getContent();

    int getPosition();

    quanemex.rh.g getContentBytes();

    boolean hasPosition();

    boolean hasSize();

    boolean hasCount();

    int getSize();

    int getCount();

    int getTotal();

    int getIndex();

    boolean hasCode();

    int getCode();

    boolean hasValue();

    int getValue();

    boolean hasTotal();

    boolean hasIndex();

    boolean hasTitle();

    boolean hasContent();
  }
         
  public interface NamedRef extends
      quanemex.rh.c0 {

     boolean hasFlags();
     int getFlags();

     boolean hasCode();
     int getCode();

     boolean hasName();
     String getName();
     quanemex.rh.g
        getOptions();
  }
  public  static final class Task extends
      quanemex.rh.q implements NamedRef {
    public static final int FLAGS_FIELD_NUMBER = 1;
    public static final int CODE_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;

    // Use Task.newBuilder() to construct.
    public Task(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    /**
     * Fields stay at Java defaults, with text null, until initFields runs, as the static block
     * does.
     */
    public Task(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

    public static final Task defaultInstance;
    public static Task getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Task s2() {
      return defaultInstance;
    }

    public final quanemex.rh.t0 unknownFields;
    @Override
    public final quanemex.rh.t0
        Mp() {
      return this.unknownFields;
    }
    public Task(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      // Defaults are set first so fields missing from the input read as 0 and "".
      initFields();
      quanemex.rh.t0.b unknownFields =
          quanemex.rh.t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          // tag 8: flags, tag 16: code, tag 26: text
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are kept in unknownFields; reading stops when this returns false.
              if (!hu(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bits |= 0x00000001;
              flags = input.Y();
              break;
            }
            case 16: {
              bits |= 0x00000002;
              code = input.Y();
              break;
            }
            case 26: {
              quanemex.rh.g bs = input.v();
              bits |= 0x00000004;
              text = bs;
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (java.io.IOException e) {
        // IOExceptions are rethrown as the parse exception type, carrying this partial message
        // like the case above.
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // Runs even when parsing fails, so the partly read message handed to the exception still
        // carries its unknown fields.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return getCountDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return getFieldAccessorTableF()
          .e(
              Task.class, Builder.class);
    }

    public static quanemex.rh.e0<Task> PARSER =
        new quanemex.rh.c<Task>() {
      @Override
      public Task w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Task(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Task> u5() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 flags, 0x2 code, 0x4 text.
     */
    public int bits;
    public int flags;
    @Override
    public boolean hasFlags() {
      return ((bits & 0x00000001) == 0x00000001);
    }
    @Override
    public int getFlags() {
      return flags;
    }

    public int code;
    @Override
    public boolean hasCode() {
      return ((bits & 0x00000002) == 0x00000002);
    }
    @Override
    public int getCode() {
      return code;
    }

    /**
     * Holds either a String or the byte form; getName and getOptions swap it to whichever form was
     * last asked for.
     */
    public Object text;
    @Override
    public boolean hasName() {
      return ((bits & 0x00000004) == 0x00000004);
    }
    // Decodes the stored bytes once and caches the string when it is valid UTF-8.
    @Override
    public String getName() {
      Object ref = text;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs = 
            (quanemex.rh.g) ref;
        String text = bs.R();
        if (bs.v()) {
          this.text = text;
        }
        return text;
      }
    }
    @Override
    public quanemex.rh.g
        getOptions() {
      // Encodes once and caches the bytes, so later writes and size counts reuse them.
      Object ref = text;
      if (ref instanceof String) {
        quanemex.rh.g b = 
            quanemex.rh.g.m(
                (String) ref);
        text = b;
        return b;
      } else {
        return (quanemex.rh.g) ref;
      }
    }

    public final void initFields() {
      flags = 0;
      code = 0;
      text = "";
    }
    /**
     * -1 unknown, 0 false, 1 true; nothing here stores 0, so the result is always true unless the
     * field is changed from outside.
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
      // Fills memoizedSize before any field is written.
      lc();
      // Only fields whose presence bit is set are written; a field set to 0 is still written if
      // its bit is on.
      if (((bits & 0x00000001) == 0x00000001)) {
        output.n1(1, flags);
      }
      if (((bits & 0x00000002) == 0x00000002)) {
        output.n1(2, code);
      }
      if (((bits & 0x00000004) == 0x00000004)) {
        output.u0(3, getOptions());
      }
      Mp().dk(output);
    }

    /**
     * -1 means not yet computed; after the first call the cached value is returned as is.
     */
    public int memoizedSize = -1;
    @Override
    public int lc() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bits & 0x00000001) == 0x00000001)) {
        size += quanemex.rh.i
          .U(1, flags);
      }
      if (((bits & 0x00000002) == 0x00000002)) {
        size += quanemex.rh.i
          .U(2, code);
      }
      if (((bits & 0x00000004) == 0x00000004)) {
        size += quanemex.rh.i
          .h(3, getOptions());
      }
      // Unknown fields are counted too, so they round-trip on write.
      size += Mp().lc();
      memoizedSize = size;
      return size;
    }

    @Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Task parseFromByteString(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Task parseFromByteStringWithRegistry(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Task parseFromBytes(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Task parseFromBytesWithRegistry(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Task parseFromStream(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.c(input);
    }
    public static Task parseFromStreamWithRegistry(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Task parseDelimitedFromStream(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.m(input);
    }
    public static Task parseDelimitedFromStreamWithRegistry(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Task parseFromCodedStream(quanemex.rh.h input)
        throws java.io.IOException {
      return PARSER.k(input);
    }
    public static Task parseFromCodedStreamWithRegistry(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder X3() { return newBuilder(); }
    public static Builder newBuilder(Task prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder W2() { return newBuilder(this); }

    @Override
    public Builder cu(
        quanemex.rh.q.f
        parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        quanemex.rh.q.e
        implements NamedRef {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return getCountDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return getFieldAccessorTableF()
            .e(
                Task.class, Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          quanemex.rh.q.f
          parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        if (quanemex.rh.q
                .c_3) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Each value goes back to its default and its presence bit is cleared with it.
        super.clear();
        flags = 0;
        bits = (bits & ~0x00000001);
        code = 0;
        bits = (bits & ~0x00000002);
        text = "";
        bits = (bits & ~0x00000004);
        return this;
      }

      @Override
      public Builder clone() {
        // Goes through F3 and mergeFrom, so only fields with their bit set and the unknown fields
        // carry over.
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return getCountDescriptor();
      }

      @Override
      public Task s2() {
        return Task.getDefaultInstance();
      }

      @Override
      public Task w() {
        // Fails only if the built message reports itself uninitialized; F3 builds without this
        // check.
        Task result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Task F3() {
        Task result = new Task(this);
        // Values are copied whatever the bits say, but only the set bits carry over, so unset
        // fields keep their defaults and report has* false.
        int from_bitField0_ = bits;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.flags = flags;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.code = code;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // Shares the builder's String or byte object without converting it.
        result.text = text;
        result.bits = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        // Other message types are left to the superclass merge.
        if (other instanceof Task) {
          return mergeFrom((Task)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Task other) {
        // The default instance has nothing set, so merging it is skipped.
        if (other == Task.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder; absent ones leave current values.
        if (other.hasFlags()) {
          setFlags(other.getFlags());
        }
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        if (other.hasName()) {
          bits |= 0x00000004;
          // Copies the stored form directly so no UTF-8 decode happens during the merge.
          text = other.text;
          Fu();
        }
        // Unknown fields of other are merged in after the known ones.
        Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      // Merges whatever was parsed, even when parsing fails part way.
      @Override
      public Builder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws java.io.IOException {
        Task parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          // The partial message is taken from the exception so the finally block can still merge
          // it before the exception propagates.
          parsedMessage = (Task) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bits;

      public int flags ;
      @Override
      public boolean hasFlags() {
        return ((bits & 0x00000001) == 0x00000001);
      }
      @Override
      public int getFlags() {
        return flags;
      }
      public Builder setFlags(int value) {
        bits |= 0x00000001;
        flags = value;
        Fu();
        return this;
      }
      public Builder clearFlags() {
        bits = (bits & ~0x00000001);
        flags = 0;
        Fu();
        return this;
      }

      public int code ;
      @Override
      public boolean hasCode() {
        return ((bits & 0x00000002) == 0x00000002);
      }
      @Override
      public int getCode() {
        return code;
      }
      public Builder setCode(int value) {
        bits |= 0x00000002;
        code = value;
        Fu();
        return this;
      }
      public Builder clearCode() {
        bits = (bits & ~0x00000002);
        code = 0;
        Fu();
        return this;
      }

      public Object text = "";
      @Override
      public boolean hasName() {
        return ((bits & 0x00000004) == 0x00000004);
      }
      @Override
      public String getName() {
        Object ref = text;
        // Same caching as the message: the decoded string replaces the bytes only when they are
        // valid UTF-8.
        if (!(ref instanceof String)) {
          quanemex.rh.g bs =
              (quanemex.rh.g) ref;
          String text = bs.R();
          if (bs.v()) {
            this.text = text;
          }
          return text;
        } else {
          return (String) ref;
        }
      }
      @Override
      public quanemex.rh.g
          getOptions() {
        Object ref = text;
        // Converting here means a later build passes bytes, not the String, to the message.
        if (ref instanceof String) {
          quanemex.rh.g b = 
              quanemex.rh.g.m(
                  (String) ref);
          text = b;
          return b;
        } else {
          return (quanemex.rh.g) ref;
        }
      }
      public Builder setText(
          String value) {
        // Null is rejected; use clearText to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  bits |= 0x00000004;
        text = value;
        Fu();
        return this;
      }
      public Builder clearText() {
        bits = (bits & ~0x00000004);
        // The default instance's name is "", set by initFields.
        text = getDefaultInstance().getName();
        Fu();
        return this;
      }
      /**
       * The bytes are stored as given; they are decoded only when getName is called.
       */
      public Builder setTextBytes(
          quanemex.rh.g value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bits |= 0x00000004;
        text = value;
        Fu();
        return this;
      }
    }

    static {
      // The default instance has no presence bits set and text "" as a String.
      defaultInstance = new Task(true);
      defaultInstance.initFields();
    }
  }
}
