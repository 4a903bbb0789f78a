/*
 * Shows a mixed list of three row kinds, all built from JoinSessionItem values: a hint line, a
 * session row with name and avatar, and an empty placeholder. The item's view type drives both
 * onCreateViewHolder, which picks the layout and holder class, and bindItem, which casts to that
 * holder. The type returned by getItemViewType must therefore match the holder created for it.
 * Items come from the static factories, each of which fills only the field its type uses. Diffing
 * matches rows by type and compares text and session for content.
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
import androidx.lifecycle.LiveData;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public class HardwareJoinSessionAdapter extends BaseDataAdapter<HardwareJoinSessionAdapter.JoinSessionItem> {

    public HardwareJoinSessionAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's constant (1, 2 or 3), which RecyclerView hands back to
        // onCreateViewHolder as viewType.
        return getItem(position).getViewType();
    }

    @Override
    public boolean areItemsTheSame(@NonNull JoinSessionItem oldItem, @NonNull JoinSessionItem newItem) {
        // Identity rests only on the view type, so two data rows for different sessions are told
        // apart only by areContentsTheSame.
        return oldItem.getViewType() == newItem.getViewType();
    }

    @Override
    public boolean areContentsTheSame(@NonNull JoinSessionItem oldItem, @NonNull JoinSessionItem newItem) {
        // Objects.equals lets two null texts or two null sessions compare equal; session equality
        // follows BaseSession.equals.
        return (oldItem.getViewType() == newItem.getViewType()) &&
                (Objects.equals(oldItem.getText(), newItem.getText())) &&
                (Objects.equals(oldItem.getSession(), newItem.getSession()));
    }

    @Override
    public LiveData<JoinSessionItem> liveDataOf(@NonNull JoinSessionItem joinSessionItem) {
        // No per-item LiveData is supplied for these rows.
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder viewHolder, @NonNull JoinSessionItem item) {
        // The type decides which holder cast is valid; an empty-type row falls through both
        // branches and is left as inflated.
        int type = item.getViewType();
        if (type == JoinSessionItem.TYPE_HINT) {
            // The cast holds because onCreateViewHolder built a HintHolder for this same type
            // value.
            HintHolder hintHolder = (HintHolder) viewHolder;
            hintHolder.getHintView().setText(item.getText());
        } else if (type == JoinSessionItem.TYPE_DATA) {
            DataHolder dataHolder = (DataHolder) viewHolder;
            BaseSession session = item.getSession();
            // A data item without a session shows an empty name and, below, a default avatar.
            dataHolder.getNameView().setText(session == null ? "" : session.getName());
            String avatar = session == null ? "" : session.getAvatar();
            // TextUtils.isEmpty treats null and "" alike, so both fall back to a drawable instead
            // of a URL.
            if (!TextUtils.isEmpty(avatar)) {
                GlideUtils.showImage(dataHolder.getAvatarView(), avatar);
            } else {
                int resId;
                // Session type 128 selects ic_tmp_avatar; any other type, or a null session, gets
                // ic_avatar_default.
                if (session != null && session.getSessionType() == 128) {
                    resId = R.drawable.ic_tmp_avatar;
                } else {
                    resId = R.drawable.ic_avatar_default;
                }
                GlideUtils.showImage(dataHolder.getAvatarView(), resId);
            }
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_HINT and TYPE_DATA get their own layouts, and any other value, TYPE_EMPTY included,
        // gets the empty layout; attachToRoot is false so RecyclerView attaches the view itself.
        if (viewType == JoinSessionItem.TYPE_HINT) {
            return new HintHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hardware_join_session_hint,parent,false));
        } else if (viewType == JoinSessionItem.TYPE_DATA) {
            return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hardware_join_session_data,parent,false));
        }
        return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hardware_join_session_empty,parent,false));
    }

    /**
     * Inner class so it can pass the adapter's lifecycle owner to the base holder.
     */
    public class HintHolder extends BaseLifecycleViewHolder {

        private final TextView tvHint;

        public HintHolder(@NonNull View itemView) {
            super(itemView, getLifecycleOwner());
            tvHint = itemView.findViewById(R.id.tv_hint);
        }

        public TextView getHintView() {
            return tvHint;
        }
    }

    /**
     * Looks up the avatar and name views once at creation, so bindItem reuses them on every
     * rebind.
     */
    public class DataHolder extends BaseLifecycleViewHolder {

        private final ImageView ivAvatar;

        private final TextView tvName;

        public DataHolder(@NonNull View itemView) {
            super(itemView, getLifecycleOwner());
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        public ImageView getAvatarView() {
            return ivAvatar;
        }

        public TextView getNameView() {
            return tvName;
        }

    }

    /**
     * Holds no child views; it gives every unmatched view type a holder to return.
     */
    public class EmptyHolder extends BaseLifecycleViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView, getLifecycleOwner());
        }
    }

    /**
     * Row model whose viewType is fixed at construction, while text and session stay mutable.
     */
    public static class JoinSessionItem {
        public static final int TYPE_HINT = 1;

        public static final int TYPE_DATA = 2;

        public static final int TYPE_EMPTY = 3;

        public final int viewType;

        public String text;

        public BaseSession session;

        public JoinSessionItem(int viewType) {
            this.viewType = viewType;
            // These defaults mean a hint or empty item carries no session and a data item carries
            // "" as text.
            this.text = "";
            this.session = null;
        }

        public static JoinSessionItem createEmpty() {
            return new JoinSessionItem(TYPE_EMPTY);
        }

        /**
         * The session may be null; bindItem then shows an empty name and the default avatar.
         */
        public static JoinSessionItem createData(BaseSession item) {
            JoinSessionItem data = new JoinSessionItem(TYPE_DATA);
            data.setSession(item);
            return data;
        }

        /**
         * The keyword is stored as the hint text and shown unchanged by bindItem.
         */
        public static JoinSessionItem createHint(String keyword) {
            JoinSessionItem data = new JoinSessionItem(TYPE_HINT);
            data.setText(keyword);
            return data;
        }

        public String getText() {
            return text;
        }

        public BaseSession getSession() {
            return session;
        }

        public int getViewType() {
            return viewType;
        }

        public final void setText(String text) {
            this.text = text;
        }

        public final void setSession(BaseSession session) {
            this.session = session;
        }
    }
}
