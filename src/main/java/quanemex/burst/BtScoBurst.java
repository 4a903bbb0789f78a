/*
 * Runs a burst over a headset's SCO link. Starting and stopping only open or close SCO, and the
 * matching event-bus notification then finishes the step. A connected event while starting runs
 * the base start logic on the handler, and a disconnected event ends in stop-completed or release.
 * Each observer removes itself after its first event, and onExit removes both in case one never
 * fired.
 */
package quanemex.burst;

import androidx.lifecycle.Observer;

import com.prinemex.jack.btmgr.classicbase.BtDevice;
import com.melvabex.sdk.api.common.Observable;

public class BtScoBurst extends BaseBurst {
    public final Observable<BtDevice> scoConnected;
    public final Observable<BtDevice> scoDisconnected;
    public BtScoBurst(BurstConfig config) {
        super(config);
        getLog().info("BtScoBurst#");
        scoConnected = getEventBus().getObservable("melvabex.bluetooth.bt.sco.connected", BtDevice.class);
        scoDisconnected = getEventBus().getObservable("melvabex.bluetooth.bt.sco.disconnected",
                BtDevice.class);
        scoConnected.observeForever(connectedObserver);
        scoDisconnected.observeForever(disconnectedObserver);
    }

    /**
     * Field initializers run after super() and before the rest of the constructor body, so both
     * observers already exist when the constructor registers them.
     */
    public final Observer<BtDevice> connectedObserver = new Observer<BtDevice>() {
        @Override
        public void onChanged(BtDevice btDevice) {
            boolean isStartState = isStartRecordState();
            getLog().debug("sco connected...#isStartRecordState: %s", isStartState);
            scoConnected.removeObserver(this);
            if (isStartState) {
                // Posted so the base start runs later on the handler rather than inside the
                // notification callback.
                getHandler().post(BtScoBurst.this::invokeSuperStart);
            }
        }
    };

    public final Observer<BtDevice> disconnectedObserver = new Observer<BtDevice>() {
        @Override
        public void onChanged(BtDevice btDevice) {
            getLog().debug("sco disconnected...");
            scoDisconnected.removeObserver(this);
            if (isStopRecordState()) {
                sendEvent(BurstEvent.EVENT_STOP_RECORD_COMPLETED);
            } else {
                sendEvent(BurstEvent.EVENT_RELEASE);
            }
        }
    };

    private void invokeSuperStart() {
        super.onEnterStartRecordState();
    }

    @Override
    public void onEnterStartRecordState() {
        BtDevice btDevice = getBtDevice();
        // Short-circuits, so SCO is opened only for a non-null device with a connected headset;
        // after a successful open nothing more happens until the connected event.
        boolean success = btDevice != null && btDevice.isHeadsetConnected() && btDevice.openSco();
        if (!success) {
            sendEvent(BurstEvent.EVENT_START_RECORD_FAILED);
        }
    }

    @Override
    public void onStopRecord() {
        BtDevice btDevice = getBtDevice();
        boolean success = btDevice != null && btDevice.isHeadsetConnected() && btDevice.closeSco();
        // When closing cannot be attempted or returns false, no disconnected event is awaited, so
        // completion is reported at once.
        if (!success) {
            sendEvent(BurstEvent.EVENT_STOP_RECORD_COMPLETED);
        }
    }

    @Override
    public void onExit() {
        scoConnected.removeObserver(connectedObserver);
        scoDisconnected.removeObserver(disconnectedObserver);
        super.onExit();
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
