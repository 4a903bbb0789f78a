package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

import quanemex.rh.c0;
import quanemex.rh.e0;
import quanemex.rh.p0;
import quanemex.rh.t0;
import quanemex.rh.z;

public final class AccountProto {
  public static final quanemex.rh.k.b OWNER_DESCRIPTOR;
  public static final quanemex.rh.k.b MAIN_DESCRIPTOR;
  public static quanemex.rh.q.l ownerAccessorTable;
  public static quanemex.rh.q.l mainAccessorTable;
  public static final quanemex.rh.k.b NODE_DESCRIPTOR;
  public static final quanemex.rh.k.b SPAN_DESCRIPTOR;
  public static final quanemex.rh.k.b TITLE_DESCRIPTOR;
  public static final quanemex.rh.k.b CAPTION_DESCRIPTOR;

  public interface TitleOrBuilder extends c0 {
    String getTitle();

    boolean hasTitle();

    quanemex.rh.g getTitleBytes();
  }

  public interface ExtraOrBuilder extends c0 {
    String getExtra();

    boolean hasExtra();

    quanemex.rh.g getExtraBytes();
  }

  public interface NodeOrBuilder extends c0 {
    boolean hasAddress();

    quanemex.rh.g getAddressBytes();

    boolean hasId();

    String getName();

    int getId();

    boolean hasName();

    quanemex.rh.g getNameBytes();

    String getAddress();
  }

  public interface BodyOrBuilder extends c0 {
    String getBody();

    boolean hasBody();

    quanemex.rh.g getBodyBytes();
  }

  public interface MarkerOrBuilder extends c0 {}

  public interface OwnerInfoOrBuilder extends c0 {
    ChatProto.UserInfo getChildMessage();

    boolean hasChild();

    ChatProto.UserInfoOrBuilder getChildState();
  }

  public interface SpanOrBuilder extends c0 {
    String getTitle();

    int getCount();

    quanemex.rh.g getTitleBytes();

    boolean hasTitle();

    quanemex.rh.g getDescriptionBytes();

    boolean hasDescription();

    boolean hasCount();

    String getDescription();

    String getSummary();

    quanemex.rh.g getSummaryBytes();

    boolean hasSummary();
  }

  public interface ItemsOrBuilder extends c0 {
    List<? extends ChatProto.UserInfoOrBuilder>
        getItemOrBuilderList();

    int getItemCount();

    ChatProto.UserInfo getItem(int index);

    ChatProto.UserInfoOrBuilder getItemOrBuilder(
        int index);

    List<ChatProto.UserInfo>
        getItemList();
  }

  public interface CaptionOrBuilder extends c0 {
    boolean hasCaption();

    String getCaption();

    quanemex.rh.g getCaptionBytes();
  }

  public static final class Item extends
      quanemex.rh.q implements ValueOrBuilder {
    /**
     * Field number of the user info. Its wire tag while parsing is 10.
     */
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;

    public static e0<Item> PARSER =
        new quanemex.rh.c<Item>() {
          @Override
          public Item w(
              quanemex.rh.h input,
              quanemex.rh.o extensionRegistry)
              throws quanemex.rh.t {
            return new Item(input, extensionRegistry);
          }
        };
    public static final Item DEFAULT_INSTANCE = new Item(true);
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public ChatProto.UserInfo userInfo;
    /**
     * Bit 0x1 records whether user info is present. Only this bit is used.
     */
    public int bitField0;
    public final t0 unknownFields;

    static {
      // The noInit constructor skips initFields, so the default instance gets its default user
      // info here.
      DEFAULT_INSTANCE.initFields();
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public static Builder newBuilder(Item prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static Item parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.c(input);
    }

    public static Item parseDelimitedFrom(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.u(input, extensionRegistry);
    }

    public static Item parseFrom(
        quanemex.rh.g data)
        throws quanemex.rh.t {
      return PARSER.s(data);
    }

    public static Item parseFrom(
        quanemex.rh.g data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.b(data, extensionRegistry);
    }

    public static Item parseFrom(
        quanemex.rh.h input)
        throws IOException {
      return PARSER.k(input);
    }

    public static Item parseFrom(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.g(input, extensionRegistry);
    }

    public static Item parseFrom(
        byte[] data)
        throws quanemex.rh.t {
      return PARSER.a(data);
    }

    public static Item parseFrom(
        byte[] data,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      return PARSER.j(data, extensionRegistry);
    }

    public static Item parseFrom(InputStream input)
        throws IOException {
      return PARSER.m(input);
    }

    public static Item parseFrom(
        InputStream input,
        quanemex.rh.o extensionRegistry)
        throws IOException {
      return PARSER.f(input, extensionRegistry);
    }

    public static Item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final quanemex.rh.k.b
        getDescriptor() {
      return AccountProto.getItemDescriptor();
    }

    public final void initFields() {
      userInfo = ChatProto.UserInfo.getDefaultInstance();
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
    public final t0 Mp() {
      return unknownFields;
    }

    @Override
    public quanemex.rh.q.l Zt() {
      return AccountProto.getItemAccessorTable().e(
          Item.class, Builder.class);
    }

    @Override
    public void dk(quanemex.rh.i output)
        throws IOException {
      // The size is computed and cached in memoizedSize before any field is written.
      lc();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.M0(1, userInfo);
      }
      Mp().dk(output);
    }

    @Override
    public final boolean isInitialized() {
      // The value -1 means not yet computed, 1 means true and 0 means false. With no checks below,
      // the cached value is always 1.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public int lc() {
      int size = memoizedSize;
      if (size != -1) return size;

      // Field 1 counts only when presence bit 0x1 is set, even if userInfo holds a non-default
      // value. Unknown fields are always added.
      size = (((bitField0 & 0x00000001) == 0x00000001)
          ? quanemex.rh.i.D(1, userInfo)
          : 0) + Mp().lc();
      memoizedSize = size;
      return size;
    }

    @Override
    public ChatProto.UserInfo getChildMessage() {
      return userInfo;
    }

    @Override
    public boolean hasChild() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    public ChatProto.UserInfoOrBuilder getChildState() {
      return userInfo;
    }

    @Override
    public e0<Item> u5() {
      return PARSER;
    }

    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public Item s2() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder cu(
        quanemex.rh.q.f parent) {
      return new Builder(parent);
    }

    /**
     * Unknown fields come from the builder. Field values are assigned afterwards by F3.
     */
    public Item(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    /**
     * Used only for the default instance. Its fields are filled by initFields in the static block.
     */
    public Item(boolean noInit) {
      this.unknownFields = t0.O5();
    }

    public Item(
        quanemex.rh.h input,
        quanemex.rh.o extensionRegistry)
        throws quanemex.rh.t {
      initFields();
      t0.b unknownFields = t0.St();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          switch (tag) {
            // A tag of 0 ends the loop. The default branch also ends it when hu returns false.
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
            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. A repeated field 1 in
            // the input is merged into the user info read so far instead of replacing it.
            case 10: {
              // field 1: merge into an already present user info
              ChatProto.UserInfo.Builder subBuilder = null;
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = userInfo.W2();
              }
              userInfo = input.F(ChatProto.UserInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userInfo);
                userInfo = subBuilder.F3();
              }
              bitField0 |= 0x00000001;
              break;
            }
          }
        }
      } catch (quanemex.rh.t e) {
        throw e.j(this);
      } catch (IOException e) {
        throw new quanemex.rh.t(
            e.getMessage()).j(this);
      } finally {
        // This runs on success and on failure, so unknown fields read before an error are still
        // kept on this message.
        this.unknownFields = unknownFields.w();
        bu();
      }
    }

    public static final class Builder extends
        quanemex.rh.q.e
        implements ValueOrBuilder {
      public int bitField0;
      public p0<
          ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> userInfoBuilder;
      public ChatProto.UserInfo userInfo = ChatProto.UserInfo.getDefaultInstance();

      public static Builder create() {
        return new Builder();
      }

      public static final quanemex.rh.k.b
          getDescriptor() {
        return AccountProto.getItemDescriptor();
      }

      @Override
      public quanemex.rh.q.l Au() {
        return AccountProto.getItemAccessorTable().e(
            Item.class, Builder.class);
      }

      public Builder setUserInfo(
          ChatProto.UserInfo.Builder builderForValue) {
        if (userInfoBuilder == null) {
          userInfo = builderForValue.w();
          Fu();
        } else {
          userInfoBuilder.j(builderForValue.w());
        }
        bitField0 |= 0x00000001;
        return this;
      }

      public Builder mergeUserInfo(ChatProto.UserInfo value) {
        if (userInfoBuilder == null) {
          // A present, non-default value is merged field by field. Otherwise the incoming value
          // replaces it outright.
          if (((bitField0 & 0x00000001) == 0x00000001) &&
              userInfo != ChatProto.UserInfo.getDefaultInstance()) {
            userInfo =
              ChatProto.UserInfo.newBuilder(userInfo).mergeFrom(value).F3();
          } else {
            userInfo = value;
          }
          Fu();
        } else {
          userInfoBuilder.h(value);
        }
        bitField0 |= 0x00000001;
        return this;
      }

      public Builder setUserInfo(ChatProto.UserInfo value) {
        if (userInfoBuilder == null) {
          // Null is rejected here only on the direct path. When a field builder exists, null
          // handling is left to userInfoBuilder.j.
          if (value == null) {
            throw new NullPointerException();
          }
          userInfo = value;
          Fu();
        } else {
          userInfoBuilder.j(value);
        }
        bitField0 |= 0x00000001;
        return this;
      }

      @Override
      public Builder clear() {
        // Both the plain field and an existing field builder are reset, and the presence bit is
        // cleared.
        super.clear();
        if (userInfoBuilder == null) {
          userInfo = ChatProto.UserInfo.getDefaultInstance();
        } else {
          userInfoBuilder.c();
        }
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public Item w() {
        Item result = F3();
        if (!result.isInitialized()) {
          throw quanemex.rh.a.a_2
            .qu(result);
        }
        return result;
      }

      /**
       * Builds without checking initialization. w() is the checked variant. Only bit 0x1 is copied
       * into the result.
       */
      @Override
      public Item F3() {
        Item result = new Item(this);
        int fromBitField0 = bitField0;
        int toBitField0 = 0;
        if (((fromBitField0 & 0x00000001) == 0x00000001)) {
          toBitField0 |= 0x00000001;
        }
        if (userInfoBuilder == null) {
          result.userInfo = userInfo;
        } else {
          result.userInfo = userInfoBuilder.b();
        }
        result.bitField0 = toBitField0;
        Eu();
        return result;
      }

      public Builder mergeFrom(Item other) {
        // Merging the shared default instance changes nothing, so it returns early.
        if (other == Item.getDefaultInstance()) return this;
        // The user info is merged only when the other message marks it present. Unknown fields are
        // always merged.
        if (other.hasChild()) {
          mergeUserInfo(other.getChildMessage());
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public Builder u3(
          quanemex.rh.h input,
          quanemex.rh.o extensionRegistry)
          throws IOException {
        Item parsedMessage = null;
        try {
          parsedMessage = Item.PARSER.w(input, extensionRegistry);
        } catch (quanemex.rh.t e) {
          parsedMessage = (Item) e.a();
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
        // Another Item takes the typed merge path. Any other message goes to the superclass.
        if (other instanceof Item) {
          return mergeFrom((Item) other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder clearUserInfo() {
        // Resets to the default user info and clears presence, so hasChild() returns false
        // afterwards.
        if (userInfoBuilder == null) {
          userInfo = ChatProto.UserInfo.getDefaultInstance();
          Fu();
        } else {
          userInfoBuilder.c();
        }
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public Item s2() {
        return Item.getDefaultInstance();
      }

      /**
       * Asking for the nested builder marks the field present, even if nothing is later changed.
       */
      public ChatProto.UserInfo.Builder getUserInfoBuilder() {
        bitField0 |= 0x00000001;
        Fu();
        return getUserInfoFieldBuilder().e();
      }

      public final p0<
          ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder>
          getUserInfoFieldBuilder() {
        // After the field builder is created, it owns the value and userInfo is set to null. Every
        // accessor must branch on userInfoBuilder == null and never read userInfo directly once
        // the builder exists.
        if (userInfoBuilder == null) {
          userInfoBuilder = new p0<>(
              getChildMessage(),
              zu(),
              Bu());
          userInfo = null;
        }
        return userInfoBuilder;
      }

      public final void maybeForceBuilderInitialization() {
        // The field builder is created eagerly only when quanemex.rh.q.c_3 is true. Otherwise it is
        // created on first use.
        if (quanemex.rh.q.c_3) {
          getUserInfoFieldBuilder();
        }
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public ChatProto.UserInfo getChildMessage() {
        if (userInfoBuilder == null) {
          return userInfo;
        } else {
          return userInfoBuilder.f();
        }
      }

      @Override
      public boolean hasChild() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      @Override
      public quanemex.rh.k.b p0() {
        return AccountProto.getItemDescriptor();
      }

      @Override
      public ChatProto.UserInfoOrBuilder getChildState() {
        if (userInfoBuilder != null) {
          return userInfoBuilder.g();
        } else {
          return userInfo;
        }
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder(
          quanemex.rh.q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    }
  }

  public interface ValueOrBuilder extends c0 {
    ChatProto.UserInfo getChildMessage();

    boolean hasChild();

    ChatProto.UserInfoOrBuilder getChildState();
  }
}
