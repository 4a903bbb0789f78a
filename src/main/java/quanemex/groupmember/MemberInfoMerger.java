/*
 * Combines four SDK LiveData sources, the group, the member record of ownerId, the member record
 * of userId and the user profile, into one MemberInfo that it mutates in place and republishes as
 * the same object. Each callback computes new values, writes those that differ and sets its own
 * bit in loadedFlags. Nothing is published until all four bits are set; after that a callback
 * publishes only if it changed a field. Roles are shared state: the group callback decides owner
 * status, the member callbacks decide admin or normal, and each reads the role the others left.
 */
package quanemex.groupmember;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.sdk.api.user.IUserData;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.utils.DateUtil;

import java.util.Objects;

public class MemberInfoMerger extends MediatorLiveData<MemberInfo> {
    /**
     * Bits 1, 4, 2 and 8, in no particular order; allLoaded needs all four, a value of 15.
     */
    public final int FLAG_GROUP = 0x01;
    public final int FLAG_USER = 0x01 << 2;
    public final int FLAG_USER_MEMBER = 0x01 << 1;
    public final int FLAG_OWNER_MEMBER = 0x01 << 3;

    private IUserData userData() {
        return VIMManager.instance().getUserData();
    }

    private IGroupData groupData() {
        return VIMManager.instance().getGroupData();
    }

    public int loadedFlags = 0;

    public MemberInfoMerger(@NonNull MemberInfo memberInfo) {
        MemberInfoMerger self = this;
        // Each lambda captures the same memberInfo, so all four callbacks edit one shared object.
        addSource(groupData().getGroup(memberInfo.getGroupId()), group -> self.onGroupChanged(memberInfo, group));
        addSource(groupData().getGroupMember(memberInfo.getGroupId(), memberInfo.getOwnerId()), member -> self.onOwnerMemberChanged(memberInfo, member));
        addSource(groupData().getGroupMember(memberInfo.getGroupId(), memberInfo.getUserId()), member -> self.onUserMemberChanged(memberInfo, member));
        addSource(userData().loadUser(memberInfo.getUserId()), user -> self.onUserChanged(memberInfo, user));
    }

    /**
     * Flags are never cleared, so once this is true it stays true.
     */
    private boolean allLoaded() {
        return loadedFlags == (FLAG_GROUP | FLAG_OWNER_MEMBER | FLAG_USER_MEMBER | FLAG_USER);
    }

    public final void onGroupChanged(MemberInfo memberInfo, VIMGroup group) {
        // Until every source has loaded, needNotify starts true, so the callback that completes
        // the set publishes even if it changed nothing.
        boolean needNotify = !allLoaded();
        if (null != group) {
            int newOwnerRole;
            int oldOwnerRole = memberInfo.getOwnerRole();
            // Example: if ownerId owned the group (16) and ownership moves, its role drops to 2;
            // it falls to 1 only when its member record emits again and reports a type other than
            // 2.
            if (group.getOwnerId() == memberInfo.getOwnerId()) {
                newOwnerRole = 16;
            } else {
                if (oldOwnerRole == 16) {
                    newOwnerRole = 2;
                } else {
                    newOwnerRole = oldOwnerRole;
                }
            }

            int newUserRole;
            int oldUserRole = memberInfo.getUserRole();
            // The same rule as for ownerId, applied to userId.
            if (group.getOwnerId() == memberInfo.getUserId()) {
                newUserRole = 16;
            } else {
                if (oldUserRole == 16) {
                    newUserRole = 2;
                } else {
                    newUserRole = oldUserRole;
                }
            }

            if (oldOwnerRole != newOwnerRole) {
                memberInfo.setOwnerRole(newOwnerRole);
                needNotify = true;
            }

            if (oldUserRole != newUserRole) {
                memberInfo.setUserRole(newUserRole);
                needNotify = true;
            }
        }
        loadedFlags |= FLAG_GROUP;
        if (needNotify && allLoaded()) {
            setValue(memberInfo);
        }
    }

    public final void onOwnerMemberChanged(MemberInfo memberInfo, VIMMember ownerMember) {
        boolean needNotify = !allLoaded();
        if (null != ownerMember) {
            int oldOwnerRole = memberInfo.getOwnerRole();
            int newOwnerRole;
            // A role of 16 set by onGroupChanged is kept; otherwise member type 2 gives admin and
            // anything else normal.
            if (oldOwnerRole != 16) {
                if (ownerMember.getType() == 2) {
                    newOwnerRole = 2;
                } else {
                    newOwnerRole = 1;
                }
            } else {
                newOwnerRole = 16;
            }

            if (oldOwnerRole != newOwnerRole) {
                memberInfo.setOwnerRole(newOwnerRole);
                needNotify = true;
            }

        } else {
            // A null member record means the user is not in the group; this is always treated as a
            // change.
            memberInfo.setOwnerRole(0);
            needNotify = true;
        }

        loadedFlags |= FLAG_OWNER_MEMBER;
        if (needNotify && allLoaded()) {
            setValue(memberInfo);
        }
    }

    public final void onUserMemberChanged(MemberInfo memberInfo, VIMMember userMember) {
        boolean needNotify = !allLoaded();
        if (null != userMember) {
            int oldUserRole = memberInfo.getUserRole();
            int newUserRole;
            if (oldUserRole != 16) {
                if (userMember.getType() == 2) {
                    newUserRole = 2;
                } else {
                    newUserRole = 1;
                }
            } else {
                newUserRole = 16;
            }

            // Remark, shut-up status and priority come only from the userId member record, not the
            // owner's.
            String newRemark = userMember.getRemark();
            int newShutUpStatus = userMember.getShutUpStatus();
            int newPriority = userMember.getPriority();

            if (oldUserRole != newUserRole) {
                memberInfo.setUserRole(newUserRole);
                needNotify = true;
            }

            if (!Objects.equals(memberInfo.getRemark(), newRemark)) {
                memberInfo.setRemark(newRemark);
                needNotify = true;
            }

            if (memberInfo.getShutUpStatus() != newShutUpStatus) {
                memberInfo.setShutUpStatus(newShutUpStatus);
                needNotify = true;
            }

            if (memberInfo.getPriority() != newPriority) {
                memberInfo.setPriority(newPriority);
                needNotify = true;
            }

        } else {
            // The other member fields keep their last values when the record is null.
            memberInfo.setUserRole(0);
            needNotify = true;
        }
        loadedFlags |= FLAG_USER_MEMBER;
        if (needNotify && allLoaded()) {
            setValue(memberInfo);
        }
    }

    /**
     * A null user resets every profile field to empty or false, so a missing profile reads the
     * same as a blank one.
     */
    public final void onUserChanged(MemberInfo memberInfo, VIMUser user) {
        boolean needNotify = !allLoaded();
        String newDisplayName = "";
        String newAvatar = "";
        String newSignature = "";
        String newNumber = "";
        String newCreateTime = "";
        boolean newFriend = false;

        if (null != user) {
            newDisplayName = user.getDisplayName();
            newAvatar = user.getAvatar();
            newSignature = user.getSignature();
            newNumber = user.getNumber();
            // The raw creation time is formatted by DateUtil before comparison, so only changes in
            // the formatted string cause a republish.
            newCreateTime = DateUtil.getDateStr(user.getCreateTime());
            newFriend = user.isFriend();
        }

        if (!Objects.equals(memberInfo.getDisplayName(), newDisplayName)) {
            memberInfo.setDisplayName(newDisplayName);
            needNotify = true;
        }

        if (!Objects.equals(memberInfo.getAvatar(), newAvatar)) {
            memberInfo.setAvatar(newAvatar);
            needNotify = true;
        }

        if (!Objects.equals(memberInfo.getSignature(), newSignature)) {
            memberInfo.setSignature(newSignature);
            needNotify = true;
        }

        if (!Objects.equals(memberInfo.getNumber(), newNumber)) {
            memberInfo.setNumber(newNumber);
            needNotify = true;
        }

        if (!Objects.equals(memberInfo.getCreateTime(), newCreateTime)) {
            memberInfo.setCreateTime(newCreateTime);
            needNotify = true;
        }

        if (memberInfo.isFriend() != newFriend ) {
            memberInfo.setFriend(newFriend);
            needNotify = true;
        }

        // The flag is set after the comparisons, so an early call still counts as loaded even if
        // it changed nothing.
        loadedFlags |= FLAG_USER;

        if (needNotify && allLoaded()) {
            setValue(memberInfo);
        }
    }
}
