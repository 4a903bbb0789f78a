/*
 * Lets the user choose between a device Wi-Fi list screen and a device hotspot screen, once the IM
 * service is bound. onCreate binds the service. The connect callback then registers for events and
 * inflates the layout, so the views and their click listeners exist only after a non-null service
 * arrives. Fetching the Wi-Fi list is asynchronous. A command goes out through the Bluetooth
 * manager and a one-second timer counts toward a timeout. onEventMainThread closes the loading
 * dialog when either the list acknowledgement or the timeout event comes back.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.BluetoothEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class ConnectDevicesActivity extends BaseActivity {
    private ImageView wifiIcon, hotSpotIcon;
    private Button cancelButton;

    private IMService imService;
    private Logger logger = Logger.getLogger(ConnectDevicesActivity.class);
    /**
     * Set only while a Wi-Fi list request is pending; null means no timeout is running, which is
     * what stopTimer checks.
     */
    private Timer timeoutTimer = null;
    private int elapsedSeconds = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        setTitleText(getString(R.string.tv_device_wifi_and_hot));
        imServiceListener.connect(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer first so its background thread stops posting timeout events once the
        // activity is gone.
        stopTimer();
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

    // 连接IMService后注册事件并初始化界面.
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            // The views are built here rather than in onCreate, so nothing is clickable until a
            // non-null service is delivered; with a null service the screen stays empty and no
            // events are received.
            imService = imServiceListener.getIMService();
            if (imService == null) {
                logger.debug("imServer is null!");
            } else {
                registerEventBus(ConnectDevicesActivity.this);
                initViews();
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    private void initViews() {
        // Attaches the layout to the root view that onCreate already set as content.
        ViewGroup v = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_connect_devices, getRootView());
        wifiIcon = (ImageView) v.findViewById(R.id.img_device_wifi);
        hotSpotIcon = (ImageView) v.findViewById(R.id.img_device_hot_spots);
        cancelButton = (Button) v.findViewById(R.id.btn_cancel_connect);

        // 设置监听器.
        wifiIcon.setOnClickListener(wifiClickListener);
        hotSpotIcon.setOnClickListener(hotSpotClickListener);
        cancelButton.setOnClickListener(cancelClickListener);
    }

    // WIFI监听器.
    private View.OnClickListener wifiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (imService == null) {
                logger.debug("views#imServer is null!");
            } else {
                // If the Bluetooth manager already holds a Wi-Fi list, the next screen opens at
                // once; otherwise a request is sent and this screen waits for GET_WIFI_LIST_ACK or
                // the timeout event.
                if (imService.getBluetoothManager().hasWifiList()) {
                    startActivity(new Intent(ConnectDevicesActivity.this, DeviceWifiActivity.class));
                } else {
                    imService.getBluetoothManager().sendCommand(3, "1", "1");
                    // Both the timer and the loading dialog are cleared by either answer in
                    // onEventMainThread.
                    startTimer();
                    showLoadingDialog();
                }
            }
        }
    };

    // hotSpot监听器
    private View.OnClickListener hotSpotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(ConnectDevicesActivity.this, ConfigDeviceHotActivity.class));
        }
    };

    // 取消监听器.
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (imService == null) {
                logger.debug("imServer is null!");
            } else {
                // Tells listeners that the user ended the Bluetooth link before closing; with no
                // service nothing is posted and the screen stays open.
                postEvent(new BluetoothEvent(BluetoothEvent.Event.USER_DISCONNECT_BLUETOOTH));
                finish();
            }
        }
    };

    private void startTimer() {
        // Cancels any earlier timer so repeated taps leave only one counter running.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer =null;
        }

        timeoutTimer = new Timer();
        elapsedSeconds = 0;
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (elapsedSeconds > 15) {
                    postEvent(new BluetoothEvent(BluetoothEvent.Event.GET_WIFI_LIST_ACK_TIME_OUT));
                }
                ++elapsedSeconds;
            }
        }, 1000, 1000);
    }

    /**
     * Does nothing when no timer is running, so onDestroy may call it after an event has already
     * stopped it.
     */
    private void stopTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
            elapsedSeconds = 0;
        }
    }

    // 处理事件.
    public void onEventMainThread(BluetoothEvent event) {
        switch (event.getEvent()) {
            case GET_WIFI_LIST_ACK_TIME_OUT:
                dismissLoadingDialog();
                stopTimer();
                logger.debug("views#the event is GET_WIFI_LIST_TIME_OUT");
                showToast(getString(R.string.tv_get_wifi_time_out));
                break;

            case GET_WIFI_LIST_ACK:
                dismissLoadingDialog();
                stopTimer();
                startActivity(new Intent(ConnectDevicesActivity.this, DeviceWifiActivity.class));
                break;
            // The timer is not stopped here; finishing leads to onDestroy, which stops it.
            case GATT_SERVICE_DISCONNECTED:
                dismissLoadingDialog();
                logger.debug("views#ConnectDevicesActivity#DISCONNECTED_EVENT");
                showToastRes(R.string.tv_bluetooth_has_disconnect);
                finish();
                break;
        }
    }
}
