/*
 * Lets the user pick a date no later than now and returns it with RESULT_OK as extras
 * calendar_select_year, calendar_select_month (1-based) and calendar_select_day. Cancel finishes
 * without setting a result. The selection starts as today and follows each calendar change.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import java.util.Calendar;
import java.util.Date;

public class CalendarSelectActivity extends BaseActivity implements View.OnClickListener, CalendarView.OnDateChangeListener {
    private Logger logger = Logger.getLogger(CalendarSelectActivity.class);

    private int selectYear;
    private int selectMonth;
    private int selectDay;

    @Override
    public boolean needUserData() {
        return false;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_calendar_select);
        CalendarView calendarView = findViewById(R.id.calendar);
        // Dates after the current moment cannot be picked.
        calendarView.setMaxDate(System.currentTimeMillis());
        // The selection defaults to today, so confirming without touching the calendar returns the
        // current date.
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(System.currentTimeMillis()));
        selectYear = instance.get(Calendar.YEAR);
        // Calendar months are 0-based; adding 1 stores 1 to 12, e.g. MONTH 0 becomes 1 for
        // January.
        selectMonth = instance.get(Calendar.MONTH) + 1;
        selectDay = instance.get(Calendar.DAY_OF_MONTH);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvEnure = findViewById(R.id.tv_ensure);
        tvCancel.setOnClickListener(this);
        tvEnure.setOnClickListener(this);
        calendarView.setOnDateChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            finish();
        } else if (viewId == R.id.tv_ensure) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("calendar_select_year", selectYear);
            bundle.putInt("calendar_select_month", selectMonth);
            bundle.putInt("calendar_select_day", selectDay);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
        selectYear = year;
        // The listener's month is also 0-based, so it is shifted the same way as in initView to
        // keep both paths consistent.
        selectMonth = month + 1;
        selectDay = dayOfMonth;
    }

}
