/*
 * Shows a group's member list, where header rows and member rows are mixed and told apart by each
 * ContactItem's integer item type. Type 4 is a member row with name, avatar and online icon. Types
 * 1, 2 and 3 are header rows reading creator, administrator and member. The item type doubles as
 * the RecyclerView view type, so onCreateViewHolder and onBindViewHolder pick matching holder
 * classes. setMemberItems swaps in a new list and dispatches a DiffUtil result instead of a full
 * refresh. Member taps reach the registered OnMemberClickListener with the tapped item.
 */
package com.melvabex.quanemex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifeCycleAdapter;
import com.melvabex.quanemex.widget.baseRecyclerHelper.BaseLifecycleViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import quanemex.groupmember.ContactItem;

public class MemberListAdapter extends BaseLifeCycleAdapter {

    public final Logger logger = Logger.getLogger(getClass());

    /**
     * Replaced by reference in setMemberItems, not copied.
     */
    public List<ContactItem> members = new ArrayList<>();

    public OnMemberClickListener itemClickListener;

    public interface OnMemberClickListener {
        void onClick(ContactItem item);
    }

    /**
     * firstPos starts at the item count, so no row can match until a type-3 row is seen; each
     * type-3 row moves it. Name is compared with each row's initial. Example: types [1,4,3,4,4]
     * with initials "B" at 3 and "C" at 4. Searching "C" skips index 1 because 1 > 5 is false,
     * sets firstPos to 2 at index 2, and returns 4. No match gives -1.
     */
    public int indexOfMember(String name) {
        int itemPos = getItemCount();
        int firstPos = itemPos;
        // Only member rows after the member hint row are searched
        for (int i = 0; i < itemPos; i++) {
            ContactItem item = members.get(i);
            if (item.getItemType() == 3) {
                firstPos = i;
                continue;
            }
            if (i > firstPos && item.getItemType() == 4 && Objects.equals(item.getInitial(), name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null for a negative position or an empty list. Callers must still keep the position
     * below getItemCount, because List.get throws past the end.
     */
    public ContactItem getItem(int position) {
        if (position < 0 || getItemCount() <= 0) {
            return null;
        } else {
            return members.get(position);
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    public final void onMemberItemClick(ContactItem item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public int getItemViewType(int position) {
        ContactItem item = getItem(position);
        if (item != null) {
            return item.getItemType();
        }
        // A null item falls back to type 3, which onCreateViewHolder maps to a hint holder.
        return 3;
    }

    public void setItemClickListener(OnMemberClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * items must be non-null. The diff is computed while members still holds the old list. The
     * swap happens before dispatch, so rebinding triggered by the dispatch reads the new list;
     * swapping first would make the callback compare the new list with itself. Passing false skips
     * move detection.
     */
    public void setMemberItems(@NonNull List<ContactItem> items) {
        logger.i("setMemberItems#size: %s", items.size());
        DiffUtil.DiffResult result =  DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                int size = members.size();
                logger.i("getOldListSize# %s", size);
                return size;
            }

            @Override
            public int getNewListSize() {
                int size = items.size();
                logger.i("getNewListSize# %s", size);
                return size;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                ContactItem oldItem = members.get(oldItemPosition);
                ContactItem newItem = items.get(newItemPosition);
                // Only types are compared, so any two member rows count as the same item. A
                // different member at a spot then shows up as a content change.
                return oldItem.getItemType() == newItem.getItemType();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                ContactItem oldItem = members.get(oldItemPosition);
                ContactItem newItem = items.get(newItemPosition);
                if (oldItem.getItemType() != newItem.getItemType()) {
                    return false;
                }
                // Member rows compare name, avatar, user id and online state. Header rows of equal
                // type are always equal because their text depends only on the type.
                if (oldItem.getItemType() == 4) {
                    return Objects.equals(oldItem.getName(), newItem.getName()) &&
                            Objects.equals(oldItem.getAvatar(), newItem.getAvatar()) &&
                            oldItem.getUserId() == newItem.getUserId() &&
                            oldItem.isOnline() == newItem.isOnline();
                }
                return true;
            }
        }, false);
        members = items;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLifecycleViewHolder itHolder, int position) {
        super.onBindViewHolder(itHolder, position);
        ContactItem item = getItem(position);
        if (item == null) {
            return;
        }
        // Each case casts to the holder class onCreateViewHolder chose for that type. Header rows
        // also hide the mute icon.
        switch (item.getItemType()) {
            case 1: {
                HintHolder myViewHolder = (HintHolder) itHolder;
                HintHolder.getMuteView(myViewHolder).setVisibility(View.GONE);
                HintHolder.getContentView(myViewHolder).setText(R.string.tv_group_creator);
            }
            break;
            case 4: {
                MemberHolder myViewHolder = (MemberHolder) itHolder;
                MemberHolder.getNameView(myViewHolder).setText(item.getName());
                GlideUtils.showImage(MemberHolder.getAvatarView(myViewHolder), item.getAvatar());
                MemberHolder.getOnlineTagView(myViewHolder).setImageResource(item.isOnline() ? R.drawable.img_online_icon : R.drawable.img_off_line_icon);
                // The click listener is set on every bind and captures that bind's item, so a
                // recycled row reports its latest item.
                myViewHolder.itemView.setOnClickListener(view -> {
                    onMemberItemClick(item, view);
                });
            }
            break;
            case 2: {
                HintHolder myViewHolder = (HintHolder) itHolder;
                HintHolder.getMuteView(myViewHolder).setVisibility(View.GONE);
                HintHolder.getContentView(myViewHolder).setText(R.string.tv_group_administrator);
            }
            break;
            case 3: {
                HintHolder myViewHolder = (HintHolder) itHolder;
                HintHolder.getMuteView(myViewHolder).setVisibility(View.GONE);
                HintHolder.getContentView(myViewHolder).setText(R.string.tv_member);
            }
            break;
        }
    }

    @NonNull
    @Override
    public BaseLifecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only type 4 gets the member layout. Every other type, including ones with no binding
        // case, gets the hint layout.
        if (viewType == 4) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_member, viewGroup, false);
            return new MemberHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hint_chat, viewGroup, false);
            return new HintHolder(view);
        }
    }

    public class HintHolder extends BaseLifecycleViewHolder {
        private final ImageView ivMute;
        private final TextView txtView;

        public HintHolder(@NonNull View itemView) {
            super(itemView);
            ivMute = itemView.findViewById(R.id.iv_mute);
            txtView = itemView.findViewById(R.id.txt_content);
        }

        public static ImageView getMuteView(HintHolder holder) {
            return holder.ivMute;
        }

        public static TextView getContentView(HintHolder holder) {
            return holder.txtView;
        }
    }

    public class MemberHolder extends BaseLifecycleViewHolder {

        private final TextView tvName;
        private final ImageView ivAvatar;
        private final ImageView ivOnlineTag;

        /**
         * The private constructor means only this adapter creates member holders.
         */
        private MemberHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivOnlineTag = itemView.findViewById(R.id.iv_avatar_tag);
        }

        public static ImageView getAvatarView(MemberHolder holder) {
            return holder.ivAvatar;
        }

        public static ImageView getOnlineTagView(MemberHolder holder) {
            return holder.ivOnlineTag;
        }

        public static TextView getNameView(MemberHolder holder) {
            return holder.tvName;
        }
    }
}
