/*
 * Lists hardware entries, each shown with its owner's avatar, display name and a group count line.
 * liveDataOf looks up the owner by user id and stores the loaded VIMUser on the Hardware item
 * itself, so that bindItem can read it later. The layout of the multi-select session row is
 * reused, with the letter header and the check box hidden.
 */
package com.melvabex.quanemex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import quanemex.adapter.BaseDataAdapter;
import androidx.arch.core.util.Function;

public class SubHardwareListAdapter extends BaseDataAdapter<Hardware> {


    @Override
    public boolean areContentsTheSame(Hardware item1, Hardware item2) {
        // The owner user id, group count and group limit count as content. A change in any of them
        // causes a rebind.
        return item1.getUserId() == item2.getUserId()
                && Objects.equals(item1.getGroupCount(), item2.getGroupCount())
                && Objects.equals(item1.getGroupLimit(), item2.getGroupLimit());
    }

    @Override
    public boolean areItemsTheSame(Hardware item1, Hardware item2) {
        // Any two entries count as the same item, so only the fields compared above decide whether
        // a row rebinds.
        return true;
    }

    @Override
    public LiveData<Hardware> liveDataOf(@NonNull Hardware item) {
        int ownerUserId = item.getUserId();
        // An owner id of -1 means no owner to load, so no live data is returned and the row binds
        // with an empty name and avatar.
        if (ownerUserId != -1) {
            LiveData<VIMUser> liveData = VIMManager.instance().getUserData().loadUser(ownerUserId);
            // The owner is written onto the same Hardware instance, and that instance is returned;
            // a null user leaves any earlier owner in place.
            return Transformations.map(liveData, (Function<VIMUser, Hardware>) input -> {
                if (null != input) {
                    item.setUser(input);
                }
                return item;
            });
        }
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder baseViewHolder, @NonNull Hardware itemData) {
        HardwareHolder hardwareHolder = (HardwareHolder) baseViewHolder;
        VIMUser owner = itemData.getUser();
        // An owner not loaded yet gives an empty string, so GlideUtils is never passed a null
        // avatar here.
        String avatar = owner == null ? "" : owner.getAvatar();
        GlideUtils.showImage(hardwareHolder.ivAvatar, avatar);
        String name = owner == null ? "" : owner.getDisplayName();
        hardwareHolder.tvName.setText(name);
        // Group count and limit are joined with "" into strings for the format resource, so a null
        // value is shown as the text "null".
        hardwareHolder.tvGroupCount.setText(
                baseViewHolder.itemView.getResources().getString(R.string.tv_group_count,
                        itemData.getGroupCount() + "", itemData.getGroupLimit() + ""));
        // Always shown, since every hardware row has a group count line.
        hardwareHolder.tvGroupCount.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // Reuses the multi-select row layout; the holder hides the parts this list does not need.
        return new HardwareHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session_multi_select, parent, false));
    }

    public class HardwareHolder extends BaseLifecycleViewHolder {

        private final TextView tvFirstLetter;
        private final ImageView ivAvatar;
        private final TextView tvName;
        private final TextView tvGroupCount;
        private final CheckBox ckbSelect;

        public HardwareHolder(@NonNull View itemView) {
            super(itemView);
            tvFirstLetter = itemView.findViewById(R.id.txt_first_letter);
            // The letter header is hidden once per holder, because bindItem never touches it.
            tvFirstLetter.setVisibility(View.GONE);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvGroupCount = itemView.findViewById(R.id.tv_group_count);
            tvGroupCount.setVisibility(View.VISIBLE);
            ckbSelect = itemView.findViewById(R.id.ckb_select);
            // The check box is hidden because hardware rows cannot be selected here.
            ckbSelect.setVisibility(View.GONE);
        }
    }
}
