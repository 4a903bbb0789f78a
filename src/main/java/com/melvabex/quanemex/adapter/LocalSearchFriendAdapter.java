/*
 * Shows local search results as session rows with an avatar and a name, highlighting the first
 * match of the current keyword. Binding reads the keyword at that moment, and setKeyword does not
 * notify. A new keyword therefore appears only on rows bound afterwards, for example after
 * setData. Row clicks reach itemClickListener through the adapter, using the position stored in
 * each root view's tag.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LocalSearchFriendAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {

    public RecyclerViewItemClick.OnItemClickListener itemClickListener;

    public List<BaseSession> sessions = new ArrayList<>();

    /**
     * The constructor and setKeyword keep this non-null, so indexOf in onBindViewHolder always
     * gets a string.
     */
    public String keyword;

    public Context context;

    public LocalSearchFriendAdapter(Context ctx) {
        this.keyword = "";
        this.context = ctx;
    }

    /**
     * Returns null instead of throwing for out-of-range positions.
     */
    public BaseSession getSession(int position) {
        if (position < 0 || position >= sessions.size()) {
            return null;
        }
        return sessions.get(position);
    }

    public void setKeyword(String key) {
        // Null is stored as "", which the highlighting code relies on.
        if (key != null) {
            keyword = key;
        } else {
            keyword = "";
        }
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    @Override
    public void onClick(View v) {
        if (null != itemClickListener) {
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * 重新添加联系人列表
     */
    public void setData(List<BaseSession> list) {
        // The old rows are cleared first, so a null or empty list leaves the adapter empty; both
        // branches redraw.
        sessions.clear();
        if (null != list && list.size() > 0) {
            sessions.addAll(list);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final SessionHolder userHolder = (SessionHolder) holder;
        userHolder.itemView.setTag(position);
        // Hidden on every bind, so a recycled row never shows it.
        userHolder.getSessionIdView().setVisibility(View.GONE);
        final BaseSession session = sessions.get(position);
        if (!TextUtils.isEmpty(session.getAvatar())) {
            GlideUtils.showImage(userHolder.getAvatarView(), session.getAvatar());
        } else {
            GlideUtils.showImage(userHolder.getAvatarView(), R.drawable.ic_avatar_default);
        }
        userHolder.getUserNameView().setText(session.getName());
        // The name is read back from the TextView, so a null session name becomes "" here.
        String name = userHolder.getUserNameView().getText().toString();
        // For name "Alice Wang" and keyword "Wang", start is 6 and the highlight covers 6 to 10;
        // only the first occurrence is marked. An empty keyword gives start 0 and an empty range.
        int start = name.indexOf(keyword);
        if (start >= 0) {
            IMUIHelper.setTextHilighted(userHolder.getUserNameView(),
                    name, start, start + keyword.length());
        }
        // This view's text is not set in this method, so the match runs on whatever text it
        // already holds, and the view stays hidden.
        String account = userHolder.getSessionIdView().getText().toString();
        start = account.indexOf(keyword);
        if (start >= 0) {
            IMUIHelper.setTextHilighted(userHolder.getSessionIdView(),
                    account, start, start + keyword.length());
        }
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_local_search_friend, parent, false);
        SessionHolder holder = new SessionHolder(view);
        // The adapter handles clicks on the root view, whose tag holds the position set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * Looks up the avatar, name and session id views once at creation so each bind reuses them.
     */
    public class SessionHolder extends BaseLifecycleViewHolder {

        private ImageView ivUserAvatar;

        private TextView tvUserName;

        private TextView tvSessionId;

        public SessionHolder(View itemView) {
            super(itemView);
            ivUserAvatar = itemView.findViewById(R.id.iv_user_avatar);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvSessionId = itemView.findViewById(R.id.tv_session_id);
        }

        public ImageView getAvatarView() {
            return ivUserAvatar;
        }

        public TextView getSessionIdView() {
            return tvSessionId;
        }

        public TextView getUserNameView() {
            return tvUserName;
        }

    }

}
