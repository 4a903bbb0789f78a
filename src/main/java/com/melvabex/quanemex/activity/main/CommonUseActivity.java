/*
 * Builds a settings screen that ties switches, three spinners, a seek-bar dialog and numeric edit
 * dialogs to three stores: PrefsManager preferences, FeatureSwitch flags and the VIMManager
 * config. initView inflates the layout and caches each row. initData then seeds the controls from
 * stored values and attaches their listeners, with config-backed controls driven by LiveData
 * observers bound to this activity. User changes flow back through the listeners into the matching
 * store. Numbers typed in edit dialogs return through onActivityResult, keyed by request code.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.receiver.BootCompletedReceiver;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.widget.DefaultEditBuilder;

import java.util.ArrayList;
import java.util.List;

import quanemex.prefs.FeatureSwitch;
import quanemex.prefs.PrefsManager;

/**
 * Implements OnItemSelectedListener for the record-mode spinner only; the record-rate and
 * play-mode spinners get their own anonymous listeners further down.
 */
public class CommonUseActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    private Logger logger = Logger.getLogger(CommonUseActivity.class);

    /**
     * Each ll/layout field is a row view found in initView, and each SwitchCompat is the toggle
     * inside that row under switch_msg_notice. A row's content description is rebuilt with an open
     * or closed status when its value is loaded or changed.
     */
    private View llOpenFloat;
    private SwitchCompat swOpenFloat;
    private View llBootCompleteStart;
    private SwitchCompat swBootCompleteStart;
    private View llLockScreen;
    private SwitchCompat swLockScreen;
    private View llLockScreenAutoPlay;
    private SwitchCompat swLockScreenAutoPlay;
    private View llChatScreenKeep;
    private SwitchCompat swChatScreenKeep;
    private View llHoldBurstSession;
    private SwitchCompat swHoldBurstSession;
    private View llHidePlayWindow;
    private SwitchCompat swHidePlayWindow;
    private View llMediaVolumeChange;
    private View llToneVolumeChange;
    private View llDelayBurstRequest;
    private View llDelayBurstRelease;
    private View llCusKeyDefine;
    /**
     * Row and toggle for the turbo-resident config flag. The row is shown only below Android N,
     * and swll gets its listener from inside the turbo-resident observer.
     */
    private View layoutSwitch;
    private SwitchCompat swll;
    private View llNoiseFilter;
    private SwitchCompat swNoiseFilterSwitch;
    private View llAgc;
    private SwitchCompat swAgc;
    private View llPhoneMic;
    private SwitchCompat swPhoneMic;
    private View llBleKeyClickMode;
    private SwitchCompat swBleKeyClickMode;
    private View llAutoPickMic;
    private SwitchCompat swAutoPickMic;

    /**
     * Row that opens DeviceExchangeSessionActivity; its click listener is attached in initView
     * rather than initData.
     */
    private View llCustomerDevice;

    private Spinner recordModeSpinner;
    private Spinner recordRateSpinner;
    private Spinner playModeSpinner;
    /**
     * Holds the media-volume dialog only between its creation and its show call. The click handler
     * clears it right after showing, so the next tap builds a new one.
     */
    private Dialog mediaDialog;

    /**
     * Last values delivered by the config LiveData, cached so the edit dialogs can prefill the
     * current number. They stay 0 until the first non-null delivery.
     */
    private TextView tvToneGain;
    private long toneGain;
    private TextView tvDelayBurstRequest;
    private long delayBurstRequestTime;
    private TextView tvDelayBurstRelease;
    private long delayBurstReleaseTime;

    /**
     * Request codes handed to DefaultEditBuilder and matched in onActivityResult. The three must
     * stay distinct, because that switch is the only thing that tells the dialogs apart.
     */
    private final int INTENT_TONE_GAIN_REQUEST_CODE = 0x7000;
    private final int INTENT_BURST_REQUEST_DELAY_REQUEST_CODE = 0x8000;
    private final int INTENT_BURST_RELEASE_DELAY_REQUEST_CODE = 0x8001;

    /**
     * recordModeAdapter is also read in onItemSelected to turn a spinner position back into a mode
     * name.
     */
    private ArrayAdapter<String> recordModeAdapter;
    private ArrayAdapter<String> recordRateAdapter;
    private ArrayAdapter<String> playModeAdapter;
    /**
     * Saves the floating-window preference and, when turning it on, checks for overlay permission
     * before confirming.
     */
    private final CompoundButton.OnCheckedChangeListener switchOpenFloatingListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // isPressed is false for setChecked calls made from code, so this guard lets only a
            // switch the user is pressing reach the stores. Every switch listener in this class
            // opens with the same guard, which keeps the seeding in initData and the observers
            // from being written back.
            if(!compoundButton.isPressed()) {
                return;
            }
            // The preference is saved before the permission check. Turning the switch on is
            // therefore stored as true even when overlay permission is missing and a permission
            // request is launched instead.
            PrefsManager.getInstance().saveBoolean("Global", PrefsManager.PrefKey.BURST_PTT_FLOAT_SWITCH, isChecked);
            if(isChecked) {
                if(PermissionUtil.isHasOverlayPermission(CommonUseActivity.this)) {
                    showToastShort(R.string.tv_has_open_floating);
                    llOpenFloat.setContentDescription(getString(R.string.tv_open_floating) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
                    updateFloatBurstOnResume();
                } else {
                    // On this path there is no toast and no description update; only the
                    // permission request is started.
                    PermissionUtil.requestOverlayPermission(CommonUseActivity.this);
                }
            } else {
                showToastShort(R.string.tv_close_floating);
                llOpenFloat.setContentDescription(getString(R.string.tv_open_floating) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
                updateFloatBurstOnResume();
            }
        }
    };

    /**
     * Stores the boot-start flag and enables or disables BootCompletedReceiver to match it.
     */
    private CompoundButton.OnCheckedChangeListener switchBootCompleteStartListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            if(isChecked) {
                llBootCompleteStart.setContentDescription(getString(R.string.tv_boot_complete_start) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
            } else {
                llBootCompleteStart.setContentDescription(getString(R.string.tv_boot_complete_start) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
            }
            // The feature flag is written first; the receiver's component state is then brought in
            // line, so BootCompletedReceiver is enabled only while the switch is on.
            FeatureSwitch.getInstance().setEnabled(FeatureSwitch.FeatureKey.BOOT_COMPLETE_START, isChecked);
            if(isChecked) {
                enableBootCompletedReceiver(true);
                showToastShort(getString(R.string.tv_boot_complete_start_open));
            } else {
                enableBootCompletedReceiver(false);
                showToastShort(getString(R.string.tv_boot_complete_start_close));
            }
        }
    };

    /**
     * Switches BootCompletedReceiver between enabled and disabled in the PackageManager. The
     * current setting is read first and written only when it differs, so repeating a call with the
     * same value does nothing. A component that was never changed reports
     * COMPONENT_ENABLED_STATE_DEFAULT, which matches neither target, so the first call always
     * writes. DONT_KILL_APP keeps the process running across the change. Any exception is
     * swallowed, and the caller gets no signal that it happened.
     */
    private void enableBootCompletedReceiver(boolean enabled){
        try{
            ComponentName receiverName = new ComponentName(this, BootCompletedReceiver.class);
            int componentEnableState = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            PackageManager packageManager = getPackageManager();
            if (packageManager.getComponentEnabledSetting(receiverName) !=  componentEnableState){
                packageManager.setComponentEnabledSetting(
                        receiverName,
                        componentEnableState,
                        PackageManager.DONT_KILL_APP);
            }
        } catch (Exception ignored){}
    }

    /**
     * CHAT_SCREEN_KEEP is stored as the inverse of the switch: switch on saves false and switch
     * off saves true. This matches the negation initData applies when it seeds the switch.
     */
    private CompoundButton.OnCheckedChangeListener btnKeepScreenListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            PrefsManager.getInstance().saveBoolean("Global", PrefsManager.PrefKey.CHAT_SCREEN_KEEP, !isChecked);
            if(!isChecked) {
                llChatScreenKeep.setContentDescription(getString(R.string.tv_screen_keep) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
            } else {
                llChatScreenKeep.setContentDescription(getString(R.string.tv_screen_keep) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
            }
            if(isChecked) {
                showToastShort(getString(R.string.tv_open_screen_keep));
            } else {
                showToastShort(getString(R.string.tv_close_screen_keep));
            }
        }
    };

    /**
     * Changes only the HOLD_BURST_SESSION feature flag and the row description. Unlike most
     * switches here, it shows no toast.
     */
    private CompoundButton.OnCheckedChangeListener btnHoldBurstSessionListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            llHoldBurstSession.setContentDescription(getString(R.string.tv_hold_burst_session) + String.format(getString(R.string.des_status_format), getString(isChecked ? R.string.des_open : R.string.des_close_status)));
            FeatureSwitch.getInstance().setEnabled(FeatureSwitch.FeatureKey.HOLD_BURST_SESSION, isChecked);
        }
    };

    /**
     * Writes FeatureKey.HIND_PLAY_WINDOW, the same key initData reads back to seed this switch.
     */
    private CompoundButton.OnCheckedChangeListener btnHidePlayWindowListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            llHidePlayWindow.setContentDescription(getString(R.string.tv_hide_play_window) + String.format(getString(R.string.des_status_format), getString(isChecked ? R.string.des_open : R.string.des_close_status)));
            FeatureSwitch.getInstance().setEnabled(FeatureSwitch.FeatureKey.HIND_PLAY_WINDOW, isChecked);
        }
    };

    /**
     * Writes setUseTurboResident on the config. This listener is attached only inside the
     * turbo-resident observer, so on Android N and above it is never installed.
     */
    private CompoundButton.OnCheckedChangeListener btnSwllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            if (isChecked) {
                layoutSwitch.setContentDescription(getString(R.string.setting_ll_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
            } else {
                layoutSwitch.setContentDescription(getString(R.string.setting_ll_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
            }
            VIMManager.instance().getConfig().setUseTurboResident(isChecked);
        }
    };

    /**
     * Besides saving LOCK_SCREEN_SWITCH, it shows or hides the auto-play row, so that option is
     * reachable only while lock screen is on. initData applies the same visibility rule at start.
     */
    private final CompoundButton.OnCheckedChangeListener btnLockScreenListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            PrefsManager.getInstance().saveBoolean("Global", PrefsManager.PrefKey.LOCK_SCREEN_SWITCH, isChecked);
            llLockScreenAutoPlay.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if(isChecked) {
                showToastShort(getString(R.string.setting_lock_screen_open));
                llLockScreen.setContentDescription(getString(R.string.setting_lock_screen) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
            } else {
                showToastShort(getString(R.string.setting_lock_screen_close));
                llLockScreen.setContentDescription(getString(R.string.setting_lock_screen) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
            }
        }
    };

    /**
     * Saves LOCK_SCREEN_AUTO_PLAY_SESSION_NAME in the Global preferences. initData reads the same
     * key back to seed this switch.
     */
    private CompoundButton.OnCheckedChangeListener btnLockScreenAutoPlaySessionNameListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            PrefsManager.getInstance().saveBoolean("Global", PrefsManager.PrefKey.LOCK_SCREEN_AUTO_PLAY_SESSION_NAME, isChecked);
            if(isChecked) {
                llLockScreenAutoPlay.setContentDescription(getString(R.string.setting_lock_screen_auto_play_session_name) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
            } else {
                llLockScreenAutoPlay.setContentDescription(getString(R.string.setting_lock_screen_auto_play_session_name) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
            }
            if(isChecked) {
                showToastShort(getString(R.string.setting_lock_screen_auto_play_session_name_open));
            } else {
                showToastShort(getString(R.string.setting_lock_screen_auto_play_session_name_close));
            }
        }
    };

    /**
     * Writes to the shared config through setUseDeNoise, not PrefsManager. initData reads the
     * value back through loadUseDeNoise.
     */
    private CompoundButton.OnCheckedChangeListener switchNoiseFilterListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            if(!isChecked) {
                llNoiseFilter.setContentDescription(getString(R.string.setting_wl_audio_process_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
            } else {
                llNoiseFilter.setContentDescription(getString(R.string.setting_wl_audio_process_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
            }
            VIMManager.instance().getConfig().setUseDeNoise(isChecked);
            if(isChecked) {
                showToastShort(R.string.toast_open_wl_audio_process);
            } else {
                showToastShort(R.string.toast_close_wl_audio_process);
            }
        }
    };

    /**
     * This row is bound to the remote-pickup config flag: it writes setUseRemotePickup, and
     * initData seeds it from loadUseRemotePickup.
     */
    private CompoundButton.OnCheckedChangeListener switchAgcListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            if(!isChecked) {
                llAgc.setContentDescription(getString(R.string.setting_wl_agc_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
            } else {
                llAgc.setContentDescription(getString(R.string.setting_wl_agc_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
            }
            VIMManager.instance().getConfig().setUseRemotePickup(isChecked);
            if(isChecked) {
                showToastShort(R.string.toast_open_record_agc);
            } else {
                showToastShort(R.string.toast_close_record_agc);
            }
        }
    };

    /**
     * Writes setUserPhoneMic on the config. The switch is seeded from loadUserPhoneMic in
     * initData.
     */
    private final CompoundButton.OnCheckedChangeListener switchPhoneMicListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            if(!isChecked) {
                llPhoneMic.setContentDescription(getString(R.string.setting_phone_mic_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
            } else {
                llPhoneMic.setContentDescription(getString(R.string.setting_phone_mic_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
            }
            VIMManager.instance().getConfig().setUserPhoneMic(isChecked);
            if(isChecked) {
                showToastShort(R.string.toast_open_phone_mic);
            } else {
                showToastShort(R.string.toast_close_phone_mic);
            }
        }
    };

    /**
     * Writes setBurstKeyUseClickMode on the config. The switch is seeded from
     * loadBurstKeyUseClickMode in initData.
     */
    private CompoundButton.OnCheckedChangeListener switchBleKeyClickMode = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            if(isChecked) {
                llBleKeyClickMode.setContentDescription(getString(R.string.setting_ble_key_click_mode) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
            } else {
                llBleKeyClickMode.setContentDescription(getString(R.string.setting_ble_key_click_mode) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
            }
            VIMManager.instance().getConfig().setBurstKeyUseClickMode(isChecked);
            if(isChecked) {
                showToastShort(R.string.toast_open_ble_key_click_mode);
            } else {
                showToastShort(R.string.toast_close_ble_key_click_mode);
            }
        }
    };

    /**
     * The auto-release-mic row drives the no-voice-detect config flag through setNoVoiceDetect. It
     * is seeded from loadNoVoiceDetect.
     */
    private CompoundButton.OnCheckedChangeListener switchAutoPicMicClickMode = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if(!compoundButton.isPressed()) {
                return;
            }
            if(isChecked) {
                llAutoPickMic.setContentDescription(getString(R.string.setting_auto_release_mic) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
            } else {
                llAutoPickMic.setContentDescription(getString(R.string.setting_auto_release_mic) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
            }
            VIMManager.instance().getConfig().setNoVoiceDetect(isChecked);
            if(isChecked) {
                showToastShort(R.string.toast_open_auto_pick_mic);
            } else {
                showToastShort(R.string.toast_close_auto_pick_mic);
            }
        }
    };

    /**
     * Builds the media-volume dialog on demand: a BottomDialog-styled window with a seek bar for
     * the play gain and a title image that resets it. Because the field is nulled right after
     * show, each tap inflates a new dialog and registers another loadVolumeAdjust observer tied to
     * the activity lifecycle.
     */
    private View.OnClickListener btnMediaVolumeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mediaDialog == null) {
                mediaDialog = new Dialog(CommonUseActivity.this, R.style.BottomDialog);
                View contentView = LayoutInflater.from(CommonUseActivity.this)
                        .inflate(R.layout.including_media_volume_progress, null);
                mediaDialog.setContentView(contentView);

                mediaDialog.setCanceledOnTouchOutside(true);
                // After setContentView the view carries layout params from the dialog's content
                // container. They are cast to MarginLayoutParams to set an explicit width and a
                // wrap-content height.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                // Width is the screen width in pixels less whatever ScreenTools returns for 80dp,
                // leaving a margin around the centred dialog.
                layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenTools.instance(CommonUseActivity.this).dip2px(80);
                layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
                contentView.setLayoutParams(layoutParams);
                mediaDialog.getWindow().setGravity(Gravity.CENTER);

                final SeekBar seekBar = contentView.findViewById(R.id.seek_bar);
                // The maximum 7968 is twice 3984, so progress 3984, the middle of the bar, stands
                // for gain 0.
                seekBar.setMax(7968);
                VIMManager.instance().getConfig().loadVolumeAdjust().observe(CommonUseActivity.this, new Observer<Long>() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    public void onChanged(Long volume) {
                        if (volume == null) {
                            return ;
                        }
                        // Math.toIntExact narrows the Long and throws ArithmeticException if it
                        // does not fit in an int. It is an API 24 method, which is why onChanged
                        // carries the RequiresApi annotation.
                        int gainVolume = Math.toIntExact(volume);
                        // setProgress also fires onProgressChanged below, whose fromUser flag is
                        // ignored, so a loaded gain is written straight back. An out-of-range gain
                        // is saved clamped: 5000 maps to progress 7968, which is saved as 3984.
                        seekBar.setProgress(gainValueToSeekBarProcess(gainVolume));
                    }
                });
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Each progress change, whether from dragging or from code, is converted
                        // and saved at once. For example, progress 5000 saves 5000 - 3984 = 1016.
                        int gainValue = seekBarProcessToGainValue(i);
                        logger.d("onProgressChanged#seekBar progress is %s, gainValue:%s", i, gainValue);
                        savePlayGainValue(gainValue);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                // Tapping the title image saves gain 0 and moves the thumb to 3984. If the thumb
                // moves, onProgressChanged saves 0 a second time.
                ImageView imgTitle = contentView.findViewById(R.id.img_title);
                imgTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        savePlayGainValue(0);
                        seekBar.setProgress(gainValueToSeekBarProcess(0));
                    }
                });
            }

            // Only a dialog that is not already visible is shown. The field is then cleared, so
            // the next tap goes through the creation branch again.
            if (!mediaDialog.isShowing()) {
                mediaDialog.show();
                mediaDialog = null;
            }
        }
    };


    /**
     * For example, gain -5000 is pinned to -3984 and becomes progress 0, gain 0 becomes 3984, and
     * gain 1016 becomes 5000. Used when the loaded gain or the reset value is shown on the seek
     * bar.
     */
    private int gainValueToSeekBarProcess(int gainValue) {
        // Gain is clamped to [-3984, 3984] and shifted onto the seek bar range [0, 7968]
        if (gainValue < -3984) {
            gainValue = -3984;
        }else if (gainValue > 3984) {
            gainValue = 3984;
        }
        return gainValue + 3984;
    }

    /**
     * Inverse of gainValueToSeekBarProcess for in-range values: progress 0 gives -3984, 3984 gives
     * 0 and 7968 gives 3984. The clamp covers any progress outside the bar's maximum.
     */
    private int seekBarProcessToGainValue(int process) {
        // Progress is clamped to [0, 7968] and shifted back onto the gain range [-3984, 3984]
        if (process < 0) {
            process = 0;
        } else if (process > 7968) {
            process = 7968;
        }
        return  process - 3984;
    }

    /**
     * Inner, non-static class, so toString can resolve modeNameRes through the activity's
     * getString. audioMode is the only field sent to the config, through setBtRecordMode.
     */
    public class RecordMode {
        public int id;
        public int modeNameRes;
        public int audioMode;
        public int recordSrc;

        public RecordMode(int id, int modeNameRes, int audioMode, int recordSrc) {
            this.id = id;
            this.modeNameRes = modeNameRes;
            this.audioMode = audioMode;
            this.recordSrc = recordSrc;
        }

        /**
         * The result is logged by setRecordMode each time a mode is applied.
         */
        @Override
        public String toString() {
            return "RecordMode{" +
                    "id=" + id +
                    ", modeName =" + getString(modeNameRes) +
                    ", audioMode=" + audioMode +
                    ", recordSrc=" + recordSrc +
                    '}';
        }
    }

    /**
     * Opens the numeric edit dialog prefilled with the cached toneGain. The typed value comes back
     * in onActivityResult under INTENT_TONE_GAIN_REQUEST_CODE.
     */
    private final View.OnClickListener btnToneGainClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DefaultEditBuilder(INTENT_TONE_GAIN_REQUEST_CODE).setContent(String.valueOf(toneGain)).setTitle(getString(R.string.tv_tone_volume_title))
                    .setShowTitle(true).setInputType(InputType.TYPE_CLASS_NUMBER).startDefaultEditDialogForResult(CommonUseActivity.this);
        }
    };

    /**
     * The request-delay and release-delay dialogs share one title string and differ only in
     * request code and prefilled value. onActivityResult tells them apart by the code alone.
     */
    private final View.OnClickListener btnDelayBurstRequestClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DefaultEditBuilder(INTENT_BURST_REQUEST_DELAY_REQUEST_CODE).setContent(String.valueOf(delayBurstRequestTime)).setTitle(getString(R.string.tv_set_delay_the_beep_time))
                    .setShowTitle(true).setInputType(InputType.TYPE_CLASS_NUMBER).startDefaultEditDialogForResult(CommonUseActivity.this);
        }
    };

    private final View.OnClickListener btnDelayBurstReleaseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DefaultEditBuilder(INTENT_BURST_RELEASE_DELAY_REQUEST_CODE).setContent(String.valueOf(delayBurstReleaseTime)).setTitle(getString(R.string.tv_set_delay_the_beep_time))
                    .setShowTitle(true).setInputType(InputType.TYPE_CLASS_NUMBER).startDefaultEditDialogForResult(CommonUseActivity.this);
        }
    };

    /**
     * Starts DeviceExchangeSessionActivity with a plain startActivity; no result comes back to
     * this screen.
     */
    private final View.OnClickListener btnCustomerDeviceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(CommonUseActivity.this, DeviceExchangeSessionActivity.class);
            startActivity(intent);
        }
    };

    /**
     * A double-brace list: an anonymous ArrayList subclass whose initializer adds the two modes.
     * Order matters: list index equals spinner position, and the loadBtRecordMode observer selects
     * audioMode - 1. So audioMode 1 must stay at index 0 and audioMode 2 at index 1.
     */
    private final List<RecordMode> supportRecordMode = new ArrayList<RecordMode>() {
        {
            add(new RecordMode(0, R.string.record_mode_1, 1, 0));
            add(new RecordMode(1, R.string.record_mode_2, 2, 7));
        }
    };

    /**
     * Finds a mode by comparing the displayed name with each mode's resolved string. It returns
     * null for an empty name or when nothing matches, and setRecordMode then does nothing. If two
     * modes resolved to the same text, the first would win.
     */
    private RecordMode getSelectMode(String modeName) {
        if (!TextUtils.isEmpty(modeName)) {
            for (RecordMode recordMode : supportRecordMode) {
                if (modeName.equals(getString(recordMode.modeNameRes))) {
                    return recordMode;
                }
            }
        }
        return null;
    }

    /**
     * Builds the spinner labels in list order, so adapter position i corresponds to
     * supportRecordMode index i.
     */
    private String[] getSupportRecordModeName() {
        String[] nameArr = new String[supportRecordMode.size()];
        for (int i = 0; i < nameArr.length; i++) {
            nameArr[i] = getString(supportRecordMode.get(i).modeNameRes);
        }
        return nameArr;
    }

    /**
     * Shared by the seek-bar listener and the reset image. Both pass a gain in [-3984, 3984].
     */
    private void savePlayGainValue(int value) {
        VIMManager.instance().getConfig().setVolumeAdjust(value);
    }


    /**
     * Sends only audioMode to the config. For example, choosing position 1 resolves record_mode_2
     * to RecordMode(1, ..., 2, 7) and calls setBtRecordMode(2). A null mode is ignored.
     */
    private void setRecordMode(RecordMode recordMode) {
        if (recordMode != null) {
            VIMManager.instance().getConfig().setBtRecordMode(recordMode.audioMode);
            logger.i("setRecordMode#%s", recordMode.toString());
        }
    }

    /**
     * Seeds each control from its store and attaches its listener. It dereferences views cached in
     * initView, so initView has to run first. Switches read directly are set checked before their
     * listener is attached; config-backed switches get both steps inside their observer on each
     * delivery.
     */
    @Override
    public void initData() {
        swOpenFloat.setChecked(PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.BURST_PTT_FLOAT_SWITCH));
        swOpenFloat.setOnCheckedChangeListener(switchOpenFloatingListener);
        swBootCompleteStart.setChecked(FeatureSwitch.getInstance().isBootCompleteStart());
        swBootCompleteStart.setOnCheckedChangeListener(switchBootCompleteStartListener);
        // Negated because CHAT_SCREEN_KEEP holds the inverse of the switch position, as written by
        // btnKeepScreenListener.
        swChatScreenKeep.setChecked(!PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.CHAT_SCREEN_KEEP));
        swChatScreenKeep.setOnCheckedChangeListener(btnKeepScreenListener);
        // Read once into a local so the description and the switch are seeded from the same value.
        boolean holdBurstSession = FeatureSwitch.getInstance().isEnabled(FeatureSwitch.FeatureKey.HOLD_BURST_SESSION);
        llHoldBurstSession.setContentDescription(getString(R.string.tv_hold_burst_session) + String.format(getString(R.string.des_status_format), getString(holdBurstSession ? R.string.des_open : R.string.des_close_status)));
        swHoldBurstSession.setChecked(holdBurstSession);
        swHoldBurstSession.setOnCheckedChangeListener(btnHoldBurstSessionListener);
        boolean hidePlayWindow = FeatureSwitch.getInstance().isEnabled(FeatureSwitch.FeatureKey.HIND_PLAY_WINDOW);
        llHidePlayWindow.setContentDescription(getString(R.string.tv_hide_play_window) + String.format(getString(R.string.des_status_format), getString(hidePlayWindow ? R.string.des_open : R.string.des_close_status)));
        swHidePlayWindow.setChecked(hidePlayWindow);
        swHidePlayWindow.setOnCheckedChangeListener(btnHidePlayWindowListener);

        // The turbo-resident row exists only below Android N (API 24). On N and above the row is
        // hidden, and neither its observer nor its listener is registered.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            layoutSwitch.setVisibility(View.GONE);
        } else {
            layoutSwitch.setVisibility(View.VISIBLE);
            VIMManager.instance().getConfig().loadUseTurboResident().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean useTurboResident) {
                    if (useTurboResident == null) {
                        return;
                    }
                    swll.setChecked(useTurboResident);
                    // Re-attaching the same listener on every delivery does no harm:
                    // CompoundButton keeps a single change listener, and setting it replaces the
                    // old one.
                    swll.setOnCheckedChangeListener(btnSwllListener);
                    if (useTurboResident) {
                        layoutSwitch.setContentDescription(getString(R.string.setting_ll_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
                    } else {
                        layoutSwitch.setContentDescription(getString(R.string.setting_ll_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
                    }
                }
            });
        }

        swLockScreen.setChecked(PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.LOCK_SCREEN_SWITCH));
        swLockScreen.setOnCheckedChangeListener(btnLockScreenListener);
        // Mirrors the rule in btnLockScreenListener: the auto-play row is visible only while lock
        // screen is checked.
        llLockScreenAutoPlay.setVisibility(swLockScreen.isChecked() ? View.VISIBLE : View.GONE);
        swLockScreenAutoPlay.setChecked(PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.LOCK_SCREEN_AUTO_PLAY_SESSION_NAME));
        swLockScreenAutoPlay.setOnCheckedChangeListener(btnLockScreenAutoPlaySessionNameListener);


        // Config observers are bound to this activity, so they deliver only while it is at least
        // started and are removed when it is destroyed. A null value leaves the switch and
        // description untouched.
        VIMManager.instance().getConfig().loadUseDeNoise().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean useDeNoise) {
                if (useDeNoise == null) {
                    return;
                }
                swNoiseFilterSwitch.setChecked(useDeNoise);
                swNoiseFilterSwitch.setOnCheckedChangeListener(switchNoiseFilterListener);
                if (useDeNoise) {
                    llNoiseFilter.setContentDescription(getString(R.string.setting_wl_audio_process_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
                } else {
                    llNoiseFilter.setContentDescription(getString(R.string.setting_wl_audio_process_switch) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
                }
            }
        });

        // Seeds the AGC-labelled row from the remote-pickup flag and attaches switchAgcListener
        // once a value arrives.
        VIMManager.instance().getConfig().loadUseRemotePickup().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean useRemotePickup) {
                if (useRemotePickup == null) {
                    return;
                }
                swAgc.setChecked(useRemotePickup);
                swAgc.setOnCheckedChangeListener(switchAgcListener);
                if (useRemotePickup) {
                    llAgc.setContentDescription(getString(R.string.setting_wl_agc_switch)
                            + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
                } else {
                    llAgc.setContentDescription(getString(R.string.setting_wl_agc_switch)
                            + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
                }
            }
        });

        // Seeds the phone-mic switch from loadUserPhoneMic. Until the first non-null value, the
        // switch has no listener.
        VIMManager.instance().getConfig().loadUserPhoneMic().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean usePhoneMic) {
                if (usePhoneMic == null) {
                    return;
                }
                swPhoneMic.setChecked(usePhoneMic);
                swPhoneMic.setOnCheckedChangeListener(switchPhoneMicListener);
                if (usePhoneMic) {
                    llPhoneMic.setContentDescription(getString(R.string.setting_phone_mic_switch)
                            + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
                } else {
                    llPhoneMic.setContentDescription(getString(R.string.setting_phone_mic_switch)
                            + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
                }
            }
        });

        // Seeds the key click-mode switch from loadBurstKeyUseClickMode, the flag
        // switchBleKeyClickMode writes.
        VIMManager.instance().getConfig().loadBurstKeyUseClickMode().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean useClickMode) {
                if (useClickMode == null) {
                    return;
                }
                swBleKeyClickMode.setChecked(useClickMode);
                swBleKeyClickMode.setOnCheckedChangeListener(switchBleKeyClickMode);
                if (useClickMode) {
                    llBleKeyClickMode.setContentDescription(getString(R.string.setting_ble_key_click_mode)
                            + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
                } else {
                    llBleKeyClickMode.setContentDescription(getString(R.string.setting_ble_key_click_mode)
                            + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
                }
            }
        });

        // Seeds the auto-release-mic switch from loadNoVoiceDetect, the flag
        // switchAutoPicMicClickMode writes.
        VIMManager.instance().getConfig().loadNoVoiceDetect().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noVoiceDetect) {
                if (noVoiceDetect == null) {
                    return;
                }
                swAutoPickMic.setChecked(noVoiceDetect);
                swAutoPickMic.setOnCheckedChangeListener(switchAutoPicMicClickMode);
                if (noVoiceDetect) {
                    llAutoPickMic.setContentDescription(getString(R.string.setting_auto_release_mic)
                            + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
                } else {
                    llAutoPickMic.setContentDescription(getString(R.string.setting_auto_release_mic)
                            + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
                }
            }
        });

        llMediaVolumeChange.setOnClickListener(btnMediaVolumeListener);

        // Labels come from getSupportRecordModeName, keeping spinner positions aligned with
        // supportRecordMode indexes.
        recordModeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getSupportRecordModeName());
        recordModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        recordModeSpinner.setAdapter(recordModeAdapter);
        // Stored audioMode 1 or 2 selects position 0 or 1; for example, mode 2 selects the second
        // entry. A selection change made here also reaches onItemSelected, which writes the same
        // audioMode back.
        VIMManager.instance().getConfig().loadBtRecordMode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer recordMode) {
                if (recordMode == null) {
                    return ;
                }
                recordModeSpinner.setSelection(recordMode-1, true);
            }
        });
        recordModeSpinner.setOnItemSelectedListener(this);

        // Two quality labels, low then middle. Their positions map to config quality values 4 and
        // 8 in btnRecordRateSelectListener.
        String[] recordRateItem = {getString(R.string.audio_quality_low), getString(R.string.audio_quality_middle)};
        recordRateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, recordRateItem);
        recordRateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        recordRateSpinner.setAdapter(recordRateAdapter);
        VIMManager.instance().getConfig().loadFriendRecordQuality().observe(this, new Observer<Integer>() {
            // Remembers the last non-null quality, so repeated deliveries of the same value do not
            // call setSelection again.
            public Integer lastValue = null;

            // Returns true for the first non-null value and for any value that differs from the
            // last one, storing it as the new last value. Null returns false and keeps the old
            // value. For a delivery sequence 4, 4, null, 8 it yields true, false, false, true.
            private boolean hasChanged(Integer value) {
                if(null != value) {
                    boolean result = (null == lastValue || lastValue != value);
                    lastValue = value;
                    return result;
                }
                return false;
            }

            @Override
            public void onChanged(Integer recordRate) {
                if(hasChanged(recordRate)) {
                    // Quality 4 selects the first (low) entry. Any other non-null value, including
                    // 8, selects the second.
                    recordRateSpinner.setSelection(recordRate == 4 ? 0 : 1);
                }
            }
        });
        recordRateSpinner.setOnItemSelectedListener(btnRecordRateSelectListener);

        // Three audio-focus labels whose positions 0 to 2 map one-to-one onto focus values 0 to 2,
        // both here and in btnPlayModeSelectListener.
        String[] audioFocusPlayItem = {getString(R.string.tv_audio_focus_transient), getString(R.string.tv_audio_focus_duck), getString(R.string.tv_audio_focus_none)};
        playModeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, audioFocusPlayItem);
        playModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        playModeSpinner.setAdapter(playModeAdapter);
        VIMManager.instance().getConfig().loadPlayerAudioFocus().observe(this, new Observer<Integer>() {
            // Same deduplication as the record-rate observer: only a new non-null focus value
            // moves the spinner.
            public Integer lastValue = null;

            public final boolean hasChanged(Integer value) {
                if(null != value) {
                    boolean result = (null == lastValue || lastValue != value);
                    lastValue = value;
                    return result;
                }
                return false;
            }

            @Override
            public void onChanged(Integer audioFocus) {
                if(hasChanged(audioFocus)) {
                    // Focus values outside 0 to 2 pass the change check but leave the current
                    // selection as it is.
                    if (audioFocus == 0) {
                        playModeSpinner.setSelection(0);
                    } else if (audioFocus == 1) {
                        playModeSpinner.setSelection(1);
                    } else if (audioFocus == 2) {
                        playModeSpinner.setSelection(2);
                    }
                }
            }
        });
        playModeSpinner.setOnItemSelectedListener(btnPlayModeSelectListener);

        llToneVolumeChange.setOnClickListener(btnToneGainClickListener);
        // Caches the tone gain for prefilling the edit dialog and shows it followed by a percent
        // sign, e.g. 80 shows "80 %".
        VIMManager.instance().getConfig().loadToneGain().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer volume) {
                if (volume == null) {
                    return ;
                }
                toneGain = volume;
                tvToneGain.setText(toneGain + " %");
            }
        });

        llDelayBurstRequest.setOnClickListener(btnDelayBurstRequestClickListener);
        // Caches the request-tone delay and formats it into tv_delay_the_beep_time. The release
        // observer below works the same way for its own row.
        VIMManager.instance().getConfig().loadBurstRequestToneDelayTime().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long delayTime) {
                if (delayTime == null) {
                    return ;
                }
                delayBurstRequestTime = delayTime;
                tvDelayBurstRequest.setText(getString(R.string.tv_delay_the_beep_time, delayBurstRequestTime));
            }
        });

        llDelayBurstRelease.setOnClickListener(btnDelayBurstReleaseClickListener);
        VIMManager.instance().getConfig().loadBurstReleaseToneDelayTime().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long delayTime) {
                if (delayTime == null) {
                    return ;
                }
                delayBurstReleaseTime = delayTime;
                tvDelayBurstRelease.setText(getString(R.string.tv_delay_the_beep_time, delayBurstReleaseTime));
            }
        });

        // Descriptions for the preference-backed rows are set last, from the same stored values
        // the switches were seeded with above.
        if(PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.BURST_PTT_FLOAT_SWITCH)) {
            llOpenFloat.setContentDescription(getString(R.string.tv_open_floating) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
        } else {
            llOpenFloat.setContentDescription(getString(R.string.tv_open_floating) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
        }
        llMediaVolumeChange.setContentDescription(getString(R.string.tv_media_volume));
        // The open status is used when CHAT_SCREEN_KEEP is false, which is when the seeded switch
        // is on.
        if(!PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.CHAT_SCREEN_KEEP)) {
            llChatScreenKeep.setContentDescription(getString(R.string.tv_screen_keep) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
        } else {
            llChatScreenKeep.setContentDescription(getString(R.string.tv_screen_keep) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
        }
        if(PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.LOCK_SCREEN_SWITCH)) {
            llLockScreen.setContentDescription(getString(R.string.setting_lock_screen) + String.format(getString(R.string.des_status_format), getString(R.string.des_open)));
        } else {
            llLockScreen.setContentDescription(getString(R.string.setting_lock_screen) + String.format(getString(R.string.des_status_format), getString(R.string.des_close_status)));
        }
    }

    /**
     * Inflates the screen and caches each row, its label and its toggle or value text. Rows reuse
     * shared item layouts: switch rows expose tv_msg_notice_name and switch_msg_notice, and value
     * rows expose tv_individual_setting_name and tv_individual_setting_tips. Each lookup is
     * therefore scoped to its row view, since a search over the whole tree would find the first
     * row with that id.
     */
    @Override
    public void initView(){
        setBaseTitleText(R.string.tv_common_use);
        // With a non-null root, inflate attaches the layout to getBaseView() and returns that
        // root. currentUseViewGroup is therefore the base container, and the lookups below search
        // it.
        ViewGroup currentUseViewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_common_use,getBaseView());

        /*Float*/
        //ll_open_float
        llOpenFloat = currentUseViewGroup.findViewById(R.id.layout_open_float);
        TextView tvOpenFloat = llOpenFloat.findViewById(R.id.tv_msg_notice_name);
        tvOpenFloat.setText(R.string.tv_open_floating);
        swOpenFloat = llOpenFloat.findViewById(R.id.switch_msg_notice);

        //boot complete app
        llBootCompleteStart = currentUseViewGroup.findViewById(R.id.layout_boot_complete_start);
        TextView tvBootCompleteStart = llBootCompleteStart.findViewById(R.id.tv_msg_notice_name);
        tvBootCompleteStart.setText(R.string.tv_boot_complete_start);
        swBootCompleteStart = llBootCompleteStart.findViewById(R.id.switch_msg_notice);

        /*Tone Setting */
        //Media Volume Change
        llMediaVolumeChange = currentUseViewGroup.findViewById(R.id.layout_media_volume_change);
        TextView tvMediaVolume = llMediaVolumeChange.findViewById(R.id.tv_individual_setting_name);
        tvMediaVolume.setText(R.string.tv_media_volume);

        //Tone Volume Change
        llToneVolumeChange = currentUseViewGroup.findViewById(R.id.layout_tone_volume_change);
        TextView tvToneVolume = llToneVolumeChange.findViewById(R.id.tv_individual_setting_name);
        tvToneVolume.setText(R.string.tv_tone_volume);
        // The tips view is made visible to carry the gain text that the loadToneGain observer
        // writes.
        tvToneGain = llToneVolumeChange.findViewById(R.id.tv_individual_setting_tips);
        tvToneGain.setVisibility(View.VISIBLE);

        //Delay Burst Request Time
        llDelayBurstRequest = currentUseViewGroup.findViewById(R.id.layout_delay_burst_request);

        TextView tvDelayBurstRequestName =  llDelayBurstRequest.findViewById(R.id.tv_individual_setting_name);
        tvDelayBurstRequestName.setText(R.string.setting_delay_burst_request);
        // Holds the formatted request-tone delay written by its observer in initData.
        tvDelayBurstRequest = llDelayBurstRequest.findViewById(R.id.tv_individual_setting_tips);
        tvDelayBurstRequest.setVisibility(View.VISIBLE);

        //Delay Burst Release Time
        llDelayBurstRelease = currentUseViewGroup.findViewById(R.id.layout_delay_burst_release);

        TextView tvDelayBurstReleaseName =  llDelayBurstRelease.findViewById(R.id.tv_individual_setting_name);
        tvDelayBurstReleaseName.setText(R.string.setting_delay_burst_release);
        // Holds the formatted release-tone delay written by its observer in initData.
        tvDelayBurstRelease = llDelayBurstRelease.findViewById(R.id.tv_individual_setting_tips);
        tvDelayBurstRelease.setVisibility(View.VISIBLE);

        /*Chat View*/
        //llChatScreenKeep
        llChatScreenKeep = currentUseViewGroup.findViewById(R.id.layout_chat_screen_keep);
        TextView tvScreenKeep = llChatScreenKeep.findViewById(R.id.tv_msg_notice_name);
        tvScreenKeep.setText(R.string.tv_screen_keep);
        swChatScreenKeep = llChatScreenKeep.findViewById(R.id.switch_msg_notice);

        //llHoldBurstSession
        llHoldBurstSession = currentUseViewGroup.findViewById(R.id.layout_hold_burst_session);
        TextView tvDownAutoHold = llHoldBurstSession.findViewById(R.id.tv_msg_notice_name);
        tvDownAutoHold.setText(R.string.tv_hold_burst_session);
        swHoldBurstSession = llHoldBurstSession.findViewById(R.id.switch_msg_notice);

        //llHidePlayWindow
        llHidePlayWindow = currentUseViewGroup.findViewById(R.id.layout_hide_play_window);
        TextView tvHidePlayWindow = llHidePlayWindow.findViewById(R.id.tv_msg_notice_name);
        tvHidePlayWindow.setText(R.string.tv_hide_play_window);
        swHidePlayWindow = llHidePlayWindow.findViewById(R.id.switch_msg_notice);

        //setting_ll_switch
        layoutSwitch = currentUseViewGroup.findViewById(R.id.layout_switch);
        ((TextView)layoutSwitch.findViewById(R.id.tv_msg_notice_name)).setText(getString(R.string.setting_ll_switch));
        swll = layoutSwitch.findViewById(R.id.switch_msg_notice);

        llLockScreen = currentUseViewGroup.findViewById(R.id.layout_lock_screen_switch);
        ((TextView) llLockScreen.findViewById(R.id.tv_msg_notice_name)).setText(getString(R.string.setting_lock_screen));
        swLockScreen = llLockScreen.findViewById(R.id.switch_msg_notice);

        llLockScreenAutoPlay = currentUseViewGroup.findViewById(R.id.layout_session_name_auto_play_switch);
        ((TextView) llLockScreenAutoPlay.findViewById(R.id.tv_msg_notice_name)).setText(getString(R.string.setting_lock_screen_auto_play_session_name));
        swLockScreenAutoPlay = llLockScreenAutoPlay.findViewById(R.id.switch_msg_notice);

        llNoiseFilter = currentUseViewGroup.findViewById(R.id.layout_noise_filter_switch);
        ((TextView) llNoiseFilter.findViewById(R.id.tv_msg_notice_name)).setText(getString(R.string.setting_wl_audio_process_switch));
        swNoiseFilterSwitch = llNoiseFilter.findViewById(R.id.switch_msg_notice);

        llBleKeyClickMode = currentUseViewGroup.findViewById(R.id.layout_ble_key_click_mode);
        ((TextView) llBleKeyClickMode.findViewById(R.id.tv_msg_notice_name)).setText(getString(R.string.setting_ble_key_click_mode));
        swBleKeyClickMode = llBleKeyClickMode.findViewById(R.id.switch_msg_notice);

        llAutoPickMic = currentUseViewGroup.findViewById(R.id.layout_auto_pick_mic_click_mode);
        ((TextView) llAutoPickMic.findViewById(R.id.tv_msg_notice_name)).setText(getString(R.string.setting_auto_release_mic));
        swAutoPickMic = llAutoPickMic.findViewById(R.id.switch_msg_notice);

        llCustomerDevice = currentUseViewGroup.findViewById(R.id.layout_customer_device);
        ((TextView) llCustomerDevice.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_customer_switch_device_list);
        // The listener is attached here, unlike the other rows whose listeners are attached in
        // initData.
        llCustomerDevice.setOnClickListener(btnCustomerDeviceClickListener);

        llAgc = currentUseViewGroup.findViewById(R.id.layout_agc_switch);
        ((TextView)llAgc.findViewById(R.id.tv_msg_notice_name)).setText(getString(R.string.setting_wl_agc_switch));
        swAgc = llAgc.findViewById(R.id.switch_msg_notice);
        llPhoneMic = currentUseViewGroup.findViewById(R.id.layout_phone_mic_switch);
        ((TextView)llPhoneMic.findViewById(R.id.tv_msg_notice_name)).setText(getString(R.string.setting_phone_mic_switch));
        swPhoneMic = llPhoneMic.findViewById(R.id.switch_msg_notice);

        recordModeSpinner = currentUseViewGroup.findViewById(R.id.spinner_record_mode);
        recordRateSpinner = currentUseViewGroup.findViewById(R.id.spinner_record_rate);
        playModeSpinner = currentUseViewGroup.findViewById(R.id.spinner_play_mode);

        llCusKeyDefine = currentUseViewGroup.findViewById(R.id.layout_cust_key_definition);
        ((TextView) llCusKeyDefine.findViewById(R.id.tv_individual_setting_name)).setText(R.string.str_cust_key_definition);
        // Opens CustomKeyActivity with a plain startActivity; nothing comes back to this screen.
        llCusKeyDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommonUseActivity.this, CustomKeyActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Handles the three numeric edit dialogs. -1 is Activity.RESULT_OK; cancelled or other results
     * are ignored. The typed text is read from the base.edit.activity.content extra, and empty
     * text is skipped. Text that does not parse makes parseInt or parseLong throw
     * NumberFormatException, which is not caught here; for example, 3000000000 exceeds the int
     * range for the tone gain. The cached toneGain and delay fields change only through their
     * observers, not here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INTENT_TONE_GAIN_REQUEST_CODE:
                if (-1 == resultCode) {
                    String content = data.getStringExtra("base.edit.activity.content");
                    if (!TextUtils.isEmpty(content)) {
                        int gain = Integer.parseInt(content);
                        VIMManager.instance().getConfig().setToneGain(gain);
                    }
                }
                break;
            case INTENT_BURST_REQUEST_DELAY_REQUEST_CODE:
                if (-1 == resultCode) {
                    String delay = data.getStringExtra("base.edit.activity.content");
                    if (!TextUtils.isEmpty(delay)) {
                        long delayMillis = Long.parseLong(delay);
                        VIMManager.instance().getConfig().setBurstRequestToneDelayTime(delayMillis);
                    }
                }
                break;
            case INTENT_BURST_RELEASE_DELAY_REQUEST_CODE:
                if (-1 == resultCode) {
                    String delay = data.getStringExtra("base.edit.activity.content");
                    if (!TextUtils.isEmpty(delay)) {
                        long delayMillis = Long.parseLong(delay);
                        VIMManager.instance().getConfig().setBurstReleaseToneDelayTime(delayMillis);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Serves the record-mode spinner only, including selections made from code. It turns the
     * position into the adapter's label, the label into a RecordMode, and passes that to
     * setRecordMode.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String modeName = recordModeAdapter.getItem(position);
        RecordMode recordMode = getSelectMode(modeName);
        setRecordMode(recordMode);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Position 0 writes quality 4 and position 1 writes 8. The observer in initData maps 4 back to
     * position 0 and every other value to position 1.
     */
    private AdapterView.OnItemSelectedListener btnRecordRateSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if (position == 0) {
                VIMManager.instance().getConfig().setFriendRecordQuality(4);
            } else if (position == 1) {
                VIMManager.instance().getConfig().setFriendRecordQuality(8);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * The position is written unchanged as the player audio-focus value, matching how the observer
     * maps 0 to 2 back to positions.
     */
    private AdapterView.OnItemSelectedListener btnPlayModeSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if (position == 0) {
                VIMManager.instance().getConfig().setPlayerAudioFocus(0);
            } else if (position == 1) {
                VIMManager.instance().getConfig().setPlayerAudioFocus(1);
            } else if (position == 2) {
                VIMManager.instance().getConfig().setPlayerAudioFocus(2);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };
}
