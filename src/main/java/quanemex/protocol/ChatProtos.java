/*
 * Defines protocol buffer message types and enums on top of the protobuf runtime: Header carries
 * six numeric command fields plus a repeated integer list, Envelope wraps one Header with an
 * opaque byte body, Message2 holds a type, raw data and a text field, and Frame holds a codec
 * type, a count and a payload. The static block of ChatProtos builds the file descriptor first,
 * then one descriptor and accessor table per message, which the message classes and the four enums
 * look up by position. Incoming bytes flow through each class's PARSER into its parsing
 * constructor, while outgoing messages are assembled in the nested builder, snapshotted by F3 or
 * build, and then sized and written by writeTo. Field presence is tracked per object in a
 * bitField0 int, and each message caches its serialized size in memoizedSize.
 */
package quanemex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

/**
 * Holds the static descriptor state read by every nested message class and enum; these fields are
 * set only by the static block below, which the JVM runs before any static member of ChatProtos is
 * first used.
 */
public final class ChatProtos {
    /**
     * Left non-final because it is assigned from inside the anonymous assigner in the static
     * block, and Java does not allow a static final field to be assigned from an inner class body.
     */
    public static quanemex.rh.k.h fileDescriptor;
    /**
     * Descriptor at position 0 of the file's message list; Header.getDescriptor and
     * HeaderBuilder.getDescriptor both hand it out.
     */
    public static final quanemex.rh.k.b headerDescriptor;
    /**
     * Header's accessor table, created with the seven field names; the message and its builder
     * bind their own classes to it through e(...) in Zt and Au.
     */
    public static q.l headerFieldAccessorTable;
    /**
     * Descriptor at position 1, used by Envelope and EnvelopeBuilder.
     */
    public static final quanemex.rh.k.b envelopeDescriptor;
    public static q.l envelopeFieldAccessorTable;
    /**
     * Descriptor at position 2, used by Message2 and MessageBuilder.
     */
    public static final quanemex.rh.k.b messageDescriptor;
    public static q.l messageFieldAccessorTable;
    /**
     * Descriptor at position 3, used by Frame and FrameBuilder.
     */
    public static final quanemex.rh.k.b frameDescriptor;
    public static q.l frameFieldAccessorTable;

    static {
        // The descriptor data goes in as an array of strings together with the assigner below; the
        // lines after the call read the result only through getFileDescriptor().
        String[] descriptorData = {"",
                ""};
        // Receives the built file descriptor once it has been assembled
        quanemex.rh.k.h.a assigner = new quanemex.rh.k.h.a() {
            @Override
            public ExtensionRegistry a(quanemex.rh.k.h root) {
                // The callback's only effect is this store; it returns null, so no
                // ExtensionRegistry is handed back to the caller.
                fileDescriptor = root;
                return null;
            }
        };
        // Passes no other file descriptors in; every following line dereferences
        // getFileDescriptor(), so the assigner must have stored the root by the time this call
        // returns.
        quanemex.rh.k.h.B(descriptorData, new quanemex.rh.k.h[0], assigner);
        // Message descriptors are picked by index: 0 Header, 1 Envelope, 2 Message2, 3 Frame. If
        // the message order in the descriptor data changed, each class would receive another
        // type's descriptor and field table.
        headerDescriptor = getFileDescriptor().v().get(0);
        // The seven names follow Header's field numbers 1 to 7 in order, from
        // COMMANDID_FIELD_NUMBER to EXTRAS_FIELD_NUMBER; this array has to stay in step with those
        // constants when a field is added.
        headerFieldAccessorTable = new q.l(headerDescriptor, new String[]{"CommandId", "CommandType", "UserId", "PackageSeq", "PackageFlag", "ResultCode", "Extras"});
        envelopeDescriptor = getFileDescriptor().v().get(1);
        // Two names, matching HEAD_FIELD_NUMBER 1 and BODY_FIELD_NUMBER 2.
        envelopeFieldAccessorTable = new q.l(envelopeDescriptor, new String[]{"Head", "Body"});
        messageDescriptor = getFileDescriptor().v().get(2);
        // Names in field-number order, MsgType 1, Data 2, Extend 3, even though Message2 declares
        // its number constants in a different order.
        messageFieldAccessorTable = new q.l(messageDescriptor, new String[]{"MsgType", "Data", "Extend"});
        frameDescriptor = getFileDescriptor().v().get(3);
        // Names for CODECTYPE_FIELD_NUMBER 1, FRAMECOUNT_FIELD_NUMBER 2 and PAYLOAD_FIELD_NUMBER
        // 3.
        frameFieldAccessorTable = new q.l(frameDescriptor, new String[]{"CodecType", "FrameCount", "Payload"});
    }

    /**
     * Read-only view shared by Envelope and EnvelopeBuilder, so code that only inspects head and
     * body can accept either a finished message or one still being assembled.
     */
    public interface EnvelopeOrBuilder extends com.google.protobuf.MessageOrBuilder {
        com.google.protobuf.ByteString getBody();

        Header getHead();

        /**
         * On a finished Envelope this is the same Header object as getHead; on the builder it may
         * be the live nested builder once a field builder exists.
         */
        HeaderOrBuilder getHeadOrBuilder();

        boolean hasBody();

        boolean hasHead();
    }

    /**
     * Read side of Frame, implemented by both Frame and FrameBuilder; the has methods report
     * presence bits, while the getters return 0 or an empty ByteString when a field is absent.
     */
    public interface FrameOrBuilder extends com.google.protobuf.MessageOrBuilder {
        int getCodecType();

        int getFrameCount();

        com.google.protobuf.ByteString getPayload();

        boolean hasCodecType();

        boolean hasFrameCount();

        boolean hasPayload();
    }

    /**
     * Read side of Header shared by Header and HeaderBuilder; each of the six scalar fields pairs
     * a getter with a has method, while the repeated extras field has no has method and is
     * inspected through its count and list.
     */
    public interface HeaderOrBuilder extends com.google.protobuf.MessageOrBuilder {
        int getCommandId();

        int getCommandType();

        /**
         * Delegates to List.get on the backing list, so an index outside 0 to getExtrasCount()
         * minus one raises IndexOutOfBoundsException.
         */
        int getExtras(int index);

        int getExtrasCount();

        List<Integer> getExtrasList();

        int getPackageFlag();

        int getPackageSeq();

        int getResultCode();

        int getUserId();

        boolean hasCommandId();

        boolean hasCommandType();

        boolean hasPackageFlag();

        boolean hasPackageSeq();

        boolean hasResultCode();

        boolean hasUserId();
    }

    /**
     * Read side of Message2; the extend field is exposed both as a String and as UTF-8 bytes, and
     * the two getters convert between those forms on demand.
     */
    public interface MessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
        com.google.protobuf.ByteString getData();

        String getExtend();

        /**
         * Returns the UTF-8 encoding of the extend text, or the raw bytes as received if they were
         * never turned into a String.
         */
        com.google.protobuf.ByteString getExtendBytes();

        int getMsgType();

        boolean hasData();

        boolean hasExtend();

        boolean hasMsgType();
    }

    /**
     * Returns the root stored by the static block's assigner; the enums' getDescriptor methods
     * also start from here.
     */
    public static quanemex.rh.k.h getFileDescriptor() {
        return fileDescriptor;
    }

    public static quanemex.rh.k.b getHeaderDescriptor() {
        return headerDescriptor;
    }

    /**
     * Adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static q.l getHeaderFieldAccessorTable() {
        return headerFieldAccessorTable;
    }

    public static quanemex.rh.k.b getEnvelopeDescriptor() {
        return envelopeDescriptor;
    }

    public static q.l getEnvelopeFieldAccessorTable() {
        return envelopeFieldAccessorTable;
    }

    public static quanemex.rh.k.b getMessageDescriptor() {
        return messageDescriptor;
    }

    public static q.l getMessageFieldAccessorTable() {
        return messageFieldAccessorTable;
    }

    public static quanemex.rh.k.b getFrameDescriptor() {
        return frameDescriptor;
    }

    public static q.l getFrameFieldAccessorTable() {
        return frameFieldAccessorTable;
    }

    /**
     * Message with three optional scalar fields; instances come from PARSER, from FrameBuilder.F3,
     * or are the shared DEFAULT_INSTANCE, and presence of each field is tracked in bitField0
     * rather than by comparing values against defaults.
     */
    public static final class Frame extends q implements FrameOrBuilder {
        /**
         * On the wire each tag is the field number shifted left three bits ORed with the wire
         * type, so fields 1 and 2 as varints become tags 8 and 16, and field 3 as length-delimited
         * bytes becomes 26, the values the parsing constructor switches on.
         */
        public static final int CODECTYPE_FIELD_NUMBER = 1;
        public static final int FRAMECOUNT_FIELD_NUMBER = 2;
        public static final int PAYLOAD_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits: 1 codecType_, 2 frameCount_, 4 payload_. writeTo and getSerializedSize
         * emit a field only when its bit is set, so a field explicitly set to 0 is still written.
         */
        public int bitField0;
        public int codecType_;
        public int frameCount_;
        /**
         * Tri-state cache for isInitialized: -1 not yet checked, 1 true, 0 false; this class's
         * code stores only -1 and 1.
         */
        public byte memoizedIsInitialized;
        /**
         * Cached result of getSerializedSize, -1 meaning not yet computed; nothing in this class
         * resets it, so field values must not change after the first size computation.
         */
        public int memoizedSize;
        public com.google.protobuf.ByteString payload_;
        public final UnknownFieldSet unknownFields;
        /**
         * Parser whose partial parse just runs the parsing constructor; all the static parseFrom
         * and parseDelimitedFrom overloads below go through it.
         */
        public static Parser<Frame> PARSER = new com.google.protobuf.AbstractParser<Frame>() {
            @Override
            public Frame parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Frame(input, extensionRegistry);
            }
        };
        /**
         * Created with the no-init constructor, so its fields stay at Java defaults, payload_
         * null, until the static block below calls initFields; the two must run in this order.
         */
        public static final Frame DEFAULT_INSTANCE = new Frame(true);

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Used by FrameBuilder.F3: takes the unknown-field set from the builder through Mp(), and
         * F3 then writes field values and presence bits in directly.
         */
        public Frame(q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = builder.Mp();
        }

        /**
         * Skips initFields, leaving payload_ null; in the shown code it is called only to make
         * DEFAULT_INSTANCE, whose static block fills the defaults afterwards.
         */
        public Frame(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Frame getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the shared empty instance, which builders compare against by identity to skip
         * merges that would change nothing.
         */
        @Override
        public Frame s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor: reads tag after tag until the input ends or parseUnknownField asks
         * to stop, setting a presence bit with every known field it stores; unrecognised fields go
         * into the unknown-field set so writeTo can reproduce them.
         */
        public Frame(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            // Defaults go in first so a field absent from the input reads as 0 or an empty
            // ByteString; a field seen twice keeps its last value.
            initFields();
            UnknownFieldSet.Builder mutableBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.codecType_ = input.readInt32();
                    } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.frameCount_ = input.readInt32();
                    } else if (tag == 26) {
                        this.bitField0 |= 4;
                        this.payload_ = input.readBytes();
                    } else if (!parseUnknownField(input, mutableBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this lets callers recover the fields read so far;
                // FrameBuilder.mergeFrom merges that partial Frame before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Lower-level read errors are rewrapped so every failure leaving this constructor
                // is an InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so unknownFields is assigned on every
                // path, including for the partial message attached to an exception.
                this.unknownFields = mutableBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Frame> getParserForType() {
            return PARSER;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ChatProtos.getFrameDescriptor();
        }

        /**
         * Binds the shared Frame accessor table to the Frame and FrameBuilder classes.
         */
        @Override
        public q.l Zt() {
            return ChatProtos.getFrameFieldAccessorTable().e(Frame.class, FrameBuilder.class);
        }

        /**
         * Presence comes from bit 1, not from the value, so a codec type parsed as 0 reports true
         * here while getCodecType returns 0 whether or not it was present.
         */
        @Override
        public boolean hasCodecType() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public int getCodecType() {
            return this.codecType_;
        }

        @Override
        public boolean hasFrameCount() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public int getFrameCount() {
            return this.frameCount_;
        }

        @Override
        public boolean hasPayload() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public com.google.protobuf.ByteString getPayload() {
            return this.payload_;
        }

        /**
         * Resets every field to its default without touching presence bits; the parsing
         * constructor calls it before reading, and the static block calls it for DEFAULT_INSTANCE.
         */
        public final void initFields() {
            this.codecType_ = 0;
            this.frameCount_ = 0;
            this.payload_ = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Inspects no field, so the first call just records 1 and every later call returns the
         * cached true.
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Computes the size first so memoizedSize is filled before bytes are produced; fields go
         * out in number order and the preserved unknown fields follow, matching what
         * getSerializedSize counted.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.codecType_);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeInt32(2, this.frameCount_);
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeBytes(3, this.payload_);
            }
            Mp().writeTo(output);
        }

        /**
         * Sums tag plus value bytes for each present field; for example codecType 5 (1 tag byte, 1
         * value byte) and a 3-byte payload (1 tag, 1 length, 3 data) with no unknown fields give 2
         * + 5 = 7, which is then cached.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                // A negative int32 is sign-extended to ten varint bytes, so codecType -1 alone
                // costs 11 bytes here.
                size2 = 0 + com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.codecType_);
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.frameCount_);
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.payload_);
            }
            int size3 = size2 + Mp().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Creates a FrameBuilder tied to the given parent object.
         */
        @Override
        public FrameBuilder cu(q.f parent) {
            return new FrameBuilder(parent);
        }

        public static FrameBuilder newBuilder() {
            return FrameBuilder.createBuilder();
        }

        /**
         * The copy goes through mergeFrom, so only fields whose presence bits are set in prototype
         * are carried over, and its unknown fields are passed to Jr.
         */
        public static FrameBuilder newBuilder(Frame prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public FrameBuilder toBuilder() {
            // toBuilder and W2 both end in newBuilder(this), giving a fresh builder seeded from
            // this message; X3 below gives an empty one.
            return W2();
        }

        @Override
        public FrameBuilder W2() {
            return newBuilder(this);
        }

        @Override
        public FrameBuilder X3() {
            return newBuilder();
        }

        /**
         * Mutable counterpart of Frame holding its own copy of the fields and presence bits;
         * setters mark fields present, clear methods unmark them, and F3 snapshots the current
         * state into a new Frame while the builder stays usable.
         */
        public static final class FrameBuilder extends q.e implements FrameOrBuilder {
            /**
             * Same bit layout as Frame.bitField0: 1 codecType_, 2 frameCount_, 4 payload_.
             */
            public int bitField0;
            public int codecType_;
            public int frameCount_;
            public com.google.protobuf.ByteString payload_;

            public static final quanemex.rh.k.b getDescriptor() {
                return ChatProtos.getFrameDescriptor();
            }

            @Override
            public q.l Au() {
                return ChatProtos.getFrameFieldAccessorTable().e(Frame.class, FrameBuilder.class);
            }

            /**
             * Only payload_ needs an explicit default; the int fields start at 0 through Java
             * field initialisation.
             */
            public FrameBuilder() {
                this.payload_ = com.google.protobuf.ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            public FrameBuilder(q.f parent) {
                super(parent);
                this.payload_ = com.google.protobuf.ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            /**
             * Frame has no nested message field, so unlike EnvelopeBuilder there is no field
             * builder to create here.
             */
            public final void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = q.c_3;
            }

            public static FrameBuilder createBuilder() {
                return new FrameBuilder();
            }

            /**
             * Each mask clears one presence bit: -2 is every bit except 1, -3 every bit except 2,
             * -5 every bit except 4, so after clear nothing reads as present.
             */
            @Override
            public FrameBuilder clear() {
                super.clear();
                this.codecType_ = 0;
                this.bitField0 &= -2;
                this.frameCount_ = 0;
                this.bitField0 &= -3;
                this.payload_ = com.google.protobuf.ByteString.EMPTY;
                this.bitField0 &= -5;
                return this;
            }

            /**
             * Snapshots the current state with F3 and merges it into a new builder, so the clone
             * keeps its own presence bits and later setter calls on either builder do not affect
             * the other.
             */
            @Override
            public FrameBuilder clone() {
                return createBuilder().mergeFrom(F3());
            }

            @Override
            public Frame s2() {
                return Frame.getDefaultInstance();
            }

            @Override
            public Frame build() {
                return w();
            }

            /**
             * Runs F3 and then the isInitialized check; since Frame's check inspects no field,
             * build returns the same kind of result as buildPartial.
             */
            @Override
            public Frame w() {
                Frame result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw new com.google.protobuf.UninitializedMessageException(result);
            }

            @Override
            public Frame buildPartial() {
                return F3();
            }

            /**
             * Starts by assuming bit 1 and drops it if codecType is absent, then adds bits 2 and 4
             * as found; values are copied whether present or not, so an absent field carries its
             * default. Example: builder bits 0b101 give a result with codecType and payload
             * present and frameCount absent.
             */
            @Override
            public Frame F3() {
                Frame result = new Frame(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0 | 1;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.codecType_ = this.codecType_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.frameCount_ = this.frameCount_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.payload_ = this.payload_;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Parses a whole Frame first and merges it in; on a parse error the partial Frame
             * attached to the exception is merged before the error is rethrown, so fields read
             * before the failure still land in this builder.
             */
            @Override
            public FrameBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Frame frame = null;
                try {
                    try {
                        Frame parsedFrame = Frame.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedFrame != null) {
                            mergeFrom(parsedFrame);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        frame = (Frame) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (frame != null) {
                        mergeFrom(frame);
                    }
                    throw th;
                }
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ChatProtos.getFrameDescriptor();
            }

            @Override
            public boolean hasCodecType() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public int getCodecType() {
                return this.codecType_;
            }

            @Override
            public boolean hasFrameCount() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public int getFrameCount() {
                return this.frameCount_;
            }

            @Override
            public boolean hasPayload() {
                return (this.bitField0 & 4) == 4;
            }

            @Override
            public com.google.protobuf.ByteString getPayload() {
                return this.payload_;
            }

            /**
             * Copies only fields present in other, so absent ones keep their current value;
             * merging a Frame with just frameCount 4 into a builder holding codecType 2 leaves
             * codecType 2 and sets frameCount 4. The identity check skips the shared default
             * instance, which has nothing present.
             */
            public FrameBuilder mergeFrom(Frame other) {
                if (other == Frame.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCodecType()) {
                    setCodecType(other.getCodecType());
                }
                if (other.hasFrameCount()) {
                    setFrameCount(other.getFrameCount());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Frame arguments take the typed merge above; any other Message goes to the superclass
             * implementation.
             */
            @Override
            public FrameBuilder tg(Message other) {
                if (other instanceof Frame) {
                    return mergeFrom((Frame) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * Marks codecType present even when value is 0, so that 0 is still serialized.
             */
            public FrameBuilder setCodecType(int value) {
                this.bitField0 |= 1;
                this.codecType_ = value;
                Fu();
                return this;
            }

            /**
             * Unmarks and resets to 0, so writeTo omits field 1 altogether.
             */
            public FrameBuilder clearCodecType() {
                this.bitField0 &= -2;
                this.codecType_ = 0;
                Fu();
                return this;
            }

            public FrameBuilder setFrameCount(int value) {
                this.bitField0 |= 2;
                this.frameCount_ = value;
                Fu();
                return this;
            }

            public FrameBuilder clearFrameCount() {
                this.bitField0 &= -3;
                this.frameCount_ = 0;
                Fu();
                return this;
            }

            /**
             * Rejects null before touching any state, so a failed call leaves the builder
             * unchanged.
             */
            public FrameBuilder setPayload(com.google.protobuf.ByteString value) {
                if (value != null) {
                    this.bitField0 |= 4;
                    this.payload_ = value;
                    Fu();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets to the default instance's payload, the empty ByteString set by its
             * initFields.
             */
            public FrameBuilder clearPayload() {
                this.bitField0 &= -5;
                this.payload_ = Frame.getDefaultInstance().getPayload();
                Fu();
                return this;
            }
        }

        /**
         * Reads the stream to its end as one Frame; parseDelimitedFrom instead expects a varint
         * length prefix, so the two framings are not interchangeable.
         */
        public static Frame parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Frame parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint byte count and then exactly that many bytes, which lets several Frames
         * follow one another on one stream.
         */
        public static Frame parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Frame parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Frame parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Frame parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Frame parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Frame parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Every byte of the array is parsed as part of a single Frame.
         */
        public static Frame parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Frame parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Delegates Java serialization replacement to the superclass.
         */
        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Message with an int32 type (1), raw bytes data (2) and a text field extend (3); extend_ is
     * stored as either a String or a ByteString and converted lazily, which is the main difference
     * from Frame.
     */
    public static final class Message2 extends q implements MessageOrBuilder {
        /**
         * Declared out of numeric order; the wire tags are 8 for msgType, 18 for data and 26 for
         * extend.
         */
        public static final int DATA_FIELD_NUMBER = 2;
        public static final int EXTEND_FIELD_NUMBER = 3;
        public static final int MSGTYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public int bitField0;
        public com.google.protobuf.ByteString data_;
        /**
         * Holds either a String or a ByteString; the getters swap one form for the other, so code
         * reading this field directly must handle both types.
         */
        public Object extend_;
        public int msgType_;
        public byte memoizedIsInitialized;
        public int memoizedSize;
        public final UnknownFieldSet unknownFields;
        public static Parser<Message2> PARSER = new com.google.protobuf.AbstractParser<Message2>() {
            @Override
            public Message2 parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Message2(input, extensionRegistry);
            }
        };
        /**
         * As with Frame, data_ and extend_ remain null until the static initFields call below.
         */
        public static final Message2 DEFAULT_INSTANCE = new Message2(true);

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public Message2(q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = builder.Mp();
        }

        public Message2(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Message2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Message2 s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        /**
         * Same tag loop as Frame's parsing constructor; the extend field differs in being stored
         * as raw bytes with no UTF-8 check at parse time.
         */
        public Message2(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            initFields();
            UnknownFieldSet.Builder mutableBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.msgType_ = input.readInt32();
                    } else if (tag == 18) {
                        this.bitField0 |= 2;
                        this.data_ = input.readBytes();
                    } else if (tag == 26) {
                        // Bytes are kept as received; decoding waits until getExtend is called, so
                        // an invalid UTF-8 sequence does not fail the parse.
                        com.google.protobuf.ByteString bs = input.readBytes();
                        this.bitField0 |= 4;
                        this.extend_ = bs;
                    } else if (!parseUnknownField(input, mutableBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = mutableBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Message2> getParserForType() {
            return PARSER;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ChatProtos.getMessageDescriptor();
        }

        @Override
        public q.l Zt() {
            return ChatProtos.getMessageFieldAccessorTable().e(Message2.class, MessageBuilder.class);
        }

        @Override
        public boolean hasMsgType() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public int getMsgType() {
            return this.msgType_;
        }

        @Override
        public boolean hasData() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public com.google.protobuf.ByteString getData() {
            return this.data_;
        }

        @Override
        public boolean hasExtend() {
            return (this.bitField0 & 4) == 4;
        }

        /**
         * Decodes a ByteString on demand and caches the String only when the bytes are valid
         * UTF-8; for input such as a lone 0xFF byte, callers get a decoded String with a
         * replacement character while extend_ keeps the raw byte for re-serialization.
         */
        @Override
        public String getExtend() {
            Object ref = this.extend_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.extend_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String once and keeps the bytes; for example "hé" becomes 3 bytes,
         * after which writeTo and getSerializedSize reuse the same ByteString.
         */
        @Override
        public com.google.protobuf.ByteString getExtendBytes() {
            Object ref = this.extend_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.extend_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        /**
         * The extend default is the empty String rather than bytes, so the first getExtendBytes on
         * such a message encodes it into an empty ByteString.
         */
        public final void initFields() {
            this.msgType_ = 0;
            this.data_ = com.google.protobuf.ByteString.EMPTY;
            this.extend_ = "";
        }

        /**
         * Like Frame, inspects no field and stores 1 on the first call.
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Field 3 goes through getExtendBytes, which may switch extend_ from String to ByteString
         * as a side effect of writing.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.msgType_);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBytes(2, this.data_);
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeBytes(3, getExtendBytes());
            }
            Mp().writeTo(output);
        }

        /**
         * Example: msgType 2 (1 tag + 1 value byte) and extend "abc" (1 tag + 1 length + 3) give 2
         * + 5 = 7 bytes before unknown fields; data is counted only when bit 2 is set.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.msgType_);
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.data_);
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getExtendBytes());
            }
            int size3 = size2 + Mp().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public MessageBuilder cu(q.f parent) {
            // Creates a MessageBuilder tied to the given parent object.
            return new MessageBuilder(parent);
        }

        public static MessageBuilder newBuilder() {
            return MessageBuilder.createBuilder();
        }

        public static MessageBuilder newBuilder(Message2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public MessageBuilder toBuilder() {
            return W2();
        }

        @Override
        public MessageBuilder W2() {
            return newBuilder(this);
        }

        @Override
        public MessageBuilder X3() {
            return newBuilder();
        }

        /**
         * Mutable builder for Message2 with the same presence bits, 1 msgType_, 2 data_, 4
         * extend_, and the same String-or-ByteString storage for extend_ as the message.
         */
        public static final class MessageBuilder extends q.e implements MessageOrBuilder {
            public int bitField0;
            public com.google.protobuf.ByteString data_;
            public Object extend_;
            public int msgType_;

            public static final quanemex.rh.k.b getDescriptor() {
                return ChatProtos.getMessageDescriptor();
            }

            @Override
            public q.l Au() {
                return ChatProtos.getMessageFieldAccessorTable().e(Message2.class, MessageBuilder.class);
            }

            /**
             * data_ and extend_ get explicit defaults, msgType_ starts at 0 through Java field
             * initialisation.
             */
            public MessageBuilder() {
                this.data_ = com.google.protobuf.ByteString.EMPTY;
                this.extend_ = "";
                maybeForceBuilderInitialization();
            }

            public MessageBuilder(q.f parent) {
                super(parent);
                this.data_ = com.google.protobuf.ByteString.EMPTY;
                this.extend_ = "";
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = q.c_3;
            }

            public static MessageBuilder createBuilder() {
                return new MessageBuilder();
            }

            /**
             * Masks -2, -3 and -5 clear bits 1, 2 and 4 in turn, and extend_ returns to the empty
             * String form.
             */
            @Override
            public MessageBuilder clear() {
                super.clear();
                this.msgType_ = 0;
                this.bitField0 &= -2;
                this.data_ = com.google.protobuf.ByteString.EMPTY;
                this.bitField0 &= -3;
                this.extend_ = "";
                this.bitField0 &= -5;
                return this;
            }

            @Override
            public MessageBuilder clone() {
                // Goes through an F3 snapshot, so the clone starts with the same extend_ object
                // but its own presence bits.
                return createBuilder().mergeFrom(F3());
            }

            @Override
            public Message2 s2() {
                return Message2.getDefaultInstance();
            }

            @Override
            public Message2 build() {
                return w();
            }

            /**
             * F3 followed by the isInitialized check, which for Message2 inspects no field.
             */
            @Override
            public Message2 w() {
                Message2 result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw new com.google.protobuf.UninitializedMessageException(result);
            }

            @Override
            public Message2 buildPartial() {
                return F3();
            }

            /**
             * Copies extend_ as whatever object it currently holds, String or ByteString, so the
             * built Message2 decodes lazily in the same way; presence bits are rebuilt from bits
             * 1, 2 and 4 as in FrameBuilder.
             */
            @Override
            public Message2 F3() {
                Message2 result = new Message2(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0 | 1;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.msgType_ = this.msgType_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.data_ = this.data_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.extend_ = this.extend_;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A partial Message2 from a failed parse is merged before the exception propagates, so
             * fields read before the failure are kept.
             */
            @Override
            public MessageBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Message2 message = null;
                try {
                    try {
                        Message2 parsedMessage = Message2.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        message = (Message2) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (message != null) {
                        mergeFrom(message);
                    }
                    throw th;
                }
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ChatProtos.getMessageDescriptor();
            }

            @Override
            public boolean hasMsgType() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public int getMsgType() {
                return this.msgType_;
            }

            @Override
            public boolean hasData() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public com.google.protobuf.ByteString getData() {
                return this.data_;
            }

            @Override
            public boolean hasExtend() {
                return (this.bitField0 & 4) == 4;
            }

            /**
             * Same lazy decoding as Message2.getExtend, caching the String only when the bytes are
             * valid UTF-8.
             */
            @Override
            public String getExtend() {
                Object ref = this.extend_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.extend_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            /**
             * Caches the encoded form, so after this call extend_ holds a ByteString until
             * setExtend stores a String again.
             */
            @Override
            public com.google.protobuf.ByteString getExtendBytes() {
                Object ref = this.extend_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    this.extend_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            /**
             * Present fields overwrite and absent ones stay; extend is copied by reference from
             * other.extend_ rather than through setExtend, which avoids forcing a decode or encode
             * and keeps invalid bytes as they are.
             */
            public MessageBuilder mergeFrom(Message2 other) {
                if (other == Message2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMsgType()) {
                    setMsgType(other.getMsgType());
                }
                if (other.hasData()) {
                    setData(other.getData());
                }
                if (other.hasExtend()) {
                    this.bitField0 |= 4;
                    this.extend_ = other.extend_;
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
            public MessageBuilder tg(Message other) {
                // Message2 arguments take the typed merge above; other Message types go to the
                // superclass.
                if (other instanceof Message2) {
                    return mergeFrom((Message2) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * Marks msgType present even for 0, the number MsgType.forNumber maps to TEXT.
             */
            public MessageBuilder setMsgType(int value) {
                this.bitField0 |= 1;
                this.msgType_ = value;
                Fu();
                return this;
            }

            /**
             * Mask -2 clears bit 1, so writeTo omits field 1.
             */
            public MessageBuilder clearMsgType() {
                this.bitField0 &= -2;
                this.msgType_ = 0;
                Fu();
                return this;
            }

            /**
             * Rejects null before changing the presence bit or the value.
             */
            public MessageBuilder setData(com.google.protobuf.ByteString value) {
                if (value != null) {
                    this.bitField0 |= 2;
                    this.data_ = value;
                    Fu();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets data to the default instance's empty ByteString and unmarks bit 2.
             */
            public MessageBuilder clearData() {
                this.bitField0 &= -3;
                this.data_ = Message2.getDefaultInstance().getData();
                Fu();
                return this;
            }

            /**
             * Stores the String form; getExtendBytes encodes it on first use.
             */
            public MessageBuilder setExtend(String value) {
                if (value != null) {
                    this.bitField0 |= 4;
                    this.extend_ = value;
                    Fu();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Takes the default instance's extend value, the empty string, and clears bit 4 so
             * writeTo skips field 3.
             */
            public MessageBuilder clearExtend() {
                this.bitField0 &= -5;
                this.extend_ = Message2.getDefaultInstance().getExtend();
                Fu();
                return this;
            }

            /**
             * Accepts the bytes without UTF-8 validation; a later getExtend decodes them and
             * caches the String only if they are valid.
             */
            public MessageBuilder setExtendBytes(com.google.protobuf.ByteString value) {
                if (value != null) {
                    this.bitField0 |= 4;
                    this.extend_ = value;
                    Fu();
                    return this;
                }
                throw new NullPointerException();
            }
        }

        /**
         * Reads the stream to its end as one Message2, with no length prefix.
         */
        public static Message2 parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Message2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes, matching a delimited writer.
         */
        public static Message2 parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Message2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Message2 parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Message2 parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Message2 parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Message2 parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Every byte of the array is parsed as part of a single Message2.
         */
        public static Message2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Message2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Message pairing one nested Header (field 1) with an opaque bytes body (field 2); the body is
     * not interpreted here, while the header is parsed and sized through Header's own PARSER and
     * getSerializedSize.
     */
    public static final class Envelope extends q implements EnvelopeOrBuilder {
        /**
         * Both fields are length-delimited, giving tags 10 for head and 18 for body.
         */
        public static final int BODY_FIELD_NUMBER = 2;
        public static final int HEAD_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public int bitField0;
        public com.google.protobuf.ByteString body_;
        /**
         * Starts as Header's default instance rather than null; hasHead relies on bit 1, not on
         * this reference.
         */
        public Header head_;
        public byte memoizedIsInitialized;
        public int memoizedSize;
        public final UnknownFieldSet unknownFields;
        public static Parser<Envelope> PARSER = new com.google.protobuf.AbstractParser<Envelope>() {
            @Override
            public Envelope parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Envelope(input, extensionRegistry);
            }
        };
        /**
         * head_ and body_ stay null until the initFields call in the static block below.
         */
        public static final Envelope DEFAULT_INSTANCE = new Envelope(true);

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public Envelope(q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = builder.Mp();
        }

        public Envelope(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Envelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Envelope s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        /**
         * Same tag loop as the other messages; the header is read with Header.PARSER as a
         * length-delimited nested message, and the body is kept as raw bytes.
         */
        public Envelope(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            initFields();
            boolean done = false;
            UnknownFieldSet.Builder mutableBuilder = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // When a header was already read, a second field-1 record is merged into
                        // the first instead of replacing it: W2 seeds a builder from the earlier
                        // Header, the new one is merged in, and F3 produces the combined Header.
                        // For example commandId 1 followed by a record holding userId 9 yields a
                        // header with both.
                        Header.HeaderBuilder subBuilder = (this.bitField0 & 1) == 1 ? this.head_.W2() : null;
                        Header header = input.readMessage(Header.PARSER, extensionRegistry);
                        this.head_ = header;
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header);
                            this.head_ = subBuilder.F3();
                        }
                        // The bit is set only after readMessage returns, so if parsing the first
                        // header throws, the partial Envelope does not report a header.
                        this.bitField0 |= 1;
                    } else if (tag == 18) {
                        this.bitField0 |= 2;
                        this.body_ = input.readBytes();
                    } else if (!parseUnknownField(input, mutableBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = mutableBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Envelope> getParserForType() {
            return PARSER;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ChatProtos.getEnvelopeDescriptor();
        }

        @Override
        public q.l Zt() {
            return ChatProtos.getEnvelopeFieldAccessorTable().e(Envelope.class, EnvelopeBuilder.class);
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public Header getHead() {
            return this.head_;
        }

        /**
         * A finished Envelope has no nested builder, so this returns the same Header as getHead.
         */
        @Override
        public HeaderOrBuilder getHeadOrBuilder() {
            return this.head_;
        }

        @Override
        public boolean hasBody() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public com.google.protobuf.ByteString getBody() {
            return this.body_;
        }

        /**
         * head_ defaults to Header's shared default instance and body_ to the empty ByteString.
         */
        public final void initFields() {
            this.head_ = Header.getDefaultInstance();
            this.body_ = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Inspects no field, including the nested header, and stores 1 on the first call.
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * getSerializedSize runs first so the Envelope's size is cached; the header goes out as
         * field 1 with a length prefix taken from the header's own size, then the body as field 2.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeMessage(1, this.head_);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBytes(2, this.body_);
            }
            Mp().writeTo(output);
        }

        /**
         * Example: a header holding only commandId 1 is 2 bytes, so field 1 costs 1 tag + 1 length
         * + 2 = 4; a 10-byte body costs 1 + 1 + 10 = 12; the total is 16 plus unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.head_);
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.body_);
            }
            int size3 = size2 + Mp().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public EnvelopeBuilder cu(q.f parent) {
            // Creates an EnvelopeBuilder tied to the given parent object.
            return new EnvelopeBuilder(parent);
        }

        public static EnvelopeBuilder newBuilder() {
            return EnvelopeBuilder.createBuilder();
        }

        public static EnvelopeBuilder newBuilder(Envelope prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public EnvelopeBuilder toBuilder() {
            return W2();
        }

        @Override
        public EnvelopeBuilder W2() {
            return newBuilder(this);
        }

        @Override
        public EnvelopeBuilder X3() {
            return newBuilder();
        }

        /**
         * Keeps the header in one of two places: head_ while no field builder exists, or
         * headBuilder_ once getHeadFieldBuilder has run, after which head_ is null and every head
         * accessor goes through headBuilder_.
         */
        public static final class EnvelopeBuilder extends q.e implements EnvelopeOrBuilder {
            public int bitField0;
            public com.google.protobuf.ByteString body_;
            /**
             * Null until getHeadFieldBuilder creates it; from then on it owns the current header
             * value.
             */
            public SingleFieldBuilder<Header, Header.HeaderBuilder, HeaderOrBuilder> headBuilder_;
            /**
             * Meaningful only while headBuilder_ is null; getHeadFieldBuilder sets it to null when
             * it hands the value over.
             */
            public Header head_;

            public static final quanemex.rh.k.b getDescriptor() {
                return ChatProtos.getEnvelopeDescriptor();
            }

            @Override
            public q.l Au() {
                return ChatProtos.getEnvelopeFieldAccessorTable().e(Envelope.class, EnvelopeBuilder.class);
            }

            public EnvelopeBuilder() {
                this.head_ = Header.getDefaultInstance();
                this.body_ = com.google.protobuf.ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            public EnvelopeBuilder(q.f parent) {
                super(parent);
                this.head_ = Header.getDefaultInstance();
                this.body_ = com.google.protobuf.ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            /**
             * Creates the field builder at construction only when q.c_3 is set; otherwise it is
             * created when getHeadBuilder is first called.
             */
            public final void maybeForceBuilderInitialization() {
                if (q.c_3) {
                    getHeadFieldBuilder();
                }
            }

            public static EnvelopeBuilder createBuilder() {
                return new EnvelopeBuilder();
            }

            /**
             * Clears the header wherever it currently lives, then unmarks bits 1 and 2; body_
             * returns to the empty ByteString.
             */
            @Override
            public EnvelopeBuilder clear() {
                super.clear();
                SingleFieldBuilder<Header, Header.HeaderBuilder, HeaderOrBuilder> headFieldBuilder = this.headBuilder_;
                if (headFieldBuilder == null) {
                    this.head_ = Header.getDefaultInstance();
                } else {
                    headFieldBuilder.clear();
                }
                this.bitField0 &= -2;
                this.body_ = com.google.protobuf.ByteString.EMPTY;
                this.bitField0 &= -3;
                return this;
            }

            @Override
            public EnvelopeBuilder clone() {
                // The clone is seeded from an F3 snapshot, so it starts in plain mode with its own
                // head_ even if this builder uses a field builder.
                return createBuilder().mergeFrom(F3());
            }

            @Override
            public Envelope s2() {
                return Envelope.getDefaultInstance();
            }

            @Override
            public Envelope build() {
                return w();
            }

            /**
             * F3 followed by the isInitialized check on the built Envelope.
             */
            @Override
            public Envelope w() {
                Envelope result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw new com.google.protobuf.UninitializedMessageException(result);
            }

            @Override
            public Envelope buildPartial() {
                return F3();
            }

            /**
             * Bit 1 is assumed and removed if absent, as in the other builders; the header comes
             * from head_ or is built from headBuilder_, so a builder in field-builder mode still
             * yields a complete Envelope.
             */
            @Override
            public Envelope F3() {
                Envelope result = new Envelope(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0 | 1;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                SingleFieldBuilder<Header, Header.HeaderBuilder, HeaderOrBuilder> headFieldBuilder = this.headBuilder_;
                if (headFieldBuilder == null) {
                    result.head_ = this.head_;
                } else {
                    result.head_ = headFieldBuilder.build();
                }
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.body_ = this.body_;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A partial Envelope from a failed parse is merged in before the exception propagates,
             * keeping any header or body read so far.
             */
            @Override
            public EnvelopeBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Envelope envelope = null;
                try {
                    try {
                        Envelope parsedEnvelope = Envelope.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedEnvelope != null) {
                            mergeFrom(parsedEnvelope);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        envelope = (Envelope) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (envelope != null) {
                        mergeFrom(envelope);
                    }
                    throw th;
                }
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ChatProtos.getEnvelopeDescriptor();
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0 & 1) == 1;
            }

            /**
             * Reads from whichever holder is active; in field-builder mode it returns the field
             * builder's current message.
             */
            @Override
            public Header getHead() {
                SingleFieldBuilder<Header, Header.HeaderBuilder, HeaderOrBuilder> headFieldBuilder = this.headBuilder_;
                return headFieldBuilder == null ? this.head_ : headFieldBuilder.getMessage();
            }

            /**
             * In field-builder mode this can be the live nested builder rather than a built
             * Header, so it reflects later edits.
             */
            @Override
            public HeaderOrBuilder getHeadOrBuilder() {
                SingleFieldBuilder<Header, Header.HeaderBuilder, HeaderOrBuilder> headFieldBuilder = this.headBuilder_;
                return headFieldBuilder != null ? headFieldBuilder.getMessageOrBuilder() : this.head_;
            }

            /**
             * In plain mode null is rejected with NullPointerException; in field-builder mode the
             * value goes to setMessage. Either way bit 1 ends up set.
             */
            public EnvelopeBuilder setHead(Header value) {
                SingleFieldBuilder<Header, Header.HeaderBuilder, HeaderOrBuilder> headFieldBuilder = this.headBuilder_;
                if (headFieldBuilder == null) {
                    if (value != null) {
                        this.head_ = value;
                        Fu();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    headFieldBuilder.setMessage(value);
                }
                this.bitField0 |= 1;
                return this;
            }

            /**
             * Builds the supplied HeaderBuilder with w(), which applies Header's isInitialized
             * check, and stores the result, so later edits to builderForValue do not affect this
             * Envelope.
             */
            public EnvelopeBuilder setHead(Header.HeaderBuilder builderForValue) {
                SingleFieldBuilder<Header, Header.HeaderBuilder, HeaderOrBuilder> headFieldBuilder = this.headBuilder_;
                if (headFieldBuilder == null) {
                    this.head_ = builderForValue.w();
                    Fu();
                } else {
                    headFieldBuilder.setMessage(builderForValue.w());
                }
                this.bitField0 |= 1;
                return this;
            }

            /**
             * When no header is present, or the current one is the shared default, value replaces
             * it outright; otherwise the two are merged field by field, so merging userId 7 into a
             * header holding commandId 1 leaves both set.
             */
            public EnvelopeBuilder mergeHead(Header value) {
                SingleFieldBuilder<Header, Header.HeaderBuilder, HeaderOrBuilder> headFieldBuilder = this.headBuilder_;
                if (headFieldBuilder == null) {
                    if ((this.bitField0 & 1) != 1 || this.head_ == Header.getDefaultInstance()) {
                        this.head_ = value;
                    } else {
                        this.head_ = Header.newBuilder(this.head_).mergeFrom(value).F3();
                    }
                    Fu();
                } else {
                    headFieldBuilder.mergeFrom(value);
                }
                this.bitField0 |= 1;
                return this;
            }

            /**
             * Resets the header in whichever holder is active and unmarks bit 1; the builder stays
             * in field-builder mode if it was already there.
             */
            public EnvelopeBuilder clearHead() {
                SingleFieldBuilder<Header, Header.HeaderBuilder, HeaderOrBuilder> headFieldBuilder = this.headBuilder_;
                if (headFieldBuilder == null) {
                    this.head_ = Header.getDefaultInstance();
                    Fu();
                } else {
                    headFieldBuilder.clear();
                }
                this.bitField0 &= -2;
                return this;
            }

            /**
             * Marks the header present before returning the nested builder, because edits made
             * through that builder do not pass through this class's setters; the call also
             * switches this builder into field-builder mode for good.
             */
            public Header.HeaderBuilder getHeadBuilder() {
                this.bitField0 |= 1;
                Fu();
                return getHeadFieldBuilder().getBuilder();
            }

            /**
             * Creates the field builder from the current header together with zu() and isClean(),
             * then nulls head_ so the header value has a single owner.
             */
            public final SingleFieldBuilder<Header, Header.HeaderBuilder, HeaderOrBuilder> getHeadFieldBuilder() {
                if (this.headBuilder_ == null) {
                    this.headBuilder_ = new SingleFieldBuilder<>(getHead(), zu(), isClean());
                    this.head_ = null;
                }
                return this.headBuilder_;
            }

            @Override
            public boolean hasBody() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public com.google.protobuf.ByteString getBody() {
                return this.body_;
            }

            /**
             * The header is merged through mergeHead, while the body simply replaces any current
             * body.
             */
            public EnvelopeBuilder mergeFrom(Envelope other) {
                if (other == Envelope.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasBody()) {
                    setBody(other.getBody());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public EnvelopeBuilder tg(Message other) {
                // Envelope arguments take the typed merge above; other Message types go to the
                // superclass.
                if (other instanceof Envelope) {
                    return mergeFrom((Envelope) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * Rejects null before changing the presence bit or the value.
             */
            public EnvelopeBuilder setBody(com.google.protobuf.ByteString value) {
                if (value != null) {
                    this.bitField0 |= 2;
                    this.body_ = value;
                    Fu();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Resets the body to the default instance's empty ByteString and unmarks bit 2.
             */
            public EnvelopeBuilder clearBody() {
                this.bitField0 &= -3;
                this.body_ = Envelope.getDefaultInstance().getBody();
                Fu();
                return this;
            }
        }

        /**
         * Reads the stream to its end as one Envelope, with no length prefix.
         */
        public static Envelope parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Envelope parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the Envelope bytes.
         */
        public static Envelope parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Envelope parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Envelope parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Envelope parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Envelope parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Envelope parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Every byte of the array is parsed as part of a single Envelope, including any nested
         * header bytes.
         */
        public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Envelope parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Message with six optional int32 fields (numbers 1 to 6, the sixth read and written as an
     * enum varint) and a repeated int32 list extras (7); the list makes it the only message here
     * whose builder needs copy-on-write handling.
     */
    public static final class Header extends q implements HeaderOrBuilder {
        /**
         * Tags on the wire: 8, 16, 24, 32, 40 and 48 for the varint fields 1 to 6, 56 for a single
         * extras element and 58 for a packed run of extras.
         */
        public static final int COMMANDID_FIELD_NUMBER = 1;
        public static final int COMMANDTYPE_FIELD_NUMBER = 2;
        public static final int EXTRAS_FIELD_NUMBER = 7;
        public static final int PACKAGEFLAG_FIELD_NUMBER = 5;
        public static final int PACKAGESEQ_FIELD_NUMBER = 4;
        public static final int RESULTCODE_FIELD_NUMBER = 6;
        public static final int USERID_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits: 1 commandId_, 2 commandType_, 4 userId_, 8 packageSeq_, 16 packageFlag_,
         * 32 resultCode_. extras has no bit in the message and counts as present when the list is
         * non-empty.
         */
        public int bitField0;
        public int commandId_;
        public int commandType_;
        /**
         * In parsed messages this is Collections.emptyList() or an unmodifiable wrapper;
         * HeaderBuilder.mergeFrom may adopt it by reference, so it must not be changed in place.
         */
        public List<Integer> extras_;
        public byte memoizedIsInitialized;
        public int memoizedSize;
        public int packageFlag_;
        public int packageSeq_;
        public int resultCode_;
        public final UnknownFieldSet unknownFields;
        public int userId_;
        public static Parser<Header> PARSER = new com.google.protobuf.AbstractParser<Header>() {
            @Override
            public Header parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Header(input, extensionRegistry);
            }
        };
        /**
         * Fields, including extras_, stay at Java defaults until the static initFields call below.
         */
        public static final Header DEFAULT_INSTANCE = new Header(true);

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public Header(q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = builder.Mp();
        }

        public Header(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Header getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Header s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        /**
         * Same tag loop as the other messages, with extras accepted both as single elements (tag
         * 56) and as a packed run (tag 58); elements accumulate across records in input order.
         */
        public Header(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            initFields();
            UnknownFieldSet.Builder mutableBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Becomes true once extras_ has been replaced by a private ArrayList; without it the
            // first add would hit the shared emptyList from initFields and throw
            // UnsupportedOperationException.
            boolean mutable_bitField0_ = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.commandId_ = input.readInt32();
                    } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.commandType_ = input.readInt32();
                    } else if (tag == 24) {
                        this.bitField0 |= 4;
                        this.userId_ = input.readInt32();
                    } else if (tag == 32) {
                        this.bitField0 |= 8;
                        this.packageSeq_ = input.readInt32();
                    } else if (tag == 40) {
                        this.bitField0 |= 16;
                        this.packageFlag_ = input.readInt32();
                    } else if (tag == 48) {
                        this.bitField0 |= 32;
                        // Field 6 is read with readEnum, whose varint encoding matches
                        // readInt32's; the number is stored without checking it against any enum
                        // type.
                        this.resultCode_ = input.readEnum();
                    } else if (tag == 56) {
                        if (!mutable_bitField0_) {
                            this.extras_ = new ArrayList<>();
                            mutable_bitField0_ = true;
                        }
                        // Each element arrives under its own tag; for example the bytes 56 1 56 2
                        // give extras [1, 2].
                        this.extras_.add(Integer.valueOf(input.readInt32()));
                    } else if (tag == 58) {
                        // packed encoding of the repeated field
                        int limit = input.pushLimit(input.readRawVarint32());
                        // Allocation happens only when the run has at least one byte, so a packed
                        // record of length 0 with no earlier elements leaves extras_ as the shared
                        // empty list.
                        if (!mutable_bitField0_ && input.getBytesUntilLimit() > 0) {
                            this.extras_ = new ArrayList<>();
                            mutable_bitField0_ = true;
                        }
                        // Values are read until the pushed limit is used up; a run of length 3
                        // holding 0x01 0xAC 0x02 yields 1 and 300, and popLimit then restores the
                        // enclosing limit.
                        while (input.getBytesUntilLimit() > 0) {
                            this.extras_.add(Integer.valueOf(input.readInt32()));
                        }
                        input.popLimit(limit);
                    } else if (!parseUnknownField(input, mutableBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list only when this constructor created it, so the shared empty list
                // is never wrapped; this also runs on failure, so partial messages carry a frozen
                // list too.
                if (mutable_bitField0_) {
                    this.extras_ = Collections.unmodifiableList(this.extras_);
                }
                this.unknownFields = mutableBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Header> getParserForType() {
            return PARSER;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ChatProtos.getHeaderDescriptor();
        }

        @Override
        public q.l Zt() {
            return ChatProtos.getHeaderFieldAccessorTable().e(Header.class, HeaderBuilder.class);
        }

        @Override
        public boolean hasCommandId() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public int getCommandId() {
            return this.commandId_;
        }

        @Override
        public boolean hasCommandType() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public int getCommandType() {
            return this.commandType_;
        }

        @Override
        public boolean hasUserId() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public int getUserId() {
            return this.userId_;
        }

        @Override
        public boolean hasPackageSeq() {
            return (this.bitField0 & 8) == 8;
        }

        @Override
        public int getPackageSeq() {
            return this.packageSeq_;
        }

        @Override
        public boolean hasPackageFlag() {
            return (this.bitField0 & 16) == 16;
        }

        @Override
        public int getPackageFlag() {
            return this.packageFlag_;
        }

        @Override
        public boolean hasResultCode() {
            return (this.bitField0 & 32) == 32;
        }

        @Override
        public int getResultCode() {
            return this.resultCode_;
        }

        /**
         * Returns the stored list itself, not a copy; for a parsed Header it is unmodifiable or
         * empty.
         */
        @Override
        public List<Integer> getExtrasList() {
            return this.extras_;
        }

        @Override
        public int getExtrasCount() {
            return this.extras_.size();
        }

        @Override
        public int getExtras(int index) {
            return this.extras_.get(index).intValue();
        }

        /**
         * extras_ starts as the shared Collections.emptyList(), which the parsing constructor and
         * builders replace instead of modifying.
         */
        public final void initFields() {
            this.commandId_ = 0;
            this.commandType_ = 0;
            this.userId_ = 0;
            this.packageSeq_ = 0;
            this.packageFlag_ = 0;
            this.resultCode_ = 0;
            this.extras_ = Collections.emptyList();
        }

        /**
         * Inspects no field and stores 1 on the first call.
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * extras elements are written one by one under field 7 with a varint each, never as a
         * packed run, although the parser accepts both forms; resultCode_ uses writeEnum, the
         * counterpart of readEnum.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.commandId_);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeInt32(2, this.commandType_);
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeInt32(3, this.userId_);
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeInt32(4, this.packageSeq_);
            }
            if ((this.bitField0 & 16) == 16) {
                output.writeInt32(5, this.packageFlag_);
            }
            if ((this.bitField0 & 32) == 32) {
                output.writeEnum(6, this.resultCode_);
            }
            for (int i = 0; i < this.extras_.size(); i++) {
                output.writeInt32(7, this.extras_.get(i).intValue());
            }
            Mp().writeTo(output);
        }

        /**
         * Example: commandId 1 set costs 2 bytes and extras [1, 300] give dataSize 1 + 2 = 3 plus
         * 2 tag bytes, so the total is 2 + 3 + 2 = 7 before unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = (this.bitField0 & 1) == 1 ? 0 + com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.commandId_) : 0;
            if ((this.bitField0 & 2) == 2) {
                size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.commandType_);
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(3, this.userId_);
            }
            if ((this.bitField0 & 8) == 8) {
                size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(4, this.packageSeq_);
            }
            if ((this.bitField0 & 16) == 16) {
                size2 += com.google.protobuf.CodedOutputStream.computeInt32Size(5, this.packageFlag_);
            }
            if ((this.bitField0 & 32) == 32) {
                size2 += com.google.protobuf.CodedOutputStream.computeEnumSize(6, this.resultCode_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.extras_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(this.extras_.get(i).intValue());
            }
            // elements are written unpacked, one tag byte each
            int size3 = size2 + dataSize + getExtrasList().size() + Mp().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public HeaderBuilder cu(q.f parent) {
            // Creates a HeaderBuilder tied to the given parent object.
            return new HeaderBuilder(parent);
        }

        public static HeaderBuilder newBuilder() {
            return HeaderBuilder.createBuilder();
        }

        public static HeaderBuilder newBuilder(Header prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public HeaderBuilder toBuilder() {
            return W2();
        }

        @Override
        public HeaderBuilder W2() {
            return newBuilder(this);
        }

        @Override
        public HeaderBuilder X3() {
            return newBuilder();
        }

        /**
         * Mutable builder for Header whose extras list is copy-on-write: bit 64 of bitField0
         * records that extras_ is a private ArrayList this builder may change, and a list shared
         * with a message or another builder has that bit clear.
         */
        public static final class HeaderBuilder extends q.e implements HeaderOrBuilder {
            public int bitField0;
            public int commandId_;
            public int commandType_;
            /**
             * Private and mutable only while bit 64 is set; otherwise it may be shared or
             * unmodifiable and is copied through ensureExtrasIsMutable before any change.
             */
            public List<Integer> extras_;
            public int packageFlag_;
            public int packageSeq_;
            public int resultCode_;
            public int userId_;

            public static final quanemex.rh.k.b getDescriptor() {
                return ChatProtos.getHeaderDescriptor();
            }

            @Override
            public q.l Au() {
                return ChatProtos.getHeaderFieldAccessorTable().e(Header.class, HeaderBuilder.class);
            }

            /**
             * Starts with the shared empty list and bit 64 clear, so the first add allocates a
             * private ArrayList.
             */
            public HeaderBuilder() {
                this.extras_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public HeaderBuilder(q.f parent) {
                super(parent);
                this.extras_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = q.c_3;
            }

            public static HeaderBuilder createBuilder() {
                return new HeaderBuilder();
            }

            /**
             * Mask -64 clears the low six presence bits, 1 through 32, in one step, and -65 clears
             * the list-ownership bit 64; extras_ returns to the shared empty list.
             */
            @Override
            public HeaderBuilder clear() {
                super.clear();
                this.commandId_ = 0;
                this.commandType_ = 0;
                this.userId_ = 0;
                this.packageSeq_ = 0;
                this.packageFlag_ = 0;
                this.resultCode_ = 0;
                this.bitField0 &= -64;
                this.extras_ = Collections.emptyList();
                this.bitField0 &= -65;
                return this;
            }

            @Override
            public HeaderBuilder clone() {
                // Goes through an F3 snapshot, which also freezes this builder's list, so the
                // clone and this builder each copy before their next list change.
                return createBuilder().mergeFrom(F3());
            }

            @Override
            public Header s2() {
                return Header.getDefaultInstance();
            }

            @Override
            public Header build() {
                return w();
            }

            @Override
            public Header w() {
                Header result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw new com.google.protobuf.UninitializedMessageException(result);
            }

            @Override
            public Header buildPartial() {
                return F3();
            }

            /**
             * Scalar bits 1 to 32 are rebuilt as in the other builders; if the builder owns its
             * list (bit 64), it is wrapped unmodifiable and ownership is dropped, so the built
             * Header and this builder share a frozen list and the next change here copies it
             * first.
             */
            @Override
            public Header F3() {
                Header result = new Header(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0 | 1;
                if ((from_bitField0_ & 1) != 1) {
                    to_bitField0_ = 0;
                }
                result.commandId_ = this.commandId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.commandType_ = this.commandType_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.userId_ = this.userId_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.packageSeq_ = this.packageSeq_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.packageFlag_ = this.packageFlag_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.resultCode_ = this.resultCode_;
                if ((this.bitField0 & 64) == 64) {
                    // Wrapping instead of copying means building copies no elements; after a
                    // build, addExtras(5) here goes through ensureExtrasIsMutable and leaves the
                    // built Header's list as it was.
                    this.extras_ = Collections.unmodifiableList(this.extras_);
                    this.bitField0 &= -65;
                }
                result.extras_ = this.extras_;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A partial Header from a failed parse is merged in before the exception propagates,
             * including any extras read so far.
             */
            @Override
            public HeaderBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Header header = null;
                try {
                    try {
                        Header parsedHeader = Header.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedHeader != null) {
                            mergeFrom(parsedHeader);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        header = (Header) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (header != null) {
                        mergeFrom(header);
                    }
                    throw th;
                }
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ChatProtos.getHeaderDescriptor();
            }

            @Override
            public boolean hasCommandId() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public int getCommandId() {
                return this.commandId_;
            }

            @Override
            public boolean hasCommandType() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public int getCommandType() {
                return this.commandType_;
            }

            @Override
            public boolean hasUserId() {
                return (this.bitField0 & 4) == 4;
            }

            @Override
            public int getUserId() {
                return this.userId_;
            }

            @Override
            public boolean hasPackageSeq() {
                return (this.bitField0 & 8) == 8;
            }

            @Override
            public int getPackageSeq() {
                return this.packageSeq_;
            }

            @Override
            public boolean hasPackageFlag() {
                return (this.bitField0 & 16) == 16;
            }

            @Override
            public int getPackageFlag() {
                return this.packageFlag_;
            }

            @Override
            public boolean hasResultCode() {
                return (this.bitField0 & 32) == 32;
            }

            @Override
            public int getResultCode() {
                return this.resultCode_;
            }

            /**
             * Returns an unmodifiable view, not a copy: it follows later in-place additions, but
             * once ensureExtrasIsMutable swaps in a new ArrayList the view keeps showing the old
             * list.
             */
            @Override
            public List<Integer> getExtrasList() {
                return Collections.unmodifiableList(this.extras_);
            }

            @Override
            public int getExtrasCount() {
                return this.extras_.size();
            }

            @Override
            public int getExtras(int index) {
                return this.extras_.get(index).intValue();
            }

            /**
             * Scalars present in other overwrite; extras are appended. An empty builder list
             * simply adopts other's list by reference with ownership cleared, while a non-empty
             * one is made private and extended, so [1] merged with [2, 3] becomes [1, 2, 3].
             */
            public HeaderBuilder mergeFrom(Header other) {
                if (other == Header.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCommandId()) {
                    setCommandId(other.getCommandId());
                }
                if (other.hasCommandType()) {
                    setCommandType(other.getCommandType());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasPackageSeq()) {
                    setPackageSeq(other.getPackageSeq());
                }
                if (other.hasPackageFlag()) {
                    setPackageFlag(other.getPackageFlag());
                }
                if (other.hasResultCode()) {
                    setResultCode(other.getResultCode());
                }
                if (!other.extras_.isEmpty()) {
                    if (this.extras_.isEmpty()) {
                        this.extras_ = other.extras_;
                        this.bitField0 &= -65;
                    } else {
                        ensureExtrasIsMutable();
                        this.extras_.addAll(other.extras_);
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
            public HeaderBuilder tg(Message other) {
                // Header arguments take the typed merge above; other Message types go to the
                // superclass.
                if (other instanceof Header) {
                    return mergeFrom((Header) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * Marks commandId present even for 0, a number CommandId.forNumber maps to no
             * constant.
             */
            public HeaderBuilder setCommandId(int value) {
                this.bitField0 |= 1;
                this.commandId_ = value;
                Fu();
                return this;
            }

            /**
             * Mask -2 clears bit 1, so writeTo omits field 1.
             */
            public HeaderBuilder clearCommandId() {
                this.bitField0 &= -2;
                this.commandId_ = 0;
                Fu();
                return this;
            }

            /**
             * Stores any int; only 1 to 3 map to CommandType constants through forNumber.
             */
            public HeaderBuilder setCommandType(int value) {
                this.bitField0 |= 2;
                this.commandType_ = value;
                Fu();
                return this;
            }

            /**
             * Mask -3 clears bit 2.
             */
            public HeaderBuilder clearCommandType() {
                this.bitField0 &= -3;
                this.commandType_ = 0;
                Fu();
                return this;
            }

            /**
             * Sets bit 4 and stores the value as given.
             */
            public HeaderBuilder setUserId(int value) {
                this.bitField0 |= 4;
                this.userId_ = value;
                Fu();
                return this;
            }

            /**
             * Mask -5 clears bit 4.
             */
            public HeaderBuilder clearUserId() {
                this.bitField0 &= -5;
                this.userId_ = 0;
                Fu();
                return this;
            }

            /**
             * Sets bit 8 and stores the value as given.
             */
            public HeaderBuilder setPackageSeq(int value) {
                this.bitField0 |= 8;
                this.packageSeq_ = value;
                Fu();
                return this;
            }

            /**
             * Mask -9 clears bit 8.
             */
            public HeaderBuilder clearPackageSeq() {
                this.bitField0 &= -9;
                this.packageSeq_ = 0;
                Fu();
                return this;
            }

            /**
             * Stores any int; PackageFlag.forNumber maps only 0 to 3 to constants.
             */
            public HeaderBuilder setPackageFlag(int value) {
                this.bitField0 |= 16;
                this.packageFlag_ = value;
                Fu();
                return this;
            }

            /**
             * Mask -17 clears bit 16.
             */
            public HeaderBuilder clearPackageFlag() {
                this.bitField0 &= -17;
                this.packageFlag_ = 0;
                Fu();
                return this;
            }

            /**
             * Stored as a plain int but written with writeEnum, whose varint encoding matches that
             * of an int32.
             */
            public HeaderBuilder setResultCode(int value) {
                this.bitField0 |= 32;
                this.resultCode_ = value;
                Fu();
                return this;
            }

            /**
             * Mask -33 clears bit 32.
             */
            public HeaderBuilder clearResultCode() {
                this.bitField0 &= -33;
                this.resultCode_ = 0;
                Fu();
                return this;
            }

            /**
             * Copy-on-write gate: when bit 64 is clear the current list, shared or unmodifiable,
             * is copied into a new ArrayList and bit 64 is set, so later changes in this builder
             * touch only its own list.
             */
            public final void ensureExtrasIsMutable() {
                if ((this.bitField0 & 64) != 64) {
                    this.extras_ = new ArrayList<>(this.extras_);
                    this.bitField0 |= 64;
                }
            }

            /**
             * After the copy, ArrayList.set requires 0 <= index < size and throws
             * IndexOutOfBoundsException otherwise.
             */
            public HeaderBuilder setExtras(int index, int value) {
                ensureExtrasIsMutable();
                this.extras_.set(index, Integer.valueOf(value));
                Fu();
                return this;
            }

            /**
             * Appends to the end of the private list, after any elements merged or parsed earlier.
             */
            public HeaderBuilder addExtras(int value) {
                ensureExtrasIsMutable();
                this.extras_.add(Integer.valueOf(value));
                Fu();
                return this;
            }

            /**
             * Copies first, then appends the values from the iterable in iteration order through
             * the protobuf runtime helper.
             */
            public HeaderBuilder addAllExtras(Iterable<? extends Integer> values) {
                ensureExtrasIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.extras_);
                Fu();
                return this;
            }

            /**
             * Drops the list instead of emptying it, so a list shared with a built Header is left
             * untouched.
             */
            public HeaderBuilder clearExtras() {
                this.extras_ = Collections.emptyList();
                this.bitField0 &= -65;
                Fu();
                return this;
            }
        }

        /**
         * Reads the stream to its end as one Header, with no length prefix.
         */
        public static Header parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Header parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the Header bytes.
         */
        public static Header parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Header parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Header parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Header parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Header parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Header parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Every byte of the array is parsed as part of a single Header.
         */
        public static Header parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Header parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Each constant carries a descriptor index and a wire number that differ by one: indices 0 to
     * 2 for numbers 1 to 3. Header stores the command id as a plain int, so these constants relate
     * to it only through getNumber and forNumber.
     */
    public enum CommandId implements f0 {
        COMMAND_MESSAGE(0, 1),
        COMMAND_USERINFO(1, 2),
        COMMAND_CHAT(2, 3);

        public static final int COMMAND_CHAT_VALUE = 3;
        public static final int COMMAND_MESSAGE_VALUE = 1;
        public static final int COMMAND_USERINFO_VALUE = 2;
        /**
         * Array in declaration order, which matches each constant's index; valueOf indexes into
         * it.
         */
        public static final CommandId[] VALUES = values();
        /**
         * Lookup map handed to the protobuf runtime; it delegates to forNumber, so unknown numbers
         * give null.
         */
        public static Internal.EnumLiteMap<CommandId> internalValueMap = new Internal.EnumLiteMap<CommandId>() {
            @Override
            public CommandId findValueByNumber(int value) {
                return CommandId.forNumber(value);
            }
        };
        public final int index;
        public final int value;

        CommandId(int index, int value) {
            this.index = index;
            this.value = value;
        }

        /**
         * Position 0 of the file descriptor's t() list; CommandType, PackageFlag and MsgType use
         * positions 1, 2 and 3.
         */
        public static final quanemex.rh.k.e getDescriptor() {
            return ChatProtos.getFileDescriptor().t().get(0);
        }

        public static Internal.EnumLiteMap<CommandId> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Rejects a value descriptor whose m() is not this enum's descriptor, then uses its i() as
         * an index into VALUES.
         */
        public static CommandId valueOf(quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.i()];
        }

        /**
         * Looks the value descriptor up by index, not by number, so COMMAND_CHAT (index 2, number
         * 3) maps to the third entry of p().
         */
        @Override
        public final quanemex.rh.k.f a() {
            return getDescriptor().p().get(this.index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Maps wire numbers to constants; 0 and anything above 3 give null, so code decoding a
         * commandId value must handle null.
         */
        public static CommandId forNumber(int value) {
            switch (value) {
                case 1:
                    return COMMAND_MESSAGE;
                case 2:
                    return COMMAND_USERINFO;
                case 3:
                    return COMMAND_CHAT;
                default:
                    return null;
            }
        }
    }

    /**
     * Same layout as CommandId: indices 0 to 2 for wire numbers 1 to 3.
     */
    public enum CommandType implements f0 {
        TYPE_REQUEST(0, 1),
        TYPE_RESPONSE(1, 2),
        TYPE_NOTIFY(2, 3);

        public static final int TYPE_NOTIFY_VALUE = 3;
        public static final int TYPE_REQUEST_VALUE = 1;
        public static final int TYPE_RESPONSE_VALUE = 2;
        public static final CommandType[] VALUES = values();
        public static Internal.EnumLiteMap<CommandType> internalValueMap = new Internal.EnumLiteMap<CommandType>() {
            @Override
            public CommandType findValueByNumber(int value) {
                return CommandType.forNumber(value);
            }
        };
        public final int index;
        public final int value;

        CommandType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        /**
         * Position 1 of the file descriptor's t() list.
         */
        public static final quanemex.rh.k.e getDescriptor() {
            return ChatProtos.getFileDescriptor().t().get(1);
        }

        public static Internal.EnumLiteMap<CommandType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Same descriptor check and VALUES lookup as CommandId.valueOf.
         */
        public static CommandType valueOf(quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.i()];
        }

        /**
         * Looks up by index, so TYPE_NOTIFY (index 2, number 3) maps to the third entry of p().
         */
        @Override
        public final quanemex.rh.k.f a() {
            return getDescriptor().p().get(this.index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * For example 2 gives TYPE_RESPONSE, while 0 gives null.
         */
        public static CommandType forNumber(int value) {
            switch (value) {
                case 1:
                    return TYPE_REQUEST;
                case 2:
                    return TYPE_RESPONSE;
                case 3:
                    return TYPE_NOTIFY;
                default:
                    return null;
            }
        }
    }

    /**
     * Unlike the two command enums, indices and wire numbers coincide, running 0 to 3, so 0 is a
     * valid constant here.
     */
    public enum PackageFlag implements f0 {
        PACKAGE_FLAG_NORMAL(0, 0),
        PACKAGE_FLAG_FIRST(1, 1),
        PACKAGE_FLAG_MIDDLE(2, 2),
        PACKAGE_FLAG_LAST(3, 3);

        public static final int PACKAGE_FLAG_FIRST_VALUE = 1;
        public static final int PACKAGE_FLAG_LAST_VALUE = 3;
        public static final int PACKAGE_FLAG_MIDDLE_VALUE = 2;
        public static final int PACKAGE_FLAG_NORMAL_VALUE = 0;
        public static final PackageFlag[] VALUES = values();
        public static Internal.EnumLiteMap<PackageFlag> internalValueMap = new Internal.EnumLiteMap<PackageFlag>() {
            @Override
            public PackageFlag findValueByNumber(int value) {
                return PackageFlag.forNumber(value);
            }
        };
        public final int index;
        public final int value;

        PackageFlag(int index, int value) {
            this.index = index;
            this.value = value;
        }

        /**
         * Position 2 of the file descriptor's t() list.
         */
        public static final quanemex.rh.k.e getDescriptor() {
            return ChatProtos.getFileDescriptor().t().get(2);
        }

        public static Internal.EnumLiteMap<PackageFlag> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Same descriptor check and VALUES lookup as the other enums; here i() and the wire number
         * agree.
         */
        public static PackageFlag valueOf(quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.i()];
        }

        @Override
        public final quanemex.rh.k.f a() {
            return getDescriptor().p().get(this.index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * 0 gives PACKAGE_FLAG_NORMAL, while 4 or -1 give null.
         */
        public static PackageFlag forNumber(int value) {
            switch (value) {
                case 0:
                    return PACKAGE_FLAG_NORMAL;
                case 1:
                    return PACKAGE_FLAG_FIRST;
                case 2:
                    return PACKAGE_FLAG_MIDDLE;
                case 3:
                    return PACKAGE_FLAG_LAST;
                default:
                    return null;
            }
        }
    }

    /**
     * Indices and wire numbers coincide at 0 to 3; Message2 stores its type as a plain int that
     * these constants relate to through getNumber and forNumber.
     */
    public enum MsgType implements f0 {
        TEXT(0, 0),
        IMAGE(1, 1),
        AUDIO(2, 2),
        PTT(3, 3);

        public static final int AUDIO_VALUE = 2;
        public static final int IMAGE_VALUE = 1;
        public static final int PTT_VALUE = 3;
        public static final int TEXT_VALUE = 0;
        public static final MsgType[] VALUES = values();
        public static Internal.EnumLiteMap<MsgType> internalValueMap = new Internal.EnumLiteMap<MsgType>() {
            @Override
            public MsgType findValueByNumber(int value) {
                return MsgType.forNumber(value);
            }
        };
        public final int index;
        public final int value;

        MsgType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        /**
         * Position 3 of the file descriptor's t() list.
         */
        public static final quanemex.rh.k.e getDescriptor() {
            return ChatProtos.getFileDescriptor().t().get(3);
        }

        public static Internal.EnumLiteMap<MsgType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Same descriptor check and VALUES lookup as the other enums.
         */
        public static MsgType valueOf(quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.i()];
        }

        @Override
        public final quanemex.rh.k.f a() {
            return getDescriptor().p().get(this.index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Nested tests equivalent to a switch over 0 to 3; for example 2 passes the first two
         * tests and returns AUDIO, while 4 falls through to null.
         */
        public static MsgType forNumber(int value) {
            if (value != 0) {
                if (value != 1) {
                    if (value != 2) {
                        if (value != 3) {
                            return null;
                        }
                        return PTT;
                    }
                    return AUDIO;
                }
                return IMAGE;
            }
            return TEXT;
        }
    }
}
