/*
 * Binds recent sessions from SessionListAdapter into a compact floating-view row that shows only a
 * name and an avatar. The avatar URL is read from the item's tag, and archived and ordinary
 * sessions get different fallback images when it is empty.
 */
package com.melvabex.quanemex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.CircleImageView;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.recentsession.SessionItem;
import quanemex.recentsession.SessionListAdapter;

public class FloatViewSessionListAdapter extends SessionListAdapter {

    public FloatViewSessionListAdapter() {
        super(false);
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull SessionItem item) {
        FloatSessionHolder sessionHolder = (FloatSessionHolder) holder;
        sessionHolder.tvName.setText(item.getDisplayName());
        // The tag is used as the avatar URL here; an empty or null tag falls back to a drawable.
        String avatar = item.getTag();
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.showImage(sessionHolder.ivAvatar, avatar);
        } else {
            // Archived sessions without an avatar get the temporary avatar image, and other
            // sessions the default one.
            if (item.isArchived()) {
                GlideUtils.showImage(sessionHolder.ivAvatar, R.drawable.ic_tmp_avatar);
            } else {
                GlideUtils.showImage(sessionHolder.ivAvatar, R.drawable.ic_avatar_default);
            }
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same floating-item layout, whatever viewType is.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_desktop_floating, parent, false);
        return new FloatSessionHolder(itemView);
    }

    public class FloatSessionHolder extends BaseLifecycleViewHolder {

        /**
         * Package-private so bindItem can set these views directly, with no getters.
         */
        CircleImageView ivAvatar;
        TextView tvName;

        public FloatSessionHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.img_item_avatar);
            tvName = itemView.findViewById(R.id.tv_item_name);
        }
    }
}
