/*
 * Lets the user set the Wi-Fi hotspot name and password of a connected F1 Bluetooth device.
 * onCreate gets the device address from the intent or from saved state, looks it up through ble()
 * and keeps the device only if it is an F1BleDevice, then builds the views and attaches the
 * listeners. The hotspot name starts from the signed-in user's nick and can be edited in a bottom
 * dialog. Saving sends the name and password to the device and shows a loading dialog. The screen
 * closes when the device acknowledges the new access-point settings, when the device disconnects,
 * or when the user cancels.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.devices.F1Dev.F1BleDevice;
import com.prinemex.jack.btmgr.devices.F1Dev.F1BleMsg;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ScreenTools;

import quanemex.prefs.PrefsManager;

public class ConfigDeviceHotActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(ConfigDeviceHotActivity.class);
    private Button btnCancel;
    private Button btnSave;
    private TextView tvDeviceHotName;
    private EditText etConfigWifiPwd;
    private LinearLayout llDeviceHotSpots;
    private ImageView imgIsPwdVisible;
    private View viewBlank;
    private InputMethodManager inputMethodManager;
    /**
     * Flipped by the eye icon; while true, the field masks the text.
     */
    private boolean isShowPwd = false;
    private String curBleDeviceAddr; // address of the current device
    /**
     * Null when the address is empty or unknown, or when it names a different device class; save
     * then only logs and returns.
     */
    private F1BleDevice f1BleDevice;
    /**
     * Built lazily by showChangeHotDialog and set back to null by its buttons, so the next open
     * rebuilds it.
     */
    private Dialog changeHotNameDialog;

    private View.OnClickListener btnBlankClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping the blank area hides the keyboard opened by the password field.
            inputMethodManager.hideSoftInputFromWindow(viewBlank.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    };

    private View.OnClickListener btnSaveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (f1BleDevice == null) {
                logger.d("views#imServer is null!");
                return;
            }
            // Passwords shorter than 8 characters are refused with a toast, and nothing is sent.
            if (etConfigWifiPwd.getText().length() < 8) {
                showToastShort(getString(R.string.tv_config_wifi_pwd_tips));
                return;
            }
            f1BleDevice.configWIFI(2, tvDeviceHotName.getText().toString(),
                    etConfigWifiPwd.getText().toString());
            logger.d("views#btnSaveClickListener#config device wifi!");
            // The dialog stays up until the acknowledgement or disconnect event handled in
            // initBleData dismisses it.
            showLoadingDialog();
        }
    };

    private View.OnClickListener btnCancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    private View.OnClickListener btnChangeHotNameListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The name is empty until the user lookup in initBleData fills it, so taps before then
            // do nothing.
            if (!TextUtils.isEmpty(tvDeviceHotName.getText().toString())) {
                showChangeHotDialog(tvDeviceHotName.getText().toString());
            }
        }
    };

    private View.OnClickListener btnIsPwdVisibleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap flips the flag: turning it false shows plain text, turning it true masks
            // the text, and the icon changes to match.
            if (isShowPwd) {
                isShowPwd = false;
                imgIsPwdVisible.setImageResource(R.drawable.img_login_pwd_visible);
                etConfigWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isShowPwd = true;
                imgIsPwdVisible.setImageResource(R.drawable.img_login_pwd_invisible);
                etConfigWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the transformation change.
            if (etConfigWifiPwd.getText().toString().length() > 0)
                etConfigWifiPwd.setSelection(etConfigWifiPwd.getText().toString().length());
        }
    };

    private void initBleData() {
        // A user id of 0 skips both the name lookup and the Bluetooth event observer, but the
        // listeners below are still attached.
        if (PrefsManager.getInstance().getUserId() != 0) {
            VIMManager.instance().getUserData().loadUser(PrefsManager.getInstance().getUserId()).observe(this, new Observer<VIMUser>() {
                @Override
                public void onChanged(VIMUser user) {
                    if (user == null) return;
                    String nick = user.getNick();
                    // A nick longer than three characters is cut to its first two, so abcdef gives
                    // WL-400-ab; a shorter nick is kept whole, so abc gives WL-400-abc.
                    if (nick.length() > 3) {
                        nick = nick.substring(0, 2);
                        tvDeviceHotName.setText("WL-400-" + nick);
                    } else
                        tvDeviceHotName.setText("WL-400-" + user.getNick());
                }
            });

            // Observed with this activity as owner, so events stop arriving after it is destroyed.
            ble().getBleEventObservable().observe(this, event -> {
                switch (event.getEvent()) {
                    // Losing the device ends the screen, even while a save is pending.
                    case BLE_EVT_DEV_DISCONNECTED:
                        logger.d("views#ConnectDevicesActivity#DISCONNECTED_EVENT");
                        dismissLoadingDialog();
                        finish();
                        break;
                    case BLE_EVT_DEV_CUSTOM:
                        // The device's custom message arrives as an enum id under customer_msg and
                        // is turned back into an F1BleMsg; F1BLE_NONE is ignored.
                        int customMsgEnumId = event.getCustomBundle().getInt("customer_msg");
                        F1BleMsg f1BleMsg = F1BleMsg.valueOf(customMsgEnumId);
                        if (f1BleMsg != F1BleMsg.F1BLE_NONE) {
                            switch (f1BleMsg) {
                                // Acknowledgement of the access-point change sent by save, so the
                                // save has finished and the screen closes.
                                case F1BLE_MODIFY_AP_CONFIG_ACK_MSG:
                                    this.dismissLoadingDialog();
                                    this.finish();
                                default:
                                    break;
                            }
                        }
                    default:
                        break;
                }
            });
        }
        // These listeners need the views found in initViewAttribute, so that method must run
        // first.
        btnSave.setOnClickListener(btnSaveClickListener);
        btnCancel.setOnClickListener(btnCancelClickListener);
        llDeviceHotSpots.setOnClickListener(btnChangeHotNameListener);
        imgIsPwdVisible.setOnClickListener(btnIsPwdVisibleClickListener);
        viewBlank.setOnClickListener(btnBlankClickListener);
    }

    private void initViewAttribute() {
        inputMethodManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        // Inflates into the base view that onCreate sets as content before calling this method.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_config_device_hot, getBaseView());
        imgIsPwdVisible = viewGroup.findViewById(R.id.img_is_pwd_visible);
        etConfigWifiPwd = viewGroup.findViewById(R.id.et_config_wifi_pwd);
        btnCancel = viewGroup.findViewById(R.id.btn_cancel);
        btnSave = viewGroup.findViewById(R.id.btn_save);
        llDeviceHotSpots = viewGroup.findViewById(R.id.ll_devices_hot_spots);
        tvDeviceHotName = viewGroup.findViewById(R.id.tv_device_hot_name);
        viewBlank = viewGroup.findViewById(R.id.view_blank);
    }

    /**
     * Leaves the address unchanged when there is no intent.
     */
    public void getBleDeviceAddr() {
        Intent intent = this.getIntent();
        if (intent != null) {
            this.curBleDeviceAddr = intent.getStringExtra("device_addr");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBaseView());
        setBaseTitleText(this.getString(R.string.tv_config_deviec_hot));
        // A fresh launch reads the intent, while a recreated activity uses the address stored by
        // onSaveInstanceState.
        if (null == savedInstanceState) {
            this.getBleDeviceAddr();
        } else {
            this.curBleDeviceAddr = savedInstanceState.getString("device_addr");
        }
        if (!TextUtils.isEmpty(this.curBleDeviceAddr)) {
            IBleDevice iBleDevice = this.ble().getDevice(this.curBleDeviceAddr);
            if (null != iBleDevice) {
                BleDevice bleDevice = (BleDevice) iBleDevice.getObject();
                if (bleDevice instanceof F1BleDevice) {
                    this.f1BleDevice = (F1BleDevice) bleDevice;
                }
            }
        }
        if (null == this.f1BleDevice) {
            finish();
        }
        initViewAttribute();
        initBleData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored address is updated here; the device resolved in onCreate is kept.
        this.setIntent(intent);
        getBleDeviceAddr();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.curBleDeviceAddr = savedInstanceState.getString("device_addr");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key as the intent extra, so onCreate and onRestoreInstanceState read it
        // back.
        outState.putString("device_addr", this.curBleDeviceAddr);
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still shown before destruction keeps its window from
        // outliving the activity.
        if (changeHotNameDialog != null && changeHotNameDialog.isShowing()) {
            changeHotNameDialog.dismiss();
        }
        super.onDestroy();
    }

    public void showChangeHotDialog(String hotName) {
        if (changeHotNameDialog == null) {
            // Built once per open cycle; closing it with back or an outside tap keeps this
            // instance, so reopening shows the text it had.
            changeHotNameDialog = new Dialog(this, R.style.BottomDialog);
            View changeHotNameView = LayoutInflater.from(this).inflate(R.layout.item_change_hot_name, null);
            changeHotNameDialog.setContentView(changeHotNameView);
            changeHotNameDialog.setCancelable(true);
            ViewGroup.LayoutParams layoutParams = changeHotNameView.getLayoutParams();
            // Dialog width is 85% of the screen width, e.g. 918 px on a 1080 px screen.
            layoutParams.width = (int) (ScreenTools.instance(this).getScreenWidth() * 0.85);
            changeHotNameView.setLayoutParams(layoutParams);
            EditText etChangeHotName = changeHotNameView.findViewById(R.id.et_change_hot_name);
            Button btnCancelDialog = changeHotNameView.findViewById(R.id.btn_cancel);
            Button btnConfirmDialog = changeHotNameView.findViewById(R.id.btn_confirm);
            etChangeHotName.setText(hotName);
            // Places the cursor at the end of the prefilled name.
            etChangeHotName.setSelection(hotName.length());
            btnCancelDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeHotNameDialog.dismiss();
                    changeHotNameDialog = null;
                }
            });
            btnConfirmDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty name is refused with a toast, and the dialog stays open.
                    if (!TextUtils.isEmpty(etChangeHotName.getText().toString())) {
                        tvDeviceHotName.setText(etChangeHotName.getText().toString());
                        changeHotNameDialog.dismiss();
                        changeHotNameDialog = null;
                    } else {
                        showToastShort(getString(R.string.tv_hot_name_no_null));
                    }
                }
            });
        }
        // Keeps the same dialog from being shown twice.
        if (!changeHotNameDialog.isShowing())
            changeHotNameDialog.show();
    }
}
