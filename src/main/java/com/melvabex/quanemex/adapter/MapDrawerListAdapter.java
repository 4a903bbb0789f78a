/*
 * Shows other users' realtime locations in a drawer list. setData rebuilds the list from the given
 * locations, dropping the entry for the current user id stored in PrefsManager, then refreshes
 * every row. Binding sets the client-type icon from the location right away. Nick, gender icon and
 * avatar arrive later from a LiveData user lookup observed with the holder as lifecycle owner. Row
 * clicks all go to this adapter, which reads the row position from the view tag set during binding
 * and forwards it to the registered OnItemClickListener.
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
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.location.UserRealtimeLocation;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

import quanemex.prefs.PrefsManager;

public class MapDrawerListAdapter extends BaseLifeCycleAdapter implements View.OnClickListener {

    public Logger logger = Logger.getLogger(MapDrawerListAdapter.class);
    public Context context;
    public List<UserRealtimeLocation> locations;
    public OnItemClickListener itemClickListener;
    public final int itemTypeFirst = 1;
    public final int itemTypeSecond = 2;

    public MapDrawerListAdapter(Context context) {
        locations = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The position is whatever tag onBindViewHolder last stored on this row, so it matches
            // the row's most recent bind.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public void setData(List<UserRealtimeLocation> mData) {
        // The list is cleared and refilled in place. mData must be non-null because the loop
        // iterates it.
        locations.clear();
        // Leave out the current user's own location
        for (UserRealtimeLocation location : mData) {
            // Entries carrying the current user's id are skipped, so positions count only other
            // users. For example, [me, A, B] becomes [A, B] and A sits at position 0.
            if (location.getUserId() != PrefsManager.getInstance().getUserId()) {
                locations.add(location);
            }
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drawer_list, viewGroup, false);
        MapDrawerHolder holder = new MapDrawerHolder(view);
        // A single listener, the adapter itself, serves every row.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder baseLifecycleViewHolder, int i) {
        super.onBindViewHolder(baseLifecycleViewHolder, i);

        MapDrawerHolder holder = (MapDrawerHolder) baseLifecycleViewHolder;
        // The tag is set before the null check, so even a row whose entry is null carries its
        // position.
        holder.itemView.setTag(i);

        UserRealtimeLocation location = locations.get(i);
        if (location == null) {
            return;
        }
        // Only client type 2 shows the source icon. Any other value hides it, which also clears
        // the state left on a recycled row.
        if (locations.get(i).getClientType() == 2) {
            MapDrawerHolder.getSrcTypeView(holder).setVisibility(View.VISIBLE);
        } else {
            MapDrawerHolder.getSrcTypeView(holder).setVisibility(View.GONE);
        }
        // Observation is tied to the holder's lifecycle. Until the user data arrives, name, gender
        // and avatar keep whatever they showed before. A null user leaves them unchanged.
        VIMManager.instance().getUserData().loadUser(location.getUserId()).observe(holder,  new Observer<VIMUser>() {
            @Override
            public void onChanged(VIMUser user) {
                if (user == null) {
                    return;
                }
                MapDrawerHolder.getNameView(holder).setText(user.getNick());
                // Any sex value other than GANDER_MAN gets the girl icon.
                int avatarId = user.getSex() == VIMConstants.GANDER_MAN ? R.drawable.img_boy_icon : R.drawable.img_girl_icon;
                MapDrawerHolder.getGenderView(holder).setImageResource(avatarId);
                if (!TextUtils.isEmpty(user.getAvatar())) {
                    GlideUtils.showImage(MapDrawerHolder.getAvatarView(holder), user.getAvatar());
                } else {
                    GlideUtils.showImage(MapDrawerHolder.getAvatarView(holder), R.drawable.ic_avatar_default);
                }
            }
        });

    }

    public class MapDrawerHolder extends BaseLifecycleViewHolder {

        private ImageView ivMapDrawerAvater;
        private ImageView ivMapDrawerGender;
        private ImageView ivSrcType;
        private TextView tvMapDrawerName;

        public MapDrawerHolder(View itemView) {
            super(itemView);
            ivMapDrawerAvater = itemView.findViewById(R.id.iv_drawer_item_avatar);
            ivMapDrawerGender = itemView.findViewById(R.id.iv_drawer_item_gender);
            tvMapDrawerName = itemView.findViewById(R.id.tv_drawer_item_name);
            ivSrcType = itemView.findViewById(R.id.iv_src_type);
        }

        public static ImageView getAvatarView(MapDrawerHolder holder) {
            return holder.ivMapDrawerAvater;
        }

        public static ImageView getGenderView(MapDrawerHolder holder) {
            return holder.ivMapDrawerGender;
        }

        public static ImageView getSrcTypeView(MapDrawerHolder holder) {
            return holder.ivSrcType;
        }

        public static TextView getNameView(MapDrawerHolder holder) {
            return holder.tvMapDrawerName;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Empties the list and refreshes all rows. It does nothing if the list reference is null.
     */
    public void clearLocations() {
        if (locations != null) {
            locations.clear();
            notifyDataSetChanged();
        }
    }

    public List<UserRealtimeLocation> getLocations() {
        return locations;
    }

    /**
     * Returns null instead of throwing when the list is empty or the position is out of range. For
     * example, with 3 entries, position 3 or -1 gives null.
     */
    public UserRealtimeLocation getLocation(int position) {
        if (locations.size() <= 0) {
            return null;
        }
        if (position < 0 || position >= locations.size()) {
            return null;
        }
        return locations.get(position);
    }
}
