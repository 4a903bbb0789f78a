/*
 * Declares classic Bluetooth status: an event stream, a version string, and whether a hand
 * microphone is connected.
 */
package com.melvabex.sdk.api.bluetooth;

import com.melvabex.sdk.api.common.Observable;

public interface IBT {
    int BT_RECORD_MODE_1  = 0x01;
    int BT_RECORD_MODE_2  = 0x02;
    Observable<BtEvent> getBtEventObservable();
    String getVersion();
    boolean isBtHandMicConnect();
}
