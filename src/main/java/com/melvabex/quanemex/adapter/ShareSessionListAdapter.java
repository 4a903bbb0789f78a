/*
 * Shows recent sessions as share targets, binding only a display name and an avatar per row on top
 * of the general recent session adapter. The row layout and the holder are replaced, so any other
 * row content of the parent is not drawn here.
 */
package com.melvabex.quanemex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.recentsession.SessionItem;
import quanemex.recentsession.SessionListAdapter;

public class ShareSessionListAdapter extends SessionListAdapter {

    public ShareSessionListAdapter() {
        // The parent's flag is passed as false; its effect is defined by SessionListAdapter.
        super(false);
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull SessionItem itemData) {
        // The cast relies on onCreateViewHolder below always returning a ShareSessionHolder.
        ShareSessionHolder shareSessionHolder = (ShareSessionHolder) holder;
        shareSessionHolder.tvName.setText(itemData.getDisplayName());
        // Avatar drawing is left to IMUIHelper, which receives the whole session item and not just
        // an image address.
        IMUIHelper.showSessionAvatar(shareSessionHolder.ivAvatar, itemData);
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, parent, false);
        return new ShareSessionHolder(itemView);
    }

    public class ShareSessionHolder extends BaseLifecycleViewHolder {

        ImageView ivAvatar;
        TextView tvName;

        public ShareSessionHolder(View itemView) {
            // Built without a lifecycle owner, unlike the holders that are given one.
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.img_contact);
            tvName = itemView.findViewById(R.id.txt_contact_name);
        }
    }
}
