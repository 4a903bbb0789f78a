/*
 * Holds the state of one BLE key found during a scan: its name, MAC, address, battery level, key
 * bytes, connection state, device type and a BleDeviceHandle. Callers read and change every field
 * through plain getters and setters, and the class itself applies no checks. Only the constructor
 * sets defaults.
 */
package com.brivazo.tt.imservice.ble;

public class BleDevice {

    String name;
    String mac;
    String address;

    int battery;

    byte[] key;
    public enum ConnectState{
        BLE_CONNECTED,
        BLE_DISCONNECTED
    }
    ConnectState state;

    public enum Type{
        BLE_KEY,
        UNKNOWN
    }
    Type type;

    BleDeviceHandle handle;

    /**
     * A new device starts as UNKNOWN and BLE_DISCONNECTED. Address and handle stay null until
     * their setters are called.
     */
    public BleDevice(String name, String mac, int battery, byte[] key)
    {
        this.name = name;
        this.mac = mac;
        this.battery = battery;
        this.key = key;
        type = Type.UNKNOWN;
        state = ConnectState.BLE_DISCONNECTED;
    }

    // 找到的设备名
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    // Key 的Mac地址
    public String getMac() {
        return mac;
    }
    public void setMac(String mac) {
        this.mac = mac;
    }

    // Key的电量
    public int getBattery() {
        return battery;
    }
    public void setBattery(int battery) {
        this.battery = battery;
    }

    // Key的密码
    public byte[] getKey() {
        // Returns the stored array itself, not a copy, so a caller that changes it also changes
        // this device's key.
        return key;
    }
    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setState(ConnectState state) {
        this.state = state;
    }

    public String getAddress() {
        return address;
    }

    public ConnectState getState() {
        return state;
    }

    public BleDeviceHandle getHandle() {
        return this.handle;
    }

    public void setHandle(BleDeviceHandle handle) {
        this.handle = handle;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
