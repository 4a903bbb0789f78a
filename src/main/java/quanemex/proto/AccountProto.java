/*
 * Defines protocol-buffer messages for account, configuration and user-info traffic, each as an
 * immutable message class paired with a mutable Builder, plus two enums of command numbers. Each
 * message is read by a parsing constructor. It loops over tags until tag 0 or until
 * parseUnknownField returns false, sets one presence bit per singular field, and keeps text as raw
 * bytes until a getter decodes it. writeTo and getSerializedSize handle a singular field only when
 * its bit is set, and they append the unknown fields last. A Builder gathers values and bits and
 * copies them into a fresh message in F3() (buildPartial() for ConfigEntry), and build() also runs
 * isInitialized() on the result. ClientConfigMessage nests ten of the other messages, one per
 * presence bit, and merges a nested field that arrives twice; descriptors and field accessor
 * tables come from static fields that the static initializer fills by position from the file
 * descriptor.
 */
package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import quanemex.rh.q;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UninitializedMessageException;
import java.util.ArrayList;
import java.util.Collections;
import com.google.protobuf.RepeatedFieldBuilder;
import quanemex.proto.ChatProto.UserInfo;
import quanemex.proto.ChatProto.UserInfoOrBuilder;
import quanemex.rh.f0;

/**
 * Holds the message types, read interfaces, enums and static descriptor state as nested static
 * members. The outer class itself declares no instance fields, so nothing here lives per object of
 * AccountProto.
 */
public final class AccountProto {

    /**
     * Written only by assignFileDescriptor, which the assigner in the static initializer calls.
     * getFileDescriptor() returns it, and every lookup of a descriptor by position reads from it,
     * including the one behind bindingDescriptor, so it must be set before those lookups run.
     */
    public static quanemex.rh.k.h fileDescriptor;

    public static quanemex.rh.k.b deviceDescriptor;

    public static quanemex.rh.k.b channelDescriptor;

    public static quanemex.rh.q.l channelAccessorTable;

    public static quanemex.rh.q.l address2AccessorTable;

    public static quanemex.rh.q.l extraAccessorTable;

    public static quanemex.rh.q.l accountAccessorTable;

    public static quanemex.rh.k.b configEntryDescriptor;

    public static quanemex.rh.q.l configEntryAccessorTable;

    public static quanemex.rh.k.b configGetDescriptor;

    public static quanemex.rh.q.l configGetAccessorTable;

    public static quanemex.rh.q.l itemsAccessorTable;

    public static quanemex.rh.k.b contentDescriptor;

    public static quanemex.rh.q.l contentAccessorTable;

    public static quanemex.rh.k.b clientConfigDescriptor;

    /**
     * Read view shared by Account and Account.Builder. Several names reach the same bit:
     * hasDefault, hasId and hasNull all test bit 0x1 of field 1 (id). hasFlag and hasName test bit
     * 0x2 of field 2 (name). hasAddress tests bit 0x4 of field 3, the text that getAddress and
     * getAddressBytes return.
     */
    public static interface AccountOrBuilder extends MessageOrBuilder {

        boolean hasAddress();

        /**
         * Returns field 3 as UTF-8 bytes. Implementations convert a stored String once and keep
         * the bytes in its place, so a later getAddress decodes them again.
         */
        ByteString getAddressBytes();

        boolean hasDefault();

        String getName();

        /**
         * Returns field 1. When the field is absent this is the 0 from initFields or clear(), so
         * only hasId can tell an absent id from an id explicitly set to 0.
         */
        int getId();

        boolean hasFlag();

        ByteString getNameBytes();

        String getAddress();

        boolean hasName();

        boolean hasNull();

    boolean hasId();}

    /**
     * Read view of ClientConfigMessage and its Builder. Each of the ten nested fields answers to
     * several names, and every name of one field tests the same presence bit and returns the same
     * stored object. The comments on the members below give the field behind each name, since the
     * names alone do not show it.
     */
    public interface ClientConfigOrBuilder extends MessageOrBuilder {

        /**
         * Field 63 (bit 0x100), a Content. getRspSetConfig returns the same object.
         * getModeOrBuilder, getBodyOrBuilder and getRspSetConfigOrBuilder return it as a read
         * view.
         */
        Content getMode();

        /**
         * Field 62 (bit 0x80), the Account, as a read view. In a Builder that has switched this
         * field to its field-builder form, the result is the field builder's live view rather than
         * a built message.
         */
        AccountOrBuilder getHeaderOrBuilder();

        /**
         * Field 4 (bit 0x8), a ConfigEntry. getCache, getConfigEntry and the implementations'
         * getEntry return the same object. hasBody does not test this field's bit.
         */
        ConfigEntry getBody();

        /**
         * Field 1 (bit 0x1), an Extra. getCaption returns the same object, and hasLimits and
         * hasCaption test its bit.
         */
        Extra getLimits();

        /**
         * Tests bit 0x80, the presence of field 62; hasAccount and hasReqSetConfig test the same
         * bit.
         */
        boolean hasHeader();

        /**
         * Field 64 (bit 0x200), a Device. getNtfSetConfig returns the same object.
         * getDeviceOrBuilder, getDeviceDescriptor and getNtfSetConfigOrBuilder return it as a read
         * view.
         */
        Device getDevice();

        /**
         * Tests bit 0x40, the presence of field 61 (the ConfigGet); hasName and hasConfigGet test
         * the same bit.
         */
        boolean hasTag();

        /**
         * Tests bit 0x100, the presence of field 63 (the Content); hasBody and hasRspSetConfig
         * test the same bit.
         */
        boolean hasMode();

        /**
         * Field 1 as a read view; getCaptionOrBuilder is the other name for it.
         */
        ExtraOrBuilder getRoot();

        /**
         * Field 60 (bit 0x20), the Address2, as a read view; getEmptyOrBuilder and
         * getUserInfoGetOrBuilder are other names for it.
         */
        EmptyOrBuilder getSizeOrBuilder();

        /**
         * Field 3 (bit 0x4), the Channel, as a read view; getConfigOrBuilder and
         * getUserInfoEntryOrBuilder are other names for it.
         */
        ConfigOrBuilder getSource();

        Account getHeader();

        /**
         * Tests bit 0x200, the presence of field 64; hasNtfSetConfig tests the same bit.
         */
        boolean hasDevice();

        /**
         * Field 60 (bit 0x20), an Address2, a message that declares no fields of its own. getEmpty
         * and getUserInfoGet return the same object.
         */
        Address2 getSize();

        /**
         * Field 5 (bit 0x10), a Binding. getItem, getUserInfoChange and the implementations'
         * getSettings return the same object.
         */
        Binding getMeta();

        /**
         * Tests bit 0x10, the presence of field 5; hasItem and hasUserInfoChange test the same
         * bit.
         */
        boolean hasMeta();

        /**
         * Field 61 (bit 0x40), a ConfigGet; getName and getConfigGet return the same object.
         */
        ConfigGet getTag();

        /**
         * Field 61 as a read view; getNameOrBuilder and getConfigGetOrBuilder are other names for
         * it.
         */
        NameOrBuilder getTagOrBuilder();

        /**
         * Tests bit 0x4, the presence of field 3 (the Channel); hasConfig and hasUserInfoEntry
         * test the same bit.
         */
        boolean hasLayout();

        /**
         * Tests bit 0x2, the presence of field 2 (the Items list); hasItems and hasUserInfoList
         * test the same bit.
         */
        boolean hasOwner();

        DeviceOrBuilder getDeviceOrBuilder();

        /**
         * Field 4 (the ConfigEntry) as a read view; getCacheOrBuilder and getConfigEntryOrBuilder
         * are other names for it.
         */
        CacheOrBuilder2 getTarget();

        ContentOrBuilder getModeOrBuilder();

        /**
         * Field 2 (bit 0x2), an Items holding repeated UserInfo entries; getItems and
         * getUserInfoList return the same object.
         */
        Items getScope();

        /**
         * Tests bit 0x8, the presence of field 4; hasCache and hasConfigEntry test the same bit.
         */
        boolean hasEntry();

        /**
         * Tests bit 0x1, the presence of field 1; hasCaption tests the same bit.
         */
        boolean hasLimits();

        /**
         * Field 3 (bit 0x4), a Channel; getConfig and getUserInfoEntry return the same object.
         */
        Channel getAlias();

        /**
         * Field 5 (the Binding) as a read view; getItemOrBuilder and getUserInfoChangeOrBuilder
         * are other names for it.
         */
        ItemOrBuilder getUnit();

        /**
         * Field 2 as a read view; getItemsOrBuilder and getUserInfoListOrBuilder are other names
         * for it.
         */
        ItemsOrBuilder getCursor();

        /**
         * Tests bit 0x20, the presence of field 60; hasEmpty and hasUserInfoGet test the same bit.
         */
        boolean hasSize();

        /**
         * The names from here to getNtfSetConfigOrBuilder cover fields 2, 3, 4, 5, 60, 61, 62, 63
         * and 64 in that order, three per field. In ClientConfigMessage they read the same bits
         * and objects as the shorter names above.
         */
        boolean hasUserInfoList();

        Items getUserInfoList();

        ItemsOrBuilder getUserInfoListOrBuilder();

        boolean hasUserInfoEntry();

        Channel getUserInfoEntry();

        ConfigOrBuilder getUserInfoEntryOrBuilder();

        boolean hasConfigEntry();

        ConfigEntry getConfigEntry();

        CacheOrBuilder2 getConfigEntryOrBuilder();

        boolean hasUserInfoChange();

        Binding getUserInfoChange();

        ItemOrBuilder getUserInfoChangeOrBuilder();

        boolean hasUserInfoGet();

        Address2 getUserInfoGet();

        EmptyOrBuilder getUserInfoGetOrBuilder();

        boolean hasConfigGet();

        ConfigGet getConfigGet();

        NameOrBuilder getConfigGetOrBuilder();

        boolean hasReqSetConfig();

        Account getReqSetConfig();

        AccountOrBuilder getReqSetConfigOrBuilder();

        boolean hasRspSetConfig();

        Content getRspSetConfig();

        ContentOrBuilder getRspSetConfigOrBuilder();

        boolean hasNtfSetConfig();

        Device getNtfSetConfig();

        DeviceOrBuilder getNtfSetConfigOrBuilder();
    /**
     * The last group names the fields once more: getCaption is field 1, getAccount field 62,
     * getItem field 5, getName field 61, getConfig field 3, getEmpty field 60, getCache field 4,
     * getItems field 2 and getDeviceDescriptor field 64.
     */
    Extra getCaption();

    AccountOrBuilder getAccountOrBuilder();

    Binding getItem();

    boolean hasCaption();

    ConfigGet getName();

    boolean hasItem();

    /**
     * Tests bit 0x100 of field 63, the Content, and not the bit of the ConfigEntry that getBody()
     * returns. getBodyOrBuilder likewise returns the field-63 Content.
     */
    boolean hasBody();

    ContentOrBuilder getBodyOrBuilder();

    EmptyOrBuilder getEmptyOrBuilder();

    ConfigOrBuilder getConfigOrBuilder();

    Account getAccount();

    boolean hasName();

    Address2 getEmpty();

    ConfigEntry getCache();

    boolean hasAccount();

    DeviceOrBuilder getDeviceDescriptor();

    boolean hasEmpty();

    boolean hasCache();

    NameOrBuilder getNameOrBuilder();

    ItemOrBuilder getItemOrBuilder();

    ExtraOrBuilder getCaptionOrBuilder();

    Items getItems();

    boolean hasItems();

    Channel getConfig();

    CacheOrBuilder2 getCacheOrBuilder();

    ItemsOrBuilder getItemsOrBuilder();

    boolean hasConfig();}

    /**
     * Container message whose ten optional fields are each another message of this file: fields 1
     * to 5 and 60 to 64, with one presence bit each from 0x1 up to 0x200 in that order. A parsed
     * or built message keeps them in dns, tls, auth, configEntry, trace, cache, configGet, log,
     * configSet and metrics. The Builder keeps them under other names, and F3() maps them across.
     */
    public static final class ClientConfigMessage extends q implements
            ClientConfigOrBuilder {
        /**
         * Field-number constants for fields 1 to 5 and 60. The later *_FIELD_NUMBER constants give
         * the same numbers under other names, and the parser, writeTo and getSerializedSize use
         * literal numbers rather than either set, so changing a number means changing all of these
         * places.
         */
        public static final int LIMITS_FIELD_NUMBER = 1;
        public static final int SCOPE_FIELD_NUMBER = 2;
        public static final int ALIAS_FIELD_NUMBER = 3;
        public static final int BODY_FIELD_NUMBER = 4;
        public static final int META_FIELD_NUMBER = 5;
        public static final int SIZE_FIELD_NUMBER = 60;

        /**
         * parsePartialFrom builds a message with the parsing constructor. Every static parseFrom
         * and parseDelimitedFrom below, and Builder.mergeFrom(CodedInputStream, ...), go through
         * this object.
         */
        public static Parser<ClientConfigMessage> PARSER =
                new AbstractParser<ClientConfigMessage>() {
                    @Override
                    public ClientConfigMessage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ClientConfigMessage(input, extensionRegistry);
                    }
                };
        public static final ClientConfigMessage defaultInstance = new ClientConfigMessage(true);

        /**
         * Memo for isInitialized(): -1 means not yet asked, 1 means true, 0 means false.
         * isInitialized() only ever stores 1.
         */
        public byte memoizedIsInitialized = -1;
        public Device device;
        /**
         * Presence mask: 0x1 field 1, 0x2 field 2, 0x4 field 3, 0x8 field 4, 0x10 field 5, 0x20
         * field 60, 0x40 field 61, 0x80 field 62, 0x100 field 63, 0x200 field 64. The parser sets
         * it bit by bit, and F3() copies it whole from the Builder.
         */
        public int bitField0;
        public Content mode;
        public Account header;
        /**
         * Field 5's Binding. The Builder has a field with the same name that holds the ConfigGet
         * of field 61. F3() fills this one from the Builder's settings, and writeTo emits it when
         * bit 0x10 is set.
         */
        public Binding trace;
        public Address2 span;
        public Binding settings;
        public Channel alias;
        public Items scope;
        public Extra limits;


        /**
         * Each nested field lives in one of two forms: a plain message in the named field, or,
         * once the matching get...FieldBuilder() has run, inside a SingleFieldBuilder with the
         * plain field set to null. Every setter, merger, getter and clear method checks which form
         * is active. The switch is one-way for the life of the builder, so code that reads a plain
         * field directly must first check that the matching builder is null.
         */
        public static final class Builder extends q.e<Builder> implements
                ClientConfigOrBuilder {
            // Presence bits of the fields below.
            public int bitField0;

            /**
             * Returns the shared empty ClientConfigMessage from getDefaultInstance().
             */
            @Override
            public ClientConfigMessage s2() {
                return ClientConfigMessage.getDefaultInstance();
            }

            /**
             * Returns descriptor position 10 of the file, the value stored in
             * internal_static_smart_ClientConfig_descriptor.
             */
            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.getClientConfigDescriptor();
            }

            /**
             * Returns true without inspecting any field, because no field of this message is
             * checked for presence.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Field 1 in plain form. It starts as the default Extra and becomes null once
             * getLimitsFieldBuilder() hands the value to limitsBuilder.
             */
            public Extra limits = Extra.getDefaultInstance();
            /**
             * Field 1 in field-builder form. It stays null until getLimitsFieldBuilder(),
             * getLimitsBuilder() or maybeForceBuilderInitialization() creates it.
             */
            public SingleFieldBuilder<Extra, Extra.Builder, ExtraOrBuilder> limitsBuilder;

            /**
             * Reads bit 0x1 only. A limits value equal to the default still counts as present when
             * the bit is set, for example after getLimitsBuilder() with no change made.
             */
            @Override
            public boolean hasLimits() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }

            /**
             * Takes builderForValue.w(), a finished Extra that F3() copied out of that builder, so
             * later changes to builderForValue do not show up here. The bit is set in either form.
             */
            public Builder setLimits(Extra.Builder builderForValue) {
                if (limitsBuilder == null) {
                    limits = builderForValue.w();
                    Fu();
                } else {
                    limitsBuilder.setMessage(builderForValue.w());
                }
                bitField0 |= 0x00000001;
                return this;
            }

            /**
             * When field 1 is already present and not the shared default, the new value is merged
             * into a copy of the old one; otherwise the new value replaces it. Example: limits
             * with caption "a" merged with a value carrying caption "b" ends with "b", because
             * Extra's merge copies a present caption over. Merging a value with no caption leaves
             * "a".
             */
            public Builder mergeLimits(Extra value) {
                if (limitsBuilder == null) {
                    if (((bitField0 & 0x00000001) == 0x00000001) &&
                            limits !=
                                    Extra.getDefaultInstance
                                            ()) {
                        limits
                                =
                                Extra.newBuilder(limits).mergeFrom(value).F3();
                    } else {
                        limits = value;
                    }
                    Fu();
                } else {
                    limitsBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000001;
                return this;
            }

            /**
             * Resets field 1 in whichever form is active and clears bit 0x1, leaving the other
             * nine fields untouched.
             */
            public Builder clearLimits() {
                if (limitsBuilder == null) {
                    limits = Extra.getDefaultInstance();
                    Fu();
                } else {
                    limitsBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            /**
             * Sets bit 0x1 before returning, so field 1 counts as present even if the returned
             * builder is never changed. It also moves field 1 to field-builder form for good.
             */
            public Extra.Builder getLimitsBuilder() {
                bitField0 |= 0x00000001;
                Fu();
                return getLimitsFieldBuilder().getBuilder();
            }

            /**
             * Read view of field 1 from the active form: the field builder's live view, or the
             * plain message.
             */
            @Override
            public ExtraOrBuilder getRoot() {
                if (limitsBuilder != null) {
                    return limitsBuilder.getMessageOrBuilder();
                } else {
                    return limits;
                }
            }

            /**
             * Creates limitsBuilder once, seeded with the current value, and nulls limits so the
             * value has exactly one holder. Later calls return the same object.
             */
            public final SingleFieldBuilder<Extra,
                    Extra.Builder,
                    ExtraOrBuilder> getLimitsFieldBuilder() {
                if (limitsBuilder == null) {
                    limitsBuilder = new SingleFieldBuilder<Extra, Extra.Builder, ExtraOrBuilder>(getLimits(), zu(), isClean());
                    limits = null;
                }
                return limitsBuilder;
            }

            /**
             * Field 2 in plain form. It holds the default Items until set and becomes null after
             * getScopeFieldBuilder() runs.
             */
            public Items scope = Items.getDefaultInstance();
            public SingleFieldBuilder<Items, Items.Builder, ItemsOrBuilder> scopeBuilder;

            /**
             * Reads bit 0x2, the presence of field 2.
             */
            @Override
            public boolean hasOwner() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }

            /**
             * Returns the plain Items, or the message built by scopeBuilder when the field-builder
             * form is active.
             */
            @Override
            public Items getScope() {
                if (scopeBuilder == null) {
                    return scope;
                } else {
                    return scopeBuilder.getMessage();
                }
            }

            /**
             * Stores the Items produced by builderForValue.w() and sets bit 0x2 in both forms.
             */
            public Builder setScope(Items.Builder builderForValue) {
                if (scopeBuilder == null) {
                    scope = builderForValue.w();
                    Fu();
                } else {
                    scopeBuilder.setMessage(builderForValue.w());
                }
                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Merges into an existing non-default list by building
             * Items.newBuilder(scope).mergeFrom(value).F3(). On the list path that concatenates: a
             * present scope of 2 entries merged with a value of 3 entries yields 5 entries, old
             * ones first. An absent or default scope is replaced by value.
             */
            public Builder mergeScope(Items value) {
                if (scopeBuilder == null) {
                    if (((bitField0 & 0x00000002) == 0x00000002) &&
                            scope !=
                                    Items.getDefaultInstance
                                            ()) {
                        scope
                                =
                                Items.newBuilder(scope).mergeFrom(value).F3();
                    } else {
                        scope = value;
                    }
                    Fu();
                } else {
                    scopeBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Resets field 2 to the default Items in the active form and clears bit 0x2.
             */
            public Builder clearScope() {
                if (scopeBuilder == null) {
                    scope = Items.getDefaultInstance();
                    Fu();
                } else {
                    scopeBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            /**
             * Marks field 2 present and switches it to field-builder form before handing out the
             * nested builder.
             */
            public Items.Builder getScopeBuilder() {
                bitField0 |= 0x00000002;
                Fu();
                return getScopeFieldBuilder().getBuilder();
            }

            /**
             * Read view of field 2 from the active form.
             */
            @Override
            public ItemsOrBuilder getCursor() {
                if (scopeBuilder != null) {
                    return scopeBuilder.getMessageOrBuilder();
                } else {
                    return scope;
                }
            }

            /**
             * Creates scopeBuilder once from the current value and nulls scope, so from then on
             * only scopeBuilder holds field 2.
             */
            public final SingleFieldBuilder<Items,
                    Items.Builder,
                    ItemsOrBuilder> getScopeFieldBuilder() {
                if (scopeBuilder == null) {
                    scopeBuilder = new SingleFieldBuilder<Items, Items.Builder, ItemsOrBuilder>(getScope(), zu(), isClean());
                    scope = null;
                }
                return scopeBuilder;
            }

            /**
             * Field 3 in plain form, a Channel; null after getAliasFieldBuilder() runs.
             */
            public Channel alias = Channel.getDefaultInstance();
            public SingleFieldBuilder<Channel, Channel.Builder, ConfigOrBuilder> aliasBuilder;

            /**
             * Reads bit 0x4, the presence of field 3.
             */
            @Override
            public boolean hasLayout() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }

            /**
             * Returns the plain Channel or the message built by aliasBuilder.
             */
            @Override
            public Channel getAlias() {
                if (aliasBuilder == null) {
                    return alias;
                } else {
                    return aliasBuilder.getMessage();
                }
            }

            /**
             * Stores builderForValue.w() and sets bit 0x4 in either form.
             */
            public Builder setAlias(Channel.Builder builderForValue) {
                if (aliasBuilder == null) {
                    alias = builderForValue.w();
                    Fu();
                } else {
                    aliasBuilder.setMessage(builderForValue.w());
                }
                bitField0 |= 0x00000004;
                return this;
            }

            /**
             * Merges into a present, non-default Channel through
             * Channel.newBuilder(alias).mergeFrom(value).F3(), where each field present in value
             * overwrites the old one. Example: an old count of 3 and title "x", merged with a
             * value that has only title "y", gives count 3 and title "y".
             */
            public Builder mergeAlias(Channel value) {
                if (aliasBuilder == null) {
                    if (((bitField0 & 0x00000004) == 0x00000004) &&
                            alias !=
                                    Channel.getDefaultInstance
                                            ()) {
                        alias
                                =
                                Channel.newBuilder(alias).mergeFrom(value).F3();
                    } else {
                        alias = value;
                    }
                    Fu();
                } else {
                    aliasBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000004;
                return this;
            }

            /**
             * Resets field 3 in the active form and clears bit 0x4.
             */
            public Builder clearAlias() {
                if (aliasBuilder == null) {
                    alias = Channel.getDefaultInstance();
                    Fu();
                } else {
                    aliasBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            /**
             * Read view of field 3 from the active form.
             */
            @Override
            public ConfigOrBuilder getSource() {
                if (aliasBuilder != null) {
                    return aliasBuilder.getMessageOrBuilder();
                } else {
                    return alias;
                }
            }

            /**
             * Field 4 in plain form, a ConfigEntry; null after getBodyFieldBuilder() runs.
             */
            public ConfigEntry body = ConfigEntry.getDefaultInstance();
            public SingleFieldBuilder<ConfigEntry, ConfigEntry.Builder, CacheOrBuilder2> bodyBuilder;

            /**
             * Reads bit 0x8, the presence of field 4.
             */
            @Override
            public boolean hasEntry() {
                return ((bitField0 & 0x00000008) == 0x00000008);
            }

            /**
             * Unlike the other set...(Builder) methods, this one takes builderForValue.build(),
             * ConfigEntry's own checked build, before setting bit 0x8.
             */
            public Builder setBody(ConfigEntry.Builder builderForValue) {
                if (bodyBuilder == null) {
                    body = builderForValue.build();
                    Fu();
                } else {
                    bodyBuilder.setMessage(builderForValue.build());
                }
                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * Merges into a present, non-default ConfigEntry with
             * ConfigEntry.newBuilderFrom(body).mergeFrom(value).buildPartial(), which in turn
             * merges the contained UserInfo. An absent or default body is replaced.
             */
            public Builder mergeBody(ConfigEntry value) {
                if (bodyBuilder == null) {
                    if (((bitField0 & 0x00000008) == 0x00000008) &&
                            body !=
                                    ConfigEntry.getDefaultInstance
                                            ()) {
                        body
                                =
                                ConfigEntry.newBuilderFrom(body).mergeFrom(value).buildPartial();
                    } else {
                        body = value;
                    }
                    Fu();
                } else {
                    bodyBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * Resets field 4 in the active form and clears bit 0x8.
             */
            public Builder clearBody() {
                if (bodyBuilder == null) {
                    body = ConfigEntry.getDefaultInstance();
                    Fu();
                } else {
                    bodyBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            /**
             * Marks field 4 present and moves it to field-builder form before handing out the
             * nested builder.
             */
            public ConfigEntry.Builder getBodyBuilder() {
                bitField0 |= 0x00000008;
                Fu();
                return getBodyFieldBuilder().getBuilder();
            }

            /**
             * Read view of field 4 from the active form.
             */
            @Override
            public CacheOrBuilder2 getTarget() {
                if (bodyBuilder != null) {
                    return bodyBuilder.getMessageOrBuilder();
                } else {
                    return body;
                }
            }

            /**
             * Creates bodyBuilder once from the current value and nulls body.
             */
            public final SingleFieldBuilder<ConfigEntry,
                    ConfigEntry.Builder,
                    CacheOrBuilder2> getBodyFieldBuilder() {
                if (bodyBuilder == null) {
                    bodyBuilder = new SingleFieldBuilder<ConfigEntry, ConfigEntry.Builder, CacheOrBuilder2>(getBody(), zu(), isClean());
                    body = null;
                }
                return bodyBuilder;
            }

            /**
             * Field 5 in plain form, a Binding. F3() copies it into the message's trace field.
             */
            public Binding settings = Binding.getDefaultInstance();
            public SingleFieldBuilder<Binding, Binding.Builder, ItemOrBuilder> settingsBuilder;

            /**
             * Reads bit 0x10, the presence of field 5.
             */
            @Override
            public boolean hasMeta() {
                return ((bitField0 & 0x00000010) == 0x00000010);
            }

            /**
             * Returns the plain Binding or the message built by settingsBuilder.
             */
            @Override
            public Binding getMeta() {
                if (settingsBuilder == null) {
                    return settings;
                } else {
                    return settingsBuilder.getMessage();
                }
            }

            /**
             * Null is rejected only on the plain path. With a field builder, the value goes
             * straight to settingsBuilder.setMessage. Bit 0x10 is set either way.
             */
            public Builder setMeta(Binding value) {
                if (settingsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    settings = value;
                    Fu();
                } else {
                    settingsBuilder.setMessage(value);
                }
                bitField0 |= 0x00000010;
                return this;
            }

            /**
             * Stores builderForValue.w() and sets bit 0x10.
             */
            public Builder setMeta(Binding.Builder builderForValue) {
                if (settingsBuilder == null) {
                    settings = builderForValue.w();
                    Fu();
                } else {
                    settingsBuilder.setMessage(builderForValue.w());
                }
                bitField0 |= 0x00000010;
                return this;
            }

            /**
             * Merges into a present, non-default Binding, where Binding's own merge combines the
             * two UserInfo values. Otherwise value replaces settings.
             */
            public Builder mergeMeta(Binding value) {
                if (settingsBuilder == null) {
                    if (((bitField0 & 0x00000010) == 0x00000010) &&
                            settings !=
                                    Binding.getDefaultInstance
                                            ()) {
                        settings
                                =
                                Binding.newBuilder(settings).mergeFrom(value).F3();
                    } else {
                        settings = value;
                    }
                    Fu();
                } else {
                    settingsBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000010;
                return this;
            }

            /**
             * Resets field 5 in the active form and clears bit 0x10.
             */
            public Builder clearMeta() {
                if (settingsBuilder == null) {
                    settings = Binding.getDefaultInstance();
                    Fu();
                } else {
                    settingsBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000010);
                return this;
            }

            /**
             * Marks field 5 present and moves it to field-builder form.
             */
            public Binding.Builder getMetaBuilder() {
                bitField0 |= 0x00000010;
                Fu();
                return getMetaFieldBuilder().getBuilder();
            }

            /**
             * Read view of field 5 from the active form.
             */
            @Override
            public ItemOrBuilder getUnit() {
                if (settingsBuilder != null) {
                    return settingsBuilder.getMessageOrBuilder();
                } else {
                    return settings;
                }
            }

            /**
             * Field 60 in plain form, an Address2 with no declared fields, so only its unknown
             * fields can carry data.
             */
            public Address2 span = Address2.getDefaultInstance();
            public SingleFieldBuilder<Address2, Address2.Builder, EmptyOrBuilder> spanBuilder;

            /**
             * Reads bit 0x20, the presence of field 60.
             */
            @Override
            public boolean hasSize() {
                return ((bitField0 & 0x00000020) == 0x00000020);
            }

            /**
             * Returns the plain Address2 or the message built by spanBuilder.
             */
            @Override
            public Address2 getSize() {
                if (spanBuilder == null) {
                    return span;
                } else {
                    return spanBuilder.getMessage();
                }
            }

            /**
             * Stores builderForValue.w() and sets bit 0x20.
             */
            public Builder setSize(Address2.Builder builderForValue) {
                if (spanBuilder == null) {
                    span = builderForValue.w();
                    Fu();
                } else {
                    spanBuilder.setMessage(builderForValue.w());
                }
                bitField0 |= 0x00000020;
                return this;
            }

            /**
             * Merges into a present, non-default Address2 through Address2.newBuilderFrom(span).
             * Since Address2 has no fields, this merge only combines unknown fields.
             */
            public Builder mergeSize(Address2 value) {
                if (spanBuilder == null) {
                    if (((bitField0 & 0x00000020) == 0x00000020) &&
                            span !=
                                    Address2.getDefaultInstance
                                            ()) {
                        span
                                =
                                Address2.newBuilderFrom(span).mergeFrom(value).F3();
                    } else {
                        span = value;
                    }
                    Fu();
                } else {
                    spanBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000020;
                return this;
            }

            /**
             * Resets field 60 in the active form and clears bit 0x20.
             */
            public Builder clearSize() {
                if (spanBuilder == null) {
                    span = Address2.getDefaultInstance();
                    Fu();
                } else {
                    spanBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000020);
                return this;
            }

            /**
             * Read view of field 60 from the active form.
             */
            @Override
            public EmptyOrBuilder getSizeOrBuilder() {
                if (spanBuilder != null) {
                    return spanBuilder.getMessageOrBuilder();
                } else {
                    return span;
                }
            }

            /**
             * Creates spanBuilder once from the current value and nulls span.
             */
            public final SingleFieldBuilder<Address2,
                    Address2.Builder,
                    EmptyOrBuilder> getSizeFieldBuilder() {
                if (spanBuilder == null) {
                    spanBuilder = new SingleFieldBuilder<Address2, Address2.Builder, EmptyOrBuilder>(getSize(), zu(), isClean());
                    span = null;
                }
                return spanBuilder;
            }

            /**
             * Field 61 in plain form, a ConfigGet. F3() copies it into the message's configGet,
             * not into the message's trace.
             */
            public ConfigGet trace = ConfigGet.getDefaultInstance();
            public SingleFieldBuilder<ConfigGet,
                    ConfigGet.Builder,
                    NameOrBuilder> traceBuilder;

            /**
             * Returns the plain ConfigGet or the message built by traceBuilder.
             */
            @Override
            public ConfigGet getTag() {
                if (traceBuilder == null) {
                    return trace;
                } else {
                    return traceBuilder.getMessage();
                }
            }

            /**
             * Stores builderForValue.w() and sets bit 0x40.
             */
            public Builder setTag(ConfigGet.Builder builderForValue) {
                if (traceBuilder == null) {
                    trace = builderForValue.w();
                    Fu();
                } else {
                    traceBuilder.setMessage(builderForValue.w());
                }
                bitField0 |= 0x00000040;
                return this;
            }

            /**
             * Merges into a present, non-default ConfigGet, whose merge copies a present title
             * over the old one.
             */
            public Builder mergeTag(ConfigGet value) {
                if (traceBuilder == null) {
                    if (((bitField0 & 0x00000040) == 0x00000040) &&
                            trace !=
                                    ConfigGet.getDefaultInstance
                                            ()) {
                        trace
                                =
                                ConfigGet.newBuilder(trace).mergeFrom(value).F3();
                    } else {
                        trace = value;
                    }
                    Fu();
                } else {
                    traceBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000040;
                return this;
            }

            /**
             * Resets field 61 in the active form and clears bit 0x40.
             */
            public Builder clearTag() {
                if (traceBuilder == null) {
                    trace = ConfigGet.getDefaultInstance();
                    Fu();
                } else {
                    traceBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000040);
                return this;
            }

            /**
             * Marks field 61 present and moves it to field-builder form.
             */
            public ConfigGet.Builder getTagBuilder() {
                bitField0 |= 0x00000040;
                Fu();
                return getTagFieldBuilder().getBuilder();
            }

            /**
             * Read view of field 61 from the active form.
             */
            @Override
            public NameOrBuilder getTagOrBuilder() {
                if (traceBuilder != null) {
                    return traceBuilder.getMessageOrBuilder();
                } else {
                    return trace;
                }
            }

            /**
             * Creates traceBuilder once from the current value and nulls trace.
             */
            public final SingleFieldBuilder<ConfigGet,
                    ConfigGet.Builder,
                    NameOrBuilder> getTagFieldBuilder() {
                if (traceBuilder == null) {
                    traceBuilder = new SingleFieldBuilder<ConfigGet, ConfigGet.Builder, NameOrBuilder>(getTag(), zu(), isClean());
                    trace = null;
                }
                return traceBuilder;
            }

            /**
             * Field 62 in plain form, an Account. F3() copies it into the message's log.
             */
            public Account header = Account.getDefaultInstance();
            public SingleFieldBuilder<Account, Account.Builder, AccountOrBuilder> headerBuilder;

            /**
             * Returns the plain Account or the message built by headerBuilder.
             */
            @Override
            public Account getHeader() {
                if (headerBuilder == null) {
                    return header;
                } else {
                    return headerBuilder.getMessage();
                }
            }

            /**
             * Stores builderForValue.w() and sets bit 0x80.
             */
            public Builder setHeader(Account.Builder builderForValue) {
                if (headerBuilder == null) {
                    header = builderForValue.w();
                    Fu();
                } else {
                    headerBuilder.setMessage(builderForValue.w());
                }
                bitField0 |= 0x00000080;
                return this;
            }

            /**
             * Merges into a present, non-default Account, whose merge copies id, name and email
             * where value has them. Example: an old id 7 and name "a", merged with a value that
             * has only email set, keeps id 7 and name "a" and adds the email.
             */
            public Builder mergeHeader(Account value) {
                if (headerBuilder == null) {
                    if (((bitField0 & 0x00000080) == 0x00000080) &&
                            header !=
                                    Account.getDefaultInstance
                                            ()) {
                        header
                                =
                                Account.newBuilder(header).mergeFrom(value).F3();
                    } else {
                        header = value;
                    }
                    Fu();
                } else {
                    headerBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000080;
                return this;
            }

            /**
             * Resets field 62 in the active form and clears bit 0x80.
             */
            public Builder clearHeader() {
                if (headerBuilder == null) {
                    header = Account.getDefaultInstance();
                    Fu();
                } else {
                    headerBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000080);
                return this;
            }

            /**
             * Marks field 62 present and moves it to field-builder form.
             */
            public Account.Builder getHeaderBuilder() {
                bitField0 |= 0x00000080;
                Fu();
                return getHeaderFieldBuilder().getBuilder();
            }

            /**
             * Creates headerBuilder once from the current value and nulls header.
             */
            public final SingleFieldBuilder<Account,
                    Account.Builder,
                    AccountOrBuilder> getHeaderFieldBuilder() {
                if (headerBuilder == null) {
                    headerBuilder = new SingleFieldBuilder<Account, Account.Builder, AccountOrBuilder>(getHeader(), zu(), isClean());
                    header = null;
                }
                return headerBuilder;
            }

            /**
             * Field 63 in plain form, a Content. F3() copies it into the message's configSet.
             */
            public Content mode = Content.getDefaultInstance();
            public SingleFieldBuilder<Content, Content.Builder, ContentOrBuilder> modeBuilder;

            /**
             * Stores builderForValue.w() and sets bit 0x100.
             */
            public Builder setMode(Content.Builder builderForValue) {
                if (modeBuilder == null) {
                    mode = builderForValue.w();
                    Fu();
                } else {
                    modeBuilder.setMessage(builderForValue.w());
                }
                bitField0 |= 0x00000100;
                return this;
            }

            /**
             * Merges into a present, non-default Content, whose merge copies a present name over
             * the old one.
             */
            public Builder mergeMode(Content value) {
                if (modeBuilder == null) {
                    if (((bitField0 & 0x00000100) == 0x00000100) &&
                            mode !=
                                    Content.getDefaultInstance
                                            ()) {
                        mode
                                =
                                Content.newBuilder(mode).mergeFrom(value).F3();
                    } else {
                        mode = value;
                    }
                    Fu();
                } else {
                    modeBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000100;
                return this;
            }

            /**
             * Resets field 63 in the active form and clears bit 0x100.
             */
            public Builder clearMode() {
                if (modeBuilder == null) {
                    mode = Content.getDefaultInstance();
                    Fu();
                } else {
                    modeBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000100);
                return this;
            }

            /**
             * Marks field 63 present and moves it to field-builder form.
             */
            public Content.Builder getModeBuilder() {
                bitField0 |= 0x00000100;
                Fu();
                return getModeFieldBuilder().getBuilder();
            }

            /**
             * Read view of field 63 from the active form.
             */
            @Override
            public ContentOrBuilder getModeOrBuilder() {
                if (modeBuilder != null) {
                    return modeBuilder.getMessageOrBuilder();
                } else {
                    return mode;
                }
            }

            /**
             * Creates modeBuilder once from the current value and nulls mode.
             */
            public final SingleFieldBuilder<Content,
                    Content.Builder,
                    ContentOrBuilder> getModeFieldBuilder() {
                if (modeBuilder == null) {
                    modeBuilder = new SingleFieldBuilder<Content, Content.Builder, ContentOrBuilder>(getMode(), zu(), isClean());
                    mode = null;
                }
                return modeBuilder;
            }

            /**
             * Field 64 in plain form, a Device. F3() copies it into the message's metrics.
             */
            public Device device = Device.getDefaultInstance();
            public SingleFieldBuilder<Device, Device.Builder, DeviceOrBuilder> deviceBuilder;

            /**
             * Reads bit 0x200, the presence of field 64.
             */
            @Override
            public boolean hasDevice() {
                return ((bitField0 & 0x00000200) == 0x00000200);
            }

            /**
             * Null is rejected only on the plain path. With a field builder, the value goes to
             * deviceBuilder.setMessage. Bit 0x200 is set in either form.
             */
            public Builder setDevice(Device value) {
                if (deviceBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    device = value;
                    Fu();
                } else {
                    deviceBuilder.setMessage(value);
                }
                bitField0 |= 0x00000200;
                return this;
            }

            /**
             * Stores builderForValue.w() and sets bit 0x200.
             */
            public Builder setDevice(Device.Builder builderForValue) {
                if (deviceBuilder == null) {
                    device = builderForValue.w();
                    Fu();
                } else {
                    deviceBuilder.setMessage(builderForValue.w());
                }
                bitField0 |= 0x00000200;
                return this;
            }

            /**
             * Merges into a present, non-default Device, whose merge copies a present name over
             * the old one.
             */
            public Builder mergeDevice(Device value) {
                if (deviceBuilder == null) {
                    if (((bitField0 & 0x00000200) == 0x00000200) &&
                            device !=
                                    Device.getDefaultInstance
                                            ()) {
                        device
                                =
                                Device.newBuilder(device).mergeFrom(value).F3();
                    } else {
                        device = value;
                    }
                    Fu();
                } else {
                    deviceBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000200;
                return this;
            }

            /**
             * Resets field 64 in the active form and clears bit 0x200.
             */
            public Builder clearDevice() {
                if (deviceBuilder == null) {
                    device = Device.getDefaultInstance();
                    Fu();
                } else {
                    deviceBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000200);
                return this;
            }

            /**
             * Read view of field 64 from the active form.
             */
            @Override
            public DeviceOrBuilder getDeviceOrBuilder() {
                if (deviceBuilder != null) {
                    return deviceBuilder.getMessageOrBuilder();
                } else {
                    return device;
                }
            }

            /**
             * Runs maybeForceBuilderInitialization, which puts all ten fields into field-builder
             * form at once when alwaysUseFieldBuilders() is true.
             */
            public Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Same as the no-argument constructor, but passes parent to the superclass first.
             */
            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Returns the plain Extra or the message built by limitsBuilder.
             */
            public Extra getLimits() {
                if (limitsBuilder == null) {
                    return limits;
                } else {
                    return limitsBuilder.getMessage();
                }
            }

            /**
             * Null is rejected only on the plain path. With a field builder, the value goes to
             * limitsBuilder.setMessage. Bit 0x1 is set either way.
             */
            public Builder setLimits(Extra value) {
                if (limitsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    limits = value;
                    Fu();
                } else {
                    limitsBuilder.setMessage(value);
                }
                bitField0 |= 0x1;
                return this;
            }

            /**
             * The aliases from here on forward to the primary accessor of the same field, so a
             * change to a primary accessor changes every alias with it. hasCaption, getCaption and
             * getCaptionOrBuilder forward to field 1.
             */
            public boolean hasCaption() {
                return hasLimits();
            }

            public Extra getCaption() {
                return getLimits();
            }

            public ExtraOrBuilder getCaptionOrBuilder() {
                return getRoot();
            }

            /**
             * Null is rejected only on the plain path; bit 0x2 is set in both forms.
             */
            public Builder setScope(Items value) {
                if (scopeBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    scope = value;
                    Fu();
                } else {
                    scopeBuilder.setMessage(value);
                }
                bitField0 |= 0x2;
                return this;
            }

            /**
             * The aliases of field 2 forward to hasOwner, getScope and getCursor.
             */
            public boolean hasUserInfoList() {
                return hasOwner();
            }

            public boolean hasItems() {
                return hasOwner();
            }

            public Items getUserInfoList() {
                return getScope();
            }

            public Items getItems() {
                return getScope();
            }

            public ItemsOrBuilder getUserInfoListOrBuilder() {
                return getCursor();
            }

            public ItemsOrBuilder getItemsOrBuilder() {
                return getCursor();
            }

            /**
             * Null is rejected only on the plain path; bit 0x4 is set in both forms.
             */
            public Builder setAlias(Channel value) {
                if (aliasBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    alias = value;
                    Fu();
                } else {
                    aliasBuilder.setMessage(value);
                }
                bitField0 |= 0x4;
                return this;
            }

            /**
             * Creates aliasBuilder once from the current Channel and nulls alias.
             */
            public final SingleFieldBuilder<Channel, Channel.Builder, ConfigOrBuilder> getAliasFieldBuilder() {
                if (aliasBuilder == null) {
                    aliasBuilder = new SingleFieldBuilder<Channel, Channel.Builder, ConfigOrBuilder>(getAlias(), zu(), isClean());
                    alias = null;
                }
                return aliasBuilder;
            }

            /**
             * The aliases of field 3 forward to hasLayout, getAlias and getSource.
             */
            public boolean hasUserInfoEntry() {
                return hasLayout();
            }

            public boolean hasConfig() {
                return hasLayout();
            }

            public Channel getUserInfoEntry() {
                return getAlias();
            }

            public Channel getConfig() {
                return getAlias();
            }

            public ConfigOrBuilder getUserInfoEntryOrBuilder() {
                return getSource();
            }

            public ConfigOrBuilder getConfigOrBuilder() {
                return getSource();
            }

            /**
             * Returns the plain ConfigEntry or the message built by bodyBuilder.
             */
            public ConfigEntry getBody() {
                if (bodyBuilder == null) {
                    return body;
                } else {
                    return bodyBuilder.getMessage();
                }
            }

            /**
             * Null is rejected only on the plain path; bit 0x8 is set in both forms.
             */
            public Builder setBody(ConfigEntry value) {
                if (bodyBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    body = value;
                    Fu();
                } else {
                    bodyBuilder.setMessage(value);
                }
                bitField0 |= 0x8;
                return this;
            }

            /**
             * The aliases of field 4 forward to hasEntry, getBody and getTarget.
             */
            public boolean hasConfigEntry() {
                return hasEntry();
            }

            public boolean hasCache() {
                return hasEntry();
            }

            public ConfigEntry getConfigEntry() {
                return getBody();
            }

            public ConfigEntry getCache() {
                return getBody();
            }

            public ConfigEntry getEntry() {
                return getBody();
            }

            public CacheOrBuilder2 getConfigEntryOrBuilder() {
                return getTarget();
            }

            public CacheOrBuilder2 getCacheOrBuilder() {
                return getTarget();
            }

            /**
             * Creates settingsBuilder once from the current Binding and nulls settings.
             */
            public final SingleFieldBuilder<Binding, Binding.Builder, ItemOrBuilder> getMetaFieldBuilder() {
                if (settingsBuilder == null) {
                    settingsBuilder = new SingleFieldBuilder<Binding, Binding.Builder, ItemOrBuilder>(getMeta(), zu(), isClean());
                    settings = null;
                }
                return settingsBuilder;
            }

            /**
             * The aliases of field 5 forward to hasMeta, getMeta and getUnit.
             */
            public boolean hasUserInfoChange() {
                return hasMeta();
            }

            public boolean hasItem() {
                return hasMeta();
            }

            public Binding getUserInfoChange() {
                return getMeta();
            }

            public Binding getItem() {
                return getMeta();
            }

            public Binding getSettings() {
                return getMeta();
            }

            public ItemOrBuilder getUserInfoChangeOrBuilder() {
                return getUnit();
            }

            public ItemOrBuilder getItemOrBuilder() {
                return getUnit();
            }

            /**
             * Null is rejected only on the plain path; bit 0x20 is set in both forms.
             */
            public Builder setSize(Address2 value) {
                if (spanBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    span = value;
                    Fu();
                } else {
                    spanBuilder.setMessage(value);
                }
                bitField0 |= 0x20;
                return this;
            }

            /**
             * The aliases of field 60 forward to hasSize, getSize and getSizeOrBuilder.
             */
            public boolean hasUserInfoGet() {
                return hasSize();
            }

            public boolean hasEmpty() {
                return hasSize();
            }

            public Address2 getUserInfoGet() {
                return getSize();
            }

            public Address2 getEmpty() {
                return getSize();
            }

            public EmptyOrBuilder getUserInfoGetOrBuilder() {
                return getSizeOrBuilder();
            }

            public EmptyOrBuilder getEmptyOrBuilder() {
                return getSizeOrBuilder();
            }

            /**
             * Reads bit 0x40, the presence of field 61; the aliases below forward here.
             */
            public boolean hasTag() {
                return (bitField0 & 0x40) == 0x40;
            }

            /**
             * Null is rejected only on the plain path; bit 0x40 is set in both forms.
             */
            public Builder setTag(ConfigGet value) {
                if (traceBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    trace = value;
                    Fu();
                } else {
                    traceBuilder.setMessage(value);
                }
                bitField0 |= 0x40;
                return this;
            }

            public boolean hasConfigGet() {
                return hasTag();
            }

            public boolean hasName() {
                return hasTag();
            }

            public ConfigGet getConfigGet() {
                return getTag();
            }

            public ConfigGet getName() {
                return getTag();
            }

            public NameOrBuilder getConfigGetOrBuilder() {
                return getTagOrBuilder();
            }

            public NameOrBuilder getNameOrBuilder() {
                return getTagOrBuilder();
            }

            /**
             * Reads bit 0x80, the presence of field 62; the aliases below forward here.
             */
            public boolean hasHeader() {
                return (bitField0 & 0x80) == 0x80;
            }

            /**
             * Read view of field 62 from the active form.
             */
            public AccountOrBuilder getHeaderOrBuilder() {
                if (headerBuilder != null) {
                    return headerBuilder.getMessageOrBuilder();
                } else {
                    return header;
                }
            }

            /**
             * Null is rejected only on the plain path; bit 0x80 is set in both forms.
             */
            public Builder setHeader(Account value) {
                if (headerBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    header = value;
                    Fu();
                } else {
                    headerBuilder.setMessage(value);
                }
                bitField0 |= 0x80;
                return this;
            }

            public boolean hasReqSetConfig() {
                return hasHeader();
            }

            public boolean hasAccount() {
                return hasHeader();
            }

            public Account getReqSetConfig() {
                return getHeader();
            }

            public Account getAccount() {
                return getHeader();
            }

            public AccountOrBuilder getReqSetConfigOrBuilder() {
                return getHeaderOrBuilder();
            }

            public AccountOrBuilder getAccountOrBuilder() {
                return getHeaderOrBuilder();
            }

            /**
             * Reads bit 0x100, the presence of field 63; hasRspSetConfig and hasBody forward here.
             */
            public boolean hasMode() {
                return (bitField0 & 0x100) == 0x100;
            }

            /**
             * Returns the plain Content or the message built by modeBuilder.
             */
            public Content getMode() {
                if (modeBuilder == null) {
                    return mode;
                } else {
                    return modeBuilder.getMessage();
                }
            }

            /**
             * Null is rejected only on the plain path; bit 0x100 is set in both forms.
             */
            public Builder setMode(Content value) {
                if (modeBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mode = value;
                    Fu();
                } else {
                    modeBuilder.setMessage(value);
                }
                bitField0 |= 0x100;
                return this;
            }

            public boolean hasRspSetConfig() {
                return hasMode();
            }

            public boolean hasBody() {
                return hasMode();
            }

            public Content getRspSetConfig() {
                return getMode();
            }

            public ContentOrBuilder getRspSetConfigOrBuilder() {
                return getModeOrBuilder();
            }

            public ContentOrBuilder getBodyOrBuilder() {
                return getModeOrBuilder();
            }

            /**
             * Returns the plain Device or the message built by deviceBuilder.
             */
            public Device getDevice() {
                if (deviceBuilder == null) {
                    return device;
                } else {
                    return deviceBuilder.getMessage();
                }
            }

            /**
             * Creates deviceBuilder once from the current Device and nulls device.
             */
            public final SingleFieldBuilder<Device, Device.Builder, DeviceOrBuilder> getDeviceFieldBuilder() {
                if (deviceBuilder == null) {
                    deviceBuilder = new SingleFieldBuilder<Device, Device.Builder, DeviceOrBuilder>(getDevice(), zu(), isClean());
                    device = null;
                }
                return deviceBuilder;
            }

            /**
             * The aliases of field 64 forward to hasDevice, getDevice and getDeviceOrBuilder.
             */
            public boolean hasNtfSetConfig() {
                return hasDevice();
            }

            public Device getNtfSetConfig() {
                return getDevice();
            }

            public DeviceOrBuilder getNtfSetConfigOrBuilder() {
                return getDeviceOrBuilder();
            }

            public DeviceOrBuilder getDeviceDescriptor() {
                return getDeviceOrBuilder();
            }

            /**
             * Shorthand setters: setDns forwards to setLimits (field 1), setTls to setAlias (field
             * 3), setCache to setSize (field 60) and setLog to setHeader (field 62), each through
             * the null-checking setter of that field.
             */
            public Builder setDns(Extra value) {
                return setLimits(value);
            }

            public Builder setTls(Channel value) {
                return setAlias(value);
            }

            public Builder setCache(Address2 value) {
                return setSize(value);
            }

            public Builder setLog(Account value) {
                return setHeader(value);
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Accessor table of the ClientConfig descriptor, passed through e(...) with the
             * message and builder classes. The message's Zt() uses the same table.
             */
            @Override
            public quanemex.rh.q.l Au() {
                return AccountProto.internal_static_smart_ClientConfig_fieldAccessorTable
                        .e(ClientConfigMessage.class, Builder.class);
            }

            /**
             * Resets all ten fields, each in whichever form it is in, then zeroes bitField0 in one
             * step, so afterwards no field is reported present.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (limitsBuilder == null) {
                    limits = Extra.getDefaultInstance();
                } else {
                    limitsBuilder.clear();
                }
                if (scopeBuilder == null) {
                    scope = Items.getDefaultInstance();
                } else {
                    scopeBuilder.clear();
                }
                if (aliasBuilder == null) {
                    alias = Channel.getDefaultInstance();
                } else {
                    aliasBuilder.clear();
                }
                if (bodyBuilder == null) {
                    body = ConfigEntry.getDefaultInstance();
                } else {
                    bodyBuilder.clear();
                }
                if (settingsBuilder == null) {
                    settings = Binding.getDefaultInstance();
                } else {
                    settingsBuilder.clear();
                }
                if (spanBuilder == null) {
                    span = Address2.getDefaultInstance();
                } else {
                    spanBuilder.clear();
                }
                if (traceBuilder == null) {
                    trace = ConfigGet.getDefaultInstance();
                } else {
                    traceBuilder.clear();
                }
                if (headerBuilder == null) {
                    header = Account.getDefaultInstance();
                } else {
                    headerBuilder.clear();
                }
                if (modeBuilder == null) {
                    mode = Content.getDefaultInstance();
                } else {
                    modeBuilder.clear();
                }
                if (deviceBuilder == null) {
                    device = Device.getDefaultInstance();
                } else {
                    deviceBuilder.clear();
                }
                bitField0 = 0;
                return this;
            }

            /**
             * Copies by building the current state with F3() and merging the result into a fresh
             * builder, so every present nested value passes through that field's merge method.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(F3());
            }

            /**
             * Same as w().
             */
            @Override
            public ClientConfigMessage build() {
                return w();
            }

            /**
             * F3() followed by an isInitialized() check. A freshly built ClientConfigMessage
             * answers true, so the UninitializedMessageException path is not reached for this
             * type.
             */
            @Override
            public ClientConfigMessage w() {
                ClientConfigMessage result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ClientConfigMessage buildPartial() {
                return F3();
            }

            /**
             * Copies each field's current value, built from its field builder when one exists,
             * into the message under the message's name: limits to dns, scope to tls, alias to
             * auth, body to configEntry, settings to trace, span to cache, trace to configGet,
             * header to log, mode to configSet, device to metrics. bitField0 is copied whole, so
             * presence in the result matches the builder exactly.
             */
            @Override
            public ClientConfigMessage F3() {
                ClientConfigMessage result = new ClientConfigMessage(this);
                result.dns = limitsBuilder == null ? limits : limitsBuilder.build();
                result.tls = scopeBuilder == null ? scope : scopeBuilder.build();
                result.auth = aliasBuilder == null ? alias : aliasBuilder.build();
                result.configEntry = bodyBuilder == null ? body : bodyBuilder.build();
                result.trace = settingsBuilder == null ? settings : settingsBuilder.build();
                result.cache = spanBuilder == null ? span : spanBuilder.build();
                result.configGet = traceBuilder == null ? trace : traceBuilder.build();
                result.log = headerBuilder == null ? header : headerBuilder.build();
                result.configSet = modeBuilder == null ? mode : modeBuilder.build();
                result.metrics = deviceBuilder == null ? device : deviceBuilder.build();
                result.bitField0 = bitField0;
                onBuilt();
                return result;
            }

            /**
             * Merges field by field when other is a ClientConfigMessage; any other message goes to
             * the superclass's tg.
             */
            @Override
            public Builder tg(Message other) {
                if (other instanceof ClientConfigMessage) {
                    return mergeFrom((ClientConfigMessage) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * The identity check against DEFAULT_INSTANCE skips the shared empty message. Each
             * field present in other goes through its merge method, so a nested field present on
             * both sides is combined rather than replaced, and fields absent in other are left
             * alone. Other's unknown fields are passed to Jr last.
             */
            public Builder mergeFrom(ClientConfigMessage other) {
                if (other == ClientConfigMessage.getDefaultInstance()) {
                    return this;
                }
                if ((other.bitField0 & 0x1) == 0x1) {
                    mergeLimits(other.dns);
                }
                if ((other.bitField0 & 0x2) == 0x2) {
                    mergeScope(other.tls);
                }
                if ((other.bitField0 & 0x4) == 0x4) {
                    mergeAlias(other.auth);
                }
                if ((other.bitField0 & 0x8) == 0x8) {
                    mergeBody(other.configEntry);
                }
                if ((other.bitField0 & 0x10) == 0x10) {
                    mergeMeta(other.trace);
                }
                if ((other.bitField0 & 0x20) == 0x20) {
                    mergeSize(other.cache);
                }
                if ((other.bitField0 & 0x40) == 0x40) {
                    mergeTag(other.configGet);
                }
                if ((other.bitField0 & 0x80) == 0x80) {
                    mergeHeader(other.log);
                }
                if ((other.bitField0 & 0x100) == 0x100) {
                    mergeMode(other.configSet);
                }
                if ((other.bitField0 & 0x200) == 0x200) {
                    mergeDevice(other.metrics);
                }
                Jr(other.Mp());
                return this;
            }

            /**
             * The partial message attached to a parse failure is merged in the finally block
             * before the exception leaves. For any other IOException, parsedMessage stays null and
             * nothing is merged.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ClientConfigMessage parsedMessage = null;
                try {
                    parsedMessage = ClientConfigMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ClientConfigMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * When alwaysUseFieldBuilders() is true, every field starts in field-builder form.
             * Otherwise each field switches only when its builder is first requested.
             */
            public final void maybeForceBuilderInitialization() {
                if (ClientConfigMessage.alwaysUseFieldBuilders()) {
                    getLimitsFieldBuilder();
                    getScopeFieldBuilder();
                    getAliasFieldBuilder();
                    getBodyFieldBuilder();
                    getMetaFieldBuilder();
                    getSizeFieldBuilder();
                    getTagFieldBuilder();
                    getHeaderFieldBuilder();
                    getModeFieldBuilder();
                    getDeviceFieldBuilder();
                }
            }

        }
        private static final long serialVersionUID = 0L;

        /**
         * The shared empty message. It is made with the no-init constructor, and the static block
         * below then runs initFields, so each of its nested fields is the default instance of its
         * type rather than null.
         */
        public static final ClientConfigMessage DEFAULT_INSTANCE = new ClientConfigMessage(true);

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Used by F3(), which fills the fields and the bit mask right after construction.
         */
        public ClientConfigMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        /**
         * Leaves every nested field null. DEFAULT_INSTANCE is created with this constructor and
         * then filled by initFields.
         */
        public ClientConfigMessage(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ClientConfigMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ClientConfigMessage s2() {
            return DEFAULT_INSTANCE;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        // Sets every message field to the default instance of its type.
        public boolean hasLimits() {
            // Bit 0x1 is set by the parser on tag 10 or copied from the Builder by F3(); the alias
            // hasCaption reads the same bit.
            return (bitField0 & 0x1) == 0x1;
        }

        public boolean hasCaption() {
            return (bitField0 & 0x1) == 0x1;
        }

        /**
         * Returns dns, the field-1 value, whether or not bit 0x1 is set. Check hasLimits first to
         * tell a value that was sent from the default.
         */
        public Extra getLimits() {
            return dns;
        }

        public Extra getCaption() {
            return dns;
        }

        public ExtraOrBuilder getRoot() {
            return dns;
        }

        public ExtraOrBuilder getCaptionOrBuilder() {
            return dns;
        }

        /**
         * Reads bit 0x2 (field 2); hasItems and hasUserInfoList read the same bit.
         */
        public boolean hasOwner() {
            return (bitField0 & 0x2) == 0x2;
        }

        public boolean hasItems() {
            return (bitField0 & 0x2) == 0x2;
        }

        /**
         * Returns tls, the field-2 Items, regardless of bit 0x2.
         */
        public Items getScope() {
            return tls;
        }

        public Items getItems() {
            return tls;
        }

        public ItemsOrBuilder getCursor() {
            return tls;
        }

        public ItemsOrBuilder getItemsOrBuilder() {
            return tls;
        }

        /**
         * Reads bit 0x4 (field 3).
         */
        public boolean hasLayout() {
            return (bitField0 & 0x4) == 0x4;
        }

        public boolean hasConfig() {
            return (bitField0 & 0x4) == 0x4;
        }

        /**
         * Returns auth, the field-3 Channel.
         */
        public Channel getAlias() {
            return auth;
        }

        public Channel getConfig() {
            return auth;
        }

        public ConfigOrBuilder getSource() {
            return auth;
        }

        public ConfigOrBuilder getConfigOrBuilder() {
            return auth;
        }

        /**
         * Reads bit 0x8 (field 4).
         */
        public boolean hasEntry() {
            return (bitField0 & 0x8) == 0x8;
        }

        public boolean hasCache() {
            return (bitField0 & 0x8) == 0x8;
        }

        /**
         * Returns configEntry, the field-4 ConfigEntry; getCache and getEntry return the same
         * object.
         */
        public ConfigEntry getBody() {
            return configEntry;
        }

        public ConfigEntry getCache() {
            return configEntry;
        }

        public ConfigEntry getEntry() {
            return configEntry;
        }

        public CacheOrBuilder2 getTarget() {
            return configEntry;
        }

        public CacheOrBuilder2 getCacheOrBuilder() {
            return configEntry;
        }

        /**
         * Reads bit 0x10 (field 5).
         */
        public boolean hasMeta() {
            return (bitField0 & 0x10) == 0x10;
        }

        public boolean hasItem() {
            return (bitField0 & 0x10) == 0x10;
        }

        /**
         * Returns trace, the field-5 Binding; getItem and getSettings return the same object.
         */
        public Binding getMeta() {
            return trace;
        }

        public Binding getItem() {
            return trace;
        }

        public Binding getSettings() {
            return trace;
        }

        public ItemOrBuilder getUnit() {
            return trace;
        }

        public ItemOrBuilder getItemOrBuilder() {
            return trace;
        }

        /**
         * Reads bit 0x20 (field 60).
         */
        public boolean hasSize() {
            return (bitField0 & 0x20) == 0x20;
        }

        public boolean hasEmpty() {
            return (bitField0 & 0x20) == 0x20;
        }

        /**
         * Returns cache, the field-60 Address2.
         */
        public Address2 getSize() {
            return cache;
        }

        public Address2 getEmpty() {
            return cache;
        }

        public EmptyOrBuilder getSizeOrBuilder() {
            return cache;
        }

        public EmptyOrBuilder getEmptyOrBuilder() {
            return cache;
        }

        /**
         * Reads bit 0x40 (field 61).
         */
        public boolean hasTag() {
            return (bitField0 & 0x40) == 0x40;
        }

        public boolean hasName() {
            return (bitField0 & 0x40) == 0x40;
        }

        /**
         * Returns configGet, the field-61 ConfigGet.
         */
        public ConfigGet getTag() {
            return configGet;
        }

        public ConfigGet getName() {
            return configGet;
        }

        public NameOrBuilder getTagOrBuilder() {
            return configGet;
        }

        public NameOrBuilder getNameOrBuilder() {
            return configGet;
        }

        /**
         * Reads bit 0x80 (field 62).
         */
        public boolean hasHeader() {
            return (bitField0 & 0x80) == 0x80;
        }

        public boolean hasAccount() {
            return (bitField0 & 0x80) == 0x80;
        }

        /**
         * Returns log, the field-62 Account.
         */
        public Account getHeader() {
            return log;
        }

        public Account getAccount() {
            return log;
        }

        public AccountOrBuilder getHeaderOrBuilder() {
            return log;
        }

        public AccountOrBuilder getAccountOrBuilder() {
            return log;
        }

        /**
         * Reads bit 0x100 (field 63); hasBody reads the same bit.
         */
        public boolean hasMode() {
            return (bitField0 & 0x100) == 0x100;
        }

        public boolean hasBody() {
            return (bitField0 & 0x100) == 0x100;
        }

        /**
         * Returns configSet, the field-63 Content.
         */
        public Content getMode() {
            return configSet;
        }

        public ContentOrBuilder getModeOrBuilder() {
            return configSet;
        }

        public ContentOrBuilder getBodyOrBuilder() {
            return configSet;
        }

        /**
         * Reads bit 0x200 (field 64).
         */
        public boolean hasDevice() {
            return (bitField0 & 0x200) == 0x200;
        }

        /**
         * Returns metrics, the field-64 Device.
         */
        public Device getDevice() {
            return metrics;
        }

        public DeviceOrBuilder getDeviceOrBuilder() {
            return metrics;
        }

        public DeviceOrBuilder getDeviceDescriptor() {
            return metrics;
        }

        /**
         * Reads the fields from input; a field sent twice is merged into the first.
         */
        public ClientConfigMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // initFields runs first so that every field not found in the input still holds the
            // default instance of its type.
            initFields();
            // Collects the tags this message does not handle. They are kept and written back after
            // the known fields by writeTo.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each numbered case below is a full tag: the field number shifted left by 3,
                    // with wire type 2 (length-delimited) in the low bits.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = 1 << 3 | 2: field 1, the Extra.
                    case 10: {
                        Extra.Builder subBuilder = null;
                        // When field 1 was already read, its value is turned into a builder before
                        // the new occurrence is read. The new occurrence is then merged over it,
                        // and the combined message replaces dns.
                        if ((bitField0 & 0x1) == 0x1) {
                            subBuilder = dns.toBuilder();
                        }
                        dns = input.readMessage(Extra.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(dns);
                            dns = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x1;
                        break;
                    }
                    // 18 = 2 << 3 | 2: field 2. A second occurrence merges into the first, which
                    // for Items concatenates the entry lists.
                    case 18: {
                        Items.Builder subBuilder = null;
                        if ((bitField0 & 0x2) == 0x2) {
                            subBuilder = tls.toBuilder();
                        }
                        tls = input.readMessage(Items.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(tls);
                            tls = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x2;
                        break;
                    }
                    // 26 = 3 << 3 | 2: field 3, the Channel.
                    case 26: {
                        Channel.Builder subBuilder = null;
                        if ((bitField0 & 0x4) == 0x4) {
                            subBuilder = auth.toBuilder();
                        }
                        auth = input.readMessage(Channel.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(auth);
                            auth = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x4;
                        break;
                    }
                    // 34 = 4 << 3 | 2: field 4, the ConfigEntry.
                    case 34: {
                        ConfigEntry.Builder subBuilder = null;
                        if ((bitField0 & 0x8) == 0x8) {
                            subBuilder = configEntry.toBuilder();
                        }
                        configEntry = input.readMessage(ConfigEntry.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(configEntry);
                            configEntry = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x8;
                        break;
                    }
                    // 42 = 5 << 3 | 2: field 5, the Binding.
                    case 42: {
                        Binding.Builder subBuilder = null;
                        if ((bitField0 & 0x10) == 0x10) {
                            subBuilder = trace.toBuilder();
                        }
                        trace = input.readMessage(Binding.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(trace);
                            trace = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x10;
                        break;
                    }
                    // 482 = 60 << 3 | 2: field 60, the Address2. This tag is above 127, so it
                    // takes two bytes on the wire as a varint.
                    case 482: {
                        Address2.Builder subBuilder = null;
                        if ((bitField0 & 0x20) == 0x20) {
                            subBuilder = cache.toBuilder();
                        }
                        cache = input.readMessage(Address2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(cache);
                            cache = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x20;
                        break;
                    }
                    // 490 = 61 << 3 | 2: field 61, the ConfigGet.
                    case 490: {
                        ConfigGet.Builder subBuilder = null;
                        if ((bitField0 & 0x40) == 0x40) {
                            subBuilder = configGet.toBuilder();
                        }
                        configGet = input.readMessage(ConfigGet.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(configGet);
                            configGet = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x40;
                        break;
                    }
                    // 498 = 62 << 3 | 2: field 62, the Account.
                    case 498: {
                        Account.Builder subBuilder = null;
                        if ((bitField0 & 0x80) == 0x80) {
                            subBuilder = log.toBuilder();
                        }
                        log = input.readMessage(Account.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(log);
                            log = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x80;
                        break;
                    }
                    // 506 = 63 << 3 | 2: field 63, the Content.
                    case 506: {
                        Content.Builder subBuilder = null;
                        if ((bitField0 & 0x100) == 0x100) {
                            subBuilder = configSet.toBuilder();
                        }
                        configSet = input.readMessage(Content.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(configSet);
                            configSet = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x100;
                        break;
                    }
                    // 514 = 64 << 3 | 2: field 64, the Device.
                    case 514: {
                        Device.Builder subBuilder = null;
                        if ((bitField0 & 0x200) == 0x200) {
                            subBuilder = metrics.toBuilder();
                        }
                        metrics = input.readMessage(Device.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(metrics);
                            metrics = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x200;
                        break;
                    }
                    // Any other tag goes to parseUnknownField, including a known field number sent
                    // with another wire type, for example tag 8 for field 1 as a varint. A false
                    // return ends the loop as tag 0 does.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so Builder.mergeFrom can
                // still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures become InvalidProtocolBufferException carrying only the
                // original message text, with this partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so the collected unknown fields are stored even when parsing
                // fails.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Fills each field with its type's default instance. The parsing constructor calls it, and
         * so does the static block for DEFAULT_INSTANCE.
         */
        public final void initFields() {
            dns = Extra.getDefaultInstance();
            tls = Items.getDefaultInstance();
            auth = Channel.getDefaultInstance();
            configEntry = ConfigEntry.getDefaultInstance();
            trace = Binding.getDefaultInstance();
            cache = Address2.getDefaultInstance();
            configGet = ConfigGet.getDefaultInstance();
            log = Account.getDefaultInstance();
            configSet = Content.getDefaultInstance();
            metrics = Device.getDefaultInstance();
        }
        /**
         * Same number as LIMITS_FIELD_NUMBER: field 1.
         */
        public static final int HEADER_FIELD_NUMBER = 1;
        /**
         * Field 1's value. The parser writes it, F3() fills it from the Builder's limits, and
         * setDns can replace it.
         */
        public Extra dns;

        public static final int USER_INFO_LIST_FIELD_NUMBER = 2;
        /**
         * Field 2's Items; F3() fills it from the Builder's scope.
         */
        public Items tls;

        /**
         * Third name for the bit-0x2 check of field 2.
         */
        @Override
        public boolean hasUserInfoList() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        @Override
        public Items getUserInfoList() {
            return tls;
        }

        @Override
        public ItemsOrBuilder getUserInfoListOrBuilder() {
            return tls;
        }

        public static final int USER_INFO_ENTRY_FIELD_NUMBER = 3;
        /**
         * Field 3's Channel; F3() fills it from the Builder's alias.
         */
        public Channel auth;

        @Override
        public boolean hasUserInfoEntry() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        @Override
        public Channel getUserInfoEntry() {
            return auth;
        }

        @Override
        public ConfigOrBuilder getUserInfoEntryOrBuilder() {
            return auth;
        }

        public static final int CONFIG_ENTRY_FIELD_NUMBER = 4;
        /**
         * Field 4's ConfigEntry; F3() fills it from the Builder's body.
         */
        public ConfigEntry configEntry;

        @Override
        public boolean hasConfigEntry() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        @Override
        public ConfigEntry getConfigEntry() {
            return configEntry;
        }

        @Override
        public CacheOrBuilder2 getConfigEntryOrBuilder() {
            return configEntry;
        }

        /**
         * Number of field 5, whose value lives in trace.
         */
        public static final int USER_INFO_CHANGE_FIELD_NUMBER = 5;

        @Override
        public boolean hasUserInfoChange() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        @Override
        public Binding getUserInfoChange() {
            return trace;
        }

        @Override
        public ItemOrBuilder getUserInfoChangeOrBuilder() {
            return trace;
        }

        public static final int USER_INFO_GET_FIELD_NUMBER = 60;
        /**
         * Field 60's Address2; F3() fills it from the Builder's span.
         */
        public Address2 cache;

        @Override
        public boolean hasUserInfoGet() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        @Override
        public Address2 getUserInfoGet() {
            return cache;
        }

        @Override
        public EmptyOrBuilder getUserInfoGetOrBuilder() {
            return cache;
        }

        public static final int CONFIG_GET_FIELD_NUMBER = 61;
        /**
         * Field 61's ConfigGet; F3() fills it from the Builder's trace.
         */
        public ConfigGet configGet;

        @Override
        public boolean hasConfigGet() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        @Override
        public ConfigGet getConfigGet() {
            return configGet;
        }

        @Override
        public NameOrBuilder getConfigGetOrBuilder() {
            return configGet;
        }

        public static final int REQ_SET_CONFIG_FIELD_NUMBER = 62;
        /**
         * Field 62's Account; F3() fills it from the Builder's header.
         */
        public Account log;

        @Override
        public boolean hasReqSetConfig() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        @Override
        public Account getReqSetConfig() {
            return log;
        }

        @Override
        public AccountOrBuilder getReqSetConfigOrBuilder() {
            return log;
        }

        public static final int RSP_SET_CONFIG_FIELD_NUMBER = 63;
        /**
         * Field 63's Content; F3() fills it from the Builder's mode.
         */
        public Content configSet;

        @Override
        public boolean hasRspSetConfig() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        @Override
        public Content getRspSetConfig() {
            return configSet;
        }

        @Override
        public ContentOrBuilder getRspSetConfigOrBuilder() {
            return configSet;
        }

        public static final int NTF_SET_CONFIG_FIELD_NUMBER = 64;
        /**
         * Field 64's Device; F3() fills it from the Builder's device.
         */
        public Device metrics;

        @Override
        public boolean hasNtfSetConfig() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }

        @Override
        public Device getNtfSetConfig() {
            return metrics;
        }

        @Override
        public DeviceOrBuilder getNtfSetConfigOrBuilder() {
            return metrics;
        }

        /**
         * Nothing is checked, so the first call stores 1 and every later call returns true from
         * the memo.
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
         * Fields go out in number order, 1 to 5 and then 60 to 64, each only when its bit is set,
         * followed by the unknown fields. getSerializedSize() runs first so this message's size
         * memo is filled before writing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, dns);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, tls);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, auth);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, configEntry);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, trace);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeMessage(60, cache);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeMessage(61, configGet);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeMessage(62, log);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeMessage(63, configSet);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeMessage(64, metrics);
            }
            Mp().writeTo(output);
        }

        /**
         * Size memo: -1 until getSerializedSize() runs once. After that the stored value is
         * returned unchanged, even if a static setter later swaps a field.
         */
        public int memoizedSize = -1;

        /**
         * Adds the framed size of each present field plus the unknown fields. Example: with only
         * field 61 set, to a ConfigGet whose own size is 3, the tag for field 61 takes 2 bytes and
         * the length 1 byte, so the field adds 2 + 1 + 3 = 6.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, dns);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, tls);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, auth);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, configEntry);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeMessageSize(5, trace);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeMessageSize(60, cache);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeMessageSize(61, configGet);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeMessageSize(62, log);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeMessageSize(63, configSet);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeMessageSize(64, metrics);
            }
            size += Mp().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Defers to the superclass for Java serialization.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete message from data through PARSER. The parseFrom overloads below differ
         * only in the input source and in whether an extension registry is passed.
         */
        public static ClientConfigMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientConfigMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClientConfigMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientConfigMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClientConfigMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ClientConfigMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then that many bytes as one message, so several
         * messages can follow each other on one stream.
         */
        public static ClientConfigMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ClientConfigMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ClientConfigMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ClientConfigMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns the shared flag quanemex.rh.q.c_3. The Builder's maybeForceBuilderInitialization
         * reads it through this method.
         */
        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        /**
         * Starts a builder and merges prototype into it. For the default instance the merge does
         * nothing.
         */
        public static Builder newBuilder(ClientConfigMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Builder pre-filled with this message's fields, through W2() and newBuilder(this).
         */
        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        /**
         * Builder tied to parent through the Builder(parent) constructor.
         */
        @Override
        public Builder cu(
                quanemex.rh.q.f parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        // Static setters for the fields of a given message.
        public static int setBitField0(ClientConfigMessage message, int bits) {
            // These static setters write straight into a message's fields and return the written
            // value. A field replaced after getSerializedSize() has run is not reflected in
            // memoizedSize, and only setBitField0 changes presence.
            message.bitField0 = bits;
            return bits;
        }

        public static Binding setTrace(ClientConfigMessage message, Binding trace) {
            message.trace = trace;
            return trace;
        }

        public static Device setMetrics(ClientConfigMessage message, Device metrics) {
            message.metrics = metrics;
            return metrics;
        }

        public static Channel setAuth(ClientConfigMessage message, Channel auth) {
            message.auth = auth;
            return auth;
        }

        public static Address2 setCache(ClientConfigMessage message, Address2 cache) {
            message.cache = cache;
            return cache;
        }

        public static Extra setDns(ClientConfigMessage message, Extra dns) {
            message.dns = dns;
            return dns;
        }

        public static Account setLog(ClientConfigMessage message, Account log) {
            message.log = log;
            return log;
        }

        public static ConfigEntry setConfigEntry(ClientConfigMessage message, ConfigEntry configEntry) {
            message.configEntry = configEntry;
            return configEntry;
        }

        public static ConfigGet setConfigGet(ClientConfigMessage message, ConfigGet configGet) {
            message.configGet = configGet;
            return configGet;
        }

        public static Items setTls(ClientConfigMessage message, Items tls) {
            message.tls = tls;
            return tls;
        }

        public static Content setConfigSet(ClientConfigMessage message, Content configSet) {
            message.configSet = configSet;
            return configSet;
        }

        /**
         * Same table the Builder's Au() uses, passed through e(...) with the message and builder
         * classes.
         */
        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.getMessageFieldAccessor()
                    .e(ClientConfigMessage.class, Builder.class);
        }

        /**
         * Descriptor position 10, the same one the Builder's p0() returns.
         */
        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.getMessageDescriptor();
        }

        @Override
        public Parser<ClientConfigMessage> getParserForType() {
            return PARSER;
        }}

    public interface CaptionOrBuilder extends MessageOrBuilder {

        boolean hasCaption();

        String getCaption();

        ByteString getCaptionBytes();}

    /**
     * Implemented by ConfigEntry. hasChild tests bit 0x1 of field 1, getChildMessage returns the
     * UserInfo, and getChild and getChildState return the same object as a read view.
     */
    public interface CacheOrBuilder2 extends MessageOrBuilder {

        ChatProto.UserInfo getChildMessage();

        boolean hasChild();

        ChatProto.UserInfoOrBuilder getChild();

        ChatProto.UserInfoOrBuilder getChildState();}

    /**
     * Implemented by Items over its repeated field 2. getItem and getItemOrBuilder throw for an
     * index outside 0 to getItemCount() - 1, as the backing List does.
     */
    public interface ItemsOrBuilder extends MessageOrBuilder {

        List<? extends ChatProto.UserInfoOrBuilder> getItemOrBuilderList();

        int getItemCount();

        ChatProto.UserInfo getItem(int index);

    ChatProto.UserInfoOrBuilder getItemOrBuilder(
        int index);

    List<ChatProto.UserInfo>
        getItemList();}

    /**
     * Implemented by Channel, where several names share one field. Count (field 1, bit 1) answers
     * to hasCount and hasInput. Title (field 2, bit 2) answers to hasTitle, hasName, hasCode,
     * getTitle, getCode, getDescriptionBytes and getCodeBytes. Summary (field 3, bit 4) answers to
     * hasSummary, hasJsonName, getSummary, getJsonNameBytes and getSummaryBytes. Note (field 4,
     * bit 8) answers to hasInputType, hasOptions, getDefaultValue, getInputType,
     * getDefaultValueBytesOf and getInputTypeBytes.
     */
    public interface ConfigOrBuilder extends MessageOrBuilder {

        String getTitle();

        int getCount();

        ByteString getDescriptionBytes();

        boolean hasCount();

        ByteString getDefaultValueBytesOf();

        boolean hasSummary();

        boolean hasCode();

        String getSummary();

        String getDefaultValue();

        ByteString getJsonNameBytes();

        boolean hasInputType();

        boolean hasName();

        boolean hasJsonName();

        boolean hasOptions();

        boolean hasInput();

        boolean hasTitle();

    ByteString getSummaryBytes();

    ByteString getCodeBytes();

    String getCode();

    String getInputType();

    ByteString getInputTypeBytes();}

    /**
     * Implemented by Binding, where hasChild tests the bit of field 1 and all four getters return
     * the same UserInfo.
     */
    public interface ItemOrBuilder extends MessageOrBuilder {

        ChatProto.UserInfo getChildMessage();

        boolean hasChild();

        ChatProto.UserInfoOrBuilder getChildState();
    ChatProto.UserInfo getChild();

    ChatProto.UserInfoOrBuilder getChildOrBuilder();}

    /**
     * Implemented by ConfigGet: getTitle2 returns getTitle(), and hasTitle tests the bit of field
     * 1.
     */
    public interface NameOrBuilder extends MessageOrBuilder {

        String getTitle2();

        boolean hasTitle();

		ByteString
		    getTitleBytes();
    String getTitle();}

    /**
     * Read view of span. It declares no accessors of its own beyond those of MessageOrBuilder.
     */
    public interface EmptyOrBuilder extends MessageOrBuilder {}

    public interface BodyOrBuilder extends MessageOrBuilder {

        String getTitle2();

        boolean hasTitle();

		ByteString
		    getTitleBytes();
    String getBody();

    boolean hasBody();

    ByteString getBodyBytes();
    boolean hasContent();

    String getContent();

    ByteString getContentBytes();}

    public interface DeviceDescriptor extends MessageOrBuilder {

        String getTitle2();

        boolean hasTitle();

        ByteString getTitleBytes();
    String getValue();

    boolean hasValue();

    ByteString getValueBytes();}
    /**
     * Descriptor and accessor-table pairs, one pair per message type, filled by position in the
     * static initializer below. Which message uses which pair is noted there.
     */
    public static final quanemex.rh.k.b internal_static_smart_ClientConfig_DataInfo_descriptor;
    public static quanemex.rh.q.l internal_static_smart_ClientConfig_DataInfo_fieldAccessorTable;
    public static final quanemex.rh.k.b internal_static_smart_ClientConfig_DataInfo_name_descriptor;
    public static quanemex.rh.q.l internal_static_smart_ClientConfig_DataInfo_name_fieldAccessorTable;
    public static final quanemex.rh.k.b internal_static_smart_ClientConfig_DataInfo_c_descriptor;
    public static quanemex.rh.q.l internal_static_smart_ClientConfig_DataInfo_c_fieldAccessorTable;
    public static final quanemex.rh.k.b internal_static_smart_ClientConfig_DataInfo_avatar_descriptor;
    public static quanemex.rh.q.l internal_static_smart_ClientConfig_DataInfo_avatar_fieldAccessorTable;
    public static final quanemex.rh.k.b internal_static_smart_ClientConfig_DataInfo_signature_descriptor;
    public static quanemex.rh.q.l internal_static_smart_ClientConfig_DataInfo_signature_fieldAccessorTable;
    public static final quanemex.rh.k.b internal_static_smart_ClientConfig_ReqGetUserInfo_c_descriptor;
    public static quanemex.rh.q.l internal_static_smart_ClientConfig_ReqGetUserInfo_c_fieldAccessorTable;
    public static final quanemex.rh.k.b internal_static_smart_ClientConfig_ReqGetUserInfo_Child_descriptor;
    public static quanemex.rh.q.l internal_static_smart_ClientConfig_ReqGetUserInfo_Child_fieldAccessorTable;
    public static final quanemex.rh.k.b internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_descriptor;
    public static quanemex.rh.q.l internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_fieldAccessorTable;
    public static final quanemex.rh.k.b internal_static_smart_ClientConfig_ReqGetConfig_Item_descriptor;
    public static quanemex.rh.q.l internal_static_smart_ClientConfig_ReqGetConfig_Item_fieldAccessorTable;
    public static final quanemex.rh.k.b internal_static_smart_ClientConfig_ReqGetConfig_descriptor;
    public static quanemex.rh.q.l internal_static_smart_ClientConfig_ReqGetConfig_fieldAccessorTable;
    public static final quanemex.rh.k.b internal_static_smart_ClientConfig_descriptor;
    public static quanemex.rh.q.l internal_static_smart_ClientConfig_fieldAccessorTable;

    // Builds the file descriptor, then the descriptor and field accessor table of each message in it.
    static {
        // Passed, together with ChatProto's file descriptor as the only dependency, to the build
        // call below.
        String[] descriptorData = {
                "",
                "",
                "",
        };
        // Callback handed to the build call. Its a(...) stores the root descriptor through
        // assignFileDescriptor and returns null, so no extension registry comes back.
        quanemex.rh.k.h.a assigner =
                new quanemex.rh.k.h.a() {
                    @Override
                    public com.google.protobuf.ExtensionRegistry a(
                            quanemex.rh.k.h root) {
                        AccountProto.assignFileDescriptor(root);
                        return null;
                    }
                };
        // After this call, every getFileDescriptor() below reads fileDescriptor, which in this
        // class is written only by assignFileDescriptor from the callback above.
        quanemex.rh.k.h
                .B(descriptorData, new quanemex.rh.k.h[]{
                        ChatProto.getDescriptor(),
                }, assigner);
        // Position 0: the descriptor that Extra reaches through getKeyDescriptor(), with one
        // accessor name, Key.
        internal_static_smart_ClientConfig_DataInfo_descriptor =
                getFileDescriptor().v().get(0);
        internal_static_smart_ClientConfig_DataInfo_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_DataInfo_descriptor,
                new String[]{"Key",});
        // Position 1: used by Items through getUserInfoListDescriptor(), with one accessor name
        // for its repeated field.
        internal_static_smart_ClientConfig_DataInfo_name_descriptor =
                getFileDescriptor().v().get(1);
        internal_static_smart_ClientConfig_DataInfo_name_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_DataInfo_name_descriptor,
                new String[]{"UserInfoList",});
        // Position 2: used by Channel through getUserInfoDescriptor(), with four accessor names
        // for its four fields.
        internal_static_smart_ClientConfig_DataInfo_c_descriptor =
                getFileDescriptor().v().get(2);
        internal_static_smart_ClientConfig_DataInfo_c_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_DataInfo_c_descriptor,
                new String[]{"", "Nick", "Avatar", "Signature",});
        // Position 3: used by Item through getItemDescriptor().
        internal_static_smart_ClientConfig_DataInfo_avatar_descriptor =
                getFileDescriptor().v().get(3);
        internal_static_smart_ClientConfig_DataInfo_avatar_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_DataInfo_avatar_descriptor,
                new String[]{"UserInfo",});
        // Position 4: used by ConfigEntry, which reads it through getConfigEntryDescriptor() as a
        // Descriptors.Descriptor.
        internal_static_smart_ClientConfig_DataInfo_signature_descriptor =
                getFileDescriptor().v().get(4);
        internal_static_smart_ClientConfig_DataInfo_signature_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_DataInfo_signature_descriptor,
                new String[]{"UserInfo",});
        // Position 5: used by Address2. The empty name array matches a message with no fields.
        internal_static_smart_ClientConfig_ReqGetUserInfo_c_descriptor =
                getFileDescriptor().v().get(5);
        internal_static_smart_ClientConfig_ReqGetUserInfo_c_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_ReqGetUserInfo_c_descriptor,
                new String[]{});
        // Position 6: used by ConfigGet, with one accessor name for its field 1.
        internal_static_smart_ClientConfig_ReqGetUserInfo_Child_descriptor =
                getFileDescriptor().v().get(6);
        internal_static_smart_ClientConfig_ReqGetUserInfo_Child_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_ReqGetUserInfo_Child_descriptor,
                new String[]{"Config",});
        // Position 7: used by Account through getContentDescriptor(), with three names for id,
        // name and email.
        internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_descriptor =
                getFileDescriptor().v().get(7);
        internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_descriptor,
                new String[]{"UserId", "Name", "Content",});
        // Position 8: used by Content through getConfigRefDescriptor().
        internal_static_smart_ClientConfig_ReqGetConfig_Item_descriptor =
                getFileDescriptor().v().get(8);
        internal_static_smart_ClientConfig_ReqGetConfig_Item_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_ReqGetConfig_Item_descriptor,
                new String[]{"Config",});
        // Position 9: used by Device through getConfigTypeDescriptor().
        internal_static_smart_ClientConfig_ReqGetConfig_descriptor =
                getFileDescriptor().v().get(9);
        internal_static_smart_ClientConfig_ReqGetConfig_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_ReqGetConfig_descriptor,
                new String[]{"Config",});
        // Position 10: ClientConfigMessage. Its ten names, one per field in number order, match
        // the ten presence bits.
        internal_static_smart_ClientConfig_descriptor =
                getFileDescriptor().v().get(10);
        internal_static_smart_ClientConfig_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_descriptor,
                new String[]{"ReqGetUserInfo", "RspGetUserInfo", "ReqChangeUserInfo", "RspChangeUserInfo",
                        "NtfChangeUserInfo", "ReqGetConfig", "RspGetConfig", "ReqSetConfig", "RspSetConfig", "NtfSetConfig",});
        ChatProto.getDescriptor();
    }

    public static quanemex.rh.k.b getDataInfoDescriptor() {
        return internal_static_smart_ClientConfig_DataInfo_descriptor;
    }

    /**
     * The only writer of fileDescriptor. It returns its argument so a caller can chain the call.
     */
    public static quanemex.rh.k.h assignFileDescriptor(quanemex.rh.k.h descriptor) {
        AccountProto.fileDescriptor = descriptor;
        return descriptor;
    }

    // This file defines no extensions.
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    public static quanemex.rh.q.l getDataInfoFieldAccessorTable() {
        return internal_static_smart_ClientConfig_DataInfo_fieldAccessorTable;
    }

    public static quanemex.rh.q.l getDataInfoNameFieldAccessorTable() {
        return internal_static_smart_ClientConfig_DataInfo_name_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getDataInfoCDescriptor() {
        return internal_static_smart_ClientConfig_DataInfo_c_descriptor;
    }

    public static quanemex.rh.q.l getDataInfoCFieldAccessorTable() {
        return internal_static_smart_ClientConfig_DataInfo_c_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getDataInfoAvatarDescriptor() {
        return internal_static_smart_ClientConfig_DataInfo_avatar_descriptor;
    }

    public static quanemex.rh.q.l getDataInfoAvatarFieldAccessorTable() {
        return internal_static_smart_ClientConfig_DataInfo_avatar_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getDataInfoSignatureDescriptor() {
        return internal_static_smart_ClientConfig_DataInfo_signature_descriptor;
    }

    public static quanemex.rh.q.l getDataInfoSignatureFieldAccessorTable() {
        return internal_static_smart_ClientConfig_DataInfo_signature_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getReqGetUserInfoCDescriptor() {
        return internal_static_smart_ClientConfig_ReqGetUserInfo_c_descriptor;
    }

    public static quanemex.rh.q.l getReqGetUserInfoCFieldAccessorTable() {
        return internal_static_smart_ClientConfig_ReqGetUserInfo_c_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getReqGetUserInfoChildDescriptor() {
        return internal_static_smart_ClientConfig_ReqGetUserInfo_Child_descriptor;
    }

    public static quanemex.rh.q.l getReqGetUserInfoChildFieldAccessorTable() {
        return internal_static_smart_ClientConfig_ReqGetUserInfo_Child_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getReqGetUserInfoEntryDescriptor() {
        return internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_descriptor;
    }

    public static quanemex.rh.q.l getReqGetUserInfoEntryFieldAccessorTable() {
        return internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getReqGetConfigItemDescriptor() {
        return internal_static_smart_ClientConfig_ReqGetConfig_Item_descriptor;
    }

    public static quanemex.rh.q.l getReqGetConfigItemFieldAccessorTable() {
        return internal_static_smart_ClientConfig_ReqGetConfig_Item_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getReqGetConfigDescriptor() {
        return internal_static_smart_ClientConfig_ReqGetConfig_descriptor;
    }

    public static quanemex.rh.q.l getReqGetConfigFieldAccessorTable() {
        return internal_static_smart_ClientConfig_ReqGetConfig_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getDataInfoNameDescriptor() {
        return internal_static_smart_ClientConfig_DataInfo_name_descriptor;
    }

    public static quanemex.rh.k.b getMessageDescriptor() {
        return internal_static_smart_ClientConfig_descriptor;
    }

    public static quanemex.rh.q.l getMessageFieldAccessor() {
        return internal_static_smart_ClientConfig_fieldAccessorTable;
    }

    /**
     * Same descriptor as getDataInfoDescriptor(), position 0; Extra's descriptor calls arrive
     * here.
     */
    public static quanemex.rh.k.b getKeyDescriptor() {
        return internal_static_smart_ClientConfig_DataInfo_descriptor;
    }

    public static quanemex.rh.q.l getKeyFieldAccessor() {
        return internal_static_smart_ClientConfig_DataInfo_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getUserInfoListDescriptor() {
        return internal_static_smart_ClientConfig_DataInfo_name_descriptor;
    }

    public static quanemex.rh.q.l getUserInfoListFieldAccessor() {
        return internal_static_smart_ClientConfig_DataInfo_name_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getUserInfoDescriptor() {
        return internal_static_smart_ClientConfig_DataInfo_c_descriptor;
    }

    public static quanemex.rh.q.l getUserInfoFieldAccessor() {
        return internal_static_smart_ClientConfig_DataInfo_c_fieldAccessorTable;
    }

    public static quanemex.rh.k.b getItemDescriptor() {
        return internal_static_smart_ClientConfig_DataInfo_avatar_descriptor;
    }

    public static quanemex.rh.q.l getItemAccessorTable() {
        return internal_static_smart_ClientConfig_DataInfo_avatar_fieldAccessorTable;
    }

    /**
     * Unwraps position 4 to a Descriptors.Descriptor through its descriptor field, because
     * ConfigEntry extends GeneratedMessage and works with the library's types.
     */
    public static Descriptors.Descriptor getConfigEntryDescriptor() {
        return internal_static_smart_ClientConfig_DataInfo_signature_descriptor.descriptor;
    }

    /**
     * Unwraps the position-4 accessor table through table(), for ConfigEntry and its Builder.
     */
    public static GeneratedMessage.FieldAccessorTable getConfigEntryFieldAccessorTable() {
        return internal_static_smart_ClientConfig_DataInfo_signature_fieldAccessorTable.table();
    }

    /**
     * Position 7, used by Account.
     */
    public static quanemex.rh.k.b getContentDescriptor() {
        return internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_descriptor;
    }

    public static quanemex.rh.q.l getContentFieldAccessor() {
        return internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_fieldAccessorTable;
    }

    /**
     * Position 8, used by Content.
     */
    public static quanemex.rh.k.b getConfigRefDescriptor() {
        return internal_static_smart_ClientConfig_ReqGetConfig_Item_descriptor;
    }

    public static quanemex.rh.q.l getConfigRefFieldAccessor() {
        return internal_static_smart_ClientConfig_ReqGetConfig_Item_fieldAccessorTable;
    }

    /**
     * Position 9, used by Device.
     */
    public static quanemex.rh.k.b getConfigTypeDescriptor() {
        return internal_static_smart_ClientConfig_ReqGetConfig_descriptor;
    }

    public static quanemex.rh.q.l getConfigTypeFieldAccessor() {
        return internal_static_smart_ClientConfig_ReqGetConfig_fieldAccessorTable;
    }

    /**
     * Position 10, the same value as getMessageDescriptor().
     */
    public static quanemex.rh.k.b getClientConfigDescriptor() {
        return internal_static_smart_ClientConfig_descriptor;
    }

    /**
     * Returns fileDescriptor as set by assignFileDescriptor.
     */
    public static quanemex.rh.k.h getFileDescriptor() {
        return fileDescriptor;
    }
    public static quanemex.rh.k.b ACCOUNT_DESCRIPTOR;

  public static quanemex.rh.k.b ITEM_DESCRIPTOR;
    public static quanemex.rh.k.b SERVER_DESCRIPTOR;
    public static quanemex.rh.q.l accountFieldAccessorTable;
    public static quanemex.rh.k.b LIST_DESCRIPTOR;
    public static quanemex.rh.k.b NAME_DESCRIPTOR;
    public static quanemex.rh.k.b TITLE_DESCRIPTOR;
    public static quanemex.rh.k.b IMPORT_DESCRIPTOR;

    public interface RecordOrBuilder extends MessageOrBuilder {
        boolean hasName();

        ByteString getNameBytes();

        boolean hasType();

        String getName();

        int getType();

        boolean hasValue();

        ByteString getValueBytes();

        String getValue();
    }
	public interface TitleOrBuilder extends MessageOrBuilder {
		String getTitle2();

		boolean hasTitle();

		ByteString
		    getTitleBytes();
        String getTitle();}

    public interface MarkerOrBuilder extends MessageOrBuilder {}

    public interface CacheOrBuilder extends MessageOrBuilder {
        ChatProto.UserInfo getChild();

        boolean hasChild();

        ChatProto.UserInfoOrBuilder getChildOrBuilder();
    ChatProto.UserInfo getUser();

    boolean hasUser();

    ChatProto.UserInfoOrBuilder getUserOrBuilder();}

    /**
     * Implemented by Item. getChild and getChildMessage return the UserInfo of field 1, and
     * getChildOrBuilder and getChildState return it as a read view.
     */
    public interface ValueOrBuilder extends MessageOrBuilder {
        ChatProto.UserInfo getChild();

        boolean hasChild();

        ChatProto.UserInfoOrBuilder getChildOrBuilder();
    ChatProto.UserInfo getChildMessage();

    ChatProto.UserInfoOrBuilder getChildState();}

    public interface SpanOrBuilder extends MessageOrBuilder {

		java.lang.String getDefaultValue();

        int getCount();

        ByteString getDefaultValueBytes();

        boolean hasDefaultValue();

        ByteString getSummaryBytes();

        boolean hasSummary();

        boolean hasCount();

        String getSummary();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasTitle();

		ByteString
		    getDescriptionBytes();

    boolean hasDescription();

    String getDescription();

		ByteString
		    getDefaultValueBytesOf();

		boolean hasCode();

		ByteString
		    getJsonNameBytes();

		boolean hasInputType();}

    public interface ListOrBuilder extends MessageOrBuilder {
        List<? extends ChatProto.UserInfoOrBuilder> getItemOrBuilderList();

        int getItemCount();

        ChatProto.UserInfo getItem(int index);

        ChatProto.UserInfoOrBuilder getItemOrBuilder(int index);

        List<ChatProto.UserInfo> getItemList();
    }

    public interface IdListOrBuilder extends MessageOrBuilder {
        boolean hasCaption();

        String getCaption();

        ByteString getCaptionBytes();
    }

    /**
     * Message with one optional string at field 1. getSerializedSize() and isInitialized() cache their results on
     * the instance, so its fields must not change after either has been called.
     */
    public static final class Content extends quanemex.rh.q implements ContentOrBuilder {
        /**
         * Field 1 appears on the wire as tag 10 (1 << 3 | 2).
         */
        public static final int NAME_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Creates messages through the parsing constructor; every static parse method of Content
         * goes through it.
         */
        public static Parser<Content> PARSER = new AbstractParser<Content>() {
            @Override
            public Content parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Content(input, extensionRegistry);
            }
        };
        /**
         * Shared empty Content. The static block gives its name a String value.
         */
        public static final Content DEFAULT_INSTANCE = new Content(true);
        /**
         * -1 means not yet asked. isInitialized() stores 1 on first use and never stores 0.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * -1 until getSerializedSize() runs. Afterwards the stored size is returned even if name
         * changes.
         */
        public int memoizedSize = -1;
        /**
         * Bit 0x1 records that field 1 was read or set.
         */
        public int bitField0;
        // Holds either a String or its still undecoded ByteString bytes
        public Object name;
        public final UnknownFieldSet unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static Builder newBuilder() {
            return Builder.newBuilder();
        }

        /**
         * Only for filling a freshly made message, as F3() does. A change made after getSerializedSize() has
         * cached a size is not reflected in that size.
         */
        public static int setBitField0(Content message, int value) {
            message.bitField0 = value;
            return value;
        }

        /**
         * Hands the stored object, String or ByteString, to Builder.mergeFrom without decoding, so
         * a merge never converts the text.
         */
        public static Object getNameValue(Content message) {
            return message.name;
        }

        /**
         * Used by F3() to move the builder's stored object across unchanged.
         */
        public static Object setNameValue(Content message, Object value) {
            message.name = value;
            return value;
        }

        /**
         * Reads a varint length prefix, then one Content of that length.
         */
        public static Content parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Content parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses a whole buffer through PARSER; the overloads below differ only in the input
         * source and the registry.
         */
        public static Content parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Content parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Content parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Content parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Content parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Content parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Starts an empty builder and merges prototype into it.
         */
        public static Builder newBuilder(Content prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Content parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Content parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns the flag quanemex.rh.q.c_3. Content has no nested fields, so the Builder reads
         * it without acting on it.
         */
        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static Content getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Position 8 of the file descriptor, through getConfigRefDescriptor().
         */
        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.getConfigRefDescriptor();
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        /**
         * Gives name a String value, so the getters never cast null on the default instance or on
         * a freshly parsed message.
         */
        public final void initFields() {
            name = "";
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        /**
         * Builder pre-filled from this message through W2() and newBuilder(this).
         */
        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String replaces the stored bytes only when bs.isValidUtf8() holds. Otherwise every
            // call decodes again.
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }

        /**
         * Unknown fields collected while parsing, or taken from the builder.
         */
        @Override
        public final UnknownFieldSet Mp() {
            return unknownFields;
        }

        /**
         * Tests bit 0x1 only. A name that is present with an empty value still reports true.
         */
        @Override
        public boolean hasName() {
            return (bitField0 & 0x00000001) == 0x00000001;
        }

        /**
         * Encodes a stored String once as UTF-8 and keeps the bytes, so writeTo and
         * getSerializedSize reuse them. Example: "héllo" becomes 6 bytes, because é takes two.
         */
        @Override
        public ByteString getNameBytes() {
            Object result = name;
            if (result instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) result);
                name = bytes;
                return bytes;
            }
            return (ByteString) result;
        }

        /**
         * Accessor table at position 8, passed through e(...) with the message and builder
         * classes.
         */
        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.getConfigRefFieldAccessor().e(Content.class, Builder.class);
        }

        /**
         * Writes field 1 only when bit 0x1 is set, then the unknown fields. getSerializedSize() is
         * called first so the size memo is filled.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0 & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getNameBytes());
            }
            Mp().writeTo(output);
        }

        /**
         * Nothing is checked, so this returns true and stores 1 on first use.
         */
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
         * Example: name "abc" with bit 0x1 set gives computeBytesSize(1, ...) = 1 tag byte + 1
         * length byte + 3 bytes = 5, plus any unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0 & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public Parser<Content> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Content s2() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Used by F3(), which sets the fields right after through the static setters.
         */
        public Content(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        /**
         * Used only for DEFAULT_INSTANCE, before its initFields runs.
         */
        public Content(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public Content(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // initFields runs first, so a message without tag 10 still holds a String name.
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 ends the loop, and so does an unknown tag for which parseUnknownField()
                        // returns false.
                        if (tag != 0) {
                            // Field 1, length-delimited
                            if (tag == 10) {
                                // A second tag 10 overwrites the earlier bytes, so the last
                                // occurrence wins; nothing is merged for a text field.
                                ByteString bytes = input.readBytes();
                                bitField0 = 0x00000001 | bitField0;
                                name = bytes;
                                continue;
                            }
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are rethrown as InvalidProtocolBufferException, the only checked type
                        // this constructor declares.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Runs for every failure, including both rethrows above. The final
                    // unknownFields is therefore assigned from unknownFieldsBuilder and makeExtensionsImmutable() runs
                    // on the failing path too, before the error propagates.
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Normal end of input: the collected unknown fields are stored, as on the failure
            // path.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Builder for Content. Its name holds either the String from setName or the ByteString
         * from setNameBytes or from a merge.
         */
        public static final class Builder extends quanemex.rh.q.e implements ContentOrBuilder {
            public int bitField0;
            /**
             * Starts as a String so getName works before anything is set.
             */
            public Object name = "";

            public static Builder newBuilder() {
                return create();
            }

            public static Builder create() {
                return new Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return AccountProto.getConfigRefDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return AccountProto.getConfigRefFieldAccessor().e(Content.class, Builder.class);
            }

            /**
             * Null is rejected before anything changes. Otherwise bit 0x1 is set and the String is
             * stored as is.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                name = value;
                Fu();
                return this;
            }

            /**
             * Stores the bytes without checking them. getName later decodes them and keeps the
             * String only if they are valid UTF-8.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                name = value;
                Fu();
                return this;
            }

            /**
             * Same decode-and-keep rule as Content.getName, applied to the builder's own copy.
             */
            @Override
            public String getName() {
                Object ref = name;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            /**
             * Runs the superclass clear first, then resets name and clears bit 0x1.
             */
            @Override
            public Builder clear() {
                super.clear();
                name = "";
                bitField0 &= ~0x00000001;
                return this;
            }

            /**
             * Builds the current state with F3() and merges it into a new builder.
             */
            public Builder clone_2() {
                return create().mergeFrom(F3());
            }

            @Override
            public boolean hasName() {
                return (bitField0 & 0x00000001) == 0x00000001;
            }

            @Override
            public Content build() {
                return w();
            }

            /**
             * F3() plus an isInitialized() check. A new Content answers true, so this does not
             * throw.
             */
            @Override
            public Content w() {
                Content result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Encodes a stored String once and keeps the bytes in name.
             */
            @Override
            public ByteString getNameBytes() {
                Object result = name;
                if (result instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) result);
                    name = bytes;
                    return bytes;
                }
                return (ByteString) result;
            }

            @Override
            public Content buildPartial() {
                return F3();
            }

            /**
             * The name object is copied whether or not bit 0x1 is set, so presence in the result
             * comes only from the copied bit. Example: after clear(), the result holds the default
             * name, and hasName() is false.
             */
            @Override
            public Content F3() {
                Content result = new Content(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                Content.setNameValue(result, name);
                Content.setBitField0(result, to_bitField0_);
                onBuilt();
                return result;
            }

            /**
             * Copies other's name, undecoded, only when other has one, so the last merge that
             * carries a name wins. Other's unknown fields are passed to Jr.
             */
            public Builder mergeFrom(Content other) {
                if (other == Content.getDefaultInstance()) {
                    return this;
                }
                if (other.hasName()) {
                    bitField0 |= 0x00000001;
                    name = Content.getNameValue(other);
                    Fu();
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Content parsedMessage = null;
                // On InvalidProtocolBufferException the partly read message from e.getUnfinishedMessage() is still merged in the finally
                // block, and then the exception propagates. On any other IOException parsedMessage
                // stays null and nothing is merged.
                try {
                    parsedMessage = Content.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Content) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Merges directly when other is a Content; any other message goes to the superclass.
             */
            @Override
            public Builder tg(Message other) {
                if (other instanceof Content) {
                    return mergeFrom((Content) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * Takes the default instance's name value and clears bit 0x1.
             */
            public Builder clearName() {
                bitField0 &= ~0x00000001;
                name = Content.getDefaultInstance().getName();
                Fu();
                return this;
            }

            @Override
            public Content s2() {
                return Content.getDefaultInstance();
            }

            /**
             * Calls alwaysUseFieldBuilders() and ignores the answer, since Content has no nested
             * message fields.
             */
            public final void maybeForceBuilderInitialization() {
                Content.alwaysUseFieldBuilders();
            }

            /**
             * Returns true without inspection, since no field is checked.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Position 8, the same one as Content.getDescriptor().
             */
            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.getConfigRefDescriptor();
            }

            @Override
            public Builder clone() {
                return clone_2();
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

    public interface ContentOrBuilder extends MessageOrBuilder {
        String getName();

        boolean hasName();

        ByteString getNameBytes();
    }

    /**
     * Same layout as Content, with one optional text at field 1 stored as a String or a
     * ByteString. It is bound to descriptor position 9 through getConfigTypeDescriptor().
     */
    public static final class Device extends quanemex.rh.q implements DeviceOrBuilder {
        /**
         * Field 1 is tag 10 on the wire. The parser and writeTo use the literal numbers rather
         * than this constant.
         */
        public static final int NAME_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Builds through the parsing constructor; all static parse methods of Device use it.
         */
        public static Parser<Device> PARSER = new AbstractParser<Device>() {
            @Override
            public Device parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Device(input, extensionRegistry);
            }
        };
        /**
         * Shared empty Device. The static block below gives it a String name.
         */
        public static final Device DEFAULT_INSTANCE = new Device(true);
        /**
         * isInitialized memo: -1 not yet asked, 1 true.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * -1 until the first getSerializedSize() call, then fixed.
         */
        public int memoizedSize = -1;
        /**
         * Bit 0x1 marks field 1 present.
         */
        public int bitField0;
        // Holds either a String or its still undecoded ByteString bytes
        public Object name;
        public final UnknownFieldSet unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static Builder newBuilder() {
            return Builder.newBuilder();
        }

        /**
         * Only for filling a freshly made message, as F3() does. getSerializedSize() caches the size, so later
         * changes are not reflected in it.
         */
        public static int setBitField0(Device message, int value) {
            message.bitField0 = value;
            return value;
        }

        /**
         * Raw stored object for Builder.mergeFrom, so a merge keeps whichever form was stored.
         */
        public static Object getNameValue(Device message) {
            return message.name;
        }

        /**
         * Used by F3() to copy the builder's stored object unchanged.
         */
        public static Object setNameValue(Device message, Object value) {
            message.name = value;
            return value;
        }

        /**
         * Length-prefixed read: a varint size, then the message bytes.
         */
        public static Device parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Device parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Device parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Device parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Device parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Device parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Device parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Device parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * New builder merged from prototype.
         */
        public static Builder newBuilder(Device prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Device parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Device parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static Device getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Position 9 of the file descriptor.
         */
        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.getConfigTypeDescriptor();
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        /**
         * String default for name, so the getters never see null on the default instance or on a
         * fresh parse.
         */
        public final void initFields() {
            name = "";
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            // The decoded String is kept only when bs.isValidUtf8() holds. Otherwise every call decodes the
            // bytes again.
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }

        @Override
        public final UnknownFieldSet Mp() {
            return unknownFields;
        }

        @Override
        public boolean hasName() {
            return (bitField0 & 0x00000001) == 0x00000001;
        }

        /**
         * Converts a stored String once to UTF-8 bytes and keeps them in name.
         */
        @Override
        public ByteString getNameBytes() {
            Object result = name;
            if (result instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) result);
                name = bytes;
                return bytes;
            }
            return (ByteString) result;
        }

        /**
         * Accessor table at position 9.
         */
        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.getConfigTypeFieldAccessor().e(Device.class, Builder.class);
        }

        /**
         * Field 1 when bit 0x1 is set, then the unknown fields; the size is computed first.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0 & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getNameBytes());
            }
            Mp().writeTo(output);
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
         * Example: name "ab" with the bit set adds 1 + 1 + 2 = 4 bytes, plus any unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0 & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public Parser<Device> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Device s2() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Used by the Builder's F3(), which then sets name and the bits through the static
         * setters.
         */
        public Device(quanemex.rh.q.e<?> builder) {
            super(builder);
            unknownFields = builder.Mp();
        }

        /**
         * Only for DEFAULT_INSTANCE, whose initFields runs in the static block.
         */
        public Device(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads until tag 0 or until parseUnknownField returns false; only tag 10 is recognised.
         */
        public Device(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Field 1, length-delimited
                            if (tag == 10) {
                                // The last tag 10 wins, and earlier bytes are replaced.
                                ByteString bytes = input.readBytes();
                                bitField0 = 0x00000001 | bitField0;
                                name = bytes;
                                continue;
                            }
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Assigns the final unknownFields and runs makeExtensionsImmutable() on every failure before
                    // rethrowing.
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Normal exit: the unknown fields are stored, as on the failure path.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Builder for Device, with name held as a String or a ByteString.
         */
        public static final class Builder extends quanemex.rh.q.e implements DeviceOrBuilder {
            public int bitField0;
            public Object name = "";

            public static Builder newBuilder() {
                return create();
            }

            public static Builder create() {
                return new Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return AccountProto.getConfigTypeDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return AccountProto.getConfigTypeFieldAccessor().e(Device.class, Builder.class);
            }

            /**
             * Rejects null before touching any state, then sets bit 0x1 and stores the String.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                name = value;
                Fu();
                return this;
            }

            /**
             * Stores the bytes unchecked; decoding waits for getName.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                name = value;
                Fu();
                return this;
            }

            @Override
            public String getName() {
                Object ref = name;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            /**
             * Runs the superclass clear, then sets name back to a String and clears bit 0x1.
             */
            @Override
            public Builder clear() {
                super.clear();
                name = "";
                bitField0 &= ~0x00000001;
                return this;
            }

            public Builder clone_2() {
                return create().mergeFrom(F3());
            }

            @Override
            public boolean hasName() {
                return (bitField0 & 0x00000001) == 0x00000001;
            }

            @Override
            public Device build() {
                return w();
            }

            @Override
            public Device w() {
                Device result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ByteString getNameBytes() {
                Object result = name;
                if (result instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) result);
                    name = bytes;
                    return bytes;
                }
                return (ByteString) result;
            }

            @Override
            public Device buildPartial() {
                return F3();
            }

            /**
             * Copies name regardless of the bit; hasName on the result follows only the copied
             * bit.
             */
            @Override
            public Device F3() {
                Device result = new Device(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                Device.setNameValue(result, name);
                Device.setBitField0(result, to_bitField0_);
                onBuilt();
                return result;
            }

            /**
             * Copies other's stored name object only when other has field 1, then passes other's
             * unknown fields to Jr.
             */
            public Builder mergeFrom(Device other) {
                if (other == Device.getDefaultInstance()) {
                    return this;
                }
                if (other.hasName()) {
                    bitField0 |= 0x00000001;
                    name = Device.getNameValue(other);
                    Fu();
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Device parsedMessage = null;
                try {
                    parsedMessage = Device.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Device) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Device) {
                    return mergeFrom((Device) other);
                }
                super.tg(other);
                return this;
            }

            /**
             * Clears bit 0x1 and takes the default instance's name.
             */
            public Builder clearName() {
                bitField0 &= ~0x00000001;
                name = Device.getDefaultInstance().getName();
                Fu();
                return this;
            }

            @Override
            public Device s2() {
                return Device.getDefaultInstance();
            }

            /**
             * No nested fields exist, so the flag is read and ignored.
             */
            public final void maybeForceBuilderInitialization() {
                Device.alwaysUseFieldBuilders();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.getConfigTypeDescriptor();
            }

            @Override
            public Builder clone() {
                return clone_2();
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

    public interface DeviceOrBuilder extends MessageOrBuilder {
        String getName();

        boolean hasName();

        ByteString getNameBytes();
    }
  public static quanemex.rh.k.b OWNER_DESCRIPTOR;

	public static Descriptors.Descriptor TAG_DESCRIPTOR;
  public static quanemex.rh.k.b VALUE_DESCRIPTOR;
  public static quanemex.rh.q.l VALUE_DESCRIPTOR_FIELD;
  public static quanemex.rh.q.l CAPTION_DESCRIPTOR_FIELD;
  public static quanemex.rh.k.b CAPTION_DESCRIPTOR;
  public static quanemex.rh.k.b ENTRY_DESCRIPTOR;
  public static quanemex.rh.k.b DETAIL_DESCRIPTOR;
  public static quanemex.rh.k.b LABEL_DESCRIPTOR;

  public interface OwnerOrBuilder extends MessageOrBuilder {
    String getOwner();

    boolean hasOwner();

    ByteString getOwnerBytes();
  }

  public interface TagOrBuilder extends MessageOrBuilder {
    String getTag();

    boolean hasTag();

    ByteString getTagBytes();
  }

  public interface EntryHolderOrBuilder extends MessageOrBuilder {
    CommonProto.Entry getEntry();

    boolean hasEntry();

    CommonProto.EntryOrBuilder getEntryOrBuilder();
  }

  public interface EntryCarrierOrBuilder extends MessageOrBuilder {
    CommonProto.Entry getEntry();

    boolean hasEntry();

    CommonProto.EntryOrBuilder getEntryOrBuilder();
  }

  public interface DetailOrBuilder extends MessageOrBuilder {
    String getTitle();

    int getCount();

    ByteString getTitleBytes();

    boolean hasTitle();

    ByteString getNoteBytes();

    boolean hasSummary();

    boolean hasNote();

    String getSummary();

    String getNote();

    ByteString getSummaryBytes();

    boolean hasCount();
  }

  public interface EntryListOrBuilder extends MessageOrBuilder {
    List<? extends CommonProto.EntryOrBuilder> getEntriesOrBuilderList();

    int getEntriesCount();

    CommonProto.Entry getEntries(int index);

    CommonProto.EntryOrBuilder getEntriesOrBuilder(int index);

    List<CommonProto.Entry> getEntriesList();
  }

  public interface LabelOrBuilder extends MessageOrBuilder {
    boolean hasLabel();

    String getLabel();

    ByteString getLabelBytes();
  }

  /**
   * Three optional fields: id (field 1, int32, bit 0x1), name (field 2, text, bit 0x2) and email
   * (field 3, text, bit 0x4). Its constructors are private, so outside code gets an Account from a
   * Builder, from PARSER or from getDefaultInstance(). It is bound to descriptor position 7.
   */
  public  static final class Account extends
      quanemex.rh.q implements
      AccountOrBuilder {
    // Use Account.newBuilder() to construct.
    private Account(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }
    /**
     * Only used for DEFAULT_INSTANCE, which initFields fills in the static block.
     */
    private Account(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    public static Account getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Account s2() {
      return DEFAULT_INSTANCE;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet Mp() {
      return this.unknownFields;
    }

    /**
     * Reads until tag 0 or until parseUnknownField returns false. The default branch is listed
     * before the numbered cases, but a Java switch matches by value, so the order does not change
     * which branch runs.
     */
    private Account(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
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
              // Other tags go to parseUnknownField. When it returns false, the loop stops just as for tag 0.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 8 = 1 << 3 | 0: field 1 as a varint. A repeated tag replaces the earlier id.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt32();
              break;
            }
            // 18 = 2 << 3 | 2: field 2, kept as raw bytes until getName decodes them.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              name_ = bs;
              break;
            }
            // 26 = 3 << 3 | 2: field 3, the text returned by getAddress.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              email_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The exception is given this partly filled object. Builder.mergeFrom reads it back through e.getUnfinishedMessage()
        // and merges it.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other IOException is rethrown as InvalidProtocolBufferException, keeping only its message.
        InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
        throw ex.setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so unknownFields is set before the constructor
        // ends.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Position 7 of the file descriptor.
     */
    public static final quanemex.rh.k.b
    getContentDescriptor() {
      return AccountProto.getContentDescriptor();
    }

    /**
     * Accessor table at position 7.
     */
    @Override
    public quanemex.rh.q.l
    Zt() {
      return AccountProto.getContentFieldAccessor()
          .e(Account.class, Account.Builder.class);
    }

    /**
     * Goes through the private parsing constructor.
     */
    public static Parser<Account> PARSER =
        new AbstractParser<Account>() {
      @Override
      public Account parsePartialFrom(CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Account(input, extensionRegistry);
      }
    };

    /**
     * Presence mask: 0x1 id, 0x2 name, 0x4 email.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * Bit 0x1, the presence of id; hasId and hasNull forward here.
     */
    @Override
    public boolean hasDefault() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public boolean hasId() {
        return hasDefault();
    }

    @Override
    public boolean hasNull() {
        return hasDefault();
    }

    /**
     * Forwards to hasFlag, bit 0x2, the presence of name.
     */
    @Override
    public boolean hasName() {
        return hasFlag();
    }
    /**
     * Returns id_, which is 0 when the field is absent.
     */
    @Override
    public int getId() {
      return id_;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    // Holds either a String or the raw bytes; converted lazily on access.
    private Object name_;
    /**
     * Bit 0x2, the presence of name.
     */
    @Override
    public boolean hasFlag() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The String is cached only when bs.isValidUtf8() is true. Otherwise every call converts again.
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 once and keeps the bytes in name_.
     */
    @Override
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int EMAIL_FIELD_NUMBER = 3;
    /**
     * Holds a String or an undecoded ByteString, like name_.
     */
    private Object email_;
    /**
     * Bit 0x4, the presence of email.
     */
    @Override
    public boolean hasAddress() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes stored bytes and keeps the String only when the bytes are valid UTF-8.
     */
    @Override
    public String getAddress() {
      Object ref = email_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          email_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String once and keeps the bytes in email_.
     */
    @Override
    public ByteString
        getAddressBytes() {
      Object ref = email_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        email_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * 0 and String defaults, so the getters return values before any field is read.
     */
    private void initFields() {
      id_ = 0;
      name_ = "";
      email_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Nothing is checked; the first call stores 1.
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
     * Writes id, name and email in field order, each only when its bit is set, then the unknown
     * fields. id uses writeInt32, so a negative id takes ten bytes on the wire.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAddressBytes());
      }
      Mp().writeTo(output);
    }

    // -1 until the size has been computed once.
    private int memoizedSerializedSize = -1;
    /**
     * Example: id 300 and name "ab". Field 1 adds 1 tag byte + 2 varint bytes = 3, field 2 adds 1
     * + 1 + 2 = 4, for a total of 7 plus any unknown fields.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getAddressBytes());
      }
      size += Mp().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a whole buffer through PARSER; the overloads below differ only in the input source
     * and the registry.
     */
    public static Account parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Account parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Account parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Account parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Account parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Account parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Account parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Account parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Account parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Account parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Parser<Account> getParserForType() {
      return PARSER;
    }

    /**
     * Set in the static block below, then filled by initFields.
     */
    public static final Account DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new Account(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static Builder newBuilder() { return Builder.create(); }

    @Override
    public Builder X3() { return newBuilder(); }

    /**
     * Empty builder merged from prototype.
     */
    public static Builder newBuilder(Account prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        return W2();
    }

    @Override
    public Builder W2() { return newBuilder(this); }

    @Override
    public Builder cu(quanemex.rh.q.f parent) {
      return new Builder(parent);
    }

    /**
     * Builder for Account. id_ is an int, while name_ and email_ hold a String or a ByteString.
     */
    public  static final class Builder extends
        quanemex.rh.q.e<Builder> implements
        AccountOrBuilder {
      public static final quanemex.rh.k.b
          getDescriptor() {
        return AccountProto.getContentDescriptor();
      }

      @Override
      public quanemex.rh.q.l
          Au() {
        return AccountProto.getContentFieldAccessor()
            .e(Account.class, Account.Builder.class);
      }

      // Construct using Account.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          quanemex.rh.q.f parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Account has no nested message fields, so the flag check has an empty body.
       */
      private void maybeForceBuilderInitialization() {
        if (quanemex.rh.q.c_3) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Runs the superclass clear, then sets each field back to its default and clears its bit,
       * one field at a time.
       */
      @Override
      public Builder clear() {
        super.clear();
        id_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        email_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Builds the current state and merges it into a new builder.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public quanemex.rh.k.b
          p0() {
        return AccountProto.getContentDescriptor();
      }

      @Override
      public Account s2() {
        return Account.getDefaultInstance();
      }

      @Override
      public Account build() {
          return w();
      }

      /**
       * F3() plus an isInitialized() check, which a fresh Account passes.
       */
      @Override
      public Account w() {
        Account result = F3();
        if (!result.isInitialized()) {
          throw new UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Account buildPartial() {
          return F3();
      }

      /**
       * Each value is copied whether or not its bit is set, and only the copied bits decide
       * presence in the result. Example: setId(5) followed by clearId() copies id 0 with bit 0x1
       * clear.
       */
      @Override
      public Account F3() {
        Account result = new Account(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.email_ = email_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Merges directly when other is an Account; other types go to the superclass.
       */
      @Override
      public Builder tg(Message other) {
        if (other instanceof Account) {
          return mergeFrom((Account)other);
        } else {
          super.tg(other);
          return this;
        }
      }

      /**
       * id goes through setId, while name and email copy other's stored objects undecoded. Only
       * fields present in other are touched, so merging an Account that has only email set leaves
       * id and name unchanged.
       */
      public Builder mergeFrom(Account other) {
        if (other == Account.getDefaultInstance()) return this;
        if (other.hasDefault()) {
          setId(other.getId());
        }
        if (other.hasFlag()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;
          Fu();
        }
        if (other.hasAddress()) {
          bitField0_ |= 0x00000004;
          email_ = other.email_;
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
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Account parsedMessage = null;
        try {
          // If parsing fails, the partial message taken from e.getUnfinishedMessage() is still merged by the finally
          // block before the exception propagates.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // e.getUnfinishedMessage() may be null, in which case nothing is merged.
          parsedMessage = (Account) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's presence mask, with the same bit layout as the message.
       */
      private int bitField0_;

      private int id_ ;
      @Override
      public boolean hasDefault() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public boolean hasId() {
          return hasDefault();
      }

      @Override
      public boolean hasNull() {
          return hasDefault();
      }

      @Override
      public boolean hasName() {
          return hasFlag();
      }
      @Override
      public int getId() {
        return id_;
      }
      /**
       * Marks id present even for 0: setId(0) makes hasId() true and adds 2 bytes, tag and value,
       * when the message is written.
       */
      public Builder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        Fu();
        return this;
      }
      /**
       * Clears bit 0x1 and resets id to 0.
       */
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
        Fu();
        return this;
      }

      /**
       * Holds a String or a ByteString, starting as a String.
       */
      private Object name_ = "";
      @Override
      public boolean hasFlag() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes and keeps the String only for valid UTF-8.
       */
      @Override
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected before any change; then bit 0x2 is set and the String is stored.
       */
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        Fu();
        return this;
      }
      /**
       * Clears bit 0x2 and takes the default instance's name.
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = Account.getDefaultInstance().getName();
        Fu();
        return this;
      }
      /**
       * Stores the bytes as given and sets bit 0x2; decoding waits for getName.
       */
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        Fu();
        return this;
      }

      private Object email_ = "";
      @Override
      public boolean hasAddress() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public String getAddress() {
        Object ref = email_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            email_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getAddressBytes() {
        Object ref = email_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          email_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Sets field 3, the email. Null is rejected before any change.
       */
      public Builder setAddress(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        email_ = value;
        Fu();
        return this;
      }
      /**
       * Clears bit 0x4 and takes the default instance's email value.
       */
      public Builder clearEmail() {
        bitField0_ = (bitField0_ & ~0x00000004);
        email_ = Account.getDefaultInstance().getAddress();
        Fu();
        return this;
      }
      /**
       * Stores the email bytes unchecked and sets bit 0x4.
       */
      public Builder setEmailBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        email_ = value;
        Fu();
        return this;
      }
    }
  }
  public static quanemex.rh.k.b MAIN_DESCRIPTOR;
  public static quanemex.rh.q.l ownerAccessorTable;
  public static quanemex.rh.q.l mainAccessorTable;
  public static quanemex.rh.k.b NODE_DESCRIPTOR;
  public static quanemex.rh.k.b SPAN_DESCRIPTOR;

  /**
   * Implemented by Extra: getExtra, getExtraBytes and hasExtra forward to getCaption,
   * getCaptionBytes and hasCaption, all over the single text field 8.
   */
  public interface ExtraOrBuilder extends MessageOrBuilder {
    String getExtra();

    boolean hasExtra();

    ByteString getExtraBytes();
		boolean hasCaption();

		java.lang.String getCaption();

		ByteString
		    getCaptionBytes();}
	public interface NodeOrBuilder
	    extends
	    MessageOrBuilder {

		boolean hasAddress();

		ByteString
		    getAddressBytes();

		boolean hasDefault();

		java.lang.String getName();

		int getId();

		boolean hasFlag();

		ByteString getNameBytes();

		java.lang.String getAddress();

    boolean hasId();

    boolean hasName();}

  public interface OwnerInfoOrBuilder extends MessageOrBuilder {
    ChatProto.UserInfo getChildMessage();

    boolean hasChild();

    ChatProto.UserInfoOrBuilder getChildState();
  }

  /**
   * One optional UserInfo at field 1, bit 0x1, bound to descriptor position 3 through
   * getItemDescriptor(). Repeated occurrences of field 1 in the input are merged.
   */
  public static final class Item extends
      quanemex.rh.q implements ValueOrBuilder {
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;

    /**
     * Builds through the parsing constructor.
     */
    public static Parser<Item> PARSER =
        new AbstractParser<Item>() {
          @Override
          public Item parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Item(input, extensionRegistry);
          }
        };
    /**
     * Shared empty Item. The static block sets its userInfo to the default UserInfo.
     */
    public static final Item DEFAULT_INSTANCE = new Item(true);
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    /**
     * Field 1's value: the default UserInfo when absent.
     */
    public ChatProto.UserInfo userInfo;
    /**
     * Bit 0x1 marks field 1 present.
     */
    public int bitField0;
    public final UnknownFieldSet unknownFields;

    static {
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
      return PARSER.parseDelimitedFrom(input);
    }

    public static Item parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Item parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Item parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Item parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Item parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Item parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Item parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Item parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Item parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final quanemex.rh.k.b
        getDescriptor() {
      return AccountProto.getItemDescriptor();
    }

    /**
     * Default UserInfo, so the getters return a message rather than null on a default or freshly
     * parsed Item.
     */
    public final void initFields() {
      userInfo = ChatProto.UserInfo.getDefaultInstance();
    }

    @Override
    public Builder X3() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return W2();
    }

    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    @Override
    public final UnknownFieldSet Mp() {
      return unknownFields;
    }

    /**
     * Accessor table at position 3.
     */
    @Override
    public quanemex.rh.q.l Zt() {
      return AccountProto.getItemAccessorTable().e(
          Item.class, Builder.class);
    }

    /**
     * Field 1 only when its bit is set, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, userInfo);
      }
      Mp().writeTo(output);
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * The same sum as in the other messages, written as one expression: the framed UserInfo size
     * when bit 0x1 is set, else 0, plus the unknown fields.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = (((bitField0 & 0x00000001) == 0x00000001)
          ? CodedOutputStream.computeMessageSize(1, userInfo)
          : 0) + Mp().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Returns userInfo regardless of bit 0x1; getChild forwards here.
     */
    @Override
    public ChatProto.UserInfo getChildMessage() {
      return userInfo;
    }

    @Override
    public ChatProto.UserInfo getChild() {
        return getChildMessage();
    }

    @Override
    public ChatProto.UserInfoOrBuilder getChildOrBuilder() {
        return getChildState();
    }

    /**
     * Bit 0x1, the presence of field 1.
     */
    @Override
    public boolean hasChild() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }

    @Override
    public ChatProto.UserInfoOrBuilder getChildState() {
      return userInfo;
    }

    @Override
    public Parser<Item> getParserForType() {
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
     * Used by F3(), which sets userInfo and the bits right after.
     */
    public Item(quanemex.rh.q.e<?> builder) {
      super(builder);
      this.unknownFields = builder.Mp();
    }

    public Item(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public Item(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // initFields runs first, so an absent field 1 leaves the default UserInfo in place.
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 ends the loop. The default branch also ends it when parseUnknownField returns false.
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // field 1: merge into an already present user info
              ChatProto.UserInfo.Builder subBuilder = null;
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = userInfo.W2();
              }
              // The new occurrence is read whole. When an earlier one existed, subBuilder merges
              // the new one over it, and the combined result replaces userInfo.
              userInfo = input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userInfo);
                userInfo = subBuilder.F3();
              }
              bitField0 |= 0x00000001;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly read Item to the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit, storing the collected unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Builder for Item. Field 1 is either the plain userInfo or, after getUserInfoFieldBuilder(),
     * held by userInfoBuilder with userInfo set to null.
     */
    public static final class Builder extends
        quanemex.rh.q.e
        implements ValueOrBuilder {
      public int bitField0;
      public SingleFieldBuilder<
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

      /**
       * Stores builderForValue.w() and sets bit 0x1 in either form.
       */
      public Builder setUserInfo(
          ChatProto.UserInfo.Builder builderForValue) {
        if (userInfoBuilder == null) {
          userInfo = builderForValue.w();
          Fu();
        } else {
          userInfoBuilder.setMessage(builderForValue.w());
        }
        bitField0 |= 0x00000001;
        return this;
      }

      /**
       * When field 1 is present and not the default UserInfo, value is merged into a copy of it;
       * otherwise value replaces it.
       */
      public Builder mergeUserInfo(ChatProto.UserInfo value) {
        if (userInfoBuilder == null) {
          if (((bitField0 & 0x00000001) == 0x00000001) &&
              userInfo != ChatProto.UserInfo.getDefaultInstance()) {
            userInfo =
              ChatProto.UserInfo.newBuilder(userInfo).mergeFrom(value).F3();
          } else {
            userInfo = value;
          }
          Fu();
        } else {
          userInfoBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000001;
        return this;
      }

      public Builder setUserInfo(ChatProto.UserInfo value) {
        if (userInfoBuilder == null) {
          // Null is rejected here only on the direct path. When a field builder exists, null
          // handling is left to userInfoBuilder.setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          userInfo = value;
          Fu();
        } else {
          userInfoBuilder.setMessage(value);
        }
        bitField0 |= 0x00000001;
        return this;
      }

      /**
       * Runs the superclass clear, resets field 1 in the active form and clears bit 0x1.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (userInfoBuilder == null) {
          userInfo = ChatProto.UserInfo.getDefaultInstance();
        } else {
          userInfoBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(F3());
      }

      @Override
      public Item build() {
          return w();
      }

      @Override
      public Item w() {
        Item result = F3();
        if (!result.isInitialized()) {
          throw new UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Item buildPartial() {
          return F3();
      }

      /**
       * Copies userInfo, or the field builder's built message, together with bit 0x1 only.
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
          result.userInfo = userInfoBuilder.build();
        }
        result.bitField0 = toBitField0;
        onBuilt();
        return result;
      }

      /**
       * Skips the default instance. It merges other's user info only when other has one, then
       * passes other's unknown fields to Jr.
       */
      public Builder mergeFrom(Item other) {
        if (other == Item.getDefaultInstance()) return this;
        if (other.hasChild()) {
          mergeUserInfo(other.getChildMessage());
        }
        Jr(other.Mp());
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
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
      public Builder tg(Message other) {
        if (other instanceof Item) {
          return mergeFrom((Item) other);
        } else {
          super.tg(other);
          return this;
        }
      }

      /**
       * Resets field 1 in the active form and clears bit 0x1.
       */
      public Builder clearUserInfo() {
        if (userInfoBuilder == null) {
          userInfo = ChatProto.UserInfo.getDefaultInstance();
          Fu();
        } else {
          userInfoBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      @Override
      public Item s2() {
        return Item.getDefaultInstance();
      }

      /**
       * Marks field 1 present and moves it to field-builder form.
       */
      public ChatProto.UserInfo.Builder getUserInfoBuilder() {
        bitField0 |= 0x00000001;
        Fu();
        return getUserInfoFieldBuilder().getBuilder();
      }

      /**
       * Creates userInfoBuilder once from the current value and nulls userInfo.
       */
      public final SingleFieldBuilder<
          ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder>
          getUserInfoFieldBuilder() {
        if (userInfoBuilder == null) {
          userInfoBuilder = new SingleFieldBuilder<>(
              getChildMessage(),
              zu(),
              isClean());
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

      /**
       * Plain userInfo, or the field builder's built message.
       */
      @Override
      public ChatProto.UserInfo getChildMessage() {
        if (userInfoBuilder == null) {
          return userInfo;
        } else {
          return userInfoBuilder.getMessage();
        }
      }

      @Override
      public ChatProto.UserInfo getChild() {
          return getChildMessage();
      }

      @Override
      public ChatProto.UserInfoOrBuilder getChildOrBuilder() {
          return getChildState();
      }

      @Override
      public boolean hasChild() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }

      @Override
      public quanemex.rh.k.b p0() {
        return AccountProto.getItemDescriptor();
      }

      /**
       * Plain userInfo, or the field builder's live view.
       */
      @Override
      public ChatProto.UserInfoOrBuilder getChildState() {
        if (userInfoBuilder != null) {
          return userInfoBuilder.getMessageOrBuilder();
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
	public static GeneratedMessage.FieldAccessorTable stringListFieldAccessorTable;
	/**
	 * One optional UserInfo at field 1, bit 0x1, bound to descriptor position 4. Unlike the other
	 * messages, it extends the library's GeneratedMessage directly, so it uses the standard names
	 * getUnknownFields, onChanged, buildPartial and internalGetFieldAccessorTable.
	 */
	public static final class ConfigEntry extends GeneratedMessage
	    implements
	    CacheOrBuilder2 {

		/**
		 * Bit 0x1 marks field 1 present.
		 */
		public int bitField;

		public static final int VALUE_FIELD_NUMBER = 1;

		/**
		 * Field 1's value: the default UserInfo until read or set.
		 */
		public ChatProto.UserInfo value;

		public static Parser<ConfigEntry> PARSER =
		    new AbstractParser<ConfigEntry>() {
			    @Override
			    public ConfigEntry parsePartialFrom(
			        CodedInputStream input,
			        ExtensionRegistryLite extensionRegistry)
			        throws InvalidProtocolBufferException {
				    return new ConfigEntry(input, extensionRegistry);
			    }
		    };

		/**
		 * Makes sure the accessors of the position-4 table are set up for this class and its
		 * Builder before returning the table.
		 */
		@Override
		public GeneratedMessage.FieldAccessorTable
		    internalGetFieldAccessorTable() {
			return AccountProto.getConfigEntryFieldAccessorTable()
			    .ensureFieldAccessorsInitialized(
			      ConfigEntry.class,
			      Builder.class);
		}

		/**
		 * New builder merged from prototype; ClientConfigMessage.Builder.mergeBody uses it.
		 */
		public static Builder newBuilderFrom(
		    ConfigEntry prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilderFrom(this);
		}

		/**
		 * Builder for ConfigEntry. Field 1 is either value or, after getValueFieldBuilder(),
		 * valueBuilder with value set to null.
		 */
		public static final class Builder
		    extends
		    GeneratedMessage.Builder
		    implements
		    CacheOrBuilder2 {

			public int bitField;

			public SingleFieldBuilder<
			    ChatProto.UserInfo,
			    ChatProto.UserInfo.Builder,
			    ChatProto.UserInfoOrBuilder> valueBuilder;

			public ChatProto.UserInfo value =
			    ChatProto.UserInfo.getDefaultInstance();

			public static Builder create() {
				return createBuilder();
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return AccountProto.getConfigEntryDescriptor();
			}

			@Override
			public GeneratedMessage.FieldAccessorTable
			    internalGetFieldAccessorTable() {
				return AccountProto.getConfigEntryFieldAccessorTable()
				    .ensureFieldAccessorsInitialized(ConfigEntry.class, Builder.class);
			}

			@Override
			public boolean hasChild() {
				return ((bitField & 0x00000001) == 0x00000001);
			}

			@Override
			public ChatProto.UserInfo getChildMessage() {
				if (valueBuilder == null) {
					return value;
				} else {
					return valueBuilder.getMessage();
				}
			}

			@Override
			public ChatProto.UserInfoOrBuilder getChild() {
			    return getChildState();
			}

			/**
			 * Null is rejected only on the plain path; bit 0x1 is set either way.
			 */
			public Builder setValue(ChatProto.UserInfo value) {
				if (valueBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.value = value;
					onChanged();
				} else {
					valueBuilder.setMessage(value);
				}
				bitField |= 0x00000001;
				return this;
			}

			/**
			 * Takes builderForValue.build(), the checked build of UserInfo, and sets bit 0x1.
			 */
			public Builder setValue(ChatProto.UserInfo.Builder builderForValue) {
				if (valueBuilder == null) {
					value = builderForValue.build();
					onChanged();
				} else {
					valueBuilder.setMessage(builderForValue.build());
				}
				bitField |= 0x00000001;
				return this;
			}

			/**
			 * Merges into a present, non-default UserInfo through its builder and buildPartial();
			 * otherwise value replaces it.
			 */
			public Builder mergeValue(ChatProto.UserInfo value) {
				if (valueBuilder == null) {
					if (((bitField & 0x00000001) == 0x00000001) &&
					    this.value != ChatProto.UserInfo.getDefaultInstance()) {
						this.value =
						    ChatProto.UserInfo.newBuilder(this.value).mergeFrom(value).buildPartial();
					} else {
						this.value = value;
					}
					onChanged();
				} else {
					valueBuilder.mergeFrom(value);
				}
				bitField |= 0x00000001;
				return this;
			}

			/**
			 * Resets field 1 in the active form and clears bit 0x1.
			 */
			public Builder clearValue() {
				if (valueBuilder == null) {
					value = ChatProto.UserInfo.getDefaultInstance();
					onChanged();
				} else {
					valueBuilder.clear();
				}
				bitField = (bitField & ~0x00000001);
				return this;
			}

			/**
			 * Marks field 1 present and moves it to field-builder form.
			 */
			public ChatProto.UserInfo.Builder getValueBuilder() {
				bitField |= 0x00000001;
				onChanged();
				return getValueFieldBuilder().getBuilder();
			}

			@Override
			public ChatProto.UserInfoOrBuilder getChildState() {
				if (valueBuilder != null) {
					return valueBuilder.getMessageOrBuilder();
				} else {
					return value;
				}
			}

			/**
			 * Creates valueBuilder once with getParentForChildren() and nulls value.
			 */
			public final SingleFieldBuilder<
			    ChatProto.UserInfo,
			    ChatProto.UserInfo.Builder,
			    ChatProto.UserInfoOrBuilder> getValueFieldBuilder() {
				if (valueBuilder == null) {
					valueBuilder = new SingleFieldBuilder<
					    ChatProto.UserInfo,
					    ChatProto.UserInfo.Builder,
					    ChatProto.UserInfoOrBuilder>(
					      getChildMessage(),
					      getParentForChildren(),
					      isClean());
					value = null;
				}
				return valueBuilder;
			}

			public Builder() {
				maybeForceBuilderInitialization();
			}

			public Builder(
			    GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * Switches to field-builder form at construction only when
			 * GeneratedMessage.alwaysUseFieldBuilders is true.
			 */
			public final void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getValueFieldBuilder();
				}
			}

			public static Builder createBuilder() {
				return new Builder();
			}

			/**
			 * Runs the superclass clear, resets field 1 in the active form and clears bit 0x1.
			 */
			@Override
			public Builder clear() {
				super.clear();
				if (valueBuilder == null) {
					value = ChatProto.UserInfo.getDefaultInstance();
				} else {
					valueBuilder.clear();
				}
				bitField = (bitField & ~0x00000001);
				return this;
			}

			/**
			 * Builds the current state with buildPartial() and merges it into a new builder.
			 */
			@Override
			public Builder clone() {
				return createBuilder().mergeFrom(buildPartial());
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return AccountProto.getConfigEntryDescriptor();
			}

			@Override
			public ConfigEntry getDefaultInstanceForType() {
				return ConfigEntry.getDefaultInstance();
			}

			/**
			 * buildPartial() plus an isInitialized() check; a new ConfigEntry answers true.
			 */
			@Override
			public ConfigEntry build() {
				ConfigEntry result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(
					  result);
				}
				return result;
			}

			/**
			 * Copies value, or the built field value, together with bit 0x1 only.
			 */
			@Override
			public ConfigEntry buildPartial() {
				ConfigEntry result = new ConfigEntry(this);
				int from_bitField = bitField;
				int to_bitField = 0;
				if (((from_bitField & 0x00000001) == 0x00000001)) {
					to_bitField |= 0x00000001;
				}
				if (valueBuilder == null) {
					result.value = value;
				} else {
					result.value = valueBuilder.build();
				}
				result.bitField = to_bitField;
				onBuilt();
				return result;
			}

			/**
			 * Merges directly when other is a ConfigEntry; other messages go to the superclass.
			 */
			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof ConfigEntry) {
					return mergeFrom((ConfigEntry) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Skips the default instance. It merges other's UserInfo only when other has one, then
			 * merges other's unknown fields.
			 */
			public Builder mergeFrom(ConfigEntry other) {
				if (other == ConfigEntry.getDefaultInstance())
					return this;
				if (other.hasChild()) {
					mergeValue(other.getChildMessage());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(
			    CodedInputStream input,
			    ExtensionRegistryLite extensionRegistry)
			    throws IOException {
				ConfigEntry parsedMessage = null;
				try {
					parsedMessage = ConfigEntry.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ConfigEntry) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

		}

		@Override
		public boolean hasChild() {
			return ((bitField & 0x00000001) == 0x00000001);
		}

		@Override
		public ChatProto.UserInfo getChildMessage() {
			return value;
		}

		@Override
		public ChatProto.UserInfoOrBuilder getChild() {
		    return getChildState();
		}

		@Override
		public ChatProto.UserInfoOrBuilder getChildState() {
			return value;
		}

		public byte memoizedIsInitialized = -1;

		/**
		 * The first call stores 1; later calls return the memo.
		 */
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Field 1 only when bit 0x1 is set, then the unknown fields; the size is computed first.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, value);
			}
			getUnknownFields().writeTo(output);
		}

		public int memoizedSize = -1;

		/**
		 * The framed UserInfo size when present plus the unknown fields, memoized after the first
		 * call.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
				    .computeMessageSize(1, value);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		public Object writeReplace()
		    throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		@Override
		public Parser<ConfigEntry> getParserForType() {
			return PARSER;
		}

		/**
		 * Shared empty ConfigEntry, filled by initFields in the static block.
		 */
		public static final ConfigEntry defaultInstance = new ConfigEntry(true);
		static {
			defaultInstance.initFields();
		}

		public static ConfigEntry getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public ConfigEntry getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Default UserInfo, so value holds a message on the default instance and on a freshly
		 * parsed one.
		 */
		public final void initFields() {
			value = ChatProto.UserInfo.getDefaultInstance();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public Builder newBuilderForType(
		    GeneratedMessage.BuilderParent parent) {
			return new Builder(parent);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public static ConfigEntry parseFrom(
		    InputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ConfigEntry parseFrom(
		    ByteString data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ConfigEntry parseFrom(
		    InputStream input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ConfigEntry parseFrom(
		    ByteString data,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ConfigEntry parseFrom(
		    CodedInputStream input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ConfigEntry parseFrom(
		    CodedInputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ConfigEntry parseFrom(
		    byte[] data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ConfigEntry parseFrom(
		    byte[] data,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ConfigEntry parseDelimitedFrom(
		    InputStream input)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ConfigEntry parseDelimitedFrom(
		    InputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		/**
		 * Used by buildPartial(), which sets value and the bits right after.
		 */
		public ConfigEntry(
		    GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		public ConfigEntry(
		    boolean noInit) {
			this.unknownFields = UnknownFieldSet
			    .getDefaultInstance();
		}

		public final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet
		    getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Reads until tag 0 or until parseUnknownField returns false; only tag 10 is handled.
		 */
		public ConfigEntry(
		    CodedInputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
			    .newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// field 1, length-delimited: merged into any value already read
					case 10: {
						ChatProto.UserInfo.Builder subBuilder =
						    null;
						if (((bitField & 0x00000001) == 0x00000001)) {
							// A builder of the earlier value, so the next occurrence can be merged
							// over it.
							subBuilder = value.toBuilder();
						}
						value =
						    input.readMessage(
						      ChatProto.UserInfo.PARSER,
						      extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(value);
							value = subBuilder.buildPartial();
						}
						bitField |= 0x00000001;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e
				    .setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
				    e.getMessage()).setUnfinishedMessage(
				      this);
			} finally {
				// Runs on every exit, so unknownFields is set even when parsing fails.
				this.unknownFields = unknownFields
				    .build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Position 4 as a Descriptors.Descriptor.
		 */
		public static final Descriptors.Descriptor
		    getDescriptor() {
			return AccountProto.getConfigEntryDescriptor();
		}

	}
    public static quanemex.rh.k.b firstDescriptor;
    public static quanemex.rh.k.b secondDescriptor;
    public static quanemex.rh.q.l secondFieldAccessorTable;
    public static quanemex.rh.k.b thirdDescriptor;
    public static quanemex.rh.k.b fourthDescriptor;
    public static quanemex.rh.q.l fourthFieldAccessorTable;
    public static quanemex.rh.k.b fifthDescriptor;
    public static quanemex.rh.k.b sixthDescriptor;
    public static quanemex.rh.k.b seventhDescriptor;
    public static quanemex.rh.k.b eighthDescriptor;

    /**
     * Four optional fields: count (field 1, int32, bit 1), title (field 2, bit 2), summary (field
     * 3, bit 4) and note (field 4, bit 8). The text fields hold a String or an undecoded
     * ByteString. It is bound to descriptor position 2 through getUserInfoDescriptor().
     */
    public static final class Channel extends quanemex.rh.q implements ConfigOrBuilder {
        @Override
        public String getTitle() {
            // title holds either a String or a ByteString. The String is stored back only when
            // bs.isValidUtf8() is true; otherwise every call converts again and the stored bytes stay as
            // they were.
            Object ref = this.title;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.title = s;
            }
            return s;
        }

        /**
         * Returns title, field 2, as bytes; writeTo and getSerializedSize use it for field 2.
         */
        @Override
        public ByteString getDescriptionBytes() {
            Object ref = this.title;
            if (ref instanceof String) {
                // The reverse direction: a String is converted to ByteString once and stored, so
                // later writes reuse it.
                ByteString b2 = ByteString.copyFromUtf8((String) ref);
                this.title = b2;
                return b2;
            }
            return (ByteString) ref;
        }

        /**
         * Returns summary, field 3, decoding stored bytes and keeping the String only for valid
         * UTF-8.
         */
        @Override
        public String getSummary() {
            Object ref = this.summary;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.summary = s;
            }
            return s;
        }

        /**
         * Returns summary as bytes; writeTo and getSerializedSize use it for field 3.
         */
        @Override
        public ByteString getJsonNameBytes() {
            Object ref = this.summary;
            if (ref instanceof String) {
                ByteString b2 = ByteString.copyFromUtf8((String) ref);
                this.summary = b2;
                return b2;
            }
            return (ByteString) ref;
        }

        /**
         * Returns note, field 4, with the same decode-and-keep rule.
         */
        @Override
        public String getDefaultValue() {
            Object ref = this.note;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.note = s;
            }
            return s;
        }

        /**
         * Returns note as bytes; used for field 4 when writing.
         */
        @Override
        public ByteString getDefaultValueBytesOf() {
            Object ref = this.note;
            if (ref instanceof String) {
                ByteString b2 = ByteString.copyFromUtf8((String) ref);
                this.note = b2;
                return b2;
            }
            return (ByteString) ref;
        }

        /**
         * Bit 1, field 1 (count); hasInput forwards here.
         */
        @Override
        public boolean hasCount() {
            return (this.bitField0 & 1) == 1;
        }

        /**
         * Returns 0 when field 1 is absent.
         */
        @Override
        public int getCount() {
            return this.count;
        }

        /**
         * Bit 2, field 2 (title); hasName and hasCode forward here.
         */
        @Override
        public boolean hasTitle() {
            return (this.bitField0 & 2) == 2;
        }

        /**
         * Bit 4, field 3 (summary); hasJsonName forwards here.
         */
        @Override
        public boolean hasSummary() {
            return (this.bitField0 & 4) == 4;
        }

        /**
         * Bit 8, field 4 (note); hasOptions forwards here.
         */
        @Override
        public boolean hasInputType() {
            return (this.bitField0 & 8) == 8;
        }

        @Override
        public boolean hasName() {
            return hasTitle();
        }

        @Override
        public boolean hasCode() {
            return hasTitle();
        }

        @Override
        public String getCode() {
            return getTitle();
        }

        @Override
        public ByteString getCodeBytes() {
            return getDescriptionBytes();
        }

        @Override
        public boolean hasJsonName() {
            return hasSummary();
        }

        @Override
        public ByteString getSummaryBytes() {
            return getJsonNameBytes();
        }

        @Override
        public boolean hasOptions() {
            return hasInputType();
        }

        @Override
        public String getInputType() {
            return getDefaultValue();
        }

        @Override
        public ByteString getInputTypeBytes() {
            return getDefaultValueBytesOf();
        }

        @Override
        public boolean hasInput() {
            return hasCount();
        }

        private static final long serialVersionUID = 0L;
        public static final int COUNT_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int SUMMARY_FIELD_NUMBER = 3;
        public static final int NOTE_FIELD_NUMBER = 4;
        public static Parser<Channel> PARSER = new AbstractParser<Channel>() {
            @Override
            public Channel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Channel(input, extensionRegistry);
            }
        };
        public static final Channel DEFAULT_INSTANCE = new Channel(true);

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public int bitField0;
        public int count;
        public Object title;
        public Object summary;
        public Object note;
        public final UnknownFieldSet unknownFields;
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        public Channel(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public Channel(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        // Reads the fields tag by tag until the end of the input
        public Channel(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.count = input.readInt32();
                    } else if (tag == 18) {
                        // Text fields keep the raw ByteString here. A String is produced only when
                        // a getter asks for it.
                        ByteString bytes = input.readBytes();
                        this.bitField0 |= 2;
                        this.title = bytes;
                    } else if (tag == 26) {
                        ByteString bytes = input.readBytes();
                        this.bitField0 |= 4;
                        this.summary = bytes;
                    } else if (tag == 34) {
                        ByteString bytes = input.readBytes();
                        this.bitField0 |= 8;
                        this.note = bytes;
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Both error paths attach this partly read message to the thrown InvalidProtocolBufferException, so
                // the fields read before the failure can still be reached.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so unknownFields is always assigned and makeExtensionsImmutable()
                // always runs before the constructor exits.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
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
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.getUserInfoFieldAccessor().e(Channel.class, Builder.class);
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // getSerializedSize() runs first so the memoized size is filled before any bytes are written.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.count);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBytes(2, getDescriptionBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeBytes(3, getJsonNameBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeBytes(4, getDefaultValueBytesOf());
            }
            Mp().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.count);
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getDescriptionBytes());
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getJsonNameBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(4, getDefaultValueBytesOf());
            }
            // Unknown fields are counted too, so the total matches everything writeTo writes.
            int size3 = size2 + Mp().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public Parser<Channel> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Channel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Channel parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Channel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Channel parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Channel parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Channel parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Channel parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Channel parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Channel parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Channel parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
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
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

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
            public Channel build() {
                return w();
            }

            @Override
            public Channel w() {
                Channel result = F3();
                if (result.isInitialized()) {
                    return result;
                }
                throw new UninitializedMessageException(result);
            }

            @Override
            public Channel buildPartial() {
                return F3();
            }

            @Override
            public Channel F3() {
                Channel result = new Channel(this);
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
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                Channel parsedMessage = null;
                try {
                    parsedMessage = Channel.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Channel) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Channel) {
                    return mergeFrom((Channel) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Channel other) {
                if (other == Channel.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasTitle()) {
                    this.bitField0 |= 2;
                    // The stored object is taken as is, String or ByteString, with no conversion.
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
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.title = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getDescriptionBytes() {
                Object ref = this.title;
                if (ref instanceof String) {
                    ByteString b2 = ByteString.copyFromUtf8((String) ref);
                    this.title = b2;
                    return b2;
                }
                return (ByteString) ref;
            }

            public Builder setTitle(
                    String value) {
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
                this.title = Channel.getDefaultInstance().getTitle();
                Fu();
                return this;
            }

            public Builder setTitleBytes(
                    ByteString value) {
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
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.summary = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getJsonNameBytes() {
                Object ref = this.summary;
                if (ref instanceof String) {
                    ByteString b2 = ByteString.copyFromUtf8((String) ref);
                    this.summary = b2;
                    return b2;
                }
                return (ByteString) ref;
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
                    ByteString value) {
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
            public boolean hasName() {
                return hasTitle();
            }

            @Override
            public boolean hasCode() {
                return hasTitle();
            }

            @Override
            public String getCode() {
                return getTitle();
            }

            @Override
            public ByteString getCodeBytes() {
                return getDescriptionBytes();
            }

            @Override
            public boolean hasJsonName() {
                return hasSummary();
            }

            @Override
            public ByteString getSummaryBytes() {
                return getJsonNameBytes();
            }

            @Override
            public boolean hasOptions() {
                return hasInputType();
            }

            @Override
            public String getInputType() {
                return getDefaultValue();
            }

            @Override
            public ByteString getInputTypeBytes() {
                return getDefaultValueBytesOf();
            }

            @Override
            public boolean hasInput() {
                return hasCount();
            }

            @Override
            public String getDefaultValue() {
                Object ref = this.note;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.note = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getDefaultValueBytesOf() {
                Object ref = this.note;
                if (ref instanceof String) {
                    ByteString b2 = ByteString.copyFromUtf8((String) ref);
                    this.note = b2;
                    return b2;
                }
                return (ByteString) ref;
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
                    ByteString value) {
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
  public static final class Items extends quanemex.rh.q implements ItemsOrBuilder {
    private static final long serialVersionUID = 0L;

    public final UnknownFieldSet unknownFields;

    public static final int FIELD_NUMBER = 2;

    public List<ChatProto.UserInfo> elements_;

    public byte memoizedIsInitialized = -1;

    public int memoizedSize = -1;

    public Items(quanemex.rh.q.e<?> builder) {
      super(builder);
      unknownFields = builder.Mp();
    }

    public Items(boolean noInit) {
      unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public final void initFields() {
      elements_ = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
      return elements_.size();
    }

    @Override
    public ChatProto.UserInfo getItem(final int index) {
      return elements_.get(index);
    }

    @Override
    public List<ChatProto.UserInfo> getItemList() {
      return elements_;
    }

    @Override
    public List<? extends ChatProto.UserInfoOrBuilder> getItemOrBuilderList() {
      return elements_;
    }

    @Override
    public ChatProto.UserInfoOrBuilder getItemOrBuilder(final int index) {
      return elements_.get(index);
    }

    @Override
    public final UnknownFieldSet Mp() {
      return unknownFields;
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
    public void writeTo(final CodedOutputStream output) throws IOException {
      getSerializedSize();
      for (int i = 0; i < elements_.size(); i++) {
        output.writeMessage(FIELD_NUMBER, elements_.get(i));
      }
      Mp().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      for (int i = 0; i < elements_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(FIELD_NUMBER, elements_.get(i));
      }
      size += Mp().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Items parseFrom(final ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Items parseFrom(final ByteString data,
        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Items parseFrom(final byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Items parseFrom(final byte[] data,
        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Items parseDelimitedFrom(final InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static Items parseDelimitedFrom(final InputStream input,
        final ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Items parseFrom(final CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Items parseFrom(final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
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
    public Builder toBuilder() {
        return W2();
    }

    @Override
    public Builder W2() {
      return newBuilder(this);
    }

    public static Items parseFrom(final InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Items parseFrom(final InputStream input,
        final ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Items getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Items> getParserForType() {
      return PARSER;
    }

    @Override
    public Items s2() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends quanemex.rh.q.e<Builder> implements ItemsOrBuilder {

      public int bitField0;

      public List<ChatProto.UserInfo> elements_;

      public RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> elementsBuilder;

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
          bitField0 = (bitField0 & ~1);
        } else {
          elementsBuilder.clear();
        }

        return this;
      }

      @Override
      public Builder clone() {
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
      public Items build() {
          return w();
      }

      @Override
      public Items w() {
        Items result = F3();
        if (!result.isInitialized()) {
          throw new UninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Items buildPartial() {
          return F3();
      }

      @Override
      public Items F3() {
        Items result = new Items(this);
        int from_bitField0_ = bitField0;
        if (elementsBuilder == null) {
          if (((bitField0 & 1) == 1)) {
            elements_ = Collections.unmodifiableList(elements_);
            bitField0 = (bitField0 & ~1);
          }
          Items.setElements(result, elements_);
        } else {
          Items.setElements(result, elementsBuilder.build());
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder tg(final Message other) {
        if (other instanceof Items) {
          return mergeFrom((Items) other);
        } else {
          super.tg(other);
          return this;
        }
      }

      public Builder mergeFrom(final Items other) {
        if (other == Items.getDefaultInstance())
          return this;
        if (elementsBuilder == null) {
          if (!Items.getElements(other).isEmpty()) {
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
            // In field-builder mode, when isEmpty() holds, the field builder is discarded and the other
            // list is adopted as on the list path; otherwise the other items are appended.
            if (elementsBuilder.isEmpty()) {
              elementsBuilder.dispose();
              elementsBuilder = null;
              elements_ = Items.getElements(other);
              bitField0 = (bitField0 & ~1);
              elementsBuilder =
                  Items.alwaysUseFieldBuilders() ? getItemsFieldBuilder() : null;
            } else {
              elementsBuilder.addAllMessages(Items.getElements(other));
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
      public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        Items parsedMessage = null;
        try {
          parsedMessage = Items.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Items) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public final void ensureItemsIsMutable() {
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
          return elementsBuilder.getCount();
        }
      }

      @Override
      public ChatProto.UserInfo getItem(final int index) {
        if (elementsBuilder == null) {
          return elements_.get(index);
        } else {
          return elementsBuilder.getMessage(index);
        }
      }

      public Builder setItem(final int index, final ChatProto.UserInfo value) {
        if (elementsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          elements_.set(index, value);
          Fu();
        } else {
          elementsBuilder.setMessage(index, value);
        }
        return this;
      }

      public Builder setItem(final int index, final ChatProto.UserInfo.Builder builderForValue) {
        if (elementsBuilder == null) {
          ensureItemsIsMutable();
          elements_.set(index, builderForValue.w());
          Fu();
        } else {
          elementsBuilder.setMessage(index, builderForValue.w());
        }
        return this;
      }

      public Builder addItem(final ChatProto.UserInfo value) {
        if (elementsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          elements_.add(value);
          Fu();
        } else {
          elementsBuilder.addMessage(value);
        }
        return this;
      }

      public Builder addItem(final int index, final ChatProto.UserInfo value) {
        if (elementsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          elements_.add(index, value);
          Fu();
        } else {
          elementsBuilder.addMessage(index, value);
        }
        return this;
      }

      public Builder addItem(final ChatProto.UserInfo.Builder builderForValue) {
        if (elementsBuilder == null) {
          ensureItemsIsMutable();
          elements_.add(builderForValue.w());
          Fu();
        } else {
          elementsBuilder.addMessage(builderForValue.w());
        }
        return this;
      }

      public Builder addItem(final int index, final ChatProto.UserInfo.Builder builderForValue) {
        if (elementsBuilder == null) {
          ensureItemsIsMutable();
          elements_.add(index, builderForValue.w());
          Fu();
        } else {
          elementsBuilder.addMessage(index, builderForValue.w());
        }
        return this;
      }

      public Builder addAllItems(final Iterable<? extends ChatProto.UserInfo> values) {
        if (elementsBuilder == null) {
          ensureItemsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(values, elements_);
          Fu();
        } else {
          elementsBuilder.addAllMessages(values);
        }
        return this;
      }

      public Builder clearItems() {
        if (elementsBuilder == null) {
          elements_ = Collections.emptyList();
          bitField0 = (bitField0 & ~1);
          Fu();
        } else {
          elementsBuilder.clear();
        }
        return this;
      }

      public Builder removeItem(final int index) {
        if (elementsBuilder == null) {
          ensureItemsIsMutable();
          elements_.remove(index);
          Fu();
        } else {
          elementsBuilder.remove(index);
        }
        return this;
      }

      public ChatProto.UserInfo.Builder getItemBuilder(final int index) {
        return getItemsFieldBuilder().addBuilder(index, ChatProto.UserInfo.getDefaultInstance());
      }

      @Override
      public ChatProto.UserInfoOrBuilder getItemOrBuilder(final int index) {
        if (elementsBuilder == null) {
          return elements_.get(index);
        } else {
          return elementsBuilder.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends ChatProto.UserInfoOrBuilder> getItemOrBuilderList() {
        if (elementsBuilder != null) {
          return elementsBuilder.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(elements_);
        }
      }

      public ChatProto.UserInfo.Builder addItemBuilder() {
        return getItemsFieldBuilder().addBuilder(ChatProto.UserInfo.getDefaultInstance());
      }

      public ChatProto.UserInfo.Builder addItemBuilder(final int index) {
        return getItemsFieldBuilder().getBuilder(index);
      }

      public List<ChatProto.UserInfo.Builder> getItemBuilderList() {
        return getItemsFieldBuilder().getBuilderList();
      }

      @Override
      public List<ChatProto.UserInfo> getItemList() {
        if (elementsBuilder == null) {
          return Collections.unmodifiableList(elements_);
        } else {
          return elementsBuilder.getMessageList();
        }
      }

      public final RepeatedFieldBuilder<ChatProto.UserInfo, ChatProto.UserInfo.Builder, ChatProto.UserInfoOrBuilder> getItemsFieldBuilder() {
        if (elementsBuilder == null) {
          elementsBuilder = new RepeatedFieldBuilder<>(
              elements_, (bitField0 & 1) == 1, zu(), isClean());
          elements_ = null;
        }
        return elementsBuilder;
      }
    }

    public static boolean useFieldBuilders() {
      return quanemex.rh.q.c_3;
    }

    public static boolean alwaysUseFieldBuilders() {
      return quanemex.rh.q.c_3;
    }

    public Items(final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();

      int mutable_bitField0 = 0;
      final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      final boolean done = false;
      try {
        while (!done) {
          final int tag = input.readTag();
          if (tag != 0) {
            // Tag 18: field 2, length-delimited
            if (tag == 18) {
              if (!((mutable_bitField0 & 1) == 1)) {
                elements_ = new ArrayList<>();
                mutable_bitField0 |= 1;
              }
              elements_.add(input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry));
              continue;
            }
            // Other tags go to parseUnknownField together with unknownFields. When it returns false, or the tag
            // is 0, the loop stops.
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              continue;
            }
          }
          break;
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O errors are converted to InvalidProtocolBufferException so the constructor throws only that type,
        // with this partial message attached through j.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if ((mutable_bitField0 & 1) == 1) {
          elements_ = Collections.unmodifiableList(elements_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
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
      DEFAULT_INSTANCE = new Items(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static Parser<Items> PARSER = new AbstractParser<Items>() {
      @Override
      public Items parsePartialFrom(final CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Items(input, extensionRegistry);
      }
    };

    public static List setElements(Items instance, List value) {
      instance.elements_ = value;
      return value;
    }

    public static List getElements(Items instance) {
      return instance.elements_;
    }
  }
  public static quanemex.rh.k.b PROFILE_DESCRIPTOR;
    public static quanemex.rh.q.l ACCOUNT_PARSER;

    public static final class Extra
            extends
            quanemex.rh.q
            implements
            AccountProto.ExtraOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * The literal 8 used in writeTo, getSerializedSize and the parse tag must stay in step with this constant.
         */
        public static final int NAME_FIELD_NUMBER = 8;

        public Extra(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }


        public static final Extra DEFAULT_INSTANCE;
        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.getKeyDescriptor();
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.getKeyFieldAccessor()
                    .e(Extra.class, Extra.Builder.class);
        }

        public static Parser<Extra> PARSER;
        public int bitField0_;
        public Object name_;
        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((this.bitField0_ & 0x1) == 1)) {
                output.writeBytes(8, getCaptionBytes());
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((this.bitField0_ & 0x1) == 1)) {
                size += CodedOutputStream.computeBytesSize(8, getCaptionBytes());
            }
            size += Mp().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Extra parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Extra parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Extra parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extra parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Extra parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Extra parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Extra parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Extra parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Extra parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Extra parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Parser<Extra> getParserForType() {
            return PARSER;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static Builder newBuilder(Extra prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Extra getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Extra s2() {
            return DEFAULT_INSTANCE;
        }

        public static boolean alwaysUseFieldBuilders() {
            return quanemex.rh.q.c_3;
        }

        public static int setBitField0(Extra message, int value) {
            message.bitField0_ = value;
            return value;
        }

        public static Object getNameObject(Extra message) {
            return message.name_;
        }

        public static Object setNameObject(Extra message, Object value) {
            message.name_ = value;
            return value;
        }

        @Override
        public boolean hasCaption() {
            return ((this.bitField0_ & 0x1) == 1);
        }

        @Override
        public boolean hasExtra() {
            return hasCaption();
        }

        @Override
        public String getExtra() {
            return getCaption();
        }

        @Override
        public ByteString getExtraBytes() {
            return getCaptionBytes();
        }

        @Override
        public String getCaption() {
            Object ref = this.name_;
            if (ref instanceof String) return ((String) ref);

            ByteString bs = (ByteString) ref;

            // name_ holds either a String or a ByteString. The decoded String replaces the bytes
            // only when bs.isValidUtf8() is true; otherwise every call decodes again.
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) this.name_ = s;
            return s;
        }

        @Override
        public ByteString getCaptionBytes() {
            Object ref = this.name_;
            // A String is encoded once and the bytes are kept in name_, so writeTo and getSerializedSize reuse them
            // instead of encoding on each call.
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final void initFields() {
            this.name_ = "";
        }

        static {
            DEFAULT_INSTANCE = new Extra(true);
            PARSER = new AbstractParser<Extra>() {
                @Override
                public AccountProto.Extra parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new AccountProto.Extra(input, extensionRegistry);
                }
            };

            DEFAULT_INSTANCE.initFields();
        }

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public final UnknownFieldSet unknownFields;


        public Extra(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }


        public Extra(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int t = input.readTag();
                    switch (t) {
                        case 0:
                            done = true;
                            continue;
                        // field 8, length-delimited
                        case 66:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x1;
                            this.name_ = bs;
                            continue;
                    }
                    // Any other tag goes to parseUnknownField with the unknown-field collector, and parsing stops
                    // once parseUnknownField returns false.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, t))
                        done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // An IOException is rewrapped as InvalidProtocolBufferException so callers handle one exception type,
                // with this message attached as with the rethrow above.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final class Builder extends quanemex.rh.q.e implements AccountProto.ExtraOrBuilder {
            public static final quanemex.rh.k.b getDescriptor() {
                return AccountProto.getKeyDescriptor();
            }

            public int bitField0_;
            public Object name_ = "";

            @Override
            public quanemex.rh.q.l Au() {
                return AccountProto.getKeyFieldAccessor()
                        .e(AccountProto.Extra.class, AccountProto.Extra.Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                AccountProto.Extra.alwaysUseFieldBuilders();
            }

            public static Builder createBuilder() {
                return create();
            }

            public static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.name_ = "";
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            public Builder clone_2() {
                return create().mergeFrom(F3());
            }

            @Override
            public Builder clone() {
                return clone_2();
            }

            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.getKeyDescriptor();
            }

            @Override
            public AccountProto.Extra s2() {
                return AccountProto.Extra.getDefaultInstance();
            }

            @Override
            public AccountProto.Extra build() {
                return w();
            }

            @Override
            public AccountProto.Extra w() {
                AccountProto.Extra result = F3();
                if (!result.isInitialized()) throw new UninitializedMessageException(result);

                return result;
            }

            @Override
            public AccountProto.Extra buildPartial() {
                return F3();
            }

            @Override
            public AccountProto.Extra F3() {
                AccountProto.Extra result = new AccountProto.Extra(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) to_bitField0_ |= 0x1;

                AccountProto.Extra.setNameObject(result, this.name_);
                AccountProto.Extra.setBitField0(result, to_bitField0_);
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof AccountProto.Extra)
                    return mergeFrom((AccountProto.Extra) other);
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(AccountProto.Extra other) {
                if (other == AccountProto.Extra.getDefaultInstance()) return this;
                if (other.hasCaption()) {
                    this.bitField0_ |= 0x1;
                    this.name_ = AccountProto.Extra.getNameObject(other);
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // If parsing fails, whatever message e.getUnfinishedMessage() returns is still merged before the
                // exception is rethrown, so the builder keeps the fields read before the error.
                AccountProto.Extra parsedMessage = null;
                try {
                    parsedMessage = AccountProto.Extra.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AccountProto.Extra) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) mergeFrom(parsedMessage);

                }
                return this;
            }

            @Override
            public boolean hasCaption() {
                return ((this.bitField0_ & 0x1) == 1);
            }

            @Override
            public boolean hasExtra() {
                return hasCaption();
            }

            @Override
            public String getExtra() {
                return getCaption();
            }

            @Override
            public ByteString getExtraBytes() {
                return getCaptionBytes();
            }

            @Override
            public String getCaption() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) this.name_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getCaptionBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setName(String value) {
                // Null is rejected here because name_ must always hold a String or a ByteString.
                if (value == null) throw new NullPointerException();

                this.bitField0_ |= 0x1;
                this.name_ = value;
                Fu();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) throw new NullPointerException();

                this.bitField0_ |= 0x1;
                this.name_ = value;
                Fu();
                return this;
            }

            public Builder clearName() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.name_ = AccountProto.Extra.getDefaultInstance().getCaption();
                Fu();
                return this;
            }
        }
    }


    public static final quanemex.rh.k.b bindingDescriptor = getFileDescriptor().v().get(11);

    public static final quanemex.rh.q.l bindingFieldAccessorTable =
            new quanemex.rh.q.l(bindingDescriptor, new String[]{"Value"});

    /**
     * The request for the own user info (command 32): a message without fields.
     */
    public static final class Address2 extends quanemex.rh.q implements EmptyOrBuilder {

        public Address2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Address2(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Address2> PARSER = new AbstractParser<Address2>() {
            @Override
            public Address2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Address2(input, extensionRegistry);
            }
        };

        public static final Address2 defaultInstance = new Address2(true);

        static {
            defaultInstance.initFields();
        }

        public static Address2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Address2 s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Address2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.internal_static_smart_ClientConfig_ReqGetUserInfo_c_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.internal_static_smart_ClientConfig_ReqGetUserInfo_c_fieldAccessorTable.e(Address2.class, Builder.class);
        }

        @Override
        public Parser<Address2> getParserForType() {
            return PARSER;
        }

        public final void initFields() {
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Address2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Address2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Address2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Address2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Builder newBuilderFrom(Address2 prototype) {
            return newBuilder(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EmptyOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return AccountProto.internal_static_smart_ClientConfig_ReqGetUserInfo_c_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return AccountProto.internal_static_smart_ClientConfig_ReqGetUserInfo_c_fieldAccessorTable.e(Address2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.internal_static_smart_ClientConfig_ReqGetUserInfo_c_descriptor;
            }

            @Override
            public Address2 s2() {
                return Address2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Address2 build() {
                return w();
            }

            @Override
            public Address2 w() {
                Address2 result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Address2 buildPartial() {
                return F3();
            }

            @Override
            public Address2 F3() {
                Address2 result = new Address2(this);
                int toBits = 0;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Address2) {
                    return mergeFrom((Address2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Address2 other) {
                if (other == Address2.getDefaultInstance()) {
                    return this;
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Address2 parsedMessage = null;
                try {
                    parsedMessage = Address2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Address2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }
    }


    /**
     * The answer to the own user info request (command 32), one text field.
     */
    public static final class ConfigGet extends quanemex.rh.q implements NameOrBuilder {
        public static final int TITLE_FIELD_NUMBER = 1;

        public ConfigGet(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ConfigGet(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<ConfigGet> PARSER = new AbstractParser<ConfigGet>() {
            @Override
            public ConfigGet parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ConfigGet(input, extensionRegistry);
            }
        };

        public static final ConfigGet defaultInstance = new ConfigGet(true);

        static {
            defaultInstance.initFields();
        }

        public static ConfigGet getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ConfigGet s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object title_;

        public ConfigGet(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 1;
                            title_ = input.readBytes();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.internal_static_smart_ClientConfig_ReqGetUserInfo_Child_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.internal_static_smart_ClientConfig_ReqGetUserInfo_Child_fieldAccessorTable.e(ConfigGet.class, Builder.class);
        }

        @Override
        public Parser<ConfigGet> getParserForType() {
            return PARSER;
        }

        public boolean hasTitle() {
            return (bitField0_ & 1) == 1;
        }

        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }

        public String getTitle2() {
            return getTitle();
        }

        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final void initFields() {
            title_ = "";
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeBytes(1, getTitleBytes());
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, getTitleBytes());
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ConfigGet parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigGet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigGet parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ConfigGet prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements NameOrBuilder {

            public int bitField0_;
            public Object title_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return AccountProto.internal_static_smart_ClientConfig_ReqGetUserInfo_Child_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return AccountProto.internal_static_smart_ClientConfig_ReqGetUserInfo_Child_fieldAccessorTable.e(ConfigGet.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.internal_static_smart_ClientConfig_ReqGetUserInfo_Child_descriptor;
            }

            @Override
            public ConfigGet s2() {
                return ConfigGet.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                title_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public ConfigGet build() {
                return w();
            }

            @Override
            public ConfigGet w() {
                ConfigGet result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ConfigGet buildPartial() {
                return F3();
            }

            @Override
            public ConfigGet F3() {
                ConfigGet result = new ConfigGet(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    toBits |= 1;
                }
                result.title_ = title_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof ConfigGet) {
                    return mergeFrom((ConfigGet) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(ConfigGet other) {
                if (other == ConfigGet.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 1;
                    title_ = other.title_;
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                ConfigGet parsedMessage = null;
                try {
                    parsedMessage = ConfigGet.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ConfigGet) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTitle() {
                return (bitField0_ & 1) == 1;
            }

            public String getTitle() {
                Object ref = title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                title_ = s;
                return s;
            }

            public String getTitle2() {
                return getTitle();
            }

            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    title_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                title_ = value;
                Fu();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                title_ = value;
                Fu();
                return this;
            }

            public Builder clearTitle() {
                bitField0_ &= ~1;
                title_ = "";
                Fu();
                return this;
            }

        }
    }


    /**
     * The notice of a changed user info, carrying the user.
     */
    public static final class Binding extends quanemex.rh.q implements ItemOrBuilder {
        public static final int VALUE_FIELD_NUMBER = 1;

        public Binding(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Binding(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<Binding> PARSER = new AbstractParser<Binding>() {
            @Override
            public Binding parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Binding(input, extensionRegistry);
            }
        };

        public static final Binding defaultInstance = new Binding(true);

        static {
            defaultInstance.initFields();
        }

        public static Binding getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Binding s2() {
            return defaultInstance;
        }

        public final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public ChatProto.UserInfo value_;

        public Binding(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            ChatProto.UserInfo.Builder subBuilder = null;
                            if ((bitField0_ & 1) == 1) {
                                subBuilder = value_.W2();
                            }
                            value_ = input.readMessage(ChatProto.UserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(value_);
                                value_ = subBuilder.F3();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.bindingDescriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.bindingFieldAccessorTable.e(Binding.class, Builder.class);
        }

        @Override
        public Parser<Binding> getParserForType() {
            return PARSER;
        }

        public boolean hasValue() {
            return (bitField0_ & 1) == 1;
        }

        public ChatProto.UserInfo getValue() {
            return value_;
        }

        public ChatProto.UserInfoOrBuilder getValueOrBuilder() {
            return value_;
        }

        public boolean hasChild() {
            return hasValue();
        }

        public ChatProto.UserInfo getChild() {
            return getValue();
        }

        public ChatProto.UserInfo getChildMessage() {
            return getValue();
        }

        public ChatProto.UserInfoOrBuilder getChildState() {
            return getValueOrBuilder();
        }

        public ChatProto.UserInfoOrBuilder getChildOrBuilder() {
            return getValueOrBuilder();
        }

        public final void initFields() {
            value_ = ChatProto.UserInfo.getDefaultInstance();
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeMessage(1, value_);
            }
            Mp().writeTo(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, value_);
            }
            size += Mp().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Binding parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Binding parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Binding parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Binding prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder X3() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return W2();
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ItemOrBuilder {

            public int bitField0_;
            public ChatProto.UserInfo value_ = ChatProto.UserInfo.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return AccountProto.bindingDescriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return AccountProto.bindingFieldAccessorTable.e(Binding.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.bindingDescriptor;
            }

            @Override
            public Binding s2() {
                return Binding.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                value_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Binding build() {
                return w();
            }

            @Override
            public Binding w() {
                Binding result = F3();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Binding buildPartial() {
                return F3();
            }

            @Override
            public Binding F3() {
                Binding result = new Binding(this);
                int toBits = 0;
                if ((bitField0_ & 1) == 1) {
                    toBits |= 1;
                }
                result.value_ = value_;
                result.bitField0_ = toBits;
                onBuilt();
                return result;
            }

            @Override
            public Builder tg(Message other) {
                if (other instanceof Binding) {
                    return mergeFrom((Binding) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Binding other) {
                if (other == Binding.getDefaultInstance()) {
                    return this;
                }
                if (other.hasValue()) {
                    mergeValue(other.getValue());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Binding parsedMessage = null;
                try {
                    parsedMessage = Binding.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Binding) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasValue() {
                return (bitField0_ & 1) == 1;
            }

            public ChatProto.UserInfo getValue() {
                return value_;
            }

            public ChatProto.UserInfoOrBuilder getValueOrBuilder() {
                return value_;
            }

            public boolean hasChild() {
                return hasValue();
            }

            public ChatProto.UserInfo getChild() {
                return getValue();
            }

            public ChatProto.UserInfo getChildMessage() {
                return getValue();
            }

            public ChatProto.UserInfoOrBuilder getChildState() {
                return getValueOrBuilder();
            }

            public ChatProto.UserInfoOrBuilder getChildOrBuilder() {
                return getValueOrBuilder();
            }

            public Builder setValue(ChatProto.UserInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                value_ = value;
                bitField0_ |= 1;
                Fu();
                return this;
            }

            public Builder setValue(ChatProto.UserInfo.Builder builderForValue) {
                return setValue(builderForValue.w());
            }

            public Builder mergeValue(ChatProto.UserInfo value) {
                if ((bitField0_ & 1) == 1 && value_ != ChatProto.UserInfo.getDefaultInstance()) {
                    value_ = ChatProto.UserInfo.newBuilder(value_).mergeFrom(value).F3();
                } else {
                    value_ = value;
                }
                bitField0_ |= 1;
                Fu();
                return this;
            }

            public Builder clearValue() {
                value_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ &= ~1;
                Fu();
                return this;
            }

        }
    }


    public enum MessageType implements f0 {
        USER_COMMAND_GET_USERINFO(0, 0),
        USER_COMMAND_CHANGE_USERINFO(1, 1),


        USER_COMMAND_GET_CONFIG(2, 32),
        USER_COMMAND_SET_CONFIG(3, 33);


        public static com.google.protobuf.Internal.EnumLiteMap<MessageType> internalGetValueMap() {
            return internalValueMap;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MessageType> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {

            @Override
            public AccountProto.MessageType findValueByNumber(int number) {
                return AccountProto.MessageType.forNumber(number);
            }
        };

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static MessageType forNumber(int value) {
            switch (value) {
                case 0:
                    return USER_COMMAND_GET_USERINFO;
                case 1:
                    return USER_COMMAND_CHANGE_USERINFO;
                case 32:
                    return USER_COMMAND_GET_CONFIG;
                case 33:
                    return USER_COMMAND_SET_CONFIG;
            }
            return null;
        }

        public final int index;
        public final int value;

        public static final int USER_COMMAND_GET_USERINFO_VALUE = 0;
        public static final int USER_COMMAND_CHANGE_USERINFO_VALUE = 1;
        public static final int USER_COMMAND_GET_CONFIG_VALUE = 32;


        @Override
        public final quanemex.rh.k.f a() {
            return (quanemex.rh.k.f) getDescriptor().p().get(this.index);
        }


        public static final int USER_COMMAND_SET_CONFIG_VALUE = 33;

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }

        public static final quanemex.rh.k.e getDescriptor() {
            return (quanemex.rh.k.e) AccountProto.getFileDescriptor().t().get(0);
        }

        public static final MessageType[] VALUES = values();

        public static MessageType[] copyValues() {
            return new MessageType[]{
                    USER_COMMAND_GET_USERINFO, USER_COMMAND_CHANGE_USERINFO,
                    USER_COMMAND_GET_CONFIG,
                    USER_COMMAND_SET_CONFIG
            };
        }

        MessageType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static MessageType valueOfDescriptor(quanemex.rh.k.f desc) {
            if (desc.m() != getDescriptor())
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            return VALUES[desc.i()];
        }
    }

    /**
     * The user service's command ids (the head's commandId of a user message).
     */
    public enum UserCommand implements quanemex.rh.f0 {
        USER_COMMAND_GET_USER_INFO(0, 0),
        USER_COMMAND_CHANGE_USER_INFO(1, 1),
        USER_COMMAND_GET_CONFIG(2, 32),
        USER_COMMAND_SET_CONFIG(3, 33);

        public static final UserCommand[] VALUES = values();

        public static com.google.protobuf.Internal.EnumLiteMap<UserCommand> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<UserCommand>() {
            @Override
            public UserCommand findValueByNumber(int number) {
                return UserCommand.forNumber(number);
            }
        };

        public final int index;
        public final int value;

        UserCommand(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static UserCommand forNumber(int value) {
            for (UserCommand command : VALUES) {
                if (command.value == value) {
                    return command;
                }
            }
            return null;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<UserCommand> internalGetValueMap() {
            return internalValueMap;
        }

        public static final quanemex.rh.k.e getDescriptor() {
            return AccountProto.getFileDescriptor().t().get(1);
        }

        @Override
        public final int getNumber() {
            return value;
        }

        @Override
        public final quanemex.rh.k.f a() {
            return getDescriptor().p().get(index);
        }

        @Override
        public final quanemex.rh.k.e p0() {
            return getDescriptor();
        }
    }
}
