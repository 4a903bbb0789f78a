/*
 * Lists Wi-Fi networks for a device and opens ConnectWifiActivity for the one tapped. Views are
 * built and filled only after the IM service connects: initViews creates the list, and
 * loadWifiList shows any list the group manager already has. BluetoothEvent updates then change
 * the screen. GET_WIFI_INFO shows the transfer tip and hands each entry to the adapter.
 * GET_WIFI_LIST_COMPLETED hides the tip, and GATT_SERVICE_DISCONNECTED closes the screen.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.BluetoothEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.WifiListAdapter;
import com.brivazo.tt.ui.adapter.bluetooth.Wl400NetworkConfigData;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class DeviceWifiActivity extends BaseActivity implements WifiListAdapter.OnItemClickListener {
    private Logger logger = Logger.getLogger(DeviceWifiActivity.class);

    private RecyclerView wifiListView;
    private WifiListAdapter wifiAdapter;
    private TextView transmissionTips;

    private IMService imService;

    private IMServiceListener imServiceListener = new IMServiceListener() {

        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                ActivityLogger.info("imServer is null!");
            } else {

                // Event registration and view creation happen in the same callback, so the
                // handlers that use transmissionTips and wifiAdapter run only after these exist.
                registerEventBus(DeviceWifiActivity.this);
                initViews();
                loadWifiList();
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
        setTitleText(getString(R.string.tv_device_wifi));

        // onCreate builds no content views; the connection callback builds them.
        imServiceListener.connect(this);
    }

    private void initViews() {
        final ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_device_wifi, getRootView());

        transmissionTips = (TextView) contentView.findViewById(R.id.tv_wifi_transmission_tips);

        wifiListView = (RecyclerView) contentView.findViewById(R.id.rlv_wifi_list);
        wifiListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without data; loadWifiList fills it only when a list is already
        // cached.
        wifiAdapter = new WifiListAdapter(this);
    }

    private void loadWifiList() {

        // 已有wifi列表时直接显示
        if (imService.getGroupManager().hasWifiList()) {

            // With a cached list there is nothing left to transfer, so the tip is hidden right
            // away.
            transmissionTips.setVisibility(View.GONE);

            List<Wl400NetworkConfigData.Wl400WifiInfo> wifiInfoList = imService.getGroupManager().getWifiList();

            // setWifiList takes an ArrayList, hence the cast on the returned List.
            wifiAdapter.setWifiList((ArrayList<Wl400NetworkConfigData.Wl400WifiInfo>) wifiInfoList);
        }

        // The adapter is attached whether or not a cached list existed; without one, rows arrive
        // later through GET_WIFI_INFO.
        wifiListView.setAdapter(wifiAdapter);
        wifiAdapter.setOnItemClickListener(this);
    }

    /**
     * 事件驱动机制引起的消息处理
     */
    public void onEventMainThread(BluetoothEvent event) {
        switch (event.getEvent()) {
            case GET_WIFI_LIST_COMPLETED:
                if (imService == null) {
                    logger.info("views#imServer is null!");
                    return;
                }

                // The tip is hidden once the device reports the list is complete; GET_WIFI_INFO
                // shows it again while entries arrive.
                transmissionTips.setVisibility(View.GONE);

                break;

            case GATT_SERVICE_DISCONNECTED:
                finish();
                break;

            case GET_WIFI_INFO:
                transmissionTips.setVisibility(View.VISIBLE);
                if (event.getWifiInfo() != null) {
                    // Each event carries one network entry; events without one only show the tip.
                    wifiAdapter.updateWifiInfo(event.getWifiInfo());
                    logger.info("views#WIFI_IS_TRANSMITTING#%s", event.getWifiInfo());
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterEventBus(this);

        imServiceListener.disconnect(this);

    }

    @Override
    public void onItemClick(View view, int position) {
        //进入连接wifi的界面
        Wl400NetworkConfigData.Wl400WifiInfo wifiInfo = (Wl400NetworkConfigData.Wl400WifiInfo) wifiAdapter.getItem(position);
        Intent intent = new Intent(this, ConnectWifiActivity.class);
        intent.putExtra("wifi_infos", wifiInfo);
        startActivity(intent);
    }
}
