/*
 * Resets a forgotten password using an SMS code for the phone number and area code passed in the
 * intent extras, then logs the user in with the new password. The get-code button sends a code
 * request unless MobManager already has one pending, and it locks itself for a 60-second
 * countdown. Submitting checks the code and both password fields, calls findPassword, and on
 * success logs in through the SDK, stores the prefs and account, and opens MainActivity. Errors
 * show the server's reason when there is one, or else a message mapped from the result code.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.utils.sms.MobManager;

import quanemex.prefs.AccountManager;
import quanemex.prefs.PrefsManager;
import quanemex.channel.CountdownLiveData;

public class ForgetPasswordActivity extends BaseActivity {
    private EditText etInputNewPwd;
    private EditText etInputSamePwd;
    /**
     * Both extras are required: if either is empty, initView shows an error toast and finishes.
     */
    private String findPwdPhones;
    private String phoneAreaCode;
    private Button btnCommit;
    private TextView tvGetVfCode;
    private EditText etInputVfCode;

    @Override
    public boolean needUserData() {
        return false;
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_forget_pwd);
        Intent intent = getIntent();
        findPwdPhones = intent.getStringExtra("find_pwd_phones");
        phoneAreaCode = intent.getStringExtra("phone_area_code");
        // With a root given, inflate attaches the layout to the base view and returns that root,
        // so the fields are looked up inside it.
        ViewGroup view = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_set_password, getBaseView());
        btnCommit = view.findViewById(R.id.btn_commit);
        tvGetVfCode = view.findViewById(R.id.tv_get_vfcode);
        etInputVfCode = view.findViewById(R.id.et_input_vfcode);
        etInputNewPwd = view.findViewById(R.id.et_input_new_pwd);
        etInputSamePwd = view.findViewById(R.id.et_input_same_pwd);
        if (TextUtils.isEmpty(findPwdPhones) || TextUtils.isEmpty(phoneAreaCode)) {
            showToastShort(R.string.tv_phone_number_error);
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        initListener();
    }

    private void initListener() {
        btnCommit.setOnClickListener(btnCommitClickListener);
        tvGetVfCode.setOnClickListener(btnGetVfCodeListener);
    }

    private final View.OnClickListener btnCommitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String newPwd2 = etInputSamePwd.getText().toString();
            String newPwd1 = etInputNewPwd.getText().toString();
            String vfCode = etInputVfCode.getText().toString();
            // The checks run in order: code present, new password non-empty, password valid by
            // IMUIHelper, then confirmation equal. Only the first failure is reported, and focus
            // moves to its field.
            if (TextUtils.isEmpty(vfCode)) {
                showToastShort(getString(R.string.tv_input_recive_sms));
                etInputVfCode.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(newPwd1)) {
                showToastShort(getString(R.string.tv_input_new_reset_pwd));
                etInputNewPwd.setText("");
                etInputNewPwd.requestFocus();
            } else if (!IMUIHelper.isValidPassword(newPwd1)) {
                showToastShort(getString(R.string.tv_set_new_pwd_hint));
                etInputNewPwd.requestFocus();
            } else if (!newPwd1.equals(newPwd2)) {
                showToastShort(getString(R.string.tv_pwd_not_same));
                etInputSamePwd.requestFocus();
            } else {
                showLoadingDialog();
                // Both requests are observed with this activity as lifecycle owner, so their
                // callbacks stop once it is destroyed.
                getAccount().findPassword(phoneAreaCode, findPwdPhones, newPwd2, vfCode).observe(ForgetPasswordActivity.this, result -> {
                    dismissLoadingDialog();
                    if (result.isSuccess()) {
                        // The new password is used at once to log in, and the SDK login result
                        // feeds both the prefs setup and the saved account.
                        VIMManager.instance().getLogin().login(findPwdPhones, phoneAreaCode, newPwd2)
                                .observe(ForgetPasswordActivity.this, (vimResult) -> {
                                    if (vimResult.isSuccess()) {
                                        // The prefs are set up for the logged-in result and the
                                        // credentials are saved before MainActivity opens, and
                                        // this page then closes.
                                        PrefsManager.getInstance().init(getApplicationContext(), vimResult.getResult());
                                        AccountManager.getInstance().saveAccount(findPwdPhones, newPwd2, vimResult.getResult(), phoneAreaCode);
                                        Intent intent = new Intent(ForgetPasswordActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        showToastShort(ToolUtils.getInstance().analyzeResultCode(ForgetPasswordActivity.this, vimResult.getResultCode()));
                                    }
                                });
                    } else if (result.hasResultReason()) {
                        showToastShort(result.getResultReason());
                    } else {
                        showToastShort(ToolUtils.getInstance().analyzeResultCode(ForgetPasswordActivity.this, result.getResultCode()));
                    }
                });
            }
        }
    };

    private final View.OnClickListener btnGetVfCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A pending request in MobManager blocks a second send and leaves the countdown
            // untouched.
            if (MobManager.getInstance().hasGetVerificationCodeTask()) {
                showToastShort(getString(R.string.tv_already_send_vf_code_request));
                return;
            }
            showLoadingDialog();
            getAccount().getFindPasswordVerCode("16563386", phoneAreaCode, findPwdPhones
                    , MobManager.getInstance()).observe(ForgetPasswordActivity.this, result -> {
                // The loading dialog is dismissed and a message shown only for a non-null result.
                if (result != null) {
                    dismissLoadingDialog();
                    if (result.isSuccess()) {
                        showToastShort(R.string.tv_vfcode_has_send);
                    } else if (result.hasResultReason()) {
                        showToastShort(result.getResultReason());
                    } else {
                        showToastShort(ToolUtils.getInstance().analyzeResultCode(ForgetPasswordActivity.this, result.getResultCode()));
                    }
                }
            });
            // The countdown starts right after the request is made, whatever the request's result.
            startCountDown();
        }
    };

    private void startCountDown() {
        //重新设置按钮文字
        tvGetVfCode.setEnabled(false);
        tvGetVfCode.setText(String.format(getString(R.string.createuser_tick), 60));
        // Values are read as remaining milliseconds: 59000 shows as 59. At 0 the button is
        // re-enabled and its text restored.
        CountdownLiveData countdownLiveData = new CountdownLiveData(60000, 1000);
        countdownLiveData.observe(ForgetPasswordActivity.this, aLong -> {
            if (aLong > 0) { //计时器运行时，使按钮不可用状态
                tvGetVfCode.setEnabled(false);
                tvGetVfCode.setText(String.format(getString(R.string.createuser_tick), (int) (aLong / 1000)));
            } else { //倒计时为0时，重新获取按钮可用
                tvGetVfCode.setText(R.string.tv_get_vfcode);
                tvGetVfCode.setEnabled(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The phone extras are cleared before the base class tears down.
        findPwdPhones = null;
        phoneAreaCode = null;
        super.onDestroy();
    }
}
