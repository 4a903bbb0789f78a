/*
 * Collects the password for one Wi-Fi network passed in from an earlier screen and sends it, with
 * that network's BSSID, to the device through the Bluetooth manager. Event registration, view
 * lookup and data binding happen only after a non-null IM service is delivered to the connect
 * callback. Confirming sends at most one configuration at a time. The configurable flag blocks
 * further sends until a timeout event resets it, while a one-second timer counts toward that
 * timeout. onEventMainThread ends the attempt on acknowledgement, timeout or Bluetooth disconnect.
 */
package com.brivazo.tt.ui.activity;

import android.content.Context;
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

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.BluetoothEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.bluetooth.Wl400NetworkConfigData;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class ConnectWifiActivity extends BaseActivity {
    private IMService imService;
    /**
     * Read once from the intent; supplies the title SSID, the capability and signal texts, and the
     * BSSID sent on confirm.
     */
    private Wl400NetworkConfigData.Wl400WifiInfo wifiInfo;
    private Logger logger = Logger.getLogger(ConnectWifiActivity.class);

    private TextView signalStrengthText, capText;
    private EditText pwdEditText;
    private ImageView visibleToggle;
    private Button confirmButton, cancelButton;
    private View blankView;
    private InputMethodManager inputMethodManager;
    /**
     * Records which transformation the last click applied: true for masked, false for plain text;
     * it starts false before any click.
     */
    private boolean visibleToggled  = false;
    /**
     * Cleared when a configuration is sent and set again only by the timeout event, so a second
     * confirm in the meantime just shows a tip.
     */
    private boolean configurable = true;
    private Timer timeoutTimer = null;
    private int elapsedSeconds = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // The caller must put a Wl400WifiInfo under the key wifi_infos; its SSID is read straight
        // away for the title.
        wifiInfo = (Wl400NetworkConfigData.Wl400WifiInfo) getIntent().getSerializableExtra("wifi_infos");
        setTitleText(wifiInfo.getSsid());
        imServiceListener.connect(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its thread posts no further timeout events after the screen is gone.
        stopTimer();
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                logger.debug("imServer is null！");
            } else {
                // Views exist only after this point; with a null service the screen stays without
                // content and no events arrive.
                registerEventBus(ConnectWifiActivity.this);
                initViews();
                bindData();
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    private void initViews() {
        inputMethodManager = (InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        ViewGroup v = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_connect_wifi, getRootView());
        signalStrengthText = (TextView) v.findViewById(R.id.tv_wifi_strength);
        capText = (TextView) v.findViewById(R.id.tv_is_cap);
        pwdEditText = (EditText) v.findViewById(R.id.et_wifi_pwd);
        visibleToggle = (ImageView) v.findViewById(R.id.img_is_visible);
        confirmButton = (Button) v.findViewById(R.id.btn_confirm);
        cancelButton = (Button) v.findViewById(R.id.btn_cancel);
        blankView = v.findViewById(R.id.views_blank);
    }

    private void bindData() {
        if (wifiInfo == null) {
            logger.debug("views#the wifi info is null!");
        } else {
            visibleToggle.setOnClickListener(visibilityClickListener);
            // A capability value of 1 selects the has-capability text; every other value selects
            // the no-capability text.
            if (wifiInfo.getCapabilities() == 1) {
                capText.setText(R.string.tv_has_cap);
            } else {
                capText.setText(R.string.tv_no_cap);
            }

            updateSignalLevel(wifiInfo.getLevel(), signalStrengthText);
            confirmButton.setOnClickListener(confirmClickListener);
            cancelButton.setOnClickListener(closeClickListener);
            blankView.setOnClickListener(hideKeyboardListener);
        }
    }

    //呈现wifi信号强度
    public void updateSignalLevel(int level, TextView views) {
        // calculateSignalLevel 返回 0..3, 加1对应 1..4 档
        switch (WifiManager.calculateSignalLevel(level, 4) + 1) {
            // calculateSignalLevel treats level as an RSSI: with four levels, -100 dBm or lower
            // gives 0, landing here, and -55 dBm or higher gives 3, landing in case 4.
            case 1:
                views.setText(R.string.tv_very_bad);
                break;

            case 2:
                views.setText(R.string.tv_general);
                break;

            case 3:
                views.setText(R.string.tv_strong);
                break;

            case 4:
                views.setText(R.string.tv_very_strong);
                break;
            // Leaves the existing text as it was.
            default:
                break;
        }
    }

    //输入WIFI密码可见切换监听器
    private View.OnClickListener visibilityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flips the flag and the field's transformation together, swapping the eye icon to
            // match.
            if (visibleToggled) {
                visibleToggled = false;
                visibleToggle.setImageResource(R.mipmap.img_login_pwd_visible);
                pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                visibleToggled = true;
                visibleToggle.setImageResource(R.mipmap.img_login_pwd_invisible);
                pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Puts the cursor back after the last character following the change; empty text is
            // skipped.
            if (pwdEditText.getText().toString().length() > 0) {
                pwdEditText.setSelection(pwdEditText.getText().toString().length());
            }
        }
    };

    //确认wifi密码
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String pwd = pwdEditText.getText().toString();
            // Checks run in order: missing service or network info only logs, an empty password
            // shows a toast, and only then is configurable consulted.
            if (imService == null || wifiInfo == null) {
                logger.debug("imServer is null!");
            } else if (TextUtils.isEmpty(pwd)) {
                showToast(getString(R.string.tv_wifi_pwd_not_null));
            } else {
                if (configurable) {
                    logger.debug("views#btnComfirmClickListener");

                    //发送WIFI配置
                    if (imService != null) {
                        showToast(getString(R.string.tv_is_configing_wifi));
                        // Command 0 carries the BSSID, not the SSID, together with the typed
                        // password.
                        imService.getBluetoothManager().sendCommand(0,
                                wifiInfo.getBssid(), pwd);
                    }

                    // Blocks further sends until ADD_WIFI_CONFIG_TIME_OUT resets the flag; an
                    // acknowledgement finishes the screen instead.
                    configurable = false;
                    startTimer();
                } else {
                    showToast(getString(R.string.tv_is_configing_wifi_tips));
                }
            }
        }
    };

    //空白部分点击，键盘消失
    private View.OnClickListener hideKeyboardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the blank view's window token; HIDE_NOT_ALWAYS leaves the keyboard up if it was
            // shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(blankView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    };

    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Leaves without sending; any running timer is stopped in onDestroy.
            finish();
        }
    };

    public void startTimer() {
        // Replaces any earlier timer so only one counter runs per attempt.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer =null;
        }

        timeoutTimer = new Timer();

        elapsedSeconds = 0;
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (elapsedSeconds > 60) {
                    postEvent(new BluetoothEvent(BluetoothEvent.Event.ADD_WIFI_CONFIG_TIME_OUT));
                    logger.debug("views#CONFIG_WIFI_TIME_OUT!");
                }

                ++elapsedSeconds;
            }
        }, 1000, 1000);
    }

    public void stopTimer() {
        // Does nothing without a running timer, which lets both the event handler and onDestroy
        // call it.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
            elapsedSeconds = 0;
        }
    }

    /**
     * Delivered on the main thread through the event bus registered on service connection;
     * unlisted event kinds are ignored.
     */
    public void onEventMainThread(BluetoothEvent event) {
        switch (event.getEvent()) {
            case ADD_WIFI_CONFIG_TIME_OUT:
                showToast(getString(R.string.tv_config_wifi_timeout));
                stopTimer();
                // Lets the user confirm again after a timeout.
                configurable = true;
                break;

            case ADD_WIFI_CONFIG_ACK:
                showToast(getString(R.string.tv_config_wifi_success));
                stopTimer();
                finish();
                break;

            // Finishes without a toast; onDestroy then stops any running timer.
            case GATT_SERVICE_DISCONNECTED:
                logger.debug("views#ConnectWifiActivity#DISCONNECTED_EVENT");
                finish();
                break;
        }
    }


}
