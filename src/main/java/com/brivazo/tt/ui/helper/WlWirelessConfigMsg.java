/*
 * Immutable message describing a wireless configuration event, made of a type string, a network
 * name and a password.
 */
package com.brivazo.tt.ui.helper;

/**
 * 用于wifi配置
 */
public class WlWirelessConfigMsg {
    /**
     * Values for type: two report a configuration result, two mark a password change or an added
     * network.
     */
    public static final String TYPE_WIFI_CONFIG_OK = "WifiConfigOk";
    public static final String TYPE_WIFI_CONFIG_FAILED = "WifiConfigFailed";

    public static final String TYPE_NETWORKS_CHANGE_PASSWORD = "NetworksChangePasswordType";
    public static final String TYPE_NETWORKS_ADD = "NetworksAddType";

    private String type;

    private String name;

    private String password;

    /**
     * Values are stored as given; typeName is not checked against the constants.
     */
    public WlWirelessConfigMsg(String typeName, String networkName, String passWord) {
        type = typeName;
        name = networkName;
        password = passWord;
    }

    public String getType() {
        return type;
    }
    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }
}
