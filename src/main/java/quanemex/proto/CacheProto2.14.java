package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import quanemex.rh.AbstractMessage;
import quanemex.rh.AbstractParser;
import quanemex.rh.ByteString;
import quanemex.rh.CodedInputStream;
import quanemex.rh.CodedOutputStream;
import quanemex.proto.Descriptors;
import quanemex.rh.ExtensionRegistryLite;
import quanemex.rh.GeneratedMessage;
import quanemex.rh.InvalidProtocolBufferException;
import quanemex.rh.Message;
import quanemex.rh.MessageOrBuilder;
import quanemex.rh.Parser;
import quanemex.rh.SingleFieldBuilder;
import quanemex.rh.UnknownFieldSet;

/**
 * Holds the descriptors and field accessor tables for the cache messages, plus the message and
 * accessor types that use them.
 */
public final class CacheProto2 {
    public static final Descriptors.Descriptor idListDescriptor;
    public static final Descriptors.Descriptor resultDescriptor;
    public static GeneratedMessage.FieldAccessorTable idListAccessorTable;
    public static GeneratedMessage.FieldAccessorTable resultAccessorTable;
    public static final Descriptors.Descriptor markerDescriptor;
    public static GeneratedMessage.FieldAccessorTable markerAccessorTable;
    public static GeneratedMessage.FieldAccessorTable userInfoListAccessorTable;
    public static final Descriptors.Descriptor userInfoListDescriptor;
    public static GeneratedMessage.FieldAccessorTable memberListAccessorTable;
    public static GeneratedMessage.FieldAccessorTable profileAccessorTable;
    public static GeneratedMessage.FieldAccessorTable friendDeletionListAccessorTable;
    public static final Descriptors.Descriptor memberListDescriptor;
    public static final Descriptors.Descriptor profileDescriptor;
    public static GeneratedMessage.FieldAccessorTable userInfoBatchAccessorTable;
    public static final Descriptors.Descriptor friendDeletionListDescriptor;

    public interface IdListOrBuilder extends MessageOrBuilder {
        int getIdCount();

        List<Integer> getIdList();

        int getTotal();

        boolean hasTimestamp();

        long getTimestamp();

        int getId(int index);

        boolean hasTotal();
    }

    public interface UserInfoListOrBuilder extends MessageOrBuilder {
        UserProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

        UserProto.UserInfo getUserInfo(int index);

        int getUserInfoCount();

        List<UserProto.UserInfo> getUserInfoList();

        List<? extends UserProto.UserInfoOrBuilder> getUserInfoOrBuilderList();
    }

    public interface ResultOrBuilder extends MessageOrBuilder {
        boolean hasResult();

        int getResult();
    }

    /**
     * Declares no accessors, so the marker message carries no known fields.
     */
    public interface MarkerOrBuilder extends MessageOrBuilder {}

    public interface FriendDeletionListOrBuilder extends MessageOrBuilder {
        AccessorEnabled getFriendDeletionOrBuilder(int index);

        int getFriendDeletionCount();

        UserProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

        List<? extends AccessorEnabled> getFriendDeletionOrBuilderList();

        UserProto.UserInfo getUserInfo(int index);

        FriendDeletion getFriendDeletion(int index);

        boolean hasTimestamp();

        long getTimestamp();

        int getUserInfoCount();

        List<UserProto.UserInfo> getUserInfoList();

        List<? extends UserProto.UserInfoOrBuilder> getUserInfoOrBuilderList();

        List<FriendDeletion> getFriendDeletionList();
    }

    public interface UserInfoBatchOrBuilder extends MessageOrBuilder {
        UserProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

        UserProto.UserInfo getUserInfo(int index);

        int getUserInfoCount();

        List<UserProto.UserInfo> getUserInfoList();

        List<? extends UserProto.UserInfoOrBuilder> getUserInfoOrBuilderList();
    }

    public interface MemberListOrBuilder extends MessageOrBuilder {
        List<Member> getMemberList();

        int getMemberCount();

        Member getMember(int index);

        UserProto.UserInfoOrBuilder getUserInfoOrBuilder(int index);

        UserProto.UserInfo getUserInfo(int index);

        boolean hasTimestamp();

        long getTimestamp();

        MemberOrBuilder getMemberOrBuilder(int index);

        List<? extends MemberOrBuilder> getMemberOrBuilderList();

        int getUserInfoCount();

        List<UserProto.UserInfo> getUserInfoList();

        List<? extends UserProto.UserInfoOrBuilder> getUserInfoOrBuilderList();
    }

    public interface AccessorEnabled extends MessageOrBuilder {
        String getName();

        boolean hasName();

        ByteString getNameBytes();

        int getOption();

        boolean hasCount();

        int getCount();

        boolean hasOption();

        boolean hasType();

        int getType();

        boolean hasTime();

        long getTime();
    }

    public interface ProfileOrBuilder extends MessageOrBuilder {
        String getName();

        ByteString getNameBytes();

        String getRemark();

        int getPriority();

        ByteString getRemarkBytes();

        boolean hasName();

        boolean hasPriority();

        boolean hasRemark();

        int getLevel();

        int getRole();

        int getOption();

        int getState();

        boolean hasType();

        int getType();

        boolean hasResult();

        int getResult();

        boolean hasOption();

        boolean hasLevel();

        boolean hasRole();

        boolean hasState();
    }

    public interface MemberOrBuilder extends MessageOrBuilder {
        boolean hasName();

        ByteString getNameBytes();

        boolean hasRemark();

        ByteString getRemarkBytes();

        String getName();

        boolean hasAvatar();

        int getLevel();

        int getRole();

        int getState();

        boolean hasType();

        int getType();

        ByteString getAvatarBytes();

        boolean hasResult();

        int getResult();

        boolean hasNumber();

        ByteString getNumberBytes();

        boolean hasLevel();

        String getRemark();

        String getAvatar();

        boolean hasRole();

        String getNumber();

        boolean hasState();
    }

    /**
     * Message holding an optional FriendDeletion detail (field 1) and an optional UserInfo value
     * (field 8). Each field's presence is tracked by a bit in bitField0.
     */
    public static final class Item extends GeneratedMessage implements HeaderRef {
        /**
         * Field numbers used in writeTo and getSerializedSize: 1 for detail and 8 for value.
         */
        public static final int NUMBER_ONE_TAG = 1;
        public static final int NUMBER_TWO_TAG = 8;
        private static final long serialVersionUID = 0L;
        public static Parser<Item> PARSER = new AbstractParser<Item>() {
            @Override
            public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Item(input, extensionRegistry);
            }
        };
        /**
         * Built through the no-init constructor and completed by initFields in the static block
         * below. Until then detail and value are null.
         */
        public static final Item DEFAULT_INSTANCE = new Item(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public UserProto.UserInfo value;
        public int bitField0;
        public FriendDeletion detail;
        public final UnknownFieldSet unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * These static setters let Builder.buildPartial fill a new Item's fields after
         * construction. Each returns the value it stored.
         */
        public static int setBitField(Item item, int bitField) {
            item.bitField0 = bitField;
            return bitField;
        }

        public static UserProto.UserInfo setValue(Item item, UserProto.UserInfo value) {
            item.value = value;
            return value;
        }

        public static FriendDeletion setDetail(Item item, FriendDeletion detail) {
            item.detail = detail;
            return detail;
        }

        public static Builder newBuilder(Item prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Item parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.s(data);
        }

        public static Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.b(data, extensionRegistry);
        }

        public static Item parseFrom(CodedInputStream input) throws IOException {
            return PARSER.k(input);
        }

        public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.a(data);
        }

        public static Item parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.j(data, extensionRegistry);
        }

        public static Item parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return GeneratedMessage.alwaysUseFieldBuilders;
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CacheProto2.getItemDescriptor();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public final void initFields() {
            this.detail = FriendDeletion.getDefaultInstance();
            this.value = UserProto.UserInfo.getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CacheProto2.getItemFieldAccessorTable().ensureFieldAccessorsInitialized(Item.class, Builder.class);
        }

        @Override
        public FriendDeletion getDetail() {
            return this.detail;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first so that this size and the nested sizes are cached before any bytes are
            // written. The output stream needs each nested message's length as a prefix.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeMessage(1, this.detail);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeMessage(8, this.value);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public AccessorEnabled getDetailOrBuilder() {
            return this.detail;
        }

        @Override
        public final boolean isInitialized() {
            // The memo is -1 when not yet checked, 0 when known incomplete and 1 when complete.
            // This message has no required fields to check, so the first call records 1.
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
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. The cache stays valid
            // because a built Item is not changed after buildPartial returns.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int result;
            // Bit 1 tracks presence of detail (field 1) and bit 2 tracks presence of value (field
            // 8). An unset field adds 0 bytes even though it holds a default instance.
            if ((this.bitField0 & 1) == 1) {
                result = CodedOutputStream.computeMessageSize(1, this.detail);
            } else {
                result = 0;
            }
            if ((this.bitField0 & 2) == 2) {
                result += CodedOutputStream.computeMessageSize(8, this.value);
            }
            result += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = result;
            return result;
        }

        @Override
        public UserProto.UserInfo getValue() {
            return this.value;
        }

        @Override
        public boolean hasValue() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public UserProto.UserInfoOrBuilder getValueOrBuilder() {
            return this.value;
        }

        @Override
        public boolean hasDetail() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public Parser<Item> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Item getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Item(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Leaves detail and value null and uses the empty unknown field set. Only the default
         * instance is made this way, and initFields fills the fields afterwards.
         */
        public Item(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        FriendDeletion.Builder detailBuilder = null;
                        // If field 1 appears more than once on the wire, the later copy is merged
                        // into the earlier one rather than replacing it, so repeated fragments
                        // combine into one message.
                        if ((this.bitField0 & 1) == 1) {
                            detailBuilder = this.detail.toBuilder();
                        }
                        this.detail = input.readMessage(FriendDeletion.PARSER, extensionRegistry);
                        if (detailBuilder != null) {
                            detailBuilder.mergeFrom(this.detail);
                            this.detail = detailBuilder.buildPartial();
                        }
                        this.bitField0 |= 1;
                    } else if (tag == 66) {
                        UserProto.UserInfo.Builder valueBuilder = null;
                        // Repeated occurrences of field 8 are merged the same way as field 1
                        // above.
                        if ((this.bitField0 & 2) == 2) {
                            valueBuilder = this.value.toBuilder();
                        }
                        this.value = input.readMessage(UserProto.UserInfo.PARSER, extensionRegistry);
                        if (valueBuilder != null) {
                            valueBuilder.mergeFrom(this.value);
                            this.value = valueBuilder.buildPartial();
                        }
                        this.bitField0 |= 2;
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable builder for Item. Each field lives either in its plain field or in its
         * SingleFieldBuilder, never in both at once.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements HeaderRef {
            public int bitField0;
            public SingleFieldBuilder<FriendDeletion, FriendDeletion.Builder, AccessorEnabled> detailBuilder;
            public SingleFieldBuilder<UserProto.UserInfo, UserProto.UserInfo.Builder, UserProto.UserInfoOrBuilder> valueBuilder;
            public FriendDeletion detail = FriendDeletion.getDefaultInstance();
            public UserProto.UserInfo value = UserProto.UserInfo.getDefaultInstance();

            public static Builder create() {
                return createBuilder();
            }

            public static Builder createBuilder() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return CacheProto2.getItemDescriptor();
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CacheProto2.getItemFieldAccessorTable().ensureFieldAccessorsInitialized(Item.class, Builder.class);
            }

            /**
             * The builder is built at once, so later changes to builderForValue do not reach this
             * message.
             */
            public Builder setValue(UserProto.UserInfo.Builder builderForValue) {
                if (this.valueBuilder == null) {
                    this.value = builderForValue.build();
                    onChanged();
                } else {
                    this.valueBuilder.setMessage(builderForValue.build());
                }
                this.bitField0 |= 2;
                return this;
            }

            public Builder mergeValue(UserProto.UserInfo messageValue) {
                if (this.valueBuilder == null) {
                    // When value is unset or still the shared default instance, the incoming
                    // message is taken as it is. Merging into the default would only produce an
                    // equal copy.
                    if ((this.bitField0 & 2) == 2 && this.value != UserProto.UserInfo.getDefaultInstance()) {
                        this.value = UserProto.UserInfo.newBuilder(this.value).mergeFrom(messageValue).buildPartial();
                    } else {
                        this.value = messageValue;
                    }
                    onChanged();
                } else {
                    this.valueBuilder.mergeFrom(messageValue);
                }
                this.bitField0 |= 2;
                return this;
            }

            public Builder setDetail(FriendDeletion.Builder builderForValue) {
                if (this.detailBuilder == null) {
                    this.detail = builderForValue.build();
                    onChanged();
                } else {
                    this.detailBuilder.setMessage(builderForValue.build());
                }
                this.bitField0 |= 1;
                return this;
            }

            public Builder mergeDetail(FriendDeletion friendDeletion) {
                if (this.detailBuilder == null) {
                    // Same rule as mergeValue: an unset or default detail is replaced rather than
                    // merged.
                    if ((this.bitField0 & 1) == 1 && this.detail != FriendDeletion.getDefaultInstance()) {
                        this.detail = FriendDeletion.newBuilder(this.detail).mergeFrom(friendDeletion).buildPartial();
                    } else {
                        this.detail = friendDeletion;
                    }
                    onChanged();
                } else {
                    this.detailBuilder.mergeFrom(friendDeletion);
                }
                this.bitField0 |= 1;
                return this;
            }

            public Builder setValue(UserProto.UserInfo messageValue) {
                if (this.valueBuilder == null) {
                    // The null check covers only the plain-field path. With a field builder
                    // present, the argument goes straight to setMessage.
                    if (messageValue == null) {
                        throw new NullPointerException();
                    }
                    this.value = messageValue;
                    onChanged();
                } else {
                    this.valueBuilder.setMessage(messageValue);
                }
                this.bitField0 |= 2;
                return this;
            }

            public Builder setDetail(FriendDeletion friendDeletion) {
                if (this.detailBuilder == null) {
                    if (friendDeletion == null) {
                        throw new NullPointerException();
                    }
                    this.detail = friendDeletion;
                    onChanged();
                } else {
                    this.detailBuilder.setMessage(friendDeletion);
                }
                this.bitField0 |= 1;
                return this;
            }

            /**
             * Resets both fields to their default instances and clears both presence bits. An
             * existing field builder is cleared rather than dropped.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (this.detailBuilder == null) {
                    this.detail = FriendDeletion.getDefaultInstance();
                } else {
                    this.detailBuilder.clear();
                }
                this.bitField0 &= ~1;
                if (this.valueBuilder == null) {
                    this.value = UserProto.UserInfo.getDefaultInstance();
                } else {
                    this.valueBuilder.clear();
                }
                this.bitField0 &= ~2;
                return this;
            }

            /**
             * The copy is made through a partial build, so the clone shares no field builders with
             * this builder.
             */
            @Override
            public Builder clone() {
                return createBuilder().mergeFrom(buildPartial());
            }

            /**
             * Throws only when the built message reports itself incomplete. buildPartial skips
             * that check.
             */
            @Override
            public Item build() {
                Item itemBuildPartial = buildPartial();
                if (!itemBuildPartial.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(itemBuildPartial);
                }
                return itemBuildPartial;
            }

            @Override
            public Item buildPartial() {
                // Only the presence bits are translated. Both fields are always copied, so an
                // unset field still holds its default instance rather than null.
                Item item = new Item(this);
                int from = this.bitField0;
                // Starts with bit 1 set and clears it when detail is absent. For example, from = 2
                // gives to = 0 after this step and 2 after the value step.
                int to = 1;
                if ((from & 1) != 1) {
                    to = 0;
                }
                if (this.detailBuilder == null) {
                    Item.setDetail(item, this.detail);
                } else {
                    Item.setDetail(item, this.detailBuilder.build());
                }
                if ((from & 2) == 2) {
                    to |= 2;
                }
                if (this.valueBuilder == null) {
                    Item.setValue(item, this.value);
                } else {
                    Item.setValue(item, this.valueBuilder.build());
                }
                Item.setBitField(item, to);
                onBuilt();
                return item;
            }

            public Builder mergeFrom(Item other) {
                // Merging the shared default instance changes nothing, so it returns early.
                // Otherwise only fields marked present in other are merged.
                if (other == Item.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDetail()) {
                    mergeDetail(other.getDetail());
                }
                if (other.hasValue()) {
                    mergeValue(other.getValue());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Item parsedMessage = null;
                try {
                    parsedMessage = Item.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Item) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Item) {
                    return mergeFrom((Item) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Clears the presence bit as well as the value, so the field is no longer written.
             */
            public Builder clearDetail() {
                if (this.detailBuilder == null) {
                    this.detail = FriendDeletion.getDefaultInstance();
                    onChanged();
                } else {
                    this.detailBuilder.clear();
                }
                this.bitField0 &= ~1;
                return this;
            }

            public Builder clearValue() {
                if (this.valueBuilder == null) {
                    this.value = UserProto.UserInfo.getDefaultInstance();
                    onChanged();
                } else {
                    this.valueBuilder.clear();
                }
                this.bitField0 &= ~2;
                return this;
            }

            @Override
            public Item getDefaultInstanceForType() {
                return Item.getDefaultInstance();
            }

            @Override
            public FriendDeletion getDetail() {
                if (this.detailBuilder == null) {
                    return this.detail;
                }
                return this.detailBuilder.getMessage();
            }

            /**
             * Marks detail present even if the caller never changes the returned builder, so the
             * field is then serialized as an empty message.
             */
            public FriendDeletion.Builder getDetailBuilder() {
                this.bitField0 |= 1;
                onChanged();
                return getDetailFieldBuilder().getBuilder();
            }

            /**
             * Once created, the field builder owns the value and the plain field is set to null.
             * From then on every read and write must go through detailBuilder.
             */
            public final SingleFieldBuilder<FriendDeletion, FriendDeletion.Builder, AccessorEnabled> getDetailFieldBuilder() {
                if (this.detailBuilder == null) {
                    this.detailBuilder = new SingleFieldBuilder<>(getDetail(), getParentForChildren(), isClean());
                    this.detail = null;
                }
                return this.detailBuilder;
            }

            public UserProto.UserInfo.Builder getValueBuilder() {
                this.bitField0 |= 2;
                onChanged();
                return getValueFieldBuilder().getBuilder();
            }

            /**
             * Same one-way switch as getDetailFieldBuilder: after this, value is null and
             * valueBuilder holds the field.
             */
            public final SingleFieldBuilder<UserProto.UserInfo, UserProto.UserInfo.Builder, UserProto.UserInfoOrBuilder> getValueFieldBuilder() {
                if (this.valueBuilder == null) {
                    this.valueBuilder = new SingleFieldBuilder<>(getValue(), getParentForChildren(), isClean());
                    this.value = null;
                }
                return this.valueBuilder;
            }

            @Override
            public AccessorEnabled getDetailOrBuilder() {
                if (this.detailBuilder != null) {
                    return this.detailBuilder.getMessageOrBuilder();
                }
                return this.detail;
            }

            /**
             * When field builders are forced, both are created at construction, so the plain
             * detail and value fields start out null.
             */
            public final void maybeForceBuilderInitialization() {
                if (Item.alwaysUseFieldBuilders()) {
                    getDetailFieldBuilder();
                    getValueFieldBuilder();
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public UserProto.UserInfo getValue() {
                if (this.valueBuilder == null) {
                    return this.value;
                }
                return this.valueBuilder.getMessage();
            }

            @Override
            public boolean hasValue() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CacheProto2.getItemDescriptor();
            }

            @Override
            public UserProto.UserInfoOrBuilder getValueOrBuilder() {
                if (this.valueBuilder != null) {
                    return this.valueBuilder.getMessageOrBuilder();
                }
                return this.value;
            }

            @Override
            public boolean hasDetail() {
                return (this.bitField0 & 1) == 1;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * Read accessors shared by Item and Item.Builder. The getters return the default instance when
     * a field is unset, so use hasDetail and hasValue to test presence.
     */
    public interface HeaderRef extends MessageOrBuilder {
        FriendDeletion getDetail();

        AccessorEnabled getDetailOrBuilder();

        UserProto.UserInfo getValue();

        boolean hasValue();

        UserProto.UserInfoOrBuilder getValueOrBuilder();

        boolean hasDetail();
    }
}
