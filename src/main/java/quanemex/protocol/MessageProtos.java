/*
 * Defines five Protocol Buffers message types and two enums: TimeData, Packet, RfPacket (which
 * nests a Channel and an optional Location2), Channel and Location2, plus CodecType and
 * PackageFlag, whose numbers match Packet's int codecType and packageFlag fields. Each message
 * class reads itself from a CodedInputStream in a constructor and records which fields arrived as
 * bits in bitField0. It writes those fields back in field-number order, followed by any unknown
 * fields it kept. Each nested builder uses the same bit layout and copies values and bits into a
 * new message in F3. The outer static initializer builds the file descriptor and then looks up one
 * message descriptor and accessor table per type by position; the nested types' descriptor getters
 * read those statics.
 */
package quanemex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import quanemex.rh.f0;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.SingleFieldBuilder;
import quanemex.rh.q;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;

public final class MessageProtos {

  /**
   * Assigned inside the assigner callback in the static initializer rather than directly. A static
   * final field cannot be assigned from an anonymous class, so this field is not final.
   * getDescriptor() and both enums' getDescriptor() read it.
   */
  public static quanemex.rh.k.h descriptor;

  /**
   * Message descriptor at position 0 of getDescriptor().v(). TimeData.getDescriptor,
   * TimeDataBuilder.getDescriptorBuilder and the builder's p0() all return this same object.
   */
  public static final quanemex.rh.k.b timeDataDescriptor;

  /**
   * Built from timeDataDescriptor with the names Time and Data. TimeData.Zt and TimeDataBuilder.Au
   * pass it through e(...) with their own two classes.
   */
  public static q.l timeDataAccessorTable;

  /**
   * Message descriptor at position 1 of getDescriptor().v(); every Packet descriptor getter
   * returns it.
   */
  public static final quanemex.rh.k.b packetDescriptor;

  /**
   * Accessor table for Packet, built from the five field names listed in the static initializer.
   */
  public static q.l packetAccessorTable;

  /**
   * Message descriptor at position 2 of getDescriptor().v(); every RfPacket descriptor getter
   * returns it.
   */
  public static final quanemex.rh.k.b rfPacketDescriptor;

  /**
   * Accessor table for RfPacket, whose field names include the two nested message fields RfData
   * and LocationData.
   */
  public static q.l rfPacketAccessorTable;

  /**
   * Message descriptor at position 3 of getDescriptor().v(); every Channel descriptor getter
   * returns it.
   */
  public static final quanemex.rh.k.b channelDescriptor;

  /**
   * Accessor table for Channel's three int fields.
   */
  public static q.l channelAccessorTable;

  /**
   * Message descriptor at position 4 of getDescriptor().v(); Location2 and LocationBuilder read it
   * through getLocationDescriptor.
   */
  public static final quanemex.rh.k.b locationDescriptor;

  /**
   * Accessor table for Location2's seven fields.
   */
  public static q.l locationAccessorTable;

  /**
   * Numbers a Packet's plain int codecType can be matched against. Every constant's index equals
   * its number, so VALUES[n], forNumber(n) and the value a() picks at position n all refer to the
   * same constant for n from 0 to 6.
   */
  public enum CodecType implements f0 {
    TEXT(0, 0),
    IMAGE(1, 1),
    AUDIO(2, 2),
    PTT(3, 3),
    SOS(4, 4),
    LOCATION(5, 5),
    TEST(6, 6);
    
    /**
     * Each constant equals the number of the enum constant with the same name; for example
     * AUDIO_NUMBER is 2, matching AUDIO(2, 2). Unlike the enum constants, these can be used where
     * a compile-time int is needed.
     */
    public static final int AUDIO_NUMBER = 2;
    public static final int IMAGE_NUMBER = 1;
    public static final int LOCATION_NUMBER = 5;
    public static final int PTT_NUMBER = 3;
    public static final int SOS_NUMBER = 4;
    public static final int TEST_NUMBER = 6;
    public static final int TEXT_NUMBER = 0;
    /**
     * Lookup for code that holds only a wire number. It delegates to forNumber, so an unknown
     * number gives null rather than an exception.
     */
    public static Internal.EnumLiteMap<CodecType> internalValueMap = new Internal.EnumLiteMap<CodecType>() {
      @Override
      public CodecType findValueByNumber(int number) {
        return CodecType.forNumber(number);
      }
    };
    /**
     * Cached copy of values(), indexed by a constant's index. valueOf(desc) reads it, so the order
     * of the constants above is the order valueOf relies on.
     */
    public static final CodecType[] VALUES = values();
    /**
     * Position among the constants; a() uses it to pick this constant's entry from the enum
     * descriptor.
     */
    public final int index;
    /**
     * Number written for this constant; getNumber() returns it.
     */
    public final int number;

    private CodecType(int index2, int value) {
      this.index = index2;
      this.number = value;
    }

    /**
     * Enum descriptor at position 0 of the file descriptor's t() list. PackageFlag reads position
     * 1, so the two enums depend on that order.
     */
    public static final quanemex.rh.k.e getDescriptor() {
      return (quanemex.rh.k.e) MessageProtos.getDescriptor().t().get(0);
    }

    public static Internal.EnumLiteMap<CodecType> internalGetValueMap() {
      return internalValueMap;
    }

    /**
     * First compares desc.m() with this enum's descriptor by identity and only then indexes VALUES
     * with desc.i(). A value descriptor that belongs to PackageFlag fails the check and throws
     * IllegalArgumentException instead of returning a wrong constant.
     */
    public static CodecType valueOf(quanemex.rh.k.f desc) {
      if (desc.m() == getDescriptor()) {
        return VALUES[desc.i()];
      }
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    /**
     * Maps a wire number to its constant. Any number outside 0 to 6 returns null, so a caller
     * converting a Packet's codecType must handle null. For example, forNumber(5) gives LOCATION
     * and forNumber(7) gives null.
     */
    public static CodecType forNumber(int value) {
      switch (value) {
        case 0:
          return TEXT;
        case 1:
          return IMAGE;
        case 2:
          return AUDIO;
        case 3:
          return PTT;
        case 4:
          return SOS;
        case 5:
          return LOCATION;
        case 6:
          return TEST;
        default:
          return null;
      }
    }

    @Override
    public final int getNumber() {
      return this.number;
    }

    /**
     * Returns the entry at position index in getDescriptor().p(). Because index equals number
     * here, TEST (index 6) picks the seventh entry.
     */
    @Override
    public final quanemex.rh.k.f a() {
      return (quanemex.rh.k.f) getDescriptor().p().get(this.index);
    }

    @Override
    public final quanemex.rh.k.e p0() {
      return getDescriptor();
    }
  }

  /**
   * Four flag values for a Packet's plain int packageFlag. As in CodecType, index and number are
   * equal for every constant, so VALUES[n] and forNumber(n) agree for n from 0 to 3.
   */
  public enum PackageFlag implements f0 {
    PACKAGE_FLAG_NORMAL(0, 0),
    PACKAGE_FLAG_FIRST(1, 1),
    PACKAGE_FLAG_MIDDLE(2, 2),
    PACKAGE_FLAG_LAST(3, 3);
    
    public static final int PACKAGE_FLAG_FIRST_NUMBER = 1;
    public static final int PACKAGE_FLAG_LAST_NUMBER = 3;
    public static final int PACKAGE_FLAG_MIDDLE_NUMBER = 2;
    public static final int PACKAGE_FLAG_NORMAL_NUMBER = 0;
    public static Internal.EnumLiteMap<PackageFlag> internalValueMap = new Internal.EnumLiteMap<PackageFlag>() {
      @Override
      public PackageFlag findValueByNumber(int number) {
        return PackageFlag.forNumber(number);
      }
    };
    public static final PackageFlag[] VALUES = values();
    public final int index;
    public final int number;

    private PackageFlag(int index2, int value) {
      this.index = index2;
      this.number = value;
    }

    /**
     * Enum descriptor at position 1 of the file descriptor's t() list, one past CodecType's.
     */
    public static final quanemex.rh.k.e getDescriptor() {
      return (quanemex.rh.k.e) MessageProtos.getDescriptor().t().get(1);
    }

    public static Internal.EnumLiteMap<PackageFlag> internalGetValueMap() {
      return internalValueMap;
    }

    /**
     * Same identity check as CodecType.valueOf. A CodecType value descriptor is rejected here with
     * IllegalArgumentException.
     */
    public static PackageFlag valueOf(quanemex.rh.k.f desc) {
      if (desc.m() == getDescriptor()) {
        return VALUES[desc.i()];
      }
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    /**
     * Uses chained comparisons where CodecType uses a switch, with the same effect. The numbers 0
     * to 3 map to the four constants, and any other value, negatives included, returns null. For
     * example, forNumber(3) passes every earlier test and reaches the final return, giving
     * PACKAGE_FLAG_LAST.
     */
    public static PackageFlag forNumber(int value) {
      if (value == 0) {
        return PACKAGE_FLAG_NORMAL;
      }
      if (value == 1) {
        return PACKAGE_FLAG_FIRST;
      }
      if (value == 2) {
        return PACKAGE_FLAG_MIDDLE;
      }
      if (value != 3) {
        return null;
      }
      return PACKAGE_FLAG_LAST;
    }

    @Override
    public final int getNumber() {
      return this.number;
    }

    @Override
    public final quanemex.rh.k.f a() {
      return (quanemex.rh.k.f) getDescriptor().p().get(this.index);
    }

    @Override
    public final quanemex.rh.k.e p0() {
      return getDescriptor();
    }
  }

  /**
   * Read view shared by TimeData and its builder, so time and data can be read from either without
   * building first. Presence is reported separately from the value, because an unset time still
   * reads as 0.
   */
  public interface TimeDataOrBuilder extends MessageOrBuilder {
    boolean hasTime();

    int getTime();

    com.google.protobuf.ByteString getData();

    boolean hasData();
  }

  /**
   * Read view shared by Packet and PacketBuilder. codecType and packageFlag come back as plain
   * ints; getting an enum constant takes CodecType.forNumber or PackageFlag.forNumber.
   */
  public interface PacketOrBuilder extends MessageOrBuilder {
    int getFrameCount();

    boolean hasFrameCount();

    boolean hasPackageSeq();

    int getPackageFlag();

    com.google.protobuf.ByteString getData();

    boolean hasCodecType();

    boolean hasData();

    boolean hasPackageFlag();

    int getPackageSeq();

    int getCodecType();
  }

  /**
   * Two-field message: an int32 time as field 1 and a bytes data as field 2, both required by
   * isInitialized. Presence is kept in bitField0, bit 1 for time and bit 2 for data.
   */
  public static final class TimeData extends q implements TimeDataOrBuilder {
    /**
     * Every static parseFrom and parseDelimitedFrom on TimeData goes through this parser, which
     * builds the message with the parsing constructor below. AbstractParser's parseFrom methods
     * reject a result whose isInitialized is false; parsePartialFrom does not.
     */
    public static Parser<TimeData> PARSER = new com.google.protobuf.AbstractParser<TimeData>() {
      @Override
      public TimeData parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TimeData(input, extensionRegistry);
      }
    };
    public static final int DATA_FIELD_NUMBER = 2;
    /**
     * Shared empty message, built with the no-init constructor and filled by the static block
     * below. Builders compare against it by identity to skip pointless merges.
     */
    public static final TimeData DEFAULT_INSTANCE = new TimeData(true);
    public static final int TIME_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    public int bitField0;
    public com.google.protobuf.ByteString data;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSerializedSize = -1;
    public int time;
    /**
     * Fields read from the input whose tags this type does not handle. writeTo emits them after
     * the known fields, so unrecognized data survives a parse followed by a write.
     */
    public final UnknownFieldSet unknownFields;

    static {
      // The no-init constructor leaves data null. This call is what gives the default instance
      // ByteString.EMPTY and time 0, while bitField0 stays 0.
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * Used by the builder's F3, which then copies each value and the has-bits into the new
     * instance.
     */
    public TimeData(q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    /**
     * Used for DEFAULT_INSTANCE. It sets no field values, so data stays null until initFields
     * runs.
     */
    public TimeData(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TimeData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Sets default values without touching bitField0, so defaults read back while both has-methods
     * stay false.
     */
    public final void initFields() {
      this.time = 0;
      this.data = com.google.protobuf.ByteString.EMPTY;
    }

    public static TimeDataBuilder newBuilder() {
      return TimeDataBuilder.create();
    }

    /**
     * Fills a fresh builder with only the fields the prototype has set, through
     * mergeFrom(TimeData).
     */
    public static TimeDataBuilder newBuilder(TimeData prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Treats everything left in the stream as one message. parseDelimitedFrom is the form that
     * stops after a single length-prefixed message.
     */
    public static TimeData parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static TimeData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public TimeDataBuilder X3() {
      return newBuilder();
    }

    @Override
    public TimeDataBuilder toBuilder() {
        return W2();
    }

    /**
     * Returns a builder seeded from this message; toBuilder delegates here.
     */
    @Override
    public TimeDataBuilder W2() {
      return newBuilder(this);
    }

    /**
     * Returns a builder tied to the given parent. Unlike W2, it starts empty.
     */
    @Override
    public TimeDataBuilder cu(q.f parent) {
      return new TimeDataBuilder(parent);
    }

    /**
     * Tests bit 1 of bitField0. getTime returns 0 both when time is unset and when it was set to
     * 0, so this is the only way to tell those cases apart.
     */
    @Override
    public boolean hasTime() {
      return (this.bitField0 & 1) == 1;
    }

    @Override
    public int getTime() {
      return this.time;
    }

    /**
     * Tests bit 2 of bitField0. When the bit is clear, getData returns the EMPTY default.
     */
    @Override
    public boolean hasData() {
      return (this.bitField0 & 2) == 2;
    }

    @Override
    public com.google.protobuf.ByteString getData() {
      return this.data;
    }

    public static TimeData parseFrom(com.google.protobuf.ByteString data2) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data2);
    }

    public static TimeData parseFrom(com.google.protobuf.ByteString data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data2, extensionRegistry);
    }

    public static TimeData parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static TimeData parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TimeData parseFrom(byte[] data2) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data2);
    }

    public static TimeData parseFrom(byte[] data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data2, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so several TimeData messages
     * can follow one another in the same stream.
     */
    public static TimeData parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static TimeData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Reads tags until the input ends or parseUnknownField declines a tag. Tag 8 is field 1 with
     * the varint wire type (1 << 3 | 0), and tag 18 is field 2 length-delimited (2 << 3 | 2). Any
     * other tag, including field 1 sent with a different wire type, is kept as an unknown field.
     */
    public TimeData(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Sets defaults first, so fields missing from the input read as 0 and empty rather than
      // null.
      initFields();
      UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // readTag returns 0 when the input is exhausted, which ends the loop.
          if (tag != 0) {
            // If field 1 appears more than once, each read overwrites the previous one, so the
            // last occurrence wins.
            if (tag == 8) {
              this.bitField0 |= 1;
              this.time = input.readInt32();
            } else if (tag != 18) {
              // When parseUnknownField returns false, the loop stops at that tag and reads nothing
              // further.
              if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                done = true;
              }
            } else {
              this.bitField0 |= 2;
              this.data = input.readBytes();
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so mergeFrom(CodedInputStream) can
        // still merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e2) {
        // Rewraps any other I/O failure so that every failure leaving this constructor is an
        // InvalidProtocolBufferException carrying the partial message.
        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the final unknownFields is assigned on every path,
        // including when the partial message escapes through an exception.
        this.unknownFields = unknownFields2.build();
        makeExtensionsImmutable();
      }
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return MessageProtos.getTimeDataDescriptor();
    }

    /**
     * Returns the shared TimeData accessor table after calling e(...) with this message class and
     * its builder class.
     */
    @Override
    public q.l Zt() {
      return MessageProtos.getTimeDataAccessor().e(TimeData.class, TimeDataBuilder.class);
    }

    @Override
    public Parser<TimeData> getParserForType() {
      return PARSER;
    }

    /**
     * Mutable counterpart of TimeData, using the same bit layout in its own bitField0. Setters set
     * a bit and store the value, clear methods drop the bit and reset the value, and F3 copies
     * both into a new TimeData.
     */
    public static final class TimeDataBuilder extends q.e<TimeDataBuilder> implements TimeDataOrBuilder {

      public int bitField0;

      public int time;

      /**
       * Starts as EMPTY rather than null, so getData on a fresh builder returns an empty byte
       * string.
       */
      public com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;

      public TimeDataBuilder() {
        maybeForceBuilderInitialization();
      }

      public TimeDataBuilder(q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * Unlike RfPacketBuilder's version, this creates no field builders, since TimeData has no
       * message-typed fields.
       */
      public final void maybeForceBuilderInitialization() {
        boolean unused = q.c_3;
      }

      public static TimeDataBuilder create() {
        return new TimeDataBuilder();
      }

      public static final quanemex.rh.k.b getDescriptorBuilder() {
        return MessageProtos.getTimeDataDescriptor();
      }

      /**
       * Takes a snapshot of the current state with F3 and merges it into a new builder. Only
       * fields that are set carry over, so the copy ends up with the same has-bits.
       */
      @Override
      public TimeDataBuilder clone() {
        return create().mergeFrom(F3());
      }

      /**
       * Same rule as TimeData.isInitialized, but recomputed on every call because builder fields
       * can still change.
       */
      @Override
      public final boolean isInitialized() {
        return hasTime() && hasData();
      }

      @Override
      public q.l Au() {
        return MessageProtos.getTimeDataAccessor().e(TimeData.class, TimeDataBuilder.class);
      }

      @Override
      public boolean hasTime() {
        return (this.bitField0 & 1) == 1;
      }

      @Override
      public int getTime() {
        return this.time;
      }

      /**
       * Accepts any int. A negative value is still encoded as a ten-byte varint, as the wire
       * format does for negative int32.
       */
      public TimeDataBuilder setTime(int value) {
        this.bitField0 |= 1;
        this.time = value;
        Fu();
        return this;
      }

      /**
       * -2 is every bit except bit 1, so only the time bit is cleared. For example, bitField0 3
       * becomes 2 and hasData stays true.
       */
      public TimeDataBuilder clearTime() {
        this.bitField0 &= -2;
        this.time = 0;
        Fu();
        return this;
      }

      @Override
      public boolean hasData() {
        return (this.bitField0 & 2) == 2;
      }

      @Override
      public com.google.protobuf.ByteString getData() {
        return this.data;
      }

      /**
       * Throws NullPointerException for null before changing anything, so a failed call leaves bit
       * 2 and the old data as they were.
       */
      public TimeDataBuilder setData(com.google.protobuf.ByteString value) {
        if (value != null) {
          this.bitField0 |= 2;
          this.data = value;
          Fu();
          return this;
        }
        throw new NullPointerException();
      }

      /**
       * -3 masks off bit 2 only. The value resets to the default instance's data, which initFields
       * made ByteString.EMPTY.
       */
      public TimeDataBuilder clearData() {
        this.bitField0 &= -3;
        this.data = TimeData.getDefaultInstance().getData();
        Fu();
        return this;
      }

      /**
       * Resets both fields. The intermediate i drops bit 1 first, then bit 2 is dropped from i, so
       * the two bits this type uses end at 0 and no other bits change.
       */
      @Override
      public TimeDataBuilder clear() {
        super.clear();
        this.time = 0;
        int i = this.bitField0 & -2;
        this.bitField0 = i;
        this.data = com.google.protobuf.ByteString.EMPTY;
        this.bitField0 = i & -3;
        return this;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return MessageProtos.getTimeDataDescriptor();
      }

      @Override
      public TimeData s2() {
        return TimeData.getDefaultInstance();
      }

      /**
       * Delegates to w(), which throws UninitializedMessageException when time or data is unset.
       * buildPartial skips that check.
       */
      @Override
      public TimeData build() {
          return w();
      }

      /**
       * F3 runs first, so even a failing call creates the message and attaches it to the exception
       * it throws.
       */
      @Override
      public TimeData w() {
        TimeData result = F3();
        if (result.isInitialized()) {
          return result;
        }
        throw new com.google.protobuf.UninitializedMessageException(result);
      }

      @Override
      public TimeData buildPartial() {
          return F3();
      }

      /**
       * Copies every value whether or not its bit is set, but sets a bit on the result only where
       * this builder has it. For example, a builder with only time 42 set gives bitField0 1, time
       * 42 and data EMPTY.
       */
      @Override
      public TimeData F3() {
        TimeData result = new TimeData(this);
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 = 0 | 1;
        }
        result.time = this.time;
        if ((from_bitField0 & 2) == 2) {
            to_bitField0 |= 2;
        }
        result.data = this.data;
        result.bitField0 = to_bitField0;
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path when other is a TimeData; any other Message goes to the superclass
       * tg.
       */
      @Override
      public TimeDataBuilder tg(Message other) {
        if (other instanceof TimeData) {
            return mergeFrom((TimeData) other);
        }
        super.tg(other);
        return this;
      }

      /**
       * Only fields that are set in other overwrite this builder's values; unset ones leave the
       * current values alone. For example, merging a message holding only data into a builder
       * holding time 5 leaves both set. Merging the default instance returns at once.
       */
      public TimeDataBuilder mergeFrom(TimeData other) {
        if (other == TimeData.getDefaultInstance()) {
            return this;
        }
        if (other.hasTime()) {
            setTime(other.getTime());
        }
        if (other.hasData()) {
            setData(other.getData());
        }
        Jr(other.Mp());
        return this;
      }

      /**
       * Parses a whole TimeData with parsePartialFrom, which does not check the required fields,
       * and merges it into this builder. A missing time or data only shows up later, in build().
       */
      @Override
      public TimeDataBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        TimeData parsedMessage = null;
        try {
          parsedMessage = TimeData.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // keep whatever was parsed before the failure
          parsedMessage = (TimeData) e.getUnfinishedMessage();
          throw e;
        } finally {
          // parsedMessage is null when the exception carried no unfinished message. The check
          // keeps mergeFrom(TimeData) from receiving null.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public TimeData s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet Mp() {
      return this.unknownFields;
    }

    /**
     * Memoized. The first call checks time and then data and stores 1 or 0 in
     * memoizedIsInitialized; later calls return the stored answer without reading bitField0 again.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
          return true;
      }
      if (isInitialized == 0) {
          return false;
      }
      if (!hasTime()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if (!hasData()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in number order, each only when its bit is set, then writes the unknown fields
     * after them.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      // Fills memoizedSerializedSize before writing; the returned value is not used here.
      getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
          output.writeInt32(1, this.time);
      }
      if ((this.bitField0 & 2) == 2) {
          output.writeBytes(2, this.data);
      }
      Mp().writeTo(output);
    }

    /**
     * Adds tag plus payload for each present field, adds the unknown fields' size, and caches the
     * total. For example, time 300 takes 1 tag byte and a 2-byte varint, 3 bytes in all. Five data
     * bytes take 1 tag byte, 1 length byte and the 5 bytes, 7 in all. The total is 10 when there
     * are no unknown fields.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      int size2 = 0;
      if ((this.bitField0 & 1) == 1) {
          size2 = 0 + com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.time);
      }
      if ((this.bitField0 & 2) == 2) {
          size2 += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.data);
      }
      this.memoizedSerializedSize = size2 + Mp().getSerializedSize();
      return this.memoizedSerializedSize;
    }
  }

  /**
   * Read view for RfPacket and its builder. The OrBuilder getters let a builder expose its nested
   * values without building them first.
   */
  public interface RfPacketOrBuilder extends MessageOrBuilder {
    boolean hasTime();

    Location2 getLocationData();

    boolean hasInfo();

    int getTime();

    boolean hasLocationData();

    Channel getRfData();

    com.google.protobuf.ByteString getInfo();

    boolean hasRfData();

    LocationOrBuilder getLocationDataOrBuilder();

    ChannelOrBuilder getRfDataOrBuilder();
  }

  /**
   * Message holding a nested Channel as field 1, an int32 time as field 2, an optional nested
   * Location2 as field 3 and an info byte string as field 4. bitField0 uses bits 1, 2, 4 and 8 in
   * that field order. The channel and time are required; a location, when present, must itself be
   * initialized, and info is never checked.
   */
  public static final class RfPacket extends q implements RfPacketOrBuilder {
    public static Parser<RfPacket> PARSER = new com.google.protobuf.AbstractParser<RfPacket>() {
      @Override
      public RfPacket parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RfPacket(input, extensionRegistry);
      }
    };
    public static final RfPacket DEFAULT_INSTANCE = new RfPacket(true);
    public static final int INFO_FIELD_NUMBER = 4;
    public static final int LOCATION_DATA_FIELD_NUMBER = 3;
    public static final int RF_DATA_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    public static final int TIME_FIELD_NUMBER = 2;
    public int bitField0;
    public com.google.protobuf.ByteString info;
    /**
     * When the location is absent this holds Location2's default instance set by initFields, so
     * getLocationData still returns an object.
     */
    public Location2 locationData;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public Channel rfData;
    public int time;
    public final UnknownFieldSet unknownFields;

    static {
      DEFAULT_INSTANCE.initFields();
    }

    public RfPacket(q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    public RfPacket(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RfPacket getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Calling the nested types' getDefaultInstance here triggers their class initialization, so
     * their default instances exist before this default instance refers to them.
     */
    public final void initFields() {
      this.rfData = Channel.getDefaultInstance();
      this.time = 0;
      this.locationData = Location2.getDefaultInstance();
      this.info = com.google.protobuf.ByteString.EMPTY;
    }

    public static RfPacketBuilder newBuilder() {
      return RfPacketBuilder.create();
    }

    public static RfPacketBuilder newBuilder(RfPacket prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static RfPacket parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static RfPacket parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public RfPacketBuilder X3() {
      return newBuilder();
    }

    @Override
    public RfPacketBuilder toBuilder() {
        return W2();
    }

    @Override
    public RfPacketBuilder W2() {
      return newBuilder(this);
    }

    @Override
    public RfPacketBuilder cu(q.f parent) {
      return new RfPacketBuilder(parent);
    }

    /**
     * Tests bit 1. When it is false, getRfData returns Channel's default instance, not null.
     */
    @Override
    public boolean hasRfData() {
      return (this.bitField0 & 1) == 1;
    }

    @Override
    public Channel getRfData() {
      return this.rfData;
    }

    /**
     * On a built message, the OrBuilder view is simply the stored Channel itself.
     */
    @Override
    public ChannelOrBuilder getRfDataOrBuilder() {
      return this.rfData;
    }

    @Override
    public boolean hasTime() {
      return (this.bitField0 & 2) == 2;
    }

    @Override
    public int getTime() {
      return this.time;
    }

    @Override
    public boolean hasLocationData() {
      return (this.bitField0 & 4) == 4;
    }

    @Override
    public Location2 getLocationData() {
      return this.locationData;
    }

    @Override
    public LocationOrBuilder getLocationDataOrBuilder() {
      return this.locationData;
    }

    @Override
    public boolean hasInfo() {
      return (this.bitField0 & 8) == 8;
    }

    @Override
    public com.google.protobuf.ByteString getInfo() {
      return this.info;
    }

    public static RfPacket parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RfPacket parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RfPacket parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static RfPacket parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RfPacket parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RfPacket parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RfPacket parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static RfPacket parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Tag 10 is field 1 length-delimited, 16 is field 2 as a varint, 26 is field 3
     * length-delimited and 34 is field 4 length-delimited. The nested ifs test them in that order,
     * and any other tag goes to the unknown-field set.
     */
    public RfPacket(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            if (tag != 10) {
              if (tag != 16) {
                if (tag != 26) {
                  if (tag != 34) {
                    if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                        done = true;
                    }
                  } else {
                    this.bitField0 |= 8;
                    this.info = input.readBytes();
                  }
                } else {
                  // merge into an already present location instead of replacing it
                  Location2.LocationBuilder subBuilder = null;
                  // Bit 4 is set only after a location has been read, so the first occurrence
                  // skips the builder and is stored as parsed.
                  if ((this.bitField0 & 4) == 4) {
                      subBuilder = this.locationData.W2();
                  }
                  this.locationData = input.readMessage(Location2.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    // For example, a first occurrence with latitude 1.5 and longitude 2.5 and a
                    // second with only time 100 end up with all three set. A field present in both
                    // takes the second value.
                    subBuilder.mergeFrom(this.locationData);
                    this.locationData = subBuilder.F3();
                  }
                  this.bitField0 |= 4;
                }
              } else {
                this.bitField0 |= 2;
                this.time = input.readInt32();
              }
            } else {
              // A repeated field 1 gets the same treatment as the location: a second Channel
              // merges its set fields over the first instead of replacing it.
              Channel.ChannelBuilder subBuilder2 = null;
              if ((this.bitField0 & 1) == 1) {
                  subBuilder2 = this.rfData.W2();
              }
              this.rfData = input.readMessage(Channel.PARSER, extensionRegistry);
              if (subBuilder2 != null) {
                subBuilder2.mergeFrom(this.rfData);
                this.rfData = subBuilder2.F3();
              }
              this.bitField0 |= 1;
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e2) {
        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields2.build();
        makeExtensionsImmutable();
      }
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return MessageProtos.getRfPacketDescriptor();
    }

    @Override
    public q.l Zt() {
      return MessageProtos.getRfPacketAccessor().e(RfPacket.class, RfPacketBuilder.class);
    }

    @Override
    public Parser<RfPacket> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet Mp() {
      return this.unknownFields;
    }

    /**
     * Checks in order: channel present, time present, channel initialized, and then the location's
     * own initialization, but only when a location is present. A packet with a complete channel
     * and time but no location passes. One whose location lacks latitude fails. The answer is
     * cached as in TimeData.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
          return true;
      }
      if (isInitialized == 0) {
          return false;
      }
      if (!hasRfData()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!hasTime()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!getRfData().isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!hasLocationData() || getLocationData().isInitialized()) {
        this.memoizedIsInitialized = 1;
        return true;
      } else {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }

    /**
     * Nested messages go out through writeMessage, which puts their encoded length before their
     * bytes. Fields follow number order, with unknown fields last.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
          output.writeMessage(1, this.rfData);
      }
      if ((this.bitField0 & 2) == 2) {
          output.writeInt32(2, this.time);
      }
      if ((this.bitField0 & 4) == 4) {
          output.writeMessage(3, this.locationData);
      }
      if ((this.bitField0 & 8) == 8) {
          output.writeBytes(4, this.info);
      }
      Mp().writeTo(output);
    }

    /**
     * computeMessageSize counts the tag, the length prefix and the nested message's own size, so
     * the nested sizes are computed and cached in the nested messages during this sum. For
     * example, a Channel holding three values under 128 is 6 bytes, so field 1 adds 1 + 1 + 6 = 8.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      int size2 = 0;
      if ((this.bitField0 & 1) == 1) {
          size2 = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.rfData);
      }
      if ((this.bitField0 & 2) == 2) {
          size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.time);
      }
      if ((this.bitField0 & 4) == 4) {
          size2 += com.google.protobuf.CodedOutputStream.computeMessageSize(3, this.locationData);
      }
      if ((this.bitField0 & 8) == 8) {
          size2 += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.info);
      }
      this.memoizedSerializedSize = size2 + Mp().getSerializedSize();
      return this.memoizedSerializedSize;
    }

    /**
     * Returns q.c_3. RfPacketBuilder consults it to decide whether to create the nested field
     * builders when it is constructed.
     */
    private static boolean alwaysUseFieldBuilders() {
      return q.c_3;
    }

    /**
     * Holds each nested field in one of two forms: a plain message in rfData or locationData, or,
     * once requested, a SingleFieldBuilder that owns the value while the plain field is set to
     * null. Every accessor checks the field builder first. The bits match RfPacket's layout.
     */
    public static final class RfPacketBuilder extends q.e<RfPacketBuilder> implements RfPacketOrBuilder {

      public int bitField0;

      /**
       * Null until getRfDataFieldBuilder runs; from then on this field, not rfData, holds the
       * channel.
       */
      public SingleFieldBuilder<Channel, Channel.ChannelBuilder, ChannelOrBuilder> rfDataBuilder;

      public int time;

      public SingleFieldBuilder<Location2, Location2.LocationBuilder, LocationOrBuilder> locationDataBuilder;

      /**
       * Plain channel value used while rfDataBuilder is null. It is set to null once the field
       * builder takes over.
       */
      public Channel rfData = Channel.getDefaultInstance();

      public Location2 locationData = Location2.getDefaultInstance();

      public com.google.protobuf.ByteString info = com.google.protobuf.ByteString.EMPTY;

      public RfPacketBuilder() {
        maybeForceBuilderInitialization();
      }

      public RfPacketBuilder(q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * When alwaysUseFieldBuilders is true, both field builders are created here, so every later
       * access goes through them.
       */
      public final void maybeForceBuilderInitialization() {
        if (RfPacket.alwaysUseFieldBuilders()) {
          getRfDataFieldBuilder();
          getLocationDataFieldBuilder();
        }
      }

      public static RfPacketBuilder create() {
        return new RfPacketBuilder();
      }

      public static final quanemex.rh.k.b getDescriptorBuilder() {
        return MessageProtos.getRfPacketDescriptor();
      }

      @Override
      public RfPacketBuilder clone() {
        return create().mergeFrom(F3());
      }

      /**
       * Same checks in the same order as RfPacket.isInitialized, recomputed on each call. When a
       * field builder holds the channel, getRfData builds it in order to check it.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasRfData()) {
          return false;
        }
        if (!hasTime()) {
          return false;
        }
        if (!getRfData().isInitialized()) {
          return false;
        }
        return !hasLocationData() || getLocationData().isInitialized();
      }

      @Override
      public q.l Au() {
        return MessageProtos.getRfPacketAccessor().e(RfPacket.class, RfPacketBuilder.class);
      }

      @Override
      public boolean hasRfData() {
        return (this.bitField0 & 1) == 1;
      }

      /**
       * Reads from whichever form currently holds the channel. With a field builder, getMessage
       * produces a message from the builder's current state.
       */
      @Override
      public Channel getRfData() {
        SingleFieldBuilder<Channel, Channel.ChannelBuilder, ChannelOrBuilder> p0Var = this.rfDataBuilder;
        if (p0Var == null) {
          return this.rfData;
        }
        return p0Var.getMessage();
      }

      /**
       * Rejects null only on the plain path; with a field builder the value goes to setMessage. In
       * both branches the has-bit is set after the value is stored, so a NullPointerException
       * leaves bit 1 unchanged.
       */
      public RfPacketBuilder setRfData(Channel value) {
        SingleFieldBuilder<Channel, Channel.ChannelBuilder, ChannelOrBuilder> p0Var = this.rfDataBuilder;
        if (p0Var == null) {
          if (value != null) {
            this.rfData = value;
            Fu();
          } else {
            throw new NullPointerException();
          }
        } else {
          p0Var.setMessage(value);
        }
        this.bitField0 |= 1;
        return this;
      }

      /**
       * Builds the given builder with w(). An incomplete channel builder throws
       * UninitializedMessageException before anything here changes.
       */
      public RfPacketBuilder setRfData(Channel.ChannelBuilder builderForValue) {
        SingleFieldBuilder<Channel, Channel.ChannelBuilder, ChannelOrBuilder> p0Var = this.rfDataBuilder;
        if (p0Var == null) {
          this.rfData = builderForValue.w();
          Fu();
        } else {
          p0Var.setMessage(builderForValue.w());
        }
        this.bitField0 |= 1;
        return this;
      }

      /**
       * Replaces outright when no channel is set or the current one is the shared default
       * instance. Otherwise it merges the set fields of value over the current channel. For
       * example, a current channelIndex 3 merged with a value holding only featureCode 7 ends with
       * both.
       */
      public RfPacketBuilder mergeRfData(Channel value) {
        SingleFieldBuilder<Channel, Channel.ChannelBuilder, ChannelOrBuilder> p0Var = this.rfDataBuilder;
        if (p0Var == null) {
          if ((this.bitField0 & 1) != 1 || this.rfData == Channel.getDefaultInstance()) {
            this.rfData = value;
          } else {
            this.rfData = Channel.newBuilder(this.rfData).mergeFrom(value).F3();
          }
          Fu();
        } else {
          p0Var.mergeFrom(value);
        }
        this.bitField0 |= 1;
        return this;
      }

      /**
       * -2 drops bit 1. The plain value goes back to Channel's default instance; if a field
       * builder exists, it is cleared instead.
       */
      public RfPacketBuilder clearRfData() {
        SingleFieldBuilder<Channel, Channel.ChannelBuilder, ChannelOrBuilder> p0Var = this.rfDataBuilder;
        if (p0Var == null) {
          this.rfData = Channel.getDefaultInstance();
          Fu();
        } else {
          p0Var.clear();
        }
        this.bitField0 &= -2;
        return this;
      }

      /**
       * Sets bit 1 before returning the nested builder, so just calling this marks the channel
       * present. The built RfPacket then writes it and requires it to be initialized, even if no
       * setter was ever called on it.
       */
      public Channel.ChannelBuilder getRfDataBuilder() {
        this.bitField0 |= 1;
        Fu();
        return (Channel.ChannelBuilder) getRfDataFieldBuilder().getBuilder();
      }

      @Override
      public ChannelOrBuilder getRfDataOrBuilder() {
        SingleFieldBuilder<Channel, Channel.ChannelBuilder, ChannelOrBuilder> p0Var = this.rfDataBuilder;
        if (p0Var != null) {
          return p0Var.getMessageOrBuilder();
        }
        return this.rfData;
      }

      /**
       * Moves the current channel into a new SingleFieldBuilder once and sets rfData to null.
       * Later calls return that same field builder, and only it holds the channel from then on.
       */
      public final SingleFieldBuilder<Channel, Channel.ChannelBuilder, ChannelOrBuilder> getRfDataFieldBuilder() {
        if (this.rfDataBuilder == null) {
          // getRfData has to run before rfData is set to null on the next line; otherwise the
          // field builder would start from null.
          this.rfDataBuilder = new SingleFieldBuilder<>(getRfData(), zu(), isClean());
          this.rfData = null;
        }
        return this.rfDataBuilder;
      }

      @Override
      public boolean hasTime() {
        return (this.bitField0 & 2) == 2;
      }

      @Override
      public int getTime() {
        return this.time;
      }

      public RfPacketBuilder setTime(int value) {
        this.bitField0 |= 2;
        this.time = value;
        Fu();
        return this;
      }

      /**
       * -3 drops bit 2 only; the nested fields and info keep their bits.
       */
      public RfPacketBuilder clearTime() {
        this.bitField0 &= -3;
        this.time = 0;
        Fu();
        return this;
      }

      @Override
      public boolean hasLocationData() {
        return (this.bitField0 & 4) == 4;
      }

      @Override
      public Location2 getLocationData() {
        SingleFieldBuilder<Location2, Location2.LocationBuilder, LocationOrBuilder> p0Var = this.locationDataBuilder;
        if (p0Var == null) {
          return this.locationData;
        }
        return p0Var.getMessage();
      }

      /**
       * Same shape as setRfData(Channel), using bit 4 and locationDataBuilder.
       */
      public RfPacketBuilder setLocationData(Location2 value) {
        SingleFieldBuilder<Location2, Location2.LocationBuilder, LocationOrBuilder> p0Var = this.locationDataBuilder;
        if (p0Var == null) {
          if (value != null) {
            this.locationData = value;
            Fu();
          } else {
            throw new NullPointerException();
          }
        } else {
          p0Var.setMessage(value);
        }
        this.bitField0 |= 4;
        return this;
      }

      public RfPacketBuilder setLocationData(Location2.LocationBuilder builderForValue) {
        SingleFieldBuilder<Location2, Location2.LocationBuilder, LocationOrBuilder> p0Var = this.locationDataBuilder;
        if (p0Var == null) {
          this.locationData = builderForValue.w();
          Fu();
        } else {
          p0Var.setMessage(builderForValue.w());
        }
        this.bitField0 |= 4;
        return this;
      }

      /**
       * Same replace-or-merge rule as mergeRfData, checked against Location2's default instance
       * and bit 4.
       */
      public RfPacketBuilder mergeLocationData(Location2 value) {
        SingleFieldBuilder<Location2, Location2.LocationBuilder, LocationOrBuilder> p0Var = this.locationDataBuilder;
        if (p0Var == null) {
          if ((this.bitField0 & 4) != 4 || this.locationData == Location2.getDefaultInstance()) {
            this.locationData = value;
          } else {
            this.locationData = Location2.newBuilder(this.locationData).mergeFrom(value).F3();
          }
          Fu();
        } else {
          p0Var.mergeFrom(value);
        }
        this.bitField0 |= 4;
        return this;
      }

      /**
       * -5 drops bit 4. The location is optional, so clearing it can only help isInitialized pass:
       * an incomplete location no longer counts against the packet.
       */
      public RfPacketBuilder clearLocationData() {
        SingleFieldBuilder<Location2, Location2.LocationBuilder, LocationOrBuilder> p0Var = this.locationDataBuilder;
        if (p0Var == null) {
          this.locationData = Location2.getDefaultInstance();
          Fu();
        } else {
          p0Var.clear();
        }
        this.bitField0 &= -5;
        return this;
      }

      /**
       * Sets bit 4 before returning the nested builder. A location left without latitude,
       * longitude or time then makes build() throw.
       */
      public Location2.LocationBuilder getLocationDataBuilder() {
        this.bitField0 |= 4;
        Fu();
        return (Location2.LocationBuilder) getLocationDataFieldBuilder().getBuilder();
      }

      @Override
      public LocationOrBuilder getLocationDataOrBuilder() {
        SingleFieldBuilder<Location2, Location2.LocationBuilder, LocationOrBuilder> p0Var = this.locationDataBuilder;
        if (p0Var != null) {
          return p0Var.getMessageOrBuilder();
        }
        return this.locationData;
      }

      public final SingleFieldBuilder<Location2, Location2.LocationBuilder, LocationOrBuilder> getLocationDataFieldBuilder() {
        if (this.locationDataBuilder == null) {
          this.locationDataBuilder = new SingleFieldBuilder<>(getLocationData(), zu(), isClean());
          this.locationData = null;
        }
        return this.locationDataBuilder;
      }

      @Override
      public boolean hasInfo() {
        return (this.bitField0 & 8) == 8;
      }

      @Override
      public com.google.protobuf.ByteString getInfo() {
        return this.info;
      }

      /**
       * Rejects null before changing any state, so bit 8 and the old info stay as they were.
       */
      public RfPacketBuilder setInfo(com.google.protobuf.ByteString value) {
        if (value != null) {
          this.bitField0 |= 8;
          this.info = value;
          Fu();
          return this;
        }
        throw new NullPointerException();
      }

      /**
       * -9 drops bit 8. info resets to the default instance's value, which initFields set to
       * EMPTY.
       */
      public RfPacketBuilder clearInfo() {
        this.bitField0 &= -9;
        this.info = RfPacket.getDefaultInstance().getInfo();
        Fu();
        return this;
      }

      /**
       * Resets all four fields, each nested one in whichever form currently holds it, and drops
       * bits 1, 2, 4 and 8 one at a time.
       */
      @Override
      public RfPacketBuilder clear() {
        super.clear();
        SingleFieldBuilder<Channel, Channel.ChannelBuilder, ChannelOrBuilder> p0Var = this.rfDataBuilder;
        if (p0Var == null) {
          this.rfData = Channel.getDefaultInstance();
        } else {
          p0Var.clear();
        }
        this.bitField0 &= -2;
        this.time = 0;
        this.bitField0 &= -3;
        SingleFieldBuilder<Location2, Location2.LocationBuilder, LocationOrBuilder> p0Var2 = this.locationDataBuilder;
        if (p0Var2 == null) {
          this.locationData = Location2.getDefaultInstance();
        } else {
          p0Var2.clear();
        }
        this.bitField0 &= -5;
        this.info = com.google.protobuf.ByteString.EMPTY;
        this.bitField0 &= -9;
        return this;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return MessageProtos.getRfPacketDescriptor();
      }

      @Override
      public RfPacket s2() {
        return RfPacket.getDefaultInstance();
      }

      @Override
      public RfPacket build() {
          return w();
      }

      @Override
      public RfPacket w() {
        RfPacket result = F3();
        if (result.isInitialized()) {
          return result;
        }
        throw new com.google.protobuf.UninitializedMessageException(result);
      }

      @Override
      public RfPacket buildPartial() {
          return F3();
      }

      /**
       * Takes nested values from the field builder's build() when a field builder exists, and from
       * the plain field otherwise. Has-bits are copied across only where they are set, as in the
       * other builders.
       */
      @Override
      public RfPacket F3() {
        RfPacket result = new RfPacket(this);
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 = 0 | 1;
        }
        SingleFieldBuilder<Channel, Channel.ChannelBuilder, ChannelOrBuilder> p0Var = this.rfDataBuilder;
        if (p0Var == null) {
            result.rfData = this.rfData;
        } else {
            result.rfData = p0Var.build();
        }
        if ((from_bitField0 & 2) == 2) {
            to_bitField0 |= 2;
        }
        result.time = this.time;
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 4;
        }
        SingleFieldBuilder<Location2, Location2.LocationBuilder, LocationOrBuilder> p0Var2 = this.locationDataBuilder;
        if (p0Var2 == null) {
            result.locationData = this.locationData;
        } else {
            result.locationData = p0Var2.build();
        }
        if ((from_bitField0 & 8) == 8) {
            to_bitField0 |= 8;
        }
        result.info = this.info;
        result.bitField0 = to_bitField0;
        onBuilt();
        return result;
      }

      @Override
      public RfPacketBuilder tg(Message other) {
        if (other instanceof RfPacket) {
            return mergeFrom((RfPacket) other);
        }
        super.tg(other);
        return this;
      }

      /**
       * Nested fields merge into the current values through mergeRfData and mergeLocationData,
       * while time and info overwrite. Only fields that are set in other are touched.
       */
      public RfPacketBuilder mergeFrom(RfPacket other) {
        if (other == RfPacket.getDefaultInstance()) {
            return this;
        }
        if (other.hasRfData()) {
            mergeRfData(other.getRfData());
        }
        if (other.hasTime()) {
            setTime(other.getTime());
        }
        if (other.hasLocationData()) {
            mergeLocationData(other.getLocationData());
        }
        if (other.hasInfo()) {
            setInfo(other.getInfo());
        }
        Jr(other.Mp());
        return this;
      }

      /**
       * Parses a whole RfPacket without the required-field check and merges it through
       * mergeFrom(RfPacket), so nested messages merge too.
       */
      @Override
      public RfPacketBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RfPacket parsedMessage = null;
        try {
          parsedMessage = RfPacket.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // keep whatever was parsed before the failure
          parsedMessage = (RfPacket) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public RfPacket s2() {
      return DEFAULT_INSTANCE;
    }
  }

  /**
   * Read view of a Channel's three int fields. Each getter returns 0 when its has-method is false.
   */
  public interface ChannelOrBuilder extends MessageOrBuilder {
    int getChannelIndex();

    boolean hasBandwidthIndex();

    int getFeatureCode();

    int getBandwidthIndex();

    boolean hasChannelIndex();

    boolean hasFeatureCode();
  }

  /**
   * Read view of Location2: six float fields plus a 64-bit time. Getters return 0 for absent
   * fields, so the has-methods are what tell a real 0.0 from a missing value.
   */
  public interface LocationOrBuilder extends MessageOrBuilder {
    boolean hasTime();

    boolean hasRadius();

    long getTime();

    float getLongitude();

    boolean hasSpeed();

    boolean hasLatitude();

    boolean hasBearing();

    float getSpeed();

    float getAltitude();

    boolean hasAltitude();

    float getLatitude();

    boolean hasLongitude();

    float getRadius();

    float getBearing();
  }

  /**
   * Three required int32 fields: channelIndex (field 1, bit 1), featureCode (field 2, bit 2) and
   * bandwidthIndex (field 3, bit 4). RfPacket holds one as its rfData.
   */
  public static final class Channel extends q implements ChannelOrBuilder {
    public static final int BANDWIDTH_INDEX_FIELD_NUMBER = 3;
    public static final int CHANNEL_INDEX_FIELD_NUMBER = 1;
    /**
     * Created before PARSER is assigned, which works because the no-init constructor never uses
     * PARSER.
     */
    public static final Channel DEFAULT_INSTANCE = new Channel(true);
    public static final int FEATURE_CODE_FIELD_NUMBER = 2;
    public static Parser<Channel> PARSER = new com.google.protobuf.AbstractParser<Channel>() {
      @Override
      public Channel parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Channel(input, extensionRegistry);
      }
    };
    private static final long serialVersionUID = 0;
    public int bandwidthIndex;
    public int bitField0;
    public int channelIndex;
    public int featureCode;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet unknownFields;

    static {
      DEFAULT_INSTANCE.initFields();
    }

    public Channel(q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    public Channel(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Channel getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * All three default to 0 while their bits stay clear.
     */
    public final void initFields() {
      this.channelIndex = 0;
      this.featureCode = 0;
      this.bandwidthIndex = 0;
    }

    /**
     * Goes through createBuilder, where the other types call create; both construct a new builder.
     */
    public static ChannelBuilder newBuilder() {
      return ChannelBuilder.createBuilder();
    }

    public static ChannelBuilder newBuilder(Channel prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static Channel parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Channel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public ChannelBuilder X3() {
      return newBuilder();
    }

    @Override
    public ChannelBuilder toBuilder() {
        return W2();
    }

    @Override
    public ChannelBuilder W2() {
      return newBuilder(this);
    }

    @Override
    public ChannelBuilder cu(q.f parent) {
      return new ChannelBuilder(parent);
    }

    @Override
    public boolean hasChannelIndex() {
      return (this.bitField0 & 1) == 1;
    }

    @Override
    public int getChannelIndex() {
      return this.channelIndex;
    }

    @Override
    public boolean hasFeatureCode() {
      return (this.bitField0 & 2) == 2;
    }

    @Override
    public int getFeatureCode() {
      return this.featureCode;
    }

    @Override
    public boolean hasBandwidthIndex() {
      return (this.bitField0 & 4) == 4;
    }

    @Override
    public int getBandwidthIndex() {
      return this.bandwidthIndex;
    }

    public static Channel parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Channel parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Channel parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Channel parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Channel parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Channel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Channel parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static Channel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Tags 8, 16 and 24 are fields 1, 2 and 3 sent as varints (n << 3). For example, the bytes 08
     * 03 set channelIndex to 3 and bit 1. Repeated fields keep the last value.
     */
    public Channel(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            if (tag == 8) {
              this.bitField0 |= 1;
              this.channelIndex = input.readInt32();
            } else if (tag == 16) {
              this.bitField0 |= 2;
              this.featureCode = input.readInt32();
            } else if (tag != 24) {
              if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                done = true;
              }
            } else {
              this.bitField0 |= 4;
              this.bandwidthIndex = input.readInt32();
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e2) {
        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields2.build();
        makeExtensionsImmutable();
      }
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return MessageProtos.getChannelDescriptor();
    }

    @Override
    public q.l Zt() {
      return MessageProtos.getChannelAccessor().e(Channel.class, ChannelBuilder.class);
    }

    @Override
    public Parser<Channel> getParserForType() {
      return PARSER;
    }

    /**
     * Mutable Channel with the same three bits. It has no nested fields, so it needs no field
     * builders.
     */
    public static final class ChannelBuilder extends q.e<ChannelBuilder> implements ChannelOrBuilder {

      public int bitField0;

      public int channelIndex;

      public int featureCode;

      public int bandwidthIndex;

      public ChannelBuilder() {
        maybeForceBuilderInitialization();
      }

      public ChannelBuilder(q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        boolean unused = q.c_3;
      }

      public static ChannelBuilder createBuilder() {
        return new ChannelBuilder();
      }

      public static final quanemex.rh.k.b getDescriptorBuilder() {
        return MessageProtos.getChannelDescriptor();
      }

      @Override
      public ChannelBuilder clone() {
        return createBuilder().mergeFrom(F3());
      }

      /**
       * Requires all three fields to be set; Channel.isInitialized applies the same rule.
       */
      @Override
      public final boolean isInitialized() {
        return hasChannelIndex() && hasFeatureCode() && hasBandwidthIndex();
      }

      @Override
      public q.l Au() {
        return MessageProtos.getChannelAccessor().e(Channel.class, ChannelBuilder.class);
      }

      @Override
      public boolean hasChannelIndex() {
        return (this.bitField0 & 1) == 1;
      }

      @Override
      public int getChannelIndex() {
        return this.channelIndex;
      }

      /**
       * Sets bit 1 and stores any int; nothing checks the range.
       */
      public ChannelBuilder setChannelIndex(int value) {
        this.bitField0 |= 1;
        this.channelIndex = value;
        Fu();
        return this;
      }

      public ChannelBuilder clearChannelIndex() {
        this.bitField0 &= -2;
        this.channelIndex = 0;
        Fu();
        return this;
      }

      @Override
      public boolean hasFeatureCode() {
        return (this.bitField0 & 2) == 2;
      }

      @Override
      public int getFeatureCode() {
        return this.featureCode;
      }

      public ChannelBuilder setFeatureCode(int value) {
        this.bitField0 |= 2;
        this.featureCode = value;
        Fu();
        return this;
      }

      public ChannelBuilder clearFeatureCode() {
        this.bitField0 &= -3;
        this.featureCode = 0;
        Fu();
        return this;
      }

      @Override
      public boolean hasBandwidthIndex() {
        return (this.bitField0 & 4) == 4;
      }

      @Override
      public int getBandwidthIndex() {
        return this.bandwidthIndex;
      }

      public ChannelBuilder setBandwidthIndex(int value) {
        this.bitField0 |= 4;
        this.bandwidthIndex = value;
        Fu();
        return this;
      }

      public ChannelBuilder clearBandwidthIndex() {
        this.bitField0 &= -5;
        this.bandwidthIndex = 0;
        Fu();
        return this;
      }

      /**
       * Zeros each value and drops bits 1, 2 and 4 in turn. For example, bitField0 7 ends at 0.
       */
      @Override
      public ChannelBuilder clear() {
        super.clear();
        this.channelIndex = 0;
        int i = this.bitField0 & -2;
        this.bitField0 = i;
        this.featureCode = 0;
        this.bitField0 = i & -3;
        this.bandwidthIndex = 0;
        this.bitField0 = this.bitField0 & -5;
        return this;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return MessageProtos.getChannelDescriptor();
      }

      @Override
      public Channel s2() {
        return Channel.getDefaultInstance();
      }

      @Override
      public Channel build() {
          return w();
      }

      @Override
      public Channel w() {
        Channel result = F3();
        if (result.isInitialized()) {
          return result;
        }
        throw new com.google.protobuf.UninitializedMessageException(result);
      }

      @Override
      public Channel buildPartial() {
          return F3();
      }

      /**
       * For example, a builder with only channelIndex 2 and bandwidthIndex 1 set gives bitField0
       * 5. featureCode is copied as 0 but reported absent.
       */
      @Override
      public Channel F3() {
        Channel result = new Channel(this);
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 = 0 | 1;
        }
        result.channelIndex = this.channelIndex;
        if ((from_bitField0 & 2) == 2) {
            to_bitField0 |= 2;
        }
        result.featureCode = this.featureCode;
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 4;
        }
        result.bandwidthIndex = this.bandwidthIndex;
        result.bitField0 = to_bitField0;
        onBuilt();
        return result;
      }

      @Override
      public ChannelBuilder tg(Message other) {
        if (other instanceof Channel) {
            return mergeFrom((Channel) other);
        }
        super.tg(other);
        return this;
      }

      /**
       * Copies only the fields that are set in other. Merging the default instance returns at
       * once.
       */
      public ChannelBuilder mergeFrom(Channel other) {
        if (other == Channel.getDefaultInstance()) {
            return this;
        }
        if (other.hasChannelIndex()) {
            setChannelIndex(other.getChannelIndex());
        }
        if (other.hasFeatureCode()) {
            setFeatureCode(other.getFeatureCode());
        }
        if (other.hasBandwidthIndex()) {
            setBandwidthIndex(other.getBandwidthIndex());
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public ChannelBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Channel parsedMessage = null;
        try {
          parsedMessage = Channel.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // keep whatever was parsed before the failure
          parsedMessage = (Channel) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public Channel s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet Mp() {
      return this.unknownFields;
    }

    /**
     * Cached. The first missing field, checked in the order channelIndex, featureCode,
     * bandwidthIndex, decides false.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
          return true;
      }
      if (isInitialized == 0) {
          return false;
      }
      if (!hasChannelIndex()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!hasFeatureCode()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!hasBandwidthIndex()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    /**
     * int32 values go out as varints, so a negative index costs ten bytes, not four.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
          output.writeInt32(1, this.channelIndex);
      }
      if ((this.bitField0 & 2) == 2) {
          output.writeInt32(2, this.featureCode);
      }
      if ((this.bitField0 & 4) == 4) {
          output.writeInt32(3, this.bandwidthIndex);
      }
      Mp().writeTo(output);
    }

    /**
     * For example, values 1, 200 and 0, all set, take 2 + 3 + 2 = 7 bytes: each tag is 1 byte, and
     * 200 needs a 2-byte varint.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      int size2 = 0;
      if ((this.bitField0 & 1) == 1) {
          size2 = 0 + com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.channelIndex);
      }
      if ((this.bitField0 & 2) == 2) {
          size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.featureCode);
      }
      if ((this.bitField0 & 4) == 4) {
          size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(3, this.bandwidthIndex);
      }
      this.memoizedSerializedSize = size2 + Mp().getSerializedSize();
      return this.memoizedSerializedSize;
    }
  }

  /**
   * Seven-field message: float latitude, longitude, speed, altitude, radius and bearing, plus an
   * int64 time, as fields 1 to 7 with bits 1 through 64. Latitude, longitude and time are
   * required; the other four are optional.
   */
  public static final class Location2 extends q implements LocationOrBuilder {
    public static final int ALTITUDE_FIELD_NUMBER = 5;
    public static final int BEARING_FIELD_NUMBER = 7;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    public static Parser<Location2> PARSER = new com.google.protobuf.AbstractParser<Location2>() {
      @Override
      public Location2 parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Location2(input, extensionRegistry);
      }
    };
    public static final Location2 DEFAULT_INSTANCE = new Location2(true);
    public static final int RADIUS_FIELD_NUMBER = 6;
    public static final int SPEED_FIELD_NUMBER = 4;
    public static final int TIME_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    public float altitude;
    public int bitField0;
    public float bearing;
    public float latitude;
    public float longitude;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public float radius;
    public float speed;
    public long time;
    public final UnknownFieldSet unknownFields;

    static {
      DEFAULT_INSTANCE.initFields();
    }

    public Location2(q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    public Location2(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Location2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Sets all seven values to zero without setting any bit.
     */
    public final void initFields() {
      this.latitude = 0.0f;
      this.longitude = 0.0f;
      this.time = 0;
      this.speed = 0.0f;
      this.altitude = 0.0f;
      this.radius = 0.0f;
      this.bearing = 0.0f;
    }

    public static LocationBuilder newBuilder() {
      return LocationBuilder.create();
    }

    public static LocationBuilder newBuilder(Location2 prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static Location2 parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Location2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public LocationBuilder X3() {
      return newBuilder();
    }

    @Override
    public LocationBuilder toBuilder() {
        return W2();
    }

    @Override
    public LocationBuilder W2() {
      return newBuilder(this);
    }

    @Override
    public LocationBuilder cu(q.f parent) {
      return new LocationBuilder(parent);
    }

    @Override
    public boolean hasLatitude() {
      return (this.bitField0 & 1) == 1;
    }

    @Override
    public float getLatitude() {
      return this.latitude;
    }

    @Override
    public boolean hasLongitude() {
      return (this.bitField0 & 2) == 2;
    }

    @Override
    public float getLongitude() {
      return this.longitude;
    }

    @Override
    public boolean hasTime() {
      return (this.bitField0 & 4) == 4;
    }

    @Override
    public long getTime() {
      return this.time;
    }

    @Override
    public boolean hasSpeed() {
      return (this.bitField0 & 8) == 8;
    }

    @Override
    public float getSpeed() {
      return this.speed;
    }

    @Override
    public boolean hasAltitude() {
      return (this.bitField0 & 16) == 16;
    }

    @Override
    public float getAltitude() {
      return this.altitude;
    }

    @Override
    public boolean hasRadius() {
      return (this.bitField0 & 32) == 32;
    }

    @Override
    public float getRadius() {
      return this.radius;
    }

    @Override
    public boolean hasBearing() {
      return (this.bitField0 & 64) == 64;
    }

    @Override
    public float getBearing() {
      return this.bearing;
    }

    public static Location2 parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Location2 parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Location2 parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Location2 parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Location2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Location2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Location2 parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static Location2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Float fields use wire type 5 (fixed 32-bit), so their tags are n << 3 | 5: 13, 21, 37, 45,
     * 53 and 61 for fields 1, 2, 4, 5, 6 and 7. Time is field 3 as a varint, tag 24. A float sent
     * with another wire type misses its case and is kept as an unknown field.
     */
    public Location2(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            switch (tag) {
              case 13:
                this.bitField0 |= 1;
                this.latitude = input.readFloat();
                break;
              case 21:
                this.bitField0 |= 2;
                this.longitude = input.readFloat();
                break;
              case 24:
                this.bitField0 |= 4;
                this.time = input.readInt64();
                break;
              case 37:
                this.bitField0 |= 8;
                this.speed = input.readFloat();
                break;
              case 45:
                this.bitField0 |= 16;
                this.altitude = input.readFloat();
                break;
              case 53:
                this.bitField0 |= 32;
                this.radius = input.readFloat();
                break;
              case 61:
                this.bitField0 |= 64;
                this.bearing = input.readFloat();
                break;
              default:
                if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                    done = true;
                }
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e2) {
        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields2.build();
        makeExtensionsImmutable();
      }
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return MessageProtos.getLocationDescriptor();
    }

    @Override
    public q.l Zt() {
      return MessageProtos.getLocationAccessor().e(Location2.class, LocationBuilder.class);
    }

    @Override
    public Parser<Location2> getParserForType() {
      return PARSER;
    }

    /**
     * Mutable Location2 with the same seven bits. Each setter sets one bit and each clear method
     * drops it.
     */
    public static final class LocationBuilder extends q.e<LocationBuilder> implements LocationOrBuilder {

      public int bitField0;

      public float latitude;

      public float longitude;

      public long time;

      public float speed;

      public float altitude;

      public float radius;

      public float bearing;

      public LocationBuilder() {
        maybeForceBuilderInitialization();
      }

      public LocationBuilder(q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        boolean unused = q.c_3;
      }

      public static LocationBuilder create() {
        return new LocationBuilder();
      }

      public static final quanemex.rh.k.b getDescriptorBuilder() {
        return MessageProtos.getLocationDescriptor();
      }

      @Override
      public LocationBuilder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public q.l Au() {
        return MessageProtos.getLocationAccessor().e(Location2.class, LocationBuilder.class);
      }

      /**
       * Requires latitude, longitude and time; speed, altitude, radius and bearing may stay unset.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasLatitude()) {
          return false;
        }
        if (!hasLongitude()) {
          return false;
        }
        return hasTime();
      }

      @Override
      public boolean hasLatitude() {
        return (this.bitField0 & 1) == 1;
      }

      @Override
      public float getLatitude() {
        return this.latitude;
      }

      public LocationBuilder setLatitude(float value) {
        this.bitField0 |= 1;
        this.latitude = value;
        Fu();
        return this;
      }

      public LocationBuilder clearLatitude() {
        this.bitField0 &= -2;
        this.latitude = 0.0f;
        Fu();
        return this;
      }

      @Override
      public boolean hasLongitude() {
        return (this.bitField0 & 2) == 2;
      }

      @Override
      public float getLongitude() {
        return this.longitude;
      }

      public LocationBuilder setLongitude(float value) {
        this.bitField0 |= 2;
        this.longitude = value;
        Fu();
        return this;
      }

      public LocationBuilder clearLongitude() {
        this.bitField0 &= -3;
        this.longitude = 0.0f;
        Fu();
        return this;
      }

      @Override
      public boolean hasTime() {
        return (this.bitField0 & 4) == 4;
      }

      @Override
      public long getTime() {
        return this.time;
      }

      /**
       * Takes a long. On the wire it becomes an int64 varint, so a negative time costs ten bytes.
       */
      public LocationBuilder setTime(long value) {
        this.bitField0 |= 4;
        this.time = value;
        Fu();
        return this;
      }

      public LocationBuilder clearTime() {
        this.bitField0 &= -5;
        this.time = 0L;
        Fu();
        return this;
      }

      @Override
      public boolean hasSpeed() {
        return (this.bitField0 & 8) == 8;
      }

      @Override
      public float getSpeed() {
        return this.speed;
      }

      public LocationBuilder setSpeed(float value) {
        this.bitField0 |= 8;
        this.speed = value;
        Fu();
        return this;
      }

      public LocationBuilder clearSpeed() {
        this.bitField0 &= -9;
        this.speed = 0.0f;
        Fu();
        return this;
      }

      @Override
      public boolean hasAltitude() {
        return (this.bitField0 & 16) == 16;
      }

      @Override
      public float getAltitude() {
        return this.altitude;
      }

      public LocationBuilder setAltitude(float value) {
        this.bitField0 |= 16;
        this.altitude = value;
        Fu();
        return this;
      }

      public LocationBuilder clearAltitude() {
        this.bitField0 &= -17;
        this.altitude = 0.0f;
        Fu();
        return this;
      }

      @Override
      public boolean hasRadius() {
        return (this.bitField0 & 32) == 32;
      }

      @Override
      public float getRadius() {
        return this.radius;
      }

      public LocationBuilder setRadius(float value) {
        this.bitField0 |= 32;
        this.radius = value;
        Fu();
        return this;
      }

      public LocationBuilder clearRadius() {
        this.bitField0 &= -33;
        this.radius = 0.0f;
        Fu();
        return this;
      }

      @Override
      public boolean hasBearing() {
        return (this.bitField0 & 64) == 64;
      }

      @Override
      public float getBearing() {
        return this.bearing;
      }

      public LocationBuilder setBearing(float value) {
        this.bitField0 |= 64;
        this.bearing = value;
        Fu();
        return this;
      }

      public LocationBuilder clearBearing() {
        this.bitField0 &= -65;
        this.bearing = 0.0f;
        Fu();
        return this;
      }

      /**
       * Drops bits 1 through 64 in turn and zeros each value.
       */
      @Override
      public LocationBuilder clear() {
        super.clear();
        this.latitude = 0.0f;
        int i = this.bitField0 & -2;
        this.bitField0 = i;
        this.longitude = 0.0f;
        this.bitField0 = i & -3;
        this.time = 0;
        this.bitField0 &= -5;
        this.speed = 0.0f;
        this.bitField0 &= -9;
        this.altitude = 0.0f;
        this.bitField0 = this.bitField0 & -17;
        this.radius = 0.0f;
        this.bitField0 &= -33;
        this.bearing = 0.0f;
        this.bitField0 &= -65;
        return this;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return MessageProtos.getLocationDescriptor();
      }

      @Override
      public Location2 s2() {
        return Location2.getDefaultInstance();
      }

      @Override
      public Location2 build() {
          return w();
      }

      @Override
      public Location2 w() {
        Location2 result = F3();
        if (result.isInitialized()) {
          return result;
        }
        throw new com.google.protobuf.UninitializedMessageException(result);
      }

      @Override
      public Location2 buildPartial() {
          return F3();
      }

      /**
       * Copies all seven values. For example, with only latitude and time set, the result's
       * bitField0 is 1 | 4 = 5.
       */
      @Override
      public Location2 F3() {
        Location2 result = new Location2(this);
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 = 0 | 1;
        }
        result.latitude = this.latitude;
        if ((from_bitField0 & 2) == 2) {
            to_bitField0 |= 2;
        }
        result.longitude = this.longitude;
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 4;
        }
        result.time = this.time;
        if ((from_bitField0 & 8) == 8) {
            to_bitField0 |= 8;
        }
        result.speed = this.speed;
        if ((from_bitField0 & 16) == 16) {
            to_bitField0 |= 16;
        }
        result.altitude = this.altitude;
        if ((from_bitField0 & 32) == 32) {
            to_bitField0 |= 32;
        }
        result.radius = this.radius;
        if ((from_bitField0 & 64) == 64) {
            to_bitField0 |= 64;
        }
        result.bearing = this.bearing;
        result.bitField0 = to_bitField0;
        onBuilt();
        return result;
      }

      @Override
      public LocationBuilder tg(Message other) {
        if (other instanceof Location2) {
            return mergeFrom((Location2) other);
        }
        super.tg(other);
        return this;
      }

      /**
       * Copies only the fields that are set in other, so merging a message holding only speed over
       * a full location replaces just the speed.
       */
      public LocationBuilder mergeFrom(Location2 other) {
        if (other == Location2.getDefaultInstance()) {
            return this;
        }
        if (other.hasLatitude()) {
            setLatitude(other.getLatitude());
        }
        if (other.hasLongitude()) {
            setLongitude(other.getLongitude());
        }
        if (other.hasTime()) {
            setTime(other.getTime());
        }
        if (other.hasSpeed()) {
            setSpeed(other.getSpeed());
        }
        if (other.hasAltitude()) {
            setAltitude(other.getAltitude());
        }
        if (other.hasRadius()) {
            setRadius(other.getRadius());
        }
        if (other.hasBearing()) {
            setBearing(other.getBearing());
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public LocationBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Location2 parsedMessage = null;
        try {
          parsedMessage = Location2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // keep whatever was parsed before the failure
          parsedMessage = (Location2) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public Location2 s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet Mp() {
      return this.unknownFields;
    }

    /**
     * Cached. The first missing field, checked in the order latitude, longitude, time, decides
     * false.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
          return true;
      }
      if (isInitialized == 0) {
          return false;
      }
      if (!hasLatitude()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!hasLongitude()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!hasTime()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    /**
     * Floats are written as fixed 4-byte values whatever their magnitude. Time is written as a
     * varint.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
          output.writeFloat(1, this.latitude);
      }
      if ((this.bitField0 & 2) == 2) {
          output.writeFloat(2, this.longitude);
      }
      if ((this.bitField0 & 4) == 4) {
          output.writeInt64(3, this.time);
      }
      if ((this.bitField0 & 8) == 8) {
          output.writeFloat(4, this.speed);
      }
      if ((this.bitField0 & 16) == 16) {
          output.writeFloat(5, this.altitude);
      }
      if ((this.bitField0 & 32) == 32) {
          output.writeFloat(6, this.radius);
      }
      if ((this.bitField0 & 64) == 64) {
          output.writeFloat(7, this.bearing);
      }
      Mp().writeTo(output);
    }

    /**
     * For example, the three required fields with time 1000 take 5 bytes for latitude, 5 for
     * longitude and 1 + 2 = 3 for time, 13 bytes in total.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      int size2 = 0;
      if ((this.bitField0 & 1) == 1) {
          size2 = 0 + com.google.protobuf.CodedOutputStream.computeFloatSize(1, this.latitude);
      }
      if ((this.bitField0 & 2) == 2) {
          size2 += com.google.protobuf.CodedOutputStream.computeFloatSize(2, this.longitude);
      }
      if ((this.bitField0 & 4) == 4) {
          size2 += com.google.protobuf.CodedOutputStream.computeInt64Size(3, this.time);
      }
      if ((this.bitField0 & 8) == 8) {
          size2 += com.google.protobuf.CodedOutputStream.computeFloatSize(4, this.speed);
      }
      if ((this.bitField0 & 16) == 16) {
          size2 += com.google.protobuf.CodedOutputStream.computeFloatSize(5, this.altitude);
      }
      if ((this.bitField0 & 32) == 32) {
          size2 += com.google.protobuf.CodedOutputStream.computeFloatSize(6, this.radius);
      }
      if ((this.bitField0 & 64) == 64) {
          size2 += com.google.protobuf.CodedOutputStream.computeFloatSize(7, this.bearing);
      }
      this.memoizedSerializedSize = size2 + Mp().getSerializedSize();
      return this.memoizedSerializedSize;
    }
  }

  static {
    // Builds the file descriptor from descriptorData with no dependencies, then looks up each
    // message descriptor and accessor table by position. Positions 0 to 4 here have to line up
    // with TimeData, Packet, RfPacket, Channel and Location2.
    String[] descriptorData = {"", "", ""};
    // The callback stores the root it receives in descriptor and returns null.
    quanemex.rh.k.h.a assigner = new quanemex.rh.k.h.a() {
      @Override
      public ExtensionRegistry a(quanemex.rh.k.h root) {
        descriptor = root;
        return null;
      }
    };

    // The lines after this call read getDescriptor(), which returns descriptor. They therefore
    // need the callback to have stored it by the time this call returns; otherwise the first v()
    // call throws NullPointerException.
    quanemex.rh.k.h.B(descriptorData, new quanemex.rh.k.h[0], assigner);
    timeDataDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(0);
    // Field names are listed in field-number order, matching TimeData's has and get pairs.
    timeDataAccessorTable = new q.l(timeDataDescriptor, new String[]{"Time", "Data"});
    packetDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(1);
    // Names for Packet's fields 1 to 5, in number order.
    packetAccessorTable = new q.l(packetDescriptor, new String[]{"CodecType", "FrameCount", "Data", "PackageSeq", "PackageFlag"});
    rfPacketDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(2);
    // Names for RfPacket's fields 1 to 4, in number order, with the two nested message fields
    // included.
    rfPacketAccessorTable = new q.l(rfPacketDescriptor, new String[]{"RfData", "Time", "LocationData", "Info"});
    channelDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(3);
    // Names for Channel's fields 1 to 3.
    channelAccessorTable = new q.l(channelDescriptor, new String[]{"ChannelIndex", "FeatureCode", "BandwidthIndex"});
    locationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(4);
    // Names for Location2's fields 1 to 7, in number order.
    locationAccessorTable = new q.l(locationDescriptor, new String[]{"Latitude", "Longitude", "Time", "Speed", "Altitude", "Radius", "Bearing"});
  }

  /**
   * Empty body, so the registry passed in comes back unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  public static quanemex.rh.k.b getTimeDataDescriptor() {
    return timeDataDescriptor;
  }

  public static q.l getTimeDataAccessor() {
    return timeDataAccessorTable;
  }

  public static quanemex.rh.k.b getPacketDescriptor() {
    return packetDescriptor;
  }

  public static q.l getPacketAccessor() {
    return packetAccessorTable;
  }

  public static quanemex.rh.k.b getRfPacketDescriptor() {
    return rfPacketDescriptor;
  }

  public static q.l getRfPacketAccessor() {
    return rfPacketAccessorTable;
  }

  public static quanemex.rh.k.b getChannelDescriptor() {
    return channelDescriptor;
  }

  public static q.l getChannelAccessor() {
    return channelAccessorTable;
  }

  public static quanemex.rh.k.b getLocationDescriptor() {
    return locationDescriptor;
  }

  public static q.l getLocationAccessor() {
    return locationAccessorTable;
  }

  /**
   * Returns the value the assigner stored during static initialization. Both enums and the static
   * initializer index into it.
   */
  public static quanemex.rh.k.h getDescriptor() {
    return descriptor;
  }

  /**
   * Message of five fields: codecType int32 (field 1, bit 1), frameCount int32 (field 2, bit 2),
   * data bytes (field 3, bit 4), packageSeq int32 (field 4, bit 8) and packageFlag int32 (field 5,
   * bit 16). isInitialized requires every field except data, so a packet with no payload still
   * builds.
   */
  public static final class Packet extends q implements PacketOrBuilder {
    public static Parser<Packet> PARSER = new com.google.protobuf.AbstractParser<Packet>() {
      @Override
      public Packet parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Packet(input, extensionRegistry);
      }
    };
    public static final int CODEC_TYPE_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 3;
    public static final Packet DEFAULT_INSTANCE = new Packet(true);
    public static final int FRAME_COUNT_FIELD_NUMBER = 2;
    public static final int PACKAGE_FLAG_FIELD_NUMBER = 5;
    public static final int PACKAGE_SEQ_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    public int bitField0;
    /**
     * Kept as a raw int. Parsing stores whatever int32 arrives, so a value with no CodecType
     * constant, such as 9, survives, and CodecType.forNumber returns null for it.
     */
    public int codecType;
    public com.google.protobuf.ByteString data;
    public int frameCount;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    /**
     * Also a raw int, so a value outside 0 to 3 is stored unchanged, and PackageFlag.forNumber
     * returns null for it.
     */
    public int packageFlag;
    public int packageSeq;
    public final UnknownFieldSet unknownFields;

    static {
      DEFAULT_INSTANCE.initFields();
    }

    public Packet(q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    public Packet(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Packet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public final void initFields() {
      this.codecType = 0;
      this.frameCount = 0;
      this.data = com.google.protobuf.ByteString.EMPTY;
      this.packageSeq = 0;
      this.packageFlag = 0;
    }

    public static PacketBuilder newBuilder() {
      return PacketBuilder.create();
    }

    public static PacketBuilder newBuilder(Packet prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static Packet parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Packet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public PacketBuilder X3() {
      return newBuilder();
    }

    @Override
    public PacketBuilder toBuilder() {
        return W2();
    }

    @Override
    public PacketBuilder W2() {
      return newBuilder(this);
    }

    @Override
    public PacketBuilder cu(q.f parent) {
      return new PacketBuilder(parent);
    }

    @Override
    public boolean hasCodecType() {
      return (this.bitField0 & 1) == 1;
    }

    @Override
    public int getCodecType() {
      return this.codecType;
    }

    @Override
    public boolean hasFrameCount() {
      return (this.bitField0 & 2) == 2;
    }

    @Override
    public int getFrameCount() {
      return this.frameCount;
    }

    @Override
    public boolean hasData() {
      return (this.bitField0 & 4) == 4;
    }

    @Override
    public com.google.protobuf.ByteString getData() {
      return this.data;
    }

    @Override
    public boolean hasPackageSeq() {
      return (this.bitField0 & 8) == 8;
    }

    @Override
    public int getPackageSeq() {
      return this.packageSeq;
    }

    @Override
    public boolean hasPackageFlag() {
      return (this.bitField0 & 16) == 16;
    }

    @Override
    public int getPackageFlag() {
      return this.packageFlag;
    }

    public static Packet parseFrom(com.google.protobuf.ByteString data2) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data2);
    }

    public static Packet parseFrom(com.google.protobuf.ByteString data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data2, extensionRegistry);
    }

    public static Packet parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Packet parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Packet parseFrom(byte[] data2) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data2);
    }

    public static Packet parseFrom(byte[] data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data2, extensionRegistry);
    }

    public static Packet parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static Packet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * The nested ifs test tags 8, 16, 32 and 40, which are fields 1, 2, 4 and 5 as varints, and
     * tag 26, which is field 3 length-delimited. For example, the bytes 08 02 set codecType to 2,
     * AUDIO's number, and set bit 1.
     */
    public Packet(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          if (tag != 0) {
            if (tag != 8) {
              if (tag != 16) {
                if (tag != 26) {
                  if (tag != 32) {
                    if (tag != 40) {
                      if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                          done = true;
                      }
                    } else {
                      this.bitField0 |= 16;
                      this.packageFlag = input.readInt32();
                    }
                  } else {
                    this.bitField0 |= 8;
                    this.packageSeq = input.readInt32();
                  }
                } else {
                  this.bitField0 |= 4;
                  this.data = input.readBytes();
                }
              } else {
                this.bitField0 |= 2;
                this.frameCount = input.readInt32();
              }
            } else {
              this.bitField0 |= 1;
              this.codecType = input.readInt32();
            }
          } else {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e2) {
        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields2.build();
        makeExtensionsImmutable();
      }
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return MessageProtos.getPacketDescriptor();
    }

    @Override
    public q.l Zt() {
      return MessageProtos.getPacketAccessor().e(Packet.class, PacketBuilder.class);
    }

    @Override
    public Parser<Packet> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet Mp() {
      return this.unknownFields;
    }

    /**
     * Cached. data is not checked, so an empty or absent payload passes.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
          return true;
      }
      if (isInitialized == 0) {
          return false;
      }
      if (!hasCodecType()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!hasFrameCount()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!hasPackageSeq()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!hasPackageFlag()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    /**
     * Writes fields in number order, each only when its bit is set, then writes the unknown
     * fields.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
          output.writeInt32(1, this.codecType);
      }
      if ((this.bitField0 & 2) == 2) {
          output.writeInt32(2, this.frameCount);
      }
      if ((this.bitField0 & 4) == 4) {
          output.writeBytes(3, this.data);
      }
      if ((this.bitField0 & 8) == 8) {
          output.writeInt32(4, this.packageSeq);
      }
      if ((this.bitField0 & 16) == 16) {
          output.writeInt32(5, this.packageFlag);
      }
      Mp().writeTo(output);
    }

    /**
     * For example, codecType 1, frameCount 1, a 10-byte data, packageSeq 300 and packageFlag 3
     * take 2 + 2 + 12 + 3 + 2 = 21 bytes. data costs a tag, a length byte and the 10 bytes, and
     * 300 needs a 2-byte varint.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      int size2 = 0;
      if ((this.bitField0 & 1) == 1) {
          size2 = 0 + com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.codecType);
      }
      if ((this.bitField0 & 2) == 2) {
          size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.frameCount);
      }
      if ((this.bitField0 & 4) == 4) {
          size2 += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.data);
      }
      if ((this.bitField0 & 8) == 8) {
          size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(4, this.packageSeq);
      }
      if ((this.bitField0 & 16) == 16) {
          size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(5, this.packageFlag);
      }
      this.memoizedSerializedSize = size2 + Mp().getSerializedSize();
      return this.memoizedSerializedSize;
    }

    /**
     * Mutable Packet with the same five bits. The int setters take any value without checking it
     * against the enums.
     */
    public static final class PacketBuilder extends q.e<PacketBuilder> implements PacketOrBuilder {

      public int bitField0;

      public int codecType;

      public int frameCount;

      public int packageSeq;

      public int packageFlag;

      public com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;

      public PacketBuilder() {
        maybeForceBuilderInitialization();
      }

      public PacketBuilder(q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        boolean unused = q.c_3;
      }

      public static PacketBuilder create() {
        return new PacketBuilder();
      }

      public static final quanemex.rh.k.b getDescriptorBuilder() {
        return MessageProtos.getPacketDescriptor();
      }

      @Override
      public PacketBuilder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public q.l Au() {
        return MessageProtos.getPacketAccessor().e(Packet.class, PacketBuilder.class);
      }

      /**
       * Same four required fields as Packet.isInitialized; data is optional.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasCodecType()) {
          return false;
        }
        if (!hasFrameCount()) {
          return false;
        }
        if (!hasPackageSeq()) {
          return false;
        }
        return hasPackageFlag();
      }

      @Override
      public boolean hasCodecType() {
        return (this.bitField0 & 1) == 1;
      }

      @Override
      public int getCodecType() {
        return this.codecType;
      }

      /**
       * Accepts any int, and nothing compares it with CodecType. A constant's getNumber() gives a
       * value that forNumber maps back.
       */
      public PacketBuilder setCodecType(int value) {
        this.bitField0 |= 1;
        this.codecType = value;
        Fu();
        return this;
      }

      public PacketBuilder clearCodecType() {
        this.bitField0 &= -2;
        this.codecType = 0;
        Fu();
        return this;
      }

      @Override
      public boolean hasFrameCount() {
        return (this.bitField0 & 2) == 2;
      }

      @Override
      public int getFrameCount() {
        return this.frameCount;
      }

      public PacketBuilder setFrameCount(int value) {
        this.bitField0 |= 2;
        this.frameCount = value;
        Fu();
        return this;
      }

      public PacketBuilder clearFrameCount() {
        this.bitField0 &= -3;
        this.frameCount = 0;
        Fu();
        return this;
      }

      @Override
      public boolean hasData() {
        return (this.bitField0 & 4) == 4;
      }

      @Override
      public com.google.protobuf.ByteString getData() {
        return this.data;
      }

      /**
       * Rejects null before changing any state, so bit 4 and the old data stay as they were.
       */
      public PacketBuilder setData(com.google.protobuf.ByteString value) {
        if (value != null) {
          this.bitField0 |= 4;
          this.data = value;
          Fu();
          return this;
        }
        throw new NullPointerException();
      }

      /**
       * -5 drops bit 4. data resets to the default instance's EMPTY.
       */
      public PacketBuilder clearData() {
        this.bitField0 = this.bitField0 & -5;
        this.data = Packet.getDefaultInstance().getData();
        Fu();
        return this;
      }

      @Override
      public boolean hasPackageSeq() {
        return (this.bitField0 & 8) == 8;
      }

      @Override
      public int getPackageSeq() {
        return this.packageSeq;
      }

      public PacketBuilder setPackageSeq(int value) {
        this.bitField0 |= 8;
        this.packageSeq = value;
        Fu();
        return this;
      }

      public PacketBuilder clearPackageSeq() {
        this.bitField0 &= -9;
        this.packageSeq = 0;
        Fu();
        return this;
      }

      @Override
      public boolean hasPackageFlag() {
        return (this.bitField0 & 16) == 16;
      }

      @Override
      public int getPackageFlag() {
        return this.packageFlag;
      }

      public PacketBuilder setPackageFlag(int value) {
        this.bitField0 |= 16;
        this.packageFlag = value;
        Fu();
        return this;
      }

      public PacketBuilder clearPackageFlag() {
        this.bitField0 &= -17;
        this.packageFlag = 0;
        Fu();
        return this;
      }

      /**
       * Zeros each value and drops bits 1, 2, 4, 8 and 16. The -7 mask applied to i clears bits 2
       * and 4 together, and bit 2 was already cleared a line earlier, so the result is the same as
       * clearing one bit at a time.
       */
      @Override
      public PacketBuilder clear() {
        super.clear();
        this.codecType = 0;
        int i = this.bitField0 & -2;
        this.bitField0 = i;
        this.frameCount = 0;
        this.bitField0 = i & -3;
        this.data = com.google.protobuf.ByteString.EMPTY;
        this.bitField0 = i & -7;
        this.packageSeq = 0;
        this.bitField0 = this.bitField0 & -9;
        this.packageFlag = 0;
        this.bitField0 &= -17;
        return this;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return MessageProtos.getPacketDescriptor();
      }

      @Override
      public Packet s2() {
        return Packet.getDefaultInstance();
      }

      @Override
      public Packet build() {
          return w();
      }

      @Override
      public Packet w() {
        Packet result = F3();
        if (result.isInitialized()) {
          return result;
        }
        throw new com.google.protobuf.UninitializedMessageException(result);
      }

      @Override
      public Packet buildPartial() {
          return F3();
      }

      /**
       * A field set explicitly to its default still gets its bit. For example, codecType 0 set
       * through setCodecType leaves hasCodecType true even though the value equals the default.
       */
      @Override
      public Packet F3() {
        Packet result = new Packet(this);
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 = 0 | 1;
        }
        result.codecType = this.codecType;
        if ((from_bitField0 & 2) == 2) {
            to_bitField0 |= 2;
        }
        result.frameCount = this.frameCount;
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 4;
        }
        result.data = this.data;
        if ((from_bitField0 & 8) == 8) {
            to_bitField0 |= 8;
        }
        result.packageSeq = this.packageSeq;
        if ((from_bitField0 & 16) == 16) {
            to_bitField0 |= 16;
        }
        result.packageFlag = this.packageFlag;
        result.bitField0 = to_bitField0;
        onBuilt();
        return result;
      }

      @Override
      public PacketBuilder tg(Message other) {
        if (other instanceof Packet) {
            return mergeFrom((Packet) other);
        }
        super.tg(other);
        return this;
      }

      /**
       * Copies only the fields that are set in other, so a later packet with only data set
       * replaces just the payload.
       */
      public PacketBuilder mergeFrom(Packet other) {
        if (other == Packet.getDefaultInstance()) {
            return this;
        }
        if (other.hasCodecType()) {
            setCodecType(other.getCodecType());
        }
        if (other.hasFrameCount()) {
            setFrameCount(other.getFrameCount());
        }
        if (other.hasData()) {
            setData(other.getData());
        }
        if (other.hasPackageSeq()) {
            setPackageSeq(other.getPackageSeq());
        }
        if (other.hasPackageFlag()) {
            setPackageFlag(other.getPackageFlag());
        }
        Jr(other.Mp());
        return this;
      }

      /**
       * Parses a whole Packet without the required-field check and merges it through
       * mergeFrom(Packet). A missing required field only surfaces later, in build().
       */
      @Override
      public PacketBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Packet parsedMessage = null;
        try {
          parsedMessage = Packet.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // keep whatever was parsed before the failure
          parsedMessage = (Packet) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public Packet s2() {
      return DEFAULT_INSTANCE;
    }
  }
}
