/*
 * Shows group sessions mixed with hint rows in a RecyclerView, each entry a ListItem carrying a
 * type and, for session rows, a BaseSession. The type doubles as the view type: getItemViewType
 * returns it, onCreateViewHolder inflates item_group with a GroupHolder for TYPE_SESSION and
 * item_group_hint with a HintHolder otherwise, and bindItem branches on the same value to fill
 * either holder. The diff callbacks also compare by type first, so the row order is whatever list
 * of ListItems the caller submits.
 */
package com.melvabex.quanemex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public class GroupListAdapter extends BaseDataAdapter<GroupListAdapter.ListItem> {

    public GroupListAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public int getItemViewType(int position) {
        // The ListItem type is the view type, which is what lets onCreateViewHolder and bindItem
        // pick and cast holders by the same value.
        return GroupListAdapter.ListItem.getType(getItem(position));
    }

    @Override
    public boolean areItemsTheSame(GroupListAdapter.ListItem oldItem, GroupListAdapter.ListItem newItem) {
        // Only types are compared, so any two session rows count as the same item and their
        // difference is left to areContentsTheSame.
        return GroupListAdapter.ListItem.getType(oldItem) == GroupListAdapter.ListItem.getType(newItem);
    }

    @Override
    public boolean areContentsTheSame(GroupListAdapter.ListItem oldItem, GroupListAdapter.ListItem newItem) {
        if (GroupListAdapter.ListItem.getType(oldItem) != GroupListAdapter.ListItem.getType(newItem)) {
            return false;
        }
        if (GroupListAdapter.ListItem.getType(oldItem) == GroupListAdapter.ListItem.TYPE_SESSION) {
            // Session rows are equal when Objects.equals holds for their sessions, which uses
            // BaseSession's own equals; two hint rows of the same type carry no data and always
            // match.
            return Objects.equals(GroupListAdapter.ListItem.getSession(oldItem), GroupListAdapter.ListItem.getSession(newItem));
        } else {
            return true;
        }
    }

    @Override
    public MediatorLiveData<GroupListAdapter.ListItem> liveDataOf(GroupListAdapter.ListItem item) {
        return null;
    }

    public final void bindGroupSession(@NonNull GroupHolder holder, BaseSession item) {
        // A null session leaves the holder's views as they were.
        if (item != null) {
            // Sessions with flag 128 use the temporary avatar
            if ((item.getSessionType() & 128) != 0) {
                // Because this bit test comes first, a flagged session shows the temporary avatar
                // even when it has an avatar URL; any type with the 128 bit set, such as 129 or
                // 384, takes this branch.
                GlideUtils.showImage(GroupHolder.getAvatarGroup(holder), R.drawable.ic_tmp_avatar);
            } else if (TextUtils.isEmpty(item.getAvatar())) {
                // Unflagged sessions with a null or empty avatar fall back to the default group
                // picture.
                GlideUtils.showImage(GroupHolder.getAvatarGroup(holder), R.drawable.img_default_group_avatar);
            } else {
                GlideUtils.showImage(GroupHolder.getAvatarGroup(holder), item.getAvatar());
            }
            GroupHolder.getTvGroupName(holder).setText(item.getName());
        }
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull GroupListAdapter.ListItem item) {
        if (GroupListAdapter.ListItem.getType(item) == GroupListAdapter.ListItem.TYPE_SESSION) {
            bindGroupSession((GroupHolder) holder, GroupListAdapter.ListItem.getSession(item));
        } else if (GroupListAdapter.ListItem.getType(item) == GroupListAdapter.ListItem.TYPE_OWNER_HINT) {
            // Hint rows take a fixed string resource chosen by type; their session is not read.
            HintHolder.getTvHint((HintHolder) holder).setText(holder.itemView.getContext().getString(R.string.tv_group_owner));
        } else if (GroupListAdapter.ListItem.getType(item) == GroupListAdapter.ListItem.TYPE_JOIN_HINT) {
            HintHolder.getTvHint((HintHolder) holder).setText(holder.itemView.getContext().getString(R.string.tv_group_join));
        }
    }

    @Override
    @NonNull
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_SESSION gets the hint layout.
        if (viewType == GroupListAdapter.ListItem.TYPE_SESSION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false);
            return new GroupHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_hint, parent, false);
            return new HintHolder(view);
        }
    }

    /**
     * Immutable row model: of(type) builds a hint row with a null session, create(type, session) a
     * session row. Type and session are public final and also exposed through both static and
     * instance getters.
     */
    public static class ListItem {
        public static final int TYPE_SESSION = 0;
        public static final int TYPE_OWNER_HINT = 1;
        public static final int TYPE_JOIN_HINT = 2;

        public static GroupListAdapter.ListItem of(int type) {
            return create(type, null);
        }

        public static GroupListAdapter.ListItem create(int type, BaseSession session) {
            return new GroupListAdapter.ListItem(type, session);
        }

        public static BaseSession getSession(GroupListAdapter.ListItem listItem) {
            return listItem.session;
        }

        public static int getType(GroupListAdapter.ListItem listItem) {
            return listItem.type;
        }

        public BaseSession getSession() {
            return session;
        }

        public final BaseSession session;

        public int getType() {
            return type;
        }

        public final int type;

        public ListItem(int type, BaseSession session) {
            this.type = type;
            this.session = session;
        }
    }

    /**
     * Holds the avatar and name views of an item_group row; as an inner class it passes the
     * adapter's lifecycle owner to the base holder.
     */
    public class GroupHolder extends BaseLifecycleViewHolder {
        private final ImageView avatarGroup;
        private final TextView tvGroupName;

        public GroupHolder(View itemView) {
            super(itemView, GroupListAdapter.this.getLifecycleOwner());
            avatarGroup = itemView.findViewById(R.id.iv_avatar);
            tvGroupName = itemView.findViewById(R.id.tv_name);
        }

        public static ImageView getAvatarGroup(GroupHolder holder) {
            return holder.avatarGroup;
        }

        public static TextView getTvGroupName(GroupHolder holder) {
            return holder.tvGroupName;
        }

    }

    /**
     * Holds the single text view of a hint row, filled by bindItem from a string resource.
     */
    public class HintHolder extends BaseLifecycleViewHolder {

        private final TextView tvHint;

        public HintHolder(@NonNull View itemView) {
            super(itemView, GroupListAdapter.this.getLifecycleOwner());
            tvHint = itemView.findViewById(R.id.tv_group_hint);
        }


        public static TextView getTvHint(HintHolder holder) {
            return holder.tvHint;
        }

    }
}
