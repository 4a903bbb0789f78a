/*
 * Scans for BLE devices whose name starts with "WL-", lists them, and connects to the one the user
 * taps through GattConnector. Once the IM service connects, it registers for events and for
 * Bluetooth on/off broadcasts, then builds the views. It then either asks the user to turn
 * Bluetooth on or starts scanning. Up to API 22 scanning uses the adapter's LeScanCallback; above
 * that it uses BluetoothLeScanner. Both callbacks pass matching devices to uiHandler, which adds
 * them to the list. A Timer posts a timeout event after about a minute, and that event stops the
 * scan. Connection progress arrives as BluetoothEvent and updates the tip text and the highlighted
 * row.
 */
package com.brivazo.tt.ui.activity;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.ble.GattConnector;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.BluetoothEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.DeviceListAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.ble.GattConnectParams;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description f1耳机配置界面（扫描蓝牙设备）
 */
@TargetApi(21)
public class ConfigF1Activity extends BaseActivity implements DeviceListAdapter.OnItemClickListener, ItemClickHelper.OnItemClickListener {

    private ImageView scanAnimView;
    private LinearLayout stopScanLayout;
    private LinearLayout searchLayout;
    private TextView scanTipsText;

    Logger logger = Logger.getLogger(ConfigF1Activity.class);

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt gatt;
    private ListenToBluetoothReceiver bluetoothStateReceiver;
    private Animation scanAnimation;
    private DeviceListAdapter deviceAdapter;

    /**
     * Only devices whose advertised name begins with this prefix are listed.
     */
    private final String devicePrefix = "WL-";//过滤的蓝牙设备前缀

    // -------->> 自动停止扫描的计时器
    private Timer scanTimer = null;
    /**
     * Written by the timer thread once per second and reset to 0 each time a scan starts.
     */
    private int scanSeconds = 0;
    // --------<<

    private BluetoothLeScanner scanner;//蓝牙扫描器，只有在5.0以上才可以使用
    private ScanCallback scanCallback;//搜索到蓝牙设备后的回调，只有在5.0以上才可以使用

    /**
     * Set to false when a device is tapped and back to true by disconnect or onGattDisconnected,
     * so only one connection attempt runs at a time.
     */
    private boolean canConnect = true;
    private String connectingName = "";
    /**
     * Holds the list position being connected, or -1 when none; the GATT_SERVICE_CONNECTED event
     * uses it to highlight the row.
     */
    private int connectingPosition = -1;

    private IMService imService;
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                AppLog.debug("imServer is null!");
            } else {
                registerEventBus(ConfigF1Activity.this);
                //注册蓝牙广播接收器
                bluetoothStateReceiver = new ListenToBluetoothReceiver();
                // The filter carries only ACTION_STATE_CHANGED, so the receiver hears only adapter
                // on/off transitions.
                IntentFilter intentFilter = new IntentFilter();//获取过滤器
                //蓝牙模块状态见变化可接受到这个广播的Intent
                intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                //注册指定的广播接收器，Activity或者Service大关闭之前一定要取消注册
                registerReceiver(bluetoothStateReceiver, intentFilter);
                initViews();
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        setTitleText(R.string.tv_more_set_equipment);
        //监听Service
        imServiceListener.connect(this);
    }

    /**
     * @Description 初始化界面
     */
    private void initViews() {
        // Inflating into getRootView() attaches the layout to the base root and returns that root
        // for the lookups below.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_config_f1, getRootView());
        registerEventBus(this);
        scanAnimView = (ImageView) layout.findViewById(R.id.img_scan_bluetooth_anim);
        RecyclerView deviceList = (RecyclerView) layout.findViewById(R.id.rlv_bluetooth);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        deviceList.setLayoutManager(manager);
        stopScanLayout = (LinearLayout) layout.findViewById(R.id.ll_stop_scan);
        searchLayout = (LinearLayout) layout.findViewById(R.id.ll_search_bluetooth);
        scanTipsText = (TextView) layout.findViewById(R.id.tv_bluetooth_scan_tips);

        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        scanAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bluetooth_scan);
        LinearInterpolator lin = new LinearInterpolator();
        scanAnimation.setInterpolator(lin);
        scanAnimView.setAnimation(scanAnimation);
        deviceAdapter = new DeviceListAdapter(this);
        deviceList.setAdapter(deviceAdapter);

        // The adapter is taken from BluetoothManager, while the null check below asks
        // BluetoothAdapter.getDefaultAdapter().
        bluetoothAdapter = bluetoothManager.getAdapter();

        if (BluetoothAdapter.getDefaultAdapter() == null) {
            showToast(getString(R.string.tv_not_support_blue));//设备不支持bluetooth模块！
            // Without an adapter the method returns here, so the list and the two scan areas get
            // no click listeners.
            return;
        } else {
            //提示用户打开蓝牙模块
            if (!bluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Request code 0; onActivityResult compares the result code against it to detect a
                // refusal.
                startActivityForResult(enableBtIntent, 0);
            } else {
                //扫描设备
                startScan();
            }
        }
        // The activity implements both listener interfaces, and each cast registers it through the
        // matching one.
        deviceAdapter.setOnItemClickListener((ItemClickHelper.OnItemClickListener) this);
        deviceAdapter.setOnItemClickListener((DeviceListAdapter.OnItemClickListener) this);
        stopScanLayout.setOnClickListener(scanClickListener);
        searchLayout.setOnClickListener(connectClickListener);
    }

    /**
     * @Description 创建扫描callback
     */
    private void createScanCallback() {
        // A new callback instance is created on each startScan above API 22.
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                //android版本大于22，需要对设备名称进行判断和过滤
                logger.debug("views#22以后蓝牙设备名称是：%s,address ：%s", result.getDevice().getName(), result.getDevice().getAddress());
                // Non-matching or unnamed devices are dropped. Matches are wrapped and posted to
                // uiHandler with what 100, so the list is changed only on the handler's thread.
                if (result.getDevice() != null && !TextUtils.isEmpty(result.getDevice().getName()) && result.getDevice().getName().startsWith(devicePrefix)) {
                    BleDevice2 bleDevice = new BleDevice2(result.getDevice().getName(), result.getRssi(), result.getDevice());
                    Message message = new Message();
                    message.obj = bleDevice;
                    message.what = 100;
                    uiHandler.sendMessage(message);
                }
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
                logger.debug("views#scan bluetooth is failed!and the errorCode is :%d", errorCode);
            }
        };
    }

    /**
     * @Description 开始扫描设备
     */
    private void startScan() {
        // Drops any current connection first, which also sets canConnect back to true for the new
        // scan.
        disconnect();

        // Clears the rows and the highlight, so each scan starts from an empty list.
        if (deviceAdapter != null) {
            deviceAdapter.setConnectedPosition(-1);
            deviceAdapter.clear();
        }
        scanTipsText.setText(R.string.tv_is_searching);
        // Stopping before starting keeps repeated scans from stacking the same legacy callback.
        if (android.os.Build.VERSION.SDK_INT <= 22) {
            //关闭指定的扫描回调
            bluetoothAdapter.stopLeScan(leScanCallback);
            //开始扫描低功耗设备，同时扫描结果将在leScanCallback上返回
            bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            scanner = bluetoothAdapter.getBluetoothLeScanner();
            createScanCallback();
            //若有一个正在扫描的回调，那么改scanner停止扫描
            scanner.stopScan(scanCallback);
            //开始寻找设备，扫描结果通过scanCallback返回
            scanner.startScan(scanCallback);
        }

        scanAnimView.setVisibility(View.VISIBLE);
        scanAnimView.startAnimation(scanAnimation);
        stopScanLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);

        // Cancels any earlier timer so only one timeout countdown runs at a time, then resets the
        // counter.
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        scanTimer = new Timer();
        scanSeconds = 0;

        // Runs every 1000 ms after a 1000 ms delay, and checks before incrementing. The run at
        // second k sees k-1, so the first timeout event is posted at about 62 s. It repeats each
        // second until stopScan cancels the timer.
        scanTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (scanSeconds > 60) {
                    postEvent(new BluetoothEvent(BluetoothEvent.Event.SCAN_BLUETOOTH_TIMEOUT));
                    logger.debug("views#扫描时间超过60s,停止扫描！");
                }
                scanSeconds++;
            }
        }, 1000, 1000);
    }

    /**
     * @Description 停止扫描蓝牙设备
     */
    public void stopScan() {
        //蓝牙可用时才需要停止扫描
        if (isBluetoothEnabled()) {
            logger.debug("views#the bluetooth is can use");
            if (android.os.Build.VERSION.SDK_INT <= 22) {
                if (bluetoothAdapter != null) {
                    //关闭指定的扫描回调
                    bluetoothAdapter.stopLeScan(leScanCallback);
                }
            } else {
                // Above API 22, if no scanner was ever created, the method returns before
                // resetting the views or the timer.
                if (scanner == null) {
                    logger.debug("views#the scanner is null!");
                    return;
                }
                //当前正在进行扫描，需要进行停止
                scanner.stopScan(scanCallback);
            }
        }
        scanAnimView.clearAnimation();
        scanAnimView.setVisibility(View.GONE);
        stopScanLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        // The tip depends on whether the scan found anything: it prompts the user to pick a
        // device, or reports that none was found.
        if (deviceAdapter != null && deviceAdapter.getItemCount() > 0) {
            scanTipsText.setText(R.string.tv_choose_bluetooth_connect);
        } else {
            scanTipsText.setText(R.string.tv_no_find_device);
        }

        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }

        stopScanLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 停止扫描蓝牙设备
     */
    private View.OnClickListener scanClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            stopScan();
        }
    };

    /**
     * 重新扫描蓝牙设备
     */
    private View.OnClickListener connectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //确认是否打开蓝牙
            if (!bluetoothAdapter.isEnabled()) {
                Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enabler, 0);
            } else {
                startScan();
            }
        }
    };

    /**
     * startActivityForResult 返回 标识号
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        意图
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回码等于请求码即用户拒绝打开蓝牙模块
        logger.debug("views#响应码是：%d,回馈码是：%d", requestCode, resultCode);
        // The only request code used is 0. A refusal returns RESULT_CANCELED (0), and 0 == 0 shows
        // the toast. Acceptance returns RESULT_OK (-1), which differs, so scanning starts.
        if (requestCode == resultCode) {
            showToast(getString(R.string.tv_refuse_open_bluetooth));
            return;
        } else {
            startScan();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        //处理蓝牙设备的连接
        if (!canConnect || imService == null) {
            return;
        }
        // The scan is stopped before connecting, so the scan UI switches to the search area.
        stopScan();
        BluetoothDevice device = deviceAdapter.getDevice(position);
        logger.debug("views#itemClick");
        connectDevice(device.getAddress());
        connectingName = device.getName();
        scanTipsText.setText(getString(R.string.tv_ble_is_connecting, connectingName));
        this.connectingPosition = position;
        // Stays false until a disconnect or a GATT disconnect event sets it back.
        canConnect = false;
    }

    /**
     * 监听蓝牙状态的改变
     */
    public class ListenToBluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing state extra reads as 0, which matches no case; only STATE_TURNING_OFF
                // triggers a stop.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        stopScan();
                        logger.debug("views#onReceive the intent is STATE_TURNING_OFF");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 判断当前的bluetooth adapter是否可用
     *
     * @return true 可用
     */
    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // True only when an adapter exists, is enabled and reports STATE_ON.
        return (adapter != null) && adapter.isEnabled() && (adapter.getState() == BluetoothAdapter.STATE_ON);
    }


    /**
     * 连接发现到的蓝牙设备
     */
    private void connectDevice(String address) {
        // An empty address ends the call without stopping the scan.
        if (TextUtils.isEmpty(address)) {
            return;
        }

        // The scan is stopped again here, matching the API branch startScan used.
        if (android.os.Build.VERSION.SDK_INT <= 22) {
            //停止扫描回调
            bluetoothAdapter.stopLeScan(leScanCallback);
        } else {
            //Android版本大于22的时候，使用scanner关闭扫描
            scanner.stopScan(scanCallback);
        }

        // The device is looked up by address and handed to the shared GattConnector with fixed
        // connection parameters.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device != null) {
            //发起gatt连接
            GattConnector.INSTANCE.connect(new GattConnectParams.Builder(device, 203
                    , "0000f613-0000-1000-8000-00805f9b34fb", "0000f513-0000-1000-8000-00805f9b34fb", "0000f413-0000-1000-8000-00805f9b34fb"));
        }
    }

    /**
     * 关闭连接
     */
    private void disconnect() {
        // Tears down both the service-side link and any local GATT, then allows a new connection.
        if (imService != null) {
            imService.getGroupManager().disconnect();
        }
        if (gatt != null) {
            gatt.disconnect();
        }

        canConnect = true;
    }

    /**
     * 断开gatt连接，重置view状态
     */
    private void onGattDisconnected() {
        // The scan animation is hidden when no scan is running. In that case the list is cleared
        // and the disconnected tip is shown; a running scan keeps its list.
        if (scanAnimView.getVisibility() != View.VISIBLE) {
            scanTipsText.setText(R.string.tv_bluetooth_has_disconnect);
            if (deviceAdapter != null) {
                deviceAdapter.clear();
            }
        }
        if (deviceAdapter != null) {
            deviceAdapter.setConnectedPosition(-1);
        }

        if (deviceAdapter != null) {
            deviceAdapter.setConnectedPosition(-1);
        }

        // Closing the GATT releases it, and nulling the field keeps disconnect from using it
        // again.
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }

        canConnect = true;
    }

    /**
     * @param bluetoothEvent
     * @Description 处理蓝牙事件
     */
    public void onEventMainThread(BluetoothEvent bluetoothEvent) {
        logger.debug("views#the BluetoothEvent is %s", bluetoothEvent.getEvent().toString());
        switch (bluetoothEvent.getEvent()) {
            // Returns right after stopping, so the timeout event does nothing else.
            case SCAN_BLUETOOTH_TIMEOUT:
                stopScan();
                return;
            case USER_DISCONNECT_BLUETOOTH:
                disconnect();
                break;
            case GATT_SERVICE_DISCONNECTED:
                onGattDisconnected();
                break;
            // Shows the connected name and highlights the tapped row, using the values stored in
            // onItemClick.
            case GATT_SERVICE_CONNECTED:
                if (!TextUtils.isEmpty(connectingName)) {
                    scanTipsText.setText(getString(R.string.tv_ble_has_connected, connectingName));
                }
                if (connectingPosition >= 0) {
                    deviceAdapter.setConnectedPosition(connectingPosition);
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param view
     * @Description 点击进入管理连接设备（更多设备配置页）
     */
    @Override
    public void onMoreClick(View view) {
        // Opens the screen for managing connected devices.
        startActivity(new Intent(this, ConnectDevicesActivity.class));
    }

    /**
     * 内部类创建用于保存蓝牙设备信息
     */
    public class BleDevice2 {
        private String name;//蓝牙设备名称
        private int rssi;//接受信号强度
        private BluetoothDevice device;

        BleDevice2(String name, int rssi, BluetoothDevice device) {
            this.name = name;
            this.rssi = rssi;
            this.device = device;
        }

        public String getName2() {
            return name;
        }

        public int getRssi() {
            return rssi;
        }

        public BluetoothDevice getDevice() {
            return device;
        }
    }

    /**
     * 新建handler处理扫描到的蓝牙设备内容
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The what value 100 is the one both scan callbacks use for a found device.
                case 100:
                    BleDevice2 device = (BleDevice2) msg.obj;
                    deviceAdapter.addDevice(device);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 蓝牙扫描后的回调处理(android版本不大于22)
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        //发现新设备后的回调函数
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            //扫描到的设备，通过WL来进行标识
            logger.debug("views#蓝牙设备名称是：%s,rssi是：%d", device.getName(), rssi);
            // The same filter as the API 22+ callback: a non-empty name that starts with the
            // prefix.
            if (!TextUtils.isEmpty(device.getName()) && device.getName().startsWith(devicePrefix)) {
                BleDevice2 bleDevice = new BleDevice2(device.getName(), rssi, device);
                Message message = new Message();
                message.obj = bleDevice;
                message.what = 100;
                uiHandler.sendMessage(message);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭连接，停止扫描，关闭bluetoothState广播监听
        if (scanAnimView != null) {
            stopScan();
        }
        disconnect();
        // The receiver exists only if the IM service connected, so it is unregistered only in that
        // case.
        if (bluetoothStateReceiver != null) {
            unregisterReceiver(bluetoothStateReceiver);
        }
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
