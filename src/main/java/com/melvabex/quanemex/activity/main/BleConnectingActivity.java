/*
 * Scans for nearby BLE devices whose names match the service's filter pattern, and lists them
 * together with already-connected devices. Tapping a disconnected row connects it; tapping any
 * other row opens its detail page. Before any scan, requestBtEnvi checks permissions, then whether
 * Bluetooth is on, then location services. It re-runs after each user action: the permission
 * chain, the enable-Bluetooth result, and the return from location settings in onResume. Service
 * BLE events update or remove rows. onResume and onStop toggle the auto-connect pause and start or
 * stop RSSI polling for connected rows, and a receiver stops scanning when Bluetooth turns off.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.prinemex.jack.btmgr.blebase.BleHelper;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.BleConnectingAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.widget.SimpleDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import androidx.activity.result.contract.ActivityResultContracts;

public class BleConnectingActivity extends BaseActivity implements View.OnClickListener,
        BleConnectingAdapter.OnBleDeviceClickListener {

    private final Logger logger = Logger.getLogger(BleConnectingActivity.class);
    /**
     * Stays null on a device without Bluetooth; initData then toasts and finishes.
     */
    private BluetoothAdapter bluetoothAdapter;
    private BleConnectingAdapter bleConnectingAdapter;
    private View llStopScan, llSearchBluetooth;
    private Animation animation;
    private ImageView imgScanBluetoothAnim;
    private TextView tvBluetoothScanTips;
    private androidx.activity.result.ActivityResultLauncher<Intent> enableBluetoothLauncher;

    /**
     * Set when the user agrees to open location settings. onResume reruns the checks once on
     * return, and requestBtEnvi uses the flag to avoid showing a second dialog.
     */
    private boolean pendingLocationEnable = false;

    @Override
    public void initData() {
        super.initData();
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) {
            bluetoothAdapter = manager.getAdapter();
        }
        // finish() does not end this method; the rest still runs, and requestBtEnvi at the end
        // returns at once because the adapter is null.
        if (bluetoothAdapter == null) {
            showToastShort(getString(R.string.tv_not_support_blue));
            finish();
        }
        // The right icon opens the list of saved auto-connect devices.
        getImgRightIcon().setOnClickListener(view -> startActivity(new Intent(BleConnectingActivity.this, BleAutoConnectActivity.class)));
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(bluetoothReceiver, filter);
        // Cases that break fall through to updateDevice below. Cases that return skip it: closed
        // devices are removed, and unlisted events are ignored.
        ble().getBleEventObservable().observe(this, (bleEvent)->{
            logger.d("getBleEventObservable#bleEvent = %s",bleEvent.getEvent());
            IBleDevice device = bleEvent.getDevice();
            switch (bleEvent.getEvent()) {
                case BLE_EVT_DEV_CONNECTED: {
                    break;
                }
                case BLE_EVT_RSSI_IND: {
                    break;
                }
                case BLE_EVT_READY: {
                    // Polling starts once a device is ready, with the same 3000 argument used in
                    // onResume and displayConnectedOrScanDevice.
                    ble().startRequestRSSI(device, 3000);
                    break;
                }
                case BLE_EVT_DEV_DISCONNECTED:{
                    break;
                }
                // Both failure events show a toast, then fall into the closed case without a
                // break, so the row is also removed.
                case BLE_EVT_DEV_VERIFY_FAILED:
                case BLE_EVT_DEV_CONNECT_FAIL:{
                    showToastShort(getString(R.string.tv_connect_ble_failed));
                }
                case BLE_EVT_DEV_CLOSED:{
                    if(bleConnectingAdapter!=null) {
                        bleConnectingAdapter.removeDevices(Collections.singletonList(device));
                    }
                    return;
                }
                default:
                    return;
            }
            if(bleConnectingAdapter!=null) {
                bleConnectingAdapter.updateDevice(device);
            }
        });
        // These listeners use views and the adapter created in initView, which must already have
        // run.
        llStopScan.setOnClickListener(this);
        llSearchBluetooth.setOnClickListener(this);
        bleConnectingAdapter.setListener(this);
        requestBtEnvi("initData");
    }

    /**
     * Returns true unconditionally, so requestBtEnvi requires location services before every scan.
     */
    private boolean needLocationService() {
        return true;
    }

    @Override
    public void initView() {
        ViewGroup views = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_bluetooth_connecting, getBaseView());
        setBaseTitleText(R.string.tv_more_set_equipment);
        ImageView rightIcon = getImgRightIcon();
        rightIcon.setImageResource(R.drawable.img_chat_setting_icon);
        rightIcon.setVisibility(View.VISIBLE);
        imgScanBluetoothAnim = views.findViewById(R.id.img_scan_bluetooth_anim);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = views.findViewById(R.id.rlv_bluetooth);
        recyclerView.setLayoutManager(layoutManager);
        llStopScan = views.findViewById(R.id.ll_stop_scan);
        llSearchBluetooth = views.findViewById(R.id.ll_search_bluetooth);
        tvBluetoothScanTips = views.findViewById(R.id.tv_bluetooth_scan_tips);
        animation = AnimationUtils.loadAnimation(this, R.anim.anim_bluetooth_scan);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        imgScanBluetoothAnim.setAnimation(animation);
        bleConnectingAdapter = new BleConnectingAdapter();
        recyclerView.setAdapter(bleConnectingAdapter);
        recyclerView.requestFocus();
        ((androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Starts in the idle state: only the search control is visible.
        llStopScan.setVisibility(View.GONE);
        llSearchBluetooth.setVisibility(View.VISIBLE);
        enableBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only an accepted enable request reruns the checks; a refusal leaves the page
                    // idle.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        requestBtEnvi("enableBluetoothLauncher");
                    }
                });

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_stop_scan){
            stopScanBleDevice();
        } else if (v.getId() == R.id.ll_search_bluetooth) {
            // Scans only when permissions, Bluetooth and location are all available; otherwise it
            // resumes the step-by-step environment checks.
            if(isBluetoothAvailable()) {
                scanBleDevice();
            }else {
                requestBtEnvi("onClick");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running scan before the receiver is unregistered and the rows are cleared.
        stopScanBleDevice();
        unregisterReceiver(bluetoothReceiver);
        bleConnectingAdapter.clearDevices();
    }

    @Override
    public void onItemClick(IBleDevice device) {
        if(device != null){
            // A disconnected device is connected from here after stopping the scan. Any other state
            // opens its detail page instead.
            if(device.getConnectState() == IBleDevice.STATE_DISCONNECT){
                // The scan is stopped before connecting, and the row is refreshed so it shows the
                // new connecting state.
                ble().stopScanBleDevice();
                ble().connectBleDevice(device);
                bleConnectingAdapter.updateDevice(device);
            }else {
                PageJumpUtils.openBleKitActivity(this, device);
            }
        }
    }

    @Override
    public void onMoreBtnClick(IBleDevice device) {
        if(device != null){
            PageJumpUtils.openBleKitActivity(this, device);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Every ble() call here is guarded by service readiness. Leaving the page lifts the
        // auto-connect pause that onResume set.
        boolean isServiceReady = isServiceReady();
        if(isServiceReady) {
            ble().setPauseAutoConnect(false);
        }
        if (bleConnectingAdapter != null) {
            Collection<IBleDevice> devices = bleConnectingAdapter.getDevices();
            for (IBleDevice device : devices) {
                // Polling is stopped only for connected devices, matching those it was started for
                // in onResume.
                if (device.getConnectState() == IBleDevice.STATE_CONNECTED) {
                    if(isServiceReady) {
                        ble().stopRequestRSSI(device);
                    }
                }
            }
        }
        stopScanBleDevice();
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only when returning from the location settings screen, so the checks rerun once.
        if(pendingLocationEnable){
            pendingLocationEnable = false;
            requestBtEnvi("onResume");
        }
        // While the page is visible, auto-connect is paused. Connected rows resume RSSI polling
        // and all other rows are dropped. For example, with A connected and B disconnected, A is
        // polled and B is removed.
        if(isServiceReady() && isBluetoothAvailable()) {
            ble().setPauseAutoConnect(true);
            if (bleConnectingAdapter != null) {
                List<IBleDevice> removes = new ArrayList<>();
                Collection<IBleDevice> devices = bleConnectingAdapter.getDevices();
                for (IBleDevice device : devices) {
                    if (device.getConnectState() == IBleDevice.STATE_CONNECTED) {
                        ble().startRequestRSSI(device, 3000);
                    } else {
                        // Removals are collected and applied after the loop, so the adapter's
                        // collection is not changed while it is being iterated.
                        removes.add(device);
                    }
                }
                bleConnectingAdapter.removeDevices(removes);
            }
        }
    }

    /**
     * Clears disconnected rows so results from earlier scans do not linger, then switches the
     * controls to scanning mode.
     */
    private void onScanStart() {
        if(bleConnectingAdapter!=null){
            bleConnectingAdapter.removeDisconnectedDevices();
        }
        tvBluetoothScanTips.setText(R.string.tv_is_searching);
        imgScanBluetoothAnim.setVisibility(View.VISIBLE);
        imgScanBluetoothAnim.startAnimation(animation);
        llStopScan.setVisibility(View.VISIBLE);
        llSearchBluetooth.setVisibility(View.GONE);
    }

    private void onScanStop(){
        imgScanBluetoothAnim.clearAnimation();
        imgScanBluetoothAnim.setVisibility(View.GONE);
        // The tip depends on whether any row remains after the scan.
        if (bleConnectingAdapter != null && bleConnectingAdapter.getItemCount() > 0) {
            tvBluetoothScanTips.setText(R.string.tv_choose_bluetooth_connect);
        } else {
            tvBluetoothScanTips.setText(R.string.tv_no_find_device);
        }
        llStopScan.setVisibility(View.GONE);
        llSearchBluetooth.setVisibility(View.VISIBLE);
    }

    private void scanBleDevice() {
        onScanStart();
        // Pattern.matches must match the whole name. For example, a filter of "ABC.*" accepts
        // "ABC12" but not "xABC".
        String filterRegex = ble().getBleFilterName();
        ble().scanBleDevice(null,null,60_000)
                .observe(this,(scanResult->{
                    // Despite its name, this holds the scan's result code, not a count.
                    int size = scanResult.getResultCode();
                    List<IBleDevice> list = scanResult.getResult();
                    logger.i("scanBleDevice# code: %s, size: %s", size, (list == null)? 0 : list.size());
                    if(list != null && list.size() > 0){
                        List<IBleDevice> filterList = new ArrayList<>();
                        for(IBleDevice device : list){
                            String name = device.getName();
                            // Devices with an empty or null name are dropped before the pattern
                            // test.
                            if(!TextUtils.isEmpty(name)) {
                                if(Pattern.matches(filterRegex,name)){
                                    filterList.add(device);
                                }
                            }
                        }
                        if(bleConnectingAdapter != null){
                            bleConnectingAdapter.addDevices(filterList);
                        }
                    }
                    // -120: scan still in progress
                    if(size != -120) {
                        // Any other code, success or error, returns the controls to idle.
                        onScanStop();
                    }
                }));
    }

    private void stopScanBleDevice() {
        // The service call is guarded by readiness, but the scan controls are reset in every case.
        if(isServiceReady()) {
            ble().stopScanBleDevice();
        }
        onScanStop();
    }

    /**
     * If the service reports connected devices, those still connected are listed and polled and no
     * scan starts. If it reports none, a scan begins.
     */
    private void displayConnectedOrScanDevice() {
        List<IBleDevice> bleDevices = ble().getConnectedBleDevice();
        int connectedBleDevice = (bleDevices == null)?0:bleDevices.size();
        logger.d("displayConnectedOrScanDevice#size = %s", connectedBleDevice);
        if (connectedBleDevice > 0) {
            List<IBleDevice> devices = new ArrayList<>();
            for (IBleDevice device : bleDevices) {
                if (device.isConnected()) {
                    devices.add(device);
                    // 开启请求rssi功能
                    ble().startRequestRSSI(device, 3000);
                }
            }
            bleConnectingAdapter.addDevices(devices);
        } else {
            scanBleDevice();
            llStopScan.setVisibility(View.VISIBLE);
            llSearchBluetooth.setVisibility(View.GONE);
        }
    }

    private boolean hasPermission(){
        // Needs both the location permission and whatever Bluetooth permission the helper checks
        // for this platform level.
        return PermissionUtil.isHasPermissions(this, PermissionUtil.LOCATION)
                && BleHelper.getInstance().checkBluetoothPermission(this);
    }

    private boolean isBluetoothAvailable(){
        boolean hasPermission = hasPermission();
        final boolean bluetoothEnabled = isBluetoothEnabled();
        final boolean locationEnabled = isLocationEnabled();
        logger.i("checkBtEnvi#bluetoothEnabled: %s, locationEnabled: %s, hasPermission: %s",
                bluetoothEnabled, locationEnabled, hasPermission);
        // All three conditions must hold; each is logged so a failed check can be traced.
        return hasPermission && bluetoothEnabled && locationEnabled;
    }

    private boolean isBluetoothEnabled() {
        if((bluetoothAdapter==null) || (!bluetoothAdapter.isEnabled())) {
            return false;
        }
        return true;
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = false;
        // Any exception while querying providers, including a missing service, is treated as
        // location being off.
        try {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }
        return gps;
    }

    /**
     * Location permission is requested first, then audio, then nearby devices. The Bluetooth check
     * runs only after the nearby-devices request returns, whatever was granted. If location or
     * nearby devices is still not granted nothing further happens, so the request does not repeat.
     */
    private void requestCommonPermission() {
        requestPermissions(PermissionUtil.LOCATION, androidx.core.text.HtmlCompat.fromHtml(
                        getString(R.string.tv_permissions_location_rationale), 0))
                .observe(this, locationPermissions -> {
                    logger.i("BtEnvi#locationPermissions: %s", locationPermissions);
                    requestPermissions(PermissionUtil.AUDIO, androidx.core.text.HtmlCompat.fromHtml(
                                    getString(R.string.tv_permissions_audio_rationale), 0))
                            .observe(BleConnectingActivity.this, audioPermissions -> {
                                logger.i("BtEnvi#audioPermissions: %s", audioPermissions );
                                requestNearbyPermission().observe(BleConnectingActivity.this, nearbyPermissions -> {
                                    if (isBluetoothAvailable()) {
                                        displayConnectedOrScanDevice();
                                    } else if (hasPermission()) {
                                        requestBtEnvi("requestPermission");
                                    }
                                });
                            });
                });
    }

    /** The nearby-devices permissions that BleHelper checks from Android 12 (S) on. */
    private androidx.lifecycle.LiveData<Boolean> requestNearbyPermission() {
        // Below Android 12, returns a LiveData that already holds true, so the chain goes on
        // without prompting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return new androidx.lifecycle.MutableLiveData<>(Boolean.TRUE);
        }
        return requestPermissions(PermissionUtil.NEARBY_DEVICES, androidx.core.text.HtmlCompat.fromHtml(
                getString(R.string.tv_permissions_nearby_rationale), 0));
    }

    private void requestPermission(){
        requestCommonPermission();
    }

    /**
     * The checks run in a fixed order: permission, then Bluetooth on, then location on, then show
     * devices. Each early return waits for the user; the launcher callback, onResume or the
     * permission chain calls back here to continue.
     */
    private void requestBtEnvi(@NonNull String source){
        if (bluetoothAdapter == null) {
            return;
        }
        final boolean hasPermission = hasPermission();
        logger.i("requestBtEnvi#hasPermission: %s, source: %s", hasPermission, source);
        if(hasPermission){
            if(!bluetoothAdapter.isEnabled()){
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                enableBluetoothLauncher.launch(intent);
                return;
            }
            if(needLocationService() && !isLocationEnabled()){
                // No second dialog is shown while a return from location settings is pending.
                if(!pendingLocationEnable) {
                    SimpleDialog dialog = new SimpleDialog.Builder().setMessage(getString(R.string.tv_connect_bluetooth_setting))
                            .setOnPositiveEvent(event -> {
                                // The flag is set before leaving the page, so onResume reruns the
                                // checks when the user comes back.
                                pendingLocationEnable = true;
                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }).build();
                    // showNow commits the dialog fragment right away instead of queuing the
                    // transaction.
                    dialog.showNow(getSupportFragmentManager(), "dialog_location_settings");
                }
                return;
            }
            displayConnectedOrScanDevice();
        }else{
            requestPermission();
        }
    }

    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            logger.d("onReceive#action = %s",intent.getAction());
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra reads as 0, which matches none of the handled states.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                // Only the turning-off transition is handled: the scan is stopped before the
                // adapter goes down.
                if (blueState == BluetoothAdapter.STATE_TURNING_OFF) {
                    ble().stopScanBleDevice();
                    logger.d("views#onReceive the intent is STATE_TURNING_OFF");
                }
            }
        }
    };

}
