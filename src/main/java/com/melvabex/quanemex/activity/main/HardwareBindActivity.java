/*
 * Shows a confirmation screen for binding the hardware device described by a serialized
 * HardwareBindInfo in the intent, and sends the bind request through the SDK login API.
 * onCreateIntercept reads the extra first and returns true without calling the base method when it
 * is missing or unreadable. initData fills the confirmation text, wires the bind button and sends
 * a first request at once. Each request shows a loading dialog until its result arrives. An
 * accepted result opens the result page and finishes this screen, and status 2 shows a rejection
 * toast.
 */
package com.melvabex.quanemex.activity.main;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.login.BindHardwareResult;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.PageJumpUtils;

import quanemex.channel.ScanResultHandler;

public class HardwareBindActivity extends BaseActivity {

    public static final String EXTRA_HARDWARE_BIND_INFO = "com.melvabex.quanemex.hardware.bind.info";
    /**
     * Stays null until onCreateIntercept reads it; the methods below dereference it without checks
     * and depend on that step having succeeded.
     */
    private ScanResultHandler.HardwareBindInfo hardwareBindInfo = null;

    private void bindHardware() {
        showLoadingDialog(getString(R.string.tv_bind_devices));
        // Every call, the automatic one from initData and each button tap, sends a new request and
        // registers a new observer for its result.
        VIMManager.instance().getLogin().bindHardware(hardwareBindInfo.getValidationCode(), hardwareBindInfo.getImei())
                .observe(this, result -> {
                    dismissLoadingDialog();
                    if (result.isSuccess()) {
                        onBindHardwareSuccess(result.getResult());
                    } else {
                        showToast(result);
                    }
                });
    }

    private CharSequence getBindInfoStr() {
        // Empty or null values become "" so the format arguments are never null.
        String product = TextUtils.isEmpty(hardwareBindInfo.getProduct()) ? "" : hardwareBindInfo.getProduct();
        String imei = TextUtils.isEmpty(hardwareBindInfo.getImei()) ? "" : hardwareBindInfo.getImei();
        // The formatted resource string is parsed as HTML, so markup in it renders as styling in
        // the TextView.
        return Html.fromHtml(getString(R.string.bind_device_confirm_message, product, imei));
    }

    private void onBindHardwareSuccess(BindHardwareResult result) {
        // Acceptance is checked before status; finishing here takes the confirmation screen off
        // the back stack.
        if (result.isAccept()) {
            PageJumpUtils.openHardwareBindResultActivity(this, result);
            finish();
            return;
        }

        // A result that is not accepted and has any status other than 2 leaves the screen
        // unchanged with no message, so the user can tap bind again.
        if (result.getStatus() == 2) {
            showToastShort(R.string.tv_device_reject_bind);
        }
    }

    @Override
    public boolean onCreateIntercept(@Nullable Bundle savedInstanceState) {
        try {
            hardwareBindInfo = (ScanResultHandler.HardwareBindInfo) getIntent().getSerializableExtra(EXTRA_HARDWARE_BIND_INFO);
        } catch (Exception e) {
            log("parseHardwareBindInfo#error: %s", e);
        }
        // Covers both a missing extra and a failed cast, since the catch above leaves the field
        // null.
        if (hardwareBindInfo == null) {
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        LayoutInflater.from(this).inflate(R.layout.activity_hardware_bind, getBaseView());
    }

    @Override
    public void initData() {
        super.initData();
        setBaseTitleText(R.string.tv_bind_devices);
        ((TextView) findViewById(R.id.tv_bind_info)).setText(getBindInfoStr());
        findViewById(R.id.tv_bind).setOnClickListener(v -> bindHardware());
        // The first request goes out as soon as the view is set up, without a tap; the button only
        // repeats it.
        bindHardware();
    }
}
