/*
 * Defines message classes for the protocol-buffer wire format, the read interfaces that each
 * message and its mutable Builder implement, and the static descriptor and accessor-table fields
 * they share. A message is made in one of two ways. Its parsing constructor loops over tags from a
 * quanemex.rh.h input until it reads tag 0 or hu returns false. Builder.F3 instead copies the
 * builder's fields and presence bits into a new instance. Each optional field's presence is one
 * bit of an int; dk writes only present fields, in field-number order, after lc has computed and
 * cached the encoded size. A static initializer builds the file descriptor and fetches each
 * location message descriptor by its index in the file.
 */
package quanemex.cs;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import quanemex.rh.t0;
import java.io.ObjectStreamException;
import quanemex.rh.p0;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds only static members: descriptor and accessor-table fields, nested read interfaces and
 * nested message classes. The nested messages reach their descriptors and accessor tables through
 * static getters on this class, such as getPageInfoDescriptor and
 * getIdListMessageFieldAccessorTable, so their getDescriptor, Zt and Au methods all depend on this
 * class's static state.
 */
public final class ConfigProto {
  public static quanemex.rh.q.l optionsFieldAccessorTable;
  /**
   * Descriptor fields come paired with an accessor table of the same stem. Message classes pass
   * their own class and Builder class to that table's e method, in Zt on the message side and in
   * Au on the builder side, so both sides of a message use the same table entry.
   */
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
   * Read interface implemented by Options. The has methods test presence bits. The get methods
   * return the stored nested message, and each OrBuilder getter returns a read-only view of the
   * same field, which on a built Options is the nested message object itself. It also declares a
   * large set of further accessors; a class implementing it supplies all of them.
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
		boolean hasCompressed();

		Range2 getFooter();

		EntryOrBuilder getFilter();

		ItemListOrBuilder getItemList2();

		ConfigOrBuilder getConfig();

		SchemaOrBuilder getLimits();

		PageInfo getFlags2();

		boolean hasConfig();

		boolean hasFlags2();

		Anchor getLimit();

		Meta getQuota();

		ExtentOrBuilder getEntriesOrBuilder();

		Mapping getEntry();

		boolean hasOptions();

		boolean hasDefault();

		RangeOrBuilder getFlags3();

		boolean hasMode3();

		ItemList getCounter();

		PageList getAttributes();

		boolean hasCount9();

		boolean hasFallback();

		Extent getEntryList2();

		MetaOrBuilder getContext();

		ConfigOrBuilder2 getFooter2();

		IdListMessage getHeaderMessage();

    boolean hasItem();

    Item getItem();

    Content getContent();

    Container getContainer();

    boolean hasContent();

    ItemOrBuilder getItemOrBuilder();

    ContentOrBuilder getContentOrBuilder();

    Envelope getEnvelope();

    boolean hasContainer();

    Extension getExtension();

    LevelOrBuilder getLevelOrBuilder();

    ContainerOrBuilder getContainerOrBuilder();

    boolean hasExtension();

    boolean hasLevel();

    ExtensionOrBuilder getExtensionOrBuilder();

    Level getLevel();

    ConfigOrBuilder getConfigOrBuilder();

    EnvelopeOrBuilder getEnvelopeOrBuilder();

    boolean hasEnvelope();}

    public interface AnchorOrBuilder extends quanemex.rh.c0 {}

    public interface ExtentOrBuilder extends quanemex.rh.c0 {
        boolean hasCount();

        int getCount();

        boolean hasBounds();

        int getEndIndex();

        boolean hasEndIndex();

        BoundsOrBuilder getBoundsOrBuilder();

        Bounds getBounds();}

    public interface MetaOrBuilder extends quanemex.rh.c0 {}

	/**
	 * Range2 and its Builder implement this. In Range2, hasMode reports the presence of field 1,
	 * getBounds returns its Bounds value, and getBoundsOrBuilder returns that same object typed as
	 * PageOrBuilder. On the Builder, these read through valueBuilder once it exists.
	 */
	public interface RangeOrBuilder extends quanemex.rh.c0 {
		boolean hasMode();

		PageOrBuilder getBoundsOrBuilder();

		Bounds getBounds();
    boolean hasBounds();}

  /**
   * PageInfo and its Builder implement this: header is field 1 under presence bit 0x1 and body is
   * field 2 under bit 0x2. On the Builder, the getters read through headerBuilder_ or bodyBuilder_
   * once those have been created, and otherwise return the plain header_ or body_ field.
   */
  public interface PageInfoOrBuilder extends quanemex.rh.c0 {
    Body getBody();

    Header getHeader();

    BodyOrBuilder getBodyOrBuilder();

    boolean hasHeader();

    boolean hasBody();

    HeaderOrBuilder getHeaderOrBuilder();}

    public interface MappingOrBuilder extends quanemex.rh.c0 {}

    /**
     * IdListMessage and its Builder implement this, exposing their three fields under other names.
     * getHeader and getHeaderOrBuilder give primary (field 1). getKind and getMode give secondary
     * (field 2). getPagesCount, getPagesList and getPages(int) read the repeated ids (field 3), so
     * getPages(0) is the first id read or added.
     */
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

    Body getKind();

    FlagsOrBuilder getMode();

    boolean hasKind();}

    public interface ItemListOrBuilder extends quanemex.rh.c0 {
        int getItemCount();

        PageOrBuilder getItemOrBuilder(int i);

        List<Bounds> getItemList();

        Bounds getItem(int i);

        List<? extends PageOrBuilder> getItemOrBuilderList();
    int getItemsCount();

    PageOrBuilder getItemsOrBuilder(int index);

    List<Page> getItemsList();

    Page getItems(int index);

    List<? extends PageOrBuilder> getItemsOrBuilderList();}

  public interface PageListOrBuilder extends quanemex.rh.c0 {
    int getPagesCount();

    List<Integer> getPagesList();

    Header getHeader();

    boolean hasHeader();

    int getPages(int index);

    HeaderOrBuilder getHeaderOrBuilder();}

  public interface EmptyMessageOrBuilder extends quanemex.rh.c0 {}

  /**
   * Body and Body.Builder implement this. Body itself fills hasEnabled and getEnabled for field 1,
   * hasCount2 and getLevel for field 2, and hasCount8 and getLevel5 for field 3. So getLevel
   * returns the field-2 value named count, not the field-3 value named level.
   */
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

    boolean hasEnabled();

		boolean getEnabled();

		int getLevel5();

		int getLevel2();

		boolean hasCount8();

		boolean hasCount2();

        int getLevel();

    boolean hasLevel();

    boolean hasCount();

    int getCount();}

  public interface BodyOrBuilder extends quanemex.rh.c0 {
    int getLevel();

    boolean hasLevel();

    boolean hasCount();

    boolean hasEnabled();

    boolean getEnabled();

    int getCount();

        boolean hasMode();

        int getMode();
    int getOffset();

    boolean hasOffset();

    boolean hasLimit();

    boolean hasReverse();

    boolean getReverse();

    int getLimit();}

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
		boolean hasHeader();

		Reading getHeader();

		boolean hasExtra();

		boolean hasTimeout();

		boolean hasSort();}

  /**
   * Reading and its Builder implement this, mapping the names onto fields as follows: hasAccuracy
   * and getAngle read field 1, hasCount7 and getAverage field 2, hasBearing and getMaximum field
   * 3, hasAverage2 and getAccuracy field 4, hasRatio and getStdDev field 5, hasStdDev and
   * getTimestamp4 the int64 field 6, and hasAverage and getRatio field 7. Match on the field, not
   * the method name, when reading a value.
   */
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

		boolean hasAverage2();

		boolean hasCount7();

		long getTimestamp4();

		boolean hasBearing();

    boolean hasLimit();

    double getLimit();

        double getBearing();}

  public interface HeaderOrBuilder extends quanemex.rh.c0 {
    boolean hasTimestamp();

    long getTimestamp();

    int getCount();

    boolean hasCount();
    boolean hasId();

    long getId();

    int getType();

    boolean hasType();}

  /**
   * Message with eleven optional message-typed fields numbered 1 to 11. Field n keeps its presence
   * in bit 1 << (n - 1) of bitField0, so flags is 0x1, pageInfo (field 7) is 0x40 and anchor
   * (field 11) is 0x400. Values come from the parsing constructor or from Builder.F3, and dk
   * writes back only the fields whose bit is set.
   */
  public static final class Options extends
      quanemex.rh.q implements
      CacheProtoOrBuilder {

    /**
     * These numbers match the first argument of output.M0 in dk and the tag cases in the parsing
     * constructor, where tag = number × 8 + 2 for a length-delimited field. For example, pageInfo
     * with number 7 is read under tag 58, and flags with number 1 under tag 10.
     */
    public static final int PAGE_INFO_FIELD_NUMBER = 7;
    public static final int FLAGS_FIELD_NUMBER = 1;
    public static final int DETAILS_FIELD_NUMBER = 2;
    public static final int PAGE_LIST_FIELD_NUMBER = 3;
    public static final int ITEM_LIST_FIELD_NUMBER = 4;
    public static final int ID_LIST_FIELD_NUMBER = 5;
    public static final int MAPPING_FIELD_NUMBER = 6;
        /**
         * Each parse constructs a new Options straight from the input. A failure surfaces as the
         * thrown quanemex.rh.t.
         */
        public static quanemex.rh.e0<Options> PARSER = new quanemex.rh.c<Options>() {
            @Override
            public Options w(
                    quanemex.rh.h input,
                    quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Options(input, extensionRegistry);
            }
        };

    /**
     * Shared instance built by the boolean constructor, so only unknownFields is set here.
     * Builder.mergeFrom compares against it by identity and returns at once when handed this exact
     * object, so an equal but separately built Options still goes through the full field-by-field
     * merge.
     */
    public static final Options DEFAULT_INSTANCE = new Options(true);

    /**
     * Cache for isInitialized: -1 means not yet computed, and 1 is stored on the first call. A
     * stored 0 would make later calls return false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for lc. -1 means the size has not been computed yet, and nothing in this class resets
     * it afterwards.
     */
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
    /**
     * Final and assigned in each constructor. The parsing constructor assigns it in a finally
     * block, so it is set whether parsing ends normally or by an exception.
     */
    public final t0 unknownFields;

    /**
     * Used by Builder.F3. This constructor keeps only what builder.Mp() returns. F3 then fills the
     * message fields and bitField0 through the static setters such as Options.setFlags and
     * Options.setBitField0.
     */
    public Options(
        quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    /**
     * Builds the shared DEFAULT_INSTANCE without reading any input. It sets unknownFields from
     * t0.O5() and leaves every message field at null until initFields runs.
     */
    public Options(boolean noInit) { this.unknownFields = t0.O5(); }

    /**
     * Java serialization calls writeReplace on the object being written, so serializing an Options
     * writes whatever the superclass method returns in place of this instance.
     */
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Field 1 presence is bit 0x1. The parsing constructor sets it after reading tag 10, and
     * Builder.F3 copies it from the builder's bitField0_ through setBitField0.
     */
    @Override
    public boolean hasFlags() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * The built message serves as its own read-only view, so this returns the same details object
     * as the plain getter would.
     */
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

    /**
     * Field 4 presence is bit 0x8, set after tag 34 has been read or copied in from a builder.
     */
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

    /**
     * Field 7 presence is bit 0x40, set after reading tag 58 (7 × 8 + 2).
     */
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

    /**
     * Field 9 presence is bit 0x100, which is 256 and therefore outside the lowest byte. Compare
     * the whole int, not a byte of it, when testing bits above field 8.
     */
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

    /**
     * Field 11 presence is bit 0x400, the highest bit this message uses.
     */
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
      // initFields assigns default instances to the reqReportLocation group of fields before any
      // tag is read, so those fields are non-null even when the input carries none of their data.
      initFields();
      // Builder that collects every tag matched by no case below. It is frozen into
      // this.unknownFields only in the finally block, so tags read before a failure are still
      // kept.
      t0.b unknownFields =
          t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          switch (tag) {
            // Field numbers start at 1, so a tag of 0 cannot belong to a real field; reading 0
            // ends the loop normally.
            case 0:
              done = true;
              break;
            // Placed before the numbered cases, but Java matches switch labels by value, not
            // position, so this branch runs only for tags with no case. The tag goes to hu with
            // the unknownFields builder, and a false return ends the loop without an error.
            default: {
              if (!hu(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = field 1 × 8 + wire type 2, the flags field. The same pattern repeats for
            // every case below, with the field number and presence bit stepping up by one field
            // each time.
            case 10: {
              Flags.Builder subBuilder = null;
              // A set bit means flags already arrived earlier in the input. W2() on that earlier
              // value gives a builder seeded with it, the newly read flags is merged in, and F3()
              // produces the combined value.
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = flags.W2();
              }
              flags = input.F(Flags.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(flags);
                flags = subBuilder.F3();
              }
              // The bit is set only after input.F returns. If reading the nested message throws,
              // flags keeps its earlier state and bit 0x1 stays as it was.
              bitField0 |= 0x00000001;
              break;
            }
            // Tag 18 = field 2 × 8 + 2, the details field under presence bit 0x2.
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
            // Tag 26 = field 3 × 8 + 2, the pageList field under bit 0x4.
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
            // Tag 34 = field 4 × 8 + 2, the itemList field under bit 0x8.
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
            // Tag 42 = field 5 × 8 + 2, the idList field under bit 0x10.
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
            // Tag 50 = field 6 × 8 + 2, the mapping field under bit 0x20.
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
            // Tag 58 = field 7 × 8 + 2, the pageInfo field under bit 0x40.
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
            // Tag 66 = field 8 × 8 + 2, the range field under bit 0x80.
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
            // Tag 74 = field 9 × 8 + 2, the meta field under bit 0x100.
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
            // Tag 82 = field 10 × 8 + 2, the extent field under bit 0x200.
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
            // Tag 90 = field 11 × 8 + 2, the anchor field under bit 0x400; no higher field number
            // is handled.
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
        // The exception goes back out through e.j(this), which receives this partly built message.
        // Builder.u3 casts e.a() back to Options and merges it before rethrowing.
        throw e.j(this);
      } catch (IOException e) {
        // Other I/O errors are rewrapped so callers of the parser only ever see quanemex.rh.t, with
        // the original message text kept.
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // Because these calls sit in finally, they run once whether the loop ended normally or by
        // an exception, so a partial message still gets its unknownFields and the bu() call.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }

    /**
     * Asks the options accessor table for the entry bound to Options and Options.Builder. The
     * Builder's Au makes the same call, so message and builder share one table entry.
     */
    @Override
    public quanemex.rh.q.l Zt() {
      return ConfigProto.getOptionsFieldAccessorTable().e(
          Options.class, Options.Builder.class);
    }

    /**
     * Returns the shared static PARSER, the same object that the static parseFrom and
     * parseDelimitedFrom methods delegate to.
     */
    @Override
    public quanemex.rh.e0<Options> u5() {
      return PARSER;
    }

    /**
     * No required fields are checked. The first call stores 1 and returns true, later calls return
     * the cached answer, and a cached 0 would make it return false.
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
     * Writes fields in ascending number 1 to 11 regardless of the order they were read in, each
     * only when its presence bit is set. An absent field writes nothing, even if a value object is
     * held for it.
     */
    @Override
    public void dk(quanemex.rh.i output)
                        throws IOException {
      // The returned size is not used here, but the call fills memoizedSerializedSize before any
      // field is written.
      lc();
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
      // The kept unknown tags, returned by Mp(), are written after all eleven known fields, so
      // they always come last in the output.
      Mp().dk(output);
    }

    /**
     * Sums the sizes of the present fields plus Mp().lc() and caches the total. Nothing here
     * clears the cache, so the result reflects the field values seen on the first call.
     */
    @Override
    public int lc() {
      int size = memoizedSerializedSize;
      // -1 marks the size as not computed yet. Any other value is returned without recomputing.
      if (size != -1) return size;

      // Each present field adds quanemex.rh.i.D(number, value) and absent fields add nothing. With
      // no bits set, the total is just Mp().lc(), so an empty message with no kept tags sizes to
      // whatever that returns.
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
      // The unknownFields size is added after the known fields, mirroring dk, which writes them
      // last.
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

        /**
         * Mutable counterpart of Options. Each message field lives either in a plain field or,
         * once its get...FieldBuilder method has run, inside a p0 instance; at that point the
         * plain field is set to null and the accessors read through the p0. bitField0_ uses the
         * same bit layout as Options.bitField0.
         */
        public static final class Builder extends quanemex.rh.q.e
                implements OptionsOrBuilder {
            public p0<Anchor, Anchor.Builder, AnchorOrBuilder> anchorBuilder_;
            public int bitField0_;
            public p0<Flags, Flags.Builder, FlagsOrBuilder> flagsBuilder_;
            public p0<EmptyMessage, EmptyMessage.Builder, EmptyMessageOrBuilder> detailsBuilder_;
            /**
             * The builder uses its own names for some fields: rule holds field 3 (PageList), entry
             * field 4 (ItemList), extension field 5 (IdListMessage), size field 7 (PageInfo),
             * locationInfos field 8 (Range2) and locationControl field 9 (Meta). The clear methods
             * reset the matching bits 0x4, 0x8, 0x10, 0x40, 0x80 and 0x100.
             */
            public p0<PageList, PageList.Builder, PageListOrBuilder> ruleBuilder_;
            public p0<ItemList, ItemList.Builder, ItemListOrBuilder> entryBuilder_;
            public p0<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> extensionBuilder_;
            public p0<Mapping, Mapping.Builder, MappingOrBuilder> mappingBuilder_;
            public p0<PageInfo, PageInfo.Builder, PageInfoOrBuilder> sizeBuilder_;
            public p0<Range2, Range2.Builder, RangeOrBuilder> locationInfosBuilder_;
            public p0<Meta, Meta.Builder, MetaOrBuilder> locationControlBuilder_;
            public p0<Extent, Extent.Builder, ExtentOrBuilder> extentBuilder_;
      /**
       * Each plain field starts at its type's default instance rather than null, so the getters
       * return a usable object before anything is set.
       */
      public Flags flags = Flags.getDefaultInstance();
            public EmptyMessage details = EmptyMessage.getDefaultInstance();
            public PageList rule = PageList.getDefaultInstance();
            public ItemList entry = ItemList.getDefaultInstance();
            public IdListMessage extension = IdListMessage.getDefaultInstance();
            public Mapping mapping = Mapping.getDefaultInstance();
            public PageInfo size = PageInfo.getDefaultInstance();
            public Range2 locationInfos = Range2.getDefaultInstance();
            public Meta locationControl = Meta.getDefaultInstance();
            public Extent extent = Extent.getDefaultInstance();
            public Anchor anchor = Anchor.getDefaultInstance();

            /**
             * Resets every field: plain fields go back to their default instance, while an
             * existing p0 is cleared through its c method and kept. Bits 0x1 to 0x400 are cleared
             * one by one, so F3 afterwards produces a message with no field present.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (flagsBuilder_ == null) {
                    flags = Flags.getDefaultInstance();
                } else {
                    flagsBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (detailsBuilder_ == null) {
                    details = EmptyMessage.getDefaultInstance();
                } else {
                    detailsBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (ruleBuilder_ == null) {
                    rule = PageList.getDefaultInstance();
                } else {
                    ruleBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (entryBuilder_ == null) {
                    entry = ItemList.getDefaultInstance();
                } else {
                    entryBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                if (extensionBuilder_ == null) {
                    extension = IdListMessage.getDefaultInstance();
                } else {
                    extensionBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                if (mappingBuilder_ == null) {
                    mapping = Mapping.getDefaultInstance();
                } else {
                    mappingBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                if (sizeBuilder_ == null) {
                    size = PageInfo.getDefaultInstance();
                } else {
                    sizeBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000040);
                if (locationInfosBuilder_ == null) {
                    locationInfos = Range2.getDefaultInstance();
                } else {
                    locationInfosBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000080);
                if (locationControlBuilder_ == null) {
                    locationControl = Meta.getDefaultInstance();
                } else {
                    locationControlBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                if (extentBuilder_ == null) {
                    extent = Extent.getDefaultInstance();
                } else {
                    extentBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                if (anchorBuilder_ == null) {
                    anchor = Anchor.getDefaultInstance();
                } else {
                    anchorBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            /**
             * Creates extensionBuilder_ on first use, seeded from getExtension(), then nulls the
             * plain extension field so that the p0 becomes the only holder. Later calls return the
             * same instance.
             */
            public final p0<IdListMessage, IdListMessage.Builder, IdListMessageOrBuilder> getExtensionFieldBuilder() {
                if (extensionBuilder_ == null) {
                    extensionBuilder_ = new p0<>(getExtension(), zu(), Bu());
                    extension = null;
                }
                return extensionBuilder_;
            }

            /**
             * Builds a message from this builder's current state and merges it into a fresh
             * builder, so the copy starts from values rather than sharing this builder's p0
             * objects.
             */
            @Override
            public Builder clone_2() {
                return create().mergeFrom(F3());
            }

            @Override
            public PageListOrBuilder getRuleOrBuilder() {
                if (ruleBuilder_ != null) {
                    return ruleBuilder_.g();
                }
                return rule;
            }

            /**
             * Sets bit 0x200 before handing out the nested builder. Edits made through the
             * returned Extent.Builder then count as present when F3 builds the message and dk
             * writes it.
             */
            public Extent.Builder getExtentBuilder() {
                bitField0_ |= 0x00000200;
                Fu();
                return getExtentFieldBuilder().e();
            }

            @Override
            public IdListMessageOrBuilder getExtensionOrBuilder() {
                if (extensionBuilder_ != null) {
                    return extensionBuilder_.g();
                }
                return extension;
            }

            /**
             * Field 8 presence is bit 0x80 = 128.
             */
            @Override
            public boolean hasLocationInfos() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public ItemListOrBuilder getEntryOrBuilder() {
                if (entryBuilder_ != null) {
                    return entryBuilder_.g();
                }
                return entry;
            }

            public final p0<Extent, Extent.Builder, ExtentOrBuilder> getExtentFieldBuilder() {
                if (extentBuilder_ == null) {
                    extentBuilder_ = new p0<>(getExtent(), zu(), Bu());
                    extent = null;
                }
                return extentBuilder_;
            }

            /**
             * Like F3 but checks isInitialized on the result. A freshly built Options starts with
             * memoizedIsInitialized at -1, stores 1 and returns true, so the throw through
             * quanemex.rh.a.a_2.qu is not reached here.
             */
            @Override
            public Options w() {
                Options result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public FlagsOrBuilder getFlagsOrBuilder() {
                if (flagsBuilder_ != null) {
                    return flagsBuilder_.g();
                }
                return flags;
            }

            /**
             * Sets field 1's bit 0x1 before returning the nested builder from
             * getFlagsFieldBuilder().e(), so changes made through it are counted as present.
             */
            public Flags.Builder getFlagsBuilder() {
                bitField0_ |= 0x00000001;
                Fu();
                return getFlagsFieldBuilder().e();
            }

            /**
             * Copies each presence bit from bitField0_ into to_bitField0_, but assigns every field
             * value whether or not its bit is set; absence travels only in the bit, which dk and
             * lc check. For example, bitField0_ = 0x5 makes only flags and rule present in the
             * result, even though all eleven values are copied.
             */
            @Override
            public Options F3() {
                Options result = new Options(this);
                // The local copy is read once here, so the bit tests that follow all see the same
                // snapshot of bitField0_.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (flagsBuilder_ == null) {
                    Options.setFlags(result, flags);
                } else {
                    Options.setFlags(result, flagsBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (detailsBuilder_ == null) {
                    Options.setDetails(result, details);
                } else {
                    Options.setDetails(result, detailsBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (ruleBuilder_ == null) {
                    Options.setRule(result, rule);
                } else {
                    Options.setRule(result, ruleBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                if (entryBuilder_ == null) {
                    Options.setEntry(result, entry);
                } else {
                    Options.setEntry(result, entryBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                if (extensionBuilder_ == null) {
                    Options.setExtension(result, extension);
                } else {
                    Options.setExtension(result, extensionBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (mappingBuilder_ == null) {
                    Options.setMapping(result, mapping);
                } else {
                    Options.setMapping(result, mappingBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                if (sizeBuilder_ == null) {
                    Options.setSize(result, size);
                } else {
                    Options.setSize(result, sizeBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                if (locationInfosBuilder_ == null) {
                    Options.setLocationInfos(result, locationInfos);
                } else {
                    Options.setLocationInfos(result, locationInfosBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                if (locationControlBuilder_ == null) {
                    Options.setLocationControl(result, locationControl);
                } else {
                    Options.setLocationControl(result, locationControlBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                if (extentBuilder_ == null) {
                    Options.setExtent(result, extent);
                } else {
                    Options.setExtent(result, extentBuilder_.b());
                }
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                if (anchorBuilder_ == null) {
                    Options.setAnchor(result, anchor);
                } else {
                    Options.setAnchor(result, anchorBuilder_.b());
                }
                // The bits are stored only after every field has been assigned. A field with a
                // value but no bit is treated as absent by the message.
                Options.setBitField0(result, to_bitField0_);
                Eu();
                return result;
            }

            @Override
            public MappingOrBuilder getMappingOrBuilder() {
                if (mappingBuilder_ != null) {
                    return mappingBuilder_.g();
                }
                return mapping;
            }

            @Override
            public EmptyMessageOrBuilder getDetailsOrBuilder() {
                if (detailsBuilder_ != null) {
                    return detailsBuilder_.g();
                }
                return details;
            }

            public final p0<Flags, Flags.Builder, FlagsOrBuilder> getFlagsFieldBuilder() {
                if (flagsBuilder_ == null) {
                    flagsBuilder_ = new p0<>(getFlags(), zu(), Bu());
                    flags = null;
                }
                return flagsBuilder_;
            }

            /**
             * Returns at once when other is the shared default instance. That is an identity
             * check, so an equal but distinct empty message still walks every field. Each field
             * present in other is merged in, not assigned, and other.Mp() is handed to Jr last.
             */
            public Builder mergeFrom(Options other) {
                if (other == Options.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFlags()) {
                    mergeFlags(other.getFlags());
                }
                if (other.hasDetails()) {
                    mergeDetails(other.getDetails());
                }
                if (other.hasRule()) {
                    mergeRule(other.getRule());
                }
                if (other.hasEntry()) {
                    mergeEntry(other.getEntry());
                }
                if (other.hasExtension()) {
                    mergeExtension(other.getExtension());
                }
                if (other.hasMapping()) {
                    mergeMapping(other.getMapping());
                }
                if (other.hasSize()) {
                    mergeSize(other.getSize());
                }
                if (other.hasLocationInfos()) {
                    mergeLocationInfos(other.getLocationInfos());
                }
                if (other.hasLocationControl()) {
                    mergeLocationControl(other.getLocationControl());
                }
                if (other.hasExtent()) {
                    mergeExtent(other.getExtent());
                }
                if (other.hasAnchor()) {
                    mergeAnchor(other.getAnchor());
                }
                // Called after the known fields, so the unknown tags of other are combined with
                // this builder's own only once the field merges have finished.
                Jr(other.Mp());
                return this;
            }

            public Range2.Builder getLocationInfosBuilder() {
                bitField0_ |= 0x00000080;
                Fu();
                return getLocationInfosFieldBuilder().e();
            }

            /**
             * Parses a whole Options with PARSER and merges it in. On a parse exception, the
             * partly read message cast from e.a() is merged in the finally block before the
             * exception leaves, so this builder keeps whatever was read up to the failure.
             */
            @Override
            public Builder u3(
                    quanemex.rh.h input,
                    quanemex.rh.o extensionRegistry) throws IOException {
                Options parsedMessage = null;
                try {
                    parsedMessage = Options.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Options) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final p0<Range2, Range2.Builder, RangeOrBuilder> getLocationInfosFieldBuilder() {
                if (locationInfosBuilder_ == null) {
                    locationInfosBuilder_ = new p0<>(getLocationInfos(), zu(), Bu());
                    locationInfos = null;
                }
                return locationInfosBuilder_;
            }

            /**
             * An Options argument takes the typed field-by-field merge. Any other message type
             * falls back to super.tg.
             */
            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Options) {
                    return mergeFrom((Options) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * Reads the plain size field until sizeBuilder_ exists, and after that reads through
             * sizeBuilder_.f().
             */
            @Override
            public PageInfo getSize() {
                if (sizeBuilder_ == null) {
                    return size;
                }
                return sizeBuilder_.f();
            }

            public ItemList.Builder getEntryBuilder() {
                bitField0_ |= 0x00000008;
                Fu();
                return getEntryFieldBuilder().e();
            }

            /**
             * Without a p0, resets size to the PageInfo default. With one, clears through it and
             * keeps it. In both cases bit 0x40 is cleared, so F3 marks field 7 absent.
             */
            public Builder clearSize() {
                if (sizeBuilder_ == null) {
                    size = PageInfo.getDefaultInstance();
                    Fu();
                } else {
                    sizeBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public final p0<ItemList, ItemList.Builder, ItemListOrBuilder> getEntryFieldBuilder() {
                if (entryBuilder_ == null) {
                    entryBuilder_ = new p0<>(getEntry(), zu(), Bu());
                    entry = null;
                }
                return entryBuilder_;
            }

            public Builder clearRule() {
                if (ruleBuilder_ == null) {
                    rule = PageList.getDefaultInstance();
                    Fu();
                } else {
                    ruleBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Mapping.Builder getMappingBuilder() {
                bitField0_ |= 0x00000020;
                Fu();
                return getMappingFieldBuilder().e();
            }

            public Builder clearExtension() {
                if (extensionBuilder_ == null) {
                    extension = IdListMessage.getDefaultInstance();
                    Fu();
                } else {
                    extensionBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public final p0<Mapping, Mapping.Builder, MappingOrBuilder> getMappingFieldBuilder() {
                if (mappingBuilder_ == null) {
                    mappingBuilder_ = new p0<>(getMapping(), zu(), Bu());
                    mapping = null;
                }
                return mappingBuilder_;
            }

            public Builder clearExtent() {
                if (extentBuilder_ == null) {
                    extent = Extent.getDefaultInstance();
                    Fu();
                } else {
                    extentBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            public Anchor.Builder getAnchorBuilder() {
                bitField0_ |= 0x00000400;
                Fu();
                return getAnchorFieldBuilder().e();
            }

            public Builder clearFlags() {
                if (flagsBuilder_ == null) {
                    flags = Flags.getDefaultInstance();
                    Fu();
                } else {
                    flagsBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public final p0<Anchor, Anchor.Builder, AnchorOrBuilder> getAnchorFieldBuilder() {
                if (anchorBuilder_ == null) {
                    anchorBuilder_ = new p0<>(getAnchor(), zu(), Bu());
                    anchor = null;
                }
                return anchorBuilder_;
            }

            public Builder clearLocationInfos() {
                if (locationInfosBuilder_ == null) {
                    locationInfos = Range2.getDefaultInstance();
                    Fu();
                } else {
                    locationInfosBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            public EmptyMessage.Builder getDetailsBuilder() {
                bitField0_ |= 0x00000002;
                Fu();
                return getDetailsFieldBuilder().e();
            }

            public Builder clearEntry() {
                if (entryBuilder_ == null) {
                    entry = ItemList.getDefaultInstance();
                    Fu();
                } else {
                    entryBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            @Override
            public boolean hasFlags() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public final p0<EmptyMessage, EmptyMessage.Builder, EmptyMessageOrBuilder> getDetailsFieldBuilder() {
                if (detailsBuilder_ == null) {
                    detailsBuilder_ = new p0<>(getDetails(), zu(), Bu());
                    details = null;
                }
                return detailsBuilder_;
            }

            public Builder clearMapping() {
                if (mappingBuilder_ == null) {
                    mapping = Mapping.getDefaultInstance();
                    Fu();
                } else {
                    mappingBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public boolean hasRule() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public Meta.Builder getLocationControlBuilder() {
                bitField0_ |= 0x00000100;
                Fu();
                return getLocationControlFieldBuilder().e();
            }

            public Builder clearAnchor() {
                if (anchorBuilder_ == null) {
                    anchor = Anchor.getDefaultInstance();
                    Fu();
                } else {
                    anchorBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            public final p0<Meta, Meta.Builder, MetaOrBuilder> getLocationControlFieldBuilder() {
                if (locationControlBuilder_ == null) {
                    locationControlBuilder_ = new p0<>(getLocationControl(), zu(), Bu());
                    locationControl = null;
                }
                return locationControlBuilder_;
            }

            public Builder clearDetails() {
                if (detailsBuilder_ == null) {
                    details = EmptyMessage.getDefaultInstance();
                    Fu();
                } else {
                    detailsBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public boolean hasLocationControl() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * When Options.alwaysUseFieldBuilders() is true, creates all eleven p0 instances up
             * front. Every plain field is then null, and all reads and writes go through the p0
             * objects.
             */
            public final void maybeForceBuilderInitialization() {
                if (Options.alwaysUseFieldBuilders()) {
                    getFlagsFieldBuilder();
                    getDetailsFieldBuilder();
                    getRuleFieldBuilder();
                    getEntryFieldBuilder();
                    getExtensionFieldBuilder();
                    getMappingFieldBuilder();
                    getSizeFieldBuilder();
                    getLocationInfosFieldBuilder();
                    getLocationControlFieldBuilder();
                    getExtentFieldBuilder();
                    getAnchorFieldBuilder();
                }
            }

            public Builder clearLocationControl() {
                if (locationControlBuilder_ == null) {
                    locationControl = Meta.getDefaultInstance();
                    Fu();
                } else {
                    locationControlBuilder_.c();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            @Override
            public Anchor getAnchor() {
                if (anchorBuilder_ == null) {
                    return anchor;
                }
                return anchorBuilder_.f();
            }

            /**
             * builderForValue.w() is called first; if it throws, nothing in this builder has
             * changed yet. Otherwise the value is stored in entry, or handed to entryBuilder_.j
             * when that exists, and bit 0x8 is set.
             */
            public Builder setEntry(ItemList.Builder builderForValue) {
                if (entryBuilder_ == null) {
                    entry = builderForValue.w();
                    Fu();
                } else {
                    entryBuilder_.j(builderForValue.w());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * The builder reports itself ready without checking any field, matching the message
             * side, which has no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges only when field 4 is already present and entry is not the shared default;
             * otherwise the incoming value replaces entry outright. For example, with bit 0x8 set
             * and a non-default entry the result is
             * ItemList.newBuilder(entry).mergeFrom(value).F3(), but with the bit clear entry
             * simply becomes value.
             */
            public Builder mergeEntry(ItemList value) {
                if (entryBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            entry != ItemList.getDefaultInstance()) {
                        entry =
                                ItemList.newBuilder(entry).mergeFrom(value).F3();
                    } else {
                        entry = value;
                    }
                    Fu();
                } else {
                    entryBuilder_.h(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Returns the shared Options default instance, the same object that mergeFrom compares
             * against.
             */
            @Override
            public Options s2() {
                return Options.getDefaultInstance();
            }

            public Builder setMapping(Mapping.Builder builderForValue) {
                if (mappingBuilder_ == null) {
                    mapping = builderForValue.w();
                    Fu();
                } else {
                    mappingBuilder_.j(builderForValue.w());
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            @Override
            public Meta getLocationControl() {
                if (locationControlBuilder_ == null) {
                    return locationControl;
                }
                return locationControlBuilder_.f();
            }

            public Builder mergeMapping(Mapping value) {
                if (mappingBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            mapping != Mapping.getDefaultInstance()) {
                        mapping =
                                Mapping.newBuilder(mapping).mergeFrom(value).F3();
                    } else {
                        mapping = value;
                    }
                    Fu();
                } else {
                    mappingBuilder_.h(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setAnchor(Anchor.Builder builderForValue) {
                if (anchorBuilder_ == null) {
                    anchor = builderForValue.w();
                    Fu();
                } else {
                    anchorBuilder_.j(builderForValue.w());
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            @Override
            public ExtentOrBuilder getExtentOrBuilder() {
                if (extentBuilder_ != null) {
                    return extentBuilder_.g();
                }
                return extent;
            }
      public p0<Anchor, Anchor.Builder, AnchorOrBuilder> anchorBuilder;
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
      public PageList pageList = PageList.getDefaultInstance();
      public ItemList itemList = ItemList.getDefaultInstance();
      public IdListMessage idList = IdListMessage.getDefaultInstance();
      public PageInfo pageInfo = PageInfo.getDefaultInstance();
      public Range range = Range.getDefaultInstance();
      public Meta meta = Meta.getDefaultInstance();

      /**
       * Same as newBuilder: both return a new, empty Options.Builder.
       */
      public static Options.Builder create() {
        return newBuilder();
      }

      public static Options.Builder newBuilder() {
        return new Options.Builder();
      }

      /**
       * The builder's static descriptor comes from getOptionsDescriptor, while the message's
       * getDescriptor returns locationServiceDescriptor; the two static methods do not return the
       * same field.
       */
      public static final quanemex.rh.k.b getDescriptor() {
        return ConfigProto.getOptionsDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return ConfigProto.getOptionsFieldAccessorTable().e(Options.class, Options.Builder.class);
      }

      /**
       * Merges into an existing non-default flags value when bit 0x1 is set, otherwise stores
       * value directly. With flagsBuilder_ present, the merge goes through its h method instead.
       */
      public Options.Builder mergeFlags(
          Flags value) {
        if (flagsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              flags != Flags.getDefaultInstance()) {
            flags =
              Flags.newBuilder(flags).mergeFrom(value).F3();
          } else {
            flags = value;
          }
          Fu();
        } else {
          flagsBuilder_.h(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      @Override
      public boolean hasDetails() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * builderForValue.w() runs before anything is assigned, so an exception from it leaves range
       * and its presence bit untouched.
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
       * A null value throws NullPointerException only while no itemListBuilder exists. Once one
       * does, the value is passed to its j method without a null test in this method.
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
        if (mappingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          mapping = value;
          Fu();
        } else {
          mappingBuilder_.j(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      public Options.Builder setAnchor(
          Anchor value) {
        if (anchorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          anchor = value;
          Fu();
        } else {
          anchorBuilder_.j(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }

      public Options.Builder setDetails(EmptyMessage value) {
        if (detailsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          details = value;
          Fu();
        } else {
          detailsBuilder_.j(value);
        }
        bitField0_ |= 0x00000002;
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
       * Sets bit 0x40 for field 7 and then returns the nested builder from
       * getPageInfoFieldBuilder().e().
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
       * Reads the plain field until flagsBuilder_ has been created, and after that reads through
       * flagsBuilder_.
       */
      @Override
      public Flags getFlags() {
        if (flagsBuilder_ == null) {
          return flags;
        }
        return flagsBuilder_.f();
      }

      /**
       * Creates pageInfoBuilder once, seeded from getPageInfo(), then nulls pageInfo; from then on
       * getPageInfo reads through the p0.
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
        if (extentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          extent = value;
          Fu();
        } else {
          extentBuilder_.j(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }

      /**
       * Reads the plain field until detailsBuilder_ exists, and after that reads through it.
       */
      @Override
      public EmptyMessage getDetails() {
        if (detailsBuilder_ == null) {
          return details;
        }
        return detailsBuilder_.f();
      }

      /**
       * Sets bit 0x4 for field 3 before returning the nested PageList builder.
       */
      public PageList.Builder getPageListBuilder() {
        bitField0 |= 0x00000004;
        Fu();
        return getPageListFieldBuilder().e();
      }

      public Options.Builder setFlags(Flags value) {
        if (flagsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          flags = value;
          Fu();
        } else {
          flagsBuilder_.j(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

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
       * Reads the plain range field until rangeBuilder exists, and after that reads through
       * rangeBuilder.f().
       */
      @Override
      public Range getRange() {
        if (rangeBuilder == null) {
          return range;
        }
        return rangeBuilder.f();
      }

      /**
       * Sets bit 0x10 for field 5 before returning the nested IdListMessage builder.
       */
      public IdListMessage.Builder getIdListBuilder() {
        bitField0 |= 0x00000010;
        Fu();
        return getIdListFieldBuilder().e();
      }}
        /**
         * Numbers 1 to 11 for the reqReportLocation group follow the same order as the names in
         * locationServiceFieldAccessorTable, from ReqReportLocation = 1 to
         * RspReportBusinessLocation = 11. hasRspReportLocation tests bit 2 (field 2), and
         * hasReqReportTrackLocation tests 0x80 (field 8).
         */
        public static final int NTFLOCATIONCONTROL_FIELD_NUMBER = 7;
        public static final int REQREPORTTRACKLOCATION_FIELD_NUMBER = 8;
        public static final int RSPREPORTTRACKLOCATION_FIELD_NUMBER = 9;
        public static final int REQREPORTBUSINESSLOCATION_FIELD_NUMBER = 10;
        public static final int RSPREPORTBUSINESSLOCATION_FIELD_NUMBER = 11;
        private static final long serialVersionUID = 0L;
        public static final int REQREPORTLOCATION_FIELD_NUMBER = 1;
        public static final int RSPREPORTLOCATION_FIELD_NUMBER = 2;
        public static final int REQGETLOCATION_FIELD_NUMBER = 3;
        public static final int RSPGETLOCATION_FIELD_NUMBER = 4;
        public static final int REQLOCATIONCONTROL_FIELD_NUMBER = 5;
        public static final int RSPLOCATIONCONTROL_FIELD_NUMBER = 6;
        public RspReportBusinessLocation rspReportBusinessLocation;
        public ReqReportBusinessLocation reqReportBusinessLocation;
        public RspReportTrackLocation rspReportTrackLocation;
        public ReqReportTrackLocation reqReportTrackLocation;
        public NtfLocationControl ntfLocationControl;
        public RspLocationControl rspLocationControl;
        public ReqLocationControl reqLocationControl;
        public RspGetLocation rspGetLocation;
        public ReqGetLocation reqGetLocation;
        public RspReportLocation rspReportLocation;
        public ReqReportLocation reqReportLocation;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload delegates to PARSER. They differ only in
         * the input type (InputStream, quanemex.rh.g, quanemex.rh.h or byte[]) and in whether an
         * extension registry is passed along.
         */
        public static Options parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Options parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        /**
         * Returns the single shared instance, so callers comparing with == against it all see the
         * same object.
         */
        public static Options getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns locationServiceDescriptor, which the static initializer fetches at index 15 of
         * the file descriptor. Calling it before that initializer has run returns null.
         */
        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.locationServiceDescriptor;
        }

        public static Options.Builder newBuilder() {
            return Options.Builder.create();
        }

        /**
         * Builds a new builder and merges prototype into it. Passing the default instance returns
         * an empty builder because mergeFrom returns early.
         */
        public static Options.Builder newBuilder(Options prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Options parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Options parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Options parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Options parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Options parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static Options parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Options parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Options parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        /**
         * Bit 2 is the presence bit for field 2 (RspReportLocation). Field n uses 1 << (n - 1).
         */
        @Override
        public boolean hasRspReportLocation() {
            return (bitField0 & 2) == 2;
        }

        @Override
        public Options s2() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns a builder attached to parent, used when this message is edited as a nested field
         * of another builder.
         */
        @Override
        public Options.Builder cu(quanemex.rh.q.f parent) {
            return new Options.Builder(parent);
        }

        /**
         * Gives each of the eleven location fields its type's default instance. It is called by
         * the parsing constructor before reading and by the static block on DEFAULT_INSTANCE.
         */
        public final void initFields() {
            reqReportLocation = ReqReportLocation.getDefaultInstance();
            rspReportLocation = RspReportLocation.getDefaultInstance();
            reqGetLocation = ReqGetLocation.getDefaultInstance();
            rspGetLocation = RspGetLocation.getDefaultInstance();
            reqLocationControl = ReqLocationControl.getDefaultInstance();
            rspLocationControl = RspLocationControl.getDefaultInstance();
            ntfLocationControl = NtfLocationControl.getDefaultInstance();
            reqReportTrackLocation = ReqReportTrackLocation.getDefaultInstance();
            rspReportTrackLocation = RspReportTrackLocation.getDefaultInstance();
            reqReportBusinessLocation = ReqReportBusinessLocation.getDefaultInstance();
            rspReportBusinessLocation = RspReportBusinessLocation.getDefaultInstance();
        }

        @Override
        public ReqReportLocation getReqReportLocation() {
            return reqReportLocation;
        }

        @Override
        public RspReportLocation getRspReportLocation() {
            return rspReportLocation;
        }

        @Override
        public final t0 Mp() {
            return unknownFields;
        }

        /**
         * X3 gives an empty builder, while W2 gives one already merged with this message. The
         * parsing constructors call W2 on an earlier value of a field that appears twice.
         */
        @Override
        public Options.Builder X3() {
            return newBuilder();
        }

        @Override
        public Options.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public ReqReportTrackLocation getReqReportTrackLocation() {
            return reqReportTrackLocation;
        }

        @Override
        public ReqGetLocationOrBuilder getReqGetLocationOrBuilder() {
            return reqGetLocation;
        }

        @Override
        public ReqLocationControlOrBuilder getReqLocationControlOrBuilder() {
            return reqLocationControl;
        }

        /**
         * 0x80 = 128 is field 8's presence bit: 1 << (8 - 1).
         */
        @Override
        public boolean hasReqReportTrackLocation() {
            return (bitField0 & 0x80) == 128;
        }

        @Override
        public RspGetLocationOrBuilder getRspGetLocationOrBuilder() {
            return rspGetLocation;
        }

        @Override
        public ReqReportLocationOrBuilder getReqReportLocationOrBuilder() {
            return reqReportLocation;
        }

        @Override
        public RspLocationControlOrBuilder getRspLocationControlOrBuilder() {
            return rspLocationControl;
        }
        public static final int SIZE_FIELD_NUMBER = 7;
        public static final int RULE_FIELD_NUMBER = 3;
        public static final int ENTRY_FIELD_NUMBER = 4;
        public static final int EXTENSION_FIELD_NUMBER = 5;
        // One presence bit per message field, in field order.
        public int bitField0_;
        public Meta locationControl;
        public Range2 locationInfos;
        public PageInfo size;
        public IdListMessage extension;
        public PageList rule;}

    /**
     * Read interface implemented by Options.Builder, using the builder's names for fields 3, 4, 5,
     * 7, 8 and 9: rule, entry, extension, size, locationInfos and locationControl. The has methods
     * test bitField0_, and the OrBuilder getters read through the field's p0 when one exists.
     */
    public interface OptionsOrBuilder extends quanemex.rh.c0 {
        boolean hasDetails();

        Flags getFlags();

        EmptyMessage getDetails();

        Range2 getLocationInfos();

        PageListOrBuilder getRuleOrBuilder();

        IdListMessageOrBuilder getExtensionOrBuilder();

        boolean hasLocationInfos();

        ItemListOrBuilder getEntryOrBuilder();

        FlagsOrBuilder getFlagsOrBuilder();

        MappingOrBuilder getMappingOrBuilder();

        EmptyMessageOrBuilder getDetailsOrBuilder();

        PageInfo getSize();

        boolean hasFlags();

        boolean hasRule();

        boolean hasLocationControl();

        Anchor getAnchor();

        Meta getLocationControl();

        ExtentOrBuilder getExtentOrBuilder();

        Mapping getMapping();

        boolean hasEntry();

        boolean hasExtent();

        RangeOrBuilder getLocationInfosOrBuilder();

        boolean hasExtension();

        ItemList getEntry();

        PageList getRule();

        boolean hasSize();

        boolean hasMapping();

        AnchorOrBuilder getAnchorOrBuilder();

        Extent getExtent();

        MetaOrBuilder getLocationControlOrBuilder();

        PageInfoOrBuilder getSizeOrBuilder();

        boolean hasAnchor();

        IdListMessage getExtension();
        boolean hasRspReportLocation();

        ReqReportLocation getReqReportLocation();

        RspReportLocation getRspReportLocation();

        ReqReportTrackLocation getReqReportTrackLocation();

        ReqGetLocationOrBuilder getReqGetLocationOrBuilder();

        ReqLocationControlOrBuilder getReqLocationControlOrBuilder();

        boolean hasReqReportTrackLocation();

        RspGetLocationOrBuilder getRspGetLocationOrBuilder();

        ReqReportLocationOrBuilder getReqReportLocationOrBuilder();

        RspLocationControlOrBuilder getRspLocationControlOrBuilder();

        RspReportLocationOrBuilder getRspReportLocationOrBuilder();

        NtfLocationControl getNtfLocationControl();

        boolean hasReqReportLocation();

        boolean hasReqGetLocation();

        boolean hasRspGetLocation();

        RspReportBusinessLocation getRspReportBusinessLocation();

        RspReportTrackLocation getRspReportTrackLocation();

        ReqReportBusinessLocationOrBuilder getReqReportBusinessLocationOrBuilder();

        RspLocationControl getRspLocationControl();

        boolean hasReqLocationControl();

        boolean hasRspLocationControl();

        ReqReportTrackLocationOrBuilder getReqReportTrackLocationOrBuilder();

        boolean hasNtfLocationControl();

        RspGetLocation getRspGetLocation();

        ReqGetLocation getReqGetLocation();

        boolean hasRspReportTrackLocation();

        boolean hasReqReportBusinessLocation();

        RspReportBusinessLocationOrBuilder getRspReportBusinessLocationOrBuilder();

        ReqReportBusinessLocation getReqReportBusinessLocation();

        RspReportTrackLocationOrBuilder getRspReportTrackLocationOrBuilder();

        NtfLocationControlOrBuilder getNtfLocationControlOrBuilder();

        boolean hasRspReportBusinessLocation();

        ReqLocationControl getReqLocationControl();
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
    int getCount();

    boolean hasCount();

    boolean hasLimit();

    boolean getEnabled();

    boolean hasEnabled();

    int getLimit();}

    public interface RspReportBusinessLocationOrBuilder extends quanemex.rh.c0 {}

    public interface RspReportTrackLocationOrBuilder extends quanemex.rh.c0 {}

    public interface NtfLocationControlOrBuilder extends quanemex.rh.c0 {
        LocationControl getLocationControl();

        SessionInfo getSessionInfo();

        LocationControlOrBuilder getLocationControlOrBuilder();

        boolean hasSessionInfo();

        boolean hasLocationControl();

        SessionInfoOrBuilder getSessionInfoOrBuilder();
    }

    public interface RspLocationControlOrBuilder extends quanemex.rh.c0 {}

    /**
     * Read view for a request carrying a session, a location control value and a repeated list of
     * int user ids. The getUserIds methods index that list, so getUserIds(i) is valid for 0 ≤ i <
     * getUserIdsCount().
     */
    public interface ReqLocationControlOrBuilder extends quanemex.rh.c0 {
        int getUserIdsCount();

        List<Integer> getUserIdsList();

        LocationControl getLocationControl();

        SessionInfo getSessionInfo();

        LocationControlOrBuilder getLocationControlOrBuilder();

        boolean hasSessionInfo();

        boolean hasLocationControl();

        int getUserIds(int index);

        SessionInfoOrBuilder getSessionInfoOrBuilder();
    }

    /**
     * Read view over one repeated LocationInfo field. getLocationInfos(i) and
     * getLocationInfosOrBuilder(i) index the same list, whose length getLocationInfosCount gives.
     */
    public interface RspGetLocationOrBuilder extends quanemex.rh.c0 {
        int getLocationInfosCount();

        LocationInfoOrBuilder getLocationInfosOrBuilder(int index);

        List<LocationInfo> getLocationInfosList();

        LocationInfo getLocationInfos(int index);

        List<? extends LocationInfoOrBuilder> getLocationInfosOrBuilderList();
    }

    public interface ReqGetLocationOrBuilder extends quanemex.rh.c0 {
        int getUserIdsCount();

        List<Integer> getUserIdsList();

        SessionInfo getSessionInfo();

        boolean hasSessionInfo();

        int getUserIds(int index);

        SessionInfoOrBuilder getSessionInfoOrBuilder();
    }

    public interface RspReportLocationOrBuilder extends quanemex.rh.c0 {}

    /**
     * Read view for a report request: one LocationInfo, a repeated SessionInfo list and the appid,
     * extensionType and extensionBody fields. Each string field has a String getter and a Bytes
     * getter returning quanemex.rh.g.
     */
    public interface ReqReportLocationOrBuilder extends quanemex.rh.c0 {
        boolean hasAppid();

        boolean hasExtensionBody();

        String getAppid();

        int getExtensionType();

        boolean hasLocationInfo();

        SessionInfoOrBuilder getSessionInfosOrBuilder(int index);

        String getExtensionBody();

        LocationInfoOrBuilder getLocationInfoOrBuilder();

        List<? extends SessionInfoOrBuilder> getSessionInfosOrBuilderList();

        SessionInfo getSessionInfos(int index);

        boolean hasExtensionType();

        LocationInfo getLocationInfo();

        List<SessionInfo> getSessionInfosList();

        quanemex.rh.g getExtensionBodyBytes();

        quanemex.rh.g getAppidBytes();

        int getSessionInfosCount();
    }

    public interface LocationControlOrBuilder extends quanemex.rh.c0 {
        int getFrequency();

        boolean hasStatus();

        boolean getStatus();

        boolean hasFrequency();

        boolean hasDuration();

        int getDuration();
    }

    /**
     * Read view whose accessor names match the LocationInfo entry of the static initializer's name
     * array: UserId, ClientType, LocationType, LocationParam and Mode.
     */
    public interface LocationInfoOrBuilder extends quanemex.rh.c0 {
        int getUserId();

        LocationParam getLocationParam();

        boolean hasUserId();

        int getClientType();

        boolean hasClientType();

        LocationParamOrBuilder getLocationParamOrBuilder();

        boolean hasLocationType();

        boolean hasLocationParam();

        boolean hasMode();

        boolean hasFlag();

        boolean getFlag();

        int getLocationType();

        int getMode();
    }

    /**
     * Read view for the LocationParam message. Its seven has/get pairs match the names in
     * locationParamFieldAccessorTable: Latitude, Longitude, Speed, Altitude, Radius, Timestamp and
     * Direction.
     */
    public interface LocationParamOrBuilder extends quanemex.rh.c0 {
        double getLatitude();

        boolean hasLatitude();

        boolean hasLongitude();

        long getTimestamp();

        double getLongitude();

        boolean hasSpeed();

        boolean hasAltitude();

        double getSpeed();

        double getAltitude();

        boolean hasRadius();

        double getRadius();

        boolean hasTimestamp();

        double getDirection();

        boolean hasDirection();
    }

    public interface SessionInfoOrBuilder extends quanemex.rh.c0 {
        boolean hasSessionId();

        long getSessionId();

        int getSessionType();

        boolean hasSessionType();
    }
    /**
     * Set by the assigner callback while quanemex.rh.k.h.B runs in the static initializer, and
     * read back by getDescriptor(). Each descriptor lookup in that block depends on this field
     * being set first.
     */
    public static quanemex.rh.k.h fileDescriptor;
    public static final quanemex.rh.k.b sessionInfoDescriptor;
    public static quanemex.rh.q.l sessionInfoFieldAccessorTable;
    public static final quanemex.rh.k.b locationParamDescriptor;
    public static quanemex.rh.q.l locationParamFieldAccessorTable;
    public static final quanemex.rh.k.b locationInfoDescriptor;
    public static quanemex.rh.q.l locationInfoFieldAccessorTable;
    public static final quanemex.rh.k.b locationControlDescriptor;
    public static quanemex.rh.q.l locationControlFieldAccessorTable;
    public static final quanemex.rh.k.b reqReportLocationDescriptor;
    public static quanemex.rh.q.l reqReportLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspReportLocationDescriptor;
    public static quanemex.rh.q.l rspReportLocationFieldAccessorTable;
    public static final quanemex.rh.k.b reqGetLocationDescriptor;
    public static quanemex.rh.q.l reqGetLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspGetLocationDescriptor;
    public static quanemex.rh.q.l rspGetLocationFieldAccessorTable;
    public static final quanemex.rh.k.b reqLocationControlDescriptor;
    public static quanemex.rh.q.l reqLocationControlFieldAccessorTable;
    public static final quanemex.rh.k.b rspLocationControlDescriptor;
    public static quanemex.rh.q.l rspLocationControlFieldAccessorTable;
    public static final quanemex.rh.k.b ntfLocationControlDescriptor;
    public static quanemex.rh.q.l ntfLocationControlFieldAccessorTable;
    public static final quanemex.rh.k.b reqReportTrackLocationDescriptor;
    public static quanemex.rh.q.l reqReportTrackLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspReportTrackLocationDescriptor;
    public static quanemex.rh.q.l rspReportTrackLocationFieldAccessorTable;
    public static final quanemex.rh.k.b reqReportBusinessLocationDescriptor;
    public static quanemex.rh.q.l reqReportBusinessLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspReportBusinessLocationDescriptor;
    public static quanemex.rh.q.l rspReportBusinessLocationFieldAccessorTable;
    public static final quanemex.rh.k.b locationServiceDescriptor;
    public static quanemex.rh.q.l locationServiceFieldAccessorTable;

    // Builds the file descriptor, then looks up each message type by its index in the file.
    static {
        String[] descriptorData = {"",
                "",
                "",
                "",
                "",
                "",
                ""};
        // Callback handed to quanemex.rh.k.h.B. Its a method stores the root it receives into
        // fileDescriptor and returns null.
        quanemex.rh.k.h.a assigner = new quanemex.rh.k.h.a() {
            @Override
            public quanemex.rh.n a(quanemex.rh.k.h root) {
                fileDescriptor = root;
                return null;
            }
        };
        // The lookups below call getDescriptor().v(), so they depend on the assigner having stored
        // fileDescriptor during this call; run before it, they would throw NullPointerException.
        quanemex.rh.k.h.B(descriptorData, new quanemex.rh.k.h[0], assigner);
        // Indexes 0 to 15 pick the message types in their order within the file. Each name array
        // lists the field names for the matching accessor table; for example, SessionId and
        // SessionType pair with getSessionId and getSessionType.
        sessionInfoDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(0);
        sessionInfoFieldAccessorTable = new quanemex.rh.q.l(sessionInfoDescriptor,
                new String[]{"SessionId", "SessionType"});
        locationParamDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(1);
        locationParamFieldAccessorTable = new quanemex.rh.q.l(locationParamDescriptor,
                new String[]{"Latitude", "Longitude", "Speed", "Altitude", "Radius", "Timestamp", "Direction"});
        locationInfoDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(2);
        locationInfoFieldAccessorTable = new quanemex.rh.q.l(locationInfoDescriptor,
                new String[]{"UserId", "ClientType", "LocationType", "LocationParam", "Mode", ""});
        locationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(3);
        locationControlFieldAccessorTable = new quanemex.rh.q.l(locationControlDescriptor,
                new String[]{"Status", "Frequency", "Duration"});
        reqReportLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(4);
        reqReportLocationFieldAccessorTable = new quanemex.rh.q.l(reqReportLocationDescriptor,
                new String[]{"LocationInfo", "SessionInfos", "Appid", "ExtensionType", "ExtensionBody"});
        rspReportLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(5);
        // RspReportLocation, RspLocationControl, RspReportTrackLocation and
        // RspReportBusinessLocation get empty name arrays, matching their OrBuilder interfaces,
        // which declare no accessors.
        rspReportLocationFieldAccessorTable = new quanemex.rh.q.l(rspReportLocationDescriptor, new String[0]);
        reqGetLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(6);
        reqGetLocationFieldAccessorTable = new quanemex.rh.q.l(reqGetLocationDescriptor,
                new String[]{"SessionInfo", "UserIds"});
        rspGetLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(7);
        rspGetLocationFieldAccessorTable = new quanemex.rh.q.l(rspGetLocationDescriptor,
                new String[]{"LocationInfos"});
        reqLocationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(8);
        reqLocationControlFieldAccessorTable = new quanemex.rh.q.l(reqLocationControlDescriptor,
                new String[]{"SessionInfo", "LocationControl", "UserIds"});
        rspLocationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(9);
        rspLocationControlFieldAccessorTable = new quanemex.rh.q.l(rspLocationControlDescriptor, new String[0]);
        ntfLocationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(10);
        ntfLocationControlFieldAccessorTable = new quanemex.rh.q.l(ntfLocationControlDescriptor,
                new String[]{"SessionInfo", "LocationControl"});
        reqReportTrackLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(11);
        reqReportTrackLocationFieldAccessorTable = new quanemex.rh.q.l(reqReportTrackLocationDescriptor,
                new String[]{"LocationInfo"});
        rspReportTrackLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(12);
        rspReportTrackLocationFieldAccessorTable = new quanemex.rh.q.l(rspReportTrackLocationDescriptor, new String[0]);
        reqReportBusinessLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(13);
        reqReportBusinessLocationFieldAccessorTable = new quanemex.rh.q.l(reqReportBusinessLocationDescriptor,
                new String[]{"LocationInfo", "Interval", "ServiceId"});
        rspReportBusinessLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(14);
        rspReportBusinessLocationFieldAccessorTable = new quanemex.rh.q.l(rspReportBusinessLocationDescriptor, new String[0]);
        // Index 15 is the last lookup. Its eleven names are in the order of field numbers 1 to 11
        // declared in Options.
        locationServiceDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(15);
        locationServiceFieldAccessorTable = new quanemex.rh.q.l(locationServiceDescriptor,
                new String[]{"ReqReportLocation", "RspReportLocation", "ReqGetLocation", "RspGetLocation",
                        "ReqLocationControl", "RspLocationControl", "NtfLocationControl", "ReqReportTrackLocation",
                        "RspReportTrackLocation", "ReqReportBusinessLocation", "RspReportBusinessLocation"});
    }

    /**
     * Returns null until the static initializer's assigner has run.
     */
    public static quanemex.rh.k.h getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Has an empty body, so the registry passed in is left as it was.
     */
    public static void registerAllExtensions(quanemex.rh.n registry) {
    }
    public static quanemex.rh.q.l flagsDefault;

  public static final quanemex.rh.k.b SETTINGS_DESCRIPTOR;

	public static quanemex.rh.q.l channelAccessors;
    public static quanemex.rh.q.l anchorDefault;

	public static quanemex.rh.q.l contentTable;

	public static final quanemex.rh.k.b CONTEXT_DESCRIPTOR;

	public static quanemex.rh.q.l containerAccessors;

	public static quanemex.rh.q.l configAccessor;
    public static quanemex.rh.q.l emptyMessageAccessors;

	public static final quanemex.rh.k.b statsDescriptor;
    public static final quanemex.rh.k.b reqLocationDescriptor;
    public static final quanemex.rh.k.b boundsDescriptor;

	public static quanemex.rh.q.l boundsDefault;

	public static final quanemex.rh.k.b DEFAULT_SETTINGS_DESCRIPTOR;

	/**
	 * Message with one optional field, number 1, holding a Bounds under presence bit 0x1. Its
	 * descriptor and accessor table come from getReqReportBusinessDescriptor and
	 * getReqReportBusinessFieldAccessorTable. Parsing, writing and building follow the same
	 * pattern as Options, reduced to this single field.
	 */
	public static final class Range2 extends quanemex.rh.q implements RangeOrBuilder {
		private static final long serialVersionUID = 0L;

		public int bitField0;

		public static final int VALUE_FIELD_NUMBER = 1;

		public Bounds value;

		public byte memoizedIsInitialized = -1;

		public int memoizedSerializedSize = -1;

		public final t0 unknownFields;

		public static quanemex.rh.e0<Range2> PARSER = new quanemex.rh.c<Range2>() {
			@Override
			public Range2 w(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
					throws quanemex.rh.t {
				return new Range2(input, extensionRegistry);
			}
		};

		/**
		 * Built by the boolean constructor with only unknownFields set. The static block just
		 * below gives it a default Bounds.
		 */
		public static final Range2 DEFAULT_INSTANCE = new Range2(true);

		static {
			DEFAULT_INSTANCE.initFields();
		}

		/**
		 * Gives value the Bounds default instance, so getBounds returns a non-null object even
		 * when field 1 was never read.
		 */
		public final void initFields() {
			value = Bounds.getDefaultInstance();
		}

		public Range2(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			initFields();
			t0.b unknownFields = t0.St();
			try {
				boolean done = false;
				while (!done) {
					// The loop ends on tag 0, or when hu returns false for a tag with no case. Tag
					// 10 = 1 × 8 + 2 is field 1.
					int tag = input.X();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!hu(input,
								unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						// Field 1: a repeated occurrence merges into the value read before.
						Bounds.Builder subBuilder = null;
						if (((bitField0 & 0x00000001) == 0x00000001)) {
							subBuilder = value.W2();
						}
						value = input.F(Bounds.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(value);
							value = subBuilder.F3();
						}
						bitField0 |= 0x00000001;
						break;
					}
					}
				}
			} catch (quanemex.rh.t e) {
				throw e.j(this);
			} catch (IOException e) {
				throw new quanemex.rh.t(e.getMessage()).j(this);
			} finally {
				this.unknownFields = unknownFields.w();
				bu();
			}
		}

		/**
		 * Comes from getReqReportBusinessDescriptor, the same source the Builder's getDescriptor
		 * and p0 use.
		 */
		public static final quanemex.rh.k.b getDescriptor() {
			return getReqReportBusinessDescriptor();
		}

		@Override
		public quanemex.rh.q.l Zt() {
			return getReqReportBusinessFieldAccessorTable()
					.e(Range2.class,
							Builder.class);
		}

		@Override
		public quanemex.rh.e0<Range2> u5() {
			return PARSER;
		}

		@Override
		public final t0 Mp() {
			return unknownFields;
		}

		/**
		 * Despite the name, this reports field 1's presence bit, the same bit that mergeFrom tests
		 * before calling mergeValue.
		 */
		public boolean hasMode() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		public PageOrBuilder getBoundsOrBuilder() {
			return value;
		}

		/**
		 * Has no required fields to check. The first call stores 1 and returns true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public Range2 s2() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Calls lc() first to fill the size cache, then writes field 1 only when bit 0x1 is set,
		 * and writes Mp() last.
		 */
		@Override
		public void dk(quanemex.rh.i output)
				throws IOException {
			lc();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.M0(1, value);
			}
			Mp().dk(output);
		}

		/**
		 * With bit 0x1 clear, only Mp().lc() counts; with it set, D(1, value) is added first. The
		 * total is cached in memoizedSerializedSize and never reset here.
		 */
		@Override
		public int lc() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;
			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += quanemex.rh.i.D(1, value);
			}
			size += Mp().lc();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public Bounds getBounds() {
			return value;
		}

		/**
		 * Every parse overload delegates to PARSER and differs only in the input type and the
		 * optional extension registry.
		 */
		public static Range2 parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.c(input);
		}

		public static Range2 parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry)
				throws IOException {
			return PARSER.u(input, extensionRegistry);
		}

		public static Range2 parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
			return PARSER.s(data);
		}

		public static Range2 parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			return PARSER.b(data, extensionRegistry);
		}

		public static Range2 parseFrom(quanemex.rh.h input) throws IOException {
			return PARSER.k(input);
		}

		public static Range2 parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
				throws IOException {
			return PARSER.g(input, extensionRegistry);
		}

		public static Range2 parseFrom(byte[] data) throws quanemex.rh.t {
			return PARSER.a(data);
		}

		public static Range2 parseFrom(byte[] data, quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			return PARSER.j(data, extensionRegistry);
		}

		public static Range2 parseFrom(InputStream input) throws IOException {
			return PARSER.m(input);
		}

		public static Range2 parseFrom(InputStream input, quanemex.rh.o extensionRegistry)
				throws IOException {
			return PARSER.f(input, extensionRegistry);
		}

		public static Range2 getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public Builder X3() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		/**
		 * newBuilder(prototype) returns a builder already merged with prototype; W2 passes this
		 * instance here.
		 */
		public static Builder newBuilder(Range2 prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder W2() {
			return newBuilder(this);
		}

		/**
		 * The parent lets the new builder be attached to an enclosing builder.
		 */
		@Override
		public Builder cu(
				quanemex.rh.q.f parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable Range2. value is either held directly or, once getValueFieldBuilder has run,
		 * inside valueBuilder, with value nulled. Bit 0x1 of bitField0 marks field 1 present.
		 */
		public static final class Builder
				extends quanemex.rh.q.e
				implements RangeOrBuilder {
			public static final quanemex.rh.k.b
					getDescriptor() {
				return getReqReportBusinessDescriptor();
			}

			@Override
			public quanemex.rh.q.l Au() {
				return getReqReportBusinessFieldAccessorTable()
						.e(
								Range2.class,
								Builder.class);
			}

			public Builder() {
				maybeForceBuilderInitialization();
			}

			public Builder(
					quanemex.rh.q.f parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When quanemex.rh.q.c_3 is true, valueBuilder is created during construction, so
			 * every access to field 1 goes through the p0 from the start.
			 */
			public final void maybeForceBuilderInitialization() {
				if (quanemex.rh.q.c_3) {
					getValueFieldBuilder();
				}
			}

			public static Builder create() {
				return new Builder();
			}

			/**
			 * Resets value to the Bounds default, or clears valueBuilder when it exists and keeps
			 * it, then clears bit 0x1.
			 */
			@Override
			public Builder clear() {
				super.clear();
				if (valueBuilder == null) {
					value = Bounds.getDefaultInstance();
				} else {
					valueBuilder.c();
				}
				bitField0 = (bitField0 & ~0x00000001);
				return this;
			}

			/**
			 * Builds the current state into a message and merges it into a fresh builder.
			 */
			@Override
			public Builder clone() {
				return create().mergeFrom(F3());
			}

			@Override
			public quanemex.rh.k.b p0() {
				return getReqReportBusinessDescriptor();
			}

			@Override
			public Range2 s2() {
				return Range2.getDefaultInstance();
			}

			/**
			 * Adds an isInitialized check to F3. A new Range2 starts with the cache at -1 and
			 * returns true, so the throw is not reached for a freshly built result.
			 */
			@Override
			public Range2 w() {
				Range2 result = F3();
				if (!result.isInitialized()) {
					throw quanemex.rh.a.a_2
							.qu(result);
				}
				return result;
			}

			/**
			 * Copies bit 0x1 and always copies the value, taken from valueBuilder.b() when a p0
			 * exists. Absence is carried only by the bit.
			 */
			@Override
			public Range2 F3() {
				Range2 result = new Range2(this);
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				if (valueBuilder == null) {
					result.value = value;
				} else {
					result.value = valueBuilder.b();
				}
				result.bitField0 = to_bitField0_;
				Eu();
				return result;
			}

			@Override
			public Builder tg(quanemex.rh.z other) {
				if (other instanceof Range2) {
					return mergeFrom((Range2) other);
				} else {
					super.tg(other);
					return this;
				}
			}

			/**
			 * Returns early for the shared default by identity. Otherwise merges field 1 only when
			 * other has it, then hands other's unknown tags to Jr.
			 */
			public Builder mergeFrom(Range2 other) {
				if (other == Range2.getDefaultInstance())
					return this;
				if (other.hasMode()) {
					mergeValue(other.getBounds());
				}
				Jr(other.Mp());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Merges whatever PARSER returns. On failure, the partial message from e.a() is merged
			 * in the finally block before the exception propagates.
			 */
			@Override
			public Builder u3(
					quanemex.rh.h input, quanemex.rh.o extensionRegistry)
					throws IOException {
				Range2 parsedMessage = null;
				try {
					parsedMessage = PARSER.w(input, extensionRegistry);
				} catch (quanemex.rh.t e) {
					// keep whatever was read before the failure
					parsedMessage = (Range2) e.a();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Presence bits for the builder: 0x1 is set by setValue, mergeValue and
			 * getValueBuilder, and cleared by clear and clearValue.
			 */
			public int bitField0;

			public Bounds value = Bounds.getDefaultInstance();

			/**
			 * Null until getValueFieldBuilder runs, either on demand or from
			 * maybeForceBuilderInitialization. Once set, it replaces the plain value field as the
			 * holder of field 1.
			 */
			public
					p0<Bounds, Bounds.Builder, PageOrBuilder>
					valueBuilder;

			public boolean hasMode() {
				return ((bitField0 & 0x00000001) == 0x00000001);
			}

			public PageOrBuilder getBoundsOrBuilder() {
				if (valueBuilder != null) {
					return valueBuilder.g();
				} else {
					return value;
				}
			}

			public Bounds getBounds() {
				if (valueBuilder == null) {
					return value;
				} else {
					return valueBuilder.f();
				}
			}

			/**
			 * Rejects null with NullPointerException only while valueBuilder is null. Either way,
			 * bit 0x1 is set after the value is stored.
			 */
			public Builder setValue(
					Bounds value) {
				if (valueBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.value = value;
					Fu();
				} else {
					valueBuilder.j(value);
				}
				bitField0 |= 0x00000001;
				return this;
			}

			/**
			 * builderForValue.w() runs before any assignment, so if it throws, value and bit 0x1
			 * keep their previous state.
			 */
			public Builder setValue(Bounds.Builder builderForValue) {
				if (valueBuilder == null) {
					value = builderForValue.w();
					Fu();
				} else {
					valueBuilder.j(builderForValue.w());
				}
				bitField0 |= 0x00000001;
				return this;
			}

			/**
			 * Merges into the stored value only if field 1 is already present and not the Bounds
			 * default; otherwise value replaces it. When valueBuilder exists, the merge goes
			 * through its h method.
			 */
			public Builder mergeValue(Bounds value) {
				if (valueBuilder == null) {
					if (((bitField0 & 0x00000001) == 0x00000001)
							&& this.value != Bounds.getDefaultInstance()) {
						this.value = Bounds.newBuilder(
								this.value).mergeFrom(value)
								.F3();
					} else {
						this.value = value;
					}
					Fu();
				} else {
					valueBuilder.h(value);
				}
				bitField0 |= 0x00000001;
				return this;
			}

			/**
			 * Clearing keeps valueBuilder if one exists and only resets its content; bit 0x1 is
			 * cleared in both branches.
			 */
			public Builder clearValue() {
				if (valueBuilder == null) {
					value = Bounds.getDefaultInstance();
					Fu();
				} else {
					valueBuilder.c();
				}
				bitField0 = (bitField0 & ~0x00000001);
				return this;
			}

			/**
			 * Sets bit 0x1 before returning the nested builder, so edits through it are counted as
			 * present by F3.
			 */
			public Bounds.Builder getValueBuilder() {
				bitField0 |= 0x00000001;
				Fu();
				return getValueFieldBuilder().e();
			}

			/**
			 * Created once from the current getBounds() value. value is then set to null, so later
			 * reads need valueBuilder.
			 */
			public final p0<Bounds, Bounds.Builder, PageOrBuilder> getValueFieldBuilder() {
				if (valueBuilder == null) {
					valueBuilder = new p0<Bounds, Bounds.Builder, PageOrBuilder>(
							getBounds(),
							zu(),
							Bu());
					value = null;
				}
				return valueBuilder;
			}
		}

		/**
		 * Used by F3; keeps only what builder.Mp() gives, and F3 assigns value and bitField0
		 * directly afterwards.
		 */
		public Range2(
				quanemex.rh.q.e<?> builder) {
			super(builder);
			this.unknownFields = builder.Mp();
		}

		/**
		 * Used only to build DEFAULT_INSTANCE; value stays null until initFields runs in the
		 * static block.
		 */
		public Range2(boolean noInit) {
			this.unknownFields = t0.O5();
		}
	}

    public interface ExtensionOrBuilder extends quanemex.rh.c0 {}

	public interface ConfigOrBuilder2 extends quanemex.rh.c0 {
		boolean hasHeader3();

		FlagsOrBuilder getMode();

		Header getHeader3();

		boolean hasKind();

		EntryOrBuilder2 getHeaderOrBuilder();

		Body getKind();

        Header getHeader();

        boolean hasHeader();}

    public interface ConfigOrBuilder extends quanemex.rh.c0 {
        Body getKind();

        Header getHeader3();

        FlagsOrBuilder getMode();

        boolean hasHeader3();

        boolean hasKind();

        EntryOrBuilder2 getHeaderOrBuilder();}

	public interface EntryOrBuilder2 extends quanemex.rh.c0 {

        boolean hasSize();

		boolean hasCount();

		long getTimestamp();

		int getCount();}

	public static quanemex.rh.q.l counterFieldTable;

	public static quanemex.rh.q.l headerTable;
  public static quanemex.rh.q.l limitsDescriptor;

  public interface EmptyOrBuilder extends quanemex.rh.c0 {}

  public interface NoFieldsOrBuilder extends quanemex.rh.c0 {}

  public interface BlankOrBuilder extends quanemex.rh.c0 {}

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

    int getLimit();}

  /**
   * Message with two optional fields: header (field 1, a Header, bit 0x1) and body (field 2, a
   * Body, bit 0x2). Both are read by the parsing constructor, written by dk in that order, and
   * filled by Builder.F3.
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
     * Created before the static block just below, which then sets header_ and body_ to their
     * default instances.
     */
    public static final PageInfo DEFAULT_INSTANCE = new PageInfo(true);
    public byte memoizedIsInitialized = -1;
    /**
     * Size cache for lc; -1 means not computed yet.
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
      return PARSER.m(input);
    }

    public static PageInfo parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.f(input, extensionRegistry);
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
      return PARSER.c(input);
    }

    public static PageInfo parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.u(input, extensionRegistry);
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
     * Header and Body default instances, so getHeader and getBody return non-null objects even
     * when neither field was read.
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

    /**
     * Writes header_ as field 1 and then body_ as field 2, each only when its bit is set, followed
     * by Mp().
     */
    @Override
    public void dk(quanemex.rh.i output) throws IOException {
      lc();
      if ((bitField0_ & 1) == 1) {
        output.M0(1, header_);
      }
      if ((bitField0_ & 2) == 2) {
        output.M0(2, body_);
      }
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

    /**
     * size starts at 0, so assigning D(1, header_) instead of adding gives the same result. For
     * example, with only bit 2 set, the result is D(2, body_) + Mp().lc(), and that total is
     * cached in memoizedSize.
     */
    @Override
    public int lc() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size = quanemex.rh.i.D(1, header_);
      }
      if ((bitField0_ & 2) == 2) {
        size += quanemex.rh.i.D(2, body_);
      }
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
     * Reads tags until 0, or until hu returns false for a tag with no case. A repeated header or
     * body is merged into the earlier value through W2 and F3.
     */
    public PageInfo(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      initFields();
      t0.b unknownFieldsBuilder = t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          switch (tag) {
            // A zero tag is not a field, since numbers start at 1, so it ends the loop.
            case 0:
              done = true;
              break;
            // field 1, length-delimited
            case 10: {
              Header.Builder subBuilder = null;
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
            // Tags other than 0, 10 and 18 go to hu along with unknownFieldsBuilder; a false
            // return stops reading.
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
        // In finally, so the kept unknown tags are stored even when parsing throws.
        unknownFields = unknownFieldsBuilder.w();
        bu();
      }
    }

    /**
     * Mutable PageInfo. header_ and body_ are held directly until getHeaderFieldBuilder or
     * getBodyFieldBuilder moves them into headerBuilder_ or bodyBuilder_. bitField0_ bit 0x1 marks
     * the header and 0x2 the body.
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

      /**
       * builderForValue.w() is called before any state changes, then the body is stored and bit 2
       * is set.
       */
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
       * Merges into an existing non-default body when bit 2 is set; otherwise body_ becomes value.
       * With bodyBuilder_ present, the merge goes through its h method.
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
       * Throws NullPointerException for null only when bodyBuilder_ is null; bit 2 is set
       * afterwards in both branches.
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

      /**
       * Keeps any headerBuilder_ or bodyBuilder_ and clears them in place. `&= ~1` and `&= ~2`
       * then remove the two presence bits.
       */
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

      /**
       * Copies by building a message and merging it into a new builder.
       */
      @Override
      public PageInfo.Builder clone() {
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

      /**
       * `to_bitField0_ = 1` equals `|= 1` here because it starts at 0. Both field values are
       * always copied, and only the bits decide presence.
       */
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

      /**
       * Identity check against the default, then a field-by-field merge of whatever other has,
       * then other's unknown tags through Jr.
       */
      public PageInfo.Builder mergeFrom(PageInfo other) {
        if (other == PageInfo.getDefaultInstance()) {
          return this;
        }
        if (other.hasHeader()) {
          mergeHeader(other.getHeader());
        }
        if (other.hasBody()) {
          mergeBody(other.getBody());
        }
        Jr(other.Mp());
        return this;
      }

      /**
       * On a parse exception, the partial message from e.a() is still merged in the finally block
       * before the exception leaves.
       */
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

      /**
       * Clears bit 2 after resetting the value or the p0, so F3 treats body as absent.
       */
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

      public Body.Builder getBodyBuilder() {
        bitField0_ |= 2;
        Fu();
        return getBodyFieldBuilder().e();
      }

      /**
       * Created once from getBody(); body_ is then nulled, so getBody reads through
       * bodyBuilder_.f().
       */
      public final p0<Body, Body.Builder, BodyOrBuilder> getBodyFieldBuilder() {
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

      public Header.Builder getHeaderBuilder() {
        bitField0_ |= 1;
        Fu();
        return getHeaderFieldBuilder().e();
      }

      public final p0<Header, Header.Builder, HeaderOrBuilder> getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
          headerBuilder_ = new p0<>(getHeader(), zu(), Bu());
          header_ = null;
        }
        return headerBuilder_;
      }

      /**
       * With quanemex.rh.q.c_3 true, both p0 instances exist from construction onward.
       */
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

      /**
       * Runs maybeForceBuilderInitialization, so the flag decides at construction whether header_
       * and body_ start out as plain values or inside p0 objects.
       */
      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(quanemex.rh.q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    }
  }

  /**
   * Message with no declared fields: the parsing constructor handles only tag 0 and passes every
   * other tag to hu. Its encoded form and size come entirely from Mp(). Its Builder only carries
   * unknown tags.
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
      return PARSER.m(input);
    }

    public static Mapping parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.f(input, extensionRegistry);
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
      return PARSER.c(input);
    }

    public static Mapping parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.u(input, extensionRegistry);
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

    /**
     * Nothing but the kept unknown tags is written, after lc() has filled the size cache.
     */
    @Override
    public void dk(quanemex.rh.i output) throws IOException {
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

    /**
     * The size is just Mp().lc(), cached in memoizedSize on the first call.
     */
    @Override
    public int lc() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }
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

    /**
     * Has an empty body: there are no fields to set up.
     */
    public final void initFields() {}

    public Mapping(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    public Mapping(boolean noInit) {
      unknownFields = t0.O5();
    }

    /**
     * Each tag other than 0 goes through the default branch to hu, so the whole input ends up in
     * unknownFields unless hu returns false first.
     */
    public Mapping(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      initFields();
      t0.b unknownFieldsBuilder = t0.St();
      try {
        boolean done = false;
        while (!done) {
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

    /**
     * Builder with no field state; mergeFrom only passes other's unknown tags to Jr.
     */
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

      /**
       * No fields to copy: the new message takes what it needs from this builder in its
       * constructor.
       */
      @Override
      public Mapping F3() {
        Mapping result = new Mapping(this);
        Eu();
        return result;
      }

      /**
       * Returns early for the shared default instance; otherwise only other.Mp() is combined in.
       */
      public Mapping.Builder mergeFrom(Mapping other) {
        if (other == Mapping.getDefaultInstance()) {
          return this;
        }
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

      /**
       * The flag is still tested, but the branch is empty because there is nothing to create.
       */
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

  public static final quanemex.rh.k.b NTF_LOCATION_CONTROL_DESCRIPTOR;
  public static final quanemex.rh.k.b HEADER_DESCRIPTOR;
  public static quanemex.rh.q.l NTF_LOCATION_CONTROL_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l CONTEXT_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l HEADER_FIELD_ACCESSOR_TABLE;
  public static final quanemex.rh.k.b ENTRY_DESCRIPTOR;
  public static final quanemex.rh.k.b CONFIG_DESCRIPTOR;
  public static quanemex.rh.q.l ENTRY_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l CONFIG_FIELD_ACCESSOR_TABLE;
  public static quanemex.rh.q.l COUNTER_FIELD_FIELD_ACCESSOR_TABLE;

  public interface EnvelopeOrBuilder extends quanemex.rh.c0 {
    Body getKind();

    Header getHeader();

    FlagsOrBuilder getMode();

    boolean hasHeader();

    boolean hasKind();

    HeaderOrBuilder getHeaderOrBuilder();
  }

  /**
   * Message with an optional primary Header (field 1, bit 1), an optional secondary Body (field 2,
   * bit 2) and a repeated int ids list (field 3). The list carries no presence bit: an empty list
   * simply means no ids.
   */
  public static final class IdListMessage extends quanemex.rh.q implements IdListMessageOrBuilder {
    public static final int PRIMARY_FIELD_NUMBER = 1;
    public static final int SECONDARY_FIELD_NUMBER = 2;
    public static final int IDS_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Assigned in the static block below, before DEFAULT_INSTANCE, together with the default
     * instance.
     */
    public static quanemex.rh.e0<IdListMessage> PARSER;
    public static final IdListMessage DEFAULT_INSTANCE;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public List<Integer> ids;
    public Body secondary;
    public int bitField0;
    public Header primary;
    public final t0 unknownFields;

    static {
      PARSER = new quanemex.rh.c<IdListMessage>() {
        @Override
        public IdListMessage w(
            quanemex.rh.h input,
            quanemex.rh.o extensionRegistry)
            throws quanemex.rh.t {
          return new IdListMessage(input, extensionRegistry);
        }
      };
      DEFAULT_INSTANCE = new IdListMessage(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return ConfigProto.getIdListMessageDescriptor();
    }

    public static Builder newBuilder() {
      return Builder.newInstance();
    }

    /**
     * The static setters exist so that Builder.F3 can fill the result. Each one returns the value
     * it assigned.
     */
    public static int setBitField0(IdListMessage x0, int x1) {
      x0.bitField0 = x1;
      return x1;
    }

    /**
     * Gives Builder.mergeFromIdList direct access to another message's ids list, which it may
     * adopt without copying.
     */
    public static List getIdsOf(IdListMessage x0) {
      return x0.ids;
    }

    public static List setIdsOf(IdListMessage x0, List x1) {
      x0.ids = x1;
      return x1;
    }

    public static Body setSecondaryOf(IdListMessage x0, Body x1) {
      x0.secondary = x1;
      return x1;
    }

    public static Header setPrimaryOf(IdListMessage x0, Header x1) {
      x0.primary = x1;
      return x1;
    }

    public static IdListMessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.m(input);
    }

    public static IdListMessage parseFrom(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.f(input,
          extensionRegistry);
    }

    public static IdListMessage parseFrom(quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }

    public static IdListMessage parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }

    public static IdListMessage parseFrom(quanemex.rh.h input)
        throws IOException {
      return PARSER.k(input);
    }

    public static IdListMessage parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static IdListMessage parseFrom(byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }

    public static IdListMessage parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }

    public static Builder newBuilder(IdListMessage prototype) {
      return newBuilder().mergeFromIdList(prototype);
    }

    public static IdListMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.c(input);
    }

    public static IdListMessage parseDelimitedFrom(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.u(input, extensionRegistry);
    }

    /**
     * Returns quanemex.rh.q.c_3. Builder.maybeForceBuilderInitialization tests it to decide
     * whether to create both p0 instances at once.
     */
    public static boolean alwaysUseFieldBuilders() {
      return quanemex.rh.q.c_3;
    }

    public static IdListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public IdListMessage s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder cu(
        quanemex.rh.q.f parent) {
      return new Builder(parent);
    }

    /**
     * Counts ids, field 3. The name comes from the shared interface.
     */
    @Override
    public int getPagesCount() {
      return ids.size();
    }

    /**
     * ids starts as Collections.emptyList(), which cannot be added to. The parsing constructor
     * therefore replaces it with a new ArrayList before the first add.
     */
    public final void initFields() {
      primary = Header.getDefaultInstance();
      secondary = Body.getDefaultInstance();
      ids = Collections.emptyList();
    }

    @Override
    public Builder X3() {
      return newBuilder();
    }

    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    @Override
    public List<Integer> getPagesList() {
      return ids;
    }

    @Override
    public final t0 Mp() {
      return unknownFields;
    }

    @Override
    public Body getKind() {
      return secondary;
    }

    @Override
    public Header getHeader() {
      return primary;
    }

    @Override
    public quanemex.rh.q.l Zt() {
      return ConfigProto.getIdListMessageFieldAccessorTable().e(IdListMessage.class,
          Builder.class);
    }

    /**
     * Writes primary and secondary when their bits are set, then each id in order as its own field
     * 3 entry, then Mp().
     */
    @Override
    public void dk(quanemex.rh.i output) throws IOException {
      lc();
      if ((bitField0 & 1) == 1) {
        output.M0(1, primary);
      }
      if ((bitField0 & 2) == 2) {
        output.M0(2, secondary);
      }
      // One entry per element, not a packed block. The parser accepts both this form (tag 24) and
      // the packed form (tag 26).
      for (int i = 0; i < ids.size(); i++) {
        output.n1(3, ids.get(i));
      }
      Mp().dk(output);
    }

    /**
     * Returns secondary, the same object as getKind, typed as FlagsOrBuilder.
     */
    @Override
    public FlagsOrBuilder getMode() {
      return secondary;
    }

    @Override
    public boolean hasHeader() {
      return (bitField0 & 1) == 1;
    }

    @Override
    public boolean hasKind() {
      return (bitField0 & 2) == 2;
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
    public int getPages(int index) {
      return ids.get(index);
    }

    /**
     * Adds D for each present nested message, then the ids, then Mp().lc(), and caches the total
     * in memoizedSerializedSize.
     */
    @Override
    public int lc() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      // Starts from 0 and adds only what is present. With no bits set and an empty ids list, the
      // total is Mp().lc().
      size = 0;
      if ((bitField0 & 1) == 1) {
        size += quanemex.rh.i.D(1, primary);
      }
      if ((bitField0 & 2) == 2) {
        size += quanemex.rh.i.D(2, secondary);
      }
      {
        // dataSize sums quanemex.rh.i.V over the ids. The line below adds one more byte per id for
        // its tag, because tag 24 (3 × 8 + 0) is below 128. For two ids, that is V(first) +
        // V(second) + 2.
        int dataSize = 0;
        for (int i = 0; i < ids.size(); i++) {
          dataSize += quanemex.rh.i.V(ids.get(i));
        }
        size += dataSize;
        // one tag byte per repeated element
        size += 1 * this.getPagesList().size();
      }
      size += Mp().lc();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public HeaderOrBuilder getHeaderOrBuilder() {
      return primary;
    }

    @Override
    public quanemex.rh.e0<IdListMessage> u5() {
      return PARSER;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public IdListMessage(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    public IdListMessage(boolean noInit) {
      unknownFields = t0.O5();
    }

    /**
     * Reads primary from tag 10, secondary from tag 18, and ids in unpacked (24) and packed (26)
     * form. The ids list is frozen in the finally block.
     */
    public IdListMessage(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      initFields();
      // Bit 4 here means that ids has been replaced by a fresh ArrayList owned by this
      // constructor; it is separate from the presence bits in bitField0.
      int mutable_bitField0Initializer = 0;
      final t0.b unknownFieldsBuilder = t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              if (!this.hu(input, unknownFieldsBuilder,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            // Tag 10 = field 1 × 8 + 2. An earlier primary is merged with the new one through W2,
            // mergeFrom and F3.
            case 10: {
              Header.Builder subBuilder = null;
              if ((bitField0 & 1) == 1) {
                subBuilder = primary.W2();
              }
              primary = input.F(Header.PARSER,
                  extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(primary);
                primary = subBuilder.F3();
              }
              bitField0 |= 1;
              break;
            }
            case 18: {
              Body.Builder subBuilder = null;
              if ((bitField0 & 2) == 2) {
                subBuilder = secondary.W2();
              }
              secondary = input.F(Body.PARSER,
                  extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(secondary);
                secondary = subBuilder.F3();
              }
              bitField0 |= 2;
              break;
            }
            // Tag 24 = field 3 × 8 + 0, a single unpacked id. The list is allocated on the first
            // id so that the empty default is never modified.
            case 24:
              if ((mutable_bitField0Initializer & 4) != 4) {
                ids = new ArrayList<>();
                mutable_bitField0Initializer |= 4;
              }
              ids.add(input.Y());
              break;
            // Tag 26 = field 3 × 8 + 2 carries a run of ids. The value from input.r is later
            // passed back to input.q once the inner loop has consumed the run.
            case 26: {
              // packed encoding of the repeated ids
              int length = input.r(input.M());
              // A new list is made only if none exists yet and input.h() is positive, so an empty
              // run leaves ids as the shared empty list.
              if ((mutable_bitField0Initializer & 4) != 4 && input.h() > 0) {
                ids = new ArrayList<>();
                mutable_bitField0Initializer |= 4;
              }
              while (input.h() > 0) {
                ids.add(input.Y());
              }
              input.q(length);
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (IOException e) {
        // Any other IOException is rethrown as quanemex.rh.t, so callers see a single exception type.
        throw new quanemex.rh.t(e.getMessage()).j(this);
      } finally {
        // Only a list this constructor created is wrapped as unmodifiable. An untouched
        // Collections.emptyList() stays as it is, so the message never exposes a list that can be
        // changed.
        if ((mutable_bitField0Initializer & 4) == 4) {
          ids = Collections.unmodifiableList(ids);
        }
        unknownFields = unknownFieldsBuilder.w();
        this.bu();
      }
    }

    /**
     * Mutable IdListMessage. primary and secondary move into primaryBuilder or secondaryBuilder
     * once their field-builder methods run. ids is shared until the first edit, then copied.
     */
    public static final class Builder extends quanemex.rh.q.e
        implements IdListMessageOrBuilder {
      /**
       * Bits 1 and 2 mark primary and secondary present. Bit 4 is not a presence bit: it means ids
       * is a private ArrayList that this builder may change.
       */
      public int bitField0_;
      public p0<Header, Header.Builder, HeaderOrBuilder> primaryBuilder;
      public p0<Body, Body.Builder, FlagsOrBuilder> secondaryBuilder;
      public Header primary = Header.getDefaultInstance();
      public Body secondary = Body.getDefaultInstance();
      /**
       * Starts out as an immutable empty list. ensureIdsIsMutable copies it into an ArrayList
       * before any edit.
       */
      public List<Integer> ids = Collections.emptyList();

      public static Builder newInstance() {
        return create();
      }

      public static Builder create() {
        return new Builder();
      }

      public static final quanemex.rh.k.b getDescriptor() {
        return ConfigProto.getIdListMessageDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return ConfigProto.getIdListMessageFieldAccessorTable().e(IdListMessage.class,
            Builder.class);
      }

      @Override
      public int getPagesCount() {
        return ids.size();
      }

      /**
       * ensureIdsIsMutable runs first, so the set never touches a list shared with a built
       * message. An index outside 0..size-1 throws from ArrayList.set.
       */
      public Builder setIds(int index, int value) {
        ensureIdsIsMutable();
        ids.set(index, value);
        Fu();
        return this;
      }

      /**
       * Returns a read-only view of the current ids list; if ensureIdsIsMutable later swaps in a
       * copy, the view keeps showing the old list.
       */
      @Override
      public List<Integer> getPagesList() {
        return Collections.unmodifiableList(ids);
      }

      /**
       * Makes the list private before handing it with values to quanemex.rh.b.a.O5.
       */
      public Builder addAllIds(Iterable<? extends Integer> values) {
        ensureIdsIsMutable();
        quanemex.rh.b.a.O5(values,
            ids);
        Fu();
        return this;
      }

      public Builder setSecondary(Body.Builder builderForValue) {
        if (secondaryBuilder == null) {
          secondary = builderForValue.w();
          Fu();
        } else {
          secondaryBuilder.j(builderForValue.w());
        }
        bitField0_ |= 2;
        return this;
      }

      /**
       * Merges into a present, non-default secondary; otherwise stores value. With
       * secondaryBuilder present, the merge goes through its h method.
       */
      public Builder mergeSecondary(Body value) {
        if (secondaryBuilder == null) {
          if ((bitField0_ & 2) == 2 && secondary != Body.getDefaultInstance()) {
            secondary = Body.newBuilder(secondary).mergeFrom(value).F3();
          } else {
            secondary = value;
          }
          Fu();
        } else {
          secondaryBuilder.h(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public Builder setPrimary(Header.Builder builderForValue) {
        if (primaryBuilder == null) {
          primary = builderForValue.w();
          Fu();
        } else {
          primaryBuilder.j(builderForValue.w());
        }
        bitField0_ |= 1;
        return this;
      }

      public Builder mergePrimary(Header value) {
        if (primaryBuilder == null) {
          if ((bitField0_ & 1) == 1 && primary != Header.getDefaultInstance()) {
            primary = Header.newBuilder(primary).mergeFrom(value).F3();
          } else {
            primary = value;
          }
          Fu();
        } else {
          primaryBuilder.h(value);
        }
        bitField0_ |= 1;
        return this;
      }

      /**
       * A null value throws NullPointerException only while secondaryBuilder is null; bit 2 is set
       * in both branches.
       */
      public Builder setSecondaryValue(Body value) {
        if (secondaryBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          secondary = value;
          Fu();
        } else {
          secondaryBuilder.j(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public Builder setPrimaryValue(Header value) {
        if (primaryBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          primary = value;
          Fu();
        } else {
          primaryBuilder.j(value);
        }
        bitField0_ |= 1;
        return this;
      }

      /**
       * Resets both nested fields, replaces ids with the empty list and clears bit 4, so the next
       * add copies into a new ArrayList.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (primaryBuilder == null) {
          primary = Header.getDefaultInstance();
        } else {
          primaryBuilder.c();
        }
        bitField0_ = (bitField0_ & ~1);
        if (secondaryBuilder == null) {
          secondary = Body.getDefaultInstance();
        } else {
          secondaryBuilder.c();
        }
        bitField0_ = (bitField0_ & ~2);
        ids = Collections.emptyList();
        bitField0_ = (bitField0_ & ~4);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFromIdList(F3());
      }

      @Override
      public Body getKind() {
        if (secondaryBuilder == null) {
          return secondary;
        }
        return secondaryBuilder.f();
      }

      /**
       * Copies ids into a private ArrayList first when bit 4 is clear, then appends. For example,
       * after clear(), addIds(7) gives [7].
       */
      public Builder addIds(int value) {
        ensureIdsIsMutable();
        ids.add(value);
        Fu();
        return this;
      }

      @Override
      public IdListMessage w() {
        IdListMessage result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Header getHeader() {
        if (primaryBuilder == null) {
          return primary;
        }
        return primaryBuilder.f();
      }

      /**
       * Freezes ids by wrapping it as unmodifiable and clearing bit 4, then hands that same list
       * to the result. The next edit through this builder copies it first, so the built message's
       * list does not change afterwards.
       */
      @Override
      public IdListMessage F3() {
        IdListMessage result = new IdListMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ |= 1;
        }
        if (primaryBuilder == null) {
          IdListMessage.setPrimaryOf(result, primary);
        } else {
          IdListMessage.setPrimaryOf(result, primaryBuilder.b());
        }
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }
        if (secondaryBuilder == null) {
          IdListMessage.setSecondaryOf(result, secondary);
        } else {
          IdListMessage.setSecondaryOf(result, secondaryBuilder.b());
        }
        // This tests bitField0_ itself rather than the local snapshot, because it also changes bit
        // 4 there. Bit 4 never goes into to_bitField0_.
        if ((bitField0_ & 4) == 4) {
          ids = Collections.unmodifiableList(ids);
          bitField0_ = (bitField0_ & ~4);
        }
        // The result shares the frozen list instead of copying it, which is safe because this
        // builder will copy before its next change.
        IdListMessage.setIdsOf(result, ids);
        IdListMessage.setBitField0(result, to_bitField0_);
        Eu();
        return result;
      }

      /**
       * Returns early for the shared default instance. Otherwise it merges primary and secondary
       * when present and then appends other's ids.
       */
      public Builder mergeFromIdList(IdListMessage other) {
        if (other == IdListMessage.getDefaultInstance()) {
          return this;
        }
        if (other.hasHeader()) {
          mergePrimary(other.getHeader());
        }
        if (other.hasKind()) {
          mergeSecondary(other.getKind());
        }
        // If this builder's ids is empty, it adopts other's list directly and clears bit 4, so the
        // next edit makes a copy. Otherwise it copies once and appends. For example, [] with [5,
        // 6] shares [5, 6], while [1] with [5, 6] gives [1, 5, 6].
        if (!IdListMessage.getIdsOf(other).isEmpty()) {
          if (ids.isEmpty()) {
            ids = IdListMessage.getIdsOf(other);
            bitField0_ = (bitField0_ & ~4);
          } else {
            ensureIdsIsMutable();
            ids.addAll(IdListMessage.getIdsOf(other));
          }
          Fu();
        }
        Jr(other.Mp());
        return this;
      }

      /**
       * Merges the parsed message through mergeFromIdList. On a parse exception, the partial
       * message from e.a() is merged in the finally block before rethrowing.
       */
      @Override
      public Builder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws IOException {
        IdListMessage parsedMessage = null;
        try {
          parsedMessage = IdListMessage.PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (IdListMessage) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFromIdList(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Builder tg(quanemex.rh.z other) {
        if (other instanceof IdListMessage) {
          return mergeFromIdList((IdListMessage) other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder clearSecondary() {
        if (secondaryBuilder == null) {
          this.secondary = Body.getDefaultInstance();
          Fu();
        } else {
          secondaryBuilder.c();
        }
        bitField0_ = (bitField0_ & ~2);
        return this;
      }

      public Builder clearPrimary() {
        if (primaryBuilder == null) {
          this.primary = Header.getDefaultInstance();
          Fu();
        } else {
          primaryBuilder.c();
        }
        bitField0_ = (bitField0_ & ~1);
        return this;
      }

      /**
       * Drops the list, shared or private, for the empty one and clears bit 4.
       */
      public Builder clearIds() {
        ids = Collections.emptyList();
        bitField0_ = (bitField0_ & ~4);
        Fu();
        return this;
      }

      @Override
      public FlagsOrBuilder getMode() {
        if (secondaryBuilder != null) {
          return secondaryBuilder.g();
        }
        return secondary;
      }

      /**
       * Copy-on-write: the first edit after construction, F3 or adopting another list copies ids
       * into a new ArrayList and sets bit 4. Later edits reuse that copy.
       */
      public final void ensureIdsIsMutable() {
        if ((bitField0_ & 4) != 4) {
          ids = new ArrayList<>(ids);
          bitField0_ |= 4;
        }
      }

      @Override
      public IdListMessage s2() {
        return IdListMessage.getDefaultInstance();
      }

      @Override
      public boolean hasHeader() {
        return (bitField0_ & 1) == 1;
      }

      @Override
      public boolean hasKind() {
        return (bitField0_ & 2) == 2;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public Body.Builder getSecondaryBuilder() {
        bitField0_ |= 2;
        Fu();
        return (Body.Builder) getSecondaryFieldBuilder().e();
      }

      /**
       * Created once from getKind(); secondary is then nulled, so reads go through
       * secondaryBuilder.
       */
      public final p0<Body, Body.Builder, FlagsOrBuilder> getSecondaryFieldBuilder() {
        if (secondaryBuilder == null) {
          secondaryBuilder = new p0<>(getKind(), zu(), Bu());
          secondary = null;
        }
        return secondaryBuilder;
      }

      @Override
      public int getPages(int index) {
        return ids.get(index);
      }

      public Header.Builder getPrimaryBuilder() {
        bitField0_ |= 1;
        Fu();
        return (Header.Builder) getPrimaryFieldBuilder().e();
      }

      public final p0<Header, Header.Builder, HeaderOrBuilder> getPrimaryFieldBuilder() {
        if (primaryBuilder == null) {
          primaryBuilder = new p0<>(getHeader(), zu(), Bu());
          primary = null;
        }
        return primaryBuilder;
      }

      /**
       * When IdListMessage.alwaysUseFieldBuilders() is true, both p0 instances are created at
       * construction and the plain fields start out null.
       */
      public final void maybeForceBuilderInitialization() {
        if (IdListMessage.alwaysUseFieldBuilders()) {
          getPrimaryFieldBuilder();
          getSecondaryFieldBuilder();
        }
      }

      @Override
      public HeaderOrBuilder getHeaderOrBuilder() {
        if (primaryBuilder != null) {
          return primaryBuilder.g();
        }
        return primary;
      }

      @Override
      public quanemex.rh.k.b p0() {
        return ConfigProto.getIdListMessageDescriptor();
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
    public static final quanemex.rh.k.b entriesDescriptor;

    /**
     * Message with an optional header (field 1, bit 0x1) and a repeated int pages list (field 2,
     * with no presence bit). It follows the same read, write and copy-on-write patterns as
     * IdListMessage, with the list under field number 2.
     */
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
        /**
         * Set to -1 in every constructor rather than at the declaration; -1 means not yet computed
         * for isInitialized, and likewise for memoizedSerializedSize in lc.
         */
        public byte memoizedIsInitialized;
        public int memoizedSerializedSize;
        public List<Integer> pages_;
        public Header header_;
        public int bitField0_;
        public final t0 unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.getPageListDescriptor();
        }

        public static PageList.Builder newBuilder() {
            return PageList.Builder.create();
        }

        /**
         * Static setters used by Builder.F3 to fill the result; each returns the value it
         * assigned.
         */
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
            return PARSER.m(input);
        }

        public static PageList parseFrom(final InputStream input, final quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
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
            return PARSER.c(input);
        }

        public static PageList parseDelimitedFrom(final InputStream input, final quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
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

        /**
         * Writes header_ when bit 0x1 is set, then each page as its own field 2 entry, then Mp().
         */
        @Override
        public void dk(final quanemex.rh.i output) throws IOException {
            this.lc();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.M0(1, this.header_);
            }
            // Each element is written separately, not packed. The parser accepts both forms.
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

        /**
         * Sums the header size when present, the V sizes of the pages, one tag byte per page and
         * Mp().lc(), then caches the total.
         */
        @Override
        public int lc() {
            final int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                dataSize += quanemex.rh.i.D(1, this.header_);
            }
            // Tag 16 (2 × 8 + 0) fits in one byte, which is why the line below adds
            // getPagesList().size() once per page. For example, three pages add V(p0) + V(p1) +
            // V(p2) + 3.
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

        public PageList(final boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = t0.O5();
        }

        /**
         * Reads tags until 0 or until hu returns false. pages is only made mutable when the first
         * page arrives, and it is frozen in finally.
         */
        public PageList(final quanemex.rh.h input, final quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            int mutable_bitField0_ = 0;
            final t0.b unknownFields = t0.St();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.X();
                    switch (tag) {
                        // continue inside the switch jumps to the while test, so setting done and
                        // continuing ends the loop at once.
                        case 0: {
                            done = true;
                            continue;
                        }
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
                        // Tag 16 = field 2 × 8 + 0, one unpacked page. The list is allocated on
                        // the first page so that the empty default is never changed.
                        case 16: {
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                this.pages_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            this.pages_.add(Integer.valueOf(input.Y()));
                            continue;
                        }
                        // Tag 18 = field 2 × 8 + 2, a packed run of pages. An empty run leaves
                        // pages_ as the shared empty list.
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
                        // Tags without a case go to hu. A true return keeps reading, and a false
                        // return stops the loop.
                        default: {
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
                throw e.j(this);
            }
            catch (IOException e2) {
                throw new quanemex.rh.t(e2.getMessage()).j(this);
            }
            finally {
                // Only a list created here is wrapped as unmodifiable. The untouched empty default
                // is kept as is.
                if ((mutable_bitField0_ & 0x2) == 0x2) {
                    this.pages_ = Collections.unmodifiableList(this.pages_);
                }
                this.unknownFields = unknownFields.w();
                this.bu();
            }
        }

        /**
         * Mutable PageList. The header moves into headerBuilder_ once getHeaderFieldBuilder runs.
         * Bit 0x2 of bitField0_ means pages_ is a private list that this builder may change.
         */
        public static final class Builder extends quanemex.rh.q.e implements EntryOrBuilder {
            public int bitField0_;
            public p0<Header, Header.StampBuilder, EntryOrBuilder2> headerBuilder_;
            public Header header_;
            /**
             * Not initialized at declaration; both constructors below assign it the empty list
             * before anything else.
             */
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

            /**
             * Copies pages_ first if it is shared, so a built message's list is never changed. An
             * index out of range throws from ArrayList.set.
             */
            public PageList.Builder setPages(final int index, final int value) {
                this.ensurePagesIsMutable();
                this.pages_.set(index, value);
                this.Fu();
                return this;
            }

            @Override
            public List<Integer> getPagesList() {
                return Collections.unmodifiableList(this.pages_);
            }

            public PageList.Builder addAllPages(final Iterable<? extends Integer> values) {
                this.ensurePagesIsMutable();
                quanemex.rh.b.a.O5(values, this.pages_);
                this.Fu();
                return this;
            }

            /**
             * builderForValue.w() runs before any assignment, and bit 0x1 is set afterwards.
             */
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

            /**
             * Resets the header, keeping any headerBuilder_, and replaces pages_ with the empty
             * list. It clears both bits so that the next add copies.
             */
            @Override
            public PageList.Builder clear() {
                super.clear();
                if (this.headerBuilder_ == null) {
                    this.header_ = Header.getDefaultInstance();
                }
                else {
                    this.headerBuilder_.c();
                }
                // 0xFFFFFFFE is ~1 and clears the header bit. 0xFFFFFFFD, below, is ~2 and clears
                // the private-list bit.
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

            /**
             * Copies the header bit, takes the header from headerBuilder_ when present, freezes
             * pages_ and shares it with the result.
             */
            @Override
            public PageList F3() {
                final PageList result = new PageList(this);
                final int from_bitField0_ = this.bitField0_;
                // Starting at 1 and dropping to 0 when bit 0x1 is clear copies the header bit. The
                // result's only presence bit is 0x1, because pages have no bit.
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
                // Wraps the private list as unmodifiable and clears bit 0x2, so the next edit
                // through this builder copies before changing it.
                if ((this.bitField0_ & 0x2) == 0x2) {
                    this.pages_ = Collections.unmodifiableList(this.pages_);
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                PageList.setPagesField(result, this.pages_);
                PageList.setBitField(result, to_bitField0_);
                this.Eu();
                return result;
            }

            /**
             * Returns early for the shared default instance, merges the header when other has it,
             * then appends or adopts other's pages.
             */
            public PageList.Builder mergeFrom(final PageList other) {
                if (other == PageList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    this.mergeHeader(other.getHeader());
                }
                // If this builder has no pages, it adopts other's list and clears bit 0x2 so that
                // later edits copy it. Otherwise it copies once and appends; for example, [1] with
                // [2, 3] gives [1, 2, 3].
                if (!PageList.getPagesField(other).isEmpty()) {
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
             * Switches to the shared empty list and clears bit 0x2, so the next add allocates a
             * new list.
             */
            public PageList.Builder clearPages() {
                this.pages_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
                this.Fu();
                return this;
            }

            /**
             * Copy-on-write: allocates a private ArrayList from the current pages_ the first time
             * an edit follows construction, F3 or adoption.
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
                this.bitField0_ |= 0x1;
                this.Fu();
                return (Header.StampBuilder) this.getHeaderFieldBuilder().e();
            }

            /**
             * Created once from getHeader(); header_ is then nulled, so later reads go through
             * headerBuilder_.
             */
            public final p0<Header, Header.StampBuilder, EntryOrBuilder2> getHeaderFieldBuilder() {
                if (this.headerBuilder_ == null) {
                    this.headerBuilder_ = new p0<Header, Header.StampBuilder, EntryOrBuilder2>(this.getHeader(), this.zu(), this.Bu());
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

            /**
             * Both clone overrides delegate to clone_2, which builds the current state and merges
             * it into a new builder.
             */
            @Override
            public quanemex.rh.q.e clone() {
                return this.clone_2();
            }

            /**
             * Sets header_ and pages_ before maybeForceBuilderInitialization, because
             * getHeaderFieldBuilder reads header_ through getHeader.
             */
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

        EntryOrBuilder2 getHeaderOrBuilder();}

    public interface RecordOrBuilder extends quanemex.rh.c0 {}

    /**
     * Message with three scalar fields: enabled (field 1, bool, bit 1), count (field 2, int, bit
     * 2) and level (field 3, int, bit 4). Its accessors use other names: getLevel returns count,
     * getLevel5 returns level, hasCount2 tests bit 2 and hasCount8 tests bit 4.
     */
    public static final class Body extends quanemex.rh.q implements FlagsOrBuilder {
        public static final int COUNT_FIELD_NUMBER = 2;
        public static final int ENABLED_FIELD_NUMBER = 1;
        public static final int LEVEL_FIELD_NUMBER = 3;
        public static quanemex.rh.e0<Body> PARSER = new quanemex.rh.c<Body>() {
            @Override
            public Body w(quanemex.rh.h byteStream, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Body(byteStream, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Built before the static block below, which runs initFields on it.
         */
        public static final Body defaultInstance = new Body(true);
        public int bitField0;
        public int count;
        public boolean enabled;
        public int level;
        public byte memoizedIsInitialized;
        public int memoizedSerializedSize;
        public final t0 unknownFields;

        static {
            defaultInstance.initFields();
        }

        public Body(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.Mp();
        }

        public Body(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = t0.O5();
        }

        public static Body getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Sets false and 0 for all three fields. The presence bits stay clear, so dk writes
         * nothing for the default.
         */
        public final void initFields() {
            this.enabled = false;
            this.count = 0;
            this.level = 0;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Body body) {
            return newBuilder().mergeFrom(body);
        }

        public static Body parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.c(inputStream);
        }

        public static Body parseDelimitedFrom(InputStream inputStream, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(inputStream, extensionRegistry);
        }

        public static Body parseFrom(quanemex.rh.h byteStream) throws IOException {
            return PARSER.k(byteStream);
        }

        public static Body parseFrom(quanemex.rh.h byteStream, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(byteStream, extensionRegistry);
        }

        public static Body parseFrom(InputStream inputStream) throws IOException {
            return PARSER.m(inputStream);
        }

        public static Body parseFrom(InputStream inputStream, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(inputStream, extensionRegistry);
        }

        public static Body parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Body parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Body parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Body parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        /**
         * Reads tags 8, 16 and 24 for fields 1 to 3, sends other tags to hu, and stops on tag 0 or
         * when hu returns false. The outer catch of Throwable plays the role of a finally block.
         */
        public Body(quanemex.rh.h byteStream, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            t0.b unknownFieldsBuilder = t0.St();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = byteStream.X();
                        // A zero tag, or hu returning false, falls through to done = true; each
                        // handled tag continues the loop first.
                        if (tag != 0) {
                            // Tag 8 = field 1 × 8 + 0, the bool enabled. The bit is set before the
                            // value is read.
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.enabled = byteStream.s();
                                continue;
                            }
                            // Tag 16 = field 2 × 8 + 0, stored in count, which getLevel returns.
                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.count = byteStream.Y();
                                continue;
                            }
                            // Tag 24 = field 3 × 8 + 0, stored in level, which getLevel5 returns.
                            if (tag == 24) {
                                this.bitField0 |= 4;
                                this.level = byteStream.Y();
                                continue;
                            }
                            // hu returning true means the tag was handled, so the loop goes on to
                            // the next tag.
                            if (hu(byteStream, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        // Reached only when the tag was 0 or hu returned false.
                        done = true;
                    } catch (quanemex.rh.t e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped as quanemex.rh.t so callers see one parse
                        // exception type that carries the partial message.
                        throw new quanemex.rh.t(e.getMessage()).j(this);
                    }
                } catch (Throwable th) {
                    // Any failure still stores the unknown tags and calls bu() before rethrowing,
                    // just as the normal path does after the loop.
                    this.unknownFields = unknownFieldsBuilder.w();
                    bu();
                    throw th;
                }
            }
            // Normal exit: the same two steps as the failure path run once after the loop ends.
            this.unknownFields = unknownFieldsBuilder.w();
            bu();
        }

        /**
         * Body's descriptor and accessor table come from getRspLocationDescriptor and
         * getRspLocationFieldAccessorTable.
         */
        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.getRspLocationDescriptor();
        }

        @Override
        public Body s2() {
            return defaultInstance;
        }

        @Override
        public boolean getEnabled() {
            return this.enabled;
        }

        /**
         * Returns count, field 2, not the level field.
         */
        @Override
        public int getLevel() {
            return this.count;
        }

        /**
         * Returns level, field 3, the value read under tag 24.
         */
        @Override
        public int getLevel5() {
            return this.level;
        }

        @Override
        public quanemex.rh.e0<Body> u5() {
            return PARSER;
        }

        /**
         * Adds b(1, enabled), U(2, count) and U(3, level) for the fields whose bits are set, then
         * Mp().lc(), and caches the total in memoizedSerializedSize.
         */
        @Override
        public int lc() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // The first term is 0 when enabled is absent, so the total starts from the int fields
            // alone.
            int size = (this.bitField0 & 1) == 1 ? quanemex.rh.i.b(1, this.enabled) : 0;
            if ((this.bitField0 & 2) == 2) {
                size += quanemex.rh.i.U(2, this.count);
            }
            if ((this.bitField0 & 4) == 4) {
                size += quanemex.rh.i.U(3, this.level);
            }
            int total = size + Mp().lc();
            this.memoizedSerializedSize = total;
            return total;
        }

        @Override
        public final t0 Mp() {
            return this.unknownFields;
        }

        /**
         * Bit 2 is the presence of count, field 2.
         */
        @Override
        public boolean hasCount2() {
            return (this.bitField0 & 2) == 2;
        }

        /**
         * Bit 4 is the presence of level, field 3.
         */
        @Override
        public boolean hasCount8() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public boolean hasEnabled() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return ConfigProto.getRspLocationFieldAccessorTable().e(Body.class, Builder.class);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        /**
         * Writes enabled with m0 and the two ints with n1, in field order 1, 2, 3, each only when
         * present, then Mp().
         */
        @Override
        public void dk(quanemex.rh.i output) throws IOException {
            lc();
            if ((this.bitField0 & 1) == 1) {
                output.m0(1, this.enabled);
            }
            if ((this.bitField0 & 2) == 2) {
                output.n1(2, this.count);
            }
            if ((this.bitField0 & 4) == 4) {
                output.n1(3, this.level);
            }
            Mp().dk(output);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable Body holding the three scalar values directly, with no p0 instances. Bits 1, 2
         * and 4 of bitField0_ mark fields 1 to 3 present.
         */
        public static final class Builder extends quanemex.rh.q.e<Builder> implements FlagsOrBuilder {
            public int bitField0_;
            public int count_;
            public boolean enabled_;
            public int level_;

            public static Builder create() {
                return new Builder();
            }

            @Override
            public Body w() {
                // Builds the message, then throws through quanemex.rh.a.a_2.qu if it reports itself
                // as not initialized.
                Body result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw quanemex.rh.a.a_2.qu(result);
            }

            /**
             * All three values are always copied; only the bits mark which are present.
             */
            @Override
            public Body F3() {
                Body body = new Body(this);
                int fromBitField = this.bitField0_;
                // Starts at 1 and drops to 0 when bit 1 is clear, which copies field 1's bit; bits
                // 2 and 4 are then ORed in.
                int toBitField = 1;
                if ((fromBitField & 1) != 1) {
                    toBitField = 0;
                }
                body.enabled = this.enabled_;
                if ((fromBitField & 2) == 2) {
                    toBitField |= 2;
                }
                body.count = this.count_;
                if ((fromBitField & 4) == 4) {
                    toBitField |= 4;
                }
                body.level = this.level_;
                body.bitField0 = toBitField;
                Eu();
                return body;
            }

            /**
             * Resets the three values to false, 0 and 0.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.enabled_ = false;
                int bits = this.bitField0_;
                this.count_ = 0;
                this.level_ = 0;
                // -8 is ...11111000 in two's complement, so this clears bits 1, 2 and 4 at once
                // and keeps any higher bits.
                this.bitField0_ = bits & -8;
                return this;
            }

            @Override
            public boolean getEnabled() {
                return this.enabled_;
            }

            @Override
            public int getLevel() {
                return this.count_;
            }

            @Override
            public int getLevel5() {
                return this.level_;
            }

            @Override
            public boolean hasCount2() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasCount8() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasEnabled() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.getRspLocationFieldAccessorTable().e(Body.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Body) {
                    return mergeFrom((Body) other);
                }
                super.tg(other);
                return this;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.getRspLocationDescriptor();
            }

            public final void maybeForceBuilderInitialization() {
                if (quanemex.rh.q.c_3) {
                }
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(F3());
            }

            @Override
            public Body s2() {
                return Body.getDefaultInstance();
            }

            public Builder setEnabled(boolean value) {
                this.bitField0_ |= 1;
                this.enabled_ = value;
                Fu();
                return this;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.getRspLocationDescriptor();
            }

            /**
             * Returns early for the shared default instance; otherwise copies each present field
             * through its setter and hands other's unknown tags to Jr.
             */
            public Builder mergeFrom(Body body) {
                if (body == Body.getDefaultInstance()) {
                    return this;
                }
                if (body.hasEnabled()) {
                    setEnabled(body.getEnabled());
                }
                // body.getLevel() returns count, so this copies field 2 into count_.
                if (body.hasCount2()) {
                    setCount(body.getLevel());
                }
                if (body.hasCount8()) {
                    setLevel(body.getLevel5());
                }
                Jr(body.Mp());
                return this;
            }

            public Builder setCount(int value) {
                this.bitField0_ |= 2;
                this.count_ = value;
                Fu();
                return this;
            }

            /**
             * -2 is ~1 and clears only bit 1.
             */
            public Builder clearEnabled() {
                this.bitField0_ &= -2;
                this.enabled_ = false;
                Fu();
                return this;
            }

            /**
             * The inner catch keeps the partial message from e.a(). The outer catch merges it and
             * rethrows, so on failure everything read so far is merged; on success the full
             * message is merged after the try.
             */
            @Override
            public Builder u3(quanemex.rh.h byteStream, quanemex.rh.o extensionRegistry) throws IOException {
                Body body = null;
                Body parsed;
                try {
                    try {
                        parsed = Body.PARSER.w(byteStream, extensionRegistry);
                    } catch (quanemex.rh.t e) {
                        body = (Body) e.a();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (body != null) {
                        mergeFrom(body);
                    }
                    throw th;
                }
                // Reached only when the parse completed without an exception; a returned null is
                // skipped.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            public Builder setLevel(int value) {
                this.bitField0_ |= 4;
                this.level_ = value;
                Fu();
                return this;
            }

            /**
             * -3 is ~2 and clears only the count bit.
             */
            public Builder clearCount() {
                this.bitField0_ &= -3;
                this.count_ = 0;
                Fu();
                return this;
            }

            /**
             * -5 is ~4 and clears only the level bit.
             */
            public Builder clearLevel() {
                this.bitField0_ &= -5;
                this.level_ = 0;
                Fu();
                return this;
            }
        }
    }
  public static final quanemex.rh.k.b recordDescriptor;
  public static final quanemex.rh.k.b entryDescriptor;
  public static final quanemex.rh.k.b itemDescriptor;
  public static quanemex.rh.q.l recordFieldAccessorTable;
  public static quanemex.rh.q.l entryFieldAccessorTable;
  public static quanemex.rh.q.l itemFieldAccessorTable;
  public static final quanemex.rh.k.b detailDescriptor;
  public static final quanemex.rh.k.b snapshotDescriptor;
  public static quanemex.rh.q.l snapshotFieldAccessorTable;

  public interface SnapshotOrBuilder extends quanemex.rh.c0 {
    Options getOptions();

    Timing getTiming();

    OptionsOrBuilder getOptionsOrBuilder();

    boolean hasOptions();

    boolean hasTiming();

    TimingOrBuilder getTimingOrBuilder();
  }

  public interface DetailOrBuilder extends quanemex.rh.c0 {}

  public interface TimingOrBuilder extends quanemex.rh.c0 {
    boolean hasTimestamp();

    long getTimestamp();

    int getDuration();

    boolean hasDuration();
  }

  /**
   * Message with seven optional scalars: six doubles (fields 1 to 5 and 7) and an int64
   * timestampNanos (field 6), with bits 0x1 to 0x40 in field order. Its descriptor and accessor
   * table come from getLocationInfoDescriptor and getLocationInfoFieldAccessorTable.
   */
  public static final class Reading extends
      quanemex.rh.q implements
      StatsOrBuilder {
    // Use Reading.newBuilder() to construct.
    public Reading(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    public Reading(boolean noInit) { this.unknownFields = t0.O5(); }

    /**
     * Assigned in the static block at the end of the class, after PARSER and every other static
     * field of Reading is set.
     */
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
    /**
     * Reads doubles under tags 9, 17, 25, 33, 41 and 57 and the int64 under tag 48, stopping on
     * tag 0 or when hu returns false.
     */
    public Reading(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      initFields();
      t0.b unknownFields =
          t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          switch (tag) {
            // Field numbers start at 1, so tag 0 cannot be a field and ends reading.
            case 0:
              done = true;
              break;
            default: {
              if (!hu(input, unknownFields,
                                       extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 9 = field 1 × 8 + 1, the 64-bit wire type used for a double. The later double
            // cases follow the same rule: 17, 25, 33, 41 and 57.
            case 9: {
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
            // Tag 48 = field 6 × 8 + 0, the varint wire type, for the int64 timestampNanos.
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
        this.unknownFields = unknownFields.w();
        bu();
      }
    }
    /**
     * Reading and its Builder both take their descriptor from getLocationInfoDescriptor.
     */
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
     * Every parse overload delegates to this object, and each call builds a new Reading through
     * the parsing constructor.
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
     * Presence bits, one per field in field-number order: 0x1 for field 1 up to 0x40 for field 7.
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

    /**
     * Zero for every field. The bits stay clear, so a default Reading writes no fields.
     */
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
     * No required fields are checked. The first call stores 1 and returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the six doubles with w0 and the int64 with p1, in ascending field order, each only
     * when its bit is set, then Mp().
     */
    @Override
    public void dk(quanemex.rh.i output)
                        throws IOException {
      lc();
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
      // Field 6 sits between the doubles, so the write order follows field numbers, not value
      // types.
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.p1(6, timestampNanos_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.w0(7, heading_);
      }
      Mp().dk(output);
    }

    public int memoizedSize = -1;
    /**
     * Sums j(n, value) for present doubles and W(6, timestampNanos_) for the int64, adds
     * Mp().lc(), and caches the total in memoizedSize.
     */
    @Override
    public int lc() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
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
      return super.writeReplace();
    }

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
    /**
     * Mutable Reading holding the seven values directly, with no p0 instances. Its has and get
     * names follow the same field mapping as the message.
     */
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

      /**
       * Resets each value to 0 and clears its bit one field at a time, leaving bitField0_ with
       * bits 0x1 to 0x40 clear.
       */
      @Override
      public Builder clear() {
        super.clear();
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
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      /**
       * All seven values are copied every time, and only bits set in bitField0_ are carried into
       * the result.
       */
      @Override
      public Reading F3() {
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

      /**
       * Copies each field that other has through the matching setter, by field and not by name:
       * other.getAngle() goes to setXValue, getStdDev to setRoll, getTimestamp4 to
       * setTimestampNanos and getRatio to setHeading.
       */
      public Builder mergeFrom(Reading other) {
        if (other == Reading.getDefaultInstance()) return this;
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
        this.Jr(other.Mp());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the parsed message. On a parse exception, the partial message from e.a() is merged
       * in the finally block before the exception propagates.
       */
      @Override
      public Builder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws IOException {
        Reading parsedMessage = null;
        try {
          parsedMessage = PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (Reading) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same layout as the message's bitField0_: 0x1 for x_value through 0x40 for heading.
       */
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
        // Sets the bit before storing the value, so the field counts as present even when value is
        // 0.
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
      // Placed at the end of the class body, so defaultInstance is created after PARSER and the
      // other static fields. initFields then zeroes its values.
      defaultInstance = new Reading(true);
      defaultInstance.initFields();
    }
  }}
