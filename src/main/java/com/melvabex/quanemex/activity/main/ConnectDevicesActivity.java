/*
 * Lets the user choose between configuring the Wi-Fi and the hotspot of a BLE device, identified
 * by the address passed in the starting intent. initData resolves that address to an F1BleDevice
 * and finishes the activity if none is found, then observes BLE events: a disconnect closes the
 * screen, and custom messages drive the Wi-Fi flow. Tapping the Wi-Fi image either opens
 * DeviceWifiActivity at once or sends a request and waits. While waiting, a 15-second Timer
 * injects a synthetic timeout message into the same event stream. The address is kept across
 * recreation through the saved instance state.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.devices.F1Dev.F1BleDevice;
import com.prinemex.jack.btmgr.devices.F1Dev.F1BleMsg;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class ConnectDevicesActivity extends BaseActivity {
    private ImageView imgDeviceWifi, imgDevcieHotSpots;
    private Button btnCancelConnect;
    /**
     * Key of the device in ble(); read from the intent extra or from saved state under the name
     * device_addr.
     */
    private String curBleDeviceAddr;
    private F1BleDevice f1BleDevice;
    /**
     * Holds at most one pending timeout; startTimer replaces it and stopTimer clears it.
     */
    private Timer wifiTimer;
    private Logger logger = Logger.getLogger(ConnectDevicesActivity.class);
    private View.OnClickListener btnDeviceWifiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (f1BleDevice == null) {
                logger.d("views#imServer is null!");
                return;
            }
            // When the device already reports a completed list, no request or timer is needed.
            if (f1BleDevice.isWifiListGetCompleted()) {
                Intent intent = new Intent(ConnectDevicesActivity.this, DeviceWifiActivity.class);
                intent.putExtra("device_addr", curBleDeviceAddr);
                startActivity(intent);
                return;
            }
            // After this, the observer in initData either sees the list ack and opens
            // DeviceWifiActivity or sees the timeout message; both cases dismiss the loading
            // dialog and stop the timer.
            f1BleDevice.configWIFI(3, "1", "1");
            startTimer();
            showLoadingDialog();
        }
    };
    private View.OnClickListener btnDeviceHotSpotListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ConnectDevicesActivity.this, ConfigDeviceHotActivity.class);
            intent.putExtra("device_addr", curBleDeviceAddr);
            startActivity(intent);
        }
    };
    private View.OnClickListener btnCancleConnectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (f1BleDevice == null) {
                logger.d("imServer is null!");
                return;
            }
            // Closes the device's BLE connection before leaving the screen.
            f1BleDevice.closeBleDevice();
            finish();
        }
    };

    private void getBleDeviceAddr() {
        Intent intent = getIntent();
        if (intent != null) {
            curBleDeviceAddr = intent.getStringExtra("device_addr");
        }
    }

    private void startTimer() {
        // Cancelling any earlier timer first means repeated taps leave a single timeout pending,
        // counted from the latest tap.
        if (wifiTimer != null) {
            wifiTimer.cancel();
            wifiTimer = null;
        }
        wifiTimer = new Timer();
        // One-shot task that fires once, 15 seconds later, on the Timer's own background thread
        // unless stopTimer cancels it first.
        wifiTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                BleEvent event = new BleEvent(BleEvent.Event.BLE_EVT_DEV_CUSTOM, ble().getDevice(curBleDeviceAddr));
                Bundle bundle = new Bundle();
                bundle.putInt("customer_msg", F1BleMsg.F1BLE_GET_WIFI_LIST_TIMEOUT_MSG.getValue());
                event.setCustomBundle(bundle);
                // Posted on the topic that ble().getBleEventObservable() reads, so the observer in
                // initData handles the timeout.
                eventBus().sendEvent("melvabex.bluetooth.ble.event", event);
            }
        }, 15 * 1000);
    }

    private void stopTimer() {
        if (wifiTimer != null) {
            wifiTimer.cancel();
            wifiTimer = null;
        }
    }

    @Override
    public void initData() {
        // An empty address, an unknown device, or a device whose object is not an F1BleDevice all
        // leave f1BleDevice null.
        if (!TextUtils.isEmpty(curBleDeviceAddr)) {
            IBleDevice device = ble().getDevice(curBleDeviceAddr);
            if (device != null) {
                BleDevice bleDevice = (BleDevice) device.getObject();
                if (bleDevice instanceof F1BleDevice) {
                    f1BleDevice = (F1BleDevice) bleDevice;
                }
            }
        }
        // Nothing on this screen works without the device, so it closes instead of registering the
        // observer.
        if (f1BleDevice == null) {
            finish();
            return;
        }
        ble().getBleEventObservable().observe(this, event -> {
            switch (event.getEvent()) {
                case BLE_EVT_DEV_DISCONNECTED:
                    dismissLoadingDialog();
                    showToastShort(R.string.tv_bluetooth_has_disconnect);
                    finish();
                    break;
                case BLE_EVT_DEV_CUSTOM:
                    // The message code rides in the custom bundle under customer_msg, both for
                    // device messages and for the timeout posted by startTimer.
                    F1BleMsg msg = F1BleMsg.valueOf(event.getCustomBundle().getInt("customer_msg"));
                    logger.d("BLE_EVT_CUSTOMER_MSG: " + msg);
                    if (msg == F1BleMsg.F1BLE_NONE) {
                        // Returns from the lambda, ignoring this event.
                        return;
                    }
                    // Any other message matches neither case and has no effect.
                    switch (msg) {
                        case F1BLE_GET_WIFI_LIST_ACK_MSG:
                            dismissLoadingDialog();
                            stopTimer();
                            Intent intent = new Intent(this, DeviceWifiActivity.class);
                            intent.putExtra("device_addr", curBleDeviceAddr);
                            startActivity(intent);
                            break;
                        case F1BLE_GET_WIFI_LIST_TIMEOUT_MSG:
                            dismissLoadingDialog();
                            stopTimer();
                            logger.d("views#the event is GET_WIFI_LIST_TIME_OUT");
                            showToastShort(getString(R.string.tv_get_wifi_time_out));
                            break;
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void initView() {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.activity_connect_devices, getBaseView());
        imgDeviceWifi = viewGroup.findViewById(R.id.img_device_wifi);
        imgDevcieHotSpots = viewGroup.findViewById(R.id.img_device_hot_spots);
        btnCancelConnect = viewGroup.findViewById(R.id.btn_cancel_connect);
        imgDeviceWifi.setOnClickListener(btnDeviceWifiClickListener);
        imgDevcieHotSpots.setOnClickListener(btnDeviceHotSpotListener);
        btnCancelConnect.setOnClickListener(btnCancleConnectListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBaseView());
        // On recreation the address comes from onRestoreInstanceState instead of from the intent.
        if (savedInstanceState == null) {
            getBleDeviceAddr();
        }
        setBaseTitleText(getString(R.string.tv_device_wifi_and_hot));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the one in getBleDeviceAddr, return the
        // new intent.
        setIntent(intent);
        getBleDeviceAddr();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        curBleDeviceAddr = savedInstanceState.getString("device_addr");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key as the intent extra; onRestoreInstanceState reads it back.
        outState.putString("device_addr", curBleDeviceAddr);
    }
}
