/*
 * Shows a confirm dialog that cannot be cancelled, with title, message and two button labels taken
 * from a Builder, and reports which button was pressed through LiveData instead of a callback.
 * Callers build the dialog, observe loadEvent(), then show it. A button press dismisses the dialog
 * and then emits EVENT_POSITIVE or EVENT_NEGATIVE. The texts are written to saved state and read
 * back in onCreate, so a dialog the system recreates through the public no-argument constructor
 * shows the same texts.
 */
package com.melvabex.quanemex.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.quanemex.R;

public class CommonDialog extends DialogFragment {

    /**
     * Values emitted by loadEvent(): 1 for the positive button and 2 for the negative one.
     */
    public static final int EVENT_POSITIVE = 1;
    public static final int EVENT_NEGATIVE = 2;

    /**
     * The same object as the Builder that created the dialog; onCreate overwrites its fields after
     * a restore.
     */
    private final Builder builder;
    /**
     * Created new for every instance, so observers must be attached to the instance being shown;
     * values are set from the click listeners on the main thread.
     */
    private final MutableLiveData<Integer> eventSource;

    /**
     * Exposed as read-only LiveData so that only the dialog's buttons can emit events.
     */
    public LiveData<Integer> loadEvent(){
        return eventSource;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_common_dialog, container, false);
        TextView title = view.findViewById(R.id.tv_title);
        TextView message = view.findViewById(R.id.tv_message);
        TextView positive = view.findViewById(R.id.btn_positive);
        TextView negative = view.findViewById(R.id.btn_negative);
        // Each text is applied only if non-empty; a null or empty text keeps whatever the layout
        // defines for that view.
        if (!TextUtils.isEmpty(builder.title)) {
            title.setText(builder.title);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            message.setText(builder.message);
        }
        if (!TextUtils.isEmpty(builder.positiveBtnText)) {
            positive.setText(builder.positiveBtnText);
        }
        positive.setOnClickListener(v -> {
            // Dismiss runs before the event is set, so an observer reacts while the dialog is
            // already closing.
            dismiss();
            eventSource.setValue(EVENT_POSITIVE);
        });
        if (!TextUtils.isEmpty(builder.negativeBtnText)) {
            negative.setText(builder.negativeBtnText);
        }
        negative.setOnClickListener(v -> {
            dismiss();
            eventSource.setValue(EVENT_NEGATIVE);
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Done in onStart because the dialog window exists by then; a full-screen, transparent
        // window shows only the inflated layout instead of the default dialog frame.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The framework recreates fragments through a public no-argument constructor; the empty
     * Builder passed here is filled back in onCreate from saved state.
     */
    public CommonDialog() {
        this(new Builder());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on recreation; a new dialog keeps the texts given by its Builder.
        if (savedInstanceState != null) {
            builder.title = savedInstanceState.getCharSequence("title");
            builder.message = savedInstanceState.getCharSequence("message");
            builder.positiveBtnText = savedInstanceState.getCharSequence("positiveBtnText");
            builder.negativeBtnText = savedInstanceState.getCharSequence("negativeBtnText");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate; a null text is stored as null and
        // restores as null.
        outState.putCharSequence("title", builder.title);
        outState.putCharSequence("message", builder.message);
        outState.putCharSequence("positiveBtnText", builder.positiveBtnText);
        outState.putCharSequence("negativeBtnText", builder.negativeBtnText);
    }

    private CommonDialog(Builder builder) {
        this.builder = builder;
        eventSource = new MutableLiveData<>();
        // Back presses and touches outside do not close the dialog, so the user can close it only
        // with one of the two buttons.
        setCancelable(false);
    }

    public static class Builder {
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveBtnText;
        private CharSequence negativeBtnText;

        /**
         * Each setter returns the same Builder so calls can be chained.
         */
        public Builder setTitle(CharSequence message) {
            this.title = message;
            return this;
        }

        public Builder setPositiveBtnText(CharSequence text) {
            this.positiveBtnText = text;
            return this;
        }

        public Builder setNegativeBtnText(CharSequence text) {
            this.negativeBtnText = text;
            return this;
        }

        public Builder setMessage(CharSequence text) {
            this.message = text;
            return this;
        }

        /**
         * Passes this Builder itself to the dialog, so setter calls made before the view is
         * created still change what it shows.
         */
        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }

}
