/*
 * Fills a grid of group members for an AdapterView. Each cell shows the member's display name, an
 * avatar loaded through GlideUtils, and a role icon. setMembers and setCurrentUserId supply the
 * data read in getView; neither notifies, so the caller refreshes the view after them. Cells are
 * reused through a holder stored in the cell's tag.
 */
package quanemex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.sdk.api.user.User;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends BaseAdapter {
    public Context context;
    public Logger logger = Logger.getLogger(GroupMemberAdapter.class);
    public List<VIMMember> members = new ArrayList();
    public int currentUserId;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // The list size is never negative, so this is just the member count; a null list from
        // setMembers throws here.
        return Math.max(this.members.size(), 0);
    }

    public GroupMemberAdapter(Context context) {
        this.context = context;
    }

    public void setMembers(List<VIMMember> members) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show up on the
        // next redraw.
        this.members = members;
    }

    public void setCurrentUserId(int currentUserId) {
        this.currentUserId = currentUserId;
    }

    @Override
    public Object getItem(int position) {
        return this.members.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupMemberViewHolder viewHolder;
        // First use of a cell inflates group_manage_grid_item and stores its views in a holder;
        // recycled cells take the holder back from the tag.
        if (convertView == null) {
            viewHolder = new GroupMemberViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.group_manage_grid_item, parent, false);
            viewHolder.avatarView = convertView.findViewById(R.id.grid_item_image);
            viewHolder.titleView = convertView.findViewById(R.id.group_manager_user_title);
            // Set only at creation; binds never hide the title, so it stays visible on reuse.
            viewHolder.titleView.setVisibility(View.VISIBLE);
            viewHolder.roleIconView = convertView.findViewById(R.id.grid_item_image_role);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupMemberViewHolder) convertView.getTag();
        }
        VIMMember member = this.members.get(position);
        // The current user is tested first, so a current user whose type is 2 still gets
        // img_group_tag_admin rather than img_admin_icon.
        if (this.currentUserId == member.getUserId()) {
            viewHolder.roleIconView.setVisibility(View.VISIBLE);
            viewHolder.roleIconView.setImageResource(R.drawable.img_group_tag_admin);
        } else if (member.getType() == 2) {
            viewHolder.roleIconView.setVisibility(View.VISIBLE);
            viewHolder.roleIconView.setImageResource(R.drawable.img_admin_icon);
        } else {
            // Recycled cells may carry an icon from an earlier member, so it is hidden explicitly.
            viewHolder.roleIconView.setVisibility(View.GONE);
        }
        viewHolder.titleView.setText(member.getDisplayName());
        User user = member.getUser();
        // A missing user and an empty avatar url both fall back to ic_avatar_default.
        if (user != null) {
            if (!TextUtils.isEmpty(user.getAvatar())) {
                GlideUtils.showImage(viewHolder.avatarView, user.getAvatar());
            } else {
                GlideUtils.showImage(viewHolder.avatarView, R.drawable.ic_avatar_default);
            }
        } else {
            GlideUtils.showImage(viewHolder.avatarView, R.drawable.ic_avatar_default);
        }
        return convertView;
    }

    public class GroupMemberViewHolder {
        public ImageView avatarView;
        public ImageView roleIconView;
        public TextView titleView;

        /**
         * The argument is ignored; it only selects this overload, which builds the same empty
         * holder.
         */
        public GroupMemberViewHolder(MemberViewHolderAccess access) {
            this();
        }

        public GroupMemberViewHolder() {
        }
    }
}
