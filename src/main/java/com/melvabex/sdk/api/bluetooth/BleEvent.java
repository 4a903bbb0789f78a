/*
 * Carries one Bluetooth LE notification: an event kind and a device, both fixed at construction,
 * plus three optional payload fields that a sender may fill in afterwards. Consumers receive it
 * through IBLE.getBleEventObservable() and read whichever payload fields they need.
 */
package com.melvabex.sdk.api.bluetooth;

import android.os.Bundle;

public class BleEvent {
    private final Event event;
    private final IBleDevice device;
    /**
     * Payload fields stay null or 0 until their setters run, so readers must allow for these
     * defaults.
     */
    private String versionName;
    private Bundle customBundle;
    private int dfuSetResult;

    public BleEvent(Event event, IBleDevice device) {
        this.event = event;
        this.device = device;
    }

    public Bundle getCustomBundle() {
        return customBundle;
    }

    public IBleDevice getDevice() {
        return device;
    }

    public int getDfuSetResult() {
        return dfuSetResult;
    }

    public Event getEvent() {
        return event;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setCustomBundle(Bundle customBundle) {
        this.customBundle = customBundle;
    }

    public void setDfuSetResult(int dfuSetResult) {
        this.dfuSetResult = dfuSetResult;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Kinds of event a BleEvent can report; each instance holds exactly one, set by the
     * constructor.
     */
    public enum Event {
        BLE_EVT_DEV_CONNECTING,
        BLE_EVT_READY,
        BLE_EVT_DEV_CONNECTED,
        BLE_EVT_DEV_CONNECT_FAIL,
        BLE_EVT_DEV_VERIFY_FAILED,
        BLE_EVT_DEV_CONNECT_TIMEOUT,
        BLE_EVT_DEV_DISCONNECTED,
        BLE_EVT_DEV_CLOSED,
        BLE_EVT_RSSI_IND,
        BLE_EVT_DEV_VERSION_NAME,
        BLE_EVT_DEV_DFU_ENABLE,
        BLE_EVT_DEV_CUSTOM
    }
}
