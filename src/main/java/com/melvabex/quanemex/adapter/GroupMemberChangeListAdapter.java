/*
 * Shows a group's member change log in a RecyclerView, one item_group_member_change_log row per
 * VIMMemberChangeLog, keeping its own list rather than using BaseDataAdapter. setData and
 * removeItem change that list and then call notifyDataSetChanged, so every row is rebound.
 * onBindViewHolder stores the row's position as the view's tag and formats the time, the initiator
 * and a message chosen by log type. The adapter itself is the click and long-click listener of
 * every row; it reads the tag back and forwards the position to the listeners given through
 * setItemClick and setOnLongClickListener.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvabex.sdk.api.group.VIMMemberChangeLog;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberChangeListAdapter extends BaseLifeCycleAdapter implements View.OnClickListener,
        View.OnLongClickListener {

    /**
     * Backing list for getItem, getItemCount and binding; it is public, so a direct change here
     * only appears after a notify call.
     */
    public ArrayList<VIMMemberChangeLog> data = new ArrayList<>();
    /**
     * Used both to inflate rows and to resolve the message strings.
     */
    public Context context;

    public GroupMemberChangeListAdapter(Context context) {
        this.context = context;
    }

    public VIMMemberChangeLog getItem(int position) {
        // Out-of-range positions, negative ones included, return null instead of throwing.
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    public void removeItem(int position) {
        // An out-of-range position is ignored and triggers no refresh.
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return Math.max(data.size(), 0);
    }

    public RecyclerViewItemClick.OnItemClickListener itemClickListener;

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is the Integer position written in onBindViewHolder, so the listener gets
            // the position from the row's latest binding.
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public RecyclerViewItemClick.OnLongClickListener longClickListener;

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            longClickListener.onLongClick(v, (Integer) v.getTag());
            return true;
        }
        // Without a long click listener the long press is left unconsumed, so onClick also runs
        // when the touch ends.
        return false;
    }

    public void setData(List<VIMMemberChangeLog> changeLogs) {
        // A null list is ignored and keeps the current rows, while an empty list clears them.
        if (changeLogs == null) {
            return;
        }
        this.data.clear();
        this.data.addAll(changeLogs);
        notifyDataSetChanged();
    }

    public void setItemClick(RecyclerViewItemClick.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnLongClickListener(RecyclerViewItemClick.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Written on every bind so the tag read by onClick and onLongClick follows the row as
        // views are recycled.
        holder.itemView.setTag(position);
        if (data.size() > 0) {
            if (data.get(position) != null) {
                // Null numbers are turned into empty strings so the checks below only deal with
                // text.
                String initiatorNumber = (TextUtils.isEmpty(data.get(position).getInitiatorNumber()) ? "" : data.get(position).getInitiatorNumber());
                String memberNumber = (TextUtils.isEmpty(data.get(position).getMemberNumber()) ? "" : data.get(position).getMemberNumber());
                // Info reads "[number]name", e.g. number 1001 and name Ann give "[1001]Ann"; an
                // empty number leaves the info empty even when a name exists.
                String initiatorInfo = TextUtils.isEmpty(initiatorNumber) ? "" : "[" + initiatorNumber + "]" + data.get(position).getInitiatorName();
                String memberInfo = TextUtils.isEmpty(memberNumber) ? "" : "[" + memberNumber + "]" + data.get(position).getMemberName();
                GroupMemberChangeLogHolder.getTvTime((GroupMemberChangeLogHolder) holder).setText(DateUtil.getStringDate(data.get(position).getCreatedTime()));
                GroupMemberChangeLogHolder.getTvInitiator((GroupMemberChangeLogHolder) holder).setText(TextUtils.isEmpty(initiatorInfo) ? "" : initiatorInfo);
                // Log type: 0 join, 1 exit, 2 kick out, 3/4 blacklist add/remove, 5/6 member mute on/off, 7/8 group mute on/off
                switch (data.get(position).getType()) {
                    case 0:
                        GroupMemberChangeLogHolder.getTvContent(((GroupMemberChangeLogHolder) holder)).setText(context.getString(R.string.tv_member_join_group, memberInfo));
                        break;
                    case 1:
                        GroupMemberChangeLogHolder.getTvContent(((GroupMemberChangeLogHolder) holder)).setText(context.getString(R.string.tv_member_exit_group, memberInfo));
                        break;
                    // Types 2 to 6 also pass the initiator info as a second format argument, while
                    // 0, 1, 7 and 8 pass only the member info.
                    case 2:
                        GroupMemberChangeLogHolder.getTvContent(((GroupMemberChangeLogHolder) holder)).setText(context.getString(R.string.tv_member_kick_out_group, memberInfo, initiatorInfo));
                        break;
                    case 3:
                        GroupMemberChangeLogHolder.getTvContent(((GroupMemberChangeLogHolder) holder)).setText(context.getString(R.string.tv_member_add_group_black_list, memberInfo, initiatorInfo));
                        break;
                    case 4:
                        GroupMemberChangeLogHolder.getTvContent(((GroupMemberChangeLogHolder) holder)).setText(context.getString(R.string.tv_member_remove_group_black_list, memberInfo, initiatorInfo));
                        break;
                    case 5:
                        GroupMemberChangeLogHolder.getTvContent(((GroupMemberChangeLogHolder) holder)).setText(context.getString(R.string.tv_member_shut_up, memberInfo, initiatorInfo));
                        break;
                    case 6:
                        GroupMemberChangeLogHolder.getTvContent(((GroupMemberChangeLogHolder) holder)).setText(context.getString(R.string.tv_member_cancel_shut_up, memberInfo, initiatorInfo));
                        break;
                    case 7:
                        GroupMemberChangeLogHolder.getTvContent(((GroupMemberChangeLogHolder) holder)).setText(context.getString(R.string.tv_group_shut_up, memberInfo));
                        break;
                    case 8:
                        GroupMemberChangeLogHolder.getTvContent(((GroupMemberChangeLogHolder) holder)).setText(context.getString(R.string.tv_cancel_group_shut_up, memberInfo));
                        break;
                }
            }
        }
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_member_change_log, parent, false);
        GroupMemberChangeLogHolder holder = new GroupMemberChangeLogHolder(view);
        // The adapter itself is the listener for every row, so one handler serves all rows and
        // tells them apart by the position tag.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    /**
     * Caches the time, content and initiator views of a row; unlike the holders that pass a
     * lifecycle owner, it uses the one-argument base constructor.
     */
    public class GroupMemberChangeLogHolder extends BaseLifecycleViewHolder {
        private final TextView tvGroupMemberChangeLogTime;
        private final TextView tvGroupMemberChangeLogContent;
        private final TextView tvGroupMemberChangeLogInitiator;

        public GroupMemberChangeLogHolder(View itemView) {
            super(itemView);
            tvGroupMemberChangeLogTime = itemView.findViewById(R.id.tv_group_member_change_log_time);
            tvGroupMemberChangeLogContent = itemView.findViewById(R.id.tv_group_member_change_log_content);
            tvGroupMemberChangeLogInitiator = itemView.findViewById(R.id.tv_group_member_change_log_initiator);
        }

        public static TextView getTvContent(GroupMemberChangeLogHolder holder) {
            return holder.tvGroupMemberChangeLogContent;
        }

        public static TextView getTvInitiator(GroupMemberChangeLogHolder holder) {
            return holder.tvGroupMemberChangeLogInitiator;
        }

        public static TextView getTvTime(GroupMemberChangeLogHolder holder) {
            return holder.tvGroupMemberChangeLogTime;
        }
    }
}
