/*
 * A simple form that collects a contact name and phone number. On save, it returns both to the
 * caller as result extras under the two public keys and closes.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

public class PhoneContactEditActivity extends BaseActivity {
    /**
     * These keys are public so the calling screen can read the values from the result intent.
     */
    public static final String KEY_PHONE_CONTACT_NAME = "phone.contact.edit.name.result";
    public static final String KEY_PHONE_CONTACT_NUMBER = "phone.contact.edit.number.result";
    private EditText etName;
    private EditText etPhone;
    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_dial_contact);
        ViewGroup viewGroup = (ViewGroup)LayoutInflater.from(this).inflate(R.layout.activity_phone_contact_edit,getBaseView());
        etPhone = viewGroup.findViewById(R.id.et_phone);
        etName = viewGroup.findViewById(R.id.et_name);
        TextView tvSave = viewGroup.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(btnSaveOnClickListener);
    }


    private final View.OnClickListener btnSaveOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both fields are returned exactly as typed, with no check, so either may be an empty
            // string.
            Intent intent = new Intent();
            intent.putExtra(KEY_PHONE_CONTACT_NAME,etName.getText().toString());
            intent.putExtra(KEY_PHONE_CONTACT_NUMBER,etPhone.getText().toString());
            setResult(RESULT_OK,intent);
            finish();
        }
    };
}
