/*
 * Shows a hardware device's emergency contacts, each row with an avatar, name, number and a delete
 * icon. Dial contacts of type 1 get a fixed icon, while other contacts use their avatar URL or a
 * default image. Taps on the delete icon go through onDeleteClick to a listener set with
 * setDeleteListener, which receives that row's contact.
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

import com.melvabex.sdk.api.login.HardwareContact;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public class EmergencyContactListAdapter extends BaseDataAdapter<HardwareContact> {

    public EmergencyContactListAdapter() {
        super();
    }

    public interface ContactClickListener {
        void onContactClick(HardwareContact hardwareContact);
    }

    public ContactClickListener deleteListener;

    @Override
    public boolean areItemsTheSame(HardwareContact oldData, HardwareContact newData) {
        // Any pair counts as the same item, so identity never holds a match back and only
        // areContentsTheSame decides whether a row is rebound.
        return true;
    }

    @Override
    public boolean areContentsTheSame(HardwareContact oldData, HardwareContact newData) {
        // Type, ID, name, number and avatar are all compared, so a change to any of them rebinds
        // the row.
        return oldData.getType() == newData.getType() && oldData.getId() == newData.getId()
                && Objects.equals(oldData.getName(), newData.getName()) &&
                Objects.equals(oldData.getNumber(), newData.getNumber())
                && Objects.equals(oldData.getAvatar(), newData.getAvatar());
    }

    @Override
    public LiveData<HardwareContact> liveDataOf(@NonNull HardwareContact data) {
        // No per-contact LiveData is supplied, so rows change only through the adapter's data.
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull HardwareContact item) {
        EmergencyContactHolder emergencyContactHolder = (EmergencyContactHolder) holder;
        // type 1 is a dial contact
        if (item.getType() == 1) {
            GlideUtils.showImage(emergencyContactHolder.getAvatarView(), R.drawable.icon_dial_emergency);
        } else {
            String avatar = item.getAvatar();
            // An empty or null avatar falls back to the default image instead of loading nothing.
            if (TextUtils.isEmpty(avatar))
                GlideUtils.showImage(emergencyContactHolder.getAvatarView(), R.drawable.ic_avatar_default);
            else
                GlideUtils.showImage(emergencyContactHolder.getAvatarView(), avatar);
        }
        emergencyContactHolder.getContactView().setText(item.getName());
        emergencyContactHolder.getContactExtraView().setText(item.getNumber());
        // The listener is set again on every bind with the current item, so a recycled row reports
        // the contact it now shows.
        emergencyContactHolder.getDeleteView().setOnClickListener(v -> onDeleteClick(item, v));
    }

    public final void onDeleteClick(HardwareContact contact, View v) {
        // Without a listener the tap is ignored; only the contact is forwarded, not the view.
        if (deleteListener != null)
            deleteListener.onContactClick(contact);
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same contact layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emergency_contact, parent, false);
        return new EmergencyContactHolder(view);
    }

    public void setDeleteListener(ContactClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public class EmergencyContactHolder extends BaseLifecycleViewHolder {

        private final TextView tvContact;
        private final TextView tvContactExtra;
        private final ImageView ivContact;
        private final ImageView ivDelete;

        public EmergencyContactHolder(View itemView) {
            // The adapter is built without a lifecycle owner, so its holder is created without one
            // too.
            super(itemView);
            tvContact = itemView.findViewById(R.id.tv_contact);
            tvContactExtra = itemView.findViewById(R.id.tv_contact_extra);
            ivContact = itemView.findViewById(R.id.iv_contact);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }

        private ImageView getAvatarView() {
            return this.ivContact;
        }

        private ImageView getDeleteView() {
            return this.ivDelete;
        }

        private TextView getContactView() {
            return this.tvContact;
        }

        private TextView getContactExtraView() {
            return this.tvContactExtra;
        }
    }
}
