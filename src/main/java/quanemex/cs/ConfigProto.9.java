package quanemex.cs;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import quanemex.rh.t0;

public final class ConfigProto {
  public static final quanemex.rh.k.b recordDescriptor;
  public static final quanemex.rh.k.b entryDescriptor;
  public static final quanemex.rh.k.b itemDescriptor;
  public static quanemex.rh.q.l recordFieldAccessorTable;
  public static quanemex.rh.q.l entryFieldAccessorTable;
  public static quanemex.rh.q.l itemFieldAccessorTable;
  public static final quanemex.rh.k.b detailDescriptor;
  public static final quanemex.rh.k.b snapshotDescriptor;
  public static quanemex.rh.q.l snapshotFieldAccessorTable;

  public interface RecordOrBuilder extends quanemex.rh.c0 {}

  public interface EntryOrBuilder extends quanemex.rh.c0 {}

  public interface SnapshotOrBuilder extends quanemex.rh.c0 {
    Options getOptions();

    Timing getTiming();

    OptionsOrBuilder getOptionsOrBuilder();

    boolean hasOptions();

    boolean hasTiming();

    TimingOrBuilder getTimingOrBuilder();
  }

  public interface ItemOrBuilder extends quanemex.rh.c0 {}

  public interface DetailOrBuilder extends quanemex.rh.c0 {}

  public interface OptionsOrBuilder extends quanemex.rh.c0 {
    int getCount();

    boolean hasCount();

    boolean hasLimit();

    boolean getEnabled();

    boolean hasEnabled();

    int getLimit();
  }

  public interface TimingOrBuilder extends quanemex.rh.c0 {
    boolean hasTimestamp();

    long getTimestamp();

    int getDuration();

    boolean hasDuration();
  }

  public static final class Reading extends
      quanemex.rh.q implements
      StatsOrBuilder {
    // Use Reading.newBuilder() to construct.
    public Reading(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    public Reading(boolean noInit) { this.unknownFields = t0.O5(); }

    public static final Reading defaultInstance;
    public static Reading getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Reading s2() {
      return defaultInstance;
    }

    public final t0 unknownFields;
    @Override
    public final t0
    Mp() {
      return this.unknownFields;
    }
    public Reading(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      // Fields start at zero, so any field missing from the input reads as 0 with its presence bit
      // clear.
      initFields();
      t0.b unknownFields =
          t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          // Each tag is (field number << 3) | wire type, so 9 = (1<<3)|1 is field 1 as a 64-bit
          // fixed value and 48 = (6<<3)|0 is field 6 as a varint. A tag with the right number but
          // the wrong wire type, such as 8 for field 1, falls to the default branch and is kept as
          // an unknown field.
          switch (tag) {
            // Tag 0 marks the end of the input.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are stored in unknownFields, so they are written back out when
              // the message is serialized. Parsing stops when hu returns false.
              if (!hu(input, unknownFields,
                                       extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 9: {
              // If a field appears more than once in the input, the last value wins, since each
              // occurrence overwrites the field and sets the same bit again.
              bitField0_ |= 0x00000001;
              xValue_ = input.w();
              break;
            }
            case 17: {
              bitField0_ |= 0x00000002;
              yValue_ = input.w();
              break;
            }
            case 25: {
              bitField0_ |= 0x00000004;
              zValue_ = input.w();
              break;
            }
            case 33: {
              bitField0_ |= 0x00000008;
              wValue_ = input.w();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000010;
              roll_ = input.w();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              timestampNanos_ = input.Z();
              break;
            }
            case 57: {
              bitField0_ |= 0x00000040;
              heading_ = input.w();
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (java.io.IOException e) {
        // Plain I/O errors are rewrapped as quanemex.rh.t so callers see one exception type, again
        // with the partial message attached.
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // This runs even when parsing fails, so the partial message attached to the exception by
        // e.j(this) still carries the unknown fields read so far.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    public static final quanemex.rh.k.b
        getDescriptor() {
      return ConfigProto.getLocationInfoDescriptor();
    }

    @Override
    public quanemex.rh.q.l
        Zt() {
      return ConfigProto.getLocationInfoFieldAccessorTable()
          .e(
              Reading.class, Builder.class);
    }

    /**
     * Every parse through PARSER goes through the stream constructor above.
     */
    public static quanemex.rh.e0<Reading> PARSER =
        new quanemex.rh.c<Reading>() {
      @Override
      public Reading w(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Reading(input, extensionRegistry);
      }
    };

    @Override
    public quanemex.rh.e0<Reading> u5() {
      return PARSER;
    }

    /**
     * There is one presence bit per field, from 0x01 for field 1 up to 0x40 for field 7. The has
     * methods test these bits, while the getters return the stored value whether or not the bit is
     * set.
     */
    public int bitField0_;
    public static final int X_VALUE_FIELD_NUMBER = 1;
    public double xValue_;
    /**
     * <code>optional double x_value = 1;</code>
     */
    @Override
    public boolean hasAccuracy() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional double x_value = 1;</code>
     */
    @Override
    public double getAngle() {
      return xValue_;
    }

    public static final int Y_VALUE_FIELD_NUMBER = 2;
    public double yValue_;
    /**
     * <code>optional double y_value = 2;</code>
     */
    @Override
    public boolean hasCount7() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional double y_value = 2;</code>
     */
    @Override
    public double getAverage() {
      return yValue_;
    }

    public static final int Z_VALUE_FIELD_NUMBER = 3;
    public double zValue_;
    /**
     * <code>optional double z_value = 3;</code>
     */
    @Override
    public boolean hasBearing() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional double z_value = 3;</code>
     */
    @Override
    public double getMaximum() {
      return zValue_;
    }

    public static final int W_VALUE_FIELD_NUMBER = 4;
    public double wValue_;
    /**
     * <code>optional double w_value = 4;</code>
     */
    @Override
    public boolean hasAverage2() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional double w_value = 4;</code>
     */
    @Override
    public double getAccuracy() {
      return wValue_;
    }

    public static final int ROLL_FIELD_NUMBER = 5;
    public double roll_;
    /**
     * <code>optional double roll = 5;</code>
     */
    @Override
    public boolean hasRatio() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional double roll = 5;</code>
     */
    @Override
    public double getStdDev() {
      return roll_;
    }

    public static final int TIMESTAMP_NANOS_FIELD_NUMBER = 6;
    public long timestampNanos_;
    /**
     * <code>optional int64 timestamp_nanos = 6;</code>
     */
    @Override
    public boolean hasStdDev() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 timestamp_nanos = 6;</code>
     */
    @Override
    public long getTimestamp4() {
      return timestampNanos_;
    }

    public static final int HEADING_FIELD_NUMBER = 7;
    public double heading_;
    /**
     * <code>optional double heading = 7;</code>
     */
    @Override
    public boolean hasAverage() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional double heading = 7;</code>
     */
    @Override
    public double getRatio() {
      return heading_;
    }

    public final void initFields() {
      xValue_ = 0D;
      yValue_ = 0D;
      zValue_ = 0D;
      wValue_ = 0D;
      roll_ = 0D;
      timestampNanos_ = 0L;
      heading_ = 0D;
    }
    public byte memoizedIsInitialized = -1;
    /**
     * No field is required, so once memoized this is always true. -1 means not yet computed, 1
     * means true and 0 means false.
     */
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
      // This computes and caches the size before any bytes are written; the returned value itself
      // is not used here.
      lc();
      // Only fields whose bit is set are written, so a field explicitly set to 0 is still sent
      // while an unset one is omitted.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.w0(1, xValue_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.w0(2, yValue_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.w0(3, zValue_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.w0(4, wValue_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.w0(5, roll_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // int64 is written as a varint, so a small positive value like 1000 takes 2 bytes after
        // the tag, while any negative value takes 10.
        output.p1(6, timestampNanos_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.w0(7, heading_);
      }
      Mp().dk(output);
    }

    public int memoizedSize = -1;
    @Override
    public int lc() {
      // -1 means the size has not been computed yet. The cache is never cleared, so fields must
      // not change after the first call, or later writes would use a stale size.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each set double field costs 9 bytes: one tag byte plus eight for the value. With all seven
      // fields set and timestamp 1000, the total is 6 × 9 + 1 + 2 = 57 bytes, plus any unknown
      // fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += quanemex.rh.i
          .j(1, xValue_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += quanemex.rh.i
          .j(2, yValue_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += quanemex.rh.i
          .j(3, zValue_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += quanemex.rh.i
          .j(4, wValue_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += quanemex.rh.i
          .j(5, roll_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += quanemex.rh.i
          .W(6, timestampNanos_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += quanemex.rh.i
          .j(7, heading_);
      }
      size += Mp().lc();
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      // Java serialization is delegated to the superclass's replacement object.
      return super.writeReplace();
    }

    /**
     * This reads a length-prefixed message, so several messages can follow one another on one
     * stream.
     */
    public static Reading parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.c(input);
    }
    public static Reading parseDelimitedFrom(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.u(input, extensionRegistry);
    }
    public static Reading parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
      return PARSER.s(data);
    }
    public static Reading parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }
    public static Reading parseFrom(quanemex.rh.h input) throws IOException {
      return PARSER.k(input);
    }
    public static Reading parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.g(input, extensionRegistry);
    }
    public static Reading parseFrom(byte[] data) throws quanemex.rh.t {
      return PARSER.a(data);
    }
    public static Reading parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }
    public static Reading parseFrom(InputStream input) throws IOException {
      return PARSER.m(input);
    }
    public static Reading parseFrom(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder X3() { return newBuilder(); }
    public static Builder newBuilder(Reading prototype) {
      return
          newBuilder().mergeFrom(prototype);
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
        quanemex.rh.q.e<
          Builder> implements
        StatsOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return ConfigProto.getLocationInfoDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return ConfigProto.getLocationInfoFieldAccessorTable()
            .e(
                Reading.class, Builder.class);
      }

      // Construct using Reading.newBuilder()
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
        // Each field goes back to zero and its presence bit is cleared, which matches a fresh
        // builder.
        xValue_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000001);
        yValue_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000002);
        zValue_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        wValue_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        roll_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        timestampNanos_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        heading_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      @Override
      public Builder clone() {
        // This round-trips through F3 and mergeFrom, so only fields with their bit set are carried
        // into the clone.
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return ConfigProto.getLocationInfoDescriptor();
      }

      @Override
      public Reading s2() {
        return Reading.getDefaultInstance();
      }

      @Override
      public Reading w() {
        Reading result = F3();
        // This never throws, since isInitialized() always returns true for this message.
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Reading F3() {
        // Values are copied for every field, but only the bits set in the builder are carried
        // over, so an unset field's value is copied with its bit clear.
        Reading result = new Reading(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.xValue_ = xValue_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.yValue_ = yValue_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.zValue_ = zValue_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.wValue_ = wValue_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.roll_ = roll_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.timestampNanos_ = timestampNanos_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.heading_ = heading_;
        result.bitField0_ = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        if (other instanceof Reading) {
          return mergeFrom((Reading)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(Reading other) {
        // Merging the shared default instance changes nothing, so it is skipped by an identity
        // check.
        if (other == Reading.getDefaultInstance()) return this;
        // Only fields set in other are copied, and they overwrite this builder's values. Fields
        // unset in other keep their current values here.
        if (other.hasAccuracy()) {
          setXValue(other.getAngle());
        }
        if (other.hasCount7()) {
          setYValue(other.getAverage());
        }
        if (other.hasBearing()) {
          setZValue(other.getMaximum());
        }
        if (other.hasAverage2()) {
          setWValue(other.getAccuracy());
        }
        if (other.hasRatio()) {
          setRoll(other.getStdDev());
        }
        if (other.hasStdDev()) {
          setTimestampNanos(other.getTimestamp4());
        }
        if (other.hasAverage()) {
          setHeading(other.getRatio());
        }
        // Unknown fields from other are merged in rather than replacing the existing ones.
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
          throws IOException {
        Reading parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          // On a parse error the partially read message is merged before the exception is
          // rethrown, so the builder keeps every field read before the failure.
          parsedMessage = (Reading) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public int bitField0_;

      public double xValue_ ;
      /**
       * <code>optional double x_value = 1;</code>
       */
      @Override
      public boolean hasAccuracy() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional double x_value = 1;</code>
       */
      @Override
      public double getAngle() {
        return xValue_;
      }
      /**
       * <code>optional double x_value = 1;</code>
       */
      public Builder setXValue(double value) {
        bitField0_ |= 0x00000001;
        xValue_ = value;
        Fu();
        return this;
      }
      /**
       * <code>optional double x_value = 1;</code>
       */
      public Builder clearXValue() {
        bitField0_ = (bitField0_ & ~0x00000001);
        xValue_ = 0D;
        Fu();
        return this;
      }

      public double yValue_ ;
      /**
       * <code>optional double y_value = 2;</code>
       */
      @Override
      public boolean hasCount7() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional double y_value = 2;</code>
       */
      @Override
      public double getAverage() {
        return yValue_;
      }
      /**
       * <code>optional double y_value = 2;</code>
       */
      public Builder setYValue(double value) {
        bitField0_ |= 0x00000002;
        yValue_ = value;
        Fu();
        return this;
      }
      /**
       * <code>optional double y_value = 2;</code>
       */
      public Builder clearYValue() {
        bitField0_ = (bitField0_ & ~0x00000002);
        yValue_ = 0D;
        Fu();
        return this;
      }

      public double zValue_ ;
      /**
       * <code>optional double z_value = 3;</code>
       */
      @Override
      public boolean hasBearing() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional double z_value = 3;</code>
       */
      @Override
      public double getMaximum() {
        return zValue_;
      }
      /**
       * <code>optional double z_value = 3;</code>
       */
      public Builder setZValue(double value) {
        bitField0_ |= 0x00000004;
        zValue_ = value;
        Fu();
        return this;
      }
      /**
       * <code>optional double z_value = 3;</code>
       */
      public Builder clearZValue() {
        bitField0_ = (bitField0_ & ~0x00000004);
        zValue_ = 0D;
        Fu();
        return this;
      }

      public double wValue_ ;
      /**
       * <code>optional double w_value = 4;</code>
       */
      @Override
      public boolean hasAverage2() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional double w_value = 4;</code>
       */
      @Override
      public double getAccuracy() {
        return wValue_;
      }
      /**
       * <code>optional double w_value = 4;</code>
       */
      public Builder setWValue(double value) {
        bitField0_ |= 0x00000008;
        wValue_ = value;
        Fu();
        return this;
      }
      /**
       * <code>optional double w_value = 4;</code>
       */
      public Builder clearWValue() {
        bitField0_ = (bitField0_ & ~0x00000008);
        wValue_ = 0D;
        Fu();
        return this;
      }

      public double roll_ ;
      /**
       * <code>optional double roll = 5;</code>
       */
      @Override
      public boolean hasRatio() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional double roll = 5;</code>
       */
      @Override
      public double getStdDev() {
        return roll_;
      }
      /**
       * <code>optional double roll = 5;</code>
       */
      public Builder setRoll(double value) {
        bitField0_ |= 0x00000010;
        roll_ = value;
        Fu();
        return this;
      }
      /**
       * <code>optional double roll = 5;</code>
       */
      public Builder clearRoll() {
        bitField0_ = (bitField0_ & ~0x00000010);
        roll_ = 0D;
        Fu();
        return this;
      }

      public long timestampNanos_ ;
      /**
       * <code>optional int64 timestamp_nanos = 6;</code>
       */
      @Override
      public boolean hasStdDev() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int64 timestamp_nanos = 6;</code>
       */
      @Override
      public long getTimestamp4() {
        return timestampNanos_;
      }
      /**
       * <code>optional int64 timestamp_nanos = 6;</code>
       */
      public Builder setTimestampNanos(long value) {
        bitField0_ |= 0x00000020;
        timestampNanos_ = value;
        Fu();
        return this;
      }
      /**
       * <code>optional int64 timestamp_nanos = 6;</code>
       */
      public Builder clearTimestampNanos() {
        bitField0_ = (bitField0_ & ~0x00000020);
        timestampNanos_ = 0L;
        Fu();
        return this;
      }

      public double heading_ ;
      /**
       * <code>optional double heading = 7;</code>
       */
      @Override
      public boolean hasAverage() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional double heading = 7;</code>
       */
      @Override
      public double getRatio() {
        return heading_;
      }
      /**
       * <code>optional double heading = 7;</code>
       */
      public Builder setHeading(double value) {
        bitField0_ |= 0x00000040;
        heading_ = value;
        Fu();
        return this;
      }
      /**
       * <code>optional double heading = 7;</code>
       */
      public Builder clearHeading() {
        bitField0_ = (bitField0_ & ~0x00000040);
        heading_ = 0D;
        Fu();
        return this;
      }
    }

    static {
      // The default instance skips builder setup and holds all zeros with no presence bits set.
      // getDefaultInstance, s2 and the identity check in mergeFrom all rely on this single object.
      defaultInstance = new Reading(true);
      defaultInstance.initFields();
    }
  }

  public interface StatsOrBuilder extends quanemex.rh.c0 {
    double getRatio();

    boolean hasRatio();

    boolean hasAverage();

    long getTimestamp4();

    double getAverage();

    boolean hasBearing();

    boolean hasAccuracy();

    double getMaximum();

    double getAccuracy();

    boolean hasAverage2();

    double getAngle();

    boolean hasCount7();

    double getStdDev();

    boolean hasStdDev();
  }
}
