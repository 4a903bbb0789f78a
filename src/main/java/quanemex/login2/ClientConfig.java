/*
 * Holds the settings for a client connection, built in two steps. A Builder is created with the
 * two required values, appId and appKey, and optional values are changed through chained setters.
 * build() then passes the builder to the ClientConfig constructor, which copies every field out
 * through the Builder's static getters. The result is the object HardwareService.connectHardware
 * takes. After build() the two objects share only string references, so later setter calls on the
 * builder do not change a config already built, and one builder can produce several configs.
 */
package quanemex.login2;

/**
 * All fields are public and non-final, so code holding a built config can overwrite any value
 * directly; the getters below only read them.
 */
public class ClientConfig {
    public String appId;
    public String appKey;
    public String account;
    public String countryCode;
    public String password;
    public String deviceId;
    public String token;
    public int clientType;
    public int configVersion;
    public String imsi;
    public String icc;

    /**
     * Public, so a config can also be made with new ClientConfig(builder). Each field is read
     * through a static getter rather than the builder's field, and a null builder throws
     * NullPointerException on the first getter.
     */
    public ClientConfig(Builder builder) {
        this.appId = Builder.getAppId(builder);
        this.appKey = Builder.getAppKey(builder);
        this.account = Builder.getAccount(builder);
        this.countryCode = Builder.getCountryCode(builder);
        this.password = Builder.getPassword(builder);
        this.deviceId = Builder.getDeviceId(builder);
        this.token = Builder.getToken(builder);
        this.clientType = Builder.getClientType(builder);
        this.configVersion = Builder.getConfigVersion(builder);
        this.imsi = Builder.getImsi(builder);
        this.icc = Builder.getIcc(builder);
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getAccount() {
        return this.account;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getPassword() {
        return this.password;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getToken() {
        return this.token;
    }

    public int getClientType() {
        return this.clientType;
    }

    public int getConfigVersion() {
        return this.configVersion;
    }

    public String getImsi() {
        return this.imsi;
    }

    public String getIcc() {
        return this.icc;
    }

    public static class Builder {
        public final String appId;
        public final String appKey;
        public String account;
        public String countryCode;
        public String password;
        public String deviceId;
        public String token;
        public int clientType;
        public int configVersion;
        public String imsi;
        public String icc;

        /**
         * appId and appKey are the only values fixed here and stay final; nothing checks them for
         * null or empty. The rest get defaults: empty strings, countryCode "0", clientType 18 and
         * configVersion 0. A config built with no setter calls therefore has no null string fields
         * except possibly those two.
         */
        public Builder(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
            this.account = "";
            this.countryCode = "0";
            this.password = "";
            this.deviceId = "";
            this.token = "";
            this.clientType = 18;
            this.configVersion = 0;
            this.imsi = "";
            this.icc = "";
        }

        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }

        public static String getAccount(Builder builder) {
            return builder.account;
        }

        public static String getCountryCode(Builder builder) {
            return builder.countryCode;
        }

        public static String getPassword(Builder builder) {
            return builder.password;
        }

        public static String getDeviceId(Builder builder) {
            return builder.deviceId;
        }

        public static String getToken(Builder builder) {
            return builder.token;
        }

        public static int getClientType(Builder builder) {
            return builder.clientType;
        }

        public static int getConfigVersion(Builder builder) {
            return builder.configVersion;
        }

        public static String getImsi(Builder builder) {
            return builder.imsi;
        }

        public static String getIcc(Builder builder) {
            return builder.icc;
        }

        /**
         * Each setter stores its argument as given and returns this for chaining. Passing null
         * replaces the empty-string default with null, which the constructor then copies
         * unchanged.
         */
        public Builder setAccount(String account) {
            this.account = account;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setClientType(int clientType) {
            this.clientType = clientType;
            return this;
        }

        public Builder setConfigVersion(int configVersion) {
            this.configVersion = configVersion;
            return this;
        }

        public Builder setImsi(String imsi) {
            this.imsi = imsi;
            return this;
        }

        public Builder setIcc(String icc) {
            this.icc = icc;
            return this;
        }

        public ClientConfig build() {
            return new ClientConfig(this);
        }
    }
}
