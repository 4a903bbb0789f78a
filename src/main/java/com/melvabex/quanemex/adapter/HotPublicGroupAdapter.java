/*
 * Shows a list of groups, each with a name and an avatar. The adapter itself is the click listener
 * on every row's root view. onBindViewHolder stores the position in that view's tag, and onClick
 * reads it back and forwards it to itemClickListener. setData replaces the groups only when given
 * a non-empty list, so emptying the list is left to clearAllData.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HotPublicGroupAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {

    public Logger logger = Logger.getLogger(HotPublicGroupAdapter.class);

    /**
     * Backing list owned by the adapter; setData copies into it rather than keeping the caller's
     * list.
     */
    public ArrayList<VIMGroup> groups = new ArrayList<>();

    public RecyclerViewItemClick.OnItemClickListener itemClickListener;

    public Context context;

    public HotPublicGroupAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * Notifies only when there was something to remove, so clearing an empty adapter triggers no
     * redraw.
     */
    public void clearAllData() {
        logger.d("views#clearAllData");
        if (groups.size() > 0) {
            groups.clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * Returns null for positions outside the list and for null entries alike.
     */
    public VIMGroup getGroup(int position) {
        if (position >= 0 && position < groups.size()) {
            VIMGroup VIMGroup = groups.get(position);
            if (VIMGroup != null) {
                return VIMGroup;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onClick(View v) {
        // The tag read here is the position set on itemView in onBindViewHolder, the same view
        // this listener is attached to in onCreateViewHolder.
        if (null != itemClickListener) {
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setData(List<VIMGroup> historyGroups) {
        logger.d("views#setData");
        // A null or empty list leaves the current groups on screen; callers must use clearAllData
        // to empty it.
        if (null != historyGroups && historyGroups.size() > 0) {
            groups.clear();
            groups.addAll(historyGroups);
            this.notifyDataSetChanged();
            return;
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HotHolder hotHolder = (HotHolder) holder;
        // Re-tagged on each bind because holders are reused for different positions.
        hotHolder.itemView.setTag(position);
        final VIMGroup entity = groups.get(position);

        if (entity != null) {
            hotHolder.getNameView().setText(entity.getGroupName());
            // An empty or null avatar URL falls back to the default group drawable.
            if (!TextUtils.isEmpty(entity.getAvatar())) {
                GlideUtils.showImage(hotHolder.getAvatarView(), entity.getAvatar());
            } else {
                GlideUtils.showImage(hotHolder.getAvatarView(), R.drawable.img_default_group_avatar);
            }
        }
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_public_group, parent, false);
        HotHolder holder = new HotHolder(view);
        // One listener instance serves all rows, and the position comes from the tag.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    /**
     * Looks up the avatar and name views once at creation so each bind reuses them.
     */
    public class HotHolder extends BaseLifecycleViewHolder {

        private ImageView ivGroupAvatar;

        private TextView tvGroupName;

        public HotHolder(View itemView) {
            super(itemView);
            ivGroupAvatar = itemView.findViewById(R.id.iv_public_group_avatar);
            tvGroupName = itemView.findViewById(R.id.tv_public_group_name);
        }

        public ImageView getAvatarView() {
            return ivGroupAvatar;
        }

        public TextView getNameView() {
            return tvGroupName;
        }
    }
}
