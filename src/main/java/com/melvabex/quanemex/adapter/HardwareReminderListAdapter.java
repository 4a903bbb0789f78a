/*
 * Shows reminders as rows holding a time, an optional name and a type label produced by
 * IMUIHelper.getReminderTypeStr. Every row uses one layout and one holder. The diff callbacks call
 * any two reminders the same item but never the same content, so a diff reports every row as
 * changed. No per-item LiveData is provided.
 */
package com.melvabex.quanemex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.login.Reminder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.adapter.BaseDataAdapter;

public class HardwareReminderListAdapter extends BaseDataAdapter<Reminder> {

    @Override
    public boolean areContentsTheSame(Reminder o, Reminder n) {
         // Always false, so each compared pair is reported as changed content.
         return false;
    }

    @Override
    public LiveData<Reminder> liveDataOf(@NonNull Reminder obj) {
        return null;
    }

    @Override
    public boolean areItemsTheSame(Reminder o, Reminder n) {
        // Always true: any old reminder counts as the same item as any new one.
        return true;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder viewHolder, @NonNull Reminder item) {
        ReminderHolder reminderHolder = (ReminderHolder) viewHolder;
        reminderHolder.getTimeView().setText(item.getTime());
        String name = item.getName();
        // A null or empty name hides the name view, and the text is cleared too so no stale name
        // remains if the view is shown again.
        if (TextUtils.isEmpty(name)){
            reminderHolder.getNameView().setText("");
            reminderHolder.getNameView().setVisibility(View.GONE);
        }else {
            reminderHolder.getNameView().setText(name);
            // Visibility is reset explicitly because a recycled holder may have been hidden by an
            // earlier bind.
            reminderHolder.getNameView().setVisibility(View.VISIBLE);
        }
        // The label is built from the row's own context, which supplies the resources for the type
        // text.
        reminderHolder.getTypeView().setText(IMUIHelper.getReminderTypeStr(viewHolder.itemView.getContext(),item));
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hardware_reminder,parent,false);
        return new ReminderHolder(view);
    }

    /**
     * Inner class so it can hand the adapter's lifecycle owner to the base holder; it looks up its
     * three text views once at creation.
     */
    public class ReminderHolder extends BaseLifecycleViewHolder{

        private final TextView tvReminderTime;

        private final TextView tvReminderName;

        private final TextView tvReminderType;

        public ReminderHolder(@NonNull View itemView) {
            super(itemView,getLifecycleOwner());
            tvReminderTime = itemView.findViewById(R.id.txt_reminder_time);
            tvReminderName = itemView.findViewById(R.id.txt_reminder_name);
            tvReminderType = itemView.findViewById(R.id.txt_reminder_type);
        }

        public TextView getTimeView() {
            return tvReminderTime;
        }

        public TextView getNameView() {
            return tvReminderName;
        }

        public TextView getTypeView() {
            return tvReminderType;
        }
    }
}
