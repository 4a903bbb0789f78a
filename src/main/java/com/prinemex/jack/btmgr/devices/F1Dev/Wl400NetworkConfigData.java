/*
 * Constants and plain data holders for setting up network configuration over BLE. The constants
 * cover UUID strings for a service and its characteristics, a device-name prefix, 1/0 flag values,
 * two MTU sizes and integer message type codes. The nested classes hold a scanned Wi-Fi entry, a
 * name/password pair and a typed message with string content. None of them parse, validate or send
 * anything, so callers fill and read the public fields, or the matching getters, directly.
 */
package com.prinemex.jack.btmgr.devices.F1Dev;

import java.io.Serializable;

public class Wl400NetworkConfigData {
    public static final String DEVICE_CHARACTERISTIC_UUID = "00002a28-0000-1000-8000-00805f9b34fb";
    public static final String SERVICE_UUID = "0000f613-0000-1000-8000-00805f9b34fb";
    public static final String SERVICE_DEVICE_INFORMATION = "0000180a-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_CHARACTERISTIC_UUID = "0000f413-0000-1000-8000-00805f9b34fb";
    public static final String READ_CHARACTERISTIC_UUID = "0000f513-0000-1000-8000-00805f9b34fb";
    public  static final String WL400_BLE_START_STR = "WL-";
    public  static final int WL400_BLE_TRUE = 1;
    public  static final int WL400_BLE_FALSE = 0;
    public  static final int WL400_DEFAULT_BLE_MTU = 23;
    public  static final int WL400_BLE_MTU = 203;

    /**
     * Message type codes. The value 5 is not defined, so the numbering jumps from
     * NOTIFY_WIFI_INFO_TYPE (4) to HEARTBEAT_TYPE (6).
     */
    public  static final int ADD_WIFI_CONFIG_TYPE = 0;
    public  static final int DEL_WIFI_CONFIG_TYPE = 1;
    public  static final int MODIFY_AP_CONFIG_TYPE = 2;
    public  static final int GET_WIFI_LIST_TYPE = 3;
    public  static final int NOTIFY_WIFI_INFO_TYPE = 4;
    public  static final int HEARTBEAT_TYPE = 6;
    public  static final int NOTIFY_WL400_READY_TYPE = 7;
    public  static final int NOTIFY_SEND_WIFI_LIST_COMPLETED_TYPE = 8;

    /**
     * The only holder here that implements Serializable. Its six fields are public and set only by
     * the constructor, so the getters simply return them unchanged.
     */
    public static class Wl400WifiInfo implements Serializable {
        public String ssid;
        public String bssid;
        public int capabilities;
        public int level;
        public int frequency;
        public int currentConnect;

        public Wl400WifiInfo(String ssid, String bssid, int capabilities, int level, int frequency, int currentConnect) {
            super();
            this.ssid = ssid;
            this.bssid = bssid;
            this.capabilities = capabilities;
            this.level = level;
            this.frequency = frequency;
            this.currentConnect = currentConnect;
        }

        public String getBSSID() {
            return bssid;
        }

        public int getCapabilities() {
            return capabilities;
        }

        public int getFrequency() {
            return frequency;
        }

        public int getLevel() {
            return level;
        }

        public String getSSID() {
            return ssid;
        }

        /**
         * Returns the raw int flag rather than a boolean, so callers compare it with a value such
         * as WL400_BLE_TRUE (1) or WL400_BLE_FALSE (0).
         */
        public int isCurrentConnect() {
            return currentConnect;
        }


        @Override
        public String toString() {
            return "Wl400WifiInfo{" +
                    "SSID='" + ssid + '\'' +
                    ", BSSID='" + bssid + '\'' +
                    ", capabilities='" + capabilities + '\'' +
                    ", level=" + level +
                    ", frequency=" + frequency +
                    ", isCurrentConnect=" + currentConnect +
                    '}';
        }
    }

    public static class Wl400NetworkConfigInfo {
        public String name;
        public String password;

        public Wl400NetworkConfigInfo(String name, String password) {
            this.name = name;
            this.password = password;
        }

        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * Has only the default constructor, so configType and content start as 0 and null until the
     * public fields are assigned.
     */
    public static class Wl400BleData {
        public  int configType;
        public String content;

        public int getConfigType() {
            return configType;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            // The label printed is "Wl400BleRequest", not the class name, so search logs for that
            // text.
            return "Wl400BleRequest{" +
                    "type=" + configType +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
