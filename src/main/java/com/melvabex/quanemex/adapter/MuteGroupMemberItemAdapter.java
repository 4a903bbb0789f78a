/*
 * Keeps a list of session key strings and shows each one as a row with a name and avatar that
 * update live from the SDK. Group sessions are looked up through the group data and single-user
 * sessions through the user data. addMember, removeMember and setData change the list and notify
 * the RecyclerView. onBindViewHolder stores each row's position as the item view's tag, and
 * onClick and onLongClick read that tag back to report the position to the listeners. Each Holder
 * keeps the LiveData it observes, so a recycled row drops its old observer before it observes the
 * data for its new key.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MuteGroupMemberItemAdapter extends BaseLifeCycleAdapter implements View.OnLongClickListener, View.OnClickListener {

    /**
     * Session keys, one per row, in display order. getMembers returns this same list, so changes a
     * caller makes to it send no notification to the RecyclerView.
     */
    public ArrayList<String> mData = new ArrayList<>();
    public Context mContext;
    public RecyclerViewItemClick.OnItemClickListener mItemClickListener;
    public RecyclerViewItemClick.OnLongClickListener mLongClickListener;


    public MuteGroupMemberItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Null keys are ignored and duplicates are kept. Only the new last row is notified: with 3
     * keys, the new one is inserted at position 3.
     */
    public void addMember(String member) {
        if (member == null)
            return;
        mData.add(member);
        notifyItemInserted(mData.size() - 1);
    }

    public ArrayList getMembers() {
        return mData;
    }

    /**
     * Out-of-range positions are ignored. For example, with 5 keys, removing position 1 leaves 4
     * keys and rebinds positions 1 to 3, a range of 4 - 1 = 3 rows.
     */
    public void removeMember(int pos) {
        if (pos < 0 || pos >= mData.size())
            return;
        mData.remove(pos);
        notifyItemRemoved(pos);
        // the rows below move up one: rebinding them renews the position tags that clicks read
        notifyItemRangeChanged(pos, mData.size() - pos);
    }

    public int getItemCount() {
        return Math.max(mData.size(), 0);
    }

    public void onClick(View v)
    {
        if (this.mItemClickListener != null) {
            // The tag is the position written in onBindViewHolder at the row's last bind.
            this.mItemClickListener.onItemClick(v, ((Integer)v.getTag()).intValue());
        }
    }

    public boolean onLongClick(View v)
    {
        if (this.mLongClickListener != null) {
            this.mLongClickListener.onLongClick(v, ((Integer)v.getTag()).intValue());
        }
        // Returning true consumes the long press even when no listener is set, so the item's click
        // does not also fire when the finger lifts.
        return true;
    }

    /**
     * The list is cleared first, so null or empty input leaves the adapter empty; the whole list
     * is redrawn in both cases.
     */
    public void setData(List<String> data) {
        this.mData.clear();
        if ((data != null) && (data.size() > 0))
        {
            this.mData.addAll(data);
            notifyDataSetChanged();
        }
        else {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener listener)
    {
        this.mItemClickListener = listener;
    }

    public void setOnLongClickListener(RecyclerViewItemClick.OnLongClickListener listener)
    {
        this.mLongClickListener = listener;
    }

    public class Holder extends BaseLifecycleViewHolder {
        TextView tvChatName;
        ImageView ivChat;
        // the data the row observes as of its last bind, and its observer, removed on the next bind
        LiveData source;
        Observer observer;

        public Holder(View itemView) {
            super(itemView);
            this.tvChatName = itemView.findViewById(R.id.tv_chat_name);
            this.ivChat = ((ImageView)itemView.findViewById(R.id.iv_chat));
        }
    }

    /**
     * Binds the row for the key at this position and starts observing that key's group or user. A
     * key of any other session type observes nothing, so the row's views keep what they showed
     * before.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
        Holder messageHolder = (Holder) holder;
        // The position is written on every bind, so a recycled row reports its current position
        // rather than its old one.
        holder.itemView.setTag(Integer.valueOf(position));
        // Without this removal, a recycled row would keep receiving updates for the key it showed
        // before and overwrite its new content.
        if (messageHolder.source != null) {
            messageHolder.source.removeObserver(messageHolder.observer);
        }
        final String sessionKey = mData.get(position);
        // An empty key is dropped from the list once the layout that binds its row is done (the
        // list may not change during it), and the whole list is redrawn, so no row is ever filled
        // for it.
        if(TextUtils.isEmpty(sessionKey)){
            holder.itemView.post(() -> {
                mData.remove(sessionKey);
                notifyDataSetChanged();
            });
            return;
        }
        // session type 2: group session
        if(SessionKeyBuilder.getSessionType(sessionKey) == 2) {
            // The row's context must be a LifecycleOwner or this cast throws, and the observer is
            // tied to that owner's lifecycle until the row is bound again. A null group leaves the
            // row as it was.
            messageHolder.source = VIMManager.instance().getGroupData().getGroup(SessionKeyBuilder.getSessionId(sessionKey));
            messageHolder.source.observe((LifecycleOwner) messageHolder.itemView.getContext(), messageHolder.observer = new Observer<VIMGroup>() {
                @Override
                public void onChanged(VIMGroup group) {
                    if(group == null){
                        return;
                    }
                    messageHolder.tvChatName.setText(group.getGroupName());
                    // An empty or null group avatar falls back to the default group image.
                    if(TextUtils.isEmpty(group.getAvatar())){
                        GlideUtils.showImage(messageHolder.ivChat,R.drawable.img_default_group_avatar);
                    }else{
                        GlideUtils.showImage(messageHolder.ivChat,group.getAvatar());
                    }
                }
            });
        // session type 1: single-user session
        }else if(SessionKeyBuilder.getSessionType(sessionKey) == 1) {
            messageHolder.source = VIMManager.instance().getUserData().loadUser((int)SessionKeyBuilder.getSessionId(sessionKey));
            messageHolder.source.observe((LifecycleOwner) messageHolder.itemView.getContext(), messageHolder.observer = new Observer<VIMUser>() {
                @Override
                public void onChanged(VIMUser user) {
                    if(user == null){
                        return;
                    }
                    messageHolder.tvChatName.setText(user.getNick());
                    // An empty or null user avatar falls back to the default user image.
                    if(TextUtils.isEmpty(user.getAvatar())){
                        GlideUtils.showImage(messageHolder.ivChat,R.drawable.ic_avatar_default);
                    }else{
                        GlideUtils.showImage(messageHolder.ivChat,user.getAvatar());
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached to it,
        // because the RecyclerView adds rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mute_group_member, parent, false);
        Holder messageHolder = new Holder(view);
        messageHolder.itemView.setOnLongClickListener(this);
        messageHolder.itemView.setOnClickListener(this);
        return new Holder(view);
    }
}
