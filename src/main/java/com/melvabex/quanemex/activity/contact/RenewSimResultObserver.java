/*
 * Handles the single result of a SIM renewal request, asking the activity to reload device info
 * when it succeeds.
 */
package com.melvabex.quanemex.activity.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;

public class RenewSimResultObserver implements Observer<VIMResult> {
    private final DeviceInfoObserver deviceInfoObserver;
    private final LiveData liveData;

    public RenewSimResultObserver(DeviceInfoObserver deviceInfoObserver, LiveData liveData) {
        this.deviceInfoObserver = deviceInfoObserver;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(VIMResult vimResult) {
        // Removing itself first makes this observer one-shot, so later values on this LiveData are
        // ignored.
        liveData.removeObserver(this);
        if(vimResult.isSuccess()){
            deviceInfoObserver.activity.loadDeviceInfo();
        }
    }
}
