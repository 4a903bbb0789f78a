/*
 * Shows user search results as rows with an avatar, a name, and a second line that highlights
 * where the keyword occurs. The highlight is placed in the nickname if the keyword occurs there,
 * otherwise in the phone number. The keyword is read only when a row is bound, and setKeyword
 * sends no notification, so a new keyword shows only after the rows are bound again, for example
 * by setData. Clicks on the row container and on the add-friend button both go to onClick, which
 * dispatches on the view id and reads the position from the tag written at bind time.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {
    public RecyclerViewItemClick.OnItemClickListener mItemClickListener;

    /**
     * Never null, because setKeyword replaces null with "". An empty keyword matches at index 0 of
     * the nickname, which gives a highlight range from 0 to 0.
     */
    public String mKeyword = "";
    public Context mContext;
    public List<VIMUser> mUsers = new ArrayList();

    public OnAddFriendListener mAddFriendListener;

    public void setOnAddFriendListener(OnAddFriendListener listener) {
        this.mAddFriendListener = listener;
    }

    public SearchFriendAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the keyword without redrawing the rows.
     */
    public void setKeyword(String keyword) {
        if (keyword != null) {
            this.mKeyword = keyword;
        } else {
            this.mKeyword = "";
        }
    }

    public Object getItem(int position) {
        if ((position < 0) && (position < this.mUsers.size())) {
            position = 0;
        }
        return this.mUsers.get(position);
    }

    public int getItemCount() {
        return this.mUsers.size();
    }

    /**
     * The container and the add-friend button of every row both route here, and the two are told
     * apart by their view id.
     */
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.ctl_contact_item) {
            if (this.mItemClickListener != null) {
                this.mItemClickListener.onItemClick(v, ((Integer)v.getTag()).intValue());
            }
        } else if (id == R.id.tv_add_friend) {
            if (this.mAddFriendListener != null)
                this.mAddFriendListener.onAddFriendListener(v, ((Integer)v.getTag()).intValue());
        }
    }

    /**
     * The list is cleared first, so null or empty input leaves no results, and the rows are
     * redrawn in both cases.
     */
    public void setData(List<VIMUser> data) {
        this.mUsers.clear();
        if((data !=null) && (data.size() > 0)){
            this.mUsers.addAll(data);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public static abstract interface OnAddFriendListener {
        public abstract void onAddFriendListener(View paramView, int paramInt);
    }

    /**
     * Its view fields are private and are reached through the static getters, each of which takes
     * the holder as its argument.
     */
    public static class FriendHolder extends BaseLifecycleViewHolder {
        private TextView tvUserName;
        private TextView tvAddFriend;
        private TextView tvUserSign;
        private ImageView ivUserAvatar;
        private ConstraintLayout ctlContactItem;

        public FriendHolder(View itemView) {
            super(itemView);
            this.ctlContactItem = itemView.findViewById(R.id.ctl_contact_item);
            this.ivUserAvatar = ((ImageView) itemView.findViewById(R.id.iv_user_avatar));
            this.tvUserName = ((TextView) itemView.findViewById(R.id.tv_user_name));
            this.tvUserSign = ((TextView) itemView.findViewById(R.id.tv_user_sign));
            this.tvAddFriend = ((TextView) itemView.findViewById(R.id.tv_add_friend));
        }

        public static ConstraintLayout getContainer(FriendHolder holder) {
            return holder.ctlContactItem;
        }

        public static ImageView getAvatar(FriendHolder holder) {
            return holder.ivUserAvatar;
        }

        public static TextView getAddFriend(FriendHolder holder) {
            return holder.tvAddFriend;
        }

        public static TextView getName(FriendHolder holder) {
            return holder.tvUserName;
        }

        public static TextView getSign(FriendHolder holder) {
            return holder.tvUserSign;
        }

    }

    @Override
    public void onBindViewHolder(BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
        FriendHolder friendHolder = (FriendHolder) holder;
        // Both clickable views carry the current position, because the shared onClick learns the
        // row only from these tags.
        FriendHolder.getContainer(friendHolder).setTag(Integer.valueOf(position));
        FriendHolder.getAddFriend(friendHolder).setTag(Integer.valueOf(position));
        VIMUser user = this.mUsers.get(position);
        if (!TextUtils.isEmpty(user.getAvatar())) {
            GlideUtils.showImage(FriendHolder.getAvatar(friendHolder), user.getAvatar());
        } else {
            GlideUtils.showImage(FriendHolder.getAvatar(friendHolder), R.drawable.ic_avatar_default);
        }
        // The formatted display name is only a fallback: a non-empty nickname overwrites it on the
        // next lines.
        FriendHolder.getName(friendHolder).setText(this.mContext.getString(R.string.add_friend_logo, user.getDisplayName()));
        String nick = user.getNick();
        if (!TextUtils.isEmpty(nick)) {
            FriendHolder.getName(friendHolder).setText(nick);
        }
        String nickName = user.getNick();
        // The nickname is searched before the phone. For example, with keyword "12", nickname
        // "Amy" and phone "0312", nickIndex is -1 and phoneIndex is 2, so characters 2 to 4 of the
        // phone are highlighted.
        int nickIndex = user.getNick().indexOf(this.mKeyword);
        int phoneIndex = user.getPhone().indexOf(this.mKeyword);
        if (nickIndex >= 0)
            IMUIHelper.setTextHilighted(FriendHolder.getSign(friendHolder), nickName, nickIndex, this.mKeyword.length() + nickIndex);
        else if (phoneIndex >= 0) {
            String phone = user.getPhone();
            IMUIHelper.setTextHilighted(FriendHolder.getSign(friendHolder), phone, phoneIndex, this.mKeyword.length() + phoneIndex);
        } else
            FriendHolder.getSign(friendHolder).setText(nickName);
        // The listeners are set again on every bind, always to this adapter.
        FriendHolder.getContainer(friendHolder).setOnClickListener(this);
        FriendHolder.getAddFriend(friendHolder).setOnClickListener(this);
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The created holder gets no listeners here; onBindViewHolder attaches them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_friend, parent, false);
        return new FriendHolder(view);
    }
}
