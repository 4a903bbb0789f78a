/*
 * Builds a bottom-styled confirmation dialog with an optional title, HTML content and an optional
 * code-entry step. The positive button closes it only when the typed code matches a code drawn
 * from the clock, or when the entry view is hidden. Every close, whether by button, outside touch
 * or dismiss(), passes through one dismiss listener that reports onPositive or onNegative from the
 * positiveClicked flag.
 */
package com.melvabex.quanemex.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.R;

public class SimpleCommonDialog {
    private final Dialog dialog;
    private final DeviceBindVfCodeView vfCodeView;
    private final String vfCode;
    private final TextView tvHint;
    private final TextView tvContent;
    private final TextView tvTitle;
    private Callback callback;
    /**
     * Set only after a passed check on the positive button, and cleared in show(), so a reopened
     * dialog does not inherit an earlier success.
     */
    private boolean positiveClicked;

    public SimpleCommonDialog(@NonNull Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null);
        // An outside touch leaves positiveClicked false, so that close reports onNegative.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(content);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        // The content view is sized to 80% of the screen width, for example 1080 px gives 864 px.
        int screenWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        layoutParams.width = screenWidth;
        content.setLayoutParams(layoutParams);
        tvTitle = content.findViewById(R.id.tv_dialog_title);
        tvContent = content.findViewById(R.id.tv_dialog_content);
        View tvPositive = content.findViewById(R.id.tv_positive_button);
        View tvNegative = content.findViewById(R.id.tv_negative_button);
        tvHint = content.findViewById(R.id.tv_dialog_hint);
        vfCodeView = content.findViewById(R.id.vf_code);
        // The code the user must type is the trailing digits of the current time
        String code = String.valueOf(System.currentTimeMillis());
        // For example, with a code length of 4 and a time string ending in 1234567, the code is
        // "4567"; a code length longer than the time string would make substring throw.
        this.vfCode = code.substring(code.length() - vfCodeView.getCodeLength());
        // On dismissal, report whether the verification passed
        dialog.setOnDismissListener(dialog1 -> {
            if (callback != null) {
                if (positiveClicked) {
                    callback.onPositive();
                } else {
                    callback.onNegative();
                }
            }
        });

        tvNegative.setOnClickListener((view) -> {
            // Goes through the dismiss listener, which reports onNegative here.
            dismiss();
        });

        tvPositive.setOnClickListener((view) -> {
            if (isVerificationSuccessful()) {
                positiveClicked = true;
                dismiss();
            } else {
                Toast.makeText(context, R.string.tv_vf_code_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean isVerificationSuccessful() {
        // A hidden code view counts as passed, so the positive button then dismisses at once.
        return vfCodeView.getVisibility() == View.GONE
                || vfCodeView.getTextContent().equals(vfCode);
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public SimpleCommonDialog setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Content is parsed as HTML, while the title below is set as plain text.
            tvContent.setText(Html.fromHtml(content));
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        return this;
    }

    public SimpleCommonDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * With no callback set, closing the dialog reports nothing.
     */
    public SimpleCommonDialog setVerSuccessCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        if (!dialog.isShowing()) {
            // The flag is reset only when the dialog is not already visible, so calling show()
            // twice keeps the current state.
            positiveClicked = false;
            dialog.show();
        }
    }

    public SimpleCommonDialog showVfCode(boolean show) {
        // The hint is filled with the expected code, so the user can read what to type; it is set
        // even when the entry view is hidden.
        String tip = dialog.getContext().getResources().getString(R.string.tv_input_vf_code_hint, vfCode);
        tvHint.setText(Html.fromHtml(tip));
        vfCodeView.setVisibility(show ? View.VISIBLE : View.GONE);
        tvHint.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public interface Callback {
        void onPositive();
        void onNegative();
    }
}
