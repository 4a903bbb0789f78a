/*
 * Supplies the row layout, the binding and the item comparisons for a group selection list built
 * on BaseDataAdapter. Each row shows an avatar, the group name and the group number.
 */
package com.melvabex.quanemex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.Objects;

import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.adapter.BaseDataAdapter;

public class SearchGroupSelectAdapter extends BaseDataAdapter<VIMGroup> {
    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull VIMGroup group) {
        SelectGroupHolder selectGroupHolder = (SelectGroupHolder) holder;
        // Temporary groups always get the temporary icon, even when they have an avatar URL. Other
        // groups use their avatar URL, or the default group image when it is empty.
        if (group.getGroupType() == IGroupData.GROUP_TYPE_TMP) {
            GlideUtils.showImage(selectGroupHolder.getAvatarView(), R.drawable.ic_tmp_avatar);
        } else if (TextUtils.isEmpty(group.getAvatar())) {
            GlideUtils.showImage(selectGroupHolder.getAvatarView(), R.drawable.img_default_group_avatar);
        } else {
            GlideUtils.showImage(selectGroupHolder.getAvatarView(), group.getAvatar());
        }
        selectGroupHolder.getNameView().setText(group.getGroupName());
        selectGroupHolder.getNumberView().setText(group.getNumber());
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter keeps no Context of its own.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_search_group,
                        parent, false);
        return new SelectGroupHolder(view);
    }

    @Override
    public boolean areItemsTheSame(VIMGroup oldItem, VIMGroup newItem) {
        // Objects.equals gives true when both ids are null and avoids a null dereference.
        return Objects.equals(oldItem.getGroupId(), newItem.getGroupId());
    }

    @Override
    public boolean areContentsTheSame(VIMGroup oldContact, VIMGroup newContact) {
        return oldContact.getGroupId() == (newContact.getGroupId());
    }

    @Override
    public LiveData<VIMGroup> liveDataOf(@NonNull VIMGroup item) {
        return null;
    }

    public class SelectGroupHolder extends BaseLifecycleViewHolder {

        private final ImageView avatar;
        private final TextView name;
        private final TextView number;

        public SelectGroupHolder(@NonNull View itemView) {
            // The inner class passes the adapter's lifecycle owner to the base holder.
            super(itemView, getLifecycleOwner());
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            number = itemView.findViewById(R.id.tv_number);
        }

        public ImageView getAvatarView() {
            return avatar;
        }

        public TextView getNameView() {
            return name;
        }

        public TextView getNumberView() {
            return number;
        }
    }
}
