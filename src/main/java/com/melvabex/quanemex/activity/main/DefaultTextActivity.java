/*
 * Shows a screen with a title and a message passed in through the launching Intent. Callers fill a
 * Builder with setTitle and setMessage and then call open, which puts both values into the Intent
 * under KEY_TITLE and KEY_MESSAGE and starts the activity. initView reads them back, inflates the
 * layout into the base view, passes the title to the base class and puts the message into the text
 * view.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

public class DefaultTextActivity extends BaseActivity {

    private static final String KEY_TITLE = "default.text.title.key";

    private static final String KEY_MESSAGE = "default.text.message.key";

    @Override
    public void initData() {
        super.initData();
    }

    public static class Builder {

        private CharSequence title;

        private CharSequence message;

        public void open(@NonNull Context context) {
            // A null title or message becomes an empty string, so the extras carry text rather
            // than null and an unset value shows as blank.
            if (title == null) {
                title = "";
            }
            if (message == null) {
                message = "";
            }
            Intent intent = new Intent(context, DefaultTextActivity.class);
            intent.putExtra(KEY_TITLE, title);
            intent.putExtra(KEY_MESSAGE, message);
            context.startActivity(intent);
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }
    }

    @Override
    public void initView() {
        super.initView();
        CharSequence titleText = getIntent().getCharSequenceExtra(KEY_TITLE);
        // The value is converted to String only when the extra exists, so a missing extra stays
        // null instead of failing on toString.
        String title = titleText == null ? null : titleText.toString();
        CharSequence message = getIntent().getCharSequenceExtra(KEY_MESSAGE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.activity_default_text, getBaseView());
        TextView messageView = contentView.findViewById(R.id.tv_message);
        setBaseTitleText(title);
        messageView.setText(message);
    }

}
