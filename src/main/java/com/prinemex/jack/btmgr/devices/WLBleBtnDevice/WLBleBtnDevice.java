/*
 * Extends the common BLE device for a button device and adds a command that puts the device into
 * firmware-update mode. enterDfu first enables notifications on the DFU characteristic and, only
 * after that succeeds, writes a two-byte command to the same characteristic. Notifications from
 * that characteristic arrive in onCharacteristiChanged. It takes a result byte, waits one second
 * on a Timer, and then posts the byte to the listener as a DFU result message. The DFU service is
 * the parent class's SERVICE_UUID.
 */
package com.prinemex.jack.btmgr.devices.WLBleBtnDevice;

import android.os.Bundle;
import android.os.Message;

import com.prinemex.jack.btmgr.blebase.BleAction;
import com.prinemex.jack.btmgr.blebase.BleDevCommonMsg;
import com.prinemex.jack.btmgr.blebase.BleLogFormatter;
import com.prinemex.jack.btmgr.devices.WLCommonBleDev.DefaultWLBleDevice;
import com.prinemex.jack.btmgr.util.Logger;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class WLBleBtnDevice extends DefaultWLBleDevice {
    public static final UUID DFU_CHARACTERISTIC_UUID = UUID.fromString("00004104-0000-1000-8000-00805F9B34FB");
    /**
     * Holds the pending one-second result timer; it is set when a DFU notification arrives and set
     * back to null when the timer fires.
     */
    public Timer dfuTimer;

    public Logger logger = Logger.getLogger(WLBleBtnDevice.class);
    public WLBleBtnDevice() {
        super();
        // Allows this device 12 full connection attempts.
        setFullConnectTryTimes(12);
    }

    @Override
    public void onVerifying() {

    }

    public static UUID getDfuServiceUuid(){
        return DefaultWLBleDevice.SERVICE_UUID;
    }
    public static UUID getDfuCharacteristicUuid(){
        return DFU_CHARACTERISTIC_UUID;
    }

    public void enterDfu(){
        logger.d("enterDfu");
        enableCharacteristicNotification(getDfuServiceUuid(), getDfuCharacteristicUuid(), true, 2, new BleAction.BleActionCallback() {
            @Override
            public void onActionResult(int state, Bundle args) {
                // The two-byte command is written only when notification setup reports state 0, so
                // a failed setup sends nothing and logs nothing.
                if(state == 0){
                    byte data[] = new byte[]{(byte) 0xAA, (byte) 0x00};
                    writeCharacteristicData(getDfuServiceUuid(), getDfuCharacteristicUuid(), data,
                            2, new BleAction.BleActionCallback() {
                                @Override
                                public void onActionResult(int state, Bundle args) {
                                    if(state == 0){
                                        logger.d(BleLogFormatter.format("enterDfu write dfu set status:", state));
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public String getDeviceModel() {
        return "WLBleButton Device";
    }

    @Override
    public void onScanStateChanged(int scanState) {

    }

    @Override
    public void onCharacteristiChanged(UUID serviceUuid, UUID characteristicUuid, byte[] data) {
        super.onCharacteristiChanged(serviceUuid, characteristicUuid, data);
        // super handles every notification first; only DFU characteristic data goes on to produce
        // a result message.
        if(characteristicUuid.equals(DFU_CHARACTERISTIC_UUID)){
            // The third byte is read as unsigned, giving 0 to 255, so a notification with fewer
            // than three bytes throws here.
            final int dfuResult = (data[2] & 0xFF);
            logger.d(BleLogFormatter.format("set dfu result is :", dfuResult));
            final Timer timer = new Timer();
            dfuTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cancelling inside run lets the Timer thread end after this single task.
                    timer.cancel();
                    dfuTimer = null;
                    if(getListener() != null){
                        Message msg = Message.obtain();
                        msg.what = BleDevCommonMsg.BLE_DEV_COMMON_DFU_SET_RESULT.getValue();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("bluetooth device", getBluetoothDevice());
                        bundle.putInt("result_value", dfuResult);
                        msg.setData(bundle);
                        if(getListener() != null){
                            getListener().onMessage(getBluetoothDevice(), msg);
                        }
                    }
                }
            }, 1*1000);
        }
    }
}
