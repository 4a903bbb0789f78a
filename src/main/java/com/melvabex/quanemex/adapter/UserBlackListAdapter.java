/*
 * Shows a list of users, one row each with avatar, nickname and signature. The adapter owns its
 * users list: setData replaces the contents and removeUser drops one entry, and both then trigger
 * a full refresh. Every row's view uses the adapter itself as click and long-click handler. Those
 * handlers pass on the row position that onBindViewHolder stored as the view's tag.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserBlackListAdapter extends BaseLifeCycleAdapter implements View.OnClickListener, View.OnLongClickListener {
    public RecyclerViewItemClick.OnItemClickListener itemClickListener;
    public RecyclerViewItemClick.OnLongClickListener longClickListener;
    /**
     * setData copies elements into this list rather than keeping the caller's list, so later
     * changes to the caller's list are not seen here.
     */
    public ArrayList<VIMUser> users = new ArrayList<>();
    public Logger logger = Logger.getLogger(UserBlackListAdapter.class);
    public Context context;

    public UserBlackListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null for an out-of-range position instead of throwing. For example, pos 3 on a list
     * of 3 users gives null.
     */
    public VIMUser getUser(int pos) {
        if (pos < 0 || pos >= users.size()) {
            return null;
        }
        return users.get(pos);
    }

    /**
     * Out-of-range positions are ignored. After a removal every later row moves up by one, and the
     * full refresh rebinds them so their position tags match again.
     */
    public void removeUser(int pos){
         if (pos<0 || pos >= users.size()){
             return;
         }
        users.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return Math.max(users.size(), 0);
    }


    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is the position written in onBindViewHolder, cast back to int.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            longClickListener.onLongClick(v, (int) v.getTag());
            return true;
        }
        // Returning true consumes the long press, so no normal click follows on release. Without
        // a long-click listener the press stays unconsumed.
        return false;
    }

    public void setData(List<VIMUser> appUsers) {
        // A null list is ignored and keeps the current users, while an empty list clears them.
        if (appUsers == null) {
            return;
        }
        users.clear();
        users.addAll(appUsers);
        notifyDataSetChanged();
    }

    public void setItemClick(RecyclerViewItemClick.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnLongClickListener(RecyclerViewItemClick.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(BaseLifecycleViewHolder baseLifecycleViewHolder, int i) {
        super.onBindViewHolder(baseLifecycleViewHolder, i);
        // Read back by onClick and onLongClick to tell listeners which row was touched.
        baseLifecycleViewHolder.itemView.setTag(i);
        if (users.size() > 0) {
            final UserBlackListHolder holder = (UserBlackListHolder) baseLifecycleViewHolder;
            VIMUser user = users.get(i);
            if (user != null) {
                if (TextUtils.isEmpty(user.getAvatar())) {
                    GlideUtils.showImage(UserBlackListHolder.getIvUser(holder), R.drawable.ic_avatar_default);
                } else {
                    GlideUtils.showImage(UserBlackListHolder.getIvUser(holder), user.getAvatar());
                }
                UserBlackListHolder.getTvUserName(holder).setText(user.getNick());
                // A null or empty signature shows the default signature text instead.
                UserBlackListHolder.getTvUserSignInfo(holder).setText(TextUtils.isEmpty(user.getSignature()) ? context.getString(R.string.tv_default_sign_info) : user.getSignature());
            }

        }
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_layout_user, viewGroup, false);
        UserBlackListHolder holder = new UserBlackListHolder(itemView);
        // One handler, the adapter, serves all rows and tells them apart by the position tag.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
        return holder;
    }

    /**
     * Looks up the three views once per inflated row, and the static getters give the adapter
     * access to them.
     */
    public class UserBlackListHolder extends BaseLifecycleViewHolder {

        private TextView tvUserName;
        private TextView tvUserSignInfo;
        private ImageView ivUser;

        public UserBlackListHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvUserSignInfo = itemView.findViewById(R.id.tv_user_signature);
            ivUser = itemView.findViewById(R.id.img_user_avatar);
        }

        public static ImageView getIvUser(UserBlackListHolder holder) {
            return holder.ivUser;
        }

        public static TextView getTvUserName(UserBlackListHolder holder) {
            return holder.tvUserName;
        }

        public static TextView getTvUserSignInfo(UserBlackListHolder holder) {
            return holder.tvUserSignInfo;
        }
    }
}
