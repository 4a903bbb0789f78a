/*
 * Collects a phone number for password recovery and, once it passes basic checks, hands it with
 * the area code to ForgetPasswordActivity. The commit button's listener checks the input in order:
 * first that it is not empty, then Validitor.isMobile. Each failed check shows a toast and returns
 * focus to the phone field. The window pans while the soft keyboard is shown, so the field stays
 * visible.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.Validitor;

public class FindPasswordActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(FindPasswordActivity.class);

    private Button btnCommit;
    private EditText etInputPhones;
    private TextView tvGetPhoneAreaCode;

    @Override
    public boolean needUserData() {
        return false;
    }

    @Override
    public void initView() {
        //软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setBaseTitleText(R.string.find_psd);

        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_find_password, getBaseView());
        btnCommit = contentView.findViewById(R.id.btn_commit);
        etInputPhones = contentView.findViewById(R.id.et_input_phones);
        tvGetPhoneAreaCode = contentView.findViewById(R.id.tv_local_code);
        btnCommit.setOnClickListener(btnCommitClickListener);
    }

    private View.OnClickListener btnCommitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String inputPhones = etInputPhones.getText().toString();
            // substring(1) drops the first character of the area-code label, so a label like +86
            // gives 86. The label must hold at least one character, or this call throws
            // StringIndexOutOfBoundsException.
            String localCode = tvGetPhoneAreaCode.getText().toString().substring(1);
            logger.d("views#the inputPhones is %s and the local code is %s", inputPhones, localCode);
            if (TextUtils.isEmpty(inputPhones)) {
                showToastShort(getString(R.string.tv_input_register_use_phone));
                etInputPhones.requestFocus();
                return;
            }
            if (!Validitor.isMobile(inputPhones)) {
                showToastShort(getString(R.string.tv_input_phone));
                etInputPhones.requestFocus();
                return;
            }
            // Only a non-empty number that passes isMobile reaches this point. It is passed as
            // find_pwd_phones, and the area code without its first character is passed as
            // phone_area_code.
            Intent intent = new Intent(FindPasswordActivity.this,ForgetPasswordActivity.class);
            intent.putExtra("find_pwd_phones",inputPhones);
            intent.putExtra("phone_area_code",localCode);
            startActivity(intent);
        }
    };
}
