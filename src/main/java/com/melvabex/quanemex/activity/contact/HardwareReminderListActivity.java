/*
 * Shows the reminders of one hardware user, whose id comes from an int intent extra, as a list
 * sorted by time, and lets the user add, edit, retime or delete them. Adding and full editing go
 * through HardwareReminderEditActivity via two result launchers, while tapping a row opens
 * ReminderTimeDialog for quick changes. Every add, update or delete goes through
 * observeReminderOperation, which keeps a loading dialog up and, on success, reloads the whole
 * list, so the adapter shows server data rather than local edits.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.login.Reminder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.HardwareReminderListAdapter;
import com.melvabex.quanemex.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class HardwareReminderListActivity extends BaseActivity {
    private HardwareReminderListAdapter adapter;
    private int hardwareUserId;
    /**
     * The launchers are registered as field initializers because AndroidX requires
     * registerForActivityResult before the activity is started. A new reminder comes back without
     * an owner, so hardwareUserId is set on it before addReminder.
     */
    private final ActivityResultLauncher<Intent> launcherAddReminder = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            Reminder reminder = (Reminder) result.getData().getSerializableExtra("com.melvabex.quanemex.result_reminder");
            if (reminder != null) {
                reminder.setUserId(hardwareUserId);
                observeReminderOperation(subLogin().addReminder(reminder));
            }
        }
    });
    /**
     * Edited reminders come back under the same result key and are sent as an update; a cancelled
     * result does nothing.
     */
    private final ActivityResultLauncher<Intent> launcherEditReminder = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            Reminder reminder = (Reminder) result.getData().getSerializableExtra("com.melvabex.quanemex.result_reminder");
            if (reminder != null) {
                onReminderUpdate(reminder);
            }
        }
    });

    private void loadReminderList() {
        // Closes the loading dialog in both outcomes; on success the adapter's data is replaced by
        // a sorted copy, not merged.
        subLogin().loadReminders(hardwareUserId).observe(this, result -> {
            dismissLoadingDialog();
            if (result.isSuccess()) {
                List<Reminder> data = sortReminders(result.getResult());
                adapter.setData(data);
            } else {
                showToast(result);
            }
        });
    }

    /**
     * On success the dialog stays open until loadReminderList gets its result and closes it there;
     * on failure it is closed here and the error is shown.
     */
    private <T> void observeReminderOperation(LiveData<VIMResult<T>> liveData) {
        showLoadingDialog();
        liveData.observe(this, result -> {
            if (result.isSuccess()) {
                loadReminderList();
            } else {
                dismissLoadingDialog();
                showToast(result);
            }
        });
    }

    private void onReminderUpdate(@NonNull Reminder reminder) {
        observeReminderOperation(subLogin().updateReminder(reminder));
    }

    /**
     * Sorts a copy by "HH:mm" time of day, so "07:30" comes before "21:05". A null time counts as
     * "00:00" and sorts first, and a null reminder or an unparsable time compares equal.
     */
    private List<Reminder> sortReminders(List<Reminder> reminders) {
        List<Reminder> result = new ArrayList<>(reminders);
        Collections.sort(result, (reminder1, reminder2) -> {
            if (reminder1 == null || reminder2 == null) {
                return 0; // 处理空对象的排序逻辑
            }
            try {
                // 构建时间格式解析器
                SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                // 获取时间并处理空值
                String time1Str = reminder1.getTime() != null ? reminder1.getTime() : "00:00";
                String time2Str = reminder2.getTime() != null ? reminder2.getTime() : "00:00";
                // 解析时间
                Date time1 = format.parse(time1Str);
                Date time2 = format.parse(time2Str);
                // 比较时间
                return time1.compareTo(time2);
            } catch (Exception e) {
                // 记录解析日志，异常情况按时间相等处理
                log("ReminderSort", "时间格式错误: " + e.getMessage());
                return 0;
            }
        });
        return result;
    }

    private void startReminderDialog(@NonNull Reminder reminder) {
        // Captured before the dialog opens so onConfirm can tell whether the time changed; if it
        // still reads, say, "08:00", no update is sent.
        String originalTime = reminder.getTime();
        ReminderTimeDialog dialog = new ReminderTimeDialog(this, reminder);
        dialog.setOnActionListener(new ReminderTimeDialog.OnActionListener() {

            @Override
            public void onMoreSettings(Reminder reminder) {
                // The edit screen's result returns through launcherEditReminder.
                startReminderEditActivity(reminder);
            }

            @Override
            public void onConfirm(Reminder reminder) {
                if (null != reminder && !Objects.equals(originalTime, reminder.getTime())) {
                    onReminderUpdate(reminder);
                }
            }

            @Override
            public void onDelete(Reminder item) {
                // Deletes the reminder the dialog was opened for
                observeReminderOperation(subLogin().deleteReminder(hardwareUserId, Collections.singleton(reminder.getId())));
            }
        });
        dialog.show();
    }

    private void startReminderEditActivity(@Nullable Reminder reminder) {
        // A null reminder means add mode: the null extra is still put, and the add launcher is
        // used so the result gets hardwareUserId.
        boolean isEdit = reminder != null;
        Intent intent = new Intent(this, HardwareReminderEditActivity.class);
        intent.putExtra("com.melvabex.quanemex.edit_reminder", reminder);
        if (isEdit) {
            launcherEditReminder.launch(intent);
        } else {
            launcherAddReminder.launch(intent);
        }
    }

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        // A missing extra reads as -1, so any id that is zero or negative stops here without
        // calling super.
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
        if (hardwareUserId <= 0) {
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        setBaseTitleText(R.string.tv_reminder);
        LayoutInflater.from(this).inflate(R.layout.activity_hardware_reminder_list, getBaseView());
        RecyclerView recyclerView = findViewById(R.id.rlv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created here and filled by loadReminderList, so it must exist before the first load
        // result arrives.
        adapter = new HardwareReminderListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(reminder -> {
            startReminderDialog(reminder);
        });
    }

    @Override
    public void initData() {
        super.initData();
        findViewById(R.id.fab_add_reminder).setOnClickListener(v -> {
            startReminderEditActivity(null);
        });
        loadReminderList();
    }
}
