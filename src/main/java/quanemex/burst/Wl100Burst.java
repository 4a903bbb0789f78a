/*
 * Drives a WL100 SPP device during a burst by casting the burst's device to WL100BtDev. Starting
 * calls burstTalk with a fixed text and then runs the base start; stopping calls burstIdle and
 * always reports stop-completed. Any SPP disconnected event releases the burst, and onExit drops
 * that subscription. Both tone ids are overridden to -1.
 */
package quanemex.burst;

import androidx.lifecycle.Observer;

import com.prinemex.jack.btmgr.classicbase.BtDevice;
import com.prinemex.jack.btmgr.devices.WL100Dev.WL100BtDev;

public class Wl100Burst extends BaseBurst implements Observer<BtDevice> {
    public Wl100Burst(BurstConfig config) {
        super(config);
        getEventBus().getObservable("melvabex.bluetooth.bt.spp.disconnected", BtDevice.class)
                .observeForever(this);
    }

    @Override
    public void onEnterStartRecordState() {
        // Any exception, including a failed cast or a missing device, releases the burst instead
        // of starting it.
        try {
            getLog().info("wl100BtDev#burstTalk#");
            WL100BtDev wl100Device = (WL100BtDev) getBtDevice();
            wl100Device.burstTalk("您正在讲话");
            super.onEnterStartRecordState();
        } catch (Exception e) {
            getLog().info("wl100BtDev#burstTalk# failed: " + e);
            sendEvent(BurstEvent.EVENT_RELEASE);
        }
    }

    @Override
    public int getReleaseToneId() {
        return -1;
    }

    @Override
    public void onStopRecord() {
        try {
            getLog().info("wl100BtDev#burstIdle#");
            WL100BtDev wl100Device = (WL100BtDev) getBtDevice();
            wl100Device.burstIdle();
            // Completion is sent on both paths, so a failed idle command does not block the stop.
            sendEvent(BurstEvent.EVENT_STOP_RECORD_COMPLETED);
        } catch (Exception e) {
            getLog().info("wl100BtDev#burstIdle# failed: " + e);
            sendEvent(BurstEvent.EVENT_STOP_RECORD_COMPLETED);
        }
    }

    @Override
    public int getRequestToneId() {
        return -1;
    }

    @Override
    public void onExit() {
        getEventBus().getObservable("melvabex.bluetooth.bt.spp.disconnected", BtDevice.class)
                .removeObserver(this);
        super.onExit();
    }

    @Override
    public void onChanged(BtDevice btDevice) {
        sendEvent(BurstEvent.EVENT_RELEASE);
    }
}
