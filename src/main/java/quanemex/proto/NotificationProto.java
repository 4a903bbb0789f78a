/*
 * Defines four protobuf message types and one enum. Three of the messages are leaves: a
 * notification with a text body and a flag, a sync request carrying a timestamp-like long, and a
 * sync response carrying that long plus a list of strings. Notification2 wraps at most one of each
 * leaf at fields 3, 4 and 5. Each message is decoded by its own tag loop in a stream constructor,
 * is immutable once constructed, and caches its encoded size for writeTo. Each message has a
 * Builder that assembles field values and presence bits and produces the message through F3. The
 * static initializer at the end of the outer class sets the descriptors and accessor tables that
 * every getDescriptor, Zt and Au call reads, so it must complete before those calls.
 */
package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import quanemex.rh.f0;
import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.SingleFieldBuilder;
import quanemex.rh.q;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;

public final class NotificationProto {
  /**
   * Descriptor and accessor-table pairs for the four message types. All of them are assigned in
   * the static initializer at the end of this class and read through the static getters below; the
   * message order there (0 to 3) fixes which descriptor each field gets.
   */
  public static final quanemex.rh.k.b ntfNotificationDescriptor;
  public static q.l ntfNotificationFieldAccessorTable;
  public static final quanemex.rh.k.b reqSyncNotificationDescriptor;
  public static q.l reqSyncNotificationFieldAccessorTable;
  public static final quanemex.rh.k.b rspSyncNotificationDescriptor;
  public static q.l rspSyncNotificationFieldAccessorTable;
  public static final quanemex.rh.k.b notificationDescriptor;
  public static q.l notificationFieldAccessorTable;
  /**
   * The assigner callback inside the static initializer is the only place in this class that
   * assigns this field. Every descriptor lookup in the class goes through getFileDescriptor, so
   * those lookups need this value to be non-null first.
   */
  public static quanemex.rh.k.h fileDescriptor;

  /**
   * Read-only view shared by Notification2 and its Builder. Because an absent sub-message reads
   * back as the type's default instance and not as null, the has* methods are the only way to tell
   * "not sent" from "sent but empty".
   */
  public static interface NotificationOrBuilder extends MessageOrBuilder {
    boolean hasNtfNotification();

    NtfNotification getNtfNotification();

    NtfNotificationOrBuilder getNtfNotificationOrBuilder();

    boolean hasReqSyncNotification();

    ReqSyncNotification getReqSyncNotification();

    ReqSyncNotificationOrBuilder getReqSyncNotificationOrBuilder();

    boolean hasRspSyncNotification();

    RspSyncNotification getRspSyncNotification();

    RspSyncNotificationOrBuilder getRspSyncNotificationOrBuilder();
  }

  /**
   * getContent and getContentBytes are two views of one field, as a decoded String or as raw UTF-8
   * bytes. hasContent and hasTransfer report presence bits, so they stay true even when the value
   * equals its default.
   */
  public static interface NtfNotificationOrBuilder extends MessageOrBuilder {
    boolean hasContent();

    String getContent();

    ByteString getContentBytes();

    boolean hasTransfer();

    boolean getTransfer();
  }

  /**
   * getLatestUpdated returns 0 both when the field was sent as 0 and when it was absent; only
   * hasLatestUpdated separates those two cases.
   */
  public static interface ReqSyncNotificationOrBuilder extends MessageOrBuilder {
    boolean hasLatestUpdated();

    long getLatestUpdated();
  }

  /**
   * The repeated content field has no presence method: a count of 0 is how an empty list shows.
   * The index-based getters fail with an out-of-range error for any position outside 0 to count-1.
   */
  public static interface RspSyncNotificationOrBuilder extends MessageOrBuilder {
    boolean hasLatestUpdated();

    long getLatestUpdated();

    ProtocolStringList getContentList();

    int getContentCount();

    String getContent(int index);

    ByteString getContentBytes(int index);
  }

  /**
   * Leaf message with a string at field 1 and a bool at field 2. Bit 0x1 of bitField0 marks
   * content as present and bit 0x2 marks transfer as present. Only present fields are sized and
   * written, and unknown fields read from the wire are carried through unchanged.
   */
  public static final class NtfNotification extends q implements NtfNotificationOrBuilder {
    /**
     * Wire tags come from (field number << 3) | wire type. Field 1 is length-delimited (type 2),
     * giving 8|2 = 10. Field 2 is a varint (type 0), giving 16. These are the case labels in the
     * parsing constructor.
     */
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int TRANSFER_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Every parseFrom and parseDelimitedFrom overload of this class goes through this parser. The
     * parser in turn runs the stream constructor, so all decoding ends up in that one tag loop.
     */
    public static Parser<NtfNotification> PARSER;
    public static final NtfNotification DEFAULT_INSTANCE;

    static {
      PARSER = new AbstractParser<NtfNotification>() {
        @Override
        public NtfNotification parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new NtfNotification(input, extensionRegistry);
        }
      };
      // The default instance is built without parsing and then given defaults by initFields.
      // Builders and mergeFrom compare against it by identity, so it must stay the single shared
      // object.
      DEFAULT_INSTANCE = new NtfNotification(true);
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * Presence bits: 0x1 for content and 0x2 for transfer. The value fields keep their defaults
     * when the bit is clear, so readers must test these bits and not the values.
     */
    public int bitField0;
    // Holds either a String or its UTF-8 bytes; converted lazily on access.
    public Object content;
    public boolean transfer;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized and 0 means not
     * initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed. Once the size is filled in it
     * is reused, so the fields must not change after the first size computation.
     */
    public int memoizedSize = -1;
    /**
     * Assigned exactly once in each constructor: from the builder, as the shared empty set, or
     * from the set collected while parsing.
     */
    public final UnknownFieldSet unknownFields;

    /**
     * Takes the unknown fields from the builder here. The field values and presence bits are
     * copied in afterwards by the builder's F3.
     */
    public NtfNotification(q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    /**
     * Leaves content null and transfer false until initFields is called. DEFAULT_INSTANCE calls it
     * right after construction, and any other use of this constructor must do the same before
     * content is read.
     */
    public NtfNotification(boolean noInit) {
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Decodes fields from the stream until the input ends. Known tags fill fields and set their
     * presence bits, and every other tag is kept in unknownFields so that re-serializing loses
     * nothing.
     */
    public NtfNotification(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first, so a field missing from the input reads as "" or false while its
      // presence bit stays clear.
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 means the end of the input, which case 0 below turns into loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Stores the raw bytes without checking them as UTF-8. Decoding is put off until
            // getContent. If the tag repeats, the later value replaces the earlier one.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0 |= 0x00000001;
              content = bs;
              break;
            }
            // Tag 16 is field 2 as a varint; any nonzero varint reads as true.
            case 16: {
              bitField0 |= 0x00000002;
              transfer = input.readBool();
              break;
            }
            // A tag not known here goes to parseUnknownField together with the collecting builder.
            // When that call returns false the loop stops, leaving the rest of the stream unread
            // by this message.
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception. Builder.mergeFrom can then recover
        // the fields decoded before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped, so callers of the parser only ever see
        // InvalidProtocolBufferException from this constructor.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure. It makes sure the final unknownFields is assigned,
        // including on a partial message handed out through an exception.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final quanemex.rh.k.b
    getDescriptor() {
      return NotificationProto.getNtfNotificationDescriptor();
    }

    /**
     * Returns the outer class's shared accessor table after passing it this message class and its
     * Builder class.
     */
    @Override
    public q.l
    Zt() {
      return NotificationProto.getNtfNotificationFieldAccessorTable()
          .e(NtfNotification.class, Builder.class);
    }

    @Override
    public Parser<NtfNotification> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet Mp() {
      return unknownFields;
    }

    /**
     * True once field 1 was read or set, even if its value is the empty string.
     */
    @Override
    public boolean hasContent() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * No field in this message is checked. The first call stores 1 and later calls return from the
     * cache; this method itself never stores 0.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public boolean hasTransfer() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Sums the tag-plus-value size of each present field and the unknown fields, then caches the
     * total. For example, content "hi" with transfer true gives 1 tag + 1 length + 2 bytes = 4,
     * plus 1 tag + 1 byte = 2, so 6.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        // getContentBytes is used rather than the field itself, because the field may hold a
        // String that first has to be encoded (and then cached) as bytes.
        size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getContentBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(2, transfer);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Returns the String form of the content. When the field holds bytes they are decoded as
     * UTF-8, and the String is cached back into the field only if the bytes were valid.
     */
    @Override
    public String getContent() {
      Object ref = content;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid bytes are left in place, so reserializing writes exactly the bytes that were
        // received; the price is that every call decodes them again.
        if (bs.isValidUtf8()) {
          content = s;
        }
        return s;
      }
    }

    /**
     * Returns the byte form of the content. A String is encoded once as UTF-8 and the result
     * replaces it in the field, so later size and write calls reuse those bytes.
     */
    @Override
    public ByteString getContentBytes() {
      Object ref = content;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        content = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public boolean getTransfer() {
      return transfer;
    }

    /**
     * Writes only the present fields, in field-number order, then appends the unknown fields as
     * they were received.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      // The return value is discarded. The call fills memoizedSize before any bytes are written,
      // so size and output are both based on the same state.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getContentBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBool(2, transfer);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Sets the values that read back when the presence bits are clear. The parsing constructor and
     * DEFAULT_INSTANCE both depend on it to replace the null content left by field initialization.
     */
    public final void initFields() {
      content = "";
      transfer = false;
    }

    public static NtfNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    /**
     * Returns a fresh empty builder, not one seeded from this message.
     */
    @Override
    public Builder X3() {
      return newBuilder();
    }

    /**
     * Starts from an empty builder and merges in only the fields that the prototype marks present,
     * plus its unknown fields.
     */
    public static Builder newBuilder(NtfNotification prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        return W2();
    }

    /**
     * Returns a builder seeded from this message, so edits to the builder never change this
     * immutable instance.
     */
    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    @Override
    public NtfNotification s2() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Same as an empty builder, except that it is tied to the given parent.
     */
    @Override
    public Builder cu(q.f parent) {
      return new Builder(parent);
    }

    /**
     * These overloads differ only in input type and optional extension registry. All of them pass
     * through PARSER to the stream constructor.
     */
    public static NtfNotification parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NtfNotification parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtfNotification parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NtfNotification parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtfNotification parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static NtfNotification parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint byte count and then parse exactly that many bytes.
     * This lets several messages be read one after another from one stream.
     */
    public static NtfNotification parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static NtfNotification parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static NtfNotification parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static NtfNotification parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Mutable counterpart of NtfNotification. It keeps the same value and presence-bit layout as
     * the message, and F3 copies both into a new message. The content field uses the same
     * String-or-bytes representation as the message.
     */
    public static final class Builder extends q.e<Builder> implements NtfNotificationOrBuilder {
      /**
       * Same bit meanings as the message: 0x1 for content and 0x2 for transfer.
       */
      public int bitField0;
      public Object content = "";
      public boolean transfer;

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final quanemex.rh.k.b
      getDescriptor() {
        return NotificationProto.getNtfNotificationDescriptor();
      }

      @Override
      public q.l
      Au() {
        return NotificationProto.getNtfNotificationFieldAccessorTable()
            .e(NtfNotification.class, Builder.class);
      }

      public static Builder create() {
        return new Builder();
      }

      /**
       * Resets both values and clears both presence bits, so a built message writes neither field.
       */
      @Override
      public Builder clear() {
        super.clear();
        content = "";
        bitField0 = (bitField0 & ~0x00000001);
        transfer = false;
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      /**
       * Builds a partial message from the current state and merges it into a new builder. The copy
       * keeps only fields marked present.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
      p0() {
        return NotificationProto.getNtfNotificationDescriptor();
      }

      @Override
      public NtfNotification s2() {
        return NtfNotification.getDefaultInstance();
      }

      /**
       * Same as w(): builds and then checks initialization. NtfNotification.isInitialized checks
       * no field, so in practice this is the same as F3.
       */
      @Override
      public NtfNotification build() {
          return w();
      }

      /**
       * Throws UninitializedMessageException if the new message reports itself uninitialized;
       * otherwise returns it unchanged.
       */
      @Override
      public NtfNotification w() {
        NtfNotification result = F3();
        if (!result.isInitialized()) {
          throw new com.google.protobuf.UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public NtfNotification buildPartial() {
          return F3();
      }

      /**
       * Creates a message from this builder and copies the values and presence bits into it.
       * Calling it again later gives a separate message, and builder edits made afterwards do not
       * reach messages already built.
       */
      @Override
      public NtfNotification F3() {
        NtfNotification result = new NtfNotification(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied even when its bit is clear. Writers test only the bit, so an unset
        // value is held but never serialized.
        result.content = content;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.transfer = transfer;
        // Only bits copied from this builder are set on the result. Bits in the builder that no
        // field uses are dropped.
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A message of this exact type takes the typed mergeFrom below. Any other Message is handed
       * to the superclass's generic merge.
       */
      @Override
      public Builder tg(Message other) {
        if (other instanceof NtfNotification) {
          return mergeFrom((NtfNotification) other);
        } else {
          super.tg(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields that other marks present and leaves the rest of this builder
       * untouched. For example, merging {transfer:true} into a builder holding content "x" keeps
       * "x" and adds the flag.
       */
      public Builder mergeFrom(NtfNotification other) {
        // The identity check skips the default instance entirely, unknown fields included, since
        // it holds nothing to merge.
        if (other == NtfNotification.getDefaultInstance()) {
          return this;
        }
        if (other.hasContent()) {
          bitField0 |= 0x00000001;
          // Copies the stored object as it is, String or bytes, so merging does not force a UTF-8
          // decode or encode.
          content = other.content;
          Fu();
        }
        if (other.hasTransfer()) {
          setTransfer(other.getTransfer());
        }
        Jr(other.Mp());
        return this;
      }

      /**
       * The builder has no required fields, so it reports itself complete in every state.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever the parser reads into this builder. If parsing fails, the fields decoded
       * before the error are still merged before the exception goes on to the caller.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        NtfNotification parsedMessage = null;
        try {
          parsedMessage = NtfNotification.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message attached by the parsing constructor is saved before rethrowing,
          // so the finally block can merge it.
          parsedMessage = (NtfNotification) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public boolean hasContent() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      /**
       * Same lazy decode as the message's getContent: bytes are replaced by their String only when
       * they are valid UTF-8.
       */
      @Override
      public String getContent() {
        Object ref = content;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            content = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getContentBytes() {
        Object ref = content;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          content = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null with NullPointerException before any state changes, so a failed call leaves
       * the builder as it was.
       */
      public Builder setContent(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        content = value;
        Fu();
        return this;
      }

      /**
       * Clears the bit and restores the default instance's content value, which initFields set.
       */
      public Builder clearContent() {
        bitField0 = (bitField0 & ~0x00000001);
        content = getDefaultInstance().getContent();
        Fu();
        return this;
      }

      /**
       * Accepts any bytes without a UTF-8 check. A later getContent decodes them each time if they
       * are invalid, and serialization writes them unchanged.
       */
      public Builder setContentBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        content = value;
        Fu();
        return this;
      }

      @Override
      public boolean hasTransfer() {
        return ((bitField0 & 0x00000002) == 0x00000002);
      }

      @Override
      public boolean getTransfer() {
        return transfer;
      }

      /**
       * Setting false still marks the field present, so false is then written on the wire, unlike
       * the unset default.
       */
      public Builder setTransfer(boolean value) {
        bitField0 |= 0x00000002;
        transfer = value;
        Fu();
        return this;
      }

      /**
       * Clears presence and value together, so the field is neither serialized nor read back as
       * true.
       */
      public Builder clearTransfer() {
        bitField0 = (bitField0 & ~0x00000002);
        transfer = false;
        Fu();
        return this;
      }

      public final void maybeForceBuilderInitialization() {
        if (q.c_3) {
        }
      }
    }
  }

  /**
   * Leaf message with one int64 at field 1, whose presence is tracked by bit 0x1. It follows the
   * same parse, size, write and builder pattern as NtfNotification.
   */
  public static final class ReqSyncNotification extends q
      implements ReqSyncNotificationOrBuilder {
    /**
     * Tag (1 << 3) | 0 = 8: field 1 encoded as a varint.
     */
    public static final int LATEST_UPDATED_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static Parser<ReqSyncNotification> PARSER;
    public static final ReqSyncNotification DEFAULT_INSTANCE;

    static {
      PARSER = new AbstractParser<ReqSyncNotification>() {
        @Override
        public ReqSyncNotification parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ReqSyncNotification(input, extensionRegistry);
        }
      };
      DEFAULT_INSTANCE = new ReqSyncNotification(true);
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * Bit 0x1 marks latestUpdated as present. When clear, the value stays at the 0 set by
     * initFields.
     */
    public int bitField0;
    public long latestUpdated;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;

    public ReqSyncNotification(q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    /**
     * Only unknownFields is set here; latestUpdated is given its value by initFields, which
     * DEFAULT_INSTANCE calls right after construction.
     */
    public ReqSyncNotification(boolean noInit) {
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Tag loop for this message. Tag 8 fills latestUpdated, tag 0 ends the loop, and all other
     * tags go into unknownFields. Error handling matches the other messages: the partial message
     * goes out on the exception.
     */
    public ReqSyncNotification(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // int64 is read as a plain varint. A repeated tag overwrites the earlier value, so the
            // last occurrence wins.
            case 8: {
              bitField0 |= 0x00000001;
              latestUpdated = input.readInt64();
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final quanemex.rh.k.b
    getDescriptor() {
      return NotificationProto.getReqSyncNotificationDescriptor();
    }

    @Override
    public q.l
    Zt() {
      return NotificationProto.getReqSyncNotificationFieldAccessorTable()
          .e(ReqSyncNotification.class, Builder.class);
    }

    @Override
    public Parser<ReqSyncNotification> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet Mp() {
      return unknownFields;
    }

    @Override
    public boolean hasLatestUpdated() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Nothing is checked. The first call caches 1, and later calls return it straight from the
     * cache.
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
     * Adds one tag byte plus the varint length when the field is present. For example, 300 needs 2
     * varint bytes, so 3 in total, while any negative value takes the full 10 varint bytes, so 11.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(1, latestUpdated);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public long getLatestUpdated() {
      return latestUpdated;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      // Called for its side effect of filling memoizedSize. The returned value is not used.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, latestUpdated);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Gives an absent field its read-back value of 0.
     */
    public final void initFields() {
      latestUpdated = 0L;
    }

    public static ReqSyncNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder X3() {
      return newBuilder();
    }

    public static Builder newBuilder(ReqSyncNotification prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        return W2();
    }

    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    @Override
    public ReqSyncNotification s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder cu(q.f parent) {
      return new Builder(parent);
    }

    public static ReqSyncNotification parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ReqSyncNotification parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReqSyncNotification parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ReqSyncNotification parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReqSyncNotification parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static ReqSyncNotification parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ReqSyncNotification parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static ReqSyncNotification parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ReqSyncNotification parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static ReqSyncNotification parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Mutable counterpart of ReqSyncNotification that holds one long and its presence bit. F3
     * transfers both to a new message.
     */
    public static final class Builder extends q.e<Builder> implements ReqSyncNotificationOrBuilder {
      public int bitField0;
      public long latestUpdated;

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final quanemex.rh.k.b
      getDescriptor() {
        return NotificationProto.getReqSyncNotificationDescriptor();
      }

      @Override
      public q.l
      Au() {
        return NotificationProto.getReqSyncNotificationFieldAccessorTable()
            .e(ReqSyncNotification.class, Builder.class);
      }

      public static Builder create() {
        return new Builder();
      }

      /**
       * Clears both the value and its presence bit.
       */
      @Override
      public Builder clear() {
        super.clear();
        latestUpdated = 0L;
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
      p0() {
        return NotificationProto.getReqSyncNotificationDescriptor();
      }

      @Override
      public ReqSyncNotification s2() {
        return ReqSyncNotification.getDefaultInstance();
      }

      @Override
      public ReqSyncNotification build() {
          return w();
      }

      @Override
      public ReqSyncNotification w() {
        ReqSyncNotification result = F3();
        if (!result.isInitialized()) {
          throw new com.google.protobuf.UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ReqSyncNotification buildPartial() {
          return F3();
      }

      /**
       * Copies the value in every case but sets the result's bit only if the builder had it, so an
       * unset 0 is never written.
       */
      @Override
      public ReqSyncNotification F3() {
        ReqSyncNotification result = new ReqSyncNotification(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.latestUpdated = latestUpdated;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder tg(Message other) {
        if (other instanceof ReqSyncNotification) {
          return mergeFrom((ReqSyncNotification) other);
        } else {
          super.tg(other);
          return this;
        }
      }

      /**
       * Copies latestUpdated through setLatestUpdated only when other marks it present. An
       * explicitly sent 0 therefore still overwrites a nonzero value here.
       */
      public Builder mergeFrom(ReqSyncNotification other) {
        if (other == ReqSyncNotification.getDefaultInstance()) {
          return this;
        }
        if (other.hasLatestUpdated()) {
          setLatestUpdated(other.getLatestUpdated());
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Stream merge. The unfinished message from a failed parse is merged in the finally block
       * before the exception moves on.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ReqSyncNotification parsedMessage = null;
        try {
          parsedMessage = ReqSyncNotification.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ReqSyncNotification) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public boolean hasLatestUpdated() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      @Override
      public long getLatestUpdated() {
        return latestUpdated;
      }

      /**
       * Any long is accepted, including 0 and negatives, and the field is marked present.
       */
      public Builder setLatestUpdated(long value) {
        bitField0 |= 0x00000001;
        latestUpdated = value;
        Fu();
        return this;
      }

      /**
       * Resets the value to 0 and marks the field absent, so it is left out of the next built
       * message's output.
       */
      public Builder clearLatestUpdated() {
        bitField0 = (bitField0 & ~0x00000001);
        latestUpdated = 0L;
        Fu();
        return this;
      }

      public final void maybeForceBuilderInitialization() {
        if (q.c_3) {
        }
      }
    }
  }

  /**
   * Leaf message with an int64 at field 1 and a repeated string at field 2. Presence is tracked
   * only for the int64. The list is immutable once the message exists: it is either the shared
   * empty list or an unmodifiable view.
   */
  public static final class RspSyncNotification extends q
      implements RspSyncNotificationOrBuilder {
    /**
     * Tags: field 1 as a varint is 8, and field 2 length-delimited is (2 << 3) | 2 = 18.
     */
    public static final int LATEST_UPDATED_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    public static Parser<RspSyncNotification> PARSER;
    public static final RspSyncNotification DEFAULT_INSTANCE;

    static {
      PARSER = new AbstractParser<RspSyncNotification>() {
        @Override
        public RspSyncNotification parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new RspSyncNotification(input, extensionRegistry);
        }
      };
      DEFAULT_INSTANCE = new RspSyncNotification(true);
      DEFAULT_INSTANCE.initFields();
    }

    public int bitField0;
    public long latestUpdated;
    /**
     * Holds each element either as bytes, as read from the wire, or as a String, converting on
     * access the way LazyStringList does.
     */
    public LazyStringList content;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;

    public RspSyncNotification(q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    public RspSyncNotification(boolean noInit) {
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Tag loop that fills latestUpdated from tag 8 and appends one element per tag 18. Elements
     * keep the order they had on the wire.
     */
    public RspSyncNotification(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x2 records whether this parse has already replaced the shared empty list with a list
      // of its own. It is local, so it never reaches the finished message's bitField0.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0 |= 0x00000001;
              latestUpdated = input.readInt64();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              // The first element allocates a fresh list, and later elements append to it. For
              // example, three tag-18 entries create one list holding three items.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                content = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000002;
              }
              // Raw bytes are stored, and each element is decoded only when read as a String.
              content.add(bs);
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
        // The list is frozen only if this parse created it, and this also happens when parsing
        // fails. With no elements, content stays the empty list from initFields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          content = content.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final quanemex.rh.k.b
    getDescriptor() {
      return NotificationProto.getRspSyncNotificationDescriptor();
    }

    @Override
    public q.l
    Zt() {
      return NotificationProto.getRspSyncNotificationFieldAccessorTable()
          .e(RspSyncNotification.class, Builder.class);
    }

    @Override
    public Parser<RspSyncNotification> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet Mp() {
      return unknownFields;
    }

    @Override
    public boolean hasLatestUpdated() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * The repeated field is sized without a presence test: an empty list adds 0 because both the
     * loop and the tag count are zero.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(1, latestUpdated);
      }
      {
        int dataSize = 0;
        // Each element adds its varint length prefix plus its byte count. Elements held as Strings
        // are encoded to bytes for this.
        for (int i = 0; i < content.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
              .computeBytesSizeNoTag(content.getByteString(i));
        }
        // Example: elements "ab" and "xyz" give (1 + 2) + (1 + 3) = 7 data bytes, plus 2 tag
        // bytes, so 9.
        size += dataSize;
        // One tag byte per repeated element.
        size += 1 * getContentList().size();
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public long getLatestUpdated() {
      return latestUpdated;
    }

    /**
     * Returns the stored list itself. After parsing or building that list is an unmodifiable view
     * or the shared empty list, so callers cannot change this message through it.
     */
    @Override
    public ProtocolStringList getContentList() {
      return content;
    }

    @Override
    public int getContentCount() {
      return content.size();
    }

    /**
     * Decodes the element at this position as needed, and fails for any index outside 0 to
     * count-1.
     */
    @Override
    public String getContent(int index) {
      return content.get(index);
    }

    @Override
    public ByteString getContentBytes(int index) {
      return content.getByteString(index);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      // Fills the size cache before writing, matching the other messages.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, latestUpdated);
      }
      // Each element is written with its own tag 18 and length, in list order, so a reader
      // rebuilds the same sequence.
      for (int i = 0; i < content.size(); i++) {
        output.writeBytes(2, content.getByteString(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Starts from the shared empty list. The parsing constructor replaces it only when at least
     * one element is read.
     */
    public final void initFields() {
      latestUpdated = 0L;
      content = LazyStringArrayList.emptyList();
    }

    public static RspSyncNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder X3() {
      return newBuilder();
    }

    public static Builder newBuilder(RspSyncNotification prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        return W2();
    }

    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    @Override
    public RspSyncNotification s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder cu(q.f parent) {
      return new Builder(parent);
    }

    public static RspSyncNotification parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RspSyncNotification parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RspSyncNotification parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static RspSyncNotification parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RspSyncNotification parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static RspSyncNotification parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RspSyncNotification parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static RspSyncNotification parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RspSyncNotification parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static RspSyncNotification parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Mutable counterpart of RspSyncNotification. Its list starts shared and is copied on first
     * write, and F3 freezes it into the built message.
     */
    public static final class Builder extends q.e<Builder> implements RspSyncNotificationOrBuilder {
      /**
       * Bit 0x1 marks latestUpdated as present. Bit 0x2 has a different meaning: it records that
       * content is a private mutable copy owned by this builder, not field presence.
       */
      public int bitField0;
      public long latestUpdated;
      /**
       * Begins as the shared immutable empty list with bit 0x2 clear, so the first add copies it.
       */
      public LazyStringList content = LazyStringArrayList.emptyList();

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final quanemex.rh.k.b
      getDescriptor() {
        return NotificationProto.getRspSyncNotificationDescriptor();
      }

      @Override
      public q.l
      Au() {
        return NotificationProto.getRspSyncNotificationFieldAccessorTable()
            .e(RspSyncNotification.class, Builder.class);
      }

      public static Builder create() {
        return new Builder();
      }

      /**
       * Both bits are cleared. Clearing 0x2 matters: without it, a later add would write into the
       * immutable shared empty list.
       */
      @Override
      public Builder clear() {
        super.clear();
        latestUpdated = 0L;
        bitField0 = (bitField0 & ~0x00000001);
        content = LazyStringArrayList.emptyList();
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
      p0() {
        return NotificationProto.getRspSyncNotificationDescriptor();
      }

      @Override
      public RspSyncNotification s2() {
        return RspSyncNotification.getDefaultInstance();
      }

      @Override
      public RspSyncNotification build() {
          return w();
      }

      @Override
      public RspSyncNotification w() {
        RspSyncNotification result = F3();
        if (!result.isInitialized()) {
          throw new com.google.protobuf.UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public RspSyncNotification buildPartial() {
          return F3();
      }

      /**
       * Copies latestUpdated and its bit, then hands the list over to the result.
       */
      @Override
      public RspSyncNotification F3() {
        RspSyncNotification result = new RspSyncNotification(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.latestUpdated = latestUpdated;
        // The builder's own mutable list is swapped for an unmodifiable view and 0x2 is cleared.
        // The built message and the builder then share a frozen list, and the builder's next edit
        // copies it first.
        if (((bitField0 & 0x00000002) == 0x00000002)) {
          content = content.getUnmodifiableView();
          bitField0 = (bitField0 & ~0x00000002);
        }
        // The list is shared with the result, not copied. The freeze step above is what protects
        // the built message from later builder edits.
        result.content = content;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder tg(Message other) {
        if (other instanceof RspSyncNotification) {
          return mergeFrom((RspSyncNotification) other);
        } else {
          super.tg(other);
          return this;
        }
      }

      /**
       * Merges latestUpdated if other marks it present and appends other's elements after this
       * builder's own. For example, ["a"] merged with ["b","c"] gives ["a","b","c"].
       */
      public Builder mergeFrom(RspSyncNotification other) {
        if (other == RspSyncNotification.getDefaultInstance()) {
          return this;
        }
        if (other.hasLatestUpdated()) {
          setLatestUpdated(other.getLatestUpdated());
        }
        // An empty incoming list changes nothing and does not touch the ownership bit.
        if (!other.content.isEmpty()) {
          if (content.isEmpty()) {
            // When this builder's list is empty, other's immutable list is adopted directly and
            // 0x2 cleared. No copy is made unless this builder later writes to the list.
            content = other.content;
            bitField0 = (bitField0 & ~0x00000002);
          } else {
            // Copies the list first if it is shared, then appends, so other's list is never
            // modified.
            ensureContentIsMutable();
            content.addAll(other.content);
          }
          Fu();
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RspSyncNotification parsedMessage = null;
        try {
          parsedMessage = RspSyncNotification.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RspSyncNotification) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public boolean hasLatestUpdated() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      @Override
      public long getLatestUpdated() {
        return latestUpdated;
      }

      public Builder setLatestUpdated(long value) {
        bitField0 |= 0x00000001;
        latestUpdated = value;
        Fu();
        return this;
      }

      public Builder clearLatestUpdated() {
        bitField0 = (bitField0 & ~0x00000001);
        latestUpdated = 0L;
        Fu();
        return this;
      }

      /**
       * Returns a read-only view, so callers can read the builder's list but must use the setters
       * to change it.
       */
      @Override
      public ProtocolStringList getContentList() {
        return content.getUnmodifiableView();
      }

      @Override
      public int getContentCount() {
        return content.size();
      }

      @Override
      public String getContent(int index) {
        return content.get(index);
      }

      @Override
      public ByteString getContentBytes(int index) {
        return content.getByteString(index);
      }

      /**
       * Replaces an existing element; it cannot grow the list, so index must be within 0 to
       * count-1. A shared list is copied before the write.
       */
      public Builder setContent(
          int index,
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContentIsMutable();
        content.set(index, value);
        Fu();
        return this;
      }

      /**
       * Appends after making sure the list is this builder's own copy. Null is rejected before
       * anything changes.
       */
      public Builder addContent(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContentIsMutable();
        content.add(value);
        Fu();
        return this;
      }

      /**
       * Makes the list mutable first, then appends every value in iteration order.
       */
      public Builder addAllContent(
          Iterable<String> values) {
        ensureContentIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, content);
        Fu();
        return this;
      }

      /**
       * Drops the current list for the shared empty one and clears 0x2, so the next add starts a
       * fresh copy.
       */
      public Builder clearContent() {
        content = LazyStringArrayList.emptyList();
        bitField0 = (bitField0 & ~0x00000002);
        Fu();
        return this;
      }

      /**
       * Appends raw bytes without a UTF-8 check. They are decoded only if a String view of that
       * element is asked for.
       */
      public Builder addContentBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContentIsMutable();
        content.add(value);
        Fu();
        return this;
      }

      // Copies the shared list before the first write.
      public final void ensureContentIsMutable() {
        // A clear 0x2 bit means the list may be shared, by the empty default or by a built or
        // merged message. Copying it once and setting the bit lets later writes go straight to the
        // private copy.
        if (!((bitField0 & 0x00000002) == 0x00000002)) {
          content = new LazyStringArrayList(content);
          bitField0 |= 0x00000002;
        }
      }

      public final void maybeForceBuilderInitialization() {
        if (q.c_3) {
        }
      }
    }
  }

  /**
   * Container message with up to three nested messages: NtfNotification at field 3,
   * ReqSyncNotification at 4 and RspSyncNotification at 5. Each has its own presence bit. The
   * parser merges repeated occurrences of a field instead of replacing them, and only present
   * sub-messages are written.
   */
  public static final class Notification2 extends q
      implements NotificationOrBuilder {
    /**
     * Tags for length-delimited nested messages: (3 << 3) | 2 = 26, (4 << 3) | 2 = 34 and (5 << 3)
     * | 2 = 42.
     */
    public static final int NTF_NOTIFICATION_FIELD_NUMBER = 3;
    public static final int REQ_SYNC_NOTIFICATION_FIELD_NUMBER = 4;
    public static final int RSP_SYNC_NOTIFICATION_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    public static Parser<Notification2> PARSER;
    public static final Notification2 DEFAULT_INSTANCE;

    static {
      PARSER = new AbstractParser<Notification2>() {
        @Override
        public Notification2 parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Notification2(input, extensionRegistry);
        }
      };
      DEFAULT_INSTANCE = new Notification2(true);
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark fields 3, 4 and 5 as present.
     */
    public int bitField0;
    /**
     * Each of these fields holds the type's default instance when absent, never null, once
     * initFields has run.
     */
    public NtfNotification ntfNotification;
    public ReqSyncNotification reqSyncNotification;
    public RspSyncNotification rspSyncNotification;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;

    public Notification2(q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    /**
     * Leaves all three sub-message fields null until initFields runs. DEFAULT_INSTANCE calls
     * initFields right away.
     */
    public Notification2(boolean noInit) {
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Tag loop for the container. Each nested message is read with that type's parser. When a tag
     * repeats, the new occurrence is merged into the one already read instead of replacing it.
     */
    public Notification2(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // If field 3 was already seen, the earlier message is turned into a builder, the newly
            // read one is merged over it, and the result is built. For example, {content:"a"}
            // followed by {transfer:true} yields both fields.
            case 26: {
              NtfNotification.Builder subBuilder = null;
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = ntfNotification.W2();
              }
              // Nested decoding uses NtfNotification.PARSER and this call's extension registry. A
              // failure inside the nested message goes out through the catch blocks below.
              ntfNotification = input.readMessage(NtfNotification.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(ntfNotification);
                ntfNotification = subBuilder.F3();
              }
              bitField0 |= 0x00000001;
              break;
            }
            // Same merge-on-repeat handling for field 4. For example, a second occurrence that
            // carries latestUpdated replaces only that value.
            case 34: {
              ReqSyncNotification.Builder subBuilder = null;
              if (((bitField0 & 0x00000002) == 0x00000002)) {
                subBuilder = reqSyncNotification.W2();
              }
              reqSyncNotification = input.readMessage(ReqSyncNotification.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(reqSyncNotification);
                reqSyncNotification = subBuilder.F3();
              }
              bitField0 |= 0x00000002;
              break;
            }
            // Same merge-on-repeat handling for field 5. A second occurrence's content elements
            // are appended after the first's, following RspSyncNotification.Builder.mergeFrom.
            case 42: {
              RspSyncNotification.Builder subBuilder = null;
              if (((bitField0 & 0x00000004) == 0x00000004)) {
                subBuilder = rspSyncNotification.W2();
              }
              rspSyncNotification = input.readMessage(RspSyncNotification.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rspSyncNotification);
                rspSyncNotification = subBuilder.F3();
              }
              bitField0 |= 0x00000004;
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final quanemex.rh.k.b
    getDescriptor() {
      return NotificationProto.getNotificationDescriptor();
    }

    @Override
    public q.l
    Zt() {
      return NotificationProto.getNotificationFieldAccessorTable()
          .e(Notification2.class, Builder.class);
    }

    @Override
    public Parser<Notification2> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet Mp() {
      return unknownFields;
    }

    @Override
    public boolean hasNtfNotification() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the stored sub-message, which is the default instance when bit 0x1 is clear.
     */
    @Override
    public NtfNotification getNtfNotification() {
      return ntfNotification;
    }

    @Override
    public NtfNotificationOrBuilder getNtfNotificationOrBuilder() {
      return ntfNotification;
    }

    @Override
    public boolean hasReqSyncNotification() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }

    @Override
    public ReqSyncNotification getReqSyncNotification() {
      return reqSyncNotification;
    }

    @Override
    public ReqSyncNotificationOrBuilder getReqSyncNotificationOrBuilder() {
      return reqSyncNotification;
    }

    @Override
    public boolean hasRspSyncNotification() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }

    @Override
    public RspSyncNotification getRspSyncNotification() {
      return rspSyncNotification;
    }

    /**
     * No sub-message is checked. The first call caches 1 and later calls return from the cache.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public RspSyncNotificationOrBuilder getRspSyncNotificationOrBuilder() {
      return rspSyncNotification;
    }

    /**
     * Each present sub-message adds a tag byte, a length varint and its own size. For example, a
     * nested NtfNotification with only transfer true is 2 bytes, giving 1 + 1 + 2 = 4.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, ntfNotification);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, reqSyncNotification);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, rspSyncNotification);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      // Through computeMessageSize, this also fills the nested messages' size caches, which
      // writeMessage uses when it writes their length prefixes.
      getSerializedSize();
      // Sub-messages are written in field order 3, 4, 5, then unknown fields.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeMessage(3, ntfNotification);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeMessage(4, reqSyncNotification);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeMessage(5, rspSyncNotification);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Gives each field its type's default instance, so getters never return null even for an
     * absent field.
     */
    public final void initFields() {
      ntfNotification = NtfNotification.getDefaultInstance();
      reqSyncNotification = ReqSyncNotification.getDefaultInstance();
      rspSyncNotification = RspSyncNotification.getDefaultInstance();
    }

    public static Notification2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder X3() {
      return newBuilder();
    }

    public static Builder newBuilder(Notification2 prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        return W2();
    }

    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    @Override
    public Notification2 s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder cu(q.f parent) {
      return new Builder(parent);
    }

    public static Notification2 parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Notification2 parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Notification2 parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Notification2 parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Notification2 parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Notification2 parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Notification2 parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static Notification2 parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Notification2 parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Notification2 parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Mutable counterpart of Notification2. Each sub-message is stored one of two ways: as a plain
     * message field, or inside a SingleFieldBuilder created when a nested builder is first asked
     * for. Once the SingleFieldBuilder exists, the plain field is set to null and every access
     * goes through the field builder.
     */
    public static final class Builder extends q.e<Builder> implements NotificationOrBuilder {
      /**
       * Presence bits 0x1, 0x2 and 0x4 for fields 3, 4 and 5, independent of which of the two
       * storage forms is in use.
       */
      public int bitField0;
      /**
       * Used only while ntfNotificationBuilder is null. After that it is set to null, and the
       * value lives in the field builder.
       */
      public NtfNotification ntfNotification = NtfNotification.getDefaultInstance();
      public SingleFieldBuilder<NtfNotification,
          NtfNotification.Builder,
          NtfNotificationOrBuilder> ntfNotificationBuilder;
      public ReqSyncNotification reqSyncNotification = ReqSyncNotification.getDefaultInstance();
      public SingleFieldBuilder<ReqSyncNotification,
          ReqSyncNotification.Builder,
          ReqSyncNotificationOrBuilder> reqSyncNotificationBuilder;
      public RspSyncNotification rspSyncNotification = RspSyncNotification.getDefaultInstance();
      public SingleFieldBuilder<RspSyncNotification,
          RspSyncNotification.Builder,
          RspSyncNotificationOrBuilder> rspSyncNotificationBuilder;

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final quanemex.rh.k.b
      getDescriptor() {
        return NotificationProto.getNotificationDescriptor();
      }

      @Override
      public q.l
      Au() {
        return NotificationProto.getNotificationFieldAccessorTable()
            .e(Notification2.class, Builder.class);
      }

      public static Builder create() {
        return new Builder();
      }

      /**
       * Each sub-message is reset in whichever storage form it currently uses, and its presence
       * bit is cleared. Existing field builders are kept and cleared, not discarded.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (ntfNotificationBuilder == null) {
          ntfNotification = NtfNotification.getDefaultInstance();
        } else {
          ntfNotificationBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000001);
        if (reqSyncNotificationBuilder == null) {
          reqSyncNotification = ReqSyncNotification.getDefaultInstance();
        } else {
          reqSyncNotificationBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000002);
        if (rspSyncNotificationBuilder == null) {
          rspSyncNotification = RspSyncNotification.getDefaultInstance();
        } else {
          rspSyncNotificationBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000004);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
      p0() {
        return NotificationProto.getNotificationDescriptor();
      }

      @Override
      public Notification2 s2() {
        return Notification2.getDefaultInstance();
      }

      @Override
      public Notification2 build() {
          return w();
      }

      @Override
      public Notification2 w() {
        Notification2 result = F3();
        if (!result.isInitialized()) {
          throw new com.google.protobuf.UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Notification2 buildPartial() {
          return F3();
      }

      /**
       * For each field, takes the plain value or builds one from the field builder, and copies the
       * presence bits. Values are copied even when their bit is clear, but only bit-marked fields
       * are written.
       */
      @Override
      public Notification2 F3() {
        Notification2 result = new Notification2(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (ntfNotificationBuilder == null) {
          result.ntfNotification = ntfNotification;
        } else {
          result.ntfNotification = ntfNotificationBuilder.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (reqSyncNotificationBuilder == null) {
          result.reqSyncNotification = reqSyncNotification;
        } else {
          result.reqSyncNotification = reqSyncNotificationBuilder.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (rspSyncNotificationBuilder == null) {
          result.rspSyncNotification = rspSyncNotification;
        } else {
          result.rspSyncNotification = rspSyncNotificationBuilder.build();
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder tg(Message other) {
        if (other instanceof Notification2) {
          return mergeFrom((Notification2) other);
        } else {
          super.tg(other);
          return this;
        }
      }

      /**
       * Merges each sub-message that other marks present into this builder's matching field, so
       * nested fields combine and are not overwritten wholesale.
       */
      public Builder mergeFrom(Notification2 other) {
        if (other == Notification2.getDefaultInstance()) {
          return this;
        }
        if (other.hasNtfNotification()) {
          mergeNtfNotification(other.getNtfNotification());
        }
        if (other.hasReqSyncNotification()) {
          mergeReqSyncNotification(other.getReqSyncNotification());
        }
        if (other.hasRspSyncNotification()) {
          mergeRspSyncNotification(other.getRspSyncNotification());
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Stream merge. A partly parsed container is still merged before the parse exception moves
       * on.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Notification2 parsedMessage = null;
        try {
          parsedMessage = Notification2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Notification2) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public boolean hasNtfNotification() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      /**
       * Reads from whichever storage form is active; with a field builder this builds the message
       * from its current state.
       */
      @Override
      public NtfNotification getNtfNotification() {
        if (ntfNotificationBuilder == null) {
          return ntfNotification;
        } else {
          return ntfNotificationBuilder.getMessage();
        }
      }

      /**
       * Null is rejected only in the plain-field branch. With a field builder, the value goes to
       * setMessage as it is. Either way the presence bit is set.
       */
      public Builder setNtfNotification(NtfNotification value) {
        if (ntfNotificationBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ntfNotification = value;
          Fu();
        } else {
          ntfNotificationBuilder.setMessage(value);
        }
        bitField0 |= 0x00000001;
        return this;
      }

      /**
       * The nested builder is built with its initialization check, and the resulting message is
       * stored. Later edits to that builder do not affect this one.
       */
      public Builder setNtfNotification(
          NtfNotification.Builder builderForValue) {
        if (ntfNotificationBuilder == null) {
          ntfNotification = builderForValue.w();
          Fu();
        } else {
          ntfNotificationBuilder.setMessage(builderForValue.w());
        }
        bitField0 |= 0x00000001;
        return this;
      }

      /**
       * When field 3 is already present and not the default instance, value is merged over a copy
       * of it. Otherwise value simply becomes the field. The bit is set in both cases.
       */
      public Builder mergeNtfNotification(NtfNotification value) {
        if (ntfNotificationBuilder == null) {
          // The default-instance test lets an unset field adopt value directly, with no builder
          // round trip.
          if (((bitField0 & 0x00000001) == 0x00000001) &&
              ntfNotification != NtfNotification.getDefaultInstance()) {
            ntfNotification =
                NtfNotification.newBuilder(ntfNotification).mergeFrom(value).F3();
          } else {
            ntfNotification = value;
          }
          Fu();
        } else {
          ntfNotificationBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000001;
        return this;
      }

      /**
       * Resets field 3 to the default in its current storage form and clears bit 0x1.
       */
      public Builder clearNtfNotification() {
        if (ntfNotificationBuilder == null) {
          ntfNotification = NtfNotification.getDefaultInstance();
          Fu();
        } else {
          ntfNotificationBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      /**
       * Sets presence before returning the nested builder, so the field counts as present even if
       * the caller never changes it. This also switches the field to field-builder storage for
       * good.
       */
      public NtfNotification.Builder getNtfNotificationBuilder() {
        bitField0 |= 0x00000001;
        Fu();
        return getNtfNotificationFieldBuilder().getBuilder();
      }

      /**
       * Returns a live view from the field builder when one exists, otherwise the stored immutable
       * message.
       */
      @Override
      public NtfNotificationOrBuilder getNtfNotificationOrBuilder() {
        if (ntfNotificationBuilder != null) {
          return ntfNotificationBuilder.getMessageOrBuilder();
        } else {
          return ntfNotification;
        }
      }

      /**
       * Created lazily from the current value, read before the plain field is set to null, so no
       * data is lost when storage switches.
       */
      public final SingleFieldBuilder<NtfNotification,
          NtfNotification.Builder,
          NtfNotificationOrBuilder>
      getNtfNotificationFieldBuilder() {
        if (ntfNotificationBuilder == null) {
          ntfNotificationBuilder = new SingleFieldBuilder<NtfNotification,
              NtfNotification.Builder,
              NtfNotificationOrBuilder>(
              getNtfNotification(),
              zu(),
              isClean());
          // Nulling the plain field makes the field builder the only copy. Every accessor checks
          // the builder first for this reason.
          ntfNotification = null;
        }
        return ntfNotificationBuilder;
      }

      @Override
      public boolean hasReqSyncNotification() {
        return ((bitField0 & 0x00000002) == 0x00000002);
      }

      @Override
      public ReqSyncNotification getReqSyncNotification() {
        if (reqSyncNotificationBuilder == null) {
          return reqSyncNotification;
        } else {
          return reqSyncNotificationBuilder.getMessage();
        }
      }

      /**
       * Same two-path pattern as field 3: the plain field, or setMessage on the field builder, and
       * then bit 0x2 is set.
       */
      public Builder setReqSyncNotification(ReqSyncNotification value) {
        if (reqSyncNotificationBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reqSyncNotification = value;
          Fu();
        } else {
          reqSyncNotificationBuilder.setMessage(value);
        }
        bitField0 |= 0x00000002;
        return this;
      }

      /**
       * Builds the given builder with its initialization check and stores the result as field 4.
       */
      public Builder setReqSyncNotification(
          ReqSyncNotification.Builder builderForValue) {
        if (reqSyncNotificationBuilder == null) {
          reqSyncNotification = builderForValue.w();
          Fu();
        } else {
          reqSyncNotificationBuilder.setMessage(builderForValue.w());
        }
        bitField0 |= 0x00000002;
        return this;
      }

      /**
       * Merges into an existing non-default field 4, or adopts value when nothing meaningful is
       * stored yet, then marks it present.
       */
      public Builder mergeReqSyncNotification(ReqSyncNotification value) {
        if (reqSyncNotificationBuilder == null) {
          if (((bitField0 & 0x00000002) == 0x00000002) &&
              reqSyncNotification != ReqSyncNotification.getDefaultInstance()) {
            reqSyncNotification =
                ReqSyncNotification.newBuilder(reqSyncNotification).mergeFrom(value).F3();
          } else {
            reqSyncNotification = value;
          }
          Fu();
        } else {
          reqSyncNotificationBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000002;
        return this;
      }

      /**
       * Resets field 4 in whichever storage form is active and clears bit 0x2.
       */
      public Builder clearReqSyncNotification() {
        if (reqSyncNotificationBuilder == null) {
          reqSyncNotification = ReqSyncNotification.getDefaultInstance();
          Fu();
        } else {
          reqSyncNotificationBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      /**
       * Marks field 4 present and moves it into field-builder storage before handing out the
       * nested builder.
       */
      public ReqSyncNotification.Builder getReqSyncNotificationBuilder() {
        bitField0 |= 0x00000002;
        Fu();
        return getReqSyncNotificationFieldBuilder().getBuilder();
      }

      @Override
      public ReqSyncNotificationOrBuilder getReqSyncNotificationOrBuilder() {
        if (reqSyncNotificationBuilder != null) {
          return reqSyncNotificationBuilder.getMessageOrBuilder();
        } else {
          return reqSyncNotification;
        }
      }

      /**
       * The field builder is seeded with the current field 4 value, then the plain field is set to
       * null, so later reads go through the builder.
       */
      public final SingleFieldBuilder<ReqSyncNotification,
          ReqSyncNotification.Builder,
          ReqSyncNotificationOrBuilder>
      getReqSyncNotificationFieldBuilder() {
        if (reqSyncNotificationBuilder == null) {
          reqSyncNotificationBuilder = new SingleFieldBuilder<ReqSyncNotification,
              ReqSyncNotification.Builder,
              ReqSyncNotificationOrBuilder>(
              getReqSyncNotification(),
              zu(),
              isClean());
          reqSyncNotification = null;
        }
        return reqSyncNotificationBuilder;
      }

      @Override
      public boolean hasRspSyncNotification() {
        return ((bitField0 & 0x00000004) == 0x00000004);
      }

      @Override
      public RspSyncNotification getRspSyncNotification() {
        if (rspSyncNotificationBuilder == null) {
          return rspSyncNotification;
        } else {
          return rspSyncNotificationBuilder.getMessage();
        }
      }

      /**
       * Same two-path pattern for field 5, ending with bit 0x4 set.
       */
      public Builder setRspSyncNotification(RspSyncNotification value) {
        if (rspSyncNotificationBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          rspSyncNotification = value;
          Fu();
        } else {
          rspSyncNotificationBuilder.setMessage(value);
        }
        bitField0 |= 0x00000004;
        return this;
      }

      /**
       * Builds the given builder with its initialization check and stores the result as field 5.
       */
      public Builder setRspSyncNotification(
          RspSyncNotification.Builder builderForValue) {
        if (rspSyncNotificationBuilder == null) {
          rspSyncNotification = builderForValue.w();
          Fu();
        } else {
          rspSyncNotificationBuilder.setMessage(builderForValue.w());
        }
        bitField0 |= 0x00000004;
        return this;
      }

      /**
       * For field 5, merging onto an existing non-default value appends the incoming content
       * elements, following RspSyncNotification.Builder.mergeFrom.
       */
      public Builder mergeRspSyncNotification(RspSyncNotification value) {
        if (rspSyncNotificationBuilder == null) {
          if (((bitField0 & 0x00000004) == 0x00000004) &&
              rspSyncNotification != RspSyncNotification.getDefaultInstance()) {
            rspSyncNotification =
                RspSyncNotification.newBuilder(rspSyncNotification).mergeFrom(value).F3();
          } else {
            rspSyncNotification = value;
          }
          Fu();
        } else {
          rspSyncNotificationBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000004;
        return this;
      }

      /**
       * Resets field 5 in whichever storage form is active and clears bit 0x4.
       */
      public Builder clearRspSyncNotification() {
        if (rspSyncNotificationBuilder == null) {
          rspSyncNotification = RspSyncNotification.getDefaultInstance();
          Fu();
        } else {
          rspSyncNotificationBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000004);
        return this;
      }

      /**
       * Marks field 5 present and moves it into field-builder storage before returning the nested
       * builder.
       */
      public RspSyncNotification.Builder getRspSyncNotificationBuilder() {
        bitField0 |= 0x00000004;
        Fu();
        return getRspSyncNotificationFieldBuilder().getBuilder();
      }

      @Override
      public RspSyncNotificationOrBuilder getRspSyncNotificationOrBuilder() {
        if (rspSyncNotificationBuilder != null) {
          return rspSyncNotificationBuilder.getMessageOrBuilder();
        } else {
          return rspSyncNotification;
        }
      }

      /**
       * Seeds the field builder with the current field 5 value and then sets the plain field to
       * null.
       */
      public final SingleFieldBuilder<RspSyncNotification,
          RspSyncNotification.Builder,
          RspSyncNotificationOrBuilder>
      getRspSyncNotificationFieldBuilder() {
        if (rspSyncNotificationBuilder == null) {
          rspSyncNotificationBuilder = new SingleFieldBuilder<RspSyncNotification,
              RspSyncNotification.Builder,
              RspSyncNotificationOrBuilder>(
              getRspSyncNotification(),
              zu(),
              isClean());
          rspSyncNotification = null;
        }
        return rspSyncNotificationBuilder;
      }

      /**
       * When q.c_3 is true, all three field builders are created at construction time, so every
       * field starts in field-builder storage. Otherwise each one is created only when first asked
       * for.
       */
      public final void maybeForceBuilderInitialization() {
        if (q.c_3) {
          getNtfNotificationFieldBuilder();
          getReqSyncNotificationFieldBuilder();
          getRspSyncNotificationFieldBuilder();
        }
      }
    }
  }

  /**
   * Enum with two commands, where each constant's wire number equals its declaration index.
   * Lookups by number return null for any number other than 0 or 1.
   */
  public enum SystemCommand implements f0 {
    SYSTEM_COMMAND_NOTIFICATION(0, 0),
    SYSTEM_COMMAND_SYNC_NOTIFICATION(1, 1),
    ;

    public static final int SYSTEM_COMMAND_NOTIFICATION_VALUE = 0;
    public static final int SYSTEM_COMMAND_SYNC_NOTIFICATION_VALUE = 1;
    /**
     * Delegates to valueOf(int), so an unrecognized number maps to null and is not rejected with
     * an exception.
     */
    public static Internal.EnumLiteMap<SystemCommand> internalValueMap = new Internal.EnumLiteMap<SystemCommand>() {
        @Override
        public SystemCommand findValueByNumber(int number) {
          return SystemCommand.valueOf(number);
        }
      };
    /**
     * Cached copy of values(), indexed by declaration order 0 to 1. valueOf(descriptor) indexes
     * into it.
     */
    public static final SystemCommand[] VALUES = values();

    /**
     * index is the position in declaration order and number is the wire value. They happen to be
     * equal here, but the code treats them separately.
     */
    public final int index;
    public final int number;

    private SystemCommand(int index, int value) {
      this.index = index;
      this.number = value;
    }

    /**
     * A descriptor for which m() differs from this enum's descriptor is rejected before indexing.
     * The value of descriptor.i() must then be 0 or 1 to stay within VALUES.
     */
    public static SystemCommand valueOf(quanemex.rh.k.f descriptor) {
      if (descriptor.m() != getDescriptor()) {
        throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
      }
      return VALUES[descriptor.i()];
    }

    /**
     * Maps a wire value to its constant. For example, 1 gives SYSTEM_COMMAND_SYNC_NOTIFICATION and
     * 2 gives null, so callers must handle null.
     */
    public static SystemCommand valueOf(int value) {
      switch (value) {
        case 0: return SYSTEM_COMMAND_NOTIFICATION;
        case 1: return SYSTEM_COMMAND_SYNC_NOTIFICATION;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SystemCommand> internalGetValueMap() {
      return internalValueMap;
    }

    /**
     * Takes element 0 from t() of the file descriptor. This depends on fileDescriptor having been
     * set by the outer class's static initializer.
     */
    public static final quanemex.rh.k.e getDescriptor() {
      return (quanemex.rh.k.e) NotificationProto.getFileDescriptor().t().get(0);
    }

    @Override
    public final int getNumber() {
      return number;
    }

    @Override
    public final quanemex.rh.k.e p0() {
      return getDescriptor();
    }

    /**
     * Selects element index from p() of this enum's descriptor, so the list order must match
     * declaration order.
     */
    @Override
    public final quanemex.rh.k.f a() {
      return (quanemex.rh.k.f) getDescriptor().p().get(index);
    }
  }

  /**
   * Adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Static getters used by each message's and builder's getDescriptor, Zt and Au. They return
   * whatever the static initializer below stored.
   */
  public static quanemex.rh.k.b getNtfNotificationDescriptor() {
    return ntfNotificationDescriptor;
  }

  public static q.l getNtfNotificationFieldAccessorTable() {
    return ntfNotificationFieldAccessorTable;
  }

  public static quanemex.rh.k.b getReqSyncNotificationDescriptor() {
    return reqSyncNotificationDescriptor;
  }

  public static q.l getReqSyncNotificationFieldAccessorTable() {
    return reqSyncNotificationFieldAccessorTable;
  }

  public static quanemex.rh.k.b getRspSyncNotificationDescriptor() {
    return rspSyncNotificationDescriptor;
  }

  public static q.l getRspSyncNotificationFieldAccessorTable() {
    return rspSyncNotificationFieldAccessorTable;
  }

  public static quanemex.rh.k.b getNotificationDescriptor() {
    return notificationDescriptor;
  }

  public static q.l getNotificationFieldAccessorTable() {
    return notificationFieldAccessorTable;
  }

  public static quanemex.rh.k.h getFileDescriptor() {
    return fileDescriptor;
  }

  static {
    String[] descriptorData = {"",
        ""};
    // The callback stores the root it receives in fileDescriptor and returns null. No other code
    // in this class assigns fileDescriptor, so the lookups below need this callback to have run
    // first.
    quanemex.rh.k.h.a assigner =
        new quanemex.rh.k.h.a() {
          @Override
          public ExtensionRegistry a(
              quanemex.rh.k.h root) {
            fileDescriptor = root;
            return null;
          }
        };
    quanemex.rh.k.h.B(descriptorData, new quanemex.rh.k.h[] {
        }, assigner);
    // Positions 0 to 3 of v() are taken as NtfNotification, ReqSyncNotification,
    // RspSyncNotification and Notification2. The accessor table name arrays list fields in
    // field-number order.
    ntfNotificationDescriptor =
        (quanemex.rh.k.b) getFileDescriptor().v().get(0);
    // "Content" and "Transfer" correspond to fields 1 and 2 of NtfNotification, in that order.
    ntfNotificationFieldAccessorTable = new q.l(ntfNotificationDescriptor,
        new String[] { "Content", "Transfer", });
    reqSyncNotificationDescriptor =
        (quanemex.rh.k.b) getFileDescriptor().v().get(1);
    reqSyncNotificationFieldAccessorTable = new q.l(reqSyncNotificationDescriptor,
        new String[] { "LatestUpdated", });
    rspSyncNotificationDescriptor =
        (quanemex.rh.k.b) getFileDescriptor().v().get(2);
    // "LatestUpdated" and "Content" correspond to fields 1 and 2 of RspSyncNotification.
    rspSyncNotificationFieldAccessorTable = new q.l(rspSyncNotificationDescriptor,
        new String[] { "LatestUpdated", "Content", });
    notificationDescriptor =
        (quanemex.rh.k.b) getFileDescriptor().v().get(3);
    // Notification2's table names its three sub-message fields in the order 3, 4, 5.
    notificationFieldAccessorTable = new q.l(notificationDescriptor,
        new String[] { "NtfNotification", "ReqSyncNotification", "RspSyncNotification", });
  }
}
