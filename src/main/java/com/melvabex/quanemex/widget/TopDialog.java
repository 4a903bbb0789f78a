/*
 * Shows a title, a scrollable message and an optional confirm button in a dialog pinned to the top
 * of the screen at full width. Builder collects the texts, and build passes them to the
 * constructor, which copies them into the fragment arguments. onCreate rebuilds a Builder from
 * those arguments, so the texts survive when the framework recreates the fragment through the
 * no-argument constructor. onCreateView fills in only the non-empty texts, and the button closes
 * the dialog through safeDismiss.
 */
package com.melvabex.quanemex.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melvabex.quanemex.R;

public class TopDialog extends DialogFragment {

    private TopDialog.Builder builder;

    /**
     * The texts go into the arguments because the builder field alone is lost when the fragment is
     * recreated; setCancelable(true) lets the user cancel the dialog.
     */
    public TopDialog(Builder builder) {
        this.builder = builder;
        setCancelable(true);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("title", Builder.getTitle(builder));
        bundle.putCharSequence("message", Builder.getMessage(builder));
        bundle.putCharSequence("positiveBtnText", Builder.getPositiveBtnText(builder));
        setArguments(bundle);
    }

    /**
     * The framework uses this constructor when it recreates the fragment; builder is then restored
     * only from the saved arguments in onCreate.
     */
    public TopDialog() {
    }

    /**
     * Null or empty button text counts as having no button, and onCreateView then hides the
     * button.
     */
    private boolean hasPositiveButton() {
        return builder != null && !TextUtils.isEmpty(Builder.getPositiveBtnText(builder));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The builder is replaced from the arguments on every create, so both a newly built
            // instance and a recreated one read the same texts.
            builder = new Builder()
                    .setTitle(bundle.getCharSequence("title"))
                    .setMessage(bundle.getCharSequence("message"))
                    .setPositiveBtnText(bundle.getCharSequence("positiveBtnText"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_dialog, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        TextView btnPositive = view.findViewById(R.id.btn_positive);
        // Without a builder, the layout's default texts stay and no click listener is set.
        if (builder == null) {
            return view;
        }

        // A null or empty title leaves the layout's default text in place; the message and button
        // text below follow the same rule.
        if (!TextUtils.isEmpty(Builder.getTitle(builder))) {
            tvTitle.setText(Builder.getTitle(builder));
        }

        if (!TextUtils.isEmpty(Builder.getMessage(builder))) {
            tvMessage.setText(Builder.getMessage(builder));
        }
        // This lets a long message scroll inside its TextView.
        tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());

        if (!TextUtils.isEmpty(Builder.getPositiveBtnText(builder))) {
            btnPositive.setText(Builder.getPositiveBtnText(builder));
        }

        btnPositive.setOnClickListener(v -> safeDismiss());
        btnPositive.setVisibility(hasPositiveButton() ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart, so the window is positioned here: at the top,
        // full width, and as tall as its content.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public void safeDismiss() {
        // Calling dismiss after the host's state has been saved would throw IllegalStateException,
        // so the call is skipped then, and also when the fragment is not attached.
        if (isAdded() && getParentFragmentManager() != null && !getParentFragmentManager().isStateSaved()) {
            dismiss();
        }
    }

    /**
     * The getters are static and take the builder as an argument; the setters return the same
     * builder so calls can be chained.
     */
    public static class Builder {
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveBtnText;

        public static CharSequence getTitle(Builder builder) {
            return builder.title;
        }

        public static CharSequence getMessage(Builder builder) {
            return builder.message;
        }

        public static CharSequence getPositiveBtnText(Builder builder) {
            return builder.positiveBtnText;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return Builder.this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return Builder.this;
        }

        public Builder setPositiveBtnText(CharSequence positiveBtnText) {
            this.positiveBtnText = positiveBtnText;
            return Builder.this;
        }

        public TopDialog build() {
            return new TopDialog(Builder.this);
        }
    }
}
