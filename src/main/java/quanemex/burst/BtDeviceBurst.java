/*
 * Runs a burst through a classic Bluetooth device's own recorder. Entering the start-record state
 * asks the device to start recording, with onStartRecordResult as the callback. Only a successful
 * callback that arrives while the burst is still in that state runs the base start logic, posted
 * to the handler. Stopping goes through stopRecorder, whose callback ends in stop-completed or
 * release depending on the current state. Recording is refused for a device that uses its own play
 * tone.
 */
package quanemex.burst;

import com.prinemex.jack.btmgr.classicbase.BtDevice;

public class BtDeviceBurst extends BaseBurst {
    public BtDeviceBurst(BurstConfig config) {
        super(config);
        getLog().info("BtDeviceBurst#");
    }

    /**
     * A success that arrives after the state has moved on is dropped, and a failure is reported
     * only while the burst is still starting.
     */
    private void onStartRecordResult(boolean isSuccess) {
        boolean isStartState = isStartRecordState();
        getLog().debug("startRecordResult#isSuccess: %s, isStartRecordState: %s",
                        isSuccess, isStartState);
        if (isSuccess) {
            if (isStartState) {
                getHandler().post(this::runDeferredStart);
            }
        } else {
            if (isStartState) {
                sendEvent(BurstEvent.EVENT_START_RECORD_FAILED);
            }
        }
    }

    private void onStopRecordResult(boolean isSuccess) {
        boolean isStopState = isStopRecordState();
        getLog().debug("stopRecordResult#isSuccess: %s, isStopRecordState: %s",
                        isSuccess, isStopState);
        // Stop-completed is sent while in the stop-record state; in any other state the burst is
        // released.
        if (isStopRecordState()) {
            sendEvent(BurstEvent.EVENT_STOP_RECORD_COMPLETED);
        } else {
            sendEvent(BurstEvent.EVENT_RELEASE);
        }
    }

    /**
     * Gives the posted runnable a way to reach the base class start logic that this class
     * overrides.
     */
    private void runDeferredStart() {
        super.onEnterStartRecordState();
    }

    @Override
    public void onEnterStartRecordState() {
        BtDevice btDevice = getBtDevice();
        if (btDevice == null) {
            sendEvent(BurstEvent.EVENT_START_RECORD_FAILED);
            return;
        }
        boolean result = btDevice.startRecorder(this::onStartRecordResult);
        if (!result) {
            sendEvent(BurstEvent.EVENT_START_RECORD_FAILED);
        }
    }

    @Override
    public void onStopRecord() {
        BtDevice btDevice = getBtDevice();
        if (btDevice == null) {
            sendEvent(BurstEvent.EVENT_STOP_RECORD_COMPLETED);
            return;
        }
        btDevice.stopRecorder(this::onStopRecordResult);
    }

    @Override
    public boolean isRecordAllowed() {
        BtDevice btDevice = getBtDevice();
        if (btDevice != null && btDevice.useOwnPlayTone()) {
            return false;
        }
        return super.isRecordAllowed();
    }
}
