/*
 * Lists hardware entries, each shown with the avatar and display name of its linked user, which is
 * fetched through VIMManager's user data as LiveData. setData replaces the backing list and
 * redraws everything. onBindViewHolder tags the clickable views with the row position and observes
 * the user data with the holder as lifecycle owner, filling the row whenever a value arrives.
 * Clicks on the row body and on the chat icon read that tag back and go to two separate listeners,
 * either of which may be unset.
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
import androidx.lifecycle.Observer;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HardwareListAdapter extends BaseLifeCycleAdapter {

    /**
     * Receives clicks on the row container; when null those clicks are ignored.
     */
    public RecyclerViewItemClick.OnItemClickListener itemClickListener;

    /**
     * Receives clicks on the chat icon; when null those clicks are ignored.
     */
    public OnChatClickListener chatClickListener;

    public Logger logger = Logger.getLogger(HardwareListAdapter.class);

    /**
     * setData copies elements into this list, so later changes to the caller's list are not seen.
     */
    public ArrayList<Hardware> hardwares = new ArrayList<>();

    public Context context;

    public HardwareListAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * Returns null instead of throwing for positions such as -1 or size().
     */
    public Hardware getItem(int position) {
        if (position >= 0 && position < hardwares.size()) {
            return hardwares.get(position);
        }
        return null;
    }

    public void setChatClickListener(OnChatClickListener chatClickListener) {
        this.chatClickListener = chatClickListener;
    }

    @Override
    public int getItemCount() {
        return Math.max(hardwares.size(), 0);
    }

    public void setData(List<Hardware> objectList) {
        // A null list leaves the current rows as they are, while an empty list clears them.
        if (objectList == null) {
            return;
        }
        hardwares.clear();
        hardwares.addAll(objectList);
        notifyDataSetChanged();
    }

    public void setItemClick(RecyclerViewItemClick.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseLifecycleViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setTag(position);
        if (hardwares.size() > 0) {
            final HardWareListHolder hardWareListHolder = (HardWareListHolder) holder;
            // onClick receives the clicked child view itself, so the position must sit on ctlItem
            // and ivMakeChat. Re-tagging on each bind keeps it correct when a holder is reused for
            // another row.
            hardWareListHolder.ctlItem.setTag(position);
            hardWareListHolder.ivMakeChat.setTag(position);
            final Hardware hardware = hardwares.get(position);
            if (hardware != null) {
                // The holder serves as LifecycleOwner for this observer, and onChanged may run
                // again whenever the user's data changes.
                VIMManager.instance().getUserData().loadUser(hardware.getUserId()).observe(hardWareListHolder, new Observer<VIMUser>() {
                    @Override
                    public void onChanged(VIMUser vimUser) {
                        if (vimUser != null) {
                            // An empty or null avatar URL shows the default drawable through
                            // Glide.
                            if (TextUtils.isEmpty(vimUser.getAvatar())) {
                                GlideUtils.showImage(hardWareListHolder.ivHardware, R.drawable.ic_avatar_default);
                            } else {
                                GlideUtils.showImage(hardWareListHolder.ivHardware, vimUser.getAvatar());
                            }
                            hardWareListHolder.tvHardware.setText(vimUser.getDisplayName());
                        } else {
                            // With no user, the default avatar is set directly and the name reads
                            // as the unknown string.
                            hardWareListHolder.ivHardware.setImageResource(R.drawable.ic_avatar_default);
                            hardWareListHolder.tvHardware.setText(R.string.tv_unknown);
                        }
                    }
                });
            }
        }
    }

    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hardware, parent, false);
        return new HardWareListHolder(view);
    }

    /**
     * Callback for the chat icon, given the clicked view and its row position.
     */
    public interface OnChatClickListener {
        void onChatClick(View view, int position);
    }

    public class HardWareListHolder extends BaseLifecycleViewHolder implements View.OnClickListener {

        private ConstraintLayout ctlItem;

        private ImageView ivHardware;

        private TextView tvHardware;

        private ImageView ivMakeChat;

        public HardWareListHolder(View itemView) {
            super(itemView);
            ctlItem = itemView.findViewById(R.id.ctl_item);
            tvHardware = itemView.findViewById(R.id.tv_hardware);
            ivHardware = itemView.findViewById(R.id.iv_hardware);
            ivMakeChat = itemView.findViewById(R.id.iv_make_chat);
            // Both views share this holder as listener, and onClick tells them apart by view id.
            ctlItem.setOnClickListener(this);
            ivMakeChat.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ctl_item) {
                if (itemClickListener != null) {
                    // Unboxes the Integer position stored by onBindViewHolder; for example, the
                    // third row yields 2.
                    itemClickListener.onItemClick(v, (int) v.getTag());
                }
            } else if (id == R.id.iv_make_chat) {
                if (chatClickListener != null) {
                    chatClickListener.onChatClick(v, (int) v.getTag());
                }
            }
        }
    }
}
