/*
 * Keeps a Spinner of RF channels in step with the Bluetooth RF device of the current session, and
 * sends channel changes to that device. bindSession observes the stored channel list and the
 * device LiveData. Both callbacks store their value and call refreshAdapter, which rebuilds the
 * items with the device's current channel first and selects it. Picking another item goes through
 * requestChannelChange, which asks before clearing a non-empty send cache, and then through
 * applyChannelConfig; a failed result rebuilds the list to undo the pick. Editing or adding opens
 * the channel config screen under requestCode, and release detaches everything before the
 * controller is dropped.
 */
package quanemex.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.bluetooth.IBLE;
import com.melvabex.sdk.api.bluetooth.RfChannel;
import com.melvabex.sdk.api.bluetooth.RfConfig;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.RfHelper;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import quanemex.adapter.RfChannelAdapter;

public class ChannelConfigController {
    public final BaseActivity activity;
    public final Spinner spinner;
    public final RfChannelAdapter adapter;
    public final Logger logger = Logger.getLogger(getClass());
    public LiveData<BtRfDevice> device;
    public LiveData<List<RfChannel>> channelListLiveData;
    /**
     * Latest device from the device LiveData, or null while no RF device session is bound;
     * refreshAdapter and the selection and edit handlers all read it.
     */
    public BtRfDevice rfDevice;
    /**
     * Latest stored channel list; null until the first load, and treated as empty by
     * refreshAdapter.
     */
    public List<RfChannel> channels;
    public final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            logger.i("channelConfig#onItemSelected:position %s", position);
            Object object = adapter.getItem(position);
            // Nothing is sent until a device has arrived. When refreshAdapter selects position 0,
            // that item carries the device's own index and feature code, so the check below sends
            // no request.
            if (null != object && null != rfDevice) {
                ChannelItem item = (ChannelItem) object;
                int channelIndex = item.getChannelIndex();
                int featureCode = item.getFeatureCode();
                if (rfDevice.getChannelIndex() != channelIndex || rfDevice.getFeatureCode() != featureCode) {
                    requestChannelChange(rfDevice.getDeviceId(), channelIndex, featureCode);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            logger.i("channelConfig#onNothingSelected");
        }
    };
    /**
     * Bundle key for a flag that says whether the edited item was the device's current channel;
     * onEditChannel sets it and onActivityResult reads it back from the result's extra bundle.
     */
    public final String editKey = "com.melvabex.quanemex.edit.current.channel.item.key";
    /**
     * Tells results from the channel config screen apart in onActivityResult.
     */
    public final int requestCode = 8197;
    public final RfChannelAdapter.OnEditClickListener editClickListener = this::onEditChannel;

    public ChannelConfigController(BaseActivity activity, int channelSpinnerId) {
        this.activity = activity;
        spinner = activity.findViewById(channelSpinnerId);
        adapter = new RfChannelAdapter(activity);
        adapter.setEditOnClickListener(editClickListener);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(itemSelectedListener);
    }

    public void bindSession(String sessionKey) {
        // The channel list is loaded and observed only once; release clears it, so a later
        // bindSession loads it again.
        if (null == channelListLiveData) {
            channelListLiveData = getBle().loadRfChannels();
            channelListLiveData.observe(activity, this::onChannelsLoaded);
        }
        // Removes the previous session's device observer so its updates can no longer overwrite
        // rfDevice.
        if (null != device) {
            device.removeObservers(activity);
            device = null;
        }
        // Clears rfDevice and empties the spinner until the new device arrives; with an empty key
        // or any other session type it stays empty and disabled.
        onDeviceChanged(null);
        if (!TextUtils.isEmpty(sessionKey)) {
            int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            // 241: session of a Bluetooth RF device
            if (241 == sessionType && sessionId > 0) {
                device = getBle().loadBtRfDevice(sessionId);
                device.observe(activity, this::onDeviceChanged);
            }
        }
    }

    public final IBLE getBle() {
        return activity.ble();
    }

    public BtRfDevice getRfDevice() {
        return rfDevice;
    }

    public final void requestChannelChange(long deviceId, int channelIndex, int featureCode) {
        // With nothing queued for the device the change goes out at once. Otherwise only the
        // dialog's positive button clears the queue and sends it, and closing the dialog any other
        // way sends nothing.
        if (getBle().isBtRfDeviceSendCacheEmpty(deviceId)) {
            applyChannelConfig(deviceId, channelIndex, featureCode);
        } else {
            new SimpleDialog.Builder()
                    .setTitle(activity.getString(R.string.clear_sending_buffer_and_change_channel_title))
                    .setMessage(activity.getString(R.string.clear_sending_buffer_and_change_channel_content))
                    .setOnPositiveEvent(event -> onClearBufferConfirmed(deviceId, channelIndex, featureCode, event))
                    .build().showNow(activity.getSupportFragmentManager(), "dialog_clear_sending_buffer");
        }
    }

    public final void onChannelsLoaded(List<RfChannel> channels) {
        this.channels = channels;
        refreshAdapter();
    }

    public final void onClearBufferConfirmed(long deviceId, int channelIndex, int featureCode, SimpleDialog.Event event) {
        getBle().clearBtRfDeviceSendingBuffer(deviceId);
        applyChannelConfig(deviceId, channelIndex, featureCode);
    }

    public final void onEditChannel(ChannelItem item) {
        logger.i("channelConfig#onEdit");
        if (null != item) {
            Bundle bundle = new Bundle();
            // True only when a device is bound and the item matches its current channel index and
            // feature code; onActivityResult uses this flag to decide whether to re-send the
            // edited values.
            boolean isEditCurrent = null != rfDevice
                    && rfDevice.getChannelIndex() == item.getChannelIndex()
                    && rfDevice.getFeatureCode() == item.getFeatureCode();
            bundle.putBoolean(editKey, isEditCurrent);
            PageJumpUtils.openRfChannelConfigActivity(activity, requestCode, item, bundle);
        }
    }

    public final void applyChannelConfig(long deviceId, int channelIndex, int featureCode) {
        // Starts from the helper's config for the index, then overrides the feature code and sets
        // the frequency for the config's own channel index.
        RfConfig rfConfig = RfHelper.getRfConfig(channelIndex);
        rfConfig.setFeatureCode(featureCode);
        rfConfig.setChannelFrq(RfHelper.getChannelFrequency(rfConfig.getChannelIndex()));
        // The result LiveData is observed with the activity as owner; onChangeFailed ignores
        // successful results.
        getBle().changeBtRfDeviceChannel(deviceId, rfConfig).observe(activity, this::onChangeFailed);
    }

    public final void onChangeFailed(VIMResult result) {
        // Shows the failure as a toast and rebuilds the list, which puts the device's unchanged
        // channel back at position 0 and selects it, so the user's pick is undone.
        if (!result.isSuccess()) {
            activity.showToast(result);
            refreshAdapter();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts only on an OK result with data and this controller's requestCode. The channel is
        // re-sent only when a device is bound and the returned extra bundle marks the item as the
        // current one, so edits of other channels are not sent here.
        if (Activity.RESULT_OK == resultCode && null != data) {
            if (requestCode == this.requestCode) {
                ChannelItem channelItem = (ChannelItem) data.getSerializableExtra("com.melvabex.quanemex.channel.config.key");
                Bundle extra = data.getBundleExtra("com.melvabex.quanemex.channel.config.extra.key");
                boolean isEditCurrent = false;
                if (null != extra) {
                    isEditCurrent = extra.getBoolean(editKey, false);
                }
                if (null != channelItem && null != rfDevice && isEditCurrent) {
                    requestChannelChange(rfDevice.getDeviceId(), channelItem.getChannelIndex(), channelItem.getFeatureCode());
                }
            }
        }
    }

    public final void onDeviceChanged(BtRfDevice btRfDevice) {
        // bindSession calls this with null to clear the old device before the new one loads.
        rfDevice = btRfDevice;
        refreshAdapter();
    }

    public void onAddChannel() {
        logger.i("channelConfig#onAdd");
        // A new item has no id (NO_ID), an empty name, channel index 1 and feature code 0; unlike
        // onEditChannel, it passes no extra bundle.
        ChannelItem channelItem = ChannelItem.createNew(1, 0);
        PageJumpUtils.openRfChannelConfigActivity(activity, requestCode, channelItem, null);
    }

    public void release() {
        // Removes both observers and detaches the listeners and the adapter from the spinner;
        // rfDevice and channels keep their last values.
        if (null != channelListLiveData) {
            channelListLiveData.removeObservers(activity);
            channelListLiveData = null;
        }
        if (null != device) {
            device.removeObservers(activity);
            device = null;
        }
        spinner.setOnItemSelectedListener(null);
        adapter.setEditOnClickListener(null);
        spinner.setAdapter(null);
    }

    public final void refreshAdapter() {
        // Without a device the list stays empty, whatever channels are loaded. Example: a device
        // on (3, 5) with stored channels (1, 0), (3, 5), (7, 2). The placeholder goes in, (1, 0)
        // is appended, (3, 5) replaces the placeholder at the front and (7, 2) is appended, giving
        // (3, 5), (1, 0), (7, 2). With no stored match, the placeholder, which has no id and an
        // empty name, stays first.
        List<ChannelItem> data = new ArrayList<>();
        boolean hasGetRfDevice = null != rfDevice;
        int channelSize = null == channels ? 0 : channels.size();
        if (hasGetRfDevice) {
            final int deviceConfigChannelIndex = rfDevice.getChannelIndex();
            final int deviceConfigFeatureCode = rfDevice.getFeatureCode();
            // The device's current channel is always the first item
            ChannelItem channelItem = ChannelItem.createNew(deviceConfigChannelIndex, deviceConfigFeatureCode);
            data.add(channelItem);
            if (channelSize > 0) {
                for (int i = 0; i < channelSize; i++) {
                    RfChannel channel = channels.get(i);
                    boolean isSame = deviceConfigChannelIndex == channel.getChannelIndex()
                            && deviceConfigFeatureCode == channel.getFeatureCode();
                    ChannelItem item = ChannelItem.fromRfChannel(channel);
                    if (isSame) {
                        // remove compares by identity because ChannelItem does not override
                        // equals. A second matching channel therefore removes nothing and is also
                        // put first, which pushes the earlier match to position 1.
                        data.remove(channelItem);
                        data.add(0, item);
                    } else {
                        data.add(item);
                    }
                }
            }
        }
        int itemSize = data.size();
        logger.i("channelConfig#updateChannelAdapterData#hasGetRfDevice: %s, channelSize: %s, itemSize: %s", hasGetRfDevice, channelSize, itemSize);
        adapter.setItems(data);
        // An empty list disables the spinner; otherwise the first item, the device's channel, is
        // selected.
        spinner.setEnabled(itemSize > 0);
        if (itemSize > 0) {
            spinner.setSelection(0);
        }
    }
}
