package quanemex.cs;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.List;

import quanemex.rh.p0;
import quanemex.rh.t0;

/**
 * Static fields here are shared by the message classes below. Options reaches its accessor table
 * through getOptionsFieldAccessorTable.
 */
public final class ConfigProto {
  public static quanemex.rh.q.l optionsFieldAccessorTable;
  public static final quanemex.rh.k.b flagsDescriptor;
  public static quanemex.rh.q.l flagsFieldAccessorTable;
  public static final quanemex.rh.k.b detailsDescriptor;
  public static quanemex.rh.q.l detailsFieldAccessorTable;
  public static quanemex.rh.q.l pageListFieldAccessorTable;
  public static final quanemex.rh.k.b itemListDescriptor;
  public static quanemex.rh.q.l itemListFieldAccessorTable;
  public static final quanemex.rh.k.b idListDescriptor;
  public static quanemex.rh.q.l idListFieldAccessorTable;
  public static final quanemex.rh.k.b mappingDescriptor;
  public static quanemex.rh.q.l mappingFieldAccessorTable;
  public static quanemex.rh.q.l pageInfoFieldAccessorTable;
  public static final quanemex.rh.k.b rangeDescriptor;
  public static final quanemex.rh.k.b metaDescriptor;
  public static final quanemex.rh.k.b extentDescriptor;
  public static quanemex.rh.q.l extentFieldAccessorTable;
  public static final quanemex.rh.k.b anchorDescriptor;
  public static quanemex.rh.q.l anchorFieldAccessorTable;

  /**
   * Read view of the Options fields that both Options and Options.Builder implement, so code can
   * read either one through this type.
   */
  public interface CacheProtoOrBuilder extends quanemex.rh.c0 {
    boolean hasDetails();

    Flags getFlags();

    EmptyMessage getDetails();

    Range getRange();

    PageListOrBuilder getPageListOrBuilder();

    IdListMessageOrBuilder getIdListOrBuilder();

    boolean hasRange();

    ItemListOrBuilder getItemListOrBuilder();

    FlagsOrBuilder getFlagsOrBuilder();

    MappingOrBuilder getMappingOrBuilder();

    EmptyMessageOrBuilder getDetailsOrBuilder();

    PageInfo getPageInfo();

    boolean hasFlags();

    boolean hasPageList();

    boolean hasMeta();

    Anchor getAnchor();

    Meta getMeta();

    ExtentOrBuilder getExtentOrBuilder();

    Mapping getMapping();

    boolean hasItemList();

    boolean hasExtent();

    RangeOrBuilder getRangeOrBuilder();

    boolean hasIdList();

    ItemList getItemList();

    PageList getPageList();

    boolean hasPageInfo();

    boolean hasMapping();

    AnchorOrBuilder getAnchorOrBuilder();

    Extent getExtent();

    MetaOrBuilder getMetaOrBuilder();

    PageInfoOrBuilder getPageInfoOrBuilder();

    boolean hasAnchor();

    IdListMessage getIdList();
  }

  public interface AnchorOrBuilder extends quanemex.rh.c0 {
  }

  public interface ExtentOrBuilder extends quanemex.rh.c0 {
    boolean hasCount();

    int getCount();

    boolean hasBounds();

    int getEndIndex();

    boolean hasEndIndex();

    PageOrBuilder getBoundsOrBuilder();

    Page getBounds();
  }

  public interface MetaOrBuilder extends quanemex.rh.c0 {
  }

  public interface RangeOrBuilder extends quanemex.rh.c0 {
    boolean hasBounds();

    PageOrBuilder getBoundsOrBuilder();

    Page getBounds();
  }

  public interface PageInfoOrBuilder extends quanemex.rh.c0 {
    Body getBody();

    Header getHeader();

    BodyOrBuilder getBodyOrBuilder();

    boolean hasHeader();

    boolean hasBody();

    HeaderOrBuilder getHeaderOrBuilder();
  }

  public interface MappingOrBuilder extends quanemex.rh.c0 {
  }

  public interface IdListMessageOrBuilder extends quanemex.rh.c0 {
    int getPagesCount();

    List<Integer> getPagesList();

    Body getBody();

    Header getHeader();

    BodyOrBuilder getBodyOrBuilder();

    boolean hasHeader();

    boolean hasBody();

    int getPages(int index);

    HeaderOrBuilder getHeaderOrBuilder();
  }

  public interface ItemListOrBuilder extends quanemex.rh.c0 {
    int getItemsCount();

    PageOrBuilder getItemsOrBuilder(int index);

    List<Page> getItemsList();

    Page getItems(int index);

    List<? extends PageOrBuilder> getItemsOrBuilderList();
  }

  public interface PageListOrBuilder extends quanemex.rh.c0 {
    int getPagesCount();

    List<Integer> getPagesList();

    Header getHeader();

    boolean hasHeader();

    int getPages(int index);

    HeaderOrBuilder getHeaderOrBuilder();
  }

  public interface EmptyMessageOrBuilder extends quanemex.rh.c0 {
  }

  public interface FlagsOrBuilder extends quanemex.rh.c0 {
    boolean hasName();

    boolean hasDescription();

    String getName();

    int getHeadersCount();

    boolean hasBounds();

    HeaderOrBuilder getHeadersOrBuilder(int index);

    String getDescription();

    PageOrBuilder getBoundsOrBuilder();

    List<? extends HeaderOrBuilder> getHeadersOrBuilderList();

    Header getHeaders(int index);

    boolean hasPriority();

    Page getBounds();

    List<Header> getHeadersList();

    quanemex.rh.g getNameBytes();

    quanemex.rh.g getDescriptionBytes();

    int getPriority();
  }

  public interface BodyOrBuilder extends quanemex.rh.c0 {
    int getLevel();

    boolean hasLevel();

    boolean hasCount();

    boolean hasEnabled();

    boolean getEnabled();

    int getCount();
  }

  public interface PageOrBuilder extends quanemex.rh.c0 {
    int getLevel();

    Stats getCursor();

    boolean hasLevel();

    int getColumnCount();

    boolean hasCursor();

    StatsOrBuilder getCursorOrBuilder();

    boolean hasColumnCount();

    boolean hasDepth();

    boolean hasLimit();

    boolean hasSync();

    boolean isReady();

    int getDepth();

    int getLimit();
  }

  public interface StatsOrBuilder extends quanemex.rh.c0 {
    double getRatio();

    boolean hasRatio();

    boolean hasAverage();

    long getTimestamp();

    double getAverage();

    boolean hasMaximum();

    boolean hasAccuracy();

    double getMaximum();

    double getAccuracy();

    boolean hasAngle();

    double getAngle();

    boolean hasStdDev();

    double getStdDev();

    boolean hasTimestamp();
  }

  public interface HeaderOrBuilder extends quanemex.rh.c0 {
    boolean hasTimestamp();

    long getTimestamp();

    int getCount();

    boolean hasCount();
  }

  /**
   * A has method answers from bitField0 alone and never looks at the field value, so a field can
   * be non-null yet report absent.
   */
  public static final class Options extends
      quanemex.rh.q implements
      CacheProtoOrBuilder {

    /**
     * These numbers must match the case values in the reading constructor and the numbers passed
     * in dk and lc.
     */
    public static final int PAGE_INFO_FIELD_NUMBER = 7;
    public static final int FLAGS_FIELD_NUMBER = 1;
    public static final int DETAILS_FIELD_NUMBER = 2;
    public static final int PAGE_LIST_FIELD_NUMBER = 3;
    public static final int ITEM_LIST_FIELD_NUMBER = 4;
    public static final int ID_LIST_FIELD_NUMBER = 5;
    public static final int MAPPING_FIELD_NUMBER = 6;

    /**
     * Each parse builds a new Options through the reading constructor.
     */
    public static quanemex.rh.e0<Options> PARSER = new quanemex.rh.c<Options>() {
      @Override
      public Options w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
        return new Options(input, extensionRegistry);
      }
    };

    /**
     * Built with the non-reading constructor, so bitField0 stays 0, every message field stays
     * null, and unknownFields comes from t0.O5().
     */
    public static final Options DEFAULT_INSTANCE = new Options(true);

    /**
     * -1 means not yet known for both memos: isInitialized later stores 1 or 0, and lc stores the
     * computed size.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public Anchor anchor;
    // Presence bits, one per field in field-number order.
    public int bitField0;
    public Extent extent;
    public Meta meta;
    public Range range;
    public PageInfo pageInfo;
    public Mapping mapping;
    public IdListMessage idList;
    public ItemList itemList;
    public PageList pageList;
    public EmptyMessage details;
    public Flags flags;
    public final t0 unknownFields;

    public Options(
        quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    public Options(boolean noInit) { this.unknownFields = t0.O5(); }

    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public boolean hasFlags() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    public EmptyMessageOrBuilder getDetailsOrBuilder() {
      return details;
    }

    @Override
    public boolean hasPageList() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }

    @Override
    public PageList getPageList() {
      return pageList;
    }

    @Override
    public boolean hasItemList() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }

    @Override
    public ItemList getItemList() {
      return itemList;
    }

    @Override
    public boolean hasIdList() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }

    @Override
    public IdListMessage getIdList() {
      return idList;
    }

    @Override
    public boolean hasMapping() {
      return ((bitField0 & 0x00000020) == 0x00000020);
    }

    @Override
    public Mapping getMapping() {
      return mapping;
    }

    @Override
    public boolean hasPageInfo() {
      return ((bitField0 & 0x00000040) == 0x00000040);
    }

    @Override
    public PageInfo getPageInfo() {
      return pageInfo;
    }

    @Override
    public PageInfoOrBuilder getPageInfoOrBuilder() {
      return pageInfo;
    }

    @Override
    public RangeOrBuilder getRangeOrBuilder() {
      return range;
    }

    @Override
    public boolean hasMeta() {
      return ((bitField0 & 0x00000100) == 0x00000100);
    }

    @Override
    public Meta getMeta() {
      return meta;
    }

    @Override
    public MetaOrBuilder getMetaOrBuilder() {
      return meta;
    }

    @Override
    public boolean hasExtent() {
      return ((bitField0 & 0x00000200) == 0x00000200);
    }

    @Override
    public Extent getExtent() {
      return extent;
    }

    @Override
    public ExtentOrBuilder getExtentOrBuilder() {
      return extent;
    }

    @Override
    public boolean hasAnchor() {
      return ((bitField0 & 0x00000400) == 0x00000400);
    }

    @Override
    public Anchor getAnchor() {
      return anchor;
    }

    @Override
    public AnchorOrBuilder getAnchorOrBuilder() {
      return anchor;
    }

    // Reads fields by tag; a message field that occurs again is merged into the one read before.
    public Options(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      initFields();
      t0.b unknownFields =
          t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          // Each case value is the field number times eight plus two, matching the numbers used in
          // dk and lc. Field 1 arrives as 10, field 8 as 66 and field 11 as 90, so changing a
          // field number means changing all three places.
          switch (tag) {
            // A tag of 0 ends the loop.
            case 0:
              done = true;
              break;
            default: {
              // Any other tag goes to hu together with the unknown-field collector, and reading
              // stops when hu returns false.
              if (!hu(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              Flags.Builder subBuilder = null;
              // An earlier value exists to merge into only when the bit is already set. On the
              // first occurrence the parsed value is kept as is.
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = flags.W2();
              }
              flags = input.F(Flags.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(flags);
                flags = subBuilder.F3();
              }
              // The bit is set after the assignment, so it records that the field was read at
              // least once.
              bitField0 |= 0x00000001;
              break;
            }
            case 18: {
              EmptyMessage.Builder subBuilder = null;
              if (((bitField0 & 0x00000002) == 0x00000002)) {
                subBuilder = details.W2();
              }
              details = input.F(EmptyMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(details);
                details = subBuilder.F3();
              }
              bitField0 |= 0x00000002;
              break;
            }
            case 26: {
              PageList.Builder subBuilder = null;
              if (((bitField0 & 0x00000004) == 0x00000004)) {
                subBuilder = pageList.W2();
              }
              pageList = input.F(PageList.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(pageList);
                pageList = subBuilder.F3();
              }
              bitField0 |= 0x00000004;
              break;
            }
            case 34: {
              ItemList.Builder subBuilder = null;
              if (((bitField0 & 0x00000008) == 0x00000008)) {
                subBuilder = itemList.W2();
              }
              itemList = input.F(ItemList.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(itemList);
                itemList = subBuilder.F3();
              }
              bitField0 |= 0x00000008;
              break;
            }
            case 42: {
              IdListMessage.Builder subBuilder = null;
              if (((bitField0 & 0x00000010) == 0x00000010)) {
                subBuilder = idList.W2();
              }
              idList = input.F(IdListMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(idList);
                idList = subBuilder.F3();
              }
              bitField0 |= 0x00000010;
              break;
            }
            case 50: {
              Mapping.Builder subBuilder = null;
              if (((bitField0 & 0x00000020) == 0x00000020)) {
                subBuilder = mapping.W2();
              }
              mapping = input.F(Mapping.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(mapping);
                mapping = subBuilder.F3();
              }
              bitField0 |= 0x00000020;
              break;
            }
            case 58: {
              PageInfo.Builder subBuilder = null;
              if (((bitField0 & 0x00000040) == 0x00000040)) {
                subBuilder = pageInfo.W2();
              }
              pageInfo = input.F(PageInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(pageInfo);
                pageInfo = subBuilder.F3();
              }
              bitField0 |= 0x00000040;
              break;
            }
            case 66: {
              Range.Builder subBuilder = null;
              if (((bitField0 & 0x00000080) == 0x00000080)) {
                subBuilder = range.W2();
              }
              range = input.F(Range.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(range);
                range = subBuilder.F3();
              }
              bitField0 |= 0x00000080;
              break;
            }
            case 74: {
              Meta.Builder subBuilder = null;
              if (((bitField0 & 0x00000100) == 0x00000100)) {
                subBuilder = meta.W2();
              }
              meta = input.F(Meta.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(meta);
                meta = subBuilder.F3();
              }
              bitField0 |= 0x00000100;
              break;
            }
            case 82: {
              Extent.Builder subBuilder = null;
              if (((bitField0 & 0x00000200) == 0x00000200)) {
                subBuilder = extent.W2();
              }
              extent = input.F(Extent.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(extent);
                extent = subBuilder.F3();
              }
              bitField0 |= 0x00000200;
              break;
            }
            case 90: {
              Anchor.Builder subBuilder = null;
              if (((bitField0 & 0x00000400) == 0x00000400)) {
                subBuilder = anchor.W2();
              }
              anchor = input.F(Anchor.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(anchor);
                anchor = subBuilder.F3();
              }
              bitField0 |= 0x00000400;
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        // A failure ends the loop with only the fields read so far, and passing this attaches that
        // partial message to the exception.
        throw e.j(this);
      } catch (IOException e) {
        // Other I/O errors are rewrapped so callers of the parser only ever see quanemex.rh.t, with
        // the original message text kept.
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // Runs on success and on every failure path, so the final unknownFields field is assigned
        // exactly once whatever is thrown. An exception carrying this partial message therefore
        // still finds it set.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }

    /**
     * The lookup is keyed by both Options and Options.Builder. Au in the builder makes the same
     * lookup, so the two must stay in step.
     */
    @Override
    public quanemex.rh.q.l Zt() {
      return ConfigProto.getOptionsFieldAccessorTable().e(
          Options.class, Options.Builder.class);
    }

    @Override
    public quanemex.rh.e0<Options> u5() {
      return PARSER;
    }

    /**
     * No field is checked, so the first call stores 1 and every later call returns true. A stored
     * 0 would be returned as false without any recheck.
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
    public void dk(quanemex.rh.i output)
                        throws IOException {
      // The size is computed and cached before any field is written.
      lc();
      // Only fields whose presence bit is set are written, in ascending field number. Each bit is
      // 1 << (number - 1), so field 7 uses 0x40 and field 11 uses 0x400.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.M0(1, flags);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.M0(2, details);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.M0(3, pageList);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.M0(4, itemList);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.M0(5, idList);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.M0(6, mapping);
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        output.M0(7, pageInfo);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        output.M0(8, range);
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        output.M0(9, meta);
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        output.M0(10, extent);
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        output.M0(11, anchor);
      }
      // Written after every known field.
      Mp().dk(output);
    }

    @Override
    public int lc() {
      // -1 marks the size as not yet computed. Once a size is stored it is returned without
      // looking at the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += quanemex.rh.i
          .D(1, flags);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += quanemex.rh.i
          .D(2, details);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += quanemex.rh.i
          .D(3, pageList);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += quanemex.rh.i
          .D(4, itemList);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        size += quanemex.rh.i
          .D(5, idList);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        size += quanemex.rh.i
          .D(6, mapping);
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        size += quanemex.rh.i
          .D(7, pageInfo);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        size += quanemex.rh.i
          .D(8, range);
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        size += quanemex.rh.i
          .D(9, meta);
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        size += quanemex.rh.i
          .D(10, extent);
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        size += quanemex.rh.i
          .D(11, anchor);
      }
      // Counted the same way dk writes it, so the cached size covers the same bytes that dk emits.
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

    public static final class Builder extends
        quanemex.rh.q.e implements
        CacheProtoOrBuilder {
      public p0<Anchor, Anchor.Builder, AnchorOrBuilder> anchorBuilder;
      /**
       * Uses the same bit layout as Options.bitField0: field n is bit 1 << (n - 1), and range
       * (field 8) is 0x80.
       */
      public int bitField0;
      public p0<Flags, Flags.Builder, FlagsOrBuilder> flagsBuilder;
      public p0<EmptyMessage, EmptyMessage.Builder, EmptyMessageOrBuilder> detailsBuilder;
      public p0<PageList, PageList.Builder, PageListOrBuilder> pageListBuilder;
      public p0<ItemList, ItemList.Builder, ItemListOrBuilder> itemListBuilder;
      public p0<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> idListBuilder;
      public p0<Mapping, Mapping.Builder, MappingOrBuilder> mappingBuilder;
      public p0<PageInfo, PageInfo.Builder, PageInfoOrBuilder> pageInfoBuilder;
      public p0<Range, Range.Builder, RangeOrBuilder> rangeBuilder;
      public p0<Meta, Meta.Builder, MetaOrBuilder> metaBuilder;
      public p0<Extent, Extent.Builder, ExtentOrBuilder> extentBuilder;
      /**
       * Each field starts as its type's default instance, so getters return a non-null value
       * before anything is set.
       */
      public Flags flags = Flags.getDefaultInstance();
      public EmptyMessage details = EmptyMessage.getDefaultInstance();
      public PageList pageList = PageList.getDefaultInstance();
      public ItemList itemList = ItemList.getDefaultInstance();
      public IdListMessage idList = IdListMessage.getDefaultInstance();
      public Mapping mapping = Mapping.getDefaultInstance();
      public PageInfo pageInfo = PageInfo.getDefaultInstance();
      public Range range = Range.getDefaultInstance();
      public Meta meta = Meta.getDefaultInstance();
      public Extent extent = Extent.getDefaultInstance();
      public Anchor anchor = Anchor.getDefaultInstance();

      public static Options.Builder create() {
        return newBuilder();
      }

      public static Options.Builder newBuilder() {
        return new Options.Builder();
      }

      public static final quanemex.rh.k.b getDescriptor() {
        return ConfigProto.getOptionsDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return ConfigProto.getOptionsFieldAccessorTable().e(Options.class, Options.Builder.class);
      }

      /**
       * With no field builder, a value that is already set and not the default instance is merged
       * with the new one; otherwise the new value replaces it. In both branches the field is then
       * marked present.
       */
      public Options.Builder mergeFlags(
          Flags value) {
        if (flagsBuilder == null) {
          if (((bitField0 & 0x00000001) == 0x00000001) &&
              flags != Flags.getDefaultInstance()) {
            flags =
              Flags.newBuilder(flags).mergeFrom(value).F3();
          } else {
            flags = value;
          }
          Fu();
        } else {
          // Once a field builder exists, the value goes to it instead of the plain field.
          flagsBuilder.h(value);
        }
        bitField0 |= 0x00000001;
        return this;
      }

      @Override
      public boolean hasDetails() {
        return ((bitField0 & 0x00000002) == 0x00000002);
      }

      /**
       * There is no explicit null check here, so a null builderForValue fails with
       * NullPointerException on the w() call in either branch.
       */
      public Options.Builder setRange(
          Range.Builder builderForValue) {
        if (rangeBuilder == null) {
          range = builderForValue.w();
          Fu();
        } else {
          rangeBuilder.j(builderForValue.w());
        }
        bitField0 |= 0x00000080;
        return this;
      }

      /**
       * Same merge rule as mergeFlags: merge only over a present, non-default value, otherwise
       * replace.
       */
      public Options.Builder mergeRange(Range value) {
        if (rangeBuilder == null) {
          if (((bitField0 & 0x00000080) == 0x00000080) &&
              range != Range.getDefaultInstance()) {
            range =
              Range.newBuilder(range).mergeFrom(value).F3();
          } else {
            range = value;
          }
          Fu();
        } else {
          rangeBuilder.h(value);
        }
        bitField0 |= 0x00000080;
        return this;
      }

      /**
       * The null check runs only while no field builder exists. On the other branch the value is
       * handed to itemListBuilder.j without a check here.
       */
      public Options.Builder setItemList(
          ItemList value) {
        if (itemListBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          itemList = value;
          Fu();
        } else {
          itemListBuilder.j(value);
        }
        bitField0 |= 0x00000008;
        return this;
      }

      public Options.Builder setMapping(
          Mapping value) {
        if (mappingBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          mapping = value;
          Fu();
        } else {
          mappingBuilder.j(value);
        }
        bitField0 |= 0x00000020;
        return this;
      }

      public Options.Builder setAnchor(
          Anchor value) {
        if (anchorBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          anchor = value;
          Fu();
        } else {
          anchorBuilder.j(value);
        }
        bitField0 |= 0x00000400;
        return this;
      }

      public Options.Builder setDetails(EmptyMessage value) {
        if (detailsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          details = value;
          Fu();
        } else {
          detailsBuilder.j(value);
        }
        bitField0 |= 0x00000002;
        return this;
      }

      public Options.Builder setMeta(Meta value) {
        if (metaBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          meta = value;
          Fu();
        } else {
          metaBuilder.j(value);
        }
        bitField0 |= 0x00000100;
        return this;
      }

      public Options.Builder setPageInfo(PageInfo value) {
        if (pageInfoBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pageInfo = value;
          Fu();
        } else {
          pageInfoBuilder.j(value);
        }
        bitField0 |= 0x00000040;
        return this;
      }

      public Options.Builder setPageList(PageList value) {
        if (pageListBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pageList = value;
          Fu();
        } else {
          pageListBuilder.j(value);
        }
        bitField0 |= 0x00000004;
        return this;
      }

      /**
       * The presence bit is set before the builder is handed out, so the field counts as present
       * even if the returned builder is never changed.
       */
      public PageInfo.Builder getPageInfoBuilder() {
        bitField0 |= 0x00000040;
        Fu();
        return getPageInfoFieldBuilder().e();
      }

      public Options.Builder setIdList(IdListMessage value) {
        if (idListBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          idList = value;
          Fu();
        } else {
          idListBuilder.j(value);
        }
        bitField0 |= 0x00000010;
        return this;
      }

      /**
       * Reads the plain field until flagsBuilder has been created, and after that reads through
       * flagsBuilder.
       */
      @Override
      public Flags getFlags() {
        if (flagsBuilder == null) {
          return flags;
        }
        return flagsBuilder.f();
      }

      /**
       * Created on first call from the current value, after which pageInfo is nulled and the value
       * lives only in pageInfoBuilder. getPageInfo must run before the plain field is cleared.
       */
      public final p0<PageInfo, PageInfo.Builder, PageInfoOrBuilder> getPageInfoFieldBuilder() {
        if (pageInfoBuilder == null) {
          pageInfoBuilder =
              new p0<PageInfo, PageInfo.Builder, PageInfoOrBuilder>(getPageInfo(), zu(), Bu());
          pageInfo = null;
        }
        return pageInfoBuilder;
      }

      public Options.Builder setExtent(
          Extent value) {
        if (extentBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          extent = value;
          Fu();
        } else {
          extentBuilder.j(value);
        }
        bitField0 |= 0x00000200;
        return this;
      }

      /**
       * Reads the plain field until detailsBuilder exists, and after that reads through it.
       */
      @Override
      public EmptyMessage getDetails() {
        if (detailsBuilder == null) {
          return details;
        }
        return detailsBuilder.f();
      }

      /**
       * Marks the page list present before returning its builder, even if the caller never changes
       * it.
       */
      public PageList.Builder getPageListBuilder() {
        bitField0 |= 0x00000004;
        Fu();
        return getPageListFieldBuilder().e();
      }

      public Options.Builder setFlags(Flags value) {
        if (flagsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          flags = value;
          Fu();
        } else {
          flagsBuilder.j(value);
        }
        bitField0 |= 0x00000001;
        return this;
      }

      /**
       * Same rule as getPageInfoFieldBuilder: getPageList is read first, then pageList is nulled
       * and pageListBuilder holds the value from then on.
       */
      public final p0<PageList, PageList.Builder, PageListOrBuilder> getPageListFieldBuilder() {
        if (pageListBuilder == null) {
          pageListBuilder = new p0<
              PageList, PageList.Builder, PageListOrBuilder>(
                  getPageList(),
                  zu(),
                  Bu());
          pageList = null;
        }
        return pageListBuilder;
      }

      public Options.Builder setRange(Range value) {
        if (rangeBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          range = value;
          Fu();
        } else {
          rangeBuilder.j(value);
        }
        bitField0 |= 0x00000080;
        return this;
      }

      /**
       * Reads the plain field until rangeBuilder exists, and after that reads through it.
       */
      @Override
      public Range getRange() {
        if (rangeBuilder == null) {
          return range;
        }
        return rangeBuilder.f();
      }

      /**
       * Marks the id list present before returning its builder, even if the caller never changes
       * it.
       */
      public IdListMessage.Builder getIdListBuilder() {
        bitField0 |= 0x00000010;
        Fu();
        return getIdListFieldBuilder().e();
      }
    }
  }
}
