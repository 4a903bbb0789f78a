/*
 * Shows a list of VIMGroup entries in a RecyclerView, marks rows whose id equals the selected
 * group id with a tag icon, and forwards row taps by position. setData replaces the list and
 * redraws everything. setSelectedGroupId finds the old and new rows by group id and redraws just
 * those two. Each bind stores the row position as the item view's tag, and the shared onClick
 * handler reads it back for the click listener.
 */
package quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter2 extends RecyclerView.Adapter<GroupListAdapter2.GroupViewHolder> implements View.OnClickListener {
    public RecyclerViewItemClick.OnItemClickListener itemClickListener;
    public ArrayList<VIMGroup> groups = new ArrayList();
    /**
     * -1 means nothing selected; only ids above 0 ever show the tag (see onBindViewHolder).
     */
    public int selectedGroupId = -1;
    public Context context;

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    public int getSelectedGroupId() {
        return this.selectedGroupId;
    }

    public VIMGroup getGroup(int position) {
        // Out-of-range positions, including -1 from findPositionByGroupId, return null instead of
        // throwing.
        if (position < 0 || position >= this.groups.size()) {
            return null;
        }
        return this.groups.get(position);
    }

    public final int findPositionByGroupId(int groupId) {
        // A negative id or an empty list gives -1 at once. Otherwise the first row with a matching
        // id wins, so duplicate ids resolve to the earliest position.
        if (groupId >= 0 && this.groups.size() > 0) {
            for (int position = 0; position < this.groups.size(); position++) {
                if (this.groups.get(position).getGroupId() == groupId) {
                    return position;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        // The tag carries the position to onClick, which reads it back as an Integer.
        holder.itemView.setTag(position);
        Group item = this.groups.get(position);
        GroupViewHolder.getNameView(holder).setText(item.getGroupName());
        // 0 and 8 are View.VISIBLE and View.GONE. The tag shows when the selected id is positive
        // and equals this row's id: with selectedGroupId 5, only rows whose group id is 5 show it,
        // and id 0 never does.
        GroupViewHolder.getTagView(holder).setVisibility(this.selectedGroupId > 0 && this.selectedGroupId == item.getGroupId() ? 0 : 8);
        // Type 2 rows hide the avatar and return before any image load.
        if (item.getGroupType() == 2) {
            GroupViewHolder.getAvatarView(holder).setVisibility(View.GONE);
            return;
        }
        GroupViewHolder.getAvatarView(holder).setVisibility(View.VISIBLE);
        // A null or empty avatar url falls back to the default group drawable.
        if (TextUtils.isEmpty(item.getAvatar())) {
            GlideUtils.showImage(GroupViewHolder.getAvatarView(holder), R.drawable.img_default_group_avatar);
        } else {
            GlideUtils.showImage(GroupViewHolder.getAvatarView(holder), item.getAvatar());
        }
    }

    @Override
    @NonNull
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context and attaches the one shared click listener
        // once per holder, not on every bind.
        GroupViewHolder viewHolder = new GroupViewHolder(LayoutInflater.from(this.context).inflate(R.layout.module_recycle_item_ble_lock_group, parent, false));
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    public GroupListAdapter2(Context context) {
        this.context = context;
    }

    public void setSelectedGroupId(int groupId) {
        // This is computed before the early return and is -1 when the new id isn't in the list.
        int position = findPositionByGroupId(groupId);
        // Setting the current id again changes nothing and triggers no redraw.
        if (this.selectedGroupId == groupId) {
            return;
        }
        // The old row is redrawn to drop its tag and the new row to show it; the rest of the list
        // is untouched.
        int oldPosition = findPositionByGroupId(this.selectedGroupId);
        this.selectedGroupId = groupId;
        notifyItemChanged(oldPosition);
        notifyItemChanged(position);
    }

    public void setData(List<VIMGroup> list) {
        // A null list leaves the current groups in place.
        if (list == null) {
            return;
        }
        if (this.groups.size() > 0) {
            this.groups.clear();
        }
        // Elements are copied into the adapter's own list, so later adds or removes on the
        // caller's list don't reach it. selectedGroupId is kept across calls.
        this.groups.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RecyclerViewItemClick.OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        if (this.itemClickListener != null) {
            // The tag holds the position from the row's last bind.
            this.itemClickListener.onItemClick(view, ((Integer) view.getTag()).intValue());
        }
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nameView;
        public ImageView tagView;

        /**
         * onBindViewHolder reaches the three views only through these static accessors.
         */
        public static TextView getNameView(GroupViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getTagView(GroupViewHolder holder) {
            return holder.tagView;
        }

        public static ImageView getAvatarView(GroupViewHolder holder) {
            return holder.avatarView;
        }

        public GroupViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_group_name);
            this.avatarView = itemView.findViewById(R.id.iv_normal_group_avatar);
            this.tagView = itemView.findViewById(R.id.iv_ble_lock_group_tag);
        }
    }
}
