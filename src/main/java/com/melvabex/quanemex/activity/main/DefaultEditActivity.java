/*
 * Full-screen editor driven by DefaultEditCreateParams from the launching intent. initView reads
 * the params, adds a save action to the title bar and sets up the title and content fields.
 * onSaveClicked then returns the edited text to the caller. Without params the activity closes at
 * once.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.widget.DefaultEditBuilder;

public class DefaultEditActivity extends BaseActivity {

    private DefaultEditBuilder.DefaultEditCreateParams createParams;
    private EditText etTitle;
    private EditText etContent;

    private void onSaveClicked() {
        String content = etContent.getText().toString().trim();
        // Content is trimmed first, so when empty text is not allowed, input of only spaces is
        // rejected with a toast.
        if (!createParams.isAllowEmpty() && TextUtils.isEmpty(content)) {
            showToastShort(R.string.tv_pls_input_content);
            return;
        }
        // Reuses the launching intent as the result, so its original extras, params included, go
        // back with the edited content.
        Intent intent = getIntent();
        intent.putExtra("base.edit.activity.content", content);
        // The title is returned only when its field was shown, and it is not trimmed.
        if (createParams.isShowTitle()) {
            intent.putExtra("base.edit.activity.title.content", etTitle.getText().toString());
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void setupInputViews(View parentView) {
        FrameLayout flTitle = parentView.findViewById(R.id.fl_title);
        flTitle.setVisibility(createParams.isShowTitle() ? View.VISIBLE : View.GONE);
        etTitle = parentView.findViewById(R.id.et_title);
        etContent = parentView.findViewById(R.id.et_content);
        int maxLength = createParams.getMaxLength();
        // A negative length or Integer.MAX_VALUE means no limit; for example, 20 caps the content
        // at 20 characters.
        if (maxLength >= 0 && maxLength < Integer.MAX_VALUE) {
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        String text = createParams.getContent();
        // The hint is used only when there is no starting text; otherwise the cursor is placed
        // after the existing text.
        if (TextUtils.isEmpty(text)) {
            String hint = createParams.getEditHint();
            if (!TextUtils.isEmpty(hint)) {
                etContent.setHint(hint);
            }
        } else {
            etContent.setText(text);
            etContent.setSelection(etContent.length());
        }
        etContent.requestFocus();
    }

    @Override
    public void initView() {
        createParams = getIntent().getParcelableExtra("base.edit.activity.create.params");
        if (createParams == null) {
            this.finish();
            return;
        }
        setBaseTitleText(createParams.getTitle());
        TextView tvRightText = getTvBaseTitleRightText();
        tvRightText.setText(R.string.tv_save);
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setOnClickListener(v -> onSaveClicked());
        setupInputViews(LayoutInflater.from(this).inflate(R.layout.activity_edit_chat_room_describe, getBaseView()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        createParams = null;
    }



}
