/*
 * Builds the settings screen and keeps several preferences in step with the VIMManager config and
 * FeatureSwitch. initView finds the views and calls initListener, which wires the navigation rows,
 * the quit button, the cache-clear options, the night-mode row and the auto-clear spinner.
 * initData observes the auto-reply flag and the global mute window and fills the switches and time
 * labels from them. Spinner positions map to hour counts in supportAutoClearCacheTime, which are
 * stored under MESSAGE_CACHE_TIME. Both switch listeners ignore changes that do not come from a
 * press, so values set by the observers are not written back. Cache clearing can first clear
 * session messages, then deletes files on a background thread and reports back on the UI thread.
 */
package com.melvabex.quanemex.activity.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.config.AutoGlobalMute;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.fileutils.FileUtil;
import com.melvabex.quanemex.widget.SimpleBottomDialog;
import com.melvabex.quanemex.widget.SimpleDialog;
import com.melvabex.quanemex.widget.timepicker.MyTimePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import quanemex.channel.NightModeHelper;
import quanemex.prefs.AccountManager;
import quanemex.prefs.FeatureSwitch;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    Logger     logger                       = Logger.getLogger(SettingActivity.class);
    private final int DAY_OF_HOUR           = 24;
    /**
     * Auto-clear periods in hours, one per spinner position: 0 (off), 72, 168 and 720. The value
     * at a position is what gets stored under MESSAGE_CACHE_TIME.
     */
    private final int[] supportAutoClearCacheTime = {0, 3 * DAY_OF_HOUR, 7 * DAY_OF_HOUR, 30 * DAY_OF_HOUR};
    private LinearLayout llAccountAndSafe;
    private LinearLayout llMsgNotice;
    private LinearLayout llModeNight;
    private TextView     tvModeNight;
    private LinearLayout llChatBackground;
    private LinearLayout llCommonUse;

    private LinearLayout llClearCache;
    private Spinner      autoClearCacheSpinner;
    private ArrayAdapter autoClearCacheAdapter;
    /**
     * setAutoClearCacheSpinner attaches this only after a delay, so it handles user selections and
     * not the programmatic one.
     */
    private final AdapterView.OnItemSelectedListener autoClearItemClickListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            onClickAutoClearCacheSpinner(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private Dialog selectNotDisturbTimeDialog;
    private LinearLayout llStartMuteTime;
    private LinearLayout llEndMuteTime;
    private TextView tvStartMuteTime;
    private TextView tvEndMuteTime;

    private SwitchCompat        swDisturbMode;
    private TextView            tvAutoReplyContent;
    private SwitchCompat        swAutoReply;
    private ConstraintLayout    ctlSetAutoReplyContent;

    private Dialog mClearCacheDialog;
    private Button btnQuitApp;
    /**
     * The quit dialog is created lazily and cleared by QuitAppClickListener through the static
     * accessors below.
     */
    private Dialog exitAppDialog;

    private LinearLayout llHangBackstageGuide;

    /**
     * Holds the last non-null mute setting delivered to initData's observer. onClick uses it to
     * decide whether the mute-time rows may open the picker.
     */
    private AutoGlobalMute autoGlobalMuteStatus;

    @SuppressLint("InflateParams")
    private View.OnClickListener btnClearOnClickListener = view -> {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_clear_cache_select, null);
        Dialog dialog = DialogUtils.getInstance().getDialog(this, contentView, Gravity.BOTTOM);
        TextView tvCancel = contentView.findViewById(R.id.tv_clear_image_and_video_cache);
        TextView clearAllCache = contentView.findViewById(R.id.tv_clear_all_cache);
        clearAllCache.setOnClickListener(v -> {
            dialog.dismiss();
            clearCacheTips(true);
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            clearCacheTips(false);
        });
        if (!dialog.isShowing()) dialog.show();
    };

    private CompoundButton.OnCheckedChangeListener swDisturbCheckChangeListener = (buttonView, isChecked) -> {
        // A change that does not come from a press, such as a setChecked call from the config
        // observers, returns here, so the stored value is not written back and the picker does not
        // reopen.
        if (!buttonView.isPressed()) return;

        if (isChecked) {
            // Turning the switch on saves nothing yet; the mute window is stored only when the
            // picker's confirm button is tapped.
            showTimeSelectDialog();
        } else {
            // Turning the switch off stores a default-constructed AutoGlobalMute.
            VIMManager.instance().getConfig().setAutoGlobalMute(new AutoGlobalMute());
        }
    };

    private CompoundButton.OnCheckedChangeListener swAutoReplyCheckChangeListener = (buttonView, isChecked) -> {
        if (!buttonView.isPressed()) return;

        // Saves the new flag first, then observes the selected reply content.
        VIMManager.instance().getConfig().setAutoReply(isChecked);
        VIMManager.instance().getConfig().loadSelectAutoReplyContent().observe(SettingActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s) && isChecked) {
                    if (TextUtils.isEmpty(s)) {
                        tvAutoReplyContent.setText(s);
                    }
                }
            }
        });
    };

    /**
     * One listener instance is created per activity; it keeps this activity to reach the dialog
     * accessors, the loading dialog and toasts.
     */
    View.OnClickListener btnLogoutOnClickListener = new QuitAppClickListener(this);

    // Accessors for the exit dialog, used by QuitAppClickListener
    public static Dialog getExitAppDialog(SettingActivity activity) {
        return activity.exitAppDialog;
    }

    public static void setExitAppDialog(SettingActivity activity, Dialog exitAppDialog) {
        activity.exitAppDialog = exitAppDialog;
    }

    private int getSupportAutoClearCacheTime() {
        // Returns the stored auto-clear period in hours, as written by the spinner handlers.
        return FeatureSwitch.getInstance().getInt(FeatureSwitch.FeatureKey.MESSAGE_CACHE_TIME);
    }

    /**
     * Maps an hour count to its spinner label. Zero or a negative value means off; otherwise the
     * day count is passed to the format string, e.g. 168 / 24 = 7.
     */
    private String getSupportAutoClearCacheName(int timeOfhours) {
        if (timeOfhours <= 0) {
            return getString(R.string.tv_auto_clear_cache_close);
        }
        return getString(R.string.tv_auto_clear_cache_time, String.valueOf(timeOfhours/DAY_OF_HOUR));
    }

    private String[] getSupportAutoClearCacheName() {
        String[] strings = new String[supportAutoClearCacheTime.length];
        for (int i = 0; i < supportAutoClearCacheTime.length; i++) {
            strings[i] = getSupportAutoClearCacheName(supportAutoClearCacheTime[i]);
        }
        return strings;
    }

    /**
     * Searches for an exact hour match; an unlisted value such as 48 falls back to position 0.
     */
    private int getAutoClearCacheIndexByTime(int time) {
        for (int i = 0; i < supportAutoClearCacheTime.length; i++) {
            if (supportAutoClearCacheTime[i] == time)
                return i;
        }
        return 0;
    }

    /**
     * An out-of-range position falls back to the first entry, 0.
     */
    private int getAutoClearCacheTimeByIndex(int index) {
        if (index >= 0 && index < supportAutoClearCacheTime.length) {
            return supportAutoClearCacheTime[index];
        }
        return supportAutoClearCacheTime[0];
    }

    /**
     * The auto-reply label, the auto-reply flag and the global mute window are read from the
     * config as LiveData, observed with this activity as lifecycle owner.
     */
    @Override
    public void initData() {
        setAutoReplyContent();

        VIMManager.instance().getConfig().loadAutoReply().observe(SettingActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean gotAutoReply) {
                if (gotAutoReply == null) return;

                // The switch is set before its listener is attached. On later emissions the
                // listener is already in place, and its isPressed check ignores the change.
                swAutoReply.setChecked(gotAutoReply);
                swAutoReply.setOnCheckedChangeListener(swAutoReplyCheckChangeListener);
            }
        });

        VIMManager.instance().getConfig().loadAutoGlobalMute().observe(this, new Observer<AutoGlobalMute>() {
            @Override
            public void onChanged(AutoGlobalMute autoGlobalMute) {
                // With no stored mute, both time labels show the not-set text and
                // autoGlobalMuteStatus keeps its previous value. While that value is null, the
                // mute-time rows show the turn-on toast.
                if (autoGlobalMute == null) {
                    tvStartMuteTime.setText(getString(R.string.tv_not_set_auto_reply_content));
                    tvEndMuteTime.setText(getString(R.string.tv_not_set_auto_reply_content));
                    swDisturbMode.setOnCheckedChangeListener(swDisturbCheckChangeListener);
                    return;
                }

                logger.d("loadAutoGlobalMute#isAutoGlobalMute = %s", autoGlobalMute.isAutoGlobalMute());
                swDisturbMode.setChecked(autoGlobalMute.isAutoGlobalMute());
                swDisturbMode.setOnCheckedChangeListener(swDisturbCheckChangeListener);

                autoGlobalMuteStatus = autoGlobalMute;

                // Zero-pads each part to two digits and joins them with a spaced colon: hour 7 and
                // minute 5 give "07 : 05", and 23 and 30 give "23 : 30".
                String mStartMuteTime = ((autoGlobalMute.getBeginHour() <= 9) ? "0" + autoGlobalMute.getBeginHour() : "" + autoGlobalMute.getBeginHour()) + " : " +
                        ((autoGlobalMute.getBeginMinute() <= 9) ? "0" + autoGlobalMute.getBeginMinute() : "" + autoGlobalMute.getBeginMinute());
                tvStartMuteTime.setText(mStartMuteTime);

                String mEndMuteTime = ((autoGlobalMute.getEndHour() <= 9) ? "0" + autoGlobalMute.getEndHour() : "" + autoGlobalMute.getEndHour()) + " : " +
                        ((autoGlobalMute.getEndMinute() <= 9) ? "0" + autoGlobalMute.getEndMinute() : "" + autoGlobalMute.getEndMinute());
                tvEndMuteTime.setText(mEndMuteTime);
            }
        });
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.setting);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_setting, getBaseView());
        llAccountAndSafe = view.findViewById(R.id.ll_account_and_safe);
        llMsgNotice = view.findViewById(R.id.ll_msg_notice);
        llModeNight = view.findViewById(R.id.ll_mode_night);
        tvModeNight = view.findViewById(R.id.tv_mute_mode_night);
        llChatBackground = view.findViewById(R.id.ll_chat_background);
        llCommonUse = view.findViewById(R.id.ll_common_use);
        llClearCache = view.findViewById(R.id.ll_clear_cache);
        autoClearCacheSpinner = view.findViewById(R.id.spinner_auto_clear_time);
        swDisturbMode = view.findViewById(R.id.sw_disturb_mode);
        swAutoReply = view.findViewById(R.id.sw_auto_reply);
        tvAutoReplyContent = view.findViewById(R.id.tv_auto_reply_content);
        ctlSetAutoReplyContent = view.findViewById(R.id.ctl_set_auto_reply_content);

        llStartMuteTime = view.findViewById(R.id.ll_set_start_mute_time);
        llEndMuteTime = view.findViewById(R.id.ll_end_mute_time);
        tvStartMuteTime = view.findViewById(R.id.tv_start_mute_time);
        tvEndMuteTime = view.findViewById(R.id.tv_end_mute_time);

        llHangBackstageGuide = view.findViewById(R.id.ll_hang_backstage_guide);

        btnQuitApp = view.findViewById(R.id.btn_quit_app);
        // Must run after the lookups above, because initListener dereferences those fields.
        initListener();
    }

    private void setAutoReplyContent() {
        // Does nothing until initView has found the label, so a call made before that is skipped.
        if (tvAutoReplyContent != null) {
            try {
                // Any exception while loading or observing is caught and only logged at debug
                // level.
                VIMManager.instance().getConfig().loadSelectAutoReplyContent().observe(SettingActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Null or empty content shows the not-set placeholder.
                        if (TextUtils.isEmpty(s)) {
                            tvAutoReplyContent.setText(R.string.tv_not_set_yet);
                        } else {
                            tvAutoReplyContent.setText(s);
                        }
                    }
                });
            } catch (Exception e) {
                logger.d("Exception#%s", e);
            }
        }
    }

    private void initListener() {
        PageJumpUtils.getInstance(this).pageJumpNoData(llAccountAndSafe, AccountAndSafeActivity.class);
        PageJumpUtils.getInstance(this).pageJumpNoData(llMsgNotice, MsgNotificationActivity.class);
        PageJumpUtils.getInstance(this).pageJumpNoData(llChatBackground, ChatBackgroundActivity.class);
        PageJumpUtils.getInstance(this).pageJumpNoData(llCommonUse, CommonUseActivity.class);
        PageJumpUtils.getInstance(this).pageJumpNoData(llHangBackstageGuide, WhiteListAndStartupActivity.class);

        btnQuitApp.setOnClickListener(btnLogoutOnClickListener);
        llClearCache.setOnClickListener(btnClearOnClickListener);
        ctlSetAutoReplyContent.setOnClickListener(this);
        llStartMuteTime.setOnClickListener(this);
        llEndMuteTime.setOnClickListener(this);

        // Labels are built from supportAutoClearCacheTime in order, so a spinner position equals
        // an index into that array.
        autoClearCacheAdapter = new ArrayAdapter(this, R.layout.vois_spinner_item, getSupportAutoClearCacheName());
        autoClearCacheAdapter.setDropDownViewResource(R.layout.vois_spinner_item);
        autoClearCacheSpinner.setAdapter(autoClearCacheAdapter);
        // Selects the stored period before any selection listener is attached.
        setAutoClearCacheSpinner();
        llModeNight.setOnClickListener(this);
        updateMenuModeNight();
    }

    /**
     * Position 0 (off) is saved at once. Any other position first asks for confirmation and writes
     * the hours only when the positive button is tapped; for example, position 2 stores 168.
     */
    private void onClickAutoClearCacheSpinner(int index) {
        if (index != 0) {
            new SimpleDialog.Builder()
                    .setTitle(getString(R.string.tv_auto_clear_cache))
                    .setMessage(getString(R.string.tv_clear_cache_hint))
                    .showVfCode(true)
                    .setOnPositiveEvent(view -> {
                        FeatureSwitch.getInstance().putInt(FeatureSwitch.FeatureKey.MESSAGE_CACHE_TIME, getAutoClearCacheTimeByIndex(index));
                    })
                    .setOnNegativeEvent(view -> {
                        // On cancel, the spinner is reset to the stored period with its listener
                        // detached, so the reset does not prompt again.
                        setAutoClearCacheSpinner();
                    })
                    .build().show(getSupportFragmentManager(), "tag_auto_clear_cache");
        } else {
            // For position 0, the nested lookups resolve to hours 0, then index 0, then hours 0
            // again, so 0 is stored.
            FeatureSwitch.getInstance().putInt(FeatureSwitch.FeatureKey.MESSAGE_CACHE_TIME,
                    getAutoClearCacheTimeByIndex(supportAutoClearCacheTime[getAutoClearCacheIndexByTime(index)]));
        }
    }

    private void openModeNightConfigDialog() {
        // Option ids 0, 1 and 2 stand for follow-system, light and dark, matching getModeNightStr;
        // they are parsed back to int on click.
        List<SimpleBottomDialog.OptionItem> options = new ArrayList<SimpleBottomDialog.OptionItem>() {
            {
                add(new SimpleBottomDialog.OptionItem("0",
                        getString(R.string.theme_follow_system)));
                add(new SimpleBottomDialog.OptionItem("1",
                        getString(R.string.theme_light_mode)));
                add(new SimpleBottomDialog.OptionItem("2",
                        getString(R.string.theme_dark_mode)));
            }
        };

        new SimpleBottomDialog(this)
                .setTitle(getString(R.string.settings_theme_title))
                .setOptionItem(options)
                .setItemClickListener(item -> {
                    // Saves the chosen mode, applies it, then refreshes the row label from the
                    // saved value.
                    NightModeHelper.saveNightMode(Integer.parseInt(item.getId()));
                    NightModeHelper.applyNightMode();
                    updateMenuModeNight();
                })
                .show();
    }

    /**
     * Any value other than 1 or 2 is shown as follow-system.
     */
    private String getModeNightStr(int modeNight) {
        if (modeNight == 2) {
            return getString(R.string.theme_dark_mode);
        } else if (modeNight == 1) {
            return getString(R.string.theme_light_mode);
        } else {
            return getString(R.string.theme_follow_system);
        }
    }

    private void updateMenuModeNight() {
        tvModeNight.setText(getModeNightStr(NightModeHelper.getNightMode()));
    }

    private void setAutoClearCacheSpinner() {
        // The listener is detached first, so the setSelection below is not handled as a user
        // choice.
        autoClearCacheSpinner.setOnItemSelectedListener(null);
        int spinnerIndex = getAutoClearCacheIndexByTime(getSupportAutoClearCacheTime());
        // A stored value not in the table maps to position 0 and is overwritten with 0, e.g. 48
        // becomes 0. A listed value such as 72 is left as it is.
        if(spinnerIndex == 0){
            FeatureSwitch.getInstance().putInt(FeatureSwitch.FeatureKey.MESSAGE_CACHE_TIME,
                    getAutoClearCacheTimeByIndex(spinnerIndex));
        }
        autoClearCacheSpinner.setSelection(spinnerIndex);
        // The listener is reattached after 150 ms. A selection callback delivered within that
        // window reaches no listener, so it neither prompts nor writes.
        new Handler().postDelayed(() -> autoClearCacheSpinner.setOnItemSelectedListener(autoClearItemClickListener),150);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctl_set_auto_reply_content:
                // The reply content page opens only while the switch is on.
                if (swAutoReply.isChecked()) {
                    PageJumpUtils.getInstance(this).pageJumpNoData(SelectAutoReplyContentActivity.class);
                } else {
                    showToastShort(R.string.tv_open_auto_reply_switch_tips);
                }
                break;
            case R.id.ll_end_mute_time:
            case R.id.ll_set_start_mute_time:
                // Both mute-time rows open the picker only when a loaded setting exists and has
                // mute on; otherwise they show the turn-on toast.
                if (autoGlobalMuteStatus == null)
                    showToastShort(R.string.tv_pls_open_global_mute_switch);
                else if (autoGlobalMuteStatus.isAutoGlobalMute()) showTimeSelectDialog();
                else showToastShort(R.string.tv_pls_open_global_mute_switch);
                break;
            case R.id.ll_mode_night:
                openModeNightConfigDialog();
                break;
        }
    }

    @SuppressLint("InflateParams")
    private void showTimeSelectDialog() {
        if (selectNotDisturbTimeDialog != null) {
            selectNotDisturbTimeDialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_not_disturb_time_layout, null);
        selectNotDisturbTimeDialog = DialogUtils.getInstance().getDialog(this, view, 40);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        MyTimePicker myTimePickerStart = view.findViewById(R.id.my_time_picker_start);
        MyTimePicker myTimePickerEnd = view.findViewById(R.id.my_time_picker_end);

        // Prefills both pickers from the stored setting, or with 23:00 to 08:00 when none is
        // stored.
        VIMManager.instance().getConfig().loadAutoGlobalMute().observe(this, new Observer<AutoGlobalMute>() {
            @Override
            public void onChanged(AutoGlobalMute autoGlobalMute) {
                if (autoGlobalMute == null) {
                    myTimePickerStart.setHourAnMine(23, 0);
                    myTimePickerEnd.setHourAnMine(8, 0);
                    return;
                }

                myTimePickerStart.setHourAnMine(autoGlobalMute.getBeginHour(), autoGlobalMute.getBeginMinute());
                myTimePickerEnd.setHourAnMine(autoGlobalMute.getEndHour(), autoGlobalMute.getEndMinute());
            }
        });

        tvCancel.setOnClickListener(v -> {
            selectNotDisturbTimeDialog.dismiss();
            // Cancel re-reads the stored setting to put the switch back, unchecking it when none
            // is stored. The switch's isPressed check keeps this from writing anything.
            VIMManager.instance().getConfig().loadAutoGlobalMute().observe(this, new Observer<AutoGlobalMute>() {
                @Override
                public void onChanged(AutoGlobalMute autoGlobalMute) {
                    if (autoGlobalMute == null) {
                        swDisturbMode.setChecked(false);
                        return;
                    }

                    logger.d("loadAutoGlobalMute#isAutoGlobalMute = %s", autoGlobalMute.isAutoGlobalMute());
                    swDisturbMode.setChecked(autoGlobalMute.isAutoGlobalMute());
                }
            });
        });

        tvSure.setOnClickListener(v -> {
            // The dialog closes before validation, so a rejected choice closes it as well.
            selectNotDisturbTimeDialog.dismiss();
            int startHour = myTimePickerStart.getHour();
            int startMine = myTimePickerStart.getMinute();
            int endHour = myTimePickerEnd.getHour();
            int endMine = myTimePickerEnd.getMinute();
            // A window whose start equals its end, e.g. 23:00 to 23:00, is rejected without
            // saving.
            if (startHour == endHour && startMine == endMine) {
                //时间一样
                showToastShort(R.string.tv_cannot_set_same_time);
                return;
            }
            // These labels use no spaces around the colon; for example, hour 7 and minute 5 give
            // 07:05.
            String mStartMuteTime = (startHour <= 9 ? ("0" + startHour) : startHour) + ":" +
                    (startMine > 9 ? startMine : ("0" + startMine));
            tvStartMuteTime.setText(mStartMuteTime);

            String mEndMuteTime = (endHour <= 9 ? ("0" + endHour) : endHour) + ":" +
                    (endMine > 9 ? endMine : ("0" + endMine));
            tvEndMuteTime.setText(mEndMuteTime);
            // Saves the chosen window with mute turned on.
            AutoGlobalMute autoGlobalMute = new AutoGlobalMute(true, startHour, startMine, endHour, endMine);

            VIMManager.instance().getConfig().setAutoGlobalMute(autoGlobalMute);
        });
        if (!selectNotDisturbTimeDialog.isShowing())
            selectNotDisturbTimeDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        setAutoReplyContent();
    }

    private void clearAllCache() {
        // File cleanup starts once clearMessage emits, whatever the result value is.
        session().clearMessage().observe(this, result -> {
            clearImageAndVideoCache();
        });
    }

    private void clearImageAndVideoCache() {
        // Deletion runs on a new thread. The loading dialog, Glide's memory clearing and the toast
        // are posted back to the UI thread, where Glide requires clearMemory to run.
        new Thread(() -> {
            runOnUiThread(() -> {
                showLoadingDialog();
            });
            FileUtil.delete(this.getDir("quanemex_videos", Context.MODE_PRIVATE));
            // The per-account cache path comes from IMUIHelper, using the current account's id.
            FileUtil.delete(new File(IMUIHelper.getAppCachePath(this, AccountManager.getInstance().getCurrentAccount().getId())));
            runOnUiThread(() -> {
                Glide.get(this).clearMemory();
                dismissLoadingDialog();
                showToastShort(R.string.toast_thumb_remove_finish);
            });
        }).start();
    }

    @SuppressLint("InflateParams")
    private void clearCacheTips(boolean isClearAll) {
        if (mClearCacheDialog != null) {
            mClearCacheDialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_clear_cache, null);
        mClearCacheDialog = DialogUtils.getInstance().getClearCacheDialog(this, view);
        TextView tvDialogTips = view.findViewById(R.id.tv_dialog_tips);
        tvDialogTips.setText(getResources().getString(R.string.tv_confirm_clear));
        TextView tvSure = view.findViewById(R.id.tv_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure.setOnClickListener(view1 -> {
            mClearCacheDialog.dismiss();
            showLoadingDialog();
            if (isClearAll) {
                clearAllCache();
            } else {
                clearImageAndVideoCache();
            }
        });
        tvCancel.setOnClickListener(view12 -> mClearCacheDialog.dismiss());
        if (!mClearCacheDialog.isShowing()) mClearCacheDialog.show();
    }

}
