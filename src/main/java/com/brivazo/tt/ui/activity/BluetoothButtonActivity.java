/*
 * Scans for Bluetooth keys, lists them, and either connects to the one the user taps or opens its
 * info screen. Work starts in onIMServiceConnected, which registers for events and calls
 * initBluetooth. initBluetooth either shows the devices already connected or starts a scan, asking
 * to enable Bluetooth first when it is off. Scan start and stop, found devices, connection results
 * and disconnects all arrive as BleEvent objects in onEventMainThread, which switches the screen
 * between scanning and idle states and updates the adapter's found, connecting and connected
 * entries. Tapping a connected item opens BleKitInfoActivity with its MAC; tapping any other item
 * stops the scan and asks the contact manager to connect.
 */
package com.brivazo.tt.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.ble.BleDevice;
import com.brivazo.tt.imservice.event.BleEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.BleDeviceAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.utils.Logger;

import java.util.List;

public class BluetoothButtonActivity extends BaseActivity implements ItemClickHelper.OnItemClickListener {

    private LinearLayout startSearchLayout;
    private LinearLayout stopSearchLayout;
    private TextView tipsText;
    private ImageView searchAnimImage;
    private RecyclerView deviceList;
    private BleDeviceAdapter deviceAdapter;
    private ImageView backImage;

    /**
     * Loaded once with a linear interpolator so the search icon animates at constant speed while a
     * scan runs.
     */
    private Animation scanAnimation;

    private Logger logger = Logger.getLogger(BluetoothButtonActivity.class);
    /**
     * Null until the service connects; scan, connect and lookup helpers check it first.
     */
    private IMService imService;

    /**
     * Only found devices whose name starts with this prefix are listed; unnamed devices are
     * dropped.
     */
    private final String bleNamePrefix = "WL-";

    /**
     * Assigned in initBluetooth, which is also the only place that binds the start-search listener
     * that reads it.
     */
    private BluetoothAdapter bluetoothAdapter;

    private IMServiceListener imServiceConnector = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            // Event registration and every click binding happen only on the non-null path, so a
            // null service leaves the screen without handlers.
            if (imService == null) {
                ActivityLogger.debug("imService is null");
            } else {
                // 1.注册eventbus
                registerEventBus(BluetoothButtonActivity.this);
                // 2.开启蓝牙,扫描,获取已经连接的蓝牙按键
                initBluetooth();
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    private View.OnClickListener startSearchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Bluetooth may be turned off after setup, so each click checks again; the enable
            // request uses request code 0, and onActivityResult receives the answer.
            if (!bluetoothAdapter.isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, 0);
            } else {
                startScan();
            }
        }
    };
    private View.OnClickListener stopSearchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            stopScan();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_button);
        //1.初始化控件
        startSearchLayout = (LinearLayout) findViewById(R.id.ll_start_search);
        stopSearchLayout = (LinearLayout) findViewById(R.id.ll_stop_search);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        searchAnimImage = (ImageView) findViewById(R.id.img_search_bluetooth_anim);
        deviceList = (RecyclerView) findViewById(R.id.rlv_show_bluetooth);
        backImage = (ImageView) findViewById(R.id.img_back);
        //2.初始化adapter
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        deviceAdapter = new BleDeviceAdapter(this);
        deviceList.setAdapter(deviceAdapter);
        //3.初始化动画
        scanAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bluetooth_scan);
        scanAnimation.setInterpolator(new LinearInterpolator());
        // The rest of setup runs in onIMServiceConnected once the service binds.
        imServiceConnector.connect(this);
    }

    private void initBluetooth() {
        // 初始化蓝牙适配器
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        // 检查设备上是否支持蓝牙
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            // Without Bluetooth support, only a toast is shown and no listener is bound, not even
            // the back button.
            showToast(getString(R.string.tv_not_support_blue));
        } else {
            // 初始化蓝牙设备
            if (!bluetoothAdapter.isEnabled()) {
                // 打开蓝牙
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // onActivityResult handles the answer and starts a scan when the user accepts.
                startActivityForResult(enableBtIntent, 0);
            } else {
                // 获取已经连接的蓝牙按键
                List<BleDevice> connectedDevices = getConnectedDevices();
                // 在显示列中显示已经连接的蓝牙设备的信息并修改UI
                if ((connectedDevices != null) && (deviceAdapter != null)) {
                    // getConnectedDevices returns null rather than an empty list, so the get(0)
                    // below always has an element.
                    deviceAdapter.setConnectedDevices(connectedDevices);
                    for (int i = 0; i < connectedDevices.size(); i++) {
                        deviceAdapter.addDevice(connectedDevices.get(i));
                    }

                    // The tip names the first connected device and falls back to its MAC when it
                    // has no name.
                    String connectedBleName = TextUtils.isEmpty(connectedDevices.get(0).getName()) ? connectedDevices.get(0).getMac() : connectedDevices.get(0).getName();
                    String bleNameText = String.format(getString(R.string.tv_has_connected_ble), connectedBleName);

                    tipsText.setText(bleNameText);
                    // With a device already connected, the screen starts in the idle state instead
                    // of scanning.
                    stopSearchLayout.setVisibility(View.GONE);
                    startSearchLayout.setVisibility(View.VISIBLE);
                } else {
                    // 没有获取到已经连接的按键时,直接开启扫描
                    startScan();
                }
            }

            // 绑定点击事件
            startSearchLayout.setOnClickListener(startSearchClickListener);
            stopSearchLayout.setOnClickListener(stopSearchClickListener);
            // 列表项的点击事件
            deviceAdapter.setOnItemClickListener(BluetoothButtonActivity.this);
            // 返回键
            backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.debug("views#响应码是：%d,回馈码是：%d", requestCode, resultCode);
        // 拒绝打开蓝牙
        if (requestCode == resultCode) {
            showToast(getString(R.string.tv_refuse_open_bluetooth));
        } else {
            // 开启了蓝牙,就启动检测周边的蓝牙设备
            startScan();
        }
    }

    /**
     * 获取已经连接的蓝牙设备信息
     *
     * @return 已经连接的蓝牙设备,没有时为 null
     */
    private List<BleDevice> getConnectedDevices() {
        if (imService == null) {
            logger.debug("imService is null");
            return null;
        } else {
            // An empty list is mapped to null so callers need only a null check.
            List<BleDevice> bleDevices = imService.getContactManager().getConnectedBleDevices();
            return bleDevices.size() > 0 ? bleDevices : null;
        }
    }

    /**
     * 开始扫描,扫描之前清空列表
     */
    private void startScan() {
        if (imService == null) {
            logger.debug("imService is null");
        } else {

            // Earlier results are cleared before each new scan.
            if (deviceAdapter != null && deviceAdapter.getItemCount() > 0) {
                deviceAdapter.clearDevices();
            }

            // The first argument is 30 * 1000 = 30000. This method changes no views itself; the
            // scanning and idle states are shown when BLE_SCAN_START, BLE_SCAN_STOP or
            // BLE_SCAN_CANCEL events arrive.
            imService.getContactManager().startBleScan(30 * 1000, null);
        }
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        if (imService == null) {
            logger.debug("imService is null");
        } else {
            // Also called from onItemClick before connecting and from onDestroy.
            imService.getContactManager().stopBleScan();
        }
    }

    /**
     * 显示正在扫描的状态
     */
    private void showScanningState() {

        // 界面->加载动画,显示取消按钮
        searchAnimImage.setVisibility(View.VISIBLE);
        searchAnimImage.startAnimation(scanAnimation);
        stopSearchLayout.setVisibility(View.VISIBLE);
        startSearchLayout.setVisibility(View.GONE);

        // Runs after the caller has set the searching tip, so if a device is connected its name
        // replaces that text.
        List<BleDevice> connectedDevices = getConnectedDevices();
        if ((connectedDevices != null) && (connectedDevices.size() > 0) && (deviceAdapter != null)) {
            // 在显示列中显示已经连接的蓝牙设备的信息
            deviceAdapter.setConnectedDevices(connectedDevices);
            String connectedBleName = TextUtils.isEmpty(connectedDevices.get(0).getName()) ? connectedDevices.get(0).getMac() : connectedDevices.get(0).getName();
            String bleNameText = String.format(getString(R.string.tv_has_connected_ble), connectedBleName);

            tipsText.setText(bleNameText);
        }
    }

    /**
     * 显示扫描结束的状态
     */
    private void showIdleState() {
        // 界面->停止动画,显示搜索按钮
        searchAnimImage.setVisibility(View.GONE);
        searchAnimImage.clearAnimation();
        stopSearchLayout.setVisibility(View.GONE);
        startSearchLayout.setVisibility(View.VISIBLE);

        // Same connected-device refresh as in showScanningState; it replaces the scan-end tip when
        // a device is connected.
        List<BleDevice> connectedDevices = getConnectedDevices();
        if ((connectedDevices != null) && (connectedDevices.size() > 0) && (deviceAdapter != null)) {
            // 在显示列中显示已经连接的蓝牙设备的信息
            deviceAdapter.setConnectedDevices(connectedDevices);
            String connectedBleName = TextUtils.isEmpty(connectedDevices.get(0).getName()) ? connectedDevices.get(0).getMac() : connectedDevices.get(0).getName();
            String bleNameText = String.format(getString(R.string.tv_has_connected_ble), connectedBleName);

            tipsText.setText(bleNameText);
        }
    }

    /**
     * 处理蓝牙事件
     *
     * @param event 蓝牙事件
     */
    public void onEventMainThread(BleEvent event) {
        // Several cases share one body by falling through.
        logger.debug("views#BluetoothActivity#the evnet is : %s", event.getEvent().toString());
        //界面有不少的触发事件,需要处理
        switch (event.getEvent()) {

            case BLE_SCAN_START:
                // 全新的开始,不管是全新初始化蓝牙还是扫描结束之后,重新搜索
                tipsText.setText(R.string.tv_is_searching);
                showScanningState();
                break;
            // STOP has no body and falls into CANCEL, so both show the idle state.
            case BLE_SCAN_STOP:

            case BLE_SCAN_CANCEL:
                // 扫描结束或取消
                tipsText.setText(R.string.tv_scan_end);
                showIdleState();
                break;
            case BLE_SCAN_FOUND:
                // 这里的搜索结果,需要按设备名称过滤
                if (deviceAdapter != null && event.getDevice() != null) {
                    logger.debug("views#the ble name is : %s,and the mac is ：%s,rssi is : %s", event.getDevice().getName(), event.getDevice().getMac(), event.getDevice().getRssi());
                    // Unnamed devices and names without the WL- prefix are ignored.
                    if (!TextUtils.isEmpty(event.getDevice().getName()) && event.getDevice().getName().startsWith(bleNamePrefix)) {
                        deviceAdapter.addDevice(event.getDevice());
                    }
                }
                break;
            // CONNECT_FAILED and NOT_SUPPORT_DEVICE fall through to the verification-failure
            // handling below.
            case BLE_CONNECT_FAILED: {
            }
            case BLE_NOT_SUPPORT_DEVICE: {
            }
            case BLE_KEY_VERIFICATION_FAIL:
                tipsText.setText(R.string.tv_ble_connect_failed);
                showToast(getString(R.string.tv_connect_ble_failed));
                if (deviceAdapter != null && event.getDevice() != null) {
                    // Drops the device from the adapter's connecting entries.
                    deviceAdapter.removeConnecting(event.getDevice());
                }
                break;
            case BLE_CONNECT_STATE_CHANGED:
                // 处理断线的问题
                if (deviceAdapter != null && event.getDevice() != null && event.getDevice().getState() == BleDevice.ConnectState.BLE_DISCONNECTED) {
                    deviceAdapter.removeConnecting(event.getDevice());
                    deviceAdapter.removeConnected(event.getDevice());
                    // 通过名称是否为空进行区分
                    String bleName = TextUtils.isEmpty(event.getDevice().getName()) ? event.getDevice().getMac() : event.getDevice().getName();
                    String bleNameText = String.format(getResources().getString(R.string.tv_disconnect_bluetooth), bleName);
                    tipsText.setText(bleNameText);
                    logger.debug("ble#BLE_CONNECT_STATE_CHANGED ble mac is : %s", event.getDevice().getMac());
                }
                break;
            // Falls through into default, which only breaks.
            case BLE_KEY_VERIFICATION_SUCCESS: {
                if (deviceAdapter != null && event.getDevice() != null) {
                    // 显示到界面上
                    deviceAdapter.addConnected(event.getDevice());
                    // 通过名称是否为空进行区分
                    String bleName = TextUtils.isEmpty(event.getDevice().getName()) ? event.getDevice().getMac() : event.getDevice().getName();
                    String bleNameText = String.format(getResources().getString(R.string.tv_connect_bluetooth_button), bleName);
                    tipsText.setText(bleNameText);
                }
            }
            default:
                break;
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // The adapter is created in onCreate, so in practice this path means the service is not
        // bound yet.
        if (imService == null || deviceAdapter == null) {
            logger.debug("imService is null");
        } else {
            BleDevice bleDevice = deviceAdapter.getDevice(position);
            // 可能出现的错误来源 空设备 或者点击的设备存在于连接或者 已经连接的设备列表
            // 直接刷新界面
            if (bleDevice == null) {
                // A null item refreshes the list so the view matches the adapter again.
                deviceAdapter.notifyDataSetChanged();
            } else {

                // 1.先判断是否已经连接
                if (deviceAdapter.isConnected(bleDevice)) {
                    // Only connected devices open the info screen, which looks the device up again
                    // by this MAC.
                    Intent intent = new Intent(this, BleKitInfoActivity.class);
                    intent.putExtra("ble_device_mac", bleDevice.getMac());
                    startActivity(intent);
                } else {
                    // 3.停止扫描
                    stopScan();
                    // 4.UI的改造
                    // 通过名称是否为空进行区分
                    String bleName = TextUtils.isEmpty(bleDevice.getName()) ? bleDevice.getMac() : bleDevice.getName();
                    // The scan is stopped before connecting; the outcome arrives as a verification
                    // success or as one of the failure events handled above.
                    String bleNameText = String.format(getString(R.string.tv_connecting_ble), bleName);
                    tipsText.setText(bleNameText);
                    // 5.开始连接
                    imService.getContactManager().connectDevice(bleDevice);

                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imServiceConnector.disconnect(this);
        // Leaving the screen also stops any running scan and clears the adapter's connected list.
        unregisterEventBus(this);
        // 2.停止搜索,离开界面就结束搜索
        stopScan();
        // 3.释放列表数据
        if (deviceAdapter != null) {
            deviceAdapter.setConnectedDevices((List<BleDevice>) null);
        }
    }
}
