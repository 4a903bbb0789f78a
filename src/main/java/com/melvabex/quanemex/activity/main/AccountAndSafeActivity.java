/*
 * Builds the account and security settings screen and runs its actions: changing the password,
 * showing the account number and bound phone, opening identity verification in a session web page,
 * and a confirmation-code dialog that leads to LogoutActivity. initView inflates the rows and
 * wires the logout and phone rows. initData then loads the current user to fill the rows and
 * attaches the password and verification listeners. The password and unregister dialogs are built
 * lazily and kept in fields, so repeat clicks reuse them; they are set back to null on the paths
 * that should rebuild them. A password change goes through login().changePassword and, only on
 * success, replaces the password cached in AccountManager.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.base.SessionWebActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.DeviceBindVfCodeView;

import java.lang.reflect.Field;

import quanemex.prefs.AccountManager;
import quanemex.prefs.PrefsManager;

public class AccountAndSafeActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(AccountAndSafeActivity.class);

    private View llChangePwd;
    private View llAccount;
    private TextView tvShowAccount;
    private View llBindPhones;
    private TextView tvBindPhoneTips;
    private View llIdVerify;
    private View llBindEmails;
    private TextView tvBindEmailTips;
    private View llLogout;
    /**
     * Null means the next click builds a fresh dialog: empty inputs for the password dialog, a new
     * code for the unregister dialog.
     */
    private Dialog changePwdDialog;
    private Dialog unregisterDialog;

    /**
     * The logout row always asks for a typed confirmation code (needVerify is true) before moving
     * on.
     */
    private final View.OnClickListener btnLogoutClickListener = v -> showUnregisterDialog(getString(R.string.tv_logout_account), getString(R.string.tv_logout_account_hint), true);

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_account_and_safe);
        // The layout is inflated straight into the base view, so its rows become children of the
        // screen that BaseActivity provides.
        ViewGroup rootLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_account_and_safe, getBaseView());
        // Each row reuses one item layout, so the same ids tv_individual_setting_name and
        // tv_individual_setting_tips are looked up inside each row to set its label and its
        // optional right-hand text.
        llChangePwd = rootLayout.findViewById(R.id.layout_change_pwd);
        ((TextView) llChangePwd.findViewById(R.id.tv_individual_setting_name)).setText(R.string.setting_change_password);
        llAccount = rootLayout.findViewById(R.id.layout_account);
        ((TextView) llAccount.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_quanemex_account);
        tvShowAccount = llAccount.findViewById(R.id.tv_individual_setting_tips);
        tvShowAccount.setVisibility(View.VISIBLE);
        llBindPhones = rootLayout.findViewById(R.id.layout_bind_phones);
        ((TextView) llBindPhones.findViewById(R.id.tv_individual_setting_name)).setText(R.string.my_info_phone);
        tvBindPhoneTips = llBindPhones.findViewById(R.id.tv_individual_setting_tips);
        tvBindPhoneTips.setVisibility(View.VISIBLE);
        llIdVerify = rootLayout.findViewById(R.id.layout_id_verify);
        TextView tvIdVerifyName = llIdVerify.findViewById(R.id.tv_individual_setting_name);
        tvIdVerifyName.setText(R.string.label_id_verify);
        llBindEmails = rootLayout.findViewById(R.id.layout_bind_emails);
        ((TextView) llBindEmails.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_bind_email);
        tvBindEmailTips = llBindEmails.findViewById(R.id.tv_individual_setting_tips);
        tvBindEmailTips.setVisibility(View.VISIBLE);
        // The email row is set up like the others but stays hidden.
        llBindEmails.setVisibility(View.GONE);
        llLogout = rootLayout.findViewById(R.id.layout_logout);
        ((TextView) llLogout.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_logout_account);
        llLogout.setOnClickListener(btnLogoutClickListener);

        // The phone row is handed to PageJumpUtils together with ChangeAccountPhoneActivity
        // instead of getting a listener here.
        PageJumpUtils.getInstance(this).pageJumpNoData(llBindPhones, this, ChangeAccountPhoneActivity.class);
    }


    /**
     * Sends the cached current password and the new one to the server and reports the outcome as a
     * toast. The loading dialog is dismissed before any check, so it also closes when a null
     * result arrives. Replacing the cached password only on success keeps the dialog's
     * old-password check in step with the server. A failure shows the server's reason if it gives
     * one, otherwise the result code translated by ToolUtils.
     */
    public void changePassword(String changePwd) {
        showLoadingDialog();
        login().changePassword(AccountManager.getInstance().getPassword(), changePwd).observe(this, vimResult -> {
            dismissLoadingDialog();
            if (vimResult == null) {
                return;
            }
            if (vimResult.isSuccess()) {
                AccountManager.getInstance().setPassword(changePwd);
                showToastShort(R.string.toast_change_password_success);
            } else {
                if (vimResult.hasResultReason()) {
                    showToastShort(vimResult.getResultReason());
                } else {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(this, vimResult.getResultCode()));
                }
            }
        });
    }

    /**
     * Builds the change-password dialog on the first click and shows it if it is not already
     * visible. The dialog cannot be closed by tapping outside, so only its two buttons close it.
     */
    private View.OnClickListener changePasswordOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (changePwdDialog == null) {
                changePwdDialog = new Dialog(AccountAndSafeActivity.this, R.style.NewUIDialogStyle);
                View dialogView = LayoutInflater.from(AccountAndSafeActivity.this).inflate(R.layout.dialog_change_password, null);
                changePwdDialog.setContentView(dialogView);
                changePwdDialog.setCanceledOnTouchOutside(false);
                EditText editChangePwdCurPwd = dialogView.findViewById(R.id.edit_old_password);
                EditText editChangePwdNewPwd = dialogView.findViewById(R.id.edit_new_password);
                EditText editChangePwdConfirmPwd = dialogView.findViewById(R.id.edit_confirm_password);
                Button btnCancelCzngePwd = dialogView.findViewById(R.id.btn_cancle_change_pwd);
                Button btnConfirmChangePwd = dialogView.findViewById(R.id.btn_confirm_change_pwd);
                btnConfirmChangePwd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Field field = null;
                        // Toggles the dialog's private mShowing flag via reflection
                        try {
                            field = changePwdDialog.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            field.set(changePwdDialog, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Order of checks: the old password must match the cached one, then the
                        // new one must pass IMUIHelper.isValidPassword, then the confirmation must
                        // equal it. Each failure shows a toast and leaves the dialog open with its
                        // input. All three fields are trimmed first, so leading or trailing spaces
                        // are ignored.
                        String curPwd = AccountManager.getInstance().getPassword();
                        if (!curPwd.equals(editChangePwdCurPwd.getText().toString().trim())) {
                            showToastShort(R.string.toast_old_password_error);
                            return;
                        }
                        String changePwd = editChangePwdNewPwd.getText().toString().trim();
                        if (!IMUIHelper.isValidPassword(changePwd)) {
                            showToastShort(R.string.tv_set_new_pwd_hint);
                            return;
                        }
                        String changePwdConfirm = editChangePwdConfirmPwd.getText().toString().trim();
                        if (!changePwd.equals(changePwdConfirm)) {
                            showToastShort(R.string.toast_new_password_and_confirm_password_not_same);
                            return;
                        }
                        // The flag is put back to true ahead of dismiss(), since Dialog skips its
                        // dismissal work while it considers itself not showing.
                        try {
                            field = changePwdDialog.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            field.set(changePwdDialog, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changePwdDialog.dismiss();
                        // Clearing the field makes the next click build a new dialog with empty
                        // fields. The cancel path keeps the dialog, so typed text survives a
                        // cancel.
                        changePwdDialog = null;
                        showLoadingDialog();
                        // changePassword reads the old password from AccountManager again rather
                        // than from the dialog; the match was already checked above.
                        changePassword(changePwd);
                    }
                });
                btnCancelCzngePwd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Field field = null;
                        try {
                            field = changePwdDialog.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            field.set(changePwdDialog, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changePwdDialog.dismiss();
                    }
                });
            }
            // The isShowing check stops a repeated click from calling show() again while the
            // dialog is up.
            if (!changePwdDialog.isShowing()) {
                changePwdDialog.show();
            }
        }
    };

    private View.OnClickListener btnIdVerifyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the identity-verification web page with the session token and fixed query
            // parameters for the device type and payment setup.
            SessionWebActivity.WebParam webParam = new SessionWebActivity.WebParam()
                    .setUrl("https://webapi.app.example/idverify/")
                    .setDisplayTitle(false)
                    .setToken(getToken())
                    .putQueryParam("device-type","android")
                    .putQueryParam("wxpay-appid","YOUR_WECHAT_APP_ID")
                    .putQueryParam("pay-method","wechat");
            PageJumpUtils.openSessionWebActivity(AccountAndSafeActivity.this, webParam);
        }
    };

    @Override
    public void initData() {
        // Observes the user record for the stored user id. Each update refreshes the account
        // number and the phone row, where an empty phone shows the not-bound text. Null updates
        // are ignored and leave the rows as they were.
        VIMManager.instance().getUserData().loadUser(PrefsManager.getInstance().getUserId()).observe(this, new Observer<VIMUser>() {
            @Override
            public void onChanged(VIMUser vimUser) {
                if (vimUser == null) {
                    return;
                }
                tvShowAccount.setText(vimUser.getNumber());
                if (TextUtils.isEmpty(vimUser.getPhone())) {
                    tvBindPhoneTips.setText(R.string.tv_nobind);
                } else {
                    tvBindPhoneTips.setText(vimUser.getPhone());
                }
            }
        });
        // These two rows get their listeners here rather than in initView, so they rely on
        // initView having already filled the fields.
        llChangePwd.setOnClickListener(changePasswordOnClickListener);
        llIdVerify.setOnClickListener(btnIdVerifyClickListener);
    }

    /**
     * Builds the confirmation dialog once and shows it. While unregisterDialog is kept, later
     * calls only show the existing dialog, so the title, message, needVerify and code from the
     * first build stay in force. The cancel button and a correct code clear the field, and the
     * next call then builds a new dialog with a new code.
     */
    public void showUnregisterDialog(String title, String message, boolean needVerify) {
        if (unregisterDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_common_layout, null);
            unregisterDialog = DialogUtils.getInstance().getDialog(this, view, 80);
            TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
            TextView tvContent = view.findViewById(R.id.tv_dialog_content);
            TextView btnPositive = view.findViewById(R.id.tv_positive_button);
            TextView btnNegative = view.findViewById(R.id.tv_negative_button);
            TextView tvHint = view.findViewById(R.id.tv_dialog_hint);
            tvTitle.setVisibility(View.VISIBLE);
            tvHint.setVisibility(needVerify ? View.VISIBLE : View.GONE);
            DeviceBindVfCodeView vfCodeView = view.findViewById(R.id.vf_code);
            vfCodeView.setVisibility(needVerify ? View.VISIBLE : View.GONE);
            // Confirmation code: the last digits of the current time
            String timeStamp = String.valueOf(System.currentTimeMillis());
            // The code is the last getCodeLength() digits of the millisecond clock. For example, a
            // clock value ending in ...12345 with a length of 4 gives "2345". The code is shown in
            // the hint and must be typed back exactly.
            String verifyCode = timeStamp.substring(timeStamp.length() - vfCodeView.getCodeLength());
            tvTitle.setText(title);
            tvContent.setText(Html.fromHtml(message));
            tvHint.setText(Html.fromHtml(getString(R.string.tv_input_vf_code_hint, verifyCode)));
            btnNegative.setOnClickListener(v -> {
                unregisterDialog.dismiss();
                unregisterDialog = null;
            });
            btnPositive.setOnClickListener(v -> {
                // Only an exact match opens LogoutActivity and closes the dialog. A mismatch shows
                // an error toast and keeps the dialog open for another try.
                if (vfCodeView.getTextContent().equals(verifyCode)) {
                    startActivity(new Intent(this, LogoutActivity.class));
                    unregisterDialog.dismiss();
                    unregisterDialog = null;
                } else {
                    showToastShort(R.string.tv_vf_code_error);
                }
            });
        }

        if (!unregisterDialog.isShowing()) {
            unregisterDialog.show();
        }
    }

}
