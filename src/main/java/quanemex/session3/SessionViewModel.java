/*
 * Builds one SessionOptions for a session key by observing several SDK LiveData sources, which the
 * constructor picks by session type. Every bind callback mutates the same shared options object.
 * Some callbacks also OR a bit into changeMask. Nothing is published until changeMask holds every
 * bit in requiredMask. After that, most callbacks publish only when a field actually differs. Each
 * publish calls setValue with that same instance, then options.resetFlags. The session-config and
 * on-top sources are added for every type, and bindSessionConfig sets FLAG_TITLE, which is in
 * every non-zero requiredMask.
 */
package quanemex.session3;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.bluetooth.IBLE;
import com.melvabex.sdk.api.business.IBusinessData;
import com.melvabex.sdk.api.business.VIMServiceSession;
import com.melvabex.sdk.api.config.IConfig;
import com.melvabex.sdk.api.config.VIMSessionConfig;
import com.melvabex.sdk.api.enterprise.CorpGroup;
import com.melvabex.sdk.api.enterprise.Employee;
import com.melvabex.sdk.api.enterprise.IEnterprise;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.sdk.api.system.ISystemData;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.IUserData;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.support.RfHelper;

import java.util.Objects;

import quanemex.prefs.PrefsManager;

public class SessionViewModel extends MediatorLiveData<SessionOptions> {

    /**
     * Accumulates source bits as callbacks arrive; nothing in this class clears it, so once
     * complete the view model stays complete.
     */
    public int changeMask;
    // Bits recorded in changeMask once each source has delivered a value.
    public final int FLAG_NAME = 1;
    /**
     * Set by bindQualityLevel.
     */
    public final int FLAG_UNREAD = 2;
    public final int FLAG_MEMBER = 4;
    public final int FLAG_TITLE = 8;
    public final int FLAG_STATE = 16;
    public final int FLAG_EXTRA = 32;
    /**
     * Fixed in the constructor per session type; an unknown type gets 0, which makes isComplete
     * true from the start.
     */
    public final int requiredMask;

    public SessionViewModel(@NonNull SessionOptions options) {
        int sessionType;
        String sessionKey = options.getSessionKey();
        // Type 2 uses group sources, 1 and 17 user sources, 18 and 19 corporate-group sources, 8 a
        // service session and 241 a radio device.
        sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        if (sessionType == 2) {
            // bindGroup supplies FLAG_MEMBER and bindSessionConfig FLAG_TITLE; bindInGroup,
            // bindOnlineCount and bindMember set no bit, so their values are held until both of
            // those sources have delivered.
            requiredMask = FLAG_MEMBER | FLAG_TITLE;
            addSource(getGroupData().getGroup(sessionId),
                    group -> bindGroup(options, group));
            addSource(getGroupData().isInGroup(sessionId),
                    isEnabled -> bindInGroup(options, isEnabled));
            addSource(getGroupData().getGroupOnlineMemberCount(sessionId),
                    counter -> bindOnlineCount(options, counter));
            // Loads the current user's own member record in the group.
            addSource(getGroupData().getGroupMember(sessionId, getUserId()),
                    member -> bindMember(options, member));
        } else if (sessionType == 1 || sessionType == 17) {
            // Completed by bindUser (FLAG_NAME), bindQualityLevel (FLAG_UNREAD) and
            // bindSessionConfig (FLAG_TITLE).
            requiredMask = FLAG_NAME | FLAG_UNREAD | FLAG_TITLE;
            addSource(getUserData().loadUser((int) sessionId),
                    contact -> bindUser(options, contact));
            addSource(getConfig().loadFriendRecordQuality(),
                    quality -> bindQualityLevel(options, quality));
        } else if (sessionType == 18 || sessionType == 19) {
            // bindCorpGroup supplies FLAG_MEMBER; bindEmployee sets no bit.
            requiredMask = FLAG_MEMBER | FLAG_TITLE;
            addSource(getEnterprise().loadCorpGroup(sessionId),
                    group -> bindCorpGroup(options, group));
            addSource(getEnterprise().loadMember(sessionId, getUserId()),
                    configuration -> bindEmployee(options, configuration));
        } else if (sessionType == 8) {
            // bindServiceSession supplies FLAG_STATE.
            requiredMask = FLAG_TITLE | FLAG_STATE;
            addSource(getBusinessData().loadServiceSession(sessionKey),
                    session -> bindServiceSession(options, session));
        } else if (sessionType == 241) {
            // bindBtDevice supplies FLAG_EXTRA.
            requiredMask = FLAG_TITLE | FLAG_EXTRA;
            addSource(getBle().loadBtRfDevice(sessionId),
                    device -> bindBtDevice(options, device));
        } else {
            requiredMask = 0;
        }
        // sessionType is captured here so bindSessionConfig can apply the type-241 mapping.
        addSource(getConfig().loadSessionConfig(sessionKey),
                sessionConfig -> bindSessionConfig(options, sessionType, sessionConfig));
        // bindTopState sets no bit, so the pinned state alone never completes the mask.
        addSource(getConfig().loadOnTop(sessionKey),
                onTop -> bindTopState(options, onTop));
    }

    /**
     * The current user's id from preferences, used to load that user's own record in group and
     * corporate-group sessions.
     */
    private int getUserId() {
        return PrefsManager.getInstance().getUserId();
    }

    /**
     * Each accessor looks up VIMManager.instance() on every call instead of keeping a reference.
     */
    private IBusinessData getBusinessData() {
        return VIMManager.instance().getBusinessData();
    }

    private IUserData getUserData() {
        return VIMManager.instance().getUserData();
    }

    private IBLE getBle() {
        return VIMManager.instance().getBle();
    }

    private IConfig getConfig() {
        return VIMManager.instance().getConfig();
    }

    private IGroupData getGroupData() {
        return VIMManager.instance().getGroupData();
    }

    // True once every source required for this session type has reported.
    private boolean isComplete() {
        // For example, with requiredMask FLAG_MEMBER | FLAG_TITLE = 12, changeMask 4 gives 4 & 12
        // = 4, which is not 12, so false; once it reaches 12 the result is true.
        return (changeMask & requiredMask) == requiredMask;
    }

    public final void bindServiceSession(SessionOptions options, VIMServiceSession session) {
        // A null session returns before FLAG_STATE is set, so a type-8 session stays unpublished
        // until a non-null session arrives.
        if (session == null) return;
        int userId = options.getUserId();
        int customerId = session.getCustomerId();
        String serviceName = session.getServiceName();
        String serviceAvatar = session.getServiceAvatar();
        int serviceStatus = session.getStatus();
        String category = session.getCategory();
        String staffName = session.getStaffName();
        String serviceUrl = session.getServiceUrl();
        String customerName = session.getCustomerName();
        String customerAvatar = session.getCustomerAvatar();
        // When the current user is not the customer, the name becomes the customer name with the
        // service name in brackets, for example "Ann[Support]", and the avatar switches to the
        // customer's.
        if (userId != customerId) {
            serviceName = customerName + "[" + serviceName + "]";
        }
        if (userId != customerId) {
            serviceAvatar = customerAvatar;
        }
        // Starts true while incomplete, so the call that completes the mask publishes even if no
        // field differs; once complete, only a real difference publishes.
        boolean hasChange = !isComplete();
        // Staff count plus one is stored as the member count. For example, 3 staff give 4.
        int memberCount = session.getStaffCount() + 1;
        if (!Objects.equals(options.getName(), serviceName)) {
            options.setName(serviceName);
            hasChange = true;
        }
        if (!Objects.equals(options.getAvatar(), serviceAvatar)) {
            options.setAvatar(serviceAvatar);
            hasChange = true;
        }
        if (options.getServiceStatus() != serviceStatus) {
            options.setServiceStatus(serviceStatus);
            hasChange = true;
        }
        if (!Objects.equals(options.getCategory(), category)) {
            options.setCategory(category);
            hasChange = true;
        }
        if (!Objects.equals(options.getStaffName(), staffName)) {
            options.setStaffName(staffName);
            hasChange = true;
        }
        if (!Objects.equals(options.getServiceUrl(), serviceUrl)) {
            options.setServiceUrl(serviceUrl);
            hasChange = true;
        }
        if (options.getMemberCount() != memberCount) {
            options.setMemberCount(memberCount);
            hasChange = true;
        }
        // Set after the comparisons but before the check, so this very call can complete the mask
        // and publish.
        changeMask |= FLAG_STATE;
        if (hasChange && isComplete()) {
            setValue(options);
            // setValue delivers to active observers before returning, so they see options before
            // its flags are reset.
            options.resetFlags();
        }
    }

    public final IEnterprise getEnterprise() {
        return VIMManager.instance().getEnterprise();
    }

    public final void bindCorpGroup(SessionOptions options, CorpGroup group) {
        if (group == null) return;
        String name = group.getName();
        String avatar = group.getAvatar();
        long accountId = group.getOwnerId();
        int groupType = group.getType();
        int burstType = group.getBurstMode();
        int shutUpType = group.getBeMute();
        // The user count is compared against the member count as a long.
        long memberCount = group.getUserCount();
        boolean hasChange = !isComplete();
        if (!Objects.equals(options.getName(), name)) {
            options.setName(name);
            hasChange = true;
        }
        if (!Objects.equals(options.getAvatar(), avatar)) {
            options.setAvatar(avatar);
            hasChange = true;
        }
        if (options.getOwnerId() != accountId) {
            options.setOwnerId(accountId);
            hasChange = true;
        }
        if (options.getGroupType() != groupType) {
            options.setGroupType(groupType);
            hasChange = true;
        }
        if (options.getBurstType() != burstType) {
            options.setBurstType(burstType);
            hasChange = true;
        }
        if (options.getShutUpStatus() != shutUpType) {
            options.setShutUpStatus(shutUpType);
            hasChange = true;
        }
        if (options.getMemberCount() != memberCount) {
            options.setMemberCount(memberCount);
            hasChange = true;
        }
        // Shares FLAG_MEMBER with bindGroup, which is the bit that both group-style masks require.
        changeMask |= FLAG_MEMBER;
        if (hasChange && isComplete()) {
            setValue(options);
            options.resetFlags();
        }
    }

    public final void bindEmployee(SessionOptions options, Employee configuration) {
        // Enabled means an Employee record exists for the current user in this group; null means
        // none.
        boolean inCorpGroup = configuration != null;
        if (options.isEnabled() != inCorpGroup) {
            options.setEnabled(inCorpGroup);
            // An enabled change publishes at once when complete, and a location-share change below
            // can publish a second time in the same call.
            if (isComplete()) {
                setValue(options);
                options.resetFlags();
            }
        }

        if (configuration != null) {
            // Stored as location share, the same way bindUser handles friends.
            int locationShare = configuration.getLocationShare();
            // Before completion this stays true but isComplete is false, so nothing publishes;
            // this method sets no bit and never completes the mask itself.
            boolean hasChange = !isComplete();
            if (options.getLocationShare() != locationShare) {
                options.setLocationShare(locationShare);
                hasChange = true;
            }
            if (hasChange && isComplete()) {
                setValue(options);
                options.resetFlags();
            }
        }
    }

    public final void bindBtDevice(SessionOptions options, BtRfDevice device) {
        if (device == null) return;
        String name = device.getName();
        String avatar = device.getAvatar();
        // RfHelper maps the channel index to the low-bandwidth state.
        boolean isLowBandwidth = RfHelper.isLowBandwidth(device.getChannelIndex());
        // Only connection status 2 counts as enabled; every other value disables the session.
        boolean isEnabled = device.getConnectionStatus() == 2;
        boolean hasChange = !isComplete();
        if (options.isEnabled() != isEnabled) {
            options.setEnabled(isEnabled);
            hasChange = true;
        }
        if (!Objects.equals(options.getName(), name)) {
            options.setName(name);
            hasChange = true;
        }
        if (!Objects.equals(options.getAvatar(), avatar)) {
            options.setAvatar(avatar);
            hasChange = true;
        }
        if (options.isLowBandwidth() != isLowBandwidth) {
            options.setLowBandwidth(isLowBandwidth);
            hasChange = true;
        }
        changeMask |= FLAG_EXTRA;
        if (hasChange && isComplete()) {
            setValue(options);
            options.resetFlags();
        }
    }

    public final ISystemData getSystemData() {
        return VIMManager.instance().getSystemData();
    }

    public final void bindUser(SessionOptions options, VIMUser user) {
        if (user == null) return;
        String name = user.getDisplayName();
        String avatar = user.getAvatar();
        Friend friend = user.getFriend();
        String description = user.getSignature();
        // Enabled means the user has a Friend record.
        boolean isEnabled = friend != null;
        boolean hasChange = !isComplete();
        if (!Objects.equals(options.getName(), name)) {
            options.setName(name);
            hasChange = true;
        }
        if (!Objects.equals(options.getAvatar(), avatar)) {
            options.setAvatar(avatar);
            hasChange = true;
        }
        if (!Objects.equals(options.getSignature(), description)) {
            options.setSignature(description);
            hasChange = true;
        }
        if (options.isEnabled() != isEnabled) {
            options.setEnabled(isEnabled);
            hasChange = true;
        }
        // With no friend, the shield, location-share and tts values already in options are left as
        // they were.
        if (friend != null) {
            int shieldStatus = friend.getShieldStatus();
            int locationShare = friend.getLocationShare();
            int tts = friend.getTts();
            if (options.getShieldStatus() != shieldStatus) {
                options.setShieldStatus(shieldStatus);
                hasChange = true;
            }
            if (options.getLocationShare() != locationShare) {
                options.setLocationShare(locationShare);
                hasChange = true;
            }
            if (options.getTts() != tts) {
                options.setTts(tts);
                hasChange = true;
            }
        }
        changeMask |= FLAG_NAME;
        if (hasChange && isComplete()) {
            setValue(options);
            options.resetFlags();
        }
    }

    public final void bindQualityLevel(SessionOptions options, Integer quality) {
        boolean hasChange = !isComplete();
        if (options.getQuality() != quality) {
            options.setQuality(quality);
            hasChange = true;
        }
        // This is the bit type 1 and 17 sessions require, so the quality source must deliver
        // before anything is published.
        changeMask |= FLAG_UNREAD;
        if (hasChange && isComplete()) {
            setValue(options);
            options.resetFlags();
        }
    }

    public final void bindSessionConfig(SessionOptions options, int sessionType, VIMSessionConfig sessionConfig) {
        if (sessionConfig == null) return;
        int priority = sessionConfig.getPriority();
        int playAudioMode = sessionConfig.getPlayAudioMode();
        boolean hasChange = !isComplete();
        if (options.getPriority() != priority) {
            options.setPriority(priority);
            hasChange = true;
        }
        if (options.getPlayMode() != playAudioMode) {
            options.setPlayMode(playAudioMode);
            hasChange = true;
        }
        // Only type 241 maps these onto shield status and tts. Mute gives shield status 2, otherwise
        // 0; text-to-audio gives tts 1, otherwise 0.
        if (sessionType == 241) {
            int shieldStatus = sessionConfig.isMute() ? 2 : 0;
            int tts = sessionConfig.isTextToAudio() ? 1 : 0;
            if (options.getShieldStatus() != shieldStatus) {
                options.setShieldStatus(shieldStatus);
                hasChange = true;
            }
            if (options.getTts() != tts) {
                options.setTts(tts);
                hasChange = true;
            }
        }
        // Because every non-zero requiredMask includes FLAG_TITLE, nothing publishes for any known
        // type until a non-null config has arrived.
        changeMask |= FLAG_TITLE;
        if (hasChange && isComplete()) {
            setValue(options);
            options.resetFlags();
        }
    }

    /**
     * Has no hasChange gate, so once complete every emission republishes, even an unchanged one;
     * before completion the value is only stored.
     */
    public final void bindTopState(SessionOptions options, Boolean onTop) {
        if (options.isPinned() != onTop) {
            options.setPinned(onTop);
        }
        if (isComplete()) {
            setValue(options);
            options.resetFlags();
        }
    }

    /**
     * A null group returns before FLAG_MEMBER is set. Quality goes in the same field that
     * bindQualityLevel uses for user sessions.
     */
    public final void bindGroup(SessionOptions options, VIMGroup group) {
        if (group == null) return;
        String name = group.getGroupName();
        String avatar = group.getAvatar();
        int accountId = group.getOwnerId();
        int groupType = group.getGroupType();
        int burstType = group.getBurstType();
        int shutupType = group.getShutUpStatus();
        int qualityType = group.getAudioQuality();
        int memberCount = group.getMemberCount();
        boolean hasChange = !isComplete();
        if (!Objects.equals(options.getName(), name)) {
            options.setName(name);
            hasChange = true;
        }
        if (!Objects.equals(options.getAvatar(), avatar)) {
            options.setAvatar(avatar);
            hasChange = true;
        }
        if (options.getOwnerId() != accountId) {
            options.setOwnerId(accountId);
            hasChange = true;
        }
        if (options.getGroupType() != groupType) {
            options.setGroupType(groupType);
            hasChange = true;
        }
        if (options.getBurstType() != burstType) {
            options.setBurstType(burstType);
            hasChange = true;
        }
        if (options.getShutUpStatus() != shutupType) {
            options.setShutUpStatus(shutupType);
            hasChange = true;
        }
        if (options.getQuality() != qualityType) {
            options.setQuality(qualityType);
            hasChange = true;
        }
        if (options.getMemberCount() != memberCount) {
            options.setMemberCount(memberCount);
            hasChange = true;
        }
        changeMask |= FLAG_MEMBER;
        if (hasChange && isComplete()) {
            setValue(options);
            options.resetFlags();
        }
    }

    /**
     * Like bindTopState, this republishes on every emission once complete.
     */
    public final void bindInGroup(SessionOptions options, Boolean isEnabled) {
        if (options.isEnabled() != isEnabled) {
            options.setEnabled(isEnabled);
        }
        if (isComplete()) {
            setValue(options);
            options.resetFlags();
        }
    }

    public final void bindOnlineCount(SessionOptions options, Integer counter) {
        // A null count is treated as zero.
        int onlineCount = counter == null ? 0 : counter;
        if (options.getOnlineCount() != onlineCount) {
            options.setOnlineCount(onlineCount);
        }
        if (isComplete()) {
            setValue(options);
            options.resetFlags();
        }
    }

    /**
     * Sets no bit, and a null member returns without touching options.
     */
    public final void bindMember(SessionOptions options, VIMMember member) {
        if (member == null) return;
        int memberShutUpStatus = member.getShutUpStatus();
        int shieldStatus = member.getShieldStatus();
        int locationShare = member.getLocationShare();
        int tts = member.getTts();
        int memberType = member.getType();
        boolean hasChange = !isComplete();
        if (options.getMemberShutUpStatus() != memberShutUpStatus) {
            options.setMemberShutUpStatus(memberShutUpStatus);
            hasChange = true;
        }
        if (options.getShieldStatus() != shieldStatus) {
            options.setShieldStatus(shieldStatus);
            hasChange = true;
        }
        if (options.getLocationShare() != locationShare) {
            options.setLocationShare(locationShare);
            hasChange = true;
        }
        if (options.getTts() != tts) {
            options.setTts(tts);
            hasChange = true;
        }
        // The member's type is stored as the options kind.
        if (options.getKind() != memberType) {
            options.setKind(memberType);
            hasChange = true;
        }
        if (hasChange && isComplete()) {
            setValue(options);
            options.resetFlags();
        }
    }
}
