/*
 * Pairs a Bluetooth or Wi-Fi configuration event kind with an optional single Wi-Fi entry.
 */
package com.brivazo.tt.imservice.event;

import com.brivazo.tt.ui.adapter.bluetooth.Wl400NetworkConfigData;

public class BluetoothEvent {

    public enum Event{
        SCAN_BLUETOOTH_TIMEOUT,
        GATT_SERVICE_CONNECTED,
        GATT_SERVICE_DISCONNECTED,
        USER_DISCONNECT_BLUETOOTH,
        GET_WIFI_LIST_ACK,
        GET_WIFI_LIST_ACK_TIME_OUT,
        GET_WIFI_INFO,
        GET_WIFI_LIST_COMPLETED,
        ADD_WIFI_CONFIG_ACK,
        ADD_WIFI_CONFIG_TIME_OUT,
        MODIFY_AP_CONFIG_ACK,
    }

    private Event event;
    private Wl400NetworkConfigData.Wl400WifiInfo wifiInfo;

    /**
     * wifiInfo stays null; only the two-argument form sets it.
     */
    public BluetoothEvent(Event event){
        this.event = event;
    }

    public BluetoothEvent(Event event, Wl400NetworkConfigData.Wl400WifiInfo wifiInfo){
        this.event = event;
        this.wifiInfo = wifiInfo;
    }

    public Wl400NetworkConfigData.Wl400WifiInfo getWifiInfo() {
        return wifiInfo;
    }

    public Event getEvent() {
        return event;
    }

    /**
     * The event kind can be replaced later, but wifiInfo has no setter.
     */
    public void setEvent(Event event) {
        this.event = event;
    }
}
