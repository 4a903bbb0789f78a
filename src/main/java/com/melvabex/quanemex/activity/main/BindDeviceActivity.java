/*
 * Takes a six-character verification code from the code-entry widget and asks the SDK login
 * service to bind a hardware device with it. The button listener checks the code, shows a loading
 * dialog and observes the LiveData returned by bindHardware with the shared observer field. The
 * observer closes the dialog. On success it either opens the bind-result page and finishes, or
 * shows a rejection toast when the status is 2. On failure it shows the server's reason, or a
 * message built from the result code.
 */
package com.melvabex.quanemex.activity.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.login.BindHardwareResult;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.DeviceBindVfCodeView;

/**
 * @brief 绑定无线对讲机
 */
public class BindDeviceActivity extends BaseActivity {

    Logger logger = Logger.getLogger(BindDeviceActivity.class);

    private DeviceBindVfCodeView deviceBindVfCodeView;

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_bind_devices);
        ViewGroup views = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_bind_device, getBaseView());
        deviceBindVfCodeView = views.findViewById(R.id.layout_db_view);
        Button btnRequestBind = views.findViewById(R.id.btn_request_bind);
        btnRequestBind.setOnClickListener(btnRequestBindClickListener);
    }

    private final View.OnClickListener btnRequestBindClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String content = deviceBindVfCodeView.getTextContent();
            // The code must be exactly six characters. For example, "12345" (length 5) goes to the
            // incomplete-code toast and sends no request.
            if (!TextUtils.isEmpty(content) && content.length() == 6) {
                showLoadingDialog(getString(R.string.tv_wait_device_accept));
                // Each valid click observes a new LiveData with the same observer instance, tied
                // to this activity's lifecycle.
                VIMManager.instance().getLogin().bindHardware(content).observe(
                        BindDeviceActivity.this, bindHardwareResultObserver
                );
            } else {
                showToastShort(getString(R.string.tv_vf_code_not_complete));
            }
        }
    };

    private final Observer<VIMResult<BindHardwareResult>> bindHardwareResultObserver = new Observer<VIMResult<BindHardwareResult>>() {
        @Override
        public void onChanged(VIMResult<BindHardwareResult> result) {
            // Dismissed before the null check so the loading dialog does not stay up when a null
            // result arrives.
            dismissLoadingDialog();
            if (result != null) {
                if (result.isSuccess()) {
                    dismissLoadingDialog();
                    // The entered code is cleared on any successful reply, whether or not the
                    // device accepted.
                    deviceBindVfCodeView.setText("");
                    // 跳转到无线对讲机已绑定页面
                    BindHardwareResult hardwareResult = result.getResult();
                    if (hardwareResult.isAccept()) {
                        PageJumpUtils.openHardwareBindResultActivity(BindDeviceActivity.this, hardwareResult);
                        finish();
                    } else {
                        // A reply that is not accepted and has any other status shows nothing and
                        // leaves the page open.
                        if (hardwareResult.getStatus() == 2/*be_rejected*/) {
                            showToastShort(R.string.tv_device_reject_bind);
                        }
                    }
                } else {
                    // A reason supplied with the result is preferred over a message mapped from
                    // the numeric result code.
                    if (result.hasResultReason()) {
                        showToastShort(result.getResultReason());
                    } else {
                        showToastShort(ToolUtils.getInstance().analyzeResultCode(BindDeviceActivity.this, result.getResultCode()));
                    }
                }
            }
        }
    };
}
