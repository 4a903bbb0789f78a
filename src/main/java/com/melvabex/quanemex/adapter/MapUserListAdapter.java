/*
 * Binds MapUser entries into the drawer row layout: a client-type icon, name, gender icon and
 * avatar. It extends BaseDataAdapter and fills in that class's hooks. It keeps observing, compares
 * old and new items field by field, treats any pair of items as the same item, and supplies no
 * per-item LiveData. The holder is created in onCreateViewHolder and cast back in bindItem, so
 * those two methods must agree on MapUserHolder.
 */
package com.melvabex.quanemex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMConstants;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.MapUser;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public class MapUserListAdapter extends BaseDataAdapter<MapUser> {

    @Override
    public boolean shouldKeepObserving() {
        return true;
    }

    @Override
    public boolean areContentsTheSame(MapUser oldItem, MapUser newItem) {
        // Two entries count as equal in content only if user id, client type, name, avatar and sex
        // all match. A change in any of these counts as a content change. Name and avatar use
        // Objects.equals, so two nulls compare equal.
        return oldItem.getUserId() == newItem.getUserId() && oldItem.getClientType() == newItem.getClientType() && Objects.equals(oldItem.getName(), newItem.getName()) && Objects.equals(oldItem.getAvatar(), newItem.getAvatar()) && oldItem.getSex() == newItem.getSex();
    }

    @Override
    public boolean areItemsTheSame(MapUser oldItem, MapUser newItem) {
        // Returns true for any pair, so identity never tells items apart; only areContentsTheSame
        // separates them.
        return true;
    }

    @Override
    public LiveData<MapUser> liveDataOf(@NonNull MapUser mapUser) {
        // No per-item LiveData is supplied: every item returns null.
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull MapUser mapUser) {
        MapUserHolder userHolder = (MapUserHolder) holder;
        // Only client type 33 shows the icon. Any other value hides it, resetting a recycled row.
        MapUserHolder.getClientTypeView(userHolder).setVisibility(mapUser.getClientType() == 33 ? View.VISIBLE : View.GONE);
        MapUserHolder.getNameView(userHolder).setText(mapUser.getName());
        // Any sex value other than GANDER_MAN gets the girl icon.
        int avatarId = mapUser.getSex() == VIMConstants.GANDER_MAN ? R.drawable.img_boy_icon : R.drawable.img_girl_icon;
        MapUserHolder.getGenderView(userHolder).setImageResource(avatarId);
        if (!TextUtils.isEmpty(mapUser.getAvatar())) {
            GlideUtils.showImage(MapUserHolder.getAvatarView(userHolder), mapUser.getAvatar());
        } else {
            GlideUtils.showImage(MapUserHolder.getAvatarView(userHolder), R.drawable.ic_avatar_default);
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it to the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_drawer_list, viewGroup, false);
        return new MapUserHolder(view);
    }

    public class MapUserHolder extends BaseLifecycleViewHolder {

        private final ImageView avatar;
        private final ImageView gender;
        private final ImageView clientType;
        private final TextView name;

        public MapUserHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_drawer_item_avatar);
            gender = itemView.findViewById(R.id.iv_drawer_item_gender);
            name = itemView.findViewById(R.id.tv_drawer_item_name);
            clientType = itemView.findViewById(R.id.iv_src_type);
        }

        public static ImageView getAvatarView(MapUserHolder holder) {
            return holder.avatar;
        }

        public static ImageView getGenderView(MapUserHolder holder) {
            return holder.gender;
        }

        public static ImageView getClientTypeView(MapUserHolder holder) {
            return holder.clientType;
        }

        public static TextView getNameView(MapUserHolder holder) {
            return holder.name;
        }
    }

}
