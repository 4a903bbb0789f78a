package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

import quanemex.rh.c0;
import quanemex.rh.e0;
import quanemex.rh.t0;
import quanemex.rh.z;

public final class AccountProto {
  public static final quanemex.rh.k.b OWNER_DESCRIPTOR;
  public static final quanemex.rh.k.b TAG_DESCRIPTOR;
  public static final quanemex.rh.k.b LIST_DESCRIPTOR;
  public static final quanemex.rh.k.b VALUE_DESCRIPTOR;
  public static quanemex.rh.q.l VALUE_DESCRIPTOR_FIELD;
  public static quanemex.rh.q.l CAPTION_DESCRIPTOR_FIELD;
  public static final quanemex.rh.k.b CAPTION_DESCRIPTOR;
  public static final quanemex.rh.k.b ENTRY_DESCRIPTOR;
  public static final quanemex.rh.k.b DETAIL_DESCRIPTOR;
  public static final quanemex.rh.k.b LABEL_DESCRIPTOR;

  public interface OwnerOrBuilder extends c0 {
    String getOwner();

    boolean hasOwner();

    quanemex.rh.g getOwnerBytes();
  }

  public interface TagOrBuilder extends c0 {
    String getTag();

    boolean hasTag();

    quanemex.rh.g getTagBytes();
  }

  public interface CaptionOrBuilder extends c0 {
    String getCaption();

    boolean hasCaption();

    quanemex.rh.g getCaptionBytes();
  }

  public interface EmptyOrBuilder extends c0 {}

  public interface EntryHolderOrBuilder extends c0 {
    CommonProto.Entry getEntry();

    boolean hasEntry();

    CommonProto.EntryOrBuilder getEntryOrBuilder();
  }

  public interface EntryCarrierOrBuilder extends c0 {
    CommonProto.Entry getEntry();

    boolean hasEntry();

    CommonProto.EntryOrBuilder getEntryOrBuilder();
  }

  public interface DetailOrBuilder extends c0 {
    String getTitle();

    int getCount();

    quanemex.rh.g getTitleBytes();

    boolean hasTitle();

    quanemex.rh.g getNoteBytes();

    boolean hasSummary();

    boolean hasNote();

    String getSummary();

    String getNote();

    quanemex.rh.g getSummaryBytes();

    boolean hasCount();
  }

  public interface EntryListOrBuilder extends c0 {
    List<? extends CommonProto.EntryOrBuilder> getEntriesOrBuilderList();

    int getEntriesCount();

    CommonProto.Entry getEntries(int index);

    CommonProto.EntryOrBuilder getEntriesOrBuilder(int index);

    List<CommonProto.Entry> getEntriesList();
  }

  public interface LabelOrBuilder extends c0 {
    boolean hasLabel();

    String getLabel();

    quanemex.rh.g getLabelBytes();
  }

  public interface AccountOrBuilder
      extends c0 {

    boolean hasAddress();
    String getAddress();
    quanemex.rh.g getAddressBytes();

    boolean hasDefault();
    int getId();

    boolean hasFlag();
    String getName();
    quanemex.rh.g getNameBytes();
  }

  /**
   * Message with three optional fields. Bit 0x1 of bitField0_ marks id (field 1), 0x2 marks name
   * (field 2) and 0x4 marks email (field 3); hasDefault, hasFlag and hasAddress report those bits.
   * No setter exists, so values stay fixed once built; only the cached String or bytes form of
   * name_ and email_ changes.
   */
  public  static final class Account extends
      quanemex.rh.q implements
      AccountOrBuilder {
    // Use Account.newBuilder() to construct.
    private Account(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    /**
     * This constructor does not call initFields, so the static block below must do it for
     * DEFAULT_INSTANCE.
     */
    private Account(boolean noInit) { this.unknownFields = t0.O5(); }

    public static Account getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Account s2() {
      return DEFAULT_INSTANCE;
    }

    private final t0 unknownFields;

    @Override
    public final t0 Mp() {
      return this.unknownFields;
    }

    private Account(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      // Defaults go in first, so fields missing from the input read as 0 and "".
      initFields();
      t0.b unknownFields =
          t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          // Each tag is the field number shifted left three bits plus the wire type: 8 = 1<<3|0,
          // 18 = 2<<3|2, 26 = 3<<3|2. Tag 0 means no more input. Case order in the switch does not
          // affect matching.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Other tags go to hu. When it returns false, the loop stops just as for tag 0.
              if (!hu(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.Y();
              break;
            }
            case 18: {
              // The name is kept as raw bytes. Conversion to String waits until getName is called.
              quanemex.rh.g bs = input.v();
              bitField0_ |= 0x00000002;
              name_ = bs;
              break;
            }
            case 26: {
              quanemex.rh.g bs = input.v();
              bitField0_ |= 0x00000004;
              email_ = bs;
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        // The exception is given this partly filled object. Builder.u3 reads it back through e.a()
        // and merges it.
        throw e.j(this);
      } catch (IOException e) {
        // Any other IOException is rethrown as quanemex.rh.t, keeping only its message.
        quanemex.rh.t ex = new quanemex.rh.t(e.getMessage());
        throw ex.j(this);
      } finally {
        // Runs on success and on failure, so unknownFields is assigned on every path.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
    getContentDescriptor() {
      return AccountProto.getContentDescriptor();
    }

    @Override
    public quanemex.rh.q.l
    Zt() {
      return AccountProto.getContentFieldAccessor()
          .e(Account.class, Account.Builder.class);
    }

    public static e0<Account> PARSER =
        new quanemex.rh.c<Account>() {
      @Override
      public Account w(quanemex.rh.h input,
               quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Account(input, extensionRegistry);
      }
    };

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * True after setId(0) as well. The bit, not the value, decides whether field 1 is written.
     */
    @Override
    public boolean hasDefault() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getId() {
      return id_;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    // Holds either a String or the raw bytes; converted lazily on access.
    private Object name_;
    @Override
    public boolean hasFlag() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs =
            (quanemex.rh.g) ref;
        String s = bs.R();
        // The String is cached only when bs.v() is true. Otherwise every call converts again.
        if (bs.v()) {
          name_ = s;
        }
        return s;
      }
    }
    @Override
    public quanemex.rh.g
        getNameBytes() {
      // Switches the stored form to bytes. A later getName has to convert again.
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

    public static final int EMAIL_FIELD_NUMBER = 3;
    private Object email_;
    @Override
    public boolean hasAddress() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public String getAddress() {
      Object ref = email_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        quanemex.rh.g bs =
            (quanemex.rh.g) ref;
        String s = bs.R();
        if (bs.v()) {
          email_ = s;
        }
        return s;
      }
    }
    @Override
    public quanemex.rh.g
        getAddressBytes() {
      Object ref = email_;
      if (ref instanceof String) {
        quanemex.rh.g b =
            quanemex.rh.g.m((String) ref);
        email_ = b;
        return b;
      } else {
        return (quanemex.rh.g) ref;
      }
    }

    private void initFields() {
      id_ = 0;
      name_ = "";
      email_ = "";
    }
    /**
     * -1 means not yet checked, 1 means true, 0 means false. No check here can fail, so this only
     * ever stores 1 and returns true.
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
                        throws IOException {
      // Computing the size first caches it before anything is written.
      lc();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Written whenever the bit is set. For example, id 0 with the bit set still emits field 1.
        output.n1(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.u0(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.u0(3, getAddressBytes());
      }
      Mp().dk(output);
    }

    // -1 until the size has been computed once.
    private int memoizedSerializedSize = -1;
    @Override
    public int lc() {
      int size = memoizedSerializedSize;
      // The cache is never reset. No field value changes after the message is built.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += quanemex.rh.i
          .U(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += quanemex.rh.i
          .h(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += quanemex.rh.i
          .h(3, getAddressBytes());
      }
      // Unknown fields read during parsing are counted and written back out too.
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

    public static Account parseFrom(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Account parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Account parseFrom(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Account parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Account parseFrom(InputStream input)
        throws IOException {
      return PARSER.m(input);
    }
    public static Account parseFrom(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Account parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.c(input);
    }
    public static Account parseDelimitedFrom(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Account parseFrom(quanemex.rh.h input)
        throws IOException {
      return PARSER.k(input);
    }
    public static Account parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.g(input, extensionRegistry);
    }

    @Override
    public e0<Account> u5() {
      return PARSER;
    }

    public static final Account DEFAULT_INSTANCE;

    static {
      // Needed because the noInit constructor leaves name_ and email_ null.
      DEFAULT_INSTANCE = new Account(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static Builder newBuilder() { return Builder.create(); }

    @Override
    public Builder X3() { return newBuilder(); }

    public static Builder newBuilder(Account prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder W2() { return newBuilder(this); }

    @Override
    public Builder cu(quanemex.rh.q.f parent) {
      return new Builder(parent);
    }

    public  static final class Builder extends
        quanemex.rh.q.e<Builder> implements
        AccountOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return AccountProto.getContentDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return AccountProto.getContentFieldAccessor()
            .e(Account.class, Account.Builder.class);
      }

      // Construct using Account.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          quanemex.rh.q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // The branch is empty, so nothing is forced either way.
        if (quanemex.rh.q.c_3) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        // Each value is reset together with its presence bit.
        id_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        email_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return AccountProto.getContentDescriptor();
      }

      @Override
      public Account s2() {
        return Account.getDefaultInstanceForType();
      }

      @Override
      public Account w() {
        // Account.isInitialized always returns true, so the throw below is never reached as the
        // code stands.
        Account result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Account F3() {
        Account result = new Account(this);
        // Bits carry over only where set, but values are copied regardless. A cleared field
        // therefore passes its default with its bit off.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.email_ = email_;
        result.bitField0_ = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public Builder tg(z other) {
        if (other instanceof Account) {
          return mergeFrom((Account)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Account other) {
        // Identity comparison: merging the shared default instance is a no-op.
        if (other == Account.getDefaultInstanceForType()) return this;
        if (other.hasDefault()) {
          setId(other.getId());
        }
        if (other.hasFlag()) {
          bitField0_ |= 0x00000002;
          // Copies the stored form (String or bytes) as is, without converting it.
          name_ = other.name_;
          Fu();
        }
        if (other.hasAddress()) {
          bitField0_ |= 0x00000004;
          email_ = other.email_;
          Fu();
        }
        // Unknown fields from other are merged after the known ones.
        Jr(other.Mp());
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
          throws IOException {
        Account parsedMessage = null;
        try {
          // If parsing fails, the partial message taken from e.a() is still merged by the finally
          // block before the exception propagates.
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          // e.a() may be null, in which case nothing is merged.
          parsedMessage = (Account) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int id_ ;
      @Override
      public boolean hasDefault() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getId() {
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

      private Object name_ = "";
      @Override
      public boolean hasFlag() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          quanemex.rh.g bs = (quanemex.rh.g) ref;
          String s = bs.R();
          if (bs.v()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public quanemex.rh.g
          getNameBytes() {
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
      public Builder setName(
          String value) {
        // Null is rejected. clearName is the way to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        Fu();
        return this;
      }
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // The default instance's name is "", set by initFields.
        name_ = Account.getDefaultInstanceForType().getName();
        Fu();
        return this;
      }
      public Builder setNameBytes(
          quanemex.rh.g value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        Fu();
        return this;
      }

      private Object email_ = "";
      @Override
      public boolean hasAddress() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public String getAddress() {
        Object ref = email_;
        if (!(ref instanceof String)) {
          quanemex.rh.g bs = (quanemex.rh.g) ref;
          String s = bs.R();
          if (bs.v()) {
            email_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public quanemex.rh.g
          getAddressBytes() {
        Object ref = email_;
        if (ref instanceof String) {
          quanemex.rh.g b = 
              quanemex.rh.g.m((String) ref);
          email_ = b;
          return b;
        } else {
          return (quanemex.rh.g) ref;
        }
      }
      public Builder setAddress(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        email_ = value;
        Fu();
        return this;
      }
      public Builder clearEmail() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Resets to "", the default instance's value, and clears bit 0x4.
        email_ = Account.getDefaultInstanceForType().getAddress();
        Fu();
        return this;
      }
      public Builder setEmailBytes(
          quanemex.rh.g value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        email_ = value;
        Fu();
        return this;
      }
    }
  }


}
