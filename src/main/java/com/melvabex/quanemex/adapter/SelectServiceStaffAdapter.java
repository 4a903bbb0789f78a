/*
 * Shows staff members as a paged list whose last row is a footer reporting the paging state.
 * getItemCount adds the footer only when there is data, getItemViewType marks that last position
 * as the footer, and onCreateViewHolder builds a LoadMoreHolder or a CommonHolder to match. The
 * caller stores the paging state through setLoadMoreState, which refreshes the footer row, and
 * onBindEmpty then reads loadMoreState to choose which footer panel is visible. Staff rows are
 * filled in bindItem with the trimmed name and the avatar image.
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
import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.business.VIMStaff;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.adapter.BaseDataAdapter;

public class SelectServiceStaffAdapter extends BaseDataAdapter<VIMStaff> {
    /**
     * Values of loadMoreState: NORMAL hides both footer panels, LOADING shows the loading panel,
     * and NO_MORE_DATA shows the end-of-data panel.
     */
    public static final int NORMAL = 0;
    public static final int LOADING = 1;
    public static final int NO_MORE_DATA = 2;

    public SelectServiceStaffAdapter(@NonNull LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }
    /**
     * View types, where TYPE_LOAD_MORE is returned only for the last position, which is the
     * footer.
     */
    public final int TYPE_ITEM = 0;
    public final int TYPE_LOAD_MORE = 1;
    public int loadMoreState = NORMAL;

    @Override
    public int getItemCount() {
        int size = getDataSize();
        // With no staff the list is fully empty and has no footer row either, so an empty page
        // shows neither the loading panel nor the end panel.
        if (size == 0) {
            return 0;
        }
        // one extra row for the load-more footer
        return size + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last staff row. With 3 staff the count is 4, and only
        // position 3 gets TYPE_LOAD_MORE.
        return (position == getItemCount() - 1) ? TYPE_LOAD_MORE : TYPE_ITEM;
    }

    @Override
    public void onBindEmpty(@NonNull BaseLifecycleViewHolder holder) {
        if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
            // Exactly one footer panel is shown for LOADING or NO_MORE_DATA, while any other
            // state, NORMAL included, hides both.
            if (loadMoreState == LOADING) {
                LoadMoreHolder.getLoadMoreView(loadMoreHolder).setVisibility(View.VISIBLE);
                LoadMoreHolder.getNotLoadDataView(loadMoreHolder).setVisibility(View.GONE);
            } else if (loadMoreState == NO_MORE_DATA) {
                LoadMoreHolder.getLoadMoreView(loadMoreHolder).setVisibility(View.GONE);
                LoadMoreHolder.getNotLoadDataView(loadMoreHolder).setVisibility(View.VISIBLE);
            } else {
                LoadMoreHolder.getLoadMoreView(loadMoreHolder).setVisibility(View.GONE);
                LoadMoreHolder.getNotLoadDataView(loadMoreHolder).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean areContentsTheSame(VIMStaff oldItem, VIMStaff newItem) {
        // Content equality uses the staff id alone, the same test as areItemsTheSame.
        return oldItem.getStaffId() == newItem.getStaffId();
    }

    @Override
    public boolean areItemsTheSame(VIMStaff oldItem, VIMStaff newItem) {
        return oldItem.getStaffId() == newItem.getStaffId();
    }

    @Override
    public LiveData<VIMStaff> liveDataOf(@NonNull VIMStaff item) {
        return null;
    }

    public void setLoadMoreState(int state, boolean isLoadMore){
        // The state is stored even when isLoadMore is false, so it takes effect the next time the
        // footer is bound.
        loadMoreState = state;
        if(isLoadMore){
            // getDataSize() is the footer's position. With 10 staff the footer is row 10 and only
            // that row is refreshed; with no data there is no footer, so nothing is notified.
            int lastPosition = getDataSize();
            if(lastPosition > 0) {
                notifyItemChanged(lastPosition);
            }
        }
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull VIMStaff item) {
        if (holder instanceof CommonHolder) {
            CommonHolder commonHolder = (CommonHolder) holder;
            CommonHolder.getNameView(commonHolder).setText(item.getName().trim());
            GlideUtils.showImage(CommonHolder.getAvatarView(commonHolder), item.getAvatar());
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            View loadMoreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_load_more, parent, false);
            return new LoadMoreHolder(loadMoreView);
        } else {
            View commonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_staff, parent, false);
            return new CommonHolder(commonView);
        }
    }

    /**
     * Holder for the footer row. It is an inner class so it can hand the adapter's lifecycle owner
     * to its base, and it holds the two panels that onBindEmpty toggles.
     */
    public class LoadMoreHolder extends BaseLifecycleViewHolder {
        private final LinearLayout llLoadMore;
        private final LinearLayout llNotLoadData;

        public LoadMoreHolder(View view) {
            super(view, getLifecycleOwner());
            llLoadMore = view.findViewById(R.id.ll_load_more);
            llNotLoadData = view.findViewById(R.id.ll_not_load_data);
        }

        public static LinearLayout getLoadMoreView(LoadMoreHolder loadMoreHolder) {
            return loadMoreHolder.llLoadMore;
        }

        public static LinearLayout getNotLoadDataView(LoadMoreHolder loadMoreHolder) {
            return loadMoreHolder.llNotLoadData;
        }
    }

    /**
     * Holder for a staff row. It is an inner class for the same lifecycle owner reason and keeps
     * the avatar and name views that bindItem fills.
     */
    public class CommonHolder extends BaseLifecycleViewHolder {
        private final ImageView ivAvatar;
        private final TextView tvName;

        public CommonHolder(View itemView) {
            super(itemView, getLifecycleOwner());
            ivAvatar = itemView.findViewById(R.id.iv_staff_avatar);
            tvName = itemView.findViewById(R.id.tv_staff_name);
        }

        public static ImageView getAvatarView(CommonHolder holder) {
            return holder.ivAvatar;
        }

        public static TextView getNameView(CommonHolder holder) {
            return holder.tvName;
        }
    }
}
