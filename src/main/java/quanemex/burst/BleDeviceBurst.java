/*
 * Runs a burst that records from a BLE device. Both tone getters yield -1 unless a failure state
 * picks a release tone, since isRecordAllowed is always false. Starting and stopping the recorder
 * are asynchronous device calls whose callbacks check the current state before sending events.
 */
package quanemex.burst;

import com.prinemex.jack.btmgr.blebase.BleDevice;

public class BleDeviceBurst extends BaseBurst {

    public BleDeviceBurst(BurstConfig config) {
        super(config);
        getLog().info("BleDeviceBurst#");
    }

    @Override
    public boolean isRecordAllowed() {
        return false;
    }

    /**
     * Fails at once if no device is set or the device refuses to start. An asynchronous success
     * runs the base start only while still in start-record state, and a late failure is ignored.
     */
    @Override
    public void onEnterStartRecordState() {
        BleDevice bleDevice = getBleDevice();
        if (bleDevice == null) {
            sendEvent(BurstEvent.EVENT_START_RECORD_FAILED);
            return;
        }
        boolean success = bleDevice.startRecorder(isSuccess -> {
            boolean isStartRecordState = isStartRecordState();
            getLog().debug("startRecordResult#isSuccess: %s, isStartRecordState: %s", isSuccess, isStartRecordState);
            if (isSuccess) {
                if (isStartRecordState) {
                    // Posted to the machine's handler, so the base start runs there rather than in
                    // the device callback.
                    getHandler().post(() -> BleDeviceBurst.super.onEnterStartRecordState());
                }
            } else {
                if (isStartRecordState)
                    sendEvent(BurstEvent.EVENT_START_RECORD_FAILED);
            }
        });
        if (!success)
            sendEvent(BurstEvent.EVENT_START_RECORD_FAILED);
    }

    @Override
    public void onStopRecord() {
        BleDevice bleDevice = getBleDevice();
        if (bleDevice == null) {
            sendEvent(BurstEvent.EVENT_STOP_RECORD_COMPLETED);
            return;
        }
        // The success flag is only logged. Completion is sent if still in stop-record state;
        // otherwise EVENT_RELEASE is sent.
        bleDevice.stopRecorder(isSuccess -> {
            boolean isStopRecordState = isStopRecordState();
            getLog().debug("stopRecordResult#isSuccess: %s, isStopRecordState: %s", isSuccess, isStopRecordState);
            if (isStopRecordState()) {
                sendEvent(BurstEvent.EVENT_STOP_RECORD_COMPLETED);
            } else {
                sendEvent(BurstEvent.EVENT_RELEASE);
            }
        });
    }
}
