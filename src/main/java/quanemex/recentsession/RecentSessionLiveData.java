/*
 * Builds one live SessionItem for a recent-session row by merging several SDK LiveData sources
 * into a single MediatorLiveData. The constructor splits the session key into a type and an id,
 * chooses which user, group, business, Bluetooth RF and config sources to observe, and sets the
 * bit mask that must be complete before anything is published. Every callback edits the same
 * shared item in place and records whether a field changed. Only some callbacks set a ready bit. A
 * callback calls setValue only when it changed something, or when readiness was still pending, and
 * readyFlags exactly equals requiredFlags. After publishing it calls clearFlags on the item.
 */
package quanemex.recentsession;

import androidx.lifecycle.MediatorLiveData;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.bluetooth.IBLE;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.business.IBusinessData;
import com.melvabex.sdk.api.business.VIMServiceSession;
import com.melvabex.sdk.api.business.VIMStaff;
import com.melvabex.sdk.api.config.IConfig;
import com.melvabex.sdk.api.config.VIMSessionConfig;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.IUserData;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.utils.Logger;

import java.util.List;
import java.util.Objects;

import quanemex.prefs.AccountManager;
import quanemex.burst.BurstStateManager;

public class RecentSessionLiveData extends MediatorLiveData<SessionItem> {
    /**
     * Bit values OR-ed into readyFlags and requiredFlags; each marks one category of source that
     * has delivered a value at least once.
     */
    public final int FLAG_SESSION = 0x01;
    public final int FLAG_BURST = 0x02;
    public final int FLAG_CONFIG = 0x04;
    public final Logger logger = Logger.getLogger(getClass());
    // Bits of the sources that have reported at least once
    public int readyFlags = 0;
    /**
     * Set once in the constructor from the session type. A group session needs 0x01 | 0x02 | 0x04
     * = 0x07, while a user or business session needs only 0x03.
     */
    public final int requiredFlags;

    public RecentSessionLiveData(SessionItem item) {
        String sessionKey = item.getSessionKey();
        int senderId = item.getLastMessageSenderId();
        // The session type and id are both parsed from the key, and the branches below pick their
        // sources from them.
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        // Session types: 1 user, 2 group, 8 business service, 241 Bluetooth RF device
        if (sessionType == 1) {
            requiredFlags = FLAG_BURST | FLAG_SESSION;
            // For a one-to-one session, the session id is narrowed to int and used as the peer's
            // user id.
            int userId = (int) sessionId;
            addSource(userData().loadUser(userId), user -> updateUser(item, userId, senderId, sessionKey, user));
            // A second user load is added only when someone other than the peer sent the last
            // message and the sender id is not -1. It supplies the sender's name for the alias.
            if (senderId != userId && senderId != -1) {
                addSource(userData().loadUser(senderId), user ->
                        updateUserName(item, sessionKey, senderId, user));
            }
        } else if (sessionType == 2) {
            requiredFlags = FLAG_BURST | FLAG_CONFIG | FLAG_SESSION;
            // The current account id is read once here and captured by the lambdas below, so a
            // later account change is not seen by this instance.
            int userId = getCurrentUserId();
            addSource(groupData().getGroup(sessionId), group ->
                    updateGroup(item, sessionKey, senderId, group));
            addSource(userData().loadUser(senderId), user ->
                    updateUserForSession(item, sessionKey, senderId, user));
            addSource(groupData().getGroupMember(sessionId, senderId), member ->
                    updateGroupMember(item, senderId, userId, sessionKey, member));
            // updateGroupMember copies shield status only when the sender is the current user.
            // This extra member source covers the other case by loading the current user's own
            // membership.
            if (senderId != userId) {
                addSource(groupData().getGroupMember(sessionId, userId), member ->
                        updateGroupMemberShield(item, sessionKey, userId, member));
            }
            // Only group and Bluetooth RF sessions observe a config source, which matches the
            // FLAG_CONFIG bit in their masks.
            addSource(config().loadSessionPriority(sessionKey), listenPriority ->
                    updateListenPriority(item, sessionKey, listenPriority));
        } else if (sessionType == 8) {
            requiredFlags = FLAG_BURST | FLAG_SESSION;
            int userId = getCurrentUserId();
            // The staff lookup needs a service id, which is derived from the numeric session id
            // rather than from the key.
            int serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
            addSource(businessData().loadServiceSession(sessionKey),
                    session -> updateServiceSession(userId, item, senderId, sessionKey, session));
            addSource(businessData().loadStaff(serviceId, senderId),
                    staff -> updateStaff(item, sessionKey, senderId, staff));

        } else if (sessionType == 241) {
            requiredFlags = FLAG_BURST | FLAG_CONFIG | FLAG_SESSION;
            addSource(ble().loadBtRfDevice(sessionId), device ->
                    updateBtRfDevice(item, sessionKey, senderId, device));
            addSource(config().loadSessionConfig(sessionKey), config ->
                    updateSessionConfig(item, sessionKey, config));
        } else {
            // An unknown type observes only the burst state below.
            requiredFlags = 0;
        }
        // The burst source is added for every session type, which is why FLAG_BURST appears in
        // every non-zero mask.
        addSource(BurstStateManager.getInstance().getBurstState(), integer ->
                updateBurstStatus(sessionKey, item, integer));
    }

    private boolean isReady() {
        // This is an exact equality test, not a subset test, so readiness needs precisely the bits
        // in requiredFlags.
        return readyFlags == requiredFlags;
    }

    /**
     * Maps a business service session onto the item. The current user may be the customer or one
     * of the staff, and that role decides the label, avatar, pin, visibility and selection.
     */
    public final void updateServiceSession(int userId, SessionItem item, int senderId, String sessionKey, VIMServiceSession session) {
        if (session != null) {
            int customerId = session.getCustomerId();
            List<Integer> staffIds = session.getStaffIds();
            boolean isCustomer = customerId == userId;
            boolean isStaff = staffIds != null && staffIds.contains(userId);
            int status = session.getStatus();
            boolean serviceOpen = isStaff && status == 0;
            boolean visibleService = isCustomer || (isStaff && session.isSessionActive());
            boolean activeSession = isStaff && session.isSessionActive();
            String serviceCategory = session.getCategory();
            String serviceName, serviceAvatar, customerName, customerAvatar;
            serviceName = session.getServiceName();
            serviceAvatar = session.getServiceAvatar();
            customerName = session.getCustomerName();
            customerAvatar = session.getCustomerAvatar();

            // Starts as true while not yet ready. The callback that completes readiness then
            // publishes even if none of its own fields changed.
            boolean serviceUpdate = !isReady();

            // A staff member sees the customer first, so customer "Ann" on service "Support" shows
            // as "Ann[Support]" with the customer's avatar.
            if (userId != customerId) {
                serviceName = customerName + "[" + serviceName + "]";
            }

            if (userId != customerId) {
                serviceAvatar = customerAvatar;
            }

            if (!Objects.equals(item.getDisplayName(), serviceName)) {
                item.setDisplayName(serviceName);
                serviceUpdate = true;
            }

            if (!Objects.equals(item.getTag(), serviceAvatar)) {
                item.setTag(serviceAvatar);
                serviceUpdate = true;
            }

            // The alias becomes the customer's name only when the customer sent the last message.
            // Otherwise updateStaff supplies the staff name.
            if (senderId == customerId && !Objects.equals(item.getDisplayTitle(), customerName)) {
                item.setAlias(customerName);
                serviceUpdate = true;
            }

            // Pinned means the user is staff and the status is 0. Visible means customer, or staff
            // on an active session. Selected means staff on an active session.
            if (serviceOpen != item.isPinned()) {
                item.setPinned(serviceOpen);
                serviceUpdate = true;
            }

            if (visibleService != item.isVisible()) {
                item.setVisible(visibleService);
                serviceUpdate = true;
            }

            if (activeSession != item.isSelected()) {
                item.setSelected(activeSession);
                serviceUpdate = true;
            }

            if (!Objects.equals(serviceCategory, item.getServiceType())) {
                item.setServiceType(serviceCategory);
                serviceUpdate = true;
            }

            // The session bit is set after the fields are copied, so the isReady check below
            // already counts this source.
            readyFlags |= FLAG_SESSION;
            logger.i("Observer#RecentSession#[%s, %s] serviceStatus: %s, serviceUpdate: %s ", sessionKey, senderId, status, serviceUpdate);
            if (serviceUpdate) {
                // The same item reference is passed to setValue, and clearFlags runs on that
                // instance after observers have been notified.
                if (isReady()) {
                    setValue(item);
                    item.clearFlags();
                }
            }
        }
    }

    /**
     * Sets no ready bit, so a staff name that arrives before the session and burst data is stored
     * on the item but only published by a later callback.
     */
    public final void updateStaff(SessionItem item, String sessionKey, int senderId, VIMStaff staff) {
        if (staff != null) {
            String staffName = staff.getName();
            boolean staffUpdate = !isReady();

            if (!Objects.equals(item.getDisplayTitle(), staffName)) {
                item.setAlias(staffName);
                staffUpdate = true;
            }

            logger.i("Observer#RecentSession#[%s, %s] staffUpdate: %s ", sessionKey, senderId, staffUpdate);
            if (staffUpdate) {
                if (isReady()) {
                    setValue(item);
                    item.clearFlags();
                }
            }
        }
    }

    public final void updateBtRfDevice(SessionItem item, String sessionKey, int senderId, BtRfDevice device) {
        if (device != null) {
            // The row is shown only while the device's connection status equals 2.
            boolean valid = device.getConnectionStatus() == 2;
            String deviceName = device.getName();
            String avatar = device.getAvatar();
            boolean btRfUpdate = !isReady();
            if (valid != item.isVisible()) {
                item.setVisible(valid);
                btRfUpdate = true;
            }
            if (!Objects.equals(item.getDisplayName(), deviceName)) {
                item.setDisplayName(deviceName);
                btRfUpdate = true;
            }
            if (!Objects.equals(item.getTag(), avatar)) {
                item.setTag(avatar);
                btRfUpdate = true;
            }
            readyFlags |= FLAG_SESSION;
            logger.i("Observer#RecentSession#[%s, %s] btRfUpdate: %s ", sessionKey, senderId, btRfUpdate);
            if (btRfUpdate) {
                if (isReady()) {
                    setValue(item);
                    item.clearFlags();
                }
            }
        }
    }

    /**
     * These accessors query the singletons on every call instead of caching the result.
     */
    public final int getCurrentUserId() {
        return AccountManager.getInstance().getUserId();
    }

    public final IBusinessData businessData() {
        return VIMManager.instance().getBusinessData();
    }

    public final IUserData userData() {
        return VIMManager.instance().getUserData();
    }

    public final IBLE ble() {
        return VIMManager.instance().getBle();
    }

    public final IConfig config() {
        return VIMManager.instance().getConfig();
    }

    public final IGroupData groupData() {
        return VIMManager.instance().getGroupData();
    }

    /**
     * Fills a one-to-one session from the peer's profile, covering name, avatar, shield status
     * taken from friend data, and the alias when the peer sent the last message.
     */
    public final void updateUser(SessionItem item, int userId, int senderId, String sessionKey, VIMUser user) {
        if (user != null) {
            String userName = user.getDisplayName();
            String avatar = user.getAvatar();
            Friend friend = user.getFriend();
            boolean userUpdate = !isReady();
            if (!Objects.equals(item.getDisplayName(), userName)) {
                item.setDisplayName(userName);
                userUpdate = true;
            }
            if (!Objects.equals(item.getTag(), avatar)) {
                item.setTag(avatar);
                userUpdate = true;
            }
            // A user with no friend record leaves the item's priority unchanged.
            if (friend != null) {
                int shieldStatus = friend.getShieldStatus();
                if (item.getPriority() != shieldStatus) {
                    item.setPriority(shieldStatus);
                    userUpdate = true;
                }
            }
            // When someone else sent the last message, updateUserName sets the alias instead.
            if (userId == senderId && !Objects.equals(item.getDisplayTitle(), userName)) {
                item.setAlias(userName);
                userUpdate = true;
            }
            readyFlags |= FLAG_SESSION;
            logger.i("Observer#RecentSession#[%s, %s] SessionUserUpdate: %s ", sessionKey, senderId, userUpdate);
            if (userUpdate) {
                if (isReady()) {
                    setValue(item);
                    item.clearFlags();
                }
            }
        }
    }

    /**
     * Only updates the alias from the sender's name and sets no ready bit.
     */
    public final void updateUserName(SessionItem item, String sessionKey, int senderId, VIMUser user) {
        if (user != null) {
            String userName = user.getDisplayName();
            boolean userUpdate = !isReady();
            if (!Objects.equals(item.getDisplayTitle(), userName)) {
                item.setAlias(userName);
                userUpdate = true;
            }
            logger.i("Observer#RecentSession#[%s, %s]  userUpdate: %s ", sessionKey, senderId, userUpdate);
            if (userUpdate) {
                if (isReady()) {
                    setValue(item);
                    item.clearFlags();
                }
            }
        }
    }

    public final void updateSessionConfig(SessionItem item, String sessionKey, VIMSessionConfig config) {
        boolean sessionConfigUpdate = !isReady();
        // Mute is stored in the priority field as 2, and unmuted as 0. The config's own priority
        // value goes into maxLength.
        int shieldStatus = config.isMute() ? 2 : 0;
        int listenTime = config.getPriority();
        if (item.getPriority() != shieldStatus) {
            item.setPriority(shieldStatus);
            sessionConfigUpdate = true;
        }
        // maxLength is read as a field here and written through its setter.
        if (item.maxLength != listenTime) {
            item.setMaxLength(listenTime);
            sessionConfigUpdate = true;
        }
        readyFlags |= FLAG_CONFIG;
        logger.i("Observer#RecentSession#%s, shieldStatus: %s, priority: %s ", sessionKey, shieldStatus, listenTime);
        if (sessionConfigUpdate) {
            if (isReady()) {
                setValue(item);
                item.clearFlags();
            }
        }
    }

    public final void updateBurstStatus(String sessionKey, SessionItem item, Integer integer) {
        // The emitted burst state applies only to the session whose key matches the manager's
        // current burst key. Every other session resets to 0, so a single burst source drives all
        // rows.
        int state = sessionKey.equals(BurstStateManager.getInstance().getBurstSessionKey()) ? integer : 0;
        boolean burstUpdate = !isReady();
        if (item.getState() != state) {
            item.setState(state);
            burstUpdate = true;
        }
        readyFlags |= FLAG_BURST;
        logger.i("Observer#RecentSession# %s, burstStatus: %s, burstUpdate: %s", sessionKey, state, burstUpdate);
        if (burstUpdate) {
            if (isReady()) {
                setValue(item);
                item.clearFlags();
            }
        }
    }

    public final void updateGroup(SessionItem item, String sessionKey, int senderId, VIMGroup group) {
        if (group != null) {
            String groupName = group.getGroupName();
            String avatar = group.getAvatar();
            // A group of type 2 is marked archived. When that flag flips, the tag is written again
            // with the same avatar.
            boolean isDepartment = group.getGroupType() == 2;
            boolean groupUpdate = !isReady();
            if (!Objects.equals(item.getDisplayName(), groupName)) {
                item.setDisplayName(groupName);
                groupUpdate = true;
            }

            if (!Objects.equals(item.getTag(), avatar)) {
                item.setTag(avatar);
                groupUpdate = true;
            }

            if (item.isArchived() != isDepartment) {
                item.setArchived(isDepartment);
                item.setTag(avatar);
                groupUpdate = true;
            }
            readyFlags |= FLAG_SESSION;
            logger.i("Observer#RecentSession#[%s, %s] groupUpdate: %s ", sessionKey, senderId, groupUpdate);
            if (groupUpdate) {
                if (isReady()) {
                    setValue(item);
                    item.clearFlags();
                }
            }
        }
    }

    /**
     * Unlike its siblings, this still runs when the user is null and sets no ready bit.
     */
    public final void updateUserForSession(SessionItem item, String sessionKey, int senderId, VIMUser user) {
        boolean userUpdate = !isReady();
        if (user != null) {
            String userName = user.getDisplayName();
            if (!Objects.equals(item.getDisplayTitle(), userName)) {
                item.setAlias(userName);
                userUpdate = true;
            }
        } else if(item.getDisplayTitle() == null) {
            item.setAlias("");
            userUpdate = true;
        }
        logger.i("Observer#RecentSession#[%s, %s]  userUpdate: %s ", sessionKey, senderId, userUpdate);
        if (userUpdate && isReady()) {
            setValue(item);
            item.clearFlags();
        }
    }

    public final void updateGroupMember(SessionItem item, int senderId, int userId, String sessionKey, VIMMember member) {
        if (member != null) {
            String groupRemark = member.getRemark();
            boolean groupMemberUpdate = !isReady();
            if (!Objects.equals(item.getRemark(), groupRemark)) {
                item.setRemark(groupRemark);
                groupMemberUpdate = true;
            }

            // The member's shield status becomes the row priority only when the member loaded is
            // the current user.
            if (senderId == userId) {
                int shieldStatus = member.getShieldStatus();
                if (item.getPriority() != shieldStatus) {
                    item.setPriority(shieldStatus);
                    groupMemberUpdate = true;
                }
            }
            logger.i("Observer#RecentSession#[%s, %s] memberUpdate: %s ", sessionKey, senderId, groupMemberUpdate);
            if (groupMemberUpdate) {
                if (isReady()) {
                    setValue(item);
                    item.clearFlags();
                }
            }
        }
    }

    /**
     * The senderId parameter here holds the current user's id, as passed by the constructor. It is
     * used only in the log line.
     */
    public final void updateGroupMemberShield(SessionItem item, String sessionKey, int senderId, VIMMember member) {
        if (member != null) {
            boolean groupMemberShieldUpdate = !isReady();
            int shieldStatus = member.getShieldStatus();
            if (item.getPriority() != shieldStatus) {
                item.setPriority(shieldStatus);
                groupMemberShieldUpdate = true;
            }
            logger.i("Observer#RecentSession#[%s, %s] memberUpdate: %s ", sessionKey, senderId, groupMemberShieldUpdate);
            if (groupMemberShieldUpdate) {
                if (isReady()) {
                    setValue(item);
                    item.clearFlags();
                }
            }
        }
    }

    public final void updateListenPriority(SessionItem item, String sessionKey, Integer listenPriority) {
        boolean configUpdate = !isReady();
        // listenPriority is unboxed for the comparison and also sets FLAG_CONFIG, the same bit
        // that updateSessionConfig sets for Bluetooth RF sessions.
        if (item.maxLength != listenPriority) {
            item.setMaxLength(listenPriority);
            configUpdate = true;
        }
        readyFlags |= FLAG_CONFIG;
        logger.i("Observer#RecentSession# %s, listenPriority: %s, configUpdate: %s", sessionKey, listenPriority, configUpdate);
        if (configUpdate) {
            if (isReady()) {
                setValue(item);
                item.clearFlags();
            }
        }
    }
}
