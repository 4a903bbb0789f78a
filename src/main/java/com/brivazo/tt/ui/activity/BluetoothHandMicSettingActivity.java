/*
 * Shows and edits three Bluetooth hand-mic settings: a handset switch, a mute switch and a screen
 * sleep interval, all stored in the service's configuration under the "Global" section. Views are
 * inflated in onCreate, but their values and listeners are attached only once the IM service
 * connects, because every read and write goes through imService. Each change is stored, confirmed
 * with a toast and announced as a BurstEvent through postEvent. The activity joins the event bus
 * after connecting and closes itself when a Bluetooth SPP disconnection event arrives.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.BurstEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.Logger;

public class BluetoothHandMicSettingActivity extends BaseActivity {

    Logger logger = Logger.getLogger(BluetoothHandMicSettingActivity.class);
    /**
     * Stays null until onServiceConnected. The switch and layout listeners use it without a null
     * check, which works because they are attached only after it is set.
     */
    private IMService imService;
    private SwitchCompat bluetoothSwitch;
    private SwitchCompat handMicMuteSwitch;
    private RelativeLayout screenProtectionLayout;
    /**
     * Built on the first showTimeDialog call and kept for reuse until the activity is destroyed.
     */
    private Dialog timeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // With a non-null root, inflate attaches the layout to the root view and returns that
        // root, so the lookups below search the whole content tree.
        ViewGroup centerContent = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_blue_hand_mic_setting, getRootView());
        setTitleText(R.string.txt_bluetooth_hand_mic_setting);
        bluetoothSwitch = (SwitchCompat) centerContent.findViewById(R.id.switch_bluetooth_hand);
        handMicMuteSwitch = (SwitchCompat) centerContent.findViewById(R.id.switch_hand_mic_mute);
        screenProtectionLayout = (RelativeLayout) centerContent.findViewById(R.id.rl_screen_protection_time);
        // Binding is asynchronous, so the switches show their layout defaults and do nothing until
        // onServiceConnected runs.
        imServiceListener.addListener(this);
    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so its window does not outlive
        // the activity.
        if (timeDialog != null && timeDialog.isShowing()) {
            timeDialog.dismiss();
        }
        super.onDestroy();
        // Pairs with the registration made in onServiceConnected.
        unregisterEventBus(this);
        imServiceListener.removeListener(this);
    }

    /**
     * Receives the service connection callbacks. If the service comes back null, neither the
     * settings nor the event bus registration are set up.
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {

        @Override
        public void unbind() {

        }

        @Override
        public void onServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService != null) {
                initSwitches();
                // Registration comes after initSwitches, so events are handled only once imService
                // is set and the views are populated.
                registerEventBus(BluetoothHandMicSettingActivity.this);
            }
        }
    };

    /**
     * Each switch gets its stored state before its listener is attached, so loading the initial
     * value does not trigger a write, a toast or an event.
     */
    private void initSwitches() {
        bluetoothSwitch.setChecked(imService.getConfigurationSp().getBoolean("Global", ConfigurationSp.CfgDimension.BLUETOOTH_HANDSET_SWITCH));
        bluetoothSwitch.setOnCheckedChangeListener(bluetoothSwitchListener);
        handMicMuteSwitch.setChecked(imService.getConfigurationSp().getBoolean("Global", ConfigurationSp.CfgDimension.BLUETOOTH_HAND_MIC_MUTE_SWITCH));
        handMicMuteSwitch.setOnCheckedChangeListener(handMicMuteSwitchListener);
        screenProtectionLayout.setOnClickListener(timeLayoutClickListener);
    }

    /**
     * Stores the handset switch state, shows an on or off toast, then tells other components that
     * the setting changed.
     */
    private CompoundButton.OnCheckedChangeListener bluetoothSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            imService.getConfigurationSp().setBoolean("Global", ConfigurationSp.CfgDimension.BLUETOOTH_HANDSET_SWITCH, isChecked);
            if (isChecked) {
                showToastRes(R.string.toast_open_bluetooth_hand);
            } else {
                showToastRes(R.string.toast_close_bluetooth_hand);
            }
            // Posted after the value is stored, so receivers that read the configuration see the
            // new state.
            postEvent(BurstEvent.BURST_BLUETOOTH_HANDSET);
        }
    };

    /**
     * Same store, toast and post sequence as the handset switch, applied to the mute setting.
     */
    private CompoundButton.OnCheckedChangeListener handMicMuteSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            imService.getConfigurationSp().setBoolean("Global", ConfigurationSp.CfgDimension.BLUETOOTH_HAND_MIC_MUTE_SWITCH, isChecked);
            if (isChecked) {
                showToastRes(R.string.toast_open_bluetooth_hand_mic_tone_mute);
            } else {
                showToastRes(R.string.toast_close_bluetooth_hand_mic_tone_mute);
            }
            postEvent(BurstEvent.BURST_BLUETOOTH_HAND_MIC_MUTE_SETTING);
        }
    };

    private View.OnClickListener timeLayoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showTimeDialog();
        }
    };

    /**
     * Builds the dialog once. Later calls reuse the same views and listeners. The ticks stay
     * correct across reuse because each option click sets all three images itself.
     */
    public void showTimeDialog() {
        if (timeDialog == null) {
            timeDialog = new Dialog(this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(this).inflate(
                    R.layout.select_time, null);
            timeDialog.setContentView(contentView);
            timeDialog.setCanceledOnTouchOutside(true);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView
                    .getLayoutParams();
            // The dialog width is the screen width minus 120 dp converted to pixels by
            // DensityUtil, which leaves a margin on both sides of the centered dialog.
            params.width = getResources().getDisplayMetrics().widthPixels
                    - DensityUtil.getInstance(this).dp2px(120);
            contentView.setLayoutParams(params);
            timeDialog.getWindow().setGravity(Gravity.CENTER);

            LinearLayout firstLayout = (LinearLayout) contentView
                    .findViewById(R.id.ll_dialog_first);
            LinearLayout secondLayout = (LinearLayout) contentView
                    .findViewById(R.id.ll_dialog_second);
            LinearLayout thirdLayout = (LinearLayout) contentView
                    .findViewById(R.id.ll_dialog_third);

            final ImageView firstImage = (ImageView) contentView
                    .findViewById(R.id.img_dialog_first);
            final ImageView secondImage = (ImageView) contentView
                    .findViewById(R.id.img_dialog_second);
            final ImageView thirdImage = (ImageView) contentView
                    .findViewById(R.id.img_dialog_third);
            // Picks the initially ticked option by threshold, not exact match. For example, 1800
            // or more ticks the third option, 600 ticks the second, and 45 ticks the first.
            int sleepInterval = imService.getConfigurationSp().getInt("Global", ConfigurationSp.CfgDimension.BLUETOOTH_SCREEN_SLEEP_INTERVAL);
            if (sleepInterval >= 1800) {
                firstImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                secondImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                thirdImage.setImageResource(R.mipmap.img_gender_checked_icon);
            } else if (sleepInterval >= 300) {
                firstImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                secondImage.setImageResource(R.mipmap.img_gender_checked_icon);
                thirdImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
            } else {
                firstImage.setImageResource(R.mipmap.img_gender_checked_icon);
                secondImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                thirdImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
            }

            firstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first option stores 30 seconds. The ticks are updated before dismissing,
                    // so they are correct when the dialog is reopened.
                    setScreenSleepInterval(30);
                    firstImage.setImageResource(R.mipmap.img_gender_checked_icon);
                    secondImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                    thirdImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                    // Dismiss only hides the dialog. It stays cached in timeDialog for the next
                    // call.
                    timeDialog.dismiss();
                }
            });

            secondLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second option stores 300 seconds, which matches the lower threshold of
                    // the second tick above.
                    setScreenSleepInterval(300);
                    firstImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                    secondImage.setImageResource(R.mipmap.img_gender_checked_icon);
                    thirdImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                    timeDialog.dismiss();
                }
            });

            thirdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The third option stores 1800 seconds, which matches the threshold for the
                    // third tick above.
                    setScreenSleepInterval(1800);
                    firstImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                    secondImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                    thirdImage.setImageResource(R.mipmap.img_gender_checked_icon);
                    timeDialog.dismiss();
                }
            });
        }
        // Prevents show from being called again on a dialog that is already visible when the row
        // is tapped repeatedly.
        if (!timeDialog.isShowing()) {
            timeDialog.show();
        }
    }

    /**
     * Stores the chosen number of seconds and then posts the sleep event, so listeners read the
     * updated interval.
     */
    private void setScreenSleepInterval(int seconds) {
        imService.getConfigurationSp().setInt("Global", ConfigurationSp.CfgDimension.BLUETOOTH_SCREEN_SLEEP_INTERVAL, seconds);
        postEvent(BurstEvent.BURST_BLUETOOTH_SCREEN_SLEEP);
    }

    /**
     * 用于BurstEvent事件在UI线程执行
     * onEventMainThread 在ui线程执行
     */
    public void onEventMainThread(BurstEvent event) {
        logger.debug("BurstEvent# event " + event);
        // Only the SPP disconnection case acts. It toasts and finishes the activity, and onDestroy
        // then dismisses the dialog and unregisters from the bus and the service listener. Every
        // other event is logged and ignored.
        switch (event) {
            case BURST_BLUETOOTH_SPP_DISCONNECTED:
                showToastRes(R.string.toast_bluetooth_hand_mic_disconnect);
                finish();
                break;
            default:
                break;
        }
    }


}
