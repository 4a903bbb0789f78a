package quanemex.cs;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanemex.rh.p0;
import quanemex.rh.t0;

public final class ConfigProto {
    public static final quanemex.rh.k.b SETTINGS_DESCRIPTOR;
    public static final quanemex.rh.k.b CONTEXT_DESCRIPTOR;
    public static final quanemex.rh.k.b limitsDescriptor;
    public static quanemex.rh.q.l configAccessor;
    public static quanemex.rh.q.l counterFieldTable;
    public static quanemex.rh.q.l headerTable;
    public static final quanemex.rh.k.b statsDescriptor;
    public static final quanemex.rh.k.b entriesDescriptor;
    public static quanemex.rh.q.l containerAccessors;
    public static quanemex.rh.q.l contentTable;
    public static quanemex.rh.q.l channelAccessors;

    public interface CacheProtoOrBuilder extends quanemex.rh.c0 {
        boolean hasCompressed();

        Flags getFlags();

        Details getDetails();

        Range getRange();

        EntryOrBuilder getPageListOrBuilder();

        IdListMessageOrBuilder getIdListOrBuilder();

        boolean hasRange();

        ItemListOrBuilder getItemListOrBuilder();

        FlagsOrBuilder2 getFlagsOrBuilder();

        MappingOrBuilder getMappingOrBuilder();

        DetailsOrBuilder getDetailsOrBuilder();

        PageInfo getPageInfo();

        boolean hasFlags();

        boolean hasConfig();

        boolean hasFlags2();

        Anchor getAnchor();

        Meta getMeta();

        ExtentOrBuilder getExtentOrBuilder();

        Mapping getMapping();

        boolean hasOptions();

        boolean hasDefault();

        RangeOrBuilder getRangeOrBuilder();

        boolean hasMode3();

        ItemList getItemList();

        PageList getPageList();

        boolean hasCount9();

        boolean hasFallback();

        AnchorOrBuilder getAnchorOrBuilder();

        Extent getExtent();

        MetaOrBuilder getMetaOrBuilder();

        ConfigOrBuilder2 getPageInfoOrBuilder();

        boolean hasAnchor();

        IdListMessage getIdList();
    }

    public interface AnchorOrBuilder extends quanemex.rh.c0 {
    }

    public interface MetaOrBuilder extends quanemex.rh.c0 {
    }

    public interface ConfigOrBuilder2 extends quanemex.rh.c0 {
        Body getKind();

        Header getHeader();

        FlagsOrBuilder getMode();

        boolean hasHeader();

        boolean hasKind();

        EntryOrBuilder2 getHeaderOrBuilder();
    }

    public interface MappingOrBuilder extends quanemex.rh.c0 {
    }

    public interface FlagsOrBuilder extends quanemex.rh.c0 {
        int getLevel5();

        boolean hasEnabled();

        boolean getEnabled();

        boolean hasCount8();

        boolean hasCount2();

        int getLevel2();
    }

    public interface StatsOrBuilder extends quanemex.rh.c0 {
        double getRatio();

        boolean hasRatio();

        boolean hasAverage();

        long getTimestamp();

        double getAverage();

        boolean hasBearing();

        boolean hasAccuracy();

        double getBearing();

        double getAccuracy();

        boolean hasTimestamp();

        double getStdDev();

        boolean hasStdDev();

        double getAngle();

        boolean hasAngle();
    }

    public interface EntryOrBuilder2 extends quanemex.rh.c0 {
        boolean hasCount();

        long getTimestamp();

        int getCount();

        boolean hasSize();
    }

    public static final class PageList extends quanemex.rh.q implements EntryOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int PAGES_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        public static quanemex.rh.e0<PageList> PARSER = new quanemex.rh.c<PageList>() {
            @Override
            public PageList w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new PageList(input, extensionRegistry);
            }
        };
        public static final PageList DEFAULT_INSTANCE = new PageList(true);
        public byte memoizedIsInitialized;
        public int memoizedSerializedSize;
        public List<Integer> pages_;
        public Header header_;
        public int bitField0_;
        public final t0 unknownFields;

        static {
            // DEFAULT_INSTANCE is built with the noInit constructor, which leaves header_ and
            // pages_ null. This block fills them in. It must follow the DEFAULT_INSTANCE
            // declaration, which comes after PARSER.
            DEFAULT_INSTANCE.initFields();
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.getPageListDescriptor();
        }

        public static PageList.Builder newBuilder() {
            return PageList.Builder.create();
        }

        public static int setBitField(PageList message, int bitField0_) {
            message.bitField0_ = bitField0_;
            return bitField0_;
        }

        public static List<Integer> getPagesField(PageList message) {
            return message.pages_;
        }

        public static List<Integer> setPagesField(PageList message, List<Integer> pages) {
            message.pages_ = pages;
            return pages;
        }

        public static Header setHeaderField(PageList message, Header header) {
            message.header_ = header;
            return header;
        }

        public static PageList parseFrom(final InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static PageList parseFrom(final InputStream input, final quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static PageList parseFrom(final quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static PageList parseFrom(final quanemex.rh.g data, final quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static PageList parseFrom(final quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static PageList parseFrom(final quanemex.rh.h input, final quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static PageList parseFrom(final byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static PageList parseFrom(final byte[] data, final quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static PageList.Builder newBuilder(final PageList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static PageList parseDelimitedFrom(final InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static PageList parseDelimitedFrom(final InputStream input, final quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static PageList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public PageList.Builder cu(final quanemex.rh.q.f parent) {
            return new PageList.Builder(parent);
        }

        public final void initFields() {
            this.header_ = Header.getDefaultInstance();
            this.pages_ = Collections.emptyList();
        }

        @Override
        public int getPagesCount() {
            return this.pages_.size();
        }

        @Override
        public PageList.Builder X3() {
            return newBuilder();
        }

        @Override
        public PageList.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public List<Integer> getPagesList() {
            return this.pages_;
        }

        @Override
        public final t0 Mp() {
            return this.unknownFields;
        }

        @Override
        public Header getHeader() {
            return this.header_;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.getPageListFieldAccessorTable().e(PageList.class, PageList.Builder.class);
        }

        @Override
        public void dk(final quanemex.rh.i output) throws IOException {
            // The size is computed and cached before any bytes are written.
            this.lc();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.M0(1, this.header_);
            }
            // Pages are written one entry per value, never packed. This must match the per-entry
            // tag count in lc.
            for (int i = 0; i < this.pages_.size(); ++i) {
                output.n1(2, this.pages_.get(i).intValue());
            }
            this.Mp().dk(output);
        }

        @Override
        public boolean hasHeader() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means unknown, 1 means true and 0 means false. No field is required, so the first
            // check stores 1.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getPages(final int index) {
            return this.pages_.get(index).intValue();
        }

        @Override
        public int lc() {
            // -1 means not yet computed. The result is cached for the life of the message.
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                dataSize += quanemex.rh.i.D(1, this.header_);
            }
            // Each page is written as its own field 2 entry. Its tag, 16, fits in one byte because
            // it is below 128. Three pages therefore add three tag bytes on top of their value
            // sizes.
            int dataSize2 = 0;
            for (int i = 0; i < this.pages_.size(); ++i) {
                dataSize2 += quanemex.rh.i.V(this.pages_.get(i).intValue());
            }
            // one tag byte per packed-less page entry
            dataSize = dataSize + dataSize2 + this.getPagesList().size();
            dataSize += this.Mp().lc();
            return this.memoizedSerializedSize = dataSize;
        }

        @Override
        public EntryOrBuilder2 getHeaderOrBuilder() {
            return this.header_;
        }

        @Override
        public quanemex.rh.e0<PageList> u5() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public PageList s2() {
            return DEFAULT_INSTANCE;
        }

        public PageList(final quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.Mp();
        }

        /**
         * Used only for DEFAULT_INSTANCE. Fields are left for the static block to set.
         */
        public PageList(final boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = t0.O5();
        }

        public PageList(final quanemex.rh.h input, final quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // This is local parse state, separate from the message's bitField0_, which only ever
            // gets bit 0x1. Here bit 0x2 means pages_ has been replaced by a fresh ArrayList. The
            // emptyList set by initFields cannot take add.
            int mutable_bitField0_ = 0;
            final t0.b unknownFields = t0.St();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.X();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        // Tag 10 is (1 << 3) | 2: the header. If field 1 appears again, the new
                        // header is combined with the earlier one through a builder rather than
                        // replacing it.
                        case 10: {
                            Header.StampBuilder subBuilder = null;
                            if ((this.bitField0_ & 0x1) == 0x1) {
                                subBuilder = this.header_.W2();
                            }
                            this.header_ = input.F(Header.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.header_);
                                this.header_ = subBuilder.F3();
                            }
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        // Tag 16 is (2 << 3) | 0: one page value per entry, which is the form dk
                        // writes.
                        case 16: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                this.pages_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            this.pages_.add(Integer.valueOf(input.Y()));
                            continue;
                        }
                        // Tag 18 is (2 << 3) | 2: field 2 in packed form, a length-prefixed run of
                        // values. The list is replaced only when the run holds data, so an empty
                        // run leaves pages_ unchanged. Both tag 16 and tag 18 are accepted and may
                        // be mixed in one input.
                        case 18: {
                            final int length = input.r(input.M());
                            if ((mutable_bitField0_ & 0x2) != 0x2 && input.h() > 0) {
                                this.pages_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            while (input.h() > 0) {
                                this.pages_.add(Integer.valueOf(input.Y()));
                            }
                            input.q(length);
                            continue;
                        }
                        default: {
                            // When hu returns false, the loop ends just as it does on tag 0.
                            if (this.hu(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            continue;
                        }
                    }
                }
            }
            catch (quanemex.rh.t e) {
                // The partly built message is attached before rethrowing. Builder.u3 reads it back
                // with e.a() and merges what was parsed before passing the error on.
                throw e.j(this);
            }
            catch (IOException e2) {
                throw new quanemex.rh.t(e2.getMessage()).j(this);
            }
            finally {
                // This runs on failure too, so a partly parsed message attached to the exception
                // holds a read-only list. If no page was read, pages_ stays the empty list from
                // initFields.
                if ((mutable_bitField0_ & 0x2) == 0x2) {
                    this.pages_ = Collections.unmodifiableList(this.pages_);
                }
                this.unknownFields = unknownFields.w();
                this.bu();
            }
        }

        public static final class Builder extends quanemex.rh.q.e implements EntryOrBuilder {
            public int bitField0_;
            public p0<Header, Header.StampBuilder, EntryOrBuilder2> headerBuilder_;
            public Header header_;
            public List<Integer> pages_;

            public static PageList.Builder create() {
                return createBuilder();
            }

            public static PageList.Builder createBuilder() {
                return new PageList.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.getPageListDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.getPageListFieldAccessorTable().e(PageList.class, PageList.Builder.class);
            }

            @Override
            public int getPagesCount() {
                return this.pages_.size();
            }

            public PageList.Builder setPages(final int index, final int value) {
                this.ensurePagesIsMutable();
                this.pages_.set(index, value);
                this.Fu();
                return this;
            }

            @Override
            public List<Integer> getPagesList() {
                // A read-only view, so callers cannot change pages_ without going through
                // ensurePagesIsMutable.
                return Collections.unmodifiableList(this.pages_);
            }

            public PageList.Builder addAllPages(final Iterable<? extends Integer> values) {
                this.ensurePagesIsMutable();
                quanemex.rh.b.a.O5(values, this.pages_);
                this.Fu();
                return this;
            }

            public PageList.Builder setHeader(final Header.StampBuilder builderForValue) {
                if (this.headerBuilder_ == null) {
                    this.header_ = builderForValue.w();
                    this.Fu();
                }
                else {
                    this.headerBuilder_.j(builderForValue.w());
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            public PageList.Builder mergeHeader(final Header value) {
                if (this.headerBuilder_ == null) {
                    // The incoming header is merged only into one already set and not the default
                    // instance. Otherwise it is taken as is.
                    if ((this.bitField0_ & 0x1) == 0x1 && this.header_ != Header.getDefaultInstance()) {
                        this.header_ = Header.newBuilder(this.header_).mergeFrom(value).F3();
                    }
                    else {
                        this.header_ = value;
                    }
                    this.Fu();
                }
                else {
                    this.headerBuilder_.h(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            public PageList.Builder setHeader(final Header value) {
                if (this.headerBuilder_ == null) {
                    // The null check happens only on this path. With a field builder, the value
                    // goes to j unchecked here.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.header_ = value;
                    this.Fu();
                }
                else {
                    this.headerBuilder_.j(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            @Override
            public PageList.Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = Header.getDefaultInstance();
                }
                else {
                    this.headerBuilder_.c();
                }
                // Clears bit 0x1 (header set). The later mask clears bit 0x2, so the next page
                // write copies the empty list.
                this.bitField0_ &= 0xFFFFFFFE;
                this.pages_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            @Override
            public PageList.Builder clone_2() {
                return createBuilder().mergeFrom(this.F3());
            }

            public PageList.Builder addPages(final int value) {
                this.ensurePagesIsMutable();
                this.pages_.add(Integer.valueOf(value));
                this.Fu();
                return this;
            }

            @Override
            public PageList w() {
                final PageList result = this.F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public PageList F3() {
                final PageList result = new PageList(this);
                final int from_bitField0_ = this.bitField0_;
                // Only the header bit carries over into the message. Page presence is judged by
                // the list being non-empty.
                int to_bitField0_ = 1;
                if ((from_bitField0_ & 0x1) != 0x1) {
                    to_bitField0_ = 0;
                }
                if (this.headerBuilder_ == null) {
                    PageList.setHeaderField(result, this.header_);
                }
                else {
                    PageList.setHeaderField(result, this.headerBuilder_.b());
                }
                // The list is wrapped read-only and handed to the message, and bit 0x2 is cleared.
                // The message and the builder then share it, and the next builder write makes a
                // fresh copy through ensurePagesIsMutable instead of changing the built message.
                if ((this.bitField0_ & 0x2) == 0x2) {
                    this.pages_ = Collections.unmodifiableList(this.pages_);
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                PageList.setPagesField(result, this.pages_);
                PageList.setBitField(result, to_bitField0_);
                this.Eu();
                return result;
            }

            public PageList.Builder mergeFrom(final PageList other) {
                // Merging the shared default instance is a no-op and returns at once.
                if (other == PageList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    this.mergeHeader(other.getHeader());
                }
                if (!PageList.getPagesField(other).isEmpty()) {
                    // An empty builder list adopts the other message's list as is, without
                    // copying. Bit 0x2 is cleared so that a later add or set copies it first.
                    if (this.pages_.isEmpty()) {
                        this.pages_ = PageList.getPagesField(other);
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    else {
                        this.ensurePagesIsMutable();
                        this.pages_.addAll(PageList.getPagesField(other));
                    }
                    this.Fu();
                }
                this.Jr(other.Mp());
                return this;
            }

            @Override
            public PageList.Builder u3(final quanemex.rh.h input, final quanemex.rh.o extensionRegistry) throws IOException {
                PageList parsedMessage = null;
                try {
                    parsedMessage = PageList.PARSER.w(input, extensionRegistry);
                }
                catch (quanemex.rh.t e) {
                    // Whatever was parsed before the failure is merged in the finally block, so
                    // the builder keeps those fields even though the exception still propagates.
                    parsedMessage = (PageList) e.a();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Header getHeader() {
                if (this.headerBuilder_ == null) {
                    return this.header_;
                }
                return this.headerBuilder_.f();
            }

            @Override
            public PageList.Builder tg(final quanemex.rh.z other) {
                // A PageList takes the typed merge above. Any other message goes to the
                // superclass.
                if (other instanceof PageList) {
                    return this.mergeFrom((PageList) other);
                }
                super.tg(other);
                return this;
            }

            public PageList.Builder clearHeader() {
                if (this.headerBuilder_ == null) {
                    this.header_ = Header.getDefaultInstance();
                    this.Fu();
                }
                else {
                    this.headerBuilder_.c();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            /**
             * Bit 0x2 is cleared so that the next write copies instead of adding to the shared
             * empty list.
             */
            public PageList.Builder clearPages() {
                this.pages_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
                this.Fu();
                return this;
            }

            /**
             * Every write to the builder's list goes through this copy on first use. pages_ may be
             * the emptyList singleton, a read-only list a built message still holds, or a list
             * taken from another message in mergeFrom, so writing to it in place would throw or
             * change another message. Bit 0x2 records that the current list is this builder's own
             * ArrayList.
             */
            public final void ensurePagesIsMutable() {
                if ((this.bitField0_ & 0x2) != 0x2) {
                    this.pages_ = new ArrayList<Integer>(this.pages_);
                    this.bitField0_ |= 0x2;
                }
            }

            @Override
            public PageList s2() {
                return PageList.getDefaultInstance();
            }

            public Header.StampBuilder getHeaderBuilder() {
                // hasHeader becomes true as soon as the nested builder is handed out, even if the
                // caller never changes it.
                this.bitField0_ |= 0x1;
                this.Fu();
                return (Header.StampBuilder) this.getHeaderFieldBuilder().e();
            }

            public final p0<Header, Header.StampBuilder, EntryOrBuilder2> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new p0<Header, Header.StampBuilder, EntryOrBuilder2>(this.getHeader(), this.zu(), this.Bu());
                    // Once the field builder exists it holds the header alone, and header_ stays
                    // null. Every header accessor in this builder branches on headerBuilder_ ==
                    // null for that reason.
                    this.header_ = null;
                }
                return this.headerBuilder_;
            }

            public final void maybeForceBuilderInitialization() {
                if (PageList.alwaysUseFieldBuilders()) {
                    this.getHeaderFieldBuilder();
                }
            }

            @Override
            public boolean hasHeader() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so the builder never blocks w().
                return true;
            }

            @Override
            public int getPages(final int index) {
                return this.pages_.get(index).intValue();
            }

            @Override
            public EntryOrBuilder2 getHeaderOrBuilder() {
                if (this.headerBuilder_ != null) {
                    return this.headerBuilder_.g();
                }
                return this.header_;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.getPageListDescriptor();
            }

            @Override
            public quanemex.rh.q.e clone() {
                return this.clone_2();
            }

            public Builder() {
                this.header_ = Header.getDefaultInstance();
                this.pages_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            @Override
            public quanemex.rh.a0.a clone_3() {
                return this.clone_2();
            }

            public Builder(final quanemex.rh.q.f parent) {
                super(parent);
                this.header_ = Header.getDefaultInstance();
                this.pages_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }
        }
    }

    public interface EntryOrBuilder extends quanemex.rh.c0 {
        int getPagesCount();

        List<Integer> getPagesList();

        Header getHeader();

        boolean hasHeader();

        int getPages(int index);

        EntryOrBuilder2 getHeaderOrBuilder();
    }
}
