/*
 * Lists custom session groups, each row showing a name and a mute/receive icon. Three click
 * targets and a long press are routed through this adapter to separate listeners. Each clickable
 * view gets its row position as a tag during binding. onClick chooses the listener by view id and
 * passes that position on. setData and removeGroup change the groups list in place and notify the
 * RecyclerView, keeping the tags in line with the list.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvabex.sdk.api.config.VIMCustomSessionGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MuteGroupItemAdapter extends BaseLifeCycleAdapter implements View.OnLongClickListener, View.OnClickListener {

    public Logger logger = Logger.getLogger(MuteGroupItemAdapter.class);
    public Context context;
    public ArrayList<VIMCustomSessionGroup> groups;
    public RecyclerViewItemClick.OnItemClickListener itemClickListener;
    public RecyclerViewItemClick.OnLongClickListener longClickListener;
    public OnChangeMuteTypeListener muteTypeListener;
    public OnShowMoreOptionListener moreOptionListener;

    public MuteGroupItemAdapter(Context context) {
        groups = new ArrayList<>();
        this.context = context;
    }

    public ArrayList<VIMCustomSessionGroup> getGroups() {
        return groups;
    }

    /**
     * Out-of-range positions are ignored. For a valid position, the removed row is announced and the
     * rows below it are rebound.
     */
    public void removeGroup(int position) {

        if (position < 0 || position >= groups.size()) {
            return;
        }

        groups.remove(position);
        notifyItemRemoved(position);
        // the rows below move up one: rebinding them renews the position tags that clicks read
        notifyItemRangeChanged(position, groups.size() - position);
    }

    public void setOnChangeMuteTypeListener(OnChangeMuteTypeListener muteTypeListener) {
        this.muteTypeListener = muteTypeListener;
    }

    public void setOnShowMoreOptionListener(OnShowMoreOptionListener optionListener) {
        this.moreOptionListener = optionListener;
    }

    @Override
    public int getItemCount() {
        return Math.max(groups.size(), 0);
    }

    @Override
    public void onClick(View v) {

        // The listener is chosen by the clicked view's id. A view with any other id is ignored.
        int id = v.getId();
        if (id == R.id.ctl_mute_group) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, (int) v.getTag());
            }
        } else if (id == R.id.iv_mute_group_type) {
            if (muteTypeListener != null) {
                muteTypeListener.onChangeMuteTypeListener(v, (int) v.getTag());
            }
        } else if (id == R.id.iv_more) {
            if (moreOptionListener != null) {
                moreOptionListener.onShowMoreOptionListener(v, (int) v.getTag());
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {

        if (longClickListener != null) {
            longClickListener.onLongClick(v, (int) v.getTag());
        }
        // Returns true even when no listener is set, so the long press is always consumed.
        return true;
    }

    /**
     * Elements are copied into the adapter's own list. A null or empty input clears it, and both
     * branches refresh every row.
     */
    public void setData(List<VIMCustomSessionGroup> mData) {

        groups.clear();
        if (mData != null && mData.size() > 0) {
            groups.addAll(mData);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnLongClickListener(RecyclerViewItemClick.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder baseLifecycleViewHolder, int i) {
        super.onBindViewHolder(baseLifecycleViewHolder, i);

        Holder holder = (Holder) baseLifecycleViewHolder;
        // These three tags are the positions that onClick reads back.
        holder.ctlMuteGroup.setTag(i);
        holder.ivMore.setTag(i);
        holder.ivMuteGroupType.setTag(i);
        VIMCustomSessionGroup group = groups.get(i);
        holder.tvMuteGroupName.setText(group.getName());
        if (group.isMute()) {
            holder.ivMuteGroupType.setImageResource(R.drawable.img_mute_group_type_mute);
        } else {
            holder.ivMuteGroupType.setImageResource(R.drawable.img_mute_group_type_receive);
        }
        group.getSessionKeyList();
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_mute_group, viewGroup, false);
        Holder holder = new Holder(view);
        // The listeners are attached to the views themselves. They therefore stay on the holder
        // returned below, which wraps the same inflated view.
        holder.itemView.setOnLongClickListener(this);
        holder.ctlMuteGroup.setOnClickListener(this);
        holder.ivMore.setOnClickListener(this);
        holder.ivMuteGroupType.setOnClickListener(this);
        return new Holder(view);
    }

    /**
     * The fields are package-private and read directly by the adapter when binding.
     */
    public class Holder extends BaseLifecycleViewHolder {

        ConstraintLayout ctlMuteGroup;
        TextView tvMuteGroupName;
        ImageView ivMuteGroupType;
        ImageView ivMore;

        public Holder(View itemView) {
            super(itemView);
            ctlMuteGroup = itemView.findViewById(R.id.ctl_mute_group);
            tvMuteGroupName = itemView.findViewById(R.id.tv_mute_group_name);
            ivMore = itemView.findViewById(R.id.iv_more);
            ivMuteGroupType = itemView.findViewById(R.id.iv_mute_group_type);
        }
    }

    public interface OnChangeMuteTypeListener {
        void onChangeMuteTypeListener(View v, int position);
    }

    public interface OnShowMoreOptionListener {
        void onShowMoreOptionListener(View v, int position);
    }
}
