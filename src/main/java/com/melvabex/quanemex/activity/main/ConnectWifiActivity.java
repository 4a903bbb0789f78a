/*
 * Collects the password for one Wi-Fi network and sends it to a BLE device; the network arrives as
 * a Wl400WifiInfo together with the device address. onCreate resolves the address to an
 * F1BleDevice and finishes if none is found. initData shows the network's capability and signal
 * text, wires the buttons and observes BLE events. Confirm sends configWIFI and starts a
 * one-second Timer whose counter posts a synthetic timeout message into the same event stream
 * after about a minute. The ack message finishes the screen, the timeout re-enables confirming,
 * and the network info and address survive recreation in the saved instance state.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.devices.F1Dev.F1BleDevice;
import com.prinemex.jack.btmgr.devices.F1Dev.F1BleMsg;
import com.prinemex.jack.btmgr.devices.F1Dev.Wl400NetworkConfigData.Wl400WifiInfo;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class ConnectWifiActivity extends BaseActivity {
    private Wl400WifiInfo wl400WifiInfo;
    private String curBleDeviceAddr;
    private F1BleDevice f1BleDevice;
    private Logger logger = Logger.getLogger(ConnectWifiActivity.class);
    private InputMethodManager inputManager;
    private TextView tvWifiStrength, tvIsCap;
    private EditText etWifiPwd;
    private ImageView imgIsVisible;
    private Button btnComfirm, btnCancel;
    private View viewBlank;
    /**
     * True while the password transformation is applied, so the text is masked; the click handler
     * flips the flag and the icon together.
     */
    private boolean isShowPwd = false;
    /**
     * Blocks sending a second configuration while one is pending; confirm clears it, and only the
     * timeout message sets it again.
     */
    private boolean ctrBtnConfirmFlag = true;
    private Timer writeDataTimer;


    /**
     * Ticks of writeDataTimer since startTimer; reset to 0 on both start and stop.
     */
    private int count = 0;

    private View.OnClickListener btnIsPwdVisibleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isShowPwd) {
                isShowPwd = false;
                imgIsVisible.setImageResource(R.drawable.img_login_pwd_visible);
                etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isShowPwd = true;
                imgIsVisible.setImageResource(R.drawable.img_login_pwd_invisible);
                etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the typed text after the transformation change;
            // skipped when the field is empty.
            if (etWifiPwd.getText().toString().length() > 0) {
                etWifiPwd.setSelection(etWifiPwd.getText().toString().length());
            }
        }
    };

    private View.OnClickListener btnComfirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String wifiPwd = etWifiPwd.getText().toString();
            if (wl400WifiInfo == null) {
                logger.d("imServer is null!");
                return;
            }
            if (TextUtils.isEmpty(wifiPwd)) {
                showToastShort(getString(R.string.tv_wifi_pwd_not_null));
                return;
            }
            if (!ctrBtnConfirmFlag) {
                showToastShort(getString(R.string.tv_is_configing_wifi_tips));
                return;
            }
            logger.d("views#btnComfirmClickListener");
            // If the device is null, only the flag and timer change below, so the later timeout
            // message re-enables confirming.
            if (f1BleDevice != null) {
                showToastShort(getString(R.string.tv_is_configing_wifi));
                f1BleDevice.configWIFI(0, wl400WifiInfo.getBSSID(), wifiPwd);
            }
            // Cleared before any ack arrives, so further taps only show the in-progress tip.
            ctrBtnConfirmFlag = false;
            startTimer();
        }
    };

    private View.OnClickListener btnBlankClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag value 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            inputManager.hideSoftInputFromWindow(viewBlank.getWindowToken(), 2);
        }
    };

    private View.OnClickListener btnCancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Null when the extra is absent, in which case initData returns early.
            wl400WifiInfo = (Wl400WifiInfo) intent.getSerializableExtra("wifi_infos");
            curBleDeviceAddr = intent.getStringExtra("device_addr");
        }
    }

    @Override
    public void initData() {
        // With no network info nothing is wired: no listeners and no event observer.
        if (wl400WifiInfo == null) {
            logger.d("views#the wifi info is null!");
            return;
        }
        imgIsVisible.setOnClickListener(btnIsPwdVisibleClickListener);
        // A capabilities value of 1 selects the has-cap text; any other value selects the no-cap
        // text.
        if (wl400WifiInfo.getCapabilities() == 1) {
            tvIsCap.setText(R.string.tv_has_cap);
        } else {
            tvIsCap.setText(R.string.tv_no_cap);
        }
        showWifiStatus(wl400WifiInfo.getLevel(), tvWifiStrength);
        btnComfirm.setOnClickListener(btnComfirmClickListener);
        btnCancel.setOnClickListener(btnCancelClickListener);
        viewBlank.setOnClickListener(btnBlankClickListener);
        ble().getBleEventObservable().observe(this, event -> {
            switch (event.getEvent()) {
                case BLE_EVT_DEV_DISCONNECTED:
                    finish();
                    break;
                case BLE_EVT_DEV_CUSTOM:
                    // Message code from the custom bundle, as set by the device or by startTimer.
                    F1BleMsg msg = F1BleMsg.valueOf(event.getCustomBundle().getInt("customer_msg"));
                    if (msg == F1BleMsg.F1BLE_NONE) {
                        return;
                    }
                    switch (msg) {
                        case F1BLE_ADD_WIFI_CONFIG_ACK_MSG:
                            showToastShort(getString(R.string.tv_config_wifi_success));
                            stopTimer();
                            // Success closes the screen; the timer is stopped first so no timeout
                            // is posted afterwards.
                            finish();
                            break;
                        case F1BLE_ADD_WIFI_CONFIG_TIMEOUT_MSG:
                            showToastShort(getString(R.string.tv_config_wifi_timeout));
                            stopTimer();
                            // Lets the user try again after a timeout.
                            ctrBtnConfirmFlag = true;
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
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.activity_connect_wifi, getBaseView());
        tvWifiStrength = viewGroup.findViewById(R.id.tv_wifi_strength);
        tvIsCap = viewGroup.findViewById(R.id.tv_is_cap);
        etWifiPwd = viewGroup.findViewById(R.id.et_wifi_pwd);
        imgIsVisible = viewGroup.findViewById(R.id.img_is_visible);
        btnComfirm = viewGroup.findViewById(R.id.btn_confirm);
        btnCancel = viewGroup.findViewById(R.id.btn_cancel);
        viewBlank = viewGroup.findViewById(R.id.views_blank);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBaseView());
        // A fresh start reads the intent; recreation reads the keys written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            getIntentData();
        } else {
            curBleDeviceAddr = savedInstanceState.getString("device_addr");
            wl400WifiInfo = (Wl400WifiInfo) savedInstanceState.getSerializable("wifi_infos");
        }
        // The wifi info may still be missing here if it was not passed in
        if (wl400WifiInfo != null) {
            setBaseTitleText(wl400WifiInfo.getSSID());
        }
        if (!TextUtils.isEmpty(curBleDeviceAddr)) {
            IBleDevice device = ble().getDevice(curBleDeviceAddr);
            if (device != null) {
                BleDevice bleDevice = (BleDevice) device.getObject();
                if (bleDevice instanceof F1BleDevice) {
                    f1BleDevice = (F1BleDevice) bleDevice;
                }
            }
        }
        // Without an F1BleDevice the screen cannot send anything, so it closes.
        if (f1BleDevice == null) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer so it does not keep posting timeout events after the screen is gone.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getIntentData();
        setBaseTitleText(wl400WifiInfo.getSSID());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        curBleDeviceAddr = savedInstanceState.getString("device_addr");
        wl400WifiInfo = (Wl400WifiInfo) savedInstanceState.getSerializable("wifi_infos");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("device_addr", curBleDeviceAddr);
        // Wl400WifiInfo is stored as a Serializable, matching the getSerializable reads in
        // onCreate and onRestoreInstanceState.
        outState.putSerializable("wifi_infos", wl400WifiInfo);
    }

    /**
     * calculateSignalLevel treats level as an RSSI and buckets it into 0 to 3; adding 1 gives the
     * four cases 1 to 4.
     */
    public void showWifiStatus(int level, TextView wifiStatusTv) {
        int wifiLevel = WifiManager.calculateSignalLevel(level, 4) + 1;
        switch (wifiLevel) {
            case 1:
                wifiStatusTv.setText(R.string.tv_very_bad);
                break;
            case 2:
                wifiStatusTv.setText(R.string.tv_general);
                break;
            case 3:
                wifiStatusTv.setText(R.string.tv_strong);
                break;
            case 4:
                wifiStatusTv.setText(R.string.tv_very_strong);
                break;
        }
    }

    public void startTimer() {
        // Replaces any running timer so only one counter posts timeouts.
        if (writeDataTimer != null) {
            writeDataTimer.cancel();
            writeDataTimer = null;
        }
        writeDataTimer = new Timer();
        count = 0;
        // Ticks every second, starting one second after scheduling. On tick k the count is k - 1,
        // so the first timeout is posted on tick 62, about 62 seconds after confirm.
        writeDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Once the count passes 60, this posts on every tick until stopTimer cancels the
                // timer; the observer's timeout case calls stopTimer.
                if (count > 60) {
                    BleEvent event = new BleEvent(BleEvent.Event.BLE_EVT_DEV_CUSTOM, ble().getDevice(curBleDeviceAddr));
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_msg", F1BleMsg.F1BLE_ADD_WIFI_CONFIG_TIMEOUT_MSG.getValue());
                    event.setCustomBundle(bundle);
                    // Posted on the topic that ble().getBleEventObservable() reads, so the
                    // observer in initData handles the timeout.
                    eventBus().sendEvent("melvabex.bluetooth.ble.event", event);
                    logger.d("views#CONFIG_WIFI_TIME_OUT!");
                }
                count++;
            }
        }, 1 * 1000, 1 * 1000);
    }

    public void stopTimer() {
        if (writeDataTimer != null) {
            writeDataTimer.cancel();
            writeDataTimer = null;
            count = 0;
        }
    }
}
