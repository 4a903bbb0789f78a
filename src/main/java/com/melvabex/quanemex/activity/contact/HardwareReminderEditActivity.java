/*
 * Edits an existing hardware reminder or builds a new one, and hands the result back to the
 * calling screen. onCreateIntercept reads a serialized Reminder from the intent, or makes a
 * default one, and fills the duration and interval option lists. initView and initData both
 * dereference that reminder, so they rely on it being set first. initView sets up the time picker,
 * and initData wires the save text and five menu rows. Each row opens a bottom select dialog whose
 * callback writes the chosen value into the single shared reminder and redraws that row; saving
 * returns the reminder under RESULT_REMINDER.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.melvabex.sdk.api.login.Reminder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.widget.CompatHorizontalTextMenuView;
import com.melvabex.quanemex.widget.DefaultEditBuilder;
import com.melvabex.quanemex.widget.SelectBottomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class HardwareReminderEditActivity extends BaseActivity {

    /**
     * Intent extra key for the Serializable Reminder to edit; when the extra is absent the screen
     * works on a new default reminder instead.
     */
    public static final String EDIT_REMINDER = "com.melvabex.quanemex.edit_reminder";
    /**
     * Result extra key holding the edited Reminder, set only when onSaveClick passes its
     * empty-name check.
     */
    public static final String RESULT_REMINDER = "com.melvabex.quanemex.result_reminder";
    private final int CONTENT_MAX_LEN = 40;

    private final int SEC_PER_MIN = 60;
    private final int DEFAULT_RETRIGGER_COUNT = 3;
    /**
     * Choices in the count dialog; DEFAULT_RETRIGGER_COUNT of 3 is among them, so a new reminder
     * opens with that item checked.
     */
    private final List<Integer> countList = List.of(0, 1, 2, 3, 5, 10);
    private final int DEFAULT_DURATION_SECONDS = 30;
    /**
     * Duration choices in seconds; the default of 30 is the first entry, so a new reminder starts
     * with it checked.
     */
    private final List<Integer> durationSeconds = List.of(30, SEC_PER_MIN, 120, 180, 300, 600);
    /**
     * Five minutes, 300 seconds, which is also an entry of intervalSeconds.
     */
    private final int DEFAULT_INTERVAL_SECONDS = SEC_PER_MIN * 5;
    private final List<Integer> intervalSeconds = List.of(SEC_PER_MIN, 120, 180, 300, 600);

    /**
     * UI repeat categories, separate from the stored Reminder type (0 once, 1 daily, 2 weekly):
     * weekday and custom both store type 2 and differ only by the repeated days.
     */
    private final int REMINDER_TYPE_UI_ONCE = 0;
    private final int REMINDER_TYPE_UI_DAILY = 1;
    private final int REMINDER_TYPE_UI_WEEKDAY = 2;
    private final int REMINDER_TYPE_UI_CUSTOM = 3;

    /**
     * Request code for the name edit screen; onActivityResult acts only on results carrying it.
     */
    private final int REQUEST_REMARK = 1313;

    private CompatHorizontalTextMenuView menuRepeat;
    private CompatHorizontalTextMenuView menuName;
    private CompatHorizontalTextMenuView menuDuration;
    private CompatHorizontalTextMenuView menuCount;
    private CompatHorizontalTextMenuView menuInterval;
    private TimePicker timePicker;
    /**
     * The one reminder every dialog callback mutates and onSaveClick returns; null only until
     * onCreateIntercept runs.
     */
    private Reminder reminder;
    /**
     * True when the reminder came from the intent; used only to pick the screen title.
     */
    private boolean isEditReminder = true;

    /**
     * Pairs a seconds value with its display label and is stored as the tag of dialog items, so a
     * selection hands back the seconds directly. It is an inner class because formatLabel needs
     * the activity's getString.
     */
    public class TimeOption {
        public final int seconds;
        public final String label;

        public TimeOption(int seconds) {
            this.seconds = seconds;
            this.label = formatLabel(seconds);
        }

        /**
         * Splits seconds into minutes and leftover seconds: 30 gives minute 0 and a seconds-only
         * label, 120 gives "2" minutes, 90 gives 1 minute 30 seconds.
         */
        public final String formatLabel(int sec) {
            int minute = sec / SEC_PER_MIN;
            int second = sec % SEC_PER_MIN;
            if (minute == 0)
                return getString(R.string.tv_x_sec, sec);
            if (second == 0) {
                return getString(R.string.tv_x_min, minute);
            } else {
                return getString(R.string.tv_x_min_sec, minute, second);
            }
        }
    }

    /**
     * Filled by initTimeOptions in the order of the seconds lists; the dialogs show options in
     * that same order.
     */
    private final List<TimeOption> durationOptions = new ArrayList<>();
    private final List<TimeOption> intervalOptions = new ArrayList<>();

    private void displayRepeat() {
        String repeatType = IMUIHelper.getReminderTypeStr(this, reminder);
        menuRepeat.displayContent(repeatType);
    }

    private void displayName() {
        menuName.displayContent(reminder.getName());
    }

    private void displayDuration() {
        // A fresh TimeOption is built from the stored value, so a duration outside the preset list
        // still gets a label.
        TimeOption timeOption = new TimeOption(reminder.getAlarmDuration());
        menuDuration.displayContent(timeOption.label);
    }

    private void displayCount() {
        menuCount.displayContent(getString(R.string.tv_x_count, reminder.getRepeatCount()));
    }

    private void displayInterval() {
        TimeOption timeOption = new TimeOption(reminder.getRetriggerInterval());
        menuInterval.displayContent(timeOption.label);
    }

    /**
     * Maps the stored type back to a UI category; a null reminder or unknown type falls to once.
     * Weekday needs exactly days 1 to 5 in any order: [5,4,3,2,1] is weekday, while [1,2,3,4,5,6]
     * and [1,1,2,3,4] are custom.
     */
    private int getUiReminderTypeByReminder() {
        int type = reminder == null ? 0 : reminder.getType();
        if (type == 0) {
            return REMINDER_TYPE_UI_ONCE;
        } else if (type == 1) {
            return REMINDER_TYPE_UI_DAILY;
        } else if (type == 2) {
            List<Integer> repeatedDays = reminder.getRepeatedDays();
            if (repeatedDays != null && repeatedDays.size() == 5 && repeatedDays.containsAll(List.of(1, 2, 3, 4, 5))
                    && !repeatedDays.contains(6) && !repeatedDays.contains(7)) {
                return REMINDER_TYPE_UI_WEEKDAY;
            } else {
                return REMINDER_TYPE_UI_CUSTOM;
            }
        } else {
            return REMINDER_TYPE_UI_ONCE;
        }
    }

    /**
     * Only hour and minute are set on today's calendar, and the "HH:mm" pattern drops the date and
     * pads with zeros, so 9 and 5 give "09:05".
     */
    private String formatTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * New reminders get id -1, type once, the current time, an empty day list and the default
     * duration, interval and count. Because the name is empty, the first save attempt asks for
     * content.
     */
    private Reminder getDefaultReminder() {
        String defaultTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(Calendar.getInstance().getTime());
        Reminder reminder = new Reminder();
        reminder.setId(-1L);
        reminder.setName("");
        reminder.setType(0);
        reminder.setTime(defaultTime);
        reminder.setAlarmDuration(DEFAULT_DURATION_SECONDS);
        reminder.setRetriggerInterval(DEFAULT_INTERVAL_SECONDS);
        reminder.setRepeatCount(DEFAULT_RETRIGGER_COUNT);
        reminder.setRepeatedDays(new ArrayList<>());
        return reminder;
    }

    /**
     * The set ignores duplicates and order, so all seven days in any order give 1 (daily), [1,3]
     * gives 2, and null or empty gives 0 (once).
     */
    private int getReminderTypeByRepeatedDays(List<Integer> repeatedDays) {
        //once:0  daily:1 weekly:2
        if (repeatedDays == null || repeatedDays.isEmpty()) {
            return 0;
        }
        Set<Integer> newSet = new HashSet<>(repeatedDays);
        if (newSet.size() == 7 && newSet.containsAll(List.of(1, 2, 3, 4, 5, 6, 7))) {
            return 1;
        }
        return 2;
    }

    private void onSaveClick(View view) {
        // An empty name blocks saving: the dialog's confirm button opens the name editor, cancel
        // only closes it, and no result is set.
        if (TextUtils.isEmpty(reminder.getName())) {
            new AlertDialog.Builder(this).setTitle(R.string.tv_reminder_content)
                    .setMessage(R.string.tv_reminder_content_empty_hint).setPositiveButton(R.string.ensure, this::onContentEmptyConfirm).setNegativeButton(R.string.cancel, null).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(RESULT_REMINDER, reminder);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onContentEmptyConfirm(DialogInterface dialog, int which) {
        openReminderContentEditActivity();
    }

    /**
     * Only the first selected item is used; a null or empty list leaves the reminder unchanged.
     * The cast relies on onIntervalMenuClick tagging each item with a TimeOption.
     */
    private void onIntervalSelected(@Nullable List<SelectBottomDialog.Item> selectedList) {
        if ((selectedList == null ? 0 : selectedList.size()) > 0) {
            SelectBottomDialog.Item selectedItem = selectedList.get(0);
            TimeOption selected = (TimeOption) selectedItem.getTag();
            reminder.setRetriggerInterval(selected.seconds);
            displayInterval();
        }
    }

    private void onIntervalMenuClick(View view) {
        SelectBottomDialog.Builder builder = new SelectBottomDialog.Builder()
                .setTitle(getString(R.string.tv_retrigger_interval))
                .setOnItemClickListener(this::onIntervalSelected);

        for (TimeOption option : intervalOptions) {
            // An item starts checked when it equals the current interval; a stored value outside
            // the list leaves none checked.
            builder.addItem(option.label, option.seconds == reminder.getRetriggerInterval(), option);
        }
        builder.build(this);
    }

    private void onCountSelected(@Nullable List<SelectBottomDialog.Item> selectedList) {
        if ((selectedList == null ? 0 : selectedList.size()) > 0) {
            SelectBottomDialog.Item selectedItem = selectedList.get(0);
            // The tag is the boxed Integer added by onCountMenuClick, so the cast unboxes the
            // count itself.
            int selected = (int) selectedItem.getTag();
            reminder.setRepeatCount(selected);
            displayCount();
        }
    }

    private void onCountMenuClick(View view) {
        SelectBottomDialog.Builder builder = new SelectBottomDialog.Builder()
                .setTitle(getString(R.string.tv_retrigger_count))
                .setOnItemClickListener(this::onCountSelected);

        for (int v : countList) {
            builder.addItem(getString(R.string.tv_x_count, v), reminder.getRepeatCount() == v, v);
        }
        builder.build(this);
    }

    private void onDurationSelected(@Nullable List<SelectBottomDialog.Item> selectedList) {
        if ((selectedList == null ? 0 : selectedList.size()) > 0) {
            SelectBottomDialog.Item selectedItem = selectedList.get(0);
            TimeOption selected = (TimeOption) selectedItem.getTag();
            reminder.setAlarmDuration(selected.seconds);
            displayDuration();
        }
    }

    private void onDurationMenuClick(View view) {
        SelectBottomDialog.Builder builder = new SelectBottomDialog.Builder()
                .setTitle(getString(R.string.tv_alarm_duration))
                .setOnItemClickListener(this::onDurationSelected);

        for (TimeOption option : durationOptions) {
            builder.addItem(option.label, option.seconds == reminder.getAlarmDuration(), option);
        }
        builder.build(this);
    }


    private void onNameMenuClick(View view) {
        openReminderContentEditActivity();
    }

    private void openReminderContentEditActivity() {
        String content = reminder.getName();
        // A null name is sent to the editor as an empty string; the editor limits input to
        // CONTENT_MAX_LEN characters.
        new DefaultEditBuilder(REQUEST_REMARK).setContent(content == null ? "" : content)
                .setMaxLength(CONTENT_MAX_LEN).setTitle(getString(R.string.tv_reminder_content))
                .startDefaultEditForResult(this);
    }

    private void onRepeatTypeSelected(@Nullable List<SelectBottomDialog.Item> selectedList) {
        if ((selectedList == null ? 0 : selectedList.size()) > 0) {
            SelectBottomDialog.Item selectedItem = selectedList.get(0);
            int selectedType = (int) selectedItem.getTag();
            // Once, daily and weekday write both the stored type and the day list at once; custom
            // writes nothing here and opens a day picker instead.
            if (selectedType == REMINDER_TYPE_UI_ONCE) {
                reminder.setType(0);
                reminder.setRepeatedDays(new ArrayList<>());
                displayRepeat();
            } else if (selectedType == REMINDER_TYPE_UI_DAILY) {
                reminder.setType(1);
                reminder.setRepeatedDays(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
                displayRepeat();
            } else if (selectedType == REMINDER_TYPE_UI_WEEKDAY) {
                reminder.setType(2);
                reminder.setRepeatedDays(Arrays.asList(1, 2, 3, 4, 5));
                displayRepeat();
            } else {
                // Pre-checks the days already stored; the labels map 1 to Monday through 7 to
                // Sunday.
                List<Integer> repeatedDays = reminder.getRepeatedDays();
                Set<Integer> repeatedDaySet = new HashSet<>();
                if (repeatedDays != null) {
                    repeatedDaySet.addAll(repeatedDays);
                }
                new SelectBottomDialog.Builder(false)
                        .setTitle(getString(R.string.tv_repeat))
                        .addItem(getString(R.string.simple_monday), repeatedDaySet.contains(1), 1)
                        .addItem(getString(R.string.simple_tuesday), repeatedDaySet.contains(2), 2)
                        .addItem(getString(R.string.simple_wednesday), repeatedDaySet.contains(3), 3)
                        .addItem(getString(R.string.simple_thursday), repeatedDaySet.contains(4), 4)
                        .addItem(getString(R.string.simple_friday), repeatedDaySet.contains(5), 5)
                        .addItem(getString(R.string.simple_saturday), repeatedDaySet.contains(6), 6)
                        .addItem(getString(R.string.simple_sunday), repeatedDaySet.contains(7), 7)
                        .setOnItemClickListener(this::onRepeatedDaysSelected).build(this);
            }
        }
    }

    /**
     * Rebuilds the day list from the selected tags in the order the dialog returns them. A null or
     * empty selection gives an empty list.
     */
    private void onRepeatedDaysSelected(@Nullable List<SelectBottomDialog.Item> newList) {
        List<Integer> repeatedDays = new ArrayList<>();
        if ((newList == null ? 0 : newList.size()) > 0) {
            for (SelectBottomDialog.Item item : newList) {
                repeatedDays.add((int) item.getTag());
            }
        }
        reminder.setRepeatedDays(repeatedDays);
        // The type is recomputed from the days, so choosing all seven days under custom stores
        // daily, and choosing none stores once.
        reminder.setType(getReminderTypeByRepeatedDays(reminder.getRepeatedDays()));
        displayRepeat();
    }

    private void onRepeatMenuClick(View view) {
        int reminderTypeUI = getUiReminderTypeByReminder();
        new SelectBottomDialog.Builder(true)
                .setTitle(getString(R.string.tv_repeat))
                .addItem(getString(R.string.tv_remind_type_once), reminderTypeUI == REMINDER_TYPE_UI_ONCE, REMINDER_TYPE_UI_ONCE)
                .addItem(getString(R.string.tv_remind_type_daily), reminderTypeUI == REMINDER_TYPE_UI_DAILY, REMINDER_TYPE_UI_DAILY)
                .addItem(getString(R.string.tv_remind_type_weekly), reminderTypeUI == REMINDER_TYPE_UI_WEEKDAY, REMINDER_TYPE_UI_WEEKDAY)
                .addItem(getString(R.string.tv_remind_type_custom), reminderTypeUI == REMINDER_TYPE_UI_CUSTOM, REMINDER_TYPE_UI_CUSTOM)
                .setOnItemClickListener(this::onRepeatTypeSelected).build(this);
    }

    /**
     * Appends to the option lists rather than replacing them, so it must run once per activity
     * instance, which onCreateIntercept does.
     */
    private void initTimeOptions() {
        for (int v : durationSeconds) {
            durationOptions.add(new TimeOption(v));
        }

        for (int v : intervalSeconds) {
            intervalOptions.add(new TimeOption(v));
        }
    }

    private void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // Each picker change is written to the reminder at once, so the reminder always holds the
        // latest picked time.
        String time = formatTime(hourOfDay, minute);
        log("editReminder#time: %s", time);
        reminder.setTime(time);
    }

    /**
     * Expects the stored "HH:mm" string; a parse failure, such as a null or malformed value, is
     * logged and the picker keeps its own initial time.
     */
    private void setTimeFromString(String timeStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date date = sdf.parse(timeStr);
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            }
        } catch (Exception e) {
            log("editReminder#setTimeFromString#ex: %s", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_REMARK changes the name; a cancelled edit leaves it as it
        // was. A null content extra is stored as an empty string.
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_REMARK) {
                String content = data.getStringExtra("base.edit.activity.content");
                reminder.setName(content == null ? "" : content);
                displayName();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The title bar's right text acts as the save button.
        TextView tvRight = getTvBaseTitleRightText();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.ensure));
        tvRight.setOnClickListener(this::onSaveClick);

        menuRepeat = findViewById(R.id.menu_repeat);
        menuRepeat.setOnclickListener(this::onRepeatMenuClick);
        displayRepeat();

        menuName = findViewById(R.id.menu_name);
        menuName.setOnClickListener(this::onNameMenuClick);
        displayName();

        menuDuration = findViewById(R.id.menu_duration);
        menuDuration.setOnClickListener(this::onDurationMenuClick);
        displayDuration();

        menuCount = findViewById(R.id.menu_count);
        menuCount.setOnClickListener(this::onCountMenuClick);
        displayCount();

        menuInterval = findViewById(R.id.menu_interval);
        menuInterval.setOnClickListener(this::onIntervalMenuClick);
        displayInterval();
    }

    @Override
    public void initView() {
        super.initView();
        setBaseTitleText(isEditReminder ? R.string.tv_reminder : R.string.tv_add_reminder);
        // The layout must be inflated into the base view before findViewById, or the picker lookup
        // would return null.
        LayoutInflater.from(this).inflate(R.layout.activity_hardware_reminder_edit, getBaseView());
        timePicker = findViewById(R.id.timePicker);
        // Only the display is 12-hour; formatTime still stores 24-hour "HH:mm", so 14:30 stays
        // "14:30".
        timePicker.setIs24HourView(false);
        timePicker.setOnTimeChangedListener(this::onTimeChanged);
        setTimeFromString(reminder.getTime());
    }

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        // A missing extra gives null, which marks the screen as adding a new reminder and swaps in
        // the default.
        reminder = (Reminder) getIntent().getSerializableExtra(EDIT_REMINDER);
        isEditReminder = reminder != null;
        if (reminder == null) {
            reminder = getDefaultReminder();
        }
        // Options are built here so their labels exist before initData displays any row.
        initTimeOptions();
        return super.onCreateIntercept(savedInstanceState);
    }
}
