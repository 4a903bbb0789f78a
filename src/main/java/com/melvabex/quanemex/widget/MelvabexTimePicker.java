/*
 * Builds a time picker from three NumberPicker wheels (AM/PM, hour and minute) plus a colon label,
 * inflated from one layout and styled from XML attributes. The constructor reads the attributes
 * into fields before initView runs, because initView uses them to inflate the layout, fill each
 * wheel's range and labels, style the wheels and attach listeners. Any wheel change calls
 * notifyTimeChanged, which reports the time through getCurrentHour as a 24-hour value. In 12-hour
 * mode the hour wheel holds 1–12 and the AM/PM wheel holds 0 for the first label and 1 for the
 * second. setCurrentHour and getCurrentHour convert between this pair and 0–23.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvabex.quanemex.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MelvabexTimePicker extends LinearLayout {



    /**
     * Receives the time after a wheel change, with hourOfDay given as a 0–23 value in both display
     * modes.
     */
    public interface OnTimeChangedListener {
        void onTimeChanged(MelvabexTimePicker picker, int hourOfDay, int minute);
    }

    private NumberPicker amPmPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private TextView colonLabel;
    private OnTimeChangedListener timeChangedListener;

    /**
     * These defaults stay in effect when the matching XML attribute is absent.
     */
    private boolean is24HourView = false;
    private int textColor = Color.BLACK;       // 默认黑色
    /**
     * Despite the unit in the name, after the constructor this holds pixels: getDimension returns
     * pixels, and the 32 sp default is converted before it is passed in.
     */
    private float textSizeSp = 32;           // 默认32sp
    private String[] amPmValues = {"AM", "PM"};
    private int amPmTextColor = Color.parseColor("#333333");
    /**
     * Holds pixels after the constructor, in the same way as textSizeSp.
     */
    private float amPmTextSizeSp = 18;
    private int colonColor = Color.BLACK;       // 默认黑色
    /**
     * The constructor passes this value to getDimension unchanged as the default, and setupColon
     * applies the result as a pixel size.
     */
    private float colonTextSizeSp = 48;           // 默认48


    /**
     * No attribute sets these two fields; applyStyle writes them into every wheel, and the height
     * is in pixels.
     */
    private int dividerColor = Color.RED;
    private int dividerHeightPx = 2;

    public MelvabexTimePicker(Context context) {
        this(context, null);
    }

    public MelvabexTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MelvabexTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.MelvabexTimePicker);
        // The mode is read first because setupAmPm and setupHourPicker choose ranges and
        // visibility from it.
        is24HourView = ta.getBoolean(R.styleable.MelvabexTimePicker_vtp_is24HourView, is24HourView);

        // 读取自定义属性
        textColor = ta.getColor(R.styleable.MelvabexTimePicker_vtp_textColor, textColor);
        // When the attribute is absent, the 32 sp default is converted to pixels with the display
        // metrics, e.g. 64 px at a scale factor of 2.
        textSizeSp = ta.getDimension(R.styleable.MelvabexTimePicker_vtp_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        context.getResources().getDisplayMetrics()));

        amPmTextColor = ta.getColor(R.styleable.MelvabexTimePicker_vtp_ampmTextColor, amPmTextColor);
        amPmTextSizeSp = ta.getDimension(R.styleable.MelvabexTimePicker_vtp_ampmTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, amPmTextSizeSp,
                        context.getResources().getDisplayMetrics()));
        String amText = ta.getString(R.styleable.MelvabexTimePicker_vtp_amText);
        String pmText = ta.getString(R.styleable.MelvabexTimePicker_vtp_pmText);
        // Both texts are needed to replace the defaults, so the wheel always has exactly two
        // labels for values 0 and 1.
        if (amText != null && pmText != null) {
            amPmValues = new String[]{amText, pmText};
        }

        colonColor = ta.getColor(R.styleable.MelvabexTimePicker_vtp_colonColor, colonColor);
        colonTextSizeSp = ta.getDimension(R.styleable.MelvabexTimePicker_vtp_colonTextSize, colonTextSizeSp);

        // The TypedArray must not be read after recycle, so every attribute is read before this
        // line.
        ta.recycle();

        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);

        // With attachToRoot set to true, the children are added to this layout and the returned
        // root is this view, so the lookups below search this view.
        View root = LayoutInflater.from(context).inflate(R.layout.melvabex_time_picker, this, true);
        amPmPicker = root.findViewById(R.id.amPmPicker);
        hourPicker = root.findViewById(R.id.hourPicker);
        minutePicker = root.findViewById(R.id.minutePicker);
        colonLabel = root.findViewById(R.id.colonLabel);

        setupAmPm();
        setupHourPicker();
        setupMinutePicker();
        setupColon();

        // Styling runs after the ranges are set, on all three wheels.
        applyStyle(amPmPicker);
        applyStyle(hourPicker);
        applyStyle(minutePicker);

        setupListeners();
    }


    /**
     * 设置 上下午picker 及其显示
     */
    private void setupAmPm() {
        // In 24-hour mode the wheel is hidden, and getCurrentHour ignores its value.
        if (!is24HourView) {
            amPmPicker.setMinValue(0);
            // Values run from 0 to length-1, so 0 selects the AM label and 1 the PM label,
            // matching getCurrentHour's test for 1.
            amPmPicker.setMaxValue(amPmValues.length - 1);
            String[] displayedValues = new String[amPmValues.length];
            for (int i = 0; i < amPmValues.length; i++) {
                displayedValues[i] = "  " + amPmValues[i] + "  ";
            }
            amPmPicker.setDisplayedValues(displayedValues);
            amPmPicker.setWrapSelectorWheel(true);
            amPmPicker.setVisibility(View.VISIBLE);
            refreshAmPm();
        }else{
            amPmPicker.setVisibility(View.GONE);
        }
    }

    /**
     * Selects 1 (PM) when the hour wheel reads 12 or more and 0 otherwise; it does nothing in
     * 24-hour mode or while the wheel is hidden.
     */
    private void refreshAmPm(){
        if(!is24HourView&&amPmPicker.getVisibility()!=View.GONE){
            int pos=0;
            int PM=12;
            if(hourPicker.getValue()>=PM) pos=1;
            amPmPicker.setValue(pos);
        }
    }


    /**
     * Sets the range to 0–23 in 24-hour mode and 1–12 otherwise, with zero-padded labels such as
     * "07".
     */
    private void setupHourPicker() {
        int min = 0;
        int max = 0;
        if (is24HourView) {
            min = 0;
            max = 23;
        } else {
            min = 1;
            max = 12;
        }
        List<String> hours = new ArrayList<>();

        for (int i = min; i <= max; i++) {
            hours.add(String.format("%02d", i));
        }
        // The old labels are cleared first, so the range change is not checked against a label
        // array of the old size, e.g. 12 labels when switching to 0–23.
        hourPicker.setDisplayedValues(null);
        hourPicker.setMinValue(min);
        hourPicker.setMaxValue(max);
        hourPicker.setDisplayedValues(hours.toArray(new String[0]));
        hourPicker.setWrapSelectorWheel(true);
    }

    private void setupColon(){
        colonLabel.setText(":");
        // The size is applied in pixels.
        colonLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, colonTextSizeSp);
        colonLabel.setTextColor(colonColor);
    }


    /**
     * 设置分钟 picker
     */
    private void setupMinutePicker() {
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            minutes.add(String.format("%02d", i));
        }
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setDisplayedValues(minutes.toArray(new String[0]));
        minutePicker.setWrapSelectorWheel(true);
    }




    private void setupListeners() {
        amPmPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            notifyTimeChanged();
        });
        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Crossing between 11 and 12 flips the half of the day. For example, 11 AM scrolled to
            // 12 becomes 12 PM (noon), and 12 PM scrolled to 11 becomes 11 AM. Wrapping from 12 to
            // 1 does not flip it.
            if (!is24HourView && ((oldVal == 11 && newVal == 12) || (oldVal == 12 && newVal == 11))) {
                amPmPicker.setValue(1 - amPmPicker.getValue());
            }

            // The notification comes after the flip, so the reported hour already uses the new
            // half of the day.
            notifyTimeChanged();
        });
        minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            notifyTimeChanged();
        });
    }

    /**
     * Reaches private NumberPicker fields by reflection. Each field has its own try block, so if
     * one field is missing or inaccessible, only that style is skipped and the exception is
     * dropped.
     */
    private void applyStyle(NumberPicker picker) {
        try {
            Field wheelPaintField = NumberPicker.class.getDeclaredField("mSelectorWheelPaint");
            wheelPaintField.setAccessible(true);
            Paint wheelPaint = (Paint) wheelPaintField.get(picker);
            // The AM/PM wheel gets its own color and size; the hour and minute wheels share
            // textColor and textSizeSp.
            if (picker == amPmPicker) {
                wheelPaint.setColor(amPmTextColor);
            } else {
                wheelPaint.setColor(textColor);
            }
        } catch (Exception ignored) {}

        try {
            Field textSizeField = NumberPicker.class.getDeclaredField("mTextSize");
            textSizeField.setAccessible(true);
            float textSizePx;
            if (picker == amPmPicker) {
                // The stored size is already in pixels and is written into the field as is.
                textSizePx = amPmTextSizeSp;
            } else {
                textSizePx = textSizeSp;
            }
            // The value is written without unit conversion.
            textSizeField.setFloat(picker, textSizePx);
        } catch (Exception ignored) {}

        try {
            Field dividerField = NumberPicker.class.getDeclaredField("mSelectionDivider");
            dividerField.setAccessible(true);
            // Each wheel gets its own drawable with only a fill color set.
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(dividerColor);
            dividerField.set(picker, divider);
        } catch (Exception ignored) {}

        try {
            Field dividerHeightField = NumberPicker.class.getDeclaredField("mSelectionDividerHeight");
            dividerHeightField.setAccessible(true);
            dividerHeightField.setInt(picker, dividerHeightPx);
        } catch (Exception ignored) {}
    }

    /**
     * Converts the 12-hour pair back to 0–23. For example, PM with 3 gives 15, AM with 12 gives 0,
     * and PM with 12 stays 12.
     */
    public int getCurrentHour() {
        int hour = hourPicker.getValue();
        if (!is24HourView) {
            boolean isPM = amPmPicker.getValue() == 1;
            if (isPM && hour < 12) hour += 12;
            if (!isPM && hour == 12) hour = 0;
        }
        return hour;
    }

    public int getCurrentMinute() {
        return minutePicker.getValue();
    }

    /**
     * In 12-hour mode this splits a 0–23 hour into a half and a 1–12 value. For example, 15 gives
     * PM and 3, 12 gives PM and 12, and 0 gives AM and 12. In 24-hour mode the value is clamped to
     * 0–23.
     */
    public void setCurrentHour(int hour) {
        if (is24HourView) {
            hour=Math.max(0, Math.min(23,hour));
            hourPicker.setValue(hour);
        } else {
            boolean isPM = hour >= 12;
            amPmPicker.setValue(isPM ? 1 : 0);

            if (isPM) {
                hour = hour % 12;
                if (hour == 0) hour = 12;  // 12表示中午
            } else {
                if (hour == 0) hour = 12;
            }
            hourPicker.setValue(hour);
        }
    }

    public void setCurrentMinute(int minute) {
        // Clamps the minute to 0–59, e.g. 75 becomes 59 and -3 becomes 0.
        minute=Math.max(minute,0);
        minute=Math.min(minute,59);
        minutePicker.setValue(minute);
    }

    public void setIs24HourView(boolean is24HourView) {
        // If the mode does not change, the wheels are not rebuilt.
        if (this.is24HourView == is24HourView) return;
        this.is24HourView = is24HourView;
        refreshPickers();
    }

    private void refreshPickers() {
        if (is24HourView) {
            amPmPicker.setVisibility(View.GONE);
        } else {
            amPmPicker.setVisibility(View.VISIBLE);
        }
        // The hour wheel is rebuilt before setupAmPm, so refreshAmPm reads the hour wheel with its
        // new range.
        setupHourPicker();
        setupAmPm();
        // The layout is measured again because showing or hiding the AM/PM wheel changes the
        // width.
        requestLayout();
        postInvalidate();
    }


    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.timeChangedListener = listener;
    }

    /**
     * Nothing is computed when no listener is set.
     */
    private void notifyTimeChanged() {
        if (timeChangedListener != null) {
            int hour = getCurrentHour();
            int minute = getCurrentMinute();
            timeChangedListener.onTimeChanged(this, hour, minute);
        }
    }
}
