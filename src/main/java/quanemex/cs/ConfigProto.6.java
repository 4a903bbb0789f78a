package quanemex.cs;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanemex.rh.p0;
import quanemex.rh.t0;

public final class ConfigProto {

  public static final quanemex.rh.k.b NTF_LOCATION_CONTROL_DESCRIPTOR;
  public static final quanemex.rh.k.b CONTEXT_DESCRIPTOR;
  public static final quanemex.rh.k.b HEADER_DESCRIPTOR;
  public static quanemex.rh.q.l NTF_LOCATION_CONTROL_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l CONTEXT_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l HEADER_FIELD_ACCESSOR_TABLE;
  public static final quanemex.rh.k.b ENTRY_DESCRIPTOR;
  public static final quanemex.rh.k.b CONFIG_DESCRIPTOR;
  public static quanemex.rh.q.l ENTRY_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l CONFIG_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l COUNTER_FIELD_FIELD_ACCESSOR_TABLE;

  public interface CacheProtoOrBuilder extends quanemex.rh.c0 {

    boolean hasItem();

    Item getItem();

    Content getContent();

    Container getContainer();

    RangeOrBuilder getRangeOrBuilder();

    IdListMessageOrBuilder getIdListOrBuilder();

    boolean hasContent();

    AnchorOrBuilder getAnchorOrBuilder();

    ItemOrBuilder getItemOrBuilder();

    MetaOrBuilder getMetaOrBuilder();

    ContentOrBuilder getContentOrBuilder();

    Envelope getEnvelope();

    boolean hasContainer();

    boolean hasRange();

    boolean hasIdList();

    Extension getExtension();

    Config getConfig();

    LevelOrBuilder getLevelOrBuilder();

    Meta getMeta();

    boolean hasAnchor();

    boolean hasMeta();

    ContainerOrBuilder getContainerOrBuilder();

    boolean hasExtension();

    Anchor getAnchor();

    Range getRange();

    boolean hasConfig();

    boolean hasLevel();

    ExtensionOrBuilder getExtensionOrBuilder();

    Level getLevel();

    ConfigOrBuilder getConfigOrBuilder();

    EnvelopeOrBuilder getEnvelopeOrBuilder();

    boolean hasEnvelope();

    IdListMessage getIdList();
  }

  public interface ExtensionOrBuilder extends quanemex.rh.c0 {
  }

  public interface ConfigOrBuilder extends quanemex.rh.c0 {
  }

  public interface EnvelopeOrBuilder extends quanemex.rh.c0 {
    Body getKind();

    Header getHeader();

    FlagsOrBuilder getMode();

    boolean hasHeader();

    boolean hasKind();

    HeaderOrBuilder getHeaderOrBuilder();
  }

  public interface MetaOrBuilder extends quanemex.rh.c0 {
  }

  public interface FlagsOrBuilder extends quanemex.rh.c0 {
    int getLevel();

    boolean hasLevel();

    boolean hasCount();

    boolean hasEnabled();

    boolean getEnabled();

    int getCount();
  }

  public interface StatsOrBuilder extends quanemex.rh.c0 {
    double getAverage();

    boolean hasAverage();

    boolean hasMaximum();

    long getTimestamp();

    double getMaximum();

    boolean hasLimit();

    boolean hasRatio();

    double getLimit();

    double getRatio();

    boolean hasStdDev();

    double getStdDev();

    boolean hasAccuracy();

    double getAccuracy();

    boolean hasTimestamp();
  }

  public interface HeaderOrBuilder extends quanemex.rh.c0 {
    boolean hasTimestamp();

    long getTimestamp();

    int getCount();

    boolean hasCount();
  }

  /**
   * Message with an optional Header in field 1, an optional Body in field 2 and a repeated int
   * list in field 3. bitField0 bit 1 records that primary is present and bit 2 that secondary is
   * present. The ids list is exposed through the "Pages" accessors.
   */
  public static final class IdListMessage extends quanemex.rh.q implements IdListMessageOrBuilder {
    public static final int PRIMARY_FIELD_NUMBER = 1;
    public static final int SECONDARY_FIELD_NUMBER = 2;
    public static final int IDS_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    public static quanemex.rh.e0<IdListMessage> PARSER;
    public static final IdListMessage DEFAULT_INSTANCE;
    /**
     * Tri-state cache: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet. It is filled once by lc(), which relies on the
     * message not changing after it is built.
     */
    public int memoizedSerializedSize = -1;
    public List<Integer> ids;
    public Body secondary;
    public int bitField0;
    public Header primary;
    public final t0 unknownFields;

    static {
      PARSER = new quanemex.rh.c<IdListMessage>() {
        @Override
        public IdListMessage w(
            quanemex.rh.h input,
            quanemex.rh.o extensionRegistry)
            throws quanemex.rh.t {
          return new IdListMessage(input, extensionRegistry);
        }
      };
      // Built with the no-init constructor, so initFields must follow before any field is read.
      // bitField0 stays 0, so the default has no field present.
      DEFAULT_INSTANCE = new IdListMessage(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return ConfigProto.getIdListMessageDescriptor();
    }

    public static Builder newBuilder() {
      return Builder.newInstance();
    }

    /**
     * These static setters let Builder.F3 fill a freshly constructed message.
     */
    public static int setBitField0(IdListMessage x0, int x1) {
      x0.bitField0 = x1;
      return x1;
    }

    public static List getIdsOf(IdListMessage x0) {
      return x0.ids;
    }

    public static List setIdsOf(IdListMessage x0, List x1) {
      x0.ids = x1;
      return x1;
    }

    public static Body setSecondaryOf(IdListMessage x0, Body x1) {
      x0.secondary = x1;
      return x1;
    }

    public static Header setPrimaryOf(IdListMessage x0, Header x1) {
      x0.primary = x1;
      return x1;
    }

    public static IdListMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.c(input);
    }

    public static IdListMessage parseFrom(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.u(input,
          extensionRegistry);
    }

    public static IdListMessage parseFrom(quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }

    public static IdListMessage parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }

    public static IdListMessage parseFrom(quanemex.rh.h input)
        throws IOException {
      return PARSER.k(input);
    }

    public static IdListMessage parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static IdListMessage parseFrom(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }

    public static IdListMessage parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }

    public static Builder newBuilder(IdListMessage prototype) {
      return newBuilder().mergeFromIdList(prototype);
    }

    public static IdListMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.m(input);
    }

    public static IdListMessage parseDelimitedFrom(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static boolean alwaysUseFieldBuilders() {
      return quanemex.rh.q.c_3;
    }

    public static IdListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public IdListMessage s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder cu(
        quanemex.rh.q.f parent) {
      return new Builder(parent);
    }

    @Override
    public int getPagesCount() {
      return ids.size();
    }

    /**
     * An absent primary or secondary is never null. It holds the type's default instance, and ids
     * starts as the shared empty list.
     */
    public final void initFields() {
      primary = Header.getDefaultInstance();
      secondary = Body.getDefaultInstance();
      ids = Collections.emptyList();
    }

    @Override
    public Builder X3() {
      return newBuilder();
    }

    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    @Override
    public List<Integer> getPagesList() {
      return ids;
    }

    @Override
    public final t0 Mp() {
      return unknownFields;
    }

    @Override
    public Body getKind() {
      return secondary;
    }

    @Override
    public Header getHeader() {
      return primary;
    }

    @Override
    public quanemex.rh.q.l Zt() {
      return ConfigProto.getIdListMessageFieldAccessorTable().e(IdListMessage.class,
          Builder.class);
    }

    @Override
    public void dk(quanemex.rh.i output) throws IOException {
      // Computes and caches the size before anything is written. Fields are then written in number
      // order, followed by the unknown fields.
      lc();
      if ((bitField0 & 1) == 1) {
        output.M0(1, primary);
      }
      if ((bitField0 & 2) == 2) {
        output.M0(2, secondary);
      }
      // ids is always written unpacked, one tag per element, even though the parser also accepts
      // the packed form.
      for (int i = 0; i < ids.size(); i++) {
        output.n1(3, ids.get(i));
      }
      Mp().dk(output);
    }

    @Override
    public FlagsOrBuilder getMode() {
      return secondary;
    }

    @Override
    public boolean hasHeader() {
      return (bitField0 & 1) == 1;
    }

    @Override
    public boolean hasKind() {
      return (bitField0 & 2) == 2;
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

      // No check can fail here, so the first call caches 1 and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public int getPages(int index) {
      return ids.get(index);
    }

    @Override
    public int lc() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if ((bitField0 & 1) == 1) {
        size += quanemex.rh.i.D(1, primary);
      }
      if ((bitField0 & 2) == 2) {
        size += quanemex.rh.i.D(2, secondary);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < ids.size(); i++) {
          dataSize += quanemex.rh.i.V(ids.get(i));
        }
        size += dataSize;
        // one tag byte per repeated element
        size += 1 * this.getPagesList().size();
      }
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public HeaderOrBuilder getHeaderOrBuilder() {
      return primary;
    }

    @Override
    public quanemex.rh.e0<IdListMessage> u5() {
      return PARSER;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public IdListMessage(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    /**
     * Leaves every field except unknownFields unset; only the default-instance setup calls this.
     */
    public IdListMessage(boolean noInit) {
      unknownFields = t0.O5();
    }

    public IdListMessage(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      // Defaults come first, so a field missing from the input keeps its default value.
      initFields();
      // Bit 4 here means ids has been replaced by this parser's own ArrayList. It is separate from
      // bitField0, which only tracks presence.
      int mutable_bitField0Initializer = 0;
      final t0.b unknownFieldsBuilder = t0.St();
      try {
        boolean done = false;
        while (!done) {
          // A tag is field number times 8 plus the wire type. 10 is field 1, length-delimited; 18
          // is field 2, length-delimited; 24 is field 3 as a single varint; 26 is field 3 packed.
          int tag = input.X();
          switch (tag) {
            // Tag 0 ends the message.
            case 0:
              done = true;
              break;
            default:
              // Unrecognised tags go to the unknown-field set. Parsing stops when hu returns
              // false.
              if (!this.hu(input, unknownFieldsBuilder,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            case 10: {
              Header.Builder subBuilder = null;
              // When field 1 appears more than once, the new value is merged into the earlier one
              // instead of replacing it.
              if ((bitField0 & 1) == 1) {
                subBuilder = primary.W2();
              }
              primary = input.F(Header.PARSER,
                  extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(primary);
                primary = subBuilder.F3();
              }
              bitField0 |= 1;
              break;
            }
            case 18: {
              Body.Builder subBuilder = null;
              if ((bitField0 & 2) == 2) {
                subBuilder = secondary.W2();
              }
              secondary = input.F(Body.PARSER,
                  extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(secondary);
                secondary = subBuilder.F3();
              }
              bitField0 |= 2;
              break;
            }
            case 24:
              if ((mutable_bitField0Initializer & 4) != 4) {
                ids = new ArrayList<>();
                mutable_bitField0Initializer |= 4;
              }
              ids.add(input.Y());
              break;
            case 26: {
              // packed encoding of the repeated ids
              int length = input.r(input.M());
              // The list is allocated only when the loop below will add something, so an empty
              // packed run keeps the shared empty list.
              if ((mutable_bitField0Initializer & 4) != 4 && input.h() > 0) {
                ids = new ArrayList<>();
                mutable_bitField0Initializer |= 4;
              }
              while (input.h() > 0) {
                ids.add(input.Y());
              }
              input.q(length);
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (IOException e) {
        // Any other IOException is rethrown as quanemex.rh.t, so callers see a single exception type.
        throw new quanemex.rh.t(e.getMessage()).j(this);
      } finally {
        // This runs even when parsing fails. ids is wrapped read-only only if this parser
        // allocated it; otherwise it is still the shared empty list.
        if ((mutable_bitField0Initializer & 4) == 4) {
          ids = DesugarCollections.unmodifiableList(ids);
        }
        unknownFields = unknownFieldsBuilder.w();
        this.bu();
      }
    }

    /**
     * Exactly one of primary and primaryBuilder holds the current value; the same holds for
     * secondary and secondaryBuilder. Once a field builder exists, the plain field is null.
     * bitField0_ bit 4 means ids is a private mutable copy.
     */
    public static final class Builder extends quanemex.rh.q.e
        implements IdListMessageOrBuilder {
      public int bitField0_;
      public p0<Header, Header.Builder, HeaderOrBuilder> primaryBuilder;
      public p0<Body, Body.Builder, FlagsOrBuilder> secondaryBuilder;
      public Header primary = Header.getDefaultInstance();
      public Body secondary = Body.getDefaultInstance();
      public List<Integer> ids = Collections.emptyList();

      public static Builder newInstance() {
        return create();
      }

      public static Builder create() {
        return new Builder();
      }

      public static final quanemex.rh.k.b getDescriptor() {
        return ConfigProto.getIdListMessageDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return ConfigProto.getIdListMessageFieldAccessorTable().e(IdListMessage.class,
            Builder.class);
      }

      @Override
      public int getPagesCount() {
        return ids.size();
      }

      public Builder setIds(int index, int value) {
        ensureIdsIsMutable();
        ids.set(index, value);
        Fu();
        return this;
      }

      @Override
      public List<Integer> getPagesList() {
        return DesugarCollections.unmodifiableList(ids);
      }

      public Builder addAllIds(Iterable<? extends Integer> values) {
        ensureIdsIsMutable();
        quanemex.rh.b.a.O5(values,
            ids);
        Fu();
        return this;
      }

      public Builder setSecondary(Body.Builder builderForValue) {
        if (secondaryBuilder == null) {
          secondary = builderForValue.w();
          Fu();
        } else {
          secondaryBuilder.j(builderForValue.w());
        }
        bitField0_ |= 2;
        return this;
      }

      public Builder mergeSecondary(Body value) {
        if (secondaryBuilder == null) {
          // A value that is already set and not the default is merged field by field. Otherwise
          // the incoming value simply replaces it.
          if ((bitField0_ & 2) == 2 && secondary != Body.getDefaultInstance()) {
            secondary = Body.newBuilder(secondary).mergeFrom(value).F3();
          } else {
            secondary = value;
          }
          Fu();
        } else {
          secondaryBuilder.h(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public Builder setPrimary(Header.Builder builderForValue) {
        if (primaryBuilder == null) {
          primary = builderForValue.w();
          Fu();
        } else {
          primaryBuilder.j(builderForValue.w());
        }
        bitField0_ |= 1;
        return this;
      }

      public Builder mergePrimary(Header value) {
        if (primaryBuilder == null) {
          if ((bitField0_ & 1) == 1 && primary != Header.getDefaultInstance()) {
            primary = Header.newBuilder(primary).mergeFrom(value).F3();
          } else {
            primary = value;
          }
          Fu();
        } else {
          primaryBuilder.h(value);
        }
        bitField0_ |= 1;
        return this;
      }

      public Builder setSecondaryValue(Body value) {
        if (secondaryBuilder == null) {
          // The null check applies only to the plain field; with a field builder the value is
          // handed to j unchecked here.
          if (value == null) {
            throw new NullPointerException();
          }
          secondary = value;
          Fu();
        } else {
          secondaryBuilder.j(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public Builder setPrimaryValue(Header value) {
        if (primaryBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          primary = value;
          Fu();
        } else {
          primaryBuilder.j(value);
        }
        bitField0_ |= 1;
        return this;
      }

      @Override
      public Builder clear() {
        super.clear();
        if (primaryBuilder == null) {
          primary = Header.getDefaultInstance();
        } else {
          primaryBuilder.c();
        }
        // Presence bits are cleared along with the values, so hasHeader and hasKind report false
        // afterwards.
        bitField0_ = (bitField0_ & ~1);
        if (secondaryBuilder == null) {
          secondary = Body.getDefaultInstance();
        } else {
          secondaryBuilder.c();
        }
        bitField0_ = (bitField0_ & ~2);
        ids = Collections.emptyList();
        bitField0_ = (bitField0_ & ~4);
        return this;
      }

      @Override
      public Builder clone() {
        // Builds the current state and merges it into a new builder, so the clone does not share
        // field builders with this one.
        return create().mergeFromIdList(F3());
      }

      @Override
      public Body getKind() {
        if (secondaryBuilder == null) {
          return secondary;
        }
        return secondaryBuilder.f();
      }

      public Builder addIds(int value) {
        ensureIdsIsMutable();
        ids.add(value);
        Fu();
        return this;
      }

      @Override
      public IdListMessage w() {
        IdListMessage result = F3();
        // isInitialized is always true for this message, so this throw is never reached.
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Header getHeader() {
        if (primaryBuilder == null) {
          return primary;
        }
        return primaryBuilder.f();
      }

      @Override
      public IdListMessage F3() {
        IdListMessage result = new IdListMessage(this);
        // Only presence bits 1 and 2 are copied. primary and secondary are assigned whether or not
        // they are present, so an absent one carries the default instance or the builder's value.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ |= 1;
        }
        if (primaryBuilder == null) {
          IdListMessage.setPrimaryOf(result, primary);
        } else {
          IdListMessage.setPrimaryOf(result, primaryBuilder.b());
        }
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }
        if (secondaryBuilder == null) {
          IdListMessage.setSecondaryOf(result, secondary);
        } else {
          IdListMessage.setSecondaryOf(result, secondaryBuilder.b());
        }
        // An owned mutable list is frozen and handed to the message. Clearing bit 4 makes the next
        // builder mutation copy it first, so the built message never changes afterwards.
        if ((bitField0_ & 4) == 4) {
          ids = DesugarCollections.unmodifiableList(ids);
          bitField0_ = (bitField0_ & ~4);
        }
        IdListMessage.setIdsOf(result, ids);
        IdListMessage.setBitField0(result, to_bitField0_);
        Eu();
        return result;
      }

      public Builder mergeFromIdList(IdListMessage other) {
        // Merging the default instance changes nothing, so this skips even the unknown-field
        // merge.
        if (other == IdListMessage.getDefaultInstance()) {
          return this;
        }
        if (other.hasHeader()) {
          mergePrimary(other.getHeader());
        }
        if (other.hasKind()) {
          mergeSecondary(other.getKind());
        }
        if (!IdListMessage.getIdsOf(other).isEmpty()) {
          // An empty builder list adopts the other message's list by reference. Clearing bit 4
          // forces a copy before any later add or set.
          if (ids.isEmpty()) {
            ids = IdListMessage.getIdsOf(other);
            bitField0_ = (bitField0_ & ~4);
          } else {
            ensureIdsIsMutable();
            ids.addAll(IdListMessage.getIdsOf(other));
          }
          Fu();
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public Builder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws IOException {
        IdListMessage parsedMessage = null;
        try {
          parsedMessage = IdListMessage.PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          // In the finally block, whatever message the exception carries is still merged into this
          // builder before the exception propagates.
          parsedMessage = (IdListMessage) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFromIdList(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        // Other message types fall back to the generic, descriptor-driven merge.
        if (other instanceof IdListMessage) {
          return mergeFromIdList((IdListMessage) other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder clearSecondary() {
        if (secondaryBuilder == null) {
          this.secondary = Body.getDefaultInstance();
          Fu();
        } else {
          secondaryBuilder.c();
        }
        bitField0_ = (bitField0_ & ~2);
        return this;
      }

      public Builder clearPrimary() {
        if (primaryBuilder == null) {
          this.primary = Header.getDefaultInstance();
          Fu();
        } else {
          primaryBuilder.c();
        }
        bitField0_ = (bitField0_ & ~1);
        return this;
      }

      public Builder clearIds() {
        ids = Collections.emptyList();
        bitField0_ = (bitField0_ & ~4);
        Fu();
        return this;
      }

      @Override
      public FlagsOrBuilder getMode() {
        if (secondaryBuilder != null) {
          return secondaryBuilder.g();
        }
        return secondary;
      }

      public final void ensureIdsIsMutable() {
        // Copy-on-write: the list is copied the first time it is mutated after being shared, empty
        // or frozen.
        if ((bitField0_ & 4) != 4) {
          ids = new ArrayList<>(ids);
          bitField0_ |= 4;
        }
      }

      @Override
      public IdListMessage s2() {
        return IdListMessage.getDefaultInstance();
      }

      @Override
      public boolean hasHeader() {
        return (bitField0_ & 1) == 1;
      }

      @Override
      public boolean hasKind() {
        return (bitField0_ & 2) == 2;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public Body.Builder getSecondaryBuilder() {
        // Requesting the nested builder marks the field present, even if nothing is later set on
        // it.
        bitField0_ |= 2;
        Fu();
        return (Body.Builder) getSecondaryFieldBuilder().e();
      }

      public final p0<Body, Body.Builder, FlagsOrBuilder> getSecondaryFieldBuilder() {
        if (secondaryBuilder == null) {
          secondaryBuilder = new p0<>(getKind(), zu(), Bu());
          // From here on getKind and getMode read through secondaryBuilder, because secondary is
          // null.
          secondary = null;
        }
        return secondaryBuilder;
      }

      @Override
      public int getPages(int index) {
        return ids.get(index);
      }

      public Header.Builder getPrimaryBuilder() {
        bitField0_ |= 1;
        Fu();
        return (Header.Builder) getPrimaryFieldBuilder().e();
      }

      public final p0<Header, Header.Builder, HeaderOrBuilder> getPrimaryFieldBuilder() {
        if (primaryBuilder == null) {
          primaryBuilder = new p0<>(getHeader(), zu(), Bu());
          // From here on getHeader reads through primaryBuilder, because primary is null.
          primary = null;
        }
        return primaryBuilder;
      }

      public final void maybeForceBuilderInitialization() {
        // When the global flag is on, both field builders are created eagerly, so the plain fields
        // start out null.
        if (IdListMessage.alwaysUseFieldBuilders()) {
          getPrimaryFieldBuilder();
          getSecondaryFieldBuilder();
        }
      }

      @Override
      public HeaderOrBuilder getHeaderOrBuilder() {
        if (primaryBuilder != null) {
          return primaryBuilder.g();
        }
        return primary;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return ConfigProto.getIdListMessageDescriptor();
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

  public interface IdListMessageOrBuilder extends quanemex.rh.c0 {
    int getPagesCount();

    List<Integer> getPagesList();

    Body getKind();

    Header getHeader();

    FlagsOrBuilder getMode();

    boolean hasHeader();

    boolean hasKind();

    int getPages(int index);

    HeaderOrBuilder getHeaderOrBuilder();
  }
}
