/*
 * Holds the message and enum types for user status and user profile data, read from and written to
 * the protobuf binary wire format. Each message class is filled field by field from a
 * CodedInputStream in its stream constructor, and is paired with a Builder whose F3 method copies
 * the builder's values into a new message. Each optional field has one presence bit in bitField0_,
 * and only fields whose bit is set are written by writeTo or counted by getSerializedSize. The
 * static block at the bottom stores the file descriptor and then reads the per-message descriptors
 * and accessor tables by position. The message getDescriptor methods, the accessor methods and
 * every enum's getDescriptor read those shared static fields.
 */
package quanemex.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import quanemex.rh.f0;
import com.google.protobuf.RepeatedFieldBuilder;
import quanemex.rh.q;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;

/**
 * Groups the message and enum types and owns the shared descriptor state that they reach through
 * getDescriptor and the internal_static fields.
 */
public final class ChatProto {
  /**
   * Takes a registry and adds nothing to it, so any registry passed in comes back unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

  /**
   * Read-only view shared by UserStatus and its Builder, so code can read fields without knowing
   * whether it holds a built message or a builder in progress.
   */
  public interface UserStatusOrBuilder extends MessageOrBuilder {

    /**
     * True only when the presence bit for field 1 is set; a field explicitly set to 0 still
     * reports true.
     */
    boolean hasStatusType();

    /**
     * Returns 0 when the field is absent, so a caller that must tell an explicit 0 from a missing
     * value has to check hasStatusType first.
     */
    int getStatusType();

    /**
     * Presence of field 2, tested on its own bit and independent of field 1.
     */
    boolean hasClientType();

    int getClientType();

    /**
     * Presence of field 3, the only 64-bit field in UserStatus.
     */
    boolean hasUpdated();

    /**
     * Read as a 64-bit varint, so values beyond int range, such as 5000000000, are kept exactly;
     * returns 0L when absent.
     */
    long getUpdated();
  }
  /**
   * Read view over an optional user id and an ordered list of UserStatus entries, kept in the
   * order they were parsed or added.
   */
  public interface UserStatusListOrBuilder extends MessageOrBuilder {

    boolean hasUserId();

    int getUserId();

    /**
     * Callers change entries only through the builder's add, set and remove methods; this list is
     * for reading.
     */
    List<UserStatus> getStatusListList();

    /**
     * An index outside 0 to getStatusListCount() minus 1 fails in the underlying list lookup.
     */
    UserStatus getStatusList(int index);

    /**
     * Zero for an empty list, which is also the count on the default instance.
     */
    int getStatusListCount();

    /**
     * Same entries as getStatusListList, typed as the read-only view interface.
     */
    List<? extends UserStatusOrBuilder> getStatusListOrBuilderList();

    UserStatusOrBuilder getStatusListOrBuilder(int index);
  }
  /**
   * Read view for a user profile of twelve optional fields; each string field has a String getter
   * and a ByteString getter over the same stored value.
   */
  public interface UserInfoOrBuilder extends MessageOrBuilder {

    boolean hasUserId();

    int getUserId();

    boolean hasNumber();

    /**
     * Decodes the stored value as UTF-8 text.
     */
    String getNumber();

    /**
     * Raw bytes of the same field; they differ from getNumber's result only when the bytes are not
     * valid UTF-8.
     */
    com.google.protobuf.ByteString getNumberBytes();

    boolean hasGender();

    int getGender();

    boolean hasNick();

    String getNick();

    com.google.protobuf.ByteString getNickBytes();

    boolean hasAvatar();

    String getAvatar();

    com.google.protobuf.ByteString getAvatarBytes();

    boolean hasEmail();

    String getEmail();

    com.google.protobuf.ByteString getEmailBytes();

    boolean hasPhone();

    String getPhone();

    com.google.protobuf.ByteString getPhoneBytes();

    boolean hasCountryCode();

    String getCountryCode();

    com.google.protobuf.ByteString getCountryCodeBytes();

    /**
     * Presence of field 9, tested on bit 0x100.
     */
    boolean hasStatus();

    int getStatus();

    boolean hasSignature();

    String getSignature();

    com.google.protobuf.ByteString getSignatureBytes();

    /**
     * Presence of field 11, the only 64-bit field in UserInfo.
     */
    boolean hasCreated();

    long getCreated();

    /**
     * Presence of field 12, tested on bit 0x800, the highest presence bit used.
     */
    boolean hasType();

    int getType();
  }
  /**
   * Set by the assigner callback in the static block; every getDescriptor here, including each
   * enum's, reads through this field.
   */
  public static quanemex.rh.k.h fileDescriptor;
  /**
   * Descriptor for UserStatus, taken from position 0 of getDescriptor().v() during static
   * initialization and fixed afterwards because it is final.
   */
  public static final quanemex.rh.k.b
    internal_static_RM_UserStatus_descriptor;
  /**
   * Accessor table built in the static block from the UserStatus descriptor and the names
   * StatusType, ClientType and Updated; it is reached from both Zt and the Builder's Au.
   */
  public static
    q.l internal_static_RM_UserStatus_fieldAccessorTable;
  /**
   * Descriptor for UserStatusList, from position 1 of the same list.
   */
  public static final quanemex.rh.k.b
    internal_static_RM_UserStatusList_descriptor;
  /**
   * Accessor table for UserStatusList, built from the names UserId and StatusList.
   */
  public static
    q.l internal_static_RM_UserStatusList_fieldAccessorTable;
  /**
   * Descriptor for UserInfo, from position 2 of the same list.
   */
  public static final quanemex.rh.k.b
    internal_static_RM_UserInfo_descriptor;
  /**
   * Accessor table for UserInfo, built from twelve names listed in field-number order.
   */
  public static
    q.l internal_static_RM_UserInfo_fieldAccessorTable;

  /**
   * Returns whatever the assigner callback stored in fileDescriptor; the enum descriptors are
   * looked up through this method.
   */
  public static quanemex.rh.k.h getDescriptor() {
    return fileDescriptor;
  }

  /**
   * One status entry: status type (field 1), client type (field 2) and a 64-bit updated value
   * (field 3), all optional.
   */
  public static final class UserStatus extends
      q implements
      UserStatusOrBuilder {
    /**
     * Wire field numbers. A tag in the read loop is the field number shifted left by three, plus
     * the wire type, so field 3 as a varint (type 0) gives tag 24.
     */
    public static final int STATUS_TYPE_FIELD_NUMBER = 1;
    public static final int CLIENT_TYPE_FIELD_NUMBER = 2;
    public static final int UPDATED_FIELD_NUMBER = 3;

    // Use UserStatus.newBuilder() to construct.
    public UserStatus(q.e<?> builder) {
      // unknownFields is final, so each constructor assigns it exactly once; this one takes the
      // builder's Mp() result after the superclass constructor has run.
      super(builder);
      this.unknownFields = builder.Mp();
    }
    /**
     * Used by defaultInstance: it does no parsing and has an empty unknown-field set, and the
     * fields keep Java's zero defaults until initFields runs in the static block.
     */
    public UserStatus(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

    /**
     * Shared parser whose parsePartialFrom runs the stream constructor. Every static parseFrom and
     * parseDelimitedFrom overload delegates to it, as does Builder.mergeFrom. The field is not
     * final, so reassigning it changes all of those paths at once.
     */
    public static Parser<UserStatus> PARSER =
        new com.google.protobuf.AbstractParser<UserStatus>() {
      @Override
      public UserStatus parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Returns whatever the constructor read, without an isInitialized check; the
        // AbstractParser parseFrom methods add that check on top.
        return new UserStatus(input, extensionRegistry);
      }
    };

    /**
     * Built with the no-parse constructor and then given zero values by initFields; its presence
     * bits stay 0, so every hasX on it is false.
     */
    public static final UserStatus defaultInstance = new UserStatus(true);
    static {
      // Runs once when the class loads, after defaultInstance has been assigned, so the default
      // instance has its values before any caller can reach it.
      defaultInstance.initFields();
    }
    /**
     * Shared empty instance; mergeFrom compares against it by identity to skip a merge that would
     * change nothing.
     */
    public static UserStatus getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Same instance as getDefaultInstance.
     */
    @Override
    public UserStatus s2() {
      return defaultInstance;
    }

    /**
     * Fields whose tags the read loop did not recognize, kept so that writeTo can emit them again
     * after the known fields.
     */
    public final UnknownFieldSet unknownFields;
    /**
     * Returns unknownFields; writeTo and getSerializedSize read the unknown fields through this
     * method, and Builder.mergeFrom passes its result to Jr.
     */
    @Override
    public final UnknownFieldSet
    Mp() {
      return this.unknownFields;
    }
    /**
     * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField returns
     * false. Each known tag stores its value and sets its presence bit. A field seen twice keeps
     * the value read last.
     */
    public UserStatus(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Gives every field its default before any tag is read, so fields absent from the input keep
      // these values.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by three, combined with the wire type: 8 is
          // field 1 as a varint, 16 is field 2 and 24 is field 3.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Listed first, but a Java switch jumps straight to the matching label, so this branch
            // runs only for tags that match no case below. That includes a known field sent with
            // another wire type, such as tag 10 (field 1, length-delimited), which goes to the
            // unknown-field set.
            default: {
              if (!parseUnknownField(input,
                  unknownFields,
                  extensionRegistry, tag)) {
                // A false return ends the loop without reading further input.
                done = true;
              }
              break;
            }
            case 8: {
              // Bit 0x1 marks field 1 as present; writeTo, getSerializedSize and hasStatusType
              // test the same bit.
              bitField0_ |= 0x00000001;
              statusType_ = input.readInt32();
              break;
            }
            case 16: {
              // Bit 0x2 marks field 2.
              bitField0_ |= 0x00000002;
              clientType_ = input.readInt32();
              break;
            }
            case 24: {
              // Bit 0x4 marks field 3.
              bitField0_ |= 0x00000004;
              updated_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception so that Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as InvalidProtocolBufferException with the same text
        // and the partial message, since that is the only checked exception this constructor
        // declares.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both the success and the failure path, so unknownFields is assigned before the
        // caller receives either the message or the exception.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static, so the descriptor can be read without an instance; it is the same object the outer
     * static block looked up.
     */
    public static final quanemex.rh.k.b
    getDescriptor() {
      return ChatProto.internal_static_RM_UserStatus_descriptor;
    }

    /**
     * Returns the outer accessor table after calling e on it with this message class and its
     * Builder class.
     */
    @Override
    public q.l
    Zt() {
      return ChatProto.internal_static_RM_UserStatus_fieldAccessorTable
          .e(UserStatus.class, Builder.class);
    }

    /**
     * Returns the shared PARSER, so parsing through this instance follows the same path as the
     * static parseFrom methods.
     */
    @Override
    public Parser<UserStatus> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 status type, 0x2 client type, 0x4 updated. A set bit is what makes a
     * field written, even when its value is 0.
     */
    public int bitField0_;
    public int statusType_;
    public int clientType_;
    public long updated_;

    public boolean hasStatusType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getStatusType() {
      return statusType_;
    }

    public boolean hasClientType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getClientType() {
      return clientType_;
    }

    public boolean hasUpdated() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public long getUpdated() {
      return updated_;
    }

    /**
     * Sets only the field values, not the presence bits, so after initFields every hasX still
     * reports false unless the read loop sets a bit.
     */
    public final void initFields() {
      statusType_ = 0;
      clientType_ = 0;
      updated_ = 0L;
    }
    /**
     * -1 means not yet checked, 1 initialized and 0 not initialized; the check below tests no
     * fields before storing 1.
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

    /**
     * Calls getSerializedSize first so the size is cached before any output. It then writes each
     * present field in field-number order, followed by the unknown fields. For example, a message
     * with only client type 18 set writes the bytes 0x10 and 0x12.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, statusType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, clientType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, updated_);
      }
      Mp().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; after the first call the stored sum is returned
     * without reading the fields again.
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, statusType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, clientType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, updated_);
      }
      size += Mp().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization the object returned by the superclass writeReplace.
     */
    @Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException for
     * malformed data.
     */
    public static UserStatus parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserStatus parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a whole byte array as one message; bytes after the last field would be read as more
     * tags rather than ignored.
     */
    public static UserStatus parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserStatus parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; the InputStream overloads also pass on
     * IOException from the stream.
     */
    public static UserStatus parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserStatus parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream. Returns null when the stream is already at its end.
     */
    public static UserStatus parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UserStatus parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, leaving its position after the consumed bytes.
     */
    public static UserStatus parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserStatus parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder with every field absent.
     */
    public static Builder newBuilder() { return Builder.create(); }
    /**
     * Same as newBuilder().
     */
    @Override
    public Builder X3() { return newBuilder(); }
    /**
     * Creates a builder tied to the given parent through the Builder(q.f) constructor.
     */
    @Override
    public Builder cu(
        q.f parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Starts from an empty builder and merges the prototype into it, so only fields present on the
     * prototype are set.
     */
    public static Builder newBuilder(UserStatus prototype) 
      { return newBuilder().mergeFrom(prototype); }

    /**
     * Goes through W2, which copies this message into a new builder; later builder changes do not
     * alter this message.
     */
    @Override
    public Builder toBuilder() {
        return W2();
    }

    /**
     * Uses newBuilder(this), the same path as newBuilder(prototype).
     */
    @Override
    public Builder W2() { return newBuilder(this); }

    /**
     * Mutable counterpart of UserStatus. Setters record a value together with the same presence
     * bit the message uses, and F3 copies both into a new UserStatus. Setters and clears call Fu
     * after each change.
     */
    public static final class Builder extends
        q.e<Builder> implements
        UserStatusOrBuilder {
      /**
       * Same descriptor as UserStatus.getDescriptor, reachable from the builder class.
       */
      public static final quanemex.rh.k.b
          getDescriptor() {
        return ChatProto.internal_static_RM_UserStatus_descriptor;
      }

      /**
       * Same accessor table as the message's Zt, reached from the builder side.
       */
      @Override
      public q.l
          Au() {
        return ChatProto.internal_static_RM_UserStatus_fieldAccessorTable
            .e(UserStatus.class, Builder.class);
      }

      /**
       * Instance form of getDescriptor.
       */
      @Override
      public quanemex.rh.k.b
          p0() {
        return ChatProto.internal_static_RM_UserStatus_descriptor;
      }

      /**
       * The default message, used as the starting point for comparisons and new entries.
       */
      @Override
      public UserStatus s2() {
        return UserStatus.getDefaultInstance();
      }

      /**
       * Same as w: it builds the message and then checks isInitialized, throwing
       * UninitializedMessageException when the check is false.
       */
      @Override
      public UserStatus build() {
          return w();
      }

      /**
       * The check cannot fail for UserStatus: a new message starts with memoizedIsInitialized at
       * -1, so the check stores 1 and returns true.
       */
      @Override
      public UserStatus w() {
        UserStatus result = F3();
        if (!result.isInitialized()) {
          throw new com.google.protobuf.UninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Skips the isInitialized check and returns F3 directly.
       */
      @Override
      public UserStatus buildPartial() {
          return F3();
      }

      /**
       * Creates the message from this builder, then copies every value but only the set presence
       * bits. Absent fields arrive with their builder value (0 after a clear) and their bit off.
       * The builder stays usable, because every field is copied as a primitive and later edits do
       * not reach the returned message.
       */
      @Override
      public UserStatus F3() {
        UserStatus result = new UserStatus(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.statusType_ = statusType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.clientType_ = clientType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.updated_ = updated_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Uses the typed mergeFrom when obj is a UserStatus; any other Message goes to the
       * superclass tg.
       */
      @Override
      public Builder tg(Message obj) {
        if (obj instanceof UserStatus)
          return mergeFrom((UserStatus) obj);
        super.tg(obj);
        return this;
      }

      /**
       * Overwrites only the fields that other has set. For example, a builder with status type 3
       * merged with another message holding only client type 18 ends with status type 3 and client
       * type 18, both bits set. Other's unknown fields are then passed to Jr.
       */
      public Builder mergeFrom(UserStatus other) {
        // Identity check against the shared default instance, which has no bits set, so merging it
        // would change nothing.
        if (other == UserStatus.getDefaultInstance()) return this;
        if (other.hasStatusType()) {
          setStatusType(other.getStatusType());
        }
        if (other.hasClientType()) {
          setClientType(other.getClientType());
        }
        if (other.hasUpdated()) {
          setUpdated(other.getUpdated());
        }
        Jr(other.Mp());
        return this;
      }

      /**
       * Always true; together with the message's check, this means build never throws for
       * UserStatus.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from input and merges it. On a parse error, the unfinished message
       * carried by the exception is merged in the finally block before the exception propagates,
       * so fields read before the failure are kept.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        UserStatus parsedMessage = null;
        try {
          parsedMessage = UserStatus.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UserStatus) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x1, 0x2 and 0x4.
       */
      public int bitField0_;

      public int statusType_ ;

      public boolean hasStatusType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getStatusType() {
        return statusType_;
      }

      /**
       * Sets the value and the bit together, so a 0 set here is still written on output.
       */
      public Builder setStatusType(int value) {
        bitField0_ |= 0x00000001;
        statusType_ = value;
        Fu();
        return this;
      }

      /**
       * Clears the bit and restores 0, so hasStatusType turns false and the field is left out of
       * the output.
       */
      public Builder clearStatusType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        statusType_ = 0;
        Fu();
        return this;
      }

      public int clientType_ ;

      public boolean hasClientType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public int getClientType() {
        return clientType_;
      }

      /**
       * Stores any int, including values that ClientType.forNumber does not list; no range check
       * happens here.
       */
      public Builder setClientType(int value) {
        bitField0_ |= 0x00000002;
        clientType_ = value;
        Fu();
        return this;
      }

      public Builder clearClientType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        clientType_ = 0;
        Fu();
        return this;
      }

      public long updated_ ;

      public boolean hasUpdated() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public long getUpdated() {
        return updated_;
      }

      /**
       * Accepts the full long range.
       */
      public Builder setUpdated(long value) {
        bitField0_ |= 0x00000004;
        updated_ = value;
        Fu();
        return this;
      }

      public Builder clearUpdated() {
        bitField0_ = (bitField0_ & ~0x00000004);
        updated_ = 0L;
        Fu();
        return this;
      }
      /**
       * Root builder with no parent.
       */
      public Builder() {
        maybeForceBuilderInitialization();
      }
      /**
       * Builder attached to a parent, which is passed to the superclass constructor.
       */
      public Builder(
          q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        if (q.c_3) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      /**
       * Calls super.clear, then zeroes each field and clears its bit, leaving the builder in the
       * same state newBuilder() gives.
       */
      @Override
      public Builder clear() {
        super.clear();
        statusType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        clientType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        updated_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Takes a snapshot with F3 and merges it into a new builder; set fields carry over with
       * their bits, and cleared fields stay absent.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }
    }
  }

  /**
   * A user id (field 1) plus a repeated list of UserStatus entries (field 2), each encoded as a
   * length-delimited nested message.
   */
  public static final class UserStatusList extends
      q implements
      UserStatusListOrBuilder {
    /**
     * Field numbers: 1 for the user id and 2 for each list entry.
     */
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int STATUS_LIST_FIELD_NUMBER = 2;

    // Use UserStatusList.newBuilder() to construct.
    public UserStatusList(q.e<?> builder) {
      // unknownFields is final and is taken from the builder here, once the superclass constructor
      // has run.
      super(builder);
      this.unknownFields = builder.Mp();
    }
    /**
     * Used by defaultInstance; the list becomes the shared empty list when initFields runs in the
     * static block.
     */
    public UserStatusList(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

    /**
     * Shared parser running the stream constructor; the static parse methods and Builder.mergeFrom
     * go through it.
     */
    public static Parser<UserStatusList> PARSER =
        new com.google.protobuf.AbstractParser<UserStatusList>() {
      @Override
      public UserStatusList parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserStatusList(input, extensionRegistry);
      }
    };

    /**
     * Default instance with no user id and an empty list.
     */
    public static final UserStatusList defaultInstance = new UserStatusList(true);
    static {
      defaultInstance.initFields();
    }
    public static UserStatusList getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public UserStatusList s2() {
      return defaultInstance;
    }

    public final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    Mp() {
      return this.unknownFields;
    }
    /**
     * Parses like UserStatus, but collects field 2 entries into a list that is allocated on the
     * first entry and made read-only in the finally block.
     */
    public UserStatusList(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local flag, bit 0x2, showing whether statusList_ has been replaced by a fresh ArrayList
      // during this parse; until then it is the empty list from initFields, which cannot be added
      // to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input,
                  unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint; bit 0x1 marks it present.
            case 8: {
              bitField0_ |= 0x00000001;
              userId_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (length-delimited). Each occurrence is one
            // UserStatus read through its own PARSER and appended in stream order, so three such
            // tags give a list of three entries.
            case 18: {
              // Allocates the ArrayList only on the first entry, so input with no entries keeps
              // the shared empty list.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                statusList_ = new ArrayList<UserStatus>();
                mutable_bitField0_ |= 0x00000002;
              }
              statusList_.add(input.readMessage(UserStatus.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly read message, with its entries so far, travels with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list as read-only only if it was allocated, so both a finished and an
        // unfinished message hold a list that cannot be changed; empty input keeps the empty list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          statusList_ = Collections.unmodifiableList(statusList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static descriptor for UserStatusList, looked up once in the outer static block.
     */
    public static final quanemex.rh.k.b
    getDescriptor() {
      return ChatProto.internal_static_RM_UserStatusList_descriptor;
    }

    @Override
    public q.l
    Zt() {
      return ChatProto.internal_static_RM_UserStatusList_fieldAccessorTable
          .e(UserStatusList.class, Builder.class);
    }

    @Override
    public Parser<UserStatusList> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x1 (user id) is a presence bit in the message; the list has no bit, and its size
     * alone decides what is written.
     */
    public int bitField0_;
    public int userId_;
    public List<UserStatus> statusList_;

    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getUserId() {
      return userId_;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<UserStatus> getStatusListList() {
      return statusList_;
    }

    public List<? extends UserStatusOrBuilder> 
        getStatusListOrBuilderList() {
      return statusList_;
    }

    /**
     * Zero on the default instance, whose list is the empty list.
     */
    public int getStatusListCount() {
      return statusList_.size();
    }

    /**
     * An index outside 0 to getStatusListCount() minus 1 throws IndexOutOfBoundsException from
     * List.get.
     */
    public UserStatus getStatusList(int index) {
      return statusList_.get(index);
    }

    public UserStatusOrBuilder getStatusListOrBuilder(
        int index) {
      return statusList_.get(index);
    }

    /**
     * The list starts empty rather than null, so size and iteration work on the default instance.
     */
    public final void initFields() {
      userId_ = 0;
      statusList_ = Collections.emptyList();
    }
    /**
     * Tests no fields before storing 1, so the check passes for any list contents.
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

    /**
     * Writes the user id if present, then each entry as field 2 in list order; an empty list adds
     * nothing for field 2.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before the fields are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, userId_);
      }
      for (int i = 0; i < statusList_.size(); i++) {
        output.writeMessage(2, statusList_.get(i));
      }
      Mp().writeTo(output);
    }

    /**
     * -1 until the first size computation; afterwards the cached total is returned.
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, userId_);
      }
      for (int i = 0; i < statusList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, statusList_.get(i));
      }
      size += Mp().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static UserStatusList parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserStatusList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserStatusList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserStatusList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserStatusList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserStatusList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed UserStatusList; returns null when the stream is already at its
     * end.
     */
    public static UserStatusList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UserStatusList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UserStatusList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserStatusList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder with no user id and an empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder X3() { return newBuilder(); }
    @Override
    public Builder cu(
        q.f parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Starts empty and merges the prototype; the prototype's non-empty list is adopted without
     * copying.
     */
    public static Builder newBuilder(UserStatusList prototype) 
      { return newBuilder().mergeFrom(prototype); }

    @Override
    public Builder toBuilder() {
        return W2();
    }

    @Override
    public Builder W2() { return newBuilder(this); }

    /**
     * Keeps the list in one of two modes. While statusListBuilder_ is null, the entries are a
     * plain List in statusList_. After getStatusListFieldBuilder runs, a RepeatedFieldBuilder
     * holds them and statusList_ is null. Every list method checks statusListBuilder_ first to
     * choose the mode.
     */
    public static final class Builder extends
        q.e<Builder> implements
        UserStatusListOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return ChatProto.internal_static_RM_UserStatusList_descriptor;
      }

      @Override
      public q.l
          Au() {
        return ChatProto.internal_static_RM_UserStatusList_fieldAccessorTable
            .e(UserStatusList.class, Builder.class);
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return ChatProto.internal_static_RM_UserStatusList_descriptor;
      }

      @Override
      public UserStatusList s2() {
        return UserStatusList.getDefaultInstance();
      }

      @Override
      public UserStatusList build() {
          return w();
      }

      /**
       * Builds through F3 and then runs the message's isInitialized check, which passes for any
       * list contents.
       */
      @Override
      public UserStatusList w() {
        UserStatusList result = F3();
        if (!result.isInitialized()) {
          throw new com.google.protobuf.UninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Returns F3 without the isInitialized check.
       */
      @Override
      public UserStatusList buildPartial() {
          return F3();
      }

      /**
       * Creates the message and copies the user id value; the presence bit is copied only if set.
       */
      @Override
      public UserStatusList F3() {
        UserStatusList result = new UserStatusList(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        // In plain-list mode the current list is made read-only and bit 0x2 is cleared. The
        // message and the builder then share one list that cannot be changed, and the builder's
        // next edit copies it first.
        if (statusListBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            statusList_ = Collections.unmodifiableList(statusList_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.statusList_ = statusList_;
        } else {
          result.statusList_ = statusListBuilder_.build();
        }
        // Only the user id bit is carried over; bit 0x2 is builder bookkeeping and is not turned
        // into a presence bit here.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Uses the typed merge for UserStatusList; other messages go to the superclass tg.
       */
      @Override
      public Builder tg(Message obj) {
        if (obj instanceof UserStatusList)
          return mergeFrom((UserStatusList) obj);
        super.tg(obj);
        return this;
      }

      /**
       * Sets the user id if other has one, and appends other's entries after this builder's. For
       * example, a builder holding [A] merged with a message holding [B, C] ends with [A, B, C].
       */
      public Builder mergeFrom(UserStatusList other) {
        if (other == UserStatusList.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (statusListBuilder_ == null) {
          if (!other.statusList_.isEmpty()) {
            // When this list is empty, other's list is adopted without copying and bit 0x2 is
            // cleared, so a later add copies it rather than changing other's list.
            if (statusList_.isEmpty()) {
              statusList_ = other.statusList_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Copies a shared list before appending, so the list that was given out is left
              // untouched.
              ensureStatusListIsMutable();
              statusList_.addAll(other.statusList_);
            }
            Fu();
          }
        } else {
          if (!other.statusList_.isEmpty()) {
            // An empty field builder is disposed of and replaced with other's list, for the same
            // no-copy reason. It is created again only when q.c_3 is set; otherwise the builder
            // returns to plain-list mode.
            if (statusListBuilder_.isEmpty()) {
              statusListBuilder_.dispose();
              statusListBuilder_ = null;
              statusList_ = other.statusList_;
              bitField0_ = (bitField0_ & ~0x00000002);
              statusListBuilder_ = 
                q.c_3 ? getStatusListFieldBuilder() : null;
            } else {
              // A non-empty field builder receives other's entries after its own.
              statusListBuilder_.addAllMessages(other.statusList_);
            }
          }
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed, including the partial message on failure, before the exception
       * propagates.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        UserStatusList parsedMessage = null;
        try {
          parsedMessage = UserStatusList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UserStatusList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 records that a user id is present; bit 0x2 records that statusList_ is a private
       * ArrayList this builder may change in place.
       */
      public int bitField0_;

      public int userId_ ;

      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getUserId() {
        return userId_;
      }

      /**
       * Sets the value and bit 0x1 together, so a user id of 0 is still written.
       */
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000001;
        userId_ = value;
        Fu();
        return this;
      }

      /**
       * Clears bit 0x1 and resets the user id to 0, so it is left out of the output.
       */
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;
        Fu();
        return this;
      }

      /**
       * Starts as the shared empty list; ensureStatusListIsMutable replaces it with a copy before
       * any change in place.
       */
      public List<UserStatus> statusList_ =
        Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList once and sets bit 0x2; later calls see the
       * bit and do nothing, so repeated adds reuse the same copy.
       */
      public final void ensureStatusListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          statusList_ = new ArrayList<UserStatus>(statusList_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until getStatusListFieldBuilder is called; once set, it holds the entries and
       * statusList_ is null.
       */
      public RepeatedFieldBuilder<
          UserStatus, UserStatus.Builder, UserStatusOrBuilder> statusListBuilder_;

      /**
       * In plain-list mode, returns a read-only view over the current list object; in
       * field-builder mode, returns the builder's message list.
       */
      public List<UserStatus> getStatusListList() {
        if (statusListBuilder_ == null) {
          return Collections.unmodifiableList(statusList_);
        } else {
          return statusListBuilder_.getMessageList();
        }
      }
      /**
       * Counts from whichever mode currently holds the entries.
       */
      public int getStatusListCount() {
        if (statusListBuilder_ == null) {
          return statusList_.size();
        } else {
          return statusListBuilder_.getCount();
        }
      }
      public UserStatus getStatusList(int index) {
        if (statusListBuilder_ == null) {
          return statusList_.get(index);
        } else {
          return statusListBuilder_.getMessage(index);
        }
      }

      /**
       * Replaces the entry at index. In plain-list mode, null throws NullPointerException before
       * the list is copied, and an index outside the list throws from List.set.
       */
      public Builder setStatusList(
          int index, UserStatus value) {
        if (statusListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStatusListIsMutable();
          statusList_.set(index, value);
          Fu();
        } else {
          statusListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * The given builder is turned into a message with w at call time, so later changes to
       * builderForValue are not reflected here.
       */
      public Builder setStatusList(
          int index, UserStatus.Builder builderForValue) {
        if (statusListBuilder_ == null) {
          ensureStatusListIsMutable();
          statusList_.set(index, builderForValue.w());
          Fu();
        } else {
          statusListBuilder_.setMessage(index, builderForValue.w());
        }
        return this;
      }

      /**
       * Appends value at the end; in plain-list mode a null is rejected before any copy is made,
       * so a rejected call leaves the builder unchanged.
       */
      public Builder addStatusList(UserStatus value) {
        if (statusListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStatusListIsMutable();
          statusList_.add(value);
          Fu();
        } else {
          statusListBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Inserts at index and shifts later entries right; an index equal to the count appends.
       */
      public Builder addStatusList(
          int index, UserStatus value) {
        if (statusListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStatusListIsMutable();
          statusList_.add(index, value);
          Fu();
        } else {
          statusListBuilder_.addMessage(index, value);
        }
        return this;
      }

      /**
       * Builds builderForValue with w and appends the result, so it is a snapshot rather than a
       * live link.
       */
      public Builder addStatusList(
          UserStatus.Builder builderForValue) {
        if (statusListBuilder_ == null) {
          ensureStatusListIsMutable();
          statusList_.add(builderForValue.w());
          Fu();
        } else {
          statusListBuilder_.addMessage(builderForValue.w());
        }
        return this;
      }

      /**
       * Snapshot insert at index, as in addStatusList(int, UserStatus).
       */
      public Builder addStatusList(
          int index, UserStatus.Builder builderForValue) {
        if (statusListBuilder_ == null) {
          ensureStatusListIsMutable();
          statusList_.add(index, builderForValue.w());
          Fu();
        } else {
          statusListBuilder_.addMessage(index, builderForValue.w());
        }
        return this;
      }

      /**
       * Adds every element of values in iteration order, after making sure the plain list is a
       * private copy.
       */
      public Builder addAllStatusList(
          Iterable<? extends UserStatus> values) {
        if (statusListBuilder_ == null) {
          ensureStatusListIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, statusList_);
          Fu();
        } else {
          statusListBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * In plain-list mode, drops back to the shared empty list and clears bit 0x2, so the next
       * add allocates a fresh ArrayList.
       */
      public Builder clearStatusList() {
        if (statusListBuilder_ == null) {
          statusList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          Fu();
        } else {
          statusListBuilder_.clear();
        }
        return this;
      }

      /**
       * Copies the list first if it is shared, then removes the entry at index; an index out of
       * range throws IndexOutOfBoundsException.
       */
      public Builder removeStatusList(int index) {
        if (statusListBuilder_ == null) {
          ensureStatusListIsMutable();
          statusList_.remove(index);
          Fu();
        } else {
          statusListBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Switches to field-builder mode if the builder is not already in it, then returns a nested
       * builder for the entry at index.
       */
      public UserStatus.Builder getStatusListBuilder(
          int index) {
        return getStatusListFieldBuilder().getBuilder(index);
      }
      /**
       * Returns the stored message in plain-list mode, or the field builder's current view of that
       * entry.
       */
      public UserStatusOrBuilder getStatusListOrBuilder(
          int index) {
        if (statusListBuilder_ == null) {
          return statusList_.get(index);  } else {
          return statusListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * Checks for field-builder mode first; otherwise returns a read-only view of the plain list.
       */
      public List<? extends UserStatusOrBuilder> 
           getStatusListOrBuilderList() {
        if (statusListBuilder_ != null) {
          return statusListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(statusList_);
        }
      }
      /**
       * Forces field-builder mode, then appends an entry that starts from UserStatus's default
       * instance and returns its builder.
       */
      public UserStatus.Builder addStatusListBuilder() {
        return getStatusListFieldBuilder().addBuilder(
            UserStatus.getDefaultInstance());
      }
      /**
       * Same as addStatusListBuilder but inserts at index.
       */
      public UserStatus.Builder addStatusListBuilder(
          int index) {
        return getStatusListFieldBuilder().addBuilder(
            index, UserStatus.getDefaultInstance());
      }
      /**
       * Forces field-builder mode and returns the builders for all entries.
       */
      public List<UserStatus.Builder> 
           getStatusListBuilderList() {
        return getStatusListFieldBuilder().getBuilderList();
      }
      /**
       * Creates the RepeatedFieldBuilder from the current list, passing bit 0x2 to say whether
       * that list is already a private copy. statusList_ is then set to null so the entries live
       * in only one place.
       */
      public final RepeatedFieldBuilder<
          UserStatus, UserStatus.Builder, UserStatusOrBuilder>
          getStatusListFieldBuilder() {
        if (statusListBuilder_ == null) {
          statusListBuilder_ = new RepeatedFieldBuilder<
              UserStatus, UserStatus.Builder, UserStatusOrBuilder>(
                  statusList_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  zu(),
                  isClean());
          statusList_ = null;
        }
        return statusListBuilder_;
      }
      public Builder() {
        maybeForceBuilderInitialization();
      }
      public Builder(
          q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When q.c_3 is set, the field builder is created at construction, so the builder starts in
       * field-builder mode.
       */
      public final void maybeForceBuilderInitialization() {
        if (q.c_3) {
            getStatusListFieldBuilder();
        }
      }
      public static Builder create() {
        return new Builder();
      }

      /**
       * Calls super.clear, resets the user id and its bit, and empties the list in whichever mode
       * is active.
       */
      @Override
      public Builder clear() {
        super.clear();
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (statusListBuilder_ == null) {
          statusList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          statusListBuilder_.clear();
        }
        return this;
      }

      /**
       * Takes a snapshot with F3, which makes the list read-only, and merges it into a new
       * builder; the new builder adopts that list and copies it only when it is first edited.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }
    }
  }

  /**
   * A user profile with twelve optional fields numbered 1 to 12: int32 values, one int64 (field
   * 11) and UTF-8 string fields, each stored as either a String or a ByteString.
   */
  public static final class UserInfo extends
      q implements
      UserInfoOrBuilder {
    // Use UserInfo.newBuilder() to construct.
    public UserInfo(q.e<?> builder) {
      // unknownFields is final and is taken from the builder here, after the superclass
      // constructor.
      super(builder);
      this.unknownFields = builder.Mp();
    }
    /**
     * Used by defaultInstance; initFields later gives its string fields String values.
     */
    public UserInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

    public static Parser<UserInfo> PARSER =
        new com.google.protobuf.AbstractParser<UserInfo>() {
      @Override
      public UserInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserInfo(input, extensionRegistry);
      }
    };

    /**
     * Default profile with every field absent.
     */
    public static final UserInfo defaultInstance = new UserInfo(true);
    static {
      defaultInstance.initFields();
    }
    public static UserInfo getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public UserInfo s2() {
      return defaultInstance;
    }

    public final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    Mp() {
      return this.unknownFields;
    }
    /**
     * String fields are stored as the raw ByteString from readBytes, with no UTF-8 check at read
     * time; decoding waits for the first String getter call.
     */
    public UserInfo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input,
                  unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              userId_ = input.readInt32();
              break;
            }
            case 18: {
              // Tag 18 is field 2, length-delimited; the bytes are kept as read, with bit 0x2 set.
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              number_ = bs;
              break;
            }
            // Tag 24 is field 3 as a varint, bit 0x4.
            case 24: {
              bitField0_ |= 0x00000004;
              gender_ = input.readInt32();
              break;
            }
            // Tag 34 is field 4 as bytes, bit 0x8.
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              nick_ = bs;
              break;
            }
            // Tag 42 is field 5 as bytes, bit 0x10.
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              avatar_ = bs;
              break;
            }
            // Tag 50 is field 6 as bytes, bit 0x20.
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              email_ = bs;
              break;
            }
            // Tag 58 is field 7 as bytes, bit 0x40.
            case 58: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              phone_ = bs;
              break;
            }
            // Tag 66 is field 8 as bytes, bit 0x80.
            case 66: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              countryCode_ = bs;
              break;
            }
            // Tag 72 is 9 shifted left by three plus type 0: field 9 as a varint, bit 0x100.
            case 72: {
              bitField0_ |= 0x00000100;
              status_ = input.readInt32();
              break;
            }
            // Tag 82 is 10 shifted left by three plus type 2: field 10 as bytes, bit 0x200.
            case 82: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000200;
              signature_ = bs;
              break;
            }
            // Tag 88 is field 11 as a varint, read into the only long field, bit 0x400.
            case 88: {
              bitField0_ |= 0x00000400;
              created_ = input.readInt64();
              break;
            }
            // Tag 96 is field 12 as a varint, bit 0x800, the highest bit in use.
            case 96: {
              bitField0_ |= 0x00000800;
              type_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled profile goes with the exception, so a merging builder keeps the fields
        // read so far.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final quanemex.rh.k.b
    getDescriptor() {
      return ChatProto.internal_static_RM_UserInfo_descriptor;
    }

    @Override
    public q.l
    Zt() {
      return ChatProto.internal_static_RM_UserInfo_fieldAccessorTable
          .e(UserInfo.class, Builder.class);
    }

    @Override
    public Parser<UserInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Bit n minus 1 marks field n: 0x1 for field 1 up to 0x800 for field 12.
     */
    public int bitField0_;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public int userId_;

    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getUserId() {
      return userId_;
    }

    /**
     * Field 2; number_ holds a String or a ByteString depending on which accessor touched it last.
     */
    public static final int NUMBER_FIELD_NUMBER = 2;
    // String fields hold either a String or com.google.protobuf.ByteString bytes, converted on first access.
    public Object number_ ;

    public boolean hasNumber() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * If the stored object is still a ByteString, decodes it and caches the String only when the
     * bytes are valid UTF-8. Invalid bytes stay stored, so getNumberBytes keeps returning them
     * unchanged, and each later getNumber decodes them again.
     */
    public String getNumber() {
      Object ref = number_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          number_ = s;
        }
        return s;
      }
    }

    /**
     * Encodes a stored String to UTF-8 once and stores the ByteString in its place, so writeTo and
     * getSerializedSize reuse the bytes; a later getNumber decodes them back.
     */
    public com.google.protobuf.ByteString
        getNumberBytes() {
      Object ref = number_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        number_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 3, a plain int read as a varint.
     */
    public static final int GENDER_FIELD_NUMBER = 3;
    public int gender_;

    public boolean hasGender() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getGender() {
      return gender_;
    }

    public static final int NICK_FIELD_NUMBER = 4;
    public Object nick_ ;

    public boolean hasNick() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Same decode-and-cache rule as getNumber, applied to nick_.
     */
    public String getNick() {
      Object ref = nick_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nick_ = s;
        }
        return s;
      }
    }

    /**
     * Same encode-and-cache rule as getNumberBytes, applied to nick_.
     */
    public com.google.protobuf.ByteString
        getNickBytes() {
      Object ref = nick_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        nick_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int AVATAR_FIELD_NUMBER = 5;
    public Object avatar_ ;

    public boolean hasAvatar() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Decodes avatar_ lazily and caches it only when it is valid UTF-8.
     */
    public String getAvatar() {
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatar_ = s;
        }
        return s;
      }
    }

    /**
     * Replaces a String avatar_ with its UTF-8 bytes and returns them.
     */
    public com.google.protobuf.ByteString
        getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        avatar_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int EMAIL_FIELD_NUMBER = 6;
    public Object email_ ;

    public boolean hasEmail() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * Lazy UTF-8 decode for email_, with the same caching rule.
     */
    public String getEmail() {
      Object ref = email_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          email_ = s;
        }
        return s;
      }
    }

    /**
     * Lazy UTF-8 encode for email_, storing the bytes for reuse.
     */
    public com.google.protobuf.ByteString
        getEmailBytes() {
      Object ref = email_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        email_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int PHONE_FIELD_NUMBER = 7;
    public Object phone_ ;

    public boolean hasPhone() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    /**
     * Lazy decode for phone_; invalid bytes are decoded again on each call.
     */
    public String getPhone() {
      Object ref = phone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          phone_ = s;
        }
        return s;
      }
    }

    /**
     * Lazy encode for phone_, kept for the size and write paths.
     */
    public com.google.protobuf.ByteString
        getPhoneBytes() {
      Object ref = phone_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        phone_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int COUNTRY_CODE_FIELD_NUMBER = 8;
    public Object countryCode_ ;

    public boolean hasCountryCode() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    /**
     * Lazy decode for countryCode_, following the getNumber rule.
     */
    public String getCountryCode() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          countryCode_ = s;
        }
        return s;
      }
    }

    /**
     * Lazy encode for countryCode_, following the getNumberBytes rule.
     */
    public com.google.protobuf.ByteString
        getCountryCodeBytes() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        countryCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 9, a plain int; 0 when absent.
     */
    public static final int STATUS_FIELD_NUMBER = 9;
    public int status_;

    public boolean hasStatus() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public int getStatus() {
      return status_;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 10;
    public Object signature_ ;

    public boolean hasSignature() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    /**
     * Lazy decode for signature_, following the getNumber rule.
     */
    public String getSignature() {
      Object ref = signature_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          signature_ = s;
        }
        return s;
      }
    }

    /**
     * Lazy encode for signature_, following the getNumberBytes rule.
     */
    public com.google.protobuf.ByteString
        getSignatureBytes() {
      Object ref = signature_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        signature_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 11, the only long in UserInfo, written with writeInt64.
     */
    public static final int CREATED_FIELD_NUMBER = 11;
    public long created_;

    public boolean hasCreated() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public long getCreated() {
      return created_;
    }

    /**
     * Field 12, a plain int; bit 0x800 marks it present.
     */
    public static final int TYPE_FIELD_NUMBER = 12;
    public int type_;

    public boolean hasType() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public int getType() {
      return type_;
    }

    /**
     * String fields start as String objects, so the default instance needs no decoding; presence
     * bits stay clear.
     */
    public final void initFields() {
      userId_ = 0;
      number_ = "";
      gender_ = 0;
      nick_ = "";
      avatar_ = "";
      email_ = "";
      phone_ = "";
      countryCode_ = "";
      status_ = 0;
      signature_ = "";
      created_ = 0L;
      type_ = 0;
    }
    /**
     * Tests no fields before storing 1, so any combination of present fields passes.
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

    /**
     * String fields are written through the Bytes getters, which may replace a stored String with
     * its ByteString as they go; the bytes written are the same either way.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNumberBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, gender_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getNickBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getEmailBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getPhoneBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getCountryCodeBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, status_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getSignatureBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt64(11, created_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(12, type_);
      }
      Mp().writeTo(output);
    }

    /**
     * -1 until computed; a cached total is returned from then on.
     */
    public int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNumberBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, gender_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getNickBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getEmailBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getPhoneBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getCountryCodeBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, status_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getSignatureBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(11, created_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, type_);
      }
      size += Mp().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static UserInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed UserInfo; returns null at end of stream.
     */
    public static UserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder with every field absent and the string fields holding String values.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder X3() { return newBuilder(); }
    @Override
    public Builder cu(
        q.f parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Starts empty and merges the prototype, copying string fields as stored objects.
     */
    public static Builder newBuilder(UserInfo prototype) 
      { return newBuilder().mergeFrom(prototype); }

    @Override
    public Builder toBuilder() {
        return W2();
    }

    @Override
    public Builder W2() { return newBuilder(this); }

    /**
     * Same fields and bits as UserInfo. String fields accept either a String (setX) or raw bytes
     * (setXBytes) and hold whichever was given until a getter converts it.
     */
    public static final class Builder extends
        q.e<Builder> implements
        UserInfoOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return ChatProto.internal_static_RM_UserInfo_descriptor;
      }

      @Override
      public q.l
          Au() {
        return ChatProto.internal_static_RM_UserInfo_fieldAccessorTable
            .e(UserInfo.class, Builder.class);
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return ChatProto.internal_static_RM_UserInfo_descriptor;
      }

      @Override
      public UserInfo s2() {
        return UserInfo.getDefaultInstance();
      }

      @Override
      public UserInfo build() {
          return w();
      }

      /**
       * Builds through F3 and then runs the message check, which passes for any field combination.
       */
      @Override
      public UserInfo w() {
        UserInfo result = F3();
        if (!result.isInitialized()) {
          throw new com.google.protobuf.UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public UserInfo buildPartial() {
          return F3();
      }

      /**
       * Copies each value and each stored string object by reference; String and ByteString are
       * immutable, so the message and builder can convert their own copies independently.
       */
      @Override
      public UserInfo F3() {
        UserInfo result = new UserInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.number_ = number_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.gender_ = gender_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.nick_ = nick_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.avatar_ = avatar_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.email_ = email_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.phone_ = phone_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.countryCode_ = countryCode_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.signature_ = signature_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.created_ = created_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.type_ = type_;
        // Presence bits are copied one for one; the builder keeps no extra bookkeeping bits for
        // this type.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Uses the typed merge for UserInfo and the superclass tg for any other message.
       */
      @Override
      public Builder tg(Message obj) {
        if (obj instanceof UserInfo)
          return mergeFrom((UserInfo) obj);
        super.tg(obj);
        return this;
      }

      /**
       * Int and long fields go through their setters, while string fields copy other's stored
       * object directly, String or ByteString, so no UTF-8 conversion happens during a merge.
       */
      public Builder mergeFrom(UserInfo other) {
        // Merging the shared default instance would set nothing, so it returns at once.
        if (other == UserInfo.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasNumber()) {
          bitField0_ |= 0x00000002;
          number_ = other.number_;
          Fu();
        }
        if (other.hasGender()) {
          setGender(other.getGender());
        }
        if (other.hasNick()) {
          bitField0_ |= 0x00000008;
          nick_ = other.nick_;
          Fu();
        }
        if (other.hasAvatar()) {
          bitField0_ |= 0x00000010;
          avatar_ = other.avatar_;
          Fu();
        }
        if (other.hasEmail()) {
          bitField0_ |= 0x00000020;
          email_ = other.email_;
          Fu();
        }
        if (other.hasPhone()) {
          bitField0_ |= 0x00000040;
          phone_ = other.phone_;
          Fu();
        }
        if (other.hasCountryCode()) {
          bitField0_ |= 0x00000080;
          countryCode_ = other.countryCode_;
          Fu();
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasSignature()) {
          bitField0_ |= 0x00000200;
          signature_ = other.signature_;
          Fu();
        }
        if (other.hasCreated()) {
          setCreated(other.getCreated());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses and merges; on failure the partial message from the exception is merged before the
       * exception leaves.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        UserInfo parsedMessage = null;
        try {
          parsedMessage = UserInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UserInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message, bits 0x1 to 0x800.
       */
      public int bitField0_;

      public int userId_ ;

      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getUserId() {
        return userId_;
      }

      /**
       * Sets the value and bit 0x1, so an id of 0 is still written.
       */
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000001;
        userId_ = value;
        Fu();
        return this;
      }

      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0;
        Fu();
        return this;
      }

      /**
       * Holds a String or a ByteString, starting as a String.
       */
      public Object number_ = "";

      public boolean hasNumber() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * Same lazy decode as the message getter, with the branches in reverse order.
       */
      public String getNumber() {
        Object ref = number_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            number_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Converts a stored String to bytes once and keeps the bytes.
       */
      public com.google.protobuf.ByteString
          getNumberBytes() {
        Object ref = number_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          number_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Rejects null with NullPointerException before touching the bit, so a failed call changes
       * nothing.
       */
      public Builder setNumber(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        number_ = value;
        Fu();
        return this;
      }

      /**
       * Restores the default instance's value and clears bit 0x2, so the field is no longer
       * written.
       */
      public Builder clearNumber() {
        bitField0_ = (bitField0_ & ~0x00000002);
        number_ = UserInfo.getDefaultInstance().getNumber();
        Fu();
        return this;
      }

      /**
       * Stores the bytes as given, without a UTF-8 check; getNumber decodes them later.
       */
      public Builder setNumberBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        number_ = value;
        Fu();
        return this;
      }

      public int gender_ ;

      public boolean hasGender() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public int getGender() {
        return gender_;
      }

      /**
       * No range check, so any int is stored and written.
       */
      public Builder setGender(int value) {
        bitField0_ |= 0x00000004;
        gender_ = value;
        Fu();
        return this;
      }

      public Builder clearGender() {
        bitField0_ = (bitField0_ & ~0x00000004);
        gender_ = 0;
        Fu();
        return this;
      }

      public Object nick_ = "";

      public boolean hasNick() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public String getNick() {
        Object ref = nick_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nick_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
          getNickBytes() {
        Object ref = nick_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          nick_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Null is rejected before the bit or the value changes.
       */
      public Builder setNick(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        nick_ = value;
        Fu();
        return this;
      }

      /**
       * Resets nick_ to the default instance's value and clears bit 0x8.
       */
      public Builder clearNick() {
        bitField0_ = (bitField0_ & ~0x00000008);
        nick_ = UserInfo.getDefaultInstance().getNick();
        Fu();
        return this;
      }

      /**
       * Raw bytes are stored unchecked and decoded on the next getNick.
       */
      public Builder setNickBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        nick_ = value;
        Fu();
        return this;
      }

      public Object avatar_ = "";

      public boolean hasAvatar() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      public String getAvatar() {
        Object ref = avatar_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            avatar_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
          getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          avatar_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Null check first, then value and bit 0x10 together.
       */
      public Builder setAvatar(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        avatar_ = value;
        Fu();
        return this;
      }

      /**
       * Clears bit 0x10 and restores the default instance's avatar value.
       */
      public Builder clearAvatar() {
        bitField0_ = (bitField0_ & ~0x00000010);
        avatar_ = UserInfo.getDefaultInstance().getAvatar();
        Fu();
        return this;
      }

      /**
       * Stores avatar bytes without validation.
       */
      public Builder setAvatarBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        avatar_ = value;
        Fu();
        return this;
      }

      public Object email_ = "";

      public boolean hasEmail() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      public String getEmail() {
        Object ref = email_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            email_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
          getEmailBytes() {
        Object ref = email_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          email_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Null check first, then value and bit 0x20.
       */
      public Builder setEmail(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        email_ = value;
        Fu();
        return this;
      }

      /**
       * Clears bit 0x20 and restores the default value.
       */
      public Builder clearEmail() {
        bitField0_ = (bitField0_ & ~0x00000020);
        email_ = UserInfo.getDefaultInstance().getEmail();
        Fu();
        return this;
      }

      /**
       * Stores email bytes without validation.
       */
      public Builder setEmailBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        email_ = value;
        Fu();
        return this;
      }

      public Object phone_ = "";

      public boolean hasPhone() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      public String getPhone() {
        Object ref = phone_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            phone_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
          getPhoneBytes() {
        Object ref = phone_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          phone_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Null check first, then value and bit 0x40.
       */
      public Builder setPhone(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        phone_ = value;
        Fu();
        return this;
      }

      /**
       * Clears bit 0x40 and restores the default value.
       */
      public Builder clearPhone() {
        bitField0_ = (bitField0_ & ~0x00000040);
        phone_ = UserInfo.getDefaultInstance().getPhone();
        Fu();
        return this;
      }

      /**
       * Stores phone bytes without validation.
       */
      public Builder setPhoneBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        phone_ = value;
        Fu();
        return this;
      }

      public Object countryCode_ = "";

      public boolean hasCountryCode() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      public String getCountryCode() {
        Object ref = countryCode_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            countryCode_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
          getCountryCodeBytes() {
        Object ref = countryCode_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          countryCode_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Null check first, then value and bit 0x80.
       */
      public Builder setCountryCode(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        countryCode_ = value;
        Fu();
        return this;
      }

      /**
       * Clears bit 0x80 and restores the default value.
       */
      public Builder clearCountryCode() {
        bitField0_ = (bitField0_ & ~0x00000080);
        countryCode_ = UserInfo.getDefaultInstance().getCountryCode();
        Fu();
        return this;
      }

      /**
       * Stores country code bytes without validation.
       */
      public Builder setCountryCodeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        countryCode_ = value;
        Fu();
        return this;
      }

      public int status_ ;

      public boolean hasStatus() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }

      public int getStatus() {
        return status_;
      }

      /**
       * Any int is accepted; OnlineStatus.forNumber would return null for values outside 1 to 5.
       */
      public Builder setStatus(int value) {
        bitField0_ |= 0x00000100;
        status_ = value;
        Fu();
        return this;
      }

      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000100);
        status_ = 0;
        Fu();
        return this;
      }

      public Object signature_ = "";

      public boolean hasSignature() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }

      public String getSignature() {
        Object ref = signature_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            signature_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public com.google.protobuf.ByteString
          getSignatureBytes() {
        Object ref = signature_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          signature_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Null check first, then value and bit 0x200.
       */
      public Builder setSignature(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        signature_ = value;
        Fu();
        return this;
      }

      /**
       * Clears bit 0x200 and restores the default value.
       */
      public Builder clearSignature() {
        bitField0_ = (bitField0_ & ~0x00000200);
        signature_ = UserInfo.getDefaultInstance().getSignature();
        Fu();
        return this;
      }

      /**
       * Stores signature bytes without validation.
       */
      public Builder setSignatureBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        signature_ = value;
        Fu();
        return this;
      }

      public long created_ ;

      public boolean hasCreated() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }

      public long getCreated() {
        return created_;
      }

      /**
       * Accepts the full long range, written as field 11.
       */
      public Builder setCreated(long value) {
        bitField0_ |= 0x00000400;
        created_ = value;
        Fu();
        return this;
      }

      public Builder clearCreated() {
        bitField0_ = (bitField0_ & ~0x00000400);
        created_ = 0L;
        Fu();
        return this;
      }

      public int type_ ;

      public boolean hasType() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }

      public int getType() {
        return type_;
      }

      /**
       * Sets field 12 and bit 0x800.
       */
      public Builder setType(int value) {
        bitField0_ |= 0x00000800;
        type_ = value;
        Fu();
        return this;
      }

      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000800);
        type_ = 0;
        Fu();
        return this;
      }
      /**
       * Root builder with no parent.
       */
      public Builder() {
        maybeForceBuilderInitialization();
      }
      /**
       * Builder attached to a parent through the superclass constructor.
       */
      public Builder(
          q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      public final void maybeForceBuilderInitialization() {
        if (q.c_3) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      /**
       * Calls super.clear, then resets all twelve fields and their bits; the string fields go back
       * to String values.
       */
      @Override
      public Builder clear() {
        super.clear();
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        number_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        gender_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        nick_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        avatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        email_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        phone_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        countryCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        signature_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        created_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000400);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      /**
       * Snapshot through F3, merged into a new builder; string fields keep their stored form.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }
    }
  }

  /**
   * Session kinds, each with a declaration index (the first constructor argument) and a wire value
   * (the second). The two differ, for example SESSION_TYPE_CORP_SINGLE has index 4 but value 17.
   */
  public enum SessionType
      implements f0 {
    SESSION_TYPE_SINGLE(0, 1),
    SESSION_TYPE_GROUP(1, 2),
    SESSION_TYPE_ROOM(2, 4),
    SESSION_TYPE_SERVICE(3, 8),
    SESSION_TYPE_CORP_SINGLE(4, 17),
    SESSION_TYPE_CORP_GROUP(5, 18),
    SESSION_TYPE_CORP_GROUP_TMP(6, 19),
    ;

    /**
     * The wire values as int constants, usable where a constant expression is required, such as in
     * case labels.
     */
    public static final int SINGLE_VALUE = 1;
    public static final int GROUP_VALUE = 2;
    public static final int ROOM_VALUE = 4;
    public static final int SERVICE_VALUE = 8;
    public static final int CORP_SINGLE_VALUE = 17;
    public static final int CORP_GROUP_VALUE = 18;
    public static final int CORP_GROUP_TMP_VALUE = 19;

    /**
     * Returns the wire value, not the index: SESSION_TYPE_ROOM gives 4.
     */
    @Override
    public final int getNumber() { return value; }

    /**
     * Maps a wire value back to its constant. Any value not listed, such as 3 or 16, gives null,
     * so callers must handle unknown numbers.
     */
    public static SessionType forNumber(int value) {
      switch (value) {
        case 1: return SESSION_TYPE_SINGLE;
        case 2: return SESSION_TYPE_GROUP;
        case 4: return SESSION_TYPE_ROOM;
        case 8: return SESSION_TYPE_SERVICE;
        case 17: return SESSION_TYPE_CORP_SINGLE;
        case 18: return SESSION_TYPE_CORP_GROUP;
        case 19: return SESSION_TYPE_CORP_GROUP_TMP;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SessionType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object that delegates to forNumber, so it also returns null for unlisted numbers.
     */
    public static Internal.EnumLiteMap<SessionType>
        internalValueMap =
          new Internal.EnumLiteMap<SessionType>() {
            @Override
            public SessionType findValueByNumber(int number) {
              return SessionType.forNumber(number);
            }
          };

    /**
     * Picks this constant's entry from the list p() returns, by index rather than value, for
     * example position 6 for SESSION_TYPE_CORP_GROUP_TMP.
     */
    @Override
    public final quanemex.rh.k.f
        a() {
      return getDescriptor().p().get(index);
    }
    @Override
    public final quanemex.rh.k.e
        p0() {
      return getDescriptor();
    }
    /**
     * Position 7 in the list from ChatProto.getDescriptor().t(); the enums below take positions 6
     * down to 0 in the order they are declared.
     */
    public static final quanemex.rh.k.e
        getDescriptor() {
      return ChatProto.getDescriptor().t().get(7);
    }

    /**
     * Constants in declaration order, so VALUES[i] has index i.
     */
    public static final SessionType[] VALUES = values();

    /**
     * Rejects a descriptor whose m() is not this enum's descriptor, then uses desc.i() as a
     * position in VALUES. The position comes from index, not value, so a wire value such as 17 is
     * not used as an array position.
     */
    public static SessionType fromValueDescriptor(
        quanemex.rh.k.f desc) {
      if (desc.m() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.i()];
    }

    /**
     * index is the declaration position used with VALUES and p(); value is the number used on the
     * wire and by forNumber.
     */
    public final int index;
    public final int value;

    private SessionType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Two constants whose index and wire value match: 0 and 0, then 1 and 1.
   */
  public enum Gender
      implements f0 {
    GANDER_MAN(0, 0),
    GANDER_WOMAN(1, 1),
    ;

    public static final int MAN_VALUE = 0;
    public static final int WOMAN_VALUE = 1;

    @Override
    public final int getNumber() { return value; }

    /**
     * Only 0 and 1 map to constants; 2 or -1 return null.
     */
    public static Gender forNumber(int value) {
      switch (value) {
        case 0: return GANDER_MAN;
        case 1: return GANDER_WOMAN;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Gender>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static Internal.EnumLiteMap<Gender>
        internalValueMap =
          new Internal.EnumLiteMap<Gender>() {
            @Override
            public Gender findValueByNumber(int number) {
              return Gender.forNumber(number);
            }
          };

    @Override
    public final quanemex.rh.k.f
        a() {
      return getDescriptor().p().get(index);
    }
    @Override
    public final quanemex.rh.k.e
        p0() {
      return getDescriptor();
    }
    public static final quanemex.rh.k.e
        getDescriptor() {
      // Position 6 in the file descriptor's enum list.
      return ChatProto.getDescriptor().t().get(6);
    }

    public static final Gender[] VALUES = values();

    public static Gender fromValueDescriptor(
        quanemex.rh.k.f desc) {
      if (desc.m() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Index and value are equal for this enum, so either would select the same element here.
      return VALUES[desc.i()];
    }

    public final int index;
    public final int value;

    private Gender(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Three constants with index equal to value, 0 to 2.
   */
  public enum ShieldType
      implements f0 {
    SHIELD_CLOSE(0, 0),
    SHIELD_OPEN(1, 1),
    SHIELD_MUTE(2, 2),
    ;

    public static final int CLOSE_VALUE = 0;
    public static final int OPEN_VALUE = 1;
    public static final int MUTE_VALUE = 2;

    @Override
    public final int getNumber() { return value; }

    /**
     * Values 3 and above, and negative values, return null.
     */
    public static ShieldType forNumber(int value) {
      switch (value) {
        case 0: return SHIELD_CLOSE;
        case 1: return SHIELD_OPEN;
        case 2: return SHIELD_MUTE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ShieldType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static Internal.EnumLiteMap<ShieldType>
        internalValueMap =
          new Internal.EnumLiteMap<ShieldType>() {
            @Override
            public ShieldType findValueByNumber(int number) {
              return ShieldType.forNumber(number);
            }
          };

    @Override
    public final quanemex.rh.k.f
        a() {
      return getDescriptor().p().get(index);
    }
    @Override
    public final quanemex.rh.k.e
        p0() {
      return getDescriptor();
    }
    public static final quanemex.rh.k.e
        getDescriptor() {
      // Position 5 in the file descriptor's enum list.
      return ChatProto.getDescriptor().t().get(5);
    }

    public static final ShieldType[] VALUES = values();

    public static ShieldType fromValueDescriptor(
        quanemex.rh.k.f desc) {
      if (desc.m() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.i()];
    }

    public final int index;
    public final int value;

    private ShieldType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Unlike ShieldType, OPEN is 0 and CLOSE is 1 here, so the numbers of the two enums are not
   * interchangeable.
   */
  public enum SubscribeType
      implements f0 {
    SUBSCRIBE_OPEN(0, 0),
    SUBSCRIBE_CLOSE(1, 1),
    ;

    /**
     * Shares the names OPEN_VALUE and CLOSE_VALUE with ShieldType but uses the opposite numbers.
     */
    public static final int OPEN_VALUE = 0;
    public static final int CLOSE_VALUE = 1;

    @Override
    public final int getNumber() { return value; }

    /**
     * Only 0 and 1 are listed; anything else returns null.
     */
    public static SubscribeType forNumber(int value) {
      switch (value) {
        case 0: return SUBSCRIBE_OPEN;
        case 1: return SUBSCRIBE_CLOSE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SubscribeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static Internal.EnumLiteMap<SubscribeType>
        internalValueMap =
          new Internal.EnumLiteMap<SubscribeType>() {
            @Override
            public SubscribeType findValueByNumber(int number) {
              return SubscribeType.forNumber(number);
            }
          };

    @Override
    public final quanemex.rh.k.f
        a() {
      return getDescriptor().p().get(index);
    }
    @Override
    public final quanemex.rh.k.e
        p0() {
      return getDescriptor();
    }
    public static final quanemex.rh.k.e
        getDescriptor() {
      // Position 4 in the file descriptor's enum list.
      return ChatProto.getDescriptor().t().get(4);
    }

    public static final SubscribeType[] VALUES = values();

    public static SubscribeType fromValueDescriptor(
        quanemex.rh.k.f desc) {
      if (desc.m() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.i()];
    }

    public final int index;
    public final int value;

    private SubscribeType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Four constants with index equal to value, 0 to 3.
   */
  public enum AnswerType
      implements f0 {
    ANSWER_NORMAL(0, 0),
    ANSWER_ACCEPT(1, 1),
    ANSWER_REJECT(2, 2),
    ANSWER_IGNORE(3, 3),
    ;

    public static final int NORMAL_VALUE = 0;
    public static final int ACCEPT_VALUE = 1;
    public static final int REJECT_VALUE = 2;
    public static final int IGNORE_VALUE = 3;

    @Override
    public final int getNumber() { return value; }

    /**
     * Values outside 0 to 3 return null.
     */
    public static AnswerType forNumber(int value) {
      switch (value) {
        case 0: return ANSWER_NORMAL;
        case 1: return ANSWER_ACCEPT;
        case 2: return ANSWER_REJECT;
        case 3: return ANSWER_IGNORE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<AnswerType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static Internal.EnumLiteMap<AnswerType>
        internalValueMap =
          new Internal.EnumLiteMap<AnswerType>() {
            @Override
            public AnswerType findValueByNumber(int number) {
              return AnswerType.forNumber(number);
            }
          };

    @Override
    public final quanemex.rh.k.f
        a() {
      return getDescriptor().p().get(index);
    }
    @Override
    public final quanemex.rh.k.e
        p0() {
      return getDescriptor();
    }
    public static final quanemex.rh.k.e
        getDescriptor() {
      // Position 3 in the file descriptor's enum list.
      return ChatProto.getDescriptor().t().get(3);
    }

    public static final AnswerType[] VALUES = values();

    public static AnswerType fromValueDescriptor(
        quanemex.rh.k.f desc) {
      if (desc.m() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.i()];
    }

    public final int index;
    public final int value;

    private AnswerType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Two constants with index equal to value, 0 and 1.
   */
  public enum UserType
      implements f0 {
    USER_NORMAL(0, 0),
    USER_DEVICE(1, 1),
    ;

    public static final int NORMAL_VALUE = 0;
    public static final int DEVICE_VALUE = 1;

    @Override
    public final int getNumber() { return value; }

    /**
     * Values other than 0 and 1 return null.
     */
    public static UserType forNumber(int value) {
      switch (value) {
        case 0: return USER_NORMAL;
        case 1: return USER_DEVICE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<UserType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static Internal.EnumLiteMap<UserType>
        internalValueMap =
          new Internal.EnumLiteMap<UserType>() {
            @Override
            public UserType findValueByNumber(int number) {
              return UserType.forNumber(number);
            }
          };

    @Override
    public final quanemex.rh.k.f
        a() {
      return getDescriptor().p().get(index);
    }
    @Override
    public final quanemex.rh.k.e
        p0() {
      return getDescriptor();
    }
    public static final quanemex.rh.k.e
        getDescriptor() {
      // Position 2 in the file descriptor's enum list.
      return ChatProto.getDescriptor().t().get(2);
    }

    public static final UserType[] VALUES = values();

    public static UserType fromValueDescriptor(
        quanemex.rh.k.f desc) {
      if (desc.m() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.i()];
    }

    public final int index;
    public final int value;

    private UserType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * 在线状态
   * </pre>
   *
   * Protobuf enum {@code OnlineStatus}
   */
  public enum OnlineStatus
      implements f0 {
    /**
     * 在线
     * </pre>
     *
     * <code>USER_STATUS_ONLINE = 1;</code>
     */
    USER_STATUS_ONLINE(0, 1),
    /**
     * 离线
     * </pre>
     *
     * <code>USER_STATUS_OFFLINE = 2;</code>
     */
    USER_STATUS_OFFLINE(1, 2),
    /**
     * 离开
     * </pre>
     *
     * <code>USER_STATUS_LEAVE = 3;</code>
     */
    USER_STATUS_LEAVE(2, 3),
    /**
     * 忙碌
     * </pre>
     *
     * <code>USER_STATUS_BUSY = 4;</code>
     */
    USER_STATUS_BUSY(3, 4),
    /**
     * 勿扰
     * </pre>
     *
     * <code>USER_STATUS_NOT_DISTURB = 5;</code>
     */
    USER_STATUS_NOT_DISTURB(4, 5),
    /**
     * Ends the constant list: values run from 1 to 5 with indices 0 to 4, so each value is its
     * index plus one.
     */
    ;

    /**
     * 在线
     * </pre>
     *
     * <code>USER_STATUS_ONLINE = 1;</code>
     */
    public static final int ONLINE_VALUE = 1;
    /**
     * 离线
     * </pre>
     *
     * <code>USER_STATUS_OFFLINE = 2;</code>
     */
    public static final int OFFLINE_VALUE = 2;
    /**
     * 离开
     * </pre>
     *
     * <code>USER_STATUS_LEAVE = 3;</code>
     */
    public static final int LEAVE_VALUE = 3;
    /**
     * 忙碌
     * </pre>
     *
     * <code>USER_STATUS_BUSY = 4;</code>
     */
    public static final int BUSY_VALUE = 4;
    /**
     * 勿扰
     * </pre>
     *
     * <code>USER_STATUS_NOT_DISTURB = 5;</code>
     */
    public static final int NOT_DISTURB_VALUE = 5;


    @Override
    public final int getNumber() { return value; }

    /**
     * 0, the value an unset int reads as, is not listed and returns null, as does anything above
     * 5.
     */
    public static OnlineStatus forNumber(int value) {
      switch (value) {
        case 1: return USER_STATUS_ONLINE;
        case 2: return USER_STATUS_OFFLINE;
        case 3: return USER_STATUS_LEAVE;
        case 4: return USER_STATUS_BUSY;
        case 5: return USER_STATUS_NOT_DISTURB;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<OnlineStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static Internal.EnumLiteMap<OnlineStatus>
        internalValueMap =
          new Internal.EnumLiteMap<OnlineStatus>() {
            @Override
            public OnlineStatus findValueByNumber(int number) {
              return OnlineStatus.forNumber(number);
            }
          };

    @Override
    public final quanemex.rh.k.f
        a() {
      return getDescriptor().p().get(index);
    }
    @Override
    public final quanemex.rh.k.e
        p0() {
      return getDescriptor();
    }
    public static final quanemex.rh.k.e
        getDescriptor() {
      // Position 1 in the file descriptor's enum list.
      return ChatProto.getDescriptor().t().get(1);
    }

    public static final OnlineStatus[] VALUES = values();

    public static OnlineStatus fromValueDescriptor(
        quanemex.rh.k.f desc) {
      if (desc.m() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Uses the index from desc.i(); passing a wire value here, for example 5, would point past
      // the last element.
      return VALUES[desc.i()];
    }

    public final int index;
    public final int value;

    private OnlineStatus(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * <pre>
   * 客户端类型
   * </pre>
   *
   * Protobuf enum {@code ClientType}
   */
  public enum ClientType
      implements f0 {
    /**
     * IOS客户端
     * </pre>
     *
     * <code>CLIENT_IOS = 17;</code>
     */
    CLIENT_IOS(0, 17),
    /**
     * 安卓客户端
     * </pre>
     *
     * <code>CLIENT_ANDROID = 18;</code>
     */
    CLIENT_ANDROID(1, 18),
    /**
     * 智能终端
     * </pre>
     *
     * <code>CLIENT_SMART = 33;</code>
     */
    CLIENT_SMART(2, 33),
    /**
     * 嵌入式终端
     * </pre>
     *
     * <code>CLIENT_EMBEDDED = 36;</code>
     */
    CLIENT_EMBEDDED(3, 36),
    /**
     * 嵌入式附着设备
     * </pre>
     *
     * <code>CLIENT_EMBEDDED_ATTACH = 37;</code>
     */
    CLIENT_EMBEDDED_ATTACH(4, 37),
    /**
     * 小程序
     * </pre>
     *
     * <code>CLIENT_MINIPROGRAM = 65;</code>
     */
    CLIENT_MINIPROGRAM(5, 65),
    /**
     * WEB端
     * </pre>
     *
     * <code>CLIENT_WEB = 66;</code>
     */
    CLIENT_WEB(6, 66),
    /**
     * WINDOWS客户端
     * </pre>
     *
     * <code>CLIENT_WINDOWS = 129;</code>
     */
    CLIENT_WINDOWS(7, 129),
    /**
     * MAC客户端
     * </pre>
     *
     * <code>CLIENT_MAC = 130;</code>
     */
    CLIENT_MAC(8, 130),
    /**
     * Nine constants whose wire values are sparse, 17 to 130, while their indices run 0 to 8, so
     * VALUES cannot be indexed by wire value.
     */
    ;

    /**
     * IOS客户端
     * </pre>
     *
     * <code>CLIENT_IOS = 17;</code>
     */
    public static final int IOS_VALUE = 17;
    /**
     * 安卓客户端
     * </pre>
     *
     * <code>CLIENT_ANDROID = 18;</code>
     */
    public static final int ANDROID_VALUE = 18;
    /**
     * 智能终端
     * </pre>
     *
     * <code>CLIENT_SMART = 33;</code>
     */
    public static final int SMART_VALUE = 33;
    /**
     * 嵌入式终端
     * </pre>
     *
     * <code>CLIENT_EMBEDDED = 36;</code>
     */
    public static final int EMBEDDED_VALUE = 36;
    /**
     * 嵌入式附着设备
     * </pre>
     *
     * <code>CLIENT_EMBEDDED_ATTACH = 37;</code>
     */
    public static final int EMBEDDED_ATTACH_VALUE = 37;
    /**
     * 小程序
     * </pre>
     *
     * <code>CLIENT_MINIPROGRAM = 65;</code>
     */
    public static final int MINIPROGRAM_VALUE = 65;
    /**
     * WEB端
     * </pre>
     *
     * <code>CLIENT_WEB = 66;</code>
     */
    public static final int WEB_VALUE = 66;
    /**
     * WINDOWS客户端
     * </pre>
     *
     * <code>CLIENT_WINDOWS = 129;</code>
     */
    public static final int WINDOWS_VALUE = 129;
    /**
     * MAC客户端
     * </pre>
     *
     * <code>CLIENT_MAC = 130;</code>
     */
    public static final int MAC_VALUE = 130;


    @Override
    public final int getNumber() { return value; }

    /**
     * Any number between the listed values, such as 19 or 128, returns null.
     */
    public static ClientType forNumber(int value) {
      switch (value) {
        case 17: return CLIENT_IOS;
        case 18: return CLIENT_ANDROID;
        case 33: return CLIENT_SMART;
        case 36: return CLIENT_EMBEDDED;
        case 37: return CLIENT_EMBEDDED_ATTACH;
        case 65: return CLIENT_MINIPROGRAM;
        case 66: return CLIENT_WEB;
        case 129: return CLIENT_WINDOWS;
        case 130: return CLIENT_MAC;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ClientType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static Internal.EnumLiteMap<ClientType>
        internalValueMap =
          new Internal.EnumLiteMap<ClientType>() {
            @Override
            public ClientType findValueByNumber(int number) {
              return ClientType.forNumber(number);
            }
          };

    @Override
    public final quanemex.rh.k.f
        a() {
      return getDescriptor().p().get(index);
    }
    @Override
    public final quanemex.rh.k.e
        p0() {
      return getDescriptor();
    }
    public static final quanemex.rh.k.e
        getDescriptor() {
      // Position 0 in the file descriptor's enum list, the first of the eight enums.
      return ChatProto.getDescriptor().t().get(0);
    }

    public static final ClientType[] VALUES = values();

    public static ClientType fromValueDescriptor(
        quanemex.rh.k.f desc) {
      if (desc.m() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Maps by declaration index, so CLIENT_MAC with wire value 130 sits at position 8.
      return VALUES[desc.i()];
    }

    public final int index;
    public final int value;

    private ClientType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  // Builds the file descriptor, then looks up the message descriptors and accessor tables.
  static {
    String[] descriptorData = {
      "",
      "",
      "",
      ""
    };
    // Callback that stores the root it receives in fileDescriptor and returns null, adding no
    // extension registry. The lookups below read fileDescriptor through getDescriptor, so they
    // depend on this callback having run during the B call.
    quanemex.rh.k.h.a assigner =
        new quanemex.rh.k.h.a() {
          @Override
          public com.google.protobuf.ExtensionRegistry a(quanemex.rh.k.h root) {
            fileDescriptor = root;
            return null;
          }
        };
    // Passes the descriptor data with an empty dependency array.
    quanemex.rh.k.h
      .B(descriptorData, new quanemex.rh.k.h[] {
      }, assigner);
    // Message descriptors are taken by position: 0 for UserStatus, 1 for UserStatusList and 2 for
    // UserInfo. Changing these positions would bind a class to another message's descriptor.
    internal_static_RM_UserStatus_descriptor =
      getDescriptor().v().get(0);
    // The names list fields 1 to 3 of UserStatus in order, matching the presence bits 0x1, 0x2 and
    // 0x4.
    internal_static_RM_UserStatus_fieldAccessorTable = new
      q.l(
        internal_static_RM_UserStatus_descriptor,
        new String[] { 
            "StatusType", 
            "ClientType", 
            "Updated", 
        });
    internal_static_RM_UserStatusList_descriptor =
      getDescriptor().v().get(1);
    // Two names, for field 1 and the repeated field 2.
    internal_static_RM_UserStatusList_fieldAccessorTable = new
      q.l(
        internal_static_RM_UserStatusList_descriptor,
        new String[] { 
            "UserId", 
            "StatusList", 
        });
    internal_static_RM_UserInfo_descriptor =
      getDescriptor().v().get(2);
    // Twelve names in field-number order 1 to 12, the same order as the UserInfo presence bits 0x1
    // to 0x800.
    internal_static_RM_UserInfo_fieldAccessorTable = new
      q.l(
        internal_static_RM_UserInfo_descriptor,
        new String[] { 
            "UserId", 
            "Number", 
            "Gender", 
            "Nick", 
            "Avatar", 
            "Email", 
            "Phone", 
            "CountryCode", 
            "Status", 
            "Signature", 
            "Created", 
            "Type", 
        });
  }
}
