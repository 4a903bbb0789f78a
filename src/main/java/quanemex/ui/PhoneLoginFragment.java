/*
 * Phone-number login screen: validates the phone and password, calls the SDK login with the
 * country code taken from localCodeView, and on success initialises preferences for the returned
 * user, saves the credentials and opens MainActivity. Failures are handed to
 * LoginActivity.handleLoginError, whose Boolean answer decides between replaying the whole click
 * (a retry) or showing the error. Saved credentials prefill the inputs in initData, which is also
 * where the login button gets its listener, so taps before initData do nothing. A separate
 * listener toggles password masking.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.LoginActivity;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.utils.InputMethodManagerUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.Validitor;

import quanemex.prefs.AccountManager;
import quanemex.prefs.PrefsManager;

public class PhoneLoginFragment extends BaseFragment {

    private final Logger log = Logger.getLogger(PhoneLoginFragment.class);

    private ImageView showPwdIcon;
    private EditText phoneInput;
    private EditText passwordInput;
    private TextView localCodeView;
    private View loginButton;
    /**
     * True while the password is masked; a tap flips it and switches the transformation method to
     * match.
     */
    private boolean passwordVisible = true;

    private final View.OnClickListener togglePwdListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 开关切换
            if (passwordVisible) {
                passwordVisible = false;
                // 状态改变为图标A，点击则隐藏密码输入框
                showPwdIcon.setImageResource(R.drawable.img_login_pwd_visible);
                // show password.
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordVisible = true;
                // 状态改变为图标B，点击则显示密码输入框
                showPwdIcon.setImageResource(R.drawable.img_login_pwd_invisible);
                // hide password.
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // 调整光标位置（否则光标将始终位于上一次set到当前输入框中的文字后面）
            if (passwordInput.getText().toString().length() > 0) {
                passwordInput.setSelection(passwordInput.getText().toString().length());
            }
        }
    };

    private final View.OnClickListener loginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 用户是否同意过协议
            if (((LoginActivity) getActivity()).ismIsReadProtocol()) {
                String name = phoneInput.getText().toString();
                String pwd = passwordInput.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast(getString(R.string.tv_pls_input_phone_num));
                } else if (!Validitor.isMobile(name)) {
                    showToast(getString(R.string.tv_pls_input_correct_phone_num));
                } else if (TextUtils.isEmpty(pwd)) {
                    showToast(getString(R.string.tv_pls_input_password));
                } else {
                    try {
                        showLoadingDialog();
                        // Drops the first character of the displayed code, so a display of "+1"
                        // sends "1".
                        String localCode = localCodeView.getText().toString().substring(1);
                        // Bound to the activity's lifecycle, not the view's, so the result is
                        // still delivered while the activity lives.
                        VIMManager.instance().getLogin().login(name, localCode, pwd).observe(getActivity(), new Observer<VIMResult>() {
                            private void retryLogin(VIMResult vimResult, Boolean needRetry) {
                                log.d("retryLogin# %s", needRetry);
                                // A retry replays the button click, which re-runs validation and
                                // issues a fresh login with the current field contents.
                                if (needRetry) {
                                    loginButton.performClick();
                                } else {
                                    showToast(vimResult);
                                }
                            }
                            @Override
                            public void onChanged(VIMResult vimResult) {
                                dismissLoadingDialog();
                                if (null == vimResult) {
                                    showToast(getString(R.string.tv_login_fail));
                                } else if (vimResult.isSuccess()) {
                                    // The successful result is an Integer that both the
                                    // preferences and the saved account are keyed on; the activity
                                    // is finished so that back does not return to login.
                                    PrefsManager.getInstance().init(getActivity().getApplicationContext(), (Integer) vimResult.getResult());
                                    AccountManager.getInstance().saveLogin(name, pwd, (Integer) vimResult.getResult(), localCode);
                                    Intent intent = new Intent(getActivity(), MainActivity.class);
                                    startActivity(intent);
                                    getActivity().finish();
                                } else {
                                    // A null LiveData means the error has no retry path, so it is
                                    // shown directly.
                                    LiveData<Boolean> liveData = ((LoginActivity) getActivity()).handleLoginError(vimResult);
                                    if (null != liveData) {
                                        liveData.observe(getViewLifecycleOwner(), (r) -> retryLogin(vimResult, r));
                                    } else {
                                        showToast(vimResult);
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        // A failure while starting the request is only logged, and the loading
                        // dialog shown above is not dismissed here.
                        log.e("Exception#message = %s", e.getMessage());
                        e.printStackTrace();
                    }
                }
            } else {
                //首先隐藏输入法
                InputMethodManagerUtils.hideInput(getActivity());
                showToast(getString(R.string.tv_need_agree_privacy));
            }
        }
    };

    @Override
    public boolean needUserData() {
        // Returns false: this screen does not need user data.
        return false;
    }

    @Override
    public void initData() {
        AccountManager am = AccountManager.getInstance();
        AccountManager.AccountInfo info = am.getAccount();
        if (null != info) {
            String phone = info.getPhone();
            String password = info.getPassword();
            // A status of "0" leaves the inputs empty; any other status, including null, prefills
            // whatever phone and password are stored.
            if (!"0".equals(info.getStatus())) {
                if (!TextUtils.isEmpty(phone)) {
                    phoneInput.setText(phone);
                    phoneInput.setSelection(phone.length());
                }
                if (!TextUtils.isEmpty(password)) {
                    passwordInput.setText(password);
                }
                // Clears focus from the password field after prefilling.
                passwordInput.clearFocus();
            }
        }
        loginButton.setOnClickListener(loginClickListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_phone_login, container, false);
        phoneInput = view.findViewById(R.id.et_input_phones);
        passwordInput = view.findViewById(R.id.et_input_pwd);
        localCodeView = view.findViewById(R.id.tv_local_code);
        showPwdIcon = view.findViewById(R.id.img_show_pwd);
        loginButton = view.findViewById(R.id.btn_login);

        showPwdIcon.setOnClickListener(togglePwdListener);

        return view;
    }
}
