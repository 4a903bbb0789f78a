package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import quanemex.rh.c0;
import quanemex.rh.e0;
import quanemex.rh.t0;

public final class AccountProto {

    public interface ClientConfigOrBuilder extends c0 {

        boolean hasHeader();

        Extra getHeader();

        CaptionOrBuilder getHeaderOrBuilder();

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

        BodyOrBuilder getRspSetConfigOrBuilder();

        boolean hasNtfSetConfig();

        Device getNtfSetConfig();

        DeviceDescriptor getNtfSetConfigOrBuilder();
    }

    public interface DeviceDescriptor extends c0 {

        boolean hasTitle();

        String getTitle2();

        quanemex.rh.g getTitleBytes();
    }

    public interface BodyOrBuilder extends c0 {

        boolean hasTitle();

        String getTitle2();

        quanemex.rh.g getTitleBytes();
    }

    public interface AccountOrBuilder extends c0 {

        boolean hasName();

        String getName();

        quanemex.rh.g getNameBytes();

        boolean hasAddress();

        String getAddress();

        quanemex.rh.g getAddressBytes();

        boolean hasNull();

        int getId();
    }

    public interface NameOrBuilder extends c0 {

        boolean hasTitle();

        String getTitle2();

        quanemex.rh.g getTitleBytes();
    }

    public interface EmptyOrBuilder extends c0 {
    }

    public interface ItemOrBuilder extends c0 {

        boolean hasChild();

        ChatProto.UserInfo getChildMessage();

        ChatProto.UserInfoOrBuilder getChildState();
    }

    public interface CacheOrBuilder2 extends c0 {

        boolean hasChild();

        ChatProto.UserInfo getChildMessage();

        ChatProto.UserInfoOrBuilder getChildState();
    }

    public interface ConfigOrBuilder extends c0 {

        boolean hasName();

        String getTitle();

        quanemex.rh.g getDescriptionBytes();

        boolean hasJsonName();

        String getSummary();

        quanemex.rh.g getJsonNameBytes();

        boolean hasOptions();

        String getDefaultValue();

        quanemex.rh.g getDefaultValueBytesOf();

        boolean hasInput();

        int getCount();
    }

    public interface ItemsOrBuilder extends c0 {

        List<ChatProto.UserInfo> getItemList();

        ChatProto.UserInfo getItem(int index);

        int getItemCount();

        List<? extends ChatProto.UserInfoOrBuilder> getItemOrBuilderList();

        ChatProto.UserInfoOrBuilder getItemOrBuilder(int index);
    }

    public interface CaptionOrBuilder extends c0 {

        boolean hasCaption();

        String getCaption();

        quanemex.rh.g getCaptionBytes();
    }

    public static quanemex.rh.k.h fileDescriptor;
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
        String[] descriptorData = {
                "",
                "",
                "",
        };
        quanemex.rh.k.h.a assigner =
                new quanemex.rh.k.h.a() {
                    @Override
                    public quanemex.rh.n a(
                            quanemex.rh.k.h root) {
                        AccountProto.assignFileDescriptor(root);
                        return null;
                    }
                };
        quanemex.rh.k.h
                .B(descriptorData, new quanemex.rh.k.h[]{
                        ChatProto.getFileDescriptor(),
                }, assigner);
        internal_static_smart_ClientConfig_DataInfo_descriptor =
                getFileDescriptor().v().get(0);
        internal_static_smart_ClientConfig_DataInfo_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_DataInfo_descriptor,
                new String[]{"Key",});
        internal_static_smart_ClientConfig_DataInfo_name_descriptor =
                getFileDescriptor().v().get(1);
        internal_static_smart_ClientConfig_DataInfo_name_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_DataInfo_name_descriptor,
                new String[]{"UserInfoList",});
        internal_static_smart_ClientConfig_DataInfo_c_descriptor =
                getFileDescriptor().v().get(2);
        internal_static_smart_ClientConfig_DataInfo_c_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_DataInfo_c_descriptor,
                new String[]{"", "Nick", "Avatar", "Signature",});
        internal_static_smart_ClientConfig_DataInfo_avatar_descriptor =
                getFileDescriptor().v().get(3);
        internal_static_smart_ClientConfig_DataInfo_avatar_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_DataInfo_avatar_descriptor,
                new String[]{"UserInfo",});
        internal_static_smart_ClientConfig_DataInfo_signature_descriptor =
                getFileDescriptor().v().get(4);
        internal_static_smart_ClientConfig_DataInfo_signature_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_DataInfo_signature_descriptor,
                new String[]{"UserInfo",});
        internal_static_smart_ClientConfig_ReqGetUserInfo_c_descriptor =
                getFileDescriptor().v().get(5);
        internal_static_smart_ClientConfig_ReqGetUserInfo_c_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_ReqGetUserInfo_c_descriptor,
                new String[]{});
        internal_static_smart_ClientConfig_ReqGetUserInfo_Child_descriptor =
                getFileDescriptor().v().get(6);
        internal_static_smart_ClientConfig_ReqGetUserInfo_Child_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_ReqGetUserInfo_Child_descriptor,
                new String[]{"Config",});
        internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_descriptor =
                getFileDescriptor().v().get(7);
        internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_ReqGetUserInfo_Entry_descriptor,
                new String[]{"UserId", "Name", "Content",});
        internal_static_smart_ClientConfig_ReqGetConfig_Item_descriptor =
                getFileDescriptor().v().get(8);
        internal_static_smart_ClientConfig_ReqGetConfig_Item_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_ReqGetConfig_Item_descriptor,
                new String[]{"Config",});
        internal_static_smart_ClientConfig_ReqGetConfig_descriptor =
                getFileDescriptor().v().get(9);
        internal_static_smart_ClientConfig_ReqGetConfig_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_ReqGetConfig_descriptor,
                new String[]{"Config",});
        internal_static_smart_ClientConfig_descriptor =
                getFileDescriptor().v().get(10);
        internal_static_smart_ClientConfig_fieldAccessorTable = new
                quanemex.rh.q.l(
                internal_static_smart_ClientConfig_descriptor,
                new String[]{"ReqGetUserInfo", "RspGetUserInfo", "ReqChangeUserInfo", "RspChangeUserInfo",
                        "NtfChangeUserInfo", "ReqGetConfig", "RspGetConfig", "ReqSetConfig", "RspSetConfig", "NtfSetConfig",});
        ChatProto.getFileDescriptor();
    }

    public static quanemex.rh.k.b getDataInfoDescriptor() {
        return internal_static_smart_ClientConfig_DataInfo_descriptor;
    }

    public static quanemex.rh.k.h assignFileDescriptor(quanemex.rh.k.h descriptor) {
        AccountProto.fileDescriptor = descriptor;
        return descriptor;
    }

    // This file defines no extensions.
    public static void registerAllExtensions(quanemex.rh.n registry) {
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

    public static quanemex.rh.k.h getFileDescriptor() {
        return fileDescriptor;
    }

    public static final class ClientConfigMessage extends
            quanemex.rh.q implements
            ClientConfigOrBuilder {
        private static final long serialVersionUID = 0L;

        public static e0<ClientConfigMessage> PARSER =
                new quanemex.rh.c<ClientConfigMessage>() {
                    @Override
                    public ClientConfigMessage w(
                            quanemex.rh.h input,
                            quanemex.rh.o extensionRegistry)
                            throws quanemex.rh.t {
                        return new ClientConfigMessage(input, extensionRegistry);
                    }
                };

        public static final ClientConfigMessage DEFAULT_INSTANCE = new ClientConfigMessage(true);

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public ClientConfigMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ClientConfigMessage(boolean noInit) {
            this.unknownFields = t0.O5();
        }

        public static ClientConfigMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ClientConfigMessage s2() {
            return DEFAULT_INSTANCE;
        }

        public final t0 unknownFields;

        @Override
        public final t0 Mp() {
            return this.unknownFields;
        }

        // Sets every message field to the default instance of its type.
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

        // One presence bit per field, in field order.
        public int bitField0;
        public static final int HEADER_FIELD_NUMBER = 1;
        public Extra dns;

        @Override
        public boolean hasHeader() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        @Override
        public Extra getHeader() {
            return dns;
        }

        @Override
        public CaptionOrBuilder getHeaderOrBuilder() {
            return dns;
        }

        public static final int USER_INFO_LIST_FIELD_NUMBER = 2;
        public Items tls;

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

        public static final int USER_INFO_CHANGE_FIELD_NUMBER = 5;
        public Binding trace;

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
        public BodyOrBuilder getRspSetConfigOrBuilder() {
            return configSet;
        }

        public static final int NTF_SET_CONFIG_FIELD_NUMBER = 64;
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
        public DeviceDescriptor getNtfSetConfigOrBuilder() {
            return metrics;
        }

        public byte memoizedIsInitialized = -1;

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
            lc();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.M0(1, dns);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.M0(2, tls);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.M0(3, auth);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.M0(4, configEntry);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.M0(5, trace);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.M0(60, cache);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.M0(61, configGet);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.M0(62, log);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.M0(63, configSet);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.M0(64, metrics);
            }
            Mp().dk(output);
        }

        public int memoizedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += quanemex.rh.i
                        .D(1, dns);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += quanemex.rh.i
                        .D(2, tls);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += quanemex.rh.i
                        .D(3, auth);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += quanemex.rh.i
                        .D(4, configEntry);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += quanemex.rh.i
                        .D(5, trace);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += quanemex.rh.i
                        .D(60, cache);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += quanemex.rh.i
                        .D(61, configGet);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += quanemex.rh.i
                        .D(62, log);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += quanemex.rh.i
                        .D(63, configSet);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += quanemex.rh.i
                        .D(64, metrics);
            }
            size += Mp().lc();
            memoizedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ClientConfigMessage parseFrom(
                quanemex.rh.g data)
                throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static ClientConfigMessage parseFrom(
                quanemex.rh.g data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static ClientConfigMessage parseFrom(byte[] data)
                throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static ClientConfigMessage parseFrom(
                byte[] data,
                quanemex.rh.o extensionRegistry)
                throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        public static ClientConfigMessage parseFrom(InputStream input)
                throws IOException {
            return PARSER.m(input);
        }

        public static ClientConfigMessage parseFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static ClientConfigMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.c(input);
        }

        public static ClientConfigMessage parseDelimitedFrom(
                InputStream input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static ClientConfigMessage parseFrom(
                quanemex.rh.h input)
                throws IOException {
            return PARSER.k(input);
        }

        public static ClientConfigMessage parseFrom(
                quanemex.rh.h input,
                quanemex.rh.o extensionRegistry)
                throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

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

        public static Builder newBuilder(ClientConfigMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder W2() {
            return newBuilder(this);
        }

        @Override
        public Builder cu(
                quanemex.rh.q.f parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        // Static setters for the fields of a given message.
        public static int setBitField0(ClientConfigMessage message, int bits) {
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

        @Override
        public quanemex.rh.q.l Zt() {
            return AccountProto.getMessageFieldAccessor()
                    .e(ClientConfigMessage.class, Builder.class);
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return AccountProto.getMessageDescriptor();
        }

        @Override
        public e0<ClientConfigMessage> u5() {
            return PARSER;
        }
    }
}
