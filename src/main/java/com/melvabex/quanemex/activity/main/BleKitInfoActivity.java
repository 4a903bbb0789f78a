/*
 * Shows one connected Bluetooth LE button device and its settings, found by the address passed in
 * the intent or restored from saved state. Loading the data looks the device up through ble(),
 * chooses which rows to show from the device's name and chat support, subscribes once to the BLE
 * event stream and asks the device for its firmware version. The lock and switch session keys are
 * stored per device address in the VIMManager config; the switches and rows open a session picker
 * whose result is written back, and observers registered in onResume show the stored keys and
 * their session names. A version check asks an HTTP server, and when the server's version differs
 * from the one the device reported, a download dialog runs and the device is told to enter DFU
 * mode. The shared isUpgrading flag decides whether a closed or disconnected event finishes the
 * screen or hands off to BleDfuActivity, and initData uses views bound in initView, so initView
 * has to run first.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.SessionActivity;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.base.SessionWebActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.BleDfuDownloadDialog;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.arch.core.util.Function;

public class BleKitInfoActivity extends BaseActivity {
    private final Logger logger = Logger.getLogger(getClass());
    /**
     * Request codes that onActivityResult uses to decide whether the picked session is stored as
     * the bound (lock) session or as the custom switch session.
     */
    private final int LOCK_SESSION_REQUEST_CODE = 6000;
    private final int SWITCH_SESSION_REQUEST_CODE = 6001;
    /**
     * Compared with equals, so the switch-session block is shown only when the device name matches
     * this whole string.
     */
    private String SWITCH_SESSION_DEVICE_FILTER = "WT-BS1";
    /**
     * Compared with startsWith, so any device name beginning with this prefix shows the web
     * settings row.
     */
    private final String LINK_DEVICE_FILTER = "VC-LINK";
    /**
     * Device address read under "device_addr". It is the key for the per-device session settings
     * and the base for the DFU address, and an empty value stops the screen from loading.
     */
    private String bleConnectMac;
    /**
     * Used as the path part of the version-check URL and passed on to the download dialog and to
     * BleDfuActivity.
     */
    private String bleName;
    private BleDfuDownloadDialog dfuDownloadDialog;
    /**
     * Set from the server response before the download dialog opens, so the dialog and the later
     * DFU handoff both use the same file name.
     */
    private String binFilename;
    /**
     * Filled in by the version-name event. It stays null until that event arrives, and the server
     * comparison then treats any server version as different.
     */
    private String curVersion;
    /**
     * True once enterDfu has been requested after a successful download. While it is set, closed
     * and disconnected events do not finish the screen. initView and the disconnect button clear
     * it.
     */
    private boolean isUpgrading;
    /**
     * Stops initBleData from subscribing to the event stream again when loadData runs a second
     * time from onNewIntent.
     */
    private boolean bleEventObserved;

    /**
     * Null until loadData finds the device, which is why the listeners check it before use.
     */
    private IBleDevice connectedBleDevice;

    private TextView tvBleKitName;
    private Button btnDisconnectBleKit;
    private ConstraintLayout ctlSwitchSession;
    private View llMakeChat;
    private View llLinkWebSetting;
    private View llLockSession;
    private View llUseGrabOrder;
    private View llLockSessionName;
    private View llSwitchSession;
    private TextView tvSwitchSessionName;
    private SwitchCompat swSwitchSession;
    private TextView tvLockSessionName;
    private SwitchCompat swLockSession;
    private SwitchCompat swGrabOrder;
    private TextView tvBleKitVersion;


    public BleKitInfoActivity() {

    }

    /**
     * Only a real user press reaches the device. The isPressed check drops the setChecked calls
     * from the loadIsUsePttGrabOrder observer, so showing the stored state does not send it back.
     * A failed result is only shown as a toast.
     */
    private final CompoundButton.OnCheckedChangeListener swGrabOrderOnChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (!compoundButton.isPressed() || connectedBleDevice == null) {
                return;
            }
            ble().usePttGrabOrder(connectedBleDevice, isChecked).observe(BleKitInfoActivity.this, vimResult -> {
                if (!vimResult.isSuccess()) {
                    showToast(vimResult);
                }
            });
        }
    };

    /**
     * Unchecking clears the binding at once. Checking stores nothing here and only opens the
     * picker, and the key is written in onActivityResult when the picker returns RESULT_OK.
     * Programmatic setChecked from the config observer is ignored because the switch is not
     * pressed.
     */
    private final CompoundButton.OnCheckedChangeListener swLockSessionOnChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (!compoundButton.isPressed()) {
                return;
            }
            if (!isChecked) {
                // An empty key marks "no binding". The config observer treats it the same as null:
                // it unchecks the switch and hides the name row.
                VIMManager.instance().getConfig().deviceBindSession(bleConnectMac, "");
                return;
            }
            jumpSelectSession(LOCK_SESSION_REQUEST_CODE);
        }
    };

    /**
     * Does nothing when the device is not loaded yet or has no session key.
     */
    private final View.OnClickListener btnMakeChatClickListener = view -> {
        if (connectedBleDevice != null) {
            String targetKey = connectedBleDevice.getSessionKey();
            if (!TextUtils.isEmpty(targetKey)) {
                PageJumpUtils.openChatActivity(BleKitInfoActivity.this, targetKey);
            }
        }
    };

    private final View.OnClickListener linkWebSettingClickListener = view -> {
        PageJumpUtils.openSessionWebActivity(BleKitInfoActivity.this, new SessionWebActivity.WebParam().setUrl("http://link-settings.example:2182").setDisplayTitle(true));
    };


    /**
     * Tapping the session-name row opens the picker again to change the locked session without
     * toggling the switch.
     */
    private final View.OnClickListener btnLockSessionClickListener = view -> {
        jumpSelectSession(LOCK_SESSION_REQUEST_CODE);
    };

    /**
     * Same pattern as the lock switch, but it writes the custom session 1 setting and uses the
     * switch request code.
     */
    private final CompoundButton.OnCheckedChangeListener swSwitchSessionOnChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (!compoundButton.isPressed()) {
                return;
            }
            if (!isChecked) {
                VIMManager.instance().getConfig().deviceCustomSession1(bleConnectMac, "");
                return;
            }
            jumpSelectSession(SWITCH_SESSION_REQUEST_CODE);
        }
    };

    private final View.OnClickListener btnSwitchSessionClickListener = view -> {
        jumpSelectSession(SWITCH_SESSION_REQUEST_CODE);
    };
    private final View.OnClickListener btnCheckBleKitClickListener = (v) -> getServerDfuFileVersion();

    /**
     * Sends an async GET with 10-second connect, read and write timeouts. The callbacks run on
     * OkHttp's worker thread, so each UI effect is posted with runOnUiThread. A network failure
     * shows the server-abnormal toast. Status 0 with a different version opens the dialog, and the
     * same version shows the already-latest toast. Any other status shows the device-not-found
     * toast, and unparsable JSON or a missing key shows the server-abnormal toast.
     */
    private void getServerDfuFileVersion() {
        final String url = "http://203.0.113.10:8123/checkversion/" + bleName;
        // 1: 创建 HttpClient 对象
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        // 2：创建 HttpRequest 对象
        Request request = new Request.Builder().url(url).get().build();
        // enqueue returns at once, and exactly one of onFailure or onResponse is called later off
        // the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                logger.d("onFailure " + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast toast = Toast.makeText(BleKitInfoActivity.this, R.string.str_ble_server_disnormal, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and consumes the body, so the text is kept in respStr and used
                // for both logging and parsing.
                String respStr = response.body().string();
                logger.d("onResponse " + respStr);
                logger.d("content-length is:" + response.header("Content-Length"));
                try {
                    JSONObject responseJsonObject = new JSONObject(respStr);
                    // Expects {"status":0,"result":{"version":...,"id":...,"filename":...}}.
                    // getInt and getString throw JSONException for a missing key, and the catch
                    // below handles it.
                    if (responseJsonObject.getInt("status") == 0) {
                        JSONObject resultJsonObject = responseJsonObject.getJSONObject("result");
                        String newVer = resultJsonObject.getString("version");
                        int id = resultJsonObject.getInt("id");
                        binFilename = resultJsonObject.getString("filename");

                        logger.d("newVer:" + newVer);
                        logger.d("filename:" + binFilename);
                        logger.d("id:" + id);
                        // This is an exact string comparison. For example, "1.0.3" against "1.0.4"
                        // opens the dialog, while "1.0.4" against "1.0.4" shows the latest-version
                        // toast.
                        if (!newVer.equals(curVersion)) {
                            logger.d("open dialog");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The server id goes into the dialog, which builds the
                                    // download from it together with the name and file name.
                                    openDownloadDialog(id);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast toast = Toast.makeText(BleKitInfoActivity.this, R.string.str_dfu_already_latest_version, Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                                    toast.show();
                                }
                            });
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast toast = Toast.makeText(BleKitInfoActivity.this, R.string.str_bledfu_no_found_device, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                                toast.show();
                            }
                        });
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(BleKitInfoActivity.this, R.string.str_ble_server_disnormal, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Clearing isUpgrading means later disconnect or closed events finish the screen instead of
     * starting the DFU handoff.
     */
    private final View.OnClickListener btnDisconnectBleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (connectedBleDevice != null) {
                ble().disconnectBleDevice(connectedBleDevice);
            }
            isUpgrading = false;
        }
    };

    private void checkNeedUpdate() {
    }


    /**
     * Null and empty keys both uncheck the switch and hide the name row, and any non-empty key
     * checks it and shows the row. These setChecked calls are not presses, so the switch listener
     * ignores them.
     */
    private final Observer<String> deviceBindSessionObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String sessionKey) {
            if (sessionKey == null) {
                swLockSession.setChecked(false);
                llLockSessionName.setVisibility(View.GONE);
                return;
            }
            swLockSession.setChecked(!TextUtils.isEmpty(sessionKey));
            llLockSessionName.setVisibility(!TextUtils.isEmpty(sessionKey) ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Mirrors the lock observer for the custom switch session: null or empty unchecks the switch
     * and hides the row.
     */
    private final Observer<String> deviceSwitchSessionObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String sessionKey) {
            if (sessionKey == null) {
                swSwitchSession.setChecked(false);
                llSwitchSession.setVisibility(View.GONE);
                return;
            }
            swSwitchSession.setChecked(!TextUtils.isEmpty(sessionKey));
            llSwitchSession.setVisibility(!TextUtils.isEmpty(sessionKey) ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Requires a non-null connectedBleDevice, which loadData checks first. The chat row needs chat
     * support and no SessionActivity already open. The lock row is shown only for devices without
     * chat support.
     */
    private void initBleData() {
        llMakeChat.setVisibility(connectedBleDevice.supportChat() && !AppManager.hasActivity(SessionActivity.class) ? View.VISIBLE : View.GONE);
        llLinkWebSetting.setVisibility(connectedBleDevice.getName().startsWith(LINK_DEVICE_FILTER) ? View.VISIBLE : View.GONE);
        llLockSession.setVisibility(connectedBleDevice.supportChat() ? View.GONE : View.VISIBLE);

        ctlSwitchSession.setVisibility(connectedBleDevice.getName().equals(SWITCH_SESSION_DEVICE_FILTER) ? View.VISIBLE : View.GONE);

        tvBleKitName.setText(connectedBleDevice.getName());
        btnDisconnectBleKit.setOnClickListener(btnDisconnectBleClickListener);
        // The observer is bound to this activity's lifecycle and registered at most once per
        // instance because of bleEventObserved.
        if (!bleEventObserved) ble().getBleEventObservable().observe(this, bleEvent -> {
            IBleDevice bleDevice = bleEvent.getDevice();
            switch (bleEvent.getEvent()) {
                // The version is kept for the server comparison as well as shown through the
                // formatted string resource.
                case BLE_EVT_DEV_VERSION_NAME:
                    curVersion = bleEvent.getVersionName();
                    String text = String.format(getString(R.string.tv_current_ble_kit_version), curVersion);
                    tvBleKitVersion.setText(text);
                    break;
                // A result of 1 disconnects the device the event came from. The download dialog is
                // dismissed whatever the result is.
                case BLE_EVT_DEV_DFU_ENABLE:
                    int dfuSetResult = bleEvent.getDfuSetResult();
                    if (dfuSetResult == 1 && bleDevice != null) {

                        ble().disconnectBleDevice(bleDevice);

                    }
                    dfuDownloadDialog.dismiss();
                    break;
                // When no upgrade is running, the screen finishes. During an upgrade, only a
                // closed event for this screen's own address starts BleDfuActivity, and closed
                // events from other devices are ignored.
                case BLE_EVT_DEV_CLOSED:

                    if (!isUpgrading) {
                        finish();
                    } else {
                        if (bleConnectMac.equals(bleDevice.getAddress())) {
                            // in DFU mode the device is reached at its address with the last byte incremented
                            String prefixMac = bleConnectMac.substring(0, 15);
                            String suffixMac = bleConnectMac.substring(15);

                            int i = Integer.valueOf(suffixMac, 16);
                            // "FF" parses to 255, and 255 + 1 = 256 masked with 0xff gives 0. The
                            // "%02X" format then yields "00", so the DFU address becomes
                            // "AA:BB:CC:DD:EE:00". A suffix of "0A" gives "0B".
                            String lastHexStr = String.format(Locale.US, "%02X", (i + 1) & 0xff);

                            Intent intent = new Intent(BleKitInfoActivity.this, BleDfuActivity.class);
                            intent.putExtra("ble_btn_bin_filename", binFilename);
                            intent.putExtra("intent_bluetooth_name", bleName);
                            intent.putExtra("device_addr", prefixMac + lastHexStr);
                            startActivity(intent);
                            finish();
                        }
                    }
                    break;
                // During an upgrade a disconnect is ignored and the handoff waits for the closed
                // event.
                case BLE_EVT_DEV_DISCONNECTED:
                    if (!isUpgrading) {
                        finish();
                    }
                    break;

                case BLE_EVT_DEV_CUSTOM:
                    Bundle customData = bleEvent.getCustomBundle();
                    break;

                default:
                    break;
            }
        });
        bleEventObserved = true;
        // The switch starts from the device's stored grab-order setting. The change listener below
        // acts only on presses, so this initial setChecked is not sent back.
        ble().loadIsUsePttGrabOrder(connectedBleDevice).observe(this, isEnable -> {
            swGrabOrder.setChecked(isEnable);
        });
        swGrabOrder.setOnCheckedChangeListener(swGrabOrderOnChangeListener);
    }

    /**
     * The picker is expected to return the chosen key as "chat_session_key", which
     * onActivityResult reads.
     */
    private void jumpSelectSession(int requestCode) {
        Intent intent = new Intent(BleKitInfoActivity.this, SelectSessionActivity.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * An address that ble() does not know finishes the screen. Otherwise the rows are set up and
     * the underlying BleDevice is asked for its version, whose answer comes back as the
     * version-name event. With no underlying object, the version label is left unchanged.
     */
    private void loadData() {
        connectedBleDevice = ble().getDevice(bleConnectMac);
        if (connectedBleDevice == null) {
            finish();
            return;
        }
        initBleData();
        BleDevice bleDevice = (BleDevice) connectedBleDevice.getObject();
        if (bleDevice == null) {
            return;
        }
        bleDevice.getVersion();


    }

    /**
     * The dialog cannot be cancelled, so it closes only through its own handling or through the
     * dismiss calls here and in the DFU-enable event. On success, isUpgrading is set before
     * enterDfu so that a later closed event starts the DFU screen. If the device is not a
     * WLBleBtnDevice, nothing further happens.
     */
    private void openDownloadDialog(int id) {
        dfuDownloadDialog = new BleDfuDownloadDialog(this, id, bleName, binFilename, "http://203.0.113.10:8123/download/");
        dfuDownloadDialog.setListener(new BleDfuDownloadDialog.DownloadDialogListener() {
            @Override
            public void onDownloadResult(boolean isOK) {
                if (isOK) {
                    if ((connectedBleDevice != null) && connectedBleDevice.getObject() instanceof WLBleBtnDevice) {
                        WLBleBtnDevice wlBleBtnDevice = (WLBleBtnDevice) connectedBleDevice.getObject();
                        isUpgrading = true;
                        wlBleBtnDevice.enterDfu();
                    }
                } else {
                    dfuDownloadDialog.dismiss();
                }
            }
        });
        dfuDownloadDialog.setCancelable(false);
        dfuDownloadDialog.show();
    }

    /**
     * These are the row click listeners. The lock and switch listeners are attached in initView,
     * and the grab-order listener in initBleData.
     */
    private void setOnClickListener() {
        llMakeChat.setOnClickListener(btnMakeChatClickListener);
        llLinkWebSetting.setOnClickListener(linkWebSettingClickListener);
        llLockSessionName.setOnClickListener(btnLockSessionClickListener);
        llSwitchSession.setOnClickListener(btnSwitchSessionClickListener);
    }

    @Override
    public void initData() {
        setOnClickListener();
        loadData();
    }

    @Override
    public boolean onCreateIntercept(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                bleConnectMac = intent.getStringExtra("device_addr");
                bleName = intent.getStringExtra("intent_bluetooth_name");
            }
        } else {
            bleName = savedInstanceState.getString("intent_bluetooth_name");
            bleConnectMac = savedInstanceState.getString("device_addr");
        }
        if (TextUtils.isEmpty(bleConnectMac)) {
            showToastShort(R.string.tv_ble_device_info_is_empty);
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        bleConnectMac = savedInstanceState.getString("device_addr");
        bleName = savedInstanceState.getString("intent_bluetooth_name");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        intent = getIntent();
        if (intent != null) {
            bleConnectMac = intent.getStringExtra("device_addr");
            bleName = intent.getStringExtra("intent_bluetooth_name");
        }
        if (TextUtils.isEmpty(bleConnectMac)) {
            showToastShort(R.string.tv_ble_device_info_is_empty);
            finish();
            return;
        }
        loadData();

    }

    @Override
    public void initView() {
        super.initView();
        LayoutInflater.from(this).inflate(R.layout.activity_ble_kit_info, this.getBaseView());
        setBaseTitleText(R.string.tv_ble_button_detail);
        isUpgrading = false;
        tvBleKitName = findViewById(R.id.tv_ble_kit_name);
        llMakeChat = findViewById(R.id.layout_make_chat);
        TextView tvLabel = llMakeChat.findViewById(R.id.tv_individual_setting_name);
        tvLabel.setText(R.string.des_init_chat);

        llLinkWebSetting = findViewById(R.id.layout_link_web_setting);
        tvLabel = llLinkWebSetting.findViewById(R.id.tv_individual_setting_name);
        tvLabel.setText(R.string.label_link_web_setting);


        llUseGrabOrder = findViewById(R.id.ctl_ble_use_grab_order);
        swGrabOrder = findViewById(R.id.switch_grab_order);
        llUseGrabOrder.setVisibility(IMUIHelper.isDeveloperChannel() ? View.VISIBLE : View.GONE);

        llLockSession = findViewById(R.id.ctl_ble_lock_group_switch);
        swLockSession = findViewById(R.id.switch_lock_session);
        swLockSession.setOnCheckedChangeListener(swLockSessionOnChangeListener);
        llLockSessionName = findViewById(R.id.layout_lock_session);
        tvLabel = llLockSessionName.findViewById(R.id.tv_individual_setting_name);
        tvLabel.setText(R.string.tv_current_lock_session);
        tvLockSessionName = llLockSessionName.findViewById(R.id.tv_individual_setting_tips);
        tvLockSessionName.setText(R.string.tv_no_lock_session);


        ctlSwitchSession = findViewById(R.id.ctl_ble_switch_group_switch);
        swSwitchSession = findViewById(R.id.switch_session);
        swSwitchSession.setOnCheckedChangeListener(swSwitchSessionOnChangeListener);
        llSwitchSession = findViewById(R.id.layout_switch_session);
        tvLabel = llSwitchSession.findViewById(R.id.tv_individual_setting_name);
        tvLabel.setText(R.string.tv_current_switch_session);
        tvSwitchSessionName = llSwitchSession.findViewById(R.id.tv_individual_setting_tips);
        tvSwitchSessionName.setText(R.string.tv_no_switch_session);

        tvBleKitVersion = findViewById(R.id.tv_btn_version);
        btnDisconnectBleKit = findViewById(R.id.btn_disconnect_ble_kit);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("device_addr", bleConnectMac);
        outState.putString("intent_bluetooth_name", bleName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCK_SESSION_REQUEST_CODE && resultCode == RESULT_OK) {
            String sessionKey = data.getStringExtra("chat_session_key");
            VIMManager.instance().getConfig().deviceBindSession(bleConnectMac, sessionKey);
        } else if (requestCode == SWITCH_SESSION_REQUEST_CODE && resultCode == RESULT_OK) {
            String sessionKey = data.getStringExtra("chat_session_key");
            VIMManager.instance().getConfig().deviceCustomSession1(bleConnectMac, sessionKey);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            VIMManager.instance().getConfig().loadDeviceBindSession(bleConnectMac).observe(BleKitInfoActivity.this, deviceBindSessionObserver);
            Transformations.switchMap(VIMManager.instance().getConfig().loadDeviceBindSession(bleConnectMac), (Function<String, LiveData<String>>) sessionKey -> VIMManager.instance().getSessionData().loadSessionName(sessionKey)).observe(this, sessionName -> {
                tvLockSessionName.setText(TextUtils.isEmpty(sessionName) ? getString(R.string.tv_no_lock_session) : sessionName);
            });
            VIMManager.instance().getConfig().loadDeviceCustomSession1(bleConnectMac).observe(BleKitInfoActivity.this, deviceSwitchSessionObserver);
            Transformations.switchMap(VIMManager.instance().getConfig().loadDeviceCustomSession1(bleConnectMac), (Function<String, LiveData<String>>) sessionKey -> VIMManager.instance().getSessionData().loadSessionName(sessionKey)).observe(this, sessionName -> {
                tvSwitchSessionName.setText(TextUtils.isEmpty(sessionName) ? getString(R.string.tv_no_switch_session) : sessionName);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
