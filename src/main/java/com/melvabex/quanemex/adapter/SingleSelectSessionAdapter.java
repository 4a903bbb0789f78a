/*
 * Shows sessions for single selection, with one name and one avatar per row. No lifecycle owner is
 * supplied and no live data is attached, so rows show only the data in the list. Items are
 * compared only with BaseSession.equals.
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
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.adapter.BaseDataAdapter;

public class SingleSelectSessionAdapter extends BaseDataAdapter<BaseSession> {

    /**
     * Passes no lifecycle owner to the base adapter, unlike the other adapters here.
     */
    public SingleSelectSessionAdapter() {
    }

    @Override
    public boolean areItemsTheSame(BaseSession oldItem, BaseSession newItem) {
        // Every old session matches every new one, so whether a row is reused depends only on
        // equals in areContentsTheSame.
        return true;
    }

    @Override
    public boolean areContentsTheSame(BaseSession oldItem, BaseSession newItem) {
        // oldItem must not be null, since equals is called on it directly.
        return oldItem.equals(newItem);
    }

    @Override
    public LiveData<BaseSession> liveDataOf(@NonNull BaseSession item) {
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder baseViewHolder, @NonNull BaseSession itemData) {
        SessionHolder sessionHolder = (SessionHolder) baseViewHolder;
        sessionHolder.name.setText(itemData.getName());
        // The image is loaded through GlideUtils from the session's avatar value.
        GlideUtils.showImage(sessionHolder.avatar, itemData.getAvatar());
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_select_session, parent, false);
        return new SessionHolder(itemView);
    }

    public class SessionHolder extends BaseLifecycleViewHolder {

        private final TextView name;
        private final ImageView avatar;

        public SessionHolder(@NonNull View itemView) {
            // Calls the holder constructor that takes no lifecycle owner.
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            avatar = itemView.findViewById(R.id.iv_avatar);
        }
    }
}
