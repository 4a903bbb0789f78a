/*
 * Shows a list of sessions as rows of avatar and name, keeping its own list rather than using a
 * data adapter. setData replaces that list and redraws every row. Each bind stores the row's
 * position as the view tag. The adapter is the click handler of every row and turns a click into
 * an onItemClickListener call with that tagged position.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SessionAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {

    public Logger logger = Logger.getLogger(SessionAdapter.class);

    public Context context;

    /**
     * Owned by the adapter. setData copies elements into it rather than keeping the caller's list.
     */
    public List<BaseSession> sessions;

    public RecyclerViewItemClick.OnItemClickListener onItemClickListener;

    public RecyclerViewItemClick.OnLongClickListener onLongClickListener;

    public SessionAdapter( Context context) {
        this.sessions = new ArrayList<BaseSession>();
        this.context = context;
    }

    /**
     * Returns null for any position outside 0 to size-1, such as -1 or size, instead of throwing.
     */
    public BaseSession getSession(int position) {
        if (position < 0 || position >= sessions.size()) {
            return null;
        }
        return sessions.get(position);
    }

    @Override
    public int getItemCount() {
        return Math.max(0, sessions.size());
    }

    @Override
    public void onClick(View v) {

        // The tag is the Integer position set in onBindViewHolder. setData rebinds every row
        // through notifyDataSetChanged, so after each setData the tags match the current list.
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
    }

    public void setData(List<BaseSession> sessions) {
        // The list is cleared first, so passing null or an empty list leaves the adapter empty
        // rather than keeping the old sessions.
        this.sessions.clear();
        if(sessions != null && sessions.size()>0) {
            this.sessions.addAll(sessions);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLongClickListener(RecyclerViewItemClick.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SessionHolder sessionHolder = (SessionHolder) holder;
        // onClick relies on this tag being the bound position and casts it back to Integer.
        sessionHolder.itemView.setTag(position);
        BaseSession session = this.sessions.get(position);
        GlideUtils.showImage(SessionHolder.getAvatarView(sessionHolder), session.getAvatar());
        SessionHolder.getNameView(sessionHolder).setText(session.getName());
    }



    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_session, parent, false);
        SessionHolder holder = new SessionHolder(view);
        // The adapter is the one listener shared by all rows, so a row is identified only by its
        // tag.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    /**
     * Static holder built with the single-argument base constructor, so no lifecycle owner is
     * passed.
     */
    public static class SessionHolder extends BaseLifecycleViewHolder {

        private TextView tvSessionName;
        private ImageView ivSession;

        private SessionHolder(@NonNull View itemView) {
            super(itemView);
            tvSessionName = itemView.findViewById(R.id.tv_session_name);
            ivSession = itemView.findViewById(R.id.iv_session);
        }

        public static ImageView getAvatarView(SessionHolder holder) {
            return holder.ivSession;
        }

        public static TextView getNameView(SessionHolder holder) {
            return holder.tvSessionName;
        }

    }
}
