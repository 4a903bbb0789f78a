/*
 * Lists a user's devices as mixed rows: text hints, an empty-list message, hardware devices,
 * Bluetooth devices and a hand microphone, each wrapped in a DeviceItem. The item's type doubles
 * as the view type, so hint and none rows get their own layouts while the three device kinds share
 * one device layout. For hardware rows liveDataOf loads the bound user and stores it into the same
 * DeviceItem, which bindItem then reads for the avatar and nickname. A renew control on hardware
 * rows reports the hardware's IMSI to a listener set with setCardRenewOnClickListener.
 */
package com.melvabex.quanemex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.BatteryTextView;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public class DeviceListAdapter extends BaseDataAdapter<DeviceListAdapter.DeviceItem> {

    @Override
    public boolean shouldKeepObserving() {
        return true;
    }

    /**
     * Holds one row: type fixes which of text, hardware, user, bleDevice or handMicOnline has
     * meaning, and each static of* factory sets only the field for its type.
     */
    public static class DeviceItem {

        public static final int TYPE_HINT = 1;
        public static final int TYPE_DEVICE = 2;
        public static final int TYPE_BLE = 3;
        public static final int TYPE_HAND_MIC = 4;
        public static final int TYPE_NONE = 5;

        /**
         * Also serves as the view type, so bindItem's holder casts depend on it matching the
         * holder onCreateViewHolder built.
         */
        public final int type;
        public String text;
        public Hardware hardware;
        /**
         * Filled later by liveDataOf when the user LiveData emits; until then it is null, and
         * bindItem shows the unknown name and the default avatar.
         */
        public VIMUser user;
        public IBleDevice bleDevice;
        public boolean handMicOnline;

        /**
         * Every other field starts empty, null or false, so a factory only sets the one field for
         * its type.
         */
        public DeviceItem(int type) {
            this.type = type;
            this.text = "";
            this.hardware = null;
            this.user = null;
            this.bleDevice = null;
            this.handMicOnline = false;
        }

        public IBleDevice getBleDevice() {
            return bleDevice;
        }

        public Hardware getHardware() {
            return hardware;
        }

        public VIMUser getUser() {
            return user;
        }

        public void setUser(VIMUser user) {
            this.user = user;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public boolean isHandMicOnline() {
            return handMicOnline;
        }

        public static DeviceItem ofHint(String hint) {
            DeviceItem deviceItem = new DeviceItem(TYPE_HINT);
            deviceItem.text = hint;
            return deviceItem;
        }

        public static DeviceItem ofNone(String none) {
            DeviceItem noneItem = new DeviceItem(TYPE_NONE);
            noneItem.text = none;
            return noneItem;
        }

        public static DeviceItem ofDevice(Hardware hardware) {
            DeviceItem deviceItem = new DeviceItem(TYPE_DEVICE);
            deviceItem.hardware = hardware;
            return deviceItem;
        }

        public static DeviceItem ofBle(IBleDevice bleDevice) {
            DeviceItem deviceItem = new DeviceItem(TYPE_BLE);
            deviceItem.bleDevice = bleDevice;
            return deviceItem;
        }

        public static DeviceItem ofHandMic(boolean online) {
            DeviceItem deviceItem = new DeviceItem(TYPE_HAND_MIC);
            deviceItem.handMicOnline = online;
            return deviceItem;
        }
    }

    public DeviceListAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }


    @Override
    public int getItemViewType(int position) {
        // The type constants are used directly as view types, so onCreateViewHolder can choose a
        // layout from them.
        return getItem(position).getType();
    }

    @Override
    public boolean areItemsTheSame(DeviceItem oldData, DeviceItem newData) {
        // Only the type is compared, so any two rows of the same kind count as the same item, and
        // areContentsTheSame decides whether the row is rebound.
        return oldData.getType() == newData.getType();
    }

    @Override
    public boolean areContentsTheSame(DeviceItem oldData, DeviceItem newData) {
        // A changed type always counts as changed content.
        if (oldData.getType() != newData.getType()) return false;
        int type = oldData.getType();
        if (type == DeviceItem.TYPE_HINT) {
            return Objects.equals(oldData.getText(), newData.getText());
        } else if (type == DeviceItem.TYPE_DEVICE) {
            // Hardware rows match when Hardware's own equals says so.
            return Objects.equals(oldData.getHardware(), newData.getHardware());
        } else if (type == DeviceItem.TYPE_BLE) {
            // A missing BLE device is compared as empty address and name with source type 1, so
            // two null devices match, and a null device also matches one with empty address, empty
            // name and source type 1.
            String oldAddress = "";
            String oldName = "";
            int oldSrcType = 1;
            if (oldData.getBleDevice() != null) {
                oldAddress = oldData.getBleDevice().getAddress();
                oldName = oldData.getBleDevice().getName();
                oldSrcType = oldData.getBleDevice().getSrcType();
            }
            String newAddress = "";
            String newName = "";
            int newSrcType = 1;
            if (newData.getBleDevice() != null) {
                newAddress = newData.getBleDevice().getAddress();
                newName = newData.getBleDevice().getName();
                newSrcType = newData.getBleDevice().getSrcType();
            }
            return Objects.equals(oldAddress,newAddress) && Objects.equals(oldName,newName) && oldSrcType == newSrcType;
        } else if (type == DeviceItem.TYPE_HAND_MIC) {
            return oldData.isHandMicOnline() == newData.isHandMicOnline();
        }
        // TYPE_NONE rows reach this line, so they are always reported as changed and rebound on
        // every update.
        return false;
    }

    @Override
    public LiveData<DeviceItem> liveDataOf(@NonNull DeviceItem data) {
        // Only hardware rows get a live source; hint, none, BLE and hand-mic rows get null.
        if (data.getType() == DeviceItem.TYPE_DEVICE) {
            Hardware hardware = data.getHardware();
            // A missing hardware is treated as user ID -1, which skips the lookup just as a
            // hardware whose user ID is -1 does.
            int userId = hardware == null ? -1 : hardware.getUserId();
            if (userId != -1) {
                // The mapped LiveData writes each loaded user into this same DeviceItem and emits
                // it again, so the row's object is changed in place rather than replaced.
                return Transformations.map(VIMManager.instance().getUserData().loadUser(userId), user -> {
                    data.setUser(user);
                    return data;
                });
            }
        }
        return null;
    }

    /**
     * Receives the IMSI of the hardware row whose renew control was tapped.
     */
    public interface CardRenewListener {
        void onCardRenew(String imsi);
    }

    public CardRenewListener cardRenewListener;

    public void setCardRenewOnClickListener(CardRenewListener cardRenewListener) {
        this.cardRenewListener = cardRenewListener;
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent,viewType);
        // Hint and none types get their own layouts; every other type, including device, BLE and
        // hand mic, falls through to the shared device layout and DeviceHolder.
        if (viewType == DeviceItem.TYPE_HINT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_hint, parent, false);
            return new HintHolder(view);
        } else if (viewType == DeviceItem.TYPE_NONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_none, parent, false);
            return new NoneHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
            return new DeviceHolder(view);
        }
    }

    public class HintHolder extends BaseLifecycleViewHolder {

        private final TextView tvHint;

        public HintHolder(@NonNull View itemView) {
            super(itemView, getLifecycleOwner());
            tvHint = itemView.findViewById(R.id.tv_hint);
        }

        private TextView getHintView() {
            return this.tvHint;
        }
    }

    public class NoneHolder extends BaseLifecycleViewHolder {

        private final TextView tvHint;

        public NoneHolder(@NonNull View itemView) {
            super(itemView, getLifecycleOwner());
            tvHint = itemView.findViewById(R.id.tv_hint);
        }

        private TextView getHintView() {
            return this.tvHint;
        }
    }

    /**
     * One row layout shared by hardware, BLE and hand-mic rows; bindItem sets or hides each extra
     * view for every type, because a recycled holder keeps the previous row's state.
     */
    public class DeviceHolder extends BaseLifecycleViewHolder {

        private final ImageView ivAvatar;
        private final ImageView ivOnline;
        private final ImageView ivCharge;
        private final TextView tvName;
        private final TextView tvContent;
        private final BatteryTextView batteryTextView;
        private final TextView tvCardRenew;

        public DeviceHolder(@NonNull View itemView) {
            super(itemView, getLifecycleOwner());
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivOnline = itemView.findViewById(R.id.iv_online_status);
            ivCharge = itemView.findViewById(R.id.iv_charge);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            batteryTextView = itemView.findViewById(R.id.battery);
            tvCardRenew = itemView.findViewById(R.id.tv_recharge);
        }

        private BatteryTextView getBatteryView() {
            return this.batteryTextView;
        }

        private ImageView getAvatarView() {
            return this.ivAvatar;
        }

        private ImageView getChargeView() {
            return this.ivCharge;
        }

        private ImageView getOnlineView() {
            return this.ivOnline;
        }

        private TextView getCardRenewView() {
            return this.tvCardRenew;
        }

        private TextView getContentView() {
            return this.tvContent;
        }

        private TextView getNameView() {
            return this.tvName;
        }
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull DeviceItem item) {
        // Each branch casts the holder to the class onCreateViewHolder made for that type; this
        // holds only while item type and view type stay the same value.
        if (item.getType() == DeviceItem.TYPE_HINT) {
            ((HintHolder) holder).getHintView().setText(item.getText());
        } else if (item.getType() == DeviceItem.TYPE_NONE) {
            ((NoneHolder) holder).getHintView().setText(item.getText());
        } else if (item.getType() == DeviceItem.TYPE_DEVICE) {
            DeviceHolder deviceHolder = (DeviceHolder) holder;
            Hardware hardware = item.getHardware();
            // Extras are hidden first so a recycled row that showed battery, charge, online or
            // renew does not keep them; the code below turns on only what applies.
            deviceHolder.getBatteryView().setVisibility(View.GONE);
            deviceHolder.getChargeView().setVisibility(View.GONE);
            deviceHolder.getOnlineView().setVisibility(View.GONE);
            deviceHolder.getCardRenewView().setVisibility(View.GONE);
            // A null hardware is the add-device entry: placeholder image, hint text in the accent
            // colour, and no product line.
            if (hardware == null) {
                GlideUtils.showImage(deviceHolder.getAvatarView(), R.drawable.ic_add_hardware_hint);
                deviceHolder.getNameView().setText(R.string.tv_add_device_hint);
                deviceHolder.getNameView().setTextColor(deviceHolder.itemView.getResources().getColor(R.color.online_color));
                deviceHolder.getContentView().setVisibility(View.GONE);
            } else {
                // The user comes through liveDataOf and may still be null here, in which case the
                // row shows the default avatar and the unknown-name string until the user loads.
                User user = item.getUser();
                String avatarUrl = user == null ? "" : user.getAvatar();
                String nick = user == null ? deviceHolder.itemView.getContext().getString(R.string.unknown) : user.getNick();
                // Status 1 picks the online icon; any other value shows the offline icon and keeps
                // the battery hidden.
                boolean status = hardware.getStatus() == 1;
                String imsi = hardware.getImsi();
                if (TextUtils.isEmpty(avatarUrl))
                    GlideUtils.showImage(deviceHolder.getAvatarView(), R.drawable.ic_avatar_default);
                else
                    GlideUtils.showImage(deviceHolder.getAvatarView(), avatarUrl);
                GlideUtils.showImage(deviceHolder.getOnlineView(), status ? R.drawable.img_online_icon : R.drawable.img_off_line_icon);
                deviceHolder.getNameView().setText(nick);
                deviceHolder.getNameView().setTextColor(deviceHolder.itemView.getResources().getColor(R.color.main_text_color));
                deviceHolder.getContentView().setText(hardware.getProduct());
                deviceHolder.getContentView().setVisibility(View.VISIBLE);
                deviceHolder.getOnlineView().setVisibility(View.VISIBLE);
                // Battery is shown only for hardware type 1 that has a config and is online.
                if (hardware.getType() == 1 && hardware.getConfig() != null && status) {
                    int power = hardware.getConfig().getBattery();
                    deviceHolder.getBatteryView().setPower(power);
                    // A negative reading such as -1 hides the battery; a reading above 100 such as
                    // 105 keeps the battery visible and also shows the charge icon.
                    deviceHolder.getBatteryView().setVisibility(power >= 0 ? View.VISIBLE : View.GONE);
                    if (power > 100) {
                        // 充电状态
                        deviceHolder.getChargeView().setVisibility(View.VISIBLE);
                    }
                }
                // Visibility follows needRenew, while the listener is attached either way with the
                // IMSI captured at bind time, so a recycled row reports its current hardware.
                deviceHolder.getCardRenewView().setVisibility(hardware.needRenew() ? View.VISIBLE : View.GONE);
                deviceHolder.getCardRenewView().setOnClickListener(view -> {
                    onCardRenewClick(imsi, view);
                });
            }
        } else if (item.getType() == DeviceItem.TYPE_BLE) {
            DeviceHolder deviceHolder = (DeviceHolder) holder;
            IBleDevice bleDevice = item.getBleDevice();
            // A null BLE device is the add-Bluetooth entry, shown with its own hint image.
            if (bleDevice == null) {
                GlideUtils.showImage(deviceHolder.getAvatarView(), R.drawable.ic_add_ble_hint);
                deviceHolder.getNameView().setText(R.string.tv_add_device_hint);
                deviceHolder.getNameView().setTextColor(deviceHolder.itemView.getResources().getColor(R.color.online_color));
            } else {
                // The image is chosen from the device's source type, with a default Bluetooth
                // image as fallback.
                IMUIHelper.showDeviceImage(deviceHolder.getAvatarView(),bleDevice.getSrcType(),R.drawable.ic_default_ble_src);
                // The name falls back from device name to address to the unknown string; a device
                // with no name but an address shows the address.
                String name = deviceHolder.itemView.getContext().getString(R.string.unknown);
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    name = bleDevice.getName();
                } else if (!TextUtils.isEmpty(bleDevice.getAddress())) {
                    name = bleDevice.getAddress();
                }
                deviceHolder.getNameView().setText(name);
                deviceHolder.getNameView().setTextColor(deviceHolder.itemView.getResources().getColor(R.color.main_text_color));
            }
            // BLE rows never show product, battery, charge, online or renew, so these are hidden
            // after either branch.
            deviceHolder.getContentView().setVisibility(View.GONE);
            deviceHolder.getBatteryView().setVisibility(View.GONE);
            deviceHolder.getChargeView().setVisibility(View.GONE);
            deviceHolder.getOnlineView().setVisibility(View.GONE);
            deviceHolder.getCardRenewView().setVisibility(View.GONE);
        } else if (item.getType() == DeviceItem.TYPE_HAND_MIC) {
            DeviceHolder deviceHolder = (DeviceHolder) holder;
            // Online shows the hand-mic image and its device name; offline shows the add-device
            // hint with the Bluetooth hint image.
            boolean status = item.isHandMicOnline();
            GlideUtils.showImage(deviceHolder.getAvatarView(), status ? R.drawable.img_blue_hand_mic : R.drawable.ic_add_ble_hint);
            if (!status) {
                deviceHolder.getNameView().setText(R.string.tv_add_device_hint);
                deviceHolder.getNameView().setTextColor(deviceHolder.itemView.getResources().getColor(R.color.online_color));
            } else {
                deviceHolder.getNameView().setText(R.string.tv_WL100_device);
                deviceHolder.getNameView().setTextColor(deviceHolder.itemView.getResources().getColor(R.color.main_text_color));
            }
            // The same reset as BLE rows: the hand mic shows none of the extras.
            deviceHolder.getContentView().setVisibility(View.GONE);
            deviceHolder.getBatteryView().setVisibility(View.GONE);
            deviceHolder.getChargeView().setVisibility(View.GONE);
            deviceHolder.getOnlineView().setVisibility(View.GONE);
            deviceHolder.getCardRenewView().setVisibility(View.GONE);
        }
    }

    /**
     * Forwards only the IMSI; without a registered listener the tap does nothing.
     */
    public final void onCardRenewClick(String imsi, View view) {
        if (cardRenewListener != null) {
            cardRenewListener.onCardRenew(imsi);
        }
    }
}
