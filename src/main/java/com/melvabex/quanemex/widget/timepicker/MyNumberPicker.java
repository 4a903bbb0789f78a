/*
 * Restyles the platform NumberPicker in two places. Each constructor, after the superclass has
 * built the picker, finds the private selection-divider field by name through reflection and
 * replaces its drawable with a solid colour from resources. If no field has that name, the loop
 * ends without changing anything. Each addView overload lets the superclass attach the child first
 * and then restyles it when it is an EditText; this is how the picker's own text field gets white
 * text.
 */
package com.melvabex.quanemex.widget.timepicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.melvabex.quanemex.R;

import java.lang.reflect.Field;

public class MyNumberPicker extends NumberPicker {
    public MyNumberPicker(Context context) {
        super(context);
        setNumberPickerDividerColor(this);
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumberPickerDividerColor(this);
    }

    public MyNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNumberPickerDividerColor(this);
    }

    //设置分割线的颜色值
    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            // The field is private to NumberPicker, so it is found by name, and setAccessible must
            // run before set can write it.
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, new ColorDrawable(getResources().getColor(R.color.main_color)));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    private void updateView(View child) {
        // Only EditText children are restyled; any other child keeps its default look.
        // setTextSize(float) takes the value in scaled pixels.
        if (child instanceof EditText) {
            ((EditText) child).setTextColor(getResources().getColor(R.color.white));
            ((EditText) child).setTextSize(18);
        }
    }
    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

}
