/*
 * Contract for a device whose audio recorder can be chosen and driven. The constants name the
 * recorder kinds used by getRecorder and getDefaultRecorderType, and starting or stopping reports
 * success through ResultCallback.
 */
package com.prinemex.jack.btmgr.common;

import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;

public interface DeviceRecorderControlInterface {
    int NONE_RECORDER = 0;
    int SPP_RECORDER = 1;
    int SCO_RECORDER = 2;
    int OPUS_RECORDER = 3;
    int SBC_RECORDER = 4;

    int getSampleRate();
    int getDefaultRecorderType();
    BtRecorderInterface getRecorder(int recorderType);
    boolean startRecorder(ResultCallback callback);
    void stopRecorder(ResultCallback callback);
    interface ResultCallback {
        void onResult(boolean result);
    }
}
