/*
 * Builds an hour/minute picker by inflating a layout into this frame and setting up both
 * MyNumberPicker columns the same way. Each column shows the labels "0" to "n-1", but its internal
 * value runs from 1 to n. For that reason the getters subtract one and the setter adds one. For
 * example, picking label "7" in the hour column stores value 8, and getHour returns 7. Every
 * constructor calls initView, which looks up both pickers once and keeps them in fields.
 */
package com.melvabex.quanemex.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.melvabex.quanemex.R;

public class MyTimePicker extends FrameLayout {
    private MyNumberPicker hourTimePicker, mineTimePicker;


    public MyTimePicker(Context context) {
        super(context);
        initView(context);
    }

    public MyTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 将int型的数据转化成string型的
     */
    private String[] dataString(int num){
        // For num = 24 this yields the labels "0" through "23".
        String[] str = new String[num];
        for (int i = 0; i <num;i++) {
            str[i] = String.valueOf(i);
        }
        return str;
    }

    private void initData(MyNumberPicker numberPicker, int length) {
        numberPicker.setDisplayedValues(dataString(length));
        // Min 1 and max length give exactly one value per label; for 24 the range is 1..24 against
        // the labels "0".."23".
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(dataString(length).length);
        // Blocking descendant focus keeps the inner text field from taking focus, so the value is
        // changed by scrolling the wheel.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setWrapSelectorWheel(true);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.include_my_time_picker, this, true);
        hourTimePicker = findViewById(R.id.hour_time_picker);
        mineTimePicker = findViewById(R.id.mine_time_picker);

        initData(hourTimePicker, 24);
        initData(mineTimePicker, 60);

    }

    public int getHour(){
        if(hourTimePicker != null){
            return hourTimePicker.getValue() - 1;
        }

        // Falls back to 0 when the inflated layout had no hour picker.
        return 0;
    }

    public int getMinute(){
        if(mineTimePicker != null){
            return mineTimePicker.getValue() - 1;
        }

        return 0;
    }

    /**
     * Expects an hour of 0..23 and a minute of 0..59, so that the +1 lands inside the 1..24 and
     * 1..60 value ranges. The call does nothing unless both pickers were found.
     */
    public void setHourAnMine(int hour, int mine){
        if(hourTimePicker != null && mineTimePicker != null){
            hourTimePicker.setValue(hour + 1);
            mineTimePicker.setValue(mine + 1);
        }
    }

}
