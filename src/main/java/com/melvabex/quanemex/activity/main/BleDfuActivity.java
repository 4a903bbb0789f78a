/*
 * Runs a Bluetooth LE firmware upgrade for one device. It reads the target address, device name
 * and firmware file name from the launching intent or from saved state, checks that Bluetooth
 * exists and is on, then scans for that single address. A scan hit stops the scan and connects
 * after one second. The connected event then fetches the vendor DFU device object and initialises
 * it with the firmware path, and the ready event starts the upgrade and periodic RSSI requests.
 * Custom progress events drive the progress bar, a text line that always ends with the latest
 * RSSI, and a status panel whose button either retries the scan or closes the screen after
 * success.
 */
package com.melvabex.quanemex.activity.main;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.prinemex.jack.btmgr.devices.WLBleDfuDevice.DfuMessage;
import com.prinemex.jack.btmgr.devices.WLBleDfuDevice.WLBleDfuDevice;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * confirmBtn is the only view routed to onClick, and what it does depends on upgradeSucc at the
 * moment it is tapped.
 */
public class BleDfuActivity extends BaseActivity implements View.OnClickListener {
    private Logger logger = Logger.getLogger(BleDfuActivity.class);
    private IBleDevice bluetoothDevice;
    private String dfuDeviceAddr;
    private ImageView innerIv;
    private ImageView outerIv;
    private ImageView statusIv;
    private ProgressBar dfuProgressBar;
    private TextView dfuInfoTv;
    private Button confirmBtn;
    private FrameLayout animatePanel;
    private FrameLayout statusPanel;
    private String dfuBinFilename;
    private WLBleDfuDevice wlBleDfuDevice;
    private String dfuDeviceName;
    /**
     * Set true only by the completed progress code and false on errors or scan timeout; onClick
     * uses it to choose between finishing and rescanning.
     */
    private boolean upgradeSucc = false;
    /**
     * Set when the DFU reports its connecting state; onDestroy checks it to decide whether to
     * abort the DFU device.
     */
    private boolean upgrading = false;
    /**
     * Last value from BLE_EVT_RSSI_IND, starting at 0; every status text shows it.
     */
    private int rssi = 0;
    /**
     * A null result list counts as empty; each entry is matched against dfuDeviceAddr by exact
     * string equality.
     */
    private final Observer<VIMResult<List<IBleDevice>>> onScanEvent = (VIMResult<List<IBleDevice>> vimResult) -> {
        int resultCode = vimResult.getResultCode();
        List<IBleDevice> bleDeviceList = vimResult.getResult();
        int size = bleDeviceList == null ? 0 : bleDeviceList.size();
        if (size > 0) {
            for (IBleDevice bleDevice : bleDeviceList) {
                if (bleDevice.getAddress().equals(dfuDeviceAddr)) {
                    // The loop does not break after a match, so each matching entry in the same
                    // list schedules its own delayed connect.
                    ble().stopScanBleDevice();
                    //get dfu device
                    bluetoothDevice = bleDevice;
                    // One-shot timer: the task connects once after 1000 ms on the timer thread,
                    // then cancels the timer so its thread ends; it connects whatever
                    // bluetoothDevice holds at that moment, which BLE_EVT_DEV_CLOSED may have
                    // cleared meanwhile.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            logger.d("open device " + bleDevice.getName());
                            ble().connectBleDevice(bluetoothDevice);
                            timer.cancel();
                        }
                    }, 1000);
                }
            }
        }
        // Result code -123 puts the screen into the retry state with the scan-timeout text; this
        // check runs even if the same result also held a match.
        if (resultCode == -123) {
            showProgress(getString(R.string.str_dfu_scan_timeout));
            runOnUiThread(() -> {
                stopAnimation();
                animatePanel.setVisibility(View.INVISIBLE);
                statusPanel.setVisibility(View.VISIBLE);
                confirmBtn.setVisibility(View.VISIBLE);
                confirmBtn.setText(R.string.str_dfu_retry);
                upgradeSucc = false;
            });
        }

    };

    /**
     * Handles connection lifecycle, RSSI updates and the DFU library's custom messages for the
     * device under upgrade.
     */
    private final Observer<BleEvent> onBleEvent = (BleEvent bleEvent) -> {
        switch (bleEvent.getEvent()) {
            case BLE_EVT_DEV_CONNECTED:
                logger.d("device connected");
                // The DFU object is looked up by address in the manager; if the address is empty
                // or the device isn't found, any earlier wlBleDfuDevice reference is kept.
                if (!TextUtils.isEmpty(dfuDeviceAddr)) {
                    IBleDevice device = ble().getDevice(dfuDeviceAddr);
                    if (device != null) {
                        wlBleDfuDevice = (WLBleDfuDevice) device.getObject();
                    }
                }
                if (wlBleDfuDevice != null) {
                    File file = getFileStreamPath(dfuBinFilename);
                    // The firmware is read from the app's private files directory; its absolute
                    // path is passed along with the value 247.
                    wlBleDfuDevice.init(file.getAbsolutePath(), 247);
                }
                break;
            case BLE_EVT_DEV_DISCONNECTED:
                // Clearing the reference makes the ready, error and onDestroy paths skip a device
                // that is no longer connected.
                wlBleDfuDevice = null;
                break;
            case BLE_EVT_READY: {
                logger.d("dfu be ready:" + dfuBinFilename);
                if (wlBleDfuDevice != null) {
                    // Upgrade starts first, then RSSI is requested every 1000 ms; the answers come
                    // back as BLE_EVT_RSSI_IND events.
                    wlBleDfuDevice.startUpgrade();
                    wlBleDfuDevice.startRequestRssi(1000);
                }
            }
            break;
            case BLE_EVT_DEV_CUSTOM: {
                IBleDevice bleDevice = bleEvent.getDevice();
                Bundle bundle = bleEvent.getCustomBundle();
                // Custom events carry a message id under "customer_msg" and a nested data bundle;
                // the id is mapped to a DfuMessage before dispatch.
                int custom_id = bundle.getInt("customer_msg");
                Bundle custom_data = bundle.getBundle("custom_bundle_data");
                switch (DfuMessage.valueOf(custom_id)) {
                    case DFU_UNKNOWN_MESSAGE:
                        break;
                    case DFU_ERROR_INFO_MESSAGE: {
                        // On error, the device is disconnected by looking it up from the DFU
                        // object's MAC, RSSI polling stops, and the panel shows the fail icon with
                        // a retry button.
                        upgradeSucc = false;
                        showProgress(getString(R.string.str_dfu_upgrade_fail));
                        if (wlBleDfuDevice != null) {
                            ble().disconnectBleDevice(ble().getDevice(wlBleDfuDevice.getMac()));
                            wlBleDfuDevice.stopRequestRssi();
                        }
                        runOnUiThread(() -> {
                            dfuProgressBar.setProgress(0);
                            animatePanel.setVisibility(View.INVISIBLE);
                            statusIv.setImageDrawable(getResources().getDrawable(R.drawable.fail_icon));
                            statusPanel.setVisibility(View.VISIBLE);
                            confirmBtn.setVisibility(View.VISIBLE);
                            confirmBtn.setText(R.string.str_dfu_retry);
                        });
                        break;
                    }
                    case DFU_PROGRESS_INFO_MESSAGE:
                        // Progress is either a non-negative percentage or a negative status code,
                        // read with the Nordic DFU library's extra keys alongside the average
                        // speed.
                        int progress = custom_data.getInt("no.nordicsemi.android.dfu.extra.EXTRA_DATA");
                        float avgSpeed = custom_data.getFloat("no.nordicsemi.android.dfu.extra.EXTRA_AVG_SPEED_B_PER_MS");
                        switch (progress) {
                            // These branches return from the whole lambda rather than break, so
                            // nothing after the inner switch runs for a progress message.
                            case -7: {//PROGRESS_ABORTED
                                showProgress(getString(R.string.str_dfu_abort));
                                runOnUiThread(() -> {
                                    stopAnimation();
                                    animatePanel.setVisibility(View.INVISIBLE);
                                    statusPanel.setVisibility(View.VISIBLE);
                                    statusIv.setImageDrawable(getResources().getDrawable(R.drawable.fail_icon));
                                });
                                return;
                            }
                            // Completion marks success, switches the button to confirm so the next
                            // tap finishes the activity, and disconnects the device that sent the
                            // event.
                            case -6: {//PROGRESS_COMPLETED
                                upgradeSucc = true;
                                runOnUiThread(() -> {
                                    dfuProgressBar.setProgress(100);
                                    stopAnimation();
                                    animatePanel.setVisibility(View.INVISIBLE);
                                    statusPanel.setVisibility(View.VISIBLE);
                                    statusIv.setImageDrawable(getResources().getDrawable(R.drawable.succ_icon));
                                    confirmBtn.setVisibility(View.VISIBLE);
                                    confirmBtn.setText(R.string.ensure);
                                });
                                showProgress(getString(R.string.str_dfu_complete));
                                if (bleDevice != null) {
                                    logger.d("close dfu device........");
                                    ble().disconnectBleDevice(bleDevice);
                                }
                            }
                            return;
                            case -5: {//PROGRESS_DISCONNECTING
                                showProgress(getString(R.string.str_dfu_disconnecting));
                                return;
                            }
                            case -2: {// PROGRESS_STARTING
                                showProgress(getString(R.string.str_dfu_start));
                                return;
                            }
                            case -1: {//PROGRESS_CONNECTING
                                // From here on, destroying the activity aborts the transfer.
                                upgrading = true;
                                showProgress(getString(R.string.str_dfu_connecting));
                                return;
                            }
                            default: {
                                // Negative codes without their own case are ignored here. Example:
                                // progress 42 with avgSpeed 12.5 sets the bar to 42 and shows the
                                // speed format filled with 12.5 above the RSSI line.
                                if (progress >= 0) {
                                    String speedInfo = String.format(getString(R.string.str_dfu_speed_format), avgSpeed);
                                    showProgress(speedInfo);
                                    runOnUiThread(() -> {
                                        dfuProgressBar.setProgress(progress);
                                    });
                                }
                            }
                            return;
                        }
                }
                break;
            }
            case BLE_EVT_RSSI_IND: {
                IBleDevice bleDevice = bleEvent.getDevice();
                // Only stored; the new value appears the next time showProgress runs.
                rssi = bleDevice.getRssi();
                break;
            }
            case BLE_EVT_DEV_CLOSED:
                IBleDevice bleDevice = bleEvent.getDevice();
                // Clears the scan result only when the closed device has the same address, so
                // closing some other device leaves it set.
                if (bluetoothDevice != null && bleDevice.getAddress().equals(bluetoothDevice.getAddress())) {
                    bluetoothDevice = null;
                }
                break;
            default:
                break;
        }

    };

    /**
     * rssi is read when the posted runnable runs, not when showProgress is called, so the text
     * shows the newest value at display time.
     */
    private void showProgress(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String rssiInfo = String.format(getString(R.string.str_dfu_rssi_format), rssi);
                dfuInfoTv.setText(text + "\n" + rssiInfo);
            }
        });
    }

    /**
     * The same rotate animation is loaded twice so each ring gets its own Animation instance; the
     * linear interpolator keeps the rotation rate constant.
     */
    private void startAnimation() {
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.circle_button_rotate);
        LinearInterpolator lin2 = new LinearInterpolator();
        animation2.setInterpolator(lin2);
        outerIv.startAnimation(animation2);
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.circle_button_rotate);
        LinearInterpolator lin1 = new LinearInterpolator();
        animation1.setInterpolator(lin1);
        innerIv.startAnimation(animation1);
    }

    /**
     * Resets the screen to the scanning state, stopping any running rotation before restarting it,
     * then scans for 60 s (60 * 1000 ms), filtered to the single target MAC.
     */
    private void startDfuScan() {
        runOnUiThread(() -> {
            stopAnimation();
            startAnimation();
            confirmBtn.setVisibility(View.INVISIBLE);
            dfuInfoTv.setText(R.string.str_dfu_ready_upgrade);
            statusPanel.setVisibility(View.INVISIBLE);
            animatePanel.setVisibility(View.VISIBLE);
            dfuProgressBar.setProgress(0);
        });
        List<String> btMacList = new ArrayList<>();
        btMacList.add(dfuDeviceAddr);
        // The scan result is observed with this activity as lifecycle owner, so onScanEvent
        // receives results only while the activity is alive.
        ble().scanBleDevice(null, btMacList, 60 * 1000).observe(this, onScanEvent);
    }

    /**
     * Stops a scan already in progress before starting the DFU scan; the retry button calls
     * startDfuScan directly, without this check.
     */
    private void startScan() {
        if (ble().isScanning()) {
            ble().stopScanBleDevice();
        }
        startDfuScan();
    }

    private void stopAnimation() {
        outerIv.clearAnimation();
        innerIv.clearAnimation();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_dfu) {
            // After a completed upgrade the button closes the screen; in every other state it
            // starts a fresh scan.
            if (upgradeSucc) {
                finish();
                return;
            }
            //reset download
            startDfuScan();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBaseView());
        // The DFU layout is inflated into the base view container, and all views are looked up
        // from the returned view.
        View contentView = ViewGroup.inflate(this, R.layout.activity_bledfu, getBaseView());
        innerIv = contentView.findViewById(R.id.iv_ble_inner);
        outerIv = contentView.findViewById(R.id.iv_ble_outer);
        statusIv = contentView.findViewById(R.id.iv_ble_download_status);
        dfuInfoTv = contentView.findViewById(R.id.tv_ble_dfu_info);
        dfuProgressBar = contentView.findViewById(R.id.dfu_progress_bar);
        animatePanel = contentView.findViewById(R.id.ble_animate_framelayout);
        statusPanel = contentView.findViewById(R.id.ble_donwload_status_framelayout);
        confirmBtn = contentView.findViewById(R.id.btn_dfu);
        dfuInfoTv.setText(R.string.str_dfu_ready_upgrade);
        confirmBtn.setOnClickListener(this::onClick);
        // Saved state takes precedence over the intent, and missing keys become empty strings; the
        // firmware file check below only happens on a fresh start.
        if (savedInstanceState != null) {
            dfuDeviceName = savedInstanceState.getString("intent_bluetooth_name", "");
            dfuDeviceAddr = savedInstanceState.getString("device_addr", "");
            dfuBinFilename = savedInstanceState.getString("ble_btn_bin_filename", "");
        } else {
            Intent intent = getIntent();
            if (intent.hasExtra("intent_bluetooth_name")) {
                dfuDeviceName = getIntent().getStringExtra("intent_bluetooth_name");
            }
            if (intent.hasExtra("device_addr")) {
                dfuDeviceAddr = getIntent().getStringExtra("device_addr");
            }
            if (intent.hasExtra("ble_btn_bin_filename")) {
                dfuBinFilename = getIntent().getStringExtra("ble_btn_bin_filename");
                File binFile = getFileStreamPath(dfuBinFilename);
                // Without the firmware file in the app files directory the activity closes before
                // any Bluetooth work starts.
                if (!binFile.exists()) {
                    finish();
                    return;
                }
            }
        }
        setBaseTitleText(dfuDeviceName);
        BluetoothManager systemServiceManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (null != systemServiceManager) {
            BluetoothAdapter mBluetoothAdapter = systemServiceManager.getAdapter();
            if (mBluetoothAdapter == null) {
                showToastShort(getString(R.string.tv_not_support_blue));
                finish();
                return;
            }
            // The event observer is registered before the enable check, so events are handled when
            // scanning later starts from onActivityResult.
            ble().getBleEventObservable().observe(BleDfuActivity.this, onBleEvent);
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Request code 0 is matched in onActivityResult; returning here postpones the scan
                // until the user answers.
                startActivityForResult(enableBtIntent, 0);
                return;
            }
            startScan();
        } else {
            showToastShort(getString(R.string.tv_not_support_blue));
            finish();
            return;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Abort and stopping the rings happen only once the upgrade has reached its connecting
        // state.
        if (upgrading) {
            if (wlBleDfuDevice != null) {
                wlBleDfuDevice.abort();
            }
            stopAnimation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan starts only if the user enabled Bluetooth; declining leaves the screen idle
        // with no scan running.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            startScan();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("intent_bluetooth_name")) {
            dfuDeviceName = intent.getStringExtra("intent_bluetooth_name");
        }
        if (intent.hasExtra("device_addr")) {
            dfuDeviceAddr = intent.getStringExtra("device_addr");
        }
        if (intent.hasExtra("ble_btn_bin_filename")) {
            dfuBinFilename = intent.getStringExtra("ble_btn_bin_filename");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys that onCreate reads back when restoring.
        outState.putString("ble_btn_bin_filename", dfuBinFilename);
        outState.putString("device_addr", dfuDeviceAddr);
        outState.putString("intent_bluetooth_name", dfuDeviceName);
    }

}
