/*
 * Shows a list of public groups with a load-more footer row added after the last group.
 * getItemCount adds the footer only when there is data, getItemViewType gives the final position
 * the footer type, and onCreateViewHolder picks a group row or a footer layout from that type.
 * Callers change the footer through setLoadMoreState, which stores the state that onBindEmpty
 * reads and can refresh just the footer position. Group rows are matched by group ID and filled by
 * bindItem with name, description and avatar.
 */
package com.melvabex.quanemex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import java.util.Objects;

import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.adapter.BaseDataAdapter;

public class CommonPublicGroupAdapter extends BaseDataAdapter<VIMGroup> {

    public final int itemViewTypeNormal = 0;
    public final int itemViewTypeLoadMore = 1;
    /**
     * Holds STATE_IDLE, STATE_LOADING or STATE_NO_MORE; onBindEmpty treats any other value like
     * idle and hides both footer views.
     */
    public int loadMoreState = 0;
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_MORE = 2;

    public CommonPublicGroupAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public int getItemCount() {
        // With no groups the footer is not shown either, so an empty list has zero rows.
        if (this.getDataSize() == 0) return 0;
        // one extra item for the load-more footer
        return this.getDataSize() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last row: with 5 groups the count is 6, and position 5 gets the
        // load-more type.
        if (position == this.getItemCount() - 1) {
            return itemViewTypeLoadMore;
        } else {
            return itemViewTypeNormal;
        }
    }

    @Override
    public void onBindEmpty(@NonNull BaseLifecycleViewHolder holder) {
        // Only the footer holder is handled here; a group holder passed in is left as it is.
        if (holder instanceof LoadMoreHolder) {
            if (loadMoreState == STATE_LOADING) {
                ((LoadMoreHolder) holder).getLoadMoreView().setVisibility(View.VISIBLE);
                ((LoadMoreHolder) holder).getNotLoadDataView().setVisibility(View.GONE);

            } else if (loadMoreState == STATE_NO_MORE) {
                ((LoadMoreHolder) holder).getLoadMoreView().setVisibility(View.GONE);
                ((LoadMoreHolder) holder).getNotLoadDataView().setVisibility(View.VISIBLE);

            } else {
                ((LoadMoreHolder) holder).getLoadMoreView().setVisibility(View.GONE);
                ((LoadMoreHolder) holder).getNotLoadDataView().setVisibility(View.GONE);

            }
        }
    }

    /**
     * With needUpdate false the state is only stored, and the visible footer keeps its old look
     * until it is next bound.
     */
    public void setLoadMoreState(int loadMoreState, boolean needUpdate) {
        this.loadMoreState = loadMoreState;
        if (needUpdate) {
            // The data size equals the footer's index, because groups fill positions 0 to size -
            // 1; with 10 groups the footer is at 10.
            int lastItemPosition = getDataSize();
            // With no data there is no footer row, so nothing is notified and the stored state
            // applies at the next bind.
            if (lastItemPosition > 0)
                notifyItemChanged(lastItemPosition);
        }
    }

    @Override
    public boolean areItemsTheSame(VIMGroup oldData, VIMGroup newData) {
        // Identity is the group ID alone, so a renamed group is still the same row, and
        // areContentsTheSame decides whether it is rebound.
        return Objects.equals(oldData.getGroupId(), newData.getGroupId());
    }

    @Override
    public boolean areContentsTheSame(VIMGroup oldData, VIMGroup newData) {
        // The group ID, name, description and avatar are compared, so any change to them is rebound.
        return (oldData.getGroupId() == newData.getGroupId())
                && Objects.equals(oldData.getGroupName(), newData.getGroupName())
                && Objects.equals(oldData.getGroupDesc(), newData.getGroupDesc())
                && Objects.equals(oldData.getAvatar(), newData.getAvatar());
    }

    @Override
    public MediatorLiveData<VIMGroup> liveDataOf(VIMGroup data) {
        // No LiveData is supplied per group, so group rows change only through the adapter's data.
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull VIMGroup item) {
        // Only group rows are filled here, with name and description trimmed of surrounding
        // whitespace; the footer's views are set in onBindEmpty.
        if (holder instanceof CommonHolder) {
            ((CommonHolder) holder).getNameView().setText(item.getGroupName().trim());
            ((CommonHolder) holder).getDescView().setText(item.getGroupDesc().trim());
            GlideUtils.showImage(((CommonHolder) holder).getAvatarView(), item.getAvatar());
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type from getItemViewType decides the layout; anything other than the footer
        // type gets a group row.
        if (viewType == itemViewTypeLoadMore) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_load_more, parent, false);
            return new LoadMoreHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_group, parent, false);
            return new CommonHolder(view);
        }
    }

    public class CommonHolder extends BaseLifecycleViewHolder {
        private final ImageView ivGroupAvatar;
        private final TextView tvGroupName;
        private final TextView tvGroupDesc;

        public CommonHolder(View itemView) {
            // Holders are tied to the lifecycle owner given to the adapter's constructor.
            super(itemView, getLifecycleOwner());
            ivGroupAvatar = itemView.findViewById(R.id.iv_public_group_avatar);
            tvGroupName = itemView.findViewById(R.id.tv_public_group_name);
            tvGroupDesc = itemView.findViewById(R.id.tv_public_group_desc);
        }

        private TextView getNameView() {
            return this.tvGroupName;
        }

        private TextView getDescView() {
            return this.tvGroupDesc;
        }

        private ImageView getAvatarView() {
            return this.ivGroupAvatar;
        }
    }

    public class LoadMoreHolder extends BaseLifecycleViewHolder {

        private final LinearLayout llLoadMore;
        private final LinearLayout llNotLoadData;

        public LoadMoreHolder(View itemView) {
            super(itemView, getLifecycleOwner());
            llLoadMore = itemView.findViewById(R.id.ll_load_more);
            llNotLoadData = itemView.findViewById(R.id.ll_not_load_data);
        }

        private LinearLayout getLoadMoreView() {
            return this.llLoadMore;
        }

        private LinearLayout getNotLoadDataView() {
            return this.llNotLoadData;
        }
    }

}
