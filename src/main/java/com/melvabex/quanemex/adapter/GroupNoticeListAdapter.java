/*
 * Lists a group's notices in a RecyclerView on top of BaseDataAdapter, one item_group_notice row
 * per VIMGroupNotice. onCreateViewHolder inflates the row into a GroupNoticeHolder, and bindItem
 * writes the formatted time, the title and the content into its three text views. The diff
 * callbacks treat any pair as the same item and leave change detection to areContentsTheSame. No
 * constructor is declared, so the base class's no-argument constructor is used.
 */
package com.melvabex.quanemex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import java.util.Objects;

import com.melvabex.sdk.api.group.VIMGroupNotice;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.adapter.BaseDataAdapter;

public class GroupNoticeListAdapter extends BaseDataAdapter<VIMGroupNotice> {

    @Override
    public boolean areItemsTheSame(VIMGroupNotice oldItem, VIMGroupNotice newItem) {
        // Returns true for any pair; only the field comparison below decides whether a row
        // changed.
        return true;
    }

    @Override
    public boolean areContentsTheSame(VIMGroupNotice oldItem, VIMGroupNotice newItem) {
        // The notice id, title, content and time are compared, so an edited notice under the same id
        // is seen as a content change.
        return oldItem.getNoticeId() == newItem.getNoticeId()
                && Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getContent(), newItem.getContent())
                && Objects.equals(oldItem.getTime(), newItem.getTime());
    }

    @Override
    public MediatorLiveData<VIMGroupNotice> liveDataOf(VIMGroupNotice item) {
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull VIMGroupNotice item) {
        // The notice time goes through DateUtil.getStringDate, the same formatter the member
        // change log uses.
        GroupNoticeHolder.getTvTime((GroupNoticeHolder) holder).setText(DateUtil.getStringDate(item.getTime()));
        GroupNoticeHolder.getTvTitle((GroupNoticeHolder) holder).setText(item.getTitle());
        GroupNoticeHolder.getTvContent((GroupNoticeHolder) holder).setText(item.getContent());
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_notice, parent, false);
        return new GroupNoticeHolder(view);
    }

    /**
     * Caches the three text views of a notice row; it uses the one-argument base constructor,
     * without a lifecycle owner.
     */
    public class GroupNoticeHolder extends BaseLifecycleViewHolder {
        private final TextView tvGroupNoticeTime;
        private final TextView tvGroupNoticeTitle;
        private final TextView tvGroupNoticeContent;

        public GroupNoticeHolder(View itemView) {
            super(itemView);
            tvGroupNoticeTime = itemView.findViewById(R.id.tv_group_notice_time);
            tvGroupNoticeTitle = itemView.findViewById(R.id.tv_group_notice_title);
            tvGroupNoticeContent = itemView.findViewById(R.id.tv_group_notice_content);
        }

        public static TextView getTvContent(GroupNoticeHolder holder) {
            return holder.tvGroupNoticeContent;
        }

        public static TextView getTvTime(GroupNoticeHolder holder) {
            return holder.tvGroupNoticeTime;
        }

        public static TextView getTvTitle(GroupNoticeHolder holder) {
            return holder.tvGroupNoticeTitle;
        }
    }
}
