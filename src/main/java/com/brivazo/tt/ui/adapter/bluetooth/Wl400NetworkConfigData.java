/*
 * Gathers constants and plain data types for a WL-400 device reached over Bluetooth LE. The
 * constants cover the device name prefix, GATT service and characteristic UUIDs, frame header and
 * command values, result codes, characteristic operation types and connection states. Wl400Pair
 * and Wl400WifiInfo are immutable holders filled only through their constructors, and
 * Wl400BleRequest exposes only getters. The outer class holds no instance state; all its members
 * are static.
 */
package com.brivazo.tt.ui.adapter.bluetooth;

import java.io.Serializable;

/**
 * 对接WL-400 的固件协议文档
 */
public class Wl400NetworkConfigData {
    /** 设备的蓝牙名称前缀 */
    public static final String DEVICE_NAME_PREFIX = "WL-";

    /** 串口写服务uuid */
    public static final String WRITE_CHARACTERISTIC_UUID = "0000f613-0000-1000-8000-00805f9b34fb";
    /** 串口接收uuid */
    public static final String NOTIFY_CHARACTERISTIC_UUID = "0000f413-0000-1000-8000-00805f9b34fb";
    /** 串口读服务uuid */
    public static final String READ_CHARACTERISTIC_UUID = "0000f513-0000-1000-8000-00805f9b34fb";
    public static final String DEVICE_INFO_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb";
    public static final String SOFTWARE_REVISION_UUID = "00002a28-0000-1000-8000-00805f9b34fb";

    /**
     * Header, command and request-type values for frames sent to the device; STATUS_OK and
     * RESULT_SUCCESS share the value 0.
     */
    public static final int FRAME_HEADER = 0xCB; // 上位机发送给设备的包头
    public static final int CMD_WIFI_SCAN = 0x17; // 命令类型wifi列表
    public static final int TYPE_REQUEST = 0x01; // 协议类型-请求
    public static final int STATUS_OK = 0;

    public static final int RESULT_SUCCESS = 0;

    /**
     * Kinds of characteristic operation, numbered 1 to 3, separate from the connection state
     * values below.
     */
    public static final int TYPE_WRITE = 1;
    public static final int TYPE_READ = 2;
    public static final int TYPE_NOTIFY = 3;

    // monitor the state of online device
    public static final int STATE_CONNECTING = 4;
    public static final int STATE_CONNECTED = 6;
    public static final int STATE_DISCONNECTED = 7;
    public static final int STATE_ERROR = 8;


    /**
     * Immutable key/value string pair; both values are fixed at construction and may be null.
     */
    public static class Wl400Pair {
        private String key;
        private String value;

        public Wl400Pair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Immutable record of one scanned Wi-Fi network, filled entirely by its constructor. As a
     * static nested class it can be serialized on its own, although the outer class is not
     * Serializable.
     */
    public static class Wl400WifiInfo implements Serializable {
        /** wifi名称 */
        private String ssid;
        /** 全称是Basic Service Set Identifier，基本服务组标识符BSSID 和mac地址一样 */
        private String bssid;
        /**  capabilities 和 加密方式 */
        private int capabilities;
        /** 信号强度 */
        private int level;
        /** 频率 */
        private int frequency;
        /** 判断当前连接的wifi 1 代表连接 0 代表没有连接 */
        private int currentConnect;

        public Wl400WifiInfo(String ssid, String bssid, int capabilities, int level, int frequency, int currentConnect) {
            this.ssid = ssid;
            this.bssid = bssid;
            this.capabilities = capabilities;
            this.level = level;
            this.frequency = frequency;
            this.currentConnect = currentConnect;
        }

        public String getSsid() {
            return ssid;
        }

        public String getBssid() {
            return bssid;
        }

        public int getCapabilities() {
            return capabilities;
        }

        public int getLevel() {
            return level;
        }

        public int getFrequency() {
            return frequency;
        }

        public int getCurrentConnect() {
            return currentConnect;
        }

        /**
         * Prints the connection flag under the label isCurrentConnect and wraps the int
         * capabilities in quotes.
         */
        @Override
        public String toString() {
            return "Wl400WifiInfo{" + "SSID='" + ssid + '\'' + ", BSSID='" + bssid + '\'' + ", capabilities='" +
                    capabilities + '\'' + ", level=" + level + ", frequency=" + frequency + ", isCurrentConnect=" +
                    currentConnect + '}';
        }

    }

    /**
     * Has only a no-argument constructor and getters, so an instance made by the code shown keeps
     * type 0 and content null; toString prints both.
     */
    public static class Wl400BleRequest {
        /** 包类型 */
        private int type;
        /** 包实体 */
        private String content;

        public Wl400BleRequest() {
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "Wl400BleRequest{" + "type=" + type + ", content='" + content + '\'' + '}';
        }
    }
}
