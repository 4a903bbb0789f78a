/*
 * Shows text only after it has passed through WordFilterManager.doFilter, by overriding the
 * setText(CharSequence, BufferType) overload that TextView's single-argument setText forwards to.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvabex.quanemex.utils.sensitive.WordFilterManager;

public class WordFilterTextView extends AppCompatTextView {
    public WordFilterTextView(Context context) {
        super(context);
    }

    public WordFilterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordFilterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        String newText = "";
        // Null or empty input becomes an empty string without calling the filter. Other input is
        // converted with toString, so spans are dropped.
        if (!TextUtils.isEmpty(text)) {
            newText = WordFilterManager.doFilter(text.toString());
        }
        super.setText(newText, type);
    }
}
