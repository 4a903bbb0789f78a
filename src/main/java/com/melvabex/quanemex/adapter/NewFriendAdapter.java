/*
 * Shows friend invites, drawing each row either as an invite the current user sent or as one the
 * user received. The choice is made by comparing the invite's sender id with the stored user id.
 * onBindViewHolder writes the row's position as the tag of the item view and of the accept and
 * refuse buttons. Item clicks and long clicks go through two listener fields, and accept and
 * refuse clicks go through the adapter's onClick, which dispatches on the view id. A received
 * invite that is still unanswered shows the accept and refuse buttons. An answered invite, and
 * every sent invite, shows a status text instead.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMFriendInvite;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

import quanemex.prefs.PrefsManager;

public class NewFriendAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {
    public Context mContext;
    /**
     * Invites in display order. The position tags written at bind time index into this list.
     */
    public ArrayList<VIMFriendInvite> mInvites = new ArrayList();
    public RecyclerViewItemClick.OnItemClickListener mItemClickListener;
    public RecyclerViewItemClick.OnLongClickListener mLongClickListener;
    public OnRefuseClickListener mRefuseListener;
    public OnAcceptClickListener mAcceptListener;

    /**
     * Attached to every row's item view at creation. It reports the position tag to the item click
     * listener when one is set.
     */
    public View.OnClickListener mOnItemClick = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            if (NewFriendAdapter.this.mItemClickListener != null) {
                NewFriendAdapter.this.mItemClickListener.onItemClick(v, ((Integer)v.getTag()).intValue());
            }
        }
    };

    /**
     * Attached to every row's item view at creation. It reports the tagged position to the long
     * click listener and consumes the press only when that listener is set.
     */
    public View.OnLongClickListener mOnItemLongClick = new View.OnLongClickListener()
    {
        public boolean onLongClick(View v)
        {
            if (NewFriendAdapter.this.mLongClickListener != null) {
                NewFriendAdapter.this.mLongClickListener.onLongClick(v, ((Integer)v.getTag()).intValue());
                return true;
            }
            // With no long click listener, returning false leaves the long press unconsumed, so the
            // item click listener fires when the touch ends.
            return false;
        }
    };

    public NewFriendAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Empties the list and redraws. This is the only method here that can leave the list empty,
     * because setData ignores empty input.
     */
    public void clear() {
        this.mInvites.clear();
        notifyDataSetChanged();
    }

    /**
     * Fills a row for an invite another user sent. If the sender's User is null, the row shows the
     * default avatar, the numeric sender id as the name, and the account line formatted with an
     * empty string.
     */
    public final void bindReceivedInvite(NewFriendHolder holder, VIMFriendInvite invite) {
        User fromUser = invite.getFromUser();
        if (fromUser != null) {
            loadAvatar(NewFriendHolder.getAvatarView(holder), fromUser.getAvatar());
            NewFriendHolder.getNameView(holder).setText(fromUser.getNick());
            NewFriendHolder.getNumberView(holder).setText(this.mContext.getString(R.string.tv_user_account, new Object[]{fromUser.getNumber()}));
        } else {
            NewFriendHolder.getAvatarView(holder).setImageResource(R.drawable.ic_avatar_default);
            NewFriendHolder.getNameView(holder).setText(String.valueOf(invite.getFromUserId()));
            NewFriendHolder.getNumberView(holder).setText(this.mContext.getString(R.string.tv_user_account, new Object[]{""}));
        }
        NewFriendHolder.getDescView(holder).setText(R.string.tv_other_request_add_friend);
        // The reason text is still set while the view is hidden.
        NewFriendHolder.getReasonView(holder).setVisibility(!TextUtils.isEmpty(invite.getDetail()) ? View.VISIBLE : View.GONE);
        NewFriendHolder.getReasonView(holder).setText(this.mContext.getString(R.string.tv_add_friend_request_reason, new Object[]{invite.getDetail()}));
        // Each branch sets the visibility of all three views, the buttons and the status text, so
        // a recycled row never keeps the previous invite's buttons. Any status other than accept
        // or reject, such as unanswered, shows both buttons and hides the status text.
        if (invite.getAnswerStatus() == VIMConstants.ANSWER_STATUS_ACCEPT) {
            NewFriendHolder.getAcceptView(holder).setVisibility(View.GONE);
            NewFriendHolder.getRefuseView(holder).setVisibility(View.GONE);
            NewFriendHolder.getStatusDescView(holder).setVisibility(View.VISIBLE);
            NewFriendHolder.getStatusDescView(holder).setText(R.string.tv_has_accept);
        } else if (invite.getAnswerStatus() == VIMConstants.ANSWER_STATUS_REJECT) {
            NewFriendHolder.getAcceptView(holder).setVisibility(View.GONE);
            NewFriendHolder.getRefuseView(holder).setVisibility(View.GONE);
            NewFriendHolder.getStatusDescView(holder).setVisibility(View.VISIBLE);
            NewFriendHolder.getStatusDescView(holder).setText(R.string.tv_has_refuse);
        } else {
            NewFriendHolder.getAcceptView(holder).setVisibility(View.VISIBLE);
            NewFriendHolder.getRefuseView(holder).setVisibility(View.VISIBLE);
            NewFriendHolder.getStatusDescView(holder).setVisibility(View.GONE);
        }
        NewFriendHolder.getCreateTimeView(holder).setText(DateUtil.getStringDate(invite.getCreateTime()));
    }

    /**
     * Returns null instead of throwing when the position is out of range. For example, with 2
     * invites, positions 2 and -1 both return null.
     */
    public VIMFriendInvite getItem(int pos) {
        return ((pos >= 0) && (pos < this.mInvites.size())) ? this.mInvites.get(pos) : null;
    }

    /**
     * Fills a row for an invite the current user sent. The buttons are always hidden and the
     * status text is always shown, because only the receiver can answer an invite.
     */
    public final void bindSentInvite(NewFriendHolder holder, VIMFriendInvite invite) {
        User toUser = invite.getToUser();
        NewFriendHolder.getAcceptView(holder).setVisibility(View.GONE);
        NewFriendHolder.getRefuseView(holder).setVisibility(View.GONE);
        NewFriendHolder.getStatusDescView(holder).setVisibility(View.VISIBLE);
        if (toUser != null) {
            loadAvatar(NewFriendHolder.getAvatarView(holder), toUser.getAvatar());
            NewFriendHolder.getNameView(holder).setText(toUser.getNick());
            NewFriendHolder.getNumberView(holder).setText(this.mContext.getString(R.string.tv_user_account, new Object[]{toUser.getNumber()}));
        } else {
            NewFriendHolder.getAvatarView(holder).setImageResource(R.drawable.ic_avatar_default);
            NewFriendHolder.getNameView(holder).setText(String.valueOf(invite.getToUserId()));
            NewFriendHolder.getNumberView(holder).setText(this.mContext.getString(R.string.tv_user_account, new Object[]{""}));
        }
        NewFriendHolder.getDescView(holder).setText(R.string.tv_has_send_add_friend_request);
        // The reason is hidden for sent invites, and the line must be reset because the row may
        // have shown a received invite's reason before.
        NewFriendHolder.getReasonView(holder).setVisibility(View.GONE);
        // A rejected invite uses a different string here than in bindReceivedInvite, and any other
        // status shows the waiting-for-verification text.
        if (invite.getAnswerStatus() == VIMConstants.ANSWER_STATUS_ACCEPT)
            NewFriendHolder.getStatusDescView(holder).setText(R.string.tv_has_accept);
        else if (invite.getAnswerStatus() == VIMConstants.ANSWER_STATUS_REJECT)
            NewFriendHolder.getStatusDescView(holder).setText(R.string.tv_refuse);
        else
            NewFriendHolder.getStatusDescView(holder).setText(R.string.tv_wait_verify);
        NewFriendHolder.getCreateTimeView(holder).setText(DateUtil.getStringDate(invite.getCreateTime()));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both cases load the default avatar.
     */
    private void loadAvatar(ImageView imageView, String avatar) {
        if(!TextUtils.isEmpty(avatar)){
            GlideUtils.showImage(imageView,avatar);
        }else{
            GlideUtils.showImage(imageView,R.drawable.ic_avatar_default);
        }
    }

    public int getItemCount() {
        return this.mInvites.size();
    }

    /**
     * Shared by the accept and refuse buttons of every row, which are told apart by their view id.
     * The position comes from the tag each button receives at bind time, and clicks on views with
     * any other id are ignored.
     */
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.tv_accept) {
            if (this.mAcceptListener != null)
                this.mAcceptListener.onAcceptClickLister(v, ((Integer)v.getTag()).intValue());
        } else if (id == R.id.tv_refuse) {
            if (this.mRefuseListener != null)
                this.mRefuseListener.onRefuseClickListener(v, ((Integer)v.getTag()).intValue());
        }
    }

    /**
     * Null or empty input changes nothing and sends no notification, so the old invites stay on
     * screen; call clear to empty the list. Non-empty input replaces the whole list.
     */
    public void setData(List<VIMFriendInvite> data) {
        if((data !=null) && (data.size() > 0)) {
            if(this.mInvites.size() > 0) {
                this.mInvites.clear();
            }
            this.mInvites.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setOnAcceptListener(OnAcceptClickListener listener) {
        this.mAcceptListener = listener;
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener listener)  {
        this.mItemClickListener = listener;
    }

    public void setOnLongClickListener(RecyclerViewItemClick.OnLongClickListener listener) {
        this.mLongClickListener = listener;
    }


    public void setOnRefuseListener(OnRefuseClickListener listener) {
        this.mRefuseListener = listener;
    }


    /**
     * Its view fields are private and are reached through the static getters below, each of which
     * takes the holder as its argument.
     */
    public static class NewFriendHolder extends BaseLifecycleViewHolder {
        private ImageView ivAvatar;
        private TextView tvAccept;
        private TextView tvCreateTime;
        private TextView tvDesc;
        private TextView tvName;
        private TextView tvNumber;
        private TextView tvReason;
        private TextView tvRefuse;
        private TextView tvStatusDesc;


        public NewFriendHolder(View itemView) {
            super(itemView);
            this.tvAccept = ((TextView)itemView.findViewById(R.id.tv_accept));
            this.tvRefuse = ((TextView)itemView.findViewById(R.id.tv_refuse));
            this.tvCreateTime = ((TextView)itemView.findViewById(R.id.tv_create_time));
            this.tvStatusDesc = ((TextView)itemView.findViewById(R.id.tv_status_desc));
            this.tvName = ((TextView)itemView.findViewById(R.id.tv_name));
            this.tvDesc = ((TextView)itemView.findViewById(R.id.tv_desc));
            this.tvReason = ((TextView)itemView.findViewById(R.id.tv_reason));
            this.ivAvatar = ((ImageView)itemView.findViewById(R.id.iv_avatar));
            this.tvNumber = ((TextView)itemView.findViewById(R.id.tv_number));
        }

        public static ImageView getAvatarView(NewFriendHolder holder) {
            return holder.ivAvatar;
        }

        public static TextView getAcceptView(NewFriendHolder holder) {
            return holder.tvAccept;
        }

        public static TextView getCreateTimeView(NewFriendHolder holder)
        {
            return holder.tvCreateTime;
        }

        public static TextView getDescView(NewFriendHolder holder)
        {
            return holder.tvDesc;
        }

        public static TextView getNameView(NewFriendHolder holder)
        {
            return holder.tvName;
        }

        public static TextView getNumberView(NewFriendHolder holder)
        {
            return holder.tvNumber;
        }

        public static TextView getReasonView(NewFriendHolder holder)
        {
            return holder.tvReason;
        }

        public static TextView getRefuseView(NewFriendHolder holder)
        {
            return holder.tvRefuse;
        }

        public static TextView getStatusDescView(NewFriendHolder holder) {
            return holder.tvStatusDesc;
        }
    }

    /**
     * Called with the clicked accept button and the position of its row.
     */
    public static abstract interface OnAcceptClickListener {
        public abstract void onAcceptClickLister(View paramView, int paramInt);
    }


    /**
     * Called with the clicked refuse button and the position of its row.
     */
    public static abstract interface OnRefuseClickListener {
        public abstract void onRefuseClickListener(View paramView, int paramInt);
    }


    /**
     * Tags the item view and both buttons with the current position, because their listeners are
     * shared and learn which row was clicked only from these tags.
     */
    @Override
    public void onBindViewHolder(BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
        NewFriendHolder newFriendHolder = (NewFriendHolder) holder;
        holder.itemView.setTag(Integer.valueOf(position));
        NewFriendHolder.getRefuseView(newFriendHolder).setTag(Integer.valueOf(position));
        NewFriendHolder.getAcceptView(newFriendHolder).setTag(Integer.valueOf(position));
        VIMFriendInvite friendInvite = mInvites.get(position);
        // invites sent by the current user are shown differently from received ones
        if(friendInvite.getFromUserId() == PrefsManager.getInstance().getUserId()){
            bindSentInvite(newFriendHolder,friendInvite);
        }else{
            bindReceivedInvite(newFriendHolder,friendInvite);
        }
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached once per created row and shared by all rows, so they must read
        // the position from the tags rather than capture it here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_friend, parent, false);
        NewFriendHolder holder = new NewFriendHolder(view);
        holder.itemView.setOnClickListener(mOnItemClick);
        holder.itemView.setOnLongClickListener(mOnItemLongClick);
        NewFriendHolder.getAcceptView(holder).setOnClickListener(this);
        NewFriendHolder.getRefuseView(holder).setOnClickListener(this);
        return holder;
    }
}
