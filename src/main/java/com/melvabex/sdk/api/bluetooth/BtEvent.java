/*
 * Classic Bluetooth notifications for device and serial-port link changes, delivered through IBT's
 * observable.
 */
package com.melvabex.sdk.api.bluetooth;

public enum BtEvent {
    BT_DEV_CONNECTED,
    BT_DEV_DISCONNECTED,
    BT_SPP_CONNECTED,
    BT_SPP_DISCONNECTED
}
