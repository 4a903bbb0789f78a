/*
 * Shows a list of users in a RecyclerView, one item_group_member_black_list row per VIMUser, on
 * top of BaseDataAdapter. onCreateViewHolder inflates the row into a BlackMemberHolder, and
 * bindItem writes the display name, number and avatar into it, falling back to the default avatar
 * when the user has none. The diff callbacks treat any pair as the same item and leave change
 * detection to the field comparison.
 */
package com.melvabex.quanemex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.adapter.BaseDataAdapter;

public class GroupMemberBlackListAdapter extends BaseDataAdapter<VIMUser> {
    public GroupMemberBlackListAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public boolean areItemsTheSame(VIMUser oldItem, VIMUser newItem) {
        // Returns true for any pair; whether a row changed is decided by areContentsTheSame alone.
        return true;
    }

    @Override
    public boolean areContentsTheSame(VIMUser oldItem, VIMUser newItem) {
        // The user id, name, number and avatar are compared, so a change in any of them counts
        // as a content change.
        return oldItem.getUserId() == newItem.getUserId()
                && Objects.equals(oldItem.getDisplayName(), newItem.getDisplayName())
                && Objects.equals(oldItem.getNumber(), newItem.getNumber())
                && Objects.equals(oldItem.getAvatar(), newItem.getAvatar());
    }

    @Override
    public LiveData<VIMUser> liveDataOf(@NonNull VIMUser item) {
        return null;
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_member_black_list, parent, false);
        return new GroupMemberBlackListAdapter.BlackMemberHolder(view);
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull VIMUser item) {
        BlackMemberHolder.getTvName((BlackMemberHolder) holder).setText(item.getDisplayName());
        BlackMemberHolder.getTvNumber((BlackMemberHolder) holder).setText(item.getNumber());
        // Both branches set the image so a recycled row never keeps the previous user's avatar.
        if (TextUtils.isEmpty(item.getAvatar())) {
            GlideUtils.showImage(BlackMemberHolder.getIvAvatar((BlackMemberHolder) holder), R.drawable.ic_avatar_default);
        } else {
            GlideUtils.showImage(BlackMemberHolder.getIvAvatar((BlackMemberHolder) holder), item.getAvatar());
        }
    }

    /**
     * Caches the row's three views once per inflated view and passes the adapter's lifecycle owner
     * to the base holder; the static getters take the holder as an argument.
     */
    public class BlackMemberHolder extends BaseLifecycleViewHolder {
        private final TextView tvName;
        private final TextView tvNumber;
        private final ImageView ivAvatar;

        public BlackMemberHolder(@NonNull View itemView) {
            super(itemView, GroupMemberBlackListAdapter.this.getLifecycleOwner());
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
        }

        public static ImageView getIvAvatar(BlackMemberHolder vh) {
            return vh.ivAvatar;
        }

        public static TextView getTvName(BlackMemberHolder vh) {
            return vh.tvName;
        }

        public static TextView getTvNumber(BlackMemberHolder vh) {
            return vh.tvNumber;
        }
    }
}
