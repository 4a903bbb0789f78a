package quanemex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.LoginActivity;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.utils.InputMethodManagerUtils;

import quanemex.prefs.AccountManager;
import quanemex.prefs.PrefsManager;

/**
 * Account login, the second mode of LoginActivity beside PhoneLoginFragment: an account name and
 * password, no area code. A stored account login (login type "0") fills the fields again.
 */
public class AccountLoginFragment extends BaseFragment {

    private ImageView showPwdIcon;
    private EditText accountInput;
    private EditText passwordInput;
    private View loginButton;
    private boolean passwordVisible = false;

    private final View.OnClickListener togglePwdListener = v -> {
        passwordVisible = !passwordVisible;
        showPwdIcon.setImageResource(passwordVisible ? R.drawable.img_login_pwd_visible : R.drawable.img_login_pwd_invisible);
        passwordInput.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        passwordInput.setSelection(passwordInput.getText().length());
    };

    private final View.OnClickListener loginClickListener = v -> {
        if (!((LoginActivity) getActivity()).ismIsReadProtocol()) {
            InputMethodManagerUtils.hideInput(getActivity());
            showToast(getString(R.string.tv_need_agree_privacy));
            return;
        }
        String account = accountInput.getText().toString();
        String pwd = passwordInput.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showToast(getString(R.string.tv_pls_input_account));
        } else if (TextUtils.isEmpty(pwd)) {
            showToast(getString(R.string.tv_pls_input_password));
        } else {
            showLoadingDialog();
            VIMManager.instance().getLogin().login(account, "", pwd).observe(getViewLifecycleOwner(), vimResult -> {
                dismissLoadingDialog();
                if (null == vimResult) {
                    showToast(getString(R.string.tv_login_fail));
                } else if (vimResult.isSuccess()) {
                    PrefsManager.getInstance().init(getActivity().getApplicationContext(), vimResult.getResult());
                    AccountManager.getInstance().saveLogin(account, pwd, vimResult.getResult(), "");
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
                } else {
                    LiveData<Boolean> liveData = ((LoginActivity) getActivity()).handleLoginError(vimResult);
                    if (null != liveData) {
                        liveData.observe(getViewLifecycleOwner(), retry -> {
                            if (retry) {
                                loginButton.performClick();
                            } else {
                                showToast(vimResult);
                            }
                        });
                    } else {
                        showToast(vimResult);
                    }
                }
            });
        }
    };

    @Override
    public boolean needUserData() {
        return false;
    }

    @Override
    public void initData() {
        AccountManager.LoginInfo info = AccountManager.getInstance().getLoginInfo();
        if (info != null && "0".equals(info.getLoginType())) {
            accountInput.setText(info.getPhone());
            accountInput.setSelection(info.getPhone().length());
            passwordInput.setText(info.getPassword());
            passwordInput.clearFocus();
        }
        loginButton.setOnClickListener(loginClickListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_account_login, container, false);
        accountInput = view.findViewById(R.id.et_input_account);
        passwordInput = view.findViewById(R.id.et_input_pwd);
        showPwdIcon = view.findViewById(R.id.img_show_pwd);
        loginButton = view.findViewById(R.id.btn_login);
        showPwdIcon.setOnClickListener(togglePwdListener);
        return view;
    }
}
