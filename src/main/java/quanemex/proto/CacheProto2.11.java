package quanemex.proto;

public final class CacheProto2 {
  public static final quanemex.rh.k.b alphaDescriptor;
  public static final quanemex.rh.k.b betaDescriptor;
  public static quanemex.rh.q.l deltaAccessorTable;
  public static quanemex.rh.q.l epsilonAccessorTable;
  public static quanemex.rh.q.l zetaAccessorTable;
  public static final quanemex.rh.k.b gammaDescriptor;
  public static quanemex.rh.q.l etaAccessorTable;
  public static quanemex.rh.q.l thetaAccessorTable;
  public static quanemex.rh.q.l iotaAccessorTable;

  public interface IntsOrBuilder
      extends quanemex.rh.c0 {
    int getItemCount();

    java.util.List<Integer> getItemList();

    int getIndex();

    boolean hasTime();

    long getTime();

    int getItem(int index);

    boolean hasIndex();
  }

  public interface RecordOrBuilder
      extends quanemex.rh.c0 {
    quanemex.proto.CacheProto.AccessorEnabled getRecordOrBuilder(
        int index);

    quanemex.proto.CacheProto.Record getRecord(int index);

    int getRecordCount();

    java.util.List<quanemex.proto.CacheProto.Record> 
        getRecordList();

    java.util.List<? extends quanemex.proto.CacheProto.AccessorEnabled> 
        getRecordOrBuilderList();
  }

  public interface IntOrBuilder
      extends quanemex.rh.c0 {
    boolean hasValue();

    int getValue();
  }

  public interface MarkerOrBuilder
      extends quanemex.rh.c0 {
  }

  public interface GroupListOrBuilder
      extends quanemex.rh.c0 {
    GroupOrBuilder getGroupOrBuilder(int index);

    int getGroupCount();

    quanemex.proto.CacheProto.AccessorEnabled getRecordOrBuilder(int index);

    java.util.List<? extends GroupOrBuilder> getGroupOrBuilderList();

    quanemex.proto.CacheProto.Record getRecord(int index);

    Group getGroup(int index);

    boolean hasTime();

    long getTime();

    int getRecordCount();

    java.util.List<quanemex.proto.CacheProto.Record> getRecordList();

    java.util.List<? extends quanemex.proto.CacheProto.AccessorEnabled> getRecordOrBuilderList();

    java.util.List<Group> getGroupList();
  }

  public interface EntryListOrBuilder
      extends quanemex.rh.c0 {
    java.util.List<Entry> getEntryList();

    int getEntryCount();

    Entry getEntry(int index);

    quanemex.proto.CacheProto.AccessorEnabled getRecordOrBuilder(int index);

    quanemex.proto.CacheProto.Record getRecord(int index);

    boolean hasTime();

    long getTime();

    EntryOrBuilder getEntryOrBuilder(int index);

    java.util.List<? extends EntryOrBuilder> getEntryOrBuilderList();

    int getRecordCount();

    java.util.List<quanemex.proto.CacheProto.Record> getRecordList();

    java.util.List<? extends quanemex.proto.CacheProto.AccessorEnabled> getRecordOrBuilderList();
  }

  public interface TextOrBuilder
      extends quanemex.rh.c0 {
    String getName();

    quanemex.rh.g getNameBytes();

    String getPath();

    int getCount();

    quanemex.rh.g getPathBytes();

    boolean hasName();

    boolean hasPath();

    boolean hasCount();

    int getFlags();

    int getStatus();

    int getSize();

    int getState();

    boolean hasId();

    int getId();

    boolean hasValue();

    int getValue();

    boolean hasSize();

    boolean hasFlags();

    boolean hasStatus();

    boolean hasState();
  }

  public interface EntryOrBuilder
      extends quanemex.rh.c0 {
    boolean hasName();

    quanemex.rh.g getNameBytes();

    boolean hasPath();

    quanemex.rh.g getPathBytes();

    String getName();

    boolean hasTitle();

    int getFlags();

    int getStatus();

    int getState();

    boolean hasId();

    int getId();

    quanemex.rh.g getTitleBytes();

    boolean hasValue();

    int getValue();

    boolean hasExtra();

    quanemex.rh.g getExtraBytes();

    boolean hasFlags();

    String getPath();

    String getTitle();

    boolean hasStatus();

    String getExtra();

    boolean hasState();
  }

  /**
   * Message with a single optional field, number 1, holding an Entry. Presence is tracked by bit
   * 0x1 of bits rather than by comparing entry to a default.
   */
  public  static final class Page extends
      quanemex.rh.q
      implements OptionsOrBuilder {
    // Use Page.newBuilder() to construct.
    public Page(quanemex.rh.q.e<?> builder) {
      super(builder);
      // Only the unknown fields come from the builder here. F3 fills entry and bits afterwards.
      this.unknownFields = builder.Mp();
    }
    /**
     * Does not call initFields, so entry stays null until someone does. The static block below
     * relies on that order.
     */
    public Page(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

    public static final Page defaultInstance;
    public static Page getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Page s2() {
      return defaultInstance;
    }

    public final quanemex.rh.t0 unknownFields;
    @Override
    public final quanemex.rh.t0
    Mp() {
      return this.unknownFields;
    }
    public Page(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      // Sets entry to the Entry default first, so a message without field 1 still returns a
      // non-null entry.
      initFields();
      quanemex.rh.t0.b unknownFields =
          quanemex.rh.t0.St();
      // Tags are read until tag 0 or until the default branch stops the loop. Field order in the
      // input does not matter.
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          switch (tag) {
            // Tag 0 is never a valid field tag, so it marks the end of the input.
            case 0:
              done = true;
              break;
            // Any tag other than 10 is passed to hu together with the unknown-field set, and a
            // false result ends parsing.
            default: {
              if (!hu(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field number 1 with wire type 2: (1 << 3) | 2 = 10. If the same field
            // arrives under a different wire type, it goes to the default branch instead.
            case 10: {
              // field 1: merge into an already read entry
              Entry.Builder subBuilder = null;
              // The bit is still clear on the first occurrence, so that entry is taken as read.
              // Later occurrences go through the sub-builder.
              if (((bits & 0x00000001) == 0x00000001)) {
                subBuilder = entry.W2();
              }
              entry = input.F(Entry.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(entry);
                entry = subBuilder.F3();
              }
              bits |= 0x00000001;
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
        // unknownFields is final, and this is its one assignment. Putting it in finally means it
        // is set on both the success and the exception path.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return getPageDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return getPageAccessorTable()
          .e(
              Page.class, Builder.class);
    }

    public static quanemex.rh.e0<Page> PARSER =
        new quanemex.rh.c<Page>() {
      @Override
      public Page w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Page(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Page> u5() {
      return PARSER;
    }

    /**
     * Bit 0x1 records whether field 1 is present. Every other bit is unused.
     */
    public int bits;
    public static final int ENTRY_FIELD_NUMBER = 1;
    public Entry entry;
    @Override
    public boolean hasEntry() {
      return ((bits & 0x00000001) == 0x00000001);
    }
    @Override
    public Entry getEntry() {
      return entry;
    }
    @Override
    public EntryOrBuilder getEntryOrBuilder() {
      return entry;
    }

    public final void initFields() {
      entry = Entry.getDefaultInstance();
    }
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // -1 means not yet computed, 1 means true, 0 means false. With no required fields the result
      // is always 1, and entry is never inspected.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void dk(quanemex.rh.i output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before anything is written. The returned size is not used
      // here.
      lc();
      // Field 1 is written only when its presence bit is set. A default entry that is present
      // still gets written.
      if (((bits & 0x00000001) == 0x00000001)) {
        output.M0(1, entry);
      }
      Mp().dk(output);
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int lc() {
      // Cached after the first call and never reset. The value stays correct only while bits,
      // entry and unknownFields are unchanged.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bits & 0x00000001) == 0x00000001)) {
        // Counts the tag, the length prefix and the body of entry for field number 1.
        size += quanemex.rh.i
          .D(1, entry);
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

    public static Page parseFrom(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Page parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Page parseFrom(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Page parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Page parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.c(input);
    }
    public static Page parseFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Page parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.m(input);
    }
    public static Page parseDelimitedFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Page parseFrom(
        quanemex.rh.h input)
        throws java.io.IOException {
      return PARSER.k(input);
    }
    public static Page parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder X3() { return newBuilder(); }
    public static Builder newBuilder(Page prototype) {
      // Starts from a fresh builder and merges the prototype in, so the builder only holds what
      // mergeFrom copies.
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
        quanemex.rh.q.e
        implements OptionsOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return getPageDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return getPageAccessorTable()
            .e(
                Page.class, Builder.class);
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
        // When quanemex.rh.q.c_3 is true, the field builder is created up front instead of on first
        // use.
        if (quanemex.rh.q.c_3) {
          getEntryFieldBuilder();
        }
      }
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        // Both storage modes are reset here, because either entry or entryBuilder_ may be in use.
        if (entryBuilder_ == null) {
          entry = Entry.getDefaultInstance();
        } else {
          entryBuilder_.c();
        }
        bits = (bits & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // Builds a snapshot and merges it into a new builder. Later changes to either builder do
        // not affect the other.
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return getPageDescriptor();
      }

      @Override
      public Page s2() {
        return Page.getDefaultInstance();
      }

      @Override
      public Page w() {
        Page result = F3();
        // F3 does no check, and this method throws when the result is not initialized. In Page
        // that never happens, because isInitialized always ends at true.
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Page F3() {
        Page result = new Page(this);
        // Only the presence bit is carried across. For an empty builder, to_bitField0_ stays 0 and
        // hasEntry() on the result is false.
        int from_bitField0_ = bits;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Once entryBuilder_ exists, entry is null, so the value must come from the field builder.
        if (entryBuilder_ == null) {
          result.entry = entry;
        } else {
          result.entry = entryBuilder_.b();
        }
        result.bits = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        if (other instanceof Page) {
          return mergeFrom((Page)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Page other) {
        // The default instance is matched by identity and adds nothing, so it returns at once.
        if (other == Page.getDefaultInstance()) return this;
        // An absent field in other never clears or overwrites the entry in this builder.
        if (other.hasEntry()) {
          mergeEntry(other.getEntry());
        }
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
          throws java.io.IOException {
        Page parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (Page) e.a();
          throw e;
        } finally {
          // Runs on failure too. Whatever message is pulled from the exception is merged before
          // the exception leaves.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bits;

      public Entry entry = Entry.getDefaultInstance();
      public quanemex.rh.p0<
          Entry, Entry.Builder, EntryOrBuilder> entryBuilder_;
      @Override
      public boolean hasEntry() {
        return ((bits & 0x00000001) == 0x00000001);
      }
      @Override
      public Entry getEntry() {
        if (entryBuilder_ == null) {
          return entry;
        } else {
          return entryBuilder_.f();
        }
      }
      public Builder setEntry(Entry value) {
        if (entryBuilder_ == null) {
          // Null is rejected only on this path. On the field-builder path, value is handed to j
          // unchecked.
          if (value == null) {
            throw new NullPointerException();
          }
          entry = value;
          Fu();
        } else {
          entryBuilder_.j(value);
        }
        bits |= 0x00000001;
        return this;
      }
      public Builder setEntry(
          Entry.Builder builderForValue) {
        if (entryBuilder_ == null) {
          // w() throws if the Entry built from builderForValue is not initialized.
          entry = builderForValue.w();
          Fu();
        } else {
          entryBuilder_.j(builderForValue.w());
        }
        bits |= 0x00000001;
        return this;
      }
      public Builder mergeEntry(Entry value) {
        if (entryBuilder_ == null) {
          // A real merge happens only when an entry is already present and is not the default
          // instance. Otherwise value simply replaces it.
          if (((bits & 0x00000001) == 0x00000001) &&
              entry != Entry.getDefaultInstance()) {
            entry =
              Entry.newBuilder(entry).mergeFrom(value).F3();
          } else {
            entry = value;
          }
          Fu();
        } else {
          entryBuilder_.h(value);
        }
        bits |= 0x00000001;
        return this;
      }
      public Builder clearEntry() {
        if (entryBuilder_ == null) {
          entry = Entry.getDefaultInstance();
          Fu();
        } else {
          entryBuilder_.c();
        }
        bits = (bits & ~0x00000001);
        return this;
      }
      public Entry.Builder getEntryBuilder() {
        // Just asking for the builder marks field 1 present, even if nothing is set on it.
        bits |= 0x00000001;
        Fu();
        return getEntryFieldBuilder().e();
      }
      @Override
      public EntryOrBuilder getEntryOrBuilder() {
        if (entryBuilder_ != null) {
          return entryBuilder_.g();
        } else {
          return entry;
        }
      }
      public final quanemex.rh.p0<
          Entry, Entry.Builder, EntryOrBuilder>
          getEntryFieldBuilder() {
        if (entryBuilder_ == null) {
          entryBuilder_ = new quanemex.rh.p0<
              Entry, Entry.Builder, EntryOrBuilder>(
                  getEntry(),
                  zu(),
                  Bu());
          // From here on, entryBuilder_ is the only holder of the value. Every accessor checks
          // entryBuilder_ first, and entry must not be read directly.
          entry = null;
        }
        return entryBuilder_;
      }
    }

    static {
      // The noInit constructor leaves entry null, so initFields must follow for the default
      // instance to return the Entry default.
      defaultInstance = new Page(true);
      defaultInstance.initFields();
    }
  }

  public interface OptionsOrBuilder
      extends quanemex.rh.c0 {
    Entry getEntry();

    boolean hasEntry();

    EntryOrBuilder getEntryOrBuilder();
  }

  /**
   * Message with no declared fields. Every field read goes to unknownFields, and it is all written
   * back unchanged.
   */
  public  static final class Index2 extends
      quanemex.rh.q
      implements EmptyOrBuilder {
    // Use Index2.newBuilder() to construct.
    public Index2(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    public Index2(boolean noInit) { this.unknownFields = quanemex.rh.t0.O5(); }

    public static final Index2 defaultInstance;
    public static Index2 getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Index2 s2() {
      return defaultInstance;
    }

    public final quanemex.rh.t0 unknownFields;
    @Override
    public final quanemex.rh.t0
    Mp() {
      return this.unknownFields;
    }
    public Index2(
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
          // Every tag other than 0 goes to the default branch, because no field numbers are
          // declared.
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
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (java.io.IOException e) {
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return getIndexDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return getIndexAccessorTable()
          .e(
              Index2.class, Builder.class);
    }

    public static quanemex.rh.e0<Index2> PARSER =
        new quanemex.rh.c<Index2>() {
      @Override
      public Index2 w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Index2(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Index2> u5() {
      return PARSER;
    }

    public final void initFields() {
    }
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
      lc();
      Mp().dk(output);
    }

    public int memoizedSerializedSize = -1;
    @Override
    public int lc() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // The size is only the size of the unknown fields. For an empty message it is 0.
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

    public static Index2 parseFrom(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Index2 parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Index2 parseFrom(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Index2 parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Index2 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.c(input);
    }
    public static Index2 parseFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Index2 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.m(input);
    }
    public static Index2 parseDelimitedFrom(
        java.io.InputStream input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.f(input, extensionRegistry);
    }
    public static Index2 parseFrom(
        quanemex.rh.h input)
        throws java.io.IOException {
      return PARSER.k(input);
    }
    public static Index2 parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws java.io.IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder X3() { return newBuilder(); }
    public static Builder newBuilder(Index2 prototype) {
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
        quanemex.rh.q.e
        implements EmptyOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return getIndexDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return getIndexAccessorTable()
            .e(
                Index2.class, Builder.class);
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
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return getIndexDescriptor();
      }

      @Override
      public Index2 s2() {
        return Index2.getDefaultInstance();
      }

      @Override
      public Index2 w() {
        Index2 result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Index2 F3() {
        // There are no fields to copy. The result carries only the builder's unknown fields.
        Index2 result = new Index2(this);
        Eu();
        return result;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        if (other instanceof Index2) {
          return mergeFrom((Index2)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Index2 other) {
        if (other == Index2.getDefaultInstance()) return this;
        // Only unknown fields are merged, because Index2 declares no fields of its own.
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
          throws java.io.IOException {
        Index2 parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (Index2) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    static {
      // initFields does nothing here, but it is still called to keep the same order as Page.
      defaultInstance = new Index2(true);
      defaultInstance.initFields();
    }
  }

  public interface EmptyOrBuilder
      extends quanemex.rh.c0 {
  }
}
