/*
 * Lists saved auto-connect Bluetooth devices (an address-to-name map kept in config) that are not
 * connected right now, and lets the user delete one after a confirmation dialog. initData loads
 * the map once, drops devices the BLE service reports as connected, and hands the rest to the
 * adapter; that callback relies on the adapter built in initView. An item click records the tapped
 * address and row position and shows the dialog. Confirming removes the entry from config by
 * address and the row from the adapter by position.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.BleAutoConnectDeviceAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BleAutoConnectActivity extends BaseActivity implements RecyclerViewItemClick.OnItemClickListener {

    private BleAutoConnectDeviceAdapter bleAutoConnectDeviceAdapter;
    private Dialog deleteDeviceDialog;
    /**
     * Keys are device addresses and values are stored names; the field is replaced by the loaded
     * map and read later to match clicked rows.
     */
    private HashMap<String, String> autoConnectDeviceMap = new HashMap<>();
    /**
     * Set by an item click and read by the dialog's confirm handler, together with
     * deleteDevicePos.
     */
    private String deleteDeviceAddress;
    private int deleteDevicePos;

    @Override
    public void initData() {
        LiveData<HashMap<String, String>> autoConnectMapLiveData = config().loadAutoConnectDeviceMap();
        autoConnectMapLiveData.observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> stringStringHashMap) {
                // The observer removes itself on the first value, so the list is built once and
                // later changes to the stored map do not rebuild it.
                autoConnectMapLiveData.removeObserver(this);
                // A null map leaves the empty field and the adapter untouched.
                if (stringStringHashMap == null) {
                    return;
                }
                autoConnectDeviceMap = stringStringHashMap;
                List<BleDeviceInfo> list = new ArrayList<>();
                for (String address : autoConnectDeviceMap.keySet()) {
                    // A device is left out only if the service knows it and reports it connected.
                    // For example, with entries A and B where A is connected, the list holds only
                    // B.
                    IBleDevice device = ble().getDevice(address);
                    if (device != null && device.isConnected()) {
                        continue;
                    }
                    list.add(new BleDeviceInfo(address, autoConnectDeviceMap.get(address)));
                }
                bleAutoConnectDeviceAdapter.setDevices(list);
            }
        });
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_history_device));
        ViewGroup group = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_ble_auto_connect, getBaseView());
        RecyclerView recyclerView = group.findViewById(R.id.rlv_auto_connect_bluetooth);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bleAutoConnectDeviceAdapter = new BleAutoConnectDeviceAdapter(this);
        recyclerView.setAdapter(bleAutoConnectDeviceAdapter);
        bleAutoConnectDeviceAdapter.setItemClick(this);
    }

    @Override
    public void onItemClick(View v, int pos) {
        BleDeviceInfo deviceInfo = bleAutoConnectDeviceAdapter.getDevice(pos);
        // A null row gives an empty address, so the click is ignored.
        String name = (deviceInfo == null) ? "" : deviceInfo.address;
        if (!TextUtils.isEmpty(name)) {
            // Map keys are unique, so at most one key equals the clicked address and the dialog is
            // shown at most once per click.
            for (String item : autoConnectDeviceMap.keySet()) {
                if (item.equals(name)) {
                    deleteDeviceAddress = item;
                    showDeleteDeviceDialog(pos);
                }
            }
        }
    }

    private void showDeleteDeviceDialog(int pos) {
        // Both buttons null the field after dismissing. The confirm handler reads the position
        // stored by the latest click.
        deleteDevicePos = pos;
        // The dialog is built lazily. Because both buttons clear the field, the next click after a
        // dismissal inflates a fresh view.
        if (deleteDeviceDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_common_layout, null);
            deleteDeviceDialog = DialogUtils.getInstance().getDialog(this, view, 100);
            TextView tvDialogGroupContent = view.findViewById(R.id.tv_dialog_content);
            TextView mConfirmBtn = view.findViewById(R.id.tv_positive_button);
            TextView mCancelBtn = view.findViewById(R.id.tv_negative_button);
            tvDialogGroupContent.setText(R.string.tv_ensure_delete_device);
            mCancelBtn.setOnClickListener((btnItem) -> {
                deleteDeviceDialog.dismiss();
                deleteDeviceDialog = null;
            });
            mConfirmBtn.setOnClickListener((btnItem) -> {
                deleteDeviceDialog.dismiss();
                deleteDeviceDialog = null;
                // Config is updated by address and the adapter by position; both values come from
                // the same latest click.
                config().delAutoConnectDevice(deleteDeviceAddress);
                bleAutoConnectDeviceAdapter.removeDevice(deleteDevicePos);
            });
        }
        // Guards against calling show on a dialog that is already visible.
        if (!deleteDeviceDialog.isShowing()) {
            deleteDeviceDialog.show();
        }
    }


    /**
     * Row data for the list: the map key (address) and the stored value (name).
     */
    public static class BleDeviceInfo {
        public final String address;
        public final String name;

        public BleDeviceInfo(String address,String name){
            this.address = address;
            this.name = name;
        }
    }
}
