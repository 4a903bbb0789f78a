package quanemex.proto;

import java.io.IOException;
import java.util.List;
import quanemex.rh.c0;
import quanemex.rh.e0;
import quanemex.rh.p0;
import quanemex.rh.t0;
import quanemex.rh.z;
import quanemex.proto.AccountProto.Account;
import quanemex.proto.AccountProto.Address2;
import quanemex.proto.AccountProto.Channel;
import quanemex.proto.AccountProto.ConfigEntry;
import quanemex.proto.AccountProto.ConfigGet;
import quanemex.proto.AccountProto.Content;
import quanemex.proto.AccountProto.Device;
import quanemex.proto.AccountProto.Extra;
import quanemex.proto.AccountProto.Item;
import quanemex.proto.AccountProto.Items;

/**
 * The first commit's repeat of AccountProto.ClientConfigMessage under the name CacheProto. It is
 * a second copy of a class that is built (AccountProto.ClientConfigMessage), so it stays out of the
 * build.
 */
public final class CacheProto {
    /**
     * Implemented by both the message and its Builder, so readers can accept either one.
     */
    public interface ClientConfigOrBuilder extends c0 {
        Content getHeader();

        NodeOrBuilder getMeta();

        ConfigEntry getBody();

        Extra getLimits();

        boolean hasHeader();

        Device getMode();

        boolean hasMeta();

        boolean hasBody();

        ExtraOrBuilder getRoot();

        MarkerOrBuilder getSize();

        SpanOrBuilder getSource();

        Account getLayout();

        boolean hasLimits();

        Address2 getOwner();

        Item getEntry();

        boolean hasMode();

        ConfigGet getSettings();

        NameOrBuilder getSpan();

        boolean hasLayout();

        boolean hasOwner();

        TitleOrBuilder getFilter();

        CacheOrBuilder2 getTarget();

        BodyOrBuilder getTag();

        Items getScope();

        boolean hasEntry();

        boolean hasSize();

        Channel getAlias();

        ValueOrBuilder getUnit();

        ItemsOrBuilder getCursor();

        boolean hasSource();
    }

    public interface TitleOrBuilder extends c0 {
        String getTitle2();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();
    }

    public interface BodyOrBuilder extends c0 {
        String getTitle2();

        boolean hasTitle();

        quanemex.rh.g getTitleBytes();
    }

    public interface NodeOrBuilder extends c0 {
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

    public interface MarkerOrBuilder extends c0 {}

    public interface ValueOrBuilder extends c0 {
        ChatProto.UserInfo getChildMessage();

        boolean hasChild();

        ChatProto.UserInfoOrBuilder getChildState();
    }

    public interface CacheOrBuilder2 extends c0 {
        ChatProto.UserInfo getChildMessage();

        boolean hasChild();

        ChatProto.UserInfoOrBuilder getChildState();
    }

    public interface SpanOrBuilder extends c0 {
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

    public interface ItemsOrBuilder extends c0 {
        List<? extends ChatProto.UserInfoOrBuilder> getItemOrBuilderList();

        int getItemCount();

        ChatProto.UserInfo getItem(int index);

        ChatProto.UserInfoOrBuilder getItemOrBuilder(int index);

        List<ChatProto.UserInfo> getItemList();
    }

    public interface ExtraOrBuilder extends c0 {
        boolean hasCaption();

        String getCaption();

        quanemex.rh.g getCaptionBytes();
    }

    public static final class ClientConfigMessage extends quanemex.rh.q implements ClientConfigOrBuilder {
        /**
         * Field numbers 60 and 61 match tags 482 and 490 in the stream constructor.
         */
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int USER_INFO_LIST_FIELD_NUMBER = 2;
        public static final int USER_INFO_ENTRY_FIELD_NUMBER = 3;
        public static final int CONFIG_ENTRY_FIELD_NUMBER = 4;
        public static final int USER_INFO_CHANGE_FIELD_NUMBER = 5;
        public static final int USER_INFO_GET_FIELD_NUMBER = 60;
        public static final int CONFIG_GET_FIELD_NUMBER = 61;
        /**
         * Each parse runs the stream constructor, so a parse error surfaces as quanemex.rh.t carrying
         * the partial message.
         */
        public static e0<ClientConfigMessage> PARSER = new quanemex.rh.c<ClientConfigMessage>() {
            @Override
            public ClientConfigMessage w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new ClientConfigMessage(input, extensionRegistry);
            }
        };
        public static final ClientConfigMessage DEFAULT_INSTANCE = new ClientConfigMessage(true);
        public byte memoizedIsInitialized = -1;
        public Device metrics;
        public int bitField0;
        public Content configSet;
        public Account log;
        public ConfigGet configGet;
        public Address2 cache;
        public Item trace;
        public ConfigEntry configEntry;
        public Channel auth;
        public Items tls;
        public Extra dns;
        public final t0 unknownFields2;

        // Reads fields by tag until the end of input or an unknown field that ends the message.
        public ClientConfigMessage(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            // Unknown fields collect here and are frozen into unknownFields2 on both the normal
            // path and the failure path.
            t0.b mutableFields = t0.St();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.X();
                        // The sub-builders are reset to null on each pass, so the merge step in a
                        // case runs only when this same pass found an earlier value.
                        Device.LabelBuilder metricsSubBuilder = null;
                        Content.TagBuilder configSetSubBuilder = null;
                        Account.Builder logSubBuilder = null;
                        ConfigGet.Builder configGetSubBuilder = null;
                        Address2.Builder cacheSubBuilder = null;
                        Item.Builder traceSubBuilder = null;
                        ConfigEntry.ValueWrapperBuilder configEntrySubBuilder = null;
                        Channel.Builder authSubBuilder = null;
                        Items.Builder tlsSubBuilder = null;
                        Extra.Builder dnsSubBuilder = null;
                        // Tags are (field number << 3) | wire type, and every handled case uses
                        // wire type 2, length-delimited. For example 10 = (1 << 3) | 2 is field 1,
                        // 482 = (60 << 3) | 2 is field 60 and 490 is field 61. Likewise 498, 506
                        // and 514 are fields 62, 63 and 64.
                        switch (tag) {
                            // A tag of 0 stops the loop. Reading goes on only through the continue
                            // statements.
                            case 0:
                                break;
                            case 10:
                                {
                                    // A field seen a second time is not replaced. The earlier
                                    // value is turned into a builder and the new one is merged
                                    // into it, so two occurrences of tag 10 end as one combined
                                    // value. Every case below follows the same pattern.
                                    if ((this.bitField0 & 1) == 1) {
                                        dnsSubBuilder = this.dns.W2();
                                    }
                                    this.dns = input.F(Extra.PARSER, extensionRegistry);
                                    if (dnsSubBuilder != null) {
                                        dnsSubBuilder.mergeFrom(this.dns);
                                        this.dns = dnsSubBuilder.F3();
                                    }
                                    // The presence bit is set only after the read succeeds, so a
                                    // failure inside F leaves the bit as it was.
                                    this.bitField0 |= 1;
                                    continue;
                                }
                            case 18:
                                {
                                    if ((this.bitField0 & 2) == 2) {
                                        tlsSubBuilder = this.tls.W2();
                                    }
                                    this.tls = input.F(Items.PARSER, extensionRegistry);
                                    if (tlsSubBuilder != null) {
                                        tlsSubBuilder.mergeFrom(this.tls);
                                        this.tls = tlsSubBuilder.F3();
                                    }
                                    this.bitField0 |= 2;
                                    continue;
                                }
                            case 26:
                                {
                                    if ((this.bitField0 & 4) == 4) {
                                        authSubBuilder = this.auth.W2();
                                    }
                                    this.auth = input.F(Channel.PARSER, extensionRegistry);
                                    if (authSubBuilder != null) {
                                        authSubBuilder.mergeFrom(this.auth);
                                        this.auth = authSubBuilder.F3();
                                    }
                                    this.bitField0 |= 4;
                                    continue;
                                }
                            case 34:
                                {
                                    if ((this.bitField0 & 8) == 8) {
                                        configEntrySubBuilder = this.configEntry.W2();
                                    }
                                    this.configEntry = input.F(ConfigEntry.PARSER, extensionRegistry);
                                    if (configEntrySubBuilder != null) {
                                        configEntrySubBuilder.mergeFrom(this.configEntry);
                                        this.configEntry = configEntrySubBuilder.F3();
                                    }
                                    this.bitField0 |= 8;
                                    continue;
                                }
                            case 42:
                                {
                                    if ((this.bitField0 & 16) == 16) {
                                        traceSubBuilder = this.trace.W2();
                                    }
                                    this.trace = input.F(Item.PARSER, extensionRegistry);
                                    if (traceSubBuilder != null) {
                                        traceSubBuilder.mergeFrom(this.trace);
                                        this.trace = traceSubBuilder.F3();
                                    }
                                    this.bitField0 |= 16;
                                    continue;
                                }
                            case 482:
                                {
                                    if ((this.bitField0 & 32) == 32) {
                                        cacheSubBuilder = this.cache.W2();
                                    }
                                    this.cache = input.F(Address2.PARSER, extensionRegistry);
                                    if (cacheSubBuilder != null) {
                                        cacheSubBuilder.mergeFrom(this.cache);
                                        this.cache = cacheSubBuilder.F3();
                                    }
                                    this.bitField0 |= 32;
                                    continue;
                                }
                            case 490:
                                {
                                    if ((this.bitField0 & 64) == 64) {
                                        configGetSubBuilder = this.configGet.W2();
                                    }
                                    this.configGet = input.F(ConfigGet.PARSER, extensionRegistry);
                                    if (configGetSubBuilder != null) {
                                        configGetSubBuilder.mergeFrom(this.configGet);
                                        this.configGet = configGetSubBuilder.F3();
                                    }
                                    this.bitField0 |= 64;
                                    continue;
                                }
                            case 498:
                                {
                                    if ((this.bitField0 & 128) == 128) {
                                        logSubBuilder = this.log.W2();
                                    }
                                    this.log = input.F(Account.PARSER, extensionRegistry);
                                    if (logSubBuilder != null) {
                                        logSubBuilder.mergeFrom(this.log);
                                        this.log = logSubBuilder.F3();
                                    }
                                    this.bitField0 |= 128;
                                    continue;
                                }
                            case 506:
                                {
                                    if ((this.bitField0 & 256) == 256) {
                                        configSetSubBuilder = this.configSet.W2();
                                    }
                                    this.configSet = input.F(Content.PARSER, extensionRegistry);
                                    if (configSetSubBuilder != null) {
                                        configSetSubBuilder.mergeFrom(this.configSet);
                                        this.configSet = configSetSubBuilder.F3();
                                    }
                                    this.bitField0 |= 256;
                                    continue;
                                }
                            case 514:
                                {
                                    if ((this.bitField0 & 512) == 512) {
                                        metricsSubBuilder = this.metrics.W2();
                                    }
                                    this.metrics = input.F(Device.PARSER, extensionRegistry);
                                    if (metricsSubBuilder != null) {
                                        metricsSubBuilder.mergeFrom(this.metrics);
                                        this.metrics = metricsSubBuilder.F3();
                                    }
                                    this.bitField0 |= 512;
                                    continue;
                                }
                            default:
                                // Tags not listed go to hu along with mutableFields. A false
                                // result ends the message the same way tag 0 does.
                                if (!hu(input, mutableFields, extensionRegistry, tag)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (quanemex.rh.t e) {
                        // The partly built message is attached to the exception, so a caller can
                        // still get the fields read so far.
                        throw e.j(this);
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped as quanemex.rh.t, so callers see one parse
                        // exception type that also carries the partial message.
                        throw new quanemex.rh.t(e.getMessage()).j(this);
                    }
                } catch (Throwable th) {
                    // This also runs on the failure path, so the message attached to the exception
                    // has its unknown fields set before the rethrow.
                    this.unknownFields2 = mutableFields.w();
                    bu();
                    throw th;
                }
            }
            this.unknownFields2 = mutableFields.w();
            bu();
        }

        public static final class Builder extends quanemex.rh.q.e implements ClientConfigOrBuilder {
            /**
             * Presence bits are 1 dns, 2 tls, 4 auth, 8 configEntry, 16 trace, 32 cache, 64
             * configGet, 128 log, 256 configSet and 512 metrics. F3 carries each bit over
             * unchanged to the message.
             */
            public int bitField;
            public p0<Extra, Extra.Builder, ExtraOrBuilder> dnsBuilder;
            public p0<Items, Items.Builder, ItemsOrBuilder> tlsBuilder;
            public p0<Channel, Channel.Builder, SpanOrBuilder> authBuilder;
            public p0<ConfigEntry, ConfigEntry.ValueWrapperBuilder, CacheOrBuilder2> configEntryBuilder;
            public p0<Item, Item.Builder, ValueOrBuilder> traceBuilder;
            public p0<Address2, Address2.Builder, MarkerOrBuilder> cacheBuilder;
            public p0<ConfigGet, ConfigGet.Builder, NameOrBuilder> configGetBuilder;
            public p0<Account, Account.Builder, NodeOrBuilder> logBuilder;
            public p0<Content, Content.TagBuilder, BodyOrBuilder> configSetBuilder;
            public p0<Device, Device.LabelBuilder, TitleOrBuilder> metricsBuilder;
            /**
             * These fields start at default instances, not null, so getters return a value even
             * for unset fields. Presence is tracked only in bitField.
             */
            public Extra dns = Extra.getDefaultInstance();
            public Items tls = Items.getDefaultInstance();
            public Channel auth = Channel.getDefaultInstance();
            public ConfigEntry configEntry = ConfigEntry.getDefaultInstance();
            public Item trace = Item.getDefaultInstance();
            public Address2 cache = Address2.getDefaultInstance();
            public ConfigGet configGet = ConfigGet.getDefaultInstance();
            public Account log = Account.getDefaultInstance();
            public Content configSet = Content.getDefaultInstance();
            public Device metrics = Device.getDefaultInstance();

            public static Builder newBuilder() {
                return createBuilder();
            }

            public static Builder createBuilder() {
                return new Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CacheProto.getMessageDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                // Accessor table for this message and Builder pair, taken from CacheProto.
                return CacheProto.getMessageFieldAccessor().e(ClientConfigMessage.class, Builder.class);
            }

            public Builder setLayout(Channel value) {
                p0<Channel, Channel.Builder, SpanOrBuilder> fieldBuilder = this.authBuilder;
                if (fieldBuilder == null) {
                    // Null is rejected only on this path. When a field builder exists, the value
                    // goes straight to it.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.auth = value;
                    Fu();
                } else {
                    fieldBuilder.j(value);
                }
                // The bit is set on both paths, so setting a field to its default instance still
                // marks it present.
                this.bitField |= 4;
                return this;
            }

            @Override
            public Content getHeader() {
                p0<Content, Content.TagBuilder, BodyOrBuilder> fieldBuilder = this.configSetBuilder;
                if (fieldBuilder == null) {
                    return this.configSet;
                }
                return fieldBuilder.f();
            }

            @Override
            public NodeOrBuilder getMeta() {
                p0<Account, Account.Builder, NodeOrBuilder> fieldBuilder = this.logBuilder;
                if (fieldBuilder != null) {
                    return fieldBuilder.g();
                }
                return this.log;
            }

            @Override
            public ConfigEntry getBody() {
                p0<ConfigEntry, ConfigEntry.ValueWrapperBuilder, CacheOrBuilder2> fieldBuilder = this.configEntryBuilder;
                if (fieldBuilder == null) {
                    return this.configEntry;
                }
                return fieldBuilder.f();
            }

            public Builder setSource(Address2 value) {
                p0<Address2, Address2.Builder, MarkerOrBuilder> fieldBuilder = this.cacheBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.cache = value;
                    Fu();
                } else {
                    fieldBuilder.j(value);
                }
                this.bitField |= 32;
                return this;
            }

            public Builder setDns(Extra value) {
                p0<Extra, Extra.Builder, ExtraOrBuilder> fieldBuilder = this.dnsBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.dns = value;
                    Fu();
                } else {
                    fieldBuilder.j(value);
                }
                this.bitField |= 1;
                return this;
            }

            @Override
            public Extra getLimits() {
                p0<Extra, Extra.Builder, ExtraOrBuilder> fieldBuilder = this.dnsBuilder;
                if (fieldBuilder == null) {
                    return this.dns;
                }
                return fieldBuilder.f();
            }

            public Builder setLog(Account value) {
                p0<Account, Account.Builder, NodeOrBuilder> fieldBuilder = this.logBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.log = value;
                    Fu();
                } else {
                    fieldBuilder.j(value);
                }
                this.bitField |= 128;
                return this;
            }

            public Builder setBody(ConfigEntry value) {
                p0<ConfigEntry, ConfigEntry.ValueWrapperBuilder, CacheOrBuilder2> fieldBuilder = this.configEntryBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.configEntry = value;
                    Fu();
                } else {
                    fieldBuilder.j(value);
                }
                this.bitField |= 8;
                return this;
            }

            public Builder setSettings(ConfigGet value) {
                p0<ConfigGet, ConfigGet.Builder, NameOrBuilder> fieldBuilder = this.configGetBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.configGet = value;
                    Fu();
                } else {
                    fieldBuilder.j(value);
                }
                this.bitField |= 64;
                return this;
            }

            public Builder setTls(Items value) {
                p0<Items, Items.Builder, ItemsOrBuilder> fieldBuilder = this.tlsBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.tls = value;
                    Fu();
                } else {
                    fieldBuilder.j(value);
                }
                this.bitField |= 2;
                return this;
            }

            public Builder setHeader(Content value) {
                p0<Content, Content.TagBuilder, BodyOrBuilder> fieldBuilder = this.configSetBuilder;
                if (fieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.configSet = value;
                    Fu();
                } else {
                    fieldBuilder.j(value);
                }
                this.bitField |= 256;
                return this;
            }

            @Override
            public Builder clear() {
                super.clear();
                p0<Extra, Extra.Builder, ExtraOrBuilder> dnsFieldBuilder = this.dnsBuilder;
                if (dnsFieldBuilder == null) {
                    this.dns = Extra.getDefaultInstance();
                } else {
                    dnsFieldBuilder.c();
                }
                // -2 is ~1, so this drops only the dns bit. Each later mask is the complement of
                // the next bit, ending with -513 = ~512 for metrics.
                this.bitField &= -2;
                p0<Items, Items.Builder, ItemsOrBuilder> tlsFieldBuilder = this.tlsBuilder;
                if (tlsFieldBuilder == null) {
                    this.tls = Items.getDefaultInstance();
                } else {
                    tlsFieldBuilder.c();
                }
                this.bitField &= -3;
                p0<Channel, Channel.Builder, SpanOrBuilder> authFieldBuilder = this.authBuilder;
                if (authFieldBuilder == null) {
                    this.auth = Channel.getDefaultInstance();
                } else {
                    authFieldBuilder.c();
                }
                this.bitField &= -5;
                p0<ConfigEntry, ConfigEntry.ValueWrapperBuilder, CacheOrBuilder2> configEntryFieldBuilder = this.configEntryBuilder;
                if (configEntryFieldBuilder == null) {
                    this.configEntry = ConfigEntry.getDefaultInstance();
                } else {
                    configEntryFieldBuilder.c();
                }
                this.bitField &= -9;
                p0<Item, Item.Builder, ValueOrBuilder> traceFieldBuilder = this.traceBuilder;
                if (traceFieldBuilder == null) {
                    this.trace = Item.getDefaultInstance();
                } else {
                    traceFieldBuilder.c();
                }
                this.bitField &= -17;
                p0<Address2, Address2.Builder, MarkerOrBuilder> cacheFieldBuilder = this.cacheBuilder;
                if (cacheFieldBuilder == null) {
                    this.cache = Address2.getDefaultInstance();
                } else {
                    cacheFieldBuilder.c();
                }
                this.bitField &= -33;
                p0<ConfigGet, ConfigGet.Builder, NameOrBuilder> configGetFieldBuilder = this.configGetBuilder;
                if (configGetFieldBuilder == null) {
                    this.configGet = ConfigGet.getDefaultInstance();
                } else {
                    configGetFieldBuilder.c();
                }
                this.bitField &= -65;
                p0<Account, Account.Builder, NodeOrBuilder> logFieldBuilder = this.logBuilder;
                if (logFieldBuilder == null) {
                    this.log = Account.getDefaultInstance();
                } else {
                    logFieldBuilder.c();
                }
                this.bitField &= -129;
                p0<Content, Content.TagBuilder, BodyOrBuilder> configSetFieldBuilder = this.configSetBuilder;
                if (configSetFieldBuilder == null) {
                    this.configSet = Content.getDefaultInstance();
                } else {
                    configSetFieldBuilder.c();
                }
                this.bitField &= -257;
                p0<Device, Device.LabelBuilder, TitleOrBuilder> metricsFieldBuilder = this.metricsBuilder;
                if (metricsFieldBuilder == null) {
                    this.metrics = Device.getDefaultInstance();
                } else {
                    metricsFieldBuilder.c();
                }
                this.bitField &= -513;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by building a message and merging it into a new builder.
                return createBuilder().mergeFrom(F3());
            }

            @Override
            public boolean hasHeader() {
                return (this.bitField & 256) == 256;
            }

            public final p0<Item, Item.Builder, ValueOrBuilder> getCacheFieldBuilder() {
                if (this.traceBuilder == null) {
                    this.traceBuilder = new p0<>(getEntry(), zu(), Bu());
                    // Once a field builder exists it owns the value and the plain field is set to
                    // null. Every getter and setter therefore checks the builder first, and
                    // nothing may read the plain field after this point.
                    this.trace = null;
                }
                return this.traceBuilder;
            }

            public Device.LabelBuilder getMetricsBuilder() {
                // Asking for the nested builder marks the field present before any edit is made. A
                // field obtained this way therefore counts as set even if it is left unchanged.
                this.bitField |= 512;
                Fu();
                return (Device.LabelBuilder) getMetricsFieldBuilder().e();
            }

            @Override
            public ClientConfigMessage build() {
                return w();
            }

            @Override
            public ClientConfigMessage w() {
                ClientConfigMessage result = F3();
                // Unlike F3, this rejects a result that reports itself uninitialized and throws
                // instead of returning it.
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            public final p0<Device, Device.LabelBuilder, TitleOrBuilder> getMetricsFieldBuilder() {
                if (this.metricsBuilder == null) {
                    this.metricsBuilder = new p0<>(getMode(), zu(), Bu());
                    // Same handover as for trace: after this, metrics is null and the value lives
                    // only in metricsBuilder.
                    this.metrics = null;
                }
                return this.metricsBuilder;
            }

            @Override
            public ClientConfigMessage buildPartial() {
                return F3();
            }

            @Override
            public ClientConfigMessage F3() {
                ClientConfigMessage result = new ClientConfigMessage(this);
                // Presence bits are copied bit for bit. Values are copied whether or not their bit
                // is set, so unset fields carry default instances. For example, a bitField of 5
                // gives a to_bitField0 of 5, meaning dns and auth are present.
                int from_bitField0 = this.bitField;
                // Starts at 1 and is cleared when bit 1 is absent, which gives the same result as
                // testing it the way the later bits are tested.
                int to_bitField0 = 1;
                if ((from_bitField0 & 1) != 1) {
                    to_bitField0 = 0;
                }
                p0<Extra, Extra.Builder, ExtraOrBuilder> dnsFieldBuilder = this.dnsBuilder;
                if (dnsFieldBuilder == null) {
                    ClientConfigMessage.setHeader(result, this.dns);
                } else {
                    ClientConfigMessage.setHeader(result, dnsFieldBuilder.b());
                }
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                p0<Items, Items.Builder, ItemsOrBuilder> tlsFieldBuilder = this.tlsBuilder;
                if (tlsFieldBuilder == null) {
                    ClientConfigMessage.setUserInfoList(result, this.tls);
                } else {
                    ClientConfigMessage.setUserInfoList(result, tlsFieldBuilder.b());
                }
                if ((from_bitField0 & 4) == 4) {
                    to_bitField0 |= 4;
                }
                p0<Channel, Channel.Builder, SpanOrBuilder> authFieldBuilder = this.authBuilder;
                if (authFieldBuilder == null) {
                    ClientConfigMessage.setUserInfoEntry(result, this.auth);
                } else {
                    ClientConfigMessage.setUserInfoEntry(result, authFieldBuilder.b());
                }
                if ((from_bitField0 & 8) == 8) {
                    to_bitField0 |= 8;
                }
                p0<ConfigEntry, ConfigEntry.ValueWrapperBuilder, CacheOrBuilder2> configEntryFieldBuilder = this.configEntryBuilder;
                if (configEntryFieldBuilder == null) {
                    ClientConfigMessage.setConfigEntry(result, this.configEntry);
                } else {
                    ClientConfigMessage.setConfigEntry(result, configEntryFieldBuilder.b());
                }
                if ((from_bitField0 & 16) == 16) {
                    to_bitField0 |= 16;
                }
                p0<Item, Item.Builder, ValueOrBuilder> traceFieldBuilder = this.traceBuilder;
                if (traceFieldBuilder == null) {
                    ClientConfigMessage.setUserInfoChange(result, this.trace);
                } else {
                    ClientConfigMessage.setUserInfoChange(result, traceFieldBuilder.b());
                }
                if ((from_bitField0 & 32) == 32) {
                    to_bitField0 |= 32;
                }
                p0<Address2, Address2.Builder, MarkerOrBuilder> cacheFieldBuilder = this.cacheBuilder;
                if (cacheFieldBuilder == null) {
                    ClientConfigMessage.setUserInfoGet(result, this.cache);
                } else {
                    ClientConfigMessage.setUserInfoGet(result, cacheFieldBuilder.b());
                }
                if ((from_bitField0 & 64) == 64) {
                    to_bitField0 |= 64;
                }
                p0<ConfigGet, ConfigGet.Builder, NameOrBuilder> configGetFieldBuilder = this.configGetBuilder;
                if (configGetFieldBuilder == null) {
                    ClientConfigMessage.setConfigGet(result, this.configGet);
                } else {
                    ClientConfigMessage.setConfigGet(result, configGetFieldBuilder.b());
                }
                if ((from_bitField0 & 128) == 128) {
                    to_bitField0 |= 128;
                }
                p0<Account, Account.Builder, NodeOrBuilder> logFieldBuilder = this.logBuilder;
                if (logFieldBuilder == null) {
                    ClientConfigMessage.setUserInfoSet(result, this.log);
                } else {
                    ClientConfigMessage.setUserInfoSet(result, logFieldBuilder.b());
                }
                if ((from_bitField0 & 256) == 256) {
                    to_bitField0 |= 256;
                }
                p0<Content, Content.TagBuilder, BodyOrBuilder> configSetFieldBuilder = this.configSetBuilder;
                if (configSetFieldBuilder == null) {
                    ClientConfigMessage.setConfigSet(result, this.configSet);
                } else {
                    ClientConfigMessage.setConfigSet(result, configSetFieldBuilder.b());
                }
                if ((from_bitField0 & 512) == 512) {
                    to_bitField0 |= 512;
                }
                p0<Device, Device.LabelBuilder, TitleOrBuilder> metricsFieldBuilder = this.metricsBuilder;
                if (metricsFieldBuilder == null) {
                    ClientConfigMessage.setUserInfoRequest(result, this.metrics);
                } else {
                    ClientConfigMessage.setUserInfoRequest(result, metricsFieldBuilder.b());
                }
                ClientConfigMessage.setBitField0(result, to_bitField0);
                Eu();
                return result;
            }

            public Channel.Builder getAuthBuilder() {
                // As with metrics, the auth bit is set as soon as the nested builder is requested.
                this.bitField |= 4;
                Fu();
                return (Channel.Builder) getAuthFieldBuilder().e();
            }

            public Builder mergeFrom(ClientConfigMessage other) {
                // Merging the shared default instance does nothing and returns at once.
                if (other == ClientConfigMessage.getDefaultInstance()) {
                    return this;
                }
                // Only fields the other message reports as present are merged. Absent fields leave
                // this builder's values as they are.
                if (other.hasSize()) {
                    mergeDns(other.getLimits());
                }
                if (other.hasOwner()) {
                    mergeTls(other.getScope());
                }
                if (other.hasLayout()) {
                    mergeAuth(other.getAlias());
                }
                if (other.hasEntry()) {
                    mergeConfigEntry(other.getBody());
                }
                if (other.hasMode()) {
                    mergeTrace(other.getEntry());
                }
                if (other.hasSource()) {
                    mergeCache(other.getOwner());
                }
                if (other.hasBody()) {
                    mergeConfigGet(other.getSettings());
                }
                if (other.hasMeta()) {
                    mergeLog(other.getLayout());
                }
                if (other.hasHeader()) {
                    mergeConfigSet(other.getHeader());
                }
                if (other.hasLimits()) {
                    mergeMetrics(other.getMode());
                }
                Jr(other.Mp());
                return this;
            }

            public final p0<Channel, Channel.Builder, SpanOrBuilder> getAuthFieldBuilder() {
                if (this.authBuilder == null) {
                    this.authBuilder = new p0<>(getAlias(), zu(), Bu());
                    // After this, auth is null and only authBuilder holds the value.
                    this.auth = null;
                }
                return this.authBuilder;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                ClientConfigMessage parsedMessage = null;
                ClientConfigMessage result;
                try {
                    try {
                        result = ClientConfigMessage.PARSER.w(input, extensionRegistry);
                    } catch (quanemex.rh.t e) {
                        parsedMessage = (ClientConfigMessage) e.a();
                        throw e;
                    }
                } catch (Throwable th) {
                    // When parsing fails, whatever message the exception yields is merged before
                    // the rethrow, so fields read before the failure stay in this builder.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                // On success the parsed message is merged, not assigned, so values already in the
                // builder combine with the parsed ones.
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            @Override
            public Device getMode() {
                p0<Device, Device.LabelBuilder, TitleOrBuilder> fieldBuilder = this.metricsBuilder;
                if (fieldBuilder == null) {
                    return this.metrics;
                }
                return fieldBuilder.f();
            }

            @Override
            public boolean hasMeta() {
                return (this.bitField & 128) == 128;
            }

            public Address2.Builder getCacheBuilder() {
                this.bitField |= 32;
                Fu();
                return (Address2.Builder) getTlsFieldBuilder().e();
            }

            @Override
            public Builder tg(z other) {
                // Messages of this same type take the typed merge. Any other type falls back to
                // the superclass.
                if (other instanceof ClientConfigMessage) {
                    return mergeFrom((ClientConfigMessage) other);
                }
                super.tg(other);
                return this;
            }

            @Override
            public boolean hasBody() {
                return (this.bitField & 64) == 64;
            }
        }
    }
}
