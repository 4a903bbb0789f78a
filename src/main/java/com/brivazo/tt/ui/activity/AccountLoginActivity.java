/*
 * Account-and-email login screen. It waits for the IM service; if the user is already logged in it
 * goes straight to MainActivity, otherwise it registers for events, builds the form, wires its
 * controls and prefills the saved account when the saved login type is "0". Pressing login checks
 * that the trimmed fields are non-empty, asks the connection manager to log in and shows a loading
 * dialog. LoginEvent results on the main thread either show an error toast or open MainActivity.
 * Both the title back arrow and the system back return to LoginActivity and finish this screen.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivazo.tt.R;
import com.brivazo.tt.app.AppStateManager;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.app.UpdateEvent;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.Logger;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 帐号登录界面
 */
public class AccountLoginActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(AccountLoginActivity.class);

    private IMService imService;

    private EditText accountInput;
    private EditText passwordInput;
    private ImageView clearAccountButton;
    private ImageView togglePasswordButton;
    private TextView quickRegisterText;
    private TextView phonesLoginText;
    private TextView findPasswordText;
    private Button loginButton;

    /**
     * Tracks whether the password field is masked; starts masked and flips on each toggle tap.
     */
    private boolean isPasswordHidden = true;

    private IMServiceListener imServiceConnection = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            serviceLogger.debug("LoginActivity#onServiceConnected");
            imService = imServiceConnection.getIMService();
            if (imService != null) {
                // The app-wide flag is set as soon as a service instance exists, before any login
                // decision.
                IMApplication.hasStartedPttService = true;
                //进入另一个已经登陆的界面
                if (imService.getConnectionManager().isLoggedIn()) {
                    enterMainActivity();
                } else {
                    //注册event事件
                    registerEventBus(AccountLoginActivity.this);
                    // Sets AppStateManager's manual-check flag before any UpdateEvent can reach
                    // onEventMainThread.
                    AppStateManager.getInstance().setManualCheck(true);

                    initViews();
                    bindListeners();
                    fillSavedAccount();
                }
            }
        }

        @Override
        public void onServiceDisconnected() {
            // do nothing
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        imServiceConnection.connect(this);
    }

    /**
     * Restyles the shared title bar for login (background, white title and back icon, hidden
     * divider), then inflates the form into the root view.
     */
    private void initViews() {

        setTitleBackgroundColor(getResources().getColor(R.color.bg_login_title));
        setLoginTitleColor(getResources().getColor(R.color.white));
        setLoginTitle(R.string.tv_account_and_email_login);
        setBackIcon(R.mipmap.img_white_back_icon);

        getTitleLine().setVisibility(View.GONE);

        ViewGroup loginView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_account_login, getRootView());
        accountInput = (EditText)loginView.findViewById(R.id.et_input_account);
        passwordInput = (EditText)loginView.findViewById(R.id.et_input_pwd);
        clearAccountButton = (ImageView)loginView.findViewById(R.id.img_delete_account);
        togglePasswordButton = (ImageView)loginView.findViewById(R.id.img_show_pwd);
        findPasswordText = (TextView)loginView.findViewById(R.id.tv_find_pwd);
        quickRegisterText = (TextView)loginView.findViewById(R.id.tv_quick_register);
        phonesLoginText = (TextView)loginView.findViewById(R.id.tv_phones_login);
        loginButton = (Button)loginView.findViewById(R.id.btn_login);

        // The title back arrow opens LoginActivity instead of plain back navigation.
        setBackClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent loginIntent = new Intent(AccountLoginActivity.this, LoginActivity.class);
                startActivity(loginIntent);
                finish();
            }
        });
    }

    /**
     * Must run after initViews, which assigns the views used here.
     */
    private void bindListeners() {
        togglePasswordButton.setOnClickListener(togglePasswordClickListener);
        clearAccountButton.setOnClickListener(clearAccountClickListener);
        findPasswordText.setOnClickListener(findPasswordClickListener);
        quickRegisterText.setOnClickListener(registerClickListener);
        phonesLoginText.setOnClickListener(phonesLoginClickListener);
        loginButton.setOnClickListener(loginClickListener);
    }

    private OnClickListener clearAccountClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only non-empty text is cleared; an empty field is left untouched.
            if (accountInput.getText().length() > 0) {
                accountInput.setText("");
            }
        }
    };

    private OnClickListener togglePasswordClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isPasswordHidden) {
                isPasswordHidden = false;
                togglePasswordButton.setImageResource(R.mipmap.img_login_pwd_visible);
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                isPasswordHidden = true;
                togglePasswordButton.setImageResource(R.mipmap.img_login_pwd_invisible);
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Swapping the transformation method moves the cursor, so it is put back at the end of
            // any existing text.
            if (passwordInput.getText().length() > 0) {
                passwordInput.setSelection(passwordInput.getText().length());
            }
        }
    };

    private OnClickListener findPasswordClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent findPasswordIntent = new Intent(AccountLoginActivity.this, FindPasswordActivity.class);
            startActivity(findPasswordIntent);
        }
    };

    private OnClickListener registerClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent registerIntent = new Intent(AccountLoginActivity.this, RegisterActivity.class);
            startActivity(registerIntent);
        }
    };

    private OnClickListener phonesLoginClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent loginIntent = new Intent(AccountLoginActivity.this, LoginActivity.class);
            startActivity(loginIntent);
            finish();
        }
    };

    private OnClickListener loginClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both fields are trimmed before the emptiness checks, so whitespace-only input counts
            // as empty, and the trimmed password is what is sent; the first empty field gets focus
            // and a hint toast.
            String account = accountInput.getText().toString().trim();
            String password = passwordInput.getText().toString().trim();

            if (TextUtils.isEmpty(account)) {
                showToastRes(R.string.hint_username);
                accountInput.requestFocus();
            } else if (TextUtils.isEmpty(password)) {
                showToastRes(R.string.hint_password);
                passwordInput.requestFocus();
            } else {
                // The third argument is a fixed push type of "0".
                login(account, password, "0");
            }
        }
    };

    /**
     * Prefills only when the saved login type is "0" and the account is non-empty; any other type
     * clears the field and focuses it. Exceptions here are reported to the crash reporter and
     * logged instead of propagating.
     */
    private void fillSavedAccount() {
        if (imService == null) {
            logger.debug("the imService is null！");
            return;
        }
        String account = imService.getSpConfigManager().getLoginIdentity().getAccount();
        String loginStatus = imService.getSpConfigManager().getLoginIdentity().getLoginType();
        try {
            if ("0".equals(loginStatus)) {
                if (!TextUtils.isEmpty(account)) {
                    accountInput.setText(account);
                    accountInput.setSelection(account.length());
                }
            }else {
                accountInput.setText("");
                accountInput.requestFocus();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            logger.info(e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; starting LoginActivity afterwards makes
        // system back match the title arrow.
        super.onBackPressed();
        Intent loginIntent = new Intent(AccountLoginActivity.this, LoginActivity.class);
        startActivity(loginIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service binding made in onCreate.
        imServiceConnection.disconnect(this);
    }

    /**
     * 登录IM服务器
     */
    public void login(final String account, final String password, final String pushType) {
        // Without a service nothing happens and no loading dialog appears; otherwise the dialog is
        // shown after the request is issued and is closed by the LoginEvent or UpdateEvent
        // handlers.
        if (imService != null) {
            imService.getConnectionManager().login(account, password, pushType);
            showLoadingDialog();
        }
    }

    /**
     * 进入主界面
     */
    private void enterMainActivity() {
        logger.info("entryMainActivity");
        // Finishing keeps this screen out of the back stack once the main screen opens.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void showLoginError(LoginEvent LoginError) {
        // AppUtils maps the login error event to a string resource, shown as a long toast.
        Toast.makeText(this, getString(AppUtils.getLoginErrorRes(LoginError)), Toast.LENGTH_LONG).show();
    }

    public void onEventMainThread(UpdateEvent event) {
        logger.debug("UpdateEvent#event:%s", event);
        // Any UpdateEvent also closes the loading dialog before AppStateManager handles it.
        dismissLoadingDialog();
        AppStateManager.getInstance().handleUpdateEvent(this, event);
    }

    public void onEventMainThread(LoginEvent event) {
        // The four failure kinds share one path, and LOCAL_LOGIN_SUCCESS and LOGIN_OK both open
        // the main screen; any other LoginEvent leaves the loading dialog showing.
        switch (event) {
            case LOGIN_AUTH_FAILED:
            case LOGIN_INNER_FAILED:
            case LOGIN_USER_OR_PASSWORD_ERROR:
            case LOGIN_MORE_TIMES_PASSWORD_ERROR:
                dismissLoadingDialog();
                showLoginError(event);
                break;
            case LOCAL_LOGIN_SUCCESS:
            case LOGIN_OK:
                dismissLoadingDialog();
                enterMainActivity();
                break;
        }
    }
}
