/*
 * Serves the app's messaging data, mostly as LiveData, by reading user, group, service, session
 * and notification tables through the DAOs and managers that the base class exposes. Methods keyed
 * by a session key split it into an id and a numeric type with SessionKeyBuilder, then branch on
 * that type; types that match no branch fall back to a user lookup. Several read methods first
 * call updateMessageStatus, which passes the id to the user or group sync helpers built in the
 * constructor, or to the enterprise and order services. A screen that asks for a user or group
 * therefore also requests its refresh. Writes and one-shot reads run on the io executor and answer
 * through postValue. The synchronous helpers isSessionMuted and getSessionUserByName query the
 * DAOs on the calling thread.
 */
package quanemex.session4;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.business.VIMServiceNotify;
import com.melvabex.sdk.api.business.VIMServiceSession;
import com.melvabex.sdk.api.business.VIMStaff;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.config.VIMSessionConfig;
import com.melvabex.sdk.api.enterprise.CorpGroup;
import com.melvabex.sdk.api.enterprise.Employee;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.Member;
import com.melvabex.sdk.api.group.VIMBroadcast;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMGroupNotice;
import com.melvabex.sdk.api.group.VIMGroupNotify;
import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.sdk.api.session.SessionUser;
import com.melvabex.sdk.api.session.VIMSession;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.system.SystemNotification;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.UserBasicInfo;
import com.melvabex.sdk.api.user.VIMFriend;
import com.melvabex.sdk.api.user.VIMFriendInvite;
import com.melvabex.sdk.api.user.VIMRecommendUser;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.quanemex.sdk.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import quanemex.bluetooth.MessageLoader;
import quanemex.converter.ModelConverter;
import quanemex.executor.AppExecutors;
import quanemex.message4.Session;
import quanemex.service2.ServiceFacade;
import quanemex.util2.Logger2;

/**
 * Extends ServiceFacade to reach databases, managers, the event bus and settings, and implements
 * MessageRepository, whose methods are the overrides below.
 */
public class SessionRepository extends ServiceFacade implements MessageRepository {

    /**
     * Shared logger instance; in this class only getMessageListBeforeMessageId writes to it.
     */
    public final Logger2 logger = Logger2.getInstance();
    /**
     * Receives single-user and group-member sync requests from updateMessageStatus, syncUserInfo
     * and loadGroupMemberList, and is resumed in onResume.
     */
    public final UserRepository userRepo;
    /**
     * Collects group ids queued for sync by updateMessageStatus for type 2; onResume asks it to
     * reset.
     */
    public final SyncGroupAttrService groupRepo;

    /**
     * The repositories take the friend and group managers from the base class. That is why they
     * are built after super, which sets those up.
     */
    public SessionRepository(VIMService vimService) {
        super(vimService);
        userRepo = new UserRepository(getFriendApi());
        groupRepo = new SyncGroupAttrService(getGroupManager());
    }

    /**
     * Publishes the message on two event-bus topics: a general receive topic and the same topic
     * suffixed with the message's session key, so listeners bound to one session see only their
     * own. No database row is touched here, and a null message is ignored.
     */
    @Override
    public void deleteMessage(VIMMessage vimMessage) {
        if (vimMessage != null) {
            getEventBus().sendEvent("melvabex.session.receive.message", vimMessage);
            getEventBus().sendEvent("melvabex.session.receive.message." + vimMessage.getSessionKey(), vimMessage);
        }
    }

    /**
     * Publishes on the per-session display-changed topic, the same topic
     * getMessageDisplayChangedObservable subscribes to, so an observer of that session is handed
     * the message to redraw. A null message is ignored.
     */
    @Override
    public void recallMessage(VIMMessage vimMessage) {
        if (vimMessage != null) {
            getEventBus().sendEvent("melvabex.repository.message.display.changed." + vimMessage.getSessionKey(), vimMessage);
        }
    }

    /**
     * Resumes user sync and requests a reset of group sync; both helpers exist from construction
     * onward.
     */
    @Override
    public void onResume() {
        userRepo.resume();
        groupRepo.requestReset();
    }

    public LiveData<List<VIMRecommendUser>> getRecommendUserList() {
        return getUserDatabase().recommendUserDao().queryRecommendableUsers();
    }

    /**
     * Each call builds a new SessionNotifyLiveData and caches none, so two callers get separate
     * objects.
     */
    @Override
    public LiveData<Boolean> loadMessageLiveData(String sessionKey, int localMsgId, boolean isVoipSession) {
        return new SessionNotifyLiveData(sessionKey, localMsgId, isVoipSession);
    }

    /**
     * The delete runs on the io executor, and a VIMResult of 0 is posted after the DAO call
     * returns, so observers see nothing until then. The posted code is 0 however many rows
     * matched, and if the DAO call throws, nothing is posted.
     */
    @Override
    public LiveData<VIMResult> delSystemNotification(SystemNotification... notifications) {
        MutableLiveData<VIMResult> mutableLiveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            getUserDatabase().systemNotificationDao().deleteNotifications(notifications);
            mutableLiveData.postValue(new VIMResult<>(0));
        });
        return mutableLiveData;
    }

    /**
     * Posts the session's last message id. It reads
     * the session row first and falls back to the highest id in the message table when no session
     * row exists. The DAO work runs on the io executor, so the value arrives later through
     * postValue.
     */
    public final LiveData<Integer> getSessionLatestMessageId(String sessionKey) {
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            // The key is split before either lookup because both the session DAO and the message
            // DAO query by the id and type pair.
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
            Session session = getUserDatabase().sessionDao().getSessionByIdAndType(sessionId, sessionType);
            if (session != null) {
                mutableLiveData.postValue(session.getLatestMessageId());
            } else {
                int lastMsgId = getUserDatabase().messageDao().getLatestMessageId(sessionId, sessionType);
                mutableLiveData.postValue(lastMsgId);
            }
        });
        return mutableLiveData;
    }

    /**
     * Queues the group for sync through updateMessageStatus with type 2 before returning the
     * observed row, so each call also schedules a refresh through groupRepo.
     */
    @Override
    public LiveData<VIMGroup> getGroup(long groupId) {
        updateMessageStatus(groupId, 2);
        return getUserDatabase().groupDao().observeVIMGroupById(groupId);
    }

    /**
     * Broadcasts come from the in-memory database, not the user database the neighbouring group
     * reads use.
     */
    @Override
    public LiveData<VIMBroadcast> getGroupBroadcast(long groupId) {
        return getMemoryDatabase().broadcastDao().loadBroadcast(groupId);
    }

    /**
     * Requests sync for both the group (type 2) and the member as a user (type 1). The member id
     * passes through userValid first, so an id of 0 or below skips the user request.
     */
    @Override
    public LiveData<VIMMember> getGroupMember(long groupId, int memberId) {
        updateMessageStatus(groupId, 2);
        updateMessageStatus(memberId, 1);
        return getUserDatabase().groupMemberDao().observeGroupMember(groupId, memberId);
    }

    @Override
    public LiveData<List<Integer>> getGroupMemberIdList(long groupId) {
        return getUserDatabase().groupMemberDao().observeMemberIds(groupId);
    }

    @Override
    public LiveData<List<VIMGroupNotice>> getGroupNoticeList(long groupId) {
        return getUserDatabase().groupNoticeDao().observeGroupNotices(groupId);
    }

    @Override
    public LiveData<List<VIMGroupNotify>> getGroupNotifyList() {
        return getUserDatabase().groupNotifyDao().observeAll();
    }

    /**
     * The online count is keyed by the group's session key, built with type 2, the same type
     * getGroup and isInSession use for groups.
     */
    @Override
    public LiveData<Integer> getGroupOnlineMemberCount(long groupId) {
        return getUserDatabase().sessionOnlineSizeDao().observeSize(SessionKeyBuilder.getSessionKey(groupId, 2));
    }

    /**
     * Built on getGroup, so observing the owner id also queues the group for sync;
     * Group::getOwnerId is applied to each emitted group.
     */
    @Override
    public LiveData<Integer> getGroupOwnerId(long groupId) {
        return Transformations.map(getGroup(groupId), Group::getOwnerId);
    }

    /**
     * Chains two asynchronous steps. Once getSessionLatestMessageId posts the latest id, switchMap
     * swaps in a loader for messages before id + 1, and getMessageListBeforeMessageId subtracts
     * the 1 again. Example: a latest id of 50 gives beforeMsgId 51, and the loader is created with
     * 50. A latest id of 0 gives 1, which takes the empty-list branch.
     */
    @Override
    public LiveData<List<VIMMessage>> getLatestMessageList(String sessionKey) {
        return Transformations.switchMap(getSessionLatestMessageId(sessionKey), input -> getMessageListBeforeMessageId(sessionKey, input + 1));
    }

    /**
     * One-shot read: the row is fetched once on the io executor and posted; later changes to the
     * row are not delivered, unlike loadMessage, which observes it.
     */
    @Override
    public LiveData<VIMMessage> getMessage(long localMsgId) {
        MutableLiveData<VIMMessage> mutableLiveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> mutableLiveData.postValue(getUserDatabase().messageDao().getMessageById(localMsgId)));
        return mutableLiveData;
    }

    /**
     * Subscribes to the topic that recallMessage publishes for this session key.
     */
    @Override
    public Observable<VIMMessage> getMessageDisplayChangedObservable(String sessionKey) {
        return getEventBus().getObservable("melvabex.repository.message.display.changed." + sessionKey, VIMMessage.class);
    }

    /**
     * Hands MessageLoader beforeMsgId - 1 as its bound. A beforeMsgId of 1 or less returns an
     * already-filled empty list without creating a loader; for example, 1 gives 0 and stops there,
     * and 0 or a negative value does the same.
     */
    @Override
    public LiveData<List<VIMMessage>> getMessageListBeforeMessageId(String sessionKey, int beforeMsgId) {
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        logger.info("getMessageListBeforeMessageId#[%s, %s], beforeMsgId: %s", sessionType, sessionId, beforeMsgId);
        if (beforeMsgId - 1 <= 0) {
            return new MutableLiveData<>(Collections.emptyList());
        }
        return MessageLoader.create(sessionId, sessionType, beforeMsgId - 1);
    }

    /**
     * Two levels of observation: whenever the list of my group ids changes, switchMap drops the
     * previous group query and starts a new one filtered by those ids and groupType, so the result
     * follows both membership and the group rows.
     */
    @Override
    public LiveData<List<VIMGroup>> getMyGroupList(int groupType) {
        return Transformations.switchMap(getUserDatabase().myGroupDao().loadMyGroupIds(), input -> {
            return getUserDatabase().groupDao().getGroupsByTypeAndIds(input, groupType);
        });
    }

    @Override
    public LiveData<List<VIMGroup>> getMyGroupList() {
        return getUserDatabase().groupDao().getMyGroups();
    }

    /**
     * The standard-SDK mode is checked when this is called: in that mode, sessions come from the
     * enterprise manager rather than the session table. A returned LiveData keeps its source even
     * if the mode changes later.
     */
    @Override
    public LiveData<List<VIMSession>> getVIMSessionList() {
        if (isStandardSdk()) {
            return getEnterpriseManager().getSessions();
        }
        return getUserDatabase().sessionDao().observeSessions();
    }

    /**
     * A friend row present maps to true and a missing row to false, re-emitted whenever the row
     * changes.
     */
    @Override
    public LiveData<Boolean> isFriend(int userId) {
        return Transformations.map(getUserDatabase().friendDao().getFriendLiveData(userId), friend -> friend != null);
    }

    /**
     * Membership is checked for the current user id, read once when this is called.
     */
    @Override
    public LiveData<Boolean> isInGroup(long groupId) {
        return new GroupMemberLiveData(groupId, getUserId());
    }

    /**
     * An empty key means no session, so the result is false. Types 2 and 1 are answered from
     * stored membership and friend data. Every other type counts as joined.
     */
    @Override
    public LiveData<Boolean> isInSession(String sessionKey) {
        if (!TextUtils.isEmpty(sessionKey)) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
            if (sessionType == 2) {
                return isInGroup(sessionId);
            } else if (sessionType == 1) {
                return isFriend((int) sessionId);
            }
            return new MutableLiveData<>(true);
        }
        return new MutableLiveData<>(false);
    }

    /**
     * Reads the friend API's set of system user ids synchronously on each call.
     */
    @Override
    public boolean isSystemUser(int userId) {
        return getFriendApi().getSystemUserIds().contains(userId);
    }

    /**
     * Filters in place: each emitted list has inactive sessions and non-order sessions removed
     * through its iterator before it is passed on, so the DAO's list itself is changed and must
     * support remove. Example: of three sessions, where one is inactive and one is active but not
     * an order session, one remains.
     */
    @Override
    public LiveData<List<VIMServiceSession>> loadActiveOrderServiceSession() {
        return Transformations.map(getUserDatabase().serviceSessionDao().observeAllServiceSessions(), input -> {
            Iterator<VIMServiceSession> iterator = input.iterator();
            while (iterator.hasNext()) {
                VIMServiceSession serviceSession = iterator.next();
                if (!serviceSession.isSessionActive() || !serviceSession.isOrderSession()) {
                    iterator.remove();
                }
            }
            return input;
        });
    }

    /**
     * Whenever the order service's counts LiveData emits, switchMap replaces the service query
     * with one for the emitted ids.
     */
    @Override
    public LiveData<List<com.melvabex.sdk.api.business.VIMService>> loadCustomerServiceList() {
        return Transformations.switchMap(getOrderBusinessService().getCountsLiveData(), input -> getUserDatabase().serviceDao().getServicesByIds(input));
    }

    @Override
    public LiveData<VIMFriend> loadFriend(int friendUserId) {
        return getUserDatabase().friendDao().getFriendLiveData(friendUserId);
    }

    @Override
    public LiveData<List<VIMFriendInvite>> loadFriendInvites() {
        return getUserDatabase().friendInviteDao().loadAllFriendInvitesLive();
    }

    @Override
    public LiveData<List<VIMUser>> loadFriendList() {
        return getUserDatabase().userDao().loadFriends();
    }

    @Override
    public LiveData<List<VIMFriend>> loadFriends() {
        return getUserDatabase().friendDao().getFriendsLiveData();
    }

    @Override
    public LiveData<VIMGroupNotice> loadGroupLatestNotice(long groupId) {
        return getUserDatabase().groupNoticeDao().loadGroupLatestNotice(groupId);
    }

    /**
     * Starts a member sync through userRepo before returning the observed member rows.
     */
    @Override
    public LiveData<List<VIMMember>> loadGroupMemberList(long groupId) {
        userRepo.syncGroupMembers(groupId);
        return getUserDatabase().groupMemberDao().observeMembers(groupId);
    }

    @Override
    public LiveData<VIMMessage> loadMessage(long localMsgId) {
        return getUserDatabase().messageDao().observeById(localMsgId);
    }

    @Override
    public LiveData<List<Long>> loadMyGroupIds() {
        return getUserDatabase().myGroupDao().loadMyGroupIds();
    }

    @Override
    public LiveData<List<Group>> loadMyGroupList() {
        return getUserDatabase().groupDao().getMyGroupEntities();
    }

    /**
     * A user counts as online while the online table holds a row for them; removing the row emits
     * false.
     */
    @Override
    public LiveData<Boolean> loadOnline(int userId) {
        return Transformations.map(getUserDatabase().onlineUserDao().observeOnlineUser(userId), Objects::nonNull);
    }

    @Override
    public LiveData<List<com.melvabex.sdk.api.business.VIMService>> loadService() {
        return getUserDatabase().serviceDao().loadService();
    }

    @Override
    public LiveData<List<VIMServiceNotify>> loadServiceNotifies(int eventType) {
        // Service notifies are read from the in-memory database, filtered by event type.
        return getMemoryDatabase().serviceNotifyDao().loadByType(eventType);
    }

    /**
     * Notifies the order service of this session key before the row is observed, so each call also
     * reaches that service.
     */
    @Override
    public LiveData<VIMServiceSession> loadServiceSession(String sessionKey) {
        getOrderBusinessService().onSessionNotify(sessionKey);
        return getUserDatabase().serviceSessionDao().loadServiceSession(sessionKey);
    }

    @Override
    public LiveData<List<VIMServiceSession>> loadServiceSessionByStatus(int status) {
        return getUserDatabase().serviceSessionDao().loadServiceSessionByStatus(status);
    }

    /**
     * Chooses the avatar source by session type: 2 from the group, 8 from the business service
     * whose id is derived from the session id, 241 from the device, 18 and 19 from the corporate
     * group, and any other type from the user's basic info, with the id narrowed to int. Each
     * branch maps a missing record to an empty string, and an empty key returns an empty string at
     * once.
     */
    @Override
    public LiveData<String> loadSessionAvatar(String sessionKey) {
        if (!TextUtils.isEmpty(sessionKey)) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
            if (sessionType == 2) {
                return Transformations.map(getMessageRepository().getGroup(sessionId), group -> {
                    if (group == null)
                        return "";
                    return group.getAvatar();
                });
            } else if (sessionType == 8) {
                return Transformations.map(getMessageRepository().loadService(BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId)), service -> {
                    if (service == null)
                        return "";
                    return service.getAvatar();
                });
            } else if (sessionType == 241) {
                return Transformations.map(getBtRfService().loadBtRfDevice(sessionId), device -> {
                    if (device == null)
                        return "";
                    return device.getAvatar();
                });
            } else if (sessionType == 18
                    || sessionType == 19) {
                return Transformations.map(getEnterpriseManager().loadCorpGroup(sessionId), group -> {
                    if (group == null)
                        return "";
                    return group.getAvatar();
                });
            }
            return Transformations.map(getMessageRepository().loadUserBasicInfo((int) sessionId), userBasicInfo -> {
                if (userBasicInfo == null)
                    return "";
                return userBasicInfo.getAvatar();
            });
        }
        return new MutableLiveData<>("");
    }

    /**
     * Uses the same type dispatch as loadSessionAvatar, with three differences. A missing record
     * maps to the unknown-session string, and the fallback branch delegates to loadUserDisplayName
     * of the message repository. An empty key gives the not-attached string rather than an empty
     * one.
     */
    @Override
    public LiveData<String> loadSessionName(String sessionKey) {
        if (!TextUtils.isEmpty(sessionKey)) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
            if (sessionType == 2) {
                return Transformations.map(getMessageRepository().getGroup(sessionId), group -> {
                    if (group == null)
                        return getString(R.string.unknown_session);
                    return group.getGroupName();
                });
            } else if (sessionType == 8) {
                return Transformations.map(getMessageRepository().loadService(BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId)), service -> {
                    if (service == null)
                        return getString(R.string.unknown_session);
                    return service.getName();
                });
            } else if (sessionType == 18
                    || sessionType == 19) {
                return Transformations.map(getEnterpriseManager().loadCorpGroup(sessionId), group -> {
                    if (group == null)
                        return getString(R.string.unknown_session);
                    return group.getName();
                });
            } else if (sessionType == 241) {
                return Transformations.map(getBtRfService().loadBtRfDevice(sessionId), device -> {
                    if (device == null)
                        return getString(R.string.unknown_session);
                    return device.getName();
                });
            }
            return getMessageRepository().loadUserDisplayName((int) sessionId);
        }
        return new MutableLiveData<>(getString(R.string.not_attach_session));
    }

    @Override
    public LiveData<VIMStaff> loadStaff(int serviceId, int staffId) {
        return getUserDatabase().staffDao().observeStaff(serviceId, staffId);
    }

    @Override
    public LiveData<List<VIMStaff>> loadStaffs(int serviceId, List<Integer> staffIds) {
        return getUserDatabase().staffDao().observeStaffsByIds(serviceId, staffIds);
    }

    /**
     * Raw notification rows are converted with ModelConverter.parseNotifications on each emission.
     */
    @Override
    public LiveData<List<SystemNotification>> loadSystemNotificationList() {
        return Transformations.map(getUserDatabase().systemNotificationDao().loadRecentNotifications(), ModelConverter::parseNotifications);
    }

    /**
     * Requests a sync for each system user, then observes the same set. The set is read once here,
     * so ids added later are not part of this query.
     */
    @Override
    public LiveData<List<VIMUser>> loadSystemUserList() {
        Set<Integer> systemUserIds = getFriendApi().getSystemUserIds();
        for (int userId : systemUserIds) {
            updateMessageStatus(userId, 1);
        }
        return getUserDatabase().userDao().observeUsers(systemUserIds);
    }

    @Override
    public LiveData<Integer> loadUnHandleFriendInviteCount() {
        return getUserDatabase().friendInviteDao().loadUnHandleFriendInviteCount();
    }

    @Override
    public LiveData<Integer> loadUnHandleGroupNotifyCount() {
        return getUserDatabase().groupNotifyDao().observeUnansweredCount();
    }

    @Override
    public LiveData<Integer> loadUnReadSystemNotificationCount() {
        return getUserDatabase().systemNotificationDao().loadUnReadSystemNotificationCount();
    }

    /**
     * Requests a sync for the user, skipped for ids of 0 or below, before returning the observed
     * row.
     */
    @Override
    public LiveData<VIMUser> loadUser(int userId) {
        updateMessageStatus(userId, 1);
        return getUserDatabase().userDao().loadUser(userId);
    }

    @Override
    public LiveData<VIMUser> loadUser(String phone) {
        return getUserDatabase().userDao().loadUser(phone);
    }

    /**
     * In standard-SDK mode, reads employees of the current corporation; otherwise reads users. In
     * both cases, a missing row becomes a UserBasicInfo that carries only the id rather than null.
     */
    @Override
    public LiveData<UserBasicInfo> loadUserBasicInfo(int userId) {
        if (isStandardSdk()) {
            return Transformations.map(getUserDatabase().employeeDao().observeByUserId(getEnterpriseManager().getCorpNumber(), userId), user -> {
                if (user == null) {
                    return new UserBasicInfo(userId);
                }
                return ModelConverter.employeeToBasicInfo(user);
            });
        }
        return Transformations.map(getUserDatabase().userDao().loadUser(userId), user -> {
            if (user == null) {
                return new UserBasicInfo(userId);
            }
            return ModelConverter.vimUserToBasicInfo(user);
        });
    }

    /**
     * A null emission from loadUserBasicInfo maps to the unknown-user string; otherwise the info's
     * display name is used.
     */
    @Override
    public LiveData<String> loadUserDisplayName(int userId) {
        return Transformations.map(loadUserBasicInfo(userId), userBasicInfo -> {
            if (userBasicInfo == null) {
                return getString(R.string.unknown_user);
            }
            return userBasicInfo.getDisplayName();
        });
    }

    /**
     * Writes no message rows; instead it routes a refresh request by session type. For types 1 and
     * 17, the id is treated as a user id: standard-SDK mode calls the enterprise manager's
     * deleteSession, and otherwise userRepo fetches the user. Type 2 queues the group for sync,
     * and types 18 and 19 clear unread on the enterprise manager. Type 8 splits the id into
     * service and customer ids, updates that service's wait count and fetches the customer. Other
     * types do nothing, and user ids of 0 or below are skipped.
     */
    @Override
    public void updateMessageStatus(long sessionId, int sessionType) {
        if (sessionType == 1 || sessionType == 17) {
            int userId = (int) sessionId;
            if (userValid(userId)) {
                if (isStandardSdk()) {
                    getEnterpriseManager().deleteSession(userId);
                } else {
                    userRepo.requestUser(userId);
                }
            }
        } else if (sessionType == 2) {
            groupRepo.addGroupToSync(sessionId);
        } else if (sessionType == 18
                || sessionType == 19) {
            getEnterpriseManager().clearUnread(sessionId);
        } else if (sessionType == 8) {
            int serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
            int customerId = BusinessSessionHelper.getBusinessCustomerIdBySessionId(sessionId);
            getOrderBusinessService().updateWaitCount(serviceId);
            if (userValid(customerId)) {
                userRepo.requestUser(customerId);
            }
        }
    }

    /**
     * Delegates with the unknown-user string as the fallback name.
     */
    @Override
    public SessionUser getSessionUser(String sessionKey, int userId) {
        return getSessionUserByName(sessionKey, userId, getString(R.string.unknown_user));
    }

    // Returns true when a message from senderId in this session should not be played.
    @Override
    public boolean isSessionMuted(String sessionKey, int senderId, boolean checkTextToAudio) {
        if (TextUtils.isEmpty(sessionKey)) {
            return true;
        }
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        boolean isTtMuted = false;
        boolean isTextToAudio = true;
        boolean isMuted;
        // Both settings flags are read before the type lookups and can return early. Global mute
        // silences every session. The secure channel silences everything except type 1 sessions
        // and the burst API's current default session.
        boolean isCalling = getSettingsStore().isGlobalMute();
        boolean isTalking = getSettingsStore().isSecureChannel();
        boolean isCurrentSession = sessionKey.equals(getBurstApi().getDefaultSessionKey());
        if (isCalling) {
            return true;
        }
        if (isTalking && sessionType != 1 && !isCurrentSession) {
            return true;
        }
        // Each type sets a mute flag and a text-to-audio flag. Type 1 reads the sender's friend
        // row: a non-zero shield status mutes, and a missing friend leaves text-to-audio on. Type
        // 2 reads the current user's own member row, where a missing row turns text-to-audio off,
        // and a group whose burst type is non-zero turns it off regardless.
        if (sessionType == 1) {
            Friend friend = getUserDatabase().friendDao().getFriend(senderId);
            isMuted = friend != null && friend.getShieldStatus() != 0;
            isTextToAudio = friend == null || friend.getTts() == 1;
        } else if (sessionType == 2) {
            Member groupMember = getUserDatabase().groupMemberDao().getGroupMember(sessionId, getUserId());
            isMuted = groupMember != null && groupMember.getShieldStatus() != 0;
            isTextToAudio = groupMember != null && groupMember.getTts() == 1;
            Group group = getUserDatabase().groupDao().getGroup(sessionId);
            if (group != null && group.getBurstType() != 0) {
                isTextToAudio = false;
            }
        } else if (sessionType == 241) {
            VIMSessionConfig config = getSettingsStore().getSessionConfig(sessionKey);
            isMuted = config != null && config.isMute();
            isTextToAudio = config == null || config.isTextToAudio();
        } else if (sessionType == 17
                || sessionType == 18
                || sessionType == 19) {
            VIMSessionConfig config = getSettingsStore().getSessionConfig(sessionKey);
            isMuted = false;
            isTextToAudio = config == null || config.isTextToAudio();
        } else {
            isMuted = false;
        }

        // The per-sender setting applies to every type, so a muted sender stays silent even in an
        // unmuted session. Example: an unmuted type 2 session whose member tts is 0 returns true
        // when checkTextToAudio is true; with checkTextToAudio false, it returns false unless the
        // sender is muted.
        isTtMuted = getSettingsStore().getSessionUserConfig(sessionKey, senderId).isMute();
        boolean isSilent = isMuted || isTtMuted;
        if (checkTextToAudio) {
            isSilent = isSilent || !isTextToAudio;
        }
        return isSilent;
    }

    @Override
    public LiveData<VIMResult> setAllSystemNotificationRead() {
        MutableLiveData<VIMResult> mutableLiveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            getUserDatabase().systemNotificationDao().setAllSystemNotificationRead();
            mutableLiveData.postValue(new VIMResult<>(0));
        });
        return mutableLiveData;
    }

    /**
     * Writes status 2 to the message row on the io executor, then posts a VIMResult of 0.
     */
    @Override
    public LiveData<VIMResult> setMessageRead(long localMsgId) {
        MutableLiveData<VIMResult> mutableLiveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            getUserDatabase().messageDao().updateStatus(localMsgId, 2);
            mutableLiveData.postValue(new VIMResult<>(0));
        });
        return mutableLiveData;
    }

    /**
     * Skips ids of 0 or below before asking userRepo to sync.
     */
    @Override
    public void syncUserInfo(int userId) {
        if (userValid(userId)) {
            userRepo.syncUserInfo(userId);
        }
    }

    /**
     * Builds the snapshot synchronously from the DAOs on the calling thread. A null key becomes an
     * empty key, and a null or empty key returns the SessionUser without setting any names or
     * avatars.
     */
    @Override
    public SessionUser getSessionUserByName(final String currentSessionId, final int userId, final String defaultName) {
        final SessionUser sessionUser = new SessionUser(currentSessionId == null ? "" : currentSessionId, userId);
        if (!TextUtils.isEmpty(currentSessionId)) {
            long sessionId = SessionKeyBuilder.getSessionId(currentSessionId);
            int sessionType = SessionKeyBuilder.getSessionType(currentSessionId);
            User user = getUserDatabase().userDao().getUser(userId);
            Friend friend = getUserDatabase().friendDao().getFriend(userId);
            String userAvatar = "";
            String userName = "";
            String sessionName = "";
            String sessionAvatar = "";
            if (user != null) {
                userAvatar = user.getAvatar();
            }
            // The user name is chosen by priority: friend remark, then the group member remark for
            // type 2, then the user's nick, then defaultName. Each step runs only while the name
            // is still empty; userName starts empty, so the friend remark is always tried first.
            if (TextUtils.isEmpty(userName) && friend != null) {
                userName = friend.getRemark();
            }
            if (TextUtils.isEmpty(userName) && sessionType == 2) {
                Member member = getUserDatabase().groupMemberDao().getGroupMember(sessionId, userId);
                if (member != null) {
                    userName = member.getRemark();
                }
            }
            if (TextUtils.isEmpty(userName) && user != null) {
                userName = user.getNick();
            }
            if (TextUtils.isEmpty(userName) && !TextUtils.isEmpty(defaultName)) {
                userName = defaultName;
            }
            // In standard-SDK mode, a found employee overrides both name and avatar, even when an
            // earlier step already found a name.
            if (isStandardSdk()) {
                Employee employee = getUserDatabase().employeeDao().findByUserId(getEnterpriseManager().getCorpNumber(), userId);
                if (employee != null) {
                    userName = employee.getName();
                    userAvatar = employee.getAvatar();
                }
            }
            // Session name and avatar depend on type. For types 1 and 17, a session with the user
            // themself reuses the user's values, and otherwise the peer is looked up by the
            // session id. Types 2, 241, 18, 19 and 8 read the group, device, corporate group or
            // service, using the unknown-session string and an empty avatar when none exists.
            // Unmatched types leave both empty.
            if (sessionType == 1) {
                if (sessionId != userId) {
                    VIMUser vimUser = getUserDatabase().userDao().getUserDetail((int) sessionId);
                    sessionName = vimUser != null ? vimUser.getDisplayName() : getString(R.string.unknown_session);
                    sessionAvatar = vimUser != null ? vimUser.getAvatar() : "";
                } else {
                    sessionName = userName;
                    sessionAvatar = userAvatar;
                }
            } else if (sessionType == 2) {
                Group group = getUserDatabase().groupDao().getGroup(sessionId);
                sessionName = group != null ? group.getGroupName() : getString(R.string.unknown_session);
                sessionAvatar = group != null ? group.getAvatar() : "";
            } else if (sessionType == 241) {
                BtRfDevice btRfDevice = getSystemDatabase().btRfDeviceDao().findByDeviceId(sessionId);
                sessionName = btRfDevice != null ? btRfDevice.getName() : getString(R.string.unknown_session);
                sessionAvatar = btRfDevice != null ? btRfDevice.getAvatar() : "";
            } else if (sessionType == 18
                    || sessionType == 19) {
                CorpGroup corpGroup = getUserDatabase().corpGroupDao().getCorpGroup(sessionId);
                sessionName = corpGroup != null ? corpGroup.getName() : getString(R.string.unknown_session);
                sessionAvatar = corpGroup != null ? corpGroup.getAvatar() : "";
            } else if (sessionType == 8) {
                Service service = getUserDatabase().serviceDao().getServiceById(BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId));
                sessionName = service != null ? service.getName() : getString(R.string.unknown_session);
                sessionAvatar = service != null ? service.getAvatar() : "";
            } else if (sessionType == 17) {
                if (sessionId != userId) {
                    Employee employee = getUserDatabase().employeeDao().findByUserId(getEnterpriseManager().getCorpNumber(), sessionId);
                    sessionName = employee != null ? employee.getName() : getString(R.string.unknown_session);
                    sessionAvatar = employee != null ? employee.getAvatar() : "";
                } else {
                    sessionName = userName;
                    sessionAvatar = userAvatar;
                }
            }
            sessionUser.setUserName(userName);
            sessionUser.setUserAvatar(userAvatar);
            sessionUser.setSessionName(sessionName);
            sessionUser.setSessionAvatar(sessionAvatar);
        }
        return sessionUser;
    }

    /**
     * Any positive id is valid, and 0 and negatives are rejected. Every per-user request in this
     * class goes through this check first.
     */
    @Override
    public boolean userValid(int userId) {
        return userId > 0;
    }

    @Override
    public LiveData<com.melvabex.sdk.api.business.VIMService> loadService(int serviceId) {
        return getUserDatabase().serviceDao().loadService(serviceId);
    }

    /**
     * Forwards an observed row only when needUpdateDisplay reports a display change against the
     * last value this LiveData holds, so repeated emissions of an unchanged message are filtered
     * out. Null rows are dropped, and the observation lasts as long as the given lifecycle owner.
     */
    @Override
    public LiveData<VIMMessage> getMessage(LifecycleOwner lifecycleOwner, long localMsgId) {
        MutableLiveData<VIMMessage> newMsgLiveData = new MutableLiveData<>();
        getUserDatabase().messageDao().observeById(localMsgId).observe(lifecycleOwner, input -> {
            if (input != null) {
                VIMMessage oldMsg = newMsgLiveData.getValue();
                if (input.needUpdateDisplay(oldMsg)) {
                    newMsgLiveData.postValue(input);
                }
            }
        });
        return newMsgLiveData;
    }
}
