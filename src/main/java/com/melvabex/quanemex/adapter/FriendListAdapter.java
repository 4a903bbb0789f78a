/*
 * Feeds a RecyclerView with friend sessions ordered by letter, one item_friend row each, on top of
 * BaseDataAdapter. For each row, bindItem fills a ContactHolder with name, avatar and online icon,
 * and shows the letter header only on the first session of a letter group, found by comparing with
 * the previous item. onBindViewHolder also wires the row's chat icon to onMakeChatClick, which
 * hands the session at that position to the listener stored by setMakeChatClickListener.
 * indexOfSessionId lets callers find the position where a letter group starts.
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

import java.util.List;
import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;
import quanemex.channel.ItemClickListener;

public class FriendListAdapter extends BaseDataAdapter<BaseSession> {
    /**
     * Receives the session when a row's chat icon is tapped; while it is null, taps are ignored.
     * Set through setMakeChatClickListener.
     */
    public ItemClickListener<BaseSession> makeChatListener;

    public FriendListAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public boolean areItemsTheSame(BaseSession oldItem, BaseSession newItem) {
        // Returns true for any pair, so item identity is not checked here; the field comparison in
        // areContentsTheSame is what tells two sessions apart.
        return true;
    }

    @Override
    public boolean areContentsTheSame(BaseSession oldItem, BaseSession newItem) {
        // Compares every field that bindItem and the grouping read, plus the key and sort key;
        // session type and online state are boxed only so equals compares their values.
        return Objects.equals(oldItem.getSessionKey(), newItem.getSessionKey())
                && Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.getSortKey(), newItem.getSortKey())
                && Objects.equals(oldItem.getSortLetter(), newItem.getSortLetter())
                && Objects.equals(oldItem.getAvatar(), newItem.getAvatar())
                && Integer.valueOf(oldItem.getSessionType()).equals(newItem.getSessionType())
                && Boolean.valueOf(oldItem.isOnline()).equals(newItem.isOnline());
    }

    @Override
    public MediatorLiveData<BaseSession> liveDataOf(BaseSession item) {
        return null;
    }

    /**
     * Returns the index of the first session whose sort letter equals sessionId. Returns -1 when
     * sessionId is null or empty, or when nothing matches.
     */
    public int indexOfSessionId(String sessionId) {
        if (!TextUtils.isEmpty(sessionId)) {
            List<BaseSession> sessionList = getData();
            // Linear scan in list order, so the first match wins: with sort letters A, A, B and
            // input "B" the result is 2.
            for (int i = 0; i < sessionList.size(); i++) {
                BaseSession item = sessionList.get(i);
                if (sessionId.equals(item.getSortLetter())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final void onMakeChatClick(int position, View view) {
        if (makeChatListener != null) {
            makeChatListener.onClick(getItem(position));
        }
    }

    // The letter header is shown only when the previous item has a different letter
    public final boolean isFirstInGroup(@NonNull BaseSession session) {
        // Example: with sort letters A, A, B at positions 0, 1, 2 the results are true, false,
        // true. Position 0 has no previous item and always gets a header, and a null previous item
        // also counts as a new group.
        int position = getPosition(session);
        if (position > 0) {
            BaseSession prev = getItem(position - 1);
            return prev == null || !Objects.equals(session.getSortLetter(), prev.getSortLetter());
        } else {
            return true;
        }
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull BaseSession item) {
        ContactHolder contactHolder = (ContactHolder) holder;
        boolean isFirst = isFirstInGroup(item);
        // Visibility is set on every bind because rows are recycled; a reused view would otherwise
        // keep the previous session's header state.
        ContactHolder.getTvFirstLetter(contactHolder).setVisibility(isFirst ? View.VISIBLE : View.GONE);
        ContactHolder.getTvFirstLetter(contactHolder).setText(item.getSortLetter());
        ContactHolder.getTvName(contactHolder).setText(item.getName());
        String avatar = item.getAvatar();
        // The default avatar is applied first so a recycled row never keeps the previous session's
        // picture; a non-empty avatar URL then replaces it.
        GlideUtils.showImage(ContactHolder.getIvAvatar(contactHolder), R.drawable.ic_avatar_default);
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.showImage(ContactHolder.getIvAvatar(contactHolder), avatar, -1);
        }
        // No online indicator for this session type
        if(item.getSessionType() == 1024){
            ContactHolder.getIvOnlineStatus(contactHolder).setVisibility(View.GONE);
        }else{
            // The icon is made visible again here because a recycled row may have been hidden by
            // the branch above.
            GlideUtils.showImage(ContactHolder.getIvOnlineStatus(contactHolder),
                    item.isOnline() ? R.drawable.img_online_icon : R.drawable.img_off_line_icon);
            ContactHolder.getIvOnlineStatus(contactHolder).setVisibility(View.VISIBLE);
        }
    }

    public void setMakeChatClickListener(ItemClickListener<BaseSession> itemClickListener) {
        this.makeChatListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A new listener is set on each bind, replacing the one from the view's earlier binding,
        // and it passes the position given to this bind call.
        ContactHolder.getIvMakeChat((ContactHolder) holder).setOnClickListener(v -> onMakeChatClick(position, v));
    }

    @Override
    @NonNull
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false);
        return new ContactHolder(view);
    }

    /**
     * Caches the five row views once per inflated view so binding avoids repeated lookups; as an
     * inner class it hands the adapter's lifecycle owner to the base holder. The static getters
     * take the holder as an argument.
     */
    public class ContactHolder extends BaseLifecycleViewHolder {
        private final ImageView ivAvatar;
        private final TextView tvName;
        private final TextView tvFirstLetter;
        private final ImageView ivMakeChat;
        private final ImageView ivOnlineStatus;

        private ContactHolder(View itemView) {
            super(itemView, FriendListAdapter.this.getLifecycleOwner());
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvFirstLetter = itemView.findViewById(R.id.tv_first_letter);
            ivMakeChat = itemView.findViewById(R.id.iv_make_chat);
            ivOnlineStatus = itemView.findViewById(R.id.iv_online_status);
        }

        public static ImageView getIvAvatar(ContactHolder holder) {
            return holder.ivAvatar;
        }

        public static ImageView getIvMakeChat(ContactHolder holder) {
            return holder.ivMakeChat;
        }

        public static ImageView getIvOnlineStatus(ContactHolder holder) {
            return holder.ivOnlineStatus;
        }

        public static TextView getTvFirstLetter(ContactHolder holder) {
            return holder.tvFirstLetter;
        }

        public static TextView getTvName(ContactHolder holder) {
            return holder.tvName;
        }
    }
}
