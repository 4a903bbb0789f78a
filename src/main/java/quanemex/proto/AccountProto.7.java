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
    public static final quanemex.rh.k.b firstDescriptor;
    public static final quanemex.rh.k.b secondDescriptor;
    public static quanemex.rh.q.l secondFieldAccessorTable;
    public static final quanemex.rh.k.b thirdDescriptor;
    public static final quanemex.rh.k.b fourthDescriptor;
    public static quanemex.rh.q.l fourthFieldAccessorTable;
    public static final quanemex.rh.k.b fifthDescriptor;
    public static final quanemex.rh.k.b sixthDescriptor;
    public static final quanemex.rh.k.b seventhDescriptor;
    public static final quanemex.rh.k.b eighthDescriptor;

    public interface DeviceDescriptor extends c0 {
        String getTitle2();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();
    }

    public interface EmptyOrBuilder extends c0 {
    }

    public interface ItemsOrBuilder extends c0 {
        List<? extends ChatProto.UserInfoOrBuilder> getItemOrBuilderList();

        int getItemCount();

        ChatProto.UserInfo getItem(int index);

        ChatProto.UserInfoOrBuilder getItemOrBuilder(int index);

        List<ChatProto.UserInfo> getItemList();
    }

    public interface CaptionOrBuilder extends c0 {
        boolean hasCaption();

        String getCaption();

        quanemex.rh.g getCaptionBytes();
    }

    public interface ItemOrBuilder extends c0 {
        ChatProto.UserInfo getChildMessage();

        boolean hasChild();

        ChatProto.UserInfoOrBuilder getChildState();
    }

    public interface BodyOrBuilder extends c0 {
        String getTitle2();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();
    }

    public interface CacheOrBuilder2 extends c0 {
        ChatProto.UserInfo getChildMessage();

        boolean hasChild();

        ChatProto.UserInfoOrBuilder getChildState();
    }

    public interface AccountOrBuilder extends c0 {
        boolean hasAddress();

        quanemex.rh.g getAddressBytes();

        boolean hasDefault();

        String getName();

        int getId();

        boolean hasFlag();

        quanemex.rh.g getNameBytes();

        String getAddress();
    }

    public interface NameOrBuilder extends c0 {
        String getTitle2();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();
    }

    public interface ConfigOrBuilder extends c0 {
        String getTitle();

        int getCount();

        quanemex.rh.g getDescriptionBytes();

        boolean hasCount();

        quanemex.rh.g getDefaultValueBytesOf();

        boolean hasSummary();

        boolean hasTitle();

        String getSummary();

        String getDefaultValue();

        quanemex.rh.g getJsonNameBytes();

        boolean hasInputType();
    }

    /**
     * Message with four optional fields: count (field 1), title (2), summary (3) and note (4).
     * Whether each is present is tracked by one bit of bitField0: 1, 2, 4 and 8 in that order.
     */
    public static final class Channel extends quanemex.rh.q implements ConfigOrBuilder {
        @Override
        public String getTitle() {
            // title holds either a String or a quanemex.rh.g. The String is stored back only when
            // bs.v() is true; otherwise every call converts again and the stored bytes stay as
            // they were.
            Object ref = this.title;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                this.title = s;
            }
            return s;
        }

        @Override
        public quanemex.rh.g getDescriptionBytes() {
            Object ref = this.title;
            if (ref instanceof String) {
                // The reverse direction: a String is converted to quanemex.rh.g once and stored, so
                // later writes reuse it.
                quanemex.rh.g b2 = quanemex.rh.g.m((String) ref);
                this.title = b2;
                return b2;
            }
            return (quanemex.rh.g) ref;
        }

        @Override
        public String getSummary() {
            Object ref = this.summary;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                this.summary = s;
            }
            return s;
        }

        @Override
        public quanemex.rh.g getJsonNameBytes() {
            Object ref = this.summary;
            if (ref instanceof String) {
                quanemex.rh.g b2 = quanemex.rh.g.m((String) ref);
                this.summary = b2;
                return b2;
            }
            return (quanemex.rh.g) ref;
        }

        @Override
        public String getDefaultValue() {
            // Same String-or-bytes scheme for note. Its presence is reported by hasInputType, bit
            // 8.
            Object ref = this.note;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                this.note = s;
            }
            return s;
        }

        @Override
        public quanemex.rh.g getDefaultValueBytesOf() {
            Object ref = this.note;
            if (ref instanceof String) {
                quanemex.rh.g b2 = quanemex.rh.g.m((String) ref);
                this.note = b2;
                return b2;
            }
            return (quanemex.rh.g) ref;
        }

        @Override
        public boolean hasCount() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public boolean hasTitle() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public boolean hasSummary() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public boolean hasInputType() {
            return (this.bitField0 & 8) == 8;
        }

        private static final long serialVersionUID = 0L;
        public static final int COUNT_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int SUMMARY_FIELD_NUMBER = 3;
        public static final int NOTE_FIELD_NUMBER = 4;
        /**
         * Every parse goes through the reading constructor, so partial results on error follow its
         * rules.
         */
        public static e0<Channel> PARSER = new quanemex.rh.c<Channel>() {
            @Override
            public Channel w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Channel(input, extensionRegistry);
            }
        };
        /**
         * DEFAULT_INSTANCE is built with the constructor that skips initFields, so the static
         * block below must run before anything reads it; otherwise its text fields would be null.
         * clearTitle, clearSummary and clearNote copy their values from it.
         */
        public static final Channel DEFAULT_INSTANCE = new Channel(true);

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public int bitField0;
        public int count;
        public Object title;
        public Object summary;
        public Object note;
        public final t0 unknownFields;
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        /**
         * Leaves every field at its Java default, null for text. The caller must run initFields.
         */
        public Channel(boolean noInit) {
            this.unknownFields = t0.O5();
        }

        /**
         * Only unknown fields come from the builder here. F3 copies the field values and bits
         * afterwards.
         */
        public Channel(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        // Reads the fields tag by tag until the end of the input
        public Channel(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            // Fields start at their defaults, so a field missing from the input reads as 0 or the
            // empty string and its presence bit stays clear.
            initFields();
            t0.b unknownFieldsBuilder = t0.St();
            boolean done = false;
            try {
                while (!done) {
                    // Tag 0 marks the end of input. Each tag is the field number times 8 plus a
                    // wire type: 8 is field 1 with type 0, and 18, 26 and 34 are fields 2, 3 and 4
                    // with type 2.
                    int tag = input.X();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.count = input.Y();
                    } else if (tag == 18) {
                        // Text fields keep the raw quanemex.rh.g here. A String is produced only when
                        // a getter asks for it.
                        quanemex.rh.g bytes = input.v();
                        this.bitField0 |= 2;
                        this.title = bytes;
                    } else if (tag == 26) {
                        quanemex.rh.g bytes = input.v();
                        this.bitField0 |= 4;
                        this.summary = bytes;
                    } else if (tag == 34) {
                        quanemex.rh.g bytes = input.v();
                        this.bitField0 |= 8;
                        this.note = bytes;
                    } else if (!hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (quanemex.rh.t e) {
                // Both error paths attach this partly read message to the thrown quanemex.rh.t, so
                // the fields read before the failure can still be reached.
                throw e.j(this);
            } catch (IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                // Runs on success and on failure, so unknownFields is always assigned and bu()
                // always runs before the constructor exits.
                this.unknownFields = unknownFieldsBuilder.w();
                bu();
            }
        }

        public static Channel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Channel s2() {
            return DEFAULT_INSTANCE;
        }

        public final void initFields() {
            this.count = 0;
            this.title = "";
            this.summary = "";
            this.note = "";
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.getUserInfoDescriptor();
        }

        @Override
        public final t0 Mp() {
            return this.unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.getUserInfoFieldAccessor().e(Channel.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet computed. No field here is required, so the first call stores 1 and
            // later calls return it.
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

        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            // lc() runs first so the memoized size is filled before any bytes are written.
            lc();
            // Only fields whose bit is set are written. A field set explicitly to its default is
            // still sent; an unset one never is.
            if ((this.bitField0 & 1) == 1) {
                output.n1(1, this.count);
            }
            if ((this.bitField0 & 2) == 2) {
                output.u0(2, getDescriptionBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.u0(3, getJsonNameBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.u0(4, getDefaultValueBytesOf());
            }
            Mp().dk(output);
        }

        @Override
        public int lc() {
            // The size is computed once and kept. It is not recomputed if fields change
            // afterwards.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + quanemex.rh.i.U(1, this.count);
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += quanemex.rh.i.h(2, getDescriptionBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += quanemex.rh.i.h(3, getJsonNameBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size2 += quanemex.rh.i.h(4, getDefaultValueBytesOf());
            }
            // Unknown fields are counted too, so the total matches everything dk writes.
            int size3 = size2 + Mp().lc();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public e0<Channel> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Channel parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Channel parseFrom(quanemex.rh.g data,
                quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Channel parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Channel parseFrom(byte[] data,
                quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static Channel parseFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Channel parseFrom(InputStream input,
                quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Channel parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Channel parseDelimitedFrom(InputStream input,
                quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static Channel parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static Channel parseFrom(quanemex.rh.h input,
                quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create2();
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        public static Builder newBuilder(Channel prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of Channel. F3 copies its state into a new Channel, and every setter
         * and field clear also calls Fu().
         */
        public static final class Builder extends quanemex.rh.q.e<Builder> implements ConfigOrBuilder {
            public int bitField0;
            public int count;
            public Object title = "";
            public Object summary = "";
            public Object note = "";

            public static final quanemex.rh.k.b getDescriptor() {
                return AccountProto.getUserInfoDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return AccountProto.getUserInfoFieldAccessor().e(Channel.class, Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(
                    quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            // This message has no nested field builders to create eagerly
            public final void maybeForceBuilderInitialization() {
                if (quanemex.rh.q.c_3) {
                }
            }

            public static Builder create2() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.count = 0;
                // Each mask is the complement of one presence bit: -2 is ~1, -3 is ~2, -5 is ~4
                // and -9 is ~8. One bit is cleared and the others are kept.
                this.bitField0 &= -2;
                this.title = "";
                this.bitField0 &= -3;
                this.summary = "";
                this.bitField0 &= -5;
                this.note = "";
                this.bitField0 &= -9;
                return this;
            }

            @Override
            public Builder clone() {
                // The copy goes through F3, so it holds the same values and presence bits but is a
                // separate builder.
                return create2().mergeFrom(F3());
            }

            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.getUserInfoDescriptor();
            }

            @Override
            public Channel s2() {
                return Channel.getDefaultInstance();
            }

            @Override
            public Channel w() {
                Channel result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                // Thrown only when the built message reports itself uninitialized. F3 does not
                // make this check.
                throw quanemex.rh.a.a_2.qu(result);
            }

            @Override
            public Channel F3() {
                Channel result = new Channel(this);
                // Values are copied even when their bit is clear. Only bits set in the builder are
                // carried into the result, so the result's has methods match the builder's.
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                result.count = this.count;
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                result.title = this.title;
                if ((from_bitField0 & 4) == 4) {
                    to_bitField0 |= 4;
                }
                result.summary = this.summary;
                if ((from_bitField0 & 8) == 8) {
                    to_bitField0 |= 8;
                }
                result.note = this.note;
                result.bitField0 = to_bitField0;
                Eu();
                return result;
            }

            @Override
            public Builder u3(
                    quanemex.rh.h input,
                    quanemex.rh.o extensionRegistry) throws IOException {
                Channel parsedMessage = null;
                try {
                    parsedMessage = Channel.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    // On a parse error the message taken from the exception, if not null, is still
                    // merged into this builder before the error is rethrown. Fields read before
                    // the failure are kept.
                    parsedMessage = (Channel) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder tg(z other) {
                // Another Channel takes the typed path. Any other message goes to the superclass
                // merge.
                if (other instanceof Channel) {
                    return mergeFrom((Channel) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Channel other) {
                // Merging the shared default instance would change nothing, so it returns at once.
                if (other == Channel.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in other overwrite this builder; absent ones leave the
                // builder's values untouched. Unknown fields are merged last.
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasTitle()) {
                    this.bitField0 |= 2;
                    // The stored object is taken as is, String or quanemex.rh.g, with no conversion.
                    this.title = other.title;
                    Fu();
                }
                if (other.hasSummary()) {
                    this.bitField0 |= 4;
                    this.summary = other.summary;
                    Fu();
                }
                if (other.hasInputType()) {
                    this.bitField0 |= 8;
                    this.note = other.note;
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
            public boolean hasCount() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public int getCount() {
                return this.count;
            }

            public Builder setCount(int value) {
                this.bitField0 |= 1;
                this.count = value;
                Fu();
                return this;
            }

            public Builder clearCount() {
                this.bitField0 &= -2;
                this.count = 0;
                Fu();
                return this;
            }

            @Override
            public boolean hasTitle() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public String getTitle() {
                Object ref = this.title;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bs = (quanemex.rh.g) ref;
                    String s = bs.R();
                    if (bs.v()) {
                        this.title = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public quanemex.rh.g getDescriptionBytes() {
                Object ref = this.title;
                if (ref instanceof String) {
                    quanemex.rh.g b2 = quanemex.rh.g.m((String) ref);
                    this.title = b2;
                    return b2;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setTitle(
                    String value) {
                // A null value throws NullPointerException and leaves the field and its bit
                // unchanged.
                if (value != null) {
                    this.bitField0 |= 2;
                    this.title = value;
                    Fu();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTitle() {
                this.bitField0 &= -3;
                // Resets to the default instance's value, the empty string set by initFields.
                this.title = Channel.getDefaultInstance().getTitle();
                Fu();
                return this;
            }

            public Builder setTitleBytes(
                    quanemex.rh.g value) {
                if (value != null) {
                    this.bitField0 |= 2;
                    this.title = value;
                    Fu();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasSummary() {
                return (this.bitField0 & 4) == 4;
            }

            @Override
            public String getSummary() {
                Object ref = this.summary;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bs = (quanemex.rh.g) ref;
                    String s = bs.R();
                    if (bs.v()) {
                        this.summary = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public quanemex.rh.g getJsonNameBytes() {
                Object ref = this.summary;
                if (ref instanceof String) {
                    quanemex.rh.g b2 = quanemex.rh.g.m((String) ref);
                    this.summary = b2;
                    return b2;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setSummary(
                    String value) {
                if (value != null) {
                    this.bitField0 |= 4;
                    this.summary = value;
                    Fu();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSummary() {
                this.bitField0 &= -5;
                this.summary = Channel.getDefaultInstance().getSummary();
                Fu();
                return this;
            }

            public Builder setSummaryBytes(
                    quanemex.rh.g value) {
                if (value != null) {
                    this.bitField0 |= 4;
                    this.summary = value;
                    Fu();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasInputType() {
                return (this.bitField0 & 8) == 8;
            }

            @Override
            public String getDefaultValue() {
                Object ref = this.note;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bs = (quanemex.rh.g) ref;
                    String s = bs.R();
                    if (bs.v()) {
                        this.note = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public quanemex.rh.g getDefaultValueBytesOf() {
                Object ref = this.note;
                if (ref instanceof String) {
                    quanemex.rh.g b2 = quanemex.rh.g.m((String) ref);
                    this.note = b2;
                    return b2;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setNote(
                    String value) {
                if (value != null) {
                    this.bitField0 |= 8;
                    this.note = value;
                    Fu();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearNote() {
                this.bitField0 &= -9;
                this.note = Channel.getDefaultInstance().getDefaultValue();
                Fu();
                return this;
            }

            public Builder setNoteBytes(
                    quanemex.rh.g value) {
                if (value != null) {
                    this.bitField0 |= 8;
                    this.note = value;
                    Fu();
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }
}
