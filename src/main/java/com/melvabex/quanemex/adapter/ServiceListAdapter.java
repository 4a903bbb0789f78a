/*
 * Lists services as rows showing an avatar and a name, and reports row taps to an item click
 * listener. bindItem loads the avatar, falling back to a default group image when none is set, and
 * attaches a click handler that looks up the row's position only when the row is tapped. Every row
 * uses the same layout, and ServiceHolder keeps the two views it finds when it is created.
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
import androidx.lifecycle.MediatorLiveData;

import com.melvabex.sdk.api.business.VIMService;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public class ServiceListAdapter extends BaseDataAdapter<VIMService> {

    public OnCancelConcernListener cancelConcernListener;

    /**
     * Told when the user stops following a service of the list.
     */
    public interface OnCancelConcernListener {
        void onCancelConcernListener(View view, int position);
    }

    public void setOnCancelConcernListener(OnCancelConcernListener listener) {
        cancelConcernListener = listener;
    }

    public RecyclerViewItemClick.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * The kind of list shown: 1 all services, 2 the followed services.
     */
    public final int listType;

    public ServiceListAdapter(@NonNull LifecycleOwner lifecycleOwner) {
        // The one-argument constructor defaults listType to 1.
        this(lifecycleOwner, 1);
    }

    public ServiceListAdapter(@NonNull LifecycleOwner lifecycleOwner, int listType) {
        super(lifecycleOwner);
        this.listType = listType;
    }

    @Override
    public boolean areContentsTheSame(VIMService oldItem, VIMService newItem) {
        // Two versions hold the same content only if the id, name and avatar all match.
        // Objects.equals lets two null names or two null avatars compare equal.
        return oldItem.getServiceId() == newItem.getServiceId()
                && Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.getAvatar(), newItem.getAvatar());
    }

    @Override
    public boolean areItemsTheSame(VIMService oldItem, VIMService newItem) {
        // Any pair of items is reported as the same entry, so only areContentsTheSame tells two
        // versions apart.
        return true;
    }

    @Override
    public MediatorLiveData<VIMService> liveDataOf(VIMService item) {
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull VIMService item) {
        ServiceHolder serviceHolder = (ServiceHolder) holder;
        String avatar = item.getAvatar();
        // TextUtils.isEmpty is true for both null and empty avatars, so either case gets the
        // default drawable.
        if (TextUtils.isEmpty(avatar)) {
            GlideUtils.showImage(ServiceHolder.getAvatarView(serviceHolder), R.drawable.img_default_group_avatar);
        } else {
            GlideUtils.showImage(ServiceHolder.getAvatarView(serviceHolder), avatar);
        }
        ServiceHolder.getNameView(serviceHolder).setText(item.getName());
        // The position is read at click time rather than captured at bind, so a row that has moved
        // since binding still reports its current index. The listener field is also read at click
        // time, so it may be set after rows are bound.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View serviceItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new ServiceHolder(serviceItemView);
    }

    /**
     * Inner class, so it can pass the adapter's lifecycle owner to its base.
     */
    public class ServiceHolder extends BaseLifecycleViewHolder {

        private final ImageView ivAvatar;
        private final TextView tvName;

        public ServiceHolder(View itemView) {
            super(itemView, getLifecycleOwner());
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        public static ImageView getAvatarView(ServiceHolder holder) {
            return holder.ivAvatar;
        }

        public static TextView getNameView(ServiceHolder holder) {
            return holder.tvName;
        }
    }
}
