package quanemex.cs;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import quanemex.rh.p0;
import quanemex.rh.t0;

public final class ConfigProto {

  public static final quanemex.rh.k.b SETTINGS_DESCRIPTOR;
  public static final quanemex.rh.k.b DEFAULT_SETTINGS_DESCRIPTOR;
  public static quanemex.rh.q.l contentTable;
  public static final quanemex.rh.k.b CONTEXT_DESCRIPTOR;
  public static quanemex.rh.q.l configAccessor;
  public static quanemex.rh.q.l counterFieldTable;
  public static quanemex.rh.q.l boundsDefault;
  public static quanemex.rh.q.l headerTable;
  public static final quanemex.rh.k.b statsDescriptor;
  public static final quanemex.rh.k.b flagsDefault;
  public static quanemex.rh.q.l anchorDefault;
  public static quanemex.rh.q.l limitsDescriptor;
  public static quanemex.rh.q.l channelAccessors;

  public interface EmptyOrBuilder extends quanemex.rh.c0 {}

  public interface NoFieldsOrBuilder extends quanemex.rh.c0 {}

  public interface BlankOrBuilder extends quanemex.rh.c0 {}

  public interface BodyOrBuilder extends quanemex.rh.c0 {
    int getOffset();

    boolean hasOffset();

    boolean hasLimit();

    boolean hasReverse();

    boolean getReverse();

    int getLimit();
  }

  public interface ItemOrBuilder extends quanemex.rh.c0 {
    int getCount();

    Options getOptions();

    boolean hasCount();

    int getIndex();

    boolean hasIndex();

    OptionsOrBuilder getOptionsOrBuilder();

    boolean hasSize();

    boolean hasLimit();

    boolean hasOptions();

    boolean hasEnabled();

    boolean getEnabled();

    int getSize();

    int getLimit();
  }

  public interface OptionsOrBuilder extends quanemex.rh.c0 {
    double getMinX();

    boolean hasMinX();

    boolean hasMaxX();

    long getTimeout();

    double getMaxX();

    boolean hasMinY();

    boolean hasMaxY();

    double getMinY();

    double getMaxY();

    boolean hasScale();

    double getScale();

    boolean hasRatio();

    double getRatio();

    boolean hasTimeout();
  }

  public interface HeaderOrBuilder extends quanemex.rh.c0 {
    boolean hasId();

    long getId();

    int getType();

    boolean hasType();
  }

  /**
   * Message with two optional nested fields: header (field 1, presence bit 1) and body (field 2,
   * presence bit 2). A field counts as present only when its bit in bitField0_ is set, never from
   * whether the value differs from its default.
   */
  public static final class PageInfo extends quanemex.rh.q implements PageInfoOrBuilder {
    public static final int HEADER_FIELD_NUMBER = 1;
    public static final int BODY_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    public static quanemex.rh.e0<PageInfo> PARSER = new quanemex.rh.c<PageInfo>() {
      @Override
      public PageInfo w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
        return new PageInfo(input, extensionRegistry);
      }
    };
    /**
     * Built with the no-init constructor, so header_ and body_ stay null until the static block
     * below runs initFields().
     */
    public static final PageInfo DEFAULT_INSTANCE = new PageInfo(true);
    /**
     * Cache states: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public Body body_;
    public int bitField0_;
    public Header header_;
    public final t0 unknownFields;

    static {
      DEFAULT_INSTANCE.initFields();
    }

    public static PageInfo.Builder newBuilder() {
      return PageInfo.Builder.create();
    }

    public static PageInfo.Builder newBuilder(PageInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static PageInfo parseFrom(InputStream input) throws IOException {
      return PARSER.c(input);
    }

    public static PageInfo parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.u(input, extensionRegistry);
    }

    public static PageInfo parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
      return PARSER.s(data);
    }

    public static PageInfo parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }

    public static PageInfo parseFrom(quanemex.rh.h input) throws IOException {
      return PARSER.k(input);
    }

    public static PageInfo parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static PageInfo parseFrom(byte[] data) throws quanemex.rh.t {
      return PARSER.a(data);
    }

    public static PageInfo parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }

    public static PageInfo parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.m(input);
    }

    public static PageInfo parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static PageInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return ConfigProto.getPageInfoDescriptor();
    }

    @Override
    public PageInfo.Builder cu(quanemex.rh.q.f parent) {
      return new PageInfo.Builder(parent);
    }

    /**
     * Default values for a message with nothing set; the presence bits stay 0, so has*() still
     * reports both fields absent.
     */
    public final void initFields() {
      header_ = Header.getDefaultInstance();
      body_ = Body.getDefaultInstance();
    }

    @Override
    public PageInfo.Builder X3() {
      return newBuilder();
    }

    @Override
    public PageInfo.Builder W2() {
      return newBuilder(this);
    }

    @Override
    public final t0 Mp() {
      return unknownFields;
    }

    @Override
    public Body getBody() {
      return body_;
    }

    @Override
    public Header getHeader() {
      return header_;
    }

    @Override
    public quanemex.rh.q.l Zt() {
      return ConfigProto.getPageInfoFieldAccessorTable().e(PageInfo.class, PageInfo.Builder.class);
    }

    @Override
    public void dk(quanemex.rh.i output) throws IOException {
      // Computes and caches the full size, nested messages included, before any bytes are written.
      lc();
      // Only fields whose presence bit is set are written, so a set-but-default header is still
      // emitted, while an unset one is skipped.
      if ((bitField0_ & 1) == 1) {
        output.M0(1, header_);
      }
      if ((bitField0_ & 2) == 2) {
        output.M0(2, body_);
      }
      // Unknown fields kept from parsing are written last, after the known fields.
      Mp().dk(output);
    }

    @Override
    public BodyOrBuilder getBodyOrBuilder() {
      return body_;
    }

    @Override
    public boolean hasHeader() {
      return (bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasBody() {
      return (bitField0_ & 2) == 2;
    }

    @Override
    public final boolean isInitialized() {
      // Nothing here ever stores 0, and there are no required fields to check, so after the first
      // call this always answers true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public int lc() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        // This is a plain assignment rather than +=, because size is still 0 at this point.
        size = quanemex.rh.i.D(1, header_);
      }
      if ((bitField0_ & 2) == 2) {
        size += quanemex.rh.i.D(2, body_);
      }
      // Total is header plus body plus unknown fields. If neither bit is set, only the
      // unknown-field size remains.
      return memoizedSize = size + Mp().lc();
    }

    @Override
    public HeaderOrBuilder getHeaderOrBuilder() {
      return header_;
    }

    @Override
    public quanemex.rh.e0<PageInfo> u5() {
      return PARSER;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public PageInfo s2() {
      return DEFAULT_INSTANCE;
    }

    public PageInfo(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    public PageInfo(boolean noInit) {
      unknownFields = t0.O5();
    }

    /**
     * Reads tags until end of input. Any tag this message does not know is kept as an unknown
     * field rather than dropped.
     */
    public PageInfo(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      initFields();
      t0.b unknownFieldsBuilder = t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          switch (tag) {
            // Tag 0 cannot be a real field tag, because field numbers start at 1, so it ends the
            // loop.
            case 0:
              done = true;
              break;
            // field 1, length-delimited
            case 10: {
              Header.Builder subBuilder = null;
              // If header already appeared earlier in the same input, the new occurrence is merged
              // into the earlier one instead of replacing it.
              if ((bitField0_ & 1) == 1) {
                subBuilder = header_.W2();
              }
              header_ = input.F(Header.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.F3();
              }
              bitField0_ |= 1;
              break;
            }
            // field 2, length-delimited
            case 18: {
              Body.Builder subBuilder = null;
              // A repeated body occurrence is merged into the earlier value, the same way as
              // header above.
              if ((bitField0_ & 2) == 2) {
                subBuilder = body_.W2();
              }
              body_ = input.F(Body.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(body_);
                body_ = subBuilder.F3();
              }
              bitField0_ |= 2;
              break;
            }
            default: {
              // A false result ends the loop, the same as tag 0.
              if (!hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (IOException e) {
        throw new quanemex.rh.t(e.getMessage()).j(this);
      } finally {
        unknownFields = unknownFieldsBuilder.w();
        bu();
      }
    }

    /**
     * While headerBuilder_ or bodyBuilder_ is null, the plain field holds the value. Once the
     * nested builder exists, the plain field is null and the value lives in the builder. Every
     * accessor below branches on that.
     */
    public static final class Builder extends quanemex.rh.q.e implements PageInfoOrBuilder {
      public int bitField0_;
      public p0<Header, Header.Builder, HeaderOrBuilder> headerBuilder_;
      public p0<Body, Body.Builder, BodyOrBuilder> bodyBuilder_;
      public Header header_ = Header.getDefaultInstance();
      public Body body_ = Body.getDefaultInstance();

      public static PageInfo.Builder create() {
        return new PageInfo.Builder();
      }

      public static final quanemex.rh.k.b getDescriptor() {
        return ConfigProto.getPageInfoDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return ConfigProto.getPageInfoFieldAccessorTable().e(PageInfo.class, PageInfo.Builder.class);
      }

      public PageInfo.Builder setBody(Body.Builder builderForValue) {
        if (bodyBuilder_ == null) {
          body_ = builderForValue.w();
          Fu();
        } else {
          bodyBuilder_.j(builderForValue.w());
        }
        bitField0_ |= 2;
        return this;
      }

      /**
       * Merges field by field when a body is already set and is not the shared default instance.
       * Otherwise value simply becomes the body. The presence bit is set on either path.
       */
      public PageInfo.Builder mergeBody(Body value) {
        if (bodyBuilder_ == null) {
          if ((bitField0_ & 2) == 2 && body_ != Body.getDefaultInstance()) {
            body_ = Body.newBuilder(body_).mergeFrom(value).F3();
          } else {
            body_ = value;
          }
          Fu();
        } else {
          bodyBuilder_.h(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public PageInfo.Builder setHeader(Header.Builder builderForValue) {
        if (headerBuilder_ == null) {
          header_ = builderForValue.w();
          Fu();
        } else {
          headerBuilder_.j(builderForValue.w());
        }
        bitField0_ |= 1;
        return this;
      }

      /**
       * Same rule as mergeBody, applied to header and bit 1.
       */
      public PageInfo.Builder mergeHeader(Header value) {
        if (headerBuilder_ == null) {
          if ((bitField0_ & 1) == 1 && header_ != Header.getDefaultInstance()) {
            header_ = Header.newBuilder(header_).mergeFrom(value).F3();
          } else {
            header_ = value;
          }
          Fu();
        } else {
          headerBuilder_.h(value);
        }
        bitField0_ |= 1;
        return this;
      }

      /**
       * Null is rejected only on the plain-field path. When bodyBuilder_ exists, value is handed
       * to it unchecked here.
       */
      public PageInfo.Builder setBody(Body value) {
        if (bodyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          body_ = value;
          Fu();
        } else {
          bodyBuilder_.j(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public PageInfo.Builder setHeader(Header value) {
        if (headerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          header_ = value;
          Fu();
        } else {
          headerBuilder_.j(value);
        }
        bitField0_ |= 1;
        return this;
      }

      @Override
      public PageInfo.Builder clear() {
        super.clear();
        if (headerBuilder_ == null) {
          header_ = Header.getDefaultInstance();
        } else {
          headerBuilder_.c();
        }
        bitField0_ &= ~1;
        if (bodyBuilder_ == null) {
          body_ = Body.getDefaultInstance();
        } else {
          bodyBuilder_.c();
        }
        bitField0_ &= ~2;
        return this;
      }

      @Override
      public PageInfo.Builder clone() {
        // Takes a snapshot with F3() and merges it into a fresh builder. The copy is separate from
        // this builder's nested builders.
        return create().mergeFrom(F3());
      }

      @Override
      public PageInfo w() {
        PageInfo result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public PageInfo F3() {
        PageInfo result = new PageInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ = 1;
        }
        if (headerBuilder_ == null) {
          result.header_ = header_;
        } else {
          result.header_ = headerBuilder_.b();
        }
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }
        if (bodyBuilder_ == null) {
          result.body_ = body_;
        } else {
          result.body_ = bodyBuilder_.b();
        }
        result.bitField0_ = to_bitField0_;
        Eu();
        return result;
      }

      @Override
      public Body getBody() {
        if (bodyBuilder_ == null) {
          return body_;
        }
        return bodyBuilder_.f();
      }

      public PageInfo.Builder mergeFrom(PageInfo other) {
        // Identity check with the shared default: merging an empty message changes nothing, so it
        // returns at once.
        if (other == PageInfo.getDefaultInstance()) {
          return this;
        }
        // Only fields present in other are merged. An absent field in other leaves this builder's
        // value untouched.
        if (other.hasHeader()) {
          mergeHeader(other.getHeader());
        }
        if (other.hasBody()) {
          mergeBody(other.getBody());
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public PageInfo.Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
        PageInfo parsedMessage = null;
        try {
          parsedMessage = PageInfo.PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (PageInfo) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Header getHeader() {
        if (headerBuilder_ == null) {
          return header_;
        }
        return headerBuilder_.f();
      }

      @Override
      public PageInfo.Builder tg(quanemex.rh.z other) {
        if (other instanceof PageInfo) {
          return mergeFrom((PageInfo) other);
        }
        super.tg(other);
        return this;
      }

      public PageInfo.Builder clearBody() {
        if (bodyBuilder_ == null) {
          body_ = Body.getDefaultInstance();
          Fu();
        } else {
          bodyBuilder_.c();
        }
        bitField0_ &= ~2;
        return this;
      }

      public PageInfo.Builder clearHeader() {
        if (headerBuilder_ == null) {
          header_ = Header.getDefaultInstance();
          Fu();
        } else {
          headerBuilder_.c();
        }
        bitField0_ &= ~1;
        return this;
      }

      @Override
      public PageInfo s2() {
        return PageInfo.getDefaultInstance();
      }

      /**
       * Asking for the nested builder marks body as present, even if the caller never changes it.
       */
      public Body.Builder getBodyBuilder() {
        bitField0_ |= 2;
        Fu();
        return getBodyFieldBuilder().e();
      }

      public final p0<Body, Body.Builder, BodyOrBuilder> getBodyFieldBuilder() {
        // Created on first use, seeded with the current body. From then on body_ stays null and
        // the nested builder owns the value.
        if (bodyBuilder_ == null) {
          bodyBuilder_ = new p0<>(getBody(), zu(), Bu());
          body_ = null;
        }
        return bodyBuilder_;
      }

      @Override
      public BodyOrBuilder getBodyOrBuilder() {
        if (bodyBuilder_ != null) {
          return bodyBuilder_.g();
        }
        return body_;
      }

      /**
       * Like getBodyBuilder, this marks header as present as soon as it is called.
       */
      public Header.Builder getHeaderBuilder() {
        bitField0_ |= 1;
        Fu();
        return getHeaderFieldBuilder().e();
      }

      /**
       * After this runs, header_ is null and headerBuilder_ owns the header value.
       */
      public final p0<Header, Header.Builder, HeaderOrBuilder> getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
          headerBuilder_ = new p0<>(getHeader(), zu(), Bu());
          header_ = null;
        }
        return headerBuilder_;
      }

      public final void maybeForceBuilderInitialization() {
        if (quanemex.rh.q.c_3) {
          getHeaderFieldBuilder();
          getBodyFieldBuilder();
        }
      }

      @Override
      public boolean hasHeader() {
        return (bitField0_ & 1) == 1;
      }

      @Override
      public boolean hasBody() {
        return (bitField0_ & 2) == 2;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public HeaderOrBuilder getHeaderOrBuilder() {
        if (headerBuilder_ != null) {
          return headerBuilder_.g();
        }
        return header_;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return ConfigProto.getPageInfoDescriptor();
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

  public interface PageInfoOrBuilder extends quanemex.rh.c0 {
    Body getBody();

    Header getHeader();

    BodyOrBuilder getBodyOrBuilder();

    boolean hasHeader();

    boolean hasBody();

    HeaderOrBuilder getHeaderOrBuilder();
  }

  /**
   * Message with no known fields. Everything read is kept as unknown fields, and only those are
   * written back.
   */
  public static final class Mapping extends quanemex.rh.q implements ConfigOrBuilder {
    private static final long serialVersionUID = 0L;
    public static quanemex.rh.e0<Mapping> PARSER = new quanemex.rh.c<Mapping>() {
      @Override
      public Mapping w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
        return new Mapping(input, extensionRegistry);
      }
    };
    public static final Mapping DEFAULT_INSTANCE = new Mapping(true);
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final t0 unknownFields;

    static {
      DEFAULT_INSTANCE.initFields();
    }

    public static Mapping.Builder newBuilder(Mapping prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static Mapping parseFrom(InputStream input) throws IOException {
      return PARSER.c(input);
    }

    public static Mapping parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.u(input, extensionRegistry);
    }

    public static Mapping parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
      return PARSER.s(data);
    }

    public static Mapping parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }

    public static Mapping parseFrom(quanemex.rh.h input) throws IOException {
      return PARSER.k(input);
    }

    public static Mapping parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Mapping parseFrom(byte[] data) throws quanemex.rh.t {
      return PARSER.a(data);
    }

    public static Mapping parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }

    public static Mapping parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.m(input);
    }

    public static Mapping parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static Mapping getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return ConfigProto.getMappingDescriptor();
    }

    public static Mapping.Builder newBuilder() {
      return Mapping.Builder.create();
    }

    @Override
    public Mapping.Builder X3() {
      return newBuilder();
    }

    @Override
    public Mapping.Builder W2() {
      return newBuilder(this);
    }

    @Override
    public final t0 Mp() {
      return unknownFields;
    }

    @Override
    public quanemex.rh.q.l Zt() {
      return ConfigProto.getMappingFieldAccessorTable().e(Mapping.class, Mapping.Builder.class);
    }

    @Override
    public void dk(quanemex.rh.i output) throws IOException {
      // Computes and caches the size first. The only output is the unknown fields.
      lc();
      Mp().dk(output);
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
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public int lc() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }
      // With no known fields, the size is exactly the size of the unknown fields.
      return memoizedSize = Mp().lc();
    }

    @Override
    public quanemex.rh.e0<Mapping> u5() {
      return PARSER;
    }

    @Override
    public Mapping s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public Mapping.Builder cu(quanemex.rh.q.f parent) {
      return new Mapping.Builder(parent);
    }

    public final void initFields() {}

    public Mapping(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    public Mapping(boolean noInit) {
      unknownFields = t0.O5();
    }

    /**
     * Every nonzero tag goes to unknown-field handling, because Mapping defines no fields of its
     * own.
     */
    public Mapping(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      initFields();
      t0.b unknownFieldsBuilder = t0.St();
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 ends input here too, since no field has number 0.
          int tag = input.X();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!hu(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (IOException e) {
        throw new quanemex.rh.t(e.getMessage()).j(this);
      } finally {
        unknownFields = unknownFieldsBuilder.w();
        bu();
      }
    }

    public static final class Builder extends quanemex.rh.q.e implements ConfigOrBuilder {
      public static Mapping.Builder create() {
        return new Mapping.Builder();
      }

      public static final quanemex.rh.k.b getDescriptor() {
        return ConfigProto.getMappingDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return ConfigProto.getMappingFieldAccessorTable().e(Mapping.class, Mapping.Builder.class);
      }

      @Override
      public Mapping.Builder clear() {
        super.clear();
        return this;
      }

      @Override
      public Mapping.Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public Mapping w() {
        Mapping result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Mapping F3() {
        Mapping result = new Mapping(this);
        Eu();
        return result;
      }

      public Mapping.Builder mergeFrom(Mapping other) {
        // Merging the shared default adds nothing, so it returns at once.
        if (other == Mapping.getDefaultInstance()) {
          return this;
        }
        // Only unknown fields can be merged, because Mapping has no known ones.
        Jr(other.Mp());
        return this;
      }

      @Override
      public Mapping.Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
        Mapping parsedMessage = null;
        try {
          parsedMessage = Mapping.PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (Mapping) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Mapping.Builder tg(quanemex.rh.z other) {
        if (other instanceof Mapping) {
          return mergeFrom((Mapping) other);
        }
        super.tg(other);
        return this;
      }

      @Override
      public Mapping s2() {
        return Mapping.getDefaultInstance();
      }

      public final void maybeForceBuilderInitialization() {
        // Mapping has no message fields to set up eagerly.
        if (quanemex.rh.q.c_3) {
        }
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return ConfigProto.getMappingDescriptor();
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

  public interface ConfigOrBuilder extends quanemex.rh.c0 {}
}
