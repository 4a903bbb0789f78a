package quanemex.proto;

/**
 * Messages of a hardware device's session (HardwareController over callback.RequestApi): the
 * device login, its binding, and the queries and notifications of the device's account. The
 * generated file description is not in the project, so its descriptors are the runtime's
 * placeholders and the field numbers follow the order in which the callers use the fields.
 */
public final class CsProto {

    public static quanemex.rh.k.h fileDescriptor;

    static {
        quanemex.rh.k.h.B(new String[]{""}, new quanemex.rh.k.h[0], root -> {
            fileDescriptor = root;
            return null;
        });
    }

    private CsProto() {
    }

    public static void registerAllExtensions(quanemex.rh.n registry) {
    }

    public static quanemex.rh.k.h getDescriptor() {
        return fileDescriptor;
    }

    public static quanemex.rh.k.h getFileDescriptor() {
        return fileDescriptor;
    }

    public static final quanemex.rh.k.b internal_static_ChannelInfo_descriptor = getFileDescriptor().v().get(0);

    public static final quanemex.rh.q.l internal_static_ChannelInfo_fieldAccessorTable = new quanemex.rh.q.l(internal_static_ChannelInfo_descriptor,
            new String[]{"Signature", "Account", "CountryCode", "Password", "ClientType", "AppInfo", "DeviceInfo", "ConfigVersion", "HardwareInfo"});

    public static final quanemex.rh.k.b internal_static_CacheEntry_descriptor = getFileDescriptor().v().get(1);

    public static final quanemex.rh.q.l internal_static_CacheEntry_fieldAccessorTable = new quanemex.rh.q.l(internal_static_CacheEntry_descriptor,
            new String[]{"ServerTime", "User", "ForbidIp", "ForbidDuration", "LoginUserConfig", "Token", "State", "VerificationCode", "HardwareAccount", "HardwarePassword", "HardwareConfig"});

    public static final quanemex.rh.k.b internal_static_Extension_descriptor = getFileDescriptor().v().get(2);

    public static final quanemex.rh.q.l internal_static_Extension_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Extension_descriptor,
            new String[]{"HardwareId", "State", "Product", "Type", "UserId", "AdministratorsId", "Status", "ClientVersion", "Config", "GroupLimit", "GroupCount", "CardRenew", "Imsi", "ActiveTimestamp", "WarrantedTimestamp", "CreatedTimestamp"});

    public static final quanemex.rh.k.b internal_static_ItemList_descriptor = getFileDescriptor().v().get(3);

    public static final quanemex.rh.q.l internal_static_ItemList_fieldAccessorTable = new quanemex.rh.q.l(internal_static_ItemList_descriptor,
            new String[]{"Items"});

    public static final quanemex.rh.k.b internal_static_Note_descriptor = getFileDescriptor().v().get(4);

    public static final quanemex.rh.q.l internal_static_Note_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Note_descriptor,
            new String[]{"State", "Account", "Password"});

    public static final quanemex.rh.k.b internal_static_Count_descriptor = getFileDescriptor().v().get(5);

    public static final quanemex.rh.q.l internal_static_Count_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Count_descriptor,
            new String[]{"State"});

    public static final quanemex.rh.k.b internal_static_Count2_descriptor = getFileDescriptor().v().get(6);

    public static final quanemex.rh.q.l internal_static_Count2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Count2_descriptor,
            new String[]{"State"});

    public static final quanemex.rh.k.b internal_static_PageRequest2_descriptor = getFileDescriptor().v().get(7);

    public static final quanemex.rh.q.l internal_static_PageRequest2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_PageRequest2_descriptor,
            new String[]{"State"});

    public static final quanemex.rh.k.b internal_static_ValueMessage_descriptor = getFileDescriptor().v().get(8);

    public static final quanemex.rh.q.l internal_static_ValueMessage_fieldAccessorTable = new quanemex.rh.q.l(internal_static_ValueMessage_descriptor,
            new String[]{"State"});

    public static final quanemex.rh.k.b internal_static_Flag_descriptor = getFileDescriptor().v().get(9);

    public static final quanemex.rh.q.l internal_static_Flag_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Flag_descriptor,
            new String[]{"State"});

    public static final quanemex.rh.k.b internal_static_Token_descriptor = getFileDescriptor().v().get(10);

    public static final quanemex.rh.q.l internal_static_Token_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Token_descriptor,
            new String[]{"SerialNumber"});

    public static final quanemex.rh.k.b internal_static_Label_descriptor = getFileDescriptor().v().get(11);

    public static final quanemex.rh.q.l internal_static_Label_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Label_descriptor,
            new String[]{"Config"});

    public static final quanemex.rh.k.b internal_static_TextReply_descriptor = getFileDescriptor().v().get(12);

    public static final quanemex.rh.q.l internal_static_TextReply_fieldAccessorTable = new quanemex.rh.q.l(internal_static_TextReply_descriptor,
            new String[]{"Config"});

    public static final quanemex.rh.k.b internal_static_SampleMessage_descriptor = getFileDescriptor().v().get(13);

    public static final quanemex.rh.q.l internal_static_SampleMessage_fieldAccessorTable = new quanemex.rh.q.l(internal_static_SampleMessage_descriptor,
            new String[]{"LongValue"});

    public static final quanemex.rh.k.b internal_static_TimedValue_descriptor = getFileDescriptor().v().get(14);

    public static final quanemex.rh.q.l internal_static_TimedValue_fieldAccessorTable = new quanemex.rh.q.l(internal_static_TimedValue_descriptor,
            new String[]{"LongValue"});

    public static final quanemex.rh.k.b internal_static_Envelope_descriptor = getFileDescriptor().v().get(15);

    public static final quanemex.rh.q.l internal_static_Envelope_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Envelope_descriptor,
            new String[]{"VerificationCode", "AnswerStatus", "User", "Hardware"});

    public static final quanemex.rh.k.b internal_static_PageRequest_descriptor = getFileDescriptor().v().get(16);

    public static final quanemex.rh.q.l internal_static_PageRequest_fieldAccessorTable = new quanemex.rh.q.l(internal_static_PageRequest_descriptor,
            new String[]{"UserId", "NickName"});

    public static final quanemex.rh.k.b internal_static_PageRequest3_descriptor = getFileDescriptor().v().get(17);

    public static final quanemex.rh.q.l internal_static_PageRequest3_fieldAccessorTable = new quanemex.rh.q.l(internal_static_PageRequest3_descriptor,
            new String[]{"HardwareUserId"});

    public static final quanemex.rh.k.b internal_static_Level_descriptor = getFileDescriptor().v().get(18);

    public static final quanemex.rh.q.l internal_static_Level_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Level_descriptor,
            new String[]{"Total"});

    public static final quanemex.rh.k.b internal_static_Response2_descriptor = getFileDescriptor().v().get(19);

    public static final quanemex.rh.q.l internal_static_Response2_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Response2_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_PageLimit_descriptor = getFileDescriptor().v().get(20);

    public static final quanemex.rh.q.l internal_static_PageLimit_fieldAccessorTable = new quanemex.rh.q.l(internal_static_PageLimit_descriptor,
            new String[]{});

    public static final quanemex.rh.k.b internal_static_Ping_descriptor = getFileDescriptor().v().get(21);

    public static final quanemex.rh.q.l internal_static_Ping_fieldAccessorTable = new quanemex.rh.q.l(internal_static_Ping_descriptor,
            new String[]{});

    public interface ChannelInfoOrBuilder extends quanemex.rh.c0 {
        boolean hasSignature();

        String getSignature();

        quanemex.rh.g getSignatureBytes();

        boolean hasAccount();

        String getAccount();

        quanemex.rh.g getAccountBytes();

        boolean hasCountryCode();

        String getCountryCode();

        quanemex.rh.g getCountryCodeBytes();

        boolean hasPassword();

        String getPassword();

        quanemex.rh.g getPasswordBytes();

        boolean hasClientType();

        int getClientType();

        boolean hasAppInfo();

        String getAppInfo();

        quanemex.rh.g getAppInfoBytes();

        boolean hasDeviceInfo();

        String getDeviceInfo();

        quanemex.rh.g getDeviceInfoBytes();

        boolean hasConfigVersion();

        int getConfigVersion();

        boolean hasHardwareInfo();

        String getHardwareInfo();

        quanemex.rh.g getHardwareInfoBytes();
    }

    /**
     * Login request of a hardware device's session: signature, account, country code, password, client type, app and device information, config version and hardware information.
     */
    public static final class ChannelInfo extends quanemex.rh.q implements ChannelInfoOrBuilder {
        public static final int SIGNATURE_FIELD_NUMBER = 1;
        public static final int ACCOUNT_FIELD_NUMBER = 2;
        public static final int COUNTRY_CODE_FIELD_NUMBER = 3;
        public static final int PASSWORD_FIELD_NUMBER = 4;
        public static final int CLIENT_TYPE_FIELD_NUMBER = 5;
        public static final int APP_INFO_FIELD_NUMBER = 6;
        public static final int DEVICE_INFO_FIELD_NUMBER = 7;
        public static final int CONFIG_VERSION_FIELD_NUMBER = 8;
        public static final int HARDWARE_INFO_FIELD_NUMBER = 9;

        public ChannelInfo(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ChannelInfo(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<ChannelInfo> PARSER = new quanemex.rh.c<ChannelInfo>() {
            @Override
            public ChannelInfo w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new ChannelInfo(input, extensionRegistry);
            }
        };

        public static final ChannelInfo defaultInstance = new ChannelInfo(true);

        static {
            defaultInstance.initFields();
        }

        public static ChannelInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ChannelInfo s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object signature_;
        public Object account_;
        public Object countryCode_;
        public Object password_;
        public int clientType_;
        public Object appInfo_;
        public Object deviceInfo_;
        public int configVersion_;
        public Object hardwareInfo_;

        public ChannelInfo(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            signature_ = input.v();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            account_ = input.v();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            countryCode_ = input.v();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x8;
                            password_ = input.v();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x10;
                            clientType_ = input.Y();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x20;
                            appInfo_ = input.v();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x40;
                            deviceInfo_ = input.v();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x80;
                            configVersion_ = input.Y();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x100;
                            hardwareInfo_ = input.v();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_ChannelInfo_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_ChannelInfo_fieldAccessorTable.e(ChannelInfo.class, RecordBuilder.class);
        }

        @Override
        public quanemex.rh.e0<ChannelInfo> u5() {
            return PARSER;
        }

        public boolean hasSignature() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getSignature() {
            Object ref = signature_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                signature_ = s;
            }
            return s;
        }

        public quanemex.rh.g getSignatureBytes() {
            Object ref = signature_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                signature_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasAccount() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getAccount() {
            Object ref = account_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                account_ = s;
            }
            return s;
        }

        public quanemex.rh.g getAccountBytes() {
            Object ref = account_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                account_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasCountryCode() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getCountryCode() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                countryCode_ = s;
            }
            return s;
        }

        public quanemex.rh.g getCountryCodeBytes() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                countryCode_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasPassword() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public String getPassword() {
            Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                password_ = s;
            }
            return s;
        }

        public quanemex.rh.g getPasswordBytes() {
            Object ref = password_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                password_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasClientType() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public int getClientType() {
            return clientType_;
        }

        public boolean hasAppInfo() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public String getAppInfo() {
            Object ref = appInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                appInfo_ = s;
            }
            return s;
        }

        public quanemex.rh.g getAppInfoBytes() {
            Object ref = appInfo_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                appInfo_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasDeviceInfo() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public String getDeviceInfo() {
            Object ref = deviceInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                deviceInfo_ = s;
            }
            return s;
        }

        public quanemex.rh.g getDeviceInfoBytes() {
            Object ref = deviceInfo_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                deviceInfo_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasConfigVersion() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public int getConfigVersion() {
            return configVersion_;
        }

        public boolean hasHardwareInfo() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public String getHardwareInfo() {
            Object ref = hardwareInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                hardwareInfo_ = s;
            }
            return s;
        }

        public quanemex.rh.g getHardwareInfoBytes() {
            Object ref = hardwareInfo_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                hardwareInfo_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public final void initFields() {
            signature_ = "";
            account_ = "";
            countryCode_ = "";
            password_ = "";
            clientType_ = 0;
            appInfo_ = "";
            deviceInfo_ = "";
            configVersion_ = 0;
            hardwareInfo_ = "";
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.u0(1, getSignatureBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.u0(2, getAccountBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.u0(3, getCountryCodeBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.u0(4, getPasswordBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.n1(5, clientType_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.u0(6, getAppInfoBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.u0(7, getDeviceInfoBytes());
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.n1(8, configVersion_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.u0(9, getHardwareInfoBytes());
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.h(1, getSignatureBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += quanemex.rh.i.h(2, getAccountBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += quanemex.rh.i.h(3, getCountryCodeBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += quanemex.rh.i.h(4, getPasswordBytes());
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += quanemex.rh.i.U(5, clientType_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += quanemex.rh.i.h(6, getAppInfoBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += quanemex.rh.i.h(7, getDeviceInfoBytes());
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += quanemex.rh.i.U(8, configVersion_);
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += quanemex.rh.i.h(9, getHardwareInfoBytes());
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static ChannelInfo parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static ChannelInfo parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static ChannelInfo parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static RecordBuilder newBuilder() {
            return new RecordBuilder();
        }

        public static RecordBuilder newBuilder(ChannelInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public RecordBuilder X3() {
            return newBuilder();
        }

        @Override
        public RecordBuilder W2() {
            return newBuilder(this);
        }

        @Override
        public RecordBuilder cu(quanemex.rh.q.f parent) {
            return new RecordBuilder(parent);
        }

        public static final class RecordBuilder extends quanemex.rh.q.e<RecordBuilder> implements ChannelInfoOrBuilder {

            public int bitField0_;
            public Object signature_ = "";
            public Object account_ = "";
            public Object countryCode_ = "";
            public Object password_ = "";
            public int clientType_ = 0;
            public Object appInfo_ = "";
            public Object deviceInfo_ = "";
            public int configVersion_ = 0;
            public Object hardwareInfo_ = "";

            public RecordBuilder() {
            }

            public RecordBuilder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_ChannelInfo_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_ChannelInfo_fieldAccessorTable.e(ChannelInfo.class, RecordBuilder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_ChannelInfo_descriptor;
            }

            @Override
            public ChannelInfo s2() {
                return ChannelInfo.getDefaultInstance();
            }

            @Override
            public RecordBuilder clear() {
                super.clear();
                signature_ = "";
                account_ = "";
                countryCode_ = "";
                password_ = "";
                clientType_ = 0;
                appInfo_ = "";
                deviceInfo_ = "";
                configVersion_ = 0;
                hardwareInfo_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public RecordBuilder clone() {
                return new RecordBuilder().mergeFrom(F3());
            }

            @Override
            public ChannelInfo w() {
                ChannelInfo result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public ChannelInfo build() {
                return w();
            }

            @Override
            public ChannelInfo F3() {
                ChannelInfo result = new ChannelInfo(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.signature_ = signature_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.account_ = account_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.countryCode_ = countryCode_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.password_ = password_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.clientType_ = clientType_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.appInfo_ = appInfo_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.deviceInfo_ = deviceInfo_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.configVersion_ = configVersion_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.hardwareInfo_ = hardwareInfo_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public RecordBuilder tg(quanemex.rh.z other) {
                if (other instanceof ChannelInfo) {
                    return mergeFrom((ChannelInfo) other);
                }
                super.tg(other);
                return this;
            }

            public RecordBuilder mergeFrom(ChannelInfo other) {
                if (other == ChannelInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSignature()) {
                    bitField0_ |= 0x1;
                    signature_ = other.signature_;
                    Fu();
                }
                if (other.hasAccount()) {
                    bitField0_ |= 0x2;
                    account_ = other.account_;
                    Fu();
                }
                if (other.hasCountryCode()) {
                    bitField0_ |= 0x4;
                    countryCode_ = other.countryCode_;
                    Fu();
                }
                if (other.hasPassword()) {
                    bitField0_ |= 0x8;
                    password_ = other.password_;
                    Fu();
                }
                if (other.hasClientType()) {
                    setClientType(other.getClientType());
                }
                if (other.hasAppInfo()) {
                    bitField0_ |= 0x20;
                    appInfo_ = other.appInfo_;
                    Fu();
                }
                if (other.hasDeviceInfo()) {
                    bitField0_ |= 0x40;
                    deviceInfo_ = other.deviceInfo_;
                    Fu();
                }
                if (other.hasConfigVersion()) {
                    setConfigVersion(other.getConfigVersion());
                }
                if (other.hasHardwareInfo()) {
                    bitField0_ |= 0x100;
                    hardwareInfo_ = other.hardwareInfo_;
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
            public RecordBuilder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                ChannelInfo parsedMessage = null;
                try {
                    parsedMessage = ChannelInfo.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (ChannelInfo) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSignature() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getSignature() {
                Object ref = signature_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                signature_ = s;
                return s;
            }

            public quanemex.rh.g getSignatureBytes() {
                Object ref = signature_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    signature_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public RecordBuilder setSignature(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                signature_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setSignatureBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                signature_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearSignature() {
                bitField0_ &= ~0x1;
                signature_ = "";
                Fu();
                return this;
            }

            public boolean hasAccount() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getAccount() {
                Object ref = account_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                account_ = s;
                return s;
            }

            public quanemex.rh.g getAccountBytes() {
                Object ref = account_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    account_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public RecordBuilder setAccount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                account_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setAccountBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                account_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearAccount() {
                bitField0_ &= ~0x2;
                account_ = "";
                Fu();
                return this;
            }

            public boolean hasCountryCode() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getCountryCode() {
                Object ref = countryCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                countryCode_ = s;
                return s;
            }

            public quanemex.rh.g getCountryCodeBytes() {
                Object ref = countryCode_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    countryCode_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public RecordBuilder setCountryCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                countryCode_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setCountryCodeBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                countryCode_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearCountryCode() {
                bitField0_ &= ~0x4;
                countryCode_ = "";
                Fu();
                return this;
            }

            public boolean hasPassword() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public String getPassword() {
                Object ref = password_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                password_ = s;
                return s;
            }

            public quanemex.rh.g getPasswordBytes() {
                Object ref = password_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    password_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public RecordBuilder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                password_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setPasswordBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x8;
                password_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearPassword() {
                bitField0_ &= ~0x8;
                password_ = "";
                Fu();
                return this;
            }

            public boolean hasClientType() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public int getClientType() {
                return clientType_;
            }

            public RecordBuilder setClientType(int value) {
                bitField0_ |= 0x10;
                clientType_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearClientType() {
                bitField0_ &= ~0x10;
                clientType_ = 0;
                Fu();
                return this;
            }

            public boolean hasAppInfo() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public String getAppInfo() {
                Object ref = appInfo_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                appInfo_ = s;
                return s;
            }

            public quanemex.rh.g getAppInfoBytes() {
                Object ref = appInfo_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    appInfo_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public RecordBuilder setAppInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                appInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setAppInfoBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                appInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearAppInfo() {
                bitField0_ &= ~0x20;
                appInfo_ = "";
                Fu();
                return this;
            }

            public boolean hasDeviceInfo() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public String getDeviceInfo() {
                Object ref = deviceInfo_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                deviceInfo_ = s;
                return s;
            }

            public quanemex.rh.g getDeviceInfoBytes() {
                Object ref = deviceInfo_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    deviceInfo_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public RecordBuilder setDeviceInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40;
                deviceInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setDeviceInfoBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40;
                deviceInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearDeviceInfo() {
                bitField0_ &= ~0x40;
                deviceInfo_ = "";
                Fu();
                return this;
            }

            public boolean hasConfigVersion() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public int getConfigVersion() {
                return configVersion_;
            }

            public RecordBuilder setConfigVersion(int value) {
                bitField0_ |= 0x80;
                configVersion_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearConfigVersion() {
                bitField0_ &= ~0x80;
                configVersion_ = 0;
                Fu();
                return this;
            }

            public boolean hasHardwareInfo() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public String getHardwareInfo() {
                Object ref = hardwareInfo_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                hardwareInfo_ = s;
                return s;
            }

            public quanemex.rh.g getHardwareInfoBytes() {
                Object ref = hardwareInfo_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    hardwareInfo_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public RecordBuilder setHardwareInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                hardwareInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder setHardwareInfoBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                hardwareInfo_ = value;
                Fu();
                return this;
            }

            public RecordBuilder clearHardwareInfo() {
                bitField0_ &= ~0x100;
                hardwareInfo_ = "";
                Fu();
                return this;
            }

            public RecordBuilder setKeyValue(String value) {
                return setSignature(value);
            }

            public RecordBuilder setPrimaryName(String value) {
                return setAccount(value);
            }

            public RecordBuilder setSecondaryName(String value) {
                return setCountryCode(value);
            }

            public RecordBuilder setTitle(String value) {
                return setPassword(value);
            }

            public RecordBuilder setPosition(int value) {
                return setClientType(value);
            }

            public RecordBuilder setLabel(String value) {
                return setAppInfo(value);
            }

            public RecordBuilder setCode(String value) {
                return setDeviceInfo(value);
            }

            public RecordBuilder setTimeout(int value) {
                return setConfigVersion(value);
            }

            public RecordBuilder setExtra(String value) {
                return setHardwareInfo(value);
            }

        }
    }

    public interface CacheEntryOrBuilder extends quanemex.rh.c0 {
        boolean hasServerTime();

        long getServerTime();

        boolean hasUser();

        ChatProto.UserInfo getUser();

        ChatProto.UserInfoOrBuilder getUserOrBuilder();

        boolean hasForbidIp();

        String getForbidIp();

        quanemex.rh.g getForbidIpBytes();

        boolean hasForbidDuration();

        long getForbidDuration();

        boolean hasLoginUserConfig();

        String getLoginUserConfig();

        quanemex.rh.g getLoginUserConfigBytes();

        boolean hasToken();

        String getToken();

        quanemex.rh.g getTokenBytes();

        boolean hasState();

        int getState();

        boolean hasVerificationCode();

        String getVerificationCode();

        quanemex.rh.g getVerificationCodeBytes();

        boolean hasHardwareAccount();

        String getHardwareAccount();

        quanemex.rh.g getHardwareAccountBytes();

        boolean hasHardwarePassword();

        String getHardwarePassword();

        quanemex.rh.g getHardwarePasswordBytes();

        boolean hasHardwareConfig();

        String getHardwareConfig();

        quanemex.rh.g getHardwareConfigBytes();
    }

    /**
     * Login reply: server time, user, forbidden address and duration, the user's config, token, and for a hardware client its state, verification code, account, password and config.
     */
    public static final class CacheEntry extends quanemex.rh.q implements CacheEntryOrBuilder {
        public static final int SERVER_TIME_FIELD_NUMBER = 1;
        public static final int USER_FIELD_NUMBER = 2;
        public static final int FORBID_IP_FIELD_NUMBER = 3;
        public static final int FORBID_DURATION_FIELD_NUMBER = 4;
        public static final int LOGIN_USER_CONFIG_FIELD_NUMBER = 5;
        public static final int TOKEN_FIELD_NUMBER = 6;
        public static final int STATE_FIELD_NUMBER = 7;
        public static final int VERIFICATION_CODE_FIELD_NUMBER = 8;
        public static final int HARDWARE_ACCOUNT_FIELD_NUMBER = 9;
        public static final int HARDWARE_PASSWORD_FIELD_NUMBER = 10;
        public static final int HARDWARE_CONFIG_FIELD_NUMBER = 11;

        public CacheEntry(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public CacheEntry(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<CacheEntry> PARSER = new quanemex.rh.c<CacheEntry>() {
            @Override
            public CacheEntry w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new CacheEntry(input, extensionRegistry);
            }
        };

        public static final CacheEntry defaultInstance = new CacheEntry(true);

        static {
            defaultInstance.initFields();
        }

        public static CacheEntry getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CacheEntry s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long serverTime_;
        public ChatProto.UserInfo user_;
        public Object forbidIp_;
        public long forbidDuration_;
        public Object loginUserConfig_;
        public Object token_;
        public int state_;
        public Object verificationCode_;
        public Object hardwareAccount_;
        public Object hardwarePassword_;
        public Object hardwareConfig_;

        public CacheEntry(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            serverTime_ = input.Z();
                            break;
                        }
                        case 18: {
                            ChatProto.UserInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x2) == 0x2) {
                                subBuilder = user_.W2();
                            }
                            user_ = input.F(ChatProto.UserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(user_);
                                user_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x2;
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            forbidIp_ = input.v();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            forbidDuration_ = input.Z();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x10;
                            loginUserConfig_ = input.v();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x20;
                            token_ = input.v();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x40;
                            state_ = input.Y();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x80;
                            verificationCode_ = input.v();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x100;
                            hardwareAccount_ = input.v();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x200;
                            hardwarePassword_ = input.v();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x400;
                            hardwareConfig_ = input.v();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_CacheEntry_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_CacheEntry_fieldAccessorTable.e(CacheEntry.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<CacheEntry> u5() {
            return PARSER;
        }

        public boolean hasServerTime() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getServerTime() {
            return serverTime_;
        }

        public boolean hasUser() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public ChatProto.UserInfo getUser() {
            return user_;
        }

        public ChatProto.UserInfoOrBuilder getUserOrBuilder() {
            return user_;
        }

        public boolean hasForbidIp() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getForbidIp() {
            Object ref = forbidIp_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                forbidIp_ = s;
            }
            return s;
        }

        public quanemex.rh.g getForbidIpBytes() {
            Object ref = forbidIp_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                forbidIp_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasForbidDuration() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public long getForbidDuration() {
            return forbidDuration_;
        }

        public boolean hasLoginUserConfig() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public String getLoginUserConfig() {
            Object ref = loginUserConfig_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                loginUserConfig_ = s;
            }
            return s;
        }

        public quanemex.rh.g getLoginUserConfigBytes() {
            Object ref = loginUserConfig_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                loginUserConfig_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasToken() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public String getToken() {
            Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                token_ = s;
            }
            return s;
        }

        public quanemex.rh.g getTokenBytes() {
            Object ref = token_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                token_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasState() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public int getState() {
            return state_;
        }

        public boolean hasVerificationCode() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public String getVerificationCode() {
            Object ref = verificationCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                verificationCode_ = s;
            }
            return s;
        }

        public quanemex.rh.g getVerificationCodeBytes() {
            Object ref = verificationCode_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                verificationCode_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasHardwareAccount() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public String getHardwareAccount() {
            Object ref = hardwareAccount_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                hardwareAccount_ = s;
            }
            return s;
        }

        public quanemex.rh.g getHardwareAccountBytes() {
            Object ref = hardwareAccount_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                hardwareAccount_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasHardwarePassword() {
            return (bitField0_ & 0x200) == 0x200;
        }

        public String getHardwarePassword() {
            Object ref = hardwarePassword_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                hardwarePassword_ = s;
            }
            return s;
        }

        public quanemex.rh.g getHardwarePasswordBytes() {
            Object ref = hardwarePassword_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                hardwarePassword_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasHardwareConfig() {
            return (bitField0_ & 0x400) == 0x400;
        }

        public String getHardwareConfig() {
            Object ref = hardwareConfig_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                hardwareConfig_ = s;
            }
            return s;
        }

        public quanemex.rh.g getHardwareConfigBytes() {
            Object ref = hardwareConfig_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                hardwareConfig_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasSequence() {
            return hasServerTime();
        }

        public long getOffsetValue() {
            return getServerTime();
        }

        public boolean hasPageSource() {
            return hasForbidIp();
        }

        public String getPageKey() {
            return getForbidIp();
        }

        public boolean hasTimestamp() {
            return hasForbidDuration();
        }

        public long getTimestamp() {
            return getForbidDuration();
        }

        public boolean hasTag() {
            return hasLoginUserConfig();
        }

        public String getTag() {
            return getLoginUserConfig();
        }

        public boolean hasPageCount() {
            return hasToken();
        }

        public boolean hasSource() {
            return hasVerificationCode();
        }

        public String getKeyName() {
            return getVerificationCode();
        }

        public boolean hasPriority() {
            return hasHardwareAccount();
        }

        public String getName() {
            return getHardwareAccount();
        }

        public boolean hasTagBytes() {
            return hasHardwarePassword();
        }

        public String getTagName() {
            return getHardwarePassword();
        }

        public boolean hasExtra() {
            return hasHardwareConfig();
        }

        public String getSourceName() {
            return getHardwareConfig();
        }

        public final void initFields() {
            serverTime_ = 0L;
            user_ = ChatProto.UserInfo.getDefaultInstance();
            forbidIp_ = "";
            forbidDuration_ = 0L;
            loginUserConfig_ = "";
            token_ = "";
            state_ = 0;
            verificationCode_ = "";
            hardwareAccount_ = "";
            hardwarePassword_ = "";
            hardwareConfig_ = "";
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.p1(1, serverTime_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.M0(2, user_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.u0(3, getForbidIpBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.p1(4, forbidDuration_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.u0(5, getLoginUserConfigBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.u0(6, getTokenBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.n1(7, state_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.u0(8, getVerificationCodeBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.u0(9, getHardwareAccountBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                output.u0(10, getHardwarePasswordBytes());
            }
            if ((bitField0_ & 0x400) == 0x400) {
                output.u0(11, getHardwareConfigBytes());
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.W(1, serverTime_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += quanemex.rh.i.D(2, user_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += quanemex.rh.i.h(3, getForbidIpBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += quanemex.rh.i.W(4, forbidDuration_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += quanemex.rh.i.h(5, getLoginUserConfigBytes());
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += quanemex.rh.i.h(6, getTokenBytes());
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += quanemex.rh.i.U(7, state_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += quanemex.rh.i.h(8, getVerificationCodeBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += quanemex.rh.i.h(9, getHardwareAccountBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                size += quanemex.rh.i.h(10, getHardwarePasswordBytes());
            }
            if ((bitField0_ & 0x400) == 0x400) {
                size += quanemex.rh.i.h(11, getHardwareConfigBytes());
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static CacheEntry parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static CacheEntry parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static CacheEntry parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(CacheEntry prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements CacheEntryOrBuilder {

            public int bitField0_;
            public long serverTime_ = 0L;
            public ChatProto.UserInfo user_ = ChatProto.UserInfo.getDefaultInstance();
            public Object forbidIp_ = "";
            public long forbidDuration_ = 0L;
            public Object loginUserConfig_ = "";
            public Object token_ = "";
            public int state_ = 0;
            public Object verificationCode_ = "";
            public Object hardwareAccount_ = "";
            public Object hardwarePassword_ = "";
            public Object hardwareConfig_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_CacheEntry_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_CacheEntry_fieldAccessorTable.e(CacheEntry.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_CacheEntry_descriptor;
            }

            @Override
            public CacheEntry s2() {
                return CacheEntry.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                serverTime_ = 0L;
                user_ = ChatProto.UserInfo.getDefaultInstance();
                forbidIp_ = "";
                forbidDuration_ = 0L;
                loginUserConfig_ = "";
                token_ = "";
                state_ = 0;
                verificationCode_ = "";
                hardwareAccount_ = "";
                hardwarePassword_ = "";
                hardwareConfig_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public CacheEntry w() {
                CacheEntry result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public CacheEntry build() {
                return w();
            }

            @Override
            public CacheEntry F3() {
                CacheEntry result = new CacheEntry(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.serverTime_ = serverTime_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.user_ = user_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.forbidIp_ = forbidIp_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.forbidDuration_ = forbidDuration_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.loginUserConfig_ = loginUserConfig_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.token_ = token_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.state_ = state_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.verificationCode_ = verificationCode_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.hardwareAccount_ = hardwareAccount_;
                if ((bitField0_ & 0x200) == 0x200) {
                    toBits0 |= 0x200;
                }
                result.hardwarePassword_ = hardwarePassword_;
                if ((bitField0_ & 0x400) == 0x400) {
                    toBits0 |= 0x400;
                }
                result.hardwareConfig_ = hardwareConfig_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof CacheEntry) {
                    return mergeFrom((CacheEntry) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(CacheEntry other) {
                if (other == CacheEntry.getDefaultInstance()) {
                    return this;
                }
                if (other.hasServerTime()) {
                    setServerTime(other.getServerTime());
                }
                if (other.hasUser()) {
                    mergeUser(other.getUser());
                }
                if (other.hasForbidIp()) {
                    bitField0_ |= 0x4;
                    forbidIp_ = other.forbidIp_;
                    Fu();
                }
                if (other.hasForbidDuration()) {
                    setForbidDuration(other.getForbidDuration());
                }
                if (other.hasLoginUserConfig()) {
                    bitField0_ |= 0x10;
                    loginUserConfig_ = other.loginUserConfig_;
                    Fu();
                }
                if (other.hasToken()) {
                    bitField0_ |= 0x20;
                    token_ = other.token_;
                    Fu();
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasVerificationCode()) {
                    bitField0_ |= 0x80;
                    verificationCode_ = other.verificationCode_;
                    Fu();
                }
                if (other.hasHardwareAccount()) {
                    bitField0_ |= 0x100;
                    hardwareAccount_ = other.hardwareAccount_;
                    Fu();
                }
                if (other.hasHardwarePassword()) {
                    bitField0_ |= 0x200;
                    hardwarePassword_ = other.hardwarePassword_;
                    Fu();
                }
                if (other.hasHardwareConfig()) {
                    bitField0_ |= 0x400;
                    hardwareConfig_ = other.hardwareConfig_;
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
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                CacheEntry parsedMessage = null;
                try {
                    parsedMessage = CacheEntry.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (CacheEntry) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasServerTime() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getServerTime() {
                return serverTime_;
            }

            public Builder setServerTime(long value) {
                bitField0_ |= 0x1;
                serverTime_ = value;
                Fu();
                return this;
            }

            public Builder clearServerTime() {
                bitField0_ &= ~0x1;
                serverTime_ = 0L;
                Fu();
                return this;
            }

            public boolean hasUser() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public ChatProto.UserInfo getUser() {
                return user_;
            }

            public ChatProto.UserInfoOrBuilder getUserOrBuilder() {
                return user_;
            }

            public Builder setUser(ChatProto.UserInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                user_ = value;
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder setUser(ChatProto.UserInfo.Builder builderForValue) {
                return setUser(builderForValue.w());
            }

            public Builder mergeUser(ChatProto.UserInfo value) {
                if ((bitField0_ & 0x2) == 0x2 && user_ != ChatProto.UserInfo.getDefaultInstance()) {
                    user_ = ChatProto.UserInfo.newBuilder(user_).mergeFrom(value).F3();
                } else {
                    user_ = value;
                }
                bitField0_ |= 0x2;
                Fu();
                return this;
            }

            public Builder clearUser() {
                user_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ &= ~0x2;
                Fu();
                return this;
            }

            public boolean hasForbidIp() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getForbidIp() {
                Object ref = forbidIp_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                forbidIp_ = s;
                return s;
            }

            public quanemex.rh.g getForbidIpBytes() {
                Object ref = forbidIp_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    forbidIp_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setForbidIp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                forbidIp_ = value;
                Fu();
                return this;
            }

            public Builder setForbidIpBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                forbidIp_ = value;
                Fu();
                return this;
            }

            public Builder clearForbidIp() {
                bitField0_ &= ~0x4;
                forbidIp_ = "";
                Fu();
                return this;
            }

            public boolean hasForbidDuration() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public long getForbidDuration() {
                return forbidDuration_;
            }

            public Builder setForbidDuration(long value) {
                bitField0_ |= 0x8;
                forbidDuration_ = value;
                Fu();
                return this;
            }

            public Builder clearForbidDuration() {
                bitField0_ &= ~0x8;
                forbidDuration_ = 0L;
                Fu();
                return this;
            }

            public boolean hasLoginUserConfig() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public String getLoginUserConfig() {
                Object ref = loginUserConfig_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                loginUserConfig_ = s;
                return s;
            }

            public quanemex.rh.g getLoginUserConfigBytes() {
                Object ref = loginUserConfig_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    loginUserConfig_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setLoginUserConfig(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                loginUserConfig_ = value;
                Fu();
                return this;
            }

            public Builder setLoginUserConfigBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                loginUserConfig_ = value;
                Fu();
                return this;
            }

            public Builder clearLoginUserConfig() {
                bitField0_ &= ~0x10;
                loginUserConfig_ = "";
                Fu();
                return this;
            }

            public boolean hasToken() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public String getToken() {
                Object ref = token_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                token_ = s;
                return s;
            }

            public quanemex.rh.g getTokenBytes() {
                Object ref = token_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    token_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                token_ = value;
                Fu();
                return this;
            }

            public Builder setTokenBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20;
                token_ = value;
                Fu();
                return this;
            }

            public Builder clearToken() {
                bitField0_ &= ~0x20;
                token_ = "";
                Fu();
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x40;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x40;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasVerificationCode() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public String getVerificationCode() {
                Object ref = verificationCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                verificationCode_ = s;
                return s;
            }

            public quanemex.rh.g getVerificationCodeBytes() {
                Object ref = verificationCode_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    verificationCode_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setVerificationCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                verificationCode_ = value;
                Fu();
                return this;
            }

            public Builder setVerificationCodeBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                verificationCode_ = value;
                Fu();
                return this;
            }

            public Builder clearVerificationCode() {
                bitField0_ &= ~0x80;
                verificationCode_ = "";
                Fu();
                return this;
            }

            public boolean hasHardwareAccount() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public String getHardwareAccount() {
                Object ref = hardwareAccount_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                hardwareAccount_ = s;
                return s;
            }

            public quanemex.rh.g getHardwareAccountBytes() {
                Object ref = hardwareAccount_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    hardwareAccount_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setHardwareAccount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                hardwareAccount_ = value;
                Fu();
                return this;
            }

            public Builder setHardwareAccountBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                hardwareAccount_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwareAccount() {
                bitField0_ &= ~0x100;
                hardwareAccount_ = "";
                Fu();
                return this;
            }

            public boolean hasHardwarePassword() {
                return (bitField0_ & 0x200) == 0x200;
            }

            public String getHardwarePassword() {
                Object ref = hardwarePassword_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                hardwarePassword_ = s;
                return s;
            }

            public quanemex.rh.g getHardwarePasswordBytes() {
                Object ref = hardwarePassword_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    hardwarePassword_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setHardwarePassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x200;
                hardwarePassword_ = value;
                Fu();
                return this;
            }

            public Builder setHardwarePasswordBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x200;
                hardwarePassword_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwarePassword() {
                bitField0_ &= ~0x200;
                hardwarePassword_ = "";
                Fu();
                return this;
            }

            public boolean hasHardwareConfig() {
                return (bitField0_ & 0x400) == 0x400;
            }

            public String getHardwareConfig() {
                Object ref = hardwareConfig_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                hardwareConfig_ = s;
                return s;
            }

            public quanemex.rh.g getHardwareConfigBytes() {
                Object ref = hardwareConfig_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    hardwareConfig_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setHardwareConfig(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x400;
                hardwareConfig_ = value;
                Fu();
                return this;
            }

            public Builder setHardwareConfigBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x400;
                hardwareConfig_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwareConfig() {
                bitField0_ &= ~0x400;
                hardwareConfig_ = "";
                Fu();
                return this;
            }

            public boolean hasSequence() {
                return hasServerTime();
            }

            public long getOffsetValue() {
                return getServerTime();
            }

            public boolean hasPageSource() {
                return hasForbidIp();
            }

            public String getPageKey() {
                return getForbidIp();
            }

            public boolean hasTimestamp() {
                return hasForbidDuration();
            }

            public long getTimestamp() {
                return getForbidDuration();
            }

            public boolean hasTag() {
                return hasLoginUserConfig();
            }

            public String getTag() {
                return getLoginUserConfig();
            }

            public boolean hasPageCount() {
                return hasToken();
            }

            public boolean hasSource() {
                return hasVerificationCode();
            }

            public String getKeyName() {
                return getVerificationCode();
            }

            public boolean hasPriority() {
                return hasHardwareAccount();
            }

            public String getName() {
                return getHardwareAccount();
            }

            public boolean hasTagBytes() {
                return hasHardwarePassword();
            }

            public String getTagName() {
                return getHardwarePassword();
            }

            public boolean hasExtra() {
                return hasHardwareConfig();
            }

            public String getSourceName() {
                return getHardwareConfig();
            }

        }
    }

    public interface ExtensionOrBuilder extends quanemex.rh.c0 {
        boolean hasHardwareId();

        String getHardwareId();

        quanemex.rh.g getHardwareIdBytes();

        boolean hasState();

        int getState();

        boolean hasProduct();

        String getProduct();

        quanemex.rh.g getProductBytes();

        boolean hasType();

        int getType();

        boolean hasUserId();

        int getUserId();

        boolean hasAdministratorsId();

        int getAdministratorsId();

        boolean hasStatus();

        int getStatus();

        boolean hasClientVersion();

        String getClientVersion();

        quanemex.rh.g getClientVersionBytes();

        boolean hasConfig();

        String getConfig();

        quanemex.rh.g getConfigBytes();

        boolean hasGroupLimit();

        int getGroupLimit();

        boolean hasGroupCount();

        int getGroupCount();

        boolean hasCardRenew();

        int getCardRenew();

        boolean hasImsi();

        String getImsi();

        quanemex.rh.g getImsiBytes();

        boolean hasActiveTimestamp();

        long getActiveTimestamp();

        boolean hasWarrantedTimestamp();

        long getWarrantedTimestamp();

        boolean hasCreatedTimestamp();

        long getCreatedTimestamp();
    }

    /**
     * A hardware device: its id, state, product, type, user, administrator, status, client version, config, group limit and count, card renewal, IMSI and its activation, warranty and creation times.
     */
    public static final class Extension extends quanemex.rh.q implements ExtensionOrBuilder {
        public static final int HARDWARE_ID_FIELD_NUMBER = 1;
        public static final int STATE_FIELD_NUMBER = 2;
        public static final int PRODUCT_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 4;
        public static final int USER_ID_FIELD_NUMBER = 5;
        public static final int ADMINISTRATORS_ID_FIELD_NUMBER = 6;
        public static final int STATUS_FIELD_NUMBER = 7;
        public static final int CLIENT_VERSION_FIELD_NUMBER = 8;
        public static final int CONFIG_FIELD_NUMBER = 9;
        public static final int GROUP_LIMIT_FIELD_NUMBER = 10;
        public static final int GROUP_COUNT_FIELD_NUMBER = 11;
        public static final int CARD_RENEW_FIELD_NUMBER = 12;
        public static final int IMSI_FIELD_NUMBER = 13;
        public static final int ACTIVE_TIMESTAMP_FIELD_NUMBER = 14;
        public static final int WARRANTED_TIMESTAMP_FIELD_NUMBER = 15;
        public static final int CREATED_TIMESTAMP_FIELD_NUMBER = 16;

        public Extension(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Extension(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<Extension> PARSER = new quanemex.rh.c<Extension>() {
            @Override
            public Extension w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Extension(input, extensionRegistry);
            }
        };

        public static final Extension defaultInstance = new Extension(true);

        static {
            defaultInstance.initFields();
        }

        public static Extension getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Extension s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object hardwareId_;
        public int state_;
        public Object product_;
        public int type_;
        public int userId_;
        public int administratorsId_;
        public int status_;
        public Object clientVersion_;
        public Object config_;
        public int groupLimit_;
        public int groupCount_;
        public int cardRenew_;
        public Object imsi_;
        public long activeTimestamp_;
        public long warrantedTimestamp_;
        public long createdTimestamp_;

        public Extension(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            hardwareId_ = input.v();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            state_ = input.Y();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            product_ = input.v();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x8;
                            type_ = input.Y();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x10;
                            userId_ = input.Y();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x20;
                            administratorsId_ = input.Y();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x40;
                            status_ = input.Y();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x80;
                            clientVersion_ = input.v();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x100;
                            config_ = input.v();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x200;
                            groupLimit_ = input.Y();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x400;
                            groupCount_ = input.Y();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x800;
                            cardRenew_ = input.Y();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x1000;
                            imsi_ = input.v();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x2000;
                            activeTimestamp_ = input.Z();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x4000;
                            warrantedTimestamp_ = input.Z();
                            break;
                        }
                        case 128: {
                            bitField0_ |= 0x8000;
                            createdTimestamp_ = input.Z();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_Extension_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Extension_fieldAccessorTable.e(Extension.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Extension> u5() {
            return PARSER;
        }

        public boolean hasHardwareId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getHardwareId() {
            Object ref = hardwareId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                hardwareId_ = s;
            }
            return s;
        }

        public quanemex.rh.g getHardwareIdBytes() {
            Object ref = hardwareId_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                hardwareId_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasState() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getState() {
            return state_;
        }

        public boolean hasProduct() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getProduct() {
            Object ref = product_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                product_ = s;
            }
            return s;
        }

        public quanemex.rh.g getProductBytes() {
            Object ref = product_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                product_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasType() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public int getType() {
            return type_;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x10) == 0x10;
        }

        public int getUserId() {
            return userId_;
        }

        public boolean hasAdministratorsId() {
            return (bitField0_ & 0x20) == 0x20;
        }

        public int getAdministratorsId() {
            return administratorsId_;
        }

        public boolean hasStatus() {
            return (bitField0_ & 0x40) == 0x40;
        }

        public int getStatus() {
            return status_;
        }

        public boolean hasClientVersion() {
            return (bitField0_ & 0x80) == 0x80;
        }

        public String getClientVersion() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                clientVersion_ = s;
            }
            return s;
        }

        public quanemex.rh.g getClientVersionBytes() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                clientVersion_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasConfig() {
            return (bitField0_ & 0x100) == 0x100;
        }

        public String getConfig() {
            Object ref = config_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                config_ = s;
            }
            return s;
        }

        public quanemex.rh.g getConfigBytes() {
            Object ref = config_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                config_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasGroupLimit() {
            return (bitField0_ & 0x200) == 0x200;
        }

        public int getGroupLimit() {
            return groupLimit_;
        }

        public boolean hasGroupCount() {
            return (bitField0_ & 0x400) == 0x400;
        }

        public int getGroupCount() {
            return groupCount_;
        }

        public boolean hasCardRenew() {
            return (bitField0_ & 0x800) == 0x800;
        }

        public int getCardRenew() {
            return cardRenew_;
        }

        public boolean hasImsi() {
            return (bitField0_ & 0x1000) == 0x1000;
        }

        public String getImsi() {
            Object ref = imsi_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                imsi_ = s;
            }
            return s;
        }

        public quanemex.rh.g getImsiBytes() {
            Object ref = imsi_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                imsi_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasActiveTimestamp() {
            return (bitField0_ & 0x2000) == 0x2000;
        }

        public long getActiveTimestamp() {
            return activeTimestamp_;
        }

        public boolean hasWarrantedTimestamp() {
            return (bitField0_ & 0x4000) == 0x4000;
        }

        public long getWarrantedTimestamp() {
            return warrantedTimestamp_;
        }

        public boolean hasCreatedTimestamp() {
            return (bitField0_ & 0x8000) == 0x8000;
        }

        public long getCreatedTimestamp() {
            return createdTimestamp_;
        }

        public boolean hasPatch() {
            return hasHardwareId();
        }

        public String getDescription() {
            return getHardwareId();
        }

        public boolean hasBuild2() {
            return hasState();
        }

        public int getMinor() {
            return getState();
        }

        public boolean hasBuildStamp() {
            return hasProduct();
        }

        public String getChannel3() {
            return getProduct();
        }

        public boolean hasRevision2() {
            return hasType();
        }

        public int getKind() {
            return getType();
        }

        public boolean hasBuildNumber() {
            return hasUserId();
        }

        public int getBuild2() {
            return getUserId();
        }

        public boolean hasBuild() {
            return hasAdministratorsId();
        }

        public int getBuild3() {
            return getAdministratorsId();
        }

        public boolean hasCount() {
            return hasStatus();
        }

        public int getIndex() {
            return getStatus();
        }

        public boolean hasMajor() {
            return hasClientVersion();
        }

        public String getVersion() {
            return getClientVersion();
        }

        public boolean hasPath() {
            return hasConfig();
        }

        public String getPath() {
            return getConfig();
        }

        public boolean hasBuildName() {
            return hasGroupLimit();
        }

        public int getPatch() {
            return getGroupLimit();
        }

        public boolean hasBuildTime() {
            return hasGroupCount();
        }

        public int getMajor() {
            return getGroupCount();
        }

        public boolean hasBuildNumber2() {
            return hasCardRenew();
        }

        public int getChannel2() {
            return getCardRenew();
        }

        public boolean hasMajor2() {
            return hasImsi();
        }

        public String getSignature() {
            return getImsi();
        }

        public boolean hasBuild3() {
            return hasActiveTimestamp();
        }

        public long getBuildTime() {
            return getActiveTimestamp();
        }

        public boolean hasMinor() {
            return hasWarrantedTimestamp();
        }

        public long getReleaseTime() {
            return getWarrantedTimestamp();
        }

        public boolean isLocked() {
            return hasCreatedTimestamp();
        }

        public long getStamp() {
            return getCreatedTimestamp();
        }

        public final void initFields() {
            hardwareId_ = "";
            state_ = 0;
            product_ = "";
            type_ = 0;
            userId_ = 0;
            administratorsId_ = 0;
            status_ = 0;
            clientVersion_ = "";
            config_ = "";
            groupLimit_ = 0;
            groupCount_ = 0;
            cardRenew_ = 0;
            imsi_ = "";
            activeTimestamp_ = 0L;
            warrantedTimestamp_ = 0L;
            createdTimestamp_ = 0L;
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.u0(1, getHardwareIdBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.n1(2, state_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.u0(3, getProductBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.n1(4, type_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                output.n1(5, userId_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                output.n1(6, administratorsId_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                output.n1(7, status_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                output.u0(8, getClientVersionBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                output.u0(9, getConfigBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                output.n1(10, groupLimit_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                output.n1(11, groupCount_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                output.n1(12, cardRenew_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                output.u0(13, getImsiBytes());
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                output.p1(14, activeTimestamp_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                output.p1(15, warrantedTimestamp_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                output.p1(16, createdTimestamp_);
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.h(1, getHardwareIdBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += quanemex.rh.i.U(2, state_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += quanemex.rh.i.h(3, getProductBytes());
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += quanemex.rh.i.U(4, type_);
            }
            if ((bitField0_ & 0x10) == 0x10) {
                size += quanemex.rh.i.U(5, userId_);
            }
            if ((bitField0_ & 0x20) == 0x20) {
                size += quanemex.rh.i.U(6, administratorsId_);
            }
            if ((bitField0_ & 0x40) == 0x40) {
                size += quanemex.rh.i.U(7, status_);
            }
            if ((bitField0_ & 0x80) == 0x80) {
                size += quanemex.rh.i.h(8, getClientVersionBytes());
            }
            if ((bitField0_ & 0x100) == 0x100) {
                size += quanemex.rh.i.h(9, getConfigBytes());
            }
            if ((bitField0_ & 0x200) == 0x200) {
                size += quanemex.rh.i.U(10, groupLimit_);
            }
            if ((bitField0_ & 0x400) == 0x400) {
                size += quanemex.rh.i.U(11, groupCount_);
            }
            if ((bitField0_ & 0x800) == 0x800) {
                size += quanemex.rh.i.U(12, cardRenew_);
            }
            if ((bitField0_ & 0x1000) == 0x1000) {
                size += quanemex.rh.i.h(13, getImsiBytes());
            }
            if ((bitField0_ & 0x2000) == 0x2000) {
                size += quanemex.rh.i.W(14, activeTimestamp_);
            }
            if ((bitField0_ & 0x4000) == 0x4000) {
                size += quanemex.rh.i.W(15, warrantedTimestamp_);
            }
            if ((bitField0_ & 0x8000) == 0x8000) {
                size += quanemex.rh.i.W(16, createdTimestamp_);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static Extension parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Extension parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Extension parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Extension prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ExtensionOrBuilder {

            public int bitField0_;
            public Object hardwareId_ = "";
            public int state_ = 0;
            public Object product_ = "";
            public int type_ = 0;
            public int userId_ = 0;
            public int administratorsId_ = 0;
            public int status_ = 0;
            public Object clientVersion_ = "";
            public Object config_ = "";
            public int groupLimit_ = 0;
            public int groupCount_ = 0;
            public int cardRenew_ = 0;
            public Object imsi_ = "";
            public long activeTimestamp_ = 0L;
            public long warrantedTimestamp_ = 0L;
            public long createdTimestamp_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Extension_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Extension_fieldAccessorTable.e(Extension.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Extension_descriptor;
            }

            @Override
            public Extension s2() {
                return Extension.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                hardwareId_ = "";
                state_ = 0;
                product_ = "";
                type_ = 0;
                userId_ = 0;
                administratorsId_ = 0;
                status_ = 0;
                clientVersion_ = "";
                config_ = "";
                groupLimit_ = 0;
                groupCount_ = 0;
                cardRenew_ = 0;
                imsi_ = "";
                activeTimestamp_ = 0L;
                warrantedTimestamp_ = 0L;
                createdTimestamp_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Extension w() {
                Extension result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Extension build() {
                return w();
            }

            @Override
            public Extension F3() {
                Extension result = new Extension(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.hardwareId_ = hardwareId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.state_ = state_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.product_ = product_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.type_ = type_;
                if ((bitField0_ & 0x10) == 0x10) {
                    toBits0 |= 0x10;
                }
                result.userId_ = userId_;
                if ((bitField0_ & 0x20) == 0x20) {
                    toBits0 |= 0x20;
                }
                result.administratorsId_ = administratorsId_;
                if ((bitField0_ & 0x40) == 0x40) {
                    toBits0 |= 0x40;
                }
                result.status_ = status_;
                if ((bitField0_ & 0x80) == 0x80) {
                    toBits0 |= 0x80;
                }
                result.clientVersion_ = clientVersion_;
                if ((bitField0_ & 0x100) == 0x100) {
                    toBits0 |= 0x100;
                }
                result.config_ = config_;
                if ((bitField0_ & 0x200) == 0x200) {
                    toBits0 |= 0x200;
                }
                result.groupLimit_ = groupLimit_;
                if ((bitField0_ & 0x400) == 0x400) {
                    toBits0 |= 0x400;
                }
                result.groupCount_ = groupCount_;
                if ((bitField0_ & 0x800) == 0x800) {
                    toBits0 |= 0x800;
                }
                result.cardRenew_ = cardRenew_;
                if ((bitField0_ & 0x1000) == 0x1000) {
                    toBits0 |= 0x1000;
                }
                result.imsi_ = imsi_;
                if ((bitField0_ & 0x2000) == 0x2000) {
                    toBits0 |= 0x2000;
                }
                result.activeTimestamp_ = activeTimestamp_;
                if ((bitField0_ & 0x4000) == 0x4000) {
                    toBits0 |= 0x4000;
                }
                result.warrantedTimestamp_ = warrantedTimestamp_;
                if ((bitField0_ & 0x8000) == 0x8000) {
                    toBits0 |= 0x8000;
                }
                result.createdTimestamp_ = createdTimestamp_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Extension) {
                    return mergeFrom((Extension) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Extension other) {
                if (other == Extension.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHardwareId()) {
                    bitField0_ |= 0x1;
                    hardwareId_ = other.hardwareId_;
                    Fu();
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasProduct()) {
                    bitField0_ |= 0x4;
                    product_ = other.product_;
                    Fu();
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasAdministratorsId()) {
                    setAdministratorsId(other.getAdministratorsId());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasClientVersion()) {
                    bitField0_ |= 0x80;
                    clientVersion_ = other.clientVersion_;
                    Fu();
                }
                if (other.hasConfig()) {
                    bitField0_ |= 0x100;
                    config_ = other.config_;
                    Fu();
                }
                if (other.hasGroupLimit()) {
                    setGroupLimit(other.getGroupLimit());
                }
                if (other.hasGroupCount()) {
                    setGroupCount(other.getGroupCount());
                }
                if (other.hasCardRenew()) {
                    setCardRenew(other.getCardRenew());
                }
                if (other.hasImsi()) {
                    bitField0_ |= 0x1000;
                    imsi_ = other.imsi_;
                    Fu();
                }
                if (other.hasActiveTimestamp()) {
                    setActiveTimestamp(other.getActiveTimestamp());
                }
                if (other.hasWarrantedTimestamp()) {
                    setWarrantedTimestamp(other.getWarrantedTimestamp());
                }
                if (other.hasCreatedTimestamp()) {
                    setCreatedTimestamp(other.getCreatedTimestamp());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                Extension parsedMessage = null;
                try {
                    parsedMessage = Extension.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Extension) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHardwareId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getHardwareId() {
                Object ref = hardwareId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                hardwareId_ = s;
                return s;
            }

            public quanemex.rh.g getHardwareIdBytes() {
                Object ref = hardwareId_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    hardwareId_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setHardwareId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                hardwareId_ = value;
                Fu();
                return this;
            }

            public Builder setHardwareIdBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                hardwareId_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwareId() {
                bitField0_ &= ~0x1;
                hardwareId_ = "";
                Fu();
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x2;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x2;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasProduct() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getProduct() {
                Object ref = product_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                product_ = s;
                return s;
            }

            public quanemex.rh.g getProductBytes() {
                Object ref = product_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    product_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setProduct(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                product_ = value;
                Fu();
                return this;
            }

            public Builder setProductBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                product_ = value;
                Fu();
                return this;
            }

            public Builder clearProduct() {
                bitField0_ &= ~0x4;
                product_ = "";
                Fu();
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 0x8;
                type_ = value;
                Fu();
                return this;
            }

            public Builder clearType() {
                bitField0_ &= ~0x8;
                type_ = 0;
                Fu();
                return this;
            }

            public boolean hasUserId() {
                return (bitField0_ & 0x10) == 0x10;
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 0x10;
                userId_ = value;
                Fu();
                return this;
            }

            public Builder clearUserId() {
                bitField0_ &= ~0x10;
                userId_ = 0;
                Fu();
                return this;
            }

            public boolean hasAdministratorsId() {
                return (bitField0_ & 0x20) == 0x20;
            }

            public int getAdministratorsId() {
                return administratorsId_;
            }

            public Builder setAdministratorsId(int value) {
                bitField0_ |= 0x20;
                administratorsId_ = value;
                Fu();
                return this;
            }

            public Builder clearAdministratorsId() {
                bitField0_ &= ~0x20;
                administratorsId_ = 0;
                Fu();
                return this;
            }

            public boolean hasStatus() {
                return (bitField0_ & 0x40) == 0x40;
            }

            public int getStatus() {
                return status_;
            }

            public Builder setStatus(int value) {
                bitField0_ |= 0x40;
                status_ = value;
                Fu();
                return this;
            }

            public Builder clearStatus() {
                bitField0_ &= ~0x40;
                status_ = 0;
                Fu();
                return this;
            }

            public boolean hasClientVersion() {
                return (bitField0_ & 0x80) == 0x80;
            }

            public String getClientVersion() {
                Object ref = clientVersion_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                clientVersion_ = s;
                return s;
            }

            public quanemex.rh.g getClientVersionBytes() {
                Object ref = clientVersion_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    clientVersion_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setClientVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                clientVersion_ = value;
                Fu();
                return this;
            }

            public Builder setClientVersionBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80;
                clientVersion_ = value;
                Fu();
                return this;
            }

            public Builder clearClientVersion() {
                bitField0_ &= ~0x80;
                clientVersion_ = "";
                Fu();
                return this;
            }

            public boolean hasConfig() {
                return (bitField0_ & 0x100) == 0x100;
            }

            public String getConfig() {
                Object ref = config_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                config_ = s;
                return s;
            }

            public quanemex.rh.g getConfigBytes() {
                Object ref = config_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    config_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setConfig(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                config_ = value;
                Fu();
                return this;
            }

            public Builder setConfigBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x100;
                config_ = value;
                Fu();
                return this;
            }

            public Builder clearConfig() {
                bitField0_ &= ~0x100;
                config_ = "";
                Fu();
                return this;
            }

            public boolean hasGroupLimit() {
                return (bitField0_ & 0x200) == 0x200;
            }

            public int getGroupLimit() {
                return groupLimit_;
            }

            public Builder setGroupLimit(int value) {
                bitField0_ |= 0x200;
                groupLimit_ = value;
                Fu();
                return this;
            }

            public Builder clearGroupLimit() {
                bitField0_ &= ~0x200;
                groupLimit_ = 0;
                Fu();
                return this;
            }

            public boolean hasGroupCount() {
                return (bitField0_ & 0x400) == 0x400;
            }

            public int getGroupCount() {
                return groupCount_;
            }

            public Builder setGroupCount(int value) {
                bitField0_ |= 0x400;
                groupCount_ = value;
                Fu();
                return this;
            }

            public Builder clearGroupCount() {
                bitField0_ &= ~0x400;
                groupCount_ = 0;
                Fu();
                return this;
            }

            public boolean hasCardRenew() {
                return (bitField0_ & 0x800) == 0x800;
            }

            public int getCardRenew() {
                return cardRenew_;
            }

            public Builder setCardRenew(int value) {
                bitField0_ |= 0x800;
                cardRenew_ = value;
                Fu();
                return this;
            }

            public Builder clearCardRenew() {
                bitField0_ &= ~0x800;
                cardRenew_ = 0;
                Fu();
                return this;
            }

            public boolean hasImsi() {
                return (bitField0_ & 0x1000) == 0x1000;
            }

            public String getImsi() {
                Object ref = imsi_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                imsi_ = s;
                return s;
            }

            public quanemex.rh.g getImsiBytes() {
                Object ref = imsi_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    imsi_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setImsi(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1000;
                imsi_ = value;
                Fu();
                return this;
            }

            public Builder setImsiBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1000;
                imsi_ = value;
                Fu();
                return this;
            }

            public Builder clearImsi() {
                bitField0_ &= ~0x1000;
                imsi_ = "";
                Fu();
                return this;
            }

            public boolean hasActiveTimestamp() {
                return (bitField0_ & 0x2000) == 0x2000;
            }

            public long getActiveTimestamp() {
                return activeTimestamp_;
            }

            public Builder setActiveTimestamp(long value) {
                bitField0_ |= 0x2000;
                activeTimestamp_ = value;
                Fu();
                return this;
            }

            public Builder clearActiveTimestamp() {
                bitField0_ &= ~0x2000;
                activeTimestamp_ = 0L;
                Fu();
                return this;
            }

            public boolean hasWarrantedTimestamp() {
                return (bitField0_ & 0x4000) == 0x4000;
            }

            public long getWarrantedTimestamp() {
                return warrantedTimestamp_;
            }

            public Builder setWarrantedTimestamp(long value) {
                bitField0_ |= 0x4000;
                warrantedTimestamp_ = value;
                Fu();
                return this;
            }

            public Builder clearWarrantedTimestamp() {
                bitField0_ &= ~0x4000;
                warrantedTimestamp_ = 0L;
                Fu();
                return this;
            }

            public boolean hasCreatedTimestamp() {
                return (bitField0_ & 0x8000) == 0x8000;
            }

            public long getCreatedTimestamp() {
                return createdTimestamp_;
            }

            public Builder setCreatedTimestamp(long value) {
                bitField0_ |= 0x8000;
                createdTimestamp_ = value;
                Fu();
                return this;
            }

            public Builder clearCreatedTimestamp() {
                bitField0_ &= ~0x8000;
                createdTimestamp_ = 0L;
                Fu();
                return this;
            }

            public boolean hasPatch() {
                return hasHardwareId();
            }

            public String getDescription() {
                return getHardwareId();
            }

            public boolean hasBuild2() {
                return hasState();
            }

            public int getMinor() {
                return getState();
            }

            public boolean hasBuildStamp() {
                return hasProduct();
            }

            public String getChannel3() {
                return getProduct();
            }

            public boolean hasRevision2() {
                return hasType();
            }

            public int getKind() {
                return getType();
            }

            public boolean hasBuildNumber() {
                return hasUserId();
            }

            public int getBuild2() {
                return getUserId();
            }

            public boolean hasBuild() {
                return hasAdministratorsId();
            }

            public int getBuild3() {
                return getAdministratorsId();
            }

            public boolean hasCount() {
                return hasStatus();
            }

            public int getIndex() {
                return getStatus();
            }

            public boolean hasMajor() {
                return hasClientVersion();
            }

            public String getVersion() {
                return getClientVersion();
            }

            public boolean hasPath() {
                return hasConfig();
            }

            public String getPath() {
                return getConfig();
            }

            public boolean hasBuildName() {
                return hasGroupLimit();
            }

            public int getPatch() {
                return getGroupLimit();
            }

            public boolean hasBuildTime() {
                return hasGroupCount();
            }

            public int getMajor() {
                return getGroupCount();
            }

            public boolean hasBuildNumber2() {
                return hasCardRenew();
            }

            public int getChannel2() {
                return getCardRenew();
            }

            public boolean hasMajor2() {
                return hasImsi();
            }

            public String getSignature() {
                return getImsi();
            }

            public boolean hasBuild3() {
                return hasActiveTimestamp();
            }

            public long getBuildTime() {
                return getActiveTimestamp();
            }

            public boolean hasMinor() {
                return hasWarrantedTimestamp();
            }

            public long getReleaseTime() {
                return getWarrantedTimestamp();
            }

            public boolean isLocked() {
                return hasCreatedTimestamp();
            }

            public long getStamp() {
                return getCreatedTimestamp();
            }

        }
    }

    public interface ItemListOrBuilder extends quanemex.rh.c0 {
        java.util.List<Extension> getItemsList();

        int getItemsCount();

        Extension getItems(int index);

        java.util.List<? extends ExtensionOrBuilder> getItemsOrBuilderList();

        ExtensionOrBuilder getItemsOrBuilder(int index);
    }

    /**
     * Reply listing the account's hardware devices.
     */
    public static final class ItemList extends quanemex.rh.q implements ItemListOrBuilder {
        public static final int ITEMS_FIELD_NUMBER = 1;

        public ItemList(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ItemList(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<ItemList> PARSER = new quanemex.rh.c<ItemList>() {
            @Override
            public ItemList w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new ItemList(input, extensionRegistry);
            }
        };

        public static final ItemList defaultInstance = new ItemList(true);

        static {
            defaultInstance.initFields();
        }

        public static ItemList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemList s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public java.util.List<Extension> items_;

        public ItemList(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            if ((mutable_bitField0_ & 0x1) != 0x1) {
                                items_ = new java.util.ArrayList<Extension>();
                                mutable_bitField0_ |= 0x1;
                            }
                            items_.add(input.F(Extension.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    items_ = java.util.Collections.unmodifiableList(items_);
                }
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_ItemList_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_ItemList_fieldAccessorTable.e(ItemList.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<ItemList> u5() {
            return PARSER;
        }

        public java.util.List<Extension> getItemsList() {
            return items_;
        }

        public int getItemsCount() {
            return items_.size();
        }

        public Extension getItems(int index) {
            return items_.get(index);
        }

        public java.util.List<? extends ExtensionOrBuilder> getItemsOrBuilderList() {
            return items_;
        }

        public ExtensionOrBuilder getItemsOrBuilder(int index) {
            return items_.get(index);
        }

        public final void initFields() {
            items_ = java.util.Collections.emptyList();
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            for (int i = 0; i < items_.size(); i++) {
                output.M0(1, items_.get(i));
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < items_.size(); i++) {
                size += quanemex.rh.i.D(1, items_.get(i));
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static ItemList parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static ItemList parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static ItemList parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ItemList prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ItemListOrBuilder {

            public int bitField0_;
            public java.util.List<Extension> items_ = java.util.Collections.emptyList();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_ItemList_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_ItemList_fieldAccessorTable.e(ItemList.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_ItemList_descriptor;
            }

            @Override
            public ItemList s2() {
                return ItemList.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                items_ = java.util.Collections.emptyList();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public ItemList w() {
                ItemList result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public ItemList build() {
                return w();
            }

            @Override
            public ItemList F3() {
                ItemList result = new ItemList(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    items_ = java.util.Collections.unmodifiableList(items_);
                    bitField0_ &= ~0x1;
                }
                result.items_ = items_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof ItemList) {
                    return mergeFrom((ItemList) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(ItemList other) {
                if (other == ItemList.getDefaultInstance()) {
                    return this;
                }
                if (!other.items_.isEmpty()) {
                    ensureItemsIsMutable();
                    items_.addAll(other.items_);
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
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                ItemList parsedMessage = null;
                try {
                    parsedMessage = ItemList.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (ItemList) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final void ensureItemsIsMutable() {
                if ((bitField0_ & 0x1) != 0x1) {
                    items_ = new java.util.ArrayList<Extension>(items_);
                    bitField0_ |= 0x1;
                }
            }

            public java.util.List<Extension> getItemsList() {
                return java.util.Collections.unmodifiableList(items_);
            }

            public int getItemsCount() {
                return items_.size();
            }

            public Extension getItems(int index) {
                return items_.get(index);
            }

            public Builder setItems(int index, Extension value) {
                ensureItemsIsMutable();
                items_.set(index, value);
                Fu();
                return this;
            }

            public Builder addItems(Extension value) {
                ensureItemsIsMutable();
                items_.add(value);
                Fu();
                return this;
            }

            public Builder addAllItems(Iterable<? extends Extension> values) {
                ensureItemsIsMutable();
                quanemex.rh.b.a.O5(values, items_);
                Fu();
                return this;
            }

            public Builder clearItems() {
                items_ = java.util.Collections.emptyList();
                bitField0_ &= ~0x1;
                Fu();
                return this;
            }

            public java.util.List<? extends ExtensionOrBuilder> getItemsOrBuilderList() {
                return java.util.Collections.unmodifiableList(items_);
            }

            public ExtensionOrBuilder getItemsOrBuilder(int index) {
                return items_.get(index);
            }

            public Builder addItems(Extension.Builder builderForValue) {
                return addItems(builderForValue.w());
            }

        }
    }

    public interface NoteOrBuilder extends quanemex.rh.c0 {
        boolean hasState();

        int getState();

        boolean hasAccount();

        String getAccount();

        quanemex.rh.g getAccountBytes();

        boolean hasPassword();

        String getPassword();

        quanemex.rh.g getPasswordBytes();
    }

    /**
     * Reply to a bind answer: the device state and its account and password.
     */
    public static final class Note extends quanemex.rh.q implements NoteOrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;
        public static final int ACCOUNT_FIELD_NUMBER = 2;
        public static final int PASSWORD_FIELD_NUMBER = 3;

        public Note(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Note(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<Note> PARSER = new quanemex.rh.c<Note>() {
            @Override
            public Note w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Note(input, extensionRegistry);
            }
        };

        public static final Note defaultInstance = new Note(true);

        static {
            defaultInstance.initFields();
        }

        public static Note getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Note s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;
        public Object account_;
        public Object password_;

        public Note(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            state_ = input.Y();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            account_ = input.v();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x4;
                            password_ = input.v();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_Note_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Note_fieldAccessorTable.e(Note.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Note> u5() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasAccount() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getAccount() {
            Object ref = account_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                account_ = s;
            }
            return s;
        }

        public quanemex.rh.g getAccountBytes() {
            Object ref = account_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                account_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasPassword() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public String getPassword() {
            Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                password_ = s;
            }
            return s;
        }

        public quanemex.rh.g getPasswordBytes() {
            Object ref = password_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                password_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public boolean hasKey() {
            return hasAccount();
        }

        public String getHost() {
            return getAccount();
        }

        public boolean hasValue() {
            return hasPassword();
        }

        public String getValue() {
            return getPassword();
        }

        public final void initFields() {
            state_ = 0;
            account_ = "";
            password_ = "";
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.n1(1, state_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.u0(2, getAccountBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.u0(3, getPasswordBytes());
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.U(1, state_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += quanemex.rh.i.h(2, getAccountBytes());
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += quanemex.rh.i.h(3, getPasswordBytes());
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static Note parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Note parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Note parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Note prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements NoteOrBuilder {

            public int bitField0_;
            public int state_ = 0;
            public Object account_ = "";
            public Object password_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Note_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Note_fieldAccessorTable.e(Note.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Note_descriptor;
            }

            @Override
            public Note s2() {
                return Note.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                account_ = "";
                password_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Note w() {
                Note result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Note build() {
                return w();
            }

            @Override
            public Note F3() {
                Note result = new Note(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.account_ = account_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.password_ = password_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Note) {
                    return mergeFrom((Note) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Note other) {
                if (other == Note.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasAccount()) {
                    bitField0_ |= 0x2;
                    account_ = other.account_;
                    Fu();
                }
                if (other.hasPassword()) {
                    bitField0_ |= 0x4;
                    password_ = other.password_;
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
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                Note parsedMessage = null;
                try {
                    parsedMessage = Note.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Note) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasAccount() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getAccount() {
                Object ref = account_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                account_ = s;
                return s;
            }

            public quanemex.rh.g getAccountBytes() {
                Object ref = account_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    account_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setAccount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                account_ = value;
                Fu();
                return this;
            }

            public Builder setAccountBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                account_ = value;
                Fu();
                return this;
            }

            public Builder clearAccount() {
                bitField0_ &= ~0x2;
                account_ = "";
                Fu();
                return this;
            }

            public boolean hasPassword() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public String getPassword() {
                Object ref = password_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                password_ = s;
                return s;
            }

            public quanemex.rh.g getPasswordBytes() {
                Object ref = password_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    password_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                password_ = value;
                Fu();
                return this;
            }

            public Builder setPasswordBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x4;
                password_ = value;
                Fu();
                return this;
            }

            public Builder clearPassword() {
                bitField0_ &= ~0x4;
                password_ = "";
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

            public boolean hasKey() {
                return hasAccount();
            }

            public String getHost() {
                return getAccount();
            }

            public boolean hasValue() {
                return hasPassword();
            }

            public String getValue() {
                return getPassword();
            }

        }
    }

    public interface CountOrBuilder extends quanemex.rh.c0 {
        boolean hasState();

        int getState();
    }

    /**
     * Reply with a device state.
     */
    public static final class Count extends quanemex.rh.q implements CountOrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;

        public Count(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Count(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<Count> PARSER = new quanemex.rh.c<Count>() {
            @Override
            public Count w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Count(input, extensionRegistry);
            }
        };

        public static final Count defaultInstance = new Count(true);

        static {
            defaultInstance.initFields();
        }

        public static Count getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Count s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;

        public Count(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            state_ = input.Y();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_Count_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Count_fieldAccessorTable.e(Count.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Count> u5() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public final void initFields() {
            state_ = 0;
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.n1(1, state_);
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.U(1, state_);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static Count parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Count parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Count parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Count prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements CountOrBuilder {

            public int bitField0_;
            public int state_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Count_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Count_fieldAccessorTable.e(Count.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Count_descriptor;
            }

            @Override
            public Count s2() {
                return Count.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Count w() {
                Count result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Count build() {
                return w();
            }

            @Override
            public Count F3() {
                Count result = new Count(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Count) {
                    return mergeFrom((Count) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Count other) {
                if (other == Count.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                Count parsedMessage = null;
                try {
                    parsedMessage = Count.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Count) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

        }
    }

    public interface Count2OrBuilder extends quanemex.rh.c0 {
        boolean hasState();

        int getState();
    }

    /**
     * Reply with a device state.
     */
    public static final class Count2 extends quanemex.rh.q implements Count2OrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;

        public Count2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Count2(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<Count2> PARSER = new quanemex.rh.c<Count2>() {
            @Override
            public Count2 w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Count2(input, extensionRegistry);
            }
        };

        public static final Count2 defaultInstance = new Count2(true);

        static {
            defaultInstance.initFields();
        }

        public static Count2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Count2 s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;

        public Count2(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            state_ = input.Y();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_Count2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Count2_fieldAccessorTable.e(Count2.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Count2> u5() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public final void initFields() {
            state_ = 0;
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.n1(1, state_);
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.U(1, state_);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static Count2 parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Count2 parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Count2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Count2 prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Count2OrBuilder {

            public int bitField0_;
            public int state_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Count2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Count2_fieldAccessorTable.e(Count2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Count2_descriptor;
            }

            @Override
            public Count2 s2() {
                return Count2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Count2 w() {
                Count2 result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Count2 build() {
                return w();
            }

            @Override
            public Count2 F3() {
                Count2 result = new Count2(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Count2) {
                    return mergeFrom((Count2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Count2 other) {
                if (other == Count2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                Count2 parsedMessage = null;
                try {
                    parsedMessage = Count2.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Count2) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

        }
    }

    public interface PageRequest2OrBuilder extends quanemex.rh.c0 {
        boolean hasState();

        int getState();
    }

    /**
     * Reply with a device state.
     */
    public static final class PageRequest2 extends quanemex.rh.q implements PageRequest2OrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;

        public PageRequest2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public PageRequest2(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<PageRequest2> PARSER = new quanemex.rh.c<PageRequest2>() {
            @Override
            public PageRequest2 w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new PageRequest2(input, extensionRegistry);
            }
        };

        public static final PageRequest2 defaultInstance = new PageRequest2(true);

        static {
            defaultInstance.initFields();
        }

        public static PageRequest2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PageRequest2 s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;

        public PageRequest2(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            state_ = input.Y();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_PageRequest2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_PageRequest2_fieldAccessorTable.e(PageRequest2.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<PageRequest2> u5() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public final void initFields() {
            state_ = 0;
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.n1(1, state_);
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.U(1, state_);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static PageRequest2 parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static PageRequest2 parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static PageRequest2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PageRequest2 prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PageRequest2OrBuilder {

            public int bitField0_;
            public int state_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_PageRequest2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_PageRequest2_fieldAccessorTable.e(PageRequest2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_PageRequest2_descriptor;
            }

            @Override
            public PageRequest2 s2() {
                return PageRequest2.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public PageRequest2 w() {
                PageRequest2 result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public PageRequest2 build() {
                return w();
            }

            @Override
            public PageRequest2 F3() {
                PageRequest2 result = new PageRequest2(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof PageRequest2) {
                    return mergeFrom((PageRequest2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(PageRequest2 other) {
                if (other == PageRequest2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                PageRequest2 parsedMessage = null;
                try {
                    parsedMessage = PageRequest2.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (PageRequest2) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

        }
    }

    public interface ValueMessageOrBuilder extends quanemex.rh.c0 {
        boolean hasState();

        int getState();
    }

    /**
     * Notification of a locked device, with its state.
     */
    public static final class ValueMessage extends quanemex.rh.q implements ValueMessageOrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;

        public ValueMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public ValueMessage(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<ValueMessage> PARSER = new quanemex.rh.c<ValueMessage>() {
            @Override
            public ValueMessage w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new ValueMessage(input, extensionRegistry);
            }
        };

        public static final ValueMessage defaultInstance = new ValueMessage(true);

        static {
            defaultInstance.initFields();
        }

        public static ValueMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ValueMessage s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;

        public ValueMessage(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            state_ = input.Y();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_ValueMessage_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_ValueMessage_fieldAccessorTable.e(ValueMessage.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<ValueMessage> u5() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public final void initFields() {
            state_ = 0;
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.n1(1, state_);
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.U(1, state_);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static ValueMessage parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static ValueMessage parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static ValueMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(ValueMessage prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements ValueMessageOrBuilder {

            public int bitField0_;
            public int state_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_ValueMessage_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_ValueMessage_fieldAccessorTable.e(ValueMessage.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_ValueMessage_descriptor;
            }

            @Override
            public ValueMessage s2() {
                return ValueMessage.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public ValueMessage w() {
                ValueMessage result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public ValueMessage build() {
                return w();
            }

            @Override
            public ValueMessage F3() {
                ValueMessage result = new ValueMessage(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof ValueMessage) {
                    return mergeFrom((ValueMessage) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(ValueMessage other) {
                if (other == ValueMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                ValueMessage parsedMessage = null;
                try {
                    parsedMessage = ValueMessage.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (ValueMessage) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

        }
    }

    public interface FlagOrBuilder extends quanemex.rh.c0 {
        boolean hasState();

        int getState();
    }

    /**
     * Notification of an unlocked device, with its state.
     */
    public static final class Flag extends quanemex.rh.q implements FlagOrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;

        public Flag(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Flag(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<Flag> PARSER = new quanemex.rh.c<Flag>() {
            @Override
            public Flag w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Flag(input, extensionRegistry);
            }
        };

        public static final Flag defaultInstance = new Flag(true);

        static {
            defaultInstance.initFields();
        }

        public static Flag getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Flag s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int state_;

        public Flag(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            state_ = input.Y();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_Flag_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Flag_fieldAccessorTable.e(Flag.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Flag> u5() {
            return PARSER;
        }

        public boolean hasState() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getState() {
            return state_;
        }

        public boolean hasCount10() {
            return hasState();
        }

        public int getCount() {
            return getState();
        }

        public final void initFields() {
            state_ = 0;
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.n1(1, state_);
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.U(1, state_);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static Flag parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Flag parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Flag parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Flag prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements FlagOrBuilder {

            public int bitField0_;
            public int state_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Flag_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Flag_fieldAccessorTable.e(Flag.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Flag_descriptor;
            }

            @Override
            public Flag s2() {
                return Flag.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                state_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Flag w() {
                Flag result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Flag build() {
                return w();
            }

            @Override
            public Flag F3() {
                Flag result = new Flag(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.state_ = state_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Flag) {
                    return mergeFrom((Flag) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Flag other) {
                if (other == Flag.getDefaultInstance()) {
                    return this;
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                Flag parsedMessage = null;
                try {
                    parsedMessage = Flag.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Flag) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasState() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 0x1;
                state_ = value;
                Fu();
                return this;
            }

            public Builder clearState() {
                bitField0_ &= ~0x1;
                state_ = 0;
                Fu();
                return this;
            }

            public boolean hasCount10() {
                return hasState();
            }

            public int getCount() {
                return getState();
            }

        }
    }

    public interface TokenOrBuilder extends quanemex.rh.c0 {
        boolean hasSerialNumber();

        String getSerialNumber();

        quanemex.rh.g getSerialNumberBytes();
    }

    /**
     * Reply with the device's serial number.
     */
    public static final class Token extends quanemex.rh.q implements TokenOrBuilder {
        public static final int SERIAL_NUMBER_FIELD_NUMBER = 1;

        public Token(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Token(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<Token> PARSER = new quanemex.rh.c<Token>() {
            @Override
            public Token w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Token(input, extensionRegistry);
            }
        };

        public static final Token defaultInstance = new Token(true);

        static {
            defaultInstance.initFields();
        }

        public static Token getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Token s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object serialNumber_;

        public Token(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            serialNumber_ = input.v();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_Token_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Token_fieldAccessorTable.e(Token.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Token> u5() {
            return PARSER;
        }

        public boolean hasSerialNumber() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getSerialNumber() {
            Object ref = serialNumber_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                serialNumber_ = s;
            }
            return s;
        }

        public quanemex.rh.g getSerialNumberBytes() {
            Object ref = serialNumber_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                serialNumber_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasTag() {
            return hasSerialNumber();
        }

        public String getValue8() {
            return getSerialNumber();
        }

        public final void initFields() {
            serialNumber_ = "";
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.u0(1, getSerialNumberBytes());
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.h(1, getSerialNumberBytes());
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static Token parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Token parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Token parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Token prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements TokenOrBuilder {

            public int bitField0_;
            public Object serialNumber_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Token_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Token_fieldAccessorTable.e(Token.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Token_descriptor;
            }

            @Override
            public Token s2() {
                return Token.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                serialNumber_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Token w() {
                Token result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Token build() {
                return w();
            }

            @Override
            public Token F3() {
                Token result = new Token(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.serialNumber_ = serialNumber_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Token) {
                    return mergeFrom((Token) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Token other) {
                if (other == Token.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSerialNumber()) {
                    bitField0_ |= 0x1;
                    serialNumber_ = other.serialNumber_;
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
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                Token parsedMessage = null;
                try {
                    parsedMessage = Token.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Token) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSerialNumber() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getSerialNumber() {
                Object ref = serialNumber_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                serialNumber_ = s;
                return s;
            }

            public quanemex.rh.g getSerialNumberBytes() {
                Object ref = serialNumber_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    serialNumber_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setSerialNumber(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                serialNumber_ = value;
                Fu();
                return this;
            }

            public Builder setSerialNumberBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                serialNumber_ = value;
                Fu();
                return this;
            }

            public Builder clearSerialNumber() {
                bitField0_ &= ~0x1;
                serialNumber_ = "";
                Fu();
                return this;
            }

            public boolean hasTag() {
                return hasSerialNumber();
            }

            public String getValue8() {
                return getSerialNumber();
            }

        }
    }

    public interface LabelOrBuilder extends quanemex.rh.c0 {
        boolean hasConfig();

        String getConfig();

        quanemex.rh.g getConfigBytes();
    }

    /**
     * Reply with a device's config as JSON.
     */
    public static final class Label extends quanemex.rh.q implements LabelOrBuilder {
        public static final int CONFIG_FIELD_NUMBER = 1;

        public Label(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Label(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<Label> PARSER = new quanemex.rh.c<Label>() {
            @Override
            public Label w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Label(input, extensionRegistry);
            }
        };

        public static final Label defaultInstance = new Label(true);

        static {
            defaultInstance.initFields();
        }

        public static Label getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Label s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object config_;

        public Label(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            config_ = input.v();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_Label_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Label_fieldAccessorTable.e(Label.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Label> u5() {
            return PARSER;
        }

        public boolean hasConfig() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getConfig() {
            Object ref = config_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                config_ = s;
            }
            return s;
        }

        public quanemex.rh.g getConfigBytes() {
            Object ref = config_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                config_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public final void initFields() {
            config_ = "";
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.u0(1, getConfigBytes());
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.h(1, getConfigBytes());
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static Label parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Label parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Label parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Label prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements LabelOrBuilder {

            public int bitField0_;
            public Object config_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Label_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Label_fieldAccessorTable.e(Label.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Label_descriptor;
            }

            @Override
            public Label s2() {
                return Label.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                config_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Label w() {
                Label result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Label build() {
                return w();
            }

            @Override
            public Label F3() {
                Label result = new Label(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.config_ = config_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Label) {
                    return mergeFrom((Label) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Label other) {
                if (other == Label.getDefaultInstance()) {
                    return this;
                }
                if (other.hasConfig()) {
                    bitField0_ |= 0x1;
                    config_ = other.config_;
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
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                Label parsedMessage = null;
                try {
                    parsedMessage = Label.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Label) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasConfig() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getConfig() {
                Object ref = config_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                config_ = s;
                return s;
            }

            public quanemex.rh.g getConfigBytes() {
                Object ref = config_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    config_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setConfig(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                config_ = value;
                Fu();
                return this;
            }

            public Builder setConfigBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                config_ = value;
                Fu();
                return this;
            }

            public Builder clearConfig() {
                bitField0_ &= ~0x1;
                config_ = "";
                Fu();
                return this;
            }

        }
    }

    public interface TextReplyOrBuilder extends quanemex.rh.c0 {
        boolean hasConfig();

        String getConfig();

        quanemex.rh.g getConfigBytes();
    }

    /**
     * Reply to a setting of a device's config: the config as JSON.
     */
    public static final class TextReply extends quanemex.rh.q implements TextReplyOrBuilder {
        public static final int CONFIG_FIELD_NUMBER = 1;

        public TextReply(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public TextReply(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<TextReply> PARSER = new quanemex.rh.c<TextReply>() {
            @Override
            public TextReply w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new TextReply(input, extensionRegistry);
            }
        };

        public static final TextReply defaultInstance = new TextReply(true);

        static {
            defaultInstance.initFields();
        }

        public static TextReply getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TextReply s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object config_;

        public TextReply(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            config_ = input.v();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_TextReply_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_TextReply_fieldAccessorTable.e(TextReply.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<TextReply> u5() {
            return PARSER;
        }

        public boolean hasConfig() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getConfig() {
            Object ref = config_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                config_ = s;
            }
            return s;
        }

        public quanemex.rh.g getConfigBytes() {
            Object ref = config_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                config_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public final void initFields() {
            config_ = "";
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.u0(1, getConfigBytes());
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.h(1, getConfigBytes());
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static TextReply parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static TextReply parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static TextReply parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(TextReply prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements TextReplyOrBuilder {

            public int bitField0_;
            public Object config_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_TextReply_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_TextReply_fieldAccessorTable.e(TextReply.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_TextReply_descriptor;
            }

            @Override
            public TextReply s2() {
                return TextReply.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                config_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public TextReply w() {
                TextReply result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public TextReply build() {
                return w();
            }

            @Override
            public TextReply F3() {
                TextReply result = new TextReply(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.config_ = config_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof TextReply) {
                    return mergeFrom((TextReply) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(TextReply other) {
                if (other == TextReply.getDefaultInstance()) {
                    return this;
                }
                if (other.hasConfig()) {
                    bitField0_ |= 0x1;
                    config_ = other.config_;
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
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                TextReply parsedMessage = null;
                try {
                    parsedMessage = TextReply.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (TextReply) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasConfig() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getConfig() {
                Object ref = config_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                config_ = s;
                return s;
            }

            public quanemex.rh.g getConfigBytes() {
                Object ref = config_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    config_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setConfig(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                config_ = value;
                Fu();
                return this;
            }

            public Builder setConfigBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                config_ = value;
                Fu();
                return this;
            }

            public Builder clearConfig() {
                bitField0_ &= ~0x1;
                config_ = "";
                Fu();
                return this;
            }

        }
    }

    public interface SampleMessageOrBuilder extends quanemex.rh.c0 {
        boolean hasLongValue();

        long getLongValue();
    }

    /**
     * Heartbeat reply with the server time.
     */
    public static final class SampleMessage extends quanemex.rh.q implements SampleMessageOrBuilder {
        public static final int LONG_VALUE_FIELD_NUMBER = 1;

        public SampleMessage(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public SampleMessage(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<SampleMessage> PARSER = new quanemex.rh.c<SampleMessage>() {
            @Override
            public SampleMessage w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new SampleMessage(input, extensionRegistry);
            }
        };

        public static final SampleMessage defaultInstance = new SampleMessage(true);

        static {
            defaultInstance.initFields();
        }

        public static SampleMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SampleMessage s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long longValue_;

        public SampleMessage(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            longValue_ = input.Z();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_SampleMessage_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_SampleMessage_fieldAccessorTable.e(SampleMessage.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<SampleMessage> u5() {
            return PARSER;
        }

        public boolean hasLongValue() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getLongValue() {
            return longValue_;
        }

        public final void initFields() {
            longValue_ = 0L;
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.p1(1, longValue_);
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.W(1, longValue_);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static SampleMessage parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static SampleMessage parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static SampleMessage parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SampleMessage prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements SampleMessageOrBuilder {

            public int bitField0_;
            public long longValue_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_SampleMessage_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_SampleMessage_fieldAccessorTable.e(SampleMessage.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_SampleMessage_descriptor;
            }

            @Override
            public SampleMessage s2() {
                return SampleMessage.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                longValue_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public SampleMessage w() {
                SampleMessage result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public SampleMessage build() {
                return w();
            }

            @Override
            public SampleMessage F3() {
                SampleMessage result = new SampleMessage(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.longValue_ = longValue_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof SampleMessage) {
                    return mergeFrom((SampleMessage) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(SampleMessage other) {
                if (other == SampleMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                SampleMessage parsedMessage = null;
                try {
                    parsedMessage = SampleMessage.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (SampleMessage) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLongValue() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getLongValue() {
                return longValue_;
            }

            public Builder setLongValue(long value) {
                bitField0_ |= 0x1;
                longValue_ = value;
                Fu();
                return this;
            }

            public Builder clearLongValue() {
                bitField0_ &= ~0x1;
                longValue_ = 0L;
                Fu();
                return this;
            }

        }
    }

    public interface TimedValueOrBuilder extends quanemex.rh.c0 {
        boolean hasLongValue();

        long getLongValue();
    }

    /**
     * Heartbeat notification with the server time.
     */
    public static final class TimedValue extends quanemex.rh.q implements TimedValueOrBuilder {
        public static final int LONG_VALUE_FIELD_NUMBER = 1;

        public TimedValue(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public TimedValue(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<TimedValue> PARSER = new quanemex.rh.c<TimedValue>() {
            @Override
            public TimedValue w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new TimedValue(input, extensionRegistry);
            }
        };

        public static final TimedValue defaultInstance = new TimedValue(true);

        static {
            defaultInstance.initFields();
        }

        public static TimedValue getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TimedValue s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public long longValue_;

        public TimedValue(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            longValue_ = input.Z();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_TimedValue_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_TimedValue_fieldAccessorTable.e(TimedValue.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<TimedValue> u5() {
            return PARSER;
        }

        public boolean hasLongValue() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public long getLongValue() {
            return longValue_;
        }

        public final void initFields() {
            longValue_ = 0L;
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.p1(1, longValue_);
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.W(1, longValue_);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static TimedValue parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static TimedValue parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static TimedValue parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(TimedValue prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements TimedValueOrBuilder {

            public int bitField0_;
            public long longValue_ = 0L;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_TimedValue_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_TimedValue_fieldAccessorTable.e(TimedValue.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_TimedValue_descriptor;
            }

            @Override
            public TimedValue s2() {
                return TimedValue.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                longValue_ = 0L;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public TimedValue w() {
                TimedValue result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public TimedValue build() {
                return w();
            }

            @Override
            public TimedValue F3() {
                TimedValue result = new TimedValue(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.longValue_ = longValue_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof TimedValue) {
                    return mergeFrom((TimedValue) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(TimedValue other) {
                if (other == TimedValue.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                TimedValue parsedMessage = null;
                try {
                    parsedMessage = TimedValue.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (TimedValue) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasLongValue() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public long getLongValue() {
                return longValue_;
            }

            public Builder setLongValue(long value) {
                bitField0_ |= 0x1;
                longValue_ = value;
                Fu();
                return this;
            }

            public Builder clearLongValue() {
                bitField0_ &= ~0x1;
                longValue_ = 0L;
                Fu();
                return this;
            }

        }
    }

    public interface EnvelopeOrBuilder extends quanemex.rh.c0 {
        boolean hasVerificationCode();

        String getVerificationCode();

        quanemex.rh.g getVerificationCodeBytes();

        boolean hasAnswerStatus();

        int getAnswerStatus();

        boolean hasUser();

        ChatProto.UserInfo getUser();

        ChatProto.UserInfoOrBuilder getUserOrBuilder();

        boolean hasHardware();

        Extension getHardware();

        ExtensionOrBuilder getHardwareOrBuilder();
    }

    /**
     * Notification of a bind answer: verification code, answer status, the answering user and the device.
     */
    public static final class Envelope extends quanemex.rh.q implements EnvelopeOrBuilder {
        public static final int VERIFICATION_CODE_FIELD_NUMBER = 1;
        public static final int ANSWER_STATUS_FIELD_NUMBER = 2;
        public static final int USER_FIELD_NUMBER = 3;
        public static final int HARDWARE_FIELD_NUMBER = 4;

        public Envelope(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Envelope(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<Envelope> PARSER = new quanemex.rh.c<Envelope>() {
            @Override
            public Envelope w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Envelope(input, extensionRegistry);
            }
        };

        public static final Envelope defaultInstance = new Envelope(true);

        static {
            defaultInstance.initFields();
        }

        public static Envelope getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Envelope s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public Object verificationCode_;
        public int answerStatus_;
        public ChatProto.UserInfo user_;
        public Extension hardware_;

        public Envelope(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x1;
                            verificationCode_ = input.v();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x2;
                            answerStatus_ = input.Y();
                            break;
                        }
                        case 26: {
                            ChatProto.UserInfo.Builder subBuilder = null;
                            if ((bitField0_ & 0x4) == 0x4) {
                                subBuilder = user_.W2();
                            }
                            user_ = input.F(ChatProto.UserInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(user_);
                                user_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x4;
                            break;
                        }
                        case 34: {
                            Extension.Builder subBuilder = null;
                            if ((bitField0_ & 0x8) == 0x8) {
                                subBuilder = hardware_.W2();
                            }
                            hardware_ = input.F(Extension.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(hardware_);
                                hardware_ = subBuilder.F3();
                            }
                            bitField0_ |= 0x8;
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_Envelope_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Envelope_fieldAccessorTable.e(Envelope.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Envelope> u5() {
            return PARSER;
        }

        public boolean hasVerificationCode() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public String getVerificationCode() {
            Object ref = verificationCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                verificationCode_ = s;
            }
            return s;
        }

        public quanemex.rh.g getVerificationCodeBytes() {
            Object ref = verificationCode_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                verificationCode_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public boolean hasAnswerStatus() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public int getAnswerStatus() {
            return answerStatus_;
        }

        public boolean hasUser() {
            return (bitField0_ & 0x4) == 0x4;
        }

        public ChatProto.UserInfo getUser() {
            return user_;
        }

        public ChatProto.UserInfoOrBuilder getUserOrBuilder() {
            return user_;
        }

        public boolean hasHardware() {
            return (bitField0_ & 0x8) == 0x8;
        }

        public Extension getHardware() {
            return hardware_;
        }

        public ExtensionOrBuilder getHardwareOrBuilder() {
            return hardware_;
        }

        public boolean hasDescription5() {
            return hasVerificationCode();
        }

        public String getLabel() {
            return getVerificationCode();
        }

        public int getIndex() {
            return getAnswerStatus();
        }

        public boolean hasDetails() {
            return hasUser();
        }

        public ChatProto.UserInfo getMeta() {
            return getUser();
        }

        public boolean hasRecordId() {
            return hasHardware();
        }

        public Extension recordState() {
            return getHardware();
        }

        public final void initFields() {
            verificationCode_ = "";
            answerStatus_ = 0;
            user_ = ChatProto.UserInfo.getDefaultInstance();
            hardware_ = Extension.getDefaultInstance();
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.u0(1, getVerificationCodeBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.n1(2, answerStatus_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                output.M0(3, user_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                output.M0(4, hardware_);
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.h(1, getVerificationCodeBytes());
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += quanemex.rh.i.U(2, answerStatus_);
            }
            if ((bitField0_ & 0x4) == 0x4) {
                size += quanemex.rh.i.D(3, user_);
            }
            if ((bitField0_ & 0x8) == 0x8) {
                size += quanemex.rh.i.D(4, hardware_);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static Envelope parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Envelope parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Envelope parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Envelope prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements EnvelopeOrBuilder {

            public int bitField0_;
            public Object verificationCode_ = "";
            public int answerStatus_ = 0;
            public ChatProto.UserInfo user_ = ChatProto.UserInfo.getDefaultInstance();
            public Extension hardware_ = Extension.getDefaultInstance();

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Envelope_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Envelope_fieldAccessorTable.e(Envelope.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Envelope_descriptor;
            }

            @Override
            public Envelope s2() {
                return Envelope.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                verificationCode_ = "";
                answerStatus_ = 0;
                user_ = ChatProto.UserInfo.getDefaultInstance();
                hardware_ = Extension.getDefaultInstance();
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Envelope w() {
                Envelope result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Envelope build() {
                return w();
            }

            @Override
            public Envelope F3() {
                Envelope result = new Envelope(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.verificationCode_ = verificationCode_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.answerStatus_ = answerStatus_;
                if ((bitField0_ & 0x4) == 0x4) {
                    toBits0 |= 0x4;
                }
                result.user_ = user_;
                if ((bitField0_ & 0x8) == 0x8) {
                    toBits0 |= 0x8;
                }
                result.hardware_ = hardware_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Envelope) {
                    return mergeFrom((Envelope) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Envelope other) {
                if (other == Envelope.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVerificationCode()) {
                    bitField0_ |= 0x1;
                    verificationCode_ = other.verificationCode_;
                    Fu();
                }
                if (other.hasAnswerStatus()) {
                    setAnswerStatus(other.getAnswerStatus());
                }
                if (other.hasUser()) {
                    mergeUser(other.getUser());
                }
                if (other.hasHardware()) {
                    mergeHardware(other.getHardware());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                Envelope parsedMessage = null;
                try {
                    parsedMessage = Envelope.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Envelope) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasVerificationCode() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public String getVerificationCode() {
                Object ref = verificationCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                verificationCode_ = s;
                return s;
            }

            public quanemex.rh.g getVerificationCodeBytes() {
                Object ref = verificationCode_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    verificationCode_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setVerificationCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                verificationCode_ = value;
                Fu();
                return this;
            }

            public Builder setVerificationCodeBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                verificationCode_ = value;
                Fu();
                return this;
            }

            public Builder clearVerificationCode() {
                bitField0_ &= ~0x1;
                verificationCode_ = "";
                Fu();
                return this;
            }

            public boolean hasAnswerStatus() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public int getAnswerStatus() {
                return answerStatus_;
            }

            public Builder setAnswerStatus(int value) {
                bitField0_ |= 0x2;
                answerStatus_ = value;
                Fu();
                return this;
            }

            public Builder clearAnswerStatus() {
                bitField0_ &= ~0x2;
                answerStatus_ = 0;
                Fu();
                return this;
            }

            public boolean hasUser() {
                return (bitField0_ & 0x4) == 0x4;
            }

            public ChatProto.UserInfo getUser() {
                return user_;
            }

            public ChatProto.UserInfoOrBuilder getUserOrBuilder() {
                return user_;
            }

            public Builder setUser(ChatProto.UserInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                user_ = value;
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder setUser(ChatProto.UserInfo.Builder builderForValue) {
                return setUser(builderForValue.w());
            }

            public Builder mergeUser(ChatProto.UserInfo value) {
                if ((bitField0_ & 0x4) == 0x4 && user_ != ChatProto.UserInfo.getDefaultInstance()) {
                    user_ = ChatProto.UserInfo.newBuilder(user_).mergeFrom(value).F3();
                } else {
                    user_ = value;
                }
                bitField0_ |= 0x4;
                Fu();
                return this;
            }

            public Builder clearUser() {
                user_ = ChatProto.UserInfo.getDefaultInstance();
                bitField0_ &= ~0x4;
                Fu();
                return this;
            }

            public boolean hasHardware() {
                return (bitField0_ & 0x8) == 0x8;
            }

            public Extension getHardware() {
                return hardware_;
            }

            public ExtensionOrBuilder getHardwareOrBuilder() {
                return hardware_;
            }

            public Builder setHardware(Extension value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hardware_ = value;
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder setHardware(Extension.Builder builderForValue) {
                return setHardware(builderForValue.w());
            }

            public Builder mergeHardware(Extension value) {
                if ((bitField0_ & 0x8) == 0x8 && hardware_ != Extension.getDefaultInstance()) {
                    hardware_ = Extension.newBuilder(hardware_).mergeFrom(value).F3();
                } else {
                    hardware_ = value;
                }
                bitField0_ |= 0x8;
                Fu();
                return this;
            }

            public Builder clearHardware() {
                hardware_ = Extension.getDefaultInstance();
                bitField0_ &= ~0x8;
                Fu();
                return this;
            }

            public boolean hasDescription5() {
                return hasVerificationCode();
            }

            public String getLabel() {
                return getVerificationCode();
            }

            public int getIndex() {
                return getAnswerStatus();
            }

            public boolean hasDetails() {
                return hasUser();
            }

            public ChatProto.UserInfo getMeta() {
                return getUser();
            }

            public boolean hasRecordId() {
                return hasHardware();
            }

            public Extension recordState() {
                return getHardware();
            }

        }
    }

    public interface PageRequestOrBuilder extends quanemex.rh.c0 {
        boolean hasUserId();

        int getUserId();

        boolean hasNickName();

        String getNickName();

        quanemex.rh.g getNickNameBytes();
    }

    /**
     * Notification of a binder: its user id and nickname.
     */
    public static final class PageRequest extends quanemex.rh.q implements PageRequestOrBuilder {
        public static final int USER_ID_FIELD_NUMBER = 1;
        public static final int NICK_NAME_FIELD_NUMBER = 2;

        public PageRequest(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public PageRequest(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<PageRequest> PARSER = new quanemex.rh.c<PageRequest>() {
            @Override
            public PageRequest w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new PageRequest(input, extensionRegistry);
            }
        };

        public static final PageRequest defaultInstance = new PageRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static PageRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PageRequest s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int userId_;
        public Object nickName_;

        public PageRequest(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            userId_ = input.Y();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x2;
                            nickName_ = input.v();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_PageRequest_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_PageRequest_fieldAccessorTable.e(PageRequest.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<PageRequest> u5() {
            return PARSER;
        }

        public boolean hasUserId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getUserId() {
            return userId_;
        }

        public boolean hasNickName() {
            return (bitField0_ & 0x2) == 0x2;
        }

        public String getNickName() {
            Object ref = nickName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            quanemex.rh.g bs = (quanemex.rh.g) ref;
            String s = bs.R();
            if (bs.v()) {
                nickName_ = s;
            }
            return s;
        }

        public quanemex.rh.g getNickNameBytes() {
            Object ref = nickName_;
            if (ref instanceof String) {
                quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                nickName_ = b;
                return b;
            }
            return (quanemex.rh.g) ref;
        }

        public final void initFields() {
            userId_ = 0;
            nickName_ = "";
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.n1(1, userId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                output.u0(2, getNickNameBytes());
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.U(1, userId_);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                size += quanemex.rh.i.h(2, getNickNameBytes());
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static PageRequest parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static PageRequest parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static PageRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PageRequest prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PageRequestOrBuilder {

            public int bitField0_;
            public int userId_ = 0;
            public Object nickName_ = "";

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_PageRequest_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_PageRequest_fieldAccessorTable.e(PageRequest.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_PageRequest_descriptor;
            }

            @Override
            public PageRequest s2() {
                return PageRequest.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                userId_ = 0;
                nickName_ = "";
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public PageRequest w() {
                PageRequest result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public PageRequest build() {
                return w();
            }

            @Override
            public PageRequest F3() {
                PageRequest result = new PageRequest(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.userId_ = userId_;
                if ((bitField0_ & 0x2) == 0x2) {
                    toBits0 |= 0x2;
                }
                result.nickName_ = nickName_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof PageRequest) {
                    return mergeFrom((PageRequest) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(PageRequest other) {
                if (other == PageRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasNickName()) {
                    bitField0_ |= 0x2;
                    nickName_ = other.nickName_;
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
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                PageRequest parsedMessage = null;
                try {
                    parsedMessage = PageRequest.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (PageRequest) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasUserId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 0x1;
                userId_ = value;
                Fu();
                return this;
            }

            public Builder clearUserId() {
                bitField0_ &= ~0x1;
                userId_ = 0;
                Fu();
                return this;
            }

            public boolean hasNickName() {
                return (bitField0_ & 0x2) == 0x2;
            }

            public String getNickName() {
                Object ref = nickName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((quanemex.rh.g) ref).R();
                nickName_ = s;
                return s;
            }

            public quanemex.rh.g getNickNameBytes() {
                Object ref = nickName_;
                if (ref instanceof String) {
                    quanemex.rh.g b = quanemex.rh.g.m((String) ref);
                    nickName_ = b;
                    return b;
                }
                return (quanemex.rh.g) ref;
            }

            public Builder setNickName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                nickName_ = value;
                Fu();
                return this;
            }

            public Builder setNickNameBytes(quanemex.rh.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x2;
                nickName_ = value;
                Fu();
                return this;
            }

            public Builder clearNickName() {
                bitField0_ &= ~0x2;
                nickName_ = "";
                Fu();
                return this;
            }

        }
    }

    public interface PageRequest3OrBuilder extends quanemex.rh.c0 {
        boolean hasHardwareUserId();

        int getHardwareUserId();
    }

    /**
     * Notification of a device's volume change.
     */
    public static final class PageRequest3 extends quanemex.rh.q implements PageRequest3OrBuilder {
        public static final int HARDWARE_USER_ID_FIELD_NUMBER = 1;

        public PageRequest3(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public PageRequest3(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<PageRequest3> PARSER = new quanemex.rh.c<PageRequest3>() {
            @Override
            public PageRequest3 w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new PageRequest3(input, extensionRegistry);
            }
        };

        public static final PageRequest3 defaultInstance = new PageRequest3(true);

        static {
            defaultInstance.initFields();
        }

        public static PageRequest3 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PageRequest3 s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int hardwareUserId_;

        public PageRequest3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            hardwareUserId_ = input.Y();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_PageRequest3_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_PageRequest3_fieldAccessorTable.e(PageRequest3.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<PageRequest3> u5() {
            return PARSER;
        }

        public boolean hasHardwareUserId() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getHardwareUserId() {
            return hardwareUserId_;
        }

        public final void initFields() {
            hardwareUserId_ = 0;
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.n1(1, hardwareUserId_);
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.U(1, hardwareUserId_);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static PageRequest3 parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static PageRequest3 parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static PageRequest3 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PageRequest3 prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PageRequest3OrBuilder {

            public int bitField0_;
            public int hardwareUserId_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_PageRequest3_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_PageRequest3_fieldAccessorTable.e(PageRequest3.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_PageRequest3_descriptor;
            }

            @Override
            public PageRequest3 s2() {
                return PageRequest3.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                hardwareUserId_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public PageRequest3 w() {
                PageRequest3 result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public PageRequest3 build() {
                return w();
            }

            @Override
            public PageRequest3 F3() {
                PageRequest3 result = new PageRequest3(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.hardwareUserId_ = hardwareUserId_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof PageRequest3) {
                    return mergeFrom((PageRequest3) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(PageRequest3 other) {
                if (other == PageRequest3.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHardwareUserId()) {
                    setHardwareUserId(other.getHardwareUserId());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                PageRequest3 parsedMessage = null;
                try {
                    parsedMessage = PageRequest3.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (PageRequest3) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasHardwareUserId() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getHardwareUserId() {
                return hardwareUserId_;
            }

            public Builder setHardwareUserId(int value) {
                bitField0_ |= 0x1;
                hardwareUserId_ = value;
                Fu();
                return this;
            }

            public Builder clearHardwareUserId() {
                bitField0_ &= ~0x1;
                hardwareUserId_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface LevelOrBuilder extends quanemex.rh.c0 {
        boolean hasTotal();

        int getTotal();
    }

    /**
     * Notification of a device event.
     */
    public static final class Level extends quanemex.rh.q implements LevelOrBuilder {
        public static final int TOTAL_FIELD_NUMBER = 1;

        public Level(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Level(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<Level> PARSER = new quanemex.rh.c<Level>() {
            @Override
            public Level w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Level(input, extensionRegistry);
            }
        };

        public static final Level defaultInstance = new Level(true);

        static {
            defaultInstance.initFields();
        }

        public static Level getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Level s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;
        public int total_;

        public Level(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x1;
                            total_ = input.Y();
                            break;
                        }
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_Level_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Level_fieldAccessorTable.e(Level.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Level> u5() {
            return PARSER;
        }

        public boolean hasTotal() {
            return (bitField0_ & 0x1) == 0x1;
        }

        public int getTotal() {
            return total_;
        }

        public final void initFields() {
            total_ = 0;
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            if ((bitField0_ & 0x1) == 0x1) {
                output.n1(1, total_);
            }
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                size += quanemex.rh.i.U(1, total_);
            }
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static Level parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Level parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Level parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Level prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements LevelOrBuilder {

            public int bitField0_;
            public int total_ = 0;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Level_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Level_fieldAccessorTable.e(Level.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Level_descriptor;
            }

            @Override
            public Level s2() {
                return Level.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                total_ = 0;
                bitField0_ = 0;

                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().mergeFrom(F3());
            }

            @Override
            public Level w() {
                Level result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Level build() {
                return w();
            }

            @Override
            public Level F3() {
                Level result = new Level(this);
                int toBits0 = 0;
                if ((bitField0_ & 0x1) == 0x1) {
                    toBits0 |= 0x1;
                }
                result.total_ = total_;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Level) {
                    return mergeFrom((Level) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Level other) {
                if (other == Level.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTotal()) {
                    setTotal(other.getTotal());
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                Level parsedMessage = null;
                try {
                    parsedMessage = Level.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Level) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTotal() {
                return (bitField0_ & 0x1) == 0x1;
            }

            public int getTotal() {
                return total_;
            }

            public Builder setTotal(int value) {
                bitField0_ |= 0x1;
                total_ = value;
                Fu();
                return this;
            }

            public Builder clearTotal() {
                bitField0_ &= ~0x1;
                total_ = 0;
                Fu();
                return this;
            }

        }
    }

    public interface Response2OrBuilder extends quanemex.rh.c0 {
    }

    /**
     * Notification that the device was unbound.
     */
    public static final class Response2 extends quanemex.rh.q implements Response2OrBuilder {

        public Response2(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Response2(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<Response2> PARSER = new quanemex.rh.c<Response2>() {
            @Override
            public Response2 w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Response2(input, extensionRegistry);
            }
        };

        public static final Response2 defaultInstance = new Response2(true);

        static {
            defaultInstance.initFields();
        }

        public static Response2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Response2 s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Response2(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_Response2_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Response2_fieldAccessorTable.e(Response2.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Response2> u5() {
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static Response2 parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Response2 parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Response2 parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Response2 prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements Response2OrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Response2_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Response2_fieldAccessorTable.e(Response2.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Response2_descriptor;
            }

            @Override
            public Response2 s2() {
                return Response2.getDefaultInstance();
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
            public Response2 w() {
                Response2 result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Response2 build() {
                return w();
            }

            @Override
            public Response2 F3() {
                Response2 result = new Response2(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Response2) {
                    return mergeFrom((Response2) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Response2 other) {
                if (other == Response2.getDefaultInstance()) {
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
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                Response2 parsedMessage = null;
                try {
                    parsedMessage = Response2.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Response2) e.a();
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

    public interface PageLimitOrBuilder extends quanemex.rh.c0 {
    }

    /**
     * Reply to a bind request.
     */
    public static final class PageLimit extends quanemex.rh.q implements PageLimitOrBuilder {

        public PageLimit(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public PageLimit(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<PageLimit> PARSER = new quanemex.rh.c<PageLimit>() {
            @Override
            public PageLimit w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new PageLimit(input, extensionRegistry);
            }
        };

        public static final PageLimit defaultInstance = new PageLimit(true);

        static {
            defaultInstance.initFields();
        }

        public static PageLimit getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PageLimit s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public PageLimit(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_PageLimit_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_PageLimit_fieldAccessorTable.e(PageLimit.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<PageLimit> u5() {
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static PageLimit parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static PageLimit parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static PageLimit parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(PageLimit prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PageLimitOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_PageLimit_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_PageLimit_fieldAccessorTable.e(PageLimit.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_PageLimit_descriptor;
            }

            @Override
            public PageLimit s2() {
                return PageLimit.getDefaultInstance();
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
            public PageLimit w() {
                PageLimit result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public PageLimit build() {
                return w();
            }

            @Override
            public PageLimit F3() {
                PageLimit result = new PageLimit(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof PageLimit) {
                    return mergeFrom((PageLimit) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(PageLimit other) {
                if (other == PageLimit.getDefaultInstance()) {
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
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                PageLimit parsedMessage = null;
                try {
                    parsedMessage = PageLimit.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (PageLimit) e.a();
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

    public interface PingOrBuilder extends quanemex.rh.c0 {
    }

    /**
     * Reply listing the services.
     */
    public static final class Ping extends quanemex.rh.q implements PingOrBuilder {

        public Ping(quanemex.rh.q.e<?> builder) {
            super(builder);
            this.unknownFields = builder.Mp();
        }

        public Ping(boolean noInit) {
            this.unknownFields = quanemex.rh.t0.O5();
        }

        public static quanemex.rh.e0<Ping> PARSER = new quanemex.rh.c<Ping>() {
            @Override
            public Ping w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Ping(input, extensionRegistry);
            }
        };

        public static final Ping defaultInstance = new Ping(true);

        static {
            defaultInstance.initFields();
        }

        public static Ping getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Ping s2() {
            return defaultInstance;
        }

        public final quanemex.rh.t0 unknownFields;

        @Override
        public final quanemex.rh.t0 Mp() {
            return this.unknownFields;
        }

        public int bitField0_;

        public Ping(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            initFields();
            int mutable_bitField0_ = 0;
            quanemex.rh.t0.b unknownFields = quanemex.rh.t0.St();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!hu(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (quanemex.rh.t e) {
                throw e.j(this);
            } catch (java.io.IOException e) {
                throw new quanemex.rh.t(e.getMessage()).j(this);
            } finally {
                this.unknownFields = unknownFields.w();
                bu();
            }
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return CsProto.internal_static_Ping_descriptor;
        }

        @Override
        public quanemex.rh.q.l Zt() {
            return CsProto.internal_static_Ping_fieldAccessorTable.e(Ping.class, Builder.class);
        }

        @Override
        public quanemex.rh.e0<Ping> u5() {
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
        public void dk(quanemex.rh.i output) throws java.io.IOException {
            lc();
            Mp().dk(output);
        }

        public int memoizedSerializedSize = -1;

        @Override
        public int lc() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += Mp().lc();
            memoizedSerializedSize = size;
            return size;
        }

        public static Ping parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Ping parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Ping parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.m(input);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Ping prototype) {
            return newBuilder().mergeFrom(prototype);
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
        public Builder cu(quanemex.rh.q.f parent) {
            return new Builder(parent);
        }

        public static final class Builder extends quanemex.rh.q.e<Builder> implements PingOrBuilder {

            public int bitField0_;

            public Builder() {
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return CsProto.internal_static_Ping_descriptor;
            }

            @Override
            public quanemex.rh.q.l Au() {
                return CsProto.internal_static_Ping_fieldAccessorTable.e(Ping.class, Builder.class);
            }

            @Override
            public quanemex.rh.k.b p0() {
                return CsProto.internal_static_Ping_descriptor;
            }

            @Override
            public Ping s2() {
                return Ping.getDefaultInstance();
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
            public Ping w() {
                Ping result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            @Override
            public Ping build() {
                return w();
            }

            @Override
            public Ping F3() {
                Ping result = new Ping(this);
                int toBits0 = 0;
                result.bitField0_ = toBits0;

                Eu();
                return result;
            }

            @Override
            public Builder tg(quanemex.rh.z other) {
                if (other instanceof Ping) {
                    return mergeFrom((Ping) other);
                }
                super.tg(other);
                return this;
            }

            public Builder mergeFrom(Ping other) {
                if (other == Ping.getDefaultInstance()) {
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
            public Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws java.io.IOException {
                Ping parsedMessage = null;
                try {
                    parsedMessage = Ping.PARSER.w(input, extensionRegistry);
                } catch (quanemex.rh.t e) {
                    parsedMessage = (Ping) e.a();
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
}
