/*
 * Shows the account and security settings screen and lets the user change the login password.
 * After the IM service connects it registers for events, builds rows for change-password, account,
 * bound phone and a hidden email row, then fills them from the logged-in user and the contact
 * cache. The change-password dialog checks the old password against the stored login identity and
 * that the two new entries match. It then shows a loading dialog and starts ChangePasswordThread,
 * which POSTs hashed passwords and, on success, saves the new password locally and in the
 * connection manager. The thread reports through UserInfoEvent, handled on the main thread to
 * close the loading dialog and toast the result.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.sp.LoginSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.AppUtil;
import com.brivazo.tt.utils.Logger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class AccountAndSafeActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(AccountAndSafeActivity.class);
    /**
     * Assigned on connect and read by bindData, the dialog's confirm handler and the background
     * thread; all of them assume a connected, non-null service.
     */
    private IMService imService;

    private TextView accountTipsText;
    private TextView bindPhonesTipsText;
    private TextView bindEmailsTipsText;
    /**
     * Built on the first tap of the change-password row and set back to null after a successful
     * submit, so the next tap creates a fresh dialog with empty fields.
     */
    private Dialog changePwdDialog;
    private View changePwdView;
    private View accountView;
    private View bindPhonesView;
    private View bindEmailsView;


    /**
     * Views are created only here after a non-null service, so initViews and bindData never run
     * without one.
     */
    private IMServiceListener imServiceConnection = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnection.getIMService();
            if (imService == null) {
                serviceLogger.debug("imService is null!");
                return;
            }else {
                registerEventBus(AccountAndSafeActivity.this);
                initViews();
                bindData();
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        imServiceConnection.connect(this);
    }

    /**
     * All rows share the same title and tips ids, so each lookup is scoped to its row view; tips
     * text is made visible for the account, phone and email rows.
     */
    private void initViews() {

        setTitleText(R.string.tv_account_and_safe);
        ViewGroup actSafeView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_account_and_safe, getRootView());

        //修改密码
        changePwdView = actSafeView.findViewById(R.id.layout_change_pwd);
        TextView changePwdTitle = (TextView) changePwdView.findViewById(R.id.tv_setting_individual_name);
        changePwdTitle.setText(R.string.setting_change_password);

        //账号
        accountView = actSafeView.findViewById(R.id.layout_account);
        TextView accountTitle = (TextView)accountView.findViewById(R.id.tv_setting_individual_name);
        accountTitle.setText(R.string.tv_quanemex_account);
        accountTipsText = (TextView)accountView.findViewById(R.id.tv_setting_individual_tips);
        accountTipsText.setVisibility(View.VISIBLE);

        //手机号
        bindPhonesView = actSafeView.findViewById(R.id.layout_bind_phones);
        TextView bindPhonesTitle = (TextView)bindPhonesView.findViewById(R.id.tv_setting_individual_name);
        bindPhonesTitle.setText(R.string.my_info_phone);
        bindPhonesTipsText = (TextView)bindPhonesView.findViewById(R.id.tv_setting_individual_tips);
        bindPhonesTipsText.setVisibility(View.VISIBLE);

        //邮箱
        bindEmailsView = actSafeView.findViewById(R.id.layout_bind_emails);
        TextView bindEmailsTitle = (TextView)bindEmailsView.findViewById(R.id.tv_setting_individual_name);
        bindEmailsTitle.setText(R.string.tv_bind_email);
        bindEmailsTipsText = (TextView)bindEmailsView.findViewById(R.id.tv_setting_individual_tips);
        bindEmailsTipsText.setVisibility(View.VISIBLE);
        // The email row is fully built but hidden.
        bindEmailsView.setVisibility(View.GONE);

        // Only the phone row opens another screen directly; the change-password row gets its
        // listener later in bindData.
        IntentHelper.getInstance(this).bindStartActivity(bindPhonesView, AccountAndSafeActivity.this, ChangeAccountPhoneActivity.class);
    }

    /**
     * Runs on connect and again on every USER_INFO_UPDATE, re-reading the login user and its
     * contact entry each time; both are assumed non-null.
     */
    private void bindData() {
        if (imService == null) {
            logger.debug("views#the imService is null");
            return;
        }
        UserEntity me = imService.getConnectionManager().getLoginUser();
        // The phone number comes from the contact record found by the login user's peer id, while
        // the account tip uses the login user's real name.
        UserEntity userEntity = imService.getMessageManager().findContact(me.getPeerId());

        changePwdView.setOnClickListener(changePwdClickListener);
        accountTipsText.setText(me.getRealName());
        // An empty or null phone number shows the my_info_null placeholder instead.
        if(TextUtils.isEmpty(userEntity.getPhone()))
            bindPhonesTipsText.setText(R.string.my_info_null);
        else
            bindPhonesTipsText.setText(userEntity.getPhone());

    }

    /**
     * Builds the dialog and its button handlers once, then shows it if hidden; the handlers
     * capture the EditTexts of that one dialog instance.
     */
    private View.OnClickListener changePwdClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (changePwdDialog == null) {
                changePwdDialog = new Dialog(AccountAndSafeActivity.this, R.style.NewUIDialogStyle);
                View contentView = LayoutInflater.from(AccountAndSafeActivity.this).inflate(R.layout.dialog_change_password, null);

                changePwdDialog.setContentView(contentView);
                // Outside touches don't cancel the dialog, so only the two buttons close it.
                changePwdDialog.setCanceledOnTouchOutside(false);

                final EditText etOldPassword = (EditText) contentView.findViewById(R.id.edit_old_password);
                final EditText etNewPassword = (EditText) contentView.findViewById(R.id.edit_new_password);
                final EditText etConfirmPassword = (EditText) contentView.findViewById(R.id.edit_confirm_password);
                Button btnCancle = (Button) contentView.findViewById(R.id.btn_cancle_change_pwd);
                Button btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm_change_pwd);

                btnConfirm.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Field field = changePwdDialog.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            // 将mShowing变量设为false，表示对话框已关闭
                            field.set(changePwdDialog, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The trimmed old-password input must exactly equal the password stored in
                        // the login identity; on a mismatch the handler toasts and returns without
                        // dismissing, so the dialog stays open with its input.
                        String loginPassword = imService.getSpConfigManager().getLoginIdentity().getPassword();
                        String userInputOldPassword = etOldPassword.getText().toString().trim();
                        if (!loginPassword.equals(userInputOldPassword)) {
                            showToastRes(R.string.toast_old_password_error);
                            return;
                        }
                        String newPassword = etNewPassword.getText().toString().trim();
                        String confirmPassword = etConfirmPassword.getText().toString().trim();
                        // New and confirm entries are compared after trimming, and a mismatch only
                        // toasts; two empty entries are equal and pass this check.
                        if (!newPassword.equals(confirmPassword)) {
                            showToastRes(R.string.toast_new_password_and_confirm_password_not_same);
                        } else {
                            try {
                                Field field = changePwdDialog.getClass().getSuperclass().getDeclaredField("mShowing");
                                field.setAccessible(true);
                                // 将mShowing变量设为true，表示对话框已打开
                                field.set(changePwdDialog, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Nulling the field after dismiss makes the next tap rebuild the
                            // dialog and drop what was typed.
                            changePwdDialog.dismiss();
                            changePwdDialog = null;
                            // The loading dialog stays up until onEventMainThread receives the
                            // success or failure event posted by the thread.
                            showLoadingDialog();
                            changePassword(etNewPassword.getText().toString().trim());
                        }
                    }
                });

                btnCancle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Field field = changePwdDialog.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            // 将mShowing变量设为true，表示对话框已打开
                            field.set(changePwdDialog, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Cancel dismisses but keeps the instance, so reopening shows the same
                        // dialog with whatever was typed before.
                        changePwdDialog.dismiss();
                    }
                });
            }

            if (!changePwdDialog.isShowing()) {
                changePwdDialog.show();
            }
        }
    };

    /**
     * 修改密码
     */
    public void changePassword(String newPassword) {
        // Runs the request off the main thread; the thread holds the outer activity and reads its
        // imService field while running.
        new ChangePasswordThread(newPassword).start();
    }

    /**
     * Performs the password-change POST and reports the outcome through UserInfoEvent; every
     * exception path posts failure.
     */
    private class ChangePasswordThread extends Thread {

        private String newPassword = "";

        ChangePasswordThread(String newPassword) {
            this.newPassword = newPassword;
        }

        @Override
        public void run() {
            HttpURLConnection urlConn = null;
            try {
                URL url = new URL("https://user.service.example/usermanagerandroid/changePassword");

                // Both branches only cast the opened connection; with this fixed https URL the
                // HttpsURLConnection branch is the one taken.
                if (url.getProtocol().toLowerCase().equals("https")) {
                    HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
                    urlConn = https;
                } else {
                    urlConn = (HttpURLConnection) url.openConnection();
                }
                urlConn.setDoOutput(true);
                urlConn.setDoInput(true);
                urlConn.setUseCaches(false);
                urlConn.setRequestMethod("POST");
                // Asks the server not to keep the connection alive; connect and read each time out
                // after 30 seconds.
                urlConn.setRequestProperty("connection", "Close");
                urlConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                urlConn.setRequestProperty("Accept", "*/*");
                urlConn.setReadTimeout(30000);
                urlConn.setConnectTimeout(30000);

                LoginSp loginConfigSp = AccountAndSafeActivity.this.imService.getSpConfigManager();

                DataOutputStream dos = new DataOutputStream(urlConn.getOutputStream());
                try {
                    // The form body carries the user id and the lowercased AppUtil.hashString of
                    // the stored old password and of the new one.
                    String content = "userId=" + loginConfigSp.getLoginIdentity().getUserId() + "&oldPassword=" + AppUtil.hashString(loginConfigSp.getLoginIdentity().getPassword()).toLowerCase() + "&newPassword=" + AppUtil.hashString(newPassword).toLowerCase();
                    dos.write(content.getBytes());
                    dos.flush();
                } finally {
                    // Closing in finally releases the stream even if the write fails; the
                    // exception still reaches the outer catch and posts failure.
                    dos.close();
                }

                // Lines are joined without separators, which leaves the JSON parseable.
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                StringBuffer response = new StringBuffer();
                String line = null;
                try {
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } finally {
                    reader.close();
                }

                logger.debug("changePassword#response:%s", response.toString());

                // Success requires a "result" object whose "resultcode" is "0"; a missing key or
                // non-JSON body throws and the outer catch reports failure.
                JSONObject result = new JSONObject(response.toString());
                JSONObject tmp = result.getJSONObject("result");
                String resultCode = tmp.getString("resultcode");
                if ("0".equals(resultCode)) {
                    postEvent(UserInfoEvent.USER_CHANGE_PASSWORD_SUCCESS);
                    // The new plain password replaces the stored one while account, user id and
                    // login type are kept, so later old-password checks in the dialog compare
                    // against the new value.
                    imService.getSpConfigManager().saveLoginIdentity(loginConfigSp.getLoginIdentity().getAccount(), newPassword, loginConfigSp.getLoginIdentity().getUserId(),loginConfigSp.getLoginIdentity().getLoginType());
                    imService.getConnectionManager().updatePassword(newPassword);
                } else {
                    postEvent(UserInfoEvent.USER_CHANGE_PASSWORD_FAILURE);
                }
            } catch (Exception ex) {
                postEvent(UserInfoEvent.USER_CHANGE_PASSWORD_FAILURE);
                logger.error("changePassword#ex:%s", ex.toString());
            } finally {
                // Disconnects on every path once a connection object exists.
                if (urlConn != null) {
                    urlConn.disconnect();
                }
            }
        }
    }

    /**
     * Handles events on the main thread; any UserInfoEvent other than these three is ignored.
     */
    public void onEventMainThread(UserInfoEvent event) {
        switch (event) {
            case USER_CHANGE_PASSWORD_SUCCESS:
                dismissLoadingDialog();
                showToastRes(R.string.toast_change_password_success);
                break;
            case USER_CHANGE_PASSWORD_FAILURE:
                dismissLoadingDialog();
                showToastRes(R.string.toast_change_password_failure);
                break;
            case USER_INFO_UPDATE:
                bindData();
                logger.debug("views#the USER_INFO_UPDATE");
                break;
        }
    }

    /**
     * Releases the service binding made in onCreate and stops event delivery.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        imServiceConnection.disconnect(this);
        unregisterEventBus(this);
    }
}
