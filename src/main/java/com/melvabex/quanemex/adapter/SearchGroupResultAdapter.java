/*
 * Shows group search results, one row per group with its name, description, location, class label
 * and avatar. The row count equals the group list size, with no extra footer row. setData replaces
 * the list and addData appends to it, both rebinding every row, while appendData notifies only the
 * rows it inserted. Clicks come from the ctl_item layout inside each row, whose tag holds the
 * bound position passed to the item listener.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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

public class SearchGroupResultAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {
    public Logger logger = Logger.getLogger(SearchGroupResultAdapter.class);
    public Context context;
    public RecyclerViewItemClick.OnItemClickListener itemClickListener;
    public boolean noMoreData = false;
    public boolean loadMoreEnabled = false;
    public ArrayList<VIMGroup> groups = new ArrayList<>();

    public SearchGroupResultAdapter(Context context) {
        this.context = context;
    }

    public void addData(ArrayList<VIMGroup> data) {
        // A null or empty list is ignored.
        if (data != null && data.size() > 0) {
            groups.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void appendData(List<VIMGroup> data) {
        // New rows start at the old size. For example, 5 groups plus 3 appended gives an insert
        // notice for positions 5 to 7. data must not be null, since it is used directly.
        int startPosition = groups.size();
        groups.addAll(data);
        notifyItemRangeInserted(startPosition, data.size());
    }

    public VIMGroup getGroup(int position) {
        // Returns null for out-of-range positions.
        if (position >= 0 && position < groups.size()) {
            VIMGroup group = groups.get(position);
            if (group != null) {
                return group;
            }

        }
        return null;
    }

    public final boolean isItemSelectable(long id) {
        return false;
    }


    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        notifyItemChanged(getItemCount() - 1);
    }

    public interface SearchResultItemClickListener {
        void onItemClick(View view, int position);

    }

    @Override
    public int getItemCount() {
        // The size is never negative, so the count is just the number of groups.
        return Math.max(groups.size(), 0);
    }

    @Override
    public void onClick(View v) {
        // Only the ctl_item layout is given this listener in onCreateViewHolder, and its tag
        // carries the position.
        if (v.getId() == R.id.ctl_item) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }
    }

    public void setData(List<VIMGroup> data) {
        // With null or empty data the current groups are kept, but every row is still rebound.
        if (data == null || data.size() == 0) {
            notifyDataSetChanged();
            return;
        }

        if (groups.size() > 0) {
            groups.clear();
        }
        groups.addAll(data);

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The tag is set on both the row view and its ctl_item layout. The click handler reads it
        // from ctl_item, the view it is attached to.
        holder.itemView.setTag(position);
        // There is only one view type, so every holder made by onCreateViewHolder is a
        // SearchResultHolder.
        SearchResultHolder itemHolder = (SearchResultHolder) holder;
        VIMGroup group = groups.get(position);
        itemHolder.getNameView().setText(group.getGroupName());
        // A null or empty description shows a localized placeholder string instead.
        if (TextUtils.isEmpty(group.getGroupDesc())) {
            itemHolder.getDescView().setText(context.getString(R.string.tv_group_no_desc_for_user));
        } else {
            itemHolder.getDescView().setText(group.getGroupDesc());
        }
        itemHolder.getLocationView().setText(group.getHome());
        itemHolder.getClassView().setText(GroupClassUtils.getInstance().getGroupClassStr(context, group.getGroupClass()));

        itemHolder.getItemLayout().setTag(position);
        // A missing avatar URL falls back to the generic default avatar drawable.
        if (!TextUtils.isEmpty(group.getAvatar())) {
            GlideUtils.showImage(itemHolder.getAvatarView(), group.getAvatar());
        } else {
            GlideUtils.showImage(itemHolder.getAvatarView(), R.drawable.ic_avatar_default);
        }

    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every position, and each row's click is routed through ctl_item to
        // onClick.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_group_result, parent, false);
        SearchResultHolder holder = new SearchResultHolder(inflate);
        holder.getItemLayout().setOnClickListener(this);
        return holder;
    }

    public class SearchResultHolder extends BaseLifecycleViewHolder {
        private ConstraintLayout ctlItem;
        private ImageView imgGroupAvatar;
        private TextView tvGroupName;
        private TextView tvGroupDesc;
        private TextView tvGroupLocation;
        private TextView tvGroupClass;

        public SearchResultHolder(View itemView) {
            super(itemView);
            ctlItem = itemView.findViewById(R.id.ctl_item);
            imgGroupAvatar = itemView.findViewById(R.id.img_group_avatar);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            tvGroupDesc = itemView.findViewById(R.id.tv_group_desc);
            tvGroupLocation = itemView.findViewById(R.id.tv_group_location);
            tvGroupClass = itemView.findViewById(R.id.tv_group_class);
        }

        public ConstraintLayout getItemLayout() {
            return ctlItem;
        }

        public ImageView getAvatarView() {
            return imgGroupAvatar;
        }

        public TextView getNameView() {
            return tvGroupName;
        }

        public TextView getDescView() {
            return tvGroupDesc;
        }

        public TextView getClassView() {
            return tvGroupClass;
        }

        public TextView getLocationView() {
            return tvGroupLocation;
        }
    }

    public class ResultLoadMoreHolder extends RecyclerView.ViewHolder {
        public LinearLayout loadMoreLayout;
        public LinearLayout notLoadDataLayout;

        public ResultLoadMoreHolder(View itemView) {
            super(itemView);
            loadMoreLayout = itemView.findViewById(R.id.ll_load_more);
            notLoadDataLayout = itemView.findViewById(R.id.ll_not_load_data);
        }
    }


}
