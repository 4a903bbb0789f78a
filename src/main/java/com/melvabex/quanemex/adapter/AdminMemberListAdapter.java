/*
 * Shows a list of ContactItem rows, each with a name, an avatar and an optional badge drawn over
 * the avatar. onCreateViewHolder inflates item_admin_member into a MemberHolder, and bindItem
 * fills it. The two comparison overrides tell BaseDataAdapter when two entries are the same row
 * and when that row's contents match. An itemType of 5 swaps the remote avatar for a local add
 * icon, and sortOrder decides which badge, if any, appears.
 */
package com.melvabex.quanemex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;
import quanemex.groupmember.ContactItem;

public class AdminMemberListAdapter extends BaseDataAdapter<ContactItem> {

    @Override
    public boolean areContentsTheSame(@NonNull ContactItem oldEntity, @NonNull ContactItem newEntity) {
        // Objects.equals delegates to ContactItem.equals and also counts two nulls as equal.
        return Objects.equals(oldEntity, newEntity);
    }

    @Override
    public boolean areItemsTheSame(@NonNull ContactItem oldEntity, @NonNull ContactItem newEntity) {
        // Row identity rests on itemType alone, so two contacts with the same itemType count as
        // the same row.
        return oldEntity.getItemType() == newEntity.getItemType();
    }

    @Override
    public LiveData<ContactItem> liveDataOf(@NonNull ContactItem contactInfo) {
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull ContactItem contactItem) {
        // The cast holds because onCreateViewHolder only creates MemberHolder instances.
        MemberHolder memberHolder = (MemberHolder) holder;
        // A null name becomes an empty string, so a recycled row does not keep an earlier
        // contact's text.
        String name = contactItem.getName() == null ? "" : contactItem.getName();
        memberHolder.tvName.setText(name);
        // 显示头像
        int itemType = contactItem.getItemType();
        // Type 5 rows get a local icon and their own accessibility description instead of a loaded
        // avatar.
        if (itemType == 5) {
            GlideUtils.showImage(memberHolder.ivAvatar, R.drawable.icon_add_member);
            memberHolder.ivAvatar.setContentDescription(memberHolder.ivAvatar.getContext().getString(R.string.tv_add_member_desc));
        } else {
            GlideUtils.showImage(memberHolder.ivAvatar, contactItem.getAvatar());
            memberHolder.ivAvatar.setContentDescription(memberHolder.ivAvatar.getContext().getString(R.string.tv_user_avatar));
        }
        // 显示标识
        int sortOrder = contactItem.getSortOrder();
        // Values 16 and 2 each map to their own badge drawable, and every other value hides the
        // badge.
        if (sortOrder == 16) {
            GlideUtils.showImage(memberHolder.ivAvatarTag, R.drawable.img_group_tag_admin);
            memberHolder.ivAvatarTag.setVisibility(View.VISIBLE);
        } else if (sortOrder == 2) {
            GlideUtils.showImage(memberHolder.ivAvatarTag, R.drawable.img_admin_icon);
            memberHolder.ivAvatarTag.setVisibility(View.VISIBLE);
        } else {
            // GONE has to be set explicitly because a recycled holder may still show the badge
            // from an earlier item.
            memberHolder.ivAvatarTag.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin_member, parent, false));
    }

    public class MemberHolder extends BaseLifecycleViewHolder {
        private final TextView tvName;
        private final ImageView ivAvatar;
        private final ImageView ivAvatarTag;

        private MemberHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivAvatarTag = itemView.findViewById(R.id.iv_avatar_tag);
        }

    }

}
