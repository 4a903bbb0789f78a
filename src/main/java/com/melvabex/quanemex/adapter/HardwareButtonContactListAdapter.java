/*
 * Shows hardware buttons, each paired with an optional contact, as list rows. The diff callbacks
 * compare items by button index, contact type and text fields. onCreateViewHolder inflates a row
 * and wraps it in a BtnContactHolder. bindItem casts the holder back, sets the button name, and
 * either fills and shows the contact area or hides it. HardwareButtonItem wraps a button with a
 * nullable contact, gives empty strings for missing contact fields, and sorts by button index.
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

import com.melvabex.sdk.api.login.HardwareButton;
import com.melvabex.sdk.api.login.HardwareContact;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.Objects;

import quanemex.adapter.BaseDataAdapter;

public class HardwareButtonContactListAdapter extends BaseDataAdapter<HardwareButtonContactListAdapter.HardwareButtonItem> {
    @Override
    public boolean areContentsTheSame(HardwareButtonContactListAdapter.HardwareButtonItem hardwareButtonItem, HardwareButtonContactListAdapter.HardwareButtonItem newItem) {
        // The contact type is compared too, so a change of type alone, with the same name, avatar
        // and number, counts as changed content.
        return (hardwareButtonItem.getIndex() == newItem.getIndex()) &&
                (hardwareButtonItem.getContactType() == newItem.getContactType()) &&
                Objects.equals(hardwareButtonItem.getName(), newItem.getName()) &&
                Objects.equals(hardwareButtonItem.getContactName(), newItem.getContactName()) &&
                Objects.equals(hardwareButtonItem.getAvatar(), newItem.getAvatar()) &&
                Objects.equals(hardwareButtonItem.getContactNumber(), newItem.getContactNumber());
    }

    @Override
    public boolean areItemsTheSame(HardwareButtonContactListAdapter.HardwareButtonItem hardwareButtonItem, HardwareButtonContactListAdapter.HardwareButtonItem newItem) {
        return true;
    }

    @Override
    public LiveData<HardwareButtonContactListAdapter.HardwareButtonItem> liveDataOf(@NonNull HardwareButtonContactListAdapter.HardwareButtonItem model) {
        return null;
    }

    @Override
    public void bindItem(@NonNull BaseLifecycleViewHolder holder, @NonNull HardwareButtonContactListAdapter.HardwareButtonItem item) {
        // The cast depends on onCreateViewHolder being the only source of holders here; any other
        // holder type would throw ClassCastException.
        BtnContactHolder btnContactHolder = (BtnContactHolder) holder;
        BtnContactHolder.getTvBtnName(btnContactHolder).setText(item.getName());
        // The avatar and contact name are written only for rows with a contact; rows without one
        // just collapse the whole contact area.
        if (item.hasContact()) {
            // Type 1 shows the fixed emergency-dial icon and ignores any avatar string. Other
            // types load the avatar, and TextUtils.isEmpty sends both null and "" to the default
            // avatar drawable.
            if (item.getContactType() == 1) {
                GlideUtils.showImage(BtnContactHolder.getIvContactAvatar(btnContactHolder), R.drawable.icon_dial_emergency);
            } else {
                String avatar = item.getAvatar();
                if (TextUtils.isEmpty(avatar)) {
                    GlideUtils.showImage(BtnContactHolder.getIvContactAvatar(btnContactHolder),
                            R.drawable.ic_avatar_default);
                } else {
                    GlideUtils.showImage(BtnContactHolder.getIvContactAvatar(btnContactHolder), avatar);
                }
            }
            BtnContactHolder.getTvContactName(btnContactHolder).setText(item.getContactName());
            BtnContactHolder.getLayoutOption(btnContactHolder).setVisibility(View.VISIBLE);
        } else {
            BtnContactHolder.getLayoutOption(btnContactHolder).setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row pick up layout params from the
        // RecyclerView without being added to it, since the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hardware_button_contact, parent, false);
        return new BtnContactHolder(view);
    }

    /**
     * Each view is looked up once when the holder is built, so binding a row does no findViewById
     * calls.
     */
    public class BtnContactHolder extends BaseLifecycleViewHolder {
        private final View layoutOption;
        private final TextView tvBtnName;
        private final TextView tvContactName;
        private final ImageView ivContactAvatar;

        public BtnContactHolder(@NonNull View itemView) {
            super(itemView);
            layoutOption = itemView.findViewById(R.id.ctl_contact);
            tvBtnName = itemView.findViewById(R.id.tv_btn_name);
            tvContactName = itemView.findViewById(R.id.tv_contact_name);
            ivContactAvatar = itemView.findViewById(R.id.iv_contact_avatar);
        }

        /**
         * The static accessors take the holder as an argument, so bindItem reaches the views
         * through the class rather than through the instance.
         */
        static public View getLayoutOption(BtnContactHolder holder) {
            return holder.layoutOption;
        }

        static public TextView getTvBtnName(BtnContactHolder holder) {
            return holder.tvBtnName;
        }

        static public TextView getTvContactName(BtnContactHolder holder) {
            return holder.tvContactName;
        }

        static public ImageView getIvContactAvatar(BtnContactHolder holder) {
            return holder.ivContactAvatar;
        }
    }

    /**
     * Each button paired with its contact, or with null when no contact is set. Both fields are
     * final, so an item never changes after it is built.
     */
    public static class HardwareButtonItem implements Comparable<HardwareButtonItem> {
        public final HardwareButton hardwareButton;
        public final HardwareContact hardwareContact;

        public HardwareButtonItem(HardwareButton hardwareButton, HardwareContact hardwareContact) {
            this.hardwareButton = hardwareButton;
            this.hardwareContact = hardwareContact;
        }

        public HardwareButton getHardwareButton() {
            return hardwareButton;
        }

        public long getIndex() {
            return hardwareButton.getIndex();
        }

        public String getName() {
            return hardwareButton.getName();
        }

        public HardwareContact getHardwareContact() {
            return hardwareContact;
        }

        public String getAvatar() {
            // Returning "" instead of null for a missing contact gives setText and the content
            // comparison a plain empty value.
            if (hardwareContact == null) {
                return "";
            }
            return hardwareContact.getAvatar();
        }

        public String getContactName() {
            if (hardwareContact == null) {
                return "";
            }
            return hardwareContact.getName();
        }

        public String getContactNumber() {
            if (hardwareContact == null) {
                return "";
            }
            return hardwareContact.getNumber();
        }

        public int getContactType() {
            // A missing contact reports type 1. Two contactless items therefore match on type (1
            // == 1), and bindItem never reads this value because hasContact is false for them.
            if (hardwareContact == null) {
                return 1;
            }
            return hardwareContact.getType();
        }

        public boolean hasContact() {
            return hardwareContact != null;
        }

        @Override
        public int compareTo(HardwareButtonItem hardwareButtonItem) {
            // Ascending by button index, so index 2 sorts before index 5. Long.compare avoids the
            // overflow that subtracting two longs could cause.
            return Long.compare(getIndex(), hardwareButtonItem.getIndex());
        }
    }
}
