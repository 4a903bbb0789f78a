/*
 * Lets the user set the name and password of the device's default hotspot and send them to the
 * device through the IM service's group manager. Nothing is inflated or wired until the IM service
 * connects, because the default name is built from the logged-in user. Tapping save sends the
 * values and shows a loading dialog. The dialog stays up until a BluetoothEvent arrives: either
 * the acknowledgement of the AP config or a GATT disconnect, and both close the screen. A rename
 * dialog edits the displayed name, and that displayed text is what save sends.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.Context;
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

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.BluetoothEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.Logger;

/**
 * @Description 配置设备界面（修改设备默认热点的名称和密码）
 */
public class ConfigDeviceHotActivity extends BaseActivity {

    private EditText wifiPasswordInput;
    private ImageView passwordToggleView;
    private TextView hotNameText;
    private LinearLayout hotSpotsLayout;
    private Button cancelButton;
    private Button saveButton;
    private View blankView;
    /**
     * Built lazily by showRenameDialog and reset to null when either dialog button closes it, so
     * the next open builds a fresh dialog seeded with the current name. If it is closed by back or
     * by an outside touch (it is cancelable), the old instance is kept and shown again with its
     * earlier text.
     */
    private Dialog renameDialog;

    private Logger logger = Logger.getLogger(ConfigDeviceHotActivity.class);

    private InputMethodManager inputMethodManager;
    /**
     * Starts false, so the first tap on the eye icon takes the else branch and masks the password.
     */
    private boolean passwordHidden = false;

    private IMService imService;
    private UserEntity user;//当前用户
    /**
     * onIMServiceConnected is the only place views are inflated and bound, so every view field
     * stays null until the service connects.
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                AppLog.debug("imServer is null!");
            } else {
                // Event bus registration happens only when the service is present, and it pairs
                // with unregisterEventBus in onDestroy.
                registerEventBus(ConfigDeviceHotActivity.this);
                user = imService.getConnectionManager().getLoginUser();
                // initViews must run before bindViews, since bindViews sets listeners on the
                // fields that initViews looks up.
                initViews();
                bindViews();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base root view is set as content first; the screen layout is inflated into it later,
        // in initViews.
        setContentView(getRootView());
        setTitleText(getString(R.string.tv_config_deviec_hot));

        //监听imService
        imServiceListener.connect(this);
    }

    private void initViews() {
        //获取软键盘的控制权
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passing getRootView() as the parent attaches the inflated layout to it and returns that
        // root, so the lookups below search the whole root.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_config_device_hot, getRootView());
        passwordToggleView = (ImageView) layout.findViewById(R.id.img_is_pwd_visible);
        wifiPasswordInput = (EditText) layout.findViewById(R.id.et_config_wifi_pwd);
        cancelButton = (Button) layout.findViewById(R.id.btn_cancel);
        saveButton = (Button) layout.findViewById(R.id.btn_save);
        hotSpotsLayout = (LinearLayout) layout.findViewById(R.id.ll_devices_hot_spots);
        hotNameText = (TextView) layout.findViewById(R.id.tv_device_hot_name);
        blankView = layout.findViewById(R.id.view_blank);
    }

    private void bindViews() {
        if (user != null) {
            String name = user.getMainName();
            // Names longer than three characters are cut to their first two. For example, "abcde"
            // gives "WL-400-ab", while a three-letter name such as "xyz" is kept whole as
            // "WL-400-xyz".
            if (name.length() > 3) {
                String tempName = name.substring(0, 2);
                hotNameText.setText("WL-400-" + tempName);
            } else {
                hotNameText.setText("WL-400-" + user.getMainName());
            }
        }
        saveButton.setOnClickListener(saveClickListener);
        cancelButton.setOnClickListener(cancelClickListener);
        hotSpotsLayout.setOnClickListener(renameClickListener);
        passwordToggleView.setOnClickListener(passwordToggleListener);
        blankView.setOnClickListener(hideKeyboardListener);
    }

    /**
     * 保存WiFi名称和密码
     */
    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (imService == null) {
                logger.debug("views#imServer is null!");
                return;
            } else {
                // Passwords shorter than eight characters are rejected with a toast, and nothing
                // is sent; for example, a seven-character password stops here.
                if (wifiPasswordInput.getText().length() < 8) {
                    showToast(getString(R.string.tv_config_wifi_pwd_tips));
                    return;
                }
                // Sends the hotspot name as currently shown, including any edit made in the rename
                // dialog, together with the typed password.
                imService.getGroupManager().configWifi(2, hotNameText.getText().toString(), wifiPasswordInput.getText().toString());
                logger.debug("views#btnSaveClickListener#config device wifi!");
                // The loading dialog is dismissed only in onEventMainThread, when an AP-config
                // acknowledgement or a GATT disconnect arrives.
                showLoadingDialog();
            }
        }
    };

    /**
     * 隐藏键盘
     */
    private View.OnClickListener hideKeyboardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with the forced flag;
            // tapping the blank area otherwise dismisses it.
            inputMethodManager.hideSoftInputFromWindow(blankView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    };

    /***
     * 取消保存WiFi名称和密码
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /***
     * 重命名WiFi名称
     */
    private View.OnClickListener renameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The rename dialog opens only when a name is shown; bindViews sets the name only when
            // a user was found.
            if(!TextUtils.isEmpty(hotNameText.getText().toString())){
                showRenameDialog(hotNameText.getText().toString());
            }
        }
    };

    /***
     * 切换可见性
     */
    private View.OnClickListener passwordToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flips the flag and switches between plain and masked text, updating the eye icon to
            // match.
            if (passwordHidden) {
                passwordHidden = false;
                passwordToggleView.setImageResource(R.mipmap.img_login_pwd_visible);
                wifiPasswordInput.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
            } else {
                passwordHidden = true;
                passwordToggleView.setImageResource(R.mipmap.img_login_pwd_invisible);
                wifiPasswordInput.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
            }
            // Moves the cursor after the last character, so typing continues at the end after the
            // display mode changes.
            if (wifiPasswordInput.getText().toString().length() > 0) {
                wifiPasswordInput.setSelection(wifiPasswordInput.getText().toString().length());
            }
        }
    };

    /***
     * 显示修改名称Dialog
     * @param name
     */
    public void showRenameDialog(String name) {
        // Builds the dialog only when none exists, and otherwise reuses the existing instance.
        if (renameDialog == null) {
            renameDialog = new Dialog(this, R.style.BottomDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.item_change_hot_name, null);
            renameDialog.setContentView(view);
            renameDialog.setCancelable(true);
            ViewGroup.LayoutParams params = view
                    .getLayoutParams();
            //设置弹出框的宽
            params.width = (int) (DensityUtil.getInstance(this).getScreenWidth() * 0.85);
            view.setLayoutParams(params);
            final EditText nameInput = (EditText) view.findViewById(R.id.et_change_hot_name);
            Button cancelDialogButton = (Button) view.findViewById(R.id.btn_cancel);
            Button confirmButton = (Button) view.findViewById(R.id.btn_confirm);

            //设置namInput
            nameInput.setText(name);
            // Places the cursor after the pre-filled name so the user can edit from the end.
            nameInput.setSelection(name.length());

            cancelDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    renameDialog.dismiss();
                    // Clearing the field makes the next showRenameDialog call build a new dialog
                    // with the latest name.
                    renameDialog = null;
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty entry keeps the dialog open and shows a toast; only a non-empty
                    // entry replaces the displayed name.
                    if (!TextUtils.isEmpty(nameInput.getText().toString())) {
                        hotNameText.setText(nameInput.getText().toString());
                        renameDialog.dismiss();
                        renameDialog = null;
                    } else {
                        showToast(getString(R.string.tv_hot_name_no_null));
                    }
                }
            });
        }
        // Guards against showing the same dialog twice.
        if (!renameDialog.isShowing()) {
            renameDialog.show();
        }
    }

    /**
     * @param bluetoothEvent
     * @Description 处理蓝牙事件
     */
    public void onEventMainThread(BluetoothEvent bluetoothEvent) {
        // Only these two events are handled; any other event is ignored.
        switch (bluetoothEvent.getEvent()) {
            // A lost GATT connection closes the screen whether or not a save is in progress.
            case GATT_SERVICE_DISCONNECTED:
                logger.debug("views#ConnectDevicesActivity#DISCONNECTED_EVENT");
                dismissLoadingDialog();
                finish();
                break;
            case MODIFY_AP_CONFIG_ACK://修改默认的热点
                dismissLoadingDialog();
                finish();
                logger.debug("views#CONFIG_DEVICE_HOT_SUCCESS!");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
        // Dismissing here keeps the dialog window from outliving the destroyed activity.
        if (renameDialog != null && renameDialog.isShowing()) {
            renameDialog.dismiss();
        }
    }
}
