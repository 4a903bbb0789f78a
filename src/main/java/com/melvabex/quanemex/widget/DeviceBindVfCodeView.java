package com.melvabex.quanemex.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input of a code of four digits (verification and feature codes), or of the length that the layout
 * gives as android:maxLength (the device binding's code of six). setText appends the given digits,
 * or clears the code when given an empty text.
 */
public class DeviceBindVfCodeView extends LinearLayout {

    private final int codeLength;
    private final EditText editText;

    public DeviceBindVfCodeView(Context context) {
        this(context, null);
    }

    public DeviceBindVfCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeLength = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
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
    public int getCodeLength() {
        return codeLength;
    }
}
