package com.melvabex.quanemex.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input of a four-digit code (device binding, verification and feature codes). setText appends
 * the given digits, or clears the code when given an empty text.
 */
public class DeviceBindVfCodeView extends LinearLayout {

    private static final int CODE_LENGTH = 4;
    private final EditText editText;

    public DeviceBindVfCodeView(Context context) {
        this(context, null);
    }

    public DeviceBindVfCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setGravity(Gravity.CENTER);
        editText.setLetterSpacing(1.0f);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        if (text == null || text.isEmpty()) {
            editText.setText("");
        } else {
            editText.append(text);
        }
    }

    public String getTextContent() {
        return editText.getText().toString();
    }

    /** The number of digits the code holds, so callers can make a code of that length. */
    public int getTextCount() {
        return CODE_LENGTH;
    }
}
