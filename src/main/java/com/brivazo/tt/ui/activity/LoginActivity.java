/*
 * Runs the phone-number login screen: it builds the title bar, inflates the form into the root
 * view, joins the event bus and connects to the IM service. Click handlers and the saved-phone
 * prefill are only installed once the service connects and reports no existing login; if a login
 * already exists, it goes straight to the main screen. A login request goes to the service's
 * connection manager and shows a loading dialog. Later LoginEvent and UpdateEvent broadcasts close
 * that dialog and either open the main screen or show an error toast.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivazo.tt.R;
import com.brivazo.tt.app.AppStateManager;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.app.UpdateEvent;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.event.SystemEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.ValidationUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class LoginActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(LoginActivity.class);
    /**
     * Stays null until onServiceConnected assigns it, and login and fillSavedAccount do nothing
     * while it is null.
     */
    private IMService imService;

    private EditText phoneInput;
    private EditText passwordInput;
    private TextView localCodeView;
    private TextView findPasswordView;
    private TextView quickRegisterView;
    private TextView accountLoginView;
    private ImageView deletePhonesIcon;
    private ImageView showPwdIcon;
    private Button loginButton;
    /**
     * When true, the next tap on the eye icon shows the password as plain text; when false, the
     * next tap masks it again.
     */
    private boolean pwdVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getRootView());
        // Lets the onEventMainThread handlers below receive LoginEvent and UpdateEvent; onDestroy
        // undoes this.
        registerEventBus(this);
        // Pans the window so the focused field stays visible above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Inflating with a root attaches the form to getRootView() and returns that root, so the
        // lookups below search the whole content view.
        ViewGroup layoutContainer = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_login, getRootView());

        setTitleBackgroundColor(getResources().getColor(R.color.bg_login_title));
        setLoginTitleColor(getResources().getColor(R.color.white));
        setBackIconVisibility(View.GONE);
        getTitleLine().setVisibility(View.GONE);

        phoneInput = (EditText) layoutContainer.findViewById(R.id.et_input_phones);
        passwordInput = (EditText) layoutContainer.findViewById(R.id.et_input_pwd);
        localCodeView = (TextView) layoutContainer.findViewById(R.id.tv_local_code);
        findPasswordView = (TextView) layoutContainer.findViewById(R.id.tv_find_pwd);
        quickRegisterView = (TextView) layoutContainer.findViewById(R.id.tv_quick_register);
        accountLoginView = (TextView) layoutContainer.findViewById(R.id.tv_account_and_email_login);
        deletePhonesIcon = (ImageView) layoutContainer.findViewById(R.id.img_delete_phones);
        showPwdIcon = (ImageView) layoutContainer.findViewById(R.id.img_show_pwd);
        loginButton = (Button) layoutContainer.findViewById(R.id.btn_login);

        // Click listeners are bound only in the connect callback, so the buttons do nothing until
        // the service is connected.
        imServiceListener.connect(this);
    }

    private void bindClickListeners() {
        deletePhonesIcon.setOnClickListener(clearPhoneListener);
        showPwdIcon.setOnClickListener(showPwdListener);
        findPasswordView.setOnClickListener(findPasswordListener);
        quickRegisterView.setOnClickListener(registerListener);
        accountLoginView.setOnClickListener(accountLoginListener);
        localCodeView.setOnClickListener(areaCodeListener);
        loginButton.setOnClickListener(loginClickListener);
    }

    private View.OnClickListener clearPhoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only clears and refocuses when there is text, so tapping on an empty field leaves
            // focus where it is.
            if (phoneInput.getText().length() > 0) {
                phoneInput.setText("");
                phoneInput.requestFocus();
            }
        }
    };

    private View.OnClickListener showPwdListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (pwdVisible) {
                pwdVisible = false;
                showPwdIcon.setImageResource(R.mipmap.img_login_pwd_visible);
                // HideReturnsTransformationMethod displays the characters as typed, revealing the
                // password.
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwdVisible = true;
                showPwdIcon.setImageResource(R.mipmap.img_login_pwd_invisible);
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of any existing text.
            if (passwordInput.getText().toString().length() > 0) {
                passwordInput.setSelection(passwordInput.getText().toString().length());
            }
        }
    };

    private View.OnClickListener findPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(LoginActivity.this, FindPasswordActivity.class);
            startActivity(intent);
        }
    };

    private View.OnClickListener registerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            startActivity(intent);
        }
    };

    private View.OnClickListener accountLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(LoginActivity.this, AccountLoginActivity.class);
            startActivity(intent);
            finish();
        }
    };

    private View.OnClickListener loginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String phone = phoneInput.getText().toString().trim();
            String password = passwordInput.getText().toString().trim();
            // Drops the first character of the shown area code, so a label such as "+86" is sent
            // as "86".
            String localCode = localCodeView.getText().toString().substring(1);

            // The phone is checked before the password; the first empty field gets a hint toast
            // and focus. Login runs only when both are non-empty after trimming.
            if (TextUtils.isEmpty(phone)) {
                showToastRes(R.string.hint_username_phone);
                phoneInput.requestFocus();
            } else if (TextUtils.isEmpty(password)) {
                showToastRes(R.string.hint_password);
                passwordInput.requestFocus();
            } else {
                login(phone, password, localCode);
            }
        }
    };

    private View.OnClickListener areaCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(LoginActivity.this, SelectAreaCodeActivity.class);
            // Request code 100 must also come back as the result code, because onActivityResult
            // compares the two.
            startActivityForResult(intent, 100);
        }
    };

    /**
     * Skips a remember flag of exactly "0", which clears the field. Any other value, null
     * included, prefills the saved account only if it passes the mobile-number check. Any
     * exception is reported to Bugly and logged rather than thrown.
     */
    private void fillSavedAccount() {
        if (null == imService) {
            logger.info("the imService is null！");
            return;
        }
        String savedAccount = imService.getSpConfigManager().getLoginConfig().getAccount();
        String savedFlag = imService.getSpConfigManager().getLoginConfig().getRememberFlag();
        try {
            if (!"0".equals(savedFlag)) {
                if (!TextUtils.isEmpty(savedAccount) && ValidationUtils.isMobileNumber(savedAccount)) {
                    phoneInput.setText(savedAccount);
                    phoneInput.setSelection(savedAccount.length());
                }
            } else {
                phoneInput.setText("");
                phoneInput.requestFocus();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            logger.debug(e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // The EXIT event is posted before the activity finishes, so subscribers hear of it while
        // this screen is still alive.
        postEvent(SystemEvent.EXIT);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the connect call in onCreate so the service binding is released with the
        // activity.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

    /**
     * The loading dialog opens only after a request is actually sent. The LoginEvent or
     * UpdateEvent handlers close it; with no service, nothing happens and no feedback is shown.
     */
    public void login(String mobilePhoneNumber, String password, String localCode) {
        if (imService != null) {
            imService.getConnectionManager().login(mobilePhoneNumber, password, localCode);
            showLoadingDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a result code equal to the request code (100 from areaCodeListener). The
        // returned "phone_local_code" extra replaces the area-code label.
        if (requestCode == resultCode) {
            String localCode = data.getStringExtra("phone_local_code");
            localCodeView.setText(localCode);
        }
    }

    private void showLoginError(LoginEvent event) {
        // AppUtils maps each failure event to a string resource, so the four failure cases share
        // one toast path.
        Toast.makeText(this, getString(AppUtils.getLoginErrorRes(event)), Toast.LENGTH_LONG).show();
    }

    private void enterMainActivity() {
        logger.debug("entryMainActivity");
        // The activity finishes even when shouldOpenMainActivity() is false, so this screen never
        // stays open after a successful login.
        if (shouldOpenMainActivity()) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
        finish();
    }

    public void onEventMainThread(UpdateEvent evt) {
        logger.info("UpdateEvent#event:%s", evt);
        dismissLoadingDialog();
        // AppStateManager decides what to do with the update; this screen only clears its dialog
        // first.
        AppStateManager.getInstance().onUpdateEvent(this, evt);
    }

    public void onEventMainThread(LoginEvent event) {
        // Both success events lead to the main screen and the four failure events show a toast.
        // Any other event leaves the loading dialog showing.
        switch (event) {
            case LOCAL_LOGIN_SUCCESS:
            case LOGIN_OK:
                dismissLoadingDialog();
                enterMainActivity();
                break;
            case LOGIN_AUTH_FAILED:
            case LOGIN_INNER_FAILED:
            case LOGIN_USER_OR_PASSWORD_ERROR:
            case LOGIN_MORE_TIMES_PASSWORD_ERROR:
                dismissLoadingDialog();
                showLoginError(event);
                break;
            default:
                break;
        }
    }

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceConnected() {
            serviceLogger.info("LoginActivity#onServiceConnected");
            imService = imServiceListener.getIMService();
            // The service is marked ready before the null check, so this flag is set even if no
            // service instance came back.
            AppStateManager.getInstance().setServiceReady(true);

            if (null != imService) {
                IMApplication.serviceConnected = true;
                // A session that is already logged in skips the form entirely, and the listeners
                // are never bound in that case.
                if (imService.getConnectionManager().isLoggedIn()) {
                    enterMainActivity();
                } else {
                    bindClickListeners();
                    fillSavedAccount();
                }
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };
}
