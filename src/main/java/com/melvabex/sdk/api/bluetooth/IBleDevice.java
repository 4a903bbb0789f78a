/*
 * Abstracts one BLE device's identity, connection state, signal strength and underlying object;
 * states 1, 2 and 3 mean connecting, connected and disconnected.
 */
package com.melvabex.sdk.api.bluetooth;

public interface IBleDevice {
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_DISCONNECT = 3;

    String getName();
    String getAddress();
    String getSessionKey();
    boolean supportChat();
    boolean isConnected();
    int getConnectState();
    int getSrcType();
    int getRssi();
    Object getObject();
}
