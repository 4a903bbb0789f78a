/*
 * Shows a settings screen with seven on/off rows for message notification behaviour and keeps each
 * switch in step with where its value is stored. Three switches read and write boolean preferences
 * in the "Global" group of PrefsManager, and the other four show values observed from the
 * VIMManager config and write back through its setters. initView inflates the layout and finds
 * each row's label and switch, then initData loads the stored states and attaches listeners, so it
 * depends on initView having run first. Every listener ignores changes the user did not press, so
 * setChecked calls made by the code during loading never save a value or show a toast.
 */
package com.melvabex.quanemex.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import quanemex.prefs.PrefsManager;

public class MsgNotificationActivity extends BaseActivity {
    /**
     * Used only by the catch block in initData to log setup failures at debug level.
     */
    Logger logger = Logger.getLogger(MsgNotificationActivity.class);
    /**
     * Row containers built from the same child ids, so each one is the search scope for finding
     * that row's own label and switch.
     */
    private View llShieldMsgNotice;
    private View llBeepTone;
    private View llShock;
    private View llMICVoice;
    private View llIncomingCallVoice;
    private View llCommandVibrate;
    private View llOneKeyMute;
    /**
     * Assigned in initView, then read by initData, its observers and the static getters below.
     */
    private SwitchCompat swShieldMsgNotice;
    private SwitchCompat swBeepTone;
    private SwitchCompat swShock;
    private SwitchCompat swMICVoice;
    private SwitchCompat swIncomingCallVoice;
    private SwitchCompat swCommandVibrate;
    private SwitchCompat swOnekeyMute;

    /**
     * Saves the notification row's state under NOTIFICATION_SWITCH in the "Global" group, then
     * shows the toast chosen by the new state.
     */
    private CompoundButton.OnCheckedChangeListener switchNotificationOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isPressed is false when the state changes through setChecked from code, as in
            // initData and its observers, so those changes return here without saving or toasting.
            if (!buttonView.isPressed()) {
                return;
            }
            PrefsManager.getInstance().saveBoolean("Global", PrefsManager.PrefKey.NOTIFICATION_SWITCH, isChecked);
            if (isChecked) {
                showToastShort(R.string.toast_close_notification);
            } else {
                showToastShort(R.string.toast_open_notification);
            }
        }
    };
    /**
     * Same pattern as above for the beep tone row, stored under TIP_SWITCH.
     */
    private CompoundButton.OnCheckedChangeListener switchTipOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            PrefsManager.getInstance().saveBoolean("Global", PrefsManager.PrefKey.TIP_SWITCH, isChecked);
            if (isChecked) {
                showToastShort(R.string.toast_open_tip);
            } else {
                showToastShort(R.string.toast_close_tip);
            }
        }
    };

    /**
     * Same pattern for the shock row, stored under VIBRATION_SWITCH.
     */
    private CompoundButton.OnCheckedChangeListener switchVibrateOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            PrefsManager.getInstance().saveBoolean("Global", PrefsManager.PrefKey.VIBRATION_SWITCH, isChecked);
            if (isChecked) {
                showToastShort(R.string.toast_open_vibrator);
            } else {
                showToastShort(R.string.toast_close_vibrator);
            }
        }
    };

    /**
     * This and the listeners below write to the VIMManager config rather than PrefsManager; each
     * setter matches one of the values that initData observes.
     */
    private CompoundButton.OnCheckedChangeListener switchMICVoiceCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            VIMManager.instance().getConfig().setPlayBurstTone(isChecked);
            if (isChecked) {
                showToastShort(getString(R.string.tv_open_mic_voice));
            } else {
                showToastShort(getString(R.string.tv_close_mic_voice));
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener switchIncomingCallVoiceCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            VIMManager.instance().getConfig().setPlayListenerTone(isChecked);
            if (isChecked) {
                showToastShort(getString(R.string.tv_open_incoming_call_voice));
            } else {
                showToastShort(getString(R.string.tv_close_incoming_call_voice));
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener switchCommandVibrateCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            VIMManager.instance().getConfig().setPlayCommandRingMessageTone(isChecked);
            if (isChecked) {
                showToastShort(getString(R.string.tv_open_command_vibrate));
            } else {
                showToastShort(getString(R.string.tv_close_command_vibrate));
            }
        }
    };

    /**
     * Lambda form of the same guard with no toast; it only sets the global mute flag in the
     * config.
     */
    private CompoundButton.OnCheckedChangeListener switchOneKeyMuteCheckedChangeListener = (buttonView, isChecked) ->  {
        if (!buttonView.isPressed()){
            return;
        }
        VIMManager.instance().getConfig().setGlobalMute(isChecked);
    };

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_msg_notice);
        // inflate with a root and no attach flag adds the layout to getBaseView and returns that
        // root, so contentView is the base view that now holds the rows.
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_msg_notification, getBaseView());

        llShieldMsgNotice = contentView.findViewById(R.id.layout_shield_msg_notice);
        // Every row reuses the ids tv_msg_notice_name and switch_msg_notice, so lookups go through
        // the row's own view; searching contentView would return the first matching row's children
        // each time.
        TextView tvShieldMsgNotice = llShieldMsgNotice.findViewById(R.id.tv_msg_notice_name);
        tvShieldMsgNotice.setText(R.string.setting_notification_switch);
        swShieldMsgNotice = llShieldMsgNotice.findViewById(R.id.switch_msg_notice);

        llBeepTone = contentView.findViewById(R.id.layout_beep_tone);
        TextView tvBeepTone = llBeepTone.findViewById(R.id.tv_msg_notice_name);
        tvBeepTone.setText(R.string.setting_prompt_switch);
        swBeepTone = llBeepTone.findViewById(R.id.switch_msg_notice);

        llShock = contentView.findViewById(R.id.layout_shock);
        TextView tvShock = llShock.findViewById(R.id.tv_msg_notice_name);
        tvShock.setText(R.string.setting_vibrate_switch);
        swShock = llShock.findViewById(R.id.switch_msg_notice);

        llMICVoice = contentView.findViewById(R.id.layout_mic_voice);
        TextView tvMICVoice = llMICVoice.findViewById(R.id.tv_msg_notice_name);
        tvMICVoice.setText(R.string.tv_mic_voice);
        swMICVoice = llMICVoice.findViewById(R.id.switch_msg_notice);

        llIncomingCallVoice = contentView.findViewById(R.id.layout_incoming_call_voice);
        TextView tvIncomingCallVoice = llIncomingCallVoice.findViewById(R.id.tv_msg_notice_name);
        tvIncomingCallVoice.setText(R.string.tv_incoming_call);
        swIncomingCallVoice = llIncomingCallVoice.findViewById(R.id.switch_msg_notice);

        llCommandVibrate = contentView.findViewById(R.id.layout_command_vibrate);
        TextView tvCommandVibrate = llCommandVibrate.findViewById(R.id.tv_msg_notice_name);
        tvCommandVibrate.setText(R.string.tv_command_vibrate_voice);
        swCommandVibrate = llCommandVibrate.findViewById(R.id.switch_msg_notice);

        llOneKeyMute = contentView.findViewById(R.id.layout_one_key_mute);
        TextView tvOneKeyMute = llOneKeyMute.findViewById(R.id.tv_msg_notice_name);
        tvOneKeyMute.setText(R.string.tv_one_key_mute);
        swOnekeyMute = llOneKeyMute.findViewById(R.id.switch_msg_notice);
    }

    @Override
    public void initData() {
        // Any exception is only logged, and the steps after the one that threw are skipped,
        // leaving those switches without their stored state or a listener.
        try {
            // setChecked runs before the listener is attached, so loading the saved value never
            // reaches the listener for these three preference rows.
            swShieldMsgNotice.setChecked(PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.NOTIFICATION_SWITCH));
            swShieldMsgNotice.setOnCheckedChangeListener(switchNotificationOnCheckedChangeListener);

            swBeepTone.setChecked(PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.TIP_SWITCH));
            swBeepTone.setOnCheckedChangeListener(switchTipOnCheckedChangeListener);

            swShock.setChecked(PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.VIBRATION_SWITCH));
            swShock.setOnCheckedChangeListener(switchVibrateOnCheckedChangeListener);

            // Observed with the activity as lifecycle owner; each non-null value sets the switch
            // and then attaches its listener, while null leaves the switch unchanged, with no
            // listener if no value has arrived yet.
            VIMManager.instance().getConfig().loadPlayBurstTone().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean == null){
                        return;
                    }
                    getSwMICVoice(MsgNotificationActivity.this).setChecked(aBoolean);
                    // Attaching on every emission sets the same listener instance again; from the
                    // second value on, the listener is already present when setChecked runs, and
                    // its isPressed guard stops it from writing the value back.
                    getSwMICVoice(MsgNotificationActivity.this).setOnCheckedChangeListener(getSwitchMICVoiceListener(MsgNotificationActivity.this));
                }
            });
            VIMManager.instance().getConfig().loadPlayListenerTone().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean == null){
                        return;
                    }
                    getSwIncomingCallVoice(MsgNotificationActivity.this).setChecked(aBoolean);
                    getSwIncomingCallVoice(MsgNotificationActivity.this).setOnCheckedChangeListener(getSwitchIncomingCallVoiceListener(MsgNotificationActivity.this));
                }
            });
            VIMManager.instance().getConfig().loadPlayCommandRingMessageTone().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean == null){
                        return;
                    }
                    getSwCommandVibrate(MsgNotificationActivity.this).setChecked(aBoolean);
                    getSwCommandVibrate(MsgNotificationActivity.this).setOnCheckedChangeListener(getSwitchCommandVibrateListener(MsgNotificationActivity.this));
                }
            });
            // Same flow as the three observers above, except for how a null value is handled.
            VIMManager.instance().getConfig().loadGlobalMute().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // Unlike the other three, a null global mute value unchecks the switch, and
                    // the early return means no listener is attached until a non-null value
                    // arrives.
                    if (aBoolean == null){
                        getSwOnekeyMute(MsgNotificationActivity.this).setChecked(false);
                        return;
                    }
                    getSwOnekeyMute(MsgNotificationActivity.this).setChecked(aBoolean);
                    getSwOnekeyMute(MsgNotificationActivity.this).setOnCheckedChangeListener(getSwitchOneKeyMuteListener(MsgNotificationActivity.this));
                }
            });
        } catch (Exception e) {
            logger.d("Exception#%s", e);
        }
    }

    /**
     * Static accessors through which the anonymous observers in initData reach this activity's
     * switches, passing MsgNotificationActivity.this.
     */
    public static SwitchCompat getSwMICVoice(MsgNotificationActivity activity) {
        return activity.swMICVoice;
    }

    public static SwitchCompat getSwIncomingCallVoice(MsgNotificationActivity activity) {
        return activity.swIncomingCallVoice;
    }

    public static SwitchCompat getSwCommandVibrate(MsgNotificationActivity activity) {
        return activity.swCommandVibrate;
    }

    public static SwitchCompat getSwOnekeyMute(MsgNotificationActivity activity) {
        return activity.swOnekeyMute;
    }

    /**
     * Return the listener fields themselves, so each observer attaches the one instance held by
     * this activity.
     */
    public static CompoundButton.OnCheckedChangeListener getSwitchMICVoiceListener(MsgNotificationActivity activity) {
        return activity.switchMICVoiceCheckedChangeListener;
    }

    public static CompoundButton.OnCheckedChangeListener getSwitchIncomingCallVoiceListener(MsgNotificationActivity activity) {
        return activity.switchIncomingCallVoiceCheckedChangeListener;
    }

    public static CompoundButton.OnCheckedChangeListener getSwitchCommandVibrateListener(MsgNotificationActivity activity) {
        return activity.switchCommandVibrateCheckedChangeListener;
    }

    public static CompoundButton.OnCheckedChangeListener getSwitchOneKeyMuteListener(MsgNotificationActivity activity) {
        return activity.switchOneKeyMuteCheckedChangeListener;
    }
}
