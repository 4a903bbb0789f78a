/*
 * Volume settings screen for a hardware user. initView inflates the mute and shock switch rows and
 * a volume slider, and the plus and minus buttons send adjustVolume steps of +1 or -1 for the id
 * read in initData. Results go to adjustVolumeResultObserver, which reports only failures as a
 * toast, preferring the server's reason and otherwise text derived from the result code. The
 * slider listener only mirrors user-dragged progress into tvVol and sends nothing.
 */
package com.melvabex.quanemex.activity.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.login.HardwareConfig;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.ToolUtils;

public class HardwareVolumeSettingActivity extends BaseActivity implements View.OnClickListener {

    private View llMute;
    private SwitchCompat swMute;
    private View llShock;
    private SwitchCompat swShock;
    private SeekBar skVol;
    private TextView tvVol;
    private ImageButton ivPlus;
    private ImageButton ivReduce;

    private int hardwareUserId;

    private final Observer<VIMResult<HardwareConfig>> hardwareConfigVimResult = new Observer<VIMResult<HardwareConfig>>() {
        @Override
        public void onChanged(VIMResult<HardwareConfig> vimResult) {
            // Null results are ignored; failures are toasted the same way as volume adjustments.
            if (vimResult == null) {
                return;
            }
            if (vimResult.isSuccess()) {
                HardwareConfig config = vimResult.getResult();
            } else {
                if (vimResult.hasResultReason()) {
                    showToastShort(vimResult.getResultReason());
                } else {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(HardwareVolumeSettingActivity.this, vimResult.getResultCode()));
                }
            }
        }
    };

    private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The fromUser check keeps programmatic progress changes from touching the label.
            if (fromUser) {
                tvVol.setText(String.valueOf(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    private final Observer<VIMResult<HardwareConfig>> adjustVolumeResultObserver = new Observer<VIMResult<HardwareConfig>>() {
        @Override
        public void onChanged(VIMResult<HardwareConfig> vimResult) {
            // Success and null results produce nothing; only failures reach the user.
            if (vimResult != null && !vimResult.isSuccess()) {
                if (vimResult.hasResultReason()) {
                    showToastShort(vimResult.getResultReason());
                } else {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(HardwareVolumeSettingActivity.this, vimResult.getResultCode()));
                }
            }
        }
    };

    @Override
    public void initData() {
        String hardwareId = getIntent().getStringExtra("hardware_id");
        // This is -1 when the extra is absent, and onClick sends that value unchanged.
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_volume_setting);
        ViewGroup contentGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_hardware_volume_setting, getBaseView());
        llMute = contentGroup.findViewById(R.id.layout_mute);
        // Both rows share one row layout with the same ids, so each lookup is scoped to its own
        // row view.
        TextView tvMuteName = llMute.findViewById(R.id.tv_msg_notice_name);
        tvMuteName.setText(R.string.des_mute_status);
        swMute = llMute.findViewById(R.id.switch_msg_notice);
        llShock = contentGroup.findViewById(R.id.layout_shock);
        TextView tvShockName = llShock.findViewById(R.id.tv_msg_notice_name);
        tvShockName.setText(R.string.tv_shock_when_mute);
        swShock = llShock.findViewById(R.id.switch_msg_notice);
        skVol = contentGroup.findViewById(R.id.seek_bar);
        skVol.setOnSeekBarChangeListener(seekBarChangeListener);
        tvVol = contentGroup.findViewById(R.id.tv_volume_size);
        ivPlus = contentGroup.findViewById(R.id.iv_plus);
        ivPlus.setOnClickListener(this);
        ivReduce = contentGroup.findViewById(R.id.iv_reduce);
        ivReduce.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_plus) {
            // Each tap sends one step request; neither the slider nor the label is changed here.
            subLogin().adjustVolume(hardwareUserId, 1).observe(this, adjustVolumeResultObserver);
        } else if (id == R.id.iv_reduce) {
            subLogin().adjustVolume(hardwareUserId, -1).observe(this, adjustVolumeResultObserver);
        }
    }
}
