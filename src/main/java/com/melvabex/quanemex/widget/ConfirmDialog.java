/*
 * Shows a full-screen, non-cancelable confirmation dialog with a title, a message, two buttons and
 * an optional typed verification code. The Builder stores its values in the fragment arguments,
 * onCreate copies them into fields, and onViewCreated binds them to the inflated views. Either
 * button sends a result Bundle through the parent FragmentManager's fragment result API under the
 * request key, holding the positive flag and this fragment's tag, and then dismisses.
 * getTag(Bundle) and isPositive read that Bundle on the receiving side. With the code option on,
 * the positive button only proceeds when the typed text matches a code derived from the current
 * time.
 */
package com.melvabex.quanemex.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melvabex.quanemex.R;

public class ConfirmDialog extends DialogFragment {
    /**
     * Keys inside the result Bundle; receivers read them through getTag(Bundle) and isPositive.
     */
    public static final String RESULT_TAG = "tag";
    public static final String RESULT_POSITIVE = "positive";
    /**
     * Argument keys for the Bundle written by the Builder constructor and read back in onCreate.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_SHOW_VF_CODE = "show_vf_code";
    private static final String ARG_POSITIVE_TEXT = "positive_text";
    private static final String ARG_NEGATIVE_TEXT = "negative_text";
    private static final String ARG_REQUEST_KEY = "request_key";

    private CharSequence title;
    private CharSequence message;
    private boolean showVfCode;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private String requestKey;

    /**
     * Non-cancelable, so back presses and outside taps do not close it and the buttons are the way
     * out that sends a result; the framework recreates fragments through this constructor, which
     * is why the values travel in the arguments.
     */
    public ConfirmDialog() {
        setCancelable(false);
    }

    /**
     * Static overload, separate from the instance Fragment.getTag(); it returns an empty string
     * when no tag was stored.
     */
    public static String getTag(@NonNull Bundle bundle) {
        return bundle.getString(RESULT_TAG, "");
    }

    /**
     * Returns false when the key is absent, so a Bundle without this flag reads as negative.
     */
    public static boolean isPositive(@NonNull Bundle bundle) {
        return bundle.getBoolean(RESULT_POSITIVE, false);
    }

    /**
     * With no request key, as when the public constructor is used without arguments, nothing is
     * sent, but the buttons still dismiss the dialog.
     */
    private void sendResult(boolean positive) {
        if (TextUtils.isEmpty(requestKey)) {
            return;
        }
        Bundle result = new Bundle();
        result.putBoolean(RESULT_POSITIVE, positive);
        // getTag() here is the fragment's own tag from when it was shown, which lets one result
        // listener tell several dialogs apart; it may be null.
        result.putString(RESULT_TAG, getTag());
        getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null or false, and onViewCreated then keeps the
        // layout's own texts and hides the code section.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getCharSequence(ARG_TITLE);
            message = bundle.getCharSequence(ARG_MESSAGE);
            showVfCode = bundle.getBoolean(ARG_SHOW_VF_CODE, false);
            positiveText = bundle.getCharSequence(ARG_POSITIVE_TEXT);
            negativeText = bundle.getCharSequence(ARG_NEGATIVE_TEXT);
            requestKey = bundle.getString(ARG_REQUEST_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then; with both dimensions
        // MATCH_PARENT and a transparent background, only what the inflated layout draws is
        // visible.
        final Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView txtTitle = view.findViewById(R.id.tv_title);
        final TextView txtMessage = view.findViewById(R.id.tv_message);
        final View vfLayout = view.findViewById(R.id.ctl_vf);
        final TextView txtHint = view.findViewById(R.id.tv_vf_hint);
        final DeviceBindVfCodeView vfCodeView = view.findViewById(R.id.vf_code);
        final TextView btnPositive = view.findViewById(R.id.btn_positive);
        final TextView btnNegative = view.findViewById(R.id.btn_negative);

        final String tmpCode = String.valueOf(System.currentTimeMillis());
        // The code is the last getCodeLength() digits of the current millisecond time: with a
        // length of 4 and a time string ending in 98765 it is 8765; a code length longer than the
        // time string would make substring throw.
        final String secretCode = tmpCode.substring(tmpCode.length() - vfCodeView.getCodeLength());

        // An empty title or message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(cleanText(title));
        }
        if (!TextUtils.isEmpty(message)) {
            txtMessage.setText(cleanText(message));
        }
        if (showVfCode) {
            // The hint string resource takes the code as a format argument and is parsed as HTML,
            // so markup in the resource styles the displayed code.
            txtHint.setText(Html.fromHtml(getString(R.string.tv_input_vf_code_hint, secretCode)));
            vfLayout.setVisibility(View.VISIBLE);
        } else {
            vfLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            btnPositive.setText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            btnNegative.setText(negativeText);
        }
        btnPositive.setOnClickListener(view1 -> {
            // A wrong code shows a toast and keeps the dialog open; without the code option the
            // typed text is never checked.
            if (showVfCode && !vfCodeView.getTextContent().equals(secretCode)) {
                Toast.makeText(getContext(),
                                R.string.tv_vf_code_error,
                                Toast.LENGTH_SHORT)
                        .show();
            } else {
                sendResult(true);
                dismiss();
            }
        });
        btnNegative.setOnClickListener(view1 -> {
            sendResult(false);
            dismiss();
        });
        // Initial focus goes to the negative button, so a key that activates the focused view
        // chooses negative.
        btnNegative.requestFocus();
    }

    private String cleanText(CharSequence source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        // Order matters: \r is removed before blank lines collapse, so "a\r\n\r\nb" becomes
        // "a\n\nb" and then "a\nb"; the last step drops control characters other than tab, newline
        // and carriage return.
        return source.toString()
                .trim()
                .replace("\r", "")
                .replaceAll("\n{2,}", "\n")
                .replaceAll("[\\x00-\\x08\\x0b-\\x0c\\x0e-\\x1f]", "");
    }

    /**
     * Collects the dialog's settings; unset texts stay null and the layout's defaults are shown
     * for them.
     */
    public static class Builder {
        private CharSequence title;
        private CharSequence message;
        private boolean showVfCode = false;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private String requestKey;

        public Builder() {

        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder showVfCode(boolean showVfCode) {
            this.showVfCode = showVfCode;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        /**
         * Fails fast on a null or empty key, since sendResult would otherwise drop every result
         * silently.
         */
        public ConfirmDialog build(@NonNull String requestKey) {
            if (TextUtils.isEmpty(requestKey)) {
                throw new IllegalStateException("requestKey must be set");
            }
            this.requestKey = requestKey;
            return new ConfirmDialog(this);
        }
    }

    /**
     * Calls this() so the dialog stays non-cancelable, then stores every Builder value, null ones
     * included, in the arguments.
     */
    private ConfirmDialog(Builder builder) {
        this();
        Bundle bundle = new Bundle();
        bundle.putCharSequence(ARG_TITLE, builder.title);
        bundle.putCharSequence(ARG_MESSAGE, builder.message);
        bundle.putBoolean(ARG_SHOW_VF_CODE, builder.showVfCode);
        bundle.putCharSequence(ARG_POSITIVE_TEXT, builder.positiveText);
        bundle.putCharSequence(ARG_NEGATIVE_TEXT, builder.negativeText);
        bundle.putString(ARG_REQUEST_KEY, builder.requestKey);
        setArguments(bundle);
    }
}
