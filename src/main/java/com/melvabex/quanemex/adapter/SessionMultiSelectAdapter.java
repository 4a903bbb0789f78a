/*
 * Binds a list of selectable sessions in which each row shows an avatar, a name, a check box and,
 * for some rows, a letter header and a group member count. For session type SESSION_GROUP,
 * liveDataOf loads a user whose id comes from the session key and copies its avatar, display name
 * and number into the session object itself. shouldShowFirstLetter decides whether a row gets a
 * letter header by comparing its sort letter with the row above, and findPositionByKey maps a
 * letter to the first row with that letter. refreshSelection and the payload overload of
 * onBindViewHolder work as a pair, so that a change in selection only flips the check box.
 */
package com.melvabex.quanemex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.mode.SessionMultiSelectMode;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.List;
import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;
import androidx.arch.core.util.Function;

public class SessionMultiSelectAdapter extends BaseDataAdapter<SessionMultiSelectMode.MultiSelectSession> {

    public SessionMultiSelectAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public boolean areContentsTheSame(SessionMultiSelectMode.MultiSelectSession item1, SessionMultiSelectMode.MultiSelectSession item2) {
        // Full equality decides whether a row must rebind; identity is decided separately by
        // session key below.
        return Objects.equals(item1, item2);
    }

    @Override
    public boolean areItemsTheSame(SessionMultiSelectMode.MultiSelectSession item1, SessionMultiSelectMode.MultiSelectSession item2) {
        // Two entries count as the same row when their session keys match, even if the name,
        // avatar or selection differ.
        return Objects.equals(item1.getSessionKey(), item2.getSessionKey());
    }

    @Override
    public LiveData<SessionMultiSelectMode.MultiSelectSession> liveDataOf(@NonNull SessionMultiSelectMode.MultiSelectSession session) {
        if (session.getSessionType() == VIMConstants.SESSION_GROUP) {
            // The id comes from the session key and is narrowed to int, so any bits above the int
            // range are dropped.
            int userId = (int) SessionKeyBuilder.getSessionId(session.getSessionKey());
            LiveData<VIMUser> userLiveData = VIMManager.instance().getUserData().loadUser(userId);
            // The mapping changes and returns the same session instance rather than a copy, so the
            // list item already holds the user's avatar, name and number after each emission; a
            // null user leaves the old values as they are.
            return Transformations.map(userLiveData, (Function<VIMUser, SessionMultiSelectMode.MultiSelectSession>) input -> {
                if (null != input) {
                    session.setAvatar(input.getAvatar());
                    session.setName(input.getDisplayName());
                    session.number = input.getNumber();
                }
                return session;
            });
        } else {
            // Other session types get no live data, so their rows show only what the list item
            // already holds.
            return null;
        }
    }

    /**
     * Returns the index of the first row whose sort letter equals the given letter, or -1 for an
     * empty or null letter or when nothing matches; with letters A, A, B the key "B" gives 2.
     */
    public int findPositionByKey(String firstLetter) {
        if (!TextUtils.isEmpty(firstLetter)) {
            List<SessionMultiSelectMode.MultiSelectSession> sessionList = getData();
            for (int i = 0; i < sessionList.size(); ++i) {
                if (firstLetter.equals(sessionList.get(i).getSortLetter())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * SESSION_GROUP rows never get a header; any other row gets one when it is first, when it is
     * not found (position -1), or when its letter differs from the row above. For letters A, A, B
     * the headers show on rows 0 and 2 only.
     */
    public final boolean shouldShowFirstLetter(@NonNull SessionMultiSelectMode.MultiSelectSession currentItem) {
        if (currentItem.getSessionType() == VIMConstants.SESSION_GROUP) {
            return false;
        } else {
            int position = getPosition(currentItem);
            if (position <= 0) return true;
            BaseSession previousItem = getItem(position - 1);
            if (null == previousItem) return true;
            return !Objects.equals(currentItem.getSortLetter(), previousItem.getSortLetter());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload is taken to be the Boolean that refreshSelection posts, and only its
        // first element is read; any other payload type would fail the cast.
        if (!payloads.isEmpty()) {
            // Partial update: the payload carries only the new selection state
            MultiSelectHolder multiSelectHolder = (MultiSelectHolder) holder;
            boolean isSelected = (boolean) payloads.get(0);
            multiSelectHolder.ckbSelect.setChecked(isSelected);
        } else {
            // With no payload, the full bind runs through the base adapter.
            onBindViewHolder(holder, position);
        }
    }

    /**
     * Posts the current selection state as the payload, so only the check box is updated and the
     * avatar and texts are not bound again; a session that is not in the list is ignored.
     */
    public void refreshSelection(SessionMultiSelectMode.MultiSelectSession session) {
        int position = getPosition(session);
        if (position >= 0) {
            notifyItemChanged(position, session.isSelected());
        }
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder baseViewHolder, @NonNull SessionMultiSelectMode.MultiSelectSession itemData) {
        MultiSelectHolder multiSelectHolder = (MultiSelectHolder) baseViewHolder;
        boolean isShowFirstLetter = shouldShowFirstLetter(itemData);
        multiSelectHolder.tvFirstLetter.setVisibility(isShowFirstLetter ? View.VISIBLE : View.GONE);
        // The letter text is set even when the header is hidden, so that a recycled view never
        // keeps an old letter.
        multiSelectHolder.tvFirstLetter.setText(itemData.getSortLetter());
        GlideUtils.showImage(multiSelectHolder.ivAvatar, itemData.getAvatar());
        multiSelectHolder.tvName.setText(itemData.getName());
        if (itemData.getSessionType() == VIMConstants.SESSION_GROUP) {
            // Counts are turned into strings before they are passed to the format resource, for
            // example 3 and 50 become "3" and "50".
            multiSelectHolder.tvGroupCount.setText(
                    baseViewHolder.itemView.getResources().getString(R.string.tv_group_count,
                            itemData.getGroupCount() + "", itemData.getGroupLimit() + ""));
            multiSelectHolder.tvGroupCount.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because holders are recycled between group and other rows.
            multiSelectHolder.tvGroupCount.setVisibility(View.GONE);
        }
        multiSelectHolder.ckbSelect.setChecked(itemData.isSelected());
        // A session that is not selectable keeps its checked state but its box is disabled.
        multiSelectHolder.ckbSelect.setEnabled(itemData.isSelectable());
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        return new MultiSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session_multi_select, parent, false));
    }

    public class MultiSelectHolder extends BaseLifecycleViewHolder {

        private final TextView tvFirstLetter;
        private final ImageView ivAvatar;
        private final TextView tvName;
        private final TextView tvGroupCount;
        private final CheckBox ckbSelect;

        public MultiSelectHolder(@NonNull View itemView) {
            // The holder reuses the adapter's lifecycle owner, so it can only be created through
            // an adapter instance.
            super(itemView, SessionMultiSelectAdapter.this.getLifecycleOwner());
            tvFirstLetter = itemView.findViewById(R.id.txt_first_letter);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvGroupCount = itemView.findViewById(R.id.tv_group_count);
            ckbSelect = itemView.findViewById(R.id.ckb_select);
        }
    }
}
