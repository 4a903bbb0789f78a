/*
 * Renders recent-session items as lock-screen tiles. Each tile shows a name, an avatar and a
 * priority mark, and carries a spoken description. onCreateViewHolder makes a LockChanelHolder
 * sized to one fifth of the screen width. bindItem casts whatever holder it receives back to
 * LockChanelHolder, so both methods must keep using that holder class. The avatar comes from the
 * session tag or a fallback drawable, loaded through GlideUtils.
 */
package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.recentsession.SessionItem;
import quanemex.recentsession.SessionListAdapter;

public class LockScreenSessionListAdapter extends SessionListAdapter {

    public LockScreenSessionListAdapter() {
        super(true);
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull SessionItem session) {
        LockChanelHolder channelViewHolder = (LockChanelHolder) holder;
        Context context = holder.itemView.getContext();
        String name = session.getDisplayName();
        // A null or empty display name becomes the tv_empty string. That same text is used later
        // in the content description.
        if (TextUtils.isEmpty(name)) {
            name = context.getString(R.string.tv_empty);
        }
        // The session tag serves as the avatar image source. When it is empty, archived sessions
        // get the temporary avatar and all others get the default one.
        String avatar = session.getTag();
        LockChanelHolder.getNameView(channelViewHolder).setText(name);
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.showImage(LockChanelHolder.getAvatarView(channelViewHolder), avatar);
        } else {
            if (session.isArchived()) {
                GlideUtils.showImage(LockChanelHolder.getAvatarView(channelViewHolder), R.drawable.ic_tmp_avatar);
            } else {
                GlideUtils.showImage(LockChanelHolder.getAvatarView(channelViewHolder), R.drawable.ic_avatar_default);
            }
        }
        // isPriorityOne is checked first, so a session flagged both ways shows the shield and not
        // the mute icon. Each branch sets visibility explicitly because a recycled tile may still
        // be GONE from an earlier bind.
        if (session.isPriorityOne()) {
            LockChanelHolder.getMuteMarkView(channelViewHolder).setVisibility(View.VISIBLE);
            LockChanelHolder.getMuteMarkView(channelViewHolder).setImageResource(R.drawable.icon_chat_shield);
        } else if (session.isPriorityHigh()) {
            LockChanelHolder.getMuteMarkView(channelViewHolder).setVisibility(View.VISIBLE);
            LockChanelHolder.getMuteMarkView(channelViewHolder).setImageResource(R.drawable.icon_chat_mute);
        } else {
            LockChanelHolder.getMuteMarkView(channelViewHolder).setVisibility(View.GONE);
        }
        // The description has the form "name,status,", for example "Ann,<mute text>,". The status
        // wording depends only on isPriorityHigh and is independent of which mark icon was chosen
        // above.
        StringBuilder sb = new StringBuilder();
        sb.append(name).append(",");
        if (session.isPriorityHigh()) {
            sb.append(context.getResources().getString(R.string.des_mute_status));
        } else {
            sb.append(context.getResources().getString(R.string.des_unmute_status));
        }
        sb.append(",");
        holder.itemView.setContentDescription(sb.toString());
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so it has no layout params of its own; the next
        // lines attach LinearLayout params explicitly.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_channel, null);
        LockChanelHolder holder = new LockChanelHolder(view);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // On a screen 1080 px wide each tile is 1080 / 5 = 216 px wide, and its height wraps its
        // content.
        layoutParams.width = parent.getContext().getResources().getDisplayMetrics().widthPixels / 5;
        view.setLayoutParams(layoutParams);
        return holder;
    }

    /**
     * Finds the three child views once per holder. The static getters expose them to the adapter.
     */
    public class LockChanelHolder extends BaseLifecycleViewHolder {

        private final ImageView ivChannel;
        private final ImageView ivChatMuteMark;
        private final TextView tvChannel;

        public LockChanelHolder(View itemView) {
            super(itemView);
            ivChannel = itemView.findViewById(R.id.iv_channel);
            ivChatMuteMark = itemView.findViewById(R.id.iv_chat_mute_mark);
            tvChannel = itemView.findViewById(R.id.tv_channel);

        }

        public static ImageView getAvatarView(LockChanelHolder holder) {
            return holder.ivChannel;
        }

        public static ImageView getMuteMarkView(LockChanelHolder holder) {
            return holder.ivChatMuteMark;
        }

        public static TextView getNameView(LockChanelHolder holder) {
            return holder.tvChannel;
        }
    }
}
