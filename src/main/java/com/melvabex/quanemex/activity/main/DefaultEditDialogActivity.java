/*
 * Dialog-styled text editor that reads DefaultEditCreateParams and an optional Bundle of caller
 * extras from the intent. It sets up one content field with title, hint, length limit and input
 * type. On confirm it returns the text plus the same Bundle. Cancel just finishes, so the caller
 * gets the default canceled result.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.widget.DefaultEditBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DefaultEditDialogActivity extends BaseActivity {

    private EditText etContent;
    /**
     * Caller-supplied bundle, put back into the result as received.
     */
    private Bundle customExtras;
    private DefaultEditBuilder.DefaultEditCreateParams createParams;

    private View.OnClickListener saveBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String editInput = etContent.getText().toString().trim();
            // When empty text is not allowed, every whitespace character is removed from the
            // returned text, not only checked, so " a b " becomes "ab". When empty text is
            // allowed, the text is only trimmed.
            if (!createParams.isAllowEmpty()) {
                Pattern warpPattern = Pattern.compile("\\s*|\\t|\\r|\\n");
                Matcher warpMatcher = warpPattern.matcher(editInput);
                editInput = warpMatcher.replaceAll("");
                if (TextUtils.isEmpty(editInput)) {
                    showToastShort(R.string.tv_pls_input_content);
                    return;
                }
            }
            // The launching intent is reused as the result, so its original extras come back along
            // with the content and the custom bundle.
            Intent intent = getIntent();
            intent.putExtra("base.edit.activity.content", editInput);
            intent.putExtra("base.edit.activity.custom.params", customExtras);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    private View.OnClickListener cancelBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DefaultEditDialogActivity.this.finish();
        }
    };

    private TextWatcher contentTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void initView() {
        createParams = getIntent().getParcelableExtra("base.edit.activity.create.params");
        customExtras = getIntent().getBundleExtra("base.edit.activity.custom.params");
        setContentView(R.layout.activity_default_edit_dialog);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(createParams.getTitle());
        // The title text is set even when hidden; only its visibility depends on isShowTitle.
        tvTitle.setVisibility(createParams.isShowTitle() ? View.VISIBLE : View.GONE);
        Button btnEnsure = findViewById(R.id.btn_ensure);
        Button btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(cancelBtnClickListener);
        btnEnsure.setOnClickListener(saveBtnClickListener);
        etContent = findViewById(R.id.et_content);
        etContent.addTextChangedListener(contentTextWatcher);
        String text = createParams.getContent();
        if (TextUtils.isEmpty(text)) {
            String hint = createParams.getEditHint();
            if (!TextUtils.isEmpty(hint)) {
                etContent.setHint(hint);
            }
        } else {
            etContent.setText(text);
            etContent.setSelection(text.length());
        }
        int maxLength = createParams.getMaxLength();
        // A value from 0 to Integer.MAX_VALUE - 1 caps the length; anything else leaves it free.
        if (maxLength < Integer.MAX_VALUE && maxLength >= 0) {
            InputFilter inputFilter = new InputFilter.LengthFilter(maxLength) {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return super.filter(source, start, end, dest, dstart, dend);
                }
            };
            etContent.setFilters(new InputFilter[]{inputFilter});
        }
        // Any type other than plain text switches the field to numbers only, whatever was
        // requested; for example, a phone type also ends up as a plain number field.
        if (createParams.getInputType() != InputType.TYPE_CLASS_TEXT) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        createParams = null;
    }
}
