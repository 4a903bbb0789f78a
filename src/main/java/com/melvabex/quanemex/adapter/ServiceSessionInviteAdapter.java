/*
 * Shows service session invitations, each with the customer avatar, a service/customer title, a
 * description, and accept and refuse buttons. Each holder wires its three click handlers once,
 * when it is created. bindItem stores the current notification as the row view's tag, and each
 * handler reads that tag when clicked, so a recycled row reports the item it currently shows. The
 * handlers forward to one OnInviteActionListener that is read at click time, so setListener may be
 * called before or after rows exist.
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

import com.melvabex.sdk.api.business.VIMServiceNotify;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public class ServiceSessionInviteAdapter extends BaseDataAdapter<VIMServiceNotify> {

    public ServiceSessionInviteAdapter(@NonNull LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Callbacks for an invite row: onItemClick for the row body, onAcceptClick for the positive
     * button and onRefuseClick for the negative button. Each receives the row's notification.
     */
    public interface OnInviteActionListener {
        void onItemClick(VIMServiceNotify notify);

        void onAcceptClick(VIMServiceNotify notify);

        void onRefuseClick(VIMServiceNotify notify);
    }

    public OnInviteActionListener listener;

    public void setListener(OnInviteActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SessionInviteHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_session_invite, parent, false), getLifecycleOwner());
    }

    @Override
    public boolean areContentsTheSame(VIMServiceNotify oldItem, VIMServiceNotify newItem) {
        // Content compares the service name, customer name and description null-safely, and the
        // creation time exactly.
        return Objects.equals(oldItem.getServiceName(), newItem.getServiceName()) &&
                Objects.equals(oldItem.getCustomerName(), newItem.getCustomerName()) &&
                Objects.equals(oldItem.getInviteDescribe(), newItem.getInviteDescribe()) &&
                oldItem.getCreateTime() == newItem.getCreateTime();
    }

    @Override
    public boolean areItemsTheSame(VIMServiceNotify oldItem, VIMServiceNotify newItem) {
        // Any two notifications are reported as the same entry, so only areContentsTheSame tells
        // versions apart.
        return true;
    }

    @Override
    public LiveData<VIMServiceNotify> liveDataOf(@NonNull VIMServiceNotify item) {
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull VIMServiceNotify item) {
        // The tag is reset on every bind, so it follows whichever notification this recycled row
        // now shows. The click handlers cast it back to VIMServiceNotify.
        holder.itemView.setTag(item);
        SessionInviteHolder sessionInviteHolder = (SessionInviteHolder) holder;
        // For example, service "Billing" and customer "Guest" give the title "Billing/Guest";
        // string concatenation prints a null part as the text null.
        String title = item.getServiceName() + '/' + item.getCustomerName();
        // A null or empty description is replaced by the tv_invite_desc_null string resource.
        String content = TextUtils.isEmpty(item.getInviteDescribe()) ?
                holder.itemView.getContext().getString(R.string.tv_invite_desc_null)
                :
                item.getInviteDescribe();
        GlideUtils.showImage(SessionInviteHolder.getAvatarView(sessionInviteHolder), item.getCustomerAvatar());
        SessionInviteHolder.getTitleView(sessionInviteHolder).setText(title);
        SessionInviteHolder.getContentView(sessionInviteHolder).setText(content);
    }

    public class SessionInviteHolder extends BaseLifecycleViewHolder {

        private final ImageView ivAvatar;
        private final TextView tvTitle;
        private final TextView tvContent;

        public SessionInviteHolder(@NonNull View itemView, LifecycleOwner lifecycleOwner) {
            super(itemView, lifecycleOwner);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvNegativeButton = itemView.findViewById(R.id.tv_negative_button);
            TextView tvPositiveButton = itemView.findViewById(R.id.tv_positive_button);
            // These handlers are attached once per holder, not on each bind, and they never
            // capture an item; the item comes from the view's tag at click time.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick((VIMServiceNotify) itemView.getTag());
                }
            });
            tvPositiveButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAcceptClick((VIMServiceNotify) itemView.getTag());
                }
            });
            tvNegativeButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRefuseClick((VIMServiceNotify) itemView.getTag());
                }
            });
        }

        public static ImageView getAvatarView(SessionInviteHolder holder) {
            return holder.ivAvatar;
        }

        public static TextView getContentView(SessionInviteHolder holder) {
            return holder.tvContent;
        }

        public static TextView getTitleView(SessionInviteHolder holder) {
            return holder.tvTitle;
        }
    }

}
