/*
 * Lets the user pick a silence duration in seconds and returns it under "keep_silence_duration".
 * Four preset rows set a fixed value and show the checkmark at their index in ivSelectList. The
 * custom row opens a lazily built dialog with day, hour and minute pickers. Confirming the dialog
 * computes seconds, writes a readable summary into the custom row, and clears every preset
 * checkmark. The ensure button returns whatever duration was set last.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SetSilenceDurationActivity extends BaseActivity implements View.OnClickListener {
    Logger logger = Logger.getLogger(SetSilenceDurationActivity.class);
    /**
     * Summary text view of the custom row; assigned in initView and written only by the dialog's
     * confirm handler.
     */
    private TextView tvCusDuration;

    /**
     * Current choice in seconds; starts at 600 (ten minutes) and is overwritten by each preset tap
     * or dialog confirm.
     */
    private int silenceDuration;

    /**
     * Checkmarks in preset order: ten minutes, one hour, twelve hours, one day. onClick relies on
     * this order for indices 0 to 3.
     */
    private List<View> ivSelectList = new ArrayList<>();

    /**
     * Built on first use and reused, so the pickers keep their last values between openings.
     */
    private Dialog setDurationDialog;

    /**
     * Zero parts are left out. For example, (0, 2, 5) gives hours text followed by minutes text
     * with no day part, and (0, 0, 0) gives "".
     */
    private String secToTime(int days, int hours, int min) {
        StringBuffer timeBuffer = new StringBuffer();
        if (days > 0) {
            timeBuffer.append(days + getString(R.string.days));
        }
        if (hours > 0) {
            timeBuffer.append(hours + getString(R.string.hour));
        }
        if (min > 0) {
            timeBuffer.append(min + getString(R.string.minute));
        }
        return timeBuffer.toString();
    }

    private void setDividerColor(NumberPicker picker, int color) {
        try {
            // Replaces NumberPicker's private selection divider drawable through reflection. If
            // the field is absent or inaccessible, the stack trace is printed and the picker keeps
            // its default divider.
            Field f = NumberPicker.class.getDeclaredField("mSelectionDivider");
            if (f != null) {
                f.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(color);
                f.set(picker, colorDrawable);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void setViewSelector(int checkPosition, List<View> viewList) {
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setVisibility(View.GONE);
        }
        // A negative position only hides everything; this is how a custom duration clears the
        // preset marks.
        if (checkPosition < 0) {
            return;
        }
        viewList.get(checkPosition).setVisibility(View.VISIBLE);
    }

    private void showCusDurationDialog() {
        if (setDurationDialog == null) {
            setDurationDialog = new Dialog(this, R.style.BottomDialog);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_set_silence_duration, null);
            setDurationDialog.setContentView(dialogView);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
            // Width is three quarters of the screen, divided first in integers: 1081 pixels gives
            // 1081/4 = 270, then 270*3 = 810.
            params.width = getResources().getDisplayMetrics().widthPixels / 4 * 3;
            dialogView.setLayoutParams(params);
            setDurationDialog.getWindow().setGravity(Gravity.CENTER);
            setDurationDialog.getWindow().setWindowAnimations(R.style.BottomDialog);

            final NumberPicker npDay = dialogView.findViewById(R.id.np_day);
            final NumberPicker npHour = dialogView.findViewById(R.id.np_hour);
            final NumberPicker npMin = dialogView.findViewById(R.id.np_min);
            TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
            TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
            npDay.setMinValue(0);
            npDay.setMaxValue(29);
            npHour.setMinValue(0);
            npHour.setMaxValue(23);
            // Minutes start at 1, so a confirmed custom duration is always at least 60 seconds.
            npMin.setMinValue(1);
            npMin.setMaxValue(59);
            setDividerColor(npDay, Color.TRANSPARENT);
            setDividerColor(npHour, Color.TRANSPARENT);
            setDividerColor(npMin, Color.TRANSPARENT);
            npDay.setWrapSelectorWheel(false);
            npHour.setWrapSelectorWheel(false);
            npMin.setWrapSelectorWheel(false);

            tvCancel.setOnClickListener(v -> {
                setDurationDialog.dismiss();
            });

            tvConfirm.setOnClickListener(v -> {
                int day = npDay.getValue();
                int hour = npHour.getValue();
                int min = npMin.getValue();
                // Example: 1 day, 2 hours, 30 minutes gives 86400 + 7200 + 1800 = 95400 seconds.
                // The 29-day maximum keeps this well within int range.
                silenceDuration = day * 24 * 3600 + hour * 3600 + min * 60;
                String cusDuration = secToTime(day, hour, min);
                tvCusDuration.setText(TextUtils.isEmpty(cusDuration) ? getString(R.string.tv_not_set) : cusDuration);
                setViewSelector(-1, ivSelectList);
                setDurationDialog.dismiss();
            });
        }
        if (!setDurationDialog.isShowing()) {
            setDurationDialog.show();
        }
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_set_silence_duration));
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_set_silence_duration, getBaseView());
        ConstraintLayout ctlTenMin = viewGroup.findViewById(R.id.ctl_ten_min);
        ImageView ivTenMinSelect = viewGroup.findViewById(R.id.iv_ten_min_select);
        ConstraintLayout ctlOneHour = viewGroup.findViewById(R.id.ctl_one_hour);
        ImageView ivOneHourSelect = viewGroup.findViewById(R.id.iv_one_hour_select);
        ConstraintLayout ctlTwelveHour = viewGroup.findViewById(R.id.ctl_twelve_hour);
        ImageView ivTwelveHourSelect = viewGroup.findViewById(R.id.iv_twelve_hour_select);
        ConstraintLayout ctlOneDay = viewGroup.findViewById(R.id.ctl_one_day);
        ImageView ivOneDaySelect = viewGroup.findViewById(R.id.iv_one_day_select);
        TextView tvEnsure = viewGroup.findViewById(R.id.tv_ensure);
        View viewStub = viewGroup.findViewById(R.id.layout_silence_duration_setting);
        TextView tvStubName = viewStub.findViewById(R.id.tv_individual_setting_name);
        tvStubName.setText(R.string.tv_user_customer);
        tvCusDuration = viewStub.findViewById(R.id.tv_individual_setting_tips);
        ivSelectList.add(ivTenMinSelect);
        ivSelectList.add(ivOneHourSelect);
        ivSelectList.add(ivTwelveHourSelect);
        ivSelectList.add(ivOneDaySelect);
        setViewSelector(0, ivSelectList);
        silenceDuration = 10 * 60;
        ctlTenMin.setOnClickListener(this);
        ctlOneHour.setOnClickListener(this);
        ctlTwelveHour.setOnClickListener(this);
        ctlOneDay.setOnClickListener(this);
        viewStub.setOnClickListener(this);
        tvEnsure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ctl_ten_min) {
            setViewSelector(0, ivSelectList);
            silenceDuration = 10 * 60;
        } else if (viewId == R.id.ctl_one_hour) {
            setViewSelector(1, ivSelectList);
            silenceDuration =  60 * 60;
        } else if (viewId == R.id.ctl_twelve_hour) {
            setViewSelector(2, ivSelectList);
            silenceDuration =  12 * 60 * 60;
        } else if (viewId == R.id.ctl_one_day) {
            setViewSelector(3, ivSelectList);
            silenceDuration =  24 * 60 * 60;
        } else if (viewId == R.id.layout_silence_duration_setting) {
            showCusDurationDialog();
        } else if (viewId == R.id.tv_ensure) {
            // The duration is added to the launching intent, and that same intent is returned as
            // the result.
            Intent intent = getIntent();
            intent.putExtra("keep_silence_duration", silenceDuration);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
