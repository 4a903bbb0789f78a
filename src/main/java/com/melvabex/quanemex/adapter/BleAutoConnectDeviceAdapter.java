/*
 * Lists BleAutoConnectActivity.BleDeviceInfo entries by name and address, and forwards row taps to
 * a RecyclerViewItemClick listener. The devices list is the single data store. setDevices replaces
 * its contents and removeDevice drops one entry, and both then redraw the whole list with
 * notifyDataSetChanged. Each bound row carries its position as the view tag, which onClick hands
 * to the listener, and getDevice maps that position back to an entry. Null entries and null or
 * empty names and addresses are shown as a fixed placeholder.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.BleAutoConnectActivity;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙连接设备列表页适配器
 *
 * @see com.melvabex.quanemex.activity.main.BleAutoConnectActivity
 */
public class BleAutoConnectDeviceAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {

    public Context context;
    /**
     * Callers are expected to change this list through setDevices or removeDevice so that the view
     * is told to redraw.
     */
    public List<BleAutoConnectActivity.BleDeviceInfo> devices = new ArrayList<>();
    public RecyclerViewItemClick.OnItemClickListener itemClickListener;

    public BleAutoConnectDeviceAdapter(Context context) {
        this.context = context;
    }

    // 通过位置获取
    public BleAutoConnectActivity.BleDeviceInfo getDevice(int index) {
        // An index outside the list returns null, e.g. index 3 on a list of three devices.
        if (index >= 0 && index < devices.size()) {
            return devices.get(index);
        }
        return null;
    }

    public void removeDevice(int index) {
        // An invalid index is ignored and triggers no refresh.
        if (index >= 0 && index < devices.size()) {
            devices.remove(index);
            // The full refresh rebinds the position tags too, so every row after the removed one
            // reports a position one lower on its next click.
            notifyDataSetChanged();
        }
    }

    public void setDevices(@NonNull List<BleAutoConnectActivity.BleDeviceInfo> list) {
        // Clearing and refilling keeps the same list object that getDevice and onBindViewHolder
        // read from.
        devices.clear();
        devices.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this returns devices.size() unchanged.
        return Math.max(devices.size(), 0);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is the position stored in onBindViewHolder.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setItemClick(RecyclerViewItemClick.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position is stored on each bind so that a recycled view reports the item it shows
        // now.
        holder.itemView.setTag(position);
        BleAutoConnectDeviceHolder autoConnectDeviceHolder = (BleAutoConnectDeviceHolder) holder;
        BleAutoConnectActivity.BleDeviceInfo deviceInfo = devices.get(position);
        // A null entry, or a null or empty field, falls back to the placeholder text, so neither
        // line is left blank.
        String name = deviceInfo == null ? "xxx" : deviceInfo.name;
        String address = deviceInfo == null ? "xxx" : deviceInfo.address;
        autoConnectDeviceHolder.tvBluetoothName.setText(TextUtils.isEmpty(name) ? "xxx" : name);
        autoConnectDeviceHolder.tvBluetoothMac.setText(TextUtils.isEmpty(address) ? "xxx" : address);
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_auto_connect, parent, false);
        BleAutoConnectDeviceHolder holder = new BleAutoConnectDeviceHolder(view);
        // The adapter handles clicks for every row, and the position tag tells the rows apart.
        holder.itemView.setOnClickListener(this);
        return holder;
    }


    public class BleAutoConnectDeviceHolder extends BaseLifecycleViewHolder {
        private final TextView tvBluetoothName;
        private final TextView tvBluetoothMac;
        private final ImageView imgBluetoothDelete;

        public BleAutoConnectDeviceHolder(@NonNull View itemView) {
            super(itemView);
            tvBluetoothName = itemView.findViewById(R.id.tv_bluetooth_name);
            tvBluetoothMac = itemView.findViewById(R.id.tv_bluetooth_mac);
            imgBluetoothDelete = itemView.findViewById(R.id.img_bluetooth_delete);
        }
    }

}
