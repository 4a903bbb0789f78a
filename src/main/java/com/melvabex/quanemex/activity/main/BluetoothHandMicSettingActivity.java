/*
 * Settings screen for a Bluetooth hand microphone. Two switches mirror config values: one for
 * handset use, and one for the prompt tone, where "mute" is shown as the inverse of "play tone". A
 * bottom-style dialog sets the screen-sleep interval to 30, 300 or 1800. Each value arrives
 * through an observed LiveData; a switch's listener is attached only after its first value is
 * applied, and listeners ignore changes not made by a touch, so loading a value never writes it
 * back. An SPP disconnect event closes the screen.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.BtEvent;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ScreenTools;

public class BluetoothHandMicSettingActivity extends BaseActivity {
    Logger logger = Logger.getLogger(BluetoothHandMicSettingActivity.class);

    private SwitchCompat btnBluetoothCall;
    private SwitchCompat btnBluetoothHandMicMute;
    private RelativeLayout rlScreenProtectionTime;
    private Dialog selectTimeDialog;

    @Override
    public void initView() {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_blue_hand_mic_setting, getBaseView());
        setBaseTitleText(R.string.txt_bluetooth_hand_mic_setting);
        btnBluetoothCall = viewGroup.findViewById(R.id.switch_bluetooth_hand);
        btnBluetoothHandMicMute = viewGroup.findViewById(R.id.switch_hand_mic_mute);
        rlScreenProtectionTime = viewGroup.findViewById(R.id.rl_screen_protection_time);
        // The switch is set before the listener is attached, and the listener also checks
        // isPressed. Both steps keep this programmatic update from being saved back to the config.
        VIMManager.instance().getConfig().loadBtHandMicUseHandSet().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    return;
                }
                btnBluetoothCall.setChecked(aBoolean);
                btnBluetoothCall.setOnCheckedChangeListener(switchBluetoothHandOnCheckedChangeListener);
            }
        });

        VIMManager.instance().getConfig().loadBtHandMicPlayTone().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    return;
                }
                // The config stores whether the tone plays, while the switch shows mute. Play true
                // therefore shows the switch off.
                btnBluetoothHandMicMute.setChecked(!aBoolean);
                btnBluetoothHandMicMute.setOnCheckedChangeListener(switchBluetoothHandMicOnCheckedChangeListener);
            }
        });

        rlScreenProtectionTime.setOnClickListener(btnScreenProtectionListener);
        // Only BT_SPP_DISCONNECTED is handled. It shows a toast and closes the screen, and every
        // other event is ignored.
        VIMManager.instance().getBluetooth().getBtEventObservable().observe(this, new Observer<BtEvent>() {
            @Override
            public void onChanged(BtEvent btEvent) {
                if (btEvent != null) {
                    switch (btEvent) {
                        case BT_SPP_DISCONNECTED: {
                            showToastShort(R.string.toast_bluetooth_hand_mic_disconnect);
                            finish();
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed first.
        if (selectTimeDialog != null && selectTimeDialog.isShowing()) {
            selectTimeDialog.dismiss();
        }
        super.onDestroy();
    }

    private CompoundButton.OnCheckedChangeListener switchBluetoothHandOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Programmatic setChecked calls arrive without a press, so only a change the user
            // touched is written to the config.
            if (!buttonView.isPressed()) {
                return;
            }
            VIMManager.instance().getConfig().setBtHandMicUseHandSet(isChecked);
            if (isChecked) {
                showToastShort(R.string.toast_open_bluetooth_hand);
            } else {
                showToastShort(R.string.toast_close_bluetooth_hand);
            }
        }
    };
    private CompoundButton.OnCheckedChangeListener switchBluetoothHandMicOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            // Checked means mute, so false is stored as the play-tone value.
            VIMManager.instance().getConfig().setBtHandMicPlayTone(!isChecked);
            if (isChecked) {
                showToastShort(R.string.toast_open_bluetooth_hand_mic_tone_mute);
            } else {
                showToastShort(R.string.toast_close_bluetooth_hand_mic_tone_mute);
            }
        }
    };

    private View.OnClickListener btnScreenProtectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showSelectTimeDialog();
        }
    };

    public void showSelectTimeDialog() {
        // The dialog, its listeners and its config observer are created once. Later calls only
        // show the existing dialog again.
        if (selectTimeDialog == null) {
            selectTimeDialog = new Dialog(this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_time, null);
            //将布局设置给Dialog
            selectTimeDialog.setContentView(contentView);
            //点击外部可取消
            selectTimeDialog.setCanceledOnTouchOutside(true);
            //获得dialog的window窗口
            Window window = selectTimeDialog.getWindow();
            // Width is the screen width minus dip2px(120). If that call returns 360 on a
            // 1080-pixel-wide screen, the content becomes 720 pixels wide.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            // 设置宽度 - 屏幕宽度减去120dp
            int width = getResources().getDisplayMetrics().widthPixels - ScreenTools.instance(this).dip2px(120);
            lp.width = width;
            contentView.setLayoutParams(lp);
            window.setGravity(Gravity.CENTER);

            LinearLayout llDialogFirst = contentView.findViewById(R.id.ll_dialog_first);
            LinearLayout llDialogSecond = contentView.findViewById(R.id.ll_dialog_second);
            LinearLayout llDialogThird = contentView.findViewById(R.id.ll_dialog_third);
            ImageView imgDialogFirst = contentView.findViewById(R.id.img_dialog_first);
            ImageView imgDialogSecond = contentView.findViewById(R.id.img_dialog_second);
            ImageView imgDialogThird = contentView.findViewById(R.id.img_dialog_third);

            // Maps any stored interval onto the three rows by threshold. For example, 1800 or more
            // marks the third row, 600 marks the second and 60 marks the first. Because this
            // observer is registered only once, it keeps the marks in sync for as long as the
            // activity lives.
            VIMManager.instance().getConfig().loadBtHandMicScreenSleepInterval().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    if (integer == null) {
                        return;
                    }
                    if (integer >= 1800) {
                        imgDialogFirst.setImageResource(R.drawable.img_unchecked_icon);
                        imgDialogSecond.setImageResource(R.drawable.img_unchecked_icon);
                        imgDialogThird.setImageResource(R.drawable.img_checked_icon);
                    } else if (integer >= 300) {
                        imgDialogFirst.setImageResource(R.drawable.img_unchecked_icon);
                        imgDialogSecond.setImageResource(R.drawable.img_checked_icon);
                        imgDialogThird.setImageResource(R.drawable.img_unchecked_icon);
                    } else {
                        imgDialogFirst.setImageResource(R.drawable.img_checked_icon);
                        imgDialogSecond.setImageResource(R.drawable.img_unchecked_icon);
                        imgDialogThird.setImageResource(R.drawable.img_unchecked_icon);
                    }
                }
            });

            llDialogFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The marks are updated right away rather than waiting for the observer, and
                    // the dialog then closes.
                    setBluetoothScreenSleepTime(30);
                    imgDialogFirst.setImageResource(R.drawable.img_checked_icon);
                    imgDialogSecond.setImageResource(R.drawable.img_unchecked_icon);
                    imgDialogThird.setImageResource(R.drawable.img_unchecked_icon);
                    selectTimeDialog.dismiss();
                }
            });

            llDialogSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBluetoothScreenSleepTime(300);
                    imgDialogFirst.setImageResource(R.drawable.img_unchecked_icon);
                    imgDialogSecond.setImageResource(R.drawable.img_checked_icon);
                    imgDialogThird.setImageResource(R.drawable.img_unchecked_icon);
                    selectTimeDialog.dismiss();
                }
            });

            llDialogThird.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBluetoothScreenSleepTime(1800);
                    imgDialogFirst.setImageResource(R.drawable.img_unchecked_icon);
                    imgDialogSecond.setImageResource(R.drawable.img_unchecked_icon);
                    imgDialogThird.setImageResource(R.drawable.img_checked_icon);
                    selectTimeDialog.dismiss();
                }
            });
        }

        // The check prevents a second show() on a dialog that is already visible.
        if (!selectTimeDialog.isShowing()) {
            selectTimeDialog.show();
        }
    }

    /**
     * Every one of the three dialog rows writes the interval through this single method.
     */
    private void setBluetoothScreenSleepTime(int interval) {
        VIMManager.instance().getConfig().setBtHandMicScreenSleepInterval(interval);
    }
}
