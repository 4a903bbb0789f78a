/*
 * Defines the messages of a location protocol on the protobuf lite runtime. They cover per-user
 * location records, coordinate readings, session references, reporting controls, and the request,
 * reply and notification envelopes that nest them. Each message is fixed once made, and comes
 * either from its Builder or from a private constructor that decodes a tagged input one field at a
 * time. The presence of each singular field is one bit in a bitField0_ int, and that bit drives
 * writing, size caching and required-field checks. Builders mirror the fields, copy set bits
 * across in buildPartial, and merge field by field.
 */
package com.brivazo.tt.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.t;
import com.google.protobuf.u;
import com.google.protobuf.w;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as an enclosing namespace for the message classes, their builders and the read-only
 * accessor interfaces. It holds no state, and its private constructor keeps it from being
 * instantiated.
 */
public final class IMLocation {

  private IMLocation() {

  }

  /**
   * The body is empty, so calling it with any registry, null included, has no effect and registers
   * nothing.
   */
  public static void registerAllExtensions(com.google.protobuf.k registry) {

  }

  /**
   * Immutable record of one user's position: user id, client type, location type and a nested
   * LocationParam with the coordinates. All four fields are required by a(), so any instance
   * returned by Builder.build has every field present and a LocationParam that passes its own
   * check. buildPartial and the decoding constructor run no such check.
   */
  public static final class LocationInfo extends GeneratedMessageLite
      implements LocationInfoOrBuilder {

    /**
     * Called from Builder.buildPartial, which writes the field values and the presence bits onto
     * the new instance right after this returns; only the unknown fields are taken here, from
     * builder.e().
     */
    private LocationInfo(GeneratedMessageLite.a builder) {
      super(builder);
      this.unknownFields = builder.e();
    }

    /**
     * Used only for the shared default instance. The flag is never read and only selects this
     * overload. Field values are filled afterwards by the static block, not here, so the instance
     * is incomplete until class initialisation reaches that block.
     */
    private LocationInfo(boolean noInit) {
      this.unknownFields = com.google.protobuf.g.d;
    }

    /**
     * One shared default per class. Builder.mergeFrom compares against it by identity, and
     * mergeLocationParam-style code checks nested fields against it, so it must not be altered
     * after the static block runs.
     */
    private static final LocationInfo defaultInstance = new LocationInfo(true);

    static {
      defaultInstance.initFields();
    }

    /**
     * R, S and T route to toBuilder, newBuilderInstance and getDefault, so code that holds this
     * message only through its base type reaches the same builder and default instance as typed
     * callers.
     */
    @Override
    public t.a R() {
      return toBuilder();
    }

    @Override
    public t.a S() {
      return newBuilderInstance();
    }

    @Override
    public t T() {
      return getDefault();
    }

    /**
     * Returns the same object on every call; comparing a message with == against it is how the
     * builders detect an empty merge source.
     */
    public static LocationInfo getDefaultInstance() {
      return defaultInstance;
    }

    public LocationInfo getDefault() {
      return defaultInstance;
    }

    /**
     * Holds the bytes of fields that have no case in the decoder, plus enum numbers outside the
     * known constants. They are passed to the output after the known fields, and their size is
     * added in d(), so a decode followed by an encode keeps them.
     */
    private final com.google.protobuf.g unknownFields;

    /**
     * Decodes one message from input. Fields are set to their defaults first, then each tag is
     * dispatched to its field, which records the value and its presence bit. Unmatched tags go to
     * the inherited a(...) together with the side stream that collects unknown fields. The loop
     * ends on tag 0 or when that call returns false.
     */
    private LocationInfo(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.g.c unknownFieldsOutput =
          com.google.protobuf.g.l();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          // Case values follow the protobuf tag rule fieldNumber << 3 | wireType. 8 is field 1 as
          // a varint (1<<3|0), 16 is field 2 and 24 is field 3. 34 is field 4 length-delimited
          // (4<<3|2), the wire type used for a nested message.
          switch (tag) {
            // Zero can never be a valid tag because field numbers start at 1, so it is taken as
            // the end of this message's input.
            case 0:
              done = true;
              break;
            // Written before the numbered cases, but Java matches a switch by value regardless of
            // order, so only tags without a case of their own arrive here. A false result from
            // a(...) ends the loop even if input remains.
            default:
              {
                if (!a(input, unknownFieldsCodedOutput,
                         extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            case 8:
              {
                // The presence bit is set before the value is read, so if that read throws, the
                // instance handed to e.a(this) already reports the field as present while still
                // holding its default of 0.
                bitField0_ |= 0x00000001;
                userId_ = input.q();
                break;
              }
            case 16:
              {
                // The raw int is mapped through ClientType.a, and only a non-null result sets bit
                // 0x2. Example: if the number has no constant, tag 16 and the number are copied to
                // the unknown stream and hasClientType stays false. a() then reports the message
                // incomplete.
                int rawValue = input.r();
                IMBaseDefine.ClientType value = IMBaseDefine.ClientType.a(rawValue);
                if (value == null) {
                  // unrecognised enum numbers are kept as unknown fields
                  unknownFieldsCodedOutput.p(tag);
                  unknownFieldsCodedOutput.p(rawValue);
                } else {
                  bitField0_ |= 0x00000002;
                  clientType_ = value;
                }
                break;
              }
            case 24:
              {
                // Handled like field 2, with LocationType and bit 0x4. An unmatched number leaves
                // locationType_ at its initFields default and hasLocationType false.
                int rawValue = input.r();
                IMBaseDefine.LocationType value = IMBaseDefine.LocationType.a(rawValue);
                if (value == null) {
                  unknownFieldsCodedOutput.p(tag);
                  unknownFieldsCodedOutput.p(rawValue);
                } else {
                  bitField0_ |= 0x00000004;
                  locationType_ = value;
                }
                break;
              }
            case 34:
              {
                // When field 4 has already been decoded, its current value seeds a builder, so the
                // new occurrence is merged into it instead of replacing it. Example: a first
                // occurrence carrying latitude and longitude followed by one carrying only speed
                // gives a LocationParam with all three set.
                LocationParam.Builder subBuilder = null;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                  subBuilder = locationParam_.toBuilder();
                }
                locationParam_ =
                    input.a(LocationParam.PARSER,
                                                          extensionRegistry);
                // The merge ends in buildPartial, so a combined LocationParam missing latitude or
                // longitude is kept without error here; the gap only shows when a() is consulted.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(locationParam_);
                  locationParam_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000008;
                break;
              }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        // What is thrown is the value returned by e.a(this), which receives this partially decoded
        // instance; Builder.mergeFrom(input, registry) later casts e.a() back to LocationInfo and
        // merges it.
        throw (e).a(this);
      }
      catch (IOException e) {
        // Any other I/O failure is rewrapped as an InvalidProtocolBufferException with the
        // original message text, so the declared exception type is the only checked one callers
        // see.
        throw new InvalidProtocolBufferException(e.getMessage()).a(this);
      }
      finally {
        // This block runs on success and on both failure paths, which ensures the final
        // unknownFields is assigned exactly once. An IOException while finishing the side stream
        // is swallowed so it cannot replace the original error.
        try {
          unknownFieldsCodedOutput.a();
        }
        catch (IOException ignored) {
        } finally {
          this.unknownFields = unknownFieldsOutput.a();
        }
        // b() runs last, after unknownFields has been fixed, on every exit from the constructor.
        b();
      }
    }

    /**
     * Shared decoder that every static parseFrom and parseDelimitedFrom overload delegates to.
     * Both of its methods end in the private decoding constructor, so each parse returns a new
     * instance.
     */
    public static w<LocationInfo>
        PARSER =
        new com.google.protobuf.c() {
          @Override
          public Object d(com.google.protobuf.h input,
                          com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return parseMessage(input, extensionRegistry);
          }

          public LocationInfo parseMessage(com.google.protobuf.h input,
                                               com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return new LocationInfo(input, extensionRegistry);
          }
        };

    /**
     * m() exposes the same PARSER to code that only knows the base type.
     */
    @Override
    public w<LocationInfo> m() {
      return PARSER;
    }

    /**
     * Presence bits for the four fields: 0x1 userId, 0x2 clientType, 0x4 locationType, 0x8
     * locationParam. Example: a message holding only a user id and a location parameter has 0x1 |
     * 0x8 = 0x9, so hasClientType and hasLocationType return false.
     */
    private int bitField0_;
    /**
     * The decoder's switch and the write calls use literal numbers rather than these constants, so
     * a field number change has to be made in the constants, the case tags and the writes
     * together.
     */
    public static final int
        USER_ID_FIELD_NUMBER = 1;
    private int userId_;

    /**
     * Has-methods read only the presence bit, so they tell an explicitly set 0 from an absent user
     * id, which getUserId alone cannot.
     */
    @Override
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getUserId() {
      return userId_;
    }

    public static final int
        CLIENT_TYPE_FIELD_NUMBER = 2;
    /**
     * Not null on any path here: initFields assigns a constant, the decoder stores only non-null
     * results of ClientType.a, and the builder's setter rejects null.
     */
    private IMBaseDefine.ClientType clientType_;

    @Override
    public boolean hasClientType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public IMBaseDefine.ClientType getClientType() {
      return clientType_;
    }

    public static final int
        LOCATION_TYPE_FIELD_NUMBER = 3;
    private IMBaseDefine.LocationType locationType_;

    @Override
    public boolean hasLocationType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public IMBaseDefine.LocationType getLocationType() {
      return locationType_;
    }

    public static final int
        LOCATION_PARAM_FIELD_NUMBER = 4;
    /**
     * Holds LocationParam's default instance when the field is absent, so a caller must use
     * hasLocationParam to tell absent from present-but-empty.
     */
    private LocationParam locationParam_;

    @Override
    public boolean hasLocationParam() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public LocationParam getLocationParam() {
      return locationParam_;
    }

    /**
     * Gives each field the value its getter returns when absent. It runs for the default instance
     * and at the start of decoding, so fields missing from the input keep these values with their
     * bits clear.
     */
    private void initFields() {
      userId_ = 0;
      clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
      locationType_ = IMBaseDefine.LocationType.LOCATION_TYPE_BAIDU;
      locationParam_ = LocationParam.getDefaultInstance();
    }

    /**
     * Cache for a(): -1 not yet checked, 0 incomplete, 1 complete. Caching relies on the fields
     * not changing after construction and buildPartial.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Checks the required fields in order and stops at the first missing one. The nested
     * LocationParam must also pass its own check, which requires latitude and longitude. Example:
     * all four fields present but a LocationParam without longitude makes this return false and
     * caches 0.
     */
    @Override
    public final boolean a() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasClientType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLocationType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLocationParam()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getLocationParam().a()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * -1 marks a size not yet computed; any other value is the cached byte count from d().
     */
    private int memoizedSerializedSize = -1;

    /**
     * Writes the present fields in field-number order, then the unknown fields. d() is called
     * first so the size cache is filled before any bytes go out. Absent fields write nothing, even
     * though their members hold defaults.
     */
    @Override
    public void a(CodedOutputStream output)
                        throws IOException {
      d();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.d(2, clientType_.a());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.d(3, locationType_.a());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.c(4, locationParam_);
      }
      output.c(unknownFields);
    }

    /**
     * Sums the encoded size of each present field and the unknown bytes, then caches the total,
     * which later calls return unchanged. The cache is never reset, so it depends on the fields
     * staying fixed once the message exists.
     */
    @Override
    public int d() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.i(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.j(2, clientType_.a());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.j(3, locationType_.a());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.g(4, locationParam_);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serialization version. c() below overrides the base member only to declare
     * ObjectStreamException and returns whatever the base version returns.
     */
    private static final long serialVersionUID = 0L;

    @Override
    protected Object c()
        throws ObjectStreamException {
      return super.c();
    }

    /**
     * The parse overloads differ only in source type and in whether an extension registry is
     * given; all of them pass their arguments to PARSER unchanged.
     */
    public static LocationInfo parseFrom(
        com.google.protobuf.g data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static LocationInfo parseFrom(
        com.google.protobuf.g data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static LocationInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static LocationInfo parseFrom(
        byte[] data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    /**
     * The InputStream overloads declare the wider IOException, because failures of the stream
     * itself can surface as well as malformed data.
     */
    public static LocationInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.h(input);
    }

    public static LocationInfo parseFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.h(input, extensionRegistry);
    }

    public static LocationInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.f(input);
    }

    public static LocationInfo parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static LocationInfo parseFrom(com.google.protobuf.h input)
        throws IOException {
      return PARSER.d(input);
    }

    /**
     * This overload calls PARSER.b, while the single-argument overload above calls PARSER.d; both
     * are given the same kind of input.
     */
    public static LocationInfo parseFrom(
        com.google.protobuf.h input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.b(input, extensionRegistry);
    }

    /**
     * A new builder starts with every presence bit clear and every field at its default.
     */
    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderInstance() {
      return newBuilder();
    }

    /**
     * Copies only the fields present in prototype, because mergeFrom skips absent ones. Passing
     * the default instance gives an empty builder through mergeFrom's identity shortcut.
     */
    public static Builder newBuilder(LocationInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Gives an independent builder seeded from this message. Changes to it never alter this
     * instance, since the builder keeps its own field copies.
     */
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Mutable builder with its own copies of the fields and its own bitField0_. build() refuses a
     * message missing any required field, while buildPartial() returns whatever is set. Setters
     * return this so calls can be chained.
     */
    public static final class Builder extends
        GeneratedMessageLite.a
        implements LocationInfoOrBuilder {

      /**
       * The overrides from here to the constructor only bridge the runtime's abstract members to
       * the named methods. T and d go to getDefault, a to mergeFrom, ar to buildPartial and as to
       * build. b() and h go to reset; c(), f, g and clone to cloneBuilder; and both input
       * overloads to mergeFrom(input, registry).
       */
      @Override
      public t T() {
        return getDefault();
      }

      @Override
      public GeneratedMessageLite.a a(GeneratedMessageLite lite) {
        return mergeFrom((LocationInfo) lite);
      }

      @Override
      public t ar() {
        return buildPartial();
      }

      @Override
      public t as() {
        return build();
      }

      @Override
      public GeneratedMessageLite.a b() {
        return reset();
      }

      @Override
      public com.google.protobuf.b.a b(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public GeneratedMessageLite.a c() {
        return cloneBuilder();
      }

      @Override
      public t.a c(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
      }

      @Override
      public GeneratedMessageLite d() {
        return getDefault();
      }

      @Override
      public com.google.protobuf.b.a f() {
        return cloneBuilder();
      }

      @Override
      public t.a g() {
        return cloneBuilder();
      }

      @Override
      public t.a h() {
        return reset();
      }

      /**
       * Only calls the empty hook below; the builder's fields already hold their defaults from
       * their declarations.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * After super.b(), returns every field to the value initFields uses and clears each presence
       * bit, so the builder can be reused for a new message.
       */
      public Builder reset() {
        super.b();
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;
        bitField0_ = (bitField0_ & ~0x00000002);
        locationType_ = IMBaseDefine.LocationType.LOCATION_TYPE_BAIDU;
        bitField0_ = (bitField0_ & ~0x00000004);
        locationParam_ = LocationParam.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Snapshots through buildPartial, so even an incomplete builder can be cloned, and merges
       * the snapshot into a fresh builder; afterwards the two builders change independently.
       */
      public Builder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public LocationInfo getDefault() {
        return LocationInfo.getDefaultInstance();
      }

      /**
       * Example: a builder with only setUserId(7) gives a result whose a() is false because the
       * client type is missing. Instead of returning that result, build throws what a((t) result)
       * produces.
       */
      public LocationInfo build() {
        LocationInfo result = buildPartial();
        if (!result.a()) {
          throw a((t) result);
        }
        return result;
      }
      
      /**
       * Copies every field value regardless of presence, but only the presence bits that are set.
       * An unset field therefore carries the builder's default and reports false from its
       * has-method. No required-field check runs here.
       */
      public LocationInfo buildPartial() {
        LocationInfo result = new LocationInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.clientType_ = clientType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.locationType_ = locationType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.locationParam_ = locationParam_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(LocationInfo other) {
        // Identity comparison with the default instance: merging it could add nothing, so the
        // field checks and the unknown-field step are skipped.
        if (other == LocationInfo.getDefaultInstance()) {
          return this;
        }
        // Only present fields are copied, so absent fields in other never overwrite values already
        // set in this builder; present scalars and enums replace the current values outright.
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasClientType()) {
          setClientType(other.getClientType());
        }
        if (other.hasLocationType()) {
          setLocationType(other.getLocationType());
        }
        // The nested parameter goes through mergeLocationParam rather than being replaced, so
        // fields set only in this builder's parameter survive.
        if (other.hasLocationParam()) {
          mergeLocationParam(other.getLocationParam());
        }
        // Unknown fields of other are combined into this builder's through e().c(...) and a(...),
        // whether or not other had any known field set.
        a(e().c(other.unknownFields));
        return this;
      }

      /**
       * Same required-field rules as the message's a(), but evaluated afresh on each call because
       * the builder can still change; nothing is cached here.
       */
      @Override
      public final boolean a() {
        if (!hasUserId()) {

          return false;
        }
        if (!hasClientType()) {

          return false;
        }
        if (!hasLocationType()) {

          return false;
        }
        if (!hasLocationParam()) {

          return false;
        }
        if (!getLocationParam().a()) {

          return false;
        }
        return true;
      }

      /**
       * Decodes a whole message through PARSER and merges it. On a decoding error, the
       * LocationInfo obtained from e.a() is still merged in the finally block before the exception
       * propagates, so fields decoded before the failure end up in this builder.
       */
      public Builder mergeFrom(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        LocationInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LocationInfo) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder presence bits use the same layout as the message (0x1 userId, 0x2 clientType, 0x4
       * locationType, 0x8 locationParam), so buildPartial copies them one to one.
       */
      private int bitField0_;

      private int userId_ ;

      @Override
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public int getUserId() {
        return userId_;
      }

      /**
       * Any int is accepted, including 0 and negatives; setUserId(0) still marks the field
       * present, which differs from never setting it.
       */
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000001;
        userId_ = value;

        return this;
      }

      /**
       * Clears the bit and restores 0, so a following build() fails until a user id is set again.
       */
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;

        return this;
      }

      private IMBaseDefine.ClientType clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;

      @Override
      public boolean hasClientType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public IMBaseDefine.ClientType getClientType() {
        return clientType_;
      }

      /**
       * Null is rejected so that hasClientType can never report a present field whose value is
       * missing; the bit is set only after the check passes.
       */
      public Builder setClientType(IMBaseDefine.ClientType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        clientType_ = value;

        return this;
      }

      /**
       * Restores the same constant that initFields uses and clears the bit, so getClientType still
       * returns a non-null value afterwards.
       */
      public Builder clearClientType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        clientType_ = IMBaseDefine.ClientType.CLIENT_TYPE_WINDOWS;

        return this;
      }

      private IMBaseDefine.LocationType locationType_ = IMBaseDefine.LocationType.LOCATION_TYPE_BAIDU;

      @Override
      public boolean hasLocationType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public IMBaseDefine.LocationType getLocationType() {
        return locationType_;
      }

      public Builder setLocationType(IMBaseDefine.LocationType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        locationType_ = value;

        return this;
      }

      public Builder clearLocationType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        locationType_ = IMBaseDefine.LocationType.LOCATION_TYPE_BAIDU;

        return this;
      }

      /**
       * Starts as the default instance with bit 0x8 clear, so the first mergeLocationParam stores
       * its argument directly instead of merging.
       */
      private LocationParam locationParam_ = LocationParam.getDefaultInstance();

      @Override
      public boolean hasLocationParam() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      @Override
      public LocationParam getLocationParam() {
        return locationParam_;
      }

      /**
       * Replaces the nested message outright and marks it present; unlike mergeLocationParam,
       * fields from the previous value are discarded.
       */
      public Builder setLocationParam(LocationParam value) {
        if (value == null) {
          throw new NullPointerException();
        }
        locationParam_ = value;

        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * Calls build() on the given builder, so a LocationParam builder lacking latitude or
       * longitude throws here and leaves this field unchanged.
       */
      public Builder setLocationParam(
          LocationParam.Builder builderForValue) {
          locationParam_ = builderForValue.build();

        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * Merges only when a non-default value is already present; otherwise value is stored as is.
       * Example: a present parameter with latitude 1.0 and longitude 2.0, merged with one holding
       * only speed 3.0, keeps all three, while a value with longitude 5.0 would replace the 2.0.
       * The merge uses buildPartial, so nothing is validated.
       */
      public Builder mergeLocationParam(LocationParam value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            locationParam_ != LocationParam.getDefaultInstance()) {
          locationParam_ =
            LocationParam.newBuilder(locationParam_).mergeFrom(value).buildPartial();
        } else {
          locationParam_ = value;
        }

        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * Resets to the default instance and clears bit 0x8, so a later mergeLocationParam stores
       * its argument directly instead of merging.
       */
      public Builder clearLocationParam() {
        locationParam_ = LocationParam.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

    }

  }

  /**
   * Immutable set of position readings: latitude, longitude, altitude, accuracy and speed as
   * doubles, and bearing as an int. Only latitude and longitude are required by a(); the other
   * four are optional and read as 0 when absent.
   */
  public static final class LocationParam extends GeneratedMessageLite
      implements LocationParamOrBuilder {

    /**
     * Called from Builder.buildPartial, which then writes all six values and the presence bits
     * onto the instance.
     */
    private LocationParam(GeneratedMessageLite.a builder) {
      super(builder);
      this.unknownFields = builder.e();
    }

    /**
     * Used only for the shared default instance; the flag is never read, and initFields in the
     * static block supplies the zero values.
     */
    private LocationParam(boolean noInit) {
      this.unknownFields = com.google.protobuf.g.d;
    }

    /**
     * Default returned by getDefaultInstance and held by LocationInfo when no parameter was set;
     * builders compare merge sources with it by identity.
     */
    private static final LocationParam defaultInstance = new LocationParam(true);

    static {
      defaultInstance.initFields();
    }

    @Override
    public t.a R() {
      return toBuilder();
    }

    @Override
    public t.a S() {
      return newBuilderInstance();
    }

    @Override
    public t T() {
      return getDefault();
    }

    public static LocationParam getDefaultInstance() {
      return defaultInstance;
    }

    public LocationParam getDefault() {
      return defaultInstance;
    }

    /**
     * Holds tags and bytes for fields that have no case in the decoder; they are passed to the
     * output after the known fields and counted in d().
     */
    private final com.google.protobuf.g unknownFields;

    /**
     * Decodes one LocationParam: zero defaults first, then one case per field that stores the
     * value and sets its bit. A later occurrence of the same scalar tag overwrites the earlier
     * one, so the last value in the input wins. Unmatched tags go to the inherited a(...) with the
     * unknown-field stream.
     */
    private LocationParam(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.g.c unknownFieldsOutput =
          com.google.protobuf.g.l();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            // Tag 0 is not a valid field tag, so it ends the loop as the end of the message's
            // bytes.
            case 0:
              done = true;
              break;
            default:
              {
                if (!a(input, unknownFieldsCodedOutput,
                         extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            // Tag 9 is field 1 with wire type 1 (1<<3|1), the fixed 64-bit encoding protobuf uses
            // for doubles. 17, 25, 33 and 41 are fields 2 to 5 in the same way; for example 3<<3|1
            // = 25 for altitude.
            case 9:
              {
                bitField0_ |= 0x00000001;
                latitude_ = input.d();
                break;
              }
            case 17:
              {
                bitField0_ |= 0x00000002;
                longitude_ = input.d();
                break;
              }
            case 25:
              {
                bitField0_ |= 0x00000004;
                altitude_ = input.d();
                break;
              }
            case 33:
              {
                bitField0_ |= 0x00000008;
                accuracy_ = input.d();
                break;
              }
            case 41:
              {
                bitField0_ |= 0x00000010;
                speed_ = input.d();
                break;
              }
            // Tag 48 is field 6 as a varint (6<<3|0), because bearing is an int rather than a
            // double. A bearing sent with any other wire type falls to the default case.
            case 48:
              {
                bitField0_ |= 0x00000020;
                bearing_ = input.q();
                break;
              }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        // Hands this partly filled instance to e.a(this) and throws the result, the same path the
        // other messages use.
        throw (e).a(this);
      }
      catch (IOException e) {
        // Other I/O errors become an InvalidProtocolBufferException with the same message text.
        throw new InvalidProtocolBufferException(e.getMessage()).a(this);
      }
      finally {
        // Runs on every exit so that the final unknownFields is assigned exactly once; an
        // IOException from finishing the side stream is dropped.
        try {
          unknownFieldsCodedOutput.a();
        }
        catch (IOException ignored) {
        } finally {
          this.unknownFields = unknownFieldsOutput.a();
        }
        b();
      }
    }

    /**
     * Decoder shared by all static parse overloads of LocationParam; each call creates a new
     * instance through the decoding constructor.
     */
    public static w<LocationParam>
        PARSER =
        new com.google.protobuf.c() {
          @Override
          public Object d(com.google.protobuf.h input,
                          com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return parseMessage(input, extensionRegistry);
          }

          public LocationParam parseMessage(com.google.protobuf.h input,
                                               com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return new LocationParam(input, extensionRegistry);
          }
        };

    @Override
    public w<LocationParam> m() {
      return PARSER;
    }

    /**
     * Presence bits, one per field in field-number order: 0x1 latitude, 0x2 longitude, 0x4
     * altitude, 0x8 accuracy, 0x10 speed, 0x20 bearing. Example: a reading with latitude,
     * longitude and speed holds 0x1 | 0x2 | 0x10 = 0x13.
     */
    private int bitField0_;
    public static final int
        LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;

    /**
     * getLatitude returns 0.0 both for an absent latitude and for one set to 0.0; only this bit
     * tells them apart.
     */
    @Override
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public double getLatitude() {
      return latitude_;
    }

    public static final int
        LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;

    @Override
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public double getLongitude() {
      return longitude_;
    }

    public static final int
        ALTITUDE_FIELD_NUMBER = 3;
    private double altitude_;

    @Override
    public boolean hasAltitude() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public double getAltitude() {
      return altitude_;
    }

    public static final int
        ACCURACY_FIELD_NUMBER = 4;
    private double accuracy_;

    @Override
    public boolean hasAccuracy() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public double getAccuracy() {
      return accuracy_;
    }

    public static final int
        SPEED_FIELD_NUMBER = 5;
    private double speed_;

    @Override
    public boolean hasSpeed() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public double getSpeed() {
      return speed_;
    }

    public static final int
        BEARING_FIELD_NUMBER = 6;
    /**
     * Bearing is the only non-double field; it is stored as an int and decoded from a varint under
     * tag 48.
     */
    private int bearing_;

    @Override
    public boolean hasBearing() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public int getBearing() {
      return bearing_;
    }

    /**
     * All six defaults are zero, which is also what the getters return for absent fields. The
     * decoding constructor calls this first, so untouched fields keep these values.
     */
    private void initFields() {
      latitude_ = 0D;
      longitude_ = 0D;
      altitude_ = 0D;
      accuracy_ = 0D;
      speed_ = 0D;
      bearing_ = 0;
    }

    /**
     * -1 means not checked yet; 0 or 1 records the cached outcome of a().
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Requires only latitude and longitude. Example: a reading with altitude, accuracy, speed and
     * bearing but no longitude returns false and caches 0, which also makes an enclosing
     * LocationInfo fail its own check.
     */
    @Override
    public final boolean a() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      if (!hasLatitude()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLongitude()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    private int memoizedSerializedSize = -1;

    /**
     * Writes the present fields in field-number order after filling the size cache through d().
     * Absent fields produce no bytes, and unknown fields come last.
     */
    @Override
    public void a(CodedOutputStream output)
                        throws IOException {
      d();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, latitude_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, longitude_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, altitude_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(4, accuracy_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.a(5, speed_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.c(6, bearing_);
      }
      output.c(unknownFields);
    }

    /**
     * Adds the size of each present field and of the unknown bytes, then caches the total. A
     * message with only latitude and longitude set counts just those two fields plus any unknown
     * bytes.
     */
    @Override
    public int d() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.b(1, latitude_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.b(2, longitude_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.b(3, altitude_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.b(4, accuracy_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.b(5, speed_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.i(6, bearing_);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serialization version. c() overrides the base member only to declare
     * ObjectStreamException and returns the base result.
     */
    private static final long serialVersionUID = 0L;

    @Override
    protected Object c()
        throws ObjectStreamException {
      return super.c();
    }

    /**
     * Every parse overload here forwards its arguments to PARSER. Those with a registry pass it
     * through; the others call the registry-less PARSER methods.
     */
    public static LocationParam parseFrom(
        com.google.protobuf.g data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static LocationParam parseFrom(
        com.google.protobuf.g data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static LocationParam parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static LocationParam parseFrom(
        byte[] data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static LocationParam parseFrom(InputStream input)
        throws IOException {
      return PARSER.h(input);
    }

    public static LocationParam parseFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.h(input, extensionRegistry);
    }

    public static LocationParam parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.f(input);
    }

    public static LocationParam parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static LocationParam parseFrom(com.google.protobuf.h input)
        throws IOException {
      return PARSER.d(input);
    }

    public static LocationParam parseFrom(
        com.google.protobuf.h input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.b(input, extensionRegistry);
    }

    /**
     * Returns an empty builder, with every presence bit clear and every reading at 0.
     */
    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderInstance() {
      return newBuilder();
    }

    /**
     * Seeds a new builder through mergeFrom, which copies only the present fields of prototype.
     */
    public static Builder newBuilder(LocationParam prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Mutable builder for LocationParam with the same six fields and the same bit layout as the
     * message. build() enforces latitude and longitude; buildPartial() does not.
     */
    public static final class Builder extends
        GeneratedMessageLite.a
        implements LocationParamOrBuilder {

      /**
       * These overrides only route the runtime's abstract builder members to getDefault,
       * mergeFrom, buildPartial, build, reset and cloneBuilder, the same mapping
       * LocationInfo.Builder uses.
       */
      @Override
      public t T() {
        return getDefault();
      }

      @Override
      public GeneratedMessageLite.a a(GeneratedMessageLite lite) {
        return mergeFrom((LocationParam) lite);
      }

      @Override
      public t ar() {
        return buildPartial();
      }

      @Override
      public t as() {
        return build();
      }

      @Override
      public GeneratedMessageLite.a b() {
        return reset();
      }

      @Override
      public com.google.protobuf.b.a b(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public GeneratedMessageLite.a c() {
        return cloneBuilder();
      }

      @Override
      public t.a c(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
      }

      @Override
      public GeneratedMessageLite d() {
        return getDefault();
      }

      @Override
      public com.google.protobuf.b.a f() {
        return cloneBuilder();
      }

      @Override
      public t.a g() {
        return cloneBuilder();
      }

      @Override
      public t.a h() {
        return reset();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * After super.b(), zeros all six fields and clears their bits, leaving the builder as
       * newBuilder() returns it.
       */
      public Builder reset() {
        super.b();
        latitude_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000001);
        longitude_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000002);
        altitude_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        accuracy_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        speed_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        bearing_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial, which skips validation, and merges it into
       * a new builder.
       */
      public Builder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public LocationParam getDefault() {
        return LocationParam.getDefaultInstance();
      }

      /**
       * Throws instead of returning when latitude or longitude is unset; for example, a builder
       * with only setSpeed(3.0) fails here.
       */
      public LocationParam build() {
        LocationParam result = buildPartial();
        if (!result.a()) {
          throw a((t) result);
        }
        return result;
      }
      
      /**
       * Copies all six values and carries over exactly the bits that are set. The layout is the
       * same on both sides, so from_bitField0_ maps bit for bit.
       */
      public LocationParam buildPartial() {
        LocationParam result = new LocationParam(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.latitude_ = latitude_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.longitude_ = longitude_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.altitude_ = altitude_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.accuracy_ = accuracy_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.speed_ = speed_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.bearing_ = bearing_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies only the fields present in other. Merging a LocationParam with only speed set into
       * a builder holding latitude and longitude leaves those two untouched.
       */
      public Builder mergeFrom(LocationParam other) {
        if (other == LocationParam.getDefaultInstance()) {
          return this;
        }
        if (other.hasLatitude()) {
          setLatitude(other.getLatitude());
        }
        if (other.hasLongitude()) {
          setLongitude(other.getLongitude());
        }
        if (other.hasAltitude()) {
          setAltitude(other.getAltitude());
        }
        if (other.hasAccuracy()) {
          setAccuracy(other.getAccuracy());
        }
        if (other.hasSpeed()) {
          setSpeed(other.getSpeed());
        }
        if (other.hasBearing()) {
          setBearing(other.getBearing());
        }
        // Unknown fields of other are combined into this builder's through e().c(...) and a(...)
        // on every non-default merge.
        a(e().c(other.unknownFields));
        return this;
      }

      /**
       * Recomputed on each call, since setters and clears can change the answer.
       */
      @Override
      public final boolean a() {
        if (!hasLatitude()) {

          return false;
        }
        if (!hasLongitude()) {

          return false;
        }
        return true;
      }

      /**
       * Merges whatever PARSER decodes. On an error, the LocationParam obtained from e.a() is
       * merged before the exception leaves, so readings decoded before the failure are kept.
       */
      public Builder mergeFrom(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        LocationParam parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LocationParam) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private double latitude_ ;

      @Override
      public boolean hasLatitude() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public double getLatitude() {
        return latitude_;
      }

      /**
       * Stores the double exactly as given, with no range check, and marks latitude present.
       */
      public Builder setLatitude(double value) {
        bitField0_ |= 0x00000001;
        latitude_ = value;

        return this;
      }

      /**
       * Clearing latitude makes both build() and an enclosing LocationInfo's check fail until it
       * is set again.
       */
      public Builder clearLatitude() {
        bitField0_ = (bitField0_ & ~0x00000001);
        latitude_ = 0D;

        return this;
      }

      private double longitude_ ;

      @Override
      public boolean hasLongitude() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public double getLongitude() {
        return longitude_;
      }

      public Builder setLongitude(double value) {
        bitField0_ |= 0x00000002;
        longitude_ = value;

        return this;
      }

      public Builder clearLongitude() {
        bitField0_ = (bitField0_ & ~0x00000002);
        longitude_ = 0D;

        return this;
      }

      private double altitude_ ;

      @Override
      public boolean hasAltitude() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public double getAltitude() {
        return altitude_;
      }

      public Builder setAltitude(double value) {
        bitField0_ |= 0x00000004;
        altitude_ = value;

        return this;
      }

      public Builder clearAltitude() {
        bitField0_ = (bitField0_ & ~0x00000004);
        altitude_ = 0D;

        return this;
      }

      private double accuracy_ ;

      @Override
      public boolean hasAccuracy() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      @Override
      public double getAccuracy() {
        return accuracy_;
      }

      public Builder setAccuracy(double value) {
        bitField0_ |= 0x00000008;
        accuracy_ = value;

        return this;
      }

      public Builder clearAccuracy() {
        bitField0_ = (bitField0_ & ~0x00000008);
        accuracy_ = 0D;

        return this;
      }

      private double speed_ ;

      @Override
      public boolean hasSpeed() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      @Override
      public double getSpeed() {
        return speed_;
      }

      public Builder setSpeed(double value) {
        bitField0_ |= 0x00000010;
        speed_ = value;

        return this;
      }

      public Builder clearSpeed() {
        bitField0_ = (bitField0_ & ~0x00000010);
        speed_ = 0D;

        return this;
      }

      private int bearing_ ;

      @Override
      public boolean hasBearing() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      @Override
      public int getBearing() {
        return bearing_;
      }

      /**
       * Bearing takes an int; any value, negatives included, is stored unchanged and marked
       * present.
       */
      public Builder setBearing(int value) {
        bitField0_ |= 0x00000020;
        bearing_ = value;

        return this;
      }

      public Builder clearBearing() {
        bitField0_ = (bitField0_ & ~0x00000020);
        bearing_ = 0;

        return this;
      }

    }

  }

  /**
   * Immutable reference to a session: its numeric id and its SessionType. Both fields are
   * required, so a message from Builder.build always carries both.
   */
  public static final class LocationSessionInfo extends GeneratedMessageLite
      implements LocationSessionInfoOrBuilder {

    /**
     * Called from buildPartial, which then writes both fields and their presence bits onto the
     * instance.
     */
    private LocationSessionInfo(GeneratedMessageLite.a builder) {
      super(builder);
      this.unknownFields = builder.e();
    }

    private LocationSessionInfo(boolean noInit) {
      this.unknownFields = com.google.protobuf.g.d;
    }

    /**
     * Shared default holding id 0 and the default session type from initFields. It serves as the
     * empty value of the sessionInfo fields in the query and notification messages.
     */
    private static final LocationSessionInfo defaultInstance = new LocationSessionInfo(true);

    static {
      defaultInstance.initFields();
    }

    @Override
    public t.a R() {
      return toBuilder();
    }

    @Override
    public t.a S() {
      return newBuilderInstance();
    }

    @Override
    public t T() {
      return getDefault();
    }

    public static LocationSessionInfo getDefaultInstance() {
      return defaultInstance;
    }

    public LocationSessionInfo getDefault() {
      return defaultInstance;
    }

    private final com.google.protobuf.g unknownFields;

    /**
     * Decodes a session reference. Tag 8 is field 1 (1<<3|0) for the id and tag 16 is field 2
     * (2<<3|0) for the session type; everything else goes to the inherited unknown-field handler.
     */
    private LocationSessionInfo(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.g.c unknownFieldsOutput =
          com.google.protobuf.g.l();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                if (!a(input, unknownFieldsCodedOutput,
                         extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            case 8:
              {
                bitField0_ |= 0x00000001;
                sessionId_ = input.q();
                break;
              }
            case 16:
              {
                // Maps the raw number through SessionType.a, and only a matching constant sets bit
                // 0x2. An unknown type therefore leaves hasSessionType false, and the message
                // fails a().
                int rawValue = input.r();
                IMBaseDefine.SessionType value = IMBaseDefine.SessionType.a(rawValue);
                if (value == null) {
                  // unrecognised enum numbers are kept as unknown fields
                  unknownFieldsCodedOutput.p(tag);
                  unknownFieldsCodedOutput.p(rawValue);
                } else {
                  bitField0_ |= 0x00000002;
                  sessionType_ = value;
                }
                break;
              }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        // Throws the value returned by e.a(this), which receives the partially decoded instance.
        throw (e).a(this);
      }
      catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).a(this);
      }
      finally {
        // Assigns the final unknownFields on every path; an IOException while finishing the side
        // stream is ignored.
        try {
          unknownFieldsCodedOutput.a();
        }
        catch (IOException ignored) {
        } finally {
          this.unknownFields = unknownFieldsOutput.a();
        }
        b();
      }
    }

    public static w<LocationSessionInfo>
        PARSER =
        new com.google.protobuf.c() {
          @Override
          public Object d(com.google.protobuf.h input,
                          com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return parseMessage(input, extensionRegistry);
          }

          public LocationSessionInfo parseMessage(com.google.protobuf.h input,
                                               com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return new LocationSessionInfo(input, extensionRegistry);
          }
        };

    @Override
    public w<LocationSessionInfo> m() {
      return PARSER;
    }

    /**
     * Two presence bits: 0x1 sessionId and 0x2 sessionType; a complete message holds 0x3.
     */
    private int bitField0_;
    public static final int
        SESSION_ID_FIELD_NUMBER = 1;
    private int sessionId_;

    @Override
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getSessionId() {
      return sessionId_;
    }

    public static final int
        SESSION_TYPE_FIELD_NUMBER = 2;
    private IMBaseDefine.SessionType sessionType_;

    @Override
    public boolean hasSessionType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public IMBaseDefine.SessionType getSessionType() {
      return sessionType_;
    }

    /**
     * Defaults used before decoding and by the default instance: id 0 and the default SessionType
     * constant.
     */
    private void initFields() {
      sessionId_ = 0;
      sessionType_ = IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Example: a session reference with id 42 but no type returns false and caches 0; one with
     * both bits set caches 1.
     */
    @Override
    public final boolean a() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      if (!hasSessionId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    private int memoizedSerializedSize = -1;

    /**
     * Writes the id and then the type as fields 1 and 2, followed by the unknown fields; absent
     * fields are skipped.
     */
    @Override
    public void a(CodedOutputStream output)
                        throws IOException {
      d();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, sessionId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.d(2, sessionType_.a());
      }
      output.c(unknownFields);
    }

    /**
     * Counts only the present fields plus the unknown bytes, and caches the total.
     */
    @Override
    public int d() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.i(1, sessionId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.j(2, sessionType_.a());
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object c()
        throws ObjectStreamException {
      return super.c();
    }

    /**
     * All parse overloads forward their arguments to PARSER unchanged.
     */
    public static LocationSessionInfo parseFrom(
        com.google.protobuf.g data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static LocationSessionInfo parseFrom(
        com.google.protobuf.g data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static LocationSessionInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static LocationSessionInfo parseFrom(
        byte[] data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static LocationSessionInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.h(input);
    }

    public static LocationSessionInfo parseFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.h(input, extensionRegistry);
    }

    public static LocationSessionInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.f(input);
    }

    public static LocationSessionInfo parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static LocationSessionInfo parseFrom(com.google.protobuf.h input)
        throws IOException {
      return PARSER.d(input);
    }

    public static LocationSessionInfo parseFrom(
        com.google.protobuf.h input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.b(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderInstance() {
      return newBuilder();
    }

    public static Builder newBuilder(LocationSessionInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Builder for LocationSessionInfo; build() requires both the id and the type.
     */
    public static final class Builder extends
        GeneratedMessageLite.a
        implements LocationSessionInfoOrBuilder {

      /**
       * Bridge overrides that map the runtime's builder members onto getDefault, mergeFrom,
       * buildPartial, build, reset and cloneBuilder.
       */
      @Override
      public t T() {
        return getDefault();
      }

      @Override
      public GeneratedMessageLite.a a(GeneratedMessageLite lite) {
        return mergeFrom((LocationSessionInfo) lite);
      }

      @Override
      public t ar() {
        return buildPartial();
      }

      @Override
      public t as() {
        return build();
      }

      @Override
      public GeneratedMessageLite.a b() {
        return reset();
      }

      @Override
      public com.google.protobuf.b.a b(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public GeneratedMessageLite.a c() {
        return cloneBuilder();
      }

      @Override
      public t.a c(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
      }

      @Override
      public GeneratedMessageLite d() {
        return getDefault();
      }

      @Override
      public com.google.protobuf.b.a f() {
        return cloneBuilder();
      }

      @Override
      public t.a g() {
        return cloneBuilder();
      }

      @Override
      public t.a h() {
        return reset();
      }

      /**
       * Calls the builder's own initFields, which is empty; the field defaults come from the
       * declarations below instead.
       */
      private Builder() {
        initFields();
      }

      private void initFields() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * After super.b(), restores id 0 and the default type and clears both bits.
       */
      public Builder reset() {
        super.b();
        sessionId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        sessionType_ = IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public LocationSessionInfo getDefault() {
        return LocationSessionInfo.getDefaultInstance();
      }

      public LocationSessionInfo build() {
        LocationSessionInfo result = buildPartial();
        if (!result.a()) {
          throw a((t) result);
        }
        return result;
      }
      
      /**
       * Copies both values and exactly the bits that are set; the bit layout is the same on both
       * sides.
       */
      public LocationSessionInfo buildPartial() {
        LocationSessionInfo result = new LocationSessionInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.sessionId_ = sessionId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.sessionType_ = sessionType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies only the present fields of other; unknown fields are combined on any non-default
       * merge.
       */
      public Builder mergeFrom(LocationSessionInfo other) {
        if (other == LocationSessionInfo.getDefaultInstance()) {
          return this;
        }
        if (other.hasSessionId()) {
          setSessionId(other.getSessionId());
        }
        if (other.hasSessionType()) {
          setSessionType(other.getSessionType());
        }
        a(e().c(other.unknownFields));
        return this;
      }

      @Override
      public final boolean a() {
        if (!hasSessionId()) {

          return false;
        }
        if (!hasSessionType()) {

          return false;
        }
        return true;
      }

      /**
       * Merges the decoded message, or on an error the partial one obtained from e.a(), before the
       * exception propagates.
       */
      public Builder mergeFrom(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        LocationSessionInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LocationSessionInfo) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int sessionId_ ;

      @Override
      public boolean hasSessionId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public int getSessionId() {
        return sessionId_;
      }

      /**
       * Any int is accepted and marks the id present, 0 included.
       */
      public Builder setSessionId(int value) {
        bitField0_ |= 0x00000001;
        sessionId_ = value;

        return this;
      }

      public Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        sessionId_ = 0;

        return this;
      }

      private IMBaseDefine.SessionType sessionType_ = IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;

      @Override
      public boolean hasSessionType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public IMBaseDefine.SessionType getSessionType() {
        return sessionType_;
      }

      /**
       * Rejects null, so a present type is never null.
       */
      public Builder setSessionType(IMBaseDefine.SessionType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        sessionType_ = value;

        return this;
      }

      /**
       * Clears the bit and restores the default type; build() then fails until a type is set
       * again.
       */
      public Builder clearSessionType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        sessionType_ = IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;

        return this;
      }

    }

  }

  /**
   * Immutable switch for location reporting: a required enable flag plus an optional interval and
   * mode as plain ints. An absent interval or mode reads as 0, so callers that need to tell 0 from
   * absent must use hasInterval and hasMode.
   */
  public static final class LocationControl extends GeneratedMessageLite
      implements LocationControlOrBuilder {

    private LocationControl(GeneratedMessageLite.a builder) {
      super(builder);
      this.unknownFields = builder.e();
    }

    private LocationControl(boolean noInit) {
      this.unknownFields = com.google.protobuf.g.d;
    }

    private static final LocationControl defaultInstance = new LocationControl(true);

    static {
      defaultInstance.initFields();
    }

    @Override
    public t.a R() {
      return toBuilder();
    }

    @Override
    public t.a S() {
      return newBuilderInstance();
    }

    @Override
    public t T() {
      return getDefault();
    }

    public static LocationControl getDefaultInstance() {
      return defaultInstance;
    }

    public LocationControl getDefault() {
      return defaultInstance;
    }

    private final com.google.protobuf.g unknownFields;

    /**
     * Decodes the three fields: tags 8, 16 and 24 are fields 1 to 3 as varints (for example 3<<3|0
     * = 24). A repeated tag overwrites the earlier value.
     */
    private LocationControl(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.g.c unknownFieldsOutput =
          com.google.protobuf.g.l();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                if (!a(input, unknownFieldsCodedOutput,
                         extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            case 8:
              {
                bitField0_ |= 0x00000001;
                // Bit 0x1 is set before the read, so a failure during the read leaves enable
                // present with its default false in the partial instance.
                enable_ = input.k();
                break;
              }
            case 16:
              {
                bitField0_ |= 0x00000002;
                interval_ = input.q();
                break;
              }
            case 24:
              {
                bitField0_ |= 0x00000004;
                mode_ = input.q();
                break;
              }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        // Throws the value from e.a(this), which receives the partly decoded control.
        throw (e).a(this);
      }
      catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).a(this);
      }
      finally {
        // The final unknownFields is assigned here on every path.
        try {
          unknownFieldsCodedOutput.a();
        }
        catch (IOException ignored) {
        } finally {
          this.unknownFields = unknownFieldsOutput.a();
        }
        b();
      }
    }

    public static w<LocationControl>
        PARSER =
        new com.google.protobuf.c() {
          @Override
          public Object d(com.google.protobuf.h input,
                          com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return parseMessage(input, extensionRegistry);
          }

          public LocationControl parseMessage(com.google.protobuf.h input,
                                               com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return new LocationControl(input, extensionRegistry);
          }
        };

    @Override
    public w<LocationControl> m() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 enable, 0x2 interval, 0x4 mode. Example: enable plus an interval but no
     * mode gives 0x3.
     */
    private int bitField0_;
    public static final int
        ENABLE_FIELD_NUMBER = 1;
    private boolean enable_;

    @Override
    public boolean hasEnable() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public boolean getEnable() {
      return enable_;
    }

    public static final int
        INTERVAL_FIELD_NUMBER = 2;
    private int interval_;

    @Override
    public boolean hasInterval() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public int getInterval() {
      return interval_;
    }

    public static final int
        MODE_FIELD_NUMBER = 3;
    private int mode_;

    @Override
    public boolean hasMode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public int getMode() {
      return mode_;
    }

    /**
     * Defaults are enable false, interval 0 and mode 0; the default instance and each decode start
     * from these.
     */
    private void initFields() {
      enable_ = false;
      interval_ = 0;
      mode_ = 0;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Only enable is required. Example: a control with interval 30 and mode 1 but no enable fails,
     * while one with only enable set to false passes.
     */
    @Override
    public final boolean a() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      if (!hasEnable()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    private int memoizedSerializedSize = -1;

    /**
     * Writes enable, interval and mode in field order, skipping absent ones, then the unknown
     * fields.
     */
    @Override
    public void a(CodedOutputStream output)
                        throws IOException {
      d();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, enable_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, interval_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.c(3, mode_);
      }
      output.c(unknownFields);
    }

    /**
     * Counts only the present fields and the unknown bytes, caching the result for later calls.
     */
    @Override
    public int d() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.b(1, enable_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.i(2, interval_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.i(3, mode_);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object c()
        throws ObjectStreamException {
      return super.c();
    }

    /**
     * Parse overloads forward their arguments to PARSER unchanged.
     */
    public static LocationControl parseFrom(
        com.google.protobuf.g data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static LocationControl parseFrom(
        com.google.protobuf.g data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static LocationControl parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static LocationControl parseFrom(
        byte[] data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static LocationControl parseFrom(InputStream input)
        throws IOException {
      return PARSER.h(input);
    }

    public static LocationControl parseFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.h(input, extensionRegistry);
    }

    public static LocationControl parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.f(input);
    }

    public static LocationControl parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static LocationControl parseFrom(com.google.protobuf.h input)
        throws IOException {
      return PARSER.d(input);
    }

    public static LocationControl parseFrom(
        com.google.protobuf.h input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.b(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderInstance() {
      return newBuilder();
    }

    public static Builder newBuilder(LocationControl prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Builder for LocationControl; build() requires only enable.
     */
    public static final class Builder extends
        GeneratedMessageLite.a
        implements LocationControlOrBuilder {

      /**
       * Bridge overrides that route the runtime's builder members to getDefault, mergeFrom,
       * buildPartial, build, reset and cloneBuilder.
       */
      @Override
      public t T() {
        return getDefault();
      }

      @Override
      public GeneratedMessageLite.a a(GeneratedMessageLite lite) {
        return mergeFrom((LocationControl) lite);
      }

      @Override
      public t ar() {
        return buildPartial();
      }

      @Override
      public t as() {
        return build();
      }

      @Override
      public GeneratedMessageLite.a b() {
        return reset();
      }

      @Override
      public com.google.protobuf.b.a b(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public GeneratedMessageLite.a c() {
        return cloneBuilder();
      }

      @Override
      public t.a c(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
      }

      @Override
      public GeneratedMessageLite d() {
        return getDefault();
      }

      @Override
      public com.google.protobuf.b.a f() {
        return cloneBuilder();
      }

      @Override
      public t.a g() {
        return cloneBuilder();
      }

      @Override
      public t.a h() {
        return reset();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * After super.b(), returns all three fields to false or 0 and clears their bits.
       */
      public Builder reset() {
        super.b();
        enable_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        interval_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        mode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public LocationControl getDefault() {
        return LocationControl.getDefaultInstance();
      }

      public LocationControl build() {
        LocationControl result = buildPartial();
        if (!result.a()) {
          throw a((t) result);
        }
        return result;
      }
      
      /**
       * Copies the three values and the set bits one to one; no validation runs.
       */
      public LocationControl buildPartial() {
        LocationControl result = new LocationControl(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.enable_ = enable_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.interval_ = interval_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.mode_ = mode_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies only fields present in other, so merging a control that has only mode set leaves
       * this builder's enable and interval untouched.
       */
      public Builder mergeFrom(LocationControl other) {
        if (other == LocationControl.getDefaultInstance()) {
          return this;
        }
        if (other.hasEnable()) {
          setEnable(other.getEnable());
        }
        if (other.hasInterval()) {
          setInterval(other.getInterval());
        }
        if (other.hasMode()) {
          setMode(other.getMode());
        }
        a(e().c(other.unknownFields));
        return this;
      }

      @Override
      public final boolean a() {
        if (!hasEnable()) {

          return false;
        }
        return true;
      }

      /**
       * Merges the decoded control, or on an error the partial one obtained from e.a(), before the
       * exception is rethrown.
       */
      public Builder mergeFrom(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        LocationControl parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LocationControl) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private boolean enable_ ;

      @Override
      public boolean hasEnable() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public boolean getEnable() {
        return enable_;
      }

      /**
       * setEnable(false) still marks the flag present and so satisfies a(); only clearEnable makes
       * it absent.
       */
      public Builder setEnable(boolean value) {
        bitField0_ |= 0x00000001;
        enable_ = value;

        return this;
      }

      public Builder clearEnable() {
        bitField0_ = (bitField0_ & ~0x00000001);
        enable_ = false;

        return this;
      }

      private int interval_ ;

      @Override
      public boolean hasInterval() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public int getInterval() {
        return interval_;
      }

      /**
       * Any int is stored unchanged, negatives included; nothing here gives the interval a unit.
       */
      public Builder setInterval(int value) {
        bitField0_ |= 0x00000002;
        interval_ = value;

        return this;
      }

      public Builder clearInterval() {
        bitField0_ = (bitField0_ & ~0x00000002);
        interval_ = 0;

        return this;
      }

      private int mode_ ;

      @Override
      public boolean hasMode() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public int getMode() {
        return mode_;
      }

      public Builder setMode(int value) {
        bitField0_ |= 0x00000004;
        mode_ = value;

        return this;
      }

      public Builder clearMode() {
        bitField0_ = (bitField0_ & ~0x00000004);
        mode_ = 0;

        return this;
      }

    }

  }

  /**
   * Immutable report request carrying four parts: the reporting user id, a LocationInfo, any
   * number of LocationSessionInfo entries, and optional attach data at field 20. The user id and
   * location are required, and the location and every session entry must pass their own checks.
   */
  public static final class IMLocationRealtimeReportReq extends GeneratedMessageLite
      implements RealtimeReportReqOrBuilder {

    /**
     * Called from buildPartial, which then writes the fields, the frozen session list and the
     * remapped presence bits.
     */
    private IMLocationRealtimeReportReq(GeneratedMessageLite.a builder) {
      super(builder);
      this.unknownFields = builder.e();
    }

    private IMLocationRealtimeReportReq(boolean noInit) {
      this.unknownFields = com.google.protobuf.g.d;
    }

    /**
     * Shared default with the shared empty session list and g.d as attach data, both from
     * initFields.
     */
    private static final IMLocationRealtimeReportReq defaultInstance = new IMLocationRealtimeReportReq(true);

    static {
      defaultInstance.initFields();
    }

    @Override
    public t.a R() {
      return toBuilder();
    }

    @Override
    public t.a S() {
      return newBuilderInstance();
    }

    @Override
    public t T() {
      return getDefault();
    }

    public static IMLocationRealtimeReportReq getDefaultInstance() {
      return defaultInstance;
    }

    public IMLocationRealtimeReportReq getDefault() {
      return defaultInstance;
    }

    private final com.google.protobuf.g unknownFields;

    /**
     * Decodes the request. Scalar and nested fields behave as in the other messages. Repeated
     * session entries are appended to a list that is created lazily, and the list is frozen in the
     * finally block whatever the outcome.
     */
    private IMLocationRealtimeReportReq(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local flags for lists replaced by a fresh ArrayList during this decode; bit 0x4 covers
      // sessionInfos_. They stay separate from bitField0_, where 0x4 means attach data is present.
      int mutable_bitField0_ = 0;
      com.google.protobuf.g.c unknownFieldsOutput =
          com.google.protobuf.g.l();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                if (!a(input, unknownFieldsCodedOutput,
                         extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            case 8:
              {
                bitField0_ |= 0x00000001;
                userId_ = input.q();
                break;
              }
            // Tag 18 is field 2 length-delimited (2<<3|2). A second occurrence is merged into the
            // first LocationInfo rather than replacing it.
            case 18:
              {
                LocationInfo.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = location_.toBuilder();
                }
                location_ =
                    input.a(LocationInfo.PARSER,
                                                          extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(location_);
                  location_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
            // Tag 26 is field 3 length-delimited (3<<3|2), with one session entry per occurrence.
            // The list starts as the empty list from initFields, which does not accept adds, so
            // the first entry allocates an ArrayList and records that in the local flag.
            case 26:
              {
                if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                  sessionInfos_ = new ArrayList<LocationSessionInfo>();
                  mutable_bitField0_ |= 0x00000004;
                }
                sessionInfos_.add(input.a(LocationSessionInfo.PARSER, extensionRegistry));
                break;
              }
            // Tag 162 is field 20 length-delimited (20<<3|2 = 162). The value is stored under
            // presence bit 0x4, since the list takes no bit of its own.
            case 162:
              {
                bitField0_ |= 0x00000004;
                attachData_ = input.n();
                break;
              }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        throw (e).a(this);
      }
      catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).a(this);
      }
      finally {
        // Wraps the list as unmodifiable on every exit, error paths included, so a partly decoded
        // request never exposes a list that can be changed. When no entry arrived, the shared
        // empty list stays in place.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          sessionInfos_ = Collections.unmodifiableList(sessionInfos_);
        }
        try {
          unknownFieldsCodedOutput.a();
        }
        catch (IOException ignored) {
        } finally {
          this.unknownFields = unknownFieldsOutput.a();
        }
        b();
      }
    }

    public static w<IMLocationRealtimeReportReq>
        PARSER =
        new com.google.protobuf.c() {
          @Override
          public Object d(com.google.protobuf.h input,
                          com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return parseMessage(input, extensionRegistry);
          }

          public IMLocationRealtimeReportReq parseMessage(com.google.protobuf.h input,
                                               com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return new IMLocationRealtimeReportReq(input, extensionRegistry);
          }
        };

    @Override
    public w<IMLocationRealtimeReportReq> m() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 userId, 0x2 location, 0x4 attachData; the repeated field uses none. The
     * builder keeps attach data under 0x8 instead, and buildPartial translates it.
     */
    private int bitField0_;
    public static final int
        USER_ID_FIELD_NUMBER = 1;
    private int userId_;

    @Override
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getUserId() {
      return userId_;
    }

    public static final int
        LOCATION_FIELD_NUMBER = 2;
    private LocationInfo location_;

    @Override
    public boolean hasLocation() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public LocationInfo getLocation() {
      return location_;
    }

    public static final int
        SESSION_INFOS_FIELD_NUMBER = 3;
    /**
     * Either the shared empty list or an unmodifiable wrapper, whether from decoding or from
     * buildPartial. The getters below hand it out directly without copying.
     */
    private List<LocationSessionInfo> sessionInfos_;

    @Override
    public List<LocationSessionInfo> getSessionInfosList() {
      return sessionInfos_;
    }

    /**
     * The same list, returned with a wildcard element type for callers that only need the
     * read-only accessor interface.
     */
    public List<? extends LocationSessionInfoOrBuilder>
        getSessionInfosOrBuilderList() {
      return sessionInfos_;
    }

    @Override
    public int getSessionInfosCount() {
      return sessionInfos_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, as List.get does.
     */
    @Override
    public LocationSessionInfo getSessionInfos(int index) {
      return sessionInfos_.get(index);
    }

    public LocationSessionInfoOrBuilder getSessionInfosOrBuilder(
        int index) {
      return sessionInfos_.get(index);
    }

    public static final int
        ATTACH_DATA_FIELD_NUMBER = 20;
    private com.google.protobuf.g attachData_;

    @Override
    public boolean hasAttachData() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public com.google.protobuf.g getAttachData() {
      return attachData_;
    }

    /**
     * Defaults are user id 0, the default LocationInfo, the shared empty list, and g.d for attach
     * data.
     */
    private void initFields() {
      userId_ = 0;
      location_ = LocationInfo.getDefaultInstance();
      sessionInfos_ = Collections.emptyList();
      attachData_ = com.google.protobuf.g.d;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Attach data is optional and an empty session list passes. Example: with a user id and a
     * complete location but one session entry lacking its type, the loop returns false at that
     * entry and caches 0.
     */
    @Override
    public final boolean a() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLocation()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getLocation().a()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getSessionInfosCount(); i++) {
        if (!getSessionInfos(i).a()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    private int memoizedSerializedSize = -1;

    /**
     * Writes the user id and location, then each session entry in list order as a separate field-3
     * entry, then attach data under field 20 and the unknown fields. An empty list writes nothing.
     */
    @Override
    public void a(CodedOutputStream output)
                        throws IOException {
      d();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, location_);
      }
      for (int i = 0; i < sessionInfos_.size(); i++) {
        output.c(3, sessionInfos_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(20, attachData_);
      }
      output.c(unknownFields);
    }

    /**
     * Sums the present fields, each list element's size as field 3, the attach data under field 20
     * and the unknown bytes, then caches the total.
     */
    @Override
    public int d() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.i(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.g(2, location_);
      }
      for (int i = 0; i < sessionInfos_.size(); i++) {
        size += CodedOutputStream.g(3, sessionInfos_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.c(20, attachData_);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object c()
        throws ObjectStreamException {
      return super.c();
    }

    /**
     * Parse overloads forward their arguments to PARSER unchanged.
     */
    public static IMLocationRealtimeReportReq parseFrom(
        com.google.protobuf.g data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static IMLocationRealtimeReportReq parseFrom(
        com.google.protobuf.g data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static IMLocationRealtimeReportReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static IMLocationRealtimeReportReq parseFrom(
        byte[] data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static IMLocationRealtimeReportReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.h(input);
    }

    public static IMLocationRealtimeReportReq parseFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.h(input, extensionRegistry);
    }

    public static IMLocationRealtimeReportReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.f(input);
    }

    public static IMLocationRealtimeReportReq parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static IMLocationRealtimeReportReq parseFrom(com.google.protobuf.h input)
        throws IOException {
      return PARSER.d(input);
    }

    public static IMLocationRealtimeReportReq parseFrom(
        com.google.protobuf.h input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.b(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderInstance() {
      return newBuilder();
    }

    /**
     * Seeds a builder with prototype's present fields. Through mergeFrom, its session list is
     * adopted by reference because the new builder's list is empty.
     */
    public static Builder newBuilder(IMLocationRealtimeReportReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Builder for the report request. Its bitField0_ uses 0x1 for userId, 0x2 for location, 0x4 to
     * mark the session list as a private mutable copy, and 0x8 for attach data, a layout that
     * differs from the message's.
     */
    public static final class Builder extends
        GeneratedMessageLite.a
        implements RealtimeReportReqOrBuilder {

      /**
       * Bridge overrides that route the runtime's builder members to getDefault, mergeFrom,
       * buildPartial, build, reset and cloneBuilder.
       */
      @Override
      public t T() {
        return getDefault();
      }

      @Override
      public GeneratedMessageLite.a a(GeneratedMessageLite lite) {
        return mergeFrom((IMLocationRealtimeReportReq) lite);
      }

      @Override
      public t ar() {
        return buildPartial();
      }

      @Override
      public t as() {
        return build();
      }

      @Override
      public GeneratedMessageLite.a b() {
        return reset();
      }

      @Override
      public com.google.protobuf.b.a b(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public GeneratedMessageLite.a c() {
        return cloneBuilder();
      }

      @Override
      public t.a c(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
      }

      @Override
      public GeneratedMessageLite d() {
        return getDefault();
      }

      @Override
      public com.google.protobuf.b.a f() {
        return cloneBuilder();
      }

      @Override
      public t.a g() {
        return cloneBuilder();
      }

      @Override
      public t.a h() {
        return reset();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears all four bits, including the list-ownership bit 0x4, and reverts the list to the
       * shared empty list. The next add therefore allocates a new ArrayList instead of touching a
       * list a built message may share.
       */
      public Builder reset() {
        super.b();
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        location_ = LocationInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        sessionInfos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        attachData_ = com.google.protobuf.g.d;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public IMLocationRealtimeReportReq getDefault() {
        return IMLocationRealtimeReportReq.getDefaultInstance();
      }

      public IMLocationRealtimeReportReq build() {
        IMLocationRealtimeReportReq result = buildPartial();
        if (!result.a()) {
          throw a((t) result);
        }
        return result;
      }
      
      /**
       * Builder bit 0x4 means the list is a private ArrayList: it is wrapped unmodifiable and the
       * bit cleared, so builder and message share one frozen list and a later builder change
       * copies it first. Builder bit 0x8 becomes message bit 0x4. Example: builder bits 0xF give
       * message bits 0x1 | 0x2 | 0x4 = 0x7.
       */
      public IMLocationRealtimeReportReq buildPartial() {
        IMLocationRealtimeReportReq result = new IMLocationRealtimeReportReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.location_ = location_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          sessionInfos_ = Collections.unmodifiableList(sessionInfos_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.sessionInfos_ = sessionInfos_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.attachData_ = attachData_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies the present user id, merges the location, joins the session lists and copies attach
       * data when present; unknown fields are combined last.
       */
      public Builder mergeFrom(IMLocationRealtimeReportReq other) {
        if (other == IMLocationRealtimeReportReq.getDefaultInstance()) {
          return this;
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasLocation()) {
          mergeLocation(other.getLocation());
        }
        // When this builder's list is empty, it adopts other's list by reference and clears the
        // ownership bit, so no copy is made until a later change. Otherwise the entries are
        // appended after the existing ones. Example: a builder holding [A] merged with [B, C] ends
        // with [A, B, C].
        if (!other.sessionInfos_.isEmpty()) {
          if (sessionInfos_.isEmpty()) {
            sessionInfos_ = other.sessionInfos_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureSessionInfosIsMutable();
            sessionInfos_.addAll(other.sessionInfos_);
          }

        }
        if (other.hasAttachData()) {
          setAttachData(other.getAttachData());
        }
        a(e().c(other.unknownFields));
        return this;
      }

      /**
       * Same rules as the message check, evaluated afresh each time: a user id, a location that
       * passes its own check, and every session entry valid.
       */
      @Override
      public final boolean a() {
        if (!hasUserId()) {

          return false;
        }
        if (!hasLocation()) {

          return false;
        }
        if (!getLocation().a()) {

          return false;
        }
        for (int i = 0; i < getSessionInfosCount(); i++) {
          if (!getSessionInfos(i).a()) {

            return false;
          }
        }
        return true;
      }

      /**
       * Merges the decoded request, or on an error the partial one obtained from e.a(), before the
       * exception propagates.
       */
      public Builder mergeFrom(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        IMLocationRealtimeReportReq parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMLocationRealtimeReportReq) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int userId_ ;

      @Override
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public int getUserId() {
        return userId_;
      }

      public Builder setUserId(int value) {
        bitField0_ |= 0x00000001;
        userId_ = value;

        return this;
      }

      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;

        return this;
      }

      /**
       * Starts as the LocationInfo default instance with bit 0x2 clear, so the first mergeLocation
       * stores its argument directly.
       */
      private LocationInfo location_ = LocationInfo.getDefaultInstance();

      @Override
      public boolean hasLocation() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public LocationInfo getLocation() {
        return location_;
      }

      /**
       * Replaces the location outright; unlike mergeLocation, fields of any earlier location are
       * dropped.
       */
      public Builder setLocation(LocationInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        location_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Calls build() on the given LocationInfo builder, so an incomplete location throws here and
       * nothing is stored.
       */
      public Builder setLocation(
          LocationInfo.Builder builderForValue) {
          location_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Merges into the current location only when one is present and is not the default instance;
       * otherwise value is stored as given. The merged result comes from buildPartial, so it is
       * not validated until a() runs.
       */
      public Builder mergeLocation(LocationInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            location_ != LocationInfo.getDefaultInstance()) {
          location_ =
            LocationInfo.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
          location_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder clearLocation() {
        location_ = LocationInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Starts as the shared empty list with ownership bit 0x4 clear; ensureSessionInfosIsMutable
       * copies it before the first change.
       */
      private List<LocationSessionInfo> sessionInfos_ = Collections.emptyList();

      /**
       * Copy-on-write. When bit 0x4 is clear, the list may be the shared empty list, one adopted
       * from another message, or one frozen by buildPartial, so it is copied into a new ArrayList
       * before any change.
       */
      private void ensureSessionInfosIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          sessionInfos_ = new ArrayList<LocationSessionInfo>(sessionInfos_);
          bitField0_ |= 0x00000004;
        }
      }

      /**
       * Wraps the builder's current list read-only, so callers cannot edit it around the ownership
       * bit.
       */
      @Override
      public List<LocationSessionInfo> getSessionInfosList() {
        return Collections.unmodifiableList(sessionInfos_);
      }

      @Override
      public int getSessionInfosCount() {
        return sessionInfos_.size();
      }

      @Override
      public LocationSessionInfo getSessionInfos(int index) {
        return sessionInfos_.get(index);
      }

      /**
       * Makes the list private first, then replaces the entry; the index must lie inside the
       * current size or ArrayList.set throws.
       */
      public Builder setSessionInfos(
          int index, LocationSessionInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSessionInfosIsMutable();
        sessionInfos_.set(index, value);

        return this;
      }
      /**
       * The entry is built with build(), so an entry lacking its id or type throws before any
       * element is replaced.
       */
      public Builder setSessionInfos(
          int index, LocationSessionInfo.Builder builderForValue) {
        ensureSessionInfosIsMutable();
        sessionInfos_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Null is rejected before the list is copied, so a failed call leaves the ownership bit as
       * it was.
       */
      public Builder addSessionInfos(LocationSessionInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSessionInfosIsMutable();
        sessionInfos_.add(value);

        return this;
      }
      /**
       * Inserts at index and shifts later entries right; an index equal to the current size
       * appends.
       */
      public Builder addSessionInfos(
          int index, LocationSessionInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSessionInfosIsMutable();
        sessionInfos_.add(index, value);

        return this;
      }
      public Builder addSessionInfos(
          LocationSessionInfo.Builder builderForValue) {
        ensureSessionInfosIsMutable();
        sessionInfos_.add(builderForValue.build());

        return this;
      }
      public Builder addSessionInfos(
          int index, LocationSessionInfo.Builder builderForValue) {
        ensureSessionInfosIsMutable();
        sessionInfos_.add(index, builderForValue.build());

        return this;
      }
      /**
       * The list is made private before com.google.protobuf.b.a.a receives it together with
       * values.
       */
      public Builder addAllSessionInfos(
          Iterable<? extends LocationSessionInfo> values) {
        ensureSessionInfosIsMutable();
        com.google.protobuf.b.a.a(
            values, sessionInfos_);

        return this;
      }
      /**
       * Returns to the shared empty list and clears the ownership bit, so the next add starts a
       * new ArrayList.
       */
      public Builder clearSessionInfos() {
        sessionInfos_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      /**
       * Removes by position after making the list private; later entries shift left by one.
       */
      public Builder removeSessionInfos(int index) {
        ensureSessionInfosIsMutable();
        sessionInfos_.remove(index);

        return this;
      }

      /**
       * Attach data starts as g.d, the same value the message's initFields assigns, so clearing
       * brings back what a new builder holds.
       */
      private com.google.protobuf.g attachData_ = com.google.protobuf.g.d;

      @Override
      public boolean hasAttachData() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      @Override
      public com.google.protobuf.g getAttachData() {
        return attachData_;
      }

      /**
       * Rejects null and sets builder bit 0x8, which buildPartial turns into message bit 0x4.
       */
      public Builder setAttachData(com.google.protobuf.g value) {
        if (value == null) {
          throw new NullPointerException();
        }
        attachData_ = value;

        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * Reads the reset value from the message's default instance, which holds g.d from
       * initFields.
       */
      public Builder clearAttachData() {
        bitField0_ = (bitField0_ & ~0x00000008);
        attachData_ = getDefaultInstance().getAttachData();

        return this;
      }

    }

  }

  /**
   * Immutable reply to a report: a result code and an interval, both required ints. The decoder
   * stores them as given, and nothing here interprets their values.
   */
  public static final class IMLocationRealtimeReportRsp extends GeneratedMessageLite
      implements RealtimeReportRspOrBuilder {

    private IMLocationRealtimeReportRsp(GeneratedMessageLite.a builder) {
      super(builder);
      this.unknownFields = builder.e();
    }

    private IMLocationRealtimeReportRsp(boolean noInit) {
      this.unknownFields = com.google.protobuf.g.d;
    }

    private static final IMLocationRealtimeReportRsp defaultInstance = new IMLocationRealtimeReportRsp(true);

    static {
      defaultInstance.initFields();
    }

    @Override
    public t.a R() {
      return toBuilder();
    }

    @Override
    public t.a S() {
      return newBuilderInstance();
    }

    @Override
    public t T() {
      return getDefault();
    }

    public static IMLocationRealtimeReportRsp getDefaultInstance() {
      return defaultInstance;
    }

    public IMLocationRealtimeReportRsp getDefault() {
      return defaultInstance;
    }

    private final com.google.protobuf.g unknownFields;

    /**
     * Decodes tag 8 as field 1 and tag 16 as field 2, both varints; other tags go to the inherited
     * handler with the unknown-field stream.
     */
    private IMLocationRealtimeReportRsp(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.g.c unknownFieldsOutput =
          com.google.protobuf.g.l();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                if (!a(input, unknownFieldsCodedOutput,
                         extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            case 8:
              {
                bitField0_ |= 0x00000001;
                resultCode_ = input.q();
                break;
              }
            case 16:
              {
                bitField0_ |= 0x00000002;
                interval_ = input.q();
                break;
              }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        // Throws the value from e.a(this), which receives the partly decoded reply.
        throw (e).a(this);
      }
      catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).a(this);
      }
      finally {
        // Fixes the final unknownFields on every exit path.
        try {
          unknownFieldsCodedOutput.a();
        }
        catch (IOException ignored) {
        } finally {
          this.unknownFields = unknownFieldsOutput.a();
        }
        b();
      }
    }

    public static w<IMLocationRealtimeReportRsp>
        PARSER =
        new com.google.protobuf.c() {
          @Override
          public Object d(com.google.protobuf.h input,
                          com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return parseMessage(input, extensionRegistry);
          }

          public IMLocationRealtimeReportRsp parseMessage(com.google.protobuf.h input,
                                               com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return new IMLocationRealtimeReportRsp(input, extensionRegistry);
          }
        };

    @Override
    public w<IMLocationRealtimeReportRsp> m() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 resultCode and 0x2 interval. A reply missing either holds 0x0, 0x1 or 0x2
     * and fails a().
     */
    private int bitField0_;
    public static final int
        RESULT_CODE_FIELD_NUMBER = 1;
    private int resultCode_;

    @Override
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getResultCode() {
      return resultCode_;
    }

    public static final int
        INTERVAL_FIELD_NUMBER = 2;
    private int interval_;

    @Override
    public boolean hasInterval() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public int getInterval() {
      return interval_;
    }

    /**
     * Both default to 0, so a result code of 0 and a missing one differ only in hasResultCode.
     */
    private void initFields() {
      resultCode_ = 0;
      interval_ = 0;
    }

    /**
     * Cached outcome of a(); -1 until the first check.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Example: a reply with result code 0 but no interval returns false and caches 0.
     */
    @Override
    public final boolean a() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      if (!hasResultCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasInterval()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    private int memoizedSerializedSize = -1;

    /**
     * Writes the result code and then the interval in field order, followed by the unknown fields.
     */
    @Override
    public void a(CodedOutputStream output)
                        throws IOException {
      d();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, interval_);
      }
      output.c(unknownFields);
    }

    /**
     * Counts the two present ints and the unknown bytes, caching the total.
     */
    @Override
    public int d() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.i(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.i(2, interval_);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object c()
        throws ObjectStreamException {
      return super.c();
    }

    /**
     * Parse overloads forward their arguments to PARSER unchanged.
     */
    public static IMLocationRealtimeReportRsp parseFrom(
        com.google.protobuf.g data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static IMLocationRealtimeReportRsp parseFrom(
        com.google.protobuf.g data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static IMLocationRealtimeReportRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static IMLocationRealtimeReportRsp parseFrom(
        byte[] data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static IMLocationRealtimeReportRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.h(input);
    }

    public static IMLocationRealtimeReportRsp parseFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.h(input, extensionRegistry);
    }

    public static IMLocationRealtimeReportRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.f(input);
    }

    public static IMLocationRealtimeReportRsp parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static IMLocationRealtimeReportRsp parseFrom(com.google.protobuf.h input)
        throws IOException {
      return PARSER.d(input);
    }

    public static IMLocationRealtimeReportRsp parseFrom(
        com.google.protobuf.h input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.b(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderInstance() {
      return newBuilder();
    }

    public static Builder newBuilder(IMLocationRealtimeReportRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Builder for the report reply; build() requires both fields.
     */
    public static final class Builder extends
        GeneratedMessageLite.a
        implements RealtimeReportRspOrBuilder {

      /**
       * Bridge overrides that route the runtime's builder members to getDefault, mergeFrom,
       * buildPartial, build, reset and cloneBuilder.
       */
      @Override
      public t T() {
        return getDefault();
      }

      @Override
      public GeneratedMessageLite.a a(GeneratedMessageLite lite) {
        return mergeFrom((IMLocationRealtimeReportRsp) lite);
      }

      @Override
      public t ar() {
        return buildPartial();
      }

      @Override
      public t as() {
        return build();
      }

      @Override
      public GeneratedMessageLite.a b() {
        return reset();
      }

      @Override
      public com.google.protobuf.b.a b(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public GeneratedMessageLite.a c() {
        return cloneBuilder();
      }

      @Override
      public t.a c(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
      }

      @Override
      public GeneratedMessageLite d() {
        return getDefault();
      }

      @Override
      public com.google.protobuf.b.a f() {
        return cloneBuilder();
      }

      @Override
      public t.a g() {
        return cloneBuilder();
      }

      @Override
      public t.a h() {
        return reset();
      }

      /**
       * Calls the builder's empty initFields; the defaults come from the field declarations.
       */
      private Builder() {
        initFields();
      }

      private void initFields() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * After super.b(), zeros both fields and clears both bits.
       */
      public Builder reset() {
        super.b();
        resultCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        interval_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public IMLocationRealtimeReportRsp getDefault() {
        return IMLocationRealtimeReportRsp.getDefaultInstance();
      }

      public IMLocationRealtimeReportRsp build() {
        IMLocationRealtimeReportRsp result = buildPartial();
        if (!result.a()) {
          throw a((t) result);
        }
        return result;
      }
      
      /**
       * Copies both ints and the set bits one to one.
       */
      public IMLocationRealtimeReportRsp buildPartial() {
        IMLocationRealtimeReportRsp result = new IMLocationRealtimeReportRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resultCode_ = resultCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.interval_ = interval_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies only the present fields of other; unknown fields are combined when other is not the
       * default.
       */
      public Builder mergeFrom(IMLocationRealtimeReportRsp other) {
        if (other == IMLocationRealtimeReportRsp.getDefaultInstance()) {
          return this;
        }
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (other.hasInterval()) {
          setInterval(other.getInterval());
        }
        a(e().c(other.unknownFields));
        return this;
      }

      @Override
      public final boolean a() {
        if (!hasResultCode()) {

          return false;
        }
        if (!hasInterval()) {

          return false;
        }
        return true;
      }

      /**
       * Merges the decoded reply, or on an error the partial one from e.a(), then lets the
       * exception propagate.
       */
      public Builder mergeFrom(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        IMLocationRealtimeReportRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMLocationRealtimeReportRsp) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int resultCode_ ;

      @Override
      public boolean hasResultCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public int getResultCode() {
        return resultCode_;
      }

      /**
       * setResultCode(0) marks the code present, which a() accepts.
       */
      public Builder setResultCode(int value) {
        bitField0_ |= 0x00000001;
        resultCode_ = value;

        return this;
      }

      public Builder clearResultCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        resultCode_ = 0;

        return this;
      }

      private int interval_ ;

      @Override
      public boolean hasInterval() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public int getInterval() {
        return interval_;
      }

      /**
       * Any int is accepted, and the interval is marked present.
       */
      public Builder setInterval(int value) {
        bitField0_ |= 0x00000002;
        interval_ = value;

        return this;
      }

      public Builder clearInterval() {
        bitField0_ = (bitField0_ & ~0x00000002);
        interval_ = 0;

        return this;
      }

    }

  }

  /**
   * Immutable query for locations: the requesting user id and a LocationSessionInfo, both
   * required, plus optional attach data at field 20.
   */
  public static final class IMLocationRealtimeGetReq extends GeneratedMessageLite
      implements RealtimeGetReqOrBuilder {

    private IMLocationRealtimeGetReq(GeneratedMessageLite.a builder) {
      super(builder);
      this.unknownFields = builder.e();
    }

    private IMLocationRealtimeGetReq(boolean noInit) {
      this.unknownFields = com.google.protobuf.g.d;
    }

    private static final IMLocationRealtimeGetReq defaultInstance = new IMLocationRealtimeGetReq(true);

    static {
      defaultInstance.initFields();
    }

    @Override
    public t.a R() {
      return toBuilder();
    }

    @Override
    public t.a S() {
      return newBuilderInstance();
    }

    @Override
    public t T() {
      return getDefault();
    }

    public static IMLocationRealtimeGetReq getDefaultInstance() {
      return defaultInstance;
    }

    public IMLocationRealtimeGetReq getDefault() {
      return defaultInstance;
    }

    private final com.google.protobuf.g unknownFields;

    /**
     * Decodes the user id as field 1 (tag 8), the session as field 2 (tag 18 = 2<<3|2) and attach
     * data as field 20 (tag 162 = 20<<3|2). Unmatched tags go to the inherited handler.
     */
    private IMLocationRealtimeGetReq(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.g.c unknownFieldsOutput =
          com.google.protobuf.g.l();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                if (!a(input, unknownFieldsCodedOutput,
                         extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            case 8:
              {
                bitField0_ |= 0x00000001;
                userId_ = input.q();
                break;
              }
            case 18:
              {
                // A repeated session field is merged into the earlier value through a builder. For
                // example, an id in the first occurrence and a type in the second combine into one
                // complete session.
                LocationSessionInfo.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = sessionInfo_.toBuilder();
                }
                sessionInfo_ =
                    input.a(LocationSessionInfo.PARSER,
                                                          extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(sessionInfo_);
                  sessionInfo_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
            case 162:
              {
                bitField0_ |= 0x00000004;
                attachData_ = input.n();
                break;
              }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        // Throws the value from e.a(this), which receives the partly decoded query.
        throw (e).a(this);
      }
      catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).a(this);
      }
      finally {
        // Assigns the final unknownFields on every path.
        try {
          unknownFieldsCodedOutput.a();
        }
        catch (IOException ignored) {
        } finally {
          this.unknownFields = unknownFieldsOutput.a();
        }
        b();
      }
    }

    public static w<IMLocationRealtimeGetReq>
        PARSER =
        new com.google.protobuf.c() {
          @Override
          public Object d(com.google.protobuf.h input,
                          com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return parseMessage(input, extensionRegistry);
          }

          public IMLocationRealtimeGetReq parseMessage(com.google.protobuf.h input,
                                               com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return new IMLocationRealtimeGetReq(input, extensionRegistry);
          }
        };

    @Override
    public w<IMLocationRealtimeGetReq> m() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 userId, 0x2 sessionInfo, 0x4 attachData. The builder uses the same
     * layout, so buildPartial copies them one to one.
     */
    private int bitField0_;
    public static final int
        USER_ID_FIELD_NUMBER = 1;
    private int userId_;

    @Override
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getUserId() {
      return userId_;
    }

    public static final int
        SESSION_INFO_FIELD_NUMBER = 2;
    private LocationSessionInfo sessionInfo_;

    @Override
    public boolean hasSessionInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public LocationSessionInfo getSessionInfo() {
      return sessionInfo_;
    }

    public static final int
        ATTACH_DATA_FIELD_NUMBER = 20;
    private com.google.protobuf.g attachData_;

    @Override
    public boolean hasAttachData() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public com.google.protobuf.g getAttachData() {
      return attachData_;
    }

    /**
     * Defaults are user id 0, the default session, and g.d for attach data.
     */
    private void initFields() {
      userId_ = 0;
      sessionInfo_ = LocationSessionInfo.getDefaultInstance();
      attachData_ = com.google.protobuf.g.d;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Requires a user id and a session that passes its own check; attach data is optional.
     * Example: a session with an id but no type fails the whole query.
     */
    @Override
    public final boolean a() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionInfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getSessionInfo().a()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    private int memoizedSerializedSize = -1;

    /**
     * Writes the user id, session and attach data in field order, skipping absent ones, then the
     * unknown fields.
     */
    @Override
    public void a(CodedOutputStream output)
                        throws IOException {
      d();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, sessionInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(20, attachData_);
      }
      output.c(unknownFields);
    }

    /**
     * Sums the present fields and the unknown bytes and caches the total; attach data is counted
     * under field 20.
     */
    @Override
    public int d() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.i(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.g(2, sessionInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.c(20, attachData_);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object c()
        throws ObjectStreamException {
      return super.c();
    }

    /**
     * Parse overloads forward their arguments to PARSER unchanged.
     */
    public static IMLocationRealtimeGetReq parseFrom(
        com.google.protobuf.g data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static IMLocationRealtimeGetReq parseFrom(
        com.google.protobuf.g data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static IMLocationRealtimeGetReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static IMLocationRealtimeGetReq parseFrom(
        byte[] data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static IMLocationRealtimeGetReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.h(input);
    }

    public static IMLocationRealtimeGetReq parseFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.h(input, extensionRegistry);
    }

    public static IMLocationRealtimeGetReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.f(input);
    }

    public static IMLocationRealtimeGetReq parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static IMLocationRealtimeGetReq parseFrom(com.google.protobuf.h input)
        throws IOException {
      return PARSER.d(input);
    }

    public static IMLocationRealtimeGetReq parseFrom(
        com.google.protobuf.h input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.b(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderInstance() {
      return newBuilder();
    }

    public static Builder newBuilder(IMLocationRealtimeGetReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Builder for the query. Unlike the report request it has no list, so its bit layout matches
     * the message's.
     */
    public static final class Builder extends
        GeneratedMessageLite.a
        implements RealtimeGetReqOrBuilder {

      /**
       * Bridge overrides that route the runtime's builder members to getDefault, mergeFrom,
       * buildPartial, build, reset and cloneBuilder.
       */
      @Override
      public t T() {
        return getDefault();
      }

      @Override
      public GeneratedMessageLite.a a(GeneratedMessageLite lite) {
        return mergeFrom((IMLocationRealtimeGetReq) lite);
      }

      @Override
      public t ar() {
        return buildPartial();
      }

      @Override
      public t as() {
        return build();
      }

      @Override
      public GeneratedMessageLite.a b() {
        return reset();
      }

      @Override
      public com.google.protobuf.b.a b(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public GeneratedMessageLite.a c() {
        return cloneBuilder();
      }

      @Override
      public t.a c(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
      }

      @Override
      public GeneratedMessageLite d() {
        return getDefault();
      }

      @Override
      public com.google.protobuf.b.a f() {
        return cloneBuilder();
      }

      @Override
      public t.a g() {
        return cloneBuilder();
      }

      @Override
      public t.a h() {
        return reset();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * After super.b(), restores the three defaults and clears bits 0x1, 0x2 and 0x4.
       */
      public Builder reset() {
        super.b();
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        sessionInfo_ = LocationSessionInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        attachData_ = com.google.protobuf.g.d;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public IMLocationRealtimeGetReq getDefault() {
        return IMLocationRealtimeGetReq.getDefaultInstance();
      }

      public IMLocationRealtimeGetReq build() {
        IMLocationRealtimeGetReq result = buildPartial();
        if (!result.a()) {
          throw a((t) result);
        }
        return result;
      }
      
      /**
       * Copies the three values and the set bits one to one, without validation.
       */
      public IMLocationRealtimeGetReq buildPartial() {
        IMLocationRealtimeGetReq result = new IMLocationRealtimeGetReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.sessionInfo_ = sessionInfo_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.attachData_ = attachData_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies a present user id, merges a present session into the current one, and copies attach
       * data when present.
       */
      public Builder mergeFrom(IMLocationRealtimeGetReq other) {
        if (other == IMLocationRealtimeGetReq.getDefaultInstance()) {
          return this;
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasSessionInfo()) {
          mergeSessionInfo(other.getSessionInfo());
        }
        if (other.hasAttachData()) {
          setAttachData(other.getAttachData());
        }
        a(e().c(other.unknownFields));
        return this;
      }

      @Override
      public final boolean a() {
        if (!hasUserId()) {

          return false;
        }
        if (!hasSessionInfo()) {

          return false;
        }
        if (!getSessionInfo().a()) {

          return false;
        }
        return true;
      }

      /**
       * Merges the decoded query, or on an error the partial one from e.a(), then rethrows.
       */
      public Builder mergeFrom(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        IMLocationRealtimeGetReq parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMLocationRealtimeGetReq) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int userId_ ;

      @Override
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public int getUserId() {
        return userId_;
      }

      public Builder setUserId(int value) {
        bitField0_ |= 0x00000001;
        userId_ = value;

        return this;
      }

      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;

        return this;
      }

      private LocationSessionInfo sessionInfo_ = LocationSessionInfo.getDefaultInstance();

      @Override
      public boolean hasSessionInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public LocationSessionInfo getSessionInfo() {
        return sessionInfo_;
      }

      /**
       * Replaces the session outright and marks it present; earlier session fields are dropped.
       */
      public Builder setSessionInfo(LocationSessionInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        sessionInfo_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * build() on the given session builder throws when the id or type is missing, leaving this
       * field unchanged.
       */
      public Builder setSessionInfo(
          LocationSessionInfo.Builder builderForValue) {
          sessionInfo_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Merges only into a present, non-default session; otherwise value is stored as is. The
       * result comes from buildPartial and so is not validated here.
       */
      public Builder mergeSessionInfo(LocationSessionInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            sessionInfo_ != LocationSessionInfo.getDefaultInstance()) {
          sessionInfo_ =
            LocationSessionInfo.newBuilder(sessionInfo_).mergeFrom(value).buildPartial();
        } else {
          sessionInfo_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder clearSessionInfo() {
        sessionInfo_ = LocationSessionInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private com.google.protobuf.g attachData_ = com.google.protobuf.g.d;

      @Override
      public boolean hasAttachData() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public com.google.protobuf.g getAttachData() {
        return attachData_;
      }

      /**
       * Rejects null and marks attach data present under bit 0x4.
       */
      public Builder setAttachData(com.google.protobuf.g value) {
        if (value == null) {
          throw new NullPointerException();
        }
        attachData_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * Restores the default instance's attach data, g.d, and clears bit 0x4.
       */
      public Builder clearAttachData() {
        bitField0_ = (bitField0_ & ~0x00000004);
        attachData_ = getDefaultInstance().getAttachData();

        return this;
      }

    }

  }

  /**
   * Immutable reply to a location query: a required status, any number of LocationInfo entries,
   * and optional extra data at field 20. Each listed location must pass its own check for the
   * reply to pass a().
   */
  public static final class IMLocationRealtimeGetRsp extends GeneratedMessageLite
      implements RealtimeGetRspOrBuilder {

    private IMLocationRealtimeGetRsp(GeneratedMessageLite.a builder) {
      super(builder);
      this.unknownFields = builder.e();
    }

    private IMLocationRealtimeGetRsp(boolean noInit) {
      this.unknownFields = com.google.protobuf.g.d;
    }

    private static final IMLocationRealtimeGetRsp defaultInstance = new IMLocationRealtimeGetRsp(true);

    static {
      defaultInstance.initFields();
    }

    @Override
    public t.a R() {
      return toBuilder();
    }

    @Override
    public t.a S() {
      return newBuilderInstance();
    }

    @Override
    public t T() {
      return getDefault();
    }

    public static IMLocationRealtimeGetRsp getDefaultInstance() {
      return defaultInstance;
    }

    public IMLocationRealtimeGetRsp getDefault() {
      return defaultInstance;
    }

    private final com.google.protobuf.g unknownFields;

    /**
     * Decodes the reply. Location entries are appended to a lazily created list that is frozen in
     * the finally block, and a second occurrence of a scalar tag overwrites the first.
     */
    private IMLocationRealtimeGetRsp(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local flag 0x2 records that locations_ was replaced by a fresh ArrayList during this
      // decode; in bitField0_ the same bit means extra is present.
      int mutable_bitField0_ = 0;
      com.google.protobuf.g.c unknownFieldsOutput =
          com.google.protobuf.g.l();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                if (!a(input, unknownFieldsCodedOutput,
                         extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            case 8:
              {
                bitField0_ |= 0x00000001;
                status_ = input.q();
                break;
              }
            // Tag 18 is field 2 length-delimited. Each occurrence adds one decoded LocationInfo,
            // and the first one swaps the shared empty list for an ArrayList.
            case 18:
              {
                if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                  locations_ = new ArrayList<LocationInfo>();
                  mutable_bitField0_ |= 0x00000002;
                }
                locations_.add(input.a(LocationInfo.PARSER, extensionRegistry));
                break;
              }
            // Tag 162 is field 20 length-delimited (20<<3|2). Its presence bit is 0x2 because the
            // list takes no bit.
            case 162:
              {
                bitField0_ |= 0x00000002;
                extra_ = input.n();
                break;
              }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        // Throws the value from e.a(this), which receives the partly decoded reply.
        throw (e).a(this);
      }
      catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).a(this);
      }
      finally {
        // Freezes the list on every exit, error paths included, so even a partly decoded reply
        // exposes only a read-only list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          locations_ = Collections.unmodifiableList(locations_);
        }
        try {
          unknownFieldsCodedOutput.a();
        }
        catch (IOException ignored) {
        } finally {
          this.unknownFields = unknownFieldsOutput.a();
        }
        b();
      }
    }

    public static w<IMLocationRealtimeGetRsp>
        PARSER =
        new com.google.protobuf.c() {
          @Override
          public Object d(com.google.protobuf.h input,
                          com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return parseMessage(input, extensionRegistry);
          }

          public IMLocationRealtimeGetRsp parseMessage(com.google.protobuf.h input,
                                               com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return new IMLocationRealtimeGetRsp(input, extensionRegistry);
          }
        };

    @Override
    public w<IMLocationRealtimeGetRsp> m() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 status and 0x2 extra. The builder keeps extra under 0x4 and uses 0x2 for
     * list ownership, so buildPartial remaps it.
     */
    private int bitField0_;
    public static final int
        STATUS_FIELD_NUMBER = 1;
    private int status_;

    @Override
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getStatus() {
      return status_;
    }

    public static final int
        LOCATIONS_FIELD_NUMBER = 2;
    /**
     * Either the shared empty list or an unmodifiable list; the getters return it directly.
     */
    private List<LocationInfo> locations_;

    @Override
    public List<LocationInfo> getLocationsList() {
      return locations_;
    }

    public List<? extends LocationInfoOrBuilder>
        getLocationsOrBuilderList() {
      return locations_;
    }

    @Override
    public int getLocationsCount() {
      return locations_.size();
    }

    @Override
    public LocationInfo getLocations(int index) {
      return locations_.get(index);
    }

    public LocationInfoOrBuilder getLocationsOrBuilder(
        int index) {
      return locations_.get(index);
    }

    public static final int
        EXTRA_FIELD_NUMBER = 20;
    private com.google.protobuf.g extra_;

    @Override
    public boolean hasExtra() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public com.google.protobuf.g getExtra() {
      return extra_;
    }

    /**
     * Defaults are status 0, the shared empty list, and g.d for extra.
     */
    private void initFields() {
      status_ = 0;
      locations_ = Collections.emptyList();
      extra_ = com.google.protobuf.g.d;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Requires a status; extra is optional and an empty list passes. Example: a status with two
     * locations, the second missing its client type, returns false and caches 0.
     */
    @Override
    public final boolean a() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      if (!hasStatus()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getLocationsCount(); i++) {
        if (!getLocations(i).a()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    private int memoizedSerializedSize = -1;

    /**
     * Writes the status, then each location as its own field-2 entry in list order, then extra
     * under field 20 and the unknown fields.
     */
    @Override
    public void a(CodedOutputStream output)
                        throws IOException {
      d();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, status_);
      }
      for (int i = 0; i < locations_.size(); i++) {
        output.c(2, locations_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(20, extra_);
      }
      output.c(unknownFields);
    }

    /**
     * Adds each location's size as field 2, the present scalars and the unknown bytes, then caches
     * the total.
     */
    @Override
    public int d() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.i(1, status_);
      }
      for (int i = 0; i < locations_.size(); i++) {
        size += CodedOutputStream.g(2, locations_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.c(20, extra_);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object c()
        throws ObjectStreamException {
      return super.c();
    }

    /**
     * Parse overloads forward their arguments to PARSER unchanged.
     */
    public static IMLocationRealtimeGetRsp parseFrom(
        com.google.protobuf.g data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static IMLocationRealtimeGetRsp parseFrom(
        com.google.protobuf.g data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static IMLocationRealtimeGetRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static IMLocationRealtimeGetRsp parseFrom(
        byte[] data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static IMLocationRealtimeGetRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.h(input);
    }

    public static IMLocationRealtimeGetRsp parseFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.h(input, extensionRegistry);
    }

    public static IMLocationRealtimeGetRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.f(input);
    }

    public static IMLocationRealtimeGetRsp parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static IMLocationRealtimeGetRsp parseFrom(com.google.protobuf.h input)
        throws IOException {
      return PARSER.d(input);
    }

    public static IMLocationRealtimeGetRsp parseFrom(
        com.google.protobuf.h input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.b(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderInstance() {
      return newBuilder();
    }

    public static Builder newBuilder(IMLocationRealtimeGetRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Builder for the location reply. Its bits are 0x1 for status present, 0x2 for the list being
     * a private ArrayList, and 0x4 for extra present.
     */
    public static final class Builder extends
        GeneratedMessageLite.a
        implements RealtimeGetRspOrBuilder {

      /**
       * T and d route to getDefaultInstanceForType, which returns the same default instance that
       * getDefault returns in the other builders.
       */
      @Override
      public t T() {
        return getDefaultInstanceForType();
      }

      @Override
      public GeneratedMessageLite.a a(GeneratedMessageLite lite) {
        return mergeFrom((IMLocationRealtimeGetRsp) lite);
      }

      @Override
      public t ar() {
        return buildPartial();
      }

      @Override
      public t as() {
        return build();
      }

      @Override
      public GeneratedMessageLite.a b() {
        return reset();
      }

      @Override
      public com.google.protobuf.b.a b(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public GeneratedMessageLite.a c() {
        return cloneBuilder();
      }

      @Override
      public t.a c(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
      }

      @Override
      public GeneratedMessageLite d() {
        return getDefaultInstanceForType();
      }

      @Override
      public com.google.protobuf.b.a f() {
        return cloneBuilder();
      }

      @Override
      public t.a g() {
        return cloneBuilder();
      }

      @Override
      public t.a h() {
        return reset();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears the status, the list-ownership bit and extra, and reverts the list to the shared
       * empty list, so a later add allocates a new ArrayList.
       */
      public Builder reset() {
        super.b();
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        locations_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        extra_ = com.google.protobuf.g.d;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public IMLocationRealtimeGetRsp getDefaultInstanceForType() {
        return IMLocationRealtimeGetRsp.getDefaultInstance();
      }

      public IMLocationRealtimeGetRsp build() {
        IMLocationRealtimeGetRsp result = buildPartial();
        if (!result.a()) {
          throw a((t) result);
        }
        return result;
      }
      
      /**
       * When builder bit 0x2 is set, the list is wrapped unmodifiable and the bit cleared, so
       * message and builder share one frozen list until the builder next changes it. Builder bit
       * 0x4 becomes message bit 0x2. Example: builder bits 0x7 give message bits 0x1 | 0x2 = 0x3.
       */
      public IMLocationRealtimeGetRsp buildPartial() {
        IMLocationRealtimeGetRsp result = new IMLocationRealtimeGetRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status_ = status_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          locations_ = Collections.unmodifiableList(locations_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.locations_ = locations_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.extra_ = extra_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies a present status and extra and joins the location lists; unknown fields are
       * combined for any non-default other.
       */
      public Builder mergeFrom(IMLocationRealtimeGetRsp other) {
        if (other == IMLocationRealtimeGetRsp.getDefaultInstance()) {
          return this;
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        // An empty list here adopts other's list by reference and clears the ownership bit;
        // otherwise other's entries are appended after the existing ones. For example, [L1] with
        // [L2] becomes [L1, L2].
        if (!other.locations_.isEmpty()) {
          if (locations_.isEmpty()) {
            locations_ = other.locations_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureLocationsIsMutable();
            locations_.addAll(other.locations_);
          }

        }
        if (other.hasExtra()) {
          setExtra(other.getExtra());
        }
        a(e().c(other.unknownFields));
        return this;
      }

      /**
       * Evaluated afresh on each call: the status must be set and every location must pass its own
       * check.
       */
      @Override
      public final boolean a() {
        if (!hasStatus()) {

          return false;
        }
        for (int i = 0; i < getLocationsCount(); i++) {
          if (!getLocations(i).a()) {

            return false;
          }
        }
        return true;
      }

      /**
       * Merges the decoded reply, or on an error the partial one from e.a(), before the exception
       * leaves.
       */
      public Builder mergeFrom(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        IMLocationRealtimeGetRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMLocationRealtimeGetRsp) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int status_ ;

      @Override
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public int getStatus() {
        return status_;
      }

      public Builder setStatus(int value) {
        bitField0_ |= 0x00000001;
        status_ = value;

        return this;
      }

      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = 0;

        return this;
      }

      private List<LocationInfo> locations_ = Collections.emptyList();

      /**
       * Copies the list into a new ArrayList only when bit 0x2 is clear, that is when it may be
       * shared with a message or be the immutable empty list.
       */
      private void ensureLocationsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          locations_ = new ArrayList<LocationInfo>(locations_);
          bitField0_ |= 0x00000002;
        }
      }

      /**
       * Hands out a read-only wrapper, so callers cannot change the list without going through the
       * ownership check.
       */
      @Override
      public List<LocationInfo> getLocationsList() {
        return Collections.unmodifiableList(locations_);
      }

      @Override
      public int getLocationsCount() {
        return locations_.size();
      }

      @Override
      public LocationInfo getLocations(int index) {
        return locations_.get(index);
      }

      /**
       * Rejects null, makes the list private, then replaces the entry at index; an index outside
       * the current size throws from ArrayList.set.
       */
      public Builder setLocations(
          int index, LocationInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocationsIsMutable();
        locations_.set(index, value);

        return this;
      }
      /**
       * build() is evaluated before set runs, so an incomplete LocationInfo builder throws and
       * leaves the entry in place.
       */
      public Builder setLocations(
          int index, LocationInfo.Builder builderForValue) {
        ensureLocationsIsMutable();
        locations_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Rejects null before the list is copied, then appends.
       */
      public Builder addLocations(LocationInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocationsIsMutable();
        locations_.add(value);

        return this;
      }
      /**
       * Inserts at index, shifting later entries right; null is rejected before any copy.
       */
      public Builder addLocations(
          int index, LocationInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocationsIsMutable();
        locations_.add(index, value);

        return this;
      }
      public Builder addLocations(
          LocationInfo.Builder builderForValue) {
        ensureLocationsIsMutable();
        locations_.add(builderForValue.build());

        return this;
      }
      public Builder addLocations(
          int index, LocationInfo.Builder builderForValue) {
        ensureLocationsIsMutable();
        locations_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Makes the list private before com.google.protobuf.b.a.a receives values and the list.
       */
      public Builder addAllLocations(
          Iterable<? extends LocationInfo> values) {
        ensureLocationsIsMutable();
        com.google.protobuf.b.a.a(
            values, locations_);

        return this;
      }
      /**
       * Returns to the shared empty list and clears bit 0x2, so the next change allocates afresh.
       */
      public Builder clearLocations() {
        locations_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * Removes by position once the list is private; later entries shift left.
       */
      public Builder removeLocations(int index) {
        ensureLocationsIsMutable();
        locations_.remove(index);

        return this;
      }

      private com.google.protobuf.g extra_ = com.google.protobuf.g.d;

      @Override
      public boolean hasExtra() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public com.google.protobuf.g getExtra() {
        return extra_;
      }

      /**
       * Rejects null and sets builder bit 0x4, which buildPartial maps to message bit 0x2.
       */
      public Builder setExtra(com.google.protobuf.g value) {
        if (value == null) {
          throw new NullPointerException();
        }
        extra_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * Restores the default instance's extra, g.d, and clears bit 0x4.
       */
      public Builder clearExtra() {
        bitField0_ = (bitField0_ & ~0x00000004);
        extra_ = getDefaultInstance().getExtra();

        return this;
      }

    }

  }

  /**
   * Immutable notification that changes location reporting. It carries a notify type, the session
   * concerned, a LocationControl, and lists of user ids and session ids. The notify type, session
   * and control are required, and both nested messages must pass their own checks; the two id
   * lists may be empty.
   */
  public static final class IMLocationRealtimeControlNotify extends GeneratedMessageLite
      implements RealtimeControlNotifyOrBuilder {

    private IMLocationRealtimeControlNotify(GeneratedMessageLite.a builder) {
      super(builder);
      this.unknownFields = builder.e();
    }

    private IMLocationRealtimeControlNotify(boolean noInit) {
      this.unknownFields = com.google.protobuf.g.d;
    }

    private static final IMLocationRealtimeControlNotify defaultInstance = new IMLocationRealtimeControlNotify(true);

    static {
      defaultInstance.initFields();
    }

    @Override
    public t.a R() {
      return toBuilder();
    }

    @Override
    public t.a S() {
      return newBuilderInstance();
    }

    @Override
    public t T() {
      return getDefault();
    }

    public static IMLocationRealtimeControlNotify getDefaultInstance() {
      return defaultInstance;
    }

    public IMLocationRealtimeControlNotify getDefault() {
      return defaultInstance;
    }

    private final com.google.protobuf.g unknownFields;

    /**
     * Decodes the notification. The nested session and control merge repeated occurrences into
     * their earlier values. Each id list accepts both one-value-per-tag entries and packed blocks,
     * collecting them in arrival order into lists frozen in the finally block.
     */
    private IMLocationRealtimeControlNotify(com.google.protobuf.h input,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local ownership flags for this decode: 0x8 for userIds_ and 0x10 for sessionIds_.
      // bitField0_ uses only 0x1 to 0x4, for the scalar and nested fields.
      int mutable_bitField0_ = 0;
      com.google.protobuf.g.c unknownFieldsOutput =
          com.google.protobuf.g.l();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                if (!a(input, unknownFieldsCodedOutput,
                         extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            // Tag 8 is field 1 as a varint; the notify type is a plain int and is not mapped to
            // any enum.
            case 8:
              {
                bitField0_ |= 0x00000001;
                notifyType_ = input.q();
                break;
              }
            case 18:
              {
                // Tag 18 is field 2 length-delimited; a second session occurrence is merged into
                // the first through a builder.
                LocationSessionInfo.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = sessionInfo_.toBuilder();
                }
                sessionInfo_ =
                    input.a(LocationSessionInfo.PARSER,
                                                          extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(sessionInfo_);
                  sessionInfo_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
            // Tag 26 is field 3 (3<<3|2). A second control is merged into the first, so for
            // example enable from one occurrence and interval from the next combine.
            case 26:
              {
                LocationControl.Builder subBuilder = null;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  subBuilder = control_.toBuilder();
                }
                control_ =
                    input.a(LocationControl.PARSER,
                                                          extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(control_);
                  control_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000004;
                break;
              }
            // Tag 32 is field 4 as a single varint (4<<3|0), one user id per occurrence; the first
            // one replaces the shared empty list with an ArrayList.
            case 32:
              {
                if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                  userIds_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000008;
                }
                userIds_.add(input.q());
                break;
              }
            case 34:
              {
                // packed encoding: read values until the pushed limit is reached
                int length = input.f(input.w());
                // Tag 34 is field 4 length-delimited (4<<3|2). The list is created only if the
                // block has bytes left under the same input.C() test the loop uses, so an empty
                // block keeps the shared empty list. Both encodings feed one list: tag 32 with 5
                // then a block of 6 and 7 yields [5, 6, 7].
                if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.C() > 0) {
                  userIds_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000008;
                }
                while (input.C() > 0) {
                  userIds_.add(input.q());
                }
                // Hands back the value saved from input.f(...) only after the block's values are
                // consumed, so the next tag is read after this block.
                input.g(length);
                break;
              }
            // Tags 40 (5<<3|0) and 42 (5<<3|2) repeat the same two encodings for session ids,
            // under local flag 0x10.
            case 40:
              {
                if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                  sessionIds_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000010;
                }
                sessionIds_.add(input.q());
                break;
              }
            case 42:
              {
                int length = input.f(input.w());
                if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.C() > 0) {
                  sessionIds_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000010;
                }
                while (input.C() > 0) {
                  sessionIds_.add(input.q());
                }
                input.g(length);
                break;
              }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        throw (e).a(this);
      }
      catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).a(this);
      }
      finally {
        // Freezes both lists on every exit, whichever of them were created during this decode.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          userIds_ = Collections.unmodifiableList(userIds_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          sessionIds_ = Collections.unmodifiableList(sessionIds_);
        }
        try {
          unknownFieldsCodedOutput.a();
        }
        catch (IOException ignored) {
        } finally {
          this.unknownFields = unknownFieldsOutput.a();
        }
        b();
      }
    }

    public static w<IMLocationRealtimeControlNotify>
        PARSER =
        new com.google.protobuf.c() {
          @Override
          public Object d(com.google.protobuf.h input,
                          com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return parseMessage(input, extensionRegistry);
          }

          public IMLocationRealtimeControlNotify parseMessage(com.google.protobuf.h input,
                                               com.google.protobuf.k extensionRegistry)
              throws InvalidProtocolBufferException {
            return new IMLocationRealtimeControlNotify(input, extensionRegistry);
          }
        };

    @Override
    public w<IMLocationRealtimeControlNotify> m() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 notifyType, 0x2 sessionInfo, 0x4 control. The builder uses 0x8 and 0x10
     * for list ownership, so only the low three bits pass to the message.
     */
    private int bitField0_;
    public static final int
        NOTIFY_TYPE_FIELD_NUMBER = 1;
    private int notifyType_;

    @Override
    public boolean hasNotifyType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getNotifyType() {
      return notifyType_;
    }

    public static final int
        SESSION_INFO_FIELD_NUMBER = 2;
    private LocationSessionInfo sessionInfo_;

    @Override
    public boolean hasSessionInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public LocationSessionInfo getSessionInfo() {
      return sessionInfo_;
    }

    public static final int
        CONTROL_FIELD_NUMBER = 3;
    private LocationControl control_;

    @Override
    public boolean hasControl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public LocationControl getControl() {
      return control_;
    }

    public static final int
        USER_IDS_FIELD_NUMBER = 4;
    /**
     * List of boxed Integers. getUserIds(index) unboxes on return, and the list is either the
     * shared empty list or an unmodifiable one.
     */
    private List<Integer> userIds_;

    @Override
    public List<Integer>
        getUserIdsList() {
      return userIds_;
    }

    @Override
    public int getUserIdsCount() {
      return userIds_.size();
    }

    @Override
    public int getUserIds(int index) {
      return userIds_.get(index);
    }

    public static final int
        SESSION_IDS_FIELD_NUMBER = 5;
    private List<Integer> sessionIds_;

    @Override
    public List<Integer>
        getSessionIdsList() {
      return sessionIds_;
    }

    @Override
    public int getSessionIdsCount() {
      return sessionIds_.size();
    }

    @Override
    public int getSessionIds(int index) {
      return sessionIds_.get(index);
    }

    /**
     * Defaults are notify type 0, the default session and control, and the shared empty list for
     * both id lists.
     */
    private void initFields() {
      notifyType_ = 0;
      sessionInfo_ = LocationSessionInfo.getDefaultInstance();
      control_ = LocationControl.getDefaultInstance();
      userIds_ = Collections.emptyList();
      sessionIds_ = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Checks that the three required fields are present first, then the nested session and
     * control. Example: a control without enable makes the notification fail even with every other
     * field set.
     */
    @Override
    public final boolean a() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      if (!hasNotifyType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionInfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasControl()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getSessionInfo().a()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getControl().a()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    private int memoizedSerializedSize = -1;

    /**
     * Writes the scalar and nested fields, then each user id and each session id as separate
     * unpacked entries even if they arrived packed, then the unknown fields.
     */
    @Override
    public void a(CodedOutputStream output)
                        throws IOException {
      d();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, notifyType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, sessionInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.c(3, control_);
      }
      for (int i = 0; i < userIds_.size(); i++) {
        output.c(4, userIds_.get(i).intValue());
      }
      for (int i = 0; i < sessionIds_.size(); i++) {
        output.c(5, sessionIds_.get(i).intValue());
      }
      output.c(unknownFields);
    }

    @Override
    public int d() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.i(1, notifyType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.g(2, sessionInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.g(3, control_);
      }
      {
        // Matches the unpacked writing: the per-value sizes from CodedOutputStream.j plus one tag
        // byte per element, since tags 32 and 40 fit in one varint byte. Example: three user ids
        // give dataSize plus 3.
        int dataSize = 0;
        for (int i = 0; i < userIds_.size(); i++) {
          dataSize += CodedOutputStream
            .j(userIds_.get(i).intValue());
        }
        size += dataSize;
        size += 1 * getUserIdsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < sessionIds_.size(); i++) {
          dataSize += CodedOutputStream
            .j(sessionIds_.get(i).intValue());
        }
        size += dataSize;
        size += 1 * getSessionIdsList().size();
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object c()
        throws ObjectStreamException {
      return super.c();
    }

    /**
     * Parse overloads forward their arguments to PARSER unchanged.
     */
    public static IMLocationRealtimeControlNotify parseFrom(
        com.google.protobuf.g data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static IMLocationRealtimeControlNotify parseFrom(
        com.google.protobuf.g data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static IMLocationRealtimeControlNotify parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.d(data);
    }

    public static IMLocationRealtimeControlNotify parseFrom(
        byte[] data,
        com.google.protobuf.k extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.d(data, extensionRegistry);
    }

    public static IMLocationRealtimeControlNotify parseFrom(InputStream input)
        throws IOException {
      return PARSER.h(input);
    }

    public static IMLocationRealtimeControlNotify parseFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.h(input, extensionRegistry);
    }

    public static IMLocationRealtimeControlNotify parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.f(input);
    }

    public static IMLocationRealtimeControlNotify parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static IMLocationRealtimeControlNotify parseFrom(com.google.protobuf.h input)
        throws IOException {
      return PARSER.d(input);
    }

    public static IMLocationRealtimeControlNotify parseFrom(
        com.google.protobuf.h input,
        com.google.protobuf.k extensionRegistry)
        throws IOException {
      return PARSER.b(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderInstance() {
      return newBuilder();
    }

    public static Builder newBuilder(IMLocationRealtimeControlNotify prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Builder for the notification. Bits 0x1, 0x2 and 0x4 track the scalar and nested fields as in
     * the message; 0x8 and 0x10 mark the user id and session id lists as private ArrayLists.
     */
    public static final class Builder extends
        GeneratedMessageLite.a
        implements RealtimeControlNotifyOrBuilder {

      /**
       * T and d go through getDefaultInstanceForType, which returns the shared default instance.
       */
      @Override
      public t T() {
        return getDefaultInstanceForType();
      }

      @Override
      public GeneratedMessageLite.a a(GeneratedMessageLite lite) {
        return mergeFrom((IMLocationRealtimeControlNotify) lite);
      }

      @Override
      public t ar() {
        return buildPartial();
      }

      @Override
      public t as() {
        return build();
      }

      @Override
      public GeneratedMessageLite.a b() {
        return reset();
      }

      @Override
      public com.google.protobuf.b.a b(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public GeneratedMessageLite.a c() {
        return cloneBuilder();
      }

      @Override
      public t.a c(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
      }

      @Override
      public GeneratedMessageLite d() {
        return getDefaultInstanceForType();
      }

      @Override
      public com.google.protobuf.b.a f() {
        return cloneBuilder();
      }

      @Override
      public t.a g() {
        return cloneBuilder();
      }

      @Override
      public t.a h() {
        return reset();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears all five bits, including both list-ownership bits, and restores the defaults,
       * putting both id lists back to the shared empty list.
       */
      public Builder reset() {
        super.b();
        notifyType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        sessionInfo_ = LocationSessionInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        control_ = LocationControl.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        userIds_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        sessionIds_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public IMLocationRealtimeControlNotify getDefaultInstanceForType() {
        return IMLocationRealtimeControlNotify.getDefaultInstance();
      }

      public IMLocationRealtimeControlNotify build() {
        IMLocationRealtimeControlNotify result = buildPartial();
        if (!result.a()) {
          throw a((t) result);
        }
        return result;
      }
      
      /**
       * Scalar and nested bits copy one to one. Each id list whose ownership bit is set is wrapped
       * unmodifiable and that bit cleared, so builder and message share the frozen list until the
       * builder next changes it.
       */
      public IMLocationRealtimeControlNotify buildPartial() {
        IMLocationRealtimeControlNotify result = new IMLocationRealtimeControlNotify(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.notifyType_ = notifyType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.sessionInfo_ = sessionInfo_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.control_ = control_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          userIds_ = Collections.unmodifiableList(userIds_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.userIds_ = userIds_;
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          sessionIds_ = Collections.unmodifiableList(sessionIds_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.sessionIds_ = sessionIds_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies a present notify type, merges a present session and control into the current ones,
       * and joins each id list; unknown fields are combined at the end.
       */
      public Builder mergeFrom(IMLocationRealtimeControlNotify other) {
        if (other == IMLocationRealtimeControlNotify.getDefaultInstance()) {
          return this;
        }
        if (other.hasNotifyType()) {
          setNotifyType(other.getNotifyType());
        }
        if (other.hasSessionInfo()) {
          mergeSessionInfo(other.getSessionInfo());
        }
        if (other.hasControl()) {
          mergeControl(other.getControl());
        }
        // An empty list here adopts other's list by reference and drops the ownership bit;
        // otherwise other's ids are appended. Example: [1, 2] merged with [3] gives [1, 2, 3], and
        // duplicates are kept.
        if (!other.userIds_.isEmpty()) {
          if (userIds_.isEmpty()) {
            userIds_ = other.userIds_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureUserIdsIsMutable();
            userIds_.addAll(other.userIds_);
          }

        }
        if (!other.sessionIds_.isEmpty()) {
          if (sessionIds_.isEmpty()) {
            sessionIds_ = other.sessionIds_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureSessionIdsIsMutable();
            sessionIds_.addAll(other.sessionIds_);
          }

        }
        a(e().c(other.unknownFields));
        return this;
      }

      /**
       * Evaluated afresh on each call with the same rules as the message: three required fields,
       * plus a valid nested session and control.
       */
      @Override
      public final boolean a() {
        if (!hasNotifyType()) {

          return false;
        }
        if (!hasSessionInfo()) {

          return false;
        }
        if (!hasControl()) {

          return false;
        }
        if (!getSessionInfo().a()) {

          return false;
        }
        if (!getControl().a()) {

          return false;
        }
        return true;
      }

      /**
       * Merges the decoded notification, or on an error the partial one from e.a(), before
       * rethrowing.
       */
      public Builder mergeFrom(com.google.protobuf.h input, com.google.protobuf.k extensionRegistry)
          throws IOException {
        IMLocationRealtimeControlNotify parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMLocationRealtimeControlNotify) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int notifyType_ ;

      @Override
      public boolean hasNotifyType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public int getNotifyType() {
        return notifyType_;
      }

      public Builder setNotifyType(int value) {
        bitField0_ |= 0x00000001;
        notifyType_ = value;

        return this;
      }

      public Builder clearNotifyType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        notifyType_ = 0;

        return this;
      }

      private LocationSessionInfo sessionInfo_ = LocationSessionInfo.getDefaultInstance();

      @Override
      public boolean hasSessionInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public LocationSessionInfo getSessionInfo() {
        return sessionInfo_;
      }

      public Builder setSessionInfo(LocationSessionInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        sessionInfo_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder setSessionInfo(
          LocationSessionInfo.Builder builderForValue) {
          sessionInfo_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Merges into a present, non-default session; otherwise value is stored directly. The merged
       * result comes from buildPartial and is not validated here.
       */
      public Builder mergeSessionInfo(LocationSessionInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            sessionInfo_ != LocationSessionInfo.getDefaultInstance()) {
          sessionInfo_ =
            LocationSessionInfo.newBuilder(sessionInfo_).mergeFrom(value).buildPartial();
        } else {
          sessionInfo_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder clearSessionInfo() {
        sessionInfo_ = LocationSessionInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private LocationControl control_ = LocationControl.getDefaultInstance();

      @Override
      public boolean hasControl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public LocationControl getControl() {
        return control_;
      }

      /**
       * Replaces the control outright and marks it present; earlier control fields are dropped.
       */
      public Builder setControl(LocationControl value) {
        if (value == null) {
          throw new NullPointerException();
        }
        control_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * build() on the given control builder throws when enable is unset, leaving this field
       * unchanged.
       */
      public Builder setControl(
          LocationControl.Builder builderForValue) {
          control_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * Merges into a present, non-default control; otherwise value is stored directly. Example: a
       * present control with enable true merged with one holding interval 60 keeps both.
       */
      public Builder mergeControl(LocationControl value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            control_ != LocationControl.getDefaultInstance()) {
          control_ =
            LocationControl.newBuilder(control_).mergeFrom(value).buildPartial();
        } else {
          control_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }

      public Builder clearControl() {
        control_ = LocationControl.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private List<Integer> userIds_ = Collections.emptyList();

      /**
       * Copies into a new ArrayList only when bit 0x8 is clear, since the list may then be shared
       * or immutable.
       */
      private void ensureUserIdsIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          userIds_ = new ArrayList<Integer>(userIds_);
          bitField0_ |= 0x00000008;
        }
      }

      @Override
      public List<Integer>
          getUserIdsList() {
        return Collections.unmodifiableList(userIds_);
      }

      @Override
      public int getUserIdsCount() {
        return userIds_.size();
      }

      @Override
      public int getUserIds(int index) {
        return userIds_.get(index);
      }

      /**
       * The int is boxed into an Integer for the list; the index must lie within the current size.
       */
      public Builder setUserIds(int index, int value) {
        ensureUserIdsIsMutable();
        userIds_.set(index, value);

        return this;
      }

      /**
       * Appends after making the list private; the same id may be added more than once.
       */
      public Builder addUserIds(int value) {
        ensureUserIdsIsMutable();
        userIds_.add(value);

        return this;
      }

      /**
       * Makes the list private before com.google.protobuf.b.a.a receives values and the list.
       */
      public Builder addAllUserIds(
          Iterable<? extends Integer> values) {
        ensureUserIdsIsMutable();
        com.google.protobuf.b.a.a(
            values, userIds_);

        return this;
      }

      /**
       * Goes back to the shared empty list with bit 0x8 cleared, so the next add allocates afresh.
       */
      public Builder clearUserIds() {
        userIds_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);

        return this;
      }

      private List<Integer> sessionIds_ = Collections.emptyList();

      /**
       * Same copy-on-write rule as ensureUserIdsIsMutable, keyed on bit 0x10.
       */
      private void ensureSessionIdsIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          sessionIds_ = new ArrayList<Integer>(sessionIds_);
          bitField0_ |= 0x00000010;
        }
      }

      @Override
      public List<Integer>
          getSessionIdsList() {
        return Collections.unmodifiableList(sessionIds_);
      }

      @Override
      public int getSessionIdsCount() {
        return sessionIds_.size();
      }

      @Override
      public int getSessionIds(int index) {
        return sessionIds_.get(index);
      }

      public Builder setSessionIds(int index, int value) {
        ensureSessionIdsIsMutable();
        sessionIds_.set(index, value);

        return this;
      }

      public Builder addSessionIds(int value) {
        ensureSessionIdsIsMutable();
        sessionIds_.add(value);

        return this;
      }

      public Builder addAllSessionIds(
          Iterable<? extends Integer> values) {
        ensureSessionIdsIsMutable();
        com.google.protobuf.b.a.a(
            values, sessionIds_);

        return this;
      }

      /**
       * Goes back to the shared empty list with bit 0x10 cleared.
       */
      public Builder clearSessionIds() {
        sessionIds_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);

        return this;
      }

    }

  }

  /**
   * Read-only accessors shared by LocationInfo and its Builder, so code can read either.
   * Has-methods report presence, and getters return defaults for absent fields.
   */
  public interface LocationInfoOrBuilder extends u {

    boolean hasUserId();

    int getUserId();

    boolean hasClientType();

    IMBaseDefine.ClientType getClientType();

    boolean hasLocationType();

    IMBaseDefine.LocationType getLocationType();

    boolean hasLocationParam();

    LocationParam getLocationParam();
  }

  /**
   * Accessors shared by LocationSessionInfo and its Builder.
   */
  public interface LocationSessionInfoOrBuilder extends u {

    boolean hasSessionId();

    int getSessionId();

    boolean hasSessionType();

    IMBaseDefine.SessionType getSessionType();
  }

  /**
   * Accessors shared by LocationControl and its Builder. getInterval and getMode return 0 when
   * absent, so hasInterval and hasMode decide presence.
   */
  public interface LocationControlOrBuilder extends u {

    boolean hasEnable();

    boolean getEnable();

    boolean hasInterval();

    int getInterval();

    boolean hasMode();

    int getMode();
  }

  /**
   * Accessors for the six readings, shared by LocationParam and its Builder.
   */
  public interface LocationParamOrBuilder extends u {

    boolean hasLatitude();

    double getLatitude();

    boolean hasLongitude();

    double getLongitude();

    boolean hasAltitude();

    double getAltitude();

    boolean hasAccuracy();

    double getAccuracy();

    boolean hasSpeed();

    double getSpeed();

    boolean hasBearing();

    int getBearing();
  }

  /**
   * Accessors shared by the notification and its Builder. The id lists have count and indexed
   * getters but no has-methods, since repeated fields carry no presence bit.
   */
  public interface RealtimeControlNotifyOrBuilder extends u {

    boolean hasNotifyType();

    int getNotifyType();

    boolean hasSessionInfo();

    LocationSessionInfo getSessionInfo();

    boolean hasControl();

    LocationControl getControl();

    List<Integer> getUserIdsList();
    int getUserIdsCount();
    int getUserIds(int index);

    List<Integer> getSessionIdsList();
    int getSessionIdsCount();
    int getSessionIds(int index);
  }

  /**
   * Accessors shared by the location reply and its Builder. The builder's getLocationsList returns
   * a read-only wrapper, and the message's returns its own stored list.
   */
  public interface RealtimeGetRspOrBuilder extends u {

    boolean hasStatus();

    int getStatus();

    List<LocationInfo> 
        getLocationsList();
    LocationInfo getLocations(int index);
    int getLocationsCount();

    boolean hasExtra();

    com.google.protobuf.g getExtra();
  }

  /**
   * Accessors shared by the location query and its Builder.
   */
  public interface RealtimeGetReqOrBuilder extends u {

    boolean hasUserId();

    int getUserId();

    boolean hasSessionInfo();

    LocationSessionInfo getSessionInfo();

    boolean hasAttachData();

    com.google.protobuf.g getAttachData();
  }

  /**
   * Accessors shared by the report reply and its Builder.
   */
  public interface RealtimeReportRspOrBuilder extends u {

    boolean hasResultCode();

    int getResultCode();

    boolean hasInterval();

    int getInterval();
  }

  /**
   * Accessors shared by the report request and its Builder; the session list has no has-method,
   * only count and indexed access.
   */
  public interface RealtimeReportReqOrBuilder extends u {

    boolean hasUserId();

    int getUserId();

    boolean hasLocation();

    LocationInfo getLocation();

    List<LocationSessionInfo> 
        getSessionInfosList();
    LocationSessionInfo getSessionInfos(int index);
    int getSessionInfosCount();

    boolean hasAttachData();

    com.google.protobuf.g getAttachData();
  }

}
