/*
 * Shows and changes a hardware user's location mode through four icons, one per mode 0 to 3.
 * initData requests the hardware config for the hardware_user_id extra, and its observer marks the
 * icon matching the location mode; tapping an unselected icon sends that mode, and the mark moves
 * only after success. selectIndex carries the requested mode from the click to the result
 * observer, and viewList's order ties each index to its icon.
 */
package com.melvabex.quanemex.activity.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.login.HardwareConfig;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.MenuSelectorUtils;
import com.melvabex.quanemex.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class HardwarePowerSavingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivModeClose;
    private ImageView ivModeLow;
    private ImageView ivModeNormal;
    private ImageView ivModeHigh;
    private int hardwareUserId;
    /**
     * Order matters: positions 0 to 3 here are the mode values sent to setLocationMode and passed
     * to MenuSelectorUtils.setViewSelector.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Mode of the latest request; the result observer reads it on success, so it is set before
     * setLocationMode is called.
     */
    private int selectIndex;

    @Override
    public void initData() {
        // -1 is used if the extra is missing, and is sent to getConfig as is.
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
        subLogin().getConfig(hardwareUserId).observe(this, HardwareConfigObserver);
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_power_saving);
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_hardware_power_saving, getBaseView());
        ivModeClose = rootView.findViewById(R.id.iv_mode_close);
        ivModeLow = rootView.findViewById(R.id.iv_mode_low);
        ivModeNormal = rootView.findViewById(R.id.iv_mode_normal);
        ivModeHigh = rootView.findViewById(R.id.iv_mode_high);
        viewList.add(ivModeClose);
        viewList.add(ivModeLow);
        viewList.add(ivModeNormal);
        viewList.add(ivModeHigh);
        ivModeClose.setOnClickListener(this);
        ivModeLow.setOnClickListener(this);
        ivModeNormal.setOnClickListener(this);
        ivModeHigh.setOnClickListener(this);
    }

    private final Observer<VIMResult<HardwareConfig>> HardwareConfigObserver = new Observer<VIMResult<HardwareConfig>>() {
        @Override
        public void onChanged(VIMResult<HardwareConfig> hardwareConfigVIMResult) {
            if (hardwareConfigVIMResult != null) {
                if (!hardwareConfigVIMResult.isSuccess()) {
                    // The reason text is preferred; without it the numeric result code is turned
                    // into a message by ToolUtils.
                    if (hardwareConfigVIMResult.hasResultReason()) {
                        showToastShort(hardwareConfigVIMResult.getResultReason());
                    } else {
                        showToastShort(ToolUtils.getInstance().analyzeResultCode(HardwarePowerSavingActivity.this, hardwareConfigVIMResult.getResultCode()));
                    }
                } else {
                    HardwareConfig hardwareConfig = hardwareConfigVIMResult.getResult();
                    if (hardwareConfig != null) {
                        // Only modes 0 to 3 have icons; any other value leaves all four icons as
                        // they were.
                        switch (hardwareConfig.getLocationMode()) {
                            case 0:
                                MenuSelectorUtils.setViewSelector(0, viewList);
                                break;
                            case 1:
                                MenuSelectorUtils.setViewSelector(1, viewList);
                                break;
                            case 2:
                                MenuSelectorUtils.setViewSelector(2, viewList);
                                break;
                            case 3:
                                MenuSelectorUtils.setViewSelector(3, viewList);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Tapping the icon that is already selected sends nothing, so repeat taps don't repeat the
        // request.
        int viewId = v.getId();
        if (viewId == R.id.iv_mode_close) {
            if (!ivModeClose.isSelected()) {
                selectIndex = 0;
                subLogin().setLocationMode(hardwareUserId, selectIndex).observe(this, setLocationModeResultObserver);
            }
        } else if (viewId == R.id.iv_mode_low) {
            if (!ivModeLow.isSelected()) {
                selectIndex = 1;
                subLogin().setLocationMode(hardwareUserId, selectIndex).observe(this, setLocationModeResultObserver);
            }
        } else if (viewId == R.id.iv_mode_normal) {
            if (!ivModeNormal.isSelected()) {
                selectIndex = 2;
                subLogin().setLocationMode(hardwareUserId, selectIndex).observe(this, setLocationModeResultObserver);
            }
        } else if (viewId == R.id.iv_mode_high) {
            if (!ivModeHigh.isSelected()) {
                selectIndex = 3;
                subLogin().setLocationMode(hardwareUserId, selectIndex).observe(this, setLocationModeResultObserver);
            }
        }
    }

    private final Observer<VIMResult> setLocationModeResultObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult vimResult) {
            // On success the icon at selectIndex is marked; on failure the old selection stays and
            // a toast explains why, in the same way as the config observer.
            if (vimResult == null) return;
            if (vimResult.isSuccess()) {
                MenuSelectorUtils.setViewSelector(selectIndex, viewList);
            } else {
                if (vimResult.hasResultReason()) {
                    showToastShort(vimResult.getResultReason());
                } else {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(HardwarePowerSavingActivity.this, vimResult.getResultCode()));
                }
            }
        }
    };
}
