/*
 * Lets a user who forgot a password enter a phone number and area code, checks the number, and
 * opens SetPasswordActivity with both values. Tapping the area code opens SelectAreaCodeActivity
 * for a result. onActivityResult writes the chosen code back into that view, and the commit
 * listener reads it from there.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.ValidationUtils;
import com.brivazo.tt.utils.Logger;

public class FindPasswordActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(FindPasswordActivity.class);
    private Button commitButton;
    private EditText phonesInput;
    private TextView localCodeView;
    private ImageView deletePhonesImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // Panning instead of resizing keeps the layout fixed while the keyboard is open, and moves
        // the window so the focused input stays visible.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移窗口
        logger.debug("onCreate");
        initView();
    }

    private void initView() {
        setTitleText(R.string.find_psd);
        // Inflates straight into the base root view, so the returned group is that root and the
        // lookups below search all of it.
        ViewGroup contentView=(ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_find_password,getRootView());
        commitButton=(Button)contentView.findViewById(R.id.btn_commit);
        deletePhonesImage=(ImageView)contentView.findViewById(R.id.img_delete_phones);
        localCodeView=(TextView)contentView.findViewById(R.id.tv_local_code);
        phonesInput=(EditText)contentView.findViewById(R.id.et_input_phones);
        commitButton.setOnClickListener(commitListener);
        localCodeView.setOnClickListener(areaCodeListener);
        deletePhonesImage.setOnClickListener(clearListener);
    }

    private View.OnClickListener commitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String inputPhones = phonesInput.getText().toString();
            // Drops the first character of the shown area code text, so a view showing "+86" sends
            // "86". The view must hold at least one character at this point.
            String localCode = localCodeView.getText().toString().substring(1);
            logger.debug("views#the inputPhones is %s and the local code is %s", inputPhones, localCode);
            // An empty field and a malformed number each get their own toast and put focus back on
            // the input. Only a number that ValidationUtils accepts moves on.
            if (TextUtils.isEmpty(inputPhones)) {
                showToast(getString(R.string.tv_input_register_use_phone));
                phonesInput.requestFocus();
            }else if(!ValidationUtils.isPhoneNumber(inputPhones)){
                showToast(getString(R.string.tv_input_phone));
                phonesInput.requestFocus();
            }else {
                Intent intent=new Intent(FindPasswordActivity.this,SetPasswordActivity.class);
                // SetPasswordActivity has to read these two extras under exactly these key names.
                intent.putExtra("find_pwd_phones",inputPhones);
                intent.putExtra("phone_area_code",localCode);
                startActivity(intent);
            }

        }
    };

    private View.OnClickListener areaCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent(FindPasswordActivity.this, SelectAreaCodeActivity.class);
            startActivityForResult(intent,100);
        }
    };

    private View.OnClickListener clearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does nothing on an already empty field, so tapping the clear icon then leaves focus
            // where it is.
            if (phonesInput.getText().length() > 0) {
                phonesInput.setText("");
                phonesInput.requestFocus();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker is started with request code 100, so only a result code of 100 is taken as a
        // chosen area code. Other results, such as a cancelled picker, leave the view unchanged.
        if (requestCode==resultCode) {
            String localCode=data.getStringExtra("phone_local_code");
            localCodeView.setText(localCode);
        }

    }
}
