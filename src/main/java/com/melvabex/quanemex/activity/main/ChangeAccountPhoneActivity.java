/*
 * Lets the signed-in user bind or replace the account's phone number in two steps: request an SMS
 * verification code, then submit the phone number with that code. initData loads the current user
 * to pick the title and attaches the click listeners, which needs initView to have filled the view
 * fields first. Both steps read the same phone field and area-code label, and both observe
 * LiveData results, keeping a loading dialog up until a non-null result arrives. A successful code
 * request starts a 60-second countdown that keeps the send-code text disabled.
 */
package com.melvabex.quanemex.activity.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.utils.Validitor;
import com.melvabex.quanemex.utils.sms.MobManager;

import quanemex.channel.CountdownLiveData;
import quanemex.prefs.AccountManager;
import quanemex.prefs.PrefsManager;

public class ChangeAccountPhoneActivity extends BaseActivity {
    private Button btnBindComplete; // 绑定手机
    private TextView tvGetVfCode, tvGetPhoneLocalCode; // 获取验证码,获取手机区号
    private ImageView imgDeletePhone;
    private EditText etInputPhone, etVfCode; // 输入手机号,输入验证码
    private int userId;

    /**
     * Password from the stored login identity; it is sent along with the verification-code
     * request.
     */
    private String localAccountPwd = null;

    private AccountManager.LoginIdentity mSpLoginIdentity;

    private String mNewPhone;

    @Override
    public void initData() {
        super.initData();
        mSpLoginIdentity = AccountManager.getInstance().getLoginIdentity();
        localAccountPwd = mSpLoginIdentity.getPassword();
        userId = PrefsManager.getInstance().getUserId();
        // The title depends on whether the account already has a phone: empty means a first
        // binding, otherwise a switch. A null user leaves the title unchanged.
        userData().loadUser(userId).observe(this, user -> {
            if (user != null) {
                if (TextUtils.isEmpty(user.getPhone())) {
                    setBaseTitleText(getString(R.string.tv_bind_phone));
                } else {
                    setBaseTitleText(getString(R.string.tv_switch_bind_phone));
                }
            }
        });

        // These listeners dereference the view fields, so initView must have run before this
        // point.
        btnBindComplete.setOnClickListener(btnBindCompleteListener);
        tvGetVfCode.setOnClickListener(btnGetVfCodeListener);
        imgDeletePhone.setOnClickListener(btnClearInputPhoneListener);
    }

    @Override
    public void initView() {
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_change_account_phone, getBaseView());
        tvGetVfCode = contentView.findViewById(R.id.tv_bind_vfcode);
        etInputPhone = contentView.findViewById(R.id.et_input_phones);
        etInputPhone.requestFocus();
        etVfCode = contentView.findViewById(R.id.et_input_vfcode);
        btnBindComplete = contentView.findViewById(R.id.btn_bind_complete);
        tvGetPhoneLocalCode = contentView.findViewById(R.id.tv_local_code);
        imgDeletePhone = contentView.findViewById(R.id.img_delete_phones);
    }

    private void bindPhone() {
        mNewPhone = etInputPhone.getText().toString().trim();
        String code = etVfCode.getText().toString().trim();
        // The first character of the area-code label is dropped, e.g. "+1" becomes "1", so the
        // label must hold at least one character.
        String localCode = tvGetPhoneLocalCode.getText().toString().substring(1).trim();
        // Checks run in order: empty phone, invalid phone format, then empty code. Each failure
        // toasts, moves focus to the offending field and returns before the loading dialog is
        // shown.
        if (TextUtils.isEmpty(mNewPhone)) {
            showToastShort(R.string.toast_phone_is_empty);
            etInputPhone.requestFocus();
            return;
        } else if (!Validitor.isMobile(mNewPhone)) {
            showToastShort(R.string.toast_phone_invalid);
            etInputPhone.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToastShort(R.string.tv_hint_enter_email_vfcode);
            etVfCode.requestFocus();
            return;
        }
        showLoadingDialog();

        login().bindPhone(localCode, mNewPhone, userId, code).observe(this, result -> {
            // Null results are skipped, so the loading dialog stays up until a real result
            // arrives.
            if (result != null) {
                dismissLoadingDialog();
                if (result.isSuccess()) {
                    showToastShort(R.string.tv_bind_phone_sucess);
                    // The stored login info is rewritten with the new phone and area code, keeping
                    // the same password and account id, unless the login type is "0".
                    if (!"0".equals(mSpLoginIdentity.getLoginType())) {
                        AccountManager.getInstance().updateLoginInfo(mNewPhone, mSpLoginIdentity.getPassword(),
                                mSpLoginIdentity.getAccountId(), localCode);
                    }
                    finish();
                } else {
                    // A failure shows the server's reason text when present; otherwise the result
                    // code is mapped to a message by ToolUtils.
                    if (result.hasResultReason()) {
                        showToastShort(result.getResultReason());
                    } else {
                        showToastShort(ToolUtils.getInstance().analyzeResultCode(
                                ChangeAccountPhoneActivity.this,
                                result.getResultCode()));
                    }
                }
            }
        });
    }

    private final View.OnClickListener btnBindCompleteListener = v -> bindPhone();//绑定

    private final View.OnClickListener btnGetVfCodeListener = new View.OnClickListener() {//获取验证码

        private void handleVfCodeResult(VIMResult result) {
            if (result != null) {
                dismissLoadingDialog();
                if (result.isSuccess()) {
                    showToastShort(R.string.tv_vfcode_has_send);
                    startCountDown();
                } else {
                    if (result.hasResultReason()) {
                        showToastShort(result.getResultReason());
                    } else {
                        showToastShort(ToolUtils.getInstance().analyzeResultCode(ChangeAccountPhoneActivity.this, result.getResultCode()));
                    }
                }

            }
        }

        @Override
        public void onClick(View view) {
            String phone = etInputPhone.getText().toString().trim();
            // Unlike bindPhone, the area code here is not trimmed after dropping its first
            // character.
            String localCode = tvGetPhoneLocalCode.getText().toString().substring(1);
            String password = localAccountPwd;
            // There is no separate empty check here; the phone goes straight to the format check.
            if (!Validitor.isMobile(phone)) {
                showToastShort(R.string.toast_phone_invalid);
                etInputPhone.requestFocus();
                return;
            }
            etVfCode.requestFocus();
            // A pending code task in the shared MobManager blocks another request, so repeated
            // taps do not send duplicate SMS requests.
            if (MobManager.getInstance().hasGetVerificationCodeTask()) {
                showToastShort(getString(R.string.tv_already_send_vf_code_request));
                return;
            }
            showLoadingDialog();
            // The result is handled by handleVfCodeResult, which starts the countdown only on
            // success.
            getAccount().getBindPhoneVerCode("6340418", localCode, phone, MobManager.getInstance(), userId, password)
                    .observe(ChangeAccountPhoneActivity.this, this::handleVfCodeResult);
        }
    };

    private final View.OnClickListener btnClearInputPhoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clears and refocuses only when there is text to clear.
            if (etInputPhone.getText().toString().length() > 0) {
                etInputPhone.setText("");
                etInputPhone.requestFocus();
            }
        }
    };


    /**
     * Disables the send-code text and counts 60 seconds down in one-second ticks. The observer
     * receives remaining milliseconds, e.g. 45000 shows 45. At 0 it restores the label and
     * re-enables the text. Each call builds a new countdown tied to this activity's lifecycle.
     */
    private void startCountDown() {
        tvGetVfCode.setEnabled(false);
        // Shows 60 at once so the label changes before the first tick arrives.
        tvGetVfCode.setText(String.format(getString(R.string.createuser_tick), 60));
        CountdownLiveData countdownLiveData = new CountdownLiveData(60000L, 1000L);
        countdownLiveData.observe(this, aLong -> {
            if (aLong > 0) {
                tvGetVfCode.setEnabled(false);
                tvGetVfCode.setText(String.format(getString(R.string.createuser_tick), (int) (aLong / 1000)));
            } else {
                tvGetVfCode.setText(R.string.tv_get_vfcode);
                tvGetVfCode.setEnabled(true);
            }
        });
    }
}
