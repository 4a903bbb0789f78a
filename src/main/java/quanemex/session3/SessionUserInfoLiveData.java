/*
 * Keeps a SessionItem up to date for one session and the current user by observing SDK data
 * sources and emitting the same mutated item. The session key decides which sources are added:
 * user data always, plus group, member, membership and config for type 2, or staff for type 8.
 * Each handler copies changed fields into the item and marks its bit in loadedFlags. It emits only
 * once every required bit is set and something changed, except that losing group membership emits
 * at once. The first setValue publishes the unfilled item before any source reports.
 */
package quanemex.session3;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.business.IBusinessData;
import com.melvabex.sdk.api.business.VIMStaff;
import com.melvabex.sdk.api.config.IConfig;
import com.melvabex.sdk.api.config.VIMSessionUserConfig;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.IUserData;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.utils.Logger;

import java.util.Objects;

public class SessionUserInfoLiveData extends MediatorLiveData<SessionItem> {
    public final Logger logger = Logger.getLogger(this.getClass());

    /**
     * The bits recorded in loadedFlags as each source reports. onStaffUpdate reuses userFlag.
     */
    public final int userFlag = 0x01;

    public final int groupFlag = 0x04;

    public final int memberFlag = 0x02;

    public final int configFlag = 0x08;

    /**
     * 0x0F in group sessions, meaning all four bits; otherwise userFlag alone, which the user
     * handler and, in type 8 sessions, the staff handler both set.
     */
    public final int requiredFlags;

    /**
     * Grows by OR as sources report. isLoaded compares it with requiredFlags for equality, not
     * inclusion.
     */
    public int loadedFlags;

    public SessionUserInfoLiveData(@NonNull SessionItem sessionItem) {
        String sessionKey = sessionItem.getSessionKey();
        int selfUserId = sessionItem.getUserId();
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        loadedFlags = 0;
        // group sessions (type 2) wait for user, member, group and config data
        requiredFlags = sessionType == 2 ? 0x0F : userFlag;
        setValue(sessionItem);
        // user data
        addSource(getUserData().loadUser(selfUserId), vimUser -> {
            onUserUpdate(sessionItem, sessionType, sessionKey, selfUserId, vimUser);
        });
        if (sessionType == 2) {
            // group data
            addSource(getGroupData().getGroup(sessionId), vimGroup -> {
                onGroupUpdate(sessionItem, selfUserId, sessionKey, vimGroup);
            });
            // member data
            addSource(getGroupData().getGroupMember(sessionId, selfUserId), vimMember -> {
                onMemberUpdate(sessionItem, sessionKey, selfUserId, vimMember);
            });
            // Membership is not a load bit. Losing it clears the role and emits regardless of
            // isLoaded.
            addSource(getGroupData().isInGroup(sessionId), inGroup -> {
                onInGroupChanged(sessionItem, inGroup);
            });
            // config data
            addSource(getConfigData().loadSessionUserConfig(sessionKey, selfUserId), config -> {
                onConfigUpdate(sessionItem, sessionKey, selfUserId, config);
            });
        } else if (sessionType == 8) {
            // Business sessions derive a service id from the session id to look up the staff
            // record, in addition to the user source added above.
            int serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
            addSource(getBusinessData().loadStaff(serviceId, selfUserId), vimStaff -> {
                onStaffUpdate(sessionItem, sessionKey, selfUserId, vimStaff);
            });
        }
    }

    /**
     * Copies the user's nickname, number, friend remark, avatar, signature and online flag into
     * the item. Each value is compared first, so unchanged values do not mark the item dirty. A
     * null user changes nothing but still sets userFlag. Before loading completes, dirty starts
     * true, so the report that completes loading always emits even if it changed nothing.
     */
    public final void onUserUpdate(
        @NonNull SessionItem sessionItem,
        int sessionType,
        String sessionKey,
        int selfUserId,
        VIMUser vimUser) {
        boolean dirty = false;
        if (!isLoaded()) {
            dirty = true;
        }
        if (vimUser != null) {
            String nickname = vimUser.getNick();
            String account = vimUser.getNumber();
            String avatar = vimUser.getAvatar();
            String description = vimUser.getSignature();
            Friend friend = vimUser.getFriend();
            // Without a friend record, the alias becomes an empty string rather than null.
            String alias = friend != null ? friend.getRemark() : "";
            boolean isOnline = vimUser.isOnline();
            if (!Objects.equals(sessionItem.getNickname(), nickname)) {
                sessionItem.setNickname(nickname);
                dirty = true;
            }
            if (!Objects.equals(sessionItem.getAccount(), account)) {
                sessionItem.setAccount(account);
                dirty = true;
            }
            if (!Objects.equals(sessionItem.getAlias(), alias)) {
                sessionItem.setAlias(alias);
                dirty = true;
            }
            if (!Objects.equals(sessionItem.getDisplayTitle(), avatar)) {
                sessionItem.setBackupName(avatar);
                dirty = true;
            }
            if (!Objects.equals(sessionItem.getDescription(), description)) {
                sessionItem.setDescription(description);
                dirty = true;
            }
            if (sessionItem.isPinned() != isOnline) {
                sessionItem.setPinned(isOnline);
                dirty = true;
            }
            // In type 1 sessions, a friend record gives ROLE_ADMIN and its absence gives
            // ROLE_NONE. Other session types leave the role untouched here.
            if (sessionType == 1) {
                int role = friend != null ? UserRoles.ROLE_ADMIN : UserRoles.ROLE_NONE;
                if (sessionItem.getRole() != role) {
                    sessionItem.setRole(role);
                    dirty = true;
                }
            }
        }
        loadedFlags |= userFlag;
        logger.i(
            "Observer#SessionUserInfo#[%s, %s] UserUpdate: %s ",
            sessionKey, selfUserId, dirty);
        // For example, in a group session with loadedFlags at 0x0E, this report raises it to 0x0F,
        // and because dirty was already true the item is emitted.
        if (dirty && isLoaded()){
            setValue(sessionItem);
            sessionItem.clearDirty();
        }
    }

    /**
     * Gives ROLE_OWNER when the group's owner is the current user. If the item was owner and no
     * longer is, it demotes to ROLE_ADMIN, so role 16 with another owner id becomes 2. Unlike the
     * other handlers, groupFlag is set only for a non-null group, so a null group keeps a group
     * session from counting as loaded.
     */
    public final void onGroupUpdate(
        @NonNull SessionItem sessionItem,
        int selfUserId,
        String sessionKey,
        VIMGroup vimGroup) {
        boolean dirty = false;
        if (!isLoaded()) {
            dirty = true;
        }
        if (vimGroup != null) {
            int role = sessionItem.getRole();
            if (vimGroup.getOwnerId() == selfUserId) {
                role = UserRoles.ROLE_OWNER;
            } else if (role == UserRoles.ROLE_OWNER) {
                role = UserRoles.ROLE_ADMIN;
            }
            if (sessionItem.getRole() != role) {
                sessionItem.setRole(role);
                dirty = true;
            }
            loadedFlags |= groupFlag;
        }
        logger.i(
            "Observer#SessionUserInfo#[%s, %s] groupUpdate: %s ",
            sessionKey, selfUserId, dirty);
        if (dirty && isLoaded()){
            setValue(sessionItem);
            sessionItem.clearDirty();
        }
    }

    /**
     * Maps member type 2 to ROLE_ADMIN and type 1 to ROLE_MEMBER, while other types keep the
     * current role. Here it leaves ROLE_OWNER in place. A null member drops any role other than
     * owner to ROLE_NONE. The member remark becomes the display name and is compared against the
     * raw stored value.
     */
    public final void onMemberUpdate(
        @NonNull SessionItem sessionItem,
        String sessionKey,
        int selfUserId,
        VIMMember vimMember) {
        boolean dirty = false;
        if (!isLoaded()) {
            dirty = true;
        }
        if (vimMember != null) {
            String remark = vimMember.getRemark();
            if (sessionItem.getRole() != UserRoles.ROLE_OWNER) {
                int role = sessionItem.getRole();
                if (vimMember.getType() == 2) {
                    role = UserRoles.ROLE_ADMIN;
                } else if (vimMember.getType() == 1) {
                    role = UserRoles.ROLE_MEMBER;
                }
                if (sessionItem.getRole() != role) {
                    sessionItem.setRole(role);
                    dirty = true;
                }
            }
            if (!Objects.equals(sessionItem.getDisplayNameRaw(), remark)) {
                sessionItem.setDisplayName(remark);
                dirty = true;
            }
        } else {
            if (sessionItem.getRole() != UserRoles.ROLE_OWNER
                && sessionItem.getRole() != UserRoles.ROLE_NONE) {
                sessionItem.setRole(UserRoles.ROLE_NONE);
                dirty = true;
            }
        }
        loadedFlags |= memberFlag;
        logger.i(
            "Observer#SessionUserInfo#[%s, %s] memberUpdate: %s ",
            sessionKey, selfUserId, dirty);
        if (dirty && isLoaded()){
            setValue(sessionItem);
            sessionItem.clearDirty();
        }
    }

    /**
     * Only false has an effect; true leaves the item untouched and emits nothing. This path emits
     * without checking isLoaded or whether the role actually changed.
     */
    public final void onInGroupChanged(@NonNull SessionItem sessionItem, Boolean inGroup) {
        if (!inGroup) {
            sessionItem.setRole(UserRoles.ROLE_NONE);
            setValue(sessionItem);
            sessionItem.clearDirty();
        }
    }

    /**
     * Copies the mute flag and the priority into the item, and the priority becomes the sort key
     * that ChatItem compares against fixed values. A null config still sets configFlag.
     */
    public final void onConfigUpdate(
        @NonNull SessionItem sessionItem,
        String sessionKey,
        int selfUserId,
        VIMSessionUserConfig config) {
        boolean dirty = false;
        if (!isLoaded()) {
            dirty = true;
        }
        if (config != null) {
            boolean isMute = config.isMute();
            int sortKey = config.getPriority();
            if (sessionItem.isMuted() != isMute) {
                sessionItem.setMuted(isMute);
                dirty = true;
            }
            if (sessionItem.getSortKey() != sortKey) {
                sessionItem.setSortKey(sortKey);
                dirty = true;
            }
        }
        loadedFlags |= configFlag;
        logger.i(
            "Observer#SessionUserInfo#[%s, %s] configUpdate: %s ",
            sessionKey, selfUserId, dirty);
        if (dirty && isLoaded()){
            setValue(sessionItem);
            sessionItem.clearDirty();
        }
    }

    /**
     * Copies the staff name into remark and the staff avatar into group name. It sets userFlag,
     * the only required bit outside group sessions. In a type 8 session, whichever of the user and
     * staff reports arrives first completes loading, and later reports emit only on change.
     */
    public final void onStaffUpdate(
        @NonNull SessionItem sessionItem,
        String sessionKey,
        int selfUserId,
        VIMStaff vimStaff) {
        boolean dirty = false;
        if (!isLoaded()) {
            dirty = true;
        }
        if (vimStaff != null) {
            String remark = vimStaff.getName();
            String groupName = vimStaff.getAvatar();
            if (!Objects.equals(sessionItem.getRemark(), remark)) {
                sessionItem.setRemark(remark);
                dirty = true;
            }
            if (!Objects.equals(sessionItem.getGroupName(), groupName)) {
                sessionItem.setGroupName(groupName);
                dirty = true;
            }
        }
        loadedFlags |= userFlag;
        logger.i(
            "Observer#SessionUserInfo#[%s, %s] StaffUpdate: %s ",
            sessionKey, selfUserId, dirty);
        if (dirty && isLoaded()){
            setValue(sessionItem);
            sessionItem.clearDirty();
        }
    }

    /**
     * Each handler calls this twice: once before setting its bit to seed dirty, and once after to
     * decide whether to emit.
     */
    private boolean isLoaded() {
        return loadedFlags == requiredFlags;
    }

    /**
     * These getters fetch the manager's component on each call.
     */
    private IConfig getConfigData() {
        return VIMManager.instance().getConfig();
    }

    private IGroupData getGroupData() {
        return VIMManager.instance().getGroupData();
    }

    private IBusinessData getBusinessData() {
        return VIMManager.instance().getBusinessData();
    }

    private IUserData getUserData() {
        return VIMManager.instance().getUserData();
    }
}
