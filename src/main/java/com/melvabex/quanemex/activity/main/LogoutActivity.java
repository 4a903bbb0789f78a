/*
 * Deletes the user's account using a phone number and an SMS verification code. The user first
 * requests a code, which starts a 60-second countdown that disables the request button. Then the
 * logout button sends phone, country code and code to the account service. On success every open
 * activity is finished, the saved login info is cleared and the login screen opens.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.utils.Validitor;
import com.melvabex.quanemex.utils.sms.MobManager;

import quanemex.prefs.AccountManager;
import quanemex.channel.CountdownLiveData;

public class LogoutActivity extends BaseActivity {
    private Button btnLogout;
    private EditText etInputPhone;
    private EditText etVfCode;
    private TextView tvGetVfCode;
    private TextView tvGetPhoneLocalCode;
    private ImageView ivDeletePhone;

    private final View.OnClickListener btnLogoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String loginPhone = etInputPhone.getText().toString().trim();
            // The country code label is sent without its first character, so a label reading "+44"
            // yields "44".
            String phoneLocalCode = tvGetPhoneLocalCode.getText().toString().substring(1);
            String vfCode = etVfCode.getText().toString().trim();
            // Checks run in order (empty phone, invalid phone, empty code), and each failure
            // focuses the field to correct.
            if (TextUtils.isEmpty(loginPhone)) {
                showToastShort(R.string.toast_phone_is_empty);
                etInputPhone.requestFocus();
                return;
            }
            if (!Validitor.isMobile(loginPhone)) {
                showToastShort(R.string.toast_phone_invalid);
                etInputPhone.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(vfCode)) {
                showToastShort(R.string.tv_hint_enter_email_vfcode);
                etVfCode.requestFocus();
                return;
            }
            showLoadingDialog();
            getAccount().unRegister(phoneLocalCode, loginPhone, vfCode).observe(LogoutActivity.this, unregisterObserver);

        }
    };

    /**
     * Null results are ignored without dismissing the dialog. Failures show the server's reason
     * when present, otherwise a message mapped from the result code.
     */
    private final Observer<VIMResult> unregisterObserver = result -> {
        if (result != null) {
            dismissLoadingDialog();
            if (result.isSuccess()) {
                // Finishes all tracked activities before starting the login screen, so the new
                // LoginActivity is not among those closed.
                AppManager.finishAllActivity();
                AccountManager.getInstance().setLoginInfo("", "", 0, "");
                startActivity(new Intent(LogoutActivity.this, LoginActivity.class));
            } else {
                if (result.hasResultReason()) {
                    showToastShort(result.getResultReason());
                } else {
                    String errorText = ToolUtils.getInstance().analyzeResultCode(this, result.getResultCode());
                    showToastShort(errorText);
                }
            }
        }
    };

    /**
     * A countdown starts only after the code was sent successfully, so a failed request leaves the
     * button usable.
     */
    private final Observer<VIMResult> getVfCodeObserver = result -> {
        if (result != null) {
            dismissLoadingDialog();
            if (result.isSuccess()) {
                showToastShort(R.string.tv_vfcode_has_send);
                startCountDown();
            } else {
                if (result.hasResultReason()) {
                    showToastShort(result.getResultReason());
                } else {
                    String errorText = ToolUtils.getInstance().analyzeResultCode(this, result.getResultCode());
                    showToastShort(errorText);
                }
            }
        }
    };

    private final View.OnClickListener btnGetVfCodeListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String phone = etInputPhone.getText().toString().trim();
            String phoneLocalCode = tvGetPhoneLocalCode.getText().toString().substring(1);
            if (Validitor.isMobile(phone)) {
                etVfCode.requestFocus();
                // Refuses a second request while the SMS manager still has one pending.
                if (MobManager.getInstance().hasGetVerificationCodeTask()) {
                    showToastShort(getString(R.string.tv_already_send_vf_code_request));
                    return;
                }
                showLoadingDialog();
                getAccount().getUnRegisterVerCode("1233231", phoneLocalCode, phone, MobManager.getInstance()).observe(LogoutActivity.this, getVfCodeObserver);

            } else {
                showToastShort(R.string.toast_phone_invalid);
                etInputPhone.requestFocus();
            }

        }
    };

    private final View.OnClickListener btnClearInputPhoneListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int length = etInputPhone.getText().toString().length();
            if (length > 0) {
                etInputPhone.setText("");
                etInputPhone.requestFocus();
            }
        }
    };

    /**
     * The label shows 60 right away, before the first countdown value arrives. Each value is
     * milliseconds left, shown in whole seconds: 59000 shows 59, and 0 restores the label and
     * re-enables the button.
     */
    private void startCountDown() {
        tvGetVfCode.setEnabled(false);
        tvGetVfCode.setText(String.format(getString(R.string.createuser_tick), 60));
        CountdownLiveData liveData = new CountdownLiveData(60000L, 1000L);
        liveData.observe(this, aLong -> {
            if (aLong > 0) {
                tvGetVfCode.setEnabled(false);
                tvGetVfCode.setText(String.format(getString(R.string.createuser_tick), (int) (aLong / 1000)));
            } else {
                tvGetVfCode.setText(R.string.tv_get_vfcode);
                tvGetVfCode.setEnabled(true);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        tvGetVfCode.setOnClickListener(btnGetVfCodeListener);
        ivDeletePhone.setOnClickListener(btnClearInputPhoneListener);
        btnLogout.setOnClickListener(btnLogoutListener);
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_logout_account);
        // Inflates into the base activity's container, so findViewById is run on the returned
        // parent.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_logout, getBaseView());
        tvGetVfCode = layout.findViewById(R.id.tv_bind_vfcode);
        etInputPhone = layout.findViewById(R.id.et_input_phones);
        etInputPhone.requestFocus();
        etVfCode = layout.findViewById(R.id.et_input_vfcode);
        btnLogout = layout.findViewById(R.id.btn_logout);
        tvGetPhoneLocalCode = layout.findViewById(R.id.tv_local_code);
        ivDeletePhone = layout.findViewById(R.id.img_delete_phones);
    }

}
