package com.melvabex.quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;

import java.util.Objects;

import quanemex.login.LoginManager;
import quanemex.recentsession.ListItem;
import quanemex.recentsession.RecentSessionLiveData;
import quanemex.recentsession.SessionItem;

/**
 * The recent chat list of the main screen: a header above the current talk session, a footer
 * label above the other sessions, and one row per session. Each row follows its session's live
 * state while bound; an order session waiting for this driver (pinned) offers accept and reject.
 */
public class ChatListAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {

    public interface OnSessionActionListener {
        void onSessionClick(SessionItem item);

        void onSessionAccept(SessionItem item);

        void onSessionReject(SessionItem item);

        void onSessionLongClick(SessionItem item);
    }

    private static final DiffUtil.ItemCallback<ListItem> DIFF = new DiffUtil.ItemCallback<ListItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
            if (oldItem.getType() != newItem.getType()) {
                return false;
            }
            return oldItem.getSession() == null
                    || Objects.equals(oldItem.getSession().getSessionKey(), newItem.getSession().getSessionKey());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
            SessionItem a = oldItem.getSession();
            SessionItem b = newItem.getSession();
            if (a == null || b == null) {
                return a == b;
            }
            return Objects.equals(a.getDisplayName(), b.getDisplayName())
                    && Objects.equals(a.getLastMessageData(), b.getLastMessageData())
                    && a.getLastMessageTime() == b.getLastMessageTime()
                    && a.getUnreadCount() == b.getUnreadCount()
                    && a.isSelected() == b.isSelected();
        }
    };

    private final LifecycleOwner lifecycleOwner;
    private OnSessionActionListener listener;

    public ChatListAdapter(LifecycleOwner lifecycleOwner) {
        super(DIFF);
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setListener(OnSessionActionListener listener) {
        this.listener = listener;
    }

    /**
     * Carries over what the shown row already learnt about the same session (name, tag, priority,
     * state, limit, archive), so a rebuilt item does not flash back to defaults.
     */
    public SessionItem mergeSessionState(@NonNull SessionItem item) {
        for (ListItem listItem : getCurrentList()) {
            SessionItem shown = listItem.getSession();
            if (shown != null && Objects.equals(item.getSessionKey(), shown.getSessionKey())) {
                item.setDisplayName(shown.getDisplayName());
                item.setTag(shown.getTag());
                item.setPriority(shown.getPriority());
                item.setState(shown.getState());
                item.setMaxLength(shown.getMaxLength());
                item.setArchived(shown.isArchived());
            }
        }
        return item;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ListItem.TYPE_HEADER) {
            return new LabelHolder(inflater.inflate(R.layout.item_chat_list_header, parent, false));
        } else if (viewType == ListItem.TYPE_FOOTER) {
            return new LabelHolder(inflater.inflate(R.layout.item_chat_list_footer, parent, false));
        }
        return new SessionHolder(inflater.inflate(R.layout.item_chat_list_session, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SessionHolder) {
            ((SessionHolder) holder).bind(getItem(position).getSession());
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof SessionHolder) {
            ((SessionHolder) holder).unbind();
        }
        super.onViewRecycled(holder);
    }

    static class LabelHolder extends RecyclerView.ViewHolder {
        LabelHolder(View itemView) {
            super(itemView);
        }
    }

    class SessionHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvContent;
        private final TextView tvTime;
        private final TextView tvUnread;
        private final View btnAccept;
        private final View btnReject;
        private LiveData<SessionItem> liveData;

        SessionHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvUnread = itemView.findViewById(R.id.tv_unread_count);
            btnAccept = itemView.findViewById(R.id.btn_accept);
            btnReject = itemView.findViewById(R.id.btn_reject);
        }

        void bind(SessionItem item) {
            unbind();
            show(item);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSessionClick(item);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onSessionLongClick(item);
                }
                return true;
            });
            btnAccept.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSessionAccept(item);
                }
            });
            btnReject.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSessionReject(item);
                }
            });
            liveData = new RecentSessionLiveData(item);
            liveData.observe(lifecycleOwner, this::show);
        }

        void unbind() {
            if (liveData != null) {
                liveData.removeObservers(lifecycleOwner);
                liveData = null;
            }
        }

        private void show(SessionItem item) {
            if (item == null) {
                return;
            }
            tvName.setText(TextUtils.isEmpty(item.getDisplayName()) ? item.getSessionKey() : item.getDisplayName());
            tvContent.setText(summaryOf(item));
            tvTime.setText(item.getLastMessageTime() > 0 ? DateUtil.getStringDate(item.getLastMessageTime()) : "");
            int unread = item.getUnreadCount();
            tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            boolean pendingOrder = (item.isTaxiSession() || item.isCarpool()) && item.isPinned();
            btnAccept.setVisibility(pendingOrder ? View.VISIBLE : View.GONE);
            btnReject.setVisibility(pendingOrder ? View.VISIBLE : View.GONE);
        }

        /**
         * What the message is, in the words that the complaint screen shows for a message: a text's
         * text, a system line's text (as the chat shows it), and the app's strings for a picture,
         * voice, video, location, file and service; a recall notice as the chat's line words it.
         */
        private String summaryOf(SessionItem item) {
            Context context = itemView.getContext();
            ContentMessage content = item.getLastContentMessage();
            switch (content == null ? 0 : content.getDisplayType()) {
                case VIMMessage.DISPLAY_TYPE_TEXT:
                    return content.getText();
                case VIMMessage.DISPLAY_TYPE_SYSTEM:
                    return content.getSystemText();
                case VIMMessage.DISPLAY_TYPE_REVOCATION:
                    return item.getLastMessageSenderId() == LoginManager.getInstance().getUserId()
                            ? context.getString(R.string.tv_my_revocation_message_hint)
                            : context.getString(R.string.tv_user_revocation_message_hint, item.getDisplayTitle());
                case VIMMessage.DISPLAY_TYPE_IMAGE:
                    return context.getString(R.string.message_image_desc);
                case VIMMessage.DISPLAY_TYPE_PTT:
                case VIMMessage.DISPLAY_TYPE_AUDIO:
                    return context.getString(R.string.latestmsg_display_for_audio);
                case VIMMessage.DISPLAY_TYPE_VIDEO:
                    return context.getString(R.string.latestmsg_display_for_video);
                case VIMMessage.DISPLAY_TYPE_LOCATION:
                    return context.getString(R.string.latestmsg_display_for_location_info);
                case VIMMessage.DISPLAY_TYPE_FILE:
                    return context.getString(R.string.latestmsg_display_for_file);
                case VIMMessage.DISPLAY_TYPE_SERVICE_NORMAL:
                    return context.getString(R.string.latestmsg_display_for_service);
                case VIMMessage.DISPLAY_TYPE_SERVICE_TAXI:
                    return context.getString(R.string.latestmsg_display_for_service_taxi);
                default:
                    return "";
            }
        }
    }
}
