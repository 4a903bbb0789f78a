/*
 * Shows group members as a grid of user ids, followed by an add button and, once there are at
 * least two members, a remove button, and lets the user pick members to delete. getCount sets the
 * two flags that getButtonView reads, so counts must be taken before button cells are drawn, as
 * list and grid views do. In delete mode, tapping a member cell other than the first stores its
 * position and user id in selectedMembers. The add cell then removes the selected ids and leaves
 * delete mode, and the remove cell leaves delete mode without removing anything. Member cells
 * observe each user's LiveData to show the avatar and nick.
 */
package quanemex.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quanemex.prefs.PrefsManager;

public class GroupMemberSelectAdapter extends BaseAdapter {
    public Logger logger = Logger.getLogger(GroupMemberSelectAdapter.class);

    public Context context;
    /**
     * Row order follows this list, and row 0 is never selectable for removal.
     */
    public ArrayList<Integer> userIds = new ArrayList<>();  //用来存放目前已在队列中的用户信息
    /**
     * Constant-valued finals, which lets the switch in getView use them as case labels.
     */
    public final int TYPE_USER = 0;
    public final int TYPE_ADD = 1;

    public boolean showAddButton;     //是否显示添加按钮
    public boolean showRemoveButton;  //是否显示删除按钮
    /**
     * Toggled by toggleDeleteMode; it changes the button images and shows selection marks on
     * member cells.
     */
    public boolean deleteMode = false;

    /**
     * 用来存储选中待删除的item的下标
     */
    public Map<Integer, Integer> selectedMembers = new HashMap<>();

    public GroupMemberSelectAdapter(Context context) {
        this.context = context;
        if (userIds.size() > 0) {
            userIds.clear();
        }
    }

    public void setUserIds(ArrayList<Integer> ids) {
        // Null or empty input only logs and keeps the current ids, so this method cannot clear the
        // list.
        if (ids != null && ids.size() > 0) {
            if (userIds.size() > 0) {
                userIds.clear();
            }
            userIds.addAll(ids);
            notifyDataSetChanged();
        } else {
            logger.d("list is null");
        }
    }

    public void removeUserIds(ArrayList<Integer> ids) {
        if (ids != null && ids.size() > 0) {
            // removeAll drops every occurrence of each given id.
            userIds.removeAll(ids);
            notifyDataSetChanged();
        }
    }

    public void addUserIds(ArrayList<Integer> ids) {
        if (ids != null && ids.size() > 0) {
            if (userIds.size() > 0) {
                // Removing and then re-adding moves ids already present to the end instead of
                // duplicating them; for example, [1,2,3] plus [2,4] becomes [1,3,2,4].
                userIds.removeAll(ids);
                userIds.addAll(ids);
            } else {
                userIds.addAll(ids);
            }
            notifyDataSetChanged();
        } else {
            logger.d("list is null");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the member ids are button cells.
        if (position < userIds.size()) {
            return TYPE_USER;
        }
        return TYPE_ADD;
    }

    @Override
    public int getCount() {
        int size = 0;
        // Example: 1 member gives 2 rows (member, add), 0 members give 1 row, and 3 members give 5
        // rows (3 members, add, remove); the flags set here are read later by getButtonView.
        if (userIds.size() >= 2) {
            size = userIds.size() + 2;
            showAddButton = true;
            showRemoveButton = true;
        } else {
            size = userIds.size() + 1;
            showAddButton = true;
            showRemoveButton = false;
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for member positions; a button position lies past the end of userIds and
        // throws IndexOutOfBoundsException.
        return userIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_ADD:
                return getButtonView(position, convertView, parent);
            case TYPE_USER:
                return getMemberView(position, convertView, parent);
        }
        return convertView;
    }

    public final View getButtonView(final int position, View convertView, ViewGroup parent) {
        // Button cells ignore convertView and inflate a new view on each call, so no recycled
        // member state carries over into them.
        MemberViewHolder viewHolder = new MemberViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.item_layout_create_group_select, parent, false);
        viewHolder.avatar = convertView.findViewById(R.id.img_user_avatar);
        viewHolder.selectStatus = convertView.findViewById(R.id.img_select_status);
        viewHolder.nameText = convertView.findViewById(R.id.tv_user_name);
        // INVISIBLE keeps the name's space in the layout while showing no label.
        viewHolder.nameText.setVisibility(View.INVISIBLE);
        // The add button sits at index userIds.size(), right after the last member.
        if (showAddButton && position == userIds.size()) {
            logger.d("views#the position is %s and the flag is %s initials", position, showAddButton);
            if (deleteMode) {
                viewHolder.avatar.setImageResource(R.drawable.img_remove);
            } else {
                viewHolder.avatar.setImageResource(R.drawable.img_create_group_add_member_icon);
            }

            viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The actions need an Activity; with any other context, a tap does nothing.
                    if (context instanceof Activity) {
                        if (deleteMode) {
                            if (selectedMembers.size() > 0) {
                                ArrayList<Integer> ids = new ArrayList<>();
                                for (Map.Entry<Integer, Integer> entry : selectedMembers.entrySet()) {
                                    // Collects the selected user ids, which are the map values;
                                    // the keys are row positions.
                                    ids.add(entry.getValue());
                                    logger.d("group#poistion is : %s,value is : %s",entry.getKey(),entry.getValue());
                                }
                                // Cleared because its keys are row positions, which no longer
                                // match once ids are removed and rows shift.
                                selectedMembers.clear();
                                removeUserIds(ids);
                                toggleDeleteMode();
                            } else {
                                Toast.makeText(context, context.getString(R.string.tv_choose_remove_member), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Opens member selection for a result, with request code 1214.
                            PageJumpUtils.openCreateGroupSelectMemberActivity((Activity) context, 1214);
                        }
                    }
                }
            });
        } else if (showRemoveButton && position == (userIds.size() + 1)) {
            if (deleteMode) {
                viewHolder.avatar.setImageResource(R.drawable.img_cancel);
            } else {
                viewHolder.avatar.setImageResource(R.drawable.img_create_group_delete_member_icon);
            }
            // Only toggles the mode; selections already made stay in selectedMembers.
            viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleDeleteMode();
                }
            });
        }
        return convertView;
    }

    public final View getMemberView(final int position, View convertView, ViewGroup parent) {
        final MemberViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new MemberViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_layout_create_group_select, parent, false);
            viewHolder.avatar = convertView.findViewById(R.id.img_user_avatar);
            viewHolder.selectStatus = convertView.findViewById(R.id.img_select_status);
            viewHolder.nameText = convertView.findViewById(R.id.tv_user_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MemberViewHolder) convertView.getTag();
        }
        // Detaches the observer for the id this recycled cell showed before, so late emissions
        // cannot overwrite the new member.
        if (viewHolder.userData != null) {
            viewHolder.userData.removeObserver(viewHolder.userObserver);
            viewHolder.userData = null;
        }
        Integer userId = userIds.get(position);
        if (userId != null) {
            viewHolder.userObserver = new Observer<VIMUser>() {
                @Override
                public void onChanged(VIMUser VIMUser) {
                    if (VIMUser == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(VIMUser.getAvatar())) {
                        GlideUtils.showImage(viewHolder.avatar, R.drawable.ic_avatar_default);
                    } else {
                        GlideUtils.showImage(viewHolder.avatar, VIMUser.getAvatar());
                    }
                    viewHolder.nameText.setText(VIMUser.getNick());
                }
            };
            viewHolder.userData = VIMManager.instance().getUserData().loadUser(userId);
            // The context is cast to LifecycleOwner, so the host must be one; observation ends
            // when the host is destroyed or when the cell is rebound.
            viewHolder.userData.observe((LifecycleOwner) convertView.getContext(), viewHolder.userObserver);
        }
        // Position 0 never shows a selection mark, which matches the click guard below.
        if (deleteMode && position > 0) {
            viewHolder.selectStatus.setVisibility(View.VISIBLE);
            // The mark is read from selectedMembers by position, so it survives redraws while
            // delete mode stays on.
            viewHolder.selectStatus.setImageResource(selectedMembers.containsKey(position) ? R.drawable.img_select : R.drawable.img_un_select);
        } else {
            viewHolder.selectStatus.setVisibility(View.GONE);
        }

        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteMode && position > 0) //备注：此处忽略了自己这一个item项
                {
                    if (selectedMembers.containsKey(position)) {
                        selectedMembers.remove(position);
                        viewHolder.selectStatus.setImageResource(R.drawable.img_un_select);
                    } else {
                        // Maps the row position to the user id; removal later uses only the ids.
                        selectedMembers.put(position, userId);
                        viewHolder.selectStatus.setImageResource(R.drawable.img_select);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Redraws every cell so button images and selection marks match the new mode; selectedMembers
     * is not cleared here.
     */
    public final void toggleDeleteMode() {
        deleteMode = !deleteMode;
        notifyDataSetChanged();
    }

    public int getOtherMemberCount() {
        // Counts all members but one; for example, 4 ids give 3, and 0 or 1 ids give 0.
        if (userIds.size() <= 1) {
            return 0;
        }
        return userIds.size() - 1;
    }

    public List<Integer> getOtherUserIds() {
        // Keeps the list order and drops each id that equals the user id from PrefsManager.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < userIds.size(); i++) {
            if (userIds.get(i) != PrefsManager.getInstance().getUserId()) {
                ids.add(userIds.get(i));
            }
        }
        return ids;
    }

    public class MemberViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public ImageView selectStatus;
        public LiveData<VIMUser> userData;
        public Observer<VIMUser> userObserver;
    }
}
