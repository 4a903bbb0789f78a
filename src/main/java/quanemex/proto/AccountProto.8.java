package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanemex.rh.c0;
import quanemex.rh.e0;
import quanemex.rh.h0;
import quanemex.rh.t0;
import quanemex.rh.z;

public final class AccountProto {
  public static final class Items extends quanemex.rh.q implements ItemsOrBuilder {
    private static final long serialVersionUID = 0L;

    public final t0 unknownFields;

    public static final int FIELD_NUMBER = 2;

    public List<UserProto.UserInfo> elements_;

    public byte memoizedIsInitialized = -1;

    public int memoizedSize = -1;

    /**
     * elements_ is not set here; F3 assigns it through setElements right after construction.
     */
    public Items(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    /**
     * This constructor leaves elements_ null. initFields must run before any accessor, as the
     * static block does for DEFAULT_INSTANCE.
     */
    public Items(boolean noInit) {
      unknownFields = t0.O5();
    }

    public final void initFields() {
      elements_ = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
      return elements_.size();
    }

    @Override
    public UserProto.UserInfo getItem(final int index) {
      return elements_.get(index);
    }

    @Override
    public List<UserProto.UserInfo> getItemList() {
      // Returns the stored list itself. As set by F3 or the parser it is read-only or the empty
      // list.
      return elements_;
    }

    @Override
    public List<? extends UserProto.UserInfoOrBuilder> getItemOrBuilderList() {
      return elements_;
    }

    @Override
    public UserProto.UserInfoOrBuilder getItemOrBuilder(final int index) {
      return elements_.get(index);
    }

    @Override
    public final t0 Mp() {
      return unknownFields;
    }

    @Override
    public final boolean isInitialized() {
      // This message has no required checks, so the flag only ever becomes 1 and the result is
      // always true.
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
    public void dk(final quanemex.rh.i output) throws IOException {
      // Computing and caching the size first means memoizedSize is filled before any bytes are
      // written; the returned value is not needed here.
      lc();
      for (int i = 0; i < elements_.size(); i++) {
        output.M0(FIELD_NUMBER, elements_.get(i));
      }
      Mp().dk(output);
    }

    @Override
    public int lc() {
      // A value of -1 means not yet computed. Once computed, the total is returned without looking
      // at elements_ again.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      for (int i = 0; i < elements_.size(); i++) {
        size += quanemex.rh.i.D(FIELD_NUMBER, elements_.get(i));
      }
      size += Mp().lc();
      memoizedSize = size;
      return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Items parseFrom(final quanemex.rh.g data) throws quanemex.rh.t {
      return PARSER.s(data);
    }

    public static Items parseFrom(final quanemex.rh.g data,
        final quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }

    public static Items parseFrom(final byte[] data) throws quanemex.rh.t {
      return PARSER.a(data);
    }

    public static Items parseFrom(final byte[] data,
        final quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }

    public static Items parseFrom(final InputStream input) throws IOException {
      return PARSER.c(input);
    }

    public static Items parseFrom(final InputStream input,
        final quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.u(input, extensionRegistry);
    }

    public static Items parseFrom(final quanemex.rh.h input) throws IOException {
      return PARSER.k(input);
    }

    public static Items parseFrom(final quanemex.rh.h input,
        final quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.newBuilder();
    }

    @Override
    public Builder cu(final quanemex.rh.q.f parent) {
      return new Builder(parent);
    }

    @Override
    public Builder X3() {
      return newBuilder();
    }

    public static Builder newBuilder(final Items prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    public static Items parseFrom2(final InputStream input) throws IOException {
      return PARSER.m(input);
    }

    public static Items parseFrom2(final InputStream input,
        final quanemex.rh.o extensionRegistry) throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static Items getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public e0<Items> u5() {
      return PARSER;
    }

    @Override
    public Items s2() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends quanemex.rh.q.e<Builder> implements ItemsOrBuilder {

      public int bitField0;

      public List<UserProto.UserInfo> elements_;

      public h0<UserProto.UserInfo, UserProto.UserInfo.Builder, UserProto.UserInfoOrBuilder> elementsBuilder;

      public static Builder newBuilder() {
        return create();
      }

      public static Builder create() {
        return new Builder();
      }

      public static final quanemex.rh.k.b getOptionsDescriptor() {
        return AccountProto.getUserInfoListDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return AccountProto.getUserInfoListFieldAccessor().e(Items.class, Builder.class);
      }

      public Builder() {
        elements_ = Collections.emptyList();

        maybeForceBuilderInitialization();
      }

      public Builder(final quanemex.rh.q.f parent) {
        super(parent);

        elements_ = Collections.emptyList();

        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (Items.useFieldBuilders()) {
          getItemsFieldBuilder();
        }
      }

      @Override
      public Builder clear() {
        super.clear();
        if (elementsBuilder == null) {
          elements_ = Collections.emptyList();
          // Clearing bit 1 along with the list means the next add allocates a fresh ArrayList
          // instead of writing into the immutable empty list.
          bitField0 = (bitField0 & ~1);
        } else {
          elementsBuilder.h();
        }

        return this;
      }

      @Override
      public Builder clone() {
        // F3 also clears bit 1 on this builder, so after cloning, the next edit here copies its
        // list rather than touching the list the clone shares.
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b p0() {
        return AccountProto.getUserInfoListDescriptor();
      }

      @Override
      public Items s2() {
        return Items.getDefaultInstance();
      }

      @Override
      public Items w() {
        Items result = F3();
        // For Items, isInitialized is always true, so this check never throws.
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2.qu(result);
        }
        return result;
      }

      @Override
      public Items F3() {
        Items result = new Items(this);
        int from_bitField0_ = bitField0;
        if (elementsBuilder == null) {
          // Wrapping the owned list and clearing bit 1 hands it to the message read-only; the next
          // edit on this builder then copies it through ensureItemsIsMutable instead of changing
          // the built message's list.
          if (((bitField0 & 1) == 1)) {
            elements_ = Collections.unmodifiableList(elements_);
            bitField0 = (bitField0 & ~1);
          }
          Items.setElements(result, elements_);
        } else {
          Items.setElements(result, elementsBuilder.g());
        }
        Eu();
        return result;
      }

      @Override
      public Builder tg(final z other) {
        if (other instanceof Items) {
          return mergeFrom((Items) other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(final Items other) {
        // The default instance has nothing to merge, so it is skipped by identity.
        if (other == Items.getDefaultInstance())
          return this;
        if (elementsBuilder == null) {
          if (!Items.getElements(other).isEmpty()) {
            // An empty builder adopts the other message's list without copying and clears bit 1,
            // so any later edit copies it first.
            if (elements_.isEmpty()) {
              elements_ = Items.getElements(other);
              bitField0 = (bitField0 & ~1);
            } else {
              ensureItemsIsMutable();
              elements_.addAll(Items.getElements(other));
            }
            Fu();
          }
        } else {
          if (!Items.getElements(other).isEmpty()) {
            // In field-builder mode, when u() holds, the field builder is discarded and the other
            // list is adopted as on the list path; otherwise the other items are appended.
            if (elementsBuilder.u()) {
              elementsBuilder.i();
              elementsBuilder = null;
              elements_ = Items.getElements(other);
              bitField0 = (bitField0 & ~1);
              elementsBuilder =
                  Items.alwaysUseFieldBuilders() ? getItemsFieldBuilder() : null;
            } else {
              elementsBuilder.b(Items.getElements(other));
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

      @Override
      public Builder u3(final quanemex.rh.h input, final quanemex.rh.o extensionRegistry) throws IOException {
        Items parsedMessage = null;
        try {
          parsedMessage = Items.PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          // On a parse error the partly read message from the exception is still merged in the
          // finally block before the error propagates. Items read before the failure therefore
          // stay in the builder.
          parsedMessage = (Items) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public final void ensureItemsIsMutable() {
        // Bit 1 of bitField0 means elements_ is an ArrayList this builder owns. Without it the
        // list may be shared with a message or be the immutable empty list, so it is copied before
        // the first change. For example, after merging a two-item message into an empty builder,
        // addItem copies those two items into a new list and then appends a third.
        if ((bitField0 & 1) != 1) {
          elements_ = new ArrayList<>(elements_);
          bitField0 |= 1;
        }
      }

      @Override
      public int getItemCount() {
        if (elementsBuilder == null) {
          return elements_.size();
        } else {
          return elementsBuilder.n();
        }
      }

      @Override
      public UserProto.UserInfo getItem(final int index) {
        if (elementsBuilder == null) {
          return elements_.get(index);
        } else {
          return elementsBuilder.o(index);
        }
      }

      public Builder setItem(final int index, final UserProto.UserInfo value) {
        if (elementsBuilder == null) {
          // Null items are rejected here; in field-builder mode the check is left to
          // elementsBuilder.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          elements_.set(index, value);
          Fu();
        } else {
          elementsBuilder.x(index, value);
        }
        return this;
      }

      /**
       * A null builderForValue fails with NullPointerException at the w() call.
       */
      public Builder setItem(final int index, final UserProto.UserInfo.Builder builderForValue) {
        if (elementsBuilder == null) {
          ensureItemsIsMutable();
          // set throws IndexOutOfBoundsException for an index outside 0..size-1, after
          // ensureItemsIsMutable has already copied the list.
          elements_.set(index, builderForValue.w());
          Fu();
        } else {
          elementsBuilder.x(index, builderForValue.w());
        }
        return this;
      }

      public Builder addItem(final UserProto.UserInfo value) {
        if (elementsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          elements_.add(value);
          Fu();
        } else {
          elementsBuilder.f(value);
        }
        return this;
      }

      public Builder addItem(final int index, final UserProto.UserInfo value) {
        if (elementsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          // The index may range over 0..size, where size appends at the end.
          elements_.add(index, value);
          Fu();
        } else {
          elementsBuilder.e(index, value);
        }
        return this;
      }

      public Builder addItem(final UserProto.UserInfo.Builder builderForValue) {
        if (elementsBuilder == null) {
          ensureItemsIsMutable();
          elements_.add(builderForValue.w());
          Fu();
        } else {
          elementsBuilder.f(builderForValue.w());
        }
        return this;
      }

      public Builder addItem(final int index, final UserProto.UserInfo.Builder builderForValue) {
        if (elementsBuilder == null) {
          ensureItemsIsMutable();
          elements_.add(index, builderForValue.w());
          Fu();
        } else {
          elementsBuilder.e(index, builderForValue.w());
        }
        return this;
      }

      public Builder addAllItems(final Iterable<? extends UserProto.UserInfo> values) {
        if (elementsBuilder == null) {
          ensureItemsIsMutable();
          quanemex.rh.b.a.O5(values, elements_);
          Fu();
        } else {
          elementsBuilder.b(values);
        }
        return this;
      }

      public Builder clearItems() {
        if (elementsBuilder == null) {
          elements_ = Collections.emptyList();
          bitField0 = (bitField0 & ~1);
          Fu();
        } else {
          elementsBuilder.h();
        }
        return this;
      }

      public Builder removeItem(final int index) {
        if (elementsBuilder == null) {
          ensureItemsIsMutable();
          elements_.remove(index);
          Fu();
        } else {
          elementsBuilder.w(index);
        }
        return this;
      }

      public UserProto.UserInfo.Builder getItemBuilder(final int index) {
        // Asking for an item builder switches this builder to field-builder mode for good.
        return getItemsFieldBuilder().c(index, UserProto.UserInfo.getDefaultInstance());
      }

      @Override
      public UserProto.UserInfoOrBuilder getItemOrBuilder(final int index) {
        if (elementsBuilder == null) {
          return elements_.get(index);
        } else {
          return elementsBuilder.r(index);
        }
      }

      @Override
      public List<? extends UserProto.UserInfoOrBuilder> getItemOrBuilderList() {
        if (elementsBuilder != null) {
          return elementsBuilder.s();
        } else {
          // In list mode both list getters return read-only views, so callers cannot edit the list
          // behind the ownership bit.
          return Collections.unmodifiableList(elements_);
        }
      }

      public UserProto.UserInfo.Builder addItemBuilder() {
        return getItemsFieldBuilder().d(UserProto.UserInfo.getDefaultInstance());
      }

      public UserProto.UserInfo.Builder addItemBuilder(final int index) {
        return getItemsFieldBuilder().l(index);
      }

      public List<UserProto.UserInfo.Builder> getItemBuilderList() {
        return getItemsFieldBuilder().m();
      }

      @Override
      public List<UserProto.UserInfo> getItemList() {
        if (elementsBuilder == null) {
          return Collections.unmodifiableList(elements_);
        } else {
          return elementsBuilder.q();
        }
      }

      public final h0<UserProto.UserInfo, UserProto.UserInfo.Builder, UserProto.UserInfoOrBuilder> getItemsFieldBuilder() {
        if (elementsBuilder == null) {
          // From here on the field builder holds the items and elements_ is null. Every accessor
          // checks elementsBuilder first, so none reads the null list. The bit 1 flag passes along
          // whether the list is owned.
          elementsBuilder = new h0<>(
              elements_, (bitField0 & 1) == 1, zu(), Bu());
          elements_ = null;
        }
        return elementsBuilder;
      }
    }

    /**
     * Both this and alwaysUseFieldBuilders return the same flag.
     */
    public static boolean useFieldBuilders() {
      return quanemex.rh.q.c_3;
    }

    public static boolean alwaysUseFieldBuilders() {
      return quanemex.rh.q.c_3;
    }

    public Items(final quanemex.rh.h input,
        final quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
      initFields();

      int mutable_bitField0 = 0;
      final t0.b unknownFields = t0.St();
      final boolean done = false;
      try {
        while (!done) {
          final int tag = input.X();
          if (tag != 0) {
            // Tag 18: field 2, length-delimited
            if (tag == 18) {
              // The list is only allocated when the first field-2 entry appears. With no such
              // entry, elements_ stays the empty list set by initFields.
              if (!((mutable_bitField0 & 1) == 1)) {
                elements_ = new ArrayList<>();
                mutable_bitField0 |= 1;
              }
              elements_.add(input.F(UserProto.UserInfo.PARSER, extensionRegistry));
              continue;
            }
            // Other tags go to hu together with unknownFields. When it returns false, or the tag
            // is 0, the loop stops.
            if (hu(input, unknownFields, extensionRegistry, tag)) {
              continue;
            }
          }
          break;
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (java.io.IOException e) {
        // Plain I/O errors are converted to quanemex.rh.t so the constructor throws only that type,
        // with this partial message attached through j.
        throw new quanemex.rh.t(e.getMessage()).j(this);
      } finally {
        // This runs even when parsing throws, so the partial message attached to the exception
        // also has a read-only list and its unknown fields set.
        if ((mutable_bitField0 & 1) == 1) {
          elements_ = Collections.unmodifiableList(elements_);
        }
        this.unknownFields = unknownFields.w();
        bu();
      }
    }

    public static final quanemex.rh.k.b getDescriptor() {
      return AccountProto.getUserInfoListDescriptor();
    }

    @Override
    public quanemex.rh.q.l Zt() {
      return AccountProto.getUserInfoListFieldAccessor().e(Items.class, Builder.class);
    }

    public static final Items DEFAULT_INSTANCE;

    static {
      // This shared instance is what mergeFrom compares against by identity.
      DEFAULT_INSTANCE = new Items(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static e0<Items> PARSER = new quanemex.rh.c<Items>() {
      @Override
      public Items w(final quanemex.rh.h input,
          final quanemex.rh.o extensionRegistry)
          throws quanemex.rh.t {
        return new Items(input, extensionRegistry);
      }
    };

    /**
     * This replaces the list without resetting memoizedSize, so it must run before the size is
     * first computed.
     */
    public static List setElements(Items instance, List value) {
      instance.elements_ = value;
      return value;
    }

    public static List getElements(Items instance) {
      return instance.elements_;
    }
  }

  public interface ClientConfigOrBuilder extends c0 {
    Caption getCaption();

    AccountOrBuilder getAccountOrBuilder();

    Item getItem();

    Body getBody();

    boolean hasCaption();

    Name getName();

    boolean hasItem();

    boolean hasBody();

    BodyOrBuilder getBodyOrBuilder();

    EmptyOrBuilder getEmptyOrBuilder();

    ConfigOrBuilder getConfigOrBuilder();

    Account getAccount();

    boolean hasName();

    Empty getEmpty();

    Cache getCache();

    boolean hasAccount();

    Device getDevice();

    DeviceDescriptor getDeviceDescriptor();

    boolean hasEmpty();

    boolean hasCache();

    NameOrBuilder getNameOrBuilder();

    ItemOrBuilder getItemOrBuilder();

    CaptionOrBuilder getCaptionOrBuilder();

    Items getItems();

    boolean hasDevice();

    boolean hasItems();

    Config getConfig();

    CacheOrBuilder getCacheOrBuilder();

    ItemsOrBuilder getItemsOrBuilder();

    boolean hasConfig();
  }

  public interface NameOrBuilder extends c0 {
    String getTitle();

    boolean hasTitle();

    quanemex.rh.g getTitleBytes();
  }

  public interface CaptionOrBuilder extends c0 {
    String getCaption();

    boolean hasCaption();

    quanemex.rh.g getCaptionBytes();
  }

  public interface AccountOrBuilder extends c0 {
    boolean hasAddress();

    quanemex.rh.g getAddressBytes();

    boolean hasId();

    String getName();

    int getId();

    boolean hasName();

    quanemex.rh.g getNameBytes();

    String getAddress();
  }

  public interface DeviceDescriptor extends c0 {
    String getValue();

    boolean hasValue();

    quanemex.rh.g getValueBytes();
  }

  public interface EmptyOrBuilder extends c0 {
  }

  public interface CacheOrBuilder extends c0 {
    UserProto.UserInfo getUser();

    boolean hasUser();

    UserProto.UserInfoOrBuilder getUserOrBuilder();
  }

  public interface ItemOrBuilder extends c0 {
    UserProto.UserInfo getChild();

    boolean hasChild();

    UserProto.UserInfoOrBuilder getChildOrBuilder();
  }

  public interface ConfigOrBuilder extends c0 {
    String getSummary();

    int getCount();

    quanemex.rh.g getSummaryBytes();

    boolean hasSummary();

    quanemex.rh.g getCodeBytes();

    boolean hasCode();

    boolean hasInputType();

    String getCode();

    String getInputType();

    quanemex.rh.g getInputTypeBytes();

    boolean hasCount();
  }

  public interface BodyOrBuilder extends c0 {
    boolean hasContent();

    String getContent();

    quanemex.rh.g getContentBytes();
  }

  public interface ItemsOrBuilder extends
      c0 {

    List<? extends UserProto.UserInfoOrBuilder> getItemOrBuilderList();

    int getItemCount();

    UserProto.UserInfo getItem(int index);

    UserProto.UserInfoOrBuilder getItemOrBuilder(int index);

    List<UserProto.UserInfo> getItemList();
  }

  public static final quanemex.rh.k.b ITEM_DESCRIPTOR;
  public static final quanemex.rh.k.b SERVER_DESCRIPTOR;
  public static final quanemex.rh.k.b PROFILE_DESCRIPTOR;
  public static final quanemex.rh.k.b OWNER_DESCRIPTOR;
  public static final quanemex.rh.k.b TAG_DESCRIPTOR;
  public static final quanemex.rh.k.b LIST_DESCRIPTOR;
  public static final quanemex.rh.k.b VALUE_DESCRIPTOR;
}
