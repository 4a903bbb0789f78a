/*
 * Publishes a filtered, sectioned list of one group's members, built from two SDK LiveData
 * sources, the group and its member list, plus a countdown ticker. Each callback rebuilds the
 * unfiltered items and, once both sources have arrived or five seconds have passed since
 * construction, asks for a refresh through a Handler. The refresh drops rows by online state and
 * search key, splits the rest into owner, admin and normal sections each led by a header row,
 * sorts each by initial and sets the value. The dirty flag makes the first refresh after a filter
 * change immediate, while other requests collapse into one message delayed by 300 ms.
 */
package quanemex.groupmember;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import quanemex.channel.CountdownLiveData;

public class GroupMemberSearchLiveData extends MediatorLiveData<List<ContactItem>> {
    /**
     * Bits OR-ed into loadedFlags; isReady wants both, a value of 3.
     */
    public final int FLAG_GROUP_LOADED = 0x01;
    public final int FLAG_MEMBERS_LOADED = 0x01 << 1;
    public int loadedFlags;

    public final int MSG_REFRESH = 0x1018;

    public final Logger logger = Logger.getLogger(this.getClass());
    /**
     * Unfiltered member rows rebuilt by rebuildItems; rebuildList only reads them, so filter
     * changes need no reload.
     */
    public final List<ContactItem> items = new ArrayList<>(1024);
    /**
     * Starts true so the first refresh is sent at once.
     */
    public boolean dirty = true;
    public VIMGroup group;
    public List<VIMMember> members;
    public final long THROTTLE_MS = 5000L;
    public final long createdAt;
    public final android.os.Handler handler;
    public String searchKey;
    public boolean onlineOnly;
    /**
     * Its emissions give onTicked a chance to pass the time check in isReady, so the list can
     * appear even if one source has not delivered.
     */
    public final CountdownLiveData ticker;

    private IGroupData groupData() {
        return VIMManager.instance().getGroupData();
    }

    /**
     * Example: members arrive at 1 s and the group never does; nothing shows until a callback
     * after 5000 ms finds the time check true, and then owners sit among normal members.
     */
    private boolean isReady() {
        return loadedFlags == (FLAG_GROUP_LOADED | FLAG_MEMBERS_LOADED) || isThrottleElapsed();
    }

    private boolean isThrottleElapsed() {
        return SystemClock.elapsedRealtime() - createdAt >= THROTTLE_MS;
    }

    public GroupMemberSearchLiveData(long groupId, boolean onlineOnly) {
        createdAt = SystemClock.elapsedRealtime();
        ticker = new CountdownLiveData(THROTTLE_MS + 100);
        this.onlineOnly = onlineOnly;
        searchKey = "";
        // The Handler(Callback) constructor binds to the constructing thread's Looper, and
        // rebuildList calls setValue there, so this object must be created on the main thread.
        handler = new Handler(this::onRefreshMessage);
        addSource(ticker, this::onTicked);
        addSource(groupData().getGroup(groupId), this::onGroupLoaded);
        addSource(groupData().loadGroupMemberList(groupId), this::onMembersLoaded);
    }

    /**
     * Returning true marks the message handled so no handleMessage fallback runs.
     */
    private boolean onRefreshMessage(Message msg) {
        if (msg.what == MSG_REFRESH) {
            rebuildList();
        }
        return true;
    }

    private void onMembersLoaded(List<VIMMember> vimMembers) {
        this.members = vimMembers;
        // Rows are rebuilt before the flag is set, so a refresh scheduled by isReady sees the new
        // members.
        rebuildItems();
        loadedFlags |= FLAG_MEMBERS_LOADED;
        if (isReady()) {
            scheduleRefresh();
        }
    }

    private void rebuildList() {
        // Stops the ticker after the first refresh; later refreshes come only from sources and
        // setters.
        removeSource(ticker);
        long start = SystemClock.elapsedRealtime();
        List<ContactItem> list = new ArrayList<>();
        List<ContactItem> owners = new ArrayList<>();
        List<ContactItem> admins = new ArrayList<>();
        List<ContactItem> members = new ArrayList<>();

        // Lower-cased here because ContactItem.matches lowers the name but not the key.
        String key = searchKey.toLowerCase();

        for (ContactItem item : items) {
            if (onlineOnly && !item.isOnline()) {
                continue;
            }

            if (!item.matches(key)) {
                continue;
            }

            // Sort order: 16 = owner, 2 = admin, anything else = normal member
            switch (item.getSortOrder()) {
                default:
                    members.add(item);
                    break;
                case 16:
                    owners.add(item);
                    break;
                case 2:
                    admins.add(item);
                    break;
            }
        }

        // A header row is added only for a non-empty section, giving the fixed order owners,
        // admins, normal members.
        if (!owners.isEmpty()) {
            list.add(new ContactItem(ContactItem.TYPE_HEADER_OWNER, -1));
            Collections.sort(owners);
            list.addAll(owners);
        }

        if (!admins.isEmpty()) {
            list.add(new ContactItem(ContactItem.TYPE_HEADER_ADMIN, -1));
            Collections.sort(admins);
            list.addAll(admins);
        }

        if (!members.isEmpty()) {
            list.add(new ContactItem(ContactItem.TYPE_HEADER_NORMAL, -1));
            Collections.sort(members);
            list.addAll(members);
        }

        String groupName = group != null ? group.getGroupName() : "";
        int groupMemberCount = group != null ? group.getMemberCount() : 0;
        // Reads the field, not the local list of normal members that shadows it inside this
        // method.
        int membersSize = this.members == null ? 0 : this.members.size();

        long end = SystemClock.elapsedRealtime();
        logger.i("%s member count: %s, searchKey: %s, get size:[%s, (admin: %s, normal: %s)], cost time: %s", groupName, groupMemberCount, searchKey, membersSize, admins.size(), members.size(), end - start);
        setValue(list);
    }

    public final void onTicked(Long ticked) {
        if (isReady()) {
            scheduleRefresh();
        }
    }

    /**
     * A null group is ignored and leaves FLAG_GROUP unset, so readiness then depends on the time
     * check.
     */
    public final void onGroupLoaded(VIMGroup vimGroup) {
        if (vimGroup != null) {
            this.group = vimGroup;
            // the owner's sort order needs the group, which may come after the members
            rebuildItems();
            loadedFlags |= FLAG_GROUP_LOADED;
            if (isReady()) {
                scheduleRefresh();
            }
        }
    }

    /**
     * Sort orders are computed from the group known at this moment.
     */
    public final void rebuildItems() {
        // Clearing first means a null or empty member list yields no rows at all.
        items.clear();
        if (this.members == null || this.members.isEmpty()) {
            return;
        }

        for (VIMMember member : this.members) {
            VIMUser friend = member.getUser();
            ContactItem item = new ContactItem(ContactItem.TYPE_MEMBER, member.getUserId());

            item.setSortOrder(memberType(member));
            item.setName(member.getDisplayName());
            // Missing users get empty number and avatar and count as offline, so they vanish when
            // onlineOnly is set.
            item.setNumber(friend != null ? friend.getNumber() : "");
            item.setAvatar(friend != null ? friend.getAvatar() : "");
            item.setOnline(friend != null && friend.isOnline());

            this.items.add(item);
        }
    }

    /**
     * The owner check needs the group; before it loads, the owner gets 1 or 2 from its member type
     * instead of 16.
     */
    public final int memberType(@NonNull VIMMember member) {
        if (group != null && member.getUserId() == group.getOwnerId()) {
            return 16;
        }

        return member.getType() == 2 ? 2 : 1;
    }

    /**
     * Example: a new search key sets dirty, so the refresh is sent at once; a source update
     * arriving right after finds dirty false and no message queued, so it sends one delayed by 300
     * ms, and further updates in that window add nothing.
     */
    public final void scheduleRefresh() {
        if (dirty) {
            dirty = false;
            handler.sendEmptyMessage(MSG_REFRESH);
        } else if (!handler.hasMessages(MSG_REFRESH)) {
            handler.sendEmptyMessageDelayed(MSG_REFRESH, 300L);
        }
    }

    public void setOnlineOnly(boolean onlineOnly) {
        if (this.onlineOnly != onlineOnly) {
            this.onlineOnly = onlineOnly;
            dirty = true;
            if (isReady()) {
                scheduleRefresh();
            }
        }
    }

    /**
     * Trimming first means "ab " and "ab" count as the same key and trigger no refresh.
     */
    public void setSearchKey(String key) {
        if (key == null) {
            key = "";
        } else {
            key = key.trim();
        }

        if (!Objects.equals(this.searchKey, key)) {
            this.searchKey = key;
            dirty = true;
            if (isReady()) {
                scheduleRefresh();
            }
        }
    }
}
