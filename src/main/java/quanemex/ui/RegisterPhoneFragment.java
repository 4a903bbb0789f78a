/*
 * First step of registration: collects a phone number and an SMS code and hands them to the second
 * step. Tapping get-code checks the number, refuses while a code request is still pending, shows a
 * loading dialog and asks the account API to send a code; success locks the button for a 60-second
 * countdown. Tapping next checks that both fields are filled, copies the values into the second
 * fragment held by RegisterActivity and switches to it. Views are bound in onCreateView and
 * listeners attached in initData, so initData must run after the view exists.
 */
package quanemex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.RegisterActivity;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.Validitor;
import com.melvabex.quanemex.utils.sms.MobManager;

import quanemex.channel.CountdownLiveData;

public class RegisterPhoneFragment extends BaseFragment {

    public final Logger logger = Logger.getLogger(getClass());
    public EditText phoneInput;
    public TextView localCodeView;
    public EditText verifyCodeInput;
    public TextView getCodeButton;
    public Button nextButton;

    @Override
    public boolean needUserData() {
        return false;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_register_first, container, false);
        localCodeView = rootView.findViewById(R.id.tv_local_code);
        getCodeButton = rootView.findViewById(R.id.tv_get_register_vfcode);
        phoneInput = rootView.findViewById(R.id.et_input_phones);
        verifyCodeInput = rootView.findViewById(R.id.et_input_vfcode);
        nextButton = rootView.findViewById(R.id.btn_login);
        return rootView;
    }

    @Override
    public void initData() {
        super.initData();
        // Both buttons stay inert until initData attaches these listeners.
        getCodeButton.setOnClickListener(getCodeListener);
        nextButton.setOnClickListener(nextListener);
    }

    public final View.OnClickListener getCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String phones = phoneInput.getText().toString();
            // substring(1) drops the first character of the displayed code, so the label must hold
            // at least one character.
            String localCode = localCodeView.getText().toString().substring(1);
            logger.d("shares#the phones  is %s and the local code is %s", phones, localCode);
            if (TextUtils.isEmpty(phones) || !Validitor.isMobile(phones)) {
                showToast(R.string.toast_phone_invalid);
                return;
            }
            // Rejects a new request while MobManager still has a verification-code task, so
            // repeated taps do not start several requests.
            if (MobManager.getInstance().hasGetVerificationCodeTask()) {
                showToast(getString(R.string.tv_already_send_vf_code_request));
                return;
            }
            showLoadingDialog();
            // The result is observed with the activity as lifecycle owner rather than the
            // fragment's view.
            getAccount().getRegisterVerCode("YOUR_APP_KEY", localCode, phones, MobManager.getInstance())
                .observe(getActivity(), this::onCodeSent);
        }

        public final void onCodeSent(VIMResult result) {
            // A null result is ignored and leaves the loading dialog showing; otherwise the dialog
            // closes, then success starts the countdown and failure shows the error.
            if (result != null) {
                dismissLoadingDialog();
                if (result.isSuccess()) {
                    showToast(R.string.tv_vfcode_has_send);
                    startCountdown();
                } else {
                    showToast(result);
                }
            }
        }
    };

    public final View.OnClickListener nextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String phone = phoneInput.getText().toString();
            String verifyCode = verifyCodeInput.getText().toString();
            // An empty phone is reported before an empty code; the number format is checked only
            // when a code is requested.
            if (TextUtils.isEmpty(phone)) {
                showToast(R.string.tv_input_phone);
            } else if (TextUtils.isEmpty(verifyCode)) {
                showToast(R.string.tv_input_recive_sms);
            } else {
                RegisterActivity activity = (RegisterActivity) getActivity();
                if (activity != null) {
                    // The second step is the fragment at index 1 of the activity's list; the
                    // values are set on it before jumpToSecondFragment is called.
                    RegisterSecondFragment fragment2 = (RegisterSecondFragment) activity.getFragmentList().get(1);
                    if (fragment2 != null) {
                        fragment2.setRegionCode(phoneInput.getText().toString());
                        fragment2.setReferralCode(verifyCodeInput.getText().toString());
                        // Uses the same first-character drop as the code request.
                        fragment2.setAccountId(localCodeView.getText().toString().substring(1));
                        activity.jumpToSecondFragment();
                    }
                }
            }
        }
    };

    public final void startCountdown() {
        getCodeButton.setEnabled(false);
        getCodeButton.setText(String.format(getString(R.string.createuser_tick), 60));
        // The countdown runs 60 000 ms with a tick every 1 000 ms and is observed with the
        // fragment itself as owner.
        new CountdownLiveData(60_000L, 1_000L).observe(this, this::onCountdownTick);
    }

    public final void onCountdownTick(Long aLong) {
        if (aLong > 0) {
            getCodeButton.setEnabled(false);
            // Remaining milliseconds become whole seconds by integer division, for example 42 500
            // shows 42.
            getCodeButton.setText(String.format(getString(R.string.createuser_tick), (int) (aLong / 1_000)));
        } else {
            // A tick of zero or less restores the label and enables the button again.
            getCodeButton.setText(R.string.tv_get_vfcode);
            getCodeButton.setEnabled(true);
        }
    }

}
