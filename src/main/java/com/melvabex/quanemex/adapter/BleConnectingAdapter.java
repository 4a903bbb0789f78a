/*
 * Shows Bluetooth devices as list rows, each with a name, an address, a signal-strength icon and
 * an action label that depends on connection state. Live IBleDevice objects are kept in
 * devicesByAddress, keyed by address in insertion order. Every call that changes data rebuilds a
 * list of BleDeviceItem snapshots in refreshItems and passes it to setData of BaseDiffAdapter. The
 * overrides copy, isItemsTheSame, isContentsTheSame and onDataSetChanged hook into that base
 * class, and onDataSetChanged is the only method that fills displayItems. Rows are bound from
 * displayItems, and an address stored as a view tag lets the click handlers look the live device
 * back up for OnBleDeviceClickListener.
 */
package com.melvabex.quanemex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseDiffAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class BleConnectingAdapter extends BaseDiffAdapter<BleConnectingAdapter.BleDeviceItem> implements
        View.OnClickListener {

    /**
     * A snapshot of one device's display fields, copied from the device in refreshItems, so later
     * changes on the device do not alter the values being compared.
     */
    public static class BleDeviceItem {
        public String address;
        public String name;
        public int rssi;
        /**
         * The default is the state that onBindViewHolder shows as connected.
         */
        public int connectState = IBleDevice.STATE_CONNECTED;

        /**
         * A field-by-field copy; the two Strings are shared, which is fine because Strings are
         * immutable.
         */
        public BleDeviceItem duplicate() {
            BleDeviceItem duplicate = new BleDeviceItem();
            duplicate.address = this.address;
            duplicate.name = this.name;
            duplicate.rssi = this.rssi;
            duplicate.connectState = this.connectState;
            return duplicate;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BleDeviceItem)) {
                return false;
            }
            BleDeviceItem bleDeviceItem = (BleDeviceItem) obj;
            // All four fields take part, so a change in rssi alone makes the contents differ;
            // address is called directly and must be non-null, while name may be null.
            return rssi == bleDeviceItem.rssi && connectState == bleDeviceItem.connectState && address.equals(bleDeviceItem.address) && Objects.equals(name, bleDeviceItem.name);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, which keeps hashCode consistent
            // with equals.
            return Objects.hash(address, name, rssi, connectState);
        }

        @Override
        public String toString() {
            // This text appears in the bind log line.
            return "{" + name + "," + address + ", rssi=" + rssi + ", connectState=" + connectState + '}';
        }
    }

    public interface OnBleDeviceClickListener {
        void onItemClick(IBleDevice bleDevice);

        void onMoreBtnClick(IBleDevice bleDevice);
    }

    public final Logger logger = Logger.getLogger(BleConnectingAdapter.class);

    public OnBleDeviceClickListener listener;
    /**
     * These levels are returned by getSignalLevel and used as case labels in setSignalImage; the
     * switch compiles only because they are final fields with constant initializers.
     */
    public final int levelNoSignal = 0;
    public final int levelWeak = 1;
    public final int levelFair = 2;
    public final int levelGood = 3;
    public final int levelStrong = 4;
    /**
     * Insertion order sets the row order, and putting an existing address again replaces the
     * device without moving it.
     */
    public final LinkedHashMap<String, IBleDevice> devicesByAddress = new LinkedHashMap<>();
    /**
     * Only onDataSetChanged writes this list, while getItemCount and getItem read it.
     */
    public final List<BleDeviceItem> displayItems = new ArrayList<>();

    public void setListener(OnBleDeviceClickListener listener) {
        this.listener = listener;
    }

    public void addDevices(Collection<IBleDevice> bleDevices) {
        if (bleDevices != null) {
            for (IBleDevice bleDevice : bleDevices) {
                // A later device with the same address overwrites the earlier one.
                devicesByAddress.put(bleDevice.getAddress(), bleDevice);
            }
            // The refresh runs once for the whole batch, not once per device.
            refreshItems();
        }
    }

    public void updateDevice(IBleDevice bleDevice) {
        if (bleDevice != null) {
            // Unknown addresses are not added, but the list is refreshed anyway, so state changes
            // on known devices still show.
            if (devicesByAddress.containsKey(bleDevice.getAddress())) {
                devicesByAddress.put(bleDevice.getAddress(), bleDevice);
            }
            refreshItems();
        }
    }

    public void clearDevices() {
        // No refreshItems call follows, so the rows stay on screen until the next refresh.
        devicesByAddress.clear();
    }

    public void removeDevices(Collection<IBleDevice> collection) {
        // Removal goes by address, so the passed objects need not be the instances held in the
        // map.
        Set<String> set = new HashSet<>();
        if (collection != null && collection.size() > 0) {
            for (IBleDevice bleDevice : collection) {
                set.add(bleDevice.getAddress());
            }
        }
        if (set.size() > 0) {
            Iterator<Map.Entry<String, IBleDevice>> iterator = devicesByAddress.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, IBleDevice> entry = iterator.next();
                if (set.contains(entry.getValue().getAddress())) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the map.
                    iterator.remove();
                }
            }
            // When nothing was passed, no refresh happens.
            refreshItems();
        }
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }


    @Override
    public BleDeviceItem copy(BleDeviceItem entity) {
        // Returns a new BleDeviceItem, so changing the result leaves entity untouched.
        return entity.duplicate();
    }

    @Override
    public boolean isContentsTheSame(@NonNull BleDeviceItem oldEntity, @NonNull BleDeviceItem newEntity) {
        return oldEntity.equals(newEntity);
    }

    @Override
    public boolean isItemsTheSame(@NonNull BleDeviceItem oldEntity, @NonNull BleDeviceItem newEntity) {
        // Two items are the same row when their addresses match; the other fields are left to
        // isContentsTheSame.
        return oldEntity.address.equals(newEntity.address);
    }

    @Override
    public void onDataSetChanged(List<BleDeviceItem> copyList) {
        // A null list leaves displayItems empty.
        displayItems.clear();
        if (copyList != null) {
            displayItems.addAll(copyList);
        }
    }

    public class BluetoothHolder extends BaseLifecycleViewHolder implements View.OnClickListener {
        private final TextView tvClickConnectInfo;
        private final TextView tvBluetoothName;
        private final TextView tvBluetoothAddress;
        private final ImageView imgBluetoothSignal;
        private final TextView tvMoreOperations;

        public BluetoothHolder(View itemView) {
            super(itemView);
            tvClickConnectInfo = itemView.findViewById(R.id.tv_click_connect_info);
            tvBluetoothName = itemView.findViewById(R.id.tv_bluetooth_name);
            tvBluetoothAddress = itemView.findViewById(R.id.tv_bluetooth_address);
            imgBluetoothSignal = itemView.findViewById(R.id.img_bluetooth_signal);
            tvMoreOperations = itemView.findViewById(R.id.tv_more_operations);
            // Taps on the label go to the holder, separately from whole-row taps, which the
            // adapter handles.
            tvMoreOperations.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The tag is the address stored in onBindViewHolder, and getDevice returns null if
                // that device has left the map since then.
                listener.onMoreBtnClick(getDevice((String) v.getTag()));
            }
        }
    }

    /**
     * Thresholds in dBm are checked from the strongest down; e.g. -72 fails >= -70 but passes >=
     * -76, giving levelGood, and -91 or lower gives levelNoSignal.
     */
    public final int getSignalLevel(int rssi) {
        if (rssi >= -70) {
            return levelStrong;
        }
        if (rssi >= -76) {
            return levelGood;
        }
        if (rssi >= -86) {
            return levelFair;
        }
        if (rssi >= -90) {
            return levelWeak;
        }
        return levelNoSignal;
    }

    public void removeDisconnectedDevices() {
        Iterator<Map.Entry<String, IBleDevice>> iterator = devicesByAddress.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, IBleDevice> next = iterator.next();
            // Only devices reporting isConnected stay, and the refresh below runs even when
            // nothing was removed.
            if (!next.getValue().isConnected()) {
                iterator.remove();
            }
        }
        refreshItems();
    }

    public final IBleDevice getDevice(String macAddress) {
        // A null or empty address returns null without a map lookup.
        if (!TextUtils.isEmpty(macAddress)) {
            return devicesByAddress.get(macAddress);
        }
        return null;
    }

    public final BleDeviceItem getItem(int position) {
        int max = getItemCount();
        // A position outside displayItems returns null.
        if (position >= 0 && position < max) {
            return displayItems.get(position);
        }
        return null;
    }

    public Collection<IBleDevice> getDevices() {
        // This is the map's live values view, so it reflects later changes, and removing from it
        // also removes from the adapter.
        return devicesByAddress.values();
    }

    public final void refreshItems() {
        List<BleDeviceItem> items = new ArrayList<>();
        Collection<IBleDevice> devices = devicesByAddress.values();
        for (IBleDevice bleDevice : devices) {
            // Each pass builds new snapshots from the devices' current values, so a fresh rssi
            // reading differs from the last snapshot and the diff sees it.
            BleDeviceItem item = new BleDeviceItem();
            item.address = bleDevice.getAddress();
            item.name = bleDevice.getName();
            item.rssi = bleDevice.getRssi();
            item.connectState = bleDevice.getConnectState();
            items.add(item);
        }
        setData(items);
    }

    /**
     * 设置信号图
     *
     * @param rssi      接收信号强度
     * @param imageView 显示信号图的控件
     */
    public final void setSignalImage(int rssi, ImageView imageView) {
        int level = getSignalLevel(rssi);
        switch (level) {
            case levelWeak:
                imageView.setImageResource(R.drawable.img_blue_single_one);
                break;
            case levelFair:
                imageView.setImageResource(R.drawable.img_blue_single_two);
                break;
            case levelGood:
                imageView.setImageResource(R.drawable.img_blue_single_three);
                break;
            case levelStrong:
                imageView.setImageResource(R.drawable.img_blue_single_four);
                break;
            // Any other level, which is only levelNoSignal, gets the no-signal image.
            default:
                imageView.setImageResource(R.drawable.img_no_signal);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(getDevice((String) v.getTag()));
        }
    }

    @NonNull
    @Override
    public BluetoothHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        logger.i("onCreateViewHolder#viewType: %s", viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bluetooth, parent, false);
        BluetoothHolder holder = new BluetoothHolder(view);
        // The adapter handles whole-row clicks, and the holder handles the more-operations label.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // displayInfo is used unchecked below, so position must lie inside displayItems.
        BleDeviceItem displayInfo = getItem(position);
        BluetoothHolder viewHolder = (BluetoothHolder) holder;
        logger.i("onBindViewHolder#position: %s, displayInfo: %s", position, displayInfo);
        // A device with no name shows its address as the title.
        viewHolder.tvBluetoothName.setText(TextUtils.isEmpty(displayInfo.name) ? displayInfo.address : displayInfo.name);
        viewHolder.tvBluetoothAddress.setText(TextUtils.isEmpty(displayInfo.address) ? "" : displayInfo.address);
        // 2: 已连接, 1: 连接中
        if (displayInfo.connectState == IBleDevice.STATE_CONNECTED) {
            viewHolder.tvClickConnectInfo.setVisibility(View.INVISIBLE);
            viewHolder.tvMoreOperations.setVisibility(View.VISIBLE);
            viewHolder.tvMoreOperations.setText(R.string.tv_more_operation);
            viewHolder.tvMoreOperations.setClickable(true);
        } else if (displayInfo.connectState == IBleDevice.STATE_CONNECTING) {
            viewHolder.tvClickConnectInfo.setVisibility(View.INVISIBLE);
            viewHolder.tvMoreOperations.setVisibility(View.VISIBLE);
            viewHolder.tvMoreOperations.setText(R.string.tv_more_connecting);
            viewHolder.tvMoreOperations.setClickable(false);
        } else {
            // Any other state hides the label and shows the connect prompt instead.
            viewHolder.tvClickConnectInfo.setVisibility(View.VISIBLE);
            viewHolder.tvMoreOperations.setVisibility(View.INVISIBLE);
        }

        setSignalImage(displayInfo.rssi, viewHolder.imgBluetoothSignal);
        // Both tags hold the address rather than the position, so a click still resolves to the
        // right device after rows move.
        holder.itemView.setTag(displayInfo.address);
        viewHolder.tvMoreOperations.setTag(displayInfo.address);
    }
}
