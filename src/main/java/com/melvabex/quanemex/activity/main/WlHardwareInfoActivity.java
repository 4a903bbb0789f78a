/*
 * Shows the bound extension device's id and client version, and lets the user lock, unlock or
 * unbind it. initData subscribes to the hardware list from VIMManager's login API. Its observer
 * takes each type-0 entry, fills the id and version views, and labels the lock button from the
 * device state. The button's current text decides which call a tap makes, and each success flips
 * that text. Between taps, the label is the only place this screen keeps the lock state. Unbinding
 * first asks for confirmation through a dialog and closes the screen on success.
 */
package com.melvabex.quanemex.activity.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ToolUtils;

import java.util.List;

public class WlHardwareInfoActivity extends BaseActivity {
    Logger logger = Logger.getLogger(this.getClass());
    private Button btnLockDevice;
    private TextView tvBindDeviceId;
    private TextView tvVersionInfo;
    private Hardware mHardwareInfo;
    private String devicesId;
    private String versionInfo;
    private boolean hasVersionInfo;

    /**
     * Ignores a null result or a null list without any message. On success, every type-0 entry
     * overwrites the fields, so when there are several, the last one in the list wins. On failure,
     * the server's reason text is shown if it has one; otherwise a message is mapped from the
     * result code.
     */
    private final Observer<VIMResult<List<Hardware>>> hardwareListObserver = new Observer<VIMResult<List<Hardware>>>() {
        @Override
        public void onChanged(VIMResult<List<Hardware>> result) {
            if (result == null) {
                return;
            }
            if (result.getResult() == null) {
                return;
            }
            if (result.isSuccess()) {
                for (Hardware hardware : result.getResult()) {
                    if (hardware.getType() == 0) {
                        mHardwareInfo = hardware;
                        devicesId = mHardwareInfo.getId();
                        versionInfo = mHardwareInfo.getClientVersion();
                        hasVersionInfo = !TextUtils.isEmpty(versionInfo);
                        // state 3: device is currently locked
                        btnLockDevice.setText(mHardwareInfo.getState() == 3 ? R.string.wl_unlock_device : R.string.wl_lock_device);
                        tvBindDeviceId.setText(devicesId);
                        // If the client version is empty, the version view keeps whatever text it
                        // already had.
                        if (hasVersionInfo)
                            tvVersionInfo.setText(versionInfo);
                    }
                }
            } else {
                if (result.hasResultReason())
                    showToastShort(result.getResultReason());
                else
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(WlHardwareInfoActivity.this, result.getResultCode()));
            }

        }
    };

    /**
     * Shows no dialog once the activity is finishing. Otherwise it opens DialogUtils'
     * showClearCacheDialog with the unbind prompt and hands it the confirm listener.
     */
    private final View.OnClickListener btnCancelBindClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!WlHardwareInfoActivity.this.isFinishing()) {
                DialogUtils.getInstance().showClearCacheDialog(WlHardwareInfoActivity.this, R.string.tv_is_cancel_bind,
                        btnConfirmCancelBindListener);
            }
        }
    };

    /**
     * The result is observed with this activity as the lifecycle owner, so updates stop once it is
     * destroyed. Success shows a toast and closes the screen. Failure shows only a message mapped
     * from the result code, without checking for a reason text.
     */
    private final View.OnClickListener btnConfirmCancelBindListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            VIMManager.instance().getLogin().unbindHardware().observe(WlHardwareInfoActivity.this, new Observer<VIMResult>() {
                @Override
                public void onChanged(VIMResult vimResult) {
                    if (vimResult == null)
                        return;
                    if (vimResult.isSuccess()) {
                        showToastShort(R.string.wl_unlock_success);
                        finish();
                    } else {
                        showToastShort(ToolUtils.getInstance().analyzeResultCode(WlHardwareInfoActivity.this, vimResult.getResultCode()));
                    }
                }
            });
        }
    };

    /**
     * The button label picks the request. The lock label sends lockHardware, and the unlock label
     * sends unLockHardware. The comparison uses getString, so it matches whatever the label texts
     * are in the current language.
     */
    private final View.OnClickListener btnLockDeviceListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String strButton = btnLockDevice.getText().toString(); //获取按钮的文字
            // The loading dialog opens before the request, and each branch's observer dismisses it
            // after logging, on success or failure.
            showLoadingDialog();
            if (getString(R.string.wl_lock_device).equals(strButton)) {
                VIMManager.instance().getLogin().lockHardware().observe(WlHardwareInfoActivity.this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult vimResult) {
                        logger.d("lockHardware#vimResult.isSuccess = %s", vimResult.isSuccess());
                        dismissLoadingDialog();
                        if (vimResult.isSuccess()) {
                            showToastShort(R.string.wl_lock_success);
                            // On success the label switches to the opposite action, so the next
                            // tap makes the reverse call.
                            btnLockDevice.setText(R.string.wl_unlock_device);
                        } else {
                            if (vimResult.hasResultReason())
                                showToastShort(vimResult.getResultReason());
                            else
                                showToastShort(ToolUtils.getInstance().analyzeResultCode(WlHardwareInfoActivity.this, vimResult.getResultCode()));
                        }
                    }
                });
            } else if (getString(R.string.wl_unlock_device).equals(strButton)) {
                VIMManager.instance().getLogin().unLockHardware().observe(WlHardwareInfoActivity.this, new Observer<VIMResult>() {
                    @Override
                    public void onChanged(VIMResult vimResult) {
                        logger.d("unLockHardware#vimResult.isSuccess = %s", vimResult.isSuccess());
                        dismissLoadingDialog();
                        if (vimResult.isSuccess()) {
                            showToastShort(R.string.wl_unlock_success);
                            btnLockDevice.setText(R.string.wl_lock_device);
                        } else {
                            if (vimResult.hasResultReason())
                                showToastShort(vimResult.getResultReason());
                            else
                                showToastShort(ToolUtils.getInstance().analyzeResultCode(WlHardwareInfoActivity.this, vimResult.getResultCode()));
                        }
                    }
                });
            }
        }
    };

    /**
     * Content is inflated into the base view. The cancel-bind button is kept only as a local
     * because it needs nothing but a listener.
     */
    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_my_extension_device));
        ViewGroup mainContentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_wl_hardware_info, getBaseView());
        Button btnCancelBind = mainContentView.findViewById(R.id.btn_cancel_bind);
        btnLockDevice = mainContentView.findViewById(R.id.btn_lock_device);
        tvBindDeviceId = mainContentView.findViewById(R.id.tv_bind_device_id);
        tvVersionInfo = mainContentView.findViewById(R.id.tv_version_info);
        btnCancelBind.setOnClickListener(btnCancelBindClickListener);
        btnLockDevice.setOnClickListener(btnLockDeviceListener);
    }

    @Override
    public void initData() {
        VIMManager.instance().getLogin().getHardware().observe(this, hardwareListObserver);
    }
}
