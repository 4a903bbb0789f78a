/*
 * Runs the second registration step: it reads a user name and password, checks them, and registers
 * the account, then logs in automatically on success. The setters must supply regionCode,
 * accountId and referralCode before the button is pressed, because the register call passes them
 * as they are. After a successful login it initialises PrefsManager, saves the account, starts
 * MainActivity and finishes the host activity. One loading dialog covers both network calls and is
 * dismissed on a register failure or on any non-null login result. An eye icon switches the
 * password field between masked and plain text.
 */
package quanemex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.PageJumpUtils;

import quanemex.prefs.AccountManager;
import quanemex.prefs.PrefsManager;

/**
 * 注册第二个fragment
 */
public class RegisterSecondFragment extends BaseFragment {

    public EditText usernameInput;
    public EditText passwordInput;
    public ImageView passwordToggle;
    /**
     * The field starts true, so the first tap on the toggle masks the password.
     */
    public boolean passwordVisible = true;
    public Button registerButton;
    public TextView protocolLink;
    /**
     * accountId and regionCode are used for both registration and the automatic login, but
     * referralCode is sent only with registration.
     */
    public String accountId;
    public String regionCode;
    public String referralCode;

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    private void openLicense(View v) {
        PageJumpUtils.openUserLicenseActivity(getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // These views are found in onCreateView, so this method needs the view to be created
        // first.
        registerButton.setOnClickListener(registerListener);
        protocolLink.setOnClickListener(protocolListener);
    }

    @Override
    public boolean needUserData() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_register_second, container, false);
        passwordToggle = view.findViewById(R.id.img_show_pwd);
        usernameInput = view.findViewById(R.id.et_input_user_name);
        passwordInput = view.findViewById(R.id.et_input_pwd);
        registerButton = view.findViewById(R.id.btn_login);
        // The listener fields are set up at construction, so they are already non-null when the
        // views are bound here.
        passwordToggle.setOnClickListener(togglePasswordListener);
        protocolLink = view.findViewById(R.id.tv_user_protocol);
        return view;
    }

    public final View.OnClickListener protocolListener = RegisterSecondFragment.this::openLicense;

    public final View.OnClickListener togglePasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Visible switches to PasswordTransformationMethod (masked). Masked switches to
            // HideReturnsTransformationMethod, which shows the text plainly.
            if (passwordVisible) {
                passwordVisible = false;
                passwordToggle.setImageResource(R.drawable.img_login_pwd_invisible);
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                passwordVisible = true;
                passwordToggle.setImageResource(R.drawable.img_login_pwd_visible);
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // After the switch the cursor moves to the end of the text. An empty field is skipped.
            if (passwordInput.getText().toString().length() > 0) {
                passwordInput.setSelection(passwordInput.getText().toString().length());
            }
        }
    };

    public final View.OnClickListener registerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String account = usernameInput.getText().toString();
            String pwd = passwordInput.getText().toString();
            // An empty name shows a hint and sends nothing. The name is not trimmed, so a name
            // made only of spaces passes this check.
            if (TextUtils.isEmpty(account)) {
                showToast(R.string.tv_input_user_name);
                return;
            }
            // IMUIHelper.isValidPassword decides the password rules. A rejected password shows the
            // hint and stops before any network call.
            if (!IMUIHelper.isValidPassword(pwd)) {
                showToast(R.string.tv_set_new_pwd_hint);
                return;
            }
            // The dialog shown here stays open until the register call fails or the login call
            // returns a non-null result.
            showLoadingDialog();
            // Arguments are passed in this order: regionCode, accountId, password, user name,
            // null, referral code. The activity is the lifecycle owner, so results still arrive as
            // long as the activity is alive.
            getAccount().register(regionCode, accountId, pwd, account, null, referralCode).observe(getActivity(), new Observer<VIMResult>() {
                public void onChanged(VIMResult vimResult) {
                    // Null emissions are ignored and the loading dialog stays up while the code
                    // waits for a real result.
                    if (vimResult == null) {
                        return;
                    }
                    if (vimResult.isSuccess()) {
                        // On success it logs in right away with the same regionCode, accountId and
                        // password, and the loading dialog stays open in the meantime.
                        showToast(R.string.toast_regist_success);
                        //自动为您登录
                        VIMManager.instance().getLogin().login(regionCode, accountId, pwd)
                                .observe(getActivity(), new Observer<VIMResult<Integer>>() {
                                    @Override
                                    public void onChanged(VIMResult<Integer> vimResult) {
                                        if (vimResult == null) {
                                            return;
                                        }
                                        dismissLoadingDialog();
                                        if (vimResult.isSuccess()) {
                                            // The Integer from the login result is given both to
                                            // PrefsManager.init and to saveAccount before
                                            // MainActivity starts.
                                            PrefsManager.getInstance().init(getActivity().getApplicationContext(), vimResult.getResult());
                                            AccountManager.getInstance().saveAccount(regionCode, pwd, vimResult.getResult(), accountId);
                                            Intent intent = new Intent(getActivity(), MainActivity.class);
                                            startActivity(intent);
                                            // Finishing the host activity removes the registration
                                            // screens from the back stack.
                                            getActivity().finish();
                                        } else {
                                            // If the login fails here, the account is already
                                            // registered, and only the error toast is shown.
                                            showToast(vimResult);
                                        }
                                    }
                                });
                    } else {
                        // Registration failed, so the dialog is closed and the result's message is
                        // shown, with no login attempted.
                        dismissLoadingDialog();
                        showToast(vimResult);
                    }
                }
            });
        }
    };
}
