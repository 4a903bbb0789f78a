/*
 * A dialog for a reminder that shows its time as a 12-hour title, its name, and a time picker.
 * Moving the picker writes the new time into the same Reminder object as "HH:mm" and refreshes the
 * title, so the caller's object changes even if the dialog is then cancelled. Confirm and more
 * settings pass the reminder to the listener and close the dialog. Delete first asks for
 * confirmation. If no listener has been set, every action just closes the dialog.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.melvabex.sdk.api.login.Reminder;
import com.melvabex.quanemex.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ReminderTimeDialog extends Dialog {
    private Reminder reminder;
    private OnActionListener listener;
    private TimePicker timePicker;

    public interface OnActionListener {
        void onConfirm(Reminder reminder);
        void onDelete(Reminder reminder);
        void onMoreSettings(Reminder reminder);
    }

    public ReminderTimeDialog(@NonNull Context context, Reminder reminder) {
        super(context);
        this.reminder = reminder;
        setCancelable(true);
        // The layout is built in the constructor, so the views exist at once. The listener is read
        // only when a button is clicked, so it can be set after construction.
        initView();
    }

    private void initTimePicker() {
        // The picker shows AM/PM, but the time is still stored in 24-hour form.
        timePicker.setIs24HourView(false);

        try {
            // The stored time must be "HH:mm". If parsing fails, for example on null or another
            // format, the error is printed and the picker keeps its own starting time.
            Date timeDate = new SimpleDateFormat("HH:mm", Locale.getDefault())
                    .parse(reminder.getTime());

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(timeDate);
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example, a pick of hour 7 and minute 5 is stored as "07:05".
        timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            String formattedTime = String.format(Locale.getDefault(),
                    "%02d:%02d", hourOfDay, minute);
            reminder.setTime(formattedTime);

            // The title view is not kept in a field, so it is looked up again on every change.
            TextView tvTitle = findViewById(R.id.tv_title_time);
            updateTimeDisplay(tvTitle);
        });
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_reminder_center, null);
        setContentView(view);

        TextView tvTitle = view.findViewById(R.id.tv_title_time);
        updateTimeDisplay(tvTitle);

        TextView tvContent = view.findViewById(R.id.tv_title_content);
        String content = reminder.getName();
        // An empty name hides the content line instead of showing a blank one.
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        }

        View ivDelete = view.findViewById(R.id.iv_delete);
        ivDelete.setOnClickListener(v -> showDeleteConfirm());

        timePicker = view.findViewById(R.id.timePicker);
        initTimePicker();

        TextView btnMore = view.findViewById(R.id.btn_more);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        btnMore.setBackgroundResource(R.drawable.bg_gray_rectangle);
        btnConfirm.setBackgroundResource(R.drawable.bg_gray_rectangle);

        btnMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreSettings(reminder);
            }
            dismiss();
        });

        btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(reminder);
            }
            dismiss();
        });

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // The dialog takes 90% of the screen width; on a 1080-pixel-wide screen that is 972
            // pixels.
            params.width = (int) (dm.widthPixels * 0.9);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.drawable.bg_center_dialog);
        }
    }

    private void showDeleteConfirm() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.confirm_delete_title)
                .setMessage(R.string.confirm_delete_message)
                .setPositiveButton(R.string.menu_delete, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDelete(reminder);
                    }
                    // This closes the reminder dialog itself once deletion is confirmed. Cancel
                    // closes only the confirmation.
                    dismiss();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The 24-hour stored time is re-formatted with hours 01–12 and a China-locale AM/PM marker, so
     * "14:30" shows as 02:30 followed by that marker. If parsing fails, the raw stored string is
     * shown.
     */
    private void updateTimeDisplay(TextView tvTitle) {
        try {
            SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date date = sdf24.parse(reminder.getTime());

            SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm a", Locale.CHINA);
            tvTitle.setText(sdf12.format(date));
        } catch (Exception e) {
            tvTitle.setText(reminder.getTime());
        }
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }
}
