/*
 * Builds a device screen with an F1 binding row, an F1 network row, a Bluetooth hand mic setting
 * row and a Bluetooth button row, and makes them active once the IM service connects. onCreate
 * inflates the views, registers for event bus callbacks and starts the service connection. Click
 * handlers and the Bluetooth status are set up only after onServiceConnected receives a non-null
 * service, because updateBluetoothStatus uses imService without a null check. Tapping the binding
 * row requests hardware info behind a loading dialog, and the LoginEvent callback closes the
 * dialog and either opens the hardware info screen or shows a failure toast. BurstEvent callbacks
 * for Bluetooth SPP connect and disconnect redraw the hand mic row.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.BurstEvent;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.Logger;

public class QuanemexDeviceActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(QuanemexDeviceActivity.class);
    private TextView bluetoothHandMicTipsText;
    private TextView bluetoothHandMicSettingText;
    private LinearLayout bluetoothHandMicSettingLayout;
    private IMService imService;
    private View bindF1Layout;
    private View configF1NetLayout;
    private View bluetoothButtonLayout;

    /**
     * Supplies imService to the rest of the activity; connected in onCreate and disconnected in
     * onDestroy.
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceConnected() {
            imService = imServiceListener.getIMService();
            if(imService == null) {
                ActivityLogger.info("imService is null");
            }
            else {
                // Listeners are attached only for a non-null service, so with a null service every
                // row stays without a click handler.
                initListeners();
            }
        }

        @Override
        public void onServiceDisconnected() {
            
        }
    };

    /**
     * Attached to the hand mic setting row only while updateBluetoothStatus sees the hand mic
     * connected.
     */
    private View.OnClickListener bluetoothSettingClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(QuanemexDeviceActivity.this, BluetoothHandMicSettingActivity.class);
                    startActivity(intent);
                }
            };

    private View.OnClickListener configF1ClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(QuanemexDeviceActivity.this, ConfigF1Activity.class));
                }
            };

    /**
     * Used for the binding row: it does not navigate itself, and the next screen opens only when
     * HARDWARE_INFO_SUCCESS arrives in onEventMainThread.
     */
    private View.OnClickListener hardwareInfoClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestHardwareInfo();
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view becomes the content first, so initViews can inflate the screen layout into
        // it.
        setContentView(getRootView());
        initViews();
        // Registered before the service connects, so events can arrive while imService is still
        // null; the BurstEvent handler checks for this.
        registerEventBus(this);
        imServiceListener.connect(this);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with a parent attaches the layout and returns that parent, so rlRoot is the
        // whole root view and later lookups search the full tree.
        View rlRoot = inflater.inflate(R.layout.activity_quanemex_device, getRootView());
        setTitleText(R.string.tv_quanemex_device);
        // The binding and network rows share child ids, so each lookup has to be scoped to its own
        // row view, not rlRoot.
        bindF1Layout = rlRoot.findViewById(R.id.layout_bind_f1);
        ((TextView)bindF1Layout.findViewById(R.id.tv_setting_individual_name)).setText(R.string.tv_bind_f1_devices);
        ((ImageView)bindF1Layout.findViewById(R.id.img_setting_samll_icon)).setVisibility(View.VISIBLE);
        ((ImageView)bindF1Layout.findViewById(R.id.img_setting_samll_icon)).setImageResource(R.mipmap.img_4g_hand_mic);

        configF1NetLayout = rlRoot.findViewById(R.id.layout_config_f1_net);
        ((TextView)configF1NetLayout.findViewById(R.id.tv_setting_individual_name)).setText(R.string.tv_config_f1_network);
        ((ImageView)configF1NetLayout.findViewById(R.id.img_setting_samll_icon)).setVisibility(View.VISIBLE);
        ((ImageView)configF1NetLayout.findViewById(R.id.img_setting_samll_icon)).setImageResource(R.mipmap.img_4g_hand_mic);

        this.bluetoothHandMicSettingLayout = (LinearLayout)rlRoot.findViewById(R.id.ll_bluetooth_hand_mic_setting);
        this.bluetoothHandMicSettingText = (TextView)rlRoot.findViewById(R.id.tv_bluetooth_hand_mic_setting);
        this.bluetoothHandMicTipsText = (TextView)rlRoot.findViewById(R.id.tv_bluetooth_hand_mic_tips);

        // Only the label is set here; the click target is bound in initListeners after the service
        // connects.
        this.bluetoothButtonLayout = rlRoot.findViewById(R.id.layout_bluetooth_button);
        ((TextView)bluetoothButtonLayout.findViewById(R.id.tv_setting_individual_name)).setText(R.string.tv_ble_key);
    }

    private void initListeners() {
        updateBluetoothStatus();
        bindF1Layout.setOnClickListener(hardwareInfoClickListener);
        configF1NetLayout.setOnClickListener(configF1ClickListener);
        // Gives the Bluetooth button row to IntentHelper with BluetoothButtonActivity as the
        // screen to open.
        IntentHelper.getInstance(this).bindStartActivity(bluetoothButtonLayout, this, BluetoothButtonActivity.class);
    }

    private void requestHardwareInfo() {
        // The dialog stays up until a LoginEvent for hardware info closes it; without a service it
        // is closed at once and the failure toast is shown.
        showLoadingDialog();
        if(imService != null)
            imService.getConnectionManager().requestHardwareInfo();
        else {
            dismissLoadingDialog();
            showToastRes(R.string.wl_hardware_info_failed);
        }
    }

    private void updateBluetoothStatus() {
        // When connected, the row becomes clickable with the title color and connected tips;
        // otherwise it is dimmed with the disconnected tips.
        if(imService.getFileManager().isBluetoothHandMicConnected()) {
            this.bluetoothHandMicSettingLayout.setOnClickListener(bluetoothSettingClickListener);
            this.bluetoothHandMicSettingText.setTextColor(getResources().getColor(R.color.bg_title_text_color));
            this.bluetoothHandMicTipsText.setText(R.string.tv_has_connect_blue_4g);
        }
        else {
            this.bluetoothHandMicSettingText.setTextColor(getResources().getColor(R.color.tv_sort_color));
            this.bluetoothHandMicTipsText.setText(R.string.tv_unconnect_blue_4g);
            // Clearing the handler keeps a tap after disconnection from opening the hand mic
            // settings.
            this.bluetoothHandMicSettingLayout.setOnClickListener(null);
        }
    }

    /**
     * EventBus回调，处理硬件信息获取的结果
     *
     * @param loginEvent
     */
    public void onEventMainThread(LoginEvent loginEvent) {
        // Both hardware info outcomes close the dialog that requestHardwareInfo opened; other
        // login events are ignored.
        switch (loginEvent) {
            case HARDWARE_INFO_FAILED:
                dismissLoadingDialog();
                showToastRes(R.string.wl_hardware_info_failed);
                break;

            case HARDWARE_INFO_SUCCESS:
                dismissLoadingDialog();
                Intent intent = new Intent(this, WlHardwareInfoActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * EventBus event bus call back
     * 对于蓝牙设备的连接和断开的监听
     *
     * @param burstEvent
     */
    public void onEventMainThread(BurstEvent burstEvent) {
        logger.debug("BurstEvent# event " + burstEvent);
        // Only SPP connect and disconnect redraw the row, and only once the service is present,
        // since updateBluetoothStatus reads its file manager.
        switch (burstEvent) {
            case BURST_BLUETOOTH_SPP_CONNECTED:
            case BURST_BLUETOOTH_SPP_DISCONNECTED:
                if(imService != null)
                    updateBluetoothStatus();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration and service connection made in onCreate.
        unregisterEventBus(this);
        imServiceListener.disconnect(this);
    }
}
