package quanemex.proto;

import java.util.List;

import quanemex.rh.c0;
import quanemex.rh.e0;
import quanemex.rh.p0;
import quanemex.rh.q;

/**
 * Static holder for this file's descriptor and accessor-table fields and for the message and
 * read-accessor types declared below.
 */
public final class AccountProto {

    public static quanemex.rh.k.h fileDescriptor;

    public static final quanemex.rh.k.b deviceDescriptor;

    public static final quanemex.rh.k.b channelDescriptor;

    public static quanemex.rh.q.l channelAccessorTable;

    public static quanemex.rh.q.l address2AccessorTable;

    public static quanemex.rh.q.l extraAccessorTable;

    public static quanemex.rh.q.l accountAccessorTable;

    public static final quanemex.rh.k.b configEntryDescriptor;

    public static quanemex.rh.q.l configEntryAccessorTable;

    public static final quanemex.rh.k.b configGetDescriptor;

    public static quanemex.rh.q.l configGetAccessorTable;

    public static quanemex.rh.q.l itemsAccessorTable;

    public static final quanemex.rh.k.b contentDescriptor;

    public static quanemex.rh.q.l contentAccessorTable;

    public static final quanemex.rh.k.b clientConfigDescriptor;

    /**
     * Read accessors for Account. This is also the third type argument of headerBuilder, so
     * getHeaderOrBuilder hands out this view.
     */
    public static interface AccountOrBuilder extends c0 {

        boolean hasAddress();

        quanemex.rh.g getAddressBytes();

        boolean hasDefault();

        String getName();

        int getId();

        boolean hasFlag();

        quanemex.rh.g getNameBytes();

        String getAddress();

    }

    /**
     * Read side shared by ClientConfigMessage and its Builder. Some has-methods are named
     * differently from the field whose bit they test: hasOwner tests scope, hasLayout tests alias,
     * hasEntry tests body and hasSize tests span.
     */
    public interface ClientConfigOrBuilder extends c0 {

        Content getMode();

        AccountOrBuilder getHeaderOrBuilder();

        ConfigEntry getBody();

        Extra getLimits();

        boolean hasHeader();

        Device getDevice();

        boolean hasTag();

        boolean hasMode();

        CaptionOrBuilder getRoot();

        EmptyOrBuilder getSizeOrBuilder();

        ConfigOrBuilder getSource();

        Account getHeader();

        boolean hasDevice();

        Address2 getSize();

        Binding getMeta();

        boolean hasMeta();

        ConfigGet getTag();

        NameOrBuilder getTagOrBuilder();

        boolean hasLayout();

        boolean hasOwner();

        DeviceDescriptor getDeviceOrBuilder();

        CacheOrBuilder2 getTarget();

        BodyOrBuilder getModeOrBuilder();

        Items getScope();

        boolean hasEntry();

        boolean hasLimits();

        Channel getAlias();

        ItemOrBuilder getUnit();

        ItemsOrBuilder getCursor();

        boolean hasSize();

    }

    /**
     * Ten singular message-typed fields. Each has its own presence bit in bitField0, from 0x001
     * for limits up to 0x200 for device.
     */
    public static final class ClientConfigMessage extends q implements
            ClientConfigOrBuilder {
        /**
         * These numbers identify the fields in encoded data, and changing one breaks reading data
         * written before the change. The numbering is not contiguous: size jumps to 60.
         */
        public static final int LIMITS_FIELD_NUMBER = 1;
        public static final int SCOPE_FIELD_NUMBER = 2;
        public static final int ALIAS_FIELD_NUMBER = 3;
        public static final int BODY_FIELD_NUMBER = 4;
        public static final int META_FIELD_NUMBER = 5;
        public static final int SIZE_FIELD_NUMBER = 60;
        /**
         * Each parse builds a new message straight from the input and the given extension
         * registry.
         */
        public static e0<ClientConfigMessage> PARSER = new quanemex.rh.c<ClientConfigMessage>() {
            @Override
            public ClientConfigMessage w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new ClientConfigMessage(input, extensionRegistry);
            }
        };
        /**
         * One shared instance. The merge methods compare against it by reference to tell an
         * untouched field from one that was set.
         */
        public static final ClientConfigMessage defaultInstance = new ClientConfigMessage(true);
        public byte memoizedIsInitialized = -1;
        public Device device;
        /**
         * Presence bits use the same masks as the Builder's bitField0.
         */
        public int bitField0;
        public Content mode;
        public Account header;
        public ConfigGet trace;
        public Address2 span;
        public Binding settings;
        public Channel alias;
        public Items scope;
        public Extra limits;


        /**
         * Each field lives in one of two places. It is either a plain value or, once its nested
         * builder has been created, inside that builder with the plain field set to null. Because
         * of this every getter checks the nested builder first, and code that reads a plain field
         * directly can see null.
         */
        public static final class Builder extends q.e<Builder> implements
                ClientConfigOrBuilder {
            // Presence bits of the fields below.
            public int bitField0;

            @Override
            public ClientConfigMessage s2() {
                return ClientConfigMessage.getDefaultInstance();
            }

            @Override
            public quanemex.rh.k.b p0() {
                return AccountProto.getClientConfigDescriptor();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Extra limits = Extra.getDefaultInstance();
            public p0<Extra, Extra.Builder, CaptionOrBuilder> limitsBuilder;

            /**
             * Bit 0x001. For example, with limits and body set, bitField0 is 0x009.
             */
            @Override
            public boolean hasLimits() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }

            /**
             * The presence bit is set on both paths, whether the value is stored directly or
             * handed to the nested builder.
             */
            public Builder setLimits(Extra.Builder builderForValue) {
                if (limitsBuilder == null) {
                    limits = builderForValue.w();
                    Fu();
                } else {
                    limitsBuilder.j(builderForValue.w());
                }
                bitField0 |= 0x00000001;
                return this;
            }

            /**
             * The incoming value is merged into the current one only when the field is marked
             * present and the current value is not the shared default instance. Otherwise it
             * replaces the field outright, so merging into an unset field adopts the value as
             * given.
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
                    limitsBuilder.h(value);
                }
                bitField0 |= 0x00000001;
                return this;
            }

            /**
             * Resets to the default and drops bit 0x001 without touching the others. For example,
             * 0x009 becomes 0x008.
             */
            public Builder clearLimits() {
                if (limitsBuilder == null) {
                    limits = Extra.getDefaultInstance();
                    Fu();
                } else {
                    limitsBuilder.c();
                }
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            /**
             * The field is marked present before the builder is returned, so it counts as set even
             * if the caller never writes to it.
             */
            public Extra.Builder getLimitsBuilder() {
                bitField0 |= 0x00000001;
                Fu();
                return getLimitsFieldBuilder().e();
            }

            /**
             * Returns the nested builder's live view while one exists, otherwise the stored
             * message.
             */
            @Override
            public CaptionOrBuilder getRoot() {
                if (limitsBuilder != null) {
                    return limitsBuilder.g();
                } else {
                    return limits;
                }
            }

            /**
             * The nested builder is created once, on first use, from the current value. After
             * that, limits stays null and every read goes through limitsBuilder.
             */
            public final p0<Extra,
                    Extra.Builder,
                    CaptionOrBuilder> getLimitsFieldBuilder() {
                if (limitsBuilder == null) {
                    // getLimits() must run before limits is nulled on the next line, or the nested
                    // builder would start from null.
                    limitsBuilder = new p0<Extra, Extra.Builder, CaptionOrBuilder>(getLimits(), zu(), Bu());
                    limits = null;
                }
                return limitsBuilder;
            }

            public Items scope = Items.getDefaultInstance();
            public p0<Items, Items.Builder, ItemsOrBuilder> scopeBuilder;

            /**
             * Tests scope's bit 0x002, despite the name.
             */
            @Override
            public boolean hasOwner() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }

            @Override
            public Items getScope() {
                if (scopeBuilder == null) {
                    return scope;
                } else {
                    return scopeBuilder.f();
                }
            }

            public Builder setScope(Items.Builder builderForValue) {
                if (scopeBuilder == null) {
                    scope = builderForValue.w();
                    Fu();
                } else {
                    scopeBuilder.j(builderForValue.w());
                }
                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Same rule as mergeLimits: a real merge happens only when bit 0x002 is set and scope
             * is not the default instance.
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
                    scopeBuilder.h(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }

            public Builder clearScope() {
                if (scopeBuilder == null) {
                    scope = Items.getDefaultInstance();
                    Fu();
                } else {
                    scopeBuilder.c();
                }
                // Drops only bit 0x002. For example, 0x00F becomes 0x00D.
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            /**
             * Marks scope present before handing out its builder.
             */
            public Items.Builder getScopeBuilder() {
                bitField0 |= 0x00000002;
                Fu();
                return getScopeFieldBuilder().e();
            }

            @Override
            public ItemsOrBuilder getCursor() {
                if (scopeBuilder != null) {
                    return scopeBuilder.g();
                } else {
                    return scope;
                }
            }

            public final p0<Items,
                    Items.Builder,
                    ItemsOrBuilder> getScopeFieldBuilder() {
                // Creating the nested builder moves the value out of scope, which is left null.
                if (scopeBuilder == null) {
                    scopeBuilder = new p0<Items, Items.Builder, ItemsOrBuilder>(getScope(), zu(), Bu());
                    scope = null;
                }
                return scopeBuilder;
            }

            public Channel alias = Channel.getDefaultInstance();
            public p0<Channel, Channel.Builder, ConfigOrBuilder> aliasBuilder;

            /**
             * Tests alias's bit 0x004, despite the name.
             */
            @Override
            public boolean hasLayout() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }

            @Override
            public Channel getAlias() {
                if (aliasBuilder == null) {
                    return alias;
                } else {
                    return aliasBuilder.f();
                }
            }

            public Builder setAlias(Channel.Builder builderForValue) {
                if (aliasBuilder == null) {
                    alias = builderForValue.w();
                    Fu();
                } else {
                    aliasBuilder.j(builderForValue.w());
                }
                bitField0 |= 0x00000004;
                return this;
            }

            /**
             * A real merge happens only when bit 0x004 is set and alias is not the default
             * instance; otherwise value replaces alias.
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
                    aliasBuilder.h(value);
                }
                bitField0 |= 0x00000004;
                return this;
            }

            public Builder clearAlias() {
                if (aliasBuilder == null) {
                    alias = Channel.getDefaultInstance();
                    Fu();
                } else {
                    aliasBuilder.c();
                }
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            /**
             * Returns the nested builder's view while aliasBuilder exists, otherwise alias itself.
             */
            @Override
            public ConfigOrBuilder getSource() {
                if (aliasBuilder != null) {
                    return aliasBuilder.g();
                } else {
                    return alias;
                }
            }

            public ConfigEntry body = ConfigEntry.getDefaultInstance();
            public p0<ConfigEntry, ConfigEntry.ValueWrapperBuilder, CacheOrBuilder2> bodyBuilder;

            /**
             * Tests body's bit 0x008, despite the name.
             */
            @Override
            public boolean hasEntry() {
                return ((bitField0 & 0x00000008) == 0x00000008);
            }

            public Builder setBody(ConfigEntry.ValueWrapperBuilder builderForValue) {
                if (bodyBuilder == null) {
                    body = builderForValue.w();
                    Fu();
                } else {
                    bodyBuilder.j(builderForValue.w());
                }
                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * This merge copies body through ConfigEntry.newBuilderFrom. It happens only when bit
             * 0x008 is set and body is not the default instance.
             */
            public Builder mergeBody(ConfigEntry value) {
                if (bodyBuilder == null) {
                    if (((bitField0 & 0x00000008) == 0x00000008) &&
                            body !=
                                    ConfigEntry.getDefaultInstance
                                            ()) {
                        body
                                =
                                ConfigEntry.newBuilderFrom(body).mergeFrom(value).F3();
                    } else {
                        body = value;
                    }
                    Fu();
                } else {
                    bodyBuilder.h(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }

            public Builder clearBody() {
                if (bodyBuilder == null) {
                    body = ConfigEntry.getDefaultInstance();
                    Fu();
                } else {
                    bodyBuilder.c();
                }
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            /**
             * Marks body present before handing out its builder.
             */
            public ConfigEntry.ValueWrapperBuilder getBodyBuilder() {
                bitField0 |= 0x00000008;
                Fu();
                return getBodyFieldBuilder().e();
            }

            @Override
            public CacheOrBuilder2 getTarget() {
                if (bodyBuilder != null) {
                    return bodyBuilder.g();
                } else {
                    return body;
                }
            }

            public final p0<ConfigEntry,
                    ConfigEntry.ValueWrapperBuilder,
                    CacheOrBuilder2> getBodyFieldBuilder() {
                // After this, body stays null and reads go through bodyBuilder.
                if (bodyBuilder == null) {
                    bodyBuilder = new p0<ConfigEntry, ConfigEntry.ValueWrapperBuilder, CacheOrBuilder2>(getBody(), zu(), Bu());
                    body = null;
                }
                return bodyBuilder;
            }

            public Binding settings = Binding.getDefaultInstance();
            public p0<Binding, Binding.Builder, ItemOrBuilder> settingsBuilder;

            /**
             * Bit 0x010, for the settings field.
             */
            @Override
            public boolean hasMeta() {
                return ((bitField0 & 0x00000010) == 0x00000010);
            }

            @Override
            public Binding getMeta() {
                if (settingsBuilder == null) {
                    return settings;
                } else {
                    return settingsBuilder.f();
                }
            }

            /**
             * Null is rejected up front only on the direct path, before any state changes. When
             * settingsBuilder exists, the value goes straight to it.
             */
            public Builder setMeta(Binding value) {
                if (settingsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    settings = value;
                    Fu();
                } else {
                    settingsBuilder.j(value);
                }
                bitField0 |= 0x00000010;
                return this;
            }

            public Builder setMeta(Binding.Builder builderForValue) {
                if (settingsBuilder == null) {
                    settings = builderForValue.w();
                    Fu();
                } else {
                    settingsBuilder.j(builderForValue.w());
                }
                bitField0 |= 0x00000010;
                return this;
            }

            /**
             * A real merge happens only when bit 0x010 is set and settings is not the default
             * instance.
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
                    settingsBuilder.h(value);
                }
                bitField0 |= 0x00000010;
                return this;
            }

            public Builder clearMeta() {
                if (settingsBuilder == null) {
                    settings = Binding.getDefaultInstance();
                    Fu();
                } else {
                    settingsBuilder.c();
                }
                bitField0 = (bitField0 & ~0x00000010);
                return this;
            }

            /**
             * Marks settings present before handing out its builder.
             */
            public Binding.Builder getMetaBuilder() {
                bitField0 |= 0x00000010;
                Fu();
                return getMetaFieldBuilder().e();
            }

            @Override
            public ItemOrBuilder getUnit() {
                if (settingsBuilder != null) {
                    return settingsBuilder.g();
                } else {
                    return settings;
                }
            }

            public Address2 span = Address2.getDefaultInstance();
            public p0<Address2, Address2.Builder, EmptyOrBuilder> spanBuilder;

            /**
             * Tests span's bit 0x020.
             */
            @Override
            public boolean hasSize() {
                return ((bitField0 & 0x00000020) == 0x00000020);
            }

            @Override
            public Address2 getSize() {
                if (spanBuilder == null) {
                    return span;
                } else {
                    return spanBuilder.f();
                }
            }

            public Builder setSize(Address2.Builder builderForValue) {
                if (spanBuilder == null) {
                    span = builderForValue.w();
                    Fu();
                } else {
                    spanBuilder.j(builderForValue.w());
                }
                bitField0 |= 0x00000020;
                return this;
            }

            /**
             * This merge copies span through Address2.newBuilderFrom. It happens only when bit
             * 0x020 is set and span is not the default instance.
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
                    spanBuilder.h(value);
                }
                bitField0 |= 0x00000020;
                return this;
            }

            /**
             * Drops only bit 0x020. For example, 0x030 becomes 0x010.
             */
            public Builder clearSize() {
                if (spanBuilder == null) {
                    span = Address2.getDefaultInstance();
                    Fu();
                } else {
                    spanBuilder.c();
                }
                bitField0 = (bitField0 & ~0x00000020);
                return this;
            }

            @Override
            public EmptyOrBuilder getSizeOrBuilder() {
                if (spanBuilder != null) {
                    return spanBuilder.g();
                } else {
                    return span;
                }
            }

            public final p0<Address2,
                    Address2.Builder,
                    EmptyOrBuilder> getSizeFieldBuilder() {
                // After this, span stays null and reads go through spanBuilder.
                if (spanBuilder == null) {
                    spanBuilder = new p0<Address2, Address2.Builder, EmptyOrBuilder>(getSize(), zu(), Bu());
                    span = null;
                }
                return spanBuilder;
            }

            /**
             * Stored as trace, with presence bit 0x040, and accessed through the Tag-named
             * methods.
             */
            public ConfigGet trace = ConfigGet.getDefaultInstance();
            public p0<ConfigGet,
                    ConfigGet.Builder,
                    NameOrBuilder> traceBuilder;

            @Override
            public ConfigGet getTag() {
                if (traceBuilder == null) {
                    return trace;
                } else {
                    return traceBuilder.f();
                }
            }

            public Builder setTag(ConfigGet.Builder builderForValue) {
                if (traceBuilder == null) {
                    trace = builderForValue.w();
                    Fu();
                } else {
                    traceBuilder.j(builderForValue.w());
                }
                bitField0 |= 0x00000040;
                return this;
            }

            /**
             * A real merge happens only when bit 0x040 is set and trace is not the default
             * instance.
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
                    traceBuilder.h(value);
                }
                bitField0 |= 0x00000040;
                return this;
            }

            public Builder clearTag() {
                if (traceBuilder == null) {
                    trace = ConfigGet.getDefaultInstance();
                    Fu();
                } else {
                    traceBuilder.c();
                }
                bitField0 = (bitField0 & ~0x00000040);
                return this;
            }

            /**
             * Marks trace present before handing out its builder.
             */
            public ConfigGet.Builder getTagBuilder() {
                bitField0 |= 0x00000040;
                Fu();
                return getTagFieldBuilder().e();
            }

            @Override
            public NameOrBuilder getTagOrBuilder() {
                if (traceBuilder != null) {
                    return traceBuilder.g();
                } else {
                    return trace;
                }
            }

            public final p0<ConfigGet,
                    ConfigGet.Builder,
                    NameOrBuilder> getTagFieldBuilder() {
                // After this, trace stays null and reads go through traceBuilder.
                if (traceBuilder == null) {
                    traceBuilder = new p0<ConfigGet, ConfigGet.Builder, NameOrBuilder>(getTag(), zu(), Bu());
                    trace = null;
                }
                return traceBuilder;
            }

            /**
             * Presence bit 0x080.
             */
            public Account header = Account.getDefaultInstance();
            public p0<Account, Account.Builder, AccountOrBuilder> headerBuilder;

            @Override
            public Account getHeader() {
                if (headerBuilder == null) {
                    return header;
                } else {
                    return headerBuilder.f();
                }
            }

            public Builder setHeader(Account.Builder builderForValue) {
                if (headerBuilder == null) {
                    header = builderForValue.w();
                    Fu();
                } else {
                    headerBuilder.j(builderForValue.w());
                }
                bitField0 |= 0x00000080;
                return this;
            }

            /**
             * A real merge happens only when bit 0x080 is set and header is not the default
             * instance.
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
                    headerBuilder.h(value);
                }
                bitField0 |= 0x00000080;
                return this;
            }

            public Builder clearHeader() {
                if (headerBuilder == null) {
                    header = Account.getDefaultInstance();
                    Fu();
                } else {
                    headerBuilder.c();
                }
                bitField0 = (bitField0 & ~0x00000080);
                return this;
            }

            /**
             * Marks header present before handing out its builder.
             */
            public Account.Builder getHeaderBuilder() {
                bitField0 |= 0x00000080;
                Fu();
                return getHeaderFieldBuilder().e();
            }

            public final p0<Account,
                    Account.Builder,
                    AccountOrBuilder> getHeaderFieldBuilder() {
                if (headerBuilder == null) {
                    // getHeader() is read before header is nulled, so the nested builder starts
                    // from the current value.
                    headerBuilder = new p0<Account, Account.Builder, AccountOrBuilder>(getHeader(), zu(), Bu());
                    header = null;
                }
                return headerBuilder;
            }

            /**
             * Presence bit 0x100.
             */
            public Content mode = Content.getDefaultInstance();
            public p0<Content, Content.TagBuilder, BodyOrBuilder> modeBuilder;

            public Builder setMode(Content.TagBuilder builderForValue) {
                if (modeBuilder == null) {
                    mode = builderForValue.w();
                    Fu();
                } else {
                    modeBuilder.j(builderForValue.w());
                }
                bitField0 |= 0x00000100;
                return this;
            }

            /**
             * A real merge happens only when bit 0x100 is set and mode is not the default
             * instance.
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
                    modeBuilder.h(value);
                }
                bitField0 |= 0x00000100;
                return this;
            }

            public Builder clearMode() {
                if (modeBuilder == null) {
                    mode = Content.getDefaultInstance();
                    Fu();
                } else {
                    modeBuilder.c();
                }
                bitField0 = (bitField0 & ~0x00000100);
                return this;
            }

            /**
             * Marks mode present before handing out its builder.
             */
            public Content.TagBuilder getModeBuilder() {
                bitField0 |= 0x00000100;
                Fu();
                return getModeFieldBuilder().e();
            }

            @Override
            public BodyOrBuilder getModeOrBuilder() {
                if (modeBuilder != null) {
                    return modeBuilder.g();
                } else {
                    return mode;
                }
            }

            public final p0<Content,
                    Content.TagBuilder,
                    BodyOrBuilder> getModeFieldBuilder() {
                if (modeBuilder == null) {
                    modeBuilder = new p0<Content, Content.TagBuilder, BodyOrBuilder>(getMode(), zu(), Bu());
                    mode = null;
                }
                return modeBuilder;
            }

            /**
             * Presence bit 0x200, the highest bit in use.
             */
            public Device device = Device.getDefaultInstance();
            public p0<Device, Device.LabelBuilder, DeviceDescriptor> deviceBuilder;

            @Override
            public boolean hasDevice() {
                return ((bitField0 & 0x00000200) == 0x00000200);
            }

            /**
             * As with setMeta, null is rejected only when deviceBuilder does not exist yet.
             */
            public Builder setDevice(Device value) {
                if (deviceBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    device = value;
                    Fu();
                } else {
                    deviceBuilder.j(value);
                }
                bitField0 |= 0x00000200;
                return this;
            }

            public Builder setDevice(Device.LabelBuilder builderForValue) {
                if (deviceBuilder == null) {
                    device = builderForValue.w();
                    Fu();
                } else {
                    deviceBuilder.j(builderForValue.w());
                }
                bitField0 |= 0x00000200;
                return this;
            }

            /**
             * A real merge happens only when bit 0x200 is set and device is not the default
             * instance.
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
                    deviceBuilder.h(value);
                }
                bitField0 |= 0x00000200;
                return this;
            }

            /**
             * Drops only bit 0x200. For example, 0x3FF becomes 0x1FF.
             */
            public Builder clearDevice() {
                if (deviceBuilder == null) {
                    device = Device.getDefaultInstance();
                    Fu();
                } else {
                    deviceBuilder.c();
                }
                bitField0 = (bitField0 & ~0x00000200);
                return this;
            }

            @Override
            public DeviceDescriptor getDeviceOrBuilder() {
                if (deviceBuilder != null) {
                    return deviceBuilder.g();
                } else {
                    return device;
                }
            }

            /**
             * Starts with every field at its default instance and no presence bits set.
             */
            public Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Same as the no-argument constructor, but passes parent to the superclass.
             */
            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When ClientConfigMessage.alwaysUseFieldBuilders() reports true, all ten nested
             * builders are created here. Every plain field is then null from construction onward,
             * and all reads go through the nested builders.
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

    }

    /**
     * Read accessors for the type behind limits, returned by getRoot.
     */
    public interface CaptionOrBuilder extends c0 {

        boolean hasCaption();

        String getCaption();

        quanemex.rh.g getCaptionBytes();

    }

    /**
     * Read view used for body's nested builder. It exposes a single ChatProto.UserInfo child.
     */
    public interface CacheOrBuilder2 extends c0 {

        ChatProto.UserInfo getChildMessage();

        boolean hasChild();

        ChatProto.UserInfoOrBuilder getChild();

    }

    /**
     * Read view of scope, which holds a list of ChatProto.UserInfo entries addressed by index.
     */
    public interface ItemsOrBuilder extends c0 {

        List<? extends ChatProto.UserInfoOrBuilder> getItemOrBuilderList();

        int getItemCount();

        ChatProto.UserInfo getItem(int index);

        ChatProto.UserInfoOrBuilder getItemOrBuilder(int index);

        List<ChatProto.UserInfo> getItemList();

    }

    /**
     * Read view of alias, returned by getSource.
     */
    public interface ConfigOrBuilder extends c0 {

        String getTitle();

        int getCount();

        quanemex.rh.g getDescriptionBytes();

        boolean hasCount();

        quanemex.rh.g getDefaultValueBytesOf();

        boolean hasSummary();

        boolean hasCode();

        String getSummary();

        String getDefaultValue();

        quanemex.rh.g getJsonNameBytes();

        boolean hasInputType();

    }

    /**
     * Read view of settings, returned by getUnit. It exposes a single ChatProto.UserInfo child.
     */
    public interface ItemOrBuilder extends c0 {

        ChatProto.UserInfo getChildMessage();

        boolean hasChild();

        ChatProto.UserInfoOrBuilder getChildState();

    }

    /**
     * Read view of trace, returned by getTagOrBuilder.
     */
    public interface NameOrBuilder extends c0 {

        String getTitle2();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();

    }

    /**
     * Read view of span. It declares no accessors of its own beyond those of c0.
     */
    public interface EmptyOrBuilder extends c0 {

    }

    /**
     * Read view of mode, returned by getModeOrBuilder.
     */
    public interface BodyOrBuilder extends c0 {

        String getTitle2();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();

    }

    /**
     * Read view of device, returned by getDeviceOrBuilder.
     */
    public interface DeviceDescriptor extends c0 {

        String getTitle2();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();

    }

}
