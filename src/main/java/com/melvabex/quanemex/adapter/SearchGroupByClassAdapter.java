/*
 * Shows groups found by class in a RecyclerView, followed by one footer row that shows load-more
 * state. Callers fill the list with setData or addData and empty it with clearAllData, and each of
 * these rebinds every row. Whenever the list is non-empty the footer is the last position, and
 * setLoadMoreEnabled and setNoMoreData store a flag and then redraw only that row. Item rows keep
 * their bound position as the view tag, and onClick passes that tag to the registered item
 * listener.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.GroupClassUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchGroupByClassAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {
    public Logger logger = Logger.getLogger(SearchGroupByClassAdapter.class);
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder picks the layout and holder
     * by these same values.
     */
    public final int viewTypeItem = 0;
    public final int viewTypeLoadMore = 1;
    public ArrayList<VIMGroup> groups = new ArrayList<>();
    public Context context;
    public RecyclerViewItemClick.OnItemClickListener itemClickListener;
    /**
     * Read only when the footer is bound. It matters only while loadMoreEnabled is true.
     */
    public boolean noMoreData = false;
    public boolean loadMoreEnabled = false;

    public SearchGroupByClassAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<VIMGroup> data) {
        logger.d("views#addData");
        // A null or empty list is ignored, so nothing is appended and no refresh is requested.
        if (data != null && data.size() > 0) {
            groups.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void clearAllData() {
        logger.d("views#clearAllData");
        // Skips the refresh when the list is already empty.
        if (groups.size() > 0) {
            groups.clear();
            notifyDataSetChanged();
        }
    }

    public VIMGroup getGroup(int position) {
        // Returns null for any position outside the list, which includes the footer position.
        if (position >= 0 && position < groups.size()) {
            VIMGroup group = groups.get(position);
            if (group != null) {
                return group;
            }

        }
        return null;
    }


    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // The footer is always the last position, so only that row is redrawn to pick up the new
        // flag.
        notifyItemChanged(getItemCount() - 1);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * With no groups the count is zero and no footer appears. With 3 groups the count is 4 and
     * position 3 is the footer.
     */
    @Override
    public int getItemCount() {
        // one extra footer row for the load-more state
        return groups.size() > 0 ? groups.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. This is never asked when the count is zero.
        if (position == getItemCount() - 1) {
            return viewTypeLoadMore;
        } else {
            return viewTypeItem;
        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag holds the position from the last bind of this row, so the listener gets the
            // list index of the clicked group.
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setData(List<VIMGroup> data) {
        logger.d("views#setData");
        // Unlike clearAllData, a null or empty list leaves the current groups and the display
        // unchanged.
        if (data != null && data.size() > 0) {
            groups.clear();
            groups.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseLifecycleViewHolder holder, int position) {
        // The base adapter's binding runs before either kind of row is filled in.
        super.onBindViewHolder(holder, position);
        if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder lmh = (LoadMoreHolder) holder;
            // With load-more disabled both footer layouts are hidden. Otherwise exactly one is
            // shown: the "not load data" layout when noMoreData is true, else the load-more
            // layout.
            if (!loadMoreEnabled) {
                lmh.getLoadMoreLayout().setVisibility(View.GONE);
                lmh.getNotLoadDataLayout().setVisibility(View.GONE);
            } else {
                lmh.getLoadMoreLayout().setVisibility(noMoreData ? View.GONE : View.VISIBLE);
                lmh.getNotLoadDataLayout().setVisibility(noMoreData ? View.VISIBLE : View.GONE);
            }
        } else {
            GroupHolder itemHolder = (GroupHolder) holder;
            // Stores the position that onClick reads back from this view.
            itemHolder.itemView.setTag(position);
            Group contact = groups.get(position);
            itemHolder.getNameView().setText(contact.getGroupName());
            itemHolder.getLocationView().setText(contact.getHome());
            itemHolder.getClassView().setText(GroupClassUtils.getInstance().getGroupClassStr(context, contact.getGroupClass()));
            // An empty or null avatar URL falls back to the bundled default group image.
            if (!TextUtils.isEmpty(contact.getAvatar())) {
                GlideUtils.showImage(itemHolder.getAvatarView(), contact.getAvatar());
            } else {
                GlideUtils.showImage(itemHolder.getAvatarView(), R.drawable.img_default_group_avatar);
            }
        }
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseLifecycleViewHolder holder;
        View view;

        // Only item rows get the click listener, so the footer cannot be clicked. getItemViewType
        // returns only the two known codes, so the null branch is not reached through it.
        if (viewType == viewTypeLoadMore) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_load_more, parent, false);
            holder = new LoadMoreHolder(view);
        } else if (viewType == viewTypeItem) {
            view = LayoutInflater.from(context).inflate(R.layout.item_search_group_by_type, parent, false);
            holder = new GroupHolder(view);
            holder.itemView.setOnClickListener(this);
        } else {
            holder = null;
        }
        return holder;
    }

    public class GroupHolder extends BaseLifecycleViewHolder {
        private ImageView ivGroupAvatar;
        private TextView tvGroupName;
        private TextView tvGroupClass;
        private TextView tvGroupLocation;

        public GroupHolder(View itemView) {
            super(itemView);
            ivGroupAvatar = itemView.findViewById(R.id.iv_group_avatar);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            tvGroupClass = itemView.findViewById(R.id.tv_group_class);
            tvGroupLocation = itemView.findViewById(R.id.tv_group_location);
        }

        public ImageView getAvatarView() {
            return ivGroupAvatar;
        }

        public TextView getNameView() {
            return tvGroupName;
        }

        public TextView getClassView() {
            return tvGroupClass;
        }

        public TextView getLocationView() {
            return tvGroupLocation;
        }
    }

    public class LoadMoreHolder extends BaseLifecycleViewHolder {
        private LinearLayout llLoadMore;
        private LinearLayout llNotLoadData;

        public LoadMoreHolder(View itemView) {
            super(itemView);
            llLoadMore = itemView.findViewById(R.id.ll_load_more);
            llNotLoadData = itemView.findViewById(R.id.ll_not_load_data);
        }

        public LinearLayout getLoadMoreLayout() {
            return llLoadMore;
        }

        public LinearLayout getNotLoadDataLayout() {
            return llNotLoadData;
        }
    }
}
