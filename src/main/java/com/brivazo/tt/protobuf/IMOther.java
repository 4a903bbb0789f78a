/*
 * Defines the protocol-buffer lite messages for complaint handling, notice listing, adding and
 * deleting, notice notifications and heartbeats, each as an immutable message class paired with a
 * mutable builder and a read-only interface that both implement. Bytes enter through a message's
 * PARSER, whose stream constructor walks the tags, fills fields, sets presence bits in bitField0_
 * and keeps unrecognised records in unknownFields. Builders collect values under their own
 * presence bits, and buildPartial or build copies them into a fresh message, with build also
 * rejecting a message whose required fields are unset. Output goes through getSerializedSize,
 * which caches the byte count, and writeTo, which calls it first and then emits set fields in
 * field-number order followed by the unknown bytes.
 */
package com.brivazo.tt.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a holder for the nested message, builder and interface types; the private
 * constructor below means it is never instantiated.
 */
public final class IMOther {
  private IMOther() {}
  /**
   * Adds nothing to the registry; a registry passed to the parse methods here is only handed on to
   * parseUnknownField and to nested readMessage calls.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Response carrying two required ints, fields 1 and 2, and an optional byte payload, field 20;
   * bitField0_ bits 0x1, 0x2 and 0x4 record which of them were set, and isInitialized demands the
   * first two.
   */
  public static final class IMComplainProcessRsp extends
      GeneratedMessageLite
      implements IMComplainProcessRspOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Called only from the builder's buildPartial, which assigns the field values and presence
     * bits right after; taking unknownFields from the builder lets bytes merged into it from
     * parsed messages reach the new message.
     */
    private IMComplainProcessRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer; the boolean is ignored and fields keep Java defaults
     * until initFields runs, so the default instance ends with 0, 0 and an empty ByteString and no
     * presence bits.
     */
    private IMComplainProcessRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty instance, returned by getDefaultInstance and getDefaultInstanceForType and
     * compared by identity in the builder's mergeFrom to skip a merge that would change nothing.
     */
    private static final IMComplainProcessRsp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMComplainProcessRsp(true);
      DEFAULT_INSTANCE.initFields();
    }
    /**
     * Returns a new builder already merged with this message, so it starts with exactly the fields
     * whose bits are set here plus the same unknown bytes.
     */
    @Override
    public IMComplainProcessRspBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMComplainProcessRspBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMComplainProcessRsp getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means a required field is missing, 1
     * means all are present; caching holds because no method here changes a message after
     * construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, -1 until first computed; writeTo fills it before writing
     * anything.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Raw bytes of every record whose tag the parser did not recognise, kept in arrival order and
     * written back unchanged at the end of writeTo.
     */
    private final ByteString unknownFields;
    public static IMComplainProcessRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    // Reads fields until the end tag; unknown tags are kept in unknownFields.
    private IMComplainProcessRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in before any tag is read, so a field absent from the input keeps 0 or
      // ByteString.EMPTY while its presence bit stays clear.
      initFields();
      // Unrecognised records are copied into this in-memory output through a CodedOutputStream
      // wrapper; the wrapper buffers, which is why the finally block flushes before taking the
      // bytes.
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        // The loop ends when readTag returns 0, meaning the input is exhausted, or when
        // parseUnknownField returns false, which the library does for an end-group tag.
        while (!done) {
          int tag = input.readTag();
          // default sits before the case labels, but Java still takes it only when no label
          // matches, so tags 8, 16 and 162 reach their own branches.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags, including a known field number sent with an unexpected wire
              // type, are copied with their payload into unknownFieldsCodedOutput.
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); a second occurrence in the same
            // input overwrites the first because the value is simply reassigned.
            case 8: {
              bitField0_ |= 0x00000001;
              resultCode_ = input.q();
              break;
            }
            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0 = 16); as with field 1, the last
            // occurrence wins.
            case 16: {
              bitField0_ |= 0x00000002;
              complainId_ = input.q();
              break;
            }
            // Tag 162 is field 20 with wire type 2 (20 << 3 | 2 = 162), a length-prefixed record;
            // readBytes consumes the length and then that many bytes.
            case 162: {
              bitField0_ |= 0x00000004;
              attach_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets a builder's stream mergeFrom keep the fields
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other read failure is turned into the protocol exception so callers handle a single
        // type, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure: the flush moves buffered unknown bytes into the output,
        // a flush error is ignored, and the inner finally still snapshots whatever reached the
        // output.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        // Library step applied last, after every field has been assigned.
        makeExtensionsImmutable();
      }
    }

    /**
     * Every static parseFrom overload and the builder's stream mergeFrom go through this parser;
     * parsePartialFrom builds the message without checking required fields, while the library's
     * parseFrom and parseDelimitedFrom wrappers check isInitialized and throw if a required field
     * is missing.
     */
    public static Parser<IMComplainProcessRsp> PARSER =
        new AbstractParser<IMComplainProcessRsp>() {
      @Override
      public IMComplainProcessRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMComplainProcessRsp(input, extensionRegistry);
      }
    };

    /**
     * Returns the same shared parser that the static parse methods use.
     */
    @Override
    public Parser<IMComplainProcessRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for this message: 0x1 result code, 0x2 complaint id, 0x4 attach. A field
     * holding 0 still counts as present when its bit is set, so the has methods tell an explicit 0
     * from an absent field.
     */
    private int bitField0_;
    /**
     * Field numbers match the tags read in the parser: field 1 with wire type 0 gives tag 8, field
     * 2 gives tag 16.
     */
    public static final int RESULT_CODE_FIELD_NUMBER = 1;
    private int resultCode_;
    @Override
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getResultCode() {
      return resultCode_;
    }

    public static final int COMPLAIN_ID_FIELD_NUMBER = 2;
    private int complainId_;
    @Override
    public boolean hasComplainId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getComplainId() {
      return complainId_;
    }

    /**
     * Field 20 gives tag 162, which needs two varint bytes because it exceeds 127; a field
     * numbered 1 to 15 fits its tag in one byte.
     */
    public static final int ATTACH_FIELD_NUMBER = 20;
    private ByteString attach_;
    @Override
    public boolean hasAttach() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public ByteString getAttach() {
      return attach_;
    }

    /**
     * Sets the values an unset field reports; presence bits are not touched, so the has methods
     * stay false after this.
     */
    private void initFields() {
      resultCode_ = 0;
      complainId_ = 0;
      attach_ = ByteString.EMPTY;
    }
    /**
     * Returns the cached answer when one exists; otherwise checks both required fields and caches
     * the result. A message parsed from input holding only tag 8 fails at hasComplainId and caches
     * 0, while attach is never required.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasResultCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasComplainId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Computes and caches the size first, then writes only fields whose bits are set, in ascending
     * field-number order, and the unknown bytes last; unknown records therefore end up after the
     * known ones even when they were interleaved in the input.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, complainId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(20, attach_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Adds up the encoded length of each set field plus the unknown bytes and caches the total.
     * For a 5-byte attach, computeBytesSize(20, ...) counts a 2-byte tag, a 1-byte length and 5
     * payload bytes, 8 in all.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .i(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .i(2, complainId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(20, attach_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Hands Java serialization to the GeneratedMessageLite implementation.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a complete ByteString through PARSER; malformed bytes or a missing result code or
     * complaint id end in InvalidProtocolBufferException.
     */
    public static IMComplainProcessRsp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMComplainProcessRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMComplainProcessRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMComplainProcessRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; the InputStream forms declare IOException
     * because the stream itself can fail.
     */
    public static IMComplainProcessRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMComplainProcessRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream; the library returns null when the stream is already at its
     * end.
     */
    public static IMComplainProcessRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMComplainProcessRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an already wrapped coded stream, leaving any bytes after this message to the
     * caller.
     */
    public static IMComplainProcessRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMComplainProcessRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh builder with every field unset.
     */
    public static IMComplainProcessRspBuilder newBuilder() { return IMComplainProcessRspBuilder.create(); }
    /**
     * Starts a builder from a prototype by merging it, so only the prototype's set fields and
     * unknown bytes are copied.
     */
    public static IMComplainProcessRspBuilder newBuilder(IMComplainProcessRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable counterpart used to assemble a message; it keeps its own values and presence bits,
     * and buildPartial copies them into a new message.
     */
    public static final class IMComplainProcessRspBuilder extends
        GeneratedMessageLite.Builder<IMComplainProcessRsp, IMComplainProcessRspBuilder>
        implements IMComplainProcessRspOrBuilder {
      /**
       * Nothing extra to prepare, since no field of this message holds a nested builder.
       */
      private IMComplainProcessRspBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMComplainProcessRspBuilder create() {
        return new IMComplainProcessRspBuilder();
      }

      /**
       * Resets the base builder state, then returns every field to its default and clears its bit,
       * so each has method reports false afterwards.
       */
      @Override
      public IMComplainProcessRspBuilder clear() {
        super.clear();
        resultCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        complainId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        attach_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies through a partial build and a merge into a new builder; buildPartial skips the
       * required-field check, so a builder missing fields can still be cloned.
       */
      @Override
      public IMComplainProcessRspBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMComplainProcessRsp getDefaultInstanceForType() {
        return IMComplainProcessRsp.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus the required-field check. After only setResultCode(0), the
       * result lacks the complaint id bit and build throws.
       */
      @Override
      public IMComplainProcessRsp build() {
        IMComplainProcessRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value across but sets a bit in the result only where the builder's bit is
       * set, so an unset field arrives with the builder's current default and the has methods
       * still report it absent.
       */
      @Override
      public IMComplainProcessRsp buildPartial() {
        IMComplainProcessRsp result = new IMComplainProcessRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resultCode_ = resultCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.complainId_ = complainId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.attach_ = attach_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Field-by-field overwrite: each field set in other replaces the builder's value, fields
       * unset in other are left alone, and other's unknown bytes are appended after the builder's.
       * A builder holding result code 1 merged with a message holding only complaint id 7 ends
       * with both 1 and 7.
       */
      @Override
      public IMComplainProcessRspBuilder mergeFrom(IMComplainProcessRsp other) {
        // The default instance has no set fields and no unknown bytes, so the merge is skipped.
        if (other == IMComplainProcessRsp.getDefaultInstance()) return this;
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (other.hasComplainId()) {
          setComplainId(other.getComplainId());
        }
        if (other.hasAttach()) {
          setAttach(other.getAttach());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Same required-field rule as the message, recomputed on each call because the builder can
       * still change.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasResultCode()) {
          return false;
        }
        if (!hasComplainId()) {
          return false;
        }
        return true;
      }

      /**
       * Parses one message from the stream and merges it in. If parsing fails, the partial message
       * carried by the exception is merged before the exception is rethrown, so fields read before
       * the error stay in the builder.
       */
      @Override
      public IMComplainProcessRspBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Stays null only when the failure carried no partial message, in which case nothing is
        // merged.
        IMComplainProcessRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMComplainProcessRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x1 result code, 0x2 complaint id, 0x4 attach.
       */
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
       * Marks the field present even for 0, so after setResultCode(0) the field is still written
       * out.
       */
      public IMComplainProcessRspBuilder setResultCode(int value) {
        bitField0_ |= 0x00000001;
        resultCode_ = value;
        return this;
      }
      /**
       * Clears the bit as well as the value, so the field is left out of the next build's output
       * and build fails until it is set again.
       */
      public IMComplainProcessRspBuilder clearResultCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        resultCode_ = 0;
        return this;
      }

      private int complainId_ ;
      @Override
      public boolean hasComplainId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public int getComplainId() {
        return complainId_;
      }
      public IMComplainProcessRspBuilder setComplainId(int value) {
        bitField0_ |= 0x00000002;
        complainId_ = value;
        return this;
      }
      public IMComplainProcessRspBuilder clearComplainId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        complainId_ = 0;
        return this;
      }

      /**
       * Starts empty; the bit, not the content, decides whether the field is written, so a set but
       * empty payload still goes out as field 20.
       */
      private ByteString attach_ = ByteString.EMPTY;
      @Override
      public boolean hasAttach() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public ByteString getAttach() {
        return attach_;
      }
      /**
       * Rejects null before touching any state, so a failed call leaves both value and bit
       * unchanged.
       */
      public IMComplainProcessRspBuilder setAttach(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        attach_ = value;
        return this;
      }
      /**
       * The default instance's attach is ByteString.EMPTY, set by initFields.
       */
      public IMComplainProcessRspBuilder clearAttach() {
        bitField0_ = (bitField0_ & ~0x00000004);
        attach_ = IMComplainProcessRsp.getDefaultInstance().getAttach();
        return this;
      }
    }
  }

  /**
   * Read-only view implemented by both the message and its builder, so code that only reads can
   * accept either.
   */
  public interface IMComplainProcessRspOrBuilder
      extends MessageLiteOrBuilder {
    boolean hasResultCode();
    int getResultCode();
    boolean hasComplainId();
    int getComplainId();
    boolean hasAttach();
    ByteString getAttach();
  }

  /**
   * Request carrying three required ints, fields 1 to 3, and an optional byte payload, field 20;
   * its bits are 0x1, 0x2 and 0x4 for the ints and 0x8 for the payload.
   */
  public static final class IMComplainProcessReq extends
      GeneratedMessageLite
      implements IMComplainProcessReqOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Filled in by the builder's buildPartial right after construction; the unknown bytes come
     * from the builder.
     */
    private IMComplainProcessReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for building the default instance, which then gets initFields and no presence bits.
     */
    private IMComplainProcessReq(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final IMComplainProcessReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMComplainProcessReq(true);
      DEFAULT_INSTANCE.initFields();
    }
    @Override
    public IMComplainProcessReqBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMComplainProcessReqBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMComplainProcessReq getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    /**
     * Same caching scheme as the other messages: -1 unchecked, 0 incomplete, 1 complete.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;
    public static IMComplainProcessReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private IMComplainProcessReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so fields missing from the input read back as 0 or an empty payload.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        // Stops at tag 0 or when parseUnknownField reports an end-group tag.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Records with unknown tags go to the unknown-field output, including field 1, 2 or 3
            // sent with a wire type other than 0, because its tag then differs from 8, 16 or 24.
            default: {
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8, field 1; repeated occurrences leave the last value.
            case 8: {
              bitField0_ |= 0x00000001;
              type_ = input.q();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              reason_ = input.q();
              break;
            }
            // Tag 24 is field 3 with wire type 0 (3 << 3 | 0 = 24).
            case 24: {
              bitField0_ |= 0x00000004;
              target_ = input.q();
              break;
            }
            // Tag 162 here sets bit 0x8, since attach is the fourth field of this message.
            case 162: {
              bitField0_ |= 0x00000008;
              attach_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message travels with the exception so a builder can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The snapshot of unknown bytes is taken whether parsing succeeded or failed; a flush
        // error is swallowed.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser used by all static parse methods and the builder's stream merge;
     * parsePartialFrom does not check required fields.
     */
    public static Parser<IMComplainProcessReq> PARSER =
        new AbstractParser<IMComplainProcessReq>() {
      @Override
      public IMComplainProcessReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMComplainProcessReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IMComplainProcessReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 type, 0x2 reason, 0x4 target, 0x8 attach.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getType() {
      return type_;
    }

    public static final int REASON_FIELD_NUMBER = 2;
    private int reason_;
    @Override
    public boolean hasReason() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getReason() {
      return reason_;
    }

    /**
     * Field 3 encodes as tag 24 when written by writeTo.
     */
    public static final int TARGET_FIELD_NUMBER = 3;
    private int target_;
    @Override
    public boolean hasTarget() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public int getTarget() {
      return target_;
    }

    /**
     * Field number 20, tag 162, with presence bit 0x8 in this message.
     */
    public static final int ATTACH_FIELD_NUMBER = 20;
    private ByteString attach_;
    @Override
    public boolean hasAttach() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public ByteString getAttach() {
      return attach_;
    }

    private void initFields() {
      type_ = 0;
      reason_ = 0;
      target_ = 0;
      attach_ = ByteString.EMPTY;
    }
    /**
     * Requires all three ints. A message with type and reason but no target caches 0 and returns
     * false; a missing attach does not matter.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasReason()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTarget()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Size first, then fields 1, 2, 3 and 20 in that order when their bits are set, then the
     * unknown bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, reason_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.c(3, target_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(20, attach_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * A set but empty attach still adds 3 bytes: a 2-byte tag, a 1-byte length of 0 and no
     * payload. The total is cached for later calls.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .i(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .i(2, reason_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .i(3, target_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(20, attach_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses and checks required fields; throws InvalidProtocolBufferException on malformed input
     * or a missing type, reason or target.
     */
    public static IMComplainProcessReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMComplainProcessReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMComplainProcessReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMComplainProcessReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMComplainProcessReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMComplainProcessReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed form for reading one of several messages from the same stream; the library
     * gives null at a clean end of stream.
     */
    public static IMComplainProcessReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMComplainProcessReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IMComplainProcessReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMComplainProcessReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh builder with nothing set.
     */
    public static IMComplainProcessReqBuilder newBuilder() { return IMComplainProcessReqBuilder.create(); }
    public static IMComplainProcessReqBuilder newBuilder(IMComplainProcessReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder with the same four fields and the same bit layout as the message.
     */
    public static final class IMComplainProcessReqBuilder extends
        GeneratedMessageLite.Builder<IMComplainProcessReq, IMComplainProcessReqBuilder>
        implements IMComplainProcessReqOrBuilder {
      private IMComplainProcessReqBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMComplainProcessReqBuilder create() {
        return new IMComplainProcessReqBuilder();
      }

      /**
       * Returns each field to its default and clears all four bits.
       */
      @Override
      public IMComplainProcessReqBuilder clear() {
        super.clear();
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        reason_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        target_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        attach_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Works even for incomplete builders, since buildPartial does not check required fields.
       */
      @Override
      public IMComplainProcessReqBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMComplainProcessReq getDefaultInstanceForType() {
        return IMComplainProcessReq.getDefaultInstance();
      }

      /**
       * Throws when type, reason or target has not been set, even if the other two have.
       */
      @Override
      public IMComplainProcessReq build() {
        IMComplainProcessReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied unconditionally and bits only where set, so the result reports exactly
       * the builder's presence.
       */
      @Override
      public IMComplainProcessReq buildPartial() {
        IMComplainProcessReq result = new IMComplainProcessReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.reason_ = reason_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.target_ = target_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.attach_ = attach_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites with other's set fields, keeps the builder's values for fields other lacks, and
       * appends other's unknown bytes.
       */
      @Override
      public IMComplainProcessReqBuilder mergeFrom(IMComplainProcessReq other) {
        // Skips the default instance, whose merge would change nothing.
        if (other == IMComplainProcessReq.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasReason()) {
          setReason(other.getReason());
        }
        if (other.hasTarget()) {
          setTarget(other.getTarget());
        }
        if (other.hasAttach()) {
          setAttach(other.getAttach());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Checks the same three required bits as the message, without caching.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasType()) {
          return false;
        }
        if (!hasReason()) {
          return false;
        }
        if (!hasTarget()) {
          return false;
        }
        return true;
      }

      /**
       * Merges a parsed message; on failure the partial message is merged first and the exception
       * then rethrown.
       */
      @Override
      public IMComplainProcessReqBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMComplainProcessReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMComplainProcessReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits: 0x1 type, 0x2 reason, 0x4 target, 0x8 attach.
       */
      private int bitField0_;

      private int type_ ;
      @Override
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getType() {
        return type_;
      }
      /**
       * Sets the bit even for 0, so an explicit 0 is written.
       */
      public IMComplainProcessReqBuilder setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;
        return this;
      }
      /**
       * Clears value and bit, making build fail again until setType is called.
       */
      public IMComplainProcessReqBuilder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        return this;
      }

      private int reason_ ;
      @Override
      public boolean hasReason() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public int getReason() {
        return reason_;
      }
      public IMComplainProcessReqBuilder setReason(int value) {
        bitField0_ |= 0x00000002;
        reason_ = value;
        return this;
      }
      public IMComplainProcessReqBuilder clearReason() {
        bitField0_ = (bitField0_ & ~0x00000002);
        reason_ = 0;
        return this;
      }

      private int target_ ;
      @Override
      public boolean hasTarget() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public int getTarget() {
        return target_;
      }
      /**
       * Like the other setters, marks field 3 present regardless of value.
       */
      public IMComplainProcessReqBuilder setTarget(int value) {
        bitField0_ |= 0x00000004;
        target_ = value;
        return this;
      }
      public IMComplainProcessReqBuilder clearTarget() {
        bitField0_ = (bitField0_ & ~0x00000004);
        target_ = 0;
        return this;
      }

      private ByteString attach_ = ByteString.EMPTY;
      @Override
      public boolean hasAttach() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      @Override
      public ByteString getAttach() {
        return attach_;
      }
      /**
       * Null is rejected before any change; an empty ByteString is accepted and still marks the
       * field present.
       */
      public IMComplainProcessReqBuilder setAttach(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        attach_ = value;
        return this;
      }
      /**
       * Returns to the default instance's empty payload and clears bit 0x8.
       */
      public IMComplainProcessReqBuilder clearAttach() {
        bitField0_ = (bitField0_ & ~0x00000008);
        attach_ = IMComplainProcessReq.getDefaultInstance().getAttach();
        return this;
      }
    }
  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface IMComplainProcessReqOrBuilder
      extends MessageLiteOrBuilder {
    boolean hasType();
    int getType();
    boolean hasReason();
    int getReason();
    boolean hasTarget();
    int getTarget();
    boolean hasAttach();
    ByteString getAttach();
  }

  /**
   * Response with two required ints, a repeated list of SystemNoticeInfo messages in field 3 and
   * an optional payload in field 20. The message keeps presence bits only for the ints and the
   * payload (0x1, 0x2, 0x4); the list has no bit and is simply empty when no notice arrived.
   */
  public static final class IMNoticeListRsp extends
      GeneratedMessageLite
      implements IMNoticeListRspOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * The builder's buildPartial fills in the fields, including the list reference, right after.
     */
    private IMNoticeListRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance, whose list becomes Collections.emptyList through initFields.
     */
    private IMNoticeListRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final IMNoticeListRsp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMNoticeListRsp(true);
      DEFAULT_INSTANCE.initFields();
    }
    @Override
    public IMNoticeListRspBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMNoticeListRspBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMNoticeListRsp getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;
    public static IMNoticeListRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private IMNoticeListRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // initFields sets noticeList_ to the shared immutable empty list; it is replaced only if a
      // notice record arrives.
      initFields();
      // Local flag word for this parse; its bit 0x4 means noticeList_ has been swapped for a fresh
      // ArrayList. It is separate from bitField0_, where 0x4 means the payload is present.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          // Each loop pass handles one record; the loop ends on tag 0 or an end-group tag.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Records with unrecognised tags are kept in arrival order in the unknown-field
            // output.
            default: {
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0.
            case 8: {
              bitField0_ |= 0x00000001;
              resultCode_ = input.q();
              break;
            }
            // Tag 16 is field 2 with wire type 0.
            case 16: {
              bitField0_ |= 0x00000002;
              total_ = input.q();
              break;
            }
            // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26). The first occurrence swaps the
            // immutable empty list for an ArrayList; later ones reuse it.
            case 26: {
              if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                noticeList_ = new ArrayList<IMBaseDefine.SystemNoticeInfo>();
                mutable_bitField0_ |= 0x00000004;
              }
              // Each tag-26 record adds one element, so input with three such records yields a
              // list of three in arrival order, even when other fields sit between them.
              noticeList_.add(input.readMessage(IMBaseDefine.SystemNoticeInfo.PARSER, extensionRegistry));
              break;
            }
            // Tag 162, field 20; its bit here is 0x4 because the list takes no bit in the message.
            case 162: {
              bitField0_ |= 0x00000004;
              attach_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message, with whatever notices were read so far, goes with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list only when it was allocated, on success or failure alike; otherwise it is
        // still the empty list from initFields, which cannot be changed anyway.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          noticeList_ = Collections.unmodifiableList(noticeList_);
        }
        // Unknown bytes are snapshotted after the flush, whether or not parsing succeeded.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser; parsePartialFrom builds the message without checking the required ints or the
     * nested notices.
     */
    public static Parser<IMNoticeListRsp> PARSER =
        new AbstractParser<IMNoticeListRsp>() {
      @Override
      public IMNoticeListRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMNoticeListRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IMNoticeListRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 result code, 0x2 total, 0x4 attach. The list has none.
     */
    private int bitField0_;
    public static final int RESULT_CODE_FIELD_NUMBER = 1;
    private int resultCode_;
    @Override
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getResultCode() {
      return resultCode_;
    }

    public static final int TOTAL_FIELD_NUMBER = 2;
    private int total_;
    @Override
    public boolean hasTotal() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getTotal() {
      return total_;
    }

    public static final int NOTICE_LIST_FIELD_NUMBER = 3;
    /**
     * Never null here: initFields supplies the empty list, parsing supplies an unmodifiable list,
     * and buildPartial supplies the builder's list.
     */
    private List<IMBaseDefine.SystemNoticeInfo> noticeList_;
    @Override
    public List<IMBaseDefine.SystemNoticeInfo> getNoticeList() {
      return noticeList_;
    }
    /**
     * Returns the same list, typed as the read-only interface of its elements.
     */
    public List<? extends IMBaseDefine.SystemNoticeInfoOrBuilder>
        getNoticeListOrBuilderList() {
      return noticeList_;
    }
    @Override
    public int getNoticeCount() {
      return noticeList_.size();
    }
    /**
     * Indexing follows List.get, so an index outside 0 to getNoticeCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public IMBaseDefine.SystemNoticeInfo getNotice(int index) {
      return noticeList_.get(index);
    }
    public IMBaseDefine.SystemNoticeInfoOrBuilder getNoticeOrBuilder(
        int index) {
      return noticeList_.get(index);
    }

    /**
     * Field 20, tag 162; its presence bit in this message is 0x4, while the builder uses 0x8.
     */
    public static final int ATTACH_FIELD_NUMBER = 20;
    private ByteString attach_;
    @Override
    public boolean hasAttach() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public ByteString getAttach() {
      return attach_;
    }

    /**
     * An empty list and an empty payload are the defaults; neither sets a bit.
     */
    private void initFields() {
      resultCode_ = 0;
      total_ = 0;
      noticeList_ = Collections.emptyList();
      attach_ = ByteString.EMPTY;
    }
    /**
     * Requires both ints and every notice in the list to be initialized itself; an empty list
     * passes. With three notices of which the second lacks a required field, the loop stops at
     * index 1 and caches 0.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasResultCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTotal()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getNoticeCount(); i++) {
        if (!getNotice(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Size is computed first, which also asks each notice for its size before anything is written.
     * Notices go out as separate field-3 records in list order, which the parser appends back in
     * the same order.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, total_);
      }
      // One record per element; an empty list writes nothing for field 3.
      for (int i = 0; i < noticeList_.size(); i++) {
        output.writeMessage(3, noticeList_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(20, attach_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Each notice costs its tag, a varint length and its body. With two notices of 10 and 200
     * bytes: 1 + 1 + 10 = 12 and 1 + 2 + 200 = 203, since 200 needs a 2-byte length, giving 215
     * before the ints, payload and unknown bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .i(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .i(2, total_);
      }
      // Sum over all notices; an empty list adds nothing.
      for (int i = 0; i < noticeList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, noticeList_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(20, attach_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static IMNoticeListRsp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMNoticeListRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMNoticeListRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMNoticeListRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMNoticeListRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMNoticeListRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static IMNoticeListRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMNoticeListRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IMNoticeListRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMNoticeListRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IMNoticeListRspBuilder newBuilder() { return IMNoticeListRspBuilder.create(); }
    public static IMNoticeListRspBuilder newBuilder(IMNoticeListRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder whose bits differ from the message's: 0x1 result code, 0x2 total, 0x4 means the
     * builder owns a private mutable copy of the list, 0x8 attach.
     */
    public static final class IMNoticeListRspBuilder extends
        GeneratedMessageLite.Builder<IMNoticeListRsp, IMNoticeListRspBuilder>
        implements IMNoticeListRspOrBuilder {
      private IMNoticeListRspBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMNoticeListRspBuilder create() {
        return new IMNoticeListRspBuilder();
      }

      /**
       * The list goes back to the shared empty list and bit 0x4 is cleared, so the next add first
       * makes a fresh ArrayList; attach uses bit 0x8 here.
       */
      @Override
      public IMNoticeListRspBuilder clear() {
        super.clear();
        resultCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        total_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        noticeList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        attach_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Clone via buildPartial, which hands the list to the new message and clears the ownership
       * bit, so this builder copies its list on its next change.
       */
      @Override
      public IMNoticeListRspBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMNoticeListRsp getDefaultInstanceForType() {
        return IMNoticeListRsp.getDefaultInstance();
      }

      /**
       * Throws if either int is unset or any notice is itself incomplete.
       */
      @Override
      public IMNoticeListRsp build() {
        IMNoticeListRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public IMNoticeListRsp buildPartial() {
        IMNoticeListRsp result = new IMNoticeListRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resultCode_ = resultCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.total_ = total_;
        // Hand the list on as unmodifiable and clear the builder's mutability
        // flag, so a reused builder copies it before changing it.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          noticeList_ = Collections.unmodifiableList(noticeList_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.noticeList_ = noticeList_;
        // The builder's attach bit (0x8) is the message's bit 0x4.
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.attach_ = attach_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites the ints and payload with other's set values and concatenates notices, the
       * builder's own first.
       */
      @Override
      public IMNoticeListRspBuilder mergeFrom(IMNoticeListRsp other) {
        if (other == IMNoticeListRsp.getDefaultInstance()) return this;
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (other.hasTotal()) {
          setTotal(other.getTotal());
        }
        // An empty list in other changes nothing.
        if (!other.noticeList_.isEmpty()) {
          if (noticeList_.isEmpty()) {
            // With no notices of its own, the builder takes other's list by reference; clearing
            // bit 0x4 makes any later change copy it first, so other's list is left as it is.
            noticeList_ = other.noticeList_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            // Otherwise the builder's list is made private and other's notices appended: two
            // existing plus three from other give five, the builder's two first.
            ensureNoticeListIsMutable();
            noticeList_.addAll(other.noticeList_);
          }
        }
        if (other.hasAttach()) {
          setAttach(other.getAttach());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Same rule as the message, including each notice, recomputed on each call.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasResultCode()) {
          return false;
        }
        if (!hasTotal()) {
          return false;
        }
        for (int i = 0; i < getNoticeCount(); i++) {
          if (!getNotice(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Parses one message and merges it, its notices appended after those already present; a
       * partial message from a failure is merged before the rethrow.
       */
      @Override
      public IMNoticeListRspBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMNoticeListRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMNoticeListRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 result code, 0x2 total, 0x4 list owned, 0x8 attach.
       */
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
       * Bit set even for 0, so the value is written and build no longer fails for lack of it.
       */
      public IMNoticeListRspBuilder setResultCode(int value) {
        bitField0_ |= 0x00000001;
        resultCode_ = value;
        return this;
      }
      public IMNoticeListRspBuilder clearResultCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        resultCode_ = 0;
        return this;
      }

      private int total_ ;
      @Override
      public boolean hasTotal() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public int getTotal() {
        return total_;
      }
      public IMNoticeListRspBuilder setTotal(int value) {
        bitField0_ |= 0x00000002;
        total_ = value;
        return this;
      }
      public IMNoticeListRspBuilder clearTotal() {
        bitField0_ = (bitField0_ & ~0x00000002);
        total_ = 0;
        return this;
      }

      /**
       * Starts as the shared immutable empty list; while bit 0x4 is clear the builder may hold a
       * list shared with a message, and must copy before changing it.
       */
      private List<IMBaseDefine.SystemNoticeInfo> noticeList_ = Collections.emptyList();
      /**
       * Copies the current contents into a new ArrayList once and sets bit 0x4. After a
       * buildPartial with three notices, the next addNotice copies those three and appends a
       * fourth, and the built message keeps three.
       */
      private void ensureNoticeListIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          noticeList_ = new ArrayList<IMBaseDefine.SystemNoticeInfo>(noticeList_);
          bitField0_ |= 0x00000004;
        }
      }

      /**
       * Callers get a read-only view and cannot change the builder's list through it.
       */
      @Override
      public List<IMBaseDefine.SystemNoticeInfo> getNoticeList() {
        return Collections.unmodifiableList(noticeList_);
      }
      @Override
      public int getNoticeCount() {
        return noticeList_.size();
      }
      /**
       * Index rules of List.get apply; no copy is made for reading.
       */
      @Override
      public IMBaseDefine.SystemNoticeInfo getNotice(int index) {
        return noticeList_.get(index);
      }
      /**
       * Replaces the element at an existing index; null is rejected first, and an index outside
       * the list makes List.set throw after the list has been made private.
       */
      public IMNoticeListRspBuilder setNotice(
          int index, IMBaseDefine.SystemNoticeInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNoticeListIsMutable();
        noticeList_.set(index, value);
        return this;
      }
      /**
       * Stores the message returned by the given builder's build; the builder itself is not
       * retained.
       */
      public IMNoticeListRspBuilder setNotice(
          int index, IMBaseDefine.SystemNoticeInfo.SystemNoticeInfoBuilder builderForValue) {
        ensureNoticeListIsMutable();
        noticeList_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Null is rejected before the list is made private and the notice appended at the end.
       */
      public IMNoticeListRspBuilder addNotice(IMBaseDefine.SystemNoticeInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNoticeListIsMutable();
        noticeList_.add(value);
        return this;
      }
      /**
       * Inserts at index and shifts later notices up one; an index equal to the current count
       * appends.
       */
      public IMNoticeListRspBuilder addNotice(
          int index, IMBaseDefine.SystemNoticeInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNoticeListIsMutable();
        noticeList_.add(index, value);
        return this;
      }
      /**
       * Appends the message built from the given builder.
       */
      public IMNoticeListRspBuilder addNotice(
          IMBaseDefine.SystemNoticeInfo.SystemNoticeInfoBuilder builderForValue) {
        ensureNoticeListIsMutable();
        noticeList_.add(builderForValue.build());
        return this;
      }
      public IMNoticeListRspBuilder addNotice(
          int index, IMBaseDefine.SystemNoticeInfo.SystemNoticeInfoBuilder builderForValue) {
        ensureNoticeListIsMutable();
        noticeList_.add(index, builderForValue.build());
        return this;
      }
      /**
       * Makes the list private, then appends the elements in iteration order through the library
       * helper.
       */
      public IMNoticeListRspBuilder addAllNotice(
          Iterable<? extends IMBaseDefine.SystemNoticeInfo> values) {
        ensureNoticeListIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, noticeList_);
        return this;
      }
      /**
       * Replaces the list rather than emptying it in place, since it may be shared with a built
       * message; the cleared bit makes the next change allocate afresh.
       */
      public IMNoticeListRspBuilder clearNotice() {
        noticeList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Removes and shifts later notices down one; the list is made private first so a shared list
       * is untouched.
       */
      public IMNoticeListRspBuilder removeNotice(int index) {
        ensureNoticeListIsMutable();
        noticeList_.remove(index);
        return this;
      }

      /**
       * Payload with presence bit 0x8 in the builder, mapped to 0x4 in the message by
       * buildPartial.
       */
      private ByteString attach_ = ByteString.EMPTY;
      @Override
      public boolean hasAttach() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      @Override
      public ByteString getAttach() {
        return attach_;
      }
      /**
       * Null rejected; sets builder bit 0x8.
       */
      public IMNoticeListRspBuilder setAttach(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        attach_ = value;
        return this;
      }
      /**
       * Clears bit 0x8 and restores the empty payload.
       */
      public IMNoticeListRspBuilder clearAttach() {
        bitField0_ = (bitField0_ & ~0x00000008);
        attach_ = IMNoticeListRsp.getDefaultInstance().getAttach();
        return this;
      }
    }
  }

  /**
   * Read-only view shared by the message and builder; getNoticeListOrBuilderList and
   * getNoticeOrBuilder exist only on the message class, not in this interface.
   */
  public interface IMNoticeListRspOrBuilder
      extends MessageLiteOrBuilder {
    IMBaseDefine.SystemNoticeInfo getNotice(int index);
    boolean hasResultCode();
    int getResultCode();
    boolean hasTotal();
    int getTotal();
    List<IMBaseDefine.SystemNoticeInfo> getNoticeList();
    int getNoticeCount();
    boolean hasAttach();
    ByteString getAttach();
  }

  /**
   * Request with two required ints, start index in field 1 and count in field 2, plus an optional
   * payload in field 20, under bits 0x1, 0x2 and 0x4.
   */
  public static final class IMNoticeListReq extends
      GeneratedMessageLite
      implements IMNoticeListReqOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * buildPartial assigns the fields after this; unknown bytes come from the builder.
     */
    private IMNoticeListReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance.
     */
    private IMNoticeListReq(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final IMNoticeListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMNoticeListReq(true);
      DEFAULT_INSTANCE.initFields();
    }
    @Override
    public IMNoticeListReqBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMNoticeListReqBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMNoticeListReq getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;
    public static IMNoticeListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private IMNoticeListReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in before reading, so an absent start index or count reads back as 0 with its
      // bit clear.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        // Runs until tag 0 or an end-group tag from parseUnknownField.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Only tags 8, 16 and 162 have branches; everything else is preserved as unknown
            // bytes.
            default: {
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8, field 1; the last occurrence wins.
            case 8: {
              bitField0_ |= 0x00000001;
              startIndex_ = input.q();
              break;
            }
            // Tag 16, field 2; the last occurrence wins.
            case 16: {
              bitField0_ |= 0x00000002;
              count_ = input.q();
              break;
            }
            // Tag 162, field 20, length-prefixed.
            case 162: {
              bitField0_ |= 0x00000004;
              attach_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message kept with the exception for a builder's merge.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown bytes are captured after the flush on every exit path.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser; no required-field check inside parsePartialFrom.
     */
    public static Parser<IMNoticeListReq> PARSER =
        new AbstractParser<IMNoticeListReq>() {
      @Override
      public IMNoticeListReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMNoticeListReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IMNoticeListReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 start index, 0x2 count, 0x4 attach.
     */
    private int bitField0_;
    public static final int START_INDEX_FIELD_NUMBER = 1;
    private int startIndex_;
    @Override
    public boolean hasStartIndex() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getStartIndex() {
      return startIndex_;
    }

    public static final int COUNT_FIELD_NUMBER = 2;
    private int count_;
    @Override
    public boolean hasCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getCount() {
      return count_;
    }

    public static final int ATTACH_FIELD_NUMBER = 20;
    private ByteString attach_;
    @Override
    public boolean hasAttach() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public ByteString getAttach() {
      return attach_;
    }

    private void initFields() {
      startIndex_ = 0;
      count_ = 0;
      attach_ = ByteString.EMPTY;
    }
    /**
     * Requires start index and count; a message holding start index 0 but no count caches 0 and
     * returns false.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasStartIndex()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCount()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Size first, then fields 1, 2 and 20 when set, then unknown bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, startIndex_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, count_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(20, attach_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * A 130-byte attach adds 2 + 2 + 130 = 134 bytes, because a length of 130 needs a 2-byte
     * varint. The sum is cached.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .i(1, startIndex_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .i(2, count_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(20, attach_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses and checks that start index and count are present.
     */
    public static IMNoticeListReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMNoticeListReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMNoticeListReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMNoticeListReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMNoticeListReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMNoticeListReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read of one message; null at a clean end of stream.
     */
    public static IMNoticeListReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMNoticeListReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IMNoticeListReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMNoticeListReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh builder with nothing set.
     */
    public static IMNoticeListReqBuilder newBuilder() { return IMNoticeListReqBuilder.create(); }
    public static IMNoticeListReqBuilder newBuilder(IMNoticeListReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder with the message's bit layout: 0x1 start index, 0x2 count, 0x4 attach.
     */
    public static final class IMNoticeListReqBuilder extends
        GeneratedMessageLite.Builder<IMNoticeListReq, IMNoticeListReqBuilder>
        implements IMNoticeListReqOrBuilder {
      private IMNoticeListReqBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMNoticeListReqBuilder create() {
        return new IMNoticeListReqBuilder();
      }

      /**
       * Every field to its default with its bit cleared.
       */
      @Override
      public IMNoticeListReqBuilder clear() {
        super.clear();
        startIndex_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        attach_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * buildPartial skips the required check, so an incomplete builder clones without error.
       */
      @Override
      public IMNoticeListReqBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMNoticeListReq getDefaultInstanceForType() {
        return IMNoticeListReq.getDefaultInstance();
      }

      /**
       * setStartIndex(0).setCount(20).build() succeeds; leaving the count unset makes build throw.
       */
      @Override
      public IMNoticeListReq build() {
        IMNoticeListReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits copied only where set; values copied regardless.
       */
      @Override
      public IMNoticeListReq buildPartial() {
        IMNoticeListReq result = new IMNoticeListReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.startIndex_ = startIndex_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.attach_ = attach_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Set fields of other overwrite; unknown bytes are appended.
       */
      @Override
      public IMNoticeListReqBuilder mergeFrom(IMNoticeListReq other) {
        if (other == IMNoticeListReq.getDefaultInstance()) return this;
        if (other.hasStartIndex()) {
          setStartIndex(other.getStartIndex());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasAttach()) {
          setAttach(other.getAttach());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Start index and count must both be set; not cached.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasStartIndex()) {
          return false;
        }
        if (!hasCount()) {
          return false;
        }
        return true;
      }

      /**
       * Partial message merged before a parse failure is rethrown.
       */
      @Override
      public IMNoticeListReqBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMNoticeListReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMNoticeListReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same layout as the message.
       */
      private int bitField0_;

      private int startIndex_ ;
      @Override
      public boolean hasStartIndex() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getStartIndex() {
        return startIndex_;
      }
      /**
       * An explicit 0 still marks the field present.
       */
      public IMNoticeListReqBuilder setStartIndex(int value) {
        bitField0_ |= 0x00000001;
        startIndex_ = value;
        return this;
      }
      public IMNoticeListReqBuilder clearStartIndex() {
        bitField0_ = (bitField0_ & ~0x00000001);
        startIndex_ = 0;
        return this;
      }

      private int count_ ;
      @Override
      public boolean hasCount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public int getCount() {
        return count_;
      }
      public IMNoticeListReqBuilder setCount(int value) {
        bitField0_ |= 0x00000002;
        count_ = value;
        return this;
      }
      /**
       * Clears value and bit, so build throws until a count is set again.
       */
      public IMNoticeListReqBuilder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        count_ = 0;
        return this;
      }

      private ByteString attach_ = ByteString.EMPTY;
      @Override
      public boolean hasAttach() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public ByteString getAttach() {
        return attach_;
      }
      /**
       * Null rejected before any change.
       */
      public IMNoticeListReqBuilder setAttach(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        attach_ = value;
        return this;
      }
      /**
       * Back to the default instance's empty payload.
       */
      public IMNoticeListReqBuilder clearAttach() {
        bitField0_ = (bitField0_ & ~0x00000004);
        attach_ = IMNoticeListReq.getDefaultInstance().getAttach();
        return this;
      }
    }
  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface IMNoticeListReqOrBuilder
      extends MessageLiteOrBuilder {
    boolean hasStartIndex();
    int getStartIndex();
    boolean hasCount();
    int getCount();
    boolean hasAttach();
    ByteString getAttach();
  }

  /**
   * Notification with two required ints, fields 1 and 2, under bits 0x1 and 0x2, and no payload
   * field.
   */
  public static final class IMDelNoticeNotify extends
      GeneratedMessageLite
      implements IMDelNoticeNotifyOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * buildPartial assigns the fields after this.
     */
    private IMDelNoticeNotify(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMDelNoticeNotify(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final IMDelNoticeNotify DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMDelNoticeNotify(true);
      DEFAULT_INSTANCE.initFields();
    }
    @Override
    public IMDelNoticeNotifyBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMDelNoticeNotifyBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMDelNoticeNotify getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;
    public static IMDelNoticeNotify getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private IMDelNoticeNotify(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first; absent ids stay 0 with bits clear.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        // Ends on tag 0 or an end-group tag.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // With no case for tag 162, a field-20 record sent to this type lands in unknownFields
            // and is written back unchanged after fields 1 and 2.
            default: {
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8, field 1; last occurrence wins.
            case 8: {
              bitField0_ |= 0x00000001;
              noticeId_ = input.q();
              break;
            }
            // Tag 16, field 2; last occurrence wins.
            case 16: {
              bitField0_ |= 0x00000002;
              userId_ = input.q();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message carried with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown bytes captured on every exit path.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser; parsePartialFrom does not check that both ids are present.
     */
    public static Parser<IMDelNoticeNotify> PARSER =
        new AbstractParser<IMDelNoticeNotify>() {
      @Override
      public IMDelNoticeNotify parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMDelNoticeNotify(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IMDelNoticeNotify> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 notice id, 0x2 user id.
     */
    private int bitField0_;
    public static final int NOTICE_ID_FIELD_NUMBER = 1;
    private int noticeId_;
    @Override
    public boolean hasNoticeId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getNoticeId() {
      return noticeId_;
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private int userId_;
    @Override
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getUserId() {
      return userId_;
    }

    /**
     * Both ids default to 0 without bits.
     */
    private void initFields() {
      noticeId_ = 0;
      userId_ = 0;
    }
    /**
     * Both ids are required; a message with only the notice id caches 0.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasNoticeId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Size first, then ids 1 and 2 when set, then unknown bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, noticeId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, userId_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Two optional int terms plus the unknown bytes; with neither id set and no unknown bytes the
     * size is 0.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .i(1, noticeId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .i(2, userId_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses and checks both ids.
     */
    public static IMDelNoticeNotify parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMDelNoticeNotify parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMDelNoticeNotify parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMDelNoticeNotify parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMDelNoticeNotify parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMDelNoticeNotify parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static IMDelNoticeNotify parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMDelNoticeNotify parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IMDelNoticeNotify parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMDelNoticeNotify parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IMDelNoticeNotifyBuilder newBuilder() { return IMDelNoticeNotifyBuilder.create(); }
    public static IMDelNoticeNotifyBuilder newBuilder(IMDelNoticeNotify prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder with bits 0x1 notice id and 0x2 user id.
     */
    public static final class IMDelNoticeNotifyBuilder extends
        GeneratedMessageLite.Builder<IMDelNoticeNotify, IMDelNoticeNotifyBuilder>
        implements IMDelNoticeNotifyOrBuilder {
      private IMDelNoticeNotifyBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMDelNoticeNotifyBuilder create() {
        return new IMDelNoticeNotifyBuilder();
      }

      /**
       * Both ids to 0, both bits cleared.
       */
      @Override
      public IMDelNoticeNotifyBuilder clear() {
        super.clear();
        noticeId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Clones even when ids are missing, since buildPartial does not check them.
       */
      @Override
      public IMDelNoticeNotifyBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMDelNoticeNotify getDefaultInstanceForType() {
        return IMDelNoticeNotify.getDefaultInstance();
      }

      /**
       * Throws unless both ids have been set.
       */
      @Override
      public IMDelNoticeNotify build() {
        IMDelNoticeNotify result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits copied only where set.
       */
      @Override
      public IMDelNoticeNotify buildPartial() {
        IMDelNoticeNotify result = new IMDelNoticeNotify(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.noticeId_ = noticeId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userId_ = userId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Set ids in other overwrite; unknown bytes appended.
       */
      @Override
      public IMDelNoticeNotifyBuilder mergeFrom(IMDelNoticeNotify other) {
        if (other == IMDelNoticeNotify.getDefaultInstance()) return this;
        if (other.hasNoticeId()) {
          setNoticeId(other.getNoticeId());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Both bits must be set; recomputed on each call.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasNoticeId()) {
          return false;
        }
        if (!hasUserId()) {
          return false;
        }
        return true;
      }

      /**
       * Partial message merged before the rethrow on failure.
       */
      @Override
      public IMDelNoticeNotifyBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMDelNoticeNotify parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMDelNoticeNotify) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same layout as the message.
       */
      private int bitField0_;

      private int noticeId_ ;
      @Override
      public boolean hasNoticeId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getNoticeId() {
        return noticeId_;
      }
      /**
       * Sets bit 0x1 even for 0.
       */
      public IMDelNoticeNotifyBuilder setNoticeId(int value) {
        bitField0_ |= 0x00000001;
        noticeId_ = value;
        return this;
      }
      public IMDelNoticeNotifyBuilder clearNoticeId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        noticeId_ = 0;
        return this;
      }

      private int userId_ ;
      @Override
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public int getUserId() {
        return userId_;
      }
      public IMDelNoticeNotifyBuilder setUserId(int value) {
        bitField0_ |= 0x00000002;
        userId_ = value;
        return this;
      }
      /**
       * Clears value and bit 0x2, so build throws until a user id is set again.
       */
      public IMDelNoticeNotifyBuilder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = 0;
        return this;
      }
    }
  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface IMDelNoticeNotifyOrBuilder
      extends MessageLiteOrBuilder {
    boolean hasNoticeId();
    int getNoticeId();
    boolean hasUserId();
    int getUserId();
  }

  /**
   * Response with three required ints, result code, notice id and remaining count in fields 1 to
   * 3, plus an optional payload in field 20, under bits 0x1, 0x2, 0x4 and 0x8.
   */
  public static final class IMDelNoticeRsp extends
      GeneratedMessageLite
      implements IMDelNoticeRspOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * buildPartial assigns the fields after this.
     */
    private IMDelNoticeRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMDelNoticeRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final IMDelNoticeRsp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMDelNoticeRsp(true);
      DEFAULT_INSTANCE.initFields();
    }
    @Override
    public IMDelNoticeRspBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMDelNoticeRspBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMDelNoticeRsp getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;
    public static IMDelNoticeRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private IMDelNoticeRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so any of the three ints missing from the input reads as 0 with its bit
      // clear.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // default is placed first but taken only for unmatched tags.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8, field 1.
            case 8: {
              bitField0_ |= 0x00000001;
              resultCode_ = input.q();
              break;
            }
            // Tag 16, field 2.
            case 16: {
              bitField0_ |= 0x00000002;
              noticeId_ = input.q();
              break;
            }
            // Tag 24 is field 3 with wire type 0 (3 << 3 | 0).
            case 24: {
              bitField0_ |= 0x00000004;
              remaining_ = input.q();
              break;
            }
            // Tag 162 sets bit 0x8, the fourth field of this message.
            case 162: {
              bitField0_ |= 0x00000008;
              attach_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message carried with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown bytes captured after the flush, success or failure.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser; no required-field check in parsePartialFrom.
     */
    public static Parser<IMDelNoticeRsp> PARSER =
        new AbstractParser<IMDelNoticeRsp>() {
      @Override
      public IMDelNoticeRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMDelNoticeRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IMDelNoticeRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 result code, 0x2 notice id, 0x4 remaining, 0x8 attach.
     */
    private int bitField0_;
    public static final int RESULT_CODE_FIELD_NUMBER = 1;
    private int resultCode_;
    @Override
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getResultCode() {
      return resultCode_;
    }

    public static final int NOTICE_ID_FIELD_NUMBER = 2;
    private int noticeId_;
    @Override
    public boolean hasNoticeId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getNoticeId() {
      return noticeId_;
    }

    /**
     * Field 3 is read and written with tag 24.
     */
    public static final int REMAINING_FIELD_NUMBER = 3;
    private int remaining_;
    @Override
    public boolean hasRemaining() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public int getRemaining() {
      return remaining_;
    }

    public static final int ATTACH_FIELD_NUMBER = 20;
    private ByteString attach_;
    @Override
    public boolean hasAttach() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public ByteString getAttach() {
      return attach_;
    }

    /**
     * All defaults, no bits.
     */
    private void initFields() {
      resultCode_ = 0;
      noticeId_ = 0;
      remaining_ = 0;
      attach_ = ByteString.EMPTY;
    }
    /**
     * All three ints are required; a message with result code and notice id but no remaining count
     * caches 0 and returns false.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasResultCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasNoticeId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasRemaining()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Size first, then fields 1, 2, 3 and 20 when set, then unknown bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, noticeId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.c(3, remaining_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(20, attach_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * A message with nothing set and no unknown bytes has size 0; each set field adds its own
     * term.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .i(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .i(2, noticeId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .i(3, remaining_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(20, attach_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static IMDelNoticeRsp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMDelNoticeRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMDelNoticeRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMDelNoticeRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMDelNoticeRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMDelNoticeRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static IMDelNoticeRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMDelNoticeRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IMDelNoticeRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMDelNoticeRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IMDelNoticeRspBuilder newBuilder() { return IMDelNoticeRspBuilder.create(); }
    public static IMDelNoticeRspBuilder newBuilder(IMDelNoticeRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder with the message's four-bit layout.
     */
    public static final class IMDelNoticeRspBuilder extends
        GeneratedMessageLite.Builder<IMDelNoticeRsp, IMDelNoticeRspBuilder>
        implements IMDelNoticeRspOrBuilder {
      private IMDelNoticeRspBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMDelNoticeRspBuilder create() {
        return new IMDelNoticeRspBuilder();
      }

      /**
       * All four fields to defaults, all bits cleared.
       */
      @Override
      public IMDelNoticeRspBuilder clear() {
        super.clear();
        resultCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        noticeId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        remaining_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        attach_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Clone works without the required fields, through buildPartial.
       */
      @Override
      public IMDelNoticeRspBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMDelNoticeRsp getDefaultInstanceForType() {
        return IMDelNoticeRsp.getDefaultInstance();
      }

      /**
       * Throws if result code, notice id or remaining count is unset.
       */
      @Override
      public IMDelNoticeRsp build() {
        IMDelNoticeRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values copied regardless, bits only where set.
       */
      @Override
      public IMDelNoticeRsp buildPartial() {
        IMDelNoticeRsp result = new IMDelNoticeRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resultCode_ = resultCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.noticeId_ = noticeId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.remaining_ = remaining_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.attach_ = attach_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Set fields of other overwrite; unknown bytes appended.
       */
      @Override
      public IMDelNoticeRspBuilder mergeFrom(IMDelNoticeRsp other) {
        if (other == IMDelNoticeRsp.getDefaultInstance()) return this;
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (other.hasNoticeId()) {
          setNoticeId(other.getNoticeId());
        }
        if (other.hasRemaining()) {
          setRemaining(other.getRemaining());
        }
        if (other.hasAttach()) {
          setAttach(other.getAttach());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * The three ints must be set; not cached.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasResultCode()) {
          return false;
        }
        if (!hasNoticeId()) {
          return false;
        }
        if (!hasRemaining()) {
          return false;
        }
        return true;
      }

      /**
       * Partial message merged before a failure is rethrown.
       */
      @Override
      public IMDelNoticeRspBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMDelNoticeRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMDelNoticeRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same layout as the message.
       */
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
       * Bit 0x1 set even for 0.
       */
      public IMDelNoticeRspBuilder setResultCode(int value) {
        bitField0_ |= 0x00000001;
        resultCode_ = value;
        return this;
      }
      public IMDelNoticeRspBuilder clearResultCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        resultCode_ = 0;
        return this;
      }

      private int noticeId_ ;
      @Override
      public boolean hasNoticeId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public int getNoticeId() {
        return noticeId_;
      }
      public IMDelNoticeRspBuilder setNoticeId(int value) {
        bitField0_ |= 0x00000002;
        noticeId_ = value;
        return this;
      }
      public IMDelNoticeRspBuilder clearNoticeId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        noticeId_ = 0;
        return this;
      }

      private int remaining_ ;
      @Override
      public boolean hasRemaining() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public int getRemaining() {
        return remaining_;
      }
      /**
       * Marks the remaining count present, even when it is 0.
       */
      public IMDelNoticeRspBuilder setRemaining(int value) {
        bitField0_ |= 0x00000004;
        remaining_ = value;
        return this;
      }
      public IMDelNoticeRspBuilder clearRemaining() {
        bitField0_ = (bitField0_ & ~0x00000004);
        remaining_ = 0;
        return this;
      }

      private ByteString attach_ = ByteString.EMPTY;
      @Override
      public boolean hasAttach() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      @Override
      public ByteString getAttach() {
        return attach_;
      }
      /**
       * Null rejected before the bit changes.
       */
      public IMDelNoticeRspBuilder setAttach(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        attach_ = value;
        return this;
      }
      /**
       * Back to the empty payload, bit 0x8 cleared.
       */
      public IMDelNoticeRspBuilder clearAttach() {
        bitField0_ = (bitField0_ & ~0x00000008);
        attach_ = IMDelNoticeRsp.getDefaultInstance().getAttach();
        return this;
      }
    }
  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface IMDelNoticeRspOrBuilder
      extends MessageLiteOrBuilder {
    boolean hasResultCode();
    int getResultCode();
    boolean hasNoticeId();
    int getNoticeId();
    boolean hasRemaining();
    int getRemaining();
    boolean hasAttach();
    ByteString getAttach();
  }

  /**
   * Request with two required ints, notice id and user id, plus an optional payload in field 20,
   * under bits 0x1, 0x2 and 0x4.
   */
  public static final class IMDelNoticeReq extends
      GeneratedMessageLite
      implements IMDelNoticeReqOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * buildPartial assigns the fields after this.
     */
    private IMDelNoticeReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMDelNoticeReq(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final IMDelNoticeReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMDelNoticeReq(true);
      DEFAULT_INSTANCE.initFields();
    }
    @Override
    public IMDelNoticeReqBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMDelNoticeReqBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMDelNoticeReq getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;
    public static IMDelNoticeReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private IMDelNoticeReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first; absent fields stay 0 or empty.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Only tags 8, 16 and 162 are matched; the rest go to default.
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unmatched records are stored as unknown bytes.
            default: {
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8, field 1; last occurrence wins.
            case 8: {
              bitField0_ |= 0x00000001;
              noticeId_ = input.q();
              break;
            }
            // Tag 16, field 2; last occurrence wins.
            case 16: {
              bitField0_ |= 0x00000002;
              userId_ = input.q();
              break;
            }
            // Tag 162, field 20, length-prefixed payload.
            case 162: {
              bitField0_ |= 0x00000004;
              attach_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message carried with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown bytes captured on every exit path.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser without a required-field check.
     */
    public static Parser<IMDelNoticeReq> PARSER =
        new AbstractParser<IMDelNoticeReq>() {
      @Override
      public IMDelNoticeReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMDelNoticeReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IMDelNoticeReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 notice id, 0x2 user id, 0x4 attach.
     */
    private int bitField0_;
    public static final int NOTICE_ID_FIELD_NUMBER = 1;
    private int noticeId_;
    @Override
    public boolean hasNoticeId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getNoticeId() {
      return noticeId_;
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private int userId_;
    @Override
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getUserId() {
      return userId_;
    }

    public static final int ATTACH_FIELD_NUMBER = 20;
    private ByteString attach_;
    @Override
    public boolean hasAttach() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public ByteString getAttach() {
      return attach_;
    }

    /**
     * Defaults for all three fields.
     */
    private void initFields() {
      noticeId_ = 0;
      userId_ = 0;
      attach_ = ByteString.EMPTY;
    }
    /**
     * Both ids are required; the payload is not.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasNoticeId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Size first, then set fields in number order, then unknown bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, noticeId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(20, attach_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * A message with both ids set and a 1-byte attach gets 2 + 1 + 1 = 4 bytes for the attach on
     * top of the two id terms.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .i(1, noticeId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .i(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(20, attach_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static IMDelNoticeReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMDelNoticeReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMDelNoticeReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMDelNoticeReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMDelNoticeReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMDelNoticeReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static IMDelNoticeReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMDelNoticeReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IMDelNoticeReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMDelNoticeReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IMDelNoticeReqBuilder newBuilder() { return IMDelNoticeReqBuilder.create(); }
    public static IMDelNoticeReqBuilder newBuilder(IMDelNoticeReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder with the message's bit layout.
     */
    public static final class IMDelNoticeReqBuilder extends
        GeneratedMessageLite.Builder<IMDelNoticeReq, IMDelNoticeReqBuilder>
        implements IMDelNoticeReqOrBuilder {
      private IMDelNoticeReqBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMDelNoticeReqBuilder create() {
        return new IMDelNoticeReqBuilder();
      }

      /**
       * Resets fields and bits.
       */
      @Override
      public IMDelNoticeReqBuilder clear() {
        super.clear();
        noticeId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        attach_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * buildPartial lets incomplete builders be cloned.
       */
      @Override
      public IMDelNoticeReqBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMDelNoticeReq getDefaultInstanceForType() {
        return IMDelNoticeReq.getDefaultInstance();
      }

      /**
       * Throws unless both ids are set.
       */
      @Override
      public IMDelNoticeReq build() {
        IMDelNoticeReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits copied only where set.
       */
      @Override
      public IMDelNoticeReq buildPartial() {
        IMDelNoticeReq result = new IMDelNoticeReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.noticeId_ = noticeId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.attach_ = attach_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Set fields of other overwrite; unknown bytes appended.
       */
      @Override
      public IMDelNoticeReqBuilder mergeFrom(IMDelNoticeReq other) {
        if (other == IMDelNoticeReq.getDefaultInstance()) return this;
        if (other.hasNoticeId()) {
          setNoticeId(other.getNoticeId());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasAttach()) {
          setAttach(other.getAttach());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Both ids required; recomputed on each call.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasNoticeId()) {
          return false;
        }
        if (!hasUserId()) {
          return false;
        }
        return true;
      }

      /**
       * Partial message merged before the rethrow.
       */
      @Override
      public IMDelNoticeReqBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMDelNoticeReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMDelNoticeReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same layout as the message.
       */
      private int bitField0_;

      private int noticeId_ ;
      @Override
      public boolean hasNoticeId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getNoticeId() {
        return noticeId_;
      }
      public IMDelNoticeReqBuilder setNoticeId(int value) {
        bitField0_ |= 0x00000001;
        noticeId_ = value;
        return this;
      }
      public IMDelNoticeReqBuilder clearNoticeId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        noticeId_ = 0;
        return this;
      }

      private int userId_ ;
      @Override
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public int getUserId() {
        return userId_;
      }
      /**
       * Sets bit 0x2 even for 0.
       */
      public IMDelNoticeReqBuilder setUserId(int value) {
        bitField0_ |= 0x00000002;
        userId_ = value;
        return this;
      }
      public IMDelNoticeReqBuilder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = 0;
        return this;
      }

      private ByteString attach_ = ByteString.EMPTY;
      @Override
      public boolean hasAttach() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public ByteString getAttach() {
        return attach_;
      }
      /**
       * Null rejected; bit 0x4 set on success.
       */
      public IMDelNoticeReqBuilder setAttach(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        attach_ = value;
        return this;
      }
      /**
       * Empty payload restored, bit cleared.
       */
      public IMDelNoticeReqBuilder clearAttach() {
        bitField0_ = (bitField0_ & ~0x00000004);
        attach_ = IMDelNoticeReq.getDefaultInstance().getAttach();
        return this;
      }
    }
  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface IMDelNoticeReqOrBuilder
      extends MessageLiteOrBuilder {
    boolean hasNoticeId();
    int getNoticeId();
    boolean hasUserId();
    int getUserId();
    boolean hasAttach();
    ByteString getAttach();
  }

  /**
   * Notification holding a required result code and one SystemNoticeInfo in field 2, which is also
   * required and must itself be initialized; there is no payload field. Bits are 0x1 and 0x2.
   */
  public static final class IMAddNoticeNotify extends
      GeneratedMessageLite
      implements IMAddNoticeNotifyOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * buildPartial assigns the fields after this, including the notice reference.
     */
    private IMAddNoticeNotify(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMAddNoticeNotify(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final IMAddNoticeNotify DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMAddNoticeNotify(true);
      DEFAULT_INSTANCE.initFields();
    }
    @Override
    public IMAddNoticeNotifyBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMAddNoticeNotifyBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMAddNoticeNotify getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;
    public static IMAddNoticeNotify getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private IMAddNoticeNotify(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // notice_ starts as the SystemNoticeInfo default instance, so it is never null even when
      // absent.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // default is taken only for unmatched tags.
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 162 is not matched here, so a payload record is kept as unknown bytes.
            default: {
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8, field 1.
            case 8: {
              bitField0_ |= 0x00000001;
              resultCode_ = input.q();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18).
            case 18: {
              // A repeated occurrence is merged into the notice read before.
              IMBaseDefine.SystemNoticeInfo.SystemNoticeInfoBuilder subBuilder = null;
              // A merge happens only when bit 0x2 is already set, that is from the second tag-18
              // record on; the first is stored as read.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = notice_.toBuilder();
              }
              // Reads the length-delimited body with SystemNoticeInfo.PARSER, passing the registry
              // on.
              notice_ = input.readMessage(IMBaseDefine.SystemNoticeInfo.PARSER, extensionRegistry);
              // The merged result comes from buildPartial, so no required-field check happens at
              // this point; isInitialized checks later.
              if (subBuilder != null) {
                subBuilder.mergeFrom(notice_);
                notice_ = subBuilder.buildPartial();
              }
              // The bit is set after the read, so a failure inside readMessage leaves it as it
              // was.
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message carried with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown bytes captured on every exit path.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser; the nested notice's completeness is not checked during parsing.
     */
    public static Parser<IMAddNoticeNotify> PARSER =
        new AbstractParser<IMAddNoticeNotify>() {
      @Override
      public IMAddNoticeNotify parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMAddNoticeNotify(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IMAddNoticeNotify> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 result code, 0x2 notice.
     */
    private int bitField0_;
    public static final int RESULT_CODE_FIELD_NUMBER = 1;
    private int resultCode_;
    @Override
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getResultCode() {
      return resultCode_;
    }

    public static final int NOTICE_FIELD_NUMBER = 2;
    /**
     * hasNotice, not a null test, tells whether a notice arrived.
     */
    private IMBaseDefine.SystemNoticeInfo notice_;
    @Override
    public boolean hasNotice() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public IMBaseDefine.SystemNoticeInfo getNotice() {
      return notice_;
    }

    /**
     * Default notice is the SystemNoticeInfo default instance.
     */
    private void initFields() {
      resultCode_ = 0;
      notice_ = IMBaseDefine.SystemNoticeInfo.getDefaultInstance();
    }
    /**
     * Needs the result code, the notice and the notice's own completeness; a present but
     * incomplete notice caches 0.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasResultCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasNotice()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getNotice().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Size first, then the result code, then the notice as tag 18, a length and its body, then
     * unknown bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, notice_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * A notice whose body is 40 bytes adds 1 + 1 + 40 = 42: a 1-byte tag, a 1-byte length and the
     * body.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .i(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, notice_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static IMAddNoticeNotify parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMAddNoticeNotify parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMAddNoticeNotify parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMAddNoticeNotify parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMAddNoticeNotify parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMAddNoticeNotify parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static IMAddNoticeNotify parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMAddNoticeNotify parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IMAddNoticeNotify parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMAddNoticeNotify parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IMAddNoticeNotifyBuilder newBuilder() { return IMAddNoticeNotifyBuilder.create(); }
    public static IMAddNoticeNotifyBuilder newBuilder(IMAddNoticeNotify prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder with bits 0x1 result code and 0x2 notice.
     */
    public static final class IMAddNoticeNotifyBuilder extends
        GeneratedMessageLite.Builder<IMAddNoticeNotify, IMAddNoticeNotifyBuilder>
        implements IMAddNoticeNotifyOrBuilder {
      private IMAddNoticeNotifyBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMAddNoticeNotifyBuilder create() {
        return new IMAddNoticeNotifyBuilder();
      }

      /**
       * Notice back to the default instance, both bits cleared.
       */
      @Override
      public IMAddNoticeNotifyBuilder clear() {
        super.clear();
        resultCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        notice_ = IMBaseDefine.SystemNoticeInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Clone via buildPartial, so an incomplete notice is carried over unchecked.
       */
      @Override
      public IMAddNoticeNotifyBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMAddNoticeNotify getDefaultInstanceForType() {
        return IMAddNoticeNotify.getDefaultInstance();
      }

      /**
       * Throws if the result code or notice is missing or the notice is incomplete.
       */
      @Override
      public IMAddNoticeNotify build() {
        IMAddNoticeNotify result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The notice reference is shared with the built message, not copied.
       */
      @Override
      public IMAddNoticeNotify buildPartial() {
        IMAddNoticeNotify result = new IMAddNoticeNotify(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resultCode_ = resultCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.notice_ = notice_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A set notice in other is merged into the builder's notice through mergeNotice rather than
       * replacing it.
       */
      @Override
      public IMAddNoticeNotifyBuilder mergeFrom(IMAddNoticeNotify other) {
        if (other == IMAddNoticeNotify.getDefaultInstance()) return this;
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (other.hasNotice()) {
          mergeNotice(other.getNotice());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Same three checks as the message, without caching.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasResultCode()) {
          return false;
        }
        if (!hasNotice()) {
          return false;
        }
        if (!getNotice().isInitialized()) {
          return false;
        }
        return true;
      }

      /**
       * Partial message merged before a failure is rethrown.
       */
      @Override
      public IMAddNoticeNotifyBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMAddNoticeNotify parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMAddNoticeNotify) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same layout as the message.
       */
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
      public IMAddNoticeNotifyBuilder setResultCode(int value) {
        bitField0_ |= 0x00000001;
        resultCode_ = value;
        return this;
      }
      public IMAddNoticeNotifyBuilder clearResultCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        resultCode_ = 0;
        return this;
      }

      /**
       * Starts as the default instance, matching the message's initFields.
       */
      private IMBaseDefine.SystemNoticeInfo notice_ = IMBaseDefine.SystemNoticeInfo.getDefaultInstance();
      @Override
      public boolean hasNotice() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public IMBaseDefine.SystemNoticeInfo getNotice() {
        return notice_;
      }
      /**
       * Replaces the whole notice after a null check and marks it present.
       */
      public IMAddNoticeNotifyBuilder setNotice(IMBaseDefine.SystemNoticeInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        notice_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Stores the message built by the given builder and marks it present.
       */
      public IMAddNoticeNotifyBuilder setNotice(
          IMBaseDefine.SystemNoticeInfo.SystemNoticeInfoBuilder builderForValue) {
        notice_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * When a notice is set and is not the default instance, the two are combined through a
       * SystemNoticeInfo builder seeded with the current notice; otherwise value is taken as is.
       * Either way bit 0x2 ends up set.
       */
      public IMAddNoticeNotifyBuilder mergeNotice(IMBaseDefine.SystemNoticeInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            notice_ != IMBaseDefine.SystemNoticeInfo.getDefaultInstance()) {
          // buildPartial is used, so the combined notice is not checked for completeness here.
          notice_ =
            IMBaseDefine.SystemNoticeInfo.newBuilder(notice_).mergeFrom(value).buildPartial();
        } else {
          notice_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores the default instance and clears bit 0x2.
       */
      public IMAddNoticeNotifyBuilder clearNotice() {
        notice_ = IMBaseDefine.SystemNoticeInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
    }
  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface IMAddNoticeNotifyOrBuilder
      extends MessageLiteOrBuilder {
    boolean hasResultCode();
    int getResultCode();
    boolean hasNotice();
    IMBaseDefine.SystemNoticeInfo getNotice();
  }

  /**
   * Response with required result code and notice id, an optional SystemNoticeInfo in field 3 that
   * must be complete when present, and an optional payload in field 20, under bits 0x1, 0x2, 0x4
   * and 0x8.
   */
  public static final class IMAddNoticeRsp extends
      GeneratedMessageLite
      implements IMAddNoticeRspOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * buildPartial assigns the fields after this.
     */
    private IMAddNoticeRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMAddNoticeRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final IMAddNoticeRsp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMAddNoticeRsp(true);
      DEFAULT_INSTANCE.initFields();
    }
    @Override
    public IMAddNoticeRspBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMAddNoticeRspBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMAddNoticeRsp getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;
    public static IMAddNoticeRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private IMAddNoticeRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // notice_ starts as the SystemNoticeInfo default instance.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Only tags 8, 16, 26 and 162 have branches.
          switch (tag) {
            case 0:
              done = true;
              break;
            // All other records go to unknown bytes.
            default: {
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8, field 1.
            case 8: {
              bitField0_ |= 0x00000001;
              resultCode_ = input.q();
              break;
            }
            // Tag 16, field 2.
            case 16: {
              bitField0_ |= 0x00000002;
              noticeId_ = input.q();
              break;
            }
            // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26).
            case 26: {
              // A repeated occurrence is merged into the notice read before.
              IMBaseDefine.SystemNoticeInfo.SystemNoticeInfoBuilder subBuilder = null;
              // Bit 0x4 already set means an earlier tag-26 record, so this one is merged into it.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = notice_.toBuilder();
              }
              // The length-delimited body is parsed by SystemNoticeInfo.PARSER.
              notice_ = input.readMessage(IMBaseDefine.SystemNoticeInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(notice_);
                notice_ = subBuilder.buildPartial();
              }
              // Bit set only after a successful read.
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 162 sets bit 0x8 here.
            case 162: {
              bitField0_ |= 0x00000008;
              attach_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message carried with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown bytes captured on every exit path.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser without required-field checks.
     */
    public static Parser<IMAddNoticeRsp> PARSER =
        new AbstractParser<IMAddNoticeRsp>() {
      @Override
      public IMAddNoticeRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMAddNoticeRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IMAddNoticeRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 result code, 0x2 notice id, 0x4 notice, 0x8 attach.
     */
    private int bitField0_;
    public static final int RESULT_CODE_FIELD_NUMBER = 1;
    private int resultCode_;
    @Override
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getResultCode() {
      return resultCode_;
    }

    public static final int NOTICE_ID_FIELD_NUMBER = 2;
    private int noticeId_;
    @Override
    public boolean hasNoticeId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getNoticeId() {
      return noticeId_;
    }

    public static final int NOTICE_FIELD_NUMBER = 3;
    /**
     * Never null; hasNotice tells presence.
     */
    private IMBaseDefine.SystemNoticeInfo notice_;
    @Override
    public boolean hasNotice() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public IMBaseDefine.SystemNoticeInfo getNotice() {
      return notice_;
    }

    public static final int ATTACH_FIELD_NUMBER = 20;
    private ByteString attach_;
    @Override
    public boolean hasAttach() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public ByteString getAttach() {
      return attach_;
    }

    /**
     * Defaults, with the notice as the default instance.
     */
    private void initFields() {
      resultCode_ = 0;
      noticeId_ = 0;
      notice_ = IMBaseDefine.SystemNoticeInfo.getDefaultInstance();
      attach_ = ByteString.EMPTY;
    }
    /**
     * Result code and notice id are required; the notice is checked only when present. A message
     * without a notice passes; one with an incomplete notice caches 0.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasResultCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasNoticeId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // An absent notice skips this check entirely.
      if (hasNotice()) {
        if (!getNotice().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Size first, then fields 1, 2, 3 and 20 when set, then unknown bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, noticeId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, notice_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(20, attach_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * A set notice with a 200-byte body adds 1 + 2 + 200 = 203, since the length 200 needs two
     * varint bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .i(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .i(2, noticeId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, notice_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(20, attach_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static IMAddNoticeRsp parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMAddNoticeRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMAddNoticeRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMAddNoticeRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMAddNoticeRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMAddNoticeRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static IMAddNoticeRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMAddNoticeRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IMAddNoticeRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMAddNoticeRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IMAddNoticeRspBuilder newBuilder() { return IMAddNoticeRspBuilder.create(); }
    public static IMAddNoticeRspBuilder newBuilder(IMAddNoticeRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder with the message's four-bit layout.
     */
    public static final class IMAddNoticeRspBuilder extends
        GeneratedMessageLite.Builder<IMAddNoticeRsp, IMAddNoticeRspBuilder>
        implements IMAddNoticeRspOrBuilder {
      private IMAddNoticeRspBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMAddNoticeRspBuilder create() {
        return new IMAddNoticeRspBuilder();
      }

      /**
       * Fields and bits reset, notice to the default instance.
       */
      @Override
      public IMAddNoticeRspBuilder clear() {
        super.clear();
        resultCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        noticeId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        notice_ = IMBaseDefine.SystemNoticeInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        attach_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Clone via buildPartial, without any completeness check.
       */
      @Override
      public IMAddNoticeRspBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMAddNoticeRsp getDefaultInstanceForType() {
        return IMAddNoticeRsp.getDefaultInstance();
      }

      /**
       * Throws if result code or notice id is unset, or a set notice is incomplete.
       */
      @Override
      public IMAddNoticeRsp build() {
        IMAddNoticeRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The notice reference is passed to the result as is.
       */
      @Override
      public IMAddNoticeRsp buildPartial() {
        IMAddNoticeRsp result = new IMAddNoticeRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.resultCode_ = resultCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.noticeId_ = noticeId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.notice_ = notice_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.attach_ = attach_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Set scalars overwrite; a set notice is merged through mergeNotice; unknown bytes are
       * appended.
       */
      @Override
      public IMAddNoticeRspBuilder mergeFrom(IMAddNoticeRsp other) {
        if (other == IMAddNoticeRsp.getDefaultInstance()) return this;
        if (other.hasResultCode()) {
          setResultCode(other.getResultCode());
        }
        if (other.hasNoticeId()) {
          setNoticeId(other.getNoticeId());
        }
        if (other.hasNotice()) {
          mergeNotice(other.getNotice());
        }
        if (other.hasAttach()) {
          setAttach(other.getAttach());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Same rule as the message, recomputed on each call.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasResultCode()) {
          return false;
        }
        if (!hasNoticeId()) {
          return false;
        }
        if (hasNotice()) {
          if (!getNotice().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Partial message merged before a failure is rethrown.
       */
      @Override
      public IMAddNoticeRspBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMAddNoticeRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMAddNoticeRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same layout as the message.
       */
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
      public IMAddNoticeRspBuilder setResultCode(int value) {
        bitField0_ |= 0x00000001;
        resultCode_ = value;
        return this;
      }
      public IMAddNoticeRspBuilder clearResultCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        resultCode_ = 0;
        return this;
      }

      private int noticeId_ ;
      @Override
      public boolean hasNoticeId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public int getNoticeId() {
        return noticeId_;
      }
      public IMAddNoticeRspBuilder setNoticeId(int value) {
        bitField0_ |= 0x00000002;
        noticeId_ = value;
        return this;
      }
      public IMAddNoticeRspBuilder clearNoticeId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        noticeId_ = 0;
        return this;
      }

      /**
       * Default instance until set.
       */
      private IMBaseDefine.SystemNoticeInfo notice_ = IMBaseDefine.SystemNoticeInfo.getDefaultInstance();
      @Override
      public boolean hasNotice() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public IMBaseDefine.SystemNoticeInfo getNotice() {
        return notice_;
      }
      /**
       * Null rejected, then the notice replaced and marked present.
       */
      public IMAddNoticeRspBuilder setNotice(IMBaseDefine.SystemNoticeInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        notice_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Stores the built result of the given builder and marks it present.
       */
      public IMAddNoticeRspBuilder setNotice(
          IMBaseDefine.SystemNoticeInfo.SystemNoticeInfoBuilder builderForValue) {
        notice_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Combines with an existing non-default notice, otherwise takes value as is; bit 0x4 is set
       * in both cases.
       */
      public IMAddNoticeRspBuilder mergeNotice(IMBaseDefine.SystemNoticeInfo value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            notice_ != IMBaseDefine.SystemNoticeInfo.getDefaultInstance()) {
          // The combined notice is built with buildPartial, so it is not checked here.
          notice_ =
            IMBaseDefine.SystemNoticeInfo.newBuilder(notice_).mergeFrom(value).buildPartial();
        } else {
          notice_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Default instance restored and bit 0x4 cleared.
       */
      public IMAddNoticeRspBuilder clearNotice() {
        notice_ = IMBaseDefine.SystemNoticeInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private ByteString attach_ = ByteString.EMPTY;
      @Override
      public boolean hasAttach() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      @Override
      public ByteString getAttach() {
        return attach_;
      }
      /**
       * Null rejected before bit 0x8 is set.
       */
      public IMAddNoticeRspBuilder setAttach(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        attach_ = value;
        return this;
      }
      /**
       * Empty payload restored, bit 0x8 cleared.
       */
      public IMAddNoticeRspBuilder clearAttach() {
        bitField0_ = (bitField0_ & ~0x00000008);
        attach_ = IMAddNoticeRsp.getDefaultInstance().getAttach();
        return this;
      }
    }
  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface IMAddNoticeRspOrBuilder
      extends MessageLiteOrBuilder {
    boolean hasResultCode();
    int getResultCode();
    boolean hasNoticeId();
    int getNoticeId();
    boolean hasNotice();
    IMBaseDefine.SystemNoticeInfo getNotice();
    boolean hasAttach();
    ByteString getAttach();
  }

  /**
   * Request with a required int type, a required string content in field 2 and an optional payload
   * in field 20, under bits 0x1, 0x2 and 0x4.
   */
  public static final class IMAddNoticeReq extends
      GeneratedMessageLite
      implements IMAddNoticeReqOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * buildPartial assigns the fields after this, content in whichever form the builder holds.
     */
    private IMAddNoticeReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMAddNoticeReq(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final IMAddNoticeReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMAddNoticeReq(true);
      DEFAULT_INSTANCE.initFields();
    }
    @Override
    public IMAddNoticeReqBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMAddNoticeReqBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMAddNoticeReq getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;
    public static IMAddNoticeReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private IMAddNoticeReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Content starts as the empty String from initFields.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Only tags 8, 18 and 162 are matched.
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unmatched records are kept as unknown bytes.
            default: {
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8, field 1.
            case 8: {
              bitField0_ |= 0x00000001;
              type_ = input.q();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18); the bytes are stored without
            // any UTF-8 check, and decoding waits for getContent.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              content_ = bs;
              break;
            }
            // Tag 162, field 20.
            case 162: {
              bitField0_ |= 0x00000004;
              attach_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message carried with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown bytes captured on every exit path.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser; required type and content are not checked in parsePartialFrom.
     */
    public static Parser<IMAddNoticeReq> PARSER =
        new AbstractParser<IMAddNoticeReq>() {
      @Override
      public IMAddNoticeReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMAddNoticeReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IMAddNoticeReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 type, 0x2 content, 0x4 attach.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getType() {
      return type_;
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    // Holds either a String or its UTF-8 ByteString, converted lazily.
    private Object content_;
    @Override
    public boolean hasContent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * A String is returned directly. Bytes are decoded, and the String replaces them only when
     * they are valid UTF-8; invalid bytes are decoded again on every call and stay in place, so
     * getContentBytes still returns them exactly as received.
     */
    @Override
    public String getContent() {
      Object ref = content_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }
    }
    /**
     * A String is encoded to UTF-8 once and the ByteString cached in its place, so later calls,
     * including those from writeTo and getSerializedSize, reuse it.
     */
    @Override
    public ByteString getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        content_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ATTACH_FIELD_NUMBER = 20;
    private ByteString attach_;
    @Override
    public boolean hasAttach() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public ByteString getAttach() {
      return attach_;
    }

    /**
     * Content defaults to the empty String.
     */
    private void initFields() {
      type_ = 0;
      content_ = "";
      attach_ = ByteString.EMPTY;
    }
    /**
     * Type and content are required; content set to the empty String still passes because the bit
     * decides.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasContent()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Size first, then type, content and attach when set, then unknown bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.c(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Content is written as bytes; getSerializedSize has already called getContentBytes, so no
        // new encoding happens here.
        output.writeBytes(2, getContentBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(20, attach_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Content "abc" encodes to 3 UTF-8 bytes and adds 1 + 1 + 3 = 5: a 1-byte tag, a 1-byte length
     * and the bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .i(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Calling getContentBytes here turns a String content into cached bytes on first use.
        size += CodedOutputStream
          .computeBytesSize(2, getContentBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(20, attach_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static IMAddNoticeReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMAddNoticeReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMAddNoticeReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMAddNoticeReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMAddNoticeReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMAddNoticeReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static IMAddNoticeReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMAddNoticeReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IMAddNoticeReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMAddNoticeReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IMAddNoticeReqBuilder newBuilder() { return IMAddNoticeReqBuilder.create(); }
    public static IMAddNoticeReqBuilder newBuilder(IMAddNoticeReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder with the message's bit layout; content held as String or ByteString.
     */
    public static final class IMAddNoticeReqBuilder extends
        GeneratedMessageLite.Builder<IMAddNoticeReq, IMAddNoticeReqBuilder>
        implements IMAddNoticeReqOrBuilder {
      private IMAddNoticeReqBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMAddNoticeReqBuilder create() {
        return new IMAddNoticeReqBuilder();
      }

      /**
       * Content back to the empty String, all bits cleared.
       */
      @Override
      public IMAddNoticeReqBuilder clear() {
        super.clear();
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        attach_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public IMAddNoticeReqBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMAddNoticeReq getDefaultInstanceForType() {
        return IMAddNoticeReq.getDefaultInstance();
      }

      /**
       * Throws unless type and content are set.
       */
      @Override
      public IMAddNoticeReq build() {
        IMAddNoticeReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits copied where set.
       */
      @Override
      public IMAddNoticeReq buildPartial() {
        IMAddNoticeReq result = new IMAddNoticeReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // The content object is passed on in whatever form it is, String or ByteString.
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.attach_ = attach_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Set fields of other overwrite; unknown bytes are appended.
       */
      @Override
      public IMAddNoticeReqBuilder mergeFrom(IMAddNoticeReq other) {
        if (other == IMAddNoticeReq.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000002;
          // Copies the raw content object without converting or validating it.
          content_ = other.content_;
        }
        if (other.hasAttach()) {
          // Uses the builder's payload setter, which rejects null.
          setAttachBytes(other.getAttach());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Type and content required; recomputed on each call.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasType()) {
          return false;
        }
        if (!hasContent()) {
          return false;
        }
        return true;
      }

      /**
       * Partial message merged before a failure is rethrown.
       */
      @Override
      public IMAddNoticeReqBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMAddNoticeReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMAddNoticeReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, same layout as the message.
       */
      private int bitField0_;

      private int type_ ;
      @Override
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getType() {
        return type_;
      }
      public IMAddNoticeReqBuilder setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;
        return this;
      }
      public IMAddNoticeReqBuilder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        return this;
      }

      /**
       * Holds a String or a UTF-8 ByteString, converted lazily by the getters below.
       */
      private Object content_ = "";
      @Override
      public boolean hasContent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Same lazy decoding as the message: the String is cached only when the bytes are valid
       * UTF-8.
       */
      @Override
      public String getContent() {
        Object ref = content_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            content_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String once and caches the bytes.
       */
      @Override
      public ByteString getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          content_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null rejected, then the String stored and bit 0x2 set.
       */
      public IMAddNoticeReqBuilder setContent(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        content_ = value;
        return this;
      }
      /**
       * Restores the default instance's content, the empty String, and clears bit 0x2.
       */
      public IMAddNoticeReqBuilder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        content_ = IMAddNoticeReq.getDefaultInstance().getContent();
        return this;
      }
      /**
       * Stores bytes without a UTF-8 check; getContent later decodes them and caches a String only
       * when they are valid.
       */
      public IMAddNoticeReqBuilder setContentBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        content_ = value;
        return this;
      }

      /**
       * Payload under builder bit 0x4.
       */
      private ByteString attach_ = ByteString.EMPTY;
      @Override
      public boolean hasAttach() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public ByteString getAttach() {
        return attach_;
      }
      /**
       * Null rejected before the bit is set.
       */
      public IMAddNoticeReqBuilder setAttachBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        attach_ = value;
        return this;
      }
      /**
       * Empty payload restored, bit 0x4 cleared.
       */
      public IMAddNoticeReqBuilder clearAttach() {
        bitField0_ = (bitField0_ & ~0x00000004);
        attach_ = IMAddNoticeReq.getDefaultInstance().getAttach();
        return this;
      }
    }
  }

  /**
   * Read-only view shared by the message and its builder.
   */
  public interface IMAddNoticeReqOrBuilder
      extends MessageLiteOrBuilder {
    boolean hasType();
    int getType();
    boolean hasContent();
    String getContent();
    ByteString getContentBytes();
    boolean hasAttach();
    ByteString getAttach();
  }

  /**
   * Message with no declared fields: every received record is kept as unknown bytes and written
   * back, an empty instance encodes to 0 bytes, and isInitialized always ends true.
   */
  public static final class IMHeartBeatAck extends
      GeneratedMessageLite
      implements IMHeartBeatAckOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * buildPartial passes only the builder's unknown bytes, since there are no fields.
     */
    private IMHeartBeatAck(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMHeartBeatAck(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final IMHeartBeatAck DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMHeartBeatAck(true);
      DEFAULT_INSTANCE.initFields();
    }
    @Override
    public IMHeartBeatAckBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMHeartBeatAckBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMHeartBeatAck getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;
    public static IMHeartBeatAck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private IMHeartBeatAck(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // initFields has nothing to set.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        // Loops until tag 0 or an end-group tag; every tag goes to default.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // With no case labels, each record is copied into the unknown-field output.
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser for the static parse methods and the builder.
     */
    public static Parser<IMHeartBeatAck> PARSER =
        new AbstractParser<IMHeartBeatAck>() {
      @Override
      public IMHeartBeatAck parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMHeartBeatAck(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IMHeartBeatAck> getParserForType() {
      return PARSER;
    }

    private void initFields() {
    }
    /**
     * With no required fields, the first call caches 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Only the unknown bytes are written, after the size is cached.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      output.writeRawBytes(unknownFields);
    }

    /**
     * Size equals the number of unknown bytes; 0 for an empty instance.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static IMHeartBeatAck parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMHeartBeatAck parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMHeartBeatAck parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMHeartBeatAck parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMHeartBeatAck parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMHeartBeatAck parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static IMHeartBeatAck parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMHeartBeatAck parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IMHeartBeatAck parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMHeartBeatAck parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh builder with no unknown bytes.
     */
    public static IMHeartBeatAckBuilder newBuilder() { return IMHeartBeatAckBuilder.create(); }
    public static IMHeartBeatAckBuilder newBuilder(IMHeartBeatAck prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder that carries only unknown bytes.
     */
    public static final class IMHeartBeatAckBuilder extends
        GeneratedMessageLite.Builder<IMHeartBeatAck, IMHeartBeatAckBuilder>
        implements IMHeartBeatAckOrBuilder {
      private IMHeartBeatAckBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMHeartBeatAckBuilder create() {
        return new IMHeartBeatAckBuilder();
      }

      /**
       * Resets the base builder state; there are no fields to clear.
       */
      @Override
      public IMHeartBeatAckBuilder clear() {
        super.clear();
        return this;
      }

      @Override
      public IMHeartBeatAckBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMHeartBeatAck getDefaultInstanceForType() {
        return IMHeartBeatAck.getDefaultInstance();
      }

      @Override
      public IMHeartBeatAck build() {
        IMHeartBeatAck result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The result holds nothing but the builder's unknown bytes, taken in the constructor.
       */
      @Override
      public IMHeartBeatAck buildPartial() {
        IMHeartBeatAck result = new IMHeartBeatAck(this);
        return result;
      }

      /**
       * Appends other's unknown bytes unless other is the default instance.
       */
      @Override
      public IMHeartBeatAckBuilder mergeFrom(IMHeartBeatAck other) {
        if (other == IMHeartBeatAck.getDefaultInstance()) return this;
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Nothing is required, so always true.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges a parsed message; a partial one from a failure is merged before the rethrow.
       */
      @Override
      public IMHeartBeatAckBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMHeartBeatAck parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMHeartBeatAck) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }

  /**
   * Empty read-only view; there are no fields to expose.
   */
  public interface IMHeartBeatAckOrBuilder
      extends MessageLiteOrBuilder {
  }

  /**
   * Second field-less message with the same behaviour: parsed records survive as unknown bytes and
   * are written back unchanged, and the message is always initialized.
   */
  public static final class IMHeartBeat extends
      GeneratedMessageLite
      implements IMHeartBeatOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * buildPartial passes only unknown bytes.
     */
    private IMHeartBeat(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private IMHeartBeat(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final IMHeartBeat DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMHeartBeat(true);
      DEFAULT_INSTANCE.initFields();
    }
    @Override
    public IMHeartBeatBuilder toBuilder() { return newBuilder(this); }
    @Override
    public IMHeartBeatBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public IMHeartBeat getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;
    public static IMHeartBeat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private IMHeartBeat(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // initFields has nothing to set.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        // Every record passes through default until tag 0 or an end-group tag.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // A record with tag 8 sent to this type is stored as unknown bytes and re-emitted,
              // so its size counts in getSerializedSize.
              if (!parseUnknownField(input,
                          unknownFieldsCodedOutput,
                          extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared parser for the static parse methods and the builder.
     */
    public static Parser<IMHeartBeat> PARSER =
        new AbstractParser<IMHeartBeat>() {
      @Override
      public IMHeartBeat parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new IMHeartBeat(input, extensionRegistry);
      }
    };

    @Override
    public Parser<IMHeartBeat> getParserForType() {
      return PARSER;
    }

    private void initFields() {
    }
    /**
     * Caches 1 on the first call and returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the unknown bytes only.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      output.writeRawBytes(unknownFields);
    }

    /**
     * Size equals the unknown byte count, cached.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static IMHeartBeat parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMHeartBeat parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMHeartBeat parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMHeartBeat parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMHeartBeat parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMHeartBeat parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static IMHeartBeat parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static IMHeartBeat parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static IMHeartBeat parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static IMHeartBeat parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh builder with no unknown bytes.
     */
    public static IMHeartBeatBuilder newBuilder() { return IMHeartBeatBuilder.create(); }
    public static IMHeartBeatBuilder newBuilder(IMHeartBeat prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Builder that carries only unknown bytes.
     */
    public static final class IMHeartBeatBuilder extends
        GeneratedMessageLite.Builder<IMHeartBeat, IMHeartBeatBuilder>
        implements IMHeartBeatOrBuilder {
      private IMHeartBeatBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static IMHeartBeatBuilder create() {
        return new IMHeartBeatBuilder();
      }

      /**
       * Resets base state; there are no fields.
       */
      @Override
      public IMHeartBeatBuilder clear() {
        super.clear();
        return this;
      }

      @Override
      public IMHeartBeatBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public IMHeartBeat getDefaultInstanceForType() {
        return IMHeartBeat.getDefaultInstance();
      }

      /**
       * build cannot fail here, since isInitialized is always true.
       */
      @Override
      public IMHeartBeat build() {
        IMHeartBeat result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Only unknown bytes reach the result.
       */
      @Override
      public IMHeartBeat buildPartial() {
        IMHeartBeat result = new IMHeartBeat(this);
        return result;
      }

      /**
       * Appends other's unknown bytes unless other is the default instance.
       */
      @Override
      public IMHeartBeatBuilder mergeFrom(IMHeartBeat other) {
        if (other == IMHeartBeat.getDefaultInstance()) return this;
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Nothing is required.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Partial message merged before the rethrow on failure.
       */
      @Override
      public IMHeartBeatBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMHeartBeat parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMHeartBeat) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }

  /**
   * Empty read-only view shared by the message and its builder.
   */
  public interface IMHeartBeatOrBuilder
      extends MessageLiteOrBuilder {
  }

}
