/*
 * Hosts the login screen, switching between phone and account login fragments that it keeps alive
 * and only shows or hides. A privacy-consent flag, loaded from and written back to FeatureSwitch,
 * gates the switch, register and find-password actions. On startup the saved login type picks the
 * first fragment. The host also offers the fragments shared helpers: a loading dialog, a reused
 * toast, and a login-error hook that runs at most one domain check per activity instance and
 * reports its outcome through LiveData.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.support.network.DomainHelper;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.utils.ContinuousClickSource;
import com.melvabex.quanemex.utils.InputMethodManagerUtils;
import com.melvabex.quanemex.utils.PageJumpUtils;

import quanemex.prefs.AccountManager;
import quanemex.prefs.FeatureSwitch;
import quanemex.ui.AccountLoginFragment;
import quanemex.ui.PhoneLoginFragment;
import quanemex.channel.DesktopFloatManager;

/**
 * Fragment tags let initView find the existing fragments after the activity is recreated instead
 * of adding duplicates.
 */
public class LoginActivity extends AppCompatActivity {

    private TextView tvLoginWithAccountOrPhone;
    private final String TAG_PHONE = "phone_login";
    private final String TAG_ACCOUNT = "account_login";

    private PhoneLoginFragment mPhoneLoginFragment;
    private AccountLoginFragment mAccountLoginFragment;
    /**
     * Cached copy of the persisted consent flag; refreshed from FeatureSwitch in initView and
     * after every toggle.
     */
    private boolean mIsReadProtocol = false;

    private ImageView ivPrivacy;
    private TextView tvUserProtocol;
    private TextView tvPrivacy;

    private Dialog loadingDialog;
    private Toast toast;

    private ContinuousClickSource source;

    /**
     * Mirrors onBackPressed: finishing the screen also releases the VIM SDK instance.
     */
    private final View.OnClickListener btnAccountBackListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            LoginActivity.this.finish();
            VIMManager.instance().release();
        }
    };
    /**
     * Blocked until consent is given; the keyboard is hidden first so the toast is not covered.
     */
    private final View.OnClickListener btnFindPwdListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!mIsReadProtocol) {
                InputMethodManagerUtils.hideInput(LoginActivity.this);
                showToastShort(getString(R.string.tv_need_agree_privacy));
                return;
            }
            Intent intent = new Intent(LoginActivity.this, FindPasswordActivity.class);
            startActivity(intent);
        }
    };
    private final View.OnClickListener btnRegisterListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!mIsReadProtocol) {
                InputMethodManagerUtils.hideInput(LoginActivity.this);
                showToastShort(getString(R.string.tv_need_agree_privacy));
                return;
            }
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            startActivity(intent);
        }
    };

    /**
     * The label names the mode to switch to. The transfer methods set it to the opposite of the
     * shown fragment, so text equal to "login with phone" means the account fragment is visible.
     */
    private final View.OnClickListener btnLoginTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!mIsReadProtocol) {
                InputMethodManagerUtils.hideInput(LoginActivity.this);
                showToastShort(getString(R.string.tv_need_agree_privacy));
                return;
            }
            String type = tvLoginWithAccountOrPhone.getText().toString();
            if (type.equals(getString(R.string.tv_login_with_phone))) {
                transferToPhoneLogin();
                return;
            }

            if (type.equals(getString(R.string.tv_login_with_account))) {
                transferToAccountLogin();
            }
        }
    };

    private final View.OnClickListener btnPrivacyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Writes the negated flag, then reads it back, so the field and the checkbox image
            // follow what was stored rather than the local toggle.
            FeatureSwitch.getInstance().setFeature(FeatureSwitch.FeatureKey.IS_READ_PRIVACY_PROTOCOL, !mIsReadProtocol);
            mIsReadProtocol = FeatureSwitch.getInstance().getFeature(FeatureSwitch.FeatureKey.IS_READ_PRIVACY_PROTOCOL);
            ivPrivacy.setImageResource(mIsReadProtocol ? R.drawable.img_select_map_protocol : R.drawable.img_unselect_map_protocol);
        }
    };

    private final View.OnClickListener tvUserProtocolClickListener = v -> PageJumpUtils.openUserLicenseActivity(this);

    private final View.OnClickListener tvPrivacyClickListener = v -> PageJumpUtils.openUserPrivacyActivity(this);

    /**
     * Public read access to the consent flag.
     */
    public boolean ismIsReadProtocol() {
        return mIsReadProtocol;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, or requesting the window feature is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Any failure to lock portrait is ignored and the screen still loads.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_login);
        AppManager.addActivity(LoginActivity.this);
        initView(savedInstanceState);
    }

    /**
     * Counts domain checks started by handleLoginError; it is private and only incremented, so
     * each activity instance checks at most once.
     */
    private int networkDetectCount = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(LoginActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        DesktopFloatManager.getInstance().hide();
    }

    @Override
    public void onBackPressed() {
        this.finish();
        VIMManager.instance().release();
    }

    private void initView(Bundle savedInstanceState) {
        ImageView btnAccountBack = findViewById(R.id.iv_account_back);
        TextView tvFindPwd = findViewById(R.id.tv_find_pwd);
        TextView tvRegister = findViewById(R.id.tv_register);
        TextView tvLogin = findViewById(R.id.tv_login);
        btnAccountBack.setOnClickListener(btnAccountBackListener);
        tvFindPwd.setOnClickListener(btnFindPwdListener);
        tvRegister.setOnClickListener(btnRegisterListener);
        tvLoginWithAccountOrPhone = findViewById(R.id.tv_account_or_account_login);
        tvLoginWithAccountOrPhone.setOnClickListener(btnLoginTypeClickListener);
        ivPrivacy = findViewById(R.id.iv_privacy);
        tvUserProtocol = findViewById(R.id.tv_user_protocol);
        tvPrivacy = findViewById(R.id.tv_privacy);
        tvUserProtocol.setText(Html.fromHtml(getString(R.string.tv_user_protocol)));
        tvPrivacy.setText(Html.fromHtml(getString(R.string.tv_privacy_protocol_login)));
        mIsReadProtocol = FeatureSwitch.getInstance().getFeature(FeatureSwitch.FeatureKey.IS_READ_PRIVACY_PROTOCOL);
        ivPrivacy.setImageResource(mIsReadProtocol ? R.drawable.img_select_map_protocol : R.drawable.img_unselect_map_protocol);
        tvUserProtocol.setOnClickListener(tvUserProtocolClickListener);
        tvPrivacy.setOnClickListener(tvPrivacyClickListener);
        ivPrivacy.setOnClickListener(btnPrivacyClickListener);
        FragmentManager manager = getSupportFragmentManager();
        mPhoneLoginFragment = (PhoneLoginFragment) manager.findFragmentByTag(TAG_PHONE);
        mAccountLoginFragment = (AccountLoginFragment) manager.findFragmentByTag(TAG_ACCOUNT);
        // Fragments are added hidden; one of the transfer calls below decides which becomes
        // visible.
        if (mPhoneLoginFragment == null) {
            mPhoneLoginFragment = new PhoneLoginFragment();
            manager.beginTransaction().add(R.id.frame_layout, mPhoneLoginFragment, TAG_PHONE).hide(mPhoneLoginFragment).commit();
        }
        if (mAccountLoginFragment == null) {
            mAccountLoginFragment = new AccountLoginFragment();
            manager.beginTransaction().add(R.id.frame_layout, mAccountLoginFragment, TAG_ACCOUNT).hide(mAccountLoginFragment).commit();
        }

        AccountManager.LoginInfo loginInfo = AccountManager.getInstance().getLoginInfo();
        // Only a saved login type of "0" opens account login; no saved info or any other type
        // falls back to phone login.
        if (loginInfo != null && "0".equals(loginInfo.getLoginType())) {
            transferToAccountLogin();
        } else {
            transferToPhoneLogin();
        }

        // Taps on the login title feed the click source, and each event it emits opens the network
        // debug screen.
        source = new ContinuousClickSource(5, 1000);
        source.observe(this, event -> {
            Intent intent = new Intent(LoginActivity.this, NetworkDebugActivity.class);
            startActivity(intent);
        });

        tvLogin.setOnClickListener(view -> source.onClick());
    }

    /**
     * Runs a domain check for the failing result code and returns LiveData that later receives
     * true when a server type was found and saved, or false otherwise. The loading dialog stays up
     * until the check answers.
     */
    private LiveData<Boolean> handleNetworkDetect(int code) {
        InputMethodManagerUtils.hideInput(LoginActivity.this);
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        showLoadingDialog();
        DomainHelper.checkActiveDomain(code)
                .observe(this, result -> {
                    dismissLoadingDialog();
                    IMUIHelper.sdkLog(result == null ? "CheckDomainResult error" : result.toString());
                    // -1 marks a failed domain check
                    int activeType = result == null ? -1 : result.getActiveType();
                    boolean isSuccess = activeType != -1;
                    if (isSuccess) {
                        // The address is saved before the reset so the reset can pick up the new
                        // server.
                        DomainHelper.saveServerAddress(activeType);
                        DomainHelper.resetServerAddress();
                    }
                    liveData.postValue(isSuccess);
                });
        return liveData;
    }

    /**
     * Returns null when no retry is offered: for unlisted codes, or for listed codes once a check
     * has already been made. Example: the first -101 starts a check, and a second -101 falls
     * through to default and returns null.
     */
    public LiveData<Boolean> handleLoginError(@NonNull VIMResult result) {
        int code = result.getResultCode();
        switch (code) {
            // these result codes trigger a single network detection
            case -134:
            case -133:
            case -135:
            case -102:
            case -101:
                if (networkDetectCount < 1) {
                    networkDetectCount++;
                    return handleNetworkDetect(code);
                }
            default:
                break;
        }
        return null;
    }

    public void transferToPhoneLogin() {
        FragmentManager manager = getSupportFragmentManager();
        // Animations mirror transferToAccountLogin, so switching back and forth slides in opposite
        // directions. Commits allow state loss because the call can come after state is saved.
        manager.beginTransaction()
                .setCustomAnimations(R.anim.in_from_left, R.anim.out_to_right,
                        R.anim.in_from_right, R.anim.out_to_left)
                .show(mPhoneLoginFragment).hide(mAccountLoginFragment)
                .commitAllowingStateLoss();
        tvLoginWithAccountOrPhone.setText(R.string.tv_login_with_account);
    }

    public void transferToAccountLogin() {
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction()
                .setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left,
                        R.anim.in_from_left, R.anim.out_to_right)
                .show(mAccountLoginFragment).hide(mPhoneLoginFragment)
                .commitAllowingStateLoss();
        tvLoginWithAccountOrPhone.setText(R.string.tv_login_with_phone);
    }

    public void setTranslucentStatus() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * The dialog is built lazily with a fixed 300 px content width and shown only if not already
     * visible, so repeated calls do not stack dialogs.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            loadingDialog.setContentView(contentView);
            loadingDialog.setCanceledOnTouchOutside(true);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            int size = 300;
            layoutParams.width = size;
            contentView.setLayoutParams(layoutParams);
            Window dialogWindow = loadingDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Dropping the reference makes the next showLoadingDialog build a fresh dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showToastShort(int resId) {
        showToastShort(getResources().getString(resId));
    }

    /**
     * A single Toast is reused, so a new message replaces the current one instead of queueing
     * behind it; gravity is set on every call.
     */
    public void showToastShort(String toastStr) {
        if (toast == null) {
            toast = Toast.makeText(this, toastStr, Toast.LENGTH_SHORT);
        } else {
            toast.setText(toastStr);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
