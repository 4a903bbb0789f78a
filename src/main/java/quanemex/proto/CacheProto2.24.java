package quanemex.proto;

import java.io.ObjectStreamException;
import java.util.List;

// Generated protocol buffer holder: message descriptors, field accessor tables,
// read-only message views and the Entry2 message with its builder.
public final class CacheProto2 {
  // Message descriptors and their field accessor tables.
  public static final quanemex.rh.k.b message1Descriptor;
  public static final quanemex.rh.k.b message2Descriptor;
  public static quanemex.rh.q.l message2AccessorTable;
  public static final quanemex.rh.k.b message3Descriptor;
  public static final quanemex.rh.k.b message4Descriptor;
  public static quanemex.rh.q.l message5AccessorTable;
  public static final quanemex.rh.k.b message6Descriptor;
  public static quanemex.rh.q.l message8AccessorTable;
  public static quanemex.rh.q.l message10AccessorTable;
  public static final quanemex.rh.k.b message11Descriptor;
  public static final quanemex.rh.k.b message13Descriptor;
  public static final quanemex.rh.k.b message15Descriptor;
  public static quanemex.rh.q.l message21AccessorTable;
  public static final quanemex.rh.k.b message23Descriptor;
  public static quanemex.rh.q.l message24AccessorTable;
  public static final quanemex.rh.k.b message25Descriptor;
  public static quanemex.rh.q.l message26AccessorTable;
  public static quanemex.rh.q.l message30AccessorTable;

  public interface ValueListOrBuilder extends quanemex.rh.c0 {
    int getNumber();

    List<Integer> getValueList();

    int getValueCount();

    boolean hasLongValue();

    long getLongValue();

    int getValue(int index);

    boolean hasNumber();
  }

  public interface ItemListOrBuilder extends quanemex.rh.c0 {
    quanemex.proto.CommonProto.ItemOrBuilder getItemOrBuilder(int index);

    quanemex.proto.CommonProto.Item getItem(int index);

    int getItemCount();

    List<quanemex.proto.CommonProto.Item> getItemList();

    List<? extends quanemex.proto.CommonProto.ItemOrBuilder> getItemOrBuilderList();
  }

  public interface ValuePairOrBuilder extends quanemex.rh.c0 {
    boolean hasFirstValue();

    boolean hasSecondValue();

    int getFirstValue();

    int getSecondValue();
  }

  public interface IdOrBuilder extends quanemex.rh.c0 {
    boolean hasId();

    int getId();
  }

  public interface VersionTypeOrBuilder extends quanemex.rh.c0 {
    int getType();

    boolean hasType();

    boolean hasVersion();

    int getVersion();
  }

  public interface EmptyOrBuilder extends quanemex.rh.c0 {}

  public interface VoidOrBuilder extends quanemex.rh.c0 {}

  public interface ElementListOrBuilder extends quanemex.rh.c0 {
    ElementOrBuilder getElementOrBuilder(int index);

    int getElementCount();

    quanemex.proto.CommonProto.ItemOrBuilder getItemOrBuilder(int index);

    List<? extends ElementOrBuilder> getElementOrBuilderList();

    quanemex.proto.CommonProto.Item getItem(int index);

    Element getElement(int index);

    boolean hasLongValue();

    long getLongValue();

    int getItemCount();

    List<quanemex.proto.CommonProto.Item> getItemList();

    List<? extends quanemex.proto.CommonProto.ItemOrBuilder> getItemOrBuilderList();

    List<Element> getElementList();
  }

  public interface EntryListOrBuilder extends quanemex.rh.c0 {
    List<Entry2> getEntryList();

    int getEntryCount();

    Entry2 getEntry(int index);

    quanemex.proto.CommonProto.ItemOrBuilder getItemOrBuilder(int index);

    quanemex.proto.CommonProto.Item getItem(int index);

    boolean hasLongValue();

    long getLongValue();

    AccessorRecord getEntryOrBuilder(int index);

    List<? extends AccessorRecord> getEntryOrBuilderList();

    int getItemCount();

    List<quanemex.proto.CommonProto.Item> getItemList();

    List<? extends quanemex.proto.CommonProto.ItemOrBuilder> getItemOrBuilderList();
  }

  public interface LongValueOrBuilder extends quanemex.rh.c0 {
    boolean hasLongValue();

    long getLongValue();
  }

  public interface DetailOrBuilder extends quanemex.rh.c0 {
    String getName();

    quanemex.rh.g getNameBytes();

    String getTitle();

    int getIntValue();

    quanemex.rh.g getTitleBytes();

    boolean hasName();

    boolean hasTitle();

    boolean hasIntValue();

    int getSize();

    int getOffset();

    int getExtraValue();

    int getLimit();

    boolean hasVersion();

    int getVersion();

    boolean hasId();

    int getId();

    boolean hasExtraValue();

    boolean hasLimit();

    boolean hasOffset();

    boolean hasSize();
  }

  /**
   * Both Entry2 and its Builder implement this interface, so code that only reads these values
   * works with either one.
   */
  public interface AccessorRecord extends quanemex.rh.c0 {
    boolean hasUrl();

    quanemex.rh.g getDataBytes();

    boolean hasOwner();

    quanemex.rh.g getPayloadBytes();

    String getPayloadText();

    boolean hasNote();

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
   * Accessor names do not follow field names. Each group maps to one field: hasFlag/getFlagCount
   * to id_ (field 1), hasCode/getCode to version_ (2), hasName/getName/getOptions to name_ (3),
   * hasOwner/getPayloadText/getPayloadBytes to title_ (4), hasUrl/getSubtitle/getDataBytes to
   * note_ (5), hasSize/getSize to size_ (6), hasExtra/getCount to offset_ (7), hasLimit/getLimit
   * to limit_ (8) and hasNote/getMemo/getAliasBytes2 to remark_ (15). Builder uses the same
   * mapping.
   */
  public static final class Entry2 extends
      quanemex.rh.q implements
      AccessorRecord {
    // Use Entry2.newBuilder() to construct.
    public Entry2(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    /**
     * No field defaults are set here and the unknown-field set comes from quanemex.rh.t0.O5(). The
     * static block calls initFields right after this constructor.
     */
    public Entry2(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

    public static final Entry2 defaultInstance;
    public static Entry2 getDefaultInstance() {
      return defaultInstance;
    }

    public Entry2 s2() {
      return defaultInstance;
    }

    public final quanemex.rh.t0 unknownFields;
    @Override
    public final quanemex.rh.t0
    Mp() {
      return this.unknownFields;
    }
    public Entry2(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      // Defaults go in first, so a field absent from the input reads as 0 or "" and keeps its
      // presence bit clear.
      initFields();
      quanemex.rh.t0.b unknownFields =
          quanemex.rh.t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          // Each tag is (field number << 3) | wire type. So 8 is field 1 with wire type 0, 26 is
          // (3 << 3) | 2 for field 3's length-delimited bytes, and 122 is (15 << 3) | 2 for field
          // 15. Tag 0 ends the input.
          switch (tag) {
            case 0:
              done = true;
              break;
            // default catches only tags that no case lists, and placing it before the other labels
            // does not change which branch a tag takes. Unlisted tags go to hu together with the
            // unknown-field buffer, and a false return stops the loop.
            default: {
              if (!hu(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // If a field appears twice, the last value read wins and its bit is simply set
              // again.
              bitField0_ |= 0x00000001;
              id_ = input.Y();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              version_ = input.Y();
              break;
            }
            case 26: {
              quanemex.rh.g bs = input.v();
              bitField0_ |= 0x00000004;
              name_ = bs;
              break;
            }
            case 34: {
              quanemex.rh.g bs = input.v();
              bitField0_ |= 0x00000008;
              title_ = bs;
              break;
            }
            case 42: {
              quanemex.rh.g bs = input.v();
              bitField0_ |= 0x00000010;
              note_ = bs;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              size_ = input.Y();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              offset_ = input.Y();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              limit_ = input.Y();
              break;
            }
            case 122: {
              quanemex.rh.g bs = input.v();
              bitField0_ |= 0x00000100;
              remark_ = bs;
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rethrown as quanemex.rh.t with the same message, which is why the
        // constructor declares only that type.
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // This runs on success and on failure alike, so unknown fields read before an error stay
        // on the message passed to e.j(this).
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return CacheProto2.getDescriptor();
    }

    public quanemex.rh.q.l
        Zt() {
      return CacheProto2.getFieldAccessorTable()
          .e(Entry2.class, Builder.class);
    }

    /**
     * Every message this parser returns is built by the parsing constructor, and all the static
     * parseFrom and parseDelimitedFrom overloads go through PARSER.
     */
    public static quanemex.rh.e0<Entry2> PARSER =
        new quanemex.rh.c<Entry2>() {
      public Entry2 w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Entry2(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Entry2> u5() {
      return PARSER;
    }

    public int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    public int id_;

    public boolean hasFlag() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getFlagCount() {
      return id_;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    public int version_;

    public boolean hasCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getCode() {
      return version_;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    public Object name_;

    public boolean hasName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getName() {
      // name_ holds either a String or a quanemex.rh.g. The decoded String replaces the stored bytes
      // only when bs.v() returns true; otherwise the bytes are kept and every call decodes them
      // again. title_, note_ and remark_ follow the same pattern in both Entry2 and Builder.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs = 
            (quanemex.rh.g) ref;
        String s = bs.R();
        if (bs.v()) {
          name_ = s;
        }
        return s;
      }
    }

    /**
     * This is the reverse conversion. A String is converted once through quanemex.rh.g.m and the
     * result is stored back in name_, so the field can change form between getter calls.
     */
    public quanemex.rh.g getOptions() {
      Object ref = name_;
      if (ref instanceof String) {
        quanemex.rh.g b = 
            quanemex.rh.g.m((String) ref);
        name_ = b;
        return b;
      } else {
        return (quanemex.rh.g) ref;
      }
    }

    public static final int TITLE_FIELD_NUMBER = 4;
    public Object title_;

    public boolean hasOwner() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public String getPayloadText() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs = 
            (quanemex.rh.g) ref;
        String s = bs.R();
        if (bs.v()) {
          title_ = s;
        }
        return s;
      }
    }

    public quanemex.rh.g getPayloadBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        quanemex.rh.g b = 
            quanemex.rh.g.m((String) ref);
        title_ = b;
        return b;
      } else {
        return (quanemex.rh.g) ref;
      }
    }

    public static final int NOTE_FIELD_NUMBER = 5;
    public Object note_;

    public boolean hasUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public String getSubtitle() {
      Object ref = note_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs = 
            (quanemex.rh.g) ref;
        String s = bs.R();
        if (bs.v()) {
          note_ = s;
        }
        return s;
      }
    }

    public quanemex.rh.g getDataBytes() {
      Object ref = note_;
      if (ref instanceof String) {
        quanemex.rh.g b = 
            quanemex.rh.g.m((String) ref);
        note_ = b;
        return b;
      } else {
        return (quanemex.rh.g) ref;
      }
    }

    public static final int SIZE_FIELD_NUMBER = 6;
    public int size_;

    public boolean hasSize() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public int getSize() {
      return size_;
    }

    public static final int OFFSET_FIELD_NUMBER = 7;
    public int offset_;

    public boolean hasExtra() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public int getCount() {
      return offset_;
    }

    public static final int LIMIT_FIELD_NUMBER = 8;
    public int limit_;

    public boolean hasLimit() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public int getLimit() {
      return limit_;
    }

    public static final int REMARK_FIELD_NUMBER = 15;
    public Object remark_;

    public boolean hasNote() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public String getMemo() {
      Object ref = remark_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs = 
            (quanemex.rh.g) ref;
        String s = bs.R();
        if (bs.v()) {
          remark_ = s;
        }
        return s;
      }
    }

    public quanemex.rh.g getAliasBytes2() {
      Object ref = remark_;
      if (ref instanceof String) {
        quanemex.rh.g b = 
            quanemex.rh.g.m((String) ref);
        remark_ = b;
        return b;
      } else {
        return (quanemex.rh.g) ref;
      }
    }

    /**
     * These are the values an unset field reports. The Builder's field initializers and clear()
     * use the same values.
     */
    public final void initFields() {
      id_ = 0;
      version_ = 0;
      name_ = "";
      title_ = "";
      note_ = "";
      size_ = 0;
      offset_ = 0;
      limit_ = 0;
      remark_ = "";
    }
    /**
     * The result is cached as -1 for not yet checked, 1 for true and 0 for false. This method has
     * no field checks, so the first call stores 1 and later calls return it.
     */
    public byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void dk(quanemex.rh.i output)
                        throws java.io.IOException {
      // The size cache is filled before anything is written. Fields are then written in ascending
      // field number, 1 through 8 and then 15, followed by the unknown fields.
      lc();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.n1(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.n1(2, version_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.u0(3, getOptions());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.u0(4, getPayloadBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.u0(5, getDataBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.n1(6, size_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.n1(7, offset_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.n1(8, limit_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.u0(15, getAliasBytes2());
      }
      Mp().dk(output);
    }

    /**
     * The size is computed once and cached, with -1 meaning not yet computed. The fields counted
     * here must match the fields dk writes, one for one, or the cached size will disagree with the
     * bytes written.
     */
    public int memoizedSize = -1;
    public int lc() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += quanemex.rh.i
          .U(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += quanemex.rh.i
          .U(2, version_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += quanemex.rh.i
          .h(3, getOptions());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += quanemex.rh.i
          .h(4, getPayloadBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += quanemex.rh.i
          .h(5, getDataBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += quanemex.rh.i
          .U(6, size_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += quanemex.rh.i
          .U(7, offset_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += quanemex.rh.i
          .U(8, limit_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += quanemex.rh.i
          .h(15, getAliasBytes2());
      }
      size += Mp().lc();
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Entry2 parseFrom(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Entry2 parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Entry2 parseFrom(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Entry2 parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Entry2 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.c(input);
    }
    public static Entry2 parseFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Entry2 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.m(input);
    }
    public static Entry2 parseDelimitedFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Entry2 parseFrom(
        quanemex.rh.h input)
        throws java.io.IOException {
      return PARSER.k(input);
    }
    public static Entry2 parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder X3() { return newBuilder(); }
    public Builder cu(
        quanemex.rh.q.f parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static Builder newBuilder(Entry2 prototype) {
      // A new builder starts empty and merges the prototype in, so only the fields set in the
      // prototype get their bits.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder W2() { return newBuilder(this); }

    public static final class Builder extends
        quanemex.rh.q.e<Builder> implements
        AccessorRecord {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return CacheProto2.getDescriptor();
      }

      public quanemex.rh.q.l
          Au() {
        return CacheProto2.getFieldAccessorTable()
            .e(Entry2.class, Builder.class);
      }

      /**
       * An Entry2 goes through the field-by-field mergeFrom below; any other message type is
       * passed to super.tg.
       */
      public Builder tg(quanemex.rh.z other) {
        if (other instanceof Entry2) {
          return mergeFrom((Entry2)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws java.io.IOException {
        Entry2 parsedMessage = null;
        // If parsing fails, the message from e.a() is merged in the finally block before the
        // exception propagates. A null there leaves this builder unchanged.
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (Entry2) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bitField0_;

      public int id_ ;

      public boolean hasFlag() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getFlagCount() {
        return id_;
      }

      public Builder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        Fu();
        return this;
      }

      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
        Fu();
        return this;
      }

      public int version_ ;

      public boolean hasCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public int getCode() {
        return version_;
      }

      public Builder setVersion(int value) {
        bitField0_ |= 0x00000002;
        version_ = value;
        Fu();
        return this;
      }

      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000002);
        version_ = 0;
        Fu();
        return this;
      }

      public Object name_ = "";

      public boolean hasName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          quanemex.rh.g bs =
              (quanemex.rh.g) ref;
          String s = bs.R();
          if (bs.v()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public quanemex.rh.g getOptions() {
        Object ref = name_;
        if (ref instanceof String) {
          quanemex.rh.g b = 
              quanemex.rh.g.m((String) ref);
          name_ = b;
          return b;
        } else {
          return (quanemex.rh.g) ref;
        }
      }

      public Builder setName(String value) {
        // Calling getClass() on null throws NullPointerException, so a null argument fails before
        // the presence bit or the field is changed.
        value.getClass();
        bitField0_ |= 0x00000004;
        name_ = value;
        Fu();
        return this;
      }

      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // The default instance's name_ is "" from initFields, so clearing resets the field to the
        // empty string.
        name_ = getDefaultInstance().getName();
        Fu();
        return this;
      }

      public Builder setNameBytes(quanemex.rh.g value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        name_ = value;
        Fu();
        return this;
      }

      public Object title_ = "";

      public boolean hasOwner() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public String getPayloadText() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          quanemex.rh.g bs =
              (quanemex.rh.g) ref;
          String s = bs.R();
          if (bs.v()) {
            title_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public quanemex.rh.g getPayloadBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          quanemex.rh.g b = 
              quanemex.rh.g.m((String) ref);
          title_ = b;
          return b;
        } else {
          return (quanemex.rh.g) ref;
        }
      }

      public Builder setTitle(String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        title_ = value;
        Fu();
        return this;
      }

      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000008);
        title_ = getDefaultInstance().getPayloadText();
        Fu();
        return this;
      }

      public Builder setTitleBytes(quanemex.rh.g value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        title_ = value;
        Fu();
        return this;
      }

      public Object note_ = "";

      public boolean hasUrl() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      public String getSubtitle() {
        Object ref = note_;
        if (!(ref instanceof String)) {
          quanemex.rh.g bs =
              (quanemex.rh.g) ref;
          String s = bs.R();
          if (bs.v()) {
            note_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public quanemex.rh.g getDataBytes() {
        Object ref = note_;
        if (ref instanceof String) {
          quanemex.rh.g b = 
              quanemex.rh.g.m((String) ref);
          note_ = b;
          return b;
        } else {
          return (quanemex.rh.g) ref;
        }
      }

      public Builder setNote(String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        note_ = value;
        Fu();
        return this;
      }

      public Builder clearNote() {
        bitField0_ = (bitField0_ & ~0x00000010);
        note_ = getDefaultInstance().getSubtitle();
        Fu();
        return this;
      }

      public Builder setNoteBytes(quanemex.rh.g value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        note_ = value;
        Fu();
        return this;
      }

      public int size_ ;

      public boolean hasSize() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      public int getSize() {
        return size_;
      }

      public Builder setSize(int value) {
        bitField0_ |= 0x00000020;
        size_ = value;
        Fu();
        return this;
      }

      public Builder clearSize() {
        bitField0_ = (bitField0_ & ~0x00000020);
        size_ = 0;
        Fu();
        return this;
      }

      public int offset_ ;

      public boolean hasExtra() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      public int getCount() {
        return offset_;
      }

      public Builder setOffset(int value) {
        bitField0_ |= 0x00000040;
        offset_ = value;
        Fu();
        return this;
      }

      public Builder clearOffset() {
        bitField0_ = (bitField0_ & ~0x00000040);
        offset_ = 0;
        Fu();
        return this;
      }

      public int limit_ ;

      public boolean hasLimit() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      public int getLimit() {
        return limit_;
      }

      public Builder setLimit(int value) {
        bitField0_ |= 0x00000080;
        limit_ = value;
        Fu();
        return this;
      }

      public Builder clearLimit() {
        bitField0_ = (bitField0_ & ~0x00000080);
        limit_ = 0;
        Fu();
        return this;
      }

      public Object remark_ = "";

      public boolean hasNote() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }

      public String getMemo() {
        Object ref = remark_;
        if (!(ref instanceof String)) {
          quanemex.rh.g bs =
              (quanemex.rh.g) ref;
          String s = bs.R();
          if (bs.v()) {
            remark_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public quanemex.rh.g getAliasBytes2() {
        Object ref = remark_;
        if (ref instanceof String) {
          quanemex.rh.g b = 
              quanemex.rh.g.m((String) ref);
          remark_ = b;
          return b;
        } else {
          return (quanemex.rh.g) ref;
        }
      }

      public Builder setRemark(String value) {
        value.getClass();
        bitField0_ |= 0x00000100;
        remark_ = value;
        Fu();
        return this;
      }

      public Builder clearRemark() {
        bitField0_ = (bitField0_ & ~0x00000100);
        remark_ = getDefaultInstance().getMemo();
        Fu();
        return this;
      }

      public Builder setRemarkBytes(quanemex.rh.g value) {
        value.getClass();
        bitField0_ |= 0x00000100;
        remark_ = value;
        Fu();
        return this;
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
        if (quanemex.rh.q
                .c_3) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        id_ = 0;
        version_ = 0;
        name_ = "";
        title_ = "";
        note_ = "";
        size_ = 0;
        offset_ = 0;
        limit_ = 0;
        remark_ = "";
        // 0x1ff is nine bits, 0x001 through 0x100, one per field, so 511 clears every presence bit
        // at once. Any bit above these nine is left as it was.
        bitField0_ = (bitField0_ & ~0x000001ff);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(F3());
      }

      public quanemex.rh.k.b
          p0() {
        return getDescriptor();
      }

      public Entry2 s2() {
        return Entry2.getDefaultInstance();
      }

      /**
       * Unlike F3, this method checks result.isInitialized() and throws through quanemex.rh.a.a_2.qu
       * if the check fails.
       */
      public Entry2 w() {
        Entry2 result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2
            .qu(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set. An unset field therefore carries the
       * Builder's current value, 0 or "" unless it was set and later cleared, and only the bits
       * copied here mark a field as present. Strings are passed over in whatever form the Builder
       * holds them, String or quanemex.rh.g.
       */
      public Entry2 F3() {
        Entry2 result = new Entry2(this);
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
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.note_ = note_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.size_ = size_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.offset_ = offset_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.limit_ = limit_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.remark_ = remark_;
        result.bitField0_ = to_bitField0_;
        Eu();
        return result;
      }

      public Builder mergeFrom(Entry2 other) {
        // This is a reference comparison, not field equality. Merging the shared default instance
        // would set no bits, so the method returns early.
        if (other == Entry2.getDefaultInstance()) return this;
        if (other.hasFlag()) {
          setId(other.getFlagCount());
        }
        if (other.hasCode()) {
          setVersion(other.getCode());
        }
        if (other.hasName()) {
          // String fields copy the stored object, String or quanemex.rh.g, without converting it.
          // They set the presence bit directly because setName accepts only a String.
          bitField0_ |= 0x00000004;
          name_ = other.name_;
          Fu();
        }
        if (other.hasOwner()) {
          bitField0_ |= 0x00000008;
          title_ = other.title_;
          Fu();
        }
        if (other.hasUrl()) {
          bitField0_ |= 0x00000010;
          note_ = other.note_;
          Fu();
        }
        if (other.hasSize()) {
          setSize(other.getSize());
        }
        if (other.hasExtra()) {
          setOffset(other.getCount());
        }
        if (other.hasLimit()) {
          setLimit(other.getLimit());
        }
        if (other.hasNote()) {
          bitField0_ |= 0x00000100;
          remark_ = other.remark_;
          Fu();
        }
        // Unknown fields from other are merged after all of the known fields.
        Jr(other.Mp());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }
    }

    static {
      // Entry2(true) skips initFields, which leaves the four string fields null. initFields must
      // run right after it, or getName and the other string getters would fail on the null
      // reference.
      defaultInstance = new Entry2(true);
      defaultInstance.initFields();
    }
  }

}
