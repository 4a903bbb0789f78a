/*
 * Shows the members of one group as avatar cells with names, owner or admin badges, and a click
 * action on the avatar. addMember puts a new member in front unless that user id is already
 * listed; addMembers keeps the first entry and replaces the rest. setGroup must be called before
 * any row is drawn, because getView reads the group's type and owner and the click handler reads
 * its id. Clicking your own avatar shows a short message. Clicking anyone else's opens that
 * member's info page for the group session.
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
import android.widget.Toast;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.sdk.api.user.User;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import quanemex.prefs.PrefsManager;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter2 extends BaseAdapter {
    public Context context;
    public VIMGroup group;
    public Logger logger = Logger.getLogger(GroupMemberAdapter2.class);
    public List<VIMMember> memberList = new ArrayList();

    public GroupMemberAdapter2(Context context) {
        this.context = context;
    }

    /**
     * null is ignored. The user ids of all listed members are collected and a match returns early,
     * so this method never adds a user id twice. A new member goes to index 0, followed by a
     * refresh.
     */
    public void addMember(VIMMember member) {
        if (member != null) {
            if (this.memberList.size() > 0) {
                ArrayList userIds = new ArrayList();
                for (VIMMember listed : this.memberList) {
                    userIds.add(listed.getUserId());
                }
                if (userIds.contains(member.getUserId())) {
                    return;
                }
            }
            this.memberList.add(0, member);
            notifyDataSetChanged();
        }
    }

    public void addMembers(List<VIMMember> list) {
        if (list != null) {
            // Keeps only the entry at index 0, such as one added by addMember, and appends list
            // after it. This needs at least one existing entry, because subList(0, 1) throws on an
            // empty list. Entries of list are not checked against that first one.
            this.memberList = this.memberList.subList(0, 1);
            this.memberList.addAll(list);
            this.logger.d("addData#adminMemberList.size = %s,memberList.size = %s", list.size(), this.memberList.size());
            notifyDataSetChanged();
        }
    }

    public int getMemberCount() {
        return this.memberList.size();
    }

    public void setGroup(VIMGroup group) {
        this.group = group;
    }

    @Override
    public int getCount() {
        return Math.max(this.memberList.size(), 0);
    }

    @Override
    public Object getItem(int i) {
        return this.memberList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GroupMemberHolder groupMemberHolder;
        View itemView;
        if (view == null) {
            // Inflated with a null parent, so the layout parameters on the layout's root element
            // in XML are not applied.
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_group_member_info, null);
            groupMemberHolder = new GroupMemberHolder();
            groupMemberHolder.avatarView = itemView.findViewById(R.id.iv_user_avatar);
            groupMemberHolder.tagView = itemView.findViewById(R.id.iv_grouper_tag);
            groupMemberHolder.nameView = itemView.findViewById(R.id.tv_user_name);
            itemView.setTag(groupMemberHolder);
        } else {
            groupMemberHolder = (GroupMemberHolder) view.getTag();
            itemView = view;
        }
        VIMMember member = this.memberList.get(i);
        if (member == null) {
            return itemView;
        }
        User user = member.getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getAvatar())) {
                GlideUtils.showImage(groupMemberHolder.avatarView, user.getAvatar());
            } else {
                GlideUtils.showImage(groupMemberHolder.avatarView, R.drawable.ic_avatar_default);
            }
        }
        // Badges are set only for group type 1: the owner gets the owner tag, members of type 2
        // get the admin icon, and others get none. For any other group type the tag view is left
        // as it was.
        if (this.group.getGroupType() == 1) {
            if (this.group.getOwnerId() == member.getUserId()) {
                groupMemberHolder.tagView.setVisibility(View.VISIBLE);
                groupMemberHolder.tagView.setImageResource(R.drawable.img_group_tag_admin);
            } else if (member.getType() == 2) {
                groupMemberHolder.tagView.setVisibility(View.VISIBLE);
                groupMemberHolder.tagView.setImageResource(R.drawable.img_admin_icon);
            } else {
                groupMemberHolder.tagView.setVisibility(View.GONE);
            }
        }
        // The display name also serves as the avatar's content description; an empty name clears
        // both, so a reused row shows no old name.
        if (!TextUtils.isEmpty(member.getDisplayName())) {
            groupMemberHolder.avatarView.setContentDescription(member.getDisplayName());
            groupMemberHolder.nameView.setText(member.getDisplayName());
        } else {
            groupMemberHolder.avatarView.setContentDescription(null);
            groupMemberHolder.nameView.setText("");
        }
        // A new listener is set on each bind and replaces the old one, so a reused avatar acts for
        // the member now at this position.
        groupMemberHolder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefsManager.getInstance().getUserId() == member.getUserId()) {
                    Toast.makeText(GroupMemberAdapter2.this.context, GroupMemberAdapter2.this.context.getString(R.string.tv_click_yourself), Toast.LENGTH_SHORT).show();
                } else {
                    // The session key is built from the group id with the value 2.
                    PageJumpUtils.getInstance(GroupMemberAdapter2.this.context).openMemberInfoActivity(member.getUserId(), SessionKeyBuilder.getSessionKey(GroupMemberAdapter2.this.group.getGroupId(), 2));
                }
            }
        });
        return itemView;
    }

    public class GroupMemberHolder {
        public ImageView avatarView;
        public ImageView tagView;
        public TextView nameView;

        public GroupMemberHolder() {
        }
    }
}
