/*
 * Lists the Wi-Fi networks reported by a connected Bluetooth LE device and lets the user pick one
 * to set up. The device address arrives as the device_addr extra, is saved across recreation, and
 * is refreshed from new intents. initData turns that address into an F1BleDevice and closes the
 * screen when it cannot. If the device has already collected its networks, initData shows the full
 * list at once. It then listens to BLE events: each network reported is added to the adapter, a
 * completed list hides the transfer tip, and a disconnect of this device closes the screen.
 * Tapping a row opens ConnectWifiActivity with the address and the chosen network.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.devices.F1Dev.F1BleDevice;
import com.prinemex.jack.btmgr.devices.F1Dev.F1BleMsg;
import com.prinemex.jack.btmgr.devices.F1Dev.Wl400NetworkConfigData;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import quanemex.adapter.WifiListAdapter;

public class DeviceWifiActivity extends BaseActivity implements WifiListAdapter.OnItemClickListener{

    private Logger logger = Logger.getLogger(DeviceWifiActivity.class);

    private TextView tvWifiTransmissionTips;
    private RecyclerView rlvWifiList;
    private WifiListAdapter deviceWifiListAdapter;
    private String curBleDeviceAddr;
    private F1BleDevice f1BleDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBaseView());
        setBaseTitleText(getString(R.string.tv_device_wifi));
        // On a fresh start the address comes from the intent. After recreation it comes from
        // onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            getCurBleDeviceAddr();
        }
    }

    private void getCurBleDeviceAddr() {
        Intent intent = getIntent();
        if (intent != null) {
            curBleDeviceAddr = intent.getStringExtra("device_addr");
            logger.d("cur ble device addr:" + curBleDeviceAddr);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent replaces the stored intent, so later getIntent calls, including the one in
        // initData, see the new address.
        setIntent(intent);

        getCurBleDeviceAddr();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the launching intent uses.
        outState.putString("device_addr", curBleDeviceAddr);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        curBleDeviceAddr = savedInstanceState.getString("device_addr");
    }

    @Override
    public void initView() {
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_device_wifi, getBaseView());
        tvWifiTransmissionTips = contentView.findViewById(R.id.tv_wifi_transmission_tips);
        rlvWifiList = contentView.findViewById(R.id.rlv_wifi_list);
        rlvWifiList.setLayoutManager(new LinearLayoutManager(this));
        deviceWifiListAdapter = new WifiListAdapter(this);
        rlvWifiList.setAdapter(deviceWifiListAdapter);
        deviceWifiListAdapter.setOnItemClickListener(DeviceWifiActivity.this);
    }

    @Override
    public void initData() {
        logger.d("initData");

        //获取当前选中的设备
        getCurBleDeviceAddr();
        if (!TextUtils.isEmpty(curBleDeviceAddr)) {
            IBleDevice iBleDevice = ble().getDevice(curBleDeviceAddr);
            if (iBleDevice != null) {
                // Any device that is not an F1BleDevice leaves f1BleDevice null, and the screen
                // then closes below.
                BleDevice bleDevice = (BleDevice) iBleDevice.getObject();
                if (bleDevice instanceof F1BleDevice) {
                    f1BleDevice = (F1BleDevice) bleDevice;
                }
            }
        }

        if (f1BleDevice != null) {
            // If the device has already collected every network, the whole list is shown at once
            // and the transfer tip is hidden. Otherwise entries arrive one at a time through the
            // events below.
            if (f1BleDevice.isWifiListGetCompleted()) {
                logger.d("wifi list get complete");
                tvWifiTransmissionTips.setVisibility(View.GONE);
                List<Wl400NetworkConfigData.Wl400WifiInfo> wl400WifiInfoList = f1BleDevice.getWl400WifiInfoList();
                // setData takes an ArrayList, so this cast requires the list returned by the
                // device to be one.
                deviceWifiListAdapter.setData((ArrayList<Wl400NetworkConfigData.Wl400WifiInfo>) wl400WifiInfoList);
            }
        }else {
            logger.d("this device is not F1 ble device");
            // finish does not return from initData, so the event observer below is still
            // registered as the screen closes.
            finish();
        }

        // The observer is tied to this activity's lifecycle. The disconnect case finishes only
        // for the device this screen shows.
        ble().getBleEventObservable().observe(this, new Observer<BleEvent>() {
            @Override
            public void onChanged(@Nullable BleEvent event) {
                IBleDevice eventDevice = event.getDevice();
                switch (event.getEvent()) {
                    case BLE_EVT_DEV_DISCONNECTED:
                        // A disconnect event with no device attached also closes the screen. Only
                        // an event that names a different address is ignored.
                        if (eventDevice != null && !TextUtils.equals(eventDevice.getAddress(), curBleDeviceAddr)) {
                            break;
                        }
                        finish();
                        break;
                    case BLE_EVT_DEV_CUSTOM: {
                        Bundle customBundle = event.getCustomBundle();
                        // A custom event carries an int message code under customer_msg and an
                        // optional nested bundle of payload data.
                        int customerMsg = customBundle.getInt("customer_msg");
                        Bundle dataBundle = customBundle.getBundle("custom_bundle_data");
                        F1BleMsg f1BleMsg = F1BleMsg.valueOf(customerMsg);
                        logger.d("BLE_EVT_CUSTOMER_MSG:" + f1BleMsg);

                        // F1BLE_NONE is skipped. Any message code other than the two handled below
                        // has no effect.
                        if (f1BleMsg != F1BleMsg.F1BLE_NONE) {
                            switch (f1BleMsg) {
                                case F1BLE_GET_WIFI_LIST_COMPLETED_MSG:
                                    // Returning here leaves the transfer tip as it is when no F1
                                    // device was found.
                                    if (f1BleDevice == null) {
                                        logger.d("views#imServer is null!");
                                        return;
                                    }
                                    tvWifiTransmissionTips.setVisibility(View.GONE);
                                    break;
                                case F1BLE_GET_WIFI_INFO_MSG:
                                    // Each network reported during the transfer shows the tip and
                                    // is added to the adapter. A missing bundle or entry still
                                    // shows the tip but adds nothing.
                                    tvWifiTransmissionTips.setVisibility(View.VISIBLE);
                                    if(dataBundle!=null){
                                        Serializable serializable = dataBundle.getSerializable("wifi_info");
                                        if(serializable!=null){
                                            Wl400NetworkConfigData.Wl400WifiInfo wl400WifiInfo = (Wl400NetworkConfigData.Wl400WifiInfo) serializable;
                                            deviceWifiListAdapter.addWifiInfo(wl400WifiInfo);
                                            logger.d("views#WIFI_IS_TRANSMITTING#%s", wl400WifiInfo);
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickListener(View view, int position) {
        //点击需要连接的Wlan列表
        Wl400NetworkConfigData.Wl400WifiInfo wl400WifiInfo = (Wl400NetworkConfigData.Wl400WifiInfo) deviceWifiListAdapter.getItem(position);
        Intent intent = new Intent(this, ConnectWifiActivity.class);
        intent.putExtra("device_addr", curBleDeviceAddr);
        // The chosen network travels as an extra, next to the device address under the same key
        // this screen reads.
        intent.putExtra("wifi_infos", wl400WifiInfo);
        startActivity(intent);
    }
}
